/*
 * Stand-in for Phoenix (com.guoxiaoxing.phoenix): the entry point. with() gives the options that
 * start the picker; result(Intent) turns the picker's answer into MediaEntity objects with a local
 * path: a file Uri gives its own path, a content Uri is copied into the app's cache folder under
 * its display name.
 */
package com.guoxiaoxing.phoenix.picker;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.util.Log;

import com.guoxiaoxing.phoenix.core.PhoenixOption;
import com.guoxiaoxing.phoenix.core.listener.ImageLoader;
import com.guoxiaoxing.phoenix.core.model.MediaEntity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class Phoenix {

    private static final Phoenix INSTANCE = new Phoenix();
    // Set when the picker starts; result() copies content Uris with it.
    private static Context appContext;

    private ImageLoader imageLoader;

    private Phoenix() {
    }

    public static Phoenix config() {
        return INSTANCE;
    }

    /** Kept for the picker's thumbnails; the system picker draws its own. */
    public Phoenix imageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public static PhoenixOption with() {
        return new PhoenixOption();
    }

    /** Used by PhoenixOption.start(). */
    public static void startPicker(Activity activity, Intent intent, int requestCode) {
        appContext = activity.getApplicationContext();
        activity.startActivityForResult(intent, requestCode);
    }

    public static List<MediaEntity> result(Intent data) {
        List<MediaEntity> result = new ArrayList<>();
        if (data == null) {
            return result;
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clipData = data.getClipData();
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                uris.add(clipData.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        for (Uri uri : uris) {
            MediaEntity entity = new MediaEntity();
            if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
                File file = new File(uri.getPath());
                entity.setLocalPath(file.getAbsolutePath());
                entity.setMediaName(file.getName());
            } else {
                String name = displayName(uri);
                try {
                    entity.setLocalPath(copyToCache(uri, name).getAbsolutePath());
                } catch (IOException e) {
                    Log.w("Phoenix", "cannot read " + uri, e);
                    continue;
                }
                entity.setMediaName(name);
            }
            result.add(entity);
        }
        return result;
    }

    private static String displayName(Uri uri) {
        Cursor cursor = appContext.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst() && cursor.getString(0) != null) {
                    return cursor.getString(0);
                }
            } finally {
                cursor.close();
            }
        }
        return uri.getLastPathSegment();
    }

    // A folder of its own per file, so that the copy keeps the display name.
    private static File copyToCache(Uri uri, String name) throws IOException {
        File dir = new File(appContext.getCacheDir(), "phoenix/" + System.nanoTime());
        if (!dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File file = new File(dir, name);
        InputStream in = appContext.getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("no content for " + uri);
        }
        OutputStream out = new FileOutputStream(file);
        try {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } finally {
            out.close();
            in.close();
        }
        return file;
    }
}

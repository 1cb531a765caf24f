/*
 * Stand-in for Phoenix (com.guoxiaoxing.phoenix): the picture compressor. get() decodes the image
 * (scaled down by powers of two until its longer side is at most 1280 px) and writes it as a JPEG
 * into the save folder, returning the new file. A file that is not a picture by its name (a pdf or doc
 * picked with the system picker) has nothing to compress and comes back as it is.
 */
package com.guoxiaoxing.phoenix.compress.picture.internal;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class PictureCompressor {

    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 80;

    private String savePath;
    private File file;

    private PictureCompressor() {
    }

    public static PictureCompressor with(Context context) {
        return new PictureCompressor();
    }

    public PictureCompressor savePath(String savePath) {
        this.savePath = savePath;
        return this;
    }

    public PictureCompressor load(File file) {
        this.file = file;
        return this;
    }

    public File get() throws IOException {
        if (!file.getName().toLowerCase().matches(".*\\.(jpg|jpeg|png|bmp|webp|gif)")) {
            return file;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("not an image: " + file);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        if (bitmap == null) {
            throw new IOException("cannot decode " + file);
        }
        File dir = new File(savePath);
        dir.mkdirs();
        File out = File.createTempFile("compress_", ".jpg", dir);
        OutputStream stream = new FileOutputStream(out);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, stream);
        } finally {
            stream.close();
            bitmap.recycle();
        }
        return out;
    }
}

/*
 * Stand-in for appupdate (com.azhon.appupdate): downloads the apk. download() fetches apkUrl on a
 * background thread into downloadPath/apkName (creating the folder) and reports start,
 * downloading, done(File) or error(Exception) to the configuration's OnDownloadListener on the
 * main thread. The version, description and icon setters only feed the real library's dialog and
 * notification, which the stand-in does not show.
 */
package com.azhon.appupdate.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.listener.OnDownloadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadManager {

    private static DownloadManager instance;

    private String apkName;
    private String apkUrl;
    private String downloadPath;
    private UpdateConfiguration configuration = new UpdateConfiguration();

    private DownloadManager() {
    }

    /**
     * The context is not used here; the library's manager keeps it for its download work.
     */
    public static DownloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadManager();
        }
        return instance;
    }

    public DownloadManager setApkName(String apkName) {
        this.apkName = apkName;
        return this;
    }

    public DownloadManager setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public DownloadManager setSmallIcon(int smallIcon) {
        return this;
    }

    public DownloadManager setShowNewerToast(boolean showNewerToast) {
        return this;
    }

    public DownloadManager setDownloadPath(String downloadPath) {
        this.downloadPath = downloadPath;
        return this;
    }

    /**
     * The version code is ignored and download() always fetches the apk, unlike the library, which
     * offers the update only when this code is newer than the installed app's.
     */
    public DownloadManager setApkVersionCode(int apkVersionCode) {
        return this;
    }

    public DownloadManager setApkVersionName(String apkVersionName) {
        return this;
    }

    public DownloadManager setApkDescription(String apkDescription) {
        return this;
    }

    public DownloadManager setConfiguration(UpdateConfiguration configuration) {
        this.configuration = configuration;
        return this;
    }

    public void download() {
        final String url = apkUrl;
        final File dir = new File(downloadPath);
        final File apk = new File(dir, apkName);
        final Listener listener = new Listener(configuration.getOnDownloadListener());
        new Thread(new Runnable() {
            @Override
            public void run() {
                listener.start();
                try {
                    dir.mkdirs();
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    try {
                        int code = connection.getResponseCode();
                        if (code / 100 != 2) {
                            throw new IOException("HTTP " + code + " " + connection.getResponseMessage());
                        }
                        int max = connection.getContentLength();
                        InputStream in = connection.getInputStream();
                        OutputStream out = new FileOutputStream(apk);
                        try {
                            byte[] buffer = new byte[8192];
                            int progress = 0;
                            int lastPercent = -1;
                            int n;
                            while ((n = in.read(buffer)) != -1) {
                                out.write(buffer, 0, n);
                                progress += n;
                                int percent = max > 0 ? (int) (progress * 100L / max) : -1;
                                // Reported once per percent, not once per buffer.
                                if (percent != lastPercent) {
                                    lastPercent = percent;
                                    listener.downloading(max, progress);
                                }
                            }
                        } finally {
                            out.close();
                            in.close();
                        }
                    } finally {
                        connection.disconnect();
                    }
                    listener.done(apk);
                } catch (Exception e) {
                    listener.error(e);
                }
            }
        }, "apk-download").start();
    }

    // Passes each report to the main thread; without a listener there is nobody to tell.
    private static final class Listener {
        private final OnDownloadListener target;
        private final Handler main = new Handler(Looper.getMainLooper());

        Listener(OnDownloadListener target) {
            this.target = target;
        }

        void start() {
            post(new Runnable() {
                @Override
                public void run() {
                    target.start();
                }
            });
        }

        void downloading(final int max, final int progress) {
            post(new Runnable() {
                @Override
                public void run() {
                    target.downloading(max, progress);
                }
            });
        }

        void done(final File apk) {
            post(new Runnable() {
                @Override
                public void run() {
                    target.done(apk);
                }
            });
        }

        void error(final Exception e) {
            post(new Runnable() {
                @Override
                public void run() {
                    target.error(e);
                }
            });
        }

        private void post(Runnable report) {
            if (target != null) {
                main.post(report);
            }
        }
    }
}

/*
 * Fetches a version record from a URL, compares its version code with the installed app's, and
 * hands a newer one to the update library's DownloadManager to download the APK; it also reports
 * whether the app may post notifications. getServerVersion strips a JavaScript assignment prefix
 * from the response body, parses the rest into Version with Gson, and reports through CallBack.
 * autoUpdate chains getServerVersion, needUpdate and updateThisAPP, so a download starts only when
 * the server's code is strictly greater. isNotificationEnabled stands apart from the update path
 * and shares no state with it.
 */
package com.dradarel.massforguizhou2021.util;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;

import androidx.annotation.RequiresApi;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.listener.OnButtonClickListener;
import com.azhon.appupdate.listener.OnDownloadListener;
import com.azhon.appupdate.manager.DownloadManager;
import com.google.gson.Gson;
import com.dradarel.massforguizhou2021.R;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class VersionUtil {

    /**
     * Each request made by getServerVersion ends in exactly one of these two methods: the parsed
     * record on success, or the response message on failure.
     */
    public interface CallBack {
        void getResult(Version version);

        void getError(String error);
    }

    /**
     * Gson fills these fields by matching the JSON keys to the field names. The String getters
     * turn null into an empty string, so the log call and the library setters that use the getters
     * never receive null.
     */
    public class Version {
        /**
         * The numeric code that needUpdate compares against the installed versionCode;
         * apk_version_open is only passed on as the display version name.
         */
        int apk_version;
        String apk_version_open;
        String name;
        String apk_name;
        String apk_url;
        String apk_content;

        public int getApk_version() {
            return apk_version;
        }

        public void setApk_version(int apk_version) {
            this.apk_version = apk_version;
        }

        public String getApk_version_open() {
            return apk_version_open == null ? "" : apk_version_open;
        }

        public void setApk_version_open(String apk_version_open) {
            this.apk_version_open = apk_version_open;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getApk_name() {
            return apk_name == null ? "" : apk_name;
        }

        public void setApk_name(String apk_name) {
            this.apk_name = apk_name;
        }

        public String getApk_url() {
            return apk_url == null ? "" : apk_url;
        }

        public void setApk_url(String apk_url) {
            this.apk_url = apk_url;
        }

        public String getApk_content() {
            return apk_content == null ? "" : apk_content;
        }

        public void setApk_content(String apk_content) {
            this.apk_content = apk_content;
        }
    }

    //获取版本信息
    public static void getServerVersion(String url, CallBack callBack) {
        OkGo.get(url).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // The body is expected to look like "var updateInfo = {...}", and removing the
                // prefix leaves bare JSON. For example, "var updateInfo = {"apk_version":5}"
                // becomes {"apk_version":5}. replace removes every occurrence, not only a leading
                // one.
                String json = response.body().replace("var updateInfo = ", "");
                Version version = new Gson().fromJson(json, Version.class);
                Log.e("huangyang-version", version.getApk_content());
                callBack.getResult(version);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Only the response's message reaches the caller; the error body is not passed on.
                callBack.getError(response.message());
            }
        });
    }

    //开启升级
    public static void updateThisAPP(Activity activity, Version version, boolean forcedUpgrade, int icon) {
        // forcedUpgrade is passed straight through. Both listeners are empty, so button taps,
        // progress and completion are handled only by the library's own notification and install
        // page.
        UpdateConfiguration configuration = new UpdateConfiguration()
                //输出日志
                .setEnableLog(true)
                //下载完成自动跳动安装页面
                .setJumpInstallPage(true)
                .setDialogButtonTextColor(Color.WHITE)
                //打开通知栏
                .setShowNotification(true)
                //是否显示后台下载的toast
                .setShowBgdToast(false)
                //强制更新
                .setForcedUpgrade(forcedUpgrade)
                //设置对话框按钮的点击监听
                .setButtonClickListener(new OnButtonClickListener() {
                    @Override
                    public void onButtonClick(int id) {
                    }
                })
                //设置下载过程的监听
                .setOnDownloadListener(new OnDownloadListener() {
                    @Override
                    public void start() {

                    }

                    @Override
                    public void downloading(int max, int progress) {

                    }

                    @Override
                    public void done(File apk) {

                    }

                    @Override
                    public void cancel() {

                    }

                    @Override
                    public void error(Exception e) {

                    }
                });
        Log.e("HUANGYANG-URL", HtmlUtil.toURLString(version.getApk_url()));
        DownloadManager manager = DownloadManager.getInstance(activity);
        // apk_name and apk_version are read from the fields directly, so a missing name reaches
        // the library as null rather than the empty string its getter would return. Both the
        // logged URL and the download URL go through HtmlUtil.toURLString first.
        manager.setApkName(version.apk_name)
                .setApkUrl(HtmlUtil.toURLString(version.getApk_url()))
                .setSmallIcon(R.mipmap.app_logo)
                .setShowNewerToast(true)
                .setDownloadPath(ApiMethodUtil.downloadPath)
                .setApkVersionCode(version.apk_version)       // web服务器的最新版本号
                .setApkVersionName(version.getApk_version_open()) // web服务器的最新版本名
                .setApkDescription(version.getApk_content()) // 一些描述信息
                .setConfiguration(configuration)
                .download();
    }

    //自动检测是否需要升级，在不需要升级的时候不处理
    public static void autoUpdate(Activity activity, String serverVersionUrl, boolean forcedUpgrade, int icon) {
        // A request error and any exception inside the result handler, such as a failed package
        // lookup, are both swallowed, so a failed check shows nothing to the user.
        getServerVersion(serverVersionUrl, new CallBack() {
            @Override
            public void getResult(Version version) {
                try {
                    // Compares this package's installed versionCode with the server's code. For
                    // example, installed 3 and server 4 starts the update, while server 3 does
                    // nothing.
                    if (needUpdate(activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode, version.getApk_version())) {
                        updateThisAPP(activity, version, forcedUpgrade, icon);
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void getError(String error) {

            }
        });
    }

    //判断是否需要更新
    public static boolean needUpdate(int localVersion, int serverVersion) {
        // Strict less-than: an equal server code never updates, and neither does a lower one.
        return localVersion < serverVersion;
    }


    /**
     * 获取通知是否开启
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public static boolean isNotificationEnabled(Context context) {

        // On Android O and later, a channel-less importance of IMPORTANCE_NONE returns false at
        // once. Any other importance falls through, so the AppOps check below still decides the
        // result.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // 获取当前通知的状态
            int importance = notificationManager.getImportance();
            if (importance == NotificationManager.IMPORTANCE_NONE) {
                return false;
            }
        }

        String CHECK_OP_NO_THROW = "checkOpNoThrow";
        String OP_POST_NOTIFICATION = "OP_POST_NOTIFICATION";

        AppOpsManager mAppOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        ApplicationInfo appInfo = context.getApplicationInfo();
        String pkg = context.getApplicationContext().getPackageName();
        int uid = appInfo.uid;
        Class appOpsClass;
        try {
            // Looks up checkOpNoThrow(int, int, String) and the OP_POST_NOTIFICATION constant by
            // reflection; because the field is static, the argument passed to get is ignored. A
            // result of 0 is AppOpsManager.MODE_ALLOWED. Any reflection failure prints its stack
            // trace and the method returns false, so notifications read as off whenever the check
            // cannot run.
            appOpsClass = Class.forName(AppOpsManager.class.getName());
            Method checkOpNoThrowMethod = appOpsClass.getMethod(CHECK_OP_NO_THROW, Integer.TYPE,
                    Integer.TYPE, String.class);
            Field opPostNotificationValue = appOpsClass.getDeclaredField(OP_POST_NOTIFICATION);
            int value = (int) opPostNotificationValue.get(Integer.class);
            return ((int) checkOpNoThrowMethod.invoke(mAppOps, value, uid, pkg) == 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

}

/*
 * Configures OkGo's global client and wraps its GET, POST and file-download calls. initOkGo must
 * run once, from HYAplication.onCreate, before any wrapper is used. Each wrapper can show its own
 * blocking spinner on the given Activity and sends the request asynchronously. It then dismisses
 * the spinner and forwards the result to a ResultCallback. A success hands over the body text or
 * the saved file path; a failure hands over a fixed message.
 */
package com.dradarel.massforguizhou2021.util;

import android.app.Activity;
import android.app.Application;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.interceptor.HttpLoggingInterceptor;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import okhttp3.OkHttpClient;

public class NetWorkUtil {

    //初始化网络请求的东西
    public static void initOkGo(Application application) {
        //--------添加log拦截器，用于调试查看log--------
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor("OkGo");
        //log打印级别，决定了log显示的详细程度；不打印请求体，避免密码等参数写入日志
        loggingInterceptor.setPrintLevel(HttpLoggingInterceptor.Level.BASIC);
        //log颜色级别，决定了log在控制台显示的颜色
        loggingInterceptor.setColorLevel(Level.INFO);
        // The interceptor is added before the client is built, so every request sent through OkGo
        // passes through it.
        builder.addInterceptor(loggingInterceptor);
        //-------公共的超时时间设置-----------
        builder.readTimeout(60000, TimeUnit.MILLISECONDS);
        builder.writeTimeout(60000, TimeUnit.MILLISECONDS);
        // Read, write and connect timeouts are each 60 s. With the retry count set below, a
        // request that keeps timing out can take several minutes before onError is reached.
        builder.connectTimeout(60000, TimeUnit.MILLISECONDS);
        //-----------------公共的头部参数添加-------------------
        HttpHeaders headers = new HttpHeaders();
        // A per-request User-Agent of "Android" is also set in each wrapper below.
        headers.put("User-Agent","android");//header标识
        //-----------------公共的请求参数添加-------------------
        HttpParams params = new HttpParams();
        //-----------------------------OkGo初始化-------------------------------
        OkGo.getInstance().init(application)                       //必须调用初始化
                .setOkHttpClient(builder.build())               //建议设置OkHttpClient,不设置会使用默认的
                .setCacheMode(CacheMode.NO_CACHE)               //全局统一缓存模式,默认不使用缓存,可以不传
                .setCacheTime(-1)                               //全局统一缓存时间,默认永不过期,可以不传
                .setRetryCount(3)                               //全局统一超时重连次数,默认为三次,那么最差的情况会请求4次(一次原始请求,三次重连请求),不需要可以设置为0
                .addCommonHeaders(headers)                      //全局公共头
                .addCommonParams(params);                       //全局公共参数
    }

    /*-------------------------网络请求工具开始-----------------------*/
    public static KProgressHUD hud;

    //通过get方式请求网络参数
    public static void GET(final Activity activity, final Boolean hasHud, final String label, String url, final Map params, final ResultCallback callBack) {
        //只记录参数名，不记录参数值
        HyLog.e(params.keySet().toString());
        //慢加载圈圈等待框设置
        // Each request keeps its own spinner, so one started while another runs is dismissed too.
        final KProgressHUD hud = hasHud ? KProgressHUD.create(activity).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE).setLabel(label).setDimAmount(0.5f).show() : null;
        // The Map is passed to OkGo as request parameters.
        OkGo.<String>get(url)
                .headers("User-Agent", "Android")
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        //网络请求成功
                        if(hasHud){
                            // The spinner is dismissed before the callback runs, so it closes even
                            // if the callback throws.
                            hud.dismiss();
                        }
                        // An exception thrown by the caller's onSuccess is caught and only logged.
                        // onError is not called for it, so the caller sees no failure.
                        try {
                            callBack.onSuccess(response.body());
                        }catch (Exception e){
                            HyLog.e("异常:"+e.getLocalizedMessage());
                            HyLog.e("异常:"+e.getMessage());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        //表示网络请求失败
                        if(hasHud){
                            hud.dismiss();
                        }
                        // The caller always receives the same fixed message; the status and body
                        // of the failed response are not passed on.
                        callBack.onError("请求失败");
                    }
                });
    }

    //通过post方式请求网络参数
    public static void POST(final Activity activity, final Boolean hasHud, final String label, String url, final Map params, final ResultCallback callBack) {
        //只记录参数名，不记录参数值
        HyLog.e(params.keySet().toString());
        //慢加载圈圈等待框设置
        // Each request keeps its own spinner, so one started while another runs is dismissed too.
        final KProgressHUD hud = hasHud ? KProgressHUD.create(activity).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE).setLabel(label).setDimAmount(0.5f).show() : null;
        // Identical to GET apart from the HTTP method, including the null rules for params and
        // hasHud.
        OkGo.<String>post(url)
                .headers("User-Agent", "Android")
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        //网络请求成功
                        if(hasHud){
                            hud.dismiss();
                        }
                        try {
                            callBack.onSuccess(response.body());
                        }catch (Exception e){
                            HyLog.e("异常:"+e.getLocalizedMessage());
                            HyLog.e("异常:"+e.getMessage());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        //表示网络请求失败
                        if(hasHud){
                            hud.dismiss();
                        }
                        callBack.onError("请求失败");
                    }
                });
    }

    //通过post方式下载文件，返回保存的文件路径
    public static void Download(final Activity activity, final Boolean hasHud, final String label, String url, final Map params, final ResultCallback callBack) {
        //只记录参数名，不记录参数值
        HyLog.e(params.keySet().toString());
        //慢加载圈圈等待框设置
        // Each request keeps its own spinner, so one started while another runs is dismissed too.
        final KProgressHUD hud = hasHud ? KProgressHUD.create(activity).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE).setLabel(label).setDimAmount(0.5f).show() : null;
        // The body is saved under FILE_PATH with the fixed name "1.docx", so each download
        // overwrites the previous file whatever the server's file type.
        OkGo.<File>post(url)
                .headers("User-Agent", "Android")
                .params(params).execute(new FileCallback(ApiMethodUtil.FILE_PATH,"1.docx") {
            @Override
            public void onSuccess(Response<File> response) {
                //网络请求成功
                if(hasHud){
                    hud.dismiss();
                }
                try {
                    // body() is the saved File, and toString gives its path, e.g. FILE_PATH +
                    // "1.docx".
                    callBack.onSuccess(response.body().toString());
                }catch (Exception e){
                    HyLog.e("异常:"+e.getLocalizedMessage());
                    HyLog.e("异常:"+e.getMessage());
                }
            }

            @Override
            public void onError(Response<File> response) {
                super.onError(response);
                //表示网络请求失败
                if(hasHud){
                    hud.dismiss();
                }
                callBack.onError("请求失败");
            }
        });
    }

    //网络请求结果返回
    public interface ResultCallback {
        /**
         * Receives the raw response text for GET and POST, or the saved file path for Download.
         */
        void onSuccess(String response);
        void onError(String msg);
    }
    /*-------------------------网络请求工具结束-----------------------*/
}

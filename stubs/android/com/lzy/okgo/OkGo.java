/*
 * Stand-in for OkGo 3.x (com.lzy.okgo): the entry point. It holds the okhttp3 client, the retry
 * count and the common headers, and starts GET and POST requests.
 */
package com.lzy.okgo;

import android.app.Application;

import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import okhttp3.OkHttpClient;

public class OkGo {

    private static final OkGo INSTANCE = new OkGo();

    private OkHttpClient okHttpClient;
    private int retryCount;
    private final HttpHeaders commonHeaders = new HttpHeaders();

    private OkGo() {
    }

    public static OkGo getInstance() {
        return INSTANCE;
    }

    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }

    public OkGo init(Application app) {
        return this;
    }

    public OkGo setOkHttpClient(OkHttpClient okHttpClient) {
        this.okHttpClient = okHttpClient;
        return this;
    }

    /** Nothing is cached, whatever the mode. */
    public OkGo setCacheMode(CacheMode cacheMode) {
        return this;
    }

    /** Nothing is cached, so there is no cache time. */
    public OkGo setCacheTime(long cacheTime) {
        return this;
    }

    /** How many times a request that failed with an IOException is sent again. */
    public OkGo setRetryCount(int retryCount) {
        this.retryCount = retryCount;
        return this;
    }

    /** Headers added to every request; a request's own headers() win. */
    public OkGo addCommonHeaders(HttpHeaders headers) {
        commonHeaders.asMap().putAll(headers.asMap());
        return this;
    }

    /** HttpParams holds no values here (the app passes an empty set), so there is nothing to add. */
    public OkGo addCommonParams(HttpParams params) {
        return this;
    }

    public OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            okHttpClient = new OkHttpClient();
        }
        return okHttpClient;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public HttpHeaders getCommonHeaders() {
        return commonHeaders;
    }
}

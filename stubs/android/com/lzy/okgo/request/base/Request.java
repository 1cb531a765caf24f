/*
 * Stand-in for OkGo 3.x (com.lzy.okgo): the shared part of a request: headers, parameters, and
 * execute(), which sends the call through OkGo's okhttp3 client on okhttp's own threads and reports
 * to the callback on the main thread: onSuccess for a 2xx answer, onError for a network failure
 * (after the retries) or any other status.
 */
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;

public abstract class Request<T, R extends Request<T, R>> {

    protected final String url;
    protected final Map<String, String> params = new LinkedHashMap<>();
    private final Map<String, String> headers = new LinkedHashMap<>();

    protected Request(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    public R headers(String key, String value) {
        headers.put(key, value);
        return (R) this;
    }

    /** Each value is read as a String (another type throws ClassCastException); null values are left out. */
    @SuppressWarnings("unchecked")
    public R params(Map<String, String> params) {
        for (Map.Entry<String, String> entry : params.entrySet()) {
            String value = entry.getValue();
            if (value != null) {
                this.params.put(entry.getKey(), value);
            }
        }
        return (R) this;
    }

    /** Puts the URL, the parameters and the method into builder. */
    protected abstract okhttp3.Request build(okhttp3.Request.Builder builder);

    /** The callback's type decides what the body becomes (e.g. String or File). */
    public <C> void execute(final Callback<C> callback) {
        okhttp3.Request request;
        try {
            okhttp3.Request.Builder builder = new okhttp3.Request.Builder();
            for (Map.Entry<String, String> entry : OkGo.getInstance().getCommonHeaders().asMap().entrySet()) {
                builder.header(entry.getKey(), entry.getValue());
            }
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                builder.header(entry.getKey(), entry.getValue());
            }
            request = build(builder);
        } catch (IllegalArgumentException e) {
            deliver(callback, new Response<C>(null, null, e), false);
            return;
        }
        enqueue(OkGo.getInstance().getOkHttpClient().newCall(request), callback, OkGo.getInstance().getRetryCount());
    }

    private <C> void enqueue(Call call, final Callback<C> callback, final int retriesLeft) {
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (retriesLeft > 0 && !call.isCanceled()) {
                    enqueue(call.clone(), callback, retriesLeft - 1);
                    return;
                }
                deliver(callback, new Response<C>(null, null, e), false);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response rawResponse) {
                try {
                    if (!rawResponse.isSuccessful()) {
                        IOException e = new IOException("HTTP " + rawResponse.code() + " " + rawResponse.message());
                        deliver(callback, new Response<C>(null, rawResponse, e), false);
                        return;
                    }
                    C body = callback.convertResponse(rawResponse);
                    deliver(callback, new Response<C>(body, rawResponse, null), true);
                } catch (Throwable t) {
                    deliver(callback, new Response<C>(null, rawResponse, t), false);
                } finally {
                    rawResponse.close();
                }
            }
        });
    }

    private static <C> void deliver(final Callback<C> callback, final Response<C> response, final boolean success) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (success) {
                    callback.onSuccess(response);
                } else {
                    callback.onError(response);
                }
            }
        });
    }
}

/*
 * Stand-in for OkGo 3.x (com.lzy.okgo): delivers the response body as text (charset from the
 * Content-Type, else UTF-8).
 */
package com.lzy.okgo.callback;

public abstract class StringCallback extends AbsCallback<String> {

    @Override
    public String convertResponse(okhttp3.Response response) throws Throwable {
        return response.body().string();
    }
}

/*
 * Stand-in for OkGo 3.x (com.lzy.okgo): a POST request; the parameters are sent form-encoded
 * (application/x-www-form-urlencoded, UTF-8).
 */
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import okhttp3.FormBody;

public class PostRequest<T> extends Request<T, PostRequest<T>> {

    public PostRequest(String url) {
        super(url);
    }

    @Override
    protected okhttp3.Request build(okhttp3.Request.Builder builder) {
        FormBody.Builder form = new FormBody.Builder(StandardCharsets.UTF_8);
        for (Map.Entry<String, String> entry : params.entrySet()) {
            form.add(entry.getKey(), entry.getValue());
        }
        return builder.url(url).post(form.build()).build();
    }
}

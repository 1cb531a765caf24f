/*
 * Stand-in for OkGo 3.x (com.lzy.okgo): what a request reports to. convertResponse turns the
 * answer into T on the network thread; onSuccess and onError are called on the main thread.
 */
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

public interface Callback<T> {

    T convertResponse(okhttp3.Response response) throws Throwable;

    void onSuccess(Response<T> response);

    void onError(Response<T> response);
}

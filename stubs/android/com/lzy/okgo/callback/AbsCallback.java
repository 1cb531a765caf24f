/*
 * Stand-in for OkGo 3.x (com.lzy.okgo): base of the app's callbacks; its onError logs the failure
 * (subclasses call super.onError).
 */
package com.lzy.okgo.callback;

import android.util.Log;

import com.lzy.okgo.model.Response;

public abstract class AbsCallback<T> implements Callback<T> {

    @Override
    public void onError(Response<T> response) {
        Log.w("OkGo", "request failed", response.getException());
    }
}

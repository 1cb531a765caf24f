/*
 * Stand-in for OkGo 3.x (com.lzy.okgo): common request parameters. The app only passes an empty
 * set to OkGo.addCommonParams, so it holds nothing.
 */
package com.lzy.okgo.model;

public class HttpParams {
}

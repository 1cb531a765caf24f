/*
 * Stand-in for OkGo 3.x (com.lzy.okgo): a set of request headers.
 */
package com.lzy.okgo.model;

import java.util.LinkedHashMap;
import java.util.Map;

public class HttpHeaders {

    private final Map<String, String> headers = new LinkedHashMap<>();

    public void put(String key, String value) {
        headers.put(key, value);
    }

    /** Read by the requests, which add these headers to each call. */
    public Map<String, String> asMap() {
        return headers;
    }
}

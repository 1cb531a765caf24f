/*
 * Stand-in for OkGo 3.x (com.lzy.okgo): cache modes. The app uses NO_CACHE only, and the stand-in
 * caches nothing.
 */
package com.lzy.okgo.cache;

public enum CacheMode {
    NO_CACHE
}

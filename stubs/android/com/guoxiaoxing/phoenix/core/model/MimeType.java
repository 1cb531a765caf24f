/*
 * Stand-in for Phoenix (com.guoxiaoxing.phoenix): the kinds of media the picker shows.
 */
package com.guoxiaoxing.phoenix.core.model;

public final class MimeType {

    private static final int TYPE_IMAGE = 1;

    private MimeType() {
    }

    public static int ofImage() {
        return TYPE_IMAGE;
    }
}

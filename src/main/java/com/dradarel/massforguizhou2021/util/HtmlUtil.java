package com.dradarel.massforguizhou2021.util;

import java.nio.charset.StandardCharsets;

public class HtmlUtil {

    /**
     * Percent-encodes (UTF-8) the spaces and non-ASCII characters of a URL. ASCII characters,
     * including the URL syntax (":/?&=%#"), are left as they are.
     */
    public static String toURLString(String url) {
        StringBuilder sb = new StringBuilder();
        int i = 0;
        while (i < url.length()) {
            int codePoint = url.codePointAt(i);
            if (codePoint == ' ' || codePoint > 127) {
                byte[] bytes = new String(Character.toChars(codePoint)).getBytes(StandardCharsets.UTF_8);
                for (byte b : bytes) {
                    sb.append('%').append(String.format("%02X", b & 0xFF));
                }
            } else {
                sb.append((char) codePoint);
            }
            i += Character.charCount(codePoint);
        }
        return sb.toString();
    }
}

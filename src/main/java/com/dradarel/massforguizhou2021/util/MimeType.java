package com.dradarel.massforguizhou2021.util;

/**
 * The attachment types the app accepts (doc, docx, jpg/jpeg, png, bmp, pdf), for
 * Intent.EXTRA_MIME_TYPES.
 */
public class MimeType {

    public static String[] mimeTypes = {
            "application/msword",
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
            "image/jpeg",
            "image/png",
            "image/bmp",
            "application/pdf"
    };
}

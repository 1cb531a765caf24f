package com.dradarel.massforguizhou2021.util;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Base64;

/**
 * Turns the captcha image sent by the server (TuPianResultBean.obj) into a Drawable.
 */
public class ImageUtil {

    /**
     * Decodes a Base64 string holding a PNG or JPEG image.
     */
    public static Drawable byteToDrawable(String base64) {
        byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        return new BitmapDrawable(Resources.getSystem(), bitmap);
    }
}

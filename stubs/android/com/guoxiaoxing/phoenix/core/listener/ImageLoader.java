/*
 * Stand-in for Phoenix (com.guoxiaoxing.phoenix): how the picker would load a thumbnail. The
 * stand-in uses the system picker, which draws its own thumbnails, so it only keeps the loader.
 */
package com.guoxiaoxing.phoenix.core.listener;

import android.content.Context;
import android.widget.ImageView;

public interface ImageLoader {
    void loadImage(Context context, ImageView imageView, String imagePath, int placeholder);
}

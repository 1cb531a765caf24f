/*
 * Sets up app-wide libraries when the process starts. OkGo is configured first, through
 * NetWorkUtil, so any request made afterwards uses the shared client, timeouts and headers. Toasts
 * are then set to replace one another. Finally the image picker is given a Glide-based loader and
 * told to compress picked images.
 */
package com.dradarel.massforguizhou2021.util;

import android.app.Application;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.guoxiaoxing.phoenix.core.listener.ImageLoader;
import com.guoxiaoxing.phoenix.picker.Phoenix;

import tech.gujin.toast.ToastUtil;

public class HYAplication  extends Application {

    private String userMsg;

    @Override
    public void onCreate() {
        super.onCreate();
        //okgo初始化
        NetWorkUtil.initOkGo(this);
        //吐司初始化
        ToastUtil.initialize(this, ToastUtil.Mode.REPLACEABLE);
        //图片选择器的图片加载方式
        Phoenix.config().imageLoader(new ImageLoader() {
            // Placeholder is ignored; Glide loads the path straight into the view with its
            // defaults.
            @Override
            public void loadImage(Context context, ImageView imageView, String imagePath, int placeholder) {
                Glide.with(context).load(imagePath).into(imageView);//用Glide框架加载照片
            }
        });
        //选择照片后是否压缩
        Phoenix.with().enableCompress(true);
    }
}

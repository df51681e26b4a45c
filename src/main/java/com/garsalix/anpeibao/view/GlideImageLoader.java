/*
 * Banner page image loader that hands each path to Glide, bound to the application context rather
 * than to the hosting page.
 */
package com.garsalix.anpeibao.view;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

/**
 * 轮播图的图片加载器：用 Glide 把图片地址显示到每一页的 ImageView 里。
 */
public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context.getApplicationContext()).load(path).into(imageView);
    }
}

/*
 * Turns image sources into Bitmap objects for the ID-recognition screens. One method rasterizes a
 * drawable resource at its intrinsic size. The other strips an optional data-URI prefix from
 * Base64 text and decodes the bytes. Both return null instead of throwing when the input cannot be
 * used.
 */
package com.garsalix.anpeibao.thirdparty.ocr.components;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Base64;

import androidx.core.content.ContextCompat;

/**
 * 证件识别用的图片转换：矢量图转位图、Base64 转位图。
 */
public class ImageConvertUtil {

    /**
     * 把矢量图（或任意 Drawable 资源）画成位图
     */
    public static Bitmap getBitmapFromVectorDrawable(Context context, int drawableId) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableId);
        if (drawable == null) {
            return null;
        }
        // Shape and color drawables report an intrinsic size of -1. Clamping to 1 stops
        // createBitmap from rejecting a size of zero or less, so such a drawable gives a 1x1
        // bitmap.
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Base64 图片数据（可带 "data:image/...;base64," 前缀）转位图，无效时为 null
     */
    public static Bitmap base64ToBitmap(String base64) {
        if (TextUtils.isEmpty(base64)) {
            return null;
        }
        String data = base64;
        // Everything up to and including "base64," is cut off, so text with a data-URI header
        // keeps only what follows the comma.
        int comma = data.indexOf("base64,");
        if (comma >= 0) {
            data = data.substring(comma + "base64,".length());
        }
        try {
            // An IllegalArgumentException from bad Base64 returns null. Bytes that are not an
            // image also return null, because decodeByteArray returns null for them.
            byte[] bytes = Base64.decode(data, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}

/*
 * Shrinks a bitmap so its long side is at most 1280 pixels, and writes one line of text near the
 * lower-right corner of a copy. Both methods return null for a null bitmap, and dp values are
 * turned into pixels with the screen density of the passed context.
 */
package com.garsalix.anpeibao.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;

/**
 * 图片处理：缩小尺寸、在右下角写文字（拍照日期水印）。
 */
public class ImageUtil {

    /** 压缩后长边的最大像素 */
    private static final int MAX_SIDE = 1280;

    /**
     * 按比例缩小到长边不超过 1280 像素；已经够小时原样返回。
     */
    public static Bitmap compressScale(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int longSide = Math.max(width, height);
        // An image that is already small enough comes back as the same object, not a copy, so a
        // caller must not recycle the input while it still uses the result.
        if (longSide <= MAX_SIDE) {
            return bitmap;
        }
        // Example: 4000x3000 gives a scale of 0.32 and a 1280x960 result; the 1-pixel floor keeps
        // a 5000x1 strip from rounding to a height of zero.
        float scale = (float) MAX_SIDE / longSide;
        int newWidth = Math.max(1, Math.round(width * scale));
        int newHeight = Math.max(1, Math.round(height * scale));
        return Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
    }

    /**
     * 在图片右下角写一行文字，返回新图片（原图不变）。
     *
     * @param size          字号（dp）
     * @param color         文字颜色
     * @param paddingRight  距右边（dp）
     * @param paddingBottom 距下边（dp）
     */
    public static Bitmap drawTextToRightBottom(Context context, Bitmap bitmap, String text, int size, int color,
                                               int paddingRight, int paddingBottom) {
        if (bitmap == null) {
            return null;
        }
        Bitmap.Config config = bitmap.getConfig() == null ? Bitmap.Config.ARGB_8888 : bitmap.getConfig();
        // The copy is mutable so the Canvas below can draw on it; a null config falls back to
        // ARGB_8888.
        Bitmap result = bitmap.copy(config, true);
        if (TextUtils.isEmpty(text)) {
            return result;
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextSize(dp2px(context, size));
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        Canvas canvas = new Canvas(result);
        // The text's right edge ends paddingRight from the image's right edge, and y is the
        // baseline, paddingBottom above the bottom; at density 3, 14 dp text is 42 px.
        float x = result.getWidth() - bounds.width() - dp2px(context, paddingRight);
        float y = result.getHeight() - dp2px(context, paddingBottom);
        canvas.drawText(text, x, y, paint);
        return result;
    }

    private static float dp2px(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}

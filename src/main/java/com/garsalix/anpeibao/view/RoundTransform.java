/*
 * Produces a same-sized copy of a Picasso-loaded bitmap with rounded corners, painting the source
 * through a shader into a rounded rectangle and then recycling the source.
 */
package com.garsalix.anpeibao.view;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

/**
 * Picasso transformation that rounds the picture's corners with the given radius (pixels).
 */
public class RoundTransform implements Transformation {

    private final int radius;

    public RoundTransform(int radius) {
        this.radius = radius;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        // ARGB_8888 keeps an alpha channel, so the cut-away corners stay transparent.
        Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        new Canvas(result).drawRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()), radius, radius, paint);
        // Picasso expects its input to be recycled when a different bitmap is returned, so the
        // source cannot be drawn again after this.
        if (result != source) {
            source.recycle();
        }
        return result;
    }

    @Override
    public String key() {
        // Putting the radius in the key keeps results apart in Picasso's cache, e.g. "round8" and
        // "round16".
        return "round" + radius;
    }
}

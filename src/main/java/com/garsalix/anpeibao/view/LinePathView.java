/*
 * Finished strokes live in an off-screen bitmap, while the stroke under the finger is kept in a
 * Path and drawn live on top of it. When the finger lifts, the Path is painted into the bitmap and
 * emptied, so onDraw never shows a stroke twice. save flattens the bitmap onto an opaque
 * background and writes it as a JPEG file. clear erases the bitmap and resets touched.
 */
package com.garsalix.anpeibao.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 手写签名板：手指划过的笔迹画成黑色线条。getTouched 表示是否写过，save 把签名存成 JPEG，
 * clear 清空重写。
 */
public class LinePathView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    /**
     * Null until the view first gets a non-zero size, so drawing and baking strokes check for it.
     */
    private Bitmap cacheBitmap;
    private Canvas cacheCanvas;
    private float lastX;
    private float lastY;
    /** 是否已经写过 */
    private boolean touched;

    public LinePathView(Context context) {
        this(context, null);
    }

    public LinePathView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LinePathView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setColor(Color.BLACK);
        paint.setStrokeWidth(6 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w <= 0 || h <= 0) {
            return;
        }
        Bitmap old = cacheBitmap;
        cacheBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        cacheCanvas = new Canvas(cacheBitmap);
        if (old != null) {
            // Copies the old strokes to the top-left of the new bitmap so a resize keeps them,
            // cropped if the view shrank.
            cacheCanvas.drawBitmap(old, 0, 0, null);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (cacheBitmap != null) {
            canvas.drawBitmap(cacheBitmap, 0, 0, null);
        }
        canvas.drawPath(path, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // 写字时不让外层的滚动控件抢走手势
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                path.reset();
                path.moveTo(x, y);
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                // The previous point is the control point and the midpoint is the end, which
                // smooths the line: from last (10, 10) to now (20, 30), it curves to (15, 20).
                path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                lastX = x;
                lastY = y;
                touched = true;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Closes the gap from the last midpoint to where the finger lifted. Setting
                // touched below means a tap without any move also counts as writing.
                path.lineTo(x, y);
                if (cacheCanvas != null) {
                    cacheCanvas.drawPath(path, paint);
                }
                // Reset after baking, otherwise onDraw would paint the same stroke again over the
                // bitmap.
                path.reset();
                touched = true;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
            default:
                break;
        }
        invalidate();
        // Claiming every event keeps the whole gesture coming to this view.
        return true;
    }

    /**
     * 是否已经签过名
     */
    public boolean getTouched() {
        return touched;
    }

    /**
     * 清空签名
     */
    public void clear() {
        path.reset();
        if (cacheBitmap != null) {
            // Erased to transparent in place, keeping its size, so the next stroke can be baked
            // without a resize.
            cacheBitmap.eraseColor(Color.TRANSPARENT);
        }
        touched = false;
        invalidate();
    }

    /**
     * 把签名（含背景色，没有背景色时为白底）存成 JPEG 到 path，上级目录不存在时创建。
     */
    public void save(String path) throws IOException {
        // At least 1 pixel, since Bitmap.createBitmap rejects zero sizes when the view hasn't been
        // laid out.
        int width = Math.max(getWidth(), 1);
        int height = Math.max(getHeight(), 1);
        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        // JPEG keeps no transparency, so an opaque fill goes down before the strokes.
        canvas.drawColor(backgroundColor());
        if (cacheBitmap != null) {
            canvas.drawBitmap(cacheBitmap, 0, 0, null);
        }
        // path here is the String argument, which hides the stroke field of the same name.
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        FileOutputStream fos = new FileOutputStream(file);
        try {
            output.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
        } finally {
            // Runs even when compress throws, closing the file and freeing the temporary bitmap.
            fos.close();
            output.recycle();
        }
    }

    private int backgroundColor() {
        Drawable background = getBackground();
        if (background instanceof ColorDrawable) {
            int color = ((ColorDrawable) background).getColor();
            // Only a fully opaque colour is used. A colour with alpha 0x80, a picture background
            // or no background gives white.
            if (Color.alpha(color) == 0xFF) {
                return color;
            }
        }
        return Color.WHITE;
    }
}

/*
 * Draws the pull-to-refresh header for a PtrFrameLayout: a 32 dp windmill and a grey status label
 * in one row. The frame drives it through the PtrUIHandler callbacks: pulling turns the blades in
 * proportion to the distance, a started refresh makes WindmillView spin by reposting its own task,
 * completion stops the spin, and reset returns the blades to 0. The spin state lives only in
 * WindmillView, which also stops itself when detached.
 */
package com.garsalix.anpeibao.header;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrUIHandler;
import in.srain.cube.views.ptr.indicator.PtrIndicator;

/**
 * 下拉刷新的头部：一个小风车加一行提示。下拉时风车随下拉距离转动，提示 "下拉刷新" /
 * "释放立即刷新"；刷新中风车持续旋转并提示 "正在刷新..."；完成时提示 "刷新完成"。
 */
public class WindmillHeader extends LinearLayout implements PtrUIHandler {

    private final WindmillView windmillView;
    private final TextView tvStatus;

    public WindmillHeader(Context context) {
        this(context, null);
    }

    public WindmillHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        // dp truncates after scaling by the screen density, so 12 dp at density 2.5 gives 30 px.
        int pad = dp(12);
        setPadding(0, pad, 0, pad);

        windmillView = new WindmillView(context);
        addView(windmillView, new LayoutParams(dp(32), dp(32)));

        tvStatus = new TextView(context);
        tvStatus.setTextColor(Color.parseColor("#888888"));
        tvStatus.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.leftMargin = dp(10);
        addView(tvStatus, lp);
        tvStatus.setText("下拉刷新");
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @Override
    public void onUIReset(PtrFrameLayout frame) {
        windmillView.stopSpin();
        windmillView.setAngle(0);
        tvStatus.setText("下拉刷新");
    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {
        tvStatus.setText("下拉刷新");
    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {
        tvStatus.setText("正在刷新...");
        windmillView.startSpin();
    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame) {
        windmillView.stopSpin();
        tvStatus.setText("刷新完成");
    }

    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator) {
        // Only the pull phase sets the angle by hand; during a refresh the spin task owns it.
        if (status != PtrFrameLayout.PTR_STATUS_PREPARE) {
            return;
        }
        // 下拉距离每达到刷新距离转一圈
        int offsetToRefresh = Math.max(ptrIndicator.getOffsetToRefresh(), 1);
        windmillView.setAngle(360f * ptrIndicator.getCurrentPosY() / offsetToRefresh);
        // The text changes only while the finger is down, so after release the last prompt stays
        // until a refresh callback replaces it.
        if (isUnderTouch) {
            tvStatus.setText(ptrIndicator.isOverOffsetToRefresh() ? "释放立即刷新" : "下拉刷新");
        }
    }

    /**
     * 四片叶子的风车，angle 为转过的角度；spin 时每帧转 10 度。
     */
    private static class WindmillView extends View {
        private final Paint bladePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path blade = new Path();
        private float angle;
        private boolean spinning;

        /**
         * Adds 10 degrees and reposts itself after 16 ms, about 36 runs or 0.6 s per turn, until
         * spinning turns false.
         */
        private final Runnable spinTask = new Runnable() {
            @Override
            public void run() {
                if (spinning) {
                    angle = (angle + 10) % 360;
                    invalidate();
                    postDelayed(this, 16);
                }
            }
        };

        WindmillView(Context context) {
            super(context);
            bladePaint.setColor(Color.parseColor("#1F80C4"));
            centerPaint.setColor(Color.WHITE);
        }

        void setAngle(float angle) {
            this.angle = angle % 360;
            invalidate();
        }

        void startSpin() {
            // The guard stops a second start from queueing a second task, which would double the
            // speed.
            if (!spinning) {
                spinning = true;
                post(spinTask);
            }
        }

        void stopSpin() {
            // The flag covers a run already taken off the queue; removeCallbacks drops the one
            // still waiting.
            spinning = false;
            removeCallbacks(spinTask);
        }

        @Override
        protected void onDetachedFromWindow() {
            stopSpin();
            super.onDetachedFromWindow();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            float cx = getWidth() / 2f;
            float cy = getHeight() / 2f;
            float r = Math.min(cx, cy);
            canvas.save();
            canvas.rotate(angle, cx, cy);
            // Each pass draws one blade pointing up, then turns the canvas 90 more degrees;
            // restore undoes every turn before the centre dot is drawn.
            for (int i = 0; i < 4; i++) {
                blade.reset();
                blade.moveTo(cx, cy);
                blade.lineTo(cx, cy - r);
                blade.lineTo(cx + r * 0.55f, cy - r * 0.45f);
                blade.close();
                canvas.drawPath(blade, bladePaint);
                canvas.rotate(90, cx, cy);
            }
            canvas.restore();
            canvas.drawCircle(cx, cy, r * 0.12f, centerPaint);
        }
    }
}

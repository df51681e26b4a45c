/*
 * Shows one notice title at a time and every 3 seconds slides it up to reveal the next, wrapping
 * to the first after the last. Two stacked TextViews take turns: tvCurrent always holds the title
 * at nowTip, and tvNext briefly carries the outgoing title during the half-second slide. A
 * self-reposting Runnable drives the cycle. setTipList and the window attach and detach hooks each
 * cancel it before deciding whether to restart it, so only one chain runs at a time.
 */
package com.garsalix.anpeibao.utils.marquee;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.garsalix.anpeibao.bean.HomeNewsListViewBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 通知轮播：一行显示一条通知标题，每 3 秒向上滚动换下一条，循环播放。
 * getNowTip 返回正在显示的那一条的下标，点击时用它找到对应的通知。
 */
public class LooperTextView extends FrameLayout {

    /** 每条停留的时间 */
    private static final long LOOP_INTERVAL = 3000;
    /** 滚动动画时长 */
    private static final long ANIM_DURATION = 500;

    private final List<String> tipList = new ArrayList<>();
    private final TextView tvCurrent;
    private final TextView tvNext;
    private int nowTip;

    /**
     * Reposts itself only while there are at least two titles. With zero or one, the chain ends
     * after this run.
     */
    private final Runnable loopTask = new Runnable() {
        @Override
        public void run() {
            if (tipList.size() > 1) {
                showNext();
                postDelayed(this, LOOP_INTERVAL);
            }
        }
    };

    public LooperTextView(Context context) {
        this(context, null);
    }

    public LooperTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LooperTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        tvCurrent = newTipView(context);
        tvNext = newTipView(context);
        tvNext.setVisibility(INVISIBLE);
        addView(tvCurrent);
        addView(tvNext);
    }

    private TextView newTipView(Context context) {
        TextView tv = new TextView(context);
        tv.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        tv.setGravity(Gravity.CENTER_VERTICAL);
        tv.setSingleLine(true);
        tv.setEllipsize(TextUtils.TruncateAt.END);
        tv.setTextColor(Color.parseColor("#333333"));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        return tv;
    }

    /**
     * 设置要轮播的通知，从第 position 条开始显示（超出范围时从第一条开始）。
     */
    public void setTipList(List<HomeNewsListViewBean.RowsBean> list, int position) {
        removeCallbacks(loopTask);
        tvCurrent.clearAnimation();
        tvNext.clearAnimation();
        tvNext.setVisibility(INVISIBLE);
        tipList.clear();
        if (list != null) {
            for (HomeNewsListViewBean.RowsBean bean : list) {
                // A null entry or title becomes an empty string rather than being skipped. This
                // keeps tipList indices equal to the caller's list indices, which is what
                // getNowTip is used against.
                tipList.add(bean == null || bean.getNoticeTitle() == null ? "" : bean.getNoticeTitle());
            }
        }
        if (tipList.isEmpty()) {
            nowTip = 0;
            tvCurrent.setText("");
            return;
        }
        // Out-of-range starts fall back to the first title: with 3 titles, position 5 or -1 gives
        // 0.
        nowTip = position >= 0 && position < tipList.size() ? position : 0;
        tvCurrent.setText(tipList.get(nowTip));
        // Posted even for a single title. loopTask then finds size 1 and stops without scrolling.
        postDelayed(loopTask, LOOP_INTERVAL);
    }

    /**
     * 正在显示的通知的下标
     */
    public int getNowTip() {
        return nowTip;
    }

    /**
     * 换到下一条：新标题立即写进 tvCurrent 并从下方滑入，旧标题由 tvNext 向上滑出后隐藏。
     */
    private void showNext() {
        // Only called from loopTask, which guarantees at least two titles, so the modulo below
        // wraps: with 3 titles, nowTip 2 becomes 0.
        String old = tipList.get(nowTip);
        nowTip = (nowTip + 1) % tipList.size();
        tvNext.clearAnimation();
        tvNext.setText(old);
        tvNext.setVisibility(VISIBLE);
        tvCurrent.setText(tipList.get(nowTip));
        TranslateAnimation out = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1);
        out.setDuration(ANIM_DURATION);
        out.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The translation isn't kept after it ends, so tvNext would snap back over
                // tvCurrent still showing the old title. Hiding it prevents that.
                tvNext.setVisibility(INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        TranslateAnimation in = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        in.setDuration(ANIM_DURATION);
        tvNext.startAnimation(out);
        tvCurrent.startAnimation(in);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Clears any task queued before attaching, such as one from setTipList, so attaching
        // doesn't start a second chain.
        removeCallbacks(loopTask);
        if (tipList.size() > 1) {
            postDelayed(loopTask, LOOP_INTERVAL);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the cycle while the view is off-screen. The next attach restarts it.
        removeCallbacks(loopTask);
        super.onDetachedFromWindow();
    }
}

/*
 * Lets a grid sit inside a scrolling parent by measuring it with an effectively unbounded height,
 * so it grows to show every cell.
 */
package com.garsalix.anpeibao.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 放在 ScrollView 里的 GridView：高度撑开到显示全部格子，由外层统一滚动。
 */
public class ShowGridView extends GridView {

    /** True while the grid measures its height: an adapter may then hand back its row unfilled. */
    public boolean isOnMeasure;

    public ShowGridView(Context context) {
        super(context);
    }

    public ShowGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShowGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        isOnMeasure = true;
        // MeasureSpec keeps the mode in the top two bits, so Integer.MAX_VALUE >> 2 is the largest
        // size it holds; AT_MOST with it lets the grid take its whole content height.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // isOnMeasure stays true from a measure pass until the next layout and reads false only
        // once layout starts.
        isOnMeasure = false;
        super.onLayout(changed, l, t, r, b);
    }
}

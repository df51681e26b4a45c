package com.garsalix.anpeibao.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 放在 ScrollView 里的 GridView：高度撑开到显示全部格子，由外层统一滚动。
 */
public class ShowGridView extends GridView {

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
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}

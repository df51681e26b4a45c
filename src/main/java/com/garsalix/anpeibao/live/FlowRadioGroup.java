/*
 * A RadioGroup that lays its children out left to right and wraps to a new row when the next
 * child, with its horizontal margins, would pass the available width minus padding. onMeasure runs
 * the wrapping pass to size the group from the widest row and the sum of the row heights. onLayout
 * repeats the same pass to place each child, so both methods must keep identical wrapping rules or
 * children land outside the measured area.
 */
package com.garsalix.anpeibao.live;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioGroup;

//可根据宽度自动换行的RadioGroup
public class FlowRadioGroup extends RadioGroup {

    public FlowRadioGroup(Context context) {
        super(context);
    }

    public FlowRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //获取父控件的宽高
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);

        // Children are measured with the group's own specs, so their margins are added by hand
        // below.
        measureChildren(widthMeasureSpec, heightMeasureSpec);

        //最宽一行的宽度、总高度、当前行的宽度和高度
        int parentWidth = 0;
        int childMaxWidth = 0;
        int parentHeight = 0;
        int childMaxHeight = 0;

        //获取子控件的个数
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            // The cast holds for children added to a RadioGroup, whose layout params extend
            // MarginLayoutParams.
            MarginLayoutParams params = (MarginLayoutParams) child.getLayoutParams();
            //获取孩子的实际宽度、左右margin
            int childWidth = child.getMeasuredWidth() + params.leftMargin + params.rightMargin;
            //判断一行是否放得下，放的下就往下接着排版，放不下就另起一行
            if (childMaxWidth + childWidth + getPaddingLeft() + getPaddingRight()
                    > sizeWidth) {
                //换行，记录上一行
                parentWidth = Math.max(childMaxWidth, parentWidth);
                parentHeight += childMaxHeight;
                childMaxHeight = child.getMeasuredHeight() + params.topMargin
                        + params.bottomMargin;
                childMaxWidth = childWidth;
            } else {
                childMaxHeight = Math.max(childMaxHeight, child.getMeasuredHeight()
                        + params.topMargin + params.bottomMargin);
                childMaxWidth += childWidth;
            }
            // The last row is never closed by a wrap, so it is added here; with no children the
            // loop is skipped and only the padding remains.
            if (i == childCount - 1) {
                parentHeight += childMaxHeight;
                parentWidth = Math.max(childMaxWidth, parentWidth);
            }
        }
        parentWidth = parentWidth + getPaddingLeft() + getPaddingRight();
        parentHeight = parentHeight + getPaddingTop() + getPaddingBottom();
        //设置实际宽高
        setMeasuredDimension(modeWidth == MeasureSpec.EXACTLY ? sizeWidth : parentWidth,
                modeHeight == MeasureSpec.EXACTLY ? sizeHeight : parentHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        //获取子控件的个数
        int childCount = getChildCount();
        int childLeft = getPaddingLeft();//当前横坐标
        int childTop = getPaddingTop();//当前行的纵坐标
        int childMaxHeight = 0;
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            MarginLayoutParams params = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + params.leftMargin + params.rightMargin;
            //判断一行是否放得下，放不下就换行
            if (childLeft + childWidth + getPaddingRight() > r - l) {
                //说明换行
                childTop += childMaxHeight;
                childLeft = getPaddingLeft();
                childMaxHeight = getChildAt(i).getMeasuredHeight()
                        + params.topMargin + params.bottomMargin;
            } else {//说明不需要换行
                childMaxHeight = Math.max(childMaxHeight, child.getMeasuredHeight()
                        + params.topMargin + params.bottomMargin);
            }
            int cLeft = childLeft + params.leftMargin;
            int cTop = childTop + params.topMargin;
            child.layout(cLeft, cTop, cLeft + child.getMeasuredWidth(), cTop + child.getMeasuredHeight());
            childLeft += childWidth;
        }
    }
}

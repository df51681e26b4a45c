/*
 * Behaves exactly as a ViewPager; the two constructors only forward to it, for code and for XML
 * inflation.
 */
package com.example.mylibrary.paper.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * 试卷答题用的 ViewPager，每页一道题，可左右滑动或由上一题/下一题按钮切换。
 */
public class QuestionViewPager extends ViewPager {

    public QuestionViewPager(Context context) {
        super(context);
    }

    public QuestionViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

/*
 * Sets up a fragment whose ViewPager shows two child fragments, with a fixed-mode TabLayout linked
 * to it. After linking, setIndicator reaches the TabLayout's private tab strip by reflection and
 * gives every tab an equal share of the width plus left and right margins converted from dip to
 * pixels. The views must already be bound to myviewpager and TabLayout before initData runs; the
 * remaining overrides do nothing.
 */
package com.garsalix.anpeibao.fragment;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.adapter.LearnPagerAdapter;
import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Field;
import java.util.ArrayList;

public class SafeLearnFgt extends TwoBaseFgt {
    ViewPager myviewpager;
    TabLayout TabLayout;

    private ArrayList<Fragment> fragments;
    private ArrayList<String> list_title;
    private LearnPagerAdapter adapter;
    /**
     * Margin in dip applied to both sides of every tab; at density 2.0, 35 dip becomes 70 px.
     */
    private int TAB_MARGIN_DIP = 35;
    @Override
    public int getLayoutId() {
        return R.layout.main_safe_learn_fgt;
    }

    @Override
    public void requestData() {
    }

    @Override
    public void initData() {
        //初始化各fragment
        fragments = new ArrayList<>();
        fragments.add(new SpecifiedLearningFragment());
        fragments.add(new CourseSupermarketFragment());
        list_title = new ArrayList<>();
        // 添加页卡标题
        list_title.add("指定学习");
        list_title.add("课程超市");
        TabLayout.setTabMode(TabLayout.MODE_FIXED);
        TabLayout.addTab(TabLayout.newTab().setText(list_title.get(0)));
        TabLayout.addTab(TabLayout.newTab().setText(list_title.get(1)));
        adapter = new LearnPagerAdapter(getChildFragmentManager(), fragments, list_title);
        myviewpager.setAdapter(adapter);
        // Links tabs and pager both ways; TabLayout rebuilds its tabs from the adapter's pages
        // here, so the adapter has to be set first.
        TabLayout.setupWithViewPager(myviewpager);

        // Runs after setupWithViewPager so the margins land on the final set of tab views.
        setIndicator(getActivity(), TabLayout, TAB_MARGIN_DIP, TAB_MARGIN_DIP);

    }
    /**
     * Returns without change when the mTabStrip field is absent or cannot be read. Each child of
     * the strip gets zero padding and width 0 with weight 1, so all tabs share the strip equally,
     * then the two margins scaled by screen density.
     */
    public void setIndicator(Context context, TabLayout tabs, int leftDip, int rightDip) {
        Class<?> tabLayout = tabs.getClass();
        Field tabStrip = null;
        try {
            tabStrip = tabLayout.getDeclaredField("mTabStrip");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        // The tab strip field may not exist in this TabLayout implementation
        if (tabStrip == null) {
            return;
        }

        tabStrip.setAccessible(true);
        LinearLayout llTab = null;
        try {
            llTab = (LinearLayout) tabStrip.get(tabs);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        if (llTab == null) {
            return;
        }

        // The cast truncates: 35 dip at density 2.75 gives 96.25, stored as 96 px.
        int left = (int) (getDisplayMetrics(context).density * leftDip);
        int right = (int) (getDisplayMetrics(context).density * rightDip);

        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }
    /**
     * Casts context to Activity, so any other kind of Context throws ClassCastException; the
     * metrics come from the window manager's default display.
     */
    public DisplayMetrics getDisplayMetrics(Context context) {
        DisplayMetrics metric = new DisplayMetrics();
        WindowManager wm = ((Activity) context).getWindowManager();
        Display display = wm.getDefaultDisplay();
        display.getMetrics(metric);
        return metric;
    }
    /**
     * Uses the resource metrics instead of the display, for example 10 dp at density 3.0 gives
     * 30.0 px.
     */
    public float getPXfromDP(float dpValue, Context context) {

        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources().getDisplayMetrics());
    }
    @Override
    public void onUserVisible() {

    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Returning false leaves the touch event unconsumed.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}

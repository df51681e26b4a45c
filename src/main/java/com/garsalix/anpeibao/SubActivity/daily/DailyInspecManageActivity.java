/*
 * Builds a two-page screen with a statistics fragment and a record fragment, both given the
 * launching intent's extras as arguments. initData colours the status bar, sets the title and
 * hands the fragments and their titles to a LearnCarAdapter on the ViewPager. setupWithViewPager
 * then ties the TabLayout to the pager. setIndicator then reaches into the TabLayout's private tab
 * strip by reflection so every tab takes equal width with TAB_MARGIN_DIP on each side. A tap on
 * the back image finishes the activity.
 */
package com.garsalix.anpeibao.SubActivity.daily;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.adapter.LearnCarAdapter;
import com.githang.statusbar.StatusBarCompat;
import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Field;
import java.util.ArrayList;

/**
 * 每日排查管理
 */

public class DailyInspecManageActivity extends TwoBaseAty {

    /**
     * These four are filled and cleared by DailyInspecManageActivity$$ViewBinder; initData
     * dereferences all of them, so binding must have happened before it runs.
     */
    TextView tvTitle;
    TabLayout TabLayout2;
    ViewPager myviewpager;
    ImageView img_log_back;


    // 上方标题
    private ArrayList<String> list_title;
    // 上方标题，对应的碎片
    private ArrayList<Fragment> fragments;
    private LearnCarAdapter adapter;

    /**
     * Tab side margin in dp, used for both left and right; at density 2.0 it becomes 10 px per
     * side.
     */
    private static int TAB_MARGIN_DIP = 5;

    @Override
    public int getLayoutId() {
        return R.layout.activity_daily_manage;
    }

    @Override
    public void requestData() {

    }


    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        // getExtras returns null when the intent carried no extras; the value is passed unchanged
        // to both fragments.
        Bundle bundle = getIntent().getExtras();

        tvTitle.setText("日排查");

        fragments = new ArrayList<>();
        // 统计
        DailyStaticFragment dailyStaticFragment = new DailyStaticFragment();
        fragments.add(dailyStaticFragment);
        // 记录
        DailyRecordFragment dailyRecordFragment = new DailyRecordFragment();
        fragments.add(dailyRecordFragment);

        // Both fragments receive the very same Bundle instance rather than separate copies.
        dailyStaticFragment.setArguments(bundle);
        dailyRecordFragment.setArguments(bundle);

        list_title = new ArrayList<>();
        list_title.add("统计");
        list_title.add("记录");

        // MODE_FIXED spreads the tabs over the full width instead of scrolling, which matches the
        // equal-weight layout setIndicator applies.
        TabLayout2.setTabMode(TabLayout.MODE_FIXED);

        // setupWithViewPager removes existing tabs and rebuilds them from the adapter's pages, so
        // these two exist only until that call.
        TabLayout2.addTab(TabLayout2.newTab().setText(list_title.get(0)));
        TabLayout2.addTab(TabLayout2.newTab().setText(list_title.get(1)));

        adapter = new LearnCarAdapter(getSupportFragmentManager(),fragments,list_title);
        myviewpager.setAdapter(adapter);
        // A limit of 2 keeps both pages' fragments alive, so switching tabs does not recreate
        // them.
        myviewpager.setOffscreenPageLimit(2);
        TabLayout2.setupWithViewPager(myviewpager);

        //设置指示器宽度
        setIndicator(this, TabLayout2, TAB_MARGIN_DIP, TAB_MARGIN_DIP);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.img_log_back:
                finish();
                break;
        }
    }

    /**
     * Reads the TabLayout's private field slidingTabIndicator by reflection and treats it as the
     * LinearLayout holding the tab views. Each child gets its padding cleared and new params of
     * width 0 and weight 1 with the given margins, so all tabs share the width equally. This
     * depends on that private field name existing in the TabLayout in use.
     */
    public static void setIndicator(Context context, TabLayout tabs, int leftDip, int rightDip) {
        Class<?> tabLayout = tabs.getClass();
        Field tabStrip = null;
        try {
            tabStrip = tabLayout.getDeclaredField("slidingTabIndicator");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        tabStrip.setAccessible(true);
        LinearLayout llTab = null;
        try {
            llTab = (LinearLayout) tabStrip.get(tabs);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        // dp converts to px by multiplying by density and truncating: 5 dp at density 3.0 gives 15
        // px, while at density 1.5 the 7.5 becomes 7.
        int left = (int) (getDisplayMetrics(context).density * leftDip);
        int right = (int) (getDisplayMetrics(context).density * rightDip);

        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            // Width 0 with weight 1 lets the LinearLayout divide its space evenly; for two tabs,
            // each gets half minus its margins.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }

    /**
     * Reads metrics of the window's default display; context must be an Activity, otherwise the
     * cast throws ClassCastException.
     */
    public static DisplayMetrics getDisplayMetrics(Context context) {
        DisplayMetrics metric = new DisplayMetrics();
        WindowManager manager = ((Activity) context).getWindowManager();
        Display display = manager.getDefaultDisplay();
        display.getMetrics(metric);
        return metric;
    }

    /**
     * Converts dp to px with the resources' display metrics through TypedValue, keeping the
     * fraction: 5 dp at density 1.5 gives 7.5.
     */
    public static float getPXfromDP(float dp, Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}

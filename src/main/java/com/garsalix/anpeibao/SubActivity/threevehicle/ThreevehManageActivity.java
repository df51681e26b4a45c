/*
 * Shows a screen with two tabs, statistics and records, each backed by its own fragment in a
 * ViewPager that is linked to a TabLayout. The view binder fills the view fields before initData
 * uses them. initData builds the fragments and gives both the same intent extras, then attaches
 * the adapter and links the tabs. setIndicator then uses reflection to reach the TabLayout's inner
 * tab strip, so that every tab gets an equal width and the same side margins.
 */
package com.garsalix.anpeibao.SubActivity.threevehicle;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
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

public class ThreevehManageActivity extends TwoBaseAty {
    //定义TabLayout
    TabLayout TabLayout2;
    ViewPager myviewpager;
    private LearnCarAdapter adapter;
    private ArrayList<Fragment> fragments;
    private ArrayList<String> list_title;
    ImageView img_log_back;
    TextView tvTitle;
    /**
     * This is the margin in dp on each side of every tab; setIndicator turns it into pixels, so 5
     * dp at density 2.0 gives 10 px.
     */
    private static int TAB_MARGIN_DIP=5; // 1 DIP = 1 PX in MDPI
    @Override
    public int getLayoutId() {
        return R.layout.activity_daily_manage;
    }

    @Override
    public void initData() {

        StatusBarCompat.setStatusBarColor(ThreevehManageActivity.this, Color.parseColor("#1F80C4"));

        // Both fragments get this same Bundle instance, which is null if the intent carried no
        // extras.
        Bundle b= getIntent().getExtras();
        tvTitle.setText("车辆三检");
        fragments = new ArrayList<>();
        ThreevehStaticFragment fragment1 = new ThreevehStaticFragment();
        fragments.add(fragment1);
        ThreevehRecordFragment fragment2 = new ThreevehRecordFragment();
        fragments.add(fragment2);
        fragment1.setArguments(b);  //传递数据
        fragment2.setArguments(b);  //传递数据

        //实例化ArrayList对象list_title
        list_title = new ArrayList<>();
        //给list_title添加数据
        list_title.add("统计");
        list_title.add("记录");
        //设置TabLayout标签的显示方式
       TabLayout2.setTabMode(TabLayout.MODE_FIXED);
        //向TabLayout中添加页卡
        TabLayout2.addTab(TabLayout2.newTab().setText(list_title.get(0)));
        TabLayout2.addTab(TabLayout2.newTab().setText(list_title.get(1)));

        //设置Fragment适配器
        adapter = new LearnCarAdapter(getSupportFragmentManager(), fragments, list_title);
        myviewpager.setAdapter(adapter); //为ViewPager设置适配器
        // With only two pages, a limit of 2 keeps both fragments alive while the user swipes
        // between them.
        myviewpager.setOffscreenPageLimit(2); // 这里保留2页
        TabLayout2.setupWithViewPager(myviewpager); //将TabLayout和ViewPager关联起来。

        // This must come after setupWithViewPager, because that call builds the tab views that
        // setIndicator then resizes.
        setIndicator(this, TabLayout2, TAB_MARGIN_DIP, TAB_MARGIN_DIP);

    }

    @Override
    public void requestData() {

    }

    @Override
    public void onClick(View v) {
        // Only the back image is handled, and any other id falls through with no effect.
        switch (v.getId()){
            case R.id.img_log_back:
                finish();
                break;
        }
    }

    /**
     * The private field slidingTabIndicator holds the LinearLayout of tab views. If the lookup
     * fails, the stack trace is printed and tabStrip stays null, so the setAccessible call below
     * throws a NullPointerException.
     */
    public static void setIndicator(Context ctx, TabLayout tabs, int leftDip, int rightDip) {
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

        // Casting to int truncates, so 5 dp at density 1.5 gives 7 px, not 8.
        int left = (int) (getDisplayMetrics(ctx).density * leftDip);
        int right = (int) (getDisplayMetrics(ctx).density * rightDip);

        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            // A width of 0 with weight 1 splits the strip equally among the tabs, and clearing the
            // padding leaves the margins as the only gaps.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }

    /**
     * The context must be an Activity, or this cast throws a ClassCastException.
     */
    public static DisplayMetrics getDisplayMetrics(Context ctx) {
        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity) ctx).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics;
    }

    /**
     * This uses the resource display metrics and returns an unrounded float, so 5 dp at density
     * 3.0 gives 15.0.
     */
    public static float getPXfromDP(float dp,Context ctx) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, ctx.getResources().getDisplayMetrics());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}

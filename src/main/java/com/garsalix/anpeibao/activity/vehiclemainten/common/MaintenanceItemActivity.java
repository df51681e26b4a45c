/*
 * Hosts a search page and a category page in a view pager with fixed tabs, for adding repair items
 * to the record named by the sn extra. initData reads sn from the launching intent and gives it to
 * both fragments through one shared argument bundle. It then builds the tabs and the pager
 * adapter, links them, and reshapes the tab views. setIndicator reaches the tab layout's private
 * strip through reflection and gives every tab an equal width with dp-based side margins,
 * converted using the activity window's display metrics.
 */
package com.garsalix.anpeibao.activity.vehiclemainten.common;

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
import com.garsalix.anpeibao.adapter.LearnPagerAdapter;
import com.githang.statusbar.StatusBarCompat;
import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Field;
import java.util.ArrayList;

/**
 * 车辆维修 - 从系统库增加维修项目
 */
public class MaintenanceItemActivity extends TwoBaseAty {
    TabLayout TabLayout1;
    TextView title;
    ViewPager myviewpager;

    private ArrayList<String> list_title;
    private ArrayList<Fragment> fragments;
    private LearnPagerAdapter adapter;
    /**
     * Margin in dp that setIndicator puts on both the left and the right of every tab.
     */
    private int TAB_MARGIN_DIP = 35;

    private String sn;

    @Override
    public void requestData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_maintenance_item;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        ImageView imgBack = findViewById(R.id.img_illegalback);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The launching intent must carry extras with an "sn" string, because getExtras returns
        // null when the intent has none.
        sn = getIntent().getExtras().getString("sn");

        fragments = new ArrayList<>();
        // 搜索
        MaintenanceItemSearchFgt teachingPlanFgt = new MaintenanceItemSearchFgt();
        fragments.add(teachingPlanFgt);
        // 类别
        MaintenanceItemTypeFgt teachingRecordFgt = new MaintenanceItemTypeFgt();
        fragments.add(teachingRecordFgt);

        // Both fragments receive the same Bundle instance; MaintenanceItemSearchFgt reads "sn"
        // from it in its initData.
        Bundle bundle = new Bundle();
        bundle.putString("sn", sn);
        teachingPlanFgt.setArguments(bundle);
        teachingRecordFgt.setArguments(bundle);

        list_title = new ArrayList<String>();
        list_title.add("搜索");
        list_title.add("类别");
        TabLayout1.setTabMode(TabLayout.MODE_FIXED);
        TabLayout1.addTab(TabLayout1.newTab().setText(list_title.get(0)));
        TabLayout1.addTab(TabLayout1.newTab().setText(list_title.get(1)));

        adapter = new LearnPagerAdapter(getSupportFragmentManager(), fragments, list_title);
        myviewpager.setAdapter(adapter);
        // setupWithViewPager rebuilds the tabs from the pager adapter, so setIndicator must run
        // after it to act on the final tab views.
        TabLayout1.setupWithViewPager(myviewpager);
        setIndicator(MaintenanceItemActivity.this, TabLayout1, TAB_MARGIN_DIP, TAB_MARGIN_DIP);
    }

    /**
     * 调节tab宽度
     *
     * @param context       上下文
     * @param tabs          装载tab的布局
     * @param leftDip       左边缩进
     * @param rightDip      右边缩进
     */
    public void setIndicator(Context context, TabLayout tabs, int leftDip, int rightDip) {
        Class<?> tabLayout = tabs.getClass();
        Field tabStrip = null;
        try {
            // getDeclaredField searches only tabs.getClass() itself and not its superclasses, so
            // it finds the strip only when that exact class declares slidingTabIndicator.
            tabStrip = tabLayout.getDeclaredField("slidingTabIndicator");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        tabStrip.setAccessible(true);
        LinearLayout layout = null;
        try {
            layout = (LinearLayout) tabStrip.get(tabs);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        // Converts dp to px by the display density; at density 2.0, 35 dp gives 70 px, and the int
        // cast drops any fraction.
        int left = (int) (getDisplayMetrics(context).density * leftDip);
        int right = (int) (getDisplayMetrics(context).density * rightDip);
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            // A width of zero with weight 1 makes every tab take an equal share of the strip after
            // its margins.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }

    /**
     * The cast requires an Activity context, and any other Context throws ClassCastException.
     */
    public DisplayMetrics getDisplayMetrics(Context context) {
        DisplayMetrics metric = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metric);
        return metric;
    }

    /**
     * The same dp-to-px conversion done through TypedValue with the resources' metrics; it returns
     * a float without truncating, so 35 dp at density 3.0 gives 105.0.
     */
    public float getPXfromDP(float dip, Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, context.getResources().getDisplayMetrics());
    }

}

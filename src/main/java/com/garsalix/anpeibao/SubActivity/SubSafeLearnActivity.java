/*
 * Shows a two-page learning screen. initData reads organisation and learning settings from the
 * starting Intent and copies them into a separate argument Bundle for each of two fragments. Both
 * fragments go behind a ViewPager that is linked to a fixed-mode TabLayout, and the page chosen by
 * the caller is selected. Last, setIndicator uses reflection to spread the tabs evenly with side
 * margins. initData dereferences TabLayout1 and myviewpager, so SubSafeLearnActivity$$ViewBinder
 * must have filled them first.
 */
package com.garsalix.anpeibao.SubActivity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.adapter.LearnPagerAdapter;
import com.garsalix.anpeibao.fragment.CourseSupermarketHomeFragment;
import com.garsalix.anpeibao.fragment.SpecifiedLearningHomeFragment;
import com.githang.statusbar.StatusBarCompat;
import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Field;
import java.util.ArrayList;

public class SubSafeLearnActivity extends TwoBaseAty {
    /**
     * Package-private so SubSafeLearnActivity$$ViewBinder can assign it directly.
     */
    ViewPager myviewpager;
    /**
     * title集合
     */
    private ArrayList<String> list_title;
    /**
     * Assigned by SubSafeLearnActivity$$ViewBinder, so it cannot be private.
     */
    TabLayout TabLayout1;
    /**
     * fragment集合
     */
    private ArrayList<Fragment> fragments;
    private LearnPagerAdapter adapter;
    /**
     * Used as both the left and right tab margin in dip. It is converted to pixels with the screen
     * density in setIndicator.
     */
    private int TAB_MARGIN_DIP = 35;

    @Override
    public void initData() {
        //设置状态栏颜色
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        //获取fragment要显示的界面
        Intent intent = getIntent();
        // The starting Intent must carry extras, because bundle1 is dereferenced straight away.
        // Any missing int key reads as 0 and any missing string as null.
        Bundle bundle1 = intent.getExtras();
        // 0 selects the specified-learning page and 1 the course page. Any other value leaves the
        // pager on its default page.
        int currentItem = bundle1.getInt("currentItem");
        int minPer = bundle1.getInt("minPer");
        int readInterval = bundle1.getInt("readInterval");
        int signMark = bundle1.getInt("signMark");
        int Mark = bundle1.getInt("Mark");
        int photoMark = bundle1.getInt("photoMark");
        //公司ID和公司名字
        String orgId = bundle1.getString("orgId");
        String orgName = bundle1.getString("orgName");
        ImageView imageView= (ImageView) findViewById(R.id.img_safeback);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The order of fragments has to match the order of titles in list_title, since the adapter
        // gets both lists and the tabs follow the pager.
        fragments = new ArrayList<>();
        Fragment specifiedFragment = new SpecifiedLearningHomeFragment();
        fragments.add(specifiedFragment);
        Fragment courseFragment = new CourseSupermarketHomeFragment();
        fragments.add(courseFragment);
        //为fragment设置参数
        Bundle bundle = new Bundle();
        bundle.putString("orgName", orgName);
        bundle.putString("orgId", orgId);
        bundle.putInt("minPer", minPer);
        bundle.putInt("readInterval", readInterval);
        bundle.putInt("signMark", signMark);
        bundle.putInt("Mark", Mark);
        bundle.putInt("photoMark", photoMark);
        specifiedFragment.setArguments(bundle);
        Bundle bundle2 = new Bundle();
        bundle2.putString("orgName", orgName);
        bundle2.putString("orgId", orgId);
        bundle2.putInt("minPer", minPer);
        bundle2.putInt("readInterval", readInterval);
        bundle2.putInt("signMark", signMark);
        bundle2.putInt("Mark", Mark);
        bundle2.putInt("photoMark", photoMark);
        courseFragment.setArguments(bundle2);
        list_title = new ArrayList<>();
        list_title.add("指定学习");
        list_title.add("课程超市");
        //设置TabLayout的模式
        TabLayout1.setTabMode(TabLayout.MODE_FIXED);
        //为TabLayout添加tab名称
        TabLayout1.addTab(TabLayout1.newTab().setText(list_title.get(0)));
        TabLayout1.addTab(TabLayout1.newTab().setText(list_title.get(1)));
        adapter = new LearnPagerAdapter(getSupportFragmentManager(), fragments, list_title);
        myviewpager.setAdapter(adapter);
        // Links the tabs and the pager both ways, so a swipe selects the matching tab and a tab
        // tap changes the page. It runs after the adapter is set so there are pages to link.
        TabLayout1.setupWithViewPager(myviewpager);
        // The pager page and the tab are both set explicitly, so they stay in step even before the
        // user interacts.
        if (currentItem == 0) {
            myviewpager.setCurrentItem(0);
            TabLayout.Tab tabNow = TabLayout1.getTabAt(0);
            tabNow.select();
        } else if (currentItem == 1) {
            myviewpager.setCurrentItem(1);
            TabLayout.Tab tabNow = TabLayout1.getTabAt(1);
            tabNow.select();
        }
        // Runs last because it changes the tab views that exist at this point; tabs added later
        // would keep their default layout.
        setIndicator(this, TabLayout1, TAB_MARGIN_DIP, TAB_MARGIN_DIP);
    }

    /**
     * 设置下面分割线的宽度
     */
    public void setIndicator(Context context, TabLayout tabs, int leftDip, int rightDip) {
        // Reaches the private field slidingTabIndicator of the material TabLayout, the
        // LinearLayout that holds the tab views. getDeclaredField looks only in the exact runtime
        // class, so tabs must be a plain TabLayout rather than a subclass. The method then gives
        // every tab view zero padding, equal weight and the given margins.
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
        // Converts dip to pixels by truncating density times dip. For example, with density 2.75
        // and 35 dip, 96.25 becomes 96 px on each side.
        int left = (int) (getDisplayMetrics(context).density * leftDip);
        int right = (int) (getDisplayMetrics(context).density * rightDip);
        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            // Width 0 with weight 1 splits the strip's width equally among all tabs, after the
            // margins are taken out.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT,
                    1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            // Asks the tab view to redraw with its new layout params.
            child.invalidate();
        }
    }

    /**
     * context must be an Activity, because the cast reads the metrics of the default display from
     * its window manager.
     */
    public DisplayMetrics getDisplayMetrics(Context context) {
        DisplayMetrics metric = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(
                metric);
        return metric;
    }

    /**
     * Gives dp times the density of the context's resources, without rounding. For example, 35 dp
     * at density 3.0 returns 105.0.
     */
    public float getPXfromDP(float dp, Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * The layout resource this activity reports to its base class TwoBaseAty.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_sub_safe_learn;
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void requestData() {

    }
}

/*
 * Shows a three-stage vehicle screen, with one pager page per stage and stage icons above the
 * pager. initData reads the launching Intent's extras, highlights each stage icon and connector
 * from its eTimeMark flag, and builds three fragments that share one argument Bundle. It then
 * wires the fragments into a ViewPager through LearnCarAdapter and a TabLayout, and opens the page
 * given by currentItem. Tapping a stage icon switches pages and reapplies the tab margins. The
 * back icon and the back key both finish the activity, and ask for confirmation first when type is
 * "employee". onDestroy empties three SharedPreferences files.
 */
package com.garsalix.anpeibao.SubActivity;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.adapter.LearnCarAdapter;
import com.garsalix.anpeibao.fragment.InCarFragment;
import com.garsalix.anpeibao.fragment.MidlleCarFragment;
import com.garsalix.anpeibao.fragment.OutCarFragment;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.interfacepack.DialogListener;
import com.githang.statusbar.StatusBarCompat;
import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Field;
import java.util.ArrayList;

//三个车辆一个的页面
public class SubThreeVehiclesActivity extends TwoBaseAty {

    /**
     * These view fields are filled by the ViewBinder and reset to null on unbind, so they are
     * usable only between the two calls.
     */
    TabLayout TabLayout2;
    ViewPager myviewpager;
    ImageView img_carback;
    ImageView img_carbefore;
    ImageView carline;
    ImageView img_carmiddle;
    ImageView carline1;
    ImageView img_carafter;
    private ArrayList<Fragment> fragments;
    private ArrayList<String> list_title;
    private LearnCarAdapter adapter;
    /**
     * Margin in dp applied to both sides of every tab by setIndicator. At density 2.0, 25 dp
     * becomes 50 px on each side.
     */
    private static int TAB_MARGIN_DIP = 25;
    private int otlSn = 0;
    /**
     * Read from the extras, and decides whether leaving the screen needs a confirmation dialog.
     */
    private String type;

    @Override
    public int getLayoutId() {
        return R.layout.activity_sub_three_vehicles_activity;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        // Every value comes from the launching Intent. Bundle.getInt returns 0 for an absent key,
        // so a missing currentItem opens page 0 and a missing eTimeMark flag shows the normal
        // icon.
        Bundle bundle_supervision = this.getIntent().getExtras();
        String plateNo = bundle_supervision.getString("plateNo");
        String plateNo2 = bundle_supervision.getString("plateNo2");
        String orgId = bundle_supervision.getString("orgId");
        int data = bundle_supervision.getInt("data");
        int eTimeMark1 = bundle_supervision.getInt("eTimeMark1");
        int eTimeMark2 = bundle_supervision.getInt("eTimeMark2");
        int eTimeMark3 = bundle_supervision.getInt("eTimeMark3");
        int currentItem = bundle_supervision.getInt("currentItem");
        int ftId = bundle_supervision.getInt("ftId");
        type = bundle_supervision.getString("type");
        otlSn = bundle_supervision.getInt("otlSn");
        // Only a flag of exactly 1 picks the highlighted image; 0 or any other value picks the
        // "normal" variant. carline goes with the middle stage and carline1 with the last stage,
        // so each connector follows the stage it leads into.
        if (eTimeMark1 == 1) {
            img_carbefore.setImageResource(R.mipmap.carbefore);
        } else {
            img_carbefore.setImageResource(R.mipmap.carbeforenormal);
        }
        if (eTimeMark2 == 1) {
            carline.setImageResource(R.mipmap.carline);
            img_carmiddle.setImageResource(R.mipmap.carmiddle);
        } else {
            img_carmiddle.setImageResource(R.mipmap.carmiddlenormal);
            carline.setImageResource(R.mipmap.carlinenormal);
        }
        if (eTimeMark3 == 1) {
            carline1.setImageResource(R.mipmap.carline);
            img_carafter.setImageResource(R.mipmap.carafter);
        } else {
            img_carafter.setImageResource(R.mipmap.carafternormal);
            carline1.setImageResource(R.mipmap.carlinenormal);
        }


        // The order of this list fixes the page indices: OutCarFragment is 0, MidlleCarFragment is
        // 1 and InCarFragment is 2. The icon click handlers and currentItem rely on these indices.
        fragments = new ArrayList<>();
        OutCarFragment outCarFragment = new OutCarFragment();
        fragments.add(outCarFragment);
        MidlleCarFragment midlleCarFragment = new MidlleCarFragment();
        fragments.add(midlleCarFragment);
        InCarFragment inCarFragment = new InCarFragment();
        fragments.add(inCarFragment);


        //创建Bundle对象
        Bundle bundle = new Bundle();
        // One Bundle carrying ten values is given to all three fragments, so every page receives
        // the same plate numbers, IDs and flags.
        bundle.putString("plateNo", plateNo);
        bundle.putString("plateNo2", plateNo2);
        bundle.putInt("data", data);
        bundle.putInt("eTimeMark1", eTimeMark1);
        bundle.putInt("eTimeMark2", eTimeMark2);
        bundle.putInt("eTimeMark3", eTimeMark3);
        bundle.putString("orgId", orgId);
        bundle.putString("type", type);
        bundle.putInt("ftId", ftId);
        bundle.putInt("otlSn", otlSn);
        //将Bundle对象传递给Fragment
        outCarFragment.setArguments(bundle);
        midlleCarFragment.setArguments(bundle);
        inCarFragment.setArguments(bundle);
        // One empty title per fragment is handed to LearnCarAdapter together with the fragment
        // list, so the tabs show no text.
        list_title = new ArrayList<>();
        list_title.add("");
        list_title.add("");
        list_title.add("");

        // In fixed mode the tabs share the bar's width instead of scrolling.
        TabLayout2.setTabMode(TabLayout.MODE_FIXED);

        // setupWithViewPager below rebuilds the tabs from the adapter's pages, so these three tabs
        // only exist until that call.
        TabLayout2.addTab(TabLayout2.newTab().setText(list_title.get(0)));
        TabLayout2.addTab(TabLayout2.newTab().setText(list_title.get(1)));
        TabLayout2.addTab(TabLayout2.newTab().setText(list_title.get(2)));
        adapter = new LearnCarAdapter(getSupportFragmentManager(), fragments, list_title);
        myviewpager.setAdapter(adapter);
        // With only three pages, a limit of 3 keeps every fragment alive off screen, so switching
        // stages does not recreate their views.
        myviewpager.setOffscreenPageLimit(3);
        TabLayout2.setupWithViewPager(myviewpager);
        //从哪里进来 就切换到哪里
        if (currentItem == 0) {
            // A currentItem outside 0 to 2 matches no branch, so the pager stays on page 0 after
            // setAdapter.
            myviewpager.setCurrentItem(0);
            TabLayout2.getTabAt(0).select();
        } else if (currentItem == 1) {
            myviewpager.setCurrentItem(1);
            TabLayout2.getTabAt(1).select();
        } else if (currentItem == 2) {
            myviewpager.setCurrentItem(2);
            TabLayout2.getTabAt(2).select();
        }
        //设置下划线的宽度
        setIndicator(SubThreeVehiclesActivity.this, TabLayout2, TAB_MARGIN_DIP, TAB_MARGIN_DIP);
        // Each stage icon selects both the pager page and the matching tab, then reapplies the tab
        // margins.
        img_carbefore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myviewpager.setCurrentItem(0);
                TabLayout2.getTabAt(0).select();
                setIndicator(SubThreeVehiclesActivity.this, TabLayout2, TAB_MARGIN_DIP, TAB_MARGIN_DIP);
            }
        });
        img_carmiddle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myviewpager.setCurrentItem(1);
                TabLayout2.getTabAt(1).select();
                setIndicator(SubThreeVehiclesActivity.this, TabLayout2, TAB_MARGIN_DIP, TAB_MARGIN_DIP);
            }
        });
        img_carafter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myviewpager.setCurrentItem(2);
                TabLayout2.getTabAt(2).select();
                setIndicator(SubThreeVehiclesActivity.this, TabLayout2, TAB_MARGIN_DIP, TAB_MARGIN_DIP);
            }
        });
        img_carback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With the confirmation dialog, only onSure finishes the activity. onFail does
                // nothing, so cancelling keeps the user on the screen.
                if (type.equals("employee")) {
                    //employee类型退出前需要确认
                    HelpUtil.showTiShiDialog(SubThreeVehiclesActivity.this, "是否放弃本次编辑", "放弃", "取消", new DialogListener() {
                        @Override
                        public void onSure() {
                            finish();
                        }

                        @Override
                        public void onFail() {

                        }
                    });
                } else {
                    finish();
                }
            }
        });
    }

    public static void setCheckedLayout() {

    }

    /**
     * Reaches TabLayout's private field "slidingTabIndicator" through reflection, which holds the
     * LinearLayout of tab views. Each child gets zero padding, a width of 0 with weight 1 so that
     * all tabs split the width equally, and left and right margins converted from dp by the screen
     * density.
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

        // The cast truncates the result. At density 1.5, 25 dp is 37.5 and becomes 37 px.
        int left = (int) (getDisplayMetrics(context).density * leftDip);
        int right = (int) (getDisplayMetrics(context).density * rightDip);

        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            // Asks each tab view to redraw after its padding and layout parameters change.
            child.invalidate();
        }
    }

    /**
     * Casts the context to Activity to reach its window manager, so callers must pass an Activity;
     * setIndicator always passes this screen.
     */
    public static DisplayMetrics getDisplayMetrics(Context context) {
        DisplayMetrics metric = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metric);
        return metric;
    }

    /**
     * Converts dp to pixels with the resources' display metrics and no rounding. For example, 25
     * dp at density 2.0 gives 50.0.
     */
    public static float getPXfromDP(float dp, Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    @Override
    public void requestData() {

    }


    /**
     * After the superclass teardown, this removes every key from the three preference files
     * "VehTeeUrl", "VehTeeUrl1" and "VehTeeUrl2". commit() writes each file synchronously before
     * the next one is opened.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //清除途径点数据
        SharedPreferences VehTeeUrl = getSharedPreferences("VehTeeUrl", Context.MODE_PRIVATE);
        if (VehTeeUrl != null) {
            SharedPreferences.Editor edit = VehTeeUrl.edit();
            edit.clear();
            edit.commit();
        }


        SharedPreferences VehTeeUrl1 = getSharedPreferences("VehTeeUrl1", Context.MODE_PRIVATE);
        if (VehTeeUrl1 != null) {
            SharedPreferences.Editor edit = VehTeeUrl1.edit();
            edit.clear();
            edit.commit();
        }

        SharedPreferences VehTeeUrl2 = getSharedPreferences("VehTeeUrl2", Context.MODE_PRIVATE);
        if (VehTeeUrl2 != null) {
            SharedPreferences.Editor edit = VehTeeUrl2.edit();
            edit.clear();
            edit.commit();
        }
    }

    /**
     * Mirrors the img_carback handler. super.onBackPressed is not called, so the activity closes
     * only through finish().
     */
    @Override
    public void onBackPressed() {
        if (type.equals("employee")) {
            //employee类型退出前需要确认
            HelpUtil.showTiShiDialog(SubThreeVehiclesActivity.this, "是否放弃本次编辑", "放弃", "取消", new DialogListener() {
                @Override
                public void onSure() {
                    finish();
                }

                @Override
                public void onFail() {

                }
            });
        } else {
            finish();
        }

    }
}

/*
 * Displays three fragments in a ViewPager under a fixed TabLayout and copies values from the
 * launching intent's extras into each fragment's arguments. initData builds the fragments and
 * their titles in matching order, gives both to a LearnCarAdapter, links tabs and pager, then
 * reaches into the TabLayout by reflection to give every tab an equal width with dp margins. The
 * back image finishes the activity, and onDestroy clears two SharedPreferences files before the
 * base class runs its own teardown. initData needs TabLayout2 and myviewpager to be bound to the
 * layout already.
 */
package com.garsalix.anpeibao.log.book;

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
import com.garsalix.anpeibao.log.book.fragment.AferLogbookFragment;
import com.garsalix.anpeibao.log.book.fragment.BeforeLogbookFragment;
import com.garsalix.anpeibao.log.book.fragment.MidlleLogbookFragment;
import com.githang.statusbar.StatusBarCompat;
import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Field;
import java.util.ArrayList;

public class CheckLogbookActivity extends TwoBaseAty {

    ImageView img_log_back;
    TabLayout TabLayout2;
    ViewPager myviewpager;
    private ArrayList<Fragment> fragments;
    private ArrayList<String> list_title;
    private LearnCarAdapter adapter;
    /**
     * setIndicator turns this into pixels per side, for example 5 dp at density 3.0 gives 15 px
     * left and 15 px right.
     */
    private static int TAB_MARGIN_DIP = 5; //左右间距　大小

    @Override
    public void requestData() {

    }

    /**
     * Only the back image's id is handled; any other id falls through the switch with no effect.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_log_back:
                finish();
                break;
        }
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        // getExtras is null when the intent carries no extras, and the next line would then throw.
        // A missing "data" key reads as 0 and a missing string key reads as null.
        Bundle extras = CheckLogbookActivity.this.getIntent().getExtras();
        int flag = extras.getInt("data");
        String vid = extras.getString("vid");
        String plateNo = extras.getString("plateNo");
        String orgId = extras.getString("orgId");
        String type=extras.getString("type");
        fragments = new ArrayList<>();
        // The order in which fragments are added sets the page order; index i here must match
        // title i in list_title.
        BeforeLogbookFragment beforeFragment = new BeforeLogbookFragment();
        fragments.add(beforeFragment);

        MidlleLogbookFragment middleFragment = new MidlleLogbookFragment();
        fragments.add(middleFragment);
        AferLogbookFragment AferFragment = new AferLogbookFragment();
        fragments.add(AferFragment);
        //这个地方是fragment来接收Activity传递数据的常用方法
        Bundle beforeArgs = new Bundle();

        // Only the first fragment gets vid, plateNo and orgId; all three fragments get the flag
        // and type.
        beforeArgs.putInt("data", flag);
        beforeArgs.putString("plateNo", plateNo);
        beforeArgs.putString("vid", vid);
        beforeArgs.putString("orgId", orgId);
        beforeArgs.putString("type",type);
        beforeFragment.setArguments(beforeArgs);

        Bundle middleArgs = new Bundle();
        middleArgs.putInt("data", flag);
        middleArgs.putString("type",type);
        middleFragment.setArguments(middleArgs);

        Bundle afterArgs = new Bundle();
        afterArgs.putInt("data", flag);
        afterArgs.putString("type",type);
        AferFragment.setArguments(afterArgs);

        list_title = new ArrayList<>();
        list_title.add("出车前");
        list_title.add("行车中");
        list_title.add("收车后");


        // MODE_FIXED fits all tabs into the strip's width with no scrolling.
        TabLayout2.setTabMode(TabLayout.MODE_FIXED); // 设置Tab模式
        TabLayout2.addTab(TabLayout2.newTab().setText(list_title.get(0)));  //添加tab选项卡
        TabLayout2.addTab(TabLayout2.newTab().setText(list_title.get(1)));
        TabLayout2.addTab(TabLayout2.newTab().setText(list_title.get(2)));

        adapter = new LearnCarAdapter(getSupportFragmentManager(),
                fragments, list_title);
        myviewpager.setAdapter(adapter);
        // With three pages a limit of 3 covers every other page from any position, so no fragment
        // is destroyed when the user switches tabs.
        myviewpager.setOffscreenPageLimit(3); //几个fragment用几个预加载
        // This comes after setAdapter so that the pager already has its pages when tabs and pager
        // are linked in both directions.
        TabLayout2.setupWithViewPager(myviewpager);
        // Margins are applied last so they reach the tab views that exist once tabs and pager are
        // linked.
        setIndicator(this, TabLayout2, TAB_MARGIN_DIP, TAB_MARGIN_DIP);
    }

    /**
     * 通过反射取得Tab容器，为每个Tab设置左右间距（单位dp）
     */
    public static void setIndicator(Context context, TabLayout tabs, int leftdip, int rightdip) {
        // TabLayout's private slidingTabIndicator field is looked up by name. If it is absent, the
        // exception is only printed, tabStrip stays null, and setAccessible then throws a
        // NullPointerException.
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
        // Converts dp to px by multiplying by density and truncating: 5 dp at density 2.75 is
        // 13.75, which becomes 13 px.
        int left = (int) (getDisplayMetrics(context).density * leftdip);
        int right = (int) (getDisplayMetrics(context).density * rightdip);
        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            // Width 0 with weight 1 gives each tab an equal share of the strip. The new params
            // replace the tab's earlier ones, and padding is zeroed so that only these margins set
            // the gap.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }

    /**
     * The context is cast to Activity, so any other kind of Context throws ClassCastException. The
     * metrics come from the default display of that activity's window.
     */
    public static DisplayMetrics getDisplayMetrics(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        Activity activity = (Activity) context;
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm;
    }


    /**
     * Unlike setIndicator's cast, this keeps the fraction and uses the resources' metrics: at
     * density 2.0, 5 dp gives 10.0.
     */
    public static float getPXfromDP(float dp, Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
    @Override
    protected void onDestroy() {

        // Empties the preference files named after the first two fragments, so their entries do
        // not carry over to the next opening; commit writes synchronously. No file named after the
        // third fragment is cleared here.
        SharedPreferences sp2 = getSharedPreferences("BeforeLogbookFragment", MODE_PRIVATE);
        SharedPreferences.Editor editor2 = sp2.edit();
        editor2.clear();
        editor2.commit();

        SharedPreferences sp = getSharedPreferences("MidlleLogbookFragment", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.clear();

        editor.commit();


        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_check_logbook;
    }

}

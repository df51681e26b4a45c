/*
 * Screen that shows three fragments in a swipeable pager under a fixed tab strip, with a row of
 * step images above them. initData reads orgId and ftId from the StaticData preferences and hands
 * them, with three zeroed marks, to every fragment. It then wires the pager and tabs and stretches
 * the tabs through reflection. Both the back-arrow image and the back button go through a
 * confirmation dialog before leaving. onDestroy wipes three preference files. The generated binder
 * fills the view fields, and they must be set before initData runs.
 */
package com.garsalix.anpeibao.activity.onetimethreecards.driver;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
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
import com.garsalix.anpeibao.activity.BaseAty;
import com.garsalix.anpeibao.activity.onetimethreecards.driver.fragment.AftDepartureFragment;
import com.garsalix.anpeibao.activity.onetimethreecards.driver.fragment.BefDepartureFragment;
import com.garsalix.anpeibao.activity.onetimethreecards.driver.fragment.MidDepartureFragment;
import com.garsalix.anpeibao.adapter.LearnCarAdapter;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.interfacepack.DialogListener;
import com.githang.statusbar.StatusBarCompat;
import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Field;
import java.util.ArrayList;

public class ThreecardsWorkActivity extends BaseAty {

    /**
     * Package-visible rather than private, so the generated binder in the same package can assign
     * it.
     */
    com.google.android.material.tabs.TabLayout TabLayout2;
    ViewPager myviewpager;

    private ArrayList<Fragment> fragments;
    private ArrayList<String> list_title;

    private LearnCarAdapter adapter;
    private String orgId;
    private int ftId;
    ImageView img_carback;
    ImageView img_carbefore;
    ImageView carline;
    ImageView img_carmiddle;
    ImageView carline1;
    ImageView img_carafter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_threecards_work;
    }

    @Override
    public void requestData() {

    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(ThreecardsWorkActivity.this, Color.parseColor("#1F80C4"));
        SharedPreferences sharedPreferences = getSharedPreferences("StaticData", Context.MODE_PRIVATE);

        // When the keys were never stored, the defaults are an empty string and 0, and those
        // values go on unchanged to the fragments.
        orgId = sharedPreferences.getString("orgId", "");
        ftId = sharedPreferences.getInt("ftId", 0);

        getIntent().getExtras();

        img_carbefore.setImageResource(R.mipmap.carbeforenormal);
        img_carmiddle.setImageResource(R.mipmap.carmiddlenormal);
        carline.setImageResource(R.mipmap.carlinenormal);
        img_carafter.setImageResource(R.mipmap.carafternormal);
        carline1.setImageResource(R.mipmap.carlinenormal);

        //初始化fragment
        fragments = new ArrayList<Fragment>();
        BefDepartureFragment fragment01 = new BefDepartureFragment();
        fragments.add(fragment01);
        MidDepartureFragment fragment02 = new MidDepartureFragment();
        fragments.add(fragment02);
        AftDepartureFragment fragment03 = new AftDepartureFragment();
        fragments.add(fragment03);

        // One Bundle instance is given to all three fragments, so they share the same arguments:
        // orgId, ftId and three marks that each start at 0.
        Bundle bundle = new Bundle();
        bundle.putInt("eTimeMark1", 0);
        bundle.putInt("eTimeMark2", 0);
        bundle.putInt("eTimeMark3", 0);
        bundle.putString("orgId", orgId);
        bundle.putInt("ftId", ftId);
        //将bundle设置到fragment
        fragment01.setArguments(bundle);
        fragment02.setArguments(bundle);
        fragment03.setArguments(bundle);

        list_title = new ArrayList<String>();
        list_title.add("");
        list_title.add("");
        list_title.add("");

//        里面散加tabLayout的tab ，并且设置下标标题
        TabLayout2.setTabMode(TabLayout.MODE_FIXED);
        TabLayout2.addTab(TabLayout2.newTab().setText(list_title.get(0)));
        TabLayout2.addTab(TabLayout2.newTab().setText(list_title.get(1)));
        TabLayout2.addTab(TabLayout2.newTab().setText(list_title.get(2)));

//      viewpager添加适配器
        adapter = new LearnCarAdapter(getSupportFragmentManager(), fragments, list_title);
        myviewpager.setAdapter(adapter);
        // With three pages, a limit of 3 covers both other pages from any position. From page 0,
        // for example, pages 1 and 2 are in range, so once created, all three fragments stay alive
        // while swiping.
        myviewpager.setOffscreenPageLimit(3);
        TabLayout2.setupWithViewPager(myviewpager);
        myviewpager.setCurrentItem(0);
        TabLayout2.getTabAt(0).select();
        // Runs after setupWithViewPager so that it resizes the tab views the strip holds at that
        // point.
        setIndicator(ThreecardsWorkActivity.this, TabLayout2, TAB_MARGIN_DIP, TAB_MARGIN_DIP);

        // The back-arrow image asks for confirmation before finishing. onFail does nothing, so
        // cancelling keeps the user on this screen.
        img_carback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HelpUtil.showTiShiDialog(ThreecardsWorkActivity.this, "是否放弃本次编辑", "放弃", "取消", new DialogListener() {
                    @Override
                    public void onSure() {
                        ThreecardsWorkActivity.this.finish();
                    }

                    @Override
                    public void onFail() {

                    }
                });
            }
        });
    }

    private static int TAB_MARGIN_DIP = 25;

    //调整tablayout的宽度
    public static void setIndicator(Context context, TabLayout tabs, int leftDip, int rightDip) {
        // Gives every tab equal width with fixed side margins. It reads TabLayout's private
        // slidingTabIndicator container by reflection, then clears each child's padding and sets
        // width 0 with weight 1 so the row splits evenly. Margins are dips times display density,
        // e.g. 25 dip at density 3.0 gives 75 px per side. getDeclaredField only searches the
        // runtime class itself, so tabs must be a plain TabLayout that declares that field, and
        // context must be an Activity.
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

        // The cast truncates: density 2.75 times 25 gives 68.75, which is stored as 68.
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
     * Fills a fresh DisplayMetrics from the default display of the activity's window. The cast
     * requires context to be an Activity, otherwise it throws ClassCastException.
     */
    public static DisplayMetrics getDisplayMetrics(Context context) {
        DisplayMetrics metric = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metric);
        return metric;
    }

    /**
     * 将dp转为px
     */
    public static float getPXfromDP(float dipValue, Context context) {
        // COMPLEX_UNIT_DIP multiplies by the resources' density without rounding, e.g. 10 dp at
        // density 2.0 returns 20.0.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dipValue, context.getResources().getDisplayMetrics());
    }

    /**
     * Clears every key in the VehTeeUrl, VehTeeUrl1 and VehTeeUrl2 preference files. commit writes
     * synchronously, so the files are already empty when this method returns.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        //每次退出activity移除数据
        SharedPreferences preferences = getSharedPreferences("VehTeeUrl", Context.MODE_PRIVATE);
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.clear();
            editor.commit();
        }

        SharedPreferences preferences1 = getSharedPreferences("VehTeeUrl1", Context.MODE_PRIVATE);
        if (preferences1 != null) {
            SharedPreferences.Editor editor = preferences1.edit();
            editor.clear();
            editor.commit();
        }

        SharedPreferences preferences2 = getSharedPreferences("VehTeeUrl2", Context.MODE_PRIVATE);
        if (preferences2 != null) {
            SharedPreferences.Editor editor = preferences2.edit();
            editor.clear();
            editor.commit();
        }
    }

    @Override
    public void onBackPressed() {
        // Shows the same confirmation as the back-arrow image. super.onBackPressed is never
        // called, so only choosing to give up in the dialog finishes the screen.
        HelpUtil.showTiShiDialog(ThreecardsWorkActivity.this, "是否放弃本次编辑", "放弃", "取消", new DialogListener() {
            @Override
            public void onSure() {
                ThreecardsWorkActivity.this.finish();
            }

            @Override
            public void onFail() {

            }
        });
    }
}

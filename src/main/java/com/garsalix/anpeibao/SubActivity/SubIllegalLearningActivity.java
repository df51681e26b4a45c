/*
 * Shows a two-tab learning screen for one record, identified by the uvtSn and qpSn ints from the
 * intent extras. initData reads the extras and picks the title. It builds two fragments that each
 * carry both ids, attaches them through LearnPagerAdapter to the ViewPager linked with the
 * TabLayout, and widens the tab margins by reflection. It then starts two requests: the
 * class-learning request handles its own callback, and the additional-course request comes back
 * through onSuccess with request code 1. Each non-empty result makes its own marker view visible.
 * initData relies on title, TabLayout1 and myviewpager already being bound.
 */
package com.garsalix.anpeibao.SubActivity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.android.frame.http.OkGoUtil;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.adapter.LearnPagerAdapter;
import com.garsalix.anpeibao.bean.AddittionCourseBean;
import com.garsalix.anpeibao.bean.ClassLearningBean;
import com.garsalix.anpeibao.config.AppInterfaceConfig;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.illegallearningfragment.AdditionalCoursesFragment;
import com.garsalix.anpeibao.illegallearningfragment.ClassLearningFragment;
import com.githang.statusbar.StatusBarCompat;
import com.google.android.material.tabs.TabLayout;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.GetRequest;

import java.lang.reflect.Field;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 违章学习界面
 */

public class SubIllegalLearningActivity extends TwoBaseAty {
    /**
     * Package-private so the ViewBinder in the same package can assign these views.
     */
    TabLayout TabLayout1;
    TextView title;
    View acSubIllegalView1;
    View acSubIllegalView2;
    ViewPager myviewpager;
    /**
     * Margin in dp that setIndicator puts on both the left and right of every tab.
     */
    private int TAB_MARGIN_DIP = 35;
    /**
     * Paging arguments for the additional-course request: first index 1, page size 100.
     */
    private int firstIndex = 1;
    private int pageSize = 100;
    private int uvtSn;
    private ArrayList<Fragment> fragments;
    private ArrayList<String> list_title;
    private LearnPagerAdapter adapter;
    private int qpSn;



    @Override
    public int getLayoutId() {
        return R.layout.activity_sub_illegal_learning;
    }

    @Override
    public void initData() {
        // 改变状态栏颜色
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        ImageView imgillgalback = (ImageView) findViewById(R.id.img_illegalback);
        imgillgalback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //获取传递过来的数据
        Bundle bundle = getIntent().getExtras();
        // Extras must be present; getInt yields 0 for a missing key.
        uvtSn = bundle.getInt("uvtSn");
        qpSn = bundle.getInt("qpSn");

        String jumpType = bundle.getString("jumpType");//跳转来源
        // jumpType must be non-null; any value other than "homeFgt" selects the credit-repair
        // title.
        if (jumpType.equals("homeFgt")) {//违章学习
            title.setText("违章学习");
        } else {//信用修复课程学习
            title.setText("信用修复课程学习");
        }

        fragments = new ArrayList<>();
        //实例化fragment
        ClassLearningFragment classLearningFragment = new ClassLearningFragment();
        fragments.add(classLearningFragment);
        AdditionalCoursesFragment additionalCoursesFragment = new AdditionalCoursesFragment();
        fragments.add(additionalCoursesFragment);
        //数据传递给fragment
        Bundle bundle2 = new Bundle();
        bundle2.putInt("uvtSn", uvtSn);
        bundle2.putInt("qpSn", qpSn);
        classLearningFragment.setArguments(bundle2);
        Bundle bundle3 = new Bundle();
        bundle3.putInt("uvtSn", uvtSn);
        bundle3.putInt("qpSn", qpSn);
        additionalCoursesFragment.setArguments(bundle3);

        list_title = new ArrayList<>();
        list_title.add("学习类别");
        list_title.add("附加课程");

        TabLayout1.setTabMode(TabLayout.MODE_FIXED);// 设置tab模式
        TabLayout1.addTab(TabLayout1.newTab().setText(list_title.get(0)));// 添加tab选项卡
        TabLayout1.addTab(TabLayout1.newTab().setText(list_title.get(1)));// 添加tab选项卡

        adapter = new LearnPagerAdapter(getSupportFragmentManager(), fragments, list_title);
        myviewpager.setAdapter(adapter);
        TabLayout1.setupWithViewPager(myviewpager);// This方法用来关联TabLayout和ViewPager
        // Runs after setupWithViewPager, so the margins apply to the tab views present at that
        // point.
        setIndicator(this, TabLayout1, TAB_MARGIN_DIP, TAB_MARGIN_DIP);
        // Both requests are sent on every initData call; their results only ever show views and
        // never hide them.
        getLearnClass();

        getAddClass();
    }
    /**
     * 重设Tab间隔
     *
     * @param activity  activity
     * @param tabs      tablayout
     * @param leftDip   左边间距
     * @param rightDip  右边间距
     */
    public void setIndicator(Context activity, TabLayout tabs, int leftDip, int rightDip) {
        Class<?> tabLayout = tabs.getClass();
        Field tabStrip = null;
        try {
            // Reads the private strip field from the runtime class of tabs; if the lookup fails,
            // the stack trace is printed and tabStrip stays null.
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

        // Converts dp to px by truncating density × dp, e.g. density 2.75 × 35 = 96.25, giving 96
        // px.
        int left = (int) (getDisplayMetrics(activity).density * leftDip);
        int right = (int) (getDisplayMetrics(activity).density * rightDip);
        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            // Padding is cleared so that the margins alone decide the spacing.
            child.setPadding(0, 0, 0, 0);
            // Width 0 with weight 1 makes the tabs split the strip equally after their margins.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }

    /**
     * 获取屏幕信息
     *
     * @param context 上下文
     * @return DisplayMetrics
     */
    public DisplayMetrics getDisplayMetrics(Context context) {
        // The context must be an Activity, or the cast below throws ClassCastException.
        DisplayMetrics metric = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metric);

        return metric;
    }

    /**
     * 把dp变成px
     */
    public float getPXfromDP(float dp, Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    @Override
    public void requestData() {

    }

    @Override
    public void onSuccess(String response, Call call, Response response1, int requestCode) {
        // Only requestCode 1, the code getAddClass passes, is handled here; other codes fall
        // through with just the super call.
        super.onSuccess(response, call, response1, requestCode);
        switch (requestCode) {
            case 1://附加课程数据
                AddittionCourseBean ittionCourseBean = JSON.parseObject(response, AddittionCourseBean.class);
                // getRows must be non-null; the marker view is shown only when at least one row
                // came back.
                int total = ittionCourseBean.getRows().size();
                if(total>0){//有数据时显示
                    acSubIllegalView2.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    private void getLearnClass(){
        OkGoUtil.getInstance();
        // The record id is appended as the final path segment; a missing extra makes it 0.
        GetRequest request = OkGoUtil.get(AppInterfaceConfig.BASE_URL +
                "course/userViolationTCourse/query/" + uvtSn);
        // Tagging with the activity associates the request with this screen.
        request.tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String response, Call call, Response response1) {
                        ClassLearningBean classLearningBean = JSON.parseObject(response, ClassLearningBean.class);
                        // Same rule as the additional courses: one or more rows reveals
                        // acSubIllegalView1.
                        int total = classLearningBean.getRows().size();
                        if(total>0){//有数据时显示
                            acSubIllegalView1.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                    }
                });

    }
    private void getAddClass(){
        // The trailing 1 matches case 1 in onSuccess, where the response is parsed as
        // AddittionCourseBean.
        new Login().getIllegalAdditionData(uvtSn,firstIndex,pageSize,this,1);
    }
}

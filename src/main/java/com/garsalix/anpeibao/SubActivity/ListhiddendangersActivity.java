/*
 * Shows hazard-check records as tabbed fragment pages, filtered by a date range and a hazard
 * level. initData fills two spinners, and each selection posts a MessageEvent on the default
 * EventBus: type 0 carries a start-date string and type 1 a level code. It reads orgId and
 * userType from the launch extras and gives every fragment one shared argument Bundle. It then
 * builds four pages, or five when userType is 1, and attaches them to a ViewPager linked to the
 * TabLayout. Finally, setIndicator uses reflection to give each tab equal width and fixed side
 * margins.
 */
package com.garsalix.anpeibao.SubActivity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.adapter.LearnCarAdapter;
import com.garsalix.anpeibao.fragment.HiddentroubleFragment;
import com.garsalix.anpeibao.fragment.IndustryInspectFragment;
import com.garsalix.anpeibao.fragment.LogdrivierbookFragment;
import com.garsalix.anpeibao.fragment.RoutineExaminationFragment;
import com.garsalix.anpeibao.fragment.SafetyExampleFragment;
import com.garsalix.anpeibao.utils.MessageEvent;
import com.githang.statusbar.StatusBarCompat;
import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;

/**
 * 隐患列表
 */

public class ListhiddendangersActivity extends TwoBaseAty {
    /**
     * Holds the start date, formatted as "yyyy年MM月dd日". It starts at seven days before now and is
     * recomputed on each date-spinner selection.
     */
    private String datetime;
    /**
     * Level code sent to the fragments: 0, 1 or 3 depending on the type spinner, and 0 before any
     * selection.
     */
    private int topMark;
    //设置间距
    private int TAB_MARGIN_DIP = 12;
    /**
     * These view fields are filled by ListhiddendangersActivity$$ViewBinder.bind and set to null
     * by its unbind.
     */
    TabLayout TabLayout2;
    ViewPager myviewpager;
    ImageView img_listback;
    Spinner acListhiddenSpYear;
    Spinner acListhiddenSpType;

    private LearnCarAdapter adapter;
    private ArrayList<String> list_title;
    private ArrayList<Fragment> fragments;

    /**
     * Read from the launch extras. The value 1 adds the fifth, industry-inspection page.
     */
    private int userType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_listhiddendangers;
    }

    @Override
    public void requestData() {

    }

    /**
     * Only the back image is bound to this method, and it closes the screen.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.img_list_back:
                this.finish();
                break;
        }
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));

        //默认时间为近七天
        Calendar cal = Calendar.getInstance();
        // Subtracting seven calendar days gives the same start as the date spinner's first option.
        cal.add(Calendar.DATE, -7);
        datetime = new SimpleDateFormat("yyyy年MM月dd日").format(cal.getTime());

        //时间选择
        String dateItems[] = {"最近一周","最近一月","最近一年","最近三年"};
        //绑定数据，并通过setDropDownViewResource渲染
        ArrayAdapter<String> dateAdapter = new ArrayAdapter<String>(this,R.layout.activity_simple_spinner_item_ts12,dateItems);
        dateAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        acListhiddenSpYear.setAdapter(dateAdapter);
        // Android normally also calls this for the initial position 0 once the spinner is laid
        // out, so a type-0 event for the last seven days goes out at startup too.
        acListhiddenSpYear.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Calendar cal = Calendar.getInstance();
                // Positions map to spans: 0 is seven days, 1 is one month, 2 is twelve months and
                // 3 is thirty-six months. Calendar.add clamps the day, so going back one month
                // from the 31st lands on the last day of the shorter month.
                switch (position) {
                    case 0:
                        cal.add(Calendar.DATE, -7);
                        datetime = new SimpleDateFormat("yyyy年MM月dd日").format(cal.getTime());
                        break;
                    case 1:
                        cal.add(cal.MONTH, -1);
                        datetime = new SimpleDateFormat("yyyy年MM月dd日").format(cal.getTime());
                        break;
                    case 2:
                        cal.add(cal.MONTH, -12);
                        datetime = new SimpleDateFormat("yyyy年MM月dd日").format(cal.getTime());
                        break;
                    case 3:
                        cal.add(cal.MONTH, -36);
                        datetime = new SimpleDateFormat("yyyy年MM月dd日").format(cal.getTime());
                        break;
                }
                // The new date travels only through EventBus as type 0. The fragments' argument
                // Bundle keeps its first value.
                EventBus.getDefault().post(new MessageEvent(0,datetime));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        //隐患类型选择
        String levelItems[] = {"全部隐患", "一般事故隐患", "重大事故隐患"};
        ArrayAdapter<String> levelAdapter = new ArrayAdapter<String>(this,R.layout.activity_simple_spinner_item_ts12,levelItems);
        levelAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        //设置适配器
        acListhiddenSpType.setAdapter(levelAdapter);
        acListhiddenSpType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Position 2 maps to code 3, not 2. Any other position leaves topMark unchanged.
                switch (position){
                    case 0:
                        topMark = 0;
                        break;
                    case 1:
                        topMark = 1;
                        break;
                    case 2:
                        topMark = 3;
                        break;
                }
                // The code is sent as a string, for example position 2 sends "3".
                EventBus.getDefault().post(new MessageEvent(1, topMark+""));


            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });




        // The activity must be started with extras holding "orgId" and "userType". Without them,
        // e.getString fails on null.
        Bundle e = getIntent().getExtras();
        String orgId = e.getString("orgId");
        userType = e.getInt("userType");

        fragments = new ArrayList<>();
        HiddentroubleFragment hiddentrouble = new HiddentroubleFragment();
        fragments.add(hiddentrouble);
        RoutineExaminationFragment routineExamination = new RoutineExaminationFragment();
        fragments.add(routineExamination);
        SafetyExampleFragment safetyExample = new SafetyExampleFragment();
        fragments.add(safetyExample);
        LogdrivierbookFragment logdrivier = new LogdrivierbookFragment();
        fragments.add(logdrivier);
        // This fragment is always created and given arguments, but it is only added to the pager
        // when userType is 1.
        IndustryInspectFragment industryInspect = new IndustryInspectFragment();


        //传值
        Bundle bundle = new Bundle();
        bundle.putString("orgId", orgId);
        bundle.putString("datetime", datetime);
        bundle.putInt("userType", userType);
        bundle.putString("topMark", topMark + "");
        hiddentrouble.setArguments(bundle);
        routineExamination.setArguments(bundle);
        safetyExample.setArguments(bundle);
        logdrivier.setArguments(bundle);
        industryInspect.setArguments(bundle);

        // Titles line up with fragments by index, giving four entries, or five when userType is 1.
        list_title = new ArrayList<>();
        list_title.add("日排查");
        list_title.add("车辆三检");
        list_title.add("安全例检");
        list_title.add("行车日志");
        if (userType == 1){
            list_title.add("行业检查");
            fragments.add(industryInspect);
        }

        // TabLayout.setupWithViewPager below rebuilds the tabs from the pager adapter, so these
        // manually added tabs are replaced.
        for (int i = 0; i <list_title.size() ; i++) {
            TabLayout2.addTab(TabLayout2.newTab().setText(list_title.get(i)));
        }

        adapter = new LearnCarAdapter(getSupportFragmentManager(), fragments, list_title);
        myviewpager.setAdapter(adapter);
        // A limit of 4 pages on each side keeps all five pages alive, so switching tabs does not
        // recreate them.
        myviewpager.setOffscreenPageLimit(4);
        TabLayout2.setupWithViewPager(myviewpager);

        // This must run after setupWithViewPager, because it walks the tab views that already
        // exist.
        setIndicator(this, TabLayout2, TAB_MARGIN_DIP, TAB_MARGIN_DIP);

    }

    /**
     * 设置tab的间距
     * @param context
     * @param tabs
     * @param leftDip
     * @param rightDip
     */
    public void setIndicator(Context context, TabLayout tabs, int leftDip, int rightDip) {
        // Looks up TabLayout's private "slidingTabIndicator" field, the container of the tab
        // views. getDeclaredField searches only the runtime class itself, so this depends on that
        // field existing under exactly that name.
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

        // Converts dp to pixels and truncates: density 3.0 × 12 gives 36 px, and 1.5 × 12 gives 18
        // px.
        int left = (int) (getDisplayMetrics(context).density * leftDip);
        int right = (int) (getDisplayMetrics(context).density * rightDip);

        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            // A width of 0 with weight 1 gives every tab an equal share of the strip. With five
            // tabs, each gets one fifth, minus its margins.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }


    /**
     * 获取屏幕
     * @param context
     * @return
     */
    public DisplayMetrics getDisplayMetrics(Context context) {
        // The cast means context must be an Activity. The metrics come from that window's default
        // display.
        DisplayMetrics metric = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metric);
        return metric;
    }

    /**
     * DP转换成PX
     *
     * @param context
     * @return
     */
    public float getPXfromDP(float size, Context context) {
        // applyDimension with COMPLEX_UNIT_DIP returns size × density, so 12 at density 2.0 gives
        // 24.0.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, size, context.getResources().getDisplayMetrics());
    }


}

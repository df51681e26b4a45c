/*
 * Builds a tabbed notice screen: a fixed first tab for notices, then one tab per news type fetched
 * from the server, each tab backed by a ViewPager page. requestData checks the unread status,
 * which shows or hides a badge frame, and requests the news types with code 1. onSuccess stores
 * those types, and initTablayout creates the pages and tabs, then setIndicator adjusts the tab
 * margins through reflection. initData adds a listener that styles tab text on selection. onResume
 * repeats the unread check and posts an EventBus event.
 */
package com.garsalix.anpeibao.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.adapter.LearnCarAdapter;
import com.garsalix.anpeibao.bean.CheckBean;
import com.garsalix.anpeibao.bean.LoginUserBean;
import com.garsalix.anpeibao.bean.NewstypesBean;
import com.garsalix.anpeibao.config.AppInterfaceConfig;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.subfragment.JournalismFragment;
import com.garsalix.anpeibao.subfragment.MechanismNoticeFragment;
import com.garsalix.anpeibao.utils.MessageEventOrgid;
import com.garsalix.anpeibao.utils.UserManger;
import com.google.android.material.tabs.TabLayout;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class NoticeFragment extends TwoBaseFgt {

    RelativeLayout rlMsgCountFrame;
    TabLayout TabLayout1;
    ViewPager myviewpager;

    private LearnCarAdapter adapter;
    private ArrayList<NewstypesBean.RowsBean> newsstypelist = new ArrayList<>();
    /**
     * Margin in dp applied on both sides of each tab; setIndicator converts it to pixels.
     */
    private int TAB_MARGIN_DIP = 10;

    @Override
    public void requestData() {
        LoginUserBean.DataBean userInfo = UserManger.getUserInfo().getData();
        if(userInfo==null) return;

        String userId = userInfo.getUserId();
        OkGo.get(AppInterfaceConfig.BASE_URL + "sys/notice/getUnViewStatus/" + userId)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s,Call call,Response response) {

                        CheckBean checkBean = JSON.parseObject(s, CheckBean.class);
                        Integer data = checkBean.getData();
                        // A count of 1 or more shows the unread badge and 0 hides it; a negative
                        // value leaves its visibility unchanged.
                        if (data >= 1) {
                            rlMsgCountFrame.setVisibility(View.VISIBLE);
                        } else if(data==0){
                            rlMsgCountFrame.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                    }
                });
        // The dialog shown here is dismissed in onSuccess when the code-1 reply arrives.
        showLoadingDialog("");
        new Login().getNewstypes(1, this, 1);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        // Code 1 is the news-type list; other codes go straight to the base handler.
        if (requestCode == 1) {
            dismissLoadingDialog();
            NewstypesBean newstypesBean = JSON.parseObject(result, NewstypesBean.class);
            List<NewstypesBean.RowsBean> newstypes = newstypesBean.getRows();
            // Clearing first keeps the list equal to the latest reply.
            newsstypelist.clear();
            newsstypelist.addAll(newstypes);
            initTablayout();
        }
        super.onSuccess(result, call, response, requestCode);
    }

    @Override
    public void initData() {
        // Selected tabs turn bold and unselected tabs normal, both at 18sp. The notice tab ("通知")
        // keeps the newgreen colour in either state, and every other tab keeps white_name, so only
        // the weight shows the selection.
        TabLayout1.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A tab gets the custom text layout the first time it is selected or unselected;
                // that layout must contain a TextView with id android.R.id.text1, or
                // view.findViewById returns null.
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.custom_tab_layout_text);
                }
                View view = tab.getCustomView();
                TextView text1 = view.findViewById(android.R.id.text1);
                text1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                text1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                String trim = text1.getText().toString().trim();
                if (trim.equals("通知")) {
                    text1.setTextColor(getActivity().getResources().getColor(R.color.newgreen));
                } else {
                    text1.setTextColor(getActivity().getResources().getColor(R.color.white_name));
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.custom_tab_layout_text);
                }
                View view = tab.getCustomView();
                TextView text1 = view.findViewById(android.R.id.text1);
                text1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                text1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                String trim = text1.getText().toString().trim();
                if (trim.equals("通知")) {
                    text1.setTextColor(getActivity().getResources().getColor(R.color.newgreen));
                } else {
                    text1.setTextColor(getActivity().getResources().getColor(R.color.white_name));
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * 初始化标题
     */
    private void initTablayout() {

        // Pages and titles are built in step, so index 0 is the notice page and index i+1 is the
        // JournalismFragment for news type i, which carries that type's ntId.
        ArrayList<Fragment> fragmentsList = new ArrayList<Fragment>();
        fragmentsList.add(new MechanismNoticeFragment());
        final ArrayList<String> titles = new ArrayList<String>();
        titles.add("通知");
        // setupWithViewPager later repopulates the strip from the adapter's page titles, so the
        // tabs added here are replaced by tabs with the same text.
        TabLayout1.addTab(TabLayout1.newTab().setText(titles.get(0)));
        for (int i = 0; i < newsstypelist.size(); i++) {
            JournalismFragment journalismFragment = new JournalismFragment();
            fragmentsList.add(journalismFragment);
            Bundle bundle = new Bundle();
            bundle.putInt("ntId", newsstypelist.get(i).getNtId());
            journalismFragment.setArguments(bundle);
            titles.add(newsstypelist.get(i).getNtName());
            TabLayout1.addTab(TabLayout1.newTab().setText(titles.get(i + 1)));
        }

        adapter = new LearnCarAdapter(getChildFragmentManager(), fragmentsList, titles);
        // Keeps one page on each side of the current page alive.
        myviewpager.setOffscreenPageLimit(1);
        myviewpager.setAdapter(adapter);
        TabLayout1.setupWithViewPager(myviewpager);//将ViewPager和TabLayout绑定
        // Runs after the pager setup, because setIndicator resizes the tab views currently in the
        // strip.
        setIndicator(getActivity(), TabLayout1, TAB_MARGIN_DIP, TAB_MARGIN_DIP);
    }

    /**
     * 利用反射修改指示线
     */
    public void setIndicator(Context context, TabLayout tabs, int left, int right) {
        // Reads TabLayout's private slidingTabIndicator field, the container of the tab views, so
        // this depends on that field name in the Material library.
        Class<?> tabLayout = tabs.getClass();
        Field tabStrip = null;
        try {
            tabStrip = tabLayout.getDeclaredField("slidingTabIndicator");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        tabStrip.setAccessible(true);
        LinearLayout ll_tab = null;
        try {
            ll_tab = (LinearLayout) tabStrip.get(tabs);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        // Example: 10 dp at density 2.75 gives (int) 27.5 = 27 px per side.
        int left_px = (int) (left * getDisplayMetrics(context).density);
        int right_px = (int) (right * getDisplayMetrics(context).density);
        for (int i = 0; i < ll_tab.getChildCount(); i++) {
            View child = ll_tab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            // Width 0 with weight 1 makes the tabs share the strip width equally inside their
            // margins; the padding is cleared first.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0,
                    LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left_px;
            params.rightMargin = right_px;
            child.setLayoutParams(params);
            child.invalidate();

        }
    }

    /**
     * Reads the default display's metrics through the host window; context must be an Activity, or
     * the cast throws.
     */
    public DisplayMetrics getDisplayMetrics(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager manager = ((Activity) context).getWindowManager();
        manager.getDefaultDisplay().getMetrics(dm);
        return dm;
    }

    /**
     * Converts dp to pixels with the resource metrics; for example, 10 dp at density 2 gives 20.0.
     */
    public float getPXfromDP(float dp, Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, dm);
    }


    @Override
    public void onResume() {
        // Without user data only the base onResume runs, skipping the unread check and the event.
        LoginUserBean.DataBean userInfo = UserManger.getUserInfo().getData();
        if(userInfo==null) {
            super.onResume();
            return;
        }
        String userId = userInfo.getUserId();
        OkGo.get(AppInterfaceConfig.BASE_URL + "sys/notice/getUnViewStatus/" + userId)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s,  Call call, Response response) {
                        CheckBean checkBean = JSON.parseObject(s, CheckBean.class);
                        Integer data = checkBean.getData();
                        if (data >= 1) {
                            rlMsgCountFrame.setVisibility(View.VISIBLE);
                        } else if(data==0){
                            rlMsgCountFrame.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                    }
                });
        // Posts a MessageEventOrgid built with 1 to any registered subscribers on every resume
        // that has user data.
        EventBus.getDefault().post(new MessageEventOrgid(1));
        super.onResume();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_notice;
    }

    @Override
    public void onUserVisible() {
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }
    }
}

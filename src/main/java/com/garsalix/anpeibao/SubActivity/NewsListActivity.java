/*
 * Shows news categories as tabs over a ViewPager, with one JournalismFragment per category.
 * requestData sends the category request only when the stored user info has data. onSuccess turns
 * the id 1 reply into newsstypelist and calls initTablayout, which builds the fragments and titles
 * side by side, attaches the adapter, links the tabs to the pager and then uses reflection to
 * widen each tab. The bound view fields must already be set when the reply arrives, because
 * initTablayout uses them directly.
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

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.adapter.LearnCarAdapter;
import com.garsalix.anpeibao.bean.LoginUserBean;
import com.garsalix.anpeibao.bean.NewstypesBean;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.subfragment.JournalismFragment;
import com.garsalix.anpeibao.utils.UserManger;
import com.githang.statusbar.StatusBarCompat;
import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class NewsListActivity extends TwoBaseAty {
    TabLayout TabLayout2;
    ViewPager myviewpager;
    ImageView img_log_back;
    private ArrayList<Fragment> fragments;
    private ArrayList<String> list_title;
    private LearnCarAdapter adapter;
    /**
     * Created at declaration so the first reply can clear and fill it; its size decides how many
     * tabs and pages are built.
     */
    private ArrayList<NewstypesBean.RowsBean> newsstypelist = new ArrayList<>();

    @Override
    public void onClick(View view) {
        // Only the back image's id is handled, and other ids fall through doing nothing.
        switch (view.getId()) {
            case R.id.img_log_back:
                finish();
                break;
        }
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
    }

    @Override
    public void onSuccess(String json, Call call, Response response, int id) {
        super.onSuccess(json, call, response, id);
        switch (id) {
            case 1:
                // Closes the dialog opened by showLoadingDialog in requestData.
                dismissLoadingDialog();
                NewstypesBean newstypesBean = JSON.parseObject(json, NewstypesBean.class);
                List<NewstypesBean.RowsBean> newsTypeRows = newstypesBean.getRows();
                // Clearing before addAll makes a repeated reply replace the categories rather than
                // append to them.
                newsstypelist.clear();
                newsstypelist.addAll(newsTypeRows);
                initTablayout();
                break;

        }
    }

    private void initTablayout() {
        fragments = new ArrayList<>();
        list_title = new ArrayList<>();
        // The same index i keeps fragments, list_title and the tabs in one order, and each
        // fragment gets its category's ntId under the key "ntId".
        for (int i = 0; i < newsstypelist.size(); i++) {
            JournalismFragment casefragment = new JournalismFragment();
            fragments.add(casefragment);
            Bundle bundle = new Bundle();
            bundle.putInt("ntId", newsstypelist.get(i).getNtId());
            casefragment.setArguments(bundle);
            list_title.add(newsstypelist.get(i).getNtName());
            TabLayout2.setTabMode(TabLayout.MODE_FIXED);
            TabLayout2.addTab(TabLayout2.newTab().setText(list_title.get(i)));

        }
        adapter = new LearnCarAdapter(getSupportFragmentManager(), fragments, list_title);
        myviewpager.setAdapter(adapter);
            // A limit equal to the category count keeps every page's fragment alive once created;
            // for example, 4 categories give a limit of 4.
            myviewpager.setOffscreenPageLimit(newsstypelist.size());
        // setupWithViewPager fills the tabs again from the adapter, so the strip follows the
        // adapter's page titles.
        TabLayout2.setupWithViewPager(myviewpager);
        // This must come after the tabs exist, because setIndicator resizes only the children the
        // strip holds at call time.
        setIndicator(this, TabLayout2, TAB_MARGIN_DIP, TAB_MARGIN_DIP);


    }


    /**
     * Margin in dp, used for both the left and right side of every tab.
     */
    private static int TAB_MARGIN_DIP = 5;

    // Reaches into TabLayout's private tab strip to give every tab equal width and side margins
    public static void setIndicator(Context ctx, TabLayout tabs, int leftDip, int rightDip) {
        // getDeclaredField searches only the runtime class of tabs, not its superclasses.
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

        // Converts dp to px by density and truncates; for example, density 1.5 × 5 = 7.5 becomes 7
        // px, and density 3 × 5 gives 15 px.
        int left = (int) (getDisplayMetrics(ctx).density * leftDip);
        int right = (int) (getDisplayMetrics(ctx).density * rightDip);

        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            // Padding is removed so that only the weight and margins decide each tab's space.
            child.setPadding(0, 0, 0, 0);
            // Width 0 with weight 1 splits the strip's width evenly, so three tabs each get a
            // third of what remains after margins.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }

    /**
     * The context is cast to Activity, so callers must pass an Activity; it reads the metrics of
     * the default display.
     */
    public static DisplayMetrics getDisplayMetrics(Context context) {
        DisplayMetrics metric = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metric);
        return metric;
    }

    /**
     * Unlike setIndicator, this uses the resources' metrics and does not round; for example, 5 dp
     * at density 2 gives 10.0.
     */
    public static float getPXfromDP(
            float dp, Context context) {
        return TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        dp, context.getResources()
                                .getDisplayMetrics());
    }

    @Override
    public int getLayoutId() {
        return R.layout.ac_news_list;
    }

    @Override
    public void requestData() {
        LoginUserBean.DataBean userInfo = UserManger.getUserInfo().getData();
        // With no user data it returns before the dialog is shown, so no request is made.
        if (null == userInfo) return;
        String userId = userInfo.getUserId();
        showLoadingDialog("");
        // The reply is handled in onSuccess's id 1 branch.
        new Login().getNewstypes(1, this, 1);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}

/*
 * Builds a tabbed screen whose pages are chosen by integer flags passed in the launching intent.
 * initData reads the extras and creates five fragments that share one argument bundle. For each
 * enabled flag it appends a title, a fragment and a visible indicator view, always in matching
 * order. It then links the ViewPager and TabLayout, and a tab listener highlights the indicator
 * whose title matches the selected tab. onNewIntent later switches pages by title, and
 * setIndicator reaches into TabLayout's private tab strip by reflection to give every tab an equal
 * width and side margins.
 */
package com.garsalix.anpeibao.thematic.learning;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.garsalix.anpeibao.fragment.QuestionnaireFrg;
import com.google.android.material.tabs.TabLayout;
import com.squareup.picasso.Picasso;

import java.lang.reflect.Field;
import java.util.ArrayList;

public class ThematiclearningActivity extends TwoBaseAty {

    /**
     * These view fields are assigned by the generated view binder and set back to null on unbind.
     */
    TabLayout TabLayout2;
    ViewPager myviewpager;
    LinearLayout img_back;
    ImageView img_thematicle;

    /*** Fragment集合 */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /*** 顶部标题集合 */
    private ArrayList<String> list_title = new ArrayList<>();
    /*** 适配器 */
    private LearnCarAdapter adapter;
    LinearLayout le_thematic1;
    /**
     * These are five indicator views, one per possible page, in the fixed order 学习, 考试, 模拟, 题库,
     * 调查. initData hides those whose page is disabled, and the tab listener gives the selected one
     * the pressed background.
     */
    TextView tv_thembgm4;
    TextView tv_thembgm5;
    TextView tv_thembgm6;
    TextView tv_thembgm7;
    TextView tv_thembgm8;

    @Override
    public void requestData() {

    }

    @Override
    public void onClick(View v) {

        // Only the back view is handled here; clicks from any other id fall through with no
        // effect.
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
        }

    }

    @Override
    public void initData() {

        // On API 21 and above, content is laid out behind a transparent status bar; lower versions
        // keep the default window.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        // getInt returns 0 for a missing key, so an absent menu flag simply disables its page.
        Bundle extras = getIntent().getExtras();
        String orgId = extras.getString("orgId");
        String orgName = extras.getString("orgName");
        String iconUrl = extras.getString("iconUrl");
        int stId = extras.getInt("stId");
        String rolename = extras.getString("rolename");
        String adId = extras.getString("adId");
        int position = extras.getInt("position");
        int ihveMark = extras.getInt("ihveMark");
        int tmenuMark = extras.getInt("tmenuMark");
        int qmenuMark = extras.getInt("qmenuMark");
        int peMenuMark = extras.getInt("peMenuMark");
        int emenuMark = extras.getInt("emenuMark");
        int seqTMark = extras.getInt("seqTMark");
        int reapplyMark = extras.getInt("reapplyMark");
        int qnSn = extras.getInt("qnSn");

        // The header image is loaded only for a non-empty URL, with a placeholder shown while it
        // loads.
        if (!TextUtils.isEmpty(iconUrl)) {
            Picasso.with(this).load(Uri.parse(iconUrl)).placeholder(R.mipmap.no_data2).into(img_thematicle);
        }
        // One bundle instance is passed to all five fragments, so they all receive the same keys;
        // the menu flags themselves are not forwarded.
        Bundle bundle = new Bundle();
        bundle.putInt("stId", stId);
        bundle.putString("orgId", orgId);
        bundle.putString("rolename", rolename);
        bundle.putString("adId", adId);
        bundle.putInt("position", position);
        bundle.putInt("seqTMark", seqTMark);
        bundle.putInt("reapplyMark", reapplyMark);
        bundle.putString("orgName", orgName);
        bundle.putInt("ihveMark", ihveMark);
        bundle.putInt("qnSn", qnSn);
        LearnthematiclearningFragment learnthematiclearningFragment = new LearnthematiclearningFragment();
        ExaminationthematiclearningFragment examination = new ExaminationthematiclearningFragment();
        TestthematiclearningFragment testFragment = new TestthematiclearningFragment();
        ExercisesthematiclearingFragment exercisesFragment = new ExercisesthematiclearingFragment();
        QuestionnaireFrg questionnaireFrg = new QuestionnaireFrg();

        learnthematiclearningFragment.setArguments(bundle);
        examination.setArguments(bundle);
        testFragment.setArguments(bundle);
        exercisesFragment.setArguments(bundle);
        questionnaireFrg.setArguments(bundle);


        // The array index matches the page order below: 0 学习, 1 考试, 2 模拟, 3 题库, 4 调查.
        TextView[] textViews = new TextView[]{tv_thembgm4, tv_thembgm5, tv_thembgm6, tv_thembgm7, tv_thembgm8};

        for (int i = 0; i < textViews.length; i++) {
            textViews[i].setVisibility(View.GONE);
        }

        // Each branch appends to list_title and fragments together, so index i in both lists is
        // the same page. For example, tmenuMark=1, emenuMark=0, peMenuMark=0, qmenuMark=1 and
        // qnSn=0 give 学习 at 0 and 题库 at 1, with indicators 0 and 3 visible.
        list_title = new ArrayList<>();
        if (tmenuMark == 1) {
            list_title.add("学习");
            fragments.add(learnthematiclearningFragment);
            textViews[0].setVisibility(View.VISIBLE);
        }
        if (emenuMark == 1) {
            list_title.add("考试");
            fragments.add(examination);
            textViews[1].setVisibility(View.VISIBLE);
        }
        if (peMenuMark == 1) {
            list_title.add("模拟");
            fragments.add(testFragment);
            textViews[2].setVisibility(View.VISIBLE);

        }
        if (qmenuMark == 1) {
            list_title.add("题库");
            fragments.add(exercisesFragment);
            textViews[3].setVisibility(View.VISIBLE);

        }
        // The survey page is enabled by any nonzero qnSn, while the other pages need a flag of
        // exactly 1. So qnSn=2 shows it, but tmenuMark=2 does not show 学习.
        if (qnSn != 0) {
            list_title.add("调查");
            fragments.add(questionnaireFrg);
            textViews[4].setVisibility(View.VISIBLE);

        }

        // Fixed mode spreads the tabs across the full width instead of letting them scroll.
        TabLayout2.setTabMode(TabLayout.MODE_FIXED);

        for (int i = 0; i < list_title.size(); i++) {
            TabLayout2.addTab(TabLayout2.newTab().setText(list_title.get(i)));
        }
        // The adapter receives the two parallel lists, so their order decides the page order.
        adapter = new LearnCarAdapter(getSupportFragmentManager(), fragments, list_title);
        myviewpager.setAdapter(adapter);
        // Setting the limit to the page count keeps every page alive. With 3 pages the limit is 3,
        // so switching tabs never destroys a fragment.
        myviewpager.setOffscreenPageLimit(list_title.size());
        TabLayout2.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The custom view is created on first use. Its layout must hold a TextView with id
                // android.R.id.text1, which TabLayout fills with the tab's text.
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.custom_tab_layout_text);
                }

                View tabView = tab.getCustomView();
                TextView tabTextView = (TextView) tabView.findViewById(android.R.id.text1);
                tabTextView.setTextColor(TabLayout2.getTabTextColors());
                tabTextView.setTypeface(Typeface.DEFAULT_BOLD);

                // The indicator is chosen by the tab's visible text, not its position, so these
                // strings must match the titles added above exactly. Text that matches none of
                // them leaves all backgrounds unchanged.
                if (tabTextView.getText().toString().trim().equals("学习")) {
                    tv_thembgm4.setBackgroundResource(R.drawable.tab_thempress);
                    tv_thembgm5.setBackgroundResource(R.drawable.tab_themnormal);
                    tv_thembgm6.setBackgroundResource(R.drawable.tab_themnormal);
                    tv_thembgm7.setBackgroundResource(R.drawable.tab_themnormal);
                    tv_thembgm8.setBackgroundResource(R.drawable.tab_themnormal);
                } else if (tabTextView.getText().toString().trim().equals("考试")) {
                    tv_thembgm4.setBackgroundResource(R.drawable.tab_themnormal);
                    tv_thembgm5.setBackgroundResource(R.drawable.tab_thempress);
                    tv_thembgm6.setBackgroundResource(R.drawable.tab_themnormal);
                    tv_thembgm7.setBackgroundResource(R.drawable.tab_themnormal);
                    tv_thembgm8.setBackgroundResource(R.drawable.tab_themnormal);
                } else if (tabTextView.getText().toString().trim().equals("模拟")) {
                    tv_thembgm4.setBackgroundResource(R.drawable.tab_themnormal);
                    tv_thembgm5.setBackgroundResource(R.drawable.tab_themnormal);
                    tv_thembgm6.setBackgroundResource(R.drawable.tab_thempress);
                    tv_thembgm7.setBackgroundResource(R.drawable.tab_themnormal);
                    tv_thembgm8.setBackgroundResource(R.drawable.tab_themnormal);
                } else if (tabTextView.getText().toString().trim().equals("题库")) {
                    tv_thembgm4.setBackgroundResource(R.drawable.tab_themnormal);
                    tv_thembgm5.setBackgroundResource(R.drawable.tab_themnormal);
                    tv_thembgm6.setBackgroundResource(R.drawable.tab_themnormal);
                    tv_thembgm7.setBackgroundResource(R.drawable.tab_thempress);
                    tv_thembgm8.setBackgroundResource(R.drawable.tab_themnormal);
                } else if (tabTextView.getText().toString().trim().equals("调查")) {
                    tv_thembgm4.setBackgroundResource(R.drawable.tab_themnormal);
                    tv_thembgm5.setBackgroundResource(R.drawable.tab_themnormal);
                    tv_thembgm6.setBackgroundResource(R.drawable.tab_themnormal);
                    tv_thembgm7.setBackgroundResource(R.drawable.tab_themnormal);
                    tv_thembgm8.setBackgroundResource(R.drawable.tab_thempress);
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Unselecting only restores the normal typeface. The color stays bound to the
                // TabLayout's text color list set on selection.
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.custom_tab_layout_text);
                }
                View view = tab.getCustomView();
                TextView tabTextView = (TextView) view.findViewById(android.R.id.text1);
                tabTextView.setTypeface(Typeface.DEFAULT);

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Linking the two makes a swipe select the matching tab and a tab tap change the page.
        TabLayout2.setupWithViewPager(myviewpager);
        // The side margin shrinks by 10 dip for each extra tab: 1 tab gives 60 dip, 3 tabs give
        // 40, and 5 tabs give 20 on each side.
        setIndicator(this, TabLayout2, 60 - (list_title.size() - 1) * 10, 60 - (list_title.size() - 1) * 10);

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // flagName is compared with each title, and the last match wins. With no match, or a null
        // flagName, jump stays 0 and the first page is shown.
        String flagName = intent.getStringExtra("flagName");
        int jump = 0;
        for (int i = 0; i < list_title.size(); i++) {
            if (list_title.get(i).equals(flagName)) {
                jump = i;
            }
        }
        myviewpager.setCurrentItem(jump);
    }

    /**
     * Reads TabLayout's private slidingTabIndicator field, whose children are the tab views, and
     * prints any reflection exception. Each tab then gets zero padding, width 0 with weight 1 so
     * all tabs share the width equally, and the requested left and right margins converted to
     * pixels.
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

        // The dip value is scaled by screen density and truncated: 20 dip at density 2.75 gives 55
        // px.
        int left = (int) (getDisplayMetrics(context).density * leftDip);
        int right = (int) (getDisplayMetrics(context).density * rightDip);

        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }

    /**
     * Casts the context to Activity, so the caller must pass an Activity; fills the metrics from
     * the window's default display.
     */
    public static DisplayMetrics getDisplayMetrics(Context context) {
        DisplayMetrics metric = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metric);
        return metric;
    }

    /**
     * Converts with the resources' density: 10 dip at density 3.0 returns 30.0 px.
     */
    public static float getPXfromDP(float dip, Context context) {
        Resources r = context.getResources();
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, r.getDisplayMetrics());
    }

    /**
     * This layout must contain every id the view binder looks up.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_thematiclearning;
    }


}

package com.garsalix.anpeibao.SubActivity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.adapter.LearnCarAdapter;
import com.garsalix.anpeibao.fragment.freightroute.GoodsTypeFgt;
import com.garsalix.anpeibao.fragment.freightroute.LineTypeFgt;
import com.githang.statusbar.StatusBarCompat;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Freight route choice before a check: the goods picker (goods, line, environment) and the line picker (line, goods, environment), each with the user's recent lines. ThreeInspectChooseCarActivity and DailyChooseCarActivity open it for the dangerous-goods freight types (ftId 100002, 100003).
 * Both pages get the caller's extras (ftId, orgId, examType, dateStr) as their arguments; a page
 * that picks a line opens DoublePrevControlEmployeeActivity and finishes this screen.
 */
public class FreightRouteActivity extends TwoBaseAty {
    TabLayout tabLayout;
    ViewPager viewPager;

    @Override
    public int getLayoutId() {
        return R.layout.activity_freight_route;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        ((TextView) findViewById(R.id.textView)).setText("选择运输线路");
        findViewById(R.id.img_back2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tabLayout = findViewById(R.id.ac_freightRoute_tab);
        viewPager = findViewById(R.id.ac_freightRoute_vp);
        Bundle extras = getIntent().getExtras();
        List<Fragment> fragments = new ArrayList<>();
        GoodsTypeFgt first = new GoodsTypeFgt();
        first.setArguments(new Bundle(extras));
        fragments.add(first);
        LineTypeFgt second = new LineTypeFgt();
        second.setArguments(new Bundle(extras));
        fragments.add(second);
        List<String> titles = new ArrayList<>();
        titles.add("按货物");
        titles.add("按线路");
        viewPager.setAdapter(new LearnCarAdapter(getSupportFragmentManager(), fragments, titles));
        viewPager.setOffscreenPageLimit(2);
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void requestData() {
    }
}

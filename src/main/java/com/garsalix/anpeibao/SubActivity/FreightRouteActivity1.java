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
import com.garsalix.anpeibao.fragment.freightroute.LineTypeFgt1;
import com.garsalix.anpeibao.fragment.freightroute.NormalLineFgt;
import com.githang.statusbar.StatusBarCompat;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Freight route choice before a check: the line picker (line, environment) and the user's recent lines. ThreeInspectChooseCarActivity and DailyChooseCarActivity open it for the other freight types.
 * Both pages get the caller's extras (ftId, orgId, examType, dateStr) as their arguments; a page
 * that picks a line opens DoublePrevControlEmployeeActivity and finishes this screen.
 */
public class FreightRouteActivity1 extends TwoBaseAty {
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
        LineTypeFgt1 first = new LineTypeFgt1();
        first.setArguments(new Bundle(extras));
        fragments.add(first);
        NormalLineFgt second = new NormalLineFgt();
        second.setArguments(new Bundle(extras));
        fragments.add(second);
        List<String> titles = new ArrayList<>();
        titles.add("选择线路");
        titles.add("常用线路");
        viewPager.setAdapter(new LearnCarAdapter(getSupportFragmentManager(), fragments, titles));
        viewPager.setOffscreenPageLimit(2);
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void requestData() {
    }
}

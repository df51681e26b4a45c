/*
 * Menu screen for epidemic control that only tints the status bar. Through onViewClicked it either
 * closes itself or opens the escalation list or the registration list, with no data request of its
 * own.
 */
package com.garsalix.anpeibao.SubActivity;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.githang.statusbar.StatusBarCompat;

/**
 * 疫情管控
 */

public class EpidemicControlActivity extends TwoBaseAty{
    ImageView imgBack2;
    TextView textView;
    TextView acEpidemicControlTvEscalation;
    TextView acEpidemicControlTvRegister;

    @Override
    public int getLayoutId() {
        return R.layout.activity_epidemic_control;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
    }

    /**
     * Left empty because this screen loads nothing.
     */
    @Override
    public void requestData() {

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back2:
                finish();
                break;
            case R.id.ac_epidemicControl_tv_escalation:
                // Passing null sends no extras to either list screen.
                startActivity(EpEscalationListActivity.class, null);
                break;
            case R.id.ac_epidemicControl_tv_register:
                startActivity(EpRegisterListActivity.class, null);
                break;
        }
    }
}

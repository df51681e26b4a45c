package com.garsalix.anpeibao.SubActivity;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.githang.statusbar.StatusBarCompat;

/**
 * 隐私政策页。
 * Opened with no extras from the privacy dialog on the main screen, from settings and from the
 * about page. It shows the statement text kept in the app's resources, so it reads the same with
 * or without a network; closing it returns to the dialog, which stays open until the user answers.
 */
public class SecretActivity extends TwoBaseAty {

    @Override
    public int getLayoutId() {
        return R.layout.activity_secret;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        ((TextView) findViewById(R.id.screens_title_text)).setText(R.string.screens_secret_title);
        ((TextView) findViewById(R.id.ac_secret_tv_content)).setText(R.string.screens_secret_content);
        findViewById(R.id.screens_title_back).setOnClickListener(this);
    }

    @Override
    public void requestData() {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.screens_title_back) {
            finish();
        }
    }
}

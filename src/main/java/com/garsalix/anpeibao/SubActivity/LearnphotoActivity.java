/*
 * Shows the photos recorded for one violation training. requestData reads the record number from
 * the "sn" extra and fetches its photo list directly with OkGo, tagged with this activity. The
 * callback parses the list into LearnphotoBean rows. For each photo it adds a time caption
 * followed by an image that Glide loads into a vertical container. A null or empty list shows the
 * empty text instead.
 */
package com.garsalix.anpeibao.SubActivity;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.android.frame.http.OkGoUtil;
import com.bumptech.glide.Glide;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.bean.LearnphotoBean;
import com.garsalix.anpeibao.config.AppInterfaceConfig;
import com.githang.statusbar.StatusBarCompat;
import com.lzy.okgo.callback.StringCallback;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * The photos taken while learning one violation training (extra sn), each with its time.
 */
public class LearnphotoActivity extends TwoBaseAty {

    @Override
    public int getLayoutId() {
        return R.layout.activity_learnphoto;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        findViewById(R.id.img_illegalback).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_illegalback) {
            finish();
        }
    }

    @Override
    public void requestData() {
        // The caller must pass "sn". If the key is absent, getInt yields 0 and photos for record 0
        // are requested.
        int sn = getIntent().getExtras().getInt("sn");
        OkGoUtil.getInstance().get(AppInterfaceConfig.BASE_URL + "course/userVtcPhoto/findByUvtSn/" + sn).tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        List<LearnphotoBean.RowsBean> rows = JSON.parseObject(s, LearnphotoBean.class).getRows();
                        LinearLayout photos = (LinearLayout) findViewById(R.id.ac_learnphoto_ll_photos);
                        // The container is cleared first, so a repeated reply replaces the photos
                        // instead of appending a second copy.
                        photos.removeAllViews();
                        // A null list and an empty list are treated alike.
                        boolean none = rows == null || rows.isEmpty();
                        findViewById(R.id.ac_learnphoto_tv_empty).setVisibility(none ? View.VISIBLE : View.GONE);
                        if (none) {
                            return;
                        }
                        for (LearnphotoBean.RowsBean row : rows) {
                            TextView time = new TextView(LearnphotoActivity.this);
                            time.setText("拍摄时间：" + row.getSnapTime());
                            photos.addView(time);
                            ImageView image = new ImageView(LearnphotoActivity.this);
                            // Each image fills the width in a band 400 high. Layout params take
                            // raw pixels, not dp, so the band's look differs between screen
                            // densities.
                            image.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 400));
                            Glide.with(LearnphotoActivity.this).load(row.getUrl()).into(image);
                            photos.addView(image);
                        }
                    }
                });
    }
}

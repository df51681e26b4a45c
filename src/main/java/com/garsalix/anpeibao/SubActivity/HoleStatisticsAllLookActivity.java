/*
 * Fetches the full loophole ranking and shows it as one list. initData finds the list and the
 * empty-state label; requestData turns the launching extras into a single getStatLoopholeWarning
 * request; onSuccess fills the list from its rows.
 */
package com.garsalix.anpeibao.SubActivity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.adapter.WarnDangerApt;
import com.garsalix.anpeibao.bean.WarningDangerBean;
import com.garsalix.anpeibao.http.Login;
import com.githang.statusbar.StatusBarCompat;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * The whole loophole alarm ranking of HoleStatisticsActivity: every organisation of the district
 * "adId" (business type "ftId", organisation "orgId" when given) for the tab "tag" (1 firms,
 * 2 drivers, 3 vehicles), most loopholes first.
 */
public class HoleStatisticsAllLookActivity extends TwoBaseAty {

    private ListView listView;
    private TextView noData;

    @Override
    public int getLayoutId() {
        return R.layout.activity_hole_statistics_all_look;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        ((TextView) findViewById(R.id.title)).setText("隐患排行");
        findViewById(R.id.img_back).setOnClickListener(this);
        listView = (ListView) findViewById(R.id.lv_holeAllLook);
        noData = (TextView) findViewById(R.id.tv_holeAllLook_noData);
    }

    @Override
    public void requestData() {
        Bundle extras = getIntent().getExtras();
        // getInt yields 0 when the key is absent; below, 0 is sent as an empty string, so no
        // business-type filter applies.
        int ftId = extras.getInt("ftId");
        int tag = extras.getInt("tag");
        // Only 2 and 3 pass through; any other tag becomes 1. For example, a missing tag (0) or a
        // tag of 5 both request the firm ranking.
        int statType = tag == 2 || tag == 3 ? tag : 1;
        String orgId = extras.getString("orgId");
        showLoadingDialog("");
        // A missing orgId is sent as "" so the request never carries null; the reply arrives in
        // onSuccess on this activity.
        new Login().getStatLoopholeWarning(extras.getString("adId"), ftId == 0 ? "" : ftId + "",
                orgId == null ? "" : orgId, statType, 2, 0, "desc", 1, 10000, this, 1);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_back) {
            finish();
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        super.onSuccess(result, call, response, requestCode);
        // The dialog closes before parsing, so it doesn't stay up if the result can't be read.
        dismissLoadingDialog();
        List<WarningDangerBean.RowsBean> rows = JSON.parseObject(result, WarningDangerBean.class).getRows();
        // An empty row list shows the no-data label over an empty adapter rather than leaving the
        // list blank.
        noData.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
        listView.setAdapter(new WarnDangerApt(this, rows, R.layout.warndanger_item_layout));
    }
}

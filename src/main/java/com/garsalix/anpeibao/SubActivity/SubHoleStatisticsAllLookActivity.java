/*
 * Lists the loophole warnings and alarms of one organisation. initData titles the screen with the
 * "orgName" extra. requestData sends the "orgId" extra to Login.getOrgLoopholeWarning with request
 * code 1. onSuccess fills the list through a CommonAdapter and toggles the no-data text. Each item
 * shows its kind, its warning type, the loophole item and its count.
 */
package com.garsalix.anpeibao.SubActivity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.bean.WarningDangerBean;
import com.garsalix.anpeibao.http.Login;
import com.githang.statusbar.StatusBarCompat;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * The loophole warnings and alarms of one organisation ("orgId", its name "orgName"): each item
 * with its number of loopholes.
 */
public class SubHoleStatisticsAllLookActivity extends TwoBaseAty {

    private ListView listView;
    private TextView noData;

    @Override
    public int getLayoutId() {
        return R.layout.activity_hole_statistics_all_look;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        // The intent must carry extras. The title is the organisation name as passed.
        Bundle extras = getIntent().getExtras();
        ((TextView) findViewById(R.id.title)).setText(extras.getString("orgName"));
        findViewById(R.id.img_back).setOnClickListener(this);
        listView = (ListView) findViewById(R.id.lv_holeAllLook);
        noData = (TextView) findViewById(R.id.tv_holeAllLook_noData);
    }

    @Override
    public void requestData() {
        showLoadingDialog("");
        new Login().getOrgLoopholeWarning(getIntent().getExtras().getString("orgId"), this, 1);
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
        // The base handler runs first, then the loading dialog opened in requestData is closed.
        dismissLoadingDialog();
        List<WarningDangerBean.RowsBean> rows = JSON.parseObject(result, WarningDangerBean.class).getRows();
        // The no-data text is shown only when the reply has zero rows.
        noData.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
        listView.setAdapter(new CommonAdapter<WarningDangerBean.RowsBean>(this, rows, R.layout.warndanger_item_layout) {
            @Override
            public void convert(ViewHolder holder, WarningDangerBean.RowsBean item, int position) {
                // statType 2 is driver, 3 is vehicle, and any other value is company. warnType 1
                // is 预警 and any other value is 报警.
                String kind = item.getStatType() == 2 ? "驾驶员" : item.getStatType() == 3 ? "车辆" : "企业";
                // For example, statType 3, warnType 2 and item X give "车辆报警：X". liNo is prefixed
                // with "" so setText gets a string rather than an int, which it would treat as a
                // resource id.
                String type = item.getWarnType() == 1 ? "预警" : "报警";
                ((TextView) holder.getView(R.id.tv_warn)).setText(kind + type + "：" + item.getLoopholeItem());
                ((TextView) holder.getView(R.id.tv_warn1)).setText("" + item.getLiNo());
            }
        });
    }
}

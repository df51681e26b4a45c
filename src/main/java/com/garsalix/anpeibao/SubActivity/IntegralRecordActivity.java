/*
 * Lists the current user's point records as plain text lines. requestData asks the Login helper
 * for the records of the logged-in user id, tagged with POINT_RECORD_REQ. The reply comes back
 * through onSuccess, which turns each row into one line and either fills the list or shows the
 * hint. initData binds the list and hint views that onSuccess writes to.
 */
package com.garsalix.anpeibao.SubActivity;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.utils.UserManger;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 积分记录: the logged-in user's point records (date, kind, points), opened from MineFgt.
 */
public class IntegralRecordActivity extends TwoBaseAty {

    /**
     * Request code that lets onSuccess tell this reply apart from any other reply routed through
     * the shared callback.
     */
    private static final int POINT_RECORD_REQ = 1;

    private ListView acIntegralLv;
    private TextView acIntegralTvHint;

    @Override
    public int getLayoutId() {
        return R.layout.activity_integral_record;
    }

    @Override
    public void initData() {
        ((TextView) findViewById(R.id.ac_integral_tv_title)).setText("积分记录");
        ImageView back = (ImageView) findViewById(R.id.ac_integral_iv_back);
        back.setOnClickListener(this);
        acIntegralLv = (ListView) findViewById(R.id.ac_integral_lv);
        acIntegralTvHint = (TextView) findViewById(R.id.ac_integral_tv_hint);
    }

    @Override
    public void requestData() {
        new Login().userPointQuery(UserManger.getUserInfo().getData().getUserId(), this, POINT_RECORD_REQ);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ac_integral_iv_back) {
            finish();
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        super.onSuccess(result, call, response, requestCode);
        if (requestCode == POINT_RECORD_REQ) {
            // A reply without a "rows" array gives null, and the loop condition treats that as no
            // rows, so the hint is shown.
            JSONArray rows = JSON.parseObject(result).getJSONArray("rows");
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
            List<String> items = new ArrayList<>();
            for (int i = 0; rows != null && i < rows.size(); i++) {
                JSONObject row = rows.getJSONObject(i);
                // A row with pointType "X" and pointNo 5 becomes "<time>  X  +5". getLongValue and
                // getIntValue give 0 for a missing field, so a missing date shows the epoch time
                // and missing points show +0.
                items.add(format.format(new Date(row.getLongValue("creationDate"))) + "  "
                        + row.getString("pointType") + "  +" + row.getIntValue("pointNo"));
            }
            // The hint is visible only when no line was built.
            acIntegralTvHint.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
            acIntegralLv.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, items));
        }
    }
}

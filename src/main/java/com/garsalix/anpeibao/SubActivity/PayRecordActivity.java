/*
 * Lists the user's membership periods. requestData reads orgId from the "StaticData" preferences
 * and calls Login.userVipFind for the current user with that organisation, under PAY_RECORD_REQ.
 * onSuccess parses the reply into UserVipFindBean rows and turns each into a "begin 至 end" line.
 * When there are no lines, the hint is shown instead of the list.
 */
package com.garsalix.anpeibao.SubActivity;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.bean.UserVipFindBean;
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
 * 收益记录: the logged-in user's membership payments in the organisation of the "StaticData"
 * preferences (from, to), opened from MineFgt.
 */
public class PayRecordActivity extends TwoBaseAty {

    private static final int PAY_RECORD_REQ = 1;

    private ListView acPayRecordLv;
    private TextView acPayRecordTvHint;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_record;
    }

    @Override
    public void initData() {
        ((TextView) findViewById(R.id.ac_payRecord_tv_title)).setText("收益记录");
        ImageView back = (ImageView) findViewById(R.id.ac_payRecord_iv_back);
        back.setOnClickListener(this);
        acPayRecordLv = (ListView) findViewById(R.id.ac_payRecord_lv);
        acPayRecordTvHint = (TextView) findViewById(R.id.ac_payRecord_tv_hint);
    }

    @Override
    public void requestData() {
        // When no orgId is stored, an empty string is sent.
        String orgId = getSharedPreferences("StaticData", 0).getString("orgId", "");
        new Login().userVipFind(UserManger.getUserInfo().getData().getUserId(), orgId, "1", this, PAY_RECORD_REQ);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ac_payRecord_iv_back) {
            finish();
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        super.onSuccess(result, call, response, requestCode);
        if (requestCode == PAY_RECORD_REQ) {
            UserVipFindBean bean = JSON.parseObject(result, UserVipFindBean.class);
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            List<String> items = new ArrayList<>();
            // Null rows leave the list empty, which shows the hint below.
            if (bean.getRows() != null) {
                for (UserVipFindBean.RowsBean row : bean.getRows()) {
                    // Begin and end are millisecond values formatted to the day, so the time of
                    // day is dropped.
                    items.add(format.format(new Date(row.getBeginDate())) + " 至 " + format.format(new Date(row.getEndDate())));
                }
            }
            // The hint is visible only when no period was built.
            acPayRecordTvHint.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
            acPayRecordLv.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, items));
        }
    }
}

/*
 * Counts the current month's checks. initData shows the month label. requestData builds the bounds
 * of the current month, from the first day at 00:00:00 to the last day at 23:59:59, and calls
 * Login.getSectionCourse for the user's checks in the orgId and warningType passed as extras.
 * onSuccess parses the rows, shows their total and counts those with passMark 0 as not submitted.
 * onFail shows the server's message in a dialog.
 */
package com.garsalix.anpeibao.SubActivity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.bean.SecionInspectionBean;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.UserManger;
import com.githang.statusbar.StatusBarCompat;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Statistics of the organisation's routine checks (opened by SectionInspectionActivity with
 * "orgId", "ftId" and "warningType"): how many checks the user made this month and how many of
 * them are not submitted yet.
 */
public class SectionInspecStaticActivity extends TwoBaseAty {
    private TextView tvMonth;
    private TextView tvTotal;
    private TextView tvUnsubmitted;

    @Override
    public int getLayoutId() {
        return R.layout.activity_section_inspec_static;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        tvMonth = (TextView) findViewById(R.id.sis_tv_month);
        tvTotal = (TextView) findViewById(R.id.sis_tv_total);
        tvUnsubmitted = (TextView) findViewById(R.id.sis_tv_unsubmitted);
        findViewById(R.id.img_back).setOnClickListener(this);
        // The label uses the device clock, the same clock that sets the request range.
        tvMonth.setText(new SimpleDateFormat("yyyy年MM月").format(Calendar.getInstance().getTime()));
    }

    @Override
    public void requestData() {
        Bundle extras = getIntent().getExtras();
        Calendar first = Calendar.getInstance();
        // Only the day is moved to the first of the month. The time part is left as now, because
        // the format pattern writes 00:00:00 regardless.
        first.set(Calendar.DAY_OF_MONTH, 1);
        Calendar last = Calendar.getInstance();
        // getActualMaximum gives 28 to 31 depending on the month, for example 29 in a leap
        // February. The pattern fixes the time to 23:59:59.
        last.set(Calendar.DAY_OF_MONTH, last.getActualMaximum(Calendar.DAY_OF_MONTH));
        new Login().getSectionCourse(UserManger.getUserInfo().getData().getUserId(), "", null, null, null,
                extras.getString("orgId"), new SimpleDateFormat("yyyy-MM-dd 00:00:00").format(first.getTime()),
                new SimpleDateFormat("yyyy-MM-dd 23:59:59").format(last.getTime()), 1, 100000, 1, "",
                extras.getString("warningType"), this, 1);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        super.onSuccess(result, call, response, requestCode);
        List<SecionInspectionBean.RowsBean> rows = JSON.parseObject(result, SecionInspectionBean.class).getRows();
        int unsubmitted = 0;
        // Rows with passMark 0 are counted as not submitted. Rows with passMark 0, 1 and 0 show a
        // total of 3 and 2 not submitted.
        for (SecionInspectionBean.RowsBean row : rows) {
            if (row.getPassMark() == 0) {
                unsubmitted++;
            }
        }
        tvTotal.setText(rows.size() + "");
        tvUnsubmitted.setText(unsubmitted + "");
    }

    @Override
    public void onFail(int code, String result, String url, String msg, int requestCode) {
        super.onFail(code, result, url, msg, requestCode);
        HelpUtil.showTiShiDialog(this, msg);
    }

    @Override
    public void onClick(View v) {
        // The back image only closes the screen.
        if (v.getId() == R.id.img_back) {
            finish();
        }
    }
}

/*
 * Draws a completion certificate on the screen from the user's own study record. initData binds
 * the card views and copies the four extras into fields. requestData sends one findByCond request
 * under REQ_RECORDS, and onSuccess picks the matching row with findRecord and fills the card
 * through showCert. A missing user, a failed request, no matching row or an unfinished record all
 * end in showNoCert. Subclasses change only getCertTitle, which sets both the title bar and the
 * card heading.
 */
package com.garsalix.anpeibao.thematic.learning.examiantion;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.bean.LoginUserBean;
import com.garsalix.anpeibao.http.Course;
import com.garsalix.anpeibao.utils.UserManger;
import com.githang.statusbar.StatusBarCompat;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 结业证书（本地展示）。
 * The thematic exam tab opens it for topic 100001 with "orgId", "stName", "stId" and "uschSn" (the
 * user's study record of the topic). The certificate is drawn from that record, found among the
 * user's thematic study records (findByCond with mark 12): holder, ID number, photo, topic, unit,
 * hours, certificate number and date. A record that is missing or not finished shows that there
 * is no certificate yet.
 */
public class CertificateCompletionActivity extends TwoBaseAty {

    /**
     * Mark value sent to findByCond to ask for the user's thematic study records.
     */
    static final int MARK_THEMATIC = 12;
    /**
     * Request id. onSuccess hands responses with any other id to super and does nothing more.
     */
    private static final int REQ_RECORDS = 1;

    TextView tvCertTitle;
    LinearLayout llCert;
    ImageView ivPhoto;
    TextView tvUserName;
    TextView tvIdcNo;
    TextView tvStName;
    TextView tvOrgName;
    TextView tvChNo;
    TextView tvCertNo;
    TextView tvDate;
    TextView tvEmpty;

    /**
     * Set from the extras in initData. A missing int extra reads as 0, and a uschSn of 0 makes
     * findRecord match on stId and orgId instead of the record number.
     */
    protected String orgId;
    protected String stName;
    protected int stId;
    protected int uschSn;

    @Override
    public int getLayoutId() {
        return R.layout.activity_certificate_completion;
    }

    /**
     * 证书名称
     */
    protected String getCertTitle() {
        return getString(R.string.screens_cert_completion);
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        ((TextView) findViewById(R.id.screens_title_text)).setText(getCertTitle());
        tvCertTitle = (TextView) findViewById(R.id.ac_certCompletion_tv_title);
        llCert = (LinearLayout) findViewById(R.id.ac_certCompletion_ll_cert);
        ivPhoto = (ImageView) findViewById(R.id.ac_certCompletion_iv_photo);
        tvUserName = (TextView) findViewById(R.id.ac_certCompletion_tv_userName);
        tvIdcNo = (TextView) findViewById(R.id.ac_certCompletion_tv_idcNo);
        tvStName = (TextView) findViewById(R.id.ac_certCompletion_tv_stName);
        tvOrgName = (TextView) findViewById(R.id.ac_certCompletion_tv_orgName);
        tvChNo = (TextView) findViewById(R.id.ac_certCompletion_tv_chNo);
        tvCertNo = (TextView) findViewById(R.id.ac_certCompletion_tv_certNo);
        tvDate = (TextView) findViewById(R.id.ac_certCompletion_tv_date);
        tvEmpty = (TextView) findViewById(R.id.ac_certCompletion_tv_empty);
        findViewById(R.id.screens_title_back).setOnClickListener(this);
        tvCertTitle.setText(getCertTitle());

        // A missing bundle is swapped for an empty one, so the reads below give null and 0 instead
        // of failing.
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            extras = new Bundle();
        }
        orgId = extras.getString("orgId");
        stName = extras.getString("stName");
        stId = extras.getInt("stId");
        uschSn = extras.getInt("uschSn");
    }

    @Override
    public void requestData() {
        LoginUserBean.DataBean user = UserManger.getUserInfo().getData();
        // Without user data there is no id to query, so the empty state shows and no request is
        // sent.
        if (user == null) {
            showNoCert();
            return;
        }
        // The dialog stays up until onSuccess for REQ_RECORDS, onFailure or onFail dismisses it.
        showLoadingDialog("");
        new Course().findByCond(user.getUserId(), MARK_THEMATIC, this, REQ_RECORDS);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.screens_title_back) {
            finish();
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int id) {
        super.onSuccess(result, call, response, id);
        if (id != REQ_RECORDS) {
            return;
        }
        dismissLoadingDialog();
        JSONObject record = findRecord(result);
        // getIntValue gives 0 when finishMark is absent, so a record without that field counts as
        // not finished.
        if (record == null || record.getIntValue("finishMark") < 1) {
            showNoCert();
            return;
        }
        showCert(record);
    }

    @Override
    public void onFailure(Call call, String errorMsg, int id) {
        super.onFailure(call, errorMsg, id);
        dismissLoadingDialog();
        showNoCert();
        // Only this path shows a toast. onFail shows the empty state silently.
        showToast("网络连接错误");
    }

    @Override
    public void onFail(int code, String result, String url, String msg, int requestCode) {
        super.onFail(code, result, url, msg, requestCode);
        dismissLoadingDialog();
        showNoCert();
    }

    /**
     * The record whose sn is uschSn; without a uschSn, the record of this topic and unit.
     */
    private JSONObject findRecord(String result) {
        JSONArray rows;
        // Unparsable text, a non-object body or a missing "rows" array all leave rows null, which
        // means no certificate.
        try {
            JSONObject obj = JSON.parseObject(result);
            rows = obj == null ? null : obj.getJSONArray("rows");
        } catch (Exception e) {
            rows = null;
        }
        if (rows == null) {
            return null;
        }
        // The first row that matches is returned. Example: uschSn 0, stId 100001, empty orgId
        // returns the first row with stId 100001 from any unit. With a non-zero uschSn, stId and
        // orgId are ignored.
        for (int i = 0; i < rows.size(); i++) {
            JSONObject row = rows.getJSONObject(i);
            // Null entries in the array are skipped rather than ending the search.
            if (row == null) {
                continue;
            }
            if (uschSn != 0) {
                if (row.getIntValue("sn") == uschSn) {
                    return row;
                }
            } else if (row.getIntValue("stId") == stId
                    && (TextUtils.isEmpty(orgId) || orgId.equals(row.getString("orgId")))) {
                return row;
            }
        }
        return null;
    }

    private void showCert(JSONObject record) {
        llCert.setVisibility(View.VISIBLE);
        tvEmpty.setVisibility(View.GONE);
        tvUserName.setText("姓名：" + text(record.getString("userName")));
        tvIdcNo.setText("身份证号：" + text(record.getString("idcNo")));
        // The record's topic name wins. The stName extra is only a fallback, and it is null on the
        // pre-job screen, where text turns it into "".
        String topic = record.getString("stName");
        tvStName.setText("培训专题：" + text(TextUtils.isEmpty(topic) ? stName : topic));
        tvOrgName.setText("所在单位：" + text(record.getString("orgName")));
        // getIntValue shows 0 hours when chNo is missing.
        tvChNo.setText("培训学时：" + record.getIntValue("chNo"));
        tvCertNo.setText("证书编号：" + text(record.getString("certNo")));
        // updateDate is passed as the raw object so dateOf can tell a millisecond time from date
        // text.
        tvDate.setText("结业日期：" + dateOf(record.get("updateDate"), record.getLongValue("creationDate")));
        String photo = record.getString("photoUrl");
        // Without a photo address the image view keeps whatever the layout gives it.
        if (!TextUtils.isEmpty(photo)) {
            Picasso.with(this).load(Uri.parse(photo)).into(ivPhoto);
        }
    }

    private void showNoCert() {
        llCert.setVisibility(View.GONE);
        tvEmpty.setVisibility(View.VISIBLE);
    }

    private static String text(String value) {
        // Without this, concatenating a null would print the word "null" after the label.
        return value == null ? "" : value;
    }

    /**
     * The finishing date: updateDate when it is a time in ms or a date text, else the start date.
     */
    private static String dateOf(Object updateDate, long creationDate) {
        // A new formatter per call, so no formatter instance is shared between calls.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        if (updateDate instanceof Number) {
            return format.format(new Date(((Number) updateDate).longValue()));
        }
        // Text longer than ten characters keeps only its first ten, so "yyyy-MM-dd HH:mm:ss"
        // becomes its date part. Shorter text is shown as it is.
        if (updateDate instanceof String && !TextUtils.isEmpty((String) updateDate)) {
            String s = (String) updateDate;
            return s.length() > 10 ? s.substring(0, 10) : s;
        }
        // getLongValue gives 0 for a missing creationDate, and any value of 0 or below shows an
        // empty date.
        return creationDate > 0 ? format.format(new Date(creationDate)) : "";
    }
}

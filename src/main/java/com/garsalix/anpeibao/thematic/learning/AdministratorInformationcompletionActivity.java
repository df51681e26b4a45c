/*
 * Collects and saves the certificate details needed before a thematic exam. requestData first asks
 * for the details already saved for this user, orgId and stId. onSuccess copies the non-empty
 * saved values into the fields. It falls back to the user profile (USER_FIND) when there is no
 * record or the record lacks name, ID number or address. The profile fills only fields that are
 * still empty, so saved values take priority. Save checks all five fields, sends them, and reports
 * back to the caller through setResult.
 */
package com.garsalix.anpeibao.thematic.learning;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.bean.CheckExamtimeBean;
import com.garsalix.anpeibao.bean.MineUseBean;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.UserManger;
import com.githang.statusbar.StatusBarCompat;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 专题考试前完善持证信息：单位名称、姓名、身份证号、地址、岗位都必填。
 * ExaminationthematiclearningFragment 以 "orgId"、"stId" 打开（requestCode 0）；保存成功后以
 * resultCode 1 和一个非空 Intent 返回，考试页据此重新申请考试。
 */
public class AdministratorInformationcompletionActivity extends TwoBaseAty {

    /**
     * Request codes; each callback branches on them to tell the three requests apart.
     */
    private static final int CERT_FIND = 1;
    private static final int USER_FIND = 2;
    private static final int CERT_SAVE = 3;

    ImageView img_back;
    EditText ed_org_name;
    EditText ed_user_name;
    EditText ed_idc_no;
    EditText ed_address;
    EditText ed_user_post;
    TextView tv_save;

    private String orgId;
    private int stId;
    private String userId;
    /**
     * Separate from the base class's loading dialog: it covers only the save request and is closed
     * through dismissProgress.
     */
    private ProgressDialog mProgressDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_administrator_informationcompletion;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        img_back = (ImageView) findViewById(R.id.img_back);
        ed_org_name = (EditText) findViewById(R.id.ed_org_name);
        ed_user_name = (EditText) findViewById(R.id.ed_user_name);
        ed_idc_no = (EditText) findViewById(R.id.ed_idc_no);
        ed_address = (EditText) findViewById(R.id.ed_address);
        ed_user_post = (EditText) findViewById(R.id.ed_user_post);
        tv_save = (TextView) findViewById(R.id.tv_save);
        img_back.setOnClickListener(this);
        tv_save.setOnClickListener(this);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Without extras, orgId stays null and stId stays 0, and both are sent that way.
            orgId = bundle.getString("orgId");
            stId = bundle.getInt("stId");
        }
        // Needs a logged-in user, because the user data is read without a check.
        userId = UserManger.getUserInfo().getData().getUserId();
        // 单位名称先用考试页记下的单位名，已保存的持证信息回来后再覆盖。
        String orgName = getSharedPreferences("ExaminationthematiclearningFragment", Context.MODE_PRIVATE)
                .getString("orgName", "");
        ed_org_name.setText(orgName == null ? "" : orgName);
    }

    @Override
    public void requestData() {
        // Closed again in the CERT_FIND branch of onSuccess.
        showLoadingDialog("");
        new Login().getuserStCertfind(userId, orgId, stId, this, CERT_FIND);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_save:
                // Values are trimmed, so a field holding only spaces counts as empty in the checks
                // below.
                String orgName = ed_org_name.getText().toString().trim();
                String userName = ed_user_name.getText().toString().trim();
                String idcNo = ed_idc_no.getText().toString().trim();
                String address = ed_address.getText().toString().trim();
                String userPost = ed_user_post.getText().toString().trim();
                // The checks run in screen order and stop at the first empty field, showing one
                // prompt that names it.
                if (TextUtils.isEmpty(orgName)) {
                    HelpUtil.showTiShiDialog(this, "请填写单位名称");
                    return;
                }
                if (TextUtils.isEmpty(userName)) {
                    HelpUtil.showTiShiDialog(this, "请填写姓名");
                    return;
                }
                if (TextUtils.isEmpty(idcNo)) {
                    HelpUtil.showTiShiDialog(this, "请填写身份证号");
                    return;
                }
                if (TextUtils.isEmpty(address)) {
                    HelpUtil.showTiShiDialog(this, "请填写地址");
                    return;
                }
                if (TextUtils.isEmpty(userPost)) {
                    HelpUtil.showTiShiDialog(this, "请填写岗位");
                    return;
                }
                mProgressDialog = new ProgressDialog(this, ProgressDialog.THEME_HOLO_DARK);
                mProgressDialog.setMessage("提交中...");
                mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                // Not cancelable, so the spinner stays until onSuccess, onFail or onFailure closes
                // it.
                mProgressDialog.setCancelable(false);
                mProgressDialog.show();
                // The organisation name is taken from the field, so an edited name replaces the
                // one shown at start.
                new Login().userStCertSave(userId, orgId, stId, orgName, userName, idcNo, address, userPost, this, CERT_SAVE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        super.onSuccess(result, call, response, requestCode);
        if (requestCode == CERT_FIND) {
            // This dialog is closed before findUser opens its own dialog for the profile request.
            dismissLoadingDialog();
            CheckExamtimeBean.DataBean data = JSON.parseObject(result, CheckExamtimeBean.class).getData();
            // With no saved record, the profile supplies name, ID number and address instead.
            if (data == null) {
                findUser();
                return;
            }
            // fill skips empty values, so an empty saved orgName keeps the name taken from
            // preferences.
            fill(ed_org_name, data.getOrgName());
            fill(ed_user_name, data.getUserName());
            fill(ed_idc_no, data.getIdcNo());
            fill(ed_address, data.getAddress());
            fill(ed_user_post, data.getUserPost());
            // 姓名、身份证号、地址没有存过时，用个人信息补上。
            if (TextUtils.isEmpty(data.getUserName()) || TextUtils.isEmpty(data.getIdcNo())
                    || TextUtils.isEmpty(data.getAddress())) {
                findUser();
            }
        } else if (requestCode == USER_FIND) {
            dismissLoadingDialog();
            MineUseBean.DataBean data = JSON.parseObject(result, MineUseBean.class).getData();
            if (data != null) {
                // Only empty fields take profile values. For example, a saved name stays, while a
                // missing ID number is taken from the profile.
                fillIfEmpty(ed_user_name, data.getUserName());
                fillIfEmpty(ed_idc_no, data.getIdcNo());
                fillIfEmpty(ed_address, data.getAddress());
            }
        } else if (requestCode == CERT_SAVE) {
            dismissProgress();
            // Set only after a successful save; leaving by the back button calls finish without a
            // result, so the caller gets RESULT_CANCELED.
            setResult(1, new Intent());
            finish();
        }
    }

    private void findUser() {
        showLoadingDialog("");
        new Login().getUser(userId, this, USER_FIND);
    }

    @Override
    public void onFail(int code, String result, String url, String msg, int requestCode) {
        // A failed USER_FIND is left to the base class, and the fields keep what they had.
        super.onFail(code, result, url, msg, requestCode);
        if (requestCode == CERT_FIND) {
            // 还没有持证信息：从个人信息预填。
            findUser();
        } else if (requestCode == CERT_SAVE) {
            dismissProgress();
            HelpUtil.showTiShiDialog(this, msg);
        }
    }

    @Override
    public void onFailure(Call call, String errorMsg, int requestCode) {
        super.onFailure(call, errorMsg, requestCode);
        // Runs for every request code; dismissProgress does nothing when the save dialog is not
        // showing.
        dismissProgress();
        HelpUtil.showTiShiDialog(this, "网络连接失败，请稍后重试");
    }

    /**
     * Writes the value only when it is non-null and non-empty; otherwise the current text stays.
     */
    private static void fill(EditText editText, String value) {
        if (!TextUtils.isEmpty(value)) {
            editText.setText(value);
        }
    }

    /**
     * Checks the field's trimmed text, so a field holding only spaces counts as empty and is
     * overwritten.
     */
    private static void fillIfEmpty(EditText editText, String value) {
        if (TextUtils.isEmpty(editText.getText().toString().trim())) {
            fill(editText, value);
        }
    }

    /**
     * Does nothing when no save dialog was created or it is already closed, so every failure path
     * can call it.
     */
    private void dismissProgress() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }
}

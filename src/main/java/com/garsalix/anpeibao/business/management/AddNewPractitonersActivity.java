/*
 * Binds its views in initData and reads orgId from the start intent; requestData loads nothing. A
 * tap on save trims the three inputs, checks them in order and stops at the first failure with a
 * toast, then shows a loading dialog and sends one add request tagged ADD_PRACTITIONER. onSuccess
 * parses the reply as a JSON object and either closes the screen or shows the reply's msg.
 */
package com.garsalix.anpeibao.business.management;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.utils.UserManger;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 新增从业人员：在 extras 的 orgId 机构下登记姓名、手机号和身份证号。三项都必填，手机号为 11 位，
 * 身份证号为 18 位；保存成功后关闭，回到从业人员列表。
 */
public class AddNewPractitonersActivity extends TwoBaseAty {

    /**
     * Request code sent with the add call and tested in onSuccess, so replies carrying another
     * code pass through untouched.
     */
    private static final int ADD_PRACTITIONER = 1;

    ImageView imgBack;
    EditText etName;
    EditText etMobile;
    EditText etIdcNo;
    TextView tvSave;

    private String orgId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_new_practitioners;
    }

    @Override
    public void initData() {
        imgBack = (ImageView) findViewById(R.id.ac_addPractitioner_iv_back);
        etName = (EditText) findViewById(R.id.ac_addPractitioner_et_name);
        etMobile = (EditText) findViewById(R.id.ac_addPractitioner_et_mobile);
        etIdcNo = (EditText) findViewById(R.id.ac_addPractitioner_et_idcNo);
        tvSave = (TextView) findViewById(R.id.ac_addPractitioner_tv_save);
        imgBack.setOnClickListener(this);
        tvSave.setOnClickListener(this);
        Bundle extras = getIntent().getExtras();
        // Extras are null when the screen starts without any; orgId then stays null and is still
        // sent with the add request.
        orgId = extras == null ? null : extras.getString("orgId");
    }

    @Override
    public void requestData() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ac_addPractitioner_iv_back:
                finish();
                break;
            case R.id.ac_addPractitioner_tv_save:
                String name = etName.getText().toString().trim();
                String mobile = etMobile.getText().toString().trim();
                String idcNo = etIdcNo.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    showToast("请输入姓名");
                    return;
                }
                // Only the trimmed length is tested: an entry with a trailing space becomes 11
                // characters and passes, and the characters are not checked to be digits.
                if (mobile.length() != 11) {
                    showToast("请输入11位手机号");
                    return;
                }
                // Likewise only the 18-character length is tested, with no digit or checksum test.
                if (idcNo.length() != 18) {
                    showToast("请输入18位身份证号");
                    return;
                }
                String opUserId = UserManger.getUserInfo().getData().getUserId();
                showLoadingDialog("");
                new Login().addPractitioner(orgId, name, mobile, idcNo, opUserId, this, ADD_PRACTITIONER);
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        super.onSuccess(result, call, response, requestCode);
        if (requestCode == ADD_PRACTITIONER) {
            JSONObject reply = JSON.parseObject(result);
            // getBooleanValue reads a missing result as false, so a reply without it shows msg
            // instead of closing.
            if (reply.getBooleanValue("result")) {
                showToast("添加成功");
                finish();
            } else {
                showToast(reply.getString("msg"));
            }
        }
    }
}

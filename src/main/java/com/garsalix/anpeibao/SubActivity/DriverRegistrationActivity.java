/*
 * Registers a staff member under a unit and department that an earlier screen chose. The screen
 * first requests an SMS code for the mobile number, signed with a seconds timestamp, and then
 * sends the registration with the passed orgId, depart and post. Both requests share onSuccess. It
 * reads the JSON "result" flag first, and a false flag shows the server's msg for either request.
 * After that, the request id decides between the code-sent toast and finishing the screen.
 */
package com.garsalix.anpeibao.SubActivity;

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
import com.garsalix.anpeibao.utils.HelpUtil;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 从业人员注册：OrgAndDepartActivity 传来所选单位（orgId）及部门（depart）、岗位（post），这里填写
 * 姓名、手机号、短信验证码（注册类，codeType 5）和密码后注册。姓名、11 位手机号、验证码和至少 6 位的
 * 密码都必填；注册成功后关闭。
 */
public class DriverRegistrationActivity extends TwoBaseAty {

    /**
     * Request ids returned to onSuccess to tell the code answer from the registration answer.
     */
    private static final int SEND_CODE = 1;
    private static final int REGISTER = 2;

    ImageView ivBack;
    EditText etName;
    EditText etMobile;
    EditText etCode;
    EditText etPwd;
    TextView tvCode;
    TextView tvRegister;

    /**
     * Taken from the intent as-is; they stay null when no extras came, and are passed to regDriver
     * unchanged.
     */
    private String orgId;
    private String depart;
    private String post;

    @Override
    public int getLayoutId() {
        return R.layout.activity_driver_registration;
    }

    @Override
    public void initData() {
        ivBack = (ImageView) findViewById(R.id.ac_driverReg_iv_back);
        etName = (EditText) findViewById(R.id.ac_driverReg_et_name);
        etMobile = (EditText) findViewById(R.id.ac_driverReg_et_mobile);
        etCode = (EditText) findViewById(R.id.ac_driverReg_et_code);
        etPwd = (EditText) findViewById(R.id.ac_driverReg_et_pwd);
        tvCode = (TextView) findViewById(R.id.ac_driverReg_tv_code);
        tvRegister = (TextView) findViewById(R.id.ac_driverReg_tv_register);
        ivBack.setOnClickListener(this);
        tvCode.setOnClickListener(this);
        tvRegister.setOnClickListener(this);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            orgId = extras.getString("orgId");
            depart = extras.getString("depart");
            post = extras.getString("post");
        }
    }

    @Override
    public void requestData() {
    }

    @Override
    public void onClick(View v) {
        // Read once before the switch because both the code and register branches need it.
        String mobile = etMobile.getText().toString().trim();
        switch (v.getId()) {
            case R.id.ac_driverReg_iv_back:
                finish();
                break;
            case R.id.ac_driverReg_tv_code:
                // Only the length is checked, so 11 characters of any kind pass here.
                if (mobile.length() != 11) {
                    showToast("请输入11位手机号");
                    return;
                }
                // Seconds, not milliseconds; for example 12,345,678 ms gives "12345". The same
                // string goes into the request and into the sign.
                String timestamp = System.currentTimeMillis() / 1000 + "";
                new Login().getCode(mobile, 5, timestamp, HelpUtil.getCodeSign(mobile, timestamp), this, SEND_CODE);
                break;
            case R.id.ac_driverReg_tv_register:
                String name = etName.getText().toString().trim();
                String code = etCode.getText().toString().trim();
                String pwd = etPwd.getText().toString().trim();
                // Checks run in order and stop at the first failure: name, mobile length, code,
                // then password length.
                if (TextUtils.isEmpty(name)) {
                    showToast("请输入姓名");
                    return;
                }
                if (mobile.length() != 11) {
                    showToast("请输入11位手机号");
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    showToast("请输入验证码");
                    return;
                }
                // The length is taken after trimming, so "12345 " fails and "123456" passes.
                if (pwd.length() < 6) {
                    showToast("密码至少6位");
                    return;
                }
                new Login().regDriver(orgId, name, mobile, code, pwd, depart, post, this, REGISTER);
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        super.onSuccess(result, call, response, requestCode);
        JSONObject reply = JSON.parseObject(result);
        // getBooleanValue reads a missing "result" as false, so a reply without the flag shows msg
        // and goes no further.
        if (!reply.getBooleanValue("result")) {
            showToast(reply.getString("msg"));
            return;
        }
        if (requestCode == SEND_CODE) {
            showToast("验证码已发送");
        } else if (requestCode == REGISTER) {
            showToast("注册成功");
            finish();
        }
    }
}

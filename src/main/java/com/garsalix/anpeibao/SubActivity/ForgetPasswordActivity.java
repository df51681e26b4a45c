/*
 * Resets a forgotten password using the mobile number and an SMS code. The send tap checks the
 * number, starts a 60 s countdown that locks the send button, and requests a code of the reset
 * type. The confirm tap checks the number, the code and the two password fields, then submits.
 * Both requests report back to one set of callbacks, told apart by REQ_SEND_CODE and REQ_RESET.
 * The countdown is cancelled in onDestroy so its ticks stop touching the views.
 */
package com.garsalix.anpeibao.SubActivity;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.Utils;
import com.githang.statusbar.StatusBarCompat;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 忘记密码：手机号 + 短信验证码重置密码。
 * Opened from the login screen with no extras. The code is requested like the login screen does
 * (a signed timestamp), but with the reset type; the reset itself sends phone, code and the new
 * password, and the server checks the code. On success the screen closes back to the login screen.
 */
public class ForgetPasswordActivity extends TwoBaseAty {

    /**
     * 验证码类型：找回密码（5 是注册，6 是登录）
     */
    public static final int CODE_TYPE_RESET = 7;

    /**
     * Request ids returned to the callbacks to tell the code request from the reset request.
     */
    private static final int REQ_SEND_CODE = 1;
    private static final int REQ_RESET = 2;

    EditText etMobile;
    EditText etCode;
    TextView tvSendCode;
    EditText etPwd;
    EditText etPwdAgain;
    TextView tvConfirm;

    /**
     * One timer, created in initData and started again for each code request.
     */
    private TimeCount time;

    @Override
    public int getLayoutId() {
        return R.layout.activity_forget_password;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        ((TextView) findViewById(R.id.screens_title_text)).setText(R.string.screens_forget_title);
        etMobile = (EditText) findViewById(R.id.ac_forgetPwd_et_mobile);
        etCode = (EditText) findViewById(R.id.ac_forgetPwd_et_code);
        tvSendCode = (TextView) findViewById(R.id.ac_forgetPwd_tv_sendCode);
        etPwd = (EditText) findViewById(R.id.ac_forgetPwd_et_pwd);
        etPwdAgain = (EditText) findViewById(R.id.ac_forgetPwd_et_pwdAgain);
        tvConfirm = (TextView) findViewById(R.id.ac_forgetPwd_tv_confirm);
        findViewById(R.id.screens_title_back).setOnClickListener(this);
        tvSendCode.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
        // 60 s, one tick a second, reused for every request like the login screen.
        time = new TimeCount(60000, 1000);
    }

    @Override
    public void requestData() {

    }

    @Override
    public void onClick(View v) {
        // Read once before the switch because both the send and confirm branches validate it.
        String mobile = etMobile.getText().toString().trim();
        switch (v.getId()) {
            case R.id.screens_title_back:
                finish();
                break;
            case R.id.ac_forgetPwd_tv_sendCode: // 发送验证码
                if (Utils.isFastClicker()) {
                    return;
                }
                // checkMobile shows its own toast, so a false result just stops here.
                if (!checkMobile(mobile)) {
                    return;
                }
                // Started before the request is sent, so the button stays locked for the full 60 s
                // even if the code request fails.
                time.start();
                // Seconds since the epoch as a string; the same string is sent and signed together
                // with the number.
                String timestap = System.currentTimeMillis() / 1000 + "";
                String sign = HelpUtil.getCodeSign(mobile, timestap);
                new Login().getCode(mobile, CODE_TYPE_RESET, timestap, sign, this, REQ_SEND_CODE);
                break;
            case R.id.ac_forgetPwd_tv_confirm: // 确认重置
                if (Utils.isFastClicker()) {
                    return;
                }
                String code = etCode.getText().toString().trim();
                String pwd = etPwd.getText().toString().trim();
                String pwdAgain = etPwdAgain.getText().toString().trim();
                // Checks run in order and stop at the first failure: number, code, new password,
                // match.
                if (!checkMobile(mobile)) {
                    return;
                }
                if (code.isEmpty()) {
                    showShort("请输入验证码");
                    return;
                }
                if (pwd.isEmpty()) {
                    showShort("请输入新密码");
                    return;
                }
                // Both fields were trimmed, so "abc" and " abc " count as equal.
                if (!pwd.equals(pwdAgain)) {
                    showShort("两次输入的密码不一致");
                    return;
                }
                // Dismissed in the REQ_RESET branch of onSuccess or in onFail.
                showLoadingDialog("正在提交");
                new Login().forgetPwd(mobile, code, pwd, this, REQ_RESET);
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int id) {
        super.onSuccess(result, call, response, id);
        switch (id) {
            case REQ_SEND_CODE:
                // Only a toast; the countdown already running keeps the button locked.
                showShort("获取验证码成功");
                break;
            case REQ_RESET:
                dismissLoadingDialog();
                showShort("密码重置成功，请重新登录");
                finish();
                break;
        }
    }

    /**
     * A refused request: the server's msg (onError came just before with the raw reply).
     */
    @Override
    public void onFail(int code, String result, String url, String msg, int requestCode) {
        super.onFail(code, result, url, msg, requestCode);
        dismissLoadingDialog();
        // The server's msg wins; with none, the fallback names whichever request failed.
        showShort(TextUtils.isEmpty(msg) ? (requestCode == REQ_SEND_CODE ? "获取验证码失败" : "密码重置失败") : msg);
    }

    @Override
    public void onFailure(Call call, String errorMsg, int id) {
        super.onFailure(call, errorMsg, id);
        // Only a toast: the loading dialog is not dismissed here and the countdown keeps running.
        showShort("网络连接错误");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null-checked because onDestroy can run without initData having created the timer.
        if (time != null) {
            time.cancel();
        }
    }

    /**
     * Returns false after showing one toast: one for an empty number and another for one that
     * Utils.isMobile rejects.
     */
    private boolean checkMobile(String mobile) {
        if (TextUtils.isEmpty(mobile)) {
            showShort("请输入手机号");
            return false;
        }
        if (!Utils.isMobile(mobile)) {
            showShort("请输入正确的手机号");
            return false;
        }
        return true;
    }

    private void showShort(String text) {
        Toast.makeText(getApplicationContext(), text, Toast.LENGTH_SHORT).show();
    }


    /**
     * 倒计时
     */
    class TimeCount extends CountDownTimer {
        TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            tvSendCode.setText("重新发送");
            // Makes the button tappable again and drops the seconds suffix once the 60 s are over.
            tvSendCode.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            tvSendCode.setClickable(false);
            // Whole seconds by integer division: 59,400 ms left shows "(59s)", and the last 999 ms
            // show "(0s)".
            tvSendCode.setText("重新发送" + "(" + millisUntilFinished / 1000 + "s)");
        }
    }
}

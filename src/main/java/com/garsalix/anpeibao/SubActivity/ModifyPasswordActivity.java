/*
 * Changes the logged-in user's password. onClick checks the three fields in order and stops at the
 * first problem with a toast. It then sends the user id, old password and new password through the
 * Login helper under REQ_MODIFY, with a loading dialog shown. The result arrives through onSuccess
 * (toast and close), onFail (server message) or onFailure (network text).
 */
package com.garsalix.anpeibao.SubActivity;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.bean.LoginUserBean;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.utils.UserManger;
import com.garsalix.anpeibao.utils.Utils;
import com.githang.statusbar.StatusBarCompat;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 修改密码：原密码 + 新密码（两次）。
 * Opened from the mine tab and the settings screen with no extras, for the logged-in user. The
 * server checks the old password; on success the screen closes.
 */
public class ModifyPasswordActivity extends TwoBaseAty {

    /**
     * Request code matched in onSuccess so that only this reply closes the screen.
     */
    private static final int REQ_MODIFY = 1;

    EditText etOldPwd;
    EditText etNewPwd;
    EditText etNewPwdAgain;
    TextView tvConfirm;

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_password;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        ((TextView) findViewById(R.id.screens_title_text)).setText(R.string.screens_modify_title);
        etOldPwd = (EditText) findViewById(R.id.ac_modifyPwd_et_old);
        etNewPwd = (EditText) findViewById(R.id.ac_modifyPwd_et_new);
        etNewPwdAgain = (EditText) findViewById(R.id.ac_modifyPwd_et_newAgain);
        tvConfirm = (TextView) findViewById(R.id.ac_modifyPwd_tv_confirm);
        findViewById(R.id.screens_title_back).setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
    }

    @Override
    public void requestData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.screens_title_back:
                finish();
                break;
            case R.id.ac_modifyPwd_tv_confirm:
                // When Utils.isFastClicker reports true, the tap is dropped before any check or
                // request.
                if (Utils.isFastClicker()) {
                    return;
                }
                // Input is trimmed, so surrounding spaces never become part of a password and a
                // field of only spaces counts as empty.
                String oldPwd = etOldPwd.getText().toString().trim();
                String newPwd = etNewPwd.getText().toString().trim();
                String newPwdAgain = etNewPwdAgain.getText().toString().trim();
                if (oldPwd.isEmpty()) {
                    showShort("请输入原密码");
                    return;
                }
                if (newPwd.isEmpty()) {
                    showShort("请输入新密码");
                    return;
                }
                // Only the new password must match its repeat. After trimming, "abc" and "abc "
                // match.
                if (!newPwd.equals(newPwdAgain)) {
                    showShort("两次输入的密码不一致");
                    return;
                }
                // Without a logged-in user there is no user id to send, so nothing is submitted.
                LoginUserBean.DataBean user = UserManger.getUserInfo().getData();
                if (user == null) {
                    showShort("请先登录");
                    return;
                }
                // The dialog is dismissed in onSuccess and in onFail.
                showLoadingDialog("正在提交");
                new Login().modifyPwd(user.getUserId(), oldPwd, newPwd, this, REQ_MODIFY);
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int id) {
        // The request code check keeps other replies from closing the screen.
        super.onSuccess(result, call, response, id);
        if (id == REQ_MODIFY) {
            dismissLoadingDialog();
            showShort("密码修改成功");
            finish();
        }
    }

    /**
     * A refused request, e.g. a wrong old password: the server's msg.
     */
    @Override
    public void onFail(int code, String result, String url, String msg, int requestCode) {
        super.onFail(code, result, url, msg, requestCode);
        dismissLoadingDialog();
        // An empty msg falls back to a generic failure text.
        showShort(TextUtils.isEmpty(msg) ? "密码修改失败" : msg);
    }

    @Override
    public void onFailure(Call call, String errorMsg, int id) {
        super.onFailure(call, errorMsg, id);
        // A transport failure shows a fixed network-error text instead of errorMsg.
        showShort("网络连接错误");
    }

    /**
     * The application context is used so the toast outlives this activity, which finishes right
     * after showing the success text.
     */
    private void showShort(String text) {
        Toast.makeText(getApplicationContext(), text, Toast.LENGTH_SHORT).show();
    }
}

/*
 * Edits the user's driving-licence number. initData fills the field with the value passed in. The
 * save tap sends the trimmed value for the logged-in user and shows a progress dialog that the
 * user cannot cancel. One of the three callbacks then closes that dialog: success shows a toast
 * and finishes the screen, while a refusal or a network failure shows a prompt dialog and leaves
 * the screen open.
 */
package com.garsalix.anpeibao.SubActivity;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.UserManger;
import com.githang.statusbar.StatusBarCompat;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 修改驾驶证号。PersonalInformationActivity 以 "dlno" 传入当前值；保存成功即关闭，
 * 个人信息页在 onResume 时重新查询用户，显示新值。
 */
public class DlNoActivity extends TwoBaseAty {

    /**
     * Request id handed to Login and checked in onSuccess.
     */
    private static final int MOD_DL_NO = 1;

    ImageView img_back;
    TextView tv_imput;
    EditText ed_id;

    /**
     * Created only on a save tap, so it is null until the first save.
     */
    private ProgressDialog mProgressDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_dl_no;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        img_back = (ImageView) findViewById(R.id.img_back);
        tv_imput = (TextView) findViewById(R.id.tv_imput);
        ed_id = (EditText) findViewById(R.id.ed_id);
        img_back.setOnClickListener(this);
        tv_imput.setOnClickListener(this);

        Bundle bundle = getIntent().getExtras();
        String dlNo = bundle == null ? null : bundle.getString("dlno");
        ed_id.setText(TextUtils.isEmpty(dlNo) ? "" : dlNo);
        // Puts the cursor after the prefilled number so the user can edit its end at once.
        ed_id.setSelection(ed_id.getText().length());
    }

    /**
     * Nothing to load; the current value comes only from the "dlno" extra.
     */
    @Override
    public void requestData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_imput:
                String dlNo = ed_id.getText().toString().trim();
                if (TextUtils.isEmpty(dlNo)) {
                    // An empty or all-space number stops the save before any request is made.
                    HelpUtil.showTiShiDialog(this, "驾驶证号不为空");
                    return;
                }
                String userId = UserManger.getUserInfo().getData().getUserId();
                mProgressDialog = new ProgressDialog(this, ProgressDialog.THEME_HOLO_DARK);
                mProgressDialog.setMessage("修改中...");
                mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                // Not cancelable, so it stays up until a callback dismisses it.
                mProgressDialog.setCancelable(false);
                mProgressDialog.show();
                new Login().getImputUserDlNo(userId, dlNo, this, MOD_DL_NO);
                break;
            default:
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        super.onSuccess(result, call, response, requestCode);
        if (requestCode == MOD_DL_NO) {
            dismissProgress();
            Toast.makeText(this, "修改成功", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    public void onFail(int code, String result, String url, String msg, int requestCode) {
        super.onFail(code, result, url, msg, requestCode);
        dismissProgress();
        // Shows the server's msg as given.
        HelpUtil.showTiShiDialog(this, msg);
    }

    @Override
    public void onFailure(Call call, String errorMsg, int requestCode) {
        super.onFailure(call, errorMsg, requestCode);
        dismissProgress();
        HelpUtil.showTiShiDialog(this, "网络连接失败，请稍后重试");
    }

    /**
     * Safe to call before any save, since it checks for null and only dismisses a showing dialog.
     */
    private void dismissProgress() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }
}

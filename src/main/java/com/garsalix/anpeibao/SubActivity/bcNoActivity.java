/*
 * Lets the user edit a number and submit it. The field is prefilled from the bcNo extra. The
 * confirm view trims the input and rejects an empty value with a dialog; otherwise it shows a
 * non-cancelable progress dialog and sends the value with the user's id under request code 1.
 * onSuccess or onFail for that code dismisses the dialog; success also closes the screen with a
 * toast, and failure shows the message.
 */
package com.garsalix.anpeibao.SubActivity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.TiShiDialog;
import com.garsalix.anpeibao.utils.UserManger;
import com.githang.statusbar.StatusBarCompat;

import okhttp3.Call;
import okhttp3.Response;

public class bcNoActivity extends TwoBaseAty {

    ImageView img_back;
    TextView tv_imput;
    EditText ed_id;

    private ProgressDialog mProgressDialog;


    @Override
    public int getLayoutId() {
        return R.layout.activity_bc_no;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));

        Bundle bundle = getIntent().getExtras();
        String bcNo = bundle.getString("bcNo");

        // Null and empty both give a blank field.
        if (TextUtils.isEmpty(bcNo)) {
            ed_id.setText("");
        } else {
            ed_id.setText(bcNo);
        }

        ed_id.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ed_id.setCursorVisible(true);
                }
                // Returning false lets the EditText still handle the touch, so focusing and cursor
                // placement work as usual; the listener only makes the cursor visible.
                return false;
            }
        });


    }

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
                // Surrounding spaces are trimmed, so input of only spaces counts as empty.
                String code = ed_id.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    TiShiDialog.Builder builder = new TiShiDialog.Builder(bcNoActivity.this);
                    builder.setMessage("经营许可证号不为空");
                    builder.setTitle("提示:");
                    builder.setPositiveButton("我知道", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.create().show();
                    // Returns before any request or progress dialog, so mProgressDialog is created
                    // only when a request is actually sent.
                    return;
                }

                //获取userId
                String userId = UserManger.getUserInfo().getData().getUserId();
                mProgressDialog = new ProgressDialog(bcNoActivity.this, ProgressDialog.THEME_HOLO_DARK);
                mProgressDialog.setMessage("修改中...");
                mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                // Non-cancelable, so the screen stays blocked until onSuccess or onFail dismisses
                // it for request code 1.
                mProgressDialog.setCancelable(false);
                mProgressDialog.show();
                new Login().getImputUserBcNo(userId, code, bcNoActivity.this, 1);
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        switch (requestCode) {
            case 1:
                //修改用户经营许可证号成功
                mProgressDialog.dismiss();
                finish();
                // The toast is shown after finish(), which only schedules closing, so it still
                // appears.
                Toast.makeText(bcNoActivity.this, "修改成功", Toast.LENGTH_SHORT).show();
                break;
        }
        // The base handler runs last here, after the dialog is dismissed, unlike onFail where it
        // runs first.
        super.onSuccess(result, call, response, requestCode);
    }

    @Override
    public void onFail(int code, String result, String url, String msg, int requestCode) {
        super.onFail(code, result, url, msg, requestCode);
        switch (requestCode) {
            case 1:
                //修改用户经营许可证号失败
                mProgressDialog.dismiss();
                break;
        }
        // Shown for every failed request code, not only code 1.
        HelpUtil.showTiShiDialog(bcNoActivity.this, msg);
    }
}

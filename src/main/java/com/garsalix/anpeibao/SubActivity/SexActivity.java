/*
 * Screen for changing the user's gender. initData marks the image that matches the "sex" intent
 * extra, and taps on the two images set sex to "M" or "F" while swapping their check marks.
 * tv_imput sends the choice through Login with request code 1 while a non-cancelable progress
 * dialog is shown. onSuccess and onFail close that dialog, and success also closes the screen.
 */
package com.garsalix.anpeibao.SubActivity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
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

/**
 * 修改性别
 */

public class SexActivity extends TwoBaseAty {

    ImageView img_back;
    TextView tv_imput;
    ImageView img_id;
    ImageView img_id1;
    /**
     * Starts empty and is set only by tapping one of the two images. The intent value is displayed
     * but not copied here, so saving without a tap always brings up the prompt.
     */
    private String sex = "";
    /**
     * Created anew on each save, so it is null until the first save; only the request-code-1
     * callbacks touch it.
     */
    private ProgressDialog mProgressDialog;

    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        // Request code 1 matches the getImputUserSex request. The progress dialog is dismissed before the
        // screen closes.
        if (requestCode == 1) {
            mProgressDialog.dismiss();
            finish();
            Toast.makeText(this, "修改成功", Toast.LENGTH_SHORT).show();
        }
        // The base handling runs after the local step here, while onFail runs it first.
        super.onSuccess(result, call, response, requestCode);
    }

    @Override
    public void onFail(int code, String result, String url, String msg, int requestCode) {
        super.onFail(code, result, url, msg, requestCode);
        if (requestCode == 1) {
            mProgressDialog.dismiss();
        }
        // The tip dialog is shown for a failure on any request code, not just the save request.
        HelpUtil.showTiShiDialog(this, msg);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_imput:
                // An empty choice stops here with a prompt, and no request is sent.
                if (TextUtils.isEmpty(sex)) {
                    TiShiDialog.Builder builder = new TiShiDialog.Builder(this);

                    builder.setMessage("请您选好性别才能保存");
                    builder.setTitle("提示:");
                    builder.setPositiveButton("我知道",
                            new android.content.DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                    builder.create().show();
                    return;
                }
                String userId = UserManger.getUserInfo().getData().getUserId();
                // A new non-cancelable dialog is made for each save. It closes only through
                // onSuccess or onFail with request code 1.
                mProgressDialog = new ProgressDialog(this, ProgressDialog.THEME_HOLO_DARK);
                mProgressDialog.setMessage("修改中...");
                mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                mProgressDialog.setCancelable(false);
                mProgressDialog.show();
                new Login().getImputUserSex(userId, sex, this, 1);

                break;
            // After either tap exactly one image shows as checked, and the last tap decides the
            // value sent.
            case R.id.img_id://男
                img_id.setImageResource(R.mipmap.checkbox_on_light);
                img_id1.setImageResource(R.mipmap.checkbox_off_light);
                sex = "M";
                break;
            case R.id.img_id1://女
                img_id.setImageResource(R.mipmap.checkbox_off_light);
                img_id1.setImageResource(R.mipmap.checkbox_on_light);
                sex = "F";
                break;
            default:
                break;
        }

    }


    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        // Expects the screen to be started with extras, since a null getExtras() would throw here.
        // A non-empty value other than "M" or "F" leaves both images as the layout sets them.
        String sexstr = getIntent().getExtras().getString("sex");
        if (TextUtils.isEmpty(sexstr)) {
            img_id.setImageResource(R.mipmap.checkbox_off_light);
            img_id1.setImageResource(R.mipmap.checkbox_off_light);
        } else {
            if (sexstr.equals("M")) {
                img_id.setImageResource(R.mipmap.checkbox_on_light);
                img_id1.setImageResource(R.mipmap.checkbox_off_light);
            } else if (sexstr.equals("F")) {
                img_id.setImageResource(R.mipmap.checkbox_off_light);
                img_id1.setImageResource(R.mipmap.checkbox_on_light);
            }
        }
    }

    @Override
    public void requestData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sex;
    }


}

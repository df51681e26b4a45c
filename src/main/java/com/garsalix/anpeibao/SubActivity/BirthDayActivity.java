/*
 * Lets the user pick a birthday and submit it. initData binds the views and takes the current
 * value from the "birthdate" extra. Tapping the date row opens a date picker seeded with that
 * value. The save button checks that a date is chosen, shows a progress dialog and sends the
 * request tagged MOD_BIRTHDAY. A success with that code closes the screen, and either failure
 * callback hides the progress and shows a message dialog.
 */
package com.garsalix.anpeibao.SubActivity;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.UserManger;
import com.githang.statusbar.StatusBarCompat;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 修改生日。PersonalInformationActivity 以 "birthdate"（yyyy-MM-dd，可能为空）传入当前值；
 * 点日期行弹出日期选择，保存时按 yyyy-MM-dd 发送，成功即关闭。
 */
public class BirthDayActivity extends TwoBaseAty {

    /**
     * Passed with the save request and matched in onSuccess, so success callbacks with other codes
     * do not close the screen.
     */
    private static final int MOD_BIRTHDAY = 1;

    ImageView img_back;
    TextView tv_imput;
    TextView tv_birth;

    /**
     * The same pattern both parses the incoming value and formats picked dates, so the stored
     * string goes back and forth in one format.
     */
    private final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    /**
     * 当前选中的日期；为空表示还没有生日也还没选。
     */
    private String birthday = "";
    private ProgressDialog mProgressDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_birth_day;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        img_back = (ImageView) findViewById(R.id.img_back);
        tv_imput = (TextView) findViewById(R.id.tv_imput);
        tv_birth = (TextView) findViewById(R.id.tv_birth);
        img_back.setOnClickListener(this);
        tv_imput.setOnClickListener(this);
        tv_birth.setOnClickListener(this);

        Bundle bundle = getIntent().getExtras();
        // getExtras is null when the screen was started without extras. A missing or empty value
        // leaves birthday empty, so the row shows nothing.
        String birthdate = bundle == null ? null : bundle.getString("birthdate");
        if (!TextUtils.isEmpty(birthdate)) {
            birthday = birthdate;
        }
        tv_birth.setText(birthday);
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
            case R.id.tv_birth:
                showDatePicker();
                break;
            case R.id.tv_imput:
                // Blocks saving until a date has been picked or passed in.
                if (TextUtils.isEmpty(birthday)) {
                    HelpUtil.showTiShiDialog(this, "请选择生日");
                    return;
                }
                String userId = UserManger.getUserInfo().getData().getUserId();
                mProgressDialog = new ProgressDialog(this, ProgressDialog.THEME_HOLO_DARK);
                mProgressDialog.setMessage("修改中...");
                mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                // The dialog cannot be dismissed by the user while the request runs; only the
                // result callbacks close it.
                mProgressDialog.setCancelable(false);
                mProgressDialog.show();
                new Login().getImputUserBirthday(userId, birthday, this, MOD_BIRTHDAY);
                break;
            default:
                break;
        }
    }

    /**
     * 从当前生日（没有时从今天）开始选，不能选今天以后的日期。
     */
    private void showDatePicker() {
        Calendar calendar = Calendar.getInstance();
        // If parsing fails the stack trace is printed and the calendar stays on today.
        if (!TextUtils.isEmpty(birthday)) {
            try {
                calendar.setTime(format.parse(birthday));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                Calendar picked = Calendar.getInstance();
                // clear() zeroes the time fields, so only the picked date goes into the formatted
                // string.
                picked.clear();
                // The picker's month is zero-based like Calendar's, so it passes straight through;
                // month 0 is formatted as 01.
                picked.set(year, month, dayOfMonth);
                birthday = format.format(picked.getTime());
                tv_birth.setText(birthday);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // Caps the picker at the current moment so that no future date can be chosen.
        dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        dialog.show();
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        super.onSuccess(result, call, response, requestCode);
        if (requestCode == MOD_BIRTHDAY) {
            // Only this request's success hides the progress, shows the toast and finishes.
            dismissProgress();
            Toast.makeText(this, "修改成功", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    public void onFail(int code, String result, String url, String msg, int requestCode) {
        super.onFail(code, result, url, msg, requestCode);
        // Hides the progress for any failed request and shows the message that came back with it.
        dismissProgress();
        HelpUtil.showTiShiDialog(this, msg);
    }

    @Override
    public void onFailure(Call call, String errorMsg, int requestCode) {
        super.onFailure(call, errorMsg, requestCode);
        dismissProgress();
        // This path covers a failed connection rather than an error reply, so a fixed message is
        // shown.
        HelpUtil.showTiShiDialog(this, "网络连接失败，请稍后重试");
    }

    private void dismissProgress() {
        // The null check covers a failure that arrives before any dialog was created, and
        // isShowing avoids dismissing one that is already gone.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }
}

/*
 * Runs a login screen with two modes, password and SMS verification code, plus links to
 * registration and password recovery. initData prepares a 60-second resend timer and skips
 * straight to SplashActivity when a user is already logged in. onClick dispatches on the clicked
 * view's ID: the mode tabs set loginType and swap the visible input rows, and the confirm button
 * reads loginType to choose which request to send. Each request passes this activity as callback
 * with an id (1 password login, 2 send code, 3 code login), and onSuccess/onError branch on that
 * same id. The timer writes to the send-code button and is cancelled in onDestroy.
 */
package com.garsalix.anpeibao;

import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.garsalix.anpeibao.SubActivity.ForgetPasswordActivity;
import com.garsalix.anpeibao.SubActivity.IndustrypersonnelRegisterActivity;
import com.garsalix.anpeibao.activity.SplashActivity;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.bean.CheckBean;
import com.garsalix.anpeibao.bean.LoginUserBean;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.SPUtils;
import com.garsalix.anpeibao.utils.UserManger;
import com.garsalix.anpeibao.utils.Utils;
import com.githang.statusbar.StatusBarCompat;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 密码登录；行业注册/忘记密码；发送验证码；验证码登录， 1:密码登录 2：发送验证码 3：验证码登录
 */
public class LoginActivity1 extends TwoBaseAty {

    /**
     * These view fields are package-private and unset until the generated binder fills them, so
     * they must not be used before binding.
     */
    TextView acLoginTvPwd;
    View acLoginViewPwd;
    LinearLayout acLoginLlPwdLogin;
    TextView acLoginTvYzm;
    View acLoginViewYzm;
    LinearLayout acLoginLlYzmLogin;
    EditText acLoginEtMobile;
    EditText acLoginEtPwd;
    ImageView acLoginIvShowPwd;
    EditText acLoginEtYzm;
    TextView acLoginTvSendCode;
    TextView acLoginTvConfirm;
    LinearLayout acLoginLlIndustryReg;
    LinearLayout acLoginLlForgetPwd;
    RelativeLayout acLoginRvPwd;
    RelativeLayout acLoginRvYzm;
    // 登录类型（密码：0，验证码：1）
    private int loginType;
    // 是否显示密码
    private boolean isPwdVisible;
    // 倒计时
    private TimeCount time;

    /**
     * The binder looks up its view IDs inside this layout.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    /**
     * The timer is created here so it exists before any send-code click; 60000 ms with 1000 ms
     * steps gives about 60 one-second ticks.
     */
    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#ffffff"));
        time = new TimeCount(60000, 1000);

        // finish() removes the login screen so Back does not return to it for a user already
        // logged in.
        if (UserManger.isLogin()){
            Intent intent = new Intent(LoginActivity1.this, SplashActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Nothing is requested on open; every network call starts from a click.
     */
    @Override
    public void requestData() {

    }

    /**
     * 控件点击事件
     *
     * @param v view
     */
    @Override
    public void onClick(View v) {
        String mobile = getEtData(acLoginEtMobile);
        String pwd = getEtData(acLoginEtPwd);
        String code = getEtData(acLoginEtYzm);
        switch (v.getId()) {
            case R.id.ac_login_ll_forgetPwd: // 忘记密码
                // A fast repeat click is dropped before anything else runs.
                if (Utils.isFastClicker()) {
                    return;
                }
                startActivity(ForgetPasswordActivity.class, null);
                break;
            case R.id.ac_login_ll_industryReg: // 行业注册
                // Unlike forgot-password, registration finishes this screen, so Back from it does
                // not return here.
                startActivity(IndustrypersonnelRegisterActivity.class, null);
                finish();
                break;
            case R.id.ac_login_ll_pwdLogin: // 密码登录
                // loginType is only changed by the two tab clicks; the confirm branch reads it to
                // choose the request.
                loginType = 0;
                acLoginTvPwd.setTextColor(getResources().getColor(R.color.theme));
                acLoginTvYzm.setTextColor(getResources().getColor(R.color.black_p50));
                acLoginViewPwd.setBackgroundColor(getResources().getColor(R.color.theme));
                acLoginViewPwd.setVisibility(View.VISIBLE);
                acLoginViewYzm.setVisibility(View.INVISIBLE);
                acLoginRvPwd.setVisibility(View.VISIBLE);
                acLoginRvYzm.setVisibility(View.GONE);

                // The new filter array replaces any earlier one, so switching tabs toggles the
                // mobile field limit between 18 characters (phone or ID number) and 11 (phone
                // only).
                InputFilter[] fil=new InputFilter[1];
                fil[0]=new InputFilter.LengthFilter(18);//设置输入的最大长度
                acLoginEtMobile.setFilters(fil);
                acLoginEtMobile.setHint("请输入手机号或身份证号");
                break;
            case R.id.ac_login_ll_yzmLogin: // 验证码登录
                loginType = 1;
                acLoginTvPwd.setTextColor(getResources().getColor(R.color.black_p50));
                acLoginTvYzm.setTextColor(getResources().getColor(R.color.theme));
                acLoginViewYzm.setBackgroundColor(getResources().getColor(R.color.theme));
                acLoginViewPwd.setVisibility(View.INVISIBLE);
                acLoginViewYzm.setVisibility(View.VISIBLE);
                acLoginRvPwd.setVisibility(View.GONE);
                acLoginRvYzm.setVisibility(View.VISIBLE);
                InputFilter[] filters=new InputFilter[1];
                filters[0]=new InputFilter.LengthFilter(11);//设置输入的最大长度
                acLoginEtMobile.setFilters(filters);
                acLoginEtMobile.setHint("请输入手机号");
                break;
            case R.id.ac_login_iv_showPwd: // 是否显示密码
                // Each click flips the flag and picks the matching transformation and icon.
                isPwdVisible = !isPwdVisible;
                if (isPwdVisible) {
                    acLoginEtPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    acLoginIvShowPwd.setImageResource(R.mipmap.mingpassword);
                } else {
                    acLoginEtPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    acLoginIvShowPwd.setImageResource(R.mipmap.yincangpassword);
                }
                // Changing the transformation resets the cursor, so it is moved to the end; pwd is
                // trimmed, so its length never exceeds the text length and the index stays in
                // range.
                acLoginEtPwd.setSelection(pwd.length());
                break;
            case R.id.ac_login_tv_sendCode: // 发送验证码
                if (Utils.isFastClicker()) {
                    return;
                }
                // The code request needs a non-empty mobile that passes Utils.isMobile; isPanduan1
                // shows the toast on failure.
                if (!isPanduan1(mobile)){
                    return;
                }
                // The countdown starts before the request is sent, and onError for id 2 does
                // nothing, so the button stays locked for the full 60 seconds even when the
                // request fails.
                time.start();
                // Seconds since the epoch as text, e.g. 1234567890123 ms gives "1234567890".
                String timestap = System.currentTimeMillis() / 1000 + "";
                // The same mobile and timestamp strings are both signed and sent, so they must not
                // change between these lines.
                String sign = HelpUtil.getCodeSign(mobile, timestap);
                // Callback id 2 routes the reply to case 2 of onSuccess and onError.
                new Login().getCode(mobile, 6, timestap, sign, LoginActivity1.this, 2);
                break;
            case R.id.ac_login_tv_confirm: // 确认登陆
                if (Utils.isFastClicker()) {
                    return;
                }
                // Only emptiness is checked here for both modes; the mobile format check applies
                // only to sending a code.
                if (mobile.isEmpty()) {
                    Toast.makeText(getApplicationContext(), "请输入手机号或身份证号", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (loginType == 0) { // 密码方式登陆
                    if (pwd.isEmpty()) {
                        Toast.makeText(getApplicationContext(), "请输入密码", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The loading dialog opened here is dismissed in onSuccess cases 1 and 3.
                    showLoadingDialog("正在登录");
                    setHasAnimiation(false);
                    // Callback id 1 routes the reply to case 1.
                    new Login().pLogin(mobile, pwd, LoginActivity1.this, 1); // 密码登陆
                } else if (loginType == 1) { // 验证码登陆
                    if (code.isEmpty()) {
                        Toast.makeText(getApplicationContext(), "请输入验证码", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    showLoadingDialog("正在登录");
                    setHasAnimiation(false);
                    // Callback id 3 routes the reply to case 3.
                    new Login().pLogincode(mobile, code, 1, LoginActivity1.this, 3);
                }
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int id) {
        super.onSuccess(result, call, response, id);
        // The intent is built for every reply but started only for ids 1 and 3; CLEAR_TOP removes
        // activities above an existing SplashActivity.
        Intent intent = new Intent(LoginActivity1.this, SplashActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Parsing and storing the user info happen before the switch, only for the login replies
        // (ids 1 and 3).
        if (id != 2) {
            LoginUserBean loginUserBean = JSON.parseObject(result, LoginUserBean.class);
            UserManger.setUserInfo(loginUserBean);
            SPUtils.putString(LoginActivity1.this, "userName", loginUserBean.getData().getUserName());
            SPUtils.putString(LoginActivity1.this, "userId", loginUserBean.getData().getUserId());
        }
        // Ids other than 1, 2 and 3 fall through with no action.
        switch (id) {
            case 1: // 密码登陆接口
                //密码登陆成功
                dismissLoadingDialog();
                // Setting the login flag makes initData redirect straight to SplashActivity on
                // later visits to this screen.
                UserManger.setIsLogin(true);
                startActivity(intent);
                finish();
                break;
            case 2: // 获取验证码接口
                // Only a reply code of 0 shows a toast; any other code is silent.
                if (JSON.parseObject(result, CheckBean.class).getCode() == 0) {
                    Toast.makeText(this, "获取验证码成功", Toast.LENGTH_SHORT).show();
                }
                break;
            case 3: // 验证码登陆接口
                dismissLoadingDialog();
                UserManger.setIsLogin(true);
                startActivity(intent);
                finish();
                break;
        }
    }

    @Override
    public void onError(String result, Call call, Response response, int id) {
        super.onError(result, call, response, id);
        switch (id) {
            case 1:
                Toast.makeText(this, "密码错误", Toast.LENGTH_SHORT).show();

                break;
            case 2:

                break;
            case 3:
                Toast.makeText(this, "验证码错误", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        time.cancel(); // 取消计时器
    }

    /**
     * 取EditText值方法
     *
     * @param editText editText
     * @return return
     */
    public String getEtData(EditText editText) {
        // Trimming makes whitespace-only input count as empty, e.g. " abc " becomes "abc" and "  "
        // becomes "".
        return editText.getText().toString().trim();
    }

    /**
     * 倒计时
     */
    class TimeCount extends CountDownTimer {
        /**
         * As an inner class it writes straight to the activity's send-code button on each tick.
         */
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {// 计时完毕时触发
            // Re-enables the button after the countdown, since onTick made it unclickable.
            acLoginTvSendCode.setText("重新发送");
            acLoginTvSendCode.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示
            // Remaining seconds are rounded down, e.g. 59400 ms shows "(59s)".
            acLoginTvSendCode.setClickable(false);
            acLoginTvSendCode.setText("重新发送" + "(" + millisUntilFinished / 1000 + "s)");
        }
    }

    /**
     * Returns true only for a non-empty mobile that Utils.isMobile accepts; each failure shows its
     * own toast and returns false.
     */
    private boolean isPanduan1(String mobile) {
        // 验证手机号
        if (TextUtils.isEmpty(mobile)) {
            Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
            return false;
        } else {
            if (!Utils.isMobile(mobile)) { // 请输入正确的手机号
                Toast.makeText(this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        return true;
    }

}

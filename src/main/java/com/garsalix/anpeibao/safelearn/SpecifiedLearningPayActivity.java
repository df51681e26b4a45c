/*
 * Shows what a training plan costs, the user's balance and the amount still owed, and places the
 * order through WeChat Pay or from the balance. requestData reads the plan from the launching
 * Intent and sets muAmount to amount minus balance, which decides the pay method. payment sends
 * courseBuyMt with pay type "2" and request id 1 when money is owed, or pay type "3" and request
 * id 4 otherwise. onSuccess routes the reply by that id: for id 1 it hands the returned prepay
 * fields to the WeChat SDK, and for id 4 it posts an EventBus event. requestData and payment rely
 * on adId and api, which initData sets.
 */
package com.garsalix.anpeibao.safelearn;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.bean.PayMentBean;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.MessageEvent;
import com.garsalix.anpeibao.utils.TiShiDialog;
import com.garsalix.anpeibao.utils.UserManger;
import com.githang.statusbar.StatusBarCompat;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.text.DecimalFormat;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * 指定学习支付
 */

public class SpecifiedLearningPayActivity extends TwoBaseAty {

    /**
     * The same id creates the SDK handle, is sent with the order request and is set as
     * PayReq.appId.
     */
    private static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";

    ImageView img_payback;
    TextView tv_content;
    TextView tv_price;
    TextView tv_pay3;
    TextView tv_money2;
    TextView tvMoney1;
    LinearLayout lePrejob1;
    LinearLayout lePrejob2;
    ImageView imgPay;
    TextView tvPay2;
    TextView tvPay4;

    private Double amount; //总金额
    private Double balance; //余额
    /**
     * Amount still owed. A value above zero means WeChat Pay; zero or below means the balance
     * covers the whole price.
     */
    private Double muAmount;
    private String chName;
    /**
     * Arrives as an int extra and is kept as its decimal string.
     */
    private String utchSn; //用户培训计划sn
    private String orgId; //组织机构Id

    private PopupWindow mUserPopWindow;
    private IWXAPI api;
    /**
     * Cache of the id that getUUID stores in the "uuid" preferences file.
     */
    private String uuid;
    /**
     * Read from the "StaticData" preferences in initData. It chooses between the two notice texts
     * in requestData.
     */
    private String adId;

    /**
     * Reached only through the view binder, for the back image and the pay button.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_payback:
                finish();
                break;

            case R.id.tv_pay3:
                payment();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_specifiedlearn_payment;
    }

    @Override
    public void requestData() {

        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // A missing extra makes getInt return 0, so utchSn becomes "0".
        utchSn = bundle.getInt("utchSn") + "";
        orgId = bundle.getString("orgId");
        amount = bundle.getDouble("amount");
        balance = bundle.getDouble("balance");
        chName = bundle.getString("chName");

        // Example: amount 120.0 and balance 50.0 give 70.0, shown as "需付金额：70.00元". Amount 30.0
        // and balance 50.0 give -20.0, which takes the balance branch below.
        muAmount = amount - balance;

        tv_price.setText(getTwoDecimal(amount) + "元");
        tvMoney1.setText(getTwoDecimal(balance) + "元");
        tv_money2.setText("需付金额：" + getTwoDecimal(muAmount) + "元");

        // lePrejob1 is hidden only when WeChat Pay is used.
        if (muAmount > 0) {
            lePrejob1.setVisibility(View.GONE);
            tvPay2.setText("微信支付");
            imgPay.setImageResource(R.mipmap.wechatpay);
        } else {
            // Replaces the amount-due text set just above, so a negative amount is never shown.
            tv_money2.setText("本次购买金额充足");
            tvPay2.setText("余额支付");
            imgPay.setImageResource(R.mipmap.balancepayment);
        }

        tvPay4.setText(chName);

        // adId defaults to "" when the preference is absent, and then the second text is used.
        if (adId.startsWith("50")){
            tv_content.setText("本课程学习内容仅用于" + chName + "，如需购买其他月计划，请返回选择其他月计划。");
        }else {
            tv_content.setText("本课程学习内容仅用于" + chName + "，如需购买其他学习内容，请返回点击其他学习页面。");
        }
    }

    public void payment() {
        // Both the user id and the device sign are sent with every order.
        String userId = UserManger.getUserInfo().getData().getUserId();
        String phonesign = getPhoneSign();

        if (muAmount > 0) {
            // If the installed WeChat reports a supported API level below the SDK's pay threshold,
            // the dialog below is shown and no order is requested.
            final boolean isPaySupported = api.getWXAppSupportAPI() >= Build.PAY_SUPPORTED_SDK_INT;
            if (isPaySupported) {

                Toast.makeText(SpecifiedLearningPayActivity.this, "获取订单中...", Toast.LENGTH_SHORT).show();

                // Disabled so a second order can't be requested while this one is pending. Case 1
                // of onSuccess or a failed request enables it again.
                tv_pay3.setEnabled(false);
                // Total and amount due go as two-decimal strings, for example "120.00" and
                // "70.00". Request id 1 routes the reply to case 1 of onSuccess.
                new Login().courseBuyMt(userId, orgId, "2", getTwoDecimal(amount), getTwoDecimal(muAmount), "" + utchSn, "APP", WX_APP_ID, phonesign, this, 1);//微信支付


            } else {
                TiShiDialog.Builder dialog = new TiShiDialog.Builder(this);
                dialog.setMessage("该微信版本不支持微信支付或者未安装微信软件");
                dialog.setTitle("提示:");
                dialog.setPositiveButton("我知道", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                dialog.create().show();
            }
        } else {
            // On the balance path the button comes back only through onFail or onFailure, because
            // a successful reply closes the screen.
            tv_pay3.setEnabled(false);
            // The amount due is sent as the literal "0". Request id 4 routes the reply to case 4
            // of onSuccess.
            new Login().courseBuyMt(userId, orgId, "3", getTwoDecimal(amount), "0", "" + utchSn, "APP", WX_APP_ID, phonesign, this, 4); //余额支付
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result Intent is ignored, even when it carries the retry codes checked below.
        if (data == null) {
            return;
        }

        // Request code 0 with result code 1 retries the payment with the current amounts.
        if (requestCode == 0 && resultCode == 1) {
            payment();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Empties the "SpecifiedLearningPayActivity" preferences file whenever the screen is
        // destroyed.
        SharedPreferences sharedPreferences = this.getSharedPreferences("SpecifiedLearningPayActivity", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.clear();
        editor.commit();
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        // The handle that payment uses for its version check and onSuccess uses to register the
        // app and send the PayReq.
        api = WXAPIFactory.createWXAPI(this, WX_APP_ID);
        SharedPreferences sharedPreferences = getSharedPreferences("StaticData", MODE_PRIVATE);
        // Defaults to "", so the startsWith check in requestData gets a non-null string even when
        // the key is absent.
        adId = sharedPreferences.getString("adId", "");
    }


    /**
     * 保留两位小数
     */
    private String getTwoDecimal(double discount) {
        // "#0.00" always gives two decimals: 3.456 becomes "3.46", 0 becomes "0.00" and -20
        // becomes "-20.00".
        DecimalFormat decimalFormat = new DecimalFormat("#0.00");
        String discountString = decimalFormat.format(discount);
        return discountString;
    }

    @Override
    public void onSuccess(String response, Call call, Response response1, int id) {
        super.onSuccess(response, call, response1, id);
        switch (id) {
            case 1://获取微信支付
                SharedPreferences sharedPreferences = SpecifiedLearningPayActivity.this.getSharedPreferences("SpecifiedLearningPayActivity", MODE_PRIVATE);
                // The reply is parsed into PayMentBean; its msg and data drive the steps below.
                PayMentBean bean = JSON.parseObject(response, PayMentBean.class);

                String msg = bean.getMsg();
                // The server message and paytag 9 are committed before sendReq and finish, so they
                // outlive this screen.
                sharedPreferences = getSharedPreferences("msg", MODE_PRIVATE);
                SharedPreferences.Editor editor1 = sharedPreferences.edit();
                editor1.putString("msg", msg);
                editor1.putInt("paytag", 9);
                editor1.commit();

                PayMentBean.DataBean data = bean.getData();
                // With no data in the reply, no payment is started and the screen stays open.
                if (data != null) {
                    api.registerApp(WX_APP_ID);
                    // Every PayReq field except appId and the fixed packageValue is copied from
                    // the reply, and the reply also supplies the sign, so none of these values are
                    // changed here.
                    PayReq req = new PayReq();
                    req.appId = WX_APP_ID;
                    req.packageValue = "Sign=WXPay";
                    req.partnerId = data.getPartnerid();
                    req.prepayId = data.getPrepayid();
                    req.nonceStr = data.getNoncestr();
                    req.timeStamp = data.getTimestamp();
                    req.sign = data.getSign();
                    api.sendReq(req);
                    // The screen closes right after the request goes to WeChat, so the WeChat
                    // result is not handled in this activity.
                    SpecifiedLearningPayActivity.this.finish();

                }
                // Runs whether or not data was present, so after a reply with no data the user can
                // tap pay again.
                tv_pay3.setEnabled(true);

                break;
            case 4://余额支付

                // Tells EventBus subscribers, through MessageEvent 19, that the balance purchase
                // went through, and then closes the screen.
                EventBus.getDefault().post(new MessageEvent(19));

                SpecifiedLearningPayActivity.this.finish();
        }
    }

    @Override
    public void onFail(int errorCode, String errorMsg, String errorInfo, String id, int requestId) {
        super.onFail(errorCode, errorMsg, errorInfo, id, requestId);
        tv_pay3.setEnabled(true);
        HelpUtil.showTiShiDialog(SpecifiedLearningPayActivity.this, id);
    }

    @Override
    public void onFailure(Call call, String errorMsg, int requestId) {
        super.onFailure(call, errorMsg, requestId);
        tv_pay3.setEnabled(true);
    }

    /**
     * Builds "a" plus a tag and a value from the first non-empty source: the device id ("imei"),
     * then the SIM serial ("sn"), then the stored UUID ("id"). For example, a device id of 123
     * gives "aimei123".
     */
    public String getPhoneSign() {

        StringBuilder sb = new StringBuilder("a");
        try {

            final TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);

            final String imei = tm.getDeviceId();
            if (!TextUtils.isEmpty(imei)) {
                sb.append("imei");
                sb.append(imei);
                // Each branch appends only right before it returns, so the catch block starts from
                // the bare "a".
                return sb.toString();
            }

            final String sn = tm.getSimSerialNumber();
            if (!TextUtils.isEmpty(sn)) {
                sb.append("sn");
                sb.append(sn);
                return sb.toString();
            }

            final String uuid = getUUID();
            if (!TextUtils.isEmpty(uuid)) {
                sb.append("id");
                sb.append(uuid);
                return sb.toString();
            }

        } catch (Exception e) {
            e.printStackTrace();
            sb.append("id").append(getUUID());
        }

        return sb.toString();
    }

    /**
     * Returns the UUID saved in the "uuid" preferences, or makes a random one and commits it, so
     * later calls and later launches get the same value. It also stores the result in the uuid
     * field.
     */
    public String getUUID() {
        SharedPreferences mShare = getSharedPreferences("uuid", MODE_PRIVATE);
        if (mShare != null) {
            uuid = mShare.getString("uuid", "");
        }

        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            mShare.edit().putString("uuid", uuid).commit();
        }
        return uuid;
    }
}

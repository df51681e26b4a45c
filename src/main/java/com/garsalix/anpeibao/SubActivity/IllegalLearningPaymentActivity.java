package com.garsalix.anpeibao.SubActivity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.UserManger;
import com.garsalix.anpeibao.utils.Utils;
import com.githang.statusbar.StatusBarCompat;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Pays for a violation training of a type (sn) with a plate number: the price (vtPirce) and the
 * organisation's balance come from TypesofViolationTrainingActivity. Payment is WeChat Pay's: the
 * order is placed only where WeChat can pay, and the training is learned once the backend has it
 * paid.
 */
public class IllegalLearningPaymentActivity extends TwoBaseAty {

    private static final int BUY = 1;
    private IWXAPI api;
    private String orgId;
    private String plateNo;
    private float vtPirce;
    private int sn;

    @Override
    public int getLayoutId() {
        return R.layout.activity_illegal_learning_payment;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        Bundle extras = getIntent().getExtras();
        showOrder(extras);
        findViewById(R.id.img_illegalback).setOnClickListener(this);
        findViewById(R.id.ac_illegalPay_tv_pay).setOnClickListener(this);
    }

    @Override
    public void requestData() {
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_illegalback) {
            finish();
        } else if (v.getId() == R.id.ac_illegalPay_tv_pay) {
            if (Utils.isFastClicker()) {
                return;
            }
            if (api.getWXAppSupportAPI() < Build.PAY_SUPPORTED_SDK_INT) {
                HelpUtil.showTiShiDialog(this, "该微信版本不支持微信支付");
                return;
            }
            showLoadingDialog("");
            placeOrder(UserManger.getUserInfo().getData().getUserId(), BUY);
        }
    }

    /** Shows what the order is for, from the launching extras. */
    protected void showOrder(Bundle extras) {
        orgId = extras.getString("orgId");
        plateNo = extras.getString("plateNo");
        vtPirce = extras.getFloat("vtPirce");
        sn = extras.getInt("sn");
        ((TextView) findViewById(R.id.ac_illegalPay_tv_price)).setText("违章培训费用：" + vtPirce + "元");
        ((TextView) findViewById(R.id.ac_illegalPay_tv_balance)).setText("企业余额：" + extras.getFloat("balance") + "元");
        ((TextView) findViewById(R.id.ac_illegalPay_tv_plateNo)).setText("车牌号：" + plateNo);
    }

    /** Places the WeChat Pay order; the reply comes back as requestId. */
    protected void placeOrder(String userId, int requestId) {
        new Login().appCourseBuyPreForUvt(userId, orgId, 2, "APP", vtPirce, HelpUtil.getPhoneSign(this),
                "YOUR_WX_APP_ID", getSharedPreferences("StaticData", 0).getString("adId", ""), orderedTraining(), orderedType(), plateNo, this, requestId);
    }

    /** The training record the order is for: none, a new one is made of the type. */
    protected String orderedTraining() {
        return "";
    }

    /** The type of training ordered. */
    protected String orderedType() {
        return sn + "";
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestId) {
        super.onSuccess(result, call, response, requestId);
        dismissLoadingDialog();
        if (requestId == BUY) {
            JSONObject data = JSON.parseObject(result).getJSONObject("data");
            if (data == null) {
                return;
            }
            PayReq req = new PayReq();
            req.appId = data.getString("appid");
            req.partnerId = data.getString("partnerid");
            req.prepayId = data.getString("prepayid");
            req.nonceStr = data.getString("noncestr");
            req.timeStamp = data.getString("timestamp");
            req.packageValue = "Sign=WXPay";
            req.sign = data.getString("sign");
            api.sendReq(req);
        }
    }
}

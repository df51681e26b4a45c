/*
 * Shows the price of a course order passed in the launching Intent and starts payment for it.
 * requestData reads the order number, org id, course name and price from the extras. It shows
 * WeChat as the pay method when the price is above zero and balance otherwise. Tapping tv_pay3
 * runs payment, which checks WeChat support, disables the button and sends a purchase request
 * tagged 1. onSuccess either builds a WeChat PayReq from the reply and hands it to the WeChat app,
 * or shows a success dialog. onFail and onFailure re-enable the button.
 */
package com.garsalix.anpeibao.specifiedLearning.business;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.bean.PayMentBean;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.interfacepack.DialogSingleListener;
import com.githang.statusbar.StatusBarCompat;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.text.DecimalFormat;

import okhttp3.Call;
import okhttp3.Response;

public class ManagerCoursePayActivity extends TwoBaseAty {
    ImageView img_payback; //返回
    TextView tv_content; //内容
    TextView tv_price;//价格
    TextView tv_pay3;//支付清缴
    TextView tv_money2;   //需付金额
    TextView tvMoney1;//价格
    LinearLayout lePrejob1;//需付金额大于0时隐藏
    LinearLayout lePrejob2;
    ImageView imgPay;//支付间的左边的小图标，当没有钱的时是余额，有钱是微信
    TextView tvPay2;
    TextView tvPay4;

    private IWXAPI api;
    /**
     * Set in requestData and read by payment and onSuccess to choose between WeChat and balance
     * handling.
     */
    private Double amount;  //订单实价
    private String utchSn; //订单
    private String chName; //课程培训名称
    private String orgId; //机构Id

    @Override
    public int getLayoutId() {
        return R.layout.activity_specifiedlearn_payment;  //项目专修班支付界面
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        // The API handle created here is reused by payment for the support check and by onSuccess
        // to register and send the pay request.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
    }

    @Override
    public void requestData() {
        Bundle bundles = getIntent().getExtras();
        // The order number arrives as an int and is kept as a string; Bundle.getInt yields 0 when
        // the key is absent.
        utchSn = bundles.getInt("sn") + "";
        orgId = bundles.getString("orgId");
        chName = bundles.getString("chName");
        // getDouble returns 0.0 for a missing key, which sends the screen down the balance branch
        // below.
        amount = bundles.getDouble("atPrice"); // atPrice

        tv_price.setText(getTwoDecimal(amount) + "元");
        tvMoney1.setText(getTwoDecimal(amount) + "元");
        tv_money2.setText("需付金额：" + getTwoDecimal(amount) + "元");

        // Example: 12.5 shows "12.50元", hides lePrejob1 and picks the WeChat icon; 0 keeps
        // lePrejob1 visible and replaces the tv_money2 text.
        if (amount > 0) {
            lePrejob1.setVisibility(View.GONE);
            tvPay2.setText("微信支付");
            imgPay.setImageResource(R.mipmap.wechatpay);
        } else {
            tv_money2.setText("本次购买金额充足");
            tvPay2.setText("余额支付");
            imgPay.setImageResource(R.mipmap.balancepayment);
        }
        tvPay4.setText(chName);
        tv_content.setText("本课程学习内容仅用于" + chName + "，如需购买其他学习内容，请返回点击其他学习页面。");
    }

    public void payment() {
        String signature = HelpUtil.getPhoneSign(this);
        // A zero price also takes this path, so a balance purchase passes the same WeChat support
        // check and the same request.
        if (amount >= 0) {
            boolean isPaySupported = api.getWXAppSupportAPI() >= com.tencent.mm.opensdk.constants.Build.PAY_SUPPORTED_SDK_INT; //判断是否支持微信支付
            if (!isPaySupported) {
                HelpUtil.showTiShiDialog(this, "该微信版本不支持微信支付或者未安装微信软件");
                return;
            }
            // Disabled so a second tap cannot send another request while one is pending; the
            // callbacks for request 1 enable it again.
            tv_pay3.setEnabled(false);
            // The final argument 1 is the request tag that onSuccess, onFail and onFailure test
            // for.
            new Login().courseBuyAt(orgId, "2", getTwoDecimal(amount), utchSn + "", "APP"
                    , "YOUR_WECHAT_APP_ID", signature, this, 1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        // Only request code 0 with result code 1 and non-null data retries the payment.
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
        // Clears the whole "ManagerCoursePayActivity" preferences file; commit writes it
        // synchronously.
        SharedPreferences preference = getSharedPreferences("ManagerCoursePayActivity", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = preference.edit();
        edit.clear();
        edit.commit();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_payback: //返回
                finish();
                break;
            case R.id.tv_pay3: //支付清缴
                payment();
                break;

        }
    }

    private String getTwoDecimal(double num) {
        // "#0.00" always gives two decimals and at least one integer digit: 5 becomes "5.00", and
        // 0.125 becomes "0.12" under DecimalFormat's default half-even rounding.
        DecimalFormat dFormat = new DecimalFormat("#0.00");
        String yearString = dFormat.format(num);
        return yearString;

    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        super.onSuccess(result, call, response, what);
        if (what == 1) {
            if (amount > 0) {
                PayMentBean bean = JSON.parseObject(result, PayMentBean.class);
                String msg = bean.getMsg();
                // The reply message and the tag 13 are stored in the "msg" preferences file;
                // nothing in this class reads them back.
                SharedPreferences preference2 = getSharedPreferences("msg", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = preference2.edit();
                edit.putString("msg", msg);
                edit.putInt("paytag", 13);
                edit.commit();

                PayMentBean.DataBean data = bean.getData();
                // Without data no pay request is sent; the button is re-enabled and the screen
                // stays open.
                if (data != null) {
                    api.registerApp("YOUR_WECHAT_APP_ID");
                    PayReq request = new PayReq();
                    request.appId = "YOUR_WECHAT_APP_ID";
                    request.packageValue = "Sign=WXPay";
                    request.partnerId = data.getPartnerid();
                    request.prepayId = data.getPrepayid();
                    request.nonceStr = data.getNoncestr();
                    request.timeStamp = data.getTimestamp();
                    request.sign = data.getSign();
                    // sendReq hands the signed order to the WeChat app, and this screen closes
                    // right after.
                    api.sendReq(request);
                    finish();
                }
                tv_pay3.setEnabled(true);
            } else {
                // For a zero price the purchase is complete once the request succeeds, so the
                // screen closes when the dialog is confirmed.
                HelpUtil.showTiShiDialog(this, "购买成功", new DialogSingleListener() {
                    @Override
                    public void onSure() {
                        finish();
                    }

                });
            }

        }
    }

    @Override
    public void onFail(int code, String tag, String msg, String tiShi, int what) {
        super.onFail(code, tag, msg, tiShi, what);
        if (what == 1) {
            tv_pay3.setEnabled(true);
        }
        // The server's message dialog appears for every tag, not only for the purchase request.
        HelpUtil.showTiShiDialog(this, tiShi);
    }

    @Override
    public void onFailure(Call call, String errorMsg, int what) {
        super.onFailure(call, errorMsg, what);
        // A transport failure only re-enables the button and shows no dialog here.
        if (what == 1) {
            tv_pay3.setEnabled(true);
        }
    }
}

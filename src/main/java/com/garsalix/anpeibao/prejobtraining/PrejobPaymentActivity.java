package com.garsalix.anpeibao.prejobtraining;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.SubActivity.IllegalLearningPaymentActivity;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.utils.HelpUtil;

/**
 * Pays for pre-job training of the plan (sn) that SubPreJobTrainingActivity1 picked, at the price
 * (pjtPrice) and with the organisation's balance it passes: the violation training's payment
 * screen (WeChat Pay, the order placed only where WeChat can pay) with this order.
 */
public class PrejobPaymentActivity extends IllegalLearningPaymentActivity {

    private String orgId;
    private float pjtPrice;
    private String sn;

    @Override
    protected void showOrder(Bundle extras) {
        orgId = extras.getString("orgId");
        pjtPrice = extras.getFloat("pjtPrice");
        sn = extras.getString("sn");
        ((TextView) findViewById(R.id.ac_illegalPay_tv_price)).setText("岗前培训费用：" + pjtPrice + "元");
        ((TextView) findViewById(R.id.ac_illegalPay_tv_balance)).setText("企业余额：" + extras.getFloat("balance") + "元");
        findViewById(R.id.ac_illegalPay_tv_plateNo).setVisibility(View.GONE);
    }

    @Override
    protected void placeOrder(String userId, int requestId) {
        new Login().appCourseByPreForApp(getSharedPreferences("StaticData", 0).getString("adId", ""), userId, orgId, 2, "APP", pjtPrice,
                HelpUtil.getPhoneSign(this), "YOUR_WX_APP_ID", sn, this, requestId);
    }
}

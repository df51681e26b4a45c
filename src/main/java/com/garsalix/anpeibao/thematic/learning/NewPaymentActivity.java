/*
 * Runs a checkout screen for one training subject. It loads the subject's price, description and
 * the user's profile, and for some subject IDs it requires a job position or a city first. It then
 * asks the server for an order, and either hands the returned prepay data to the WeChat SDK or,
 * for a zero price, completes a free purchase and posts an EventBus event. requestData copies the
 * intent extras into the "NewPaymentActivity" preferences, onClick and payment read them back from
 * there, and onDestroy clears them. Server calls go through Login with this activity as callback,
 * and the integer request code picks the branch in onSuccess, onFail and onFailure.
 */
package com.garsalix.anpeibao.thematic.learning;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.android.frame.http.XUtil;
import com.android.frame.http.xutils.common.Callback1;
import com.android.frame.http.xutils.http.RequestParams;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.bean.MineUseBean;
import com.garsalix.anpeibao.bean.PayMentBean;
import com.garsalix.anpeibao.bean.PaymentdecBean;
import com.garsalix.anpeibao.bean.QuerySpecPriceBean;
import com.garsalix.anpeibao.bean.SysUserPostFindBean;
import com.garsalix.anpeibao.config.AppInterfaceConfig;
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
import java.util.List;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * 结算中心
 */

public class NewPaymentActivity extends TwoBaseAty {
    /**
     * View fields filled by NewPaymentActivity$$ViewBinder: tv_special shows the subject name,
     * tv_price the formatted price and tv_pay3 is the pay button.
     */
    ImageView img_payback;
    TextView tv_special;
    TextView tv_content;
    TextView tv_price;
    TextView tv_pay3;
    TextView tv_money2;

    /**
     * Passed to createWXAPI, to the order request and as PayReq.appId, so one value serves all
     * three.
     */
    private static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";
    private int stId;
    /**
     * Request codes that route replies in onSuccess and onFail; the order, user info and free
     * order calls use the literals 1, 2 and 4 instead.
     */
    private static final int GET_SPECIAL_PRICE = 0x0005;
    private static final int SYS_USER_POST_FIND = 0x0006;
    private static final int SYS_USRE_POST_SAVE = 0x0007;
    private static final int MOD_USERMSG_HB = 0x0008;
    private static final int WEB_GETUSERINFO_NINGXIA = 0x0009;
    private IWXAPI api;
    private String adId;
    private String orgId;
    private String userId;
    private String post;
    /**
     * Starts as the intent price and is overwritten by the special price reply; payment reads the
     * preference value saved in requestData, not this field.
     */
    private float price;
    private String uqcSn;
    private String idcNo;
    /**
     * Cache for getUUID, also holding the value read from preferences.
     */
    private String uuid;
    private PopupWindow mUserPopWindow;
    /**
     * Current position in the city spinner, where 0 is the placeholder entry.
     */
    private int tmoIndex;
    /**
     * City name from the user info reply; while it is empty, the Hubei subjects open the city
     * dialog instead of paying.
     */
    private String tmoName;

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_payment;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.img_payback:
                finish();
                break;
            case R.id.tv_pay3:
                // stId is read back from preferences, which requestData filled from the same
                // intent extra as the field.
                SharedPreferences sp1 = getSharedPreferences("NewPaymentActivity", Context.MODE_PRIVATE);
                String idcNo = sp1.getString("idcNo", "");
                int stId = sp1.getInt("stId", 0);
                // Subject 150022 needs a job position: until the position lookup or the position
                // dialog sets post, a tap opens the dialog instead of paying.
                if (stId==150022){//农机培训
                    if (TextUtils.isEmpty(post)){
                        showUserPositionDg();
                        return;
                    }
                }else if (stId==420010||stId==420011||stId==420012||stId==420013){//湖北现代农业培训
                    if (TextUtils.isEmpty(tmoName)){
                        showUserTmoDg();
                        return;
                    }
                }
                payment();
                break;
        }
    }

    /**
     * Reads orgId, price and stId from the preferences written by requestData. A positive price
     * sends a pay type 2 order answered under code 1; otherwise a type 3 order is sent under code
     * 4, which completes without WeChat.
     */
    public void payment() {
        SharedPreferences sp  = getSharedPreferences("NewPaymentActivity", Context.MODE_PRIVATE);
        String orgId = sp.getString("orgId", "");
        float price = sp.getFloat("price", 0);
        int stId = sp.getInt("stId", 0);
        String userId = UserManger.getUserInfo().getData().getUserId();
        // The device tag from getPhoneSign is sent with both kinds of order.
        String sign = getPhoneSign();
        if (price>0){//付费
            // When WeChat is missing or too old for payment, the supported API level is below
            // PAY_SUPPORTED_SDK_INT; a notice is shown and no order is requested.
            boolean isPaySupported = api.getWXAppSupportAPI() >= Build.PAY_SUPPORTED_SDK_INT;
            if (!isPaySupported){
                TiShiDialog.Builder builder = new TiShiDialog.Builder(this);
                builder.setMessage("该微信版本不支持微信支付或者未安装微信软件");
                builder.setTitle("提示:");
                builder.setPositiveButton("我知道", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.create().show();
                return;
            }
            Toast.makeText(NewPaymentActivity.this,"获取订单中...",Toast.LENGTH_SHORT).show();
            // Disabled so repeated taps cannot request several orders. Only the code 1 reply or a
            // failed request turns it back on.
            tv_pay3.setEnabled(false);
            new Login().getPayMentApp(userId, orgId, 2, stId, "APP", price, sign, WX_APP_ID, uqcSn, this, 1);
        }else {//免费
            // Disabled for the free order too; onFail and onFailure re-enable it for code 4.
            tv_pay3.setEnabled(false);
            new Login().getPayMentApp(userId, orgId, 3, stId, "APP", price, sign, WX_APP_ID, uqcSn, this, 4);
        }
    }

    /**
     * Retries payment when a launched activity returns request 0 with result code 1; a null data
     * Intent stops here even with that result.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        if (requestCode == 0) {
            if (resultCode == 1) {
                payment();
            }
        }
    }

    /**
     * Fetches user info again under code 2 each time the screen returns to the front, so tmoName
     * and the stored idcNo follow the server.
     */
    @Override
    protected void onResume() {
        super.onResume();
        String userId = UserManger.getUserInfo().getData().getUserId();
        new Login().getUser(userId, this, 2);
    }

    /**
     * Clearing the checkout preferences means the next checkout reads only what its own
     * requestData writes; the "msg" and "uuid" files are not touched.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        SharedPreferences sp = getSharedPreferences("NewPaymentActivity", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.clear();
        edit.commit();
    }
    /**
     * Sets adId and userId, which getSpecialPrice and sysUserPostFind send, and creates api, which
     * payment and the code 1 reply use, so those calls depend on this having run.
     */
    @Override
    public void initData() {
        SharedPreferences preferences = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
        adId = preferences.getString("adId", "");
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        api = WXAPIFactory.createWXAPI(NewPaymentActivity.this, WX_APP_ID);
        userId = UserManger.getUserInfo().getData().getUserId();
    }

    /**
     * The pattern #0.00 keeps at least one integer digit and exactly two decimals: 0.5 gives
     * "0.50", and 12 gives "12.00".
     */
    private String getTwoDecimal(double num) {
        DecimalFormat dFormat = new DecimalFormat("#0.00");
        String yearString = dFormat.format(num);
        return yearString;
    }
    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        super.onSuccess(result, call, response, requestCode);
        if (requestCode == 1) {
            // The server message and purchase type go to the "msg" preferences, which outlive
            // onDestroy's clear, before WeChat takes over and this screen closes.
            SharedPreferences sp = getSharedPreferences("NewPaymentActivity", Context.MODE_PRIVATE);
            int paytag = sp.getInt("paytag", 0);
            PayMentBean payMentBean = JSON.parseObject(result, PayMentBean.class);
            String msg = payMentBean.getMsg();
            SharedPreferences.Editor edit1 = getSharedPreferences("msg", Context.MODE_PRIVATE).edit();
            edit1.putString("msg",msg);
            edit1.putInt("paytag",paytag);
            edit1.commit();
            PayMentBean.DataBean data = payMentBean.getData();
            // Without prepay data no WeChat request is sent and the screen stays open; the button
            // is re-enabled below in either case.
            if (data != null) {
                api.registerApp(WX_APP_ID);
                // The request fields come straight from the server's prepay data, apart from the
                // app ID and the fixed "Sign=WXPay" package value.
                PayReq request = new PayReq();
                request.appId = WX_APP_ID;
                request.packageValue = "Sign=WXPay";
                request.partnerId = data.getPartnerid();
                request.prepayId = data.getPrepayid();
                request.nonceStr = data.getNoncestr();
                request.timeStamp = data.getTimestamp();
                request.sign = data.getSign();
                api.sendReq(request);
                // The screen closes right after handing off, so the payment outcome is not handled
                // in this activity.
                finish();
            }
            tv_pay3.setEnabled(true);
        } else if (requestCode==2){
            // Keeps tmoName for the Hubei check in onClick, and saves idcNo to preferences,
            // writing "" when it is null or empty.
            MineUseBean mineUseBean = JSON.parseObject(result, MineUseBean.class);
            MineUseBean.DataBean data1 = mineUseBean.getData();
            String idcNo = data1.getIdcNo();
            tmoName = data1.getTmoName();
            if (TextUtils.isEmpty(idcNo)){
                SharedPreferences.Editor edit = getSharedPreferences("NewPaymentActivity", Context.MODE_PRIVATE).edit();
                edit.putString("idcNo","");
                edit.commit();
            }else {
                SharedPreferences.Editor edit = getSharedPreferences("NewPaymentActivity", Context.MODE_PRIVATE).edit();
                edit.putString("idcNo",idcNo);
                edit.commit();
            }
        }else if (requestCode == 4) {
            SharedPreferences sp = getSharedPreferences("NewPaymentActivity", Context.MODE_PRIVATE);
            int paytag = sp.getInt("paytag", 0);
            //免费自动购买
            if (paytag==1){//购买在线学习
                EventBus.getDefault().post(new MessageEvent(12));
                finish();
            }else if (paytag==2){//购买全部预习
                EventBus.getDefault().post(new MessageEvent(13));
                finish();
            }else if (paytag==3){//购买面授
                EventBus.getDefault().post(new MessageEvent(14));
                finish();
            }
        }else if (requestCode == GET_SPECIAL_PRICE) {
            QuerySpecPriceBean specPriceBean = JSON.parseObject(result, QuerySpecPriceBean.class);
            QuerySpecPriceBean.DataBean data1 = specPriceBean.getData();
            // Example: a price of 12.5 shows as "12.50元"; the field changes but payment still uses
            // the stored intent price.
            price = (float) data1.getPrice();
            String twoDecimal = getTwoDecimal(data1.getPrice());
            tv_price.setText(twoDecimal+"元");
            tv_special.setText(data1.getStName());
        } else if (requestCode == SYS_USER_POST_FIND) {//岗位查询
            SysUserPostFindBean sysUserPostFindBean = JSON.parseObject(result, SysUserPostFindBean.class);
            List<SysUserPostFindBean.RowsDTO> sysRows = sysUserPostFindBean.getRows();
            // Takes the first row's post; an empty list leaves post unset, so subject 150022 then
            // asks for it in the position dialog.
            if (sysRows.size()>0){
                post = sysRows.get(0).getPost() + "";
            }
        } else if (requestCode == SYS_USRE_POST_SAVE) {//岗位修改

        } else if (requestCode == MOD_USERMSG_HB) {//湖北
            // After the city is saved, user info is fetched again, and its code 2 reply sets
            // tmoName so the next pay tap passes the check.
            String userId = UserManger.getUserInfo().getData().getUserId();
            new Login().getUser(userId, this, 2);
        }
    }

    @Override
    public void onFail(int errCode, String content, String url, String message, int requestCode) {
        super.onFail(errCode, content, url, message, requestCode);
        // A free order that fails with error code 1881 is handled the same way as the free success
        // branch in onSuccess.
        if (requestCode == 4 && errCode == 1881) {
            SharedPreferences sp = getSharedPreferences("NewPaymentActivity", Context.MODE_PRIVATE);
            int paytag = sp.getInt("paytag", 0);
            //免费自动购买
            if (paytag==1){//购买在线学习
                EventBus.getDefault().post(new MessageEvent(12));
                finish();
            }else if (paytag==2){//购买全部预习
                EventBus.getDefault().post(new MessageEvent(13));
                finish();
            }else if (paytag==3){//购买面授
                EventBus.getDefault().post(new MessageEvent(14));
                finish();
            }
        }else if (requestCode==WEB_GETUSERINFO_NINGXIA){
            TiShiDialog.Builder builder = new TiShiDialog.Builder(this);
            builder.setMessage(message);
            builder.setTitle("提示:");
            builder.setPositiveButton("我知道", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    finish();
                }
            });
            builder.create().show();
        }else {
            // Only the order calls disabled the button, so only their codes re-enable it before
            // the message is shown.
            if (requestCode == 1 || requestCode == 4) {
                tv_pay3.setEnabled(true);
            }
            HelpUtil.showTiShiDialog(this,message);
        }
    }

    @Override
    public void onFailure(Call call, String errorMsg, int requestCode) {
        // Unlike onFail, no message is shown here; it only re-enables the pay button after a
        // failed order call.
        super.onFailure(call, errorMsg, requestCode);
        if (requestCode == 1 || requestCode == 4) {
            tv_pay3.setEnabled(true);
        }
    }

    @Override
    public void requestData() {
        // The launching intent must carry extras; without them getExtras gives null and the first
        // getInt fails.
        Bundle bundle = getIntent().getExtras();
        stId = bundle.getInt("stId");
        String stName = bundle.getString("stName");
        orgId = bundle.getString("orgId");
        uqcSn = bundle.getString("uqcSn");
        idcNo = bundle.getString("idcNo");
        int paytag = bundle.getInt("paytag");//购买类型
        price = bundle.getFloat("price");
        // These four values are what onClick and payment later read back.
        SharedPreferences.Editor edit = getSharedPreferences("NewPaymentActivity", Context.MODE_PRIVATE).edit();
        edit.putString("orgId",orgId);
        edit.putInt("stId",stId);
        edit.putInt("paytag",paytag);
        edit.putFloat("price",price);
        edit.commit();
        if (TextUtils.isEmpty(stName)){
            tv_special.setText("");
        }else {
            tv_special.setText(stName);
        }
        // The price, the optional Ningxia lookup, user info and the position lookup are all sent
        // without waiting for each other, and each reply arrives under its own request code.
        getSpecialPrice();
        // Subject IDs 750004 to 750006 also need the Ningxia user lookup, and a failure there ends
        // the checkout in onFail.
        if (stId==750004||stId==750005||stId==750006){//宁夏专项
            webGetUserInfoNingxia();
        }
        String userId = UserManger.getUserInfo().getData().getUserId();
        showLoadingDialog("");
        new Login().getUser(userId, this, 2);
        sysUserPostFind();
        // The description is fetched directly with XUtil rather than through Login, so its reply
        // bypasses onSuccess and the request codes.
        RequestParams params = new RequestParams(AppInterfaceConfig.BASE_URL + "course/specTrain/findStDesc/" + stId);
        XUtil.http().get(params, new Callback1.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                PaymentdecBean paymentdecBean = JSON.parseObject(result, PaymentdecBean.class);
                String data = paymentdecBean.getData();
                // With no server description, a default text built from stName is shown, or
                // nothing if stName is empty.
                if (data==null){
                    if (TextUtils.isEmpty(stName)){
                        tv_content.setText("");
                    }else {
                        tv_content.setText("本课程学习内容仅用于"+stName+"，如需购买其他学习内容，请返回点击其他学习页面。");
                    }
                }else {
                    tv_content.setText(data);
                }
            }
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Only a toast is shown on error, and tv_content keeps its current text.
                showToast("网络连接错误");
            }
            @Override
            public void onCancelled(Callback1.CancelledException cex) {

            }
            @Override
            public void onFinished() {
            }
        });
    }

    /**
     * Builds a device tag from the first available of device ID, SIM serial or stored UUID,
     * prefixed with "a" and a source marker: a device ID of 123 gives "aimei123", and a UUID gives
     * "aid" followed by the UUID.
     */
    public String getPhoneSign() {
        StringBuilder sb = new StringBuilder();
        sb.append("a");
        try {
            TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            String imei = tm.getDeviceId();
            if (!TextUtils.isEmpty(imei)) {
                sb.append("imei");
                sb.append(imei);
                return sb.toString();
            }
            String sn = tm.getSimSerialNumber();
            if (!TextUtils.isEmpty(sn)) {
                sb.append("sn");
                sb.append(sn);
                return sb.toString();
            }
            final String id = getUUID();
            if (!TextUtils.isEmpty(id)) {
                sb.append("id");
                sb.append(id);
                return sb.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
            sb.append("id");
            sb.append(getUUID());
        }
        return sb.toString();
    }

    /**
     * Returns the UUID kept in the "uuid" preferences, creating and saving a random one on first
     * use, so later calls and launches get the same value.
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

    /**
     * Shows a full-screen focusable popup with a spinner of position names. Confirming sets post
     * to the chosen name and saves it with sysUserPostSave; a tap on the backdrop closes it
     * without saving.
     */
    private void showUserPositionDg() {
        final String[] specialCode = {"107031", "107032", "107033", "107034", "107035", "107036", "107037", "107038",
                "107039", "107040", "107041", "107042","107043"};
        final String[] specialName = {"机修人员", "电器维修", "自动变速器专修人员", "钣金", "喷漆", "轮胎维修", "汽车维修",
                "柴油机高压油泵维修", "曲轴修磨","气缸镗磨","散热器维修","汽车空调维修","车身清洁"};
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_user_position, null);
        PopupWindow mPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        Spinner spinner = (Spinner) view.findViewById(R.id.dg_userPosition_sp);
        TextView sure = (TextView) view.findViewById(R.id.positiveButton);
        final String[] selected = {specialName[0]};
        ArrayAdapter arrayAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item,
                specialName);
        //第三步：为适配器设置下拉列表下拉时的菜单样式。
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        //第四步：将适配器添加到下拉列表上
        spinner.setAdapter(arrayAdapter);

        //第五步：为下拉列表设置各种事件的响应，这个事响应菜单被选中
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The spinner also reports its initial position, so the selection holds the first
                // name once the dialog lays out. post is set only on confirm.
                selected[0] = specialName[position];
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                post = selected[0];
                sysUserPostSave();
                mPopWindow.dismiss();
            }
        });
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopWindow.dismiss();
            }
        });
    }

    /**
     * Full-screen popup for choosing the user's city; the local tmoName array hides the field of
     * the same name inside this method.
     */
    private void showUserTmoDg() {
        // Codes and names are parallel arrays matched by index, and index 0 is the "--"
        // placeholder.
        final String[] tmoNumber = {"0","420100", "420200", "420300", "420500", "420600", "420700", "420800",
                "420900", "421000", "421200", "421300", "422800", "421100", "429004", "429005", "429006","429021"};
        final String[] tmoName = {"--","武汉市", "黄石市", "十堰市", "宜昌市", "襄阳市",
                "鄂州市", "荆门市", "孝感市", "荆州市", "咸宁市", "随州市", "恩施州", "黄冈市", "仙桃市",
                "潜江市", "天门市","神农架"};
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_inputhb_layout, null);
        PopupWindow mPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        Spinner sp = (Spinner) view.findViewById(R.id.dg_userPosition_sp);
        TextView sure = (TextView) view.findViewById(R.id.positiveButton);
        TextView cancel = (TextView) view.findViewById(R.id.negativeButton);
        EditText idcNo = (EditText) view.findViewById(R.id.dg_moreInput_et_idcNo);
        ArrayAdapter arrayAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item,
                tmoName);
        //第三步：为适配器设置下拉列表下拉时的菜单样式。
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        //第四步：将适配器添加到下拉列表上
        sp.setAdapter(arrayAdapter);
        //第五步：为下拉列表设置各种事件的响应，这个事响应菜单被选中
        sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The spinner also reports its initial position 0, so tmoIndex restarts at the
                // placeholder each time the dialog opens.
                tmoIndex = position;
            }
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tmoIndex==0){
                    showToast("请选择归属城市");
                    return;
                }
                // Example: position 1 sends "420100_武汉市", and the MOD_USERMSG_HB reply then
                // refreshes tmoName.
                String city = tmoNumber[tmoIndex] + "_" + tmoName[tmoIndex];
                userAccountModTmoName(city);
                mPopWindow.dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopWindow.dismiss();
            }
        });
    }
    /**
     * Sends stId, adId and orgId, which initData and requestData set; the reply fills the price
     * and subject name.
     */
    private void getSpecialPrice(){
        new Login().specQueryForMobile(stId+"",adId,orgId,this,GET_SPECIAL_PRICE);
    }
    private void sysUserPostFind(){
        new Login().sysUserPostFind(userId,orgId,this,SYS_USER_POST_FIND);
    }
    /**
     * Sends the post chosen in the position dialog; the reply branch for this code in onSuccess
     * does nothing.
     */
    private void sysUserPostSave(){
        new Login().sysUserPostSave(userId,orgId,post,this,SYS_USRE_POST_SAVE);
    }
    public void userAccountModTmoName(String city) {
        new Login().userAccountModTmoName(userId,city,this,MOD_USERMSG_HB);
    }
    public void webGetUserInfoNingxia(){
        // Sends the user name together with the idcNo and stId taken from the intent.
        String userName = UserManger.getUserInfo().getData().getUserName();
        new Login().webGetUserInfoNingXia(userName,idcNo,stId+"",this,WEB_GETUSERINFO_NINGXIA);
    }
}

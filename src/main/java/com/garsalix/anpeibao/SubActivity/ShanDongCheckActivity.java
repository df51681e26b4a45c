/*
 * Confirms a user's name, ID number and county before a topic test, then sends them on to payment
 * or to the learning screen. requestData reads the incoming extras and, for themeType 0, runs a
 * lookup at once; confirm first validates the form and then calls the lookup or, for themeType 1,
 * the check service. Replies come back through onSuccess and onFail, told apart by the
 * request-code constants. A county list in a reply fills the spinner and sets getMsgType, so the
 * next successful lookup updates the user instead. After the update or a successful check, uschSn,
 * chargeMark and payMark decide the next step.
 */
package com.garsalix.anpeibao.SubActivity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.bean.ShanDongCheckBean;
import com.garsalix.anpeibao.bean.ShanDongCheckBleveBean;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.thematic.learning.NewPaymentActivity;
import com.garsalix.anpeibao.thematic.learning.ThematiclearningActivity;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.UserManger;
import com.githang.statusbar.StatusBarCompat;

import java.util.List;
import java.util.UUID;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Description:信息核验
 */
public class ShanDongCheckActivity extends TwoBaseAty {

    /**
     * These codes go to each Login call and come back as whatData in onSuccess and onFail, which
     * branch on them.
     */
    private static final int WEB_GETUSERINFO_SD = 1;//根据姓名、身份证号获取区县信息
    private static final int UPDATE_USER = 2;//更新用户信息接口
    private static final int BUY_SPECIAL = 3;//购买专题
    private static final int CHECK_BLEVEINFO = 4;//购买专题校验接口，入参和上面的基本一致
    TextView acWhiteTitleTvTitle;
    ImageView acWhiteTitleIvBack;
    TextView acWhiteTitleTvRight;
    RelativeLayout acThemeRl;
    EditText acSdcheckEtName;
    EditText acSdcheckEtIdNum;
    Spinner acSdcheckSpTmoName;
    TextView acTrainCycleTvConfirm;
    LinearLayout acSdcheckLl;

    private String userName;//用户姓名
    private String idcNo;//身份证号
    private String province;//省名称
    private String tmoName = "";//区县名称
    private String userId;//用户id
    /**
     * Zero means no county chosen. Both request methods send it as an empty string instead of "0".
     */
    private int tmoId = 0;//区县id
    /**
     * Parallel arrays indexed like the spinner's positions. Each county list that arrives rebuilds
     * them.
     */
    private int[] tmoIds;
    private String[] tmoNames;
    private int stId;//学科id
    private Bundle bundle;
    private int uschSn;//
    private String orgId;//学校id
    /**
     * Zero until a county list has been shown. Once it is 1, a successful lookup goes straight to
     * getUpdateUser instead of showing the list again.
     */
    private int getMsgType = 0;
    private String uuid;//存的时候有用，随机生成的
    private int chargeMark;//0免费   1.参加考试需要收费    2/购买专题需要收费
    private int payMark;// 0未交费 1.交费
    private int themeType;//0学科进入专题测试=1  1学分银行进入专题测试=0


    @Override
    public int getLayoutId() {
        return R.layout.activity_shandong_check;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        acWhiteTitleTvTitle.setText("信息确认");
        SharedPreferences sp = getSharedPreferences("StaticData", MODE_PRIVATE);
        // Kept for the payment request and the user update, both made after a server reply.
        userId = UserManger.getUserInfo().getData().getUserId();//获取用户id
    }

    @Override
    public void requestData() {
        Intent intent = getIntent();
        // The whole bundle is kept so it can be forwarded unchanged to the payment or learning
        // screen.
        bundle = intent.getExtras();
        chargeMark = bundle.getInt("chargeMark");//0免费  1.参加考试需要收费    2/购买专题需要收费
        stId = bundle.getInt("stId");//学科id
        uschSn = bundle.getInt("uschSn");//
        payMark = bundle.getInt("payMark");// 0未交费 1.交费
        orgId = bundle.getString("orgId");//学校id
        userName = bundle.getString("userName");//用户姓名
        idcNo = bundle.getString("idcNo");//身份证号
        themeType = bundle.getInt("themeType");//0学科进入专题测试=1  1学分银行进入专题测试=0
        acSdcheckEtName.setText(userName);
        acSdcheckEtIdNum.setText(idcNo);
        // Only themeType 0 runs a lookup on entry, with no county. themeType 1 waits until the
        // user presses confirm.
        if (themeType == 0) {//0学科进入专题测试=1  1学分银行进入专题测试=0
            showLoadingDialog("加载中...");
            webGetUserInfoSD(userName, idcNo, "");
        }

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ac_trainCycle_tv_confirm:
                userName = acSdcheckEtName.getText().toString();
                idcNo = acSdcheckEtIdNum.getText().toString();
                // The edited fields are read again here, so changes the user made replace the
                // values from the extras. The checks run in order: empty name, empty ID, then ID
                // format; the first failure shows a toast and sends nothing.
                if (TextUtils.isEmpty(userName)) {
                    showToast("请输入姓名");
                    return;
                }
                if (TextUtils.isEmpty(idcNo)) {
                    showToast("请输入身份证号");
                    return;
                }
                if (!IsIDcard(idcNo)) {
                    showToast("身份证号不正确");
                    return;
                } else {
                    showLoadingDialog("加载中...");
                    // themeType 1 goes to the check service. Any other value repeats the lookup
                    // with the chosen county; a tmoId of 0 is sent as blank.
                    if (themeType == 1) {//0学科进入专题测试=1  1学分银行进入专题测试=0
                        webCheckBleveInfoSD();
                    } else {
                        webGetUserInfoSD(userName, idcNo, tmoId + "");
                    }

                }
                break;
            case R.id.ac_whiteTitle_iv_back:
                finish();
                break;

        }
    }

    @Override
    public void onSuccess(String doc, Call call, Response response, int whatData) {
        super.onSuccess(doc, call, response, whatData);
        // The first successful lookup reveals the county section and fills the spinner. Any later
        // one, with getMsgType already 1, moves on to the user update.
        if (whatData == WEB_GETUSERINFO_SD) {
            dismissLoadingDialog();
            if (getMsgType == 1) {
                getUpdateUser();
            } else {
                getMsgType = 1;
                acSdcheckLl.setVisibility(View.VISIBLE);
                ShanDongCheckBean shanDongCheckBean = JSON.parseObject(doc, ShanDongCheckBean.class);
                initSpinner(shanDongCheckBean.getRows());
            }

        } else if (whatData == UPDATE_USER) {
            // The routing depends on uschSn, chargeMark and payMark. With uschSn 0, chargeMark 2
            // opens the payment screen and any other mark starts a payment request. Otherwise the
            // payment screen opens only when chargeMark is 2 and payMark is 0. For example, uschSn
            // 7 with chargeMark 2 and payMark 1 goes to the learning screen.
            if (uschSn == 0) {//表示没有支付
                //如果存在，就去支付界面
                if (chargeMark == 2) {
                    startActivity(NewPaymentActivity.class, bundle);
                } else {
                    //如果不存在，就去三方界面
                    String phoneSign = getPhoneSign();
                    initPayMent(userId, orgId, 0, phoneSign, stId);
                }
            } else {
                if (chargeMark == 2 && payMark == 0) {//2/购买专题需要收费
                    //如果存在，就去支付界面
                    startActivity(NewPaymentActivity.class, bundle);
                } else {
                    //不存在就进入测试界面
                    startActivity(ThematiclearningActivity.class, bundle);
                }
            }
        } else if (whatData == BUY_SPECIAL) {//购买专题
            //不存在就进入测试界面
            startActivity(ThematiclearningActivity.class, getIntent().getExtras());
        } else if (whatData == CHECK_BLEVEINFO) {
            // A successful check uses the same routing as the user update but makes no update
            // first.
            dismissLoadingDialog();
            if (uschSn == 0) {//表示没有支付
                //如果存在，就去支付界面
                if (chargeMark == 2) {
                    startActivity(NewPaymentActivity.class, bundle);
                } else {
                    //如果不存在，就去三方界面
                    String phoneSign = getPhoneSign();
                    initPayMent(userId, orgId, 0, phoneSign, stId);
                }
            } else {
                if (chargeMark == 2 && payMark == 0) {//2/购买专题需要收费
                    //如果存在，就去支付界面
                    startActivity(NewPaymentActivity.class, bundle);
                } else {
                    //不存在就进入测试界面
                    startActivity(ThematiclearningActivity.class, bundle);
                }
            }
        }

    }

    @Override
    public void onFail(int code, String doc, String uri, String msg, int whatData) {
        super.onFail(code, doc, uri, msg, whatData);
        // A failed lookup or check with code 1000 carries county rows, which are shown like a
        // first successful lookup. The server message is shown whether or not the code is 1000.
        if (whatData == WEB_GETUSERINFO_SD || whatData == CHECK_BLEVEINFO) {
            dismissLoadingDialog();
            if (code == 1000) {
                getMsgType = 1;
                acSdcheckLl.setVisibility(View.VISIBLE);
                ShanDongCheckBean shanDongCheckBean = JSON.parseObject(doc, ShanDongCheckBean.class);
                initSpinner(shanDongCheckBean.getRows());
            }
            HelpUtil.showTiShiDialog(this, msg);
        } else if (whatData == CHECK_BLEVEINFO) {
            if (code == 1000) {
                acSdcheckLl.setVisibility(View.VISIBLE);
                ShanDongCheckBleveBean shanDongCheckBleveBean = JSON.parseObject(doc, ShanDongCheckBleveBean.class);
                initSpinner1(shanDongCheckBleveBean.getRows());
            }
            HelpUtil.showTiShiDialog(this, msg);
        } else {
            HelpUtil.showTiShiDialog(this, msg);
        }

    }

    /**
     * Builds an identifier that starts with "a", followed by the first non-empty source: the
     * device id with "imei", the SIM serial with "sn", or the stored UUID with "id". With no
     * device id or SIM serial, the result is "aid" plus the UUID. Any exception (for example a
     * missing phone permission) falls back to "aid" plus the UUID.
     */
    public String getPhoneSign() {
        StringBuilder phoneSign = new StringBuilder();
        phoneSign.append("a");
        try {
            TelephonyManager telecomManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            String deviceId = telecomManager.getDeviceId();
            if (!TextUtils.isEmpty(deviceId)) {
                phoneSign.append("imei");
                phoneSign.append(deviceId);
                return phoneSign.toString();
            }
            String simSerialNumber = telecomManager.getSimSerialNumber();
            if (!TextUtils.isEmpty(simSerialNumber)) {
                phoneSign.append("sn");
                phoneSign.append(simSerialNumber);
                return phoneSign.toString();
            }
            String uuid = getUUID();
            if (!TextUtils.isEmpty(uuid)) {
                phoneSign.append("id");
                phoneSign.append(uuid);
                return phoneSign.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
            phoneSign.append("id").append(getUUID());
        }
        return phoneSign.toString();
    }

    /**
     * Each cityCode is split at "_" into an id and a name, so "42_north" gives tmoIds 42 and
     * tmoNames "north". The selection listener then keeps tmoId and tmoName matched to the spinner
     * position.
     */
    private void initSpinner(List<ShanDongCheckBean.RowsBean> rows) {
        tmoIds = new int[rows.size()];
        tmoNames = new String[rows.size()];
        for (int i = 0; i < rows.size(); i++) {
            ShanDongCheckBean.RowsBean rowsBean = rows.get(i);
            String cityCode = rowsBean.getCityCode();//形如 id_名称
            String[] split = cityCode.split("_");
            // Each code needs an underscore and a numeric prefix; otherwise parseInt or split[1]
            // throws and the spinner is not filled.
            tmoIds[i] = Integer.parseInt(split[0]);
            tmoNames[i] = split[1];
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, tmoNames);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        acSdcheckSpTmoName.setAdapter(adapter);
        acSdcheckSpTmoName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long l) {
                tmoId = tmoIds[position];
                tmoName = tmoNames[position];
            }

            //没有选中时的处理
            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });
    }

    /**
     * Builds the same spinner as initSpinner, but from the row type of the check service's reply.
     */
    private void initSpinner1(List<ShanDongCheckBleveBean.RowsBean> rows) {
        tmoIds = new int[rows.size()];
        tmoNames = new String[rows.size()];
        for (int i = 0; i < rows.size(); i++) {
            ShanDongCheckBleveBean.RowsBean rowsBean = rows.get(i);
            String cityCode = rowsBean.getCityCode();//形如 id_名称
            String[] split = cityCode.split("_");
            tmoIds[i] = Integer.parseInt(split[0]);
            tmoNames[i] = split[1];
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, tmoNames);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        acSdcheckSpTmoName.setAdapter(adapter);
        acSdcheckSpTmoName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long l) {
                tmoId = tmoIds[position];
                tmoName = tmoNames[position];
            }

            //没有选中时的处理
            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });
    }

    /*
     * 产生一个唯一的ID
     */
    public String getUUID() {
        // 每次都获取最新的id
        SharedPreferences pref = getSharedPreferences("uuid", MODE_PRIVATE);
        // The value is stored in the "uuid" preferences file, so every call returns the same id
        // until app data is cleared.
        if (pref != null)
            uuid = pref.getString("uuid", "");
        // On first use a random UUID is created and written with commit, which saves it before the
        // method returns.
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            pref.edit().putString("uuid", uuid).commit();
        }
        return uuid;
    }

    /**
     * Accepts two shapes. The 18-character form is a non-zero digit and five more, a year starting
     * 18, 19, 2 or 3, month 01–12, a day, three digits and a final digit or X. The 15-character
     * form is a two-digit year, month, day, two digits and a final digit or X. Only the shape is
     * checked; no checksum is computed.
     */
    public boolean IsIDcard(String IDcard) {
        String regex = "(^[1-9]\\d{5}(18|19|([23]\\d))\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{3}[0-9Xx]$)" + "|(^[1-9]\\d{5}\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{2}[0-9Xx]$)";
        return match(regex, IDcard);
    }

    private boolean match(String regex, String input) {
        return Pattern.compile(regex).matcher(input).matches();
    }

    /**
     * Sends a payment request with the BUY_SPECIAL code; both callers pass 0 as the charge. Its
     * success opens the learning screen with the original extras.
     */
    private void initPayMent(String useId, String orgId, float trainCharge, String phoneSign, int stId) {
        Login login = new Login();
        login.getPayMentApp(useId, orgId, 2, stId, "APP", trainCharge, phoneSign, "YOUR_WECHAT_APP_ID", null, this, BUY_SPECIAL);
    }

    /**
     * @param name   用户姓名
     * @param idcNo  用户身份证号
     * @param tmoIds 区县ID
     */
    private void webGetUserInfoSD(String name, String idcNo, String tmoIds) {
        // The confirm path passes tmoId + "", so an unchosen county arrives as "0" and is sent
        // blank here.
        if (tmoIds.equals("0")) {
            tmoIds = "";
        }
        new Login().webGetUserInfoSD(name, idcNo, tmoIds, stId + "", this, WEB_GETUSERINFO_SD);
    }

    /***
     * @Method 更新用户信息接口
     */
    private void getUpdateUser() {
        // Sex comes from the second-to-last character of an 18-character ID, or the last of a
        // 15-character ID: odd gives "M" and even gives "F". An 18-character ID ending "0231"
        // reads 3, giving "M". City is rebuilt as "id_name", so 15 and "abc" give "15_abc", and
        // with no county chosen it is "0_".
        int sexPos = idcNo.length() == 15 ? idcNo.length() - 1 : idcNo.length() - 2;
        // For a 15-character ID ending in X, Character.digit gives -1, and -1 % 2 is -1, not 0, so
        // the sex becomes "M".
        String sex = Character.digit(idcNo.charAt(sexPos), 10) % 2 == 0 ? "F" : "M";
        String city = tmoId + "_" + tmoName;
        new Login().getupdateUser(userId, idcNo, idcNo, sex, "", city, this, UPDATE_USER);
    }

    /**
     * 校验专题测试信息（信息校验-手动选择）
     */
    private void webCheckBleveInfoSD() {
        // Uses the same convention as webGetUserInfoSD: county 0 is sent as an empty string.
        String tmoId1 = tmoId == 0 ? "" : tmoId + "";
        new Login().webCheckBleveInfoSD(userName, idcNo, tmoId1, stId + "", this, CHECK_BLEVEINFO);
    }


}

/*
 * Shows a training cycle's start and end dates and then sends the user on to payment or to the
 * learning screen. requestData reads the caller's extras and asks the server for the last recorded
 * period. The FIND_LAST_PERIOD reply fills in the start date and derives the end date, and the
 * date picker recomputes both by the same rule. The confirm button branches on uschSn, chargeMark
 * and payMark, which the extras and the reply share through fields. Each request carries an id
 * constant, so the shared onSuccess and onFail callbacks can tell which reply they hold.
 */
package com.garsalix.anpeibao.SubActivity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.bean.FindLastPeriodBean;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.thematic.learning.NewPaymentActivity;
import com.garsalix.anpeibao.thematic.learning.ThematiclearningActivity;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.TiShiDialog;
import com.garsalix.anpeibao.utils.UserManger;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.githang.statusbar.StatusBarCompat;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 培训周期
 */

public class TrainCycleActivity extends TwoBaseAty {
    /**
     * Holds the caller's extras whole, so they can be forwarded to the payment or learning screen.
     */
    private Bundle bundle;
    private String userName;
    private String idcNo;

    TextView acWhiteTitleTvTitle;
    ImageView acWhiteTitleIvBack;
    TextView acTrainCycleTvStartDate;
    LinearLayout acTrainCycleLlChooseStart;
    TextView acTrainCycleTvEndDate;
    TextView acTrainCycleTvMobile1;
    TextView acTrainCycleTvMobile2;
    TextView acTrainCycleTvConfirm;

    /**
     * These are request ids passed to Login calls and returned to onSuccess and onFail:
     * INSERT_OR_MODE goes with insertOrMod and BUY_SPECIAL with initPayMent.
     */
    private static final int FIND_LAST_PERIOD = 1;
    private static final int INSERT_OR_MODE = 2;
    private static final int BUY_SPECIAL = 3;
    /**
     * certPeriod is the cycle start as yyyy-MM-dd, set from the server reply or the picker;
     * imRegDate is set only by a type-1 picker.
     */
    private String certPeriod = "";
    private String imRegDate = "";
    /**
     * Starts from the extras and is overwritten by a reply that has data; the value 0 selects the
     * first branch of the confirm logic.
     */
    private int uschSn;
    private String adId;
    private String userId;
    private String province;
    private int stId;
    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        // The first four characters of adId choose the contact area: 1503 gives areaType 0 and
        // shows both phone texts, 1529 gives 1, and anything else gives 2, each showing one phone
        // text. onClick dials by the same areaType.
        adId = getSharedPreferences("StaticData", Context.MODE_PRIVATE).getString("adId", "");
        userId = UserManger.getUserInfo().getData().getUserId();
        if (adId.substring(0, 4).equals("1503")){
            areaType = 0;
            acTrainCycleTvMobile2.setVisibility(View.VISIBLE);
            acTrainCycleTvMobile1.setText("（座机 010-55550101）");
        }else if(adId.substring(0, 4).equals("1529")){
            areaType = 1;
            acTrainCycleTvMobile2.setVisibility(View.GONE);
            acTrainCycleTvMobile1.setText("（张老师 13000000001）");
        }else{
            areaType = 2;
            acTrainCycleTvMobile2.setVisibility(View.GONE);
            acTrainCycleTvMobile1.setText("（座机 010-55550103）");
        }
        acWhiteTitleTvTitle.setText("培训周期");
    }

    private int areaType = 0;
    @Override
    public void requestData() {
        // Bundle.getInt returns 0 for a missing key, so a caller that omits uschSn takes the
        // uschSn == 0 path unless the server reply sets it.
        bundle = getIntent().getExtras();
        userName = bundle.getString("userName");
        idcNo = bundle.getString("idcNo");
        province = bundle.getString("province");
        chargeMark = bundle.getInt("chargeMark");
        stId = bundle.getInt("stId");
        uschSn = bundle.getInt("uschSn");
        payMark = bundle.getInt("payMark");
        // Must run after stId is read, because the request sends it; it also sends userId and
        // adId, which initData sets, so initData must have run first.
        findLastPeriod();
    }

    @Override
    public void onSuccess(String t, Call call, Response response, int id) {
        super.onSuccess(t, call, response, id);
        if (id == FIND_LAST_PERIOD){
            FindLastPeriodBean findLastPeriodBean = JSON.parseObject(t, FindLastPeriodBean.class);

            FindLastPeriodBean.DataBean data = findLastPeriodBean.getData();
            // A reply without data leaves both dates unchanged and uschSn at its value from the
            // extras.
            if (findLastPeriodBean.getData()!=null){
                uschSn = data.getUschSn();
                certPeriod = data.getCertPeriod();
                // An empty certPeriod shows the prompt text and skips the end-date step below, so
                // the end date is left unchanged.
                acTrainCycleTvStartDate.setText(TextUtils.isEmpty(data.getCertPeriod())?"请选择周期开始日期":data.getCertPeriod());
                if (!TextUtils.isEmpty(certPeriod)){
                    SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");
                    Calendar calendar = Calendar.getInstance();
                    // The dashes are swapped for slashes before Date(String) parses the value, so
                    // 2020-03-15 becomes 2020/03/15.
                    calendar.setTime(new Date(certPeriod.replace("-","/")));
                    // stId 150019 and 150024 get a one-year cycle and every other stId gets two
                    // years; the picker callback uses the same rule, so the two must change
                    // together.
                    if (stId==150019 || stId==150024){
                        calendar.add(Calendar.YEAR, 1);
                    }else{
                        calendar.add(Calendar.YEAR, 2);//日历年份加2
                    }
                    // The cycle ends the day before the anniversary: 2020-03-15 plus two years is
                    // 2022-03-15, and one day back gives 2022-03-14 (2020-09-01 gives 2022-08-31).
                    calendar.add(Calendar.DAY_OF_MONTH, -1);
                    String endDate = sdf.format(calendar.getTime());
                    acTrainCycleTvEndDate.setText(endDate);
                }
            }
        }else if(id == INSERT_OR_MODE){
            // Repeats the confirm-button branching in onClick, so the two copies must be kept in
            // step.
            if (uschSn==0){
                if (chargeMark == 2) {
                    startActivity(NewPaymentActivity.class, bundle);
                }else{
                    String orgId = bundle.getString("orgId");
                    int stId = bundle.getInt("stId");
                    String phoneSign = getPhoneSign();
                    // Requests a payment with charge 0.0, passing stId as the certCt argument; its
                    // BUY_SPECIAL reply opens ThematiclearningActivity.
                    initPayMent(userId,orgId,0.0f,phoneSign,stId);
                }
            }else{
                if (chargeMark == 2 && payMark==0){
                    startActivity(NewPaymentActivity.class, bundle);
                }else{
                    startActivity(ThematiclearningActivity.class, bundle);
                }
            }
        }else if(id == BUY_SPECIAL){
            // Passes the intent's extras again, which hold the same keys as bundle.
            startActivity(ThematiclearningActivity.class, getIntent().getExtras());
        }
    }

    @Override
    public void onFail(int tag, String call, String response, String body, int id) {
        super.onFail(tag, call, response, body, id);
        // A period lookup that fails with tag -10001 shows the server's message in a dialog whose
        // button also closes this screen; any other failure shows the message and leaves the
        // screen open.
        if (id == FIND_LAST_PERIOD && tag == -10001){
            TiShiDialog.Builder builder = new TiShiDialog.Builder(this);
            builder.setMessage(body);
            builder.setTitle("提示:");
            builder.setPositiveButton("我知道", new DialogInterface.OnClickListener() {

                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    finish();
                }
            });
            builder.create().show();
        }else{
            HelpUtil.showTiShiDialog(this,body);
        }
    }
    private int chargeMark;
    private int payMark;

    @Override
    public int getLayoutId() {
        return R.layout.activity_train_cycle;
    }

    /**
     * 点击
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ac_whiteTitle_iv_back:
                finish();
                break;
            case R.id.ac_trainCycle_ll_chooseStart:
                // Type 2 picks the cycle start, and the callback recomputes the end date.
                showDateYearpopwindow(2);
                break;
            case R.id.ac_trainCycle_tv_mobile1:
                Intent dialIntent = new Intent(Intent.ACTION_DIAL);
                // Dials the number for the area chosen in initData; ACTION_DIAL only opens the
                // dialer with the number filled in, so no call permission is needed.
                dialIntent.setData(areaType==0?Uri.parse("tel:010-55550101"):areaType ==1?Uri.parse("tel:13000000001"):Uri.parse("tel:010-55550103"));
                startActivity(dialIntent);
                break;
            case R.id.ac_trainCycle_tv_mobile2:
                Intent dialIntent2 = new Intent(Intent.ACTION_DIAL);
                dialIntent2.setData(Uri.parse("tel:010-55550101"));
                startActivity(dialIntent2);
                break;
            case R.id.ac_trainCycle_tv_confirm:
                // If uschSn is 0, chargeMark 2 opens NewPaymentActivity, and any other chargeMark
                // sends a zero-charge payment request whose reply opens the learning screen.
                // Otherwise, chargeMark 2 with payMark 0 opens payment, and every other case goes
                // straight to ThematiclearningActivity.
                if (uschSn == 0){
                    if (chargeMark == 2) {
                        startActivity(NewPaymentActivity.class, bundle);
                    }else{
                        String orgId = bundle.getString("orgId");
                        int stId = bundle.getInt("stId");
                        String phoneSign = getPhoneSign();
                        initPayMent(userId,orgId,0.0f,phoneSign,stId);
                    }
                }else{
                    if (chargeMark == 2 && payMark==0){
                        startActivity(NewPaymentActivity.class, bundle);
                    }else{
                        startActivity(ThematiclearningActivity.class, bundle);
                    }
                }

                break;
        }
    }
    /**
     * 手机标识码
     *
     * @return
     */
    public String getPhoneSign() {
        // Returns "a" followed by the first identifier found: "imei" plus the device id, else "sn"
        // plus the SIM serial, else "id" plus the stored UUID. For example, a device with no IMEI
        // but with a SIM serial gives "asn" followed by the serial. Any exception, such as a
        // SecurityException when the phone permission is not granted, falls back to "id" plus the
        // UUID.
        StringBuilder sb = new StringBuilder();
        sb.append("a");
        try {
            // 获取imei码
            TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            String imeiStr = telephonyManager.getDeviceId();
            if (!TextUtils.isEmpty(imeiStr)) {
                sb.append("imei");
                sb.append(imeiStr);
                return sb.toString();
            }
            // 获取sim卡串号
            String sn = telephonyManager.getSimSerialNumber();
            if (!TextUtils.isEmpty(sn)) {
                sb.append("sn");
                sb.append(sn);
                return sb.toString();
            }
            // 如果以上都没有  则自己生成唯一标识码
            String uuid = getUUID();
            if (!TextUtils.isEmpty(uuid)) {
                sb.append("id");
                sb.append(uuid);
                return sb.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
            sb.append("id");
            sb.append(getUUID());
        }
        return sb.toString();
    }
    private String uuid;

    /**
     * 产生uuid
     */
    public String getUUID() {
        // Reads the id saved in the "uuid" preferences file, or creates and saves a random one the
        // first time, so later calls on the same install return the same value; commit writes
        // before returning.
        SharedPreferences preference = getSharedPreferences("uuid", Context.MODE_PRIVATE);
        if (preference != null) {
            uuid = preference.getString("uuid", "");
        }
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            preference.edit().putString("uuid", uuid).commit();
        }
        return uuid;
    }
    private void initPayMent(String userId, String orgId, float charge, String phoneSign, int certCt) {
        // The constants 2 and "APP" are passed through to getPayMentApp unchanged, and the reply
        // arrives tagged BUY_SPECIAL.
        new Login().getPayMentApp(userId, orgId, 2, certCt, "APP", charge, phoneSign, "YOUR_WX_APP_ID",null,this,BUY_SPECIAL);
    }
    /**
     * 查询周期
     */
    private void findLastPeriod(){
        showLoadingDialog("加载中...");
        // The reply comes back to onSuccess or onFail tagged FIND_LAST_PERIOD.
        new Login().findLastPeriod(userId,stId,adId,this,FIND_LAST_PERIOD);
    }
    private void insertOrMod(){
        // Sends stId and uschSn as strings along with both dates; the reply is handled under
        // INSERT_OR_MODE.
        new Login().insertOrMod(userId,stId+"",certPeriod,imRegDate,uschSn+"",this,INSERT_OR_MODE);
    }
    private void showDateYearpopwindow(final int type) {
        // Runs when the user confirms a date. Picking 2021-01-31 with a two-year stId gives
        // 2023-01-30. Picking 2020-02-29 with a one-year stId first clamps to 2021-02-28, so the
        // end date is 2021-02-27.
        TimePickerView pvTime = new TimePickerBuilder(TrainCycleActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date,View view) {
                SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");
                //选中的日期
                Calendar calendar = Calendar.getInstance();
                //当前日期
                final Calendar nowCalendar = Calendar.getInstance();
                calendar.setTime(date);//把选中时间赋给日历

                nowCalendar.setTime(new Date());//把当前时间赋给日历

                int year = calendar.get(Calendar.YEAR);
                int nowYear = nowCalendar.get(Calendar.YEAR);
                String format = sdf.format(date);
                if (type == 1){
                    imRegDate = format;
                }else if(type == 2){
                    certPeriod = format;
                    acTrainCycleTvStartDate.setText(format);
                    if (stId==150019 || stId==150024){
                        calendar.add(Calendar.YEAR, 1);//日历年份加1
                    }else{
                        calendar.add(Calendar.YEAR, 2);//日历年份加2
                    }
                    calendar.add(Calendar.DAY_OF_MONTH, -1);
                    String endDate = sdf.format(calendar.getTime());
                    acTrainCycleTvEndDate.setText(endDate);
                }
            }
        })
                .setType(new boolean[]{true, true, true, false, false,false})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setTitleSize(20)//标题文字大小
                .setTitleText("请选择"+(type==1?"运管注册日期":"周期开始日期"))//标题文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)//是否循环滚动
                .setTextColorCenter(Color.parseColor("#767676"))//设置选中项的颜色
                .setTitleColor(Color.parseColor("#767676"))//标题文字颜色
                .setSubmitColor(Color.parseColor("#1F80C4"))//确定按钮文字颜色
                .setCancelColor(Color.parseColor("#1F80C4"))//取消按钮文字颜色
                .isCenterLabel(false)
                .build();
        // The picker always opens on today's date, not on the current certPeriod.
        pvTime.setDate(Calendar.getInstance());//弹出时选中当前时间
        pvTime.show();
    }
}

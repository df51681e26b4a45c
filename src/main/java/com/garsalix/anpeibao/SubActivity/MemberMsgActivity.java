/*
 * Shows membership purchase for the user's organisations and pays for it through WeChat. On each
 * resume it asks the server for price packages, payment records, behalf-charge packages and a VIP
 * check; replies come back through onSuccess and onFail keyed by the *_REQ codes, except
 * getMemberList, which has its own callback. The org list reply picks an organisation into orgId
 * and ccMark, which decide whether the behalf-charge panel or the plain member panel is shown, and
 * the picker popup can change both later. Tapping a package in SetMealAdapter or
 * BehalfChargeAdapter stores tivpSn and money, which getPayResult sends to buyVIP. The reply
 * becomes a PayReq for WeChat, and the outcome arrives back as a MessageEvent.
 */
package com.garsalix.anpeibao.SubActivity;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.android.frame.http.OkGoUtil;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.MainActivity;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.adapter.PopWindowApt;
import com.garsalix.anpeibao.bean.LoginUserBean;
import com.garsalix.anpeibao.bean.OrgCollChargeBean;
import com.garsalix.anpeibao.bean.PayMentBean;
import com.garsalix.anpeibao.bean.TrainingIndvPriceFindBean;
import com.garsalix.anpeibao.bean.UserBean;
import com.garsalix.anpeibao.bean.UserVipCheckBean;
import com.garsalix.anpeibao.bean.UserVipFindBean;
import com.garsalix.anpeibao.config.AppInterfaceConfig;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.LogUtils;
import com.garsalix.anpeibao.utils.MessageEvent;
import com.garsalix.anpeibao.utils.UserManger;
import com.garsalix.anpeibao.utils.Utils;
import com.githang.statusbar.StatusBarCompat;
import com.lzy.okgo.callback.StringCallback;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MemberMsgActivity extends TwoBaseAty {

    /**
     * Request codes passed to each Login call and handed back to onSuccess and onFail, which
     * branch on them to parse the matching response; they must stay distinct.
     */
    private static final int MEMBER_ITEM_REQ = 1;
    private static final int CHECK_VIP_REQ = 2;
    private static final int PAY_RESULT_REQ = 3;
    private static final int ORG_LIST_REQ = 4;
    private static final int PAY_RECORD_REQ = 5;

    TextView textView;
    ImageView imgMainBack;

    RecyclerView acMemberInfoRvSetmeal;//套餐
    TextView acMemberInfoTvConfirm;//确认支付
    RecyclerView acMemberInfoRvPayRecord;//支付记录
    TextView acMemberInfoTvSetmealHint;//套餐
    TextView acMemberInfoTvPayRecordHint;//支付记录

    TextView acMemberTvOrgName;//组织名称
    TextView acMemberTvChange;//切换
    LinearLayout acMemberLlOrgChoose;
    TextView acMemberInfoTvChooseOrg;//组织选择
    LinearLayout acMemberInfoLlChooseOrg;
    RecyclerView acMemberInfoRvMemberItem;
    TextView acMemberInfoTvServeTime;//服务时间
    TextView acMemberInfoTvCoursePrice;//首栏标价
    RecyclerView acMemberInfoRvCourseContent;
    TextView acMemberInfoTvCollectPrice;//次栏标价
    RecyclerView acMemberInfoRvCollectContent;
    ImageView acMemberInfoIvReadStatement;//已阅读声明
    LinearLayout acMemberInfoLlStatement;
    TextView acMemberInfoTvAllPrice;//总计
    TextView acMemberInfoTvBuyMember;//购买会员
    TextView acMemberInfoTvNoMember;//暂无信息
    LinearLayout acMemberInfoLlShowCourse;
    LinearLayout acMemberInfoLlShowServe;
    LinearLayout acMemberInfoLlShowBottom;
    LinearLayout acMemberInfoLlMember;
    LinearLayout acMemberInfoLlBehalfCharge;
    ImageView acMemberInfoIvArrow;//图标
    ImageView acMemberInfoIvArrow1;//图标
    TextView acMemberInfoTvChange;//切换

    private List<String> courseList = new ArrayList<>();
    private List<String> serveList = new ArrayList<>();
    private String[] courses = {"人脸识别", "app访问", "公众号访问", "身份验证", "课件管理", "课程超市",
            "企业自主上传", "图文课件", "状态查询", "企业报表", "个人报表", "报表打印", "云流量", "云存储",
            "随机抓拍", "视频课件", "音频课件", "试卷打印"};
    private String[] serves = {"功能培训", "培训辅导", "培训服务", "日排查", "车辆技术档案", "规章制度", "会议管理",
            "车辆维护", "信息发布", "代收代缴", "云流量", "云存储", "车辆三检", "车辆维修"};

    /**
     * Set from the VIP check response and forced to false when that request fails.
     */
    private boolean checkResult;//是否能够购买会员的标志
    private IWXAPI api;
    /**
     * orgId starts from the StaticData preferences and is then replaced by the organisation
     * selected from the org list. Every request reads it at call time, so a change takes effect on
     * the next request.
     */
    private String orgId, uuid;
    private String userId;
    /**
     * Toggle flags for the course and service grids. Each click applies the current value and then
     * flips it, so the first click, with both false, hides the grid and shows the down arrow.
     */
    private boolean showCourse, showServer;
    /**
     * Organisations from the org list reply filtered to mark 1, 3 or 4; its size decides whether
     * the change labels and the picker are available.
     */
    ArrayList<LoginUserBean.DataBean.CurUserOrgBean> cusList = new ArrayList<LoginUserBean.DataBean.CurUserOrgBean>();
    private PopupWindow mPopWindow;//自定义pop弹窗
    private PopWindowApt popWindowApt;
    /**
     * Copied from the selected organisation: 1 selects the behalf-charge panel and getMemberList,
     * while any other value selects the member panel with prices and payment records.
     */
    private int ccMark;//是否能帮收帮缴的界面控制标识

    @Override
    public int getLayoutId() {
        return R.layout.ac_member_msg;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        // The WeChat API object is kept for the version check in onClick and for sending the
        // PayReq in onSuccess.
        api = WXAPIFactory.createWXAPI(MemberMsgActivity.this, "YOUR_WX_APP_ID");
        // Registering here is paired with unregister in onDestroy and lets onEventMainThread
        // receive payment results.
        EventBus.getDefault().register(this);

        SharedPreferences sp = getSharedPreferences("StaticData", MODE_PRIVATE);
        // An empty string is the default when no organisation was saved, and it is used until the
        // org list reply replaces it.
        orgId = sp.getString("orgId", "");
        userId = UserManger.getUserInfo().getData().getUserId();

        // The fixed feature names are copied into lists because ServerContentAdapter takes a List.
        for (int i = 0; i < courses.length; i++) {
            courseList.add(courses[i]);
        }

        for (int i = 0; i < serves.length; i++) {
            serveList.add(serves[i]);
        }

        //课程
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        acMemberInfoRvCourseContent.setLayoutManager(manager);
        ServerContentAdapter adapter = new ServerContentAdapter(this, courseList);
        acMemberInfoRvCourseContent.setAdapter(adapter);

        //服务
        GridLayoutManager manager1 = new GridLayoutManager(this, 4);
        acMemberInfoRvCollectContent.setLayoutManager(manager1);
        ServerContentAdapter adapter1 = new ServerContentAdapter(this, serveList);
        acMemberInfoRvCollectContent.setAdapter(adapter1);
    }

    @Override
    public void requestData() {
        // Only the org list is requested here; the other requests run from onResume and again once
        // an organisation is selected.
        getOrgList();
    }

    /**
     * 请求组织信息
     */
    private void getOrgList() {
        new Login().getUseData(userId, 1, this, ORG_LIST_REQ);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Every resume, including a return from WeChat after paying, reloads prices, payment
        // records, behalf-charge packages and the VIP check for the current orgId. Both panels'
        // data is reloaded whichever panel is visible.
        getTrainIndvPrice();

        getPayRecord();

        getMemberList();

        checkVip();
    }

    /**
     * 获取用户会员表标价数据
     */
    private void getTrainIndvPrice() {
        new Login().trainingIndvPriceFind(orgId, this, MEMBER_ITEM_REQ);
    }

    /**
     * 代收代缴
     * 会员列表
     */
    private void getMemberList() {
        // This request goes straight through OkGoUtil with its own callback, so its reply never
        // reaches onSuccess below. Only a successful reply updates the screen.
        OkGoUtil.getInstance().get(AppInterfaceConfig.BASE_URL + "sys/orgCollCharge/findForT/" + orgId)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        OrgCollChargeBean bean = JSON.parseObject(s, OrgCollChargeBean.class);
                        List<OrgCollChargeBean.RowsBean> rows = bean.getRows();
                        // The no-member text and the grid are swapped so one of them is visible; a
                        // null or empty rows list shows the text.
                        if (rows != null && rows.size() > 0) {
                            acMemberInfoTvNoMember.setVisibility(View.GONE);
                            acMemberInfoRvMemberItem.setVisibility(View.VISIBLE);
                        } else {
                            acMemberInfoTvNoMember.setVisibility(View.VISIBLE);
                            acMemberInfoRvMemberItem.setVisibility(View.GONE);
                        }

                        // A new two-column manager and adapter are set on each reply, so any
                        // selection made in the previous adapter's list is dropped.
                        GridLayoutManager manager = new GridLayoutManager(MemberMsgActivity.this, 2);
                        acMemberInfoRvMemberItem.setLayoutManager(manager);
                        BehalfChargeAdapter adapter = new BehalfChargeAdapter(MemberMsgActivity.this, rows);
                        acMemberInfoRvMemberItem.setAdapter(adapter);
                    }
                });
    }

    private void checkVip() {
        // The empty string and "1" are passed to userVipCheck unchanged, and the answer lands in
        // onSuccess under CHECK_VIP_REQ.
        new Login().userVipCheck(userId, orgId, "", "1", this, CHECK_VIP_REQ);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent msg) {
        // Type 21 shows the purchase-success dialog and opens MainActivity, type 22 shows the
        // failure dialog, and any other type is ignored. ThreadMode.MAIN runs these UI calls on
        // the main thread whichever thread posted the event.
        if (msg.getType() == 21) {
            HelpUtil.showTiShiDialog(this, "会员购买成功");
            startActivity(MainActivity.class, null);
        } else if (msg.getType() == 22) {
            HelpUtil.showTiShiDialog(this, "会员购买失败");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * tivpSn and money are set only when a package is tapped in SetMealAdapter or
     * BehalfChargeAdapter; money holds the price with two decimals, and an empty money blocks
     * payment.
     */
    private String tivpSn;
    private String nowDate = "";
    /**
     * nowDate and nextDate hold the service period computed for the tapped behalf-charge package.
     */
    private String nextDate = "";
    private String money = "";

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_main_back:
                finish();
                break;
            case R.id.ac_memberInfo_tv_confirm:
                // Returns early when Utils.isFastClicker() reports true, so a quick repeat tap
                // does not send a second payment request.
                if (Utils.isFastClicker()) {
                    return;
                }
                if (TextUtils.isEmpty(money)) {
                    showToast("请选择包月套餐");
                    return;
                }
                // getWXAppSupportAPI reports the installed WeChat's API level, and
                // Build.PAY_SUPPORTED_SDK_INT is the lowest level that supports payment; below it
                // a dialog is shown instead of a request.
                boolean isPaySupported = api.getWXAppSupportAPI() >= Build.PAY_SUPPORTED_SDK_INT;
                if (!isPaySupported) {
                    HelpUtil.showTiShiDialog(MemberMsgActivity.this, "该微信版本不支持微信支付");
                    return;
                }
                getPayResult();
                break;
            case R.id.ac_memberInfo_ll_showCourse:
                // The branch applies the value the flag holds before flipping it: false hides the
                // grid and shows the down arrow, while true shows the grid with the up arrow.
                if (showCourse) {
                    acMemberInfoRvCourseContent.setVisibility(View.VISIBLE);
                    acMemberInfoIvArrow.setImageResource(R.mipmap.up_blue);
                } else {
                    acMemberInfoRvCourseContent.setVisibility(View.GONE);
                    acMemberInfoIvArrow.setImageResource(R.mipmap.down_blue);
                }
                showCourse = !showCourse;
                break;
            case R.id.ac_memberInfo_ll_showServe:
                if (showServer) {
                    acMemberInfoRvCollectContent.setVisibility(View.VISIBLE);
                    acMemberInfoIvArrow1.setImageResource(R.mipmap.up_blue);
                } else {
                    acMemberInfoRvCollectContent.setVisibility(View.GONE);
                    acMemberInfoIvArrow1.setImageResource(R.mipmap.down_blue);
                }
                showServer = !showServer;
                break;
            case R.id.ac_memberInfo_ll_statement:
                showStatementPopupWindow();
                break;
            case R.id.ac_memberInfo_tv_buyMember:
                if (Utils.isFastClicker()) {
                    return;
                }
                // Unlike the confirm button, buying also needs the statement to be agreed; without
                // that the statement popup opens and nothing is bought.
                if (!isAggre) {
                    showStatementPopupWindow();
                    return;
                }
                if (TextUtils.isEmpty(money)) {
                    showToast(this, "请选择会员充值类型");
                    return;
                }
                boolean isSuppor = api.getWXAppSupportAPI() >= Build.PAY_SUPPORTED_SDK_INT;
                if (!isSuppor) {
                    HelpUtil.showTiShiDialog(MemberMsgActivity.this, "该微信版本不支持微信支付");
                    return;
                }
                getPayResult();
                break;
            case R.id.ac_member_ll_orgChoose:
                // With zero or one eligible organisation there is nothing to switch to, and
                // popWindowApt is only created when there are two or more, so the picker opens
                // only then.
                if (cusList.size() > 1) {
                    showPopupWindow();
                }
                break;
            case R.id.ac_memberInfo_ll_chooseOrg:
                if (cusList.size() > 1) {
                    showPopupWindow();
                }
                break;
        }
    }

    /**
     * 企业选择 弹框
     */
    private void showPopupWindow() {
        // Each call inflates a fresh popup and overwrites mPopWindow; the list reuses
        // popWindowApt, built from cusList in the org list reply.
        View contentView = LayoutInflater.from(this).inflate(R.layout.popwindow_layout, null);
        mPopWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        //绑定视图
        ListView listView = contentView.findViewById(R.id.lv_company);
        TextView textView = contentView.findViewById(R.id.tv_company);
        textView.setText("请选择需购会员的企业");
        listView.setAdapter(popWindowApt);
        mPopWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);
        //点击事件
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Picking an item copies the organisation's id and ccMark into the fields every
                // later request reads, updates both name labels and hides the previous selection's
                // bottom price summary.
                if (popWindowApt != null) {
                    String oName = ((LoginUserBean.DataBean.CurUserOrgBean) popWindowApt.getItem(position)).getOrgName();
                    orgId = ((LoginUserBean.DataBean.CurUserOrgBean) popWindowApt.getItem(position)).getOrgId();
                    ccMark = ((LoginUserBean.DataBean.CurUserOrgBean) popWindowApt.getItem(position)).getCcMark();
                    acMemberInfoTvChooseOrg.setText(oName);
                    acMemberTvOrgName.setText(oName);
                    acMemberInfoLlShowBottom.setVisibility(View.GONE);
                    // Organisations whose name contains "个体户" get the member panel with both lists
                    // replaced by their hint texts, and no new request is sent. The popup is
                    // dismissed here because this branch returns before the dismiss at the end.
                    if (oName.contains("个体户")) {
                        mPopWindow.dismiss();
                        acMemberInfoLlBehalfCharge.setVisibility(View.GONE);
                        acMemberInfoLlMember.setVisibility(View.VISIBLE);
                        acMemberInfoRvSetmeal.setVisibility(View.GONE);
                        acMemberInfoRvPayRecord.setVisibility(View.GONE);
                        acMemberInfoTvSetmealHint.setVisibility(View.VISIBLE);
                        acMemberInfoTvPayRecordHint.setVisibility(View.VISIBLE);
                        return;
                    } else {
                        // Other organisations get a fresh VIP check and then the same panel choice
                        // as the org list reply: ccMark 1 loads behalf-charge packages, and
                        // otherwise prices and payment records are loaded.
                        checkVip();
                        if (ccMark == 1) {
                            acMemberInfoLlBehalfCharge.setVisibility(View.VISIBLE);
                            acMemberInfoLlMember.setVisibility(View.GONE);
                            getMemberList();
                        } else {
                            acMemberInfoLlBehalfCharge.setVisibility(View.GONE);
                            acMemberInfoLlMember.setVisibility(View.VISIBLE);
                            getTrainIndvPrice();
                            getPayRecord();
                        }
                    }
                }
                mPopWindow.dismiss();
            }
        });
    }

    private void getPayRecord() {
        new Login().userVipFind(userId, orgId, "1", this, PAY_RECORD_REQ);
    }

    private void getPayResult() {
        String wxpayid = "YOUR_WX_APP_ID";
        // tivpSn and money come from the last tapped package and are sent together with the device
        // tag from getPhoneSign; the reply is handled under PAY_RESULT_REQ.
        new Login().buyVIP(tivpSn, userId, orgId, "2", money, "APP", wxpayid, getPhoneSign(), this, PAY_RESULT_REQ);
    }

    /**
     * 获取手机标识：优先IMEI，其次SIM序列号，最后本地保存的UUID
     */
    public String getPhoneSign() {
        // The tag always starts with "a" followed by a source marker. An IMEI of 123 gives
        // "aimei123", a SIM serial gives "asn" plus the serial, and otherwise the result is "aid"
        // plus the stored UUID.
        StringBuilder deviceId = new StringBuilder();
        deviceId.append("a");
        // Reading the device id or the SIM serial can throw, for example a SecurityException
        // without phone-state permission. The catch then appends "id" and the stored UUID to the
        // lone "a".
        try {
            TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            String imei = tm.getDeviceId();
            if (!TextUtils.isEmpty(imei)) {
                deviceId.append("imei");
                deviceId.append(imei);
                return deviceId.toString();
            }
            String sn = tm.getSimSerialNumber();
            if (!TextUtils.isEmpty(sn)) {
                deviceId.append("sn");
                deviceId.append(sn);
                return deviceId.toString();
            }
            // This local shadows the uuid field, though getUUID stores the same value in the
            // field.
            String uuid = getUUID();
            if (!TextUtils.isEmpty(uuid)) {
                deviceId.append("id");
                deviceId.append(uuid);
                return deviceId.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
            deviceId.append("id");
            deviceId.append(getUUID());
        }
        // Reached only after the catch or when the UUID step gave an empty string.
        return deviceId.toString();
    }

    /**
     * 获取本地保存的UUID，没有则生成并保存
     */
    public String getUUID() {
        // The UUID lives in its own "uuid" preferences file under the key "uuid". Once written it
        // is reused, so the fallback tag stays the same across launches until app data is cleared.
        SharedPreferences sp = getSharedPreferences("uuid", Context.MODE_PRIVATE);
        if (sp != null) {
            uuid = sp.getString("uuid", "");
        }
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            // commit writes synchronously, so the new value is stored before it is returned.
            sp.edit().putString("uuid", uuid).commit();
        }
        return uuid;
    }

    /**
     * Set by the statement popup's agree and refuse buttons; it starts false, so the first buy tap
     * opens the statement.
     */
    private boolean isAggre;//是否同意

    /**
     * 声明弹框
     */
    private void showStatementPopupWindow() {
        // Each call builds a new popup and replaces mPopWindow, which the button handlers below
        // dismiss.
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_statement, null);
        mPopWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);
        mPopWindow.setFocusable(false);

        TextView tvAgree = contentView.findViewById(R.id.pw_statement_tv_agree);
        TextView tvRefuse = contentView.findViewById(R.id.pw_statement_tv_refuse);
        tvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Agreeing records consent for the buy button and swaps the read-statement icon to
                // the checked image; refusing below undoes both.
                isAggre = true;
                acMemberInfoIvReadStatement.setImageResource(R.mipmap.have_check);
                mPopWindow.dismiss();
            }
        });

        tvRefuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isAggre = false;
                acMemberInfoIvReadStatement.setImageResource(R.mipmap.paynormal1);
                mPopWindow.dismiss();
            }
        });

    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        super.onSuccess(result, call, response, requestCode);
        // Each branch parses result as the bean type that matches its request code.
        if (requestCode == MEMBER_ITEM_REQ) {
            TrainingIndvPriceFindBean bean = JSON.parseObject(result, TrainingIndvPriceFindBean.class);
            List<TrainingIndvPriceFindBean.RowsBean> rows = bean.getRows();
            // Null or empty rows show the hint instead of the grid, and the adapter is still built
            // with those rows.
            if (rows != null && rows.size() > 0) {
                acMemberInfoTvSetmealHint.setVisibility(View.GONE);
                acMemberInfoRvSetmeal.setVisibility(View.VISIBLE);
            } else {
                acMemberInfoTvSetmealHint.setVisibility(View.VISIBLE);
                acMemberInfoRvSetmeal.setVisibility(View.GONE);
            }

            // A four-column grid with a new SetMealAdapter replaces the previous one, so nothing
            // starts selected in the new list.
            GridLayoutManager manager = new GridLayoutManager(this, 4);
            acMemberInfoRvSetmeal.setLayoutManager(manager);
            SetMealAdapter adapter = new SetMealAdapter(this, rows);
            acMemberInfoRvSetmeal.setAdapter(adapter);
        } else if (requestCode == PAY_RECORD_REQ) {//支付记录
            UserVipFindBean bean = JSON.parseObject(result, UserVipFindBean.class);
            List<UserVipFindBean.RowsBean> rows = bean.getRows();
            LogUtils.e("测试", "onSuccess: " + (rows == null ? 0 : rows.size()) + " " + (rows == null));
            if (rows != null && rows.size() > 0) {
                acMemberInfoTvPayRecordHint.setVisibility(View.GONE);
                acMemberInfoRvPayRecord.setVisibility(View.VISIBLE);
            } else {
                acMemberInfoTvPayRecordHint.setVisibility(View.VISIBLE);
                acMemberInfoRvPayRecord.setVisibility(View.GONE);
            }

            LinearLayoutManager manager = new LinearLayoutManager(this);
            acMemberInfoRvPayRecord.setLayoutManager(manager);
            PayRecordAdapter adapter = new PayRecordAdapter(this, rows);
            acMemberInfoRvPayRecord.setAdapter(adapter);
        } else if (requestCode == CHECK_VIP_REQ) {
            UserVipCheckBean bean = JSON.parseObject(result, UserVipCheckBean.class);
            checkResult = bean.isResult();
        } else if (requestCode == PAY_RESULT_REQ) {
            PayMentBean payMentBean = JSON.parseObject(result, PayMentBean.class);
            String msg = payMentBean.getMsg();
            // The payment message and a paytag of 10 are saved synchronously with commit before
            // WeChat is opened.
            SharedPreferences sharedPreferences = getSharedPreferences("msg", Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.putString("msg", msg);
            edit.putInt("paytag", 10);
            edit.commit();
            PayMentBean.DataBean data = payMentBean.getData();
            // When the reply has no data, no PayReq is built and WeChat is not opened.
            if (data != null) {
                api.registerApp("YOUR_WX_APP_ID");
                // The PayReq fields are copied from the server's prepay data; packageValue is the
                // fixed "Sign=WXPay" value the WeChat SDK uses for app payment.
                PayReq request = new PayReq();
                request.appId = "YOUR_WX_APP_ID";
                request.packageValue = "Sign=WXPay";
                request.partnerId = data.getPartnerid();
                request.prepayId = data.getPrepayid();
                request.nonceStr = data.getNoncestr();
                request.timeStamp = data.getTimestamp();
                request.sign = data.getSign();
                api.sendReq(request);
            }
        } else if (requestCode == ORG_LIST_REQ) {//请求组织
            UserBean bean = JSON.parseObject(result, UserBean.class);
            List<LoginUserBean.DataBean.CurUserOrgBean> rows = bean.getRows();
            // cusList is cleared first so repeated org list replies do not add duplicates.
            cusList.clear();
            for (int i = 0; i < rows.size(); i++) {
                // Only organisations with mark 1, 3 or 4 are kept, and no other organisation ever
                // reaches the picker.
                if (rows.get(i).getMark() == 1 || rows.get(i).getMark() == 3 ||
                        rows.get(i).getMark() == 4) {
                    cusList.add(rows.get(i));
                }
            }
            // With one eligible organisation the change labels are hidden and that organisation is
            // selected directly. With two or more the first is preselected, the labels are shown
            // and popWindowApt is built for the picker. An empty list leaves orgId and the panels
            // as they were.
            if (cusList.size() == 1) {
                acMemberInfoTvChange.setVisibility(View.GONE);
                acMemberTvChange.setVisibility(View.GONE);
                String oId = cusList.get(0).getOrgId();
                String oName = cusList.get(0).getOrgName();
                orgId = oId;
                ccMark = cusList.get(0).getCcMark();
                acMemberInfoTvChooseOrg.setText(oName);
                acMemberTvOrgName.setText(oName);
                checkVip();
                if (ccMark == 1) {
                    acMemberInfoLlBehalfCharge.setVisibility(View.VISIBLE);
                    acMemberInfoLlMember.setVisibility(View.GONE);
                    getMemberList();
                } else {
                    acMemberInfoLlBehalfCharge.setVisibility(View.GONE);
                    acMemberInfoLlMember.setVisibility(View.VISIBLE);
                    getTrainIndvPrice();
                    getPayRecord();
                }
            } else if (!cusList.isEmpty()) {
                acMemberInfoTvChange.setVisibility(View.VISIBLE);
                acMemberTvChange.setVisibility(View.VISIBLE);
                String oId = cusList.get(0).getOrgId();
                String oName = cusList.get(0).getOrgName();
                orgId = oId;
                ccMark = cusList.get(0).getCcMark();
                acMemberInfoTvChooseOrg.setText(oName);
                acMemberTvOrgName.setText(oName);
                checkVip();
                if (ccMark == 1) {
                    acMemberInfoLlBehalfCharge.setVisibility(View.VISIBLE);
                    acMemberInfoLlMember.setVisibility(View.GONE);
                    getMemberList();
                } else {
                    acMemberInfoLlBehalfCharge.setVisibility(View.GONE);
                    acMemberInfoLlMember.setVisibility(View.VISIBLE);
                    getTrainIndvPrice();
                    getPayRecord();
                }
                // popWindowApt is given cusList, so it is created in this branch after cusList has
                // been filled.
                popWindowApt = new PopWindowApt(this, cusList, R.layout.popwindow_item_layout);
            }
        }
    }

    @Override
    public void onFail(int erroCode, String erroHint, String errivCode, String msg, int requestCode) {
        super.onFail(erroCode, erroHint, errivCode, msg, requestCode);
        // A failed VIP check only resets checkResult quietly; every other failure shows the server
        // message in a dialog.
        if (requestCode == CHECK_VIP_REQ) {
            checkResult = false;
        } else {
            HelpUtil.showTiShiDialog(MemberMsgActivity.this, msg);
        }
    }

    /**
     * Lists payment records as a pay date and an expiry date, each in yyyy-MM-dd form.
     */
    class PayRecordAdapter extends RecyclerView.Adapter<PayRecordAdapter.ViewHolder> {

        private Context context;
        private List<UserVipFindBean.RowsBean> lists;

        public PayRecordAdapter(Context context, List<UserVipFindBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_pay_record, parent, false);
            ViewHolder viewHolder = new ViewHolder(inflate);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Row 0 gets the red_gray background with white_name text. Later rows alternate: odd
            // positions get white_name and even ones selfinspection, so 1 is white, 2
            // selfinspection and 3 white. Text colour is set in both branches because a recycled
            // holder that last showed row 0 would otherwise keep white text.
            if (position == 0) {
                holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.red_gray));
                holder.payTime.setTextColor(context.getResources().getColor(R.color.white_name));
                holder.expireTime.setTextColor(context.getResources().getColor(R.color.white_name));
            } else {
                holder.payTime.setTextColor(context.getResources().getColor(R.color.person_name));
                holder.expireTime.setTextColor(context.getResources().getColor(R.color.person_name));
                if (position % 2 != 0) {
                    holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.white_name));
                } else {
                    holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.selfinspection));
                }
            }
            holder.payTime.setText("充值时间：" + new SimpleDateFormat("yyyy-MM-dd").format(lists.get(position).getBeginDate()));
            holder.expireTime.setText("到期时间：" + new SimpleDateFormat("yyyy-MM-dd").format(lists.get(position).getEndDate()));
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView payTime, expireTime;

            public ViewHolder(View itemView) {
                super(itemView);
                payTime = itemView.findViewById(R.id.item_payRecord_tv_payTime);
                expireTime = itemView.findViewById(R.id.item_payRecord_tv_expireTime);
            }
        }
    }

    /**
     * Shows price packages as a price and a month count; tapping one selects it and records its sn
     * and formatted price for payment.
     */
    class SetMealAdapter extends RecyclerView.Adapter<SetMealAdapter.ViewHolder> {

        private Context context;
        private List<TrainingIndvPriceFindBean.RowsBean> lists;

        public SetMealAdapter(Context context, List<TrainingIndvPriceFindBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_member_setmeal, parent, false);
            ViewHolder viewHolder = new ViewHolder(inflate);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            holder.price.setText(lists.get(position).getPrice() + "");
            holder.day.setText(lists.get(position).getMonthNo() + "个月");
            // The background follows each row's checked flag, so the selection survives rebinding
            // and scrolling.
            if (lists.get(position).isChecked()) {
                holder.itemView.setBackgroundResource(R.mipmap.setmeal_choosed);
            } else {
                holder.itemView.setBackgroundResource(R.mipmap.setmeal_unchoosed);
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getLayoutPosition is read at click time, since the position captured at bind
                    // time can be stale after updates.
                    int layoutPosition = holder.getLayoutPosition();
                    tivpSn = lists.get(layoutPosition).getSn() + "";
                    // DecimalFormat "#0.00" always gives two decimals and at least one integer
                    // digit, so 99.5 becomes "99.50" and 0.5 becomes "0.50".
                    money = new DecimalFormat("#0.00").format(lists.get(layoutPosition).getPrice());
                    // Marks only the tapped row as checked and clears all the others;
                    // notifyDataSetChanged then rebinds every row with its new background.
                    for (int j = 0; j < lists.size(); j++) {
                        if (j == layoutPosition) {
                            lists.get(j).setChecked(true);
                        } else {
                            lists.get(j).setChecked(false);
                        }
                    }
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            private TextView price;//套餐价格
            private TextView day;//月数

            public ViewHolder(View itemView) {
                super(itemView);
                price = itemView.findViewById(R.id.item_memberSetmeal_tv_price);
                day = itemView.findViewById(R.id.item_memberSetmeal_tv_day);
            }
        }
    }

    /**
     * Shows behalf-charge packages by total price. Tapping one selects it, stores its tivpSn and
     * total price for payment and fills the bottom summary with its prices and service period.
     */
    class BehalfChargeAdapter extends RecyclerView.Adapter<BehalfChargeAdapter.ViewHolder> {

        private Context context;
        private List<OrgCollChargeBean.RowsBean> lists;

        public BehalfChargeAdapter(Context context, List<OrgCollChargeBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_member_price, parent, false);
            ViewHolder viewHolder = new ViewHolder(inflate);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {

            holder.price.setText(lists.get(position).getTotalPrice() + "");
            if (lists.get(position).isChecked()) {
                holder.itemView.setBackgroundResource(R.mipmap.member_item_checked);
            } else {
                holder.itemView.setBackgroundResource(R.mipmap.member_item_unchecked);
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int layoutPosition = holder.getLayoutPosition();
                    tivpSn = lists.get(layoutPosition).getTivpSn() + "";
                    money = new DecimalFormat("#0.00").format(lists.get(layoutPosition).getTotalPrice());
                    for (int j = 0; j < lists.size(); j++) {
                        if (j == layoutPosition) {
                            lists.get(j).setChecked(true);
                        } else {
                            lists.get(j).setChecked(false);
                        }
                    }
                    // The bottom summary, hidden when the organisation changes, is shown again
                    // with the member price, collection price and total of the tapped package.
                    acMemberInfoLlShowBottom.setVisibility(View.VISIBLE);
                    acMemberInfoTvCoursePrice.setText(lists.get(layoutPosition).getVipPrice() + "");
                    acMemberInfoTvCollectPrice.setText(lists.get(layoutPosition).getCollPrice() + "");
                    acMemberInfoTvAllPrice.setText(lists.get(layoutPosition).getTotalPrice() + "");

                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");//设置日期格式
                    Calendar lastDate = Calendar.getInstance();
                    // The period starts on day 1 of the current month. Adding monthNo minus one
                    // months moves to day 1 of the last month, and roll(DATE, -1) wraps within
                    // that month to its last day without changing the month, where add would step
                    // back into the month before. For month 3 and monthNo 3: day 1 of month 3,
                    // plus 2 months gives day 1 of month 5, which rolls to day 31 of month 5.
                    lastDate.set(Calendar.DATE, 1);
                    nowDate = sdf.format(lastDate.getTime());
                    lastDate.add(Calendar.MONTH, lists.get(layoutPosition).getMonthNo() - 1);//加上套餐月数减一
                    lastDate.roll(Calendar.DATE, -1);
                    nextDate = sdf.format(lastDate.getTime());
                    acMemberInfoTvServeTime.setText(nowDate + " 至 " + nextDate);
                    notifyDataSetChanged();
                }
            });

        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            private TextView price;//套餐价格
            private TextView duration;//时长

            public ViewHolder(View itemView) {
                super(itemView);
                price = itemView.findViewById(R.id.item_memberPrice_tv_price);
                duration = itemView.findViewById(R.id.item_memberPrice_tv_duration);
            }
        }
    }

    /**
     * Shows each string of the given list as one cell; here it is used for the fixed course and
     * service feature names.
     */
    class ServerContentAdapter extends RecyclerView.Adapter<ServerContentAdapter.ViewHolder> {

        private Context context;
        private List<String> list;

        public ServerContentAdapter(Context context, List<String> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_content, parent, false);
            ViewHolder viewHolder = new ViewHolder(inflate);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            holder.contentTxt.setText(list.get(position));
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView contentTxt;

            public ViewHolder(View itemView) {
                super(itemView);
                contentTxt = itemView.findViewById(R.id.item_content_tv_txt);
            }
        }
    }
}

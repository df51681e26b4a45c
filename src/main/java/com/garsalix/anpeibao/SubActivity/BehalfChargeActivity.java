/*
 * Shows the membership packages an organisation can buy and starts a WeChat app payment for the
 * chosen one. At start it fetches the user's organisations and filters the reply. A single match
 * is used directly; with several, a chooser popup opens. Either way, that organisation's packages
 * and membership status are then loaded. Tapping a package in SetMealAdapter sets money, tivpSn
 * and the price and date labels, and the buy button checks these before asking the server for
 * payment fields. Replies reach onSuccess or onFail keyed by request id, and the payment outcome
 * returns as an EventBus message.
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
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.android.frame.http.OkGoUtil;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.adapter.PopWindowApt;
import com.garsalix.anpeibao.bean.LoginUserBean;
import com.garsalix.anpeibao.bean.OrgCollChargeBean;
import com.garsalix.anpeibao.bean.PayMentBean;
import com.garsalix.anpeibao.bean.UserBean;
import com.garsalix.anpeibao.bean.UserVipCheckBean;
import com.garsalix.anpeibao.config.AppInterfaceConfig;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.MessageEvent;
import com.garsalix.anpeibao.utils.UserManger;
import com.garsalix.anpeibao.utils.Utils;
import com.githang.statusbar.StatusBarCompat;
import com.lzy.okgo.callback.StringCallback;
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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BehalfChargeActivity extends TwoBaseAty {

    /**
     * Created in initData and used both to check the installed WeChat version and to send the
     * payment request, so it must exist before any click reaches onClick.
     */
    private IWXAPI api;

    /**
     * Request ids passed with each Login call so that the shared onSuccess and onFail callbacks
     * can tell the replies apart. getMemberList handles its reply in its own callback instead.
     */
    private static final int MEMBER_ITEM_REQ = 1;
    private static final int CHECK_VIP_REQ = 2;
    private static final int PAY_RESULT_REQ = 3;
    private static final int ORG_LIST_REQ = 4;

    private String userId = "";
    /**
     * Null until the organisation list arrives. The package, membership-check and purchase
     * requests each send its current value, and picking an organisation in the popup overwrites
     * it.
     */
    private String orgId;
    private String uuid;
    /**
     * Last membership-check result; true blocks buying. It is set to false when the check request
     * fails.
     */
    private boolean checkResult;
    /**
     * The chosen package's total as two-decimal text. Empty means no package is chosen, which
     * stops the buy flow. Switching organisation resets it to empty together with tivpSn.
     */
    private String money = "";
    private String tivpSn;
    private List<String> courseList = new ArrayList<>();
    private List<String> serveList = new ArrayList<>();
    /**
     * Holds only the user's organisations whose mark is 1, 3 or 4, and is refilled on each
     * organisation-list reply. Its size decides whether the chooser is offered.
     */
    ArrayList<LoginUserBean.DataBean.CurUserOrgBean> cusList=new ArrayList<LoginUserBean.DataBean.CurUserOrgBean>();
    private String nowDate="";
    private String nextDate="";
    /**
     * Fixed labels for the two feature grids, copied into courseList and serveList once in
     * initData.
     */
    private String[] courses={"人脸识别","app访问","公众号访问","身份验证","课件管理","课程超市","企业自主上传","图文课件","状态查询","企业报表",
            "个人报表","报表打印","云流量","云存储","随机抓拍","视频课件","音频课件","试卷打印"};

    private String [] serves={"功能培训","培训辅导","培训服务","日排查","车辆技术档案","规章制度","会议管理","车辆维护","信息发布","代收代缴",
            "云流量","云存储","车辆三检","车辆维修"};


    @Override
    public int getLayoutId() {
        return R.layout.activity_behalf_charge;
    }
    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));

        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");

        // Read once here; every request in this screen reuses it.
        userId = UserManger.getUserInfo().getData().getUserId();

        for (int i = 0; i < courses.length; i++) {
            courseList.add(courses[i]);
        }
        for (int i = 0; i < serves.length; i++) {
            serveList.add(serves[i]);
        }

        // Both feature grids use four columns. The adapters hold the lists themselves, so the
        // lists are filled before the adapters are attached.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        acMemberInfoRvCourseContent.setLayoutManager(layoutManager);
        ServerContentAdapter serverContentAdapter = new ServerContentAdapter(this, courseList);
        acMemberInfoRvCourseContent.setAdapter(serverContentAdapter);

        GridLayoutManager layoutManager2 = new GridLayoutManager(this, 4);
        acMemberInfoRvCollectContent.setLayoutManager(layoutManager2);
        ServerContentAdapter serverContentAdapter2 = new ServerContentAdapter(this, serveList);
        acMemberInfoRvCollectContent.setAdapter(serverContentAdapter2);
    }
    @Override
    public void requestData() {
        // Only the organisation fetch starts here; packages and membership status follow from its
        // reply.
        getOrgList();
    }
    @Override
    protected void onResume() {
        // Packages and membership status reload each time the screen comes back to the foreground,
        // so checkResult reflects the latest server answer.
        super.onResume();
        getMemberList();
        checkVip();
    }
    @Override
    public void onClick(View v) {
        // Bound views with no case here, such as the statement icon and text, do nothing when
        // clicked.
        switch (v.getId()) {
            case R.id.img_main_back:
                finish();
                break;

            case R.id.ac_memberInfo_ll_chooseOrg:
                // With one organisation there is nothing to choose. popWindowApt is only created
                // when there are several, so this size check also keeps the popup from opening
                // without an adapter.
                if (cusList.size() > 1) {
                    showPopupWindow();
                }
                break;
            case R.id.ac_memberInfo_tv_buyMember:
                // The checks run in this order: ignore a rapid repeat tap, refuse while membership
                // is active, require a chosen package, then require a WeChat version that supports
                // payment. Only after all of these are the payment fields requested.
                if (Utils.isFastClicker()) return;
                if (checkResult) {
                    HelpUtil.showTiShiDialog(BehalfChargeActivity.this, "您的会员未到期，无需重复购买");
                } else if (TextUtils.isEmpty(money)) {
                    showToast(BehalfChargeActivity.this, "请选择会员充值类型");
                } else {
                    // 微信支付所需的最低SDK版本
                    boolean isPaySupported = api.getWXAppSupportAPI() >= 570425345;
                    if (isPaySupported) {
                        getPayResult();
                    } else {
                        HelpUtil.showTiShiDialog(BehalfChargeActivity.this, "该微信版本不支持微信支付");
                    }
                }
                break;
        }
    }
    @Override
    public void onSuccess(String data, Call call, Response response, int requestId) {
        super.onSuccess(data, call, response, requestId);
        switch (requestId) {
            case CHECK_VIP_REQ:
                UserVipCheckBean userVipCheckBean = JSON.parseObject(data, UserVipCheckBean.class);
                checkResult = userVipCheckBean.isResult();
                break;
            case PAY_RESULT_REQ:
                PayMentBean paymentBean = JSON.parseObject(data, PayMentBean.class);
                paymentBean.getMsg();
                // When the reply has no data, nothing is sent to WeChat and no message is shown.
                PayMentBean.DataBean info = paymentBean.getData();
                if (info != null) {
                    // The request uses the server's partner id, prepay id, nonce, timestamp and
                    // signature with the fixed package value the WeChat SDK expects for app
                    // payments. The outcome returns later through onEventMainThread.
                    api.registerApp("YOUR_WECHAT_APP_ID");
                    PayReq req = new PayReq();
                    req.appId = "YOUR_WECHAT_APP_ID";
                    req.packageValue = "Sign=WXPay";
                    req.partnerId = info.getPartnerid();
                    req.prepayId = info.getPrepayid();
                    req.nonceStr = info.getNoncestr();
                    req.timeStamp = info.getTimestamp();
                    req.sign = info.getSign();
                    api.sendReq(req);
                }
                break;
            case ORG_LIST_REQ:
                List<LoginUserBean.DataBean.CurUserOrgBean> curUserOrgBeanList = JSON.parseObject(data, UserBean.class).getRows();
                cusList.clear();
                for (int i = 0; i < curUserOrgBeanList.size(); i++) {

                    // Keeps only marks 1, 3 and 4. For example, marks 1, 2 and 4 keep two entries,
                    // so orgId becomes the first kept one and the chooser opens.
                    if (curUserOrgBeanList.get(i).getMark() == 1 || curUserOrgBeanList.get(i).getMark() == 3 || curUserOrgBeanList.get(i).getMark() == 4) {
                        cusList.add(curUserOrgBeanList.get(i));
                    }

                }
                // With no match, orgId and the organisation label stay as they were.
                if (cusList.isEmpty()) {
                    break;
                }
                orgId = cusList.get(0).getOrgId();
                String orgName = cusList.get(0).getOrgName();
                acMemberInfoTvChooseOrg.setText(orgName);
                if (cusList.size() == 1) {
                    getMemberList();
                    checkVip();
                } else {
                    // A fresh adapter is built for every reply, so the popup always lists the
                    // current cusList.
                    popWindowApt = new PopWindowApt(BehalfChargeActivity.this, cusList, R.layout.popwindow_item_layout);
                    showPopupWindow();
                }
                break;

        }
    }
    @Override
    public void onFail(int state, String rspInfo, String url, String testMsg, int requestId) {
        super.onFail(state, rspInfo, url, testMsg, requestId);
        switch (requestId) {
            case CHECK_VIP_REQ:
                // A failed membership check counts as no active membership and fails silently.
                // Every other failed request shows the server message in a dialog.
                checkResult = false;
                break;
            default:
                HelpUtil.showTiShiDialog(BehalfChargeActivity.this, testMsg);
                break;
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent messageEvent) {
        // Delivered on the main thread. Types 21 and 22 show the success or failure dialog; any
        // other type is ignored.
        if (messageEvent.getType() == 21) {
            HelpUtil.showTiShiDialog(BehalfChargeActivity.this, "会员购买成功");
        } else if (messageEvent.getType() == 22) {
            HelpUtil.showTiShiDialog(BehalfChargeActivity.this, "会员购买失败");
        }
    }

    /**
     * Assigned by the view binder after the layout is set and nulled on unbind, so they are only
     * valid between those two calls.
     */
    TextView textView;
    ImageView imgMainBack;
    TextView acMemberInfoTvChooseOrg;
    LinearLayout acMemberInfoLlChooseOrg;
    RecyclerView acMemberInfoRvMemberItem;
    TextView acMemberInfoTvServeTime;
    TextView acMemberInfoTvCoursePrice;
    RecyclerView acMemberInfoRvCourseContent;
    TextView acMemberInfoTvCollectPrice;
    RecyclerView acMemberInfoRvCollectContent;
    ImageView acMemberInfoIvReadStatement;
    TextView acMemberInfoTvStatement;
    TextView acMemberInfoTvAllPrice;
    TextView acMemberInfoTvBuyMember;
    TextView acMemberInfoTvNoMember;
    //PopWindow
    private PopupWindow mPopWindow;
    private PopWindowApt popWindowApt;
    //获取当前登录用户的组织
    private void getOrgList(){
        // The reply arrives in onSuccess under ORG_LIST_REQ.
        new Login().getUseData(userId,1,this,ORG_LIST_REQ);
    }
    //会员项目价格
    private void getMemberList() {

        // The organisation id is appended to the path, and the reply is handled inline rather than
        // through the request-id callbacks. The activity tag ties the request to this screen.
        OkGoUtil.getInstance().get(AppInterfaceConfig.BASE_URL+"sys/orgCollCharge/findForT/"+orgId)
                .tag(BehalfChargeActivity.this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        OrgCollChargeBean orgCollChargeBean = JSON.parseObject(s, OrgCollChargeBean.class);
                        List<OrgCollChargeBean.RowsBean> rows = orgCollChargeBean.getRows();
                        if (rows!=null&&rows.size()>0){
                            acMemberInfoTvNoMember.setVisibility(View.GONE);
                            acMemberInfoRvMemberItem.setVisibility(View.VISIBLE);
                        }else{
                            acMemberInfoTvNoMember.setVisibility(View.VISIBLE);
                            acMemberInfoRvMemberItem.setVisibility(View.GONE);
                        }
                        // A new two-column layout manager and adapter replace the old ones on
                        // every reply, so checked flags from a previous organisation's rows are
                        // not carried over.
                        GridLayoutManager layoutManager = new GridLayoutManager(BehalfChargeActivity.this, 2);
                        acMemberInfoRvMemberItem.setLayoutManager(layoutManager);
                        SetMealAdapter setMealAdapter = new SetMealAdapter(BehalfChargeActivity.this, rows);
                        acMemberInfoRvMemberItem.setAdapter(setMealAdapter);
                    }
                });
    }
    //            ===========                                                                   POP       ===========                                       //

    /**
     * 选择企业的弹窗
     *
     */
    private void showPopupWindow(){
        //设置contentView
        View contentView = LayoutInflater.from(this).inflate(R.layout.popwindow_layout, null);
        // A new focusable, full-screen popup is built on each call and centred over the window's
        // decor view.
        mPopWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);

        ListView lv_company=contentView.findViewById(R.id.lv_company);
        TextView tv_company=(TextView)contentView.findViewById(R.id.tv_company);
        tv_company.setText("请选择需购会员的企业");

        lv_company.setAdapter(popWindowApt);

        mPopWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        lv_company.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Picking an organisation clears the chosen package so that a price from the
                // previous organisation cannot be paid for. It then reloads packages and
                // membership status for the new orgId.
                if (popWindowApt!=null) {
                    String organName = ((LoginUserBean.DataBean.CurUserOrgBean)popWindowApt.getItem(position)).getOrgName();
                    orgId=((LoginUserBean.DataBean.CurUserOrgBean)popWindowApt.getItem(position)).getOrgId();

                    acMemberInfoTvChooseOrg.setText(organName);
                    money = "";
                    tivpSn = "";
                    getMemberList();
                    checkVip();
                }

                mPopWindow.dismiss();
            }
        });
    }


    /**
     * 会员购买项目列表adapter
     */
    class SetMealAdapter extends RecyclerView.Adapter<SetMealAdapter.ViewHolder> {
        private Context context;
        private List<OrgCollChargeBean.RowsBean> lists;

        public SetMealAdapter(Context context, List<OrgCollChargeBean.RowsBean> lists) {
            this.context = context;
            // Stores the caller's list itself, so the checked flags set on click live on the row
            // objects.
            this.lists = lists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(context).inflate(R.layout.item_member_price, parent, false);
            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            holder.price.setText(lists.get(position).getTotalPrice() + "元");
            holder.duration.setText(lists.get(position).getMonthNo() + "个月充值套餐");
            // The background follows each row's checked flag, which only the click handler below
            // changes.
            if (lists.get(position).isChecked()) {
                holder.itemView.setBackgroundResource(R.mipmap.member_item_checked);
            } else {
                holder.itemView.setBackgroundResource(R.mipmap.member_item_unchecked);
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the holder's position at click time, because the position captured at
                    // bind time can be out of date after the list changes.
                    int layoutPosition = holder.getLayoutPosition();
                    tivpSn=lists.get(layoutPosition).getTivpSn()+"";
                    // Formats with two decimals, so 100 becomes "100.00" and 0.5 becomes "0.50".
                    // This string is the amount getPayResult sends.
                    money = new DecimalFormat("#0.00").format(lists.get(layoutPosition).getTotalPrice());

                    // Exactly one row ends up checked, and notifyDataSetChanged at the end redraws
                    // every background to match.
                    for (int i = 0; i < lists.size(); i++) {
                        if (i  == layoutPosition) {
                            lists.get(i).setChecked(true);
                        } else {
                            lists.get(i).setChecked(false);
                        }
                    }
                    acMemberInfoTvCoursePrice.setText(lists.get(layoutPosition).getVipPrice()+"");
                    acMemberInfoTvCollectPrice.setText(lists.get(layoutPosition).getCollPrice()+"");
                    acMemberInfoTvAllPrice.setText(lists.get(layoutPosition).getTotalPrice()+"");
                    SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");
                    Calendar calendar=Calendar.getInstance();
                    // The service period starts on the first day of the current month, not today,
                    // and the end date is derived from that start using the package's month count.
                    calendar.set(Calendar.DAY_OF_MONTH, 1);
                    nowDate=sdf.format(calendar.getTime());
                    calendar.add(Calendar.MONTH,lists.get(layoutPosition).getMonthNo());//在现在月份上，增加套餐的月数
                    calendar.roll(Calendar.DAY_OF_MONTH, -1);//把日期回滚一天。

                    nextDate=sdf.format(calendar.getTime());

                    acMemberInfoTvServeTime.setText(nowDate+" 至 "+nextDate);
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView price;
            private TextView duration;

            public ViewHolder(View itemView) {
                super(itemView);
                price = itemView.findViewById(R.id.item_memberPrice_tv_price);
                duration = itemView.findViewById(R.id.item_memberPrice_tv_duration);
            }
        }
    }

    //  会员服务和功能列表 adapter
    class ServerContentAdapter extends RecyclerView.Adapter<ServerContentAdapter.ViewHolder> {
        private Context context;
        /**
         * Labels shown one per cell, bound as plain text.
         */
        private List<String> list;


        public ServerContentAdapter(Context context, List<String> list) {
            this.context = context;
            this.list = list;

        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(context).inflate(R.layout.item_content, parent, false);
            return new ViewHolder(v);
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
                contentTxt = (TextView) itemView.findViewById(R.id.item_content_tv_txt);

            }
        }
    }


    private void checkVip() {
        // The reply arrives under CHECK_VIP_REQ and sets checkResult; a null orgId is sent as it
        // stands.
        new Login().userVipCheck(userId, orgId, "", "1", BehalfChargeActivity.this, CHECK_VIP_REQ);
    }
    private void getPayResult() {
        // Sends the chosen package, user, organisation, amount and device identifier. The reply
        // under PAY_RESULT_REQ carries the fields for the WeChat payment request.
        new Login().buyVIP(tivpSn,userId,orgId, "2", money, "APP", "YOUR_WECHAT_APP_ID", getPhoneSign(), BehalfChargeActivity.this, PAY_RESULT_REQ);
    }
    /**
     * 拼装设备标识
     */
    public String getPhoneSign() {
        // Builds "a" followed by the first identifier it can read: "imei" plus the device id, else
        // "sn" plus the SIM serial, else "id" plus the stored UUID. A device id of 123 gives
        // "aimei123". If a telephony call throws, for example when a permission is missing, the
        // UUID form is used.
        StringBuilder sb = new StringBuilder();
        sb.append("a");
        try {
            TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            String deviceId = tm.getDeviceId(); // 获取智能设备唯一编号
            if (!TextUtils.isEmpty(deviceId)) {
                sb.append("imei").append(deviceId);
                return sb.toString();
            }
            String sn = tm.getSimSerialNumber(); // 获取SIM卡的序列号
            if (!TextUtils.isEmpty(sn)) {
                sb.append("sn").append(sn);
                return sb.toString();
            }
            String id = getUUID();
            if (!TextUtils.isEmpty(id)) {
                sb.append("id").append(id);
                return sb.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
            sb.append("id").append(getUUID());
        }
        return sb.toString();
    }
    public String getUUID() {
        // The UUID is generated once and saved in the "uuid" preferences file, so later calls and
        // app restarts return the same value.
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

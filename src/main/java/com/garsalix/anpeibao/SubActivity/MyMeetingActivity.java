/*
 * Shows a paged list of meetings for one organization and opens a meeting's detail screen, first
 * adding the user to the meeting or asking for payment when needed. initData reads preferences and
 * intent extras, then initUi sets up the list, whose refresh and load-more callbacks set
 * firstIndex and call requestData. Every server reply arrives in onSuccess, which chooses a
 * handler by its index code: 1 for the list, 2 and 3 for the two purchase paths, and 4 for adding
 * the user. An item click stores its row in itemData for toMeetDetail to read later, and
 * getLivePrice refills costInfo with the live prices on each list request.
 */
package com.garsalix.anpeibao.SubActivity;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.android.frame.http.OkGoUtil;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.adapter.ListBaseAdapter;
import com.garsalix.anpeibao.adapter.SuperViewHolder;
import com.garsalix.anpeibao.bean.AddMeetUserBean;
import com.garsalix.anpeibao.bean.LivePriceBean;
import com.garsalix.anpeibao.bean.MeettingItemBean;
import com.garsalix.anpeibao.bean.PayMentBean;
import com.garsalix.anpeibao.config.AppInterfaceConfig;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.utils.MessageEvent;
import com.garsalix.anpeibao.utils.UserManger;
import com.garsalix.anpeibao.utils.Utils;
import com.githang.statusbar.StatusBarCompat;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.lzy.okgo.callback.StringCallback;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

//我的会议
public class MyMeetingActivity extends TwoBaseAty {


    @Override
    public int getLayoutId() {
        return R.layout.activity_my_meeting;
    }

    /**
     * Request codes passed to Login calls and matched again in onSuccess; the list request uses
     * the literal 1 instead of a constant.
     */
    private static final int BUY_APPMEET_BALANCE = 3;
    private static final int BUY_APPMEET = 2;
    private static final int ADD_MEETUSER=4;

    /**
     * Used to create the WeChat API, to register the app before paying, as the pay request's appId
     * and as a purchase parameter.
     */
    private static final String APP_ID = "YOUR_WECHAT_APP_ID";

    private IWXAPI api; // IWXAPI 是第三方app和微信通信的openapi接口
    private String orgId;
    private String orgName;
    ImageView imgMeetback;
    TextView tv_company;
    LRecyclerView lv_meetting;
    View empty_view;

    TextView acMyMeetingTvCreate;
    private MeetingItemAdapter meetingItemAdapter;
    /**
     * Paging start sent to the server. Refresh resets it to 1 and each load-more adds pageSize,
     * giving 1, 11, 21 with pageSize 10. onSuccess treats the value 1 as a first page.
     */
    private int firstIndex = 1;
    private int pageSize = 10;

    /**
     * Read from the "StaticData" preferences; only the value 2 turns on the live-meeting price
     * prompt in toMeetDetail.
     */
    private int lmFeeType;
    private String adId;
    private String userId;
    /**
     * Row from the last item click. toMeetDetail reads it, including when it is reached later
     * through the add-user reply (code 4).
     */
    private MeettingItemBean.RowsBean itemData;
    private LRecyclerViewAdapter lRecyclerViewAdapter1;
    private String personphotoUrl;
    private int faceRecgMark;
    private int userType;

    @Override
    public void initData() {


        //设置状态栏颜色
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        SharedPreferences sharedPreferences = getSharedPreferences("StaticData", MODE_PRIVATE);
        lmFeeType = sharedPreferences.getInt("lmFeeType", 0);
        adId = sharedPreferences.getString("adId", "");
        userId = UserManger.getUserInfo().getData().getUserId();

        // orgId must be set before initUi, because initUi ends with a refresh that leads to
        // requestData, which checks orgId. personphotoUrl and faceRecgMark are only passed on to
        // the detail screen.
        Bundle extras = getIntent().getExtras();
        orgId = extras.getString("orgId");
        orgName = extras.getString("orgName");
        personphotoUrl = extras.getString("personphotoUrl");
        faceRecgMark = extras.getInt("faceRecgMark");
        userType = extras.getInt("userType");
        api = WXAPIFactory.createWXAPI(this, APP_ID);
        tv_company.setText(orgName);
        initUi();
        // userType 0 hides the create button and any other value shows it; onClick then sends
        // userType 2 to a separate create screen.
        if (userType == 0) {//普通用户
            acMyMeetingTvCreate.setVisibility(View.GONE);
        } else {
            acMyMeetingTvCreate.setVisibility(View.VISIBLE);
        }
    }

    private void initUi() {
        //1、 使用RecyclerView之前一定要先设置LayoutManager，否则会报错的
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // The layout manager is set before the adapter so the RecyclerView can lay out items.
        lv_meetting.setLayoutManager(linearLayoutManager);
        //2、 创建适配器
        meetingItemAdapter = new MeetingItemAdapter(this);
        //3、 使用 LRecyclerViewAdapter 封装我们的meetingItemAdapter
        lRecyclerViewAdapter1 = new LRecyclerViewAdapter(meetingItemAdapter);
        //4、 绑定我们的Adapter到RecyclerView中
        lv_meetting.setAdapter(lRecyclerViewAdapter1);

        // Footer colours and three hints: loading, everything loaded, and a network error with a
        // tap to retry.
        lv_meetting.setFooterViewColor(R.color.colorAccent, R.color.dark, android.R.color.white);
        lv_meetting.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");

        lv_meetting.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 makes onSuccess replace the list instead of appending to it.
                firstIndex = 1;
                requestData();
            }
        });

        lv_meetting.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Moves the start forward by one page, so the next reply is appended.
                firstIndex += pageSize;
                requestData();
            }
        });

        empty_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the empty view starts a new refresh.
                lv_meetting.refresh();
            }
        });

        lRecyclerViewAdapter1.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A second tap in quick succession is ignored.
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                itemData = (MeettingItemBean.RowsBean) meetingItemAdapter.getDataList().get(position);
                int omuSn = itemData.getOmuSn();
                final int sn = itemData.getSn();
                // With an omuSn of 0, the meeting sn goes to addMeetUser, and the server's code-4
                // reply supplies the omuSn for the detail screen. Any other omuSn opens the detail
                // screen directly.
                if (omuSn == 0) {
                    addMeetUser(sn);
                } else {
                    toMeetDetail(omuSn);
                }
            }
        });

        lv_meetting.refresh();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_meetback:
                finish();
                break;
            case R.id.ac_myMeeting_tv_create://创建会议
                // userType 2 opens the organization create screen; every other type opens the
                // personal one.
                if (userType == 2) {
                    startActivity(MymeetingOrgCreateActivity.class, null);
                } else {
                    startActivity(MymeetingCreateActivity.class, null);
                }
                break;
        }
    }


    @Override
    public void requestData() {
        String userId = UserManger.getUserInfo().getData().getUserId();
        // An empty orgId shows the empty view and ends the refresh with 0 rows, without any
        // network call.
        if (TextUtils.isEmpty(orgId)) {
            lv_meetting.setEmptyView(empty_view);
            lv_meetting.refreshComplete(0);
            return;
        }
        // The price lookup runs alongside the list request, so costInfo is refilled on every load.
        getLivePrice();
        new Login().getMeetingItem(userId, orgId, firstIndex, pageSize, this, 1);
    }

    @Override
    public void onSuccess(String t, okhttp3.Call call, okhttp3.Response response, final int index) {
        super.onSuccess(t, call, response, index);
        // Index 1 is the list reply; firstIndex tells a first page (replace) from a later one
        // (append).
        if (index == 1) {
            MeettingItemBean meettingItemBean = JSON.parseObject(t, MeettingItemBean.class);
            if (meettingItemBean != null) {
                try {
                    if (meettingItemBean.getRows() != null && meettingItemBean.getRows().size() > 0) {
                        lv_meetting.setVisibility(View.VISIBLE);//如果数据加载后再显示recyclerview
                        if (firstIndex == 1) {
                            meetingItemAdapter.clear();
                            meetingItemAdapter.setDataList(meettingItemBean.getRows());
                        } else {
                            meetingItemAdapter.addAll(meettingItemBean.getRows());
                        }
                        // A short page ends paging. For example, 7 rows with pageSize 10 sets
                        // no-more, and load-more stops.
                        if (meettingItemBean.getRows().size() < pageSize)
                            lv_meetting.setNoMore(true);
                    } else {
                        // No rows on the first page shows the empty view and clears old data; no
                        // rows on a later page only marks the end.
                        if (firstIndex == 1) {
                            lv_meetting.setEmptyView(empty_view);
                            meetingItemAdapter.clear();
                        } else {
                            lv_meetting.setNoMore(true);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs even if the block above threw, and reports 0 when rows is null so the
                // refresh header is always closed.
                lv_meetting.refreshComplete(meettingItemBean.getRows() != null ? meettingItemBean.getRows().size() : 0);
                lRecyclerViewAdapter1.notifyDataSetChanged();
            }
        } else if (index == BUY_APPMEET) { //付费进入会议的
            PayMentBean paymenBean = JSON.parseObject(t, PayMentBean.class);

            // The server message and paytag 11 are written with commit, which saves synchronously,
            // before the payment request is sent.
            String msg = paymenBean.getMsg();
            SharedPreferences sharedPreferences = getSharedPreferences("msg", MODE_PRIVATE);
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.putString("msg", msg);
            edit.putInt("paytag", 11);
            edit.commit();
            PayMentBean.DataBean dataBean = paymenBean.getData();
            // Payment starts only when the server returned order data; otherwise the screen stays
            // open.
            if (dataBean != null) {
                api.registerApp(APP_ID);
                PayReq req = new PayReq();
                req.appId = APP_ID;
                // packageValue is the fixed "Sign=WXPay"; the other fields are copied from the
                // server's order.
                req.packageValue = "Sign=WXPay";
                req.partnerId = dataBean.getPartnerid();
                req.prepayId = dataBean.getPrepayid();
                req.nonceStr = dataBean.getNoncestr();
                req.timeStamp = dataBean.getTimestamp();
                req.sign = dataBean.getSign();
                api.sendReq(req);//开始支付
                // The screen closes right after handing the request to WeChat.
                finish();
            }

        } else if (index == BUY_APPMEET_BALANCE) { //付费进入会议的
            //余额支付完成，刷新界面
            EventBus.getDefault().post(new MessageEvent(23));
            new Login().getMeetingItem(userId, orgId, firstIndex, pageSize, this, 1);
        } else if (index == ADD_MEETUSER) {
            AddMeetUserBean addMeetUserBean = JSON.parseObject(t, AddMeetUserBean.class);
            // The reply's data is the new omuSn, which is passed straight to the detail screen.
            int omuSn = addMeetUserBean.getData();
            toMeetDetail(omuSn);
        }
    }

    private void toMeetDetail(int omuSn) {
        // All meeting details come from itemData, the row stored by the last item click.
        String signPicUrl = itemData.getSignPicUrl();
        int sn = itemData.getSn();
        String photoUrl = itemData.getPhotoUrl();
        int minMi = itemData.getMinMi();
        int mfId = itemData.getMfId();
        int finishMark = itemData.getFinishMark();
        int payMark = itemData.getPayMark(); //0未付费，1已付费
        String livePushUserId = itemData.getLivePushUserId();//PUSH用户ID(保留)
        String livePushUrl = itemData.getLivePushUrl();//PUSH地址 (保留)
        String livePlayUrl = itemData.getLivePlayUrl();//play地址(保留)
        long beginDate = itemData.getBeginDate();
        long endDate = itemData.getEndDate();

        // Empty or null image URLs are sent on as "".
        if (TextUtils.isEmpty(signPicUrl)) {
            signPicUrl = "";
        }
        if (TextUtils.isEmpty(photoUrl)) {
            photoUrl = "";
        }

        // Only mfId 112003, with lmFeeType 2 and an unpaid meeting (payMark 0), shows the price
        // prompt. Every other case goes straight to the detail screen.
        if (mfId == 112003) {
            if (lmFeeType == 2 && payMark == 0) {
                double playPrice = costInfo.getPlayPrice();
                // Hours are found by long division, which truncates: a 90-minute meeting
                // (5,400,000 ms) gives 1, Math.ceil keeps 1.0, and a playPrice of 5 gives 5.0.
                long timeCha = (endDate - beginDate) / 1000 / 60 / 60;
                double ceil = Math.ceil(timeCha);
                final double ceil1 = playPrice * ceil;
                double pushPrice = costInfo.getPushPrice();
                double ceil2 = pushPrice * ceil;
                // A user other than the push user is quoted the play price; the push user is
                // quoted the push price. The return stops the detail screen from opening until
                // payment.
                if (!livePushUserId.equals(userId)) { //普通用户进入，显示要付费多少钱
                    getPopWindow(omuSn, ceil1, "进入直播会议，您需要付费" + ceil1 + "元");
                } else { //主持进入
                    getPopWindow(omuSn, ceil2, "开启直播会议，您需要付费" + ceil2 + "元");
                }
                return;
            }
        }

        // Only some fields go to SubMyMeetingActivity: endDate is sent as "endTime", and beginDate
        // and payMark are not sent.
        Bundle bundle = new Bundle();
        bundle.putString("signPicUrl", signPicUrl);
        bundle.putString("photoUrl", photoUrl);
        bundle.putString("personphotoUrl", personphotoUrl);
        bundle.putInt("faceRecgMark", faceRecgMark);
        bundle.putInt("omuSn", omuSn);
        bundle.putInt("sn", sn);
        bundle.putInt("minMi", minMi);
        bundle.putInt("mfId", mfId);
        bundle.putInt("finishMark", finishMark);
        bundle.putString("livePushUserId", livePushUserId);
        bundle.putString("livePushUrl", livePushUrl);
        bundle.putString("livePlayUrl", livePlayUrl);
        bundle.putLong("endTime", endDate);
        bundle.putString("orgId", orgId);
        startActivity(SubMyMeetingActivity.class, bundle);
    }

    /**
     * Fills each list row from its RowsBean: the date, status colour and text, name, moderator,
     * type and an optional signature button.
     */
    public class MeetingItemAdapter extends ListBaseAdapter<MeettingItemBean.RowsBean> {
        /**
         * Shared across all bindings; if formatting throws, the text shown is the previous row's
         * date.
         */
        private String dateStr;
        protected Context context = null;

        public MeetingItemAdapter(Context context) {
            super(context);
            this.context = context;
        }

        @Override
        public int getLayoutId() {
            return R.layout.meeting_item_layout;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {

            MeettingItemBean.RowsBean itemData = (MeettingItemBean.RowsBean) getDataList().get(position);
            TextView tvDate = holder.getView(R.id.tv_meet);
            TextView tvStatus = holder.getView(R.id.tv_meet1);
            TextView tv_meet2 = holder.getView(R.id.tv_meet2);
            TextView tv_meet3 = holder.getView(R.id.tv_meet3);
            TextView tv_meet4 = holder.getView(R.id.tv_meet4);
            TextView tv_meet5 = holder.getView(R.id.tv_meet5);
            TextView tvOrgName = holder.getView(R.id.item_meeting_tv_orgName);

            long beginDate = itemData.getBeginDate();
            //判断开始日期
            if (beginDate > 0) {
                Date date = new Date(beginDate);
                try {
                    dateStr = new SimpleDateFormat("yyyy-MM-dd").format(date);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                tvDate.setText(dateStr);
            } else {
                tvDate.setText("");
            }


            int finishMark = itemData.getFinishMark();
            final String signPicUrl = itemData.getSignPicUrl();
            itemData.getOmuSn();
            tvOrgName.setText("创建机构："+itemData.getOrgName());

            // finishMark 0 shows orange "会议中", or "已参与" once signed; 1 shows "已结束" in the icon
            // colour. Other values leave the status view unchanged.
            if (finishMark == 0) {//未结束， 0未完成会议，1已完成会议
                tvStatus.setText("会议中");
                tvStatus.setTextColor(context.getResources().getColor(R.color.orange_name));
                // Without a signature URL the button is hidden but still takes up space. With one,
                // tapping it opens SignCourseActivity with that URL.
                if (TextUtils.isEmpty(signPicUrl)) {
                    tv_meet5.setVisibility(View.INVISIBLE);
                } else {
                    tvStatus.setText("已参与");
                    tv_meet5.setVisibility(View.VISIBLE);//如果已签名就显示查看签名
                    tv_meet5.setBackgroundResource(R.drawable.shape_lookup_selector);
                    tv_meet5.setText("查看签名");
                    //添加点击事件，跳转签名界面
                    tv_meet5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (Utils.isFastDoubleClick()) {
                                return;
                            }
                            Bundle bundle = new Bundle();
                            bundle.putString("signPicUrl", signPicUrl);
                            startActivity(SignCourseActivity.class, bundle);
                        }
                    });
                }

            } else if (finishMark == 1) {//完成
                tvStatus.setText("已结束");
                tvStatus.setTextColor(context.getResources().getColor(R.color.icon));
                if (TextUtils.isEmpty(signPicUrl)) {
                    tv_meet5.setVisibility(View.INVISIBLE);
                } else {
                    tv_meet5.setVisibility(View.VISIBLE);//如果已签名就显示查看签名
                    tv_meet5.setBackgroundResource(R.drawable.shape_lookup_selector);
                    tv_meet5.setText("查看签名");
                    //添加点击事件，跳转签名界面
                    tv_meet5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (Utils.isFastDoubleClick()) {
                                return;
                            }
                            Bundle bundle = new Bundle();
                            bundle.putString("signPicUrl", signPicUrl);
                            startActivity(SignCourseActivity.class, bundle);
                        }
                    });
                }
            }


            String meetingName = itemData.getMeetingName();  //tv_meet2
            if (TextUtils.isEmpty(meetingName)) {
                tv_meet2.setText("");
            } else {
                tv_meet2.setText(meetingName);
            }

            String moderator = itemData.getModerator();
            if (TextUtils.isEmpty(moderator)) {
                // The moderator label is always shown, with an empty value when no name is given.
                tv_meet3.setText("会议主持：");
            } else {
                tv_meet3.setText("会议主持：" + moderator);
            }

            String mtName = itemData.getMtName();
            if (TextUtils.isEmpty(mtName)) {
                tv_meet4.setText("");
            } else {
                tv_meet4.setText(mtName);
            }
        }
    }


    @Override
    protected void onResume() {
        // Each time the screen resumes, the list refreshes and requestData is also called, so
        // changes made on other screens appear.
        lv_meetting.refresh();
        requestData();
        super.onResume();
    }

    /**
     * Shows a full-screen, focusable price prompt. Cancel only closes it; confirm closes it and
     * starts the purchase with the same omuSn and price.
     */
    private void getPopWindow(final int omuSn, final double price, String text) {
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_meetlive_pay, null);
        final PopupWindow mPopWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);

        mPopWindow.showAtLocation(inflate, Gravity.CENTER, 0, 0);

        TextView dg_meetLivePay_tv_hintMsg = (TextView) inflate.findViewById(R.id.dg_meetLivePay_tv_hintMsg);
        TextView dg_meetLivePay_tv_cancel = (TextView) inflate.findViewById(R.id.dg_meetLivePay_tv_cancel);
        TextView dg_meetLivePay_tv_confirm = (TextView) inflate.findViewById(R.id.dg_meetLivePay_tv_confirm);
        dg_meetLivePay_tv_hintMsg.setText(text);

        dg_meetLivePay_tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();//取消支付
            }
        });

        dg_meetLivePay_tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();//确定支付
                appMeetBuy(omuSn, price);
            }
        });
    }


    /**
     * 获取手机的唯一标识
     */
    public String getPhoneSign() {
        // Builds "a" plus the first non-empty value found: "imei" with the IMEI, "sn" with the SIM
        // serial, or "id" with a generated UUID. For example, with no IMEI the result is "asn"
        // followed by the serial.
        StringBuilder sb = new StringBuilder();
        sb.append("a");
        try {
            TelephonyManager tm = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);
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
            String uuid = getUUID();
            if (!TextUtils.isEmpty(uuid)) {
                sb.append("id");
                sb.append(uuid);
                return sb.toString();
            }

        } catch (Exception e) {
            e.printStackTrace();
            // If a telephony call throws, the result falls back to "a" + "id" + UUID.
            sb.append("id").append(getUUID());
        }
        return sb.toString();
    }


    private String uuid;

    public String getUUID() {
        // The UUID is created once per activity instance and reused, so repeated calls return the
        // same id.
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
        }
        return uuid;
    }

    /**
     * Filled asynchronously by getLivePrice with the play and push prices that toMeetDetail
     * multiplies by hours.
     */
    private LivePriceBean.DataBean costInfo;

    private void getLivePrice() {
        OkGoUtil.getInstance();
        // The organization id is appended to the price path, and the request is tagged with this
        // activity.
        OkGoUtil.get(AppInterfaceConfig.BASE_URL  + "sys/meetingVedioPrice/findByOrgId/" + orgId).tag(this).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                LivePriceBean livePriceBean = JSON.parseObject(s, LivePriceBean.class);

                costInfo = livePriceBean.getData();

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
            }
        });
    }

    /**
     * APP会议购买
     *
     * @param mId       会议用户编号
     * @param v         支付金额
     */
    private void appMeetBuy(int mId, double v) {
        String phoneSign = getPhoneSign();
        //参数--手机唯一标识
        if(v==0){
            new Login().appMeetBuy(mId + "", adId, userId, orgId, "3", "APP", v + "", APP_ID, phoneSign, this, BUY_APPMEET_BALANCE);
        }else {
            new Login().appMeetBuy(mId + "", adId, userId, orgId, "2", "APP", v + "", APP_ID, phoneSign, this, BUY_APPMEET);

        }
    }

    /**
     * 添加会议用户
     */
    private void addMeetUser(int mId) {
        // Sends the user id and the meeting sn, as a string, with code 4, so the reply opens the
        // detail screen.
        new Login().courseOrgMeetingUserAdd(userId,mId+"",this,ADD_MEETUSER);
    }
}

/*
 * Shows the membership plans and payment records for one of the user's organizations, and starts a
 * WeChat Pay purchase of a chosen plan. requestData asks for the user's organizations (request 5),
 * and onSuccess keeps those with mark 1, 3 or 4 and takes the first as the current orgId. With one
 * organization it runs the plan list (1), record list (2) and membership check (3) at once; with
 * several it opens a popup whose choice runs the same three. A plan tap in SetMealAdapter sets
 * tivpSn and money. The confirm click then uses those, checkResult and the WeChat API to place an
 * order (4), whose reply becomes a PayReq sent to WeChat.
 */
package com.garsalix.anpeibao.SubActivity;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Rect;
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
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.adapter.PopWindowApt;
import com.garsalix.anpeibao.bean.LoginUserBean;
import com.garsalix.anpeibao.bean.PayMentBean;
import com.garsalix.anpeibao.bean.TrainingIndvPriceFindBean;
import com.garsalix.anpeibao.bean.UserBean;
import com.garsalix.anpeibao.bean.UserVipCheckBean;
import com.garsalix.anpeibao.bean.UserVipFindBean;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.LogUtils;
import com.garsalix.anpeibao.utils.MessageEvent;
import com.garsalix.anpeibao.utils.UserManger;
import com.garsalix.anpeibao.utils.Utils;
import com.githang.statusbar.StatusBarCompat;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MemberInfoActivity extends TwoBaseAty {
    TextView textView;
    ImageView imgMainBack;
    RecyclerView acMemberInfoRvSetmeal;
    TextView acMemberInfoTvConfirm;
    RecyclerView acMemberInfoRvPayRecord;
    TextView acMemberInfoTvSetmealHint;
    TextView acMemberInfoTvPayRecordHint;
    TextView acMemberTvOrgName;
    LinearLayout acMemberLlOrgChoose;
    /**
     * Empty until a plan is tapped; confirm refuses to order while it stays empty.
     */
    private String money = "";
    /**
     * tivpSn and money are always set together by a plan tap; orgId comes from request 5 or the
     * popup; uuid caches getUUID's value.
     */
    private String tivpSn, userId, orgId, uuid;
    /**
     * Set from request 3; true blocks a new purchase, and a failed check resets it to false.
     */
    private boolean checkResult;
    private IWXAPI api;
    private PopupWindow mPopWindow;
    private PopWindowApt popWindowApt;
    /**
     * Organizations left after the mark filter; its size decides whether the organization row
     * opens a chooser.
     */
    ArrayList<LoginUserBean.DataBean.CurUserOrgBean> cusList1 = new ArrayList<>();


    /**
     * Later steps depend on these values: api is used by every purchase and userId by every query.
     */
    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        userId = UserManger.getUserInfo().getData().getUserId();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_memberinfo;
    }

    @Override
    public void requestData() {
        // Request code 5; the reply fills cusList1 and picks the organization.
        new Login().getUseData(userId, 1, this, 5);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Skipped until orgId is known, so the first resume, before request 5 answers, sends
        // nothing. After that, every return to this screen reloads the plans, the records and the
        // membership status.
        if (orgId != null && !TextUtils.isEmpty(orgId.trim())) {
            new Login().trainingIndvPriceFind(orgId, this, 1);
            new Login().userVipFind(userId, orgId, "1", this, 2);
            new Login().userVipCheck(userId, orgId, "", "1", this, 3);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_main_back:
                finish();
                break;
            // The checks run in order: a repeated fast tap, an active membership, no plan chosen,
            // then a WeChat version too old. The first check that fails stops the order.
            case R.id.ac_memberInfo_tv_confirm://确定按钮
                if (Utils.isFastClicker()) {
                    return;
                }
                if (checkResult) {
                    HelpUtil.showTiShiDialog(this, "您的会员未到期，无需重复购买");
                    return;
                }
                if (TextUtils.isEmpty(money)) {
                    showToast("请选择包月套餐");
                    return;
                }
                // The API level reported by the installed WeChat must reach this fixed threshold
                // before any order is requested.
                boolean supportWXPay = (api.getWXAppSupportAPI() >= 570425345);
                if (!supportWXPay) {
                    HelpUtil.showTiShiDialog(this, "该微信版本不支持微信支付");
                    return;
                }
                // Request code 4 sends the chosen plan's sn, the formatted amount and the device
                // sign; onSuccess turns the reply into the payment request.
                new Login().buyVIP(tivpSn, userId, orgId, "2", money, "APP", "YOUR_WECHAT_APP_ID", getPhoneSign(), this, 4);
                break;
            case R.id.ac_member_ll_orgChoose:
                // With zero or one organization the row does nothing. popWindowApt exists here
                // because request 5 builds it whenever there are two or more.
                if (cusList1.size() > 1) {
                    showPopupWindow();
                }
                break;
        }
    }

    @Override
    public void onSuccess(String state, Call call, Response response, int requestCode) {
        super.onSuccess(state, call, response, requestCode);
        LogUtils.e("测试", "onSuccess: " + state);
        // When there are no rows, the hint replaces the list. The adapter is still installed with
        // whatever rows arrived.
        if (requestCode == 1) {
            List<TrainingIndvPriceFindBean.RowsBean> rows = JSON.parseObject(state, TrainingIndvPriceFindBean.class).getRows();
            if (rows != null && rows.size() > 0) {
                acMemberInfoTvSetmealHint.setVisibility(View.GONE);
                acMemberInfoRvSetmeal.setVisibility(View.VISIBLE);
            } else {
                acMemberInfoTvSetmealHint.setVisibility(View.VISIBLE);
                acMemberInfoRvSetmeal.setVisibility(View.GONE);
            }
            // Plans are laid out four per row.
            GridLayoutManager manager = new GridLayoutManager(MemberInfoActivity.this, 4);
            acMemberInfoRvSetmeal.setLayoutManager(manager);
            SetMealAdapter adapter = new SetMealAdapter(this, rows);
            acMemberInfoRvSetmeal.setAdapter(adapter);
        } else if (requestCode == 2) {
            List<UserVipFindBean.RowsBean> rows = JSON.parseObject(state, UserVipFindBean.class).getRows();
            LogUtils.e("测试", "onSuccess: " + (rows == null ? 0 : rows.size()) + " " + (rows == null));
            if (rows != null && rows.size() > 0) {
                acMemberInfoTvPayRecordHint.setVisibility(View.GONE);
                acMemberInfoRvPayRecord.setVisibility(View.VISIBLE);
            } else {
                acMemberInfoTvPayRecordHint.setVisibility(View.VISIBLE);
                acMemberInfoRvPayRecord.setVisibility(View.GONE);
            }
            LinearLayoutManager manager = new LinearLayoutManager(MemberInfoActivity.this);
            acMemberInfoRvPayRecord.setLayoutManager(manager);
            PayRecordAdapter adapter = new PayRecordAdapter(this, rows);
            acMemberInfoRvPayRecord.setAdapter(adapter);
        } else if (requestCode == 3) {
            // The result flag is copied straight into checkResult and read at the next confirm
            // tap.
            UserVipCheckBean userVipCheckBean = JSON.parseObject(state, UserVipCheckBean.class);
            checkResult = userVipCheckBean.isResult();//true：会员未到期，false：会员已到期
        } else if (requestCode == 4) {
            PayMentBean payMentBean = JSON.parseObject(state, PayMentBean.class);
            payMentBean.getMsg();
            final PayMentBean.DataBean data = payMentBean.getData();
            // Without data no payment request is sent, and the user is told nothing.
            if (data != null) {
                api.registerApp("YOUR_WECHAT_APP_ID");
                // Each field is copied from the server's order reply into the WeChat PayReq. The
                // package value is the fixed string the WeChat SDK expects for app payment.
                PayReq req = new PayReq();
                req.appId = "YOUR_WECHAT_APP_ID";
                req.packageValue = "Sign=WXPay";
                req.partnerId = data.getPartnerid();
                req.prepayId = data.getPrepayid();
                req.nonceStr = data.getNoncestr();
                req.timeStamp = data.getTimestamp();
                req.sign = data.getSign();
                // sendReq hands the request to WeChat, and nothing here waits for the outcome.
                api.sendReq(req);
            }
        } else if (requestCode == 5) {
            List<LoginUserBean.DataBean.CurUserOrgBean> cusList = JSON.parseObject(state, UserBean.class).getRows();
            // Filled again from scratch on every reply, so a repeated request 5 leaves no
            // duplicates. For example, orgs A (mark 2), B (mark 1) and C (mark 3) give [B, C]: B
            // becomes orgId and its name is shown, and since two remain the popup opens.
            cusList1.clear();
            for (int i = 0; i < cusList.size(); i++) {
                if (cusList.get(i).getMark() == 1 || cusList.get(i).getMark() == 3 || cusList.get(i).getMark() == 4) {
                    cusList1.add(cusList.get(i));
                }
            }
            if (cusList1.isEmpty()) {
                return;
            }
            orgId = cusList1.get(0).getOrgId();
            String orgName = cusList1.get(0).getOrgName();
            acMemberTvOrgName.setText(orgName);
            if (cusList1.size() == 1) {
                new Login().trainingIndvPriceFind(orgId, this, 1);
                new Login().userVipFind(userId, orgId, "1", this, 2);
                LogUtils.e("测试", "onSuccess: "+userId+" "+orgId);
                new Login().userVipCheck(userId, orgId, "", "1", this, 3);
            } else {
                // Built once here; both the automatic popup and later taps on the organization row
                // show this same adapter.
                popWindowApt = new PopWindowApt(this, cusList1, R.layout.popwindow_item_layout);
                showPopupWindow();
            }
        }
    }

    @Override
    public void onFail(int stateCode, String msg, String url, String state, int requestCode) {
        super.onFail(stateCode, msg, url, state, requestCode);
        if (requestCode == 3) {
            checkResult = false;
        } else {
            HelpUtil.showTiShiDialog(this, state);
        }

    }


    //套餐信息
    class SetMealAdapter extends RecyclerView.Adapter<SetMealAdapter.ViewHolder> {
        private Context context;
        private List<TrainingIndvPriceFindBean.RowsBean> lists;

        /**
         * Holds the same row list that onSuccess parsed, and stores each plan's selected flag on
         * the row beans themselves.
         */
        public SetMealAdapter(Context context, List<TrainingIndvPriceFindBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }


        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_member_setmeal, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final ViewHolder viewHolder, final int position) {

            // A price of 30 with monthNo 3 shows as "30元" and "3个月".
            viewHolder.price.setText(lists.get(position).getPrice() + "元");
            viewHolder.day.setText(lists.get(position).getMonthNo() + "个月");

            // Background follows the stored checked flag, so recycled views show the right
            // selection after scrolling.
            if (lists.get(position).isChecked()) {
                viewHolder.itemView.setBackgroundResource(R.mipmap.setmeal_choosed);
            } else {
                viewHolder.itemView.setBackgroundResource(R.mipmap.setmeal_unchoosed);
            }

            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The position is read at click time rather than taken from the bind-time
                    // argument, which can be stale. The price goes through "#0.00", so 30 becomes
                    // "30.00" and 12.5 becomes "12.50".
                    int position = viewHolder.getLayoutPosition();
                    tivpSn = lists.get(position).getSn() + "";
                    money = new DecimalFormat("#0.00").format(lists.get(position).getPrice());
                    // Leaves exactly the tapped plan checked and clears all others.
                    for (int i = 0; i < lists.size(); i++) {
                        if (i == position) {
                            lists.get(i).setChecked(true);
                        } else {
                            lists.get(i).setChecked(false);
                        }
                    }
                    // Rebinds every item so the old selection's background changes along with the
                    // new one.
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView price, day;

            public ViewHolder(View itemView) {
                super(itemView);

                price = (TextView) itemView.findViewById(R.id.item_memberSetmeal_tv_price);
                day = (TextView) itemView.findViewById(R.id.item_memberSetmeal_tv_day);
            }
        }
    }


    //支付信息
    class PayRecordAdapter extends RecyclerView.Adapter<PayRecordAdapter.ViewHolder> {
        private Context context;
        private List<UserVipFindBean.RowsBean> lists;

        public PayRecordAdapter(Context context, List<UserVipFindBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_pay_record, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // The first record, the latest in list order, is highlighted in red_gray with white
            // text. After it, odd positions get white_name and even positions get selfinspection,
            // alternating the rows.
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
            // Both dates are formatted as yyyy-MM-dd with a new formatter on each bind.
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
                payTime = (TextView) itemView.findViewById(R.id.item_payRecord_tv_payTime);
                expireTime = (TextView) itemView.findViewById(R.id.item_payRecord_tv_expireTime);
            }
        }
    }

    /**
     * Adds spacing to grid items: each item gets space below and to the left, except the first
     * item of each row of count items, which gets no left gap. With count 4, positions 0, 4 and 8
     * get left 0 and the others get space.
     */
    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        private int count;
        private int space;

        public SpaceItemDecoration(int space, int count) {
            this.space = space;
            this.count = count;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.bottom = outRect.left = space;
            if (parent.getChildLayoutPosition(view) % count == 0) {
                outRect.left = 0;
            }
        }


    }


    //获取手机设备id
    public String getPhoneSign() {
        // Builds an identifier starting with "a" followed by a source tag. It tries the IMEI
        // ("aimei…") first, then the SIM serial ("asn…"), then the stored random id ("aid…"). Any
        // exception, such as a permission error, goes straight to the stored random id.
        StringBuilder deviceId = new StringBuilder();
        deviceId.append("a");
        try {
            //IMEI（imei）
            TelephonyManager tm = (TelephonyManager) this.getSystemService(this.TELEPHONY_SERVICE);
            String imei = tm.getDeviceId();
            if (!TextUtils.isEmpty(imei)) {
                deviceId.append("imei");
                deviceId.append(imei);
                return deviceId.toString();
            }
            //序列号（sn）
            String sn = tm.getSimSerialNumber();
            if (!TextUtils.isEmpty(sn)) {
                deviceId.append("sn");
                deviceId.append(sn);
                return deviceId.toString();
            }
            //如果上面都没有， 则生成一个id：随机码
            String uuid = getUUID();
            if (!TextUtils.isEmpty(uuid)) {
                deviceId.append("id");
                deviceId.append(uuid);
                return deviceId.toString();
            }

        } catch (Exception e) {
            e.printStackTrace();
            deviceId.append("id").append(getUUID());
        }
        return deviceId.toString();
    }

    public String getUUID() {
        // The id is kept in the private preferences file "uuid" under key "uuid". It is generated
        // once and written with commit, so later calls and later launches return the same value.
        // The field uuid also keeps the value.
        SharedPreferences mShare = getSharedPreferences("uuid", Context.MODE_PRIVATE);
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
     * Runs on the main thread. Only event types 21 and 22 are acted on, with a purchase success or
     * failure dialog; every other type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        if (event.getType() == 21) {
            HelpUtil.showTiShiDialog(this, "会员购买成功");
        } else if (event.getType() == 22) {
            HelpUtil.showTiShiDialog(this, "会员购买失败");
        }
    }


    /**
     * Each call inflates a new full-screen, focusable popup backed by the shared popWindowApt. A
     * pick sets orgId and the shown name, then reruns requests 1 to 3 for that organization. The
     * popup is dismissed after any pick, even when the adapter is null.
     */
    private void showPopupWindow() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.popwindow_layout, null);
        mPopWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        ListView listView = (ListView) contentView.findViewById(R.id.lv_company);
        TextView textView = (TextView) contentView.findViewById(R.id.tv_company);
        textView.setText("请选择需购会员的企业");
        listView.setAdapter(popWindowApt);
        mPopWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (popWindowApt != null) {
                    String orgName = ((LoginUserBean.DataBean.CurUserOrgBean) popWindowApt.getItem(position)).getOrgName();
                    orgId = ((LoginUserBean.DataBean.CurUserOrgBean) popWindowApt.getItem(position)).getOrgId();
                    acMemberTvOrgName.setText(orgName);
                    new Login().trainingIndvPriceFind(orgId, MemberInfoActivity.this, 1);
                    new Login().userVipFind(userId, orgId, "1", MemberInfoActivity.this, 2);
                    new Login().userVipCheck(userId, orgId, "", "1", MemberInfoActivity.this, 3);


                }
                mPopWindow.dismiss();

            }
        });
    }

}

/*
 * Lets the user pick an organization, see its membership purchase history and price tiers, and pay
 * for a tier through WeChat. requestData fetches the organization list. A single remaining
 * candidate is chosen automatically; otherwise a popup asks. Either way, choosing fires the
 * pay-record, price and membership-check requests, whose replies come back through onSuccess or
 * onFail keyed by request code. Binding the checked price row fills payMoney and tivpSn, which the
 * confirm click sends to obtain WeChat payment parameters; the outcome arrives later as an
 * EventBus message.
 */
package com.garsalix.anpeibao.SubActivity;

import android.content.Context;
import android.content.DialogInterface;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.adapter.PopWindowApt;
import com.garsalix.anpeibao.bean.DriverCheckBean;
import com.garsalix.anpeibao.bean.LoginUserBean;
import com.garsalix.anpeibao.bean.PayMentBean;
import com.garsalix.anpeibao.bean.UserBean;
import com.garsalix.anpeibao.bean.UserVipCheckBean;
import com.garsalix.anpeibao.bean.UserVipFindBean;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.MessageEvent;
import com.garsalix.anpeibao.utils.TiShiDialog;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//驾驶员检查
public class DriverCheckActivity extends TwoBaseAty {

    TextView acWhiteTitleTvTitle;
    ImageView acWhiteTitleIvBack;
    TextView acWhiteTitleTvRight;
    RelativeLayout acThemeRl;

    RecyclerView acDriverCheckRv;
    TextView acDriverCheckTvConfirm;
    TextView acMemberInfoTvPayRecordHint;
    RecyclerView acMemberInfoRvPayRecord;
    TextView acMemberTvOrgName;
    LinearLayout acMemberLlOrgChoose;
    /**
     * Starts as the orgId saved in the StaticData preferences and is replaced when an organization
     * is chosen. Every request below sends whatever value it holds at that moment.
     */
    private String orgId;

    private int itemPrice;
    private IWXAPI api;
    /**
     * Holds the formatted amount of the checked tier. It stays empty until a checked price row is
     * bound, and the confirm click refuses to pay while it is empty.
     */
    private String payMoney = "";
    /**
     * Request codes 1 to 5 tag each server call so that onSuccess and onFail can tell which reply
     * arrived. They must stay distinct.
     */
    private static final int GET_SYS_EXAMINDV_PRICE = 1;
    private String tivpSn = "";
    private String userId;
    private static final int PAY_RESULT_REQ = 2;
    private static final int PAY_RECORD_REQ = 3;
    private static final int ORG_LIST_REQ = 4;
    /**
     * Holds the organizations left after filtering by mark. Its size decides whether the chooser
     * popup appears.
     */
    ArrayList<LoginUserBean.DataBean.CurUserOrgBean> cusList = new ArrayList<>();

    private PopWindowApt popWindowApt;
    private String uuid;
    /**
     * True when the last membership check reported an active membership, which blocks a repeat
     * purchase. A failed check resets it to false.
     */
    private boolean checkResult;
    private static final int CHECK_VIP_REQ = 5;

    @Override
    public int getLayoutId() {
        return R.layout.activity_driver_check;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));

        acWhiteTitleTvTitle.setText("驾驶员检查");
        orgId = getSharedPreferences("StaticData", MODE_PRIVATE).getString("orgId", "");
        // Needs a logged-in user, since the user info is dereferenced without any check.
        userId = UserManger.getUserInfo().getData().getUserId();
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        // Registration here is paired with unregister in onDestroy so the bus does not keep
        // delivering to a destroyed activity.
        EventBus.getDefault().register(this);

    }

    @Override
    public void requestData() {
        // Only the organization list is fetched here. The price, record and check requests wait
        // until an organization is known.
        getOrgList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes checkResult each time the screen returns to the front. Before any choice is
        // made, this check uses the stored orgId.
        checkVip();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        // MAIN thread mode lets the dialogs be built here. Type 25 shows a dialog whose OK button
        // closes the screen, type 26 only reports failure and leaves the screen open, and other
        // types are ignored.
        if (event.getType() == 25) {

            TiShiDialog.Builder tishiDialog = new TiShiDialog.Builder(this);
            tishiDialog.setMessage("您已成功购买监督检查会员");
            tishiDialog.setTitle("提示:");
            tishiDialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                }
            });

            tishiDialog.create().show();

        } else if (event.getType() == 26) {
            HelpUtil.showTiShiDialog(DriverCheckActivity.this, "您购买失败");
        }
    }

    @Override
    public void onSuccess(String json, Call call, Response response, int requestCode) {
        super.onSuccess(json, call, response, requestCode);
        // Each branch handles the reply to the request that passed the matching code.
        if (requestCode == GET_SYS_EXAMINDV_PRICE) {
            DriverCheckBean examIndvPriceBean = JSON.parseObject(json, DriverCheckBean.class);
            List<DriverCheckBean.RowsBean> rows = examIndvPriceBean.getRows();
            // An empty price list leaves the previous adapter, payMoney and tivpSn untouched.
            // Otherwise both values are cleared before the new adapter is set, so a tier from an
            // earlier organization cannot be paid. They are refilled only when a checked row
            // binds.
            if (rows.size() > 0) {
                LinearLayoutManager layoutManager = new LinearLayoutManager(DriverCheckActivity.this);
                acDriverCheckRv.setLayoutManager(layoutManager);
                payMoney = "";
                tivpSn = "";
                DriverCheckAdapter driverCheckAdapter = new DriverCheckAdapter(DriverCheckActivity.this, rows);
                acDriverCheckRv.setAdapter(driverCheckAdapter);
            }
        } else if (requestCode == PAY_RESULT_REQ) {
            PayMentBean payMentBean = JSON.parseObject(json, PayMentBean.class);
            String msg = payMentBean.getMsg();
            // The server message and paytag 12 are stored with commit, which writes synchronously,
            // so both are saved before the payment request below is sent.
            SharedPreferences msgSharedPreferences = getSharedPreferences("msg", MODE_PRIVATE);
            SharedPreferences.Editor edit = msgSharedPreferences.edit();
            edit.putString(
                    "msg",
                    msg
            );
            edit.putInt("paytag", 12);

            edit.commit();
            PayMentBean.DataBean data = payMentBean.getData();
            // When the reply has no data, no payment request is sent and nothing is shown to the
            // user.
            if (data != null) {
                api.registerApp("YOUR_WECHAT_APP_ID");
                PayReq req = new PayReq();
                req.appId = "YOUR_WECHAT_APP_ID";
                // Every other field is copied from the server reply. Sign=WXPay is the fixed
                // package value that the WeChat SDK expects for app payments.
                req.packageValue = "Sign=WXPay";
                req.partnerId = data.getPartnerid();
                req.prepayId = data.getPrepayid();
                req.nonceStr = data.getNoncestr();
                req.timeStamp = data.getTimestamp();
                req.sign = data.getSign();
                api.sendReq(req);
            }
        } else if (requestCode == PAY_RECORD_REQ) {
            UserVipFindBean userVipFindBean = JSON.parseObject(json, UserVipFindBean.class);
            List<UserVipFindBean.RowsBean> rows = userVipFindBean.getRows();
            // A null or empty list shows the hint instead of the list. The adapter is still set,
            // and its count treats null as zero.
            if (rows != null && rows.size() > 0) {
                acMemberInfoTvPayRecordHint.setVisibility(View.GONE);
                acMemberInfoRvPayRecord.setVisibility(View.VISIBLE);
            } else {
                acMemberInfoTvPayRecordHint.setVisibility(View.VISIBLE);
                acMemberInfoRvPayRecord.setVisibility(View.GONE);
            }
            LinearLayoutManager layoutManager = new LinearLayoutManager(DriverCheckActivity.this);
            acMemberInfoRvPayRecord.setLayoutManager(layoutManager);
            PayRecordAdapter payRecordAdapter = new PayRecordAdapter(DriverCheckActivity.this, rows);
            acMemberInfoRvPayRecord.setAdapter(payRecordAdapter);
        } else if (requestCode == ORG_LIST_REQ) {
            UserBean userBean = JSON.parseObject(json, UserBean.class);

            List<LoginUserBean.DataBean.CurUserOrgBean> rows = userBean.getRows();
            cusList.clear();
            // Only organizations with mark 1, 3 or 4 are kept, so others never reach the chooser.
            for (int i1 = 0; i1 < rows.size(); i1++) {
                if ((rows.get(i1).getMark() == 1)
                        || (rows.get(i1).getMark() == 3)
                        || (rows.get(i1).getMark() == 4)) {
                    cusList.add(rows.get(i1));
                }
            }
            // Exactly one candidate is selected at once and its three requests fire. Zero or
            // several candidates open the popup; with zero, its list is empty.
            if (cusList.size() == 1) {
                orgId = cusList.get(0).getOrgId();
                String orgName = cusList.get(0).getOrgName();
                acMemberTvOrgName.setText(orgName);
                getPayRecord();
                getSysExamIndvPrice();
                checkVip();
            } else {
                //创建popWindowApt

                popWindowApt = new PopWindowApt(DriverCheckActivity.this, cusList, R.layout.popwindow_item_layout);
                //显示popWindow
                showPopupWindow();
            }
        } else if (requestCode == CHECK_VIP_REQ) {
            UserVipCheckBean userVipCheckBean = JSON.parseObject(json, UserVipCheckBean.class);
            checkResult = userVipCheckBean.isResult();
        }
    }


    @Override
    public void onFail(int code, String sm, String deviceId, String message, int requestCode) {
        super.onFail(code, sm, deviceId, message, requestCode);
        // A failed membership check silently counts as not a member, so buying stays possible.
        // Every other failure shows the server message.
        if (requestCode == CHECK_VIP_REQ) {
            checkResult = false;
        } else {
            HelpUtil.showTiShiDialog(DriverCheckActivity.this, message);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * PopWindow初始化并显示
     */
    private void showPopupWindow() {
        //加载弹出框的布局
        View contentView = LayoutInflater.from(DriverCheckActivity.this).inflate(R.layout.popwindow_layout, null);
        //实例化popWindow
        final PopupWindow mPopWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT, true);
        // The popup fills the window and is focusable. Picking a list item is what dismisses it.
        ListView listView = (ListView) contentView.findViewById(R.id.lv_company);
        TextView textView = (TextView) contentView.findViewById(R.id.tv_company);
        textView.setText("请选择需购会员的企业");

        listView.setAdapter(popWindowApt);
        //显示popWindow
        mPopWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);

        // listView的item单击事件监听
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A name containing 个体户 only shows the no-record hint and sends no requests, so
                // prices, payMoney and checkResult keep the values from the previous choice. Any
                // other name refreshes records, prices and membership status.
                if (popWindowApt != null) {
                    String orgName = ((LoginUserBean.DataBean.CurUserOrgBean) popWindowApt.getItem(position)).getOrgName();
                    orgId = ((LoginUserBean.DataBean.CurUserOrgBean) popWindowApt.getItem(position)).getOrgId();
                    acMemberTvOrgName.setText(orgName);
                    if (orgName.contains("个体户")) {
                        mPopWindow.dismiss();
                        //选中个体户时只显示无购买记录提示
                        acMemberInfoRvPayRecord.setVisibility(View.GONE);
                        acMemberInfoTvPayRecordHint.setVisibility(View.VISIBLE);
                    } else {
                        //1.获取支付记录
                        getPayRecord();

                        //2.获取价格
                        getSysExamIndvPrice();

                        //3.是否可以购买查询接口
                        checkVip();
                    }
                }
                // Runs after both branches, so the popup closes whichever organization was picked.
                mPopWindow.dismiss();

            }
        });
    }


    public void onViewClicked(View view) {
        // Reached from the binder's listeners for the back icon, the confirm button and the
        // chooser.
        switch (view.getId()) {
            case R.id.ac_whiteTitle_iv_back:
                finish();
                break;
            case R.id.ac_driverCheck_tv_confirm://购买
                //防抖
                if (Utils.isFastClicker()) {
                    return;
                }

                // The checks run in order: active membership, then a selected tier, then WeChat
                // support. Only when all three pass is the payment request sent.
                if (checkResult) {
                    HelpUtil.showTiShiDialog(DriverCheckActivity.this, "您的会员未到期，无需重复购买");
                    return;
                }

                if (TextUtils.isEmpty(payMoney)) {
                    showToast("请选择会员");
                    return;
                }

                int wxSdkVersion = api.getWXAppSupportAPI();
                // The installed WeChat's supported API level is compared against a fixed minimum.
                // Anything lower is refused before any server call.
                boolean b = wxSdkVersion >= 0x22000001;
                if (!b) {//微信版本不支持支付时 b=false
                    HelpUtil.showTiShiDialog(DriverCheckActivity.this, "该微信版本不支持微信支付");
                    return;
                }

                //2.通过查询支付信息

                getPayResult();
                break;
            case R.id.ac_member_ll_orgChoose:
                // With one organization or none, tapping the chooser does nothing.
                if (cusList.size() > 1) {
                    showPopupWindow();
                }
                break;
        }
    }


    //查询支付信息
    private void getPayResult() {
        // Sends the checked tier's serial and amount with the current orgId and device signature.
        // The reply comes back under PAY_RESULT_REQ and starts the WeChat payment.
        new Login().buyEeExamVip(tivpSn, userId, orgId, "2", payMoney, "APP", "YOUR_WECHAT_APP_ID", getPhoneSign(), DriverCheckActivity.this, PAY_RESULT_REQ);
    }

    /**
     * Shows the price tiers and keeps a single selection through each row's checked flag. Binding
     * the checked row sets the activity's payMoney and tivpSn as a side effect.
     */
    public class DriverCheckAdapter extends RecyclerView.Adapter<DriverCheckAdapter.ViewHolder> {
        private List<DriverCheckBean.RowsBean> lists;
        private Context context;


        public DriverCheckAdapter(Context context, List<DriverCheckBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @NonNull
        @Override
        public DriverCheckAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_driver_check, parent, false);
            ViewHolder holder = new ViewHolder(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull DriverCheckAdapter.ViewHolder holder, int position) {

            DecimalFormat decimalFormat = new DecimalFormat("#0.00");
            // Formats the price with two decimals, so a price of 30 shows as 30.00元. The same
            // string is what becomes payMoney.
            String format = decimalFormat.format(lists.get(position).getPrice());
            holder.itemPrice.setText(format + "元");
            // A monthNo of 0 shows as one day. Any other value shows as that many months, so 3
            // reads 3个月.
            if (lists.get(position).getMonthNo() == 0) {
                holder.itemMonth.setText("1天");
            } else {
                holder.itemMonth.setText(lists.get(position).getMonthNo() + "个月");
            }


            if (lists.get(position).isChecked()) {
                // payMoney takes the formatted string, so the server receives 30.00 rather than
                // the raw number. It is set only when the checked row is actually bound.
                payMoney = format;
                tivpSn = lists.get(position).getSn() + "";
                holder.itemRv.setBackgroundResource(R.mipmap.img_drivercheck_item_checkedbg);
                holder.itemPrice.setTextColor(Color.parseColor("#F3852C"));
            } else {
                holder.itemRv.setBackgroundResource(R.mipmap.img_drivercheck_item_uncheckbg);
                holder.itemPrice.setTextColor(Color.parseColor("#40AA99"));
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing every other flag leaves at most one row checked.
                    // notifyDataSetChanged then rebinds the rows so the newly checked one writes
                    // payMoney and tivpSn.
                    for (int i = 0; i < lists.size(); i++) {
                        if (i == position) {
                            lists.get(i).setChecked(true);
                        } else {
                            lists.get(i).setChecked(false);
                        }
                    }
                    notifyDataSetChanged();
                }
            });


        }

        @Override
        public int getItemCount() {
            // The list is never null here, because the activity only builds this adapter when the
            // reply has at least one row.
            return lists.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView itemPrice;
            private TextView itemMonth;
            private RelativeLayout itemRv;

            public ViewHolder(View itemView) {
                super(itemView);
                itemRv = (RelativeLayout) itemView.findViewById(R.id.item_driverCheck_rv_bg);
                itemMonth = (TextView) itemView.findViewById(R.id.item_driverCheck_tv_month);
                itemPrice = (TextView) itemView.findViewById(R.id.item_driverCheck_tv_price);
            }
        }
    }

    /**
     * Builds a signature from the letter a followed by the first non-empty IDs: "imei" and the
     * IMEI, else "sn" and the SIM serial, else "id" and the stored UUID. So a device with an IMEI
     * yields a, imei, then its digits. If a telephony call throws, the UUID is appended after
     * "id".
     */
    public String getPhoneSign() {
        StringBuilder sb = new StringBuilder();
        sb.append("a");
        try {
            final TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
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
            sb.append("id").append(getUUID());
        }
        return sb.toString();
    }

    /**
     * Reuses one random UUID kept in the uuid preferences, creating and committing it on first
     * use. The value is also cached in the uuid field, so the same ID is sent across launches
     * until app data is cleared.
     */
    public String getUUID() {
        final SharedPreferences mShare = getSharedPreferences("uuid", MODE_PRIVATE);
        if (mShare != null) {
            uuid = mShare.getString("uuid", "");
        }
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            mShare.edit().putString("uuid", uuid).commit();
        }
        return uuid;
    }

    //获取各种价格
    private void getSysExamIndvPrice() {
        // The reply arrives under GET_SYS_EXAMINDV_PRICE and rebuilds the tier list for the
        // current orgId.
        new Login().sysExamIndvPriceFind(orgId, DriverCheckActivity.this, GET_SYS_EXAMINDV_PRICE);
    }

    private void getPayRecord() {
        //获取购买记录
        new Login().userVipFind(userId, orgId, "2", DriverCheckActivity.this, PAY_RECORD_REQ);
    }

    //获取企业列表
    private void getOrgList() {
        new Login().getUseData(userId, 1, DriverCheckActivity.this, ORG_LIST_REQ);
    }

    private void checkVip() {
        // Uses whatever orgId is current, so it can run against the stored value before any
        // organization is chosen.
        new Login().userVipCheck(userId, orgId, "", "2", DriverCheckActivity.this, CHECK_VIP_REQ);
    }

    class PayRecordAdapter extends RecyclerView.Adapter<PayRecordAdapter.ViewHolder> {
        private List<UserVipFindBean.RowsBean> lists;
        private Context context;

        public PayRecordAdapter(Context context, List<UserVipFindBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @NonNull
        @Override
        public PayRecordAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_pay_record, parent, false);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull PayRecordAdapter.ViewHolder holder, int position) {
            // Row 0 is highlighted with the red_gray background and white_name text. Later rows
            // use person_name text, with odd positions on white_name and even ones on
            // selfinspection.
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
            // A new SimpleDateFormat formats begin and end as yyyy-MM-dd. Its format call accepts
            // only a Date or a Number, and any other type throws.
            holder.payTime.setText("充值时间：" + new SimpleDateFormat("yyyy-MM-dd").format(lists.get(position).getBeginDate()));
            holder.expireTime.setText("到期时间：" + new SimpleDateFormat("yyyy-MM-dd").format(lists.get(position).getEndDate()));
        }

        @Override
        public int getItemCount() {
            // Counts null as zero, so a reply without rows gives an empty list.
            return lists == null ? 0 : lists.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView payTime;
            private TextView expireTime;

            public ViewHolder(View itemView) {
                super(itemView);
                payTime = (TextView) itemView.findViewById(R.id.item_payRecord_tv_payTime);
                expireTime = (TextView) itemView.findViewById(R.id.item_payRecord_tv_expireTime);
            }
        }
    }
}

/*
 * Shows the transport lines returned by a single query as a list, and each row can open a detail
 * screen. initData loads orgId and ftId from the StaticData preferences, sn and signPicUrl from
 * the launching intent, and the user id. requestData relies on those fields, so it has to be
 * called after initData. onSuccess sets the post label from the reply's data value, then either
 * fills the RecyclerView through the inner adapter or shows acDpcLlRiskFlow. The adapter's click
 * handler reads userPostStr, orgId, ftId and signPicUrl from the activity at tap time and passes
 * them on.
 */
package com.garsalix.anpeibao.SubActivity;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.bean.SysTransitLineQueryBean;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.UserManger;
import com.githang.statusbar.StatusBarCompat;

import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 双重预防管控首页
 */
public class DoublePrevControlMainActivity extends TwoBaseAty {
    /**
     * These four fields are package-visible so the view binder can assign them; they stay null
     * until the binder's bind has run.
     */
    TextView textView;
    ImageView imgBack2;
    RecyclerView acDoublePVMainRv;
    LinearLayout acDpcLlRiskFlow;

    /**
     * 請求碼
     */
    private static final int SYS_TRANSIT_LINEQUERY = 0x1;

    /**
     * orgId and ftId come from shared preferences, falling back to an empty string and 0 when
     * absent.
     */
    private String orgId = "";
    private int ftId;
    private int sn;
    private String userId = "";
    /**
     * examType is read but never assigned in this class, so the query and the detail screen both
     * receive its initial value.
     */
    private String examType = "";
    //驾驶员/押运员
    private String userPostStr = "";
    //签章图片
    private String signPicUrl = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_double_prev_control_main;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this,
                Color.parseColor("#1F80C4"));
        SharedPreferences sharedPreferences = getSharedPreferences("StaticData",
                MODE_PRIVATE);
        orgId = sharedPreferences.getString("orgId", "");
        ftId = sharedPreferences.getInt("ftId", 0);
        // The launching intent must carry extras, or getExtras gives null. A missing sn reads as
        // 0, and a missing signPicUrl reads as null.
        Bundle bundle = getIntent().getExtras();
        sn = bundle.getInt("sn");
        signPicUrl = bundle.getString("signPicUrl");

        userId = UserManger.getUserInfo().getData().getUserId();
    }

    @Override
    public void requestData() {
        sysRiskAssQueryByLine();
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        // The base class's handling runs first. Only a reply tagged SYS_TRANSIT_LINEQUERY is
        // parsed here; other request codes pass through untouched.
        super.onSuccess(result, call, response, requestCode);
        if (requestCode == SYS_TRANSIT_LINEQUERY) {
            SysTransitLineQueryBean bean = JSON.parseObject(result, SysTransitLineQueryBean.class);
            // A data value of 0 selects the first post label and any other value selects the
            // second. The label is kept in userPostStr for the detail screen.
            if (bean.getData() == 0) {
                userPostStr = "驾驶员";
            } else {
                userPostStr = "押运员";
            }
            List<SysTransitLineQueryBean.RowsBean> rows = bean.getRows();
            // A null or empty row list shows acDpcLlRiskFlow instead of the list, so exactly one
            // of the two is visible after each reply.
            if (rows != null && rows.size() > 0) {
                acDpcLlRiskFlow.setVisibility(View.GONE);
                acDoublePVMainRv.setVisibility(View.VISIBLE);

                // A new layout manager and adapter are attached on every reply, replacing any
                // earlier ones. The adapter holds the rows list itself, not a copy.
                LinearLayoutManager manager = new LinearLayoutManager(this);
                acDoublePVMainRv.setLayoutManager(manager);
                DoublePrevControlMainAdapter adapter = new DoublePrevControlMainAdapter(this, rows);
                acDoublePVMainRv.setAdapter(adapter);

            } else {
                acDpcLlRiskFlow.setVisibility(View.VISIBLE);
                acDoublePVMainRv.setVisibility(View.GONE);

            }
        }
    }

    public void onViewClicked() {
        finish();
    }

    /**
     * 查询路线运输主表
     */
    private void sysRiskAssQueryByLine() {
        // sn becomes a string through concatenation, so 12 is sent as "12". Passing this activity
        // with the request code lets onSuccess pick out the reply.
        Login login = new Login();
        login.sysTransitLineQuery(orgId, userId, examType, sn + "", this,
                SYS_TRANSIT_LINEQUERY);
    }


    /**
     * 关于 主界面的 rv适配器
     */
    private class DoublePrevControlMainAdapter extends RecyclerView
            .Adapter<DoublePrevControlMainAdapter.ViewHolder> {
        private Context context;
        private List<SysTransitLineQueryBean.RowsBean> lists;

        /**
         * The adapter is only built when rows is non-null and non-empty, so getItemCount never
         * reads a null list.
         */
        private DoublePrevControlMainAdapter(
                Context context,
                List<SysTransitLineQueryBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public DoublePrevControlMainAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                                          int viewType) {
            View view = LayoutInflater.from(context)
                    .inflate(R.layout.item_doubleprecon_main, parent, false);
            DoublePrevControlMainAdapter.ViewHolder holder =
                    new DoublePrevControlMainAdapter.ViewHolder(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(final DoublePrevControlMainAdapter.ViewHolder holder, final int position) {
            final SysTransitLineQueryBean.RowsBean itemBean = lists.get(position);

            // The time shown after the label comes from the row's update date, formatted by
            // HelpUtil with the given pattern.
            String t = HelpUtil.getTime(new Date(itemBean.getUpdateDate()),"yyyy年MM月dd日 HH:mm:ss");
            holder.tvCreateDate.setText("创建时间：" + t);
            holder.tvLine.setText(itemBean.getLineName());
            holder.tvLineContent.setText(itemBean.getLineComment());
            // Null or empty text for the medium and for the protective goods falls back to the
            // placeholder 无.
            holder.tvMedium.setText(TextUtils.isEmpty(itemBean.getTmDesc()) ? "无" :
                    itemBean.getTmDesc());
            holder.tvAppliance.setText(TextUtils.isEmpty(itemBean.getLabourProtGood()) ? "无" :
                    itemBean.getLabourProtGood());
            // Only the first entry of rnoList is read. The total is the sum of its two counts:
            // riskL4No 2 and riskL3No 3 give 5, with 2 and 3 also listed separately. A null or
            // empty list shows the placeholder instead.
            if (itemBean.getRnoList() != null && itemBean.getRnoList().size() > 0) {
                int riskL4No = itemBean.getRnoList().get(0).getRiskL4No();
                int riskL3No = itemBean.getRnoList().get(0).getRiskL3No();
                holder.tvStatistics.setText("共有主要危险源" + (riskL4No + riskL3No) + "条，" +
                        "" + "其中重大风险 " + riskL4No + " 条，较大风险" + riskL3No + "条。");
            } else {
                holder.tvStatistics.setText("无");
            }
            // A new listener is set on every bind, replacing the one left from the recycled
            // holder's earlier row. Because itemBean is captured, a tap always opens the row the
            // holder currently shows. userPostStr is read at tap time, so it holds the label from
            // the latest reply.
            holder.ivSeeRisk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("otlSn", itemBean.getSn());
                    bundle.putString("lineName", itemBean.getLineName());
                    bundle.putString("userPostStr", userPostStr);
                    bundle.putString("examType", examType);
                    bundle.putString("orgId", orgId);//组织机构树id
                    bundle.putInt("ftId", ftId);//企业id
                    // data and freight carry the same fixed values for every row.
                    bundle.putString("data", "0");
                    bundle.putInt("freight", 0);

                    bundle.putString("signPicUrl", signPicUrl);
                    startActivity(DoublePrevControlEmployeeActivity.class, bundle);
                }
            });

        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tvCreateDate;
            private TextView tvLine;
            private TextView tvLineContent;
            private TextView tvMedium;
            private TextView tvAppliance;
            private TextView tvStatistics;
            private ImageView ivSeeRisk;
            private ImageView ivSeeRecord;

            /**
             * Item views are looked up once per holder, so later binds of the same holder reuse
             * these references instead of searching the view tree again.
             */
            public ViewHolder(View view) {
                super(view);
                tvCreateDate = view.findViewById(R.id.item_dpcMain_tv_createDate);
                tvLine = view.findViewById(R.id.item_dpcMain_tv_line);
                tvLineContent = view.findViewById(R.id.item_dpcMain_tv_content);
                tvMedium = view.findViewById(R.id.item_dpcMain_tv_medium);
                tvAppliance = view.findViewById(R.id.item_dpcMain_tv_appliance);
                tvStatistics = view.findViewById(R.id.item_dpcMain_tv_statistics);
                ivSeeRisk = view.findViewById(R.id.item_dpcMain_iv_seeRisk);
                ivSeeRecord = view.findViewById(R.id.item_dpcMain_iv_seeRecord);
            }
        }
    }

}

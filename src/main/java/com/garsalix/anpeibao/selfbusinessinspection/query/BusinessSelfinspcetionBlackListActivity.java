/*
 * Shows one organization's credit blacklist for a chosen year. initData reads orgId from the
 * launching intent and shows the current year. requestData and the query button both call
 * ownerBlackFind with orgId and creditYear, tagged with request code 1. onSuccess parses the JSON
 * into OwnerBlackBean, switches between the list and an empty-state view, and installs a fresh
 * adapter. The year picker only updates creditYear and its label, so a new year is fetched only
 * after the query button is pressed. Failures show the server message in a prompt dialog.
 */
package com.garsalix.anpeibao.selfbusinessinspection.query;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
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
import com.garsalix.anpeibao.bean.OwnerBlackBean;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.githang.statusbar.StatusBarCompat;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import butterknife.Bind;
import butterknife.OnClick;
import okhttp3.Call;
import okhttp3.Response;

public class BusinessSelfinspcetionBlackListActivity extends TwoBaseAty {
    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.ac_dateQuery_tv_date)
    TextView acSelfInsBlackListTvDate;
    @Bind(R.id.ac_dateQuery_tv_query)
    TextView acSelfInsBlackListTvQuery;
    @Bind(R.id.ac_selfInsBlackList_rv)
    RecyclerView acSelfInsBlackListRv;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.ac_selfIns_iv)
    TextView acSelfInsIv;
    /**
     * Holds a four-digit year string from getTime; it is set during construction, which works
     * because getTime uses no instance state.
     */
    private String creditYear = getTime(new Date());
    private String orgId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_selfinspcetion_blacklist;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(BusinessSelfinspcetionBlackListActivity.this, Color.parseColor("#1F80C4"));
        title.setText("黑名单");
        acSelfInsBlackListTvDate.setText(creditYear + "年");
        Bundle extras = getIntent().getExtras();
        // The launching intent is expected to carry an "orgId" extra; every later request sends
        // this value unchanged.
        orgId = extras.getString("orgId");

    }

    @Override
    public void requestData() {
        showLoadingDialog("");
        // Request code 1 routes the reply into the only branch handled in onSuccess.
        new Login().ownerBlackFind(orgId, creditYear, this, 1);

    }

    @Override
    @OnClick({R.id.img_back, R.id.ac_dateQuery_tv_date, R.id.ac_dateQuery_tv_query})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.ac_dateQuery_tv_date:
                showDateYearpopwindow(acSelfInsBlackListTvDate);
                break;
            case R.id.ac_dateQuery_tv_query:
                // Sends the same request as requestData, using whatever year the picker last
                // stored in creditYear.
                showLoadingDialog("");
                new Login().ownerBlackFind(orgId, creditYear, this, 1);
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        // The base handler runs first; the loading dialog is dismissed only for request code 1.
        super.onSuccess(result, call, response, requestCode);
        if (requestCode == 1) {
            dismissLoadingDialog();
            OwnerBlackBean ownerBlackBean = JSON.parseObject(result, OwnerBlackBean.class);
            List<OwnerBlackBean.RowsBean> rows = ownerBlackBean.getRows();

            // An empty rows list shows acSelfInsIv as the empty-state view and hides the list; one
            // or more rows do the reverse.
            if (rows.size() > 0){
                acSelfInsIv.setVisibility(View.GONE);
                acSelfInsBlackListRv.setVisibility(View.VISIBLE);
            }else {
                acSelfInsIv.setVisibility(View.VISIBLE);
                acSelfInsBlackListRv.setVisibility(View.GONE);
            }
            // Each response builds a new layout manager and adapter, replacing the previous list
            // instead of updating it.
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
            acSelfInsBlackListRv.setLayoutManager(layoutManager);
            SelfinsBlackListAdapter selfinsBlackListAdapter = new SelfinsBlackListAdapter(this, rows);
            acSelfInsBlackListRv.setAdapter(selfinsBlackListAdapter);
        }

    }

    @Override
    public void onFail(int code, String result, String url, String msg, int requestCode) {
        super.onFail(code, result, url, msg, requestCode);
        // Shows the server's msg for any request code.
        HelpUtil.showTiShiDialog(this, msg);
    }

    /**
     * 显示年份选择
     */
    private void showDateYearpopwindow(TextView tv_time) {
        // The callback formats the chosen date through getTime, shows it with the "年" suffix and
        // stores it in creditYear; it sends no request.
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String time = getTime(date);
                tv_time.setText(time + "年");
                creditYear = time;
            }
        })
                .setType(new boolean[]{true, false, false, false, false, false})//分别对应年月日时分秒，默认全部显示
                .setCancelText("取消")
                .setSubmitText("确定")
                .setTitleSize(20)
                .setTitleText("请选择年份")
                .setOutSideCancelable(true)
                .isCyclic(true)
                .setTextColorCenter(Color.parseColor("#767676"))
                .setTitleColor(Color.parseColor("#767676"))
                .setSubmitColor(Color.parseColor("#1F80C4"))
                .setCancelColor(Color.parseColor("#1F80C4"))
                .isCenterLabel(false)
                .build();
        // The picker opens on the current date, not on the year held in creditYear.
        Calendar calendar = Calendar.getInstance();
        pvTime.setDate(calendar);
        pvTime.show();

    }

    //将日期格式化为年份
    public String getTime(Date date) {
        // The "yyyy" pattern yields a four-digit year, using the default locale and time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy");
        return format.format(date);
    }

    /**
     * Shows one row per blacklist entry; it keeps the list passed in, and getItemCount follows
     * that list's size.
     */
    class SelfinsBlackListAdapter extends RecyclerView.Adapter<ViewHolder> {
        private Context context;
        private List<OwnerBlackBean.RowsBean> lists;

        public SelfinsBlackListAdapter(Context context, List<OwnerBlackBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_business_alllayout, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // The item layout is shared, so rows 6 and 7 are turned visible on every bind for the
            // removal fields; layout5 keeps the visibility set by the layout.
            holder.layout6.setVisibility(View.VISIBLE);
            holder.layout7.setVisibility(View.VISIBLE);
            holder.hint1.setText("认定日期");
            holder.content1.setText(lists.get(position).getAssessDate());
            holder.hint2.setText("失信行为");
            holder.content2.setText(lists.get(position).getContent());
            holder.hint3.setText("认定依据");
            holder.content3.setText(lists.get(position).getBasisContent());
            holder.hint4.setText("有效期");
            holder.content4.setText(lists.get(position).getExpiryDate());
            holder.hint5.setText("修复情况 ");
            // repairState 0 shows "未修复"; any other value, for example 1, shows "已修复".
            if(lists.get(position).getRepairState()==0){
                holder.content5.setText("未修复");
            }else {
                holder.content5.setText("已修复");
            }
            holder.hint6.setText("移除时间");
            // Removal time and reason are set as returned, so a row with no values shows empty
            // text.
            holder.content6.setText(lists.get(position).getRemoveTime());
            holder.hint7.setText("移除原因");
            holder.content7.setText(lists.get(position).getRemoveReason());
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }
    }

    /**
     * Looks up the seven hint/content pairs and three row containers once per inflated item, so
     * onBindViewHolder only sets text and visibility.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView hint1;
        private final TextView hint2;
        private final TextView hint3;
        private final TextView hint4;
        private final TextView hint5;
        private final TextView hint6;
        private final TextView hint7;
        private final TextView content1;
        private final TextView content2;
        private final TextView content3;
        private final TextView content4;
        private final TextView content5;
        private final TextView content6;
        private final TextView content7;
        private final LinearLayout layout5;
        private final LinearLayout layout6;
        private final LinearLayout layout7;


        public ViewHolder(View view) {
            super(view);
            layout5 = view.findViewById(R.id.item_selfIns_ll5);
            layout6 = view.findViewById(R.id.item_selfIns_ll6);
            layout7 = view.findViewById(R.id.item_selfIns_ll7);
            hint1 = view.findViewById(R.id.item_allLayout_hint1);
            hint2 = view.findViewById(R.id.item_allLayout_hint2);
            hint3 = view.findViewById(R.id.item_allLayout_hint3);
            hint4 = view.findViewById(R.id.item_allLayout_hint4);
            hint5 = view.findViewById(R.id.item_allLayout_hint5);
            hint6 = view.findViewById(R.id.item_allLayout_hint6);
            hint7 = view.findViewById(R.id.item_allLayout_hint7);
            content1 = view.findViewById(R.id.item_allLayout_content1);
            content2 = view.findViewById(R.id.item_allLayout_content2);
            content3 = view.findViewById(R.id.item_allLayout_content3);
            content4 = view.findViewById(R.id.item_allLayout_content4);
            content5 = view.findViewById(R.id.item_allLayout_content5);
            content6 = view.findViewById(R.id.item_allLayout_content6);
            content7 = view.findViewById(R.id.item_allLayout_content7);

        }
    }
}

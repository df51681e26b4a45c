/*
 * Shows the focus-list records for one person and one year. initData reads the orgId, idcNo and
 * userId extras and shows the current year. requestData and the query button both send the same
 * request with code 1. On success, the JSON is parsed into PracFocusBean rows and shown through
 * the inner adapter, or an empty-state view is shown when there are none. Picking a year only
 * changes creditYear and its label, and the list updates only after query is tapped.
 */
package com.garsalix.anpeibao.selfinspection.query;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.bean.PracFocusBean;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.interfacepack.DialogSingleListener;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.githang.statusbar.StatusBarCompat;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import butterknife.Bind;
import okhttp3.Call;
import okhttp3.Response;

/**
 * 重点关注名单
 */
public class SelfinspectionFocusActivity extends TwoBaseAty{


    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.ac_dateQuery_tv_date)
    TextView acDateQueryTvDate;
    @Bind(R.id.ac_dateQuery_tv_query)
    TextView acDateQueryTvQuery;
    @Bind(R.id.ac_selfInsRedList_rv)
    RecyclerView acSelfInsRedListRv;
    /**
     * Although typed as TextView and named like an image, this view is the empty-state indicator
     * toggled against the list.
     */
    @Bind(R.id.ac_selfIns_iv)
    TextView acSelfInsIv;
    /**
     * Starts as the current year in four-digit yyyy form through getTime. It is overwritten by the
     * year picker and sent as the year parameter of every request.
     */
    private String creditYear = getTime(new Date());
    /**
     * These three ids are filled once in initData from the starting intent and reused unchanged
     * for every request.
     */
    private String orgId;
    private String idcNo;
    private String userId;


    @Override
    public int getLayoutId() {
        return R.layout.activity_selfinspection_redlist;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        title.setText("重点关注名单");
        //设置年份
        acDateQueryTvDate.setText(creditYear+"年");

        // The screen must be started with an extras bundle carrying these keys. A missing key
        // gives null from getString, and that null is passed on to the request.
        Bundle extras = getIntent().getExtras();
        orgId = extras.getString("orgId");
        idcNo = extras.getString("idcNo");
        userId = extras.getString("userId");
    }

    @Override
    public void requestData() {
        // The loading dialog opened here is closed in onSuccess for code 1.
        showLoadingDialog("");
        Login login = new Login();
        // Request code 1 ties this request to case 1 in onSuccess and onFail.
        login.pracFocusFind(userId, orgId, creditYear, idcNo, this, 1);
    }

    @Override
    public void onSuccess(String json, Call call, Response response, int requestCode) {
        // The base class handles the response first, then this screen acts on its own request
        // code.
        super.onSuccess(json, call, response, requestCode);
        switch (requestCode) {
            case 1:
                // The loading dialog is dismissed here, only for request code 1, before parsing.
                dismissLoadingDialog();
                parseSelfCheckData(json);
                break;
        }
    }

    @Override
    public void onFail(int code, String result, String url, String msg, int requestCode) {
        super.onFail(code, result, url, msg, requestCode);
        switch (requestCode) {
            case 1:
                // For the list request, confirming the message dialog closes the screen instead of
                // leaving it without data.
                HelpUtil.showTiShiDialog(this, msg, new DialogSingleListener() {
                    @Override
                    public void onSure() {
                        SelfinspectionFocusActivity.this.finish();
                    }
                });
                break;
            default:
                // Any other request code only shows the message and keeps the screen open.
                HelpUtil.showTiShiDialog(this, msg);
                break;
        }
    }

    /**
     * 解析重点关注名单
     * @param json
     */
    private void parseSelfCheckData(String json) {
        // Rows decide the layout. Any rows hide the empty-state view and show the list. Zero rows
        // do the reverse.
        PracFocusBean pracFocusBean = JSON.parseObject(json, PracFocusBean.class);
        List<PracFocusBean.RowsBean> lists = pracFocusBean.getRows();
        if (lists.size() > 0){
            //有数据时
            acSelfInsIv.setVisibility(View.GONE);
            acSelfInsRedListRv.setVisibility(View.VISIBLE);
        } else {
            //无数据
            acSelfInsIv.setVisibility(View.VISIBLE);
            acSelfInsRedListRv.setVisibility(View.GONE);
        }
        // A new layout manager and adapter are set on each successful response, so a second query
        // replaces the whole list rather than appending to it.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        acSelfInsRedListRv.setLayoutManager(layoutManager);
        SelfinsRedListAdapter mSelfinsRedListAdapter = new SelfinsRedListAdapter(this, lists);
        acSelfInsRedListRv.setAdapter(mSelfinsRedListAdapter);
    }

    @Override
    public void onClick(View v) {
        // The three handled ids match the three views wired to this method in the binder. Any
        // other id is ignored.
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.ac_dateQuery_tv_date:
                //选择日期：年
                showDateYearpopwindow(acDateQueryTvDate);
                break;
            case R.id.ac_dateQuery_tv_query:
                //查询
                showLoadingDialog("");
                Login login = new Login();
                login.pracFocusFind(userId, orgId, creditYear, idcNo, this, 1);
                break;
            default:
                break;
        }
    }

    /**
     * 选择日期
     */
    private void showDateYearpopwindow(final TextView tv_time) {
        // The callback keeps the four-digit year in creditYear and shows it with the 年 suffix. It
        // does not send a request.
        TimePickerView pickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String time = getTime(date);
                tv_time.setText(time + "年");
                creditYear = time;
            }
        })
                .setType(new boolean[]{true, false, false, false, false, false})// 只显示年
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setTitleSize(20)//标题文字大小
                .setTitleText("请选择年份")//标题文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)//是否循环滚动
                .setTextColorCenter(Color.parseColor("#767676"))//设置选中项的颜色
                .setTitleColor(Color.parseColor("#767676"))//标题文字颜色
                .setSubmitColor(Color.parseColor("#1F80C4"))//确定按钮文字颜色
                .setCancelColor(Color.parseColor("#1F80C4"))//取消按钮文字颜色
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .build();
        // The picker always opens on the current year, not on the year chosen last time.
        pickerView.setDate(Calendar.getInstance());// 默认选中当前日期
        pickerView.show();
    }

    /**
     * 时间转换
     */
    public String getTime(Date date) {
        // A new formatter is built on each call. The yyyy pattern keeps only the year, so any date
        // in one year gives the same four-digit string.
        DateFormat df = new SimpleDateFormat("yyyy");
        return df.format(date);
    }

    /**
     * Holds the row list it is given and reports its size as the item count, so one row equals one
     * record.
     */
    class SelfinsRedListAdapter extends RecyclerView.Adapter<SelfinsRedListAdapter.ViewHolder> {
        private Context context;
        private List<PracFocusBean.RowsBean> lists;

        public SelfinsRedListAdapter(Context context, List<PracFocusBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public SelfinsRedListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_selfinspection_task, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(SelfinsRedListAdapter.ViewHolder holder, int position) {
            // Reuses the task item layout, hides its arrow and sets no click handler on rows.
            holder.rightArrow.setVisibility(View.GONE);
            //认定日期
            holder.date.setText("认定日期："+lists.get(position).getAssessDate());
            //认定依据
            holder.hint1.setText("认定依据：");
            // The view named content shows getBasisContent under the 认定依据 label, and the view
            // named basisContent shows getContent under the 失信行为 label.
            holder.content.setText(lists.get(position).getBasisContent());
            //失信行为
            holder.hint2.setText("失信行为：");
            holder.basisContent.setText(lists.get(position).getContent());
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        /**
         * Looks up the row's six views once when the row is inflated, so binding only sets text
         * and visibility.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {

            private TextView hint1;
            private TextView hint2;
            private TextView date;
            private TextView content;
            private TextView basisContent;
            private ImageView rightArrow;

            public ViewHolder(View view) {
                super(view);
                rightArrow = (ImageView) view.findViewById(R.id.item_selfIns_iv);
                hint1 = (TextView) view.findViewById(R.id.item_selfIns_tv_hint1);
                hint2 = (TextView) view.findViewById(R.id.item_selfIns_tv_hint2);
                // The task layout's ids are reused with other meanings here: taskDate holds the
                // assess date, taskName holds the basis and taskOrg holds the behavior.
                date = (TextView) view.findViewById(R.id.item_selfIns_tv_taskDate);
                content = (TextView) view.findViewById(R.id.item_selfIns_tv_taskName);
                basisContent = (TextView) view.findViewById(R.id.item_selfIns_tv_taskOrg);
            }
        }
    }
    
    /**
     * 判空，防止字符串拼接的时候出现null
     * */
    public String judgeNull(String str){
        // Maps null to an empty string and returns other strings unchanged. For example,
        // judgeNull(null) + "x" gives "x" rather than "nullx".
        return str == null ? "" : str;
    }

}

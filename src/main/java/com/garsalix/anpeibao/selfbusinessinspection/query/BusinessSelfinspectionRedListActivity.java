/*
 * Lists an owner's red-list entries for one chosen year. initData sets the status bar colour, the
 * title and the year label, and reads orgId from the intent. requestData and the query button send
 * the ownerRedFind request with orgId and creditYear under request id 1. onSuccess parses the
 * rows, switches between the list and the empty indicator, and hands the rows to a new
 * SelfinsRedListAdapter, whose ViewHolder caches each item's views. The year picker only updates
 * creditYear and its label; the list changes only after query is tapped.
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
import com.garsalix.anpeibao.bean.OwnerRedBean;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.interfacepack.DialogSingleListener;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.githang.statusbar.StatusBarCompat;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * <pre>
 *     desc   : 业主自查红名单
 * </pre>
 */
public class BusinessSelfinspectionRedListActivity extends TwoBaseAty {
    ImageView      imgBack;
    TextView       acSelfInsRedListTvDate;
    TextView       acSelfInsRedListTvQuery;
    RecyclerView   acSelfInsRedListRv;
    TextView       title;
    TextView       acSelfInsIv;
    //请求id
    private final int REQID_REDLIST = 1;
    //传递过来的机构id
    private String orgId;
    //被选中的年份
    private String creditYear = getTime(new Date());

    @Override
    public int getLayoutId() {
        return R.layout.activity_selfinspection_redlist;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        // The title is set in code, so the layout's title view reads 红名单 on this screen.
        title.setText("红名单");
        acSelfInsRedListTvDate.setText(creditYear+"年");
        //接收
        Bundle extras = getIntent().getExtras();
        // orgId is read once here and reused by every later ownerRedFind call.
        orgId = extras.getString("orgId");
    }

    @Override
    public void requestData() {
        showLoadingDialog("");
        new Login().ownerRedFind(orgId, creditYear, this, REQID_REDLIST);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.ac_dateQuery_tv_date:  //年份的选择
                showDateYearpopwindow(acSelfInsRedListTvDate);
                break;
            case R.id.ac_dateQuery_tv_query:  //查询
                showLoadingDialog("");
                // Same request as requestData, but with the year last chosen in the picker.
                new Login().ownerRedFind(orgId, creditYear, this, REQID_REDLIST);
                break;
        }
    }

    /**
     * <pre>
     *     onSuccess : 请求成功
     * </pre>
     */
    @Override
    public void onSuccess(String data, Call call, Response response, int requestId) {
        super.onSuccess(data, call, response, requestId);
        // Only the red-list request id is handled, and the loading dialog opened for it is closed
        // here.
        if (requestId == REQID_REDLIST) {
            dismissLoadingDialog();
            //业主自查红名单信息
            OwnerRedBean ownerRedBean = JSON.parseObject(data, OwnerRedBean.class);
            List<OwnerRedBean.RowsBean> rows = ownerRedBean.getRows();
            // It does not return early on an empty list: an adapter over the empty rows is still
            // installed below, giving zero items.
            if (rows.size() > 0) {
                acSelfInsIv.setVisibility(View.GONE);
                acSelfInsRedListRv.setVisibility(View.VISIBLE);
            } else {
                acSelfInsIv.setVisibility(View.VISIBLE);
                acSelfInsRedListRv.setVisibility(View.GONE);
            }
            //创建默认的线性LayoutManager
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
            // A fresh layout manager and adapter are created on every successful response, so each
            // query replaces the whole previous list rather than updating it.
            acSelfInsRedListRv.setLayoutManager(mLayoutManager);
            //创建并设置Adapter
            SelfinsRedListAdapter mAdapter = new SelfinsRedListAdapter(this, rows);
            acSelfInsRedListRv.setAdapter(mAdapter);
        }
    }

    /**
     * <pre>
     *     onFail : 请求失败
     * </pre>
     */
    @Override
    public void onFail(int code, String result, String url, String msg, int requestCode) {
        super.onFail(code, result, url, msg, requestCode);
        // For the red-list request, the dialog's confirm action closes the screen; for any other
        // id the message is only shown.
        if (requestCode == REQID_REDLIST) {
            HelpUtil.showTiShiDialog(this, msg, new DialogSingleListener() {
                @Override
                public void onSure() {
                    finish();
                }
            });
        } else {
            HelpUtil.showTiShiDialog(this, msg);
        }
    }

    //===================================recycleView======================================
    /**
     * <pre>
     *     SelfinsRedListAdapter : 红名单列表的适配器
     * </pre>
     */
    class SelfinsRedListAdapter extends RecyclerView.Adapter<ViewHolder> {
        /**
         * Renders one item per row of the response; it keeps the list reference it was given and
         * reads from it on each bind.
         */
        private Context context;
        private List<OwnerRedBean.RowsBean> lists;

        public SelfinsRedListAdapter(Context context, List<OwnerRedBean.RowsBean> list) {
            this.context = context;
            this.lists = list;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            //加载一个item的显示布局，返回自定义的viewholder就可以了
            View v = LayoutInflater.from(context).inflate(R.layout.item_business_alllayout, parent, false);
            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            //绑定view的数据，将自己定义的View对象进行赋值
            holder.hint1.setText("发生时间：");
            holder.content1.setText(lists.get(position).getOccurTime());
            holder.hint2.setText("认定依据：");
            holder.content2.setText(lists.get(position).getBasisContent());
            holder.hint3.setText("认定情况：");
            holder.content3.setText(lists.get(position).getContent());
            holder.hint4.setText("认定日期：");
            holder.content4.setText(lists.get(position).getAssessDate());
            holder.hint5.setText("有效期止：");
            holder.content5.setText(lists.get(position).getExpiryDate());
        }

        @Override
        public int getItemCount() {
            // The count follows the size of the list passed to the constructor, so an empty
            // response gives zero items.
            return lists.size();
        }
    }

    /**
     * <pre>
     *     ViewHolder : 为recycleView中的每一项提供缓存，布局里面的ID和类型一一对应，别传错。
     * </pre>
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout layout5;
        private TextView hint1, hint2, hint3, hint4, hint5;
        private TextView content1, content2, content3, content4, content5;

        public ViewHolder(View view) {
            super(view);
            //这里的view就是rcyclerview中每一个item的View，所以说在这就和activity中进行findviewbyid一样
            layout5 = view.findViewById(R.id.item_selfIns_ll5);
            hint1 = view.findViewById(R.id.item_allLayout_hint1);
            hint2 = view.findViewById(R.id.item_allLayout_hint2);
            hint3 = view.findViewById(R.id.item_allLayout_hint3);
            hint4 = view.findViewById(R.id.item_allLayout_hint4);
            hint5 = view.findViewById(R.id.item_allLayout_hint5);

            content1 = view.findViewById(R.id.item_allLayout_content1);
            content2 = view.findViewById(R.id.item_allLayout_content2);
            content3 = view.findViewById(R.id.item_allLayout_content3);
            content4 = view.findViewById(R.id.item_allLayout_content4);
            content5 = view.findViewById(R.id.item_allLayout_content5);
        }
    }


    //==========================时间选择器===================================================================
    /**
     * <pre>
     *     showDateYearpopwindow : 显示选择年份的弹窗
     * </pre>
     */
    private void showDateYearpopwindow(TextView text) {
        // Confirming a choice reduces the picked date to its year, updates the label passed in and
        // stores it in creditYear; nothing is fetched until query is tapped.
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String time = getTime(date);
                text.setText(time + "年");
                creditYear = time;
            }
        })
                .setType(new boolean[]{true, false, false, false, false, false})// 只显示年份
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
                .isCenterLabel(false)
                .build();
        Calendar calendar = Calendar.getInstance();//获取日历类对象
        // The picker opens on the current date each time, not on the year last chosen.
        pvTime.setDate(calendar);
        pvTime.show();
    }

    //将时间格式化为年份
    public String getTime(Date date) {//可根据需要自行截取数据显示
        // The "yyyy" pattern drops everything but the year, so two dates in the same year give the
        // same string. This method also supplies the initial creditYear when the activity is
        // constructed.
        SimpleDateFormat format = new SimpleDateFormat("yyyy");
        return format.format(date);
    }
}

/*
 * Lists red-list records of an organisation and a person for a chosen year. initData reads orgId,
 * idcNo and userId from the intent extras and sets the title and year labels. requestData and the
 * query button send queryRedList through Login with request code 1. onSuccess parses the JSON into
 * SelfinsRedListBean and hands all rows to a new SelfinsRedListAdapter in a vertical list; an
 * empty result swaps the list for the empty-state view. The year picker changes only creditYear
 * and its label, so results change only after the next query.
 */
package com.garsalix.anpeibao.selfinspection.query;

import android.content.Context;
import android.content.DialogInterface;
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
import com.garsalix.anpeibao.bean.SelfinsRedListBean;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.TiShiDialog;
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
 * 自查红名单查询
 */

public class SelfinspectionRedListActivity extends TwoBaseAty {

    /**
     * Filled by the ViewBinder's bind and reset to null by unbind.
     */
    ImageView imgBack;
    TextView title;
    TextView acSelfInsRedListTvDate;
    TextView acSelfInsRedListTvQuery;
    RecyclerView acSelfInsRedListRv;
    TextView acSelfInsIv;


    /**
     * Year sent with each query; it comes from the current date when the object is built, and the
     * picker replaces it.
     */
    private String creditYear = getTime(new Date());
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

        title.setText("红名单");
        acSelfInsRedListTvDate.setText(creditYear+"年");

        // The launching intent must carry extras; getString gives null for any key that is
        // missing.
        Bundle bundle = getIntent().getExtras();
        orgId = bundle.getString("orgId");
        idcNo = bundle.getString("idcNo");
        userId = bundle.getString("userId");
    }

    @Override
    public void requestData() {
        // This loading dialog is dismissed in onSuccess case 1.
        showLoadingDialog("");
        // Request code 1 routes the reply to the case 1 branches of onSuccess and onFail.
        new Login().queryRedList(userId,orgId,creditYear,idcNo,this,1);
    }

    @Override
    public void onClick(View view){
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.ac_dateQuery_tv_date:
                showDateYearpopwindow(acSelfInsRedListTvDate);
                break;
            case R.id.ac_dateQuery_tv_query:
                showLoadingDialog("");
                // Same request as requestData, using the latest creditYear from the picker.
                new Login().queryRedList(userId,orgId,creditYear,idcNo,this,1);
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        super.onSuccess(result, call, response, requestCode);
        switch (requestCode){
            case 1:
                dismissLoadingDialog();
                SelfinsRedListBean redListBean = JSON.parseObject(result,SelfinsRedListBean.class);
                List<SelfinsRedListBean.RowsBean> list = redListBean.getRows();
                // Only visibility depends on the row count; the adapter below is still built, so
                // an empty reply gives an adapter with zero items behind the hidden list.
                if (list.size() > 0) {
                    acSelfInsRedListRv.setVisibility(View.VISIBLE);
                    acSelfInsIv.setVisibility(View.GONE);
                } else {
                    acSelfInsRedListRv.setVisibility(View.GONE);
                    acSelfInsIv.setVisibility(View.VISIBLE);
                }
                // A new layout manager and a new adapter are set on every successful reply, so
                // each query replaces the rows shown before instead of adding to them.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                acSelfInsRedListRv.setLayoutManager(linearLayoutManager);
                SelfinsRedListAdapter redListAdapter = new SelfinsRedListAdapter(this,list);
                acSelfInsRedListRv.setAdapter(redListAdapter);
                break;
        }
    }

    @Override
    public void onFail(int code, String result, String url, String msg, int requestCode) {
        // For request code 1 the dialog's button also closes the activity; other request codes get
        // a plain message dialog from HelpUtil.
        super.onFail(code, result, url, msg, requestCode);
        switch (requestCode){
            case 1:
                TiShiDialog.Builder builder = new TiShiDialog.Builder(this);
                builder.setMessage(msg);
                builder.setTitle("提示:");
                builder.setPositiveButton("我知道", new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        finish();
                    }
                });

                builder.create().show();
                break;
            default:
                HelpUtil.showTiShiDialog(this, msg);
                break;
        }

    }

    /**
     * Inner adapter over the rows of one reply; it keeps the list reference it is given and reads
     * rows by position.
     */
    class SelfinsRedListAdapter extends RecyclerView.Adapter<SelfinsRedListAdapter.ViewHolder>{
        private Context context;
        private List<SelfinsRedListBean.RowsBean> lists;

        public SelfinsRedListAdapter(Context context, List<SelfinsRedListBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            // Each row inflates item_selfinspection_task with attachToRoot false, so the
            // RecyclerView attaches the row itself.
            View view = LayoutInflater.from(context).inflate(R.layout.item_selfinspection_task, viewGroup, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder( ViewHolder viewHolder,  int position) {
            // The arrow in the item layout is hidden; rows here get no click listener.
            viewHolder.rightArrow.setVisibility(View.GONE);
            // The entry time, finding and basis go into the item's taskDate, taskName and taskOrg
            // views. The hint labels are overwritten on every bind, so the item layout's own text
            // there is never shown.
            viewHolder.date.setText("录入时间："+ lists.get(position).getOccurTime());
            viewHolder.hint1.setText("认定情况：");
            viewHolder.content.setText(lists.get(position).getContent());
            viewHolder.hint2.setText("认定依据：");
            viewHolder.basisContent.setText(lists.get(position).getBasisContent());
        }

        @Override
        public int getItemCount() {
            // Row count is the size of the list from the reply.
            return lists.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder{
            private ImageView rightArrow;
            private TextView hint1;
            private TextView hint2;
            private TextView date;
            private TextView content;
            private TextView basisContent;

            public ViewHolder( View view) {
                super(view);
                // Views are looked up once per holder, so binding a row does not search the view
                // tree again.
                rightArrow = (ImageView) view.findViewById(R.id.item_selfIns_iv);
                hint1 = (TextView) view.findViewById(R.id.item_selfIns_tv_hint1);
                hint2 = (TextView) view.findViewById(R.id.item_selfIns_tv_hint2);
                date = (TextView) view.findViewById(R.id.item_selfIns_tv_taskDate);
                content = (TextView) view.findViewById(R.id.item_selfIns_tv_taskName);
                basisContent = (TextView) view.findViewById(R.id.item_selfIns_tv_taskOrg);
            }
        }
    }

    /**
     * Same year-only picker as the rating screen: the first setType flag enables just the year,
     * and confirming writes the year to the label and to creditYear.
     */
    private void showDateYearpopwindow(final TextView tv_time) {
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String time = getTime(date);
                tv_time.setText(time+"年");

                creditYear = time;

            }
        }).setType(new boolean[]{true, false, false, false, false,false}).setCancelText("取消")//取消按钮文字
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

        // Opens on the current date, not on the year last chosen.
        Calendar calendar = Calendar.getInstance();
        pvTime.setDate(calendar);

        pvTime.show();
    }

    /**
     * Formats only the year, with the pattern yyyy in the default locale, giving four digits.
     */
    public String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy");
        return format.format(date);
    }

}

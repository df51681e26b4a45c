/*
 * Shows blacklist records for the userId, orgId and idcNo passed in the launching intent, for one
 * chosen year. initData reads those ids and shows the current year. requestData and the query
 * button both send queryBlackList with request code 1, and onSuccess parses the JSON rows into a
 * list adapter or shows a placeholder when there are none. The year picker only changes creditYear
 * and its label, so a new year is fetched on the next query tap. A failed code-1 request shows a
 * dialog whose confirm closes the screen.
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
import com.garsalix.anpeibao.bean.SelfinsBlackListBean;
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
 * 黑名单查询界面
 */
public class SelfinspcetionBlackListActivity extends TwoBaseAty {
    /**
     * The generated ViewBinder assigns these view fields from the layout and nulls them again on
     * unbind.
     */
    ImageView imgBack;
    TextView acSelfInsBlackListTvDate;

    TextView acSelfInsBlackListTvQuery;

    RecyclerView acSelfInsBlackListRv;
    TextView acSelfInsIv;
    TextView title;
    /**
     * Holds the year sent with each query as a four-digit string. It is set from the current date
     * when the activity object is constructed, then replaced by the picker's choice.
     */
    private String creditYear = getTime(new Date());
    private String orgId;
    private String idcNo;
    private String userId;
    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        title.setText("黑名单");
        acSelfInsBlackListTvDate.setText(creditYear + "年");
        // The three ids are read by key, and a missing key leaves that field null. They are sent
        // unchanged with every query.
        Bundle extras = getIntent().getExtras();
        orgId = extras.getString("orgId");
        idcNo = extras.getString("idcNo");
        userId=extras.getString("userId");
    }

    @Override
    public void requestData() {
        // Request code 1 tags this call so onSuccess and onFail can tell it apart. The activity
        // itself is passed as the callback target.
        showLoadingDialog("");
        new Login().queryBlackList(userId,orgId,creditYear,idcNo,this,1);

    }


    @Override
    public void onClick(View v) {
        // Dispatches on the view IDs the binder wired to this handler. The date and query IDs are
        // the same ones the base info screen uses.
        switch (v.getId()) {
            case R.id.ac_dateQuery_tv_date:
                // Opens the year picker; choosing a year updates creditYear but sends no request.
                showDateYearpopwindow(acSelfInsBlackListTvDate);
                break;
            case R.id.ac_dateQuery_tv_query:
                // Re-sends the same query with whatever creditYear the picker last stored.
                showLoadingDialog("");
                new Login().queryBlackList(userId,orgId,creditYear,idcNo,this,1);

                break;
            case R.id.img_back:
                finish();
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, okhttp3.Response response, int requestCode) {
        super.onSuccess(result, call, response, requestCode);
        // Only code 1 is handled here, and the loading dialog is dismissed only on this path.
        if(requestCode==1){
            dismissLoadingDialog();
            SelfinsBlackListBean selfinsBlackListBean= JSON.parseObject(result, SelfinsBlackListBean.class);
            List<SelfinsBlackListBean.RowsBean> lists=selfinsBlackListBean.getRows();
            // An empty rows list hides the list and shows the placeholder view in its place.
            if(lists.size()>0){
                acSelfInsBlackListRv.setVisibility(View.VISIBLE);
                acSelfInsIv.setVisibility(View.GONE);
            }else {
                acSelfInsBlackListRv.setVisibility(View.GONE);
                acSelfInsIv.setVisibility(View.VISIBLE);
            }
            // A new layout manager and adapter are attached on every successful response. This
            // replaces the previous list instead of updating it.
            LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
            acSelfInsBlackListRv.setLayoutManager(linearLayoutManager);
            SelfinsBlackListAdapter selfinsBlackListAdapter=new SelfinsBlackListAdapter(this,lists);
            acSelfInsBlackListRv.setAdapter(selfinsBlackListAdapter);
        }
    }

    @Override
    public void onFail(int code, String result, String url, String msg, int requestCode) {
        super.onFail(code, result, url, msg, requestCode);
        // For code 1, confirming the message dialog closes the screen; for other codes the dialog
        // only shows the message.
        if(requestCode==1){
            HelpUtil.showTiShiDialog(this, msg, new DialogSingleListener() {
                @Override
                public void onSure() {
                    finish();
                }
            });
        }else {
            HelpUtil.showTiShiDialog(this,msg);
        }
    }

    /**
     * Builds a year-only picker: the type array enables only the first column. The picker opens on
     * the current system date, not on creditYear. On confirm, the chosen date is reduced to its
     * four-digit year, shown with the 年 suffix and stored in creditYear.
     */
    private void showDateYearpopwindow(final TextView tv_time) {
        TimePickerView pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String times = getTime(date);
                tv_time.setText(times + "年");
                creditYear=times;
            }
        })
                .setType(new boolean[]{true, false, false, false, false, false})
                .setCancelText("取消")       //现实上取消按钮的文字
                .setSubmitText("确定")     //显示上确定按钮的文字
                .setTitleSize(20)           //标题的大小
                .setTitleText("请选择年份")    // 标题内容
                .setOutSideCancelable(true) //点击屏幕后是否消失
                .isCyclic(true)
                .setTextColorCenter(Color.parseColor("#767676")) //设置选中项的颜色
                .setTitleColor(Color.parseColor("#767676")) //设置标题栏的内容颜色
                .setSubmitColor(Color.parseColor("#1F80C4")) //确定按钮的颜色
                .setCancelColor(Color.parseColor("#1F80C4")) //取消按钮的颜色
                .isCenterLabel(false)
                .build();
        Calendar calendar = Calendar.getInstance();   //获取的是系统时间
        pvCustomTime.setDate(calendar);
        pvCustomTime.show();
    }

    /**
     * The "yyyy" pattern keeps only the year, padded to four digits, and a new formatter is built
     * on each call. The creditYear field initializer also calls this during construction.
     */
    public String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy");
        return format.format(date);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_selfinspcetion_blacklist;
    }


    /**
     * Adapter over the parsed rows list. It keeps the list it is given, and getItemCount reports
     * that list's size.
     */
    class SelfinsBlackListAdapter extends RecyclerView.Adapter< SelfinsBlackListAdapter.ViewHolder>{

        private Context context;
        private List<SelfinsBlackListBean.RowsBean> lists;

        public SelfinsBlackListAdapter(Context context, List<SelfinsBlackListBean.RowsBean> lists){
            this.context=context;
            this.lists=lists;
        }
        @Override
        public SelfinsBlackListAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view= LayoutInflater.from(context).inflate(R.layout.item_selfinspection_blacklist,viewGroup,false);
            return new SelfinsBlackListAdapter.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(SelfinsBlackListAdapter.ViewHolder viewHolder, final int position) {
            // Each row shows the assessment date after the 认定日期： label, followed by the content,
            // basis content and expiry date exactly as returned.
            viewHolder.assessDate.setText("认定日期："+lists.get(position).getAssessDate());
            viewHolder.content.setText(lists.get(position).getContent());
            viewHolder.basisContent.setText(lists.get(position).getBasisContent());
            viewHolder.expiryDate.setText(lists.get(position).getExpiryDate());
            // A repairState of 0 shows 未修复, and any other value shows 已修复.
            if(lists.get(position).getRepairState() == 0){
                viewHolder. repairState.setText("未修复");
            }else {
                viewHolder. repairState.setText("已修复");
            }

        }



        @Override
        public int getItemCount() {
            return lists.size();
        }

        /**
         * Holds the five text views of one item layout. They are looked up once when the holder is
         * created, so binding only sets text.
         */
        public class ViewHolder extends RecyclerView.ViewHolder{
            private TextView assessDate;
            private TextView content;
            private TextView basisContent;
            private TextView expiryDate;
            private TextView repairState;

            public ViewHolder(View itemView) {
                super(itemView);
                assessDate=itemView.findViewById(R.id.item_selfIns_tv_ssessDate);
                content=itemView.findViewById(R.id.item_selfIns_tv_content);
                basisContent=itemView.findViewById(R.id.item_selfIns_tv_basisContent);
                expiryDate=itemView.findViewById(R.id.item_selfIns_tv_expiryDate);
                repairState=itemView.findViewById(R.id.item_selfIns_tv_repairState);
            }
        }
    }
}

/*
 * Shows, for one calendar month, the rows returned by the risk-user query for the current user and
 * organisation, and opens a detail screen when a row is tapped. initData loads the ids and sets
 * the query range to the first and last day of the current month. requestData sends the query, and
 * onSuccess parses the JSON reply and fills the list with a fresh adapter. Picking a month in the
 * year-month picker recomputes the range, updates the label and repeats the request.
 */
package com.garsalix.anpeibao.SubActivity;

import android.content.Context;
import android.content.SharedPreferences;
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
import com.garsalix.anpeibao.bean.SysRiskUserQueryBean;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.UserManger;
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

public class DoublePrevControlRecordActivity extends TwoBaseAty {
    /**
     * Request code sent with the query and checked in onSuccess, so replies to other requests are
     * not handled here.
     */
    private static final int SYS_RISKUSER_QUERY = 1;
    TextView textView;
    ImageView imgBack2;
    TextView tvVehicles1;
    RecyclerView acDoublePVMainRv;
    /**
     * orgId, userId and the two yyyy-MM-dd bounds feed every query; beginTime and endTime are
     * rewritten whenever a month is chosen.
     */
    private String orgId="";
    private String userId="";
    private String endTime="";
    private String beginTime="";
    private int lineSn;
    private int ftId;


    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        // If the "StaticData" preferences hold no value, orgId falls back to an empty string and
        // ftId to 0; ftId is only passed on to the detail screen.
        SharedPreferences sp = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
        orgId = sp.getString("orgId", "");
        ftId = sp.getInt("ftId", 0);
        userId=UserManger.getUserInfo().getData().getUserId();
        Bundle bundle = getIntent().getExtras();
        //获取当前日期
        SimpleDateFormat sf = new SimpleDateFormat("yyyy年MM月");
        Date nowdate = new Date();
        // In the pattern yyyy年MM月 the year takes four characters plus 年, so index 5 splits the
        // text: yearText keeps "yyyy年" and monthText keeps "MM月". The first two characters of
        // monthText and the first four of yearText are parsed below.
        String time = sf.format(nowdate);
        //年
        String yearText = time.substring(0, 5);
        //月
        String monthText = time.substring(5);
        tvVehicles1.setText(time);
        //本月最后一天
        Calendar calendar=Calendar.getInstance();
        //设置年份
        calendar.set(Calendar.YEAR,Integer.parseInt(yearText.substring(0,4)));
        //设置为下个月（MONTH从0开始）
        calendar.set(Calendar.MONTH,Integer.parseInt(monthText.substring(0,2)));
        //下个月第一天
        calendar.set(Calendar.DAY_OF_MONTH,1);
        //退一天即本月最后一天
        calendar.add(Calendar.DATE,-1);
        // The steps above set MONTH to the one-based month number, which Calendar reads as the
        // following month, then move to day 1 and step back one day. For "03月", MONTH becomes 3,
        // the fourth month, and day 1 minus one day is the last day of the third month. For "12月",
        // lenient rollover turns MONTH 12 into January of the next year, so the result is still
        // December's last day. Setting the day to 1 before the add also keeps today's day number,
        // such as 31, from spilling into a later month.
        Date monthEnd = calendar.getTime();
        //本月第一天
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // Setting day 1 on the same calendar moves back to the start of that month, giving the
        // lower bound of the range.
        Date monthStart= calendar.getTime();
        endTime=new SimpleDateFormat("yyyy-MM-dd").format(monthEnd);
        beginTime=new SimpleDateFormat("yyyy-MM-dd").format(monthStart);
    }

    @Override
    public void requestData() {
        // Sends the query with whatever range is current, and is called again after a month is
        // picked to reload the list.
        sysRiskUserQuery();
    }

    /**
     * Handles both views wired in the view binder: the back image closes the screen, and the month
     * label opens the picker.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back2:
                DoublePrevControlRecordActivity.this.finish();
                break;
            case R.id.tv_vehicles1:
                showDateYearpopwindow();
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        super.onSuccess(result, call, response, requestCode);
        // The superclass handling runs for every reply, but only the reply tagged with the query's
        // code is parsed into the list.
        if (requestCode==SYS_RISKUSER_QUERY){
            SysRiskUserQueryBean sysRiskUserQueryBean = JSON.parseObject(result, SysRiskUserQueryBean.class);
            List<SysRiskUserQueryBean.RowsBean> rows = sysRiskUserQueryBean.getRows();

            // A new layout manager and adapter are attached on every reply, so choosing another
            // month replaces the list rather than adding to it.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            acDoublePVMainRv.setLayoutManager(linearLayoutManager);
            DoublePrevControlRecordAdapter recordAdapter = new DoublePrevControlRecordAdapter(this, rows);
            acDoublePVMainRv.setAdapter(recordAdapter);

        }
    }

    private void showDateYearpopwindow() {
        TimePickerView pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                //把得到的日期 设置到父页面显示
                String time = HelpUtil.getTime(date, "yyyy年MM月");
                //年
                String yearText = time.substring(0, 5);
                //月
                String monthText = time.substring(5);
                // Uses the same split and month-end steps as initData, applied to the chosen month
                // instead of the current one.
                tvVehicles1.setText(time);
                //所选月份最后一天
                Calendar calendar=Calendar.getInstance();
                //设置年份
                calendar.set(Calendar.YEAR,Integer.parseInt(yearText.substring(0,4)));
                //设置为下个月（MONTH从0开始）
                calendar.set(Calendar.MONTH,Integer.parseInt(monthText.substring(0,2)));
                //下个月第一天
                calendar.set(Calendar.DAY_OF_MONTH,1);
                //退一天即所选月份最后一天
                calendar.add(Calendar.DATE,-1);
                Date monthEnd = calendar.getTime();
                //所选月份第一天
                calendar.set(Calendar.DAY_OF_MONTH, 1);
                Date monthStart= calendar.getTime();
                beginTime=new SimpleDateFormat("yyyy-MM-dd").format(monthStart);
                endTime=new SimpleDateFormat("yyyy-MM-dd").format(monthEnd);
                // The query is sent only after both bounds are updated, so the reload covers the
                // chosen month.
                requestData();
            }
        }).setType(new boolean[]{true, true, false, false, false, false})//只显示年月
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setTitleSize(20)//标题文字大小
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)//是否循环滚动
                .setTextColorCenter(Color.parseColor("#767676"))//设置选中项的颜色
                .setTitleColor(Color.parseColor("#767676"))//标题文字颜色
                .setSubmitColor(Color.parseColor("#1F80C4"))//确定按钮文字颜色
                .setCancelColor(Color.parseColor("#1F80C4"))//取消按钮文字颜色
                .isCenterLabel(false)//是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .build();
        // The picker opens on the current month each time, not on the month last chosen.
        pvCustomTime.setDate(Calendar.getInstance());
        pvCustomTime.show();
    }

    private void sysRiskUserQuery(){
        // Passes an empty string as the third argument, and this activity as the callback with
        // SYS_RISKUSER_QUERY, which onSuccess uses to recognise the reply.
        new Login().sysRiskUserQuery(userId,orgId ,"",beginTime,endTime,this,SYS_RISKUSER_QUERY);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_doubleprevcontrol_record;
    }

    /**
     * Binds each returned row to one list item; it keeps the list it was given, and row clicks
     * read the activity's ftId and orgId fields directly.
     */
    private class DoublePrevControlRecordAdapter extends RecyclerView.Adapter<DoublePrevControlRecordAdapter.ViewHolder> {
        private Context context;
        private List<SysRiskUserQueryBean.RowsBean> lists;

        private DoublePrevControlRecordAdapter(Context context, List<SysRiskUserQueryBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_doublepreconmain_record, parent, false);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            final String lineName = lists.get(position).getLineName();
            // getUpdateDate is turned into a Date and shown as yyyy-MM-dd in the order-time view.
            holder.tvOrderTime.setText(HelpUtil.getTime(new Date(lists.get(position).getUpdateDate()),"yyyy-MM-dd"));
            holder.tvLineName.setText(lineName);
            // A tap opens DoublePrevControlEmployeeActivity with the row's otlSn, line name, exam
            // type and signature picture URL, plus the activity's ftId and orgId. data is fixed at
            // 0, freight at 1 and dateStr is empty. examType is appended to an empty string so it
            // is passed as a String whatever its type.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("otlSn",lists.get(position).getOtlSn());
                    bundle.putString("lineName",lineName);
                    bundle.putInt("data",0);
                    bundle.putInt("ftId",ftId);
                    bundle.putString("examType",lists.get(position).getExamType()+"");
                    bundle.putString("orgId",orgId);
                    bundle.putInt("freight", 1);
                    bundle.putString("signPicUrl",lists.get(position).getSignPicUrl());
                    bundle.putString("dateStr","");
                    startActivity(DoublePrevControlEmployeeActivity.class,bundle);
                }
            });
        }

        @Override
        public int getItemCount() {
            // The count comes straight from the row list, so an empty reply shows no items.
            return lists.size();
        }


        /**
         * Looks up the item's three text views once when the holder is created, so binding a row
         * does not search the layout again.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tvLineName, tvOrderTime, tvStatus;

            public ViewHolder(View itemView) {
                super(itemView);
                tvOrderTime = (TextView) itemView.findViewById(R.id.item_dpcRecord_tv_orderTime);
                tvLineName = (TextView) itemView.findViewById(R.id.item_dpcRecord_tv_lineName);
                tvStatus = (TextView) itemView.findViewById(R.id.item_dpcRecord_tv_status);
            }
        }
    }
}

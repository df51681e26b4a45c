/*
 * Shows the driver's vehicle repair records for a chosen time range and lets the driver open or
 * add a repair. A spinner sets beginTime and endTime as yyyy-MM-dd strings, or empty strings for
 * the last choice. getMaintenRecordList then sends these together with the organisation id, user
 * id and repair mark read from shared preferences. The query is sent when data is first requested,
 * on every resume and on every spinner selection. onSuccess parses each reply into a fresh
 * MainRecordAdapter, and tapping a row opens the fee screen or the repair screen depending on its
 * finish mark.
 */
package com.garsalix.anpeibao.activity.vehiclemainten.driver;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.bean.VehicleMainteRecordBean;
import com.garsalix.anpeibao.http.Login;
import com.githang.statusbar.StatusBarCompat;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 司机端--------车辆维修记录
 */
public class VehicleMaintenrecordActivity extends TwoBaseAty {

    /**
     * Filled in by the view binder from the layout ids; they are not private so that binder can
     * assign them.
     */
    TextView acWhiteTitleTvTitle;
    ImageView acWhiteTitleIvBack;
    RelativeLayout acThemeRl;
    RecyclerView acVmrecordRv;
    TextView acVmrecordTvAdd;
    Spinner acVmrecordSpChooseDate;

    private static final int QUERY_MAINTENRECORD = 1;   //历史记录
    /**
     * Read from the "StaticData" preferences in requestData; each one falls back to an empty
     * string if it has not been stored.
     */
    private String orgId,userId;
    /**
     * The bounds of the date range sent with the query, set by initData and by the spinner.
     */
    private String beginTime,endTime;
    /**
     * Sent to the server as a decimal string, so a stored 0 or a missing value goes out as "0".
     */
    private int repairMark;

    @Override
    public int getLayoutId() {
        return R.layout.activity_vehicle_maintenrecord;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        acWhiteTitleTvTitle.setText("车辆维修");
        String[] items={"最近半年","最近一年","最近三年","最近五年","全部"};
        getIntent().getExtras();
        // The default range matches the spinner's first item, six months back to today; Calendar
        // clamps the day, so the 31st of a month taken back to a 30-day month becomes the 30th.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -6);
        beginTime=new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
        endTime=new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        ArrayAdapter adapter=new ArrayAdapter(this,android.R.layout.simple_spinner_item,items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        acVmrecordSpChooseDate.setAdapter(adapter);
        // Each selection recomputes both bounds from the current clock and then re-runs the query,
        // so the list always reflects the range chosen most recently.
        acVmrecordSpChooseDate.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                Calendar calendar = Calendar.getInstance();
                switch (i){
                    case 0:
                        calendar.add(Calendar.MONTH, -6);
                        beginTime=new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
                        endTime=new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                        break;
                    case 1:
                        calendar.add(Calendar.MONTH, -12);
                        beginTime=new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
                        endTime=new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                        break;
                    case 2:
                        calendar.add(Calendar.MONTH, -36);
                        beginTime=new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
                        endTime=new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                        break;
                    case 3:
                        calendar.add(Calendar.MONTH, -60);
                        beginTime=new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
                        endTime=new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                        break;
                    // The last item stands for all records and sends empty strings for both bounds
                    // in place of dates.
                    case 4:
                        beginTime="";
                        endTime="";
                        break;
                }
                getMaintenRecordList();
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    @Override
    public void requestData() {
        // The ids are loaded here before the first query, because getMaintenRecordList reads them
        // from the fields.
        SharedPreferences sharedPreferences=getSharedPreferences("StaticData",MODE_PRIVATE);
        orgId=sharedPreferences.getString("orgId","");
        userId=sharedPreferences.getString("userId","");
        repairMark=sharedPreferences.getInt("repairMark",0);
        getMaintenRecordList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Querying again on resume lets a repair added or edited in a screen opened from here show
        // up on return.
        getMaintenRecordList();
    }

    /**
     * Shared by the back icon and the add label; any other id does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ac_whiteTitle_iv_back:
                finish();
                break;
            case R.id.ac_vmrecord_tv_add:
                // Empty sn and plateNo tell the repair screen that this is a new record and not an
                // existing one.
                Bundle bundle=new Bundle();
                bundle.putString("sn","");
                bundle.putString("plateNo","");
                startActivity(VehicleMaintenActivity.class,bundle);
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        super.onSuccess(result, call, response, requestCode);
        switch(requestCode){
            case QUERY_MAINTENRECORD:
                // Every successful reply replaces the list with a new layout manager and adapter
                // built from its rows; replies with any other request code are ignored here.
                VehicleMainteRecordBean bean=JSON.parseObject(result,VehicleMainteRecordBean.class);
                List<VehicleMainteRecordBean.RowsBean> lists=bean.getRows();
                LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                acVmrecordRv.setLayoutManager(layoutManager);
                MainRecordAdapter adapter=new MainRecordAdapter(this,lists);
                acVmrecordRv.setAdapter(adapter);
                break;
        }
    }

    private void getMaintenRecordList(){
        // Apart from the two ids, the date range and the repair mark, the arguments are fixed:
        // three empty strings, "-1", and the numbers 1 and 100. The reply comes back through
        // onSuccess tagged with QUERY_MAINTENRECORD.
        new Login().userRepairQuery(
                orgId,
                userId,
                "",
                "",
                "",
                beginTime,
                endTime,
                ""+repairMark,
                "-1",
                1,
                100,
                this, QUERY_MAINTENRECORD);
    }

    /**
     * An inner, non-static class, so its startActivity calls go to the enclosing activity; it
     * holds the rows of one reply.
     */
    class MainRecordAdapter extends RecyclerView.Adapter<MainRecordAdapter.ViewHolder> {
        private Context context;
        private List<VehicleMainteRecordBean.RowsBean> lists;
        public MainRecordAdapter(Context context,List<VehicleMainteRecordBean.RowsBean> lists) {
            this.context = context;
            this.lists=lists;
        }
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            //创建ViewHolder对象
            View view= LayoutInflater.from(context).inflate(R.layout.item_vehicle_maintenrecord, parent,false);
            ViewHolder holder=new ViewHolder(view);
            return holder;
        }
        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // A finish mark of 0 or below means the repair is unfinished. A mark of 1 means
            // finished and waiting for audit, and 2 means finished and audited, shown in green.
            final int finishMark=lists.get(position).getFinishMark();
            holder.tvDate.setText("维修时间："+lists.get(position).getRepairYmd());
            holder.tvPlateNo.setText(lists.get(position).getPlateNo());
            holder.tvRepairer.setText(lists.get(position).getRepairUserName());
            if(finishMark>=1){
                holder.tvStatus.setText("已完成");
                holder.ivStatus.setImageResource(R.mipmap.choosed);
                if(finishMark==2){
                    holder.tvAuditStatus.setText("已审核");
                    holder.tvAuditStatus.setTextColor(Color.parseColor("#15BF8B"));
                }else{
                    holder.tvAuditStatus.setText("待审核");
                    holder.tvAuditStatus.setTextColor(Color.parseColor("#EE6823"));
                }
            }else{
                // Clearing the audit text matters because a recycled holder may still show the
                // audit label of a finished row.
                holder.tvAuditStatus.setText("");
                holder.tvStatus.setText("未完成");
                holder.ivStatus.setImageResource(R.mipmap.hint);
            }

            // The click handler uses the finish mark read above, so the choice of screen matches
            // the status shown on the row.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(finishMark>=1){
                        Bundle bundle=new Bundle();
                        // Concatenating with an empty string turns sn into text whatever its type;
                        // a null value becomes the text "null".
                        bundle.putString("sn",""+lists.get(position).getSn());
                        startActivity(MaintenFeeActivity.class,bundle);
                    }else{
                        Bundle bundle=new Bundle();
                        bundle.putString("sn",""+lists.get(position).getSn());
                        bundle.putString("plateNo",lists.get(position).getPlateNo());
                        startActivity(VehicleMaintenActivity.class,bundle);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // Rows come only from the reply, so an empty reply shows an empty list.
            return lists.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tvDate,tvPlateNo,tvRepairer,tvStatus,tvAuditStatus;
            private ImageView ivStatus;
            public ViewHolder(View itemView) {
                super(itemView);
                tvDate=itemView.findViewById(R.id.item_vmrecord_tv_date);
                tvPlateNo=itemView.findViewById(R.id.item_vmrecord_tv_plateNo);
                tvRepairer=itemView.findViewById(R.id.item_vmrecord_tv_repairer);
                tvStatus=itemView.findViewById(R.id.item_vmrecord_tv_status);
                ivStatus=itemView.findViewById(R.id.item_vmrecord_iv_status);
                tvAuditStatus=itemView.findViewById(R.id.item_vmrecord_tv_auditStatus);
            }
        }
    }
}

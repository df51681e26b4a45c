/*
 * Lists vehicle repair records for an organisation and lets the user filter them by date range,
 * audit status, user name, plate number and repair item. Filter state lives in string fields. Each
 * spinner change, search tap, resume or finish-mark update calls getMaintenRecordList, which sends
 * a query with this activity as callback and QUERY_MAINTENRECORD as tag. onSuccess then parses the
 * rows and installs a fresh MainRecordAdapter. Tapping a row opens either the fee screen or the
 * edit screen, depending on the row's finish mark. The row's cancel-audit link sends a finish-mark
 * request whose reply triggers a reload.
 */
package com.garsalix.anpeibao.activity.vehiclemainten.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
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
import com.garsalix.anpeibao.utils.ToolsUtils;
import com.githang.statusbar.StatusBarCompat;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class ManagerVehicleMaintenrecordActivity extends TwoBaseAty {
    /**
     * Request tags passed with each network call and switched on in onSuccess to tell the two
     * kinds of reply apart.
     */
    private static final int QUERY_MAINTENRECORD = 1;
    private static final int MOD_FINISHMARK = 2;
    RecyclerView acVmrecordRv;
    TextView acVmrecordTvAdd;
    Spinner acVmrecordSpChooseDate;
    EditText acVehManMainEtUserName;
    EditText acVehManMainEtPlateNo;
    TextView acVehManMainTvSearch;
    EditText acVehManMainEtRepairItem;
    ImageView acWhiteTitleIvBack;
    TextView acWhiteTitleTvTitle;
    TextView acWhiteTitleTvRight;
    RelativeLayout acThemeRl;
    Spinner acVmrecordSpStatus;
    /**
     * orgId, userId and repairMark are read from the "StaticData" preferences in requestData;
     * getMaintenRecordList sends orgId and repairMark.
     */
    private String orgId;
    private String userId;
    private int repairMark;
    /**
     * Dates are sent as yyyy-MM-dd strings; both are set to "" when the "all" date option is
     * chosen.
     */
    private String beginTime = "";
    private String endTime = "";
    /**
     * Status codes sent to the server: "1" pending review, "2" reviewed, "0" unfinished, "-1" all;
     * "1" matches the status spinner's default first item.
     */
    private String finishMark = "1";
    /**
     * These three change only when search is tapped, so text typed without tapping search is
     * ignored by queries from spinners or onResume.
     */
    private String userName = "";
    private String plateNo = "";
    private String repairItem = "";


    @Override
    public int getLayoutId() {
        return R.layout.activity_vehicle_manager_maintenrecord;
    }

    @Override
    public void initData() {
        // Paints the status bar with the same blue for this screen.
        int color = Color.parseColor("#1F80C4");
        StatusBarCompat.setStatusBarColor(this, color);
        acWhiteTitleTvTitle.setText("车辆维修");
        acWhiteTitleTvRight.setVisibility(View.VISIBLE);
        acWhiteTitleTvRight.setText("配置维修项");


        // Default range is the last six months up to today. Calendar.add clamps the day, so the
        // 31st, moved into a 30-day month, becomes the 30th.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -6);
        beginTime = new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
        endTime = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // Item order must match the position cases in the two listeners below.
        String[] items = new String[]{"最近半年", "最近一年", "最近三年", "最近五年","全部"};
        String[] items2 = new String[]{"待审核", "已审核", "未完成","全部"};
        getIntent().getExtras();
        ArrayAdapter<String> spinner1Adapter = new ArrayAdapter<>(this, R.layout.activity_simple_spinner_item_ts12, items);
        spinner1Adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        acVmrecordSpChooseDate.setAdapter(spinner1Adapter);
        // Android also reports a spinner's initial selection, so this listener issues a query when
        // the screen first lays out, not only on user changes.
        acVmrecordSpChooseDate.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                Calendar calendar = Calendar.getInstance();
                // Positions 0 to 3 go back 6, 12, 36 and 60 months and end today; position 4
                // clears both bounds.
                switch (position) {
                    case 0:
                        calendar.add(Calendar.MONTH, -6);
                        beginTime = new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
                        endTime = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                        break;
                    case 1:
                        calendar.add(Calendar.MONTH, -12);
                        beginTime = new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
                        endTime = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                        break;
                    case 2:
                        calendar.add(Calendar.MONTH, -36);
                        beginTime = new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
                        endTime = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                        break;
                    case 3:
                        calendar.add(Calendar.MONTH, -60);
                        beginTime = new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
                        endTime = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                        break;
                    case 4:
                        endTime = "";
                        beginTime = "";
                        break;
                }
                // Reloads with the new range while keeping the current status and text filters.
                getMaintenRecordList();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        ArrayAdapter<String> spinner2Adapter = new ArrayAdapter<>(this, R.layout.activity_simple_spinner_item_ts12, items2);
        spinner2Adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        acVmrecordSpStatus.setAdapter(spinner2Adapter);
        acVmrecordSpStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Maps the spinner position to the status code; e.g. position 2 sends "0"
                // (unfinished).
                switch (position) {
                    case 0:
                        finishMark = "1";
                        break;
                    case 1:
                        finishMark = "2";
                        break;
                    case 2:
                        finishMark = "0";
                        break;
                    case 3:
                        finishMark="-1";
                        break;
                }
                getMaintenRecordList();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }


    @Override
    public void requestData() {
        // Missing keys fall back to "" and 0; repairMark is later sent as its decimal string, e.g.
        // "0".
        SharedPreferences sharedPreferences = getSharedPreferences("StaticData", MODE_PRIVATE);
        orgId = sharedPreferences.getString("orgId", "");
        userId = sharedPreferences.getString("userId", "");
        repairMark = sharedPreferences.getInt("repairMark", 0);
        getMaintenRecordList();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Re-queries on every resume, so changes made in screens started from here show up on
        // return.
        getMaintenRecordList();
    }

    /**
     * Receives the four clicks bound in the view binder and dispatches on the view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ac_vmrecord_tv_add:
                Bundle bundle = new Bundle();
                // An empty sn is passed here, while a row tap passes that row's sn to the same
                // screen.
                bundle.putString("sn", "");
                startActivity(ManagerVehicleMaintenActivity.class, bundle);


                break;
            case R.id.ac_whiteTitle_iv_back:
                finish();
                break;
            case R.id.ac_vehManMain_tv_search:
                // Snapshots the trimmed text filters so later queries keep using them until the
                // next search.
                userName = acVehManMainEtUserName.getText().toString().trim();
                plateNo = acVehManMainEtPlateNo.getText().toString().trim();
                repairItem = acVehManMainEtRepairItem.getText().toString().trim();
                getMaintenRecordList();
                // Hides the keyboard after the query is sent.
                ToolsUtils.hideSoftInput(this);
                break;
            case R.id.ac_whiteTitle_tv_right:
                startActivity(ManagerRepitemActivity.class, null);
                break;
        }
    }


    @Override
    public void onSuccess(String json, Call call, Response response, int requestType) {
        super.onSuccess(json, call, response, requestType);
        switch (requestType) {
            case QUERY_MAINTENRECORD:
                // Each reply builds a new layout manager and adapter rather than updating the old
                // ones; the parsed rows list is handed to the adapter as is.
                VehicleMainteRecordBean bean = JSON.parseObject(json, VehicleMainteRecordBean.class);
                List<VehicleMainteRecordBean.RowsBean> rows = bean.getRows();
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ManagerVehicleMaintenrecordActivity.this);
                acVmrecordRv.setLayoutManager(linearLayoutManager);
                MainRecordAdapter mainRecordAdapter = new MainRecordAdapter(ManagerVehicleMaintenrecordActivity.this, rows);
                acVmrecordRv.setAdapter(mainRecordAdapter);
                break;
            // A successful finish-mark change reloads the list with the current filters, so the
            // row's audit state refreshes.
            case MOD_FINISHMARK:
                getMaintenRecordList();
                break;
        }

    }

    /**
     * Central query used by every reload path; it always sends the current values of the filter
     * fields, with "" as the second argument and a userName/plateNo/repairItem snapshot from the
     * last search.
     */
    private void getMaintenRecordList() {
        new Login().userRepairQuery(orgId, "", userName, plateNo.trim(), repairItem, beginTime, endTime, "" + repairMark, finishMark,
                1, 100, this, QUERY_MAINTENRECORD);
    }


    /**
     * Sends the row's sn with "1"; it is called only from the cancel-audit link, which is visible
     * only on rows with finish mark 2.
     */
    private void modFinishMark(String sn) {
        new Login().userRepairFinish(sn, "1", this, MOD_FINISHMARK);


    }


    /**
     * Renders one row per record from the list it was built with; position is also used to look up
     * the sn when a row is clicked.
     */
    class MainRecordAdapter extends RecyclerView.Adapter<MainRecordAdapter.ViewHolder> {
        private List<VehicleMainteRecordBean.RowsBean> lists;
        private Context context;

        public MainRecordAdapter(Context context, List<VehicleMainteRecordBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(context).inflate(R.layout.item_vehicle_maintenrecord, parent, false);
            ViewHolder holder = new ViewHolder(v);
            return holder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            // Integer finish mark per row: 1 or more means completed, 2 means reviewed, 1 means
            // pending review, below 1 means unfinished.
            final int finishMark = lists.get(position).getFinishMark();
            holder.tvDate.setText("维修时间："+lists.get(position).getRepairYmd());
            holder.tvPlateNo.setText(lists.get(position).getPlateNo());
            holder.tvRepairer.setText(lists.get(position).getRepairUserName());
            // Holders are recycled, so the cancel link is hidden first and shown again only for
            // reviewed rows.
            holder.tvCancelAudit.setVisibility(View.INVISIBLE);
            // e.g. finishMark 2 shows completed, reviewed in green and the cancel link; finishMark
            // 1 shows completed and pending review in orange.
            if (finishMark >=1) {
                holder.tvStatus.setText("已完成");
                holder.ivStatus.setImageResource(R.mipmap.choosed);
                if(finishMark ==2){
                    holder.tvAuditStatus.setText("已审核");
                    holder.tvCancelAudit.setVisibility(View.VISIBLE);
                    holder.tvAuditStatus.setTextColor(Color.parseColor("#15BF8B"));
                }else {
                    holder.tvAuditStatus.setText("待审核");
                    holder.tvAuditStatus.setTextColor(Color.parseColor("#EE6823"));
                }


            } else {
                // Unfinished rows clear the audit text so a recycled holder does not keep a
                // previous row's label.
                holder.tvAuditStatus.setText("");
                holder.tvStatus.setText("未完成");
                holder.ivStatus.setImageResource(R.mipmap.hint);
            }

            // Completed rows open the fee screen and others open the edit screen, both keyed by
            // the row's sn as a string.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (finishMark >=1) {
                        Bundle bundle = new Bundle();
                        bundle.putString("sn", "" + lists.get(position).getSn());
                        startActivity(ManagerMaintenFeeActivity.class, bundle);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("sn", "" + lists.get(position).getSn());
                        startActivity(ManagerVehicleMaintenActivity.class, bundle);
                    }
                }
            });
            // Bound on every row but only reachable when the link is visible, i.e. finish mark 2.
            holder.tvCancelAudit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    modFinishMark("" + lists.get(position).getSn());
                }
            });

        }

        @Override
        public int getItemCount() {
            return lists.size();
        }


        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tvDate;
            private TextView tvPlateNo;
            private TextView tvRepairer;
            private TextView tvStatus;
            private ImageView ivStatus;
            private TextView tvAuditStatus;
            private TextView tvCancelAudit;

            /**
             * Looks up the row's child views once per holder, so binding only sets their contents.
             */
            public ViewHolder(View view) {
                super(view);
                this.tvDate = view.findViewById(R.id.item_vmrecord_tv_date);
                this.tvPlateNo = view.findViewById(R.id.item_vmrecord_tv_plateNo);
                this.tvRepairer = view.findViewById(R.id.item_vmrecord_tv_repairer);
                this.tvStatus = view.findViewById(R.id.item_vmrecord_tv_status);
                this.ivStatus = view.findViewById(R.id.item_vmrecord_iv_status);
                this.tvAuditStatus = view.findViewById(R.id.item_vmrecord_tv_auditStatus);
                this.tvCancelAudit = view.findViewById(R.id.item_vmrecord_tv_cancelAudit);
            }
        }
    }


}

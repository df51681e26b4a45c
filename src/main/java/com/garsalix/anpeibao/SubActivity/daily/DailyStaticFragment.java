/*
 * Shows a month of daily vehicle inspection statistics as a list of day cards, each with a pie
 * chart and three collapsible vehicle lists. initData reads orgId and adId from the StaticData
 * preferences and sets today's date and the first and last day of the current month. requestData
 * sends an add request for the chosen day, and only when that succeeds does onSuccess run the
 * month query and rebuild StatMMAdapter from its rows. Opening a card section or searching by
 * plate runs a per-day vehicle query; its result is written into that day's row bean and the whole
 * list is redrawn. The month and day pickers change the range or the day and restart the
 * add-then-query chain.
 */
package com.garsalix.anpeibao.SubActivity.daily;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.android.frame.http.HttpListener;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.bean.SecionInspectionBean;
import com.garsalix.anpeibao.bean.SysStatLHExamQueryBean;
import com.garsalix.anpeibao.bean.SysStatLHExamVehQueryBean;
import com.garsalix.anpeibao.chart.NewPieChart;
import com.garsalix.anpeibao.chart.PieDataEntity;
import com.garsalix.anpeibao.fragment.TwoBaseFgt;
import com.garsalix.anpeibao.hidden.trouble.investigation.NewHiddentroubleinvestigationChenckActivity;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Response;

public class DailyStaticFragment extends TwoBaseFgt {
    /**
     * Filled by the generated view binder and set back to null by its unbind.
     */
    TextView acSectionInspecTvYear;
    RecyclerView acSectionInspecRv;
    TextView acDailyInspecStaticTvRefresh;

    private LRecyclerViewAdapter lRecyclerViewAdapter;
    private static final int QUERY_STATMM = 1;

    /**
     * Rows from the latest month query. The list is replaced on each query, which lets vehicle
     * queries still in flight detect that they are stale. Each row also carries its own section
     * toggle flags and the vehicle lists loaded for it.
     */
    private List<SysStatLHExamQueryBean.RowsBean> queryStatMM;
    /**
     * Slice colours as setPieChartData uses them: index 1 for checked, 2 for unchecked and 0 for
     * not driven out.
     */
    private int[] mColors = new int[]{0xffffcba4, 0xffa4d1ff, 0xffcdcdcd};
    private String adId = "";
    /**
     * The yyyy-MM-dd day sent with the add request; startYmd and endYmd bound the month query.
     */
    private String choosedDate = "";
    private String startYmd = "", endYmd = "";
    private String orgId;

    /**
     * Sets the values read by the requests that requestData starts. Missing preference keys leave
     * orgId and adId as empty strings.
     */
    @Override
    public void initData() {
        SharedPreferences sharedPreferences = getContext().getSharedPreferences("StaticData", Context.MODE_PRIVATE);
        adId = sharedPreferences.getString("adId", "");
        orgId = sharedPreferences.getString("orgId","");
        choosedDate = HelpUtil.getTime(new Date(), "yyyy-MM-dd");
        // Year and month are read back by position. In yyyy年MM月 the year takes chars 0–3 and the
        // year character sits at index 4, so the month is chars 5–6.
        String choosedYearMonth = HelpUtil.getTime(new Date(), "yyyy年MM月");
        acSectionInspecTvYear.setText(choosedYearMonth);
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, Integer.parseInt(choosedYearMonth.substring(0, 4)));
        // Calendar months are zero-based, so month m lands on the month after it. For 03 the
        // calendar moves to day 1 of the fourth month, one day back gives the last day of the
        // third, and resetting to day 1 gives the third month's first day. For 12 the lenient
        // calendar rolls into the next January, and stepping back still gives December's last day.
        calendar.set(Calendar.MONTH, Integer.parseInt(choosedYearMonth.substring(5, 7)));
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        Date endTime = calendar.getTime();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        Date startTime = calendar.getTime();
        // Both ends of the range are formatted as yyyy-MM-dd for the month query.
        endYmd = new SimpleDateFormat("yyyy-MM-dd").format(endTime);
        startYmd = new SimpleDateFormat("yyyy-MM-dd").format(startTime);
    }

    /**
     * Starts the chain with the add request. The month query is sent only from onSuccess for
     * SYS_STATLHEXAM_ADD, so the add always comes before the statistics are read.
     */
    @Override
    public void requestData() {
        sysStatLHExamAdd();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onUserVisible() {

    }

    /**
     * Dispatches on the id passed when each request was made. The body of the add response is not
     * read; its success only triggers the next step.
     */
    @Override
    public void onSuccess(String result, Call call, Response response, int id) {
        super.onSuccess(result, call, response, id);
        switch (id) {
            case SYS_STATLHEXAM_ADD:
                sysStatLHExamQuery();
                break;
            case SYS_STATLHEXAM_QUERY://日检查统计查询
                // Each month query builds a new adapter over the freshly parsed rows, so toggle
                // flags and loaded vehicle lists from the previous rows are dropped.
                SysStatLHExamQueryBean queryBean = JSON.parseObject(result, SysStatLHExamQueryBean.class);
                queryStatMM = queryBean.getRows();
                LinearLayoutManager manager = new LinearLayoutManager(getContext());
                acSectionInspecRv.setLayoutManager(manager);
                statMMadapter = new StatMMAdapter(getContext(), queryStatMM);
                acSectionInspecRv.setAdapter(statMMadapter);
                break;
            case GET_SECTION_COURSE://根据人,日期，巡检类型（目前是隐患）,获取该人的隐患巡检的路线列表，然后想跳转到路线详情
                SecionInspectionBean sectionBean = JSON.parseObject(result, SecionInspectionBean.class);
                List<SecionInspectionBean.RowsBean> sectionRows = sectionBean.getRows();
                // If no routes come back, nothing opens.
                if (sectionRows != null && sectionRows.size() > 0) {
                    // If no row has passMark 1 to 4, both values stay 0 and the screen still opens
                    // with sn 0. For example, passMarks 0, 3, 2 select the second row, giving its
                    // sn and passMark 3.
                    int sn = 0,passMark = 0;
                    for (int i=0;i<sectionRows.size();i++){
                        //找出第一个passMark为1到4的记录的sn，跳到隐患审核页
                        int pm = sectionRows.get(i).getPassMark();
                        if (pm==1||pm==2||pm==3||pm==4){
                            sn = sectionRows.get(i).getSn();
                            passMark = sectionRows.get(i).getPassMark();
                            break;
                        }
                    }
                    // Extras for the review screen: the selected route sn, the org, the fixed type
                    // "manager", otlSn 0 and the selected passMark.
                    Bundle bundle = new Bundle();
                    bundle.putInt("data", sn);
                    bundle.putString("orgId",orgId);
                    bundle.putString("type","manager");
                    bundle.putInt("otlSn",0);
                    bundle.putInt("passMark",passMark);
                    startActivity(NewHiddentroubleinvestigationChenckActivity.class,bundle);
                }
                break;
        }
    }

    /**
     * Shows the server message in a dialog for the requests that report to this fragment. Vehicle
     * queries report to their own listener instead.
     */
    @Override
    public void onFail(int code, String result, String url, String msg, int requestCode) {
        super.onFail(code, result, url, msg, requestCode);
        HelpUtil.showTiShiDialog(getContext(),msg);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dailyinspec_static;
    }

    /**
     * Adapter for the day cards. The vehicle query callbacks call notifyDataSetChanged on it, and
     * those callbacks can only start from clicks on cards that this adapter has bound.
     */
    StatMMAdapter statMMadapter;

    /**
     * One card per day row. Open or closed state and vehicle lists are kept in the row beans, not
     * in the holders, so a recycled holder redraws correctly from its row.
     */
    public class StatMMAdapter extends RecyclerView.Adapter<StatMMAdapter.ViewHolder> {
        private Context context;
        private List<SysStatLHExamQueryBean.RowsBean> lists;

        public StatMMAdapter(Context context, List<SysStatLHExamQueryBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_daily_sectionstatic, viewGroup, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
            int vehNo = lists.get(position).getVehNo();
            int examVehNo = lists.get(position).getExamVehNo();
            int unOutVehNo = lists.get(position).getUnOutVehNo();
            int unExamVehNo = lists.get(position).getUnExamVehNo();
            // statYmd must be in yyyy-MM-dd form: the split needs three parts, and each part is
            // followed by its year, month or day character.
            String[] strYymmdd = lists.get(position).getStatYmd().split("-");
            viewHolder.tvSectionMonth.setText(strYymmdd[0] + "年" + strYymmdd[1] + "月" + strYymmdd[2]+"日");
            viewHolder.tvAllCars.setText(vehNo + "");
            viewHolder.tvYetNum.setText(examVehNo + "");
            viewHolder.tvNoDrive.setText(unOutVehNo + "");
            viewHolder.tvNotNum.setText(unExamVehNo + "");
            // The chart gets checked, unchecked and not-driven-out counts in that order. The total
            // shown in the text is vehNo, which the chart does not use.
            setPieChartData(viewHolder.npcChart, examVehNo, unExamVehNo, unOutVehNo);
            // Each section list gets a new layout manager and adapter on every bind. A null list
            // sets a null adapter so that a recycled holder does not keep another day's vehicles.
            LinearLayoutManager yetManager = new LinearLayoutManager(getContext());
            viewHolder.rvChecked.setLayoutManager(yetManager);
            if (lists.get(position).getExamVehLists() != null) {
                QueryYetAdapter yetAdapter = new QueryYetAdapter(getContext(), lists.get(position).getExamVehLists(),lists.get(position).getStatYmd());
                viewHolder.rvChecked.setAdapter(yetAdapter);
            } else {
                viewHolder.rvChecked.setAdapter(null);
            }

            LinearLayoutManager notManager = new LinearLayoutManager(getContext());
            viewHolder.rvUnCheck.setLayoutManager(notManager);
            if (lists.get(position).getUnExamVehLists() != null) {
                QueryNotAdapter notAdapter = new QueryNotAdapter(getContext(), lists.get(position).getUnExamVehLists());
                viewHolder.rvUnCheck.setAdapter(notAdapter);
            } else {
                viewHolder.rvUnCheck.setAdapter(null);
            }

            LinearLayoutManager noManager = new LinearLayoutManager(getContext());
            viewHolder.rvUnDrive.setLayoutManager(noManager);
            if (lists.get(position).getUnOutVehLists() != null) {
                QueryNoDriveAdapter noAdapter = new QueryNoDriveAdapter(getContext(), lists.get(position).getUnOutVehLists());
                viewHolder.rvUnDrive.setAdapter(noAdapter);
            } else {
                viewHolder.rvUnDrive.setAdapter(null);
            }

            // The flags only choose the panel visibility and the arrow icon here. Clicks flip the
            // flags, and the redraw after the vehicle query applies them.
            if (lists.get(position).isShowChecked()){
                viewHolder.llShowChecked.setVisibility(View.VISIBLE);
                viewHolder.ivCheckedShow.setImageResource(R.mipmap.up_blue);
            }else {
                viewHolder.llShowChecked.setVisibility(View.GONE);
                viewHolder.ivCheckedShow.setImageResource(R.mipmap.down_blue);
            }

            if (lists.get(position).isShowUnCheck()){
                viewHolder.llShowUnCheck.setVisibility(View.VISIBLE);
                viewHolder.ivUnCheckShow.setImageResource(R.mipmap.up_blue);
            }else {
                viewHolder.llShowUnCheck.setVisibility(View.GONE);
                viewHolder.ivUnCheckShow.setImageResource(R.mipmap.down_blue);
            }

            if (lists.get(position).isShowUnDrive()){
                viewHolder.llShowUnDrive.setVisibility(View.VISIBLE);
                viewHolder.ivUnDriveShow.setImageResource(R.mipmap.up_blue);
            }else {
                viewHolder.llShowUnDrive.setVisibility(View.GONE);
                viewHolder.ivUnDriveShow.setImageResource(R.mipmap.down_blue);
            }

            // Flips the flag, then loads mark 0 with no plate filter. The flipped state shows only
            // after notifyDataSetChanged runs in the query callback, on success or failure.
            // Closing a section also sends a query.
            viewHolder.rlUnCheck.setOnClickListener(new View.OnClickListener() {//未检车辆
                @Override
                public void onClick(View v) {
                    lists.get(position).setShowUnCheck(!lists.get(position).isShowUnCheck());
                    sysStatLHExamVehQuery(position,lists.get(position).getStatYmd(),"",0);
                }
            });
            // Same flow for mark 1, whose result is stored as the row's examVehLists.
            viewHolder.rlChecked.setOnClickListener(new View.OnClickListener() {//已检车辆
                @Override
                public void onClick(View v) {
                    lists.get(position).setShowChecked(!lists.get(position).isShowChecked());
                    sysStatLHExamVehQuery(position,lists.get(position).getStatYmd(),"",1);
                }
            });
            // Mark 2 loads the list of vehicles that were not driven out.
            viewHolder.rlUnDrive.setOnClickListener(new View.OnClickListener() {//未驶出车辆
                @Override
                public void onClick(View v) {
                    lists.get(position).setShowUnDrive(!lists.get(position).isShowUnDrive());
                    sysStatLHExamVehQuery(position,lists.get(position).getStatYmd(),"",2);
                }
            });
            // A plate search sends the same query with a plate filter, and the result replaces the
            // section's list without flipping its flag. An empty field shows a toast and sends
            // nothing.
            viewHolder.tvUnCheckSearch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String plateNo = viewHolder.etUnCheckPlateNo.getText().toString().trim();
                    if (TextUtils.isEmpty(plateNo)) {
                        showToast("请输入车牌号");
                        return;
                    }
                    sysStatLHExamVehQuery(position,lists.get(position).getStatYmd(),plateNo,0);
                }
            });

            // Plate search for the checked section, sent as mark 1.
            viewHolder.tvCheckedSearch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String plateNo = viewHolder.etCheckedPlateNo.getText().toString().trim();
                    if (TextUtils.isEmpty(plateNo)) {
                        showToast("请输入车牌号");
                        return;
                    }
                    sysStatLHExamVehQuery(position,lists.get(position).getStatYmd(),plateNo,1);
                }
            });
            // Plate search for the not-driven-out section, sent as mark 2.
            viewHolder.tvUnDriveSearch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String plateNo = viewHolder.etUnDrivePlateNo.getText().toString().trim();
                    if (TextUtils.isEmpty(plateNo)) {
                        showToast("请输入车牌号");
                        return;
                    }
                    sysStatLHExamVehQuery(position,lists.get(position).getStatYmd(),plateNo,2);
                }
            });
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }


        /**
         * Caches the views of one card. Each of the three sections repeats the same set: header,
         * arrow, panel, plate field, search button and list.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            private NewPieChart npcChart;
            private TextView tvSectionMonth, tvAllCars, tvYetNum, tvNotNum, tvNoDrive;
            private RelativeLayout rlChecked;
            private ImageView ivCheckedShow;
            private LinearLayout llShowChecked;
            private EditText etCheckedPlateNo;
            private TextView tvCheckedSearch;
            private RecyclerView rvChecked;

            private RelativeLayout rlUnCheck;
            private ImageView ivUnCheckShow;
            private LinearLayout llShowUnCheck;
            private EditText etUnCheckPlateNo;
            private TextView tvUnCheckSearch;
            private RecyclerView rvUnCheck;

            private RelativeLayout rlUnDrive;
            private ImageView ivUnDriveShow;
            private LinearLayout llShowUnDrive;
            private EditText etUnDrivePlateNo;
            private TextView tvUnDriveSearch;
            private RecyclerView rvUnDrive;

            public ViewHolder(View convertView) {
                super(convertView);
                npcChart = (NewPieChart) convertView.findViewById(R.id.item_sectionStatic_npc);
                tvSectionMonth = (TextView) convertView.findViewById(R.id.item_sectionStatic_tv_month);
                tvAllCars = (TextView) convertView.findViewById(R.id.item_sectionStatic_tv_allCars);
                tvYetNum = (TextView) convertView.findViewById(R.id.item_sectionStatic_tv_checkedCars);
                tvNotNum = (TextView) convertView.findViewById(R.id.item_sectionStatic_tv_unCheckedCars);
                tvNoDrive = (TextView) convertView.findViewById(R.id.item_sectionStatic_tv_unDriveCars);

                rlChecked = (RelativeLayout) convertView.findViewById(R.id.item_sectionStatic_rl_showChecked);
                ivCheckedShow = (ImageView) convertView.findViewById(R.id.item_sectionStatic_iv_checked);
                llShowChecked = (LinearLayout) convertView.findViewById(R.id.item_sectionStatic_ll_checked);
                etCheckedPlateNo = (EditText) convertView.findViewById(R.id.item_sectionStatic_et_checked);
                tvCheckedSearch = (TextView) convertView.findViewById(R.id.item_sectionStatic_tv_checkedSearch);
                rvChecked = (RecyclerView) convertView.findViewById(R.id.item_sectionStatic_rv_checked);

                rlUnCheck = (RelativeLayout) convertView.findViewById(R.id.item_sectionStatic_rl_showUnChecked);
                ivUnCheckShow = (ImageView) convertView.findViewById(R.id.item_sectionStatic_iv_unChecked);
                llShowUnCheck = (LinearLayout) convertView.findViewById(R.id.item_sectionStatic_ll_unChecked);
                etUnCheckPlateNo = (EditText) convertView.findViewById(R.id.item_sectionStatic_et_unChecked);
                tvUnCheckSearch = (TextView) convertView.findViewById(R.id.item_sectionStatic_tv_unCheckedSearch);
                rvUnCheck = (RecyclerView) convertView.findViewById(R.id.item_sectionStatic_rv_unCheck);

                rlUnDrive = (RelativeLayout) convertView.findViewById(R.id.item_sectionStatic_rl_showNoDrive);
                ivUnDriveShow = (ImageView) convertView.findViewById(R.id.item_sectionStatic_iv_noDrive);
                llShowUnDrive = (LinearLayout) convertView.findViewById(R.id.item_sectionStatic_ll_noDrive);
                etUnDrivePlateNo = (EditText) convertView.findViewById(R.id.item_sectionStatic_et_noDrive);
                tvUnDriveSearch = (TextView) convertView.findViewById(R.id.item_sectionStatic_tv_noDrive);
                rvUnDrive = (RecyclerView) convertView.findViewById(R.id.item_sectionStatic_rv_noDrive);
            }
        }
    }

    /**
     * Checked vehicles. This is the only list whose rows show the option button, which fetches the
     * vehicle's routes for this card's day.
     */
    public class QueryYetAdapter extends RecyclerView.Adapter<QueryYetAdapter.ViewHolder> {
        private Context context;
        private List<SysStatLHExamVehQueryBean.RowsBean> lists;
        private String choosedYmd;

        public QueryYetAdapter(Context context, List<SysStatLHExamVehQueryBean.RowsBean> lists,String choosedYmd) {
            this.context = context;
            this.lists = lists;
            this.choosedYmd = choosedYmd;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_daily_checked, viewGroup, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, final int position) {
            // Visibility is set on every bind because the row layout is shared with the other two
            // adapters, which hide this button.
            viewHolder.tvOption.setVisibility(View.VISIBLE);
            viewHolder.tvOption.setText("查看");
            viewHolder.tvPlateNo.setText(lists.get(position).getPlateNo());
            viewHolder.tvUserName.setText(lists.get(position).getUserName());
            viewHolder.tvOption.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the vehicle's vid as the sn argument together with the card's date.
                    // The response comes back to onSuccess as GET_SECTION_COURSE.
                    getSectionCourse(lists.get(position).getVid(),choosedYmd);
                }
            });
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tvPlateNo, tvUserName, tvMobile, tvOption;

            public ViewHolder(View convertView) {
                super(convertView);
                tvPlateNo = (TextView) convertView.findViewById(R.id.item_sectionChecked_tv_plateNo);
                tvUserName = (TextView) convertView.findViewById(R.id.item_sectionChecked_tv_name);
                tvMobile = (TextView) convertView.findViewById(R.id.item_sectionChecked_tv_mobile);
                tvOption = (TextView) convertView.findViewById(R.id.item_sectionChecked_tv_option);
            }
        }
    }

    /**
     * Unchecked vehicles: each row shows only the plate and user name, with the option button and
     * mobile field hidden.
     */
    public class QueryNotAdapter extends RecyclerView.Adapter<QueryNotAdapter.ViewHolder> {
        private Context context;
        private List<SysStatLHExamVehQueryBean.RowsBean> lists;

        public QueryNotAdapter(Context context, List<SysStatLHExamVehQueryBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_daily_checked, viewGroup, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, int i) {
            viewHolder.tvOption.setVisibility(View.GONE);
            viewHolder.tvMobile.setVisibility(View.GONE);
            viewHolder.tvPlateNo.setText(lists.get(i).getPlateNo());
            viewHolder.tvUserName.setText(lists.get(i).getUserName());
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tvPlateNo, tvUserName, tvMobile, tvOption;

            public ViewHolder(View convertView) {
                super(convertView);
                tvPlateNo = (TextView) convertView.findViewById(R.id.item_sectionChecked_tv_plateNo);
                tvUserName = (TextView) convertView.findViewById(R.id.item_sectionChecked_tv_name);
                tvMobile = (TextView) convertView.findViewById(R.id.item_sectionChecked_tv_mobile);
                tvOption = (TextView) convertView.findViewById(R.id.item_sectionChecked_tv_option);
            }
        }
    }

    /**
     * Vehicles not driven out, drawn the same way as the unchecked list.
     */
    public class QueryNoDriveAdapter extends RecyclerView.Adapter<QueryNoDriveAdapter.ViewHolder> {
        private Context context;
        private List<SysStatLHExamVehQueryBean.RowsBean> lists;

        public QueryNoDriveAdapter(Context context, List<SysStatLHExamVehQueryBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_daily_checked, viewGroup, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, int i) {
            viewHolder.tvOption.setVisibility(View.GONE);
            viewHolder.tvMobile.setVisibility(View.GONE);
            viewHolder.tvPlateNo.setText(lists.get(i).getPlateNo());
            viewHolder.tvUserName.setText(lists.get(i).getUserName());
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tvPlateNo, tvUserName, tvMobile, tvOption;

            public ViewHolder(View convertView) {
                super(convertView);
                tvPlateNo = (TextView) convertView.findViewById(R.id.item_sectionChecked_tv_plateNo);
                tvUserName = (TextView) convertView.findViewById(R.id.item_sectionChecked_tv_name);
                tvMobile = (TextView) convertView.findViewById(R.id.item_sectionChecked_tv_mobile);
                tvOption = (TextView) convertView.findViewById(R.id.item_sectionChecked_tv_option);
            }
        }
    }


    /**
     * Builds a new picker on every call. The six flags choose which picker columns appear: type 0
     * shows the first two, and any other type shows the first three.
     */
    private void showDateYearpopwindow(final int type) {//type: 0为年月选择器，1为年月日选择器
        final boolean[] types = new boolean[]{false, false, false, false, false, false};
        if (type == 0) {
            types[0] = true;
            types[1] = true;
            types[2] = false;
            types[3] = false;
            types[4] = false;
            types[5] = false;
        } else {
            types[0] = true;
            types[1] = true;
            types[2] = true;
            types[3] = false;
            types[4] = false;
            types[5] = false;
        }
        TimePickerView pvTime = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // A month pick recomputes the range, then restarts the add-then-query chain with
                // choosedDate unchanged.
                if (type == 0) {//根据年月查询

                    String choosedYearMonth = HelpUtil.getTime(date, "yyyy年MM月");
                    acSectionInspecTvYear.setText(choosedYearMonth);

                    // Same month arithmetic as in initData: month m goes into the zero-based
                    // field, one day back gives the end, and day 1 gives the start.
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(Calendar.YEAR, Integer.parseInt(choosedYearMonth.substring(0, 4)));
                    calendar.set(Calendar.MONTH, Integer.parseInt(choosedYearMonth.substring(5, 7)));
                    calendar.set(Calendar.DAY_OF_MONTH, 1);
                    calendar.add(Calendar.DAY_OF_MONTH, -1);
                    Date endTime = calendar.getTime();
                    calendar.set(Calendar.DAY_OF_MONTH, 1);
                    Date startTime = calendar.getTime();
                    endYmd = new SimpleDateFormat("yyyy-MM-dd").format(endTime);
                    startYmd = new SimpleDateFormat("yyyy-MM-dd").format(startTime);
                    requestData();
                } else {
                    Date nowDate = new Date();
                    // Only instants later than now are rejected; any time earlier today passes.
                    if (date.getTime() > nowDate.getTime()) {
                        HelpUtil.showTiShiDialog(getContext(), "所选日期无效,请重新选择!");
                        return;
                    }
                    choosedDate = HelpUtil.getTime(date, "yyyy-MM-dd");
                    // Changing the day reruns the add request for that day. The query that follows
                    // still uses the current month range.
                    sysStatLHExamAdd();
                }
            }
        })
                .setType(types)
                .setCancelText("取消")
                .setSubmitText("确定")
                .setTitleSize(20)
                .setOutSideCancelable(true)
                .isCyclic(true)
                .setTextColorCenter(Color.parseColor("#767676"))
                .setTitleColor(Color.parseColor("#767676"))
                .setSubmitColor(Color.parseColor("#1F80C4"))
                .setCancelColor(Color.parseColor("#1F80C4"))
                .isCenterLabel(false)
                .build();
        pvTime.setDate(Calendar.getInstance());//弹出前重新设为当前时间
        pvTime.show();
    }

    /**
     * Percentages are rounded to two decimals, then rounded to whole percent. Counts 2, 1, 1 give a
     * total of 4, fractions 0.50, 0.25, 0.25 and labels "50%", "25%", "25%". Slice sizes use the
     * raw counts.
     */
    private void setPieChartData(NewPieChart npc, double examVehNo, double unExamVehNo, double unOutVehNo) {//设置饼状图数据
        List<PieDataEntity> dataList = new ArrayList<>();
        // Locale.US forces a '.' decimal separator so that Double.parseDouble can read the
        // formatted string back in any device locale.
        DecimalFormat df = new DecimalFormat("#0.00", DecimalFormatSymbols.getInstance(Locale.US));
        double totals = examVehNo + unExamVehNo + unOutVehNo;
        double percentYet = Double.parseDouble(df.format(examVehNo / totals));
        double percentNot = Double.parseDouble(df.format(unExamVehNo / totals));
        double percentNoDrive = Double.parseDouble(df.format(unOutVehNo / totals));
        // Each slice holds its raw count cast to int, and its label holds the rounded percentage.
        dataList.add(new PieDataEntity(Math.round(percentYet * 100) + "%", (int) examVehNo, mColors[1]));
        dataList.add(new PieDataEntity(Math.round(percentNot * 100) + "%", (int) unExamVehNo, mColors[2]));
        dataList.add(new PieDataEntity(Math.round(percentNoDrive * 100) + "%", (int) unOutVehNo, mColors[0]));
        npc.setDataList(dataList);
        npc.startAnimation(2000);
    }

    /**
     * Request ids passed with each call and switched on in onSuccess.
     */
    private static final int SYS_STATLHEXAM_ADD = 1;//运行日检查基本信息新增
    private static final int SYS_STATLHEXAM_QUERY = 2;//运行日检查统计查询
    private static final int SYS_STATLHEXAMVEH_QUERY = 3;//运行日检查车辆明细查询

    private static final int GET_SECTION_COURSE = 4;//获取巡检路线的列表接口
    private static final int QUERY_YET = 2;//已检车辆
    private static final int QUERY_NOT = 3;//未检车辆

    /**
     * Registers the chosen day. A success reported as SYS_STATLHEXAM_ADD triggers the month query.
     */
    private void sysStatLHExamAdd() {
        Login l = new Login();
        l.sysStatLHExamAdd(orgId,adId, choosedDate, "3", DailyStaticFragment.this, SYS_STATLHEXAM_ADD);
    }

    /**
     * Fetches the day rows from startYmd to endYmd for the org.
     */
    private void sysStatLHExamQuery() {//条件查询接口
        Login l = new Login();
        l.sysStatLHExamQuery("3", orgId,startYmd, endYmd, DailyStaticFragment.this, SYS_STATLHEXAM_QUERY);
    }

    /**
     * Loads one vehicle list for a day: mark 0 is unchecked, 1 checked and 2 not driven out, with
     * an optional plate filter. It uses its own listener so that the result is written into the
     * row at position in the list that was current when the call was made.
     */
    private void sysStatLHExamVehQuery(final int position, final String statYmd, String plateNo, final int mark) {//条件查询接口
        // Keeps the list reference from call time so the callback can tell whether it has since
        // been replaced.
        final List<SysStatLHExamQueryBean.RowsBean> rows = queryStatMM;
        Login l = new Login();
        l.sysStatLHExamVehQuery(statYmd, orgId, "3", plateNo, mark+"", "", new HttpListener() {
            @Override
            public void onSuccess(String result, Call call, Response response, int id) {
                // Failures redraw the cards, so a flipped toggle shows, and give the message.
                dismissLoadingDialog();
                // If a newer month query replaced queryStatMM in the meantime, position may point
                // at another day, so the result is dropped.
                if (rows != queryStatMM) {
                    return;
                }
                SysStatLHExamVehQueryBean vehQueryBean = JSON.parseObject(result, SysStatLHExamVehQueryBean.class);
                List<SysStatLHExamVehQueryBean.RowsBean> vehRows = vehQueryBean.getRows();
                // Any other mark stores nothing but still triggers the redraw below.
                if (mark==0){
                    queryStatMM.get(position).setUnExamVehLists(vehRows);
                }else if (mark==1){
                    queryStatMM.get(position).setExamVehLists(vehRows);
                }else if (mark==2){
                    queryStatMM.get(position).setUnOutVehLists(vehRows);
                }
                // Redrawing every card applies the flipped flag together with the new list.
                statMMadapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String result, Call call, Response response, int requestCode) {

            }

            @Override
            public void onFail(int code, String result, String url, String msg, int requestCode) {
                // The section keeps the list it had before the failed query.
                statMMadapter.notifyDataSetChanged();
                HelpUtil.showTiShiDialog(getContext(), msg);
            }

            @Override
            public void onFailure(Call call, String errorMsg, int id) {
                statMMadapter.notifyDataSetChanged();
                HelpUtil.showTiShiDialog(getContext(), errorMsg);
            }

            @Override
            public void onParseFail() {
                statMMadapter.notifyDataSetChanged();
                HelpUtil.showTiShiDialog(getContext(), "数据解析失败!");
            }
        }, SYS_STATLHEXAMVEH_QUERY);
    }

    /**
     * Covers the whole day by adding 00:00:00 and 23:59:59 to the date. The remaining fixed
     * arguments are passed as they stand.
     */
    private void getSectionCourse(String sn,String sectionYmd) {//条件查询接口
        String startTime = sectionYmd + " 00:00:00";
        String endTime = sectionYmd + " 23:59:59";
        Login l = new Login();
        l.getSectionCourse("","",null,null,sn, orgId, startTime, endTime,
                1, 1000, 2, "","0",DailyStaticFragment.this, GET_SECTION_COURSE);
    }

    /**
     * Target of the binder's click listeners: the year label opens the month picker and the
     * refresh label opens the day picker.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ac_sectionInspec_tv_year:
                showDateYearpopwindow(0);

                break;
            case R.id.ac_dailyInspecStatic_tv_refresh:
                showDateYearpopwindow(1);
                break;
        }
    }
}

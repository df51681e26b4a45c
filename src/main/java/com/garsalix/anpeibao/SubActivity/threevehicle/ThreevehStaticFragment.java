/*
 * Shows daily vehicle inspection statistics for one organization over a chosen month, as a list of
 * day cards with counts, a pie chart and three collapsible vehicle lists. Loading is a chain:
 * requestData asks the server to generate statistics for choosedDate, and only when that succeeds
 * does onSuccess run the month query over startYmd..endYmd and install a new StatMMAdapter on the
 * returned rows. Opening or searching a card's list fetches vehicles through a separate listener
 * that writes into the shared queryStatMM row and rebinds all cards. Tapping 查看 on an inspected
 * vehicle fetches that day's records and opens the check activity with the first matching row. The
 * requests use orgId, adId and the dates that initData sets.
 */
package com.garsalix.anpeibao.SubActivity.threevehicle;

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

/**
 * The fragment passes itself to the Login requests, so its onSuccess and onFail get their results
 * and tell them apart by request id.
 */
public class ThreevehStaticFragment extends TwoBaseFgt {
    /**
     * These four view fields are filled by the ViewBinder and are null again after unbind.
     */
    TextView acSectionInspecTvYear;
    RecyclerView acSectionInspecRv;
    TextView acDailyInspecStaticTvRefresh;
    RelativeLayout acDailyInspecStaticRlTitle;

    private LRecyclerViewAdapter lRecyclerViewAdapter;
    /**
     * Pie slice colours: setPieChartData uses index 1 for inspected, 2 for uninspected and 0 for
     * vehicles not driven out.
     */
    private int[] mColors = {
            0xFFFFCBA4,
            0XFFA4D1FF,
            0XFFCDCDCD
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_dailyinspec_static;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

    @Override
    public void onUserVisible() {

    }
    /**
     * adId and orgId come from the StaticData preferences in initData and are sent with the
     * requests; a missing key leaves the value empty.
     */
    private String  adId = "", orgId;
    /**
     * Day in yyyy-MM-dd sent to the generate request; it starts as today and changes only through
     * the day picker.
     */
    private String choosedDate = "";
    @Override
    public void initData() {
        // Loads the ids, sets the day to today, hides the title bar, and works out the first and
        // last day of the current month for the month query.
        SharedPreferences preferences = getContext().getSharedPreferences("StaticData", Context.MODE_PRIVATE);
        adId = preferences.getString("adId","");
        orgId = preferences.getString("orgId","");
        choosedDate = HelpUtil.getTime(new Date(), "yyyy-MM-dd");
        acDailyInspecStaticRlTitle.setVisibility(View.GONE);
        // The yyyy年MM月 pattern puts the year at characters 0-3 and the month at 5-6, which the
        // substrings below rely on.
        String ymd = HelpUtil.getTime(new Date(), "yyyy年MM月");
        acSectionInspecTvYear.setText(ymd);
        //如果没选择时间 默认查询该时间信息,年月
        Calendar curCalendar = Calendar.getInstance();
        int year = Integer.parseInt(ymd.substring(0, 4));
        int month = Integer.parseInt(ymd.substring(5, 7));
        //开始
        curCalendar.set(Calendar.YEAR, year);
        // Calendar.MONTH counts from 0, so setting the 1-based month lands on the following month;
        // day 1 of that month minus one day is the last day of the chosen one. For month 03 this
        // gives April 1st, then March 31st, then day 1 gives March 1st. For month 12 the calendar
        // rolls into January of the next year, and the step back still lands on December 31st.
        curCalendar.set(Calendar.MONTH, month);
        curCalendar.set(Calendar.DAY_OF_MONTH, 1);// 日
        curCalendar.add(Calendar.DATE, -1);
        //结束时间
        Date dEnd = curCalendar.getTime();     //当前月的最后一天
        curCalendar.set(Calendar.DAY_OF_MONTH, 1);
        Date cStart = curCalendar.getTime();   //当前月的第一天
        // Both strings use yyyy-MM-dd and bound the month query in sysStatLHExamQuery.
        endYmd = new SimpleDateFormat("yyyy-MM-dd").format(dEnd);
        startYmd = new SimpleDateFormat("yyyy-MM-dd").format(cStart);
    }

    /**
     * Month range for the list query, set by initData and by the month picker.
     */
    private String startYmd = "", endYmd = "";
    @Override
    public void requestData() {
        sysStatLHExamAdd();
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int id) {
        super.onSuccess(result, call, response, id);
        // The generate response body is not read; its success only triggers the month query, so
        // the list is loaded after the day's statistics exist.
        if(id == SYS_STATLHEXAM_ADD){
            sysStatLHExamQuery();
        }else if(id == SYS_STATLHEXAM_QUERY){
            SysStatLHExamQueryBean body = JSON.parseObject(result, SysStatLHExamQueryBean.class);
            // The row list is replaced, not merged; pending vehicle-list responses compare against
            // this reference and drop themselves once it has changed.
            queryStatMM = body.getRows();
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            acSectionInspecRv.setLayoutManager(layoutManager);
            // A new adapter is built for each query and holds the same list object as queryStatMM,
            // so rows written by sysStatLHExamVehQuery show after notifyDataSetChanged.
            statMMadapter = new StatMMAdapter(getContext(), queryStatMM);
            acSectionInspecRv.setAdapter(statMMadapter);
        }else if(id == GET_SECTION_COURSE){
            SecionInspectionBean sectionInspectionBean = JSON.parseObject(result, SecionInspectionBean.class);
            List<SecionInspectionBean.RowsBean> rows = sectionInspectionBean.getRows();
            // A null or empty result opens nothing.
            if(rows != null && rows.size()>0){
                int sn = 0;
                int pessMark = 0;
                for (int i = 0;i<rows.size();i++){
                    // Takes the first row, in response order, whose passMark is 1, 2, 3 or 4. If
                    // no row matches, sn and passMark stay 0 and the activity still opens with
                    // those zeros.
                    if(rows.get(i).getPassMark() == 1||rows.get(i).getPassMark() == 2||rows.get(i).getPassMark() == 3||rows.get(i).getPassMark() == 4){
                        sn = rows.get(i).getSn();
                        pessMark = rows.get(i).getPassMark();
                        break;
                    }
                }
                // Extras for the check activity: the found sn under "data", this fragment's orgId,
                // the fixed type "manager", otlSn 0 and the found passMark.
                Bundle bundle = new Bundle();
                bundle.putInt("data", sn);
                bundle.putString("orgId", orgId);
                bundle.putString("type", "manager");
                bundle.putInt("otlSn", 0);
                bundle.putInt("passMark", pessMark);
                startActivity(NewHiddentroubleinvestigationChenckActivity.class, bundle);
            }
        }
    }

    @Override
    public void onFail(int code, String result, String url, String msg, int requestCode) {
        // Any failure of the generate, month or record request ends in a dialog with the server
        // message; when generation fails the month query is not run.
        super.onFail(code, result, url, msg, requestCode);
        HelpUtil.showTiShiDialog(getContext(), msg);
    }

    /**
     * The ViewBinder routes the year text, the refresh text and the back image here; the back
     * image's id matches no case, so this method does nothing for it.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ac_sectionInspec_tv_year:
                // 0 opens a year/month picker that reloads the month; 1 opens a day picker that
                // regenerates that day's statistics.
                showDateYearpopwindow(0);
                break;
            case R.id.ac_dailyInspecStatic_tv_refresh:
                showDateYearpopwindow(1);
                break;
        }
    }

    /**
     * The current card adapter and its rows; both are replaced on each month query and read by the
     * vehicle-list callbacks.
     */
    private StatMMAdapter statMMadapter;
    private List<SysStatLHExamQueryBean.RowsBean> queryStatMM;
    /**
     * Turns each row of the month query into a card with four counts, a pie chart and three
     * collapsible vehicle lists: inspected, uninspected and not driven out. Each list's open state
     * is kept on the row bean, so it survives holder recycling and rebinds.
     */
    public class StatMMAdapter extends RecyclerView.Adapter<StatMMAdapter.ViewHolder> {

        private Context context;
        private List<SysStatLHExamQueryBean.RowsBean> lists;

        public StatMMAdapter(Context context, List<SysStatLHExamQueryBean.RowsBean> rows) {
            this.context = context;
            this.lists = rows;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_daily_sectionstatic, parent, false);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }
        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            // The pie chart is drawn from the inspected, uninspected and not-driven-out counts;
            // the total count is shown but does not size the chart.
            int vehNo = lists.get(position).getVehNo();//车辆总数
            int examVehNo = lists.get(position).getExamVehNo();//已巡检车辆数
            int unOutVehNo = lists.get(position).getUnOutVehNo();//未出车辆数
            int unExamVehNo = lists.get(position).getUnExamVehNo();//未巡检车辆数
            String statYmd = lists.get(position).getStatYmd();
            // statYmd must split into three dash-separated parts, as in yyyy-MM-dd, or split[2]
            // throws; the parts are shown with 年, 月 and 日 after them.
            String[] split = statYmd.split("-");
            holder.tvSectionMonth.setText(split[0]+"年"+split[1]+"月"+split[2]+"日");
            holder.tvAllCars.setText(vehNo+"");
            holder.tvYetNum.setText(examVehNo+"");
            holder.tvNoDrive.setText(unOutVehNo+"");
            holder.tvNotNum.setText(unExamVehNo+"");

            setPieChartData(holder.npcChart, examVehNo, unExamVehNo, unOutVehNo);

            // Each nested list gets a new layout manager on every bind, because a recycled
            // holder's RecyclerView may have been showing another row.
            LinearLayoutManager layoutManager2 = new LinearLayoutManager(getContext());
            holder.rvChecked.setLayoutManager(layoutManager2);
            // A row's vehicle list stays null until it is fetched; in that case the adapter is
            // cleared so a recycled holder does not keep showing the vehicles of the row it bound
            // last.
            if(lists.get(position).getExamVehLists()!=null){
                QueryYetAdapter queryYetAdapter = new QueryYetAdapter(getContext(),lists.get(position).getExamVehLists(),lists.get(position).getStatYmd());
                holder.rvChecked.setAdapter(queryYetAdapter);
            }else {
                holder.rvChecked.setAdapter(null);
            }

            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            holder.rvUnCheck.setLayoutManager(layoutManager);
            if(lists.get(position).getUnExamVehLists()!=null){
                QueryNotAdapter queryNotAdapter = new QueryNotAdapter(getContext(),lists.get(position).getUnExamVehLists());
                holder.rvUnCheck.setAdapter(queryNotAdapter);
            }else {
                holder.rvUnCheck.setAdapter(null);
            }

            LinearLayoutManager layoutManager1 = new LinearLayoutManager(getContext());
            holder.rvUnDrive.setLayoutManager(layoutManager1);
            if(lists.get(position).getUnOutVehLists()!=null){
                QueryNoDriveAdapter queryNoDriveAdapter = new QueryNoDriveAdapter(getContext(),lists.get(position).getUnOutVehLists());
                holder.rvUnDrive.setAdapter(queryNoDriveAdapter);
            }else {
                holder.rvUnDrive.setAdapter(null);
            }

            // The open flags are flipped by the header taps below; the arrow points up while a
            // list is open and down while it is closed.
            if(lists.get(position).isShowChecked()){
                holder.llShowChecked.setVisibility(View.VISIBLE);
                holder.ivCheckedShow.setImageResource(R.mipmap.up_blue);
            }else {
                holder.llShowChecked.setVisibility(View.GONE);
                holder.ivCheckedShow.setImageResource(R.mipmap.down_blue);
            }
            if(lists.get(position).isShowUnCheck()){
                holder.llShowUnCheck.setVisibility(View.VISIBLE);
                holder.ivUnCheckShow.setImageResource(R.mipmap.up_blue);
            }else {
                holder.llShowUnCheck.setVisibility(View.GONE);
                holder.ivUnCheckShow.setImageResource(R.mipmap.down_blue);
            }
            if(lists.get(position).isShowUnDrive()){
                holder.llShowUnDrive.setVisibility(View.VISIBLE);
                holder.ivUnDriveShow.setImageResource(R.mipmap.up_blue);
            }else {
                holder.llShowUnDrive.setVisibility(View.GONE);
                holder.ivUnDriveShow.setImageResource(R.mipmap.down_blue);
            }

            // A header tap flips the row's open flag and fetches that list again with no plate
            // filter; the new state only shows once the response, or a failure, calls
            // notifyDataSetChanged. The last argument picks the list: 0 uninspected, 1 inspected,
            // 2 not driven out.
            holder.rlUnCheck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    lists.get(position).setShowUnCheck(!lists.get(position).isShowUnCheck());
                    sysStatLHExamVehQuery(position,lists.get(position).getStatYmd(),"",0);
                }
            });
            holder.rlChecked.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    lists.get(position).setShowChecked(!lists.get(position).isShowChecked());
                    sysStatLHExamVehQuery(position,lists.get(position).getStatYmd(),"",1);
                }
            });
            holder.rlUnDrive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    lists.get(position).setShowUnDrive(!lists.get(position).isShowUnDrive());
                    sysStatLHExamVehQuery(position,lists.get(position).getStatYmd(),"",2);
                }
            });
            // A search tap leaves the open flag as it is and fetches the list filtered by the
            // trimmed plate text; an empty entry shows a toast and sends no request.
            holder.tvUnCheckSearch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String query = holder.etUnCheckPlateNo.getText().toString().trim();
                    if(TextUtils.isEmpty(query)){
                        showToast("请输入车牌号");
                        return;
                    }
                    sysStatLHExamVehQuery(position,lists.get(position).getStatYmd(),query,0);
                }
            });
            holder.tvCheckedSearch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String query =  holder.etCheckedPlateNo.getText().toString().trim();
                    if(TextUtils.isEmpty(query)){
                        showToast("请输入车牌号");
                        return;
                    }
                    sysStatLHExamVehQuery(position,lists.get(position).getStatYmd(),query,1);
                }
            });
            holder.tvUnDriveSearch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String query =  holder.etUnDrivePlateNo.getText().toString().trim();
                    if(TextUtils.isEmpty(query)){
                        showToast("请输入车牌号");
                        return;
                    }
                    sysStatLHExamVehQuery(position,lists.get(position).getStatYmd(),query,2);
                }
            });
        }

        @Override
        public int getItemCount() {
            // The month response must carry a rows list; a null list throws here.
            return lists.size();
        }

        /**
         * Holds one card's views, looked up once per inflated item. Each of the three lists has a
         * header row, an arrow, a collapsible body, a plate field, a search button and a nested
         * RecyclerView.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tvSectionMonth;
            private TextView tvAllCars;
            private TextView tvYetNum;
            private TextView tvNotNum;
            private TextView tvNoDrive;
            private NewPieChart npcChart;
            private RecyclerView rvChecked;
            private EditText etCheckedPlateNo;
            private TextView tvCheckedSearch;
            private RelativeLayout rlChecked;
            private ImageView ivCheckedShow;
            private LinearLayout llShowChecked;
            private RecyclerView rvUnCheck;
            private EditText etUnCheckPlateNo;
            private TextView tvUnCheckSearch;
            private RelativeLayout rlUnCheck;
            private ImageView ivUnCheckShow;
            private LinearLayout llShowUnCheck;
            private RecyclerView rvUnDrive;
            private EditText etUnDrivePlateNo;
            private TextView tvUnDriveSearch;
            private RelativeLayout rlUnDrive;
            private ImageView ivUnDriveShow;
            private LinearLayout llShowUnDrive;
            public ViewHolder(View itemView) {
                super(itemView);
                npcChart = (NewPieChart) itemView.findViewById(R.id.item_sectionStatic_npc);
                tvSectionMonth = (TextView) itemView.findViewById(R.id.item_sectionStatic_tv_month);
                tvAllCars = (TextView) itemView.findViewById(R.id.item_sectionStatic_tv_allCars);
                tvYetNum = (TextView) itemView.findViewById(R.id.item_sectionStatic_tv_checkedCars);
                tvNotNum = (TextView) itemView.findViewById(R.id.item_sectionStatic_tv_unCheckedCars);
                tvNoDrive = (TextView) itemView.findViewById(R.id.item_sectionStatic_tv_unDriveCars);
                rlChecked = (RelativeLayout) itemView.findViewById(R.id.item_sectionStatic_rl_showChecked);
                ivCheckedShow = (ImageView) itemView.findViewById(R.id.item_sectionStatic_iv_checked);
                llShowChecked = (LinearLayout) itemView.findViewById(R.id.item_sectionStatic_ll_checked);
                etCheckedPlateNo = (EditText) itemView.findViewById(R.id.item_sectionStatic_et_checked);
                tvCheckedSearch = (TextView) itemView.findViewById(R.id.item_sectionStatic_tv_checkedSearch);
                rvChecked = (RecyclerView) itemView.findViewById(R.id.item_sectionStatic_rv_checked);
                rlUnCheck = (RelativeLayout) itemView.findViewById(R.id.item_sectionStatic_rl_showUnChecked);
                ivUnCheckShow = (ImageView) itemView.findViewById(R.id.item_sectionStatic_iv_unChecked);
                llShowUnCheck = (LinearLayout) itemView.findViewById(R.id.item_sectionStatic_ll_unChecked);
                etUnCheckPlateNo = (EditText) itemView.findViewById(R.id.item_sectionStatic_et_unChecked);
                tvUnCheckSearch = (TextView) itemView.findViewById(R.id.item_sectionStatic_tv_unCheckedSearch);
                rvUnCheck = (RecyclerView) itemView.findViewById(R.id.item_sectionStatic_rv_unCheck);
                rlUnDrive = (RelativeLayout) itemView.findViewById(R.id.item_sectionStatic_rl_showNoDrive);
                ivUnDriveShow = (ImageView) itemView.findViewById(R.id.item_sectionStatic_iv_noDrive);
                llShowUnDrive = (LinearLayout) itemView.findViewById(R.id.item_sectionStatic_ll_noDrive);
                etUnDrivePlateNo = (EditText) itemView.findViewById(R.id.item_sectionStatic_et_noDrive);
                tvUnDriveSearch = (TextView) itemView.findViewById(R.id.item_sectionStatic_tv_noDrive);
                rvUnDrive = (RecyclerView) itemView.findViewById(R.id.item_sectionStatic_rv_noDrive);
            }
        }
    }

    /**
     * type 0 opens a year and month picker; any other value adds the day. The zs flags switch on
     * the year, month, day, hour, minute and second columns in that order.
     */
    private void showDateYearpopwindow(final int type) {//0年月标识，1年月日
        boolean[] zs = null;
        if(type == 0){
            zs = new boolean[]{true, true, false, false, false, false};
        }else {
            zs = new boolean[]{true, true, true, false, false, false};
        }
        TimePickerView pvDateYear = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // For a month pick, the text is shown, the month's first and last day are worked
                // out the same way as in initData, and the whole chain is run again; choosedDate
                // is left as it was.
                if(type == 0){
                    String timed = HelpUtil.getTime(date, "yyyy年MM月");
                    acSectionInspecTvYear.setText(timed);
                    Calendar curCalendar = Calendar.getInstance();
                    int year = Integer.parseInt(timed.substring(0, 4));
                    int month = Integer.parseInt(timed.substring(5, 7));
                    //开始
                    curCalendar.set(Calendar.YEAR, year);
                    curCalendar.set(Calendar.MONTH, month);
                    curCalendar.set(Calendar.DAY_OF_MONTH, 1);// 日
                    curCalendar.add(Calendar.DATE, -1);
                    //结束时间
                    Date dEnd = curCalendar.getTime();     //当前月的最后一日
                    curCalendar.set(Calendar.DAY_OF_MONTH, 1);
                    Date cStart = curCalendar.getTime();   //当前月的第一日
                    endYmd = new SimpleDateFormat("yyyy-MM-dd").format(dEnd);
                    startYmd = new SimpleDateFormat("yyyy-MM-dd").format(cStart);
                    requestData();
                }else {
                    // For a day pick, a selection later than the current time is rejected with a
                    // dialog, so no future day is sent for generation.
                    long selectdate = date.getTime();
                    long now = new Date().getTime();
                    if(selectdate > now){
                        HelpUtil.showTiShiDialog(getContext(),"所选日期无效,请重新选择!");
                        return ;
                    }
                    choosedDate = HelpUtil.getTime(date, "yyyy-MM-dd");
                    // Only choosedDate changes, so after generation succeeds the month query runs
                    // again over the current start and end dates.
                    sysStatLHExamAdd();//看能否重新生成统计数据
                }

            }
        }).setType(zs)
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setTitleSize(20)//标题文字大小
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)//是否循环滚动
                .setTextColorCenter(Color.parseColor("#767676"))//设置选中项的颜色
                .setTitleColor(Color.parseColor("#767676"))//标题文字颜色
                .setSubmitColor(Color.parseColor("#1F80C4"))//确定按钮文字颜色
                .setCancelColor(Color.parseColor("#1F80C4"))//取消按钮文字颜色
                .isCenterLabel(false)
                .build();
        // The picker always opens on the current date, not on the last choice.
        pvDateYear.setDate(Calendar.getInstance());
        pvDateYear.show();
    }

    /**
     * Builds three slices from the counts: each count sizes its slice, and the label is its share
     * of the total. Shares are rounded to two decimals and then to a whole percent; for 1, 2 and 0
     * the ratios 0.333 and 0.667 become 0.33 and 0.67, labelled 33% and 67%, and the empty slice
     * reads 0%.
     */
    private void setPieChartData(NewPieChart newPieChart2, double yes, double no, double noVech) {
        List<PieDataEntity> data = new ArrayList<PieDataEntity>();
        // Locale.US fixes the decimal point as '.', which Double.parseDouble below needs; a locale
        // that writes ',' would make the parse fail.
        DecimalFormat decimalFormat = new DecimalFormat("#0.00", DecimalFormatSymbols.getInstance(Locale.US));
        double totla = yes + no + noVech;
        //总数为0时比例按0处理
        double yesRatio = totla == 0 ? 0 : yes/totla;
        double yesDouble = Double.parseDouble(decimalFormat.format(yesRatio));
        double noRatio = totla == 0 ? 0 : no/totla;
        double noDouble = Double.parseDouble(decimalFormat.format(noRatio));
        double noVechRatio = totla == 0 ? 0 : noVech/totla;
        double noVechDouble = Double.parseDouble(decimalFormat.format(noVechRatio));
        int yesPercent = (int)Math.round(yesDouble*100);
        // The counts arrived as ints, so casting the slice values back to int loses nothing.
        data.add(new PieDataEntity(yesPercent+"%", (int) yes, mColors[1]));
        int noPercent = (int)Math.round(noDouble*100);
        data.add(new PieDataEntity(noPercent+"%", (int) no, mColors[2]));
        int noVechPercent = (int)Math.round(noVechDouble*100);
        data.add(new PieDataEntity(noVechPercent+"%", (int) noVech, mColors[0]));
        newPieChart2.setDataList(data);
        newPieChart2.startAnimation(2000);
    }

    /**
     * 生成所选日期的统计数据,成功后再查询列表
     */
    private void sysStatLHExamAdd() {
            // The fixed "3" goes with every request in this class; orgId, adId and choosedDate
            // must already be set, as initData does.
            new Login().sysStatLHExamAdd(orgId, adId, choosedDate,"3",
                    this, SYS_STATLHEXAM_ADD);
        }

    /**
     * Runs only from onSuccess of the generate request, over the range from startYmd to endYmd.
     */
    private void sysStatLHExamQuery() {
        new Login().sysStatLHExamQuery("3", orgId,
                startYmd, endYmd, this, SYS_STATLHEXAM_QUERY);
    }

    /**
     * Fetches one row's vehicle list for the day ymd, filtered by plate when plateNo is not empty,
     * and stores it on the queryStatMM row at position: type 0 uninspected, 1 inspected, 2 not
     * driven out. It uses its own listener, so the fragment's onSuccess never receives
     * SYS_STATLHEXAMVEH_QUERY.
     */
    private void sysStatLHExamVehQuery(final int position, String ymd, String plateNo, final int type) {
        // Keeps the row list as it was at request time; if a newer month query has replaced
        // queryStatMM, the check below drops this response so position is not applied to a
        // different list.
        final List<SysStatLHExamQueryBean.RowsBean> statRows = queryStatMM;
        new Login().sysStatLHExamVehQuery(ymd, orgId, "3", plateNo, type+"","", new HttpListener() {
            @Override
            public void onSuccess(String result, Call call, Response response, int id) {
                dismissLoadingDialog();
                if (statRows != queryStatMM) {
                    return;
                }
                SysStatLHExamVehQueryBean body = JSON.parseObject(result, SysStatLHExamVehQueryBean.class);
                List<SysStatLHExamVehQueryBean.RowsBean> rows = body.getRows();
                if(type == 0){
                    queryStatMM.get(position).setUnExamVehLists(rows);
                }else if(type == 1){
                    queryStatMM.get(position).setExamVehLists(rows);
                }else if(type == 2){
                    queryStatMM.get(position).setUnOutVehLists(rows);
                }
                // Rebinding every card shows the new list together with the open flag that was
                // flipped before the request.
                statMMadapter.notifyDataSetChanged();
            }

            // Failures leave the row's earlier list in place, rebind the rows and give the message.
            @Override
            public void onFailure(Call call, String message, int id) {
                statMMadapter.notifyDataSetChanged();
                HelpUtil.showTiShiDialog(getContext(), message);
            }

            @Override
            public void onError(String result, Call call, Response response, int id) {

            }

            @Override
            public void onParseFail() {
                // An unparsable response is handled like a failure: the cards are rebound, then a
                // fixed message is shown.
                statMMadapter.notifyDataSetChanged();
                HelpUtil.showTiShiDialog(getContext(), "数据解析失败!");
            }

            @Override
            public void onFail(int code, String result, String url, String msg, int requestCode) {
                statMMadapter.notifyDataSetChanged();
                HelpUtil.showTiShiDialog(getContext(), msg);
            }
        }, SYS_STATLHEXAMVEH_QUERY);
    }

    /**
     * Request ids that onSuccess matches.
     */
    private static final int SYS_STATLHEXAM_ADD = 1;
    private static final int SYS_STATLHEXAM_QUERY = 2;
    private static final int SYS_STATLHEXAMVEH_QUERY = 3;
    private static final int GET_SECTION_COURSE = 4;
    private static final int QUERY_STATMM = 1;
    private static final int QUERY_YET = 2;
    private static final int QUERY_NOT = 3;

    /**
     * Lists the inspected vehicles of one day. Each item's 查看 button asks for that vehicle's
     * records on choosedYmd, the card's statYmd, and the fragment's onSuccess then opens the check
     * activity.
     */
    public class QueryYetAdapter extends RecyclerView.Adapter<QueryYetAdapter.ViewHolder> {
        private Context context;
        private List<SysStatLHExamVehQueryBean.RowsBean> lists;
        private String choosedYmd = "";
        public QueryYetAdapter(Context context, List<SysStatLHExamVehQueryBean.RowsBean> rows, String ymd) {
            this.context = context;
            this.lists = rows;
            this.choosedYmd = ymd;
        }

        @Override
        public QueryYetAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_daily_checked, parent, false);
            QueryYetAdapter.ViewHolder viewHolder = new QueryYetAdapter.ViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(final QueryYetAdapter.ViewHolder holder, final int position) {
            // This adapter alone shows the 查看 action and leaves the mobile field as laid out; the
            // other two adapters use the same item layout and hide both.
            holder.tvOption.setVisibility(View.VISIBLE);
            holder.tvOption.setText("查看");
            holder.tvPlateNo.setText(lists.get(position).getPlateNo());
            holder.tvUserName.setText(lists.get(position).getUserName());
            holder.tvOption.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getSectionCourse(lists.get(position).getVid(),choosedYmd);
                }
            });
        }

        @Override
        public int getItemCount() {
            // The list is never null here, because the card clears its adapter instead of building
            // one for a null list.
            return lists.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tvPlateNo;
            private TextView tvUserName;
            private TextView tvMobile;
            private TextView tvOption;

            public ViewHolder(View itemView) {
                super(itemView);
                tvPlateNo = (TextView) itemView.findViewById(R.id.item_sectionChecked_tv_plateNo);
                tvUserName = (TextView) itemView.findViewById(R.id.item_sectionChecked_tv_name);
                tvMobile = (TextView) itemView.findViewById(R.id.item_sectionChecked_tv_mobile);
                tvOption = (TextView) itemView.findViewById(R.id.item_sectionChecked_tv_option);
            }
        }
    }

    /**
     * Lists uninspected vehicles with plate and name only; the action and mobile fields are
     * hidden.
     */
    public class QueryNotAdapter extends RecyclerView.Adapter<QueryNotAdapter.ViewHolder> {
        private Context context;
        private List<SysStatLHExamVehQueryBean.RowsBean> lists;

        public QueryNotAdapter(Context context, List<SysStatLHExamVehQueryBean.RowsBean> rows) {
            this.context = context;
            this.lists = rows;
        }

        @Override
        public QueryNotAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_daily_checked, parent, false);
            QueryNotAdapter.ViewHolder viewHolder = new QueryNotAdapter.ViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(final QueryNotAdapter.ViewHolder holder, final int position) {
            holder.tvOption.setVisibility(View.GONE);
            holder.tvMobile.setVisibility(View.GONE);
            holder.tvPlateNo.setText(lists.get(position).getPlateNo());
            holder.tvUserName.setText(lists.get(position).getUserName());
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tvPlateNo;
            private TextView tvUserName;
            private TextView tvMobile;
            private TextView tvOption;

            public ViewHolder(View itemView) {
                super(itemView);
                tvPlateNo = (TextView) itemView.findViewById(R.id.item_sectionChecked_tv_plateNo);
                tvUserName = (TextView) itemView.findViewById(R.id.item_sectionChecked_tv_name);
                tvMobile = (TextView) itemView.findViewById(R.id.item_sectionChecked_tv_mobile);
                tvOption = (TextView) itemView.findViewById(R.id.item_sectionChecked_tv_option);
            }
        }
    }

    /**
     * Binds the not-driven-out vehicles the same way as QueryNotAdapter binds the uninspected
     * ones.
     */
    public class QueryNoDriveAdapter extends RecyclerView.Adapter<QueryNoDriveAdapter.ViewHolder> {
        private Context context;
        private List<SysStatLHExamVehQueryBean.RowsBean> lists;

        public QueryNoDriveAdapter(Context context, List<SysStatLHExamVehQueryBean.RowsBean> rows) {
            this.context = context;
            this.lists = rows;
        }

        @Override
        public QueryNoDriveAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_daily_checked, parent, false);
            QueryNoDriveAdapter.ViewHolder viewHolder = new QueryNoDriveAdapter.ViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(final QueryNoDriveAdapter.ViewHolder holder, final int position) {
            holder.tvOption.setVisibility(View.GONE);
            holder.tvMobile.setVisibility(View.GONE);
            holder.tvPlateNo.setText(lists.get(position).getPlateNo());
            holder.tvUserName.setText(lists.get(position).getUserName());
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tvPlateNo;
            private TextView tvUserName;
            private TextView tvMobile;
            private TextView tvOption;

            public ViewHolder(View itemView) {
                super(itemView);
                tvPlateNo = (TextView) itemView.findViewById(R.id.item_sectionChecked_tv_plateNo);
                tvUserName = (TextView) itemView.findViewById(R.id.item_sectionChecked_tv_name);
                tvMobile = (TextView) itemView.findViewById(R.id.item_sectionChecked_tv_mobile);
                tvOption = (TextView) itemView.findViewById(R.id.item_sectionChecked_tv_option);
            }
        }
    }

    /**
     * Asks for one vehicle's records across the whole day ymd, from 00:00:00 to 23:59:59, with the
     * other arguments fixed as written; the result comes back to onSuccess under
     * GET_SECTION_COURSE.
     */
    private void getSectionCourse(String vid, String ymd) {
        String startTime = ymd + " 00:00:00";
        String endTime = ymd + " 23:59:59";
        new Login().getSectionCourse("",
                "", null, null, vid, orgId,
                startTime, endTime, 1, 1000,
                2, "","0", this,GET_SECTION_COURSE);
    }
}

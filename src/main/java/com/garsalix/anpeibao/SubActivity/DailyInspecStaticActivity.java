/*
 * Shows a month of daily inspection counts for one organisation, with each day as a card holding a
 * pie chart and three expandable lists: checked, unchecked and not out. initData reads orgId,
 * orgType and adId, and works out today, yesterday and the current month's first and last day.
 * requestData then sends a stats add request for yesterday and for the chosen day; each add
 * success starts a range query, and each query result builds a fresh StatMMAdapter. Opening or
 * searching a section on a card fetches that day's list for the section, stores it in the shared
 * row and rebinds the cards. orgType 0 labels everything by vehicle and plate, any other value by
 * person and name, and 查看 on a checked entry fetches that day's records and opens the detail
 * screen.
 */
package com.garsalix.anpeibao.SubActivity;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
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
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.bean.SecionInspectionBean;
import com.garsalix.anpeibao.bean.SysStatLHExamQueryBean;
import com.garsalix.anpeibao.bean.SysStatLHExamVehQueryBean;
import com.garsalix.anpeibao.chart.NewPieChart;
import com.garsalix.anpeibao.chart.PieDataEntity;
import com.garsalix.anpeibao.hidden.trouble.investigation.NewHiddentroubleinvestigationChenckActivity;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.githang.statusbar.StatusBarCompat;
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
 * Serves as the HTTP listener for the add, range query and record lookup requests, which it tells
 * apart by request code. The per-day list fetch uses its own listener instead.
 */
public class DailyInspecStaticActivity extends TwoBaseAty {
    /**
     * Request codes passed to Login with each call and handed back to the callbacks. onSuccess
     * branches on ADD, QUERY and GET_SECTION_COURSE, while VEH_QUERY goes to the separate listener
     * in sysStatLHExamVehQuery.
     */
    private static final int SYS_STATLHEXAM_ADD = 1;
    private static final int SYS_STATLHEXAM_QUERY = 2;
    private static final int SYS_STATLHEXAMVEH_QUERY = 3;
    private static final int GET_SECTION_COURSE = 4;
    private static final int QUERY_STATMM = 1;
    private static final int QUERY_YET = 2;
    private static final int QUERY_NOT = 3;
    private LRecyclerViewAdapter lRecyclerViewAdapter;
    /**
     * Assigned by the view binder in bind and set back to null in unbind, which is why these
     * fields are package-private.
     */
    TextView textView;
    ImageView imgBack;
    TextView acSectionInspecTvYear;
    RecyclerView acSectionInspecRv;
    TextView acDailyInspecStaticTvRefresh;
    /**
     * Organisation id from the launching intent. It is sent with every request and passed on to
     * the detail screen.
     */
    private String orgId;
    /**
     * Rows of the latest range query. StatMMAdapter is given this same list object, so sub-lists
     * set on its rows show up on the next rebind. Its identity also tells a late per-day reply
     * whether it still belongs to the current rows.
     */
    private List<SysStatLHExamQueryBean.RowsBean> queryStatMM;
    private StatMMAdapter statMMadapter;
    /**
     * Read from the StaticData preferences, empty when never stored, and sent only with the stats
     * add request.
     */
    private String adId = "";
    /**
     * Day for the next add request, as yyyy-MM-dd. It is today at start, then whatever the day
     * picker accepted.
     */
    private String choosedDate = "";
    /**
     * Range sent to the range query, as yyyy-MM-dd. It spans the month shown in the month label.
     */
    private String startYmd = "";
    private String endYmd = "";
    /**
     * Yesterday as yyyy-MM-dd, fixed at startup. requestData sends it again on every call,
     * alongside choosedDate.
     */
    private String preDayStr = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_dailyinspec_static;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        SharedPreferences sp = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
        adId = sp.getString("adId", "");
        Date dateDay = new Date();
        choosedDate = HelpUtil.getTime(dateDay, "yyyy-MM-dd");


        // The launcher must pass extras, because getExtras returns null when there are none. A
        // missing orgType reads as 0, which is vehicle mode.
        Bundle bundle = getIntent().getExtras();
        orgId = bundle.getString("orgId");
        orgType = bundle.getInt("orgType");

        // The label text is parsed back below, so its layout is fixed: four year digits, then the
        // 年 character, then two month digits at index 5 to 7.
        String dateMonth = HelpUtil.getTime(dateDay, "yyyy年MM月");
        acSectionInspecTvYear.setText(dateMonth);
        Calendar cale = null;
        cale = Calendar.getInstance();
        cale.set(Calendar.YEAR, Integer.parseInt(dateMonth.substring(0, 4)));
        // Calendar.MONTH counts from 0, so setting it to the 1-based month from the label lands on
        // the following month. DATE 0 then steps back to the last day of the label's month. For
        // month 03, MONTH=3 is the fourth month, and its day 0 is the third month's last day. For
        // month 12, the lenient calendar rolls into the next year, and day 0 still gives the label
        // year's last day.
        cale.set(Calendar.MONTH, Integer.parseInt(dateMonth.substring(5, 7)));
        cale.set(Calendar.DATE, 0);
        // 当前月最后一天
        Date lastDate = cale.getTime();

        // By now the month has been resolved by getTime, so DATE 1 gives that same month's first
        // day.
        cale.set(Calendar.DATE, 1);
        // 当前月第一天
        Date firstDate = cale.getTime();

        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        endYmd = df.format(lastDate);
        startYmd = df.format(firstDate);


        Calendar calendar = Calendar.getInstance(); //得到日历
        calendar.add(Calendar.DAY_OF_MONTH, -1);//减1
        Date preDay = calendar.getTime(); //得到前一天的时间
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        preDayStr = format.format(preDay); //格式化前一天

    }

    @Override
    public void requestData() {
        // Yesterday is sent before the chosen day. Each add success fires its own range query, so
        // the list is built twice, and whichever query reply arrives last decides what is shown.
        sysStatLHExamAdd(preDayStr);
        sysStatLHExamAdd(choosedDate);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        super.onSuccess(result, call, response, requestCode);
        // An add success carries nothing used here. It only triggers a fresh range query, so the
        // cards include the day just sent.
        if (requestCode == SYS_STATLHEXAM_ADD) {
            sysStatLHExamQuery();
        } else if (requestCode == SYS_STATLHEXAM_QUERY) {
            // Each query result replaces queryStatMM and builds a new adapter and layout manager.
            // The open flags and loaded sub-lists of the previous rows are dropped, and pending
            // per-day replies for those rows are ignored.
            SysStatLHExamQueryBean staticMMBean = JSON.parseObject(result, SysStatLHExamQueryBean.class);
            queryStatMM = staticMMBean.getRows();
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            acSectionInspecRv.setLayoutManager(linearLayoutManager);
            statMMadapter = new StatMMAdapter(this, queryStatMM);
            acSectionInspecRv.setAdapter(statMMadapter);
        } else if (requestCode == GET_SECTION_COURSE) {
            SecionInspectionBean secionInspectionBean = JSON.parseObject(result, SecionInspectionBean.class);
            List<SecionInspectionBean.RowsBean> rowsBeans = secionInspectionBean.getRows();
            // An empty or missing list opens nothing.
            if (rowsBeans != null && rowsBeans.size() > 0) {
                int passId = 0;
                int passMark = 0;
                // Takes the first row whose passMark is 1, 2, 3 or 4. If no row qualifies, passId
                // and passMark stay 0, but the detail screen still opens because the list is
                // non-empty.
                for (int i = 0; i < rowsBeans.size(); i++) {
                    if (rowsBeans.get(i).getPassMark() == 1 || rowsBeans.get(i).getPassMark() == 2
                            || rowsBeans.get(i).getPassMark() == 3 || rowsBeans.get(i).getPassMark() == 4) {
                        passId = rowsBeans.get(i).getSn();
                        passMark = rowsBeans.get(i).getPassMark();
                        break;
                    }
                }
                // Extras for the detail screen: the chosen row's sn and passMark, this orgId, a
                // fixed type of manager and otlSn 0.
                Bundle bundle = new Bundle();
                bundle.putInt("data", passId);
                bundle.putString("orgId", orgId);
                bundle.putString("type", "manager");
                bundle.putInt("otlSn", 0);
                bundle.putInt("passMark", passMark);
                startActivity(NewHiddentroubleinvestigationChenckActivity.class, bundle);
            }
        }
    }

    @Override
    public void onFail(int code, String result, String url, String msg, int requestCode) {
        super.onFail(code, result, url, msg, requestCode);
        // Shows the server message for any failed request that used this activity as listener:
        // add, range query or record lookup.
        HelpUtil.showTiShiDialog(this, msg);
    }

    /**
     * Target of the three listeners set by the view binder. The month label opens a month-only
     * picker (type 0), and the refresh label opens a picker that includes the day (type 1).
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.ac_sectionInspec_tv_year:
                showDateYearpopwindow(0);
                break;
            case R.id.ac_dailyInspecStatic_tv_refresh:
                showDateYearpopwindow(1);
                break;
            default:
                break;
        }
    }

    /**
     * 月日选择
     */
    private void showDateYearpopwindow(int type) {
        // The flags stand for year, month, day, hour, minute and second columns. Type 0 shows year
        // and month, and any other type adds the day.
        boolean[] shownColumns = null;
        if (type == 0) {
            shownColumns = new boolean[]{true, true, false, false, false, false};
        } else {
            shownColumns = new boolean[]{true, true, true, false, false, false};
        }
        // The listener reads the type captured from this call, so one builder serves both modes.
        final TimePickerView pvTime = new TimePickerBuilder(DailyInspecStaticActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Month mode updates the label and the range, then calls requestData. That call
                // re-sends yesterday and choosedDate before querying the new range.
                if (type == 0) {
                    String time = HelpUtil.getTime(date, "yyyy年MM月");
                    acSectionInspecTvYear.setText(time);
                    Calendar cale = null;
                    cale = Calendar.getInstance();
                    cale.set(Calendar.YEAR, Integer.parseInt(time.substring(0, 4)));
                    // Uses the same 0-based month shift as initData but resolves it another way:
                    // day 1 of the following month, minus one day, is the picked month's last day.
                    // For month 12, MONTH=12 rolls into the next year's first month, and stepping
                    // back one day lands on the picked year's last day.
                    cale.set(Calendar.MONTH, Integer.parseInt(time.substring(5, 7)));
                    cale.set(Calendar.DATE, 1);
                    cale.add(Calendar.DATE, -1);
                    // 当前月最后一天
                    Date lastDate = cale.getTime();

                    // The month has been resolved by getTime, so DATE 1 stays in it and gives its
                    // first day.
                    cale.set(Calendar.DATE, 1);
                    // 当前月第一天
                    Date firstDate = cale.getTime();

                    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                    endYmd = df.format(lastDate);
                    startYmd = df.format(firstDate);
                    requestData();
                } else {
                    // Day mode refuses a pick later than the current moment and shows a dialog
                    // instead of sending anything.
                    if (date.getTime() > new Date().getTime()) {
                        HelpUtil.showTiShiDialog(DailyInspecStaticActivity.this, "所选日期无效,请重新选择!");
                        return;
                    } else {
                        // Only the picked day is sent. The range query that follows still uses
                        // startYmd and endYmd, so the list keeps covering the labelled month
                        // whatever day was picked.
                        choosedDate = HelpUtil.getTime(date, "yyyy-MM-dd");
                        sysStatLHExamAdd(choosedDate);
                    }
                }
            }
        })
                .setType(shownColumns)
                .setCancelText("取消")
                .setSubmitText("确定")
                .setTitleSize(20)
                .setOutSideCancelable(true)
                .isCyclic(true)
                .setTextColorCenter(Color.parseColor("#767676"))
                .setTitleColor(Color.parseColor("#767676"))
                .setSubmitColor(Color.parseColor("#1F80C4"))
                .setCancelColor(Color.parseColor("#1F80C4"))
                .isCenterLabel(false).build();

        // The picker always opens on the current date, not on the last choice.
        Calendar calendar = Calendar.getInstance();
        pvTime.setDate(calendar);
        pvTime.show();
    }

    /**
     * ARGB slice colours: index 1 for checked, 2 for unchecked and 0 for not out, as chosen in
     * setPieChartData.
     */
    private int[] mColors = new int[]{0xFFFFCBA4, 0xFFA4D1FF, 0xFFCDCDCD};//颜色值

    /**
     * 饼图需要设置的数据
     *
     * @param checkedNum 已检查数
     * @param unCheckNum 未检查数
     * @param noDriveNum 未出车数
     */
    private void setPieChartData(NewPieChart npcChart, double checkedNum, double unCheckNum, double noDriveNum) {
        List<PieDataEntity> pieData = new ArrayList<PieDataEntity>();
        // US symbols keep '.' as the decimal point, which Double.parseDouble needs to read the
        // formatted text back.
        DecimalFormat df = new DecimalFormat("#0.00", DecimalFormatSymbols.getInstance(Locale.US));
        // Each share is first rounded to two decimals, then scaled to a whole percent. With 3
        // checked, 1 unchecked and 0 not out, the sum is 4 and the labels are 75%, 25% and 0%.
        // Three equal counts give 0.33 each, so 33% three times, which totals 99%.
        double sum = checkedNum + unCheckNum + noDriveNum;   //求和
        double checkedPercent = Double.parseDouble(df.format(checkedNum / sum));    //计算百分占比
        double unCheckPercent = Double.parseDouble(df.format(unCheckNum / sum));    //计算百分占比
        double noDrivePercent = Double.parseDouble(df.format(noDriveNum / sum));    //计算百分占比
        // The scaled share is rounded to a whole percent.
        pieData.add(new PieDataEntity(Math.round(checkedPercent * 100) + "%", (int) checkedNum, mColors[1]));
        pieData.add(new PieDataEntity(Math.round(unCheckPercent * 100) + "%", (int) unCheckNum, mColors[2]));
        pieData.add(new PieDataEntity(Math.round(noDrivePercent * 100) + "%", (int) noDriveNum, mColors[0]));
        npcChart.setDataList(pieData);
        npcChart.startAnimation(2000);//动画效果
    }

    /**
     * 统计指定日期的检查数据
     *
     * @param choosedDate 日期
     */
    private void sysStatLHExamAdd(String choosedDate) {
        // The reply reaches onSuccess under SYS_STATLHEXAM_ADD, which chains the range query. The
        // parameter shadows the choosedDate field, so requestData can send yesterday without
        // changing the field.
        Login httpInterface = new Login();
        httpInterface.sysStatLHExamAdd(orgId, adId, choosedDate, "3", this, SYS_STATLHEXAM_ADD);
    }


    /**
     * 查询 startYmd 到 endYmd 之间的统计
     */
    private void sysStatLHExamQuery() {
        // Runs when an add reply arrives and reads startYmd and endYmd at that moment, so a month
        // picked in the meantime is used.
        Login httpInterface = new Login();
        httpInterface.sysStatLHExamQuery("3", orgId, startYmd, endYmd, this, SYS_STATLHEXAM_QUERY);
    }

    /**
     * 0 means vehicles and plate numbers; any other value means people and names. initData
     * replaces it from the intent, and every adapter reads it at bind time.
     */
    private int orgType = 0;

    /**
     * 查询某天的车辆(人员)列表
     *
     * @param position 统计列表中的位置
     * @param nowDate  日期
     * @param plateNo  车牌号(orgType 不为 0 时为姓名)
     * @param status   0 未检查，1 已检查，2 未出车
     */
    private void sysStatLHExamVehQuery(int position, String nowDate, String plateNo, int status) {
        // Snapshot of the current rows. If a newer range query replaces queryStatMM before the
        // reply arrives, position would index the wrong list, so the reply is ignored.
        final List<SysStatLHExamQueryBean.RowsBean> statRows = queryStatMM;
        String plateNo2 = "";
        String userName = "";
        // The one search text goes to the plate argument in vehicle mode and to the user name
        // argument otherwise, leaving the other empty. Header taps pass an empty string, so both
        // are empty.
        if (orgType == 0) {
            plateNo2 = plateNo;
        } else {
            userName = plateNo;
        }
        // Uses its own listener, so results bypass the activity's onSuccess and onFail. Failures
        // dismiss the loading dialog, redraw the rows and show a hint.
        new Login().sysStatLHExamVehQuery(nowDate, orgId, "3", plateNo2, status + "", userName, new HttpListener() {
            @Override
            public void onSuccess(String result, Call call, Response response, int requestCode) {
                dismissLoadingDialog();
                if (statRows != queryStatMM) {
                    return;
                }
                SysStatLHExamVehQueryBean sysStatLHExamVehQueryBean = JSON.parseObject(result, SysStatLHExamVehQueryBean.class);
                List<SysStatLHExamVehQueryBean.RowsBean> rows = sysStatLHExamVehQueryBean.getRows();
                // status picks which sub-list of the row receives the reply: 0 unchecked, 1
                // checked, 2 not out. The reply replaces any earlier list for that section,
                // including search results.
                if (status == 0) {
                    queryStatMM.get(position).setUnExamVehLists(rows);
                } else if (status == 1) {
                    queryStatMM.get(position).setExamVehLists(rows);
                } else if (status == 2) {
                    queryStatMM.get(position).setUnOutVehLists(rows);
                }

                // Rebinding every card also applies the show flag that was flipped before the
                // request. A section therefore opens or closes only when the reply arrives.
                statMMadapter.notifyDataSetChanged();

            }

            @Override
            public void onFailure(Call call, String errorMsg, int requestCode) {
                dismissLoadingDialog();
                // Rebinds even on failure, so the flipped show flag still takes effect, showing
                // whatever sub-list the row already had.
                statMMadapter.notifyDataSetChanged();
                HelpUtil.showTiShiDialog(DailyInspecStaticActivity.this, errorMsg);
            }

            @Override
            public void onFail(int code, String result, String url, String msg, int requestCode) {
                dismissLoadingDialog();
                // Handled the same way as onFailure, but with the server's message.
                statMMadapter.notifyDataSetChanged();
                HelpUtil.showTiShiDialog(DailyInspecStaticActivity.this, msg);
            }

            @Override
            public void onError(String result, Call call, Response response, int requestCode) {
                // onFail follows with the server's message.
            }

            @Override
            public void onParseFail() {
                // A reply that cannot be parsed is handled like a failure, with a fixed message.
                dismissLoadingDialog();
                statMMadapter.notifyDataSetChanged();
                HelpUtil.showTiShiDialog(DailyInspecStaticActivity.this, "数据解析失败!");
            }
        }, SYS_STATLHEXAMVEH_QUERY);
    }

    /**
     * 车辆查询
     */
    public class StatMMAdapter extends RecyclerView.Adapter<StatMMAdapter.ViewHolder> {

        private Context context;
        /**
         * This is the activity's queryStatMM list itself, not a copy. Sub-lists and flags set
         * through queryStatMM appear here on the next bind.
         */
        private List<SysStatLHExamQueryBean.RowsBean> lists;

        public StatMMAdapter(Context context, List<SysStatLHExamQueryBean.RowsBean> staticDriverBeanLists) {
            this.context = context;
            this.lists = staticDriverBeanLists;
        }

        @Override
        public StatMMAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_daily_sectionstatic, parent, false);
            StatMMAdapter.ViewHolder viewHolder = new StatMMAdapter.ViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(StatMMAdapter.ViewHolder viewHolder, int position) {
            // Negative counts from the server are shown as 0. vehNo is used as it comes.
            int vehNo = lists.get(position).getVehNo();
            int examVehNo = 0;
            if (lists.get(position).getExamVehNo() >= 0)
                examVehNo = lists.get(position).getExamVehNo();

            int unOutVehNo = 0;
            if (lists.get(position).getUnOutVehNo() >= 0)
                unOutVehNo = lists.get(position).getUnOutVehNo();

            int unexamVehNo = 0;
            if (lists.get(position).getUnExamVehNo() >= 0)
                unexamVehNo = lists.get(position).getUnExamVehNo();

            // The total shown is the larger of vehNo and the sum of the three counts. vehNo 10
            // with 4 checked, 3 not out and 5 unchecked gives a sum of 12, so 12 is shown.
            int sum = examVehNo + unOutVehNo + unexamVehNo;
            if (vehNo < sum) {
                viewHolder.tvAllCars.setText(sum + "");
            } else {
                viewHolder.tvAllCars.setText(vehNo + "");
            }

            String statYmd = lists.get(position).getStatYmd();
            // statYmd must have three dash-separated parts. They are shown as year, month and day,
            // keeping any zero padding.
            String[] split = statYmd.split("-");
            viewHolder.tvSectionMonth.setText(split[0] + "年" + split[1] + "月" + split[2] + "日");
            viewHolder.tvYetNum.setText(examVehNo + "");
            viewHolder.tvNoDrive.setText(unOutVehNo + "");
            viewHolder.tvNotNum.setText(unexamVehNo + "");
            // The argument order matches setPieChartData's checked, unchecked and not-out
            // parameters.
            setPieChartData(viewHolder.npcChart, examVehNo, unexamVehNo, unOutVehNo);

            // Labels, hints and title visibility are set on every bind because holders are reused
            // between rows. The plate title columns are hidden in person mode.
            if (orgType == 0) {
                viewHolder.allNumberHint.setText("总车辆数");
                viewHolder.unWorkHint.setText("未出车数");
                viewHolder.unCheckedHint.setText("未检查车辆信息");
                viewHolder.checkedHint.setText("已检查车辆信息");
                viewHolder.noDriveHint.setText("未出车车辆信息");
                viewHolder.etCheckedPlateNo.setHint("请输入车牌号");
                viewHolder.etUnCheckPlateNo.setHint("请输入车牌号");
                viewHolder.etUnDrivePlateNo.setHint("请输入车牌号");
                viewHolder.tvUnCheckTitle.setVisibility(View.VISIBLE);
                viewHolder.tvCheckPlateTitle.setVisibility(View.VISIBLE);
                viewHolder.tvNoDriveTitle.setVisibility(View.VISIBLE);
            } else {
                viewHolder.allNumberHint.setText("总人员数");
                viewHolder.unWorkHint.setText("未上班数");
                viewHolder.unCheckedHint.setText("未检查人员信息");
                viewHolder.checkedHint.setText("已检查人员信息");
                viewHolder.noDriveHint.setText("未上班人员信息");
                viewHolder.etCheckedPlateNo.setHint("请输入姓名");
                viewHolder.etUnCheckPlateNo.setHint("请输入姓名");
                viewHolder.etUnDrivePlateNo.setHint("请输入姓名");
                viewHolder.tvUnCheckTitle.setVisibility(View.GONE);
                viewHolder.tvCheckPlateTitle.setVisibility(View.GONE);
                viewHolder.tvNoDriveTitle.setVisibility(View.GONE);
            }

            // Each bind gives the three inner lists new layout managers and adapters built from
            // the row's sub-lists. A null sub-list, meaning not fetched yet, clears that inner
            // list.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(DailyInspecStaticActivity.this);
            viewHolder.rvChecked.setLayoutManager(linearLayoutManager);
            if (lists.get(position).getExamVehLists() != null) {
                // The checked list also gets the card's day, so its entries can look up that day's
                // records.
                QueryYetAdapter adapter = new QueryYetAdapter(DailyInspecStaticActivity.this, lists.get(position).getExamVehLists(), lists.get(position).getStatYmd());
                viewHolder.rvChecked.setAdapter(adapter);
            } else {
                viewHolder.rvChecked.setAdapter(null);
            }

            LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(DailyInspecStaticActivity.this);
            viewHolder.rvUnCheck.setLayoutManager(linearLayoutManager2);
            if (lists.get(position).getUnExamVehLists() != null) {
                QueryNotAdapter adapter = new QueryNotAdapter(DailyInspecStaticActivity.this, lists.get(position).getUnExamVehLists());
                viewHolder.rvUnCheck.setAdapter(adapter);
            } else {
                viewHolder.rvUnCheck.setAdapter(null);
            }

            LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(DailyInspecStaticActivity.this);
            viewHolder.rvUnDrive.setLayoutManager(linearLayoutManager3);
            if (lists.get(position).getUnOutVehLists() != null) {
                QueryNoDriveAdapter adapter = new QueryNoDriveAdapter(DailyInspecStaticActivity.this, lists.get(position).getUnOutVehLists());
                viewHolder.rvUnDrive.setAdapter(adapter);
            } else {
                viewHolder.rvUnDrive.setAdapter(null);
            }

            // Each section's visibility and arrow follow the row's flag: the up arrow when open,
            // the down arrow when closed.
            if (lists.get(position).isShowChecked()) {
                viewHolder.llShowChecked.setVisibility(View.VISIBLE);
                viewHolder.ivCheckedShow.setImageResource(R.mipmap.up_blue);
            } else {
                viewHolder.llShowChecked.setVisibility(View.GONE);
                viewHolder.ivCheckedShow.setImageResource(R.mipmap.down_blue);
            }

            if (lists.get(position).isShowUnCheck()) {
                viewHolder.llShowUnCheck.setVisibility(View.VISIBLE);
                viewHolder.ivUnCheckShow.setImageResource(R.mipmap.up_blue);
            } else {
                viewHolder.llShowUnCheck.setVisibility(View.GONE);
                viewHolder.ivUnCheckShow.setImageResource(R.mipmap.down_blue);
            }

            if (lists.get(position).isShowUnDrive()) {
                viewHolder.llShowUnDrive.setVisibility(View.VISIBLE);
                viewHolder.ivUnDriveShow.setImageResource(R.mipmap.up_blue);
            } else {
                viewHolder.llShowUnDrive.setVisibility(View.GONE);
                viewHolder.ivUnDriveShow.setImageResource(R.mipmap.down_blue);
            }

            // Listeners are replaced on every bind and use that bind's position. A header tap
            // flips the flag and always fetches the section's full list, whether the section is
            // opening or closing. The change shows only after the reply rebinds the cards.
            viewHolder.rlUnCheck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    lists.get(position).setShowUnCheck(!lists.get(position).isShowUnCheck());
                    sysStatLHExamVehQuery(position, lists.get(position).getStatYmd(), "", 0);
                }
            });

            viewHolder.rlChecked.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    lists.get(position).setShowChecked(!lists.get(position).isShowChecked());
                    sysStatLHExamVehQuery(position, lists.get(position).getStatYmd(), "", 1);
                }
            });

            viewHolder.rlUnDrive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    lists.get(position).setShowUnDrive(!lists.get(position).isShowUnDrive());
                    sysStatLHExamVehQuery(position, lists.get(position).getStatYmd(), "", 2);
                }
            });

            // A search leaves the open flag as it is and replaces the section's list with the
            // reply. An empty field only shows a toast.
            viewHolder.tvUnCheckSearch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String trim = viewHolder.etUnCheckPlateNo.getText().toString().trim();
                    if (TextUtils.isEmpty(trim)) {
                        showToast("请输入车牌号");
                        return;
                    } else {
                        sysStatLHExamVehQuery(position, lists.get(position).getStatYmd(), trim, 0);
                    }
                }
            });

            // Same handling as the unchecked search, applied to the checked section with status 1.
            viewHolder.tvCheckedSearch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String trim = viewHolder.etCheckedPlateNo.getText().toString().trim();
                    if (TextUtils.isEmpty(trim)) {
                        showToast("请输入车牌号");
                        return;
                    } else {
                        sysStatLHExamVehQuery(position, lists.get(position).getStatYmd(), trim, 1);
                    }
                }
            });

            // Same handling again, applied to the not-out section with status 2.
            viewHolder.tvUnDriveSearch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String trim = viewHolder.etUnDrivePlateNo.getText().toString().trim();
                    if (TextUtils.isEmpty(trim)) {
                        showToast("请输入车牌号");
                        return;
                    } else {
                        sysStatLHExamVehQuery(position, lists.get(position).getStatYmd(), trim, 2);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // Counts the shared rows list, so getRows must have returned a list before this
            // adapter was set.
            return lists.size();
        }

        /**
         * Looks up each view of a card once. Each of the three sections has a header row, an
         * arrow, a collapsible container, a search field, a search button and an inner list.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {

            private TextView allNumberHint;
            private TextView unWorkHint;
            private TextView unCheckedHint;
            private TextView checkedHint;
            private TextView noDriveHint;
            private NewPieChart npcChart;
            private TextView tvSectionMonth;
            private TextView tvAllCars;
            private TextView tvYetNum;
            private TextView tvNotNum;
            private TextView tvNoDrive;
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
            private TextView tvUnCheckTitle;
            private TextView tvCheckPlateTitle;
            private TextView tvNoDriveTitle;

            public ViewHolder(View itemView) {
                super(itemView);

                allNumberHint = (TextView) itemView.findViewById(R.id.item_sectionStatic_tv_allNumberHint);
                unWorkHint = (TextView) itemView.findViewById(R.id.item_sectionStatic_tv_unWorkHint);
                unCheckedHint = (TextView) itemView.findViewById(R.id.item_sectionStatic_tv_unCheckedHint);
                checkedHint = (TextView) itemView.findViewById(R.id.item_sectionStatic_tv_checkedHint);
                noDriveHint = (TextView) itemView.findViewById(R.id.item_sectionStatic_tv_noDriveHint);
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
                tvUnCheckTitle = (TextView) itemView.findViewById(R.id.item_sectionStatic_tv_unCheckTitle);
                tvCheckPlateTitle = (TextView) itemView.findViewById(R.id.item_sectionStatic_tv_checkPlateTitle);
                tvNoDriveTitle = (TextView) itemView.findViewById(R.id.item_sectionStatic_tv_noDriveTitle);
            }
        }
    }

    /**
     * Lists one day's checked entries. Each has a 查看 button that fetches that entry's records for
     * the day through getSectionCourse.
     */
    public class QueryYetAdapter extends RecyclerView.Adapter<QueryYetAdapter.ViewHolder> {
        private Context context;
        private List<SysStatLHExamVehQueryBean.RowsBean> lists;
        /**
         * The card's statYmd, used as the day for the record lookup.
         */
        private String choosedYmd = "";

        public QueryYetAdapter(Context context, List<SysStatLHExamVehQueryBean.RowsBean> rowsBeans, String choosedYmd) {
            this.context = context;
            this.lists = rowsBeans;
            this.choosedYmd = choosedYmd;
        }

        @Override
        public QueryYetAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_daily_checked, parent, false);
            QueryYetAdapter.ViewHolder holder = new QueryYetAdapter.ViewHolder(itemView);
            return holder;
        }

        @Override
        public void onBindViewHolder(QueryYetAdapter.ViewHolder holder, int position) {
            // All three inner lists share this item layout. This one shows the option button and
            // leaves the mobile field as the layout has it.
            holder.tvOption.setVisibility(View.VISIBLE);
            holder.tvOption.setText("查看");
            holder.tvUserName.setText(lists.get(position).getUserName());
            if (orgType == 0) {
                holder.tvPlateNo.setVisibility(View.VISIBLE);
                holder.tvPlateNo.setText(lists.get(position).getPlateNo());
            } else {
                holder.tvPlateNo.setVisibility(View.GONE);
            }

            holder.tvOption.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the bind position. The reply goes to onSuccess under
                    // GET_SECTION_COURSE, which opens the detail screen.
                    getSectionCourse(lists.get(position).getVid(), choosedYmd);
                }
            });
        }

        @Override
        public int getItemCount() {
            // Only built when the row's checked sub-list is non-null, so lists is never null here.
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
     * Lists one day's unchecked entries, read-only, with the option button and the mobile field
     * hidden.
     */
    public class QueryNotAdapter extends RecyclerView.Adapter<QueryNotAdapter.ViewHolder> {
        private Context context;
        private List<SysStatLHExamVehQueryBean.RowsBean> lists;

        public QueryNotAdapter(Context context, List<SysStatLHExamVehQueryBean.RowsBean> rowsBeans) {
            this.context = context;
            this.lists = rowsBeans;
        }

        @Override
        public QueryNotAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_daily_checked, parent, false);
            QueryNotAdapter.ViewHolder holder = new QueryNotAdapter.ViewHolder(itemView);
            return holder;
        }

        @Override
        public void onBindViewHolder(QueryNotAdapter.ViewHolder holder, int position) {
            holder.tvOption.setVisibility(View.GONE);
            holder.tvMobile.setVisibility(View.GONE);
            // The plate text is set before the mode check and again in vehicle mode. In person
            // mode the view is hidden, so the text is not seen.
            holder.tvPlateNo.setText(lists.get(position).getPlateNo());
            holder.tvUserName.setText(lists.get(position).getUserName());
            if (orgType == 0) {
                holder.tvPlateNo.setVisibility(View.VISIBLE);
                holder.tvPlateNo.setText(lists.get(position).getPlateNo());
            } else {
                holder.tvPlateNo.setVisibility(View.GONE);
            }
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
     * Lists one day's not-out entries, using the same read-only handling as QueryNotAdapter.
     */
    public class QueryNoDriveAdapter extends RecyclerView.Adapter<QueryNoDriveAdapter.ViewHolder> {
        private Context context;
        private List<SysStatLHExamVehQueryBean.RowsBean> lists;

        public QueryNoDriveAdapter(Context context, List<SysStatLHExamVehQueryBean.RowsBean> rowsBeans) {
            this.context = context;
            this.lists = rowsBeans;
        }

        @Override
        public QueryNoDriveAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_daily_checked, parent, false);
            QueryNoDriveAdapter.ViewHolder holder = new QueryNoDriveAdapter.ViewHolder(itemView);
            return holder;
        }

        @Override
        public void onBindViewHolder(QueryNoDriveAdapter.ViewHolder holder, int position) {
            holder.tvOption.setVisibility(View.GONE);
            holder.tvMobile.setVisibility(View.GONE);
            holder.tvPlateNo.setText(lists.get(position).getPlateNo());
            holder.tvUserName.setText(lists.get(position).getUserName());
            if (orgType == 0) {
                holder.tvPlateNo.setVisibility(View.VISIBLE);
                holder.tvPlateNo.setText(lists.get(position).getPlateNo());
            } else {
                holder.tvPlateNo.setVisibility(View.GONE);
            }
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
     * 查询车辆当天的检查记录
     *
     * @param vid
     * @param choosedYmd
     */
    private void getSectionCourse(String vid, String choosedYmd) {
        // The yyyy-MM-dd day becomes a time range covering the whole day, from 00:00:00 to
        // 23:59:59.
        String startTime = choosedYmd + " 00:00:00";
        String endTime = choosedYmd + " 23:59:59";
        Login httpInterface = new Login();
        // Besides the vehicle id, organisation and time range, the other arguments are fixed
        // values. The reply reaches onSuccess under GET_SECTION_COURSE.
        httpInterface.getSectionCourse("", "", null, null, vid, orgId, startTime, endTime, 1, 1000, 2, "", "0", this, GET_SECTION_COURSE);
    }
}

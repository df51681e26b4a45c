/*
 * Shows one month of the user's inspection records as a 6×7 calendar grid and starts inspection
 * screens from it. requestData derives the first and last day of the displayed month from
 * mCalendar and asks the server for that month's records. onSuccess dispatches on the request
 * code: it turns the month reply into 42 ItemData cells for CalendarAdapterrow and remembers
 * today's first record in hiddentSn, hiddenPassMark and otlSn. The month buttons and the
 * year-month picker move mCalendar and call requestData again, and onResume reloads too. The other
 * reply branches handle deletion, line and vehicle lists and the daily-form flow, which share
 * lefSn, formName, otlSn and chooseDate with the pop-up adapters.
 */
package com.garsalix.anpeibao.hidden.trouble.investigation;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.android.frame.adapter.CommonAdapter;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.SubActivity.StationInspectRecordActivity;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.bean.FindUserVehExamBean;
import com.garsalix.anpeibao.bean.FormBean;
import com.garsalix.anpeibao.bean.LoginUserBean;
import com.garsalix.anpeibao.bean.SecionInspectionBean;
import com.garsalix.anpeibao.bean.SysTransitLineQueryBean;
import com.garsalix.anpeibao.bean.ThreeVehiclesSureBean;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.TiShiDialog;
import com.garsalix.anpeibao.utils.UserManger;
import com.garsalix.anpeibao.utils.Utils;
import com.garsalix.anpeibao.view.ShowGridView;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.githang.statusbar.StatusBarCompat;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import butterknife.Bind;
import okhttp3.Call;
import okhttp3.Response;

/**
 * Inherits onSuccess and onFail, which every Login request here reports to, along with
 * startActivity(Class, Bundle) and showToast.
 */
public class NewHiddentroubleRegularActivity extends TwoBaseAty {

    @Bind(R.id.img_hiddenback)
    ImageView img_hiddenback;
    @Bind(R.id.tv_hiddensure)
    TextView tv_hiddensure;
    @Bind(R.id.back_iv)
    TextView back_iv;
    @Bind(R.id.next_iv)
    TextView next_iv;
    @Bind(R.id.calendar_title)
    TextView calendar_title;
    /**
     * Grid of day cells. CalendarAdapterrow reads its isOnMeasure flag to skip binding while the
     * grid measures itself.
     */
    @Bind(R.id.le_date)
    ShowGridView le_date;
    @Bind(R.id.ac_hidden_tv_notDriving)
    TextView acHiddenTvNotDriving;
    @Bind(R.id.ac_hidden_tv_del)
    TextView acHiddenTvDel;
    @Bind(R.id.tv_icon7)
    TextView tvIcon7;
    @Bind(R.id.tv_icon8)
    TextView tvIcon8;
    /**
     * Holds the month being shown. After every requestData it is left on day 1 of that month;
     * onSuccess clones it to lay out the grid, and the month buttons shift it by one month.
     */
    private Calendar mCalendar = Calendar.getInstance();
    /**
     * requestData reads fixed character positions from text formatted with this pattern: four year
     * digits, one character, then two month digits.
     */
    private String titleFormat = "yyyy年MM月";
    /**
     * rowList and timeList are parallel. timeList at index n holds the day of month of rowList's
     * record n, and the grid loop reads both with the same index.
     */
    ArrayList<SecionInspectionBean.RowsBean> rowList = new ArrayList<>();
    ArrayList<Integer> timeList = new ArrayList<>();
    /**
     * Kept in a field so that a row button in BindCarListAdapter can close the vehicle pop-up that
     * showCarStatus opened.
     */
    private PopupWindow mStatusPopWindow;
    /**
     * sn of the first record created today, from the last load of today's month, or 0 when there
     * is none. The delete request sends this value.
     */
    private int hiddentSn =0;
    /**
     * Pass mark of the same record as hiddentSn; it is set and reset together with it.
     */
    private int hiddenPassMark = 0;
    private String orgId = "";
    private String adId = "";
    /**
     * Set from today's first record, from a LineApt choice, or reset to 0. stationInspectRecord
     * and addDailyData both send it.
     */
    private int otlSn = 0;
    private String lineName = "";
    private String userId = "";
    /**
     * Set by the line-query reply: 驾驶员 when its data is 0, otherwise 押运员.
     */
    private String userPostStr = "";
    /**
     * The day last clicked in the grid. showCarStatus titles its pop-up with it, and
     * BindCarListAdapter compares it with today.
     */
    private Date chooseDate = new Date();
    /**
     * Each request tags its reply with a request code, and onSuccess dispatches on it. These values
     * must stay distinct from each other and from 1, which is the month list.
     */
    private static final int ADD_FOR_DRIVERNOT = 0X003;
    /**
     * Handles the seven views the binder routes here. Any other id falls through and does nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_hiddenback:
                finish();
                break;
            case R.id.tv_hiddensure://班前检查
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                // Always opens today's record, whatever month the grid is showing.
                stationInspectRecord(new Date());
                break;
            case R.id.ac_hidden_tv_notDriving://未出车
                // Opens the not-driving form for today with empty vehicle ids and plate numbers
                // and zero vehicle types. Its millis key is choosedDateLong, while
                // stationInspectRecord uses chooseDateLong.
                Date currDate = new Date();
                SimpleDateFormat sdfTime = new SimpleDateFormat("yyyy-MM-dd");
                String dailyTime = sdfTime.format(currDate);
                Bundle bundle = new Bundle();
                bundle.putString("hiddentSn","");
                bundle.putString("dateStr",dailyTime);
                bundle.putLong("choosedDateLong",currDate.getTime());
                bundle.putString("orgId",orgId);
                bundle.putString("vId","");
                bundle.putString("vId2","");
                bundle.putString("plateNo","");
                bundle.putString("plateNo2","");
                bundle.putInt("vtId",0);
                bundle.putInt("vtId2",0);
                startActivity(NoDrivingActivity.class, bundle);
                break;
            case R.id.ac_hidden_tv_del://删除
                // Asks for confirmation first; 否 only closes the dialog.
                final TiShiDialog.Builder builder = new TiShiDialog.Builder(this);
                builder.setMessage("是否删除今日检查记录");
                builder.setTitle("提示");
                builder.setPositiveButton("是", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // The grid reloads only after the server confirms, in the SYS_USERLOOP_DEL
                        // branch of onSuccess. A failure ends in onFail's dialog.
                        getdeletSectionCourse();
                    }
                });
                builder.setNegativeButton("否", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.create().show();
                break;
            case R.id.calendar_title:
                showDateYearpopwindow();
                break;
            // mCalendar sits on day 1 after each load, so adding a month cannot roll over from the
            // end of a long month. requestData then recomputes the title and the date range.
            case R.id.next_iv:
                // 设置新的Calendar显示为当前月份的下一个月
                mCalendar.add(Calendar.MONTH, 1);
                requestData();
                break;
            // Same as next_iv but one month back. From month 01 Calendar moves to month 12 of the
            // year before.
            case R.id.back_iv:
                // 设置新的Calendar显示为当前月份的前一个月
                mCalendar.add(Calendar.MONTH, -1);
                requestData();
                break;
        }

    }
    /**
     * Opens StationInspectRecordActivity for one day as an employee check with examType 3 and
     * noDrive 0, passing both the yyyy-MM-dd text and the day's millis. tv_hiddensure passes the
     * current time; a grid cell passes its own date.
     */
    private void stationInspectRecord(Date currDate) {
        String dailyTime = HelpUtil.getTime(currDate, "yyyy-MM-dd");
        Bundle bundle = new Bundle();
        bundle.putString("orgId", orgId);
        bundle.putInt("ftId", ftId);
        bundle.putInt("otlSn",otlSn);
        bundle.putString("lineName",lineName);
        bundle.putString("modeltype", "employee");
        bundle.putInt("noDrive", 0);
        bundle.putString("dateStr",dailyTime);
        bundle.putLong("chooseDateLong",currDate.getTime());
        bundle.putString("examType","3");
        startActivity(StationInspectRecordActivity.class,bundle);
    }
    /*==================================日历选择器 年月===================================*/
    private void showDateYearpopwindow() {
        // Only the year and month wheels are shown. On confirm the picked date replaces mCalendar,
        // and requestData sets it to day 1 and loads that month.
        TimePickerView pvTime = new TimePickerBuilder(NewHiddentroubleRegularActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String selectTime = getTime(date);
                calendar_title.setText(selectTime);
                mCalendar.setTime(date);
                requestData();
            }
        }).setType(new boolean[]{true, true, false, false, false, false})// 只显示年月
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setTitleSize(20)//标题文字大小
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)//是否循环滚动
                .setTextColorCenter(Color.parseColor("#767676"))//设置选中项的颜色
                .setTitleColor(Color.parseColor("#767676"))//标题文字颜色
                .setSubmitColor(Color.parseColor("#1F80C4"))//确定按钮文字颜色
                .setCancelColor(Color.parseColor("#1F80C4"))//取消按钮文字颜色
                .isCenterLabel(false) //是否只显示中间选中项的标签
                .isDialog(true)//是否显示为对话框样式
                .build();
        // The wheels open on the month currently shown.
        pvTime.setDate(mCalendar);
        pvTime.show();
    }
    /**
     * Uses the same year-month pattern as titleFormat, so onSuccess can compare its result with
     * formattitle to tell whether today's month is the one loaded.
     */
    public String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月");
        return format.format(date);
    }
    /**
     * Taken from the launching intent. It is forwarded to StationInspectRecordActivity and to the
     * form query, and LineApt shows its goods row only for 100002 or 100003.
     */
    private int ftId;
    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        userId = UserManger.getUserInfo().getData().getUserId();
        SharedPreferences sDatas = this.getSharedPreferences("StaticData", 0);
        leMuMark = sDatas.getInt("leMuMark", 0);
        Bundle bundle = getIntent().getExtras();
        orgId = bundle.getString("orgId");
        adId = bundle.getString("adId");
        ftId = bundle.getInt("ftId");
        if (TextUtils.isEmpty(orgId)){
            return;
        }
        acHiddenTvNotDriving.setVisibility(View.GONE);
        tvIcon7.setVisibility(View.GONE);
        tvIcon8.setVisibility(View.GONE);
    }

    /**
     * The 42 cells, rebuilt on every month reply; each new adapter is handed this same list.
     */
    List<ItemData> dateList = new ArrayList<>();
    @Override
    public void requestData() {
        SharedPreferences sharedPreferences = getSharedPreferences("NewHiddentroubleRegularActivity", MODE_PRIVATE);
        SharedPreferences.Editor editor2 = sharedPreferences.edit();
        editor2.putString("orgId", orgId);//隐患检查

        editor2.commit();
        LoginUserBean.DataBean user = UserManger.getUserInfo().getData();
        if (user == null) {
            return;
        }

        String userID = user.getUserId();

        // 开始日期
        formattitle = new SimpleDateFormat(titleFormat).format(mCalendar.getTime());
        calendar_title.setText(formattitle);
        // The title is 8 characters long, so titleY is the year plus 年 and titleM is the month
        // plus 月. Their first 4 and first 2 characters are the numbers.
        String titleY = formattitle.substring(0,5);
        String titleM = formattitle.substring(5);
        String yearStr = titleY.substring(0,4);
        String mouthStr = titleM.substring(0,2);
        // Calendar.MONTH is zero-based, so setting it to the 1-based month number selects the
        // following month. Stepping back one day from that month's 1st lands on the last day of
        // the shown month. Example: title month 05 sets MONTH to 5 (June) and day 1; minus one day
        // gives May 31.
        mCalendar.set(Calendar.YEAR, Integer.parseInt(yearStr));
        mCalendar.set(Calendar.MONTH, Integer.parseInt(mouthStr));
        mCalendar.set(Calendar.DAY_OF_MONTH, 1);
        mCalendar.add(Calendar.DATE, -1);
        Date enddate = mCalendar.getTime();//本月最后一天


        // Resetting to day 1 leaves mCalendar on the first of the shown month, the state that
        // onSuccess and the month buttons rely on.
        mCalendar.set(Calendar.DAY_OF_MONTH, 1);
        Date weekfirst = mCalendar.getTime();
        // Digits and colons are not pattern letters, so 23:59:59 and 00:00:00 are copied as
        // literal text. The range therefore runs from the month's first second to its last.
        SimpleDateFormat formatEnd = new SimpleDateFormat("yyyy-MM-dd 23:59:59");
        String weekEnd = formatEnd.format(enddate);
        SimpleDateFormat formatFirst = new SimpleDateFormat("yyyy-MM-dd 00:00:00");
        String weekFirst = formatFirst.format(weekfirst);
        // Request code 1 routes the reply to the month-grid branch of onSuccess.
        new Login().getSectionCourse("", userID, null, null, null, orgId, weekFirst, weekEnd, 1, 1000000, 2, "", "0", this, 1);

    }

    /**
     * When 1, BindCarListAdapter offers 进行检查 on pending records of any day; otherwise it offers it
     * only on today's.
     */
    private int leMuMark = 0;

    @Override
    protected void onResume() {
        // Reloading on every resume refreshes the grid after a child screen, such as a check or a
        // not-driving form, closes.
        requestData();
        super.onResume();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_newhiddentroubleinvestigation;
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        super.onSuccess(result, call, response, requestCode);

        if (requestCode == 1) {

            SecionInspectionBean secionInspectionBean = JSON.parseObject(result, SecionInspectionBean.class);
            List<SecionInspectionBean.RowsBean> list = secionInspectionBean.getRows();
            Date currDate = new Date();
            // Both lists are cleared before refilling, so they mirror only the latest reply.
            rowList.clear();
            timeList.clear();
            // isOk lets only the first row created today, in reply order, fill hiddentSn,
            // hiddenPassMark and otlSn.
            boolean isOk = true;
            // A load of today's month clears them first, so a day without a record leaves 0. Other
            // months hold no record of today and keep them.
            if (formattitle.equals(getTime(currDate))) {
                hiddentSn = 0;
                hiddenPassMark = 0;
                otlSn = 0;
            }
            for (int n = 0; n < list.size(); n++) {
                rowList.add(list.get(n));
                // Creation dates are epoch millis; Date.getDate gives the day of month in the
                // device's time zone.
                Date dateS = new Date(list.get(n).getCreationDate());
                timeList.add(dateS.getDate());
                Date date1 = new Date(list.get(n).getCreationDate());
                if (date1.getYear() == currDate.getYear() && date1.getMonth() == currDate.getMonth() && date1.getDate() == currDate.getDate()) {
                    if(isOk) {
                        hiddentSn = list.get(n).getSn();
                        hiddenPassMark = list.get(n).getPassMark();
                        otlSn = list.get(n).getOtlSn();
                        isOk = false;
                    }
                }
            }
            dateList.clear();

                // The clone leaves mCalendar itself on day 1 of the shown month. With Monday as
                // the first day of the week, setting DAY_OF_WEEK to Monday moves the start to the
                // Monday that Calendar resolves for the week of the 1st, so the grid can begin in
                // the previous month.
                Calendar tempCalendar = (Calendar) mCalendar.clone();
                tempCalendar.set(Calendar.DAY_OF_MONTH, 1);
                tempCalendar.setFirstDayOfWeek(Calendar.MONDAY);
                tempCalendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
                // The grid always has 6 × 7 = 42 cells, enough for a month starting on any
                // weekday. Each pass advances tempCalendar by one day.
                for (int i = 0; i < 6 * 7; i++) {
                ItemData temp = new ItemData();
                temp.setTempCalendarData(tempCalendar.getTime());
                    List<ItemObj> tempList = new ArrayList<>();
                for(int m=0;m<timeList.size();m++) {
                    ItemObj obj = new ItemObj();
                    Date daydate =tempCalendar.getTime();
                    int temTimeDate = timeList.get(m);
                    // Matching uses only the day of month, so a leading or trailing cell from a
                    // neighbouring month can collect this month's records. The adapter hides such
                    // cells by comparing their month with formattitle.
                    if (daydate.getDate() == temTimeDate) {
                        obj.setPassMark(rowList.get(m).getPassMark());
                        obj.setSn(rowList.get(m).getSn());
                        obj.setOtlSn(rowList.get(m).getOtlSn());
                        obj.setPlateNo(rowList.get(m).getPlateNo());
                            tempList.add(obj);
                    }
                }
                // A day with no record gets a placeholder with passMark 0 and sn 0, so every
                // cell's list has at least one entry. The adapter shows that pair as 未检查.
                if (tempList.size()==0){
                    ItemObj obj = new ItemObj();
                    obj.setPassMark(0);
                    obj.setSn(0);
                    obj.setOtlSn(0);
                    tempList.add(obj);
                }
                temp.setList(tempList);
                dateList.add(temp);
                tempCalendar.add(Calendar.DAY_OF_MONTH, 1);
                }

        // A new adapter is set each time rather than notifying the old one, because the adapter
        // keeps the title it was built with.
        mAdapterrow = new CalendarAdapterrow(NewHiddentroubleRegularActivity.this, dateList, formattitle);
        le_date.setAdapter(mAdapterrow);
        } else if (requestCode == ADD_FOR_DRIVERNOT) {
            requestData();

        } else if (requestCode == SYS_TRANSIT_LINEQUERY) {
            SysTransitLineQueryBean queryBean = JSON.parseObject(result, SysTransitLineQueryBean.class);
            // A data value of 0 selects the driver post; any other value selects the escort post.
            if (queryBean.getData() == 0) {
                userPostStr = "驾驶员";
            } else {
                userPostStr = "押运员";
            }
            List<SysTransitLineQueryBean.RowsBean> list = queryBean.getRows();
        } else if (requestCode == SYS_USERLOOP_DEL) {
            showToast("删除成功");
            // Today's fields are cleared at once, before the reload refills them from the new
            // reply.
            hiddentSn =0;
            hiddenPassMark =0;
            otlSn =0;
            requestData();
        } else if(requestCode==USER_BIND_PLATENO_LIST){
            FindUserVehExamBean bindCarBean = JSON.parseObject(result, FindUserVehExamBean.class);
            List<FindUserVehExamBean.RowsBean> list = bindCarBean.getRows();
            // A null or empty vehicle list opens no pop-up and shows nothing.
            if (list == null || list.size() <= 0) {
                return;
            }
            showCarStatus(list);
        }else if (requestCode == ADD_DAILY_DATA) {
            // The new daily record's id comes back as data. It opens the check screen with
            // passMark 0 and the current otlSn.
            ThreeVehiclesSureBean bean = JSON.parseObject(result, ThreeVehiclesSureBean.class);
            Bundle bundle = new Bundle();
            bundle.putInt("data",bean.getData());
            bundle.putString("orgId", orgId);
            bundle.putString("type", "employee");
            bundle.putInt("otlSn",otlSn);
            bundle.putInt("passMark",0);
            startActivity(NewHiddentroubleinvestigationChenckActivity.class, bundle);
        }else if (requestCode == GET_FORM_LIST) {
            FormBean bean = JSON.parseObject(result,FormBean.class);
            List<FormBean.RowsBean> list = bean.getRows();
            formlist.clear();
            // When no form exists for the user's post, a dialog says so and the flow stops.
            if(list.size()==0){
                HelpUtil.showTiShiDialog(NewHiddentroubleRegularActivity.this,"未查询到您岗位的检查表单，请联系企业管理人员！");
                return;
            }else {
                formlist.addAll(list);
            }
            // A single form is taken at once and its daily record is created. With several forms,
            // lefSn is reset to 0, so the chooser's confirm stays blocked until a form is picked.
            if(formlist.size()==1){
                lefSn= formlist.get(0).getSn();
                formName= formlist.get(0).getFormName();
                addDailyData(new Date());
            }else if (formlist.size()>1){
                lefSn = 0;
                formName = "";
                showPopwindow(formlist);
            }
        }
    }


    private ArrayList<FormBean.RowsBean> formlist = new ArrayList<>();
    private static final int GET_FORM_LIST = 0x008;

    private static final int ADD_DAILY_DATA = 0x007;

    private static final int USER_BIND_PLATENO_LIST = 0x006;

    private static final int SYS_TRANSIT_LINEQUERY = 0x004;


    private static final int SYS_USERLOOP_DEL = 0x005;

    @Override
    public void onFail(int code, String result, String url, String msg, int requestCode) {
        // Any failing request, whatever its code, ends in a dialog showing the message.
        super.onFail(code, result, url, msg, requestCode);
        HelpUtil.showTiShiDialog(NewHiddentroubleRegularActivity.this,msg);
    }

    /**
     * Opens a full-screen (-1 is MATCH_PARENT), focusable pop-up listing the forms. Picking a
     * radio in FormTypeApt sets lefSn and formName.
     */
    private void showPopwindow(ArrayList<FormBean.RowsBean> list) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.secion_popwindow, null);
        final PopupWindow mPopWindow = new PopupWindow(contentView, -1, -1, true);
        ListView lv_car1 = (ListView) contentView.findViewById(R.id.lv_car1);
        ImageView pw_section_iv_cancel = (ImageView) contentView.findViewById(R.id.pw_section_iv_cancel);
        FormTypeApt carListAdapter = new FormTypeApt(NewHiddentroubleRegularActivity.this, list, R.layout.car_item_layout);
        lv_car1.setAdapter(carListAdapter);
        mPopWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);
        TextView tv_secion_sure = (TextView) contentView.findViewById(R.id.tv_secion_sure);
        //按钮事件
        pw_section_iv_cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mPopWindow.dismiss();
            }
        });
        tv_secion_sure.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                // lefSn is still 0 until a radio is chosen, because the GET_FORM_LIST branch reset
                // it before opening this pop-up.
                if(lefSn==0){
                    Toast.makeText(NewHiddentroubleRegularActivity.this, "请选中隐患排查表单项", Toast.LENGTH_LONG).show();
                }else{
                mPopWindow.dismiss();
                addDailyData(new Date());
                }
            }
        });
    }

    /**
     * Opens a pop-up listing one day's vehicle exam records, titled with chooseDate and its
     * weekday. The window is stored in mStatusPopWindow so that a row's button can close it.
     */
    private void showCarStatus(List<FindUserVehExamBean.RowsBean> list) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_daily_car, null);
        mStatusPopWindow = new PopupWindow(contentView, -1, -1, true);
        TextView titleTv = contentView.findViewById(R.id.pw_chooseCar_tv_title);
        TextView hint1Tv = contentView.findViewById(R.id.pw_chooseCar_tv_hint1);
        TextView closeTv = contentView.findViewById(R.id.pw_close);
        RecyclerView recyclerView = contentView.findViewById(R.id.pw_chooseCar_rv_bindCargo);
        mStatusPopWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);
        //标题时间
        String timeSting = HelpUtil.getTime(chooseDate, "yyyy-MM-dd");
        String weekDay = HelpUtil.getWeekDay(chooseDate);
        titleTv.setText(timeSting + " " + weekDay);
        hint1Tv.setText("时间");
        recyclerView.setLayoutManager(new LinearLayoutManager(NewHiddentroubleRegularActivity.this));
        BindCarListAdapter carListAdapter = new BindCarListAdapter(NewHiddentroubleRegularActivity.this, list);
        recyclerView.setAdapter(carListAdapter);
        closeTv.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mStatusPopWindow.dismiss();
            }
        });
    }
    /**
     * The reply arrives as SYS_USERLOOP_DEL.
     */
    private void getdeletSectionCourse() {
        new Login().getdeletSectionCourse(hiddentSn, this, SYS_USERLOOP_DEL);
    }
    /**
     * Asks for the user's vehicle exam records on the given date. The reply opens showCarStatus
     * through the USER_BIND_PLATENO_LIST branch.
     */
    private void vehicleULEFindUserVehExam(String date) {
        new Login().vehicleULEFindUserVehExam("2", orgId, userId, date, this, USER_BIND_PLATENO_LIST);
    }


    /**
     * Creates a daily record for the given day with the selected form (lefSn sent as text, plus
     * formName), otlSn and lineName. The reply continues in the ADD_DAILY_DATA branch.
     */
    private void addDailyData(Date currDate) {
        String dailyTime = HelpUtil.getTime(currDate, "yyyy-MM-dd");
        new Login().vehicleAddForDrivier3(adId,userId,orgId,2,otlSn,lineName,"","","",dailyTime,""+lefSn,formName,this, ADD_DAILY_DATA);
    }

    /**
     * Queries the forms for ftId. The GET_FORM_LIST branch then either takes the only form or
     * shows the chooser.
     */
    private void ExamFormData() {
        new Login().getSectionFormCourse(userId, orgId, 2, null, "" + ftId, "0", "", this, GET_FORM_LIST);
    }
    /**
     * One record's status inside a day cell. The placeholder for an empty day has passMark 0, sn 0
     * and no plate number.
     */
    class ItemObj {
        private int otlSn;
        private int passMark;
        private String plateNo;
        private int sn;

        public String getPlateNo() {
            return plateNo;
        }

        public void setPlateNo(String plateNo) {
            this.plateNo = plateNo;
        }

        public int getOtlSn() {
            return otlSn;
        }

        public void setOtlSn(int otlSn) {
            this.otlSn = otlSn;
        }

        public int getPassMark() {
            return passMark;
        }

        public void setPassMark(int passMark) {
            this.passMark = passMark;
        }

        public int getSn() {
            return sn;
        }

        public void setSn(int sn) {
            this.sn = sn;
        }
    }
    /**
     * One grid cell: its date and that day's records. The list is never empty once onSuccess has
     * built the cell.
     */
    class ItemData {
        private Date tempCalendarData;
        private List<ItemObj> list;

        public List<ItemObj> getList() {
            return list;
        }

        public void setList(List<ItemObj> list) {
            this.list = list;
        }

        public Date getTempCalendarData() {
            return tempCalendarData;
        }

        public void setTempCalendarData(Date tempCalendarData) {
            this.tempCalendarData = tempCalendarData;
        }
    }


    private int lefSn =0;
    private String formName ="";
    private CalendarAdapterrow mAdapterrow;
    private String formattitle;

    /**
     * Binds the 42 ItemData cells. It keeps the title given at construction, so onSuccess builds a
     * new adapter for each month.
     */
    public class CalendarAdapterrow extends BaseAdapter {
        private Context mContext;
        private LayoutInflater mInflater;
        private List<ItemData> dateList;
        private String formattitle;
        private String titleFormat = "yyyy年MM月";
        private Date date;
        private String dateStr;

        public CalendarAdapterrow(Context mContext, List<ItemData> dateList, String formattitle) {
            this.mContext = mContext;
            this.dateList = dateList;
            this.formattitle = formattitle;
            this.mInflater = LayoutInflater.from(mContext);
        }

        @Override
        public int getCount() {
            return dateList.size();
        }

        @Override
        public Object getItem(int position) {
            return dateList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }


        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            final ViewHolder viewHolder;

            // Rows are inflated once and their views cached in the tag; later binds reuse them.
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = this.mInflater.inflate(R.layout.calendar_item, null);
                viewHolder.item_tv = (TextView) convertView.findViewById(R.id.item_tv);
                viewHolder.item_tv1 = (TextView) convertView.findViewById(R.id.item_tv1);
                viewHolder.calendarItemRv = (RecyclerView) convertView.findViewById(R.id.calendarItem_rv);
                viewHolder.le_date = (LinearLayout) convertView.findViewById(R.id.le_date);
                convertView.setTag(viewHolder);

            } else {
                viewHolder = (ViewHolder) convertView.getTag();

            }

            // While the grid measures its height, rows are returned without binding.
            if (((ShowGridView) parent).isOnMeasure) return convertView; // 如果是在计算高度则直接返回

            if (dateList.get(position).getTempCalendarData() == null) {
                return convertView;
            }
            final Date tempCalendarData = dateList.get(position).getTempCalendarData();
            SimpleDateFormat relf = new SimpleDateFormat(titleFormat);
            String calendartitle = relf.format(tempCalendarData.getTime());
            // Only cells in the displayed month show a day number and status. Others are blanked,
            // which also hides records matched by day number from a neighbouring month.
            if (calendartitle.equals(formattitle)) {

                viewHolder.item_tv.setVisibility(View.VISIBLE);
                // Single-digit days are padded, so 7 becomes 07.
                if (String.valueOf(tempCalendarData.getDate()).length() == 1) {

                    viewHolder.item_tv.setText("0" + String.valueOf(tempCalendarData.getDate()));
                } else if (String.valueOf(tempCalendarData.getDate()).length() == 2) {
                    viewHolder.item_tv.setText(String.valueOf(tempCalendarData.getDate()));

                }
                Date currDate = new Date();
                // When compareTwoDate returns 1 for today against this cell, the status stays
                // hidden. The click handler uses the same test to ignore the cell.
                if (HelpUtil.compareTwoDate(currDate,tempCalendarData)==1){
                    viewHolder.item_tv1.setVisibility(View.GONE);
                    viewHolder.calendarItemRv.setVisibility(View.GONE);
                }else {
                    // One entry shows a single coloured label; more than one shows a small list
                    // with a row per record.
                    if (dateList.get(position).getList().size()==1){
                        viewHolder.calendarItemRv.setVisibility(View.GONE);
                        viewHolder.item_tv1.setVisibility(View.VISIBLE);
                        int temPassMark =dateList.get(position).getList().get(0).getPassMark();
                        int temSn = dateList.get(position).getList().get(0).getSn();
                        if (temPassMark==0){
                            // sn 0 together with passMark 0 is the placeholder for a day without
                            // records.
                            if (temSn==0){
                                viewHolder.item_tv1.setText("未检查");
                            }else {
                                viewHolder.item_tv1.setText("未完成");
                            }

                            viewHolder.item_tv1.setBackgroundResource(R.drawable.shape_hidden_gray);
                        } else if (temPassMark==1){
                            viewHolder.item_tv1.setText("无隐患");
                            viewHolder.item_tv1.setBackgroundResource(R.drawable.shape_hidden_green);
                        } else if (temPassMark==2){
                            viewHolder.item_tv1.setText("未整改");

                            viewHolder.item_tv1.setBackgroundResource(R.drawable.shape_hidden_red);
                        } else if (temPassMark==3){
                            viewHolder.item_tv1.setText("待审核");
                            viewHolder.item_tv1.setBackgroundResource(R.drawable.shape_hidden_yellow);
                        } else if (temPassMark==4){
                            viewHolder.item_tv1.setText("已通过");
                            viewHolder.item_tv1.setBackgroundResource(R.drawable.shape_hidden_green);
                        }else if (temPassMark==6) {
                            viewHolder.item_tv1.setText("未上班");
                            viewHolder.item_tv1.setBackgroundResource(R.drawable.shape_hidden_orange);
                        }
                    }else {
                        viewHolder.calendarItemRv.setVisibility(View.VISIBLE);
                        viewHolder.item_tv1.setVisibility(View.GONE);
                        RecyclerView recyclerView = viewHolder.calendarItemRv;
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(NewHiddentroubleRegularActivity.this);
                        recyclerView.setLayoutManager(linearLayoutManager);
                        ItemObjAdapter itemObjAdapter = new ItemObjAdapter(NewHiddentroubleRegularActivity.this, dateList.get(position).getList());
                        recyclerView.setAdapter(itemObjAdapter);
                        // Frozen so that the inner list neither scrolls nor re-lays out inside the
                        // grid cell.
                        recyclerView.setLayoutFrozen(true);
                    }
                }
            } else {
                viewHolder.item_tv.setVisibility(View.GONE);
                viewHolder.item_tv1.setVisibility(View.GONE);
                viewHolder.calendarItemRv.setVisibility(View.GONE);
            }
            // The listener is set again on each bind because a recycled row may now stand for
            // another position. chooseDate is assigned before the checks, so even an ignored click
            // changes it. A click that passes both checks opens that day's record.
            viewHolder.le_date.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    if (Utils.isFastDoubleClick()) {
                        return;
                    }
                    chooseDate = dateList.get(position).getTempCalendarData();
                    String dailyTime = HelpUtil.getTime(chooseDate, "yyyy-MM-dd");
                    if (HelpUtil.compareTwoDate(new Date(),chooseDate)==1){
                        return;
                    }
                    if (viewHolder.item_tv.getVisibility() == View.GONE) {
                        return;
                    }
                    stationInspectRecord(chooseDate);

                }
            });

            return convertView;
        }


        final class ViewHolder {
            TextView item_tv;
            TextView item_tv1;
            RecyclerView calendarItemRv;
            LinearLayout le_date;
        }


    }

    /**
     * Rows for a day with several records. passMark 0 reads 未完成, 1 and 4 read 已完成, 2 and 3 read
     * 待审核, and 6 reads 未上班.
     */
    class ItemObjAdapter extends RecyclerView.Adapter<ItemObjAdapter.ViewHolder> {
        private Context context;
        private List<ItemObj> list;

        public ItemObjAdapter(Context context, List<ItemObj> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public ItemObjAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_calendar_plateno, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final ItemObjAdapter.ViewHolder holder, final int position) {
            int temPassMark =list.get(position).getPassMark();
            if (temPassMark==0){
                holder.tvPlateNo.setText("未完成");
                holder.tvPlateNo.setBackgroundResource(R.drawable.shape_hidden_gray);
            } else if (temPassMark==1){
                holder.tvPlateNo.setText("已完成");
                holder.tvPlateNo.setBackgroundResource(R.drawable.shape_hidden_green);
            } else if (temPassMark==6) {
                holder.tvPlateNo.setText("未上班");
                holder.tvPlateNo.setBackgroundResource(R.drawable.shape_hidden_orange);
            }  else if (temPassMark==2){
                holder.tvPlateNo.setText("待审核");
                holder.tvPlateNo.setBackgroundResource(R.drawable.shape_hidden_red);
            }else if (temPassMark==3){
                holder.tvPlateNo.setText("待审核");
                holder.tvPlateNo.setBackgroundResource(R.drawable.shape_hidden_red);
            }else if (temPassMark==4){
                holder.tvPlateNo.setText("已完成");
                holder.tvPlateNo.setBackgroundResource(R.drawable.shape_hidden_green);
            }
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView tvPlateNo;

            public ViewHolder(View itemView) {
                super(itemView);
                tvPlateNo = (TextView) itemView.findViewById(R.id.item_calendar_tv_plateNo);
            }
        }
    }

    /*====================================线路 适配器、车辆 情况 弹窗===================================*/
    public class LineApt extends RecyclerView.Adapter<LineApt.ViewHolder> {
        private Context context;
        private List<SysTransitLineQueryBean.RowsBean> lists;

        public LineApt(Context context, List<SysTransitLineQueryBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public LineApt.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.line_item_layout1, parent, false);
            return new LineApt.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final LineApt.ViewHolder holder, final int position) {
            SysTransitLineQueryBean.RowsBean bean = lists.get(position);
            holder.tvLineName.setText(bean.getLineName());
            String goodsName = HelpUtil.judgeStrNull(bean.getGoodsName(), "无");
            String weather = HelpUtil.judgeStrNull(bean.getEnvironment(), "无");
            // The goods row appears only for ftId 100002 or 100003. Missing goods or weather text
            // shows as 无.
            if (ftId == 100002 || ftId == 100003) {
                holder.llGoods.setVisibility(View.VISIBLE);
                holder.tvMeDium.setText(goodsName);
            } else {
                holder.llGoods.setVisibility(View.GONE);
            }
            holder.tvWeather.setText(weather);
            if (bean.isChecked()){
                holder.llLayoutItem.setBackgroundResource(R.drawable.stroke_light_blue);
                holder.viewLine.setBackgroundColor(Color.parseColor("#1F80C4"));
                holder.tvLineName.setTextColor(Color.parseColor("#1F80C4"));
            }else {
                holder.llLayoutItem.setBackgroundResource(R.drawable.corner_graywhite1_5);
                holder.viewLine.setBackgroundColor(Color.parseColor("#ABABAB"));
                holder.tvLineName.setTextColor(Color.parseColor("#666666"));
            }
            // A click marks only this row checked, copies its line name and sn into the activity's
            // lineName and otlSn, and redraws every row to move the highlight.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (int i = 0; i < lists.size();i++) {
                        if (i == position) {
                            lists.get(i).setChecked(true);
                        } else {
                            lists.get(i).setChecked(false);
                        }
                    }
                    lineName = lists.get(position).getLineName();
                    otlSn = lists.get(position).getSn();
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tvLineName, tvMeDium, tvWeather;
            private LinearLayout llGoods,llLayoutItem;
            private View viewLine;

            public ViewHolder(View itemView) {
                super(itemView);
                tvLineName = (TextView) itemView.findViewById(R.id.item_line_tv_lineName);
                tvMeDium = (TextView) itemView.findViewById(R.id.item_line_tv_medium);
                tvWeather = (TextView) itemView.findViewById(R.id.item_line_tv_weather);
                llLayoutItem = itemView.findViewById(R.id.item_line_ll_item);
                llGoods = itemView.findViewById(R.id.item_line_ll_goods);
                viewLine =itemView.findViewById(R.id.item_line_view);
            }
        }
    }
    /*=============================绑定车辆的适配器========
     */

    class BindCarListAdapter extends RecyclerView.Adapter<BindCarListAdapter.ViewHolder> {
        private Context context;
        private List<FindUserVehExamBean.RowsBean> list;

        public BindCarListAdapter(Context context, List<FindUserVehExamBean.RowsBean> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public BindCarListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_daily_car, parent, false);
            return new ViewHolder(view);
        }
        @Override
        public void onBindViewHolder(final BindCarListAdapter.ViewHolder holder, final int position) {
            // These are final locals so the click listener captures this row's record. otlSn here
            // is the row's own value, not the activity field.
            final int passMark = list.get(position).getPassMark();
            final int sn = list.get(position).getSn();
            final int otlSn = list.get(position).getOtlSn();
            // timeData and currTime compare chooseDate with today through their yyyy-MM-dd text.
            String timeData = HelpUtil.getTime(chooseDate, "yyyy-MM-dd");
            String currTime = HelpUtil.getTime(new Date(),"yyyy-MM-dd");
            // The view named for the plate number shows the record's creation time.
            String timeS = HelpUtil.getTime(new Date(list.get(position).getCreationDate()), "HH:mm:ss");
            holder.tvPlateNo.setText(timeS);

            if (passMark==0){
                holder.tvStatus.setBackgroundResource(R.drawable.shape_hidden_gray);
                holder.tvStatus.setText("未完成");
            }else if (passMark==1){
                holder.tvStatus.setBackgroundResource(R.drawable.shape_hidden_green);
                holder.tvStatus.setText("已完成");
            }else if (passMark==6){
                holder.tvStatus.setBackgroundResource(R.drawable.shape_hidden_orange);
                holder.tvStatus.setText("未上班");
            }else if (passMark==4){
                holder.tvStatus.setBackgroundResource(R.drawable.shape_hidden_green);
                holder.tvStatus.setText("已完成");
            }else if (passMark==2){
                holder.tvStatus.setBackgroundResource(R.drawable.shape_hidden_red);
                holder.tvStatus.setText("待整改");
            }else if (passMark==3){
                holder.tvStatus.setBackgroundResource(R.drawable.shape_hidden_red);
                holder.tvStatus.setText("待审核");
            }
            //0:未完成，1、4：已完成，2：待整改，3：待审核，6：未上班

            holder.tvOption1.setVisibility(View.VISIBLE);
            holder.tvOption2.setVisibility(View.VISIBLE);
            holder.tvOption2.setTextColor(Color.parseColor("#1679DC"));
            
            // tvOption1 is made visible above and then hidden here, so every row ends with it
            // gone.
            holder.tvOption1.setVisibility(View.GONE);
            // With leMuMark 1, pending records (passMark 0 or 6) offer 进行检查 on any day. Otherwise
            // they offer it only when chooseDate is today, and on other days the button is hidden
            // for those marks. Every other mark shows 查看详情.
            if (leMuMark==1){
                if (passMark==0){
                    holder.tvOption2.setText("进行检查");
                    holder.tvOption2.setTextColor(Color.parseColor("#1ABD8C"));
                }else if (passMark==6){
                    holder.tvOption2.setText("进行检查");
                    holder.tvOption2.setTextColor(Color.parseColor("#1ABD8C"));
                }else {
                    holder.tvOption2.setText("查看详情");
                }
            }else {
                if(timeData.equals(currTime)){
                    if (passMark==0){
                        holder.tvOption2.setText("进行检查");
                        holder.tvOption2.setTextColor(Color.parseColor("#1ABD8C"));
                    }else if (passMark==6){
                        holder.tvOption2.setText("进行检查");
                        holder.tvOption2.setTextColor(Color.parseColor("#1ABD8C"));
                    }else {
                        holder.tvOption2.setText("查看详情");
                    }
                }else {
                    holder.tvOption2.setText("查看详情");
                    if (passMark==0){
                        holder.tvOption2.setVisibility(View.GONE);
                        holder.tvOption2.setText("");
                    }else if (passMark==6){
                        holder.tvOption2.setVisibility(View.GONE);
                        holder.tvOption2.setText("");
                    }
                }
            }
            // Opens the check screen for this row's record and closes the vehicle pop-up.
            holder.tvOption2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("data", sn);
                    bundle.putString("orgId",orgId);
                    bundle.putString("type", "employee");
                    bundle.putInt("otlSn",otlSn);
                    bundle.putInt("passMark",passMark);
                    startActivity(NewHiddentroubleinvestigationChenckActivity.class, bundle);
                    mStatusPopWindow.dismiss();
                }
            });

        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tvPlateNo, tvStatus, tvOption1, tvOption2;

            public ViewHolder(View itemView) {
                super(itemView);
                tvPlateNo = (TextView) itemView.findViewById(R.id.item_dailyCar_tv_plateNo);
                tvStatus = (TextView) itemView.findViewById(R.id.item_dailyCar_tv_status);
                tvOption1 = (TextView) itemView.findViewById(R.id.item_dailyCar_tv_option1);
                tvOption2 = (TextView) itemView.findViewById(R.id.item_dailyCar_tv_option2);
            }
        }
    }


    /**
     * Single-choice list of forms. index holds the chosen position, or -1 when nothing is chosen.
     */
    public class FormTypeApt extends CommonAdapter<FormBean.RowsBean> {
        private Context context;
        private int index = -1;
        private RadioButton tv_cartype;
        private final List<FormBean.RowsBean> mList;

        public FormTypeApt(Context context, List<FormBean.RowsBean> datas, int layoutId) {
            super(context, datas, layoutId);
            this.context = context;
            this.mList = datas;
        }

        @Override
        public void convert(com.android.frame.adapter.ViewHolder helper, final FormBean.RowsBean item, final int position) {
            tv_cartype = (RadioButton) helper.getView(R.id.tv_car);
            tv_cartype.setText(mList.get(position).getFormName());
            // Checking a radio copies its form into the activity's formName and lefSn, then
            // redraws so that only the row at index stays checked.
            tv_cartype.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if(isChecked) {
                        formName = mList.get(position).getFormName();
                        lefSn = mList.get(position).getSn();
                        index = position;
                        notifyDataSetChanged();
                    }
                }
            });
            // The check state and colours follow index, not the radio's own state, so each bind
            // restyles the row.
            if (index == position) {
                tv_cartype.setChecked(true);
                tv_cartype.setBackgroundResource(R.drawable.carbtnpress);
                tv_cartype.setTextColor(context.getResources().getColor(R.color.white_name));
            } else {
                tv_cartype.setChecked(false);
                tv_cartype.setBackgroundResource(R.drawable.carbtn);
                tv_cartype.setTextColor(context.getResources().getColor(R.color.project_blue));
            }
        }
    }
}

/*
 * Shows a paged list of one organization's vehicle three-inspection records for a chosen month,
 * and opens the inspection and car-choice screens. initData takes orgId from the intent extras and
 * stores it in the orgId1016 preferences, and writes the month's begin and end timestamps into the
 * beginTime2 preferences. requestData reads both back from preferences rather than from fields and
 * sends a list request with requestCode 1, whose result arrives in onSuccess, onFail or onFailure.
 * Paging rides on firstIndex, which starts at 1, moves forward by pageSize on load-more and moves
 * back on failure. Each list request also refetches the org's inspection type to keep ftId
 * current, and both exit paths clear the orgId1016 and MessageEvent preferences.
 */
package com.garsalix.anpeibao.SubActivity;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.android.frame.http.HttpListener;
import com.android.frame.http.OkGoUtil;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.adapter.CarApt;
import com.garsalix.anpeibao.adapter.CarTypeApt;
import com.garsalix.anpeibao.adapter.ListBaseAdapter;
import com.garsalix.anpeibao.adapter.SuperViewHolder;
import com.garsalix.anpeibao.bean.CarBean;
import com.garsalix.anpeibao.bean.LoginUserBean;
import com.garsalix.anpeibao.bean.VehThreeExamMessagesBean;
import com.garsalix.anpeibao.bean.VehicleOrgTypeBean;
import com.garsalix.anpeibao.config.AppInterfaceConfig;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.TiShiDialog;
import com.garsalix.anpeibao.utils.UserManger;
import com.garsalix.anpeibao.utils.Utils;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.githang.statusbar.StatusBarCompat;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.GetRequest;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class ThreeVehiclesActivity extends TwoBaseAty {
    LRecyclerView lv_vehicles;
    TextView tv_vehicles;
    TextView tv_year;
    View empty_view;
    TextView acThreeVehTvNotDriving;
    TextView acThreeVehTvSuppleCheck;

    ArrayList<VehThreeExamMessagesBean.RowsBean> vehiclesList = new ArrayList<>();
    ArrayList<CarBean.RowsBean> carList = new ArrayList<>();
    ArrayList<VehicleOrgTypeBean.RowsBean> carTypeList = new ArrayList<>();
    private VehiciclesApt vehiciclesApt;
    private CarApt carApt;
    private CarTypeApt carTypeApt;

    private PopupWindow mPopWindow;
    private LRecyclerViewAdapter lRecyclerViewAdapter;
    /**
     * Paging offset sent with each list request: 1 for the first page, then 11, 21 and so on as
     * load-more adds pageSize; onSuccess treats the value 1 as a fresh page that replaces the
     * list.
     */
    private int firstIndex = 1;
    private int pageSize = 10;

    /**
     * Taken from the first row of the latest org-type response in VehicleOrgTypeData; it stays 0
     * until a response with rows arrives, and is forwarded by chooseCar and in each row's
     * inspection bundle.
     */
    private int ftId = 0;
    private String orgId = "";
    private String userId = "";
    private String userPostStr = "";
    private int leMuMark = 0;
    /**
     * Set by the tv_vehicles click (today) or by the supplementary-check date dialog; the
     * not-driving path passes on whatever value was last set, which may still be empty.
     */
    private String dateStr = "";            //选择车辆时间

    /**
     * Set once in initData; the supplementary-check dialog opens on its date, so it does not
     * follow later month picks.
     */
    private Calendar calender;            //成员变量获取时间

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ac_threeVeh_tv_notDriving:        // 未出车检查
                chooseCar(1);
                break;
            case R.id.ac_threeVeh_tv_suppleCheck:        // 补充检查
                DatePickerDialog dialog = new DatePickerDialog(this, R.style.MyDatePickerDialogTheme,new DatePickerDialog.OnDateSetListener() {
                    public void onDateSet(DatePicker dp, int year, int month1, int dayOfMonth) {
                        // month1 is zero-based, so 8 means month 09 and gets a leading zero, while
                        // 9 becomes 10 unchanged; day 5 becomes 05, giving a string such as
                        // Y-09-05.
                        String monthStr = month1 <= 8 ? "0" + (month1 + 1) :String.valueOf((month1 + 1));
                        String dayStr = dayOfMonth <= 9 ? "0" + dayOfMonth :String.valueOf(dayOfMonth);
                        dateStr = String.valueOf(year) + "-" + monthStr + "-" + dayStr;
                        // Only a confirmed date opens the car-choice screen, with noDrive 0, the
                        // same as the same-day tv_vehicles button.
                        chooseCar(0);
                    }
                }, calender.get(Calendar.YEAR), calender.get(Calendar.MONTH), calender.get(Calendar.DAY_OF_MONTH));
                dialog.show();
                dialog.setCanceledOnTouchOutside(false);
                break;
            case R.id.tv_vehicles1:
                showDateYearpopwindow();
                break;
            default:
                break;
        }
    }
    /**
     * Opens a picker whose boolean array enables only the year and month columns. On confirm it
     * shows the month in tv_year, recomputes that month's begin and end into beginTime2 with the
     * same steps as initData, and then reloads the list.
     */
    private void showDateYearpopwindow(){
        //时间选择器
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String dataTime = getTime(date);
                // getTime yields a 4-digit year, 年, a 2-digit month and 月, so the first 5
                // characters hold the year and the rest start with the month digits.
                String year = dataTime.substring(0,5);
                String month = dataTime.substring(5);
                tv_year.setText(dataTime);
                Calendar cal = Calendar.getInstance();
                cal.set(Calendar.YEAR, Integer.parseInt(year.substring(0,4)));
                // The month digits are 1-based but Calendar.MONTH is 0-based: month 03 sets the
                // fourth month, day 1, and stepping back one day lands on day 31 of month 03, the
                // chosen month's last day. For month 12 the lenient Calendar rolls over to the
                // next January, so the step back still gives day 31 of month 12.
                cal.set(Calendar.MONTH, Integer.parseInt(month.substring(0,2)));
                cal.set(Calendar.DAY_OF_MONTH, 1);
                cal.add(Calendar.DATE, -1);
                Date datet = cal.getTime();
                // Resetting the day to 1 after the step back gives the chosen month's first day,
                // so the range covers the whole month.
                cal.set(Calendar.DAY_OF_MONTH, 1);// 从1号开始
                Date dateS = cal.getTime();
                // Only yyyy, MM and dd are pattern letters here; the time parts are copied
                // literally, so the range runs from 00:00:00 on the first day to 23:59:59 on the
                // last.
                SimpleDateFormat sdfEnd = new SimpleDateFormat("yyyy-MM-dd 23:59:59");
                SimpleDateFormat sdfBegin = new SimpleDateFormat("yyyy-MM-dd 00:00:00");
                String endTime = sdfEnd.format(datet);
                String beginTime = sdfBegin.format(dateS);
                // requestData reads the range from these preferences, so they must be committed
                // before the reload below.
                SharedPreferences preferences = getSharedPreferences("beginTime2", MODE_PRIVATE);
                SharedPreferences.Editor editor2 = preferences.edit();
                editor2.putString("beginTime", beginTime);
                editor2.putString("endTime", endTime);
                editor2.commit();
                lv_vehicles.refresh();
                requestData();
            }
        })//年月日时分秒 的显示与否，不设置则默认全部显示
                .setType(new boolean[]{true, true, false, false, false, false})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setTitleSize(20)//标题文字大小
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)//是否循环滚动
                .setTextColorCenter(Color.parseColor("#767676"))//设置选中项的颜色
                .setTitleColor(Color.parseColor("#767676"))//标题文字颜色
                .setSubmitColor(Color.parseColor("#1F80C4"))//确定按钮文字颜色
                .setCancelColor(Color.parseColor("#1F80C4"))//取消按钮文字颜色
                .isCenterLabel(false) //是否只显示中间的label文字，false则每项item全部都带有label。
                .build();
        // The picker opens on the current month, not on the month shown in tv_year.
        pvTime.setDate(Calendar.getInstance());
        pvTime.show();
    }

    /**
     * Produces the year-年-month-月 form that tv_year shows and that the substring offsets in the
     * picker callback rely on.
     */
    public String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月");
        return format.format(date);
    }

    @Override
    public void onBackPressed() {
        // Clears the stored orgId and the MessageEvent preferences before leaving, as the img_back
        // handler in initData also does; requestData finds no orgId until initData stores one
        // again.
        SharedPreferences preferences = getSharedPreferences("orgId1016", MODE_PRIVATE);
        SharedPreferences.Editor editor2 = preferences.edit();
        editor2.clear();
        editor2.commit();
        SharedPreferences preferences1 = getSharedPreferences("MessageEvent", MODE_PRIVATE);
        SharedPreferences.Editor editor1 = preferences1.edit();
        editor1.clear();
        editor1.commit();
        super.onBackPressed();
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        userId = UserManger.getUserInfo().getData().getUserId();
        calender = Calendar.getInstance();

        SharedPreferences prefu = getSharedPreferences("StaticData", MODE_PRIVATE);
        leMuMark = prefu.getInt("leMuMark", 0);
        initUi();
        Bundle bundle = getIntent().getExtras();
        // orgId also stays in the field for chooseCar, while requestData and the row adapter read
        // the copy committed to orgId1016 below.
        orgId = bundle.getString("orgId");
        bundle.getString("orgName");
        SharedPreferences preferences = getSharedPreferences("orgId1016", MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("orgId", orgId);
        editor.commit();
        ImageView imgBack = (ImageView) findViewById(R.id.img_back);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences preferences = getSharedPreferences("orgId1016", MODE_PRIVATE);
                SharedPreferences.Editor editor2 = preferences.edit();
                editor2.clear();
                editor2.commit();
                SharedPreferences preferences1 = getSharedPreferences("MessageEvent", MODE_PRIVATE);
                SharedPreferences.Editor editor1 = preferences1.edit();
                editor1.clear();
                editor1.commit();
                finish();
            }
        });

        //获取当前时间并设置给textView
        SimpleDateFormat s = new SimpleDateFormat("yyyy年MM月");
        // Runs the same month-range steps as the picker callback, here for the current month, so
        // the first list load covers the whole current month.
        String year = s.format(new Date());
        String date = year.substring(0,5);
        String month = year.substring(5);

        tv_year.setText(year);
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, Integer.parseInt(date.substring(0,4)));
        cal.set(Calendar.MONTH, Integer.parseInt(month.substring(0,2)));
        cal.set(Calendar.DAY_OF_MONTH, 1);

        cal.add(Calendar.DATE, -1);
        Date datet = cal.getTime();
        cal.set(Calendar.DAY_OF_MONTH, 1);// 从1号开始
        Date dateS = cal.getTime();
        SimpleDateFormat sdfEnd = new SimpleDateFormat("yyyy-MM-dd 23:59:59");
        SimpleDateFormat sdfBegin = new SimpleDateFormat("yyyy-MM-dd 00:00:00");
        String endTime = sdfEnd.format(datet);
        String beginTime = sdfBegin.format(dateS);
        SharedPreferences preferences3 = getSharedPreferences("beginTime2", MODE_PRIVATE);
        SharedPreferences.Editor editor22 = preferences3.edit();
        editor22.putString("beginTime", beginTime);
        editor22.putString("endTime", endTime);
        editor22.commit();
        tv_vehicles.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap that isFastDoubleClick treats as a repeat is ignored; otherwise dateStr
                // becomes today's yyyy-MM-dd and the car-choice screen opens with noDrive 0.
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");//设置日期格式
                dateStr = sdf.format(new Date());       // 获取当前日期
                chooseCar(0);
            }
        });
    }

    private void initUi() {
        // vehiciclesApt holds the rows and LRecyclerViewAdapter wraps it to add the refresh header
        // and load-more footer; onSuccess notifies the wrapper after each load.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        lv_vehicles.setLayoutManager(layoutManager);
        vehiciclesApt = new VehiciclesApt(this);
        lRecyclerViewAdapter = new LRecyclerViewAdapter(vehiciclesApt);
        lv_vehicles.setAdapter(lRecyclerViewAdapter);
        //设置底部加载颜色
        lv_vehicles.setFooterViewColor(R.color.colorAccent, R.color.dark, android.R.color.white);
        //设置底部加载文字提示
        lv_vehicles.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");
        //当下拉刷新的时候执行这个方法
        lv_vehicles.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull-down restarts paging at offset 1, which onSuccess reads as a fresh page
                // and uses to replace rows instead of appending them.
                firstIndex = 1;
                requestData();
            }
        });
        //设置每次上拉加载的时候执行这个方法
        lv_vehicles.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Moves the offset one page on, for example from 1 to 11 with pageSize 10; onFail
                // and onFailure move it back when the request fails.
                firstIndex += pageSize;
                requestData();
            }
        });
        // Tapping the empty view retries by starting a refresh.
        empty_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lv_vehicles.refresh();
            }
        });
        lv_vehicles.refresh();      //主动请求刷新
    }

    @Override
    protected void onResume() {
        // Reloads whenever the screen comes to the foreground, so returning from the inspection or
        // car-choice screens shows current marks.
        lv_vehicles.refresh();
        requestData();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 车辆站址类型
     */
    private void VehicleOrgTypeData(String orgId) {
        // Fetches the org's inspection type for orgId and uses only the first row's ftId, leaving
        // ftId unchanged when the response has no rows.
        OkGoUtil.getInstance();
        String url = AppInterfaceConfig.BASE_URL + "vehicle/orgVehThreeExamItem/orgType/" + orgId;
        GetRequest request = (GetRequest) OkGoUtil.get(url).tag(this);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                VehicleOrgTypeBean vehicleOrgTypeBean = JSON.parseObject(s, VehicleOrgTypeBean.class);
                List<VehicleOrgTypeBean.RowsBean> rowsBean = vehicleOrgTypeBean.getRows();
                // carTypeList is replaced rather than appended to, and a new CarTypeApt is built
                // on it with each response.
                carTypeList.clear();
                carTypeList.addAll(rowsBean);
                carTypeApt = new CarTypeApt(ThreeVehiclesActivity.this, carTypeList, R.layout.car_item_layout);
                if(rowsBean.size()>0){
                    ftId = rowsBean.get(0).getFtId();
                }

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
            }
        });

    }

    @Override
    public void requestData() {
        // Reads orgId and the month range from preferences, so what initData, the month picker or
        // the exit handlers last committed decides what gets loaded.
        SharedPreferences prefu = getSharedPreferences("orgId1016", MODE_PRIVATE);
        String orgId = prefu.getString("orgId", "");
        SharedPreferences preferences = getSharedPreferences("beginTime2", MODE_PRIVATE);
        String beginTime = preferences.getString("beginTime", "");
        String endTime = preferences.getString("endTime", "");
        LoginUserBean.DataBean userInfo = UserManger.getUserInfo().getData();
        // Without the logged-in user's data it returns before sending any request and without
        // calling refreshComplete.
        if (userInfo == null) {
            return;
        }
        String userId = userInfo.getUserId();
        // With no stored orgId, for example after the exit handlers cleared it, the list shows the
        // empty view and ends its refresh state with 0 rows.
        if(TextUtils.isEmpty(orgId)){
            lv_vehicles.setEmptyView(empty_view);
            lv_vehicles.refreshComplete(0);
            return;
        }else{
            // Requests one page with requestCode 1 and this activity as listener, passing the
            // stored month range, firstIndex and pageSize; the org-type request goes out alongside
            // it for every page.
            new Login().getThreeVehiclesCourse("1", orgId, userId, null, null, "", beginTime, endTime, firstIndex, pageSize, "", this, 1);
            VehicleOrgTypeData(orgId);
        }

    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        super.onSuccess(result, call, response, requestCode);
        // Code 1 is the list page from requestData and code 3 is the row delete sent by the
        // adapter.
        if (requestCode == 1) {
            VehThreeExamMessagesBean baseRefreshBean = JSON.parseObject(result, VehThreeExamMessagesBean.class);
            if (baseRefreshBean != null) {
                try {
                    if (baseRefreshBean.getRows() != null && baseRefreshBean.getRows().size() > 0) {
                        lv_vehicles.setVisibility(View.VISIBLE);
                        // Offset 1 means a fresh load, so the adapter's rows are replaced; any
                        // other offset appends the page.
                        if (firstIndex == 1) {
                            vehiciclesApt.clear();
                            vehiciclesApt.setDataList(baseRefreshBean.getRows());
                        } else {
                            vehiciclesApt.addAll(baseRefreshBean.getRows());
                        }
                        // A short page ends paging: 7 rows with pageSize 10 sets no-more, while
                        // exactly 10 rows allows another load-more, which may then come back
                        // empty.
                        if (baseRefreshBean.getRows().size() < pageSize) {
                            lv_vehicles.setNoMore(true);
                        }
                    } else {
                        // An empty first page clears the list and shows the empty view; an empty
                        // later page only ends paging.
                        if (firstIndex == 1) {
                            lv_vehicles.setEmptyView(empty_view);
                            vehiciclesApt.clear();
                        } else {
                            lv_vehicles.setNoMore(true);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs after the try block even if it threw, so the refresh or load-more state
                // ends; it receives this response's row count.
                lv_vehicles.refreshComplete(baseRefreshBean.getRows() != null ? baseRefreshBean.getRows().size() : 0);
                lRecyclerViewAdapter.notifyDataSetChanged();
            }
        } else if (requestCode == 3) {
            Toast.makeText(this, "删除成功", Toast.LENGTH_LONG).show();
        }
    }

    private void chooseCar(int noDriving) {
        // Opens the car-choice screen in threeVehicle mode with examType 1. noDriving is 1 for the
        // not-driving button and 0 for a same-day or supplementary check, and the vehicle, plate,
        // line and type entries start empty or 0. orgId comes from the field and ftId from the
        // latest org-type response, so ftId is 0 if none has arrived yet.
        Bundle bundle = new Bundle();
        bundle.putString("orgId", orgId);
        bundle.putInt("ftId", ftId);
        bundle.putInt("otlSn", 0);
        bundle.putString("lineName", "");
        bundle.putString("modeltype", "threeVehicle");
        bundle.putInt("noDrive", noDriving);
        bundle.putString("vId", "");
        bundle.putString("vId2", "");
        bundle.putString("plateNo", "");
        bundle.putString("plateNo2", "");
        bundle.putInt("vtId", 0);
        bundle.putInt("vtId2", 0);
        bundle.putString("dateStr", dateStr);
        bundle.putString("examType", "1");
        startActivity(ThreeInspectChooseCarActivity.class, bundle);
    }

    @Override
    public void onFail(int code, String result, String url, String msg, int requestCode) {
        super.onFail(code, result, url, msg, requestCode);
        if (requestCode == 1) {
            // Undoes the load-more step so the next attempt asks for the same page, for example
            // moving 21 back to 11; offset 1 is left as it is.
            if (firstIndex > 1) {
                firstIndex -= pageSize;
            }
            lv_vehicles.refreshComplete(pageSize);
        }
        // A failed delete reloads the list so the locally removed row comes back.
        if (requestCode == 3) {
            lv_vehicles.refresh();
        }
        // Every failed request, whether list, delete or another code, shows the server message in
        // a dialog.
        HelpUtil.showTiShiDialog(ThreeVehiclesActivity.this, msg);
    }

    @Override
    public void onFailure(Call call, String errorMsg, int requestCode) {
        super.onFailure(call, errorMsg, requestCode);
        // Applies the same offset rollback as onFail for a failed list load, but shows no dialog.
        if (requestCode == 1) {
            if (firstIndex > 1) {
                firstIndex -= pageSize;
            }
            lv_vehicles.refreshComplete(pageSize);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_three_vehicles;
    }

    /**
     * Row adapter for the inspection records. As a non-static inner class, its handlers use the
     * activity's ftId, startActivity, resources and vehiciclesApt. begin and end are adapter
     * fields that are reset on each bind before they are read.
     */
    public class VehiciclesApt extends ListBaseAdapter<VehThreeExamMessagesBean.RowsBean> {
        protected Context context = null;
        private String begin;
        private String end;

        public VehiciclesApt(Context context) {
            super(context);
            this.context = context;
        }

        @Override
        public int getLayoutId() {
            return R.layout.vehicles_item_layout;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, final int position) {
            TextView tv_vehicles3 = (TextView) holder.getView(R.id.tv_vehicles3);
            TextView tv_vehicles7 = (TextView) holder.getView(R.id.tv_vehicles7);
            TextView tv_vehicles4 = (TextView) holder.getView(R.id.tv_vehicles4);
            TextView tv_vehicles5 = (TextView) holder.getView(R.id.tv_vehicles5);
            TextView tv_vehicles6 = (TextView) holder.getView(R.id.tv_vehicles6);
            TextView tv_vehicles_del = (TextView) holder.getView(R.id.tv_vehicles_del);
            final LinearLayout llAudit = (LinearLayout) holder.getView(R.id.item_vehicles_ll);
            final TextView tvAuditTxt = (TextView) holder.getView(R.id.item_vehicles_tv_auditTxt);
            LinearLayout drivedLl = (LinearLayout) holder.getView(R.id.item_vehicleItem_ll_drived);
            TextView noDriveTv = (TextView) holder.getView(R.id.item_vehicleItem_tv_noDrive);
            TextView tv_plateNo = (TextView) holder.getView(R.id.tv_plateNo);     // 车牌号
            SimpleDateFormat sdfb;
            long beginDate = getDataList().get(position).getBeginDate();
            long endDate = getDataList().get(position).getEndDate();
            String plateNo = getDataList().get(position).getPlateNo();
            String plateNo2 = getDataList().get(position).getPlateNo2();
            // sn identifies the record: it is the id sent with a delete and is passed as data to
            // the inspection screen.
            final int id = getDataList().get(position).getSn();
            final int eTimeMark1 = getDataList().get(position).getETimeMark1();
            final int eTimeMark2 = getDataList().get(position).getETimeMark2();
            final int eTimeMark3 = getDataList().get(position).getETimeMark3();
            final int otlSn =  getDataList().get(position).getOtlSn();
            final String spotCheckDesc = getDataList().get(position).getSpotCheckDesc();
            SharedPreferences sp = context.getSharedPreferences("orgId1016", MODE_PRIVATE);
            // This orgId comes from the orgId1016 preferences, not from the activity field.
            final String orgId = sp.getString("orgId", "");


            // A second plate, when present, is shown after the first, separated by a comma.
            if (TextUtils.isEmpty(plateNo2)) {
                tv_plateNo.setText(plateNo);
            } else {
                tv_plateNo.setText(plateNo + "," + plateNo2);
            }

            // eTimeMark1 of 2 marks a record whose vehicle did not drive: the drivedLl block is
            // hidden and the not-driving text is shown instead.
            if (eTimeMark1 == 2) {
                drivedLl.setVisibility(View.GONE);
                noDriveTv.setVisibility(View.VISIBLE);
            } else {
                drivedLl.setVisibility(View.VISIBLE);
                noDriveTv.setVisibility(View.GONE);
            }

            // Dates are epoch milliseconds; a value of 0 or less counts as unset and leaves begin
            // empty.
            if (beginDate > 0) {
                Date strdate = new Date(beginDate);
                try {
                    sdfb = new SimpleDateFormat("MM月dd日");
                    begin = sdfb.format(strdate);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                begin = "";
            }
            // With an end date, a same-day record shows one date and a longer one shows begin-end;
            // without an end date only begin is shown and tv_vehicles7 is cleared.
            if (endDate > 0) {
                Date strdate2 = new Date(endDate);
                try {
                    sdfb = new SimpleDateFormat("MM月dd日");
                    end = sdfb.format(strdate2);
                    if (begin.equals(end)) {
                        tv_vehicles3.setText(begin);
                    } else {
                        tv_vehicles3.setText(begin + "-" + end);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                tv_vehicles3.setText(begin);
                tv_vehicles7.setText("");
            }
            // && binds tighter than ||, so delete appears when all three marks are 0, or when
            // eTimeMark1 is 2 whatever the other marks are.
            if (eTimeMark1 == 0 && eTimeMark2 == 0 && eTimeMark3 == 0 || eTimeMark1==2) {//三检都未检或未出车时可删除（删除调用接口）
                tv_vehicles_del.setVisibility(View.VISIBLE);
                tv_vehicles_del.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        TiShiDialog.Builder builder = new TiShiDialog.Builder(ThreeVehiclesActivity.this);
                        builder.setMessage("是否确定删除");
                        builder.setTitle("提示:");
                        builder.setPositiveButton("删除", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // The row is removed locally before the server answers, and
                                // firstIndex drops by one, so a later load-more offset is one
                                // lower.
                                getDataList().remove(position);
                                firstIndex--;
                                vehiciclesApt.notifyDataSetChanged();
                                // context is this activity (see initUi), so the result returns to
                                // its onSuccess or onFail with requestCode 3; the cast requires
                                // the activity to be an HttpListener.
                                new Login().getdeletThreeVehiclesCourse(id, (HttpListener) context, 3);
                            }
                        });
                        builder.setNegativeButton("放弃", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        builder.create().show();
                    }
                });
            } else {
                tv_vehicles_del.setVisibility(View.GONE);
            }
            // Mark 1 means done and gets the checked text and icon; any other value, including 2,
            // gets the unchecked style. Marks 2 and 3 below follow the same rule.
            if (eTimeMark1 == 1) {                 //已检时修改的检查样式
                tv_vehicles4.setTextColor(Color.parseColor("#41CBA0"));
                tv_vehicles4.setText("已检");
                Drawable drawable = getResources().getDrawable(R.mipmap.have_check);
                tv_vehicles4.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
            } else {
                tv_vehicles4.setTextColor(Color.parseColor("#F5949E"));
                tv_vehicles4.setText("未检");
                Drawable drawable = getResources().getDrawable(R.mipmap.no_check);
                tv_vehicles4.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
            }
            if (eTimeMark2 == 1) {                 //已检时修改的检查样式
                tv_vehicles5.setTextColor(Color.parseColor("#41CBA0"));
                tv_vehicles5.setText("已检");
                Drawable drawable = getResources().getDrawable(R.mipmap.have_check);
                tv_vehicles5.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
            } else {
                tv_vehicles5.setTextColor(Color.parseColor("#F5949E"));
                tv_vehicles5.setText("未检");
                Drawable drawable = getResources().getDrawable(R.mipmap.no_check);
                tv_vehicles5.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
            }
            if (eTimeMark3 == 1) {                 //已检时修改的检查样式
                tv_vehicles6.setTextColor(Color.parseColor("#41CBA0"));
                tv_vehicles6.setText("已检");
                Drawable drawable = getResources().getDrawable(R.mipmap.have_check);
                tv_vehicles6.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
            } else {
                tv_vehicles6.setTextColor(Color.parseColor("#F5949E"));
                tv_vehicles6.setText("未检");
                Drawable drawable = getResources().getDrawable(R.mipmap.no_check);
                tv_vehicles6.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
            }
            // The spot-check remark block is shown only when the record carries a remark.
            if (TextUtils.isEmpty(spotCheckDesc)) {        // 抽检意见
                llAudit.setVisibility(View.GONE);
            } else {
                llAudit.setVisibility(View.VISIBLE);
                tvAuditTxt.setText(spotCheckDesc);
            }
            // One bundle per row is shared by the three column handlers; each handler sets
            // currentItem to 0, 1 or 2 just before launching SubThreeVehiclesActivity, so the
            // clicked column decides the value sent.
            final Bundle bundle = new Bundle();
            bundle.putString("plateNo", plateNo);
            bundle.putString("plateNo2", plateNo2);
            bundle.putString("orgId", orgId);
            bundle.putInt("data", id);
            bundle.putInt("eTimeMark1", eTimeMark1);
            bundle.putInt("eTimeMark2", eTimeMark2);
            bundle.putInt("eTimeMark3", eTimeMark3);
            bundle.putInt("ftId", ftId);
            bundle.putString("type","employee");
            bundle.putInt("otlSn",otlSn);
            tv_vehicles4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bundle.putInt("currentItem", 0);
                    startActivity(SubThreeVehiclesActivity.class, bundle);
                }
            });
            tv_vehicles5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The second and third inspections are refused until the first has mark 1;
                    // instead of opening the screen, the user gets a dialog.
                    if(eTimeMark1!=1){
                        HelpUtil.showTiShiDialog(ThreeVehiclesActivity.this,"请先进行出车前检查");
                        return;
                    }
                    bundle.putInt("currentItem", 1);
                    startActivity(SubThreeVehiclesActivity.class, bundle);
                }
            });
            tv_vehicles6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(eTimeMark1!=1){
                        HelpUtil.showTiShiDialog(ThreeVehiclesActivity.this,"请先进行出车前检查");
                        return;
                    }
                    bundle.putInt("currentItem", 2);
                    startActivity(SubThreeVehiclesActivity.class, bundle);
                }
            });


        }
    }
}

/*
 * Shows a paged list of logbook records for one organisation, filtered by month, and opens
 * CheckLogbookActivity to view a record or add a new one. The "LogbookListActivity" preferences
 * are shared state. initData and the month picker store orgId, orgName and the month's begin and
 * end times there, and requestData reads them for each page. The add flow stores the chosen vid
 * and plateNo there for the reply handler. Replies from Login come back through onSuccess and
 * onFail tagged with a requestCode, while vehicle and organisation-type lookups go directly
 * through OkGo. onDestroy wipes those preferences so nothing carries over to the next visit.
 */
package com.garsalix.anpeibao.log.book;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;

import com.alibaba.fastjson.JSON;
import com.android.frame.http.HttpListener;
import com.android.frame.http.OkGoUtil;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.adapter.ListBaseAdapter;
import com.garsalix.anpeibao.adapter.SubCarApt;
import com.garsalix.anpeibao.adapter.SuperViewHolder;
import com.garsalix.anpeibao.bean.CarBean;
import com.garsalix.anpeibao.bean.FormBean;
import com.garsalix.anpeibao.bean.LoginUserBean;
import com.garsalix.anpeibao.bean.SecionInspectionBean;
import com.garsalix.anpeibao.bean.ThreeVehiclesSureBean;
import com.garsalix.anpeibao.bean.VehicleOrgTypeBean;
import com.garsalix.anpeibao.config.AppInterfaceConfig;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.UserManger;
import com.garsalix.anpeibao.utils.Utils;
import com.garsalix.anpeibao.utils.interfacepack.DialogListener;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.githang.statusbar.StatusBarCompat;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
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

/**
 * 运行日志簿
 */
public class LogbookListActivity extends TwoBaseAty {
    LRecyclerView lv_log;
    TextView tv_logadd;//新增
    TextView tv_year;//年月
    View empty_view;
    ImageView img_back;//返回
    private LRecyclerViewAdapter lRecyclerViewAdapter;
    private LogApt logApt;
    /**
     * Paging offset sent with each list request, starting at 1. Load-more adds pageSize, so pages
     * start at 1, 11, 21, and onSuccess treats 1 as a fresh first page that replaces the list.
     */
    private int firstIndex = 1;
    /**
     * Page size; a page with fewer rows than this marks the list as having no more data.
     */
    private int pageSize = 10;
    private ArrayList<FormBean.RowsBean> formlist = new ArrayList<>();
    /**
     * Vehicles of the current organisation. Each vehicle fetch refills it, and it backs subCarApt.
     */
    ArrayList<CarBean.RowsBean> carList = new ArrayList<>();
    private SubCarApt subCarApt;
    private PopupWindow mPlatoPopWindow;
    private String orgId;
    /**
     * adId, otlSn and lineName are passed to the add request. adId comes from the launch extras;
     * nothing in this class changes otlSn or lineName.
     */
    private String adId = "";
    private int otlSn = 0;
    private String lineName = "";
    /**
     * Set from the first row of the organisation-type lookup that each requestData call starts.
     */
    private int ftId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_logbook_list;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_logadd://新增
                if (Utils.isFastClicker()) return;//防止快速重复点击
                // With no cached user data the tap is ignored, so adding needs a logged-in user.
                LoginUserBean.DataBean userInfo = UserManger.getUserInfo().getData();
                if (userInfo == null) return;
                String userId = userInfo.getUserId();
                // plateNumber stores the chosen vehicle in the LogbookListActivity prefs, then
                // sends the add request. The reply comes back in onSuccess with requestCode 2,
                // which opens CheckLogbookActivity with vid and plateNo read from those prefs.
                String orgName = getSharedPreferences("LogbookListActivity", MODE_PRIVATE).getString("orgName", "");
                plateNumber(orgId, orgName);
                break;
            case R.id.tv_log1://日期选择
                showDateYearpopwindow();
                break;
            case R.id.img_back:
                finish();
                break;
        }
    }

    /**
     * Fetches every vehicle bound to the user and keeps only those whose orgId matches. If exactly
     * one remains, the add request is sent at once; if several remain, a picker is shown. An empty
     * server list, no match for this organisation, or an empty adapter each end with the same "no
     * vehicle bound" dialog naming orgName.
     */
    private void plateNumber(String orgId, String orgName) {
        String userId = UserManger.getUserInfo().getData().getUserId();
        OkGoUtil.getInstance();
        ((GetRequest) OkGoUtil.get(AppInterfaceConfig.BASE_URL + "vehicle/vehicleOrg/getVehicles/" + userId)
                .tag(this))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String body, Call call, Response response) {
                        CarBean carBean = JSON.parseObject(body, CarBean.class);
                        List<CarBean.RowsBean> rows = carBean.getRows();
                        if (rows.size() == 0) {
                            HelpUtil.showTiShiDialog(LogbookListActivity.this, "你未在企业“" + orgName + "”绑定车辆,联系管理员");
                            return;
                        }
                        carList.clear();
                        // Example: rows belonging to organisations A, B and A, with orgId A, leave
                        // two vehicles, which leads to the picker.
                        for (int i = 0; i < rows.size(); i++) {
                            if (rows.get(i).getOrgId().equals(orgId)) {
                                carList.add(rows.get(i));
                            }
                        }
                        if (carList.size() == 0) {
                            HelpUtil.showTiShiDialog(LogbookListActivity.this, "你未在企业“" + orgName + "”绑定车辆,联系管理员");
                            return;
                        }
                        subCarApt = new SubCarApt(LogbookListActivity.this, carList, R.layout.car_item_layout);
                        if (subCarApt == null || subCarApt.getCount() == 0) {
                            HelpUtil.showTiShiDialog(LogbookListActivity.this, "你未在企业“" + orgName + "”绑定车辆,联系管理员");
                            return;
                        }
                        // With one match no picker is needed, and that vehicle is stored before
                        // the request is sent.
                        if (subCarApt.getCount() == 1) {//绑定了一辆车
                            String vid = carList.get(0).getVid();
                            String plateNo = carList.get(0).getPlateNo();
                            SharedPreferences lbl = getSharedPreferences("LogbookListActivity", MODE_PRIVATE);
                            SharedPreferences.Editor lbledit = lbl.edit();
                            lbledit.putString("vid", vid);
                            lbledit.putString("plateNo", plateNo);
                            lbledit.commit();
                            // orgId is read back from prefs rather than taken from the parameter;
                            // initData stored the same launch value there.
                            String orgId = lbl.getString("orgId", "");
                            String userId = UserManger.getUserInfo().getData().getUserId();
                            getMorehiddenSecionCourse(userId, orgId);
                            return;
                        }
                        showPlatoPopwindow();
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                    }
                });
    }

    private void showPlatoPopwindow() {
        // MessageEvent11 is cleared before the picker opens so the confirm button cannot reuse an
        // earlier choice. The button reads vid and plateNo from these prefs, and they stay empty
        // until a selection is stored there.
        SharedPreferences headBoss1 = getSharedPreferences("MessageEvent11", MODE_PRIVATE);
        SharedPreferences.Editor edit9 = headBoss1.edit();
        edit9.clear();
        edit9.commit();
        View view = LayoutInflater.from(this).inflate(R.layout.two_popwindow, null);
        // Full-screen and focusable, so taps go to the popup until it is dismissed.
        mPlatoPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        ListView lv_car1 = view.findViewById(R.id.lv_car1);
        lv_car1.setAdapter(subCarApt);
        mPlatoPopWindow.showAtLocation(tv_logadd, Gravity.CENTER, 0, 0);
        TextView sure = view.findViewById(R.id.tv_two_sure);
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences carnumber = getSharedPreferences("MessageEvent11", MODE_PRIVATE);
                String vid = carnumber.getString("vid", "");
                String plateNo = carnumber.getString("plateNo", "");
                // With no vid a toast is shown and the popup stays open, because the return skips
                // the dismiss below.
                if (TextUtils.isEmpty(vid)) {
                    showToast("请选择车辆牌号");
                    return;
                } else {
                    // Copies the selection into the activity's prefs before sending the add
                    // request, because the requestCode 2 handler reads vid and plateNo from there.
                    SharedPreferences beye = getSharedPreferences("LogbookListActivity", MODE_PRIVATE);
                    SharedPreferences.Editor edit = beye.edit();
                    edit.putString("vid", vid);
                    edit.putString("plateNo", plateNo);
                    edit.commit();
                    String orgIds = beye.getString("orgId", "");
                    String userId = UserManger.getUserInfo().getData().getUserId();
                    getMorehiddenSecionCourse(userId, orgIds);
                }
                mPlatoPopWindow.dismiss();
            }
        });
    }

    /**
     * Same vehicle fetch, filtering and empty-result dialogs as plateNumber, but for an existing
     * record number sn. Instead of sending an add request, it opens CheckLogbookActivity directly
     * with sn as "data" and the vehicle and orgId in the bundle. When several vehicles match, the
     * user picks one first.
     */
    private void plateNumber1(String orgId, String orgName, int sn) {
        String userId = UserManger.getUserInfo().getData().getUserId();
        OkGoUtil.getInstance();
        ((GetRequest) OkGoUtil.get(AppInterfaceConfig.BASE_URL + "vehicle/vehicleOrg/getVehicles/" + userId)
                .tag(this))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String body, Call call, Response response) {
                        CarBean carBean = JSON.parseObject(body, CarBean.class);
                        List<CarBean.RowsBean> rows = carBean.getRows();
                        if (rows.size() == 0) {
                            HelpUtil.showTiShiDialog(LogbookListActivity.this, "你未在企业“" + orgName + "”绑定车辆,联系管理员");
                            return;
                        }
                        carList.clear();
                        for (int i = 0; i < rows.size(); i++) {
                            if (rows.get(i).getOrgId().equals(orgId)) {
                                carList.add(rows.get(i));
                            }
                        }
                        if (carList.size() == 0) {
                            HelpUtil.showTiShiDialog(LogbookListActivity.this, "你未在企业“" + orgName + "”绑定车辆,联系管理员");
                            return;
                        }
                        subCarApt = new SubCarApt(LogbookListActivity.this, carList, R.layout.car_item_layout);
                        if (subCarApt == null || subCarApt.getCount() == 0) {
                            HelpUtil.showTiShiDialog(LogbookListActivity.this, "你未在企业“" + orgName + "”绑定车辆,联系管理员");
                            return;
                        }
                        if (subCarApt.getCount() == 1) {//绑定了一辆车
                            String vid = carList.get(0).getVid();
                            String plateNo = carList.get(0).getPlateNo();
                            Bundle bundle = new Bundle();
                            bundle.putInt("data", sn);
                            bundle.putString("vid", vid);
                            bundle.putString("plateNo", plateNo);
                            bundle.putString("orgId", orgId);
                            bundle.putString("type", "employee");
                            startActivity(CheckLogbookActivity.class, bundle);
                            return;
                        }
                        showPlatoPopwindow1(sn, orgId);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                    }
                });
    }

    /**
     * Picker for plateNumber1. Unlike showPlatoPopwindow, it opens CheckLogbookActivity straight
     * from the selection and leaves the LogbookListActivity prefs untouched.
     */
    private void showPlatoPopwindow1(int sn, String orgId) {
        SharedPreferences headBoss1 = getSharedPreferences("MessageEvent11", MODE_PRIVATE);
        SharedPreferences.Editor edit9 = headBoss1.edit();
        edit9.clear();
        edit9.commit();
        View view = LayoutInflater.from(this).inflate(R.layout.two_popwindow, null);
        mPlatoPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        ListView lv_car1 = view.findViewById(R.id.lv_car1);
        lv_car1.setAdapter(subCarApt);
        mPlatoPopWindow.showAtLocation(tv_logadd, Gravity.CENTER, 0, 0);
        TextView sure = view.findViewById(R.id.tv_two_sure);
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences carnumber = getSharedPreferences("MessageEvent11", MODE_PRIVATE);
                String vid = carnumber.getString("vid", "");
                String plateNo = carnumber.getString("plateNo", "");
                if (TextUtils.isEmpty(vid)) {
                    showToast("请选择车辆牌号");
                    return;
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("data", sn);
                    bundle.putString("vid", vid);
                    bundle.putString("plateNo", plateNo);
                    bundle.putString("orgId", orgId);
                    bundle.putString("type", "employee");
                    startActivity(CheckLogbookActivity.class, bundle);
                    // Clearing the selection after starting the activity makes the next picker
                    // start with nothing chosen.
                    SharedPreferences.Editor edit1 = carnumber.edit();
                    edit1.clear();
                    edit1.commit();
                }
                mPlatoPopWindow.dismiss();
            }
        });
    }

    /**
     * Sends the add request using the stored adId, otlSn and lineName together with the given user
     * and organisation.
     */
    private void getMorehiddenSecionCourse(String userId, String orgId) {
        showLoadingDialog("加载 . . .");
        // The reply arrives in onSuccess or onFail with requestCode 2. The 3 is a fixed request
        // argument.
        new Login().getMorehiddenSecionCourse(adId, userId, orgId, 3, otlSn, lineName, this, 2);
    }

    /**
     * Opens a year-month picker set to the current month. Confirming shows the month in tv_year,
     * stores that month's begin and end times in prefs and reloads the list.
     */
    private void showDateYearpopwindow() {
        // The setType flags leave only the year and month wheels. The wheels are cyclic, and an
        // outside tap cancels.
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String time = getTime(date);
                // getTime yields "yyyy年MM月", so the first five characters are the year plus 年 and
                // the rest is the month plus 月; for example "2024年03月" splits into "2024年" and
                // "03月".
                String yearPart = time.substring(0, 5);
                String monthPart = time.substring(5);
                //将选定的时间显示到TextView上
                tv_year.setText(time);
                // 所选月份的最后一天与第一天
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.YEAR, Integer.parseInt(yearPart.substring(0, 4)));
                // Calendar months are zero-based, so the one-based month number lands on the
                // following month: "03" sets April. Setting day 1 and subtracting one day gives
                // the last day of the chosen month (31 March), and setting day 1 again gives its
                // first day (1 March). For "12" the lenient Calendar rolls into January of the
                // next year, and the same steps give 31 and 1 December.
                calendar.set(Calendar.MONTH, Integer.parseInt(monthPart.substring(0, 2)));
                calendar.set(Calendar.DATE, 1);
                calendar.add(Calendar.DATE, -1);
                Date lastDay = calendar.getTime();
                calendar.set(Calendar.DATE, 1);
                Date firstDay = calendar.getTime();
                // The times of day are literal text in the patterns, so the range is 00:00:00 on
                // the first day to 23:59:59 on the last day, whatever the calendar's clock fields
                // hold.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd 23:59:59");
                String endTimes = sdf.format(lastDay);
                SimpleDateFormat sdfd = new SimpleDateFormat("yyyy-MM-dd 00:00:00");
                String startDate = sdfd.format(firstDay);
                SharedPreferences lgl = getSharedPreferences("LogbookListActivity", MODE_PRIVATE);
                SharedPreferences.Editor editor = lgl.edit();
                editor.putString("beginTime", startDate);
                editor.putString("endTime", endTimes);
                editor.commit();
                // requestData reads the range from prefs, so the commit above must come before
                // this reload.
                lv_log.refresh();
                requestData();
            }
        }).setType(new boolean[]{true, true, false, false, false, false})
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
        // Starts the wheels at today's year and month.
        pvTime.setDate(Calendar.getInstance());
        pvTime.show();

    }

    /**
     * Both the picker callback and initData cut this format at fixed offsets, so the pattern must
     * keep a four-digit year, one character, then a two-digit month.
     */
    public String getTime(Date date) {//可根据需要自行截取数据显示、对应后台
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月");
        return format.format(date);
    }

    @Override
    protected void onDestroy() {
        // Clears the month range, orgId, orgName, vid and plateNo so a new visit starts from its
        // own extras. MessageEvent11 is not touched here.
        SharedPreferences beye = getSharedPreferences("LogbookListActivity", MODE_PRIVATE);
        SharedPreferences.Editor edit = beye.edit();
        edit.clear();
        edit.commit();
        super.onDestroy();
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        initUi();
        Bundle extras = getIntent().getExtras();
        // The launching intent must carry extras, which supply orgId, adId and orgName.
        orgId = extras.getString("orgId");
        adId = extras.getString("adId");
        String orgName = extras.getString("orgName");

        // Same month arithmetic as the picker, applied to the current month, so the list opens
        // filtered to this month.
        String format = new SimpleDateFormat("yyyy年MM月").format(new Date());
        String yearPart = format.substring(0, 5);
        String monthPart = format.substring(5);

        tv_year.setText(format);
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, Integer.parseInt(yearPart.substring(0, 4)));
        calendar.set(Calendar.MONTH, Integer.parseInt(monthPart.substring(0, 2)));
        calendar.set(Calendar.DATE, 1);
        calendar.add(Calendar.DATE, -1);
        Date lastDay = calendar.getTime();
        calendar.set(Calendar.DATE, 1);
        Date firstDay = calendar.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd 23:59:59");
        String endTime = sdf.format(lastDay);
        SimpleDateFormat sdfd = new SimpleDateFormat("yyyy-MM-dd 00:00:00");
        String beginTime = sdfd.format(firstDay);
        // requestData, the item click and the add flow read these values back from prefs rather
        // than from fields.
        SharedPreferences beye = getSharedPreferences("LogbookListActivity", MODE_PRIVATE);
        SharedPreferences.Editor editor = beye.edit();
        editor.putString("beginTime", beginTime);
        editor.putString("endTime", endTime);
        editor.putString("orgId", orgId);
        editor.putString("orgName", orgName);
        editor.commit();
    }

    private void initUi() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(OrientationHelper.VERTICAL);
        lv_log.setLayoutManager(manager);
        logApt = new LogApt(this);
        lRecyclerViewAdapter = new LRecyclerViewAdapter(logApt);
        lv_log.setAdapter(lRecyclerViewAdapter);
        lv_log.setFooterViewColor(R.color.colorAccent, R.color.dark, android.R.color.white);
        lv_log.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");
        // Pull-to-refresh restarts at offset 1, which onSuccess treats as a replacement of the
        // whole list.
        lv_log.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                firstIndex = 1;
                requestData();
            }
        });
        lv_log.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Advances by one page: 1, then 11, then 21 with pageSize 10.
                firstIndex += pageSize;
                requestData();
            }
        });
        // Tapping the empty view retries the load.
        empty_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lv_log.refresh();
            }
        });
        /*
         *item点击
         */
        lRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (Utils.isFastClicker()) return;//防止快速重复点击
                // Opens an existing record. Its sn goes as "data" and vid is empty, while the add
                // paths pass a real vid.
                SharedPreferences beye = getSharedPreferences("LogbookListActivity", MODE_PRIVATE);
                String orgId = beye.getString("orgId", "");
                beye.getString("orgName", "");
                int sn = logApt.getDataList().get(position).getSn();
                String plateNo = logApt.getDataList().get(position).getPlateNo();
                Bundle bundle = new Bundle();
                bundle.putInt("data", sn);
                bundle.putString("vid", "");
                bundle.putString("plateNo", plateNo);
                bundle.putString("orgId", orgId);
                bundle.putString("type", "employee");
                startActivity(CheckLogbookActivity.class, bundle);
            }
        });
        // Starts the first load once the adapter and listeners are in place.
        lv_log.refresh();
    }

    /**
     * Requests one page of records for the stored organisation and month. Each call also refreshes
     * ftId through the organisation-type lookup.
     */
    @Override
    public void requestData() {
        SharedPreferences beye = getSharedPreferences("LogbookListActivity", MODE_PRIVATE);
        String beginTime = beye.getString("beginTime", "");
        String endTime = beye.getString("endTime", "");
        String userId = UserManger.getUserInfo().getData().getUserId();
        String orgId = beye.getString("orgId", "");
        // Without an orgId no request is sent: the empty view is shown and the refresh indicator
        // is stopped with zero rows.
        if (TextUtils.isEmpty(orgId)) {
            lv_log.setEmptyView(empty_view);
            lv_log.refreshComplete(0);
            return;
        }
        // requestCode 1. The page window is firstIndex and pageSize, and the month range comes from
        // prefs.
        new Login().getSectionCourse(
                userId,
                "",
                null,
                null,
                null,
                orgId,
                beginTime,
                endTime,
                firstIndex,
                pageSize,
                3,
                "",
                "0",
                this,
                1);
        VehicleOrgTypeData(orgId);
    }

    @Override
    protected void onResume() {
        // Reloads on every return to this screen, so the list reflects whatever happened while
        // another screen was in front.
        lv_log.refresh();
        requestData();
        super.onResume();
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        // requestCode echoes the last request argument: 1 is a list page, 2 is the add request, 3 is
        // a delete.
        if (requestCode == 1) {
            // A null parse result skips everything below, including refreshComplete.
            SecionInspectionBean bean = JSON.parseObject(result, SecionInspectionBean.class);
            if (bean != null) {
                try {
                    if (bean.getRows() != null && bean.getRows().size() > 0) {
                        lv_log.setVisibility(View.VISIBLE);
                        // Offset 1 means a fresh load that replaces the list; any other offset
                        // appends the page.
                        if (firstIndex == 1) {
                            logApt.clear();
                            logApt.setDataList(bean.getRows());
                        } else {
                            logApt.addAll(bean.getRows());
                        }
                        // A short page ends paging. For example, 7 rows with pageSize 10 sets
                        // no-more, so the footer stops offering more.
                        if (bean.getRows().size() < pageSize) {
                            lv_log.setNoMore(true);
                        }
                    } else {
                        // An empty first page shows the empty view, while an empty later page only
                        // ends paging.
                        if (firstIndex == 1) {
                            lv_log.setEmptyView(empty_view);
                            logApt.clear();
                        } else {
                            lv_log.setNoMore(true);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Reports the received row count even after an exception above, so the refresh and
                // load-more indicators stop.
                lv_log.refreshComplete(bean.getRows() != null ? bean.getRows().size() : 0);
                lRecyclerViewAdapter.notifyDataSetChanged();
            }
        } else if (requestCode == 2) {
            ThreeVehiclesSureBean threeVehiclesSureBean = JSON.parseObject(result, ThreeVehiclesSureBean.class);
            // The add reply carries the new record's number. It is passed under the same "data"
            // key that the item click uses for sn, together with the vid and plateNo saved before
            // the request.
            int data = threeVehiclesSureBean.getData();

            SharedPreferences beye1 = getSharedPreferences("LogbookListActivity", MODE_PRIVATE);
            String vid = beye1.getString("vid", "");
            String plateNo = beye1.getString("plateNo", "");
            String orgId = beye1.getString("orgId", "");

            Bundle bundle = new Bundle();
            bundle.putInt("data", data);
            bundle.putString("vid", vid);
            bundle.putString("plateNo", plateNo);
            bundle.putString("orgId", orgId);
            bundle.putString("type", "employee");
            startActivity(CheckLogbookActivity.class, bundle);
            // The picker selection is dropped so the next add starts with nothing chosen.
            SharedPreferences headBoss1 = getSharedPreferences("MessageEvent11", MODE_PRIVATE);
            SharedPreferences.Editor edit9 = headBoss1.edit();
            edit9.clear();
            edit9.commit();
        } else if (requestCode == 3) {
            Toast.makeText(this, "删除成功", Toast.LENGTH_LONG).show();
        }
        super.onSuccess(result, call, response, requestCode);
    }

    @Override
    public void onFail(int code, String result, String url, String msg, int requestCode) {
        // Base handling runs first, then this class's cleanup, and every failure ends with a
        // dialog showing msg.
        super.onFail(code, result, url, msg, requestCode);
        if (requestCode == 2) {
            // A failed add also drops the picker selection.
            SharedPreferences headBoss1 = getSharedPreferences("MessageEvent11", MODE_PRIVATE);
            SharedPreferences.Editor edit9 = headBoss1.edit();
            edit9.clear();
            edit9.commit();
        }
        // A failed delete reloads the list so the locally removed row comes back.
        if (requestCode == 3) {
            lv_log.refresh();
        }
        HelpUtil.showTiShiDialog(this, msg);
    }

    /**
     * Fetches the organisation's type rows and keeps the first row's ftId; an empty result leaves
     * ftId unchanged.
     */
    private void VehicleOrgTypeData(String orgId) {
        OkGoUtil.getInstance();
        ((GetRequest) OkGoUtil.get(AppInterfaceConfig.BASE_URL + "vehicle/orgVehThreeExamItem/orgType/" + orgId)
                .tag(this))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String body, Call call, Response response) {
                        VehicleOrgTypeBean vehicleOrgTypeBean = JSON.parseObject(body, VehicleOrgTypeBean.class);
                        List<VehicleOrgTypeBean.RowsBean> rows = vehicleOrgTypeBean.getRows();
                        if (rows.size() > 0) {
                            ftId = rows.get(0).getFtId();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                    }
                });
    }

    /**
     * Row adapter for the record list. As an inner class, its delete button can reach the
     * activity's firstIndex, logApt and dialog helper.
     */
    public class LogApt extends ListBaseAdapter<SecionInspectionBean.RowsBean> {


        protected Context context = null;

        public LogApt(Context context) {
            super(context);
            this.context = context;
        }

        @Override
        public int getLayoutId() {
            return R.layout.log_item_layout;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {
            TextView tv_log3 = (TextView) holder.getView(R.id.tv_log3);
            TextView tv_plato = (TextView) holder.getView(R.id.tv_plato);
            TextView tv_log_del = (TextView) holder.getView(R.id.tv_log_del);
            long creationDate = getDataList().get(position).getCreationDate();
            getDataList().get(position).getBeeUserName();
            int sn = getDataList().get(position).getSn();
            String plateNo = getDataList().get(position).getPlateNo();

            String format = "";
            // creationDate is in epoch milliseconds. Zero or below shows empty text, which also
            // blanks a recycled row; otherwise it shows, for example, "03月15日" in the device's
            // time zone.
            if (creationDate > 0) {
                Date date = new Date(creationDate);
                try {
                    //设置要获取到什么样的时间  例如（年yyyy 月MM 日dd 时HH 分mm 秒ss）
                    SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日");
                    format = sdf.format(date);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                tv_log3.setText(format);
            } else {
                tv_log3.setText("");
            }
            tv_plato.setText(plateNo);
            // The delete button asks for confirmation first; choosing to give up does nothing.
            tv_log_del.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    HelpUtil.showTiShiDialog(LogbookListActivity.this, "是否确定删除", "删除", "放弃", new DialogListener() {
                        @Override
                        public void onSure() {
                            // The row is removed locally before the server replies. A success
                            // with requestCode 3 shows a toast and a failure reloads the list.
                            // position is the one captured when this row was bound.
                            getDataList().remove(position);
                            // The offset moves back by one to match the removed row, so a next
                            // load-more from 11 starts at 10.
                            firstIndex--;
                            logApt.notifyDataSetChanged();
                            // context is this activity, so the reply reaches its onSuccess or
                            // onFail with requestCode 3.
                            new Login().getdeletSectionCourse(sn, (HttpListener) context, 3);
                        }

                        @Override
                        public void onFail() {

                        }
                    });

                }
            });
        }
    }
}

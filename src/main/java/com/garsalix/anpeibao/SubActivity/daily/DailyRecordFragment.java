/*
 * Lists one month's daily inspection records in an LRecyclerView, a page at a time, filtered by
 * name, plate number and department. initData reads orgId from the "StaticData" preferences, sets
 * the range to the current month, shows it and wires the list. Pull-to-refresh, load-more, the
 * month picker and search each adjust firstIndex or the filters and call getSiDailyData. The
 * server's answer returns through onSuccess or onFailure under SI_DAILY_DATA. onSuccess replaces
 * the rows when firstIndex is 1 and appends them otherwise. Tapping a row whose status is neither
 * 0 nor 6 opens its detail screen.
 */
package com.garsalix.anpeibao.SubActivity.daily;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.adapter.ListBaseAdapter;
import com.garsalix.anpeibao.adapter.SuperViewHolder;
import com.garsalix.anpeibao.bean.SecionInspectionBean;
import com.garsalix.anpeibao.fragment.TwoBaseFgt;
import com.garsalix.anpeibao.hidden.trouble.investigation.NewHiddentroubleinvestigationChenckActivity;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.utils.TimeUtils;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 记录
 */

public class DailyRecordFragment extends TwoBaseFgt {
    /**
     * These eight views are set and cleared by DailyRecordFragment$$ViewBinder.
     */
    LinearLayout acSiDailyLlDate;
    EditText acSiDailyEtName;
    EditText acSiDailyEtPlateNo;
    TextView acSiDailyTvSearch;
    LRecyclerView acSiDailyLrv;
    TextView acSiDailyTvDate;
    View empty_view;
    EditText acSiDailyEtDepart;

    /**
     * Request code that ties the network call in getSiDailyData to its handling in onSuccess and
     * onFailure.
     */
    private static final int SI_DAILY_DATA = 0x01;

    /**
     * Start position sent with each request: it begins at 1 and load-more adds pageSize, so
     * successive pages ask for 1, 11, 21 and so on.
     */
    private int firstIndex = 1;
    private int pageSize = 10;
    private LRecyclerViewAdapter lRecyclerViewAdapter;
    private SiDailyAdapter siDailyAdapter;
    private String orgId;
    /**
     * Month bounds from TimeUtils; they are always replaced together, in initData or when a month
     * is picked.
     */
    private String beginTime, endTime;
    /**
     * The three filters stay null until search is first pressed, so earlier requests send null for
     * them.
     */
    private String userName;
    private String plateNo;
    private String departName;

    @Override
    public int getLayoutId() {
        return R.layout.activity_si_daily;
    }

    @Override
    public void initData() {
        // orgId falls back to an empty string when the preference is missing and is sent as is.
        orgId = getContext().getSharedPreferences("StaticData", Context.MODE_PRIVATE).getString("orgId", "");
        beginTime = TimeUtils.monthFirstDay(new Date());
        endTime = TimeUtils.monthEndDay(new Date());
        acSiDailyTvDate.setText(getTime(new Date()));
        // refreshData creates the adapters and listeners but issues no request itself; it must run
        // before any onSuccess, which uses siDailyAdapter.
        refreshData();
    }

    @Override
    public void requestData() {
        getSiDailyData();
    }

    /**
     * Returning false leaves touch events unconsumed.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return false;
    }

    @Override
    public void onUserVisible() {

    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            //日期
            case R.id.ac_siDaily_ll_date:
                showDateYearpopwindow();
                break;
            //搜索
            case R.id.ac_siDaily_tv_search:
                // Filters are captured only here. Text typed without pressing search is not sent
                // by refresh or load-more, which reuse the last captured values.
                userName = acSiDailyEtName.getText().toString().trim();
                plateNo = acSiDailyEtPlateNo.getText().toString().trim();
                departName = acSiDailyEtDepart.getText().toString().trim();
                // Going back to position 1 makes onSuccess replace the list instead of appending
                // to it.
                firstIndex = 1;
                getSiDailyData();
                break;
        }
    }

    @Override
    public void onFailure(Call call, String errorMsg, int requestCode) {
        super.onFailure(call, errorMsg, requestCode);
        if (requestCode == SI_DAILY_DATA) {
            // Undoes the load-more step, so the next attempt asks for the same page again: 21 goes
            // back to 11, while the first page stays at 1.
            if (firstIndex > 1) {
                firstIndex -= pageSize;
            }
            // Ends the footer's loading state after the failed request.
            acSiDailyLrv.refreshComplete(pageSize);
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        super.onSuccess(result, call, response, requestCode);
        switch (requestCode) {
            case SI_DAILY_DATA:
                SecionInspectionBean siBean = JSON.parseObject(result, SecionInspectionBean.class);
                if (siBean != null) {
                    try {
                        // A page with rows shows the list; any null or empty rows fall to the else
                        // branch below.
                        if (siBean.getRows() != null && siBean.getRows().size() > 0) {
                            acSiDailyLrv.setVisibility(View.VISIBLE);
                            // On the first page, old rows are cleared and replaced; later pages
                            // are appended after the existing rows.
                            if (firstIndex == 1) {
                                siDailyAdapter.clear();
                                //首次加载将数据放到数据源
                                siDailyAdapter.setDataList(siBean.getRows());
                            } else {
                                siDailyAdapter.addAll(siBean.getRows());
                            }

                            // A short page ends paging: 7 rows with pageSize 10 switches the
                            // footer to its no-more state.
                            if (siBean.getRows().size() < pageSize) {
                                acSiDailyLrv.setNoMore(true);
                            }
                        } else {
                            //第一页无数据
                            if (firstIndex == 1) {
                                acSiDailyLrv.setEmptyView(empty_view);
                                siDailyAdapter.clear();
                            } else {
                                acSiDailyLrv.setNoMore(true);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Reports the number of rows received, or 0 when rows is null, so the list
                    // leaves its refreshing or loading state.
                    acSiDailyLrv.refreshComplete(siBean.getRows() != null ? siBean.getRows().size() : 0);
                    // The wrapper adapter holds the header and footer around siDailyAdapter, so it
                    // is the one notified to redraw.
                    lRecyclerViewAdapter.notifyDataSetChanged();
                }

                break;
        }
    }

    /**
     * 刷新加载数据
     */
    private void refreshData() {
        //创建
        LinearLayoutManager layoutMamager = new LinearLayoutManager(getContext());
        layoutMamager.setOrientation(LinearLayoutManager.VERTICAL);
        acSiDailyLrv.setLayoutManager(layoutMamager);
        // siDailyAdapter holds the rows; LRecyclerViewAdapter wraps it to add refresh header and
        // load-more footer.
        siDailyAdapter = new SiDailyAdapter(getContext());
        lRecyclerViewAdapter = new LRecyclerViewAdapter(siDailyAdapter);
        acSiDailyLrv.setAdapter(lRecyclerViewAdapter);
        //添加底部区域样式
        acSiDailyLrv.setFooterViewColor(R.color.colorAccent, R.color.dark, android.R.color.white);
        // The three footer texts are for the loading, all-loaded and network-error states.
        acSiDailyLrv.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");
        //下拉刷新
        acSiDailyLrv.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-down restarts from position 1, so the reply replaces the whole list.
                firstIndex = 1;
                requestData();
            }
        });
        //上拉加载
        acSiDailyLrv.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Each load-more moves the start by one page, for example 1 to 11.
                firstIndex += pageSize;
                requestData();
            }
        });
        empty_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the empty view starts a refresh, which runs the onRefresh listener
                // above.
                acSiDailyLrv.refresh();
            }
        });
    }

    /**
     * Opens a year-and-month picker. A selection sets beginTime and endTime to that month's first
     * and last day, shows the month and reloads from position 1. The picker always opens on today,
     * not on the last chosen month.
     */
    private void showDateYearpopwindow() {
        TimePickerView pvTime = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                beginTime = TimeUtils.monthFirstDay(date);
                endTime = TimeUtils.monthEndDay(date);
                acSiDailyTvDate.setText(getTime(date));
                firstIndex = 1;
                requestData();
            }
        })
                .setType(new boolean[]{true, true, false, false, false, false})// 只显示年月
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setTitleSize(20)//标题文字大小
                .setTitleText("请选择日期")//标题文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，is取消显示
                .isCyclic(true)//是否循环滚动
                .setTextColorCenter(Color.parseColor("#767676"))//设置选中项的颜色
                .setTitleColor(Color.parseColor("#767676"))//标题文字颜色
                .setSubmitColor(Color.parseColor("#1F80C4"))//确定按钮文字颜色
                .setCancelColor(Color.parseColor("#1F80C4"))//取消按钮文字颜色
                .isCenterLabel(false)
                .build();
        //选中当前时间
        pvTime.setDate(Calendar.getInstance());
        pvTime.show();
    }

    /**
     * Formats a date as a four-digit year and two-digit month with the Chinese year and month
     * characters, using the default locale.
     */
    public String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月");
        return format.format(date);
    }

    /**
     * 获取网络数据
     */
    private void getSiDailyData() {
        // Sends the filters, orgId, month range, firstIndex and pageSize with fixed values for the
        // rest. Passing this as the callback routes the reply to onSuccess or onFailure with
        // SI_DAILY_DATA.
        new Login().getSectionCourse("", "", userName, plateNo, null, orgId, beginTime, endTime, firstIndex, pageSize, 2, departName, "0",
                this, SI_DAILY_DATA);
    }

    /**
     * 适配器
     */
    class SiDailyAdapter extends ListBaseAdapter<SecionInspectionBean.RowsBean> {
        /**
         * The context is kept alongside the one given to ListBaseAdapter.
         */
        protected Context context = null;

        public SiDailyAdapter(Context mContext) {
            super(mContext);
            this.context = mContext;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_sidaily;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder superViewHolder, final int i) {
            // Fills one recycled row view from the record at position i of the current data list.
            TextView tv_checkDate = superViewHolder.getView(R.id.item_sidaily_tv_checkDate);
            TextView tv_seeDetail = superViewHolder.getView(R.id.item_sidaily_tv_seeDetail);
            TextView tv_name = superViewHolder.getView(R.id.item_sidaily_tv_name);
            TextView tv_plateNo = superViewHolder.getView(R.id.item_sidaily_tv_plateNo);
            TextView tv_status = superViewHolder.getView(R.id.item_sidaily_tv_status);
            TextView tv_manager = superViewHolder.getView(R.id.item_sidaily_tv_manager);
            TextView tv_checkMark = superViewHolder.getView(R.id.item_sidaily_tv_checkMark);
            LinearLayout ll = superViewHolder.getView(R.id.item_sidaily_ll);

            int sn = getDataList().get(i).getSn();
            long creationDate = getDataList().get(i).getCreationDate();
            String beeUserName = getDataList().get(i).getBeeUserName();
            String plateNo = getDataList().get(i).getPlateNo();
            int status = getDataList().get(i).getPassMark();//0未检,1无隐患,2未整改,3待审核,4已通过,6未出车
            int spotCheckMark = getDataList().get(i).getSpotCheckMark();
            String spotCheckUserName = getDataList().get(i).getSpotCheckUserName();
            // creationDate is read as milliseconds since the epoch and shown in the device's time
            // zone.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            tv_checkDate.setText("检查时间：" + simpleDateFormat.format(new Date(creationDate)));
            tv_checkDate.setText(simpleDateFormat.format(new Date(creationDate)));
            // A missing or empty reviewer name shows only the label.
            tv_manager.setText("管理人员：" + (TextUtils.isEmpty(spotCheckUserName)?"":spotCheckUserName));
            // Only marks 0 and 1 set text and colour; any other value leaves what the recycled
            // view last displayed.
            if (spotCheckMark == 0) {  //未审查
                tv_checkMark.setTextColor(getResources().getColor(R.color.red_gray));
                tv_checkMark.setText("未审查");
            } else if (spotCheckMark == 1) {  //已审查
                tv_checkMark.setTextColor(getResources().getColor(R.color.green_gray));
                tv_checkMark.setText("已审查");
            }

            // Rows with status 0 or 6 hide the ll block; any other status shows it again, which
            // matters because views are reused.
            if (status == 6 || status == 0) {
                ll.setVisibility(View.GONE);
            } else {
                ll.setVisibility(View.VISIBLE);
            }

            tv_name.setText(beeUserName);
            tv_plateNo.setText(plateNo);
            switch (status) {
                case 0:
                    tv_status.setText("未检");
                    break;
                case 1:
                    tv_status.setText("无隐患");
                    break;
                case 2:
                    tv_status.setText("未整改");
                    break;
                case 3:
                    tv_status.setText("待审核");
                    break;
                case 4:
                    tv_status.setText("已通过");
                    break;
                case 6:
                    tv_status.setText("未出车");
                    break;
            }

            // The listener is set again on every bind, so it always uses this row's sn and status.
            // Only statuses other than 0 and 6 open NewHiddentroubleinvestigationChenckActivity,
            // passing sn as "data", orgId, type "manager", otlSn 0 and the status as passMark.
            superViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (status != 6 && status != 0) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("data", sn);
                        bundle.putString("orgId", orgId);
                        bundle.putString("type", "manager");
                        bundle.putInt("otlSn", 0);
                        bundle.putInt("passMark", status);
                        startActivity(NewHiddentroubleinvestigationChenckActivity.class, bundle);
                    }
                }
            });

        }
    }

}

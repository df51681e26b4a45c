/*
 * Shows a paged list of daily inspection records for one organisation, limited to one calendar
 * month and optionally to a user name, plate number and department. initData fills in the current
 * month and builds the list and its adapters. onResume, a pull to refresh, load-more, a search tap
 * and a month pick each set the shared offset firstIndex and then call getSiDailyData. The reply
 * comes back through onSuccess or onFailure under the request code SI_DAILY_DATA. A first page
 * replaces the rows and a later page is appended, so firstIndex must be set before each request is
 * sent.
 */
package com.garsalix.anpeibao.superinspect;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.adapter.ListBaseAdapter;
import com.garsalix.anpeibao.adapter.SuperViewHolder;
import com.garsalix.anpeibao.bean.SecionInspectionBean;
import com.garsalix.anpeibao.hidden.trouble.investigation.NewHiddentroubleinvestigationChenckActivity;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.utils.TimeUtils;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.githang.statusbar.StatusBarCompat;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import okhttp3.Call;
import okhttp3.Response;

public class SiDailyActivity extends TwoBaseAty {

    /**
     * The request code attached to the list request, so that onSuccess and onFailure handle only
     * replies to that request.
     */
    private static final int SI_DAILY_DATA = 1;
    // Views are bound by SiDailyActivity$$ViewBinder
    TextView acWhiteTitleTvTitle;
    ImageView acWhiteTitleIvBack;
    LinearLayout acSiDailyLlDate;
    EditText acSiDailyEtName;
    EditText acSiDailyEtPlateNo;
    TextView acSiDailyTvSearch;
    LRecyclerView acSiDailyLrv;
    TextView acSiDailyTvDate;
    View empty_view;
    EditText acSiDailyEtDepart;

    /**
     * Row offset sent to the server, starting at 1 and growing by pageSize on each load-more: 1,
     * 11, 21 and so on. Refresh, resume, search and a month change set it back to 1.
     */
    private int firstIndex = 1;
    /**
     * The number of rows asked for per request. It is also the step that load-more adds to
     * firstIndex, and a reply with fewer rows marks the end of the list.
     */
    private int pageSize = 10;
    private LRecyclerViewAdapter lRecyclerViewAdapter;
    private SiDailyAdapter siDailyAdapter;

    /**
     * The first and last days of the selected month, as strings from TimeUtils. They start on the
     * current month and change when a month is picked.
     */
    private String beginTime;
    private String endTime;
    /**
     * Read from the launching intent, sent with every request and passed on to the detail screen.
     */
    private String orgId;
    /**
     * Stays null until the search label is first tapped, and then holds the trimmed text typed
     * into its field.
     */
    private String userName;
    private String plateNo;
    private String departName;

    /**
     * 设置布局
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_si_daily;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        acWhiteTitleTvTitle.setText("日排查");

        orgId = getIntent().getExtras().getString("orgId");
        beginTime = TimeUtils.monthFirstDay(new Date());
        endTime = TimeUtils.monthEndDay(new Date());

        // The date label shows only the year and month, in the format from getTime.
        acSiDailyTvDate.setText(getTime(new Date()));

        // Builds the adapters before any reply can arrive, because onSuccess uses siDailyAdapter
        // and lRecyclerViewAdapter.
        refreshData();
    }

    @Override
    public void requestData() {
        getSiDailyData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the first page each time the screen comes back to the front, using the current
        // filters.
        firstIndex = 1;
        // Clears the end-of-list flag, so load-more works again after an earlier pass reached the
        // last page.
        acSiDailyLrv.setNoMore(false);
        getSiDailyData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ac_whiteTitle_iv_back:
                finish();
                break;
            case R.id.ac_siDaily_ll_date:
                showDateYearpopwindow();
                break;
            case R.id.ac_siDaily_tv_search:
                // Search reads the three filter fields and then reloads from the first row, so the
                // results replace the current list.
                userName = acSiDailyEtName.getText().toString().trim();
                plateNo = acSiDailyEtPlateNo.getText().toString().trim();
                departName = acSiDailyEtDepart.getText().toString().trim();
                firstIndex = 1;
                getSiDailyData();
                break;
        }
    }

    @Override
    public void onFailure(Call call, String errorMsg, int requestCode) {
        super.onFailure(call, errorMsg, requestCode);
        if (requestCode == SI_DAILY_DATA) {
            // Undoes the step that load-more added, so that loading more again asks for the same
            // page. For example, a failed request at offset 21 puts it back to 11. An offset of 1
            // stays as it is.
            if (firstIndex > 1) {
                firstIndex -= pageSize;
            }
            // Ends the refresh or load-more indicator even though no rows arrived.
            acSiDailyLrv.refreshComplete(pageSize);
        }
    }

    @Override
    public void onSuccess(String json, Call call, Response response, int requestCode) {
        super.onSuccess(json, call, response, requestCode);
        if (requestCode == SI_DAILY_DATA) {
            // The reply is parsed with fastjson into a bean whose rows make up the list.
            SecionInspectionBean secionInspectionBean = JSON.parseObject(json, SecionInspectionBean.class);
            if (secionInspectionBean != null) {
                try {
                    if (secionInspectionBean != null && secionInspectionBean.getRows() != null && secionInspectionBean.getRows().size() > 0) {
                        acSiDailyLrv.setVisibility(View.VISIBLE);
                        // A reply to the first page clears the list and replaces it with the new
                        // rows. A reply at any later offset appends its rows.
                        if (firstIndex == 1) siDailyAdapter.clear();
                        if (firstIndex == 1) {
                            siDailyAdapter.setDataList(secionInspectionBean.getRows());
                        } else {
                            siDailyAdapter.addAll(secionInspectionBean.getRows());
                        }
                        // A short page ends paging. For example, 7 rows when pageSize is 10 sets
                        // no-more.
                        if (secionInspectionBean.getRows().size() < pageSize) {
                            acSiDailyLrv.setNoMore(true);
                        }
                    } else {
                        // An empty or missing rows list on the first page shows the empty view and
                        // clears the list. On a later page it only marks the end.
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
                // Reports the count of rows received, or 0 when rows is null, so the header or
                // footer leaves its loading state.
                acSiDailyLrv.refreshComplete(secionInspectionBean.getRows() != null ? secionInspectionBean.getRows().size() : 0);
                // Redraws through the wrapping adapter, so its header and footer update together
                // with the rows.
                lRecyclerViewAdapter.notifyDataSetChanged();
            }
        }
    }

    private void refreshData() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        acSiDailyLrv.setLayoutManager(linearLayoutManager);
        siDailyAdapter = new SiDailyAdapter(this);
        // LRecyclerViewAdapter wraps siDailyAdapter and adds the pull-to-refresh header and the
        // load-more footer.
        lRecyclerViewAdapter = new LRecyclerViewAdapter(siDailyAdapter);
        acSiDailyLrv.setAdapter(lRecyclerViewAdapter);
        acSiDailyLrv.setFooterViewColor(R.color.colorAccent, R.color.dark, android.R.color.white);
        // The three footer texts are shown while loading, when there are no more rows, and after a
        // failed load.
        acSiDailyLrv.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");
        acSiDailyLrv.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                firstIndex = 1;
                requestData();
            }
        });
        acSiDailyLrv.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Moves the offset forward one page before requesting it, for example from 1 to
                // 11.
                firstIndex = firstIndex + pageSize;
                requestData();
            }
        });
        empty_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the empty view starts a refresh on the list, which runs onRefresh and so
                // reloads the first page.
                acSiDailyLrv.refresh();
            }
        });
    }

    private void showDateYearpopwindow() {
        // Replaces the range with the month containing the chosen date and reloads from the first
        // row.
        TimePickerView pvTime = new TimePickerBuilder(SiDailyActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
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
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)//是否循环滚动
                .setTextColorCenter(Color.parseColor("#767676"))//设置选中项的颜色
                .setTitleColor(Color.parseColor("#767676"))//标题文字颜色
                .setSubmitColor(Color.parseColor("#1F80C4"))//确定按钮文字颜色
                .setCancelColor(Color.parseColor("#1F80C4"))//取消按钮文字颜色
                .isCenterLabel(false) //是否只显示中间的label标签
                .build();
        // The picker always opens on today's date, not on the month that is currently selected.
        pvTime.setDate(Calendar.getInstance());
        pvTime.show();
    }

    public String getTime(Date date) {
        // Formats a date as year and month for the date label.
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月");
        return format.format(date);
    }

    /**
     * 获取日排查数据
     */
    private void getSiDailyData() {
        Login login = new Login();
        // Sends the offset, page size, organisation, month range and the three filters. The reply
        // goes to this activity's onSuccess or onFailure, tagged with SI_DAILY_DATA.
        login.getSectionCourse("", "", userName, plateNo, null, orgId, beginTime, endTime, firstIndex, pageSize, 2, departName, "0", this, SI_DAILY_DATA);
    }

    /**
     * An inner class so that row clicks can read the activity's orgId and start the detail screen.
     */
    class SiDailyAdapter extends ListBaseAdapter<SecionInspectionBean.RowsBean> {

        protected Context context = null;

        public SiDailyAdapter(Context context) {
            super(context);
            this.context = context;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_sidaily;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {
            final TextView checkDateTv = holder.getView(R.id.item_sidaily_tv_checkDate);
            TextView seeDetailTv = holder.getView(R.id.item_sidaily_tv_seeDetail);
            TextView nameTv = holder.getView(R.id.item_sidaily_tv_name);
            TextView plateNoTv = holder.getView(R.id.item_sidaily_tv_plateNo);
            TextView statusTv = holder.getView(R.id.item_sidaily_tv_status);
            TextView managerTv = holder.getView(R.id.item_sidaily_tv_manager);
            TextView checkMarkTv = holder.getView(R.id.item_sidaily_tv_checkMark);
            LinearLayout llIn = holder.getView(R.id.item_sidaily_ll);
            // The serial number and status are final because the click listener below uses them.
            final int sn = getDataList().get(position).getSn();
            // The creation date is used as epoch milliseconds when it is turned into a Date for
            // formatting.
            long checkDate = getDataList().get(position).getCreationDate();
            String name = getDataList().get(position).getBeeUserName();
            String plateNo = getDataList().get(position).getPlateNo();
            final int status = getDataList().get(position).getPassMark(); // 0 未检，1无隐患，2隐患待整改，3隐患待审核，4已通过，6未出车
            int checkMark = getDataList().get(position).getSpotCheckMark();
            String spotCheckUserName = getDataList().get(position).getSpotCheckUserName();

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

            checkDateTv.setText("检查时间：" + sdf.format(new Date(checkDate)));
            checkDateTv.setText(sdf.format(new Date(checkDate)));
            managerTv.setText("管理人员：" + (TextUtils.isEmpty(spotCheckUserName) ? "" : spotCheckUserName));
            // Review mark 0 is shown in red and 1 in green. Any other value leaves the text and
            // colour unchanged.
            if (checkMark == 0) { //0未审查，1已审查
                checkMarkTv.setTextColor(getResources().getColor(R.color.red_gray));
                checkMarkTv.setText("未审查");
            } else if (checkMark == 1) {
                checkMarkTv.setTextColor(getResources().getColor(R.color.green_gray));
                checkMarkTv.setText("已审查");
            }

            // Rows with status 0 or 6 hide the llIn section. Tapping those rows also does nothing,
            // as the click handler below shows.
            if (status == 6 || status == 0){
                llIn.setVisibility(View.GONE);
            } else {
                llIn.setVisibility(View.VISIBLE);
            }

            nameTv.setText(name);
            plateNoTv.setText(plateNo);
            switch (status) {
                case 0:
                    statusTv.setText("未检");
                    break;
                case 1:
                    statusTv.setText("无隐患");
                    break;
                case 2:
                    statusTv.setText("隐患待整改");
                    break;
                case 3:
                    statusTv.setText("隐患待审核");
                    break;
                case 4:
                    statusTv.setText("已通过");
                    break;
                case 6:
                    statusTv.setText("未出车");
                    break;
            }

            // For every other status, a tap opens the check detail screen with the row's serial
            // number, the organisation, the type "manager", an otlSn of 0 and the status as
            // passMark.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (status == 6 || status == 0) {

                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putInt("data", sn);
                        bundle.putString("orgId", orgId);
                        bundle.putString("type", "manager");
                        bundle.putInt("otlSn", 0);
                        bundle.putInt("passMark", status); // 0 未检，1无隐患，2隐患待整改，3隐患待审核，4已通过，6未出车
                        startActivity(NewHiddentroubleinvestigationChenckActivity.class, bundle);
                    }
                }
            });
        }
    }
}

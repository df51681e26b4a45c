/*
 * Shows one organisation's vehicle three-check records for a chosen month as a paged list, with
 * name, plate and department filters, per-row deletion and links into SubThreeVehiclesActivity.
 * initData reads orgId and ftId from the intent, sets the range to the current month and builds
 * the list in refreshData. Every reload goes through requestData to the server call, whose answer
 * arrives in onSuccess, onFailure or onFail, told apart by request code. firstIndex is the shared
 * paging cursor: refresh, search, picking a month and onResume set it to 1, load-more adds
 * pageSize, a failed list load undoes that step and a confirmed delete lowers it by one.
 */
package com.garsalix.anpeibao.superinspect;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.SubActivity.SubThreeVehiclesActivity;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.adapter.ListBaseAdapter;
import com.garsalix.anpeibao.adapter.SuperViewHolder;
import com.garsalix.anpeibao.bean.VehThreeExamMessagesBean;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.TimeUtils;
import com.garsalix.anpeibao.utils.interfacepack.DialogListener;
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

public class SiThreevihicleActivity extends TwoBaseAty {

    //查询列表的请求码
    private static final int SI_THREEVIHICLE_DATA = 0x01;
    //删除的请求码
    private static final int SI_THREEVIHICLE_DEL = 0x02;
    /**
     * Filled by the generated view binder; null until it runs and again after unbind.
     */
    TextView acWhiteTitleTvTitle;
    ImageView acWhiteTitleIvBack;
    LinearLayout acSiThreevihicleLlDate;
    EditText acSiThreevihicleEtName;
    EditText acSiThreevihicleEtPlateNo;
    TextView acSiThreevihicleTvSearch;
    LRecyclerView acSiThreevihicleLrv;
    TextView acSiThreevihicleTvDate;
    View empty_view;

    /**
     * The filters are copied from the edit boxes only when search is tapped, so text typed without
     * tapping search does not affect refresh or load-more; userName, plateNo and departName start
     * out null.
     */
    private String userName;     //人员姓名搜索
    private String plateNo; //车牌号搜索
    /**
     * This is a one-based row offset sent to the server, not a page number: with pageSize 10, the
     * pages start at rows 1, 11, 21 and so on.
     */
    private int firstIndex = 1; //当前第一个条目下标索引
    private int pageSize = 10; //每页数量
    private SiThreevihicleAdapter siThreevihicleAdapter;  //车辆三检适配器
    private LRecyclerViewAdapter lRecyclerViewAdapter;
    /**
     * orgId and ftId both come from the launching intent and are forwarded to the list request and
     * to the detail screen's bundle.
     */
    private String orgId;
    private int ftId;
    /**
     * These are the bounds of the selected month, sent with every list request and replaced when a
     * month is picked.
     */
    private String beginTime;
    private String endTime;
    private String departName; //部门名称查询
    EditText acSiDailyEtDepart;

    @Override
    public int getLayoutId() {
        return R.layout.activity_si_threevihicle;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        acWhiteTitleTvTitle.setText("车辆三检");
        Bundle bundle = getIntent().getExtras();
        // The launching intent must carry extras holding orgId and ftId.
        orgId = bundle.getString("orgId");
        ftId = bundle.getInt("ftId");
        // Starts on the current month, which matches the header text set next.
        beginTime = TimeUtils.monthFirstDay(new Date());
        endTime = TimeUtils.monthEndDay(new Date());
        acSiThreevihicleTvDate.setText(getTime(new Date()));
        // Creates the adapter that onSuccess fills, so it has to run before any list result is
        // handled.
        refreshData();
    }

    @Override
    public void requestData() {
        getThreevihicleList();
    }
    /*
       请求车辆三检
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from the first row every time the screen comes back to the front, using the
        // current filters.
        firstIndex = 1;
        // A short page earlier may have switched load-more off; this turns it back on for the
        // fresh load.
        acSiThreevihicleLrv.setNoMore(false);
        requestData();
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ac_whiteTitle_iv_back:
                finish();
                break;
            case R.id.ac_siThreevihicle_ll_date:
                showDateYearpopwindow();
                break;
            case R.id.ac_siThreevihicle_tv_search:
                // The trimmed inputs are saved into fields here and reused by every later request,
                // including refresh and load-more.
                userName = acSiThreevihicleEtName.getText().toString().trim();
                plateNo = acSiThreevihicleEtPlateNo.getText().toString().trim();
                departName = acSiDailyEtDepart.getText().toString().trim();
                // A new search starts again from the first row, so onSuccess replaces the rows
                // instead of appending them.
                firstIndex = 1;
                requestData();
                break;

        }
    }

    @Override
    public void onFailure(Call call, String errorMsg, int requestCode) {
        super.onFailure(call, errorMsg, requestCode);
        if (requestCode == SI_THREEVIHICLE_DATA) {
            // Undoes the load-more step so the same rows are asked for again next time; for
            // example, a failed load from 11 goes back to 1, while a first page stays at 1.
            if (firstIndex > 1) {
                firstIndex -= pageSize;
            }
            // Ends the list's refresh or load-more state so it can be triggered again.
            acSiThreevihicleLrv.refreshComplete(pageSize);
        }
    }

    @Override
    public void onFail(int code, String result, String url, String msg, int requestCode) {
        super.onFail(code, result, url, msg, requestCode);
        // A failed delete reloads the list so the locally removed row comes back.
        if (requestCode == SI_THREEVIHICLE_DEL) {
            // refresh() runs the listener set in refreshData, which resets firstIndex to 1 before
            // reloading.
            acSiThreevihicleLrv.refresh();
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        super.onSuccess(result, call, response, requestCode);
        // The list and delete requests share this callback and are told apart only by requestCode.
        if (requestCode == SI_THREEVIHICLE_DATA) {
            // fastjson maps the response body to a bean whose rows are the records of this page.
            VehThreeExamMessagesBean data = JSON.parseObject(result, VehThreeExamMessagesBean.class);
            if (data != null) {
                try {
                    // For a non-empty page, the first page replaces the adapter contents and later
                    // pages are appended.
                    if (data.getRows() != null && data.getRows().size() > 0) {
                        acSiThreevihicleLrv.setVisibility(View.VISIBLE);
                        if (firstIndex == 1) {
                            siThreevihicleAdapter.clear();
                            siThreevihicleAdapter.setDataList(data.getRows());
                        } else {
                            siThreevihicleAdapter.addAll(data.getRows());
                        }
                        // Fewer rows than pageSize marks the last page; for example, 7 rows on a
                        // page of 10 turns load-more off.
                        if (data.getRows().size() < pageSize) {
                            acSiThreevihicleLrv.setNoMore(true);
                        }
                    } else {
                        // An empty answer means there are no records at all when loading from the
                        // first row, and otherwise only the end of the list.
                        if (firstIndex == 1) {
                            //没有数据
                            acSiThreevihicleLrv.setEmptyView(empty_view);
                            siThreevihicleAdapter.clear();
                        } else {
                            acSiThreevihicleLrv.setNoMore(true);
                        }
                    }
                } catch (Exception e) { //异常数据处理
                    e.printStackTrace();
                }
                int count = 0;
                if (data.getRows() != null) {
                    count = data.getRows().size();
                }
                // Passes how many rows arrived, 0 when rows is null, so the list leaves its
                // loading state.
                acSiThreevihicleLrv.refreshComplete(count);
                // The wrapper adapter is notified because it is what the list view draws from.
                lRecyclerViewAdapter.notifyDataSetChanged();
            }

        } else if (requestCode == SI_THREEVIHICLE_DEL) {  //车辆三检删除数据处理
            // Only shows a message, because the row was already removed locally when the delete
            // was confirmed.
            Toast.makeText(this, "删除成功", Toast.LENGTH_LONG).show();
        }
    }

    //刷新数据
    private void refreshData() {
        // Sets the list up once: a vertical layout, the row adapter wrapped in
        // LRecyclerViewAdapter, footer texts and colours, and pull-to-refresh and load-more
        // listeners that both end in requestData.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        acSiThreevihicleLrv.setLayoutManager(layoutManager);
        siThreevihicleAdapter = new SiThreevihicleAdapter(this);
        lRecyclerViewAdapter = new LRecyclerViewAdapter(siThreevihicleAdapter);
        acSiThreevihicleLrv.setAdapter(lRecyclerViewAdapter);
        // 设置底部加载颜色
        acSiThreevihicleLrv.setFooterViewColor(R.color.colorAccent, R.color.dark, android.R.color.white);
        acSiThreevihicleLrv.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");
        //设置刷新
        acSiThreevihicleLrv.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh always reloads from the first row with the current filters.
                firstIndex = 1;
                requestData();
            }
        });
        //设置加载更多
        acSiThreevihicleLrv.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Moves the offset on by one page; for example, 1 becomes 11 for the second page
                // of 10.
                firstIndex += pageSize;
                requestData();
            }
        });
        empty_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the empty placeholder starts a pull-refresh, which reloads from the
                // first row.
                acSiThreevihicleLrv.refresh();
            }
        });

    }

    /**
     * Opens a year-and-month picker; confirming a month replaces the range and reloads from the
     * first row.
     */
    private void showDateYearpopwindow() {
        //时间选择器
        TimePickerView pickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The new bounds come from TimeUtils applied to the picked date, and the header
                // shows the same month through getTime.
                beginTime = TimeUtils.monthFirstDay(date);
                endTime=TimeUtils.monthEndDay(date);
                acSiThreevihicleTvDate.setText(getTime(date));
                firstIndex = 1;
                requestData();
            }
        }).setType(new boolean[]{true, true, false, false, false, false})// 只显示年月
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
                .isCenterLabel(false)
                .build();
        // The picker always opens on the current month, not on the one already selected.
        pickerView.setDate(Calendar.getInstance());
        pickerView.show();
    }

    //格式化时间
    public String getTime(Date date) {
        // Produces the header text as a four-digit year, then 年, then a two-digit month, then 月,
        // using a new formatter on each call.
        @SuppressLint("SimpleDateFormat")
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月");
        return format.format(date);
    }

    //处理每个检查项状态显示
    private void showItemStatus(int eTimeMark, TextView tvStatus, ImageView ivStatus) {
        // Only a mark of 1 is shown as checked; 0, 2 or any other value gets the unchecked text,
        // colour and icon.
        if (eTimeMark == 1) {
            tvStatus.setText("已检查");
            tvStatus.setTextColor(Color.parseColor("#4193CC"));
            ivStatus.setImageResource(R.mipmap.three_checked);
        } else {
            tvStatus.setText("未检查");
            tvStatus.setTextColor(Color.parseColor("#F2B45C"));
            ivStatus.setImageResource(R.mipmap.three_uncheck);
        }
    }

    //检查项点击
    private void startActivity(LinearLayout llBefore, final Bundle bundle, final int i,final int eTimeMark) {
        // Binds one check section of a row; i is the section index that the detail screen receives
        // as currentItem.
        llBefore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //只有已检查的项才能点击查看
                if(eTimeMark!=1){
                    return;
                }
                // Copies the shared row bundle, so setting currentItem here leaves the whole-row
                // and detail clicks opening at item 0.
                Bundle itemBundle = new Bundle(bundle);
                itemBundle.putInt("currentItem", i);
                startActivity(SubThreeVehiclesActivity.class, itemBundle);
            }
        });
    }

    /**
     * 车辆三检适配器
     */
    class SiThreevihicleAdapter extends ListBaseAdapter<VehThreeExamMessagesBean.RowsBean> {
        protected Context context = null;

        public SiThreevihicleAdapter(Context context) {
            super(context);
            this.context = context;
        }

        /**
         * Fills one recycled row from the record at position, setting the status area, the
         * not-driven label and the check display in both branches so a reused row does not keep
         * another record's state.
         */
        @Override
        public void onBindItemHolder(final SuperViewHolder holder, final int position) {
            TextView tvDelete = holder.getView(R.id.item_threeVehicle_tv_delete);
            TextView tvDetail = holder.getView(R.id.item_threeVehicle_tv_seeDetail);
            TextView tvDate = holder.getView(R.id.item_threeVehicle_tv_date);
            TextView tvName = holder.getView(R.id.item_threeVehicle_tv_name);
            TextView tvPlateNo = holder.getView(R.id.item_threeVehicle_tv_plateNo);
            TextView tvBeforeStatus = holder.getView(R.id.item_threeVehicle_tv_beforeStatus);
            TextView tvMiddleStatus = holder.getView(R.id.item_threeVehicle_tv_middleStatus);
            TextView tvAfterStatus = holder.getView(R.id.item_threeVehicle_tv_afterStatus);
            ImageView ivBeforeStatus = holder.getView(R.id.item_threeVehicle_iv_beforeStatus);
            ImageView ivMiddleStatus = holder.getView(R.id.item_threeVehicle_iv_middleStatus);
            ImageView ivAfterStatus = holder.getView(R.id.item_threeVehicle_iv_afterStatus);
            LinearLayout llBefore = holder.getView(R.id.item_threeVehicle_ll_before);
            LinearLayout llMiddle = holder.getView(R.id.item_threeVehicle_ll_middle);
            LinearLayout llAfter = holder.getView(R.id.item_threeVehicle_ll_after);
            TextView itemThreeVehicleTvManager = holder.getView(R.id.item_threeVehicle_tv_manager); //管理人员
            TextView itemThreeVehicleTvCheckMark = holder.getView(R.id.item_threeVehicle_tv_checkMark); //审查状态
            LinearLayout status_ll = holder.getView(R.id.item_threevehicle_ll_status);
            TextView itemVehicleItemTvNoDrive = holder.getView(R.id.item_vehicleItem_tv_noDrive);  //未出车
            LinearLayout item_threeveh_ll_show_check = holder.getView(R.id.item_threeveh_ll_showCheck);
            // All values are read once at bind time and captured as finals by the click listeners
            // below.
            final int spotCheckMark = getDataList().get(position).getSpotCheckMark();
            final String spotCheckUserName = getDataList().get(position).getSpotCheckUserName();
            final long beginDate = getDataList().get(position).getBeginDate();
            final long endDate = getDataList().get(position).getEndDate();
            final String userName = getDataList().get(position).getUserName();
            final String plateNo = getDataList().get(position).getPlateNo();
            final String plateNo2 = getDataList().get(position).getPlateNo2();
            final int sn = getDataList().get(position).getSn();
            final int eTimeMark1 = getDataList().get(position).getETimeMark1();
            final int eTimeMark2 = getDataList().get(position).getETimeMark2();
            final int eTimeMark3 = getDataList().get(position).getETimeMark3();
            // A first mark of 2 replaces the three check statuses with the not-driven label.
            if(eTimeMark1==2){
                status_ll.setVisibility(View.GONE);  //三检全部隐藏
                itemVehicleItemTvNoDrive.setVisibility(View.VISIBLE);
                item_threeveh_ll_show_check.setVisibility(View.GONE);
            } else {
                status_ll.setVisibility(View.VISIBLE);
                tvDetail.setVisibility(View.VISIBLE);
                itemVehicleItemTvNoDrive.setVisibility(View.GONE);
                item_threeveh_ll_show_check.setVisibility(View.VISIBLE);
            }
            tvName.setText(userName);
            tvPlateNo.setText(plateNo);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // beginDate is in epoch milliseconds and is shown in the device's default time zone.
            Date curDate = new Date(beginDate);
            tvDate.setText(sdf.format(curDate));
            // An empty or null manager name shows just the label.
            itemThreeVehicleTvManager.setText("管理人员："+(TextUtils.isEmpty(spotCheckUserName)?"":spotCheckUserName));
            // Only review marks 0 and 1 change the text and colour.
            if (spotCheckMark == 0) {
                itemThreeVehicleTvCheckMark.setTextColor(getResources().getColor(R.color.red_gray));
                itemThreeVehicleTvCheckMark.setText("未审查");
            } else if (spotCheckMark == 1) {
                itemThreeVehicleTvCheckMark.setTextColor(getResources().getColor(R.color.green_gray));
                itemThreeVehicleTvCheckMark.setText("已审查");
            }
            showItemStatus(eTimeMark1, tvBeforeStatus, ivBeforeStatus);
            showItemStatus(eTimeMark2, tvMiddleStatus, ivMiddleStatus);
            showItemStatus(eTimeMark3, tvAfterStatus, ivAfterStatus);

            //检查项其中一项未检查才会显示删除，三项都检查不显示删除
            if (eTimeMark1 == 0 || eTimeMark2 == 0 || eTimeMark3 == 0) {
                tvDelete.setVisibility(View.VISIBLE);
            } else {
                tvDelete.setVisibility(View.GONE);
            }

            //传递给车辆三检检查项的数据
            Bundle bundle = new Bundle();
            bundle.putString("plateNo", plateNo);
            bundle.putString("plateNo2", plateNo2);
            bundle.putString("orgId", orgId);
            bundle.putInt("data", sn);
            bundle.putInt("eTimeMark1", eTimeMark1);
            bundle.putInt("eTimeMark2", eTimeMark2);
            bundle.putInt("eTimeMark3", eTimeMark3);
            bundle.putInt("currentItem", 0);
            bundle.putInt("ftId", ftId);
            bundle.putString("type", "manager");
            bundle.putInt("otlSn", 0);
            //整条点击处理
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //eTimeMark1  当前状态为未出车时，点击查看详情无反应
                    if(eTimeMark1==2){
                        return;
                    }
                    startActivity(SubThreeVehiclesActivity.class, bundle);
                }
            });
            //查看详情处理
            tvDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //eTimeMark1  当前状态为未出车时，点击查看详情无反应
                    if(eTimeMark1==2){
                        return;
                    }
                    startActivity(SubThreeVehiclesActivity.class, bundle);
                }
            });
            //删除处理
            tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Asks for confirmation first; only the confirm callback deletes, and the
                    // other callback does nothing.
                    HelpUtil.showTiShiDialog(SiThreevihicleActivity.this, "是否确定删除", "删除", "放弃", new DialogListener() {
                        @Override
                        public void onSure() {
                            // The row leaves the list at once, using the position captured at bind
                            // time. The server delete runs afterwards; a success only shows a
                            // message and a failure reloads the list.
                            siThreevihicleAdapter.getDataList().remove(position);
                            // Keeps the load-more offset in line with the server once one row is
                            // gone; for example, after pages at 1 and 11 are loaded, 11 becomes
                            // 10, so the next load starts at 20, where the old row 21 now sits.
                            firstIndex--;
                            siThreevihicleAdapter.notifyDataSetChanged();
                            userVehThreeExamDel(sn);
                        }

                        @Override
                        public void onFail() {

                        }
                    });


                }
            });
            // 车辆三检检查项点击
            startActivity(llBefore, bundle, 0,eTimeMark1);
            startActivity(llMiddle, bundle, 1,eTimeMark2);
            startActivity(llAfter, bundle, 2,eTimeMark3);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_threevehicle;
        }
    }

    // 获取车辆三检的列表数据
    private void getThreevihicleList() {
        // Sends the stored filters, month bounds, firstIndex and pageSize; the answer comes back
        // to onSuccess or a failure callback under SI_THREEVIHICLE_DATA.
        new Login().getThreeVehiclesCourse("1", orgId, null, userName, plateNo, "", beginTime, endTime, firstIndex, pageSize,departName, this, SI_THREEVIHICLE_DATA);
    }

    //删除一条车辆三检记录
    private void userVehThreeExamDel(int vth_sn){
        // Asks the server to delete the record with this sn; the result arrives under
        // SI_THREEVIHICLE_DEL.
        new Login().getdeletThreeVehiclesCourse(vth_sn,  this, SI_THREEVIHICLE_DEL);
    }

}

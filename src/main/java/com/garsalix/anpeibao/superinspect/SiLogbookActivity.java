/*
 * Shows a paged list for one organization and one month, in one of two modes chosen by the stored
 * ftId. One mode shows driving logbook rows through SiLogbookAdapter; when ftId is 100003 it shows
 * three-segment check records through SiThreevihicleAdapter, and these records can also be
 * deleted. initData picks the mode and builds the list once, and every later load goes through
 * requestData. requestData reads the shared filter fields (name, plate, department, month bounds)
 * and the paging offset firstIndex. Responses come back through onSuccess, onFailure and onFail,
 * keyed by request code, and replace the list when firstIndex is 1 or append to it otherwise.
 * Tapping a row opens a detail screen with a Bundle of that row's keys.
 */
package com.garsalix.anpeibao.superinspect;

import android.content.Context;
import android.content.SharedPreferences;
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
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.adapter.ListBaseAdapter;
import com.garsalix.anpeibao.adapter.SuperViewHolder;
import com.garsalix.anpeibao.bean.SecionInspectionBean;
import com.garsalix.anpeibao.bean.VehThreeExamMessagesBean;
import com.garsalix.anpeibao.dangerlogbook.DangerCheckActivity;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.log.book.CheckLogbookActivity;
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

public class SiLogbookActivity extends TwoBaseAty {
    /**
     * Request codes are passed with each call and matched in the response callbacks to tell the
     * two list loads and the delete apart.
     */
    private static final int SI_LOGBOOK_DATA = 1;//行车日志接口
    private static final int SI_THREEVIHICLE_DATA = 2;//双随机一公开
    private static final int SI_THREEVIHICLE_DEL = 3;//双随机一公开--->立即删除
    EditText acSiDailyEtDepart;
    EditText acSiLogBookEtName;
    EditText acSiLogBookEtPlateNo;
    LinearLayout acSiLogBookLlDate;
    LRecyclerView acSiLogBookLrv;
    TextView acSiLogBookTvDate;
    TextView acSiLogBookTvSearch;
    ImageView acWhiteTitleIvBack;
    TextView acWhiteTitleTvTitle;
    /**
     * beginTime and endTime bound the month being shown and are sent with every list request. They
     * start at the current month and change only through the month picker.
     */
    private String beginTime;
    private String departName;
    View empty_view;
    private String endTime;
    /**
     * Read once in initData. At every branch, 100003 selects the SiThreevihicleAdapter mode and
     * any other value selects the logbook mode.
     */
    private int ftId;//判断双随机一公开
    private LRecyclerViewAdapter lRecyclerViewAdapter;
    private String orgId;
    private String plateNo;
    private SiLogbookAdapter siLogbookAdapter;
    private SiThreevihicleAdapter siThreevihicleAdapter;
    private String userName;
    /**
     * 1-based index of the first row requested. Load-more adds pageSize, so pages start at 1, 11,
     * 21. Any refresh, search or new month resets it to 1, which onSuccess treats as
     * replace-the-list.
     */
    private int firstIndex = 1;//起始条数
    private int pageSize = 10;//多少条数据

    /**
     * Only the adapter for the chosen mode is created here, so the other adapter field stays null.
     * requestData and onSuccess branch on the same ftId, so they never touch it.
     */
    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));//设置状态栏颜色
        SharedPreferences sharedPreferences = getSharedPreferences("StaticData", 0);
        ftId = sharedPreferences.getInt("ftId", 0);
        acWhiteTitleTvTitle.setText("行车日志");
        // orgId must be in the launching Intent's extras; if getExtras() returns null, this line
        // throws.
        orgId = getIntent().getExtras().getString("orgId");
        // The default filter is the current month, which matches the label set below from the same
        // date.
        beginTime = TimeUtils.monthFirstDay(new Date());
        endTime = TimeUtils.monthEndDay(new Date());
        acSiLogBookTvDate.setText(getTime(new Date()));
        if (ftId == 100003) {//双随机一公开
            refreshDangerData();
        } else {//行车日志
            refreshData();
        }
    }

    /**
     * Single entry point for list loads, used by resume, pull-to-refresh, load-more and the month
     * picker. Each caller sets firstIndex before calling.
     */
    @Override
    public void requestData() {
        if (ftId == 100003) {
            getDangerLogList();
        } else {
            getLogbookDate();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from a detail screen reloads the list from the
        // first row with the current filters.
        firstIndex = 1;
        // Clears any no-more state that a short page set earlier, so load-more works again after
        // this reload.
        acSiLogBookLrv.setNoMore(false);
        requestData();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ac_whiteTitle_iv_back:
                finish();
                break;
            case R.id.ac_siLogBook_ll_date:
                showDateYearpopwindow();
                break;
            case R.id.ac_siLogBook_tv_search:
                // The filters are read only when search is tapped, so text typed without tapping
                // search is not sent by a later refresh, load-more or month change.
                userName = acSiLogBookEtName.getText().toString().trim();
                plateNo = acSiLogBookEtPlateNo.getText().toString().trim();
                departName = acSiDailyEtDepart.getText().toString().trim();
                firstIndex = 1;
                if (ftId == 100003) {
                    getDangerLogList();
                } else {
                    getLogbookDate();
                }

                break;
        }
    }

    @Override
    public void onFailure(Call call, String errorMsg, int requestCode) {
        super.onFailure(call, errorMsg, requestCode);
        // For a failed list load, a load-more step is taken back so a retry asks for the same
        // page. With firstIndex at 21, the failure sets it to 11, and the next load-more returns
        // to 21. refreshComplete ends the running header or footer state.
        if (requestCode == SI_LOGBOOK_DATA || requestCode == SI_THREEVIHICLE_DATA) {
            if (firstIndex > 1) {
                firstIndex -= pageSize;
            }
            acSiLogBookLrv.refreshComplete(pageSize);
        }
    }

    @Override
    public void onFail(int code, String result, String url, String msg, int requestCode) {
        super.onFail(code, result, url, msg, requestCode);
        // A failed delete reloads the list so the locally removed row comes back.
        if (requestCode == SI_THREEVIHICLE_DEL) {
            acSiLogBookLrv.refresh();
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        super.onSuccess(result, call, response, requestCode);
        if (requestCode == SI_LOGBOOK_DATA) {//行车日志
            SecionInspectionBean secionInspectionBean = JSON.parseObject(result, SecionInspectionBean.class);
            if (secionInspectionBean == null) return;
            try {
                if (secionInspectionBean.getRows() != null && secionInspectionBean.getRows().size() > 0) {
                    acSiLogBookLrv.setVisibility(View.VISIBLE);
                    // firstIndex 1 means a fresh load, so the old rows are dropped. Any other
                    // value appends the next page.
                    if (firstIndex == 1) {
                        siLogbookAdapter.clear();
                        siLogbookAdapter.setDataList(secionInspectionBean.getRows());
                    } else {
                        siLogbookAdapter.addAll(secionInspectionBean.getRows());
                    }
                    // A short page means there are no more rows. With pageSize 10, receiving 7
                    // rows marks the list finished and load-more stops.
                    if (secionInspectionBean.getRows().size()<pageSize){
                        acSiLogBookLrv.setNoMore(true);
                    }
                } else {
                    // No rows on the first page shows empty_view, and tapping that view refreshes.
                    // No rows on a later page only ends paging and keeps the rows already shown.
                    if (firstIndex == 1) {
                        acSiLogBookLrv.setEmptyView(empty_view);
                        siLogbookAdapter.clear();
                    } else {
                        acSiLogBookLrv.setNoMore(true);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The header or footer is finished with the number of rows received, or 0 when rows is
            // null.
            acSiLogBookLrv.refreshComplete(secionInspectionBean.getRows() != null ? secionInspectionBean.getRows().size() : 0);
            lRecyclerViewAdapter.notifyDataSetChanged();
        } else if (requestCode == SI_THREEVIHICLE_DATA) { //双随机一公开
            VehThreeExamMessagesBean vehThreeExamMessagesBean = JSON.parseObject(result, VehThreeExamMessagesBean.class);
            if (vehThreeExamMessagesBean == null) return;
            try {
                if (vehThreeExamMessagesBean.getRows() != null && vehThreeExamMessagesBean.getRows().size() > 0) {
                    acSiLogBookLrv.setVisibility(View.VISIBLE);
                    if (firstIndex == 1) {
                        siThreevihicleAdapter.clear();
                        siThreevihicleAdapter.setDataList(vehThreeExamMessagesBean.getRows());
                    } else {
                        siThreevihicleAdapter.addAll(vehThreeExamMessagesBean.getRows());
                    }
                    if (vehThreeExamMessagesBean.getRows().size()<pageSize){
                        acSiLogBookLrv.setNoMore(true);
                    }
                } else {
                    if (firstIndex == 1) {
                        acSiLogBookLrv.setEmptyView(empty_view);
                        siThreevihicleAdapter.clear();
                    } else {
                        acSiLogBookLrv.setNoMore(true);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            acSiLogBookLrv.refreshComplete(vehThreeExamMessagesBean.getRows() != null ? vehThreeExamMessagesBean.getRows().size() : 0);
            lRecyclerViewAdapter.notifyDataSetChanged();
        } else if (requestCode == SI_THREEVIHICLE_DEL) {
            Toast.makeText(SiLogbookActivity.this, "删除成功", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Sets up the list for logbook mode. The adapter is wrapped in LRecyclerViewAdapter, which
     * adds the refresh header and load-more footer, and the listeners here move firstIndex before
     * calling requestData.
     */
    private void refreshData() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        acSiLogBookLrv.setLayoutManager(linearLayoutManager);
        siLogbookAdapter = new SiLogbookAdapter(this);
        lRecyclerViewAdapter = new LRecyclerViewAdapter((siLogbookAdapter));
        acSiLogBookLrv.setAdapter(lRecyclerViewAdapter);
        acSiLogBookLrv.setFooterViewColor(R.color.colorAccent, R.color.dark, android.R.color.white);
        // Footer texts for loading, for all rows shown, and for a network error that can be tapped
        // to retry.
        acSiLogBookLrv.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");
        acSiLogBookLrv.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                firstIndex = 1;
                requestData();
            }
        });

        acSiLogBookLrv.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Advances by one page, for example 1 to 11 to 21; onFailure undoes the step if
                // the load fails.
                firstIndex = firstIndex + pageSize;
                requestData();
            }
        });

        // Tapping the empty view runs the list's own refresh, which ends in onRefresh above.
        empty_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                acSiLogBookLrv.refresh();
            }
        });
    }

    /**
     * Same setup as refreshData, except the list is backed by SiThreevihicleAdapter. Both store
     * the wrapper in lRecyclerViewAdapter, which onSuccess notifies.
     */
    private void refreshDangerData() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        acSiLogBookLrv.setLayoutManager(linearLayoutManager);
        siThreevihicleAdapter = new SiThreevihicleAdapter(this);
        lRecyclerViewAdapter = new LRecyclerViewAdapter((siThreevihicleAdapter));
        acSiLogBookLrv.setAdapter(lRecyclerViewAdapter);
        acSiLogBookLrv.setFooterViewColor(R.color.colorAccent, R.color.dark, android.R.color.white);
        acSiLogBookLrv.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");
        acSiLogBookLrv.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                firstIndex = 1;
                requestData();
            }
        });

        acSiLogBookLrv.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                firstIndex = firstIndex + pageSize;
                requestData();
            }
        });

        empty_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                acSiLogBookLrv.refresh();
            }
        });
    }

    //获取年份和月
    private void showDateYearpopwindow() {
        // Picking a month replaces both month bounds and the label, then reloads from the first
        // row with the other filters unchanged. The type flags show only the year and month
        // columns, and isCyclic lets those columns wrap around.
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                beginTime = TimeUtils.monthFirstDay(date);
                endTime = TimeUtils.monthEndDay(date);
                acSiLogBookTvDate.setText(getTime(date));
                firstIndex = 1;
                requestData();
            }
        })
                .setType(new boolean[]{true, true, false, false, false, false}).setCancelText("取消").setSubmitText("确定").setTitleSize(20).
                setTitleText("请选择日期").setOutSideCancelable(true).isCyclic(true).setTextColorCenter(Color.parseColor("#767676")).setTitleColor(Color.parseColor("#767676")).setSubmitColor(Color.parseColor("#1F80C4"))
                .setCancelColor(Color.parseColor("#1F80C4")).isCenterLabel(false)
                .build();
        // The picker always opens on the current month, not on the month chosen last.
        Calendar c = Calendar.getInstance();
        pvTime.setDate(c);
        pvTime.show();
    }

    /**
     * Formats the date as a four-digit year, 年, a two-digit month and 月, using the default locale
     * and time zone. This is the month label, both at start and after picking.
     */
    public String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月");
        return format.format(date);
    }

    /**
     * Only 1 counts as checked; every other value shows the unchecked text, colour and icon.
     */
    private void showItemStatus(int eTime, TextView beforeStatus, ImageView ivBeforeStatus) {
        if (eTime == 1) {//已检查
            beforeStatus.setText("已检查");
            beforeStatus.setTextColor(Color.parseColor("#4193CC"));
            ivBeforeStatus.setImageResource(R.mipmap.three_checked);
        } else {
            beforeStatus.setText("未检查");
            beforeStatus.setTextColor(Color.parseColor("#F2B45C"));
            ivBeforeStatus.setImageResource(R.mipmap.three_uncheck);
        }
    }

    /**
     * Click handler for one check segment. It opens DangerCheckActivity only when that segment's
     * mark is 1, and adds the segment index to a copy of the row's bundle.
     */
    private void startActivity(LinearLayout item_cycleInspect_ll_before, final Bundle bundle, final int index, final int eTimeMark) {
        item_cycleInspect_ll_before.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (eTimeMark == 1) {//已检查
                    // The copy leaves the row bundle's index at 0 for the row and detail clicks,
                    // which share that bundle.
                    Bundle segmentBundle = new Bundle(bundle);
                    segmentBundle.putInt("index", index);
                    SiLogbookActivity.this.startActivity(DangerCheckActivity.class, segmentBundle);
                }
            }
        });
    }

    /**
     * Sends the current filters and the page window firstIndex and pageSize; Login answers through
     * this activity's callbacks with SI_LOGBOOK_DATA. Before the first search, userName, plateNo
     * and departName are still null and are passed as they are.
     */
    private void getLogbookDate() {
        new Login().getSectionCourse("", "", userName, plateNo, null, orgId, beginTime, endTime, firstIndex, pageSize, 3, departName, "0", this, SI_LOGBOOK_DATA);
    }

    /**
     * Same filters and page window for the check-record list, answered under SI_THREEVIHICLE_DATA.
     */
    private void getDangerLogList() {
        new Login().getThreeVehiclesCourse("2", orgId, null, userName, plateNo, "", beginTime, endTime, firstIndex, pageSize, departName, this, SI_THREEVIHICLE_DATA);
    }

    /**
     * Asks for one record to be deleted by its sn. The answer arrives under SI_THREEVIHICLE_DEL,
     * which both onSuccess and onFail handle.
     */
    private void userVehThreeExamDel(int sn) {
        new Login().getdeletThreeVehiclesCourse(sn, this, SI_THREEVIHICLE_DEL);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_si_logbook;
    }

    //双随机一公开
    class SiThreevihicleAdapter extends ListBaseAdapter<VehThreeExamMessagesBean.RowsBean> {
        protected Context context = null;

        public SiThreevihicleAdapter(Context context) {
            super(context);
            this.context = context;
        }

        /**
         * Binds one check record: name, plate, start time, review mark and the three segment
         * statuses, then sets up the clicks. The listeners capture position, so they act on the
         * row index as it was at bind time.
         */
        @Override
        public void onBindItemHolder(SuperViewHolder holder, final int position) {
            TextView item_threeVehicle_tv_delete = holder.getView(R.id.item_threeVehicle_tv_delete);
            TextView item_threeVehicle_tv_seeDetail = holder.getView(R.id.item_threeVehicle_tv_seeDetail);
            TextView item_threeVehicle_tv_date = holder.getView(R.id.item_threeVehicle_tv_date);
            TextView item_threeVehicle_tv_name = holder.getView(R.id.item_threeVehicle_tv_name);
            TextView item_threeVehicle_tv_plateNo = holder.getView(R.id.item_threeVehicle_tv_plateNo);
            TextView item_threeVehicle_tv_beforeStatus = holder.getView(R.id.item_threeVehicle_tv_beforeStatus);
            TextView item_threeVehicle_tv_middleStatus = holder.getView(R.id.item_threeVehicle_tv_middleStatus);
            TextView item_threeVehicle_tv_afterStatus = holder.getView(R.id.item_threeVehicle_tv_afterStatus);
            ImageView item_threeVehicle_iv_beforeStatus = holder.getView(R.id.item_threeVehicle_iv_beforeStatus);
            ImageView item_threeVehicle_iv_middleStatus = holder.getView(R.id.item_threeVehicle_iv_middleStatus);
            ImageView item_threeVehicle_iv_afterStatus = holder.getView(R.id.item_threeVehicle_iv_afterStatus);
            LinearLayout item_threeVehicle_ll_before = holder.getView(R.id.item_threeVehicle_ll_before);
            LinearLayout item_threeVehicle_ll_middle = holder.getView(R.id.item_threeVehicle_ll_middle);
            LinearLayout item_threeVehicle_ll_after = holder.getView(R.id.item_threeVehicle_ll_after);
            TextView item_threeVehicle_tv_manager = holder.getView(R.id.item_threeVehicle_tv_manager);
            TextView item_threeVehicle_tv_checkMark = holder.getView(R.id.item_threeVehicle_tv_checkMark);
            int spotCheckMark = getDataList().get(position).getSpotCheckMark();
            String spotCheckUserName = getDataList().get(position).getSpotCheckUserName();
            long beginDate = getDataList().get(position).getBeginDate();
            long endDate = getDataList().get(position).getEndDate();
            String UserName = getDataList().get(position).getUserName();
            String plateNo = getDataList().get(position).getPlateNo();
            String plateNo2 = getDataList().get(position).getPlateNo2();
            String vId = getDataList().get(position).getVId();
            String vId2 = getDataList().get(position).getVId2();
            final int sn = getDataList().get(position).getSn();
            int eTimeMark1 = getDataList().get(position).getETimeMark1();//上
            int eTimeMark2 = getDataList().get(position).getETimeMark2();//中
            int eTimeMark3 = getDataList().get(position).getETimeMark3();//下
            item_threeVehicle_tv_name.setText(UserName);
            item_threeVehicle_tv_plateNo.setText(plateNo);
            item_threeVehicle_tv_date.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(beginDate)));
            item_threeVehicle_tv_manager.setText("管理人员：" + (TextUtils.isEmpty(spotCheckUserName) ? "" : spotCheckUserName));
            // Only review mark 0 (red, 未审查) and 1 (green, 已审查) set the label and its colour.
            if (spotCheckMark == 0) {
                item_threeVehicle_tv_checkMark.setTextColor(SiLogbookActivity.this.getResources().getColor(R.color.red_gray));
                item_threeVehicle_tv_checkMark.setText("未审查");
            } else if (spotCheckMark == 1) {
                item_threeVehicle_tv_checkMark.setTextColor(SiLogbookActivity.this.getResources().getColor(R.color.green_gray));
                item_threeVehicle_tv_checkMark.setText("已审查");
            }
            showItemStatus(eTimeMark1, item_threeVehicle_tv_beforeStatus, item_threeVehicle_iv_beforeStatus);
            showItemStatus(eTimeMark2, item_threeVehicle_tv_middleStatus, item_threeVehicle_iv_middleStatus);
            showItemStatus(eTimeMark3, item_threeVehicle_tv_afterStatus, item_threeVehicle_iv_afterStatus);
            // Delete is offered only when none of the three segments is marked 1, so a record with
            // any checked segment cannot be removed from this list.
            if (eTimeMark1 == 1 || eTimeMark2 == 1 || eTimeMark3 == 1) {//有已检查
                item_threeVehicle_tv_delete.setVisibility(View.GONE);
            } else {//没有检查
                item_threeVehicle_tv_delete.setVisibility(View.VISIBLE);
            }
            // One Bundle per bind holds the keys DangerCheckActivity receives. Index 0 is used by
            // the row and detail clicks, and each segment click copies the bundle with its own
            // index.
            final Bundle bundle = new Bundle();
            bundle.putInt("sn", sn);
            bundle.putString("plateNo", plateNo);
            bundle.putString("plateNo2", plateNo2);
            bundle.putString("vid", vId);
            bundle.putString("vid2", vId2);
            bundle.putString("orgId", orgId);
            bundle.putInt("index", 0);
            bundle.putString("type", "manager");
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(DangerCheckActivity.class, bundle);
                }
            });
            item_threeVehicle_tv_seeDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(DangerCheckActivity.class, bundle);
                }
            });
            item_threeVehicle_tv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HelpUtil.showTiShiDialog(SiLogbookActivity.this, "是否确定删除", "删除", "放弃", new DialogListener() {
                        @Override
                        public void onSure() {
                            // The row is removed before the server answers, so the list updates at
                            // once. firstIndex drops by one so the next page starts one row
                            // earlier; for example, 11 becomes 10 and the next load-more asks from
                            // 20.
                            getDataList().remove(position);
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
            // Segments 0, 1 and 2 map to the before, middle and after blocks. Each block opens the
            // detail only when its own mark is 1.
            startActivity(item_threeVehicle_ll_before, bundle, 0, eTimeMark1);
            startActivity(item_threeVehicle_ll_middle, bundle, 1, eTimeMark2);
            startActivity(item_threeVehicle_ll_after, bundle, 2, eTimeMark3);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_threevehicle;
        }
    }

    //行车日志
    class SiLogbookAdapter extends ListBaseAdapter<SecionInspectionBean.RowsBean> {

        protected Context context = null;

        public SiLogbookAdapter(Context context) {
            super(context);
            this.context = context;
        }

        /**
         * Binds one logbook row: check time, the name from getBeeUserName, plate, pass status text
         * and review mark.
         */
        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {
            TextView item_sidaily_tv_checkDate = holder.getView(R.id.item_sidaily_tv_checkDate);
            TextView item_sidaily_tv_seeDetail = holder.getView(R.id.item_sidaily_tv_seeDetail);
            TextView item_sidaily_tv_name = holder.getView(R.id.item_sidaily_tv_name);
            TextView item_sidaily_tv_plateNo = holder.getView(R.id.item_sidaily_tv_plateNo);
            TextView item_sidaily_tv_status = holder.getView(R.id.item_sidaily_tv_status);
            TextView item_sidaily_tv_manager = holder.getView(R.id.item_sidaily_tv_manager);
            TextView item_sidaily_tv_checkMark = holder.getView(R.id.item_sidaily_tv_checkMark);
            LinearLayout item_sidaily_ll = holder.getView(R.id.item_sidaily_ll);
            final int sn = getDataList().get(position).getSn();
            final String vid = getDataList().get(position).getVId();
            final long inspectionDate = getDataList().get(position).getCreationDate();
            String nodeName = getDataList().get(position).getBeeUserName();
            final String plateNo = getDataList().get(position).getPlateNo();
            final int passMark = getDataList().get(position).getPassMark();
            int spotCheckMark = getDataList().get(position).getSpotCheckMark();
            String spotCheckUserName = getDataList().get(position).getSpotCheckUserName();
            item_sidaily_tv_checkDate.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(inspectionDate)));
            item_sidaily_tv_manager.setText("管理人员：" + (TextUtils.isEmpty(spotCheckUserName) ? "" : spotCheckUserName));
            if (spotCheckMark == 0) {
                item_sidaily_tv_checkMark.setTextColor(SiLogbookActivity.this.getResources().getColor(R.color.red_gray));
                item_sidaily_tv_checkMark.setText("未审查");
            } else if (spotCheckMark == 1) {
                item_sidaily_tv_checkMark.setTextColor(SiLogbookActivity.this.getResources().getColor(R.color.green_gray));
                item_sidaily_tv_checkMark.setText("已审查");
            }
            // passMark 0 or 6 hides item_sidaily_ll, and the listeners are removed further down,
            // so these rows open nothing.
            if (passMark == 0 || passMark == 6) {//未检或者未出车
                item_sidaily_ll.setVisibility(View.GONE);
            } else {
                item_sidaily_ll.setVisibility(View.VISIBLE);
            }
            item_sidaily_tv_name.setText(nodeName);
            item_sidaily_tv_plateNo.setText(plateNo);
            // Status labels exist for passMark 0 to 4 and for 6.
            switch (passMark) {
                case 0:
                    item_sidaily_tv_status.setText("未检");
                    break;
                case 1:
                    item_sidaily_tv_status.setText("无隐患");
                    break;
                case 2:
                    item_sidaily_tv_status.setText("未整改");
                    break;
                case 3:
                    item_sidaily_tv_status.setText("待审核");
                    break;
                case 4:
                    item_sidaily_tv_status.setText("已通过");
                    break;
                case 6:
                    item_sidaily_tv_status.setText("未出车");
                    break;
            }
            if (passMark == 0 || passMark == 6) {//未检或者未出车
                // Listeners are cleared here because holders are reused. Without this, a holder
                // last bound to an openable row would still open that row's record.
                holder.itemView.setOnClickListener(null);
                item_sidaily_tv_seeDetail.setOnClickListener(null);
            } else {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // CheckLogbookActivity receives the record sn under the key data, plus
                        // vid, plateNo, orgId and the type string manager.
                        Bundle bundle = new Bundle();
                        bundle.putInt("data", sn);
                        bundle.putString("vid", vid);
                        bundle.putString("plateNo", plateNo);
                        bundle.putString("orgId", orgId);
                        bundle.putString("type", "manager");//判断是主要负责人管理人员进来
                        startActivity(CheckLogbookActivity.class, bundle);
                    }
                });
                item_sidaily_tv_seeDetail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("data", sn);
                        bundle.putString("vid", vid);
                        bundle.putString("plateNo", plateNo);
                        bundle.putString("orgId", orgId);
                        bundle.putString("type", "manager");//判断是主要负责人管理人员进来
                        startActivity(CheckLogbookActivity.class, bundle);
                    }
                });
            }
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_sidaily;
        }
    }
}

/*
 * Shows a month-filtered, paged list of vehicle check records, each with a before, during and
 * after stage, for the organisation id stored in preferences, with search by name, plate number
 * and department. initData loads orgId and ftId, sets the current month as the range and calls
 * refreshData to build the adapters and the refresh and load-more listeners. Every reload path
 * sets or advances firstIndex and then calls getThreevihicleList; the server's answer returns
 * through onSuccess or onFailure, told apart by request code. Rows open SubThreeVehiclesActivity
 * with a Bundle of record fields, and rows with any unfinished stage can be deleted after a
 * confirm dialog.
 */
package com.garsalix.anpeibao.SubActivity.threevehicle;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.SubActivity.SubThreeVehiclesActivity;
import com.garsalix.anpeibao.adapter.ListBaseAdapter;
import com.garsalix.anpeibao.adapter.SuperViewHolder;
import com.garsalix.anpeibao.bean.VehThreeExamMessagesBean;
import com.garsalix.anpeibao.fragment.TwoBaseFgt;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.TimeUtils;
import com.garsalix.anpeibao.utils.interfacepack.DialogListener;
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

import butterknife.Bind;
import okhttp3.Call;
import okhttp3.Response;

public class ThreevehRecordFragment extends TwoBaseFgt {
    @Bind(R.id.ac_siThreevihicle_ll_date)
    LinearLayout acSiThreevihicleLlDate;//选择日期
    @Bind(R.id.ac_siThreevihicle_et_name)
    EditText acSiThreevihicleEtName;//姓名
    @Bind(R.id.ac_siThreevihicle_et_plateNo)
    EditText acSiThreevihicleEtPlateNo;//车牌号查询
    @Bind(R.id.ac_siThreevihicle_tv_search)
    TextView acSiThreevihicleTvSearch;//搜索
    @Bind(R.id.ac_siThreevihicle_lrv)
    LRecyclerView acSiThreevihicleLrv;//上拉加载
    @Bind(R.id.ac_siThreevihicle_tv_date)
    TextView acSiThreevihicleTvDate;//日期
    @Bind(R.id.empty_view)
    View empty_view;
    @Bind(R.id.ac_siDaily_et_depart)
    EditText acSiDailyEtDepart;//部门
    @Bind(R.id.ac_theme_rl)
    RelativeLayout acThemeRl;

    /**
     * The inner adapter holds the rows and the wrapper adds the refresh header and load-more
     * footer; both are created in refreshData, which must run before any onSuccess.
     */
    private SiThreevihicleAdapter siThreevihicleAdapter;
    private LRecyclerViewAdapter lRecyclerViewAdapter;
    /**
     * orgId and ftId come from the "StaticData" preferences, defaulting to "" and 0, and are
     * copied into every row's Bundle.
     */
    private String orgId;
    private int ftId;
    /**
     * beginTime and endTime bound the month being listed and are replaced whenever a month is
     * picked.
     */
    private String beginTime;
    private String endTime;
    /**
     * The search filters stay null until the search button is pressed, so the first request sends
     * null for all three.
     */
    private String userName;
    private String plateNo;
    private String departName;
    /**
     * firstIndex is a row offset, not a page number: load-more adds pageSize, giving 1, 11, 21 and
     * so on. The value 1 marks a first page, which onSuccess uses to replace the list instead of
     * appending to it.
     */
    private int firstIndex = 1;
    private int pageSize = 10;

    /**
     * Request codes are passed with each call and handed back to onSuccess and onFailure to tell
     * list and delete answers apart.
     */
    private static final int SI_THREEVIHICLE_DATA = 0X001;
    private static final int SI_THREEVIHICLE_DEL = 0X002;


    @Override
    public int getLayoutId() {
        return R.layout.activity_si_threevihicle;
    }

    @Override
    public void initData() {
        SharedPreferences sharedPreferences = getContext().getSharedPreferences("StaticData", Context.MODE_PRIVATE);
        orgId = sharedPreferences.getString("orgId", "");
        ftId = sharedPreferences.getInt("ftId", 0);

        acThemeRl.setVisibility(View.GONE);
        // The range covers the current month from its first day to its last.
        beginTime = TimeUtils.monthFirstDay(new Date());
        endTime = TimeUtils.monthEndDay(new Date());
        acSiThreevihicleTvDate.setText(getTime(new Date()));
        // refreshData only sets up the list and its listeners; it sends no request itself.
        refreshData();
    }

    @Override
    public void onUserVisible() {


    }

    @Override
    public void requestData() {
        // The pull-to-refresh, load-more and month-picker paths all reload through this method.
        getThreevihicleList();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false leaves every touch event unconsumed.
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ac_siThreevihicle_ll_date://月份选择
                showDateYearpopwindow();
                break;
            case R.id.ac_siThreevihicle_tv_search://搜索
                // Search reads the three filters, trimmed, and resets the offset to 1 so that the
                // results replace the current list.
                userName = acSiThreevihicleEtName.getText().toString().trim();
                plateNo = acSiThreevihicleEtPlateNo.getText().toString().trim();
                departName = acSiDailyEtDepart.getText().toString().trim();
                firstIndex = 1;
                getThreevihicleList();
                break;

        }
    }

    @Override
    public void onFailure(Call call, String errorMsg, int requestCode) {
        super.onFailure(call, errorMsg, requestCode);
        if (requestCode == SI_THREEVIHICLE_DATA) {
            // When a list request fails, a load-more offset is stepped back by pageSize, for
            // example 11 back to 1, so the next load-more asks for the same offset again; the
            // first page keeps offset 1.
            if (firstIndex > 1) {
                firstIndex -= pageSize;
            }
            // refreshComplete stops the header or footer spinner whether or not rows arrived.
            acSiThreevihicleLrv.refreshComplete(pageSize);
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        super.onSuccess(result, call, response, what);
        if (what == SI_THREEVIHICLE_DATA) {
            VehThreeExamMessagesBean vehThreeExamMessagesBean = JSON.parseObject(result, VehThreeExamMessagesBean.class);
            if (vehThreeExamMessagesBean != null) {
                try {
                    // No rows on the first page clears the list and shows empty_view; no rows on a
                    // later page only marks that nothing more is available.
                    if (vehThreeExamMessagesBean.getRows() == null || vehThreeExamMessagesBean.getRows().size() <= 0) {
                        if (firstIndex == 1) {
                            acSiThreevihicleLrv.setEmptyView(empty_view);
                            siThreevihicleAdapter.clear();
                        } else {
                            acSiThreevihicleLrv.setNoMore(true);
                        }

                    } else {
                        acSiThreevihicleLrv.setVisibility(View.VISIBLE);
                        // The first page replaces the adapter's rows and later pages are appended
                        // to them.
                        if (firstIndex == 1) {
                            siThreevihicleAdapter.clear();
                            siThreevihicleAdapter.setDataList(vehThreeExamMessagesBean.getRows());
                        } else {
                            siThreevihicleAdapter.addAll(vehThreeExamMessagesBean.getRows());
                        }

                        // A short page ends the list, for example 7 rows against a pageSize of 10,
                        // so it is marked as having no more data.
                        if (vehThreeExamMessagesBean.getRows().size() < pageSize) {
                            acSiThreevihicleLrv.setNoMore(true);
                        }
                    }
                } catch (Exception e) {
                    // An exception thrown while filling the adapter is printed and dropped, so
                    // refreshComplete and the notify below still run.
                    e.printStackTrace();
                }
                // Null rows report a count of 0.
                acSiThreevihicleLrv.refreshComplete(vehThreeExamMessagesBean.getRows() != null ? vehThreeExamMessagesBean.getRows().size() : 0);
                lRecyclerViewAdapter.notifyDataSetChanged();

            }


        } else if (what == SI_THREEVIHICLE_DEL) {
            // Only success is handled for a delete; the row was already removed from the list
            // before the request was sent.
            Toast.makeText(getContext(), "删除成功", Toast.LENGTH_LONG).show();
        }
    }

    private void refreshData() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        acSiThreevihicleLrv.setLayoutManager(layoutManager);
        siThreevihicleAdapter = new SiThreevihicleAdapter(getContext());
        lRecyclerViewAdapter = new LRecyclerViewAdapter(siThreevihicleAdapter);
        acSiThreevihicleLrv.setAdapter(lRecyclerViewAdapter);
        // The three hints are shown while loading, when all rows are loaded, and after a network
        // error.
        acSiThreevihicleLrv.setFooterViewColor(R.color.colorAccent, R.color.dark, android.R.color.white);
        acSiThreevihicleLrv.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");
        acSiThreevihicleLrv.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts at offset 1, so the answer replaces the list.
                firstIndex = 1;
                requestData();
            }
        });

        acSiThreevihicleLrv.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Each load-more moves the offset one page ahead, for example 1 to 11 with a
                // pageSize of 10.
                firstIndex += pageSize;
                requestData();
            }
        });
        empty_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the empty view starts the list's refresh, retrying the first page.
                acSiThreevihicleLrv.refresh();
            }
        });
    }

    /**
     * 底部弹出的月份选择
     */
    private void showDateYearpopwindow() {
        // The picker shows only year and month columns. Choosing a month sets the range to that
        // month's first and last day, updates the label, resets the offset to 1 and reloads.
        TimePickerView pvYearTime = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                beginTime = TimeUtils.monthFirstDay(date);
                endTime = TimeUtils.monthEndDay(date);
                acSiThreevihicleTvDate.setText(getTime(date));
                firstIndex = 1;
                requestData();
            }
        }).setType(new boolean[]{true, true, false, false, false, false})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setTitleSize(20)//标题文字大小
                .setTitleText("请选择日期")//标题文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)//是否循环滚动
                .setTextColorCenter(Color.parseColor("#767676"))//设置选中项的字体颜色
                .setTitleColor(Color.parseColor("#767676"))//标题文字颜色
                .setSubmitColor(Color.parseColor("#1F80C4"))//确定按钮文字颜色
                .setCancelColor(Color.parseColor("#1F80C4"))//取消按钮文字颜色
                .isCenterLabel(false)
                .build();

        pvYearTime.setDate(Calendar.getInstance());//弹出选择器时重新设置为当前时间
        pvYearTime.show();
    }


    /**
     * 设置日期格式
     */
    public String getTime(Date date) {
        // The pattern gives a four-digit year and a two-digit month followed by the characters 年
        // and 月; a new formatter is built on each call.
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月");
        return format.format(date);
    }

    /**
     * It is an inner class so that rows can read the fragment's orgId, ftId and firstIndex and
     * call its startActivity and delete methods.
     */
    class SiThreevihicleAdapter extends ListBaseAdapter<VehThreeExamMessagesBean.RowsBean> {
        protected Context context = null;

        public SiThreevihicleAdapter(Context context) {
            super(context);
            this.context = context;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_threevehicle;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, final int position) {
            TextView tvDelete = (TextView) holder.getView(R.id.item_threeVehicle_tv_delete);//删除
            TextView tvSeeDetail = (TextView) holder.getView(R.id.item_threeVehicle_tv_seeDetail);//查看详情
            TextView tvDate = (TextView) holder.getView(R.id.item_threeVehicle_tv_date);//日期
            TextView tvName = (TextView) holder.getView(R.id.item_threeVehicle_tv_name);//姓名
            TextView tvPlateNo = (TextView) holder.getView(R.id.item_threeVehicle_tv_plateNo);//车牌
            TextView tvBeforeStatus = (TextView) holder.getView(R.id.item_threeVehicle_tv_beforeStatus);//检查状态
            TextView tvMiddleStatus = (TextView) holder.getView(R.id.item_threeVehicle_tv_middleStatus);//检查状态
            TextView tvAfterStatus = (TextView) holder.getView(R.id.item_threeVehicle_tv_afterStatus);//检查状态
            ImageView ivBeforeStatus = (ImageView) holder.getView(R.id.item_threeVehicle_iv_beforeStatus);//检查状态
            ImageView ivMiddleStatus = (ImageView) holder.getView(R.id.item_threeVehicle_iv_middleStatus);//检查状态
            ImageView ivAfterStatus = (ImageView) holder.getView(R.id.item_threeVehicle_iv_afterStatus);//检查状态
            LinearLayout llBefore = (LinearLayout) holder.getView(R.id.item_threeVehicle_ll_before);//出车前
            LinearLayout llMiddle = (LinearLayout) holder.getView(R.id.item_threeVehicle_ll_middle);//出车中
            LinearLayout llAfter = (LinearLayout) holder.getView(R.id.item_threeVehicle_ll_after);//出车后
            TextView item_threeVehicle_tv_manager = (TextView) holder.getView(R.id.item_threeVehicle_tv_manager);//管理人员
            TextView item_threeVehicle_tv_checkMark = (TextView) holder.getView(R.id.item_threeVehicle_tv_checkMark);//是否审查
            LinearLayout item_threevehicle_ll_status = (LinearLayout) holder.getView(R.id.item_threevehicle_ll_status);//状态
            TextView item_vehicleItem_tv_noDrive = (TextView) holder.getView(R.id.item_vehicleItem_tv_noDrive);//未出车
            LinearLayout item_threeveh_ll_showCheck = (LinearLayout) holder.getView(R.id.item_threeveh_ll_showCheck);//是否显示班前视频检查


            // Each value is read from the row at this position when the holder is bound.
            final int spotCheckMark = getDataList().get(position).getSpotCheckMark();
            String spotCheckUserName = getDataList().get(position).getSpotCheckUserName();
            long beginDate = getDataList().get(position).getBeginDate();
            long endDate = getDataList().get(position).getEndDate();
            String userName = getDataList().get(position).getUserName();
            String plateNo = getDataList().get(position).getPlateNo();
            String plateNo2 = getDataList().get(position).getPlateNo2();
            final int sn = getDataList().get(position).getSn();
            final int eTimeMark1 = getDataList().get(position).getETimeMark1();
            final int eTimeMark2 = getDataList().get(position).getETimeMark2();
            final int eTimeMark3 = getDataList().get(position).getETimeMark3();

            // A first-stage mark of 2 hides the stage status and check areas and shows the
            // no-drive label; the click handlers below also return early for such rows.
            if (eTimeMark1 == 2){//判断是否出车
                item_threevehicle_ll_status.setVisibility(View.GONE);
                item_vehicleItem_tv_noDrive.setVisibility(View.VISIBLE);
                item_threeveh_ll_showCheck.setVisibility(View.GONE);
            }else {
                item_threevehicle_ll_status.setVisibility(View.VISIBLE);
                item_vehicleItem_tv_noDrive.setVisibility(View.GONE);
                tvSeeDetail.setVisibility(View.VISIBLE);
                item_threeveh_ll_showCheck.setVisibility(View.VISIBLE);
            }

            tvName.setText(userName);
            tvPlateNo.setText(plateNo);
            // beginDate is taken as milliseconds since the epoch.
            tvDate.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(beginDate)));
            // A null or empty reviewer name leaves the label with nothing after the colon.
            item_threeVehicle_tv_manager.setText("管理人员：" + (TextUtils.isEmpty(spotCheckUserName) ? "" : spotCheckUserName));
            // Mark 0 shows red unreviewed text and 1 shows green reviewed text; any other value
            // changes neither the text nor its colour.
            if (spotCheckMark == 0) {
                item_threeVehicle_tv_checkMark.setTextColor(getResources().getColor(R.color.red_gray));
                item_threeVehicle_tv_checkMark.setText("未审查");
            } else if (spotCheckMark == 1) {
                item_threeVehicle_tv_checkMark.setTextColor(getResources().getColor(R.color.green_gray));
                item_threeVehicle_tv_checkMark.setText("已审查");
            }


            showItemStatus(eTimeMark1, tvBeforeStatus, ivBeforeStatus);//出发前的查看状态
            showItemStatus(eTimeMark2, tvMiddleStatus, ivMiddleStatus);//出发中的查看状态
            showItemStatus(eTimeMark3, tvAfterStatus, ivAfterStatus);//出发后的查看状态


            // Delete is offered while any stage is still 0: marks 1, 1, 0 show it, while 1, 1, 1
            // hide it.
            if (eTimeMark1 == 0 || eTimeMark2 == 0 || eTimeMark3 == 0) {
                tvDelete.setVisibility(View.VISIBLE);
            } else {
                tvDelete.setVisibility(View.GONE);
            }
            // One Bundle per bind is shared by the row, detail and three stage listeners; a stage
            // click writes its index into currentItem, so a later row click in the same bind
            // carries that index instead of 0.
            Bundle bundle = new Bundle();
            bundle.putString("plateNo", plateNo);
            bundle.putString("plateNo2", plateNo2);
            bundle.putString("orgId", orgId);
            // The record's sn is passed under the key "data".
            bundle.putInt("data", sn);
            bundle.putInt("eTimeMark1", eTimeMark1);
            bundle.putInt("eTimeMark2", eTimeMark2);
            bundle.putInt("eTimeMark3", eTimeMark3);
            bundle.putInt("currentItem", 0);
            bundle.putInt("ftId", ftId);
            bundle.putString("type", "manager");
            bundle.putInt("otlSn", 0);

            //跳转到对应的页面
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (eTimeMark1==2) {return;}
                    startActivity(SubThreeVehiclesActivity.class, bundle);
                }
            });

            tvSeeDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (eTimeMark1==2) {return;}
                    startActivity(SubThreeVehiclesActivity.class, bundle);
                }
            });

            tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // On confirm, the row at the position captured at bind time is removed
                    // locally, firstIndex is lowered by one for that row and the list is redrawn,
                    // and only then is the delete sent with the record's sn.
                    HelpUtil.showTiShiDialog(getContext(), "是否确定删除", "删除", "放弃", new DialogListener() {
                        @Override
                        public void onSure() {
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


            // The before, during and after stage rows open the activity on tab 0, 1 or 2.
            startActivity(llBefore, bundle, 0, eTimeMark1);
            startActivity(llMiddle, bundle, 1, eTimeMark2);
            startActivity(llAfter, bundle, 2, eTimeMark3);


        }
    }

    //出车前，出车后，出车中查看的状态
    private void showItemStatus(int eTimeMark, TextView tvStatus, ImageView ivStatus) {
        // Only mark 1 counts as checked; 0, 2 and any other value show the unchecked text and
        // icon.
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

    //仅已检查的阶段可点击进入对应页面
    private void startActivity(LinearLayout linearLayout, final Bundle bundle, final int position, final int eTimeMark) {
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (eTimeMark != 1) {
                    return;
                }
                // Writes the stage index into the shared Bundle just before starting the activity.
                bundle.putInt("currentItem", position);
                startActivity(SubThreeVehiclesActivity.class, bundle);
            }
        });
    }

    /**
     * 获取三检车辆列表
     */
    private void getThreevihicleList() {
        // Sends the current filters, the month range, the offset and the page size; the fragment
        // is the callback, and SI_THREEVIHICLE_DATA routes the answer to the list handling in
        // onSuccess and onFailure.
        new Login().getThreeVehiclesCourse("1",
                orgId,
                null,
                userName,
                plateNo,
                "",
                beginTime,
                endTime,
                firstIndex,
                pageSize,
                departName,
                this,
                SI_THREEVIHICLE_DATA);
    }

    /**
     * 删除记录
     *
     * @param sn 记录编号
     */
    private void userVehThreeExamDel(int sn) {
        // The answer returns with SI_THREEVIHICLE_DEL; onSuccess shows a toast for it, while
        // onFailure does nothing beyond the base call for this code.
        new Login().getdeletThreeVehiclesCourse(sn, this, SI_THREEVIHICLE_DEL);
    }
}

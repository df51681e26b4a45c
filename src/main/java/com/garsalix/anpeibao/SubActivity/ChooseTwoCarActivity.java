/*
 * Lets the user pick up to two vehicles, from the user's bound list or from a plate search, and
 * then submits a record for the chosen mode. initData reads the intent extras and stored settings,
 * and requestData starts the bound-list and search requests. onSuccess routes each response by its
 * request id into the views or into the next request or screen. Both list adapters write into the
 * same two selection slots (plateNo/vid/vtid and plateNo2/vid2/vtid2), and the visibility of the
 * first slot's row decides which slot a tap fills. On commit, the selection is checked, and then
 * the screen adds a daily record, adds a danger-driving log, or, in no-drive mode, first looks up
 * same-day records before posting a no-drive log.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.bean.AddDangerDriverLogBean;
import com.garsalix.anpeibao.bean.CarBean;
import com.garsalix.anpeibao.bean.LoginUserBean;
import com.garsalix.anpeibao.bean.ThreeVehiclesSureBean;
import com.garsalix.anpeibao.bean.VehThreeExamMessagesBean;
import com.garsalix.anpeibao.bean.VehicleFindForTBean;
import com.garsalix.anpeibao.dangerlogbook.DangerCheckActivity;
import com.garsalix.anpeibao.hidden.trouble.investigation.NewHiddentroubleinvestigationChenckActivity;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.LogUtils;
import com.garsalix.anpeibao.utils.UserManger;
import com.garsalix.anpeibao.utils.Utils;
import com.garsalix.anpeibao.utils.interfacepack.DialogListener;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.githang.statusbar.StatusBarCompat;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class ChooseTwoCarActivity extends TwoBaseAty {
    /**
     * Request ids handed to each Login call and echoed back to onSuccess and onFail. onSuccess
     * switches on them, so the six values must stay distinct.
     */
    private static final int USER_BIND_PLATENO_LIST = 1;
    private static final int SEARCH_PLATENO_LIST = 2;
    private static final int ADD_DANGER_DRIVERLOG = 3;
    private static final int ADD_DAILY_DATA = 4;
    private static final int GET_THREEVEH_LIST = 5;
    private static final int ADD_NODRIVER_THREEVEH = 6;
    /**
     * These views are assigned by the view binder's bind and nulled by its unbind, so they are
     * usable only between those calls.
     */
    ImageView back;
    RecyclerView acChooseCarRvBindCark;
    EditText acChooseCarEtCarNum;
    TextView acChooseCarTvSearch;
    RecyclerView acChooseCarRvUnBindCark;
    TextView acChooseCarTvNoCar;
    TextView acChooseCarTvNoResult;
    LinearLayout acChooseCarLl;
    TextView acPlateNoTvChoose1;
    LinearLayout acPlateNoLlChoose1;
    TextView acPlateNoTvChoose2;
    LinearLayout acPlateNoLlChoose2;
    TextView acChooseTwoCarTvCommit;
    TextView acChooseTwoCarTvHintMsg1;
    TextView acChooseTwoCarTvHintMsg2;
    TextView acChooseCarTvNoDriveDate;
    // 单位id
    private String orgId = "";
    // 用户id
    private String userId = "";
    // 车牌号
    private String plateNo = "";
    // 车辆id
    private String vid = "";
    // 车牌号
    private String plateNo2 = "";
    // 车辆id
    private String vid2 = "";
    // 车辆类型id
    private int vtid;
    /**
     * vtid2 is the vehicle type id for the second slot. Like vtid, 0 means the slot is empty: both
     * start at 0, and tapping a chosen row resets them to 0.
     */
    private int vtid2;
    /**
     * Default labels for the two slots. initData replaces both in threeVehicle mode, and the
     * commit check reuses hintMsg1 in its "please choose" toast.
     */
    private String hintMsg1 = "主车车牌号";
    private String hintMsg2 = "挂车车牌号";
    /**
     * ftId comes from the extras. It is sent as a string in both danger-log requests and passed as
     * an int to the three-vehicle screen.
     */
    private int ftId;
    private String modeltype;
    /**
     * vteType is "2" by default and becomes "1" in threeVehicle mode. It is passed to
     * addDangerDriveLog from both log paths.
     */
    private String vteType = "2";
    /**
     * otlSn and lineName come from the extras. The normal log and daily-data requests send them,
     * while the no-drive log sends 0 and "" instead.
     */
    private int otlSn = 0;
    private String lineName = "";
    /**
     * adId is read from the StaticData preferences in initData and used only by addDailyData.
     */
    private String adId = "";
    /**
     * noDrive decides the commit path outside employee mode. A value of 0 posts a danger log
     * directly, and any other value goes through the same-day record check. The date label is
     * shown only when noDrive is exactly 1.
     */
    private int noDrive = 0;
    /**
     * choosedDate is stored as yyyy-MM-dd. It defaults to today in initData and changes only
     * through the date picker. It bounds the same-day lookup and is sent with the no-drive and
     * daily-data requests.
     */
    private String choosedDate = "";
    /**
     * 其他操作监管车辆规则标识
     * 0:关闭  1：开启
     */
    private int leVehRuleMark;

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_twocar;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));

        // Missing preference keys fall back to 0 and "". So the vehicle-type rule in onClick is
        // off unless leVehRuleMark was stored as 1.
        SharedPreferences sp = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
        leVehRuleMark = sp.getInt("leVehRuleMark", 0);
        adId = sp.getString("adId", "");

        // The extras bundle and its modeltype string are dereferenced without fallback; modeltype
        // is later compared with equals in several places. Missing int extras read as 0, and
        // noDrive states that default explicitly.
        Bundle bundle = getIntent().getExtras();
        orgId = bundle.getString("orgId");

        ftId = bundle.getInt("ftId");
        modeltype = bundle.getString("modeltype");
        otlSn = bundle.getInt("otlSn");
        lineName = bundle.getString("lineName");
        noDrive = bundle.getInt("noDrive", 0);

        // The stored date and the label both start at today. The label shows the same yyyy-MM-dd
        // form until the picker rewrites it in a different format.
        choosedDate = HelpUtil.getTime(new Date(), "yyyy-MM-dd");
        acChooseCarTvNoDriveDate.setText("未出车日期：" + choosedDate);

        LoginUserBean.DataBean bean = UserManger.getUserInfo().getData();
        // With no logged-in user data this returns early. The threeVehicle labels, vteType and the
        // no-drive label visibility are then left at their defaults.
        if (bean == null) return;

        userId = bean.getUserId();

        // threeVehicle mode relabels both slots as plate 1 and plate 2, and it switches vteType to
        // "1" for the danger-log requests.
        if (modeltype.equals("threeVehicle")) {
            hintMsg1 = "车牌号1：";
            hintMsg2 = "车牌号2：";
            vteType = "1";
        }

        if (noDrive == 1) {
            acChooseCarTvNoDriveDate.setVisibility(View.VISIBLE);
        } else {
            acChooseCarTvNoDriveDate.setVisibility(View.GONE);
        }

        acChooseTwoCarTvHintMsg1.setText(hintMsg1);
        acChooseTwoCarTvHintMsg2.setText(hintMsg2);
    }

    @Override
    public void requestData() {
        LoginUserBean.DataBean bean = UserManger.getUserInfo().getData();
        // Both requests go out together and their responses can arrive in either order. The empty
        // search key loads the initial unfiltered list, and its loading dialog is closed by the
        // SEARCH_PLATENO_LIST response.
        if (bean != null) userId = bean.getUserId();
        getBindPlateNo();
        getSearchPlateNo("");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ac_chooseCar_tv_search:
                // A blank or whitespace-only keyword is rejected with a toast before any request
                // is made.
                String keyword = acChooseCarEtCarNum.getText().toString().trim();
                if (TextUtils.isEmpty(keyword)) {
                    showToast("请输入车牌号关键字");
                    return;
                }
                showLoadingDialog("");
                getSearchPlateNo(keyword);
                break;
            case R.id.ac_plateNo_ll_choose1:
                // Clearing slot 1 also hides its row, and that hidden row is what tells the
                // adapters to fill slot 1 on the next tap. Slot 2 keeps its choice.
                plateNo = "";
                vid = "";
                vtid = 0;
                acPlateNoTvChoose1.setText("");
                acPlateNoLlChoose1.setVisibility(View.GONE);
                break;
            case R.id.ac_plateNo_ll_choose2:
                // Clearing slot 2 does not change which slot the next tap fills, since that
                // depends only on slot 1's row. With slot 1 still chosen, the next tap fills slot
                // 2 again.
                plateNo2 = "";
                vid2 = "";
                vtid2 = 0;
                acPlateNoTvChoose2.setText("");
                acPlateNoLlChoose2.setVisibility(View.GONE);
                break;
            case R.id.ac_chooseTwoCar_tv_commit:
                // This guard stops a second quick tap from starting another submit while the first
                // request is pending.
                if (Utils.isFastClicker()) return;
                LogUtils.e("测试", "onClick: " + plateNo + " " + plateNo2);
                // 校验车牌号
                if (TextUtils.isEmpty(vid)) {
                    showToast("请选择" + hintMsg1);
                    return;
                }
                // The type pairing rule applies only in these three modes and only when
                // leVehRuleMark is 1. With slot 2 empty, vtid 103006 or 103003 is rejected with a
                // dialog. With slot 2 filled, vtid 103006 needs vtid2 103003 unless plateNo
                // contains "挂", and vtid 103003 needs vtid2 103006. Any other vtid passes.
                if (modeltype.equals("threeVehicle") || modeltype.equals("dangerDriver")
                        || modeltype.equals("employee")) {
                    if (leVehRuleMark == 1) {
                        if (vtid2 == 0) {
                            if (vtid == 103006) {
                                HelpUtil.showTiShiDialog(
                                        this,
                                        "请选择挂车");
                                return;
                            } else if (vtid == 103003) {
                                HelpUtil.showTiShiDialog(
                                        this,
                                        "请选择牵引车");
                                return;
                            }
                        } else {
                            if (vtid == 103006) {
                                if (!plateNo.contains("挂")) {
                                    if (vtid2 != 103003) {
                                        HelpUtil.showTiShiDialog(
                                                this,
                                                "请选择挂车");
                                        return;
                                    }
                                }
                            } else if (vtid == 103003) {
                                if (vtid2 != 103006) {
                                    HelpUtil.showTiShiDialog(
                                            this,
                                            "请选择牵引车");
                                    return;
                                }
                            }
                        }
                    }
                }

                // Employee mode posts daily data under a loading dialog. Other modes pick the
                // danger-log or no-drive path from noDrive.
                if (modeltype.equals("employee")) {
                    showLoadingDialog("提交中...");
                    addDailyData();
                } else {
                    if (noDrive == 0) {
                        addDangerDriverLog();
                    } else {
                        getThreeVehList();
                    }
                }

                break;
            case R.id.ac_chooseCar_tv_noDriveDate:
                // The date picker only updates choosedDate and the label, and it submits nothing.
                showDateYearpopwindow();
                break;
        }

    }

    @Override
    public void onSuccess(String result, Call call, Response response, int id) {
        // The base class runs first for every response, and then the id picks the handler.
        super.onSuccess(result, call, response, id);
        switch (id) {
            // For the bound list, the panel height is set to 0 so the layout weight decides it. An
            // empty list gets weight 2, one or two rows get 1.5, and three or more get 2. For
            // example, 2 rows give 1.5 and 3 rows give 2.
            case USER_BIND_PLATENO_LIST:
                // 设置高度
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, 0);
                // 解析获取用户绑定车辆信息
                CarBean carBean = JSON.parseObject(result, CarBean.class);
                // The parsed rows list is used without a null check, so the response is expected
                // to always carry rows, even if that list is empty.
                List<CarBean.RowsBean> rows = carBean.getRows();
                // 绑定车辆列表
                if (rows.size() <= 0) {
                    lp.weight = 2;
                    acChooseCarRvBindCark.setVisibility(View.GONE);
                    acChooseCarTvNoCar.setVisibility(View.VISIBLE);
                } else {
                    acChooseCarRvBindCark.setVisibility(View.VISIBLE);
                    acChooseCarTvNoCar.setVisibility(View.GONE);
                    // 设置高度
                    if (rows.size() <= 2) {
                        lp.weight = (float) 1.5;
                    } else {
                        lp.weight = 2;
                    }
                }
                // The new layout params are applied on every bound-list response, empty or not.
                acChooseCarLl.setLayoutParams(lp);

                // 获取适配器
                GridLayoutManager manager = new GridLayoutManager(this, 2);
                // A two-column grid and a fresh adapter are set on each response, so any earlier
                // list is replaced wholesale.
                acChooseCarRvBindCark.setLayoutManager(manager);
                BindCarListAdapter bindAdapter = new BindCarListAdapter(this, rows);
                acChooseCarRvBindCark.setAdapter(bindAdapter);
                break;
            case SEARCH_PLATENO_LIST:
                // This closes the loading dialog opened by getSearchPlateNo and by the search
                // click.
                dismissLoadingDialog();
                // 解析获取搜索车辆信息
                VehicleFindForTBean searchCarBean = JSON.parseObject(result, VehicleFindForTBean.class);
                List<VehicleFindForTBean.RowsBean> searchRows = searchCarBean.getRows();
                // An empty result hides the list and shows the no-result label. The adapter below
                // is still replaced with the empty list, so stale rows from an earlier search
                // disappear.
                if (searchRows.size() <= 0) {
                    acChooseCarRvUnBindCark.setVisibility(View.GONE);
                    acChooseCarTvNoResult.setVisibility(View.VISIBLE);
                } else {
                    acChooseCarRvUnBindCark.setVisibility(View.VISIBLE);
                    acChooseCarTvNoResult.setVisibility(View.GONE);
                }
                // 模糊搜索车辆列表
                LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                acChooseCarRvUnBindCark.setLayoutManager(layoutManager);
                UnBindCarListAdapter unAdapter = new UnBindCarListAdapter(this, searchRows);
                acChooseCarRvUnBindCark.setAdapter(unAdapter);
                break;
            case ADD_DANGER_DRIVERLOG:
                dismissLoadingDialog();
                // The returned data value is the new log's sn. It is passed on together with both
                // slots, so an empty slot 2 is sent as empty strings.
                AddDangerDriverLogBean dangerDriverLogBean = JSON.parseObject(result, AddDangerDriverLogBean.class);
                int sn = dangerDriverLogBean.getData();
                Bundle bundle = new Bundle();
                bundle.putInt("sn", sn);
                bundle.putString("vid", vid);
                bundle.putString("plateNo", plateNo);
                bundle.putString("vid2", vid2);
                bundle.putString("plateNo2", plateNo2);
                bundle.putString("orgId", orgId);
                bundle.putString("type", "employee");
                // threeVehicle mode opens the three-vehicle screen, sending sn under "data" as
                // well, with the three eTime marks and currentItem zeroed. Other modes open the
                // danger check screen with the shared bundle.
                if (modeltype.equals("threeVehicle")) {
                    bundle.putInt("data", sn);
                    bundle.putInt("eTimeMark1", 0);
                    bundle.putInt("eTimeMark2", 0);
                    bundle.putInt("eTimeMark3", 0);
                    bundle.putInt("currentItem", 0);
                    bundle.putInt("ftId", ftId);
                    bundle.putInt("otlSn", otlSn);

                    startActivity(SubThreeVehiclesActivity.class, bundle);

                } else {
                    startActivity(DangerCheckActivity.class, bundle);
                }
                // This screen finishes after opening the next one, so going back skips the vehicle
                // selection.
                finish();
                break;
            case GET_THREEVEH_LIST:
                List<VehThreeExamMessagesBean.RowsBean> rowsBeans = JSON.parseObject(
                        result, VehThreeExamMessagesBean.class)
                        .getRows();
                // Any existing same-day record asks for confirmation, where "yes" posts the
                // no-drive log and "no" leaves the screen as it is. With no records the log is
                // posted straight away.
                if (rowsBeans != null && rowsBeans.size() > 0) {
                    HelpUtil.showTiShiDialog(this, "该车当日可能已存在检查记录，是否继续进行未出车操作确认？", "是", "否",
                            new DialogListener() {
                                @Override
                                public void onSure() {
                                    addNoDriveThreeVeh();
                                }

                                @Override
                                public void onFail() {

                                }
                            });
                } else {
                    addNoDriveThreeVeh();
                }
                break;
            case ADD_NODRIVER_THREEVEH:
                // A successful no-drive log just closes the screen, with no follow-up screen.
                finish();
                break;
            case ADD_DAILY_DATA:
                dismissLoadingDialog();
                ThreeVehiclesSureBean dailyBean = JSON.parseObject(result, ThreeVehiclesSureBean.class);
                // The returned data value is passed as "data" to the hidden-trouble check screen
                // with passMark 0. This screen then finishes.
                sn = dailyBean.getData();
                bundle = new Bundle();
                bundle.putInt("data", sn);
                bundle.putString("orgId", orgId);
                bundle.putString("type", "employee");
                bundle.putInt("otlSn", otlSn);
                bundle.putInt("passMark", 0);
                startActivity(NewHiddentroubleinvestigationChenckActivity.class, bundle);
                finish();
                break;
        }
    }

    @Override
    public void onFail(int code, String result, String url, String msg, int requestCode) {
        super.onFail(code, result, url, msg, requestCode);
        // Every failed request, whatever its id, reports the msg text in a dialog.
        HelpUtil.showTiShiDialog(this, msg);
    }

    /**
     * Shows the user's bound plates in the grid. A tap copies that row's plate, vid and type id
     * into whichever selection slot is free, using the same rules as the search adapter.
     */
    class BindCarListAdapter extends RecyclerView.Adapter<BindCarListAdapter.ViewHolder> {
        private Context context;
        private List<CarBean.RowsBean> list;

        public BindCarListAdapter(Context context, List<CarBean.RowsBean> list) {
            this.context = context;
            this.list = list;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_choose_car, null);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
            viewHolder.carNum.setText(list.get(position).getPlateNo());
            viewHolder.itemView.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // This guard ignores a second quick tap on a row, so one gesture
                            // cannot fill both slots.
                            if (Utils.isFastDoubleClick()) return;
                            String pno = list.get(position).getPlateNo();
                            String rowVid = list.get(position).getVid();
                            int id = list.get(position).getVtId();
                            // If slot 1's row is hidden, the tap fills slot 1 unless that vid
                            // already sits in slot 2. Otherwise it fills slot 2, replacing any
                            // earlier slot-2 choice, unless it matches slot 1. For example, pick A
                            // then B, clear slot 1, then tap B: it is rejected because vid2 is B.
                            if (acPlateNoLlChoose1.getVisibility() == View.GONE) {
                                if (!TextUtils.isEmpty(vid2) && vid2.equals(rowVid)) {
                                    HelpUtil.showTiShiDialog(ChooseTwoCarActivity.this, "该车牌号已选择");
                                    return;
                                }
                                acPlateNoLlChoose1.setVisibility(View.VISIBLE);

                                plateNo = pno;
                                vid = rowVid;
                                vtid = id;
                                acPlateNoTvChoose1.setText(pno);
                            } else {
                                // vid is non-empty here, because slot 1's row becomes visible only
                                // after vid has been assigned.
                                if (vid.equals(rowVid)) {
                                    HelpUtil.showTiShiDialog(ChooseTwoCarActivity.this, "该车牌号已选择");
                                    return;
                                }
                                acPlateNoLlChoose2.setVisibility(View.VISIBLE);

                                plateNo2 = pno;
                                vid2 = rowVid;
                                vtid2 = id;
                                acPlateNoTvChoose2.setText(pno);
                            }
                        }
                    }
            );
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView carNum;

            public ViewHolder(View view) {
                super(view);
                carNum = view.findViewById(R.id.item_chooseCar_tv_carNum);
            }
        }
    }

    /**
     * Lists plate search results in a single column and fills the selection slots with exactly the
     * same rules as the bound-list adapter. It reuses another item layout whose text view shows
     * the plate.
     */
    class UnBindCarListAdapter extends RecyclerView.Adapter<UnBindCarListAdapter.ViewHolder> {
        private Context context;
        private List<VehicleFindForTBean.RowsBean> list;

        public UnBindCarListAdapter(Context context, List<VehicleFindForTBean.RowsBean> list) {
            this.context = context;
            this.list = list;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_industrypersonnel_register, null);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
            viewHolder.carNum.setText(list.get(position).getPlateNo());
            viewHolder.itemView.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (Utils.isFastDoubleClick()) return;
                            String rowVid = list.get(position).getVid();
                            String pno = list.get(position).getPlateNo();
                            int id = list.get(position).getVtId();
                            if (acPlateNoLlChoose1.getVisibility() == View.GONE) {
                                if (!TextUtils.isEmpty(vid2) && vid2.equals(rowVid)) {
                                    HelpUtil.showTiShiDialog(ChooseTwoCarActivity.this, "该车牌号已选择");
                                    return;
                                }
                                acPlateNoLlChoose1.setVisibility(View.VISIBLE);

                                plateNo = pno;
                                vid = rowVid;
                                vtid = id;
                                acPlateNoTvChoose1.setText(pno);
                            } else {
                                if (vid.equals(rowVid)) {
                                    HelpUtil.showTiShiDialog(ChooseTwoCarActivity.this, "该车牌号已选择");
                                    return;
                                }
                                acPlateNoLlChoose2.setVisibility(View.VISIBLE);

                                plateNo2 = pno;
                                vid2 = rowVid;
                                vtid2 = id;
                                acPlateNoTvChoose2.setText(pno);
                            }
                        }
                    }
            );
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView carNum;

            public ViewHolder(View view) {
                super(view);
                carNum = view.findViewById(R.id.item_industryReg_tv_orgName);
            }
        }
    }

    // 获取用户绑定车辆列表
    private void getBindPlateNo() {
        // Requests the vehicles bound to the current user in this organisation; the response fills
        // the grid.
        new Login().vehicleOrgFind(userId, orgId, this, USER_BIND_PLATENO_LIST);
    }

    // 模糊查询车辆列表
    private void getSearchPlateNo(String key) {
        showLoadingDialog("");
        // Sends the keyword together with orgId and fixed arguments, and this method shows its own
        // loading dialog. An empty key gives the initial list loaded by requestData.
        new Login().vehicleFindForT(key, "1", orgId, "1", "30", null, null, "", this, SEARCH_PLATENO_LIST);
    }

    // 添加危险驾驶待核查记录
    private void addDangerDriverLog() {
        // The normal log sends flag "0" with an empty date, along with otlSn and lineName.
        // addNoDriveThreeVeh calls the same endpoint with flag "1", choosedDate, 0 and "".
        new Login().addDangerDriveLog(orgId,
                userId, vid, plateNo, vid2, plateNo2,
                "" + ftId, vteType, otlSn, lineName,
                "0", "", "",
                this, ADD_DANGER_DRIVERLOG);
    }

    // 获取所选日期内的车辆检查记录
    private void getThreeVehList() {
        // This builds the whole chosen day: for a day D the window runs from "D 00:00:00" to "D
        // 23:59:59".
        String endTime = choosedDate + " 23:59:59";
        String sTime = choosedDate + " 00:00:00";
        // The vids are comma-joined only when slot 2 is set. For example, vid "a" and vid2 "b"
        // give "a,b", while an empty vid2 gives just "a".
        String vids = TextUtils.isEmpty(vid2) ? vid : vid + "," + vid2;

        new Login().getThreeVehiclesCourse("1", orgId,
                userId, null, null, vids,
                sTime, endTime,
                1, 1000, "",
                this, GET_THREEVEH_LIST);

    }

    // 添加未出车驾驶待核查记录
    private void addNoDriveThreeVeh() {
        new Login().addDangerDriveLog(orgId,
                userId, vid, plateNo, vid2, plateNo2,
                "" + ftId, vteType, 0, "",
                "1", choosedDate, "",
                this, ADD_NODRIVER_THREEVEH);
    }

    // 添加从业人员车辆记录
    private void addDailyData() {
        // The plates are joined the same way as the vids. For example, "A" and "B" give "A,B",
        // while an empty plateNo2 gives "A". The check below repeats the commit guard on slot 1.
        String plates = TextUtils.isEmpty(plateNo2) ? plateNo : plateNo + "," + plateNo2;
        if (TextUtils.isEmpty(vid) || TextUtils.isEmpty(plates)) {
            HelpUtil.showTiShiDialog(this, "请选择车牌号");
            return;
        }
        // vid2 is sent even when it is empty, together with choosedDate and fixed values 2 and
        // "0".
        new Login().vehicleAddForDrivier3(adId,
                userId,
                orgId,
                2,
                otlSn,
                lineName,
                vid,
                vid2,
                plates,
                choosedDate, "0", "",
                this, ADD_DAILY_DATA);
    }

    /**
     * Opens a year-month-day picker that starts at the current date. A pick later than the present
     * moment is refused with a dialog, and choosedDate stays unchanged.
     */
    private void showDateYearpopwindow() {
        TimePickerView pvTime = new TimePickerBuilder(this,
                new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        long mTime = date.getTime();
                        if (mTime > new Date().getTime()) {

                            HelpUtil.showTiShiDialog(ChooseTwoCarActivity.this, "所选日期无效,请重新选择!");
                            return;
                        }

                        // The stored value and the label use different formats: yyyy-MM-dd for
                        // requests, and a year/month/day wording for display.
                        choosedDate = HelpUtil.getTime(date, "yyyy-MM-dd");
                        acChooseCarTvNoDriveDate.setText("未出车日期：" + HelpUtil.getTime(date, "yyyy年MM月dd日"));
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setTitleSize(20)//标题文字大小
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)//是否循环滚动
                .setTextColorCenter(Color.parseColor("#767676"))
                .setTitleColor(Color.parseColor("#767676"))
                .setSubmitColor(Color.parseColor("#1F80C4"))
                .setCancelColor(Color.parseColor("#1F80C4"))
                .isCenterLabel(false)
                .build();
        // 默认选中当前时间
        pvTime.setDate(Calendar.getInstance());
        pvTime.show();
    }
}

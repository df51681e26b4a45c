/*
 * Lets the user fill two vehicle slots, picking from a grid of bound plates or from a searchable
 * list, and then sends the chosen pair down one of two server flows. initData copies launch extras
 * and stored preferences into fields, requestData loads both lists, and taps in either list fill
 * slot 1 first and slot 2 after it. Each Login call passes this activity and a request code, and
 * onSuccess dispatches on that code, so every response decides the next request or screen. Commit
 * either records a not-driven day when noDrive is set, or queries transit lines, which leads to a
 * line popup, another screen or a new driving-log record.
 */
package com.garsalix.anpeibao.SubActivity;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.bean.AddDangerDriverLogBean;
import com.garsalix.anpeibao.bean.CarBean;
import com.garsalix.anpeibao.bean.LoginUserBean;
import com.garsalix.anpeibao.bean.SysTransitLineQueryBean;
import com.garsalix.anpeibao.bean.VehThreeExamMessagesBean;
import com.garsalix.anpeibao.bean.VehicleFindForTBean;
import com.garsalix.anpeibao.dangerlogbook.DangerCheckActivity;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.utils.HelpUtil;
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

public class ThreeInspectChooseCarActivity extends TwoBaseAty {

    /**
     * Request codes passed with each Login call and matched again in onSuccess; they must stay
     * distinct or one response would run another's branch.
     */
    private static final int USER_BIND_PLATENO_LIST = 1;
    private static final int SEARCH_PLATENO_LIST = 2;
    private static final int ADD_DANGER_DRIVERLOG = 3;
    private static final int GET_THREEVEH_LIST = 5;
    private static final int ADD_NODRIVER_THREEVEH = 6;
    private static final int SYS_TRANSIT_LINEQUERY = 7;
    /**
     * Assigned by the ViewBinder's bind and nulled by its unbind, so these fields must not be
     * private, or the binder could not write them.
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
    TextView acPlateNoTvChoose2;
    RelativeLayout acPlateNoRlChoose1;
    RelativeLayout acPlateNoRlChoose2;
    TextView acChooseTwoCarTvCommit;
    TextView acChooseCarTvNoDriveDate;
    EditText acNoDrivingEtReason;
    LinearLayout acNoDrivingLlReason;
    private String orgId = "";
    private String userId = "";
    /**
     * Slot 1 is plateNo, vid and vtid, and slot 2 is plateNo2, vid2 and vtid2; each trio is set
     * and cleared together. An empty vid means slot 1 is empty, which commit refuses.
     */
    private String plateNo = "";
    private String vid = "";
    private String plateNo2 = "";
    private String vid2 = "";
    private String hintMsg1 = "主车车牌号";
    private String hintMsg2 = "挂车车牌号";
    /**
     * Derived from examType in initData; sent with both driving-log calls and saved to the
     * dailyData preferences.
     */
    private String vteType = "2";
    /**
     * Zero means no line has been chosen; the popup's confirm button checks for it.
     */
    private int otlSn = 0;//线路编号
    private String lineName = "";
    /**
     * Selects the goods row in LineApt and which route screen opens when there are more than five
     * lines.
     */
    private int ftId;
    private int leVehRuleMark;
    private String modeltype;
    private String adId = "";
    /**
     * Any non-zero value sends commit down the not-driven path, but the reason field and date
     * label are shown only for exactly 1.
     */
    private int noDrive = 0;//是否是未出车 1:是
    /**
     * Held as yyyy-MM-dd because getThreeVehList appends times to it directly; the label shows a
     * different format.
     */
    private String choosedDate = "";//未出车日期
    private int vtid = 0;
    private int vtid2 = 0;
    private String examType = "";
    private String dateStr = "";

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        SharedPreferences sp = getSharedPreferences("StaticData",
                Context.MODE_PRIVATE);
        // Value 1 turns on the vehicle-type pairing checks at commit; defaults to 0 when nothing
        // is stored.
        leVehRuleMark = sp.getInt("leVehRuleMark", 0);
        adId = sp.getString("adId", "");

        // getString without a default yields null for a missing key, so orgId, modeltype, vid and
        // the plates may be null; only the keys given defaults here are guaranteed non-null.
        Bundle bundle = getIntent().getExtras();
        orgId = bundle.getString("orgId");
        ftId = bundle.getInt("ftId");
        modeltype = bundle.getString("modeltype");
        otlSn = bundle.getInt("otlSn");
        lineName = bundle.getString("lineName");
        noDrive = bundle.getInt("noDrive", 0);
        dateStr = bundle.getString("dateStr", "");
        examType = bundle.getString("examType", "");


        // examType "1" gives vteType "1"; any other value, including the "" default, gives "2".
        if (examType.equals("1")) {
            vteType = "1";
        } else {
            vteType = "2";
        }
        // Launch extras may preselect both slots; a slot row is made visible only when its id is
        // non-empty, since TextUtils.isEmpty treats null and "" alike.
        vid = bundle.getString("vId");
        vid2 = bundle.getString("vId2");
        plateNo = bundle.getString("plateNo");
        plateNo2 = bundle.getString("plateNo2");

        // getInt returns 0 for a missing key, which the commit checks treat as no vehicle type.
        vtid = bundle.getInt("vtId");
        vtid2 = bundle.getInt("vtId2");

        if (!TextUtils.isEmpty(vid)) {
            acPlateNoRlChoose1.setVisibility(View.VISIBLE);
            acPlateNoTvChoose1.setText(plateNo);
        }
        if (!TextUtils.isEmpty(vid2)) {
            acPlateNoRlChoose2.setVisibility(View.VISIBLE);
            acPlateNoTvChoose2.setText(plateNo2);
        }

        // Today is the default not-driven date until the picker changes it.
        choosedDate = HelpUtil.getTime(new Date(), "yyyy-MM-dd");
        acChooseCarTvNoDriveDate.setText("未出车日期：" + choosedDate);

        LoginUserBean.DataBean userInfo = UserManger.getUserInfo().getData();
        // Without a logged-in user the method returns before the not-driven views are shown or
        // hidden.
        if (userInfo == null) {
            return;
        }
        userId = userInfo.getUserId();
        if (noDrive == 1) {
            acNoDrivingLlReason.setVisibility(View.VISIBLE);
            acChooseCarTvNoDriveDate.setVisibility(View.VISIBLE);
        } else {
            acNoDrivingLlReason.setVisibility(View.GONE);
            acChooseCarTvNoDriveDate.setVisibility(View.GONE);
        }
    }

    @Override
    public void requestData() {
        // Same user guard as initData. The two list requests are issued back to back, and each
        // response is handled on its own by its request code.
        LoginUserBean.DataBean userInfo = UserManger.getUserInfo().getData();
        if (userInfo == null) {
            return;
        }
        userId = userInfo.getUserId();
        getBindPlateNo();
        // Starts with an empty search key, through the same call the search button makes with
        // typed text.
        getSearchPlateNo("");
    }

    @Override
    public void onClick(View v) {
        // All six views that the ViewBinder wires for clicks arrive here.
        switch (v.getId()) {
            case R.id.ac_chooseCar_tv_noDriveDate:
                showDateYearpopwindow();
                break;
            case R.id.back:
                finish();
                break;
            case R.id.ac_chooseCar_tv_search:
                // Input is trimmed, so whitespace-only text counts as empty and stops with a toast
                // before any request is made.
                String carNum = acChooseCarEtCarNum.getText().toString().trim();
                if (TextUtils.isEmpty(carNum)) {
                    showToast("请输入车牌号关键字");
                    return;
                }
                showLoadingDialog("");
                getSearchPlateNo(carNum);
                break;
            case R.id.ac_plateNo_rl_choose1:
                // Clearing slot 1 resets plate, id and type. It uses INVISIBLE rather than GONE
                // because both car adapters fill slot 1 only when its row is exactly INVISIBLE.
                plateNo = "";
                vid = "";
                vtid = 0;
                acPlateNoTvChoose1.setText("");
                acPlateNoRlChoose1.setVisibility(View.INVISIBLE);
                break;
            case R.id.ac_plateNo_rl_choose2:
                // Clearing slot 2 lets the next tap made while slot 1 is visible fill it again.
                plateNo2 = "";
                vid2 = "";
                vtid2 = 0;
                acPlateNoTvChoose2.setText("");
                acPlateNoRlChoose2.setVisibility(View.INVISIBLE);
                break;
            case R.id.ac_chooseTwoCar_tv_commit:
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                if (TextUtils.isEmpty(vid)) {
                    showToast("请选择" + hintMsg1);
                    return;
                }
                // Pairing checks for leVehRuleMark 1. With vtid 103003 and slot 2 empty (vtid2 0),
                // commit stops with a prompt. With vtid 103003 and vtid2 103006 it passes. Any
                // vtid other than these two codes skips the checks.
                if (leVehRuleMark == 1) {
                    if (vtid2 == 0) {
                        if (vtid == 103006) {
                            HelpUtil.showTiShiDialog(this, "请选择挂车");
                            return;
                        } else if (vtid == 103003) {
                            HelpUtil.showTiShiDialog(this, "请选择牵引车");
                            return;
                        }
                    } else {
                        // With vtid 103006 and a slot 2 type other than 103003, the pair passes
                        // only if slot 1's plate contains 挂.
                        if (vtid == 103006) {
                            if (vtid2 != 103003) {
                                if (plateNo.contains("挂")) {

                                } else {
                                    HelpUtil.showTiShiDialog(this, "请选择挂车");
                                    return;
                                }
                            }
                        } else if (vtid == 103003) {
                            if (vtid2 != 103006) {
                                HelpUtil.showTiShiDialog(this, "请选择牵引车");
                                return;
                            }
                        }
                    }
                }
                // The not-driven flow checks first for existing records on the chosen day; the
                // normal flow queries transit lines.
                if (noDrive != 0) {
                    getThreeVehList();
                } else {
                    sysTransitLineQuery();
                }
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        // The base handler runs first, then the branch for this request code.
        super.onSuccess(result, call, response, requestCode);
        if (requestCode == USER_BIND_PLATENO_LIST) {
            // Height 0 with a weight makes the bound-car area take a share of the parent's height.
            // Zero rows give weight 2, one or two rows (a single row of the two-column grid) give
            // 1.5, and three or more give 2.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, 0);
            List<CarBean.RowsBean> rows = JSON.parseObject(result, CarBean.class).getRows();
            if (rows.size() <= 0) {
                lp.weight = 2f;
                acChooseCarRvBindCark.setVisibility(View.GONE);
                acChooseCarTvNoCar.setVisibility(View.VISIBLE);
            } else {
                acChooseCarRvBindCark.setVisibility(View.VISIBLE);
                acChooseCarTvNoCar.setVisibility(View.GONE);
                if (rows.size() <= 2) {
                    lp.weight = 1.5f;
                } else {
                    lp.weight = 2f;
                }
            }
            acChooseCarLl.setLayoutParams(lp);
            // A new layout manager and adapter are built on every response, replacing whatever the
            // list showed before.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(ThreeInspectChooseCarActivity.this, 2);
            acChooseCarRvBindCark.setLayoutManager(gridLayoutManager);
            BindCarListAdapter bindCarListAdapter = new BindCarListAdapter(ThreeInspectChooseCarActivity.this, rows);
            acChooseCarRvBindCark.setAdapter(bindCarListAdapter);
        } else if (requestCode == SEARCH_PLATENO_LIST) {
            // Closes the dialog that getSearchPlateNo opened.
            dismissLoadingDialog();
            List<VehicleFindForTBean.RowsBean> rows = JSON.parseObject(result, VehicleFindForTBean.class).getRows();
            if (rows.size() <= 0) {
                acChooseCarRvUnBindCark.setVisibility(View.GONE);
                acChooseCarTvNoResult.setVisibility(View.VISIBLE);
            } else {
                acChooseCarRvUnBindCark.setVisibility(View.VISIBLE);
                acChooseCarTvNoResult.setVisibility(View.GONE);
            }
            // A single-column list, unlike the two-column grid used for bound cars.
            LinearLayoutManager gridLayoutManager = new LinearLayoutManager(ThreeInspectChooseCarActivity.this);
            acChooseCarRvUnBindCark.setLayoutManager(gridLayoutManager);
            UnBindCarListAdapter unBindCarListAdapter = new UnBindCarListAdapter(ThreeInspectChooseCarActivity.this, rows);
            acChooseCarRvUnBindCark.setAdapter(unBindCarListAdapter);
        } else if (requestCode == ADD_DANGER_DRIVERLOG) {
            dismissLoadingDialog();
            // The id returned by the server is passed twice, as "sn" and as "data". The vid and
            // plate values sent on reflect any swap already made in addDangerDriverLog.
            int data = JSON.parseObject(result, AddDangerDriverLogBean.class).getData();
            Bundle bundle = new Bundle();
            bundle.putInt("sn", data);
            bundle.putString("vid", vid);
            bundle.putString("plateNo", plateNo);
            bundle.putString("vid2", vid2);
            bundle.putString("plateNo2", plateNo2);
            bundle.putString("orgId", orgId);
            bundle.putString("type", "employee");
            bundle.putInt("data", data);
            bundle.putInt("eTimeMark1", 0);
            bundle.putInt("eTimeMark2", 0);
            bundle.putInt("eTimeMark3", 0);
            bundle.putInt("currentItem", 0);
            bundle.putInt("ftId", ftId);
            bundle.putInt("otlSn", otlSn);
            // modeltype "threeVehicle" continues to SubThreeVehiclesActivity; any other value
            // opens DangerCheckActivity.
            if (modeltype.equals("threeVehicle")) {
                //下一步，三检
                startActivity(SubThreeVehiclesActivity.class, bundle);
            } else {
                //隐患排查
                startActivity(DangerCheckActivity.class, bundle);
            }
            // Finishing removes this screen, so going back from the next one skips it.
            finish();
        } else if (requestCode == GET_THREEVEH_LIST) {
            List<VehThreeExamMessagesBean.RowsBean> rows = JSON.parseObject(result, VehThreeExamMessagesBean.class).getRows();
            // If records already exist for that day, the user must confirm; choosing "否" does
            // nothing and leaves them here. A null or empty result records the not-driven entry
            // directly.
            if (rows != null && rows.size() > 0) {
                HelpUtil.showTiShiDialog(this, "该车当日可能已存在检查记录，是否继续进行未出车操作确认？", "是", "否", new DialogListener() {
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
        } else if (requestCode == ADD_NODRIVER_THREEVEH) {
            // Finishing is the only reaction to a successful not-driven record.
            finish();
        } else if (requestCode == SYS_TRANSIT_LINEQUERY) {
            List<SysTransitLineQueryBean.RowsBean> rows = JSON.parseObject(result, SysTransitLineQueryBean.class).getRows();
            // The selected pair and types are saved only when at least one line exists; the
            // no-lines branch saves nothing.
            if (rows != null && rows.size() > 0) {
                SharedPreferences sp = getSharedPreferences("dailyData", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = sp.edit();
                edit.putString("vteType", vteType);
                edit.putString("vid", vid);
                edit.putString("plateNo", plateNo);
                edit.putString("vid2", vid2);
                edit.putString("plateNo2", plateNo2);
                edit.putString("modeltype", modeltype);
                // commit writes synchronously, so the values are stored before any of the screens
                // below is started.
                edit.commit();
                // One line is chosen automatically and skips the popup. Two to five lines go to
                // the popup. Six or more open a route screen with the launch otlSn and lineName
                // rather than a row's.
                if (rows.size() == 1) {
                    otlSn = rows.get(0).getSn();
                    lineName = rows.get(0).getLineName();
                    Bundle bundle = new Bundle();
                    bundle.putInt("otlSn", otlSn);
                    bundle.putString("lineName", lineName);
                    bundle.putInt("data", 0);
                    bundle.putInt("ftId", ftId);
                    bundle.putString("examType", examType);
                    bundle.putString("orgId", orgId);
                    bundle.putInt("freight", 1);
                    bundle.putString("signPicUrl", "");
                    bundle.putString("dateStr", dateStr);
                    startActivity(DoublePrevControlEmployeeActivity.class, bundle);
                    finish();
                } else if (rows.size() <= 5) {
                    showPopwindow(rows);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("otlSn", otlSn);
                    bundle.putString("lineName", lineName);
                    bundle.putInt("data", 0);
                    bundle.putInt("ftId", ftId);
                    bundle.putString("examType", examType);
                    bundle.putString("orgId", orgId);
                    bundle.putString("dateStr", dateStr);
                    // The same two ftId values also show the goods row in LineApt.
                    if (ftId == 100002 || ftId == 100003) {
                        startActivity(FreightRouteActivity.class, bundle);
                    } else {
                        startActivity(FreightRouteActivity1.class, bundle);
                    }
                    finish();
                }
            } else {
                // With no lines, the driving log is created directly, using the otlSn and lineName
                // from the launch extras.
                showLoadingDialog("加载中...");
                addDangerDriverLog();
            }
        }
    }

    @Override
    public void onFail(int code, String result, String url, String msg, int requestCode) {
        // Every failed request, whatever its code, shows the server's message in a dialog.
        super.onFail(code, result, url, msg, requestCode);
        HelpUtil.showTiShiDialog(ThreeInspectChooseCarActivity.this, msg);
    }

    /**
     * Shows the lines in a full-screen, focusable popup. Row taps in LineApt write otlSn and
     * lineName into this activity, and the confirm button then starts the next screen with those
     * values.
     */
    private void showPopwindow(List<SysTransitLineQueryBean.RowsBean> bean) {
        View view = LayoutInflater.from(this).inflate(R.layout.secion_popwindow_line, null);
        final PopupWindow mPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        TextView tv_checkdate1 = (TextView) view.findViewById(R.id.tv_checkdate1);
        final RecyclerView lv_car1 = (RecyclerView) view.findViewById(R.id.lv_car1);
        ImageView pw_section_iv_cancel = (ImageView) view.findViewById(R.id.pw_section_iv_cancel);
        tv_checkdate1.setText("请选择线路");
        lv_car1.setLayoutManager(new LinearLayoutManager(this));
        LineApt lineApt = new LineApt(this, bean);
        lv_car1.setAdapter(lineApt);
        // 显示PopupWindow
        mPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        TextView tv_secion_sure = (TextView) view.findViewById(R.id.tv_secion_sure);
        pw_section_iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopWindow.dismiss();
            }
        });

        tv_secion_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Requires otlSn to be non-zero; a row tap sets it from the row's getSn.
                if (otlSn == 0) {
                    Toast.makeText(ThreeInspectChooseCarActivity.this, "请选择线路", Toast.LENGTH_LONG).show();
                    return;
                }
                mPopWindow.dismiss();
                Bundle bundle = new Bundle();
                bundle.putInt("otlSn", otlSn);
                bundle.putString("lineName", lineName);
                bundle.putInt("data", 0);
                bundle.putInt("ftId", ftId);
                bundle.putString("examType", examType);
                bundle.putString("orgId", orgId);
                bundle.putInt("freight", 1);
                bundle.putString("signPicUrl", "");
                bundle.putString("dateStr", dateStr);
                startActivity(DoublePrevControlEmployeeActivity.class, bundle);
                finish();
            }
        });

    }

    private void showDateYearpopwindow() {
        // A date later than the present moment is rejected, and the earlier value is kept.
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (date.getTime() > new Date().getTime()) {
                    HelpUtil.showTiShiDialog(ThreeInspectChooseCarActivity.this, "所选日期无效,请重新选择!");
                } else {
                    // The stored date keeps yyyy-MM-dd for the day-range query, while the label
                    // uses the longer display format.
                    choosedDate = HelpUtil.getTime(date, "yyyy-MM-dd");
                    acChooseCarTvNoDriveDate.setText("未出车日期：" + HelpUtil.getTime(date, "yyyy年MM月dd日"));
                }
            }
        })
                .setType(new boolean[]{true, true, true, false, false,
                        false})
                .setCancelText("取消")// 取消按钮文字
                .setSubmitText("确定")// 确认按钮文字
                .setTitleSize(20)// 标题文字大小
                .setOutSideCancelable(true)// 点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)// 是否循环滚动
                .setTextColorCenter(Color.parseColor("#767676"))
                .setTitleColor(Color.parseColor("#767676"))
                .setSubmitColor(Color.parseColor("#1F80C4"))
                .setCancelColor(Color.parseColor("#1F80C4"))
                .isCenterLabel(false) //是否显示标签
                .build();
        // The picker opens at today's date, not at the previously chosen choosedDate.
        pvTime.setDate(Calendar.getInstance());
        pvTime.show();
    }

    private void getBindPlateNo() {
        // The response comes back to onSuccess as USER_BIND_PLATENO_LIST and fills the grid.
        new Login().vehicleOrgFind(userId, orgId, this, USER_BIND_PLATENO_LIST);
    }

    private void getSearchPlateNo(String key) {
        // The dialog is dismissed in the SEARCH_PLATENO_LIST branch of onSuccess.
        showLoadingDialog("");
        new Login().vehicleFindForT(key, "1", orgId, "1", "30", null,null,"", this, SEARCH_PLATENO_LIST);
    }

    private void addDangerDriverLog() {
        // When both slots are set and slot 1's plate contains 挂, the two slots swap before
        // sending. For example, slot 1 "X1挂" and slot 2 "X2" are sent as plateNo "X2" and plateNo2
        // "X1挂". The fields themselves change, so later reads see the swapped order.
        if (!TextUtils.isEmpty(plateNo2)) {
            if (plateNo.contains("挂")) {
                String temp = vid;
                vid = vid2;
                vid2 = temp;
                String temp2 = plateNo;
                plateNo = plateNo2;
                plateNo2 = temp2;
            }
        }
        new Login().addDangerDriveLog(orgId, userId, vid,
                plateNo, vid2, plateNo2,
                ftId + "", vteType, otlSn, lineName, "0", "", "", this, ADD_DANGER_DRIVERLOG);
    }

    //查询三检记录是否已存在
    private void getThreeVehList() {
        // The chosen day D becomes the range "D 00:00:00" to "D 23:59:59".
        String startTime = choosedDate + " 00:00:00";
        String endTime = choosedDate + " 23:59:59";
        // One id alone, or both ids joined with a comma when slot 2 is set, for example "12,34".
        String plateIds = TextUtils.isEmpty(vid2) ? vid : vid + "," + vid2;
        new Login().getThreeVehiclesCourse("1", orgId, userId, null, null, plateIds, startTime, endTime, 1, 1000, "", this, GET_THREEVEH_LIST);
    }

    //未出车接口
    private void addNoDriveThreeVeh() {
        // Same 挂 swap as in addDangerDriverLog, so both records store the pair in the same order.
        if (!TextUtils.isEmpty(plateNo2)) {
            if (plateNo.contains("挂")) {
                String temp = vid;
                vid = vid2;
                vid2 = temp;
                String temp2 = plateNo;
                plateNo = plateNo2;
                plateNo2 = temp2;
            }
        }
        // The reason is trimmed and may be empty; no check stops an empty one.
        String reason = acNoDrivingEtReason.getText().toString().trim();
        new Login().addDangerDriveLog(orgId, userId, vid,
                plateNo, vid2, plateNo2,
                ftId + "", vteType, 0, "", "1", choosedDate, reason, this, ADD_NODRIVER_THREEVEH);
    }

    private void sysTransitLineQuery() {
        String intType;
        // examType "2" queries with "1"; every other value, including "", is passed through
        // unchanged.
        if (examType.equals("2")) {
            intType = "1";
        } else {
            intType = examType;
        }
        new Login().sysTransitLineQuery(orgId, "", intType, "", this, SYS_TRANSIT_LINEQUERY);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_threeinspect;
    }

    /**
     * Two-column grid of bound plates; it keeps the list it is given and reads rows by position on
     * each tap.
     */
    class BindCarListAdapter extends RecyclerView.Adapter<BindCarListAdapter.ViewHolder> {

        private Context context;
        private List<CarBean.RowsBean> list;

        public BindCarListAdapter(Context context, List<CarBean.RowsBean> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public BindCarListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_choose_car, null);
            ViewHolder viewHolder = new ViewHolder(itemView);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            holder.carNum.setText(list.get(position).getPlateNo());
            // Each bind attaches a new listener that captures this position and writes straight
            // into the activity's slot fields.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Utils.isFastDoubleClick()) {
                        return;
                    }
                    String plateNo = list.get(position).getPlateNo();
                    String vid = list.get(position).getVid();
                    int vtId = list.get(position).getVtId();

                    // Slot 1 takes the tap when its row is INVISIBLE, but it refuses the vehicle
                    // that is already in slot 2. Otherwise the tap goes to slot 2.
                    if (acPlateNoRlChoose1.getVisibility() == View.INVISIBLE) {
                        if (!TextUtils.isEmpty(vid2) && vid2.equals(vid)) {
                            HelpUtil.showTiShiDialog(ThreeInspectChooseCarActivity.this, "该车牌号已选择");
                            return;
                        }
                        acPlateNoRlChoose1.setVisibility(View.VISIBLE);
                        ThreeInspectChooseCarActivity.this.plateNo = plateNo;
                        ThreeInspectChooseCarActivity.this.vid = vid;
                        ThreeInspectChooseCarActivity.this.vtid = vtId;
                        acPlateNoTvChoose1.setText(plateNo);
                    } else {
                        // A vehicle already in slot 1 is refused. Any other tap simply
                        // overwrites slot 2.
                        if (ThreeInspectChooseCarActivity.this.vid.equals(vid)) {
                            HelpUtil.showTiShiDialog(ThreeInspectChooseCarActivity.this, "该车牌号已选择");
                            return;
                        }
                        acPlateNoRlChoose2.setVisibility(View.VISIBLE);
                        plateNo2 = plateNo;
                        vid2 = vid;
                        vtid2 = vtId;
                        acPlateNoTvChoose2.setText(plateNo);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView carNum;

            public ViewHolder(View itemView) {
                super(itemView);
                carNum = (TextView) itemView.findViewById(R.id.item_chooseCar_tv_carNum);
            }
        }
    }

    /**
     * Search-result list; it fills the slots by the same rules as BindCarListAdapter, using a
     * different item layout.
     */
    class UnBindCarListAdapter extends RecyclerView.Adapter<UnBindCarListAdapter.ViewHolder> {

        private Context context;
        private List<VehicleFindForTBean.RowsBean> list;

        public UnBindCarListAdapter(Context context, List<VehicleFindForTBean.RowsBean> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public UnBindCarListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_daily_choosecar, null);
            ViewHolder viewHolder = new ViewHolder(itemView);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            holder.carNum.setText(list.get(position).getPlateNo());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Utils.isFastDoubleClick()) {
                        return;
                    }
                    String vid = list.get(position).getVid();
                    String plateNo = list.get(position).getPlateNo();
                    int vtId = list.get(position).getVtId();
                    // Same slot selection as the bound grid: slot 1 when its row is INVISIBLE,
                    // otherwise slot 2, with duplicates of the other slot refused.
                    if (acPlateNoRlChoose1.getVisibility() == View.INVISIBLE) {
                        if (!TextUtils.isEmpty(vid2) && vid2.equals(vid)) {
                            HelpUtil.showTiShiDialog(ThreeInspectChooseCarActivity.this, "该车牌号已选择");
                            return;
                        }
                        acPlateNoRlChoose1.setVisibility(View.VISIBLE);
                        ThreeInspectChooseCarActivity.this.plateNo = plateNo;
                        ThreeInspectChooseCarActivity.this.vid = vid;
                        ThreeInspectChooseCarActivity.this.vtid = vtId;
                        acPlateNoTvChoose1.setText(plateNo);
                    } else {
                        //第二次比较，挂车
                        if (ThreeInspectChooseCarActivity.this.vid.equals(vid)) {
                            HelpUtil.showTiShiDialog(ThreeInspectChooseCarActivity.this, "该车牌号已选择");
                            return;
                        }
                        acPlateNoRlChoose2.setVisibility(View.VISIBLE);
                        plateNo2 = plateNo;
                        vid2 = vid;
                        vtid2 = vtId;
                        acPlateNoTvChoose2.setText(plateNo);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView carNum;

            public ViewHolder(View itemView) {
                super(itemView);
                carNum = (TextView) itemView.findViewById(R.id.item_industryReg_tv_orgName);
            }
        }
    }

    /**
     * Single-choice list of transit lines for the popup; the checked flag on each row bean carries
     * the selection between rebinds.
     */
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
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(LineApt.ViewHolder holder, final int position) {
            SysTransitLineQueryBean.RowsBean rowsBean = lists.get(position);
            holder.tvLineName.setText(rowsBean.getLineName());
            String goodsName = HelpUtil.judgeStrNull(rowsBean.getGoodsName(), "无");
            String environment = HelpUtil.judgeStrNull(rowsBean.getEnvironment(), "无");

            // The goods row appears only for ftId 100002 or 100003; the weather text is shown for
            // every row.
            if (ftId == 100002 || ftId == 100003) {
                holder.llGoods.setVisibility(View.VISIBLE);
                holder.tvMeDium.setText(goodsName);
            } else {
                holder.llGoods.setVisibility(View.GONE);
            }
            holder.tvWeather.setText(environment);
            // Both branches set background, divider and text colour, so a recycled holder never
            // keeps another row's style.
            if (rowsBean.isChecked()) {
                holder.llLayoutItem.setBackgroundResource(R.drawable.stroke_light_blue);
                holder.viewLine.setBackgroundColor(Color.parseColor("#1F80C4"));
                holder.tvLineName.setTextColor(Color.parseColor("#1F80C4"));
            } else {
                holder.llLayoutItem.setBackgroundResource(R.drawable.corner_graywhite1_5);
                holder.viewLine.setBackgroundColor(Color.parseColor("#ABABAB"));
                holder.tvLineName.setTextColor(Color.parseColor("#666666"));
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Checks only the tapped row and clears all the others, so at most one line is
                    // ever selected.
                    for (int i = 0; i < lists.size(); i++) {
                        if (i == position) {
                            lists.get(i).setChecked(true);
                        } else {
                            lists.get(i).setChecked(false);
                        }
                    }
                    // Writes the choice into the activity fields that the popup's confirm button
                    // reads.
                    lineName = lists.get(position).getLineName();
                    otlSn = lists.get(position).getSn();
                    // Rebinds every row so that the old selection loses its highlight.
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tvLineName;
            private TextView tvMeDium;
            private TextView tvWeather;
            private LinearLayout llLayoutItem;
            private LinearLayout llGoods;
            private View viewLine;

            public ViewHolder(View itemView) {
                super(itemView);
                tvLineName = itemView.findViewById(R.id.item_line_tv_lineName);
                tvMeDium = itemView.findViewById(R.id.item_line_tv_medium);
                tvWeather = itemView.findViewById(R.id.item_line_tv_weather);
                llLayoutItem = itemView.findViewById(R.id.item_line_ll_item);
                llGoods = itemView.findViewById(R.id.item_line_ll_goods);
                viewLine = itemView.findViewById(R.id.item_line_view);
            }
        }
    }
}

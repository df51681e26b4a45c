/*
 * Lets a user create or edit a vehicle repair record by choosing up to two plate numbers, a
 * driver, a repair person, a date and a description, then submitting. initData reads orgId and
 * repairMark from the StaticData preferences and takes the logged-in user. It shows either the
 * driver chooser (repair staff) or the repair-person chooser (everyone else), and loads an
 * existing record when the intent carries an sn. Requests go through Login with an int request id,
 * and onSuccess dispatches on that id. The popup and the adapters write the shared chooseUserId,
 * repaireUserId, plateNos and chooseDate that the add and modify requests read.
 */
package com.garsalix.anpeibao.activity.vehiclemainten.driver;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.android.frame.http.OkGoUtil;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.bean.CarBean;
import com.garsalix.anpeibao.bean.LoginUserBean;
import com.garsalix.anpeibao.bean.MaintenUserRepairBean;
import com.garsalix.anpeibao.bean.PractionerBean;
import com.garsalix.anpeibao.bean.RepairUserBean;
import com.garsalix.anpeibao.bean.VehicleFindForTBean;
import com.garsalix.anpeibao.bean.VehicleMaintenAddBean;
import com.garsalix.anpeibao.config.AppInterfaceConfig;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.UserManger;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.githang.statusbar.StatusBarCompat;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.GetRequest;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.apache.commons.lang3.StringUtils;

/**
 * Description 车辆维修
 */
public class VehicleMaintenActivity extends TwoBaseAty {
    /**
     * The view fields are package-private so VehicleMaintenActivity$$ViewBinder can assign them.
     * They are null before bind and after unbind.
     */
    TextView acWhiteTitleTvTitle;
    ImageView acWhiteTitleIvBack;
    RelativeLayout acThemeRl;
    TextView acVehicleMaintenTvRepair;
    TextView acVehicleMaintenTvChoose;
    EditText acVehicleMaintenEtExplain;
    TextView acVehicleMaintenTvNext;
    /**
     * Horizontal strip of the chosen driver's bound vehicles, filled when the FIND_BIND_VEHICLES
     * response arrives.
     */
    RecyclerView acVehicleMaintenRvPlateNo;
    TextView acVehicleMaintenTvYear;
    TextView acVehicleMaintenTvMonth;
    TextView acVehicleMaintenTvDay;
    LinearLayout acVehicleMaintenLlChooseDay;//选择日期
    TextView acVehicleMaintenTvUserName;//用户名
    TextView acVehicleMaintenTvChooseUser;//选择用户
    LinearLayout acVehicleMaintenLlDriver;//司机
    TextView acVehicleMaintenTvChooseOrgCar;//选择企业车
    TextView acVehicleMaintenTvOrgPlateNo;// 0 显示车牌号
    TextView acVehicleMaintenTvOrgPlateNo1;// 1
    RelativeLayout acVehicleMaintenRlShowPlateNo;
    RelativeLayout acVehicleMaintenRlShowPlateNo1;


    /**
     * Read from preferences, with "" when absent. It is sent with every listing request and with
     * the add request.
     */
    private String orgId;
    /**
     * The driver of the repair. For non-repair users, initData sets it to the logged-in user. For
     * repair staff, DriverListAdapter sets it. A loaded record overrides it in both cases.
     */
    private String chooseUserId;
    private int repairMark;  //是否是维修人员   1 为维修人员
    private String userName;//如果是维修人员,默认显示
    /**
     * For repair staff, initData sets it to the logged-in user. Otherwise UserListAdapter sets it,
     * or a loaded record does.
     */
    private String repaireUserId;//维修人员id
    private String repaireUserName;//维修人员姓名
    /**
     * The most recently opened popup. Each showUserPopupWindow call replaces it, and the adapters
     * and the close button dismiss whichever one is current.
     */
    private AlertDialog dialog;
    /**
     * The list inside the current popup. The GET_REPAIRE, GET_DRIVER and SEARCH_PLATENO_LIST
     * responses put their adapters here, so they rely on a popup having been shown.
     */
    private RecyclerView userListRv;//用户集合
    private String chooseUserName;
    /**
     * Always a yyyy-MM-dd string. It is split on "-" to fill the year, month and day views, and it
     * is sent as the repair date.
     */
    private String chooseDate;//选择的时间
    /**
     * Null or empty means a new record. The intent or the add response sets it, and onViewClicked
     * uses it to choose between adding and modifying.
     */
    private String sn = "";//车辆维修id

    /**
     * Request ids are handed to Login and come back as onSuccess's id, so each one must stay
     * distinct.
     */
    private static final int FIND_BIND_VEHICLES = 1;//绑定车辆
    private static final int GET_REPAIRE = 2;//获取维修人员
    private static final int USERREPAIR_ADD = 3;//添加车辆维修
    private static final int USERREPAIR_MOD = 4;//修改车辆维修
    private static final int GET_DRIVER = 5; //司机
    private static final int SEARCH_PLATENO_LIST = 6; //企业车牌号列表
    /**
     * The chosen plates, in display order: index 0 backs the first chip and the last index backs
     * the second chip. Every add path checks the size or clears the list first, so it never holds
     * more than two.
     */
    private List<String> plateNos = new ArrayList<>();//车牌号集合
    private MaintenUserRepairBean.DataBean dataBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_vehicle_mainten;
    }

    @Override
    public void initData() {
        // Tints the status bar before the rest of the screen is filled.
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        SharedPreferences preferences = getSharedPreferences("StaticData", Context
                .MODE_PRIVATE);
        orgId = preferences.getString("orgId", "");
        repairMark = preferences.getInt("repairMark", 0);
        LoginUserBean loginBean = UserManger.getUserInfo();
        userName = loginBean.getData().getUserName();
        // Repair staff fix the repair person to themselves and must pick a driver. Other users are
        // the driver themselves and must pick a repair person.
        if (repairMark == 1) {//是维修人员
            acVehicleMaintenLlDriver.setVisibility(View.VISIBLE);
            acVehicleMaintenTvChoose.setVisibility(View.GONE);
            acVehicleMaintenTvRepair.setText(userName);
            repaireUserId = loginBean.getData().getUserId();
        } else {//不是维修人员
            acVehicleMaintenLlDriver.setVisibility(View.GONE);
            acVehicleMaintenTvChoose.setVisibility(View.VISIBLE);
            chooseUserId = loginBean.getData().getUserId();
        }
        acWhiteTitleTvTitle.setText("车辆维修");
        //日期
        chooseDate = getTime(new Date());
        String year = chooseDate.split("-")[0];
        String month = chooseDate.split("-")[1];
        String day = chooseDate.split("-")[2];
        acVehicleMaintenTvYear.setText(year);
        acVehicleMaintenTvMonth.setText(month);
        acVehicleMaintenTvDay.setText(day);
        Bundle bundle = getIntent().getExtras();
        sn = bundle.getString("sn");//如果等于空,为添加维修信息  不为空 是修改
        // TextUtils.isEmpty treats a null and an empty extra alike, so both mean adding a new
        // record.
        if (!TextUtils.isEmpty(sn)) {
            getRepairDetail();
        }
    }

    @Override
    public void requestData() {
        // Only non-repair users load bound vehicles here, using their own id. Repair staff load
        // them after choosing a driver, because DriverListAdapter calls getPlateNo.
        if (repairMark == 1) {//是维修人员
        } else {//不是维修人员
            getPlateNo();
        }
    }

    /**
     * The one handler for every listener the binder attaches. It branches on the tapped view's id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ac_whiteTitle_iv_back:
                finish();
                break;
            case R.id.ac_vehicleMainten_tv_chooseUser:
                // Popup type 0 is the driver search, 1 the repair-person search, and 2 the company
                // plate search.
                showUserPopupWindow(0);
                break;
            case R.id.ac_vehicleMainten_tv_choose://添加人员
                showUserPopupWindow(1);
                break;
            case R.id.ac_vehicleMainten_tv_chooseOrgCar:
                showUserPopupWindow(2);
                break;
            case R.id.ac_vehicleMainten_ll_chooseDay:
                showDateYearpopwindow();
                break;
            case R.id.ac_vehicleMainten_tv_next://下一歩
                // After a successful add, onSuccess stores the new sn. A later tap on next
                // therefore modifies that record instead of adding another.
                if (TextUtils.isEmpty(sn)) {
                    userRepairAdd();
                } else {
                    userRepairMod();
                }
                break;
            case R.id.ac_vehicleMainten_rl_showPlateNo:
                // The first chip always shows plateNos[0], so removing index 0 keeps the list and
                // the chips aligned.
                plateNos.remove(0);
                acVehicleMaintenRlShowPlateNo.setVisibility(View.GONE);
                break;
            case R.id.ac_vehicleMainten_rl_showPlateNo1:
                // The second chip shows the last entry. Example: with [A, B] after the first chip
                // was removed, leaving [B], this removes B and leaves the list empty.
                plateNos.remove(plateNos.size() - 1);
                acVehicleMaintenRlShowPlateNo1.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int id) {
        super.onSuccess(result, call, response, id);
        if (id == FIND_BIND_VEHICLES) {//车辆集合
            // Each response builds a fresh adapter, so choosing a new driver replaces the previous
            // driver's vehicles in the strip.
            List<CarBean.RowsBean> lists = JSON.parseObject(result, CarBean.class).getRows();
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            acVehicleMaintenRvPlateNo.setLayoutManager(layoutManager);
            PlateNoListAdapter adapter = new PlateNoListAdapter(this, lists);
            acVehicleMaintenRvPlateNo.setAdapter(adapter);
        } else if (id == GET_REPAIRE) {//维修人员
            List<RepairUserBean.RowsBean> lists = JSON.parseObject(result, RepairUserBean.class).getRows();
            UserListAdapter adapter = new UserListAdapter(this, lists);
            userListRv.setAdapter(adapter);
        } else if (id == USERREPAIR_ADD) {//添加车辆维修
            VehicleMaintenAddBean maintenAddBean = JSON.parseObject(result, VehicleMaintenAddBean.class);
            // getData() + "" turns the returned id into the sn string. The detail reload refreshes
            // the form, and the next screen opens with the same sn.
            sn = maintenAddBean.getData() + "";
            getRepairDetail();
            Bundle bundle = new Bundle();
            bundle.putString("sn", sn);
            startActivity(MaintenProListActivity.class, bundle);
        } else if (id == USERREPAIR_MOD) {//修改车辆维修
            // The record keeps its sn, so the next screen receives the id it was opened or created
            // with.
            Bundle bundle = new Bundle();
            bundle.putString("sn", sn);
            startActivity(MaintenProListActivity.class, bundle);
        } else if (id == GET_DRIVER) {//司机
            List<PractionerBean.RowsBean> lists = JSON.parseObject(result, PractionerBean.class).getRows();
            DriverListAdapter adapter = new DriverListAdapter(this, lists);
            userListRv.setAdapter(adapter);
        } else if (id == SEARCH_PLATENO_LIST) {//企业车牌号
            List<VehicleFindForTBean.RowsBean> lists = JSON.parseObject(result, VehicleFindForTBean.class).getRows();
            OrgPlateNoAdapter adapter = new OrgPlateNoAdapter(this, lists);
            userListRv.setAdapter(adapter);

        }
    }

    @Override
    public void onFail(int code, String result, String url, String msg, int requestCode) {
        super.onFail(code, result, url, msg, requestCode);
        // Shows the failure message in a dialog after the base class has handled the failure.
        HelpUtil.showTiShiDialog(this, msg);
    }

    /**
     * type  0 选择司机  1是添加人员 2 企业车牌号
     */
    private void showUserPopupWindow(final int type) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = View.inflate(this, R.layout.pop_choose_user, null);
        // Every call builds a new dialog and overwrites the dialog field.
        dialog = builder.create();
        dialog.show();
        // setContentView on the window comes after show(), and it replaces the default alert
        // layout with the inflated popup.
        dialog.getWindow().setContentView(view);
        // ColorDrawable(0) is fully transparent, so only the popup layout's own background is
        // visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the search EditText bring up the soft keyboard
        // inside the AlertDialog.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // Back and outside taps do nothing. Only the close text or a row tap dismisses the popup.
        dialog.setCancelable(false);
        TextView titleTv = view.findViewById(R.id.pw_chooseCar_tv_title);
        final EditText etUserName = view.findViewById(R.id.pw_chooseCar_et_userName);
        // Pointing userListRv at this popup's list makes the next list response land in the dialog
        // currently on screen.
        userListRv = view.findViewById(R.id.pw_chooseCar_rv_user);
        LinearLayout searchLayout = view.findViewById(R.id.pw_chooseCar_ll_search);
        TextView closeTv = view.findViewById(R.id.pw_close);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        userListRv.setLayoutManager(linearLayoutManager);
        if (type == 0) {
            titleTv.setText("搜索驾驶员");
            // The first load uses an empty filter. The search row below reruns the same request
            // with the typed text, and it picks the request through the captured type.
            getDriverList("");
        } else if (type == 1) {
            titleTv.setText("添加人员");
            getRepaire("");
        } else if (type == 2) {
            titleTv.setText("企业车牌");
            getSearchPlateNo("");
        }
        searchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String userName = etUserName.getText().toString().trim();
                if (type == 0) {
                    getDriverList(userName);
                } else if (type == 1) {
                    getRepaire(userName);
                } else if (type == 2) {
                    getSearchPlateNo(userName);
                }
            }
        });
        closeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    //选择时间
    private void showDateYearpopwindow() {
        //时间选择器
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The picked date goes through the same format-and-split steps as initData, so
                // chooseDate keeps the yyyy-MM-dd shape.
                chooseDate = getTime(date);
                String year = chooseDate.split("-")[0];
                String month = chooseDate.split("-")[1];
                String day = chooseDate.split("-")[2];
                acVehicleMaintenTvYear.setText(year);
                acVehicleMaintenTvMonth.setText(month);
                acVehicleMaintenTvDay.setText(day);
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setTitleSize(20)//标题文字大小
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)//是否循环滚动
                .setTextColorCenter(Color.parseColor("#767676"))//设置选中项的颜色
                .setTitleColor(Color.parseColor("#767676"))//标题文字颜色
                .setSubmitColor(Color.parseColor("#1F80C4"))//确定按钮文字颜色
                .setCancelColor(Color.parseColor("#1F80C4"))//取消按钮文字颜色
                .isCenterLabel(false)
                .build();
        // The picker opens at the current date, not at the date currently in chooseDate.
        Calendar calendar = Calendar.getInstance();
        pvTime.setDate(calendar);
        pvTime.show();
    }

    /**
     * @param date 需要格式化的时间
     */
    public String getTime(Date date) {
        // A new formatter on each call, using the default locale and time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * 获取车牌号集合
     */
    private void getPlateNo() {
        Login login = new Login();
        // Lists the vehicles bound to chooseUserId in this org. The response fills the plate
        // strip.
        login.findBindVehicles(orgId, chooseUserId, VehicleMaintenActivity.this, FIND_BIND_VEHICLES);
    }

    /**
     * 获取维修人员
     */
    private void getRepaire(String userName) {
        Login login = new Login();
        // userName is the search text, and "" is used for the first unfiltered load.
        login.getSearchUser(orgId, userName, "", "", "1",
                "", 1, 10000, VehicleMaintenActivity.this, GET_REPAIRE);
    }

    /**
     * 获取维修详情
     */
    private void getRepairDetail() {
        // The request is tagged with the activity. Its callbacks do not go through onSuccess, so
        // they fill the form directly.
        OkGoUtil.getInstance();
        ((GetRequest) OkGoUtil.get(AppInterfaceConfig.BASE_URL + "sys/userRepair/query/" + sn).tag(this))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String result, Call call, Response response) {
                        MaintenUserRepairBean bean = JSON.parseObject(result, MaintenUserRepairBean.class);
                        dataBean = bean.getData();
                        // Clearing first stops a reload, such as the one after an add, from
                        // duplicating plates.
                        plateNos.clear();
                        chooseUserId = dataBean.getUserId();
                        repaireUserId = dataBean.getRepairUserId();
                        acVehicleMaintenTvUserName.setText(dataBean.getUserName());
                        acVehicleMaintenTvRepair.setText(dataBean.getRepairUserName());
                        acVehicleMaintenEtExplain.setText(dataBean.getRepairDesc());//描述
                        acVehicleMaintenRlShowPlateNo.setVisibility(View.VISIBLE);
                        // For example, "P1,P2" splits into two parts, so both chips are shown and
                        // plateNos becomes [P1, P2]. "P1" gives one part and a single chip. Any
                        // other count puts the whole string in the first chip as one entry.
                        if (dataBean.getPlateNo().split(",").length == 2) {//判断是否为两个车牌号
                            acVehicleMaintenRlShowPlateNo1.setVisibility(View.VISIBLE);
                            acVehicleMaintenTvOrgPlateNo.setText(dataBean.getPlateNo().split(",")[0]);
                            acVehicleMaintenTvOrgPlateNo1.setText(dataBean.getPlateNo().split(",")[1]);
                            plateNos.add(dataBean.getPlateNo().split(",")[0]);
                            plateNos.add(dataBean.getPlateNo().split(",")[1]);
                        } else {
                            acVehicleMaintenTvOrgPlateNo.setText(dataBean.getPlateNo());
                            plateNos.add(dataBean.getPlateNo());
                        }
                        // The loaded record's stored repair date replaces today's date set in
                        // initData.
                        chooseDate = dataBean.getRepairYmd();
                        String year = chooseDate.split("-")[0];
                        String month = chooseDate.split("-")[1];
                        String day = chooseDate.split("-")[2];
                        acVehicleMaintenTvYear.setText(year);
                        acVehicleMaintenTvMonth.setText(month);
                        acVehicleMaintenTvDay.setText(day);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        HelpUtil.showTiShiDialog(VehicleMaintenActivity.this, "获取维修详情失败");
                    }
                });
    }

    /**
     * 添加车辆维修
     */
    private void userRepairAdd() {
        // Checks run in the order plates, driver, repair person. The first missing value shows a
        // message and stops the submit.
        if (plateNos.size() == 0) {
            HelpUtil.showTiShiDialog(VehicleMaintenActivity.this, "请选择车牌号");
            return;
        }
        if (TextUtils.isEmpty(chooseUserId)) {
            HelpUtil.showTiShiDialog(VehicleMaintenActivity.this, "请选择驾驶员");
            return;
        }
        if (TextUtils.isEmpty(repaireUserId)) {
            HelpUtil.showTiShiDialog(VehicleMaintenActivity.this, "请选择维修人员");
            return;
        }
        // For example, plateNos.toString() gives "[P1, P2]". strip removes the brackets at both
        // ends and replace drops the space, which yields "P1,P2", the same comma form that
        // getRepairDetail splits.
        String plateNoStr = StringUtils.strip(plateNos.toString(), "[]").replace(" ", "");
        String explain = acVehicleMaintenEtExplain.getText().toString().trim();
        Login login = new Login();
        login.userRepairAdd(orgId, chooseUserId, plateNoStr, repaireUserId,
                chooseDate, explain, VehicleMaintenActivity.this, USERREPAIR_ADD);
    }

    /**
     * 修改车辆维修
     */
    private void userRepairMod() {
        // Only the plates are checked here. The request carries sn instead of orgId and the
        // driver, so the driver is not sent.
        if (plateNos.size() == 0) {
            HelpUtil.showTiShiDialog(VehicleMaintenActivity.this, "请选择车牌号");
            return;
        }
        // Builds the same comma-joined plate string as in userRepairAdd.
        String plateNoStr = StringUtils.strip(plateNos.toString(), "[]").replace(" ", "");
        String explain = acVehicleMaintenEtExplain.getText().toString().trim();
        Login login = new Login();
        login.userRepairMod(sn, plateNoStr, repaireUserId,
                chooseDate, explain, VehicleMaintenActivity.this, USERREPAIR_MOD);
    }

    /**
     * 获取司机
     */
    private void getDriverList(String driverName) {
        Login login = new Login();
        // driverName is the search text, and "" lists drivers without a name filter.
        login.getPractitionerslist(orgId, null, driverName,
                "", 1, "", 1, 100,
                VehicleMaintenActivity.this, GET_DRIVER);
    }

    /**
     * 获取企业车牌号集合
     */
    private void getSearchPlateNo(String plateNo) {
        Login login = new Login();
        // plateNo is the search text used to look up the company's vehicles.
        login.vehicleFindForT(plateNo, "1", orgId,
                "1", "30", null,
                null, "", VehicleMaintenActivity.this, SEARCH_PLATENO_LIST);
    }

    /**
     * 展示车牌号
     */
    class PlateNoListAdapter extends RecyclerView.Adapter<PlateNoListAdapter.ViewHolder> {
        /**
         * Shows the driver's bound vehicles as toggles. Each row's checked flag and plateNos are
         * kept in step by hand.
         */
        private Context context;
        private List<CarBean.RowsBean> lists;

        public PlateNoListAdapter(Context context, List<CarBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_repair_plateno, parent, false);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            holder.tvPlateNo.setText(lists.get(position).getPlateNo());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A checked row is removed from plateNos by value. An unchecked row is added
                    // only while fewer than two plates are chosen.
                    if (lists.get(position).isChecked()) {//如果是选中的 做取消  从集合里移除
                        plateNos.remove(lists.get(position).getPlateNo());
                    } else {
                        if (plateNos.size() < 2) {
                            plateNos.add(lists.get(position).getPlateNo());
                        } else {
                            // At two plates, the early return leaves the flag unchanged, so a
                            // third plate stays gray. Example: [A, B] chosen, tap C, nothing
                            // changes.
                            return;
                        }
                    }
                    lists.get(position).setChecked(!lists.get(position).isChecked());
                    // Rebinding every row repaints each background from its updated flag.
                    notifyDataSetChanged();
                }
            });
            // The background follows the checked flag, so rows reused while scrolling show the
            // right state.
            if (lists.get(position).isChecked()) {
                holder.tvPlateNo.setBackgroundResource(R.drawable.corner_theme_5);
            } else {
                holder.tvPlateNo.setBackgroundResource(R.drawable.corner_gray_5);
            }
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tvPlateNo;

            public ViewHolder(View view) {
                super(view);
                tvPlateNo = view.findViewById(R.id.item_repairPlateNo_tv_plateNo);
            }
        }
    }

    /**
     * 展示选择的用户
     */
    class UserListAdapter extends RecyclerView.Adapter<UserListAdapter.ViewHolder> {
        private Context context;
        private List<RepairUserBean.RowsBean> lists;

        public UserListAdapter(Context context, List<RepairUserBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_repair_user, parent, false);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            holder.tvUserName.setText(lists.get(position).getUserName());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Stores the chosen repair person for the submit, shows the name, and closes
                    // the popup.
                    repaireUserId = lists.get(position).getUserId();
                    repaireUserName = lists.get(position).getUserName();
                    acVehicleMaintenTvRepair.setText(repaireUserName);
                    dialog.dismiss();
                }
            });
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tvUserName;

            public ViewHolder(View view) {
                super(view);
                tvUserName = view.findViewById(R.id.item_repairUser_tv_name);
            }
        }
    }

    /**
     * 企业车牌号展示
     */
    class OrgPlateNoAdapter extends RecyclerView.Adapter<OrgPlateNoAdapter.ViewHolder> {
        private Context context;
        private List<VehicleFindForTBean.RowsBean> lists;

        public OrgPlateNoAdapter(Context context, List<VehicleFindForTBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Reuses the user-row layout and puts the plate in its name text view.
            View view = LayoutInflater.from(context).inflate(R.layout.item_repair_user, parent, false);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            holder.tvUserName.setText(lists.get(position).getPlateNo());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Fills the first free chip. With no plates, the pick goes to the first chip.
                    if (plateNos.size() == 0) {
                        acVehicleMaintenRlShowPlateNo.setVisibility(View.VISIBLE);
                        plateNos.add(lists.get(position).getPlateNo());
                        acVehicleMaintenTvOrgPlateNo.setText(lists.get(position).getPlateNo());
                    } else if (plateNos.size() == 1) {
                        // This case arises when the first chip was removed while the second still
                        // shows a plate. Inserting at index 0 keeps plateNos[0] tied to the first
                        // chip. Example: [A, B], tap the first chip, leaving [B], then pick C to
                        // get [C, B].
                        if (acVehicleMaintenRlShowPlateNo1.getVisibility() == View.VISIBLE
                                && acVehicleMaintenRlShowPlateNo.getVisibility() != View.VISIBLE) {
                            acVehicleMaintenRlShowPlateNo.setVisibility(View.VISIBLE);
                            plateNos.add(0, lists.get(position).getPlateNo());
                            acVehicleMaintenTvOrgPlateNo.setText(lists.get(position).getPlateNo());
                        } else {
                            // Otherwise the single plate is in the first chip, so the pick is
                            // appended and shown in the second chip.
                            acVehicleMaintenRlShowPlateNo1.setVisibility(View.VISIBLE);
                            plateNos.add(lists.get(position).getPlateNo());
                            acVehicleMaintenTvOrgPlateNo1.setText(lists.get(position).getPlateNo());
                        }
                    }
                    // With two plates already chosen, nothing is added, but the popup still
                    // closes.
                    dialog.dismiss();
                }
            });
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tvUserName;

            public ViewHolder(View view) {
                super(view);
                tvUserName = view.findViewById(R.id.item_repairUser_tv_name);
            }
        }
    }

    /**
     * 展示选择的司机
     */
    class DriverListAdapter extends RecyclerView.Adapter<DriverListAdapter.ViewHolder> {
        private Context context;
        private List<PractionerBean.RowsBean> lists;

        public DriverListAdapter(Context context, List<PractionerBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_repair_user, parent, false);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            holder.tvUserName.setText(lists.get(position).getUserName());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sets the driver for the submit and reloads the strip with that driver's
                    // bound vehicles through getPlateNo.
                    chooseUserId = lists.get(position).getUserId();
                    chooseUserName = lists.get(position).getUserName();
                    acVehicleMaintenTvUserName.setText(chooseUserName);
                    getPlateNo();
                    dialog.dismiss();
                }
            });
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tvUserName;

            public ViewHolder(View view) {
                super(view);
                tvUserName = view.findViewById(R.id.item_repairUser_tv_name);
            }
        }
    }
}

/*
 * Creates or edits a vehicle repair order: the user picks a driver, up to two plate numbers, a
 * repair worker and a date, then types a description. The next button either adds a new order or
 * modifies the one named by sn. Picks come from a shared dialog whose list is filled by network
 * responses, which onSuccess routes by request code into one of four inner adapters. Those
 * adapters write the choices back into the activity's fields. An empty sn is what sends next to
 * the add path instead of modify.
 */
package com.garsalix.anpeibao.activity.vehiclemainten.manager;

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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.android.frame.http.OkGoUtil;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.bean.CarBean;
import com.garsalix.anpeibao.bean.MaintenUserRepairBean;
import com.garsalix.anpeibao.bean.PractionerBean;
import com.garsalix.anpeibao.bean.RepairUserBean;
import com.garsalix.anpeibao.bean.VehicleFindForTBean;
import com.garsalix.anpeibao.bean.VehicleMaintenAddBean;
import com.garsalix.anpeibao.config.AppInterfaceConfig;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.utils.HelpUtil;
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
 * 车辆维修
 */
public class ManagerVehicleMaintenActivity extends TwoBaseAty {

    /**
     * Assigned by the generated view binder and cleared by its unbind; they are package-private so
     * that binder can write them.
     */
    TextView acWhiteTitleTvTitle;
    ImageView acWhiteTitleIvBack;
    RelativeLayout acThemeRl;
    TextView acVehicleMaintenTvRepair;
    TextView acVehicleMaintenTvChoose;
    EditText acVehicleMaintenEtExplain;
    TextView acVehicleMaintenTvNext;
    RecyclerView acVehicleMaintenRvPlateNo;
    TextView acVehicleMaintenTvYear;
    TextView acVehicleMaintenTvMonth;
    TextView acVehicleMaintenTvDay;
    LinearLayout acVehicleMaintenLlChooseDay;
    TextView acVehicleMaintenTvUserName;
    TextView acVehicleMaintenTvChooseUser;
    TextView acVehicleMaintenTvChooseOrgCar;
    TextView acVehicleMaintenTvOrgPlateNo;
    TextView acVehicleMaintenTvOrgPlateNo1;
    RelativeLayout acVehicleMaintenRlShowPlateNo;
    RelativeLayout acVehicleMaintenRlShowPlateNo1;

    /**
     * Request codes passed with each Login call and switched on in onSuccess; each must differ
     * from the others, including SEARCH_PLATENO_LIST below.
     */
    private static final int FIND_BIND_VEHICLES = 1;//获取驾驶员绑定的车牌号
    private static final int GET_REPAIRE = 2;//获取维修人员
    private static final int USERREPAIR_ADD = 3;//添加车辆维修详情
    private static final int USERREPAIR_MOD = 4;//修改车辆维修详情
    private static final int GET_DRIVER = 5;//获取所有的驾驶员
    /**
     * Every add path in this class checks the size first, so the list never holds more than two
     * plates. It is joined with commas when the order is sent.
     */
    private List<String> plateNos = new ArrayList<>();
    /**
     * The picker dialog that is open now. Each showUserPopupWindow call replaces it, and the list
     * adapters dismiss it after a pick.
     */
    private AlertDialog dialog;
    /**
     * Sent with both add and modify; set by a pick in UserListAdapter or by the detail load.
     */
    private String repaireUserId;
    private String repaireUserName;
    /**
     * Set by a driver pick or by the detail load. getPlateNo sends it to fetch that driver's
     * vehicles, and add refuses to run while it is empty.
     */
    private String chooseUserId;//驾驶员ID
    private String chooseUserName;//驾驶员姓名
    /**
     * Kept as yyyy-MM-dd text by getTime, while the detail load copies the server's repair date in
     * as is. Both paths split it on "-" into the year, month and day labels.
     */
    private String chooseDate;//选择的日期
    private String userId;
    private String orgId;
    /**
     * Replaced on every popup, so the GET_REPAIRE, GET_DRIVER and SEARCH_PLATENO_LIST responses
     * fill whichever dialog list is newest.
     */
    private RecyclerView userListRv;//弹窗中的列表
    private MaintenUserRepairBean.DataBean dataBean;//工单详情
    /**
     * Empty means a new order, and next then calls userRepairAdd. Once it is set, from the intent
     * or from the add response, next calls userRepairMod.
     */
    private String sn = "";//车辆维修ID
    private static final int SEARCH_PLATENO_LIST = 6;//搜索企业车牌

    /**
     * 获取布局ID
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_vehicle_manager_mainten;
    }


    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(ManagerVehicleMaintenActivity.this, Color.parseColor("#1F80C4"));
        acWhiteTitleTvTitle.setText("车辆维修");
        //获取当前年月日
        Date date = new Date();
        // Defaults the repair date to today, so add can send a date even if the picker is never
        // opened.
        chooseDate = getTime(date);
        String year = chooseDate.split("-")[0];
        String month = chooseDate.split("-")[1];
        String day = chooseDate.split("-")[2];
        acVehicleMaintenTvYear.setText(year);
        acVehicleMaintenTvMonth.setText(month);
        acVehicleMaintenTvDay.setText(day);
        // Expects the launching intent to carry an extras bundle. An absent or empty "sn" keeps
        // the screen in new-order mode and skips the detail load.
        sn = getIntent().getExtras().getString("sn");
        if (!TextUtils.isEmpty(sn)) {
            getRepairDetail();
        }
    }

    /**
     * 读取本地保存的orgId和userId
     */
    @Override
    public void requestData() {
        // Missing keys become empty strings, which the later org-scoped requests send unchanged.
        SharedPreferences preferences = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
        orgId = preferences.getString("orgId", "");
        userId = preferences.getString("userId", "");
    }

    /**
     * 点击事件处理
     */
    public void onViewClicked(View view) {
        // Dispatches on the id of the view passed in by the binder's listeners; ids not listed
        // fall to default and do nothing.
        switch (view.getId()) {
            default:
                break;
            case R.id.ac_whiteTitle_iv_back:
                finish();
                break;
            case R.id.ac_vehicleMainten_ll_chooseDay://点击选择时间
                showDateYearpopwindow();
                break;
            case R.id.ac_vehicleMainten_tv_chooseUser://搜索驾驶员
                showUserPopupWindow(0);
                break;
            case R.id.ac_vehicleMainten_tv_choose://添加维修人员
                showUserPopupWindow(1);
                break;
            case R.id.ac_vehicleMainten_tv_chooseOrgCar://添加车辆
                showUserPopupWindow(2);
                break;
            case R.id.ac_vehicleMainten_tv_next://下一步
                // sn is empty until an order exists, and the add response fills it. A second tap
                // after a successful add therefore modifies the order instead of creating a
                // duplicate.
                if (TextUtils.isEmpty(sn)) {
                    userRepairAdd();//添加维修工单
                } else {
                    userRepairMod();//修改维修工单
                }
                break;
            case R.id.ac_vehicleMainten_rl_showPlateNo://删除车牌号
                // Example: [A, B] becomes [B], with the first row hidden and the second still
                // showing B. OrgPlateNoAdapter later re-inserts at index 0 for exactly this state,
                // so the order is restored.
                plateNos.remove(0);
                acVehicleMaintenRlShowPlateNo.setVisibility(View.GONE);
                break;
            case R.id.ac_vehicleMainten_rl_showPlateNo1://删除车牌号
                // Removes the last entry, which is the plate shown in the second row when two are
                // held.
                plateNos.remove(plateNos.size() - 1);
                acVehicleMaintenRlShowPlateNo1.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 请求网络成功
     */
    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        super.onSuccess(result, call, response, requestCode);
        // Every branch builds a fresh adapter from the parsed rows, so a new search replaces the
        // previous list rather than adding to it.
        if (requestCode == FIND_BIND_VEHICLES) {
            CarBean bean = JSON.parseObject(result, CarBean.class);
            List<CarBean.RowsBean> rows = bean.getRows();
            // The layout manager is set again on every response because this list is reloaded
            // after each driver pick.
            final LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
            acVehicleMaintenRvPlateNo.setLayoutManager(manager);
            PlateNoListAdapter plateNoListAdapter = new PlateNoListAdapter(this, rows);
            acVehicleMaintenRvPlateNo.setAdapter(plateNoListAdapter);
        } else if (requestCode == GET_REPAIRE) {
            RepairUserBean repairUserBean = JSON.parseObject(result, RepairUserBean.class);
            List<RepairUserBean.RowsBean> rows = repairUserBean.getRows();
            UserListAdapter userListAdapter = new UserListAdapter(this, rows);
            userListRv.setAdapter(userListAdapter);
        } else if (requestCode == USERREPAIR_ADD) {//添加工单
            VehicleMaintenAddBean addBean = JSON.parseObject(result, VehicleMaintenAddBean.class);
            // Concatenation with "" turns the returned id into text, whatever its type.
            sn = "" + addBean.getData();
            // Loads the saved order so dataBean is set and the screen shows the stored values.
            getRepairDetail();
            Bundle bundle = new Bundle();
            bundle.putString("sn", sn);
            // Add and modify both lead to the same list screen, which receives this order's sn.
            startActivity(ManagerMaintenProListActivity.class, bundle);
        } else if (requestCode == USERREPAIR_MOD) {//修改
            Bundle bundle = new Bundle();
            bundle.putString("sn", sn);
            startActivity(ManagerMaintenProListActivity.class, bundle);
        } else if (requestCode == GET_DRIVER) {
            PractionerBean bean = JSON.parseObject(result, PractionerBean.class);
            List<PractionerBean.RowsBean> rows = bean.getRows();
            DriverListAdapter driverListAdapter = new DriverListAdapter(this, rows);
            userListRv.setAdapter(driverListAdapter);
        } else if (requestCode == SEARCH_PLATENO_LIST) {//获取组织和分公司的车牌
            VehicleFindForTBean bean = JSON.parseObject(result, VehicleFindForTBean.class);
            List<VehicleFindForTBean.RowsBean> rows = bean.getRows();
            OrgPlateNoAdapter adapter = new OrgPlateNoAdapter(this, rows);
            userListRv.setAdapter(adapter);
        }
    }

    /**
     * 请求网络失败
     */
    @Override
    public void onFail(int code, String result, String url, String msg, int requestCode) {
        super.onFail(code, result, url, msg, requestCode);
        // Any request reported here, whatever its code, is shown as a prompt with the server
        // message; no field is reset.
        HelpUtil.showTiShiDialog(this, msg);
    }

    /**
     * 显示搜索驾驶员、维修人员或企业车牌的dialog
     */
    private void showUserPopupWindow(int type) {
        // type selects the list: 0 for drivers, 1 for repair workers, 2 for company plates. The
        // same value picks both the initial query and the query the search button runs again.
        AlertDialog.Builder alertDialogBuild = new AlertDialog.Builder(this);
        View view = View.inflate(this, R.layout.pop_choose_user, null); // 自定义的一个布局文件
        dialog = alertDialogBuild.create();
        dialog.show();
        // setContentView comes after show() because AlertDialog installs its own content when
        // first shown, which would otherwise replace the custom view.
        dialog.getWindow().setContentView(view);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM); // 允许弹出软键盘
        // With cancel disabled, back and outside taps leave the dialog open; it closes through the
        // close text or through a pick in one of the adapters.
        dialog.setCancelable(false);
        final EditText etUserName = view.findViewById(R.id.pw_chooseCar_et_userName);
        userListRv = view.findViewById(R.id.pw_chooseCar_rv_user);
        TextView tvTitle = view.findViewById(R.id.pw_chooseCar_tv_title);
        TextView closeTv = view.findViewById(R.id.pw_close);
        LinearLayout llSearch = view.findViewById(R.id.pw_chooseCar_ll_search);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        userListRv.setLayoutManager(manager);
        if (type == 0) {
            tvTitle.setText("搜索驾驶员");
            // An empty keyword loads the unfiltered list as soon as the dialog opens.
            getDriverList("");
        } else if (type == 1) {
            tvTitle.setText("添加人员");
            getRepaire("");
        } else if (type == 2) {
            tvTitle.setText("企业车牌");
            getSearchPlateNo("");
        }
        llSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//根据关键字搜索
                // The keyword is trimmed, so a box holding only spaces searches like an empty one.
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

    /**
     * 展示年月日的选择器
     */
    private void showDateYearpopwindow() {
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Runs when the picker's confirm button is pressed; the chosen date replaces
                // chooseDate and all three labels together.
                chooseDate = getTime(date);
                String year = chooseDate.split("-")[0];
                String month = chooseDate.split("-")[1];
                String day = chooseDate.split("-")[2];
                acVehicleMaintenTvYear.setText(year);
                acVehicleMaintenTvMonth.setText(month);
                acVehicleMaintenTvDay.setText(day);
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setTitleSize(20)//标题文字大小
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)//是否循环滚动
                .setTextColorCenter(Color.parseColor("#767676"))//设置选中项的颜色
                .setTitleColor(Color.parseColor("#767676"))//标题文字颜色
                .setSubmitColor(Color.parseColor("#1F80C4"))//确定按钮文字颜色
                .setCancelColor(Color.parseColor("#1F80C4"))//取消按钮文字颜色
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .build();
        // The wheels start at today rather than at chooseDate, so editing an order opens the
        // picker on the current date.
        pvTime.setDate(Calendar.getInstance());
        pvTime.show();
    }

    /**
     * 格式化日期：yyyy-MM-dd
     *
     * @param date 日期
     * @return 格式化后的日期
     */
    public String getTime(Date date) {
        // Uses the default locale and builds a new formatter on each call. The output splits on
        // "-" into exactly the three parts the callers index.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * 获取车牌号
     */
    private void getPlateNo() {
        // The response arrives as FIND_BIND_VEHICLES and rebuilds the horizontal plate list for
        // chooseUserId's vehicles.
        new Login().findBindVehicles(orgId, chooseUserId, this, FIND_BIND_VEHICLES);
    }

    /**
     * 模糊搜索维修人员
     *
     * @param userName 用户名
     */
    private void getRepaire(String userName) {
        new Login().getSearchUser(orgId, userName, "", "", "1", "", 1, 10000, this, GET_REPAIRE);
    }

    //获取车辆维修详情
    private void getRepairDetail() {
        // Unlike the other loads, this one calls OkGo directly. Its result therefore reaches the
        // StringCallback below, not the activity's onSuccess or onFail, and the request is tagged
        // with the activity.
        OkGoUtil.getInstance();
        GetRequest getRequest = (GetRequest) OkGoUtil.get(AppInterfaceConfig.BASE_URL + "sys/userRepair/query/" + sn).tag(this);
        getRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                MaintenUserRepairBean bean = JSON.parseObject(s, MaintenUserRepairBean.class);
                dataBean = bean.getData();
                // Clears before refilling so that a second load does not stack plates on top of an
                // earlier one.
                plateNos.clear();

                repaireUserId = dataBean.getRepairUserId();
                acVehicleMaintenTvRepair.setText(dataBean.getRepairUserName());

                acVehicleMaintenEtExplain.setText(dataBean.getRepairDesc());
                //获取当前的驾驶员
                acVehicleMaintenTvUserName.setText(dataBean.getUserName());
                // Set before getPlateNo below so the bound-vehicle request uses this order's
                // driver.
                chooseUserId = dataBean.getUserId();

                //获取驾驶员绑定的车牌号
                getPlateNo();
                acVehicleMaintenRlShowPlateNo.setVisibility(View.VISIBLE);
                // The stored plate text is comma-separated. "A,B" fills both rows and both
                // entries, while "A" fills only the first. A text with three or more parts goes
                // into plateNos as one whole entry.
                if (dataBean.getPlateNo().split(",").length == 2) {
                    acVehicleMaintenRlShowPlateNo1.setVisibility(View.VISIBLE);
                    acVehicleMaintenTvOrgPlateNo.setText(dataBean.getPlateNo().split(",")[0]);
                    acVehicleMaintenTvOrgPlateNo1.setText(dataBean.getPlateNo().split(",")[1]);
                    plateNos.add(dataBean.getPlateNo().split(",")[0]);
                    plateNos.add(dataBean.getPlateNo().split(",")[1]);
                } else {
                    acVehicleMaintenTvOrgPlateNo.setText(dataBean.getPlateNo());
                    plateNos.add(dataBean.getPlateNo());
                }
                //设置时间
                chooseDate = dataBean.getRepairYmd();
                // The server date must have the same year-month-day shape as getTime's output for
                // the three-way split to line up.
                String year = chooseDate.split("-")[0];
                String month = chooseDate.split("-")[1];
                String day = chooseDate.split("-")[2];
                acVehicleMaintenTvYear.setText(year);
                acVehicleMaintenTvMonth.setText(month);
                acVehicleMaintenTvDay.setText(day);

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // A failed load leaves the fields empty and shows a prompt.
                super.onError(call, response, e);
                HelpUtil.showTiShiDialog(ManagerVehicleMaintenActivity.this, "获取维修详情失败");
            }
        });
    }

    /**
     * 添加车辆维修工单
     */
    private void userRepairAdd() {
        // Checks run in the order driver, plate, worker; the first missing one is prompted and
        // nothing is sent.
        if (TextUtils.isEmpty(chooseUserId)) {
            HelpUtil.showTiShiDialog(this, "请选择驾驶员姓名");
            return;
        }
        if (plateNos.size() == 0) {
            HelpUtil.showTiShiDialog(this, "请选择车牌号");
            return;
        }
        if (TextUtils.isEmpty(repaireUserId)) {
            HelpUtil.showTiShiDialog(this, "请选择维修人员");
            return;
        }
        // Worked example: [A, B] prints as "[A, B]", strip removes the brackets to give "A, B",
        // and removing spaces yields "A,B". A space inside a plate number is removed as well.
        String strings = StringUtils.strip(plateNos.toString(), "[]");
        strings = strings.replace(" ", "");
        String desc = acVehicleMaintenEtExplain.getText().toString().trim();
        new Login().userRepairAdd(orgId, chooseUserId, strings, repaireUserId, chooseDate, desc, this, USERREPAIR_ADD);
    }

    /**
     * 修改
     */
    private void userRepairMod() {
        // Only plates are checked here; the driver and worker come from the loaded order or from a
        // later pick.
        if (plateNos.size() == 0) {
            HelpUtil.showTiShiDialog(this, "请选择车牌号");
            return;
        }
        String plateNO = StringUtils.strip(plateNos.toString(), "[]");
        plateNO = plateNO.replace(" ", "");
        String desc = acVehicleMaintenEtExplain.getText().toString().trim();
        // Sends chooseDate, which the detail load sets from the saved repair date and the picker
        // can change.
        new Login().userRepairMod(sn, plateNO, repaireUserId, chooseDate, desc, this, USERREPAIR_MOD);
    }

    /**
     * 获取驾驶员
     *
     * @param name
     */
    private void getDriverList(String name) {
        new Login().getPractitionerslist(orgId, null, name, "", 1, "", 1, 100, this, GET_DRIVER);
    }

    /**
     * 获取组织和分公司的车牌
     *
     * @param plateNo
     */
    private void getSearchPlateNo(String plateNo) {
        new Login().vehicleFindForT(plateNo, "1", orgId, "1", "30", null, null, "", this, SEARCH_PLATENO_LIST);
    }

    /**
     * 维修人员列表
     */
    class UserListAdapter extends RecyclerView.Adapter<UserListAdapter.ViewHolder> {
        private Context context;
        private List<RepairUserBean.RowsBean> lists;

        public UserListAdapter(Context context, List<RepairUserBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_repair_user, viewGroup, false);
            return new ViewHolder(inflate);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {
            // The position i is fixed when the row is bound; the list never changes after
            // construction, so it still names the same row at click time.
            viewHolder.tvUserName.setText(lists.get(i).getUserName());
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A pick sets the worker id and name, shows the name on the form and closes
                    // the dialog without loading anything.
                    repaireUserId = lists.get(i).getUserId();
                    repaireUserName = lists.get(i).getUserName();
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

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                tvUserName = itemView.findViewById(R.id.item_repairUser_tv_name);
            }
        }
    }

    /**
     * 驾驶员列表
     */
    class DriverListAdapter extends RecyclerView.Adapter<DriverListAdapter.ViewHolder> {
        private Context context;
        private List<PractionerBean.RowsBean> lists;

        public DriverListAdapter(Context context, List<PractionerBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_repair_user, viewGroup, false);
            return new ViewHolder(inflate);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {
            viewHolder.tvUserName.setText(lists.get(i).getUserName());
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Choosing a driver also reloads that driver's vehicles through getPlateNo;
                    // plates already in plateNos are kept.
                    chooseUserId = lists.get(i).getUserId();
                    chooseUserName = lists.get(i).getUserName();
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

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                tvUserName = itemView.findViewById(R.id.item_repairUser_tv_name);
            }
        }
    }

    /**
     * 车牌号列表
     */
    class PlateNoListAdapter extends RecyclerView.Adapter<PlateNoListAdapter.ViewHolder> {
        private Context context;
        private List<CarBean.RowsBean> lists;

        public PlateNoListAdapter(Context context, List<CarBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_repair_plateno, viewGroup, false);
            return new ViewHolder(inflate);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {
            viewHolder.tvPlateNo.setText(lists.get(i).getPlateNo());
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unchecking removes that plate from plateNos. Checking adds only while
                    // fewer than two plates are held.
                    if (lists.get(i).isChecked()) {
                        plateNos.remove(lists.get(i).getPlateNo());
                    } else {
                        if (plateNos.size() < 2) {
                            plateNos.add(lists.get(i).getPlateNo());
                        } else {
                            // Returning here skips the toggle and the redraw, so the item stays
                            // unchecked when two plates are already held.
                            return;
                        }
                    }
                    // The row's flag flips only after plateNos has changed, and
                    // notifyDataSetChanged rebinds every row so the background below follows the
                    // flag.
                    lists.get(i).setChecked(!lists.get(i).isChecked());
                    notifyDataSetChanged();
                }
            });
            // The background is chosen on every bind from the checked flag, so a recycled view
            // never keeps another row's highlight.
            if (lists.get(i).isChecked()) {
                viewHolder.tvPlateNo.setBackgroundResource(R.drawable.corner_theme_5);
            } else {
                viewHolder.tvPlateNo.setBackgroundResource(R.drawable.corner_gray_5);
            }

        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tvPlateNo;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                tvPlateNo = itemView.findViewById(R.id.item_repairPlateNo_tv_plateNo);
            }
        }
    }

    /**
     * 企业车牌列表
     */
    class OrgPlateNoAdapter extends RecyclerView.Adapter<OrgPlateNoAdapter.ViewHolder> {
        private Context context;
        private List<VehicleFindForTBean.RowsBean> lists;

        public OrgPlateNoAdapter(Context context, List<VehicleFindForTBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            // Reuses the single-name row layout and shows the plate number in its name text.
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_repair_user, viewGroup, false);
            return new ViewHolder(inflate);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {
            viewHolder.tvUserName.setText(lists.get(i).getPlateNo());
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Three cases apply. An empty list fills the first row. One plate with the
                    // first row hidden means the first plate was removed, so the pick goes back in
                    // at index 0. One plate with the first row showing fills the second row.
                    if (plateNos.size() == 0) {
                        acVehicleMaintenRlShowPlateNo.setVisibility(View.VISIBLE);
                        plateNos.add(lists.get(i).getPlateNo());
                        acVehicleMaintenTvOrgPlateNo.setText(lists.get(i).getPlateNo());
                    } else if (plateNos.size() == 1 && acVehicleMaintenRlShowPlateNo.getVisibility() == View.GONE) {
                        acVehicleMaintenRlShowPlateNo.setVisibility(View.VISIBLE);
                        plateNos.add(0, lists.get(i).getPlateNo());
                        acVehicleMaintenTvOrgPlateNo.setText(lists.get(i).getPlateNo());
                    } else if (plateNos.size() == 1) {
                        acVehicleMaintenRlShowPlateNo1.setVisibility(View.VISIBLE);
                        plateNos.add(lists.get(i).getPlateNo());
                        acVehicleMaintenTvOrgPlateNo1.setText(lists.get(i).getPlateNo());
                    }
                    // With two plates already held no branch matches, so the pick is dropped and
                    // the dialog just closes.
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

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                tvUserName = itemView.findViewById(R.id.item_repairUser_tv_name);
            }
        }
    }
}

/*
 * Lets the user pick one or two vehicles and returns them to the caller as the activity result. On
 * start it reads a rule flag from shared preferences and the org id from the intent, then runs a
 * search with an empty keyword, while requestData loads the vehicles bound to the current user.
 * Both requests answer in onSuccess, keyed by request code, and each fills one list. Tapping a row
 * in either list fills slot 1 when slot 1's row is hidden, and slot 2 otherwise. onClick clears a
 * slot, runs a keyword search, or on commit checks the chosen types against the rule and returns
 * plate, vid and type, comma-joined when two are chosen.
 */
package com.garsalix.anpeibao.SubActivity;

import android.content.Context;
import android.content.Intent;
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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.bean.CarBean;
import com.garsalix.anpeibao.bean.LoginUserBean;
import com.garsalix.anpeibao.bean.VehicleFindForTBean;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.UserManger;
import com.garsalix.anpeibao.utils.Utils;
import com.githang.statusbar.StatusBarCompat;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 选择车辆
 * */

public class PlateNo2Activity extends TwoBaseAty {

    /**
     * Codes 1 and 2 are passed with the two Login requests and matched again in onSuccess to tell
     * the responses apart.
     */
    private static final int USER_BIND_PLATENO_LIST = 1;
    private static final int SEARCH_PLATENO_LIST =2;
    private static final int ADD_DANGER_DRIVERLOG = 3;

    /**
     * These view fields stay non-private because the generated ViewBinder assigns them directly.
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

    /**
     * Slot 1 is plateNo, vid and vtid, and slot 2 is plateNo2, vid2 and vtid2. A slot counts as
     * empty when its vid is null or "", and vid starts as null, which TextUtils.isEmpty also
     * accepts.
     */
    private String plateNo = "";
    private String plateNo2 = "";
    private String modeltype;
    private String orgId;
    private String userId;
    private int ftId;
    private String vteType="1";
    private String vid,vid2;
    private int otlSn = 0;
    private String lineName = "";
    /**
     * Read from preferences with a default of 0, and only the value 1 turns on the type checks at
     * commit.
     */
    private int leVehRuleMark;
    /**
     * Vehicle type codes from the chosen rows; commit compares them with 103006 and 103003.
     */
    private int vtid, vtid2;

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_twocar;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        SharedPreferences sp = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
        // 车辆状态排除规则，0：不限制，1：不能只挂不牵
        leVehRuleMark = sp.getInt("leVehRuleMark", 0);
        Bundle bundle = getIntent().getExtras();
        orgId = bundle.getString("orgId");
        ftId = bundle.getInt("ftId");
        modeltype = bundle.getString("modeltype");
        LoginUserBean.DataBean ui = UserManger.getUserInfo().getData();
        // With no user data the method returns before setting the hint labels and before the
        // initial search.
        if(ui ==null) return;
        userId = ui.getUserId();
        acChooseTwoCarTvHintMsg1.setText("车牌号1：");
        acChooseTwoCarTvHintMsg2.setText("车牌号2：");
        // An empty keyword fills the search list before the user has typed anything.
        getSearchPlateNo("");
    }

    @Override
    public void requestData() {
        // userId is refreshed before getBindPlateNo because that request sends it.
        LoginUserBean.DataBean ui = UserManger.getUserInfo().getData();
        if(ui ==null) return;
        userId = ui.getUserId();
        getBindPlateNo();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.ac_chooseCar_tv_search:
                // Text is trimmed, so input of only spaces counts as empty: it shows a toast and
                // sends no request.
                String carNum = acChooseCarEtCarNum.getText().toString().trim();
                if (TextUtils.isEmpty(carNum)){
                   showToast("请输入车牌号关键字");
                   return;
                }else{
                    getSearchPlateNo(carNum);
                }
                break;
            case R.id.ac_plateNo_ll_choose1:
                // Hiding slot 1's row matters: both adapters check this visibility, so the next
                // row tap refills slot 1.
                plateNo = "";
                vid = "";
                vtid = 0;
                acPlateNoTvChoose1.setText("");
                acPlateNoLlChoose1.setVisibility(View.GONE);
                break;
            case R.id.ac_plateNo_ll_choose2:
                // Clearing slot 2 hides its row, but the next tap still goes to slot 2 unless slot
                // 1 is also hidden.
                plateNo2 = "";
                vid2 = "";
                vtid2 = 0;
                acPlateNoTvChoose2.setText("");
                acPlateNoLlChoose2.setVisibility(View.GONE);
                break;
            case R.id.ac_chooseTwoCar_tv_commit:
                // Slot 1 is required, so a selection held only in slot 2 cannot be committed.
                if(TextUtils.isEmpty(vid)){
                    showToast("请选择车牌号1：");
                    return;
                }
                Intent intent = new Intent();
                // One vehicle only. Under rule 1, a lone vehicle of type 103006 or 103003 is
                // refused with a dialog, and any other type passes. For example, vtid 103006 with
                // vid2 empty and leVehRuleMark 1 shows a dialog and returns no result.
                if(TextUtils.isEmpty(vid2)){
                    if(leVehRuleMark == 1){
                        if(vtid == 103006){
                            HelpUtil.showTiShiDialog(PlateNo2Activity.this, "请选择挂车");
                            return;
                        }else if(vtid == 103003){
                            HelpUtil.showTiShiDialog(PlateNo2Activity.this, "请选择牵引车");
                            return;
                        }
                    }
                    intent.putExtra("plateNo", plateNo);
                    intent.putExtra("vid", vid);
                    // The type goes out as a string, for example "103006".
                    intent.putExtra("vtId", vtid + "");
                }else{
                    // Two vehicles under rule 1: slot 1 type 103006 needs slot 2 type 103003 or a
                    // slot 2 plate containing 挂, and slot 1 type 103003 needs slot 2 type 103006.
                    // Any other slot 1 type is not checked.
                    if(leVehRuleMark == 1){
                        if(vtid == 103006){
                            if(vtid2 != 103003 && !plateNo2.contains("挂")){
                                HelpUtil.showTiShiDialog(PlateNo2Activity.this, "请选择挂车");
                                return;
                            }
                        }else if(vtid == 103003){
                            if(vtid2 != 103006){
                                HelpUtil.showTiShiDialog(PlateNo2Activity.this, "请选择牵引车");
                                return;
                            }
                        }
                    }
                    // Values are joined in slot order, so vtId reads, for example,
                    // "103006,103003", and the caller has to split on the comma.
                    intent.putExtra("plateNo", plateNo + "," + plateNo2);
                    intent.putExtra("vid", vid + "," + vid2);
                    intent.putExtra("vtId", vtid + "," + vtid2);
                }
                // Result code 1 carries the extras plateNo, vid and vtId back to the caller.
                setResult(1, intent);
                finish();
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        super.onSuccess(result, call, response, requestCode);
        switch (requestCode){
            case USER_BIND_PLATENO_LIST:
                // The height is 0 and the weight is set below, so the weight alone decides the
                // container's share of its LinearLayout. No rows gives weight 2, one or two rows
                // give 1.5, and more rows give 2.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,0);
                CarBean carBean = JSON.parseObject(result, CarBean.class);
                List<CarBean.RowsBean> rows = carBean.getRows();
                if(rows.size() <=0){//没有车
                    params.weight = 2f;
                    acChooseCarRvBindCark.setVisibility(View.GONE);
                    acChooseCarTvNoCar.setVisibility(View.VISIBLE);
                }else{//有车
                    acChooseCarRvBindCark.setVisibility(View.VISIBLE);
                    acChooseCarTvNoCar.setVisibility(View.GONE);
                    if(rows.size() <=2){
                        params.weight = 1.5f;
                    }else{
                        params.weight = 2f;
                    }

                }
                acChooseCarLl.setLayoutParams(params);
                // The adapter is set even when the list is empty, and rows are laid out in a
                // two-column grid.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(PlateNo2Activity.this, 2);
                acChooseCarRvBindCark.setLayoutManager(gridLayoutManager);
                BindCarListAdapter bindCarListAdapter = new BindCarListAdapter(PlateNo2Activity.this, rows);
                acChooseCarRvBindCark.setAdapter(bindCarListAdapter);
                break;
            case SEARCH_PLATENO_LIST:
                // This closes the loading dialog that getSearchPlateNo opens. The bound-vehicle
                // request opens none.
                dismissLoadingDialog();
                VehicleFindForTBean vehicleFindForTBean = JSON.parseObject(result, VehicleFindForTBean.class);
                List<VehicleFindForTBean.RowsBean> rows1 = vehicleFindForTBean.getRows();
                // An empty result hides the list and shows the no-result text instead.
                if(rows1.size() <=0){
                    acChooseCarRvUnBindCark.setVisibility(View.GONE);
                    acChooseCarTvNoResult.setVisibility(View.VISIBLE);
                }else{
                    acChooseCarRvUnBindCark.setVisibility(View.VISIBLE);
                    acChooseCarTvNoResult.setVisibility(View.GONE);
                }
                // Search results appear in a single vertical column, unlike the grid used for
                // bound vehicles.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(PlateNo2Activity.this);
                acChooseCarRvUnBindCark.setLayoutManager(linearLayoutManager);
                UnBindCarListAdapter unBindCarListAdapter = new UnBindCarListAdapter(PlateNo2Activity.this, rows1);
                acChooseCarRvUnBindCark.setAdapter(unBindCarListAdapter);
                break;
        }

    }

    @Override
    public void onFail(int code, String result, String url, String msg, int requestCode) {
        super.onFail(code, result, url, msg, requestCode);
        // Every failed request shows its message in a dialog, whatever its request code.
        HelpUtil.showTiShiDialog(PlateNo2Activity.this, msg);
    }


    //绑定当前人的车辆
    private void getBindPlateNo() {
        // The response comes back to onSuccess or onFail under USER_BIND_PLATENO_LIST.
        new Login().vehicleOrgFind(userId, orgId, this, USER_BIND_PLATENO_LIST);

    }

    //搜索已经权限的车辆
    private void getSearchPlateNo(String keyword) {
        // The dialog is dismissed in the SEARCH_PLATENO_LIST branch of onSuccess.
        showLoadingDialog("");
        // Only keyword and orgId vary between calls, and every other argument is fixed here.
        new Login().vehicleFindForT(keyword, "1", orgId, "1", "30", null, null, "", this, SEARCH_PLATENO_LIST);
    }

    /**
     * Shows the plates bound to the user and writes a tapped row into the next open slot.
     */
    class BindCarListAdapter extends RecyclerView.Adapter<BindCarListAdapter.ViewHolder>{
        private Context context;
        private List<CarBean.RowsBean> list;

        public BindCarListAdapter(Context context, List<CarBean.RowsBean> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The row is inflated with no parent, so layout params come from the RecyclerView
            // rather than the item's root.
            View view = LayoutInflater.from(context).inflate(R.layout.item_choose_car, null);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            holder.carNum.setText(list.get(position).getPlateNo());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Repeated taps within the Utils fast-click window are ignored, so one tap
                    // cannot fill both slots.
                    if(Utils.isFastDoubleClick()){
                        return;
                    }
                    String plateNo = list.get(position).getPlateNo();
                    String vid = list.get(position).getVid();//车辆的vid
                    int vtId = list.get(position).getVtId();
                    // A hidden slot 1 row means slot 1 is empty. Otherwise the tap fills slot 2,
                    // overwriting any plate already there.
                    if (acPlateNoLlChoose1.getVisibility() == View.GONE){
                        acPlateNoLlChoose1.setVisibility(View.VISIBLE);
                        PlateNo2Activity.this.plateNo = plateNo;
                        PlateNo2Activity.this.vid = vid;
                        PlateNo2Activity.this.vtid = vtId;
                        acPlateNoTvChoose1.setText(plateNo);
                    }else{
                        acPlateNoLlChoose2.setVisibility(View.VISIBLE);
                        PlateNo2Activity.this.plateNo2 = plateNo;
                        PlateNo2Activity.this.vid2 = vid;
                        PlateNo2Activity.this.vtid2 = vtId;
                        acPlateNoTvChoose2.setText(plateNo);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }
        public class ViewHolder extends RecyclerView.ViewHolder{

            private TextView carNum;

            public ViewHolder(View view) {
                super(view);
                carNum = (TextView) view.findViewById(R.id.item_chooseCar_tv_carNum);

            }
        }
    }

    /**
     * Same slot-filling logic as BindCarListAdapter, applied to the search results with a
     * different row layout.
     */
    class UnBindCarListAdapter extends RecyclerView.Adapter<UnBindCarListAdapter.ViewHolder>{
        private Context context;
        private List<VehicleFindForTBean.RowsBean> list;

        public UnBindCarListAdapter(Context context, List<VehicleFindForTBean.RowsBean> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The row layout is shared with another screen, so the plate text lives in that
            // layout's own TextView id.
            View view = LayoutInflater.from(context).inflate(R.layout.item_industrypersonnel_register, null);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            holder.carNum.setText(list.get(position).getPlateNo());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Utils.isFastDoubleClick()){
                        return;
                    }
                    String vid = list.get(position).getVid();//车辆的vid
                    String plateNo = list.get(position).getPlateNo(); //车辆的车牌号
                    int vtId = list.get(position).getVtId();
                    // As in the bound list, the visibility of slot 1's row decides which slot this
                    // tap fills.
                    if (acPlateNoLlChoose1.getVisibility() == View.GONE){
                        acPlateNoLlChoose1.setVisibility(View.VISIBLE);
                        PlateNo2Activity.this.plateNo = plateNo;
                        PlateNo2Activity.this.vid = vid;
                        PlateNo2Activity.this.vtid = vtId;
                        acPlateNoTvChoose1.setText(plateNo);
                    }else{
                        acPlateNoLlChoose2.setVisibility(View.VISIBLE);
                        PlateNo2Activity.this.plateNo2 = plateNo;
                        PlateNo2Activity.this.vid2 = vid;
                        PlateNo2Activity.this.vtid2 = vtId;
                        acPlateNoTvChoose2.setText(plateNo);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder{

            private TextView carNum;

            public ViewHolder(View view) {
                super(view);
                // This id belongs to item_industrypersonnel_register, and onBindViewHolder writes
                // the plate number into it.
                carNum = (TextView) view.findViewById(R.id.item_industryReg_tv_orgName);
            }
        }
    }
}

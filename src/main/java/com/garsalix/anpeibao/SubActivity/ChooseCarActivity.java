/*
 * Shows the vehicles bound to an organisation in a two-column grid and lets the user search for
 * other vehicles by a plate keyword, with the results listed underneath. initData reads orgId and
 * ftId from the intent extras and userId from the logged-in user. requestData then asks for the
 * bound vehicles with request id 1, and the search button sends request id 2. Every response comes
 * back through onSuccess, which switches on the request id to rebuild the matching RecyclerView;
 * id 3 parses a number, fills a bundle and closes the screen. Tapping a row in either list stores
 * that row's plate and vid in fields the id 3 branch reads.
 */
package com.garsalix.anpeibao.SubActivity;

import android.content.Context;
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
import com.garsalix.anpeibao.bean.ThreeVehiclesSureBean;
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
 */
public class ChooseCarActivity extends TwoBaseAty {
    /**
     * These view fields are filled by the ViewBinder; they are null before bind and again after
     * unbind.
     */
    ImageView back;
    RecyclerView acChooseCarRvBindCark;
    EditText acChooseCarEtCarNum;
    TextView acChooseCarTvSearch;
    RecyclerView acChooseCarRvUnBindCark;
    TextView acChooseCarTvNoCar;
    TextView acChooseCarTvNoResult;
    LinearLayout acChooseCarLl;
    /**
     * Comes from the intent extras and is sent with both the bound-vehicle query and the keyword
     * search.
     */
    private String orgId;
    /**
     * Set by tapping a row in either adapter, so it holds whichever row was tapped last.
     */
    private String vid;
    /**
     * Written by row taps and copied into the bundle in the id 3 branch of onSuccess.
     */
    private String plateNo;
    /**
     * Stays null when the logged-in user has no data, because initData returns before assigning
     * it.
     */
    private String userId;
    /**
     * getInt gives 0 when the extra is missing; the value is copied into the bundle in the id 3
     * branch.
     */
    private int ftId;

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        // The intent must carry extras, because getExtras returns null otherwise and the next line
        // would throw.
        Bundle extras = getIntent().getExtras();
        orgId = extras.getString("orgId");
        ftId = extras.getInt("ftId");
        LoginUserBean.DataBean data = UserManger.getUserInfo().getData();
        // A missing user record ends initData early, and orgId and ftId have already been read by
        // then.
        if (data == null) {
            return;
        }
        userId = data.getUserId();
    }

    // 第一次进来的时候 查询该部门下的绑定车辆
    @Override
    public void requestData() {
        // Reads the user again rather than using the field, and skips the query entirely when
        // there is no user data, so the grid stays empty.
        LoginUserBean.DataBean data = UserManger.getUserInfo().getData();
        if (data == null) {
            return;
        }
        // The request passes id 1, which routes the response to the bound-vehicle branch of
        // onSuccess.
        String userId = data.getUserId();
        //查询被检企业绑定的车辆信息
        new Login().vehicleOrgFind(userId, orgId, this, 1);
    }

    /**
     * Called by the ViewBinder's listeners for both the back arrow and the search text.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ac_chooseCar_tv_search://车辆搜索
                // The keyword is trimmed, so input made only of spaces counts as empty and shows a
                // toast without sending a request.
                String trim = acChooseCarEtCarNum.getText().toString().trim();
                if (TextUtils.isEmpty(trim)) {
                    showToast("请输入车牌号关键字");
                    return;
                }
                // The loading dialog is dismissed in the id 2 branch of onSuccess.
                showLoadingDialog("");
                // Request id 2 routes the response to the search branch of onSuccess.
                new Login().vehicleFindForT(trim, "1", orgId, "1", "30", null, null, "", ChooseCarActivity.this, 2);
                break;
        }
    }

    /**
     * The base handler runs first; the switch then picks the branch by request id, and ids other
     * than 1 to 3 do nothing further.
     */
    @Override
    public void onSuccess(String result, Call call, Response response, int id) {
        super.onSuccess(result, call, response, id);
        switch (id) {
            case 1:
                // A height of 0 combined with a weight lets the parent LinearLayout size
                // acChooseCarLl by weight instead of by its content.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);

                CarBean carBean = JSON.parseObject(result, CarBean.class);
                List<CarBean.RowsBean> rows = carBean.getRows();

                // With no rows the grid is hidden and the no-car text shows at weight 2.0. With 1
                // or 2 rows, which fit one grid row of two columns, the weight is 1.5. From 3 rows
                // up it is 2.0; for example, 2 rows give 1.5 and 5 rows give 2.0.
                if (rows.size() <= 0) {
                    layoutParams.weight = 2.0f;
                    acChooseCarRvBindCark.setVisibility(View.GONE);
                    acChooseCarTvNoCar.setVisibility(View.VISIBLE);
                } else {
                    acChooseCarRvBindCark.setVisibility(View.VISIBLE);
                    acChooseCarTvNoCar.setVisibility(View.GONE);
                    if (rows.size() <= 2) {
                        layoutParams.weight = 1.5f;
                    } else {
                        layoutParams.weight = 2.0f;
                    }
                }
                // This replaces the view's current layout params, and the weight only takes effect
                // because its parent is a LinearLayout.
                acChooseCarLl.setLayoutParams(layoutParams);

                // A new manager and adapter are set on every response, even for an empty list,
                // replacing whatever the grid showed before.
                GridLayoutManager managerBind = new GridLayoutManager(this, 2);
                acChooseCarRvBindCark.setLayoutManager(managerBind);
                BindCarListAdapter bindCarListAdapter = new BindCarListAdapter(this, rows);
                acChooseCarRvBindCark.setAdapter(bindCarListAdapter);
                break;
            // Search branch: an empty result hides the list and shows the no-result text;
            // otherwise the list is shown and rebuilt.
            case 2:
                dismissLoadingDialog();
                VehicleFindForTBean vehicleFindForTBean = JSON.parseObject(result, VehicleFindForTBean.class);
                List<VehicleFindForTBean.RowsBean> unboundRows = vehicleFindForTBean.getRows();
                if (unboundRows.size() <= 0) {
                    acChooseCarRvUnBindCark.setVisibility(View.GONE);
                    acChooseCarTvNoResult.setVisibility(View.VISIBLE);
                } else {
                    acChooseCarRvUnBindCark.setVisibility(View.VISIBLE);
                    acChooseCarTvNoResult.setVisibility(View.GONE);
                }
                // Search results use a vertical single-column list, unlike the two-column grid for
                // bound vehicles.
                LinearLayoutManager managerUnBind = new LinearLayoutManager(this);
                acChooseCarRvUnBindCark.setLayoutManager(managerUnBind);
                UnBindCarListAdapter unBindCarListAdapter = new UnBindCarListAdapter(this, unboundRows);
                acChooseCarRvUnBindCark.setAdapter(unBindCarListAdapter);
                break;
            // The int from the response goes into the bundle together with plateNo and orgId from
            // the last tapped row. The three eTimeMark values and currentItem are zero, and ftId
            // comes from the extras.
            case 3:
                dismissLoadingDialog();
                ThreeVehiclesSureBean sureBean = JSON.parseObject(result, ThreeVehiclesSureBean.class);
                int data = sureBean.getData();
                Bundle bundle = new Bundle();
                bundle.putString("plateNo", plateNo);
                bundle.putString("orgId", orgId);
                bundle.putInt("data", data);
                bundle.putInt("eTimeMark1", 0);
                bundle.putInt("eTimeMark2", 0);
                bundle.putInt("eTimeMark3", 0);
                bundle.putInt("currentItem", 0);
                bundle.putInt("ftId", ftId);
                bundle.putString("type", "employee");
                // The activity is closed once the bundle has been filled.
                finish();
                break;
        }
    }

    /**
     * Any failed request shows the server message in a prompt dialog after the base handler has
     * run.
     */
    @Override
    public void onFail(int code, String result, String url, String msg, int requestCode) {
        super.onFail(code, result, url, msg, requestCode);
        HelpUtil.showTiShiDialog(this, msg);
    }

    @Override
    public int getLayoutId() {
        // The layout must contain every id that the ViewBinder looks up.
        return R.layout.activity_choose_car;
    }

    // 为部门绑定的车辆 适配器
    class BindCarListAdapter extends RecyclerView.Adapter<BindCarListAdapter.ViewHolder> {

        /**
         * Used only to get a LayoutInflater for the item views.
         */
        private Context context;
        /**
         * The adapter keeps the list it was given, and getItemCount reads its current size.
         */
        private List<CarBean.RowsBean> list;

        public BindCarListAdapter(Context context, List<CarBean.RowsBean> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflating with a null parent means the item root's layout_ attributes are not
            // applied, so the grid supplies default item params.
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_choose_car, null);
            return new ViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
            // Each cell shows the plate number of the row at its position.
            viewHolder.carNum.setText(list.get(position).getPlateNo());
            //点击车辆
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Highlights the tapped cell with white text on a blue rounded background;
                    // other cells are not touched.
                    viewHolder.carNum.setTextColor(getResources().getColor(R.color.white));
                    viewHolder.carNum.setBackground(getResources().getDrawable(R.drawable.corner_blue_20));
                    // The loading dialog appears before the fast-tap check, so a rapid second tap
                    // still shows it but returns before changing plateNo and vid.
                    showLoadingDialog("");
                    if (Utils.isFastDoubleClick()) {
                        return;
                    }
                    // position was captured when the row was bound, so the click reads that row
                    // from the list.
                    plateNo = list.get(position).getPlateNo();
                    vid = list.get(position).getVid();
                }

            });
        }

        @Override
        public int getItemCount() {
            // The item count follows the list passed in by onSuccess.
            return list.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView carNum;

            /**
             * The holder looks up the plate TextView once, so binding only has to set its text.
             */
            public ViewHolder(View itemView) {
                super(itemView);
                carNum = (TextView) itemView.findViewById(R.id.item_chooseCar_tv_carNum);
            }
        }
    }

    // 不在此部门绑定的车辆 适配器
    class UnBindCarListAdapter extends RecyclerView.Adapter<UnBindCarListAdapter.ViewHolder> {
        /**
         * Used only to get a LayoutInflater for the item views.
         */
        private Context context;
        /**
         * Search result rows from the id 2 response, kept by reference.
         */
        private List<VehicleFindForTBean.RowsBean> list;

        public UnBindCarListAdapter(Context context, List<VehicleFindForTBean.RowsBean> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Reuses another screen's item layout and shows the plate in its org-name TextView.
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_industrypersonnel_register, null);
            return new ViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, final int position) {
            // Each row shows the plate number of the result at its position.
            viewHolder.carNum.setText(list.get(position).getPlateNo());
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // As in the bound adapter, the dialog appears before the fast-tap check, and a
                    // rapid tap returns without storing the row.
                    showLoadingDialog("");
                    if (Utils.isFastDoubleClick()) {
                        return;
                    }
                    // Overwrites the same vid and plateNo fields that the bound-vehicle grid
                    // writes, so the last tap in either list wins.
                    vid = list.get(position).getVid();
                    plateNo = list.get(position).getPlateNo();
                }
            });
        }

        @Override
        public int getItemCount() {
            // The item count follows the list from the latest search response.
            return list.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView carNum;

            public ViewHolder(View itemView) {
                super(itemView);
                // The holder caches the org-name TextView, which this adapter fills with a plate
                // number.
                carNum = itemView.findViewById(R.id.item_industryReg_tv_orgName);
            }
        }
    }
}

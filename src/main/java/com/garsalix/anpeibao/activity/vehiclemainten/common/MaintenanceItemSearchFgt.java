/*
 * Searches the system library of repair items and lists the results with a checkbox on each row.
 * Each checkbox tap becomes an add or delete request against the record whose sn comes in the
 * fragment arguments. Every request goes through Login with this fragment as the callback plus a
 * request code, and onSuccess, onError and onFailure branch on that code. Adds go out one at a
 * time from the addingRows queue. A tap puts the row in the queue, and each add reply stores the
 * returned uriSn on the head row and then sends the next add. A row that was unchecked while its
 * add was pending is deleted as soon as its uriSn arrives. When an add or delete fails, the row's
 * check state is put back and the list is redrawn.
 */
package com.garsalix.anpeibao.activity.vehiclemainten.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.bean.MaintenItemAddBean;
import com.garsalix.anpeibao.bean.MaintenanceItemSearchBean;
import com.garsalix.anpeibao.fragment.TwoBaseFgt;
import com.garsalix.anpeibao.http.Login;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class MaintenanceItemSearchFgt extends TwoBaseFgt {
    /**
     * MaintenanceItemSearchFgt$$ViewBinder sets these, and ButterKnife.unbind in onDestroyView
     * resets them to null.
     */
    EditText acMaintenanceItemEtTerm;
    LinearLayout acMaintenanceItemLlSearch;
    RecyclerView acMaintenanceItemRvRight;
    TextView acMaintenanceItemTvConfirm;

    /**
     * Rows from the latest search reply; the whole list is replaced on every reply.
     */
    private List<MaintenanceItemSearchBean.RowsBean> searchLists = new ArrayList<>();
    private String orgId;

    /**
     * Request codes passed to Login and matched in the callbacks to tell search, add and delete
     * replies apart.
     */
    private static final int USER_REPAIR_SEARCH = 1;
    private static final int USER_REPAIR_ADDITEM = 2;
    private static final int USER_REPAIR_DELITEM = 3;

    private String sn;
    /**
     * Row of the last checkbox tap. Each add-item response is written to the first row left in
     * addingRows, which holds the rows in request order; only the first row's add is out.
     */
    private int itemIndex = 0;
    private final List<MaintenanceItemSearchBean.RowsBean> addingRows = new ArrayList<>();
    /**
     * Row of the most recent delete request, which is checked again if a delete fails.
     */
    private MaintenanceItemSearchBean.RowsBean deletingRow;

    @Override
    public int getLayoutId() {
        return R.layout.activity_maintenance_item_search;
    }

    @Override
    public void initData() {
        // The record sn that MaintenanceItemActivity put in the argument bundle; every add request
        // is sent against it.
        sn = getArguments().getString("sn");
    }

    @Override
    public void requestData() {
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("StaticData", Context.MODE_PRIVATE);
        // Stored here before the first search, because searchMainItemSearch passes orgId to the
        // server.
        orgId = sharedPreferences.getString("orgId", "");

        // The loading dialog is dismissed in the USER_REPAIR_SEARCH branch of onSuccess.
        showLoadingDialog("加载中...");
        searchMainItemSearch("");
    }

    @Override
    public void onUserVisible() {
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; callbacks that arrive later find acMaintenanceItemRvRight
        // null, which addOrDelFailed checks for.
        ButterKnife.unbind(this);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ac_maintenanceItem_ll_search:
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                // Hides the keyboard from the term field before searching with the trimmed text.
                imm.hideSoftInputFromWindow(acMaintenanceItemEtTerm.getWindowToken(), 0);
                // 搜索
                searchMainItemSearch(acMaintenanceItemEtTerm.getText().toString().trim());
                break;
            case R.id.ac_maintenanceItem_tv_confirm:
                // 确定
                getActivity().finish();
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        super.onSuccess(result, call, response, requestCode);
        if (requestCode == USER_REPAIR_SEARCH) {
            dismissLoadingDialog();
            MaintenanceItemSearchBean bean = JSON.parseObject(result, MaintenanceItemSearchBean.class);
            // A null or empty row list leaves the previous adapter and its rows on screen; a
            // non-empty list gets a fresh layout manager and adapter.
            searchLists = bean.getRows();

            if (searchLists != null && searchLists.size() > 0) {
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
                acMaintenanceItemRvRight.setLayoutManager(linearLayoutManager);
                MaintenanceItemSearchAdapter myLearnNormalAdapter = new MaintenanceItemSearchAdapter(getActivity(), searchLists);
                acMaintenanceItemRvRight.setAdapter(myLearnNormalAdapter);
            }
        } else if (requestCode == USER_REPAIR_ADDITEM) {
            MaintenItemAddBean bean = JSON.parseObject(result, MaintenItemAddBean.class);
            int uriSn = bean.getData().getUriSn();
            if (!addingRows.isEmpty()) {
                // With rows A and B queued, A's reply stores its uriSn on A and removes A from the
                // queue, then addNext below sends B's add.
                MaintenanceItemSearchBean.RowsBean row = addingRows.remove(0);
                row.setUriSn(uriSn);
                // The row was unchecked while its add was pending, so the new item is deleted at
                // once using the returned uriSn.
                if (!row.isItemChecked()) {
                    deletingRow = row;
                    userRepairDelItem(uriSn + "");
                }
                addNext();
            }
        }
    }

    @Override
    public void onError(String result, Call call, Response response, int requestCode) {
        super.onError(result, call, response, requestCode);
        addOrDelFailed(requestCode);
    }

    @Override
    public void onFailure(Call call, String errorMsg, int requestCode) {
        super.onFailure(call, errorMsg, requestCode);
        addOrDelFailed(requestCode);
    }

    /**
     * Puts back the check state that a failed add or delete toggled.
     */
    private void addOrDelFailed(int code) {
        // The head row's add failed: it is unchecked and dropped from the queue, and the next row
        // is sent so the queue does not stall.
        if (code == USER_REPAIR_ADDITEM && !addingRows.isEmpty()) {
            addingRows.remove(0).setItemChecked(false);
            addNext();
        } else if (code == USER_REPAIR_DELITEM && deletingRow != null) {
            deletingRow.setItemChecked(true);
        } else {
            // Search failures, and replies with no matching pending row, change no state, so the
            // list is not redrawn.
            return;
        }
        if (acMaintenanceItemRvRight != null && acMaintenanceItemRvRight.getAdapter() != null) {
            acMaintenanceItemRvRight.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * 搜索维修项目
     */
    public void searchMainItemSearch(String str) {
        Login login = new Login();
        login.sysRepairItemFindByFilter(orgId, str, "1", "200", this, USER_REPAIR_SEARCH);
    }

    /**
     * Sends the add of the first row left in addingRows, if any.
     */
    private void addNext() {
        if (!addingRows.isEmpty()) {
            // The row stays in addingRows until its reply or a failure removes it, which stops
            // later taps from sending a second add for it.
            userRepairAddItem(addingRows.get(0).getSn() + "");
        }
    }

    /**
     * 添加维修项目
     */
    private void userRepairAddItem(String sn) {
        Login login = new Login();
        // this.sn is the record from the arguments, while the parameter sn is the library item's
        // own sn.
        login.userRepairAddItem(this.sn, sn, this, USER_REPAIR_ADDITEM);
    }

    /**
     * 删除维修项目
     */
    private void userRepairDelItem(String urisn) {
        Login login = new Login();
        login.userRepairItemDel(urisn, this, USER_REPAIR_DELITEM);
    }


    class MaintenanceItemSearchAdapter extends RecyclerView.Adapter<MaintenanceItemSearchAdapter.ViewHolder> {

        private Context context;
        private List<MaintenanceItemSearchBean.RowsBean> lists;

        public MaintenanceItemSearchAdapter(Context context, List<MaintenanceItemSearchBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @NonNull
        @Override
        public MaintenanceItemSearchAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_maintenance_right, viewGroup, false);
            return new MaintenanceItemSearchAdapter.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {

            // Joins the non-empty names: with parent "A", data "B" and item "C" the label is "A -
            // B - C", and with only data "B" it is "B".
            String str = "";
            if (!TextUtils.isEmpty(lists.get(i).getParDataName())) {
                str += lists.get(i).getParDataName() + " - ";
            }
            if (!TextUtils.isEmpty(lists.get(i).getDataName())) {
                str += lists.get(i).getDataName();
            }
            if (!TextUtils.isEmpty(lists.get(i).getItemName())) {
                str += " - " + lists.get(i).getItemName();
            }
            viewHolder.tvPro.setText(str);
            viewHolder.tvWorkHour.setText(lists.get(i).getRepairHour() + "");
            viewHolder.tvWorkFee.setText(lists.get(i).getAmount() + "");

            viewHolder.ivChecked.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemIndex = i;
                    if (lists.get(i).isItemChecked()) {
                        lists.get(i).setItemChecked(false);
                        // 删除维修项目
                        if (!addingRows.contains(lists.get(i))) {
                            deletingRow = lists.get(i);
                            userRepairDelItem(lists.get(i).getUriSn() + "");
                        }
                    } else {
                        lists.get(i).setItemChecked(true);
                        // 添加维修项目
                        if (!addingRows.contains(lists.get(i))) {
                            addingRows.add(lists.get(i));
                            // The add is sent only when the queue was empty; otherwise the row
                            // waits for the replies ahead of it.
                            if (addingRows.size() == 1) {
                                addNext();
                            }
                        }
                    }
                    // Rebinds every row so that the checkbox icons set below match the new checked
                    // states.
                    notifyDataSetChanged();
                }
            });

            if (lists.get(i).isItemChecked()) {
                viewHolder.ivChecked.setImageResource(R.mipmap.checkbox_orange);
            } else {
                viewHolder.ivChecked.setImageResource(R.mipmap.checkbox_off);
            }
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tvPro;
            private TextView tvWorkHour;
            private TextView tvWorkFee;
            private ImageView ivChecked;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                tvPro = itemView.findViewById(R.id.item_maintenanceRight_tv_pro);
                tvWorkHour = itemView.findViewById(R.id.item_maintenanceRight_tv_workHour);
                tvWorkFee = itemView.findViewById(R.id.item_maintenanceRight_tv_workFee);
                ivChecked = itemView.findViewById(R.id.item_maintenanceRight_iv_choosed);
            }
        }
    }
}

/*
 * Shows a two-pane picker of maintenance items: level-one types on the left and the items of the
 * chosen type on the right, where parent rows can expand into a nested child list. requestData
 * reads orgId and queries the types, the first success selects the first type and queries its
 * items, and a tap on a left row re-queries. Ticking a checkbox queues an add in addTargets and
 * sends the adds one at a time; unticking sends a delete by the uriSn that the add response
 * stored. Responses and failures are matched to their item through the head of addTargets or
 * through delTarget, and failures undo the toggle. Search filters rightLists locally by name into
 * searchList.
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
import com.garsalix.anpeibao.bean.UserRepairOrgDictItemBean;
import com.garsalix.anpeibao.bean.UserRepairQueryL1Bean;
import com.garsalix.anpeibao.fragment.TwoBaseFgt;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.utils.CloneObjectUtils;
import com.garsalix.anpeibao.utils.HelpUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class MaintenanceItemTypeFgt extends TwoBaseFgt {
    /**
     * Request codes passed as `what` to each Login call and switched on in onSuccess, onFail and
     * onFailure.
     */
    private static final int USER_REPAIR_QUERYL1 = 1;
    private static final int USER_REPAIR_ORGDICTITEM = 2;
    private static final int USER_REPAIR_ADDITEM = 3;
    private static final int USER_REPAIR_DELITEM = 4;

    EditText acMaintenanceItemEtTerm;

    LinearLayout acMaintenanceItemLlSearch;

    RecyclerView acMaintenanceItemRvLeft;

    RecyclerView acMaintenanceItemRvRight;

    TextView acMaintenanceItemTvConfirm;

    /**
     * Replaced in initData by the "sn" argument and sent with every add request.
     */
    private String sn = "1";
    /**
     * Read from shared preferences in requestData; it is an empty string when no value is stored,
     * and it is sent with both query requests.
     */
    private String orgId;

    /**
     * Replaced by every level-one response; the left adapter is built over this same list object.
     */
    private List<UserRepairQueryL1Bean.RowsBean> leftList = new ArrayList<>();
    /**
     * Replaced by every item response; an empty search term shows this same list object, including
     * its expand and check state.
     */
    private List<UserRepairOrgDictItemBean.RowsBean> rightLists = new ArrayList<>();

    private List<UserRepairOrgDictItemBean.RowsBean> searchList = new ArrayList<>();

    /**
     * Written by the checkbox listeners just before a request. addTargets holds the items whose
     * add response is awaited, in request order, and only the first one's add is out; delTarget
     * holds the item of the last delete.
     */
    private int parentIndex = 0; //一级父节点的位置
    private int childIndex = 0;  //二级子节点的位置
    private boolean isParent; //当前操作的是否为一级项目
    /**
     * The contains checks in the click listeners keep each item in this queue at most once.
     */
    private final List<Object> addTargets = new ArrayList<>(); //等待添加结果的项目
    private Object delTarget; //最近一次删除的项目
    @Override
    public int getLayoutId() {
        return R.layout.activity_maintenance_item_type;
    }

    @Override
    public void initData() {
        // Bundle.getString returns null when the key is absent, so sn would then be null in later
        // add requests.
        sn = getArguments().getString("sn");
    }

    @Override
    public void requestData() {
        SharedPreferences sp = getActivity().getSharedPreferences("StaticData", Context.MODE_PRIVATE);
        // orgId must be set before userRepairQueryL1, which sends it.
        orgId = sp.getString("orgId","");
        userRepairQueryL1();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the view fields are null, which is why onFail checks acMaintenanceItemRvRight
        // before notifying it.
        ButterKnife.unbind(this);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

    @Override
    public void onUserVisible() {

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ac_maintenanceItem_ll_search: //搜索框
                // Hides the keyboard before filtering so the result list is not covered.
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(acMaintenanceItemEtTerm.getWindowToken(), 0);
                String term = acMaintenanceItemEtTerm.getText().toString().trim();
                if (TextUtils.isEmpty(term)) {
                    // Aliases rightLists instead of copying it, so checkbox changes made in the
                    // full view stay on the loaded rows.
                    searchList = rightLists;
                } else {
                    searchList = new ArrayList<>();
                    List<UserRepairOrgDictItemBean.RowsBean.ChildrenBean> children = new ArrayList<>();
                    List<UserRepairOrgDictItemBean.RowsBean> rows = new ArrayList<>();
                    // Filtered children are set on rows, not on rightLists, and rows.get(i) must
                    // line up index for index with rightLists.get(i).
                    rows = CloneObjectUtils.customerClone(rightLists);
                    for (int i = 0; i < rightLists.size(); i++) {
                        UserRepairOrgDictItemBean.RowsBean rowsBean = rightLists.get(i);
                        // A row with a non-empty OriSn is a leaf and is matched on its own name.
                        // Only rows with an empty OriSn go to the child scan, where getChildren()
                        // must be non-null.
                        if(!TextUtils.isEmpty(rowsBean.getOriSn()) && rowsBean.getItemName().indexOf(term) >= 0){ //一级子节点
                            searchList.add(rowsBean);
                        }else if(TextUtils.isEmpty(rowsBean.getOriSn())) { //模糊搜索二级子节点
                            // A fresh list per parent row keeps the matches of one row out of
                            // another row's children.
                            children = new ArrayList<>();
                            for (int k = 0; k < rowsBean.getChildren().size(); k++) {
                                UserRepairOrgDictItemBean.RowsBean.ChildrenBean childrenBean = rowsBean.getChildren().get(k);
                                int index = childrenBean.getItemName().indexOf(term);
                                if(index >= 0){
                                    children.add(childrenBean);
                                    // Each match sets the growing list again, which is harmless.
                                    // Example: term "油" with children 机油, 刹车片, 油滤 gives children
                                    // [机油, 油滤], and the row is flagged to be listed and shown
                                    // expanded.
                                    rows.get(i).setChildren(children);
                                    rows.get(i).setShowChild(true);
                                    rows.get(i).setContainFlag(true);
                                }
                            }
                        }
                    }
                    // Matching leaf rows were added first in list order; flagged parent rows
                    // follow here, also in list order.
                    for (int i = 0; i < rows.size(); i++) {
                        if(rows.get(i).isContainFlag()){
                            searchList.add(rows.get(i));
                        }
                    }
                }
                // When nothing matches, the adapter is not replaced and the right pane keeps its
                // previous contents.
                if(null != searchList && searchList.size() > 0){
                    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                    acMaintenanceItemRvRight.setLayoutManager(layoutManager);
                    // A new adapter over searchList; checkbox taps in it change the rows of
                    // searchList.
                    MaintenanceItemRightAdapter rightAdapter = new MaintenanceItemRightAdapter(getContext(),searchList);
                    acMaintenanceItemRvRight.setAdapter(rightAdapter);
                }
                break;
            case R.id.ac_maintenanceItem_tv_confirm: //确认
                // Confirm only closes the screen, because each add and delete was already sent
                // when its box was toggled.
                getActivity().finish();
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        super.onSuccess(result, call, response, what);
        switch (what) {
            case USER_REPAIR_QUERYL1: //一级类型
                // If getRows returns null or an empty list, the left pane and the right pane stay
                // unchanged.
                UserRepairQueryL1Bean queryL1 = JSON.parseObject(result, UserRepairQueryL1Bean.class);
                leftList = queryL1.getRows();
                if (null != leftList && leftList.size() > 0) {
                    // The first type is marked chosen and its items requested, so the highlight
                    // matches what the right pane loads.
                    leftList.get(0).setChoosed(true);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                    acMaintenanceItemRvLeft.setLayoutManager(layoutManager);
                    MaintenanceItemLeftAdapter leftAdapter = new MaintenanceItemLeftAdapter(getContext(), leftList);
                    acMaintenanceItemRvLeft.setAdapter(leftAdapter);
                    if (leftList.size() > 0) {
                        // The level-one row's sn is the dictionary id for the item query.
                        userRepairOrgDictItem("" + queryL1.getRows().get(0).getSn());
                    }
                }
                break;
            case USER_REPAIR_ORGDICTITEM: //字典下的所有维修项目
                UserRepairOrgDictItemBean orgDictItem = JSON.parseObject(result, UserRepairOrgDictItemBean.class);
                 // A new adapter over the fresh list replaces whatever search result was shown.
                 rightLists = orgDictItem.getRows();
                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                acMaintenanceItemRvRight.setLayoutManager(layoutManager);
                MaintenanceItemRightAdapter rightAdapter = new MaintenanceItemRightAdapter(getContext(),rightLists);
                acMaintenanceItemRvRight.setAdapter(rightAdapter);
                break;
            case USER_REPAIR_ADDITEM: //添加
                    // The add response carries the uriSn that a later delete of this item needs;
                    // getData must be non-null.
                    MaintenItemAddBean addBean = JSON.parseObject(result, MaintenItemAddBean.class);
                    int uriSn = addBean.getData().getUriSn();
                    // addNext sends only the head of the queue, so the head is the item this
                    // response belongs to. With an empty queue the target is null and neither
                    // branch runs.
                    Object addTarget = addTargets.isEmpty() ? null : addTargets.remove(0);
                    if(addTarget instanceof UserRepairOrgDictItemBean.RowsBean){
                        ((UserRepairOrgDictItemBean.RowsBean) addTarget).setUriSn(uriSn);
                        // If the box was unticked while the add was pending, the click listener
                        // skipped the delete because the item was still queued, so it is deleted
                        // now with the fresh uriSn. Example: tick, then untick before the reply;
                        // the reply brings uriSn 42, the item is unchecked, and a delete for "42"
                        // is sent.
                        if(!((UserRepairOrgDictItemBean.RowsBean) addTarget).isItemChecked()) userRepairDelItem(""+uriSn);
                    }else if(addTarget instanceof UserRepairOrgDictItemBean.RowsBean.ChildrenBean){
                        ((UserRepairOrgDictItemBean.RowsBean.ChildrenBean) addTarget).setUriSn(uriSn);
                        if(!((UserRepairOrgDictItemBean.RowsBean.ChildrenBean) addTarget).isItemChecked()) userRepairDelItem(""+uriSn);
                    }
                    // Each success or failure of an add pops one entry and calls addNext, which
                    // keeps at most one add in flight.
                    addNext();
                break;
        }
    }

    @Override
    public void onError(String result, Call call, Response response, int what) {
        super.onError(result, call, response, what);
    }

    @Override
    public void onFail(int code, String result, String url, String msg, int requestCode) {
        super.onFail(code, result, url, msg, requestCode);
        // Shows the server message and reverts the check state toggled before the request.
        if(requestCode == USER_REPAIR_ADDITEM || requestCode == USER_REPAIR_DELITEM){
            setTargetChecked(requestCode == USER_REPAIR_ADDITEM ? (addTargets.isEmpty() ? null : addTargets.remove(0)) : delTarget, requestCode == USER_REPAIR_DELITEM);
            // Sends the next queued add so the queue does not stall after a failure.
            if(requestCode == USER_REPAIR_ADDITEM) addNext();
            if(acMaintenanceItemRvRight != null && acMaintenanceItemRvRight.getAdapter() != null){
                // The item rows are nested adapters rebuilt on rebind, so notifying the outer
                // adapter also redraws child checkboxes.
                acMaintenanceItemRvRight.getAdapter().notifyDataSetChanged();
            }
        }
        // The dialog is shown for every request code, not only for add and delete.
        HelpUtil.showTiShiDialog(getContext(), msg);
    }

    @Override
    public void onFailure(Call call, String errorMsg, int what) {
        super.onFailure(call, errorMsg, what);
        // A transport failure of an add drops the head and moves on, leaving that item's check
        // state as the user set it.
        if(what == USER_REPAIR_ADDITEM && !addTargets.isEmpty()){
            addTargets.remove(0);
            addNext();
        }
    }

    /**
     * Null or any other type is ignored, which covers an empty queue in onFail.
     */
    private void setTargetChecked(Object target, boolean checked) {
        if(target instanceof UserRepairOrgDictItemBean.RowsBean){
            ((UserRepairOrgDictItemBean.RowsBean) target).setItemChecked(checked);
        }else if(target instanceof UserRepairOrgDictItemBean.RowsBean.ChildrenBean){
            ((UserRepairOrgDictItemBean.RowsBean.ChildrenBean) target).setItemChecked(checked);
        }
    }

    /**
     * 维修类型-一级
     */
    private void userRepairQueryL1() {
        new Login().userRepairQueryL1(orgId, this, USER_REPAIR_QUERYL1);
    }

    /**
     * 维修类型下面的所有维修项目
     */
    private void userRepairOrgDictItem(String dictId) {
        // dictId is the sn of a level-one row.
        new Login().userRepairOrgDictItem(orgId, dictId, this, USER_REPAIR_ORGDICTITEM);
    }

    /**
     * Sends the add of the first item left in addTargets, if any.
     */
    private void addNext() {
        // Only peeks; the entry is removed when its response or failure arrives. An empty queue
        // sends nothing.
        Object next = addTargets.isEmpty() ? null : addTargets.get(0);
        if(next instanceof UserRepairOrgDictItemBean.RowsBean){
            // The item's OriSn is the id sent for the add.
            userRepairAddItem(""+((UserRepairOrgDictItemBean.RowsBean) next).getOriSn());
        }else if(next instanceof UserRepairOrgDictItemBean.RowsBean.ChildrenBean){
            userRepairAddItem(""+((UserRepairOrgDictItemBean.RowsBean.ChildrenBean) next).getOriSn());
        }
    }

    /**
     * 维修项目添加
     */
    private void userRepairAddItem(String itemId) {
        // Each add sends sn together with the item id.
        new Login().userRepairAddItem(sn, itemId, this, USER_REPAIR_ADDITEM);
    }

    /**
     * 维修项目删除
     */
    private void userRepairDelItem(String uriSn) {
        // Deletes by the uriSn that the add response stored on the item.
        new Login().userRepairItemDel(uriSn, this, USER_REPAIR_DELITEM);
    }


    /**
     * Lists the level-one types and highlights the chosen one; a tap re-selects and loads that
     * type's items.
     */
    class MaintenanceItemLeftAdapter extends RecyclerView.Adapter<MaintenanceItemLeftAdapter.ViewHolder> {

        private Context context;

        private List<UserRepairQueryL1Bean.RowsBean> lists;

        public MaintenanceItemLeftAdapter(Context context, List<UserRepairQueryL1Bean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_maintenance_left, parent, false);
            return new ViewHolder(inflate);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
            holder.mainItemLeftTv.setText(lists.get(position).getDataName());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Looping over leftList while writing lists works because the adapter was
                    // built from leftList, so both are the same list.
                    for (int i = 0; i < leftList.size(); i++) {
                        if (i == position) {
                            lists.get(i).setChoosed(true);
                        } else {
                            lists.get(i).setChoosed(false);
                        }
                    }
                    // The right pane is replaced when this response arrives.
                    userRepairOrgDictItem("" + lists.get(position).getSn());
                    // Rebinds every row so only the tapped row keeps the highlight.
                    notifyDataSetChanged();
                }
            });
            if (lists.get(position).isChoosed()) {
                holder.itemView.setBackgroundColor(getResources().getColor(R.color.theme));
                holder.mainItemLeftTv.setTextColor(getResources().getColor(R.color.white));
            } else {
                holder.itemView.setBackgroundColor(getResources().getColor(R.color.white));
                holder.mainItemLeftTv.setTextColor(getResources().getColor(R.color.black3));
            }
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView mainItemLeftTv;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                mainItemLeftTv = itemView.findViewById(R.id.item_maintenanceLeft_tv_type);
            }
        }

    }

    /**
     * Shows two kinds of row: a parent row (empty OriSn) with a nested child list and an expand
     * toggle, and a leaf row with its hours and fee. Both kinds use the same checkbox logic.
     */
    class MaintenanceItemRightAdapter extends RecyclerView.Adapter<MaintenanceItemRightAdapter.ViewHolder> {

        private Context context;

        private List<UserRepairOrgDictItemBean.RowsBean> lists;

        public MaintenanceItemRightAdapter(Context context, List<UserRepairOrgDictItemBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @NonNull
        @Override
        public MaintenanceItemRightAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_maintenance_right, parent, false);
            return new MaintenanceItemRightAdapter.ViewHolder(inflate);
        }

        @Override
        public void onBindViewHolder(@NonNull MaintenanceItemRightAdapter.ViewHolder holder, final int position) {
            //添加与取消
            holder.ivChecked.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unticking deletes at once unless an add for the row is still queued;
                    // onSuccess then deletes when the add reply arrives. Ticking queues an add,
                    // and the contains check stops a re-tick from queueing the same row twice.
                    parentIndex = position;
                    isParent = true;
                    if(lists.get(position).isItemChecked()){
                        lists.get(position).setItemChecked(false);
                        delTarget = lists.get(position);
                        if(!addTargets.contains(lists.get(position))) userRepairDelItem(""+lists.get(position).getUriSn());
                    }else {
                        lists.get(position).setItemChecked(true);
                        if(!addTargets.contains(lists.get(position))){
                            addTargets.add(lists.get(position));
                            // A size of 1 means no other add is in flight, so this one is sent
                            // now; otherwise addNext sends it after the earlier replies.
                            if(addTargets.size() == 1) addNext();
                        }
                    }
                    notifyDataSetChanged();
                }
            });
            if(lists.get(position).isItemChecked()){
                holder.ivChecked.setImageResource(R.mipmap.checkbox_orange);
            }else {
                holder.ivChecked.setImageResource(R.mipmap.checkbox_off);
            }

            //展开与收起
            if(TextUtils.isEmpty(lists.get(position).getOriSn())){ //跟布局
                holder.llParent.setVisibility(View.VISIBLE);
                holder.llChild.setVisibility(View.GONE);

                holder.tvPro.setText(lists.get(position).getDataName());
                LinearLayoutManager mManager = new LinearLayoutManager(getContext());
                holder.rvChild.setLayoutManager(mManager);
                // The row's position is passed as pIndex.
                MaintenanceItemChildAdapter cAdapter = new MaintenanceItemChildAdapter(getContext(), lists.get(position).getChildren(),position);
                holder.rvChild.setAdapter(cAdapter);

                // showChild drives both the toggle's label and colour and the child list's
                // visibility.
                if(lists.get(position).isShowChild()){
                    holder.tvShow.setText("收起");
                    holder.tvShow.setBackgroundResource(R.drawable.corner_red_5);
                    holder.rvChild.setVisibility(View.VISIBLE);
                }else {
                    holder.tvShow.setText("展开");
                    holder.tvShow.setBackgroundResource(R.drawable.corner_theme_5);
                    holder.rvChild.setVisibility(View.GONE);
                }
            }else {
                // A leaf row shows its item name, repair hours and amount.
                holder.llParent.setVisibility(View.GONE);
                holder.llChild.setVisibility(View.VISIBLE);
                holder.tvPro.setText(lists.get(position).getItemName());
                holder.tvWorkHour.setText(""+lists.get(position).getRepairHour());
                holder.tvWorkFee.setText(""+lists.get(position).getAmount());
            }
            holder.tvShow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flips the flag on the backing row so the state survives rebinds and search.
                    lists.get(position).setShowChild(!lists.get(position).isShowChild());
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        /**
         * Holds the views of both row kinds; onBindViewHolder shows one layout and hides the
         * other.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {

            private TextView tvPro;
            private TextView tvWorkHour;
            private TextView tvWorkFee;

            private LinearLayout llParent;
            private LinearLayout llChild;
            private TextView tvShow;
            private RecyclerView rvChild;
            private ImageView ivChecked;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                tvPro = itemView.findViewById(R.id.item_maintenanceRight_tv_pro);
                tvWorkHour = itemView.findViewById(R.id.item_maintenanceRight_tv_workHour);
                tvWorkFee = itemView.findViewById(R.id.item_maintenanceRight_tv_workFee);

                llParent = itemView.findViewById(R.id.item_maintenanceRight_ll_parent);
                llChild = itemView.findViewById(R.id.item_maintenanceRight_ll_child);
                tvShow = itemView.findViewById(R.id.item_maintenanceRight_tv_show);
                rvChild = itemView.findViewById(R.id.item_maintenanceRight_rv_child);
                ivChecked = itemView.findViewById(R.id.item_maintenanceRight_iv_choosed);
            }
        }

    }

    /**
     * Lists the children of one parent row in the same row layout, with the same add and delete
     * queue logic applied to ChildrenBean items.
     */
    class MaintenanceItemChildAdapter extends RecyclerView.Adapter<MaintenanceItemChildAdapter.ViewHolder> {
        private int pIndex; //父级的位置
        private Context context;
        private List<UserRepairOrgDictItemBean.RowsBean.ChildrenBean> lists;
        public MaintenanceItemChildAdapter(Context context, List<UserRepairOrgDictItemBean.RowsBean.ChildrenBean> lists, int pIndex) {
            this.context = context;
            this.lists = lists;
            this.pIndex = pIndex;
        }

        @NonNull
        @Override
        public MaintenanceItemChildAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_maintenance_right, parent, false);
            return new MaintenanceItemChildAdapter.ViewHolder(inflate);
        }

        @Override
        public void onBindViewHolder(@NonNull MaintenanceItemChildAdapter.ViewHolder holder, final int position) {
            holder.tvPro.setText(lists.get(position).getItemName());
            holder.tvWorkHour.setText(""+lists.get(position).getRepairHour());
            holder.tvWorkFee.setText(""+lists.get(position).getAmount());

            holder.ivChecked.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same toggle rules as parent rows: delete at once unless an add is queued,
                    // otherwise queue one add per item and send it when nothing else is in flight.
                    parentIndex = pIndex;
                    childIndex = position;
                    isParent = false;
                    if(lists.get(position).isItemChecked()){
                        lists.get(position).setItemChecked(false);
                        delTarget = lists.get(position);
                        if(!addTargets.contains(lists.get(position))) userRepairDelItem(""+lists.get(position).getUriSn());
                    }else {
                        lists.get(position).setItemChecked(true);
                        if(!addTargets.contains(lists.get(position))){
                            addTargets.add(lists.get(position));
                            if(addTargets.size() == 1) addNext();
                        }
                    }
                    notifyDataSetChanged();
                }
            });
            // The checkbox image follows isItemChecked, so reverts made in onFail show up after
            // notifyDataSetChanged.
            if(lists.get(position).isItemChecked()){
                holder.ivChecked.setImageResource(R.mipmap.checkbox_orange);
            }else {
                holder.ivChecked.setImageResource(R.mipmap.checkbox_off);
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

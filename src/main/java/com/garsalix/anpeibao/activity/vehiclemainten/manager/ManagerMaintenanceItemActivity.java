/*
 * Shows a repair-item dictionary as two lists: categories on the left, and on the right the items
 * of the chosen category, each with a choose/cancel button that attaches or removes it on the
 * repair order identified by sn. requestData reads orgId and asks for the categories. When they
 * arrive, the left list is built and the item request is sent; its reply is grouped into map by
 * category name, and the first category's items are shown. A tap on choose queues an add in
 * pendingAdds, which are sent one at a time: each reply stores the server's uriSn on its row and
 * sends the next add. A tap on cancel sends a delete by uriSn. Failed adds and deletes put the
 * row's chosen flag back.
 */
package com.garsalix.anpeibao.activity.vehiclemainten.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.bean.MaintenItemAddBean;
import com.garsalix.anpeibao.bean.OrgDataDictItemBean;
import com.garsalix.anpeibao.bean.OrgDataDictQueryL1Bean;
import com.garsalix.anpeibao.http.Login;
import com.githang.statusbar.StatusBarCompat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

//维修项页面
public class ManagerMaintenanceItemActivity extends TwoBaseAty {

    //维修项分类字典
    private static final int GET_ORGDATADICT_QUERYL1 = 1;
    //维修项目录字典
    private static final int GET_ORGDATADICT_QUERY = 2;
    //新增维修项
    private static final int ADD_USERPAIR_ITEM = 3;
    //删除维修项
    private static final int DEL_USERPAIR_ITEM = 4;

    /**
     * These seven view fields are filled by the generated ViewBinder and nulled again in its
     * unbind.
     */
    TextView acWhiteTitleTvTitle;
    ImageView acWhiteTitleIvBack;
    EditText acMaintenanceItemEtTerm;
    LinearLayout acMaintenanceItemLlSearch;
    RecyclerView acMaintenanceItemRvLeft;
    RecyclerView acMaintenanceItemRvRight;
    TextView acMaintenanceItemTvConfirm;
    /**
     * orgId is read in requestData, is an empty string if it was never stored, and is sent with
     * both dictionary requests.
     */
    private String orgId;
    //用于传递当前维修单的Id
    private String sn = "1";
    //用于记录当前选中的维修项是第几项
    private int tempIndex = 0;
    //等待新增结果的维修项，按请求顺序排列
    private final List<OrgDataDictItemBean> pendingAdds = new ArrayList<>();
    //最近一次删除的维修项
    private OrgDataDictItemBean deletingItem;
    //左侧列表
    private List<OrgDataDictItemBean> leftList = new ArrayList<>();

    //右侧所有列表
    Map<String , List<OrgDataDictItemBean>> map = new HashMap<>();
    //右侧列表
    private List<OrgDataDictItemBean> orgDataDictItemLists;

    @Override
    public int getLayoutId() {
        return R.layout.activity_maintenance_item;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        acWhiteTitleTvTitle.setText("车辆维修");
        sn = getIntent().getExtras().getString("sn");
    }

    @Override
    public void requestData() {
        SharedPreferences sp = getSharedPreferences("StaticData", MODE_PRIVATE);
        // The organisation id must be read before getOrgDataDictQueryL1, which sends it.
        orgId = sp.getString("orgId", "");
        getOrgDataDictQueryL1();
    }

    /**
     * Adds and deletes are already sent on each tap, so confirm only closes the page, just like
     * back.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ac_whiteTitle_iv_back:
                finish();
                break;
            case R.id.ac_maintenanceItem_ll_search:
                break;
            case R.id.ac_maintenanceItem_tv_confirm:
                finish();
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        super.onSuccess(result, call, response, requestCode);
        if (requestCode == GET_ORGDATADICT_QUERYL1) {
            OrgDataDictQueryL1Bean bean = JSON.parseObject(result, OrgDataDictQueryL1Bean.class);
            //左侧维修项分类列表
            leftList = bean.getRows();
            // With no category rows the lists stay empty; otherwise the first is preselected to
            // match the right list shown when items arrive.
            if (leftList == null || leftList.isEmpty()) {
                return;
            }
            // The first category is marked chosen so that it matches the items list shown by
            // default when the items reply arrives.
            leftList.get(0).setChoosed(true);
            LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
            acMaintenanceItemRvLeft.setLayoutManager(linearLayoutManager1);
            MaintenanceItemLeftAdapter maintenanceItemLeftAdapter = new MaintenanceItemLeftAdapter(this, leftList);
            acMaintenanceItemRvLeft.setAdapter(maintenanceItemLeftAdapter);
            // Items are requested only after categories exist, because the items reply is grouped
            // by the leftList category names.
            getOrgDataDictQuery();
        } else if (requestCode == GET_ORGDATADICT_QUERY) {
            JSONObject root = JSONArray.parseObject(result);
            //按分类名分组的数据
            JSONObject jo = root.getJSONObject("data");
            //遍历左侧的每一行
            for (int i = 0; i < leftList.size(); i++) {
                //该分类下的列表
                JSONArray jsonArray = jo.getJSONArray(leftList.get(i).getDataNameL1());
                List<OrgDataDictItemBean> list = new ArrayList<>();
                //遍历每一项
                for (int j = 0; j < jsonArray.size(); j++) {
                    OrgDataDictItemBean bean1 = new OrgDataDictItemBean();
                    //每一行的数据
                    JSONObject jsonObject = (JSONObject) jsonArray.get(j);
                    // fastjson's getIntValue returns 0 for a missing key, so absent sn, quantity
                    // or amount fields become 0.
                    bean1.setSn(jsonObject.getIntValue("sn"));
                    bean1.setOrgId(jsonObject.getString("orgId"));
                    bean1.setDataTypeName(jsonObject.getString("dataTypeName"));
                    bean1.setDataNameL1(jsonObject.getString("dataNameL1"));
                    bean1.setDataNameL2(jsonObject.getString("dataNameL2"));
                    bean1.setDataNameL3(jsonObject.getString("dataNameL3"));
                    bean1.setQuantity(jsonObject.getIntValue("quantity"));
                    bean1.setAmount(jsonObject.getIntValue("amount"));
                    bean1.setResultCode(jsonObject.getString("resultCode"));
                    // Every freshly loaded item starts unchosen, whatever its state on the server.
                    bean1.setChoosed(false);
                    list.add(bean1);
                }
                // Worked example: a category with three JSON entries becomes map entry name →
                // three beans. A repeated category name would overwrite the earlier entry.
                map.put(leftList.get(i).getDataNameL1(), list);
            }
            LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
            acMaintenanceItemRvRight.setLayoutManager(linearLayoutManager2);
            // This shows the first category, the one preselected at the categories step.
            orgDataDictItemLists = map.get(leftList.get(0).getDataNameL1());
            MaintenanceItemRightAdapter maintenanceItemRightAdapter = new MaintenanceItemRightAdapter(this, orgDataDictItemLists);
            acMaintenanceItemRvRight.setAdapter(maintenanceItemRightAdapter);
        } else if (requestCode == ADD_USERPAIR_ITEM) {
            MaintenItemAddBean bean = JSON.parseObject(result, MaintenItemAddBean.class);
            // The uriSn is stored on the row whose add was sent (one add is out at a time, so
            // replies keep request order); a row cancelled while its add was pending is deleted
            // now that its uriSn is known.
            int uriSn = bean.getData().getUriSn();
            // A reply that arrives with an empty queue is ignored.
            if (!pendingAdds.isEmpty()) {
                OrgDataDictItemBean item = pendingAdds.remove(0);
                item.setUriSn(uriSn);
                // Example: tap A, then cancel A before the reply comes. The cancel sent no delete
                // because A was still pending, so the delete goes out now that its uriSn is known.
                if (!item.isChoosed()) {
                    deletingItem = item;
                    delPro(uriSn + "");
                }
                // The next add is sent only after this reply, which keeps at most one add in
                // flight.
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
     * Puts back the chosen state that a failed add or delete toggled.
     */
    private void addOrDelFailed(int requestCode) {
        // The failed add is the queue head; it is dropped and unmarked, and the next queued add is
        // then sent so the queue does not stall.
        if (requestCode == ADD_USERPAIR_ITEM && !pendingAdds.isEmpty()) {
            pendingAdds.remove(0).setChoosed(false);
            addNext();
        } else if (requestCode == DEL_USERPAIR_ITEM && deletingItem != null) {
            // The row was unmarked when its delete was sent, so a failed delete marks it chosen
            // again.
            deletingItem.setChoosed(true);
        } else {
            // Failures of the dictionary requests change no chosen flags, so nothing is refreshed.
            return;
        }
        // The adapter check covers a failure that arrives before the items list has ever been
        // shown.
        if (acMaintenanceItemRvRight != null && acMaintenanceItemRvRight.getAdapter() != null) {
            acMaintenanceItemRvRight.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Sends the add of the first pending row, if any.
     */
    private void addNext() {
        if (!pendingAdds.isEmpty()) {
            // The row's dictionary sn is sent here, not its uriSn; the uriSn only exists after
            // this add succeeds.
            addPro(pendingAdds.get(0).getSn() + "");
        }
    }

    /**
     * 维修项分类字典
     */
    private void getOrgDataDictQueryL1() {
        new Login().orgDataDictQueryL1(orgId, "维修项", this, GET_ORGDATADICT_QUERYL1);
    }

    /**
     * 维修项目录字典
     */
    private void getOrgDataDictQuery() {
        // The third argument is empty, so the reply holds items for all categories at once, which
        // the success handler then groups.
        new Login().orgDataDictQuery(orgId, "维修项", "", this, GET_ORGDATADICT_QUERY);
    }

    /**
     * 新增维修项
     */
    private void addPro(String orgDataDsn) {
        // The field sn (the repair order from the intent) and the dictionary item sn together tell
        // the server which item to attach to which order.
        new Login().userRepairItemAdd(sn, orgDataDsn, this, ADD_USERPAIR_ITEM);
    }

    /**
     * 删除维修项
     */
    private void delPro(String sn) {
        // The parameter sn shadows the field. Callers pass the row's uriSn, not the order id.
        new Login().userRepairItemDel(sn, this, DEL_USERPAIR_ITEM);
    }

    /**
     * The left adapter holds the category rows; tapping one makes it the only chosen category and
     * swaps the right list.
     */
    class MaintenanceItemLeftAdapter extends RecyclerView.Adapter<MaintenanceItemLeftAdapter.ViewHolder> {
        private Context context;
        private List<OrgDataDictItemBean> lists;

        public MaintenanceItemLeftAdapter(Context context, List<OrgDataDictItemBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @NonNull
        @Override
        public MaintenanceItemLeftAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(context).inflate(R.layout.item_maintenance_left, parent, false);
            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
            holder.mainItemLeftTv.setText(lists.get(position).getDataNameL1());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Exactly one category ends up chosen: the tapped one gets true and every
                    // other gets false.
                    for (int i = 0; i < leftList.size(); i++) {
                        if (i == position) {
                            lists.get(i).setChoosed(true);
                        } else {
                            lists.get(i).setChoosed(false);
                        }
                    }
                    notifyDataSetChanged();

                    // A new right adapter is built on each tap, but it wraps the stored map list,
                    // so items chosen earlier still show as chosen.
                    LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(ManagerMaintenanceItemActivity.this);
                    acMaintenanceItemRvRight.setLayoutManager(linearLayoutManager2);
                    orgDataDictItemLists = map.get(leftList.get(position).getDataNameL1());
                    MaintenanceItemRightAdapter maintenanceItemRightAdapter = new MaintenanceItemRightAdapter(ManagerMaintenanceItemActivity.this, orgDataDictItemLists);
                    acMaintenanceItemRvRight.setAdapter(maintenanceItemRightAdapter);
                }
            });

            // Colours are set in both branches because recycled views keep the previous row's
            // colours.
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
     * The right adapter shows one category's items and turns each choose/cancel tap into a queued
     * add or an immediate delete.
     */
    class MaintenanceItemRightAdapter extends RecyclerView.Adapter<MaintenanceItemRightAdapter.ViewHolder> {
        private Context context;
        private List<OrgDataDictItemBean> lists;

        public MaintenanceItemRightAdapter(Context context, List<OrgDataDictItemBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @NonNull
        @Override
        public MaintenanceItemRightAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(context).inflate(R.layout.item_maintenance_right, parent, false);
            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
            holder.tvPro.setText(lists.get(position).getDataNameL2());
            holder.tvWorkHour.setText(lists.get(position).getQuantity() + "");
            holder.tvWorkFee.setText(lists.get(position).getAmount() + "");
            holder.tvChooseBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Remembers the tapped row.
                    tempIndex = position;
                    if (lists.get(position).isChoosed()) {
                        lists.get(position).setChoosed(false);
                        // While the row's add is still pending it has no uriSn yet, so no delete
                        // is sent; the add reply sees the unchosen flag and deletes it then.
                        if (!pendingAdds.contains(lists.get(position))) {
                            deletingItem = lists.get(position);
                            delPro(lists.get(position).getUriSn() + "");
                        }
                    } else {
                        lists.get(position).setChoosed(true);
                        // If the row is chosen again while still queued, no second add is queued;
                        // when its add reply arrives, the flag is true, so the row is kept.
                        if (!pendingAdds.contains(lists.get(position))) {
                            pendingAdds.add(lists.get(position));
                            // The add is sent only when this row made the queue non-empty.
                            // Otherwise it waits for the earlier reply to call addNext.
                            if (pendingAdds.size() == 1) {
                                addNext();
                            }
                        }
                    }
                    // The whole list is refreshed so the tapped row's button text, colour and
                    // check mark match the new flag.
                    notifyDataSetChanged();
                }
            });

            // Chosen rows show the check mark and a cancel button; unchosen rows hide the mark and
            // show a choose button.
            if (lists.get(position).isChoosed()) {
                holder.ivChoosed.setVisibility(View.VISIBLE);
                holder.tvChooseBtn.setBackgroundColor(getResources().getColor(R.color.red_gray));
                holder.tvChooseBtn.setText("取消");
            } else {
                holder.ivChoosed.setVisibility(View.GONE);
                holder.tvChooseBtn.setBackgroundColor(getResources().getColor(R.color.theme));
                holder.tvChooseBtn.setText("选择");
            }
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private ImageView ivChoosed;
            private TextView tvPro, tvWorkHour, tvWorkFee, tvChooseBtn;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                tvPro = itemView.findViewById(R.id.item_maintenanceRight_tv_pro);
                tvWorkHour = itemView.findViewById(R.id.item_maintenanceRight_tv_workHour);
                tvWorkFee = itemView.findViewById(R.id.item_maintenanceRight_tv_workFee);
                ivChoosed = itemView.findViewById(R.id.item_maintenanceRight_iv_choosed);
                tvChooseBtn = itemView.findViewById(R.id.item_maintenanceRight_tv_choose);
            }
        }
    }
}

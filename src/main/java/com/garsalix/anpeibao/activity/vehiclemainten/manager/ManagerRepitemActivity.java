/*
 * Lists and edits the repair items of the organization whose id is saved in preferences, one
 * repair type at a time. Each request goes through Login with a request code, and onSuccess routes
 * the response by that code. The type response fills the top spinner, whose selection loads that
 * type's items into the list; any add, edit or delete success reloads them. A separate vehicle
 * dictionary response feeds two cascading spinners in the add dialog, which set tempSn, the
 * dictionary sn a new item is filed under. Search filters the loaded items locally.
 */
package com.garsalix.anpeibao.activity.vehiclemainten.manager;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.bean.QueryVehDictBean;
import com.garsalix.anpeibao.bean.UserRepairOrgDictItemBean;
import com.garsalix.anpeibao.bean.UserRepairQueryL1Bean;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.utils.CloneObjectUtils;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.TiShiDialog;
import com.githang.statusbar.StatusBarCompat;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 类：配置维修项
 */
public class ManagerRepitemActivity extends TwoBaseAty {

    /**
     * Request codes passed with each Login call; onSuccess receives the same code back and uses it
     * to choose how to parse and handle the result.
     */
    private static final int USER_REPAIR_QUERYL1 = 1;   //查询维修类型(外层)
    private static final int USER_REPAIR_ORGDICTITEM = 2;//查询维修项列表
    private static final int REPAIR_ITEM_ADD = 3;   //添加维修项
    private static final int REPAIR_ITEM_EDIT = 4;   //编辑维修项
    private static final int REPAIR_ITEM_DEL = 5;   //删除维修项
    private static final int ORG_DATADICT_QUERY_VEHDICT = 6;   //根据类型id查询车辆品牌型号
    /**
     * Filled by the view binder before use and set back to null when it unbinds.
     */
    TextView acWhiteTitleTvTitle;
    ImageView acWhiteTitleIvBack;
    TextView acWhiteTitleTvRight;
    RelativeLayout acThemeRl;
    Spinner acManagerRepItemSp;
    EditText acManagerRepItemEtPjName;
    TextView acManagerRepItemTvSearch;
    RecyclerView acManagerRepItemRv;
    TextView acManagerRepItemTvAdd;

    /**
     * Read in requestData from preferences, empty if none is saved, and sent with the query and
     * add requests.
     */
    private String orgId;   //公司id
    /**
     * Top-level repair types from the last type response; its order matches the top spinner, so a
     * spinner position indexes straight into it.
     */
    private List<UserRepairQueryL1Bean.RowsBean> typeList = new ArrayList<>();  //类型集合
    /**
     * Rows from the last item response. Rows with no oriSn are groups holding children; the rest
     * are single items.
     */
    private List<UserRepairOrgDictItemBean.RowsBean> subList = new ArrayList<>();   //维修类型对应的维修项集合
    /**
     * Result of the last search; for an empty query it is the very same list object as subList.
     */
    private List<UserRepairOrgDictItemBean.RowsBean> searchList = new ArrayList<>();   //搜索对应的维修项集合
    /**
     * The add/edit dialog most recently shown; each call to showAddItemDialog replaces it.
     */
    private AlertDialog dialog;
    /**
     * Spinners inside the add dialog, reassigned each time it is inflated so their listeners act
     * on the current dialog.
     */
    private Spinner spinner1, spinner2;
    /**
     * Dictionary sn a new item is added under: reset to the first dictionary row on each
     * dictionary response, then overwritten by spinner1 and, if a real child is picked, by
     * spinner2.
     */
    private String tempSn = "";
    /**
     * Null until the first dictionary response arrives; initSpinner1 reads it when the add dialog
     * opens.
     */
    private List<QueryVehDictBean.RowsBean> pwTypeLists;    //车辆配置类型集合
    /**
     * Position in typeList of the type chosen in the top spinner; used to reload items after add,
     * edit or delete.
     */
    private int tempIndex = 0;
    /**
     * Name of the chosen type, shown as the category label on single-item rows.
     */
    private String repairTypeName;

    @Override
    public int getLayoutId() {
        return R.layout.activity_manage_repitem;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(ManagerRepitemActivity.this, Color.parseColor("#1F80C4"));
        acWhiteTitleTvTitle.setText("配置维修项");
        acWhiteTitleTvRight.setVisibility(View.VISIBLE);
        acWhiteTitleTvRight.setText("配置种类");
    }

    @Override
    public void requestData() {
        // Both requests below send this id, so it has to be read first.
        orgId = getSharedPreferences("StaticData", MODE_PRIVATE).getString("orgId", "");
        userRepairQueryL1();
        // Passes an empty parent sn; the response becomes pwTypeLists, the first level offered in
        // the add dialog.
        orgDataDictQueryVehDict("");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reissued on each resume so both lists are reloaded after returning from another screen,
        // such as the type screen opened from the title bar.
        userRepairQueryL1();
        orgDataDictQueryVehDict("");
    }

    public void onViewClicked(View view) {
        // Dispatches by view id; only the four views given listeners by the binder reach here.
        switch (view.getId()) {
            case R.id.ac_whiteTitle_tv_right:   //右上角  配置种类
                startActivity(ManagerReptypeActivity.class, null);
                break;
            case R.id.ac_whiteTitle_iv_back:   //返回
                finish();
                break;
            case R.id.ac_managerRepItem_tv_search:   //搜索
                //使软键盘收起
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // Hides the keyboard before the results are shown so it does not cover the list.
                inputMethodManager.hideSoftInputFromWindow(acManagerRepItemEtPjName.getWindowToken(), 0);
                //对数据进行搜索，显示搜索结果
                String pjName = acManagerRepItemEtPjName.getText().toString().trim();
                // An empty or whitespace-only query shows every loaded row again.
                if (TextUtils.isEmpty(pjName)) {  //项目名字为空
                    searchList = subList;
                } else {
                    searchList = new ArrayList<>();
                    List<UserRepairOrgDictItemBean.RowsBean> tempList = new ArrayList<>();
                    // tempList copies subList in the same order, so index i names the same row in
                    // both; filtered children are set on the copy's entry, not on subList's.
                    tempList = CloneObjectUtils.customerClone(subList);
                    for (int i = 0; i < subList.size(); i++) {
                        UserRepairOrgDictItemBean.RowsBean rowsBean = subList.get(i);
                        // A single item (it has an oriSn) whose name contains the query is taken
                        // as it is. Every other row, including a single item that does not match,
                        // falls through to the child scan.
                        if (!TextUtils.isEmpty(rowsBean.getOriSn()) && rowsBean.getItemName().indexOf(pjName) >= 0) {    //包含该字符串
                            searchList.add(rowsBean);
                        } else {    //可能它的child包含该字符串
                            // Collects only this row's matching children. The same list is set on
                            // the copy at each match, so after the loop it holds all of them.
                            // Example: a group with children A, B and C, where A and C contain the
                            // query, ends up with children [A, C], marked to show them and flagged
                            // as containing a match.
                            List<UserRepairOrgDictItemBean.RowsBean.ChildrenBean> childrenBeanList = new ArrayList<>();
                            for (int j = 0; j < rowsBean.getChildren().size(); j++) {
                                UserRepairOrgDictItemBean.RowsBean.ChildrenBean childrenBean = rowsBean.getChildren().get(j);
                                if (childrenBean.getItemName().indexOf(pjName) >= 0) {
                                    childrenBeanList.add(childrenBean);
                                    tempList.get(i).setChildren(childrenBeanList);
                                    tempList.get(i).setShowChild(true);
                                    tempList.get(i).setContainFlag(true);
                                }
                            }
                        }
                    }
                    // Flagged copies are appended after the direct matches, so matching single
                    // items come first and filtered groups follow in their original order.
                    for (int i = 0; i < tempList.size(); i++) {
                        if (tempList.get(i).isContainFlag()) {
                            searchList.add(tempList.get(i));
                        }
                    }
                }
                // A new adapter is built over searchList each time rather than updating the old
                // one.
                LinearLayoutManager layoutManager = new LinearLayoutManager(ManagerRepitemActivity.this);
                acManagerRepItemRv.setLayoutManager(layoutManager);
                MaintenanceItemRightAdapter rightAdapter = new MaintenanceItemRightAdapter(ManagerRepitemActivity.this, searchList);
                acManagerRepItemRv.setAdapter(rightAdapter);
                break;
            case R.id.ac_managerRepItem_tv_add:   //添加维修项目
                // optType 0 opens the dialog in add mode; the empty strings leave its fields
                // blank.
                showAddItemDialog(0, "", "", "", "", "");
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        super.onSuccess(result, call, response, requestCode);
        // Names are copied in typeList order so spinner position i maps to typeList.get(i); an
        // empty list leaves the spinner as it was.
        if (requestCode == USER_REPAIR_QUERYL1) {  //查询维修类型
            UserRepairQueryL1Bean userRepairQueryL1Bean = JSON.parseObject(result, UserRepairQueryL1Bean.class);
            typeList = userRepairQueryL1Bean.getRows();
            if (typeList.size() > 0) {
                String[] strs = new String[typeList.size()];
                for (int i = 0; i < typeList.size(); i++) {
                    strs[i] = typeList.get(i).getDataName();
                }
                initSpinner(strs);
            }
        } else if (requestCode == USER_REPAIR_ORGDICTITEM) {   //查询维修项列表
            // Closes the loading dialog opened by userRepairOrgDictItem.
            dismissLoadingDialog();
            UserRepairOrgDictItemBean userRepairOrgDictItemBean = JSON.parseObject(result, UserRepairOrgDictItemBean.class);
            // Replaces the shown rows with the new response; any search result shown before is
            // dropped until the next search.
            subList = userRepairOrgDictItemBean.getRows();
            LinearLayoutManager layoutManager = new LinearLayoutManager(ManagerRepitemActivity.this);
            acManagerRepItemRv.setLayoutManager(layoutManager);
            MaintenanceItemRightAdapter rightAdapter = new MaintenanceItemRightAdapter(ManagerRepitemActivity.this, subList);
            acManagerRepItemRv.setAdapter(rightAdapter);

        } else if (requestCode == REPAIR_ITEM_ADD) {   //添加维修项
            // After a successful add, edit or delete, the items of the type selected in the top
            // spinner are fetched again so the list reflects the change.
            userRepairOrgDictItem(typeList.get(tempIndex).getSn() + "");
        } else if (requestCode == REPAIR_ITEM_EDIT) {  //编辑维修项
            userRepairOrgDictItem(typeList.get(tempIndex).getSn() + "");
        } else if (requestCode == REPAIR_ITEM_DEL) {   //删除维修项
            userRepairOrgDictItem(typeList.get(tempIndex).getSn() + "");
        } else if (requestCode == ORG_DATADICT_QUERY_VEHDICT) {   //根据类型id查询车辆型号
            QueryVehDictBean queryVehDictBean = JSON.parseObject(result, QueryVehDictBean.class);
            pwTypeLists = queryVehDictBean.getRows();
            // Defaults tempSn to the first dictionary row, or to empty when there are none, so an
            // add always has some value to send.
            tempSn = pwTypeLists.size() > 0 ? pwTypeLists.get(0).getSn() + "" : "";
        }
    }

    @Override
    public void onFail(int code, String result, String url, String msg, int requestCode) {
        super.onFail(code, result, url, msg, requestCode);
        // Every failed request, whatever its code, is reported by showing its message in a prompt
        // dialog.
        HelpUtil.showTiShiDialog(ManagerRepitemActivity.this, msg);
    }

    //初始化类别spinner
    private void initSpinner(String[] strs) {
        // Rebuilt on each type response from the current names.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(ManagerRepitemActivity.this, android.R.layout.simple_spinner_item, strs);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        acManagerRepItemSp.setAdapter(adapter);
        acManagerRepItemSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Remembers the position and the name for later reloads and row labels, then loads
                // that type's items. A spinner reports its initial selection once an adapter is
                // set, so the first type's items load without any user action.
                int qTypeSn = typeList.get(i).getSn();
                tempIndex = i;
                repairTypeName = typeList.get(i).getDataName();
                userRepairOrgDictItem(qTypeSn + "");
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Renders the top-level rows: group rows show their name and a nested child list, and
     * single-item rows show their details. It keeps a reference to the list it is given.
     */
    class MaintenanceItemRightAdapter extends RecyclerView.Adapter<MaintenanceItemRightAdapter.ViewHolder> {

        private Context context;
        private List<UserRepairOrgDictItemBean.RowsBean> lists;

        public MaintenanceItemRightAdapter(Context context, List<UserRepairOrgDictItemBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_manage_repitem, parent, false);
            ViewHolder holder = new ViewHolder(itemView);
            return holder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            // No oriSn marks a group row: show the group layout and hand its children to a nested
            // adapter, along with this row's position.
            if (TextUtils.isEmpty(lists.get(position).getOriSn())) {    //没有原字段
                holder.llParent.setVisibility(View.VISIBLE);
                holder.llChild.setVisibility(View.GONE);
                holder.tvPjName.setText(lists.get(position).getDataName());
                LinearLayoutManager layoutManager = new LinearLayoutManager(ManagerRepitemActivity.this);
                holder.itemRv.setLayoutManager(layoutManager);
                MaintenanceItemChildAdapter childAdapter = new MaintenanceItemChildAdapter(ManagerRepitemActivity.this, lists.get(position).getChildren(), position);
                holder.itemRv.setAdapter(childAdapter);
            } else {
                holder.llParent.setVisibility(View.GONE);
                holder.llChild.setVisibility(View.VISIBLE);
                // Single item: the category label is the type chosen in the top spinner, not a
                // value from the row.
                holder.tvPjcName.setText(repairTypeName);
                holder.tvChildPjName.setText(lists.get(position).getItemName());
                holder.tvDesc.setText(lists.get(position).getItemDesc());
                holder.tvHour.setText(lists.get(position).getRepairHour() + "");
                holder.tvFee.setText(lists.get(position).getAmount() + "");
            }
            //编辑或删除功能
            final String sn = lists.get(position).getOriSn() + "";
            final String itemName = lists.get(position).getItemName();
            final String itemHour = lists.get(position).getRepairHour() + "";
            final String itemFee = lists.get(position).getAmount() + "";
            final String itemDesc = lists.get(position).getItemDesc();
            holder.tvEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // optType 1 opens edit mode prefilled with these values; the sn decides which
                    // item is changed.
                    showAddItemDialog(1, sn, itemName, itemHour, itemFee, itemDesc);
                }
            });
            holder.tvDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Deletion happens only after the user confirms in the prompt; cancelling just
                    // closes it.
                    TiShiDialog.Builder builder = new TiShiDialog.Builder(context);
                    builder.setMessage("是否删除该维修项");
                    builder.setTitle("提示:");
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // Deletes by this row's oriSn; the success callback then reloads the
                            // selected type's items.
                            repairItemDelItem(lists.get(position).getOriSn() + "");
                        }
                    });
                    builder.setNegativeButton("取消",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                    builder.create().show();
                }
            });
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        /**
         * One holder serves both layouts; onBindViewHolder toggles which of llParent and llChild
         * is visible.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tvPjName, tvDesc, tvHour, tvFee, tvPjcName, tvChildPjName;
            private RecyclerView itemRv;
            private LinearLayout llParent, llChild;
            private TextView tvEdit, tvDel;

            public ViewHolder(View itemView) {
                super(itemView);
                llParent = itemView.findViewById(R.id.item_manageRepitem_ll_hasChild);
                llChild = itemView.findViewById(R.id.item_manageRepitem_ll_noChild);
                tvPjName = itemView.findViewById(R.id.item_manageRepitem_tv_pjName);
                tvPjcName = itemView.findViewById(R.id.item_manageRepitem_tv_pjcName);
                tvChildPjName = itemView.findViewById(R.id.item_manageRepitem_tv_childPjName);
                tvDesc = itemView.findViewById(R.id.item_manageRepitem_tv_pjDesc);
                tvHour = itemView.findViewById(R.id.item_manageRepitem_tv_pjHour);
                tvFee = itemView.findViewById(R.id.item_manageRepitem_tv_pjFee);
                itemRv = itemView.findViewById(R.id.item_manageRepitem_rv);
                tvEdit = itemView.findViewById(R.id.item_manageRepitem_tv_edit);
                tvDel = itemView.findViewById(R.id.item_manageRepitem_tv_del);
            }
        }
    }

    //子项adapter
    class MaintenanceItemChildAdapter extends RecyclerView.Adapter<MaintenanceItemChildAdapter.ViewHolder> {

        private Context context;
        private List<UserRepairOrgDictItemBean.RowsBean.ChildrenBean> lists;
        private int pIndex;

        public MaintenanceItemChildAdapter(Context context, List<UserRepairOrgDictItemBean.RowsBean.ChildrenBean> lists, int pPosition) {
            this.context = context;
            this.lists = lists;
            this.pIndex = pPosition;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_manage_repitem_child, parent, false);
            ViewHolder holder = new ViewHolder(itemView);
            return holder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            // Each child shows its own name, description, hours and amount; no category label is
            // set here.
            holder.tvChildPjName.setText(lists.get(position).getItemName());

            holder.tvDesc.setText(lists.get(position).getItemDesc());
            holder.tvHour.setText(lists.get(position).getRepairHour() + "");
            holder.tvFee.setText(lists.get(position).getAmount() + "");

            //编辑或删除功能
            final String sn = lists.get(position).getOriSn() + "";
            final String itemName = lists.get(position).getItemName();
            final String itemHour = lists.get(position).getRepairHour() + "";
            final String itemFee = lists.get(position).getAmount() + "";
            final String itemDesc = lists.get(position).getItemDesc();
            holder.tvEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showAddItemDialog(1, sn, itemName, itemHour, itemFee, itemDesc);
                }
            });

            //删除
            holder.tvDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    TiShiDialog.Builder builder = new TiShiDialog.Builder(context);
                    builder.setMessage("是否删除该维修项");
                    builder.setTitle("提示:");
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // Same confirm-then-delete flow as for top-level rows, keyed by the
                            // child's oriSn.
                            repairItemDelItem(lists.get(position).getOriSn() + "");
                        }
                    });
                    builder.setNegativeButton("取消",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                    builder.create().show();
                }
            });
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tvOption, tvPjName, tvDesc, tvHour, tvFee, tvChildPjName;
            private TextView tvEdit, tvDel;
            private RecyclerView itemRv;

            public ViewHolder(View itemView) {
                super(itemView);

                tvPjName = itemView.findViewById(R.id.item_manageRepitem_tv_pjName);
                tvChildPjName = itemView.findViewById(R.id.item_manageRepitem_tv_childPjName);
                tvDesc = itemView.findViewById(R.id.item_manageRepitem_tv_pjDesc);
                tvHour = itemView.findViewById(R.id.item_manageRepitem_tv_pjHour);
                tvFee = itemView.findViewById(R.id.item_manageRepitem_tv_pjFee);
                tvEdit = itemView.findViewById(R.id.item_manageRepitem_tv_edit);
                tvDel = itemView.findViewById(R.id.item_manageRepitem_tv_del);
            }
        }
    }

    //添加维修项弹窗
    private void showAddItemDialog(final int optType, final String sn, final String itemName, final String itemHour, final String itemFee, final String itemDesc) {
        // Builds a fresh dialog for add (optType 0) or edit (optType 1); the other arguments only
        // prefill the edit case.
        AlertDialog.Builder builder = new AlertDialog.Builder(ManagerRepitemActivity.this);
        final View view = View.inflate(ManagerRepitemActivity.this, R.layout.pop_add_repairitem, null);
        dialog = builder.create();
        dialog.show();
        // The content is set after show(), replacing the layout the AlertDialog installs, and the
        // window background is made transparent so only the custom layout is drawn.
        dialog.getWindow().setContentView(view);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // AlertDialog sets this flag when its own content has no text field, which keeps the soft
        // keyboard away; clearing it lets the edit boxes in the custom layout open the keyboard.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // Back presses and outside taps do not close it; only the close button or a valid confirm
        // does.
        dialog.setCancelable(false);

        //获取视图
        TextView tvTitle = view.findViewById(R.id.pw_chooseCar_tv_title);
        final EditText etName = view.findViewById(R.id.pw_addRepItem_et_pjName);
        final EditText etHour = view.findViewById(R.id.pw_addRepItem_et_pjHour);
        final EditText etFee = view.findViewById(R.id.pw_addRepItem_et_pjFee);
        final EditText etDesc = view.findViewById(R.id.pw_addRepItem_et_pjDesc);
        LinearLayout llType = view.findViewById(R.id.pw_addRepItem_ll_selectType);
        TextView tvConfirm = view.findViewById(R.id.pw_confirm);
        TextView tvClose = view.findViewById(R.id.pw_close);
        // Kept in fields because initSpinner1 and updateSpinner work on the spinners of the dialog
        // just inflated.
        spinner1 = view.findViewById(R.id.pw_addRepItem_sp1);
        spinner2 = view.findViewById(R.id.pw_addRepItem_sp2);

        if (optType == 1) { //修改
            tvTitle.setText("编辑");
            // Editing keeps the item where it is, so the type selectors are hidden and tempSn is
            // not used.
            llType.setVisibility(View.GONE);
        } else {
            tvTitle.setText("添加");
            // Adding needs a dictionary entry, so the selectors are shown and filled from
            // pwTypeLists.
            llType.setVisibility(View.VISIBLE);
            //初始化Spinner
            initSpinner1();
        }

        if (optType == 1) {
            etName.setText(itemName);
            etHour.setText(itemHour);
            etFee.setText(itemFee);
            etDesc.setText(itemDesc);
        }

        //确定
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String name = etName.getText().toString().trim();
                String hour = etHour.getText().toString().trim();
                String fee = etFee.getText().toString().trim();
                String desc = etDesc.getText().toString().trim();

                //判断各字段是否填写
                String tip = checkInputStr(name, hour, fee);
                if (!TextUtils.isEmpty(tip)) {
                    HelpUtil.showTiShiDialog(ManagerRepitemActivity.this, tip);
                    return;
                }

                // Add files the item under tempSn as the spinners left it; edit sends the sn
                // captured from the row.
                if (optType == 0) {
                    repairItemAddItem(tempSn, name, hour, fee, desc);
                } else {
                    repairItemEditItem(sn, name, hour, fee, desc);
                }
                // Closed right after sending; the list refreshes when the request's success
                // callback runs.
                dialog.dismiss();
            }
        });
        //关闭
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    //初始化第一个Spinner
    private void initSpinner1() {
        // First-level names in pwTypeLists order, so spinner position index maps to
        // pwTypeLists.get(index).
        String[] strings = new String[pwTypeLists.size()];
        for (int i = 0; i < pwTypeLists.size(); i++) {
            strings[i] = pwTypeLists.get(i).getDataName();
        }
        ArrayAdapter<String> varAdapterSp = new ArrayAdapter<String>(ManagerRepitemActivity.this, R.layout.activity_simple_spinner_item, strings);
        varAdapterSp.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner1.setAdapter(varAdapterSp);
        spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, final int index, long l) {
                // Picking a first-level entry sets tempSn at once, so that entry is used when no
                // child is chosen.
                tempSn = pwTypeLists.get(index).getSn() + "";
                //刷新Spinner
                if (pwTypeLists.get(index).getChildren().size() > 0) {  //有二级
                    updateSpinner(index);
                    spinner2.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE hides the second spinner but keeps its space in the layout.
                    spinner2.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    //初始化第二个Spinner
    private void updateSpinner(final int index) {
        // One slot more than there are children: slot 0 is a placeholder and child k sits at slot
        // k+1. Example: with three children the array has four entries, and picking position 2
        // selects child 1 (0-based).
        String[] strings = new String[pwTypeLists.get(index).getChildren().size() + 1];
        strings[0] = "请选择";
        for (int i = 1; i < pwTypeLists.get(index).getChildren().size() + 1; i++) {
            strings[i] = pwTypeLists.get(index).getChildren().get(i - 1).getDataName();
        }
        ArrayAdapter<String> varAdapterSp = new ArrayAdapter<String>(ManagerRepitemActivity.this, R.layout.activity_simple_spinner_item, strings);
        varAdapterSp.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner2.setAdapter(varAdapterSp);
        spinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Choosing the placeholder leaves tempSn at the first-level sn set by spinner1.
                if (i != 0) {
                    tempSn = pwTypeLists.get(index).getChildren().get(i - 1).getSn() + "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    //判断输入字段是否为空
    private String checkInputStr(String... strs) {
        // Tips line up with argument positions: name, hours, fee.
        String[] tips = new String[]{"请输入项目名称", "请输入工时数", "请输入费用金额"};
        // Returns the tip for the first blank argument. Example: name filled, hours blank and fee
        // blank returns the hours tip. An empty string means every field passed; the description
        // is never checked because it is not passed in.
        for (int i = 0; i < strs.length; i++) {
            String curText = strs[i];
            if (TextUtils.isEmpty(curText)) {   //输入字段为空
                return tips[i];
            }
        }
        return "";
    }

    //查询维修项大类
    private void userRepairQueryL1() {
        new Login().userRepairQueryL1(orgId, ManagerRepitemActivity.this, USER_REPAIR_QUERYL1);
    }

    //查询维修项
    private void userRepairOrgDictItem(String qTypeId) {
        // The loading dialog opened here is closed in onSuccess for this request code.
        showLoadingDialog("加载中...");
        new Login().userRepairOrgDictItem(orgId, qTypeId, ManagerRepitemActivity.this, USER_REPAIR_ORGDICTITEM);
    }

    //添加维修项
    private void repairItemAddItem(String dictSn, String itemName, String hour, String itemFee, String itemDesc) {
        // Hours and fee are sent as the text typed; nothing here parses them as numbers.
        new Login().repairItemAddItem(dictSn, orgId, itemName, hour, itemFee, itemDesc, ManagerRepitemActivity.this, REPAIR_ITEM_ADD);
    }

    //编辑维修项
    private void repairItemEditItem(String sn, String itemName, String hour, String itemFee, String itemDesc) {
        // Editing sends no org id; the item is identified by sn alone.
        new Login().repairItemEditItem(sn, itemName, hour, itemFee, itemDesc, ManagerRepitemActivity.this, REPAIR_ITEM_EDIT);
    }

    //删除维修项
    private void repairItemDelItem(String sn) {
        new Login().repairItemDelItem(sn, ManagerRepitemActivity.this, REPAIR_ITEM_DEL);
    }

    //根据上级id查询数据字典配置项
    private void orgDataDictQueryVehDict(String targetPartentSn) {
        // The response is handled under ORG_DATADICT_QUERY_VEHDICT and replaces pwTypeLists.
        new Login().orgDataDictQueryVehDict(orgId, "1", targetPartentSn, ManagerRepitemActivity.this, ORG_DATADICT_QUERY_VEHDICT);
    }
}

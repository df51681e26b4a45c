/*
 * Shows and edits a two-level list of maintenance type dictionary entries for the organisation id
 * stored in SharedPreferences. requestData reads that id and sends the first query; each query
 * response rebuilds the outer list with a fresh MaintenanceParentAdapter, whose rows expand into a
 * nested MaintenanceItemChildAdapter. Add, edit and delete go through one shared dialog or a
 * confirm prompt, send a request through Login, and on success send a new query with an empty name
 * so the list is rebuilt. requestData must run before any add or query call, since both pass the
 * orgId field.
 */
package com.garsalix.anpeibao.activity.vehiclemainten.manager;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.bean.QueryVehDictBean;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.TiShiDialog;
import com.githang.statusbar.StatusBarCompat;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class ManagerReptypeActivity extends TwoBaseAty {
    /**
     * Empty string when the preference was never stored; sent with add and query requests, not
     * with edit or delete.
     */
    private String orgId;
    /**
     * Request codes are handed to Login and come back in onSuccess and onFail, which is how the
     * callbacks know which request answered.
     */
    private static final int ORG_DATADICT_ADD = 1;
    private static final int ORG_DATADICT_EDIT = 2;
    private static final int ORG_DATADICT_DEL = 3;
    private static final int ORG_DATADICT_QUERY = 4;

    /**
     * These widget fields are filled by the generated ViewBinder and are null after unbind.
     */
    EditText acManagerRepTypeEtTypeName;

    RecyclerView acManagerRepTypeRv;

    TextView acManagerRepTypeTvAdd;

    TextView acManagerRepTypeTvSearch;

    RelativeLayout acThemeRl;

    ImageView acWhiteTitleIvBack;

    TextView acWhiteTitleTvRight;

    TextView acWhiteTitleTvTitle;

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        acWhiteTitleTvTitle.setText("配置种类");
    }

    @Override
    public void requestData() {
        // orgId must be loaded here, before the first query, because orgDataDictQueryVehDict reads
        // the field.
        SharedPreferences staticData = getSharedPreferences("StaticData", MODE_PRIVATE);
        orgId = staticData.getString("orgId", "");
        orgDataDictQueryVehDict("");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_manager_reptype;
    }

    /**
     * Dispatches the three views that the ViewBinder wires to this method.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ac_managerRepType_tv_add:
                // An orgId of 0 with an empty name opens the dialog as a top-level add.
                showAddTypeDialog(0,"");
                break;
            case R.id.ac_managerRepType_tv_search:
                // Hides the keyboard first, then queries with the trimmed text, so "  brake " is
                // sent as "brake".
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(acManagerRepTypeEtTypeName.getWindowToken(), 0);
                orgDataDictQueryVehDict(acManagerRepTypeEtTypeName.getText().toString().trim());
                break;
            case R.id.ac_whiteTitle_iv_back:
                this.finish();
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        super.onSuccess(result, call, response, requestCode);
        if (requestCode == ORG_DATADICT_ADD) {
            orgDataDictQueryVehDict("");
        } else if (requestCode == ORG_DATADICT_EDIT) {
            orgDataDictQueryVehDict("");
        } else if (requestCode == ORG_DATADICT_DEL) {
            orgDataDictQueryVehDict("");
        } else if (requestCode == ORG_DATADICT_QUERY) {
            QueryVehDictBean queryVehDictBean = JSON.parseObject(result, QueryVehDictBean.class);
            List<QueryVehDictBean.RowsBean> lists = queryVehDictBean.getRows();
            // A new layout manager and adapter are built for every query response, replacing the
            // old ones, so row expansion comes from the freshly parsed beans.
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            acManagerRepTypeRv.setLayoutManager(layoutManager);
            MaintenanceParentAdapter adapter = new MaintenanceParentAdapter(this, lists);
            acManagerRepTypeRv.setAdapter(adapter);
        }
    }

    @Override
    public void onFail(int code, String result, String url, String msg, int requestCode) {
        super.onFail(code, result, url, msg, requestCode);
        // Every failed request, whatever its code, only shows the message text.
        HelpUtil.showTiShiDialog(ManagerReptypeActivity.this, msg);
    }

    /**
     * 新增维修类型
     */
    private AlertDialog dialog;

    /**
     * The orgId parameter hides the field inside this method and holds a parent or entry sn. The
     * title depends on orgId, but the request depends on typeName: (0,"") adds a top-level entry
     * with parent "0"; (7,"") from a row's add button shows the second title but adds a child
     * under sn 7; (7,"Oil") edits entry 7.
     */
    private void showAddTypeDialog(int orgId,String typeName) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = View.inflate(this, R.layout.pop_add_repairtype, null);
        dialog = builder.create();
        // The dialog is shown before setContentView, so the custom layout replaces the window
        // content of an already-created window.
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(view);
        // ColorDrawable(0) is fully transparent, so only the inflated layout's own background is
        // visible.
        window.setBackgroundDrawable(new ColorDrawable(0));
        dialog.getWindow().clearFlags(
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);// 让输入框可以弹出软键盘
        // Back and outside taps do not close it; only the two buttons do.
        dialog.setCancelable(false);

        TextView tv_title = view.findViewById(R.id.pw_chooseCar_tv_title);
        final EditText et_typeName = view.findViewById(R.id.pw_addRepType_et_typeName);
        TextView tv_confirmTj = view.findViewById(R.id.pw_confirm);
        TextView tv_confirmQx = view.findViewById(R.id.pw_close);

        String hintStr = "";

        if(orgId == 0) {
            tv_title.setText("新增");
            hintStr = "请输入种类名称";
        } else {
            tv_title.setText("编辑");
            hintStr = "请输入二级种类名称";
        }
        et_typeName.setHint(hintStr);
        if(!TextUtils.isEmpty(typeName)) {
            et_typeName.setText(typeName);
        }

        // A final copy is needed so the click listener can use the hint, which doubles as the
        // message for empty input.
        final String finalHintStr = hintStr;
        tv_confirmTj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String typeNm = et_typeName.getText().toString().trim();
                // Whitespace-only input counts as empty, shows the hint as a message and leaves
                // the dialog open.
                if (TextUtils.isEmpty(typeNm)) {
                    HelpUtil.showTiShiDialog(ManagerReptypeActivity.this, finalHintStr);
                    return;
                }
                // typeName is non-empty only when editing, so the same parameter decides between
                // the add and edit requests.
                if(TextUtils.isEmpty(typeName)) {
                    orgDataDictAddDict(orgId+"",typeNm);
                } else {
                    orgDataDictEditDict(orgId+"",typeNm);
                }
                // Dismissed right after sending, without waiting; the reload happens later in
                // onSuccess.
                dialog.dismiss();
            }
        });

        tv_confirmQx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /**
     * 维修种类父级适配器
     */
    class MaintenanceParentAdapter extends RecyclerView.Adapter<MaintenanceParentAdapter.ViewHolder> {
        private Context context;
        private List<QueryVehDictBean.RowsBean> lists;

        public MaintenanceParentAdapter(Context context, List<QueryVehDictBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_managerreptype_parent, viewGroup, false);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, final int i) {
            viewHolder.tvPjName.setText(lists.get(i).getDataName());
            // Listeners capture the bound position i, so they rely on rows being rebound whenever
            // the list changes.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    lists.get(i).setChoosed(!lists.get(i).isChoosed());
                    notifyDataSetChanged();
                }
            });

            viewHolder.tvAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes this row's sn with an empty name, which adds a child under this row.
                    showAddTypeDialog(lists.get(i).getSn(),"");
                }
            });
            viewHolder.tvEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showAddTypeDialog(lists.get(i).getSn(),lists.get(i).getDataName());
                }
            });
            viewHolder.tvDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Deletion needs a confirm in a TiShiDialog; the negative button only closes
                    // it.
                    TiShiDialog.Builder builder = new TiShiDialog.Builder(context);//弹出的操作提示
                    builder.setMessage("是否删除该维修项");
                    builder.setTitle("提示:");
                    builder.setPositiveButton("确定", new android.content.DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                            //在下方坐删除内容
                            dialogInterface.dismiss();
                            // Sends the delete by this row's sn; the list reloads only when the
                            // response succeeds.
                            orgDataDictDelDict(lists.get(i).getSn()+"");
                        }
                    });
                    builder.setNegativeButton("取消", new android.content.DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                            dialogInterface.dismiss();
                        }
                    });
                    builder.create().show();
                }
            });

            if (lists.get(i).isChoosed()) {
                viewHolder.itemRv.setVisibility(View.VISIBLE);
            } else {
                viewHolder.itemRv.setVisibility(View.GONE);
            }
            // Each bind creates a new layout manager and child adapter for the nested list, even
            // while it is hidden.
            LinearLayoutManager manager1 = new LinearLayoutManager(ManagerReptypeActivity.this);
            viewHolder.itemRv.setLayoutManager(manager1);
            List<QueryVehDictBean.RowsBean.ChildrenBeanX> childrens = lists.get(i).getChildren();
            MaintenanceItemChildAdapter itemChildAdapter = new MaintenanceItemChildAdapter(ManagerReptypeActivity.this, childrens);
            viewHolder.itemRv.setAdapter(itemChildAdapter);
        }

        @Override
        public int getItemCount() {
            // Throws if the parsed rows were null, since the list reference is used as given.
            return lists.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            RecyclerView itemRv;
            TextView tvPjName, tvAdd, tvEdit, tvDel;

            public ViewHolder(View itemView) {
                super(itemView);
                itemRv = itemView.findViewById(R.id.item_managerreptype_rv);
                tvPjName = itemView.findViewById(R.id.item_managerreptype_tv_pjName);
                tvAdd = itemView.findViewById(R.id.item_managerreptype_tv_add);
                tvEdit = itemView.findViewById(R.id.item_managerreptype_tv_edit);
                tvDel = itemView.findViewById(R.id.item_managerreptype_tv_del);
            }
        }
    }

    /**
     * 维修种类子级适配器
     */
    class MaintenanceItemChildAdapter extends RecyclerView.Adapter<MaintenanceItemChildAdapter.ViewHolder> {
        private Context context;
        private List<QueryVehDictBean.RowsBean.ChildrenBeanX> lists;

        public MaintenanceItemChildAdapter(Context context, List<QueryVehDictBean.RowsBean.ChildrenBeanX> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_managerreptype_child, viewGroup, false);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, final int i) {
            viewHolder.tvPjName.setText(lists.get(i).getDataName());

            viewHolder.tvEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A non-empty name sends the dialog down its edit path for this child's sn.
                    showAddTypeDialog(lists.get(i).getSn(),lists.get(i).getDataName());
                }
            });
            viewHolder.tvDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    TiShiDialog.Builder builder = new TiShiDialog.Builder(context);//弹出的操作提示
                    builder.setMessage("是否删除该维修项");
                    builder.setTitle("提示:");
                    builder.setPositiveButton("确定", new android.content.DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                            //在下方坐删除内容
                            dialogInterface.dismiss();
                            // Children are deleted through the same request as parents, by sn
                            // alone.
                            orgDataDictDelDict(lists.get(i).getSn()+"");
                        }
                    });
                    builder.setNegativeButton("取消", new android.content.DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                            dialogInterface.dismiss();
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
            private TextView tvPjName, tvEdit, tvDel;

            public ViewHolder(View view) {
                super(view);
                tvPjName = view.findViewById(R.id.item_managerreptypechild_tv_pjName);
                tvEdit = view.findViewById(R.id.item_managerreptypechild_tv_edit);
                tvDel = view.findViewById(R.id.item_managerreptypechild_tv_del);
            }
        }
    }

    /**
     * parentId is "0" for a top-level add or the parent's sn for a child; the fixed "1" is also
     * sent by the query.
     */
    private void orgDataDictAddDict(String parentId, String dataName) {
        new Login().orgDataDictAddDict(parentId, orgId, "1", dataName, this, ORG_DATADICT_ADD);
    }

    /**
     * Edit sends only the sn and the new name; no orgId is passed.
     */
    private void orgDataDictEditDict(String sn,String dataName) {
        new Login().orgDataDictEditDict(sn, dataName, this, ORG_DATADICT_EDIT);
    }

    private void orgDataDictDelDict(String sn) {
        new Login().orgDataDictDelDict(sn, this, ORG_DATADICT_DEL);
    }

    /**
     * name is the search text, or empty for the first load and after each change.
     */
    private void orgDataDictQueryVehDict(String name) {
        new Login().orgDataDictQueryVehDict(orgId, "1", name, this, ORG_DATADICT_QUERY);
    }
}

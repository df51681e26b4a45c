/*
 * Shows the repair items of one maintenance order, identified by the sn extra, and lets a manager
 * change each item's hours, amount, comments, urgent and night marks and assigned repair users, or
 * delete the item. Every change goes through a Login request tagged with a request code. onSuccess
 * routes all change codes back to getUserRepairItemList, which rebuilds the list adapter from the
 * server's rows, so the rows show the server's values and not local edits. The header is loaded in
 * requestData and the item list on every onResume. The dialogs share one dialog field, and the
 * user picker also fills userListRv, whose adapter is set when the GET_REPAIRE reply arrives.
 * Confirm asks the server for the order total and then opens the fee screen.
 */
package com.garsalix.anpeibao.activity.vehiclemainten.manager;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.android.frame.http.OkGoUtil;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.activity.vehiclemainten.common.MaintenanceItemActivity;
import com.garsalix.anpeibao.bean.MaintenItemListBean;
import com.garsalix.anpeibao.bean.MaintenUserRepairBean;
import com.garsalix.anpeibao.bean.RepairUserBean;
import com.garsalix.anpeibao.config.AppInterfaceConfig;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.TiShiDialog;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.githang.statusbar.StatusBarCompat;
import com.lzy.okgo.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 维修项管理
 */

public class ManagerMaintenProListActivity extends TwoBaseAty {

    /**
     * Request codes passed to Login calls and handed back as what in onSuccess; the values must
     * stay distinct so the switch there routes each reply correctly.
     */
    private static final int MOD_USERREPAIR_HOUR = 1;
    private static final int MOD_USERREPAIR_URGENTMARK = 2;
    private static final int DEL_USERPAIR_ITEM = 3;
    private static final int GET_REPAIRE = 4;
    private static final int ADD_REPAIRUSER = 5;
    private static final int DEL_USERPAIR_ITEM_USER = 6;
    private static final int CALCULAT_ALL = 7;
    private static final int MOD_USERREPAIR_NIGHTMARK = 8;
    private static final int MOD_USERREPAIR_COMMENTS = 9;
    private static final int MOD_USERREPAIR_AMOUNT = 10;
    /**
     * Filled by the generated ViewBinder's bind and nulled by its unbind, so they must stay
     * non-private.
     */
    TextView acWhiteTitleTvTitle;
    ImageView acWhiteTitleIvBack;
    RelativeLayout acThemeRl;
    TextView acMaintenProTvPlateNo;
    TextView acMaintenProTvDriver;
    TextView acMaintenProTvAddItem;
    RecyclerView acMaintenProRv;
    TextView acMaintenProTvConfirm;
    /**
     * Order sn from the starting intent; sent with the header, item-list, user add/delete and
     * total requests, and passed to the add-item and fee screens.
     */
    private String sn = "";
    /**
     * Sn of the item whose "add user" or user delete was tapped last. addRepair and delRepairItemUser send it
     * along with the order sn.
     */
    private String uriSn = "";
    /**
     * Read from the StaticData preferences in initData; orgId limits the repair-user search.
     */
    private String orgId;
    private String userId;
    private ArrayList<String> hourNums;
    /**
     * Assigned when the user picker opens and read in onSuccess for GET_REPAIRE. getRepaire is
     * called only from showUserPopupWindow, after this assignment, so the reply finds it set.
     */
    private RecyclerView userListRv;
    /**
     * Shared by the amount/comment dialog, the work-hour dialog and the user picker. Each opening
     * replaces it, and a handler that dismisses it closes whichever dialog was opened last.
     */
    private AlertDialog dialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mainten_pro;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        // A key that was never saved yields an empty string.
        SharedPreferences sharedPreferences = getSharedPreferences("StaticData", MODE_PRIVATE);
        orgId = sharedPreferences.getString("orgId", "");
        userId = sharedPreferences.getString("userId", "");
        hourNums = new ArrayList<>();

        // getExtras() returns null when the intent carries no extras, so the caller must put sn
        // into the bundle.
        Bundle extras = getIntent().getExtras();
        sn = extras.getString("sn");
    }

    @Override
    public void requestData() {
        acWhiteTitleTvTitle.setText("车辆维修");
        // Loads only the driver and plate header; the item list is loaded in onResume instead.
        getRepairDetail();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here refreshes the list on return from MaintenanceItemActivity or
        // ManagerMaintenFeeActivity, so items added there appear.
        getUserRepairItemList();
    }

    /**
     * Called through the binder's debounced listeners for the three clickable views; the add-item
     * screen gets the order sn under the key "sn".
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ac_whiteTitle_iv_back:
                finish();
                break;
            case R.id.ac_maintenPro_tv_addItem:
                Bundle bundle = new Bundle();
                bundle.putString("sn", sn);
                startActivity(MaintenanceItemActivity.class, bundle);
                break;
            case R.id.ac_maintenPro_tv_confirm:
                // The fee screen opens only after the total request succeeds, in onSuccess under
                // CALCULAT_ALL.
                calculatAll();
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        super.onSuccess(result, call, response, what);
        // All change codes share one reaction: refetch the item list, so hours, amounts and marks
        // on screen match what the server stored.
        switch (what) {
            case MOD_USERREPAIR_HOUR:
            case MOD_USERREPAIR_COMMENTS:
            case MOD_USERREPAIR_AMOUNT:
            case MOD_USERREPAIR_URGENTMARK:
            case DEL_USERPAIR_ITEM:
            case ADD_REPAIRUSER:
            case MOD_USERREPAIR_NIGHTMARK:
            case DEL_USERPAIR_ITEM_USER:
                getUserRepairItemList();
                break;
            case GET_REPAIRE:
                // Builds a new user adapter for each search reply; choosing a user in it calls
                // addRepair with the current uriSn.
                RepairUserBean repairUserBean = JSON.parseObject(result, RepairUserBean.class);
                List<RepairUserBean.RowsBean> lists = repairUserBean.getRows();

                UserListAdapter userListAdapter = new UserListAdapter(this, lists);
                userListRv.setAdapter(userListAdapter);
                break;
            case CALCULAT_ALL:
                Bundle bundle = new Bundle();
                bundle.putString("sn", sn);
                startActivity(ManagerMaintenFeeActivity.class, bundle);
                break;
        }
    }

    @Override
    public void onFail(int code, String result, String url, String msg, int requestCode) {
        super.onFail(code, result, url, msg, requestCode);
        // A failed Login request of any code shows the server message in a prompt and triggers no
        // reload, so the rows keep their earlier values.
        HelpUtil.showTiShiDialog(this, msg);
    }

    /**
     * Binds one row per repair item, each with its own nested horizontal RepairUserAdapter. Click
     * handlers are attached again on every bind and read lists at the position captured in that
     * bind.
     */
    class ProjectAdapter extends RecyclerView.Adapter<ProjectAdapter.ViewHolder> {
        private Context context;
        private List<MaintenItemListBean.RowsBean> lists;

        public ProjectAdapter(Context context, List<MaintenItemListBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_mainten_project, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Requests from this row send the item sn as a string; inside this method this local
            // hides the activity's order sn.
            String sn = "" + lists.get(position).getSn();
            String repairItemL3 = "";
            // The title is L1-L2, with -L3 added only when L3 is non-empty: L1 "Engine", L2 "Oil"
            // gives "Engine-Oil", and with L3 "Filter" it gives "Engine-Oil-Filter".
            if (!TextUtils.isEmpty(lists.get(position).getRepairItemL3())) {
                repairItemL3 = "-" + lists.get(position).getRepairItemL3();
            }
            holder.tvTitle.setText(lists.get(position).getRepairItemL1() + "-" +
                    lists.get(position).getRepairItemL2() + repairItemL3);
            holder.tvHour.setText(lists.get(position).getActualHour() + "");
            holder.tvAmount.setText(lists.get(position).getActualAmount() + "");
            holder.tvBeizhu.setText(lists.get(position).getComments());

            holder.tvItemHour.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The seek bar works in tenths of an hour. 2.5 hours becomes progress 25, the
                    // int cast drops any fraction, and showSeekBarDg divides by 10 to get hours
                    // back.
                    int progess = (int) (lists.get(position).getActualHour() * 10);
                    showSeekBarDg(sn, progess);
                }
            });

            holder.ivAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Steps by 0.1 hour. The sum goes through HelpUtil.getOneDecimal before it is
                    // sent, and the row changes only when the reloaded list arrives.
                    double acthour = lists.get(position).getActualHour() + 0.1;
                    modWorkHour(sn, HelpUtil.getOneDecimal(acthour));
                }
            });
            holder.ivSub.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    double acthour = lists.get(position).getActualHour() - 0.1;
                    // Only a result above zero is sent. From 0.1 hour the step gives 0.0 and
                    // nothing happens, so the minus icon cannot bring an item to zero.
                    if (acthour > 0) {
                        modWorkHour(sn, HelpUtil.getOneDecimal(acthour));
                    }
                }
            });
            //删除维修项
            holder.tvDelPro.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Deletion runs only from the positive button; the list reloads in onSuccess
                    // under DEL_USERPAIR_ITEM.
                    TiShiDialog.Builder builder = new TiShiDialog.Builder(context);
                    builder.setMessage("是否删除该维修项");
                    builder.setTitle("提示:");
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            delPro(sn);
                        }
                    });
                    builder.setNegativeButton("取消",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog,
                                                    int which) {
                                    dialog.dismiss();
                                }
                            });
                    builder.create().show();
                }
            });

            holder.tvAddUser.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Records which item the chosen user will join; addRepair reads uriSn when a
                    // user is tapped in the picker.
                    uriSn = "" + lists.get(position).getSn();
                    showUserPopupWindow();
                }
            });
            holder.ivCheckBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Sends the opposite of the current mark: 1 sends "0" and any other value
                    // sends "1". notifyDataSetChanged rebinds from the unchanged list, so the
                    // checkbox image changes only when the reloaded list arrives.
                    if (lists.get(position).getUrgentMark() == 1) {
                        modUrgentMark("" + lists.get(position).getSn(), "0");
                    } else {
                        modUrgentMark("" + lists.get(position).getSn(), "1");
                    }
                    notifyDataSetChanged();
                }
            });
            holder.ivCheckBox1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (lists.get(position).getNightMark() == 1) {
                        modNightMark("" + lists.get(position).getSn(), "0");
                    } else {
                        modNightMark("" + lists.get(position).getSn(), "1");
                    }
                    notifyDataSetChanged();
                }
            });
            holder.tvAmount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Mode 0 opens the amount dialog, prefilled with the current amount as text.
                    showInputDg(0, lists.get(position).getSn(), lists.get(position).getActualAmount() + "");
                }
            });
            holder.tvBeizhu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Any mode other than 0 edits comments; a null or empty comment leaves the
                    // field empty with its hint.
                    showInputDg(1, lists.get(position).getSn(), lists.get(position).getComments());
                }
            });

            // Images are set on every bind because a recycled holder still shows the previous
            // row's image.
            if (lists.get(position).getUrgentMark() == 1) {
                holder.ivCheckBox.setImageResource(R.mipmap.checked);
            } else {
                holder.ivCheckBox.setImageResource(R.mipmap.uncheck);
            }
            if (lists.get(position).getNightMark() == 1) {
                holder.ivCheckBox1.setImageResource(R.mipmap.checked);
            } else {
                holder.ivCheckBox1.setImageResource(R.mipmap.uncheck);
            }

            // A new layout manager and adapter are created on each bind, so a recycled nested list
            // shows this row's uriuList.
            LinearLayoutManager manager = new LinearLayoutManager(ManagerMaintenProListActivity.this, LinearLayoutManager.HORIZONTAL, false);
            holder.rvRepairUser.setLayoutManager(manager);

            List<MaintenItemListBean.RowsBean.UriuListBean> uriuList = lists.get(position).getUriuList();
            RepairUserAdapter repairUserAdapter = new RepairUserAdapter(ManagerMaintenProListActivity.this, uriuList);
            // Gives the nested list this item's sn, so a user delete there can set uriSn to the
            // right item before the request.
            repairUserAdapter.itemSn = sn;
            holder.rvRepairUser.setAdapter(repairUserAdapter);
        }

        @Override
        public int getItemCount() {
            // lists is not null here, because getUserRepairItemList builds this adapter only when
            // rows is non-null.
            return lists.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tvTitle;
            private TextView tvHour;
            private TextView tvAmount;
            private TextView tvAddUser;
            private TextView tvDelPro;
            private ImageView ivSub;
            private ImageView ivAdd;
            private RecyclerView rvRepairUser;
            private ImageView ivCheckBox;
            private ImageView ivCheckBox1;
            private TextView tvBeizhu;
            private TextView tvItemHour;

            public ViewHolder(View itemView) {
                super(itemView);
                tvTitle = (TextView) itemView.findViewById(R.id.item_maintenPro_tv_title);
                tvHour = (TextView) itemView.findViewById(R.id.item_maintenPro_tv_workHour);
                tvAmount = (TextView) itemView.findViewById(R.id.item_maintenPro_tv_amount);
                tvAddUser = (TextView) itemView.findViewById(R.id.item_maintenPro_tv_addUser);
                tvDelPro = (TextView) itemView.findViewById(R.id.item_maintenPro_tv_delPro);
                ivSub = (ImageView) itemView.findViewById(R.id.item_maintenPro_iv_sub);
                ivAdd = (ImageView) itemView.findViewById(R.id.item_maintenPro_iv_add);
                rvRepairUser = (RecyclerView) itemView.findViewById(R.id.item_maintenPro_rv);
                ivCheckBox = (ImageView) itemView.findViewById(R.id.item_maintenPro_cb);
                ivCheckBox1 = (ImageView) itemView.findViewById(R.id.item_maintenPro_cb1);
                tvBeizhu = (TextView) itemView.findViewById(R.id.item_maintenPro_tv_bz);
                tvItemHour = (TextView) itemView.findViewById(R.id.item_maintenPro_tv_hour);
            }
        }
    }

    /**
     * Lists the users assigned to one repair item; itemSn is set by ProjectAdapter after the
     * constructor runs.
     */
    class RepairUserAdapter extends RecyclerView.Adapter<RepairUserAdapter.ViewHolder> {
        private Context context;
        private List<MaintenItemListBean.RowsBean.UriuListBean> lists;
        private String itemSn = "";

        public RepairUserAdapter(Context context, List<MaintenItemListBean.RowsBean.UriuListBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_repair_user1, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            holder.tvUserName.setText(lists.get(position).getUserName());
            // The delete icon shows only when the item has more than one user, so the last
            // assigned user can't be removed from this list.
            if (lists.size() > 1) {
                holder.ivDel.setVisibility(View.VISIBLE);
            } else {
                holder.ivDel.setVisibility(View.GONE);
            }

            holder.ivDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // uriSn is shared activity state; it is set right before the request so
                    // delRepairItemUser sends this item's sn together with the user's sn.
                    uriSn = itemSn;
                    delRepairItemUser("" + lists.get(position).getSn());
                }
            });
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tvUserName;
            private ImageView ivDel;

            public ViewHolder(View itemView) {
                super(itemView);
                tvUserName = itemView.findViewById(R.id.item_repairUser1_tv_name);
                ivDel = itemView.findViewById(R.id.item_repairUser1_iv_delUser);
            }
        }
    }

    /**
     * 填写实际金额或备注
     *
     * @param isAmount 0 为金额，其他为备注
     */
    private void showInputDg(int isAmount, int sn, String initValue) {
        // Content is replaced after show(), because AlertDialog installs its own layout when first
        // shown and would otherwise cover this view; the transparent background lets the layout's
        // own shape show.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final View view = View.inflate(this, R.layout.pop_add_bz, null);

        dialog = builder.create();
        dialog.show();
        dialog.getWindow().setContentView(view);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        // AlertDialog sets FLAG_ALT_FOCUSABLE_IM when its own content has no text field; clearing
        // it lets the soft keyboard open for the EditText.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // Back and outside touches don't close it; only the confirm or close button does.
        dialog.setCancelable(false);

        TextView tvTitle = view.findViewById(R.id.pw_chooseCar_tv_title);
        EditText etTypeName = view.findViewById(R.id.pw_addRepType_et_typeName);
        TextView tvConfirm = view.findViewById(R.id.pw_confirm);
        TextView tvClose = view.findViewById(R.id.pw_close);

        if (!TextUtils.isEmpty(initValue)) {
            etTypeName.setText(initValue);
        }
        // Mode 0 limits input to decimal numbers; other modes accept plain text.
        if (isAmount == 0) {
            tvTitle.setText("填写实际金额");
            etTypeName.setHint("请填写实际金额");
            etTypeName.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        } else {
            tvTitle.setText("填写备注");
            etTypeName.setHint("请填写备注信息");
            etTypeName.setInputType(InputType.TYPE_CLASS_TEXT);
        }

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String value = etTypeName.getText().toString().trim();
                // Empty or all-blank input shows a prompt and keeps the dialog open for another
                // try.
                if (TextUtils.isEmpty(value)) {
                    if (isAmount == 0) {
                        HelpUtil.showTiShiDialog(ManagerMaintenProListActivity.this, "请填写实际金额");
                    } else {
                        HelpUtil.showTiShiDialog(ManagerMaintenProListActivity.this, "请填写备注信息");
                    }
                    return;
                }
                if (isAmount == 0) {
                    //修改金额
                    sysUserRepairItemModAmount(sn + "", value);
                } else {
                    //修改备注
                    sysUserRepairItemUpdateDesc(sn + "", value);
                }
                // The dialog closes once the request is sent; a failure shows through onFail, not
                // in this dialog.
                dialog.dismiss();
            }
        });
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /**
     * 使用SeekBar设置工时
     */
    private void showSeekBarDg(String itemSn, int progres) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final View view = View.inflate(this, R.layout.pop_seekbar, null);

        dialog = builder.create();
        dialog.show();
        dialog.getWindow().setContentView(view);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialog.setCancelable(false);

        TextView tvTitle = view.findViewById(R.id.pw_chooseCar_tv_title);
        SeekBar seekBar = view.findViewById(R.id.pw_seekBar);
        TextView tvSeekHour = view.findViewById(R.id.pw_seekHour);
        TextView tvConfirm = view.findViewById(R.id.pw_confirm);
        TextView tvClose = view.findViewById(R.id.pw_close);

        // Progress counts tenths: a starting progress of 25 shows 2.5 hours.
        seekBar.setProgress(progres);
        tvSeekHour.setText("已选工时：" + progres / 10.0);

        // A one-element array lets the listener update a value the confirm handler reads, since
        // anonymous classes can capture only effectively final locals.
        final double[] chooseHour = {progres / 10.0};

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                chooseHour[0] = progress / 10.0;
                tvSeekHour.setText("已选工时：" + chooseHour[0]);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the bar's last value, or the starting hours if the bar was never moved.
                modWorkHour(itemSn + "", HelpUtil.getOneDecimal(chooseHour[0]));
                dialog.dismiss();
            }
        });
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Opens the picker and runs an empty-name search at once. Each search tap reruns getRepaire
     * with the trimmed name, and the reply replaces the adapter on userListRv in onSuccess.
     */
    private void showUserPopupWindow() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final View view = View.inflate(this, R.layout.pop_choose_user, null);

        dialog = builder.create();
        dialog.show();
        dialog.getWindow().setContentView(view);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        dialog.setCancelable(false);

        EditText userNameEt = view.findViewById(R.id.pw_chooseCar_et_userName);
        userListRv = view.findViewById(R.id.pw_chooseCar_rv_user);
        LinearLayout userSearchLl = view.findViewById(R.id.pw_chooseCar_ll_search);
        TextView tvClose = view.findViewById(R.id.pw_close);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        userListRv.setLayoutManager(manager);

        getRepaire("");

        userSearchLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 点击搜索时读取当前输入的姓名
                String userName = userNameEt.getText().toString().trim();
                getRepaire(userName);
            }
        });

        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /**
     * 使用Picker设置工时
     */
    private void showPickerView(String isprosn) {
        // Selecting index options1 sends that hourNums entry as the new hours for isprosn; the
        // picker starts at index 0 and can't be dismissed by tapping outside.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this,
                new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2,
                                                int options3, View v) {
                        String tx = hourNums.get(options1);
                        modWorkHour(isprosn, tx + "");
                    }
                }).setSelectOptions(0).setOutSideCancelable(false).build();
        pvOptions.setPicker(hourNums);
        pvOptions.show();
    }

    /**
     * Fills the driver and plate header from the order detail; an error reaches only the
     * callback's default handling, so the header stays empty.
     */
    private void getRepairDetail() {
        OkGoUtil.getInstance();
        OkGoUtil.get(AppInterfaceConfig.BASE_URL + "sys/userRepair/query/" + sn).tag(this).execute(new
                                                                                                               StringCallback() {
                                                                                                                   @Override
                                                                                                                   public void onSuccess(String s, Call call, Response
                                                                                                                           response) {
                                                                                                                       MaintenUserRepairBean maintenUserRepairBean = JSON.parseObject(s, MaintenUserRepairBean.class);
                                                                                                                       MaintenUserRepairBean.DataBean data = maintenUserRepairBean.getData();

                                                                                                                       acMaintenProTvDriver.setText(data.getUserName());
                                                                                                                       acMaintenProTvPlateNo.setText(data.getPlateNo());
                                                                                                                   }

                                                                                                                   @Override
                                                                                                                   public void onError(Call call, Response response,
                                                                                                                                       Exception e) {
                                                                                                                       super.onError(call, response, e);
                                                                                                                   }
                                                                                                               });
    }

    /**
     * Fetches the order's items and, on each reply, installs a new layout manager and a new
     * ProjectAdapter built on the returned rows.
     */
    private void getUserRepairItemList() {
        OkGoUtil.getInstance();
        OkGoUtil.get(AppInterfaceConfig.BASE_URL + "sys/userRepairItem/query/" + sn).tag(this).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                MaintenItemListBean maintenItemListBean = JSON.parseObject(s, MaintenItemListBean.class);
                List<MaintenItemListBean.RowsBean> rows = maintenItemListBean.getRows();
                // A missing row list leaves the previous adapter in place; an empty one clears
                // the list shown on screen.
                if (rows != null) {
                    // acMaintenProRv is null after the binder's unbind; this check skips a reply
                    // that arrives after that.
                    if (acMaintenProRv != null) {
                        LinearLayoutManager manager = new LinearLayoutManager(ManagerMaintenProListActivity.this);
                        acMaintenProRv.setLayoutManager(manager);

                        ProjectAdapter adapter = new ProjectAdapter(ManagerMaintenProListActivity.this, rows);
                        acMaintenProRv.setAdapter(adapter);

                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
            }
        });
    }

    /**
     * 修改工时
     */
    private void modWorkHour(String sn, String actualHour) {
        // Each wrapper below passes the activity as callback and a request code, so the reply
        // reaches onSuccess or onFail with that code.
        new Login().userRepairItemModActualHour(sn, actualHour, this, MOD_USERREPAIR_HOUR);
    }

    /**
     * 修改实际金额
     */
    private void sysUserRepairItemModAmount(String sn, String amount) {
        new Login().sysUserRepairItemModAmount(sn, amount, this, MOD_USERREPAIR_AMOUNT);
    }

    /**
     * 修改备注
     */
    private void sysUserRepairItemUpdateDesc(String sn, String comments) {
        new Login().sysUserRepairItemUpdateDesc(sn, comments, this, MOD_USERREPAIR_COMMENTS);
    }

    /**
     * 修改紧急项
     */
    private void modUrgentMark(String sn, String urgentMark) {
        new Login().userRepairItemModUrgentMark(sn, urgentMark, this, MOD_USERREPAIR_URGENTMARK);
    }

    /**
     * 修改夜间标记
     */
    private void modNightMark(String sn, String nightMark) {
        new Login().userRepairModNightMark(sn, nightMark, this, MOD_USERREPAIR_NIGHTMARK);
    }

    /**
     * 删除维修项
     */
    private void delPro(String uriuSn) {
        new Login().userRepairItemDel(uriuSn, this, DEL_USERPAIR_ITEM);
    }

    /**
     * 搜索维修人员
     */
    private void getRepaire(String name) {
        // Sends orgId and the typed name; the name is empty when the picker first opens.
        new Login().getSearchUser(orgId, name, "", "", "1", "", 1, 10000, this, GET_REPAIRE);
    }

    private void addRepair(String repairUserId) {
        // Relies on uriSn set by the row's add-user tap; the order sn is sent along with it.
        new Login().userRepairItemUserAdd(sn, uriSn, repairUserId, this, ADD_REPAIRUSER);
    }

    private void delRepairItemUser(String uiuSn) {
        new Login().userRepairItemUserDel(uiuSn, sn, uriSn, this, DEL_USERPAIR_ITEM_USER);
    }

    private void calculatAll() {
        // On success, onSuccess opens ManagerMaintenFeeActivity for this order.
        new Login().userRepairStatTotal(sn, this, CALCULAT_ALL);
    }

    /**
     * Shows search results in the user picker. Tapping a user adds them to the item in uriSn and
     * closes the shared dialog, which holds the picker while it is open.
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
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            holder.tvUserName.setText(lists.get(position).getUserName());

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    addRepair(lists.get(position).getUserId());
                    // Closes the picker right after sending; the list reload follows the
                    // ADD_REPAIRUSER reply.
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

            public ViewHolder(View itemView) {
                super(itemView);
                tvUserName = itemView.findViewById(R.id.item_repairUser_tv_name);
            }
        }
    }
}

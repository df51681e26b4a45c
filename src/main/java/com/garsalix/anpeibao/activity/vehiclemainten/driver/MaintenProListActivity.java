/*
 * Shows the repair items of one vehicle repair record, named by the sn intent extra, and lets the
 * driver change each item's hours, urgent and night flags and remark, add or remove its repair
 * users, or delete it. Each change goes out through Login with a request code, and onSuccess
 * answers every change code with getUserRepairItemList, so the list is always rebuilt from the
 * server rather than patched in place. The user search code fills the open user dialog, and the
 * total code opens MaintenFeeActivity. The fields dialog, userListRv and uriSn carry state from
 * the moment a dialog or row action starts to the click or reply that uses it.
 */
package com.garsalix.anpeibao.activity.vehiclemainten.driver;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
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
import com.lzy.okgo.request.GetRequest;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 维修项目列表
 */
public class MaintenProListActivity extends TwoBaseAty {

    // Views below are bound by MaintenProListActivity$$ViewBinder
    TextView acWhiteTitleTvTitle;
    ImageView acWhiteTitleIvBack;
    RelativeLayout acThemeRl;
    TextView acMaintenProTvPlateNo;
    TextView acMaintenProTvDriver;
    TextView acMaintenProTvAddItem;
    RecyclerView acMaintenProRv;
    TextView acMaintenProTvConfirm;

    /**
     * Request codes are passed to Login calls and read back in onSuccess to tell the replies
     * apart, so each one must stay distinct from the others.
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

    /**
     * Repair record sn from the launching intent; it goes into both query URLs and the
     * record-level Login calls, and it is passed on to MaintenanceItemActivity and
     * MaintenFeeActivity.
     */
    private String sn = "";

    /**
     * Holds the custom dialog shown most recently; each show method overwrites it, and the close,
     * confirm and user-pick handlers dismiss through it.
     */
    private AlertDialog dialog;

    /**
     * Item sn read by addRepair and delRepairItemUser; the add-user tap in ProjectAdapter or the
     * delete tap in RepairUserAdapter sets it just before the request that needs it.
     */
    private String uriSn = "";

    /**
     * Options for showPickerView's wheel; the picked index selects the string that is sent as the
     * new hours.
     */
    private ArrayList<String> hourNums;

    /**
     * Loaded from the StaticData preferences in initData, or empty if the key is absent; orgId
     * scopes the repair-user search.
     */
    private String orgId;
    private String userId;

    /**
     * Reassigned each time showUserPopupWindow inflates the user dialog; the GET_REPAIRE reply
     * sets its adapter, so that reply must come after the dialog has been shown.
     */
    private RecyclerView userListRv;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mainten_pro;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        // The intent must carry an extras bundle, because getExtras() returning null would throw
        // here; a missing sn key gives null.
        sn = getIntent().getExtras().getString("sn");

        SharedPreferences shared = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
        orgId = shared.getString("orgId", "");
        userId = shared.getString("userId", "");

        hourNums = new ArrayList<>();
    }

    @Override
    public void requestData() {
        acWhiteTitleTvTitle.setText("车辆维修");
        // Loads only the record header; the item list is loaded from onResume, which follows on
        // each start.
        getRepairDetail();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs every time the screen comes back, so items added in MaintenanceItemActivity appear
        // on return with no extra call.
        getUserRepairItemList();
    }

    public void onViewClicked(View view) {
        // Target of the three click bindings in the ViewBinder. The confirm tap only asks the
        // server to total the fees, and the move to MaintenFeeActivity waits for the CALCULAT_ALL
        // reply.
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
                calculatAll();
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        super.onSuccess(result, call, response, requestCode);
        if (requestCode == MOD_USERREPAIR_HOUR || requestCode == MOD_USERREPAIR_URGENTMARK || requestCode == DEL_USERPAIR_ITEM
                || requestCode == ADD_REPAIRUSER || requestCode == DEL_USERPAIR_ITEM_USER
        || requestCode == MOD_USERREPAIR_NIGHTMARK || requestCode == MOD_USERREPAIR_COMMENTS) {
            // Every change is followed by a full reload, so flags, hours and amounts shown always
            // match what the server returns.
            getUserRepairItemList();
        } else if (requestCode == GET_REPAIRE) {
            // Each search reply builds a new UserListAdapter on the userListRv of the user dialog
            // currently open.
            RepairUserBean bean = JSON.parseObject(result, RepairUserBean.class);
            List<RepairUserBean.RowsBean> lists = bean.getRows();
            UserListAdapter userListAdapter = new UserListAdapter(this, lists);
            userListRv.setAdapter(userListAdapter);
        } else if (requestCode == CALCULAT_ALL) {
            Bundle bundle = new Bundle();
            bundle.putString("sn", sn);
            startActivity(MaintenFeeActivity.class, bundle);
        }
    }

    /**
     * Opens a user picker that the back key cannot cancel. It lists all users at once by searching
     * with an empty keyword, searches again with the trimmed input each time the search row is
     * tapped, and closes only through the close text or a picked user.
     */
    private void showUserPopupWindow() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        View view = View.inflate(this, R.layout.pop_choose_user, null);
        dialog = dialogBuilder.create();
        dialog.show();
        // The custom view is set on the window after show(), so it replaces the layout the
        // AlertDialog installs when shown.
        dialog.getWindow().setContentView(view);
        // A transparent window background lets the inflated layout's own shape show instead of the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        dialog.setCancelable(false);

        final EditText userNameEt = (EditText) view.findViewById(R.id.pw_chooseCar_et_userName);
        userListRv = (RecyclerView) view.findViewById(R.id.pw_chooseCar_rv_user);
        LinearLayout searchLayout = (LinearLayout) view.findViewById(R.id.pw_chooseCar_ll_search);
        TextView closeView = (TextView) view.findViewById(R.id.pw_close);

        LinearLayoutManager managerc = new LinearLayoutManager(this);
        userListRv.setLayoutManager(managerc);
        // The initial search reply lands in onSuccess, where it fills the userListRv assigned just
        // above.
        getRepaire("");
        searchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getRepaire(userNameEt.getText().toString().trim());
            }
        });
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    private void getRepairDetail() {
        OkGoUtil.getInstance();
        ((GetRequest) OkGoUtil.get(AppInterfaceConfig.BASE_URL + "sys/userRepair/query/" + sn)
                .tag(this))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // Fills the driver name and plate number from the reply's data object; no
                        // other state changes.
                        MaintenUserRepairBean bean = JSON.parseObject(s, MaintenUserRepairBean.class);
                        MaintenUserRepairBean.DataBean dataBean = bean.getData();
                        acMaintenProTvDriver.setText(dataBean.getUserName());
                        acMaintenProTvPlateNo.setText(dataBean.getPlateNo());
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                    }
                });

    }

    /**
     * Fetches the record's items. A new ProjectAdapter replaces the old one on each successful
     * reply.
     */
    private void getUserRepairItemList() {
        OkGoUtil.getInstance();
        ((GetRequest) OkGoUtil.get(AppInterfaceConfig.BASE_URL + "sys/userRepairItem/query/" + sn)
                .tag(this))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        MaintenItemListBean bean = JSON.parseObject(s, MaintenItemListBean.class);
                        List<MaintenItemListBean.RowsBean> lists = bean.getRows();
                        // A reply with null rows leaves the earlier list on screen, and the view
                        // check skips replies that arrive after unbind has cleared acMaintenProRv.
                        if (lists != null && acMaintenProRv != null) {
                            LinearLayoutManager manager = new LinearLayoutManager(MaintenProListActivity.this);
                            acMaintenProRv.setLayoutManager(manager);
                            // A new ProjectAdapter is built on every reload; no adapter state
                            // carries over between replies.
                            ProjectAdapter adapter = new ProjectAdapter(MaintenProListActivity.this, lists);
                            acMaintenProRv.setAdapter(adapter);
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                    }
                });
    }

    // 滚轮选择工时
    private void showPickerView(final String itemSn) {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 is the index picked in the first column; the matching hourNums string
                // is sent as the item's new hours.
                modWorkHour(itemSn, "" + hourNums.get(options1));
            }
        }).setSelectOptions(0)
                .setOutSideCancelable(false)
                .build();
        pvOptions.setPicker(hourNums);
        pvOptions.show();
    }

    /**
     * Edits an item's hours with a seek bar measured in tenths: workHour is the hours times ten,
     * so progress 25 shows and sends 2.5. Confirm sends the last value shown, and close discards
     * it without a request.
     */
    private void showSeekBarDg(final String itemSn, int workHour) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        View view = View.inflate(this, R.layout.pop_seekbar, null);
        dialog = dialogBuilder.create();
        dialog.show();
        dialog.getWindow().setContentView(view);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the soft keyboard appear over this dialog window.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialog.setCancelable(false);

        TextView titleTv = (TextView) view.findViewById(R.id.pw_chooseCar_tv_title);
        SeekBar seekBar = (SeekBar) view.findViewById(R.id.pw_seekBar);
        final TextView seekHour = (TextView) view.findViewById(R.id.pw_seekHour);
        TextView confirmTv = (TextView) view.findViewById(R.id.pw_confirm);
        TextView closeTv = (TextView) view.findViewById(R.id.pw_close);

        // SeekBar clamps values outside its range, so the starting position is limited by the max
        // set in the layout.
        seekBar.setProgress(workHour);
        seekHour.setText("已选工时：" + workHour / 10.0);
        // A one-element array lets the anonymous listeners update and read the same value, because
        // a plain local could not be reassigned from inside them.
        final double[] chooseHour = {workHour / 10.0};
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                chooseHour[0] = progress / 10.0;
                seekHour.setText("已选工时：" + chooseHour[0]);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the value last reported by the seek bar, in hours; the MOD_USERREPAIR_HOUR
                // reply triggers the reload.
                modWorkHour(itemSn + "", HelpUtil.getOneDecimal(chooseHour[0]));
                dialog.dismiss();
            }
        });
        closeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

    }

    /**
     * Remark dialog filled in with the current comment when there is one. Confirm rejects empty or
     * whitespace-only text with a prompt and leaves the dialog open; otherwise it sends the
     * trimmed text and closes.
     */
    private void showBeizhuDg(final int itemSn, String remark) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        View view = View.inflate(this, R.layout.pop_add_bz, null);
        dialog = dialogBuilder.create();
        dialog.show();
        dialog.getWindow().setContentView(view);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        // Clearing this flag lets the keyboard come up for the remark field.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialog.setCancelable(false);

        TextView titleTv = (TextView) view.findViewById(R.id.pw_chooseCar_tv_title);
        final EditText etName = (EditText) view.findViewById(R.id.pw_addRepType_et_typeName);
        TextView confirmTv = (TextView) view.findViewById(R.id.pw_confirm);
        TextView closeTv = (TextView) view.findViewById(R.id.pw_close);
        if (!TextUtils.isEmpty(remark)) {
            etName.setText(remark);
        }
        confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String reason = etName.getText().toString().trim();
                if (TextUtils.isEmpty(reason)) {
                    HelpUtil.showTiShiDialog(MaintenProListActivity.this, "请填写备注信息");
                    return;
                }
                // The item sn comes in as an int and is turned into the string the request
                // expects.
                sysUserRepairItemUpdateDesc(itemSn + "", reason);
                dialog.dismiss();
            }
        });
        closeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

    }

    /**
     * 修改工时
     *
     * @param itemSn
     * @param hour
     */
    private void modWorkHour(String itemSn, String hour) {
        Login login = new Login();
        // Each Login call in these helpers passes this activity as the callback with its request
        // code, so every reply comes back through onSuccess.
        login.userRepairItemModActualHour(itemSn, hour, this, MOD_USERREPAIR_HOUR);
    }

    /**
     * 标记加急
     */
    private void modUrgentMark(String itemSn, String urgentMark) {
        Login login = new Login();
        // urgentMark is "1" or "0", chosen by the checkbox toggle in ProjectAdapter from the
        // current flag.
        login.userRepairItemModUrgentMark(itemSn, urgentMark, this, MOD_USERREPAIR_URGENTMARK);
    }

    /**
     * 标记晚班
     */
    private void modNightMark(String itemSn, String urgentMark) {
        Login login = new Login();
        // The second argument carries the night flag value, "1" or "0", chosen by the second
        // checkbox toggle.
        login.userRepairModNightMark(itemSn, urgentMark, this, MOD_USERREPAIR_NIGHTMARK);
    }

    /**
     * 删除项目
     *
     * @param itemSn
     */
    private void delPro(String itemSn) {
        Login login = new Login();
        // Runs only after the user confirms in the delete prompt; the reply reloads the list
        // without the item.
        login.userRepairItemDel(itemSn, this, DEL_USERPAIR_ITEM);
    }

    /**
     * 获取维修人员
     */
    private void getRepaire(String keyword) {
        Login login = new Login();
        // The reply goes to the GET_REPAIRE branch, which replaces the adapter of the open user
        // dialog.
        login.getSearchUser(orgId, keyword, "", "", "1", "", 1, 10000, this, GET_REPAIRE);
    }

    /**
     * 添加维修人员
     *
     * @param repairUserId
     */
    private void addRepair(String repairUserId) {
        Login login = new Login();
        // Sends the record sn and the item sn held in uriSn; the add-user tap sets uriSn before
        // the dialog opens, so a pick always targets the row it came from.
        login.userRepairItemUserAdd(sn, uriSn, repairUserId, this, ADD_REPAIRUSER);
    }

    /**
     * 删除维修人员
     *
     * @param repairUserSn
     */
    private void delRepairItemUser(String repairUserSn) {
        Login login = new Login();
        // Removes one user entry, sending the record sn and the item sn that RepairUserAdapter
        // placed in uriSn just before this call.
        login.userRepairItemUserDel(repairUserSn, sn, uriSn, this, DEL_USERPAIR_ITEM_USER);
    }

    /**
     * 统计费用
     */
    private void calculatAll() {
        Login login = new Login();
        // Only asks for the totals; the fee screen opens when the CALCULAT_ALL reply arrives.
        login.userRepairStatTotal(sn, this, CALCULAT_ALL);
    }

    private void sysUserRepairItemUpdateDesc(String uriSn, String desc) {
        // The parameter hides the uriSn field, so the item sn passed in is sent and the field is
        // left unchanged.
        Login login = new Login();
        login.sysUserRepairItemUpdateDesc(uriSn, desc, this, MOD_USERREPAIR_COMMENTS);
    }

    /**
     * Draws one row per repair item and wires each row action to the activity's request methods.
     * Rows never change their own data; the reload after each reply replaces this adapter.
     */
    class ProjectAdapter extends RecyclerView.Adapter<ProjectAdapter.ViewHolder> {
        private Context context;
        private List<MaintenItemListBean.RowsBean> lists;

        public ProjectAdapter(Context context, List<MaintenItemListBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public ProjectAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_mainten_project, parent, false);
            ProjectAdapter.ViewHolder holder = new ProjectAdapter.ViewHolder(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(final ProjectAdapter.ViewHolder holder, final int position) {
            // Captured per bind, so every listener in this row sends the sn of the item it was
            // bound with.
            final String sn = lists.get(position).getSn() + "";
            String l3Name = "";
            // The title is L1-L2, with -L3 added only when L3 is present: L1 "A", L2 "B", empty L3
            // gives "A-B".
            if (!TextUtils.isEmpty(lists.get(position).getRepairItemL3())) {
                l3Name = "-" + lists.get(position).getRepairItemL3();
            }
            holder.tvTitle.setText(lists.get(position).getRepairItemL1() + "-" + lists.get(position).getRepairItemL2() + l3Name);
            holder.tvHour.setText(lists.get(position).getActualHour() + "");
            holder.tvAmount.setText(lists.get(position).getActualAmount() + "");
            holder.tvBeizhu.setText(lists.get(position).getComments());

            holder.tvItemHour.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Hours are handed to the seek bar in tenths, 1.5 becoming 15; the int cast
                    // drops any remainder, so 0.29 becomes 2.
                    showSeekBarDg(sn, (int) (lists.get(position).getActualHour() * 10));
                }
            });
            holder.ivAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    double add = lists.get(position).getActualHour();
                    // One tap adds 0.1 hour; in double arithmetic 1.2 plus 0.1 gives
                    // 1.3000000000000003, and the string sent comes from HelpUtil.getOneDecimal.
                    add += 0.1;
                    modWorkHour(sn, HelpUtil.getOneDecimal(add));
                }
            });

            holder.ivSub.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    double sub = lists.get(position).getActualHour();
                    sub -= 0.1;
                    // A decrease is sent only if the result stays above zero, so at 0.1 the tap
                    // does nothing because 0.1 minus 0.1 is 0.
                    if (sub > 0) {
                        modWorkHour(sn, HelpUtil.getOneDecimal(sub));
                    }
                }
            });

            holder.tvDelPro.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The delete request waits for the positive button of this prompt; the
                    // negative button only closes the prompt.
                    TiShiDialog.Builder builder = new TiShiDialog.Builder(context);
                    builder.setMessage("是否删除该维修项");
                    builder.setTitle("提示:");
                    builder.setPositiveButton("确定",
                            new android.content.DialogInterface.OnClickListener() {
                                public void onClick(
                                        android.content.DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    delPro(sn);
                                }
                            });
                    builder.setNegativeButton("取消",
                            new android.content.DialogInterface.OnClickListener() {
                                public void onClick(
                                        android.content.DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                    builder.create().show();
                }
            });

            holder.tvAddUser.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Records the item that the next picked user will be added to. addRepair
                    // sends this value with the record sn.
                    uriSn = lists.get(position).getSn() + "";
                    showUserPopupWindow();
                }
            });

            holder.ivCheckBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Sends the opposite of the current flag: 1 becomes "0", and any other value
                    // becomes "1".
                    if (lists.get(position).getUrgentMark() == 1) {
                        modUrgentMark(lists.get(position).getSn() + "", "0");
                    } else {
                        modUrgentMark(lists.get(position).getSn() + "", "1");
                    }
                    // The list has not changed yet, so this redraw shows the old icon; the new
                    // state appears after the reply reloads the list.
                    notifyDataSetChanged();
                }
            });

            holder.ivCheckBox1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (lists.get(position).getNightMark() == 1) {
                        modNightMark(lists.get(position).getSn() + "", "0");
                    } else {
                        modNightMark(lists.get(position).getSn() + "", "1");
                    }
                    notifyDataSetChanged();
                }
            });

            holder.tvBeizhu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showBeizhuDg(lists.get(position).getSn(), lists.get(position).getComments());
                }
            });


            // Both checkbox icons follow the server flags, where 1 shows the orange image and any
            // other value shows the off image.
            if (lists.get(position).getUrgentMark() == 1) {
                holder.ivCheckBox.setImageResource(R.mipmap.checkbox_orange);
            } else {
                holder.ivCheckBox.setImageResource(R.mipmap.checkbox_off);
            }

            if (lists.get(position).getNightMark() == 1) {
                holder.ivCheckBox1.setImageResource(R.mipmap.checkbox_orange);
            } else {
                holder.ivCheckBox1.setImageResource(R.mipmap.checkbox_off);
            }

            // Every bind creates a new horizontal layout manager and child adapter for the row's
            // users, so recycled rows never keep another item's users.
            LinearLayoutManager manager = new LinearLayoutManager(MaintenProListActivity.this, LinearLayoutManager.HORIZONTAL, false);
            holder.rvRepairUser.setLayoutManager(manager);
            List<MaintenItemListBean.RowsBean.UriuListBean> repairUsers = lists.get(position).getUriuList();
            RepairUserAdapter repairUserAdapter = new RepairUserAdapter(MaintenProListActivity.this, repairUsers);
            // Gives the child adapter this row's item sn, which its delete taps copy into uriSn.
            repairUserAdapter.itemSn = sn;
            holder.rvRepairUser.setAdapter(repairUserAdapter);
        }

        @Override
        public int getItemCount() {
            // lists is never null here, because getUserRepairItemList builds this adapter only
            // when the rows are present.
            return lists.size();
        }

        /**
         * Finds each row view once when the holder is created, so binds can reuse the references.
         */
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
     * Lists the users assigned to one item; itemSn starts empty and ProjectAdapter sets it after
     * construction.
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
        public RepairUserAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_repair_user1, parent, false);
            RepairUserAdapter.ViewHolder holder = new RepairUserAdapter.ViewHolder(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(final RepairUserAdapter.ViewHolder holder, final int position) {
            holder.tvUserName.setText(lists.get(position).getUserName());
            // The delete icon shows only when the item has two or more users, so the last user
            // cannot be removed from this list.
            if (lists.size() > 1) {
                holder.ivDel.setVisibility(View.VISIBLE);
            } else {
                holder.ivDel.setVisibility(View.GONE);
            }
            holder.ivDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // uriSn is shared by the whole activity, so it is set to this item right
                    // before the request that reads it.
                    uriSn = itemSn;
                    delRepairItemUser(lists.get(position).getSn() + "");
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
                tvUserName = (TextView) itemView.findViewById(R.id.item_repairUser1_tv_name);
                ivDel = (ImageView) itemView.findViewById(R.id.item_repairUser1_iv_delUser);

            }
        }
    }

    /**
     * Rows of the user search result in the picker dialog; tapping one adds that user to the item
     * named by uriSn.
     */
    class UserListAdapter extends RecyclerView.Adapter<UserListAdapter.ViewHolder> {
        private Context context;
        private List<RepairUserBean.RowsBean> lists;

        public UserListAdapter(Context context, List<RepairUserBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public UserListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_repair_user, parent, false);
            UserListAdapter.ViewHolder holder = new UserListAdapter.ViewHolder(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(final UserListAdapter.ViewHolder holder, final int position) {
            holder.tvUserName.setText(lists.get(position).getUserName());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    addRepair(lists.get(position).getUserId());
                    // At this point dialog is the user picker, since it was the last dialog shown,
                    // so the pick also closes the picker.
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
                tvUserName = (TextView) itemView.findViewById(R.id.item_repairUser_tv_name);
            }
        }
    }


}

/*
 * Lists the practitioners of an organisation in a paged pull-to-refresh list, filtered by ID
 * number, name, mobile and a status picked in a spinner. The spinner does not hold the status
 * itself: it writes the chosen status code to private preferences under "mark", and onrefreshData
 * reads it back together with the three trimmed filter texts. firstIndex is the paging state
 * shared between the refresh and load-more listeners and onSuccess. Server replies come back to
 * onSuccess keyed by request id: 1 is a list page, 2 is a status change and 3 is a delete, and the
 * last two trigger a reload. The row adapter binds each practitioner and opens confirm dialogs for
 * status changes and deletion, or a password dialog.
 */
package com.garsalix.anpeibao.business.management.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.adapter.ListBaseAdapter;
import com.garsalix.anpeibao.adapter.SuperViewHolder;
import com.garsalix.anpeibao.bean.PractionerBean;
import com.garsalix.anpeibao.bean.UserStatusBean;
import com.garsalix.anpeibao.business.management.AddNewPractitonersActivity;
import com.garsalix.anpeibao.fragment.TwoBaseFgt;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.TiShiDialog;
import com.garsalix.anpeibao.utils.UserManger;
import com.garsalix.anpeibao.utils.Utils;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class PractitionersFragment extends TwoBaseFgt {

    /**
     * Bound by the ViewBinder. The three edit texts supply the ID-number, user-name and mobile
     * filters, in that order, as read by onrefreshData.
     */
    EditText ed_practitioners;
    EditText ed_practitioners1;
    EditText ed_practitioners2;
    Spinner sp_practitioners;
    ImageView img_add;
    TextView tv_serach;
    LRecyclerView lv_practitioners;
    View empty_view;
    /**
     * Start position of the next page, counted from 1. A refresh resets it to 1 and load-more sets
     * it to the list size + 1. onSuccess reads it to tell a first page, which replaces the rows,
     * from a later page, which is appended.
     */
    private int firstIndex = 1;// 以那个索引开始查询
    /**
     * Rows requested per page. A page that returns fewer rows than this marks the list as
     * complete.
     */
    private int pageSize = 10;
    private LRecyclerViewAdapter lRecyclerViewAdapter;
    private PractionersitemAdatper practionersitemAdatper;
    private PractitionerApt practitionerApt;
    /**
     * Spinner options. Each one pairs the numeric mark sent to the server with its label.
     */
    ArrayList<UserStatusBean> userStatuslist = new ArrayList<>();
    /**
     * Both values come from the fragment arguments in initData. argusType decides which of the
     * first two request slots orgId fills.
     */
    private String orgId;
    private String argusType;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_practitioners;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_add:
                // When Utils.isFastClicker reports true, the tap is ignored and the add screen is
                // not opened.
                if (Utils.isFastClicker()) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("orgId", orgId);
                startActivity(AddNewPractitonersActivity.class, bundle);
                break;
            case R.id.tv_serach:
                // Shows the loading dialog, which onSuccess dismisses for request id 1. It then
                // calls the list's refresh and also requests data directly with the current
                // filters.
                showLoadingDialog("");
                lv_practitioners.refresh();
                onrefreshData();
                break;
        }
    }

    @Override
    public void onUserVisible() {

    }

    @Override
    public void initData() {
        // The arguments must carry orgId and argusType. argusType must be non-null because
        // onrefreshData calls equals on it.
        orgId = getArguments().getString("orgId");
        argusType = getArguments().getString("argusType");
        // Each filter field shows its cursor once it is touched. Returning false leaves the touch
        // to the EditText's normal handling.
        ed_practitioners.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ed_practitioners.setCursorVisible(true);
                }
                return false;
            }
        });
        ed_practitioners1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ed_practitioners1.setCursorVisible(true);
                }
                return false;
            }
        });
        ed_practitioners2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ed_practitioners2.setCursorVisible(true);
                }
                return false;
            }
        });
        // The list is cleared first, so running initData again does not duplicate the entries.
        // List order is spinner order, so position 0 carries mark 1.
        userStatuslist.clear();
        userStatuslist.add(new UserStatusBean(1, "正常"));
        userStatuslist.add(new UserStatusBean(0, "禁用"));
        userStatuslist.add(new UserStatusBean(2, "离职"));
        userStatuslist.add(new UserStatusBean(3, "自己注册待确认"));
        userStatuslist.add(new UserStatusBean(4, "非包年日常培训用户"));
        practitionerApt = new PractitionerApt(getActivity(), userStatuslist, R.layout.bussness_item_layout);
        sp_practitioners.setAdapter(practitionerApt);
        // The selected status lives in private preferences under key mark rather than in a field.
        // Seeding it with 1 matches position 0, which is selected just below.
        SharedPreferences tenantPreferences = getActivity().getSharedPreferences("PractitionersFragment", Context.MODE_PRIVATE);
        SharedPreferences.Editor tenantEdit = tenantPreferences.edit();
        tenantEdit.putInt("mark", 1);
        tenantEdit.commit();
        sp_practitioners.setSelection(0, true);
        sp_practitioners.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Stores the mark of the chosen option for the next list request. Changing the
                // spinner alone does not reload the list; that waits for search, refresh or
                // resume.
                int mark = practitionerApt.getItem(position).getMark();
                SharedPreferences tenantPreferences = getActivity().getSharedPreferences("PractitionersFragment", Context.MODE_PRIVATE);
                SharedPreferences.Editor tenantEdit = tenantPreferences.edit();
                tenantEdit.putInt("mark", mark);
                tenantEdit.commit();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        initUi();
    }

    private void initUi() {
        // The item adapter is wrapped in LRecyclerViewAdapter before it is set on the list.
        // onSuccess notifies this wrapper after it changes the item adapter.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        lv_practitioners.setLayoutManager(linearLayoutManager);
        practionersitemAdatper = new PractionersitemAdatper(getActivity());
        lRecyclerViewAdapter = new LRecyclerViewAdapter(practionersitemAdatper);
        lv_practitioners.setAdapter(lRecyclerViewAdapter);
        lv_practitioners.setFooterViewColor(R.color.colorAccent, R.color.dark, android.R.color.white);
        lv_practitioners.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");
        lv_practitioners.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh starts again from the first row.
                firstIndex = 1;
                onrefreshData();
            }
        });
        lv_practitioners.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The next page starts after the rows already shown: with 20 rows loaded,
                // firstIndex becomes 21.
                firstIndex = practionersitemAdatper.getDataList().size() + 1;
                onrefreshData();
            }
        });
        // Tapping the empty placeholder retries by refreshing the list.
        empty_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lv_practitioners.refresh();
            }
        });
        // Initial load once the list is set up.
        lv_practitioners.refresh();
    }

    private void onrefreshData() {
        // Builds the list query from the stored mark (0 if none is stored), the three trimmed
        // filter texts and the paging fields. It is sent as request id 1 with this fragment as the
        // callback.
        SharedPreferences practitionersPreferences = getActivity().getSharedPreferences("PractitionersFragment", Context.MODE_PRIVATE);
        int mark = practitionersPreferences.getInt("mark", 0);
        String idcNo = ed_practitioners.getText().toString().trim();
        String userName = ed_practitioners1.getText().toString().trim();
        String userMobile = ed_practitioners2.getText().toString().trim();
        // When argusType is parOrgId, orgId goes in the first slot and null in the second. Any
        // other value swaps them.
        if (argusType.equals("parOrgId")) {
            new Login().getPractitionerslist(orgId, null, userName, idcNo, mark, userMobile, firstIndex, pageSize, this, 1);
        } else {
            new Login().getPractitionerslist(null, orgId, userName, idcNo, mark, userMobile, firstIndex, pageSize, this, 1);
        }
    }

    @Override
    public void onResume() {

        // Reloads every time the fragment resumes, so returning from the add screen shows the
        // current list.
        lv_practitioners.refresh();
        onrefreshData();
        super.onResume();
    }

    @Override
    public void requestData() {

    }

    @Override
    public void onSuccess(String result, Call call, Response response, int id) {
        // Branches on the request id set when the call was made: 1 is a list page, 2 a status
        // change and 3 a delete. Other ids, such as 4 from the password change, reach only the
        // base handler at the end.
        if (id == 1) {
            dismissLoadingDialog();
            // A null parse result skips every list update, including refreshComplete.
            PractionerBean practionerBean = JSON.parseObject(result, PractionerBean.class);
            if (practionerBean != null) {
                try {
                    if (practionerBean.getRows() != null && practionerBean.getRows().size() > 0) {
                        lv_practitioners.setVisibility(View.VISIBLE);
                        // firstIndex still holds the value used for this request. A value of 1
                        // replaces the rows, and any other value appends. For example, with
                        // pageSize 10, a later page that returns 4 rows appends them and sets
                        // no-more.
                        if (firstIndex == 1) {
                            practionersitemAdatper.clear();
                            practionersitemAdatper.setDataList(practionerBean.getRows());
                        } else {
                            practionersitemAdatper.addAll(practionerBean.getRows());
                        }
                        if (practionerBean.getRows().size() < pageSize) {
                            lv_practitioners.setNoMore(true);
                        }
                    } else {
                        // An empty first page shows the empty view and clears the old results. An
                        // empty later page only ends the paging.
                        if (firstIndex == 1) {
                            lv_practitioners.setEmptyView(empty_view);
                            practionersitemAdatper.clear();
                        } else {
                            lv_practitioners.setNoMore(true);
                        }
                    }
                } catch (Exception e) {
                    // Exceptions while updating the list are only printed, so refreshComplete and
                    // the notify below still run.
                    e.printStackTrace();
                }
                // Passes the number of rows that arrived to end the list's refresh or load-more
                // state. It passes 0 when rows is null.
                lv_practitioners.refreshComplete(practionerBean.getRows() != null ? practionerBean.getRows().size() : 0);
                lRecyclerViewAdapter.notifyDataSetChanged();
            }
        } else if (id == 2) {
            // After a status change or a delete, the list is reloaded so the row shows its new
            // state or disappears.
            showToast("操作成功");
            lv_practitioners.refresh();
            onrefreshData();
        } else if (id == 3) {
            showToast("删除成功");
            lv_practitioners.refresh();
            onrefreshData();
        }
        // The base handling runs last, for every request id.
        super.onSuccess(result, call, response, id);
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return false;
    }

    /**
     * After the base handling, shows msg in a prompt dialog.
     */
    @Override
    public void onFail(int code, String result, String url, String msg, int requestCode) {
        super.onFail(code, result, url, msg, requestCode);
        HelpUtil.showTiShiDialog(getContext(), msg);
    }

    /**
     * Row adapter for the practitioner list. Load-more counts the rows it holds to compute the
     * next firstIndex.
     */
    public class PractionersitemAdatper extends ListBaseAdapter<PractionerBean.RowsBean> {
        protected Context context = null;

        public PractionersitemAdatper(Context mContext) {
            super(mContext);
            this.context = mContext;
        }

        @Override
        public int getLayoutId() {
            return R.layout.practitioner_item_layout;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {
            // Fills the row's text views from the practitioner at this position, then attaches
            // listeners that capture this rowsBean.
            PractionerBean.RowsBean rowsBean = getDataList().get(position);
            LinearLayout item_practioner_ll = (LinearLayout) holder.getView(R.id.item_practioner_ll);
            TextView tv_practitioners = (TextView) holder.getView(R.id.tv_practitioners);
            TextView tv_practitioners2 = (TextView) holder.getView(R.id.tv_practitioners2);
            TextView tv_practitioners3 = (TextView) holder.getView(R.id.tv_practitioners3);
            TextView tv_practitioners4 = (TextView) holder.getView(R.id.tv_practitioners4);
            TextView tv_practitioners5 = (TextView) holder.getView(R.id.tv_practitioners5);
            TextView tv_practitioners1 = (TextView) holder.getView(R.id.tv_practitioners1);
            TextView tv_practitioners_del = (TextView) holder.getView(R.id.tv_practitioners_del);
            TextView practioner_item_tv_orgName = (TextView) holder.getView(R.id.practioner_item_tv_orgName);
            String name = rowsBean.getUserName();
            practioner_item_tv_orgName.setText(rowsBean.getOrgName());
            tv_practitioners.setText(name);
            tv_practitioners2.setText(rowsBean.getUserMobile());
            tv_practitioners3.setText(rowsBean.getPlateNo());
            tv_practitioners4.setText(rowsBean.getIdcNo());
            // mark sets both the status label and the label on the action button, and the click
            // handler below reads that label back to choose the request. For example, mark 1 shows
            // 正常 with action 离职. A mark outside 0 to 4 leaves both texts as the view's previous
            // binding left them.
            int mark = rowsBean.getMark();
            if (mark == 1) {
                tv_practitioners5.setText("正常");
                tv_practitioners1.setText("离职");
            } else if (mark == 0) {
                tv_practitioners5.setText("禁用");
                tv_practitioners1.setText("离职");
            } else if (mark == 2) {
                tv_practitioners5.setText("离职");
                tv_practitioners1.setText("恢复");
            } else if (mark == 3) {
                tv_practitioners5.setText("自己注册待确认");
                tv_practitioners1.setText("确认");
            } else if (mark == 4) {
                tv_practitioners5.setText("非包年日常培训用户");
                tv_practitioners1.setText("离职");
            }
            // Tapping the row opens the password dialog for this user.
            item_practioner_ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String userId = rowsBean.getUserId();
                    showInputDg(userId);
                }
            });
            tv_practitioners1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The action is chosen by the label text: 离职 sends mark 2, while 恢复 and 确认
                    // both send mark 1. Each action is confirmed in a dialog first. For example, a
                    // row with mark 2 shows 恢复, and confirming sends mark 1 as request id 2.
                    if (tv_practitioners1.getText().equals("离职")) {
                        TiShiDialog.Builder builder = new TiShiDialog.Builder(getActivity());
                        builder.setMessage("确定离职该从业人员吗?");
                        builder.setTitle("提示:");
                        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // This local orgId is the row's own organisation and shadows the
                                // fragment's orgId field.
                                String orgId = rowsBean.getOrgId();
                                String userId = rowsBean.getUserId();
                                initquituser(orgId, userId, 2);
                            }
                        });
                        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        builder.create().show();
                    } else if (tv_practitioners1.getText().equals("恢复")) {
                        TiShiDialog.Builder builder = new TiShiDialog.Builder(getActivity());
                        builder.setMessage("确定恢复该从业人员吗?");
                        builder.setTitle("提示:");
                        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                String orgId = rowsBean.getOrgId();
                                String userId = rowsBean.getUserId();
                                initquituser(orgId, userId, 1);
                            }
                        });
                        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        builder.create().show();
                    } else if (tv_practitioners1.getText().equals("确认")) {
                        TiShiDialog.Builder builder = new TiShiDialog.Builder(getActivity());
                        builder.setMessage("确定确认该从业人员吗?");
                        builder.setTitle("提示:");
                        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                String orgId = rowsBean.getOrgId();
                                String userId = rowsBean.getUserId();
                                initquituser(orgId, userId, 1);
                            }
                        });
                        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        builder.create().show();
                    }

                }
            });
            // Delete is confirmed first, then sent through initdeluser as request id 3.
            tv_practitioners_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TiShiDialog.Builder builder = new TiShiDialog.Builder(getActivity());
                    builder.setMessage("确定删除该从业人员吗?");
                    builder.setTitle("提示:");
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            String orgId = rowsBean.getOrgId();
                            String userId = rowsBean.getUserId();
                            initdeluser(orgId, userId);
                        }
                    });
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.create().show();
                }
            });
        }
    }

    /**
     * Shows a custom dialog that cannot be cancelled, built from pop_add_bz with a password title
     * and hint. Confirm needs non-empty trimmed text; otherwise a prompt appears and the dialog
     * stays open. Close only dismisses it.
     */
    private void showInputDg(final String userId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        View inflate = View.inflate(getContext(), R.layout.pop_add_bz, null);
        final AlertDialog dialog = builder.create();
        // The dialog is shown before its window gets the content view. FLAG_ALT_FOCUSABLE_IM is
        // cleared so the EditText can bring up the soft keyboard.
        dialog.show();
        dialog.getWindow().setContentView(inflate);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialog.setCancelable(false);
        TextView pw_chooseCar_tv_title = (TextView) inflate.findViewById(R.id.pw_chooseCar_tv_title);
        final EditText pw_addRepType_et_typeName = (EditText) inflate.findViewById(R.id.pw_addRepType_et_typeName);
        final TextView pw_confirm = (TextView) inflate.findViewById(R.id.pw_confirm);
        TextView pw_close = (TextView) inflate.findViewById(R.id.pw_close);
        pw_chooseCar_tv_title.setText("修改密码");
        pw_addRepType_et_typeName.setHint("请输入密码");
        pw_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pwd = pw_addRepType_et_typeName.getText().toString().trim();
                if (TextUtils.isEmpty(pwd)) {
                    HelpUtil.showTiShiDialog(getContext(), "请填写要修改的密码");
                    return;
                }
                updateUserPwd(userId, pwd);
                dialog.dismiss();
            }
        });
        pw_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });


    }

    private void updateUserPwd(String userId, String pwd) {
        // Sent with request id 4, which onSuccess passes only to the base handler.
        new Login().getsureModifypassword(userId, pwd, 2, this, 4);
    }

    private void initquituser(String orgId, String userId, int mark) {
        // Requires a logged-in user, because the current user's id from UserManger is sent along
        // with the target row. The result returns as request id 2.
        String curUserId = UserManger.getUserInfo().getData().getUserId();
        new Login().getQuituser(orgId, userId, mark, curUserId, this, 2);
    }

    private void initdeluser(String orgId, String userId) {
        // The current user's id is sent with the row's orgId and userId. The result returns as
        // request id 3.
        String curUserId = UserManger.getUserInfo().getData().getUserId();
        new Login().getdeluser(orgId, userId, curUserId, this, 3);
    }

    private void getUser() {

    }

    /**
     * Spinner adapter that shows each status label in tv_company of the given item layout.
     */
    public class PractitionerApt extends CommonAdapter<UserStatusBean> {
        private int index = -1;
        private final List<UserStatusBean> mList;
        private Context context;

        public PractitionerApt(Context mContext, List<UserStatusBean> datas, int itemLayoutId) {
            super(mContext, datas, itemLayoutId);
            this.context = mContext;
            this.mList = datas;

        }

        @Override
        public void convert(ViewHolder holder, UserStatusBean item, final int position) {
            TextView textm = (TextView) holder.getView(R.id.tv_company);
            // Reads from the list passed to the constructor, which is the fragment's
            // userStatuslist, so position matches the option order built in initData.
            textm.setText(mList.get(position).getStatus());
        }
    }
}

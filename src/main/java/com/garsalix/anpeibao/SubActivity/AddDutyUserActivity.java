/*
 * Lets the user pick duty personnel, either up to two team members or one manager, then hands the
 * picks back to the calling screen or submits a replacement to the server. initData reads the
 * extras and calls typeSwitch, which clears the selection, restyles the two tabs and starts that
 * tab's request. onSuccess routes each response by its request code into a list and adapter. Item
 * taps in the three adapters append to the shared parallel lists userNameLists and userIdLists,
 * which onClick's remove and commit cases read, so the two lists must always change together,
 * index for index.
 */
package com.garsalix.anpeibao.SubActivity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.bean.BindCarUserBean;
import com.garsalix.anpeibao.bean.CheckUserBean;
import com.garsalix.anpeibao.bean.PractionerBean;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.UserManger;
import com.githang.statusbar.StatusBarCompat;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.apache.commons.lang3.StringUtils;

/**
 * Works through the base class's contract: it supplies the layout id, sets up in initData, and
 * receives every network reply in onSuccess with the request code it sent.
 */
public class AddDutyUserActivity extends TwoBaseAty {
    /**
     * These package-visible view fields are written by AddDutyUserActivity$$ViewBinder, so they
     * are only non-null between its bind and unbind.
     */
    ImageView imgSectionBack;
    EditText edSecion1;
    TextView tvSearch;
    RelativeLayout acAddCarUserRl;
    RecyclerView acAddCarUserRvBindEmployee;
    RecyclerView acAddCarUserRvAllEmployee;
    TextView acAddCarUserTvHint;
    RadioButton acAddCarUserRbBind;
    RadioButton acAddCarUserRbAllEmployee;
    TextView acAddCarUserTvCommit;
    TextView acAddCarUserTvChoose1;
    TextView acAddCarUserTvChoose2;
    RelativeLayout acAddCarUserRlChoose1;
    RelativeLayout acAddCarUserRlChoose2;
    LinearLayout acDutyUserEmployee;
    TextView acAddCarUserTvManagerChoose1;
    RelativeLayout acAddCarUserRlManagerChoose1;
    EditText edManagerSecion1;
    TextView tvManagerSearch;
    RecyclerView acAddCarUserRvAllManager;
    TextView acAddCarUserTvManagerHint;
    LinearLayout acDutyUserManage;
    TextView acDutyUserTvEmployee;
    TextView acDutyUserTvManager;
    RadioGroup acAddCarUserRg;

    /**
     * Each code is passed as the last argument of a Login call and comes back as requestCode in
     * onSuccess, which branches on it, so all five values, MOD_RUSER included, must stay distinct.
     */
    private static final int BIND_EMPLOYEE_LIST = 1;//绑定车辆的队员列表
    private static final int ALL_EMPLOYEE_LIST = 2;//所有队员列表
    private static final int BIND_EMPLOYEE_LIST_AGAIN = 3;//第二次
    private static final int GET_MANAGER_LIST = 4;//获取领导列表
    /**
     * Search keyword shared by getAllEmployee and getManagerList. The employee search refuses an
     * empty value, but the initial loads and the manager search send whatever it holds, starting
     * with the empty string.
     */
    private String userNameStr = "";
    /**
     * Parallel selection lists: index 0 is shown in choose1 (or the manager row) and index 1 in
     * choose2. They hold at most two entries for employees and one for a manager.
     */
    private List<String> userNameLists = new ArrayList<>();
    private List<String> userIdLists = new ArrayList<>();
    /**
     * Collects bound users across the one or two vehicle requests so that a single adapter can
     * show them all.
     */
    private List<BindCarUserBean.RowsBean> carUsers=new ArrayList<>();
    /**
     * Read by typeSwitch; only onClick's two tab cases change it.
     */
    private int chooseType = 1;//选择类型， 1是队员，2是领导
    /**
     * vid and vid1 come from splitting the comma-separated "vid" extra in initData; vid1 stays
     * null when only one id is given. orgId scopes every list request.
     */
    private String vid, vid1, orgId;
    /**
     * Id of the logged-in user, sent as the first user argument of the modification request; the
     * local variable of the same name there is the picked person.
     */
    private String userId = "";

    private static final int MOD_RUSER = 5;//改变成员
    /**
     * Read with getInt, so it is 0 when the extra is missing; it is sent to the server as a
     * decimal string.
     */
    private int sn1;
    /**
     * When true, commit sends the first pick to the server instead of returning the selection to
     * the caller.
     */
    private boolean modDutyUser;
    /**
     * Passed unchanged to the modification request; it is empty when the extra is missing.
     */
    private String dateStr = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_duty_user;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(AddDutyUserActivity.this, Color.parseColor("#1F80C4"));
        // Requires extras that carry a non-null "vid"; without them the split below throws before
        // any view is set up.
        Bundle bundle = getIntent().getExtras();
        vid = bundle.getString("vid");

        // For example, "12, 34" gives vid "12" and vid1 "34" (trimmed), while "12" leaves vid1
        // null. An empty extra gives vid "", which typeSwitch treats as having no vehicle.
        String[] vids = vid.split(",");
        vid = vids[0];
        if (vids.length>1){
            vid1 = vids[1].trim();
        }

        sn1 = bundle.getInt("sn1");
        orgId = bundle.getString("orgId");
        dateStr = bundle.getString("dateStr", "");
        modDutyUser = bundle.getBoolean("modDutyUser", false);
        // Assumes a logged-in user is cached; the id is read once here and reused for the
        // modification request.
        userId =  UserManger.getUserInfo().getData().getUserId();
        // Hidden by default; typeSwitch shows it only when there is no vehicle id.
        acAddCarUserRl.setVisibility(View.GONE);
        // chooseType starts at 1, so the screen opens on the employee tab and immediately requests
        // its list.
        typeSwitch();
    }

    /**
     * Left empty: every request is started from initData, typeSwitch or onClick instead.
     */
    @Override
    public void requestData() {

    }

    /**
     * Called with the code the request was sent with; each branch builds a fresh adapter rather
     * than updating the existing one.
     */
    @Override
    public void onSuccess(String data, Call call, Response response, int requestCode) {
        super.onSuccess(data, call, response, requestCode);
        // Dismissed for every code, including GET_MANAGER_LIST and MOD_RUSER, whose requests show
        // no dialog.
        dismissLoadingDialog();
        // First bound-user reply, always for vid.
        if (requestCode == BIND_EMPLOYEE_LIST) {
            acAddCarUserRvBindEmployee.setVisibility(View.VISIBLE);
            acAddCarUserRvAllEmployee.setVisibility(View.GONE);
            List<BindCarUserBean.RowsBean> rows = JSON.parseObject(data, BindCarUserBean.class).getRows();
            // Reset here and appended to in the BIND_EMPLOYEE_LIST_AGAIN branch, so with two
            // vehicles the list shows both vehicles' users. Users bound to both vehicles appear
            // twice.
            carUsers = new ArrayList<>();
            if (rows != null) {
                carUsers.addAll(rows);
            }
            // With one vehicle the list is drawn now. With two, drawing waits for the second
            // reply, e.g. vid "12" then vid1 "34" fires BIND_EMPLOYEE_LIST_AGAIN for "34".
            if (TextUtils.isEmpty(vid1)){
                // The empty hint is decided here only for a single vehicle; with two vehicles it
                // is decided after both replies are combined.
                if (rows == null || rows.size() == 0) {
                    acAddCarUserRvBindEmployee.setVisibility(View.GONE);
                    acAddCarUserTvHint.setVisibility(View.VISIBLE);
                }
                LinearLayoutManager manager = new LinearLayoutManager(this);
                acAddCarUserRvBindEmployee.setLayoutManager(manager);
                // The adapter keeps a reference to carUsers itself, not a copy made here.
                BindEmployeeAdapter adapter = new BindEmployeeAdapter(this, carUsers);
                acAddCarUserRvBindEmployee.setAdapter(adapter);
            }else {
                // Starts another loading dialog, which the next onSuccess call dismisses.
                getBindEmployee(vid1,BIND_EMPLOYEE_LIST_AGAIN);
            }
        } else if (requestCode == ALL_EMPLOYEE_LIST) {
            // The whole result list goes to the adapter without the null or empty check used for
            // the bound list.
            acAddCarUserRvBindEmployee.setVisibility(View.GONE);
            acAddCarUserRvAllEmployee.setVisibility(View.VISIBLE);
            List<CheckUserBean.RowsBean> rows = JSON.parseObject(data, CheckUserBean.class).getRows();
            LinearLayoutManager manager = new LinearLayoutManager(this);
            acAddCarUserRvAllEmployee.setLayoutManager(manager);
            AllEmployeeAdapter adapter = new AllEmployeeAdapter(this, rows);
            acAddCarUserRvAllEmployee.setAdapter(adapter);
        } else if (requestCode == BIND_EMPLOYEE_LIST_AGAIN) {
            // Second vehicle's reply: its rows are appended after the first vehicle's, e.g. 2
            // users for vid plus 3 for vid1 gives 5 rows.
            acAddCarUserRvBindEmployee.setVisibility(View.VISIBLE);
            acAddCarUserRvAllEmployee.setVisibility(View.GONE);
            List<BindCarUserBean.RowsBean> rows = JSON.parseObject(data, BindCarUserBean.class).getRows();
            if (rows != null) {
                carUsers.addAll(rows);
            }
            if (carUsers == null || carUsers.size() == 0) {
                acAddCarUserRvBindEmployee.setVisibility(View.GONE);
                acAddCarUserTvHint.setVisibility(View.VISIBLE);
            }
            LinearLayoutManager manager = new LinearLayoutManager(this);
            acAddCarUserRvBindEmployee.setLayoutManager(manager);
            BindEmployeeAdapter adapter = new BindEmployeeAdapter(this, carUsers);
            acAddCarUserRvBindEmployee.setAdapter(adapter);
        } else if (requestCode == GET_MANAGER_LIST) {
            //获取领导
            PractionerBean bean = JSON.parseObject(data, PractionerBean.class);
            // getRows is called for its size with no null guard, unlike the bound-user branches.
            List<PractionerBean.RowsBean> rows = bean.getRows();
            // With at least one row the hint is hidden and a new adapter is set; with none only
            // the hint is shown.
            if (rows.size()>0){
                acAddCarUserTvManagerHint.setVisibility(View.GONE);
                LinearLayoutManager manager = new LinearLayoutManager(this);
                acAddCarUserRvAllManager.setLayoutManager(manager);
                AllManagerAdapter adapter = new AllManagerAdapter(this, rows);
                acAddCarUserRvAllManager.setAdapter(adapter);
            }else {
                acAddCarUserTvManagerHint.setVisibility(View.VISIBLE);
            }

        } else if (requestCode==MOD_RUSER){
            // Returns result code 1 with an empty intent, the same code the plain commit uses, so
            // the caller sees no picked names on this path.
            showToast("修改成功");
            setResult(1,new Intent());
            finish();
        }
    }


    /**
     * Single handler for every click the binder wires; the switch has no default, so unknown ids
     * are ignored.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.img_section_back: //返回
                finish();
                break;

            // Filters all employees by name; an empty field shows a toast and sends no request.
            case R.id.tv_search://搜索
                userNameStr = edSecion1.getText().toString().trim();
                if (TextUtils.isEmpty(userNameStr)) {
                    showToast("请填写用户姓名");
                    return;
                }
                getAllEmployee();
                break;

            // Shows only the vehicle's bound users; the current picks are kept because they are
            // cleared only by typeSwitch.
            case R.id.ac_addCarUser_rb_bind://已绑定车辆的队员
                acAddCarUserRl.setVisibility(View.GONE);
                // The BIND_EMPLOYEE_LIST response also triggers the vid1 request when
                // there is one.
                getBindEmployee(vid, BIND_EMPLOYEE_LIST);
                break;

            // Reuses the last keyword in userNameStr, so the list may stay filtered by an earlier
            // search.
            case R.id.ac_addCarUser_rb_allEmployee://所有队员
                acAddCarUserRl.setVisibility(View.VISIBLE);
                getAllEmployee();
                break;

            // Removes index 0 from both lists. With picks [A, B], the lists become [B] while
            // choose2 still shows B, and a later tap on choose2 removes the last entry, which is
            // B.
            case R.id.ac_addCarUser_rl_choose1:
                userNameLists.remove(0);
                userIdLists.remove(0);
                acAddCarUserTvChoose1.setText("");
                acAddCarUserRlChoose1.setVisibility(View.GONE);
                break;

            // Removes the last entry from both lists, the pick shown in choose2.
            case R.id.ac_addCarUser_rl_choose2:
                userNameLists.remove(userNameLists.size() - 1);
                userIdLists.remove(userIdLists.size() - 1);
                acAddCarUserTvChoose2.setText("");
                acAddCarUserRlChoose2.setVisibility(View.GONE);
                break;

            // In modification mode at least one pick is required, and only the first is sent.
            // Otherwise the result is returned even when nothing is picked.
            case R.id.ac_addCarUser_tv_commit://确认
                if (modDutyUser) {
                    if (userIdLists.size() == 0) {
                        HelpUtil.showTiShiDialog(AddDutyUserActivity.this, "请选择人员");
                        return;
                    }

                    vehicleUserLoopholeModRuser();
                } else {
                    Intent intent = new Intent();
                    // For example, picks A and B give "[A, B]", then strip gives "A, B", and
                    // removing spaces gives "A,B"; no picks gives "". Spaces inside a name are
                    // removed too.
                    intent.putExtra("userName", StringUtils.strip(userNameLists.toString(), "[]").replace(" ", ""));
                    intent.putExtra("userId", StringUtils.strip(userIdLists.toString(), "[]").replace(" ", ""));
                    setResult(1, intent);
                    finish();
                }
                break;

            // The manager mode holds at most one pick, so index 0 is the whole selection.
            case R.id.ac_addCarUser_rl_manager_choose1:
                userNameLists.remove(0);
                userIdLists.remove(0);
                acAddCarUserTvManagerChoose1.setText("");
                acAddCarUserRlManagerChoose1.setVisibility(View.GONE);
                break;

            // Unlike the employee search, an empty keyword is allowed here and sent as is.
            case R.id.tv_manager_search:
                userNameStr = edManagerSecion1.getText().toString().trim();
                getManagerList();
                break;

            // Switching tabs discards all picks through typeSwitch, since both modes share the
            // same selection lists.
            case R.id.ac_dutyUser_tv_employee:
                chooseType = 1;
                typeSwitch();
                break;
            case R.id.ac_dutyUser_tv_manager:
                chooseType = 2;
                typeSwitch();
                break;

        }

    }

    //    类型选择 chooseType 1:队员，2：领导
    private void typeSwitch() {
        // setChecked does not call the button's click listener, so the request below is the only
        // one started.
        acAddCarUserRbBind.setChecked(true);
        // The lists are shared by both modes, so picks from one tab must not carry into the other.
        userNameLists.clear();
        userIdLists.clear();
        acAddCarUserTvChoose1.setText("");
        acAddCarUserRlChoose1.setVisibility(View.GONE);
        acAddCarUserTvChoose2.setText("");
        acAddCarUserRlChoose2.setVisibility(View.GONE);
        acAddCarUserTvManagerChoose1.setText("");
        acAddCarUserRlManagerChoose1.setVisibility(View.GONE);
        if (chooseType == 1) {
            acDutyUserTvEmployee.setTextColor(Color.parseColor("#FFFFFF"));
            acDutyUserTvEmployee.setBackgroundResource(R.drawable.corner_theme_t_10);
            acDutyUserTvManager.setTextColor(Color.parseColor("#086BB1"));
            acDutyUserTvManager.setBackgroundResource(R.drawable.corner_gray_t_10);
            acDutyUserEmployee.setVisibility(View.VISIBLE);
            acDutyUserManage.setVisibility(View.GONE);
            // With a vehicle id, the bound users are listed. With an empty one, the radio group is
            // hidden and every employee is listed using the current keyword.
            if (!vid.equals("")) {
                acAddCarUserRl.setVisibility(View.GONE);
                getBindEmployee(vid, BIND_EMPLOYEE_LIST);
            } else {
                acAddCarUserRg.setVisibility(View.GONE);
                acAddCarUserRl.setVisibility(View.VISIBLE);
                getAllEmployee();
            }
        } else {
            acDutyUserTvEmployee.setTextColor(Color.parseColor("#086BB1"));
            acDutyUserTvEmployee.setBackgroundResource(R.drawable.corner_gray_t_10);
            acDutyUserTvManager.setTextColor(Color.parseColor("#FFFFFF"));
            acDutyUserTvManager.setBackgroundResource(R.drawable.corner_theme_t_10);
            acDutyUserManage.setVisibility(View.VISIBLE);
            acDutyUserEmployee.setVisibility(View.GONE);
            getManagerList();
        }
    }

    //所有用户包含司机
    private void getAllEmployee() {
        // Requests page 1 with a page size of 10000 so that the whole result arrives in one reply;
        // the adapter does no paging.
        showLoadingDialog("加载中 . . .");
        Login login = new Login();
        login.getSearchUser(orgId, userNameStr, "", "", "", "",
                1, 10000, this, ALL_EMPLOYEE_LIST);
    }

    //绑定车辆的员工
    private void getBindEmployee(String vehicleId, int flag) {
        // flag picks which onSuccess branch handles the reply, BIND_EMPLOYEE_LIST or
        // BIND_EMPLOYEE_LIST_AGAIN.
        showLoadingDialog("加载中 . . .");
        Login login = new Login();
        login.findUserByVOrg(vehicleId, "", orgId, "", this, flag);
    }


    //获取领导
    private void getManagerList() {
        // No loading dialog is shown here, though onSuccess dismisses one for every request code.
        Login login = new Login();
        // Requests page 1 with a page size of 1000 and a name filter of userNameStr; the reply
        // goes to the GET_MANAGER_LIST branch.
        login.getOwnerAndvehiclelist(orgId, null, "", userNameStr, 1, "123", "",
                "", 1, 1000, this, GET_MANAGER_LIST);
    }

    /**
     * Shared by all three adapters, which inflate the same item_add_caruser row with a name and a
     * mobile field.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView name, mobile;

        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.item_addCarUser_name);
            mobile = itemView.findViewById(R.id.item_addCarUser_mobile);
        }
    }

    //绑定车辆的adapter
    class BindEmployeeAdapter extends RecyclerView.Adapter<ViewHolder> {
        /**
         * Inner (non-static) so that item clicks can write the activity's selection lists and pick
         * views.
         */
        private Context context;
        private List<BindCarUserBean.RowsBean> lists;

        public BindEmployeeAdapter(Context context, List<BindCarUserBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_add_caruser,
                    parent, false);
            return new ViewHolder(view);
        }

        /**
         * rowsBean is captured for the click listener, so each tap acts on the row that was bound
         * at this position.
         */
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            BindCarUserBean.RowsBean rowsBean = lists.get(position);
            holder.name.setText(rowsBean.getUserName());
            holder.mobile.setText(rowsBean.getUserMobile());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Accepts at most two picks, and extra taps are ignored silently. A repeat is
                    // only checked when exactly one pick exists: tapping the same user again shows
                    // a dialog, while a third tap is dropped.
                    if (userNameLists.size() < 2) {
                        if (userIdLists.size() == 1 && userIdLists.get(0).equals(rowsBean.getUserId())) {
                            HelpUtil.showTiShiDialog(AddDutyUserActivity.this, "该驾驶员已选择");
                            return;
                        }
                        userNameLists.add(rowsBean.getUserName());
                        userIdLists.add(rowsBean.getUserId());
                        // With one pick only choose1 is shown; with two, both rows are refreshed
                        // from the lists so the labels match their order.
                        if (userNameLists.size() == 1) {
                            acAddCarUserTvChoose1.setText(userNameLists.get(0));
                            acAddCarUserRlChoose1.setVisibility(View.VISIBLE);
                            acAddCarUserRlChoose2.setVisibility(View.GONE);
                        } else {
                            acAddCarUserTvChoose1.setText(userNameLists.get(0));
                            acAddCarUserTvChoose2.setText(userNameLists.get(1));
                            acAddCarUserRlChoose1.setVisibility(View.VISIBLE);
                            acAddCarUserRlChoose2.setVisibility(View.VISIBLE);
                        }
                    }
                }
            });

        }

        @Override
        public int getItemCount() {
            // Reads the current size of the shared list, so rows appended to carUsers are counted
            // when the list is next laid out.
            return lists.size();
        }
    }

    //所有驾驶员的adapter
    class AllEmployeeAdapter extends RecyclerView.Adapter<ViewHolder> {
        /**
         * Same pick rules as BindEmployeeAdapter but over search results; picks made in either
         * list add to the same selection.
         */
        private Context context;
        private List<CheckUserBean.RowsBean> lists;

        public AllEmployeeAdapter(Context context, List<CheckUserBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_add_caruser,
                    parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            CheckUserBean.RowsBean rowsBean = lists.get(position);
            holder.name.setText(rowsBean.getUserName());
            holder.mobile.setText(rowsBean.getUserMobile());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Limited to two picks, with the duplicate check applied only when exactly one
                    // pick exists, as in BindEmployeeAdapter.
                    if (userNameLists.size() < 2) {
                        if (userIdLists.size() == 1 && userIdLists.get(0).equals(rowsBean.getUserId())) {
                            HelpUtil.showTiShiDialog(AddDutyUserActivity.this, "该驾驶员已选择");
                            return;
                        }
                        userNameLists.add(rowsBean.getUserName());
                        userIdLists.add(rowsBean.getUserId());
                        if (userNameLists.size() == 1) {
                            acAddCarUserTvChoose1.setText(userNameLists.get(0));
                            acAddCarUserRlChoose1.setVisibility(View.VISIBLE);
                            acAddCarUserRlChoose2.setVisibility(View.GONE);
                        } else {
                            acAddCarUserTvChoose1.setText(userNameLists.get(0));
                            acAddCarUserTvChoose2.setText(userNameLists.get(1));
                            acAddCarUserRlChoose1.setVisibility(View.VISIBLE);
                            acAddCarUserRlChoose2.setVisibility(View.VISIBLE);
                        }
                    }
                }
            });

        }

        @Override
        public int getItemCount() {
            return lists.size();
        }
    }


    //获取领导的adapter
    class AllManagerAdapter extends RecyclerView.Adapter<ViewHolder> {
        /**
         * Manager list adapter; it uses the same selection lists but a single pick row.
         */
        private Context context;
        private List<PractionerBean.RowsBean> lists;

        public AllManagerAdapter(Context context, List<PractionerBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_add_caruser,
                    parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            PractionerBean.RowsBean rowsBean = lists.get(position);
            holder.name.setText(rowsBean.getUserName());
            holder.mobile.setText(rowsBean.getUserMobile());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the first tap is taken; later taps are ignored until the pick is
                    // removed through its row, and no repeat dialog is shown.
                    if (userNameLists.size() < 1) {
                        userNameLists.add(rowsBean.getUserName());
                        userIdLists.add(rowsBean.getUserId());
                        acAddCarUserTvManagerChoose1.setText(userNameLists.get(0));
                        acAddCarUserRlManagerChoose1.setVisibility(View.VISIBLE);
                    }
                }
            });

        }

        @Override
        public int getItemCount() {
            return lists.size();
        }
    }

    //修改点位人员
    private void vehicleUserLoopholeModRuser() {
        // Sends sn1 as text, the logged-in user's id, the first picked id and dateStr; the reply
        // arrives as MOD_RUSER. Commit calls it only after checking that at least one id is
        // picked.
        String userId = userIdLists.get(0);
        Login login = new Login();
        login.vehicleUserLoopholeModRuser(sn1 + "", this.userId, userId, dateStr, this, MOD_RUSER);
    }
}

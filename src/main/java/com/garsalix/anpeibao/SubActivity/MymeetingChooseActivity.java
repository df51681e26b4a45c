/*
 * Lets a user choose attendees for one meeting, identified by the sn number in the launch intent.
 * The screen lists an organisation's people, narrowed by department, by role type and by name or
 * mobile, lets the user check rows, and sends the checked user ids or a batch add request to the
 * server. initData reads orgId and sn and sets up the role spinner. requestData then fetches the
 * top-level departments and an unfiltered user list. Every server reply arrives in onSuccess with
 * its request code, which either rebuilds the user list or replaces one of three department
 * adapters. Choosing a department at level 0 fetches level 1, and choosing at level 1 fetches
 * level 2. All three levels write to the shared deptSn field, which the next user search reads.
 */
package com.garsalix.anpeibao.SubActivity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.android.frame.adapter.CommonAdapter;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.BaseAty;
import com.garsalix.anpeibao.bean.DepartNextBean;
import com.garsalix.anpeibao.bean.PractionerBean;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.interfacepack.DialogListener;
import com.githang.statusbar.StatusBarCompat;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/*
 * 会议选择参会人员
 * */
public class MymeetingChooseActivity extends BaseAty {
    /**
     * These view fields are set by the view binder's bind and nulled by its unbind. The methods
     * below assume they are bound.
     */
    TextView acWhiteTitleTvTitle;
    ImageView acWhiteTitleIvBack;
    TextView acWhiteTitleTvRight;
    RelativeLayout acThemeRl;
    EditText acMyMeetChooseEtName;
    EditText acMyMeetChooseEtMobile;
    Spinner acMyMeetChooseSpType;
    TextView acMyMeetChooseTvSearch;
    TextView acMyMeetChooseTvAddAll;
    TextView acMyMeetChooseTvAddEmployee;
    TextView acMyMeetChooseTvAddChoose;
    TextView acMyMeetChooseTvSeeChoosed;
    ImageView acMyMeetChooseCbChooseAll;
    RecyclerView acMyMeetChooseRv;
    TextView acMyMeetChooseTvDepart;
    TextView acMyMeetChooseTvDepart1;
    TextView acMyMeetChooseTvDepart2;
    private TextView[] tvDeparts;//各级部门
    /**
     * Read from the "StaticData" preferences, and "" when that key is missing. It is sent with
     * every user, department and batch request.
     */
    private String orgId;
    /**
     * Meeting number parsed from the intent. It goes to the add requests as a string and to the
     * view-chosen screen as an int.
     */
    private int sn;
    /**
     * Here 0 means no department is chosen: meetFindUser then sends no department filter, and
     * departmentFindNext asks for department "0". Each of the three popups overwrites it, so it
     * holds the department picked most recently at any level.
     */
    private int deptSn = 0;

    private String eeMark = "";//从业人员标识
    private String headMark = "";//企业负责人标识
    /**
     * Only one of eeMark, headMark and topMark is non-empty at a time, set by the spinner. All
     * three go with every user search.
     */
    private String topMark = "";
    private int departType = 0;
    /**
     * Replaced by each user search reply. Each row's checked state is stored on the row object
     * itself through isChoosed and setChoosed.
     */
    private List<PractionerBean.RowsBean> meetUserLists = new ArrayList<>();

    /**
     * Rebuilt from the checked rows on each "add checked" click. addMeetUser reads it.
     */
    private List<PractionerBean.RowsBean> choosedUserList = new ArrayList<>();//已选择的人员
    /**
     * The flag is reset when a new list loads, since the new rows start unchecked.
     */
    private boolean chooseAllType = false;//是否全选
    /**
     * These request codes go to each Login call and come back in onSuccess to route the reply. The
     * values must stay distinct from one another.
     */
    private final static int MEET_FIND_USER = 1;//加载待选人员列表
    private final static int DEPART_FIND_NEXT = 2;//加载部门下级列表
    private final static int DEPART_FIND_NEXT1 = 3;//加载部门下级列表1
    private final static int DEPART_FIND_NEXT2 = 4;//加载部门下级列表2
    private final static int ADD_MEETUSER = 5;//添加人员
    private final static int BATCH_ADDUSERS = 6;//批量添加人员

    @Override
    public int getLayoutId() {
        return R.layout.activity_mymeeting_choose;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(MymeetingChooseActivity.this, Color.parseColor("#1F80C4"));
        orgId = getSharedPreferences("StaticData", Context.MODE_PRIVATE).getString("orgId", "");
        acWhiteTitleTvTitle.setText("选择参会人员");
        Bundle bundle = getIntent().getExtras();
        // The caller must put "sn" in the extras as a decimal string. If it is missing or not a
        // number, parseInt throws and the screen does not start.
        sn = Integer.parseInt(bundle.getString("sn"));
        initUserTypeSpinner();
        // Holds the three department labels in level order: 0, 1, 2.
        tvDeparts = new TextView[]{acMyMeetChooseTvDepart, acMyMeetChooseTvDepart1, acMyMeetChooseTvDepart2};
    }

    @Override
    public void requestData() {
        super.requestData();
        // deptSn is still 0 here, so this asks for the top-level departments. The user query that
        // follows has no name, mobile or department filter, but it does use the spinner's current
        // marks.
        departmentFindNext(DEPART_FIND_NEXT);
        meetFindUser("", "");
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ac_whiteTitle_iv_back:
                finish();
                break;
            case R.id.ac_myMeetChoose_tv_search://搜索
                // Both inputs are trimmed before sending. The spinner marks and deptSn set earlier
                // are applied inside meetFindUser as well.
                String mobile = acMyMeetChooseEtMobile.getText().toString().trim();
                String name = acMyMeetChooseEtName.getText().toString().trim();
                meetFindUser(mobile, name);
                break;
            case R.id.ac_myMeetChoose_tv_addAll://添加全部
                // The batch add runs only after the user confirms. Cancel does nothing, and no
                // list is reloaded after success.
                HelpUtil.showTiShiDialog(MymeetingChooseActivity.this, "是否添加企业所有人员", "确定", "取消", new DialogListener() {
                    @Override
                    public void onSure() {
                        batchAddUsers(1);
                    }

                    @Override
                    public void onFail() {

                    }
                });
                break;
            case R.id.ac_myMeetChoose_tv_addEmployee://添加从业人员
                HelpUtil.showTiShiDialog(MymeetingChooseActivity.this, "是否添加企业所有从业人员", "确定", "取消", new DialogListener() {
                    @Override
                    public void onSure() {
                        batchAddUsers(4);
                    }

                    @Override
                    public void onFail() {

                    }
                });
                break;
            case R.id.ac_myMeetChoose_tv_addChoose://添加选定的
                // Collects the checked rows in list order. For example, if rows A, B and C are
                // shown and A and C are checked, the list becomes [A, C] and one request adds
                // both.
                choosedUserList.clear();
                for (int i = 0; i < meetUserLists.size(); i++) {
                    if (meetUserLists.get(i).isChoosed()) {
                        choosedUserList.add(meetUserLists.get(i));
                    }
                }
                // If nothing is checked, a prompt dialog is shown and no request is sent.
                if (choosedUserList.size() > 0) {
                    addMeetUser();
                } else {
                    HelpUtil.showTiShiDialog(MymeetingChooseActivity.this, "请选择参会人员");
                }
                break;
            case R.id.ac_myMeetChoose_tv_seeChoosed://查看已选人员
                Bundle bundle = new Bundle();
                bundle.putInt("sn", sn);
                startActivity(MymeetingSeeuserActivity.class, bundle);
                break;
            case R.id.ac_myMeetChoose_cb_chooseAll:
                //全选/取消全选
                chooseAllType = !chooseAllType;
                if (chooseAllType) {
                    acMyMeetChooseCbChooseAll.setImageResource(R.mipmap.checkbox_on);
                } else {
                    acMyMeetChooseCbChooseAll.setImageResource(R.mipmap.checkbox_off);
                }
                for (int j = 0; j < meetUserLists.size(); j++) {
                    meetUserLists.get(j).setChoosed(chooseAllType);
                }
                // A new layout manager and adapter are created so every row redraws with the new
                // checkbox image.
                LinearLayoutManager layoutManager = new LinearLayoutManager(MymeetingChooseActivity.this);
                acMyMeetChooseRv.setLayoutManager(layoutManager);
                ChooseMeetUserAdapter chooseMeetUserAdapter = new ChooseMeetUserAdapter(this, meetUserLists);
                acMyMeetChooseRv.setAdapter(chooseMeetUserAdapter);

                break;
            case R.id.ac_myMeetChoose_tv_depart:
                //选择部门
                if(departListAdapter == null || departListAdapter.getCount()<=0){
                    return;
                }
                showDepartChoose();
                break;
            case R.id.ac_myMeetChoose_tv_depart1:
                //选择部门1
                if(departListAdapter1 == null || departListAdapter1.getCount()<=0){
                    return;
                }
                showDepartChoose1();
                break;
            case R.id.ac_myMeetChoose_tv_depart2:
                //选择部门2
                if(departListAdapter2 == null || departListAdapter2.getCount()<=0){
                    return;
                }
                showDepartChoose2();
                break;

        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        super.onSuccess(result, call, response, requestCode);
        if (requestCode == MEET_FIND_USER) {
            PractionerBean bean = JSON.parseObject(result, PractionerBean.class);
            // The whole list is replaced, so checks made on the previous results are dropped.
            meetUserLists = bean.getRows();
            chooseAllType = false;
            acMyMeetChooseCbChooseAll.setImageResource(R.mipmap.checkbox_off);
            LinearLayoutManager layoutManager = new LinearLayoutManager(MymeetingChooseActivity.this);
            acMyMeetChooseRv.setLayoutManager(layoutManager);

            ChooseMeetUserAdapter chooseMeetUserAdapter = new ChooseMeetUserAdapter(this, meetUserLists);
            acMyMeetChooseRv.setAdapter(chooseMeetUserAdapter);
        } else if (requestCode == DEPART_FIND_NEXT) {
            DepartNextBean bean = JSON.parseObject(result, DepartNextBean.class);
            List<DepartNextBean.RowsBean> rowsBeans = bean.getRows();
            List<DepartNextBean.RowsBean> rowsBeanList= new ArrayList<>();
            // An "All" entry is put first in the list. It carries the value deptSn has when the
            // reply arrives, which is 0 on first load, so picking it clears the department filter.
            DepartNextBean.RowsBean rowsBea=new DepartNextBean.RowsBean();
            rowsBea.setSn(deptSn);
            rowsBea.setDeptName("全部");
            rowsBeanList.add(rowsBea);
            for (int i = 0; i < rowsBeans.size(); i++) {
                rowsBeanList.add(rowsBeans.get(i));
            }


            // The level 0 label shows the first entry, which is always the added "All" entry.
            acMyMeetChooseTvDepart.setText(rowsBeanList.get(0).getDeptName());
            departListAdapter= new DepartListAdapter(MymeetingChooseActivity.this, rowsBeanList, R.layout.holecompany_item_layout);
        } else if (requestCode == DEPART_FIND_NEXT1) {
            DepartNextBean bean = JSON.parseObject(result, DepartNextBean.class);
            List<DepartNextBean.RowsBean> rowsBeans = bean.getRows();
            // The label is updated only when rows came back. An empty reply keeps the old text,
            // but the adapter is still replaced, so a later tap on level 1 is ignored.
            if (!rowsBeans.isEmpty()) {
                acMyMeetChooseTvDepart1.setText(rowsBeans.get(0).getDeptName());
            }
            departListAdapter1= new DepartListAdapter(MymeetingChooseActivity.this, rowsBeans, R.layout.holecompany_item_layout);

        } else if (requestCode == DEPART_FIND_NEXT2) {
            DepartNextBean bean = JSON.parseObject(result, DepartNextBean.class);
            List<DepartNextBean.RowsBean> rowsBeans = bean.getRows();
            if (!rowsBeans.isEmpty()) {
                acMyMeetChooseTvDepart2.setText(rowsBeans.get(0).getDeptName());
            }
            departListAdapter2= new DepartListAdapter(MymeetingChooseActivity.this, rowsBeans, R.layout.holecompany_item_layout);

        } else if (requestCode == ADD_MEETUSER) {
            // Both add replies show the same toast. The candidate list and the checks on it are
            // left unchanged.
            showToast("添加成功");
        } else if (requestCode == BATCH_ADDUSERS) {
            showToast("添加成功");
        }
    }

    @Override
    public void onFail(int code, String result, String url, String msg, int requestCode) {
        super.onFail(code, result, url, msg, requestCode);
        // Every failed request, whatever its code, shows msg in a dialog.
        HelpUtil.showTiShiDialog(MymeetingChooseActivity.this, msg);
    }

    /**
     * One adapter per department level, each replaced by its own reply code and read by its
     * matching popup and click guard.
     */
    private DepartListAdapter departListAdapter,departListAdapter1,departListAdapter2;

    //选择各级下拉列表
    private void showDepartChoose() {
        final View contentRootView = LayoutInflater.from(this).inflate(
                R.layout.strationcitypopwindow_item_layout, null);
        // A new focusable popup is built on every tap, sized to its content, and placed just below
        // the level 0 label.
        final PopupWindow departPopWindow = new PopupWindow(contentRootView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        ListView list = (ListView) contentRootView
                .findViewById(R.id.lv_strationcity);
        list.setAdapter(departListAdapter);
        departPopWindow.showAsDropDown(acMyMeetChooseTvDepart);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                departPopWindow.dismiss();
                String deptName = departListAdapter.getItem(position).getDeptName();
                // The chosen department is written to the shared deptSn before the request,
                // because departmentFindNext reads it to fetch that department's children as level
                // 1.
                deptSn = departListAdapter.getItem(position).getSn();
                acMyMeetChooseTvDepart.setText(deptName);
                departmentFindNext(DEPART_FIND_NEXT1);
            }
        });
    }
    //选择各级下拉列表
    private void showDepartChoose1() {
        final View contentRootView = LayoutInflater.from(this).inflate(
                R.layout.strationcitypopwindow_item_layout, null);
        final PopupWindow departPopWindow = new PopupWindow(contentRootView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        ListView list = (ListView) contentRootView
                .findViewById(R.id.lv_strationcity);
        list.setAdapter(departListAdapter1);
        departPopWindow.showAsDropDown(acMyMeetChooseTvDepart1);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                departPopWindow.dismiss();
                String deptName = departListAdapter1.getItem(position).getDeptName();
                // Picking at level 1 overwrites deptSn, so the next search and the level 2 fetch
                // use this department instead of the level 0 one.
                deptSn = departListAdapter1.getItem(position).getSn();
                acMyMeetChooseTvDepart1.setText(deptName);
                departmentFindNext(DEPART_FIND_NEXT2);
            }
        });
    }
    private void showDepartChoose2() {
        final View contentRootView = LayoutInflater.from(this).inflate(
                R.layout.strationcitypopwindow_item_layout, null);
        final PopupWindow departPopWindow = new PopupWindow(contentRootView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        ListView list = (ListView) contentRootView
                .findViewById(R.id.lv_strationcity);
        list.setAdapter(departListAdapter2);
        departPopWindow.showAsDropDown(acMyMeetChooseTvDepart2);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                departPopWindow.dismiss();
                String deptName = departListAdapter2.getItem(position).getDeptName();
                // Level 2 is the last level, so no further fetch is made. The choice takes effect
                // only on the next search, because the user list is not reloaded here.
                deptSn = departListAdapter2.getItem(position).getSn();
                acMyMeetChooseTvDepart2.setText(deptName);
            }
        });
    }

    /**
     * 选择待选人员的类型
     */
    private void initUserTypeSpinner() {
        // 建立数据源
        String[] mItems = {"所有人员", "企业负责人", "企业管理员", "从业人员"};
        // 建立Adapter并且绑定数据源
        ArrayAdapter<String> _Adapter = new ArrayAdapter<>(this, R.layout.activity_simple_spinner_item_ts12, mItems);
        //绑定 Adapter到控件
        _Adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        acMyMeetChooseSpType.setAdapter(_Adapter);
        acMyMeetChooseSpType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // All three marks are cleared first, so switching roles never leaves an old mark
                // set. For example, position 2 gives topMark "23" and empty strings for the other
                // two.
                eeMark = "";
                headMark = "";
                topMark = "";
                // Positions follow the order of mItems. Position 0 leaves all marks empty, which
                // means no role filter.
                switch (position) {
                    case 0:
                        break;
                    case 1:
                        headMark = "1";
                        break;
                    case 2:
                        topMark = "23";
                        break;
                    case 3:
                        eeMark = "1";
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    //查询企业人员列表
    private void meetFindUser(String mobile, String name) {
        // For example, deptSn 15 becomes "15", and deptSn 0 stays "".
        String departIds = "";//部门id
        if (deptSn != 0) {
            departIds = deptSn + "";
        }
        new Login().meetFindUser(departIds, eeMark, headMark, orgId, topMark, mobile, name, this, MEET_FIND_USER);
    }

    //查询部门的下一级
    private void departmentFindNext(int searchCode) {
        // The department is sent as a decimal string, which is "0" before any choice. The
        // searchCode chooses which level's adapter the reply fills.
        new Login().departmentFindNext(deptSn + "", orgId, this, searchCode);
    }

    //添加人员
    private void addMeetUser() {
        // Joins the user ids with commas and adds none after the last one. For example, ids 7, 9
        // and 12 give "7,9,12", and a single id 7 gives "7".
        String sns = "";
        for (int i = 0; i < choosedUserList.size(); i++) {
            if (i == choosedUserList.size() - 1) {
                sns += choosedUserList.get(i).getUserId();
            } else {
                sns += (choosedUserList.get(i).getUserId() + ",");
            }
        }
        new Login().addMeetUsers(sns, sn + "", this, ADD_MEETUSER);
    }

    //批量添加人员
    private void batchAddUsers(int type) {
        // Sends the organisation, the meeting number and the type code as strings. The type is 1
        // or 4, depending on which dialog the user confirmed.
        new Login().batchAddUsers(orgId, sn + "", type + "", this, BATCH_ADDUSERS);
    }

    /*
     * 人员列表*/
    class ChooseMeetUserAdapter extends RecyclerView.Adapter<ChooseMeetUserAdapter.ViewHolder> {
        private Context context;
        /**
         * Keeps the same list object the activity passed in, so toggling a row writes straight
         * into the rows that "add checked" later reads.
         */
        private List<PractionerBean.RowsBean> lists;

        public ChooseMeetUserAdapter(Context context, List<PractionerBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_meet_choose, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
            holder.tvUserName.setText(lists.get(position).getUserName());
            holder.tvUserMobile.setText(lists.get(position).getUserMobile());
            // The checkbox image comes only from the row's flag, so a reused holder always shows
            // the state of the row it is now bound to.
            if (lists.get(position).isChoosed()) {
                holder.ivChoose.setImageResource(R.mipmap.checkbox_on);
            } else {
                holder.ivChoose.setImageResource(R.mipmap.checkbox_off);
            }
            holder.ivChoose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Flips this row's flag and redraws the whole list. It does not change
                    // chooseAllType or the select-all image.
                    lists.get(position).setChoosed(!lists.get(position).isChoosed());
                    ChooseMeetUserAdapter.this.notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private ImageView ivChoose;
            private TextView tvUserName;
            private TextView tvUserMobile;

            public ViewHolder(@NonNull View view) {
                super(view);
                ivChoose = view.findViewById(R.id.item_meetChoose_cb);
                tvUserName = view.findViewById(R.id.item_meetChoose_tv_name);
                tvUserMobile = view.findViewById(R.id.item_meetChoose_tv_mobile);
            }
        }
    }

    /*
     * 部门列表适配器*/
    class DepartListAdapter extends CommonAdapter<DepartNextBean.RowsBean> {

        private Context context;
        private final List<DepartNextBean.RowsBean> mList;
        private int index = -1;

        public DepartListAdapter(Context context, List<DepartNextBean.RowsBean> mList,
                                 int layoutId) {
            // The list is passed to CommonAdapter and also kept here, so convert reads the row at
            // the same position that the popup's getItem returns.
            super(context, mList, layoutId);
            this.context = context;
            this.mList = mList;
        }

        @Override
        public void convert(com.android.frame.adapter.ViewHolder viewHolder, DepartNextBean.RowsBean bean, int position) {
            TextView tv_company = (TextView) viewHolder.getView(R.id.tv_company);
            tv_company.setText(mList.get(position).getDeptName());
        }
    }
}

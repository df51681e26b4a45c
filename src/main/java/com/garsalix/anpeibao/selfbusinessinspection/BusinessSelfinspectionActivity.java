/*
 * Shows one company self-inspection record and its attached lists, one form at a time, chosen with
 * a spinner. initData fills both spinners and collects the six form roots in the same order as the
 * form names. requestData's listener shows the chosen form and requests its data with request code
 * 1 to 6. onSuccess routes each reply by code to a parser that fills the inspection fields or a
 * RecyclerView, and code 7 marks a finished save from updatePracSelfCheck. spinnerIndex keeps the
 * current form so onResume can reload it.
 */
package com.garsalix.anpeibao.selfbusinessinspection;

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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.bean.OwnerCommendListBean;
import com.garsalix.anpeibao.bean.OwnerFindByIdBean;
import com.garsalix.anpeibao.bean.OwnerFundListBean;
import com.garsalix.anpeibao.bean.OwnerProjectListBean;
import com.garsalix.anpeibao.bean.OwnerRewardListBean;
import com.garsalix.anpeibao.bean.OwnerTaskListBean;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.utils.Utils;
import com.githang.statusbar.StatusBarCompat;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class BusinessSelfinspectionActivity extends TwoBaseAty {

    /**
     * These fields are filled by BusinessSelfinspectionActivity$$ViewBinder.bind and cleared by
     * its unbind. None of them is assigned inside this class, so they must not be used before
     * binding.
     */
    ImageView imgBack;

    Spinner acBusinessSelfInspectionSpSp1;
    TextView acSelfInsTvYear;
    EditText acSelfInsEtOwnerLicenseNum;
    Spinner acSelfInsSpOwnerType;
    EditText acSelfInsEtBusinessLicense;
    EditText acSelfInsEtAddress;
    EditText acSelfInsEtLegalName;
    EditText acSelfInsEtLegalIdCertNum;
    EditText acSelfInsEtPrincipal;
    EditText acSelfInsEtPrincipalIdCertNum;
    EditText acSelfInsEtController;
    EditText acSelfInsEtControllerIdCertNum;
    EditText acSelfInsEtContact;
    EditText acSelfInsEtMobile;
    EditText acSelfInsEtPostcode;
    EditText acSelfInsEtEmail;
    EditText acSelfInsEtRegisterCapital;
    EditText acSelfInsEtPunishNum;
    EditText acSelfInsEtFineTotal;

    TextView acBusinessSelfInsTvEdit;

    ScrollView acBusinessSelfInspectionLlInspection;
    RecyclerView acBusinessSelfInspectionRvPunish;
    RelativeLayout acBusinessSelfInspectionRlPunish;
    RecyclerView acBusinessSelfInspectionRvCommendation;
    LinearLayout acBusinessSelfInspectionLlCommendationAdd;
    RelativeLayout acBusinessSelfInspectionRlCommendation;
    RecyclerView acBusinessSelfInspectionRvReward;
    LinearLayout acBusinessSelfInspectionLlRewardAdd;
    RelativeLayout acBusinessSelfInspectionRlReward;
    RecyclerView acBusinessSelfInspectionRvTask;
    LinearLayout acBusinessSelfInspectionLlTaskAdd;
    RelativeLayout acBusinessSelfInspectionRlTask;
    RecyclerView acBusinessSelfInspectionRvProject;
    LinearLayout acBusinessSelfInspectionLlProjectAdd;
    RelativeLayout acBusinessSelfInspectionRlProject;
    LinearLayout acBusinessSelfInspectionLlFundAdd;


    /**
     * Form roots indexed by form position. Index i must match selfInspectionForms index i and
     * request code i + 1, because showDifferentForm and the spinner listener use one position for
     * all three. The type is ViewGroup so the ScrollView and the RelativeLayouts fit in one list.
     */
    private ArrayList<ViewGroup> relativeLayouts = new ArrayList<>();
    /**
     * Form names in spinner order. This order defines positions 0 to 5, which relativeLayouts and
     * the request-code switches rely on.
     */
    private ArrayList<String> selfInspectionForms = new ArrayList<>();

    //企业自检主键ID
    private String selfCheckId = null;
    private String orgId = null;


    //1为修改，0为新增
    private int inspectOptionType = 0;

    /**
     * The current form stored as position + 1, so 0 means no form has been reported yet. onResume
     * sends nothing while it is 0.
     */
    private int spinnerIndex = 0;
    /**
     * The numeric company type code sent with ownerUpdate. It stays 0 until the type spinner
     * reports a selection.
     */
    private int ownerType = 0;

    private boolean allUnNull = true;

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));

        //添加所要显示的表单类型
        selfInspectionForms.add("企业自检信息");
        selfInspectionForms.add("财政资金扶持信息");
        selfInspectionForms.add("企业自检表彰信息");
        selfInspectionForms.add("企业自检奖励信息");
        selfInspectionForms.add("企业自检保障任务信息");
        selfInspectionForms.add("企业自检省级示范试点信息");

        // Same order as the names above: inspection, fund (held in the Punish-named views),
        // commendation, reward, task and project.
        relativeLayouts.add(acBusinessSelfInspectionLlInspection);
        relativeLayouts.add(acBusinessSelfInspectionRlPunish);
        relativeLayouts.add(acBusinessSelfInspectionRlCommendation);
        relativeLayouts.add(acBusinessSelfInspectionRlReward);
        relativeLayouts.add(acBusinessSelfInspectionRlTask);
        relativeLayouts.add(acBusinessSelfInspectionRlProject);

        Bundle extras = getIntent().getExtras();
        // selfCheckId is the key for every request on this screen and is passed to every detail
        // screen this one starts.
        selfCheckId = extras.getString("selfCheckId");
        orgId = extras.getString("orgId");

        //为下拉框添加内容
        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, selfInspectionForms);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Uses the platform's simple spinner layouts. Each item is the plain form name.
        acBusinessSelfInspectionSpSp1.setAdapter(spinnerAdapter);

        //企业类型下拉列表
        String[] ownerTypes = {"道路客运企业", "道路普货运输企业", "网络平台道路货物运输企业", "道路危货运输企业",
                "维修企业", "机动车驾驶员培训机构", "道路客运站", "公交运输企业", "巡游出租运输企业",
                "网约出租运输企业", "汽车租赁企业", "机动车综合性能检测站",};
        //为下拉框添加内容
        ArrayAdapter<String> typeAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, ownerTypes);
        typeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        acSelfInsSpOwnerType.setAdapter(typeAdapter);
    }


    @Override
    public void requestData() {
        // Shows the chosen form at once and then asks for its data; the reply comes later through
        // onSuccess with the same code. Example: picking the fourth entry gives position 3,
        // spinnerIndex 4 and a call to ownerRewardListForT with code 4, so parseRewardListData
        // fills the reward list.
        acBusinessSelfInspectionSpSp1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                showDifferentForm(position);
                // Kept one-based so it equals the request code and so onResume can treat 0 as
                // nothing chosen.
                spinnerIndex = position + 1;
                switch (spinnerIndex) {
                    case 1:
                        new Login().ownerFindById(selfCheckId, BusinessSelfinspectionActivity.this, 1);
                        break;
                    case 2:
                        new Login().ownerFundListForT(selfCheckId, BusinessSelfinspectionActivity.this, 2);
                        break;
                    case 3:
                        new Login().ownerCommendListForT(selfCheckId, BusinessSelfinspectionActivity.this, 3);
                        break;
                    case 4:
                        new Login().ownerRewardListForT(selfCheckId, BusinessSelfinspectionActivity.this, 4);
                        break;
                    case 5:
                        new Login().ownerTaskListForT(selfCheckId, BusinessSelfinspectionActivity.this, 5);
                        break;
                    case 6:
                        new Login().ownerProjectListForT(selfCheckId, BusinessSelfinspectionActivity.this, 6);
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }

        });

        // Turns the position into the server's type code, the inverse of the switch in
        // parseInspectionData. Example: position 6 gives 61, which is sent as "61" on save.
        // Positions outside 0 to 11 leave ownerType unchanged.
        acSelfInsSpOwnerType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        ownerType = 10;
                        break;
                    case 1:
                        ownerType = 20;
                        break;
                    case 2:
                        ownerType = 24;
                        break;
                    case 3:
                        ownerType = 30;
                        break;
                    case 4:
                        ownerType = 40;
                        break;
                    case 5:
                        ownerType = 50;
                        break;
                    case 6:
                        ownerType = 61;
                        break;
                    case 7:
                        ownerType = 80;
                        break;
                    case 8:
                        ownerType = 90;
                        break;
                    case 9:
                        ownerType = 93;
                        break;
                    case 10:
                        ownerType = 100;
                        break;
                    case 11:
                        ownerType = 110;
                        break;

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }

        });


    }

    /**
     * Reloads the current form when the screen comes back, so changes made on a detail screen
     * started from here are shown. This switch copies the one in requestData and must be changed
     * together with it.
     */
    @Override
    protected void onResume() {
        super.onResume();
        switch (spinnerIndex) {
            case 1:
                new Login().ownerFindById(selfCheckId, BusinessSelfinspectionActivity.this, 1);
                break;
            case 2:
                new Login().ownerFundListForT(selfCheckId, BusinessSelfinspectionActivity.this, 2);
                break;
            case 3:
                new Login().ownerCommendListForT(selfCheckId, BusinessSelfinspectionActivity.this, 3);
                break;
            case 4:
                new Login().ownerRewardListForT(selfCheckId, BusinessSelfinspectionActivity.this, 4);
                break;
            case 5:
                new Login().ownerTaskListForT(selfCheckId, BusinessSelfinspectionActivity.this, 5);
                break;
            case 6:
                new Login().ownerProjectListForT(selfCheckId, BusinessSelfinspectionActivity.this, 6);
                break;
        }
    }

    /**
     * Routes each reply by the code passed with its request: codes 1 to 6 come from the form
     * switches and code 7 from updatePracSelfCheck. Any other code does nothing here beyond the
     * super call.
     */
    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        super.onSuccess(result, call, response, requestCode);
        switch (requestCode) {
            case 1:
                parseInspectionData(result);
                break;
            case 2:
                parseFundListData(result);
                break;
            case 3:
                parseCommendListData(result);
                break;
            case 4:
                parseRewardListData(result);
                break;
            case 5:
                parseTaskListData(result);
                break;
            case 6:
                parseProjectListData(result);
                break;
            case 7:
                // A successful save shows a toast and closes this screen.
                showToast("自检信息修改成功");
                finish();
                break;
        }
    }

    /**
     * Receives taps from every listener the binder sets and tells them apart by id. The add
     * buttons pass selfCheckId with an empty item id, while row taps in the adapters pass that
     * row's own id to the same detail screens.
     */
    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.ac_businessSelfIns_tv_edit:
                updatePracSelfCheck();
                break;
            case R.id.ac_businessSelfInspection_ll_commendationAdd:
                bundle.putString("selfCheckId", selfCheckId);
                bundle.putString("commendId", "");
                startActivity(BusinessSelfinspectionCommendActivity.class, bundle);
                break;
            case R.id.ac_businessSelfInspection_ll_rewardAdd:
                bundle.putString("selfCheckId", selfCheckId);
                bundle.putString("rewardId", "");
                startActivity(BusinessSelfinspectionRewardActivity.class, bundle);
                break;
            case R.id.ac_businessSelfInspection_ll_taskAdd:
                bundle.putString("selfCheckId", selfCheckId);
                bundle.putString("taskId", "");
                startActivity(BusinessSelfinspectionTaskActivity.class, bundle);
                break;
            case R.id.ac_businessSelfInspection_ll_projectAdd:
                bundle.putString("selfCheckId", selfCheckId);
                bundle.putString("projectId", "");
                startActivity(BusinessSelfinspectionProjectActivity.class, bundle);
                break;
            case R.id.ac_businessSelfInspection_ll_fundAdd:
                bundle.putString("selfCheckId", selfCheckId);
                bundle.putString("fundId", "");
                startActivity(BusinessSelfinspectionFundActivity.class, bundle);
                break;
        }
    }

    /**
     * Parses the reply with fastjson and sets a new adapter and layout manager on each load. A
     * reload after onResume therefore replaces the rows instead of adding to them, and an empty
     * row list shows nothing.
     */
    private void parseProjectListData(String result) {
        OwnerProjectListBean ownerProjectListBean = JSON.parseObject(result, OwnerProjectListBean.class);
        List<OwnerProjectListBean.RowsBean> rows = ownerProjectListBean.getRows();
        ProjectAdapter projectAdapter = new ProjectAdapter(this, rows);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        acBusinessSelfInspectionRvProject.setLayoutManager(layoutManager);
        acBusinessSelfInspectionRvProject.setAdapter(projectAdapter);
    }

    /**
     * Uses the outer ViewHolder with the item_business_selfinspection layout, the same as
     * FundAdapter, and shows one date per row.
     */
    class ProjectAdapter extends RecyclerView.Adapter<ViewHolder> {
        private Context context;
        private List<OwnerProjectListBean.RowsBean> lists;

        public ProjectAdapter(Context context, List<OwnerProjectListBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_business_selfinspection, parent, false);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            holder.tvDate.setText(lists.get(position).getProjectDate());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("selfCheckId", selfCheckId);
                    bundle.putString("projectId", lists.get(position).getProjectId());
                    startActivity(BusinessSelfinspectionProjectActivity.class, bundle);
                }
            });
        }

        @Override
        public int getItemCount() {
            // The count comes from the list given at construction. A reload replaces the whole
            // adapter, so this list is never changed in place.
            return lists.size();
        }

        /**
         * Returns the position as the id. Stable ids are not switched on anywhere in this class.
         */
        @Override
        public long getItemId(int position) {
            return position;
        }

    }

    /**
     * The outer holder, used by ProjectAdapter and FundAdapter. TaskAdapter, RewardAdapter and
     * CommendAdapter declare nested ViewHolder classes that shadow this one inside them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvDate;

        public ViewHolder(View itemView) {
            super(itemView);
            tvDate = (TextView) itemView.findViewById(R.id.item_busSelfIns_tv_date);
        }
    }


    /**
     * Follows the same replace-on-load steps as the project list, for the task RecyclerView.
     */
    private void parseTaskListData(String result) {
        OwnerTaskListBean ownerTaskListBean = JSON.parseObject(result, OwnerTaskListBean.class);
        List<OwnerTaskListBean.RowsBean> rows = ownerTaskListBean.getRows();
        TaskAdapter taskAdapter = new TaskAdapter(this, rows);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        acBusinessSelfInspectionRvTask.setLayoutManager(layoutManager);
        acBusinessSelfInspectionRvTask.setAdapter(taskAdapter);
    }

    /**
     * Each row shows the completion date after a fixed label, the task name and the dispatching
     * organisation. A tap opens the task detail screen with that row's taskId.
     */
    class TaskAdapter extends RecyclerView.Adapter<TaskAdapter.ViewHolder> {
        private Context context;
        private List<OwnerTaskListBean.RowsBean> lists;

        public TaskAdapter(Context context, List<OwnerTaskListBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }


        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_selfinspection_task, parent, false);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            // The label is joined to the date with string concatenation, so a null date is shown
            // as the label followed by "null".
            holder.taskDate.setText("完成时间：" + lists.get(position).getCompleteDate());
            holder.taskName.setText(lists.get(position).getTaskName());
            holder.taskOrg.setText(lists.get(position).getDispatchOrg());

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("selfCheckId", selfCheckId);
                    bundle.putString("taskId", lists.get(position).getTaskId());
                    startActivity(BusinessSelfinspectionTaskActivity.class, bundle);
                }
            });
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView taskDate;
            private TextView taskName;
            private TextView taskOrg;


            public ViewHolder(View itemView) {
                super(itemView);
                taskDate = (TextView) itemView.findViewById(R.id.item_selfIns_tv_taskDate);
                taskName = (TextView) itemView.findViewById(R.id.item_selfIns_tv_taskName);
                taskOrg = (TextView) itemView.findViewById(R.id.item_selfIns_tv_taskOrg);
            }
        }
    }

    /**
     * Reads the form, checks it, then sends ownerUpdate with request code 7, and onSuccess case 7
     * handles the reply. Each check that fails shows a toast and returns before any request is
     * sent.
     */
    private void updatePracSelfCheck() {
        // Values are trimmed, so a field holding only spaces counts as empty in the check below.
        final String ownerLicenseNum = getString(acSelfInsEtOwnerLicenseNum);
        final String businessLicense = getString(acSelfInsEtBusinessLicense);
        final String address = getString(acSelfInsEtAddress);
        final String legalName = getString(acSelfInsEtLegalName);
        final String legalIdCertNum = getString(acSelfInsEtLegalIdCertNum);
        final String principal = getString(acSelfInsEtPrincipal);
        final String principalIdCertNum = getString(acSelfInsEtPrincipalIdCertNum);
        final String controller = getString(acSelfInsEtController);
        final String controllerIdCertNum = getString(acSelfInsEtControllerIdCertNum);
        final String contact = getString(acSelfInsEtContact);
        final String mobile = getString(acSelfInsEtMobile);
        final String postcode = getString(acSelfInsEtPostcode);
        final String email = getString(acSelfInsEtEmail);
        final String registerCapital = getString(acSelfInsEtRegisterCapital);
        final String punishNum = getString(acSelfInsEtPunishNum);
        final String fineTotal = getString(acSelfInsEtFineTotal);

        // The 14 required values, paired by index with infoLabels. Postcode and email are read but
        // left out of this array, so they may be empty and are still sent. Example: with address
        // and mobile both empty, the loop stops at index 2 and asks only for the address.
        String[] infoAndEditText = new String[14];
        String[] infoLabels = new String[]{"经营许可证字号", "统一社会信用代码",
                "公司地址","法定代表人姓名","法人身份证号码","主要负责人",
                "主要负责人身份证号", "实际控制人", "实际控制人身份证号",
                "联系人", "电话", "注册资本(万元)", "年被处罚总次数", "罚款总金额(万元)"};

        infoAndEditText[0] = ownerLicenseNum;
        infoAndEditText[1] = businessLicense;
        infoAndEditText[2] = address;
        infoAndEditText[3] = legalName;
        infoAndEditText[4] = legalIdCertNum;
        infoAndEditText[5] = principal;
        infoAndEditText[6] = principalIdCertNum;
        infoAndEditText[7] = controller;
        infoAndEditText[8] = controllerIdCertNum;
        infoAndEditText[9] = contact;
        infoAndEditText[10] = mobile;
        infoAndEditText[11] = registerCapital;
        infoAndEditText[12] = punishNum;
        infoAndEditText[13] = fineTotal;

        for (int i = 0; i < infoAndEditText.length; i++) {
            if (infoAndEditText[i].equals("")) {
                showToast("请输入" + infoLabels[i]);
                return;
            }
        }

        // The three identity numbers are checked only after the empty checks pass. A number that
        // Utils.IsIDcard does not accept stops the save with a toast for that field.
        if (!Utils.IsIDcard(legalIdCertNum)) {
            showToast("法人身份证号码不正确");
            return;
        }
        if (!Utils.IsIDcard(principalIdCertNum)) {
            showToast("主要负责人身份证号不正确");
            return;
        }
        if (!Utils.IsIDcard(controllerIdCertNum)) {
            showToast("实际控制人身份证号不正确");
            return;
        }

        // ownerType is sent as its decimal string, so 24 becomes "24", and 0 is sent if no type
        // was ever selected. All arguments are strings, so swapping two of them would still
        // compile; their order must follow ownerUpdate's parameters.
        new Login().ownerUpdate(
                selfCheckId,
                ownerLicenseNum,
                ownerType + "",
                businessLicense,
                address,
                legalName,
                legalIdCertNum,
                principal,
                principalIdCertNum,
                controller,
                controllerIdCertNum,
                contact,
                mobile,
                postcode,
                email,
                registerCapital,
                punishNum,
                fineTotal,
                BusinessSelfinspectionActivity.this,
                7);


    }


    /**
     * Follows the same replace-on-load steps as the project list, for the reward RecyclerView.
     */
    private void parseRewardListData(String result) {
        OwnerRewardListBean ownerRewardListBean = JSON.parseObject(result, OwnerRewardListBean.class);
        List<OwnerRewardListBean.RowsBean> rows = ownerRewardListBean.getRows();
        RewardAdapter commendAdapter = new RewardAdapter(this, rows);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        acBusinessSelfInspectionRvReward.setLayoutManager(linearLayoutManager1);
        acBusinessSelfInspectionRvReward.setAdapter(commendAdapter);
    }


    /**
     * Each row shows the award date after a fixed label, the project name and the issuing agency.
     * A tap opens the reward detail screen with that row's rewardId.
     */
    class RewardAdapter extends RecyclerView.Adapter<RewardAdapter.ViewHolder> {
        private Context context;
        private List<OwnerRewardListBean.RowsBean> lists;

        public RewardAdapter(Context context, List<OwnerRewardListBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_selfinspection_reward, parent, false);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            holder.rewardDate.setText("获奖时间：" + lists.get(position).getRewardDate());
            holder.rewardName.setText(lists.get(position).getProjectName());
            holder.rewardCompany.setText(lists.get(position).getIssueAgency());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("selfCheckId", selfCheckId);
                    bundle.putString("rewardId", lists.get(position).getRewardId());
                    startActivity(BusinessSelfinspectionRewardActivity.class, bundle);
                }
            });
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView rewardDate;
            private TextView rewardName;
            private TextView rewardCompany;

            public ViewHolder(View itemView) {
                super(itemView);
                rewardDate = (TextView) itemView.findViewById(R.id.item_selfIns_tv_rewardDate);
                rewardName = (TextView) itemView.findViewById(R.id.item_selfIns_tv_rewardName);
                rewardCompany = (TextView) itemView.findViewById(R.id.item_selfIns_tv_rewardCompany);
            }
        }

    }

    /**
     * Follows the same replace-on-load steps as the project list, for the commendation
     * RecyclerView.
     */
    private void parseCommendListData(String result) {
        OwnerCommendListBean ownerCommendListBean = JSON.parseObject(result, OwnerCommendListBean.class);
        List<OwnerCommendListBean.RowsBean> rows = ownerCommendListBean.getRows();
        CommendAdapter commendAdapter = new CommendAdapter(this, rows);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        acBusinessSelfInspectionRvCommendation.setLayoutManager(linearLayoutManager1);
        acBusinessSelfInspectionRvCommendation.setAdapter(commendAdapter);
    }


    /**
     * Each row shows the issue date after a fixed label, the commendation title and the issuing
     * agency. A tap opens the commendation detail screen with that row's commendId.
     */
    class CommendAdapter extends RecyclerView.Adapter<CommendAdapter.ViewHolder> {
        private Context context;
        private List<OwnerCommendListBean.RowsBean> lists;

        public CommendAdapter(Context context, List<OwnerCommendListBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_selfinspection_commend, parent, false);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            holder.commendDate.setText("表彰时间：" + lists.get(position).getIssueDate());
            holder.commendName.setText(lists.get(position).getCommendTitle());
            holder.commendOrg.setText(lists.get(position).getIssueAgency());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("selfCheckId", selfCheckId);
                    bundle.putString("commendId", lists.get(position).getCommendId());
                    startActivity(BusinessSelfinspectionCommendActivity.class, bundle);
                }
            });
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView commendDate;
            private TextView commendName;
            private TextView commendOrg;

            public ViewHolder(View itemView) {
                super(itemView);
                commendDate = (TextView) itemView.findViewById(R.id.item_selfIns_tv_commendDate);
                commendName = (TextView) itemView.findViewById(R.id.item_selfIns_tv_commendName);
                commendOrg = (TextView) itemView.findViewById(R.id.item_selfIns_tv_commendOrg);
            }
        }

    }

    /**
     * Fund rows go into acBusinessSelfInspectionRvPunish. In relativeLayouts, the fund position's
     * form root is acBusinessSelfInspectionRlPunish.
     */
    private void parseFundListData(String result) {
        OwnerFundListBean ownerFundListBean = JSON.parseObject(result, OwnerFundListBean.class);
        List<OwnerFundListBean.RowsBean> rows = ownerFundListBean.getRows();
        FundAdapter fundAdapter = new FundAdapter(this, rows);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        acBusinessSelfInspectionRvPunish.setLayoutManager(linearLayoutManager);
        acBusinessSelfInspectionRvPunish.setAdapter(fundAdapter);
    }


    /**
     * Uses the same outer ViewHolder and item layout as ProjectAdapter and shows each row's
     * approval date. A tap opens the fund detail screen with that row's fundId.
     */
    class FundAdapter extends RecyclerView.Adapter<ViewHolder> {
        private Context context;
        private List<OwnerFundListBean.RowsBean> lists;

        public FundAdapter(Context context, List<OwnerFundListBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_business_selfinspection, parent, false);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            holder.tvDate.setText(lists.get(position).getApprovalDate());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("selfCheckId", selfCheckId);
                    bundle.putString("fundId", lists.get(position).getFundId());
                    startActivity(BusinessSelfinspectionFundActivity.class, bundle);
                }
            });
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }
    }


    /**
     * Fills the inspection form from the record and sets the button label and whether the form
     * spinner is clickable, based on whether the reply carries data. With null data the fields
     * keep their current text, the label reads as add and the form spinner is made not clickable.
     */
    private void parseInspectionData(String result) {
        OwnerFindByIdBean ownerFindByIdBean = JSON.parseObject(result, OwnerFindByIdBean.class);
        OwnerFindByIdBean.DataBean data = ownerFindByIdBean.getData();

        if (data != null) {

            // The inverse of the type listener's table. Example: code 93 selects position 9, which
            // the listener maps back to 93. A code not listed here leaves the spinner where it
            // was.
            switch (data.getOwnerType()) {
                case 10:
                    acSelfInsSpOwnerType.setSelection(0);
                    break;
                case 20:
                    acSelfInsSpOwnerType.setSelection(1);
                    break;
                case 24:
                    acSelfInsSpOwnerType.setSelection(2);
                    break;
                case 30:
                    acSelfInsSpOwnerType.setSelection(3);
                    break;
                case 40:
                    acSelfInsSpOwnerType.setSelection(4);
                    break;
                case 50:
                    acSelfInsSpOwnerType.setSelection(5);
                    break;
                case 61:
                    acSelfInsSpOwnerType.setSelection(6);
                    break;
                case 80:
                    acSelfInsSpOwnerType.setSelection(7);
                    break;
                case 90:
                    acSelfInsSpOwnerType.setSelection(8);
                    break;
                case 93:
                    acSelfInsSpOwnerType.setSelection(9);
                    break;
                case 100:
                    acSelfInsSpOwnerType.setSelection(10);
                    break;
                case 110:
                    acSelfInsSpOwnerType.setSelection(11);
                    break;
            }

            // judgeNull turns a null string into empty text before it is shown in the field.
            acSelfInsTvYear.setText(judgeNull(data.getCreditYear() + "年"));
            acSelfInsEtOwnerLicenseNum.setText(judgeNull(data.getOwnerLicenseNum()));
            acSelfInsEtBusinessLicense.setText(judgeNull(data.getBusinessLicense()));
            acSelfInsEtAddress.setText(judgeNull(data.getAddress()));
            acSelfInsEtLegalName.setText(judgeNull(data.getLegalName()));
            acSelfInsEtLegalIdCertNum.setText(judgeNull(data.getLegalCertNum()));
            acSelfInsEtPrincipal.setText(judgeNull(data.getPrincipal()));
            acSelfInsEtPrincipalIdCertNum.setText(judgeNull(data.getPrincipalIdCertNum()));
            acSelfInsEtController.setText(judgeNull(data.getController()));
            acSelfInsEtControllerIdCertNum.setText(judgeNull(data.getControllerIdCertNum()));
            acSelfInsEtContact.setText(judgeNull(data.getContact()));
            acSelfInsEtMobile.setText(judgeNull(data.getMobile()));
            acSelfInsEtPostcode.setText(judgeNull(data.getPostcode()));
            acSelfInsEtEmail.setText(judgeNull(data.getEmail()));
            acSelfInsEtRegisterCapital.setText(judgeNull(data.getRegisterCapital() + ""));
            acSelfInsEtPunishNum.setText(judgeNull(data.getPunishNum() + ""));
            acSelfInsEtFineTotal.setText(judgeNull(data.getFineTotal() + ""));


            // A loaded record makes the form spinner clickable, so the other forms can be chosen,
            // and the button reads as edit.
            acBusinessSelfInspectionSpSp1.setClickable(true);
            inspectOptionType = 1;
            acBusinessSelfInsTvEdit.setText("修  改");
        } else {
            acBusinessSelfInspectionSpSp1.setClickable(false);
            inspectOptionType = 0;
            acBusinessSelfInsTvEdit.setText("新  增");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_business_selfinspection;
    }

    /**
     * Example: position 2 makes the commendation form visible and sets the other five to GONE, so
     * the hidden forms take no space. A position past the end of the list hides every form.
     */
    public void showDifferentForm(int position) {
        //只显示选中的表单，其余隐藏
        for (int i = 0; i < relativeLayouts.size(); i++) {
            if (i == position)
                relativeLayouts.get(position).setVisibility(View.VISIBLE);
            else
                relativeLayouts.get(i).setVisibility(View.GONE);
        }
    }

    /**
     * Trims the text, so leading and trailing spaces reach neither the empty check nor the server.
     */
    private String getString(EditText str) {
        return str.getText().toString().trim();
    }

    /**
     * Turns null into an empty string and returns any other string unchanged.
     */
    private String judgeNull(String string) {
        if (string == null)
            return "";
        return string;
    }

}

/*
 * Shows risk assessment results as four nested lists: operation rows, each row's risk entries,
 * each entry's control measures, and each measure's responsible users. requestData reads dpcMark
 * from the "StaticData" preferences to choose which of two layouts is visible. Only when dpcMark
 * is non-zero does it send the query, and the reply comes back to onSuccess under
 * SYS_RISKASS_QUERY. The reply's rows feed the job adapter, whose bind step builds a fresh child
 * adapter for each row, and so on down to the user adapter. The measure adapter reads the
 * activity's userType to choose between a department and post line or a user list.
 */
package com.garsalix.anpeibao.SubActivity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.bean.SysRiskAssQueryBean;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.utils.UserManger;
import com.githang.statusbar.StatusBarCompat;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 类名：重大风险公示
 */
public class MajorRiskAnnounceActivity extends TwoBaseAty {


    /**
     * 根据作业活动查询风险管理
     */
    private static final int SYS_RISKASS_QUERY = 0x01;
    /**
     * 作业单元查询
     */
    private static final int SYS_USERDEPT_QUERY = 0x02;
    /**
     * 单位作业活动流程查询
     */
    private static final int SYS_RIUDSTEP_QUERY = 0x03;
    /**
     * 岗位人员添加
     */
    private static final int SYS_RISKUSER_ADD = 0x05;
    /**
     * 岗位人员查询
     */
    private static final int SYS_RISKUSER_QUERY = 0x06;

    /**
     * These view fields are package-visible, not private, because the view binder in the same
     * package assigns them and clears them on unbind.
     */
    TextView textView;
    ImageView imgBack2;
    RecyclerView acMajobRiskAnnounceRv;
    TextView tvNodata;
    TextView acMajobRiskAnnounceTvConfirm;
    LinearLayout acDpcLlJobList;//工作循环、风险管理流程 -> 工作循环
    LinearLayout acDpcLlRiskFlow;//工作循环、风险管理流程 -> 风险管理流程
    private String orgId = "";
    private String userId = "";
    private String deptSn = "";
    private String jobRangeName = "";
    private String jobUnitName = "";
    /**
     * Never assigned in this class, so it keeps its default 0 and is sent as "0" in the query.
     */
    private int jobRangeSn;//作业活动标识号
    private int jobUnitSn;//作业步骤标识号
    /**
     * Read from the intent extras in initData and read later by the measure adapter on every bind.
     * An extra that is absent yields 0, which selects the department and post layout.
     */
    private int userType;//0展示部门与岗位，其他展示岗位人员列表
    /**
     * Overwritten from preferences in each requestData call, so the initial 0 only matters until
     * then.
     */
    private int dpcMark = 0;//0展示风险管理流程，其他展示工作循环

    @Override
    public int getLayoutId() {
        return R.layout.activity_major_risk_announce;
    }

    /**
     * The query sent from requestData depends on orgId and userId set here. getExtras can return
     * null when the intent carries no extras, and then the first getString call fails.
     */
    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(MajorRiskAnnounceActivity.this, Color.parseColor("#1F80C4"));
        Bundle bundle = getIntent().getExtras();
        orgId = bundle.getString("orgId");
        userType = bundle.getInt("userType");
        // Requires a logged-in user: UserManger.getUserInfo().getData() must return an object
        // here.
        userId = UserManger.getUserInfo().getData().getUserId();

    }

    /**
     * The two branches are exclusive: exactly one of the two layouts is visible. Only the job list
     * branch issues a network request. With dpcMark 0 the result list is never filled and
     * onSuccess is not reached for this screen's query.
     */
    @Override
    public void requestData() {
        //先判断展示工作循环还是风险管理流程
        dpcMark = getSharedPreferences("StaticData", Context.MODE_PRIVATE).getInt("dpcMark", 0);
        if (dpcMark == 0) {//风险管理流程
            acDpcLlJobList.setVisibility(View.GONE);
            acDpcLlRiskFlow.setVisibility(View.VISIBLE);
        } else {//工作循环
            acDpcLlJobList.setVisibility(View.VISIBLE);
            acDpcLlRiskFlow.setVisibility(View.GONE);

            sysRiskAssQuery();
        }
    }

    /**
     * Both bound clickable views close the screen. Any other id falls through the switch and does
     * nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back2://返回
                finish();
                break;
            case R.id.ac_majobRiskAnnounce_tv_confirm://确定
                finish();
                break;
        }
    }

    /**
     * super runs first so the base class handles the response before this screen parses it. The id
     * is the request code passed to sysRiskAssQuery, so only SYS_RISKASS_QUERY replies are parsed
     * here.
     */
    @Override
    public void onSuccess(String json, Call call, Response response, int id) {
        super.onSuccess(json, call, response, id);
        switch (id) {
            case SYS_RISKASS_QUERY://根据作业活动查询风险管理
                SysRiskAssQueryBean sysRiskAssQueryBean = JSON.parseObject(json, SysRiskAssQueryBean.class);
                List<SysRiskAssQueryBean.RowsBean> rows = sysRiskAssQueryBean.getRows();
                // Null and empty rows are treated the same. The screen shows the no-data text,
                // hides the confirm button and returns before any adapter is set. The recycler's
                // own visibility is left unchanged in this case.
                if (rows == null || rows.size() == 0) {
                    tvNodata.setVisibility(View.VISIBLE);
                    acMajobRiskAnnounceTvConfirm.setVisibility(View.GONE);
                    return;
                }
                tvNodata.setVisibility(View.GONE);
                acMajobRiskAnnounceRv.setVisibility(View.VISIBLE);
                acMajobRiskAnnounceTvConfirm.setVisibility(View.VISIBLE);

                // A new layout manager and adapter are created on every successful reply, so a
                // repeated query replaces the whole list instead of appending to it.
                LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                acMajobRiskAnnounceRv.setLayoutManager(layoutManager);
                DoublePrevControlManagerJobAdapter adapter = new DoublePrevControlManagerJobAdapter(MajorRiskAnnounceActivity.this, rows);
                acMajobRiskAnnounceRv.setAdapter(adapter);
                break;
        }
    }

    /**
     * 根据作业活动查询风险管理
     */
    private void sysRiskAssQuery() {
        // deptSn, jobRangeName and jobUnitName are never assigned in this class. Together with
        // orderNum they go out as empty strings, and the two serial numbers go out as "0". type
        // and admin are fixed request values.
        String orderNum = "";//排序号
        String type = "2";
        String admin = "4";
        // The activity itself is passed as the callback, and SYS_RISKASS_QUERY is the id that
        // onSuccess switches on.
        new Login().sysRiskAssQuery(orgId, userId, deptSn, jobRangeName, jobUnitName, orderNum, jobRangeSn + "", jobUnitSn + "", type, admin, this, SYS_RISKASS_QUERY);
    }

    /**
     * 作业活动适配器
     */
    class DoublePrevControlManagerJobAdapter extends RecyclerView.Adapter<DoublePrevControlManagerJobAdapter.ViewHolder> {

        /**
         * Holds the caller's list directly with no copy, so item count and binding follow whatever
         * that list contains.
         */
        private Context context;
        private List<SysRiskAssQueryBean.RowsBean> lists;

        public DoublePrevControlManagerJobAdapter(Context context, List<SysRiskAssQueryBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public DoublePrevControlManagerJobAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_dpc_manager_job, parent, false);
            return new DoublePrevControlManagerJobAdapter.ViewHolder(view);
        }

        /**
         * Each bind fills the two name texts and then either clears or rebuilds the nested risk
         * list for this row.
         */
        @Override
        public void onBindViewHolder(DoublePrevControlManagerJobAdapter.ViewHolder holder, int position) {
            holder.tvJobName.setText(lists.get(position).getOperationName());
            holder.tvUnitName.setText(lists.get(position).getOperationStep());

            // Rows without risk entries get only their names bound. Their nested list is cleared.
            if (lists.get(position).getRiskAssList() == null || lists.get(position).getRiskAssList().size() == 0) {
                // A recycled holder may still carry a previous row's adapter, so setting null
                // keeps old risk entries from showing under this row.
                holder.itemDpcManagerJobRv.setAdapter(null);
                return;
            }
            // A new manager and a new risk adapter are created on every bind, including when the
            // holder is recycled.
            LinearLayoutManager layoutManager = new LinearLayoutManager(MajorRiskAnnounceActivity.this);
            holder.itemDpcManagerJobRv.setLayoutManager(layoutManager);
            List<SysRiskAssQueryBean.RowsBean.RiskAssListBean> riskAssList = lists.get(position).getRiskAssList();
            DoublePrevControlManagerRiskAdapter adapter = new DoublePrevControlManagerRiskAdapter(MajorRiskAnnounceActivity.this, riskAssList);
            holder.itemDpcManagerJobRv.setAdapter(adapter);
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        /**
         * Looks up the three child views once per inflated item so later binds can reuse them.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {

            private TextView tvJobName;
            private TextView tvUnitName;
            private RecyclerView itemDpcManagerJobRv;


            public ViewHolder(View itemView) {
                super(itemView);
                tvJobName = (TextView) itemView.findViewById(R.id.item_dpcmJob_tv_jobName);
                tvUnitName = (TextView) itemView.findViewById(R.id.item_dpcmJob_tv_unitName);
                itemDpcManagerJobRv = (RecyclerView) itemView.findViewById(R.id.item_dpcmJob_rv);
            }
        }
    }

    /**
     * 作业活动-风险因素适配器
     */
    class DoublePrevControlManagerRiskAdapter extends RecyclerView.Adapter<DoublePrevControlManagerRiskAdapter.ViewHolder> {

        /**
         * The list passed in is one row's risk entries, so each instance serves a single operation
         * row.
         */
        private Context context;
        private List<SysRiskAssQueryBean.RowsBean.RiskAssListBean> lists;

        public DoublePrevControlManagerRiskAdapter(Context context, List<SysRiskAssQueryBean.RowsBean.RiskAssListBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public DoublePrevControlManagerRiskAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_dpc_manager_riskfactor, parent, false);
            return new DoublePrevControlManagerRiskAdapter.ViewHolder(view);
        }

        /**
         * Maps each entry's numeric codes to labels and backgrounds, fills the texts, then builds
         * the nested measures list.
         */
        @Override
        public void onBindViewHolder(DoublePrevControlManagerRiskAdapter.ViewHolder holder, int position) {
            SysRiskAssQueryBean.RowsBean.RiskAssListBean riskAssListBean = lists.get(position);
            //风险类型
            int rfType = riskAssListBean.getRfType();
            // Codes 1 to 4 each get their own label and background. Any other code leaves the type
            // view as the holder last had it.
            if (rfType == 1) {
                holder.tvRiskType.setText("人的因素");
                holder.tvRiskType.setBackgroundResource(R.drawable.corner_light_green_20);
            } else if (rfType == 2) {
                holder.tvRiskType.setText("物的因素");
                holder.tvRiskType.setBackgroundResource(R.drawable.corner_light_brown_20);
            } else if (rfType == 3) {
                holder.tvRiskType.setText("管理因素");
                holder.tvRiskType.setBackgroundResource(R.drawable.corner_light_purple_20);
            } else if (rfType == 4) {
                holder.tvRiskType.setText("环境因素");
                holder.tvRiskType.setBackgroundResource(R.drawable.corner_light_brownd_20);
            }
            //风险特性
            holder.tvAnalysis.setText(riskAssListBean.getRfAnalysis());
            //风险事件
            if (!TextUtils.isEmpty(riskAssListBean.getPrEvent())) {
                // Line breaks are removed so the event text stays on one line, for example "a\nb"
                // becomes "ab". Null or empty text clears the view.
                holder.tvMessage.setText(riskAssListBean.getPrEvent().replace("\n", ""));
            } else {
                holder.tvMessage.setText("");
            }
            //风险值
            holder.tvRiskL.setText(riskAssListBean.getLvalue() + "");
            // The L, S and R values are written as plain numbers by concatenating them with an
            // empty string, so 3 becomes "3".
            holder.tvRiskS.setText(riskAssListBean.getSvalue() + "");
            holder.tvRiskR.setText(riskAssListBean.getRvalue() + "");
            //风险等级
            int rlevel = riskAssListBean.getRlevel();
            // Level codes 1 to 4 pick four label and background pairs.
            if (rlevel == 1) {
                holder.tvRiskLevel.setText(" 低风险 ");
                holder.tvRiskLevel.setBackgroundResource(R.drawable.corner_light_blueacd_20);
            } else if (rlevel == 2) {
                holder.tvRiskLevel.setText("一般风险");
                holder.tvRiskLevel.setBackgroundResource(R.drawable.corner_light_yellow_20);
            } else if (rlevel == 3) {
                holder.tvRiskLevel.setText("较大风险");
                holder.tvRiskLevel.setBackgroundResource(R.drawable.corner_light_orange_20);
            } else if (rlevel == 4) {
                holder.tvRiskLevel.setText("重大风险");
                holder.tvRiskLevel.setBackgroundResource(R.drawable.corner_light_pink_20);
            } else {
                // Every other level, for example 0 or 5, is shown the same way as level 1.
                holder.tvRiskLevel.setText(" 低风险 ");
                holder.tvRiskLevel.setBackgroundResource(R.drawable.corner_light_blueacd_20);
            }
            //最后一个不显示虚线
            if (position == lists.size() - 1) {
                // With three entries, positions 0 and 1 show the dashed divider and position 2
                // hides it. Both branches set visibility because holders are reused.
                holder.dashlineView.setVisibility(View.GONE);
            } else {
                holder.dashlineView.setVisibility(View.VISIBLE);
            }

            //风险管控措施
            if (lists.get(position).getControlList() == null || lists.get(position).getControlList().size() == 0) {
                // Clears a reused holder's measures when this entry has none. The return skips
                // only the nested list, since every other field is already set.
                holder.rvMeasures.setAdapter(null);
                return;
            }
            // controlList is fetched again from the same entry that was null-checked above, and a
            // new measure adapter is built for each bind.
            LinearLayoutManager layoutManager = new LinearLayoutManager(MajorRiskAnnounceActivity.this);
            holder.rvMeasures.setLayoutManager(layoutManager);
            List<SysRiskAssQueryBean.RowsBean.RiskAssListBean.ControlListBean> controlList = riskAssListBean.getControlList();
            DoublePrevControlManagerMeasureAdapter adapter = new DoublePrevControlManagerMeasureAdapter(MajorRiskAnnounceActivity.this, controlList);
            holder.rvMeasures.setAdapter(adapter);
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            private TextView tvRiskType;
            private TextView tvAnalysis;
            private TextView tvMessage;
            private TextView tvRiskL;
            private TextView tvRiskS;
            private TextView tvRiskR;
            private TextView tvRiskLevel;
            private RecyclerView rvMeasures;
            private ImageView dashlineView;

            public ViewHolder(View itemView) {
                super(itemView);
                tvRiskType = (TextView) itemView.findViewById(R.id.item_dpcm_tv_riskType);
                tvAnalysis = (TextView) itemView.findViewById(R.id.item_dpcm_tv_analysis);
                tvMessage = (TextView) itemView.findViewById(R.id.item_dpcm_tv_message);
                tvRiskL = (TextView) itemView.findViewById(R.id.item_dpcm_tv_riskl);
                tvRiskS = (TextView) itemView.findViewById(R.id.item_dpcm_tv_risks);
                tvRiskR = (TextView) itemView.findViewById(R.id.item_dpcm_tv_riskr);
                tvRiskLevel = (TextView) itemView.findViewById(R.id.item_dpcm_tv_riskLevel);
                rvMeasures = (RecyclerView) itemView.findViewById(R.id.item_dpcm_rv);
                dashlineView = (ImageView) itemView.findViewById(R.id.item_dpcm_view);
            }
        }
    }

    /**
     * 风险管控措施适配器
     */
    class DoublePrevControlManagerMeasureAdapter extends RecyclerView.Adapter<DoublePrevControlManagerMeasureAdapter.ViewHolder> {

        private Context context;
        private List<SysRiskAssQueryBean.RowsBean.RiskAssListBean.ControlListBean> lists;

        /**
         * The list is one risk entry's control measures. userType is read from the enclosing
         * activity rather than passed in.
         */
        public DoublePrevControlManagerMeasureAdapter(Context context, List<SysRiskAssQueryBean.RowsBean.RiskAssListBean.ControlListBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_dpc_single_measures, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            SysRiskAssQueryBean.RowsBean.RiskAssListBean.ControlListBean controlListBean = lists.get(position);
            // The department and responsible person are read once because the user-list branch
            // also hands them to each user row.
            String partDept = lists.get(position).getDeptName();
            String partPost = lists.get(position).getRespPerson();

            holder.tvMeasures.setText(lists.get(position).getControlContent());
            // The measure text is always set. Then exactly one of the two layouts is made visible,
            // and both branches set both views so a recycled holder shows the right one.
            if (userType == 0) {//部门与岗位
                holder.llUserLayout.setVisibility(View.VISIBLE);
                holder.rvUser.setVisibility(View.GONE);
                holder.tvDepart.setText(partDept);
                holder.tvPost.setText(partPost);
            } else {//岗位人员列表
                holder.llUserLayout.setVisibility(View.GONE);
                holder.rvUser.setVisibility(View.VISIBLE);
                // With no users, the list area stays visible and its adapter is cleared.
                if (lists.get(position).getUserList() == null || lists.get(position).getUserList().size() == 0) {
                    // The return comes after the measure text and visibility are set, so only the
                    // user rows are skipped.
                    holder.rvUser.setAdapter(null);
                    return;
                }
                LinearLayoutManager layoutManager = new LinearLayoutManager(MajorRiskAnnounceActivity.this);
                holder.rvUser.setLayoutManager(layoutManager);
                List<SysRiskAssQueryBean.RowsBean.RiskAssListBean.ControlListBean.UserListBean> userList = controlListBean.getUserList();
                // Every user row under this measure repeats the same department and person text
                // passed here.
                DoublePrevControlManagerUserAdapter userAdapter = new DoublePrevControlManagerUserAdapter(MajorRiskAnnounceActivity.this, userList, partDept, partPost);
                holder.rvUser.setAdapter(userAdapter);
            }
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            private TextView tvMeasures;
            private TextView tvDepart;
            private TextView tvPost;
            private TextView tvUserName;
            private TextView tvUserMobile;
            private RecyclerView rvUser;
            private LinearLayout llUserLayout;

            public ViewHolder(View itemView) {
                super(itemView);
                tvMeasures = (TextView) itemView.findViewById(R.id.item_dpcManager_tv_measures);
                tvDepart = (TextView) itemView.findViewById(R.id.item_dpcManager_tv_depart);
                tvPost = (TextView) itemView.findViewById(R.id.item_dpcManager_tv_post);
                tvUserName = (TextView) itemView.findViewById(R.id.item_dpcManager_tv_userName);
                tvUserMobile = (TextView) itemView.findViewById(R.id.item_dpcManager_tv_userMobile);
                rvUser = (RecyclerView) itemView.findViewById(R.id.item_dpcManager_rv_user);
                llUserLayout = (LinearLayout) itemView.findViewById(R.id.item_dpcManager_ll);
            }
        }
    }

    /**
     * 岗位人员适配器
     */
    class DoublePrevControlManagerUserAdapter extends RecyclerView.Adapter<DoublePrevControlManagerUserAdapter.ViewHolder> {

        private Context context;
        private List<SysRiskAssQueryBean.RowsBean.RiskAssListBean.ControlListBean.UserListBean> lists;
        private String depart;
        private String post;

        /**
         * depart and post are shared by all rows of this adapter, while lists supplies one name
         * and mobile number per row.
         */
        public DoublePrevControlManagerUserAdapter(Context context, List<SysRiskAssQueryBean.RowsBean.RiskAssListBean.ControlListBean.UserListBean> lists, String depart, String post) {
            this.context = context;
            this.lists = lists;
            this.depart = depart;
            this.post = post;
        }

        @Override
        public DoublePrevControlManagerUserAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_dpc_manager_user, parent, false);
            return new DoublePrevControlManagerUserAdapter.ViewHolder(view);
        }

        /**
         * The same department and post strings are written into every row, and only name and
         * mobile come from the list item.
         */
        @Override
        public void onBindViewHolder(DoublePrevControlManagerUserAdapter.ViewHolder holder, int position) {
            holder.tvDepart.setText(depart);
            holder.tvPost.setText(post);
            holder.tvUserName.setText(lists.get(position).getUserName());
            holder.tvUserMobile.setText(lists.get(position).getUserMobile());
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            private TextView tvDepart;
            private TextView tvPost;
            private TextView tvUserName;
            private TextView tvUserMobile;

            public ViewHolder(View itemView) {
                super(itemView);
                tvDepart = (TextView) itemView.findViewById(R.id.item_dpcManagerUser_tv_depart);
                tvPost = (TextView) itemView.findViewById(R.id.item_dpcManagerUser_tv_post);
                tvUserName = (TextView) itemView.findViewById(R.id.item_dpcManagerUser_tv_userName);
                tvUserMobile = (TextView) itemView.findViewById(R.id.item_dpcManagerUser_tv_userMobile);
            }
        }
    }
}

/*
 * Lets the user pick organisations to attach to a meeting, identified by the "sn" intent extra. On
 * start it loads a type dictionary into two type spinners, runs a first organisation search and
 * sets up the enterprise/unit spinner that swaps between two panels. Spinner listeners hold the
 * current filters in machanType, ftId and batchFtId, and each search reply replaces meetOrgList
 * and builds a fresh AllOrgAdapter over it. Row taps and choose-all flip the choosed flag on list
 * items, and the add buttons collect the flagged items and post their ids. Batch add posts only a
 * type, and replies return through onSuccess or onFail by request code.
 */
package com.garsalix.anpeibao.SubActivity;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.android.frame.http.OkGoUtil;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.BaseAty;
import com.garsalix.anpeibao.bean.CompanyDictBean;
import com.garsalix.anpeibao.bean.CompanyDriverRegistrationBean;
import com.garsalix.anpeibao.config.AppInterfaceConfig;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.githang.statusbar.StatusBarCompat;
import com.lzy.okgo.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class MymeetingChooseOrgmoreActivity extends BaseAty {

    /**
     * These widget fields have package access so the view binder can assign them, and they are
     * null until binding has run.
     */
    TextView acWhiteTitleTvTitle;
    ImageView acWhiteTitleIvBack;
    TextView acWhiteTitleTvRight;
    RelativeLayout acThemeRl;
    Spinner acMyMeetingCMSpMechanType;//机构类型
    Spinner acMyMeetingCMSpOrgType;//企业类型
    EditText acMyMeetingCMEtOrgName;//机构名称
    TextView acMyMeetingCMTvSearch;//查询
    TextView acMyMeetingCMTvAdd;//添加
    Spinner acMyMeetingCMSpOrgType1;//企业类型
    TextView acMyMeetingCMTvAddMore;//批量添加机构
    ImageView acMyMeetingCMCbChooseAll;//全选
    RecyclerView acMyMeetingCMRv;//列表

    LinearLayout acMyMeetOrgMoreLlOrg;
    EditText acMyMeetingCMEtUnitName;
    TextView acMyMeetingCMTvUnitSearch;
    TextView acMyMeetingCMTvUnitAdd;
    LinearLayout acMyMeetOrgMoreLlUnit;

    /**
     * machanType is sent with every organisation search. The enterprise/unit spinner sets it to
     * position + 1.
     */
    private int machanType = 1;//机构类型（1企业 2单位）
    private String ftId = "";//企业类型id
    /**
     * batchFtId is the filter for batch add only and is set from the second type spinner. It is
     * kept apart from ftId so search and batch add can use different types.
     */
    private String batchFtId = "";//批量添加的企业类型id
    private String sn;
    /**
     * chooseAllType mirrors the choose-all icon and is reset to false whenever a new list arrives.
     */
    private boolean chooseAllType = false;
    private List<CompanyDriverRegistrationBean.RowsBean> choosedOrgList = new ArrayList<>();

    /**
     * meetOrgList holds the current search result. AllOrgAdapter holds this same list object, so
     * flags toggled in rows are seen here when the add buttons collect them.
     */
    private List<CompanyDriverRegistrationBean.RowsBean> meetOrgList = new ArrayList<>();
    /**
     * These request codes go with each Login call, and onSuccess switches on them.
     */
    private static final int GET_ORG_LIST = 1;
    private static final int ADD_CHOOSE_ORG = 2;
    private static final int ADD_BATCHMEET_ORG = 3;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mymeetingorgmore_choose;
    }


    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        acWhiteTitleTvTitle.setText("选择机构");

    }

    @Override
    public void requestData() {
        super.requestData();
        // The meeting id is read before any add request can need it.
        sn = getIntent().getExtras().getString("sn");

        // Dictionary 100 fills the type spinners asynchronously. The first search runs at once
        // with the starting filters: enterprises (machanType 1), any type (ftId empty) and an
        // empty name.
        getDataDict(100);
        getOrgList("");
        initMachanSpinner();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ac_whiteTitle_iv_back:
                finish();
                break;
            case R.id.ac_myMeetingCM_tv_search://查询
                getOrgList(acMyMeetingCMEtOrgName.getText().toString().trim());
                break;
            case R.id.ac_myMeetingCM_tv_add://添加
                // choosedOrgList is rebuilt from scratch on each press, so items unchecked since
                // the last add are not sent again.
                choosedOrgList.clear();
                for (int i = 0; i < meetOrgList.size(); i++) {
                    if (meetOrgList.get(i).isChoosed()) {
                        choosedOrgList.add(meetOrgList.get(i));
                    }
                }
                // With nothing flagged, only a prompt is shown and no request is sent.
                if (choosedOrgList.size() <= 0) {
                    HelpUtil.showTiShiDialog(this, "请选择参会机构");
                } else {
                    addMeetOrg();
                }
                break;
            case R.id.ac_myMeetingCM_tv_addMore://全部添加
                addBatchMeetOrg();
                break;
            case R.id.ac_myMeetingCM_cb_chooseAll:
                // One tap sets every item to the new state and overrides single-row choices. For
                // example, with A checked and B unchecked, turning choose-all on checks both, and
                // turning it off clears both.
                chooseAllType = !chooseAllType;
                if (chooseAllType) {
                    acMyMeetingCMCbChooseAll.setImageResource(R.mipmap.checkbox_on);
                } else {
                    acMyMeetingCMCbChooseAll.setImageResource(R.mipmap.checkbox_off);
                }
                for (int i = 0; i < meetOrgList.size(); i++) {
                    meetOrgList.get(i).setChoosed(chooseAllType);
                }
                // A new adapter is built over the same list so every row is redrawn with the new
                // flags.
                LinearLayoutManager llm = new LinearLayoutManager(this);
                acMyMeetingCMRv.setLayoutManager(llm);
                AllOrgAdapter adapter = new AllOrgAdapter(this, meetOrgList);
                acMyMeetingCMRv.setAdapter(adapter);
                break;
            case R.id.ac_myMeetingCM_tv_unitSearch://查询
                // The unit panel has its own name box but uses the same search. Choosing the unit
                // entry in the type spinner set machanType to 2 and cleared ftId.
                getOrgList(acMyMeetingCMEtUnitName.getText().toString().trim());
                break;
            case R.id.ac_myMeetingCM_tv_unitAdd://单位添加
                // This collects items the same way as the enterprise add button, and both paths
                // send through addMeetOrg.
                choosedOrgList.clear();
                for (int i = 0; i < meetOrgList.size(); i++) {
                    if (meetOrgList.get(i).isChoosed()) {
                        choosedOrgList.add(meetOrgList.get(i));
                    }
                }
                if (choosedOrgList.size() <= 0) {
                    HelpUtil.showTiShiDialog(this, "请选择参会机构");
                } else {
                    addMeetOrg();
                }
                break;
        }
    }

    /**
     * The adapter stores the list reference it is given. Flag changes made through it therefore
     * change the activity's meetOrgList directly.
     */
    class AllOrgAdapter extends RecyclerView.Adapter<AllOrgAdapter.ViewHolder> {
        private Context context;
        private List<CompanyDriverRegistrationBean.RowsBean> lists;

        public AllOrgAdapter(Context context, List<CompanyDriverRegistrationBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_meetorgmore_choose, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            holder.tvOrgName.setText(lists.get(position).getOrgName());
            // Rows with an empty type name are labelled "单位" (unit).
            if (!TextUtils.isEmpty(lists.get(position).getFtName())) {
                holder.tvOrgType.setText(lists.get(position).getFtName());
            } else {
                holder.tvOrgType.setText("单位");
            }

            if (lists.get(position).isChoosed()) {
                holder.ivChoose.setImageResource(R.mipmap.checkbox_on);

            } else {
                holder.ivChoose.setImageResource(R.mipmap.checkbox_off);
            }

            // The tap flips the flag on the list item itself, then redraws all rows so the icon
            // follows the flag. position is the value bound when this row was last shown.
            holder.ivChoose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    lists.get(position).setChoosed(!lists.get(position).isChoosed());
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tvOrgName, tvOrgType;
            private ImageView ivChoose;

            public ViewHolder(View view) {
                super(view);
                ivChoose = (ImageView) view.findViewById(R.id.item_meetOrgMore_iv_choose);
                tvOrgName = (TextView) view.findViewById(R.id.item_meetOrgMore_tv_orgName);
                tvOrgType = (TextView) view.findViewById(R.id.item_meetOrgMore_tv_orgType);
            }

        }
    }

    //请求成功
    @Override
    public void onSuccess(String json, Call call, Response response, int requestCode) {
        // Each branch matches the code given to a Login call. The two add replies only show a
        // toast and do not reload the list.
        super.onSuccess(json, call, response, requestCode);
        switch (requestCode) {
            case GET_ORG_LIST:
                meetOrgList.clear();
                CompanyDriverRegistrationBean drb = JSON.parseObject(json, CompanyDriverRegistrationBean.class);
                // The list is replaced by the parsed rows, so the adapter below and later add
                // presses work on this new object.
                meetOrgList = drb.getRows();
                // A freshly loaded list always starts with choose-all off.
                chooseAllType = false;
                acMyMeetingCMCbChooseAll.setImageResource(R.mipmap.checkbox_off);
                LinearLayoutManager llm = new LinearLayoutManager(this);
                acMyMeetingCMRv.setLayoutManager(llm);
                AllOrgAdapter adapter = new AllOrgAdapter(this, meetOrgList);
                acMyMeetingCMRv.setAdapter(adapter);

                break;
            case ADD_CHOOSE_ORG://添加选中的参会机构
                showToast("添加成功");
                break;
            case ADD_BATCHMEET_ORG://批量添加参会机构
                showToast("添加成功");
                break;
        }
    }

    @Override
    public void onFail(int code, String result, String url, String msg, int requestCode) {
        super.onFail(code, result, url, msg, requestCode);
        // Every failed request, whatever its code, shows the message in a dialog and leaves the
        // screen state as it was.
        HelpUtil.showTiShiDialog(this, msg);
    }

    /**
     * 机构类型下拉列表
     */
    private void initMachanSpinner() {
        // Order matters here: position 0 maps to machanType 1 (enterprise) and position 1 maps to
        // 2 (unit).
        String[] mItems = new String[]{"企业", "单位"};
        ArrayAdapter<String> adapter = new ArrayAdapter<String>
                (this, R.layout.activity_simple_spinner_item_ts12, mItems);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        acMyMeetingCMSpMechanType.setAdapter(adapter);
        acMyMeetingCMSpMechanType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // For example, selecting "单位" at position 1 gives machanType 2 and shows the unit
                // panel.
                machanType = position + 1;
                if (position == 0) {
                    acMyMeetOrgMoreLlOrg.setVisibility(View.VISIBLE);
                    acMyMeetOrgMoreLlUnit.setVisibility(View.GONE);
                } else {
                    acMyMeetOrgMoreLlOrg.setVisibility(View.GONE);
                    acMyMeetOrgMoreLlUnit.setVisibility(View.VISIBLE);
                    // The enterprise-type filter is cleared for units so an earlier type choice is
                    // not sent with a unit search.
                    ftId = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * 下拉具体列表类型
     */
    private void getDataDict(int num) {
        // Fetches dictionary entries for num, tagged with this activity. On success it builds
        // parallel name and id arrays for both type spinners; on error it does nothing beyond the
        // callback's default.
        OkGoUtil.getInstance().get(AppInterfaceConfig.BASE_URL + "sys/dataDict/" + num).tag(this).execute(new StringCallback() {
            @Override
            public void onSuccess(String json, Call call, Response response) {
                CompanyDictBean cdb = JSON.parseObject(json, CompanyDictBean.class);
                List<CompanyDictBean.RowsBean> rows = cdb.getRows();
                // The arrays are one longer than rows so index 0 can hold the "全部" (all) entry
                // with id 0. For example, rows with ids 5 and 7 give ids [0, 5, 7].
                String[] mfvalues = new String[rows.size() + 1];
                int[] ids = new int[rows.size() + 1];

                mfvalues[0] = "全部";
                ids[0] = 0;
                for (int i = 0; i < rows.size(); i++) {
                    mfvalues[i + 1] = rows.get(i).getDname();
                    ids[i + 1] = rows.get(i).getDdId();
                }
                initMfNameSpinner(ids, mfvalues);
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
            }
        });
    }

    /**
     * Both type spinners share one adapter, but each has its own listener and writes a different
     * field. ids must line up index by index with mItems.
     */
    private void initMfNameSpinner(final int[] ids, String[] mItems) {
        ArrayAdapter<String> adapter = new ArrayAdapter<String>
                (this, R.layout.activity_simple_spinner_item_ts12, mItems);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        acMyMeetingCMSpOrgType.setAdapter(adapter);
        acMyMeetingCMSpOrgType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0, "全部", means no filter and becomes an empty ftId. Any other position
                // turns its id into text; for example, position 2 with ids [0, 5, 7] gives "7".
                if (position == 0) {
                    ftId = "";
                } else {
                    ftId = ids[position] + "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        acMyMeetingCMSpOrgType1.setAdapter(adapter);
        acMyMeetingCMSpOrgType1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // This uses the same mapping as above but writes batchFtId. addBatchMeetOrg turns
                // the empty value into "0" before sending.
                if (position == 0) {
                    batchFtId = "";
                } else {
                    batchFtId = ids[position] + "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    //机构参会机构列表
    private void getOrgList(String name) {
        // Sends the current type, the name and the enterprise/unit choice. An empty name, as on
        // first load, is passed as it is.
        new Login().sysOrganizationFind(ftId, name, machanType + "", this, GET_ORG_LIST);
    }

    //添加会议机构
    private void addMeetOrg() {
        // Builds a comma-separated id list with no trailing comma; for example, ids 3 and 8 give
        // "3,8". choosedOrgList is never empty here because both callers check it first.
        String orgIds = "";
        for (int i = 0; i < choosedOrgList.size(); i++) {
            if (i == choosedOrgList.size() - 1) {
                orgIds = orgIds + choosedOrgList.get(i).getOrgId();
            } else {
                orgIds = orgIds + choosedOrgList.get(i).getOrgId() + ",";
            }
        }

        new Login().orgMeetingOrgAdd(sn + "", orgIds, this, ADD_CHOOSE_ORG);
    }

    //批量添加会议机构
    private void addBatchMeetOrg() {
        // An empty type ("全部") is sent as "0". The field keeps "0" afterwards.
        if (TextUtils.isEmpty(batchFtId)) {
            batchFtId = "0";
        }
        // Only the meeting id, the fixed value "1" and the type are sent, so the rows chosen on
        // screen have no effect on batch add.
        new Login().orgMeetingOrgBatchAdd(sn + "", "1", batchFtId, this, ADD_BATCHMEET_ORG);
    }
}

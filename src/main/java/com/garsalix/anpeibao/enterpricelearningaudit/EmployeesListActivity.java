/*
 * Shows a paged, pull-to-refresh list of employees' learning records for one organisation and
 * period, filtered by two spinners for finish status and spot-check status. initData reads orgId
 * and statYm from the intent extras, builds the list through refreshData and sets up the spinners.
 * A refresh resets firstIndex to 1 and calls findByFilterForT, whose response comes back in
 * onSuccess under EMPLOYEES_LEARN_LIST_DATA. onSuccess replaces or appends rows depending on
 * firstIndex, and load-more advances firstIndex by pageSize. Tapping a row opens a user-info
 * screen, and its detail area opens a course list.
 */
package com.garsalix.anpeibao.enterpricelearningaudit;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.adapter.ListBaseAdapter;
import com.garsalix.anpeibao.adapter.SuperViewHolder;
import com.garsalix.anpeibao.bean.EmployeesLearnListBean;
import com.garsalix.anpeibao.http.Course;
import com.garsalix.anpeibao.utils.LogUtils;
import com.githang.statusbar.StatusBarCompat;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 员工学习情况列表
 */
public class EmployeesListActivity extends TwoBaseAty {

    @Override
    public int getLayoutId() {
        return R.layout.ac_employees_learn_list;
    }

    TextView textView;
    ImageView imgBack;

    LRecyclerView acEmployeesLearnLrv;
    Spinner acEmployeesLearnSpFinishStatus;
    Spinner acEmployeesLearnSpSportStatus;
    TextView acEmployeesLearnListTvRight;

    /**
     * This is a 1-based offset of the first record to request, not a page number. It goes 1, 21,
     * 41 as load-more adds pageSize, and onSuccess treats exactly 1 as the first page.
     */
    private int firstIndex = 1;//请求的起始位置
    private int pageSize = 20;//每页多少条
    private EmployeesLearnListData employeesLearnListData;
    private LRecyclerViewAdapter lRecyclerViewAdapter;
    private String orgId;
    private String setYm;

    /**
     * Filter value sent for the finish spinner: position 0 maps to -1, 1 to 1 and 2 to 3.
     */
    private int mark = -1;//完成状态筛选
    /**
     * Sent as the spinner position itself, 0 to 3, with no remapping.
     */
    private int topMark = 0;//抽查状态筛选（下拉框位置）

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        // getExtras is dereferenced directly, so the activity must be started with a bundle; the
        // period arrives under the key statYm and is kept in setYm.
        Bundle bundle = getIntent().getExtras();
        orgId = bundle.getString("orgId");
        setYm = bundle.getString("statYm");

        refreshData();

        initSpinner();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume rebuilds the adapter and reloads the list from the first page.
        refreshData();
    }

    @Override
    public void requestData() {
        findByFilterForT();
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        super.onSuccess(result, call, response, requestCode);
        switch (requestCode) {
            case EMPLOYEES_LEARN_LIST_DATA:
                EmployeesLearnListBean employeesLearnListBean = JSON.parseObject(result, EmployeesLearnListBean.class);
                List<EmployeesLearnListBean.RowsBean> rows = employeesLearnListBean != null ? employeesLearnListBean.getRows() : null;

                if (employeesLearnListBean != null) {
                    // The count label shows the server's total, not the number of rows loaded so
                    // far.
                    acEmployeesLearnListTvRight.setText(employeesLearnListBean.getTotal() + "条");
                    try {
                        if (rows != null && rows.size() > 0) {
                            acEmployeesLearnLrv.setVisibility(View.VISIBLE);
                            // firstIndex 1 means a fresh load, so the old rows are replaced; any
                            // other offset appends to the rows already shown.
                            if (firstIndex == 1) {
                                employeesLearnListData.clear();
                                employeesLearnListData.setDataList(rows);
                            } else {//其他页
                                employeesLearnListData.addAll(rows);
                            }

                            // A short page ends paging. With 45 records and pageSize 20, the
                            // requests at 1 and 21 return 20 rows each and the one at 41 returns
                            // 5; since 5 < 20, no-more is set.
                            if (rows.size() < pageSize) {
                                acEmployeesLearnLrv.setNoMore(true);
                            }
                        } else {
                            // An empty first page clears the list; an empty later page means the
                            // previous page was exactly full, so paging stops.
                            if (firstIndex == 1) {
                                employeesLearnListData.clear();
                            } else {
                                acEmployeesLearnLrv.setNoMore(true);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Ends the header or footer loading state with this page's row count; a null
                    // rows list counts as 0.
                    acEmployeesLearnLrv.refreshComplete(rows != null ? rows.size() : 0);
                    lRecyclerViewAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    public void onClick() {
        finish();
    }

    /**
     * Each call replaces the layout manager, adapter and listeners, so rows from an earlier filter
     * go away with the old adapter. refresh() then starts a pull-to-refresh, whose listener resets
     * firstIndex to 1 and requests the first page.
     */
    private void refreshData() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        acEmployeesLearnLrv.setLayoutManager(layoutManager);
        employeesLearnListData = new EmployeesLearnListData(this);
        lRecyclerViewAdapter = new LRecyclerViewAdapter(employeesLearnListData);
        acEmployeesLearnLrv.setAdapter(lRecyclerViewAdapter);
        acEmployeesLearnLrv.setFooterViewColor(R.color.colorAccent, R.color.dark, android.R.color.white);
        acEmployeesLearnLrv.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");
        acEmployeesLearnLrv.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                firstIndex = 1;
                requestData();
            }
        });
        acEmployeesLearnLrv.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Moves the offset forward by one page: 1 becomes 21, then 41.
                firstIndex += pageSize;
                requestData();
            }
        });
        acEmployeesLearnLrv.refresh();
    }

    private void initSpinner() {
        final String[] mStringFinish = new String[]{"全部", "已完成", "未完成"};
        final String[] mStringSport = new String[]{"未抽查", "抽查通过", "抽查未通过", "已抽查"};
        final ArrayAdapter<String> adapterFinish = new ArrayAdapter<>(this, R.layout.activity_simple_spinner_item, mStringFinish);
        adapterFinish.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        acEmployeesLearnSpFinishStatus.setAdapter(adapterFinish);

        final ArrayAdapter<String> adapterSport = new ArrayAdapter<>(this, R.layout.activity_simple_spinner_item, mStringSport);
        adapterSport.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        acEmployeesLearnSpSportStatus.setAdapter(adapterSport);

        acEmployeesLearnSpFinishStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Each selection rebuilds the list through refreshData, so the new mark is applied
                // from offset 1.
                switch (i) {
                    case 0:
                        mark = -1;
                        break;
                    case 1:
                        mark = 1;
                        break;
                    case 2:
                        mark = 3;
                        break;
                }
                refreshData();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        acEmployeesLearnSpSportStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The spot-check position goes straight into topMark, then the list reloads from
                // the first page.
                topMark = i;

                refreshData();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * 员工学习情况列表
     */
    private static final int EMPLOYEES_LEARN_LIST_DATA = 1;
    private void findByFilterForT() {
        // Requests one page of pageSize rows starting at firstIndex, with the current mark and
        // topMark filters; this activity is passed as the callback, and onSuccess matches the
        // reply by EMPLOYEES_LEARN_LIST_DATA.
        new Course().findByFilterForT(orgId, setYm, "", 1, 0, mark, topMark, 0,
                firstIndex, pageSize, this, EMPLOYEES_LEARN_LIST_DATA);
    }

    /**
     * Binds each RowsBean to item_employees_learn. The view fields below are shared and reassigned
     * on every bind, so they only point at the row currently being bound.
     */
    public class EmployeesLearnListData extends ListBaseAdapter<EmployeesLearnListBean.RowsBean> {
        protected Context context = null;

        public EmployeesLearnListData(Context context) {
            super(context);
            this.context = context;
        }

        private TextView name, sex, classhourse, spotCheck;
        private LinearLayout seeDetail;

        @Override
        public int getLayoutId() {
            return R.layout.item_employees_learn;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, int i) {

            final EmployeesLearnListBean.RowsBean rowsBean = getDataList().get(i);

            name = holder.getView(R.id.item_employeesLearn_tv_name);
            sex = holder.getView(R.id.item_employeesLearn_tv_sex);
            classhourse = holder.getView(R.id.item_employeesLearn_tv_classHourse);
            spotCheck = holder.getView(R.id.item_employeesLearn_tv_spotCheck);
            seeDetail = holder.getView(R.id.item_employeesCourse_tv_seeDetail);

            name.setText(rowsBean.getUserName());
            // A missing sex shows as 男; otherwise only the value M shows 男 and any other value
            // shows 女.
            if (TextUtils.isEmpty(rowsBean.getSex())) {
                sex.setText("男");
            } else {
                sex.setText(rowsBean.getSex().equals("M") ? "男" : "女");
            }

            //抽查(0.未抽 1.通过 2.未通过)
            int spotMark = rowsBean.getSpotCheckMark();

            //checkMark为1时才显示抽查结果
            if (rowsBean.getCheckMark() == 1) {
                // The spot-check result appears only when checkMark is 1; otherwise the row reads
                // 未完成. Spot marks outside 0 to 2 set no text here.
                if (spotMark == 0) {
                    spotCheck.setText("未抽查");
                } else if (spotMark == 1) {
                    spotCheck.setText("通过");
                } else if (spotMark == 2) {
                    spotCheck.setText("未通过");
                }
            } else {
                spotCheck.setText("未完成");
            }

            classhourse.setText(rowsBean.getChNo() + "");

            // Tapping the row opens UserInfoActivity with only the userId.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("userId", rowsBean.getUserId());
                    EmployeesListActivity.this.startActivity(UserInfoActivity.class, bundle);
                }
            });

            seeDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LogUtils.e("测试", "onClick: " + rowsBean.getUserName() + " " + rowsBean.getUserId());
                    Bundle bundle = new Bundle();
                    bundle.putString("userId", rowsBean.getUserId());
                    // Besides the userId, the course list screen also gets the row's sn, otpSn,
                    // checkMark and spotCheckMark.
                    bundle.putInt("sn", rowsBean.getSn());
                    bundle.putInt("otpSn", rowsBean.getOtpSn());
                    bundle.putInt("checkMark", rowsBean.getCheckMark());
                    bundle.putInt("spotCheckMark", rowsBean.getSpotCheckMark());
                    EmployeesListActivity.this.startActivity(EmployeesCourseListActivity.class, bundle);
                }
            });
        }
    }
}

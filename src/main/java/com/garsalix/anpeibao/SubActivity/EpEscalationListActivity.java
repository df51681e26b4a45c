/*
 * Shows a paged, pull-to-refresh list of records fetched for the logged-in user and organisation
 * within a date window picked from a spinner. initData reads the user and org ids, sets a default
 * one-month window and builds the list through initUi, then wires the spinner. Every fetch goes
 * through getEscalationList using the shared firstIndex, pageSize and date fields. onSuccess then
 * replaces or appends rows depending on whether firstIndex is back at 1. Spinner changes,
 * pull-to-refresh and onResume each reset firstIndex to 1 before fetching, and load-more advances
 * it by pageSize.
 */
package com.garsalix.anpeibao.SubActivity;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.adapter.ListBaseAdapter;
import com.garsalix.anpeibao.adapter.SuperViewHolder;
import com.garsalix.anpeibao.bean.EscalationBean;
import com.garsalix.anpeibao.bean.LoginUserBean;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.UserManger;
import com.garsalix.anpeibao.utils.Utils;
import com.githang.statusbar.StatusBarCompat;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import okhttp3.Call;
import okhttp3.Response;

public class EpEscalationListActivity extends TwoBaseAty {

    /**
     * Request code passed with each list fetch. onSuccess uses it to pick out list responses from
     * other requests handled by the base class.
     */
    private static final int GET_ESCALATION_LIST = 1;
    //第一次(页)加载数据
    private int firstIndex = 1;
    //一页显示数量
    private int pageSize = 10;
    /**
     * Package-visible, not private, because the generated view binder assigns these fields
     * directly.
     */
    TextView textView;
    ImageView imgBack;
    Spinner acEscalationSp;
    LRecyclerView acEscalationLrv;
    View empty_view;
    TextView acEscalationTvAdd;

    private EpEscalationAdapter epEscalationAdapter;
    private LRecyclerViewAdapter lRecyclerViewAdapter;
    /**
     * Request parameters filled by initData and the spinner, then read by every call to
     * getEscalationList.
     */
    private String orgId = "";
    private String orgName = "";
    private String userId = "";
    private String userName = "";
    private String beginTime = "";
    private String endTime = "";

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        SharedPreferences sp = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
        orgId = sp.getString("orgId", "");
        orgName = sp.getString("orgName", "");
        LoginUserBean bean = UserManger.getUserInfo();
        userId = bean.getData().getUserId();
        userName = bean.getData().getUserName();
        // Default window is one month back. The literal digits in the pattern are not pattern
        // letters, so they print unchanged: the range runs from midnight at the start of that past
        // day to 23:59:59 today.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MONTH, -1);
        beginTime = new SimpleDateFormat("yyyy-MM-dd 00:00:00").format(c.getTime());
        endTime = new SimpleDateFormat("yyyy-MM-dd 23:59:59").format(new Date());
        // initUi must run before the spinner is wired, because the spinner's callback fetches data
        // into the adapter that initUi creates.
        initUi();
        String[] data = new String[]{"最近一个月", "最近三个月", "最近半年"};
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, data);
        acEscalationSp.setAdapter(adapter);
        acEscalationSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Calendar c = Calendar.getInstance();
                // Positions 0, 1 and 2 go back one, three and six months, matching the order of
                // the data array. Any other position leaves the previous range unchanged but still
                // triggers a fetch.
                switch (position) {
                    case 0:
                        c.add(Calendar.MONTH, -1);
                        beginTime = new SimpleDateFormat("yyyy-MM-dd 00:00:00").format(c.getTime());
                        endTime = new SimpleDateFormat("yyyy-MM-dd 23:59:59").format(new Date());
                        break;
                    case 1:
                        c.add(Calendar.MONTH, -3);
                        beginTime = new SimpleDateFormat("yyyy-MM-dd 00:00:00").format(c.getTime());
                        endTime = new SimpleDateFormat("yyyy-MM-dd 23:59:59").format(new Date());
                        break;
                    case 2:
                        c.add(Calendar.MONTH, -6);
                        beginTime = new SimpleDateFormat("yyyy-MM-dd 00:00:00").format(c.getTime());
                        endTime = new SimpleDateFormat("yyyy-MM-dd 23:59:59").format(new Date());
                        break;
                }
                // A new date range starts again from the first page.
                firstIndex = 1;
                getEscalationList();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Returning from the detail screen re-fetches the first page, so any record added or edited
     * there shows up in the list.
     */
    @Override
    protected void onResume() {
        super.onResume();
        firstIndex = 1;
        getEscalationList();
    }

    @Override
    public void requestData() {
        getEscalationList();
    }

    @Override
    public int getLayoutId() {

        return R.layout.activity_escalation_list;
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        super.onSuccess(result, call, response, requestCode);
        switch (requestCode) {

            // fastjson returns null for a null or empty body, and that case skips all list
            // updates, including refreshComplete.
            case GET_ESCALATION_LIST:
                EscalationBean resp = JSON.parseObject(result, EscalationBean.class);
                if (resp != null) {
                    try {
                        if (resp.getRows() != null && resp.getRows().size() > 0) {
                            acEscalationLrv.setVisibility(View.VISIBLE);
                            // firstIndex of 1 marks a fresh load, which replaces the data. Any
                            // other value is a load-more result and is appended.
                            if (firstIndex == 1) {
                                epEscalationAdapter.clear();
                                epEscalationAdapter.setDataList(resp.getRows());
                            } else {
                                epEscalationAdapter.addAll(resp.getRows());
                            }
                            // A short page ends paging. With pageSize 10, a reply of 7 rows sets
                            // no-more, so load-more stops firing; a full page of 10 leaves it
                            // enabled.
                            if (resp.getRows().size() < pageSize) {
                                acEscalationLrv.setNoMore(true);
                            }
                        } else {
                            // An empty first page shows the placeholder and clears old rows. An
                            // empty later page only means the previous page was the last.
                            if (firstIndex == 1) {
                                acEscalationLrv.setEmptyView(empty_view);
                                epEscalationAdapter.clear();
                            } else {
                                acEscalationLrv.setNoMore(true);
                            }
                        }
                    } catch (Exception e) {

                        e.printStackTrace();
                    }
                    // Runs after the try block even if updating the list threw, so the refresh or
                    // load-more indicator always stops; the count is 0 when rows is null.
                    acEscalationLrv.refreshComplete(resp.getRows() != null ? resp.getRows().size() : 0);
                    lRecyclerViewAdapter.notifyDataSetChanged();
                }
                break;

        }
    }


    /**
     * Inner class so it can read the activity's epEscalationAdapter field, and with it the list
     * the rows are taken from.
     */
    public class EpEscalationAdapter extends ListBaseAdapter<EscalationBean.RowsBean> {
        protected Context context = null;

        public EpEscalationAdapter(Context context) {
            super(context);
            this.context = context;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_escalation;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {
            RelativeLayout item_escalation_rv = holder.itemView.findViewById(R.id.item_escalation_rv);
            TextView item_escalation_tv_date = holder.itemView.findViewById(R.id.item_escalation_tv_date);
            TextView item_escalation_tv_edit = holder.itemView.findViewById(R.id.item_escalation_tv_edit);
            TextView item_escalation_tv_txt1 = holder.itemView.findViewById(R.id.item_escalation_tv_txt1);
            TextView item_escalation_tv_txt2 = holder.itemView.findViewById(R.id.item_escalation_tv_txt2);
            // Position indexes the adapter's own data list, which onSuccess keeps in sync with the
            // server pages.
            EscalationBean.RowsBean row = epEscalationAdapter.getDataList().get(position);
            long updateDate = row.getUpdateDate();
            // The time shown is the row's update date.
            item_escalation_tv_date.setText(HelpUtil.getTime(new Date(updateDate), "yyyy-MM-dd HH:mm:ss"));
            item_escalation_tv_txt1.setText(row.getOrgName());
            item_escalation_tv_txt2.setText(row.getUserName());
            String sn = "" + row.getSn();
        }


    }

    /**
     * Shared handler for the two views the binder wires. It branches on the clicked view's id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            // An empty sn is passed so the next screen opens without an existing record. Item
            // clicks pass the row's sn instead.
            case R.id.ac_escalation_tv_add:
                Bundle bundle = new Bundle();
                bundle.putString("sn", "");
                startActivity(EpidemicEscalationActivity.class, bundle);
                break;
        }
    }

    /**
     * Needs the bound views, so it can only run after view binding. The LRecyclerViewAdapter wraps
     * this activity's adapter to add the header and footer, and the list is given that wrapper.
     */
    private void initUi() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        acEscalationLrv.setLayoutManager(linearLayoutManager);
        epEscalationAdapter = new EpEscalationAdapter(this);
        lRecyclerViewAdapter = new LRecyclerViewAdapter(epEscalationAdapter);
        acEscalationLrv.setAdapter(lRecyclerViewAdapter);
        acEscalationLrv.setFooterViewColor(R.color.colorAccent, R.color.dark, android.R.color.white);
        acEscalationLrv.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");
        acEscalationLrv.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                firstIndex = 1;
                requestData();
            }
        });
        acEscalationLrv.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // firstIndex moves as a row offset, not a page number: with pageSize 10 it goes 1,
                // 11, 21. Because it no longer equals 1, onSuccess appends the result.
                firstIndex = firstIndex + pageSize;
                requestData();
            }
        });
        // Tapping the empty placeholder retries by starting a list refresh.
        empty_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                acEscalationLrv.refresh();
            }
        });
        // Fast repeated taps are ignored so only one detail screen opens. The position indexes the
        // wrapped adapter's data list.
        lRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("sn", "" + epEscalationAdapter.getDataList().get(position).getSn());
                startActivity(EpidemicEscalationActivity.class, bundle);
            }
        });

        // Starts the first load as a pull-to-refresh, so the refresh indicator shows while the
        // first page arrives.
        acEscalationLrv.refresh();
    }


    //获取疫情列表
    private void getEscalationList() {
        // The result arrives in onSuccess with the GET_ESCALATION_LIST code. Fetches that overlap
        // are not cancelled, so their replies are handled in the order they arrive.
        new Login().nucleicAcidTestFindByFilter(userId, orgId, beginTime, endTime, firstIndex, pageSize, this, GET_ESCALATION_LIST);
    }
}

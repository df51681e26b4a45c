/*
 * Shows a paged list of epidemic registration records for the logged-in user and organization over
 * a chosen date window. initData reads the organization from SharedPreferences and the user from
 * UserManger, sets a one-month window, builds the list in initUi and attaches a spinner that
 * switches the window to one, three or six months. Every load goes through getRegisterList, which
 * reads the shared firstIndex, pageSize, beginTime and endTime fields. Refresh, a spinner change
 * and onResume reset firstIndex to 1, while load-more advances it by pageSize. onSuccess replaces
 * the adapter rows when firstIndex is 1 and appends them otherwise.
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
import com.garsalix.anpeibao.bean.EpRegisterBean;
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

/**
 *疫情登记列表
 */

public class EpRegisterListActivity extends TwoBaseAty{
    /**
     * Request id passed with the HTTP call and matched in onSuccess to route the response.
     */
    private static final int GET_REGISTER_LIST = 1;
    ImageView imgBack;
    TextView textView;
    Spinner acEpRegisterSp;
    LRecyclerView acEpRegisterLrv;
    View empty_view;
    TextView acEpRegisterTvAdd;

    /**
     * firstIndex moves in steps of pageSize rather than by one, so with pageSize 10 successive
     * load-more requests send 1, 11, 21. Only the value 1 makes onSuccess replace the list instead
     * of appending to it.
     */
    private int firstIndex = 1;
    private int pageSize = 10;
    private String orgId="";
    private String orgName="";
    private String userId="";
    private String userName="";
    /**
     * Window bounds are kept as formatted strings, and both are rebuilt on every spinner change.
     */
    private String beginTime="";
    private String endTime="";
    private EpRegisterAdapter epRegisterAdapter;
    private LRecyclerViewAdapter lRecyclerViewAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_epregister_list;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        // Missing keys fall back to empty strings, and the request is still sent with those
        // values.
        SharedPreferences preferences = getSharedPreferences("StaticData", MODE_PRIVATE);
        orgId = preferences.getString("orgId", "");
        orgName=preferences.getString("orgName", "");
        LoginUserBean userInfo = UserManger.getUserInfo();
        // Assumes a logged-in user, because the chain dereferences both getUserInfo() and
        // getData().
        userId = userInfo.getData().getUserId();
        userName = userInfo.getData().getUserName();
        // This is the default window and matches spinner item 0: it runs from 00:00:00 one month
        // back to 23:59:59 today. The time parts are literal pattern text, so only the date
        // varies.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MONTH, -1);
        beginTime = new SimpleDateFormat("yyyy-MM-dd 00:00:00").format(c.getTime());
        endTime = new SimpleDateFormat("yyyy-MM-dd 23:59:59").format(new Date());
        // initUi creates the adapters that onSuccess writes into, so it has to run before any
        // request can complete.
        initUi();
        String[] items = new String[]{"最近一个月", "最近三个月", "最近半年"};
        ArrayAdapter<String> adapter=new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item, items);
        acEpRegisterSp.setAdapter(adapter);
        acEpRegisterSp.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                Calendar c = Calendar.getInstance();
                // Each case moves the window start back 1, 3 or 6 months, and position 0
                // reproduces the default set above.
                switch (i){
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
                //重新请求
                firstIndex = 1;
                getRegisterList();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from the first page each time the activity returns to the foreground, for
        // example after EpidemicRegisterActivity closes.
        firstIndex = 1;
        getRegisterList();
    }

    @Override
    public void requestData() {
        getRegisterList();
    }

    /**
     * Handles both clickable views from the binder. The add action opens EpidemicRegisterActivity
     * with an empty "sn", while a row click passes that row's sn.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.ac_epRegister_tv_add:
                Bundle bundle=new Bundle();
                bundle.putString("sn","");
                startActivity(EpidemicRegisterActivity.class, bundle);
                break;
        }
    }
    @Override
    public void onSuccess(String result, Call call, Response response, int id) {
        super.onSuccess(result, call, response, id);
        switch (id) {
            case GET_REGISTER_LIST:
                EpRegisterBean epRegisterBean = JSON.parseObject(result, EpRegisterBean.class);
                if (epRegisterBean != null) {
                    try {
                        // For a non-empty page, a response for firstIndex 1 replaces the adapter
                        // contents and any later page is appended.
                        if (epRegisterBean.getRows() != null && epRegisterBean.getRows().size() > 0) {
                            acEpRegisterLrv.setVisibility(View.VISIBLE);
                            if (firstIndex == 1) {
                                epRegisterAdapter.clear();
                                epRegisterAdapter.setDataList(epRegisterBean.getRows());
                            } else {
                                epRegisterAdapter.addAll(epRegisterBean.getRows());
                            }
                            // A page shorter than pageSize is treated as the last one. For
                            // example, 7 rows with pageSize 10 sets noMore, which stops further
                            // load-more calls.
                            if (epRegisterBean.getRows().size() < pageSize) {
                                //the end
                                acEpRegisterLrv.setNoMore(true);
                            }
                        } else {
                            // For an empty page, a first load shows the empty view and clears
                            // stale rows, while a later page only marks the end of the data.
                            if (firstIndex == 1) {
                                acEpRegisterLrv.setEmptyView(empty_view);
                                epRegisterAdapter.clear();
                            } else {
                                acEpRegisterLrv.setNoMore(true);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Passes this page's row count, or 0 when rows is null, so the list can end
                    // its refresh or load-more state.
                    acEpRegisterLrv.refreshComplete(epRegisterBean.getRows() == null ? 0 : epRegisterBean.getRows().size());
                    // The wrapper adapter is what the list displays, so it is the one notified to
                    // redraw.
                    lRecyclerViewAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    /**
     * The inner adapter holds the rows, while the LRecyclerViewAdapter wrapper is what the list
     * shows and what delivers item clicks.
     */
    private void initUi() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        acEpRegisterLrv.setLayoutManager(mLayoutManager);
        epRegisterAdapter = new EpRegisterAdapter(this);
        lRecyclerViewAdapter = new LRecyclerViewAdapter(epRegisterAdapter);
        acEpRegisterLrv.setAdapter(lRecyclerViewAdapter);
        acEpRegisterLrv.setFooterViewColor(R.color.colorAccent, R.color.dark, android.R.color.white);
        acEpRegisterLrv.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");
        acEpRegisterLrv.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                firstIndex = 1;
                requestData();
            }
        });
        acEpRegisterLrv.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Advances by pageSize, not by 1, so from firstIndex 1 the next request asks with
                // 11.
                firstIndex = firstIndex + pageSize;
                requestData();
            }
        });
        empty_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the empty view goes through the refresh listener, which resets
                // firstIndex to 1 and reloads.
                acEpRegisterLrv.refresh();
            }
        });
        lRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Ignores a second tap in quick succession so the activity is not started twice.
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                Bundle bundle=new Bundle();
                // position indexes the inner adapter's data list. Concatenating with "" turns any
                // sn value into text, and a null becomes "null".
                bundle.putString("sn",""+epRegisterAdapter.getDataList().get(position).getSn());
                startActivity(EpidemicRegisterActivity.class, bundle);
            }
        });
        // Starts the first load through the refresh listener once all listeners are attached.
        acEpRegisterLrv.refresh();
    }

    //查询疫情登记
    private void getRegisterList() {
        Login login = new Login();
        // Reads the shared fields at call time, so callers set firstIndex and the window first.
        // The response arrives in onSuccess tagged GET_REGISTER_LIST.
        login.infectedAreaVehFindByFilter(userId, orgId, beginTime, endTime,  firstIndex, pageSize, EpRegisterListActivity.this, GET_REGISTER_LIST);
    }

    /**
     * Row adapter that binds each record's update time, organization name and plate number.
     */
    public class EpRegisterAdapter extends ListBaseAdapter<EpRegisterBean.RowsBean> {
        protected Context context = null;

        public EpRegisterAdapter(Context context) {
            super(context);
            this.context = context;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_escalation;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {
            RelativeLayout item_rv = holder.itemView.findViewById(R.id.item_escalation_rv);
            TextView item_date = holder.itemView.findViewById(R.id.item_escalation_tv_date);
            TextView item_edit = holder.itemView.findViewById(R.id.item_escalation_tv_edit);
            TextView item_txt1 = holder.itemView.findViewById(R.id.item_escalation_tv_txt1);
            TextView item_txt2 = holder.itemView.findViewById(R.id.item_escalation_tv_txt2);
            // Reads through the outer epRegisterAdapter field, which is this same instance once
            // initUi has run.
            EpRegisterBean.RowsBean data = epRegisterAdapter.getDataList().get(position);
            long updateDate = data.getUpdateDate();
            // updateDate is treated as epoch milliseconds by new Date(long) and formatted as a
            // full date-time string.
            item_date.setText(HelpUtil.getTime(new Date(updateDate), "yyyy-MM-dd HH:mm:ss"));
            item_txt1.setText(data.getOrgName());
            item_txt2.setText(data.getPlateNo());
        }
    }
}

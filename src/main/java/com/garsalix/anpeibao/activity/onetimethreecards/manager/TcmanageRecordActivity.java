/*
 * Shows a pull-to-refresh, load-more list of records on an LRecyclerView. initData sets the title
 * and calls initUi, which wires the adapters and listeners and ends with refresh(). A refresh
 * resets firstIndex to 1 and a load-more advances it by pageSize, and both then call requestData.
 * onSuccess handles requestCode 1 by parsing the JSON rows and then replacing or appending them
 * according to firstIndex. Each row's icons open other manager screens without passing any record
 * data.
 */
package com.garsalix.anpeibao.activity.onetimethreecards.manager;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.BaseAty;
import com.garsalix.anpeibao.adapter.ListBaseAdapter;
import com.garsalix.anpeibao.adapter.SuperViewHolder;
import com.garsalix.anpeibao.bean.TcmanageRecordBean;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.githang.statusbar.StatusBarCompat;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 一会三卡记录列表
 */
public class TcmanageRecordActivity extends BaseAty {

    /**
     * Filled by the ViewBinder's bind and nulled again by unbind, so these fields are only usable
     * between those two calls.
     */
    TextView acWhiteTitleTvTitle;
    ImageView acWhiteTitleIvBack;
    TextView acWhiteTitleTvRight;
    RelativeLayout acThemeRl;
    TextView acTcManageTvYear;
    LRecyclerView acTcManageLrv;
    TextView acTcManageTvAdd;
    View emptyView;


    private TcManageItemAdapter tcManageItemAdapter;
    private LRecyclerViewAdapter lRecyclerViewAdapter;

    /**
     * Starting index of the batch to load. Load-more adds pageSize, so successive values are 1,
     * 11, 21. onSuccess treats only the value 1 as a fresh list that replaces the old rows.
     */
    private int firstIndex = 1;
    /**
     * A batch with fewer rows than this marks the list as complete.
     */
    private int pageSize = 10;

    @Override
    public int getLayoutId() {
        return R.layout.activity_tcmanage_record;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        acWhiteTitleTvTitle.setText("一会三卡");
        // Must run after binding, because initUi uses the bound views and its final refresh()
        // starts the first load.
        initUi();
    }

    @Override
    public void requestData() {
        // Both the refresh path and the load-more path reach the base request through this
        // override, after adjusting firstIndex.
        super.requestData();
    }

    /**
     * Shared target of the click listeners that the ViewBinder attaches. A view id with no case
     * falls through and does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ac_whiteTitle_iv_back://返回
                finish();
                break;
            case R.id.ac_tcManage_tv_add://创建记录
                startActivity(TcmanageWDActivity.class, null);
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        super.onSuccess(result, call, response, requestCode);
        // Only requestCode 1 is handled here. Other successful responses go only to the base
        // class.
        if (requestCode == 1) {
            //获取历史记录
            TcmanageRecordBean recordBean = JSON.parseObject(result, TcmanageRecordBean.class);
            List<TcmanageRecordBean.RowsBean> rowsBeans = recordBean.getRows();
            try {
                // Example with pageSize 10. At firstIndex 1 with 10 rows, the list is replaced and
                // more can load. At firstIndex 11 with 4 rows, the rows are appended and the
                // footer shows no more. At firstIndex 1 with 0 rows, the empty view is set and the
                // list is cleared. At a later index with 0 rows, the footer only shows no more.
                if (recordBean.getRows().size() > 0) {
                    acTcManageLrv.setVisibility(View.VISIBLE);
                    if (firstIndex == 1) {
                        tcManageItemAdapter.clear();
                        tcManageItemAdapter.setDataList(rowsBeans);
                    } else {
                        tcManageItemAdapter.addAll(rowsBeans);
                    }
                    if (rowsBeans.size() < pageSize) {
                        acTcManageLrv.setNoMore(true);
                    }
                } else {
                    if (firstIndex == 1) {
                        acTcManageLrv.setEmptyView(emptyView);
                        tcManageItemAdapter.clear();
                    } else {
                        acTcManageLrv.setNoMore(true);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The batch size is passed so LRecyclerView can end its refreshing or loading state.
            // The wrapping adapter is then notified so the list redraws.
            acTcManageLrv.refreshComplete(rowsBeans.size());
            lRecyclerViewAdapter.notifyDataSetChanged();

        }
    }

    @Override
    public void onFail(int code, String result, String url, String msg, int requestCode) {
        super.onFail(code, result, url, msg, requestCode);
        // Failures for every request code end up as a dialog showing msg.
        HelpUtil.showTiShiDialog(this, msg);
    }

    private void initUi() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        acTcManageLrv.setLayoutManager(linearLayoutManager);
        tcManageItemAdapter = new TcManageItemAdapter(this);
        lRecyclerViewAdapter = new LRecyclerViewAdapter(tcManageItemAdapter);
        acTcManageLrv.setAdapter(lRecyclerViewAdapter);
        acTcManageLrv.setFooterViewColor(R.color.colorAccent, R.color.dark, android.R.color.white);
        // The three hints are for the loading footer, the all-loaded footer and the network-error
        // footer, in that order.
        acTcManageLrv.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");
        acTcManageLrv.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                firstIndex = 1;
                requestData();
            }
        });
        acTcManageLrv.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Moves the start index forward by a full page for the next batch.
                firstIndex += pageSize;
                requestData();
            }
        });
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the empty view retries through refresh(), which fires the refresh
                // listener and so resets firstIndex to 1.
                acTcManageLrv.refresh();
            }
        });
        acTcManageLrv.refresh();
    }

    //适配器
    class TcManageItemAdapter extends ListBaseAdapter<TcmanageRecordBean.RowsBean> {

        /**
         * Kept from the constructor and not read by onBindItemHolder.
         */
        private Context context;

        public TcManageItemAdapter(Context context) {
            super(context);
            this.context = context;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_tcmanage_record;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, int i) {
            TextView itemTcmanageTvDate = holder.getView(R.id.item_tcmanage_tv_date);
            ImageView itemTcmanageIvMDetail = holder.getView(R.id.item_tcmanage_iv_mDetail);
            ImageView itemTcmanageIvMUser = holder.getView(R.id.item_tcmanage_iv_mUser);
            ImageView itemTcmanageIvRiskCard = holder.getView(R.id.item_tcmanage_iv_riskCard);
            ImageView itemTcmanageIvEmergeCard = holder.getView(R.id.item_tcmanage_iv_emergeCard);
            ImageView itemTcmanageIvWorkCard = holder.getView(R.id.item_tcmanage_iv_workCard);
            //各种操作
            itemTcmanageIvMDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(TcmanageMDActivity.class, null);
                }
            });
            itemTcmanageIvMUser.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(TcmanageSUserActivity.class, null);
                }
            });
            itemTcmanageIvRiskCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(TcmanageRDActivity.class, null);
                }
            });
            itemTcmanageIvEmergeCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(TcmanageEDActivity.class, null);
                }
            });
            itemTcmanageIvWorkCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(TcmanageWDActivity.class, null);
                }
            });
        }
    }
}

/*
 * Pages through the news of one category: firstIndex is a 1-based start position that refresh
 * resets to 1 and load-more advances by pageSize, and each change sends the same list request. The
 * reply replaces the adapter's rows when firstIndex is 1 and appends them otherwise, then updates
 * the empty view and the load-more state. A tap passes the row's sn, topMark and picture URL on to
 * the news item screen.
 */
package com.garsalix.anpeibao.subfragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.BannerItemAty;
import com.garsalix.anpeibao.adapter.ListBaseAdapter;
import com.garsalix.anpeibao.adapter.SuperViewHolder;
import com.garsalix.anpeibao.bean.CourseBean;
import com.garsalix.anpeibao.config.AppInterfaceConfig;
import com.garsalix.anpeibao.fragment.TwoBaseFgt;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.utils.Utils;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.squareup.picasso.Picasso;

import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * One news category page of NewsListActivity: the published news of the category in the "ntId"
 * argument, in pages, with pull-to-refresh and load-more; a tap opens the news item.
 */
public class JournalismFragment extends TwoBaseFgt {
    private static final int GET_NEWS = 1;
    private int ntId;
    /**
     * Start position of the next page, 1-based: 1, 11, 21 and so on with pageSize 10.
     */
    private int firstIndex = 1;
    private final int pageSize = 10;
    private LRecyclerView listview;
    private View emptyView;
    private NewsApt newsApt;
    private LRecyclerViewAdapter lAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_journalism;
    }

    @Override
    public void initData() {
        Bundle arguments = getArguments();
        // Without arguments the category is 0.
        ntId = arguments == null ? 0 : arguments.getInt("ntId");
        listview = getView().findViewById(R.id.fg_journalism_lrv);
        emptyView = getView().findViewById(R.id.fg_journalism_empty);
        listview.setLayoutManager(new LinearLayoutManager(getActivity()));
        newsApt = new NewsApt(getActivity());
        lAdapter = new LRecyclerViewAdapter(newsApt);
        listview.setAdapter(lAdapter);
        listview.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                firstIndex = 1;
                requestData();
            }
        });
        listview.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Advances by a full page, from 1 to 11 for the second page of ten.
                firstIndex += pageSize;
                requestData();
            }
        });
        lAdapter.setOnItemClickListener(new com.github.jdsjlzx.interfaces.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Quick repeat taps are dropped, so the item screen opens once.
                if (Utils.isFastClicker()) {
                    return;
                }
                CourseBean.RowsBean row = newsApt.getDataList().get(position);
                Bundle bundle = new Bundle();
                bundle.putInt("sn", row.getSn());
                bundle.putInt("topMark", row.getTopMark());
                // A null or empty picture URL is passed on as an empty string.
                bundle.putString("topPicUrl", TextUtils.isEmpty(row.getTopPicUrl()) ? "" : row.getTopPicUrl());
                startActivity(BannerItemAty.class, bundle);
            }
        });
    }

    @Override
    public void requestData() {
        new Login().getNewsListByType(ntId, firstIndex, pageSize, this, GET_NEWS);
    }

    @Override
    public void onUserVisible() {
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public boolean onTouch(View v, android.view.MotionEvent event) {
        return false;
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        super.onSuccess(result, call, response, requestCode);
        // Replies for other codes, or arriving after the view is gone, are ignored.
        if (requestCode != GET_NEWS || getView() == null) {
            return;
        }
        CourseBean courseBean = JSON.parseObject(result, CourseBean.class);
        List<CourseBean.RowsBean> rows = courseBean == null ? null : courseBean.getRows();
        int count = rows == null ? 0 : rows.size();
        // The first page replaces the rows; later pages append.
        if (firstIndex == 1) {
            newsApt.clear();
        }
        if (count > 0) {
            newsApt.addAll(rows);
        }
        emptyView.setVisibility(newsApt.getDataList().isEmpty() ? View.VISIBLE : View.GONE);
        listview.refreshComplete(count);
        // A page shorter than pageSize ends load-more: 7 rows of 10 means no further page, while
        // an exactly full last page allows one more request that returns 0 rows.
        listview.setNoMore(count < pageSize);
        lAdapter.notifyDataSetChanged();
    }

    private static class NewsApt extends ListBaseAdapter<CourseBean.RowsBean> {

        NewsApt(android.content.Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.more_item;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {
            CourseBean.RowsBean row = getDataList().get(position);
            ImageView img = holder.getView(R.id.img_more);
            TextView title = holder.getView(R.id.tv_more2);
            TextView time = holder.getView(R.id.tv_more1);
            title.setText(row.getNewsTitle());
            // creationDate is passed to Date as milliseconds.
            time.setText(Utils.getTimeFormatText(new Date(row.getCreationDate())));
            if (TextUtils.isEmpty(row.getTopPicUrl())) {
                img.setImageResource(R.mipmap.nodataphoto);
            } else {
                // Paths not starting with http are resolved through the request URL helper; full
                // URLs are used as they are.
                String url = row.getTopPicUrl().startsWith("http") ? row.getTopPicUrl() : AppInterfaceConfig.getRequestUrl(row.getTopPicUrl());
                Picasso.with(mContext).load(url).placeholder(R.mipmap.no_data).into(img);
            }
            // The badge shows only for topMark 1; INVISIBLE keeps its space, so rows keep the same
            // layout either way.
            holder.getView(R.id.img_more3).setVisibility(row.getTopMark() == 1 ? View.VISIBLE : View.INVISIBLE);
        }
    }
}

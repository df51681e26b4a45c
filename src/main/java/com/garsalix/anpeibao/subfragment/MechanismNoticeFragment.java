/*
 * Shows the logged-in user's notices for the organisation stored under "orgId" as a list with
 * pull-to-refresh and load-more. initData wires the list, the adapter and the listeners. Refresh
 * and load-more both set firstIndex and call requestData, and onSuccess reads firstIndex to decide
 * whether the answer replaces the rows or adds to them. A tap copies fields of the tapped row into
 * a Bundle for NoticeItemActivity.
 */
package com.garsalix.anpeibao.subfragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.SubActivity.NoticeItemActivity;
import com.garsalix.anpeibao.adapter.ListBaseAdapter;
import com.garsalix.anpeibao.adapter.SuperViewHolder;
import com.garsalix.anpeibao.bean.HomeNewsListViewBean;
import com.garsalix.anpeibao.bean.LoginUserBean;
import com.garsalix.anpeibao.fragment.TwoBaseFgt;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.utils.UserManger;
import com.garsalix.anpeibao.utils.Utils;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * The fixed notice tab of NoticeFragment: the logged-in user's notices of the current
 * organisation, in pages; a tap opens the notice.
 */
public class MechanismNoticeFragment extends TwoBaseFgt {
    private static final int GET_NOTICE = 1;
    /**
     * Start index of the page to request. It counts from 1 and steps by pageSize, giving 1, 16, 31
     * and so on, and onSuccess treats the value 1 as a fresh load.
     */
    private int firstIndex = 1;
    /**
     * Rows asked for per request; an answer with fewer rows than this ends paging in onSuccess.
     */
    private final int pageSize = 15;
    private LRecyclerView listview;
    private View emptyView;
    private NoticeApt noticeApt;
    private LRecyclerViewAdapter lAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_journalism;
    }

    @Override
    public void initData() {
        listview = getView().findViewById(R.id.fg_journalism_lrv);
        emptyView = getView().findViewById(R.id.fg_journalism_empty);
        listview.setLayoutManager(new LinearLayoutManager(getActivity()));
        noticeApt = new NoticeApt(getActivity());
        // The wrapper adds the refresh header and the load-more footer. Clicks are registered on
        // it, and the position it reports is used directly as an index into NoticeApt's list.
        lAdapter = new LRecyclerViewAdapter(noticeApt);
        listview.setAdapter(lAdapter);
        listview.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Going back to 1 makes onSuccess clear the old rows before it adds the new first
                // page.
                firstIndex = 1;
                requestData();
            }
        });
        listview.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Moves forward one page, so after the first page the index is 1 + 15 = 16.
                firstIndex += pageSize;
                requestData();
            }
        });
        lAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Drops the tap when Utils.isFastClicker reports a repeated click, so one tap
                // opens one notice screen.
                if (Utils.isFastClicker()) {
                    return;
                }
                HomeNewsListViewBean.RowsBean row = noticeApt.getDataList().get(position);
                Bundle bundle = new Bundle();
                bundle.putInt("sn", row.getSn());
                bundle.putInt("noticeSn", row.getNoticeSn());
                bundle.putInt("sendObject", row.getSendObject());
                bundle.putInt("viewMark", row.getViewMark());
                bundle.putInt("forceSignMark", row.getForceSignMark());
                // The creation time is sent already formatted by time(), or as an empty string
                // when it is not positive.
                bundle.putString("creatime", time(row.getCreationDate()));
                startActivity(NoticeItemActivity.class, bundle);
            }
        });
    }

    @Override
    public void requestData() {
        // With no user data no request is sent, and the list keeps whatever it already shows.
        LoginUserBean.DataBean user = UserManger.getUserInfo().getData();
        if (user == null) {
            return;
        }
        // The organisation comes from the private "StaticData" preferences, and an empty string is
        // sent when it is unset.
        SharedPreferences sp = getActivity().getSharedPreferences("StaticData", Context.MODE_PRIVATE);
        new Login().getNotice(3, sp.getString("orgId", ""), user.getUserId(), "", "", firstIndex, pageSize, this, GET_NOTICE);
    }

    @Override
    public void onUserVisible() {
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        super.onSuccess(result, call, response, requestCode);
        // Drops answers with another request code, and answers that arrive when there is no view,
        // because the code below touches the list views.
        if (requestCode != GET_NOTICE || getView() == null) {
            return;
        }
        HomeNewsListViewBean bean = JSON.parseObject(result, HomeNewsListViewBean.class);
        // A null bean or null rows count as zero rows, so an empty answer still finishes the
        // refresh.
        List<HomeNewsListViewBean.RowsBean> rows = bean == null ? null : bean.getRows();
        int count = rows == null ? 0 : rows.size();
        // Only an answer for the first page replaces the list; later pages are appended.
        if (firstIndex == 1) {
            noticeApt.clear();
        }
        if (count > 0) {
            noticeApt.addAll(rows);
        }
        // The empty view follows the whole list, not the last page, so an empty later page leaves
        // earlier rows on screen.
        emptyView.setVisibility(noticeApt.getDataList().isEmpty() ? View.VISIBLE : View.GONE);
        listview.refreshComplete(count);
        // For example, 15 rows keep load-more on, while 7 or 0 rows mark the end.
        listview.setNoMore(count < pageSize);
        lAdapter.notifyDataSetChanged();
    }

    /**
     * Formats milliseconds as "yyyy-MM-dd HH:mm" using the device's default time zone; zero or a
     * negative value gives an empty string.
     */
    private static String time(long millis) {
        return millis > 0 ? new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(millis)) : "";
    }

    /**
     * Binds one notice row: title, read state, organisation name and creation time.
     */
    private static class NoticeApt extends ListBaseAdapter<HomeNewsListViewBean.RowsBean> {

        NoticeApt(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.notice_message_item;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {
            HomeNewsListViewBean.RowsBean row = getDataList().get(position);
            ((TextView) holder.getView(R.id.tv_notice)).setText(row.getNoticeTitle());
            TextView read = holder.getView(R.id.tv_notice2);
            // A viewMark of 1 shows the read label on the gray shape, and any other value shows
            // the unread label on the red one.
            read.setText(row.getViewMark() == 1 ? "已读" : "未读");
            read.setBackgroundResource(row.getViewMark() == 1 ? R.drawable.shape_hidden_gray : R.drawable.shape_hidden_red);
            ((TextView) holder.getView(R.id.tv_notice3)).setText(row.getOrgName());
            ((TextView) holder.getView(R.id.tv_notice4)).setText(time(row.getCreationDate()));
        }
    }
}

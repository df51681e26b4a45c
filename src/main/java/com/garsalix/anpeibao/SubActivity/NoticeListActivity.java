/*
 * Shows a paged list of notices, filtered to the user's departments, and opens NoticeItemActivity
 * for a tapped notice. initData sets up the LRecyclerView with MessageNoticeApt wrapped in
 * LRecyclerViewAdapter. Pull-to-refresh resets firstIndex to 1 and load-more advances it by
 * pageSize, and both then call requestData. requestData reads user and department data, builds a
 * time window and sends the request. onSuccess filters the rows by userDepts, replaces or appends
 * them depending on firstIndex, and ends paging on a short server page. firstIndex is the state
 * shared by the listeners, requestData and onSuccess.
 */
package com.garsalix.anpeibao.SubActivity;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.adapter.ListBaseAdapter;
import com.garsalix.anpeibao.adapter.SuperViewHolder;
import com.garsalix.anpeibao.bean.HomeNewsListViewBean;
import com.garsalix.anpeibao.bean.LoginUserBean;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.utils.UserManger;
import com.garsalix.anpeibao.utils.Utils;
import com.githang.statusbar.StatusBarCompat;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class NoticeListActivity extends TwoBaseAty {


    LRecyclerView listviewMessage2;
    View emptyView;
    ImageView imgBack;
    /**
     * Starts at 1 and grows by pageSize on each load-more (1, 16, 31, ...); requestData and
     * onSuccess treat the value 1 as a first page.
     */
    private int firstIndex = 1;
    private int pageSize = 15;
    private LRecyclerViewAdapter lRecyclerViewAdapter;
    private String creatime;
    private MessageNoticeApt messagenoticeApt;
    private String userId="";
    private String orgId="";
    /**
     * A comma-separated department list read from SharedPreferences on each request, used by the
     * filter in onSuccess.
     */
    private String userDepts;


    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        initUi();
    }

    private void initUi() {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        listviewMessage2.setLayoutManager(linearLayoutManager);
        messagenoticeApt = new MessageNoticeApt(this);
        // The wrapper adds the refresh header and load-more footer, and item clicks are registered
        // on the wrapper rather than on MessageNoticeApt.
        lRecyclerViewAdapter = new LRecyclerViewAdapter(messagenoticeApt);
        listviewMessage2.setAdapter(lRecyclerViewAdapter);
        listviewMessage2.setFooterViewColor(R.color.colorAccent, R.color.dark,android.R.color.white);
        listviewMessage2.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");
        listviewMessage2.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 makes onSuccess clear the list and replace it instead of
                // appending.
                firstIndex= 1;
                requestData();
            }
        });
        listviewMessage2.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // For example, after the first page firstIndex goes from 1 to 16.
                firstIndex +=pageSize;
                requestData();
            }
        });

        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the empty view starts the same refresh as pulling down.
                listviewMessage2.refresh();
            }
        });
        lRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The tap is dropped when Utils.isFastClicker returns true.
                if (Utils.isFastClicker()) {
                    return;
                }
                // 通知主题ID
                int fromObjectId = (messagenoticeApt.getDataList().get(position)).getSn();
                // 通知日期
                long createTime = (messagenoticeApt.getDataList().get(position)).getCreationDate();
                long times = createTime;
                // Only positive millisecond timestamps are formatted, in the default time zone;
                // otherwise creatime keeps its earlier value.
                if (times > 0) {
                    Date date = new Date(times);
                    SimpleDateFormat sdf = null;
                    try {
                        sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                        String strTime = sdf.format(date);
                        creatime = strTime;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // 通知ID
                int noticeSn = messagenoticeApt.getDataList().get(position).getNoticeSn();
                //发给谁
                int sendObject = messagenoticeApt.getDataList().get(position).getSendObject();
                int forceSignMark = messagenoticeApt.getDataList().get(position).getForceSignMark();
                int viewMark = messagenoticeApt.getDataList().get(position).getViewMark();
               // The detail screen receives this bundle, holding the tapped row's ids, marks and
               // formatted date.
               Bundle bundle=new Bundle();
                bundle.putInt("sn",fromObjectId);
                bundle.putInt("noticeSn",noticeSn);
                bundle.putInt("sendObject",sendObject);
                bundle.putInt("viewMark",viewMark);
                bundle.putInt("forceSignMark",forceSignMark);
                bundle.putString("creatime",creatime);
                startActivity(NoticeItemActivity.class,bundle);

            }

        });
        // Starts the first load as soon as the list is set up.
        listviewMessage2.refresh();
    }


    public class MessageNoticeApt extends ListBaseAdapter<HomeNewsListViewBean.RowsBean> {
        protected Context context = null;

        public MessageNoticeApt(Context context) {
            super(context);
            this.context = context;
        }

        @Override
        public int getLayoutId() {
            return R.layout.notice_message_item;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {
            TextView tv_notice = (TextView) holder.getView(R.id.tv_notice);
            TextView tv_notice2 = (TextView) holder.getView(R.id.tv_notice2);
            TextView tv_notice3 = (TextView) holder.getView(R.id.tv_notice3);
            TextView tv_notice4 = (TextView) holder.getView(R.id.tv_notice4);

            String noticeTitle = getDataList().get(position).getNoticeTitle();
            if (TextUtils.isEmpty(noticeTitle)) {
                tv_notice.setText("");
            } else {
                tv_notice.setText(noticeTitle);
            }
            // Only viewMark 1 counts as read (gray); any other value shows unread in red.
            if (getDataList().get(position).getViewMark() == 1) {
                tv_notice2.setText("已读");
                tv_notice2.setBackgroundResource(R.drawable.shape_hidden_gray);
            } else {
                tv_notice2.setText("未读");
                tv_notice2.setBackgroundResource(R.drawable.shape_hidden_red);
            }
            long times = getDataList().get(position).getCreationDate();
            if (times > 0) {
                Date date = new Date(times);
                SimpleDateFormat sdf = null;
                try {
                    sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                    String strTime = sdf.format(date);
                    tv_notice4.setText(strTime);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                tv_notice4.setText("");
            }
            String orgName = getDataList().get(position).getOrgName();
            if (TextUtils.isEmpty(orgName)) {
                tv_notice3.setText("");
            } else {
                tv_notice3.setText(orgName);
            }

        }
    }

    @Override
    public void requestData() {
        // For a first page, this puts the list into its refreshing state before the request is
        // sent.
        if (firstIndex == 1) listviewMessage2.refresh();
        LoginUserBean.DataBean userInfo = UserManger.getUserInfo().getData();
        userId = userInfo.getUserId();
        SharedPreferences spf = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
        // Missing keys give "", which leaves userDepts empty, so the filter keeps only rows with
        // deptSn 0.
        userDepts = spf.getString("userDepts","");
        orgId = spf.getString("orgId","");
        //时间操作
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月");
        String format = dateFormat.format(new Date());
        // The text has the form yyyy年MM月, so the first five characters are the year plus 年 and the
        // rest is the two-digit month plus 月.
        String year = format.substring(0, 5);
        String month = format.substring(5);
        Calendar c = Calendar.getInstance();
        c.set(Calendar.YEAR, Integer.parseInt(year.substring(0, 4)));
        // Calendar.MONTH is 0-based, so the 1-based month number points at the next month; for
        // example, "03" selects April, and month 12 rolls over into January of the next year.
        c.set(Calendar.MONTH, Integer.parseInt(month.substring(0, 2)));
        c.set(Calendar.DAY_OF_MONTH, 1);
        // Day 1 of the next month minus one day is the last day of the current month; for example,
        // April 1 becomes March 31.
        c.add(Calendar.DAY_OF_MONTH, -1);
        Date date = c.getTime();
        // Digits and colons are not pattern letters, so 23:59:59 is written out as literal text
        // for the end of that day.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd 23:59:59");
        final String time = simpleDateFormat.format(date);
        // The window's start is a fixed string, while its end moves with the current month.
        final String beginTime = "2017-01-01 00:00:00";
        // firstIndex and pageSize carry the paging position, and the reply is handled in
        // onSuccess's id 1 branch.
        new Login().getNotice(3,orgId,userId, beginTime, time, firstIndex, pageSize, this, 1);
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Reloads every time the activity comes to the foreground, including right after
        // initData's first refresh.
        listviewMessage2.refresh();
        requestData();
    }

    @Override
    public void onSuccess(String json, Call call, Response response, int id) {
        super.onSuccess(json, call, response, id);
        switch (id) {
            case 1:
                // When the rows are null, nothing below runs, including refreshComplete.
                List<HomeNewsListViewBean.RowsBean> dataList = JSON.parseObject(json,HomeNewsListViewBean.class).getRows();
                if (dataList != null) {
                    List<HomeNewsListViewBean.RowsBean> dateList2 = new ArrayList<>();
                    dateList2.clear();
                    for (int i=0;i<dataList.size();i++){
                        int filterDeptSn = dataList.get(i).getDeptSn();
                        // Keeps notices with deptSn 0 or whose deptSn is a whole entry of
                        // userDepts ("3,7,"), so deptSn 3 is dropped for userDepts "13,".
                        if (filterDeptSn == 0 || ("," + userDepts).contains("," + filterDeptSn + ",")){
                            dateList2.add(dataList.get(i));
                        }
                    }
                    try {
                        if (dateList2.size() > 0) {
                            listviewMessage2.setVisibility(View.VISIBLE);
                            // A first page replaces the adapter's data, and any later page is
                            // appended.
                            if (firstIndex == 1) {
                                messagenoticeApt.clear();
                                messagenoticeApt.setDataList(dateList2);
                            } else {
                                messagenoticeApt.addAll(dateList2);
                            }
                            // The end of paging is decided on the server's count, so a page
                            // trimmed by the department filter still loads more.
                            if (dataList.size() < pageSize) {
                                listviewMessage2.setNoMore(true);
                            }
                        } else {
                            // An empty first page shows the empty view; an empty later page only
                            // ends paging, when the server's page was short.
                            if (firstIndex == 1) {
                                listviewMessage2.setEmptyView(emptyView);
                                messagenoticeApt.clear();
                            } else if (dataList.size() < pageSize) {
                                listviewMessage2.setNoMore(true);
                            }


                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Receives the filtered count; for example, 15 server rows with 10 kept passes
                    // 10.
                    listviewMessage2.refreshComplete(dateList2.size());
                    // Notifies the wrapper so its header and footer rows are laid out again with
                    // the items.
                    lRecyclerViewAdapter.notifyDataSetChanged();

                }
                break;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * The target of the binder's back-image click, and it closes the screen.
     */
    public void onClick() {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.ac_notice_list;
    }
}

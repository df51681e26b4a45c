/*
 * Shows a paged, pull-to-refresh list of news items from the past year and opens an item's detail
 * screen when it is tapped. requestData asks the Login client for one page starting at firstIndex.
 * The reply comes back through onSuccess tagged with GET_NEWSLIST, where its rows either replace
 * the adapter's list on the first page or are appended. Refresh resets firstIndex to 1 and
 * load-more advances it by pageSize, so firstIndex is shared state that decides both the request
 * and how onSuccess merges the reply. MoreRecyclerapt draws each row and is wrapped by
 * lRecyclerViewAdapter, through which item clicks and change notifications go.
 */
package com.garsalix.anpeibao.SubActivity;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.BannerItemAty;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.adapter.ListBaseAdapter;
import com.garsalix.anpeibao.adapter.SuperViewHolder;
import com.garsalix.anpeibao.bean.CourseBean;
import com.garsalix.anpeibao.config.AppInterfaceConfig;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.utils.ToolsUtils;
import com.garsalix.anpeibao.utils.Utils;
import com.garsalix.anpeibao.view.CustomRoundAngleImageView;
import com.githang.statusbar.StatusBarCompat;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import okhttp3.Call;
import okhttp3.Response;

public class NewsList1Activity extends TwoBaseAty {

    /**
     * Tag passed with the request and checked in onSuccess, so only this reply updates the list.
     */
    private static final int GET_NEWSLIST = 1;
    TextView textView;
    ImageView imgLogBack;
    LRecyclerView listviewMessage;
    View empty_view;
    ImageView tvNodata;
    /**
     * Start index of the next request, not a page number: it runs 1, 11, 21 as load-more adds
     * pageSize, and refresh sets it back to 1. onSuccess treats 1 as the first page.
     */
    private int firstIndex = 1;
    /**
     * Also the threshold in onSuccess: a reply with fewer rows than this marks the list as having
     * no more.
     */
    private int pageSize = 10;//设置每页显示的个数
    private MoreRecyclerapt moreAdapter;
    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        final LinearLayoutManager abnormalNameLayoutManager = new LinearLayoutManager(this);
        abnormalNameLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        listviewMessage.setLayoutManager(abnormalNameLayoutManager);
        moreAdapter = new MoreRecyclerapt(this);
        lRecyclerViewAdapter = new LRecyclerViewAdapter(moreAdapter);
        listviewMessage.setAdapter(lRecyclerViewAdapter);

        // 设置底部加载颜色
        listviewMessage.setFooterViewColor(R.color.colorAccent, R.color.dark, android.R.color.white);
        // 设置底部加载文字提示
        listviewMessage.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");

        listviewMessage.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 before the request makes onSuccess replace the list instead of
                // appending to it.
                firstIndex=1;
                requestData();

            }
        });
        listviewMessage.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {

                // Moves the start past the rows already loaded. With pageSize 10, the second
                // request starts at 11.
                firstIndex+=pageSize;
                requestData();
            }
        });
        empty_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the empty placeholder retries by starting a refresh of the list.
                listviewMessage.refresh();
            }
        });
        lRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position1) {

                // Drops taps that Utils.isFastClicker reports as coming too quickly, so one tap
                // does not open the detail screen twice.
                if (Utils.isFastClicker()) {
                    return;
                }

                String urls = moreAdapter.getDataList().get(position1).getTopPicUrl();
                Bundle bundle = new Bundle();
                bundle.putInt("sn", moreAdapter.getDataList().get(position1).getSn());
                bundle.putInt("topMark",moreAdapter.getDataList().get(position1).getTopMark());
                // TextUtils.isEmpty is also true for null, so the detail screen always receives a
                // string, which is empty when the item has no picture.
                if (TextUtils.isEmpty(urls)){
                    bundle.putString("topPicUrl","");
                }else {
                    bundle.putString("topPicUrl",urls);
                }
                // Passes sn, topMark and topPicUrl through the base class's startActivity helper.
                startActivity(BannerItemAty.class, bundle);


            }
        });

        listviewMessage.refresh();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When the screen returns to the foreground, it calls the list's refresh and also requests
        // data directly with the current firstIndex.
        listviewMessage.refresh();
        requestData();
    }

    @Override
    public void requestData() {
        // 查询从一年前到现在的新闻
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.setTime(new Date());
        // Subtracting one year from now gives the start of the queried range. The end is the
        // current time taken from System.currentTimeMillis.
        mCalendar.add(Calendar.YEAR, -1);
        Date nowDate = mCalendar.getTime();
        SimpleDateFormat matter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String st = matter.format(nowDate);
        long averageDaliy = System.currentTimeMillis();
        String dateData = ToolsUtils.millis2String(averageDaliy);
        Login login = new Login();
        // The empty string and the values 1 and 2 are passed unchanged. The reply is delivered to
        // this activity's onSuccess with GET_NEWSLIST.
        login.getNewsList(st,dateData,"",firstIndex,pageSize, 1,2,this,GET_NEWSLIST);
    }
    @Override
    public void onSuccess(String result, Call call, Response response, int requestType) {
        super.onSuccess(result, call, response, requestType);
        if (requestType==GET_NEWSLIST){
            CourseBean courseBean = JSON.parseObject(result, CourseBean.class);
            if (courseBean!=null){
                try {
                    // For a non-empty reply, the rows replace the list on the first page
                    // (firstIndex 1) and are appended otherwise.
                    if (courseBean.getRows()!=null&&courseBean.getRows().size()>0){
                        listviewMessage.setVisibility(View.VISIBLE);
                        if (firstIndex==1){
                            moreAdapter.clear();
                            moreAdapter.setDataList(courseBean.getRows());
                        }else {
                            moreAdapter.addAll(courseBean.getRows());
                        }
                        // A short page turns off further load-more. For example, 7 rows with
                        // pageSize 10 marks the end.
                        if (courseBean.getRows().size()<pageSize){
                            listviewMessage.setNoMore(true);
                        }
                    }else {
                        // An empty reply on the first page shows the empty view and clears old
                        // rows. On a later page it only marks the end of the list.
                        if (firstIndex==1){
                            listviewMessage.setEmptyView(empty_view);
                            moreAdapter.clear();
                        }else {
                            listviewMessage.setNoMore(true);
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                // Runs even when the update above threw, so the indicator is completed once a
                // reply parses, and null rows count as 0. If parsing yields null, neither this nor
                // the notify runs.
                listviewMessage.refreshComplete(courseBean.getRows() !=null?courseBean.getRows().size():0);
                lRecyclerViewAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Wraps moreAdapter. It is created in initData and used for item clicks and change
     * notification.
     */
    private LRecyclerViewAdapter lRecyclerViewAdapter;


    /*
    *                公告列表适配器
    * */
    public class MoreRecyclerapt extends ListBaseAdapter<CourseBean.RowsBean> {
        protected Context context =null;

        public MoreRecyclerapt(Context context) {
            super(context);
            this.context = context;
        }
        @Override
        public int getLayoutId() {
            return R.layout.more_item;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder,int position1) {
            // position1 indexes the adapter's own data list, the same list that the item click
            // reads from.
            CourseBean.RowsBean rowsBean = getDataList().get(position1);
            CustomRoundAngleImageView img_more = holder.getView(R.id.img_more);
            TextView tv_more2 = holder.getView(R.id.tv_more2);
            TextView tv_more1 = holder.getView(R.id.tv_more1);
            ImageView img_more2 = holder.getView(R.id.img_more3);
            tv_more2.setText(rowsBean.getNewsTitle());

            long creationDate = rowsBean.getCreationDate();
            Date date = new Date(creationDate);
            tv_more1.setText(Utils.getTimeFormatText(date));
            if (!TextUtils.isEmpty(rowsBean.getTopPicUrl())){
                // URLs containing this host fragment are loaded as given, while others first go
                // through AppInterfaceConfig.getRequestUrl. The no_data image shows while Picasso
                // loads.
                if (rowsBean.getTopPicUrl().contains("aliyuncs.com")){
                    Picasso.with(context).load(Uri.parse(rowsBean.getTopPicUrl())).placeholder(R.mipmap.no_data).into(img_more);
                }else {
                    Picasso.with(context).load(Uri.parse(AppInterfaceConfig.getRequestUrl(rowsBean.getTopPicUrl()))).placeholder(R.mipmap.no_data).into(img_more);
                }

            }else {
                // Items without a picture get a fixed image instead of a network load.
                img_more.setImageResource(R.mipmap.nodataphoto);
            }

            // topMark 1 shows the marker and 0 hides it while keeping its space. Any other value
            // leaves the visibility that the recycled row already had.
            if (rowsBean.getTopMark()==1){
                img_more2.setVisibility(View.VISIBLE);
            }
            else if (rowsBean.getTopMark()==0){
                img_more2.setVisibility(View.INVISIBLE);
            }

        }
    }


    @Override
    public int getLayoutId() {

        return R.layout.ac_news_list1;
    }

    /**
     * Bound to the back image by the view binder, and closes the screen.
     */
    public void onClick() {
        finish();
    }
}

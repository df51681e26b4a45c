/*
 * Reloads three sections of the home notice tab whenever the tab is created or shown again. Each
 * request is sent with this fragment as its callback. A notice-list response feeds the ticker
 * through onStartMarceque. A top-news response builds the banner and its dot row through
 * initBanner and buildTips. A consult-news response puts a new adapter on the recycler. orgId and
 * userId are read from shared preferences before every reload, and noticeLists links the notice
 * response to later ticker taps.
 */
package com.garsalix.anpeibao.ui.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Outline;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.frame.ui.BaseFragment;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.SubActivity.H5PageActivity;
import com.garsalix.anpeibao.SubActivity.NoticeItemActivity;
import com.garsalix.anpeibao.SubActivity.NotifyListActivity;
import com.garsalix.anpeibao.activity.BannerItemAty;
import com.garsalix.anpeibao.adapter.CommonRvAdapter;
import com.garsalix.anpeibao.adapter.RvViewHolder;
import com.garsalix.anpeibao.bean.CourseBean;
import com.garsalix.anpeibao.bean.HomeNewsListViewBean;
import com.garsalix.anpeibao.bean.QueryNewsBean;
import com.garsalix.anpeibao.config.AppInterfaceConfig;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.SPUtils;
import com.garsalix.anpeibao.utils.ToolsUtils;
import com.garsalix.anpeibao.utils.Utils;
import com.garsalix.anpeibao.utils.marquee.LooperTextView;
import com.garsalix.anpeibao.view.GlideImageLoader;
import com.garsalix.anpeibao.view.MyBanner;
import com.githang.statusbar.StatusBarCompat;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.squareup.picasso.Picasso;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Home notice tab: a looping notice ticker, a top-news banner and a consulting-news list. Each
 * section is filled by its own request, and onSuccess tells the responses apart by the request code
 * sent with that request.
 */
public class MainNotifyFg extends BaseFragment {


    /**
     * Filled by the ViewBinder's bind and set back to null by ButterKnife.unbind in onDestroyView.
     */
    @Bind(R.id.fg_mainNotice_ltv)
    LooperTextView fgMainNoticeLtv;
    @Bind(R.id.fg_mainNotice_banner)
    MyBanner fgMainNoticeBanner;
    @Bind(R.id.fg_mainNotice_iv)
    ImageView fgMainNoticeIv;
    @Bind(R.id.fg_mainNotice_rv)
    RecyclerView fgMainNoticeRv;
    @Bind(R.id.fg_mainHome_nsv)
    NestedScrollView fgMainHomeNsv;
    @Bind(R.id.viewgroup)
    ViewGroup viewgroup;
    private LRecyclerViewAdapter lRecyclerViewAdapter;
    private int firstIndex = 1;
    /**
     * Holds the dot views that buildTips last drew; each call clears it and builds it again.
     */
    private List<ImageView> tips;
    private int pageSize = 10;
    private String orgId;
    private String userId;
    private ConsultServiceAdapter consultServiceAdapter;
    /**
     * Each request carries one of these codes, and onSuccess gets the same code back to decide how
     * to parse the result.
     */
    private static final int GET_NOTICE_LIST = 1;
    private static final int GET_CONSULTSERVICE_LIST = 2;
    private static final int GET_NEW_TOP = 3;
    private static final int GET_CONSULT_TYPE = 4;
    /**
     * Start index given to the ticker's setTipList.
     */
    private int position;
    /**
     * Replaced as a whole by each notice response; a ticker tap reads it at the ticker's current
     * index.
     */
    private List<HomeNewsListViewBean.RowsBean> noticeLists = new ArrayList<>();

    public MainNotifyFg() {
        tips = new ArrayList<>();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fg_main_notice1;
    }

    @Override
    public void initData() {
        // The same status-bar colour and preference reads are repeated in onHiddenChanged, so a
        // return to the tab looks the same as the first load.
        StatusBarCompat.setStatusBarColor(getActivity(), Color.parseColor("#FFFFFF"));
        orgId = SPUtils.getString(getActivity(), "orgId");
        userId = SPUtils.getString(getActivity(), "userId");
    }

    @Override
    public void requestData() {
        // A single loading dialog covers the three requests below, which are started one after
        // another without waiting for each other.
        showLoadingDialog("加载中...");
        getNoticeList();
        queryNewsTop();
        getConsultService();

    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        super.onSuccess(result, call, response, requestCode);
        // The notice response goes to the ticker, the top-news response to the banner and the
        // consult response to the list.
        if (requestCode == GET_NOTICE_LIST) {
            HomeNewsListViewBean homeNewsListViewBean = JSON.parseObject(result, HomeNewsListViewBean.class);
            noticeLists = homeNewsListViewBean.getRows();
            onStartMarceque();

        } else if (requestCode == GET_NEW_TOP) {
            QueryNewsBean queryNewsBean = JSON.parseObject(result, QueryNewsBean.class);
            List<QueryNewsBean.RowsBean> rows = queryNewsBean.getRows();
            initBanner(fgMainNoticeBanner, rows);

        } else if (requestCode == GET_CONSULTSERVICE_LIST) {
            CourseBean courseBean = JSON.parseObject(result, CourseBean.class);
            List<CourseBean.RowsBean> mRows = courseBean.getRows();
            // Each consult response creates a new layout manager and a new adapter, so the list is
            // replaced rather than appended to.
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            fgMainNoticeRv.setLayoutManager(layoutManager);
            ConsultServiceAdapter adapter = new ConsultServiceAdapter(getContext(), mRows, R.layout.item_notify_consult);
            fgMainNoticeRv.setAdapter(adapter);

        }
    }


    @Override
    public void onUserVisible() {
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs only when the tab becomes visible: it repeats initData and requestData so all three
        // sections reload with the current orgId and userId.
        if (!hidden) {
            StatusBarCompat.setStatusBarColor(getActivity(), Color.parseColor("#FFFFFF"));
            orgId = SPUtils.getString(getActivity(), "orgId");
            userId = SPUtils.getString(getActivity(), "userId");
            showLoadingDialog("加载中...");
            getNoticeList();
            queryNewsTop();
            getConsultService();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields through the ViewBinder's unbind.
        ButterKnife.unbind(this);
    }

    @Override
    public void onClick(View v) {

    }

    private void onStartMarceque() {
        // The ticker is changed on the UI thread, whatever thread onSuccess was called on.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                fgMainNoticeLtv.setTipList(noticeLists, position);
                fgMainNoticeLtv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Takes the notice the ticker is showing now and copies its ids, flags and
                        // creation time into the bundle. The time is formatted as yyyy-MM-dd HH:mm
                        // before the bundle goes to NoticeItemActivity.
                        int nowTip = fgMainNoticeLtv.getNowTip();
                        int sn = noticeLists.get(nowTip).getSn();
                        int noticeSn = noticeLists.get(nowTip).getNoticeSn();
                        int sendObject = noticeLists.get(nowTip).getSendObject();
                        int viewMark = noticeLists.get(nowTip).getViewMark();
                        int forceSignMark = noticeLists.get(nowTip).getForceSignMark();
                        long creationDate = noticeLists.get(nowTip).getCreationDate();
                        String time = HelpUtil.getTime(new Date(creationDate), "yyyy-MM-dd HH:mm");
                        Log.e("测试", "onClick: " + noticeSn);
                        Bundle bundle = new Bundle();
                        bundle.putInt("sn", sn);
                        bundle.putInt("noticeSn", noticeSn);
                        bundle.putInt("sendObject", sendObject);
                        bundle.putInt("viewMark", viewMark);
                        bundle.putInt("forceSignMark", forceSignMark);
                        bundle.putString("creatime", time);
                        startActivity(NoticeItemActivity.class, bundle);
                    }
                });
            }
        });

    }

    /**
     * Called through the ViewBinder's debounced listener on the notice icon; it opens the full
     * notice list with no extras.
     */
    @OnClick(R.id.fg_mainNotice_iv)
    public void onClick() {
        startActivity(NotifyListActivity.class, null);
    }


    /**
     * Redraws one dot per image, with the selected one wider. For 3 images and index 1 the row is
     * a 10x10 gray dot, a 40x10 themed bar, then a 10x10 gray dot, each with 5 px side margins. It
     * does nothing while viewgroup is null, for example after unbind.
     */
    public void buildTips(List<String> images, int index) {
        if (viewgroup != null) {
            tips.clear();
            viewgroup.removeAllViews();
            for (int i = 0; i < images.size(); i++) {
                ImageView imageView = new ImageView(getContext());
                LinearLayout.LayoutParams layoutParams;
                if (i == index) {
                    // These FrameLayout params are replaced by the LinearLayout params passed to
                    // addView below, which are the ones that carry the margins.
                    imageView.setLayoutParams(new FrameLayout.LayoutParams(40, 10));
                    imageView.setBackgroundResource(R.drawable.corner_them_200);
                    layoutParams = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(40, 10));
                } else {
                    imageView.setLayoutParams(new FrameLayout.LayoutParams(10, 10));
                    imageView.setBackgroundResource(R.drawable.corner_gray_200);
                    layoutParams = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(10, 10));
                }
                layoutParams.leftMargin = 5;
                layoutParams.rightMargin = 5;
                tips.add(imageView);
                viewgroup.addView(imageView, layoutParams);
            }
        }
    }


    /**
     * Shows at most the first five rows in the banner. A click uses the banner position as an
     * index into the full rows list, so position n refers to row n.
     */
    private void initBanner(MyBanner banner, List<QueryNewsBean.RowsBean> rows) {
        final List<String> images = new ArrayList<>();
        final List<String> title = new ArrayList<>();
        for (int i = 0; i < rows.size(); i++) {
            QueryNewsBean.RowsBean rowsBean = rows.get(i);
            // With 8 rows, only rows 0 to 4 supply an image and a title.
            if (i < 5) {
                images.add(rowsBean.getTopPicUrl());
                title.add(rowsBean.getNewsTitle());
            }
        }

        final List<QueryNewsBean.RowsBean> list = rows;
        // The dot row starts with the first dot selected, before the banner reports any index.
        buildTips(images, 0);
        banner.setBannerStyle(0);
        banner.setIndicatorGravity(6);
        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(images);
        banner.setBannerAnimation(Transformer.DepthPage);

        // Clips the banner to a rounded rectangle with a 14 px radius; this is only done on API 21
        // and up, which outline clipping requires.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            banner.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 14);
                }
            });
            banner.setClipToOutline(true);
        }

        //设置自动轮播
        banner.isAutoPlay(true);
        //设置轮播时间
        banner.setDelayTime(3000);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(6);
        banner.start();
        banner.setItemIndex(new MyBanner.ItemIndexListener() {
            @Override
            public void getItemIndex(int index) {
                // The reported index is shifted before it picks a dot. A report of 2 becomes 0 and
                // selects dot 1, and a report of 3 selects dot 2. A report of 1 becomes -1 and is
                // skipped, which leaves the dots as they were. With 5 images, a report of 6
                // becomes 4 and wraps to dot 0.
                index -= 2;
                if (index != -1) {
                    buildTips(images, (index + 1) % images.size());
                }
            }
        });

        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Type 2 opens an H5 page, but only when the jump URL is not null. Type 1 opens
                // BannerItemAty, with topPicUrl set to an empty string if it is absent. Any other
                // type does nothing.
                int type = list.get(position).getType();
                String url = list.get(position).getJumpUrl();
                String topTitle = list.get(position).getNewsTitle();
                String topPicUrl = list.get(position).getTopPicUrl();
                Bundle bundle = new Bundle();
                bundle.putString("title", topTitle);
                bundle.putString("url", url);
                bundle.putInt("sn", list.get(position).getSn());
                bundle.putInt("topMark", list.get(position).getTopMark());
                if (type == 2) {
                    if (url != null) {
                        startActivity(H5PageActivity.class, bundle);
                    }
                } else if (type == 1) {
                    if (topPicUrl == null) {
                        bundle.putString("topPicUrl", "");
                    } else {
                        bundle.putString("topPicUrl", topPicUrl);
                    }
                    startActivity(BannerItemAty.class, bundle);
                }

            }
        });

    }

    private void getNoticeList() {
        long l = System.currentTimeMillis();
        // Builds the request's end time: the last day of the current month at 23:59:59. The
        // "yyyy年MM月" text gives a four-digit year in the first five characters and a two-digit
        // month after them.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月");
        String time = dateFormat.format(new Date(l));

        String up = time.substring(0, 5);
        String down = time.substring(5);
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, Integer.parseInt(up.substring(0, 4)));
        // Calendar months count from zero, so setting the one-based month M actually selects the
        // month after M. Day 1 of that month minus one day is the last day of month M. For M = 12
        // the value rolls over into January of the next year, and going back one day gives
        // December 31.
        calendar.set(Calendar.MONTH, Integer.parseInt(down.substring(0, 2)));
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        Date day = calendar.getTime();
        SimpleDateFormat dateFormat1 = new SimpleDateFormat("yyyy-MM-dd 23:59:59");
        String endTime = dateFormat1.format(day);


        Login login = new Login();
        // The start of the range is a fixed literal, so each call asks for every notice from that
        // time to the end of the current month.
        login.getNotice(3, orgId, userId, "2017-01-01 00:00:00", endTime, 1, 200, MainNotifyFg.this, GET_NOTICE_LIST);
    }

    private void getConsultService() {
        // The consult window runs from exactly one year before now up to now. The start is
        // formatted as yyyy-MM-dd HH:mm:ss, and the end comes from ToolsUtils.millis2String.
        long millis = System.currentTimeMillis();
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date());
        cal.add(Calendar.YEAR, -1);
        Date date = cal.getTime();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String time = dateFormat.format(date);
        Login login = new Login();
        login.getNewsList(time, ToolsUtils.millis2String(millis), null, 1, 200, 1, 2, MainNotifyFg.this, GET_CONSULTSERVICE_LIST);
    }


    private void getConsultType() {
        Login login = new Login();
        login.getNewstypes(1, MainNotifyFg.this, GET_CONSULT_TYPE);
    }

    private void queryNewsTop() {
        Login login = new Login();
        // Its response arrives in onSuccess under GET_NEW_TOP and is passed to initBanner.
        login.queryNewsTop(3, 302, 1, 200, MainNotifyFg.this, GET_NEW_TOP);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false leaves the touch event unconsumed, so it still reaches other handlers.
        return false;
    }


    /**
     * Binds each consult row's title, its creation time as text from Utils.getTimeFormatText, its
     * cmtMark count and its picture. Tapping a row opens BannerItemAty.
     */
    class ConsultServiceAdapter extends CommonRvAdapter<CourseBean.RowsBean> {
        private List<CourseBean.RowsBean> lists;
        private Context mContext;

        public ConsultServiceAdapter(Context context, List<CourseBean.RowsBean> list, int layoutId) {
            super(context, list, layoutId);
            mContext = context;
            lists = list;
        }

        @Override
        protected void bindData(RvViewHolder holder, final CourseBean.RowsBean data, int position) {
            TextView stName = (TextView) holder.getView(R.id.item_notifyConsult_tv_stName);
            TextView search = (TextView) holder.getView(R.id.item_notifyConsult_tv_search);
            TextView time = (TextView) holder.getView(R.id.item_notifyConsult_tv_time);
            ImageView iv = (ImageView) holder.getView(R.id.item_notifyConsult_iv_iconUrl);
            long courseDate = data.getCreationDate();
            int cmtMark = data.getCmtMark();
            String title = data.getNewsTitle();
            String topPicUrl = data.getTopPicUrl();
            String s = Utils.getTimeFormatText(new Date(courseDate));
            stName.setText(title);
            time.setText(s);
            search.setText(cmtMark + "");
            if (topPicUrl != null) {
                // URLs containing "aliyuncs.com" are loaded exactly as given. Any other URL goes
                // through AppInterfaceConfig.getRequestUrl before loading. A null URL shows the
                // fixed nodataphoto image without starting a request.
                if (topPicUrl.contains("aliyuncs.com")) {
                    Picasso.with(mContext).load(Uri.parse(topPicUrl))
                            .placeholder(R.mipmap.no_data).into(iv);
                } else {
                    Picasso.with(mContext).load(Uri.parse(AppInterfaceConfig.getRequestUrl(topPicUrl)))
                            .placeholder(R.mipmap.no_data).into(iv);
                }

            } else {
                iv.setImageResource(R.mipmap.nodataphoto);

            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends the same sn, topMark and topPicUrl keys as a type 1 banner click, but
                    // without a title or URL; a missing picture URL is sent as an empty string.
                    String topPicUrl = data.getTopPicUrl();
                    Bundle bundle = new Bundle();
                    bundle.putInt("sn", data.getSn());
                    bundle.putInt("topMark", data.getTopMark());
                    if (topPicUrl == null) {
                        bundle.putString("topPicUrl", "");
                    } else {
                        bundle.putString("topPicUrl", topPicUrl);
                    }
                    startActivity(BannerItemAty.class, bundle);
                }
            });
        }
    }


}

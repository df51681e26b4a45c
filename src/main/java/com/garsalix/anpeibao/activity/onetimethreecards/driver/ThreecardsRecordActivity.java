/*
 * Shows a paged list of records parsed from JSON server responses, with pull-to-refresh, load-more
 * and a year picker. initData styles the title bar and calls initUi, which wires the list, its
 * adapters and its listeners, then triggers a refresh. The refresh and load-more listeners set
 * firstIndex and call requestData. onSuccess and onFail, keyed by the request code, fill or extend
 * the adapter and close the list's loading state. The picker writes a begin and end timestamp into
 * shared preferences before reloading, and clicks on the title bar and on each row's images start
 * other activities.
 */
package com.garsalix.anpeibao.activity.onetimethreecards.driver;

import android.content.Context;
import android.content.SharedPreferences;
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
import com.garsalix.anpeibao.bean.ThreeCardsRecordBean;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.githang.statusbar.StatusBarCompat;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 功能：司机的一会三卡记录
 */
public class ThreecardsRecordActivity extends BaseAty  {

    /**
     * Request code that onSuccess and onFail match to handle the record list response.
     */
    private static final int GET_THREECARDS_CORD = 1;
    private static final int ADD_THREECARDS = 2;

    // Views are bound by ThreecardsRecordActivity$$ViewBinder
    TextView acWhiteTitleTvTitle;
    ImageView acWhiteTitleIvBack;
    TextView acWhiteTitleTvRight;
    RelativeLayout acThemeRl;
    TextView acThreeCardsTvYear;
    LRecyclerView acThreeCardsLrv;
    View emptyView;
    TextView acThreeCardsTvAdd;


    /**
     * Holds the loaded rows; lRecyclerViewAdapter wraps it for the LRecyclerView, so onSuccess
     * changes this adapter's data and then notifies the wrapper.
     */
    private ThreeCardsItemAdapter threeCardsItemAdapter;
    private LRecyclerViewAdapter lRecyclerViewAdapter;
    /**
     * Start offset of the page being requested: 1 for the first page, raised by pageSize on each
     * load-more (1, 11, 21, ...) and reset to 1 on refresh; onSuccess treats 1 as replacing the
     * list.
     */
    private int firstIndex = 1;
    /**
     * Rows per page; a response with fewer rows than this marks the end of the list.
     */
    private int pageSize = 10;


    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        acWhiteTitleTvTitle.setText("一会三卡");
        // initUi must run after the views are bound, since it dereferences them and starts the
        // first refresh.
        initUi();

    }

    @Override
    public void requestData() {
        // Only delegates to the base class; refresh, load-more and the year picker all reach the
        // server through this call.
        super.requestData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_threecards_record;
    }


    /**
     * Shared click handler that the view binder installs on the back button, the year label and
     * the add button; it dispatches on the view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ac_whiteTitle_iv_back:
                finish();
                break;
            case R.id.ac_threeCards_tv_year:
                showDateYearpopwindow();
                break;
            case R.id.ac_threeCards_tv_add:// 新增一会三卡
                startActivity(ThreecardsMeetimgActivity.class,null);
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        super.onSuccess(result, call, response, requestCode);
        switch (requestCode) {
            case GET_THREECARDS_CORD:
                // fastjson maps the whole body onto the bean; the rows list can be null if the
                // body holds no rows.
                ThreeCardsRecordBean threeCardsRecordBean = JSON.parseObject(result, ThreeCardsRecordBean.class);
                List<ThreeCardsRecordBean.RowsBean> rows = threeCardsRecordBean.getRows();
                try {
                    // A null rows list throws here, is caught below and then reported to the list
                    // as zero rows.
                    if (threeCardsRecordBean.getRows().size() > 0) {
                        acThreeCardsLrv.setVisibility(View.VISIBLE);
                        // firstIndex of 1 means a refresh, so old rows are dropped instead of
                        // appended.
                        if (firstIndex == 1) {
                            threeCardsItemAdapter.clear();
                            threeCardsItemAdapter.setDataList(rows);
                        } else {
                            threeCardsItemAdapter.addAll(rows);
                        }
                        // 判断是否上拉加载完成
                        if (rows.size() < pageSize) {
                            // For example, 7 rows with pageSize 10 means nothing follows this
                            // page, so the footer stops offering load-more.
                            acThreeCardsLrv.setNoMore(true);
                        }
                    }else {
                        if (firstIndex == 1){
                            // An empty first page shows emptyView, whose click listener set in
                            // initUi starts another refresh.
                            acThreeCardsLrv.setEmptyView(emptyView);
                            threeCardsItemAdapter.clear();
                        }else {
                            // An empty later page only ends load-more; the rows already shown
                            // stay.
                            acThreeCardsLrv.setNoMore(true);
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs after the try block, so the list's loading state is closed even when
                // reading the rows failed.
                acThreeCardsLrv.refreshComplete(rows == null ? 0 : rows.size());
                // Notifies the wrapping adapter, since the changes above were made to the inner
                // adapter.
                lRecyclerViewAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void onFail(int code, String result, String url, String msg, int requestCode) {
        super.onFail(code, result, url, msg, requestCode);
        if (requestCode == GET_THREECARDS_CORD) {
            // A failed later page is requested again on the next load-more.
            if (firstIndex > 1) {
                // Undoes the advance made by onLoadMore, e.g. 11 back to 1, so the offset matches
                // the last page that loaded.
                firstIndex -= pageSize;
            }
            // Closes the loading state whether the failed request was a refresh or a load-more.
            acThreeCardsLrv.refreshComplete(pageSize);
        }
        // Shown for every failed request, not only the list request.
        HelpUtil.showTiShiDialog(this, msg);
    }


    /**
     * 初始化UI
     */
    private void initUi() {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        acThreeCardsLrv.setLayoutManager(linearLayoutManager);
        threeCardsItemAdapter = new ThreeCardsItemAdapter(this);
        // The library's list view takes this wrapper around the list adapter rather than the list
        // adapter itself.
        lRecyclerViewAdapter = new LRecyclerViewAdapter(threeCardsItemAdapter);
        acThreeCardsLrv.setAdapter(lRecyclerViewAdapter);
        acThreeCardsLrv.setFooterViewColor(R.color.colorAccent, R.color.dark, android.R.color.white);
        // Footer texts for loading, no more rows, and network error, in that order.
        acThreeCardsLrv.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");

        /**
         * 刷新
         */
        acThreeCardsLrv.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh always restarts at offset 1, which onSuccess reads as the signal to
                // clear the list.
                firstIndex = 1;
                requestData();
            }
        });
        /**
         * 上拉加载
         */
        acThreeCardsLrv.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Advances by a full page before requesting; onFail reverses this if the request
                // fails.
                firstIndex += pageSize;
                requestData();
            }
        });
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                acThreeCardsLrv.refresh();
            }
        });
        // Starts the first load as soon as the list is wired.
        acThreeCardsLrv.refresh();
    }


    /**
     * 时间选取器
     */
    private void showDateYearpopwindow() {
        // The picker shows only the year column; the chosen Date is turned into a begin and end
        // timestamp for a month.
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                // The pattern yields four year digits, a year suffix character, two month digits
                // and a month suffix character.
                String format = HelpUtil.getTime(date, "yyyy年MM月");
                // The first five characters are the year with its suffix, shown in the year label;
                // the rest holds the month.
                String year = format.substring(0, 5);
                acThreeCardsTvYear.setText(year);
                String month = format.substring(5);
                Calendar cal = Calendar.getInstance();
                cal.set(Calendar.YEAR, Integer.parseInt(year.substring(0, 4)));
                // The month string counts from 1 while Calendar months count from 0, so this
                // selects the month after the chosen one; e.g. 03 becomes index 3, the fourth
                // month.
                cal.set(Calendar.MONTH, Integer.parseInt(month.substring(0, 2)));
                cal.set(Calendar.DAY_OF_MONTH, 1);
                // Day 1 of the following month minus one day is the last day of the chosen month,
                // which becomes the range end.
                cal.add(Calendar.DAY_OF_MONTH, -1);
                Date endTime = cal.getTime();
                // The calendar is now back in the chosen month, so day 1 gives the range start.
                cal.set(Calendar.DAY_OF_MONTH, 1);
                Date beginTime = cal.getTime();
                // Digits and colons are not pattern letters, so these times print literally: the
                // end is fixed at 23:59:59 and the start at 00:00:00 of their days.
                SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd 23:59:59");
                SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd 00:00:00");
                String endString = format1.format(endTime);
                String startString = format2.format(beginTime);
                // commit writes both bounds synchronously under this preferences file before the
                // list is reloaded.
                SharedPreferences preferences = getSharedPreferences("beginTime2", MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putString("beginTime",startString);
                editor.putString("endTime",endString);
                editor.commit();
                acThreeCardsLrv.refresh();
                requestData();
            }
        }).setType(new boolean[]{true, false, false, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确定")
                .setTitleSize(20)
                .setOutSideCancelable(true)
                .isCyclic(true)
                .setTextColorCenter(Color.parseColor("#767676"))
                .setTitleColor(Color.parseColor("#767676"))
                .setSubmitColor(Color.parseColor("#1F80C4"))
                .setCancelColor(Color.parseColor("#1F80C4"))
                .isCenterLabel(false)
                .build();
        // The picker opens at the current date.
        pvTime.setDate(Calendar.getInstance());
        pvTime.show();
    }

    /**
     * Adapter for item_threecards_record rows; each binding installs click listeners that open
     * another activity.
     */
    private class ThreeCardsItemAdapter extends ListBaseAdapter<ThreeCardsRecordBean.RowsBean> {

        private Context context;

        public ThreeCardsItemAdapter(Context context) {
            super(context);
            this.context = context;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_threecards_record;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {
            TextView date = holder.getView(R.id.item_threeCard_tv_date);
            ImageView meeting = holder.getView(R.id.item_threeCard_img_meeting);
            ImageView risk = holder.getView(R.id.item_threeCard_img_riskCard);
            ImageView emerge = holder.getView(R.id.item_threeCard_img_emergeCard);
            ImageView work = holder.getView(R.id.item_threeCard_img_workCard);
            ImageView befDeparture = holder.getView(R.id.item_threeCard_img_befDeparture);
            ImageView midDeparture = holder.getView(R.id.item_threeCard_img_midDeparture);
            ImageView aftDeparture = holder.getView(R.id.item_threeCard_img_aftDeparture);
            // setOnClickListener replaces the listener left from the previous row this holder
            // showed, so rebinding does not stack listeners.
            meeting.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(ThreecardsMeetimgActivity.class,null);
                }
            });
            risk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(ThreecardsRiskActivity.class,null);
                }
            });
            emerge.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(ThreecardsEmergeActivity.class,null);
                }
            });
            work.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(ThreecardsWorkActivity.class,null);
                }
            });
            // The three departure images open the same activity as the work image.
            befDeparture.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(ThreecardsWorkActivity.class,null);
                }
            });
            midDeparture.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(ThreecardsWorkActivity.class,null);
                }
            });
            aftDeparture.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(ThreecardsWorkActivity.class,null);
                }
            });
        }
    }

}

/*
 * Shows a paged list of notices for the logged-in user and their organization, and opens a
 * notice's detail screen after the server is told it was viewed. Pull-to-refresh and an EventBus
 * event with seektag 1 reset firstIndex to 1 and call requestData. Load-more advances firstIndex
 * by pageSize. requestData sends the query through Login.getNotice with request code 1, and the
 * reply comes back in onSuccess. On the first page onSuccess replaces the adapter's list; on later
 * pages it appends. Tapping a row picks a GET or POST mark request by the row's sendObject, and
 * the success callback starts NoticeItemActivity.
 */
package com.garsalix.anpeibao.SubActivity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.android.frame.http.XUtil;
import com.android.frame.http.xutils.common.Callback1;
import com.android.frame.http.xutils.http.RequestParams;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.adapter.ListBaseAdapter;
import com.garsalix.anpeibao.adapter.SuperViewHolder;
import com.garsalix.anpeibao.bean.HomeNewsListViewBean;
import com.garsalix.anpeibao.config.AppInterfaceConfig;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.utils.MessageEventOrgid;
import com.garsalix.anpeibao.utils.SPUtils;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class NotifyListActivity extends TwoBaseAty {

    /**
     * Filled by NotifyListActivity$$ViewBinder, which assigns these fields directly, so they are
     * not private.
     */
    LRecyclerView listviewMessage;
    View empty_view;
    ImageView imgSectionBack;

    private LRecyclerViewAdapter lRecyclerViewAdapter;
    private MessageNoticeApt messagenoticeApt;
    /**
     * Start offset of the next page, counted from 1. Each load-more adds pageSize, so with 15 the
     * requests start at 1, 16, 31. The value 1 is how onSuccess knows to replace the list rather
     * than append to it.
     */
    private int firstIndex = 1;
    /**
     * Rows asked for per request. A reply with fewer rows than this marks the list as having no
     * more.
     */
    private int pageSize = 15;
    /**
     * Holds the formatted time of the last tapped notice, read later by the request callbacks. It
     * is null when that notice has no positive creationDate.
     */
    private String creatime;

    @Override
    public int getLayoutId() {
        return R.layout.activity_notify_list;
    }

    @Override
    public void initData() {

        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        // The isRegistered check keeps EventBus from throwing when the same subscriber is
        // registered a second time.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        initUi();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register in initData, so the bus stops delivering events to this finished
        // activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread because the handler touches the list view. Only seektag 1
     * reloads from the first page; other values are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEventOrgid messageEvent) {
        int seektag = messageEvent.getSeektag();
        if (seektag == 1) {
            firstIndex = 1;
            requestData();
        }
    }


    /**
     * Sets up the list, its wrapping adapter, the refresh and load-more handlers, the empty-view
     * retry and row taps, then starts a refresh.
     */
    private void initUi() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        listviewMessage.setLayoutManager(layoutManager);

        messagenoticeApt = new MessageNoticeApt(this);
        // The LRecyclerViewAdapter wraps messagenoticeApt so the list can place its refresh header
        // and load-more footer around the rows. Item clicks are registered on this wrapper, and
        // onSuccess calls notifyDataSetChanged on it.
        lRecyclerViewAdapter = new LRecyclerViewAdapter(messagenoticeApt);
        listviewMessage.setAdapter(lRecyclerViewAdapter);
        listviewMessage.setFooterViewColor(R.color.colorAccent, R.color.dark, android.R.color.white);
        listviewMessage.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");
        //设置下拉刷新监听
        listviewMessage.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                firstIndex = 1;
                requestData();
            }
        });
        //设置加载更多监听
        listviewMessage.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                firstIndex += pageSize;
                requestData();
            }
        });

        // Tapping the empty placeholder retries by starting another refresh.
        empty_view.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                listviewMessage.refresh();

            }
        });


        //设置item点击事件
        lRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {

                // Taps that Utils.isFastClicker reports as too quick are ignored, so one touch
                // does not send two mark requests.
                if (Utils.isFastClicker()) {
                    return;
                }

                // i is used directly as an index into the adapter's list. sn identifies the row
                // for the mark request, while noticeSn is the value the detail screen receives.
                final int sn = messagenoticeApt.getDataList().get(i).getSn();

                //时间戳转时间格式
                long creationDate = messagenoticeApt.getDataList().get(i).getCreationDate();

                // Cleared before each tap, so the previous row's time is not carried over to this
                // row.
                creatime = null;
                if (creationDate > 0) {
                    Date date = new Date(creationDate);
                    SimpleDateFormat simpleDateFormat;
                    try {
                        simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                        creatime = simpleDateFormat.format(date).toString();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                final int noticeSn = messagenoticeApt.getDataList().get(i).getNoticeSn();

                // sendObject picks the mark request. A value of 2 sends a GET to the per-user path
                // with sn appended, and 1 POSTs userId and sn as JSON. Any other value sends
                // nothing and does not open the detail screen.
                int sendObject = messagenoticeApt.getDataList().get(i).getSendObject();
                if (sendObject == 2) {
                    showLoadingDialog("");
                    // With sn 42, the path is BASE_URL followed by sys/noticeUser/42.
                    String noticeuserpath = AppInterfaceConfig.BASE_URL + "sys/noticeUser/" + sn;
                    RequestParams params = new RequestParams(noticeuserpath);
                    XUtil.http().get(params, new Callback1.CommonCallback<String>() {
                        @Override
                        public void onSuccess(String result) {
                            // Every callback closes the loading dialog, so no outcome leaves it on
                            // screen.
                            dismissLoadingDialog();

                            Bundle bundle = new Bundle();
                            // The detail screen reads the notice number under the key "noticeSn".
                            // It opens only after the mark request succeeds.
                            bundle.putInt("noticeSn", noticeSn);
                            bundle.putString("creatime", creatime);
                            startActivity(NoticeItemActivity.class, bundle);
                        }

                        @Override
                        public void onError(Throwable ex, boolean isOnCallback) {
                            dismissLoadingDialog();
                            showToast("网络连接错误");
                        }

                        @Override
                        public void onCancelled(Callback1.CancelledException cex) {
                            dismissLoadingDialog();
                        }

                        @Override
                        public void onFinished() {
                            dismissLoadingDialog();
                        }


                    });
                } else {
                    if (sendObject == 1) {
                        // The user id comes from the stored login info, so UserManger must already
                        // hold a logged-in user.
                        String userId = UserManger.getUserInfo().getData().getUserId();
                        JSONObject jsonObject = new JSONObject();
                        // A JSONException is only logged, and the body is sent with whatever keys
                        // were already put.
                        try {
                            jsonObject.put("userId", userId);
                            jsonObject.put("sn", sn);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        showLoadingDialog("");
                        String noticeorgpath = AppInterfaceConfig.BASE_URL + "sys/noticeOrg/modMark";
                        RequestParams params = new RequestParams(noticeorgpath);
                        // The marks go as a JSON body rather than as form fields.
                        params.setAsJsonContent(true);
                        params.setBodyContent(jsonObject.toString());
                        XUtil.http().post(params, new Callback1.CommonCallback<String>() {
                            @Override
                            public void onSuccess(String result) {
                                dismissLoadingDialog();

                                Bundle bundle = new Bundle();
                                bundle.putInt("noticeSn", noticeSn);
                                bundle.putString("creatime", creatime);
                                startActivity(NoticeItemActivity.class, bundle);
                            }

                            @Override
                            public void onError(Throwable ex, boolean isOnCallback) {
                                dismissLoadingDialog();
                                showToast("网络连接错误");
                            }

                            @Override
                            public void onCancelled(Callback1.CancelledException cex) {
                                dismissLoadingDialog();
                            }

                            @Override
                            public void onFinished() {
                                dismissLoadingDialog();
                            }


                        });
                    }
                }
            }
        });
        // This first refresh fills the list once all the handlers above are in place.
        listviewMessage.refresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        listviewMessage.refresh();
        requestData();
    }

    @Override
    public void requestData() {
        // On the first page the list is put into its refreshing state before the request is sent.
        if (firstIndex == 1) listviewMessage.refresh();
        String openId = UserManger.getUserInfo().getData().getUserId();
        String orgid = SPUtils.getString(this, "orgId");

        // The text is the four-digit year, then 年, then the two-digit month, then 月. So
        // substring(0, 5) keeps the year plus 年, and substring(5) keeps the month plus 月.
        String endTime = new SimpleDateFormat("yyyy年MM月").format(new Date(System.currentTimeMillis()));
        //字符串转为日期
        String strYear = endTime.substring(0, 5);
        String startDay;
        String endDay;
        String strMonth = endTime.substring(5);

        // 下个月的第一天往前一天，即本月最后一天
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, Integer.parseInt(strYear.substring(0, 4)));
        // Calendar.MONTH counts from zero, so month text 03 sets April. Day 1 of April minus one
        // day is the last day of March. For 12 the lenient calendar rolls into January of the next
        // year, and the step back still lands on the last day of December.
        cal.set(Calendar.MONTH, Integer.parseInt(strMonth.substring(0, 2)));
        cal.set(Calendar.DAY_OF_MONTH, 1);

        cal.add(Calendar.DAY_OF_MONTH, -1);

        Date date = cal.getTime();
        // The end bound is that last day at 23:59:59. With the fixed start string, the query
        // covers every notice from then through the end of the current month.
        String theLastDay = new SimpleDateFormat("yyyy-MM-dd 23:59:59").format(date);

        endDay = theLastDay;
        startDay = "2017-01-01 00:00:00";
        Login login = new Login();
        // Request code 1 ties the reply to the branch in onSuccess. This activity is passed in as
        // the callback.
        login.getNotice(3, orgid, openId, startDay, endDay, firstIndex, pageSize, this, 1);

    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        if (requestCode == 1) {
            // When the parse gives null, the list is not updated, but the base handler below still
            // runs.
            HomeNewsListViewBean homeNewsListViewBean = JSON.parseObject(result, HomeNewsListViewBean.class);

            if (homeNewsListViewBean != null) {
                try {
                    // For a non-empty page, the first page replaces the list and later pages
                    // append. A page shorter than pageSize, such as 7 rows out of 15, stops
                    // further loading.
                    if (homeNewsListViewBean.getRows() != null && homeNewsListViewBean.getRows().size() > 0) {
                        listviewMessage.setVisibility(View.VISIBLE);
                        if (firstIndex == 1) {
                            messagenoticeApt.clear();
                            messagenoticeApt.setDataList(homeNewsListViewBean.getRows());
                        } else {
                            messagenoticeApt.addAll(homeNewsListViewBean.getRows());
                        }
                        if (homeNewsListViewBean.getRows().size() < pageSize) {
                            listviewMessage.setNoMore(true);
                        }
                    } else {

                        // For an empty reply, the first page shows the placeholder and clears the
                        // list. On a later page it only means there is nothing more.
                        if (firstIndex == 1) {
                            listviewMessage.setEmptyView(empty_view);
                            messagenoticeApt.clear();
                        } else {
                            listviewMessage.setNoMore(true);
                        }
                    }

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                // Called outside the try, so the header and footer leave their loading state even
                // when the block above threw. The count is 0 when rows is null.
                listviewMessage.refreshComplete(homeNewsListViewBean.getRows() != null ? homeNewsListViewBean.getRows().size() : 0);
                lRecyclerViewAdapter.notifyDataSetChanged();
            }
        }
        // The base class handler runs after this for every request code.
        super.onSuccess(result, call, response, requestCode);
    }


    /**
     * Binds each notice row: title, read label, formatted time and organization name.
     */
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
        public void onBindItemHolder(SuperViewHolder holder, final int position) {
            final TextView tvTitle = (TextView) holder.getView(R.id.tv_notice);
            final TextView tvReadState = (TextView) holder.getView(R.id.tv_notice2);
            final TextView tvOrgName = (TextView) holder.getView(R.id.tv_notice3);
            final TextView tvTime = (TextView) holder.getView(R.id.tv_notice4);

            String noticeTitle = getDataList().get(position).getNoticeTitle();
            // Null text is set to an empty string, so a recycled row does not keep the previous
            // row's title.
            if (noticeTitle == null) {
                tvTitle.setText("");
            } else {
                tvTitle.setText(noticeTitle);
            }

            //viewMark  1已读  其他未读
            if (getDataList().get(position).getViewMark() == 1) {  //已读
                tvReadState.setText("已读");
                tvReadState.setBackgroundResource(R.drawable.shape_hidden_gray);
            } else {
                tvReadState.setText("未读");
                tvReadState.setBackgroundResource(R.drawable.shape_hidden_red);
            }

            //时间戳转时间格式
            long creationDate = getDataList().get(position).getCreationDate();

            // A zero or negative timestamp shows no time. This clears the text a recycled row may
            // still hold.
            if (creationDate > 0) {

                Date date = new Date(creationDate);
                SimpleDateFormat sdf;
                try {
                    sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                    tvTime.setText(sdf.format(date).toString());
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            } else {
                tvTime.setText("");
            }

            String orgName = getDataList().get(position).getOrgName();
            // A null organization name becomes an empty string, for the same recycled-row reason.
            if (orgName == null) {
                tvOrgName.setText("");
            } else {
                tvOrgName.setText(orgName);
            }

        }
    }

    /**
     * Bound to the back image by the view binder; it only closes the screen.
     */
    public void onClick() {
        finish();
    }
}

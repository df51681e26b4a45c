/*
 * Shows a paged list of violation-training records and sends each record on to a learning,
 * payment, signing or exam screen. initData reads the intent extras, copies orgId and adId into
 * the "IllegalLearningActivity" preferences, and picks the titles by jumpType. requestData then
 * sends a list request tagged 1 and a price request tagged 3, and onSuccess acts on that tag. The
 * list result fills IllegalLearningApt. The price result sets dailydata, vtPirce and balance,
 * which the item click reads to choose the next screen. firstIndex is the paging cursor shared by
 * the refresh and load-more listeners and onSuccess.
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
import com.android.frame.http.HttpListener;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.adapter.ListBaseAdapter;
import com.garsalix.anpeibao.adapter.SuperViewHolder;
import com.garsalix.anpeibao.bean.DailyPriceBean;
import com.garsalix.anpeibao.bean.IllegalLearningitemBean;
import com.garsalix.anpeibao.bean.LoginUserBean;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.safelearn.DailyTrainingExaminationItemActivity;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.UserManger;
import com.garsalix.anpeibao.utils.Utils;
import com.garsalix.anpeibao.utils.interfacepack.DialogSingleListener;
import com.githang.statusbar.StatusBarCompat;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 违章学习
 */

public class IllegalLearningActivity extends TwoBaseAty {

    ImageView img_illegalback;
    TextView tv_illegal;
    LRecyclerView lv_illegal;
    private IllegalLearningApt illegalLearningApt;
    private LRecyclerViewAdapter lRecyclerViewAdapter;
    View empty_view;
    /**
     * firstIndex is the start value sent with each list request. It begins at 1 and grows by
     * pageSize, giving 1, 11, 21 with pageSize 10. onSuccess compares it with 1 to tell a first
     * page from one to append.
     */
    private int firstIndex = 1, pageSize = 10;
    /**
     * Stays null until a price response tagged 3 arrives. The item click treats null as a failed
     * price lookup.
     */
    private DailyPriceBean.DataBean dailydata;
    TextView tv_illegal1;
    TextView title;
    private String userId, orgId;
    /**
     * Read from the "StaticData" preferences in initData and sent with the list and purchase
     * requests. It is separate from the adId passed in the intent.
     */
    private String adId = "";
    /**
     * Set from the intent in initData. "homeFgt" selects the paged list request and the violation
     * titles, while any other value uses vioTrainFindById. Null means initData never reached it,
     * and requestData and onResume check for that.
     */
    private String jumpType;
    /**
     * Filled from the price response. A vtPirce of exactly 0.0 sends an item to a zero-amount
     * purchase instead of the payment screen.
     */
    private float vtPirce, balance;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_illegalback:
                // Clearing the activity's own preferences drops the orgId and adId copied there in
                // initData before the screen closes. onBackPressed does the same.
                SharedPreferences shared = getSharedPreferences("IllegalLearningActivity", 0);
                SharedPreferences.Editor editor = shared.edit();
                editor.clear();
                editor.commit();
                finish();
                break;
            case R.id.tv_illegal1:
                if (Utils.isFastClicker()) {
                    return;
                }
                // orgId and adId come from the preferences written in initData, not from the
                // fields. So the adId here is the intent's value, not the "StaticData" one.
                shared = getSharedPreferences("IllegalLearningActivity", 0);
                String orgId_ = shared.getString("orgId", "");
                String adId = shared.getString("adId", "");
                Bundle bundle = new Bundle();
                bundle.putString("adId", adId);
                bundle.putString("orgId", orgId_);
                bundle.putString("jumpType", jumpType);
                startActivity(TypesofViolationTrainingActivity.class, bundle);
                break;
        }
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        SharedPreferences shareds = getSharedPreferences("StaticData", 0);
        adId = shareds.getString("adId", "");
        LoginUserBean userInfo = UserManger.getUserInfo();
        LoginUserBean.DataBean data = userInfo.getData();
        if (data == null) {
            return;
        }
        userId = data.getUserId();
        Bundle extras = getIntent().getExtras();
        orgId = extras.getString("orgId");
        String adId = extras.getString("adId");
        String orgName = extras.getString("orgName");
        jumpType = extras.getString("jumpType");
        tv_illegal.setText(orgName);
        // commit writes both values synchronously, so tv_illegal1's handler can read them back
        // later.
        SharedPreferences shared = getSharedPreferences("IllegalLearningActivity", 0);
        SharedPreferences.Editor editor = shared.edit();
        editor.putString("orgId", orgId);
        editor.putString("adId", adId);
        editor.commit();
        // For "homeFgt" the apply button is made visible here. Otherwise each list response in
        // onSuccess decides its visibility.
        if (jumpType.equals("homeFgt")) {
            tv_illegal1.setVisibility(View.VISIBLE);
            title.setText("违章学习列表");
            tv_illegal1.setText("申请违章培训");
        } else {
            title.setText("信用修复");
            tv_illegal1.setText("申请");
        }
        // initCompany starts a refresh and a direct request before initUi installs the adapter and
        // listeners. initUi then ends with another refresh.
        initCompany();
        initUi();
    }

    private void initUi() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        lv_illegal.setLayoutManager(layoutManager);
        illegalLearningApt = new IllegalLearningApt(this);
        lRecyclerViewAdapter = new LRecyclerViewAdapter(illegalLearningApt);
        lv_illegal.setAdapter(lRecyclerViewAdapter);

        lv_illegal.setFooterViewColor(R.color.colorAccent, R.color.dark, android.R.color.white);
        lv_illegal.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");
        // A pull-to-refresh restarts paging at 1, so the next list response replaces the adapter
        // contents.
        lv_illegal.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                firstIndex = 1;
                requestData();
            }
        });
        lv_illegal.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Each load-more moves the start by one page, for example from 1 to 11, and the
                // response is appended.
                firstIndex += pageSize;
                requestData();
            }
        });
        // Tapping the empty placeholder triggers the same refresh as a pull.
        empty_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lv_illegal.refresh();
            }
        });
        lRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                if (Utils.isFastClicker()) {
                    return;
                }
                // The record's values are read from the adapter's list at the clicked position.
                final int uvtSn = illegalLearningApt.getDataList().get(position).getSn();
                int payMark = illegalLearningApt.getDataList().get(position).getPayMark();
                final int qpSn = illegalLearningApt.getDataList().get(position).getQpSn();
                // A payMark of 0 goes through the price check. Any other value opens
                // SubIllegalLearningActivity directly.
                if (payMark == 0) {
                    // The dialog's confirm only re-sends the price request. The user has to tap
                    // the item again once the price has arrived.
                    if (dailydata == null) {
                        HelpUtil.showTiShiDialog(IllegalLearningActivity.this, "查询违章培训价格失败,请重试", new DialogSingleListener() {
                            @Override
                            public void onSure() {
                                getVioPrice();
                            }
                        });
                    } else {
                        // A price of exactly 0.0 sends a zero-amount purchase request. Only its
                        // onSuccess opens the learning screen, and each of the four failure
                        // callbacks shows the same dialog.
                        if (vtPirce == 0.0f) {
                            String phoneSign = HelpUtil.getPhoneSign(IllegalLearningActivity.this);
                            new Login().appCourseBuyPreForUvt(userId, orgId, 2, "APP", 0.0f, phoneSign, "YOUR_WECHAT_APP_ID", adId, uvtSn + "", "", "", new HttpListener() {
                                @Override
                                public void onSuccess(String result, Call call, Response response, int id) {
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("uvtSn", uvtSn);
                                    bundle.putString("jumpType", jumpType);
                                    bundle.putInt("qpSn", qpSn);
                                    startActivity(SubIllegalLearningActivity.class, bundle);
                                }

                                @Override
                                public void onError(String result, Call call, Response response, int id) {
                                    showBuyFailed();
                                }

                                @Override
                                public void onFailure(Call call, String msg, int id) {
                                    showBuyFailed();
                                }

                                @Override
                                public void onFail(int code, String msg, String success, String result, int id) {
                                    showBuyFailed();
                                }

                                @Override
                                public void onParseFail() {
                                    showBuyFailed();
                                }
                            }, 4);
                        } else {
                            // A nonzero price passes orgId, the price, the balance and the record
                            // numbers to the payment screen, with an empty plate number.
                            Bundle bundle = new Bundle();
                            bundle.putString("orgId", orgId);
                            bundle.putFloat("vtPirce", vtPirce);
                            bundle.putFloat("balance", balance);
                            bundle.putString("plateNo", "");
                            bundle.putInt("sn", uvtSn);
                            bundle.putString("jumpType", jumpType);
                            bundle.putInt("qpSn", qpSn);
                            startActivity(IllegalOrgCoursePaymentActivity.class, bundle);
                        }
                    }
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("uvtSn", uvtSn);
                    bundle.putString("jumpType", jumpType);
                    bundle.putInt("qpSn", qpSn);
                    startActivity(SubIllegalLearningActivity.class, bundle);
                }
            }
        });
        lv_illegal.refresh();
    }

    /**
     * Starts a list refresh and also sends the requests directly.
     */
    private void initCompany() {
        lv_illegal.refresh();
        requestData();
    }

    @Override
    public void onBackPressed() {
        // System back clears the same preferences as the back image before leaving.
        SharedPreferences shared = getSharedPreferences("IllegalLearningActivity", 0);
        SharedPreferences.Editor editor = shared.edit();
        editor.clear();
        editor.commit();
        super.onBackPressed();
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int id) {
        // The base class handles the response first. id is the tag given with each request: 1 for
        // list data and 3 for the price.
        super.onSuccess(result, call, response, id);

        if (id == 1) {
            IllegalLearningitemBean bean = JSON.parseObject(result, IllegalLearningitemBean.class);
            // Outside "homeFgt", the apply button shows only when the response has no rows. For
            // example, it is hidden for 3 rows and shown for 0 or null rows.
            if (!jumpType.equals("homeFgt")) {
                if (bean != null && bean.getRows() != null && bean.getRows().size() > 0) {
                    tv_illegal1.setVisibility(View.GONE);
                } else {
                    tv_illegal1.setVisibility(View.VISIBLE);
                }
            }
            if (bean != null) {
                try {
                    if (bean != null && bean.getRows() != null && bean.getRows().size() > 0) {
                        lv_illegal.setVisibility(View.VISIBLE);
                        // Page one replaces the adapter contents, and later pages append to them.
                        if (firstIndex == 1) {
                            illegalLearningApt.clear();
                            illegalLearningApt.setDataList(bean.getRows());
                        } else {
                            illegalLearningApt.addAll(bean.getRows());
                        }
                        // A page shorter than pageSize ends paging. With pageSize 10, 7 rows set
                        // no-more, while 10 rows leave load-more active.
                        if (bean.getRows().size() < pageSize) {
                            lv_illegal.setNoMore(true);
                        }
                    } else {
                        // An empty first page clears the list and shows empty_view. An empty later
                        // page only ends paging.
                        if (firstIndex == 1) {
                            lv_illegal.setEmptyView(empty_view);
                            illegalLearningApt.clear();
                        } else {
                            lv_illegal.setNoMore(true);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // refreshComplete is told how many rows this page returned, or 0 when rows is
                // null.
                lv_illegal.refreshComplete(bean.getRows() != null ? bean.getRows().size() : 0);
                lRecyclerViewAdapter.notifyDataSetChanged();
            }
        } else if (id == 3) {
            // Each price response overwrites dailydata, balance and vtPirce.
            DailyPriceBean dailyPriceBean = JSON.parseObject(result, DailyPriceBean.class);
            dailydata = dailyPriceBean.getData();
            balance = dailydata.getBalance();
            vtPirce = dailydata.getVtPirce();

        }
    }

    @Override
    protected void onResume() {
        // Reloads the list on every resume once jumpType is set. Before initData sets it, nothing
        // is requested.
        if (jumpType != null) {
            lv_illegal.refresh();
            requestData();
        }
        super.onResume();
    }

    @Override
    public void requestData() {
        // Without user data initData stops before reading jumpType, and nothing is requested.
        if (jumpType == null) {
            return;
        }
        // Both stored ids are read on every call. discreditId is used for "dish", and scoreEducId
        // for any other value that is not "homeFgt".
        SharedPreferences shared_ = getSharedPreferences("BusinessSelfinspectionDishinfoActivity", 0);
        String discreditId_ = shared_.getString("discreditId", "");
        SharedPreferences shared1_ = getSharedPreferences("BusinessSelfinspectionScoreEducListActivity", 0);
        String scoreEducId = shared1_.getString("scoreEducId", "");
        if (jumpType.equals("homeFgt")) {
            // Only this branch pages. vioTrainFindById sends neither firstIndex nor pageSize.
            new Login().getIllegalData(adId, orgId, userId, firstIndex, pageSize, this, 1);
        } else {
            if (jumpType.equals("dish")) {
                new Login().vioTrainFindById(discreditId_, "", this, 1);
            } else {
                new Login().vioTrainFindById("", scoreEducId, this, 1);
            }
        }
        // The price is re-requested with every list request, so the item click sees the latest
        // vtPirce and balance.
        getVioPrice();
    }

    /**
     * Reads the user id again from UserManger instead of the field, and tags the request 3 so
     * onSuccess stores the price.
     */
    private void getVioPrice() {
        LoginUserBean userInfo = UserManger.getUserInfo();
        String userId = userInfo.getData().getUserId();
        new Login().getUserViolationtraining(orgId, userId, this, 3);
    }

    /**
     * The dialog's confirm does nothing. The user retries by tapping the item again.
     */
    private void showBuyFailed() {
        HelpUtil.showTiShiDialog(IllegalLearningActivity.this, "开通课程失败,请重试", new DialogSingleListener() {
            @Override
            public void onSure() {
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_illegal_learning;
    }

    /**
     * Row adapter whose titles depend on the enclosing activity's jumpType.
     */
    public class IllegalLearningApt extends ListBaseAdapter<IllegalLearningitemBean.RowsBean> {
        protected Context context = null;
        protected String datestr;

        public IllegalLearningApt(Context context) {
            super(context);
            this.context = context;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, final int position) {
            TextView tv_illegal = holder.getView(R.id.tv_illegal);
            TextView tv_illegal1 = holder.getView(R.id.tv_illegal1);
            TextView item_illegal_tv_toExam = holder.getView(R.id.item_illegal_tv_toExam);
            View item_illegal_view = holder.getView(R.id.item_illegal_view);
            TextView tv_illegal2 = holder.getView(R.id.tv_illegal2);
            TextView tv_illegal3 = holder.getView(R.id.tv_illegal3);
            ImageView img_illegal = holder.getView(R.id.img_illegal);
            ImageView img_illegal1 = holder.getView(R.id.img_illegal1);
            ImageView img_illegal2 = holder.getView(R.id.img_illegal2);
            ImageView img_illegal3 = holder.getView(R.id.img_illegal3);
            long creationDate = getDataList().get(position).getCreationDate();
            String chName = getDataList().get(position).getChName();
            final int checkMark = getDataList().get(position).getCheckMark();
            int finishMark = getDataList().get(position).getFinishMark();
            final int sn = getDataList().get(position).getSn();
            final String signPicUrl = getDataList().get(position).getSignPicUrl();
            int spotCheckMark = getDataList().get(position).getSpotCheckMark();
            String violationDesc = getDataList().get(position).getViolationDesc();
            final int qpSn = getDataList().get(position).getQpSn();
            // The title is chName when present. Otherwise it is the formatted creation date plus a
            // suffix chosen by jumpType, or empty when creationDate is not positive.
            if (TextUtils.isEmpty(chName)) {
                if (creationDate > 0) {
                    Date date = new Date(creationDate);
                    try {
                        datestr = new SimpleDateFormat("yyyy年MM月dd日").format(date);
                        if (jumpType.equals("homeFgt")) {
                            tv_illegal.setText(datestr + "违章学习");
                        } else {
                            tv_illegal.setText(datestr + "信用修复学习");

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {

                    tv_illegal.setText("");
                }

            } else {
                tv_illegal.setText(chName);
            }
            // The creation-time line is set for every row, including rows whose creationDate is 0.
            tv_illegal3.setText("创建时间：" + HelpUtil.getTime(new Date(creationDate), "yyyy年MM月dd日"));
            item_illegal_tv_toExam.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Utils.isFastClicker()) {
                        return;
                    }
                    // qpSn is read again from the list when clicked, using the bound position. sn
                    // and checkMark are the values captured at bind time.
                    int qpSn = getDataList().get(position).getQpSn();
                    Bundle bundle = new Bundle();
                    bundle.putInt("qpSn", qpSn);
                    bundle.putInt("learnsn", sn);
                    bundle.putInt("examType", 2);
                    bundle.putInt("checkMark", checkMark);
                    startActivity(DailyTrainingExaminationItemActivity.class, bundle);
                }
            });
            img_illegal2.setVisibility(View.GONE);
            tv_illegal2.setVisibility(View.VISIBLE);
            tv_illegal1.setVisibility(View.VISIBLE);
            img_illegal1.setVisibility(View.VISIBLE);
            item_illegal_view.setVisibility(View.VISIBLE);
            item_illegal_tv_toExam.setVisibility(View.GONE);
            tv_illegal1.setText("查看签名");
            img_illegal.setImageResource(R.mipmap.bj_11);
            img_illegal1.setImageResource(R.mipmap.bj_111);


            // finishMark 0 hides the signature and photo controls, and 1 turns the signature link
            // into "签名". 2 and 3 show the exam button as "查看考试" or "开始考试", but only when qpSn is
            // nonzero. Any other nonzero value keeps the defaults set above.
            if (finishMark == 0) {
                img_illegal.setImageResource(R.mipmap.bj_23);
                tv_illegal2.setVisibility(View.GONE);
                img_illegal1.setVisibility(View.GONE);
                tv_illegal1.setVisibility(View.GONE);
                item_illegal_view.setVisibility(View.GONE);
            } else {
                img_illegal2.setVisibility(View.VISIBLE);
                if (finishMark == 1) {
                    img_illegal1.setImageResource(R.mipmap.bj_112);
                    tv_illegal1.setText("签名");
                } else if (finishMark == 2) {
                    if (qpSn != 0) {
                        item_illegal_tv_toExam.setVisibility(View.VISIBLE);
                        item_illegal_tv_toExam.setText("查看考试");
                        item_illegal_tv_toExam.setBackgroundResource(R.drawable.corner_theme_5);
                    }
                } else if (finishMark == 3) {
                    if (qpSn != 0) {
                        item_illegal_tv_toExam.setVisibility(View.VISIBLE);
                        item_illegal_tv_toExam.setText("开始考试");
                        item_illegal_tv_toExam.setBackgroundResource(R.drawable.corner_green_5);

                    }
                }
            }

            // A checkMark of 1 and a checkMark above 1 pick different badges, and zero or a
            // negative value picks a third.
            if (checkMark > 0) {
                if (checkMark == 1) {
                    img_illegal2.setImageResource(R.mipmap.bj_09);
                } else {
                    img_illegal2.setImageResource(R.mipmap.bj_21);
                }
            } else {
                img_illegal2.setImageResource(R.mipmap.bj_03);
            }
            // A spotCheckMark of 1 or 2 shows its own badge, and any other value hides the badge.
            if (spotCheckMark == 1) {
                img_illegal3.setVisibility(View.VISIBLE);
                img_illegal3.setImageResource(R.mipmap.bj_07);
            } else if (spotCheckMark == 2) {
                img_illegal3.setVisibility(View.VISIBLE);
                img_illegal3.setImageResource(R.mipmap.bj_19);
            } else {
                img_illegal3.setVisibility(View.GONE);
            }


            // The photo link opens LearnphotoActivity with only the record number.
            tv_illegal2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("sn", sn);
                    startActivity(LearnphotoActivity.class, bundle);
                }
            });
            // The signature link passes sn, checkMark and signPicUrl. It is guarded by
            // isFastDoubleClick instead of isFastClicker.
            tv_illegal1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Utils.isFastDoubleClick()) {
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putInt("sn", sn);
                    bundle.putInt("checkMark", checkMark);
                    bundle.putString("signPicUrl", signPicUrl);
                    startActivity(SignillegallearningActivity.class, bundle);
                }
            });
        }

        @Override
        public int getLayoutId() {
            return R.layout.illegal_item_layout;
        }
    }
}

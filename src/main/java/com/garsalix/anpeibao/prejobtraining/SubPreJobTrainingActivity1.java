/*
 * Lists one organisation's pre-job training chapters for the logged-in user and drives studying,
 * exams, signatures, the certificate link and buying the training. requestData re-reads the intent
 * extras and sends request 1 for a page. onSuccess and onFail route each reply by its request
 * code: 1 list, 2 completion badge, 3 price, 4 free purchase, 5 VIP, 6 member rows, 7 plans.
 * Buying chains 3 → 7 → buyPrejob, and the plan popup fills ipvSn when several plans exist. The
 * row adapter reads activity state (allChNo, the extras, the first row's start date) to gate
 * chapters by order and by day.
 */
package com.garsalix.anpeibao.prejobtraining;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.SubActivity.SignActivity;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.adapter.ListBaseAdapter;
import com.garsalix.anpeibao.adapter.SuperViewHolder;
import com.garsalix.anpeibao.bean.DailyPriceBean;
import com.garsalix.anpeibao.bean.JobCompleBean;
import com.garsalix.anpeibao.bean.LoginUserBean;
import com.garsalix.anpeibao.bean.PrejobPlanBean;
import com.garsalix.anpeibao.bean.SpecifiedLearnIngHomeBean;
import com.garsalix.anpeibao.bean.TrainingIndvPriceFindBean;
import com.garsalix.anpeibao.bean.UserVipCheckBean;
import com.garsalix.anpeibao.config.AppInterfaceConfig;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.safelearn.DailyTrainingExaminationItemActivity;
import com.garsalix.anpeibao.thematic.learning.examiantion.AdministratorcertificateActivity;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.LogUtils;
import com.garsalix.anpeibao.utils.UserManger;
import com.garsalix.anpeibao.utils.Utils;
import com.githang.statusbar.StatusBarCompat;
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

/**
 * 岗前培训
 */
public class SubPreJobTrainingActivity1 extends TwoBaseAty {

    /**
     * Set by the generated view binder from ids that differ from these names. tv_comple is an
     * image inside re_comple, and only replies to request 2 change them.
     */
    ImageView tv_comple;
    RelativeLayout re_comple;
    /**
     * lv_job holds the chapter rows. tv_goumai is the buy button and also becomes the list's empty
     * view when the first page is empty. acSubPreJobTrainingTvCert is the certificate link: after
     * a non-empty page it stays visible only if every row has finishMark 2 and checkMark 1.
     */
    LRecyclerView lv_job;
    TextView tv_goumai, acSubPreJobTrainingTvCert;
    LinearLayout acSubPreJobTrainingLlRecord;
    /**
     * These values and the mark fields below come from intent extras and are re-read on every
     * requestData call. The row handlers copy them into the bundles they launch with.
     */
    private String orgId;
    /**
     * 1-based offset of the first row of the requested page. Refresh resets it to 1 and load more
     * adds pageSize, so pages start at 1, 11, 21 and so on.
     */
    private int firstIndex = 1;
    private int pageSize = 10;
    private String forbidHour;
    private int pjtMinPer;
    private int photoMark;
    private int faceRecgMark;
    private int mark;
    /**
     * Each row bind overwrites this with that row's creation date. The certificate link formats
     * whatever value the last bound row left here.
     */
    private long creationDate;
    /**
     * userId is set from the logged-in user in requestData. adId is read from the StaticData
     * preferences in initData and sent with the free purchase request.
     */
    private String userId = "";
    private String adId = "";
    private String photoUrl;
    private int signMark;
    private PrejobLearningHomeApt prejobLearningHomeApt;
    private LRecyclerViewAdapter lRecyclerViewAdapter;
    /**
     * Reset to 0 on every first-page reply before it is recomputed. Later pages leave it
     * unchanged.
     */
    private int allChNo = 0;
    /**
     * Reply 6 sets buyMember. checkResult is set by reply 5 and cleared by a failed request 5;
     * when it is true, buyPrejob treats the price as zero.
     */
    private boolean buyMember;
    /**
     * Both come from reply 3. When the price is positive they are passed on to the payment screen.
     */
    private float balance;
    private float pjtPrice;
    private boolean checkResult;
    private int userType;
    /**
     * Sent with the list request: 1 when userType is 0 and 6 otherwise.
     */
    private int rtype = 1;
    /**
     * Request code for the plan query. Its reply is handled in the postion 7 branch of onSuccess.
     */
    private static final int CHECK_PLAN_PRE = 7;//查询企业计划
    private TimeCount time;//未选择计划时的提示计时
    /**
     * Serial of the chosen plan as a string, where empty means no choice. It is cleared on resume,
     * when the popup opens and on cancel. It is set by a single-plan reply or when the plan
     * adapter binds a chosen row.
     */
    private String ipvSn = "";
    private boolean canApply = true;//防重复

    /**
     * Receives the clicks wired by the view binder. The buy button ignores fast repeat taps and
     * then requests price and balance with code 3; that reply continues the purchase chain. The
     * certificate link builds a URL from userId, orgId and creationDate formatted as yyyy-MM-dd
     * HH:mm:ss and opens it in the certificate screen.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_jobback:
                finish();
                break;
            case R.id.tv_goumai:
                if (Utils.isFastClicker()) return;
                //查询价格与余额
                new Login().getUserpjobtraining(orgId, userId, this, 3);
                break;
            case R.id.ac_subPreJobTraining_tv_cert:
                String certUrl = AppInterfaceConfig.BASE_URL + "app/course/preCert?a=" + userId + "&b=" + orgId + "&c=" + HelpUtil.getTime(new Date(creationDate), "yyyy-MM-dd HH:mm:ss");
                Bundle bundle = new Bundle();
                bundle.putString("certUrl", certUrl);
                startActivity(AdministratorcertificateActivity.class, bundle);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sub_pre_job_training;
    }

    /**
     * Colours the status bar and loads adId before initUi starts the first list load, so adId is
     * already read when a purchase can start.
     */
    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        SharedPreferences sharedPreferences = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
        adId = sharedPreferences.getString("adId", "");
        initUi();
    }

    /**
     * LRecyclerViewAdapter wraps the row adapter so the list can show its refresh header and
     * load-more footer. The refresh and load-more listeners both call requestData and differ only
     * in how they set firstIndex.
     */
    private void initUi() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        lv_job.setLayoutManager(linearLayoutManager);
        prejobLearningHomeApt = new PrejobLearningHomeApt(SubPreJobTrainingActivity1.this);
        lRecyclerViewAdapter = new LRecyclerViewAdapter(prejobLearningHomeApt);
        lv_job.setAdapter(lRecyclerViewAdapter);
        lv_job.setFooterViewColor(R.color.colorAccent, R.color.dark, android.R.color.white);
        lv_job.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");
        lv_job.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                firstIndex = 1;
                requestData();
            }
        });
        lv_job.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // With pageSize 10, successive load-mores move firstIndex from 1 to 11 to 21.
                firstIndex += pageSize;
                requestData();
            }
        });
        // Triggers the refresh listener above, which resets firstIndex to 1 and requests the first
        // page.
        lv_job.refresh();
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Runs on every return to this screen, for example after buying or studying. It clears ipvSn
     * so an old plan choice is not reused, and it calls requestData directly with the current
     * firstIndex as well as triggering the refresh.
     */
    @Override
    protected void onResume() {
        super.onResume();
        lv_job.refresh();
        ipvSn = "";
        requestData();
    }

    /**
     * Reads the extras on every call, so they must be present; Bundle.getInt gives 0 for a missing
     * key. It returns without sending anything when the user data is null. The loading dialog it
     * shows is dismissed when the list reply arrives.
     */
    @Override
    public void requestData() {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        pjtMinPer = bundle.getInt("pjtMinPer");
        mark = bundle.getInt("Mark");
        orgId = bundle.getString("orgId");
        photoMark = bundle.getInt("photoMark");
        forbidHour = bundle.getString("forbidHour");
        faceRecgMark = bundle.getInt("faceRecgMark");
        signMark = bundle.getInt("signMark");
        photoUrl = bundle.getString("personphotoUrl");
        userType = bundle.getInt("userType");//企业人员标记
        LoginUserBean loginUserBean = UserManger.getUserInfo();
        LoginUserBean.DataBean dataBean = loginUserBean.getData();
        if (dataBean == null) {
            return;
        }
        userId = dataBean.getUserId();
        showLoadingDialog("正在加载");
        // userType 0 marks an independent user. Any other value marks a company user and picks
        // rtype 6.
        if (userType == 0) {
            //独立人员
            rtype = 1;
        } else {
            //企业人员
            rtype = 6;
        }
        //岗前培训列表
        new Login().getSpecifiedLearningTwo(orgId, userId, rtype, 1, firstIndex, pageSize, this, 1);

    }

    /**
     * postion is the request code each call was sent with, so each branch below handles one kind
     * of reply.
     */
    @Override
    public void onSuccess(String json, Call call, Response response, int postion) {
        super.onSuccess(json, call, response, postion);
        if (postion == 1) {
            dismissLoadingDialog();
            //岗前培训列表
            SpecifiedLearnIngHomeBean specifiedLearningHomeBean = JSON.parseObject(json, SpecifiedLearnIngHomeBean.class);
            // A null parse result skips the whole branch, including refreshComplete.
            if (specifiedLearningHomeBean != null) {
                try {
                    // Empty reply. On the first page it shows the buy button as the empty view and
                    // clears the rows. On a later page it only marks the end of the list.
                    if ((specifiedLearningHomeBean.getRows() == null) || (specifiedLearningHomeBean.getRows().size() <= 0)) {
                        if (firstIndex == 1) {
                            lv_job.setEmptyView(tv_goumai);
                            prejobLearningHomeApt.clear();
                        } else {
                            lv_job.setNoMore(true);
                        }
                    } else {
                        // The link starts visible, and the loop hides it if any row is not both
                        // finishMark 2 and checkMark 1.
                        acSubPreJobTrainingTvCert.setVisibility(View.VISIBLE);
                        List<SpecifiedLearnIngHomeBean.RowsBean> rows = specifiedLearningHomeBean.getRows();
                        List<SpecifiedLearnIngHomeBean.RowsBean> lists = new ArrayList<>();
                        List<SpecifiedLearnIngHomeBean.RowsBean> tgitbeans = new ArrayList<>();
                        if (firstIndex == 1) allChNo = 0;
                        for (int i = 0; i < rows.size(); i++) {
                            if (!(rows.get(i).getFinishMark() == 2 && rows.get(i).getCheckMark() == 1)) {
                                acSubPreJobTrainingTvCert.setVisibility(View.GONE);
                            }
                            // Rows with checkMark 2 are held back and appended after the others,
                            // and each group keeps server order. For example, rows A,B,C,D with
                            // checkMarks 0,2,1,2 become A,C,B,D.
                            if (rows.get(i).getCheckMark() == 2) {
                                tgitbeans.add(rows.get(i));
                            } else {
                                lists.add(rows.get(i));
                            }
                        }
                        //审核未通过的排在最后
                        for (int i = 0; i < tgitbeans.size(); i++) {
                            lists.add(tgitbeans.get(i));
                        }
                        if (firstIndex == 1 && lists.size() >= 3) {
                            // allChNo is the sum of chNo over the first three rows after
                            // reordering, e.g. 8 + 8 + 8 = 24 or 24 + 24 + 24 = 72. It stays 0
                            // when the first page has fewer than three rows, and that turns off the day
                            // gate in the row click handlers. It is computed from the first page
                            // only.
                            allChNo = lists.get(0).getChNo() + lists.get(1).getChNo() + lists.get(2).getChNo();
                        }
                        // The first page replaces the adapter's data and later pages append to it.
                        // Because reordering is done per page, rows with checkMark 2 go last only
                        // within their own page.
                        if (firstIndex == 1) {
                            prejobLearningHomeApt.clear();
                            prejobLearningHomeApt.setDataList(lists);
                        } else {
                            prejobLearningHomeApt.addAll(lists);
                        }
                        // A short page, for example 7 rows when pageSize is 10, is taken as the
                        // last one, so load more stops.
                        if (specifiedLearningHomeBean.getRows().size() < pageSize) {
                            lv_job.setNoMore(true);
                        }
                    }
                } catch (Exception e) {
                    // Errors inside the block are printed and swallowed, so refreshComplete below
                    // still stops the refresh indicator.
                    e.printStackTrace();
                }
                // Passes the page's row count, or 0 for null rows, to the list.
                lv_job.refreshComplete(specifiedLearningHomeBean.getRows() != null ? specifiedLearningHomeBean.getRows().size() : 0);
                lRecyclerViewAdapter.notifyDataSetChanged();
            }
        } else if (postion == 2) {
            // Reply 2 sets the completion badge. Data 1 and data 0 both show the container, each
            // with its own image. Other values leave the badge as it was, and a failure with
            // loadType 2 hides it.
            JobCompleBean jobCompleBean = JSON.parseObject(json, JobCompleBean.class);
            int data = jobCompleBean.getData();
            if (data == 1) {
                re_comple.setVisibility(View.VISIBLE);
                tv_comple.setImageResource(R.mipmap.bj_11);
            } else if (data == 0) {
                re_comple.setVisibility(View.VISIBLE);
                tv_comple.setImageResource(R.mipmap.bj_23);
            }
        } else if (postion == 3) {
            // Reply 3 stores balance and price and then queries the plans with request 7. The
            // purchase continues in that reply.
            DailyPriceBean dailyPriceBean = JSON.parseObject(json, DailyPriceBean.class);
            DailyPriceBean.DataBean data = dailyPriceBean.getData();
            balance = data.getBalance();
            pjtPrice = data.getPjtPrice();
            checkPlanPre();
        } else if (postion == 4) {
            //购买岗前培训
            canApply = true;
            // Reply 4 means the free purchase has gone through. It re-allows applying and reloads
            // the list so the newly opened chapters appear.
            dismissLoadingDialog();
            lv_job.refresh();
            requestData();
        } else if (postion == 5) {
            // Reply 5 stores whether the user is a VIP, which buyPrejob reads.
            UserVipCheckBean userVipCheckBean = JSON.parseObject(json, UserVipCheckBean.class);
            checkResult = userVipCheckBean.isResult();//判断是不是VIP
        } else if (postion == 6) {
            //查询是不是会员
            TrainingIndvPriceFindBean trainingIndvPriceFindBean = JSON.parseObject(json, TrainingIndvPriceFindBean.class);
            // Reply 6 sets buyMember to true for any non-empty rows and to false otherwise.
            List<TrainingIndvPriceFindBean.RowsBean> rows = trainingIndvPriceFindBean.getRows();
            if (rows != null && rows.size() > 0) {
                buyMember = true;
            } else {
                buyMember = false;
            }
        } else if (postion == 7) {//获取岗前培训计划
            // Reply 7 expects non-null rows. No plans shows a dialog; exactly one plan is chosen
            // directly and bought; two or more open the chooser popup.
            PrejobPlanBean prejobPlanBean = JSON.parseObject(json, PrejobPlanBean.class);
            List<PrejobPlanBean.RowsBean> rows = prejobPlanBean.getRows();
            if (rows.size() == 0) {
                HelpUtil.showTiShiDialog(SubPreJobTrainingActivity1.this, "当前企业暂无岗前培训计划！");
            } else if (rows.size() == 1) {
                ipvSn = rows.get(0).getIppvSn() + "";
                buyPrejob();
            } else if (rows.size() > 1) {
                showPopwindow(rows);
            }
        }
    }

    /**
     * loadType carries the request code. For code 4, canApply is released and the dialog closed,
     * and then the else branch below also shows errorMsg. Code 2 hides the badge and code 5 clears
     * checkResult, both without a dialog. Every other code shows errorMsg in a dialog.
     */
    @Override
    public void onFail(int postion, String errorCode, String errorTitle, String errorMsg, int loadType) {
        super.onFail(postion, errorCode, errorTitle, errorMsg, loadType);
        if (loadType == 4) {
            canApply = true;
            dismissLoadingDialog();
        }
        if (loadType == 2) {
            re_comple.setVisibility(View.GONE);
        } else if (loadType == 5) {
            checkResult = false;
        } else {
            HelpUtil.showTiShiDialog(SubPreJobTrainingActivity1.this, errorMsg);
        }
    }

    /**
     * Beyond the base class, only request 4 is handled here: canApply is released so the user can
     * try again.
     */
    @Override
    public void onFailure(Call call, String errorMsg, int requestCode) {
        super.onFailure(call, errorMsg, requestCode);
        if (requestCode == 4) {
            canApply = true;
        }
    }

    /**
     * time is set only once the plan popup has been opened, which is why it is null-checked before
     * being cancelled.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //预防意外销毁ui
        if (time != null) {
            time.cancel();
        }
    }

    /**
     * 展示支持的岗前培训列表
     *
     * @param prejobPlanList
     */
    private void showPopwindow(List<PrejobPlanBean.RowsBean> prejobPlanList) {
        SharedPreferences sharedPreferences = getSharedPreferences("formName", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.clear();
        editor.commit();//清除数据
        ipvSn = "";
        View popView = LayoutInflater.from(SubPreJobTrainingActivity1.this).inflate(R.layout.prejobplan_popwindow, null);
        PopupWindow mPopWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);//填充整个屏幕
        mPopWindow.showAtLocation(popView, Gravity.CENTER, 0, 0);//相对与父控件的位置
        RecyclerView rvPrejobPlan = (RecyclerView) popView.findViewById(R.id.pw_prejobPlan_rv);
        TextView tvPrejobPlanConfirm = (TextView) popView.findViewById(R.id.pw_prejobPlan_tv_confirm);
        TextView tvPrejobPlanCancel = (TextView) popView.findViewById(R.id.pw_prejobPlan_tv_cancel);

        rvPrejobPlan.setLayoutManager(new LinearLayoutManager(this));
        rvPrejobPlan.setAdapter(new PrejobPlanAdapter(this, prejobPlanList, 0));

        // With a 500 ms duration and a 500 ms interval, onTick swaps in the red style once and
        // onFinish restores the normal style. The rows therefore flash for about half a second.
        // Each popup opening replaces the previous timer held in time.
        time = new TimeCount(rvPrejobPlan, prejobPlanList, 500, 500);

        //确定选择了
        tvPrejobPlanConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ipvSn stays empty until a row is tapped, because only a chosen row's type-0 bind
                // fills it.
                if (TextUtils.isEmpty(ipvSn)) {
                    time.start();
                } else {
                    buyPrejob();
                    mPopWindow.dismiss();
                }
            }
        });
        tvPrejobPlanCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the choice so a later purchase cannot reuse it.
                ipvSn = "";
                mPopWindow.dismiss();
            }
        });
    }

    /**
     * 购买岗前培训处理
     */
    private void buyPrejob() {
        //判断是否是会员
        if (checkResult) {
            // For a VIP the course is free whatever the quoted price.
            pjtPrice = 0;
        }
        // A price of 0 sends a free application as request 4. A positive price opens the payment
        // screen with orgId, price, balance and the chosen plan serial. A negative price does
        // nothing.
        if (pjtPrice == 0) {
            //免费开通
            showLoadingDialog("");
            // canApply blocks a second free application until callback 4 arrives or the request
            // fails, which are the only places it is set back to true.
            if (!canApply) return;
            canApply = false;
            // Sends adId, userId, orgId and the chosen plan serial ipvSn. The reply is handled in
            // branch 4, which reloads the list.
            new Login().appCourseByPreForApp(adId, userId, orgId, 2, "APP", 0, "", "WX_APP_ID_PLACEHOLDER", ipvSn, SubPreJobTrainingActivity1.this, 4);
        } else if (pjtPrice > 0) {
            //拉起岗前培训订单页
            Bundle bundle = new Bundle();
            bundle.putString("orgId", orgId);
            bundle.putFloat("pjtPrice", pjtPrice);
            bundle.putFloat("balance", balance);
            bundle.putString("sn", ipvSn);
            startActivity(PrejobPaymentActivity.class, bundle);
        }
    }

    /**
     * 查询企业岗前培训计划
     */
    private void checkPlanPre() {
        // uType is 1 for an independent user (userType 0) and 2 otherwise. It is sent as a string
        // with CHECK_PLAN_PRE so the reply lands in branch 7.
        int uType;
        if (userType == 0) {
            uType = 1;
        } else {
            uType = 2;
        }
        new Login().courseOrgTPlanFindPjtPlan(orgId, uType + "", SubPreJobTrainingActivity1.this, CHECK_PLAN_PRE);

    }

    /**
     * 岗前培训列表
     */
    public class PrejobLearningHomeApt extends ListBaseAdapter<SpecifiedLearnIngHomeBean.RowsBean> {
        protected Context context = null;

        /**
         * Keeps the context it was given alongside the base adapter's own copy.
         */
        public PrejobLearningHomeApt(Context mContext) {
            super(mContext);
            this.context = mContext;
        }

        @Override
        public int getLayoutId() {
            return R.layout.prejob_item_layout;
        }

        /**
         * Fills one chapter row and replaces its click listeners on every bind. It reads the
         * activity's fields (mark, orgId, photo settings, allChNo) and writes creationDate back to
         * the activity.
         */
        @Override
        public void onBindItemHolder(SuperViewHolder holder, final int position) {
            final SpecifiedLearnIngHomeBean.RowsBean rowsBean = getDataList().get(position);
            TextView tvStartNum = ((TextView) holder.getView(R.id.tv_chNo));//学时
            TextView tvName = ((TextView) holder.getView(R.id.tv_title));//专业名称
            TextView tvParent1 = ((TextView) holder.getView(R.id.tv_parent4));//完成状态
            TextView tvParent2 = (TextView) holder.getView(R.id.tv_parent8);//完成签名
            TextView tvParent3 = (TextView) holder.getView(R.id.tv_parent5);//合格不合格
            TextView tvParent4 = (TextView) holder.getView(R.id.tv_parent7);//是否抽查
            TextView tvSpecifiedRate = (TextView) holder.getView(R.id.tv_time);//完成率
            TextView tvLineSpecified = (TextView) holder.getView(R.id.tv_line_specified);//背景折线图
            RelativeLayout tvSpecified1 = (RelativeLayout) holder.getView(R.id.re_specified1);
            RelativeLayout rlSpecifiedLearning = (RelativeLayout) holder.getView(R.id.rl_specified_learning);//选择学习跟签到
            TextView tvSpecifiedApplyExam = (TextView) holder.getView(R.id.tv_specified_applyExam);//申请考试
            TextView tvSpecifiedLearning = (TextView) holder.getView(R.id.tv_specified_learning);//学习签到

            final String chName = rowsBean.getChName();//教学
            final int chNo = rowsBean.getChNo();//学时
            int finishMark = rowsBean.getFinishMark();//是否完成 0 未完成 1待考试 2考试已结束
            final int spotCheckMark = rowsBean.getSpotCheckMark();//是否抽查过0否 1合格2不合格
            int checkMark = rowsBean.getCheckMark();//是否合格
            final int qpSn = rowsBean.getQpSn();//题库编号
            final String signPicUrl = rowsBean.getSignPicUrl();//签名
            final int diffQpmark = rowsBean.getDiffQpmark();
            final String imgUrl = HelpUtil.judgeStrNull(rowsBean.getSignPicUrl());
            creationDate = rowsBean.getCreationDate();//证书创建时间
            tvSpecifiedApplyExam.setVisibility(View.GONE);
            //判断学时
            if (chNo == 0) {
                tvStartNum.setText("学时");
            } else {
                tvStartNum.setText(chNo + "学时");
            }

            tvName.setText(chName);//名称
            // One bundle is built per bind from the activity's extras. The two study handlers add
            // the row's own numbers to it before launching, so repeated clicks overwrite the same
            // keys.
            Bundle bundle = new Bundle();
            bundle.putInt("Mark", mark);
            bundle.putInt("pjtMinPer", pjtMinPer);
            bundle.putString("orgId", orgId);//企业ID
            bundle.putString("chName", chName);//培训名称
            bundle.putString("forbidHour", forbidHour);
            bundle.putInt("signMark", signMark);
            bundle.putInt("faceRecgMark", faceRecgMark);
            bundle.putString("photoUrl", photoUrl);
            bundle.putInt("photoMark", photoMark);
            // The row body uses the same order and day gate as the study button below, so a change
            // to one must also be made to the other.
            tvSpecified1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Utils.isFastClicker()) {
                        return;
                    }
                    // Chapters open in order: any row after the first opens only when the row
                    // directly above it has finishMark 2.
                    if (position != 0) {//非第一条
                        int start = getDataList().get(position - 1).getFinishMark();
                        if (start != 2) {//完成状态2
                            HelpUtil.showTiShiDialog(SubPreJobTrainingActivity1.this, "请先完成上一级培训");
                            return;
                        }
                    }
                    //跳转时看时间是否过期
                    long datatime = getDataList().get(0).getStartDate();
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(datatime);
                    if (allChNo >= 24) {//大于24学时
                        int dayCount = allChNo == 72 ? 4 : 2;//72学时为4天，其余为2天
                        if (position == 1) {//第二条需在开始学习1天后
                            int dayNum = HelpUtil.judgeDays(new Date(getDataList().get(0).getStartDate()), new Date());
                            if (dayNum < 1) {
                                calendar.add(calendar.DATE, 1);//加一天
                                Date date = calendar.getTime();
                                String tomorrow = sdf.format(date);
                                HelpUtil.showTiShiDialog(SubPreJobTrainingActivity1.this, "已完成今日岗前培训进度，请于" + tomorrow + "继续学习");
                                return;
                            }
                        } else if (position == 2) {
                            int dayNum = HelpUtil.judgeDays(new Date(getDataList().get(0).getStartDate()), new Date());
                            if (dayNum < dayCount) {
                                calendar.add(calendar.DATE, dayCount);//加dayCount天
                                Date date = calendar.getTime();
                                String tomorrow = sdf.format(date);
                                HelpUtil.showTiShiDialog(SubPreJobTrainingActivity1.this, "已完成今日岗前培训进度，请于" + tomorrow + "继续学习");
                                return;
                            }
                        }
                    }
                    int sn = rowsBean.getSn();
                    int otpSn = HelpUtil.judgeIntNull(rowsBean.getOtpSn());
                    int actualChLength = rowsBean.getActualChLength();
                    // The target length is the larger of miNo and setChLength; for example, 40 and
                    // 45 give 45. It is sent under setChLength.
                    int setChLengthmin = rowsBean.getMiNo() > rowsBean.getSetChLength() ? rowsBean.getMiNo() : rowsBean.getSetChLength();
                    int checkMark = rowsBean.getCheckMark();
                    int finishMark = rowsBean.getFinishMark();
                    int chNo = rowsBean.getChNo();
                    bundle.putInt("sn", sn);//培训 编码
                    bundle.putInt("otpSn", otpSn);//员工培训
                    bundle.putInt("actualChLength", actualChLength);//当前已学时
                    bundle.putInt("setChLength", setChLengthmin);//总学时
                    bundle.putInt("chNo", chNo);//总学时
                    bundle.putInt("checkMark", checkMark);//是否合格
                    bundle.putInt("finishMark", finishMark);//是否完成
                    bundle.putInt("qpSn", qpSn);//题目编号
                    startActivity(ChildPreJobTrainingActivity.class, bundle);
                }
            });
            // Sends orgId, the paper id, the row's sn as learnsn, the face and photo settings, and
            // exam type 1 to the exam application screen.
            tvSpecifiedApplyExam.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Utils.isFastClicker()) {
                        return;
                    }
                    //申请岗前培训考试
                    int sn = rowsBean.getSn();//编号
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("orgId", orgId);//方案ID
                    bundle1.putInt("qpSn", qpSn);//试卷id
                    bundle1.putInt("learnsn", sn);//培训id 存进去
                    bundle1.putInt("faceRecgMark", faceRecgMark);//拍照是否合规
                    bundle1.putString("photoUrl", photoUrl);//拍照是地址
                    bundle1.putInt("examType", 1);//考试类型（1岗前2职业 3调岗 4其他）
                    startActivity(PrejobApplyExamActivity.class, bundle1);
                }
            });
            //判断是否完成
            if (finishMark == 0) {
                // For an unfinished row the percentage is actual over target, truncated. For
                // example, 30/45 gives 0.666, shown as 66%. An actual or target of 0 shows 0%. A
                // ratio of 1 or more is capped at 99% while finishMark is still 0.
                int actualChLength = rowsBean.getActualChLength();
                int setChLengthMin = rowsBean.getMiNo() > rowsBean.getSetChLength() ? rowsBean.getMiNo() : rowsBean.getSetChLength();
                if (actualChLength == 0 || setChLengthMin == 0) {
                    tvSpecifiedRate.setText("0%");
                    tvSpecifiedRate.setTextColor(getResources().getColor(R.color.bixue_red));
                } else {
                    float rate = (float) actualChLength / (float) setChLengthMin;
                    if (rate < 1) {
                        tvSpecifiedRate.setText((int) (rate * 100) + "%");
                        tvSpecifiedRate.setTextColor(getResources().getColor(R.color.bixue_red));
                    } else {
                        tvSpecifiedRate.setText("99%");
                        tvSpecifiedRate.setTextColor(getResources().getColor(R.color.bixue_red));
                    }
                }

                // Unfinished rows show the red status label and hide the pass and signature
                // badges.
                tvParent1.setText("未完成");//未完成
                tvParent1.setBackgroundResource(R.drawable.shape_specified_nored);
                //背景颜色的圆角
                tvLineSpecified.setBackgroundResource(R.color.specified_red);
                tvParent3.setVisibility(View.GONE);//是否合格 未完成不显示
                tvParent2.setVisibility(View.GONE);
                tvSpecifiedLearning.setText("学习");//待完成

                // The study button repeats the row body's gate and then opens the chapter screen
                // with the row's numbers.
                rlSpecifiedLearning.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (Utils.isFastClicker()) {
                            return;
                        }
                        if (position != 0) {//非第一条
                            int start = getDataList().get(position - 1).getFinishMark();
                            if (start != 2) {//完成状态2
                                HelpUtil.showTiShiDialog(SubPreJobTrainingActivity1.this, "请先完成上一级培训");
                                return;
                            }
                        }
                        //跳转时看时间是否过期
                        long datatime = getDataList().get(0).getStartDate();
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTimeInMillis(datatime);
                        // Logs the first row's start date as yyyy-MM-dd before the day gate runs.
                        LogUtils.e("测试", "onClick: " + sdf.format(calendar.getTime()));
                        if (allChNo >= 24) {//大于24学时
                            int dayCount = allChNo == 72 ? 4 : 2;//72学时为4天，其余为2天
                            if (position == 1) {//第二条需在开始学习1天后
                                int dayNum = HelpUtil.judgeDays(new Date(getDataList().get(0).getStartDate()), new Date());
                                if (dayNum < 1) {
                                    calendar.add(calendar.DATE, 1);//加一天
                                    Date date = calendar.getTime();
                                    String tomorrow = sdf.format(date);
                                    HelpUtil.showTiShiDialog(SubPreJobTrainingActivity1.this, "已完成今日岗前培训进度，请于" + tomorrow + "继续学习");
                                    return;
                                }
                            } else if (position == 2) {
                                int dayNum = HelpUtil.judgeDays(new Date(getDataList().get(0).getStartDate()), new Date());
                                if (dayNum < dayCount) {
                                    calendar.add(calendar.DATE, dayCount);//加dayCount天
                                    Date date = calendar.getTime();
                                    String tomorrow = sdf.format(date);
                                    HelpUtil.showTiShiDialog(SubPreJobTrainingActivity1.this, "已完成今日岗前培训进度，请于" + tomorrow + "继续学习");
                                    return;
                                }
                            }
                        }
                        int sn = rowsBean.getSn();
                        int otpSn = HelpUtil.judgeIntNull(rowsBean.getOtpSn());
                        int actualChLength = rowsBean.getActualChLength();
                        int setChLengthmin = rowsBean.getMiNo() > rowsBean.getSetChLength() ? rowsBean.getMiNo() : rowsBean.getSetChLength();
                        int checkMark = rowsBean.getCheckMark();
                        int finishMark = rowsBean.getFinishMark();
                        int chNo = rowsBean.getChNo();
                        bundle.putInt("sn", sn);//培训 编码
                        bundle.putInt("otpSn", otpSn);//员工培训
                        bundle.putInt("actualChLength", actualChLength);//当前已学时
                        bundle.putInt("setChLength", setChLengthmin);//总学时
                        bundle.putInt("chNo", chNo);//总学时
                        bundle.putInt("checkMark", checkMark);//是否合格
                        bundle.putInt("finishMark", finishMark);//是否完成
                        bundle.putInt("qpSn", qpSn);//题目编号
                        startActivity(ChildPreJobTrainingActivity.class, bundle);
                    }
                });
            } else {
                // Any nonzero finishMark takes this branch. It shows a gray line and 100%, and the
                // signature badge reads signed or unsigned from whether signPicUrl is empty.
                tvLineSpecified.setBackgroundResource(R.color.holetotal_gray);
                final int sn = rowsBean.getSn();
                tvSpecifiedRate.setText("100%");
                tvSpecifiedRate.setTextColor(getResources().getColor(R.color.holetotal_gray));
                tvParent1.setText("已完成");
                tvParent1.setBackgroundResource(R.drawable.shape_specified_yes);
                if (TextUtils.isEmpty(signPicUrl)) {
                    tvParent2.setText("未签名");
                    tvParent2.setBackgroundResource(R.drawable.shape_specified_noorange);
                } else {
                    tvParent2.setText("已签名");
                    tvParent2.setBackgroundResource(R.drawable.shape_specified_yes);
                }
                tvParent2.setVisibility(View.VISIBLE);
                // An exam is needed when diffQpmark is 1 or qpSn is positive. finishMark 1 labels
                // the button start exam and any other value labels it view exam; both open the
                // exam screen with the row's checkMark.
                if (diffQpmark == 1 || qpSn > 0) {
                    //需要考试
                    if (finishMark == 1) {
                        tvSpecifiedLearning.setText("开始考试");
                    } else {
                        tvSpecifiedLearning.setText("查看考试");
                    }
                    rlSpecifiedLearning.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (Utils.isFastClicker()) {
                                return;
                            }
                            //进入岗前培训考试
                            int sn = rowsBean.getSn();//编号
                            Bundle bundle1 = new Bundle();
                            bundle1.putString("orgId", orgId);//方案ID
                            bundle1.putInt("qpSn", qpSn);//试卷id
                            bundle1.putInt("learnsn", sn);//培训id 存进去
                            bundle1.putInt("faceRecgMark", faceRecgMark);//拍照是否合规
                            bundle1.putString("photoUrl", photoUrl);//拍照是地址
                            bundle1.putInt("examType", 1);//考试类型（1岗前 2职业 3调岗 4其他）
                            bundle1.putInt("checkMark", checkMark);//是否合格
                            startActivity(DailyTrainingExaminationItemActivity.class, bundle1);
                        }
                    });

                } else {
                    //不需要考试
                    tvSpecifiedLearning.setText("查看签名");
                    // Without an exam the button opens the signature screen. signMark below 2 is
                    // sent as 1 and anything else as 2, and imgUrl is the signature URL after
                    // HelpUtil.judgeStrNull.
                    rlSpecifiedLearning.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (Utils.isFastClicker()) {
                                return;
                            }
                            //查看签名
                            Bundle bundle = new Bundle();
                            bundle.putInt("sn", sn);
                            bundle.putInt("signMark", signMark < 2 ? 1 : 2);
                            bundle.putString("signPicUrl", imgUrl);//签名地址
                            bundle.putInt("checkMark", checkMark);//是否合格
                            startActivity(SignActivity.class, bundle);
                        }
                    });
                }

            }

            //终检
            if (checkMark == 0 || checkMark == 1) {
                // This runs after the finish branch, so checkMark 2 turns the status line red even
                // on a finished row.
                tvParent3.setVisibility(View.GONE);
            } else if (checkMark == 2) {
                tvParent3.setVisibility(View.VISIBLE);
                tvParent3.setText("审核未通过");
                tvParent3.setBackgroundResource(R.drawable.shape_specified_nored);
                tvLineSpecified.setBackgroundResource(R.color.specified_red);
            }

            // spotCheckMark 1 shows passed and 2 shows failed. Any other value hides the badge but
            // keeps its space, because it is INVISIBLE rather than GONE.
            tvParent4.setVisibility(View.VISIBLE);
            if (spotCheckMark == 1) {
                tvParent4.setText("通过抽查");
                tvParent4.setBackgroundResource(R.drawable.shape_specified_yes);
            } else if (spotCheckMark == 2) {
                tvParent4.setText("未通过抽查");
                tvParent4.setBackgroundResource(R.drawable.shape_specified_nored);
            } else {
                tvParent4.setVisibility(View.INVISIBLE);
            }
        }

    }

    /**
     * 倒计时
     */
    class TimeCount extends CountDownTimer {
        /**
         * The popup's list and its plans. The plans' chosen flags live in formlist, so the rebuilt
         * adapters keep them.
         */
        private RecyclerView rvPrejobPlan;
        private List<PrejobPlanBean.RowsBean> formlist;

        public TimeCount(RecyclerView rvPrejobPlan, List<PrejobPlanBean.RowsBean> formlist, long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            this.rvPrejobPlan = rvPrejobPlan;
            this.formlist = formlist;
        }

        /**
         * Rebuilds the adapter on the same list in type 1, the red prompt style that never sets
         * ipvSn.
         */
        @Override
        public void onTick(long l) {
            rvPrejobPlan.setLayoutManager(new LinearLayoutManager(SubPreJobTrainingActivity1.this));
            rvPrejobPlan.setAdapter(new PrejobPlanAdapter(SubPreJobTrainingActivity1.this, formlist, 1));
        }

        /**
         * Restores the selectable type-0 adapter, so a chosen row's bind can fill ipvSn again.
         */
        @Override
        public void onFinish() {
            rvPrejobPlan.setLayoutManager(new LinearLayoutManager(SubPreJobTrainingActivity1.this));
            rvPrejobPlan.setAdapter(new PrejobPlanAdapter(SubPreJobTrainingActivity1.this, formlist, 0));
        }
    }

    /**
     * 岗前培训计划适配器
     */
    class PrejobPlanAdapter extends RecyclerView.Adapter<PrejobPlanAdapter.ViewHolder> {

        /**
         * type 0 is the normal selectable style and 1 is the red prompt style. lists is the same
         * list the popup was opened with.
         */
        private Context context;
        private List<PrejobPlanBean.RowsBean> lists;
        private int type;

        public PrejobPlanAdapter(Context context, List<PrejobPlanBean.RowsBean> lists, int type) {
            this.context = context;
            this.lists = lists;
            this.type = type;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            // The layout is picked by the adapter-wide type, not by position. getItemViewType
            // keeps the default, so all rows share one layout.
            if (type == 0) {//不提示选择样式
                View view = LayoutInflater.from(context).inflate(R.layout.item_prejobplan, viewGroup, false);
                return new ViewHolder(view);
            } else {//提示选择样式
                View view1 = LayoutInflater.from(context).inflate(R.layout.item_prejobplan1, viewGroup, false);
                return new ViewHolder(view1);
            }

        }

        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {
            viewHolder.tvPlanVersion.setText(lists.get(i).getVerNo());
            viewHolder.tvPlanName.setText(lists.get(i).getVerDesc());
            // orgAddMark 1 is shown as a company upload and any other value as a platform upload.
            if (lists.get(i).getOrgAddMark() == 1) {//OrgAddMark:上传方式  0平台上传 1企业上传
                viewHolder.tvPlanType.setText("企业上传");
            } else {
                viewHolder.tvPlanType.setText("平台上传");
            }
            // In type 0, binding a chosen row copies its serial into the activity's ipvSn, which
            // is how the popup's confirm learns the choice.
            if (type == 0) {
                if (lists.get(i).isChoosed()) {
                    ipvSn = lists.get(i).getIppvSn() + "";
                    viewHolder.ivChoose.setImageResource(R.mipmap.img_rb_theme);
                    viewHolder.itemLl.setBackgroundResource(R.drawable.strokesolid_theme_2);
                } else {
                    viewHolder.ivChoose.setImageResource(R.mipmap.paynormal2);
                    viewHolder.itemLl.setBackgroundResource(R.drawable.strokesolid_gray_2);
                }
            } else {
                viewHolder.ivChoose.setImageResource(R.mipmap.img_rb_red);
                viewHolder.itemLl.setBackgroundResource(R.drawable.strokesolid_red_2);
            }
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap marks only this row as chosen and rebinds every row, which triggers
                    // the ipvSn write above. i is the position captured when the row was bound.
                    for (int j = 0; j < lists.size(); j++) {
                        if (j == i) {
                            lists.get(j).setChoosed(true);
                        } else {
                            lists.get(j).setChoosed(false);
                        }
                    }
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        /**
         * Looks up the five row views once per holder, and onBindViewHolder reuses them.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {

            private TextView tvPlanVersion;
            private TextView tvPlanType;
            private TextView tvPlanName;
            private LinearLayout itemLl;
            private ImageView ivChoose;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                tvPlanVersion = (TextView) itemView.findViewById(R.id.item_prejobPlan_tv_version);
                tvPlanType = (TextView) itemView.findViewById(R.id.item_prejobPlan_tv_uploadType);
                tvPlanName = (TextView) itemView.findViewById(R.id.item_prejobPlan_tv_planName);
                itemLl = (LinearLayout) itemView.findViewById(R.id.item_prejobPlan_ll);
                ivChoose = (ImageView) itemView.findViewById(R.id.item_prejobPlan_iv);
            }
        }
    }
}

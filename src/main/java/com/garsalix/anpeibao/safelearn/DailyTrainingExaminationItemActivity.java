/*
 * Shows one exam paper's attempts for the current user, split into pending and finished lists, and
 * sets the apply button's text and enabled state from them. requestData reads the user, org and
 * photo from preferences and the paper, learning record and exam type from the intent extras, then
 * loads the attempt list; onResume reloads it whenever an org id is known. Network replies come
 * back through onSuccess keyed by request id. Id 1 rebuilds the lists and the button, while ids 2,
 * 3 and 4 answer the three kinds of exam application and open the exam screen with the new
 * attempt's sn. The button's displayed text doubles as its state, since onClick branches on it.
 */
package com.garsalix.anpeibao.safelearn;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.android.frame.http.OkGoUtil;
import com.android.frame.view.linearlistview.LinearListView;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.SubActivity.SignDailyTrainingExamActivity;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.bean.CommendAddBean;
import com.garsalix.anpeibao.bean.DaiKaoCourseBean;
import com.garsalix.anpeibao.bean.DaikaoBean;
import com.garsalix.anpeibao.bean.PrejobDaikaoBean;
import com.garsalix.anpeibao.config.AppInterfaceConfig;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.LogUtils;
import com.garsalix.anpeibao.utils.UserManger;
import com.garsalix.anpeibao.utils.Utils;
import com.garsalix.anpeibao.utils.interfacepack.PermissionListener;
import com.githang.statusbar.StatusBarCompat;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.GetRequest;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import butterknife.Bind;
import okhttp3.Call;
import okhttp3.Response;

/**
 * The overridden hooks below are the base class's callbacks. Network replies arrive in onSuccess,
 * onError or onFail carrying the request id that was passed to each Login call.
 */
public class DailyTrainingExaminationItemActivity extends TwoBaseAty{

    @Bind(R.id.img_dailyback)
    ImageView img_dailyback;
    @Bind(R.id.tv_application)
    TextView tv_application;
    @Bind(R.id.lv_daikaotest)
    LinearListView lv_daikaotest;
    @Bind(R.id.lv_havetest)
    LinearListView lv_havetest;
    @Bind(R.id.tv_nodata)
    TextView tv_nodata;
    @Bind(R.id.tv_nodata1)
    TextView tv_nodata1;
    @Bind(R.id.ac_siDaily_tv_title)
    TextView acSiDailyTvTitle;


    //待考
    List<DaikaoBean.RowsBean> finishnorows = new ArrayList<>();
    //已结束
    List<DaikaoBean.RowsBean> finishrows = new ArrayList<>();
    //已结束合格
    List<DaikaoBean.RowsBean> finishpassrows = new ArrayList<>();
    //已结束不合格
    List<DaikaoBean.RowsBean> finishnopassrows = new ArrayList<>();
    /**
     * Both adapters are recreated on every list reply and wrap the activity's own lists, so the
     * item click handlers read rows through them.
     */
    private ExamationAdapter examationAdapter;
    private HaveExamationAdapter haveExamationAdapter;
    /**
     * Exam kind from the extras: 0 daily, 1 pre-job, 2 violation, going by the titles set in
     * requestData. It picks the apply request, the list query's arguments, the title, and which
     * qpSn is sent to the exam screen.
     */
    private int examType = 0;
    private int qpSn;
    private int learnsn;
    private int faceRecgMark;
    /**
     * Read from the extras and only passed on to the signing screen.
     */
    private int checkMark;
    /**
     * Popup returned by HelpUtil.checkPermission, kept so it can be dismissed when permission
     * results arrive or the activity is destroyed.
     */
    private PopupWindow pwPermissDesc;
    private String userId = "";
    private String orgId = "";
    //个人照片路径
    private String photoUrl = "";
    //每月允许考试次数
    private int allowMuNo;

    /**
     * Request ids for the pre-job and violation applications; 1 (the attempt list) and 2 (the
     * daily application) are used as literals.
     */
    private static final int APPLY_PREJOB_TRAINING = 3;
    private static final int APPLY_ILLEGAL_EXAM = 4;
    private String relSn = "";
    /**
     * Read from preferences and sent only with the violation application.
     */
    private String adId = "";
    private String signUrl;
    //申请按钮原始背景
    private Drawable applyBackground;

    /**
     * Back finishes the activity. The apply button acts only once HelpUtil.checkPermission calls
     * isGrantPermission back, and then it branches on the button's current text as set in
     * onSuccess. Any other text, such as the disabled passed or study-again messages, does
     * nothing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_dailyback:
                finish();
                break;
            case R.id.tv_application://申请考试
                pwPermissDesc = HelpUtil.checkPermission(this, 0, new PermissionListener() {
                    @Override
                    public void isGrantPermission() {
                        // The trimmed text is compared with the exact strings onSuccess writes, so
                        // changing a label there means changing it here too.
                        if (tv_application.getText().toString().trim().equals("申请考试")) {
                            showLoadingDialog("");
                            // Each exam type applies through its own Login call with a distinct
                            // request id, so onSuccess knows how to parse the new attempt: 2 for
                            // daily, 3 for pre-job, 4 for violation.
                            if (examType == 0) {
                                new Login().getApplyDailyTraining(userId, orgId, qpSn, learnsn, DailyTrainingExaminationItemActivity.this, 2);
                            } else if (examType == 1) {
                                new Login().getApplyPrejobTraining(userId, orgId, learnsn, DailyTrainingExaminationItemActivity.this, APPLY_PREJOB_TRAINING);
                            } else if (examType == 2) {
                                new Login().applyVt(userId, orgId, adId, qpSn+"", learnsn+"", DailyTrainingExaminationItemActivity.this, APPLY_ILLEGAL_EXAM);
                            }
                        } else if (tv_application.getText().toString().trim().equals("继续考试")) {
                            // Continue is shown only while finishnorows is non-empty, so get(0)
                            // resumes the first pending attempt with that row's own sn and qpSn.
                            Bundle bundle = new Bundle();
                            bundle.putInt("daikaosn", finishnorows.get(0).getSn());
                            bundle.putInt("daikaoqpsn", finishnorows.get(0).getQpSn());
                            bundle.putInt("learnsn", learnsn);
                            bundle.putInt("faceRecgMark", faceRecgMark);
                            bundle.putString("photoUrl", photoUrl);
                            bundle.putInt("examType", examType);
                            startActivity(DailyTrainingExaminationActivity.class, bundle);
                        }
                    }
                });
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_daily_training_examination_item;
    }

    @Override
    public void initData() {
        // 设置通知栏颜色
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        // Saved before any reply runs, because the disabled states swap in another background and
        // every list reply restores this one first.
        applyBackground = tv_application.getBackground();
        lv_daikaotest.setOnItemClickListener(new LinearListView.OnItemClickListener() {
            @Override
            public void onItemClick(LinearListView parent, View view, final int position, long id) {
                // Utils.isFastClicker stops a quick second tap from opening the exam twice.
                if (Utils.isFastClicker()) {
                    return;
                }
                pwPermissDesc = HelpUtil.checkPermission(DailyTrainingExaminationItemActivity.this, 0, new PermissionListener() {
                    @Override
                    public void isGrantPermission() {
                        showLoadingDialog("");
                        Bundle bundle = new Bundle();
                        bundle.putInt("daikaosn", examationAdapter.getItem(position).getSn());
                        // Daily and violation exams use the qpSn from the extras, while pre-job
                        // rows carry their own qpSn.
                        if (examType == 0) {
                            bundle.putInt("daikaoqpsn", qpSn);
                        } else if (examType == 1) {
                            bundle.putInt("daikaoqpsn", examationAdapter.getItem(position).getQpSn());
                        } else if (examType == 2) {
                            bundle.putInt("daikaoqpsn", qpSn);
                        }
                        bundle.putInt("learnsn", learnsn);
                        bundle.putInt("faceRecgMark", faceRecgMark);
                        bundle.putString("photoUrl", photoUrl);
                        bundle.putInt("examType", examType);
                        startActivity(DailyTrainingExaminationActivity.class, bundle);
                    }
                });
            }
        });
        lv_havetest.setOnItemClickListener(new LinearListView.OnItemClickListener() {
            @Override
            public void onItemClick(LinearListView parent, View view, final int position, long id) {
                if (Utils.isFastClicker()) {
                    return;
                }
                // A finished attempt's score, pass flags, dates and signature url are copied into
                // the extras, so the result screen opens with them already set.
                Bundle bundle = new Bundle();
                bundle.putInt("havesn", haveExamationAdapter.getItem(position).getSn());
                bundle.putLong("havecreation", haveExamationAdapter.getItem(position).getCreationDate());
                bundle.putInt("haveqpsn", qpSn);
                bundle.putString("haveqptName", haveExamationAdapter.getItem(position).getQptName());
                bundle.putString("haveqpName", haveExamationAdapter.getItem(position).getQpName());
                bundle.putInt("havetotalScore", haveExamationAdapter.getItem(position).getTotalScore());
                bundle.putInt("havepassScore", haveExamationAdapter.getItem(position).getPassScore());
                bundle.putInt("havescore", haveExamationAdapter.getItem(position).getScore());
                bundle.putInt("havepassMark", haveExamationAdapter.getItem(position).getPassMark());
                bundle.putLong("testEndDate", haveExamationAdapter.getItem(position).getTestEndDate());
                bundle.putString("signPicUrl", haveExamationAdapter.getItem(position).getSignPicUrl());
                startActivity(HaveDailyTrainingExaminationActivity.class, bundle);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the attempt list each time the activity returns to the front, for example after
        // an exam or signing screen, but only once a non-empty org id has been read.
        if (!TextUtils.isEmpty(orgId)) {
            showLoadingDialog("");
            // For violation exams the learning sn goes in the string argument and the int argument
            // gets 0; the other types pass it as the int with an empty string. Page 1 with size
            // 10000 lets one page hold up to 10000 attempts.
            if (examType == 2) {
                new Login().getDailyTrainingDaikaoAndHave(userId, orgId, qpSn, 0, learnsn + "", 2, 2, "1", 1, 10000, DailyTrainingExaminationItemActivity.this, 1);
            } else {
                new Login().getDailyTrainingDaikaoAndHave(userId, orgId, qpSn, learnsn, "", 2, 2, "1", 1, 10000, DailyTrainingExaminationItemActivity.this, 1);
            }
        }
    }

    @Override
    public void requestData() {
        // The org id, photo url, face-recognition flag and adId come from the StaticData
        // preferences, with empty or 0 defaults when absent. userId requires a logged-in user
        // whose info is already loaded.
        SharedPreferences sharedPreferencesInfo = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
        orgId = sharedPreferencesInfo.getString("orgId", "");
        photoUrl = sharedPreferencesInfo.getString("personphotoUrl", "");
        faceRecgMark = sharedPreferencesInfo.getInt("faceRecgMark", 0);
        adId = sharedPreferencesInfo.getString("adId", "");
        userId = UserManger.getUserInfo().getData().getUserId();

        // getExtras is dereferenced directly, so the launcher must supply a bundle; any of qpSn,
        // learnsn, examType or checkMark that is missing reads as 0.
        Bundle bundle2 = getIntent().getExtras();
        qpSn = bundle2.getInt("qpSn");
        learnsn = bundle2.getInt("learnsn");
        examType = bundle2.getInt("examType");
        checkMark = bundle2.getInt("checkMark");


        if(examType == 0){
            acSiDailyTvTitle.setText("日常培训考试");
        }else if(examType == 1){
            acSiDailyTvTitle.setText("岗前培训考试");
        }else if(examType == 2){
            acSiDailyTvTitle.setText("违章培训考试");
        }


        //查询试卷每月允许考试次数
        if (examType == 0) {

            // Only daily exams fetch the paper's monthly allowance. Until it arrives allowMuNo is
            // 0, so a list reply that lands first treats any failed attempt as over the limit; the
            // reload in this callback then recomputes the button.
            OkGoUtil.getInstance();
            ((GetRequest) OkGoUtil.get(AppInterfaceConfig.BASE_URL + "course/paper/" + qpSn)
                    .tag(this))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            //返回成功的信息
                            DaiKaoCourseBean daiKaoCourseBean = JSON.parseObject(s, DaiKaoCourseBean.class);
                            DaiKaoCourseBean.DataBean data = daiKaoCourseBean.getData();
                           allowMuNo = data.getAllowMuNo();
                           // Reload the list so the button state uses the monthly allowance.
                           new Login().getDailyTrainingDaikaoAndHave(userId, orgId, qpSn, learnsn, "", 2, 2, "1", 1, 10000, DailyTrainingExaminationItemActivity.this, 1);
                        }
                    });


        }

        // The first list load runs at once for every exam type, alongside the allowance request.
        showLoadingDialog("");
        if (examType == 2) {
            new Login().getDailyTrainingDaikaoAndHave(userId, orgId, qpSn, 0, learnsn + "", 2, 2, "1", 1, 10000, DailyTrainingExaminationItemActivity.this, 1);
        } else {
            new Login().getDailyTrainingDaikaoAndHave(userId, orgId, qpSn, learnsn, "", 2, 2, "1", 1, 10000, DailyTrainingExaminationItemActivity.this, 1);
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestId) {
        super.onSuccess(result, call, response, requestId);
        dismissLoadingDialog();
        // Request 1 is the attempt list. Rows with finishMark 0 are pending and all others are
        // finished; both lists are cleared first so a reload does not duplicate rows.
        if (requestId == 1) {
            tv_application.setVisibility(View.VISIBLE);
            DaikaoBean daikaoBean = JSON.parseObject(result, DaikaoBean.class);
            List<DaikaoBean.RowsBean> rows = daikaoBean.getRows();
            finishnorows.clear();
            finishrows.clear();
            for (int i = 0; rows.size() > i; i++) {
                if (rows.get(i).getFinishMark() == 0) {
                    finishnorows.add(rows.get(i));
                } else {
                    finishrows.add(rows.get(i));
                }
            }
            // Each list shows its own no-data text when empty.
            if (finishnorows.size() == 0) {
                tv_nodata.setVisibility(View.VISIBLE);
            } else {
                tv_nodata.setVisibility(View.GONE);
            }
        if (finishrows.size() == 0) {
            tv_nodata1.setVisibility(View.VISIBLE);
        } else {
            tv_nodata1.setVisibility(View.GONE);
        }
        // Finished attempts are split by passMark: exactly 1 is a pass, and any other value counts
        // as a fail.
        finishpassrows.clear();
        finishnopassrows.clear();
        for (int i = 0; i < finishrows.size(); i++) {
            if (finishrows.get(i).getPassMark() == 1) {
                finishpassrows.add(finishrows.get(i));
            } else {
                finishnopassrows.add(finishrows.get(i));
            }
        }
        // Reset to enabled with the saved background before a state is chosen, since an earlier
        // reply may have disabled it.
        tv_application.setEnabled(true);
        tv_application.setBackground(applyBackground);
        // Precedence: a pending attempt shows Continue; otherwise any pass disables the button;
        // otherwise no fails shows Apply; otherwise daily exams compare the fails with the
        // allowance, and the other types always allow Apply.
        if (finishnorows.size() == 0) {
            if (finishpassrows.size() > 0) {
                tv_application.setVisibility(View.VISIBLE);
                tv_application.setText("您考试已合格！");
                tv_application.setEnabled(false);
                tv_application.setBackgroundResource(R.drawable.notestbutton);
            } else {
                if (finishnopassrows.size() == 0) {
                    tv_application.setVisibility(View.VISIBLE);
                    tv_application.setText("申请考试");
                } else {
                    if(examType == 0){
                        // The next attempt would be number fails+1. With allowMuNo 3, two fails
                        // give 3 < 3, which is false, so Apply shows; three fails give 3 < 4, so
                        // the disabled study-again message shows.
                        if(allowMuNo < (finishnopassrows.size()+1)){
                            tv_application.setVisibility(View.VISIBLE);
                            tv_application.setText("您考试未合格，您本月需要重新学习！");
                            tv_application.setEnabled(false);
                            tv_application.setBackgroundResource(R.drawable.notestbutton);

                        }else{
                            tv_application.setVisibility(View.VISIBLE);
                            tv_application.setText("申请考试");
                        }
                    }else{
                        tv_application.setVisibility(View.VISIBLE);
                        tv_application.setText("申请考试");
                    }

                }
            }
        } else {
            tv_application.setVisibility(View.VISIBLE);
            tv_application.setText("继续考试");
        }


        // Adapters are rebuilt over the same list objects, so the item click positions index into
        // exactly what is displayed.
        examationAdapter = new ExamationAdapter(this, finishnorows, R.layout.testandexamiantion_item_layout1);
        lv_daikaotest.setAdapter(examationAdapter);

        haveExamationAdapter = new HaveExamationAdapter(this, finishrows, R.layout.testandexamiantion_item_layout1);
        lv_havetest.setAdapter(haveExamationAdapter);
    } else if(requestId ==2){
                // Request 2 is the daily application. Its data field is the new attempt's sn, and
                // the paper sent on is the qpSn from the extras.
                DaikaoBean daikaoBean = JSON.parseObject(result, DaikaoBean.class);
                int data = daikaoBean.getData();
                dismissLoadingDialog();
                Bundle bundle = new Bundle();
                bundle.putInt("daikaosn", data);
                bundle.putInt("daikaoqpsn", qpSn);
                bundle.putInt("learnsn", learnsn);
                bundle.putInt("faceRecgMark", faceRecgMark);
                bundle.putString("photoUrl", photoUrl);
                bundle.putInt("examType", examType);
                startActivity(DailyTrainingExaminationActivity.class, bundle);
            }else if (requestId == APPLY_PREJOB_TRAINING) {//岗前培训申请考试
        // The pre-job reply carries both the new sn and a qpSn from the server, and that qpSn goes
        // to the exam screen instead of the one from the extras.
        PrejobDaikaoBean prejobDaikaoBean = JSON.parseObject(result, PrejobDaikaoBean.class);
        PrejobDaikaoBean.DataBean data = prejobDaikaoBean.getData();
        int daikaoSn = data.getSn();
        int sysQpSn = data.getQpSn();
        dismissLoadingDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("daikaosn", daikaoSn);
        bundle.putInt("daikaoqpsn", sysQpSn);
        bundle.putInt("learnsn", learnsn);
        bundle.putInt("faceRecgMark", faceRecgMark);
        bundle.putString("photoUrl", photoUrl);
        bundle.putInt("examType", examType);
        startActivity(DailyTrainingExaminationActivity.class, bundle);
    } else if (requestId == APPLY_ILLEGAL_EXAM) {//违章申请考试
        CommendAddBean commendAddBean = JSON.parseObject(result, CommendAddBean.class);
        // The violation reply's data is a string parsed to the int sn; text that is not numeric
        // throws NumberFormatException.
        int daikaoSn = Integer.parseInt(commendAddBean.getData());
        dismissLoadingDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("daikaosn", daikaoSn);
        bundle.putInt("daikaoqpsn", qpSn);
        bundle.putInt("learnsn", learnsn);
        bundle.putInt("faceRecgMark", faceRecgMark);
        bundle.putString("photoUrl", photoUrl);
        bundle.putInt("examType", examType);
        startActivity(DailyTrainingExaminationActivity.class, bundle);
    }
    }

    @Override
    public void onError(String result, Call call, Response response, int requestId) {
        super.onError(result, call, response, requestId);
        // Only errors from the list request are logged here; the other ids reach only the base
        // handler.
        if (requestId == 1) {
            LogUtils.e("测试", "onError: "+result);
        }
    }

    @Override
    public void onFail(int code, String result, String url, String msg, int requestCode) {
        super.onFail(code, result, url, msg, requestCode);
        // Any failed request, whatever its id, shows the returned msg in a dialog.
        HelpUtil.showTiShiDialog(DailyTrainingExaminationItemActivity.this,msg);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Whatever the result, the permission explanation popup is dismissed; for request code
        // 1000, HelpUtil.isGrantPermission checks permission type 0 again.
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
        }
        if (requestCode == 1000) {
            HelpUtil.isGrantPermission(this,0);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the popup from outliving the activity's window, and nulling drops
        // the reference.
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
            pwPermissDesc = null;
        }
    }

    /**
     * Renders pending attempts. convert reads each row from its own mList by position rather than
     * from the rowsBean argument, and the two lists are the same object.
     */
    public class ExamationAdapter extends CommonAdapter<DaikaoBean.RowsBean> {
        private Context context;
        private List<DaikaoBean.RowsBean> mList;

        public ExamationAdapter(Context context, List<DaikaoBean.RowsBean> mList, int layoutId) {
            super(context, mList, layoutId);
            this.context = context;
            this.mList = mList;
        }

        @Override
        public void convert(ViewHolder holder, final DaikaoBean.RowsBean rowsBean, int position) {
            TextView tv_testtitle = (TextView) holder.getView(R.id.tv_testtitle);
            TextView tv_time = (TextView) holder.getView(R.id.tv_time);
            TextView tv_scon1 = (TextView) holder.getView(R.id.tv_scon1);
            TextView tv_scon2 = (TextView) holder.getView(R.id.tv_scon2);
            TextView tv_sign = (TextView) holder.getView(R.id.tv_sign);
            //是否考试完成
            tv_testtitle.setText(mList.get(position).getQpName());
            // A finishMark of 1 or more counts as finished. The date is built from epoch
            // milliseconds as year, month and day, and is set only when positive.
            if (mList.get(position).getFinishMark() >= 1) {
                long creationDate = mList.get(position).getCreationDate();
                if (creationDate > 0) {
                    String creationtime = "";
                    Date date = new Date(creationDate);
                    SimpleDateFormat simpleDate = new SimpleDateFormat("yyyy年MM月dd日");
                    try {
                        creationtime = simpleDate.format(date);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    tv_time.setText("考试时间:" + creationtime);
                }
                tv_scon1.setText(mList.get(position).getScore() + "分");
                tv_scon1.setTextColor(getResources().getColor(R.color.hidetroublenext));
                tv_scon2.setVisibility(View.VISIBLE);
                //是否合格
                if (mList.get(position).getPassMark() == 1) {
                    tv_scon2.setText("及格");
                    tv_scon2.setTextColor(getResources().getColor(R.color.hiddengreen));
                    // The signature button is shown only for passed attempts.
                    tv_sign.setVisibility(View.VISIBLE);

                } else {
                    tv_scon2.setText("不及格");
                    tv_scon2.setTextColor(getResources().getColor(R.color.holetotal_red));
                    tv_sign.setVisibility(View.GONE);//签名的按钮
                }
            } else {
                tv_time.setText("考试时间:");
                tv_scon1.setText("未完成考试");
                tv_scon1.setTextColor(getResources().getColor(R.color.holetotal_red));
                tv_scon2.setVisibility(View.GONE);
                tv_sign.setVisibility(View.GONE);//签名的按钮
            }
        }
    }

    /**
     * Renders finished attempts with the same row layout and logic as ExamationAdapter, and adds a
     * click handler on the signature button that opens the signing screen.
     */
    public class HaveExamationAdapter extends CommonAdapter<DaikaoBean.RowsBean> {
        private Context context;
        private List<DaikaoBean.RowsBean> mList;

        public HaveExamationAdapter(Context context, List<DaikaoBean.RowsBean> mList, int layoutId) {
            super(context, mList, layoutId);
            this.context = context;
            this.mList = mList;
        }

        @Override
        public void convert(ViewHolder holder, final DaikaoBean.RowsBean rowsBean, int position) {
            TextView tv_testtitle = (TextView) holder.getView(R.id.tv_testtitle);
            TextView tv_time = (TextView) holder.getView(R.id.tv_time);
            TextView tv_scon1 = (TextView) holder.getView(R.id.tv_scon1);
            TextView tv_scon2 = (TextView) holder.getView(R.id.tv_scon2);
            TextView tv_sign = (TextView) holder.getView(R.id.tv_sign);
            //是否考试完成
            tv_testtitle.setText(mList.get(position).getQpName());
            if (mList.get(position).getFinishMark() >= 1) {
                long creationDate = mList.get(position).getCreationDate();
                if (creationDate > 0) {
                    String creationtime = "";
                    Date date = new Date(creationDate);
                    SimpleDateFormat simpleDate = new SimpleDateFormat("yyyy年MM月dd日");
                    try {
                        creationtime = simpleDate.format(date);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    tv_time.setText("考试时间:" + creationtime);
                }
                tv_scon1.setText(mList.get(position).getScore() + "分");
                tv_scon1.setTextColor(getResources().getColor(R.color.hidetroublenext));
                tv_scon2.setVisibility(View.VISIBLE);
                //是否合格
                if (mList.get(position).getPassMark() == 1) {
                    tv_scon2.setText("及格");
                    tv_scon2.setTextColor(getResources().getColor(R.color.hiddengreen));
                    tv_sign.setVisibility(View.VISIBLE);
                } else {
                    tv_scon2.setText("不及格");
                    tv_scon2.setTextColor(getResources().getColor(R.color.holetotal_red));
                    tv_sign.setVisibility(View.GONE);
                }
            } else {
                tv_time.setText("考试时间:");
                tv_scon1.setText("未完成考试");
                tv_scon1.setTextColor(getResources().getColor(R.color.holetotal_red));
                tv_scon2.setVisibility(View.GONE);
                tv_sign.setVisibility(View.GONE);

            }
            //签字申请的sn
            final int sn = mList.get(position).getSn();
            //签名的地址
            final String signPicUrl = mList.get(position).getSignPicUrl();
            // The listener is set on every bind, so a reused row view opens the signing screen for
            // the row it currently shows. learnsn, examType and checkMark are read from the
            // activity's fields at click time.
            tv_sign.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("sn", sn);
                    bundle.putInt("learnsn", learnsn);
                    bundle.putInt("examType", examType);
                    bundle.putInt("checkMark", checkMark);
                    bundle.putString("signPicUrl", signPicUrl);
                    startActivity(SignDailyTrainingExamActivity.class, bundle);
                }
            });
        }
    }
}

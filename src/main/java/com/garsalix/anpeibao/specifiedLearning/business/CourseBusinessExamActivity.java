/*
 * Lists one paper's exams for the current user in two lists, unfinished and finished, and derives
 * one action button from them. requestData copies the launch extras into the
 * DailyTrainingExaminationItemActivity preferences, stores the paper's allowed attempt count and
 * requests the list. onResume repeats that request, and later handlers read their ids back from
 * those preferences. A list response (request code 1) splits rows by finishMark and passMark,
 * labels the button and rebuilds both adapters. The button and unfinished rows pass
 * HelpUtil.checkPermission before opening CourseTrainingExaminationActivity; an apply response
 * (code 2) opens it with the returned sn.
 */
package com.garsalix.anpeibao.specifiedLearning.business;

import android.content.Context;
import android.content.Intent;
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
import com.garsalix.anpeibao.bean.DaiKaoCourseBean;
import com.garsalix.anpeibao.bean.DaikaoBean;
import com.garsalix.anpeibao.config.AppInterfaceConfig;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.utils.HelpUtil;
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
 * 专项或业务培训考试列表
 */
public class CourseBusinessExamActivity extends TwoBaseAty {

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

    /**
     * Popup returned by HelpUtil.checkPermission; kept so it can be dismissed once the permission
     * result arrives or the activity is destroyed.
     */
    private PopupWindow pwPermissDesc;
    /**
     * Original background of tv_application, captured in initData so a list response can restore
     * it after a disabled state swapped in the notestbutton drawable.
     */
    private Drawable applicationBackground;
    /**
     * Rows with finishMark 0, rebuilt on each list response; backs lv_daikaotest, and its first
     * entry is the one the continue label resumes.
     */
    List<DaikaoBean.RowsBean> finishnorows = new ArrayList<>();
    /**
     * Rows with any finishMark other than 0, rebuilt on each list response; backs lv_havetest and
     * is further split into the pass and fail lists below.
     */
    List<DaikaoBean.RowsBean> finishrows = new ArrayList<>();
    List<DaikaoBean.RowsBean> finishpassrows = new ArrayList<>();   //已完成考试且合格
    /**
     * Both this and finishpassrows are derived from finishrows after it is filled; a row whose
     * passMark is anything but 1 lands here.
     */
    List<DaikaoBean.RowsBean> finishnopassrows = new ArrayList<>();   //已完成考试且不合格
    private ExamationAdapter examationAdapter;
    private HaveExamationAdapter haveExamationAdapter;
    /**
     * Taken from the launch extras in requestData and forwarded unchanged to
     * SignDailyTrainingExamActivity; it is 0 when the key is absent, since Bundle.getInt returns 0
     * for a missing key.
     */
    private int checkMark = 0;

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        applicationBackground = tv_application.getBackground();

        // Opening an unfinished exam: fast repeat taps are dropped, and the launch happens only
        // inside the permission callback, with ids read from the shared preferences and the row's
        // sn sent as daikaosn.
        lv_daikaotest.setOnItemClickListener(new LinearListView.OnItemClickListener() {
            @Override
            public void onItemClick(LinearListView parent, View view, final int position, long id) {
                if (Utils.isFastClicker()) {
                    return;
                }
                pwPermissDesc = HelpUtil.checkPermission(CourseBusinessExamActivity.this, 0, new PermissionListener() {
                    @Override
                    public void isGrantPermission() {
                        // Ids are re-read from preferences at tap time rather than cached in
                        // fields, so they reflect what requestData last wrote.
                        SharedPreferences sharedPreferences = getSharedPreferences("DailyTrainingExaminationItemActivity", 0);
                        int qpsn = sharedPreferences.getInt("qpSn", 0);
                        int learnsn = sharedPreferences.getInt("learnsn", 0);
                        int faceRecgMark = sharedPreferences.getInt("faceRecgMark", 0);
                        String photoUrl = sharedPreferences.getString("photoUrl", "");

                        showLoadingDialog("");
                        Bundle bundle = new Bundle();
                        // The adapter is read when the callback fires, not when the row was
                        // tapped; each list response replaces examationAdapter, so position
                        // indexes the current finishnorows.
                        bundle.putInt("daikaosn", examationAdapter.getItem(position).getSn());
                        bundle.putInt("daikaoqpsn", qpsn);
                        bundle.putInt("learnsn", learnsn);
                        bundle.putInt("faceRecgMark", faceRecgMark);
                        bundle.putString("photoUrl", photoUrl);
                        startActivity(CourseTrainingExaminationActivity.class, bundle);
                    }
                });
            }
        });

        // Finished rows open HaveCourseBusinessExamActivity directly, without the permission
        // check, passing the row's stored result fields so that screen can show them.
        lv_havetest.setOnItemClickListener(new LinearListView.OnItemClickListener() {
            @Override
            public void onItemClick(LinearListView parent, View view, int position, long id) {
                if (Utils.isFastClicker()) {
                    return;
                }

                SharedPreferences sharedPreferences = getSharedPreferences("DailyTrainingExaminationItemActivity", 0);
                int qpsn = sharedPreferences.getInt("qpSn", 0);
                Bundle bundle = new Bundle();
                // haveExamationAdapter is the one built by the latest list response, so position
                // indexes the current finishrows.
                bundle.putInt("havesn", haveExamationAdapter.getItem(position).getSn());
                bundle.putLong("havecreation", haveExamationAdapter.getItem(position).getCreationDate());
                bundle.putInt("haveqpsn", qpsn);
                bundle.putString("haveqptName", haveExamationAdapter.getItem(position).getQptName());
                bundle.putString("haveqpName", haveExamationAdapter.getItem(position).getQpName());
                bundle.putInt("havetotalScore", haveExamationAdapter.getItem(position).getTotalScore());
                bundle.putInt("havepassScore", haveExamationAdapter.getItem(position).getPassScore());
                bundle.putInt("havescore", haveExamationAdapter.getItem(position).getScore());
                bundle.putInt("havepassMark", haveExamationAdapter.getItem(position).getPassMark());
                bundle.putLong("testEndDate", haveExamationAdapter.getItem(position).getTestEndDate());
                bundle.putString("signPicUrl", haveExamationAdapter.getItem(position).getSignPicUrl());
                startActivity(HaveCourseBusinessExamActivity.class, bundle);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-queries the list each time the screen returns to the foreground, so results of an
        // exam taken in a child activity appear; ids come from the preferences requestData wrote,
        // with 0 or empty defaults when unset.
        SharedPreferences sharedPreferences = getSharedPreferences("DailyTrainingExaminationItemActivity", 0);
        int qpsn = sharedPreferences.getInt("qpSn", 0);
        int learnsn = sharedPreferences.getInt("learnsn", 0);
        String orgid = sharedPreferences.getString("orgId", "");
        String userid = UserManger.getUserInfo().getData().getUserId();
        showLoadingDialog("");
        //1, 10000表示查询全部的已完成考试并且未完成考试
        new Login().getDailyTrainingDaikaoAndHave(userid, orgid, qpsn, learnsn, "", 2, 2, "1", 1, 10000, this, 1);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_coursebusiness_exam;
    }

    @Override
    public void requestData() {
        // Requires the launching intent to carry extras; each value below takes Bundle's default,
        // 0 for ints and null for strings, when its key is missing.
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        String checkmarkstr = bundle.getInt("checkMark") + "";
        if (!TextUtils.isEmpty(checkmarkstr)) {
            checkMark = bundle.getInt("checkMark");
        }
        String orgId = bundle.getString("orgId");
        int qpSn = bundle.getInt("qpSn");
        int learnsn = bundle.getInt("learnsn");
        String photoUrl = bundle.getString("photoUrl");
        int faceRecgMark = bundle.getInt("faceRecgMark");
        // Written with commit, which is synchronous, so the values are stored before the requests
        // below are sent and before any handler reads them back.
        SharedPreferences sharedPreferences = getSharedPreferences("DailyTrainingExaminationItemActivity", 0);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("qpSn", qpSn);
        editor.putInt("learnsn", learnsn);
        editor.putString("orgId", orgId);
        editor.putString("photoUrl", photoUrl);
        editor.putInt("faceRecgMark", faceRecgMark);
        editor.commit();

        //查询试卷信息，保存允许考试次数allowMuNo
        OkGoUtil.getInstance();
        // Fetches the paper by qpSn, tagged with this activity so OkGo can cancel it by tag. Only
        // success is handled here; on failure nothing is stored and allowMuNo keeps its previous
        // or default value.
        GetRequest getRequest = (GetRequest) OkGoUtil.get(AppInterfaceConfig.BASE_URL + "course/paper/" + qpSn).tag(this);
        getRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                DaiKaoCourseBean daiKaoCourseBean = JSON.parseObject(s, DaiKaoCourseBean.class);
                // allowMuNo is the attempt count that the button logic in onSuccess compares
                // failed rows against.
                int allowMuNo = daiKaoCourseBean.getData().getAllowMuNo();
                SharedPreferences sharedPreferences = getSharedPreferences("DailyTrainingExaminationItemActivity", 0);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putInt("allowMuNo", allowMuNo);
                editor.commit();
                // The list is queried again so the button uses the stored limit.
                showLoadingDialog("");
                new Login().getDailyTrainingDaikaoAndHave(UserManger.getUserInfo().getData().getUserId(), sharedPreferences.getString("orgId", ""), sharedPreferences.getInt("qpSn", 0), sharedPreferences.getInt("learnsn", 0), "", 2, 2, "1", 1, 10000, CourseBusinessExamActivity.this, 1);
            }
        });
        // Sent without waiting for the paper request, so this response can arrive while allowMuNo
        // still holds its old or default value.
        String userid = UserManger.getUserInfo().getData().getUserId();
        showLoadingDialog("");
        //1, 10000表示查询全部的已完成考试并且未完成考试
        new Login().getDailyTrainingDaikaoAndHave(userid, orgId, qpSn, learnsn, "", 2, 2, "1", 1, 10000, this, 1);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        if (requestCode == 1) {
            // Resets the button to visible, enabled and its original background first, because a
            // previous response may have left it disabled with the notestbutton drawable, and the
            // branches below only disable it, never re-enable it.
            tv_application.setVisibility(View.VISIBLE);
            tv_application.setEnabled(true);
            tv_application.setBackgroundDrawable(applicationBackground);
            dismissLoadingDialog();
            // Requires rows in the response; an empty rows list leaves both lists empty, shows
            // both no-data texts and leads to the apply label.
            DaikaoBean daikaoBean = JSON.parseObject(result, DaikaoBean.class);
            List<DaikaoBean.RowsBean> rows = daikaoBean.getRows();
            finishnorows.clear();
            finishrows.clear();
            for (int i = 0; i < rows.size(); i++) {
                if (rows.get(i).getFinishMark() == 0) {   //0未完成、1已完成,正在考试的试卷
                    finishnorows.add(rows.get(i));
                } else {   //已完成考试并且是否及格:0不及格、1及格
                    finishrows.add(rows.get(i));
                }
            }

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

            finishpassrows.clear();
            finishnopassrows.clear();
            for (int i = 0; i < finishrows.size(); i++) {
                if (finishrows.get(i).getPassMark() == 1) {   //1完成并合格
                    finishpassrows.add(finishrows.get(i));
                } else {
                    finishnopassrows.add(finishrows.get(i));
                }
            }

            // Button rules in order: any unfinished row gives the continue label; otherwise any
            // passed row disables it; otherwise having no failures offers applying; otherwise the
            // failures are checked against allowMuNo.
            if (finishnorows.size() == 0) {
                if (finishpassrows.size() > 0) {
                    tv_application.setVisibility(View.VISIBLE);
                    // Once any finished row has passed, further attempts are blocked even if other
                    // rows failed.
                    tv_application.setText("您考试已合格！");
                    tv_application.setEnabled(false);
                    tv_application.setBackgroundResource(R.drawable.notestbutton);
                } else {
                    if (finishnopassrows.size() == 0) {
                        tv_application.setVisibility(View.VISIBLE);
                        tv_application.setText("申请考试");
                    } else {
                        SharedPreferences sharedPreferences = getSharedPreferences("DailyTrainingExaminationItemActivity", 0);
                        int allowMuNo = sharedPreferences.getInt("allowMuNo", 0);   //allowMuNo:允许的考试次数
                        // Worked example: with allowMuNo 3, two failed rows give 3 < 3, false, so
                        // applying stays offered; a third failure gives 3 < 4 and disables the
                        // button. With allowMuNo still at its default 0, a single failure disables
                        // it.
                        if (allowMuNo < finishnopassrows.size() + 1) {
                            tv_application.setVisibility(View.VISIBLE);
                            tv_application.setText("您考试未合格，您本月需要重新学习！");
                            tv_application.setEnabled(false);
                            tv_application.setBackgroundResource(R.drawable.notestbutton);
                        } else {
                            tv_application.setVisibility(View.VISIBLE);
                            tv_application.setText("申请考试");
                        }
                    }
                }
            } else {
                tv_application.setVisibility(View.VISIBLE);
                tv_application.setText("继续考试");
            }

            // New adapters are built on every list response over the shared lists, which were
            // cleared and refilled above; the item click listeners read whichever adapter is
            // current.
            examationAdapter = new ExamationAdapter(this, finishnorows, R.layout.testandexamiantion_item_layout1);
            lv_daikaotest.setAdapter(examationAdapter);
            haveExamationAdapter = new HaveExamationAdapter(this, finishrows, R.layout.testandexamiantion_item_layout1);
            lv_havetest.setAdapter(haveExamationAdapter);

        } else if (requestCode == 2) {
            dismissLoadingDialog();
            // For code 2 the response's data field is the sn of the newly created exam; putInt
            // unboxes this Integer, so the response must carry it.
            DaikaoBean daikaoBean = JSON.parseObject(result, DaikaoBean.class);
            Integer daikaoSn = daikaoBean.getData();
            dismissLoadingDialog();
            // The bundle matches the one built for an unfinished row, but carries the server's new
            // sn instead of a list entry's.
            SharedPreferences sharedPreferences = getSharedPreferences("DailyTrainingExaminationItemActivity", 0);
            int qpsn = sharedPreferences.getInt("qpSn", 0);
            int learnsn = sharedPreferences.getInt("learnsn", 0);
            int faceRecgMark = sharedPreferences.getInt("faceRecgMark", 0);
            String photoUrl = sharedPreferences.getString("photoUrl", "");
            Bundle bundle = new Bundle();
            bundle.putInt("daikaosn", daikaoSn);
            bundle.putInt("daikaoqpsn", qpsn);
            bundle.putInt("learnsn", learnsn);
            bundle.putInt("faceRecgMark", faceRecgMark);
            bundle.putString("photoUrl", photoUrl);
            startActivity(CourseTrainingExaminationActivity.class, bundle);
        }
        super.onSuccess(result, call, response, requestCode);
    }

    /**
     * Renders unfinished rows; convert reads each row from mList by position, the list given to
     * the constructor.
     */
    public class ExamationAdapter extends CommonAdapter<DaikaoBean.RowsBean> {
        private Context context;
        private List<DaikaoBean.RowsBean> mList;

        public ExamationAdapter(Context context, List<DaikaoBean.RowsBean> list, int layoutId) {
            super(context, list, layoutId);
            this.context = context;
            this.mList = list;
        }

        @Override
        public void convert(ViewHolder holder, DaikaoBean.RowsBean rowsBean, int position) {
            TextView tv_testtitle = holder.getView(R.id.tv_testtitle);
            TextView tv_time = holder.getView(R.id.tv_time);
            TextView tv_scon1 = holder.getView(R.id.tv_scon1);
            TextView tv_scon2 = holder.getView(R.id.tv_scon2);
            TextView tv_sign = holder.getView(R.id.tv_sign);

            tv_testtitle.setText(mList.get(position).getQpName());
            if (mList.get(position).getFinishMark() == 1) {   //FinishMark:0未完成、1已完成
                long creationDate = mList.get(position).getCreationDate();
                if (creationDate > 0) {
                    Date data = new Date(creationDate + 0 * 1000L);
                    String res = "";
                    try {
                        // SimpleDateFormat formats the millisecond timestamp in the device's
                        // default time zone and locale.
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
                        res = simpleDateFormat.format(data);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    tv_time.setText("考试时间:" + res);
                }
                tv_scon1.setText(mList.get(position).getScore() + "分");
                tv_scon1.setTextColor(getResources().getColor(R.color.hidetroublenext));

                tv_scon2.setVisibility(View.VISIBLE);
                if (mList.get(position).getPassMark() == 1) {   //PassMark:是否及格:0不及格、1及格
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
        }
    }

    /**
     * Renders finished rows the same way as ExamationAdapter, and also wires each row's sign link
     * to open SignDailyTrainingExamActivity.
     */
    public class HaveExamationAdapter extends CommonAdapter<DaikaoBean.RowsBean> {
        private Context context;
        private List<DaikaoBean.RowsBean> mList;

        public HaveExamationAdapter(Context context, List<DaikaoBean.RowsBean> list, int layoutId) {
            super(context, list, layoutId);
            this.context = context;
            this.mList = list;
        }

        @Override
        public void convert(ViewHolder holder, DaikaoBean.RowsBean rowsBean, final int position) {
            TextView tv_testtitle = holder.getView(R.id.tv_testtitle);
            TextView tv_time = holder.getView(R.id.tv_time);
            TextView tv_scon1 = holder.getView(R.id.tv_scon1);
            TextView tv_scon2 = holder.getView(R.id.tv_scon2);
            TextView tv_sign = holder.getView(R.id.tv_sign);

            tv_testtitle.setText(mList.get(position).getQpName());
            if (mList.get(position).getFinishMark() == 1) {   //FinishMark:0未完成、1已完成
                long creationDate = mList.get(position).getCreationDate();
                // When creationDate is zero or negative, tv_time is not set for this row and keeps
                // whatever text the view already had.
                if (creationDate > 0) {
                    Date data = new Date(creationDate + 0 * 1000L);
                    String res = "";
                    try {
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
                        res = simpleDateFormat.format(data);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    tv_time.setText("考试时间:" + res);
                }
                tv_scon1.setText(mList.get(position).getScore() + "分");
                tv_scon1.setTextColor(getResources().getColor(R.color.hidetroublenext));

                tv_scon2.setVisibility(View.VISIBLE);
                if (mList.get(position).getPassMark() == 1) {   //PassMark:是否及格:0不及格、1及格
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
            // sn and signPicUrl are captured per row because the listener runs later; the link is
            // wired on every row but shown only for passed ones.
            final int sn = mList.get(position).getSn();
            final String signPicUrl = mList.get(position).getSignPicUrl();
            tv_sign.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // learnsn is read from preferences at click time, while checkMark comes from
                    // the activity field set in requestData.
                    SharedPreferences sharedPreferences = getSharedPreferences("DailyTrainingExaminationItemActivity", 0);
                    int learnsn = sharedPreferences.getInt("learnsn", 0);
                    Bundle bundle = new Bundle();
                    bundle.putInt("sn", sn);
                    bundle.putInt("learnsn", learnsn);
                    bundle.putString("signPicUrl", signPicUrl);
                    bundle.putInt("checkMark", checkMark);
                    startActivity(SignDailyTrainingExamActivity.class, bundle);
                }
            });
        }
    }

    /**
     * Targets of the ButterKnife click bindings: the back image closes the screen, and the
     * application text acts according to its current label.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_dailyback:
                finish();
                break;
            case R.id.tv_application:
                pwPermissDesc = HelpUtil.checkPermission(CourseBusinessExamActivity.this, 0, new PermissionListener() {
                    @Override
                    public void isGrantPermission() {
                        // The action is chosen by comparing the visible label with the strings
                        // onSuccess sets, so any label change there must be matched here; the
                        // disabled labels match neither branch and do nothing.
                        if (tv_application.getText().toString().trim().equals("申请考试")) {
                            SharedPreferences sharedPreferences = getSharedPreferences("DailyTrainingExaminationItemActivity", 0);
                            int qpsn = sharedPreferences.getInt("qpSn", 0);
                            int learnsn = sharedPreferences.getInt("learnsn", 0);
                            String orgId = sharedPreferences.getString("orgId", "");
                            String userid = UserManger.getUserInfo().getData().getUserId();
                            showLoadingDialog("");
                            // Asks the server to create an exam; its response comes back through
                            // onSuccess with request code 2.
                            new Login().getApplyDailyTraining(userid, orgId, qpsn, learnsn, CourseBusinessExamActivity.this, 2);
                        } else if (tv_application.getText().toString().trim().equals("继续考试")) {
                            SharedPreferences sharedPreferences = getSharedPreferences("DailyTrainingExaminationItemActivity", 0);
                            int qpsn = sharedPreferences.getInt("qpSn", 0);
                            int learnsn = sharedPreferences.getInt("learnsn", 0);

                            int faceRecgMark = sharedPreferences.getInt("faceRecgMark", 0);
                            String photoUrl = sharedPreferences.getString("photoUrl", "");
                            Bundle bundle = new Bundle();
                            // Resumes the first unfinished row; onSuccess sets this label only
                            // when finishnorows is non-empty.
                            bundle.putInt("daikaosn", finishnorows.get(0).getSn());
                            bundle.putInt("daikaoqpsn", qpsn);
                            bundle.putInt("learnsn", learnsn);
                            bundle.putInt("faceRecgMark", faceRecgMark);
                            bundle.putString("photoUrl", photoUrl);
                            startActivity(CourseTrainingExaminationActivity.class, bundle);
                        }
                    }
                });
                break;
        }
    }

    @Override
    public void onFail(int code, String result, String url, String msg, int requestCode) {
        super.onFail(code, result, url, msg, requestCode);
        HelpUtil.showTiShiDialog(this, msg);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The explanation popup from checkPermission is closed whatever the permission result.
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
        }
        // HelpUtil.isGrantPermission receives the same 0 that this activity passes to
        // checkPermission.
        if (requestCode == 1000) {
            HelpUtil.isGrantPermission(this, 0);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissed and dropped so the popup does not outlive the activity window.
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
            pwPermissDesc = null;
        }
    }
}

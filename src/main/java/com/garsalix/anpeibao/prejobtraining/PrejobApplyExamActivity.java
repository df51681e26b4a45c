/*
 * Shows a trainee's pre-job exams in two lists, pending and finished, and starts exams from them.
 * requestData reads ids from the launching intent and, like onResume, sends the list request with
 * id 1. onSuccess splits the returned rows by finishMark into the shared lists, rebuilds both
 * adapters and toggles the empty placeholders. Tapping a pending row, the application button or a
 * finished row builds a Bundle and opens the exam or result screen. Applying for a new exam first
 * goes to the server, and the reply, under APPLY_PREJOB_TRAINING, opens the exam.
 */
package com.garsalix.anpeibao.prejobtraining;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.android.frame.view.linearlistview.LinearListView;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.SubActivity.SignDailyTrainingExamActivity;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.bean.DaikaoBean;
import com.garsalix.anpeibao.bean.PrejobDaikaoBean;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.safelearn.HaveDailyTrainingExaminationActivity;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.LogUtils;
import com.garsalix.anpeibao.utils.UserManger;
import com.garsalix.anpeibao.utils.Utils;
import com.garsalix.anpeibao.utils.interfacepack.PermissionListener;
import com.githang.statusbar.StatusBarCompat;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 岗前培训考试页面
 */

public class PrejobApplyExamActivity extends TwoBaseAty {
    /**
     * Request id for applyPracPre; onSuccess uses it, next to id 1 for the list load, to tell the
     * two replies apart.
     */
    private static final int APPLY_PREJOB_TRAINING = 2;
    /**
     * These view fields are set by PrejobApplyExamActivity$$ViewBinder and are null before bind
     * and after unbind.
     */
    ImageView img_dailyback;
    TextView tv_application;
    LinearListView lv_daikaotest;
    LinearListView lv_havetest;
    TextView tv_nodata;
    TextView tv_nodata1;
    TextView acSiDailyTvTitle;


    //待考试的集合
    List<DaikaoBean.RowsBean> finishnorows = new ArrayList<>();
    //已完成考试的集合
    List<DaikaoBean.RowsBean> finishrows = new ArrayList<>();
    //完成考试已经通过的集合
    List<DaikaoBean.RowsBean> finishpassrows = new ArrayList<>();
    //完成考试未通过的集合
    List<DaikaoBean.RowsBean> finishnopassrows = new ArrayList<>();



    /**
     * Both adapters are recreated on every list reply, so the click handlers read from the adapter
     * built for the latest rows.
     */
    private ExamationAdapter examationAdapter;
    private HaveExamationAdapter haveExamationAdapter;

    /**
     * qpSn, learnsn, examType, photoUrl and faceRecgMark are read from the intent extras in
     * requestData and passed on to the exam screens.
     */
    private int qpSn;
    private int learnsn;
    private int examType = 0;//考试类型（0安培宝-1合格助手）
    private String photoUrl;//证件照片路径
    private int faceRecgMark;//是否进行人脸识别（0否-1是）
    /**
     * Popup returned by the latest HelpUtil.checkPermission call; it is kept so it can be
     * dismissed when permission results arrive or the activity is destroyed.
     */
    private PopupWindow pwPermissDesc;
    /**
     * These stay empty until requestData fills them from the extras and the stored login; every
     * request this screen sends includes them.
     */
    private String orgId  ="";
    private String userId ="";

    @Override
    public int getLayoutId() {
        return R.layout.activity_daily_training_examination_item;
    }

    @Override
    public void initData() {
        //更改ActionBarTitle颜色
        StatusBarCompat.setStatusBarColor(PrejobApplyExamActivity.this,
                Color.parseColor("#1F80C4"));
        // Opening a pending exam: fast repeated taps are dropped, and the launch code sits inside
        // the permission listener.
        lv_daikaotest.setOnItemClickListener(new LinearListView.OnItemClickListener() {
            @Override
            public void onItemClick(LinearListView parent, View view, final int position, long id) {
                if (Utils.isFastClicker()){
                    return;
                }
                pwPermissDesc = HelpUtil.checkPermission(PrejobApplyExamActivity.this, 0, new PermissionListener() {
                    @Override
                    public void isGrantPermission() {
                        Bundle bundle = new Bundle();
                        // position is final so the listener, which may run after this click
                        // handler returns, still reads the tapped row.
                        bundle.putInt("daikaosn",examationAdapter.getItem(position).getSn());
                        // With examType 0 the paper id is the activity's qpSn from the intent; any
                        // other type uses the row's own qpSn.
                        if(examType == 0){
                            bundle.putInt("daikaoqpsn",qpSn);
                        }else{
                            bundle.putInt("daikaoqpsn",examationAdapter.getItem(position).getQpSn());
                        }
                        bundle.putInt("learnsn",learnsn);
                        bundle.putInt("faceRecgMark",faceRecgMark);
                        bundle.putString("photoUrl",photoUrl);
                        bundle.putInt("examType",examType);
                        // The extras keys match the other two launches of PrejobExamingActivity,
                        // in onClick and onSuccess, so the exam screen gets the same set however
                        // it is opened.
                        startActivity(PrejobExamingActivity.class,bundle);
                    }
                });
            }
        });
        // Finished rows open the result screen directly, with no permission check.
        lv_havetest.setOnItemClickListener(new LinearListView.OnItemClickListener() {
            @Override
            public void onItemClick(LinearListView parent, View view, final int position, long id) {
                if (Utils.isFastClicker()){
                    return;
                }
                Bundle bundle =new Bundle();
                bundle.putInt("havesn",haveExamationAdapter.getItem(position).getSn());
                bundle.putLong("havecreation",haveExamationAdapter.getItem(position).getCreationDate());
                // haveqpsn is the activity's qpSn, not the row's, while every other value is
                // copied from the tapped row.
                bundle.putInt("haveqpsn",qpSn);
                bundle.putString("haveqptName",haveExamationAdapter.getItem(position).getQptName());
                bundle.putString("haveqpName",haveExamationAdapter.getItem(position).getQpName());
                bundle.putInt("havetotalScore",haveExamationAdapter.getItem(position).getTotalScore());
                bundle.putInt("havepassScore",haveExamationAdapter.getItem(position).getPassScore());
                bundle.putInt("havescore",haveExamationAdapter.getItem(position).getScore());
                bundle.putInt("havepassMark",haveExamationAdapter.getItem(position).getPassMark());
                bundle.putLong("testEndDate",
                        haveExamationAdapter.getItem(position).getTestEndDate());
                bundle.putString("signPicUrl",
                        haveExamationAdapter.getItem(position).getSignPicUrl());
                startActivity(HaveDailyTrainingExaminationActivity.class,bundle);

            }
        });
    }

    @Override
    protected void onResume() {
        // Reloads both lists each time the screen returns to the front, so an exam that was just
        // taken moves to its new list.
        super.onResume();

        showLoadingDialog("");
        // Request id 1 is the same one requestData uses, so both loads reach the same branch of
        // onSuccess.
        Login login = new Login();
        login.getDailyTrainingDaikaoAndHave(userId, orgId, qpSn, learnsn,
                "", 2, 2, "2", 1, 10000, this, 1);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.img_dailyback://返回按钮
                finish();
                break;
            // The button's action depends on its current trimmed label. "Apply for exam" asks the
            // server for a new exam, "continue exam" reopens the first pending one, and any other
            // label does nothing.
            case R.id.tv_application:
                pwPermissDesc = HelpUtil.checkPermission(PrejobApplyExamActivity.this, 0, new PermissionListener() {
                    @Override
                    public void isGrantPermission() {
                        if (tv_application.getText().toString().trim().equals("申请考试")){
                            //申请考试
                            showLoadingDialog("");
                            Login login = new Login();
                            // The reply arrives in onSuccess under APPLY_PREJOB_TRAINING; that
                            // branch dismisses this loading dialog and opens the new exam.
                            login.applyPracPre(userId, orgId, learnsn, PrejobApplyExamActivity.this, APPLY_PREJOB_TRAINING);
                        }else if (tv_application.getText().toString().trim().equals("继续考试")){
                            //继续考试先传全部没考过的那个考试id
                            Bundle bundle = new Bundle();
                            // Uses the first row of finishnorows, in the order the latest list
                            // reply returned. Unlike a row tap, it passes the row's own qpSn
                            // whatever the examType.
                            bundle.putInt("daikaosn",finishnorows.get(0).getSn());
                            bundle.putInt("daikaoqpsn",finishnorows.get(0).getQpSn());
                            bundle.putInt("learnsn",learnsn);
                            bundle.putInt("faceRecgMark",faceRecgMark);
                            bundle.putString("photoUrl",photoUrl);
                            bundle.putInt("examType",examType);
                            startActivity(PrejobExamingActivity.class,bundle);

                        }
                    }
                });
                break;

        }
    }

    @Override
    public void requestData() {
        // Bundle.getInt returns 0 for a missing key, so an absent examType behaves as type 0.
        Bundle bundle = getIntent().getExtras();
        orgId = bundle.getString("orgId");
        qpSn = bundle.getInt("qpSn");
        learnsn = bundle.getInt("learnsn");
        examType = bundle.getInt("examType");
        photoUrl = bundle.getString("photoUrl");
        faceRecgMark = bundle.getInt("faceRecgMark");
        // userId comes from the stored login, not from the intent.
        userId = UserManger.getUserInfo().getData().getUserId();
        acSiDailyTvTitle.setText("岗前培训考试");
        showLoadingDialog("");
        Login login = new Login();
        login.getDailyTrainingDaikaoAndHave(userId, orgId, qpSn, learnsn,
                "", 2, 2, "2", 1, 10000, this, 1);


    }

    @Override
    public void onSuccess(String result, Call call, Response response, int id) {
        super.onSuccess(result, call, response, id);
        // Id 1 is the list reply, sent by requestData and onResume.
        if (id == 1){
            tv_application.setVisibility(View.VISIBLE);
            dismissLoadingDialog();
            DaikaoBean rootbean = JSON.parseObject(result, DaikaoBean.class);
            List<DaikaoBean.RowsBean> rows = rootbean.getRows();
            //请空集合，刷新的时候一定要清空
            finishnorows.clear();
            finishrows.clear();
            for (int i = 0; i < rows.size(); i++) {
                // Only a finishMark of exactly 0 counts as pending. For example, rows with
                // finishMark 0, 2, 0 put the first and third rows into finishnorows and the second
                // into finishrows.
                if (rows.get(i).getFinishMark() == 0){
                    finishnorows.add(rows.get(i));
                }else {
                    finishrows.add(rows.get(i));
                }
            }

            // Each list has its own placeholder: tv_nodata for pending exams, tv_nodata1 for
            // finished ones.
            if (finishnorows.size() == 0 ){
                tv_nodata.setVisibility(View.VISIBLE);
            }else {
                tv_nodata.setVisibility(View.GONE);
            }
            if (finishrows.size() == 0 ){
                tv_nodata1.setVisibility(View.VISIBLE);
            }else {
                tv_nodata1.setVisibility(View.GONE);
            }
            finishpassrows.clear();
            finishnopassrows.clear();
            for (int i = 0; i < finishrows.size(); i++) {
                // Only a passMark of exactly 1 counts as passed; passMark 1 and 0 give one row in
                // each list.
                if (finishrows.get(i).getPassMark() == 1){
                    finishpassrows.add(finishrows.get(i));
                }else {
                    finishnopassrows.add(finishrows.get(i));
                }
            }
            // The new adapters receive the lists that were just refilled.
            examationAdapter = new ExamationAdapter(PrejobApplyExamActivity.this,
                    finishnorows, R.layout.testandexamiantion_item_layout1);
            lv_daikaotest.setAdapter(examationAdapter);
            haveExamationAdapter = new HaveExamationAdapter(PrejobApplyExamActivity.this,
                    finishrows, R.layout.testandexamiantion_item_layout1);
            lv_havetest.setAdapter(haveExamationAdapter);

        }else if (id == APPLY_PREJOB_TRAINING){
            dismissLoadingDialog();
            PrejobDaikaoBean prejobDaikaoBean = JSON.parseObject(result, PrejobDaikaoBean.class);
            PrejobDaikaoBean.DataBean data = prejobDaikaoBean.getData();
            // This local qpSn shadows the field, so the activity's qpSn from the intent stays
            // unchanged.
            int qpSn = data.getQpSn();
            int sn = data.getSn();
            dismissLoadingDialog();
            Bundle bundle = new Bundle();
            bundle.putInt("daikaosn",sn);
            bundle.putInt("daikaoqpsn",qpSn);
            bundle.putInt("learnsn",learnsn);
            bundle.putInt("faceRecgMark",faceRecgMark);
            bundle.putString("photoUrl",photoUrl);
            bundle.putInt("examType",examType);
            startActivity(PrejobExamingActivity.class,bundle);
        }
    }

    @Override
    public void onError(String result, Call call, Response response, int id) {
        super.onError(result, call, response, id);
        // Only the list request logs its error text.
        if (id == 1){
            LogUtils.e("测试","onError: "+result);
        }
    }

    @Override
    public void onFail(int code, String result, String url, String msg, int requestCode) {
        super.onFail(code, result, url, msg, requestCode);
        // Shows the failure message in a dialog, whatever the request code.
        HelpUtil.showTiShiDialog(PrejobApplyExamActivity.this, msg);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The permission explanation popup is closed as soon as the system reports a result.
        if (pwPermissDesc != null){
            pwPermissDesc.dismiss();
        }
        // Only request code 1000 triggers a new grant check through HelpUtil.isGrantPermission.
        if (requestCode == 1000){
            //权限判断
            HelpUtil.isGrantPermission(PrejobApplyExamActivity.this, 0);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing and clearing the popup keeps a window that is still showing from outliving
        // the activity.
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
            pwPermissDesc = null;
        }
    }

    /**
     * 待考试考试列表
     */
    public class ExamationAdapter extends CommonAdapter<DaikaoBean.RowsBean> {
        private Context context;
        private List<DaikaoBean.RowsBean> mList;

        /**
         * This is an inner, non-static class, so convert can use the activity's getResources and
         * learnsn. mList is the list passed in, and convert reads each row from it by position.
         */
        public ExamationAdapter(Context context, List<DaikaoBean.RowsBean> mList, int layoutId) {
            super(context, mList, layoutId);
            this.context = context;
            this.mList = mList;
        }
        @Override
        public void convert(ViewHolder holder, final DaikaoBean.RowsBean item, int position) {
            TextView tv_testtitle = (TextView) holder.getView(R.id.tv_testtitle);
            TextView tv_time = (TextView) holder.getView(R.id.tv_time);
            TextView tv_scon1 = (TextView) holder.getView(R.id.tv_scon1);
            TextView tv_scon2 = (TextView) holder.getView(R.id.tv_scon2);
            TextView tv_sign = (TextView) holder.getView(R.id.tv_sign);
            //设置考试名称
            if (TextUtils.isEmpty(mList.get(position).getQpName())) {
                tv_testtitle.setText("");
            } else {
                tv_testtitle.setText(mList.get(position).getQpName());
            }
            //未完成考试隐藏显示分数，已完成考试显示分数
            String creationDate = "";
            // A finishMark of 1 or more counts as finished and shows the date, score and pass
            // result. A value of 0 or less shows the unfinished text and hides the pass label and
            // the sign button.
            if (mList.get(position).getFinishMark() >= 1) {
                long time = mList.get(position).getCreationDate();
                // creationDate is milliseconds since the epoch. A value of 0 or less leaves
                // tv_time untouched, so the view keeps whatever text it already had.
                if (time > 0) {
                    Date date = new Date(time);
                    try {
                        // The pattern writes a four-digit year, then a two-digit month and day
                        // (month 5 becomes 05), each followed by its Chinese unit character.
                        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy年MM月dd日");
                        creationDate = sdf1.format(date);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    tv_time.setText("考试时间:" + creationDate);
                }
                // The score is shown as the number followed by the points character, in the
                // finished colour.
                tv_scon1.setText(mList.get(position).getScore() + "分");
                tv_scon1.setTextColor(getResources().getColor(R.color.hidetroublenext));
                tv_scon2.setVisibility(View.VISIBLE);
                //0：不及格，1：及格
                if (mList.get(position).getPassMark() == 1) {
                    tv_scon2.setText("及格");
                    tv_scon2.setTextColor(getResources().getColor(R.color.hiddengreen));
                } else {
                    tv_scon2.setText("不及格");
                    tv_scon2.setTextColor(getResources().getColor(R.color.holetotal_red));
                    // A failed exam hides the sign button; a passed exam leaves its visibility
                    // unchanged here.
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
     * 已考试考试列表
     */
    public class HaveExamationAdapter extends CommonAdapter<DaikaoBean.RowsBean> {
        private Context context;
        private List<DaikaoBean.RowsBean> mList;

        /**
         * Renders each row the same way as ExamationAdapter and also gives it a sign button
         * handler. Its rows come from finishrows, whose finishMark is never 0.
         */
        public HaveExamationAdapter(Context context, List<DaikaoBean.RowsBean> mList, int layoutId) {
            super(context, mList, layoutId);
            this.context = context;
            this.mList = mList;
        }
        @Override
        public void convert(ViewHolder holder, final DaikaoBean.RowsBean item, int position) {
            TextView tv_testtitle = (TextView) holder.getView(R.id.tv_testtitle);
            TextView tv_time = (TextView) holder.getView(R.id.tv_time);
            TextView tv_scon1 = (TextView) holder.getView(R.id.tv_scon1);
            TextView tv_scon2 = (TextView) holder.getView(R.id.tv_scon2);
            TextView tv_sign = (TextView) holder.getView(R.id.tv_sign);
            //设置考试名称
            if (TextUtils.isEmpty(mList.get(position).getQpName())) {
                tv_testtitle.setText("");
            } else {
                tv_testtitle.setText(mList.get(position).getQpName());
            }
            //未完成考试隐藏显示分数，已完成考试显示分数
            String creationDate = "";
            if (mList.get(position).getFinishMark() >= 1) {
                long time = mList.get(position).getCreationDate();
                if (time > 0) {
                    Date date = new Date(time);
                    try {
                        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy年MM月dd日");
                        creationDate = sdf1.format(date);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    tv_time.setText("考试时间:" + creationDate);
                }
                tv_scon1.setText(mList.get(position).getScore() + "分");
                tv_scon1.setTextColor(getResources().getColor(R.color.hidetroublenext));
                tv_scon2.setVisibility(View.VISIBLE);
                //0：不及格，1：及格
                if (mList.get(position).getPassMark() == 1) {
                    tv_scon2.setText("及格");
                    tv_scon2.setTextColor(getResources().getColor(R.color.hiddengreen));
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
            //提交签名
            final int sn = mList.get(position).getSn();
            final String signPicUrl = mList.get(position).getSignPicUrl();
            tv_sign.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("sn",sn);
                    bundle.putInt("learnsn",learnsn);
                    bundle.putString("signPicUrl",signPicUrl);
                    // Opens the signature screen for this exam with the activity's learnsn and the
                    // row's existing signature URL, if any.
                    startActivity(SignDailyTrainingExamActivity.class,bundle);
                }
            });
        }
    }
}

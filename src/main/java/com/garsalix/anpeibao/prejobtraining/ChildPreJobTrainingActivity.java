/*
 * Shows the course list, progress and per-course photos for one pre-job training unit and opens
 * the course detail screen. initData reads the unit's settings from the intent extras and local
 * preferences. requestData fetches the photo list directly and asks Login for the course rows
 * (code 1) and the user profile (code 2). onResume asks for the learning overview (code 3), whose
 * handler updates finishMark and calls requestData again. Each response comes back through
 * onSuccess by request code. A row tap and the adapter's learn button pass the same gate before
 * building the same detail bundle; relearning first resets the course (code 4) and launches from
 * that response.
 */
package com.garsalix.anpeibao.prejobtraining;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.android.frame.http.HttpListener;
import com.android.frame.http.OkGoUtil;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.SubActivity.PreJobCourseDetailsActivity;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.bean.LoginUserBean;
import com.garsalix.anpeibao.bean.MineUseBean;
import com.garsalix.anpeibao.bean.SpecifiedLearnIngHomeBean;
import com.garsalix.anpeibao.bean.SpecifiedLearningCourseBean;
import com.garsalix.anpeibao.bean.SpecifiedPhotoBean;
import com.garsalix.anpeibao.config.AppInterfaceConfig;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.LogUtils;
import com.garsalix.anpeibao.utils.TiShiDialog;
import com.garsalix.anpeibao.utils.UserManger;
import com.garsalix.anpeibao.utils.Utils;
import com.garsalix.anpeibao.utils.interfacepack.PermissionListener;
import com.garsalix.anpeibao.view.MyListView;
import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.GetRequest;
import com.squareup.picasso.Picasso;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**岗前培训*/
public class ChildPreJobTrainingActivity extends TwoBaseAty {
    ImageView img_safeback;
    TextView tv_title;
    TextView tv_setChLength;
    TextView tv_actualChLength;

    MyListView lv_course;
    View empty_view;

    /**
     * courseList holds the rows of the latest code-1 response and is the adapter's backing list;
     * courseList1 is rebuilt before each launch with the other courses still unfinished.
     */
    ArrayList<SpecifiedLearningCourseBean.RowsBean> courseList = new ArrayList<>();
    ArrayList<SpecifiedLearningCourseBean.RowsBean> courseList1 = new ArrayList<>();
    ArrayList<SpecifiedPhotoBean.RowsBean> photoList = new ArrayList<>();
    /**
     * Collects the minutes of each course whose studyState is 1; its sum becomes actualChLength.
     */
    ArrayList<Integer> LengthList = new ArrayList<>();//学习的时长
    private PrejobLearningAdapter prejobLearningAdapter;
    /**
     * Required minutes from the extras, used as the denominator of the progress percentage.
     */
    private int setChLength;
    private int actualChLength;
    /**
     * Sum of the minutes of every row, recomputed on each code-1 response.
     */
    private int preChLength;
    /**
     * From the extras; used in the photo URL, in request 1, to pick the matching row of the code-3
     * overview, and passed on as learnsn.
     */
    private int sn;
    private int pjtMinPer;
    private int Mark;
    private String orgId;
    private String forbidHour;
    private long updateDate;
    /**
     * otcSn, tcSn and utcSn are set by the relearn dialog before request 4 and read back by the
     * code-4 branch to build the launch bundle.
     */
    private int otcSn;
    private int tcSn;
    private int utcSn;
    private int otpSn;
    private int qpSn;
    /**
     * Starts from the extras and is recomputed on each launch while either photo quota is
     * non-zero.
     */
    private int photoMark = 0;
    /**
     * Holds the popup returned by HelpUtil.checkPermission, so the permission result and onDestroy
     * can dismiss it.
     */
    private PopupWindow pwPermissDesc;
    /**
     * The full-screen photo viewer opened from a row's photo button.
     */
    private PopupWindow mPopWindow;
    private int faceRecgMark;
    private int signMark;
    private String photoUrl;

    /**
     * checkMark and finishMark choose which row states the adapter shows; a non-zero finishMark
     * also makes the progress label read 100%.
     */
    private int checkMark;
    /**
     * pjtPhotoNo and mtPhotoNo are photo quotas from the StaticData preferences; pjtPhotoNo wins
     * when it is non-zero.
     */
    private int pjtPhotoNo=0;
    private int finishMark;
    private int evaluationLevel;
    private int mtPhotoNo;

    @Override
    public void onClick(View v) {
        // Only the back image is handled; finish closes this screen.
        switch (v.getId()){
            case R.id.img_safeback:
                finish();
                break;
        }
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        // The launching intent must carry extras, since every setting below is read from them;
        // getInt yields 0 for an absent key, so a missing Mark reads as a blocked account.
        Bundle bundle = getIntent().getExtras();
        pjtMinPer = bundle.getInt("pjtMinPer");
        Mark = bundle.getInt("Mark");
        orgId = bundle.getString("orgId");
        forbidHour = bundle.getString("forbidHour");
        sn = bundle.getInt("sn");
        qpSn = bundle.getInt("qpSn");
        otpSn=bundle.getInt("otpSn");
        setChLength=bundle.getInt("setChLength");
        photoMark=bundle.getInt("photoMark");
        checkMark=bundle.getInt("checkMark");
        finishMark=bundle.getInt("finishMark");

        int chNo=bundle.getInt("chNo");
        String chName = bundle.getString("chName");
        photoUrl = bundle.getString("photoUrl");
        faceRecgMark = bundle.getInt("faceRecgMark");
        signMark = bundle.getInt("signMark");

        // Both quotas default to 0 when never stored, which leaves photoMark at its extras value.
        SharedPreferences sp = getSharedPreferences("StaticData", MODE_PRIVATE);
        pjtPhotoNo = sp.getInt("pjtPhotoNo",0);
        mtPhotoNo = sp.getInt("mtPhotoNo",0);

        // A null or empty chName shows a blank title.
        if (TextUtils.isEmpty(chName)){
            tv_title.setText("");
        }else {
            tv_title.setText(chName);
        }
        // This label shows chNo from the extras, not setChLength.
        if(chNo==0){
            tv_setChLength.setText("0");
        }else {
            tv_setChLength.setText(chNo+"");
        }
        // Must run after the bindings exist, since it sets the list's click listener.
        initUi();
    }

    private void initUi() {
        lv_course.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // Rest hours are checked first, then the account flag, and only then permission,
                // so a blocked user is never asked for permission.
                if (HelpUtil.judgeIsForbidHour(forbidHour)) {
                    HelpUtil.showTiShiDialog(ChildPreJobTrainingActivity.this, "安全第一，现在是休息时间，明天再来学吧！");
                    return;
                }
                if (Mark == 0) {
                    HelpUtil.showTiShiDialog(ChildPreJobTrainingActivity.this, "您已被企业管理员禁用,请联系企业管理员");
                    return;
                }
                // The launch happens inside the listener's isGrantPermission; the returned popup
                // is kept for later dismissal.
                pwPermissDesc = HelpUtil.checkPermission(ChildPreJobTrainingActivity.this, 0, new PermissionListener() {
                    @Override
                    public void isGrantPermission() {
                        // Only studyState 0 rows launch; state 1 shows an already-learned notice
                        // and any other value does nothing.
                        if (prejobLearningAdapter.getItem(position).getStudyState() == 0) {
                            showLoadingDialog("");
                            int tcSn = prejobLearningAdapter.getItem(position).getTcSn();
                            // This local sn is the course's; the bundle names the activity field
                            // explicitly for learnsn and uses this one for otcSn.
                            final int sn = prejobLearningAdapter.getItem(position).getSn();
                            double readLength = prejobLearningAdapter.getItem(position).getReadLength();
                            final int utcSn = prejobLearningAdapter.getItem(position).getUtcSn();
                            updateDate = prejobLearningAdapter.getItem(position).getUpdateDate();
                            evaluationLevel = prejobLearningAdapter.getItem(position).getEvaluationLevel();
                            // Keeps the other unfinished courses: with rows sn 5 (state 0), 6
                            // (state 1) and 7 (state 0), tapping 5 leaves only 7.
                            courseList1.clear();
                            for (int i = 0; i < courseList.size(); i++) {
                                if(courseList.get(i).getSn() == sn || courseList.get(i).getStudyState() == 1){
                                    continue;
                                }
                                courseList1.add(courseList.get(i));
                            }
                            // While the quota exceeds the photos taken, photoMark = ceil(quota /
                            // row count): quota 5, 2 photos, 3 rows gives ceil(1.67) = 2; once
                            // photos reach the quota it is 0; with both quotas 0 it keeps its
                            // previous value.
                            if (pjtPhotoNo != 0) {
                                if (pjtPhotoNo - photoList.size() > 0) {
                                    photoMark = (int) Math.ceil((double) pjtPhotoNo * 1 / prejobLearningAdapter.getCount());
                                } else {
                                    photoMark = 0;
                                }
                            }else if (mtPhotoNo != 0) {
                                if (mtPhotoNo - photoList.size() > 0) {
                                    photoMark = (int) Math.ceil((double) mtPhotoNo * 1 / prejobLearningAdapter.getCount());
                                } else {
                                    photoMark = 0;
                                }
                            }
                            // The same keys and types are built in the code-4 branch and the
                            // learn-button path, so a change here must be made in all three.
                            Bundle bundle = new Bundle();
                            bundle.putLong("updateDate", updateDate);
                            // Finished minutes from the latest code-1 response.
                            bundle.putInt("actualChLength", actualChLength);
                            bundle.putInt("photoNum", photoList.size());
                            bundle.putInt("photoMark", photoMark);
                            bundle.putInt("learnsn", ChildPreJobTrainingActivity.this.sn);
                            bundle.putInt("utcSn", utcSn);
                            bundle.putDouble("readLength", readLength);
                            bundle.putInt("tcsn", tcSn);
                            bundle.putInt("otcSn", sn);
                            bundle.putString("orgId", orgId);
                            bundle.putInt("pjtMinPer", pjtMinPer);
                            bundle.putInt("faceRecgMark", faceRecgMark);
                            bundle.putString("photoUrl", photoUrl);
                            bundle.putInt("signMark", signMark);
                            bundle.putInt("evaluationLevel", evaluationLevel);
                            // The live ArrayList is passed, as it is Serializable.
                            bundle.putSerializable("pbcourselist", courseList1);
                            bundle.putInt("qpSn", qpSn);
                            LogUtils.e("测试", "onItemClick: " + photoMark);
                            startActivity(PreJobCourseDetailsActivity.class, bundle);
                        }else if(prejobLearningAdapter.getItem(position).getStudyState() == 1){
                            HelpUtil.showTiShiDialog(ChildPreJobTrainingActivity.this, "该课程已学习");
                        }
                    }
                });
            }
        });
    }

    @Override
    public void requestData() {
        LoginUserBean.DataBean info = UserManger.getUserInfo().getData();
        // With no logged-in user data, no request is sent.
        if (info == null) return;
        String userId = info.getUserId();

        // The photo request is tagged with the activity and runs alongside the Login requests
        // below.
        OkGoUtil.getInstance();
        ((GetRequest) OkGoUtil.get(AppInterfaceConfig.BASE_URL+ "course/userTcPhoto/find/" + sn)
                .tag(this))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        SpecifiedPhotoBean specifiedPhotoBean = JSON.parseObject(s, SpecifiedPhotoBean.class);
                        List<SpecifiedPhotoBean.RowsBean> rows = specifiedPhotoBean.getRows();
                        // Cleared before the empty check, so an empty or missing rows list leaves
                        // it empty; its size is the count of photos taken used for photoMark.
                        photoList.clear();
                        if (rows == null || rows.size() == 0) {
                            return;
                        }
                        photoList.addAll(rows);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // On error photoList keeps its previous contents.
                        super.onError(call, response, e);
                    }
                });

        // Dismissed in the code-1 branch of onSuccess.
        showLoadingDialog("");
        // Request 1 loads the course rows for sn and otpSn; request 2 loads the profile, whose
        // photoUrl replaces the one from the extras.
        new Login().getprejobLearningcourser(userId, sn,otpSn, this, 1);
        new Login().getUser(userId,this,2);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so the list and progress are reloaded after the
        // detail screen closes; the code-3 response then calls requestData.
        String userId = UserManger.getUserInfo().getData().getUserId();
        new Login().getSpecifiedLearningTwo(orgId,userId,1,1,1,1000,this,3);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        // Each branch below handles the response of the Login call made with the same code.
        super.onSuccess(result, call, response, requestCode);
        if (requestCode == 1) {
            dismissLoadingDialog();
            SpecifiedLearningCourseBean specifiedLearningCourseBean = JSON.parseObject(result, SpecifiedLearningCourseBean.class);
            List<SpecifiedLearningCourseBean.RowsBean> rows = specifiedLearningCourseBean.getRows();
            // An empty result returns before courseList, the adapter and the totals are touched,
            // so they keep whatever an earlier response left.
            if (rows.size() == 0) {
                lv_course.setEmptyView(empty_view);
                tv_actualChLength.setText("0");
                return;
            }
            courseList.clear();
            courseList.addAll(rows);
            // A new adapter is made on every response and replaces the old one.
            prejobLearningAdapter = new PrejobLearningAdapter(this, courseList, R.layout.specified_course_item);
            lv_course.setAdapter(prejobLearningAdapter);
            LengthList.clear();
            preChLength=0;
            // With rows of 30 (state 1), 20 (state 0) and 10 (state 1) minutes, LengthList is [30,
            // 10], preChLength 60 and count 40.
            for (int i = 0; i < courseList.size(); i++) {
                int studyState = courseList.get(i).getStudyState();
                if (studyState == 1) {
                    LengthList.add(courseList.get(i).getCourseLength());
                }
                preChLength+=courseList.get(i).getCourseLength();
            }
            int count = 0;
            for (Integer i : LengthList) {
                count += i;
            }
            actualChLength=count;

            // Unfinished units show count / setChLength truncated and capped at 99% in red: 40 of
            // 60 shows 66%, 90 of 60 shows 99%; a zero count or zero setChLength shows 0% and also
            // keeps zero out of the division.
            if(finishMark==0){
                if(count!=0&&setChLength!=0){
                    float progressA = (float) count / setChLength;
                    if (progressA < 1) {
                        tv_actualChLength.setText((int) (progressA * 100) + "%");
                        tv_actualChLength.setTextColor(getResources().getColor(R.color.bixue_red));
                    } else {
                        tv_actualChLength.setText("99%");
                        tv_actualChLength.setTextColor(getResources().getColor(R.color.bixue_red));
                    }
                }else {
                    tv_actualChLength.setText("0%");
                }
            }else {
                // A non-zero finishMark always shows 100% in gray, whatever the minutes.
                tv_actualChLength.setText("100%");
                tv_actualChLength.setTextColor(getResources().getColor(R.color.holetotal_gray));
            }


        }else  if (requestCode == 2){
            MineUseBean mineUseBean = JSON.parseObject(result, MineUseBean.class);
            // Replaces the photoUrl from the extras for later launches.
            photoUrl = mineUseBean.getData().getPhotoUrl();
        }else if(requestCode==3){
            SpecifiedLearnIngHomeBean specifiedLearnIngHomeBean = JSON.parseObject(result, SpecifiedLearnIngHomeBean.class);
            List<SpecifiedLearnIngHomeBean.RowsBean> rows = specifiedLearnIngHomeBean.getRows();
            // finishMark comes from the row whose sn matches; with no match it keeps its value,
            // and with several the last wins.
            for (int i = 0; i < rows.size(); i++) {
                if(sn==rows.get(i).getSn()){
                    finishMark = rows.get(i).getFinishMark();
                }
            }
            // Reloads photos and courses so the rows are drawn with the new finishMark.
            requestData();
        }else if (requestCode == 4){
            // The result body is not read; the Gson round trip puts a separate copy of courseList1
            // into the bundle.
            Gson gson = new Gson();
            String courseListJson = gson.toJson(courseList1);
            List<SpecifiedLearningCourseBean.RowsBean>  courseListCopy = gson.fromJson(courseListJson, new TypeToken<List<SpecifiedLearningCourseBean.RowsBean>>() {}.getType());

            Bundle bundle = new Bundle();
            bundle.putLong("updateDate", updateDate);
            bundle.putInt("actualChLength", actualChLength);
            bundle.putInt("photoNum", photoList.size());
            bundle.putInt("photoMark", photoMark);
            bundle.putInt("learnsn", sn);
            bundle.putInt("utcSn", utcSn);
            // Relearning starts from zero, so the read length is sent as 0; photoMark and
            // evaluationLevel keep the values from the last launch.
            bundle.putDouble("readLength", 0);
            bundle.putInt("tcsn", tcSn);
            bundle.putInt("otcSn", otcSn);
            bundle.putString("orgId", orgId);
            bundle.putInt("pjtMinPer", pjtMinPer);
            bundle.putInt("faceRecgMark", faceRecgMark);
            bundle.putString("photoUrl", photoUrl);
            bundle.putInt("signMark", signMark);
            bundle.putInt("evaluationLevel", evaluationLevel);
            bundle.putSerializable("pbcourselist", (Serializable) courseListCopy);
            bundle.putInt("qpSn", qpSn);
            startActivity(PreJobCourseDetailsActivity.class, bundle);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The permission explanation popup is closed whatever the outcome.
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
        }
        if (requestCode == 1000) {
            // Passes the same 0 that checkPermission was called with.
            HelpUtil.isGrantPermission(this, 0);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both popups are closed so neither outlives the activity.
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
            pwPermissDesc = null;
        }
        if (mPopWindow != null) {
            mPopWindow.dismiss();
        }
    }

    /**
     * An inner class, so rows read the activity's finishMark, checkMark, courseList, photoList and
     * launch fields directly; mList is the same list object as courseList.
     */
    public class PrejobLearningAdapter extends CommonAdapter<SpecifiedLearningCourseBean.RowsBean> {
        private List<SpecifiedLearningCourseBean.RowsBean> mList;
        private Context context;

        public PrejobLearningAdapter(Context context, List<SpecifiedLearningCourseBean.RowsBean> list, int layoutId) {
            super(context, list, layoutId);
            this.context = context;
            this.mList = list;
        }

        @Override
        public void convert(final ViewHolder holder, final SpecifiedLearningCourseBean.RowsBean rowsBean, final int positon) {
            TextView tv_ttName = holder.getView(R.id.tv_ttName);
            final TextView tv_courseLength = holder.getView(R.id.tv_courseLength);
            TextView tv_creationDate = holder.getView(R.id.tv_creationDate);
            TextView tv_courseName = holder.getView(R.id.tv_courseName);
            final TextView tv_parent4 = holder.getView(R.id.tv_parent4);
            final TextView tv_learn = holder.getView(R.id.tv_learn);

            final TextView tv_learnphoto = holder.getView(R.id.tv_learnphoto);

            // Values are read from mList at the position rather than from rowsBean.
            long creationDate = mList.get(positon).getCreationDate();
            int studyState = mList.get(positon).getStudyState();
            mList.get(positon).getTtName();
            String courseName = mList.get(positon).getCourseName();
            final int courseLength = mList.get(positon).getCourseLength();
            final double readLength = mList.get(positon).getReadLength();
            int mark = mList.get(positon).getMark();
            tv_ttName.setText("岗前培训");
            tv_courseName.setText(courseName);
            // A zero length shows only the unit.
            if(courseLength==0){
                tv_courseLength.setText("分钟");
            }else {
                tv_courseLength.setText(courseLength+"分钟");
            }
            // When finishMark is 0, or finishMark is set and checkMark is 0, rows look the same:
            // learned shows relearn, unread (readLength 0) shows start and hides the photo button,
            // partly read shows continue.
            if(finishMark==0){
                if (studyState == 1) {
                    tv_parent4.setVisibility(View.VISIBLE);
                    tv_parent4.setText("已学习");
                    tv_parent4.setBackgroundResource(R.drawable.shape_specified_yes);
                    tv_learnphoto.setVisibility(View.VISIBLE);
                    tv_learn.setText("重新学习");
                } else if (studyState == 0) {
                    if (readLength == 0) {
                        tv_parent4.setVisibility(View.VISIBLE);
                        tv_parent4.setText("未学习");
                        tv_parent4.setBackgroundResource(R.drawable.shape_specified_nored);
                        tv_learn.setText("开始学习");
                        tv_learnphoto.setVisibility(View.GONE);
                    } else if (readLength > 0) {
                        tv_parent4.setVisibility(View.VISIBLE);
                        tv_parent4.setText("未学完");
                        tv_parent4.setBackgroundResource(R.drawable.shape_specified_noorange);
                        tv_learn.setText("继续学习");
                        tv_learnphoto.setVisibility(View.VISIBLE);
                    }
                }
            }else {
                if (checkMark==0) {
                    if (studyState == 1) {
                        tv_parent4.setVisibility(View.VISIBLE);
                        tv_parent4.setText("已学习");
                        tv_parent4.setBackgroundResource(R.drawable.shape_specified_yes);
                        tv_learn.setText("重新学习");

                        tv_learnphoto.setVisibility(View.VISIBLE);
                    } else if (studyState == 0) {
                        if (readLength == 0) {
                            tv_parent4.setVisibility(View.VISIBLE);
                            tv_parent4.setText("未学习");
                            tv_parent4.setBackgroundResource(R.drawable.shape_specified_nored);
                            tv_learn.setText("开始学习");

                            tv_learnphoto.setVisibility(View.GONE);
                        } else if (readLength > 0) {
                            tv_parent4.setVisibility(View.VISIBLE);
                            tv_parent4.setText("未学完");
                            tv_parent4.setBackgroundResource(R.drawable.shape_specified_noorange);
                            tv_learn.setText("继续学习");

                            tv_learnphoto.setVisibility(View.VISIBLE);
                        }
                    }
                }else {
                    // With both marks set, learned rows hide the learn button while keeping its
                    // space, and the other rows set it visible explicitly.
                    if (studyState == 1) {
                        tv_parent4.setVisibility(View.VISIBLE);
                        tv_parent4.setText("已学习");
                        tv_parent4.setBackgroundResource(R.drawable.shape_specified_yes);
                        tv_learn.setVisibility(View.INVISIBLE);
                        tv_learnphoto.setVisibility(View.VISIBLE);
                    } else if (studyState == 0) {
                        if (readLength == 0) {
                            tv_parent4.setVisibility(View.VISIBLE);
                            tv_parent4.setText("未学习");
                            tv_parent4.setBackgroundResource(R.drawable.shape_specified_nored);
                            tv_learn.setVisibility(View.VISIBLE);
                            tv_learn.setText("开始学习");
                            tv_learnphoto.setVisibility(View.GONE);
                        } else if (readLength > 0) {
                            tv_parent4.setVisibility(View.VISIBLE);
                            tv_parent4.setText("未学完");
                            tv_parent4.setBackgroundResource(R.drawable.shape_specified_noorange);
                            tv_learn.setVisibility(View.VISIBLE);
                            tv_learn.setText("继续学习");
                            tv_learnphoto.setVisibility(View.VISIBLE);
                        }
                    }

                }
            }



            tv_learnphoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Quick repeat taps are ignored.
                    if(Utils.isFastClicker()){
                        return;
                    }
                    final int  utcSn = mList.get(positon).getUtcSn();
                    // A course with utcSn 0 makes no request.
                    if(utcSn==0){
                        return;
                    }
                    OkGoUtil.getInstance();
                    ((GetRequest) OkGoUtil.get(AppInterfaceConfig.BASE_URL+ "course/userTcPhoto/findTc/" + utcSn)
                            .tag(this))
                            .execute(new StringCallback() {
                                @Override
                                public void onSuccess(String s, Call call, Response response) {
                                    SpecifiedPhotoBean specifiedPhotoBean = JSON.parseObject(s, SpecifiedPhotoBean.class);
                                    List<SpecifiedPhotoBean.RowsBean> rows = specifiedPhotoBean.getRows();
                                    // A null or empty list shows a no-photos notice instead of the
                                    // viewer.
                                    if (rows == null || rows.size() == 0) {
                                        HelpUtil.showTiShiDialog(ChildPreJobTrainingActivity.this,"您在本课程没有学习照片。");
                                        return;
                                    }else {

                                        final View popView= LayoutInflater.from(ChildPreJobTrainingActivity.this).inflate(R.layout.popwindow_showphoto_layout, null);
                                        // A focusable full-screen popup centred over the title;
                                        // tv_dismiss closes it.
                                        mPopWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,true);
                                        mPopWindow.showAtLocation(tv_title,Gravity.CENTER,0,0);

                                        TextView tv_dismiss = (TextView)popView.findViewById(R.id.tv_dismiss);
                                        tv_dismiss.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                mPopWindow.dismiss();
                                            }
                                        });

                                        // The layout has five image slots and the loop fills one
                                        // per row, so it expects at most five photos.
                                        ImageView[] imgId={(ImageView)popView.findViewById(R.id.img_photo1),(ImageView)popView.findViewById(R.id.img_photo2),
                                                (ImageView)popView.findViewById(R.id.img_photo3),(ImageView)popView.findViewById(R.id.img_photo4),
                                                (ImageView)popView.findViewById(R.id.img_photo5)};
                                        for (int i = 0; i < rows.size(); i++) {
                                            String url = rows.get(i).getUrl();
                                            // URLs containing aliyuncs.com load as they are;
                                            // others are passed through
                                            // AppInterfaceConfig.getRequestUrl, and no_data shows
                                            // while loading.
                                            if (url.contains("aliyuncs.com")) {
                                                Picasso.with(context).load(Uri.parse(url)).placeholder(R.mipmap.no_data).into(imgId[i]);
                                            } else {
                                                Picasso.with(context).load(Uri.parse(AppInterfaceConfig.getRequestUrl(url))).placeholder(R.mipmap.no_data).into(imgId[i]);
                                            }
                                        }

                                    }
                                }

                                @Override
                                public void onError(Call call, Response response, Exception e) {
                                    super.onError(call, response, e);
                                }
                            });
                }
            });

            tv_learn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same gate, in the same order, as a row tap.
                    if (HelpUtil.judgeIsForbidHour(forbidHour)) {
                        HelpUtil.showTiShiDialog(ChildPreJobTrainingActivity.this, "安全第一，现在是休息时间，明天再来学吧！");
                        return;
                    }
                    if (Mark == 0) {
                        HelpUtil.showTiShiDialog(ChildPreJobTrainingActivity.this, "您已被企业管理员禁用,请联系企业管理员");
                        return;
                    }
                    pwPermissDesc = HelpUtil.checkPermission(ChildPreJobTrainingActivity.this, 0, new PermissionListener() {
                        @Override
                        public void isGrantPermission() {
                            String buttonText = tv_learn.getText().toString().trim();
                            // Relearning asks for confirmation; the launch happens only when the
                            // code-4 response arrives.
                            if(buttonText.equals("重新学习")){
                                //这里重新学习
                                TiShiDialog.Builder builder = new TiShiDialog.Builder(ChildPreJobTrainingActivity.this);
                                builder.setMessage("你确定要重新学习该课程吗?");
                                builder.setTitle("提示:");
                                builder.setPositiveButton("确定",
                                        new android.content.DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog,int which) {
                                                dialog.dismiss();
                                                // These fields, not locals, so the code-4 branch can
                                                // read them back.
                                                utcSn = mList.get(positon).getUtcSn();
                                                tcSn = mList.get(positon).getTcSn();
                                                otcSn = mList.get(positon).getSn();
                                                updateDate= mList.get(positon).getUpdateDate();
                                                // The adapter's context must implement HttpListener;
                                                // the activity passes itself when creating the
                                                // adapter.
                                                new Login().getUserRelearn(utcSn, (HttpListener) PrejobLearningAdapter.this.context, 4);

                                                // Excludes the relearned course and every finished
                                                // one, as in the launch paths.
                                                courseList1.clear();
                                                for (int i = 0; i < courseList.size(); i++) {
                                                    if(courseList.get(i).getSn() == otcSn || courseList.get(i).getStudyState() == 1){
                                                        continue;
                                                    }
                                                    courseList1.add(courseList.get(i));
                                                }
                                            }
                                        });
                                builder.setNegativeButton("取消",
                                        new android.content.DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog,int which) {
                                                dialog.dismiss();
                                            }
                                        });
                                builder.create().show();
                            }else if(buttonText.equals("开始学习") || buttonText.equals("继续学习")){
                                // This mirrors the row-tap path.
                                showLoadingDialog("");
                                // These locals shadow the fields, so the relearn fields stay as
                                // the dialog left them.
                                int utcSn = mList.get(positon).getUtcSn();
                                int tcSn = mList.get(positon).getTcSn();
                                updateDate = mList.get(positon).getUpdateDate();
                                double readLength = mList.get(positon).getReadLength();
                                final int sn = mList.get(positon).getSn();
                                evaluationLevel = mList.get(positon).getEvaluationLevel();
                                courseList1.clear();
                                for (int i = 0; i < courseList.size(); i++) {
                                    if(courseList.get(i).getSn() == sn || courseList.get(i).getStudyState() == 1){
                                        continue;
                                    }
                                    courseList1.add(courseList.get(i));
                                }

                                if (pjtPhotoNo != 0) {
                                    if (pjtPhotoNo - photoList.size() > 0) {
                                        photoMark = (int) Math.ceil((double) pjtPhotoNo * 1 / prejobLearningAdapter.getCount());
                                    } else {
                                        photoMark = 0;
                                    }
                                }else if (mtPhotoNo != 0) {
                                    if (mtPhotoNo - photoList.size() > 0) {
                                        photoMark = (int) Math.ceil((double) mtPhotoNo * 1 / prejobLearningAdapter.getCount());
                                    } else {
                                        photoMark = 0;
                                    }
                                }

                                Bundle bundle = new Bundle();
                                bundle.putLong("updateDate", updateDate);
                                bundle.putInt("actualChLength", actualChLength);
                                bundle.putInt("photoNum", photoList.size());
                                bundle.putInt("photoMark", photoMark);
                                bundle.putInt("learnsn", ChildPreJobTrainingActivity.this.sn);
                                bundle.putInt("utcSn", utcSn);
                                bundle.putDouble("readLength", readLength);
                                bundle.putInt("tcsn", tcSn);
                                bundle.putInt("otcSn", sn);
                                bundle.putString("orgId", orgId);
                                bundle.putInt("pjtMinPer", pjtMinPer);
                                bundle.putInt("faceRecgMark", faceRecgMark);
                                bundle.putString("photoUrl", photoUrl);
                                bundle.putInt("signMark", signMark);
                                bundle.putInt("evaluationLevel", evaluationLevel);
                                bundle.putSerializable("pbcourselist", courseList1);
                                bundle.putInt("qpSn", qpSn);
                                LogUtils.e("测试", "onItemClick: " + photoMark);
                                startActivity(PreJobCourseDetailsActivity.class, bundle);
                            }
                        }
                    });
                }
            });

            // mark 1 shows the creation date as yyyy.MM.dd; any other value hides the date.
            if (mark == 1) {
                String time = HelpUtil.getTime(new Date(creationDate), "yyyy.MM.dd");
                tv_creationDate.setVisibility(View.VISIBLE);
                tv_creationDate.setText("学习时间: " + time);
            } else {
                tv_creationDate.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The base class uses this layout for the screen.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_child_pre_job_training;
    }

}

/*
 * Shows one learning route's courses and the user's learning photos, and opens the study,
 * re-study, record, elective-supermarket and questionnaire screens with the route's settings.
 * initData copies the route settings from the intent extras and shared preferences into fields,
 * fills the header and installs the list row handler. requestData loads the route's photos into
 * the grid and asks Login for the profile. onResume reloads the course list each time the screen
 * comes back. onSuccess handles what 1 by rebuilding courseList, the adapter and the progress
 * percentage, and handles what 2 by storing the profile photo URL. Row taps and row buttons read
 * those shared fields, rebuild otherCourseList and photoMark, and pass them on in a Bundle.
 */
package com.garsalix.anpeibao.safelearn;

import android.content.Context;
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
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.android.frame.http.OkGoUtil;
import com.android.frame.http.XUtil;
import com.android.frame.http.xutils.common.Callback1;
import com.android.frame.http.xutils.http.RequestParams;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.SubActivity.SpecifiedLearningCourseDetailsActivity;
import com.garsalix.anpeibao.SubActivity.SpecifiedLearningCourseDetailsAgainActivity;
import com.garsalix.anpeibao.SubActivity.SpecifiedLearningCourseDetailsRecordActivity;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.bean.MineUseBean;
import com.garsalix.anpeibao.bean.SpecifiedLearningCourseBean;
import com.garsalix.anpeibao.bean.SpecifiedPhotoBean;
import com.garsalix.anpeibao.config.AppInterfaceConfig;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.UserManger;
import com.garsalix.anpeibao.utils.Utils;
import com.garsalix.anpeibao.utils.interfacepack.DialogListener;
import com.garsalix.anpeibao.utils.interfacepack.DialogSingleListener;
import com.garsalix.anpeibao.utils.interfacepack.PermissionListener;
import com.garsalix.anpeibao.view.MyListView;
import com.garsalix.anpeibao.view.ShowGridView;
import com.githang.statusbar.StatusBarCompat;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.GetRequest;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * The view fields are package-visible so the ViewBinder in this package can assign them directly.
 */
public class SubSpecifiedLearningHomeActivity extends TwoBaseAty {
    ImageView img_safeback;
    TextView tv_title;
    TextView tv_setChLength;
    TextView tv_actualChLength;
    TextView tv_learnphoto1;
    TextView supermarket;
    ShowGridView gv_parent;
    MyListView lv_course;
    View empty_view;
    TextView tvQuestionsInves, tvSetChLength1;

    /**
     * A new adapter is created on each non-empty course-list response. Row taps read their items
     * through it, and photoMark divides by its getCount.
     */
    private SpecifiedLearningAdapter specifiedLearningAdapter;
    /**
     * courseList backs the adapter. Each adapter is given this same list instance, so the list is
     * cleared and refilled rather than replaced.
     */
    ArrayList<SpecifiedLearningCourseBean.RowsBean> courseList = new ArrayList<>();
    /**
     * otherCourseList is sent to the study screens as CourseDetailList. Only the start and
     * continue paths rebuild it.
     */
    ArrayList<SpecifiedLearningCourseBean.RowsBean> otherCourseList = new ArrayList<>();
    /**
     * LengthList is scratch space that onSuccess refills with the lengths of rows marked 1, in
     * order to sum the minutes completed.
     */
    ArrayList<Integer> LengthList = new ArrayList<>();
    /**
     * photoList holds the photos already taken on this route. Its size is sent as photoNum and is
     * compared with mtPhotoNo to decide photoMark. The grid adapter reads this same instance.
     */
    private List<SpecifiedPhotoBean.RowsBean> photoList = new ArrayList<>();

    private int minPer;
    /**
     * photoMark starts as the intent extra. It is recomputed on each start or continue click only
     * when mtPhotoNo is nonzero.
     */
    private int photoMark = 0;//拍照标志位
    private int signMark;//打卡标志：0-不打卡1-打卡
    private int qnSn;
    private int rtype;
    private int readInterval;
    private int checkMark, finishMark;
    private int Mark;
    /**
     * mtPhotoNo comes from shared preferences, not from the intent. When it is 0, photoMark keeps
     * whatever value it already had.
     */
    private int allowMuT, mtPhotoNo = 0, actualChLength;
    private int chNo, qpSn, setChLength, faceRecgMark, learnsn;
    /**
     * sn is the route key, used in the photo and course requests. When it is 0, requestData makes
     * no request. Click handlers use a local or captured sn that holds the course row's value
     * instead.
     */
    private int sn;// 学习路线sn
    /**
     * userId is filled in initData from the logged-in user and is used for both Login requests.
     */
    private String userId = "", statYm = "", orgId;
    /**
     * forbidHour is checked with HelpUtil.judgeIsForbidHour before any study starts. photoUrl
     * starts as the extra and is replaced when the profile response (what 2) arrives.
     */
    private String forbidHour, photoUrl, adId;
    /**
     * pwPermissDesc holds the popup returned by HelpUtil.checkPermission. It is dismissed when a
     * permission result arrives and again in onDestroy.
     */
    private PopupWindow pwPermissDesc;
    /**
     * mPopWindow is the full-screen photo viewer opened from a row's photo button. It is kept so
     * onDestroy can dismiss it.
     */
    private PopupWindow mPopWindow;

    @Override
    public int getLayoutId() {
        return R.layout.activity_sub_specified_learning_home1;
    }

    /**
     * getExtras must not return null, because every setting is read through it. Int extras that
     * are absent read as 0, and String extras that are absent read as null.
     */
    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        Bundle extras = getIntent().getExtras();
        minPer = extras.getInt("minPer");
        rtype = extras.getInt("rtype");
        qnSn = extras.getInt("qnSn");
        readInterval = extras.getInt("readInterval");//学习间隔时长
        signMark = extras.getInt("signMark");//打卡标志：0-不打卡1-打卡
        Mark = extras.getInt("Mark");
        photoMark = extras.getInt("photoMark");//拍照标志位
        orgId = extras.getString("orgId");//学习路线单位id
        sn = extras.getInt("sn");//学习路线sn
        statYm = extras.getString("statYm");
        actualChLength = extras.getInt("actualChLength");//学习路线实际时长
        setChLength = extras.getInt("setChLength");//学习路线总时长
        chNo = extras.getInt("chNo");
        checkMark = extras.getInt("checkMark");
        finishMark = extras.getInt("finishMark");//学习路线完成标志：0-未完成， 1-完成
        faceRecgMark = extras.getInt("faceRecgMark");//人脸识别标志位
        allowMuT = extras.getInt("allowMuT");//0-不允许补学9-允许补学/x-允许补学几个月
        forbidHour = extras.getString("forbidHour");//禁止学习时间段
        photoUrl = extras.getString("photoUrl");//个人头像URL
        String chName = extras.getString("chName");//当前路线名称
        qpSn = extras.getInt("qpSn");//强制专项课程:0-不强制
        // learnsn is a copy of the route sn, sent on as the plan SN. It is needed because the
        // click handlers shadow the name sn with a course row's value.
        learnsn = sn;
        // This line requires a logged-in user with user info already loaded.
        userId = UserManger.getUserInfo().getData().getUserId();
        // The questionnaire entry is shown only when the route is finished (finishMark >= 1) and a
        // questionnaire qnSn is set. Otherwise it keeps the visibility the layout gave it.
        if (finishMark >= 1 && qnSn != 0) {
            tvQuestionsInves.setVisibility(View.VISIBLE);
        }
        // The StaticData preferences supply the route's photo quota and adId. adId gets a non-null
        // default so that startsWith can be called on it.
        SharedPreferences prefs_file = getSharedPreferences("StaticData", 0);
        mtPhotoNo = prefs_file.getInt("mtPhotoNo", 0);//学习路线照片配置数量
        adId = prefs_file.getString("adId", "");

        if (TextUtils.isEmpty(chName)) {
            tv_title.setText("");
        } else {
            tv_title.setText(chName);
        }
        if (chNo == 0) {
            tv_setChLength.setText("0");
        } else {
            tv_setChLength.setText("" + chNo);
        }
        // An adId starting with "50" labels the count with 小时. Any other adId labels it with 学时.
        if (adId.startsWith("50")) {
            tvSetChLength1.setText("小时");
        } else {
            tvSetChLength1.setText("学时");
        }
        // The row handler is installed last, after every field it reads has been set.
        initUi();
    }


    private void initUi() {
        // A tap on a whole row is refused during forbidHour. Otherwise it goes through the
        // permission check and decides only inside the grant callback: mark 0 opens the study
        // screen after the make-up check, mark 1 offers the read-only record screen, and any other
        // mark does nothing.
        lv_course.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, final int position, long id) {
                if (HelpUtil.judgeIsForbidHour(forbidHour)) {
                    HelpUtil.showTiShiDialog(SubSpecifiedLearningHomeActivity.this, "安全第一，现在是休息时间，明天再来学吧！");
                    return;
                }
                // The returned popup is stored so that onRequestPermissionsResult and onDestroy
                // can dismiss it. position is final because the grant callback may run later.
                pwPermissDesc = HelpUtil.checkPermission(SubSpecifiedLearningHomeActivity.this, 0, new PermissionListener() {
                    @Override
                    public void isGrantPermission() {
                        if (specifiedLearningAdapter.getItem(position).getMark() == 0) {
                            // An allowMuT of 9 means any month may be studied. Otherwise the
                            // number of months from statYm to now must not exceed allowMuT. For
                            // example, allowMuT 2 with statYm three months back gives 3 > 2, so
                            // only the dialog appears. allowMuT 0 allows only the current month.
                            if (allowMuT != 9 && judgeIsAllowMut(statYm) > allowMuT) {
                                if (allowMuT == 0) {
                                    HelpUtil.showTiShiDialog(SubSpecifiedLearningHomeActivity.this, "您所在地区不允许补学");
                                } else {
                                    HelpUtil.showTiShiDialog(SubSpecifiedLearningHomeActivity.this, "您所在地区仅允许补学" + allowMuT + "个月的课程");
                                }
                            } else {
                                // The loading dialog stays up while the next screen opens. This
                                // handler does not dismiss it.
                                showLoadingDialog("");
                                int evaluationLevel = specifiedLearningAdapter.getItem(position).getEvaluationLevel();
                                int tcsn = specifiedLearningAdapter.getItem(position).getTcSn();
                                int otcSn = specifiedLearningAdapter.getItem(position).getOtcSn();
                                // This local sn shadows the route field. It is the course row's
                                // SN, and it is what goes into the bundle as sn.
                                int sn = specifiedLearningAdapter.getItem(position).getSn();
                                double readLength = specifiedLearningAdapter.getItem(position).getReadLength();
                                // otherCourseList is a shared field reused by every click, so it is
                                // emptied before rebuilding.
                                otherCourseList.clear();
                                // otherCourseList collects the other unlearned courses. Entries
                                // sharing this course's otcSn or already marked 1 are dropped. The
                                // result is passed on as CourseDetailList.
                                for (int i = 0; i < courseList.size(); i++) {
                                    if (courseList.get(i).getOtcSn() != otcSn && courseList.get(i).getMark() != 1) {
                                        otherCourseList.add(courseList.get(i));
                                    }
                                }
                                // photoMark spreads the route's photo quota over all courses,
                                // rounded up. For example, mtPhotoNo 5 with 3 courses gives ceil(5
                                // / 3.0) = 2. Once photoList already holds 5 or more photos,
                                // photoMark becomes 0.
                                if (mtPhotoNo != 0) {
                                    // 有拍照配置
                                    if ((mtPhotoNo - photoList.size()) > 0) {
                                        // 还需要拍照
                                        photoMark = (int) Math.ceil(((double) mtPhotoNo * 1.0) / specifiedLearningAdapter.getCount());// 计算照片数量，向上取整,按课程总数算
                                    } else {
                                        // 不用拍照了
                                        photoMark = 0;
                                    }
                                }
                                // The details screen gets everything through this bundle.
                                // otherCourseList is put as Serializable because ArrayList
                                // implements it.
                                Bundle bundle = new Bundle();
                                bundle.putInt("actualChLength", actualChLength);
                                // photoNum is the number of photos already taken on this route, as
                                // last loaded by requestData.
                                bundle.putInt("photoNum", photoList.size());
                                bundle.putInt("tcsn", tcsn);//课程SN
                                bundle.putInt("otcSn", otcSn);//课程异路子SN
                                bundle.putInt("sn", sn);
                                bundle.putDouble("readLength", readLength);
                                bundle.putSerializable("CourseDetailList", otherCourseList);
                                bundle.putString("orgId", orgId);
                                bundle.putString("statYm", statYm);
                                bundle.putInt("minPer", minPer);
                                bundle.putInt("photoMark", photoMark);
                                bundle.putInt("signMark", signMark);
                                bundle.putInt("learnsn", learnsn);//学习计划SN
                                bundle.putInt("faceRecgMark", faceRecgMark);//人脸识别标志位
                                bundle.putString("photoUrl", photoUrl);
                                bundle.putInt("qpSn", qpSn);
                                bundle.putInt("evaluationLevel", evaluationLevel);
                                startActivity(SpecifiedLearningCourseDetailsActivity.class, bundle);
                            }
                        } else if (specifiedLearningAdapter.getItem(position).getMark() == 1) {
                            //已学习过
                            HelpUtil.showTiShiDialog(SubSpecifiedLearningHomeActivity.this, "您已学习了该课程，继续浏览课程将不记录时间", "确定", "取消", new DialogListener() {
                                @Override
                                public void onSure() {
                                    // Viewing a course already studied needs only its tcsn. No
                                    // bundle keys related to time or photos are sent.
                                    int tcsn = specifiedLearningAdapter.getItem(position).getTcSn();
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("tcsn", tcsn);//课程SN
                                    startActivity(SpecifiedLearningCourseDetailsRecordActivity.class, bundle);
                                }

                                @Override
                                public void onFail() {
                                }
                            });
                        }
                    }
                });
            }
        });
    }

    @Override
    public void requestData() {
        // A route SN of 0 skips both the photo request and the profile request.
        if (sn == 0) {
            return;
        }
        OkGoUtil.getInstance();
        ((GetRequest) OkGoUtil.get(AppInterfaceConfig.BASE_URL + "course/userTcPhoto/find/" + sn).tag(this)).execute(new StringCallback() {
            @Override
            public void onSuccess(String bodyString, Call call, Response response) {
                SpecifiedPhotoBean photoBean = JSON.parseObject(bodyString, SpecifiedPhotoBean.class);
                List<SpecifiedPhotoBean.RowsBean> rows = photoBean.getRows();
                // photoList is cleared before it is refilled. A null rows value leaves the list
                // empty instead of keeping the previous photos.
                photoList.clear();
                if (rows != null) photoList.addAll(rows);
                // A new grid adapter is set over photoList on every response. Whether the grid is
                // shown is decided by the tv_learnphoto1 toggle in onClick.
                MyGridViewSpecifiedAdapter myGridViewSpecifiedAdapter = new MyGridViewSpecifiedAdapter(SubSpecifiedLearningHomeActivity.this, photoList);
                gv_parent.setAdapter(myGridViewSpecifiedAdapter);
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);

            }
        });
        //个人信息
        new Login().getUser(userId, SubSpecifiedLearningHomeActivity.this, 2);
    }

    /**
     * The course list is reloaded every time the screen comes back, so the row marks and the
     * progress reflect study done on the screens it opened. A successful response dismisses this
     * dialog in onSuccess case 1. A failure goes to onFail, which closes the screen once the user
     * confirms.
     */
    @Override
    protected void onResume() {
        super.onResume();
        showLoadingDialog("");
        // rtype is sent as text. The response comes back to onSuccess or onFail with code 1.
        new Login().getSpecifiedLearningcourser(userId, sn, "" + rtype, SubSpecifiedLearningHomeActivity.this, 1);
    }

    /**
     * SpecifiedLearningAdapter renders the rows of courseList. It keeps its own reference to that
     * list and reads each row by position. It also reads the activity's finishMark, checkMark,
     * photoList and otherCourseList directly.
     */
    public class SpecifiedLearningAdapter extends CommonAdapter<SpecifiedLearningCourseBean.RowsBean> {
        private List<SpecifiedLearningCourseBean.RowsBean> mList;
        private Context context;


        public SpecifiedLearningAdapter(Context mContext, List<SpecifiedLearningCourseBean.RowsBean> dataList, int layoutResId) {
            super(mContext, dataList, layoutResId);
            context = mContext;
            this.mList = dataList;
        }


        /**
         * Fills one row. The state badge and the button label come from finishMark, checkMark,
         * mark and readLength. The tv_learn click handler later reads that label back to choose
         * its action, so the labels here and the checks there must match.
         */
        @Override
        public void convert(ViewHolder holder, SpecifiedLearningCourseBean.RowsBean bean, int positon) {
            final int sn;
            TextView tvTtName = holder.getView(R.id.tv_ttName);
            TextView tvCourseLength = holder.getView(R.id.tv_courseLength);
            TextView tvCreationDate = holder.getView(R.id.tv_creationDate);
            TextView tvCourseName = holder.getView(R.id.tv_courseName);//课程名字
            TextView tv_learnstate = holder.getView(R.id.tv_parent4);//是否学过
            TextView tvSprCourse = holder.getView(R.id.tv_parent8);//专项课程
            TextView tvOtherWay = holder.getView(R.id.tv_parent5);
            TextView tv_learnphoto = holder.getView(R.id.tv_learnphoto);//查看安全学习拍照图片
            TextView tv_learn = holder.getView(R.id.tv_learn);//学习
            final int otcSn = mList.get(positon).getOtcSn();
            long creationDate = mList.get(positon).getCreationDate();
            final int mark = mList.get(positon).getMark();
            final int muMark = mList.get(positon).getMuMark();
            mList.get(positon).getTtName();
            String courseName = mList.get(positon).getCourseName();
            int courseLength = mList.get(positon).getCourseLength();
            final double readLength = mList.get(positon).getReadLength();
            // sn is captured in final form for the photo and study listeners below. It is the
            // course row's SN, not the route's.
            sn = mList.get(positon).getSn();
            tvTtName.setText("日常培训");
            if (TextUtils.isEmpty(courseName)) {
                tvCourseName.setText("");
            } else {
                tvCourseName.setText(courseName);
            }

            // A course length of zero shows only the unit, with no number.
            if (courseLength == 0) {
                tvCourseLength.setText("分钟");
            } else {
                tvCourseLength.setText(courseLength + "分钟");
            }
            // The labels follow these rules. mark 1 gives 已学习 and 重新学习 with the photo button
            // shown. mark 0 with readLength > 0 gives 未学完 and 继续学习. mark 0 with no reading gives
            // 未学习 and 开始学习 with the photo button hidden. Any other mark leaves these views
            // unchanged.
            if (finishMark == 0) {
                //正常状态的课程
                if (mark == 1) {
                    tv_learnstate.setVisibility(View.VISIBLE);
                    tv_learnstate.setText("已学习");
                    tv_learnstate.setBackgroundResource(R.drawable.shape_specified_yes);
                    tv_learn.setText("重新学习");
                    tv_learnphoto.setVisibility(View.VISIBLE);
                } else if (mark == 0) {
                    if (readLength > 0) {
                        //未学完
                        tv_learnstate.setVisibility(View.VISIBLE);
                        tv_learnstate.setText("未学完");
                        tv_learnstate.setBackgroundResource(R.drawable.shape_specified_noorange);
                        tv_learn.setText("继续学习");
                        tv_learnphoto.setVisibility(View.VISIBLE);
                    } else {
                        tv_learnstate.setVisibility(View.VISIBLE);
                        tv_learnstate.setText("未学习");
                        tv_learnstate.setBackgroundResource(R.drawable.shape_specified_nored);
                        tv_learn.setText("开始学习");
                        tv_learnphoto.setVisibility(View.GONE);
                    }
                }
            } else {
                //已经结束的课程
                if (checkMark == 0) {
                    // On a finished route with checkMark 0, rows are labelled exactly as on an
                    // open route.
                    if (mark == 1) {
                        tv_learnstate.setVisibility(View.VISIBLE);
                        tv_learnstate.setText("已学习");
                        tv_learnstate.setBackgroundResource(R.drawable.shape_specified_yes);
                        tv_learn.setText("重新学习");
                        tv_learnphoto.setVisibility(View.VISIBLE);
                    } else if (mark == 0) {
                        if (readLength > 0) {
                            //未学完
                            tv_learnstate.setVisibility(View.VISIBLE);
                            tv_learnstate.setText("未学完");
                            tv_learnstate.setBackgroundResource(R.drawable.shape_specified_noorange);
                            tv_learn.setText("继续学习");
                            tv_learnphoto.setVisibility(View.VISIBLE);
                        } else {
                            tv_learnstate.setVisibility(View.VISIBLE);
                            tv_learnstate.setText("未学习");
                            tv_learnstate.setBackgroundResource(R.drawable.shape_specified_nored);
                            tv_learn.setText("开始学习");
                            tv_learnphoto.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // On a finished route with nonzero checkMark, tv_learn visibility is also set
                    // in every mark 0 and mark 1 case. For mark 1, a checkMark of 1 hides the
                    // re-study button with INVISIBLE, which keeps its space. Any other nonzero
                    // checkMark shows it.
                    if (mark == 1) {
                        tv_learnstate.setVisibility(View.VISIBLE);
                        tv_learnstate.setText("已学习");
                        tv_learnstate.setBackgroundResource(R.drawable.shape_specified_yes);
                        tv_learnphoto.setVisibility(View.VISIBLE);
                        tv_learn.setText("重新学习");
                        if (checkMark == 1) {
                            tv_learn.setVisibility(View.INVISIBLE);
                        } else {
                            tv_learn.setVisibility(View.VISIBLE);
                        }
                    } else if (mark == 0) {
                        if (readLength > 0) {
                            //未学完
                            tv_learnstate.setVisibility(View.VISIBLE);
                            tv_learnstate.setText("未学完");
                            tv_learnstate.setBackgroundResource(R.drawable.shape_specified_noorange);
                            tv_learn.setVisibility(View.VISIBLE);
                            tv_learn.setText("继续学习");
                            tv_learnphoto.setVisibility(View.VISIBLE);
                        } else {
                            tv_learnstate.setVisibility(View.VISIBLE);
                            tv_learnstate.setText("未学习");
                            tv_learnstate.setBackgroundResource(R.drawable.shape_specified_nored);
                            tv_learn.setVisibility(View.VISIBLE);
                            tv_learn.setText("开始学习");
                            tv_learnphoto.setVisibility(View.GONE);
                        }
                    }
                }
            }
            // A muMark of 1 shows the tvSprCourse badge. Any other value hides it.
            if (muMark == 1) {
                tvSprCourse.setVisibility(View.VISIBLE);
            } else {
                tvSprCourse.setVisibility(View.GONE);
            }

            // tvOtherWay is shown only when otcSn is zero or negative. Any positive otcSn hides
            // it.
            if (otcSn == 0 || otcSn <= 0) {
                tvOtherWay.setVisibility(View.VISIBLE);
            } else {
                tvOtherWay.setVisibility(View.GONE);
            }

            // The photo button fetches this course row's photos by its sn and shows them in a
            // full-screen popup. Fast repeat taps and rows whose sn is 0 are ignored.
            tv_learnphoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Utils.isFastClicker()) {
                        return;
                    }
                    if (sn == 0) {
                        return;
                    }

                    // This request uses the XUtil client instead of OkGo. A network error only
                    // shows a toast, and cancellation does nothing.
                    RequestParams params = new RequestParams(AppInterfaceConfig.BASE_URL + "course/userTcPhoto/findTc/" + sn);
                    XUtil.http().get(params, new Callback1.CommonCallback<String>() {
                        @Override
                        public void onCancelled(Callback1.CancelledException cancelledException) {

                        }


                        @Override
                        public void onError(Throwable throwable, boolean isOnCallback) {
                            showToast("网络连接错误");
                        }

                        @Override
                        public void onFinished() {

                        }

                        @Override
                        public void onSuccess(String result) {
                            SpecifiedPhotoBean photoBean = JSON.parseObject(result, SpecifiedPhotoBean.class);
                            List<SpecifiedPhotoBean.RowsBean> rows = photoBean.getRows();
                            // An empty photo list shows a dialog instead of opening the popup.
                            if (rows.size() == 0) {
                                HelpUtil.showTiShiDialog(SubSpecifiedLearningHomeActivity.this, "您在本课程没有学习照片。");
                                return;
                            }
                            View conentView = LayoutInflater.from(SubSpecifiedLearningHomeActivity.this).inflate(R.layout.popwindow_showphoto_layout, null);
                            // The popup is full-screen and focusable, shown centred over
                            // tv_title's window. It is stored in mPopWindow so the dismiss button
                            // and onDestroy can reach it.
                            mPopWindow = new PopupWindow(conentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
                            mPopWindow.showAtLocation(tv_title, Gravity.CENTER, 0, 0);
                            TextView tv_dismiss = (TextView) conentView.findViewById(R.id.tv_dismiss);
                            tv_dismiss.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mPopWindow.dismiss();
                                }
                            });
                            // The layout provides five image slots, and photo i is loaded into
                            // slot i.
                            ImageView[] imageViewArrayImgs = {(ImageView) conentView.findViewById(R.id.img_photo1), (ImageView) conentView.findViewById(R.id.img_photo2), (ImageView) conentView.findViewById(R.id.img_photo3), (ImageView) conentView.findViewById(R.id.img_photo4), (ImageView) conentView.findViewById(R.id.img_photo5)};
                            for (int i = 0; i < rows.size(); i++) {
                                String url = rows.get(i).getUrl();
                                // URLs containing this host string are loaded as they are. Any
                                // other value is passed through AppInterfaceConfig.getRequestUrl
                                // first.
                                if (url.contains("aliyuncs.com")) {
                                    Picasso.with(context).load(Uri.parse(url)).placeholder(R.mipmap.no_data).into(imageViewArrayImgs[i]);
                                } else {
                                    Picasso.with(context).load(Uri.parse(AppInterfaceConfig.getRequestUrl(url))).placeholder(R.mipmap.no_data).into(imageViewArrayImgs[i]);
                                }
                            }
                        }

                    });
                }
            });

            // The row button starts, continues or restarts this course. Like a row tap, it is
            // refused during forbidHour and acts only inside the permission-grant callback. The
            // action is chosen from the button's current label.
            tv_learn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (HelpUtil.judgeIsForbidHour(forbidHour)) {
                        HelpUtil.showTiShiDialog(SubSpecifiedLearningHomeActivity.this, "安全第一，现在是休息时间，明天再来学吧！");
                        return;
                    }
                    pwPermissDesc = HelpUtil.checkPermission(SubSpecifiedLearningHomeActivity.this, 0, new PermissionListener() {
                        @Override
                        public void isGrantPermission() {
                            int tcsn = mList.get(positon).getTcSn();
                            int evaluationLevel = mList.get(positon).getEvaluationLevel();
                            // The bundle is final so that the confirm dialog's callback can add
                            // readLength to it later.
                            final Bundle bundle = new Bundle();
                            bundle.putInt("actualChLength", actualChLength);
                            bundle.putInt("photoNum", photoList.size());
                            bundle.putInt("tcsn", tcsn);//课程SN
                            bundle.putInt("otcSn", otcSn);//课程异路子SN
                            // This sn is the row's SN captured in convert, not the route sn.
                            bundle.putInt("sn", sn);
                            // For 重新学习, otherCourseList and photoMark are sent as the last start
                            // or continue click left them. Only the other branch rebuilds them.
                            bundle.putSerializable("CourseDetailList", otherCourseList);
                            bundle.putString("orgId", orgId);
                            bundle.putString("statYm", statYm);
                            bundle.putInt("minPer", minPer);
                            bundle.putInt("photoMark", photoMark);
                            bundle.putInt("signMark", signMark);
                            bundle.putInt("learnsn", learnsn);//学习计划SN
                            bundle.putInt("faceRecgMark", faceRecgMark);//人脸识别标志位
                            bundle.putString("photoUrl", photoUrl);
                            bundle.putInt("qpSn", qpSn);
                            bundle.putInt("evaluationLevel", evaluationLevel);
                            // 重新学习 asks for confirmation, then opens the re-study screen with
                            // readLength 0. 开始学习 or 继续学习 checks the make-up limit, rebuilds
                            // otherCourseList and photoMark, then opens the study screen with the
                            // row's readLength. Any other label does nothing.
                            String tvLearnstate = tv_learn.getText().toString().trim();
                            if (tvLearnstate.equals("重新学习")) {
                                HelpUtil.showTiShiDialog(SubSpecifiedLearningHomeActivity.this, "你确定要重新学习该课程吗?", "确定", "取消", new DialogListener() {
                                    @Override
                                    public void onSure() {
                                        bundle.putDouble("readLength", 0);
                                        startActivity(SpecifiedLearningCourseDetailsAgainActivity.class, bundle);//重学
                                    }

                                    @Override
                                    public void onFail() {
                                    }
                                });
                            } else if (tvLearnstate.equals("开始学习") || tvLearnstate.equals("继续学习")) {
                                // 判断是否允许补学
                                if (allowMuT != 9 && judgeIsAllowMut(statYm) > allowMuT) {
                                    if (allowMuT == 0) {
                                        HelpUtil.showTiShiDialog(SubSpecifiedLearningHomeActivity.this, "您所在地区不允许补学");
                                    } else {
                                        HelpUtil.showTiShiDialog(SubSpecifiedLearningHomeActivity.this, "您所在地区仅允许补学" + allowMuT + "个月的课程");
                                    }
                                    return;
                                }
                                showLoadingDialog("");
                                // otherCourseList is emptied and refilled with the unlearned
                                // courses whose otcSn differs from this row's, following the same
                                // rule as the row-tap path.
                                otherCourseList.clear();
                                for (int i = 0; i < courseList.size(); i++) {
                                    if (courseList.get(i).getOtcSn() != otcSn && courseList.get(i).getMark() != 1) {
                                        otherCourseList.add(courseList.get(i));
                                    }
                                }
                                // photoMark is recomputed with the same ceil(mtPhotoNo / course
                                // count) rule as a row tap. It falls to 0 once photoList reaches
                                // the quota.
                                if (mtPhotoNo != 0) {
                                    // 有拍照配置
                                    if ((mtPhotoNo - photoList.size()) > 0) {
                                        // 还需要拍照
                                        photoMark = (int) Math.ceil(((double) mtPhotoNo * 1.0) / specifiedLearningAdapter.getCount());// 计算照片数量，向上取整,按课程总数算
                                    } else {
                                        // 不用拍照了
                                        photoMark = 0;
                                    }
                                }
                                // This overwrites the photoMark put into the bundle above with the
                                // value just recomputed.
                                bundle.putInt("photoMark", photoMark);
                                // Continuing passes the stored readLength. This is the only way it
                                // differs from the restart path, which sends 0.
                                bundle.putDouble("readLength", readLength);
                                startActivity(SpecifiedLearningCourseDetailsActivity.class, bundle);


                            }
                        }
                    });
                }
            });

            // creationDate is read as epoch milliseconds. A value of zero or less hides the date
            // line.
            if (creationDate > 0) {
                tvCreationDate.setVisibility(View.VISIBLE);
                tvCreationDate.setText("学习时间: " + HelpUtil.getTime(new Date(creationDate), "yyyy.MM.dd"));
            } else {
                tvCreationDate.setVisibility(View.GONE);
            }
        }

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any permission result first dismisses the explanation popup. Request code 1000 then
        // re-checks through HelpUtil.isGrantPermission.
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
        }
        if (requestCode == 1000) {
            HelpUtil.isGrantPermission(this, 0);
        }
    }

    /**
     * Code 1 is this route's course list and code 2 is the user profile. The base class onSuccess
     * is called afterwards for both, except when the course list comes back empty, where the early
     * return skips it.
     */
    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 1:
                dismissLoadingDialog();
                SpecifiedLearningCourseBean courseBean = JSON.parseObject(result, SpecifiedLearningCourseBean.class);
                List<SpecifiedLearningCourseBean.RowsBean> rows = courseBean.getRows();
                //Data为空
                if (rows.size() == 0) {
                    // An empty list shows empty_view and 0%. courseList and any existing adapter
                    // keep their previous contents.
                    lv_course.setEmptyView(empty_view);
                    tv_actualChLength.setText("0%");
                    return;
                } else {
                    //Data有值
                    courseList.clear();
                    courseList.addAll(rows);
                    // The adapter is recreated over the same courseList on each response, so every
                    // row is redrawn with the new marks.
                    specifiedLearningAdapter = new SpecifiedLearningAdapter(SubSpecifiedLearningHomeActivity.this, courseList, R.layout.specified_course_item);
                    lv_course.setAdapter(specifiedLearningAdapter);

                    // Progress is the sum of courseLength over rows with mark 1, divided by
                    // setChLength. For example, 30 + 45 = 75 out of 100 gives 0.75, shown as 75%
                    // in red.
                    LengthList.clear();
                    for (int i = 0; i < courseList.size(); i++) {
                        if (courseList.get(i).getMark() == 1) {
                            LengthList.add(courseList.get(i).getCourseLength());
                        }
                    }
                    int total = 0;
                    for (Integer i : LengthList) {
                        total += i;
                    }
                    //若已经结束,则无需计算
                    if (finishMark == 0) {
                        // A total of 0 or a setChLength of 0 shows 0%, so the division runs only
                        // when both are nonzero.
                        if (total != 0 && setChLength != 0) {
                            float progress = (float) total / setChLength;
                            // At or above 100%, the display depends on qpSn. A qpSn of 0 caps it
                            // at 99% in red, and any other value shows 100% in yellow.
                            if (progress < 1) {
                                // The cast truncates rather than rounds, so 0.999 shows 99%.
                                int percent = (int) (progress * 100);
                                tv_actualChLength.setText(percent + "%");
                                tv_actualChLength.setTextColor(getResources().getColor(R.color.bixue_red));
                            } else {
                                if (qpSn == 0) {
                                    tv_actualChLength.setText("99%");
                                    tv_actualChLength.setTextColor(getResources().getColor(R.color.bixue_red));
                                } else {
                                    tv_actualChLength.setText("100%");
                                    tv_actualChLength.setTextColor(getResources().getColor(R.color.holetotal_yellow));
                                }
                            }
                        } else {
                            tv_actualChLength.setText("0%");
                        }
                    } else {
                        // A finished route shows 100% in gray, whatever the sum comes to.
                        tv_actualChLength.setText("100%");
                        tv_actualChLength.setTextColor(getResources().getColor(R.color.holetotal_gray));
                    }
                }
                break;
            case 2:
                MineUseBean mineUseBean = JSON.parseObject(result, MineUseBean.class);
                // Stores the profile's photo URL, which later bundles send as photoUrl.
                photoUrl = mineUseBean.getData().getPhotoUrl();
                break;

        }
        super.onSuccess(result, call, response, what);
    }

    /**
     * Only request code 1, the course list, is handled here. Its message is shown, and confirming
     * the dialog closes the screen.
     */
    @Override
    public void onFail(int code, String result, String url, String msg, int requestCode) {
        super.onFail(code, result, url, msg, requestCode);
        switch (requestCode) {
            case 1:
                HelpUtil.showTiShiDialog(SubSpecifiedLearningHomeActivity.this, msg, new DialogSingleListener() {
                    @Override
                    public void onSure() {
                        finish();
                    }
                });
                break;
        }
    }

    /**
     * 判断补课
     *
     * @param startTime
     */
    private int judgeIsAllowMut(String startTime) {
        // Counts how many whole months statYm lies before the current month. statYm must be
        // "yyyy-MM", or parseInt throws. Each year of difference counts 12, and the month
        // difference is then added, even when negative. So start month 11 with current month 2 one
        // year later gives 12 - 9 = 3, and month 3 to month 5 in the same year gives 2. An empty statYm
        // returns 0.
        int total = 0;
        if (!TextUtils.isEmpty(startTime)) {
            // Today is formatted as yyyy-MM so that it splits the same way as statYm.
            String today = HelpUtil.getTime(new Date(), "yyyy-MM");//今天
            String[] split = startTime.split("-"); //开始
            String[] today_split = today.split("-"); // 今天
            int today_year = Integer.parseInt(today_split[0]);
            int today_month = Integer.parseInt(today_split[1]);
            int year = Integer.parseInt(split[0]);
            int month = Integer.parseInt(split[1]);
            total = (today_year - year) * 12;
            int monthDiff = today_month - month;
            total = total + monthDiff;
        }
        return total;

    }

    /**
     * MyGridViewSpecifiedAdapter is the grid adapter over photoList. It holds the same instance,
     * so when requestData clears and refills photoList it changes what the grid reads. Each cell
     * loads the URL exactly as stored, with no getRequestUrl rewrite.
     */
    public class MyGridViewSpecifiedAdapter extends BaseAdapter {
        private Context mContext;
        private List<SpecifiedPhotoBean.RowsBean> itemGridList;

        public MyGridViewSpecifiedAdapter(Context context, List<SpecifiedPhotoBean.RowsBean> itemList) {
            mContext = context;
            itemGridList = itemList;
        }

        @Override
        public int getCount() {
            return itemGridList.size();
        }

        @Override
        public Object getItem(int position) {
            return itemGridList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A cell is inflated only when no view is offered for reuse. Otherwise the image of
            // the reused view is reloaded.
            if (convertView == null) {
                convertView = View.inflate(mContext, R.layout.gridview_item, null);
            }
            ImageView imgParent = (ImageView) convertView.findViewById(R.id.img_parent);
            String url = itemGridList.get(position).getUrl();
            // Picasso shows the no_data placeholder while the photo loads.
            Picasso.with(mContext).load(Uri.parse(url)).placeholder(R.mipmap.no_data).into(imgParent);
            return convertView;
        }
    }

    /**
     * onClick is the shared handler for the four views the binder wired, dispatched by view id.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            //图片点击
            case R.id.tv_learnphoto1:
                // The label doubles as the toggle state. 查看学习照片 opens the grid, or shows a toast
                // and keeps it hidden when there are no photos. 收起图片 hides the grid and restores
                // the first label.
                String photoLabel = tv_learnphoto1.getText().toString();
                if (photoLabel.equals("查看学习照片")) {
                    if (photoList.size() == 0) {
                        showToast("暂无拍照图片");
                        gv_parent.setVisibility(View.GONE);
                    } else {
                        tv_learnphoto1.setText("收起图片");
                        gv_parent.setVisibility(View.VISIBLE);
                    }
                } else if (photoLabel.equals("收起图片")) {
                    tv_learnphoto1.setText("查看学习照片");
                    gv_parent.setVisibility(View.GONE);
                }
                break;
            case R.id.supermarket:
                // Fast repeat taps are dropped before the supermarket screen opens.
                if (Utils.isFastClicker()) {
                    return;
                }
                // The progress text chooses the bundle. Exactly 0% sends actualChLength 0, and any
                // other text sends the route's actualChLength. Both bundles carry the same other
                // keys to CourseSupermarketHomeActivity.
                String textSPC = tv_actualChLength.getText().toString().trim();
                //未学习跳转至选修课超市
                if (textSPC.equals("0%")) {
                    Bundle bundle1 = new Bundle();
                    bundle1.putInt("readInterval", readInterval);//学习间隔时长
                    bundle1.putString("orgId", orgId);//学习路线单位ID
                    bundle1.putInt("minPer", minPer);
                    bundle1.putInt("photoMark", photoMark);//拍照标志位
                    bundle1.putInt("signMark", signMark);//是否要打卡
                    bundle1.putInt("Mark", Mark);
                    bundle1.putInt("actualChLength", 0);//实际时长
                    bundle1.putInt("setChLength", setChLength);//路线总时长
                    bundle1.putInt("learnsn", learnsn);//学习计划SN
                    bundle1.putInt("faceRecgMark", faceRecgMark);//人脸识别标志位
                    bundle1.putString("statYm", statYm);
                    bundle1.putString("forbidHour", forbidHour);//禁止时间段
                    bundle1.putString("photoUrl", photoUrl);//个人头像URL
                    bundle1.putInt("qpSn", qpSn);//强制专项课程:0-不强制
                    bundle1.putInt("allowMuT", allowMuT);//是否允许补课
                    startActivity(CourseSupermarketHomeActivity.class, bundle1);
                } else {
                    //已经有数据
                    Bundle bundle = new Bundle();
                    bundle.putInt("readInterval", readInterval);//学习间隔时长
                    bundle.putString("orgId", orgId);//学习路线单位ID
                    bundle.putInt("minPer", minPer);
                    bundle.putInt("photoMark", photoMark);//拍照标志位
                    bundle.putInt("signMark", signMark);//是否要打卡
                    bundle.putInt("Mark", Mark);
                    bundle.putInt("actualChLength", actualChLength);//实际时长
                    bundle.putInt("setChLength", setChLength);//路线总时长
                    bundle.putString("forbidHour", forbidHour);//禁止时间段
                    bundle.putString("statYm", statYm);
                    bundle.putInt("learnsn", learnsn);//学习计划SN
                    bundle.putInt("faceRecgMark", faceRecgMark);//人脸识别标志位
                    bundle.putString("photoUrl", photoUrl);//个人头像URL
                    bundle.putInt("qpSn", qpSn);//强制专项课程:0-不强制
                    bundle.putInt("allowMuT", allowMuT);//是否允许补课
                    startActivity(CourseSupermarketHomeActivity.class, bundle);
                }
                break;
            case R.id.img_safeback:
                finish();
                break;
            // The questionnaire entry is visible only when initData showed it. After the
            // permission grant, the route sn is sent as relSn along with orgId and signMark.
            case R.id.tv_questions_inves:
                pwPermissDesc = HelpUtil.checkPermission(SubSpecifiedLearningHomeActivity.this, 0, new PermissionListener() {
                    @Override
                    public void isGrantPermission() {
                        Bundle bundle = new Bundle();
                        bundle.putString("orgId", orgId);
                        bundle.putInt("relSn", sn);
                        bundle.putInt("signMark", signMark);
                        startActivity(QuestionInvestigationActivity.class, bundle);
                    }
                });
                break;
        }
    }

    /**
     * onDestroy dismisses any popup still referenced. pwPermissDesc is also cleared so that a
     * later result cannot dismiss it again.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
            pwPermissDesc = null;
        }
        if (mPopWindow != null) {
            mPopWindow.dismiss();
        }
    }


}

/*
 * Shows one topic's course list with its completion, signature and certificate state, and starts
 * study of a course from that list. requestData reads the fragment arguments and sends the server
 * requests. Each result comes back into onSuccess by request code. Code 1 fills courseList and the
 * adapter and sets uschSn. Code 3 takes the kept summary row at the argument position and sets the
 * marks that later clicks put into the detail bundle. GET_USER_INFO may ask the user for a new
 * photo. onResume sends the course-list request again as code 2, and the summary request again as
 * code 3.
 */
package com.garsalix.anpeibao.thematic.learning;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.android.frame.http.OkGoUtil;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.SubActivity.LearnthemticlearningDetailsActivity;
import com.garsalix.anpeibao.SubActivity.LearnthemticlearningDetailsAgainActivity;
import com.garsalix.anpeibao.SubActivity.SignSpeciedlearningActivity;
import com.garsalix.anpeibao.SubActivity.TakefacePhotoActivity;
import com.garsalix.anpeibao.application.VEApplication;
import com.garsalix.anpeibao.bean.LearnthematiclearningBean;
import com.garsalix.anpeibao.bean.MineUseBean;
import com.garsalix.anpeibao.bean.SpecifiedLearnAllBean;
import com.garsalix.anpeibao.bean.ThematiclearPhotoBean;
import com.garsalix.anpeibao.bean.UpPhotoBean;
import com.garsalix.anpeibao.config.AppInterfaceConfig;
import com.garsalix.anpeibao.fragment.TwoBaseFgt;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.thematic.learning.examiantion.AdministratorcertificateActivity;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.LogUtils;
import com.garsalix.anpeibao.utils.SharePerferenceUtils;
import com.garsalix.anpeibao.utils.TakePhotoDialog;
import com.garsalix.anpeibao.utils.TiShiDialog;
import com.garsalix.anpeibao.utils.UserManger;
import com.garsalix.anpeibao.utils.Utils;
import com.garsalix.anpeibao.utils.interfacepack.DialogListener;
import com.garsalix.anpeibao.utils.interfacepack.PermissionListener;
import com.garsalix.anpeibao.view.MyListView;
import com.lzy.okgo.callback.StringCallback;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 专题学习
 */
public class LearnthematiclearningFragment extends TwoBaseFgt {

    /**
     * The ViewBinder assigns these view fields in onCreateView and sets them to null in
     * onDestroyView, so they only hold views while the fragment's view exists.
     */
    MyListView lv_course;
    View empty_view;
    TextView tv_sign;
    TextView tv_learn;
    TextView tv_learn6;
    TextView fgLearnthematicTvHintMsg;
    TextView fgLearnThematicTvSeeCert;
    LinearLayout fgLearnthematicLlReapply;

    private LearningthematicAdapter learningthematicAdapter;
    private PopupWindow pwPermissDesc;
    private static final int REQUEST_CAPTURE = 100;
    /**
     * These request codes go with the Login calls below, and onSuccess branches on them next to
     * the literal codes 1, 2 and 3.
     */
    private static final int USERSTC_MOD_MARK = 4;
    private static final int CHECK_CAN_APPLY = 5;
    private static final int GET_USER_INFO = 6;
    private DialogInterface photoDialog;
    /**
     * minPer is set by each code-3 response and is only passed on in the study bundle.
     */
    private int minPer;
    private int stId; //专题ID
    private String orgId;
    //所有课程列表
    ArrayList<LearnthematiclearningBean.RowsBean> courseList = new ArrayList<>();
    //未学习课程列表
    ArrayList<LearnthematiclearningBean.RowsBean> speciedList = new ArrayList<>();
    //未学习课程列表
    ArrayList<LearnthematiclearningBean.RowsBean> unlearnedList = new ArrayList<>();
    /**
     * qnSn is read from the fragment arguments and passed into the study bundle unchanged.
     */
    private int qnSn = 0;
    private List<ThematiclearPhotoBean.RowsBean> photoList = new ArrayList<>();
    /**
     * forbidHour is read as "start,end" hours by forbidHourJudge. With the default of 23,6, study
     * is refused from hour 23 through hour 5 and allowed from hour 6 through hour 22.
     */
    private String forbidHour = "23,6";
    private String adId;
    private String userId;
    private String rolename = "";
    /**
     * position is an index into jiayunbaoSpecified after the showTrml 3 rows have been dropped,
     * not an index into the raw response.
     */
    private int position;
    List<SpecifiedLearnAllBean.RowsBean> jiayunbaoSpecified = new ArrayList<>();
    private String signPicUrl = "";
    private int seqTMark; //课程顺序:1顺序,0非顺序
    /**
     * When reapplyMark is 1, the reapply layout is shown once the code-3 finishMark is 1 or 2.
     */
    private int reapplyMark;
    private int uschSn;
    private int uploadMark; //上传标识
    private int apromptMark; //弹题标识
    private int thematicFaceRecgMark;
    private int chNo;
    private int finishMark;
    /**
     * photoMark starts at 1 and is only recomputed on a study click when tphotoMark is nonzero, so
     * otherwise it keeps its last value.
     */
    private int photoMark = 1;
    /**
     * tphotoMark comes from the code-3 row. Together with photoList.size() it sets photoMark and
     * photoNum in the study bundle.
     */
    private int tphotoMark;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_learnthematiclearning;
    }
    @Override
    public void initData() {
        // userId is read once here and is sent with every request this fragment makes.
        userId = UserManger.getUserInfo().getData().getUserId();
        lv_course.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, final int position, long l) {
                // A tap that comes within the fast-click window is ignored, so the detail screen
                // cannot be opened twice.
                if (Utils.isFastClicker()){
                    return;
                }
                // Only these four topic ids are limited by the rest-hour window. An empty
                // forbidHour turns the check off.
                if (stId == 510016 || stId == 510017 || stId == 510018 || stId == 510019){
                    if (!forbidHour.equals("")) {
                        if (!forbidHourJudge()) {
                            HelpUtil.showTiShiDialog(getContext(), "安全第一，现在是休息时间，明天再来学吧！");
                            return;
                        }
                    }
                }
                // The study logic runs inside the permission callback. The returned popup is kept
                // so that onRequestPermissionsResult and onDestroy can dismiss it.
                pwPermissDesc = HelpUtil.checkPermission(getCurrentFgt(), 0, new PermissionListener() {
                    @Override
                    public void isGrantPermission() {
                        // A mark of 0 means the course is not yet learned and takes the timed
                        // study path, and a mark of 1 takes the review path. Any other mark does
                        // nothing.
                        if (learningthematicAdapter.getItem(position).getMark() == 0) {
                            final int sn = learningthematicAdapter.getItem(position).getSn();
                            final int uschSn = learningthematicAdapter.getItem(position).getUschSn();
                            final int tcSn = learningthematicAdapter.getItem(position).getTcSn();
                            final double readLength = learningthematicAdapter.getItem(position).getReadLength();
                            // speciedList gets every unfinished course except the clicked one. For
                            // example, with A (mark 1), B (mark 0) and C (mark 0), clicking B
                            // gives [C], which is sent as CourseDetailList.
                            speciedList.clear();
                            for (int i = 0; i < courseList.size(); i++) {
                                if (courseList.get(i).getTcSn() != tcSn) {
                                    if (courseList.get(i).getMark() != 1) {
                                        speciedList.add(courseList.get(i));
                                    }
                                }
                            }
                            // Worked example: tphotoMark 6, 2 photos stored and 4 courses gives 6
                            // - 2 > 0, so photoMark = ceil(6 / 4) = 2. Once the stored photos
                            // reach tphotoMark, photoMark becomes 0.
                            if (tphotoMark != 0) {
                                if (tphotoMark - photoList.size() > 0) {
                                    photoMark = (int) Math.ceil(tphotoMark * 1.0 / learningthematicAdapter.getCount());
                                } else {
                                    photoMark = 0;
                                }
                            }

                            final Bundle bundle = new Bundle();
                            bundle.putInt("tcsn", tcSn);
                            bundle.putInt("uschSn", uschSn);
                            bundle.putInt("sn", sn);
                            bundle.putDouble("readLength", readLength);
                            bundle.putSerializable("CourseDetailList", speciedList);
                            bundle.putInt("minPer", minPer);
                            bundle.putInt("stId", stId);
                            bundle.putInt("apromptMark", apromptMark);
                            bundle.putInt("qnSn", qnSn);
                            bundle.putInt("tphotoMark", tphotoMark);
                            bundle.putInt("photoNum", photoList.size());
                            bundle.putInt("photoMark", photoMark);
                            // The first row never needs the order check, so it opens the detail
                            // screen directly.
                            if (position == 0) {
                                showLoadingDialog("");
                                startActivity(LearnthemticlearningDetailsActivity.class, bundle);
                            } else {
                                unlearnedList.clear();
                                // unlearnedList collects every earlier row with mark 0. For
                                // example, clicking row 2 while row 1 still has mark 0 adds row 1
                                // to it, which blocks study when seqTMark is 1.
                                for (int i = 0; i <= position - 1; i++) {
                                    if (courseList.get(i).getMark() == 0) {
                                        unlearnedList.add(courseList.get(i));
                                    }
                                }
                                // When seqTMark is not 1, courses can be opened in any order even
                                // if earlier ones are unlearned.
                                if (seqTMark == 1 && unlearnedList.size() > 0) {
                                    TiShiDialog.Builder builder = new TiShiDialog.Builder(getContext());
                                    builder.setMessage("上一节课程需学习完成，才能继续当前课程");
                                    builder.setTitle("提示:");
                                    builder.setPositiveButton("我知道", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    });
                                    builder.create().show();
                                } else {
                                    showLoadingDialog("");
                                    startActivity(LearnthemticlearningDetailsActivity.class, bundle);
                                }
                            }
                        } else if (learningthematicAdapter.getItem(position).getMark() == 1) {
                            // The review path sends only tcsn and stId, so none of the timing or
                            // photo values go to the review screen.
                            HelpUtil.showTiShiDialog(getContext(), "您已学习了该课程，继续浏览课程将不记录时间", "确定", "取消", new DialogListener() {
                                @Override
                                public void onSure() {
                                    int tcSn = learningthematicAdapter.getItem(position).getTcSn();
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("tcsn",tcSn);
                                    bundle.putInt("stId", stId);
                                    startActivity(LearnthemticlearningDetailsAgainActivity.class,bundle);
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
        // The arguments must contain rolename, because it is compared with equals below. The other
        // keys fall back to the Bundle defaults when they are absent.
        orgId = this.getArguments().getString("orgId");
        stId = this.getArguments().getInt("stId");
        qnSn = getArguments().getInt("qnSn");
        rolename = getArguments().getString("rolename");
        adId = getArguments().getString("adId");
        position = getArguments().getInt("position");
        reapplyMark = this.getArguments().getInt("reapplyMark");
        seqTMark = getArguments().getInt("seqTMark");
        // The loading dialog is dismissed by the code-1 or code-3 success.
        showLoadingDialog("");
        // The hint message is shown only for these listed topic ids and is hidden for all others.
        if (stId == 650017 || stId == 650016 || stId == 650015 || stId == 650014 ||
                stId == 650013 || stId == 650012 || stId == 650011 || stId == 650010){
            fgLearnthematicTvHintMsg.setVisibility(View.VISIBLE);
        }else{
            fgLearnthematicTvHintMsg.setVisibility(View.GONE);
        }
        // Each role sets a different one of the three flags to "1". Any other role sends no code-3
        // request, so the values filled from it stay at their defaults.
        if (rolename.equals("我是从业人员") || rolename.equals("我是车主")) {
            // The summary request is sent only for the five listed role names. For any other role,
            // code 3 never arrives and the loading dialog is dismissed only by the code-1
            // response.
            new Login().getRolespecifiedlearn(adId, orgId, userId, "1", "", "", this, 3);
        } else if (rolename.equals("我是企业负责人")) {
            new Login().getRolespecifiedlearn(adId, orgId, userId, "", "1", "", this, 3);
        } else if (rolename.equals("我是企业管理人员") || rolename.equals("我是单位人员")) {
            new Login().getRolespecifiedlearn(adId, orgId, userId, "", "", "1", this, 3);
        }
        // Code 1 loads the course list. It is the only response that sets uschSn, which is needed
        // by the refresh, the reset and the apply check.
        new Login().getRolespecifiedlearncourse(orgId, userId, stId, null, this, 1);
        userInfo();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Code 2 reloads the course list each time the fragment resumes, so marks and reading
        // lengths update after a detail screen closes.
        new Login().getRolespecifiedlearncourse(orgId, userId, stId, null, this, 2);

            // The code-3 summary is sent again here with the same role rule as in requestData. Its
            // response also dismisses the loading dialog that a study click shows before opening
            // the detail screen.
            if (rolename.equals("我是从业人员") || rolename.equals("我是车主")) {
                new Login().getRolespecifiedlearn(adId, orgId, userId, "1", "", "", this, 3);
            } else if (rolename.equals("我是企业负责人")) {
                new Login().getRolespecifiedlearn(adId, orgId, userId, "", "1", "", this, 3);
            } else if (rolename.equals("我是企业管理人员") || rolename.equals("我是单位人员")) {
                new Login().getRolespecifiedlearn(adId, orgId, userId, "", "", "1", this, 3);
            }

    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        super.onSuccess(result, call, response, requestCode);
        // Request codes not matched by any branch are passed to the base class and otherwise
        // ignored.
        if (requestCode == 1) {
            dismissLoadingDialog();
            List<LearnthematiclearningBean.RowsBean> rows = JSON.parseObject(result, LearnthematiclearningBean.class).getRows();
            courseList.clear();
            // When no rows come back, the list is cleared and the empty view shown. Any earlier
            // adapter stays attached to the now-empty courseList.
            if (rows.size() == 0) {
                lv_course.setEmptyView(empty_view);
            } else {
                // uschSn is read from the first row only. Request code 2 reuses it, and so do the
                // photo lookup, the reset and the apply check.
                uschSn = rows.get(0).getUschSn();
                courseList.addAll(rows);
                // Each response builds a new adapter over the shared courseList, so the adapter
                // and the click handlers read the same rows.
                learningthematicAdapter = new LearningthematicAdapter(getActivity(),
                        courseList, R.layout.learnthematic_item_layout);
                lv_course.setAdapter(learningthematicAdapter);
                // This refreshes photoList, whose size feeds the photoMark calculation and
                // photoNum on the next study click.
                getAllSpecPhoto(uschSn);
            }
        } else if (requestCode == 2) {
            // Request code 2 is the refresh from onResume. It leaves uschSn as set by code 1 and does not
            // dismiss the loading dialog.
            List<LearnthematiclearningBean.RowsBean> rows = JSON.parseObject(result, LearnthematiclearningBean.class).getRows();
            courseList.clear();
            if (rows.size() == 0) {
                lv_course.setEmptyView(empty_view);
            } else {
                courseList.addAll(rows);
                learningthematicAdapter = new LearningthematicAdapter(getActivity(),
                        courseList, R.layout.learnthematic_item_layout);
                lv_course.setAdapter(learningthematicAdapter);
                getAllSpecPhoto(uschSn);
            }
        } else if (requestCode == 3) {
            dismissLoadingDialog();
            List<SpecifiedLearnAllBean.RowsBean> rows = JSON.parseObject(result, SpecifiedLearnAllBean.class).getRows();
            // Rows with showTrml 3 are dropped before indexing, so position counts only the kept
            // rows. Each code-3 response replaces the earlier rows.
            jiayunbaoSpecified.clear();
            // For example, with raw rows [a, b(showTrml 3), c] and position 1, the row used is c.
            for (int i = 0; i < rows.size(); i++) {
                if (rows.get(i).getShowTrml()!=3) {
                    jiayunbaoSpecified.add(rows.get(i));
                }
            }
            // If the kept list has no index equal to position, get throws here and none of the
            // marks below are updated.
            chNo = jiayunbaoSpecified.get(position).getChNo();
            finishMark = jiayunbaoSpecified.get(position).getFinishMark();
            signPicUrl = HelpUtil.judgeStrNull(jiayunbaoSpecified.get(position).getSignPicUrl());
            minPer = jiayunbaoSpecified.get(position).getMinPer();
            tphotoMark = jiayunbaoSpecified.get(position).getTphotoMark();
            apromptMark = jiayunbaoSpecified.get(position).getApromptMark();
            uploadMark = jiayunbaoSpecified.get(position).getUploadMark();
            thematicFaceRecgMark = jiayunbaoSpecified.get(position).getFaceRecgMark();
            // Liveness settings are reset from faceRecgMark on every code-3 response. The mark is
            // also stored in preferences for use outside this fragment.
            addActionLive(thematicFaceRecgMark);
            SharePerferenceUtils.putInt(getContext(), "thematicFaceRecgMark", thematicFaceRecgMark);
            // These conditions only ever make the certificate button visible. Nothing in this
            // handler hides it again.
            if ((stId == 630011 || stId == 630012 || stId == 630018) && finishMark > 0){
                fgLearnThematicTvSeeCert.setVisibility(View.VISIBLE);
            }
            // These two ids also need uploadMark 1, and they get a different button label.
            if ((stId == 320101 || stId == 320106) && uploadMark == 1 && finishMark > 0){
                fgLearnThematicTvSeeCert.setText("查看结业证明");
                fgLearnThematicTvSeeCert.setVisibility(View.VISIBLE);
            }
            // For this id list the button appears as soon as finishMark is above 0. The same list
            // chooses the certificate URL in onClick.
            if (stId == 420010 || stId == 420011 || stId == 420012 || stId == 420013 || stId == 150011 ||
                    stId == 150012 || stId == 150013 || stId == 150014 || stId == 150019 || stId == 150023
                        || stId == 150024 || stId == 150040 || stId == 250002 || stId == 250003 ||
                    stId == 250004 || stId == 250006 || stId == 250011 || stId == 250015 ||
                    stId == 250022 || stId == 250023 || stId == 250024){
                if (finishMark > 0){
                    fgLearnThematicTvSeeCert.setVisibility(View.VISIBLE);
                }
            }
            // A negative chNo matches neither branch, so the credit-hour text keeps its previous
            // value.
            if (chNo == 0) {
                tv_learn.setText("0学时");
            } else if (chNo > 0) {
                tv_learn.setText(chNo + "学时");
            }
            // finishMark 1 means finished but not yet signed, 2 means signed, and 0 means not
            // finished. Any other value leaves these views as they were.
            if (finishMark == 1) {
                tv_learn6.setText("未签名");
                tv_learn6.setTextColor(getActivity().getResources().getColor(R.color.holetotal_yellow));
                tv_sign.setVisibility(View.VISIBLE);
                if (reapplyMark == 1) {
                    fgLearnthematicLlReapply.setVisibility(View.VISIBLE);
                }
                // The listener reads courseList.get(0), so the course list must be non-empty when
                // the label is tapped. An empty signPicUrl opens the signing screen in
                // new-signature mode.
                tv_learn6.setOnClickListener(new View.OnClickListener() {      //未签名
                    @Override
                    public void onClick(View v) {
                        int sn = courseList.get(0).getUschSn();
                        Bundle bundle = new Bundle();
                        bundle.putInt("sn", sn);
                        bundle.putString("signPicUrl", "");
                        startActivity(SignSpeciedlearningActivity.class, bundle);
                    }
                });
            }
            if (finishMark == 2) {
                tv_learn6.setText("已签名");
                tv_learn6.setTextColor(getActivity().getResources().getColor(R.color.project_gray));
                tv_sign.setVisibility(View.VISIBLE);
                if (reapplyMark == 1) {
                    fgLearnthematicLlReapply.setVisibility(View.VISIBLE);
                }
                tv_learn6.setOnClickListener(new View.OnClickListener() {  //已签名
                    @Override
                    public void onClick(View v) {
                        int sn = courseList.get(0).getUschSn();
                        Bundle bundle = new Bundle();
                        bundle.putInt("sn", sn);
                        bundle.putString("signPicUrl", signPicUrl);
                        startActivity(SignSpeciedlearningActivity.class, bundle);
                    }
                });

            } else if (finishMark == 0) {
                // Only the unfinished state hides the reapply layout and the sign view. The other
                // states leave them as earlier responses set them.
                fgLearnthematicLlReapply.setVisibility(View.GONE);
                tv_learn6.setText("未完成");
                tv_learn6.setTextColor(getActivity().getResources().getColor(R.color.project_redsecond));
                tv_sign.setVisibility(View.GONE);
            }
            // onClick compares tv_sign's label with these two strings, so the text set here
            // decides which mode the signing screen opens in.
            if (TextUtils.isEmpty(signPicUrl)) {
                tv_sign.setText("签名");
            } else {
                tv_sign.setText("查看签名");
            }
        }else if (requestCode == USERSTC_MOD_MARK){
            // A successful reset closes the host activity rather than refreshing this list.
            showToast(getContext(),"重置成功");
            getActivity().finish();
        }else if (requestCode == CHECK_CAN_APPLY){
            // A successful apply check goes on to the reset request. A failed one shows a dialog
            // through onFail.
            userStcModMark();
        }else if (requestCode == GET_USER_INFO){
            MineUseBean.DataBean data = JSON.parseObject(result, MineUseBean.class).getData();
            Long photoUpdateDate = data.getPhotoUpdateDate();
            Date date = new Date();
            // i is the number of whole days since the photo date, both in milliseconds. At 365
            // days, 365 - 364 > 0 and the prompt shows; at 364 days it does not.
            int i = (int) ((date.getTime() - photoUpdateDate) / (1000 * 3600 * 24));
            if ((i - 364) > 0){
                //默认照片高于一年则提示上传头像
                showTakePhotoPopupWindow();
            }
        }
    }

    @Override
    public void onFail(int code, String result, String url, String msg, int requestCode) {
        super.onFail(code, result, url, msg, requestCode);
        // Code-2 failures stay silent because that request repeats on every resume.
        if (requestCode != 2){
            HelpUtil.showTiShiDialog(getContext(),msg);
        }
    }


    /**
     * Fetches the photos stored for the given study record. tag(this) lets requests be cancelled
     * by this fragment's tag. A null rows list leaves photoList empty, and an error leaves it
     * unchanged.
     */
    private void getAllSpecPhoto(int sn){
        OkGoUtil.getInstance().get(AppInterfaceConfig.BASE_URL + "course/userStcPhoto/findByUsHourSn/" + sn)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String response, Call call, Response response2) {
                        ThematiclearPhotoBean thematiclearPhotoBean = JSON.parseObject(response, ThematiclearPhotoBean.class);
                        List<ThematiclearPhotoBean.RowsBean> rows = thematiclearPhotoBean.getRows();
                        photoList.clear();
                        if (rows != null) photoList.addAll(rows);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                    }
                });
    }

    /**
     * Renders each course row from mList, which is the fragment's courseList in both places the
     * adapter is created. The row button repeats the row-click study logic, so a change to one
     * must also be made in the other.
     */
    public class LearningthematicAdapter extends CommonAdapter<LearnthematiclearningBean.RowsBean> {
        private List<LearnthematiclearningBean.RowsBean> mList;
        private Context context;
        private PopupWindow mPopWindow;

        public LearningthematicAdapter(Context context, List<LearnthematiclearningBean.RowsBean> datas, int layoutId) {
            super(context, datas, layoutId);
            this.context = context;
            mList = datas;
        }

        @Override
        public void convert(ViewHolder holder, LearnthematiclearningBean.RowsBean item, final int positon) {
            TextView tv_title = holder.getView(R.id.tv_title);
            TextView tv_finish = holder.getView(R.id.tv_finish);
            TextView tv_learnphoto = holder.getView(R.id.tv_learnphoto);
            TextView tv_learnline = holder.getView(R.id.tv_learnline);
            TextView tv_learn = holder.getView(R.id.tv_learn);
            TextView tv_time = holder.getView(R.id.tv_time);
            // Values are read from mList by position rather than from item. Both refer to the same
            // row because mList is the adapter's data list.
            String courseName = mList.get(positon).getCourseName();
            int courseLength = mList.get(positon).getCourseLength();
            if (TextUtils.isEmpty(courseName)) {
                tv_title.setText("");
            } else {
                tv_title.setText(courseName);
            }
            if (courseLength == 0) {
                tv_time.setText("分钟");
            } else {
                tv_time.setText(courseLength + "分钟");
            }
            int mark = mList.get(positon).getMark();
            double readLength = mList.get(positon).getReadLength();
            // mark 0 with readLength 0 shows start, and mark 0 with a positive readLength shows
            // continue. A negative readLength sets nothing, so a reused row view keeps whatever it
            // showed before.
            if (mark == 0) {
                if (readLength == 0) {
                    tv_learn.setVisibility(View.VISIBLE);
                    tv_learn.setText("开始学习");
                    tv_finish.setText("未学习");
                    tv_finish.setBackgroundResource(R.drawable.shape_specified_nored);
                    tv_learnline.setBackgroundResource(R.drawable.learnthematic_red_line);
                    tv_learnphoto.setVisibility(View.GONE);
                } else if (readLength > 0) {
                    tv_learn.setVisibility(View.VISIBLE);
                    tv_learn.setText("继续学习");
                    tv_finish.setText("未学完");
                    tv_finish.setBackgroundResource(R.drawable.shape_specified_noorange);
                    tv_learnline.setBackgroundResource(R.drawable.learnthematic_orange_line);
                    tv_learnphoto.setVisibility(View.GONE);
                }
            }else if (mark == 1){
                // Learned rows hide the study button, so a learned course can only be reviewed
                // through the row click.
                tv_learn.setVisibility(View.GONE);
                tv_finish.setText("已学习");
                tv_finish.setBackgroundResource(R.drawable.shape_specified_yesgray);
                tv_learnphoto.setVisibility(View.GONE);
                tv_learnline.setBackgroundResource(R.drawable.learnthematic_gray_line);
            }
            tv_learn.setOnClickListener(new View.OnClickListener() {        //开始学习  继续学习
                @Override
                public void onClick(View v) {
                    if (stId == 510016 || stId == 510017 || stId == 510018 || stId == 510019){
                        if (!forbidHour.equals("")) {
                            if (!forbidHourJudge()) {
                                HelpUtil.showTiShiDialog(getContext(), "安全第一，现在是休息时间，明天再来学吧！");
                                return;
                            }
                        }
                    }
                    // The permission popup is kept in the same fragment field that the row-click
                    // path uses, so whichever ran last is the one dismissed.
                    pwPermissDesc = HelpUtil.checkPermission(getCurrentFgt(), 0, new PermissionListener() {
                        @Override
                        public void isGrantPermission() {
                            if (mList.get(positon).getMark() == 0) {
                                final int sn = mList.get(positon).getSn();
                                final int uschSn = mList.get(positon).getUschSn();
                                final int tcSn = mList.get(positon).getTcSn();
                                final double readLength = mList.get(positon).getReadLength();
                                speciedList.clear();
                                for (int i = 0; i < courseList.size(); i++) {
                                    if (courseList.get(i).getTcSn() != tcSn) {
                                        if (courseList.get(i).getMark() != 1) {
                                            speciedList.add(courseList.get(i));
                                        }
                                    }
                                }
                                if (tphotoMark != 0) {
                                    if (tphotoMark - photoList.size() > 0) {
                                        // The divisor is the count of the fragment's current
                                        // adapter, which is the full number of courses in the
                                        // list.
                                        photoMark = (int) Math.ceil(tphotoMark * 1.0 / learningthematicAdapter.getCount());
                                    } else {
                                        photoMark = 0;
                                    }
                                }
                                final Bundle bundle = new Bundle();
                                bundle.putInt("tcsn", tcSn);
                                bundle.putInt("uschSn", uschSn);
                                bundle.putInt("sn", sn);
                                bundle.putDouble("readLength", readLength);
                                bundle.putSerializable("CourseDetailList", speciedList);
                                bundle.putInt("minPer", minPer);
                                bundle.putInt("stId", stId);
                                bundle.putInt("apromptMark", apromptMark);
                                bundle.putInt("qnSn", qnSn);
                                bundle.putInt("tphotoMark", tphotoMark);
                                bundle.putInt("photoNum", photoList.size());
                                bundle.putInt("photoMark", photoMark);
                                // positon is the adapter index, which matches the courseList
                                // index, so the order check below looks at the same rows as the
                                // row-click path.
                                if (positon == 0) {
                                    showLoadingDialog("");
                                    startActivity(LearnthemticlearningDetailsActivity.class, bundle);
                                } else {
                                    unlearnedList.clear();
                                    for (int i = 0; i <= positon - 1; i++) {
                                        if (courseList.get(i).getMark() == 0) {
                                            unlearnedList.add(courseList.get(i));
                                        }
                                    }
                                    if (seqTMark == 1 && unlearnedList.size() > 0) {
                                        TiShiDialog.Builder builder = new TiShiDialog.Builder(getContext());
                                        builder.setMessage("上一节课程需学习完成，才能继续当前课程");
                                        builder.setTitle("提示:");
                                        builder.setPositiveButton("我知道", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }
                                        });
                                        builder.create().show();
                                    } else {
                                        showLoadingDialog("");
                                        startActivity(LearnthemticlearningDetailsActivity.class, bundle);
                                    }
                                }
                            } else if (mList.get(positon).getMark() == 1) {
                                /**
                                 * 已学习的课程可以继续浏览，但不计时
                                 */
                                HelpUtil.showTiShiDialog(getContext(), "您已学习了该课程，继续浏览课程将不记录时间", "确定", "取消", new DialogListener() {
                                    @Override
                                    public void onSure() {
                                        int tcSn = mList.get(positon).getTcSn();
                                        Bundle bundle = new Bundle();
                                        bundle.putInt("tcsn",tcSn);
                                        bundle.putInt("stId", stId);
                                        startActivity(LearnthemticlearningDetailsAgainActivity.class,bundle);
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
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater,container,savedInstanceState);
        // Binding runs after the base class has inflated the layout, so the view fields are null
        // before this point.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, the view fields are null. Code that runs after this, such as late
        // network callbacks, cannot use them.
        ButterKnife.unbind(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null Intent, as on a cancelled capture, uploads nothing. The loading dialog shown here
        // is dismissed by the upload callbacks.
        if (requestCode == REQUEST_CAPTURE && data != null) {
            showLoadingDialog("上传中...");
            String filePath = data.getStringExtra("filePath");
            File file = new File(filePath);
            uploadImg(file, userId);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The permission explanation popup is dismissed for any permission result. Only request
        // code 1000 goes on to HelpUtil.
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
        }
        if (requestCode == 1000) {
            HelpUtil.isGrantPermission(getContext(), 0);
        }
    }

    /**
     * Returning false leaves every touch to the views below.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

    @Override
    public void onUserVisible() {

    }

    // true when the current hour lies outside the forbidden "start,end" hour range
    private boolean forbidHourJudge() {
        // For start < end, "12,14" forbids hours 12 and 13. For start >= end, the window wraps
        // past midnight. Equal values such as "5,5" make the check always false. Hours come from
        // the device's local time, and a value without a comma or with a non-number throws.
        int startHour = Integer.valueOf(forbidHour.split(",")[0]);
        int endHour = Integer.valueOf(forbidHour.split(",")[1]);
        Date dt = new Date();
        int currHour = dt.getHours();
        if (startHour < endHour) {
            if (currHour < startHour || currHour > endHour - 1){
                return true;
            }
        } else {
            if (currHour >= endHour && currHour <= startHour - 1){
                return true;
            }
        }
        return false;
    }

    /**
     * The liveness list is a static on the application and is cleared first, so repeated calls do
     * not add Eye twice. Only mark 2 turns action liveness on.
     */
    private void addActionLive(int mark){
        VEApplication.livenessList.clear();
        if (mark == 2){
            VEApplication.isActionLive = true;
            VEApplication.livenessList.add(LivenessTypeEnum.Eye);
        }else{
            VEApplication.isActionLive = false;
        }
    }

    private void showTakePhotoPopupWindow(){
        TakePhotoDialog.Builder builder = new TakePhotoDialog.Builder(getContext());
        builder.setTitle("为方便后台管理员审核您的学习");
        builder.setMessage("请上传您的个人照片");
        builder.setPositiveButton("从手机中选择照片", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        // The camera option opens the camera only after permission is granted. The dialog is kept
        // so that a successful upload can close it.
        builder.setPositiveButton1("拍摄照片", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, int which) {
                pwPermissDesc = HelpUtil.checkPermission(getCurrentFgt(), 0, new PermissionListener() {
                    @Override
                    public void isGrantPermission() {
                        gotoCamera();
                    }
                });
                photoDialog = dialog;
            }
        });
        builder.setNegativeButton("跳过", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * The capture screen returns to onActivityResult under REQUEST_CAPTURE, with the photo path in
     * the filePath extra.
     */
    private void gotoCamera(){
        Bundle bundle = new Bundle();
        bundle.putInt("faceRecgMark", 0);
        bundle.putString("photoUrl", ""); //头像路径
        startActivityForResult(TakefacePhotoActivity.class, bundle, REQUEST_CAPTURE);
    }

    private static final MediaType MEDIA_TYPE_JPEG = MediaType.parse("image/jpeg");
    /**
     * The upload uses this fragment's own OkHttpClient rather than OkGoUtil, so it is not tagged
     * with or cancelled through OkGo.
     */
    private final OkHttpClient client = new OkHttpClient();
    private void uploadImg(File file,String userId){
        /*创建RequestBody*/
        MultipartBody.Builder mbody = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // The photo, userId and orgId parts are only added when a file exists. Otherwise an empty
        // form is posted.
        if(file != null){
            RequestBody image = RequestBody.create(MEDIA_TYPE_JPEG, file);
            //file.getName()生成上传后的名称
            mbody.addFormDataPart("headPhoto", file.getName(), image);
            mbody.addFormDataPart("userId", userId);
            mbody.addFormDataPart("orgId", orgId);
        }
        RequestBody requestBody = mbody.build();
        //创建请求对象
        Request request = new Request.Builder()
                .url(AppInterfaceConfig.BASE_URL + "wx/uploadOfHeadPhoto")
                .post(requestBody)
                .build();
        //发送请求获取响应
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e("上传失败", e.getLocalizedMessage());
                dismissLoadingDialog();
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // string() reads the response body fully and can only be called once per response.
                String responseText = response.body().string();
                LogUtils.e("上传成功", responseText);
                final UpPhotoBean upPhotoBean = JSON.parseObject(responseText, UpPhotoBean.class);
                upPhotoBean.getData();
                // OkHttp calls back on a background thread. The toast and loading-dialog calls
                // are made on the main thread.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // When the server rejects the photo, a toast is shown and the photo dialog
                        // stays open so the user can retake it. The loading dialog closes in both
                        // cases.
                        if (!upPhotoBean.isResult()) {
                            showToast("请上传本人头像照片（不能是拍摄照片、证件照的头像照片）");
                        }else {
                            photoDialog.dismiss();
                        }
                        dismissLoadingDialog();
                    }
                });
            }
        });
    }

    private void userStcModMark(){
        // Resets the study record for the first row's uschSn. Its success, as USERSTC_MOD_MARK,
        // shows a toast and closes the activity.
        new Login().userStcModMark(uschSn+"",userId,"0",this,USERSTC_MOD_MARK);
    }

    private void checkCanApply(){
        // This check runs before the reset for some topic ids. Only a successful check leads on to
        // userStcModMark.
        new Login().checkCanApply(uschSn+"","0",this,CHECK_CAN_APPLY);
    }

    private void userInfo() {
        // The response arrives as GET_USER_INFO and can trigger the prompt to update the photo.
        new Login().getUser(userId,this,GET_USER_INFO);
    }

    @Override
    public void onClick(View view) {
        // All three clickable views bound by the ViewBinder are handled here, keyed by view id.
        switch (view.getId()) {
            case R.id.tv_sign:
                int sn = courseList.get(0).getUschSn();
                Bundle bundle = new Bundle();
                bundle.putInt("sn", sn);
                // The mode is chosen from tv_sign's current label, so a label outside the two
                // code-3 strings opens nothing.
                if (tv_sign.getText().toString().trim().equals("签名")) {
                    bundle.putString("signPicUrl", "");
                    startActivity(SignSpeciedlearningActivity.class, bundle);
                } else if (tv_sign.getText().toString().trim().equals("查看签名")) {
                    bundle.putString("signPicUrl",signPicUrl);
                    startActivity(SignSpeciedlearningActivity.class, bundle);
                }
                break;
            case R.id.fg_learnThematic_tv_seeCert:
                // Indexes the same kept-row list as the code-3 handler, so the fragment argument
                // position must still be in range.
                int jiay_sn = jiayunbaoSpecified.get(position).getUschSn();
                String urlParam;
                // Each id group uses its own certificate endpoint. An id outside every group sends
                // an empty certUrl to the certificate screen.
                if (stId == 630011 || stId == 630012 || stId == 630018){
                    urlParam = AppInterfaceConfig.BASE_URL + "app/spec/certSn" + "?uschSn=" + jiay_sn;
                }else if (stId == 320101 || stId == 320106){
                    urlParam = AppInterfaceConfig.BASE_URL + "app/spec/certJSSn" + "?uschSn=" + jiay_sn;
                }else if (stId == 420010 || stId == 420011 || stId == 420012 || stId == 420013 || stId == 150011 ||
                        stId == 150012 || stId == 150013 || stId == 150014 || stId == 150019 || stId == 150023
                        || stId == 150024 || stId == 150040 || stId == 250002 || stId == 250003 ||
                        stId == 250004 || stId == 250006 || stId == 250011 || stId == 250015 ||
                        stId == 250022 || stId == 250023 || stId == 250024){
                    String id = UserManger.getUserInfo().getData().getUserId();
                    urlParam = AppInterfaceConfig.BASE_URL + "app/spec/toSpecTCert?userId=" +id+"&orgId="+orgId+"&stId="+stId+
                            "&uschSn="+jiay_sn;
                }else{
                    urlParam = "";
                }
                Bundle bundle1 = new Bundle();
                bundle1.putString("certUrl", urlParam);
                startActivity(AdministratorcertificateActivity.class, bundle1);
                break;
            case R.id.fg_learnthematic_ll_reapply:
                TiShiDialog.Builder builder = new TiShiDialog.Builder(getContext());
                builder.setMessage("点确认后本专题会重新申请，需再次付费\n是否开始新一轮学习");
                builder.setMessageColor(Color.parseColor("#F28E8E"));
                builder.setTitle("提示:");
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // For these ids the server first checks whether a new application is
                        // allowed. All other ids go straight to the reset.
                        if (stId == 500001 || stId == 150011 || stId == 150012 || stId == 150013 ||
                                stId == 150014 || stId == 150019 || stId == 150023 || stId == 150024 || stId == 150040){
                            checkCanApply();
                        }else{
                            userStcModMark();
                        }
                    }
                });
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.create().show();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses the permission popup and drops the reference when the fragment is destroyed.
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
            pwPermissDesc = null;
        }
    }
}

/*
 * Shows the exam part of one topic in the study centre. It loads the topic list and the user
 * profile, copies the current topic's settings into a SharedPreferences file named after the
 * fragment, then loads the exam records and sets the main button's label and enabled state from
 * them. A tap on that button is handled according to its current label: open the certificate,
 * continue an exam, or apply for one. Applying may first pass a wait-time check, a profile check
 * and a paid retake through the WeChat SDK. Each network reply comes back to onSuccess or onFail
 * with the request code the caller passed (1, 2, 3, 4, 7, 8 or 9). Order matters: requestData
 * stores orgId, stId and position before code 3 reads them, and code 3 stores finishMark and
 * onlyExamMark before the code 2 handler reads them.
 */
package com.garsalix.anpeibao.thematic.learning;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.android.frame.view.linearlistview.LinearListView;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.SubActivity.SignExaminationthematiclearningActivity;
import com.garsalix.anpeibao.bean.CheckExamtimeBean;
import com.garsalix.anpeibao.bean.DaiKaoCourseBean;
import com.garsalix.anpeibao.bean.DaikaoBean;
import com.garsalix.anpeibao.bean.MineUseBean;
import com.garsalix.anpeibao.bean.PayMentSencondBean;
import com.garsalix.anpeibao.bean.SpecifiedLearnAllBean;
import com.garsalix.anpeibao.config.AppInterfaceConfig;
import com.garsalix.anpeibao.fragment.TwoBaseFgt;
import com.garsalix.anpeibao.header.WindmillHeader;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.thematic.learning.examiantion.AdministratorcertificateActivity;
import com.garsalix.anpeibao.thematic.learning.examiantion.CertificateCompletionActivity;
import com.garsalix.anpeibao.thematic.learning.examiantion.ExaminationthematiclearningActivity;
import com.garsalix.anpeibao.thematic.learning.examiantion.HaveExaminationthematiclearningActivity;
import com.garsalix.anpeibao.thematic.learning.examiantion.InitialposttrainingActivity;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.MessageEvent;
import com.garsalix.anpeibao.utils.SharePerferenceUtils;
import com.garsalix.anpeibao.utils.TiShiDialog;
import com.garsalix.anpeibao.utils.UserManger;
import com.garsalix.anpeibao.utils.Utils;
import com.garsalix.anpeibao.utils.interfacepack.PermissionListener;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *  个人中心---学习中心---专题学习---（考试）
 */

public class ExaminationthematiclearningFragment extends TwoBaseFgt {

    /**
     * Filled in by the generated view binder; null before bind and after unbind.
     */
    PtrClassicFrameLayout ptr_main;
    TextView tv_exam_learning;
    TextView tv_exam3;
    RelativeLayout re_test;
    TextView tv_exam4;
    TextView tv_test3;
    LinearListView lv_exam;
    TextView tvExam5;

    /**
     * Incremented after each pull-to-refresh reload.
     */
    private int ptrTimes;
    //微信支付的代码
    private IWXAPI api;
    /**
     * Explanation popup returned by HelpUtil.checkPermission. It is dismissed when the permission
     * result arrives and in onDestroy.
     */
    private PopupWindow pwPermissDesc;
    /**
     * Rebuilt on every exam-record reply (code 2). List item clicks read their rows through it, so
     * positions follow whichever list it was built on.
     */
    private ExamationAdapter examationAdapter;
    /**
     * Finished exam records (finishMark of 1 or more) from the latest code 2 reply. The code 8
     * handler also reads it to count failed attempts.
     */
    List<DaikaoBean.RowsBean> finishrows = new ArrayList<>();
    /**
     * Unfinished exam records (finishMark 0) from the latest code 2 reply.
     */
    List<DaikaoBean.RowsBean> finishnorows = new ArrayList<>();
    /**
     * Passed rows (passMark 1) taken from finishrows. Only the first entry's checkMark decides
     * between the certificate state and the pending state.
     */
    List<DaikaoBean.RowsBean> finishrowslist = new ArrayList<>();
    /**
     * Finished but failed attempts, compared against defExamNo to decide whether a retake must be
     * paid for.
     */
    List<DaikaoBean.RowsBean> finishrowsfaillist = new ArrayList<>();
    private PopupWindow mPurchasePopWindow;
    /**
     * Unfinished rows first, then finished ones, so index 0 is an unfinished exam whenever one
     * exists. The continue-exam path relies on that.
     */
    List<DaikaoBean.RowsBean> newrows = new ArrayList<>();
    /**
     * Topic list without entries whose showTrml is 3; the stored position indexes this filtered
     * list.
     */
    List<SpecifiedLearnAllBean.RowsBean> jiayunbaoSpecified = new ArrayList<>();
    /**
     * Cached device id, loaded from or written to the "uuid" preference file by getUUID.
     */
    private String uuid;
    /**
     * Set from the launch arguments in requestData. Several methods declare a local stId read from
     * preferences that hides this field inside their block.
     */
    private int stId;
    /**
     * 0, 1 or 2, chosen from the adId prefix in requestData; it picks the number that tv_exam5
     * dials.
     */
    private int areaType = 0;
    /**
     * Taken from the qnSn argument and passed on to the exam screen.
     */
    private int questionQnSn;//考试回调用

    @Override
    public int getLayoutId() {
        return R.layout.fragment_examinationthematiclearning;
    }



    @Override
    public void onClick(View v) {
        // Both bound clicks end up here. The action for tv_exam_learning depends on the label that
        // the code 2 handler gave it.
        switch (v.getId()) {
            case R.id.tv_exam_learning:
                //查看结业证书
                if (Utils.isFastClicker())
                    return;
                // This label is set only when the first passed record has checkMark 3. The stored
                // stId picks the target: 100101 opens a native screen; 100102, 100103 and any
                // unlisted id open the toSpecTCert page; 100001 opens the completion screen;
                // 320101 opens the certJSSn page keyed by uschSn alone. For example, stId 100102
                // with uschSn 7 gives a URL ending "&stId=100102&uschSn=7".
                if (tv_exam_learning.getText().toString().trim().equals("查看结业证书")) {

                    // orgId and stId come from requestData, and stName and uschSn from the code 3
                    // handler. Missing keys read as an empty string or 0, which falls into the
                    // generic certificate page.
                    SharedPreferences xxsharedPreferences = getActivity().getSharedPreferences("ExaminationthematiclearningFragment", Context.MODE_PRIVATE);
                    String orgId = xxsharedPreferences.getString("orgId", "");
                    String stName = xxsharedPreferences.getString("stName", "");
                    int stId = xxsharedPreferences.getInt("stId", 0);
                    int uschSn = xxsharedPreferences.getInt("uschSn", 0);
                    // The 100102 and 100103 branch builds the same toSpecTCert URL as the final
                    // else.
                    if (stId == 100101 || stId == 100102 || stId == 100103) {
                        if (stId == 100101) {
                            Bundle bundle = new Bundle();
                            bundle.putString("orgId", orgId);
                            bundle.putInt("stId", stId);
                            bundle.putInt("uschSn", uschSn);
                            startActivity(InitialposttrainingActivity.class, bundle);
                        } else if (stId == 100102 || stId == 100103) {
                            String userId = UserManger.getUserInfo().getData().getUserId();
                            String certUrl = AppInterfaceConfig.BASE_URL + "app/spec/toSpecTCert?userId=" + userId + "&orgId=" + orgId + "&stId=" + stId + "&uschSn=" + uschSn;
                            Bundle bundle = new Bundle();
                            bundle.putString("certUrl", certUrl);
                            startActivity(AdministratorcertificateActivity.class, bundle);
                        }
                    } else if (stId == 100001) {
                        Bundle bundle = new Bundle();
                        bundle.putString("orgId", orgId);
                        bundle.putString("stName", stName);
                        bundle.putInt("stId", stId);
                        bundle.putInt("uschSn", uschSn);
                        startActivity(CertificateCompletionActivity.class, bundle);
                    } else if (stId == 320101) {
                        String certUrl = AppInterfaceConfig.BASE_URL + "app/spec/certJSSn?uschSn=" + uschSn;
                        Bundle bundle = new Bundle();
                        bundle.putString("certUrl", certUrl);
                        startActivity(AdministratorcertificateActivity.class, bundle);
                    } else {
                        //其他专题的结业证书网页
                        String userId = UserManger.getUserInfo().getData().getUserId();
                        String certUrl = AppInterfaceConfig.BASE_URL + "app/spec/toSpecTCert?userId=" + userId + "&orgId=" + orgId + "&stId=" + stId + "&uschSn=" + uschSn;
                        Bundle bundle = new Bundle();
                        bundle.putString("certUrl", certUrl);
                        startActivity(AdministratorcertificateActivity.class, bundle);
                    }
                } else if (tv_exam_learning.getText().toString().trim().equals("我知道了，继续考试")) {
                    //我知道了，继续考试
                    pwPermissDesc = HelpUtil.checkPermission(getCurrentFgt(), 0, new PermissionListener() {
                        @Override
                        public void isGrantPermission() {
                            // Continue exam: this runs once the permission check succeeds and
                            // reopens the exam for newrows.get(0), which is the first unfinished
                            // record because newrows lists unfinished rows first.
                            SharedPreferences sharedPreferences = getActivity().getSharedPreferences("ExaminationthematiclearningFragment", Context.MODE_PRIVATE);
                            String orgId = sharedPreferences.getString("orgId", "");
                            int apromptMark = sharedPreferences.getInt("apromptMark", 0);
                            showLoadingDialog("");
                            Bundle bundle = new Bundle();
                            bundle.putInt("sn", newrows.get(0).getSn());
                            bundle.putString("orgId", orgId);
                            bundle.putInt("qpsn", newrows.get(0).getQpSn());
                            bundle.putInt("apromptMark", apromptMark);
                            // Here stId is the field set from the launch arguments, not the
                            // preference value read in the certificate branch.
                            bundle.putInt("stId", stId);
                            bundle.putInt("questionQnSn", questionQnSn);
                            startActivity(ExaminationthematiclearningActivity.class, bundle);
                        }
                    });
                } else if (tv_exam_learning.getText().toString().trim().equals("我知道了，申请考试")) {
                    //我知道了，申请考试
                    SharedPreferences sharedPreferences = getActivity().getSharedPreferences("ExaminationthematiclearningFragment", Context.MODE_PRIVATE);
                    // Apply for an exam. Topic 500001 first asks the server for the required wait
                    // (reply code 7). Topics 100101 to 100103 first check the user's profile
                    // (reply code 8). Every other topic goes through the permission check and then
                    // straight to ApplyExamtion.
                    int stId = sharedPreferences.getInt("stId", 0);
                    String orgId = sharedPreferences.getString("orgId", "");
                    String userId = UserManger.getUserInfo().getData().getUserId();
                    if (stId == 500001) {
                        //获取申请考试时间间隔
                        new Login().getcheckExamTime(userId, orgId, stId, this, 7);
                    } else if (stId == 100101 || stId == 100102 || stId == 100103) {
                        //查看用户信息是否完善
                        new Login().getuserStCertfind(userId, orgId, stId, this, 8);
                    } else {
                        pwPermissDesc = HelpUtil.checkPermission(getCurrentFgt(), 0, new PermissionListener() {
                            @Override
                            public void isGrantPermission() {
                                ApplyExamtion();
                            }
                        });
                    }
                }
                break;
            case R.id.tv_exam5:

                // ACTION_DIAL only opens the dialer with the number filled in; it does not place
                // the call.
                Intent dialIntent = new Intent(Intent.ACTION_DIAL);
                // areaType 0 and 1 each pick their own number, and any other value picks the
                // third.
                Uri telUri  = areaType==0?
                        Uri.parse("tel:0473-5550100"):areaType == 1?
                        Uri.parse("tel:13800000000"):Uri.parse("tel:023-55500100");
                dialIntent.setData(telUri);
                startActivity(dialIntent);
                break;
            default:
                break;
        }
    }

    //申请考试
    public void ApplyExamtion() {
        // Chooses between a free application and payment using chargeMark and payMark stored by
        // code 3. chargeMark 1 or 2 applies at once. chargeMark 3 applies if payMark is 1 or 2,
        // and opens the payment screen if payMark is 0. Any other combination does nothing.
        SharedPreferences xxsharedPreferences = getActivity().getSharedPreferences("ExaminationthematiclearningFragment", Context.MODE_PRIVATE);
        int stId = xxsharedPreferences.getInt("stId", 0);
        String orgId = xxsharedPreferences.getString("orgId", "");
        String twoDecimal = xxsharedPreferences.getString("twoDecimal", "");
        String stName = xxsharedPreferences.getString("stName", "");
        // twoDecimal is the "#0.00" string stored by code 3, so "12.50" becomes 12.5f; an empty
        // string becomes 0.
        float price = TextUtils.isEmpty(twoDecimal) ? 0f : Float.parseFloat(twoDecimal);
        int payMark = xxsharedPreferences.getInt("payMark", 0);
        int chargeMark = xxsharedPreferences.getInt("chargeMark", 0);
        String userId = UserManger.getUserInfo().getData().getUserId();
        // Both free paths send the same request with reply code 1, which opens the exam when the
        // server returns a paper.
        if (chargeMark == 1 || chargeMark == 2) {
            //可以免费考试
            showLoadingDialog("");
            //新测试申请考试
            new Login().getApplyExamtionthematiclear(userId, orgId, stId, this, 1);
        } else if (chargeMark == 3) {
            if (payMark == 2 || payMark == 1) {
                //可以免费考试
                showLoadingDialog("");
                //新测试申请考试
                new Login().getApplyExamtionthematiclear(userId, orgId, stId, this, 1);
            } else if (payMark == 0) {
                // Paid path: the payment screen receives paytag 3, the price and the topic name,
                // and uqcSn is explicitly null.
                Bundle bundle = new Bundle();
                bundle.putString("orgId", orgId);
                bundle.putInt("stId", stId);
                bundle.putInt("paytag", 3);
                bundle.putFloat("price", price);
                bundle.putString("stName", stName);
                bundle.putString("uqcSn", null);
                startActivity(NewPaymentActivity.class, bundle);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 0 comes from the profile-completion screen, opened by the code 8 handler and by
        // onFail for tag 8. A result of 1 with non-null data goes on to apply for the exam.
        if (data != null) {
            switch (requestCode) {
                case 0:
                    if (resultCode == 1) {
                            ApplyExamtion();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The explanation popup stays up only while the system permission dialog is showing, so it
        // is closed whatever the request code.
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
        }
        // Only code 1000 is passed on to HelpUtil; other codes just close the popup.
        switch (requestCode) {
            case 1000:
                HelpUtil.isGrantPermission(getContext(), 0);
                break;
        }
    }

    @Override
    public void initData() {

        // Paired with unregister in onDestroy; without it onEventMainThread never receives
        // purchase events.
        EventBus.getDefault().register(this);

        // This API object is used later by the code 9 handler to send the payment request.
        api = WXAPIFactory.createWXAPI(getActivity(),
                "YOUR_WECHAT_APP_ID");

        // 使用自定义的Header
        final WindmillHeader header = new WindmillHeader(getActivity());

        ImageLoadingListener imageLoadingListener = new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                ptr_main.refreshComplete();
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                ptr_main.refreshComplete();
            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {
                ptr_main.refreshComplete();
            }
        };
        // The header is both drawn and told about pull progress through the UI handler, so its
        // animation follows the gesture.
        ptr_main.setHeaderView(header);
        ptr_main.addPtrUIHandler(header);

        ptr_main.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(final PtrFrameLayout frame) {
                // After 2 seconds the requests are fired and the spinner is stopped at once, so
                // refresh ends before the replies arrive; the replies update the views later.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initpredata();
                        ptrTimes++;
                        ptr_main.refreshComplete();
                    }
                }, 2000);
            }
        });

        //重新考试
        lv_exam.setOnItemClickListener(new LinearListView.OnItemClickListener() {
            @Override
            public void onItemClick(LinearListView parent, View view, final int position, long id) {

                // Rapid repeat taps are ignored, and every tap goes through the permission check.
                // The position indexes finishrows or newrows, depending on which list the adapter
                // was built on.
                if (Utils.isFastClicker()) {
                    return;
                }

                pwPermissDesc = HelpUtil.checkPermission(getCurrentFgt(), 0, new PermissionListener() {
                    @Override
                    public void isGrantPermission() {
                        // apromptMark was stored by code 3 and orgId by requestData.
                        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("ExaminationthematiclearningFragment", Context.MODE_PRIVATE);
                        String orgId = sharedPreferences.getString("orgId", "");
                        int apromptMark = sharedPreferences.getInt("apromptMark", 0);
                        // Finished rows open the result screen with that record's details.
                        // Unfinished rows reopen the exam with the same extras as the
                        // continue-exam path.
                        if (examationAdapter.getItem(position).getFinishMark() >= 1) {
                            //已考试完成
                            Bundle bundle = new Bundle();
                            bundle.putInt("havesn", examationAdapter.getItem(position).getSn());
                            bundle.putLong("havecreation", examationAdapter.getItem(position).getCreationDate());
                            bundle.putInt("haveqpsn", examationAdapter.getItem(position).getQpSn());
                            bundle.putString("haveqptName", examationAdapter.getItem(position).getQptName());
                            bundle.putString("haveqpName", examationAdapter.getItem(position).getQpName());
                            bundle.putInt("havetotalScore", examationAdapter.getItem(position).getTotalScore());
                            bundle.putInt("havepassScore", examationAdapter.getItem(position).getPassScore());
                            bundle.putInt("havescore", examationAdapter.getItem(position).getScore());
                            bundle.putInt("havepassMark", examationAdapter.getItem(position).getPassMark());
                            bundle.putLong("testEndDate", examationAdapter.getItem(position).getTestEndDate());
                            bundle.putString("signPicUrl", examationAdapter.getItem(position).getSignPicUrl());
                            startActivity(HaveExaminationthematiclearningActivity.class, bundle);
                        } else {
                            //未进行考试完成
                            showLoadingDialog("");
                            Bundle bundle = new Bundle();
                            bundle.putInt("sn", examationAdapter.getItem(position).getSn());
                            bundle.putString("orgId", orgId);
                            bundle.putInt("qpsn", examationAdapter.getItem(position).getQpSn());
                            bundle.putInt("apromptMark", apromptMark);
                            bundle.putInt("stId", stId);
                            bundle.putInt("questionQnSn", questionQnSn);
                            startActivity(ExaminationthematiclearningActivity.class, bundle);
                        }
                    }
                });
            }
        });
    }

    private void initpredata() {
        // Reloads from stored preferences rather than the arguments, with the same requests as
        // onResume and requestData: the topic list (code 3) and the user (code 4).
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("ExaminationthematiclearningFragment", Context.MODE_PRIVATE);
        String orgId = sharedPreferences.getString("orgId", "");
        String rolename = sharedPreferences.getString("rolename", "");
        String adId = sharedPreferences.getString("adId", "");
        String userId = UserManger.getUserInfo().getData().getUserId();
        // The role name decides which of the three flag arguments is "1"; "我是企业负责人" sets the
        // second. A role that matches none of them sends no topic-list request, but getUser still
        // runs.
        if(rolename.equals("我是从业人员") || rolename.equals("我是车主") ){
            new Login().getRolespecifiedlearn(adId, orgId, userId, "1", "", "", this, 3);
        }else if(rolename.equals("我是企业负责人")){
            new Login().getRolespecifiedlearn(adId, orgId, userId, "", "1", "", this, 3);
        }else if(rolename.equals("我是企业管理人员") || rolename.equals("我是单位人员")){
            new Login().getRolespecifiedlearn(adId, orgId, userId, "", "", "1", this, 3);
        }

        //获取用户信息（身份证号）
        new Login().getUser(userId, this, 4);
    }


    /**
     * 获取专题学习列表
     */
    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, for example when coming back from an exam or payment screen, so
        // the button and list are rebuilt from fresh replies.
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("ExaminationthematiclearningFragment", Context.MODE_PRIVATE);
        String orgId = sharedPreferences.getString("orgId", "");
        String rolename = sharedPreferences.getString("rolename", "");
        String adId = sharedPreferences.getString("adId", "");
        String userId = UserManger.getUserInfo().getData().getUserId();
        if(rolename.equals("我是从业人员") || rolename.equals("我是车主") ){
            new Login().getRolespecifiedlearn(adId, orgId, userId, "1", "", "", this, 3);
        }else if(rolename.equals("我是企业负责人")){
            new Login().getRolespecifiedlearn(adId, orgId, userId, "", "1", "", this, 3);
        }else if(rolename.equals("我是企业管理人员") || rolename.equals("我是单位人员")){
            new Login().getRolespecifiedlearn(adId, orgId, userId, "", "", "1", this, 3);
        }

        //获取用户信息（身份证号）
        new Login().getUser(userId, this, 4);
    }


    @Override
    public void requestData() {
        // Reads the launch arguments, which must be present with these keys. stId and questionQnSn
        // go into fields; the rest go into preferences below.
        String orgId = getArguments().getString("orgId");
        String orgName = getArguments().getString("orgName");
        stId = getArguments().getInt("stId");
        String rolename = getArguments().getString("rolename");
        String adId = getArguments().getString("adId");
        int position = getArguments().getInt("position");
        int ihveMark = getArguments().getInt("ihveMark");
        questionQnSn = getArguments().getInt("qnSn");

        // The first four characters of adId choose the contact line and areaType. For example, an
        // adId beginning "1529" gives areaType 1.
        if(adId.substring(0,4).equals("1503")){
            areaType = 0;
            tvExam5.setText("运管所审证前请联系（座机 0473-5550100）确认学习周期是否正常");
        }else if(adId.substring(0,4).equals("1529")){
            areaType = 1;
            tvExam5.setText("运管所审证前请联系（李老师 13800000000）确认学习周期是否正常");
        }else {
            areaType = 2;
            tvExam5.setText("运管所审证前请联系（座机 023-55500100）确认学习周期是否正常");
        }

        // These values are stored before any request is sent, so later callbacks and click
        // handlers read the current topic's orgId, stId, position and role.
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("ExaminationthematiclearningFragment", Context.MODE_PRIVATE);
        // 获取编辑器
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("stId", stId);
        editor.putInt("position", position);
        editor.putInt("ihveMark", ihveMark);
        editor.putString("orgId", orgId);
        editor.putString("orgName", orgName);
        editor.putString("rolename", rolename);
        editor.putString("adId", adId);
        editor.commit();

        String userId = UserManger.getUserInfo().getData().getUserId();
        if(rolename.equals("我是从业人员") || rolename.equals("我是车主") ){
            new Login().getRolespecifiedlearn(adId, orgId, userId, "1", "", "", this, 3);
        }else if(rolename.equals("我是企业负责人")){
            new Login().getRolespecifiedlearn(adId, orgId, userId, "", "1", "", this, 3);
        }else if(rolename.equals("我是企业管理人员") || rolename.equals("我是单位人员")){
            new Login().getRolespecifiedlearn(adId, orgId, userId, "", "", "1", this, 3);
        }

        //获取用户信息（身份证号）
        new Login().getUser(userId, this, 4);
    }

    /**
     * 接口请求成功返回
     * 此处需注意每个接口code不能相等
     *
     * @param result
     * @param call
     * @param response
     * @param returnCode
     */
    @Override
    public void onSuccess(String result, Call call, Response response, int returnCode) {
        // Handles each reply by the request code the caller passed. Every branch then falls
        // through to the super call at the end. Code 1 is the apply-exam reply.
        if (returnCode == 1) {
            //getApplyExamtionthematiclear
            dismissLoadingDialog();
            SharedPreferences sharedPreferences = getActivity().getSharedPreferences("ExaminationthematiclearningFragment", Context.MODE_PRIVATE);
            String orgId = sharedPreferences.getString("orgId", "");
            int apromptMark = sharedPreferences.getInt("apromptMark", 0);
            DaiKaoCourseBean daiKaoCourseBean = JSON.parseObject(result, DaiKaoCourseBean.class);
            DaiKaoCourseBean.DataBean data = daiKaoCourseBean.getData();
            int qpSn = data.getQpSn();
            int sn = data.getSn();
            // A qpSn of 0 means no exam paper was returned; nothing opens and only the loading
            // dialog has been closed.
            if (qpSn != 0) {
                Bundle bundle = new Bundle();
                bundle.putInt("sn", sn);
                bundle.putString("orgId", orgId);
                bundle.putInt("qpsn", qpSn);
                bundle.putInt("apromptMark", apromptMark);
                bundle.putInt("stId", stId);
                bundle.putInt("questionQnSn", questionQnSn);
                startActivity(ExaminationthematiclearningActivity.class, bundle);
            }
        } else if (returnCode == 2) {
            //getTestandexamination
            dismissLoadingDialog();
            // Code 2: exam records. Which layout applies depends on finishMark and onlyExamMark as
            // stored by code 3.
            DaikaoBean daikaoBean = JSON.parseObject(result, DaikaoBean.class);
            List<DaikaoBean.RowsBean> rows = daikaoBean.getRows();
            SharedPreferences sharedPreferencesxx = getContext().getSharedPreferences("ExaminationthematiclearningFragment", Context.MODE_PRIVATE);
            int finishMark = sharedPreferencesxx.getInt("finishMark", 0);
            int onlyExamMark = sharedPreferencesxx.getInt("onlyExamMark", 0);
            // finishMark 0 with onlyExamMark 0 is the study-plus-exam case before the study is
            // finished. Only finished rows are listed, and the button is enabled only for an
            // approved pass.
            if (finishMark == 0) {
                //0:学习+考试，1:仅考试
                if (onlyExamMark == 0) {
                    finishrows.clear();
                    // With no records, the button is disabled, the record block is hidden, and the
                    // return skips the stId check near the end.
                    if(rows.size() == 0){
                        tv_exam_learning.setEnabled(false);
                        tv_exam_learning.setBackgroundResource(R.drawable.notestbutton);
                        re_test.setVisibility(View.GONE);
                        return;
                    }else {
                        for (int i = 0; i < rows.size(); i++) {
                            if (rows.get(i).getFinishMark() >= 1) {
                                finishrows.add(rows.get(i));
                            }
                        }
                        // Reached only when every row is unfinished; the list is cleared and the
                        // button stays disabled.
                        if (finishrows.size() == 0) {
                            //无已完成的考试
                            tv_exam_learning.setEnabled(false);
                            tv_exam_learning.setBackgroundResource(R.drawable.notestbutton);
                            re_test.setVisibility(View.GONE);
                            lv_exam.setAdapter(null);
                        } else if (finishrows.size() > 0) {
                            //历史考试信息
                            re_test.setVisibility(View.VISIBLE);
                            finishrowslist.clear();
                            for (int i = 0; i < finishrows.size(); i++) {
                                if (finishrows.get(i).getPassMark() == 1) {
                                    finishrowslist.add(finishrows.get(i));
                                }
                            }
                            // For example, rows [failed, passed with checkMark 3] give one passed
                            // row, so the button becomes an enabled "查看结业证书".
                            if (finishrowslist.size() > 0) {
                                //考试合格不需要申请考试则比较结业证书审核状态
                                tv_exam3.setVisibility(View.GONE);
                                // A checkMark other than 3 means the certificate is still under
                                // review, so the button shows "待审核" and is disabled.
                                if (finishrowslist.get(0).getCheckMark() == 3) {
                                    tv_exam_learning.setEnabled(true);
                                    tv_exam_learning.setText("查看结业证书");
                                    tv_exam_learning.setBackgroundResource(R.drawable.shape_home_selector);
                                } else {
                                    tv_exam_learning.setEnabled(false);
                                    tv_exam_learning.setText("待审核");
                                    tv_exam_learning.setBackgroundResource(R.drawable.shape_home_selector);
                                }
                            } else if (finishrowslist.size() == 0) {
                                //考试不合格（给提示）不需要比较结业证书的状态
                                tv_exam3.setVisibility(View.VISIBLE);
                                tv_exam_learning.setEnabled(false);
                                tv_exam_learning.setBackgroundResource(R.drawable.notestbutton);
                            }
                        }
                        // Built on finishrows, so item positions here index finished rows only.
                        examationAdapter = new ExamationAdapter(getContext(), finishrows, R.layout.testandexamiantion_item_layout2);
                        lv_exam.setAdapter(examationAdapter);
                    }
                } else if (onlyExamMark == 1) {
                    // onlyExamMark 1 is an exam-only topic, so the learner may start or continue
                    // exams directly.
                    finishrows.clear();
                    finishnorows.clear();
                    newrows.clear();
                    // With no records the button is enabled but keeps whatever label it already
                    // had.
                    if(rows.size() == 0){
                        tv_exam_learning.setEnabled(true);
                        tv_exam_learning.setBackgroundResource(R.drawable.shape_home_selector);
                        re_test.setVisibility(View.GONE);
                        return;
                    }else {
                        re_test.setVisibility(View.VISIBLE);
                        for (int i = 0; i < rows.size(); i++) {
                            if (rows.get(i).getFinishMark() >= 1) {
                                //已考试完成
                                finishrows.add(rows.get(i));
                            } else {
                                //未考试完成
                                finishnorows.add(rows.get(i));
                            }
                        }
                        // Unfinished rows come first, so the list shows them at the top and
                        // newrows.get(0) is one of them.
                        newrows.addAll(finishnorows);
                        newrows.addAll(finishrows);
                        // With unfinished rows, a pass shows the certificate or pending state;
                        // otherwise the label is "我知道了，继续考试". For example, [failed, unfinished]
                        // gives one unfinished, one finished and no pass, so the label becomes
                        // "我知道了，继续考试".
                        if (finishnorows.size() >= 1) {
                            //有未完成的考试
                            if (finishrows.size() >= 1) {
                                finishrowslist.clear();
                                for (int i = 0; i < finishrows.size(); i++) {
                                    if (finishrows.get(i).getPassMark() == 1) {
                                        //可进行查看结业证书
                                        finishrowslist.add(finishrows.get(i));
                                    }
                                }
                                if (finishrowslist.size() > 0) {
                                    //考试合格不需要申请考试则比较结业证书审核状态
                                    if (finishrowslist.get(0).getCheckMark() == 3) {
                                        //可进行查看结业证书,已审核
                                        tv_exam_learning.setEnabled(true);
                                        tv_exam_learning.setText("查看结业证书");
                                        tv_exam_learning.setBackgroundResource(R.drawable.shape_home_selector);
                                    } else {
                                        //待审核
                                        tv_exam_learning.setEnabled(false);
                                        tv_exam_learning.setText("待审核");
                                        tv_exam_learning.setBackgroundResource(R.drawable.shape_home_selector);
                                    }
                                } else if (finishrowslist.size() == 0) {
                                    //不能进行查看结业证书，可进行我知道了，继续考试
                                    tv_exam3.setVisibility(View.VISIBLE);
                                    tv_exam3.setText("您考试还未合格，请继续考试！");
                                    tv_exam_learning.setEnabled(true);
                                    tv_exam_learning.setBackgroundResource(R.drawable.shape_home_selector);
                                    tv_exam_learning.setText("我知道了，继续考试");
                                }
                            } else if (finishrows.size() == 0) {
                                //全部未完成
                                tv_exam_learning.setEnabled(true);
                                tv_exam_learning.setBackgroundResource(R.drawable.shape_home_selector);
                                tv_exam_learning.setText("我知道了，继续考试");
                            }
                        } else if (finishnorows.size() == 0) {
                            //已完成（进行查看结业证书）
                            finishrowslist.clear();
                            // No unfinished rows are left. A pass gives the certificate or pending
                            // state; otherwise the label becomes "我知道了，申请考试" and a new attempt
                            // must be applied for.
                            for (int i = 0; i < finishrows.size(); i++) {
                                if (finishrows.get(i).getPassMark() == 1) {
                                    //可进行查看结业证书
                                    finishrowslist.add(finishrows.get(i));
                                }
                            }
                            if (finishrowslist.size() > 0) {
                                //考试合格不需要申请考试则比较结业证书审核状态
                                if (finishrowslist.get(0).getCheckMark() == 3) {
                                    //可进行查看结业证书
                                    tv_exam_learning.setEnabled(true);
                                    tv_exam_learning.setText("查看结业证书");
                                    tv_exam_learning.setBackgroundResource(R.drawable.shape_home_selector);
                                } else {
                                    //待审核
                                    tv_exam_learning.setEnabled(false);
                                    tv_exam_learning.setText("待审核");
                                    tv_exam_learning.setBackgroundResource(R.drawable.shape_home_selector);
                                }
                            } else if (finishrowslist.size() == 0) {
                                //不能进行查看结业证书，可进行我知道了，申请考试
                                tv_exam3.setVisibility(View.VISIBLE);
                                tv_exam3.setText("您考试还未合格，请继续考试！");
                                tv_exam_learning.setEnabled(true);
                                tv_exam_learning.setBackgroundResource(R.drawable.shape_home_selector);
                                tv_exam_learning.setText("我知道了，申请考试");
                            }
                        }
                        examationAdapter = new ExamationAdapter(getContext(), newrows, R.layout.testandexamiantion_item_layout2);
                        lv_exam.setAdapter(examationAdapter);
                    }
                }
            } else if (finishMark >= 1) {
                // Once the study is finished (finishMark of 1 or more), the records are sorted and
                // labelled exactly as in the exam-only case above.
                finishrows.clear();
                finishnorows.clear();
                newrows.clear();
                if(rows.size() == 0){
                    tv_exam_learning.setEnabled(true);
                    tv_exam_learning.setBackgroundResource(R.drawable.shape_home_selector);
                    re_test.setVisibility(View.GONE);
                    return;
                }else {
                    re_test.setVisibility(View.VISIBLE);
                    for (int i = 0; i < rows.size(); i++) {
                        if (rows.get(i).getFinishMark() >= 1) {
                            //已考试完成
                            finishrows.add(rows.get(i));
                        } else {
                            //未考试完成
                            finishnorows.add(rows.get(i));
                        }
                    }
                    newrows.addAll(finishnorows);
                    newrows.addAll(finishrows);
                    if (finishnorows.size() >= 1) {
                        //有未完成的考试
                        if (finishrows.size() >= 1) {
                            finishrowslist.clear();
                            for (int i = 0; i < finishrows.size(); i++) {
                                if (finishrows.get(i).getPassMark() == 1) {
                                    //可进行查看结业证书
                                    finishrowslist.add(finishrows.get(i));
                                }
                            }
                            if (finishrowslist.size() > 0) {
                                //考试合格不需要申请考试则比较结业证书审核状态
                                if (finishrowslist.get(0).getCheckMark() == 3) {
                                    //可进行查看结业证书,已审核
                                    tv_exam_learning.setEnabled(true);
                                    tv_exam_learning.setText("查看结业证书");
                                    tv_exam_learning.setBackgroundResource(R.drawable.shape_home_selector);
                                } else {
                                    //待审核
                                    tv_exam_learning.setEnabled(false);
                                    tv_exam_learning.setText("待审核");
                                    tv_exam_learning.setBackgroundResource(R.drawable.shape_home_selector);
                                }
                            } else if (finishrowslist.size() == 0) {
                                //不能进行查看结业证书，可进行我知道了，继续考试
                                tv_exam3.setVisibility(View.VISIBLE);
                                tv_exam3.setText("您考试还未合格，请继续考试！");
                                tv_exam_learning.setEnabled(true);
                                tv_exam_learning.setBackgroundResource(R.drawable.shape_home_selector);
                                tv_exam_learning.setText("我知道了，继续考试");
                            }
                        } else if (finishrows.size() == 0) {
                            //全部未完成
                            tv_exam_learning.setEnabled(true);
                            tv_exam_learning.setBackgroundResource(R.drawable.shape_home_selector);
                            tv_exam_learning.setText("我知道了，继续考试");
                        }
                    } else if (finishnorows.size() == 0) {
                        //已完成（进行查看结业证书）
                        finishrowslist.clear();
                        for (int i = 0; i < finishrows.size(); i++) {
                            if (finishrows.get(i).getPassMark() == 1) {
                                //可进行查看结业证书
                                finishrowslist.add(finishrows.get(i));
                            }
                        }
                        if (finishrowslist.size() > 0) {
                            //考试合格不需要申请考试则比较结业证书审核状态
                            if (finishrowslist.get(0).getCheckMark() == 3) {
                                //可进行查看结业证书
                                tv_exam_learning.setEnabled(true);
                                tv_exam_learning.setText("查看结业证书");
                                tv_exam_learning.setBackgroundResource(R.drawable.shape_home_selector);
                            } else {
                                //待审核
                                tv_exam_learning.setEnabled(false);
                                tv_exam_learning.setText("待审核");
                                tv_exam_learning.setBackgroundResource(R.drawable.shape_home_selector);
                            }
                        } else if (finishrowslist.size() == 0) {
                            //不能进行查看结业证书，可进行我知道了，申请考试
                            tv_exam3.setVisibility(View.VISIBLE);
                            tv_exam3.setText("您考试还未合格，请继续考试！");
                            tv_exam_learning.setEnabled(true);
                            tv_exam_learning.setBackgroundResource(R.drawable.shape_home_selector);
                            tv_exam_learning.setText("我知道了，申请考试");
                        }
                    }
                    examationAdapter = new ExamationAdapter(getContext(), newrows, R.layout.testandexamiantion_item_layout2);
                    lv_exam.setAdapter(examationAdapter);
                }
            }

            // For the listed topics, the contact line appears only once the certificate can be
            // viewed. Nothing in this class hides tvExam5 again.
            if(stId == 150011 || stId == 150012 || stId == 150013 || stId == 150014 || stId == 150017 || stId == 150018 || stId == 150019 || stId == 150023 || stId == 150024 || stId == 150040){
                if(tv_exam_learning.getText().toString().trim().equals("查看结业证书")){
                    tvExam5.setVisibility(View.VISIBLE);
                }
            }

        } else if (returnCode == 3) {
            //专题列表
            SpecifiedLearnAllBean specifiedLearnAllBean = JSON.parseObject(result, SpecifiedLearnAllBean.class);
            // Code 3: topic list. Rows with showTrml 3 are dropped before the stored position is
            // applied, so position refers to the filtered list.
            List<SpecifiedLearnAllBean.RowsBean> rows = specifiedLearnAllBean.getRows();
            jiayunbaoSpecified.clear();
            for (int i = 0; i < rows.size(); i++) {
                if (rows.get(i).getShowTrml() != 3) {
                    jiayunbaoSpecified.add(rows.get(i));
                }
            }
            SharedPreferences sharedPreferencesyy = getContext().getSharedPreferences("ExaminationthematiclearningFragment", Context.MODE_PRIVATE);
            // Position was stored by requestData from the launch arguments.
            int position = sharedPreferencesyy.getInt("position", 0);

            Integer finishMark = jiayunbaoSpecified.get(position).getFinishMark();
            Integer payMark = jiayunbaoSpecified.get(position).getPayMark();
            String stName = jiayunbaoSpecified.get(position).getStName();
            float price = jiayunbaoSpecified.get(position).getPrice();
            Integer chargeMark = jiayunbaoSpecified.get(position).getChargeMark();
            Integer onlyExamMark = jiayunbaoSpecified.get(position).getOnlyExamMark();
            Integer apromptMark = jiayunbaoSpecified.get(position).getApromptMark();
            Integer uschSn = jiayunbaoSpecified.get(position).getUschSn();
            // For example, a price of 12.5 is stored as "12.50", which ApplyExamtion parses back.
            String twoDecimal = getTwoDecimal(price);
            Integer defExamNo = jiayunbaoSpecified.get(position).getDefExamNo();
            float oneExamPrice = jiayunbaoSpecified.get(position).getOneExamPrice();

            //是否需要人脸识别
            Integer faceRecgMark = jiayunbaoSpecified.get(position).getFaceRecgMark();
            // Stored through a separate helper under its own key, apart from this fragment's
            // preference file.
            SharePerferenceUtils.putInt(getContext(),"thematicFaceRecgMark",faceRecgMark);

            // 获取编辑器
            SharedPreferences.Editor editor = sharedPreferencesyy.edit();
            editor.putString("twoDecimal", twoDecimal);
            editor.putString("stName", stName);
            editor.putInt("payMark", payMark);
            editor.putInt("apromptMark", apromptMark);
            editor.putInt("chargeMark", chargeMark);
            editor.putInt("finishMark", finishMark);
            editor.putInt("onlyExamMark", onlyExamMark);
            editor.putInt("uschSn", uschSn);
            editor.putInt("defExamNo", defExamNo);
            editor.putFloat("oneExamPrice", oneExamPrice);

            editor.commit();

            // Every finishMark of 0 or more leads to a record request (code 2). Beforehand, the
            // button and notice are set according to onlyExamMark, and the records reply may
            // relabel them.
            if (finishMark >= 1) {
                //专题学习-》查看考试记录
                tv_exam3.setVisibility(View.GONE);
                SharedPreferences xxsharedPreferences = getActivity().getSharedPreferences("ExaminationthematiclearningFragment", Context.MODE_PRIVATE);
                String orgId = xxsharedPreferences.getString("orgId", "");
                // This local stId comes from preferences and hides the field for the rest of this
                // block.
                int stId = xxsharedPreferences.getInt("stId", 0);
                String userId = UserManger.getUserInfo().getData().getUserId();
                showLoadingDialog("");
                new Login().getTestandexamination(userId, orgId, stId, 0, null, this, 2);
            } else if (finishMark == 0) {
                if (onlyExamMark == 0) {
                    tv_exam3.setVisibility(View.VISIBLE);
                    tv_exam_learning.setEnabled(false);
                    tv_exam_learning.setBackgroundResource(R.drawable.notestbutton);
                    //再去查看历史记录
                    SharedPreferences xxsharedPreferences = getActivity().getSharedPreferences("ExaminationthematiclearningFragment", Context.MODE_PRIVATE);
                    String orgId = xxsharedPreferences.getString("orgId", "");
                    int stId = xxsharedPreferences.getInt("stId", 0);
                    String userId = UserManger.getUserInfo().getData().getUserId();
                    showLoadingDialog("");
                    new Login().getTestandexamination(userId, orgId, stId, 0, null, this, 2);
                } else if (onlyExamMark == 1) {
                    tv_exam3.setVisibility(View.GONE);
                    tv_exam_learning.setEnabled(true);
                    tv_exam_learning.setBackgroundResource(R.drawable.shape_home_selector);
                    //再去查看历史记录
                    SharedPreferences xxsharedPreferences = getActivity().getSharedPreferences("ExaminationthematiclearningFragment", Context.MODE_PRIVATE);
                    String orgId = xxsharedPreferences.getString("orgId", "");
                    int stId = xxsharedPreferences.getInt("stId", 0);
                    String userId = UserManger.getUserInfo().getData().getUserId();
                    showLoadingDialog("");
                    new Login().getTestandexamination(userId, orgId, stId, 0, null, this, 2);
                }
            }
        } else if (returnCode == 4) {
            //存储身份证号
            MineUseBean mineUseBean = JSON.parseObject(result, MineUseBean.class);
            // Code 4 stores the ID-card number, or an empty string when it is missing, so readers
            // never see an old value.
            MineUseBean.DataBean dataBean = mineUseBean.getData();
            String idcNo = dataBean.getIdcNo();
            if (TextUtils.isEmpty(idcNo)) {
                SharedPreferences sharedPreferences = getContext().getSharedPreferences("ExaminationthematiclearningFragment", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("idcNo", "");
                editor.commit();
            } else {
                SharedPreferences sharedPreferences = getContext().getSharedPreferences("ExaminationthematiclearningFragment", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("idcNo", idcNo);
                editor.commit();
            }
        } else if (returnCode == 7) {

            // Code 7: wait-time check for topic 500001.
            CheckExamtimeBean checkExamtimeBean = JSON.parseObject(result, CheckExamtimeBean.class);

            CheckExamtimeBean.DataBean dataBean = checkExamtimeBean.getData();
            int allowMark = dataBean.getAllowMark();
            int min = dataBean.getMin();
            // The server gives minutes; getStringTime takes seconds. For example, 90 minutes
            // becomes 5400 seconds, shown as "01小时30分".
            min = min * 60;//换成秒
            String stringTime = getStringTime(min);
            // allowMark 0 blocks the application and shows the remaining time; any other value
            // goes on to ApplyExamtion.
            if(allowMark == 0){
                TiShiDialog.Builder builder = new TiShiDialog.Builder(getActivity());
                builder.setMessage("还需要 " + stringTime + " 才能申请考试");
                //设置窗口标题
                builder.setTitle("提示:");
                //设置确定按钮
                builder.setPositiveButton("我知道",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                builder.create().show();
            }else {
                ApplyExamtion();
            }

        } else if (returnCode == 8) {

            // Code 8: profile check for topics 100101 to 100103.
            CheckExamtimeBean checkExamtimeBean = JSON.parseObject(result, CheckExamtimeBean.class);

            CheckExamtimeBean.DataBean dataBean = checkExamtimeBean.getData();
            String orgName = dataBean.getOrgName();
            String userName = dataBean.getUserName();
            String idcNo = dataBean.getIdcNo();
            String address = dataBean.getAddress();
            String userPost = dataBean.getUserPost();

            SharedPreferences sharedPreferences = getActivity().getSharedPreferences("ExaminationthematiclearningFragment", Context.MODE_PRIVATE);
            String orgId = sharedPreferences.getString("orgId", "");
            int stId = sharedPreferences.getInt("stId", 0);
            int defExamNo = sharedPreferences.getInt("defExamNo", 0);
            float oneExamPrice = sharedPreferences.getFloat("oneExamPrice", 0f);

            // If any of the five profile fields is empty, the completion screen opens for a
            // result, and onActivityResult request 0 resumes the application.
            if (TextUtils.isEmpty(orgName) || TextUtils.isEmpty(userName) || TextUtils.isEmpty(idcNo)
                    || TextUtils.isEmpty(address) || TextUtils.isEmpty(userPost)) {
                Bundle bundle = new Bundle();
                bundle.putString("orgId", orgId);
                bundle.putInt("stId", stId);
                startActivityForResult(AdministratorInformationcompletionActivity.class, bundle, 0);
            } else {
                // Counts failed attempts among the finishrows kept from the last code 2 reply.
                finishrowsfaillist.clear();
                for (int i = 0; i < finishrows.size(); i++) {
                    if (finishrows.get(i).getPassMark() != 1) {
                        //不合格的考试次数
                        finishrowsfaillist.add(finishrows.get(i));
                    }
                }
                // For example, with defExamNo 2, two failures and a price of 15.0, the pay popup
                // offers "15.00". With defExamNo 0 and a positive price, the popup appears even
                // with no failures.
                if (finishrowsfaillist.size() >= defExamNo && oneExamPrice > 0f) {
                    //需要支付
                    showpurchasepopwindow(oneExamPrice);
                } else {
                    ApplyExamtion();
                }
            }

        } else if (returnCode == 9) {
            // Code 9: the retake order created by initpayment.
            PayMentSencondBean profitsBean = JSON.parseObject(result, PayMentSencondBean.class);

            String msg = profitsBean.getMsg();
            // The message and paytag 8 go into a separate preference file named "msg", where the
            // payment result step can read them.
            SharedPreferences sharedPreferencesmsg = getActivity().getSharedPreferences("msg", Context.MODE_PRIVATE);
            // 获取编辑器
            SharedPreferences.Editor editformsg = sharedPreferencesmsg.edit();
            editformsg.putString("msg", msg);
            editformsg.putInt("paytag", 8);
            editformsg.commit();
            //微信支付单次考试费用
            PayMentSencondBean.DataBean data = profitsBean.getData();
            // Without order data no payment request is sent. Otherwise the request is built from
            // the server's partner, prepay, nonce, timestamp and signature fields.
            if (data != null) {
                api.registerApp("YOUR_WECHAT_APP_ID");
                PayReq req = new PayReq();
                req.appId = "YOUR_WECHAT_APP_ID";
                // "Sign=WXPay" is the fixed package value the WeChat SDK expects for in-app
                // payment.
                req.packageValue = "Sign=WXPay";

                req.partnerId = data.getPartnerid();// 商户号
                req.prepayId = data.getPrepayid();// 预支付交易会话ID
                req.nonceStr = data.getNoncestr();// 随机字符串
                req.timeStamp = data.getTimestamp();// 时间戳
                req.sign = data.getSign();// 签名
                api.sendReq(req);
            }
        }

        // The base class handles the reply after this class's own handling.
        super.onSuccess(result, call, response, returnCode);
    }

    private void showpurchasepopwindow(final float oneExamPrice) {
        // For example, a price of 15.0 appears in the prompt as "15.00".
        String twoDecimal = getTwoDecimal(oneExamPrice);

        View popView = LayoutInflater.from(getActivity()).inflate(R.layout.purchase_popwindowlayout, null);
        // The popup fills the screen.
        mPurchasePopWindow = new PopupWindow(popView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        LinearLayout le_takepicture = (LinearLayout) popView.findViewById(R.id.le_takepicture);
        TextView tv_photo8 = (TextView) popView.findViewById(R.id.tv_photo8);
        tv_photo8.setText("如需继续补考，请先购买单次考试费用，是否支付 ¥ " + twoDecimal + "?");
        //支付
        TextView img_photo1 = (TextView) popView.findViewById(R.id.img_photo1);
        //取消
        TextView img_photo2 = (TextView) popView.findViewById(R.id.img_photo2);
        // Outside touches do not close it; only the pay and cancel labels call dismiss.
        mPurchasePopWindow.setFocusable(false);
        mPurchasePopWindow.setOutsideTouchable(false);
        mPurchasePopWindow.showAtLocation(le_takepicture, Gravity.CENTER, 0, 0);
        img_photo1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pay: closes the popup, then requests an order that carries the device sign
                // string.
                mPurchasePopWindow.dismiss();
                SharedPreferences xxsharedPreferences = getActivity().getSharedPreferences("ExaminationthematiclearningFragment", Context.MODE_PRIVATE);
                String orgId = xxsharedPreferences.getString("orgId", "");
                int stId = xxsharedPreferences.getInt("stId", 0);
                String userId = UserManger.getUserInfo().getData().getUserId();
                String phoneSign = getPhoneSign();
                initpayment(userId, orgId, stId, oneExamPrice, phoneSign);
            }
        });
        img_photo2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPurchasePopWindow.dismiss();
            }
        });
    }

    private void initpayment(String userId, String orgId, int stId, float oneExamPrice, String phoneSign) {
        // Pay way 2 and code "APP" are sent as they are; the reply comes back as code 9.
        int paramPayWay = 2;
        String paramPayCode = "APP";
        float paramPayAmount = oneExamPrice;
        String paramPayBack = phoneSign;
        String paramAppld = "YOUR_WECHAT_APP_ID";
        showToast("获取订单中...");
        new Login().getUserBuyStQp(userId, orgId, paramPayWay, stId, paramPayCode, paramPayAmount, paramPayBack, paramAppld, this, 9);
    }

    /**
     * Fills one row of the exam-record list. mList points to the same list given to the base
     * adapter, and each row is read from it by position.
     */
    public class ExamationAdapter extends CommonAdapter<DaikaoBean.RowsBean> {
        private Context context;
        /**
         * Replaced in the constructor by the list passed in.
         */
        private List<DaikaoBean.RowsBean> mList = new ArrayList<>();

        public ExamationAdapter(Context context, List<DaikaoBean.RowsBean> datas, int layoutId) {
            super(context, datas, layoutId);
            this.context = context;
            mList = datas;
        }

        @Override
        public void convert(ViewHolder holder, DaikaoBean.RowsBean item, final int position) {
            TextView tv_time = holder.getView(R.id.tv_time);
            TextView tv_scon1 = holder.getView(R.id.tv_scon1);
            TextView tv_scon2 = holder.getView(R.id.tv_scon2);
            TextView tv_sign = holder.getView(R.id.tv_sign);
            //时间格式化
            if (mList.get(position).getFinishMark() >= 1) {
                // Finished rows show date, score and pass or fail, and the signature button
                // appears only on a pass. Unfinished rows show placeholders with the score colour
                // set to red.
                long creationDate = mList.get(position).getCreationDate();
                // A creationDate of 0 or less leaves the time text unchanged. Otherwise the epoch
                // milliseconds are formatted as year, month and day in the device time zone.
                if(creationDate > 0){
                    Date date = new Date(creationDate);
                    String format = "";
                    try {
                        format = new SimpleDateFormat("yyyy年MM月dd日").format(date);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    tv_time.setText("考试时间 : " + format);
                }
                tv_scon1.setText(mList.get(position).getScore() + "分");
                tv_scon1.setTextColor(getResources().getColor(R.color.hidetroublenext));
                tv_scon2.setVisibility(View.VISIBLE);
                if (mList.get(position).getPassMark() == 1) {
                    tv_scon2.setText("及格");
                    tv_scon2.setTextColor(getResources().getColor(R.color.hiddengreen));
                    tv_sign.setVisibility(View.VISIBLE);
                } else {
                    tv_scon2.setText("不及格");
                    tv_scon2.setTextColor(getResources().getColor(R.color.bixue_red));
                    tv_sign.setVisibility(View.GONE);
                }
            } else {
                tv_time.setText("考试时间 :");
                tv_scon1.setText("未完成考试");
                tv_scon1.setTextColor(getResources().getColor(R.color.holetotal_red));
                tv_scon2.setVisibility(View.GONE);
                tv_sign.setVisibility(View.GONE);
            }

            // Values are copied into finals so each row's signature button opens that record's
            // signature screen.
            final int sn = mList.get(position).getSn();
            final String signPicUrl = mList.get(position).getSignPicUrl();
            //签名
            tv_sign.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("sn", sn);
                    bundle.putString("signPicUrl", signPicUrl);
                    startActivity(SignExaminationthematiclearningActivity.class,bundle);
                }
            });
        }

    }

    private String getTwoDecimal(double d) {
        // "#0.00" keeps at least one integer digit and two decimals, using DecimalFormat's default
        // half-even rounding; 3 becomes "3.00" and 0.5 becomes "0.50".
        DecimalFormat decimalFormat = new DecimalFormat("#0.00");
        return decimalFormat.format(d);
    }

    public String getPhoneSign() {
        // Builds "a" followed by the first available id: "imei" plus the IMEI, then "sn" plus the
        // SIM serial, then "id" plus the stored UUID.
        StringBuilder deviceId = new StringBuilder();
        // 渠道标志
        deviceId.append("a");
        try {
            //IMEI（imei）
            TelephonyManager tm = (TelephonyManager) getActivity().getSystemService(Context.TELEPHONY_SERVICE);
            String imei = tm.getDeviceId();
            if (!TextUtils.isEmpty(imei)) {
                deviceId.append("imei");
                deviceId.append(imei);
                return deviceId.toString();
            }
            //序列号（sn）
            String sn = tm.getSimSerialNumber();
            if (!TextUtils.isEmpty(sn)) {
                deviceId.append("sn");
                deviceId.append(sn);
                return deviceId.toString();
            }
            //如果上面都没有， 则生成一个id：随机码
            String uuid = getUUID();
            if (!TextUtils.isEmpty(uuid)) {
                deviceId.append("id");
                deviceId.append(uuid);
                return deviceId.toString();
            }
        } catch (Exception e) {
            // Each id is appended only right before a return, so on an exception the builder still
            // holds just "a" and receives "id" plus the UUID.
            e.printStackTrace();
            deviceId.append("id").append(getUUID());
        }
        return deviceId.toString();
    }

    public String getUUID() {
        // Reads the saved id, and creates and saves a random UUID only when none exists, so later
        // calls return the same value.
        SharedPreferences mShare = getActivity().getSharedPreferences("uuid", Context.MODE_PRIVATE);
        if (mShare != null) {
            uuid = mShare.getString("uuid", "");
        }
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            mShare.edit().putString("uuid", uuid).commit();
        }
        return uuid;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return false;
    }

    @Override
    public void onUserVisible() {

    }

    private String getStringTime(int seconds) {
        // For example, 5400 seconds gives 1 hour and 30 minutes, shown as "01小时30分"; leftover
        // seconds are dropped.
        int hours = seconds / 3600;
        int minutes = seconds % 3600 / 60;
        return String.format(Locale.CHINA, "%02d小时%02d分", hours, minutes);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes a permission popup that is still showing, so no window outlives the fragment.
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
            pwPermissDesc = null;
        }
        // Paired with register in initData.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        // Type 14 is a completed purchase. Confirming the dialog applies for the exam directly
        // through initApplyExamtion, without ApplyExamtion's charge checks.
        if(event.getType() == 14){
            SharedPreferences xxsharedPreferences = getActivity().getSharedPreferences("ExaminationthematiclearningFragment", Context.MODE_PRIVATE);
            String stName = xxsharedPreferences.getString("stName", "");
            TiShiDialog.Builder builder = new TiShiDialog.Builder(getContext());
            builder.setMessage("你已成功购买 [专题学习]" + stName + "。");
            //设置窗口标题
            builder.setTitle("提示:");
            //设置确定按钮
            builder.setPositiveButton("确认",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            SharedPreferences xxsharedPreferences = getActivity().getSharedPreferences("ExaminationthematiclearningFragment", Context.MODE_PRIVATE);
                            String orgId = xxsharedPreferences.getString("orgId", "");
                            int stId = xxsharedPreferences.getInt("stId", 0);
                            String userId = UserManger.getUserInfo().getData().getUserId();
                            //申请考试
                            initApplyExamtion(userId, orgId, stId);
                        }
                    });
            builder.create().show();
        }
        // This chain is checked separately from type 14: type 16 shows a success note, and types 3
        // and 17 show a failure note.
        if (event.getType() == 16) {
            HelpUtil.showTiShiDialog(getContext(), "你已成功购买");
        } else if (event.getType() == 3) {
            HelpUtil.showTiShiDialog(getContext(), "你购买失败");
        } else if (event.getType() == 17) {
            HelpUtil.showTiShiDialog(getContext(), "你购买失败");
        }
    }

    private void initApplyExamtion(String userId, String orgId, int stId) {
        // Sends the same apply request as the free path in ApplyExamtion, and its reply is handled
        // as code 1.
        showLoadingDialog("");
        new Login().getApplyExamtionthematiclear(userId, orgId, stId, this, 1);
    }

    @Override
    public void onFail(int returnCode, String string2, String requestCode, String message, int tag) {
        // The tag is the request code passed to Login, and returnCode is the server's error code.
        // The base class handles the failure first.
        super.onFail(returnCode, string2, requestCode, message, tag);
        // An apply failure with code 1880 disables the button, and a profile-check failure with
        // 9004 opens the completion screen. Any other failure shows the server message.
        if (tag == 1 && returnCode == 1880) {
            tv_exam_learning.setEnabled(false);
            tv_exam_learning.setBackgroundResource(R.drawable.notestbutton);
        } else if (tag == 8 && returnCode == 9004) {
            //您需要先完善个人信息才可以开始申请考试。
            SharedPreferences sharedPreferences = getActivity().getSharedPreferences("ExaminationthematiclearningFragment", Context.MODE_PRIVATE);
            String orgId = sharedPreferences.getString("orgId", "");
            int stId = sharedPreferences.getInt("stId", 0);
            Bundle bundle = new Bundle();
            bundle.putString("orgId", orgId);
            bundle.putInt("stId", stId);
            startActivityForResult(AdministratorInformationcompletionActivity.class, bundle, 0);
        } else {
            HelpUtil.showTiShiDialog(getContext(), message);
        }
    }
}

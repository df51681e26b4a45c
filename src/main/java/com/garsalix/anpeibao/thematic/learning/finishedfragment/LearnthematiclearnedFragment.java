/*
 * Shows the finished state of a thematic study: a course list plus the topic's hours, completion
 * and signature status, and an optional certificate link. requestData reads the fragment arguments
 * and saves several of them to the "LearnthematiclearningFragment" SharedPreferences file. It then
 * sends a study-record request (code 5) and a course-list request (code 1); onResume sends both
 * again, using code 2 for the list. onSuccess tells the responses apart by requestCode, fills
 * courseList, sets uschSn and switches header views. onClick and the nested adapter then use
 * courseList, uschSn, stId and the preferences file to open the sign, certificate, reset or course
 * screens.
 */
package com.garsalix.anpeibao.thematic.learning.finishedfragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.android.frame.http.XUtil;
import com.android.frame.http.xutils.common.Callback1;
import com.android.frame.http.xutils.http.RequestParams;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.SubActivity.LearnthemticlearningDetailsActivity;
import com.garsalix.anpeibao.SubActivity.LearnthemticlearningDetailsAgainActivity;
import com.garsalix.anpeibao.SubActivity.SignSpeciedlearningActivity;
import com.garsalix.anpeibao.bean.LearnthematiclearningBean;
import com.garsalix.anpeibao.bean.SpecifiedPhotoBean;
import com.garsalix.anpeibao.bean.ThematicLearnRecordBean;
import com.garsalix.anpeibao.config.AppInterfaceConfig;
import com.garsalix.anpeibao.fragment.TwoBaseFgt;
import com.garsalix.anpeibao.http.Course;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.thematic.learning.examiantion.AdministratorcertificateActivity;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.LogUtils;
import com.garsalix.anpeibao.utils.TiShiDialog;
import com.garsalix.anpeibao.utils.UserManger;
import com.garsalix.anpeibao.utils.Utils;
import com.garsalix.anpeibao.view.MyListView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 功能：专题学习(已完成)
 */
public class LearnthematiclearnedFragment extends TwoBaseFgt {
    /**
     * The eight view fields are assigned by the generated ViewBinder in onCreateView and set back
     * to null in onDestroyView, so they can only be used while the view exists.
     */
    MyListView lv_course;
    View empty_view;
    TextView tv_sign;
    TextView tv_learn;
    TextView tv_learn6;
    TextView fgLearnthematicTvHintMsg;
    TextView fgLearnThematicTvSeeCert;
    LinearLayout fgLearnthematicLlReapply;

    /**
     * courseList holds the rows of the latest course-list response and is cleared on each one.
     * speciedList is rebuilt on each start-study click from the other unfinished courses and is
     * passed to the detail screen.
     */
    ArrayList<LearnthematiclearningBean.RowsBean> courseList = new ArrayList<>();
    ArrayList<LearnthematiclearningBean.RowsBean> speciedList = new ArrayList<>();

    /**
     * 适配器
     */
    LearningthematicAdapter learningthematicAdapter;
    /**
     * orgId, stId, sn and position come from the fragment arguments in requestData. stId picks
     * which hint, certificate and study-hour rules apply further down.
     */
    private String orgId;
    private int stId;
    private int sn;
    private int position;
    /**
     * Taken from the first course row of a requestCode 1 response and used by the certificate
     * URLs, the sign screen and the reset request. It stays 0 until such a response arrives.
     */
    private int uschSn;
    /**
     * Rebuilt on each click from the rows above the clicked course whose mark is 0, to decide
     * whether sequential order blocks it.
     */
    ArrayList<LearnthematiclearningBean.RowsBean> unlearnedList = new ArrayList<>();
    /**
     * The photo popup opened from the adapter; it is kept as a field so onDestroyView can dismiss
     * it.
     */
    private PopupWindow mPopWindow;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_learnthematiclearning;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the view fields from the view the superclass built; ButterKnife.unbind in
        // onDestroyView must pair with this call.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the view fields and dismisses the popup, so the popup does not outlive the view it
        // was shown over.
        ButterKnife.unbind(this);
        if (mPopWindow != null) {
            mPopWindow.dismiss();
        }
    }

    @Override
    public void initData() {
        // Row taps are handled by the listeners that the adapter's convert sets on each row's own
        // buttons, not by this item listener.
        lv_course.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });
    }

    /**
     * 请求数据
     */
    @Override
    public void requestData() {
        // Requires the fragment to have arguments, because every value is read from getArguments()
        // without a fallback.
        orgId = getArguments().getString("orgId");
        stId = getArguments().getInt("stId");
        sn = getArguments().getInt("sn");
        String rolename = getArguments().getString("rolename");
        String adId = getArguments().getString("adId");
        position = getArguments().getInt("position");
        int seqTMark = getArguments().getInt("seqTMark");
        // The values go into the preferences file so that onResume, the record callback and the
        // adapter's click handlers can read them later. commit writes synchronously, so they are
        // stored before the requests below are sent.
        SharedPreferences sp = getContext().getSharedPreferences(
                "LearnthematiclearningFragment", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putString("orgId", orgId);
        edit.putString("rolename", rolename);
        edit.putString("adId", adId);
        edit.putInt("stId", stId);
        edit.putInt("position", position);
        edit.putInt("seqTMark", seqTMark);
        edit.commit();
        // Requires a logged-in user in UserManger, since the id is read through a chain of
        // getters.
        final String userId = UserManger.getUserInfo().getData().getUserId();
        // Of the success branches, requestCode 1 and the refresh 2 dismiss this dialog.
        showLoadingDialog("");
        //部分专题显示提示信息
        if (stId == 650017 || stId == 650016 || stId == 650015 || stId == 650014
                || stId == 650013 || stId == 650012 || stId == 650011 || stId == 650010) {
            // The hint line is shown for the listed stId values and hidden for any other.
            fgLearnthematicTvHintMsg.setVisibility(View.VISIBLE);
        } else {
            fgLearnthematicTvHintMsg.setVisibility(View.GONE);
        }
        // Two requests are sent one after the other, and onSuccess tells their results apart by
        // requestCode. The record result sets the header views and the list result fills
        // courseList.
        getThematicLearnRecord();//获取专题学习记录
        // sn is sent as a string. Passing this makes the fragment the callback, and 1 is the
        // requestCode matched in onSuccess.
        new Login().getRolespecifiedlearncourse(orgId, userId, stId, sn +
                "", this, 1);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reads orgId and stId back from the values requestData saved rather than from the
        // arguments. Returning from a sign, study or certificate screen therefore refreshes both
        // the record and the course list.
        SharedPreferences sp = getContext().getSharedPreferences(
                "LearnthematiclearningFragment", Context.MODE_PRIVATE);
        String adId = sp.getString("adId", "");
        String orgId = sp.getString("orgId", "");
        String rolename = sp.getString("rolename", "");
        int stId = sp.getInt("stId", 0);
        String userId = UserManger.getUserInfo().getData().getUserId();
        getThematicLearnRecord();//获取专题学习记录
        // requestCode 2 takes the refresh branch of onSuccess, which unlike code 1 leaves uschSn
        // unchanged.
        new Login().getRolespecifiedlearncourse(orgId, userId, stId, sn +
                "", this, 2);
    }

    /**
     * 成功回调
     *
     * @param result
     * @param call
     * @param response
     * @param requestCode
     */
    @Override
    public void onSuccess(String result, Call call, Response response,
                          int
                                  requestCode) {
        // Routes each response by requestCode: 1 and 2 fill the course list, USERSTC_MOD_MARK is
        // the reset result, and THEMATIC_LEARNRECORD_DATA is the study record.
        super.onSuccess(result, call, response, requestCode);
        if (requestCode == 1) {
            dismissLoadingDialog();
            LearnthematiclearningBean courseListBean = JSON.parseObject(result, LearnthematiclearningBean.class);
            List<LearnthematiclearningBean.RowsBean> rows = courseListBean.getRows();
            // courseList is cleared before refilling so repeated responses do not duplicate rows.
            // A new adapter is then built over the same list object.
            courseList.clear();
            if (rows.size() == 0) {
                // With no rows, the empty view is attached to the list and no new adapter is set.
                lv_course.setEmptyView(empty_view);
            } else {
                // The first row's uschSn is taken as the topic-level value. For example, a first
                // row with uschSn 77 makes the certificate URL end in "uschSn=77" and the reset
                // request send "77".
                uschSn = rows.get(0).getUschSn();
                courseList.addAll(rows);
                learningthematicAdapter = new LearningthematicAdapter(getActivity(), courseList,
                        R.layout.learnthematic_item_layout);
                lv_course.setAdapter(learningthematicAdapter);
            }
        } else if (requestCode == 2) {
            //用户分配课程刷新
            dismissLoadingDialog();
            LearnthematiclearningBean courseListBean = JSON.parseObject(result, LearnthematiclearningBean.class);
            List<LearnthematiclearningBean.RowsBean> rows = courseListBean.getRows();
            // Same parsing and list filling as code 1, but uschSn keeps the value from the first
            // load.
            courseList.clear();
            if (rows.size() == 0) {
                lv_course.setEmptyView(empty_view);
            } else {
                courseList.addAll(rows);
                learningthematicAdapter = new LearningthematicAdapter(getActivity(), courseList,
                        R.layout.learnthematic_item_layout);
                lv_course.setAdapter(learningthematicAdapter);
            }
        } else if (requestCode == 3) {

        } else if (requestCode == USERSTC_MOD_MARK) {
            //重置学习记录
            showToast(getContext(), "重置成功");
            // After a successful reset, the hosting activity is closed instead of refreshing this
            // list.
            getActivity().finish();
        } else if (requestCode == THEMATIC_LEARNRECORD_DATA) {
            //获取专题学习记录
            ThematicLearnRecordBean thematicLearnRecordBean = JSON.parseObject(result, ThematicLearnRecordBean.class);
            List<ThematicLearnRecordBean.RowsBean> rows = thematicLearnRecordBean.getRows();
            SharedPreferences sp = getContext().getSharedPreferences("LearnthematiclearningFragment", Context.MODE_PRIVATE);
            // The record row is chosen by the position saved from the arguments, so position must
            // be a valid index into the returned rows; for example, position 2 reads the third
            // record.
            int position = sp.getInt("position", 0);
            int chNo = rows.get(position).getChNo();
            int finishMark = rows.get(position).getFinishMark();
            String signPicUrl = HelpUtil.judgeStrNull(rows.get(position).getSignPicUrl());
            // The three stId groups below decide whether the certificate link appears. The first
            // and third groups need only finishMark above 0; the second also needs uploadMark 1
            // and changes the link's label. This method only ever makes the link visible, so once
            // shown it stays shown across refreshes.
            int uploadMark = rows.get(position).getUploadMark();
            //部分专题完成后显示查看证书
            if (stId == 630011 || stId == 630012 || stId == 630018) {
                if (finishMark > 0) {
                    //查看证书栏显示出来
                    fgLearnThematicTvSeeCert.setVisibility(View.VISIBLE);
                }
            }
            if (stId == 320101 || stId == 320106) {
                if (uploadMark == 1) {
                    if (finishMark > 0) {
                        //查看证书栏显示出来
                        fgLearnThematicTvSeeCert.setText("查看结业证明");
                        fgLearnThematicTvSeeCert.setVisibility(View.VISIBLE);
                    }
                }
            }
            if (stId == 420010 || stId == 420011 || stId == 420012 || stId == 420013 || stId == 150011 || stId == 150012
                    || stId == 150013 || stId == 150014 || stId == 150019 || stId == 150023 || stId == 150024 || stId == 150040
                    || stId == 250002 || stId == 250003 || stId == 250004) {
                if (finishMark > 0) {
                    //查看证书栏显示出来
                    fgLearnThematicTvSeeCert.setVisibility(View.VISIBLE);
                }
            }
            // chNo is shown as the hours count; for example, chNo 12 displays "12学时".
            tv_learn.setText(chNo + "学时");
            // finishMark 1 and 2 show the sign button with their own status text and colour, and 0
            // hides it. Any other value leaves both the status text and the button as they were.
            if (finishMark == 1) {
                tv_learn6.setText("已完成未签名");
                tv_learn6.setTextColor(getActivity().getResources().getColor(R.color.holetotal_yellow));
                tv_sign.setVisibility(View.VISIBLE);
            }
            if (finishMark == 2) {
                tv_learn6.setText("已完成已签名");
                tv_learn6.setTextColor(getActivity().getResources().getColor(R.color.project_gray));
                tv_sign.setVisibility(View.VISIBLE);
            } else if (finishMark == 0) {
                tv_learn6.setText("未完成");
                tv_learn6.setTextColor(getActivity().getResources().getColor(R.color.project_redsecond));
                tv_sign.setVisibility(View.GONE);
            }
            // The sign button's label carries state to onClick: "签名" starts a new signature, while
            // "查看签名" opens the saved one, whose URL is stored in the preferences here.
            if (TextUtils.isEmpty(signPicUrl)) {
                //签名为空
                tv_sign.setText("签名");
            } else {
                SharedPreferences.Editor edit1 = getContext().getSharedPreferences("LearnthematiclearningFragment", Context.MODE_PRIVATE).edit();
                edit1.putString("signPicUrl", signPicUrl);
                edit1.commit();
                tv_sign.setText("查看签名");
            }
        }
    }

    //判断当前时间是否允许学习
    private boolean forbidHourJudge() {
        // Splits forbidHour into a start hour and an end hour. It returns true when the current
        // hour is outside start..end-1, and treats start greater than end as a window that wraps
        // past midnight.
        String startText = forbidHour.split(",")[0];
        String endText = forbidHour.split(",")[1];
        int startHour = Integer.valueOf(startText).intValue();
        int endHour = Integer.valueOf(endText).intValue();
        Date date = new Date();
        // getHours reads the hour in the device's local time zone.
        int hours = date.getHours();
        // For start below end, for example "1,5", hours 1 to 4 return false and all other hours
        // return true.
        if (startHour < endHour) {
            if (hours < startHour || hours > endHour - 1) {
                return true;
            } else {
                return false;
            }
        } else {
            // For the stored "23,6", startHour 23 is greater than endHour 6, so hours 6 to 22
            // return true and hours 23 and 0 to 5 return false.
            if (hours >= endHour && hours <= startHour - 1) {
                return true;
            } else {
                return false;
            }
        }

    }

    //禁止不正常学习时间点
    private String forbidHour = "23,6";

    /**
     * 失败回调
     *
     * @param code
     * @param result
     * @param url
     * @param msg
     * @param requestCode
     */
    @Override
    public void onFail(int code, String result, String url, String msg, int
            requestCode) {
        super.onFail(code, result, url, msg, requestCode);
        // Every failed request, whatever its requestCode, shows the server message in a prompt
        // dialog.
        HelpUtil.showTiShiDialog(getContext(), msg);
    }

    @Override
    public void onClick(View v) {
        // Handles the three views that the ViewBinder wires to onClick.
        switch (v.getId()) {
            case R.id.tv_sign:
                // The branch follows the label set by the record callback. Both branches need at
                // least one loaded course and open the sign screen with the first course's uschSn;
                // they differ only in the signPicUrl passed, which is empty for a new signature.
                if (tv_sign.getText().toString().trim().equals("签名")) {
                    int sn = courseList.get(0).getUschSn();
                    Bundle bundle = new Bundle();
                    bundle.putInt("sn", sn);
                    bundle.putString("signPicUrl", "");
                    startActivity(SignSpeciedlearningActivity.class, bundle);
                } else if (tv_sign.getText().toString().trim().equals("查看签名")) {
                    int sn = courseList.get(0).getUschSn();
                    SharedPreferences sp = getContext().getSharedPreferences("LearnthematiclearningFragment", Context.MODE_PRIVATE);
                    // Reads the URL saved by the record callback; it falls back to an empty string
                    // if no record ever had a signature.
                    String signPicUrl = sp.getString("signPicUrl", "");
                    Bundle bundle = new Bundle();
                    bundle.putInt("sn", sn);
                    bundle.putString("signPicUrl", signPicUrl);
                    startActivity(SignSpeciedlearningActivity.class, bundle);
                }
                break;
            case R.id.fg_learnThematic_tv_seeCert:
                //查看证书
                String seeCardUrl = "";
                // The URL depends on the same stId groups that made the link visible. For an stId
                // outside all of them, seeCardUrl stays empty and the certificate screen still
                // opens with it.
                if (stId == 630011 || stId == 630012 || stId == 630018) {
                    seeCardUrl = AppInterfaceConfig.BASE_URL + "app/spec/certSn?" + "uschSn=" + uschSn;
                }
                //结业证明
                if (stId == 320101 || stId == 320106) {
                    seeCardUrl = AppInterfaceConfig.BASE_URL + "app/spec/certJSSn?" + "uschSn=" + uschSn;
                }
                if (stId == 420010 || stId == 420011 || stId == 420012 || stId == 420013 || stId == 150011 || stId == 150012
                        || stId == 150013 || stId == 150014 || stId == 150019 || stId == 150023 || stId == 150024 || stId == 150040
                        || stId == 250002 || stId == 250003 || stId == 250004) {
                    String userId = UserManger.getUserInfo().getData().getUserId();
                    // This group's URL also carries userId, orgId and stId. For example, stId
                    // 150011 with uschSn 9 gives BASE_URL +
                    // "app/spec/toSpecTCert?userId=<id>&orgId=<org>&stId=150011&uschSn=9".
                    seeCardUrl = AppInterfaceConfig.BASE_URL + "app/spec/toSpecTCert?userId=" + userId + "&orgId=" + orgId
                            + "&stId=" + stId + "&uschSn=" + uschSn;
                }
                LogUtils.e("测试", "onClick: " + seeCardUrl);
                Bundle bundle = new Bundle();
                bundle.putString("certUrl", seeCardUrl);
                startActivity(AdministratorcertificateActivity.class, bundle);
                break;
            case R.id.fg_learnthematic_ll_reapply:
                //重新申请（重置）
                TiShiDialog.Builder builderResetLearn = new TiShiDialog.Builder(getContext());
                builderResetLearn.setMessage("点确认后本专题会重新申请，需再次付费\n是否开始新一轮学习");
                builderResetLearn.setTitle("提示:");
                // Only the confirm button sends the reset, which is answered in onSuccess under
                // USERSTC_MOD_MARK.
                builderResetLearn.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        userStcModMark();
                    }
                });
                builderResetLearn.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builderResetLearn.create().show();
                break;
        }
    }


    /**
     * Row adapter over courseList. convert sets each row's status views and attaches click
     * handlers that read the outer fragment's stId, courseList and preferences.
     */
    public class LearningthematicAdapter extends
            CommonAdapter<LearnthematiclearningBean.RowsBean> {
        private Context context;
        private List<LearnthematiclearningBean.RowsBean> mList;

        public LearningthematicAdapter(Context context, List<LearnthematiclearningBean
                .RowsBean> datas, int layoutItemId) {
            super(context, datas, layoutItemId);
            this.context = context;
            // mList is the list object passed in, which is courseList, so rows read by index here
            // see later clears and refills of courseList.
            this.mList = datas;
        }

        @Override
        public void convert(ViewHolder viewHolder, LearnthematiclearningBean.RowsBean
                rowsBean, final int positon) {
            TextView tv_title = viewHolder.getView(R.id.tv_title);
            TextView tv_finish = viewHolder.getView(R.id.tv_finish);
            TextView tv_learnphoto = viewHolder.getView(R.id.tv_learnphoto);
            TextView tv_learnline = viewHolder.getView(R.id.tv_learnline);
            TextView tv_learn = viewHolder.getView(R.id.tv_learn);
            TextView tv_time = viewHolder.getView(R.id.tv_time);
            String courseName = mList.get(positon).getCourseName();
            int courseLength = mList.get(positon).getCourseLength();
            tv_title.setText(courseName);
            // A course length of 0 shows only the unit, with no number.
            if (courseLength == 0) {
                tv_time.setText("分钟");
            } else {
                tv_time.setText(courseLength + "分钟");
            }
            /**
             * 完成状态
             */
            int mark = mList.get(positon).getMark();
            double readLength = mList.get(positon).getReadLength();
            // mark 0 with readLength 0 means not started and mark 0 with readLength above 0 means
            // partly read; both show the study button. mark 1 means learned, which hides the study
            // button and shows the photo button.
            if (mark == 0) {
                if (readLength == 0.0) {
                    tv_learn.setVisibility(View.VISIBLE);
                    tv_learn.setText("开始学习");
                    tv_finish.setText("未学习");
                    tv_finish.setBackgroundResource(R.drawable.shape_specified_nored);
                    tv_learnline.setBackgroundResource(R.drawable
                            .learnthematic_red_line);
                    tv_learnphoto.setVisibility(View.GONE);
                } else if (readLength > 0.0) {
                    tv_learn.setVisibility(View.VISIBLE);
                    tv_learn.setText("继续学习");
                    tv_finish.setText("未学完");
                    tv_finish.setBackgroundResource(R.drawable
                            .shape_specified_noorange);
                    tv_learnline.setBackgroundResource(R.drawable
                            .learnthematic_orange_line);
                    tv_learnphoto.setVisibility(View.GONE);
                }
            } else if (mark == 1) {
                tv_learn.setVisibility(View.GONE);
                tv_finish.setText("已学习");
                tv_finish.setBackgroundResource(R.drawable
                        .shape_specified_yesgray);
                tv_learnphoto.setVisibility(View.VISIBLE);
                tv_learnline.setBackgroundResource(R.drawable
                        .learnthematic_gray_line);

            }

            /**
             * 显示照片
             */
            tv_learnphoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Utils.isFastClicker drops rapid repeat taps so they do not start several
                    // photo requests.
                    if (Utils.isFastClicker()) {
                        return;
                    }
                    // The row's sn forms the last path segment of the photo lookup URL.
                    int uschSn = mList.get(positon).getSn();
                    RequestParams entity = new RequestParams(AppInterfaceConfig.BASE_URL + "course/userStcPhoto/findByUsCourseSn/" + uschSn);
                    XUtil.http().get(entity, new Callback1.CommonCallback<String>() {
                        @Override
                        public void onSuccess(String result) {
                            dismissLoadingDialog();
                            SpecifiedPhotoBean specifiedPhotoBean = JSON.parseObject(result, SpecifiedPhotoBean.class);
                            List<SpecifiedPhotoBean.RowsBean> rows = specifiedPhotoBean.getRows();
                            String url = "";
                            // Only the first photo row is used. An empty result or an empty URL
                            // shows the "no photo" dialog instead of the popup.
                            if (rows.size() > 0) {
                                url = rows.get(0).getUrl();
                            }
                            if (TextUtils.isEmpty(url)) {
                                TiShiDialog.Builder builderSpeciedLearn = new TiShiDialog.Builder(getContext());
                                builderSpeciedLearn.setMessage("您在本课程没有学习照片。");
                                builderSpeciedLearn.setTitle("提示:");
                                builderSpeciedLearn.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });
                                builderSpeciedLearn.create().show();
                            } else {
                                View contentView = LayoutInflater.from(getContext()).inflate(R.layout
                                        .popwindow_showphoto_layout, null);
                                // The -1 sizes are MATCH_PARENT, so the popup fills the screen;
                                // focusable true lets it take input.
                                mPopWindow = new PopupWindow(contentView,
                                        -1, -1, true);
                                // tv_title only supplies the window to attach to; Gravity.CENTER
                                // with zero offsets centres the popup.
                                mPopWindow.showAtLocation(tv_title, Gravity.CENTER, 0, 0);
                                TextView dismissTv = (TextView) contentView.findViewById(R.id.tv_dismiss);
                                dismissTv.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        mPopWindow.dismiss();
                                    }
                                });
                                ImageView imgphoto1 = (ImageView) contentView.findViewById(R.id.img_photo1);
                                // URLs that contain that host are loaded as given; any other URL
                                // is first passed through AppInterfaceConfig.getRequestUrl.
                                if (url.contains("aliyuncs.com")) {
                                    Picasso.with(context).load(Uri.parse(url)).placeholder(R.mipmap
                                            .no_data).into(imgphoto1);
                                } else {
                                    Picasso.with(context).load(Uri.parse(AppInterfaceConfig.getRequestUrl(url))).placeholder(R.mipmap
                                            .no_data).into(imgphoto1);
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable ex, boolean isOnCallback) {

                        }

                        @Override
                        public void onCancelled(Callback1.CancelledException cex) {

                        }

                        @Override
                        public void onFinished() {

                        }
                    });
                }
            });
            /**
             * 去开始学习
             */
            tv_learn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // For these stId values, studying is blocked while forbidHourJudge returns
                    // false; with "23,6" that is from 23:00 until 06:00.
                    if (stId == 510016 || stId == 510017 || stId == 510018 ||
                            stId == 510019) {
                        //是否在禁止学习时间段
                        if (!forbidHour.equals("") && !forbidHourJudge()) {
                            HelpUtil.showTiShiDialog(getContext(), "安全第一，现在是休息时间，明天再来学吧！");
                            return;
                        }
                    }
                    // mark is read again at click time from mList, so it reflects the list as it
                    // is now rather than when the row was bound.
                    int mark = mList.get(positon).getMark();
                    if (mark == 0) {
                        int sn = mList.get(positon).getSn();
                        int uschSn = mList.get(positon).getUschSn();
                        int tcSn = mList.get(positon).getTcSn();
                        double readLength = mList.get(positon).getReadLength();
                        // Collects every other row, matched by tcSn, whose mark is not 1. For
                        // example, with A (mark 1), B (mark 0, clicked) and C (mark 0), it holds
                        // only C.
                        speciedList.clear();
                        for (int i = 0; i < courseList.size(); i++) {
                            int rowTcSn = courseList.get(i).getTcSn();
                            int finishMark = courseList.get(i).getMark();
                            if (rowTcSn == tcSn) {
                                continue;
                            }
                            if (finishMark != 1) {
                                speciedList.add(courseList.get(i));
                            }
                        }
                        SharedPreferences sp = getContext().getSharedPreferences("LearnthematiclearningFragment",
                                Context.MODE_PRIVATE);
                        // minPer, tphotoMark and apromptMark are read with default 0 and passed on
                        // to the detail screen; this class does not write them. stId and seqTMark
                        // come from the values saved in requestData.
                        int minPer = sp.getInt("minPer", 0);
                        int tphotoMark = sp.getInt("tphotoMark", 0);
                        int stId = sp.getInt("stId", 0);
                        int seqTMark = sp.getInt("seqTMark", 0);
                        int apromptMark = sp.getInt("apromptMark", 0);
                        //第一节课程可以进，其他需上一节课程完成方可以进
                        if (positon == 0) {
                            // The first row opens directly. For later rows, if seqTMark is 1, any
                            // earlier row with mark 0 blocks entry; for example, clicking row 2
                            // while row 0 has mark 0 shows the "finish the previous course"
                            // dialog, and with seqTMark 0 it opens anyway.
                            showLoadingDialog("");
                            //去学习
                            Bundle bundle = new Bundle();
                            bundle.putInt("tcsn", tcSn);
                            bundle.putInt("uschSn", uschSn);
                            bundle.putInt("sn", sn);
                            bundle.putDouble("readLength", readLength);
                            bundle.putSerializable("CourseDetailList", speciedList);
                            bundle.putInt("minPer", minPer);
                            bundle.putInt("tphotoMark", tphotoMark);
                            bundle.putInt("stId", stId);
                            bundle.putInt("apromptMark", apromptMark);
                            startActivity(LearnthemticlearningDetailsActivity.class, bundle);
                        } else {
                            //需判断上一节课程是否完成，未完成不允许进入
                            unlearnedList.clear();
                            // i runs from 0 to positon - 1, so only the rows above the clicked one
                            // are checked.
                            for (int i = 0; i <= positon - 1; i++) {
                                if (courseList.get(i).getMark() == 0) {
                                    unlearnedList.add(courseList.get(i));
                                }
                            }
                            //上一节课程没完成
                            if (seqTMark == 1 && unlearnedList.size() > 0) {
                                TiShiDialog.Builder builderSpeciedLearn = new TiShiDialog.Builder(getContext());
                                builderSpeciedLearn.setMessage("上一节课程需学习完成，才能继续当前课程");
                                builderSpeciedLearn.setTitle("提示:");
                                builderSpeciedLearn.setPositiveButton("我知道", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });
                                builderSpeciedLearn.create().show();
                                return;
                            } else {
                                showLoadingDialog("");
                                //去学习
                                Bundle bundle = new Bundle();
                                bundle.putInt("tcsn", tcSn);
                                bundle.putInt("uschSn", uschSn);
                                bundle.putInt("sn", sn);
                                bundle.putDouble("readLength", readLength);
                                bundle.putSerializable("CourseDetailList", speciedList);
                                bundle.putInt("minPer", minPer);
                                bundle.putInt("tphotoMark", tphotoMark);
                                bundle.putInt("stId", stId);
                                bundle.putInt("apromptMark", apromptMark);
                                startActivity(LearnthemticlearningDetailsActivity.class, bundle);
                            }
                        }
                    } else if (mark == 1) {
                        // A learned course first asks for confirmation, then opens the review
                        // screen with only tcsn and stId, without the progress fields.
                        TiShiDialog.Builder builderSpeciedLearn = new TiShiDialog.Builder(getContext());
                        builderSpeciedLearn.setMessage("您已学习了该课程，继续浏览课程将不记录时间");
                        builderSpeciedLearn.setTitle("提示:");
                        builderSpeciedLearn.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                SharedPreferences sp = getContext().getSharedPreferences("LearnthematiclearningFragment",
                                        Context.MODE_PRIVATE);
                                int stId = sp.getInt("stId", 0);
                                int tcSn = mList.get(positon).getTcSn();
                                Bundle bundle = new Bundle();
                                bundle.putInt("tcsn", tcSn);
                                bundle.putInt("stId", stId);
                                startActivity(LearnthemticlearningDetailsAgainActivity.class, bundle);
                            }
                        });
                        builderSpeciedLearn.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        builderSpeciedLearn.create().show();
                    }
                }
            });
        }
    }

    /**
     * 用户专题课程学习状态重置
     */
    private static final int USERSTC_MOD_MARK = 4;

    /**
     * Sends the reset for the topic identified by uschSn, with "0" as the third argument; the
     * reply arrives in onSuccess under USERSTC_MOD_MARK.
     */
    private void userStcModMark() {
        final String userId = UserManger.getUserInfo().getData().getUserId();
        new Login().userStcModMark(uschSn + "", userId, "0", this, USERSTC_MOD_MARK);
    }

    /**
     * 专题学习记录
     */
    private static final int THEMATIC_LEARNRECORD_DATA = 5;

    /**
     * Requests the user's study records with the fixed argument 12; onSuccess then picks the row
     * at the saved position.
     */
    private void getThematicLearnRecord() {
        final String userId = UserManger.getUserInfo().getData().getUserId();
        new Course().findByCond(userId, 12, this, THEMATIC_LEARNRECORD_DATA);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false leaves touch events to normal handling.
        return false;
    }

    @Override
    public void onUserVisible() {

    }
}

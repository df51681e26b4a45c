/*
 * Shows the courses of one onsite training session, identified by ootSn, and lets the user sign
 * out of it. Each onResume runs requestData, which reads ootSn and oprType from the intent and
 * starts two independent requests. The course list comes back through onSuccess with
 * USER_COURSE_OFFLINE_LIST and fills the ListView. The session detail comes back through an OkGo
 * callback that stores the end time in onsiteEndDate. The sign-out tap uses that end time to
 * choose between a warning popup and a sign-out request, and a successful sign-out closes the
 * screen after a dialog.
 */
package com.garsalix.anpeibao.SubActivity;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.android.frame.http.OkGoUtil;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.bean.LoginUserBean;
import com.garsalix.anpeibao.bean.OnsiteDetailBean;
import com.garsalix.anpeibao.bean.SpecifiedLearningCourseBean;
import com.garsalix.anpeibao.config.AppInterfaceConfig;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.TiShiDialog;
import com.garsalix.anpeibao.utils.UserManger;
import com.githang.statusbar.StatusBarCompat;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.GetRequest;

import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class OnsiteCourselistActivity extends TwoBaseAty {

    ImageView img_safeback;

    ListView lv_course;
    View empty_view;
    TextView tv_title;
    ImageView acOnsiteTrainIvSignOut;

    /**
     * Request ids are passed with each Login call and read back in onSuccess to tell which
     * response arrived.
     */
    private static final int USER_COURSE_OFFLINE_LIST = 1;
    private static final int USER_COURSE_SIGN_OUT = 2;

    /**
     * Defaults to an empty string when the extra is absent. It keys the course query, the detail
     * URL and the sign-out request.
     */
    private String ootSn;

    private AccidenttrainingAdapter accidenttrainingAdapter;//课程列表适配器

    //login需要的参数
    private String userId;
    /**
     * requestData overwrites this default of 1 with getInt("oprType"), which gives 0 when the
     * extra is missing.
     */
    private int oprType = 1;

    /**
     * Milliseconds in the same scale as Date.getTime(). It stays 0 until the detail response
     * arrives, so a tap before then goes straight to signOut, because 0 minus now is negative.
     */
    private long onsiteEndDate;

    @Override
    public int getLayoutId() {
        return R.layout.activity_onsite_courselist;
    }

    @Override
    public void initData() {
        //修改状态栏背景颜色
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));

        // When the stored login has no data, this returns early and userId keeps its previous
        // value.
        LoginUserBean userInfo = UserManger.getUserInfo();
        LoginUserBean.DataBean data = userInfo.getData();
        if (data == null) {
            return;
        }
        userId = data.getUserId();
    }

    @Override
    public void requestData() {
        Bundle bundle = getIntent().getExtras();
        ootSn = bundle.getString("ootSn", "");
        oprType = bundle.getInt("oprType");

        // The two requests are not chained, so either response may arrive first.
        courseUserCourseFindOffline();
        getOnsiteDetail();
    }

    @Override
    protected void onResume() {
        // Because this runs on every resume, coming back to the screen reloads both the course
        // list and the end time.
        requestData();
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_safeback:
                finish();
                break;
            case R.id.ac_onsiteTrain_iv_signOut:
                // The threshold is 1000*60*30 = 1,800,000 ms. With the end at 12:00, a tap at
                // 11:20 leaves 40 minutes and shows the popup. A tap at 11:45 leaves 15 minutes
                // and signs out.
                if (onsiteEndDate - new Date().getTime() > 1000 * 60 * 30) {
                    //距结束超过半小时，弹出提示
                    showPopupWindow();
                }else {
                    signOut();
                }
                break;
        }
    }


    @Override
    public void onSuccess(String result, Call call, okhttp3.Response response, int id) {
        super.onSuccess(result, call, response, id);
        switch (id) {
            case USER_COURSE_OFFLINE_LIST:
                SpecifiedLearningCourseBean specifiedLearningCourseBean = JSON.parseObject(result, SpecifiedLearningCourseBean.class);
                List<SpecifiedLearningCourseBean.RowsBean> list = specifiedLearningCourseBean.getRows();
                // An empty result drops the old adapter and attaches empty_view. A non-empty one
                // builds a fresh adapter each time.
                if (list.size()==0){
                    accidenttrainingAdapter = null;
                    lv_course.setAdapter(null);
                    lv_course.setEmptyView(empty_view);
                }else {
                    accidenttrainingAdapter = new AccidenttrainingAdapter(this, list, R.layout.item_onsite_courselist);
                    lv_course.setAdapter(accidenttrainingAdapter);
                }
                break;
            case USER_COURSE_SIGN_OUT:
                // The dialog's only button dismisses it and then finishes the activity, returning
                // to the previous screen.
                TiShiDialog.Builder builder = new TiShiDialog.Builder(this);
                builder.setMessage("签退成功");
                builder.setTitle("提示:");
                builder.setPositiveButton("我知道", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        finish();
                    }
                });
                builder.create().show();
                break;
        }
    }

    @Override
    public void onFail(int code, String result, String url, String msg, int requestCode) {
        super.onFail(code, result, url, msg, requestCode);
        // Any Login request that fails shows its msg in a prompt dialog; the list and the screen
        // stay as they were.
        HelpUtil.showTiShiDialog(this, msg);
    }

    /**
     * Renders each course row with its category name, course name and length in minutes.
     */
    public class AccidenttrainingAdapter extends CommonAdapter<SpecifiedLearningCourseBean.RowsBean> {
        private PopupWindow mPopWindow;
        private List<SpecifiedLearningCourseBean.RowsBean> mList;
        private Context context;

        public AccidenttrainingAdapter(Context context, List<SpecifiedLearningCourseBean.RowsBean> list, int layoutId) {
            super(context, list, layoutId);
            this.context = context;
            this.mList = list;
        }

        @Override
        public void convert(final ViewHolder holder, SpecifiedLearningCourseBean.RowsBean item, final int position) {
            TextView tv_ttName = (TextView) holder.getView(R.id.tv_ttName);
            TextView tv_courseLength = (TextView) holder.getView(R.id.tv_courseLength);
            TextView tv_courseName = (TextView) holder.getView(R.id.tv_courseName);

            // The values are read from mList at this position, not from the item argument.
            String ttName = mList.get(position).getTtName();//课程分类名称
            String courseName = mList.get(position).getCourseName();//课程名称
            int courseLength = mList.get(position).getCourseLength();//课程时长


            // A null or empty name shows blank text, so a recycled row never keeps an older row's
            // text.
            if (TextUtils.isEmpty(ttName)) {
                tv_ttName.setText("");
            } else {
                tv_ttName.setText(ttName);
            }
            if (TextUtils.isEmpty(courseName)) {
                tv_courseName.setText("");
            } else {
                tv_courseName.setText(courseName);
            }
            // A length of 0 shows only the unit text. A length of 45 shows "45" followed by the
            // unit.
            if (courseLength == 0) {
                tv_courseLength.setText("分钟");
            } else {
                tv_courseLength.setText(courseLength + "分钟");
            }

        }

    }

    /**
     * The popup fills the screen, is focusable and is centered. It only warns: tapping its
     * container dismisses it and sends no sign-out request.
     */
    private void showPopupWindow() {
        // 一个自定义的布局，作为显示的内容
        View contentView = LayoutInflater.from(this).inflate(R.layout.pw_onsite_signout, null);

        final PopupWindow mPopWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);

        LinearLayout pw_onsiteSignOut_ll = (LinearLayout) contentView.findViewById(R.id.pw_onsiteSignOut_ll);
        pw_onsiteSignOut_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
            }
        });
    }






    /**
     * 刷新用户的离线课程
     */
    private void courseUserCourseFindOffline() {
        Login login = new Login();
        // oprType is sent as a string, for example 1 becomes "1".
        login.courseUserCourseFindOffline(ootSn, userId, oprType+"", this, USER_COURSE_OFFLINE_LIST);
    }
    /**
     * 用户签退
     */
    private void signOut() {
        Login login = new Login();
        // The first argument is always an empty string. The response is matched in onSuccess by
        // USER_COURSE_SIGN_OUT.
        login.courseOtUserSignOut("", ootSn, userId, this, USER_COURSE_SIGN_OUT);
    }

    /**
     * Sends a GET to BASE_URL plus the findBySn path and ootSn, tagged with this activity. The
     * result does not go through onSuccess or onFail.
     */
    private void getOnsiteDetail(){
        OkGoUtil.getInstance();
        ((GetRequest) OkGoUtil.get(AppInterfaceConfig.BASE_URL + "course/offlineTrain/findBySn/"+ootSn).tag(this))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        OnsiteDetailBean bean = JSON.parseObject(s, OnsiteDetailBean.class);
                        OnsiteDetailBean.DataBean data = bean.getData();
                        // Only the end date is kept from the detail. It is read later by the
                        // sign-out check.
                        onsiteEndDate = data.getEndDate();
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // An error only defers to the superclass, so onsiteEndDate keeps whatever
                        // value it had before.
                        super.onError(call, response, e);
                    }
                });
    }
}

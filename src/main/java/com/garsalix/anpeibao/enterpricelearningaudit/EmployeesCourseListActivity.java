/*
 * Shows the course list of one employee and, when permitted, lets the current user record a
 * spot-check result of pass or fail, with a reason for a fail. initData reads the extras and
 * decides whether the check panel appears. requestData then asks for the course list, and the
 * shared onSuccess callback either fills the RecyclerView or closes the screen after a submission,
 * depending on the request id. The pass and fail buttons store their choice in fields that the
 * commit button later sends. Tapping a row's photo entry fetches that course's photos and shows up
 * to five of them in a full-screen popup.
 */
package com.garsalix.anpeibao.enterpricelearningaudit;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.android.frame.http.XUtil;
import com.android.frame.http.xutils.common.Callback1;
import com.android.frame.http.xutils.http.RequestParams;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.bean.SpecifiedLearningCourseBean;
import com.garsalix.anpeibao.bean.SpecifiedPhotoBean;
import com.garsalix.anpeibao.config.AppInterfaceConfig;
import com.garsalix.anpeibao.http.Course;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.utils.LogUtils;
import com.garsalix.anpeibao.utils.TiShiDialog;
import com.garsalix.anpeibao.utils.UserManger;
import com.githang.statusbar.StatusBarCompat;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 企业抽查列表
 */
public class EmployeesCourseListActivity extends TwoBaseAty{
    /**
     * Request ids handed to Login and Course so that onSuccess can tell the two responses apart.
     * They must stay distinct.
     */
    private static final int SPECIFIED_LEARN_COURSE_LIST = 1;
    private static final int SPOT_CHECK_UTCH = 2;
    @Bind(R.id.img_safeback)
    ImageView imgSafeback;
    @Bind(R.id.ac_employeesCourseList_rv)
    RecyclerView acEmployeesCourseListRv;
    @Bind(R.id.ac_employeesCourseList_tv_spotPass)
    TextView acEmployeesCourseListTvSpotPass;
    @Bind(R.id.ac_employeesCourseList_tv_spotUnPass)
    TextView acEmployeesCourseListTvSpotUnPass;
    @Bind(R.id.ac_employeesCourseList_et_spotDesc)
    EditText acEmployeesCourseListEtSpotDesc;
    @Bind(R.id.ac_employeesCourseList_tv_commit)
    TextView acEmployeesCourseListTvCommit;
    @Bind(R.id.ac_employeesCourseList_ll)
    LinearLayout acEmployeesCourseListLl;
    private String userId;
    /**
     * Filled from the "sn" extra. It identifies the record that the course list is fetched for and
     * that the spot check is submitted against.
     */
    private Integer sn;
    /**
     * Taken from the "otpSn" extra and sent as the string tranType when the list is requested.
     */
    private int rtype;
    //判断是否需要抽查
    private int checkMark;
    //判断是否已经抽查
    private int isSpotCheckMark;
    //抽查标记，没有标记为0，抽查通过标记为1，抽查未通过标记为2
    private int spotCheckMark = 0;
    //抽查不通过的原因
    private String spotCheckDesc = "";
    /**
     * Holds the most recently opened photo popup so that onDestroy can dismiss it.
     */
    private PopupWindow photoPopWindow;

    @Override
    public int getLayoutId() {
        return R.layout.ac_employees_course_list;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        // Bundle.getInt returns 0 for a missing key. A missing checkMark therefore keeps the check
        // panel from being made visible.
        Bundle bundle = getIntent().getExtras();
        userId = bundle.getString("userId");
        sn = bundle.getInt("sn");
        rtype = bundle.getInt("otpSn");
        checkMark = bundle.getInt("checkMark");
        isSpotCheckMark = bundle.getInt("spotCheckMark");
        //测试
        LogUtils.e("测试", "initData: "+userId+" "+sn+" "+rtype);
        //有抽查权限并且没有抽查则显示抽查条目
        if(checkMark == 1 && isSpotCheckMark == 0){
            // The panel is shown only for checkMark 1 together with isSpotCheckMark 0. For
            // example, checkMark 1 with isSpotCheckMark 1 leaves it unshown.
            acEmployeesCourseListLl.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // Every tap wired up by the ViewBinder arrives here and is routed by view id.
        switch (v.getId()){
            case R.id.img_safeback:
                finish();
                break;
            // Pass sets mark 1, hides the reason field, and swaps the styles so the chosen button
            // is filled and the other is outlined.
            case R.id.ac_employeesCourseList_tv_spotPass:
                acEmployeesCourseListEtSpotDesc.setVisibility(View.GONE);
                spotCheckMark = 1;
                acEmployeesCourseListTvSpotPass.setTextColor(getResources().getColor(R.color.white));
                acEmployeesCourseListTvSpotPass.setBackgroundResource(R.drawable.corner_theme_5);
                acEmployeesCourseListTvSpotUnPass.setTextColor(getResources().getColor(R.color.theme));
                acEmployeesCourseListTvSpotUnPass.setBackgroundResource(R.drawable.stroke_blue_5);
                break;
            // Fail sets mark 2 and shows the reason field, with the button styles swapped the
            // opposite way.
            case R.id.ac_employeesCourseList_tv_spotUnPass:
                acEmployeesCourseListEtSpotDesc.setVisibility(View.VISIBLE);
                spotCheckMark = 2;
                acEmployeesCourseListTvSpotUnPass.setTextColor(getResources().getColor(R.color.white));
                acEmployeesCourseListTvSpotUnPass.setBackgroundResource(R.drawable.corner_theme_5);
                acEmployeesCourseListTvSpotPass.setTextColor(getResources().getColor(R.color.theme));
                acEmployeesCourseListTvSpotPass.setBackgroundResource(R.drawable.stroke_blue_5);
                break;
            // The reason is trimmed before the check, so a field holding only spaces counts as
            // empty and blocks a fail. With mark 0 or 1, whatever text is in the field is still
            // sent.
            case R.id.ac_employeesCourseList_tv_commit:
                spotCheckDesc = acEmployeesCourseListEtSpotDesc.getText().toString().trim();
                if(spotCheckMark == 2 && spotCheckDesc.equals("")){
                    showToast("请填写抽查不通过的原因");
                    return;
                }
                spotCheckUTCH();
                break;
        }
    }

    @Override
    public void requestData() {
        // The list request's result comes back through onSuccess with id
        // SPECIFIED_LEARN_COURSE_LIST.
        getSpecifiedLearningcourser();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses any popup still showing so it does not stay attached to the activity being
        // destroyed.
        if (photoPopWindow != null) {
            photoPopWindow.dismiss();
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int id) {
        // The base class handles the response first. The id chosen when the request was made then
        // selects what to do with it.
        super.onSuccess(result, call, response, id);
        switch (id){
            case SPECIFIED_LEARN_COURSE_LIST:
                // The JSON is parsed into rows, and a new layout manager and adapter are built
                // from them each time this response arrives.
                SpecifiedLearningCourseBean slcb = JSON.parseObject(result,SpecifiedLearningCourseBean.class);
                List<SpecifiedLearningCourseBean.RowsBean> lists = slcb.getRows();
                LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                acEmployeesCourseListRv.setLayoutManager(layoutManager);
                EmployeesCourseListAdapter adapter = new EmployeesCourseListAdapter(this, lists);
                acEmployeesCourseListRv.setAdapter(adapter);
                break;
            case SPOT_CHECK_UTCH:
                // A successful spot-check submission closes the screen, so a second check cannot
                // be made from it.
                finish();
                break;
        }
    }
    /**
     * Binds each RowsBean to one row of the list. It keeps a reference to the list passed in.
     */
    class EmployeesCourseListAdapter extends RecyclerView.Adapter<EmployeesCourseListAdapter.ViewHolder>{
        private Context context;
        private List<SpecifiedLearningCourseBean.RowsBean> lists;

        public EmployeesCourseListAdapter(Context context, List<SpecifiedLearningCourseBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public EmployeesCourseListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The item is inflated against the parent but not attached, because RecyclerView
            // attaches it itself.
            View view = LayoutInflater.from(context).inflate(R.layout.item_employees_course,parent,false);
            return new EmployeesCourseListAdapter.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(EmployeesCourseListAdapter.ViewHolder holder, final int i) {
            final SpecifiedLearningCourseBean.RowsBean rowsBean = lists.get(i);
            String ttName = rowsBean.getTtName();
            int courseLength = rowsBean.getCourseLength();
            String courseName = rowsBean.getCourseName();
            long creationDate = rowsBean.getCreationDate();
            //为1时显示isSupple标签
            int muMark = rowsBean.getMuMark();
            //是否学习完成,1已完成0未完成
            int mark = rowsBean.getMark();
            holder.courseType.setText(ttName);
            holder.courseLength.setText(courseLength+"分钟");
            holder.courseName.setText(courseName);
            // creationDate is treated as milliseconds and formatted as year.month.day. A value of
            // 0 or less hides the date with INVISIBLE, which keeps its space in the row.
            if(creationDate > 0){
                SimpleDateFormat formatter = new SimpleDateFormat ("yyyy.MM.dd");
                holder.studyDate.setText("学习时间:"+formatter.format(creationDate));
                holder.studyDate.setVisibility(View.VISIBLE);
            }else {
                holder.studyDate.setVisibility(View.INVISIBLE);
            }
            // Visibility is set in both branches because holders are recycled, and a reused row
            // would otherwise keep the tag from its earlier course.
            if(muMark == 1){
                holder.isSupple.setVisibility(View.VISIBLE);
            }else {
                holder.isSupple.setVisibility(View.GONE);
            }
            if(mark == 0){
                holder.studyStatus.setText("未完成");
                holder.studyStatus.setBackgroundResource(R.drawable.shape_specified_noorange);
            }else if (mark == 1){
                holder.studyStatus.setText("已学习");
                holder.studyStatus.setBackgroundResource(R.drawable.shape_specified_yes);
            }
            // An sn of 0 shows a "no photos" dialog without any request. Any other sn fetches the
            // photos for that sn. The row position i is captured when the row is bound.
            holder.studyPic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LogUtils.e("测试", "onClick: "+rowsBean.getSn());
                    if(lists.get(i).getSn() == 0){
                        TiShiDialog.Builder builder = new TiShiDialog.Builder(EmployeesCourseListActivity.this);
                        builder.setMessage("本课程没有学习照片");
                        builder.setTitle("提示:");
                        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        builder.create().show();
                    }else if(lists.get(i).getSn() !=0){
                        getStudyPic(lists.get(i).getSn());
                    }

                }
            });
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        /**
         * Caches the item's views once per holder so that binding does not look them up again.
         */
        public class ViewHolder extends RecyclerView.ViewHolder{

            TextView courseType,courseLength,studyDate,courseName,studyStatus,isSupple,study,studyPic;
            public ViewHolder(View itemView) {
                super(itemView);
                courseType = (TextView) itemView.findViewById(R.id.item_employeesCourse_tv_courseType);
                courseLength = (TextView)itemView.findViewById(R.id.item_employeesCourse_tv_courseLength);
                studyDate = (TextView) itemView.findViewById(R.id.item_employeesCourse_tv_studyDate);
                courseName = (TextView) itemView.findViewById(R.id.item_employeesCourse_tv_courseName);
                studyStatus = (TextView) itemView.findViewById(R.id.item_employeesCourse_tv_studyStatus);
                isSupple = (TextView) itemView.findViewById(R.id.item_employeesCourse_tv_isSupple);
                studyPic = (TextView) itemView.findViewById(R.id.item_employeesCourse_tv_studyPic);
                study = (TextView) itemView.findViewById(R.id.item_employeesCourse_tv_study);
            }
        }
    }
    /**
     * Issues a GET to BASE_URL + "course/userTcPhoto/findTc/" + sn. For sn 42 the path ends in
     * findTc/42.
     */
    private void getStudyPic(int sn){
        RequestParams params = new RequestParams(AppInterfaceConfig.BASE_URL+"course/userTcPhoto/findTc/"+sn);
        XUtil.http().get(params, new Callback1.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                SpecifiedPhotoBean spb = JSON.parseObject(result,SpecifiedPhotoBean.class);
                List<SpecifiedPhotoBean.RowsBean> lists = spb.getRows();
                // An empty photo list shows the same "no photos" dialog as an sn of 0.
                if(lists.size() > 0){
                    View popView = LayoutInflater.from(EmployeesCourseListActivity.this).inflate(R.layout.popwindow_showphoto_layout1, null);
                    // The popup is full-screen and focusable. It is stored in photoPopWindow so
                    // onDestroy can dismiss it.
                    final PopupWindow mPopWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
                    photoPopWindow = mPopWindow;
                    mPopWindow.showAtLocation(popView, Gravity.CENTER, 0, 0);
                    TextView dismiss = (TextView)popView.findViewById(R.id.tv_dismiss);
                    dismiss.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mPopWindow.dismiss();
                        }
                    });
                    ImageView photo1 = (ImageView) popView.findViewById(R.id.img_photo1);
                    ImageView photo2 = (ImageView) popView.findViewById(R.id.img_photo2);
                    ImageView photo3 = (ImageView) popView.findViewById(R.id.img_photo3);
                    ImageView photo4 = (ImageView) popView.findViewById(R.id.img_photo4);
                    ImageView photo5 = (ImageView) popView.findViewById(R.id.img_photo5);
                    TextView hint1 = (TextView) popView.findViewById(R.id.tv_hint1);
                    TextView hint2 = (TextView) popView.findViewById(R.id.tv_hint2);
                    TextView hint3 = (TextView) popView.findViewById(R.id.tv_hint3);
                    TextView hint4 = (TextView) popView.findViewById(R.id.tv_hint4);
                    TextView hint5 = (TextView) popView.findViewById(R.id.tv_hint5);
                    ImageView[] images = {photo1,photo2,photo3,photo4,photo5};
                    TextView[] texts = {hint1,hint2,hint3,hint4,hint5};
                    // There are five fixed slots. With 3 photos, slots 0 to 2 load images and show
                    // their hints, while slots 3 and 4 get the default image with hints hidden.
                    // Photos beyond the fifth are not shown.
                    for(int i = 0;i<images.length;i++){
                        if(i<lists.size()){
                            texts[i].setVisibility(View.VISIBLE);
                            // Picasso shows the no_data image while the URL loads.
                            Picasso.with(EmployeesCourseListActivity.this).load(Uri.parse(lists.get(i).getUrl())).placeholder(R.mipmap.no_data).into(images[i]);
                        }else {
                            texts[i].setVisibility(View.GONE);
                            images[i].setImageResource(R.drawable.normalphoto);
                        }
                    }
                }else {
                    TiShiDialog.Builder builder = new TiShiDialog.Builder(EmployeesCourseListActivity.this);
                    builder.setMessage("本课程没有学习照片");
                    builder.setTitle("提示:");
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.create().show();
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Only a toast is shown when the request fails. No popup or dialog opens.
                showToast("获取学习照片失败");
            }

            @Override
            public void onCancelled(Callback1.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }
    private void spotCheckUTCH(){
        // The checker is the logged-in user, so the submission records who did the check.
        String checkUserId = UserManger.getUserInfo().getData().getUserId();
        Course course = new Course();
        // Sends sn, the chosen mark and the reason with id SPOT_CHECK_UTCH, which makes onSuccess
        // finish the activity.
        course.spotCheckUTCH(sn, checkUserId, this.spotCheckMark, this.spotCheckDesc, this, SPOT_CHECK_UTCH);
    }
    private void getSpecifiedLearningcourser(){
        Login login  = new Login();
        // rtype is turned into its decimal string. For example, 3 is sent as "3".
        String tranType = rtype + "";
        login.getSpecifiedLearningcourser(userId, sn, tranType, this, SPECIFIED_LEARN_COURSE_LIST);
    }
}

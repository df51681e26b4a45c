/*
 * Shows the make-up courses for one illegal-learning record as a paged list, and opens the study
 * or record page for a tapped course. The record id uvtSn comes from the fragment arguments and is
 * saved to SharedPreferences. requestData reads it back to fetch a page through Login with
 * requestCode 1, and to count photos already taken. Refresh restarts at firstIndex 1 and load-more
 * advances it by pageSize. onSuccess replaces or appends rows on that basis. A tap passes a
 * double-click guard, a forbidden-hour check and a permission check. It then either loads up to
 * five photos and opens the study page, or asks for confirmation before opening the record page.
 */
package com.garsalix.anpeibao.illegallearningfragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.android.frame.http.OkGoUtil;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.SubActivity.IllegallearningCourseDetailsActivity;
import com.garsalix.anpeibao.SubActivity.SpecifiedLearningCourseDetailsRecordActivity;
import com.garsalix.anpeibao.adapter.AdditionCourseApt;
import com.garsalix.anpeibao.bean.AddittionCourseBean;
import com.garsalix.anpeibao.bean.LearnphotoBean;
import com.garsalix.anpeibao.bean.UserTcPhoto;
import com.garsalix.anpeibao.config.AppInterfaceConfig;
import com.garsalix.anpeibao.fragment.TwoBaseFgt;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.Utils;
import com.garsalix.anpeibao.utils.interfacepack.DialogListener;
import com.garsalix.anpeibao.utils.interfacepack.PermissionListener;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.lzy.okgo.callback.StringCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 违规学习补录课程
 */
public class AdditionalCoursesFragment extends TwoBaseFgt {
    /**
     * Both views are filled by the generated ViewBinder, which is why they are package-visible and
     * not private.
     */
    View empty_view;
    LRecyclerView lv_additioncourse;
    private AdditionCourseApt additionCourseApt;
    /**
     * A row offset, not a page number: it runs 1, 11, 21 and so on with pageSize 10, and onSuccess
     * treats 1 as the first page.
     */
    private int firstIndex = 1;
    private int pageSize = 10;
    private LRecyclerViewAdapter lRecyclerViewAdapter;
    private PopupWindow pwPermissDesc;
    private int qpSn;
    private int minPer;
    /**
     * Updated asynchronously by getIllegalPhoto, so a tap before that reply sees the previous
     * count.
     */
    private int takedPhotoNum = 0;//学员课程已打卡图片数量
    private int photoMark = 0;//平台设置的拍照频率定义为photoMark
    private int mtPhotoNo = 0;//照片总数量
    private String forbidHour="";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_additional_courses;
    }

    @Override
    public void initData() {
        // Platform settings are read once here; with the defaults, mtPhotoNo 0 means the stored
        // photoMark is used as is on item taps.
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("StaticData", Context.MODE_PRIVATE);
        minPer = sharedPreferences.getInt("minPer", 0);
        mtPhotoNo = sharedPreferences.getInt("mtPhotoNo", 0);
        photoMark = sharedPreferences.getInt("photoMark", 0);
        forbidHour = sharedPreferences.getString("forbidHour", "");
        // Without arguments, qpSn stays 0 and the uvtSn already in preferences is reused by
        // requestData.
        if (getArguments() != null) {
            int uvtSn = getArguments().getInt("uvtSn");
            qpSn = getArguments().getInt("qpSn");
            // uvtSn is stored so requestData, which runs later on every refresh, can read it back;
            // it is written before initUi starts the first load.
            SharedPreferences sharedPreferences1 = getActivity().getSharedPreferences("uvtSnandmark1", Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = sharedPreferences1.edit();
            edit.putInt("uvtSn", uvtSn);
            edit.commit();

        }
        initUi();

    }

    private void initUi() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        lv_additioncourse.setLayoutManager(layoutManager);
        additionCourseApt = new AdditionCourseApt(getContext());
        // Item clicks are registered on the LRecyclerViewAdapter wrapper, not on the inner
        // adapter.
        lRecyclerViewAdapter = new LRecyclerViewAdapter(additionCourseApt);
        lv_additioncourse.setAdapter(lRecyclerViewAdapter);
        lv_additioncourse.setFooterViewColor(R.color.colorAccent, R.color.dark, android.R.color.white);// 底部加载颜色
        lv_additioncourse.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");// 底部加载文字提示

        lv_additioncourse.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 makes onSuccess replace the list instead of appending to it.
                firstIndex = 1;
                requestData();
            }
        });
        lv_additioncourse.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // For example 1 becomes 11 with pageSize 10, so the next request starts after the
                // rows already shown.
                firstIndex += pageSize;
                requestData();
            }
        });
        empty_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the empty view starts a full reload through the refresh listener.
                lv_additioncourse.refresh();
            }
        });

        lRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                // Courses cannot be opened during the forbidden hours read from preferences; the
                // tap ends with a notice.
                if (HelpUtil.judgeIsForbidHour(forbidHour)){
                    HelpUtil.showTiShiDialog(getContext(), "安全第一，现在是休息时间，明天再来学吧！");
                    return;
                }

                // The callback runs only once permission is granted; the returned popup is kept so
                // it can be dismissed later.
                pwPermissDesc = HelpUtil.checkPermission(getCurrentFgt(), 0, new PermissionListener() {
                    @Override
                    public void isGrantPermission() {
                        try {

                        // Any exception in this block, such as a stale position, is only printed
                        // and the tap does nothing further.
                        int tcSn = additionCourseApt.getDataList().get(position).getTcSn();
                        int sn = additionCourseApt.getDataList().get(position).getSn();
                        int finishMark = additionCourseApt.getDataList().get(position).getFinishMark();
                        double havedLength = additionCourseApt.getDataList().get(position).getHavedLength();
                        // finishMark 0 opens the study page, 1 asks for confirmation first, and
                        // any other value does nothing.
                        if (finishMark == 0) {
                            showLoadingDialog("正在加载");
                            Bundle bundle = new Bundle();
                            bundle.putInt("tcsn", tcSn);
                            bundle.putInt("sn", sn);
                            bundle.putInt("minPer", minPer);
                            bundle.putInt("qpSn", qpSn);
                            bundle.putDouble("havedLength", havedLength);

                            // Worked example: mtPhotoNo 10, 4 photos taken and 3 courses loaded
                            // gives ceil(10/3) = 4; once taken photos reach 10, photoMark becomes
                            // 0.
                            if (mtPhotoNo!=0){
                                if (mtPhotoNo-takedPhotoNum<=0){
                                    photoMark=0;
                                }else {
                                    photoMark=(int) Math.ceil(mtPhotoNo*1.0/additionCourseApt.getDataList().size());
                                }

                            }
                            bundle.putInt("photoMark",photoMark);
                            // Filled inside the response callback, so the bundle is only complete
                            // when the activity is started there.
                            List<UserTcPhoto> photoList = new ArrayList<>();
                            // Fetches the photos of this one course by its sn; the loading dialog
                            // is dismissed on both success and error.
                            OkGoUtil.getInstance().get(AppInterfaceConfig.BASE_URL + "course/userVtcPhoto/findByUvtcSn/" + sn).tag(this).execute(new StringCallback() {
                                @Override
                                public void onSuccess(String s, Call call, Response response) {
                                    dismissLoadingDialog();
                                    List<LearnphotoBean.RowsBean> parseArray = JSON.parseObject(s,LearnphotoBean.class).getRows();
                                    for (int i=0;parseArray!=null&&i<parseArray.size();i++){

                                        // Only the first five rows are kept, and null rows leave
                                        // the list empty.
                                        if(i<5){
                                            String url = parseArray.get(i).getUrl();
                                            UserTcPhoto userTcPhoto = new UserTcPhoto();
                                            userTcPhoto.setUrl(url);
                                            userTcPhoto.setSnapTime(parseArray.get(i).getSnapTime());
                                            photoList.add(userTcPhoto);
                                        }
                                    }
                                    // The ArrayList is passed as Serializable so the study page
                                    // receives the photo URLs and snap times.
                                    bundle.putSerializable("photoList", (Serializable) photoList);
                                    startActivity(IllegallearningCourseDetailsActivity.class, bundle);
                                }

                                @Override
                                public void onError(Call call, Response response, Exception e) {
                                    super.onError(call, response, e);
                                    dismissLoadingDialog();
                                    // The exception message is shown to the user as the only error
                                    // feedback.
                                    String message = e.getMessage();
                                    HelpUtil.showTiShiDialog(getContext(),message);
                                }
                            });


                        } else if (finishMark == 1) {
                            HelpUtil.showTiShiDialog(getActivity(), "您已学习了该课程，继续浏览课程将不记录时间", "确定", "取消", new DialogListener() {
                                @Override
                                public void onSure() {
                                    // The course id is read again at confirm time, using the same
                                    // position as the tap.
                                    int tcSn = additionCourseApt.getDataList().get(position).getTcSn();
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("tcsn", tcSn);
                                    startActivity(SpecifiedLearningCourseDetailsRecordActivity.class, bundle);
                                }
                                @Override
                                public void onFail() {

                                }
                            });

                        }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
        // Starts the first load as soon as the list is set up.
        lv_additioncourse.refresh();
    }

    @Override
    public void requestData() {
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("uvtSnandmark1", Context.MODE_PRIVATE);
        // Defaults to 0 when no uvtSn has ever been stored.
        int uvtSn = sharedPreferences.getInt("uvtSn", 0);
        // requestCode 1 is what routes the response into the id == 1 branch of onSuccess.
        new Login().getIllegalAdditionData(uvtSn, firstIndex, pageSize, this, 1);
        // Runs alongside the list request to refresh takedPhotoNum, which the click handler uses
        // for photoMark.
        getIllegalPhoto(uvtSn);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The explanation popup is dismissed whichever permission request returned.
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
        }
        if (requestCode == 1000) {
            HelpUtil.isGrantPermission(getContext(), 0);
        }
    }
    /**
     * 获取照片数量
     *
     */
    private void getIllegalPhoto(int uvtSn) {
        // Counts photos for the whole record by uvtSn; only the number of rows is used.
        OkGoUtil.getInstance().get(AppInterfaceConfig.BASE_URL + "course/userVtcPhoto/findByUvtSn/" + uvtSn).tag(this).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                List<LearnphotoBean.RowsBean> rows = JSON.parseObject(s, LearnphotoBean.class).getRows();
                // A reply without rows keeps the previous count.
                if (rows==null) return;
                 takedPhotoNum=rows.size();

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
            }
        });
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int id) {
        // Only requestCode 1 is handled here; every response, handled or not, is still passed to
        // super at the end.
        if (id == 1) {
            AddittionCourseBean addittionCourseBean = JSON.parseObject(result, AddittionCourseBean.class);
            if (addittionCourseBean != null) {
                try {
                    if (addittionCourseBean.getRows() != null && addittionCourseBean.getRows().size() > 0) {
                        lv_additioncourse.setVisibility(View.VISIBLE);
                        // A first page replaces the adapter data, while later pages are appended.
                        if (firstIndex == 1) {
                            additionCourseApt.clear();
                            additionCourseApt.setDataList(addittionCourseBean.getRows());
                        } else {
                            additionCourseApt.addAll(addittionCourseBean.getRows());
                        }
                        // A short page ends paging, for example 7 rows with pageSize 10.
                        if (addittionCourseBean.getRows().size() < pageSize) {
                            lv_additioncourse.setNoMore(true);
                        }
                    } else if (firstIndex == 1) {
                        lv_additioncourse.setEmptyView(empty_view);
                        additionCourseApt.clear();
                    } else {
                        lv_additioncourse.setNoMore(true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Called even after a caught exception, so the refresh or load-more state always
                // ends, with 0 when there are no rows.
                lv_additioncourse.refreshComplete(addittionCourseBean.getRows() != null ? addittionCourseBean.getRows().size() : 0);

                // The wrapper is notified so items, header and footer are redrawn together.
                lRecyclerViewAdapter.notifyDataSetChanged();
            }
        }

        super.onSuccess(result, call, response, id);
    }

    @Override
    public void onUserVisible() {
        // Each time the fragment becomes visible, the list is reloaded from the first page and the
        // photo count is fetched again.
        lv_additioncourse.refresh();
        requestData();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The popup exists only after an item was tapped, so it may still be null here.
        if (pwPermissDesc != null) {
            // The popup is dismissed and the reference cleared here.
            pwPermissDesc.dismiss();
            pwPermissDesc = null;
        }
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Returning false leaves touch events unconsumed.
        return false;
    }
}

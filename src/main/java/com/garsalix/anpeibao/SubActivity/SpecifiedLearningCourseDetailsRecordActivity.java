/*
 * Shows one already studied course again for review. requestData fetches course/course/{tcsn} with
 * a GET and fills the name, the video player and a web view from the reply's data. initData only
 * sets the status bar and wires the back button, and onPause stops playback. The only request made
 * is this GET.
 */
package com.garsalix.anpeibao.SubActivity;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.android.frame.http.OkGoUtil;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.bean.CourseDetailBean;
import com.garsalix.anpeibao.config.AppInterfaceConfig;
import com.githang.statusbar.StatusBarCompat;
import com.lzy.okgo.callback.StringCallback;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;
import okhttp3.Call;
import okhttp3.Response;

/**
 * A learned course browsed again (extra tcsn): its name, video and content are shown and no
 * study time is recorded.
 */
public class SpecifiedLearningCourseDetailsRecordActivity extends TwoBaseAty {

    @Override
    public int getLayoutId() {
        return R.layout.activity_course_details_record;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        findViewById(R.id.img_illegalback).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_illegalback) {
            finish();
        }
    }

    @Override
    public void requestData() {
        // The intent must carry extras, or getExtras() is null. A missing "tcsn" reads as 0 and
        // requests course/course/0.
        int tcsn = getIntent().getExtras().getInt("tcsn");
        OkGoUtil.getInstance().get(AppInterfaceConfig.BASE_URL + "course/course/" + tcsn).tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // A reply without data leaves the screen as the layout drew it.
                        CourseDetailBean.DataBean course = JSON.parseObject(s, CourseDetailBean.class).getData();
                        if (course == null) {
                            return;
                        }
                        ((TextView) findViewById(R.id.ac_courseRecord_tv_name)).setText(course.getCourseName());
                        JzvdStd video = (JzvdStd) findViewById(R.id.ac_courseRecord_video);
                        // The player is made visible only when there is a video address. Otherwise
                        // it keeps its layout visibility.
                        if (!TextUtils.isEmpty(course.getAccessVideoUrl())) {
                            video.setVisibility(View.VISIBLE);
                            // The course name doubles as the player's title, and SCREEN_NORMAL
                            // starts it inline rather than full screen.
                            video.setUp(course.getAccessVideoUrl(), course.getCourseName(), Jzvd.SCREEN_NORMAL);
                        }
                        // The content is HTML. With a null base URL it is shown as given, with no
                        // page address to resolve relative links against.
                        if (!TextUtils.isEmpty(course.getCourseContent())) {
                            ((WebView) findViewById(R.id.ac_courseRecord_web)).loadDataWithBaseURL(null,
                                    course.getCourseContent(), "text/html", "utf-8", null);
                        }
                    }
                });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Resets every Jzvd player when the screen leaves the foreground, so the video does not
        // keep playing behind other screens.
        Jzvd.resetAllVideos();
    }
}

/*
 * Shows a course that was already learned, with no timing. initData binds the views, restricts the
 * content WebView and reads "tcsn" and "stId" from the extras. requestData fetches
 * course/course/{tcsn} through XUtil and passes the "data" object to showCourse, which makes each
 * section visible or gone depending on what the course holds. fileUrl is the state shared between
 * showCourse and the click that opens the courseware. onPause pauses the player, and onDestroy
 * stops it and destroys the WebView.
 */
package com.garsalix.anpeibao.SubActivity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.frame.http.XUtil;
import com.android.frame.http.xutils.common.Callback1;
import com.android.frame.http.xutils.http.RequestParams;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.config.AppInterfaceConfig;
import com.githang.statusbar.StatusBarCompat;

/**
 * 专题学习---已学课程再次浏览（不计时）。
 * The thematic course list opens it with "tcsn" (the course) and "stId" (the topic) after the
 * user confirms that browsing a learned course records no time. It loads the course the same way
 * the timed study screen does (course/course/{tcsn}) and shows its name, length, video or audio,
 * courseware link and content, with no timer, photos or submission.
 */
public class LearnthemticlearningDetailsAgainActivity extends TwoBaseAty {

    /**
     * These views are bound once in initData; showCourse and the click handler use them
     * afterwards.
     */
    TextView tvCourseName;
    TextView tvCourseLength;
    VideoView videoView;
    TextView tvFile;
    WebView wvContent;
    TextView tvEmpty;

    /**
     * This is the course number from the extras. It is 0 when the activity starts without extras,
     * and the request then asks for course/course/0.
     */
    private int tcsn;
    /**
     * The topic id, used only for the 500001 comparison in showCourse.
     */
    private int stId;
    /**
     * Set by showCourse from the course's fileUrl. It is null until a course has loaded, so a tap
     * on the file line before then does nothing.
     */
    private String fileUrl;

    @Override
    public int getLayoutId() {
        return R.layout.activity_learnthemticlearning_details_again;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        ((TextView) findViewById(R.id.screens_title_text)).setText(R.string.screens_again_title);
        tvCourseName = (TextView) findViewById(R.id.ac_learnAgain_tv_courseName);
        tvCourseLength = (TextView) findViewById(R.id.ac_learnAgain_tv_courseLength);
        videoView = (VideoView) findViewById(R.id.ac_learnAgain_vv);
        tvFile = (TextView) findViewById(R.id.ac_learnAgain_tv_file);
        wvContent = (WebView) findViewById(R.id.ac_learnAgain_wv_content);
        tvEmpty = (TextView) findViewById(R.id.ac_learnAgain_tv_empty);
        findViewById(R.id.screens_title_back).setOnClickListener(this);
        tvFile.setOnClickListener(this);

        WebSettings settings = wvContent.getSettings();
        // The course content is server HTML shown in place. Script, file access and form saving
        // are all switched off for it.
        settings.setJavaScriptEnabled(false);
        settings.setAllowFileAccess(false);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setSaveFormData(false);
        // The content is shown as it is; links inside it do not navigate away.
        wvContent.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true tells the WebView that the app handled the URL, so a tapped link
                // loads nothing.
                return true;
            }
        });

        Bundle extras = getIntent().getExtras();
        // A missing extras bundle gives 0 for both ids instead of a crash. getInt also gives 0 for
        // a missing key.
        tcsn = extras == null ? 0 : extras.getInt("tcsn");
        stId = extras == null ? 0 : extras.getInt("stId");
    }

    @Override
    public void requestData() {
        // The dialog is dismissed in both onSuccess and onError.
        showLoadingDialog("");
        RequestParams params = new RequestParams(AppInterfaceConfig.BASE_URL + "course/course/" + tcsn);
        XUtil.http().get(params, new Callback1.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                dismissLoadingDialog();
                // A parse exception, a null parse result or a missing "data" object all leave
                // course null and lead to the empty view below.
                JSONObject course = null;
                try {
                    JSONObject obj = JSON.parseObject(result);
                    course = obj == null ? null : obj.getJSONObject("data");
                } catch (Exception e) {
                    course = null;
                }
                // A course without a name counts as not found, even when other fields are present.
                if (course == null || TextUtils.isEmpty(course.getString("courseName"))) {
                    tvEmpty.setVisibility(View.VISIBLE);
                    // The sections keep their layout state; only the empty text is made visible.
                    return;
                }
                showCourse(course);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                dismissLoadingDialog();
                tvEmpty.setVisibility(View.VISIBLE);
                showToast("网络连接错误");
            }

            @Override
            public void onCancelled(Callback1.CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    private void showCourse(JSONObject course) {
        tvCourseName.setText(course.getString("courseName"));
        // Topic 500001 shows no course length, as in the timed study screen.
        if (stId == 500001) {
            tvCourseLength.setVisibility(View.GONE);
        } else {
            tvCourseLength.setVisibility(View.VISIBLE);
            // For courseLength 45 this reads "课程时长:45分钟". A missing length shows 0, because
            // getIntValue defaults to 0.
            tvCourseLength.setText("课程时长:" + course.getIntValue("courseLength") + "分钟");
        }

        // 视频优先，没有视频时播放音频
        String media = course.getString("accessVideoUrl");
        if (TextUtils.isEmpty(media)) {
            media = course.getString("accessAudioUrl");
        }
        // One VideoView plays either kind of URL. Playback is not started here; the
        // MediaController gives the user play and seek controls.
        if (!TextUtils.isEmpty(media)) {
            videoView.setVisibility(View.VISIBLE);
            MediaController controller = new MediaController(this);
            controller.setAnchorView(videoView);
            videoView.setMediaController(controller);
            videoView.setVideoURI(Uri.parse(media));
        } else {
            videoView.setVisibility(View.GONE);
        }

        // 课件
        fileUrl = course.getString("fileUrl");
        if (!TextUtils.isEmpty(fileUrl)) {
            String fileName = course.getString("fileName");
            tvFile.setVisibility(View.VISIBLE);
            // The label prefers fileName and falls back to the raw URL when there is no name.
            tvFile.setText("课件：" + (TextUtils.isEmpty(fileName) ? fileUrl : fileName));
        } else {
            tvFile.setVisibility(View.GONE);
        }

        // 课程内容
        String content = course.getString("courseContent");
        if (!TextUtils.isEmpty(content)) {
            wvContent.setVisibility(View.VISIBLE);
            // The content is wrapped in a page with a device-width viewport, and images are capped
            // at the screen width so wide pictures do not force sideways scrolling.
            String html = "<html><head><meta name=\"viewport\" content=\"width=device-width\">"
                    + "<style>img{max-width:100%;height:auto;}</style></head><body>"
                    + content + "</body></html>";
            // With a null base URL, relative links and image paths in the content do not resolve
            // against the server.
            wvContent.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        } else {
            wvContent.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.screens_title_back:
                finish();
                break;
            case R.id.ac_learnAgain_tv_file: // 打开课件
                // This guards taps that come before a course loads, or when the course has no
                // courseware.
                if (TextUtils.isEmpty(fileUrl)) {
                    return;
                }
                try {
                    // The URL goes to whatever app can view it. If none exists, the resulting
                    // ActivityNotFoundException becomes a toast.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(fileUrl)));
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(getApplicationContext(), "没有可以打开课件的应用", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The video is paused only while playing, so leaving the screen keeps the playback
        // position.
        if (videoView != null && videoView.isPlaying()) {
            videoView.pause();
        }
    }

    @Override
    protected void onDestroy() {
        // The player and WebView are released before super.onDestroy, while the activity is still
        // whole.
        if (videoView != null) {
            videoView.stopPlayback();
        }
        if (wvContent != null) {
            wvContent.destroy();
        }
        super.onDestroy();
    }
}

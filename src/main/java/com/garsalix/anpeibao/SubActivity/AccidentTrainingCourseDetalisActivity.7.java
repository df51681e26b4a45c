package com.garsalix.anpeibao.SubActivity;

import android.app.Activity;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JZDataSource;
import cn.jzvd.JzvdStd;

import com.alibaba.fastjson.JSON;
import com.android.frame.http.XUtil;
import com.android.frame.http.xutils.common.Callback1;
import com.android.frame.http.xutils.http.RequestParams;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.Video.MyJZVideoPlayerStandard;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.adapter.CourseDetailRvSubjectApt;
import com.garsalix.anpeibao.bean.CourseDetailBean;
import com.garsalix.anpeibao.bean.CourseDetailSubjectBean;
import com.garsalix.anpeibao.config.AppInterfaceConfig;
import com.garsalix.anpeibao.utils.FileParseUtil;
import com.garsalix.anpeibao.utils.ImageJavascriptInterface;
import com.garsalix.anpeibao.utils.JSImgUtil;
import com.garsalix.anpeibao.utils.UserManger;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * Course detail screen. It shows video, audio, PDF and HTML content and the exercise list, and
 * writes per-user progress checkpoints to SharedPreferences.
 */
public class AccidentTrainingCourseDetalisActivity extends TwoBaseAty implements SurfaceHolder.Callback,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener,
        OnPageChangeListener, OnLoadCompleteListener {

    PDFView pdfView;
    private int pageNumber = 0;
    private String accessVideoUrl;
    WebView web;
    RelativeLayout re_course2;
    MyJZVideoPlayerStandard jcVideoPlayerStandard;
    TextView tv_courseName, tv_courseLength, tv_course11;
    private ArrayList<CourseDetailSubjectBean.RowsBean> rowscourseList=new ArrayList<>();
    RecyclerView lv_coursedetail;
    private CourseDetailRvSubjectApt courseDetailSubjectApt;

    /**
     * Carries one string to handler in a Message bundle under the key "value".
     */
    public class runn implements Runnable {
        String va;

        public runn(String string) {
            va = string;
        }

        public void run() {
            Message msg = new Message();
            Bundle b = new Bundle();
            b.putString("value", va);
            msg.setData(b);
            handler.sendMessage(msg);
        }
    }

    /**
     * 初始化课程习题
     */
    private void initcoursesubject() {
        // Each user has a separate preferences file. A missing "tcsn" defaults to 0 and is still
        // sent as the course number.
        SharedPreferences sp = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + UserManger.getUserInfo().getData().getUserId(), Activity.MODE_PRIVATE);
        int tcSn = sp.getInt("tcsn", 0);
        RequestParams params = new RequestParams(AppInterfaceConfig.BASE_URL + "course/question/" + tcSn);

        XUtil.http().get(params, new Callback1.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(AccidentTrainingCourseDetalisActivity.this);
                lv_coursedetail.setLayoutManager(linearLayoutManager);
                CourseDetailSubjectBean parse = JSON.parseObject(result, CourseDetailSubjectBean.class);
                List<CourseDetailSubjectBean.RowsBean> rows = parse.getRows();
                // With no exercises, the heading is hidden and any previous adapter is detached,
                // so stale rows are not shown.
                if (rows.size()==0){
                    //不显示课后习题
                    tv_course11.setVisibility(View.GONE);
                    lv_coursedetail.setAdapter(null);
                    return;
                }
                // Clearing first keeps a repeated load from appending duplicate rows. The adapter
                // is built on this field list.
                rowscourseList.clear();
                rowscourseList.addAll(rows);
                //显示课后习题
                tv_course11.setVisibility(View.VISIBLE);
                courseDetailSubjectApt = new CourseDetailRvSubjectApt(AccidentTrainingCourseDetalisActivity.this, rowscourseList);
                lv_coursedetail.setAdapter(courseDetailSubjectApt);

            }



            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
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

    /**
     * 加载课程详情
     */
    private void initcourseData() {
        SharedPreferences sp = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + UserManger.getUserInfo().getData().getUserId(), Activity.MODE_PRIVATE);
        int tcSn = sp.getInt("tcsn", 0);

        RequestParams params = new RequestParams(AppInterfaceConfig.BASE_URL + "course/course/" + tcSn);

        XUtil.http().get(params, new Callback1.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {

                CourseDetailBean parse = JSON.parseObject(result, CourseDetailBean.class);
                CourseDetailBean.DataBean data = parse.getData();
                String courseName = data.getCourseName();
                if (!TextUtils.isEmpty(courseName)){
                    tv_courseName.setText(courseName);
                }
                int courseLength = data.getCourseLength();
                // The course length is shown in minutes, the same unit photo() multiplies by 60.
                tv_courseLength.setText("课程时长:" + courseLength + "分钟");
                //视频的课程
                accessVideoUrl = data.getAccessVideoUrl();
                video(accessVideoUrl);
                //音频
                String accessAudioUrl = data.getAccessAudioUrl();
                Audio(accessAudioUrl);
                //课程的关键节点
                photo(courseLength);
                //网页
                String courseContent = data.getCourseContent();
                //pdf
                String fileUrl = data.getFileUrl();
                String fileName = data.getFileName();

                if (!TextUtils.isEmpty(fileUrl)){
                    pdfView.setVisibility(View.VISIBLE);

                    String filePath = FileParseUtil.getFilePath(AccidentTrainingCourseDetalisActivity.this, fileUrl, fileName);
                    // When getFilePath returns a path containing "http", it is not opened as a
                    // local file. The remote fileUrl goes to showAlertDialog instead.
                    if (filePath.contains("http")){
                        showAlertDialog(fileUrl);
                    }else {
                        File file=new File(filePath);
                        displayFromFile(file);
                    }
                }else {
                    pdfView.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(courseContent)){
                    String[] img = JSImgUtil.returnImageUrlsFromHtml(courseContent);
                    // The interface is added before the content is handed on. Pages loaded
                    // afterwards can then call it as "jsCallJavaObj" with the extracted image
                    // urls.
                    if (img!=null){
                        //webview和js交互
                        web.addJavascriptInterface(new ImageJavascriptInterface(AccidentTrainingCourseDetalisActivity.this, img), "jsCallJavaObj");
                    }


                    // The HTML is passed to the handler under the key "value". The handler runs on
                    // its own looper, not on this new thread.
                    new Thread(new AccidentTrainingCourseDetalisActivity.runn(courseContent)).start();
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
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

    /**
     * 从本地文件加载pdf
     *
     * @param file 本地pdf文件
     */
    public void displayFromFile(File file) {
        // pageNumber is zero-based and starts at the first page. Page changes and load completion
        // are reported to this activity's listener methods.
        pdfView.fromFile(file)
                .defaultPage(pageNumber)
                .onPageChange(this)
                .enableAnnotationRendering(true)
                .onLoad(this)  // 加载回调 loadComplete
                .scrollHandle(new DefaultScrollHandle(this))
                .spacing(10) // in dp
                .pageFitPolicy(FitPolicy.BOTH) // 页面适配宽和高
                .load();


    }

    /**
     * 根据屏幕的大小来给图片重新赋值
     */
    private String getNewContent(String htmltext) {
        Document doc = Jsoup.parse(htmltext);
        Elements elements = doc.getElementsByTag("img");

        for (Element element : elements) {
            // Scales every image to the view width while keeping its aspect ratio. doc.toString()
            // returns a full document with html, head and body wrappers.
            element.attr("width", "100%").attr("height", "auto");
        }
        return doc.toString();
    }

    /**
     * 课程关键节点，按photoMark计算并保存每个节点的时间（秒）
     *
     * @param courseLength 课程的时长
     */
    private void photo(int courseLength) {
        SharedPreferences sp = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + UserManger.getUserInfo().getData().getUserId(), Activity.MODE_PRIVATE);
        int minPer = sp.getInt("minPer", 0);
        double readLength = sp.getFloat("readLength", 0);
        int photoMark = sp.getInt("photoMark", 0);
        int otcSn = sp.getInt("otcSn", 0);

            // Modes 0 and 1 store only the single minPer point. Any photoMark outside 0 to 5
            // writes nothing, leaving earlier values in place.
            if (photoMark == 1) {
            SharedPreferences.Editor editor = sp.edit();
            // Checkpoint times are in seconds; courseLength is in minutes and minPer is a
            // percentage. Integer division truncates, e.g. minPer 50 and courseLength 20 give
            // 50*20*60/100 = 600.
            int num = minPer * courseLength * 60 / 100;
            editor.putInt("num" + otcSn, num);
            editor.putInt("courseLength", courseLength);
            editor.commit();

        } else if (photoMark == 0) {

            int num = minPer * courseLength * 60 / 100;
            SharedPreferences.Editor editor = sp.edit();
            editor.putInt("num" + otcSn, num);
            editor.putInt("courseLength", courseLength);
            editor.commit();

        } else if (photoMark == 2) {//存在两个点
            //拿到总的时长
            SharedPreferences.Editor editor = sp.edit();
            int sumtime = courseLength * 60;
            int num = minPer * sumtime / 100;
            int numFifthpart;
            // readLength is in minutes. When earlier progress already passes the minPer point,
            // later checkpoints are spread over the unread remainder instead of over 0..num.
            if (num < readLength * 60) {
                // Example with courseLength 20, minPer 50 and readLength 15: 900 + (1200-900)*4/5
                // = 1140. The jitter adds between -5 and just under +5, so the result is
                // 1135..1144 after truncation.
                numFifthpart = (int) ((int) (readLength * 60 + ((int) (sumtime - readLength * 60)) * 4 / 5) - 5 + Math.random() * 10);
            } else {
                // Example with num 600: 600*4/5 = 480, jittered to 475..484.
                numFifthpart = (int) (num * 4 / 5 - 5 + Math.random() * 10);
            }

            editor.putInt("num" + otcSn, num);
            editor.putInt("numFifthpart" + otcSn, numFifthpart);
            editor.putInt("courseLength", courseLength);
            editor.commit();
        } else if (photoMark == 3) {
            SharedPreferences.Editor editor = sp.edit();
            int sumtime = courseLength * 60;
            int num = minPer * sumtime / 100;
            int numsecondpart, numFifthpart;
            if (num < readLength * 60) {
                int fifthBase = (int) (readLength * 60 + ((int) (sumtime - readLength * 60)) * 4 / 5);
                numFifthpart = (int) (fifthBase - 5 + Math.random() * 10);
                // Intermediate points start 30 s past the read position. They split the span up to
                // fifthBase evenly, here at its half.
                numsecondpart = (int) ((int) (readLength * 60 + 30 + (fifthBase - (readLength * 60 + 30)) / 2.0) - 5 + Math.random() * 10);
            } else {
                numFifthpart = (int) (num * 4 / 5 - 5 + Math.random() * 10);
                // The cast applies to the difference before the integer division, e.g. readLength
                // 5 and num 600: 300 + 300/2 = 450, jittered to 445..454.
                numsecondpart = (int) ((int) (readLength * 60 + (int) (num - readLength * 60) / 2) - 5 + Math.random() * 10);
            }

            editor.putInt("num" + otcSn, num);
            editor.putInt("numsecondpart" + otcSn, numsecondpart);
            editor.putInt("numFifthpart" + otcSn, numFifthpart);
            editor.putInt("courseLength", courseLength);
            editor.commit();
        } else if (photoMark == 4) {

            SharedPreferences.Editor editor = sp.edit();
            int sumtime = courseLength * 60;
            int num = minPer * sumtime / 100;
            int numsecondpart, numthirdpart, numFifthpart;
            if (num < readLength * 60) {
                int fifthBase = (int) (readLength * 60 + ((int) (sumtime - readLength * 60)) * 4 / 5);
                numFifthpart = (int) (fifthBase - 5 + Math.random() * 10);
                // Thirds of the span from readLength*60+30 up to fifthBase. Each point keeps the
                // same jitter of -5..+5 s.
                numsecondpart = (int) ((int) (readLength * 60 + 30 + (fifthBase - (readLength * 60 + 30)) / 3.0) - 5 + Math.random() * 10);
                numthirdpart = (int) ((int) (readLength * 60 + 30 + (fifthBase - (readLength * 60 + 30)) * 2.0 / 3.0) - 5 + Math.random() * 10);
            } else {
                numFifthpart = (int) (num * 4 / 5 + 5 + Math.random() * 5);
                numsecondpart = (int) ((int) (readLength * 60 + (int) (num - readLength * 60) / 3) - 5 + Math.random() * 10);
                numthirdpart = (int) ((int) (readLength * 60 + (int) (num - readLength * 60) * 2 / 3) - 5 + Math.random() * 10);
            }

            // All checkpoint keys carry otcSn as a suffix, but "courseLength" does not, so it
            // holds the last value written for any course.
            editor.putInt("num" + otcSn, num);
            editor.putInt("numsecondpart" + otcSn, numsecondpart);
            editor.putInt("numthirdpart" + otcSn, numthirdpart);
            editor.putInt("numFifthpart" + otcSn, numFifthpart);
            editor.putInt("courseLength", courseLength);
            editor.commit();
        } else if (photoMark == 5) {
            SharedPreferences.Editor editor = sp.edit();
            int sumtime = courseLength * 60;
            int num = minPer * sumtime / 100;
            int numsecondpart, numthirdpart, numfourpart, numFifthpart;
            if (num < readLength * 60) {
                int fifthBase = (int) (readLength * 60 + ((int) (sumtime - readLength * 60)) * 4 / 5);
                numFifthpart = (int) (fifthBase - 5 + Math.random() * 10);
                // Quarters of the span from readLength*60+30 up to fifthBase give the second,
                // third and fourth points.
                numsecondpart = (int) ((int) (readLength * 60 + 30 + (fifthBase - (readLength * 60 + 30)) / 4.0) - 5 + Math.random() * 10);
                numthirdpart = (int) ((int) (readLength * 60 + 30 + (fifthBase - (readLength * 60 + 30)) / 2.0) - 5 + Math.random() * 10);
                numfourpart = (int) ((int) (readLength * 60 + 30 + (fifthBase - (readLength * 60 + 30)) * 3.0 / 4.0) - 5 + Math.random() * 10);
            } else {
                numFifthpart = (int) (num * 4 / 5 + 5 + Math.random() * 5);
                numsecondpart = (int) ((int) (readLength * 60 + (int) (num - readLength * 60) / 4) - 5 + Math.random() * 10);
                numthirdpart = (int) ((int) (readLength * 60 + (int) (num - readLength * 60) / 2) - 5 + Math.random() * 10);
                numfourpart = (int) ((int) (readLength * 60 + (int) (num - readLength * 60) * 3 / 4) - 5 + Math.random() * 10);
            }

            editor.putInt("num" + otcSn, num);
            editor.putInt("numsecondpart" + otcSn, numsecondpart);
            editor.putInt("numthirdpart" + otcSn, numthirdpart);
            editor.putInt("numfourpart" + otcSn, numfourpart);
            editor.putInt("numFifthpart" + otcSn, numFifthpart);
            editor.putInt("courseLength", courseLength);
            editor.commit();
        }


    }

    /**
     * 音频
     */
    private void Audio(String accessAudioUrl) {
        // An empty url hides the audio section and stores nothing.
        if (TextUtils.isEmpty(accessAudioUrl)) {
            re_course2.setVisibility(View.GONE);
            return;
        } else {
            re_course2.setVisibility(View.VISIBLE);
        }
        SharedPreferences sp = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + UserManger.getUserInfo().getData().getUserId(), Activity.MODE_PRIVATE);
        int otcSn = sp.getInt("otcSn", 0);
        int learnsn = sp.getInt("learnsn", 0);
        SharedPreferences.Editor editor = sp.edit();
        // The audio url key joins otcSn and learnsn directly, e.g. 12 and 3 give
        // "accessAudioUrl123".
        editor.putString("accessAudioUrl" + otcSn + "" + learnsn, accessAudioUrl);
        editor.commit();


    }

    /**
     * 视频
     */
    private void video(String accessVideoUrl2) {
        // An empty url hides the player and skips all setup, including the seek from saved
        // progress.
        if (TextUtils.isEmpty(accessVideoUrl2)) {
            jcVideoPlayerStandard.setVisibility(View.GONE);
            return;
        }else {
            jcVideoPlayerStandard.setVisibility(View.VISIBLE);
        }

        JZDataSource jzDataSource = new JZDataSource(accessVideoUrl2, "");
        // Every request for the video sends BASE_URL as its Referer header.
        jzDataSource.headerMap.put("Referer", AppInterfaceConfig.BASE_URL);
        jcVideoPlayerStandard.setUp(jzDataSource, 0);
        //获取之前的的分钟
        SharedPreferences sp = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + UserManger.getUserInfo().getData().getUserId(), Activity.MODE_PRIVATE);
        double readLength = sp.getFloat("readLength", 0);
        jcVideoPlayerStandard.startVideo();
        // Resumes from saved progress, e.g. readLength 2.5 min gives 150000 ms.
        jcVideoPlayerStandard.seekToInAdvance = (long) (readLength * 60 * 1000);//分钟换成毫秒
        Picasso.with(getApplicationContext()).load(R.mipmap.video).into(jcVideoPlayerStandard.thumbImageView);
        JzvdStd.progressBar.setEnabled(true);
        jcVideoPlayerStandard.isFinished=false;
    }






}

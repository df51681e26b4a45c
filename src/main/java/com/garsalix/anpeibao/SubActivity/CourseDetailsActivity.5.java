package com.garsalix.anpeibao.SubActivity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.android.frame.http.XUtil;
import com.android.frame.http.xutils.common.Callback1;
import com.android.frame.http.xutils.http.RequestParams;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.adapter.CourseDetailRvSubjectApt;
import com.garsalix.anpeibao.bean.CourseDetailBean;
import com.garsalix.anpeibao.bean.CourseDetailSubjectBean;
import com.garsalix.anpeibao.bean.CourseQuesQueryBean;
import com.garsalix.anpeibao.bean.SignBean;
import com.garsalix.anpeibao.bean.UserTcPhoto;
import com.garsalix.anpeibao.config.AppInterfaceConfig;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.safelearn.DailyTrainingExaminationItemActivity;
import com.garsalix.anpeibao.safelearn.SpecifiedLearningHomeActivity;
import com.garsalix.anpeibao.utils.FileParseUtil;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.UserManger;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;
import okhttp3.Response;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * Course study screen: shows the course text, PDF, audio and questions, stores the photo schedule
 * and submits the study record. It is also the callback for media playback and PDF paging.
 */
public class CourseDetailsActivity extends TwoBaseAty implements SurfaceHolder.Callback, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener, OnPageChangeListener, OnLoadCompleteListener {

    RecyclerView lv_coursedetail;
    TextView tv_course11;
    RelativeLayout re_course2;
    TextView tv_courseLength;
    TextView tv_courseName;
    PDFView pdfView;
    /**
     * The photo schedule below stores one to four photo points for values 2 to 5.
     */
    private int photoMark; //拍照标志位,取值0到5
    private int signMark;  //签名标志位.大于等于1代表需要录入签名,0代表不录入
    private String accessVideoUrl;
    /**
     * Percentage of the course length that must be studied; used to derive the required seconds.
     */
    private int minPer;
    RecyclerView acMainRvChat;
    private int pageNumber = 0;
    private Timer timer1;
    private TimerTask timerTask;
    /**
     * Server record number of the current study session.
     */
    private String utcSn = "0";
    private CourseDetailRvSubjectApt courseDetailSubjectApt;



    @Override
    public void onSuccess(String result, Call call, Response response, int requestType) {
        // Request 3 is the course submission. Each finishMark branch stops the learning timer
        // before leaving, so no tick runs after finish(); these branches expect timer1 and
        // timerTask to be set.
        if (requestType == 3) {
            SignBean signBean = JSON.parseObject(result, SignBean.class);
            SignBean.DataBean data = signBean.getData();
            int sn = data.getSn();
            // Keeps the record number returned by the server as a string; it starts as "0" before
            // any submission.
            utcSn = sn + "";
            int finishMark = data.getFinishMark();
            if (finishMark == 0) {
                mProgressDialog.dismiss();
                timerTask.cancel();
                timer1.cancel();
                timerTask = null;
                timer1 = null;
                //学习完成标识是0,清除缓存并退出.
                SharedPreferences.Editor edit = getSharedPreferences("CourseDetailsActivity", Context.MODE_PRIVATE).edit();
                edit.clear();
                edit.commit();
                finish();
                showToast("该课程提交成功");
            } else if (finishMark == 1) {
                mProgressDialog.dismiss();//学习完成标识是1,根据签名标志决定是否去签名.
                // A negative signMark matches neither branch, so the dialog closes but the timer
                // keeps running and the screen stays open.
                if (signMark >= 1) {
                    timerTask.cancel();
                    timer1.cancel();
                    timerTask = null;
                    timer1 = null;
                    //需要签名,跳转到SignActivity.

                    SharedPreferences sp = getSharedPreferences("CourseDetailsActivity", Context.MODE_PRIVATE);
                    // learnsn is read before the file is cleared below; reversing the order would
                    // pass 0 to the signing screen.
                    int learnsn = sp.getInt("learnsn", 0);

                    Bundle bundle = new Bundle();
                    bundle.putInt("sn", learnsn);
                    bundle.putString("signPicUrl", "");
                    bundle.putInt("signMark", signMark); //需要签名MARK
                    startActivity(SignActivity.class, bundle);
                    finish();
                    showToast("该课程提交成功");
                    SharedPreferences.Editor edit = sp.edit();
                    edit.clear();
                    edit.commit();
                } else if (signMark == 0) {
                    timerTask.cancel();
                    timer1.cancel();
                    timerTask = null;
                    timer1 = null;
                    SharedPreferences.Editor edit = getSharedPreferences("CourseDetailsActivity", Context.MODE_PRIVATE).edit();
                    edit.clear();
                    edit.commit();
                    //不需要签名,直接结束当前界面.
                    finish();
                    showToast("该课程提交成功");
                }
            } else if (finishMark == 2) {
                mProgressDialog.dismiss();
                timerTask.cancel();
                timer1.cancel();
                timerTask = null;
                timer1 = null;
                //学习完成标识是2,清除缓存并退出.
                SharedPreferences.Editor edit = getSharedPreferences("CourseDetailsActivity", Context.MODE_PRIVATE).edit();
                edit.clear();
                edit.commit();

                finish();
                showToast("该课程提交成功");
            } else if (finishMark == 3) {
                mProgressDialog.dismiss();
                timerTask.cancel();
                timer1.cancel();
                timerTask = null;
                timer1 = null;
                //如果学习完成标识是3,则提示"去考试"
                AlertDialog.Builder android_styled_dialog = new AlertDialog.Builder(this);
                final View view = View.inflate(this, R.layout.diolog_learn_layout, null);
                TextView tv_message = view.findViewById(R.id.message);
                tv_message.setText("您已完成本月学习，是否进行考试？");
                TextView positiveButton = view.findViewById(R.id.positiveButton);
                TextView negativeButton = view.findViewById(R.id.negativeButton);
                positiveButton.setText("去考试");
                negativeButton.setText("离开");

                final AlertDialog dialog = android_styled_dialog.create();
                dialog.show();
                // The custom view is set after show(), since the dialog builds its own layout when
                // shown and would cover a view set earlier.
                dialog.getWindow().setContentView(view);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog.setCancelable(false);

                positiveButton.setOnClickListener(new View.OnClickListener() {//"去考试"按钮的监听事件
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        // Exam parameters are read from this screen's file before it is cleared;
                        // after the clear every key falls back to its default.
                        SharedPreferences sp = getSharedPreferences("CourseDetailsActivity", Context.MODE_PRIVATE);
                        String orgId = sp.getString("orgId", "");
                        int learnsn = sp.getInt("learnsn", 0);
                        int qpSn = sp.getInt("qpSn", 0);
                        int faceRecgMark = sp.getInt("faceRecgMark", 0);
                        String photoUrl = sp.getString("photoUrl", "");

                        Bundle bundle = new Bundle();
                        bundle.putString("orgId", orgId);
                        bundle.putInt("qpSn", qpSn);
                        bundle.putInt("learnsn", learnsn);
                        bundle.putInt("faceRecgMark", faceRecgMark);
                        bundle.putString("photoUrl", photoUrl);
                        bundle.putInt("examType", 0);
                        bundle.putInt("checkMark", 0);
                        startActivity(DailyTrainingExaminationItemActivity.class, bundle);
                        finish();
                        showToast("该课程提交成功");
                        SharedPreferences.Editor editor = sp.edit();
                        editor.clear();
                        editor.commit();
                    }
                });
                negativeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        // Leaving goes back to the learning home with settings from StaticData
                        // rather than this screen's file. faceRecgMark 1 or 2 passes the stored
                        // person photo; 0 passes an empty one. Any other value does nothing, and
                        // the dialog is already gone.
                        SharedPreferences sp_staticData = getSharedPreferences("StaticData", MODE_PRIVATE);
                        String orgName = sp_staticData.getString("orgName", "");
                        String orgId = sp_staticData.getString("orgId", "");
                        String forbidHour = sp_staticData.getString("forbidHour", "");
                        int minPer = sp_staticData.getInt("minPer", 0);
                        int readInterval = sp_staticData.getInt("readInterval", 0);
                        int mark = sp_staticData.getInt("Mark", 0);
                        int signMark = sp_staticData.getInt("signMark", 0);
                        int photoMark = sp_staticData.getInt("photoMark", 0);
                        int faceRecgMark = sp_staticData.getInt("faceRecgMark", 0);
                        int feeType = sp_staticData.getInt("feeType", 0);
                        String personphotoUrl = sp_staticData.getString("personphotoUrl", "");
                        int mtSeqMark = sp_staticData.getInt("mtSeqMark", 0);
                        int allowMuT = sp_staticData.getInt("allowMuT", 0);
                        if (faceRecgMark == 1 || faceRecgMark == 2) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("minPer", minPer);
                            bundle.putInt("readInterval", readInterval);
                            bundle.putInt("signMark", signMark);
                            bundle.putInt("Mark", mark);
                            bundle.putString("orgId", orgId);
                            bundle.putString("forbidHour", forbidHour);
                            bundle.putInt("photoMark", photoMark);
                            bundle.putInt("faceRecgMark", faceRecgMark);//0代表不用人脸识别1,2代表需要人脸识别
                            bundle.putString("personphotoUrl", personphotoUrl);
                            bundle.putInt("feeType", feeType);
                            bundle.putString("orgName", orgName);
                            bundle.putInt("mtSeqMark", mtSeqMark);
                            bundle.putInt("allowMuT", allowMuT);
                            startActivity(SpecifiedLearningHomeActivity.class, bundle);
                            finish();

                        } else if (faceRecgMark == 0) {
                            //这里是不用人脸识别
                            Bundle bundle = new Bundle();
                            bundle.putInt("minPer", minPer);
                            bundle.putInt("readInterval", readInterval);
                            bundle.putInt("signMark", signMark);
                            bundle.putInt("Mark", mark);
                            bundle.putString("orgId", orgId);
                            bundle.putString("forbidHour", forbidHour);
                            bundle.putInt("photoMark", photoMark);
                            bundle.putInt("faceRecgMark", 0);//0代表不用人脸识别1,2代表需要人脸识别
                            bundle.putString("personphotoUrl", "");
                            bundle.putInt("feeType", feeType);
                            bundle.putString("orgName", orgName);
                            bundle.putInt("mtSeqMark", mtSeqMark);
                            bundle.putInt("allowMuT", allowMuT);
                            startActivity(SpecifiedLearningHomeActivity.class, bundle);
                            finish();
                        }
                    }
                });
            }
        }
        // Request 4 ends the session: clears the cached course state and stops the timer before
        // closing.
        if (requestType == 4) {
            SharedPreferences.Editor edit = getSharedPreferences("CourseDetailsActivity", Context.MODE_PRIVATE).edit();
            edit.clear();
            edit.commit();
            mProgressDialog.dismiss();
            timerTask.cancel();
            timer1.cancel();
            timerTask = null;
            timer1 = null;

            finish();
        } else if (requestType == 9) {
            userTcQuestionQuery();
        }else if(requestType==10){
            CourseQuesQueryBean courseQuesQueryBean = JSON.parseObject(result, CourseQuesQueryBean.class);
            List<CourseQuesQueryBean.RowsBean> rowsList = courseQuesQueryBean.getRows();
            LinearLayoutManager layoutmanager=new LinearLayoutManager(this);
            acMainRvChat.setLayoutManager(layoutmanager);
            ChatAdapter chatAdapter = new ChatAdapter(this, rowsList);
            acMainRvChat.setAdapter(chatAdapter);
            // Scrolls to the newest entry so the latest question is visible.
            acMainRvChat.scrollToPosition(chatAdapter.getItemCount()-1);
        }
        super.onSuccess(result, call, response, requestType);
    }

    @Override
    public void onFail(int type, String value, String err, String detailerr, int requestNum) {
        super.onFail(type, value, err, detailerr, requestNum);
        // Only request 3 is tied to the progress dialog here; every failure still shows the
        // detailed error text.
        if (requestNum == 3) {
            mProgressDialog.dismiss();
        }
        HelpUtil.showTiShiDialog(this, detailerr);
    }

    @Override
    public void requestData() {
        initcourseData();
        initcoursesubject();

        // Submits with a single photo record built from the stored snap time and image URL. Keys
        // combine otcSn and learnsn, so a record saved under other numbers is not found and empty
        // strings are sent. The result comes back as request 3.
        if (TextUtils.isEmpty(utcSn)) {
            //本地保存数据的id
            String userId = UserManger.getUserInfo().getData().getUserId();
            SharedPreferences spdr = getSharedPreferences("SpecifiedLearningCourseDetailsActivity" + userId, MODE_PRIVATE);
            int otcSn = spdr.getInt("otcSn", 0);
            int learnsnFacetrain = spdr.getInt("learnsn", 0);
            String orgId = spdr.getString("orgId", "");//机构id
            String chuan = spdr.getString("imgurl" + otcSn + learnsnFacetrain, "");//图片url..
            String cc = spdr.getString("firsttime" + otcSn, "");
            spdr.getInt("sn", 0);
            int tcsn2 = spdr.getInt("tcsn", 0);//课程Sn.
            String url = cc;//拍照时间.
            String url2 = chuan;

            List<UserTcPhoto> usertcPhotoList = new ArrayList<>();
            UserTcPhoto userTcPhoto = new UserTcPhoto();
            userTcPhoto.setSnapTime(url);
            userTcPhoto.setUrl(url2);
            usertcPhotoList.add(userTcPhoto);
            new Gson().toJson(usertcPhotoList);

            new Login().getSureCosrseAndLearn1(0, userId, orgId, tcsn2, learnsnFacetrain, 0, 0.0, 1, usertcPhotoList, CourseDetailsActivity.this, 3);
        }
    }

    private void initcoursesubject() {

        // A missing tcsn falls back to 0 and is still sent in the path.
        SharedPreferences sp = getSharedPreferences("CourseDetailsActivity", Context.MODE_PRIVATE);
        int tcsn = sp.getInt("tcsn", 0);
        RequestParams requestParams = new RequestParams(AppInterfaceConfig.BASE_URL + "course/question/" + tcsn);
        XUtil.http().get(requestParams, new Callback1.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                CourseDetailSubjectBean courseDetailSubjectBean = JSON.parseObject(result, CourseDetailSubjectBean.class);
                rowsList = courseDetailSubjectBean.getRows();
                // An empty question list hides the question header instead of showing an empty
                // list.
                if (rowsList.size() == 0) {
                    tv_course11.setVisibility(View.GONE);
                } else {
                    tv_course11.setVisibility(View.VISIBLE);
                    LinearLayoutManager layoutmanager = new LinearLayoutManager(CourseDetailsActivity.this);
                    lv_coursedetail.setLayoutManager(layoutmanager);
                    courseDetailSubjectApt = new CourseDetailRvSubjectApt(CourseDetailsActivity.this, rowsList);
                    lv_coursedetail.setAdapter(courseDetailSubjectApt);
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
     * Question rows of the current course, replaced on each load.
     */
    private List<CourseDetailSubjectBean.RowsBean> rowsList;

    private void initcourseData() {
        SharedPreferences sp = getSharedPreferences("CourseDetailsActivity", Context.MODE_PRIVATE);
        int tcsn = sp.getInt("tcsn", 0);
        RequestParams requestParams = new RequestParams(AppInterfaceConfig.BASE_URL + "course/course/" + tcsn);
        XUtil.http().get(requestParams, new Callback1.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                CourseDetailBean courseDetailBean = JSON.parseObject(result, CourseDetailBean.class);
                CourseDetailBean.DataBean data = courseDetailBean.getData();
                final String courseName = data.getCourseName();
                // An empty course name leaves whatever text the view already had.
                if (!TextUtils.isEmpty(courseName)) {
                    tv_courseName.setText(courseName);
                }
                int courseLength = data.getCourseLength();//单位为分钟
                tv_courseLength.setText("课程时长:" + courseLength + "分钟");
                //判断如果有视频,做对应准备.
                accessVideoUrl = data.getAccessVideoUrl();
                video(accessVideoUrl);
                String accessAudioUrl = data.getAccessAudioUrl();
                Audio(accessAudioUrl);
                //计算拍照时间点.
                photo(courseLength);
                final String fileUrl = data.getFileUrl();
                final String fileName = data.getFileName();
                if (!TextUtils.isEmpty(fileUrl)) {
                    pdfView.setVisibility(View.VISIBLE);
                    String filePath = FileParseUtil.getFilePath(CourseDetailsActivity.this, fileUrl, fileName);
                    // A path still holding "http" means no local copy exists, so the user is asked
                    // about the remote file; otherwise the cached file opens directly.
                    if (filePath.contains("http")) {
                        //本地没有缓存
                        showAlertDialog(fileUrl);
                    } else {
                        File file = new File(filePath);
                        displayFromFile(file);
                    }
                }else{
                    pdfView.setVisibility(View.GONE);
                }
                String courseContent = data.getCourseContent();

                if (!TextUtils.isEmpty(courseContent)) {
                    // The HTML content is handed to a thread that posts it back through the
                    // handler instead of being set here.
                    new Thread(new runn(courseContent)).start();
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

    public void displayFromFile(File file) {
        // Opens at pageNumber, so a remembered page is restored; this activity receives
        // page-change and load-complete callbacks.
        pdfView.fromFile(file)
                .defaultPage(pageNumber)
                .onPageChange(this)
                .enableAnnotationRendering(true)
                .onLoad(this)
                .scrollHandle(new DefaultScrollHandle(this))
                .spacing(10) // in dp
                .pageFitPolicy(FitPolicy.BOTH)
                .load();
    }

    //让内容中的图片宽度自适应
    private String getNewContent(String htmltext) {
        // Forces every image to the view width with proportional height, so wide pictures do not
        // overflow the screen.
        Document doc = Jsoup.parse(htmltext);
        Elements elements = doc.getElementsByTag("img");
        for (Element element : elements) {
            element.attr("width", "100%").attr("height", "auto");
        }
        return doc.toString();
    }

    public class runn implements Runnable {
        String value;

        public runn(String value) {
            this.value = value;
        }

        @Override
        public void run() {

            // The content travels in the message bundle under the key "value".
            Message msg = new Message();
            Bundle data = new Bundle();
            data.putString("value", value);
            msg.setData(data);
            handler.sendMessage(msg);

        }
    }

    /**
     * An empty audio URL hides the audio row; otherwise the URL is stored in this screen's file
     * for later playback.
     */
    private void Audio(String accessAudioUrl) {
        if (TextUtils.isEmpty(accessAudioUrl)) {
            re_course2.setVisibility(View.GONE);
        } else {
            re_course2.setVisibility(View.VISIBLE);
            SharedPreferences.Editor edit = getSharedPreferences("CourseDetailsActivity", Context.MODE_PRIVATE).edit();
            edit.putString("accessAudioUrl", accessAudioUrl);
            edit.commit();

        }

    }

    /**
     * Shown elsewhere during submission; dismissed when the submission result or its failure
     * arrives.
     */
    private ProgressDialog mProgressDialog;

    /**
     * Stores the photo schedule for the chosen course. photoMark and minPer must already be set
     * when the course detail arrives, because they are read here rather than passed in.
     */
    private void photo(int courseLength) {
        SharedPreferences sp = getSharedPreferences("CourseDetailsActivity", Context.MODE_PRIVATE);
//      courseLength单位是分钟.所以courseLength*60是总秒数;
        if (photoMark == 1) {
            // Seconds of the course that must be studied before it counts, multiplied before
            // dividing so integer truncation happens once: 30 minutes at minPer 80 gives
            // 30*60*80/100 = 1440. photoMark 0 and 1 store only this total and the length; a
            // photoMark outside 0 to 5 writes nothing, so earlier values in the file stay.
            int totalSeconds = courseLength * 60 * minPer / 100;//总秒数.
            SharedPreferences.Editor edit = sp.edit();
            edit.putInt("num", totalSeconds);//存储指定多少秒
            edit.putInt("courseLength", courseLength);//存储课程时长(分钟)
            edit.commit();

        } else if (photoMark == 0) {
            int totalSeconds = courseLength * 60 * minPer / 100;//总秒数.
            SharedPreferences.Editor edit = sp.edit();
            edit.putInt("num", totalSeconds);//存储指定多少秒
            edit.putInt("courseLength", courseLength);//存储课程时长(分钟)
            edit.commit();
        } else if (photoMark == 2) {
            int totalSeconds = courseLength * 60 * minPer / 100;//总秒数.
            // Photo point near four fifths of the required time, moved by a random whole offset
            // from -5 to +4 seconds: 1440*4/5 = 1152, so the point lands between 1147 and 1156.
            // With a very short required time the point can fall at or below zero.
            int secondsFifthpart = (int) ((totalSeconds * 4 / 5) - 5 + Math.random() * 10);
            SharedPreferences.Editor edit = sp.edit();
            edit.putInt("num", totalSeconds);//存储指定多少秒
            edit.putInt("numFifthpart", secondsFifthpart);//五分之四处的时间点.
            edit.putInt("courseLength", courseLength);//存储课程时长(分钟)
            edit.commit();
        } else if (photoMark == 3) {

            int totalSeconds = courseLength * 60 * minPer / 100;//总秒数.
            int secondsFifthpart = (int) ((totalSeconds * 4 / 5) - 5 + Math.random() * 10);
            // Second photo point near halfway, with the same jitter: 1440/2 = 720 gives 715 to
            // 724.
            int secondsecondpart = (int) (totalSeconds / 2 - 5 + Math.random() * 10);
            SharedPreferences.Editor edit = sp.edit();
            edit.putInt("num", totalSeconds);//存储指定多少秒
            edit.putInt("numsecondpart", secondsecondpart);//二分之一处的时间点.
            edit.putInt("numFifthpart", secondsFifthpart);//五分之四处的时间点.
            edit.putInt("courseLength", courseLength);//存储课程时长(分钟)
            edit.commit();
        } else if (photoMark == 4) {

            int totalSeconds = courseLength * 60 * minPer / 100;//总秒数.
            int secondsFifthpart = (int) ((totalSeconds * 4 / 5) - 5 + Math.random() * 10);
            // The key numsecondpart here holds the one-third point (480 ± jitter for 1440) and
            // numthirdpart the two-thirds point, so the same keys mean different fractions
            // depending on photoMark.
            int secondsecondpart = (int) (totalSeconds / 3 - 5 + Math.random() * 10);
            int secondsthirdpart = (int) (totalSeconds * 2 / 3 - 5 + Math.random() * 10);
            SharedPreferences.Editor edit = sp.edit();
            edit.putInt("num", totalSeconds);//存储指定多少秒
            edit.putInt("numsecondpart", secondsecondpart);//三分之一处的时间点.
            edit.putInt("numthirdpart", secondsthirdpart);//三分之二处的时间点.
            edit.putInt("numFifthpart", secondsFifthpart);//五分之四处的时间点.
            edit.putInt("courseLength", courseLength);//存储课程时长(分钟)
            edit.commit();
        } else if (photoMark == 5) {

            int totalSeconds = courseLength * 60 * minPer / 100;//总秒数.
            int secondsFifthpart = (int) ((totalSeconds * 4 / 5) - 5 + Math.random() * 10);

            // Quarter, half and three-quarter points (360, 720 and 1080 for 1440 seconds), each
            // jittered by -5 to +4, plus the four-fifths point.
            int secondsecondpart = (int) (totalSeconds / 4 - 5 + Math.random() * 10);
            int secondsthirdpart = (int) (totalSeconds / 2 - 5 + Math.random() * 10);
            int secondsfourpart = (int) ((totalSeconds * 3 / 4) - 5 + Math.random() * 10);
            SharedPreferences.Editor edit = sp.edit();
            edit.putInt("num", totalSeconds);//存储指定多少秒
            edit.putInt("numsecondpart", secondsecondpart);//四分之一处的时间点.
            edit.putInt("numthirdpart", secondsthirdpart);//二分之一处的时间点.
            edit.putInt("numfourpart", secondsfourpart);//四分之三处的时间点.
            edit.putInt("numFifthpart", secondsFifthpart);//五分之四处的时间点.
            edit.putInt("courseLength", courseLength);//存储课程时长(分钟)
            edit.commit();
        }
    }
}

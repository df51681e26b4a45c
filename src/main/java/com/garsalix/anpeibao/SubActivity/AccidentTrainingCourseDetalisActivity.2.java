package com.garsalix.anpeibao.SubActivity;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.webkit.WebView;
import android.widget.TextView;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.bean.CourseDetailSubjectBean;
import com.garsalix.anpeibao.bean.UserTcPhoto;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.LogUtils;
import com.garsalix.anpeibao.utils.UserManger;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Study screen for one accident-training lesson. A timer counts study seconds and pauses at fixed
 * check points. Progress is kept in a preferences file named after the user id, under keys built
 * from otcSn and learnsn, so leaving and reopening the lesson resumes the count. When the course
 * length is reached the quiz answers are checked and the lesson is submitted through initsuredata.
 */
public class AccidentTrainingCourseDetalisActivity extends TwoBaseAty implements SurfaceHolder.Callback, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener, OnPageChangeListener, OnLoadCompleteListener {

    WebView web;
    /**
     * Seconds counter for a resumed timer. It is set from the saved time when a resume branch
     * starts and advanced once per tick on the main thread. It is shared by every resume branch,
     * so only one resumed task may be running.
     */
    private int formattimecnt;
    TextView tv_cumulativeLength;
    /**
     * The task currently scheduled on timer1. Tick bodies cancel through this field, so it must be
     * replaced only after the old task has stopped.
     */
    private TimerTask timerTask;
    /**
     * Every branch schedules on this Timer, so it must be set before mHandler gets a message and
     * must not have been cancelled.
     */
    private Timer timer1;
    /**
     * Its size is compared with each check point's position: a check point fires only while the
     * size equals the number of check points before it.
     */
    private List<String> learnPicUrl = new ArrayList<>();
    // Drives the study timer; msg.what selects how many photo check points the course has
    // (2: none, 0: one, 3: two, 4: three, 5: four, 6: five).
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Each branch reads and writes progress for the otcSn and learnsn currently held in
            // the per-user preferences file. Changing either value between messages moves the
            // timer to another lesson's keys.
            switch (msg.what) {
                case 0:
                    String userId3 = UserManger.getUserInfo().getData().getUserId();
                    SharedPreferences sp3 = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId3, Context.MODE_PRIVATE);
                    // An empty string means this otcSn/learnsn pair has not been timed yet.
                    // Otherwise it holds the last committed time as HH:MM:SS. The key is "format"
                    // followed by otcSn and then learnsn as plain digits.
                    String format = sp3.getString("format" + sp3.getInt("otcSn", 0) + sp3.getInt("learnsn", 0), "");
                    if (TextUtils.isEmpty(format)) {
                        // Fresh start: the count lives in the task's own field and starts at 0.
                        // Resumed tasks use the shared formattimecnt instead.
                        timerTask = new TimerTask() {
                            int cnt = 0;

                            @Override
                            public void run() {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {

                                        String strTime = getStringTime(cnt++);
                                        tv_cumulativeLength.setText(strTime);

                                        String userId1 = UserManger.getUserInfo().getData().getUserId();
                                        SharedPreferences sp1 = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId1, Context.MODE_PRIVATE);
                                        int otcSn = sp1.getInt("otcSn", 0);
                                        int learnsn = sp1.getInt("learnsn", 0);
                                        int intfirsttime = sp1.getInt("intfirsttime" + otcSn, 0);
                                        String numberstr = getStringTime(intfirsttime);
                                        LogUtils.e("计时", strTime);
                                        LogUtils.e("第一次", numberstr);
                                        SharedPreferences.Editor editor = sp1.edit();
                                        editor.putString("format" + otcSn + learnsn, strTime);
                                        editor.putString("firsttime" + otcSn, numberstr);
                                        // commit() writes synchronously, so the saved time is at
                                        // most one tick behind whenever the screen is left or the
                                        // process ends. The "firsttime" string is refreshed on
                                        // every tick so it is there when the lesson is submitted.
                                        editor.commit();
                                        // intfirsttime is the first check point in seconds. A
                                        // missing key reads 0, which matches the very first tick
                                        // (00:00:00) and calls initDialog at once. This fresh
                                        // branch stops at the first check point and never tests
                                        // the course end. Every tick has already stored a
                                        // non-empty "format" value, so the next message of this
                                        // kind takes the resume branch.
                                        if (strTime.equals(numberstr)) {
                                            // cancel() acts on the timerTask field, not on a
                                            // captured reference to this task. The field must
                                            // still point at this task when it stops itself, so
                                            // only one task may be live at a time. Every message
                                            // to mHandler overwrites the field.
                                            timerTask.cancel();
                                            initDialog();
                                        }
                                    }
                                });
                            }
                        };
                        // Delay 0, then every 1000 ms, so the first tick runs at once. A new
                        // TimerTask is built for every message because a task that was scheduled
                        // or cancelled cannot be scheduled again; Timer.schedule throws
                        // IllegalStateException. It also throws if timer1 has been cancelled. The
                        // tick body is posted with runOnUiThread, so the views, preferences and
                        // formattimecnt are touched only on the main thread.
                        timer1.schedule(timerTask, 0, 1000);
                    } else {
                        // Resume branch: the stored value must be three colon-separated numbers,
                        // as getStringTime writes them. Fewer fields make the index throw, and a
                        // non-numeric field makes Integer.valueOf throw, both on the main thread.
                        String[] split = format.split(":");
                        String time1 = split[0];
                        String time2 = split[1];
                        String time3 = split[2];

                        // Back to seconds: "01:02:03" gives 3600 + 120 + 3 = 3723. An hour field
                        // wider than two digits, such as "100", parses the same way.
                        int temp = Integer.valueOf(time1) * 3600 + Integer.valueOf(time2) * 60 + Integer.valueOf(time3) * 1;
                        formattimecnt = temp;
                        timerTask = new TimerTask() {
                            @Override
                            public void run() {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Post-increment, so the first tick after a resume repeats
                                        // the restored second. A restored 01:02:03 (3723) shows
                                        // 01:02:03, then 01:02:04.
                                        int cnt1 = formattimecnt++;
                                        String strTime1 = getStringTime(cnt1);
                                        tv_cumulativeLength.setText(strTime1);
                                        String userId1 = UserManger.getUserInfo().getData().getUserId();
                                        SharedPreferences sp1 = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId1, Context.MODE_PRIVATE);
                                        int otcSn = sp1.getInt("otcSn", 0);
                                        int learnsn = sp1.getInt("learnsn", 0);
                                        int intfirsttime = sp1.getInt("intfirsttime" + otcSn, 0);
                                        int intfirsttime2 = sp1.getInt("intfirsttime2" + otcSn, 0);
                                        String numberstr = getStringTime(intfirsttime);
                                        String numberstr2 = getStringTime(intfirsttime2);


                                        LogUtils.e("计时", strTime1);
                                        LogUtils.e("第一次", numberstr);
                                        LogUtils.e("第一次验证", numberstr2);

                                        SharedPreferences.Editor editor = sp1.edit();
                                        editor.putString("format" + otcSn + learnsn, strTime1);
                                        editor.putString("firsttime" + otcSn, numberstr);
                                        editor.commit();

                                        // Check points are matched to the exact second. A resumed
                                        // count starts at the restored value and only goes up, so
                                        // a check point earlier than that value is never reached
                                        // again here. Its URL then stays empty and is asked for
                                        // through the empty-URL checks at course end. A check
                                        // point fires only while learnPicUrl holds as many entries
                                        // as there are earlier check points; for the first one
                                        // that is none. If the size differs, the tick does nothing
                                        // further.
                                        if (cnt1 == intfirsttime) {
                                            if (learnPicUrl.size() == 0) {
                                                editor.putString("firsttime" + otcSn, numberstr);
                                                editor.commit();
                                                timerTask.cancel();
                                                initDialog();
                                            }
                                        } else {
                                            // The course-end test sits in the last else, so a tick
                                            // whose count equals any check point skips it, even
                                            // when that check point does not fire. The length is
                                            // read as an int and turned into text only so the "0"
                                            // test below is a string compare.
                                            String courseLength = sp1.getInt("courseLength", 0) + "";

                                            LogUtils.e("退出拍照后计时", strTime1 + "/" + String.valueOf(sp1.getInt("num" + otcSn, 0)));
                                            int numCoureseLength = Integer.valueOf(courseLength) * 60;
                                            // The stored length is in minutes: 45 gives 2700
                                            // seconds, shown as 00:45:00. A stored 0 means no
                                            // limit, and this branch never ends the timer. ">="
                                            // rather than equality lets a count resumed past the
                                            // limit end on its first tick.
                                            if (cnt1 >= numCoureseLength && !"0".equals(courseLength)) {
                                                timerTask.cancel();
                                                String numberstr1 = getStringTime(numCoureseLength);
                                                tv_cumulativeLength.setText(numberstr1);

                                                // Quiz gate. Questions are checked in list order,
                                                // and the first one with isSelect false (prompted as
                                                // unanswered) or isLOOP false (prompted as answered
                                                // wrongly) shows its 1-based number and returns. The
                                                // timer was already cancelled above, so that return
                                                // ends this run without submitting. With an empty
                                                // list the else branch submits in the same way
                                                // without a quiz.
                                                if (rowscourseList.size() != 0) {
                                                    for (int i = 0; i < rowscourseList.size(); i++) {
                                                        if (!rowscourseList.get(i).isSelect()) {

                                                            // Prompt text: question N has not been answered,
                                                            // please answer.
                                                            HelpUtil.showTiShiDialog(AccidentTrainingCourseDetalisActivity.this, "第" + (i + 1) + "测验题未答，请答题");
                                                            return;

                                                        } else {
                                                            if (!rowscourseList.get(i).isLOOP()) {

                                                                // Prompt text: question N was answered wrongly,
                                                                // please answer again.
                                                                HelpUtil.showTiShiDialog(AccidentTrainingCourseDetalisActivity.this, "第" + (i + 1) + "测验题回答错误，请重新答题");
                                                                return;

                                                            }
                                                        }
                                                    }

                                                    // Values are read back from preferences at this
                                                    // point, so they are the ones committed on the last
                                                    // tick and at the check points. tcsn is passed as
                                                    // sn, and a missing orgId arrives as an empty
                                                    // string.
                                                    String userId = UserManger.getUserInfo().getData().getUserId();
                                                    SharedPreferences sp = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId, Context.MODE_PRIVATE);
                                                    int sn = sp.getInt("tcsn", 0);
                                                    String orgId = sp.getString("orgId", "");
                                                    int otcSn1 = sp.getInt("otcSn", 0);
                                                    int learnsn1 = sp.getInt("learnsn", 0);
                                                    String firsttime = sp.getString("firsttime" + otcSn1, "");
                                                    String imgUrl = sp.getString("imgurl" + otcSn1 + learnsn1, "");
                                                    // The only photo URL for this lesson is stored under
                                                    // "imgurl" + otcSn + learnsn. If it is empty,
                                                    // initDialog is called again and nothing is sent.
                                                    if (TextUtils.isEmpty(imgUrl)) {
                                                        initDialog();
                                                        return;
                                                    }

                                                    // The snap time comes from the HH:MM:SS string saved
                                                    // under "firsttime" + otcSn, cut by
                                                    // HelpUtil.subStringFn with bounds 3 and 8.
                                                    String time = HelpUtil.subStringFn(firsttime, 3, 8);
                                                    List<UserTcPhoto> strphotoList = new ArrayList<>();
                                                    UserTcPhoto userTcPhoto = new UserTcPhoto();
                                                    userTcPhoto.setUrl(imgUrl);
                                                    userTcPhoto.setSnapTime(time);
                                                    strphotoList.add(userTcPhoto);

                                                    LogUtils.e("strphotoList", new Gson().toJson(strphotoList));

                                                    // courseLength goes back as whole minutes. The photo
                                                    // list holds one entry per check point, in check
                                                    // point order.
                                                    initsuredata(userId, orgId, sn, otcSn1, learnsn1, Integer.valueOf(courseLength), strphotoList);


                                                } else {
                                                    String userId = UserManger.getUserInfo().getData().getUserId();
                                                    SharedPreferences sp = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId, Context.MODE_PRIVATE);
                                                    int sn = sp.getInt("tcsn", 0);
                                                    String orgId = sp.getString("orgId", "");
                                                    int otcSn1 = sp.getInt("otcSn", 0);
                                                    int learnsn1 = sp.getInt("learnsn", 0);
                                                    String firsttime = sp.getString("firsttime" + otcSn1, "");
                                                    String imgUrl = sp.getString("imgurl" + otcSn1 + learnsn1, "");
                                                    if (TextUtils.isEmpty(imgUrl)) {
                                                        initDialog();
                                                        return;
                                                    }

                                                    String time = HelpUtil.subStringFn(firsttime, 3, 8);
                                                    List<UserTcPhoto> strphotoList = new ArrayList<>();
                                                    UserTcPhoto userTcPhoto = new UserTcPhoto();
                                                    userTcPhoto.setUrl(imgUrl);
                                                    userTcPhoto.setSnapTime(time);
                                                    strphotoList.add(userTcPhoto);

                                                    LogUtils.e("strphotoList", new Gson().toJson(strphotoList));

                                                    initsuredata(userId, orgId, sn, otcSn1, learnsn1, Integer.valueOf(courseLength), strphotoList);

                                                }
                                            }
                                        }
                                    }
                                });
                            }
                        };
                        timer1.schedule(timerTask, 0, 1000);
                    }
                    break;
                case 2:

                    String userId2 = UserManger.getUserInfo().getData().getUserId();
                    SharedPreferences sp2 = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId2, Context.MODE_PRIVATE);
                    String format2 = sp2.getString("format" + sp2.getInt("otcSn", 0) + sp2.getInt("learnsn", 0), "");
                    // No check points here. The timer only watches for the course end.
                    if (TextUtils.isEmpty(format2)) {
                        timerTask = new TimerTask() {
                            // Counts from 1, so the first tick, which runs at once, already shows
                            // 00:00:01. The check point branches start at 0.
                            int cnt = 1;

                            @Override
                            public void run() {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        String strTime = getStringTime(cnt++);
                                        tv_cumulativeLength.setText(strTime);
                                        LogUtils.e("format", strTime);

                                        String userId1 = UserManger.getUserInfo().getData().getUserId();
                                        SharedPreferences sp1 = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId1, Context.MODE_PRIVATE);
                                        SharedPreferences.Editor editor = sp1.edit();
                                        editor.putString("format" + sp1.getInt("otcSn", 0) + sp1.getInt("learnsn", 0), strTime);
                                        editor.commit();


                                        String courseLength = sp1.getInt("courseLength", 0) + "";
                                        String numStrTime = getStringTime(Integer.valueOf(courseLength) * 60);
                                        // Ends on string equality with the course length, for
                                        // example 30 minutes gives "00:30:00". A length of 0 gives
                                        // "00:00:00", which a count starting at 1 never reaches.
                                        if (strTime.equals(numStrTime)) {
                                            tv_cumulativeLength.setText(numStrTime);

                                            timerTask.cancel();

                                            // Same quiz gate as the check point branches. The
                                            // timer has already been cancelled, so a failing
                                            // question ends the run without submitting.
                                            if (rowscourseList.size() != 0) {
                                                for (int i = 0; i < rowscourseList.size(); i++) {
                                                    if (!rowscourseList.get(i).isSelect()) {

                                                        HelpUtil.showTiShiDialog(AccidentTrainingCourseDetalisActivity.this, "第" + (i + 1) + "测验题未答，请答题");
                                                        return;

                                                    } else {
                                                        if (!rowscourseList.get(i).isLOOP()) {
                                                            HelpUtil.showTiShiDialog(AccidentTrainingCourseDetalisActivity.this, "第" + (i + 1) + "测验题回答错误，请重新答题");
                                                            return;
                                                        }
                                                    }
                                                }


                                                String userId = UserManger.getUserInfo().getData().getUserId();
                                                SharedPreferences sp = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId, Context.MODE_PRIVATE);
                                                int sn = sp.getInt("tcsn", 0);
                                                String orgId = sp.getString("orgId", "");
                                                int otcSn1 = sp.getInt("otcSn", 0);
                                                int learnsn1 = sp.getInt("learnsn", 0);
                                                String imgUrl = sp.getString("imgurl" + otcSn1 + learnsn1, "");
                                                String firsttime = sp.getString("firsttime" + otcSn1, "");
                                                // One entry is sent even though this mode has no
                                                // check points. It carries whatever "imgurl" and
                                                // "firsttime" hold for this lesson, possibly empty.
                                                // Nothing here checks for an empty URL, and the
                                                // stored string is sent as the snap time without
                                                // subStringFn.
                                                List<UserTcPhoto> strphotoList = new ArrayList<>();
                                                UserTcPhoto userTcPhoto = new UserTcPhoto();
                                                userTcPhoto.setUrl(imgUrl);
                                                userTcPhoto.setSnapTime(firsttime);
                                                strphotoList.add(userTcPhoto);
                                                LogUtils.e("strphotoList", new Gson().toJson(strphotoList));
                                                initsuredata(userId, orgId, sn, otcSn1, learnsn1, Integer.valueOf(courseLength), strphotoList);
                                            } else {
                                                String userId = UserManger.getUserInfo().getData().getUserId();
                                                SharedPreferences sp = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId, Context.MODE_PRIVATE);
                                                int sn = sp.getInt("tcsn", 0);
                                                String orgId = sp.getString("orgId", "");
                                                int otcSn1 = sp.getInt("otcSn", 0);
                                                int learnsn1 = sp.getInt("learnsn", 0);
                                                String imgUrl = sp.getString("imgurl" + otcSn1 + learnsn1, "");
                                                String firsttime = sp.getString("firsttime" + otcSn1, "");
                                                List<UserTcPhoto> strphotoList = new ArrayList<>();
                                                UserTcPhoto userTcPhoto = new UserTcPhoto();
                                                userTcPhoto.setUrl(imgUrl);
                                                userTcPhoto.setSnapTime(firsttime);
                                                strphotoList.add(userTcPhoto);
                                                LogUtils.e("strphotoList", new Gson().toJson(strphotoList));
                                                initsuredata(userId, orgId, sn, otcSn1, learnsn1, Integer.valueOf(courseLength), strphotoList);
                                            }
                                        }
                                    }
                                });
                            }
                        };
                        timer1.schedule(timerTask, 0, 1000);
                    } else {
                        String[] split = format2.split(":");
                        String time1 = split[0];
                        String time2 = split[1];
                        String time3 = split[2];

                        int temp = Integer.valueOf(time1) * 3600 + Integer.valueOf(time2) * 60 + Integer.valueOf(time3) * 1;
                        formattimecnt = temp;
                        timerTask = new TimerTask() {
                            @Override
                            public void run() {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Resumed count. The first tick repeats the restored
                                        // second, as in the check point branches.
                                        String strTime = getStringTime(formattimecnt++);
                                        tv_cumulativeLength.setText(strTime);
                                        LogUtils.e("format", strTime);

                                        String userId = UserManger.getUserInfo().getData().getUserId();
                                        SharedPreferences sp = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId, Context.MODE_PRIVATE);
                                        SharedPreferences.Editor editor = sp.edit();
                                        editor.putString("format" + sp.getInt("otcSn", 0) + sp.getInt("learnsn", 0), strTime);
                                        editor.commit();

                                        String courseLength = sp.getInt("courseLength", 0) + "";
                                        String numStrTime = getStringTime(Integer.valueOf(courseLength) * 60);

                                        // The stop happens only on the tick whose string equals
                                        // the course length exactly.
                                        if (strTime.equals(numStrTime)) {

                                            tv_cumulativeLength.setText(numStrTime);

                                            timerTask.cancel();

                                            if (rowscourseList.size() != 0) {
                                                for (int i = 0; i < rowscourseList.size(); i++) {
                                                    if (!rowscourseList.get(i).isSelect()) {

                                                        HelpUtil.showTiShiDialog(AccidentTrainingCourseDetalisActivity.this, "第" + (i + 1) + "测验题未答，请答题");
                                                        return;

                                                    } else {
                                                        if (!rowscourseList.get(i).isLOOP()) {
                                                            HelpUtil.showTiShiDialog(AccidentTrainingCourseDetalisActivity.this, "第" + (i + 1) + "测验题回答错误，请重新答题");
                                                            return;
                                                        }
                                                    }
                                                }

                                                String userId1 = UserManger.getUserInfo().getData().getUserId();
                                                SharedPreferences sp1 = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId1, Context.MODE_PRIVATE);
                                                int sn = sp1.getInt("tcsn", 0);
                                                String orgId = sp1.getString("orgId", "");
                                                int otcSn1 = sp1.getInt("otcSn", 0);
                                                int learnsn1 = sp1.getInt("learnsn", 0);
                                                String imgUrl = sp1.getString("imgurl" + otcSn1 + learnsn1, "");
                                                String firsttime = sp1.getString("firsttime" + otcSn1, "");
                                                List<UserTcPhoto> strphotoList = new ArrayList<>();
                                                UserTcPhoto userTcPhoto = new UserTcPhoto();
                                                userTcPhoto.setUrl(imgUrl);
                                                userTcPhoto.setSnapTime(firsttime);
                                                strphotoList.add(userTcPhoto);

                                                LogUtils.e("strphotoList", new Gson().toJson(strphotoList));

                                                initsuredata(userId1, orgId, sn, otcSn1, learnsn1, Integer.valueOf(courseLength), strphotoList);
                                            } else {
                                                String userId1 = UserManger.getUserInfo().getData().getUserId();
                                                SharedPreferences sp1 = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId1, Context.MODE_PRIVATE);
                                                int sn = sp1.getInt("tcsn", 0);
                                                String orgId = sp1.getString("orgId", "");
                                                int otcSn1 = sp1.getInt("otcSn", 0);
                                                int learnsn1 = sp1.getInt("learnsn", 0);
                                                String imgUrl = sp1.getString("imgurl" + otcSn1 + learnsn1, "");
                                                String firsttime = sp1.getString("firsttime" + otcSn1, "");
                                                List<UserTcPhoto> strphotoList = new ArrayList<>();
                                                UserTcPhoto userTcPhoto = new UserTcPhoto();
                                                userTcPhoto.setUrl(imgUrl);
                                                userTcPhoto.setSnapTime(firsttime);
                                                strphotoList.add(userTcPhoto);

                                                LogUtils.e("strphotoList", new Gson().toJson(strphotoList));

                                                initsuredata(userId1, orgId, sn, otcSn1, learnsn1, Integer.valueOf(courseLength), strphotoList);
                                            }
                                        }
                                    }
                                });
                            }
                        };

                        timer1.schedule(timerTask, 0, 1000);
                    }
                    break;
                case 3:

                    String userId5 = UserManger.getUserInfo().getData().getUserId();
                    SharedPreferences sp5 = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId5, Context.MODE_PRIVATE);
                    String format5 = sp5.getString("format" + sp5.getInt("otcSn", 0) + sp5.getInt("learnsn", 0), "");
                    if (TextUtils.isEmpty(format5)) {
                        timerTask = new TimerTask() {
                            int cnt = 0;

                            @Override
                            public void run() {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        String strTime = getStringTime(cnt++);
                                        tv_cumulativeLength.setText(strTime);

                                        String userId1 = UserManger.getUserInfo().getData().getUserId();
                                        SharedPreferences sp1 = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId1, Context.MODE_PRIVATE);
                                        int otcSn = sp1.getInt("otcSn", 0);
                                        int learnsn = sp1.getInt("learnsn", 0);
                                        int intfirsttime = sp1.getInt("intfirsttime" + otcSn, 0);
                                        String numberstr = getStringTime(intfirsttime);
                                        LogUtils.e("计时", strTime);
                                        LogUtils.e("第一次", numberstr);
                                        SharedPreferences.Editor editor = sp1.edit();
                                        editor.putString("format" + otcSn + learnsn, strTime);
                                        editor.putString("firsttime" + otcSn, numberstr);
                                        editor.commit();
                                        if (strTime.equals(numberstr)) {
                                            timerTask.cancel();
                                            initDialog();
                                        }
                                    }
                                });
                            }
                        };
                        timer1.schedule(timerTask, 0, 1000);
                    } else {
                        String[] split = format5.split(":");
                        String time1 = split[0];
                        String time2 = split[1];
                        String time3 = split[2];

                        int temp = Integer.valueOf(time1) * 3600 + Integer.valueOf(time2) * 60 + Integer.valueOf(time3) * 1;
                        formattimecnt = temp;
                        timerTask = new TimerTask() {
                            @Override
                            public void run() {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        int cnt1 = formattimecnt++;
                                        String strTime1 = getStringTime(cnt1);
                                        tv_cumulativeLength.setText(strTime1);

                                        String userId1 = UserManger.getUserInfo().getData().getUserId();
                                        SharedPreferences sp1 = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId1, Context.MODE_PRIVATE);
                                        int otcSn = sp1.getInt("otcSn", 0);
                                        int learnsn = sp1.getInt("learnsn", 0);
                                        int intfirsttime = sp1.getInt("intfirsttime" + otcSn, 0);
                                        int numFifthpart = sp1.getInt("numFifthpart" + otcSn, 0);
                                        String numberstr = getStringTime(intfirsttime);
                                        String numFifthpartstr = getStringTime(numFifthpart);

                                        LogUtils.e("计时", strTime1);
                                        LogUtils.e("第一次验证", numberstr);
                                        LogUtils.e("第二次", numFifthpartstr);

                                        SharedPreferences.Editor editor = sp1.edit();
                                        editor.putString("format" + otcSn + learnsn, strTime1);
                                        editor.putString("firsttime" + otcSn, numberstr);
                                        // The formatted check point times are saved on every tick
                                        // so the submission below can send them as snap times.
                                        editor.putString("numFifthpartstr" + otcSn, numFifthpartstr);
                                        editor.commit();

                                        // Two check points: intfirsttime calls initDialog with no
                                        // learnPicUrl entries, and numFifthpart calls initDialog3
                                        // with one. numFifthpart always names the last check
                                        // point, whatever the count. Its string is saved under
                                        // "numFifthpartstr" + otcSn.
                                        if (cnt1 == intfirsttime) {
                                            if (learnPicUrl.size() == 0) {
                                                editor.putString("firsttime" + otcSn, numberstr);
                                                editor.commit();
                                                timerTask.cancel();
                                                initDialog();
                                            }
                                        } else if (cnt1 == numFifthpart) {
                                            if (learnPicUrl.size() == 1) {
                                                editor.putString("numFifthpartstr" + otcSn, numFifthpartstr);
                                                editor.commit();
                                                timerTask.cancel();
                                                initDialog3();
                                            }
                                        } else {
                                            String courseLength = sp1.getInt("courseLength", 0) + "";

                                            LogUtils.e("退出拍照后计时", strTime1 + "/" + String.valueOf(sp1.getInt("num" + otcSn, 0)));
                                            int numCoureseLength = Integer.valueOf(courseLength) * 60;
                                            if (cnt1 >= numCoureseLength && !"0".equals(courseLength)) {
                                                String numberstr2 = getStringTime(numCoureseLength);
                                                tv_cumulativeLength.setText(numberstr2);

                                                timerTask.cancel();
                                                if (rowscourseList.size() != 0) {
                                                    for (int i = 0; i < rowscourseList.size(); i++) {
                                                        if (!rowscourseList.get(i).isSelect()) {

                                                            HelpUtil.showTiShiDialog(AccidentTrainingCourseDetalisActivity.this, "第" + (i + 1) + "测验题未答，请答题");
                                                            return;

                                                        } else {
                                                            if (!rowscourseList.get(i).isLOOP()) {

                                                                HelpUtil.showTiShiDialog(AccidentTrainingCourseDetalisActivity.this, "第" + (i + 1) + "测验题回答错误，请重新答题");
                                                                return;

                                                            }
                                                        }
                                                    }


                                                    String userId = UserManger.getUserInfo().getData().getUserId();
                                                    SharedPreferences sp = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId, Context.MODE_PRIVATE);
                                                    int sn = sp.getInt("tcsn", 0);
                                                    String orgId = sp.getString("orgId", "");
                                                    int otcSn1 = sp.getInt("otcSn", 0);
                                                    int learnsn1 = sp.getInt("learnsn", 0);
                                                    String firsttime = sp.getString("firsttime" + otcSn1, "");
                                                    String numFifthpartstr1 = sp.getString("numFifthpartstr" + otcSn1, "");
                                                    String imgUrl = sp.getString("imgurl" + otcSn1 + learnsn1, "");
                                                    String imgUrl1 = sp.getString("imgurl1" + otcSn1 + learnsn1, "");
                                                    // Missing URLs are requested in check point order.
                                                    // The first empty one calls its dialog and returns,
                                                    // so at most one dialog opens per run. URL keys are
                                                    // "imgurl", "imgurl1", … each followed by otcSn and
                                                    // learnsn.
                                                    if (TextUtils.isEmpty(imgUrl)) {
                                                        initDialog();
                                                        return;
                                                    }
                                                    if (TextUtils.isEmpty(imgUrl1)) {
                                                        initDialog3();
                                                        return;
                                                    }

                                                    // Snap times line up with the URLs: imgurl pairs
                                                    // with "firsttime", and imgurl1 pairs with
                                                    // "numFifthpartstr".
                                                    String time = HelpUtil.subStringFn(firsttime, 3, 8);
                                                    String time1 = HelpUtil.subStringFn(numFifthpartstr1, 3, 8);

                                                    List<UserTcPhoto> strphotoList = new ArrayList<>();
                                                    UserTcPhoto userTcPhoto = new UserTcPhoto();
                                                    userTcPhoto.setUrl(imgUrl);
                                                    userTcPhoto.setSnapTime(time);

                                                    UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                                                    userTcPhoto1.setUrl(imgUrl1);
                                                    userTcPhoto1.setSnapTime(time1);

                                                    strphotoList.add(userTcPhoto);
                                                    strphotoList.add(userTcPhoto1);

                                                    LogUtils.e("strphotoList", new Gson().toJson(strphotoList));

                                                    initsuredata(userId, orgId, sn, otcSn1, learnsn1, Integer.valueOf(courseLength), strphotoList);


                                                } else {
                                                    String userId = UserManger.getUserInfo().getData().getUserId();
                                                    SharedPreferences sp = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId, Context.MODE_PRIVATE);
                                                    int sn = sp.getInt("tcsn", 0);
                                                    String orgId = sp.getString("orgId", "");
                                                    int otcSn1 = sp.getInt("otcSn", 0);
                                                    int learnsn1 = sp.getInt("learnsn", 0);
                                                    String firsttime = sp.getString("firsttime" + otcSn1, "");
                                                    String numFifthpartstr1 = sp.getString("numFifthpartstr" + otcSn1, "");
                                                    String imgUrl = sp.getString("imgurl" + otcSn1 + learnsn1, "");
                                                    String imgUrl1 = sp.getString("imgurl1" + otcSn1 + learnsn1, "");
                                                    if (TextUtils.isEmpty(imgUrl)) {
                                                        initDialog();
                                                        return;
                                                    }
                                                    if (TextUtils.isEmpty(imgUrl1)) {
                                                        initDialog3();
                                                        return;
                                                    }

                                                    String time = HelpUtil.subStringFn(firsttime, 3, 8);
                                                    String time1 = HelpUtil.subStringFn(numFifthpartstr1, 3, 8);

                                                    List<UserTcPhoto> strphotoList = new ArrayList<>();
                                                    UserTcPhoto userTcPhoto = new UserTcPhoto();
                                                    userTcPhoto.setUrl(imgUrl);
                                                    userTcPhoto.setSnapTime(time);

                                                    UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                                                    userTcPhoto1.setUrl(imgUrl1);
                                                    userTcPhoto1.setSnapTime(time1);

                                                    strphotoList.add(userTcPhoto);
                                                    strphotoList.add(userTcPhoto1);

                                                    LogUtils.e("strphotoList", new Gson().toJson(strphotoList));

                                                    initsuredata(userId, orgId, sn, otcSn1, learnsn1, Integer.valueOf(courseLength), strphotoList);
                                                }
                                            }
                                        }
                                    }
                                });
                            }
                        };

                        timer1.schedule(timerTask, 0, 1000);
                    }

                    break;
                case 4:

                    String userId6 = UserManger.getUserInfo().getData().getUserId();
                    SharedPreferences sp6 = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId6, Context.MODE_PRIVATE);
                    String format6 = sp6.getString("format" + sp6.getInt("otcSn", 0) + sp6.getInt("learnsn", 0), "");
                    if (TextUtils.isEmpty(format6)) {
                        timerTask = new TimerTask() {
                            int cnt = 0;

                            @Override
                            public void run() {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        String strTime = getStringTime(cnt++);
                                        tv_cumulativeLength.setText(strTime);
                                        String userId1 = UserManger.getUserInfo().getData().getUserId();
                                        SharedPreferences sp1 = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId1, Context.MODE_PRIVATE);
                                        int otcSn = sp1.getInt("otcSn", 0);
                                        int learnsn = sp1.getInt("learnsn", 0);
                                        int intfirsttime = sp1.getInt("intfirsttime" + otcSn, 0);
                                        int numsecondpart = sp1.getInt("minPer", 0);
                                        String numberstr = getStringTime(intfirsttime);
                                        LogUtils.e("计时", strTime);
                                        LogUtils.e("第一次", numberstr);
                                        SharedPreferences.Editor editor = sp1.edit();
                                        editor.putString("format" + otcSn + learnsn, strTime);
                                        editor.putString("firsttime" + otcSn, numberstr);
                                        editor.commit();
                                        if (strTime.equals(numberstr)) {
                                            timerTask.cancel();
                                            initDialog();
                                        }
                                    }
                                });
                            }
                        };
                        timer1.schedule(timerTask, 0, 1000);
                    } else {
                        String[] split = format6.split(":");
                        String time1 = split[0];
                        String time2 = split[1];
                        String time3 = split[2];

                        int temp = Integer.valueOf(time1) * 3600 + Integer.valueOf(time2) * 60 + Integer.valueOf(time3) * 1;
                        formattimecnt = temp;
                        timerTask = new TimerTask() {
                            @Override
                            public void run() {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        int cnt1 = formattimecnt++;
                                        String strTime1 = getStringTime(cnt1);
                                        tv_cumulativeLength.setText(strTime1);
                                        String userId1 = UserManger.getUserInfo().getData().getUserId();
                                        SharedPreferences sp1 = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId1, Context.MODE_PRIVATE);
                                        int otcSn = sp1.getInt("otcSn", 0);
                                        int learnsn = sp1.getInt("learnsn", 0);
                                        int intfirsttime = sp1.getInt("intfirsttime" + otcSn, 0);
                                        // Check point seconds are stored per otcSn. Any missing
                                        // key reads 0, which can only match a count resumed at
                                        // 00:00:00, and there the first check point wins.
                                        int numsecondpart = sp1.getInt("numsecondpart" + otcSn, 0);
                                        int numFifthpart = sp1.getInt("numFifthpart" + otcSn, 0);
                                        int numsecondpart1 = sp1.getInt("minPer", 0);
                                        String numberstr = getStringTime(intfirsttime);
                                        String numsecondstr = getStringTime(numsecondpart);
                                        String numFifthpartstr = getStringTime(numFifthpart);

                                        LogUtils.e("计时", strTime1);
                                        LogUtils.e("第一次验证", numberstr);
                                        LogUtils.e("第二次", numsecondstr);
                                        LogUtils.e("第三次", numFifthpartstr);

                                        SharedPreferences.Editor editor = sp1.edit();
                                        editor.putString("format" + otcSn + learnsn, strTime1);
                                        editor.putString("firsttime" + otcSn, numberstr);
                                        editor.putString("numsecondpartstr" + otcSn, numsecondstr);
                                        editor.putString("numFifthpartstr" + otcSn, numFifthpartstr);
                                        editor.commit();

                                        // Three check points: intfirsttime with initDialog,
                                        // numsecondpart with initDialog3, and numFifthpart with
                                        // initDialog4. The learnPicUrl size must be 0, 1 or 2
                                        // respectively. Because this is an else-if chain, if two
                                        // check points fall on the same second only the earlier
                                        // one is tested.
                                        if (cnt1 == intfirsttime) {
                                            if (learnPicUrl.size() == 0) {
                                                editor.putString("firsttime" + otcSn, numberstr);
                                                editor.commit();
                                                timerTask.cancel();
                                                initDialog();
                                            }
                                        } else if (cnt1 == numsecondpart) {
                                            if (learnPicUrl.size() == 1) {
                                                editor.putString("numsecondpartstr" + otcSn, numsecondstr);
                                                editor.commit();
                                                timerTask.cancel();
                                                initDialog3();
                                            }
                                        } else if (cnt1 == numFifthpart) {
                                            if (learnPicUrl.size() == 2) {
                                                editor.putString("numFifthpartstr" + otcSn, numFifthpartstr);
                                                editor.commit();
                                                timerTask.cancel();
                                                initDialog4();
                                            }
                                        } else {
                                            String courseLength = sp1.getInt("courseLength", 0) + "";

                                            LogUtils.e("退出拍照后计时", strTime1 + "/" + String.valueOf(sp1.getInt("num" + otcSn, 0)));

                                            int numCoureseLength = Integer.valueOf(courseLength) * 60;
                                            if (cnt1 >= numCoureseLength && !"0".equals(courseLength)) {

                                                String numberstr2 = getStringTime(numCoureseLength);
                                                tv_cumulativeLength.setText(numberstr2);

                                                timerTask.cancel();
                                                if (rowscourseList.size() != 0) {
                                                    for (int i = 0; i < rowscourseList.size(); i++) {
                                                        if (!rowscourseList.get(i).isSelect()) {

                                                            HelpUtil.showTiShiDialog(AccidentTrainingCourseDetalisActivity.this, "第" + (i + 1) + "测验题未答，请答题");
                                                            return;

                                                        } else {
                                                            if (!rowscourseList.get(i).isLOOP()) {

                                                                HelpUtil.showTiShiDialog(AccidentTrainingCourseDetalisActivity.this, "第" + (i + 1) + "测验题回答错误，请重新答题");
                                                                return;
                                                            }
                                                        }
                                                    }


                                                    String userId = UserManger.getUserInfo().getData().getUserId();
                                                    SharedPreferences sp = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId, Context.MODE_PRIVATE);
                                                    int sn = sp.getInt("tcsn", 0);
                                                    String orgId = sp.getString("orgId", "");
                                                    int otcSn1 = sp.getInt("otcSn", 0);
                                                    int learnsn1 = sp.getInt("learnsn", 0);
                                                    String firsttime = sp.getString("firsttime" + otcSn1, "");
                                                    String numsecondstr1 = sp.getString("numsecondpartstr" + otcSn1, "");
                                                    String numFifthpartstr1 = sp.getString("numFifthpartstr" + otcSn1, "");
                                                    String imgUrl = sp.getString("imgurl" + otcSn1 + learnsn1, "");
                                                    String imgUrl1 = sp.getString("imgurl1" + otcSn1 + learnsn1, "");
                                                    String imgUrl2 = sp.getString("imgurl2" + otcSn1 + learnsn1, "");
                                                    // Dialog suffixes are not photo indexes: imgurl goes
                                                    // with initDialog, imgurl1 with initDialog3, and
                                                    // imgurl2 with initDialog4.
                                                    if (TextUtils.isEmpty(imgUrl)) {
                                                        initDialog();
                                                        return;
                                                    }
                                                    if (TextUtils.isEmpty(imgUrl1)) {
                                                        initDialog3();
                                                        return;
                                                    }
                                                    if (TextUtils.isEmpty(imgUrl2)) {
                                                        initDialog4();
                                                        return;
                                                    }

                                                    // Entry k pairs the k-th URL with the k-th check
                                                    // point string: firsttime, numsecondpartstr,
                                                    // numFifthpartstr.
                                                    String time = HelpUtil.subStringFn(firsttime, 3, 8);
                                                    String time1 = HelpUtil.subStringFn(numsecondstr1, 3, 8);
                                                    String time2 = HelpUtil.subStringFn(numFifthpartstr1, 3, 8);

                                                    List<UserTcPhoto> strphotoList = new ArrayList<>();

                                                    UserTcPhoto userTcPhoto = new UserTcPhoto();
                                                    userTcPhoto.setUrl(imgUrl);
                                                    userTcPhoto.setSnapTime(time);

                                                    UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                                                    userTcPhoto1.setUrl(imgUrl1);
                                                    userTcPhoto1.setSnapTime(time1);

                                                    UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                                                    userTcPhoto2.setUrl(imgUrl2);
                                                    userTcPhoto2.setSnapTime(time2);

                                                    strphotoList.add(userTcPhoto);
                                                    strphotoList.add(userTcPhoto1);
                                                    strphotoList.add(userTcPhoto2);

                                                    LogUtils.e("strphotoList", new Gson().toJson(strphotoList));

                                                    initsuredata(userId, orgId, sn, otcSn1, learnsn1, Integer.valueOf(courseLength), strphotoList);

                                                } else {
                                                    String userId = UserManger.getUserInfo().getData().getUserId();
                                                    SharedPreferences sp = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId, Context.MODE_PRIVATE);
                                                    int sn = sp.getInt("tcsn", 0);
                                                    sp.getInt("sn", 0);
                                                    String orgId = sp.getString("orgId", "");
                                                    int otcSn1 = sp.getInt("otcSn", 0);
                                                    int learnsn1 = sp.getInt("learnsn", 0);
                                                    String firsttime = sp.getString("firsttime" + otcSn1, "");
                                                    String numsecondstr1 = sp.getString("numsecondpartstr" + otcSn1, "");
                                                    String numFifthpartstr1 = sp.getString("numFifthpartstr" + otcSn1, "");
                                                    String imgUrl = sp.getString("imgurl" + otcSn1 + learnsn1, "");
                                                    String imgUrl1 = sp.getString("imgurl1" + otcSn1 + learnsn1, "");
                                                    String imgUrl2 = sp.getString("imgurl2" + otcSn1 + learnsn1, "");

                                                    if (TextUtils.isEmpty(imgUrl)) {
                                                        initDialog();
                                                        return;
                                                    }
                                                    if (TextUtils.isEmpty(imgUrl1)) {
                                                        initDialog3();
                                                        return;
                                                    }
                                                    if (TextUtils.isEmpty(imgUrl2)) {
                                                        initDialog4();
                                                        return;
                                                    }

                                                    String time = HelpUtil.subStringFn(firsttime, 3, 8);
                                                    String time1 = HelpUtil.subStringFn(numsecondstr1, 3, 8);
                                                    String time2 = HelpUtil.subStringFn(numFifthpartstr1, 3, 8);

                                                    List<UserTcPhoto> strphotoList = new ArrayList<>();

                                                    UserTcPhoto userTcPhoto = new UserTcPhoto();
                                                    userTcPhoto.setUrl(imgUrl);
                                                    userTcPhoto.setSnapTime(time);

                                                    UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                                                    userTcPhoto1.setUrl(imgUrl1);
                                                    userTcPhoto1.setSnapTime(time1);

                                                    UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                                                    userTcPhoto2.setUrl(imgUrl2);
                                                    userTcPhoto2.setSnapTime(time2);

                                                    strphotoList.add(userTcPhoto);
                                                    strphotoList.add(userTcPhoto1);
                                                    strphotoList.add(userTcPhoto2);

                                                    LogUtils.e("strphotoList", new Gson().toJson(strphotoList));

                                                    initsuredata(userId, orgId, sn, otcSn1, learnsn1, Integer.valueOf(courseLength), strphotoList);
                                                }
                                            }
                                        }
                                    }
                                });
                            }
                        };


                        timer1.schedule(timerTask, 0, 1000);
                    }


                    break;
                case 5:

                    String userId7 = UserManger.getUserInfo().getData().getUserId();
                    SharedPreferences sp7 = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId7, Context.MODE_PRIVATE);
                    String format7 = sp7.getString("format" + sp7.getInt("otcSn", 0) + sp7.getInt("learnsn", 0), "");
                    if (TextUtils.isEmpty(format7)) {

                        timerTask = new TimerTask() {
                            int cnt = 0;

                            @Override
                            public void run() {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        String strTime = getStringTime(cnt++);
                                        tv_cumulativeLength.setText(strTime);

                                        String userId1 = UserManger.getUserInfo().getData().getUserId();
                                        SharedPreferences sp1 = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId1, Context.MODE_PRIVATE);
                                        int otcSn = sp1.getInt("otcSn", 0);
                                        int learnsn = sp1.getInt("learnsn", 0);
                                        int intfirsttime = sp1.getInt("intfirsttime" + otcSn, 0);
                                        int numsecondpart = sp1.getInt("minPer", 0);
                                        String numberstr = getStringTime(intfirsttime);
                                        LogUtils.e("计时", strTime);
                                        LogUtils.e("第一次", numberstr);
                                        SharedPreferences.Editor editor = sp1.edit();
                                        editor.putString("format" + otcSn + learnsn, strTime);
                                        editor.putString("firsttime" + otcSn, numberstr);
                                        editor.commit();
                                        if (strTime.equals(numberstr)) {
                                            timerTask.cancel();
                                            initDialog();
                                        }
                                    }
                                });
                            }
                        };
                        timer1.schedule(timerTask, 0, 1000);
                    } else {
                        String[] split = format7.split(":");
                        String time1 = split[0];
                        String time2 = split[1];
                        String time3 = split[2];

                        int temp = Integer.valueOf(time1) * 3600 + Integer.valueOf(time2) * 60 + Integer.valueOf(time3) * 1;
                        formattimecnt = temp;
                        timerTask = new TimerTask() {
                            @Override
                            public void run() {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {

                                        int cnt1 = formattimecnt++;
                                        String strTime1 = getStringTime(cnt1);
                                        tv_cumulativeLength.setText(strTime1);

                                        String userId1 = UserManger.getUserInfo().getData().getUserId();
                                        SharedPreferences sp1 = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId1, Context.MODE_PRIVATE);
                                        int otcSn = sp1.getInt("otcSn", 0);
                                        int learnsn = sp1.getInt("learnsn", 0);
                                        int intfirsttime = sp1.getInt("intfirsttime" + otcSn, 0);
                                        int numsecondpart = sp1.getInt("numsecondpart" + otcSn, 0);
                                        int numthirdpart = sp1.getInt("numthirdpart" + otcSn, 0);
                                        int numFifthpart = sp1.getInt("numFifthpart" + otcSn, 0);
                                        int numsecondpart1 = sp1.getInt("minPer", 0);
                                        String numberstr = getStringTime(intfirsttime);
                                        String numsecondstr = getStringTime(numsecondpart);
                                        String numthirdpartstr = getStringTime(numthirdpart);
                                        String numFifthpartstr = getStringTime(numFifthpart);

                                        LogUtils.e("计时", strTime1);
                                        LogUtils.e("第一次验证", numberstr);
                                        LogUtils.e("第二次", numsecondstr);
                                        LogUtils.e("第三次", numthirdpartstr);
                                        LogUtils.e("第四次", numFifthpartstr);

                                        SharedPreferences.Editor editor = sp1.edit();
                                        editor.putString("format" + otcSn + learnsn, strTime1);
                                        editor.putString("firsttime" + otcSn, numberstr);
                                        editor.putString("numsecondpartstr" + otcSn, numsecondstr);
                                        editor.putString("numthirdpartstr" + otcSn, numthirdpartstr);
                                        editor.putString("numFifthpartstr" + otcSn, numFifthpartstr);
                                        editor.commit();
                                        // Four check points: intfirsttime, numsecondpart,
                                        // numthirdpart and numFifthpart, calling initDialog,
                                        // initDialog3, initDialog4 and initDialog5. Each one needs
                                        // learnPicUrl's size to equal its 0-based position.
                                        if (cnt1 == intfirsttime) {
                                            if (learnPicUrl.size() == 0) {
                                                editor.putString("firsttime" + otcSn, numberstr);
                                                editor.commit();
                                                timerTask.cancel();
                                                initDialog();
                                            }
                                        } else if (cnt1 == numsecondpart) {
                                            if (learnPicUrl.size() == 1) {
                                                editor.putString("numsecondpartstr" + otcSn, numsecondstr);
                                                editor.commit();
                                                timerTask.cancel();
                                                initDialog3();
                                            }
                                        } else if (cnt1 == numthirdpart) {
                                            if (learnPicUrl.size() == 2) {
                                                editor.putString("numthirdpartstr" + otcSn, numthirdpartstr);
                                                editor.commit();
                                                timerTask.cancel();
                                                initDialog4();
                                            }
                                        } else if (cnt1 == numFifthpart) {
                                            if (learnPicUrl.size() == 3) {
                                                editor.putString("numFifthpartstr" + otcSn, numFifthpartstr);
                                                editor.commit();
                                                timerTask.cancel();
                                                initDialog5();
                                            }
                                        } else {
                                            String courseLength = sp1.getInt("courseLength", 0) + "";
                                            LogUtils.e("退出拍照后计时", strTime1 + "/" + String.valueOf(sp1.getInt("num" + otcSn, 0)));
                                            int numCoureseLength = Integer.valueOf(courseLength) * 60;
                                            if (cnt1 >= numCoureseLength && !"0".equals(courseLength)) {
                                                String numberstr2 = getStringTime(numCoureseLength);
                                                tv_cumulativeLength.setText(numberstr2);

                                                timerTask.cancel();

                                                if (rowscourseList.size() != 0) {
                                                    for (int i = 0; i < rowscourseList.size(); i++) {
                                                        if (!rowscourseList.get(i).isSelect()) {

                                                            HelpUtil.showTiShiDialog(AccidentTrainingCourseDetalisActivity.this, "第" + (i + 1) + "测验题未答，请答题");
                                                            return;

                                                        } else {
                                                            if (!rowscourseList.get(i).isLOOP()) {

                                                                HelpUtil.showTiShiDialog(AccidentTrainingCourseDetalisActivity.this, "第" + (i + 1) + "测验题回答错误，请重新答题");
                                                                return;

                                                            }
                                                        }
                                                    }


                                                    String userId = UserManger.getUserInfo().getData().getUserId();
                                                    SharedPreferences sp = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId, Context.MODE_PRIVATE);
                                                    int sn = sp.getInt("tcsn", 0);
                                                    String orgId = sp.getString("orgId", "");
                                                    int otcSn1 = sp.getInt("otcSn", 0);
                                                    int learnsn1 = sp.getInt("learnsn", 0);
                                                    String firsttime = sp.getString("firsttime" + otcSn1, "");
                                                    String numsecondstr1 = sp.getString("numsecondpartstr" + otcSn1, "");
                                                    String numthirdpartstr1 = sp.getString("numthirdpartstr" + otcSn1, "");
                                                    String numFifthpartstr1 = sp.getString("numFifthpartstr" + otcSn1, "");
                                                    String imgUrl = sp.getString("imgurl" + otcSn1 + learnsn1, "");
                                                    String imgUrl1 = sp.getString("imgurl1" + otcSn1 + learnsn1, "");
                                                    String imgUrl2 = sp.getString("imgurl2" + otcSn1 + learnsn1, "");
                                                    String imgUrl3 = sp.getString("imgurl3" + otcSn1 + learnsn1, "");
                                                    // All four URLs must be present before anything is
                                                    // sent. The earliest empty one reopens its check
                                                    // point dialog.
                                                    if (TextUtils.isEmpty(imgUrl)) {
                                                        initDialog();
                                                        return;
                                                    }
                                                    if (TextUtils.isEmpty(imgUrl1)) {
                                                        initDialog3();
                                                        return;
                                                    }
                                                    if (TextUtils.isEmpty(imgUrl2)) {
                                                        initDialog4();
                                                        return;
                                                    }
                                                    if (TextUtils.isEmpty(imgUrl3)) {
                                                        initDialog5();
                                                        return;
                                                    }


                                                    // Snap times are in the same order as the URLs.
                                                    // numthirdpartstr is the third and numFifthpartstr
                                                    // the fourth.
                                                    String time = HelpUtil.subStringFn(firsttime, 3, 8);
                                                    String time1 = HelpUtil.subStringFn(numsecondstr1, 3, 8);
                                                    String time2 = HelpUtil.subStringFn(numthirdpartstr1, 3, 8);
                                                    String time3 = HelpUtil.subStringFn(numFifthpartstr1, 3, 8);

                                                    List<UserTcPhoto> strphotoList = new ArrayList<>();
                                                    UserTcPhoto userTcPhoto = new UserTcPhoto();
                                                    userTcPhoto.setUrl(imgUrl);
                                                    userTcPhoto.setSnapTime(time);
                                                    UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                                                    userTcPhoto1.setUrl(imgUrl1);
                                                    userTcPhoto1.setSnapTime(time1);
                                                    UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                                                    userTcPhoto2.setUrl(imgUrl2);
                                                    userTcPhoto2.setSnapTime(time2);
                                                    UserTcPhoto userTcPhoto3 = new UserTcPhoto();
                                                    userTcPhoto3.setUrl(imgUrl3);
                                                    userTcPhoto3.setSnapTime(time3);

                                                    strphotoList.add(userTcPhoto);
                                                    strphotoList.add(userTcPhoto1);
                                                    strphotoList.add(userTcPhoto2);
                                                    strphotoList.add(userTcPhoto3);

                                                    LogUtils.e("strphotoList", new Gson().toJson(strphotoList));

                                                    initsuredata(userId, orgId, sn, otcSn1, learnsn1, Integer.valueOf(courseLength), strphotoList);

                                                } else {
                                                    String userId = UserManger.getUserInfo().getData().getUserId();
                                                    SharedPreferences sp = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId, Context.MODE_PRIVATE);
                                                    int sn = sp.getInt("tcsn", 0);
                                                    String orgId = sp.getString("orgId", "");
                                                    int otcSn1 = sp.getInt("otcSn", 0);
                                                    int learnsn1 = sp.getInt("learnsn", 0);
                                                    String firsttime = sp.getString("firsttime" + otcSn1, "");
                                                    String numsecondstr1 = sp.getString("numsecondpartstr" + otcSn1, "");
                                                    String numthirdpartstr1 = sp.getString("numthirdpartstr" + otcSn1, "");
                                                    String numFifthpartstr1 = sp.getString("numFifthpartstr" + otcSn1, "");
                                                    String imgUrl = sp.getString("imgurl" + otcSn1 + learnsn1, "");
                                                    String imgUrl1 = sp.getString("imgurl1" + otcSn1 + learnsn1, "");
                                                    String imgUrl2 = sp.getString("imgurl2" + otcSn1 + learnsn1, "");
                                                    String imgUrl3 = sp.getString("imgurl3" + otcSn1 + learnsn1, "");
                                                    if (TextUtils.isEmpty(imgUrl)) {
                                                        initDialog();
                                                        return;
                                                    }
                                                    if (TextUtils.isEmpty(imgUrl1)) {
                                                        initDialog3();
                                                        return;
                                                    }
                                                    if (TextUtils.isEmpty(imgUrl2)) {
                                                        initDialog4();
                                                        return;
                                                    }
                                                    if (TextUtils.isEmpty(imgUrl3)) {
                                                        initDialog5();
                                                        return;
                                                    }


                                                    String time = HelpUtil.subStringFn(firsttime, 3, 8);
                                                    String time1 = HelpUtil.subStringFn(numsecondstr1, 3, 8);
                                                    String time2 = HelpUtil.subStringFn(numthirdpartstr1, 3, 8);
                                                    String time3 = HelpUtil.subStringFn(numFifthpartstr1, 3, 8);

                                                    List<UserTcPhoto> strphotoList = new ArrayList<>();
                                                    UserTcPhoto userTcPhoto = new UserTcPhoto();
                                                    userTcPhoto.setUrl(imgUrl);
                                                    userTcPhoto.setSnapTime(time);
                                                    UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                                                    userTcPhoto1.setUrl(imgUrl1);
                                                    userTcPhoto1.setSnapTime(time1);
                                                    UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                                                    userTcPhoto2.setUrl(imgUrl2);
                                                    userTcPhoto2.setSnapTime(time2);
                                                    UserTcPhoto userTcPhoto3 = new UserTcPhoto();
                                                    userTcPhoto3.setUrl(imgUrl3);
                                                    userTcPhoto3.setSnapTime(time3);

                                                    strphotoList.add(userTcPhoto);
                                                    strphotoList.add(userTcPhoto1);
                                                    strphotoList.add(userTcPhoto2);
                                                    strphotoList.add(userTcPhoto3);

                                                    LogUtils.e("strphotoList", new Gson().toJson(strphotoList));

                                                    initsuredata(userId, orgId, sn, otcSn1, learnsn1, Integer.valueOf(courseLength), strphotoList);
                                                }
                                            }
                                        }
                                    }
                                });
                            }
                        };
                        timer1.schedule(timerTask, 0, 1000);
                    }

                    break;
                case 6:

                    String userId8 = UserManger.getUserInfo().getData().getUserId();
                    SharedPreferences sp8 = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId8, Context.MODE_PRIVATE);
                    String format8 = sp8.getString("format" + sp8.getInt("otcSn", 0) + sp8.getInt("learnsn", 0), "");
                    if (TextUtils.isEmpty(format8)) {
                        timerTask = new TimerTask() {
                            int cnt = 0;

                            @Override
                            public void run() {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        String strTime = getStringTime(cnt++);
                                        tv_cumulativeLength.setText(strTime);

                                        String userId1 = UserManger.getUserInfo().getData().getUserId();
                                        SharedPreferences sp1 = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId1, Context.MODE_PRIVATE);
                                        int otcSn = sp1.getInt("otcSn", 0);
                                        int learnsn = sp1.getInt("learnsn", 0);
                                        int intfirsttime = sp1.getInt("intfirsttime" + otcSn, 0);
                                        int numsecondpart = sp1.getInt("minPer", 0);
                                        String numberstr = getStringTime(intfirsttime);

                                        LogUtils.e("计时", strTime);
                                        LogUtils.e("第一次", numberstr);

                                        SharedPreferences.Editor editor = sp1.edit();
                                        editor.putString("format" + otcSn + learnsn, strTime);
                                        editor.putString("firsttime" + otcSn, numberstr);
                                        editor.commit();
                                        if (strTime.equals(numberstr)) {
                                            timerTask.cancel();
                                            initDialog();
                                        }
                                    }
                                });
                            }
                        };
                        timer1.schedule(timerTask, 0, 1000);
                    } else {
                        String[] split = format8.split(":");
                        String time1 = split[0];
                        String time2 = split[1];
                        String time3 = split[2];

                        int temp = Integer.valueOf(time1) * 3600 + Integer.valueOf(time2) * 60 + Integer.valueOf(time3) * 1;
                        formattimecnt = temp;
                        timerTask = new TimerTask() {
                            @Override
                            public void run() {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {

                                        int cnt1 = formattimecnt++;
                                        String strTime1 = getStringTime(cnt1);
                                        tv_cumulativeLength.setText(strTime1);

                                        String userId1 = UserManger.getUserInfo().getData().getUserId();
                                        SharedPreferences sp1 = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId1, Context.MODE_PRIVATE);
                                        int otcSn = sp1.getInt("otcSn", 0);
                                        int numsecondpart1 = sp1.getInt("minPer", 0);
                                        int learnsn = sp1.getInt("learnsn", 0);
                                        int intfirsttime = sp1.getInt("intfirsttime" + otcSn, 0);
                                        int numsecondpart = sp1.getInt("numsecondpart" + otcSn, 0);
                                        int numthirdpart = sp1.getInt("numthirdpart" + otcSn, 0);
                                        int numfourpart = sp1.getInt("numfourpart" + otcSn, 0);
                                        int numFifthpart = sp1.getInt("numFifthpart" + otcSn, 0);
                                        String numberstr = getStringTime(intfirsttime);
                                        String numsecondstr = getStringTime(numsecondpart);
                                        String numthirdpartstr = getStringTime(numthirdpart);
                                        String numfourpartstr = getStringTime(numfourpart);
                                        String numFifthpartstr = getStringTime(numFifthpart);

                                        LogUtils.e("计时", strTime1);
                                        LogUtils.e("第一次验证", numberstr);
                                        LogUtils.e("第二次", numsecondstr);
                                        LogUtils.e("第三次", numthirdpartstr);
                                        LogUtils.e("第四次", numfourpartstr);
                                        LogUtils.e("第五次", numFifthpartstr);

                                        SharedPreferences.Editor editor = sp1.edit();
                                        editor.putString("format" + otcSn + learnsn, strTime1);
                                        editor.putString("firsttime" + otcSn, numberstr);
                                        editor.putString("numsecondpartstr" + otcSn, numsecondstr);
                                        editor.putString("numthirdpartstr" + otcSn, numthirdpartstr);
                                        editor.putString("numfourpartstr" + otcSn, numfourpartstr);
                                        editor.putString("numFifthpartstr" + otcSn, numFifthpartstr);
                                        editor.commit();

                                        // Five check points. numfourpart sits between numthirdpart
                                        // and numFifthpart, and the fifth calls initDialog6 with
                                        // four learnPicUrl entries.
                                        if (cnt1 == intfirsttime) {
                                            if (learnPicUrl.size() == 0) {
                                                editor.putString("firsttime" + otcSn, numberstr);
                                                editor.commit();
                                                timerTask.cancel();
                                                initDialog();
                                            }
                                        } else if (cnt1 == numsecondpart) {
                                            if (learnPicUrl.size() == 1) {
                                                editor.putString("numsecondpartstr" + otcSn, numsecondstr);
                                                editor.commit();
                                                timerTask.cancel();
                                                initDialog3();
                                            }
                                        } else if (cnt1 == numthirdpart) {
                                            if (learnPicUrl.size() == 2) {
                                                editor.putString("numthirdpartstr" + otcSn, numthirdpartstr);
                                                editor.commit();
                                                timerTask.cancel();
                                                initDialog4();
                                            }
                                        } else if (cnt1 == numfourpart) {
                                            if (learnPicUrl.size() == 3) {
                                                editor.putString("numfourpartstr" + otcSn, numfourpartstr);
                                                editor.commit();
                                                timerTask.cancel();
                                                initDialog5();
                                            }
                                        } else if (cnt1 == numFifthpart) {
                                            if (learnPicUrl.size() == 4) {
                                                editor.putString("numFifthpartstr" + otcSn, numFifthpartstr);
                                                editor.commit();
                                                timerTask.cancel();
                                                initDialog6();
                                            }
                                        } else {
                                            String courseLength = sp1.getInt("courseLength", 0) + "";

                                            LogUtils.e("退出拍照后计时", strTime1 + "/" + String.valueOf(sp1.getInt("num" + otcSn, 0)));
                                            int numCoureseLength = Integer.valueOf(courseLength) * 60;
                                            if (cnt1 >= numCoureseLength && !"0".equals(courseLength)) {
                                                String numberstr2 = getStringTime(numCoureseLength);
                                                tv_cumulativeLength.setText(numberstr2);

                                                timerTask.cancel();
                                                if (rowscourseList.size() != 0) {
                                                    for (int i = 0; i < rowscourseList.size(); i++) {
                                                        if (!rowscourseList.get(i).isSelect()) {

                                                            HelpUtil.showTiShiDialog(AccidentTrainingCourseDetalisActivity.this, "第" + (i + 1) + "测验题未答，请答题");
                                                            return;

                                                        } else {
                                                            if (!rowscourseList.get(i).isLOOP()) {

                                                                HelpUtil.showTiShiDialog(AccidentTrainingCourseDetalisActivity.this, "第" + (i + 1) + "测验题回答错误，请重新答题");
                                                                return;

                                                            }
                                                        }
                                                    }


                                                    String userId = UserManger.getUserInfo().getData().getUserId();
                                                    SharedPreferences sp = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId, Context.MODE_PRIVATE);
                                                    int sn = sp.getInt("tcsn", 0);
                                                    String orgId = sp.getString("orgId", "");
                                                    int otcSn1 = sp.getInt("otcSn", 0);
                                                    int learnsn1 = sp.getInt("learnsn", 0);
                                                    String firsttime = sp.getString("firsttime" + otcSn1, "");
                                                    String numsecondstr1 = sp.getString("numsecondpartstr" + otcSn1, "");
                                                    String numthirdpartstr1 = sp.getString("numthirdpartstr" + otcSn1, "");
                                                    String numfourpartstr1 = sp.getString("numfourpartstr" + otcSn1, "");
                                                    String numFifthpartstr1 = sp.getString("numFifthpartstr" + otcSn1, "");
                                                    String imgUrl = sp.getString("imgurl" + otcSn1 + learnsn1, "");
                                                    String imgUrl1 = sp.getString("imgurl1" + otcSn1 + learnsn1, "");
                                                    String imgUrl2 = sp.getString("imgurl2" + otcSn1 + learnsn1, "");
                                                    String imgUrl3 = sp.getString("imgurl3" + otcSn1 + learnsn1, "");
                                                    // The fifth URL is stored under "imgurl4"; its snap
                                                    // time comes from "numFifthpartstr".
                                                    String imgUrl4 = sp.getString("imgurl4" + otcSn1 + learnsn1, "");
                                                    if (TextUtils.isEmpty(imgUrl)) {
                                                        initDialog();
                                                        return;
                                                    }
                                                    if (TextUtils.isEmpty(imgUrl1)) {
                                                        initDialog3();
                                                        return;
                                                    }
                                                    if (TextUtils.isEmpty(imgUrl2)) {
                                                        initDialog4();
                                                        return;
                                                    }
                                                    if (TextUtils.isEmpty(imgUrl3)) {
                                                        initDialog5();
                                                        return;
                                                    }
                                                    if (TextUtils.isEmpty(imgUrl4)) {
                                                        initDialog6();
                                                        return;
                                                    }


                                                    String time = HelpUtil.subStringFn(firsttime, 3, 8);
                                                    String time1 = HelpUtil.subStringFn(numsecondstr1, 3, 8);
                                                    String time2 = HelpUtil.subStringFn(numthirdpartstr1, 3, 8);
                                                    String time3 = HelpUtil.subStringFn(numfourpartstr1, 3, 8);
                                                    String time4 = HelpUtil.subStringFn(numFifthpartstr1, 3, 8);

                                                    List<UserTcPhoto> strphotoList = new ArrayList<>();
                                                    UserTcPhoto userTcPhoto = new UserTcPhoto();
                                                    userTcPhoto.setUrl(imgUrl);
                                                    userTcPhoto.setSnapTime(time);
                                                    UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                                                    userTcPhoto1.setUrl(imgUrl1);
                                                    userTcPhoto1.setSnapTime(time1);
                                                    UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                                                    userTcPhoto2.setUrl(imgUrl2);
                                                    userTcPhoto2.setSnapTime(time2);
                                                    UserTcPhoto userTcPhoto3 = new UserTcPhoto();
                                                    userTcPhoto3.setUrl(imgUrl3);
                                                    userTcPhoto3.setSnapTime(time3);
                                                    UserTcPhoto userTcPhoto4 = new UserTcPhoto();
                                                    userTcPhoto4.setUrl(imgUrl4);
                                                    userTcPhoto4.setSnapTime(time4);
                                                    strphotoList.add(userTcPhoto);
                                                    strphotoList.add(userTcPhoto1);
                                                    strphotoList.add(userTcPhoto2);
                                                    strphotoList.add(userTcPhoto3);
                                                    strphotoList.add(userTcPhoto4);

                                                    LogUtils.e("strphotoList", new Gson().toJson(strphotoList));

                                                    initsuredata(userId, orgId, sn, otcSn1, learnsn1, Integer.valueOf(courseLength), strphotoList);

                                                } else {
                                                    String userId = UserManger.getUserInfo().getData().getUserId();
                                                    SharedPreferences sp = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId, Context.MODE_PRIVATE);
                                                    int sn = sp.getInt("tcsn", 0);
                                                    String orgId = sp.getString("orgId", "");
                                                    int otcSn1 = sp.getInt("otcSn", 0);
                                                    int learnsn1 = sp.getInt("learnsn", 0);
                                                    String firsttime = sp.getString("firsttime" + otcSn1, "");
                                                    String numsecondstr1 = sp.getString("numsecondpartstr" + otcSn1, "");
                                                    String numthirdpartstr1 = sp.getString("numthirdpartstr" + otcSn1, "");
                                                    String numfourpartstr1 = sp.getString("numfourpartstr" + otcSn1, "");
                                                    String numFifthpartstr1 = sp.getString("numFifthpartstr" + otcSn1, "");
                                                    String imgUrl = sp.getString("imgurl" + otcSn1 + learnsn1, "");
                                                    String imgUrl1 = sp.getString("imgurl1" + otcSn1 + learnsn1, "");
                                                    String imgUrl2 = sp.getString("imgurl2" + otcSn1 + learnsn1, "");
                                                    String imgUrl3 = sp.getString("imgurl3" + otcSn1 + learnsn1, "");
                                                    String imgUrl4 = sp.getString("imgurl4" + otcSn1 + learnsn1, "");
                                                    if (TextUtils.isEmpty(imgUrl)) {
                                                        initDialog();
                                                        return;
                                                    }
                                                    if (TextUtils.isEmpty(imgUrl1)) {
                                                        initDialog3();
                                                        return;
                                                    }
                                                    if (TextUtils.isEmpty(imgUrl2)) {
                                                        initDialog4();
                                                        return;
                                                    }
                                                    if (TextUtils.isEmpty(imgUrl3)) {
                                                        initDialog5();
                                                        return;
                                                    }
                                                    if (TextUtils.isEmpty(imgUrl4)) {
                                                        initDialog6();
                                                        return;
                                                    }


                                                    String time = HelpUtil.subStringFn(firsttime, 3, 8);
                                                    String time1 = HelpUtil.subStringFn(numsecondstr1, 3, 8);
                                                    String time2 = HelpUtil.subStringFn(numthirdpartstr1, 3, 8);
                                                    String time3 = HelpUtil.subStringFn(numfourpartstr1, 3, 8);
                                                    String time4 = HelpUtil.subStringFn(numFifthpartstr1, 3, 8);

                                                    List<UserTcPhoto> strphotoList = new ArrayList<>();
                                                    UserTcPhoto userTcPhoto = new UserTcPhoto();
                                                    userTcPhoto.setUrl(imgUrl);
                                                    userTcPhoto.setSnapTime(time);
                                                    UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                                                    userTcPhoto1.setUrl(imgUrl1);
                                                    userTcPhoto1.setSnapTime(time1);
                                                    UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                                                    userTcPhoto2.setUrl(imgUrl2);
                                                    userTcPhoto2.setSnapTime(time2);
                                                    UserTcPhoto userTcPhoto3 = new UserTcPhoto();
                                                    userTcPhoto3.setUrl(imgUrl3);
                                                    userTcPhoto3.setSnapTime(time3);
                                                    UserTcPhoto userTcPhoto4 = new UserTcPhoto();
                                                    userTcPhoto4.setUrl(imgUrl4);
                                                    userTcPhoto4.setSnapTime(time4);
                                                    strphotoList.add(userTcPhoto);
                                                    strphotoList.add(userTcPhoto1);
                                                    strphotoList.add(userTcPhoto2);
                                                    strphotoList.add(userTcPhoto3);
                                                    strphotoList.add(userTcPhoto4);

                                                    LogUtils.e("strphotoList", new Gson().toJson(strphotoList));

                                                    initsuredata(userId, orgId, sn, otcSn1, learnsn1, Integer.valueOf(courseLength), strphotoList);
                                                }
                                            }
                                        }

                                    }
                                });
                            }
                        };
                        timer1.schedule(timerTask, 0, 1000);
                    }
                    break;


            }
        }
    };
    /**
     * Quiz questions checked at course end. mHandler is built before this field is assigned, which
     * holds up only because the handler reads the list when a tick runs, not when it is created.
     */
    private ArrayList<CourseDetailSubjectBean.RowsBean> rowscourseList = new ArrayList<>();

    /**
     * Seconds to zero-padded "HH:MM:SS": 3725 gives "01:02:05". Hours do not wrap at 24 and widen
     * past 99, so 360000 gives "100:00:00", which the resume parser still splits correctly. It
     * expects cnt >= 0; a negative count puts minus signs inside the fields. The fixed
     * Locale.CHINA keeps the output the same on every device. The fresh branches compare these
     * strings directly, so both sides of each comparison must come from this method.
     */
    private String getStringTime(int cnt) {
        int hour = cnt / 3600;
        int min = (cnt % 3600) / 60;
        int second = cnt % 60;
        return String.format(Locale.CHINA, "%02d:%02d:%02d", hour, min, second);
    }

    /**
     * Same split as getStringTime, but written with Chinese unit characters for hours, minutes and
     * seconds, and the hour part is dropped under one hour. 125 gives "02分05秒"; 3725 gives
     * "01小时02分05秒".
     */
    private String getNumTime(int cnt) {
        int hour = cnt / 3600;
        int min = (cnt % 3600) / 60;
        int second = cnt % 60;
        if (hour == 0) {
            return String.format(Locale.CHINA, "%02d分%02d秒", min, second);
        } else {
            return String.format(Locale.CHINA, "%02d小时%02d分%02d秒", hour, min, second);
        }
    }

    /**
     * Shows an HTML fragment sent in the message bundle under "value". If the value is absent,
     * string concatenation inserts the text "null". The no-argument Handler binds to the looper of
     * the thread that builds the activity.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String s = msg.getData().getString("value");

            String text = "<html><body>" + s + "</body></html>";
            // The wrapped page goes through getNewContent before loading. With a null base URL,
            // relative links inside the fragment have no base to resolve against.
            web.loadDataWithBaseURL(null, getNewContent(text), "text/html", "utf-8", null);
        }
    };

}

package com.garsalix.anpeibao.SubActivity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.bean.CourseDetailSubjectBean;
import com.garsalix.anpeibao.bean.UserTcPhoto;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.LogUtils;
import com.garsalix.anpeibao.utils.TiShiDialog;
import com.garsalix.anpeibao.utils.UserManger;
import com.garsalix.anpeibao.utils.Utils;
import com.garsalix.anpeibao.utils.interfacepack.DialogListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Course detail screen: plays the lesson, shows the quiz, polls questions and records study
 * progress. All session state is read back from the private SharedPreferences file
 * "CourseDetailsActivity". "format" holds the elapsed study time as hours:minutes:seconds.
 * "courseLength" is the course length in minutes, "num" is the minimum study time in seconds, and
 * "tcsn", "learnsn" and "orgId" identify the record. Photo k has its URL under "imgurl", "imgurl1"
 * … "imgurl4". The first photo takes its time from "firsttime" and the last from
 * "numFifthpartstr". Middle photos take theirs from "numsecondpartstr", "numthirdpartstr" and
 * "numfourpartstr", in that order.
 */
public class CourseDetailsActivity extends TwoBaseAty implements SurfaceHolder.Callback, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener, OnPageChangeListener, OnLoadCompleteListener {
    ImageView img_Courseback;
    LinearLayout totalle_course;
    TextView img_course;
    ImageView img_course2;
    EditText acMainEtInputStr;
    LinearLayout acMainLlChatPanel;
    TextView tv_course12;
    /**
     * Replaced on every submit; only the most recent dialog is referenced.
     */
    private ProgressDialog mProgressDialog;
    /**
     * true while the photo strip is collapsed; the img_course1 handler flips it on each press.
     */
    private boolean isloob = true;//图片显示标识
    /**
     * An empty setYm puts the screen in view-only mode: exit never saves and the submit button is
     * refused.
     */
    private String setYm;
    /**
     * Number of photos expected for this course, 0 to 5. Each submit and save path has one branch
     * per value. Any other value falls through every branch, and nothing is sent.
     */
    private int photoMark;      //判断几张图片
    /**
     * One-minute countdown that re-queries questions when it finishes and then restarts itself. It
     * runs until the cancel button stops it.
     */
    private TimeCount time;
    /**
     * Cancelled and set to null together with timerTask on every exit that wipes the session.
     */
    private Timer timer1;
    /**
     * Quiz rows. Every row must report isSelect() and isLOOP() before a full-length submit goes
     * through.
     */
    private List<CourseDetailSubjectBean.RowsBean> rowsList;
    /**
     * Cancelled (without timer1) when a required photo is missing on submit, and together with
     * timer1 on exit.
     */
    private TimerTask timerTask;


    /**
     * Single click handler for the whole screen, dispatched by view id. Exit, back and submit all
     * read the same preference file. They differ in the time thresholds they apply and in whether
     * they ask first.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            // 提问按钮
            case R.id.ac_main_ll_isShow:
                // Opening the question panel also starts the polling cycle; the panel and the
                // countdown are meant to live together.
                acMainLlChatPanel.setVisibility(View.VISIBLE);
                // Queries once immediately; TimeCount repeats the query every 60 s after that.
                userTcQuestionQuery();    //查询提问
                // 1000 * 60 = 60000 ms total with 1000 ms ticks. Only onFinish does any work.
                time = new TimeCount(1000 * 60, 1000);//构造CountDownTimer对象
                time.start();
                break;

            // 取消按钮
            case R.id.ac_main_iv_cancel:
                // Stops the current polling countdown before hiding the panel. Any countdown
                // started by onFinish is the one held in time.
                time.cancel(); //取消
                acMainLlChatPanel.setVisibility(View.GONE);
                break;
            // 发送按钮
            case R.id.ac_main_iv_send:
                // 判断输入是否为空
                String string = acMainEtInputStr.getText().toString().trim();
                // The text is trimmed first, so whitespace-only input counts as empty. The message
                // reads "content to send cannot be empty". The field keeps its text on this
                // return.
                if (TextUtils.isEmpty(string)) {
                    showToast("发送内容不能为空");
                    return;
                }
                // The field is cleared before the request goes out, so the text is not kept if the
                // request fails.
                acMainEtInputStr.setText("");
                userTcQestionAdd(string);    //用户提问
                break;
            case R.id.img_Courseback:
                // View-only exit: the dialog says the record cannot be saved and offers "confirm
                // exit" or "continue studying".
                if (TextUtils.isEmpty(setYm)) {

                    TiShiDialog.Builder builder = new TiShiDialog.Builder(this);
                    builder.setMessage("仅查看,不能保存记录");
                    builder.setTitle("提示:");
                    builder.setPositiveButton("确定退出", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // Wipes the entire "CourseDetailsActivity" file, not just this
                            // course's keys. The next open of any course starts from empty state.
                            SharedPreferences sharedPreferences3 = getSharedPreferences("CourseDetailsActivity", MODE_PRIVATE);
                            SharedPreferences.Editor edit2 = sharedPreferences3.edit();
                            edit2.clear();
                            // commit() writes synchronously, so the file is cleared before
                            // finish() runs.
                            edit2.commit();
                            // The task is cancelled before its timer and both are set to null.
                            // Exit paths reached later see them as already released.
                            timerTask.cancel();
                            timer1.cancel();
                            timerTask = null;
                            timer1 = null;
                            finish();
                        }
                    });
                    // "Continue studying" only closes the dialog; timers and stored state are
                    // untouched.
                    builder.setNegativeButton("继续学习",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                    builder.create().show();
                } else {

                    // Non-view-only exit: behaviour depends on elapsed seconds versus courseLength
                    // minutes. Under 60 s it asks and then wipes. At exactly full length it checks
                    // the quiz and submits. Between the two it saves partial progress with no
                    // prompt.
                    SharedPreferences sharedPreferences = getSharedPreferences("CourseDetailsActivity", MODE_PRIVATE);
                    String tickTimeFormat = sharedPreferences.getString("format", "");
                    int courseLength = sharedPreferences.getInt("courseLength", 0);
                    // split(":") on the stored time; the expected shape is three fields such as
                    // "00:12:30".
                    String str[] = tickTimeFormat.split(":");
                    String busforentime1 = str[0];
                    String busforentime2 = str[1];
                    String busforentime3 = str[2];
                    // Elapsed study time in whole seconds from "format", read as
                    // hours:minutes:seconds. Example: "01:02:05" gives 1*3600 + 2*60 + 5 = 3725.
                    // The stored value must hold three colon-separated integer fields, because
                    // str[1] and str[2] are read without a length check.
                    int all = Integer.valueOf(busforentime1) * 60 * 60 + Integer.valueOf(busforentime2) * 60 + Integer.valueOf(busforentime3) * 1;//已使用时间
                    // Under one minute nothing is recorded. The dialog says progress cannot be
                    // saved and the course restarts after exit. Confirming wipes the preference
                    // file and the timers exactly like the view-only exit.
                    if (all < 60) {
                        HelpUtil.showTiShiDialog(CourseDetailsActivity.this, "您本次学习未满一分钟，无法保存学习进度，退出后将重新学习本课程。", "确认退出", "继续学习", new DialogListener() {
                            // Same teardown as the view-only exit: clear the file, commit, cancel
                            // and null both timers, then finish.
                            @Override
                            public void onSure() {
                                SharedPreferences sharedPreferences3 = getSharedPreferences("CourseDetailsActivity", MODE_PRIVATE);
                                SharedPreferences.Editor edit2 = sharedPreferences3.edit();
                                edit2.clear();
                                edit2.commit();
                                timerTask.cancel();
                                timer1.cancel();
                                timerTask = null;
                                timer1 = null;
                                finish();
                            }

                            // Choosing to keep studying leaves the session running as it was.
                            @Override
                            public void onFail() {

                            }
                        });
                    } else if (all == courseLength * 60) {
                        // Reached only when elapsed seconds equal courseLength minutes exactly.
                        // With courseLength 20, all must be 1200; 1199 goes to the partial-save
                        // branch below. With 1201 or more, no branch of this chain matches and the
                        // press does nothing. With no quiz rows, the check is skipped and the else
                        // branch sends the same payload.
                        if (rowsList.size() != 0) {
                            // Stops at the first failing row. Index i is shown 1-based, so row 0
                            // is reported as question 1.
                            for (int i = 0; i < rowsList.size(); i++) {
                                if (!rowsList.get(i).isSelect()) {
                                    // Message: question N is unanswered, please answer it. A row
                                    // with isSelect() false is reported here even if isLOOP()
                                    // would be false too.
                                    HelpUtil.showTiShiDialog(CourseDetailsActivity.this, "第" + (i + 1) + "测验题未答，请答题");
                                    return;
                                } else {
                                    // Message: question N was answered wrongly, please answer
                                    // again. Only answered rows reach this check.
                                    if (!rowsList.get(i).isLOOP()) {
                                        HelpUtil.showTiShiDialog(CourseDetailsActivity.this, "第" + (i + 1) + "测验题回答错误，请重新答题");
                                        return;
                                    }
                                }
                            }
                            // Missing keys read as 0 or ""; no check is made before they are sent.
                            int tcsn = sharedPreferences.getInt("tcsn", 0);
                            int learnsn = sharedPreferences.getInt("learnsn", 0);
                            String orgid = sharedPreferences.getString("orgId", "");
                            // One photo: URL from "imgurl", time from "firsttime" passed through
                            // subStringFn(…, 3, 8), like every formatted snap time in this class.
                            if (photoMark == 1) {    //一张图片
                                String userid = UserManger.getUserInfo().getData().getUserId();
                                String firsttime = sharedPreferences.getString("firsttime", "");
                                String imgurl = sharedPreferences.getString("imgurl", "");
                                String substring = HelpUtil.subStringFn(firsttime, 3, 8);
                                List<UserTcPhoto> userTcPhotos = new ArrayList<UserTcPhoto>();
                                UserTcPhoto userTcPhoto = new UserTcPhoto();
                                userTcPhoto.setUrl(imgurl);
                                userTcPhoto.setSnapTime(substring);
                                userTcPhotos.add(userTcPhoto);
                                LogUtils.e("strphotoList",new Gson().toJson(userTcPhotos));
                                // The int passed to the ProgressDialog constructor selects its
                                // theme. setProgressStyle(0) is ProgressDialog.STYLE_SPINNER.
                                mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, 2);
                                mProgressDialog.setMessage("提交中...");
                                mProgressDialog.setProgressStyle(0);
                                // Not cancelable, so back does not dismiss it while the submit is
                                // in flight.
                                mProgressDialog.setCancelable(false);
                                mProgressDialog.show();
                                // Submits with courseLength as the length argument, not the
                                // measured time; this branch only runs when the two are equal. The
                                // partial-save path below instead passes readLength in minutes to
                                // initsavedata.
                                new Login().getSureCosrseAndLearn1(0, userid, orgid, tcsn, learnsn, 0, courseLength, 1, userTcPhotos, this, 3);
                            } else if (photoMark == 0) {
                                // photoMark 0 still sends one entry. It holds "imgurl" and the raw
                                // "firsttime" string without subStringFn, so it differs from
                                // photoMark 1 only in the snap time format.
                                String userid = UserManger.getUserInfo().getData().getUserId();
                                String firsttime = sharedPreferences.getString("firsttime", "");
                                String imgurl = sharedPreferences.getString("imgurl", "");
                                List<UserTcPhoto> userTcPhotos = new ArrayList<UserTcPhoto>();
                                UserTcPhoto userTcPhoto = new UserTcPhoto();
                                userTcPhoto.setUrl(imgurl);
                                userTcPhoto.setSnapTime(firsttime);
                                userTcPhotos.add(userTcPhoto);
                                LogUtils.e("strphotoList",new Gson().toJson(userTcPhotos));
                                mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, 2);
                                mProgressDialog.setMessage("提交中...");
                                mProgressDialog.setProgressStyle(0);
                                mProgressDialog.setCancelable(false);
                                mProgressDialog.show();
                                new Login().getSureCosrseAndLearn1(0, userid, orgid, tcsn, learnsn, 0, courseLength, 1, userTcPhotos, this, 3);
                            } else if (photoMark == 2) {    //2张图片
                                String userid = UserManger.getUserInfo().getData().getUserId();
                                String imgurl = sharedPreferences.getString("imgurl", "");
                                String imgurl1 = sharedPreferences.getString("imgurl1", "");
                                String firsttime = sharedPreferences.getString("firsttime", "");
                                String numFifthpartstr = sharedPreferences.getString("numFifthpartstr", "");
                                String substring = HelpUtil.subStringFn(firsttime, 3, 8);
                                String substring1 = "";
                                // An empty "numFifthpartstr" leaves the snap time as "" instead of
                                // passing "" to subStringFn. The photo entry is still sent, with
                                // whatever "imgurl1" holds.
                                if (!numFifthpartstr.equals("")) {
                                    substring1 = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                                }
                                List<UserTcPhoto> userTcPhotos = new ArrayList<UserTcPhoto>();
                                UserTcPhoto userTcPhoto = new UserTcPhoto();
                                userTcPhoto.setUrl(imgurl);
                                userTcPhoto.setSnapTime(substring);
                                UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                                userTcPhoto1.setUrl(imgurl1);
                                // The second photo's time is "" when numFifthpartstr is empty; see
                                // the guard above.
                                userTcPhoto1.setSnapTime(substring1);
                                userTcPhotos.add(userTcPhoto);
                                userTcPhotos.add(userTcPhoto1);
                                LogUtils.e("strphotoList",new Gson().toJson(userTcPhotos));
                                mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, 2);
                                mProgressDialog.setMessage("提交中...");
                                mProgressDialog.setProgressStyle(0);
                                mProgressDialog.setCancelable(false);
                                mProgressDialog.show();
                                new Login().getSureCosrseAndLearn1(0, userid, orgid, tcsn, learnsn, 0, courseLength, 1, userTcPhotos, this, 3);
                            } else if (photoMark == 3) {    //3张图片
                                // Three photos: imgurl/firsttime, imgurl1/numsecondpartstr,
                                // imgurl2/numFifthpartstr. Only the last time is guarded against
                                // being empty.
                                String userid = UserManger.getUserInfo().getData().getUserId();
                                String imgurl = sharedPreferences.getString("imgurl", "");
                                String firsttime = sharedPreferences.getString("firsttime", "");
                                String imgurl1 = sharedPreferences.getString("imgurl1", "");
                                String numsecondpartstr = sharedPreferences.getString("numsecondpartstr", "");
                                String imgurl2 = sharedPreferences.getString("imgurl2", "");
                                String numFifthpartstr = sharedPreferences.getString("numFifthpartstr", "");
                                String substring = HelpUtil.subStringFn(firsttime, 3, 8);
                                String substring1 = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                                String substring2 = "";
                                if (!numFifthpartstr.equals("")) {
                                    substring2 = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                                }
                                List<UserTcPhoto> userTcPhotos = new ArrayList<UserTcPhoto>();
                                UserTcPhoto userTcPhoto = new UserTcPhoto();
                                userTcPhoto.setUrl(imgurl);
                                userTcPhoto.setSnapTime(substring);
                                UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                                userTcPhoto1.setUrl(imgurl1);
                                userTcPhoto1.setSnapTime(substring1);
                                UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                                userTcPhoto2.setUrl(imgurl2);
                                userTcPhoto2.setSnapTime(substring2);
                                userTcPhotos.add(userTcPhoto);
                                userTcPhotos.add(userTcPhoto1);
                                userTcPhotos.add(userTcPhoto2);
                                LogUtils.e("strphotoList",new Gson().toJson(userTcPhotos));
                                mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, 2);
                                mProgressDialog.setMessage("提交中...");
                                mProgressDialog.setProgressStyle(0);
                                mProgressDialog.setCancelable(false);
                                mProgressDialog.show();
                                new Login().getSureCosrseAndLearn1(0, userid, orgid, tcsn, learnsn, 0, courseLength, 1, userTcPhotos, this, 3);
                            } else if (photoMark == 4) {
                                // Four photos: imgurl3 is the last, so it takes numFifthpartstr.
                                // numthirdpartstr belongs to imgurl2.
                                String userid = UserManger.getUserInfo().getData().getUserId();
                                String imgurl = sharedPreferences.getString("imgurl", "");
                                String imgurl1 = sharedPreferences.getString("imgurl1", "");
                                String imgurl2 = sharedPreferences.getString("imgurl2", "");
                                String imgurl3 = sharedPreferences.getString("imgurl3", "");
                                String firsttime = sharedPreferences.getString("firsttime", "");
                                String numsecondpartstr = sharedPreferences.getString("numsecondpartstr", "");
                                String numthirdpartstr = sharedPreferences.getString("numthirdpartstr", "");
                                String numFifthpartstr = sharedPreferences.getString("numFifthpartstr", "");
                                String substring = HelpUtil.subStringFn(firsttime, 3, 8);
                                String substring1 = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                                String substring2 = HelpUtil.subStringFn(numthirdpartstr, 3, 8);
                                String substring3 = "";
                                if (!numFifthpartstr.equals("")) {
                                    substring3 = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                                }
                                List<UserTcPhoto> userTcPhotos = new ArrayList<UserTcPhoto>();
                                UserTcPhoto userTcPhoto = new UserTcPhoto();
                                userTcPhoto.setUrl(imgurl);
                                userTcPhoto.setSnapTime(substring);
                                UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                                userTcPhoto1.setUrl(imgurl1);
                                userTcPhoto1.setSnapTime(substring1);
                                UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                                userTcPhoto2.setUrl(imgurl2);
                                userTcPhoto2.setSnapTime(substring2);
                                UserTcPhoto userTcPhoto3 = new UserTcPhoto();
                                userTcPhoto3.setUrl(imgurl3);
                                userTcPhoto3.setSnapTime(substring3);
                                userTcPhotos.add(userTcPhoto);
                                userTcPhotos.add(userTcPhoto1);
                                userTcPhotos.add(userTcPhoto2);
                                userTcPhotos.add(userTcPhoto3);
                                LogUtils.e("strphotoList",new Gson().toJson(userTcPhotos));
                                mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, 2);
                                mProgressDialog.setMessage("提交中...");
                                mProgressDialog.setProgressStyle(0);
                                mProgressDialog.setCancelable(false);
                                mProgressDialog.show();
                                new Login().getSureCosrseAndLearn1(0, userid, orgid, tcsn, learnsn, 0, courseLength, 1, userTcPhotos, this, 3);
                            } else if (photoMark == 5) {

                                // Five photos: the only set that reads numfourpartstr, for
                                // imgurl3. imgurl4 takes numFifthpartstr.
                                String userid = UserManger.getUserInfo().getData().getUserId();
                                String imgurl = sharedPreferences.getString("imgurl", "");
                                String imgurl1 = sharedPreferences.getString("imgurl1", "");
                                String imgurl2 = sharedPreferences.getString("imgurl2", "");
                                String imgurl3 = sharedPreferences.getString("imgurl3", "");
                                String imgurl4 = sharedPreferences.getString("imgurl4", "");
                                String firsttime = sharedPreferences.getString("firsttime", "");
                                String numsecondpartstr = sharedPreferences.getString("numsecondpartstr", "");
                                String numthirdpartstr = sharedPreferences.getString("numthirdpartstr", "");
                                String numfourpartstr = sharedPreferences.getString("numfourpartstr", "");
                                String numFifthpartstr = sharedPreferences.getString("numFifthpartstr", "");
                                String substring = HelpUtil.subStringFn(firsttime, 3, 8);
                                String substring1 = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                                String substring2 = HelpUtil.subStringFn(numthirdpartstr, 3, 8);
                                String substring3 = HelpUtil.subStringFn(numfourpartstr, 3, 8);
                                String substring4 = "";
                                if (!numFifthpartstr.equals("")) {
                                    substring4 = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                                }
                                List<UserTcPhoto> userTcPhotos = new ArrayList<UserTcPhoto>();
                                UserTcPhoto userTcPhoto = new UserTcPhoto();
                                userTcPhoto.setUrl(imgurl);
                                userTcPhoto.setSnapTime(substring);
                                UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                                userTcPhoto1.setUrl(imgurl1);
                                userTcPhoto1.setSnapTime(substring1);
                                UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                                userTcPhoto2.setUrl(imgurl2);
                                userTcPhoto2.setSnapTime(substring2);
                                UserTcPhoto userTcPhoto3 = new UserTcPhoto();
                                userTcPhoto3.setUrl(imgurl3);
                                userTcPhoto3.setSnapTime(substring3);
                                UserTcPhoto userTcPhoto4 = new UserTcPhoto();
                                userTcPhoto4.setUrl(imgurl4);
                                userTcPhoto4.setSnapTime(substring4);
                                userTcPhotos.add(userTcPhoto);
                                userTcPhotos.add(userTcPhoto1);
                                userTcPhotos.add(userTcPhoto2);
                                userTcPhotos.add(userTcPhoto3);
                                userTcPhotos.add(userTcPhoto4);
                                LogUtils.e("strphotoList",new Gson().toJson(userTcPhotos));
                                mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, 2);
                                mProgressDialog.setMessage("提交中...");
                                mProgressDialog.setProgressStyle(0);
                                mProgressDialog.setCancelable(false);
                                mProgressDialog.show();
                                new Login().getSureCosrseAndLearn1(0, userid, orgid, tcsn, learnsn, 0, courseLength, 1, userTcPhotos, this, 3);

                            }
                        } else {
                            // Same payloads as the quiz branch above, sent when the course has no
                            // quiz rows.
                            int tcsn = sharedPreferences.getInt("tcsn", 0);
                            int learnsn = sharedPreferences.getInt("learnsn", 0);
                            String orgid = sharedPreferences.getString("orgId", "");
                            if (photoMark == 1) {    //一张图片
                                String userid = UserManger.getUserInfo().getData().getUserId();
                                String firsttime = sharedPreferences.getString("firsttime", "");
                                String imgurl = sharedPreferences.getString("imgurl", "");
                                String substring = HelpUtil.subStringFn(firsttime, 3, 8);
                                List<UserTcPhoto> userTcPhotos = new ArrayList<UserTcPhoto>();
                                UserTcPhoto userTcPhoto = new UserTcPhoto();
                                userTcPhoto.setUrl(imgurl);
                                userTcPhoto.setSnapTime(substring);
                                userTcPhotos.add(userTcPhoto);
                                LogUtils.e("strphotoList",new Gson().toJson(userTcPhotos));
                                mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, 2);
                                mProgressDialog.setMessage("提交中...");
                                mProgressDialog.setProgressStyle(0);
                                mProgressDialog.setCancelable(false);
                                mProgressDialog.show();
                                new Login().getSureCosrseAndLearn1(0, userid, orgid, tcsn, learnsn, 0, courseLength, 1, userTcPhotos, this, 3);
                            } else if (photoMark == 0) {
                                String userid = UserManger.getUserInfo().getData().getUserId();
                                String firsttime = sharedPreferences.getString("firsttime", "");
                                String imgurl = sharedPreferences.getString("imgurl", "");
                                List<UserTcPhoto> userTcPhotos = new ArrayList<UserTcPhoto>();
                                UserTcPhoto userTcPhoto = new UserTcPhoto();
                                userTcPhoto.setUrl(imgurl);
                                userTcPhoto.setSnapTime(firsttime);
                                userTcPhotos.add(userTcPhoto);
                                LogUtils.e("strphotoList",new Gson().toJson(userTcPhotos));
                                mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, 2);
                                mProgressDialog.setMessage("提交中...");
                                mProgressDialog.setProgressStyle(0);
                                mProgressDialog.setCancelable(false);
                                mProgressDialog.show();
                                new Login().getSureCosrseAndLearn1(0, userid, orgid, tcsn, learnsn, 0, courseLength, 1, userTcPhotos, this, 3);
                            } else if (photoMark == 2) {    //2张图片
                                String userid = UserManger.getUserInfo().getData().getUserId();
                                String imgurl = sharedPreferences.getString("imgurl", "");
                                String imgurl1 = sharedPreferences.getString("imgurl1", "");
                                String firsttime = sharedPreferences.getString("firsttime", "");
                                String numFifthpartstr = sharedPreferences.getString("numFifthpartstr", "");
                                String substring = HelpUtil.subStringFn(firsttime, 3, 8);
                                String substring1 = "";
                                // Without quiz rows, the empty fifth-part time still gives ""
                                // rather than a subStringFn result.
                                if (!numFifthpartstr.equals("")) {
                                    substring1 = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                                }

                                List<UserTcPhoto> userTcPhotos = new ArrayList<UserTcPhoto>();
                                UserTcPhoto userTcPhoto = new UserTcPhoto();
                                userTcPhoto.setUrl(imgurl);
                                userTcPhoto.setSnapTime(substring);
                                UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                                userTcPhoto1.setUrl(imgurl1);
                                userTcPhoto1.setSnapTime(substring1);
                                userTcPhotos.add(userTcPhoto);
                                userTcPhotos.add(userTcPhoto1);
                                LogUtils.e("strphotoList",new Gson().toJson(userTcPhotos));
                                mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, 2);
                                mProgressDialog.setMessage("提交中...");
                                mProgressDialog.setProgressStyle(0);
                                mProgressDialog.setCancelable(false);
                                mProgressDialog.show();
                                new Login().getSureCosrseAndLearn1(0, userid, orgid, tcsn, learnsn, 0, courseLength, 1, userTcPhotos, this, 3);


                            } else if (photoMark == 3) {    //3张图片
                                String userid = UserManger.getUserInfo().getData().getUserId();
                                String imgurl = sharedPreferences.getString("imgurl", "");
                                String firsttime = sharedPreferences.getString("firsttime", "");
                                String imgurl1 = sharedPreferences.getString("imgurl1", "");
                                String numsecondpartstr = sharedPreferences.getString("numsecondpartstr", "");
                                String imgurl2 = sharedPreferences.getString("imgurl2", "");
                                String numFifthpartstr = sharedPreferences.getString("numFifthpartstr", "");
                                String substring = HelpUtil.subStringFn(firsttime, 3, 8);
                                String substring1 = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                                String substring2 = "";
                                // The third photo's time is guarded the same way as in the quiz
                                // branch.
                                if (!numFifthpartstr.equals("")) {
                                    substring2 = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                                }
                                List<UserTcPhoto> userTcPhotos = new ArrayList<UserTcPhoto>();
                                UserTcPhoto userTcPhoto = new UserTcPhoto();
                                userTcPhoto.setUrl(imgurl);
                                userTcPhoto.setSnapTime(substring);
                                UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                                userTcPhoto1.setUrl(imgurl1);
                                userTcPhoto1.setSnapTime(substring1);
                                UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                                userTcPhoto2.setUrl(imgurl2);
                                userTcPhoto2.setSnapTime(substring2);
                                userTcPhotos.add(userTcPhoto);
                                userTcPhotos.add(userTcPhoto1);
                                userTcPhotos.add(userTcPhoto2);
                                LogUtils.e("strphotoList",new Gson().toJson(userTcPhotos));
                                mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, 2);
                                mProgressDialog.setMessage("提交中...");
                                mProgressDialog.setProgressStyle(0);
                                mProgressDialog.setCancelable(false);
                                mProgressDialog.show();
                                new Login().getSureCosrseAndLearn1(0, userid, orgid, tcsn, learnsn, 0, courseLength, 1, userTcPhotos, this, 3);
                            } else if (photoMark == 4) {
                                String userid = UserManger.getUserInfo().getData().getUserId();
                                String imgurl = sharedPreferences.getString("imgurl", "");
                                String imgurl1 = sharedPreferences.getString("imgurl1", "");
                                String imgurl2 = sharedPreferences.getString("imgurl2", "");
                                String imgurl3 = sharedPreferences.getString("imgurl3", "");
                                String firsttime = sharedPreferences.getString("firsttime", "");
                                String numsecondpartstr = sharedPreferences.getString("numsecondpartstr", "");
                                String numthirdpartstr = sharedPreferences.getString("numthirdpartstr", "");
                                String numFifthpartstr = sharedPreferences.getString("numFifthpartstr", "");
                                String substring = HelpUtil.subStringFn(firsttime, 3, 8);
                                String substring1 = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                                String substring2 = HelpUtil.subStringFn(numthirdpartstr, 3, 8);
                                String substring3 = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                                List<UserTcPhoto> userTcPhotos = new ArrayList<UserTcPhoto>();
                                UserTcPhoto userTcPhoto = new UserTcPhoto();
                                userTcPhoto.setUrl(imgurl);
                                userTcPhoto.setSnapTime(substring);
                                UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                                userTcPhoto1.setUrl(imgurl1);
                                userTcPhoto1.setSnapTime(substring1);
                                UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                                userTcPhoto2.setUrl(imgurl2);
                                userTcPhoto2.setSnapTime(substring2);
                                UserTcPhoto userTcPhoto3 = new UserTcPhoto();
                                userTcPhoto3.setUrl(imgurl3);
                                userTcPhoto3.setSnapTime(substring3);
                                userTcPhotos.add(userTcPhoto);
                                userTcPhotos.add(userTcPhoto1);
                                userTcPhotos.add(userTcPhoto2);
                                userTcPhotos.add(userTcPhoto3);
                                LogUtils.e("strphotoList",new Gson().toJson(userTcPhotos));
                                mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, 2);
                                mProgressDialog.setMessage("提交中...");
                                mProgressDialog.setProgressStyle(0);
                                mProgressDialog.setCancelable(false);
                                mProgressDialog.show();
                                new Login().getSureCosrseAndLearn1(0, userid, orgid, tcsn, learnsn, 0, courseLength, 1, userTcPhotos, this, 3);
                            } else if (photoMark == 5) {

                                String userid = UserManger.getUserInfo().getData().getUserId();
                                String imgurl = sharedPreferences.getString("imgurl", "");
                                String imgurl1 = sharedPreferences.getString("imgurl1", "");
                                String imgurl2 = sharedPreferences.getString("imgurl2", "");
                                String imgurl3 = sharedPreferences.getString("imgurl3", "");
                                String imgurl4 = sharedPreferences.getString("imgurl4", "");
                                String firsttime = sharedPreferences.getString("firsttime", "");
                                String numsecondpartstr = sharedPreferences.getString("numsecondpartstr", "");
                                String numthirdpartstr = sharedPreferences.getString("numthirdpartstr", "");
                                String numfourpartstr = sharedPreferences.getString("numfourpartstr", "");
                                String numFifthpartstr = sharedPreferences.getString("numFifthpartstr", "");
                                String substring = HelpUtil.subStringFn(firsttime, 3, 8);
                                String substring1 = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                                String substring2 = HelpUtil.subStringFn(numthirdpartstr, 3, 8);
                                String substring3 = HelpUtil.subStringFn(numfourpartstr, 3, 8);
                                String substring4 = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                                List<UserTcPhoto> userTcPhotos = new ArrayList<UserTcPhoto>();
                                UserTcPhoto userTcPhoto = new UserTcPhoto();
                                userTcPhoto.setUrl(imgurl);
                                userTcPhoto.setSnapTime(substring);
                                UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                                userTcPhoto1.setUrl(imgurl1);
                                userTcPhoto1.setSnapTime(substring1);
                                UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                                userTcPhoto2.setUrl(imgurl2);
                                userTcPhoto2.setSnapTime(substring2);
                                UserTcPhoto userTcPhoto3 = new UserTcPhoto();
                                userTcPhoto3.setUrl(imgurl3);
                                userTcPhoto3.setSnapTime(substring3);
                                UserTcPhoto userTcPhoto4 = new UserTcPhoto();
                                userTcPhoto4.setUrl(imgurl4);
                                userTcPhoto4.setSnapTime(substring4);
                                userTcPhotos.add(userTcPhoto);
                                userTcPhotos.add(userTcPhoto1);
                                userTcPhotos.add(userTcPhoto2);
                                userTcPhotos.add(userTcPhoto3);
                                userTcPhotos.add(userTcPhoto4);
                                LogUtils.e("strphotoList",new Gson().toJson(userTcPhotos));
                                mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, 2);
                                mProgressDialog.setMessage("提交中...");
                                mProgressDialog.setProgressStyle(0);
                                mProgressDialog.setCancelable(false);
                                mProgressDialog.show();
                                new Login().getSureCosrseAndLearn1(0, userid, orgid, tcsn, learnsn, 0, courseLength, 1, userTcPhotos, this, 3);

                            }
                        }
                    } else if (all < courseLength * 60) {
                        // Partial progress: 60 s or more but under courseLength minutes. From this
                        // button it is saved at once, with no confirmation dialog.
                        String userid = UserManger.getUserInfo().getData().getUserId();
                        int tcsn = sharedPreferences.getInt("tcsn", 0);
                        int learnsn = sharedPreferences.getInt("learnsn", 0);
                        String orgid = sharedPreferences.getString("orgId", "");
                        // Elapsed minutes as a double, handed to initsavedata. Example: all = 750
                        // gives 12.5 and all = 60 gives 1.0. Because of the all < 60 check above,
                        // this is always at least 1.0 here.
                        double readLength = all / 60.0;
                        // One photo, partial save: the entry is sent even if "imgurl" is empty.
                        if (photoMark == 1) {    //一张图片
                            LogUtils.e("readLength", readLength + "");
                            String firsttime = sharedPreferences.getString("firsttime", "");
                            String imgurl = sharedPreferences.getString("imgurl", "");
                            List<UserTcPhoto> userTcPhotos = new ArrayList<UserTcPhoto>();

                            String substring = HelpUtil.subStringFn(firsttime, 3, 8);
                            UserTcPhoto userTcPhoto = new UserTcPhoto();
                            userTcPhoto.setSnapTime(substring);
                            userTcPhoto.setUrl(imgurl);
                            userTcPhotos.add(userTcPhoto);
                            LogUtils.e("strphotoList",new Gson().toJson(userTcPhotos));
                            // initsavedata gets elapsed minutes (readLength), not courseLength.
                            initsavedata(userid, orgid, tcsn, learnsn, readLength, userTcPhotos);
                        } else if (photoMark == 0) {
                            // photoMark 0: raw firsttime, no subStringFn, same as the full submit.
                            LogUtils.e("readLength", readLength + "");
                            String firsttime = sharedPreferences.getString("firsttime", "");
                            String imgurl = sharedPreferences.getString("imgurl", "");
                            List<UserTcPhoto> userTcPhotos = new ArrayList<UserTcPhoto>();
                            UserTcPhoto userTcPhoto = new UserTcPhoto();
                            userTcPhoto.setSnapTime(firsttime);
                            userTcPhoto.setUrl(imgurl);
                            userTcPhotos.add(userTcPhoto);
                            LogUtils.e("strphotoList",new Gson().toJson(userTcPhotos));
                            initsavedata(userid, orgid, tcsn, learnsn, readLength, userTcPhotos);
                        } else if (photoMark == 2) {    //2张图片

                            // Two photos, partial save: the second slot's time comes from
                            // "numFifthpartstr".
                            LogUtils.e("readLength", readLength + "");
                            String imgurl = sharedPreferences.getString("imgurl", "");
                            String firsttime = sharedPreferences.getString("firsttime", "");
                            String imgurl1 = sharedPreferences.getString("imgurl1", "");

                            String numFifthpartstr = sharedPreferences.getString("numFifthpartstr", "");

                            List<UserTcPhoto> userTcPhotos = new ArrayList<UserTcPhoto>();

                            String substring = HelpUtil.subStringFn(firsttime, 3, 8);
                            UserTcPhoto userTcPhoto = new UserTcPhoto();
                            userTcPhoto.setSnapTime(substring);
                            userTcPhoto.setUrl(imgurl);
                            userTcPhotos.add(userTcPhoto);

                            UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                            // For a partial save an empty URL is allowed: the raw
                            // "numFifthpartstr" is stored as the snap time, unformatted. Only a
                            // present URL gets its time passed through subStringFn. The list
                            // always holds photoMark entries, filled or not.
                            if (TextUtils.isEmpty(imgurl1)) {
                                userTcPhoto1.setSnapTime(numFifthpartstr);
                                userTcPhoto1.setUrl(imgurl1);
                            } else {
                                String substring2 = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                                userTcPhoto1.setSnapTime(substring2);
                                userTcPhoto1.setUrl(imgurl1);
                            }

                            userTcPhotos.add(userTcPhoto1);
                            LogUtils.e("strphotoList",new Gson().toJson(userTcPhotos));
                            initsavedata(userid, orgid, tcsn, learnsn, readLength, userTcPhotos);
                        } else if (photoMark == 3) {    //3张图片
                            // Three photos, partial save: slots 2 and 3 use numsecondpartstr and
                            // numFifthpartstr, each formatted only when its URL is present.
                            LogUtils.e("readLength", readLength + "");
                            String imgurl = sharedPreferences.getString("imgurl", "");
                            String firsttime = sharedPreferences.getString("firsttime", "");
                            String imgurl1 = sharedPreferences.getString("imgurl1", "");
                            String numsecondpartstr = sharedPreferences.getString("numsecondpartstr", "");
                            String imgurl2 = sharedPreferences.getString("imgurl2", "");
                            String numFifthpartstr = sharedPreferences.getString("numFifthpartstr", "");

                            List<UserTcPhoto> userTcPhotos = new ArrayList<UserTcPhoto>();

                            String substring = HelpUtil.subStringFn(firsttime, 3, 8);
                            UserTcPhoto userTcPhoto = new UserTcPhoto();
                            userTcPhoto.setSnapTime(substring);
                            userTcPhoto.setUrl(imgurl);
                            userTcPhotos.add(userTcPhoto);

                            UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                            // The second photo is not taken yet, so the raw numsecondpartstr is
                            // kept and the URL stays empty.
                            if (TextUtils.isEmpty(imgurl1)) {
                                userTcPhoto1.setSnapTime(numsecondpartstr);
                                userTcPhoto1.setUrl(imgurl1);
                            } else {
                                String substring1 = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                                userTcPhoto1.setSnapTime(substring1);
                                userTcPhoto1.setUrl(imgurl1);
                            }
                            userTcPhotos.add(userTcPhoto1);

                            UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                            // The last slot takes numFifthpartstr. It is formatted only when
                            // imgurl2 is present.
                            if (TextUtils.isEmpty(imgurl2)) {
                                userTcPhoto2.setSnapTime(numFifthpartstr);
                                userTcPhoto2.setUrl(imgurl2);
                            } else {
                                String substring2 = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                                userTcPhoto2.setSnapTime(substring2);
                                userTcPhoto2.setUrl(imgurl2);
                            }
                            userTcPhotos.add(userTcPhoto2);
                            LogUtils.e("strphotoList",new Gson().toJson(userTcPhotos));
                            initsavedata(userid, orgid, tcsn, learnsn, readLength, userTcPhotos);
                        } else if (photoMark == 4) {
                            // Four photos, partial save: each of slots 2 to 4 is handled
                            // separately, so a gap in the middle still yields four entries.
                            LogUtils.e("readLength", readLength + "");
                            String imgurl = sharedPreferences.getString("imgurl", "");
                            String firsttime = sharedPreferences.getString("firsttime", "");
                            String imgurl1 = sharedPreferences.getString("imgurl1", "");
                            String numsecondpartstr = sharedPreferences.getString("numsecondpartstr", "");
                            String imgurl2 = sharedPreferences.getString("imgurl2", "");
                            String numthirdpartstr = sharedPreferences.getString("numthirdpartstr", "");
                            String imgurl3 = sharedPreferences.getString("imgurl3", "");
                            String numFifthpartstr = sharedPreferences.getString("numFifthpartstr", "");

                            List<UserTcPhoto> userTcPhotos = new ArrayList<UserTcPhoto>();

                            String substring = HelpUtil.subStringFn(firsttime, 3, 8);
                            UserTcPhoto userTcPhoto = new UserTcPhoto();
                            userTcPhoto.setSnapTime(substring);
                            userTcPhoto.setUrl(imgurl);
                            userTcPhotos.add(userTcPhoto);

                            UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                            if (TextUtils.isEmpty(imgurl1)) {
                                userTcPhoto1.setSnapTime(numsecondpartstr);
                                userTcPhoto1.setUrl(imgurl1);
                            } else {
                                String substring1 = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                                userTcPhoto1.setSnapTime(substring1);
                                userTcPhoto1.setUrl(imgurl1);
                            }
                            userTcPhotos.add(userTcPhoto1);

                            UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                            if (TextUtils.isEmpty(imgurl2)) {
                                userTcPhoto2.setSnapTime(numthirdpartstr);
                                userTcPhoto2.setUrl(imgurl2);
                            } else {
                                String substring2 = HelpUtil.subStringFn(numthirdpartstr, 3, 8);
                                userTcPhoto2.setSnapTime(substring2);
                                userTcPhoto2.setUrl(imgurl2);
                            }
                            userTcPhotos.add(userTcPhoto2);


                            UserTcPhoto userTcPhoto3 = new UserTcPhoto();
                            // The fourth slot is the last, so it is paired with numFifthpartstr.
                            if (TextUtils.isEmpty(imgurl3)) {
                                userTcPhoto3.setSnapTime(numFifthpartstr);
                                userTcPhoto3.setUrl(imgurl3);
                            } else {
                                String substring3 = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                                userTcPhoto3.setSnapTime(substring3);
                                userTcPhoto3.setUrl(imgurl3);
                            }
                            userTcPhotos.add(userTcPhoto3);

                            LogUtils.e("strphotoList",new Gson().toJson(userTcPhotos));
                            initsavedata(userid, orgid, tcsn, learnsn, readLength, userTcPhotos);
                        } else if (photoMark == 5) {
                            // Five photos, partial save: times pair as firsttime,
                            // numsecondpartstr, numthirdpartstr, numfourpartstr, numFifthpartstr.
                            LogUtils.e("readLength", readLength + "");
                            String imgurl = sharedPreferences.getString("imgurl", "");
                            String firsttime = sharedPreferences.getString("firsttime", "");
                            String imgurl1 = sharedPreferences.getString("imgurl1", "");
                            String numsecondpartstr = sharedPreferences.getString("numsecondpartstr", "");
                            String imgurl2 = sharedPreferences.getString("imgurl2", "");
                            String numthirdpartstr = sharedPreferences.getString("numthirdpartstr", "");
                            String imgurl3 = sharedPreferences.getString("imgurl3", "");
                            String numfourpartstr = sharedPreferences.getString("numfourpartstr", "");
                            String imgurl4 = sharedPreferences.getString("imgurl4", "");
                            String numFifthpartstr = sharedPreferences.getString("numFifthpartstr", "");

                            List<UserTcPhoto> userTcPhotos = new ArrayList<UserTcPhoto>();

                            String substring = HelpUtil.subStringFn(firsttime, 3, 8);
                            UserTcPhoto userTcPhoto = new UserTcPhoto();
                            userTcPhoto.setSnapTime(substring);
                            userTcPhoto.setUrl(imgurl);
                            userTcPhotos.add(userTcPhoto);

                            UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                            if (TextUtils.isEmpty(imgurl1)) {
                                userTcPhoto1.setSnapTime(numsecondpartstr);
                                userTcPhoto1.setUrl(imgurl1);
                            } else {
                                String substring1 = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                                userTcPhoto1.setSnapTime(substring1);
                                userTcPhoto1.setUrl(imgurl1);
                            }
                            userTcPhotos.add(userTcPhoto1);

                            UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                            if (TextUtils.isEmpty(imgurl2)) {
                                userTcPhoto2.setSnapTime(numthirdpartstr);
                                userTcPhoto2.setUrl(imgurl2);
                            } else {
                                String substring2 = HelpUtil.subStringFn(numthirdpartstr, 3, 8);
                                userTcPhoto2.setSnapTime(substring2);
                                userTcPhoto2.setUrl(imgurl2);
                            }
                            userTcPhotos.add(userTcPhoto2);


                            UserTcPhoto userTcPhoto3 = new UserTcPhoto();
                            if (TextUtils.isEmpty(imgurl3)) {
                                userTcPhoto3.setSnapTime(numfourpartstr);
                                userTcPhoto3.setUrl(imgurl3);
                            } else {
                                String substring3 = HelpUtil.subStringFn(numfourpartstr, 3, 8);
                                userTcPhoto3.setSnapTime(substring3);
                                userTcPhoto3.setUrl(imgurl3);
                            }
                            userTcPhotos.add(userTcPhoto3);


                            UserTcPhoto userTcPhoto4 = new UserTcPhoto();
                            // The fifth slot takes numFifthpartstr, raw when imgurl4 is empty.
                            if (TextUtils.isEmpty(imgurl4)) {
                                userTcPhoto4.setSnapTime(numFifthpartstr);
                                userTcPhoto4.setUrl(imgurl4);
                            } else {
                                String substring4 = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                                userTcPhoto4.setSnapTime(substring4);
                                userTcPhoto4.setUrl(imgurl4);
                            }
                            userTcPhotos.add(userTcPhoto4);
                            LogUtils.e("strphotoList",new Gson().toJson(userTcPhotos));
                            initsavedata(userid, orgid, tcsn, learnsn, readLength, userTcPhotos);
                        }
                    }
                }
                break;
            case R.id.img_course1:
                // Toggles the photo strip. The label switches between "collapse photos" and
                // "expand photos", and the arrow icon follows.
                if (isloob == true) {
                    img_course.setText("收起照片");
                    totalle_course.setVisibility(View.VISIBLE);
                    img_course2.setImageResource(R.mipmap.top3);
                    isloob = false;
                } else {
                    img_course.setText("展开照片");
                    totalle_course.setVisibility(View.GONE);
                    img_course2.setImageResource(R.mipmap.down3);
                    isloob = true;
                }
                break;
            // Play and pause are handled by toggle().
            case R.id.img_playorpause:
                toggle();
                break;
            // Submit: debounced, refused in view-only mode and refused under "num" seconds. It
            // then requires every quiz row to be answered and correct, and every expected photo to
            // be present.
            case R.id.tv_course10: {
                // Ignores rapid repeat taps so one press does not send two submits.
                if (Utils.isFastClicker()) {
                    return;
                }
                // Message: view only, cannot submit.
                if (TextUtils.isEmpty(setYm)) {
                    HelpUtil.showTiShiDialog(this, "仅查看,不能提交");
                    return;
                }
                SharedPreferences sharedPreferences = getSharedPreferences("CourseDetailsActivity", MODE_PRIVATE);
                String tickTimeFormat = sharedPreferences.getString("format", "");
                String imgurl = sharedPreferences.getString("imgurl", "");
                // "imgurl" is read once here for the photo-presence checks below.
                int num = sharedPreferences.getInt("num", 0);
                int tcsn = sharedPreferences.getInt("tcsn", 0);
                int learnsn = sharedPreferences.getInt("learnsn", 0);
                String orgid = sharedPreferences.getString("orgId", "");
                int courseLength = sharedPreferences.getInt("courseLength", 0);
                String str[] = tickTimeFormat.split(":");
                String busforentime1 = str[0];
                String busforentime2 = str[1];
                String busforentime3 = str[2];
                int all = Integer.valueOf(busforentime1) * 60 * 60 + Integer.valueOf(busforentime2) * 60 + Integer.valueOf(busforentime3) * 1;//已使用时间
                // "num" is compared against seconds, so it is a minimum in seconds. Example: num
                // 600 with format "00:09:59" (599 s) is refused; "00:10:00" passes. A missing
                // "num" reads as 0, so any parsed time passes.
                if (all < num) {
                    HelpUtil.showTiShiDialog(this, "学习时间不足，不能提交。");
                    return;
                } else {
                    // No quiz rows skips straight to the photo checks in the else branch.
                    if (rowsList.size() != 0) {
                        for (int i = 0; i < rowsList.size(); i++) {
                            if (!rowsList.get(i).isSelect()) {
                                HelpUtil.showTiShiDialog(CourseDetailsActivity.this, "第" + (i + 1) + "测验题未答，请答题");
                                return;
                            } else {
                                if (!rowsList.get(i).isLOOP()) {
                                    HelpUtil.showTiShiDialog(CourseDetailsActivity.this, "第" + (i + 1) + "测验题回答错误，请重新答题");
                                    return;
                                }
                            }
                        }
                        // One photo: refuses with "please wait for the photo" until "imgurl" is
                        // stored.
                        if (photoMark == 1) {    //一张图片
                            String userid = UserManger.getUserInfo().getData().getUserId();
                            if (TextUtils.isEmpty(imgurl)) {
                                HelpUtil.showTiShiDialog(CourseDetailsActivity.this, "请等待拍照");
                                return;
                            }
                            String firsttime = sharedPreferences.getString("firsttime", "");
                            // Reads key "imgurl" again, the same key as imgurl above, despite the
                            // local name.
                            String imgurl1 = sharedPreferences.getString("imgurl", "");
                            String substring = HelpUtil.subStringFn(firsttime, 3, 8);
                            List<UserTcPhoto> userTcPhotos = new ArrayList<UserTcPhoto>();
                            UserTcPhoto userTcPhoto = new UserTcPhoto();
                            userTcPhoto.setSnapTime(substring);
                            userTcPhoto.setUrl(imgurl1);
                            userTcPhotos.add(userTcPhoto);
                            LogUtils.e("strphotoList",new Gson().toJson(userTcPhotos));
                            mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, 2);
                            mProgressDialog.setMessage("提交中...");
                            mProgressDialog.setProgressStyle(0);
                            mProgressDialog.setCancelable(false);
                            mProgressDialog.show();
                            new Login().getSureCosrseAndLearn1(0, userid, orgid, tcsn, learnsn, 0, courseLength, 1, userTcPhotos, this, 3);
                        } else if (photoMark == 0) {
                            // photoMark 0 has no photo check and sends the raw firsttime.
                            String userid = UserManger.getUserInfo().getData().getUserId();
                            String imgurl1 = sharedPreferences.getString("imgurl", "");
                            String firsttime = sharedPreferences.getString("firsttime", "");

                            List<UserTcPhoto> userTcPhotos = new ArrayList<UserTcPhoto>();
                            UserTcPhoto userTcPhoto = new UserTcPhoto();
                            userTcPhoto.setSnapTime(firsttime);
                            userTcPhoto.setUrl(imgurl1);
                            userTcPhotos.add(userTcPhoto);
                            LogUtils.e("strphotoList",new Gson().toJson(userTcPhotos));
                            mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, 2);
                            mProgressDialog.setMessage("提交中...");
                            mProgressDialog.setProgressStyle(0);
                            mProgressDialog.setCancelable(false);
                            mProgressDialog.show();
                            new Login().getSureCosrseAndLearn1(0, userid, orgid, tcsn, learnsn, 0, courseLength, 1, userTcPhotos, this, 3);
                        } else if (photoMark == 2) {    //2张图片
                            // Two photos: both URLs must be present before anything is sent.
                            String userid = UserManger.getUserInfo().getData().getUserId();
                            String imgurl1 = sharedPreferences.getString("imgurl1", "");
                            // Photos are checked in capture order and only the first missing one
                            // is reported. initDialog covers the first slot, and initDialog3,
                            // initDialog4, initDialog5 and initDialog6 cover the later ones. The
                            // method returns after it, so nothing is submitted with a gap in the
                            // set.
                            if (TextUtils.isEmpty(imgurl)) {
                                // A java.util.TimerTask cannot be scheduled again once cancelled,
                                // because Timer.schedule throws IllegalStateException for it.
                                // Resuming after this prompt needs a fresh TimerTask. Only the
                                // task is cancelled here; timer1 itself stays alive.
                                timerTask.cancel();
                                initDialog();
                                return;
                            }
                            // A missing second photo shows initDialog3.
                            if (TextUtils.isEmpty(imgurl1)) {
                                timerTask.cancel();
                                initDialog3();
                                return;
                            }
                            String firsttime = sharedPreferences.getString("firsttime", "");
                            String numFifthpartstr = sharedPreferences.getString("numFifthpartstr", "");

                            String substring = HelpUtil.subStringFn(firsttime, 3, 8);
                            // All photos exist by this point, so numFifthpartstr is formatted
                            // without the empty guard used on the exit paths.
                            String substring2 = HelpUtil.subStringFn(numFifthpartstr, 3, 8);

                            List<UserTcPhoto> userTcPhotos = new ArrayList<UserTcPhoto>();
                            UserTcPhoto userTcPhoto = new UserTcPhoto();

                            userTcPhoto.setUrl(imgurl);
                            userTcPhoto.setSnapTime(substring);
                            UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                            userTcPhoto1.setUrl(imgurl1);
                            userTcPhoto1.setSnapTime(substring2);
                            userTcPhotos.add(userTcPhoto);
                            userTcPhotos.add(userTcPhoto1);

                            LogUtils.e("strphotoList",new Gson().toJson(userTcPhotos));
                            mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, 2);
                            mProgressDialog.setMessage("提交中...");
                            mProgressDialog.setProgressStyle(0);
                            mProgressDialog.setCancelable(false);
                            mProgressDialog.show();
                            new Login().getSureCosrseAndLearn1(0, userid, orgid, tcsn, learnsn, 0, courseLength, 1, userTcPhotos, this, 3);
                        } else if (photoMark == 3) {    //3张图片
                            // Three photos: slots checked in order imgurl, imgurl1, imgurl2.
                            String userid = UserManger.getUserInfo().getData().getUserId();
                            String imgurl1 = sharedPreferences.getString("imgurl1", "");
                            String imgurl2 = sharedPreferences.getString("imgurl2", "");
                            if (TextUtils.isEmpty(imgurl)) {
                                timerTask.cancel();
                                initDialog();
                                return;
                            }
                            if (TextUtils.isEmpty(imgurl1)) {
                                timerTask.cancel();
                                initDialog3();
                                return;
                            }
                            // A missing third photo shows initDialog4.
                            if (TextUtils.isEmpty(imgurl2)) {
                                timerTask.cancel();
                                initDialog4();
                                return;
                            }
                            String firsttime = sharedPreferences.getString("firsttime", "");
                            String numsecondpartstr = sharedPreferences.getString("numsecondpartstr", "");
                            String numFifthpartstr = sharedPreferences.getString("numFifthpartstr", "");

                            // Times pair as firsttime, numsecondpartstr, numFifthpartstr,
                            // following the class-wide rule.
                            String substring1 = HelpUtil.subStringFn(firsttime, 3, 8);
                            String substring2 = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                            String substring3 = HelpUtil.subStringFn(numFifthpartstr, 3, 8);

                            List<UserTcPhoto> userTcPhotos = new ArrayList<UserTcPhoto>();
                            UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                            userTcPhoto1.setUrl(imgurl);
                            userTcPhoto1.setSnapTime(substring1);
                            UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                            userTcPhoto2.setUrl(imgurl1);
                            userTcPhoto2.setSnapTime(substring2);
                            UserTcPhoto userTcPhoto3 = new UserTcPhoto();
                            userTcPhoto3.setUrl(imgurl2);
                            userTcPhoto3.setSnapTime(substring3);

                            userTcPhotos.add(userTcPhoto1);
                            userTcPhotos.add(userTcPhoto2);
                            userTcPhotos.add(userTcPhoto3);
                            LogUtils.e("strphotoList",new Gson().toJson(userTcPhotos));
                            mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, 2);
                            mProgressDialog.setMessage("提交中...");
                            mProgressDialog.setProgressStyle(0);
                            mProgressDialog.setCancelable(false);
                            mProgressDialog.show();
                            new Login().getSureCosrseAndLearn1(0, userid, orgid, tcsn, learnsn, 0, courseLength, 1, userTcPhotos, this, 3);
                        } else if (photoMark == 4) {
                            // Four photos: initDialog5 covers the fourth slot.
                            String userid = UserManger.getUserInfo().getData().getUserId();
                            String imgurl1 = sharedPreferences.getString("imgurl1", "");
                            String imgurl2 = sharedPreferences.getString("imgurl2", "");
                            String imgurl3 = sharedPreferences.getString("imgurl3", "");
                            if (TextUtils.isEmpty(imgurl)) {
                                timerTask.cancel();
                                initDialog();
                                return;
                            }
                            if (TextUtils.isEmpty(imgurl1)) {
                                timerTask.cancel();
                                initDialog3();
                                return;
                            }
                            if (TextUtils.isEmpty(imgurl2)) {
                                timerTask.cancel();
                                initDialog4();
                                return;
                            }
                            // Fourth photo missing: the task is cancelled and the prompt shown.
                            if (TextUtils.isEmpty(imgurl3)) {
                                timerTask.cancel();
                                initDialog5();
                                return;
                            }
                            String firsttime = sharedPreferences.getString("firsttime", "");
                            String numsecondpartstr = sharedPreferences.getString("numsecondpartstr", "");
                            String numthirdpartstr = sharedPreferences.getString("numthirdpartstr", "");
                            String numFifthpartstr = sharedPreferences.getString("numFifthpartstr", "");

                            String substring1 = HelpUtil.subStringFn(firsttime, 3, 8);
                            String substring2 = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                            String substring3 = HelpUtil.subStringFn(numthirdpartstr, 3, 8);
                            String substring4 = HelpUtil.subStringFn(numFifthpartstr, 3, 8);

                            List<UserTcPhoto> userTcPhotos = new ArrayList<UserTcPhoto>();
                            UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                            userTcPhoto1.setUrl(imgurl);
                            userTcPhoto1.setSnapTime(substring1);
                            UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                            userTcPhoto2.setUrl(imgurl1);
                            userTcPhoto2.setSnapTime(substring2);
                            UserTcPhoto userTcPhoto3 = new UserTcPhoto();
                            userTcPhoto3.setUrl(imgurl2);
                            userTcPhoto3.setSnapTime(substring3);
                            UserTcPhoto userTcPhoto4 = new UserTcPhoto();
                            userTcPhoto4.setUrl(imgurl3);
                            userTcPhoto4.setSnapTime(substring4);

                            userTcPhotos.add(userTcPhoto1);
                            userTcPhotos.add(userTcPhoto2);
                            userTcPhotos.add(userTcPhoto3);
                            userTcPhotos.add(userTcPhoto4);
                            LogUtils.e("strphotoList",new Gson().toJson(userTcPhotos));
                            mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, 2);
                            mProgressDialog.setMessage("提交中...");
                            mProgressDialog.setProgressStyle(0);
                            mProgressDialog.setCancelable(false);
                            mProgressDialog.show();
                            new Login().getSureCosrseAndLearn1(0, userid, orgid, tcsn, learnsn, 0, courseLength, 1, userTcPhotos, this, 3);
                        } else if (photoMark == 5) {
                            // Five photos: initDialog6 covers the fifth slot.
                            String userid = UserManger.getUserInfo().getData().getUserId();
                            String imgurl1 = sharedPreferences.getString("imgurl1", "");
                            String imgurl2 = sharedPreferences.getString("imgurl2", "");
                            String imgurl3 = sharedPreferences.getString("imgurl3", "");
                            String imgurl4 = sharedPreferences.getString("imgurl4", "");
                            if (TextUtils.isEmpty(imgurl)) {
                                timerTask.cancel();
                                initDialog();
                                return;
                            }
                            if (TextUtils.isEmpty(imgurl1)) {
                                timerTask.cancel();
                                initDialog3();
                                return;
                            }
                            if (TextUtils.isEmpty(imgurl2)) {
                                timerTask.cancel();
                                initDialog4();
                                return;
                            }
                            if (TextUtils.isEmpty(imgurl3)) {
                                timerTask.cancel();
                                initDialog5();
                                return;
                            }
                            // Fifth photo missing: the task is cancelled and the prompt shown.
                            if (TextUtils.isEmpty(imgurl4)) {
                                timerTask.cancel();
                                initDialog6();
                                return;
                            }
                            String firsttime = sharedPreferences.getString("firsttime", "");
                            String numsecondpartstr = sharedPreferences.getString("numsecondpartstr", "");
                            String numthirdpartstr = sharedPreferences.getString("numthirdpartstr", "");
                            String numfourpartstr = sharedPreferences.getString("numfourpartstr", "");
                            String numFifthpartstr = sharedPreferences.getString("numFifthpartstr", "");

                            String substring1 = HelpUtil.subStringFn(firsttime, 3, 8);
                            String substring2 = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                            String substring3 = HelpUtil.subStringFn(numthirdpartstr, 3, 8);
                            String substring4 = HelpUtil.subStringFn(numfourpartstr, 3, 8);
                            String substring5 = HelpUtil.subStringFn(numFifthpartstr, 3, 8);

                            List<UserTcPhoto> userTcPhotos = new ArrayList<UserTcPhoto>();
                            UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                            userTcPhoto1.setUrl(imgurl);
                            userTcPhoto1.setSnapTime(substring1);
                            UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                            userTcPhoto2.setUrl(imgurl1);
                            userTcPhoto2.setSnapTime(substring2);
                            UserTcPhoto userTcPhoto3 = new UserTcPhoto();
                            userTcPhoto3.setUrl(imgurl2);
                            userTcPhoto3.setSnapTime(substring3);
                            UserTcPhoto userTcPhoto4 = new UserTcPhoto();
                            userTcPhoto4.setUrl(imgurl3);
                            userTcPhoto4.setSnapTime(substring4);
                            UserTcPhoto userTcPhoto5 = new UserTcPhoto();
                            userTcPhoto5.setUrl(imgurl4);
                            userTcPhoto5.setSnapTime(substring5);

                            userTcPhotos.add(userTcPhoto1);
                            userTcPhotos.add(userTcPhoto2);
                            userTcPhotos.add(userTcPhoto3);
                            userTcPhotos.add(userTcPhoto4);
                            userTcPhotos.add(userTcPhoto5);
                            LogUtils.e("strphotoList",new Gson().toJson(userTcPhotos));
                            mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, 2);
                            mProgressDialog.setMessage("提交中...");
                            mProgressDialog.setProgressStyle(0);
                            mProgressDialog.setCancelable(false);
                            mProgressDialog.show();
                            new Login().getSureCosrseAndLearn1(0, userid, orgid, tcsn, learnsn, 0, courseLength, 1, userTcPhotos, this, 3);
                        }
                    } else {
                        // No quiz rows: the same photo checks and payloads as the branch above.
                        if (photoMark == 1) {
                            String userid = UserManger.getUserInfo().getData().getUserId();
                            if (TextUtils.isEmpty(imgurl)) {
                                HelpUtil.showTiShiDialog(CourseDetailsActivity.this, "请等待拍照");
                                return;
                            }
                            String firsttime = sharedPreferences.getString("firsttime", "");
                            String imgurl1 = sharedPreferences.getString("imgurl", "");
                            String substring = HelpUtil.subStringFn(firsttime, 3, 8);
                            List<UserTcPhoto> userTcPhotos = new ArrayList<UserTcPhoto>();
                            UserTcPhoto userTcPhoto = new UserTcPhoto();
                            userTcPhoto.setUrl(imgurl1);
                            userTcPhoto.setSnapTime(substring);
                            userTcPhotos.add(userTcPhoto);
                            LogUtils.e("strphotoList",new Gson().toJson(userTcPhotos));
                            mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, 2);
                            mProgressDialog.setMessage("提交中...");
                            mProgressDialog.setProgressStyle(0);
                            mProgressDialog.setCancelable(false);
                            mProgressDialog.show();
                            new Login().getSureCosrseAndLearn1(0, userid, orgid, tcsn, learnsn, 0, courseLength, 1, userTcPhotos, this, 3);
                        } else if (photoMark == 0) {
                            // photoMark 0 without quiz rows: sent unconditionally with the raw
                            // firsttime.
                            String imgurl1 = sharedPreferences.getString("imgurl", "");
                            String userid = UserManger.getUserInfo().getData().getUserId();
                            String firsttime = sharedPreferences.getString("firsttime", "");
                            List<UserTcPhoto> userTcPhotos = new ArrayList<UserTcPhoto>();
                            UserTcPhoto userTcPhoto = new UserTcPhoto();
                            userTcPhoto.setUrl(imgurl1);
                            userTcPhoto.setSnapTime(firsttime);
                            userTcPhotos.add(userTcPhoto);
                            LogUtils.e("strphotoList",new Gson().toJson(userTcPhotos));
                            mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, 2);
                            mProgressDialog.setMessage("提交中...");
                            mProgressDialog.setProgressStyle(0);
                            mProgressDialog.setCancelable(false);
                            mProgressDialog.show();
                            new Login().getSureCosrseAndLearn1(0, userid, orgid, tcsn, learnsn, 0, courseLength, 1, userTcPhotos, this, 3);
                        } else if (photoMark == 2) {
                            // Two photos without quiz rows: both must be present, as above.
                            String userid = UserManger.getUserInfo().getData().getUserId();
                            String imgurl1 = sharedPreferences.getString("imgurl1", "");
                            if (TextUtils.isEmpty(imgurl)) {
                                timerTask.cancel();
                                initDialog();
                                return;
                            }
                            if (TextUtils.isEmpty(imgurl1)) {
                                timerTask.cancel();
                                initDialog3();
                                return;
                            }
                            String firsttime = sharedPreferences.getString("firsttime", "");
                            String numFifthpartstr = sharedPreferences.getString("numFifthpartstr", "");

                            String substring = HelpUtil.subStringFn(firsttime, 3, 8);
                            String substring2 = HelpUtil.subStringFn(numFifthpartstr, 3, 8);

                            List<UserTcPhoto> userTcPhotos = new ArrayList<UserTcPhoto>();
                            UserTcPhoto userTcPhoto = new UserTcPhoto();
                            userTcPhoto.setUrl(imgurl);
                            userTcPhoto.setSnapTime(substring);
                            UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                            userTcPhoto1.setUrl(imgurl1);
                            userTcPhoto1.setSnapTime(substring2);
                            userTcPhotos.add(userTcPhoto);
                            userTcPhotos.add(userTcPhoto1);

                            LogUtils.e("strphotoList",new Gson().toJson(userTcPhotos));
                            mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, 2);
                            mProgressDialog.setMessage("提交中...");
                            mProgressDialog.setProgressStyle(0);
                            mProgressDialog.setCancelable(false);
                            mProgressDialog.show();
                            new Login().getSureCosrseAndLearn1(0, userid, orgid, tcsn, learnsn, 0, courseLength, 1, userTcPhotos, this, 3);

                        } else if (photoMark == 3) {
                            String userid = UserManger.getUserInfo().getData().getUserId();
                            String imgurl1 = sharedPreferences.getString("imgurl1", "");
                            String imgurl2 = sharedPreferences.getString("imgurl2", "");
                            if (TextUtils.isEmpty(imgurl)) {
                                timerTask.cancel();
                                initDialog();
                                return;
                            }
                            if (TextUtils.isEmpty(imgurl1)) {
                                timerTask.cancel();
                                initDialog3();
                                return;
                            }
                            if (TextUtils.isEmpty(imgurl2)) {
                                timerTask.cancel();
                                initDialog4();
                                return;
                            }
                            String firsttime = sharedPreferences.getString("firsttime", "");
                            String numsecondpartstr = sharedPreferences.getString("numsecondpartstr", "");
                            String numFifthpartstr = sharedPreferences.getString("numFifthpartstr", "");

                            String substring1 = HelpUtil.subStringFn(firsttime, 3, 8);
                            String substring2 = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                            String substring3 = HelpUtil.subStringFn(numFifthpartstr, 3, 8);

                            List<UserTcPhoto> userTcPhotos = new ArrayList<UserTcPhoto>();
                            UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                            userTcPhoto1.setUrl(imgurl);
                            userTcPhoto1.setSnapTime(substring1);
                            UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                            userTcPhoto2.setUrl(imgurl1);
                            userTcPhoto2.setSnapTime(substring2);
                            UserTcPhoto userTcPhoto3 = new UserTcPhoto();
                            userTcPhoto3.setUrl(imgurl2);
                            userTcPhoto3.setSnapTime(substring3);
                            userTcPhotos.add(userTcPhoto1);
                            userTcPhotos.add(userTcPhoto2);
                            userTcPhotos.add(userTcPhoto3);
                            LogUtils.e("strphotoList",new Gson().toJson(userTcPhotos));
                            mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, 2);
                            mProgressDialog.setMessage("提交中...");
                            mProgressDialog.setProgressStyle(0);
                            mProgressDialog.setCancelable(false);
                            mProgressDialog.show();
                            new Login().getSureCosrseAndLearn1(0, userid, orgid, tcsn, learnsn, 0, courseLength, 1, userTcPhotos, this, 3);

                        } else if (photoMark == 4) {
                            String userid = UserManger.getUserInfo().getData().getUserId();
                            String imgurl1 = sharedPreferences.getString("imgurl1", "");
                            String imgurl2 = sharedPreferences.getString("imgurl2", "");
                            String imgurl3 = sharedPreferences.getString("imgurl3", "");
                            if (TextUtils.isEmpty(imgurl)) {
                                timerTask.cancel();
                                initDialog();
                                return;
                            }
                            if (TextUtils.isEmpty(imgurl1)) {
                                timerTask.cancel();
                                initDialog3();
                                return;
                            }
                            if (TextUtils.isEmpty(imgurl2)) {
                                timerTask.cancel();
                                initDialog4();
                                return;
                            }
                            if (TextUtils.isEmpty(imgurl3)) {
                                timerTask.cancel();
                                initDialog5();
                                return;
                            }
                            String firsttime = sharedPreferences.getString("firsttime", "");
                            String numsecondpartstr = sharedPreferences.getString("numsecondpartstr", "");
                            String numthirdpartstr = sharedPreferences.getString("numthirdpartstr", "");
                            String numFifthpartstr = sharedPreferences.getString("numFifthpartstr", "");

                            String substring1 = HelpUtil.subStringFn(firsttime, 3, 8);
                            String substring2 = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                            String substring3 = HelpUtil.subStringFn(numthirdpartstr, 3, 8);
                            String substring4 = HelpUtil.subStringFn(numFifthpartstr, 3, 8);

                            List<UserTcPhoto> userTcPhotos = new ArrayList<UserTcPhoto>();
                            UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                            userTcPhoto1.setUrl(imgurl);
                            userTcPhoto1.setSnapTime(substring1);
                            UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                            userTcPhoto2.setUrl(imgurl1);
                            userTcPhoto2.setSnapTime(substring2);
                            UserTcPhoto userTcPhoto3 = new UserTcPhoto();
                            userTcPhoto3.setUrl(imgurl2);
                            userTcPhoto3.setSnapTime(substring3);
                            UserTcPhoto userTcPhoto4 = new UserTcPhoto();
                            userTcPhoto4.setUrl(imgurl3);
                            userTcPhoto4.setSnapTime(substring4);
                            userTcPhotos.add(userTcPhoto1);
                            userTcPhotos.add(userTcPhoto2);
                            userTcPhotos.add(userTcPhoto3);
                            userTcPhotos.add(userTcPhoto4);
                            LogUtils.e("strphotoList",new Gson().toJson(userTcPhotos));
                            mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, 2);
                            mProgressDialog.setMessage("提交中...");
                            mProgressDialog.setProgressStyle(0);
                            mProgressDialog.setCancelable(false);
                            mProgressDialog.show();
                            new Login().getSureCosrseAndLearn1(0, userid, orgid, tcsn, learnsn, 0, courseLength, 1, userTcPhotos, this, 3);

                        } else if (photoMark == 5) {
                            String userid = UserManger.getUserInfo().getData().getUserId();
                            String imgurl1 = sharedPreferences.getString("imgurl1", "");
                            String imgurl2 = sharedPreferences.getString("imgurl2", "");
                            String imgurl3 = sharedPreferences.getString("imgurl3", "");
                            String imgurl4 = sharedPreferences.getString("imgurl4", "");
                            if (TextUtils.isEmpty(imgurl)) {
                                timerTask.cancel();
                                initDialog();
                                return;
                            }
                            if (TextUtils.isEmpty(imgurl1)) {
                                timerTask.cancel();
                                initDialog3();
                                return;
                            }
                            if (TextUtils.isEmpty(imgurl2)) {
                                timerTask.cancel();
                                initDialog4();
                                return;
                            }
                            if (TextUtils.isEmpty(imgurl3)) {
                                timerTask.cancel();
                                initDialog5();
                                return;
                            }
                            if (TextUtils.isEmpty(imgurl4)) {
                                timerTask.cancel();
                                initDialog6();
                                return;
                            }
                            String firsttime = sharedPreferences.getString("firsttime", "");
                            String numsecondpartstr = sharedPreferences.getString("numsecondpartstr", "");
                            String numthirdpartstr = sharedPreferences.getString("numthirdpartstr", "");
                            String numfourpartstr = sharedPreferences.getString("numfourpartstr", "");
                            String numFifthpartstr = sharedPreferences.getString("numFifthpartstr", "");

                            String substring1 = HelpUtil.subStringFn(firsttime, 3, 8);
                            String substring2 = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                            String substring3 = HelpUtil.subStringFn(numthirdpartstr, 3, 8);
                            String substring4 = HelpUtil.subStringFn(numfourpartstr, 3, 8);
                            String substring5 = HelpUtil.subStringFn(numFifthpartstr, 3, 8);

                            List<UserTcPhoto> userTcPhotos = new ArrayList<UserTcPhoto>();

                            UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                            userTcPhoto1.setUrl(imgurl);
                            userTcPhoto1.setSnapTime(substring1);

                            UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                            userTcPhoto2.setUrl(imgurl1);
                            userTcPhoto2.setSnapTime(substring2);
                            UserTcPhoto userTcPhoto3 = new UserTcPhoto();
                            userTcPhoto3.setUrl(imgurl2);
                            userTcPhoto3.setSnapTime(substring3);
                            UserTcPhoto userTcPhoto4 = new UserTcPhoto();
                            userTcPhoto4.setUrl(imgurl3);
                            userTcPhoto4.setSnapTime(substring4);
                            UserTcPhoto userTcPhoto5 = new UserTcPhoto();
                            userTcPhoto5.setUrl(imgurl4);
                            userTcPhoto5.setSnapTime(substring5);
                            userTcPhotos.add(userTcPhoto1);
                            userTcPhotos.add(userTcPhoto2);
                            userTcPhotos.add(userTcPhoto3);
                            userTcPhotos.add(userTcPhoto4);
                            userTcPhotos.add(userTcPhoto5);
                            LogUtils.e("strphotoList",new Gson().toJson(userTcPhotos));
                            mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, 2);
                            mProgressDialog.setMessage("提交中...");
                            mProgressDialog.setProgressStyle(0);
                            mProgressDialog.setCancelable(false);
                            mProgressDialog.show();
                            new Login().getSureCosrseAndLearn1(0, userid, orgid, tcsn, learnsn, 0, courseLength, 1, userTcPhotos, this, 3);

                        }

                    }
                }
                break;
            }
            // Exit button: same thresholds as the back image. It adds a debounce and asks before a
            // partial save.
            case R.id.tv_course12:
                // Ignores rapid repeat taps so the dialogs and submits are not doubled.
                if (Utils.isFastClicker()) {
                    return;
                }
                // View-only exit: identical to the back image's dialog and teardown.
                if (TextUtils.isEmpty(setYm)) {

                    TiShiDialog.Builder builder = new TiShiDialog.Builder(this);
                    builder.setMessage("仅查看,不能保存记录");
                    builder.setTitle("提示:");
                    // Confirming wipes the preference file and both timers, then finishes.
                    builder.setPositiveButton("确认退出", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            SharedPreferences sharedPreferences3 = getSharedPreferences("CourseDetailsActivity", MODE_PRIVATE);
                            SharedPreferences.Editor edit2 = sharedPreferences3.edit();
                            edit2.clear();
                            edit2.commit();
                            timerTask.cancel();
                            timer1.cancel();
                            timerTask = null;
                            timer1 = null;
                            finish();
                        }
                    });
                    builder.setNegativeButton("继续学习",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                    builder.create().show();
                } else {

                    SharedPreferences sharedPreferences = getSharedPreferences("CourseDetailsActivity", MODE_PRIVATE);
                    String tickTimeFormat = sharedPreferences.getString("format", "");
                    int courseLength = sharedPreferences.getInt("courseLength", 0);
                    String str[] = tickTimeFormat.split(":");
                    String busforentime1 = str[0];
                    String busforentime2 = str[1];
                    String busforentime3 = str[2];
                    // Same hours:minutes:seconds to seconds conversion as the other handlers.
                    // "00:00:59" gives 59, which is under the one-minute threshold.
                    int all = Integer.valueOf(busforentime1) * 60 * 60 + Integer.valueOf(busforentime2) * 60 + Integer.valueOf(busforentime3) * 1;//已使用时间
                    // Under 60 s nothing is saved; confirming wipes and exits.
                    if (all < 60) {
                        // Message: this session was under one minute, so progress cannot be saved
                        // and the course restarts after exit.
                        HelpUtil.showTiShiDialog(CourseDetailsActivity.this, "您本次学习未满一分钟，无法保存学习进度，退出后将重新学习本课程。", "确认退出", "继续学习", new DialogListener() {
                            @Override
                            public void onSure() {
                                SharedPreferences sharedPreferences3 = getSharedPreferences("CourseDetailsActivity", MODE_PRIVATE);
                                SharedPreferences.Editor edit2 = sharedPreferences3.edit();
                                edit2.clear();
                                edit2.commit();
                                timerTask.cancel();
                                timer1.cancel();
                                timerTask = null;
                                timer1 = null;
                                finish();
                            }

                            @Override
                            public void onFail() {

                            }
                        });
                    } else if (all == courseLength * 60) {

                        // Exact full length: quiz rows, if any, must all be answered and correct
                        // before submitting.
                        if (rowsList.size() != 0) {
                            for (int i = 0; i < rowsList.size(); i++) {
                                if (!rowsList.get(i).isSelect()) {
                                    HelpUtil.showTiShiDialog(CourseDetailsActivity.this, "第" + (i + 1) + "测验题未答，请答题");
                                    return;
                                } else {
                                    if (!rowsList.get(i).isLOOP()) {
                                        HelpUtil.showTiShiDialog(CourseDetailsActivity.this, "第" + (i + 1) + "测验题回答错误，请重新答题");
                                        return;
                                    }
                                }
                            }
                            // Same record keys as every other submit path.
                            int tcsn = sharedPreferences.getInt("tcsn", 0);
                            int learnsn = sharedPreferences.getInt("learnsn", 0);
                            String orgid = sharedPreferences.getString("orgId", "");
                            if (photoMark == 1) {    //一张图片
                                String userid = UserManger.getUserInfo().getData().getUserId();
                                String firsttime = sharedPreferences.getString("firsttime", "");
                                String imgurl = sharedPreferences.getString("imgurl", "");
                                String substring = HelpUtil.subStringFn(firsttime, 3, 8);
                                List<UserTcPhoto> userTcPhotos = new ArrayList<UserTcPhoto>();
                                UserTcPhoto userTcPhoto = new UserTcPhoto();
                                userTcPhoto.setUrl(imgurl);
                                userTcPhoto.setSnapTime(substring);
                                userTcPhotos.add(userTcPhoto);
                                LogUtils.e("strphotoList",new Gson().toJson(userTcPhotos));
                                mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, 2);
                                mProgressDialog.setMessage("提交中...");
                                mProgressDialog.setProgressStyle(0);
                                mProgressDialog.setCancelable(false);
                                mProgressDialog.show();
                                new Login().getSureCosrseAndLearn1(0, userid, orgid, tcsn, learnsn, 0, courseLength, 1, userTcPhotos, this, 3);
                            } else if (photoMark == 0) {
                                String userid = UserManger.getUserInfo().getData().getUserId();
                                String firsttime = sharedPreferences.getString("firsttime", "");
                                String imgurl = sharedPreferences.getString("imgurl", "");
                                List<UserTcPhoto> userTcPhotos = new ArrayList<UserTcPhoto>();
                                UserTcPhoto userTcPhoto = new UserTcPhoto();
                                userTcPhoto.setUrl(imgurl);
                                userTcPhoto.setSnapTime(firsttime);
                                userTcPhotos.add(userTcPhoto);
                                LogUtils.e("strphotoList",new Gson().toJson(userTcPhotos));
                                mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, 2);
                                mProgressDialog.setMessage("提交中...");
                                mProgressDialog.setProgressStyle(0);
                                mProgressDialog.setCancelable(false);
                                mProgressDialog.show();
                                new Login().getSureCosrseAndLearn1(0, userid, orgid, tcsn, learnsn, 0, courseLength, 1, userTcPhotos, this, 3);
                            } else if (photoMark == 2) {    //2张图片

                                String userid = UserManger.getUserInfo().getData().getUserId();
                                String imgurl = sharedPreferences.getString("imgurl", "");
                                String imgurl1 = sharedPreferences.getString("imgurl1", "");
                                String firsttime = sharedPreferences.getString("firsttime", "");

                                String numFifthpartstr = sharedPreferences.getString("numFifthpartstr", "");

                                String substring = HelpUtil.subStringFn(firsttime, 3, 8);
                                // Empty fifth-part time stays "" instead of being formatted.
                                String substring2 = "";
                                if (!numFifthpartstr.equals("")) {
                                    substring2 = HelpUtil.subStringFn(numFifthpartstr, 3, 8);

                                }
                                List<UserTcPhoto> userTcPhotos = new ArrayList<UserTcPhoto>();
                                UserTcPhoto userTcPhoto = new UserTcPhoto();

                                userTcPhoto.setUrl(imgurl);
                                userTcPhoto.setSnapTime(substring);
                                UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                                userTcPhoto1.setUrl(imgurl1);
                                userTcPhoto1.setSnapTime(substring2);
                                userTcPhotos.add(userTcPhoto);
                                userTcPhotos.add(userTcPhoto1);

                                LogUtils.e("strphotoList",new Gson().toJson(userTcPhotos));
                                mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, 2);
                                mProgressDialog.setMessage("提交中...");
                                mProgressDialog.setProgressStyle(0);
                                mProgressDialog.setCancelable(false);
                                mProgressDialog.show();
                                new Login().getSureCosrseAndLearn1(0, userid, orgid, tcsn, learnsn, 0, courseLength, 1, userTcPhotos, this, 3);


                            } else if (photoMark == 3) {    //3张图片
                                String userid = UserManger.getUserInfo().getData().getUserId();
                                String imgurl = sharedPreferences.getString("imgurl", "");
                                String firsttime = sharedPreferences.getString("firsttime", "");
                                String imgurl1 = sharedPreferences.getString("imgurl1", "");
                                String numsecondpartstr = sharedPreferences.getString("numsecondpartstr", "");
                                String imgurl2 = sharedPreferences.getString("imgurl2", "");
                                String numFifthpartstr = sharedPreferences.getString("numFifthpartstr", "");
                                String substring = HelpUtil.subStringFn(firsttime, 3, 8);
                                String substring1 = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                                String substring2 = "";
                                if (!numFifthpartstr.equals("")) {
                                    substring2 = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                                }
                                List<UserTcPhoto> userTcPhotos = new ArrayList<UserTcPhoto>();
                                UserTcPhoto userTcPhoto = new UserTcPhoto();
                                userTcPhoto.setUrl(imgurl);
                                userTcPhoto.setSnapTime(substring);
                                UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                                userTcPhoto1.setUrl(imgurl1);
                                userTcPhoto1.setSnapTime(substring1);
                                UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                                userTcPhoto2.setUrl(imgurl2);
                                userTcPhoto2.setSnapTime(substring2);
                                userTcPhotos.add(userTcPhoto);
                                userTcPhotos.add(userTcPhoto1);
                                userTcPhotos.add(userTcPhoto2);
                                LogUtils.e("strphotoList",new Gson().toJson(userTcPhotos));
                                mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, 2);
                                mProgressDialog.setMessage("提交中...");
                                mProgressDialog.setProgressStyle(0);
                                mProgressDialog.setCancelable(false);
                                mProgressDialog.show();
                                new Login().getSureCosrseAndLearn1(0, userid, orgid, tcsn, learnsn, 0, courseLength, 1, userTcPhotos, this, 3);
                            } else if (photoMark == 4) {
                                String userid = UserManger.getUserInfo().getData().getUserId();
                                String imgurl = sharedPreferences.getString("imgurl", "");
                                String imgurl1 = sharedPreferences.getString("imgurl1", "");
                                String imgurl2 = sharedPreferences.getString("imgurl2", "");
                                String imgurl3 = sharedPreferences.getString("imgurl3", "");
                                String firsttime = sharedPreferences.getString("firsttime", "");
                                String numsecondpartstr = sharedPreferences.getString("numsecondpartstr", "");
                                String numthirdpartstr = sharedPreferences.getString("numthirdpartstr", "");
                                String numFifthpartstr = sharedPreferences.getString("numFifthpartstr", "");
                                String substring = HelpUtil.subStringFn(firsttime, 3, 8);
                                String substring1 = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                                String substring2 = HelpUtil.subStringFn(numthirdpartstr, 3, 8);
                                String substring3 = "";
                                if (!numFifthpartstr.equals("")) {
                                    substring3 = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                                }
                                List<UserTcPhoto> userTcPhotos = new ArrayList<UserTcPhoto>();
                                UserTcPhoto userTcPhoto = new UserTcPhoto();
                                userTcPhoto.setUrl(imgurl);
                                userTcPhoto.setSnapTime(substring);
                                UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                                userTcPhoto1.setUrl(imgurl1);
                                userTcPhoto1.setSnapTime(substring1);
                                UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                                userTcPhoto2.setUrl(imgurl2);
                                userTcPhoto2.setSnapTime(substring2);
                                UserTcPhoto userTcPhoto3 = new UserTcPhoto();
                                userTcPhoto3.setUrl(imgurl3);
                                userTcPhoto3.setSnapTime(substring3);
                                userTcPhotos.add(userTcPhoto);
                                userTcPhotos.add(userTcPhoto1);
                                userTcPhotos.add(userTcPhoto2);
                                userTcPhotos.add(userTcPhoto3);
                                LogUtils.e("strphotoList",new Gson().toJson(userTcPhotos));
                                mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, 2);
                                mProgressDialog.setMessage("提交中...");
                                mProgressDialog.setProgressStyle(0);
                                mProgressDialog.setCancelable(false);
                                mProgressDialog.show();
                                new Login().getSureCosrseAndLearn1(0, userid, orgid, tcsn, learnsn, 0, courseLength, 1, userTcPhotos, this, 3);
                            } else if (photoMark == 5) {

                                String userid = UserManger.getUserInfo().getData().getUserId();
                                String imgurl = sharedPreferences.getString("imgurl", "");
                                String imgurl1 = sharedPreferences.getString("imgurl1", "");
                                String imgurl2 = sharedPreferences.getString("imgurl2", "");
                                String imgurl3 = sharedPreferences.getString("imgurl3", "");
                                String imgurl4 = sharedPreferences.getString("imgurl4", "");
                                String firsttime = sharedPreferences.getString("firsttime", "");
                                String numsecondpartstr = sharedPreferences.getString("numsecondpartstr", "");
                                String numthirdpartstr = sharedPreferences.getString("numthirdpartstr", "");
                                String numfourpartstr = sharedPreferences.getString("numfourpartstr", "");
                                String numFifthpartstr = sharedPreferences.getString("numFifthpartstr", "");
                                String substring = HelpUtil.subStringFn(firsttime, 3, 8);
                                String substring1 = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                                String substring2 = HelpUtil.subStringFn(numthirdpartstr, 3, 8);
                                String substring3 = HelpUtil.subStringFn(numfourpartstr, 3, 8);
                                String substring4 = "";
                                if (!numFifthpartstr.equals("")) {
                                    substring4 = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                                }
                                List<UserTcPhoto> userTcPhotos = new ArrayList<UserTcPhoto>();
                                UserTcPhoto userTcPhoto = new UserTcPhoto();
                                userTcPhoto.setUrl(imgurl);
                                userTcPhoto.setSnapTime(substring);
                                UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                                userTcPhoto1.setUrl(imgurl1);
                                userTcPhoto1.setSnapTime(substring1);
                                UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                                userTcPhoto2.setUrl(imgurl2);
                                userTcPhoto2.setSnapTime(substring2);
                                UserTcPhoto userTcPhoto3 = new UserTcPhoto();
                                userTcPhoto3.setUrl(imgurl3);
                                userTcPhoto3.setSnapTime(substring3);
                                UserTcPhoto userTcPhoto4 = new UserTcPhoto();
                                userTcPhoto4.setUrl(imgurl4);
                                userTcPhoto4.setSnapTime(substring4);
                                userTcPhotos.add(userTcPhoto);
                                userTcPhotos.add(userTcPhoto1);
                                userTcPhotos.add(userTcPhoto2);
                                userTcPhotos.add(userTcPhoto3);
                                userTcPhotos.add(userTcPhoto4);
                                LogUtils.e("strphotoList",new Gson().toJson(userTcPhotos));
                                mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, 2);
                                mProgressDialog.setMessage("提交中...");
                                mProgressDialog.setProgressStyle(0);
                                mProgressDialog.setCancelable(false);
                                mProgressDialog.show();
                                new Login().getSureCosrseAndLearn1(0, userid, orgid, tcsn, learnsn, 0, courseLength, 1, userTcPhotos, this, 3);

                            }
                        } else {
                            // Without quiz rows, the full-length submit goes out directly.
                            int tcsn = sharedPreferences.getInt("tcsn", 0);
                            int learnsn = sharedPreferences.getInt("learnsn", 0);
                            String orgid = sharedPreferences.getString("orgId", "");
                            if (photoMark == 1) {    //一张图片
                                String userid = UserManger.getUserInfo().getData().getUserId();
                                String firsttime = sharedPreferences.getString("firsttime", "");
                                String imgurl = sharedPreferences.getString("imgurl", "");
                                String substring = HelpUtil.subStringFn(firsttime, 3, 8);
                                List<UserTcPhoto> userTcPhotos = new ArrayList<UserTcPhoto>();
                                UserTcPhoto userTcPhoto = new UserTcPhoto();
                                userTcPhoto.setUrl(imgurl);
                                userTcPhoto.setSnapTime(substring);
                                userTcPhotos.add(userTcPhoto);
                                LogUtils.e("strphotoList",new Gson().toJson(userTcPhotos));
                                mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, 2);
                                mProgressDialog.setMessage("提交中...");
                                mProgressDialog.setProgressStyle(0);
                                mProgressDialog.setCancelable(false);
                                mProgressDialog.show();
                                new Login().getSureCosrseAndLearn1(0, userid, orgid, tcsn, learnsn, 0, courseLength, 1, userTcPhotos, this, 3);
                            } else if (photoMark == 0) {
                                String userid = UserManger.getUserInfo().getData().getUserId();
                                String firsttime = sharedPreferences.getString("firsttime", "");
                                String imgurl = sharedPreferences.getString("imgurl", "");
                                List<UserTcPhoto> userTcPhotos = new ArrayList<UserTcPhoto>();
                                UserTcPhoto userTcPhoto = new UserTcPhoto();
                                userTcPhoto.setUrl(imgurl);
                                userTcPhoto.setSnapTime(firsttime);
                                userTcPhotos.add(userTcPhoto);
                                LogUtils.e("strphotoList",new Gson().toJson(userTcPhotos));
                                mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, 2);
                                mProgressDialog.setMessage("提交中...");
                                mProgressDialog.setProgressStyle(0);
                                mProgressDialog.setCancelable(false);
                                mProgressDialog.show();
                                new Login().getSureCosrseAndLearn1(0, userid, orgid, tcsn, learnsn, 0, courseLength, 1, userTcPhotos, this, 3);
                            } else if (photoMark == 2) {    //2张图片
                                String userid = UserManger.getUserInfo().getData().getUserId();
                                String imgurl = sharedPreferences.getString("imgurl", "");
                                String imgurl1 = sharedPreferences.getString("imgurl1", "");
                                String firsttime = sharedPreferences.getString("firsttime", "");
                                String numFifthpartstr = sharedPreferences.getString("numFifthpartstr", "");
                                String substring = HelpUtil.subStringFn(firsttime, 3, 8);
                                String substring2 = "";
                                if (!numFifthpartstr.equals("")) {
                                    substring2 = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                                }

                                List<UserTcPhoto> userTcPhotos = new ArrayList<UserTcPhoto>();
                                UserTcPhoto userTcPhoto = new UserTcPhoto();
                                userTcPhoto.setUrl(imgurl);
                                userTcPhoto.setSnapTime(substring);
                                UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                                userTcPhoto1.setUrl(imgurl1);
                                userTcPhoto1.setSnapTime(substring2);
                                userTcPhotos.add(userTcPhoto);
                                userTcPhotos.add(userTcPhoto1);
                                LogUtils.e("strphotoList",new Gson().toJson(userTcPhotos));
                                mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, 2);
                                mProgressDialog.setMessage("提交中...");
                                mProgressDialog.setProgressStyle(0);
                                mProgressDialog.setCancelable(false);
                                mProgressDialog.show();
                                new Login().getSureCosrseAndLearn1(0, userid, orgid, tcsn, learnsn, 0, courseLength, 1, userTcPhotos, this, 3);


                            } else if (photoMark == 3) {    //3张图片
                                String userid = UserManger.getUserInfo().getData().getUserId();
                                String imgurl = sharedPreferences.getString("imgurl", "");
                                String firsttime = sharedPreferences.getString("firsttime", "");
                                String imgurl1 = sharedPreferences.getString("imgurl1", "");
                                String numsecondpartstr = sharedPreferences.getString("numsecondpartstr", "");
                                String imgurl2 = sharedPreferences.getString("imgurl2", "");
                                String numFifthpartstr = sharedPreferences.getString("numFifthpartstr", "");
                                String substring = HelpUtil.subStringFn(firsttime, 3, 8);
                                String substring1 = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                                String substring2 = "";
                                if (!numFifthpartstr.equals("")) {
                                    substring2 = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                                }
                                List<UserTcPhoto> userTcPhotos = new ArrayList<UserTcPhoto>();
                                UserTcPhoto userTcPhoto = new UserTcPhoto();
                                userTcPhoto.setUrl(imgurl);
                                userTcPhoto.setSnapTime(substring);
                                UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                                userTcPhoto1.setUrl(imgurl1);
                                userTcPhoto1.setSnapTime(substring1);
                                UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                                userTcPhoto2.setUrl(imgurl2);
                                userTcPhoto2.setSnapTime(substring2);
                                userTcPhotos.add(userTcPhoto);
                                userTcPhotos.add(userTcPhoto1);
                                userTcPhotos.add(userTcPhoto2);
                                LogUtils.e("strphotoList",new Gson().toJson(userTcPhotos));
                                mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, 2);
                                mProgressDialog.setMessage("提交中...");
                                mProgressDialog.setProgressStyle(0);
                                mProgressDialog.setCancelable(false);
                                mProgressDialog.show();
                                new Login().getSureCosrseAndLearn1(0, userid, orgid, tcsn, learnsn, 0, courseLength, 1, userTcPhotos, this, 3);
                            } else if (photoMark == 4) {
                                String userid = UserManger.getUserInfo().getData().getUserId();
                                String imgurl = sharedPreferences.getString("imgurl", "");
                                String imgurl1 = sharedPreferences.getString("imgurl1", "");
                                String imgurl2 = sharedPreferences.getString("imgurl2", "");
                                String imgurl3 = sharedPreferences.getString("imgurl3", "");
                                String firsttime = sharedPreferences.getString("firsttime", "");
                                String numsecondpartstr = sharedPreferences.getString("numsecondpartstr", "");
                                String numthirdpartstr = sharedPreferences.getString("numthirdpartstr", "");
                                String numFifthpartstr = sharedPreferences.getString("numFifthpartstr", "");
                                String substring = HelpUtil.subStringFn(firsttime, 3, 8);
                                String substring1 = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                                String substring2 = HelpUtil.subStringFn(numthirdpartstr, 3, 8);
                                String substring3 = "";
                                if (!numFifthpartstr.equals("")) {
                                    substring3 = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                                }
                                List<UserTcPhoto> userTcPhotos = new ArrayList<UserTcPhoto>();
                                UserTcPhoto userTcPhoto = new UserTcPhoto();
                                userTcPhoto.setUrl(imgurl);
                                userTcPhoto.setSnapTime(substring);
                                UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                                userTcPhoto1.setUrl(imgurl1);
                                userTcPhoto1.setSnapTime(substring1);
                                UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                                userTcPhoto2.setUrl(imgurl2);
                                userTcPhoto2.setSnapTime(substring2);
                                UserTcPhoto userTcPhoto3 = new UserTcPhoto();
                                userTcPhoto3.setUrl(imgurl3);
                                userTcPhoto3.setSnapTime(substring3);
                                userTcPhotos.add(userTcPhoto);
                                userTcPhotos.add(userTcPhoto1);
                                userTcPhotos.add(userTcPhoto2);
                                userTcPhotos.add(userTcPhoto3);
                                LogUtils.e("strphotoList",new Gson().toJson(userTcPhotos));
                                mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, 2);
                                mProgressDialog.setMessage("提交中...");
                                mProgressDialog.setProgressStyle(0);
                                mProgressDialog.setCancelable(false);
                                mProgressDialog.show();
                                new Login().getSureCosrseAndLearn1(0, userid, orgid, tcsn, learnsn, 0, courseLength, 1, userTcPhotos, this, 3);
                            } else if (photoMark == 5) {

                                String userid = UserManger.getUserInfo().getData().getUserId();
                                String imgurl = sharedPreferences.getString("imgurl", "");
                                String imgurl1 = sharedPreferences.getString("imgurl1", "");
                                String imgurl2 = sharedPreferences.getString("imgurl2", "");
                                String imgurl3 = sharedPreferences.getString("imgurl3", "");
                                String imgurl4 = sharedPreferences.getString("imgurl4", "");
                                String firsttime = sharedPreferences.getString("firsttime", "");
                                String numsecondpartstr = sharedPreferences.getString("numsecondpartstr", "");
                                String numthirdpartstr = sharedPreferences.getString("numthirdpartstr", "");
                                String numfourpartstr = sharedPreferences.getString("numfourpartstr", "");
                                String numFifthpartstr = sharedPreferences.getString("numFifthpartstr", "");
                                String substring = HelpUtil.subStringFn(firsttime, 3, 8);
                                String substring1 = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                                String substring2 = HelpUtil.subStringFn(numthirdpartstr, 3, 8);
                                String substring3 = HelpUtil.subStringFn(numfourpartstr, 3, 8);
                                String substring4 = "";
                                if (!numFifthpartstr.equals("")) {
                                    substring4 = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                                }
                                List<UserTcPhoto> userTcPhotos = new ArrayList<UserTcPhoto>();
                                UserTcPhoto userTcPhoto = new UserTcPhoto();
                                userTcPhoto.setUrl(imgurl);
                                userTcPhoto.setSnapTime(substring);
                                UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                                userTcPhoto1.setUrl(imgurl1);
                                userTcPhoto1.setSnapTime(substring1);
                                UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                                userTcPhoto2.setUrl(imgurl2);
                                userTcPhoto2.setSnapTime(substring2);
                                UserTcPhoto userTcPhoto3 = new UserTcPhoto();
                                userTcPhoto3.setUrl(imgurl3);
                                userTcPhoto3.setSnapTime(substring3);
                                UserTcPhoto userTcPhoto4 = new UserTcPhoto();
                                userTcPhoto4.setUrl(imgurl4);
                                userTcPhoto4.setSnapTime(substring4);
                                userTcPhotos.add(userTcPhoto);
                                userTcPhotos.add(userTcPhoto1);
                                userTcPhotos.add(userTcPhoto2);
                                userTcPhotos.add(userTcPhoto3);
                                userTcPhotos.add(userTcPhoto4);
                                LogUtils.e("strphotoList",new Gson().toJson(userTcPhotos));
                                mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, 2);
                                mProgressDialog.setMessage("提交中...");
                                mProgressDialog.setProgressStyle(0);
                                mProgressDialog.setCancelable(false);
                                mProgressDialog.show();
                                new Login().getSureCosrseAndLearn1(0, userid, orgid, tcsn, learnsn, 0, courseLength, 1, userTcPhotos, this, 3);

                            }

                        }
                    } else if (all < courseLength * 60) {
                        //未学完,确认退出时保存学习进度
                        HelpUtil.showTiShiDialog(CourseDetailsActivity.this, "您的学习进度已保存，下次进入将继续本课程的学习。", "确认退出", "继续学习", new DialogListener() {
                            @Override
                            public void onSure() {
                                // Runs only after the user confirms the dialog, whose text says
                                // progress is saved and the next visit continues this course. The
                                // save happens here, not when the dialog appears.
                                String userid = UserManger.getUserInfo().getData().getUserId();
                                SharedPreferences sharedPreferences = getSharedPreferences("CourseDetailsActivity", MODE_PRIVATE);
                                // Re-reads "format" when the user confirms, instead of reusing the
                                // outer all. Progress is then taken from the stored value at
                                // confirmation time, not from when the dialog opened.
                                String tickTimeFormat = sharedPreferences.getString("format", "");
                                String str[] = tickTimeFormat.split(":");
                                String busforentime1 = str[0];
                                String busforentime2 = str[1];
                                String busforentime3 = str[2];
                                int all = Integer.valueOf(busforentime1) * 60 * 60 + Integer.valueOf(busforentime2) * 60 + Integer.valueOf(busforentime3) * 1;//已使用时间
                                int tcsn = sharedPreferences.getInt("tcsn", 0);
                                int learnsn = sharedPreferences.getInt("learnsn", 0);
                                String orgid = sharedPreferences.getString("orgId", "");
                                // Elapsed minutes from the value re-read above; 90 s gives 1.5.
                                double readLength = all / 60.0;
                                // One photo: sent even if the URL is empty, as in the other
                                // partial saves.
                                if (photoMark == 1) {    //一张图片
                                    String imgurl = sharedPreferences.getString("imgurl", "");
                                    LogUtils.e("readLength", readLength + "");
                                    String firsttime = sharedPreferences.getString("firsttime", "");
                                    List<UserTcPhoto> userTcPhotos = new ArrayList<UserTcPhoto>();

                                    String substring = HelpUtil.subStringFn(firsttime, 3, 8);
                                    UserTcPhoto userTcPhoto = new UserTcPhoto();
                                    userTcPhoto.setSnapTime(substring);
                                    userTcPhoto.setUrl(imgurl);
                                    userTcPhotos.add(userTcPhoto);
                                    LogUtils.e("strphotoList",new Gson().toJson(userTcPhotos));
                                    initsavedata(userid, orgid, tcsn, learnsn, readLength, userTcPhotos);
                                } else if (photoMark == 0) {
                                    String imgurl = sharedPreferences.getString("imgurl", "");
                                    LogUtils.e("readLength", readLength + "");
                                    String firsttime = sharedPreferences.getString("firsttime", "");
                                    List<UserTcPhoto> userTcPhotos = new ArrayList<UserTcPhoto>();
                                    UserTcPhoto userTcPhoto = new UserTcPhoto();
                                    userTcPhoto.setSnapTime(firsttime);
                                    userTcPhoto.setUrl(imgurl);
                                    userTcPhotos.add(userTcPhoto);
                                    LogUtils.e("strphotoList",new Gson().toJson(userTcPhotos));
                                    initsavedata(userid, orgid, tcsn, learnsn, readLength, userTcPhotos);
                                } else if (photoMark == 2) {    //2张图片

                                    LogUtils.e("readLength", readLength + "");
                                    String imgurl = sharedPreferences.getString("imgurl", "");
                                    String firsttime = sharedPreferences.getString("firsttime", "");
                                    String imgurl1 = sharedPreferences.getString("imgurl1", "");

                                    String numFifthpartstr = sharedPreferences.getString("numFifthpartstr", "");

                                    List<UserTcPhoto> userTcPhotos = new ArrayList<UserTcPhoto>();

                                    String substring = HelpUtil.subStringFn(firsttime, 3, 8);
                                    UserTcPhoto userTcPhoto = new UserTcPhoto();
                                    userTcPhoto.setSnapTime(substring);
                                    userTcPhoto.setUrl(imgurl);
                                    userTcPhotos.add(userTcPhoto);

                                    UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                                    // Empty URL keeps the raw numFifthpartstr as the snap time.
                                    if (TextUtils.isEmpty(imgurl1)) {
                                        userTcPhoto1.setSnapTime(numFifthpartstr);
                                        userTcPhoto1.setUrl(imgurl1);
                                    } else {
                                        String substring2 = "";
                                        // With a URL present, an empty fifth-part time still stays
                                        // "" rather than going through subStringFn.
                                        if (!numFifthpartstr.equals("")) {
                                            substring2 = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                                        }
                                        userTcPhoto1.setSnapTime(substring2);
                                        userTcPhoto1.setUrl(imgurl1);
                                    }

                                    userTcPhotos.add(userTcPhoto1);
                                    LogUtils.e("strphotoList",new Gson().toJson(userTcPhotos));
                                    initsavedata(userid, orgid, tcsn, learnsn, readLength, userTcPhotos);
                                } else if (photoMark == 3) {    //3张图片
                                    LogUtils.e("readLength", readLength + "");
                                    String imgurl = sharedPreferences.getString("imgurl", "");
                                    String firsttime = sharedPreferences.getString("firsttime", "");
                                    String imgurl1 = sharedPreferences.getString("imgurl1", "");
                                    String numsecondpartstr = sharedPreferences.getString("numsecondpartstr", "");
                                    String imgurl2 = sharedPreferences.getString("imgurl2", "");
                                    String numFifthpartstr = sharedPreferences.getString("numFifthpartstr", "");

                                    List<UserTcPhoto> userTcPhotos = new ArrayList<UserTcPhoto>();

                                    String substring = HelpUtil.subStringFn(firsttime, 3, 8);
                                    UserTcPhoto userTcPhoto = new UserTcPhoto();
                                    userTcPhoto.setSnapTime(substring);
                                    userTcPhoto.setUrl(imgurl);
                                    userTcPhotos.add(userTcPhoto);

                                    UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                                    if (TextUtils.isEmpty(imgurl1)) {
                                        userTcPhoto1.setSnapTime(numsecondpartstr);
                                        userTcPhoto1.setUrl(imgurl1);
                                    } else {
                                        String substring1 = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                                        userTcPhoto1.setSnapTime(substring1);
                                        userTcPhoto1.setUrl(imgurl1);
                                    }
                                    userTcPhotos.add(userTcPhoto1);

                                    UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                                    if (TextUtils.isEmpty(imgurl2)) {
                                        userTcPhoto2.setSnapTime(numFifthpartstr);
                                        userTcPhoto2.setUrl(imgurl2);
                                    } else {
                                        // The last slot of three: guarded the same way against an
                                        // empty fifth-part time.
                                        String substring2 = "";
                                        if (!numFifthpartstr.equals("")) {
                                            substring2 = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                                        }
                                        userTcPhoto2.setSnapTime(substring2);
                                        userTcPhoto2.setUrl(imgurl2);
                                    }
                                    userTcPhotos.add(userTcPhoto2);
                                    LogUtils.e("strphotoList",new Gson().toJson(userTcPhotos));
                                    initsavedata(userid, orgid, tcsn, learnsn, readLength, userTcPhotos);
                                } else if (photoMark == 4) {
                                    LogUtils.e("readLength", readLength + "");
                                    String imgurl = sharedPreferences.getString("imgurl", "");
                                    String firsttime = sharedPreferences.getString("firsttime", "");
                                    String imgurl1 = sharedPreferences.getString("imgurl1", "");
                                    String numsecondpartstr = sharedPreferences.getString("numsecondpartstr", "");
                                    String imgurl2 = sharedPreferences.getString("imgurl2", "");
                                    String numthirdpartstr = sharedPreferences.getString("numthirdpartstr", "");
                                    String imgurl3 = sharedPreferences.getString("imgurl3", "");
                                    String numFifthpartstr = sharedPreferences.getString("numFifthpartstr", "");

                                    List<UserTcPhoto> userTcPhotos = new ArrayList<UserTcPhoto>();

                                    String substring = HelpUtil.subStringFn(firsttime, 3, 8);
                                    UserTcPhoto userTcPhoto = new UserTcPhoto();
                                    userTcPhoto.setSnapTime(substring);
                                    userTcPhoto.setUrl(imgurl);
                                    userTcPhotos.add(userTcPhoto);

                                    UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                                    if (TextUtils.isEmpty(imgurl1)) {
                                        userTcPhoto1.setSnapTime(numsecondpartstr);
                                        userTcPhoto1.setUrl(imgurl1);
                                    } else {
                                        String substring1 = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                                        userTcPhoto1.setSnapTime(substring1);
                                        userTcPhoto1.setUrl(imgurl1);
                                    }
                                    userTcPhotos.add(userTcPhoto1);

                                    UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                                    if (TextUtils.isEmpty(imgurl2)) {
                                        userTcPhoto2.setSnapTime(numthirdpartstr);
                                        userTcPhoto2.setUrl(imgurl2);
                                    } else {
                                        String substring2 = HelpUtil.subStringFn(numthirdpartstr, 3, 8);
                                        userTcPhoto2.setSnapTime(substring2);
                                        userTcPhoto2.setUrl(imgurl2);
                                    }
                                    userTcPhotos.add(userTcPhoto2);


                                    UserTcPhoto userTcPhoto3 = new UserTcPhoto();
                                    if (TextUtils.isEmpty(imgurl3)) {
                                        userTcPhoto3.setSnapTime(numFifthpartstr);
                                        userTcPhoto3.setUrl(imgurl3);
                                    } else {
                                        // The last slot of four: guarded the same way.
                                        String substring3 = "";
                                        if (!numFifthpartstr.equals("")) {
                                            substring3 = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                                        }
                                        userTcPhoto3.setSnapTime(substring3);
                                        userTcPhoto3.setUrl(imgurl3);
                                    }
                                    userTcPhotos.add(userTcPhoto3);

                                    LogUtils.e("strphotoList",new Gson().toJson(userTcPhotos));
                                    initsavedata(userid, orgid, tcsn, learnsn, readLength, userTcPhotos);
                                } else if (photoMark == 5) {
                                    LogUtils.e("readLength", readLength + "");
                                    String imgurl = sharedPreferences.getString("imgurl", "");
                                    String firsttime = sharedPreferences.getString("firsttime", "");
                                    String imgurl1 = sharedPreferences.getString("imgurl1", "");
                                    String numsecondpartstr = sharedPreferences.getString("numsecondpartstr", "");
                                    String imgurl2 = sharedPreferences.getString("imgurl2", "");
                                    String numthirdpartstr = sharedPreferences.getString("numthirdpartstr", "");
                                    String imgurl3 = sharedPreferences.getString("imgurl3", "");
                                    String numfourpartstr = sharedPreferences.getString("numfourpartstr", "");
                                    String imgurl4 = sharedPreferences.getString("imgurl4", "");
                                    String numFifthpartstr = sharedPreferences.getString("numFifthpartstr", "");

                                    List<UserTcPhoto> userTcPhotos = new ArrayList<UserTcPhoto>();

                                    String substring = HelpUtil.subStringFn(firsttime, 3, 8);
                                    UserTcPhoto userTcPhoto = new UserTcPhoto();
                                    userTcPhoto.setSnapTime(substring);
                                    userTcPhoto.setUrl(imgurl);
                                    userTcPhotos.add(userTcPhoto);

                                    UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                                    if (TextUtils.isEmpty(imgurl1)) {
                                        userTcPhoto1.setSnapTime(numsecondpartstr);
                                        userTcPhoto1.setUrl(imgurl1);
                                    } else {
                                        String substring1 = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                                        userTcPhoto1.setSnapTime(substring1);
                                        userTcPhoto1.setUrl(imgurl1);
                                    }
                                    userTcPhotos.add(userTcPhoto1);

                                    UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                                    if (TextUtils.isEmpty(imgurl2)) {
                                        userTcPhoto2.setSnapTime(numthirdpartstr);
                                        userTcPhoto2.setUrl(imgurl2);
                                    } else {
                                        String substring2 = HelpUtil.subStringFn(numthirdpartstr, 3, 8);
                                        userTcPhoto2.setSnapTime(substring2);
                                        userTcPhoto2.setUrl(imgurl2);
                                    }
                                    userTcPhotos.add(userTcPhoto2);


                                    UserTcPhoto userTcPhoto3 = new UserTcPhoto();
                                    if (TextUtils.isEmpty(imgurl3)) {
                                        userTcPhoto3.setSnapTime(numfourpartstr);
                                        userTcPhoto3.setUrl(imgurl3);
                                    } else {
                                        String substring3 = HelpUtil.subStringFn(numfourpartstr, 3, 8);
                                        userTcPhoto3.setSnapTime(substring3);
                                        userTcPhoto3.setUrl(imgurl3);
                                    }
                                    userTcPhotos.add(userTcPhoto3);


                                    UserTcPhoto userTcPhoto4 = new UserTcPhoto();
                                    if (TextUtils.isEmpty(imgurl4)) {
                                        userTcPhoto4.setSnapTime(numFifthpartstr);
                                        userTcPhoto4.setUrl(imgurl4);
                                    } else {
                                        // The last slot of five: guarded the same way.
                                        String substring4 = "";
                                        if (!numFifthpartstr.equals("")) {
                                            substring4 = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                                        }
                                        userTcPhoto4.setSnapTime(substring4);
                                        userTcPhoto4.setUrl(imgurl4);
                                    }
                                    userTcPhotos.add(userTcPhoto4);
                                    LogUtils.e("strphotoList",new Gson().toJson(userTcPhotos));
                                    initsavedata(userid, orgid, tcsn, learnsn, readLength, userTcPhotos);
                                }
                            }

                            // "Continue studying": nothing is saved and the session keeps running.
                            @Override
                            public void onFail() {

                            }
                        });
                    }
                }
                break;
        }
    }

    /**
     * Countdown that only acts on completion. Each finish re-queries questions and starts a new 60
     * s instance, so polling repeats until cancelled.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        /**
         * Query first, then restart, so a new query is issued at every 60 s boundary.
         */
        @Override
        public void onFinish() {//计时完毕时触发,倒计时结束的时候，在次调用查询方法，再次开启时间1分钟倒计时
            // Same query the panel runs when first opened.
            userTcQuestionQuery();
            // The new timer is stored in time before it starts. The cancel button then always
            // reaches the live instance, since each onFinish replaces the previous one.
            time = new TimeCount(1000 * 60, 1000);//构造CountDownTimer对象
            time.start();
        }

        /**
         * Ticks are ignored; only completion matters.
         */
        @Override
        public void onTick(long millisUntilFinished) {

        }
    }


}

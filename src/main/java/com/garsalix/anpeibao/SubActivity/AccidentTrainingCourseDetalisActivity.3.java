package com.garsalix.anpeibao.SubActivity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.View;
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
 * Course detail screen for accident training. It is the click target for back, the photo panel
 * toggle, submit, play/pause and exit-and-save, and the listener for the media surface, player and
 * PDF viewer. All study state lives in one SharedPreferences file per user, named
 * "AccidentTrainingCourseDetalisActivity" plus the user id. That file holds otcSn, learnsn, tcsn,
 * orgId, photoMark, courseLength, the "format" elapsed-time string, the photo URLs and the
 * snap-time strings. Every handler below reads that file afresh on each tap rather than caching it
 * in fields.
 */
public class AccidentTrainingCourseDetalisActivity extends TwoBaseAty implements
        SurfaceHolder.Callback,MediaPlayer.OnCompletionListener,
         MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener,OnPageChangeListener,OnLoadCompleteListener {
    ImageView img_Courseback;//返回
    TextView img_course;
    ImageView img_course2;
    private ProgressDialog mProgressDialog;
    /**
     * Only the under-one-minute exit cancels and nulls both timer1 and timerTask. The photo
     * branches of submit cancel only timerTask, and the other handlers leave both untouched.
     */
    private Timer timer1;
    private TimerTask timerTask;
    LinearLayout totalle_course;
    TextView tv_course12;
    /**
     * True means the photo panel is collapsed, so the first tap on img_course1 expands it.
     */
    private boolean isloob=true;
    /**
     * Quiz rows for the course. Submission requires every row to be both answered (isSelect) and
     * correct (isLOOP). An empty list skips the quiz check entirely.
     */
    private ArrayList<CourseDetailSubjectBean.RowsBean> rowscourseList = new ArrayList<>();

    /**
     * Three handlers share one decision order. First comes elapsed time against one minute, then
     * elapsed time against course length, then the quiz, then the photos required by photoMark.
     * Changing the order changes which prompt the user sees first.
     */
    @Override
    public void  onClick(View v) {
        switch (v.getId()) {
            case R.id.img_Courseback: {//判断当前学习时长，若未满一分钟，提示退出后会重新学习并删除学习数据；若已学满课程时长，验证后提交；否则直接保存当前学习时长

                // When Utils.isFastClicker() reports true, the tap is dropped before any stored
                // state is read or any dialog is shown.
                if (Utils.isFastClicker()) {
                    return;
                }
                // The prefs file is per user. A different logged-in user reads a different file
                // and never sees this user's progress.
                String userId = UserManger.getUserInfo().getData().getUserId();
                SharedPreferences sp2 = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId, Context.MODE_PRIVATE);
                // Missing keys fall back to 0 and to "". With otcSn and learnSn both 0 the lookups
                // below use keys such as "format00".
                int otcSn = sp2.getInt("otcSn", 0);
                int learnSn = sp2.getInt("learnsn", 0);
                int courseLength = sp2.getInt("courseLength", 0);//课程时长
                // The first operand is a String, so + here is concatenation, not addition. otcSn
                // 12 and learnSn 3 give the key "format123", not "format15".
                String formatTime1 = sp2.getString("format" + otcSn+learnSn, "");
                // Requires the stored format value to be three colon-separated integer fields,
                // hours:minutes:seconds. Fewer fields or a non-numeric part stops this handler
                // with an exception before any dialog is shown.
                String[] split = formatTime1.split(":");
                String hour = split[0];
                String minute = split[1];
                String second = split[2];
                int i1 = Integer.valueOf(hour);
                int i2 = Integer.valueOf(minute);
                int i3 = Integer.valueOf(second);
                //学习总时长（秒）
                int i11 = i1 * 3600;
                int i22 = i2 * 60;
                int i33 = i3 * 1;
                // Elapsed study time in seconds. "01:02:03" gives 3600 + 120 + 3 = 3723.
                int readTime = i11 + i22 + i33;
                // Strictly under 60 seconds nothing can be saved. Exactly 60 seconds falls through
                // to the save or submit path below.
                if (readTime < 60) {
                    HelpUtil.showTiShiDialog(AccidentTrainingCourseDetalisActivity.this, "您本次学习未满一分钟，无法保存学习进度，退出后将重新学习本课程。", "确认退出", "继续学习", new DialogListener() {
                        @Override
                        public void onSure() {//完全退出，清空数据
                            // Reads the user id again when the dialog is confirmed, so the file
                            // cleared is the one for whoever is logged in at that moment.
                            String userId = UserManger.getUserInfo().getData().getUserId();
                            SharedPreferences sp2 = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId, Context.MODE_PRIVATE);
                            SharedPreferences.Editor ed2 = sp2.edit();
                            // clear() removes every key in this user's file, not just this
                            // course's. That includes otcSn, learnsn, photoMark and all stored
                            // URLs and snap times.
                            ed2.clear();
                            // commit() writes synchronously, so the cleared file is on disk before
                            // finish() runs.
                            ed2.commit();
                            //取消定时器
                            timerTask.cancel();
                            // Both timerTask and timer1 must be non-null here. After
                            // Timer.cancel() the timer thread ends and accepts no new tasks. The
                            // fields are then nulled, so any later use of them in this activity
                            // needs a fresh Timer.
                            timer1.cancel();
                            timerTask = null;
                            timer1 = null;
                            // Closes the screen only after the prefs are cleared and the timers
                            // are stopped.
                            finish();
                        }

                        // Choosing to continue leaves prefs, timers and the current screen exactly
                        // as they were.
                        @Override
                        public void onFail() {

                        }
                    });
                } else {
                    // courseLength is stored in minutes and converted to seconds here. A 20-minute
                    // course needs 1200 seconds of study.
                    int i = courseLength * 60;
                    // Reaching the full course length means submitting as finished. Anything
                    // between one minute and the course length saves partial progress instead.
                    if (readTime >= i) {
                        // Quiz gate. Only the first failing question is reported, and the method
                        // returns without submitting anything.
                        if (rowscourseList.size() != 0) {
                            for (int i4 = 0; i4 < rowscourseList.size(); i4++) {
                                // The unanswered check runs before the correctness check, so an
                                // unanswered question is never reported as wrong. Shown numbers
                                // start at 1, as in i4 + 1.
                                if (rowscourseList.get(i4).isSelect()==false) {
                                    HelpUtil.showTiShiDialog(AccidentTrainingCourseDetalisActivity.this, "第"+(i4+1)+"测验题未答，请答题");
                                    return;
                                }
                                if (rowscourseList.get(i4).isLOOP()==false){
                                    HelpUtil.showTiShiDialog(AccidentTrainingCourseDetalisActivity.this, "第"+(i4+1)+"测验题回答错误，请重新答题");
                                    return;
                                }

                            }
                        }
                        // photoMark selects how many verification photos the course needs: 0 needs
                        // none and 1 to 5 need that many. Any other value matches no branch below,
                        // and the tap ends with no message and no submission.
                        int isPhoto = sp2.getInt("photoMark", 0);
                        int tcsn = sp2.getInt("tcsn", 0);
                        String orgId = sp2.getString("orgId", "");
                        // With one photo required, a missing first URL opens the first-photo
                        // dialog and nothing is sent.
                        if (isPhoto == 1) {//为1则只验证一次
                            // Photo URL keys carry both otcSn and learnSn. Snap-time keys such as
                            // "firsttime" carry only otcSn.
                            String imgUrl1 = sp2.getString("imgurl" + otcSn+learnSn, "");
                            String firsttime = sp2.getString("firsttime"+otcSn, "");
                            if (TextUtils.isEmpty(imgUrl1)){
                                initDialog();//没有拍照的，来拍照
                                return;
                            }else {
                                    // Every snap time sent on the full-completion path goes
                                    // through subStringFn(…, 3, 8), except in the photoMark 0
                                    // branch.
                                    String strFirstTime = HelpUtil.subStringFn(firsttime, 3, 8);

                                // The list order is the order the server receives the photos:
                                // first photo first, then later slots in turn.
                                List<UserTcPhoto> strphotoList = new ArrayList<>();
                                UserTcPhoto userTcPhoto = new UserTcPhoto();
                                userTcPhoto.setUrl(imgUrl1);
                                userTcPhoto.setSnapTime(strFirstTime);
                                strphotoList.add(userTcPhoto);
                                Gson gson = new Gson();
                                // The JSON built here is only logged. The list object itself is
                                // what is passed to the request.
                                String s = gson.toJson(strphotoList);
                                LogUtils.e("strphotoList", s);

                                // setCancelable(false) keeps the back key from dismissing the
                                // spinner. It stays up until dismissed in code, which is why it is
                                // held in a field.
                                mProgressDialog = new ProgressDialog(AccidentTrainingCourseDetalisActivity.this, 2);
                                mProgressDialog.setMessage("提交中...");
                                mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                                mProgressDialog.setCancelable(false);
                                mProgressDialog.show();
                                Login login=new Login();

                                // The full course length is sent here, not the measured read time.
                                // The literal 1 and the trailing 3 are the same in every submit
                                // call in this class, so a change to one should be made to all.
                                login.getSureAccidentTraining(userId, orgId, tcsn, otcSn,learnSn, courseLength,1, strphotoList, AccidentTrainingCourseDetalisActivity.this,3);
                            }
                        }
                        else if (isPhoto == 0) {
                                String imgUrl1 = sp2.getString("imgurl" + otcSn+learnSn, "");
                                String firsttime = sp2.getString("firsttime"+otcSn, "");
                                List<UserTcPhoto> strphotoList = new ArrayList<>();
                                UserTcPhoto userTcPhoto = new UserTcPhoto();
                                userTcPhoto.setUrl(imgUrl1);
                                userTcPhoto.setSnapTime(firsttime);
                                strphotoList.add(userTcPhoto);
                                Gson gson = new Gson();
                                String s = gson.toJson(strphotoList);
                                LogUtils.e("strphotoList", s);

                                mProgressDialog = new ProgressDialog(AccidentTrainingCourseDetalisActivity.this, 2);
                                mProgressDialog.setMessage("提交中...");
                                mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                                mProgressDialog.setCancelable(false);
                                mProgressDialog.show();
                                Login login=new Login();
                                login.getSureAccidentTraining(userId, orgId, tcsn, otcSn,learnSn, courseLength, 1, strphotoList, AccidentTrainingCourseDetalisActivity.this,3);

                        }
                        else if (isPhoto == 2) {//为2则需验证2次
                            String imgUrl1 = sp2.getString("imgurl" + otcSn+learnSn, "");
                            // The slot number sits between the prefix and the ids, so slot two of
                            // otcSn 12 and learnSn 3 is "imgurl1123".
                            String imgUrlSecond = sp2.getString("imgurl1" + otcSn+learnSn, "");
                            // Photos are checked in slot order. The first empty slot decides which
                            // capture dialog opens: initDialog, then initDialog3, initDialog4,
                            // initDialog5 and initDialog6 for slots one to five.
                            if (TextUtils.isEmpty(imgUrl1)){
                                initDialog();//没有拍照的，来拍照
                                return;
                            }else if (TextUtils.isEmpty(imgUrlSecond)){
                                initDialog3();
                                return;
                            }
                            else {
                                    String firsttime = sp2.getString("firsttime"+otcSn, "");
                                    String fifthStr = sp2.getString("numFifthpartstr"+otcSn, "");

                                    String strFirstTime = HelpUtil.subStringFn(firsttime, 3, 8);
                                    String strSecondTime = HelpUtil.subStringFn(fifthStr, 3, 8);


                                    List<UserTcPhoto> strphotoList = new ArrayList<>();
                                    UserTcPhoto userTcPhoto = new UserTcPhoto();
                                    userTcPhoto.setUrl(imgUrl1);
                                    userTcPhoto.setSnapTime(strFirstTime);

                                    UserTcPhoto userTcPhotoTwo = new UserTcPhoto();
                                    userTcPhotoTwo.setUrl(imgUrlSecond);
                                    userTcPhotoTwo.setSnapTime(strSecondTime);

                                    strphotoList.add(userTcPhoto);
                                    strphotoList.add(userTcPhotoTwo);

                                    Gson gson = new Gson();
                                    String s = gson.toJson(strphotoList);
                                    LogUtils.e("strphotoList", s);

                                    mProgressDialog = new ProgressDialog(AccidentTrainingCourseDetalisActivity.this, 2);
                                    mProgressDialog.setMessage("提交中...");
                                    mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                                    mProgressDialog.setCancelable(false);
                                    mProgressDialog.show();
                                    Login login=new Login();
                                    login.getSureAccidentTraining(userId, orgId, tcsn, otcSn,learnSn, courseLength,1, strphotoList, AccidentTrainingCourseDetalisActivity.this,3);
                            }
                        }
                        else  if (isPhoto==3){
                            String imgUrl1 = sp2.getString("imgurl" + otcSn+learnSn, "");
                            String imgUrlSecond = sp2.getString("imgurl1" + otcSn+learnSn, "");
                            String imgUrlthirt = sp2.getString("imgurl2" + otcSn+learnSn, "");

                            if (TextUtils.isEmpty(imgUrl1)){
                                initDialog();//没有拍照的，来拍照
                                return;
                            }else if (TextUtils.isEmpty(imgUrlSecond)){
                                initDialog3();
                                return;
                            }else if (TextUtils.isEmpty(imgUrlthirt)){
                                initDialog4();
                                return;
                            }
                            else {
                                String firsttime = sp2.getString("firsttime"+otcSn, "");
                                String secondToTime = sp2.getString("numsecondpartstr"+otcSn, "");
                                String fifthStr = sp2.getString("numFifthpartstr"+otcSn, "");

                                String strFirstTime = HelpUtil.subStringFn(firsttime, 3, 8);
                                String strSecondTime = HelpUtil.subStringFn(secondToTime, 3, 8);
                                String strfifthTime = HelpUtil.subStringFn(fifthStr, 3, 8);


                                List<UserTcPhoto> strphotoList = new ArrayList<>();
                                UserTcPhoto userTcPhoto = new UserTcPhoto();
                                userTcPhoto.setUrl(imgUrl1);
                                userTcPhoto.setSnapTime(strFirstTime);

                                UserTcPhoto userTcPhotoTwo = new UserTcPhoto();
                                userTcPhotoTwo.setUrl(imgUrlSecond);
                                userTcPhotoTwo.setSnapTime(strSecondTime);

                                UserTcPhoto userTcPhotofifth = new UserTcPhoto();
                                userTcPhotofifth.setUrl(imgUrlthirt);
                                userTcPhotofifth.setSnapTime(strfifthTime);

                                strphotoList.add(userTcPhoto);
                                strphotoList.add(userTcPhotoTwo);
                                strphotoList.add(userTcPhotofifth);

                                Gson gson = new Gson();
                                String s = gson.toJson(strphotoList);
                                LogUtils.e("strphotoList", s);

                                mProgressDialog = new ProgressDialog(AccidentTrainingCourseDetalisActivity.this, 2);
                                mProgressDialog.setMessage("提交中...");
                                mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                                mProgressDialog.setCancelable(false);
                                mProgressDialog.show();
                                Login login=new Login();
                                login.getSureAccidentTraining(userId, orgId, tcsn, otcSn,learnSn, courseLength,1, strphotoList, AccidentTrainingCourseDetalisActivity.this,3);
                            }
                        }
                        else if (isPhoto==4){
                            String imgUrl1 = sp2.getString("imgurl" + otcSn+learnSn, "");
                            String imgUrlSecond = sp2.getString("imgurl1" + otcSn+learnSn, "");
                            String imgUrlthirt = sp2.getString("imgurl2" + otcSn+learnSn, "");
                            String imgUrlforth = sp2.getString("imgurl3" + otcSn+learnSn, "");


                            if (TextUtils.isEmpty(imgUrl1)){
                                initDialog();//没有拍照的，来拍照
                                return;
                            }else if (TextUtils.isEmpty(imgUrlSecond)){
                                initDialog3();
                                return;
                            }else if (TextUtils.isEmpty(imgUrlthirt)){
                                initDialog4();
                                return;
                            }else if (TextUtils.isEmpty(imgUrlforth)){
                                initDialog5();
                                return;
                            }
                            else {
                                String firsttime = sp2.getString("firsttime"+otcSn, "");
                                String secondToTime = sp2.getString("numsecondpartstr"+otcSn, "");
                                // "numthirdpartstr" is spelled with a space before + otcSn
                                // elsewhere in the file, but it builds the same key string.
                                String thirdToTime = sp2.getString("numthirdpartstr" + otcSn, "");
                                String fifthStr = sp2.getString("numFifthpartstr"+otcSn, "");

                                String strFirstTime = HelpUtil.subStringFn(firsttime, 3, 8);
                                String strSecondTime = HelpUtil.subStringFn(secondToTime, 3, 8);
                                String strthirdTime = HelpUtil.subStringFn(thirdToTime, 3, 8);
                                String strfifthTime = HelpUtil.subStringFn(fifthStr, 3, 8);


                                List<UserTcPhoto> strphotoList = new ArrayList<>();
                                UserTcPhoto userTcPhoto = new UserTcPhoto();
                                userTcPhoto.setUrl(imgUrl1);
                                userTcPhoto.setSnapTime(strFirstTime);

                                UserTcPhoto userTcPhotoTwo = new UserTcPhoto();
                                userTcPhotoTwo.setUrl(imgUrlSecond);
                                userTcPhotoTwo.setSnapTime(strSecondTime);

                                UserTcPhoto userTcPhotothirth = new UserTcPhoto();
                                userTcPhotothirth.setUrl(imgUrlthirt);
                                userTcPhotothirth.setSnapTime(strthirdTime);

                                UserTcPhoto userTcPhotofifth = new UserTcPhoto();
                                userTcPhotofifth.setUrl(imgUrlforth);
                                userTcPhotofifth.setSnapTime(strfifthTime);

                                strphotoList.add(userTcPhoto);
                                strphotoList.add(userTcPhotoTwo);
                                strphotoList.add(userTcPhotothirth);
                                strphotoList.add(userTcPhotofifth);

                                Gson gson = new Gson();
                                String s = gson.toJson(strphotoList);
                                LogUtils.e("strphotoList", s);

                                mProgressDialog = new ProgressDialog(AccidentTrainingCourseDetalisActivity.this, 2);
                                mProgressDialog.setMessage("提交中...");
                                mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                                mProgressDialog.setCancelable(false);
                                mProgressDialog.show();
                                Login login=new Login();
                                login.getSureAccidentTraining(userId, orgId, tcsn, otcSn,learnSn, courseLength,1, strphotoList, AccidentTrainingCourseDetalisActivity.this,3);
                            }

                        }
                        else if (isPhoto==5){
                            String imgUrl1 = sp2.getString("imgurl" + otcSn+learnSn, "");
                            String imgUrlSecond = sp2.getString("imgurl1" + otcSn+learnSn, "");
                            String imgUrlthirt = sp2.getString("imgurl2" + otcSn+learnSn, "");
                            String imgUrlforth = sp2.getString("imgurl3" + otcSn+learnSn, "");
                            String imgUrlfifth = sp2.getString("imgurl4" + otcSn+learnSn, "");


                            if (TextUtils.isEmpty(imgUrl1)){
                                initDialog();//没有拍照的，来拍照
                                return;
                            }else if (TextUtils.isEmpty(imgUrlSecond)){
                                initDialog3();
                                return;
                            }else if (TextUtils.isEmpty(imgUrlthirt)){
                                initDialog4();
                                return;
                            }else if (TextUtils.isEmpty(imgUrlforth)){
                                initDialog5();
                                return;
                            }else if (TextUtils.isEmpty(imgUrlfifth)){
                                initDialog6();
                                return;
                            }
                            else {
                                String firsttime = sp2.getString("firsttime"+otcSn, "");
                                String secondToTime = sp2.getString("numsecondpartstr"+otcSn, "");
                                String thirdToTime = sp2.getString("numthirdpartstr" + otcSn, "");
                                // "numfourpartstr" is read only in the five-photo branches.
                                String forthToTime= sp2.getString("numfourpartstr" +otcSn, "");
                                String fifthStr = sp2.getString("numFifthpartstr"+otcSn, "");

                                String strFirstTime = HelpUtil.subStringFn(firsttime, 3, 8);
                                String strSecondTime = HelpUtil.subStringFn(secondToTime, 3, 8);
                                String strthirdTime = HelpUtil.subStringFn(thirdToTime, 3, 8);
                                String strforthTime = HelpUtil.subStringFn(forthToTime, 3, 8);
                                String strfifthTime = HelpUtil.subStringFn(fifthStr, 3, 8);


                                List<UserTcPhoto> strphotoList = new ArrayList<>();
                                UserTcPhoto userTcPhoto = new UserTcPhoto();
                                userTcPhoto.setUrl(imgUrl1);
                                userTcPhoto.setSnapTime(strFirstTime);

                                UserTcPhoto userTcPhotoTwo = new UserTcPhoto();
                                userTcPhotoTwo.setUrl(imgUrlSecond);
                                userTcPhotoTwo.setSnapTime(strSecondTime);

                                UserTcPhoto userTcPhotothirth = new UserTcPhoto();
                                userTcPhotothirth.setUrl(imgUrlthirt);
                                userTcPhotothirth.setSnapTime(strthirdTime);

                                UserTcPhoto userTcPhotofourth = new UserTcPhoto();
                                userTcPhotofourth.setUrl(imgUrlforth);
                                userTcPhotofourth.setSnapTime(strforthTime);

                                UserTcPhoto userTcPhotofifth = new UserTcPhoto();
                                userTcPhotofifth.setUrl(imgUrlfifth);
                                userTcPhotofifth.setSnapTime(strfifthTime);

                                strphotoList.add(userTcPhoto);
                                strphotoList.add(userTcPhotoTwo);
                                strphotoList.add(userTcPhotothirth);
                                strphotoList.add(userTcPhotofourth);
                                strphotoList.add(userTcPhotofifth);

                                Gson gson = new Gson();
                                String s = gson.toJson(strphotoList);
                                LogUtils.e("strphotoList", s);

                                mProgressDialog = new ProgressDialog(AccidentTrainingCourseDetalisActivity.this, 2);
                                mProgressDialog.setMessage("提交中...");
                                mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                                mProgressDialog.setCancelable(false);
                                mProgressDialog.show();
                                Login login=new Login();
                                login.getSureAccidentTraining(userId, orgId, tcsn, otcSn,learnSn, courseLength,1, strphotoList, AccidentTrainingCourseDetalisActivity.this,3);
                            }
                        }
                    } else {//学习总时长大于一分钟但是，少于课程时长
                        String userId2 = UserManger.getUserInfo().getData().getUserId();
                        // This is the same file and the same keys read into sp2 above, read again
                        // into separate locals.
                        SharedPreferences sp5 = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId2, Context.MODE_PRIVATE);
                        int otcSn5 = sp5.getInt("otcSn", 0);
                        int learnSn5 = sp5.getInt("learnsn", 0);
                        int tcsn5 = sp5.getInt("tcsn", 0);
                        String orgId5 = sp5.getString("orgId", "");
                        int isPhoto5 = sp5.getInt("photoMark", 0);
                        // The widening to double comes before the division, so 90 seconds gives
                        // 1.5 minutes and not 1.
                        double readTime1 = readTime;
                        // Read time in minutes as a fraction. 3723 seconds gives 62.05.
                        double time9 = (readTime1 / 60);
                        // In the partial path a single-photo course is saved even if its URL is
                        // empty. The first snap time still goes through subStringFn.
                        if (isPhoto5 == 1) {
                            String imgUrl3 = sp5.getString("imgurl" + otcSn5+learnSn5, "");
                            LogUtils.e("readLength",time9+"");
                            String firsttime = sp5.getString("firsttime"+otcSn5, "");
                            List<UserTcPhoto> strphotoList = new ArrayList<>();
                            String strFirstTime = HelpUtil.subStringFn(firsttime, 3, 8);
                            UserTcPhoto userTcPhoto = new UserTcPhoto();
                            userTcPhoto.setSnapTime(strFirstTime);
                            userTcPhoto.setUrl(imgUrl3);
                            strphotoList.add(userTcPhoto);
                            Gson gson = new Gson();
                            String s = gson.toJson(strphotoList);
                            LogUtils.e("strphotoList", s);
                                initsavedata(userId2, orgId5, tcsn5, otcSn5,learnSn5, time9, strphotoList);
                        }else if (isPhoto5 == 0) {
                            String imgUrl3 = sp5.getString("imgurl" + otcSn5+learnSn5, "");
                            LogUtils.e("readLength",time9+"");
                            String firstTime2 = sp5.getString("firsttime"+otcSn5, "");
                            List<UserTcPhoto> strphotoList = new ArrayList<>();
                            UserTcPhoto userTcPhoto = new UserTcPhoto();
                            // As on the completion path, the no-photo case sends firsttime without
                            // subStringFn.
                            userTcPhoto.setSnapTime(firstTime2);
                            userTcPhoto.setUrl(imgUrl3);
                            strphotoList.add(userTcPhoto);
                            Gson gson = new Gson();
                            String s = gson.toJson(strphotoList);
                            LogUtils.e("strphotoList", s);

                                initsavedata(userId2, orgId5, tcsn5, otcSn5,learnSn5, time9, strphotoList);
                        } else if (isPhoto5 == 2) {//提交学习时长各个位置截屏
                            LogUtils.e("readLength",time9+"");
                            String imgUrl1 = sp5.getString("imgurl" + otcSn5+learnSn5, "");
                            String firstTime2 = sp5.getString("firsttime" + otcSn5, "");

                            String s = sp5.getString("imgurl1" + otcSn5+learnSn5, "");
                            String s1 = sp5.getString("numFifthpartstr" + otcSn5, "");

                            List<UserTcPhoto> strphotoList = new ArrayList<>();
                            String strFirstTime = HelpUtil.subStringFn(firstTime2, 3, 8);
                            UserTcPhoto userTcPhoto = new UserTcPhoto();
                            userTcPhoto.setSnapTime(strFirstTime);
                            userTcPhoto.setUrl(imgUrl1);

                            UserTcPhoto userTcPhotoTwo = new UserTcPhoto();
                            // Empty URL: the raw time string is kept. Non-empty URL: the time is
                            // cut with subStringFn(…, 3, 8).
                            if (TextUtils.isEmpty(s)){
                                userTcPhotoTwo.setSnapTime(s1);
                                userTcPhotoTwo.setUrl(s);
                            }else {
                                String s2 = HelpUtil.subStringFn(s1, 3, 8);
                                userTcPhotoTwo.setSnapTime(s2);
                                userTcPhotoTwo.setUrl(s);
                            }

                            strphotoList.add(userTcPhoto);
                            strphotoList.add(userTcPhotoTwo);


                            Gson gson = new Gson();
                            String s5 = gson.toJson(strphotoList);
                            LogUtils.e("strphotoList", s5);
                                initsavedata(userId2, orgId5, tcsn5, otcSn5,learnSn5, time9, strphotoList);
                        }
                        //第一、第二、第五
                        else if (isPhoto5 == 3) {//提交学习时长各个位置截屏
                            LogUtils.e("readLength",time9+"");
                            String imgUrl1 = sp5.getString("imgurl" + otcSn5+learnSn5, "");
                            String firstTime2 = sp5.getString("firsttime" + otcSn5, "");

                            String s = sp5.getString("imgurl1" + otcSn5+learnSn5, "");
                            String s1 = sp5.getString("numsecondpartstr" + otcSn5, "");

                            String s2 = sp5.getString("imgurl2" + otcSn5+learnSn5, "");
                            String s3 = sp5.getString("numFifthpartstr" + otcSn5, "");

                            List<UserTcPhoto> strphotoList = new ArrayList<>();
                            String strFirstTime = HelpUtil.subStringFn(firstTime2, 3, 8);
                            UserTcPhoto userTcPhoto = new UserTcPhoto();
                            userTcPhoto.setSnapTime(strFirstTime);
                            userTcPhoto.setUrl(imgUrl1);

                            UserTcPhoto userTcPhotoTwo = new UserTcPhoto();
                            if (TextUtils.isEmpty(s)){
                                userTcPhotoTwo.setSnapTime(s1);
                                userTcPhotoTwo.setUrl(s);
                            }else {
                                String strsecondPartStr = HelpUtil.subStringFn(s1, 3, 8);
                                userTcPhotoTwo.setSnapTime(strsecondPartStr);
                                userTcPhotoTwo.setUrl(s);
                            }

                            UserTcPhoto userTcPhotothree = new UserTcPhoto();
                            if (TextUtils.isEmpty(s2)){
                                userTcPhotothree.setSnapTime(s3);
                                userTcPhotothree.setUrl(s2);
                            }else {
                                String strfifthPartStr = HelpUtil.subStringFn(s3, 3, 8);
                                userTcPhotothree.setSnapTime(strfifthPartStr);
                                userTcPhotothree.setUrl(s2);
                            }

                            strphotoList.add(userTcPhoto);
                            strphotoList.add(userTcPhotoTwo);
                            strphotoList.add(userTcPhotothree);

                            Gson gson = new Gson();
                            String s4 = gson.toJson(strphotoList);
                            LogUtils.e("strphotoList", s4);
                                initsavedata(userId2, orgId5, tcsn5, otcSn5,learnSn5, time9, strphotoList);
                        }
                        else if (isPhoto5 == 4) {//提交学习时长各个位置截屏
                            LogUtils.e("readLength",time9+"");
                            String imgUrl1 = sp5.getString("imgurl" + otcSn5+learnSn5, "");
                            String firstTime2 = sp5.getString("firsttime" + otcSn5, "");

                            String s = sp5.getString("imgurl1" + otcSn5+learnSn5, "");
                            String s1 = sp5.getString("numsecondpartstr" + otcSn5, "");

                            String s2 = sp5.getString("imgurl2" + otcSn5+learnSn5, "");
                            String s3 = sp5.getString("numthirdpartstr" + otcSn5, "");

                            String s4 = sp5.getString("imgurl3" + otcSn5+learnSn5, "");
                            String s5 = sp5.getString("numFifthpartstr" + otcSn5, "");

                            List<UserTcPhoto> strphotoList = new ArrayList<>();
                            String strFirstTime = HelpUtil.subStringFn(firstTime2, 3, 8);
                            UserTcPhoto userTcPhoto = new UserTcPhoto();
                            userTcPhoto.setSnapTime(strFirstTime);
                            userTcPhoto.setUrl(imgUrl1);

                            UserTcPhoto userTcPhotoTwo = new UserTcPhoto();
                            if (TextUtils.isEmpty(s)){
                                userTcPhotoTwo.setSnapTime(s1);
                                userTcPhotoTwo.setUrl(s);
                            }else {
                                String strsecondPartStr = HelpUtil.subStringFn(s1, 3, 8);
                                userTcPhotoTwo.setSnapTime(strsecondPartStr);
                                userTcPhotoTwo.setUrl(s);
                            }

                            UserTcPhoto userTcPhotothree = new UserTcPhoto();
                            if (TextUtils.isEmpty(s2)){
                                userTcPhotothree.setSnapTime(s3);
                                userTcPhotothree.setUrl(s2);
                            }else {
                                String strthirdPartStr = HelpUtil.subStringFn(s3, 3, 8);
                                userTcPhotothree.setSnapTime(strthirdPartStr);
                                userTcPhotothree.setUrl(s2);
                            }
                            UserTcPhoto userTcPhotofourth = new UserTcPhoto();
                            if (TextUtils.isEmpty(s4)){
                                userTcPhotofourth.setSnapTime(s5);
                                userTcPhotofourth.setUrl(s4);
                            }else {
                                String strfourthPartStr = HelpUtil.subStringFn(s5, 3, 8);
                                userTcPhotofourth.setSnapTime(strfourthPartStr);
                                userTcPhotofourth.setUrl(s4);
                            }
                            strphotoList.add(userTcPhoto);
                            strphotoList.add(userTcPhotoTwo);
                            strphotoList.add(userTcPhotothree);
                            strphotoList.add(userTcPhotofourth);

                            Gson gson = new Gson();
                            String s6 = gson.toJson(strphotoList);
                            LogUtils.e("strphotoList", s6);
                                initsavedata(userId2, orgId5, tcsn5, otcSn5,learnSn5, time9, strphotoList);
                        }
                        else if (isPhoto5 == 5) {//提交学习时长各个位置截屏
                            LogUtils.e("readLength",time9+"");
                            String imgUrl1 = sp5.getString("imgurl" + otcSn5+learnSn5, "");
                            String firstTime2 = sp5.getString("firsttime" + otcSn5, "");

                            String s = sp5.getString("imgurl1" + otcSn5+learnSn5, "");
                            String s1 = sp5.getString("numsecondpartstr" + otcSn5, "");

                            String s2 = sp5.getString("imgurl2" + otcSn5+learnSn5, "");
                            String s3 = sp5.getString("numthirdpartstr" + otcSn5, "");

                            String s4 = sp5.getString("imgurl3" + otcSn5+learnSn5, "");
                            String s5 = sp5.getString("numfourpartstr" + otcSn5, "");

                            String s7 = sp5.getString("imgurl4" + otcSn5+learnSn5, "");
                            String s8 = sp5.getString("numFifthpartstr" + otcSn5, "");

                            List<UserTcPhoto> strphotoList = new ArrayList<>();
                            String strFirstTime = HelpUtil.subStringFn(firstTime2, 3, 8);
                            UserTcPhoto userTcPhoto = new UserTcPhoto();
                            userTcPhoto.setSnapTime(strFirstTime);
                            userTcPhoto.setUrl(imgUrl1);

                            UserTcPhoto userTcPhotoTwo = new UserTcPhoto();
                            if (TextUtils.isEmpty(s)){
                                userTcPhotoTwo.setSnapTime(s1);
                                userTcPhotoTwo.setUrl(s);
                            }else {
                                String strsecondPartStr = HelpUtil.subStringFn(s1, 3, 8);
                                userTcPhotoTwo.setSnapTime(strsecondPartStr);
                                userTcPhotoTwo.setUrl(s);
                            }

                            UserTcPhoto userTcPhotothree = new UserTcPhoto();
                            if (TextUtils.isEmpty(s2)){
                                userTcPhotothree.setSnapTime(s3);
                                userTcPhotothree.setUrl(s2);
                            }else {
                                String strthirdPartStr = HelpUtil.subStringFn(s3, 3, 8);
                                userTcPhotothree.setSnapTime(strthirdPartStr);
                                userTcPhotothree.setUrl(s2);
                            }
                            UserTcPhoto userTcPhotofourth = new UserTcPhoto();
                            if (TextUtils.isEmpty(s4)){
                                userTcPhotofourth.setSnapTime(s5);
                                userTcPhotofourth.setUrl(s4);
                            }else {
                                String strfourthPartStr = HelpUtil.subStringFn(s5, 3, 8);
                                userTcPhotofourth.setSnapTime(strfourthPartStr);
                                userTcPhotofourth.setUrl(s4);
                            }
                            UserTcPhoto userTcPhotofifth = new UserTcPhoto();
                            if (TextUtils.isEmpty(s7)){
                                userTcPhotofifth.setSnapTime(s8);
                                userTcPhotofifth.setUrl(s7);
                            }else {
                                String strfifthPartStr = HelpUtil.subStringFn(s8, 3, 8);
                                userTcPhotofifth.setSnapTime(strfifthPartStr);
                                userTcPhotofifth.setUrl(s7);
                            }

                            strphotoList.add(userTcPhoto);
                            strphotoList.add(userTcPhotoTwo);
                            strphotoList.add(userTcPhotothree);
                            strphotoList.add(userTcPhotofourth);
                            strphotoList.add(userTcPhotofifth);

                            Gson gson = new Gson();
                            String s9 = gson.toJson(strphotoList);
                            LogUtils.e("strphotoList", s9);
                                // The saved length is the fractional minutes computed from the
                                // elapsed seconds, not the course length.
                                initsavedata(userId2, orgId5, tcsn5, otcSn5,learnSn5, time9, strphotoList);

                        }
                    }
                }
                // Every return above leaves the switch early. The break is reached only after a
                // dialog has been shown or a request has been sent.
                break;
            }
            // Toggles the photo panel and flips isloob, keeping the label, the arrow icon and the
            // visibility in step.
            case R.id.img_course1://展开照片
                if (isloob==false){
                    img_course.setText("展开照片");
                    totalle_course.setVisibility(View.GONE);
                    img_course2.setImageResource(R.mipmap.down3);
                    isloob=true;
                }else {
                    img_course.setText("收起照片");
                    totalle_course.setVisibility(View.VISIBLE);
                    img_course2.setImageResource(R.mipmap.top3);
                    isloob=false;
                }
                break;
            // Submit button. Unlike the other two handlers, it first checks elapsed time against
            // the "num" + otcSn value and has no one-minute or partial-save branch.
            case R.id.tv_course10: {//按照规则进行验证，验证完毕后提交
                if (Utils.isFastClicker()) {
                return;
            }
                String userId1 = UserManger.getUserInfo().getData().getUserId();
                SharedPreferences sp = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId1, Context.MODE_PRIVATE);
                int otcSn = sp.getInt("otcSn", 0);
                int learnSn = sp.getInt("learnsn", 0);
                // The same H:M:S precondition applies. An empty or malformed value stops the
                // handler before any check runs.
                String format = sp.getString("format"+otcSn+learnSn, "");
                String imgUrl3 = sp.getString("imgurl" +otcSn+learnSn, "");

                // This limit is compared directly with readTime in seconds, with no ×60 step. The
                // value sent with the submission is "courseLength" read below, a different key.
                int courseLength = sp.getInt("num" +otcSn, 0);
                int tcsn = sp.getInt("tcsn", 0);
                int isPhoto = sp.getInt("photoMark", 0);
                String statYm = sp.getString("statYm", "");
                String orgId = sp.getString("orgId", "");

                String[] split = format.split(":");
                String hour = split[0];
                String minute = split[1];
                String second = split[2];
                int i1 = Integer.valueOf(hour);
                int i2 = Integer.valueOf(minute);
                int i3 = Integer.valueOf(second);

                //学习总时长（秒）
                int i11 = i1 * 3600;
                int i22 = i2 * 60;
                int i33 = i3* 1;
                // "00:10:00" gives 600 seconds.
                int readTime = i11 + i22 + i33;

                // Strictly below the limit shows a notice and ends the tap. Equal to it is enough
                // to proceed.
                if (readTime<courseLength){
                    HelpUtil.showTiShiDialog(AccidentTrainingCourseDetalisActivity.this,"学习时间不足，不能提交。");
                }else {
                    // Same quiz gate as on the back button. The first unanswered or wrong question
                    // stops the submission.
                    if (rowscourseList.size()!=0){
                        for (int i4=0;i4<rowscourseList.size();i4++){
                            if (rowscourseList.get(i4).isSelect()==false){
                                HelpUtil.showTiShiDialog(AccidentTrainingCourseDetalisActivity.this,"第"+(i4+1)+"测验题未答，请答题");
                                return;
                            }
                            if (rowscourseList.get(i4).isLOOP()==false){//显示出错
                                HelpUtil.showTiShiDialog(AccidentTrainingCourseDetalisActivity.this, "第"+(i4+1)+"测验题回答错误，请重新答题");
                                return;
                            }
                        }
                    }

                    // Reads the same key as isPhoto above, so the isPhoto1 and isPhoto branches
                    // form one chain over a single value.
                    int isPhoto1 = sp.getInt("photoMark", 0);
                    // courseLength1, from the "courseLength" key, is what every submit call in
                    // this handler sends.
                    int courseLength1 = sp.getInt("courseLength", 0);
                    if (isPhoto1 == 1) {//为1则只验证一次
                        // imgUrl3 was read before the time check, so it is the URL stored at the
                        // moment of the tap.
                        if (TextUtils.isEmpty(imgUrl3)) {
                            // Opens the prefs again under the user id current at this point. The
                            // keys are the same as in sp.
                            SharedPreferences sp2 = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + UserManger.getUserInfo().getData().getUserId(), Context.MODE_PRIVATE);
                            int otcSn1 = sp2.getInt("otcSn", 0);
                            int learnSn2 = sp2.getInt("learnsn", 0);

                            String formatTime11 = sp2.getString("format" + otcSn1+learnSn2, "");
                            // Parses the same H:M:S string as the split above, using the first two
                            // colon positions. "00:02:05" gives 0, 2 and 5.
                            int index1 = formatTime11.indexOf(":");
                            int index2 = formatTime11.indexOf(":", index1 + 1);
                            //时分---->int
                            int intindex1 = Integer.parseInt(formatTime11.substring(0, index1));
                            int intindex2 = Integer.parseInt(formatTime11.substring(index1 + 1, index2));
                            int intindex3 = Integer.parseInt(formatTime11.substring(index2 + 1));
                            // Seconds again: 60·60·0 + 60·2 + 5 = 125.
                            int readTime2 = 60 * 60 * intindex1 + 60 * intindex2 + intindex3;
                            // Strictly over 60 seconds. At exactly 60, for example "00:01:00", the
                            // user is asked to wait for the photo instead.
                            if (readTime2 > 60) {
                                String stringTime = getStringTime(readTime2);
                                SharedPreferences.Editor ed2 = sp2.edit();
                                // The snap time for the first photo is written before the capture
                                // dialog opens, so it records the elapsed time at this tap.
                                // commit() makes it readable at once.
                                ed2.putString("firsttime"+otcSn1, stringTime);
                                ed2.commit();

                                // Only the task is cancelled, which stops its future runs. timer1
                                // stays up, and its reference is kept.
                                timerTask.cancel();
                                initDialog();
                            } else {//学习时间不足一分钟
                                HelpUtil.showTiShiDialog(AccidentTrainingCourseDetalisActivity.this, "请等待拍照");
                            }
                            // Both outcomes end the tap without submitting. Submission waits for a
                            // later tap once the first photo URL is stored.
                            return;
                        } else {
                            // The URL is read again here, under the same key as imgUrl3.
                            String firstTime2 = sp.getString("firsttime" + otcSn, "");
                            String imgUrl = sp.getString("imgurl" + otcSn+learnSn, "");
                            //计算firsttime
                            String strFirstTime = HelpUtil.subStringFn(firstTime2, 3, 8);
                            List<UserTcPhoto> strphotoList = new ArrayList<>();
                            UserTcPhoto userTcPhoto = new UserTcPhoto();
                            userTcPhoto.setUrl(imgUrl);
                            userTcPhoto.setSnapTime(strFirstTime);
                            strphotoList.add(userTcPhoto);

                            Gson gson = new Gson();
                            String s = gson.toJson(strphotoList);
                            LogUtils.e("strphotoList", s);

                            mProgressDialog = new ProgressDialog(this, 2);
                            mProgressDialog.setMessage("提交中...");
                            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                            mProgressDialog.setCancelable(false);
                            mProgressDialog.show();
                            Login login=new Login();
                            login.getSureAccidentTraining(userId1, orgId, tcsn, otcSn,learnSn, courseLength1,1, strphotoList, AccidentTrainingCourseDetalisActivity.this,3);

                        }
                    }
                    else if (isPhoto == 0) {
                        String imgUrl2 = sp.getString("imgurl" + otcSn+learnSn, "");
                        String firstTime3 = sp.getString("firsttime" + otcSn, "");
                        List<UserTcPhoto> strphotoList = new ArrayList<>();
                        UserTcPhoto userTcPhoto = new UserTcPhoto();
                        userTcPhoto.setSnapTime(firstTime3);
                        userTcPhoto.setUrl(imgUrl2);
                        strphotoList.add(userTcPhoto);

                        Gson gson = new Gson();
                        String s = gson.toJson(strphotoList);
                        LogUtils.e("strphotoList", s);

                        mProgressDialog = new ProgressDialog(this, 2);
                        mProgressDialog.setMessage("提交中...");
                        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                        mProgressDialog.setCancelable(false);
                        mProgressDialog.show();
                        Login login=new Login();
                        login.getSureAccidentTraining(userId1, orgId, tcsn, otcSn,learnSn, courseLength1,1, strphotoList, AccidentTrainingCourseDetalisActivity.this,3);

                    }
                    else if (isPhoto == 2) {//为2则需验证2次
                            String imgUrl4= sp.getString("imgurl" +otcSn+learnSn, "");
                            String imgUrlSecond = sp.getString("imgurl1" + otcSn+learnSn, "");
                            // On this button each missing photo slot cancels timerTask before its
                            // capture dialog opens. The back and exit buttons open the same
                            // dialogs without cancelling it.
                            if (TextUtils.isEmpty(imgUrl4)){
                                timerTask.cancel();
                                initDialog();//没有拍照的，来拍照
                                return;
                            }else if (TextUtils.isEmpty(imgUrlSecond)){
                                timerTask.cancel();
                                initDialog3();
                                return;
                            }
                            else {
                                String firsttime = sp.getString("firsttime"+otcSn, "");
                                String fifthStr = sp.getString("numFifthpartstr"+otcSn, "");

                                String strFirstTime = HelpUtil.subStringFn(firsttime, 3, 8);
                                String strSecondTime = HelpUtil.subStringFn(fifthStr, 3, 8);


                                List<UserTcPhoto> strphotoList = new ArrayList<>();
                                UserTcPhoto userTcPhoto = new UserTcPhoto();
                                userTcPhoto.setSnapTime(strFirstTime);
                                userTcPhoto.setUrl(imgUrl4);

                                UserTcPhoto userTcPhotoTwo = new UserTcPhoto();
                                userTcPhotoTwo.setSnapTime(strSecondTime);
                                userTcPhotoTwo.setUrl(imgUrlSecond);

                                strphotoList.add(userTcPhoto);
                                strphotoList.add(userTcPhotoTwo);

                                Gson gson = new Gson();
                                String s = gson.toJson(strphotoList);
                                LogUtils.e("strphotoList", s);

                                mProgressDialog = new ProgressDialog(this, 2);
                                mProgressDialog.setMessage("提交中...");
                                mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                                mProgressDialog.setCancelable(false);
                                mProgressDialog.show();
                                Login login=new Login();
                                login.getSureAccidentTraining(userId1, orgId, tcsn, otcSn,learnSn, courseLength1,1, strphotoList, AccidentTrainingCourseDetalisActivity.this,3);
                            }

                        }
                        else  if (isPhoto==3){
                            String imgUrl5= sp.getString("imgurl" +otcSn+learnSn, "");
                            String imgUrlSecond = sp.getString("imgurl1" + otcSn+learnSn, "");
                            String imgUrlthirt = sp.getString("imgurl2" + otcSn+learnSn, "");

                            if (TextUtils.isEmpty(imgUrl5)){
                                timerTask.cancel();
                                initDialog();//没有拍照的，来拍照
                                return;
                            }else if (TextUtils.isEmpty(imgUrlSecond)){
                                timerTask.cancel();
                                initDialog3();
                                return;
                            }else if (TextUtils.isEmpty(imgUrlthirt)){
                                timerTask.cancel();
                                initDialog4();
                                return;
                            }
                            else {
                                String firsttime = sp.getString("firsttime"+otcSn, "");
                                String secondToTime = sp.getString("numsecondpartstr"+otcSn, "");
                                String fifthStr = sp.getString("numFifthpartstr"+otcSn, "");

                                String strFirstTime = HelpUtil.subStringFn(firsttime, 3, 8);
                                String strSecondTime = HelpUtil.subStringFn(secondToTime, 3, 8);
                                String strfifthTime = HelpUtil.subStringFn(fifthStr, 3, 8);


                                List<UserTcPhoto> strphotoList = new ArrayList<>();
                                UserTcPhoto userTcPhoto = new UserTcPhoto();
                                userTcPhoto.setSnapTime(strFirstTime);
                                userTcPhoto.setUrl(imgUrl5);

                                UserTcPhoto userTcPhotoTwo = new UserTcPhoto();
                                userTcPhotoTwo.setSnapTime(strSecondTime);
                                userTcPhotoTwo.setUrl(imgUrlSecond);

                                UserTcPhoto userTcPhotofifth = new UserTcPhoto();
                                userTcPhotofifth.setSnapTime(strfifthTime);
                                userTcPhotofifth.setUrl(imgUrlthirt);

                                strphotoList.add(userTcPhoto);
                                strphotoList.add(userTcPhotoTwo);
                                strphotoList.add(userTcPhotofifth);

                                Gson gson = new Gson();
                                String s = gson.toJson(strphotoList);
                                LogUtils.e("strphotoList", s);

                                mProgressDialog = new ProgressDialog(this, 2);
                                mProgressDialog.setMessage("提交中...");
                                mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                                mProgressDialog.setCancelable(false);
                                mProgressDialog.show();
                                Login login=new Login();
                                login.getSureAccidentTraining(userId1, orgId, tcsn, otcSn,learnSn, courseLength1,1, strphotoList, AccidentTrainingCourseDetalisActivity.this,3);
                            }

                        }
                        else if (isPhoto==4){
                            String imgUrl6= sp.getString("imgurl" +otcSn+learnSn, "");
                            String imgUrlSecond = sp.getString("imgurl1" + otcSn+learnSn, "");
                            String imgUrlthirt = sp.getString("imgurl2" + otcSn+learnSn, "");
                            String imgUrlforth = sp.getString("imgurl3" + otcSn+learnSn, "");


                            if (TextUtils.isEmpty(imgUrl6)){
                                timerTask.cancel();
                                initDialog();//没有拍照的，来拍照
                                return;
                            }else if (TextUtils.isEmpty(imgUrlSecond)){
                                timerTask.cancel();
                                initDialog3();
                                return;
                            }else if (TextUtils.isEmpty(imgUrlthirt)){
                                timerTask.cancel();
                                initDialog4();
                                return;
                            }else if (TextUtils.isEmpty(imgUrlforth)){
                                timerTask.cancel();
                                initDialog5();
                                return;
                            }
                            else {
                                String firsttime = sp.getString("firsttime"+otcSn, "");
                                String secondToTime = sp.getString("numsecondpartstr"+otcSn, "");
                                String thirdToTime = sp.getString("numthirdpartstr" + otcSn, "");
                                String fifthStr = sp.getString("numFifthpartstr"+otcSn, "");

                                String strFirstTime = HelpUtil.subStringFn(firsttime, 3, 8);
                                String strSecondTime = HelpUtil.subStringFn(secondToTime, 3, 8);
                                String strthirdTime = HelpUtil.subStringFn(thirdToTime, 3, 8);
                                String strfifthTime = HelpUtil.subStringFn(fifthStr, 3, 8);


                                List<UserTcPhoto> strphotoList = new ArrayList<>();
                                UserTcPhoto userTcPhoto = new UserTcPhoto();
                                userTcPhoto.setUrl(imgUrl6);
                                userTcPhoto.setSnapTime(strFirstTime);

                                UserTcPhoto userTcPhotoTwo = new UserTcPhoto();
                                userTcPhotoTwo.setUrl(imgUrlSecond);
                                userTcPhotoTwo.setSnapTime(strSecondTime);

                                UserTcPhoto userTcPhotothirth = new UserTcPhoto();
                                userTcPhotothirth.setUrl(imgUrlthirt);
                                userTcPhotothirth.setSnapTime(strthirdTime);

                                UserTcPhoto userTcPhotofifth = new UserTcPhoto();
                                userTcPhotofifth.setUrl(imgUrlforth);
                                userTcPhotofifth.setSnapTime(strfifthTime);

                                strphotoList.add(userTcPhoto);
                                strphotoList.add(userTcPhotoTwo);
                                strphotoList.add(userTcPhotothirth);
                                strphotoList.add(userTcPhotofifth);

                                Gson gson = new Gson();
                                String s = gson.toJson(strphotoList);
                                LogUtils.e("strphotoList", s);

                                mProgressDialog = new ProgressDialog(this, 2);
                                mProgressDialog.setMessage("提交中...");
                                mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                                mProgressDialog.setCancelable(false);
                                mProgressDialog.show();

                                Login login=new Login();
                                login.getSureAccidentTraining(userId1, orgId, tcsn, otcSn,learnSn, courseLength1,1, strphotoList, AccidentTrainingCourseDetalisActivity.this,3);
                            }

                        }
                        else if (isPhoto==5){
                            String imgUrl7= sp.getString("imgurl" +otcSn+learnSn, "");
                            String imgUrlSecond = sp.getString("imgurl1" + otcSn+learnSn, "");
                            String imgUrlthirt = sp.getString("imgurl2" + otcSn+learnSn, "");
                            String imgUrlforth = sp.getString("imgurl3" + otcSn+learnSn, "");
                            String imgUrlfifth = sp.getString("imgurl4" + otcSn+learnSn, "");


                            if (TextUtils.isEmpty(imgUrl7)){
                                timerTask.cancel();
                                initDialog();//没有拍照的，来拍照
                                return;
                            }else if (TextUtils.isEmpty(imgUrlSecond)){
                                timerTask.cancel();
                                initDialog3();
                                return;
                            }else if (TextUtils.isEmpty(imgUrlthirt)){
                                timerTask.cancel();
                                initDialog4();
                                return;
                            }else if (TextUtils.isEmpty(imgUrlforth)){
                                timerTask.cancel();
                                initDialog5();
                                return;
                            }else if (TextUtils.isEmpty(imgUrlfifth)){
                                timerTask.cancel();
                                initDialog6();
                                return;
                            }
                            else {
                                String firsttime = sp.getString("firsttime"+otcSn, "");
                                String secondToTime = sp.getString("numsecondpartstr"+otcSn, "");
                                String thirdToTime = sp.getString("numthirdpartstr" + otcSn, "");
                                String forthToTime= sp.getString("numfourpartstr" +otcSn, "");
                                String fifthStr = sp.getString("numFifthpartstr"+otcSn, "");

                                String strFirstTime = HelpUtil.subStringFn(firsttime, 3, 8);
                                String strSecondTime = HelpUtil.subStringFn(secondToTime, 3, 8);
                                String strthirdTime = HelpUtil.subStringFn(thirdToTime, 3, 8);
                                String strforthTime = HelpUtil.subStringFn(forthToTime, 3, 8);
                                String strfifthTime = HelpUtil.subStringFn(fifthStr, 3, 8);


                                List<UserTcPhoto> strphotoList = new ArrayList<>();
                                UserTcPhoto userTcPhoto = new UserTcPhoto();
                                userTcPhoto.setUrl(imgUrl7);
                                userTcPhoto.setSnapTime(strFirstTime);

                                UserTcPhoto userTcPhotoTwo = new UserTcPhoto();
                                userTcPhotoTwo.setUrl(imgUrlSecond);
                                userTcPhotoTwo.setSnapTime(strSecondTime);

                                UserTcPhoto userTcPhotothirth = new UserTcPhoto();
                                userTcPhotothirth.setUrl(imgUrlthirt);
                                userTcPhotothirth.setSnapTime(strthirdTime);

                                UserTcPhoto userTcPhotofourth = new UserTcPhoto();
                                userTcPhotofourth.setUrl(imgUrlforth);
                                userTcPhotofourth.setSnapTime(strforthTime);

                                UserTcPhoto userTcPhotofifth = new UserTcPhoto();
                                userTcPhotofifth.setUrl(imgUrlfifth);
                                userTcPhotofifth.setSnapTime(strfifthTime);

                                strphotoList.add(userTcPhoto);
                                strphotoList.add(userTcPhotoTwo);
                                strphotoList.add(userTcPhotothirth);
                                strphotoList.add(userTcPhotofourth);
                                strphotoList.add(userTcPhotofifth);

                                Gson gson = new Gson();
                                String s = gson.toJson(strphotoList);
                                LogUtils.e("strphotoList", s);

                                mProgressDialog = new ProgressDialog(this, 2);
                                mProgressDialog.setMessage("提交中...");
                                mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                                mProgressDialog.setCancelable(false);
                                mProgressDialog.show();
                                Login login=new Login();
                                login.getSureAccidentTraining(userId1, orgId, tcsn, otcSn,learnSn, courseLength1,1, strphotoList, AccidentTrainingCourseDetalisActivity.this,3);
                            }
                        }
                }
                break;
            }
            // Delegates play and pause to toggle().
            case R.id.img_playorpause:
                toggle();
                break;
            // Exit-and-save button. Same rules as the back button, except that partial progress is
            // saved only after the user confirms in a dialog.
            case R.id.tv_course12: {//退出并保存
                if (Utils.isFastClicker()) {
                    return;
                }
                String userId3 = UserManger.getUserInfo().getData().getUserId();
                SharedPreferences sp7 = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId3, Context.MODE_PRIVATE);
                int otcSn7 = sp7.getInt("otcSn", 0);
                int learnSn7 = sp7.getInt("learnsn", 0);
                int courseLength7 = sp7.getInt("courseLength", 0);//课程时长
                String formatTime7 = sp7.getString("format" + otcSn7+learnSn7, "");
                // Requires the stored format to be H:M:S with integer parts, as in the other
                // handlers.
                String[] split7 = formatTime7.split(":");
                String hour7 = split7[0];
                String minute7 = split7[1];
                String second7 = split7[2];
                int i71 = Integer.valueOf(hour7);
                int i72 = Integer.valueOf(minute7);
                int i73 = Integer.valueOf(second7);
                //学习总时长（秒）
                int i711 = i71 * 3600;
                int i722 = i72 * 60;
                int i733 = i73 * 1;
                int readTime7 = i711 + i722 + i733;
                // Under 60 seconds, confirming clears this user's whole prefs file, stops both
                // timers and closes the screen.
                if (readTime7 < 60) {//<一分钟
                    HelpUtil.showTiShiDialog(AccidentTrainingCourseDetalisActivity.this, "您本次学习未满一分钟，无法保存学习进度，退出后将重新学习本课程。", "确认退出", "继续学习", new DialogListener() {
                        @Override
                        public void onSure() {//完全退出，清空数据
                            String userId = UserManger.getUserInfo().getData().getUserId();
                            SharedPreferences sp2 = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId, Context.MODE_PRIVATE);
                            SharedPreferences.Editor ed2 = sp2.edit();
                            ed2.clear();
                            ed2.commit();
                            //取消定时器
                            timerTask.cancel();
                            // Both timer fields must still be non-null when this runs. The
                            // back-button path nulls them the same way.
                            timer1.cancel();
                            timerTask = null;
                            timer1 = null;
                            finish();
                        }
                        @Override
                        public void onFail() {

                        }
                    });
                } else {//大于一分钟
                    // "courseLength" is in minutes. 15 becomes 900 seconds.
                    int i=courseLength7*60;

                    if (readTime7 >= i) {
                        // Same quiz gate: the first unanswered, then the first wrong, question is
                        // reported and nothing is sent.
                        if (rowscourseList.size() != 0) {
                            for (int i3 = 0; i3 < rowscourseList.size(); i3++) {
                                if (rowscourseList.get(i3).isSelect()==false) {
                                    HelpUtil.showTiShiDialog(AccidentTrainingCourseDetalisActivity.this, "第"+(i3+1)+"测验题未答，请答题");
                                    return;
                                }
                                if (rowscourseList.get(i3).isLOOP()==false){
                                    HelpUtil.showTiShiDialog(AccidentTrainingCourseDetalisActivity.this, "第"+(i3+1)+"测验题回答错误，请重新答题");
                                    return;
                                }
                            }
                        }
                        // photoMark outside 0 to 5 matches no branch. The tap then ends silently
                        // with full time reached.
                        int isPhoto2 = sp7.getInt("photoMark", 0);
                        int tcsn2 = sp7.getInt("tcsn", 0);
                        String orgId2 = sp7.getString("orgId", "");
                        if (isPhoto2 == 1) {//为1则只验证一次
                            String imgUrl4 = sp7.getString("imgurl" + otcSn7+learnSn7, "");
                            String firsttime9 = sp7.getString("firsttime"+otcSn7, "");


                            // The single-photo course blocks submission until "imgurl" + otcSn7 +
                            // learnSn7 holds a URL.
                            if (TextUtils.isEmpty(imgUrl4)){
                                initDialog();//没有拍照的，来拍照
                                return;
                            }else {
                                String beginAndEndFn = HelpUtil.subStringFn(firsttime9, 3, 8);

                                List<UserTcPhoto> strphotoList = new ArrayList<>();
                                UserTcPhoto userTcPhoto = new UserTcPhoto();
                                userTcPhoto.setSnapTime(beginAndEndFn);
                                userTcPhoto.setUrl(imgUrl4);
                                strphotoList.add(userTcPhoto);
                                Gson gson = new Gson();
                                String s = gson.toJson(strphotoList);
                                LogUtils.e("strphotoList", s);


                                mProgressDialog = new ProgressDialog(this, 2);
                                mProgressDialog.setMessage("提交中...");
                                mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                                mProgressDialog.setCancelable(false);
                                mProgressDialog.show();

                                Login login=new Login();
                                login.getSureAccidentTraining(userId3, orgId2, tcsn2, otcSn7,learnSn7, courseLength7,1, strphotoList, AccidentTrainingCourseDetalisActivity.this,3);
                            }
                        }
                        else if (isPhoto2 == 0) {
                            String imgUrl5 = sp7.getString("imgurl" + otcSn7+learnSn7, "");
                            String firsttime9 = sp7.getString("firsttime"+otcSn7, "");

                            List<UserTcPhoto> strphotoList = new ArrayList<>();
                            UserTcPhoto userTcPhoto = new UserTcPhoto();
                            userTcPhoto.setSnapTime(firsttime9);
                            userTcPhoto.setUrl(imgUrl5);
                            strphotoList.add(userTcPhoto);
                            Gson gson = new Gson();
                            String s = gson.toJson(strphotoList);
                            LogUtils.e("strphotoList", s);

                            mProgressDialog = new ProgressDialog(this, 2);
                            mProgressDialog.setMessage("提交中...");
                            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                            mProgressDialog.setCancelable(false);
                            mProgressDialog.show();

                            Login login=new Login();
                            login.getSureAccidentTraining(userId3, orgId2, tcsn2, otcSn7,learnSn7, courseLength7,1, strphotoList, AccidentTrainingCourseDetalisActivity.this,3);

                        }
                        else if (isPhoto2 == 2) {//为2则需验证2次
                            // Two photos: "imgurl" pairs with firsttime, and "imgurl1" pairs with
                            // numFifthpartstr.
                            String imgUrl6 = sp7.getString("imgurl" + otcSn7+learnSn7, "");
                            String imgUrlSecond = sp7.getString("imgurl1" + otcSn7+learnSn7, "");

                            if (TextUtils.isEmpty(imgUrl6)){
                                initDialog();//没有拍照的，来拍照
                                return;
                            }else if (TextUtils.isEmpty(imgUrlSecond)){
                                initDialog3();
                                return;
                            }
                            else {
                                String firsttime = sp7.getString("firsttime"+otcSn7, "");
                                String fifthStr = sp7.getString("numFifthpartstr"+otcSn7, "");

                                String strFirstTime = HelpUtil.subStringFn(firsttime, 3, 8);
                                String strSecondTime = HelpUtil.subStringFn(fifthStr, 3, 8);


                                List<UserTcPhoto> strphotoList = new ArrayList<>();
                                UserTcPhoto userTcPhoto = new UserTcPhoto();
                                userTcPhoto.setSnapTime(strFirstTime);
                                userTcPhoto.setUrl(imgUrl6);

                                UserTcPhoto userTcPhotoTwo = new UserTcPhoto();
                                userTcPhotoTwo.setSnapTime(strSecondTime);
                                userTcPhotoTwo.setUrl(imgUrlSecond);

                                strphotoList.add(userTcPhoto);
                                strphotoList.add(userTcPhotoTwo);

                                Gson gson = new Gson();
                                String s = gson.toJson(strphotoList);
                                LogUtils.e("strphotoList", s);


                                mProgressDialog = new ProgressDialog(this, 2);
                                mProgressDialog.setMessage("提交中...");
                                mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                                mProgressDialog.setCancelable(false);
                                mProgressDialog.show();

                                Login login=new Login();
                                login.getSureAccidentTraining(userId3, orgId2, tcsn2, otcSn7,learnSn7, courseLength7,1, strphotoList, AccidentTrainingCourseDetalisActivity.this,3);
                            }

                        }
                        else  if (isPhoto2==3){
                            String imgUrl7 = sp7.getString("imgurl" + otcSn7+learnSn7, "");
                            String imgUrlSecond = sp7.getString("imgurl1" + otcSn7+learnSn7, "");
                            String imgUrlthirt = sp7.getString("imgurl2" + otcSn7+learnSn7, "");

                            if (TextUtils.isEmpty(imgUrl7)){
                                initDialog();//没有拍照的，来拍照
                                return;
                            }else if (TextUtils.isEmpty(imgUrlSecond)){
                                initDialog3();
                                return;
                            }else if (TextUtils.isEmpty(imgUrlthirt)){
                                initDialog4();
                                return;
                            }
                            else {
                                String firsttime = sp7.getString("firsttime"+otcSn7, "");
                                String secondToTime = sp7.getString("numsecondpartstr"+otcSn7, "");
                                String fifthStr = sp7.getString("numFifthpartstr"+otcSn7, "");

                                String strFirstTime = HelpUtil.subStringFn(firsttime, 3, 8);
                                String strSecondTime = HelpUtil.subStringFn(secondToTime, 3, 8);
                                String strfifthTime = HelpUtil.subStringFn(fifthStr, 3, 8);


                                List<UserTcPhoto> strphotoList = new ArrayList<>();
                                UserTcPhoto userTcPhoto = new UserTcPhoto();
                                userTcPhoto.setSnapTime(strFirstTime);
                                userTcPhoto.setUrl(imgUrl7);

                                UserTcPhoto userTcPhotoTwo = new UserTcPhoto();
                                userTcPhotoTwo.setSnapTime(strSecondTime);
                                userTcPhotoTwo.setUrl(imgUrlSecond);

                                UserTcPhoto userTcPhotofifth = new UserTcPhoto();
                                userTcPhotofifth.setSnapTime(strfifthTime);
                                userTcPhotofifth.setUrl(imgUrlthirt);

                                strphotoList.add(userTcPhoto);
                                strphotoList.add(userTcPhotoTwo);
                                strphotoList.add(userTcPhotofifth);

                                Gson gson = new Gson();
                                String s = gson.toJson(strphotoList);
                                LogUtils.e("strphotoList", s);

                                mProgressDialog = new ProgressDialog(this, 2);
                                mProgressDialog.setMessage("提交中...");
                                mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                                mProgressDialog.setCancelable(false);
                                mProgressDialog.show();

                                Login login=new Login();
                                login.getSureAccidentTraining(userId3, orgId2, tcsn2, otcSn7,learnSn7, courseLength7,1, strphotoList, AccidentTrainingCourseDetalisActivity.this,3);
                            }

                        }
                        else if (isPhoto2==4){
                            String imgUrl8 = sp7.getString("imgurl" + otcSn7+learnSn7, "");
                            String imgUrlSecond = sp7.getString("imgurl1" + otcSn7+learnSn7, "");
                            String imgUrlthirt = sp7.getString("imgurl2" + otcSn7+learnSn7, "");
                            String imgUrlforth = sp7.getString("imgurl3" + otcSn7+learnSn7, "");


                            if (TextUtils.isEmpty(imgUrl8)){
                                initDialog();//没有拍照的，来拍照
                                return;
                            }else if (TextUtils.isEmpty(imgUrlSecond)){
                                initDialog3();
                                return;
                            }else if (TextUtils.isEmpty(imgUrlthirt)){
                                initDialog4();
                                return;
                            }else if (TextUtils.isEmpty(imgUrlforth)){
                                initDialog5();
                                return;
                            }
                            else {
                                String firsttime = sp7.getString("firsttime"+otcSn7, "");
                                String secondToTime = sp7.getString("numsecondpartstr"+otcSn7, "");
                                String thirdToTime = sp7.getString("numthirdpartstr" + otcSn7, "");
                                String fifthStr = sp7.getString("numFifthpartstr"+otcSn7, "");

                                String strFirstTime = HelpUtil.subStringFn(firsttime, 3, 8);
                                String strSecondTime = HelpUtil.subStringFn(secondToTime, 3, 8);
                                String strthirdTime = HelpUtil.subStringFn(thirdToTime, 3, 8);
                                String strfifthTime = HelpUtil.subStringFn(fifthStr, 3, 8);


                                List<UserTcPhoto> strphotoList = new ArrayList<>();
                                UserTcPhoto userTcPhoto = new UserTcPhoto();
                                userTcPhoto.setUrl(imgUrl8);
                                userTcPhoto.setSnapTime(strFirstTime);

                                UserTcPhoto userTcPhotoTwo = new UserTcPhoto();
                                userTcPhotoTwo.setUrl(imgUrlSecond);
                                userTcPhotoTwo.setSnapTime(strSecondTime);

                                UserTcPhoto userTcPhotothirth = new UserTcPhoto();
                                userTcPhotothirth.setUrl(imgUrlthirt);
                                userTcPhotothirth.setSnapTime(strthirdTime);

                                UserTcPhoto userTcPhotofifth = new UserTcPhoto();
                                userTcPhotofifth.setUrl(imgUrlforth);
                                userTcPhotofifth.setSnapTime(strfifthTime);

                                strphotoList.add(userTcPhoto);
                                strphotoList.add(userTcPhotoTwo);
                                strphotoList.add(userTcPhotothirth);
                                strphotoList.add(userTcPhotofifth);

                                Gson gson = new Gson();
                                String s = gson.toJson(strphotoList);
                                LogUtils.e("strphotoList", s);

                                mProgressDialog = new ProgressDialog(this, 2);
                                mProgressDialog.setMessage("提交中...");
                                mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                                mProgressDialog.setCancelable(false);
                                mProgressDialog.show();

                                Login login=new Login();
                                login.getSureAccidentTraining(userId3, orgId2, tcsn2, otcSn7,learnSn7, courseLength7,1, strphotoList, AccidentTrainingCourseDetalisActivity.this,3);
                            }

                        }
                        else if (isPhoto2==5){
                            String imgUrl9 = sp7.getString("imgurl" + otcSn7+learnSn7, "");
                            String imgUrlSecond = sp7.getString("imgurl1" + otcSn7+learnSn7, "");
                            String imgUrlthirt = sp7.getString("imgurl2" + otcSn7+learnSn7, "");
                            String imgUrlforth = sp7.getString("imgurl3" + otcSn7+learnSn7, "");
                            String imgUrlfifth = sp7.getString("imgurl4" + otcSn7+learnSn7, "");


                            if (TextUtils.isEmpty(imgUrl9)){
                                initDialog();//没有拍照的，来拍照
                                return;
                            }else if (TextUtils.isEmpty(imgUrlSecond)){
                                initDialog3();
                                return;
                            }else if (TextUtils.isEmpty(imgUrlthirt)){
                                initDialog4();
                                return;
                            }else if (TextUtils.isEmpty(imgUrlforth)){
                                initDialog5();
                                return;
                            }else if (TextUtils.isEmpty(imgUrlfifth)){
                                initDialog6();
                                return;
                            }
                            else {
                                String firsttime = sp7.getString("firsttime"+otcSn7, "");
                                String secondToTime = sp7.getString("numsecondpartstr"+otcSn7, "");
                                String thirdToTime = sp7.getString("numthirdpartstr" + otcSn7, "");
                                String forthToTime= sp7.getString("numfourpartstr" +otcSn7, "");
                                String fifthStr = sp7.getString("numFifthpartstr"+otcSn7, "");

                                String strFirstTime = HelpUtil.subStringFn(firsttime, 3, 8);
                                String strSecondTime = HelpUtil.subStringFn(secondToTime, 3, 8);
                                String strthirdTime = HelpUtil.subStringFn(thirdToTime, 3, 8);
                                String strforthTime = HelpUtil.subStringFn(forthToTime, 3, 8);
                                String strfifthTime = HelpUtil.subStringFn(fifthStr, 3, 8);


                                List<UserTcPhoto> strphotoList = new ArrayList<>();
                                UserTcPhoto userTcPhoto = new UserTcPhoto();
                                userTcPhoto.setUrl(imgUrl9);
                                userTcPhoto.setSnapTime(strFirstTime);

                                UserTcPhoto userTcPhotoTwo = new UserTcPhoto();
                                userTcPhotoTwo.setUrl(imgUrlSecond);
                                userTcPhotoTwo.setSnapTime(strSecondTime);

                                UserTcPhoto userTcPhotothirth = new UserTcPhoto();
                                userTcPhotothirth.setUrl(imgUrlthirt);
                                userTcPhotothirth.setSnapTime(strthirdTime);

                                UserTcPhoto userTcPhotofourth = new UserTcPhoto();
                                userTcPhotofourth.setUrl(imgUrlforth);
                                userTcPhotofourth.setSnapTime(strforthTime);

                                UserTcPhoto userTcPhotofifth = new UserTcPhoto();
                                userTcPhotofifth.setUrl(imgUrlfifth);
                                userTcPhotofifth.setSnapTime(strfifthTime);

                                strphotoList.add(userTcPhoto);
                                strphotoList.add(userTcPhotoTwo);
                                strphotoList.add(userTcPhotothirth);
                                strphotoList.add(userTcPhotofourth);
                                strphotoList.add(userTcPhotofifth);

                                Gson gson = new Gson();
                                String s = gson.toJson(strphotoList);
                                LogUtils.e("strphotoList", s);

                                mProgressDialog = new ProgressDialog(this, 2);
                                mProgressDialog.setMessage("提交中...");
                                mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                                mProgressDialog.setCancelable(false);
                                mProgressDialog.show();
                                Login login=new Login();
                                login.getSureAccidentTraining(userId3, orgId2, tcsn2, otcSn7,learnSn7, courseLength7,1, strphotoList, AccidentTrainingCourseDetalisActivity.this,3);
                            }

                        }
                    }
                    else if (readTime7 < i) {//未满课程时长，提示进度已保存，确认退出后提交当前学习时长

                    // Confirming saves progress and then runs the save call. Continuing leaves
                    // everything as it is.
                    HelpUtil.showTiShiDialog(AccidentTrainingCourseDetalisActivity.this, "您的学习进度已保存，下次进入将继续本课程的学习。", "确认退出", "继续学习", new DialogListener() {
                        @Override
                        public void onSure() {//退出并保存学习时长
                            // Everything is read again when the user confirms, so the save uses
                            // the format value stored at that moment rather than readTime7 from
                            // the tap.
                            String userId = UserManger.getUserInfo().getData().getUserId();
                            SharedPreferences sp7 = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId, Context.MODE_PRIVATE);
                            int otcSn7 = sp7.getInt("otcSn", 0);
                            int learnSn7 = sp7.getInt("learnsn", 0);
                            String formatTime = sp7.getString("format" + otcSn7+learnSn7, "");

                            // The stored format must still be H:M:S when the dialog is confirmed.
                            String[] split = formatTime.split(":");
                            String hour = split[0];
                            String minute = split[1];
                            String second = split[2];
                            int i1 = Integer.valueOf(hour);
                            int i2 = Integer.valueOf(minute);
                            int i3 = Integer.valueOf(second);

                            //学习总时长（秒）
                            int i11 = i1 * 3600;
                            int i22 = i2 * 60;
                            int i33 = i3 * 1;
                            int readTime1 = i11 + i22 + i33;

                            int tcsn7 = sp7.getInt("tcsn", 0);
                            String orgId7 = sp7.getString("orgId", "");
                            int isPhoto7 = sp7.getInt("photoMark", 0);
                            double readTime2 = readTime1;
                            // Fractional minutes. 150 seconds gives 2.5.
                            double doubleTime = (readTime2 / 60);
                            // A single-photo course saves even without a photo URL. The first snap
                            // time still goes through subStringFn.
                            if (isPhoto7 == 1) {
                                String imgUrl9 = sp7.getString("imgurl" + otcSn7+learnSn7, "");
                                LogUtils.e("readLength",doubleTime+"");

                                String firsttime = sp7.getString("firsttime"+otcSn7, "");
                                List<UserTcPhoto> strphotoList = new ArrayList<>();
                                String strFirstTime = HelpUtil.subStringFn(firsttime, 3, 8);
                                UserTcPhoto userTcPhoto = new UserTcPhoto();
                                userTcPhoto.setSnapTime(strFirstTime);
                                userTcPhoto.setUrl(imgUrl9);
                                strphotoList.add(userTcPhoto);
                                Gson gson = new Gson();
                                String s = gson.toJson(strphotoList);
                                LogUtils.e("strphotoList", s);

                                initsavedata(userId, orgId7, tcsn7, otcSn7,learnSn7, doubleTime, strphotoList);

                            }else if (isPhoto7 == 0) {
                                String imgUrl9 = sp7.getString("imgurl" + otcSn7+learnSn7, "");
                                LogUtils.e("readLength",doubleTime+"");

                                String firstTime2 = sp7.getString("firsttime"+otcSn7, "");
                                List<UserTcPhoto> strphotoList = new ArrayList<>();
                                UserTcPhoto userTcPhoto = new UserTcPhoto();
                                userTcPhoto.setSnapTime(firstTime2);
                                userTcPhoto.setUrl(imgUrl9);
                                strphotoList.add(userTcPhoto);
                                Gson gson = new Gson();
                                String s = gson.toJson(strphotoList);
                                LogUtils.e("strphotoList", s);

                                initsavedata(userId, orgId7, tcsn7, otcSn7,learnSn7, doubleTime, strphotoList);
                            }
                            else if (isPhoto7 == 2) {//提交学习时长各个位置截屏
                                LogUtils.e("readLength",doubleTime+"");
                                String imgUrl1 = sp7.getString("imgurl" +otcSn7+learnSn7, "");
                                String firstTime = sp7.getString("firsttime" + otcSn7, "");

                                String s = sp7.getString("imgurl1" + otcSn7+learnSn7, "");
                                String s1 = sp7.getString("numFifthpartstr" + otcSn7, "");

                                List<UserTcPhoto> strphotoList = new ArrayList<>();
                                String strFirstTime = HelpUtil.subStringFn(firstTime, 3, 8);
                                UserTcPhoto userTcPhoto = new UserTcPhoto();
                                userTcPhoto.setSnapTime(strFirstTime);
                                userTcPhoto.setUrl(imgUrl1);

                                UserTcPhoto userTcPhotoTwo = new UserTcPhoto();
                                if (TextUtils.isEmpty(s)){
                                    userTcPhotoTwo.setSnapTime(s1);
                                    userTcPhotoTwo.setUrl(s);
                                }else {
                                    String strfifthPartStr = HelpUtil.subStringFn(s1, 3, 8);
                                    userTcPhotoTwo.setSnapTime(strfifthPartStr);
                                    userTcPhotoTwo.setUrl(s);
                                }

                                strphotoList.add(userTcPhoto);
                                strphotoList.add(userTcPhotoTwo);


                                Gson gson = new Gson();
                                String s4 = gson.toJson(strphotoList);
                                LogUtils.e("strphotoList", s4);
                                initsavedata(userId, orgId7, tcsn7, otcSn7,learnSn7, doubleTime, strphotoList);
                            }
                                  //第一、第二、第五
                            else if (isPhoto7 == 3) {//提交学习时长各个位置截屏
                                LogUtils.e("readLength",doubleTime+"");
                                String imgUrl1 = sp7.getString("imgurl" +otcSn7+learnSn7, "");
                                String firstTime = sp7.getString("firsttime" + otcSn7, "");

                                String s = sp7.getString("imgurl1" + otcSn7+learnSn7, "");
                                String s1 = sp7.getString("numsecondpartstr" + otcSn7, "");

                                String s2 = sp7.getString("imgurl2" + otcSn7+learnSn7, "");
                                String s3 = sp7.getString("numFifthpartstr" + otcSn7, "");

                                List<UserTcPhoto> strphotoList = new ArrayList<>();
                                String strFirstTime = HelpUtil.subStringFn(firstTime, 3, 8);
                                UserTcPhoto userTcPhoto = new UserTcPhoto();
                                userTcPhoto.setSnapTime(strFirstTime);
                                userTcPhoto.setUrl(imgUrl1);

                                UserTcPhoto userTcPhotoTwo = new UserTcPhoto();
                                if (TextUtils.isEmpty(s)){
                                    userTcPhotoTwo.setSnapTime(s1);
                                    userTcPhotoTwo.setUrl(s);
                                }else {
                                    String strsecondPartStr = HelpUtil.subStringFn(s1, 3, 8);
                                    userTcPhotoTwo.setSnapTime(strsecondPartStr);
                                    userTcPhotoTwo.setUrl(s);
                                }

                                UserTcPhoto userTcPhotothree = new UserTcPhoto();
                                if (TextUtils.isEmpty(s2)){
                                    userTcPhotothree.setSnapTime(s3);
                                    userTcPhotothree.setUrl(s2);
                                }else {
                                    String strfifthPartStr = HelpUtil.subStringFn(s3, 3, 8);
                                    userTcPhotothree.setSnapTime(strfifthPartStr);
                                    userTcPhotothree.setUrl(s2);
                                }

                                strphotoList.add(userTcPhoto);
                                strphotoList.add(userTcPhotoTwo);
                                strphotoList.add(userTcPhotothree);

                                Gson gson = new Gson();
                                String s4 = gson.toJson(strphotoList);
                                LogUtils.e("strphotoList", s4);

                                initsavedata(userId, orgId7, tcsn7, otcSn7,learnSn7, doubleTime, strphotoList);
                            }
                            else if (isPhoto7 == 4) {//提交学习时长各个位置截屏
                                LogUtils.e("readLength",doubleTime+"");
                                String imgUrl1 = sp7.getString("imgurl" + otcSn7+learnSn7, "");
                                String firstTime = sp7.getString("firsttime" + otcSn7, "");

                                String s = sp7.getString("imgurl1" + otcSn7+learnSn7, "");
                                String s1 = sp7.getString("numsecondpartstr" + otcSn7, "");

                                String s2 = sp7.getString("imgurl2" + otcSn7+learnSn7, "");
                                String s3 = sp7.getString("numthirdpartstr" + otcSn7, "");

                                String s4 = sp7.getString("imgurl3" + otcSn7+learnSn7, "");
                                String s5 = sp7.getString("numFifthpartstr" + otcSn7, "");

                                List<UserTcPhoto> strphotoList = new ArrayList<>();
                                String strFirstTime = HelpUtil.subStringFn(firstTime, 3, 8);
                                UserTcPhoto userTcPhoto = new UserTcPhoto();
                                userTcPhoto.setSnapTime(strFirstTime);
                                userTcPhoto.setUrl(imgUrl1);

                                UserTcPhoto userTcPhotoTwo = new UserTcPhoto();
                                if (TextUtils.isEmpty(s)){
                                    userTcPhotoTwo.setSnapTime(s1);
                                    userTcPhotoTwo.setUrl(s);
                                }else {
                                    String strsecondPartStr = HelpUtil.subStringFn(s1, 3, 8);
                                    userTcPhotoTwo.setSnapTime(strsecondPartStr);
                                    userTcPhotoTwo.setUrl(s);
                                }

                                UserTcPhoto userTcPhotothree = new UserTcPhoto();
                                if (TextUtils.isEmpty(s2)){
                                    userTcPhotothree.setSnapTime(s3);
                                    userTcPhotothree.setUrl(s2);
                                }else {
                                    String strthirdPartStr = HelpUtil.subStringFn(s3, 3, 8);
                                    userTcPhotothree.setSnapTime(strthirdPartStr);
                                    userTcPhotothree.setUrl(s2);
                                }
                                UserTcPhoto userTcPhotofourth = new UserTcPhoto();
                                if (TextUtils.isEmpty(s4)){
                                    userTcPhotofourth.setSnapTime(s5);
                                    userTcPhotofourth.setUrl(s4);
                                }else {
                                    String strfourthPartStr = HelpUtil.subStringFn(s5, 3, 8);
                                    userTcPhotofourth.setSnapTime(strfourthPartStr);
                                    userTcPhotofourth.setUrl(s4);
                                }
                                strphotoList.add(userTcPhoto);
                                strphotoList.add(userTcPhotoTwo);
                                strphotoList.add(userTcPhotothree);
                                strphotoList.add(userTcPhotofourth);

                                Gson gson = new Gson();
                                String s6 = gson.toJson(strphotoList);
                                LogUtils.e("strphotoList", s6);

                                initsavedata(userId, orgId7, tcsn7, otcSn7,learnSn7, doubleTime, strphotoList);
                            }
                            else if (isPhoto7 == 5) {//提交学习时长各个位置截屏
                                LogUtils.e("readLength",doubleTime+"");
                                String imgUrl1 = sp7.getString("imgurl" +otcSn7+learnSn7, "");
                                String firstTime = sp7.getString("firsttime" + otcSn7, "");

                                String s = sp7.getString("imgurl1" + otcSn7+learnSn7, "");
                                String s1 = sp7.getString("numsecondpartstr" + otcSn7, "");

                                String s2 = sp7.getString("imgurl2" + otcSn7+learnSn7, "");
                                String s3 = sp7.getString("numthirdpartstr" + otcSn7, "");

                                String s4 = sp7.getString("imgurl3" + otcSn7+learnSn7, "");
                                String s5 = sp7.getString("numfourpartstr" + otcSn7, "");

                                String s7 = sp7.getString("imgurl4" + otcSn7+learnSn7, "");
                                String s8 = sp7.getString("numFifthpartstr" + otcSn7, "");

                                List<UserTcPhoto> strphotoList = new ArrayList<>();
                                String strFirstTime = HelpUtil.subStringFn(firstTime, 3, 8);
                                UserTcPhoto userTcPhoto = new UserTcPhoto();
                                userTcPhoto.setSnapTime(strFirstTime);
                                userTcPhoto.setUrl(imgUrl1);

                                UserTcPhoto userTcPhotoTwo = new UserTcPhoto();
                                if (TextUtils.isEmpty(s)){
                                    userTcPhotoTwo.setSnapTime(s1);
                                    userTcPhotoTwo.setUrl(s);
                                }else {
                                    String strsecondPartStr = HelpUtil.subStringFn(s1, 3, 8);
                                    userTcPhotoTwo.setSnapTime(strsecondPartStr);
                                    userTcPhotoTwo.setUrl(s);
                                }

                                UserTcPhoto userTcPhotothree = new UserTcPhoto();
                                if (TextUtils.isEmpty(s2)){
                                    userTcPhotothree.setSnapTime(s3);
                                    userTcPhotothree.setUrl(s2);
                                }else {
                                    String strthirdPartStr = HelpUtil.subStringFn(s3, 3, 8);
                                    userTcPhotothree.setSnapTime(strthirdPartStr);
                                    userTcPhotothree.setUrl(s2);
                                }
                                UserTcPhoto userTcPhotofourth = new UserTcPhoto();
                                if (TextUtils.isEmpty(s4)){
                                    userTcPhotofourth.setSnapTime(s5);
                                    userTcPhotofourth.setUrl(s4);
                                }else {
                                    String strfourthPartStr = HelpUtil.subStringFn(s5, 3, 8);
                                    userTcPhotofourth.setSnapTime(strfourthPartStr);
                                    userTcPhotofourth.setUrl(s4);
                                }
                                UserTcPhoto userTcPhotofifth = new UserTcPhoto();
                                if (TextUtils.isEmpty(s7)){
                                    userTcPhotofifth.setSnapTime(s8);
                                    userTcPhotofifth.setUrl(s7);
                                }else {
                                    String strfifthPartStr = HelpUtil.subStringFn(s8, 3, 8);
                                    userTcPhotofifth.setSnapTime(strfifthPartStr);
                                    userTcPhotofifth.setUrl(s7);
                                }

                                strphotoList.add(userTcPhoto);
                                strphotoList.add(userTcPhotoTwo);
                                strphotoList.add(userTcPhotothree);
                                strphotoList.add(userTcPhotofourth);
                                strphotoList.add(userTcPhotofifth);

                                Gson gson = new Gson();
                                String s9 = gson.toJson(strphotoList);
                                LogUtils.e("strphotoList", s9);

                                // The read time in minutes goes to initsavedata here, in place of
                                // the course length sent on completion.
                                initsavedata(userId, orgId7, tcsn7, otcSn7,learnSn7, doubleTime, strphotoList);
                            }
                        }

                        @Override
                        public void onFail() {

                        }
                    });
                }
            }
                break;
            }
            // Any other view id is ignored.
            default:
                break;
        }
    }

}

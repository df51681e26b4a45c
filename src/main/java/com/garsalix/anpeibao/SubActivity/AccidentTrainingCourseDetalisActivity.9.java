package com.garsalix.anpeibao.SubActivity;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import cn.jzvd.Jzvd;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.bean.CourseDetailSubjectBean;
import com.garsalix.anpeibao.bean.UserTcPhoto;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.LogUtils;
import com.garsalix.anpeibao.utils.UserManger;
import com.garsalix.anpeibao.utils.interfacepack.DialogListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 九项安全啄木鸟/事故预防强化教育的视频播放界面
 */
public class AccidentTrainingCourseDetalisActivity extends TwoBaseAty implements SurfaceHolder.Callback, MediaPlayer
        .OnCompletionListener,
        MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener,
        OnPageChangeListener,OnLoadCompleteListener{
    private TimerTask timerTask;
    private Timer timer1;

 
    /**
     * Quiz items checked before completion. isSelect marks an answered item and isLOOP marks a
     * correct one.
     */
    private ArrayList<CourseDetailSubjectBean.RowsBean> rowscourseList = new ArrayList<>();

    /**
     * This field is replaced by a new dialog each time a submission starts.
     */
    private ProgressDialog mProgressDialog;

  
    /**
     * Back press is a gate for this screen. It either asks before dropping a session shorter than
     * one minute, submits a finished course, or saves partial progress. Each path reads the state
     * that is kept in this user's preferences file.
     */
    @Override
    public void onBackPressed() {
        // When the player handles the back press itself (for example leaving full screen), it
        // returns true and the screen stays open.
        if (Jzvd.backPress()) {
            return;
        }
        // A logged-in user is assumed here, because the user id comes from the stored user info.
        String userId = UserManger.getUserInfo().getData().getUserId();
        // Progress is kept per user because the file name is the class simple name plus userId.
        // onSure below opens the same name, so the two must stay in step.
        SharedPreferences preferences = getSharedPreferences(AccidentTrainingCourseDetalisActivity.class
                .getSimpleName() + userId, MODE_PRIVATE);
        // Both ids default to 0 when missing, and the keys built from them then use that 0.
        int otcSn = preferences.getInt("otcSn", 0);
        int learnsn = preferences.getInt("learnsn", 0);
        // The elapsed-time key is "format" followed by otcSn and then learnsn, with no separator.
        // Whatever writes it must build the key the same way.
        String readtime = preferences.getString("format" + otcSn + learnsn, "");
        int courseLength = preferences.getInt("courseLength", 0);
        // The stored time must have three colon-separated parts: hours, minutes and seconds. For
        // example "1:02:30" gives 3600 + 120 + 30 = 3750 seconds.
        String[] split = readtime.split(":");
        String h = split[0];
        String m = split[1];
        String s = split[2];
        //已学时间
        int TIME = Integer.valueOf(h) * 3600 + Integer.valueOf(m) * 60 + Integer.valueOf(s) * 1;
        //判断最后如果 学习时间小于1分钟,提示没有进度,重头开始 如果大于1分钟,保存播放信息
        if (TIME < 60) {
            // On confirm, the saved progress is wiped and the screen closes. "继续学习" goes to the
            // empty onFail, so the dialog just closes and learning carries on.
            HelpUtil.showTiShiDialog(this, "您本次学习未满一分钟，无法保存学习进度，退出后将重新学习本课程。", "确认退出", "继续学习",
                    new DialogListener() {
                        @Override
                        public void onSure() {
                            //清空播放信息
                            String userId = UserManger.getUserInfo().getData().getUserId();
                            SharedPreferences preferences = getSharedPreferences
                                    (AccidentTrainingCourseDetalisActivity.class.getSimpleName
                                            () + userId, MODE_PRIVATE);
                            SharedPreferences.Editor edit = preferences.edit();
                            // clear() removes every key in this user's file, not only this
                            // course's keys. commit() writes at once, so the data is gone before
                            // finish() runs.
                            edit.clear();
                            edit.commit();

                            // Both the task and the timer are cancelled before finish(), so no
                            // tick runs after the screen closes.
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

        } else {
            //如果播放时间大于了 课程总时间,就提交完课程
            if (TIME >= courseLength * 60) {
                // courseLength is in minutes and TIME is in seconds. For a 20-minute course this
                // branch needs TIME of at least 1200. If courseLength was never stored it reads 0,
                // so any session of 60 seconds or more lands here.
                if (rowscourseList.size() != 0) {
                    //判断测试题的是否都答完
                    for (int i = 0; i <  rowscourseList.size(); i++) {
                        if (rowscourseList.get(i).isSelect()) {//选中了
                            if (rowscourseList.get(i).isLOOP()) {//答对
                            } else {//答错
                                HelpUtil.showTiShiDialog(this, "第" + (i + 1) + "测验题回答错误，请重新答题");
                                return;
                            }
                        } else {//没选中
                            HelpUtil.showTiShiDialog(this, "第" + (i + 1) + "测验题未答，请答题");
                            return;
                        }
                    }
                }
                //判断照片的张数,然后拼接照片参数,防止用户没有操作照片测试页面
                int photoMark = preferences.getInt("photoMark", 0);
                //拍照界面分别传递0,1,2,3,4,5 0代表不拍照,1-5代表上传几张
                int tcsn = preferences.getInt("tcsn", 0);
                // A missing orgId is sent as an empty string.
                String orgId = preferences.getString("orgId", "");
                if (photoMark == 1) {//上传一张
                    String firsttime = preferences.getString("firsttime" + otcSn, "");
                    String imgurl = preferences.getString("imgurl" + otcSn + learnsn, "");
                    // Snap times sent with a photo go through HelpUtil.subStringFn with 3 and 8.
                    // The photoMark 0 branches send firsttime as stored instead.
                    String firstpartstr = HelpUtil.subStringFn(firsttime, 3, 8);
                    List<UserTcPhoto> strphotoList = new ArrayList<UserTcPhoto>();
                    UserTcPhoto userTcPhoto = new UserTcPhoto();
                    //拼接参数
                    userTcPhoto.setUrl(imgurl);
                    userTcPhoto.setSnapTime(firstpartstr);
                    strphotoList.add(userTcPhoto);
                    LogUtils.e("strphotoList", new Gson().toJson(strphotoList));
                   
                    // With one photo the course is submitted only once its URL exists. Otherwise
                    // the full course length is saved through initsavedata and the course is not
                    // submitted.
                    if (!TextUtils.isEmpty(imgurl)) {
                        mProgressDialog = new ProgressDialog(this, ProgressDialog.THEME_HOLO_DARK);
                        mProgressDialog.setMessage("提交中...");
                        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                        mProgressDialog.setCancelable(false);
                        mProgressDialog.show();
                        // The spinner is shown and not cancelable before the request starts, so
                        // the user cannot act while it runs. This activity is passed as the
                        // callback target together with 1 and 3.
                        new Login().getSureAccidentTraining(userId, orgId, tcsn, otcSn, learnsn, courseLength, 1,
                                strphotoList, this, 3);
                    } else {
                        initsavedata(userId, orgId, tcsn, otcSn, learnsn, courseLength, strphotoList);
                    }

                } else if (photoMark == 0) {//不拍照
                    String imgurl = preferences.getString("imgurl" + otcSn + learnsn, "");
                    String firsttime = preferences.getString("firsttime" + otcSn, "");
                    List<UserTcPhoto> strphotoList = new ArrayList<UserTcPhoto>();
                    UserTcPhoto userTcPhoto = new UserTcPhoto();
                    //拼接参数
                    userTcPhoto.setUrl(imgurl);
                    userTcPhoto.setSnapTime(firsttime);
                    strphotoList.add(userTcPhoto);
                    LogUtils.e("strphotoList", new Gson().toJson(strphotoList));

                    // This is the only completion path that submits without checking any photo
                    // URL.
                    mProgressDialog = new ProgressDialog(this, ProgressDialog.THEME_HOLO_DARK);
                    mProgressDialog.setMessage("提交中...");
                    mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    mProgressDialog.setCancelable(false);
                    mProgressDialog.show();
                    new Login().getSureAccidentTraining(userId, orgId, tcsn, otcSn, learnsn, courseLength, 1,
                            strphotoList, this, 3);
                } else if (photoMark == 2) {//上传两张
                    //第一张参数
                    String firsttime = preferences.getString("firsttime" + otcSn, "");
                    String firstpartstr = HelpUtil.subStringFn(firsttime, 3, 8);
                    String imgUrl1str = preferences.getString("imgurl" + otcSn + learnsn, "");
                    //第二张参数
                    String imgUrl2str = preferences.getString("imgurl1" + otcSn + learnsn, "");
                    String numFifthpartstr = preferences.getString("numFifthpartstr" + otcSn, "");
                    String fifthpartstr = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                    List<UserTcPhoto> strphotoList = new ArrayList<UserTcPhoto>();
                    UserTcPhoto userTcPhoto = new UserTcPhoto();
                    //拼接参数
                    userTcPhoto.setUrl(imgUrl1str);
                    userTcPhoto.setSnapTime(firstpartstr);
                    strphotoList.add(userTcPhoto);
                    UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                    //拼接参数
                    userTcPhoto1.setUrl(imgUrl2str);
                    userTcPhoto1.setSnapTime(fifthpartstr);
                    strphotoList.add(userTcPhoto1);
                    LogUtils.e("strphotoList", new Gson().toJson(strphotoList));
                    //判断最后的图片是否为空
                    if (!TextUtils.isEmpty(imgUrl1str) && !TextUtils.isEmpty(imgUrl2str)) {//提交的时候,两个参数都拍照了
                        mProgressDialog = new ProgressDialog(this, ProgressDialog.THEME_HOLO_DARK);
                        mProgressDialog.setMessage("提交中...");
                        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                        mProgressDialog.setCancelable(false);
                        mProgressDialog.show();
                        new Login().getSureAccidentTraining(userId, orgId, tcsn, otcSn, learnsn, courseLength, 1,
                                strphotoList, this, 3);
                    } else {
                        //保存播放信息
                        initsavedata(userId, orgId, tcsn, otcSn, learnsn, courseLength, strphotoList);
                    }
                } else if (photoMark == 3) {//上传三张

                    // With three photos the times come from firsttime, numsecondpartstr and
                    // numFifthpartstr. numthirdpartstr and numfourpartstr are not read here.
                    String firsttime = preferences.getString("firsttime" + otcSn, "");
                    String numsecondpartstr = preferences.getString("numsecondpartstr" + otcSn, "");
                    String numFifthpartstr = preferences.getString("numFifthpartstr" + otcSn, "");

                    String imgUrl1str = preferences.getString("imgurl" + otcSn + learnsn, "");
                    String imgUrl2str = preferences.getString("imgurl1" + otcSn + learnsn, "");
                    String imgUrl3str = preferences.getString("imgurl2" + otcSn + learnsn, "");

                    String firstpartstr = HelpUtil.subStringFn(firsttime, 3, 8);
                    String secondpartstr = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                    String fifthpartstr = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                    List<UserTcPhoto> strphotoList = new ArrayList<UserTcPhoto>();
                    UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                    //拼接参数
                    userTcPhoto1.setUrl(imgUrl1str);
                    userTcPhoto1.setSnapTime(firstpartstr);

                    UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                    //拼接参数
                    userTcPhoto2.setUrl(imgUrl2str);
                    userTcPhoto2.setSnapTime(secondpartstr);

                    UserTcPhoto userTcPhoto3 = new UserTcPhoto();
                    //拼接参数
                    userTcPhoto3.setUrl(imgUrl3str);
                    userTcPhoto3.setSnapTime(fifthpartstr);

                    strphotoList.add(userTcPhoto1);
                    strphotoList.add(userTcPhoto2);
                    strphotoList.add(userTcPhoto3);
                    LogUtils.e("strphotoList", new Gson().toJson(strphotoList));

                    //判断最后的图片是否为空
                    //都不为空的时候,提交
                    if (!TextUtils.isEmpty(imgUrl1str) && !TextUtils.isEmpty(imgUrl2str) && !TextUtils.isEmpty
                            (imgUrl3str)) {//提交的时候,三个参数都拍照了
                        mProgressDialog = new ProgressDialog(this, ProgressDialog.THEME_HOLO_DARK);
                        mProgressDialog.setMessage("提交中...");
                        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                        mProgressDialog.setCancelable(false);
                        mProgressDialog.show();
                        new Login().getSureAccidentTraining(userId, orgId, tcsn, otcSn, learnsn, courseLength, 1,
                                strphotoList, this, 3);
                    } else {
                        //保存播放信息
                        initsavedata(userId, orgId, tcsn, otcSn, learnsn, courseLength, strphotoList);
                    }
                } else if (photoMark == 4) {//上传四张

                    String imgUrl1str = preferences.getString("imgurl" + otcSn + learnsn, "");
                    String imgUrl2str = preferences.getString("imgurl1" + otcSn + learnsn, "");
                    String imgUrl3str = preferences.getString("imgurl2" + otcSn + learnsn, "");
                    String imgUrl4str = preferences.getString("imgurl3" + otcSn + learnsn, "");

                    // With four photos numfourpartstr is skipped and the fourth photo takes
                    // numFifthpartstr.
                    String firsttime = preferences.getString("firsttime" + otcSn, "");
                    String numsecondpartstr = preferences.getString("numsecondpartstr" + otcSn, "");
                    String numthirdpartstr = preferences.getString("numthirdpartstr" + otcSn, "");
                    String numFifthpartstr = preferences.getString("numFifthpartstr" + otcSn, "");

                    String firstpartstr = HelpUtil.subStringFn(firsttime, 3, 8);
                    String secondpartstr = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                    String thirdpartstr = HelpUtil.subStringFn(numthirdpartstr, 3, 8);
                    String fifthpartstr = HelpUtil.subStringFn(numFifthpartstr, 3, 8);

                    List<UserTcPhoto> strphotoList = new ArrayList<UserTcPhoto>();
                    UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                    //拼接参数
                    userTcPhoto1.setUrl(imgUrl1str);
                    userTcPhoto1.setSnapTime(firstpartstr);

                    UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                    //拼接参数
                    userTcPhoto2.setUrl(imgUrl2str);
                    userTcPhoto2.setSnapTime(secondpartstr);

                    UserTcPhoto userTcPhoto3 = new UserTcPhoto();
                    //拼接参数
                    userTcPhoto3.setUrl(imgUrl3str);
                    userTcPhoto3.setSnapTime(thirdpartstr);

                    UserTcPhoto userTcPhoto4 = new UserTcPhoto();
                    //拼接参数
                    userTcPhoto4.setUrl(imgUrl4str);
                    userTcPhoto4.setSnapTime(fifthpartstr);

                    strphotoList.add(userTcPhoto1);
                    strphotoList.add(userTcPhoto2);
                    strphotoList.add(userTcPhoto3);
                    strphotoList.add(userTcPhoto4);
                    LogUtils.e("strphotoList", new Gson().toJson(strphotoList));

                    //判断最后的图片是否为空
                    if (!TextUtils.isEmpty(imgUrl1str) && !TextUtils.isEmpty(imgUrl2str) && !TextUtils.isEmpty
                            (imgUrl3str) && !TextUtils.isEmpty(imgUrl4str)) {//提交的时候,四个参数都拍照了
                        mProgressDialog = new ProgressDialog(this, ProgressDialog.THEME_HOLO_DARK);
                        mProgressDialog.setMessage("提交中...");
                        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                        mProgressDialog.setCancelable(false);
                        mProgressDialog.show();
                        new Login().getSureAccidentTraining(userId, orgId, tcsn, otcSn, learnsn, courseLength, 1,
                                strphotoList, this, 3);
                    } else {
                        //保存播放信息
                        initsavedata(userId, orgId, tcsn, otcSn, learnsn, courseLength, strphotoList);
                    }

                } else if (photoMark == 5) {//上传五张
                    //当五张照片都拍完成后,这里的保存都可以完成照片保存了
                    String imgUrl1str = preferences.getString("imgurl" + otcSn + learnsn, "");
                    String imgUrl2str = preferences.getString("imgurl1" + otcSn + learnsn, "");
                    String imgUrl3str = preferences.getString("imgurl2" + otcSn + learnsn, "");
                    String imgUrl4str = preferences.getString("imgurl3" + otcSn + learnsn, "");
                    String imgUrl5str = preferences.getString("imgurl4" + otcSn + learnsn, "");

                    String firsttime = preferences.getString("firsttime" + otcSn, "");
                    String numsecondpartstr = preferences.getString("numsecondpartstr" + otcSn, "");
                    String numthirdpartstr = preferences.getString("numthirdpartstr" + otcSn, "");
                    String numfourpartstr = preferences.getString("numfourpartstr" + otcSn, "");
                    String numFifthpartstr = preferences.getString("numFifthpartstr" + otcSn, "");

                    String firstpartstr = HelpUtil.subStringFn(firsttime, 3, 8);
                    String secondpartstr = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                    String thirdpartstr = HelpUtil.subStringFn(numthirdpartstr, 3, 8);
                    String fourthpartstr = HelpUtil.subStringFn(numfourpartstr, 3, 8);
                    String fifthpartstr = HelpUtil.subStringFn(numFifthpartstr, 3, 8);

                    List<UserTcPhoto> strphotoList = new ArrayList<UserTcPhoto>();
                    UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                    //拼接参数
                    userTcPhoto1.setUrl(imgUrl1str);
                    userTcPhoto1.setSnapTime(firstpartstr);

                    UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                    //拼接参数
                    userTcPhoto2.setUrl(imgUrl2str);
                    userTcPhoto2.setSnapTime(secondpartstr);

                    UserTcPhoto userTcPhoto3 = new UserTcPhoto();
                    //拼接参数
                    userTcPhoto3.setUrl(imgUrl3str);
                    userTcPhoto3.setSnapTime(thirdpartstr);

                    UserTcPhoto userTcPhoto4 = new UserTcPhoto();
                    //拼接参数
                    userTcPhoto4.setUrl(imgUrl4str);
                    userTcPhoto4.setSnapTime(fourthpartstr);
                    UserTcPhoto userTcPhoto5 = new UserTcPhoto();
                    //拼接参数
                    userTcPhoto5.setUrl(imgUrl5str);
                    userTcPhoto5.setSnapTime(fifthpartstr);

                    strphotoList.add(userTcPhoto1);
                    strphotoList.add(userTcPhoto2);
                    strphotoList.add(userTcPhoto3);
                    strphotoList.add(userTcPhoto4);
                    strphotoList.add(userTcPhoto5);
                    LogUtils.e("strphotoList", new Gson().toJson(strphotoList));

                    //判断最后的图片是否为空
                    //都不为空,则提交
                    if (!TextUtils.isEmpty(imgUrl1str) && !TextUtils.isEmpty(imgUrl2str) && !TextUtils
                            .isEmpty(imgUrl3str) && !TextUtils.isEmpty(imgUrl4str) && !TextUtils.isEmpty
                            (imgUrl5str)) {//提交的时候,五个参数都拍照了
                        mProgressDialog = new ProgressDialog(this, ProgressDialog.THEME_HOLO_DARK);
                        mProgressDialog.setMessage("提交中...");
                        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                        mProgressDialog.setCancelable(false);
                        mProgressDialog.show();
                        new Login().getSureAccidentTraining(userId, orgId, tcsn, otcSn, learnsn, courseLength, 1,
                                strphotoList, this, 3);
                    } else {
                        //保存播放信息
                        initsavedata(userId, orgId, tcsn, otcSn, learnsn, courseLength, strphotoList);
                    }
                }
            } else if (TIME < courseLength * 60) {//判断课程时间是否大于了播放时间
                // These re-reads use the same file and keys as above, so otcSn and learnsn keep
                // the values read at the top of the method.
                otcSn = preferences.getInt("otcSn", 0);
                learnsn = preferences.getInt("learnsn", 0);
                int tcsn = preferences.getInt("tcsn", 0);
                String orgId = preferences.getString("orgId", "");
                int photoMark = preferences.getInt("photoMark", 0);
                // The saved length is in minutes as a double, not the course length. For example
                // 725 seconds gives about 12.08. The completion branch instead passes the whole
                // courseLength.
                double length = TIME / 60.00;
                // The under-length path never submits. Each branch builds the photo list and saves
                // it with the partial length.
                if (photoMark == 1) {//上传一张
                    LogUtils.e("readLength", length + "");
                    String imgurl = preferences.getString("imgurl" + otcSn + learnsn, "");
                    String firsttime = preferences.getString("firsttime" + otcSn, "");
                    List<UserTcPhoto> strphotoList = new ArrayList<UserTcPhoto>();
                    String firstpartstr = HelpUtil.subStringFn(firsttime, 3, 8);
                    UserTcPhoto userTcPhoto = new UserTcPhoto();
                    userTcPhoto.setSnapTime(firstpartstr);
                    userTcPhoto.setUrl(imgurl);
                    strphotoList.add(userTcPhoto);
                    LogUtils.e("strphotoList", new Gson().toJson(strphotoList));

                    //直接保存播放信息
                    initsavedata(userId, orgId, tcsn, otcSn, learnsn, length, strphotoList);
                } else if (photoMark == 0) {//不拍照
                    // As in the completion path, photoMark 0 sends the raw firsttime and possibly
                    // empty URL as a single entry.
                    LogUtils.e("readLength", length + "");
                    String imgurl = preferences.getString("imgurl" + otcSn + learnsn, "");
                    String firsttime = preferences.getString("firsttime" + otcSn, "");
                    List<UserTcPhoto> strphotoList = new ArrayList<UserTcPhoto>();
                    UserTcPhoto userTcPhoto = new UserTcPhoto();
                    userTcPhoto.setSnapTime(firsttime);
                    userTcPhoto.setUrl(imgurl);
                    strphotoList.add(userTcPhoto);
                    LogUtils.e("strphotoList", new Gson().toJson(strphotoList));

                    //直接保存播放信息
                    initsavedata(userId, orgId, tcsn, otcSn, learnsn, length, strphotoList);
                } else if (photoMark == 2) {//上传两张
                    LogUtils.e("readLength", length + "");
                    //第一张参数
                    String imgurl = preferences.getString("imgurl" + otcSn + learnsn, "");
                    String firsttime = preferences.getString("firsttime" + otcSn, "");
                    //第二张参数
                    String imgUrl1str = preferences.getString("imgurl1" + otcSn + learnsn, "");
                    String numFifthpartstr = preferences.getString("numFifthpartstr" + otcSn, "");
                    List<UserTcPhoto> strphotoList = new ArrayList<UserTcPhoto>();
                    String firstpartstr = HelpUtil.subStringFn(firsttime, 3, 8);
                    UserTcPhoto userTcPhoto = new UserTcPhoto();
                    userTcPhoto.setSnapTime(firstpartstr);
                    userTcPhoto.setUrl(imgurl);
                    strphotoList.add(userTcPhoto);
                    UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                    // From the second photo on, an empty URL sends the stored time string as is. A
                    // present URL sends the subStringFn result. The first photo's time is always
                    // passed through subStringFn.
                    if (TextUtils.isEmpty(imgUrl1str)) {
                        userTcPhoto1.setSnapTime(numFifthpartstr);
                        userTcPhoto1.setUrl(imgUrl1str);
                    } else {
                        String substring = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                        userTcPhoto1.setSnapTime(substring);
                        userTcPhoto1.setUrl(imgUrl1str);
                    }
                    strphotoList.add(userTcPhoto1);
                    LogUtils.e("strphotoList", new Gson().toJson(strphotoList));

                    //直接保存播放信息
                    initsavedata(userId, orgId, tcsn, otcSn, learnsn, length, strphotoList);

                } else if (photoMark == 3) {//上传三张
                    LogUtils.e("readLength", length + "");
                    String imgurl = preferences.getString("imgurl" + otcSn + learnsn, "");
                    String firsttime = preferences.getString("firsttime" + otcSn, "");
                    //拼接照片
                    String imgUrl1str = preferences.getString("imgurl1" + otcSn + learnsn, "");
                    String numsecondpartstr = preferences.getString("numsecondpartstr" + otcSn, "");
                    String imgUrl2str = preferences.getString("imgurl2" + otcSn + learnsn, "");
                    String numFifthpartstr = preferences.getString("numFifthpartstr" + otcSn, "");
                    String firstpartstr = HelpUtil.subStringFn(firsttime, 3, 8);
                    List<UserTcPhoto> strphotoList = new ArrayList<UserTcPhoto>();
                    UserTcPhoto userTcPhoto = new UserTcPhoto();
                    userTcPhoto.setSnapTime(firstpartstr);
                    userTcPhoto.setUrl(imgurl);
                    strphotoList.add(userTcPhoto);
                    UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                    // Each slot pairs URL key imgurlN with the time key of the same position. Only
                    // the last slot uses numFifthpartstr.
                    if (TextUtils.isEmpty(imgUrl1str)) {
                        userTcPhoto1.setSnapTime(numsecondpartstr);
                        userTcPhoto1.setUrl(imgUrl1str);
                    } else {
                        String substring1 = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                        userTcPhoto1.setSnapTime(substring1);
                        userTcPhoto1.setUrl(imgUrl1str);
                    }
                    strphotoList.add(userTcPhoto1);
                    UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                    if (TextUtils.isEmpty(imgUrl2str)) {
                        userTcPhoto2.setSnapTime(numFifthpartstr);
                        userTcPhoto2.setUrl(imgUrl2str);
                    } else {
                        String substring = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                        userTcPhoto2.setSnapTime(substring);
                        userTcPhoto2.setUrl(imgUrl2str);
                    }
                    strphotoList.add(userTcPhoto2);
                    LogUtils.e("strphotoList", new Gson().toJson(strphotoList));
                    //直接保存播放信息
                    initsavedata(userId, orgId, tcsn, otcSn, learnsn, length, strphotoList);
                } else if (photoMark == 4) {//上传四张
                    LogUtils.e("readLength", length + "");
                    String imgurl = preferences.getString("imgurl" + otcSn + learnsn, "");
                    String firsttime = preferences.getString("firsttime" + otcSn, "");
                    //拼接照片
                    String imgUrl1str = preferences.getString("imgurl1" + otcSn + learnsn, "");
                    String numsecondpartstr = preferences.getString("numsecondpartstr" + otcSn, "");
                    String imgUrl2str = preferences.getString("imgurl2" + otcSn + learnsn, "");
                    String numthirdpartstr = preferences.getString("numthirdpartstr" + otcSn, "");
                    String imgUrl3str = preferences.getString("imgurl3" + otcSn + learnsn, "");
                    String numFifthpartstr = preferences.getString("numFifthpartstr" + otcSn, "");
                    List<UserTcPhoto> strphotoList = new ArrayList<UserTcPhoto>();
                    String firstpartstr = HelpUtil.subStringFn(firsttime, 3, 8);
                    UserTcPhoto userTcPhoto = new UserTcPhoto();
                    userTcPhoto.setSnapTime(firstpartstr);
                    userTcPhoto.setUrl(imgurl);
                    strphotoList.add(userTcPhoto);

                    UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                    // Same rule with four photos: slots two and three use numsecondpartstr and
                    // numthirdpartstr, and the last slot uses numFifthpartstr.
                    if (TextUtils.isEmpty(imgUrl1str)) {
                        userTcPhoto1.setSnapTime(numsecondpartstr);
                        userTcPhoto1.setUrl(imgUrl1str);
                    } else {
                        String substring2 = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                        userTcPhoto1.setSnapTime(substring2);
                        userTcPhoto1.setUrl(imgUrl1str);
                    }
                    strphotoList.add(userTcPhoto1);

                    UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                    if (TextUtils.isEmpty(imgUrl2str)) {
                        userTcPhoto2.setSnapTime(numthirdpartstr);
                        userTcPhoto2.setUrl(imgUrl2str);
                    } else {
                        String substring1 = HelpUtil.subStringFn(numthirdpartstr, 3, 8);
                        userTcPhoto2.setSnapTime(substring1);
                        userTcPhoto2.setUrl(imgUrl2str);
                    }

                    strphotoList.add(userTcPhoto2);
                    UserTcPhoto userTcPhoto3 = new UserTcPhoto();
                    if (TextUtils.isEmpty(imgUrl3str)) {
                        userTcPhoto3.setSnapTime(numFifthpartstr);
                        userTcPhoto3.setUrl(imgUrl3str);
                    } else {
                        String substring = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                        userTcPhoto3.setSnapTime(substring);
                        userTcPhoto3.setUrl(imgUrl3str);
                    }
                    strphotoList.add(userTcPhoto3);
                    LogUtils.e("strphotoList", new Gson().toJson(strphotoList));
                    //直接保存播放信息
                    initsavedata(userId, orgId, tcsn, otcSn, learnsn, length, strphotoList);
                } else if (photoMark == 5) {//上传五张
                    LogUtils.e("readLength", length + "");
                    String imgurl = preferences.getString("imgurl" + otcSn + learnsn, "");
                    String firsttime = preferences.getString("firsttime" + otcSn, "");
                    //拼接照片
                    String imgUrl1str = preferences.getString("imgurl1" + otcSn + learnsn, "");
                    String numsecondpartstr = preferences.getString("numsecondpartstr" + otcSn, "");
                    String imgUrl2str = preferences.getString("imgurl2" + otcSn + learnsn, "");
                    String numthirdpartstr = preferences.getString("numthirdpartstr" + otcSn, "");
                    String imgUrl3str = preferences.getString("imgurl3" + otcSn + learnsn, "");
                    String numfourpartstr = preferences.getString("numfourpartstr" + otcSn, "");
                    String imgUrl4str = preferences.getString("imgurl4" + otcSn + learnsn, "");
                    String numFifthpartstr = preferences.getString("numFifthpartstr" + otcSn, "");
                    List<UserTcPhoto> strphotoList = new ArrayList<UserTcPhoto>();
                    String firstpartstr = HelpUtil.subStringFn(firsttime, 3, 8);
                    UserTcPhoto userTcPhoto = new UserTcPhoto();
                    userTcPhoto.setSnapTime(firstpartstr);
                    userTcPhoto.setUrl(imgurl);
                    strphotoList.add(userTcPhoto);

                    //创建对象
                    UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                    //判断网址是否为空
                    if (TextUtils.isEmpty(imgUrl1str)) {
                        //如果为空 只上传拍照时间
                        userTcPhoto1.setSnapTime(numsecondpartstr);
                        userTcPhoto1.setUrl(imgUrl1str);
                    } else {
                        //如果不为空 上传时间并上传照片url
                        String substring2 = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                        userTcPhoto1.setSnapTime(substring2);
                        userTcPhoto1.setUrl(imgUrl1str);
                    }
                    //将当前第二张
                    strphotoList.add(userTcPhoto1);
                    //创建对象
                    UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                    ///判断网址是否为空
                    if (TextUtils.isEmpty(imgUrl2str)) {
                        //如果为空 只上传拍照时间
                        userTcPhoto2.setSnapTime(numthirdpartstr);
                        userTcPhoto2.setUrl(imgUrl2str);
                    } else {
                        //如果不为空 上传时间并上传照片url
                        String substring1 = HelpUtil.subStringFn(numthirdpartstr, 3, 8);
                        userTcPhoto2.setSnapTime(substring1);
                        userTcPhoto2.setUrl(imgUrl2str);
                    }
                    //将当前第三张
                    strphotoList.add(userTcPhoto2);
                    //创建对象
                    UserTcPhoto userTcPhoto3 = new UserTcPhoto();
                    //判断网址是否为空
                    if (TextUtils.isEmpty(imgUrl3str)) {
                        //如果为空 只上传拍照时间
                        userTcPhoto3.setSnapTime(numfourpartstr);
                        userTcPhoto3.setUrl(imgUrl3str);
                    } else {
                        //如果不为空 上传时间并上传照片url
                        String substring2 = HelpUtil.subStringFn(numfourpartstr, 3, 8);
                        userTcPhoto3.setSnapTime(substring2);
                        userTcPhoto3.setUrl(imgUrl3str);
                    }
                    //将当前第四张
                    strphotoList.add(userTcPhoto3);
                    //创建对象
                    UserTcPhoto userTcPhoto4 = new UserTcPhoto();
                    //判断网址是否为空
                    if (TextUtils.isEmpty(imgUrl4str)) {
                        //如果为空 只上传拍照时间
                        userTcPhoto4.setSnapTime(numFifthpartstr);
                        userTcPhoto4.setUrl(imgUrl4str);
                    } else {
                        //如果不为空 上传时间并上传照片url
                        String substring = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                        userTcPhoto4.setSnapTime(substring);
                        userTcPhoto4.setUrl(imgUrl4str);
                    }
                    //将当前第五张
                    strphotoList.add(userTcPhoto4);
                    LogUtils.e("strphotoList", new Gson().toJson(strphotoList));
                    //直接保存播放信息
                    initsavedata(userId, orgId, tcsn, otcSn, learnsn, length, strphotoList);
                }

            }
        }

    }

}

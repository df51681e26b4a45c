package com.garsalix.anpeibao.SubActivity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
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
import com.garsalix.anpeibao.utils.TiShiDialog;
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
 * This is a course screen that receives SurfaceHolder and MediaPlayer callbacks and PDF page and
 * load events. Learning progress, course length and photo data are kept in the
 * "CourseDetailsActivity" preferences file, which onBackPressed reads and, on discard, clears.
 */
public class CourseDetailsActivity extends TwoBaseAty implements SurfaceHolder.Callback, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener, OnPageChangeListener, OnLoadCompleteListener {
    /**
     * Paired with timer1. Both are cancelled and set to null only on the discard paths in
     * onBackPressed.
     */
    private TimerTask timerTask;
    private Timer timer1;
    /**
     * Empty or null means view-only mode, where back offers only to leave without saving.
     */
    private String setYm;
    /**
     * Holds the blocking dialog shown while a finished course is submitted.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Selects the photo set submitted on back. Only the values 0 to 5 lead to a submission.
     */
    private int photoMark;
    /**
     * These are the quiz rows checked before a finished course is submitted. The list must be
     * non-null whenever the stored progress equals the full course length.
     */
    private List<CourseDetailSubjectBean.RowsBean> rowsList;

    /**
     * Handles the back key in three stages. The video player gets the press first. View-only mode
     * can only leave without saving. Otherwise the stored progress decides the outcome: discard a
     * session under a minute, submit a finished course after its quiz passes, or save partial
     * progress.
     */
    @Override
    public void onBackPressed() {
        // When Jzvd.backPress() returns true, the video player has consumed the press. No dialog
        // is shown and nothing is saved on that press.
        if (Jzvd.backPress()) {
            return;
        }
        // TextUtils.isEmpty treats null the same as "", so a null setYm is also view-only.
        if (TextUtils.isEmpty(setYm)) {//如果该参数为空就是仅查看
            TiShiDialog.Builder builder = new TiShiDialog.Builder(CourseDetailsActivity.this);
            builder.setMessage("仅查看,不能保存记录");
            builder.setTitle("提示:");
            builder.setPositiveButton("确定退出", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    //清除所有数据
                    SharedPreferences sharedPreferences = getSharedPreferences("CourseDetailsActivity", MODE_PRIVATE);
                    // This wipes the whole "CourseDetailsActivity" file, including progress,
                    // course length, photo URLs and their times, so the course starts over next
                    // time. commit() writes synchronously, so the file is already empty when
                    // finish() runs.
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.clear();
                    editor.commit();
                    // timerTask and timer1 are dereferenced without a check and must be non-null
                    // here. Timer.cancel() ends the timer's thread, so no further ticks run after
                    // the activity finishes.
                    timerTask.cancel();
                    timer1.cancel();
                    timerTask = null;
                    timer1 = null;
                    finish();
                }
            });
            // Only dismisses the dialog. Nothing is cleared and the timers keep running.
            builder.setNegativeButton("继续学习", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.create().show();
        } else {
            SharedPreferences sharedPreferences = getSharedPreferences("CourseDetailsActivity", MODE_PRIVATE);
            // Read from the same file that the discard paths clear, so after a discard the default
            // "" is returned.
            String format = sharedPreferences.getString("format", "");//当前课程进度
            int courseLength = sharedPreferences.getInt("courseLength", 0);//课程总时长
            // The stored progress must be three colon-separated integers, hours:minutes:seconds.
            // With the default "" the split yields a single element, so split[1] throws
            // ArrayIndexOutOfBoundsException. A non-numeric field makes Integer.valueOf throw
            // NumberFormatException.
            String[] split = format.split(":");//获取了上次的时间
            String setHour = split[0];
            String setMin = split[1];
            String setSec = split[2];
            // Converts the stored progress to total seconds. For example, "01:02:03" gives 1*3600
            // + 2*60 + 3 = 3723, and "00:30:00" gives 1800.
            int second = Integer.valueOf(setHour) * 60 * 60 + Integer.valueOf(setMin) * 60 + Integer.valueOf(setSec) * 1;
            // Exactly 60 seconds is saved; 59 or less is not.
            if (second < 60) {//本次学习不足一分钟，不保存学习情况
                HelpUtil.showTiShiDialog(CourseDetailsActivity.this, "您本次学习未满一分钟，无法保存学习进度，退出后将重新学习本课程。", "确认退出", "继续学习", new DialogListener() {
                    @Override
                    public void onSure() {
                        //清除所有数据
                        SharedPreferences sharedPreferences = getSharedPreferences("CourseDetailsActivity", MODE_PRIVATE);
                        // This uses the same discard sequence as view-only mode: clear the whole
                        // preferences file synchronously, stop both timers, then finish.
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.clear();
                        editor.commit();
                        timerTask.cancel();
                        timer1.cancel();
                        timerTask = null;
                        timer1 = null;
                        finish();
                    }

                    // Choosing to keep learning does nothing. The stored progress and the running
                    // timers are left as they are.
                    @Override
                    public void onFail() {

                    }
                });
            } else {
                // courseLength is in minutes and second is in seconds, so a 30-minute course
                // counts as finished only at exactly 1800 seconds. Only exact equality counts. A
                // value above courseLength * 60 also fails the "< courseLength * 60" test further
                // down, and then nothing is submitted and no dialog appears.
                if (second == courseLength * 60) {//表示学习完了
                    // When there are no quiz rows, the check is skipped and the else branch below
                    // builds the same photo lists and sends the same request. rowsList must be
                    // non-null by this point.
                    if (rowsList.size() != 0) {
                        // Every quiz row must be answered (isSelect) and correct (isLOOP) before
                        // anything is submitted. The scan stops at the first failing row and
                        // reports it as i + 1, so the first row shows as 1. Nothing is cleared and
                        // the screen stays open, so the user can answer and press back again.
                        for (int i = 0; i < rowsList.size(); i++) {
                            if (!rowsList.get(i).isSelect()) {
                                HelpUtil.showTiShiDialog(CourseDetailsActivity.this, "第" + (i + 1) + "测验题未答，请答题");
                                return;
                            }
                            if (!rowsList.get(i).isLOOP()) {
                                HelpUtil.showTiShiDialog(CourseDetailsActivity.this, "第" + (i + 1) + "测验题回答错误，请重新答题");
                                return;
                            }
                        }
                        // A finished course reports readLength as the whole courseLength in
                        // minutes, an int. The unfinished path below sends fractional minutes
                        // instead.
                        int readLength = courseLength;
                        // These values come from the same preferences file as the progress. A
                        // missing key gives 0 for tcsn and learnsn and "" for orgId, and those
                        // defaults are sent as they are.
                        int tcsn = sharedPreferences.getInt("tcsn", 0);
                        int learnsn = sharedPreferences.getInt("learnsn", 0);
                        String orgId = sharedPreferences.getString("orgId", "");
                        // photoMark decides how many stored photos go into the list and which
                        // parts they come from. Marks 0 and 1 send one photo; 2 sends the first
                        // and fifth; 3 sends the first, second and fifth; 4 sends the first,
                        // second, third and fifth; 5 sends all five. Any other value falls through
                        // every branch, so nothing is submitted and the screen stays open.
                        if (photoMark == 1) {
                            // The user id is read through a chain with no null checks, so user
                            // info must already be loaded before a finished course can be
                            // submitted.
                            String userId = UserManger.getUserInfo().getData().getUserId();
                            //把照片上传上去 照片格式List<UserTcPhoto>
                            String firsttime = sharedPreferences.getString("firsttime", "");
                            String imgurl = sharedPreferences.getString("imgurl", "");
                            // On the finished path every snap time goes through
                            // HelpUtil.subStringFn(…, 3, 8), even when its URL is empty. The
                            // unfinished path below treats empty URLs differently.
                            String firstImanameNumstr = HelpUtil.subStringFn(firsttime, 3, 8);
                            List<UserTcPhoto> strphotoList = new ArrayList<>();
                            UserTcPhoto userTcPhoto = new UserTcPhoto();
                            userTcPhoto.setUrl(imgurl);
                            userTcPhoto.setSnapTime(firstImanameNumstr);
                            strphotoList.add(userTcPhoto);
                            LogUtils.e("strphotoList", new Gson().toJson(strphotoList));
                            // The dialog is non-cancelable, so the back key cannot dismiss it
                            // while the request runs. mProgressDialog is the only reference to it
                            // once this method returns.
                            mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, ProgressDialog.THEME_HOLO_DARK);
                            mProgressDialog.setMessage("提交中...");
                            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                            mProgressDialog.setCancelable(false);
                            mProgressDialog.show();
                            // Only userId, orgId, tcsn, learnsn, readLength and the photo list
                            // vary; every path here passes the other arguments unchanged. This
                            // path neither clears the stored progress, nor cancels the timers, nor
                            // calls finish().
                            new Login().getSureCosrseAndLearn1(0, userId, orgId, tcsn, learnsn, 0, readLength, 1, strphotoList, CourseDetailsActivity.this, 3);
                        } else {
                            // Unlike mark 1, mark 0 passes "firsttime" exactly as stored rather
                            // than through HelpUtil.subStringFn(…, 3, 8).
                            if (photoMark == 0) {
                                String userId = UserManger.getUserInfo().getData().getUserId();
                                //把照片上传上去 照片格式List<UserTcPhoto>
                                String firsttime = sharedPreferences.getString("firsttime", "");
                                String imgurl = sharedPreferences.getString("imgurl", "");
                                List<UserTcPhoto> strphotoList = new ArrayList<>();
                                UserTcPhoto userTcPhoto = new UserTcPhoto();
                                userTcPhoto.setUrl(imgurl);
                                userTcPhoto.setSnapTime(firsttime);
                                strphotoList.add(userTcPhoto);
                                LogUtils.e("strphotoList", new Gson().toJson(strphotoList));

                                mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, ProgressDialog.THEME_HOLO_DARK);
                                mProgressDialog.setMessage("提交中...");
                                mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                                mProgressDialog.setCancelable(false);
                                mProgressDialog.show();
                                new Login().getSureCosrseAndLearn1(0, userId, orgId, tcsn, learnsn, 0, readLength, 1, strphotoList, CourseDetailsActivity.this, 3);
                            } else {
                                // The numbered URL keys do not follow part numbers. Here "imgurl1"
                                // holds the fifth-part photo and pairs with "numFifthpartstr".
                                // Each URL key has to stay paired with its own time key, and list
                                // order is first part first.
                                if (photoMark == 2) {
                                    String userId = UserManger.getUserInfo().getData().getUserId();
                                    //把照片上传上去 照片格式List<UserTcPhoto>
                                    String imgurl = sharedPreferences.getString("imgurl", "");//第一张
                                    String imgurl1 = sharedPreferences.getString("imgurl1", "");//第五部分
                                    String firsttime = sharedPreferences.getString("firsttime", "");
                                    String numFifthpartstr = sharedPreferences.getString("numFifthpartstr", "");
                                    String firstImanameNumstr = HelpUtil.subStringFn(firsttime, 3, 8);
                                    String fifthImanameNumstr = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                                    List<UserTcPhoto> strphotoList = new ArrayList<>();
                                    UserTcPhoto userTcPhoto = new UserTcPhoto();
                                    userTcPhoto.setUrl(imgurl);
                                    userTcPhoto.setSnapTime(firstImanameNumstr);
                                    UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                                    userTcPhoto1.setUrl(imgurl1);
                                    userTcPhoto1.setSnapTime(fifthImanameNumstr);
                                    strphotoList.add(userTcPhoto);
                                    strphotoList.add(userTcPhoto1);
                                    LogUtils.e("strphotoList", new Gson().toJson(strphotoList));

                                    mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, ProgressDialog.THEME_HOLO_DARK);
                                    mProgressDialog.setMessage("提交中...");
                                    mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                                    mProgressDialog.setCancelable(false);
                                    mProgressDialog.show();
                                    new Login().getSureCosrseAndLearn1(0, userId, orgId, tcsn, learnsn, 0, readLength, 1, strphotoList, CourseDetailsActivity.this, 3);
                                } else {
                                    // For this mark, "imgurl1" pairs with "numsecondpartstr" and
                                    // "imgurl2" with "numFifthpartstr". Parts three and four are
                                    // not sent.
                                    if (photoMark == 3) {
                                        String userId = UserManger.getUserInfo().getData().getUserId();
                                        //把照片上传上去 照片格式List<UserTcPhoto>
                                        String imgurl = sharedPreferences.getString("imgurl", "");//第一张
                                        String firsttime = sharedPreferences.getString("firsttime", "");
                                        String imgurl1 = sharedPreferences.getString("imgurl1", "");//第二张
                                        String numsecondpartstr = sharedPreferences.getString("numsecondpartstr", "");
                                        String imgurl2 = sharedPreferences.getString("imgurl2", "");//第五张
                                        String numFifthpartstr = sharedPreferences.getString("numFifthpartstr", "");
                                        String firstImanameNumstr = HelpUtil.subStringFn(firsttime, 3, 8);
                                        String secondImanameNumstr = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                                        String fifthImanameNumstr = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                                        List<UserTcPhoto> strphotoList = new ArrayList<>();
                                        UserTcPhoto userTcPhoto = new UserTcPhoto();
                                        userTcPhoto.setUrl(imgurl);
                                        userTcPhoto.setSnapTime(firstImanameNumstr);
                                        UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                                        userTcPhoto1.setUrl(imgurl1);
                                        userTcPhoto1.setSnapTime(secondImanameNumstr);
                                        UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                                        userTcPhoto2.setUrl(imgurl2);
                                        userTcPhoto2.setSnapTime(fifthImanameNumstr);
                                        strphotoList.add(userTcPhoto);
                                        strphotoList.add(userTcPhoto1);
                                        strphotoList.add(userTcPhoto2);
                                        LogUtils.e("strphotoList", new Gson().toJson(strphotoList));

                                        mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, ProgressDialog.THEME_HOLO_DARK);
                                        mProgressDialog.setMessage("提交中...");
                                        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                                        mProgressDialog.setCancelable(false);
                                        mProgressDialog.show();
                                        new Login().getSureCosrseAndLearn1(0, userId, orgId, tcsn, learnsn, 0, readLength, 1, strphotoList, CourseDetailsActivity.this, 3);
                                    } else {
                                        // For this mark, "imgurl1", "imgurl2" and "imgurl3" pair
                                        // with the second, third and fifth part times. Part four
                                        // is skipped.
                                        if (photoMark == 4) {
                                            String userId = UserManger.getUserInfo().getData().getUserId();
                                            //把照片上传上去 照片格式List<UserTcPhoto>
                                            String imgurl = sharedPreferences.getString("imgurl", "");//第一张
                                            String imgurl1 = sharedPreferences.getString("imgurl1", "");//第二张
                                            String imgurl2 = sharedPreferences.getString("imgurl2", "");//第三张
                                            String imgurl3 = sharedPreferences.getString("imgurl3", "");//第五张
                                            String firsttime = sharedPreferences.getString("firsttime", "");
                                            String numsecondpartstr = sharedPreferences.getString("numsecondpartstr", "");
                                            String numthirdpartstr = sharedPreferences.getString("numthirdpartstr", "");
                                            String numFifthpartstr = sharedPreferences.getString("numFifthpartstr", "");
                                            String firstImanameNumstr = HelpUtil.subStringFn(firsttime, 3, 8);
                                            String secondImanameNumstr = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                                            String thirdhImanameNumstr = HelpUtil.subStringFn(numthirdpartstr, 3, 8);
                                            String fifthhImanameNumstr = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                                            List<UserTcPhoto> strphotoList = new ArrayList<>();
                                            UserTcPhoto userTcPhoto = new UserTcPhoto();
                                            userTcPhoto.setUrl(imgurl);
                                            userTcPhoto.setSnapTime(firstImanameNumstr);
                                            UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                                            userTcPhoto1.setUrl(imgurl1);
                                            userTcPhoto1.setSnapTime(secondImanameNumstr);
                                            UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                                            userTcPhoto2.setUrl(imgurl2);
                                            userTcPhoto2.setSnapTime(thirdhImanameNumstr);
                                            UserTcPhoto userTcPhoto3 = new UserTcPhoto();
                                            userTcPhoto3.setUrl(imgurl3);
                                            userTcPhoto3.setSnapTime(fifthhImanameNumstr);
                                            strphotoList.add(userTcPhoto);
                                            strphotoList.add(userTcPhoto1);
                                            strphotoList.add(userTcPhoto2);
                                            strphotoList.add(userTcPhoto3);
                                            LogUtils.e("strphotoList", new Gson().toJson(strphotoList));
                                            mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, ProgressDialog.THEME_HOLO_DARK);
                                            mProgressDialog.setMessage("提交中...");
                                            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                                            mProgressDialog.setCancelable(false);
                                            mProgressDialog.show();
                                            new Login().getSureCosrseAndLearn1(0, userId, orgId, tcsn, learnsn, 0, readLength, 1, strphotoList, CourseDetailsActivity.this, 3);
                                        } else {
                                            if (photoMark == 5) {
                                                String userId = UserManger.getUserInfo().getData().getUserId();
                                                //把照片上传上去 照片格式List<UserTcPhoto>
                                                String imgurl = sharedPreferences.getString("imgurl", "");//第一张
                                                String imgurl1 = sharedPreferences.getString("imgurl1", "");//第二张
                                                String imgurl2 = sharedPreferences.getString("imgurl2", "");//第三张
                                                String imgurl3 = sharedPreferences.getString("imgurl3", "");//第四张
                                                String imgurl4 = sharedPreferences.getString("imgurl4", "");//第五张

                                                String firsttime = sharedPreferences.getString("firsttime", "");
                                                String numsecondpartstr = sharedPreferences.getString("numsecondpartstr", "");
                                                String numthirdpartstr = sharedPreferences.getString("numthirdpartstr", "");
                                                // The fourth-part time is stored under the key
                                                // "numfourpartstr". The local variable's spelling
                                                // differs from the key.
                                                String numfourthpartstr = sharedPreferences.getString("numfourpartstr", "");
                                                String numFifthpartstr = sharedPreferences.getString("numFifthpartstr", "");
                                                String firstImanameNumstr = HelpUtil.subStringFn(firsttime, 3, 8);
                                                String secondImanameNumstr = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                                                String thirdhImanameNumstr = HelpUtil.subStringFn(numthirdpartstr, 3, 8);
                                                String fourhImanameNumstr = HelpUtil.subStringFn(numfourthpartstr, 3, 8);
                                                String fifthhImanameNumstr = HelpUtil.subStringFn(numFifthpartstr, 3, 8);

                                                List<UserTcPhoto> strphotoList = new ArrayList<>();
                                                UserTcPhoto userTcPhoto = new UserTcPhoto();
                                                userTcPhoto.setUrl(imgurl);
                                                userTcPhoto.setSnapTime(firstImanameNumstr);
                                                UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                                                userTcPhoto1.setUrl(imgurl1);
                                                userTcPhoto1.setSnapTime(secondImanameNumstr);
                                                UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                                                userTcPhoto2.setUrl(imgurl2);
                                                userTcPhoto2.setSnapTime(thirdhImanameNumstr);
                                                UserTcPhoto userTcPhoto3 = new UserTcPhoto();
                                                userTcPhoto3.setUrl(imgurl3);
                                                userTcPhoto3.setSnapTime(fourhImanameNumstr);
                                                UserTcPhoto userTcPhoto4 = new UserTcPhoto();
                                                userTcPhoto4.setUrl(imgurl4);
                                                userTcPhoto4.setSnapTime(fifthhImanameNumstr);
                                                strphotoList.add(userTcPhoto);
                                                strphotoList.add(userTcPhoto1);
                                                strphotoList.add(userTcPhoto2);
                                                strphotoList.add(userTcPhoto3);
                                                strphotoList.add(userTcPhoto4);
                                                LogUtils.e("strphotoList", new Gson().toJson(strphotoList));

                                                mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, ProgressDialog.THEME_HOLO_DARK);
                                                mProgressDialog.setMessage("提交中...");
                                                mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                                                mProgressDialog.setCancelable(false);
                                                mProgressDialog.show();
                                                new Login().getSureCosrseAndLearn1(0, userId, orgId, tcsn, learnsn, 0, readLength, 1, strphotoList, CourseDetailsActivity.this, 3);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // This branch matches the quiz branch above, only without the quiz check.
                        // Changes to the photo lists or the request arguments have to be made in
                        // both places.
                        int readLength = courseLength;
                        int tcsn = sharedPreferences.getInt("tcsn", 0);
                        int learnsn = sharedPreferences.getInt("learnsn", 0);
                        String orgId = sharedPreferences.getString("orgId", "");
                        if (photoMark == 1) {
                            String userId = UserManger.getUserInfo().getData().getUserId();
                            //把照片上传上去 照片格式List<UserTcPhoto>
                            String firsttime = sharedPreferences.getString("firsttime", "");
                            String imgurl = sharedPreferences.getString("imgurl", "");
                            String firstImanameNumstr = HelpUtil.subStringFn(firsttime, 3, 8);
                            List<UserTcPhoto> strphotoList = new ArrayList<>();
                            UserTcPhoto userTcPhoto = new UserTcPhoto();
                            userTcPhoto.setUrl(imgurl);
                            userTcPhoto.setSnapTime(firstImanameNumstr);
                            strphotoList.add(userTcPhoto);
                            LogUtils.e("strphotoList", new Gson().toJson(strphotoList));

                            mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, ProgressDialog.THEME_HOLO_DARK);
                            mProgressDialog.setMessage("提交中...");
                            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                            mProgressDialog.setCancelable(false);
                            mProgressDialog.show();
                            new Login().getSureCosrseAndLearn1(0, userId, orgId, tcsn, learnsn, 0, readLength, 1, strphotoList, CourseDetailsActivity.this, 3);
                        } else {
                            if (photoMark == 0) {
                                String userId = UserManger.getUserInfo().getData().getUserId();
                                //把照片上传上去 照片格式List<UserTcPhoto>
                                String firsttime = sharedPreferences.getString("firsttime", "");
                                String imgurl = sharedPreferences.getString("imgurl", "");
                                List<UserTcPhoto> strphotoList = new ArrayList<>();
                                UserTcPhoto userTcPhoto = new UserTcPhoto();
                                userTcPhoto.setUrl(imgurl);
                                userTcPhoto.setSnapTime(firsttime);
                                strphotoList.add(userTcPhoto);
                                LogUtils.e("strphotoList", new Gson().toJson(strphotoList));

                                mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, ProgressDialog.THEME_HOLO_DARK);
                                mProgressDialog.setMessage("提交中...");
                                mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                                mProgressDialog.setCancelable(false);
                                mProgressDialog.show();
                                new Login().getSureCosrseAndLearn1(0, userId, orgId, tcsn, learnsn, 0, readLength, 1, strphotoList, CourseDetailsActivity.this, 3);
                            } else {
                                if (photoMark == 2) {
                                    String userId = UserManger.getUserInfo().getData().getUserId();
                                    //把照片上传上去 照片格式List<UserTcPhoto>
                                    String imgurl = sharedPreferences.getString("imgurl", "");//第一张
                                    String imgurl1 = sharedPreferences.getString("imgurl1", "");//第五部分
                                    String firsttime = sharedPreferences.getString("firsttime", "");
                                    String numFifthpartstr = sharedPreferences.getString("numFifthpartstr", "");
                                    String firstImanameNumstr = HelpUtil.subStringFn(firsttime, 3, 8);
                                    String fifthImanameNumstr = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                                    List<UserTcPhoto> strphotoList = new ArrayList<>();
                                    UserTcPhoto userTcPhoto = new UserTcPhoto();
                                    userTcPhoto.setUrl(imgurl);
                                    userTcPhoto.setSnapTime(firstImanameNumstr);
                                    UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                                    userTcPhoto1.setUrl(imgurl1);
                                    userTcPhoto1.setSnapTime(fifthImanameNumstr);
                                    strphotoList.add(userTcPhoto);
                                    strphotoList.add(userTcPhoto1);
                                    LogUtils.e("strphotoList", new Gson().toJson(strphotoList));

                                    mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, ProgressDialog.THEME_HOLO_DARK);
                                    mProgressDialog.setMessage("提交中...");
                                    mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                                    mProgressDialog.setCancelable(false);
                                    mProgressDialog.show();
                                    new Login().getSureCosrseAndLearn1(0, userId, orgId, tcsn, learnsn, 0, readLength, 1, strphotoList, CourseDetailsActivity.this, 3);
                                } else {
                                    if (photoMark == 3) {
                                        String userId = UserManger.getUserInfo().getData().getUserId();
                                        //把照片上传上去 照片格式List<UserTcPhoto>
                                        String imgurl = sharedPreferences.getString("imgurl", "");//第一张
                                        String firsttime = sharedPreferences.getString("firsttime", "");
                                        String imgurl1 = sharedPreferences.getString("imgurl1", "");//第二张
                                        String numsecondpartstr = sharedPreferences.getString("numsecondpartstr", "");
                                        String imgurl2 = sharedPreferences.getString("imgurl2", "");//第五张
                                        String numFifthpartstr = sharedPreferences.getString("numFifthpartstr", "");
                                        String firstImanameNumstr = HelpUtil.subStringFn(firsttime, 3, 8);
                                        String secondImanameNumstr = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                                        String fifthImanameNumstr = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                                        List<UserTcPhoto> strphotoList = new ArrayList<>();
                                        UserTcPhoto userTcPhoto = new UserTcPhoto();
                                        userTcPhoto.setUrl(imgurl);
                                        userTcPhoto.setSnapTime(firstImanameNumstr);
                                        UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                                        userTcPhoto1.setUrl(imgurl1);
                                        userTcPhoto1.setSnapTime(secondImanameNumstr);
                                        UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                                        userTcPhoto2.setUrl(imgurl2);
                                        userTcPhoto2.setSnapTime(fifthImanameNumstr);
                                        strphotoList.add(userTcPhoto);
                                        strphotoList.add(userTcPhoto1);
                                        strphotoList.add(userTcPhoto2);
                                        LogUtils.e("strphotoList", new Gson().toJson(strphotoList));

                                        mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, ProgressDialog.THEME_HOLO_DARK);
                                        mProgressDialog.setMessage("提交中...");
                                        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                                        mProgressDialog.setCancelable(false);
                                        mProgressDialog.show();
                                        new Login().getSureCosrseAndLearn1(0, userId, orgId, tcsn, learnsn, 0, readLength, 1, strphotoList, CourseDetailsActivity.this, 3);
                                    } else {
                                        if (photoMark == 4) {
                                            String userId = UserManger.getUserInfo().getData().getUserId();
                                            //把照片上传上去 照片格式List<UserTcPhoto>
                                            String imgurl = sharedPreferences.getString("imgurl", "");//第一张
                                            String imgurl1 = sharedPreferences.getString("imgurl1", "");//第二张
                                            String imgurl2 = sharedPreferences.getString("imgurl2", "");//第三张
                                            String imgurl3 = sharedPreferences.getString("imgurl3", "");//第五张

                                            String firsttime = sharedPreferences.getString("firsttime", "");
                                            String numsecondpartstr = sharedPreferences.getString("numsecondpartstr", "");
                                            String numthirdpartstr = sharedPreferences.getString("numthirdpartstr", "");
                                            String numFifthpartstr = sharedPreferences.getString("numFifthpartstr", "");
                                            String firstImanameNumstr = HelpUtil.subStringFn(firsttime, 3, 8);
                                            String secondImanameNumstr = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                                            String thirdhImanameNumstr = HelpUtil.subStringFn(numthirdpartstr, 3, 8);
                                            String fifthhImanameNumstr = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                                            List<UserTcPhoto> strphotoList = new ArrayList<>();
                                            UserTcPhoto userTcPhoto = new UserTcPhoto();
                                            userTcPhoto.setUrl(imgurl);
                                            userTcPhoto.setSnapTime(firstImanameNumstr);
                                            UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                                            userTcPhoto1.setUrl(imgurl1);
                                            userTcPhoto1.setSnapTime(secondImanameNumstr);
                                            UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                                            userTcPhoto2.setUrl(imgurl2);
                                            userTcPhoto2.setSnapTime(thirdhImanameNumstr);
                                            UserTcPhoto userTcPhoto3 = new UserTcPhoto();
                                            userTcPhoto3.setUrl(imgurl3);
                                            userTcPhoto3.setSnapTime(fifthhImanameNumstr);
                                            strphotoList.add(userTcPhoto);
                                            strphotoList.add(userTcPhoto1);
                                            strphotoList.add(userTcPhoto2);
                                            strphotoList.add(userTcPhoto3);
                                            LogUtils.e("strphotoList", new Gson().toJson(strphotoList));
                                            mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, ProgressDialog.THEME_HOLO_DARK);
                                            mProgressDialog.setMessage("提交中...");
                                            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                                            mProgressDialog.setCancelable(false);
                                            mProgressDialog.show();
                                            new Login().getSureCosrseAndLearn1(0, userId, orgId, tcsn, learnsn, 0, readLength, 1, strphotoList, CourseDetailsActivity.this, 3);
                                        } else {
                                            if (photoMark == 5) {
                                                String userId = UserManger.getUserInfo().getData().getUserId();
                                                //把照片上传上去 照片格式List<UserTcPhoto>
                                                String imgurl = sharedPreferences.getString("imgurl", "");//第一张
                                                String imgurl1 = sharedPreferences.getString("imgurl1", "");//第二张
                                                String imgurl2 = sharedPreferences.getString("imgurl2", "");//第三张
                                                String imgurl3 = sharedPreferences.getString("imgurl3", "");//第四张
                                                String imgurl4 = sharedPreferences.getString("imgurl4", "");//第五张

                                                String firsttime = sharedPreferences.getString("firsttime", "");
                                                String numsecondpartstr = sharedPreferences.getString("numsecondpartstr", "");
                                                String numthirdpartstr = sharedPreferences.getString("numthirdpartstr", "");
                                                String numfourthpartstr = sharedPreferences.getString("numfourpartstr", "");
                                                String numFifthpartstr = sharedPreferences.getString("numFifthpartstr", "");
                                                String firstImanameNumstr = HelpUtil.subStringFn(firsttime, 3, 8);
                                                String secondImanameNumstr = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                                                String thirdhImanameNumstr = HelpUtil.subStringFn(numthirdpartstr, 3, 8);
                                                String fourhImanameNumstr = HelpUtil.subStringFn(numfourthpartstr, 3, 8);
                                                String fifthhImanameNumstr = HelpUtil.subStringFn(numFifthpartstr, 3, 8);

                                                List<UserTcPhoto> strphotoList = new ArrayList<>();
                                                UserTcPhoto userTcPhoto = new UserTcPhoto();
                                                userTcPhoto.setUrl(imgurl);
                                                userTcPhoto.setSnapTime(firstImanameNumstr);
                                                UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                                                userTcPhoto1.setUrl(imgurl1);
                                                userTcPhoto1.setSnapTime(secondImanameNumstr);
                                                UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                                                userTcPhoto2.setUrl(imgurl2);
                                                userTcPhoto2.setSnapTime(thirdhImanameNumstr);
                                                UserTcPhoto userTcPhoto3 = new UserTcPhoto();
                                                userTcPhoto3.setUrl(imgurl3);
                                                userTcPhoto3.setSnapTime(fourhImanameNumstr);
                                                UserTcPhoto userTcPhoto4 = new UserTcPhoto();
                                                userTcPhoto4.setUrl(imgurl4);
                                                userTcPhoto4.setSnapTime(fifthhImanameNumstr);
                                                strphotoList.add(userTcPhoto);
                                                strphotoList.add(userTcPhoto1);
                                                strphotoList.add(userTcPhoto2);
                                                strphotoList.add(userTcPhoto3);
                                                strphotoList.add(userTcPhoto4);
                                                LogUtils.e("strphotoList", new Gson().toJson(strphotoList));

                                                mProgressDialog = new ProgressDialog(CourseDetailsActivity.this, ProgressDialog.THEME_HOLO_DARK);
                                                mProgressDialog.setMessage("提交中...");
                                                mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                                                mProgressDialog.setCancelable(false);
                                                mProgressDialog.show();
                                                new Login().getSureCosrseAndLearn1(0, userId, orgId, tcsn, learnsn, 0, readLength, 1, strphotoList, CourseDetailsActivity.this, 3);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // Reached only when second is at least 60 and differs from courseLength * 60.
                    // A value above the course length also lands in this else and is not handled.
                    if (second < courseLength * 60) {//未学完
                        String userId = UserManger.getUserInfo().getData().getUserId();
                        // This reopens the same "CourseDetailsActivity" preferences file as
                        // sharedPreferences above, under another name. Both read the same stored
                        // values.
                        SharedPreferences sharedPreferences1 = getSharedPreferences("CourseDetailsActivity", MODE_PRIVATE);
                        int learnsn = sharedPreferences1.getInt("learnsn", 0);
                        int tcsn = sharedPreferences1.getInt("tcsn", 0);
                        String orgId = sharedPreferences1.getString("orgId", "");
                        // Seconds become fractional minutes; for example, 90 seconds gives 1.5.
                        // Since sessions under 60 seconds were handled above, readLength is at
                        // least 1.0 here.
                        double readLength = second / 60.0;
                        if (photoMark == 1) {
                            LogUtils.e("readLength", "" + readLength);
                            String imgurl = sharedPreferences1.getString("imgurl", "");//需要上传照片的第一张
                            String firsttime = sharedPreferences1.getString("firsttime", "");
                            List<UserTcPhoto> strphotoList = new ArrayList<>();
                            String firstImanameNumstr = HelpUtil.subStringFn(firsttime, 3, 8);
                            UserTcPhoto userTcPhoto = new UserTcPhoto();
                            userTcPhoto.setSnapTime(firstImanameNumstr);
                            userTcPhoto.setUrl(imgurl);
                            strphotoList.add(userTcPhoto);
                            LogUtils.e("strphotoList", new Gson().toJson(strphotoList));

                            // Unfinished progress is saved through initsavedata with the
                            // fractional readLength, not through the request used for a finished
                            // course. No progress dialog is shown on this path.
                            initsavedata(userId, orgId, tcsn, learnsn, readLength, strphotoList);
                        } else {
                            // Mark 0 sends "firsttime" as stored, with no subStringFn step and no
                            // empty-URL check.
                            if (photoMark == 0) {
                                LogUtils.e("readLength", "" + readLength);
                                String firsttime = sharedPreferences1.getString("firsttime", "");//第一部分
                                List<UserTcPhoto> strphotoList = new ArrayList<>();
                                String imgurl = sharedPreferences1.getString("imgurl", "");//第一张
                                UserTcPhoto userTcPhoto = new UserTcPhoto();
                                userTcPhoto.setSnapTime(firsttime);
                                userTcPhoto.setUrl(imgurl);
                                strphotoList.add(userTcPhoto);
                                LogUtils.e("strphotoList", new Gson().toJson(strphotoList));

                                initsavedata(userId, orgId, tcsn, learnsn, readLength, strphotoList);
                            } else {
                                // The first photo pairs with "firsttime". "imgurl1" is the
                                // fifth-part photo and pairs with "numFifthpartstr".
                                if (photoMark == 2) {
                                    LogUtils.e("readLength", "" + readLength);
                                    //第一张相机
                                    String imgurl = sharedPreferences1.getString("imgurl", "");
                                    String firsttime = sharedPreferences1.getString("firsttime", "");
                                    //第五部分的相机
                                    String imgurl1 = sharedPreferences1.getString("imgurl1", "");
                                    String numFifthpartstr = sharedPreferences1.getString("numFifthpartstr", "");
                                    List<UserTcPhoto> strphotoList = new ArrayList<>();
                                    String firstImanameNumstr = HelpUtil.subStringFn(firsttime, 3, 8);
                                    UserTcPhoto userTcPhoto = new UserTcPhoto();
                                    userTcPhoto.setSnapTime(firstImanameNumstr);
                                    userTcPhoto.setUrl(imgurl);
                                    strphotoList.add(userTcPhoto);
                                    UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                                    // A photo with an empty or null URL is still added to the
                                    // list. It carries its raw stored time rather than the
                                    // subStringFn form, so the list length always matches
                                    // photoMark. The first photo gets no such check and is always
                                    // sent with the subStringFn time.
                                    if (TextUtils.isEmpty(imgurl1)) {//如果照片为空则把时间给过去，并且照片传过去为空
                                        userTcPhoto1.setSnapTime(numFifthpartstr);
                                        userTcPhoto1.setUrl(imgurl1);
                                    } else {
                                        String fifthImanameNumstr = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                                        userTcPhoto1.setSnapTime(fifthImanameNumstr);
                                        userTcPhoto1.setUrl(imgurl1);
                                    }

                                    strphotoList.add(userTcPhoto1);
                                    LogUtils.e("strphotoList", new Gson().toJson(strphotoList));
                                    initsavedata(userId, orgId, tcsn, learnsn, readLength, strphotoList);
                                } else {
                                    // "imgurl1" pairs with "numsecondpartstr" and "imgurl2" with
                                    // "numFifthpartstr". Each later photo gets the empty-URL
                                    // fallback.
                                    if (photoMark == 3) {
                                        LogUtils.e("readLength", "" + readLength);
                                        //第一张相片
                                        String imgurl = sharedPreferences1.getString("imgurl", "");
                                        String firsttime = sharedPreferences1.getString("firsttime", "");
                                        //第二张相机
                                        String imgurl1 = sharedPreferences1.getString("imgurl1", "");
                                        //第二张相机
                                        String numsecondpartstr = sharedPreferences1.getString("numsecondpartstr", "");
                                        //第五张相机
                                        String imgurl2 = sharedPreferences1.getString("imgurl2", "");
                                        String numFifthpartstr = sharedPreferences1.getString("numFifthpartstr", "");
                                        List<UserTcPhoto> strphotoList = new ArrayList<>();
                                        String firstImanameNumstr = HelpUtil.subStringFn(firsttime, 3, 8);
                                        UserTcPhoto userTcPhoto = new UserTcPhoto();
                                        userTcPhoto.setSnapTime(firstImanameNumstr);
                                        userTcPhoto.setUrl(imgurl);
                                        strphotoList.add(userTcPhoto);
                                        UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                                        if (TextUtils.isEmpty(imgurl1)) {//如果照片为空则把时间给过去，并且照片传过去为空
                                            userTcPhoto1.setSnapTime(numsecondpartstr);
                                            userTcPhoto1.setUrl(imgurl1);
                                        } else {
                                            String secondImanameNumstr = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                                            userTcPhoto1.setSnapTime(secondImanameNumstr);
                                            userTcPhoto1.setUrl(imgurl1);
                                        }
                                        strphotoList.add(userTcPhoto1);
                                        UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                                        if (TextUtils.isEmpty(imgurl2)) {//如果照片为空则把时间给过去，并且照片传过去为空
                                            userTcPhoto2.setSnapTime(numFifthpartstr);
                                            userTcPhoto2.setUrl(imgurl2);
                                        } else {
                                            String secondImanameNumstr = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                                            userTcPhoto2.setSnapTime(secondImanameNumstr);
                                            userTcPhoto2.setUrl(imgurl2);
                                        }
                                        strphotoList.add(userTcPhoto2);
                                        LogUtils.e("strphotoList", new Gson().toJson(strphotoList));
                                        initsavedata(userId, orgId, tcsn, learnsn, readLength, strphotoList);
                                    } else {
                                        // "imgurl1", "imgurl2" and "imgurl3" pair with the second,
                                        // third and fifth part times. Part four is skipped for
                                        // this mark.
                                        if (photoMark == 4) {
                                            LogUtils.e("readLength", "" + readLength);
                                            //第一张相片
                                            String imgurl = sharedPreferences1.getString("imgurl", "");
                                            String firsttime = sharedPreferences1.getString("firsttime", "");
                                            //第二张相片
                                            String imgurl1 = sharedPreferences1.getString("imgurl1", "");
                                            String numsecondpartstr = sharedPreferences1.getString("numsecondpartstr", "");

                                            //第三张相机
                                            String imgurl2 = sharedPreferences1.getString("imgurl2", "");
                                            String numthirdpartstr = sharedPreferences1.getString("numthirdpartstr", "");

                                            //第五张相机
                                            String imgurl3 = sharedPreferences1.getString("imgurl3", "");
                                            String numFifthpartstr = sharedPreferences1.getString("numFifthpartstr", "");
                                            List<UserTcPhoto> strphotoList = new ArrayList<>();
                                            String firstImanameNumstr = HelpUtil.subStringFn(firsttime, 3, 8);
                                            UserTcPhoto userTcPhoto = new UserTcPhoto();
                                            userTcPhoto.setSnapTime(firstImanameNumstr);
                                            userTcPhoto.setUrl(imgurl);
                                            strphotoList.add(userTcPhoto);
                                            UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                                            if (TextUtils.isEmpty(imgurl1)) {//如果照片为空则把时间给过去，并且照片传过去为空
                                                userTcPhoto1.setSnapTime(numsecondpartstr);
                                                userTcPhoto1.setUrl(imgurl1);
                                            } else {
                                                String secondImanameNumstr = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                                                userTcPhoto1.setSnapTime(secondImanameNumstr);
                                                userTcPhoto1.setUrl(imgurl1);
                                            }
                                            strphotoList.add(userTcPhoto1);
                                            UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                                            if (TextUtils.isEmpty(imgurl2)) {//如果照片为空则把时间给过去，并且照片传过去为空
                                                userTcPhoto2.setSnapTime(numthirdpartstr);
                                                userTcPhoto2.setUrl(imgurl2);
                                            } else {
                                                String secondImanameNumstr = HelpUtil.subStringFn(numthirdpartstr, 3, 8);
                                                userTcPhoto2.setSnapTime(secondImanameNumstr);
                                                userTcPhoto2.setUrl(imgurl2);
                                            }
                                            strphotoList.add(userTcPhoto2);
                                            UserTcPhoto userTcPhoto3 = new UserTcPhoto();
                                            if (TextUtils.isEmpty(imgurl3)) {//如果照片为空则把时间给过去，并且照片传过去为空
                                                userTcPhoto3.setSnapTime(numFifthpartstr);
                                                userTcPhoto3.setUrl(imgurl3);
                                            } else {
                                                String secondImanameNumstr = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                                                userTcPhoto3.setSnapTime(secondImanameNumstr);
                                                userTcPhoto3.setUrl(imgurl3);
                                            }
                                            strphotoList.add(userTcPhoto3);
                                            LogUtils.e("strphotoList", new Gson().toJson(strphotoList));
                                            initsavedata(userId, orgId, tcsn, learnsn, readLength, strphotoList);
                                        } else {
                                            // All five parts are sent. "imgurl1" through "imgurl4"
                                            // pair with the second through fifth part times, in
                                            // that order.
                                            if (photoMark == 5) {
                                                LogUtils.e("readLength", "" + readLength);
                                                //第一张相片
                                                String imgurl = sharedPreferences1.getString("imgurl", "");
                                                String firsttime = sharedPreferences1.getString("firsttime", "");
                                                //第二张相片
                                                String imgurl1 = sharedPreferences1.getString("imgurl1", "");
                                                String numsecondpartstr = sharedPreferences1.getString("numsecondpartstr", "");

                                                //第三张相机
                                                String imgurl2 = sharedPreferences1.getString("imgurl2", "");
                                                String numthirdpartstr = sharedPreferences1.getString("numthirdpartstr", "");
                                                //第四张相机
                                                String imgurl3 = sharedPreferences1.getString("imgurl3", "");
                                                // The fourth-part time key is "numfourpartstr".
                                                String numfourpartstr = sharedPreferences1.getString("numfourpartstr", "");

                                                //第五张相机
                                                String imgurl4 = sharedPreferences1.getString("imgurl4", "");
                                                String numFifthpartstr = sharedPreferences1.getString("numFifthpartstr", "");
                                                List<UserTcPhoto> strphotoList = new ArrayList<>();
                                                String firstImanameNumstr = HelpUtil.subStringFn(firsttime, 3, 8);
                                                UserTcPhoto userTcPhoto = new UserTcPhoto();
                                                userTcPhoto.setSnapTime(firstImanameNumstr);
                                                userTcPhoto.setUrl(imgurl);
                                                strphotoList.add(userTcPhoto);
                                                UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                                                if (TextUtils.isEmpty(imgurl1)) {//如果照片为空则把时间给过去，并且照片传过去为空
                                                    userTcPhoto1.setSnapTime(numsecondpartstr);
                                                    userTcPhoto1.setUrl(imgurl1);
                                                } else {
                                                    String secondImanameNumstr = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                                                    userTcPhoto1.setSnapTime(secondImanameNumstr);
                                                    userTcPhoto1.setUrl(imgurl1);
                                                }
                                                strphotoList.add(userTcPhoto1);
                                                UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                                                if (TextUtils.isEmpty(imgurl2)) {//如果照片为空则把时间给过去，并且照片传过去为空
                                                    userTcPhoto2.setSnapTime(numthirdpartstr);
                                                    userTcPhoto2.setUrl(imgurl2);
                                                } else {
                                                    String secondImanameNumstr = HelpUtil.subStringFn(numthirdpartstr, 3, 8);
                                                    userTcPhoto2.setSnapTime(secondImanameNumstr);
                                                    userTcPhoto2.setUrl(imgurl2);
                                                }
                                                strphotoList.add(userTcPhoto2);
                                                UserTcPhoto userTcPhoto3 = new UserTcPhoto();
                                                if (TextUtils.isEmpty(imgurl3)) {//如果照片为空则把时间给过去，并且照片传过去为空
                                                    userTcPhoto3.setSnapTime(numfourpartstr);
                                                    userTcPhoto3.setUrl(imgurl3);
                                                } else {
                                                    String secondImanameNumstr = HelpUtil.subStringFn(numfourpartstr, 3, 8);
                                                    userTcPhoto3.setSnapTime(secondImanameNumstr);
                                                    userTcPhoto3.setUrl(imgurl3);
                                                }
                                                strphotoList.add(userTcPhoto3);
                                                UserTcPhoto userTcPhoto4 = new UserTcPhoto();
                                                if (TextUtils.isEmpty(imgurl4)) {//如果照片为空则把时间给过去，并且照片传过去为空
                                                    userTcPhoto4.setSnapTime(numFifthpartstr);
                                                    userTcPhoto4.setUrl(imgurl4);
                                                } else {
                                                    String secondImanameNumstr = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                                                    userTcPhoto4.setSnapTime(secondImanameNumstr);
                                                    userTcPhoto4.setUrl(imgurl4);
                                                }
                                                strphotoList.add(userTcPhoto4);
                                                LogUtils.e("strphotoList", new Gson().toJson(strphotoList));
                                                initsavedata(userId, orgId, tcsn, learnsn, readLength, strphotoList);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

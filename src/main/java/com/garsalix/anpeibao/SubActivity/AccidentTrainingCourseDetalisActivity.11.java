package com.garsalix.anpeibao.SubActivity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.Camera;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.widget.PopupWindow;
import cn.jzvd.Jzvd;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.bean.UserTcPhoto;
import com.garsalix.anpeibao.utils.FileParseUtil;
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
 * Course detail screen for accident training. It plays media through Jzvd and MediaPlayer,
 * receives PDF page and load events, and runs a camera preview. Study progress lives in a per-user
 * SharedPreferences file.
 */
public class AccidentTrainingCourseDetalisActivity extends TwoBaseAty implements SurfaceHolder.Callback,MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener, OnPageChangeListener, OnLoadCompleteListener {
    private static final String TAG = AccidentTrainingCourseDetalisActivity.class.getSimpleName();
    private MusicHandler musicHandler;
    private PopupWindow mPopWindow;
    private PopupWindow mPopWindow2;
    private PopupWindow mSorryPopWindow;
    private PopupWindow mStopPopWindow;
    private ProgressDialog mProgressDialog;
    private SurfaceHolder mHolder;
    private Camera mCamera;
    private TimerTask timerTask;
    private Timer timer1;
    private MediaPlayer mediaPlayer;

    @Override
    protected void onRestart() {
        super.onRestart();
        // The file name is the class name plus the user id, so each user's progress is kept apart.
        // Every read and write here must use the same name.
        SharedPreferences preferences = getSharedPreferences("AccidentTrainingCourseDetalisActivity"+ UserManger.getUserInfo().getData().getUserId(), Context.MODE_PRIVATE);
        int otcSn = preferences.getInt("otcSn",0);
        // "tag" + otcSn controls the exit prompt. Only 0 shows a dialog. Any other value skips it
        // once and is reset to 0, so the next restart prompts again.
        int tag = preferences.getInt("tag"+otcSn,0);
        if (0 == tag){
            int learnsn1 = preferences.getInt("learnsn",0);
            // The key is a plain concatenation, e.g. otcSn 12 and learnsn 3 give "format123". The
            // empty-string default stands for no stored time.
            String format1 = preferences.getString("format"+otcSn+learnsn1,"");

            // Stored study time is "hh:mm:ss"
            String[] split = format1.split(":");
            // Each field is parsed as an integer and weighted by 3600, 60 and 1, e.g. "01:02:03"
            // gives 3600 + 120 + 3 = 3723 seconds.
            String h = split[0];
            String m = split[1];
            String s = split[2];
            int hh = Integer.valueOf(h) * 60 * 60;
            int mm = Integer.valueOf(m) * 60;
            int ss = Integer.valueOf(s) * 1;
            int diffSeconds = hh+mm+ss;
            // Under 60 seconds the session is not saved. Confirming discards it and leaves the
            // course.
            if (diffSeconds<60){
                HelpUtil.showTiShiDialog(AccidentTrainingCourseDetalisActivity.this, "您本次学习未满一分钟，无法保存学习进度，退出后将重新学习本课程。",
                        "确认退出", "继续学习", new DialogListener() {
                            @Override
                            public void onSure() {
                                String userId = UserManger.getUserInfo().getData().getUserId();
                                SharedPreferences preferences = getSharedPreferences("AccidentTrainingCourseDetalisActivity"+userId, Context.MODE_PRIVATE);
                                SharedPreferences.Editor edit = preferences.edit();
                                // clear() wipes every key in this user's file, covering all
                                // courses and lessons, not just the current otcSn.
                                edit.clear();
                                edit.commit();
                                // The timer task and timer are cancelled and nulled before
                                // finish(), so the task stops firing once the activity is gone.
                                timerTask.cancel();
                                timer1.cancel();
                                timerTask = null;
                                timer1 = null;
                                finish();
                            }

                            @Override
                            public void onFail() {
                                String userId = UserManger.getUserInfo().getData().getUserId();
                                SharedPreferences preferences = getSharedPreferences("AccidentTrainingCourseDetalisActivity"+userId, Context.MODE_PRIVATE);
                                int otcSn = preferences.getInt("otcSn",0);
                                SharedPreferences.Editor edit1 = preferences.edit();
                                // "Continue studying" writes tag 0 so that the next restart asks
                                // again. otcSn is re-read here rather than taken from the outer
                                // scope.
                                edit1.putInt("tag" + otcSn, 0);
                                edit1.commit();
                            }
                        });
            }else {
                HelpUtil.showTiShiDialog(AccidentTrainingCourseDetalisActivity.this, "您的学习进度已保存，下次进入将继续本课程的学习。",
                        "确认退出", "继续学习", new DialogListener() {
                            @Override
                            public void onSure() {
                                String userId = UserManger.getUserInfo().getData().getUserId();
                                SharedPreferences preferences1 = getSharedPreferences("AccidentTrainingCourseDetalisActivity"+userId, Context.MODE_PRIVATE);
                                int otcSn1 = preferences1.getInt("otcSn",0);
                                int learnsn1 = preferences1.getInt("learnsn",0);
                                String format1 = preferences1.getString("format"+otcSn1+learnsn1,"");

                                // The seconds are parsed again from a fresh read of the
                                // preferences when Confirm is pressed, so values written while the
                                // dialog was open are used.
                                String[] split = format1.split(":");
                                String h = split[0];
                                String m = split[1];
                                String s = split[2];
                                int hh = Integer.valueOf(h) * 60 * 60;
                                int mm = Integer.valueOf(m) * 60;
                                int ss = Integer.valueOf(s) * 1;
                                int diffSeconds = hh+mm+ss;
                                int tcsn1 = preferences1.getInt("tcsn",0);
                                String orgId1 = preferences1.getString("orgId","");
                                int photoMark = preferences1.getInt("photoMark",0);
                                // readLength is in minutes as a double, e.g. 3723 s / 60.0 =
                                // 62.05.
                                double readLength = diffSeconds/60.0d;
                                // photoMark sets how many photos are sent. 0 and 1 send one, 2
                                // sends two, 3 three, 4 four and 5 five. Any other value sends
                                // nothing and saves no progress.
                                if (photoMark == 1){
                                    LogUtils.e("readLength", String.valueOf(readLength));
                                    String imgurl = preferences1.getString("imgurl"+otcSn1+learnsn1, "");
                                    String firstTime = preferences1.getString("firsttime"+otcSn1, "");
                                    List<UserTcPhoto> photoList = new ArrayList<>();
                                    String firstTimeStr = HelpUtil.subStringFn(firstTime, 3, 8);
                                    UserTcPhoto userTcPhotoFirst = new UserTcPhoto();
                                    userTcPhotoFirst.setSnapTime(firstTimeStr);
                                    userTcPhotoFirst.setUrl(imgurl);
                                    photoList.add(userTcPhotoFirst);

                                    // The JSON string is only logged. initsavedata receives the
                                    // list itself, and all branches pass the same other arguments.
                                    String strphotoList = new Gson().toJson(photoList);
                                    LogUtils.e("strphotoList", strphotoList);
                                    initsavedata(userId, orgId1, tcsn1, otcSn1, learnsn1, readLength, photoList);
                                }else if (photoMark ==0){
                                    LogUtils.e("readLength", String.valueOf(readLength));
                                    String imgurl = preferences1.getString("imgurl" + otcSn1 + learnsn1, "");
                                    String firstTime = preferences1.getString("firsttime"+otcSn1, "");
                                    List<UserTcPhoto> photoList = new ArrayList<>();
                                    UserTcPhoto userTcPhotoFirst = new UserTcPhoto();
                                    // Unlike every other branch, photoMark 0 passes the first time
                                    // unchanged instead of through subStringFn(…, 3, 8).
                                    userTcPhotoFirst.setSnapTime(firstTime);
                                    userTcPhotoFirst.setUrl(imgurl);
                                    photoList.add(userTcPhotoFirst);

                                    String strphotoList = new Gson().toJson(photoList);
                                    LogUtils.e("strphotoList", strphotoList);
                                    initsavedata(userId, orgId1, tcsn1, otcSn1, learnsn1, readLength, photoList);
                                }else if (photoMark ==2){
                                    LogUtils.e("readLength", String.valueOf(readLength));
                                    String imgurl = preferences1.getString("imgurl" + otcSn1 + learnsn1, "");
                                    String firstTime = preferences1.getString("firsttime"+otcSn1, "");
                                    // Keys for later photos: URLs are "imgurl1" to "imgurl4" plus
                                    // otcSn plus learnsn, while snap times use only otcSn
                                    // ("numsecondpartstr", "numthirdpartstr", "numfourpartstr").
                                    // The last photo in every branch reads "numFifthpartstr",
                                    // whatever the count.
                                    String fivepartstr = preferences1.getString("imgurl1" + otcSn1 + learnsn1, "");
                                    String numFifthpartstr = preferences1.getString("numFifthpartstr"+otcSn1, "");
                                    List<UserTcPhoto> photoList = new ArrayList<>();
                                    String firstTimeStr = HelpUtil.subStringFn(firstTime, 3, 8);
                                    UserTcPhoto userTcPhotoFirst = new UserTcPhoto();
                                    userTcPhotoFirst.setSnapTime(firstTimeStr);
                                    userTcPhotoFirst.setUrl(imgurl);
                                    photoList.add(userTcPhotoFirst);
                                    UserTcPhoto userTcPhotoSecond = new UserTcPhoto();
                                    // When a photo URL is empty, its entry is still added with the
                                    // raw stored time and the empty URL, so the list always holds
                                    // photoMark entries. Only entries that have a URL get their
                                    // time passed through subStringFn(…, 3, 8).
                                    if (TextUtils.isEmpty(fivepartstr)){
                                        userTcPhotoSecond.setSnapTime(numFifthpartstr);
                                        userTcPhotoSecond.setUrl(fivepartstr);
                                    }else {
                                        String numFifthpartstrStr = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                                        userTcPhotoSecond.setSnapTime(numFifthpartstrStr);
                                        userTcPhotoSecond.setUrl(fivepartstr);
                                    }
                                    photoList.add(userTcPhotoSecond);

                                    String strphotoList = new Gson().toJson(photoList);
                                    LogUtils.e("strphotoList", strphotoList);
                                    initsavedata(userId, orgId1, tcsn1, otcSn1, learnsn1, readLength, photoList);
                                }else if (photoMark ==3){
                                    LogUtils.e("readLength", String.valueOf(readLength));
                                    String imgurl = preferences1.getString("imgurl" + otcSn1 + learnsn1, "");
                                    String firstTime = preferences1.getString("firsttime"+otcSn1, "");
                                    String secondpartstr = preferences1.getString("imgurl1" + otcSn1 + learnsn1, "");
                                    String numsecondpartstr = preferences1.getString("numsecondpartstr"+otcSn1, "");
                                    String thirdpartstr = preferences1.getString("imgurl2" + otcSn1+ learnsn1, "");
                                    String numFifthpartstr = preferences1.getString("numFifthpartstr"+otcSn1, "");
                                    List<UserTcPhoto> photoList = new ArrayList<>();
                                    String firstTimeStr = HelpUtil.subStringFn(firstTime, 3, 8);
                                    UserTcPhoto userTcPhotoFirst = new UserTcPhoto();
                                    userTcPhotoFirst.setSnapTime(firstTimeStr);
                                    userTcPhotoFirst.setUrl(imgurl);
                                    photoList.add(userTcPhotoFirst);
                                    UserTcPhoto userTcPhotoSecond = new UserTcPhoto();
                                    if (TextUtils.isEmpty(secondpartstr)){
                                        userTcPhotoSecond.setSnapTime(numsecondpartstr);
                                        userTcPhotoSecond.setUrl(secondpartstr);
                                    }else {
                                        String numsecondpartstrStr = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                                        userTcPhotoSecond.setSnapTime(numsecondpartstrStr);
                                        userTcPhotoSecond.setUrl(secondpartstr);
                                    }
                                    photoList.add(userTcPhotoSecond);
                                    UserTcPhoto userTcPhotothird = new UserTcPhoto();
                                    if (TextUtils.isEmpty(thirdpartstr)){
                                        userTcPhotothird.setSnapTime(numFifthpartstr);
                                        userTcPhotothird.setUrl(thirdpartstr);
                                    }else {
                                        String numFifthpartstrStr = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                                        userTcPhotothird.setSnapTime(numFifthpartstrStr);
                                        userTcPhotothird.setUrl(thirdpartstr);
                                    }
                                    photoList.add(userTcPhotothird);

                                    String strphotoList = new Gson().toJson(photoList);
                                    LogUtils.e("strphotoList", strphotoList);
                                    initsavedata(userId, orgId1, tcsn1, otcSn1, learnsn1, readLength, photoList);
                                }else if (photoMark ==4){
                                    LogUtils.e("readLength", String.valueOf(readLength));
                                    String imgurl = preferences1.getString("imgurl" + otcSn1 + learnsn1, "");
                                    String firstTime = preferences1.getString("firsttime"+otcSn1, "");
                                    String secondpartstr = preferences1.getString("imgurl1" + otcSn1 + learnsn1, "");
                                    String numsecondpartstr = preferences1.getString("numsecondpartstr"+otcSn1, "");
                                    String thirdpartstr = preferences1.getString("imgurl2" + otcSn1+ learnsn1, "");
                                    String numthirdpartstr = preferences1.getString("numthirdpartstr"+otcSn1, "");
                                    String fourpartstr = preferences1.getString("imgurl3" + otcSn1+ learnsn1, "");
                                    String numFifthpartstr = preferences1.getString("numFifthpartstr"+otcSn1, "");
                                    List<UserTcPhoto> photoList = new ArrayList<>();
                                    String firstTimeStr = HelpUtil.subStringFn(firstTime, 3, 8);
                                    UserTcPhoto userTcPhotoFirst = new UserTcPhoto();
                                    userTcPhotoFirst.setSnapTime(firstTimeStr);
                                    userTcPhotoFirst.setUrl(imgurl);
                                    photoList.add(userTcPhotoFirst);
                                    UserTcPhoto userTcPhotoSecond = new UserTcPhoto();
                                    if (TextUtils.isEmpty(secondpartstr)){
                                        userTcPhotoSecond.setSnapTime(numsecondpartstr);
                                        userTcPhotoSecond.setUrl(secondpartstr);
                                    }else {
                                        String numsecondpartstrStr = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                                        userTcPhotoSecond.setSnapTime(numsecondpartstrStr);
                                        userTcPhotoSecond.setUrl(secondpartstr);
                                    }
                                    photoList.add(userTcPhotoSecond);
                                    UserTcPhoto userTcPhotothird = new UserTcPhoto();
                                    if (TextUtils.isEmpty(thirdpartstr)){
                                        userTcPhotothird.setSnapTime(numthirdpartstr);
                                        userTcPhotothird.setUrl(thirdpartstr);
                                    }else {
                                        String numthirdpartstrStr = HelpUtil.subStringFn(numthirdpartstr, 3, 8);
                                        userTcPhotothird.setSnapTime(numthirdpartstrStr);
                                        userTcPhotothird.setUrl(thirdpartstr);
                                    }
                                    photoList.add(userTcPhotothird);
                                    UserTcPhoto userTcPhotof = new UserTcPhoto();
                                    if (TextUtils.isEmpty(fourpartstr)){
                                        userTcPhotof.setSnapTime(numFifthpartstr);
                                        userTcPhotof.setUrl(fourpartstr);
                                    }else {
                                        String numFifthpartstrStr = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                                        userTcPhotof.setSnapTime(numFifthpartstrStr);
                                        userTcPhotof.setUrl(fourpartstr);
                                    }
                                    photoList.add(userTcPhotof);

                                    String strphotoList = new Gson().toJson(photoList);
                                    LogUtils.e("strphotoList", strphotoList);
                                    initsavedata(userId, orgId1, tcsn1, otcSn1, learnsn1, readLength, photoList);
                                }else if (photoMark ==5){
                                    LogUtils.e("readLength", String.valueOf(readLength));
                                    String imgurl = preferences1.getString("imgurl" + otcSn1 + learnsn1, "");
                                    String firstTime = preferences1.getString("firsttime"+otcSn1, "");
                                    String secondpartstr = preferences1.getString("imgurl1" + otcSn1 + learnsn1, "");
                                    String numsecondpartstr = preferences1.getString("numsecondpartstr"+otcSn1, "");
                                    String thirdpartstr = preferences1.getString("imgurl2" + otcSn1+ learnsn1, "");
                                    String numthirdpartstr = preferences1.getString("numthirdpartstr"+otcSn1, "");
                                    String fourpartstr = preferences1.getString("imgurl3" + otcSn1+ learnsn1, "");
                                    String numfourpartstr = preferences1.getString("numfourpartstr"+otcSn1, "");
                                    String fivepartstr = preferences1.getString("imgurl4" + otcSn1+ learnsn1, "");
                                    String numFifthpartstr = preferences1.getString("numFifthpartstr"+otcSn1, "");
                                    List<UserTcPhoto> photoList = new ArrayList<>();
                                    String firstTimeStr = HelpUtil.subStringFn(firstTime, 3, 8);
                                    UserTcPhoto userTcPhotoFirst = new UserTcPhoto();
                                    userTcPhotoFirst.setSnapTime(firstTimeStr);
                                    userTcPhotoFirst.setUrl(imgurl);
                                    photoList.add(userTcPhotoFirst);
                                    UserTcPhoto userTcPhotoSecond = new UserTcPhoto();
                                    if (TextUtils.isEmpty(secondpartstr)){
                                        userTcPhotoSecond.setSnapTime(numsecondpartstr);
                                        userTcPhotoSecond.setUrl(secondpartstr);
                                    }else {
                                        String numsecondpartstrStr = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                                        userTcPhotoSecond.setSnapTime(numsecondpartstrStr);
                                        userTcPhotoSecond.setUrl(secondpartstr);
                                    }
                                    photoList.add(userTcPhotoSecond);
                                    UserTcPhoto userTcPhotothird = new UserTcPhoto();
                                    if (TextUtils.isEmpty(thirdpartstr)){
                                        userTcPhotothird.setSnapTime(numthirdpartstr);
                                        userTcPhotothird.setUrl(thirdpartstr);
                                    }else {
                                        String numthirdpartstrStr = HelpUtil.subStringFn(numthirdpartstr, 3, 8);
                                        userTcPhotothird.setSnapTime(numthirdpartstrStr);
                                        userTcPhotothird.setUrl(thirdpartstr);
                                    }
                                    photoList.add(userTcPhotothird);
                                    UserTcPhoto userTcPhotof = new UserTcPhoto();
                                    if (TextUtils.isEmpty(fourpartstr)){
                                        userTcPhotof.setSnapTime(numfourpartstr);
                                        userTcPhotof.setUrl(fourpartstr);
                                    }else {
                                        String numfourpartstrStr = HelpUtil.subStringFn(numfourpartstr, 3, 8);
                                        userTcPhotof.setSnapTime(numfourpartstrStr);
                                        userTcPhotof.setUrl(fourpartstr);
                                    }
                                    photoList.add(userTcPhotof);
                                    UserTcPhoto userTcPhotof1 = new UserTcPhoto();
                                    if (TextUtils.isEmpty(fivepartstr)){
                                        userTcPhotof1.setSnapTime(numFifthpartstr);
                                        userTcPhotof1.setUrl(fivepartstr);
                                    }else {
                                        String numFifthpartstrStr = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                                        userTcPhotof1.setSnapTime(numFifthpartstrStr);
                                        userTcPhotof1.setUrl(fivepartstr);
                                    }
                                    photoList.add(userTcPhotof1);

                                    String strphotoList = new Gson().toJson(photoList);
                                    LogUtils.e("strphotoList", strphotoList);
                                    initsavedata(userId, orgId1, tcsn1, otcSn1, learnsn1, readLength, photoList);
                                }
                            }

                            @Override
                            public void onFail() {
                                String userId = UserManger.getUserInfo().getData().getUserId();
                                SharedPreferences preferences = getSharedPreferences("AccidentTrainingCourseDetalisActivity"+userId, Context.MODE_PRIVATE);
                                int otcSn = preferences.getInt("otcSn",0);
                                SharedPreferences.Editor edit1 = preferences.edit();
                                edit1.putInt("tag" + otcSn, 0);
                                edit1.commit();
                            }
                        });
            }
        }else {
            // A nonzero tag skips the dialog for this restart only.
            SharedPreferences.Editor edit1 = preferences.edit();
            edit1.putInt("tag" + otcSn, 0);
            edit1.commit();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Opens the default camera only when the device has camera hardware and none is held yet.
        // The preview starts only if the surface holder already exists.
        if (checkCameraHardware(this)){
            if (mCamera == null){
                mCamera = getCamera();
                if (mHolder != null)
                    setStartPreview(mCamera,mHolder);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every front-facing camera found replaces the current one, so the last front-facing index
        // wins. The camera opened in onStart is released here.
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        int cameraCount = Camera.getNumberOfCameras();
        for (int i = 0; i < cameraCount; i++) {
            Camera.getCameraInfo(i, cameraInfo);
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                // releaseCamera is called before each Camera.open(i), because Camera.open throws
                // while the camera is still held.
                releaseCamera();
                mCamera = Camera.open(i);
                setStartPreview(mCamera,mHolder);
            }
        }
    }

    /**
     * Camera.open() opens the first back-facing camera and returns null if there is none. An open
     * failure is logged and also yields null, so callers must accept null.
     */
    private Camera getCamera()
    {
        Camera camera = null;
        try{
            camera = Camera.open();
        }catch (Exception e){
            LogUtils.e(TAG,"Camera is not available (in use or does not exist)");
        }
        return camera;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        FileParseUtil.releaseFileView();
        if(mPopWindow != null)
            mPopWindow.dismiss();
        if(mPopWindow2 != null)
            mPopWindow2.dismiss();
        if(mSorryPopWindow != null)
            mSorryPopWindow.dismiss();
        if(mStopPopWindow != null)
            mStopPopWindow.dismiss();
        if (mProgressDialog != null){
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
        // A null token removes every pending callback and message, so none runs against the
        // destroyed activity.
        mHandler.removeCallbacksAndMessages(null);
        mOffHandler.removeCallbacksAndMessages(null);
        Jzvd.resetAllVideos();
        // Only messages with what == 0 are removed from musicHandler.
        musicHandler.removeMessages(0);
        // After release() this player cannot be used again.
        mediaPlayer.release();
        // The "CameraSwitchView" file is emptied on every destroy, so its state never carries over
        // to the next launch.
        SharedPreferences preferences1 = getSharedPreferences("CameraSwitchView" , Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences1.edit();
        edit.clear();
        edit.commit();
    }
}

package com.garsalix.anpeibao.SubActivity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.PopupWindow;
import com.garsalix.anpeibao.Video.MyJZVideoPlayerStandard;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.bean.UserTcPhoto;
import com.garsalix.anpeibao.utils.FileParseUtil;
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

import org.greenrobot.eventbus.EventBus;

/**
 * Course page that plays the course media, keeps a front-camera preview and, on each return to the
 * page, offers to save or drop the study session kept in the "CourseDetailsActivity" preferences.
 */
public class CourseDetailsActivity extends TwoBaseAty  implements SurfaceHolder.Callback,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener,
        OnPageChangeListener, OnLoadCompleteListener{

    private static final String TAG = CourseDetailsActivity.class.getSimpleName();

    /**
     * Chooses how many snapshot entries are sent on save: 0 and 1 send one, 2 to 5 send that many,
     * and any other value sends nothing.
     */
    private int photoMark;

    /**
     * When empty the page is view-only, and leaving never saves progress.
     */
    private String setYm;

    private String accessVideoUrl;  //视频地址

    MyJZVideoPlayerStandard jcVideoPlayerStandard;

    private Camera mCamera;        //定义系统所用的照相机
    private SurfaceHolder mHolder;    //预览所用的SurfaceHolder
    SurfaceView surfaceSv;

    private PopupWindow mPopWindow, mSorryPopWindow, mStopPopWindow;
    private ProgressDialog mProgressDialog;

    private MusicHandler musicHandler;

    private MediaPlayer mediaPlayer;

    /**
     * Cancelled and nulled only when the user confirms exit from the return dialog.
     */
    private Timer timer1;
    private TimerTask timerTask;

    /**
     * The camera is released here while the page is hidden; onStart and onResume open it again.
     */
    @Override
    protected void onPause() {
        super.onPause();

        //视频正在播放时(状态3)暂停播放
        if (!TextUtils.isEmpty(accessVideoUrl)) {
            if (jcVideoPlayerStandard.currentState == 3) {
                MyJZVideoPlayerStandard.goOnPlayOnPause();
            }
        }
        releaseCamera();
    }

    @Override
    protected void onStop() {
        super.onStop();

    }

    /**
     * Each return to the page asks whether to leave. The answer decides whether the stored session
     * is saved, kept or wiped.
     */
    @Override
    protected void onRestart() {
        super.onRestart();

        if (TextUtils.isEmpty(setYm)) {
            TiShiDialog.Builder builder = new TiShiDialog.Builder(this);
            builder.setMessage("仅查看,不能保存记录");
            builder.setTitle("提示:");
            builder.setPositiveButton("确认退出", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();

                    // Clearing the whole store drops the session data, so nothing from this visit
                    // carries over to the next one.
                    SharedPreferences settings = getSharedPreferences("CourseDetailsActivity", Activity.MODE_PRIVATE);
                    SharedPreferences.Editor editor = settings.edit();
                    editor.clear();
                    editor.commit();

                    timerTask.cancel();
                    timer1.cancel();
                    timerTask = null;
                    timer1 = null;

                    finish();
                }
            });

            builder.setNegativeButton("继续学习", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();

                    // Setting tag to 0 keeps the dialog armed for the next return.
                    SharedPreferences settings = getSharedPreferences("CourseDetailsActivity", Activity.MODE_PRIVATE);
                    SharedPreferences.Editor editor = settings.edit();
                    editor.putInt("tag", 0);
                    editor.commit();

                }
            });
            builder.create().show();
            // View-only mode stops here, so none of the save logic below runs.
            return;
        }

        SharedPreferences settings = getSharedPreferences("CourseDetailsActivity", Activity.MODE_PRIVATE);
        // A missing tag reads as 0, so the dialog shows by default.
        int tag = settings.getInt("tag", 0);
        if (tag == 0) {
            String format = settings.getString("format", "");

            // "format" must hold three colon-separated integer fields, hours:minutes:seconds.
            // Fewer fields or non-digits make this parse throw.
            String[] split1 = format.split(":");
            String s1 = split1[0];
            String s2 = split1[1];
            String s3 = split1[2];
            int i1 = Integer.valueOf(s1) * 60 * 60;
            int i2 = Integer.valueOf(s2) * 60;
            int i3 = Integer.valueOf(s3) * 1;
            // For "00:00:59" this gives 59 seconds, which is under the one-minute bar below.
            int num = i1 + i2 + i3;

            // Sessions under a full minute are never saved, and confirming exit wipes them.
            if (num < 60) {
                HelpUtil.showTiShiDialog(this, "您本次学习未满一分钟，无法保存学习进度，退出后将重新学习本课程。", "确认退出", "继续学习", new DialogListener() {
                    @Override
                    public void onSure() {
                        SharedPreferences settings = getSharedPreferences("CourseDetailsActivity", Activity.MODE_PRIVATE);
                        SharedPreferences.Editor editor = settings.edit();
                        editor.clear();
                        editor.commit();

                        timerTask.cancel();
                        timer1.cancel();
                        timerTask = null;
                        timer1 = null;

                        finish();
                    }

                    @Override
                    public void onFail() {
                        SharedPreferences settings = getSharedPreferences("CourseDetailsActivity", Activity.MODE_PRIVATE);
                        SharedPreferences.Editor editor = settings.edit();
                        editor.putInt("tag", 0);
                        editor.commit();
                    }
                });

            } else {
                HelpUtil.showTiShiDialog(CourseDetailsActivity.this, "您的学习进度已保存，下次进入将继续本课程的学习。", "确认退出", "继续学习", new DialogListener() {
                    @Override
                    public void onSure() {
                        String UserId = UserManger.getUserInfo().getData().getUserId();

                        SharedPreferences settings = getSharedPreferences("CourseDetailsActivity", Activity.MODE_PRIVATE);
                        String format = settings.getString("format", "");

                        String[] split1 = format.split(":");
                        String s1 = split1[0];
                        String s2 = split1[1];
                        String s3 = split1[2];
                        int i1 = Integer.valueOf(s1) * 60 * 60;
                        int i2 = Integer.valueOf(s2) * 60;
                        int i3 = Integer.valueOf(s3) * 1;
                        // The sum is worked out again from the stored value at the moment of
                        // confirming. For example, "01:02:03" gives 3600 + 120 + 3 = 3723 seconds,
                        // which becomes a readLength of 62.05 minutes.
                        int num = i1 + i2 + i3;

                        // A missing tcsn or learnsn reads as 0, and a missing orgId reads as an
                        // empty string. They are passed on unchecked.
                        int tcsn = settings.getInt("tcsn", 0);
                        int learnsn = settings.getInt("learnsn", 0);
                        String orgId = settings.getString("orgId", "");
                        //学习时长(分钟)
                        double readLength = (double) num / 60;

                        // Every branch puts the snapshot from "imgurl" and "firsttime" first.
                        // Later snapshots come from "imgurl1" to "imgurl4".
                        if (photoMark == 1) {
                            String imgurl1 = settings.getString("imgurl", "");

                            LogUtils.e("readLength", "" + readLength);

                            String firsttime = settings.getString("firsttime", "");

                            List<UserTcPhoto> photoList = new ArrayList<>();
                            String firPhotoTime = HelpUtil.subStringFn(firsttime, 3, 8);

                            UserTcPhoto photo = new UserTcPhoto();
                            photo.setSnapTime(firPhotoTime);
                            photo.setUrl(imgurl1);
                            photoList.add(photo);
                            // The JSON is built only for the log; initsavedata receives the list
                            // itself.
                            String strphotoList = new Gson().toJson(photoList);
                            LogUtils.e("strphotoList", strphotoList);

                            initsavedata(UserId, orgId, tcsn, learnsn, readLength, photoList);

                        } else if (photoMark == 0) {

                            String imgurl1 = settings.getString("imgurl", "");

                            LogUtils.e("readLength", "" + readLength);

                            String firsttime = settings.getString("firsttime", "");

                            List<UserTcPhoto> photoList = new ArrayList<>();

                            UserTcPhoto photo = new UserTcPhoto();
                            // Only photoMark 0 sends firsttime as stored, without passing it
                            // through subStringFn.
                            photo.setSnapTime(firsttime);
                            photo.setUrl(imgurl1);
                            photoList.add(photo);
                            String strphotoList = new Gson().toJson(photoList);
                            LogUtils.e("strphotoList", strphotoList);

                            initsavedata(UserId, orgId, tcsn, learnsn, readLength, photoList);

                        } else if (photoMark == 2) {
                            LogUtils.e("readLength", "" + readLength);

                            String imgurl1 = settings.getString("imgurl", "");
                            String firsttime = settings.getString("firsttime", "");

                            // In every branch the last snapshot takes its time from
                            // "numFifthpartstr", while the ones before it use their own part key.
                            String numsecondpartimg = settings.getString("imgurl1", "");
                            String numsecondpartstr = settings.getString("numFifthpartstr", "");

                            List<UserTcPhoto> photoList = new ArrayList<>();
                            String firPhotoTime = HelpUtil.subStringFn(firsttime, 3, 8);

                            UserTcPhoto photo = new UserTcPhoto();
                            photo.setSnapTime(firPhotoTime);
                            photo.setUrl(imgurl1);
                            photoList.add(photo);

                            UserTcPhoto photo1 = new UserTcPhoto();
                            // A part with no image still adds an entry, with its raw time and an
                            // empty url, so the list length stays fixed by photoMark. The time
                            // goes through subStringFn only when an image exists.
                            if (TextUtils.isEmpty(numsecondpartimg)) {
                                photo1.setSnapTime(numsecondpartstr);
                                photo1.setUrl(numsecondpartimg);
                            } else {
                                String numsecondPhotoTime = HelpUtil.subStringFn(numsecondpartstr, 3, 8);

                                photo1.setSnapTime(numsecondPhotoTime);
                                photo1.setUrl(numsecondpartimg);
                            }
                            photoList.add(photo1);

                            String strphotoList = new Gson().toJson(photoList);
                            LogUtils.e("strphotoList", strphotoList);

                            initsavedata(UserId, orgId, tcsn, learnsn, readLength, photoList);
                        } else if (photoMark == 3) {
                            LogUtils.e("readLength", "" + readLength);

                            String imgurl1 = settings.getString("imgurl", "");
                            String firsttime = settings.getString("firsttime", "");

                            String numsecondpartimg = settings.getString("imgurl1", "");
                            String numsecondpartstr = settings.getString("numsecondpartstr", "");

                            String numthirdpartimg = settings.getString("imgurl2", "");
                            String numthirdpartstr = settings.getString("numFifthpartstr", "");

                            List<UserTcPhoto> photoList = new ArrayList<>();
                            String firPhotoTime = HelpUtil.subStringFn(firsttime, 3, 8);

                            UserTcPhoto photo = new UserTcPhoto();
                            photo.setSnapTime(firPhotoTime);
                            photo.setUrl(imgurl1);
                            photoList.add(photo);

                            UserTcPhoto photo1 = new UserTcPhoto();
                            if (TextUtils.isEmpty(numsecondpartimg)) {
                                photo1.setSnapTime(numsecondpartstr);
                                photo1.setUrl(numsecondpartimg);
                            } else {
                                String numsecondPhotoTime = HelpUtil.subStringFn(numsecondpartstr, 3, 8);

                                photo1.setSnapTime(numsecondPhotoTime);
                                photo1.setUrl(numsecondpartimg);
                            }
                            photoList.add(photo1);

                            UserTcPhoto photo2 = new UserTcPhoto();
                            if (TextUtils.isEmpty(numthirdpartimg)) {
                                photo2.setSnapTime(numthirdpartstr);
                                photo2.setUrl(numthirdpartimg);
                            } else {
                                String numthirdPhotoTime = HelpUtil.subStringFn(numthirdpartstr, 3, 8);

                                photo2.setSnapTime(numthirdPhotoTime);
                                photo2.setUrl(numthirdpartimg);
                            }
                            photoList.add(photo2);

                            String strphotoList = new Gson().toJson(photoList);
                            LogUtils.e("strphotoList", strphotoList);

                            initsavedata(UserId, orgId, tcsn, learnsn, readLength, photoList);
                        } else if (photoMark == 4) {
                            LogUtils.e("readLength", "" + readLength);

                            String imgurl1 = settings.getString("imgurl", "");
                            String firsttime = settings.getString("firsttime", "");

                            String numsecondpartimg = settings.getString("imgurl1", "");
                            String numsecondpartstr = settings.getString("numsecondpartstr", "");

                            String numthirdpartimg = settings.getString("imgurl2", "");
                            String numthirdpartstr = settings.getString("numthirdpartstr", "");

                            String firfourpartimg = settings.getString("imgurl3", "");
                            String firfourpartstr = settings.getString("numFifthpartstr", "");

                            List<UserTcPhoto> photoList = new ArrayList<>();
                            String firPhotoTime = HelpUtil.subStringFn(firsttime, 3, 8);

                            UserTcPhoto photo = new UserTcPhoto();
                            photo.setSnapTime(firPhotoTime);
                            photo.setUrl(imgurl1);
                            photoList.add(photo);

                            UserTcPhoto photo1 = new UserTcPhoto();
                            if (TextUtils.isEmpty(numsecondpartimg)) {
                                photo1.setSnapTime(numsecondpartstr);
                                photo1.setUrl(numsecondpartimg);
                            } else {
                                String numsecondPhotoTime = HelpUtil.subStringFn(numsecondpartstr, 3, 8);

                                photo1.setSnapTime(numsecondPhotoTime);
                                photo1.setUrl(numsecondpartimg);
                            }
                            photoList.add(photo1);

                            UserTcPhoto photo2 = new UserTcPhoto();
                            if (TextUtils.isEmpty(numthirdpartimg)) {
                                photo2.setSnapTime(numthirdpartstr);
                                photo2.setUrl(numthirdpartimg);
                            } else {
                                String numthirdPhotoTime = HelpUtil.subStringFn(numthirdpartstr, 3, 8);

                                photo2.setSnapTime(numthirdPhotoTime);
                                photo2.setUrl(numthirdpartimg);
                            }
                            photoList.add(photo2);

                            UserTcPhoto photo3 = new UserTcPhoto();
                            if (TextUtils.isEmpty(firfourpartimg)) {
                                photo3.setSnapTime(firfourpartstr);
                                photo3.setUrl(firfourpartimg);
                            } else {
                                String firthPhotoTime = HelpUtil.subStringFn(firfourpartstr, 3, 8);

                                photo3.setSnapTime(firthPhotoTime);
                                photo3.setUrl(firfourpartimg);
                            }
                            photoList.add(photo3);

                            String strphotoList = new Gson().toJson(photoList);
                            LogUtils.e("strphotoList", strphotoList);

                            initsavedata(UserId, orgId, tcsn, learnsn, readLength, photoList);
                        } else if (photoMark == 5) {
                            LogUtils.e("readLength", "" + readLength);

                            String imgurl1 = settings.getString("imgurl", "");
                            String firsttime = settings.getString("firsttime", "");

                            String numsecondpartimg = settings.getString("imgurl1", "");
                            String numsecondpartstr = settings.getString("numsecondpartstr", "");

                            String numthirdpartimg = settings.getString("imgurl2", "");
                            String numthirdpartstr = settings.getString("numthirdpartstr", "");

                            String firfourpartimg = settings.getString("imgurl3", "");
                            String firfourpartstr = settings.getString("numfourpartstr", "");

                            String numfifthpartimg = settings.getString("imgurl4", "");
                            String nnumfifthpartstr = settings.getString("numFifthpartstr", "");

                            List<UserTcPhoto> photoList = new ArrayList<>();
                            String firPhotoTime = HelpUtil.subStringFn(firsttime, 3, 8);

                            UserTcPhoto photo = new UserTcPhoto();
                            photo.setSnapTime(firPhotoTime);
                            photo.setUrl(imgurl1);
                            photoList.add(photo);

                            UserTcPhoto photo1 = new UserTcPhoto();
                            if (TextUtils.isEmpty(numsecondpartimg)) {
                                photo1.setSnapTime(numsecondpartstr);
                                photo1.setUrl(numsecondpartimg);
                            } else {
                                String numsecondPhotoTime = HelpUtil.subStringFn(numsecondpartstr, 3, 8);

                                photo1.setSnapTime(numsecondPhotoTime);
                                photo1.setUrl(numsecondpartimg);
                            }
                            photoList.add(photo1);

                            UserTcPhoto photo2 = new UserTcPhoto();
                            if (TextUtils.isEmpty(numthirdpartimg)) {
                                photo2.setSnapTime(numthirdpartstr);
                                photo2.setUrl(numthirdpartimg);
                            } else {
                                String numthirdPhotoTime = HelpUtil.subStringFn(numthirdpartstr, 3, 8);

                                photo2.setSnapTime(numthirdPhotoTime);
                                photo2.setUrl(numthirdpartimg);
                            }
                            photoList.add(photo2);

                            UserTcPhoto photo3 = new UserTcPhoto();
                            if (TextUtils.isEmpty(firfourpartimg)) {
                                photo3.setSnapTime(firfourpartstr);
                                photo3.setUrl(firfourpartimg);
                            } else {
                                String firthPhotoTime = HelpUtil.subStringFn(firfourpartstr, 3, 8);

                                photo3.setSnapTime(firthPhotoTime);
                                photo3.setUrl(firfourpartimg);
                            }
                            photoList.add(photo3);

                            UserTcPhoto photo4 = new UserTcPhoto();
                            if (TextUtils.isEmpty(numfifthpartimg)) {
                                photo4.setSnapTime(nnumfifthpartstr);
                                photo4.setUrl(numfifthpartimg);
                            } else {
                                String fifthPhotoTime = HelpUtil.subStringFn(nnumfifthpartstr, 3, 8);

                                photo4.setSnapTime(fifthPhotoTime);
                                photo4.setUrl(numfifthpartimg);
                            }
                            photoList.add(photo4);

                            String strphotoList = new Gson().toJson(photoList);
                            LogUtils.e("strphotoList", strphotoList);

                            initsavedata(UserId, orgId, tcsn, learnsn, readLength, photoList);
                        }
                    }

                    @Override
                    public void onFail() {
                        SharedPreferences settings = getSharedPreferences("CourseDetailsActivity", Activity.MODE_PRIVATE);
                        SharedPreferences.Editor editor = settings.edit();
                        editor.putInt("tag", 0);
                        editor.commit();
                    }
                });
            }

        } else {
            // A non-zero tag skips the dialog for this one return and re-arms it for the next.
            SharedPreferences.Editor editor = settings.edit();
            editor.putInt("tag", 0);
            editor.commit();
        }
    }

    /**
     * Opens the default camera if the device reports one. onResume runs next and swaps it for a
     * front camera when there is one.
     */
    @Override
    public void onStart() {
        super.onStart();
        // 打开摄像头
        if (checkCameraHardware(this) && (mCamera == null)) {

            // May be null when the camera is busy or absent.
            mCamera = getCamera();
            // Without a holder, the preview is started later from surfaceCreated.
            if (mHolder != null){
                // 开启预览
                setStartPreview(mCamera, mHolder);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The loop does not stop at the first match, so on a device with several front cameras the
        // last one found stays open.
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        //获取摄像头的个数
        int cameraCount = Camera.getNumberOfCameras();
        //遍历摄像头的个数
        for (int i = 0; i < cameraCount; i++) {
            //获取摄像头信息
            Camera.getCameraInfo(i, cameraInfo);
            int cameraId = cameraInfo.facing; // 摄像头方位
            //前置摄像头
            if (cameraId == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                // Any open handle, including the one from onStart, is closed first because a
                // camera already in use cannot be opened again.
                releaseCamera();
                mCamera = Camera.open(i);   //打开当前选中的摄像头
                //通过surfaceview显示取景画面
                setStartPreview(mCamera, mHolder);
            }
        }
    }

    /*
     * 摄像头开启
     * */
    private Camera getCamera() {
        // With no argument, Camera.open() takes the first back-facing camera and yields null on a
        // device without one.
        Camera c = null;
        try {
            c = Camera.open();
        } catch (Exception e) {
            // The failure is only logged; the caller gets null.
            LogUtils.e(TAG, "Camera is not available (in use or does not exist)");
        }
        return c; // 如果摄像头不可用则返回null
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        FileParseUtil.releaseFileView();
        if (mPopWindow != null)
            mPopWindow.dismiss();

        if (mSorryPopWindow != null)
            mSorryPopWindow.dismiss();

        if (mStopPopWindow != null)
            mStopPopWindow.dismiss();

        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }

        //移除所有消息,避免内存泄露
        mHandler.removeCallbacksAndMessages(null);
        mOffHandler.removeCallbacksAndMessages(null);

        //取消EventBus注册
        EventBus.getDefault().unregister(this);

        // Pending message 0 is dropped before the media player is released.
        musicHandler.removeMessages(0);
        mediaPlayer.release();

        // The "CameraSwitchView" store is wiped so the next launch starts without its saved
        // values.
        SharedPreferences settings = getSharedPreferences("CameraSwitchView", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.clear();
        editor.commit();
    }

    /**
     * 释放相机资源
     */
    private void releaseCamera() {
        if (mCamera != null) {
            // The frame callback is detached before stopping so no frame reaches it during
            // release.
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();// 停掉原来摄像头的预览
            mCamera.release();//释放相机资源
            // Nulling the field makes later calls no-ops and lets onStart open a new camera.
            mCamera = null;//取消原来摄像头
        }
    }

    //SurfaceHolder.Callback方法实现
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Uses the field mHolder and the current mCamera, not the holder argument.
        setStartPreview(mCamera, mHolder);
    }

    //当Surface的状态（大小和格式）发生变化的时候会调用该函数，在surfaceCreated调用后该函数至少会被调用一次
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {
        // Checks the field mHolder rather than the holder argument; with no surface, nothing is
        // restarted.
        if (mHolder.getSurface() == null) {
            // preview surface does not exist
            return;
        }
        // stop preview before making changes
        try {
            // Errors here are swallowed so the restart below still runs when no preview was
            // active.
            mCamera.stopPreview();
        } catch (Exception e) {
            // ignore: tried to stop a non-existent preview
        }

        setStartPreview(mCamera, mHolder);

    }

    //当Surface被摧毁的时候会调用该函数
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The preview surface is gone, so the camera is released here rather than waiting for
        // onPause.
        releaseCamera();
        surfaceSv = null;
        //销毁的时候关闭相机资源
    }

    private boolean checkCameraHardware(Context context) {
        // FEATURE_CAMERA reports only a back-facing camera, so a device with just a front camera
        // returns false and onStart skips opening. onResume still finds the front one.
        if (context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
            // 设备上具有摄像头
            return true;
        } else {
            // 设备上没有摄像头
            return false;
        }
    }

}

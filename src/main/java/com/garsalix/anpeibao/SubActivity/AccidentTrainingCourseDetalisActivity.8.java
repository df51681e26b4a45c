package com.garsalix.anpeibao.SubActivity;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.utils.UserManger;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Course detail screen that plays media and shows PDF pages. The part here manages the popups that
 * lead to TakefacePhotoActivity, their countdown timers, and blocking touches while a popup is
 * open.
 */
public class AccidentTrainingCourseDetalisActivity extends TwoBaseAty implements
        SurfaceHolder.Callback, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener,
        OnPageChangeListener, OnLoadCompleteListener {


    private PopupWindow mPopWindow;
    TextView tv_playorpause;
    private ImageView img_photo;
    private TextView tv_photo;
    private TextView tv_photo1;
    private TextView tv_photo2;
    private TextView tv_photo4;
    private TextView downtime;
    private Timer mOffTime;
    private TimerTask timerTask;
    private PopupWindow mStopPopWindow;
    private PopupWindow mSorryPopWindow;
    private PopupWindow mPopWindow2;
    LinearLayout le_parement;

    /**
     * Shows a full-screen popup whose button opens TakefacePhotoActivity, with a 15-second
     * countdown. initDialog3 to initDialog6 repeat this and differ only in the request code. Each
     * call replaces mPopWindow and the text fields, so clicks and touch blocking act on the newest
     * popup.
     */
    private void initDialog() {
        // Pauses only when the trimmed button label is exactly "播放". Any other label leaves
        // playback untouched.
        if (tv_playorpause.getText().toString().trim().equals("播放")) {
            pause();
        }
        View view = LayoutInflater.from(this).inflate(R.layout
                .course_popwindowlayout, null);
        mPopWindow = new PopupWindow(view, LinearLayout.LayoutParams
                .MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, true);
        downtime = (TextView) view.findViewById(R.id.tv_photo3);
        tv_photo2 = (TextView) view.findViewById(R.id.tv_photo2);
        tv_photo4 = (TextView) view.findViewById(R.id.tv_photo4);
        tv_photo1 = (TextView) view.findViewById(R.id.tv_photo1);
        tv_photo = (TextView) view.findViewById(R.id.tv_photo);
        img_photo = (ImageView) view.findViewById(R.id.img_photo);
        downtime.getPaint().setFakeBoldText(true);

        ImageView img_photo1 = (ImageView) view.findViewById(R.id.img_photo1);
        img_photo1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Stopping the timer here ends the countdown messages once the popup is dismissed.
                mOffTime.cancel();
                timerTask.cancel();
                mPopWindow.dismiss();

                // The user id names the preferences file read below, so a logged-in user is
                // required.
                String loginuser = UserManger.getUserInfo().getData().getUserId();


                // One preferences file per logged-in user, named by the class name plus the user
                // id, so one user's saved marks are not read for another.
                SharedPreferences s = getSharedPreferences("AccidentTrainingCourseDetalisActivity"
                        + loginuser, Context
                        .MODE_PRIVATE);


                // Missing keys read as 0 and an empty string, which are passed on unchanged.
                int faceRecgMark = s.getInt("faceRecgMark", 0);
                String photoUrl = s.getString("photoUrl", "");
                Bundle extras = new Bundle();
                extras.putInt("faceRecgMark", faceRecgMark);
                extras.putString("photoUrl", photoUrl);
                // Request code 0 is shared with initDialog2, so the returned result cannot tell
                // these two dialogs apart by code.
                startActivityForResult(TakefacePhotoActivity.class, extras, 0);

            }
        });

        // These flags take effect only when set before showAtLocation. Overriding the focusable
        // value given to the constructor leaves key events, such as back, with the activity.
        mPopWindow.setFocusable(false);// 不获取焦点
        mPopWindow.setOutsideTouchable(false);// 不允许在外点击消失
        //设置位置
        mPopWindow.showAtLocation(le_parement, Gravity.CENTER, 0, 0);

        // A cancelled Timer cannot be scheduled again, so each dialog builds a new one. As a
        // daemon timer it does not keep the process alive.
        mOffTime = new Timer(true);
        /** 实例化一个TimerTask：计时任务,每秒执行一次,从countTime 秒开始倒计时* */
        TimerTask countdownTask = new TimerTask() {
            // Decrements before sending, so the first tick (1 s after scheduling) sends 14 and the
            // fifteenth sends 0. Every later tick keeps sending 0 until the timer is cancelled.
            int countTime = 15;

            @Override
            public void run() {
                if (countTime > 0) {
                    --countTime;
                }
                // run() executes on the timer's background thread, so the count reaches
                // mOffHandler only as a message. msg.what carries the remaining seconds.
                Message msg = new Message();
                msg.what = countTime;
                mOffHandler.sendMessage(msg);
            }
        };
        // schedule 方法定制每次开始时间 开始时间1000毫秒 之后每次时间间隔1000毫秒
        mOffTime.schedule(countdownTask, 1000, 1000);
    }

    /**
     * Same flow from test_popwindowlayout, but with no countdown and no timer cancelled on click.
     */
    private void initDialog2() {
        if (tv_playorpause.getText().toString().trim().equals("播放")) {
            pause();
        }
        View view = LayoutInflater.from(this).inflate(R.layout
                .test_popwindowlayout, null);
        mPopWindow2 = new PopupWindow(view, LinearLayout.LayoutParams
                .MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, true);

        ImageView img_photo1 = (ImageView) view.findViewById(R.id.img_photo1);
        LinearLayout le_takepicture1 = (LinearLayout) view.findViewById(R
                .id.le_takepicture1);
        img_photo1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                mPopWindow2.dismiss();

                String loginuser = UserManger.getUserInfo().getData().getUserId();


                SharedPreferences s = getSharedPreferences("AccidentTrainingCourseDetalisActivity"
                        + loginuser, Context
                        .MODE_PRIVATE);


                int faceRecgMark = s.getInt("faceRecgMark", 0);
                String photoUrl = s.getString("photoUrl", "");
                Bundle extras = new Bundle();
                extras.putInt("faceRecgMark", faceRecgMark);
                extras.putString("photoUrl", photoUrl);

                startActivityForResult(TakefacePhotoActivity.class, extras, 0);

            }
        });

        mPopWindow2.setFocusable(false);// 不获取焦点
        mPopWindow2.setOutsideTouchable(false);// 不允许在外点击消失
        //设置位置
        mPopWindow2.showAtLocation(le_takepicture1, Gravity.CENTER, 0, 0);

    }

    private void initDialog3() {
        if (tv_playorpause.getText().toString().trim().equals("播放")) {
            pause();
        }
        View view = LayoutInflater.from(this).inflate(R.layout
                .course_popwindowlayout, null);
        mPopWindow = new PopupWindow(view, LinearLayout.LayoutParams
                .MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, true);

        downtime = (TextView) view.findViewById(R.id.tv_photo3);
        tv_photo2 = (TextView) view.findViewById(R.id.tv_photo2);
        tv_photo4 = (TextView) view.findViewById(R.id.tv_photo4);
        tv_photo1 = (TextView) view.findViewById(R.id.tv_photo1);
        tv_photo = (TextView) view.findViewById(R.id.tv_photo);
        img_photo = (ImageView) view.findViewById(R.id.img_photo);
        // The countdown text is drawn in fake bold. The same view gets each value posted from the
        // timer.
        downtime.getPaint().setFakeBoldText(true);

        ImageView img_photo1 = (ImageView) view.findViewById(R.id.img_photo1);
        img_photo1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mOffTime.cancel();
                timerTask.cancel();
                mPopWindow.dismiss();

                String loginuser = UserManger.getUserInfo().getData().getUserId();


                SharedPreferences s = getSharedPreferences("AccidentTrainingCourseDetalisActivity"
                        + loginuser, Context
                        .MODE_PRIVATE);


                int faceRecgMark = s.getInt("faceRecgMark", 0);
                String photoUrl = s.getString("photoUrl", "");
                Bundle extras = new Bundle();
                extras.putInt("faceRecgMark", faceRecgMark);
                extras.putString("photoUrl", photoUrl);
                // Request code 2 marks the result as coming from this dialog. initDialog4 to
                // initDialog6 use 3, 4 and 5.
                startActivityForResult(TakefacePhotoActivity.class, extras, 2);

            }
        });

        mPopWindow.setFocusable(false);// 不获取焦点
        mPopWindow.setOutsideTouchable(false);// 不允许在外点击消失
        //设置位置
        mPopWindow.showAtLocation(le_parement, Gravity.CENTER, 0, 0);

        mOffTime = new Timer(true);
        /** 实例化一个TimerTask：计时任务,每秒执行一次,从countTime 秒开始倒计时* */
        TimerTask countdownTask = new TimerTask() {
            int countTime = 15;

            @Override
            public void run() {
                if (countTime > 0) {
                    --countTime;
                }
                Message msg = new Message();
                msg.what = countTime;
                mOffHandler.sendMessage(msg);
            }
        };
        // schedule 方法定制每次开始时间 开始时间1000毫秒 之后每次时间间隔1000毫秒
        mOffTime.schedule(countdownTask, 1000, 1000);
    }

    private void initDialog4() {
        if (tv_playorpause.getText().toString().trim().equals("播放")) {
            pause();
        }
        View view = LayoutInflater.from(this).inflate(R.layout
                .course_popwindowlayout, null);
        mPopWindow = new PopupWindow(view, LinearLayout.LayoutParams
                .MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, true);

        downtime = (TextView) view.findViewById(R.id.tv_photo3);
        tv_photo2 = (TextView) view.findViewById(R.id.tv_photo2);
        tv_photo4 = (TextView) view.findViewById(R.id.tv_photo4);
        tv_photo1 = (TextView) view.findViewById(R.id.tv_photo1);
        tv_photo = (TextView) view.findViewById(R.id.tv_photo);
        img_photo = (ImageView) view.findViewById(R.id.img_photo);
        downtime.getPaint().setFakeBoldText(true);

        ImageView img_photo1 = (ImageView) view.findViewById(R.id.img_photo1);
        img_photo1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mOffTime.cancel();
                timerTask.cancel();
                mPopWindow.dismiss();

                String loginuser = UserManger.getUserInfo().getData().getUserId();


                SharedPreferences s = getSharedPreferences("AccidentTrainingCourseDetalisActivity"
                        + loginuser, Context
                        .MODE_PRIVATE);


                int faceRecgMark = s.getInt("faceRecgMark", 0);
                String photoUrl = s.getString("photoUrl", "");
                Bundle extras = new Bundle();
                extras.putInt("faceRecgMark", faceRecgMark);
                extras.putString("photoUrl", photoUrl);
                startActivityForResult(TakefacePhotoActivity.class, extras, 3);

            }
        });

        mPopWindow.setFocusable(false);// 不获取焦点
        mPopWindow.setOutsideTouchable(false);// 不允许在外点击消失
        //设置位置
        mPopWindow.showAtLocation(le_parement, Gravity.CENTER, 0, 0);

        mOffTime = new Timer(true);
        /** 实例化一个TimerTask：计时任务,每秒执行一次,从countTime 秒开始倒计时* */
        TimerTask countdownTask = new TimerTask() {
            int countTime = 15;

            @Override
            public void run() {
                if (countTime > 0) {
                    --countTime;
                }
                Message msg = new Message();
                msg.what = countTime;
                mOffHandler.sendMessage(msg);
            }
        };
        // schedule 方法定制每次开始时间 开始时间1000毫秒 之后每次时间间隔1000毫秒
        mOffTime.schedule(countdownTask, 1000, 1000);
    }

    private void initDialog5() {
        if (tv_playorpause.getText().toString().trim().equals("播放")) {
            pause();
        }
        View view = LayoutInflater.from(this).inflate(R.layout
                .course_popwindowlayout, null);
        mPopWindow = new PopupWindow(view, LinearLayout.LayoutParams
                .MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, true);

        downtime = (TextView) view.findViewById(R.id.tv_photo3);
        tv_photo2 = (TextView) view.findViewById(R.id.tv_photo2);
        tv_photo4 = (TextView) view.findViewById(R.id.tv_photo4);
        tv_photo1 = (TextView) view.findViewById(R.id.tv_photo1);
        tv_photo = (TextView) view.findViewById(R.id.tv_photo);
        img_photo = (ImageView) view.findViewById(R.id.img_photo);
        downtime.getPaint().setFakeBoldText(true);

        ImageView img_photo1 = (ImageView) view.findViewById(R.id.img_photo1);
        img_photo1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mOffTime.cancel();
                timerTask.cancel();
                mPopWindow.dismiss();

                String loginuser = UserManger.getUserInfo().getData().getUserId();


                SharedPreferences s = getSharedPreferences("AccidentTrainingCourseDetalisActivity"
                        + loginuser, Context
                        .MODE_PRIVATE);


                int faceRecgMark = s.getInt("faceRecgMark", 0);
                String photoUrl = s.getString("photoUrl", "");
                Bundle extras = new Bundle();
                extras.putInt("faceRecgMark", faceRecgMark);
                extras.putString("photoUrl", photoUrl);
                startActivityForResult(TakefacePhotoActivity.class, extras, 4);

            }
        });

        mPopWindow.setFocusable(false);// 不获取焦点
        mPopWindow.setOutsideTouchable(false);// 不允许在外点击消失
        //设置位置
        mPopWindow.showAtLocation(le_parement, Gravity.CENTER, 0, 0);

        mOffTime = new Timer(true);
        /** 实例化一个TimerTask：计时任务,每秒执行一次,从countTime 秒开始倒计时* */
        TimerTask countdownTask = new TimerTask() {
            int countTime = 15;

            @Override
            public void run() {
                if (countTime > 0) {
                    --countTime;
                }
                Message msg = new Message();
                msg.what = countTime;
                mOffHandler.sendMessage(msg);
            }
        };
        // schedule 方法定制每次开始时间 开始时间1000毫秒 之后每次时间间隔1000毫秒
        mOffTime.schedule(countdownTask, 1000, 1000);
    }

    private void initDialog6() {
        if (tv_playorpause.getText().toString().trim().equals("播放")) {
            pause();
        }
        View view = LayoutInflater.from(this).inflate(R.layout
                .course_popwindowlayout, null);
        mPopWindow = new PopupWindow(view, LinearLayout.LayoutParams
                .MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, true);

        downtime = (TextView) view.findViewById(R.id.tv_photo3);
        tv_photo2 = (TextView) view.findViewById(R.id.tv_photo2);
        tv_photo4 = (TextView) view.findViewById(R.id.tv_photo4);
        tv_photo1 = (TextView) view.findViewById(R.id.tv_photo1);
        tv_photo = (TextView) view.findViewById(R.id.tv_photo);
        img_photo = (ImageView) view.findViewById(R.id.img_photo);
        downtime.getPaint().setFakeBoldText(true);

        ImageView img_photo1 = (ImageView) view.findViewById(R.id.img_photo1);
        img_photo1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mOffTime.cancel();
                timerTask.cancel();
                mPopWindow.dismiss();


                String loginuser = UserManger.getUserInfo().getData().getUserId();


                SharedPreferences s = getSharedPreferences("AccidentTrainingCourseDetalisActivity"
                        + loginuser, Context
                        .MODE_PRIVATE);


                int faceRecgMark = s.getInt("faceRecgMark", 0);
                String photoUrl = s.getString("photoUrl", "");
                Bundle extras = new Bundle();
                extras.putInt("faceRecgMark", faceRecgMark);
                extras.putString("photoUrl", photoUrl);
                startActivityForResult(TakefacePhotoActivity.class, extras, 5);

            }
        });

        mPopWindow.setFocusable(false);// 不获取焦点
        mPopWindow.setOutsideTouchable(false);// 不允许在外点击消失
        //设置位置
        mPopWindow.showAtLocation(le_parement, Gravity.CENTER, 0, 0);

        mOffTime = new Timer(true);
        /** 实例化一个TimerTask：计时任务,每秒执行一次,从countTime 秒开始倒计时* */
        TimerTask countdownTask = new TimerTask() {
            int countTime = 15;

            @Override
            public void run() {
                if (countTime > 0) {
                    --countTime;
                }
                Message msg = new Message();
                msg.what = countTime;
                mOffHandler.sendMessage(msg);
            }
        };
        // schedule 方法定制每次开始时间 开始时间1000毫秒 之后每次时间间隔1000毫秒
        mOffTime.schedule(countdownTask, 1000, 1000);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // Returning false drops touches meant for the activity's own window while any popup is
        // showing. Each popup is a separate window and still receives its own touches. Only the
        // popup currently held in each field is checked.
        if (mPopWindow != null) {
            if (mPopWindow.isShowing()) {// 如果已经有弹窗了
                return false;
            }
        }
        if (mSorryPopWindow != null) {
            if (mSorryPopWindow.isShowing()) {// 如果已经有弹窗了
                return false;
            }
        }
        if (mStopPopWindow != null) {
            if (mStopPopWindow.isShowing()) {// 如果已经有弹窗了
                return false;
            }
        }
        if (mPopWindow2 != null) {
            if (mPopWindow2.isShowing()) {// 如果已经有弹窗了
                return false;
            }
        }
        return super.dispatchTouchEvent(ev);

    }


    /**
     * Shows a full-screen popup. Its button clears the saved format entry, then posts a message to
     * mHandler chosen by the saved photoMark.
     */
    private void ShowSorryPopwindow() {
        View view = LayoutInflater.from(this).inflate(R.layout
                .sorry_popwindowlayout, null);
        mSorryPopWindow = new PopupWindow(view, LinearLayout.LayoutParams
                .MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, true);
        ImageView img_photo1 = (ImageView) view.findViewById(R.id
                .sorry_img_photo1);
        img_photo1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mSorryPopWindow.dismiss();


                String loginuser = UserManger.getUserInfo().getData().getUserId();

                SharedPreferences s = getSharedPreferences("AccidentTrainingCourseDetalisActivity"
                        + loginuser, Context
                        .MODE_PRIVATE);

                int photoMark = s.getInt("photoMark", 0);
                SharedPreferences.Editor edit = s.edit();
                // The key is "format" followed by otcSn and learnsn with no separator. For
                // example, otcSn 12 and learnsn 3 give "format123". Missing values read as 0,
                // giving "format00".
                edit.remove("format" + s.getInt("otcSn", 0) + s.getInt
                        ("learnsn", 0));
                // commit() writes synchronously, so the entry is already removed when the message
                // below is sent.
                edit.commit();
                // photoMark 1 to 5 maps to messages 0, 3, 4, 5 and 6. Any other value, including a
                // missing mark read as 0, sends nothing.
                if (photoMark == 1) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // A Handler accepts messages from any thread. The message is handled
                            // on mHandler's own looper.
                            mHandler.sendEmptyMessage(0);
                        }
                    }).start();
                } else if (photoMark == 2) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            mHandler.sendEmptyMessage(3);
                        }
                    }).start();
                } else if (photoMark == 3) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            mHandler.sendEmptyMessage(4);
                        }
                    }).start();
                } else if (photoMark == 4) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            mHandler.sendEmptyMessage(5);
                        }
                    }).start();
                } else if (photoMark == 5) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            mHandler.sendEmptyMessage(6);
                        }
                    }).start();
                }

            }
        });

        mSorryPopWindow.setFocusable(false);// 不获取焦点
        mSorryPopWindow.setOutsideTouchable(false);// 不允许在外点击消失
        //设置位置
        mSorryPopWindow.showAtLocation(le_parement, Gravity.CENTER, 0, 0);
    }



}

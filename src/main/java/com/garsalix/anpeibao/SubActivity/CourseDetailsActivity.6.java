package com.garsalix.anpeibao.SubActivity;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.jzvd.JZDataSource;
import cn.jzvd.JzvdStd;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.Video.MyJZVideoPlayerStandard;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.config.AppInterfaceConfig;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.squareup.picasso.Picasso;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Course screen with a video player, a PDF viewer and a set of full-screen popups that pause
 * playback and send the user to TakefacePhotoActivity. It implements the listeners for the player,
 * the surface and the PDF page and load events.
 */
public class CourseDetailsActivity extends TwoBaseAty implements  SurfaceHolder.Callback,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener,MediaPlayer.OnPreparedListener,
       OnPageChangeListener,
        OnLoadCompleteListener {


    MyJZVideoPlayerStandard jcVideoPlayerStandard;
    TextView tv_playorpause;
    private TextView tv_photo;
    private TextView tv_photo1;
    private TextView tv_photo2;
    private TextView tv_photo4;
    private ImageView img_photo;
    private TextView downtime;
    private PopupWindow mPopWindow;
    private PopupWindow mPopWindow2;
    private PopupWindow mSorryPopWindow;

    private Timer mOffTime;


    private PopupWindow mStopPopWindow;

    /**
     * Selects which step ShowSorryPopwindow resends. Only 1 to 5 have an effect.
     */
    private int photoMark;

    private TimerTask timerTask;


    /**
     * A null or empty URL hides the player and sets nothing up. Otherwise the source is loaded
     * with a Referer header of AppInterfaceConfig.BASE_URL.
     */
    private void video(String mediaUrlStr) {
        if (TextUtils.isEmpty(mediaUrlStr)){
            jcVideoPlayerStandard.setVisibility(View.GONE);
        }else {
            jcVideoPlayerStandard.setVisibility(View.VISIBLE);
            JZDataSource jzDataSource = new JZDataSource(
                    mediaUrlStr,"");
            jzDataSource.headerMap.put("Referer",AppInterfaceConfig.BASE_URL);
            jcVideoPlayerStandard.setUp(jzDataSource, 0);

            Picasso.with(getApplicationContext()).load(R.mipmap.video)
                    .into(jcVideoPlayerStandard.thumbImageView);

            // progressBar is static on JzvdStd, so this enables it for every player instance, not
            // just this one.
            JzvdStd.progressBar.setEnabled(true);
            // isFinished is reset so a newly loaded source does not start out marked as finished.
            jcVideoPlayerStandard.isFinished = false;
        }
    }



    private void  initDialog(){

        // When the toggle label reads 播放 the player is paused before the popup covers the screen.
        if (tv_playorpause.getText().toString().trim().equals("播放")){

            pause();  //暂停

        }

        View pupView = LayoutInflater.from(this).inflate(R.layout.course_popwindowlayout, null);
        mPopWindow = new PopupWindow(pupView, ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT, true);
        downtime = (TextView) pupView.findViewById(R.id.tv_photo3);
        tv_photo2 = (TextView) pupView.findViewById(R.id.tv_photo2);
        tv_photo4 = (TextView) pupView.findViewById(R.id.tv_photo4);
        tv_photo1 = (TextView) pupView.findViewById(R.id.tv_photo1);
        tv_photo = (TextView) pupView.findViewById(R.id.tv_photo);
        img_photo = (ImageView) pupView.findViewById(R.id.img_photo);
        downtime.getPaint().setFakeBoldText(true);
        ImageView img_photo1 = (ImageView) pupView.findViewById(R.id.img_photo1);
        LinearLayout l = (LinearLayout) pupView.findViewById(R.id.le_takepicture);

        img_photo1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The countdown is stopped before leaving, so no further ticks reach mOffHandler
                // once the popup is gone.
                mOffTime.cancel();
                timerTask.cancel();
                mPopWindow.dismiss();

                // Both values come from the shared "CourseDetailsActivity" preferences. photoUrl
                // is "" and faceRecgMark is 0 when they were never stored. They are passed on to
                // TakefacePhotoActivity unchanged.
                SharedPreferences sp = getSharedPreferences("CourseDetailsActivity", Context.MODE_PRIVATE);
                String  photoUrl=sp.getString("photoUrl","");
                int faceRecgMark=sp.getInt("faceRecgMark",0);
                Bundle bundle = new Bundle();
                bundle.putInt("faceRecgMark",faceRecgMark);
                bundle.putString("photoUrl",photoUrl);
                // Request code 0 is shared with initDialog2. A result with code 0 cannot tell
                // these two popups apart.
                startActivityForResult(TakefacePhotoActivity.class, bundle,0);

            }


        });
        // The constructor made the window focusable. This call turns that off again before
        // showing, and the value set last is the one in force at showAtLocation.
        mPopWindow.setFocusable(false);
        mPopWindow.setOutsideTouchable(false);
        mPopWindow.showAtLocation(l, Gravity.CENTER, 0, 0);


        // Countdown: one tick per second after a one-second delay. countTime starts at 15, drops
        // by one per tick and is clamped at 0. For example, after 3 s msg.what is 12, and from 15
        // s on it stays 0. Ticks keep coming until mOffTime is cancelled. Timer(true) uses a
        // daemon thread, which does not keep the process alive.
        mOffTime = new Timer(true);
        TimerTask tt = new TimerTask() {
            int countTime = 15 ;
            @Override
            public void run() {
                if(countTime > 0){
                    --countTime;
                }
                // run() executes on the Timer's own thread, not the UI thread, so the value is
                // handed to mOffHandler as a Message instead of touching views here.
                Message msg = new Message();
                msg.what =countTime;
                mOffHandler.sendMessage(msg);
            }
        };
        mOffTime.schedule(tt, 1000, 1000);
    }

    /**
     * Same pause-and-redirect popup as initDialog but with its own layout, its own window field
     * and no countdown timer. Its click only dismisses the popup and launches the photo screen.
     */
    private void  initDialog2(){
        if (tv_playorpause.getText().toString().trim().equals("播放")){
            pause();

        }

        View pupView = LayoutInflater.from(this).inflate(R.layout.test_popwindowlayout, null);
        mPopWindow2 = new PopupWindow(pupView, ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT, true);

        ImageView img_photo1 = (ImageView) pupView.findViewById(R.id.img_photo1);

        LinearLayout l = (LinearLayout) pupView.findViewById(R.id.le_takepicture1);




        img_photo1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                mPopWindow2.dismiss();

                SharedPreferences sp = getSharedPreferences("CourseDetailsActivity", Context.MODE_PRIVATE);
                String  photoUrl=sp.getString("photoUrl","");
                int faceRecgMark=sp.getInt("faceRecgMark",0);
                Bundle bundle = new Bundle();
                bundle.putInt("faceRecgMark",faceRecgMark);
                bundle.putString("photoUrl",photoUrl);
                startActivityForResult(TakefacePhotoActivity.class, bundle,0);

            }


        });
        mPopWindow2.setFocusable(false);
        mPopWindow2.setOutsideTouchable(false);
        mPopWindow2.showAtLocation(l, Gravity.CENTER, 0, 0);



    }

    private void  initDialog3(){
        if (tv_playorpause.getText().toString().trim().equals("播放")){

            pause();  //暂停

        }
        View pupView = LayoutInflater.from(this).inflate(R.layout.course_popwindowlayout, null);
        mPopWindow = new PopupWindow(pupView, ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT, true);
        downtime = (TextView) pupView.findViewById(R.id.tv_photo3);
        tv_photo2 = (TextView) pupView.findViewById(R.id.tv_photo2);
        tv_photo4 = (TextView) pupView.findViewById(R.id.tv_photo4);
        tv_photo1 = (TextView) pupView.findViewById(R.id.tv_photo1);
        tv_photo = (TextView) pupView.findViewById(R.id.tv_photo);
        img_photo = (ImageView) pupView.findViewById(R.id.img_photo);
        downtime.getPaint().setFakeBoldText(true);
        ImageView img_photo1 = (ImageView) pupView.findViewById(R.id.img_photo1);
        LinearLayout l = (LinearLayout) pupView.findViewById(R.id.le_takepicture);

        img_photo1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOffTime.cancel();
                timerTask.cancel();

               mPopWindow.dismiss();

                SharedPreferences sp = getSharedPreferences("CourseDetailsActivity", Context.MODE_PRIVATE);
                String  photoUrl=sp.getString("photoUrl","");
                int faceRecgMark=sp.getInt("faceRecgMark",0);
                Bundle bundle = new Bundle();
                bundle.putInt("faceRecgMark",faceRecgMark);
                bundle.putString("photoUrl",photoUrl);
                // Request code 2 marks a result as coming from this popup.
                startActivityForResult(TakefacePhotoActivity.class, bundle,2);

            }


        });
        mPopWindow.setFocusable(false);
        mPopWindow.setOutsideTouchable(false);
        mPopWindow.showAtLocation(l, Gravity.CENTER, 0, 0);


        mOffTime = new Timer(true);
        TimerTask tt = new TimerTask() {
            int countTime = 15 ;
            @Override
            public void run() {
                if(countTime > 0){
                    --countTime;
                }
                Message msg = new Message();
                msg.what =countTime;
                mOffHandler.sendMessage(msg);
            }
        };
        mOffTime.schedule(tt, 1000, 1000);
    }

    private void  initDialog4(){
        if (tv_playorpause.getText().toString().trim().equals("播放")){

            pause();  //暂停

        }
        View pupView = LayoutInflater.from(this).inflate(R.layout.course_popwindowlayout, null);
        mPopWindow = new PopupWindow(pupView, ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT, true);
        downtime = (TextView) pupView.findViewById(R.id.tv_photo3);
        tv_photo2 = (TextView) pupView.findViewById(R.id.tv_photo2);
        tv_photo4 = (TextView) pupView.findViewById(R.id.tv_photo4);
        tv_photo1 = (TextView) pupView.findViewById(R.id.tv_photo1);
        tv_photo = (TextView) pupView.findViewById(R.id.tv_photo);
        img_photo = (ImageView) pupView.findViewById(R.id.img_photo);
        downtime.getPaint().setFakeBoldText(true);
        ImageView img_photo1 = (ImageView) pupView.findViewById(R.id.img_photo1);
        LinearLayout l = (LinearLayout) pupView.findViewById(R.id.le_takepicture);

        img_photo1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOffTime.cancel();
                timerTask.cancel();

                mPopWindow.dismiss();

                SharedPreferences sp = getSharedPreferences("CourseDetailsActivity", Context.MODE_PRIVATE);
                String  photoUrl=sp.getString("photoUrl","");
                int faceRecgMark=sp.getInt("faceRecgMark",0);
                Bundle bundle = new Bundle();
                bundle.putInt("faceRecgMark",faceRecgMark);
                bundle.putString("photoUrl",photoUrl);
                // Request code 3 marks a result as coming from this popup.
                startActivityForResult(TakefacePhotoActivity.class, bundle,3);

            }


        });
        mPopWindow.setFocusable(false);
        mPopWindow.setOutsideTouchable(false);
        mPopWindow.showAtLocation(l, Gravity.CENTER, 0, 0);


        mOffTime = new Timer(true);
        TimerTask tt = new TimerTask() {
            int countTime = 15 ;
            @Override
            public void run() {
                if(countTime > 0){
                    --countTime;
                }
                Message msg = new Message();
                msg.what =countTime;
                mOffHandler.sendMessage(msg);
            }
        };
        mOffTime.schedule(tt, 1000, 1000);
    }

    private void  initDialog5(){
        if (tv_playorpause.getText().toString().trim().equals("播放")){

            pause();  //暂停

        }
        View pupView = LayoutInflater.from(this).inflate(R.layout.course_popwindowlayout, null);
        mPopWindow = new PopupWindow(pupView, ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT, true);
        downtime = (TextView) pupView.findViewById(R.id.tv_photo3);
        tv_photo2 = (TextView) pupView.findViewById(R.id.tv_photo2);
        tv_photo4 = (TextView) pupView.findViewById(R.id.tv_photo4);
        tv_photo1 = (TextView) pupView.findViewById(R.id.tv_photo1);
        tv_photo = (TextView) pupView.findViewById(R.id.tv_photo);
        img_photo = (ImageView) pupView.findViewById(R.id.img_photo);
        downtime.getPaint().setFakeBoldText(true);
        ImageView img_photo1 = (ImageView) pupView.findViewById(R.id.img_photo1);
        LinearLayout l = (LinearLayout) pupView.findViewById(R.id.le_takepicture);

        img_photo1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOffTime.cancel();
                timerTask.cancel();
                mPopWindow.dismiss();

                SharedPreferences sp = getSharedPreferences("CourseDetailsActivity", Context.MODE_PRIVATE);
                String  photoUrl=sp.getString("photoUrl","");
                int faceRecgMark=sp.getInt("faceRecgMark",0);
                Bundle bundle = new Bundle();
                bundle.putInt("faceRecgMark",faceRecgMark);
                bundle.putString("photoUrl",photoUrl);
                // Request code 4 marks a result as coming from this popup.
                startActivityForResult(TakefacePhotoActivity.class, bundle,4);

            }


        });
        mPopWindow.setFocusable(false);
        mPopWindow.setOutsideTouchable(false);
        mPopWindow.showAtLocation(l, Gravity.CENTER, 0, 0);


        mOffTime = new Timer(true);
        TimerTask tt = new TimerTask() {
            int countTime = 15 ;
            @Override
            public void run() {
                if(countTime > 0){
                    --countTime;
                }
                Message msg = new Message();
                msg.what =countTime;
                mOffHandler.sendMessage(msg);
            }
        };
        mOffTime.schedule(tt, 1000, 1000);
    }

    private void  initDialog6(){
        if (tv_playorpause.getText().toString().trim().equals("播放")){

            pause();  //暂停

        }
        View pupView = LayoutInflater.from(this).inflate(R.layout.course_popwindowlayout, null);
        mPopWindow = new PopupWindow(pupView, ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT, true);
        downtime = (TextView) pupView.findViewById(R.id.tv_photo3);
        tv_photo2 = (TextView) pupView.findViewById(R.id.tv_photo2);
        tv_photo4 = (TextView) pupView.findViewById(R.id.tv_photo4);
        tv_photo1 = (TextView) pupView.findViewById(R.id.tv_photo1);
        tv_photo = (TextView) pupView.findViewById(R.id.tv_photo);
        img_photo = (ImageView) pupView.findViewById(R.id.img_photo);
        downtime.getPaint().setFakeBoldText(true);
        ImageView img_photo1 = (ImageView) pupView.findViewById(R.id.img_photo1);
        LinearLayout l = (LinearLayout) pupView.findViewById(R.id.le_takepicture);

        img_photo1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOffTime.cancel();
                timerTask.cancel();
                mPopWindow.dismiss();

                SharedPreferences sp = getSharedPreferences("CourseDetailsActivity", Context.MODE_PRIVATE);
                String  photoUrl=sp.getString("photoUrl","");
                int faceRecgMark=sp.getInt("faceRecgMark",0);
                Bundle bundle = new Bundle();
                bundle.putInt("faceRecgMark",faceRecgMark);
                bundle.putString("photoUrl",photoUrl);
                // Request code 5 marks a result as coming from this popup.
                startActivityForResult(TakefacePhotoActivity.class, bundle,5);

            }


        });
        mPopWindow.setFocusable(false);
        mPopWindow.setOutsideTouchable(false);
        mPopWindow.showAtLocation(l, Gravity.CENTER, 0, 0);


        mOffTime = new Timer(true);
        TimerTask tt = new TimerTask() {
            int countTime = 15 ;
            @Override
            public void run() {
                if(countTime > 0){
                    --countTime;
                }
                Message msg = new Message();
                msg.what =countTime;
                mOffHandler.sendMessage(msg);
            }
        };
        mOffTime.schedule(tt, 1000, 1000);
    }

    /**
     * While any of the four popups is showing, every touch on the activity is dropped by returning
     * false. The popup's own button is then the only way forward. A newly added popup field must
     * be checked here too, or the screen behind it stays usable.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // mPopWindow holds only the latest popup made by initDialog, 3, 4, 5 or 6. This check and
        // its click handler act on that instance alone.
        if(mPopWindow!=null&&mPopWindow.isShowing()){
            return false;
        }
        if(mSorryPopWindow!=null&&mSorryPopWindow.isShowing()){
            return false;
        }
        if(mStopPopWindow!=null&&mStopPopWindow.isShowing()){
            return false;
        }
        if(mPopWindow2!=null&&mPopWindow2.isShowing()){
            return false;
        }


        return super.dispatchTouchEvent(event);
    }



    /**
     * Popup shown after a failed attempt. Its button clears the stored "format" entry, then asks
     * mHandler to repeat the step selected by photoMark.
     */
    private void ShowSorryPopwindow() {
        View pupView = LayoutInflater.from(this).inflate(R.layout.sorry_popwindowlayout, null);
        mSorryPopWindow = new PopupWindow(pupView, ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT, true);
        LinearLayout l = (LinearLayout) pupView.findViewById(R.id.le_sorry);
        ImageView sorry_img_photo1 = (ImageView) pupView.findViewById(R.id.sorry_img_photo1);

        sorry_img_photo1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                mSorryPopWindow.dismiss();

                SharedPreferences.Editor editor = getSharedPreferences("CourseDetailsActivity", Context.MODE_PRIVATE).edit();
                // commit() writes synchronously, so "format" is already gone when the follow-up
                // message is handled.
                editor.remove("format");
                editor.commit();

                // photoMark 1 to 5 maps to message 0, 3, 4, 5 and 6. Any other value sends
                // nothing, and the popup just closes.
                if (photoMark==1){
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            mHandler.sendEmptyMessage(0);
                        }
                    }).start();
                }else if (photoMark==2){
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            mHandler.sendEmptyMessage(3);
                        }
                    }).start();
                }else if (photoMark==3){
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            mHandler.sendEmptyMessage(4);
                        }
                    }).start();
                }else if (photoMark==4){
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            mHandler.sendEmptyMessage(5);
                        }
                    }).start();
                }else if (photoMark==5){
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            mHandler.sendEmptyMessage(6);
                        }
                    }).start();
                }

            }
        });
        mSorryPopWindow.setFocusable(false);
        mSorryPopWindow.setOutsideTouchable(false);
        mSorryPopWindow.showAtLocation(l, Gravity.CENTER, 0, 0);
    }



    /**
     * bgAlpha is the alpha of the whole activity window, from 0 (transparent) to 1 (opaque).
     */
    public void setBackgroundAlpha(float bgAlpha) {

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }
}

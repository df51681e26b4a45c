package com.garsalix.anpeibao.SubActivity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.UserManger;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;

import es.dmoral.toasty.Toasty;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * This activity also acts as the listener for its SurfaceHolder, its MediaPlayer completion, error
 * and prepare events, and its PDF viewer's page-change and load-complete events.
 */
public class AccidentTrainingCourseDetalisActivity extends TwoBaseAty implements SurfaceHolder.Callback ,MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener, OnPageChangeListener, OnLoadCompleteListener {


    /**
     * This controls how judgeIsUpload treats a result: 0 means upload only, 1 or 2 means face
     * check, and other values are ignored.
     */
    private int faceRecgMark;
    LinearLayout le_course1;
    ImageView show_camera_iv;
    ImageView show_camera_iv1;
    ImageView show_camera_iv2;
    ImageView show_camera_iv3;
    ImageView show_camera_iv4;
    /**
     * The capture schedule is cancelled on a face-check failure. In the code 1 and code 2 dialogs
     * the timer is also discarded.
     */
    private Timer timer1;
    private TimerTask timerTask;

    // Handles the result of a photo upload / face check on the UI thread.
    private void judgeIsUpload(String imgurl, String messageurl, boolean isphoto, int code,String msg) {
        // All view and dialog work runs inside this runnable, so the method can be called from any
        // thread. The parameters are captured unchanged.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // faceRecgMark 0 means capture and upload only, and 1 or 2 means capture with a
                // face check. Any other value falls through both tests, so nothing is shown and
                // capture is not restarted.
                if (faceRecgMark != 1 && faceRecgMark != 2) {
                    if (faceRecgMark == 0) {
                        //图片抓拍和图片拍拍吗上传
                        if (isphoto) {
                            String userId = UserManger.getUserInfo().getData().getUserId();
                            // The preference file name ends in the user id, so each user keeps
                            // separate progress and photo keys on a shared device.
                            SharedPreferences myshare = getSharedPreferences(AccidentTrainingCourseDetalisActivity.class.getSimpleName()+ userId, Context.MODE_PRIVATE);
                            int photoMark = myshare.getInt("photoMark", 0);
                            learnPicUrl.add(imgurl);
                            // The list size after the add picks the slot: the first URL goes to
                            // show_camera_iv and the fifth to show_camera_iv4. A sixth or later
                            // URL stays in learnPicUrl but is neither shown nor saved, and capture
                            // still restarts.
                            if (learnPicUrl.size() ==1) {
                                le_course1.setVisibility(View.GONE);
                                show_camera_iv.setContentDescription(messageurl);
                                Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(messageurl);
                                show_camera_iv.setImageBitmap(bitmapByUrl);
                                int otcSn = myshare.getInt("otcSn", 0);
                                int learnsn = myshare.getInt("learnsn", 0);
                                SharedPreferences.Editor edit = myshare.edit();
                                // Keys are built by string concatenation, not addition: otcSn 12
                                // and learnsn 3 give "imgurl123". The first slot has no digit
                                // suffix, while slots two to five use "imgurl1" to "imgurl4".
                                edit.putString("imgurl"+otcSn + learnsn, imgurl);
                                edit.commit();
                            } else if (learnPicUrl.size() == 2) {
                                le_course1.setVisibility(View.GONE);
                                show_camera_iv1.setContentDescription(messageurl);
                                Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(messageurl);
                                show_camera_iv1.setImageBitmap(bitmapByUrl);
                                int otcSn = myshare.getInt("otcSn", 0);
                                int learnsn = myshare.getInt("learnsn", 0);
                                SharedPreferences.Editor edit = myshare.edit();
                                edit.putString("imgurl1"+otcSn + learnsn, imgurl);
                                edit.commit();
                            } else if (learnPicUrl.size() == 3) {
                                le_course1.setVisibility(View.GONE);
                                show_camera_iv2.setContentDescription(messageurl);
                                Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(messageurl);
                                show_camera_iv2.setImageBitmap(bitmapByUrl);
                                int otcSn = myshare.getInt("otcSn", 0);
                                int learnsn = myshare.getInt("learnsn", 0);
                                SharedPreferences.Editor edit = myshare.edit();
                                edit.putString("imgurl2"+otcSn + learnsn, imgurl);
                                edit.commit();
                            } else if (learnPicUrl.size() == 4) {
                                // The le_course1 row is hidden for the first three photos and
                                // shown from the fourth, since show_camera_iv3 and show_camera_iv4
                                // sit in it.
                                le_course1.setVisibility(View.VISIBLE);
                                show_camera_iv3.setContentDescription(messageurl);
                                Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(messageurl);
                                show_camera_iv3.setImageBitmap(bitmapByUrl);
                                int otcSn = myshare.getInt("otcSn", 0);
                                int learnsn = myshare.getInt("learnsn", 0);
                                SharedPreferences.Editor edit = myshare.edit();
                                edit.putString("imgurl3"+otcSn + learnsn, imgurl);
                                edit.commit();
                            }else if (learnPicUrl.size() == 5) {
                                le_course1.setVisibility(View.VISIBLE);
                                show_camera_iv4.setContentDescription(messageurl);
                                Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(messageurl);
                                show_camera_iv4.setImageBitmap(bitmapByUrl);
                                int otcSn = myshare.getInt("otcSn", 0);
                                int learnsn = myshare.getInt("learnsn", 0);
                                SharedPreferences.Editor edit = myshare.edit();
                                edit.putString("imgurl4"+otcSn + learnsn, imgurl);
                                edit.commit();
                            }
                           // Capture restarts after every successful result, whichever slot was
                           // filled.
                           startPhotoThread();
                        } else {
                            // A failed upload adds nothing to learnPicUrl, so it uses no slot, and
                            // capture is still rescheduled.
                            Toast.makeText(AccidentTrainingCourseDetalisActivity.this,"照片上传失败",Toast.LENGTH_LONG).show();
                            startPhotoThread();
                        }
                    }
                } else if (isphoto){
                    // This path repeats the slot logic of mode 0 for face-check modes and adds a
                    // success toast.
                    String userId = UserManger.getUserInfo().getData().getUserId();
                    SharedPreferences myshare = getSharedPreferences(AccidentTrainingCourseDetalisActivity.class.getSimpleName()+ userId, Context.MODE_PRIVATE);
                    int photoMark = myshare.getInt("photoMark", 0);
                    learnPicUrl.add(imgurl);
                    if (learnPicUrl.size()==1){
                        le_course1.setVisibility(View.GONE);
                        show_camera_iv.setContentDescription(messageurl);
                        Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(messageurl);
                        show_camera_iv.setImageBitmap(bitmapByUrl);
                        int otcSn = myshare.getInt("otcSn", 0);
                        int learnsn = myshare.getInt("learnsn", 0);
                        SharedPreferences.Editor edit = myshare.edit();
                        edit.putString("imgurl"+otcSn + learnsn, imgurl);
                        edit.commit();
                    }else if (learnPicUrl.size()==2){
                        le_course1.setVisibility(View.GONE);
                        show_camera_iv1.setContentDescription(messageurl);
                        Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(messageurl);
                        show_camera_iv1.setImageBitmap(bitmapByUrl);
                        int otcSn = myshare.getInt("otcSn", 0);
                        int learnsn = myshare.getInt("learnsn", 0);
                        SharedPreferences.Editor edit = myshare.edit();
                        edit.putString("imgurl1"+otcSn + learnsn, imgurl);
                        edit.commit();
                    }else if (learnPicUrl.size()==3){
                        le_course1.setVisibility(View.GONE);
                        show_camera_iv2.setContentDescription(messageurl);
                        Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(messageurl);
                        show_camera_iv2.setImageBitmap(bitmapByUrl);
                        int otcSn = myshare.getInt("otcSn", 0);
                        int learnsn = myshare.getInt("learnsn", 0);
                        SharedPreferences.Editor edit = myshare.edit();
                        edit.putString("imgurl2"+otcSn + learnsn, imgurl);
                        edit.commit();
                    }else if (learnPicUrl.size() == 4) {
                        le_course1.setVisibility(View.VISIBLE);
                        show_camera_iv3.setContentDescription(messageurl);
                        Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(messageurl);
                        show_camera_iv3.setImageBitmap(bitmapByUrl);
                        int otcSn = myshare.getInt("otcSn", 0);
                        int learnsn = myshare.getInt("learnsn", 0);
                        SharedPreferences.Editor edit = myshare.edit();
                        edit.putString("imgurl3"+otcSn + learnsn, imgurl);
                        edit.commit();
                    }else if (learnPicUrl.size() == 5) {
                        le_course1.setVisibility(View.VISIBLE);
                        show_camera_iv4.setContentDescription(messageurl);
                        Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(messageurl);
                        show_camera_iv4.setImageBitmap(bitmapByUrl);
                        int otcSn = myshare.getInt("otcSn", 0);
                        int learnsn = myshare.getInt("learnsn", 0);
                        SharedPreferences.Editor edit = myshare.edit();
                        edit.putString("imgurl4"+otcSn + learnsn, imgurl);
                        edit.commit();
                    }
                    // Only the face-check modes show a success toast; mode 0 stays silent on a
                    // good upload.
                    Toasty.success(AccidentTrainingCourseDetalisActivity.this, "人脸识别成功！", Toast.LENGTH_SHORT, true).show();
                    startPhotoThread();
                }
                else {
                    // A failed face check stops the pending capture task, and this branch never
                    // calls startPhotoThread. Capture stays stopped while any of these dialogs is
                    // open.
                    timerTask.cancel();
                    String userId = UserManger.getUserInfo().getData().getUserId();
                    SharedPreferences myshare = getSharedPreferences(AccidentTrainingCourseDetalisActivity.class.getSimpleName()+ userId, Context.MODE_PRIVATE);
                    int photoMark = myshare.getInt("photoMark", 0);
                    if (code == 1) {
                        final AlertDialog.Builder dialog = new AlertDialog.Builder(AccidentTrainingCourseDetalisActivity.this);
                        final View views = View.inflate(AccidentTrainingCourseDetalisActivity.this, R.layout.diolog_learn_layout, null);
                        TextView message = views.findViewById(R.id.message);
                        message.setText("非常抱歉，您还没有上传个人头像，我们无法对您对你进行人脸识别。");
                        TextView positiveButton = views.findViewById(R.id.positiveButton);
                        TextView negativeButton = views.findViewById(R.id.negativeButton);
                        negativeButton.setVisibility(View.GONE);
                        positiveButton.setText("上传头像");
                        AlertDialog dialog1 = dialog.create();
                        dialog1.show();
                        // The custom view is set after show(), because AlertDialog installs its
                        // own layout when it is first shown and would replace a view set earlier.
                        // ColorDrawable(0) makes the window background transparent so only the
                        // inflated layout is drawn.
                        dialog1.getWindow().setContentView(views);
                        dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        // The dialog cannot be cancelled, so the only way out is its button. For
                        // code 1 that means cleanup followed by finish().
                        dialog1.setCancelable(false);
                        positiveButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog1.dismiss();
                                timer1.cancel();
                                // A cancelled Timer cannot schedule again and throws
                                // IllegalStateException, so both fields are cleared rather than
                                // reused.
                                timerTask = null;
                                timer1 = null;
                                String userId = UserManger.getUserInfo().getData().getUserId();
                                SharedPreferences myshare = getSharedPreferences(AccidentTrainingCourseDetalisActivity.class.getSimpleName()+ userId, Context.MODE_PRIVATE);
                                SharedPreferences.Editor edit = myshare.edit();
                                int otcSn = myshare.getInt("otcSn", 0);
                                int learnsn = myshare.getInt("learnsn", 0);
                                // This removes all five photo slots for the current otcSn/learnsn
                                // pair. "firsttime", "num" and "intfirsttime" are keyed by otcSn
                                // alone, so they are cleared for every learnsn under that otcSn.
                                edit.remove("imgurl"+otcSn + learnsn);
                                edit.remove("imgurl1"+otcSn + learnsn);
                                edit.remove("imgurl2"+otcSn + learnsn);
                                edit.remove("imgurl3"+otcSn + learnsn);
                                edit.remove("imgurl4"+otcSn + learnsn);
                                edit.remove("format"+otcSn + learnsn);
                                edit.remove("firsttime"+otcSn );
                                edit.remove("num"+otcSn );
                                edit.remove("accessAudioUrl"+otcSn + learnsn);
                                edit.remove("intfirsttime"+otcSn);
                                // commit() writes synchronously, so the removals are stored before
                                // finish() ends the activity.
                                edit.commit();
                                finish();
                            }
                        });
                    } else if (code == 2) {
                        // The code 2 dialog follows the same pattern as code 1: one button, not
                        // cancellable, then the same cleanup and finish().
                        AlertDialog.Builder dialog = new AlertDialog.Builder(AccidentTrainingCourseDetalisActivity.this);
                        View views = View.inflate(AccidentTrainingCourseDetalisActivity.this, R.layout.diolog_learn_layout, null);
                        TextView message = views.findViewById(R.id.message);
                        message.setText("非常抱歉。系统正在进行维护，请您稍后再进行学习。");
                        TextView positiveButton = views.findViewById(R.id.positiveButton);
                        TextView negativeButton = views.findViewById(R.id.negativeButton);
                        negativeButton.setVisibility(View.GONE);
                        positiveButton.setText("确定");
                        AlertDialog dialog1 = dialog.create();
                        dialog1.show();
                        dialog1.getWindow().setContentView(views);
                        dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        dialog1.setCancelable(false);
                        positiveButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog1.dismiss();
                                timer1.cancel();
                                timerTask = null;
                                timer1 = null;
                                String userId = UserManger.getUserInfo().getData().getUserId();
                                SharedPreferences myshare = getSharedPreferences(AccidentTrainingCourseDetalisActivity.class.getSimpleName()+ userId, Context.MODE_PRIVATE);
                                SharedPreferences.Editor edit = myshare.edit();
                                int otcSn = myshare.getInt("otcSn", 0);
                                int learnsn = myshare.getInt("learnsn", 0);
                                edit.remove("imgurl"+otcSn + learnsn);
                                edit.remove("imgurl1"+otcSn + learnsn);
                                edit.remove("imgurl2"+otcSn + learnsn);
                                edit.remove("imgurl3"+otcSn + learnsn);
                                edit.remove("imgurl4"+otcSn + learnsn);
                                edit.remove("format"+otcSn + learnsn);
                                edit.remove("firsttime"+otcSn );
                                edit.remove("num"+otcSn );
                                edit.remove("accessAudioUrl"+otcSn + learnsn);
                                edit.remove("intfirsttime"+otcSn);
                                edit.commit();
                                finish();
                            }
                        });
                    } else {
                        // This branch does not cancel timer1 or finish, so it leaves the activity
                        // running and lets the user retry through one of the two buttons.
                        timerTask.cancel();
                        AlertDialog.Builder dialog = new AlertDialog.Builder(AccidentTrainingCourseDetalisActivity.this);
                        // This dialog uses diolog_learn_person_layout and shows the msg passed in.
                        // The positive button opens TakefacePhotoActivity, and the relabelled
                        // negative button opens the photo popup.
                        View views = View.inflate(AccidentTrainingCourseDetalisActivity.this, R.layout.diolog_learn_person_layout, null);
                        TextView positiveButton = views.findViewById(R.id.positiveButton);
                        TextView negativeButton = views.findViewById(R.id.negativeButton);
                        TextView title= views.findViewById(R.id.title);
                        TextView messageTv = views.findViewById(R.id.message);
                        title.setVisibility(View.VISIBLE);
                        negativeButton.setText("我的头像");
                        messageTv.setText(msg);
                        AlertDialog dialog1 = dialog.create();
                        dialog1.show();
                        dialog1.getWindow().setContentView(views);
                        dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        dialog1.setCancelable(false);
                        positiveButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog1.dismiss();
                                String userId = UserManger.getUserInfo().getData().getUserId();
                                SharedPreferences myshare = getSharedPreferences(AccidentTrainingCourseDetalisActivity.class.getSimpleName() + userId, Context.MODE_PRIVATE);
                                int photoMark = myshare.getInt("faceRecgMark", 0);
                                String photoUrl = myshare.getString("photoUrl", "");
                                Bundle mbundle = new Bundle();
                                mbundle.putInt("faceRecgMark", photoMark);
                                mbundle.putString("photoUrl", photoUrl);
                                // Request code 0 marks this return in onActivityResult. The stored
                                // "faceRecgMark" and "photoUrl" are passed on, defaulting to 0 and
                                // "" when never saved.
                                startActivityForResult(TakefacePhotoActivity.class, mbundle, 0);
                            }
                        });
                        negativeButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog1.dismiss();
                                showTakePhotoPopupWindow();
                            }
                        });
                    }
                }
            }
        });

    }


    /**
     * This holds the image URLs of successful captures in arrival order. Its size decides which
     * ImageView and preference slot the next URL fills.
     */
    private List<String> learnPicUrl = new ArrayList<>();

}

package com.garsalix.anpeibao.SubActivity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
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
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;

import butterknife.BindView;
import es.dmoral.toasty.Toasty;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Course screen that is also the callback for its video surface, its MediaPlayer and the PDF
 * viewer's page-change and load-complete events. Up to five photos are shown in show_camera_iv
 * through show_camera_iv4. Their upload URLs are mirrored in the "CourseDetailsActivity"
 * preferences under "imgurl", "imgurl1", "imgurl2", "imgurl3" and "imgurl4", one key per slot in
 * the same order.
 */
public class CourseDetailsActivity extends TwoBaseAty implements SurfaceHolder.Callback, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener, OnPageChangeListener, OnLoadCompleteListener {

    /**
     * Shown only when the fourth or fifth photo slot (show_camera_iv3 or show_camera_iv4) is the
     * one being filled or reset, and hidden when one of the first three is. judgeIsUpload is what
     * switches it.
     */
    @BindView(R.id.re_course1)
    LinearLayout re_course1;
    @BindView(R.id.show_camera_iv)
    ImageView show_camera_iv;
    @BindView(R.id.show_camera_iv1)
    ImageView show_camera_iv1;
    @BindView(R.id.show_camera_iv2)
    ImageView show_camera_iv2;
    @BindView(R.id.show_camera_iv3)
    ImageView show_camera_iv3;
    @BindView(R.id.show_camera_iv4)
    ImageView show_camera_iv4;
    /**
     * The code 1 and code 2 failure dialogs cancel both timer1 and timerTask and set them to null.
     * Any other failure code cancels only timerTask and leaves timer1 as it is.
     */
    private Timer timer1;
    private TimerTask timerTask;
    /**
     * Number of photo slots in use, handled for 1 to 5. For any other value no slot is touched,
     * but a successful upload still calls startPhotoThread.
     */
    private int photoMark;
    /**
     * 0 selects plain photo upload. 1 or 2 selects face recognition, which adds a success toast
     * and failure dialogs. For any other value judgeIsUpload does nothing at all.
     */
    private  int faceRecgMark;

    /**
     * Applies the result of one photo upload to the next free slot. imgurl is stored in
     * preferences and messageurl is shown. isphoto tells success from failure. code and msg are
     * read only when a face-recognition check fails. Slots count as taken once their ImageView has
     * a drawable, and they fill strictly in order: show_camera_iv, then show_camera_iv1, and so on
     * up to photoMark slots.
     */
    @SuppressLint("WrongConstant")
    private void judgeIsUpload(String imgurl, String messageurl, boolean isphoto, int code, String msg) {
        // Views, toasts and dialogs may only be touched on the UI thread, so all the work is
        // posted there. photoMark and faceRecgMark are read when the Runnable runs, not when
        // judgeIsUpload is called.
        runOnUiThread(new Runnable() {
            // The literal 1 passed as the Toast duration is Toast.LENGTH_LONG, and the lint
            // suppression covers that int argument.
            @SuppressLint("WrongConstant")
            @Override
            public void run() {
                // Plain upload mode: a failed upload shows a toast and nothing more.
                if (faceRecgMark == 0) {
                    if (isphoto) {
                        // Mode 0 is Context.MODE_PRIVATE. The same file name is used for every
                        // read and write in this method.
                        SharedPreferences sp = getSharedPreferences("CourseDetailsActivity", 0);
                        // With a single slot the first view is overwritten on every success,
                        // without checking whether it already shows a picture. Only the "imgurl"
                        // key is ever written.
                        if (photoMark == 1) {
                            re_course1.setVisibility(View.GONE);
                            // The slot is allowed to draw again, in case an earlier failure turned
                            // drawing off for this same view.
                            show_camera_iv.setWillNotDraw(false);
                            // The view's content description carries the display URL alongside the
                            // bitmap loaded from it.
                            show_camera_iv.setContentDescription(messageurl);
                            Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(messageurl);
                            show_camera_iv.setImageBitmap(bitmapByUrl);
                            SharedPreferences.Editor edit = sp.edit();
                            edit.putString("imgurl", imgurl);
                            // commit() writes synchronously and blocks the UI thread until the
                            // value is stored, unlike apply(). Each slot's key is therefore
                            // persisted before the Runnable moves on.
                            edit.commit();
                        } else if (photoMark == 2) {
                            re_course1.setVisibility(View.GONE);
                            if (show_camera_iv.getDrawable() == null) {
                                show_camera_iv.setWillNotDraw(false);
                                show_camera_iv.setContentDescription(messageurl);
                                Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(messageurl);
                                show_camera_iv.setImageBitmap(bitmapByUrl);
                                SharedPreferences.Editor edit = sp.edit();
                                edit.putString("imgurl", imgurl);
                                edit.commit();
                            } else if (show_camera_iv.getDrawable() != null && (show_camera_iv1.getDrawable() == null)) {
                                show_camera_iv1.setWillNotDraw(false);
                                show_camera_iv1.setContentDescription(messageurl);
                                Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(messageurl);
                                show_camera_iv1.setImageBitmap(bitmapByUrl);
                                SharedPreferences.Editor edit = sp.edit();
                                edit.putString("imgurl1", imgurl);
                                edit.commit();
                            }
                        } else if (photoMark == 3) {
                            re_course1.setVisibility(View.GONE);
                            if (show_camera_iv.getDrawable() == null) {
                                show_camera_iv.setWillNotDraw(false);
                                show_camera_iv.setContentDescription(messageurl);
                                Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(messageurl);
                                show_camera_iv.setImageBitmap(bitmapByUrl);
                                SharedPreferences.Editor edit = sp.edit();
                                edit.putString("imgurl", imgurl);
                                edit.commit();
                            } else if (show_camera_iv.getDrawable() != null && (show_camera_iv1.getDrawable() == null)) {
                                show_camera_iv1.setWillNotDraw(false);
                                show_camera_iv1.setContentDescription(messageurl);
                                Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(messageurl);
                                show_camera_iv1.setImageBitmap(bitmapByUrl);
                                SharedPreferences.Editor edit = sp.edit();
                                edit.putString("imgurl1", imgurl);
                                edit.commit();
                            } else if (show_camera_iv.getDrawable() != null && (show_camera_iv1.getDrawable() != null) && (show_camera_iv2.getDrawable() == null)) {
                                show_camera_iv2.setWillNotDraw(false);
                                show_camera_iv2.setContentDescription(messageurl);
                                Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(messageurl);
                                show_camera_iv2.setImageBitmap(bitmapByUrl);
                                SharedPreferences.Editor edit = sp.edit();
                                edit.putString("imgurl2", imgurl);
                                edit.commit();
                            }
                        } else if (photoMark == 4) {
                            if (show_camera_iv.getDrawable() == null) {
                                re_course1.setVisibility(View.GONE);
                                show_camera_iv.setWillNotDraw(false);
                                show_camera_iv.setContentDescription(messageurl);
                                Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(messageurl);
                                show_camera_iv.setImageBitmap(bitmapByUrl);
                                SharedPreferences.Editor edit = sp.edit();
                                edit.putString("imgurl", imgurl);
                                edit.commit();
                            } else if (show_camera_iv.getDrawable() != null && (show_camera_iv1.getDrawable() == null)) {
                                re_course1.setVisibility(View.GONE);
                                show_camera_iv1.setWillNotDraw(false);
                                show_camera_iv1.setContentDescription(messageurl);
                                Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(messageurl);
                                show_camera_iv1.setImageBitmap(bitmapByUrl);
                                SharedPreferences.Editor edit = sp.edit();
                                edit.putString("imgurl1", imgurl);
                                edit.commit();
                            } else if (show_camera_iv.getDrawable() != null && (show_camera_iv1.getDrawable() != null) && (show_camera_iv2.getDrawable() == null)) {
                                re_course1.setVisibility(View.GONE);
                                show_camera_iv2.setWillNotDraw(false);
                                show_camera_iv2.setContentDescription(messageurl);
                                Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(messageurl);
                                show_camera_iv2.setImageBitmap(bitmapByUrl);
                                SharedPreferences.Editor edit = sp.edit();
                                edit.putString("imgurl2", imgurl);
                                edit.commit();
                            } else if (show_camera_iv.getDrawable() != null && (show_camera_iv1.getDrawable() != null) && (show_camera_iv2.getDrawable() != null) && (show_camera_iv3.getDrawable() == null)) {
                                // Filling the fourth slot is the point where the extra container
                                // becomes visible.
                                re_course1.setVisibility(View.VISIBLE);
                                show_camera_iv3.setWillNotDraw(false);
                                show_camera_iv3.setContentDescription(messageurl);
                                Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(messageurl);
                                show_camera_iv3.setImageBitmap(bitmapByUrl);
                                SharedPreferences.Editor edit = sp.edit();
                                edit.putString("imgurl3", imgurl);
                                edit.commit();
                            }
                        } else if (photoMark == 5) {
                            if (show_camera_iv.getDrawable() == null) {
                                re_course1.setVisibility(View.GONE);
                                show_camera_iv.setWillNotDraw(false);
                                show_camera_iv.setContentDescription(messageurl);
                                Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(messageurl);
                                show_camera_iv.setImageBitmap(bitmapByUrl);
                                SharedPreferences.Editor edit = sp.edit();
                                edit.putString("imgurl", imgurl);
                                edit.commit();
                            } else if (show_camera_iv.getDrawable() != null && (show_camera_iv1.getDrawable() == null)) {
                                re_course1.setVisibility(View.GONE);
                                show_camera_iv1.setWillNotDraw(false);
                                show_camera_iv1.setContentDescription(messageurl);
                                Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(messageurl);
                                show_camera_iv1.setImageBitmap(bitmapByUrl);
                                SharedPreferences.Editor edit = sp.edit();
                                edit.putString("imgurl1", imgurl);
                                edit.commit();
                            } else if (show_camera_iv.getDrawable() != null && (show_camera_iv1.getDrawable() != null) && (show_camera_iv2.getDrawable() == null)) {
                                re_course1.setVisibility(View.GONE);
                                show_camera_iv2.setWillNotDraw(false);
                                show_camera_iv2.setContentDescription(messageurl);
                                Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(messageurl);
                                show_camera_iv2.setImageBitmap(bitmapByUrl);
                                SharedPreferences.Editor edit = sp.edit();
                                edit.putString("imgurl2", imgurl);
                                edit.commit();
                            } else if (show_camera_iv.getDrawable() != null && (show_camera_iv1.getDrawable() != null) && (show_camera_iv2.getDrawable() != null) && (show_camera_iv3.getDrawable() == null)) {
                                re_course1.setVisibility(View.VISIBLE);
                                show_camera_iv3.setWillNotDraw(false);
                                show_camera_iv3.setContentDescription(messageurl);
                                Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(messageurl);
                                show_camera_iv3.setImageBitmap(bitmapByUrl);
                                SharedPreferences.Editor edit = sp.edit();
                                edit.putString("imgurl3", imgurl);
                                edit.commit();
                            } else if (show_camera_iv.getDrawable() != null && (show_camera_iv1.getDrawable() != null) && (show_camera_iv2.getDrawable() != null) && (show_camera_iv3.getDrawable() != null) && (show_camera_iv4.getDrawable() == null)) {
                                re_course1.setVisibility(View.VISIBLE);
                                show_camera_iv4.setWillNotDraw(false);
                                show_camera_iv4.setContentDescription(messageurl);
                                Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(messageurl);
                                show_camera_iv4.setImageBitmap(bitmapByUrl);
                                SharedPreferences.Editor edit = sp.edit();
                                edit.putString("imgurl4", imgurl);
                                edit.commit();
                            }
                        }
                        // This runs after every success, including when all slots were already
                        // full and nothing was shown or stored.
                        startPhotoThread();
                    } else {
                        // On failure the first empty slot is matched the same way. Its view is set
                        // not to draw and its key is blanked. No drawable is set, so the view's
                        // drawable stays null and the next upload targets the same slot.
                        SharedPreferences sp = getSharedPreferences("CourseDetailsActivity", 0);
                        if (photoMark == 1) {
                            re_course1.setVisibility(View.GONE);
                            // Only drawing is turned off here. The preference key for this slot is
                            // set to an empty string rather than removed.
                            show_camera_iv.setWillNotDraw(true);
                            SharedPreferences.Editor edit = sp.edit();
                            edit.putString("imgurl", "");
                            edit.commit();
                            // The toast appears only when some slot matched. With every slot full
                            // the failure passes silently.
                            Toast.makeText(CourseDetailsActivity.this, "照片上传失败", 1).show();
                        } else if (photoMark == 2) {
                            re_course1.setVisibility(View.GONE);
                            if (show_camera_iv.getDrawable() == null) {
                                show_camera_iv.setWillNotDraw(true);
                                SharedPreferences.Editor edit = sp.edit();
                                edit.putString("imgurl", "");
                                edit.commit();
                                Toast.makeText(CourseDetailsActivity.this, "照片上传失败", 1).show();
                            } else if (show_camera_iv.getDrawable() != null && (show_camera_iv1.getDrawable() == null)) {
                                show_camera_iv1.setWillNotDraw(true);
                                SharedPreferences.Editor edit = sp.edit();
                                edit.putString("imgurl1", "");
                                edit.commit();
                                Toast.makeText(CourseDetailsActivity.this, "照片上传失败", 1).show();
                            }
                        } else if (photoMark == 3) {
                            re_course1.setVisibility(View.GONE);
                            if (show_camera_iv.getDrawable() == null) {
                                show_camera_iv.setWillNotDraw(true);
                                SharedPreferences.Editor edit = sp.edit();
                                edit.putString("imgurl", "");
                                edit.commit();
                                Toast.makeText(CourseDetailsActivity.this, "照片上传失败", 1).show();
                            } else if (show_camera_iv.getDrawable() != null && (show_camera_iv1.getDrawable() == null)) {
                                show_camera_iv1.setWillNotDraw(true);
                                SharedPreferences.Editor edit = sp.edit();
                                edit.putString("imgurl1", "");
                                edit.commit();
                                Toast.makeText(CourseDetailsActivity.this, "照片上传失败", 1).show();
                            } else if (show_camera_iv.getDrawable() != null && (show_camera_iv1.getDrawable() != null) && (show_camera_iv2.getDrawable() == null)) {
                                show_camera_iv2.setWillNotDraw(true);
                                SharedPreferences.Editor edit = sp.edit();
                                edit.putString("imgurl2", "");
                                edit.commit();
                                Toast.makeText(CourseDetailsActivity.this, "照片上传失败", 1).show();
                            }
                        } else if (photoMark == 4) {
                            if (show_camera_iv.getDrawable() == null) {
                                re_course1.setVisibility(View.GONE);
                                show_camera_iv.setWillNotDraw(true);
                                SharedPreferences.Editor edit = sp.edit();
                                edit.putString("imgurl", "");
                                edit.commit();
                                Toast.makeText(CourseDetailsActivity.this, "照片上传失败", 1).show();
                            } else if (show_camera_iv.getDrawable() != null && (show_camera_iv1.getDrawable() == null)) {
                                re_course1.setVisibility(View.GONE);
                                show_camera_iv1.setWillNotDraw(true);
                                SharedPreferences.Editor edit = sp.edit();
                                edit.putString("imgurl1", "");
                                edit.commit();
                                Toast.makeText(CourseDetailsActivity.this, "照片上传失败", 1).show();
                            } else if (show_camera_iv.getDrawable() != null && (show_camera_iv1.getDrawable() != null) && (show_camera_iv2.getDrawable() == null)) {
                                re_course1.setVisibility(View.GONE);
                                show_camera_iv2.setWillNotDraw(true);
                                SharedPreferences.Editor edit = sp.edit();
                                edit.putString("imgurl2", "");
                                edit.commit();
                                Toast.makeText(CourseDetailsActivity.this, "照片上传失败", 1).show();
                            } else if (show_camera_iv.getDrawable() != null && (show_camera_iv1.getDrawable() != null) && (show_camera_iv2.getDrawable() != null) && (show_camera_iv3.getDrawable() == null)) {
                                re_course1.setVisibility(View.VISIBLE);
                                show_camera_iv3.setWillNotDraw(true);
                                SharedPreferences.Editor edit = sp.edit();
                                edit.putString("imgurl3", "");
                                edit.commit();
                                Toast.makeText(CourseDetailsActivity.this, "照片上传失败", 1).show();
                            }
                        } else if (photoMark == 5) {
                            if (show_camera_iv.getDrawable() == null) {
                                re_course1.setVisibility(View.GONE);
                                show_camera_iv.setWillNotDraw(true);
                                SharedPreferences.Editor edit = sp.edit();
                                edit.putString("imgurl", "");
                                edit.commit();
                                Toast.makeText(CourseDetailsActivity.this, "照片上传失败", 1).show();
                            } else if (show_camera_iv.getDrawable() != null && (show_camera_iv1.getDrawable() == null)) {
                                re_course1.setVisibility(View.GONE);
                                show_camera_iv1.setWillNotDraw(true);
                                SharedPreferences.Editor edit = sp.edit();
                                edit.putString("imgurl1", "");
                                edit.commit();
                                Toast.makeText(CourseDetailsActivity.this, "照片上传失败", 1).show();
                            } else if (show_camera_iv.getDrawable() != null && (show_camera_iv1.getDrawable() != null) && (show_camera_iv2.getDrawable() == null)) {
                                re_course1.setVisibility(View.GONE);
                                show_camera_iv2.setWillNotDraw(true);
                                SharedPreferences.Editor edit = sp.edit();
                                edit.putString("imgurl2", "");
                                edit.commit();
                                Toast.makeText(CourseDetailsActivity.this, "照片上传失败", 1).show();
                            } else if (show_camera_iv.getDrawable() != null && (show_camera_iv1.getDrawable() != null) && (show_camera_iv2.getDrawable() != null) && (show_camera_iv3.getDrawable() == null)) {
                                re_course1.setVisibility(View.VISIBLE);
                                show_camera_iv3.setWillNotDraw(true);
                                SharedPreferences.Editor edit = sp.edit();
                                edit.putString("imgurl3", "");
                                edit.commit();
                                Toast.makeText(CourseDetailsActivity.this, "照片上传失败", 1).show();
                            } else if (show_camera_iv.getDrawable() != null && (show_camera_iv1.getDrawable() != null) && (show_camera_iv2.getDrawable() != null) && (show_camera_iv3.getDrawable() != null) && (show_camera_iv4.getDrawable() == null)) {
                                re_course1.setVisibility(View.VISIBLE);
                                show_camera_iv4.setWillNotDraw(true);
                                SharedPreferences.Editor edit = sp.edit();
                                edit.putString("imgurl4", "");
                                edit.commit();
                                Toast.makeText(CourseDetailsActivity.this, "照片上传失败", 1).show();
                            }
                        }
                    }
                } else if (faceRecgMark == 1 || faceRecgMark == 2) {
                    if (isphoto) {
                        SharedPreferences sp = getSharedPreferences("CourseDetailsActivity", 0);
                        if (photoMark == 1) {
                            re_course1.setVisibility(View.GONE);
                            show_camera_iv.setWillNotDraw(false);
                            show_camera_iv.setContentDescription(messageurl);
                            Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(messageurl);
                            show_camera_iv.setImageBitmap(bitmapByUrl);
                            SharedPreferences.Editor edit = sp.edit();
                            edit.putString("imgurl", imgurl);
                            edit.commit();
                        } else if (photoMark == 2) {
                            re_course1.setVisibility(View.GONE);
                            if (show_camera_iv.getDrawable() == null) {
                                show_camera_iv.setWillNotDraw(false);
                                show_camera_iv.setContentDescription(messageurl);
                                Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(messageurl);
                                show_camera_iv.setImageBitmap(bitmapByUrl);
                                SharedPreferences.Editor edit = sp.edit();
                                edit.putString("imgurl", imgurl);
                                edit.commit();
                            } else if (show_camera_iv.getDrawable() != null && (show_camera_iv1.getDrawable() == null)) {
                                show_camera_iv1.setWillNotDraw(false);
                                show_camera_iv1.setContentDescription(messageurl);
                                Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(messageurl);
                                show_camera_iv1.setImageBitmap(bitmapByUrl);
                                SharedPreferences.Editor edit = sp.edit();
                                edit.putString("imgurl1", imgurl);
                                edit.commit();
                            }
                        } else if (photoMark == 3) {
                            re_course1.setVisibility(View.GONE);
                            if (show_camera_iv.getDrawable() == null) {
                                show_camera_iv.setWillNotDraw(false);
                                show_camera_iv.setContentDescription(messageurl);
                                Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(messageurl);
                                show_camera_iv.setImageBitmap(bitmapByUrl);
                                SharedPreferences.Editor edit = sp.edit();
                                edit.putString("imgurl", imgurl);
                                edit.commit();
                            } else if (show_camera_iv.getDrawable() != null && (show_camera_iv1.getDrawable() == null)) {
                                show_camera_iv1.setWillNotDraw(false);
                                show_camera_iv1.setContentDescription(messageurl);
                                Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(messageurl);
                                show_camera_iv1.setImageBitmap(bitmapByUrl);
                                SharedPreferences.Editor edit = sp.edit();
                                edit.putString("imgurl1", imgurl);
                                edit.commit();
                            } else if (show_camera_iv.getDrawable() != null && (show_camera_iv1.getDrawable() != null) && (show_camera_iv2.getDrawable() == null)) {
                                show_camera_iv2.setWillNotDraw(false);
                                show_camera_iv2.setContentDescription(messageurl);
                                Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(messageurl);
                                show_camera_iv2.setImageBitmap(bitmapByUrl);
                                SharedPreferences.Editor edit = sp.edit();
                                edit.putString("imgurl2", imgurl);
                                edit.commit();
                            }
                        } else if (photoMark == 4) {
                            if (show_camera_iv.getDrawable() == null) {
                                re_course1.setVisibility(View.GONE);
                                show_camera_iv.setWillNotDraw(false);
                                show_camera_iv.setContentDescription(messageurl);
                                Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(messageurl);
                                show_camera_iv.setImageBitmap(bitmapByUrl);
                                SharedPreferences.Editor edit = sp.edit();
                                edit.putString("imgurl", imgurl);
                                edit.commit();
                            } else if (show_camera_iv.getDrawable() != null && (show_camera_iv1.getDrawable() == null)) {
                                re_course1.setVisibility(View.GONE);
                                show_camera_iv1.setWillNotDraw(false);
                                show_camera_iv1.setContentDescription(messageurl);
                                Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(messageurl);
                                show_camera_iv1.setImageBitmap(bitmapByUrl);
                                SharedPreferences.Editor edit = sp.edit();
                                edit.putString("imgurl1", imgurl);
                                edit.commit();
                            } else if (show_camera_iv.getDrawable() != null && (show_camera_iv1.getDrawable() != null) && (show_camera_iv2.getDrawable() == null)) {
                                re_course1.setVisibility(View.GONE);
                                show_camera_iv2.setWillNotDraw(false);
                                show_camera_iv2.setContentDescription(messageurl);
                                Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(messageurl);
                                show_camera_iv2.setImageBitmap(bitmapByUrl);
                                SharedPreferences.Editor edit = sp.edit();
                                edit.putString("imgurl2", imgurl);
                                edit.commit();
                            } else if (show_camera_iv.getDrawable() != null && (show_camera_iv1.getDrawable() != null) && (show_camera_iv2.getDrawable() != null) && (show_camera_iv3.getDrawable() == null)) {
                                re_course1.setVisibility(View.VISIBLE);
                                show_camera_iv3.setWillNotDraw(false);
                                show_camera_iv3.setContentDescription(messageurl);
                                Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(messageurl);
                                show_camera_iv3.setImageBitmap(bitmapByUrl);
                                SharedPreferences.Editor edit = sp.edit();
                                edit.putString("imgurl3", imgurl);
                                edit.commit();
                            }
                        } else if (photoMark == 5) {
                            if (show_camera_iv.getDrawable() == null) {
                                re_course1.setVisibility(View.GONE);
                                show_camera_iv.setWillNotDraw(false);
                                show_camera_iv.setContentDescription(messageurl);
                                Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(messageurl);
                                show_camera_iv.setImageBitmap(bitmapByUrl);
                                SharedPreferences.Editor edit = sp.edit();
                                edit.putString("imgurl", imgurl);
                                edit.commit();
                            } else if (show_camera_iv.getDrawable() != null && (show_camera_iv1.getDrawable() == null)) {
                                re_course1.setVisibility(View.GONE);
                                show_camera_iv1.setWillNotDraw(false);
                                show_camera_iv1.setContentDescription(messageurl);
                                Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(messageurl);
                                show_camera_iv1.setImageBitmap(bitmapByUrl);
                                SharedPreferences.Editor edit = sp.edit();
                                edit.putString("imgurl1", imgurl);
                                edit.commit();
                            } else if (show_camera_iv.getDrawable() != null && (show_camera_iv1.getDrawable() != null) && (show_camera_iv2.getDrawable() == null)) {
                                re_course1.setVisibility(View.GONE);
                                show_camera_iv2.setWillNotDraw(false);
                                show_camera_iv2.setContentDescription(messageurl);
                                Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(messageurl);
                                show_camera_iv2.setImageBitmap(bitmapByUrl);
                                SharedPreferences.Editor edit = sp.edit();
                                edit.putString("imgurl2", imgurl);
                                edit.commit();
                            } else if (show_camera_iv.getDrawable() != null && (show_camera_iv1.getDrawable() != null) && (show_camera_iv2.getDrawable() != null) && (show_camera_iv3.getDrawable() == null)) {
                                re_course1.setVisibility(View.VISIBLE);
                                show_camera_iv3.setWillNotDraw(false);
                                show_camera_iv3.setContentDescription(messageurl);
                                Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(messageurl);
                                show_camera_iv3.setImageBitmap(bitmapByUrl);
                                SharedPreferences.Editor edit = sp.edit();
                                edit.putString("imgurl3", imgurl);
                                edit.commit();
                            } else if (show_camera_iv.getDrawable() != null && (show_camera_iv1.getDrawable() != null) && (show_camera_iv2.getDrawable() != null) && (show_camera_iv3.getDrawable() != null) && (show_camera_iv4.getDrawable() == null)) {
                                re_course1.setVisibility(View.VISIBLE);
                                show_camera_iv4.setWillNotDraw(false);
                                show_camera_iv4.setContentDescription(messageurl);
                                Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(messageurl);
                                show_camera_iv4.setImageBitmap(bitmapByUrl);
                                SharedPreferences.Editor edit = sp.edit();
                                edit.putString("imgurl4", imgurl);
                                edit.commit();
                            }
                        }
                        // The success toast is shown after the slot update, even if no slot was
                        // free and nothing was stored.
                        Toasty.success(CourseDetailsActivity.this, "人脸识别成功！", Toast.LENGTH_SHORT, true).show();
                        startPhotoThread();
                    } else {
                        // Failed recognition resets the first empty slot exactly as plain mode
                        // does, but without the toast, and then dispatches on code.
                        SharedPreferences sp = getSharedPreferences("CourseDetailsActivity", 0);
                        if (photoMark == 1) {
                            re_course1.setVisibility(View.GONE);
                            show_camera_iv.setWillNotDraw(true);
                            SharedPreferences.Editor edit = sp.edit();
                            edit.putString("imgurl", "");
                            edit.commit();
                        } else if (photoMark == 2) {
                            re_course1.setVisibility(View.GONE);
                            if (show_camera_iv.getDrawable() == null) {
                                show_camera_iv.setWillNotDraw(true);
                                SharedPreferences.Editor edit = sp.edit();
                                edit.putString("imgurl", "");
                                edit.commit();
                            } else if (show_camera_iv.getDrawable() != null && (show_camera_iv1.getDrawable() == null)) {
                                show_camera_iv1.setWillNotDraw(true);
                                SharedPreferences.Editor edit = sp.edit();
                                edit.putString("imgurl1", "");
                                edit.commit();
                            }
                        } else if (photoMark == 3) {
                            re_course1.setVisibility(View.GONE);
                            if (show_camera_iv.getDrawable() == null) {
                                show_camera_iv.setWillNotDraw(true);
                                SharedPreferences.Editor edit = sp.edit();
                                edit.putString("imgurl", "");
                                edit.commit();
                            } else if (show_camera_iv.getDrawable() != null && (show_camera_iv1.getDrawable() == null)) {
                                show_camera_iv1.setWillNotDraw(true);
                                SharedPreferences.Editor edit = sp.edit();
                                edit.putString("imgurl1", "");
                                edit.commit();
                            } else if (show_camera_iv.getDrawable() != null && (show_camera_iv1.getDrawable() != null) && (show_camera_iv2.getDrawable() == null)) {
                                show_camera_iv2.setWillNotDraw(true);
                                SharedPreferences.Editor edit = sp.edit();
                                edit.putString("imgurl2", "");
                                edit.commit();
                            }
                        } else if (photoMark == 4) {
                            if (show_camera_iv.getDrawable() == null) {
                                re_course1.setVisibility(View.GONE);
                                show_camera_iv.setWillNotDraw(true);
                                SharedPreferences.Editor edit = sp.edit();
                                edit.putString("imgurl", "");
                                edit.commit();
                            } else if (show_camera_iv.getDrawable() != null && (show_camera_iv1.getDrawable() == null)) {
                                re_course1.setVisibility(View.GONE);
                                show_camera_iv1.setWillNotDraw(true);
                                SharedPreferences.Editor edit = sp.edit();
                                edit.putString("imgurl1", "");
                                edit.commit();
                            } else if (show_camera_iv.getDrawable() != null && (show_camera_iv1.getDrawable() != null) && (show_camera_iv2.getDrawable() == null)) {
                                re_course1.setVisibility(View.GONE);
                                show_camera_iv2.setWillNotDraw(true);
                                SharedPreferences.Editor edit = sp.edit();
                                edit.putString("imgurl2", "");
                                edit.commit();
                            } else if (show_camera_iv.getDrawable() != null && (show_camera_iv1.getDrawable() != null) && (show_camera_iv2.getDrawable() != null) && (show_camera_iv3.getDrawable() == null)) {
                                re_course1.setVisibility(View.VISIBLE);
                                show_camera_iv3.setWillNotDraw(true);
                                SharedPreferences.Editor edit = sp.edit();
                                edit.putString("imgurl3", "");
                                edit.commit();
                            }
                        } else if (photoMark == 5) {
                            if (show_camera_iv.getDrawable() == null) {
                                re_course1.setVisibility(View.GONE);
                                show_camera_iv.setWillNotDraw(true);
                                SharedPreferences.Editor edit = sp.edit();
                                edit.putString("imgurl", "");
                                edit.commit();
                            } else if (show_camera_iv.getDrawable() != null && (show_camera_iv1.getDrawable() == null)) {
                                re_course1.setVisibility(View.GONE);
                                show_camera_iv1.setWillNotDraw(true);
                                SharedPreferences.Editor edit = sp.edit();
                                edit.putString("imgurl1", "");
                                edit.commit();
                            } else if (show_camera_iv.getDrawable() != null && (show_camera_iv1.getDrawable() != null) && (show_camera_iv2.getDrawable() == null)) {
                                re_course1.setVisibility(View.GONE);
                                show_camera_iv2.setWillNotDraw(true);
                                SharedPreferences.Editor edit = sp.edit();
                                edit.putString("imgurl2", "");
                                edit.commit();
                            } else if (show_camera_iv.getDrawable() != null && (show_camera_iv1.getDrawable() != null) && (show_camera_iv2.getDrawable() != null) && (show_camera_iv3.getDrawable() == null)) {
                                re_course1.setVisibility(View.VISIBLE);
                                show_camera_iv3.setWillNotDraw(true);
                                SharedPreferences.Editor edit = sp.edit();
                                edit.putString("imgurl3", "");
                                edit.commit();
                            } else if (show_camera_iv.getDrawable() != null && (show_camera_iv1.getDrawable() != null) && (show_camera_iv2.getDrawable() != null) && (show_camera_iv3.getDrawable() != null) && (show_camera_iv4.getDrawable() == null)) {
                                re_course1.setVisibility(View.VISIBLE);
                                show_camera_iv4.setWillNotDraw(true);
                                SharedPreferences.Editor edit = sp.edit();
                                edit.putString("imgurl4", "");
                                edit.commit();
                            }
                        }
                        // code 1: the message says no personal avatar has been uploaded, so
                        // recognition cannot run. Both timers are stopped before the dialog opens,
                        // so neither fires while it is up.
                        if (code == 1) {
                            timerTask.cancel();
                            timer1.cancel();
                            timerTask = null;
                            timer1 = null;
                            // The builder has no content of its own. The inflated layout is put
                            // into the window after show().
                            AlertDialog.Builder builder = new AlertDialog.Builder(CourseDetailsActivity.this);
                            View view = View.inflate(CourseDetailsActivity.this, R.layout.diolog_learn_layout, null);
                            ((TextView) view.findViewById(R.id.message)).setText("非常抱歉，您还没有上传个人头像，我们无法对您对你进行人脸识别。");
                            TextView diss = (TextView) view.findViewById(R.id.positiveButton);
                            ((TextView) view.findViewById(R.id.negativeButton)).setVisibility(View.GONE);
                            diss.setText("确定");
                            final android.app.AlertDialog dialog = builder.create();
                            // show() must come first. AlertDialog installs its own content when it
                            // is first shown, and that would replace a view set earlier.
                            dialog.show();
                            dialog.getWindow().setContentView(view);
                            // The window background is transparent, so only the inflated layout's
                            // own background and shape are visible.
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            // Back and outside taps cannot close the dialog. The positive button
                            // is the only way out.
                            dialog.setCancelable(false);
                            //点击事件
                            diss.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog.dismiss();
                                    SharedPreferences sp = getSharedPreferences("CourseDetailsActivity", 0);
                                    SharedPreferences.Editor edit = sp.edit();
                                    // Confirming wipes every key in this preference file,
                                    // including all slot URLs and the stored faceRecgMark and
                                    // photoUrl, then closes the screen.
                                    edit.clear();
                                    edit.commit();
                                    finish();
                                }
                            });
                        } else if (code == 2) {
                            timerTask.cancel();
                            timer1.cancel();
                            timerTask = null;
                            timer1 = null;
                            AlertDialog.Builder builder = new AlertDialog.Builder(CourseDetailsActivity.this);
                            View view = View.inflate(CourseDetailsActivity.this, R.layout.diolog_learn_layout, null);
                            ((TextView) view.findViewById(R.id.message)).setText("非常抱歉。系统正在进行维护，请您稍后再进行学习。");
                            TextView diss = (TextView) view.findViewById(R.id.positiveButton);
                            ((TextView) view.findViewById(R.id.negativeButton)).setVisibility(View.GONE);
                            diss.setText("确定");
                            final android.app.AlertDialog dialog = builder.create();
                            dialog.show();
                            dialog.getWindow().setContentView(view);
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            dialog.setCancelable(false);
                            //点击事件
                            diss.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog.dismiss();
                                    SharedPreferences sp = getSharedPreferences("CourseDetailsActivity", 0);
                                    SharedPreferences.Editor edit = sp.edit();
                                    edit.clear();
                                    edit.commit();
                                    finish();
                                }
                            });
                        } else {
                            // Any other code: only timerTask is cancelled and timer1 stays set.
                            // The dialog shows the title and the msg text passed in by the caller.
                            timerTask.cancel();
                            AlertDialog.Builder builder = new AlertDialog.Builder(CourseDetailsActivity.this);
                            View view = View.inflate(CourseDetailsActivity.this, R.layout.diolog_learn_person_layout, null);
                            TextView diss = (TextView) view.findViewById(R.id.positiveButton);
                            TextView continues = (TextView) view.findViewById(R.id.negativeButton);
                            TextView title = (TextView) view.findViewById(R.id.title);
                            TextView message = (TextView) view.findViewById(R.id.message);
                            title.setVisibility(View.VISIBLE);
                            // The negative button is relabelled and kept visible, so this dialog
                            // offers two choices.
                            continues.setText("我的头像");
                            message.setText(msg);
                            final android.app.AlertDialog dialog = builder.create();
                            dialog.show();
                            dialog.getWindow().setContentView(view);
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            // Here as well, the dialog can only be left through one of its two
                            // buttons.
                            dialog.setCancelable(false);
                            //点击事件
                            diss.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog.dismiss();
                                    SharedPreferences sp = getSharedPreferences("CourseDetailsActivity", 0);
                                    // This local shadows the field. The value comes from
                                    // preferences, defaulting to 0 and an empty URL, not from the
                                    // field in memory.
                                    int faceRecgMark = sp.getInt("faceRecgMark", 0);
                                    String photoUrl = sp.getString("photoUrl", "");
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("faceRecgMark", faceRecgMark);
                                    bundle.putString("photoUrl", photoUrl);
                                    // Opens TakefacePhotoActivity for a result, passing the stored
                                    // recognition mode and photo URL. The preferences are left
                                    // intact here.
                                    startActivityForResult(TakefacePhotoActivity.class,bundle,0);
                                }
                            });
                            // The negative button does not open another screen. It dismisses the
                            // dialog and opens the take-photo popup instead.
                            continues.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog.dismiss();
                                    showTakePhotoPopupWindow();
                                }
                            });
                        }
                    }
                }
            }
        });
    }
}

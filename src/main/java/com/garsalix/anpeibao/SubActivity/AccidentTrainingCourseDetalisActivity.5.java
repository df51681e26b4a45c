package com.garsalix.anpeibao.SubActivity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import cn.jzvd.Jzvd;

import com.alibaba.fastjson.JSON;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.accident.training.AccidentTrainingActivity;
import com.garsalix.anpeibao.accident.training.AccidentTrainingExaminationItemActivity;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.bean.SignBean;
import com.garsalix.anpeibao.bean.SpecifiedLearningCourseBean;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.MusicUtils;
import com.garsalix.anpeibao.utils.UserManger;
import com.garsalix.anpeibao.utils.interfacepack.DialogListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 事故培训学习课程详情
 *  保存的保存
 *  提交的提交
 * */
public class AccidentTrainingCourseDetalisActivity extends TwoBaseAty  implements SurfaceHolder.Callback,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener, OnPageChangeListener, OnLoadCompleteListener {
    TextView tv_playorpause;//视频播放暂停
    ImageView playOrPauseFab,show_camera_iv,img_course2;
    TextView progress_tv,total_tv,img_course;
    SeekBar musicSeekBar;
    LinearLayout totalle_course;
    ScrollView scroll_view;
    /**
     * Shown before a submit or save request. It is dismissed in both the success and failure
     * callbacks for where 3 and 4.
     */
    private ProgressDialog mProgressDialog;//进度条对话款
    private MediaPlayer mediaPlayer;
    private MusicHandler musicHandler;
    private Timer timer1;
    private TimerTask timerTask;
    /**
     * Cleared whenever the user switches to the next course.
     */
    private List<String> learnPicUrl = new ArrayList<>();//专门针对课程的照片
    /**
     * Network results, selected by where: 3 is submit and 4 is save. Other values fall through to
     * super only.
     */
    public void onSuccess(String info, Call call, Response response, int where){
        if(where==3){//提交提示
            mProgressDialog.dismiss();
            SignBean signBean = JSON.parseObject(info, SignBean.class);
            SignBean.DataBean data = signBean.getData();
            // finishMark picks what happens after a submit: 0 offers the next course while any
            // remain, 1 goes to signing if signMark allows it, 2 just closes, 3 offers the exam.
            if(data.getFinishMark()==0){//0:未完成
                SharedPreferences preferences = getSharedPreferences("AccidentTrainingCourseDetalisActivity"+UserManger.getUserInfo().getData().getUserId(), Activity.MODE_PRIVATE);
                String itemjson = preferences.getString("listCourse", "");
                List<SpecifiedLearningCourseBean.RowsBean> CourseDetailList = new Gson().fromJson(itemjson, new TypeToken<List<SpecifiedLearningCourseBean.RowsBean>>() {
                }.getType());
                // listCourse holds the courses not yet started, as written by onSure below.
                if(CourseDetailList.size()>0){
                    // Stop the course timer before the prompt, so it does not keep running while
                    // the user chooses.
                    timerTask.cancel();
                    timer1.cancel();
                    timerTask = null;
                    timer1 = null;
                    HelpUtil.showTiShiDialog(this, "您好,是否想学习下一课程", "学习", "离开", new DialogListener() {
                        @Override
                        public void onSure() {
                            // Photos taken for the previous course must not carry over to the next
                            // one.
                            learnPicUrl.clear();
                            scroll_view.fullScroll(ScrollView.FOCUS_UP);
                            String userId = UserManger.getUserInfo().getData().getUserId();
                            SharedPreferences preferences = getSharedPreferences("AccidentTrainingCourseDetalisActivity"+userId, Activity.MODE_PRIVATE);
                            int otcSn = preferences.getInt("otcSn", 0);
                            int lastLearnsn = preferences.getInt("learnsn", 0);
                            SharedPreferences.Editor edit = preferences.edit();
                            // Per-course keys are the prefix followed by otcSn and learnsn with no
                            // separator. otcSn 12 and learnsn 3 give "imgurl123".
                            edit.remove("imgurl"+otcSn+lastLearnsn);
                            edit.remove("imgurl1"+otcSn+lastLearnsn);
                            edit.remove("imgurl2"+otcSn+lastLearnsn);
                            edit.remove("imgurl3"+otcSn+lastLearnsn);
                            edit.remove("imgurl4"+otcSn+lastLearnsn);
                            edit.remove("accessAudioUrl"+otcSn+lastLearnsn);
                            edit.commit();
                            // The first remaining row is always the next course.
                            int _tcSn = CourseDetailList.get(0).getTcSn();
                            int _otcSn = CourseDetailList.get(0).getOtcSn();
                            int _learnSn = CourseDetailList.get(0).getSn();
                            double readLength = CourseDetailList.get(0).getReadLength();
                            // The new otcSn, readLength, tcsn and sn are committed before the init
                            // calls below reload the screen.
                            SharedPreferences.Editor edit1 = preferences.edit();
                            edit1.putInt("otcSn",_otcSn);
                            // readLength is cast to int before it is stored as a float, so 1.5 is
                            // saved as 1.0.
                            edit1.putFloat("readLength",(int)readLength);
                            edit1.putInt("tcsn",_tcSn);
                            edit1.putInt("sn",_learnSn);
                            if (readLength>0){
                                // The raw readLength is used here, not the truncated one: 1.5
                                // gives i = 90.
                                int i = (int) (readLength * 60);
                                String format = getStringTime(i);
                                // The key pairs the new _otcSn with the previous learnsn. With
                                // _otcSn 7 and learnsn 3 it is "format73".
                                edit1.putString("format" + _otcSn + lastLearnsn, format);
                            }else{
                                edit1.putString("format"+ _otcSn+lastLearnsn,"");
                            }
                            List<SpecifiedLearningCourseBean.RowsBean> rowsBeans = new ArrayList<>();
                            // The list was just created, so this clear has no effect.
                            rowsBeans.clear();
                            for (int j = 0; j < CourseDetailList.size(); j++) {
                                if (CourseDetailList.get(j).getOtcSn() != _otcSn) {
                                    rowsBeans.add(CourseDetailList.get(j));
                                }
                            }
                            // Every row sharing the chosen otcSn is dropped, not only the first
                            // row, so the stored list shrinks with each course started; once it is
                            // empty, the next submit takes the size()==0 path and closes the
                            // screen.
                            edit1.putString("listCourse", new Gson().toJson(rowsBeans));
                            edit1.commit();

                            Jzvd.resetAllVideos();//停止播放
                            show_camera_iv.setImageResource(R.mipmap.tongming);
                            img_course.setText("展开照片");
                            img_course2.setImageResource(R.mipmap.down3);
                            totalle_course.setVisibility(View.GONE);

                            //切换课程音频暂停
                            mediaPlayer.stop();
                            // Remove pending message 0 so a queued progress update cannot
                            // overwrite the reset below.
                            musicHandler.removeMessages(0);
                            musicSeekBar.setProgress(0);
                            // The play button shows the stopped state. The next course does not
                            // start on its own.
                            playOrPauseFab.setImageResource(R.mipmap.stop);
                            tv_playorpause.setText("暂停");
                            progress_tv.setText(MusicUtils.getTime(0));
                            total_tv.setText(MusicUtils.getTime(0));
                            initcourseData();//音频与视频
                            initcoursesubject();//课程内容
                            initDataSecond();
                            initcoursephoto();
                        }
                        @Override
                        public void onFail() {
                            String userId = UserManger.getUserInfo().getData().getUserId();
                            SharedPreferences preferences = getSharedPreferences("AccidentTrainingCourseDetalisActivity"+userId, Activity.MODE_PRIVATE);
                            SharedPreferences.Editor edit = preferences.edit();
                            int otcSn = preferences.getInt("otcSn", 0);
                            int lastLearnsn = preferences.getInt("learnsn", 0);
                            edit.remove("imgurl"+otcSn+lastLearnsn);
                            edit.remove("imgurl1"+otcSn+lastLearnsn);
                            edit.remove("imgurl2"+otcSn+lastLearnsn);
                            edit.remove("imgurl3"+otcSn+lastLearnsn);
                            edit.remove("imgurl4"+otcSn+lastLearnsn);
                            edit.remove("format"+otcSn+lastLearnsn);
                            // Keys built from otcSn alone are removed only when leaving. They stay
                            // when moving to the next course in onSure.
                            edit.remove("firsttime"+otcSn);
                            edit.remove("num"+otcSn);
                            edit.remove("accessAudioUrl"+otcSn+lastLearnsn);
                            edit.remove("intfirsttime"+otcSn);
                            edit.remove("tag"+otcSn);
                            edit.commit();
                            finish();
                        }
                    });
                }else if(CourseDetailList.size()==0){
                    timerTask.cancel();
                    timer1.cancel();
                    timerTask = null;
                    timer1 = null;
                    SharedPreferences preferences11 = getSharedPreferences("AccidentTrainingCourseDetalisActivity"+UserManger.getUserInfo().getData().getUserId(), Activity.MODE_PRIVATE);
                    SharedPreferences.Editor edit = preferences11.edit();
                    int otcSn1 = preferences11.getInt("otcSn", 0);
                    int lastLearnsn1 = preferences11.getInt("learnsn", 0);
                    edit.remove("imgurl"+otcSn1+lastLearnsn1);
                    edit.remove("imgurl1"+otcSn1+lastLearnsn1);
                    edit.remove("imgurl2"+otcSn1+lastLearnsn1);
                    edit.remove("imgurl3"+otcSn1+lastLearnsn1);
                    edit.remove("imgurl4"+otcSn1+lastLearnsn1);
                    edit.remove("format"+otcSn1+lastLearnsn1);
                    edit.remove("firsttime"+otcSn1);
                    edit.remove("num"+otcSn1);
                    edit.remove("accessAudioUrl" + otcSn1 + lastLearnsn1);
                    edit.remove("intfirsttime"+otcSn1);
                    edit.remove("tag"+otcSn1);
                    edit.commit();
                    finish();
                    showToast("该课程提交成功");
                }
            }else if(data.getFinishMark()==1){
                String userId = UserManger.getUserInfo().getData().getUserId();
                SharedPreferences sharedPreferences = getSharedPreferences("AccidentTrainingCourseDetalisActivity"+userId, Activity.MODE_PRIVATE);
                // Any value of 1 or more opens the sign screen. The bundle always carries signMark
                // 1 and an empty signPicUrl.
                int signMark = sharedPreferences.getInt("signMark", 0);//可签名
                if (signMark>=1){
                    timerTask.cancel();
                    timer1.cancel();
                    timerTask = null;
                    timer1 = null;
                    SharedPreferences preferences11 = getSharedPreferences("AccidentTrainingCourseDetalisActivity"+userId, Activity.MODE_PRIVATE);
                    SharedPreferences.Editor edit = preferences11.edit();
                    int otcSn1 = preferences11.getInt("otcSn", 0);
                    int lastLearnsn1 = preferences11.getInt("learnsn", 0);
                    Bundle bundle = new Bundle();
                    bundle.putInt("sn",lastLearnsn1);
                    bundle.putString("signPicUrl","");
                    bundle.putInt("signMark",1);
                    // finish() does not end this method, so the key removals below still run and
                    // commit after the sign screen is started.
                    startActivity(SignActivity.class,bundle);
                    finish();
                    showToast("该课程提交成功");
                    edit.remove("imgurl"+otcSn1+lastLearnsn1);
                    edit.remove("imgurl1"+otcSn1+lastLearnsn1);
                    edit.remove("imgurl2"+otcSn1+lastLearnsn1);
                    edit.remove("imgurl3"+otcSn1+lastLearnsn1);
                    edit.remove("imgurl4"+otcSn1+lastLearnsn1);
                    edit.remove("format"+otcSn1+lastLearnsn1);
                    edit.remove("firsttime"+otcSn1);
                    edit.remove("num"+otcSn1);
                    edit.remove("accessAudioUrl"+otcSn1+lastLearnsn1);
                    edit.remove("intfirsttime"+otcSn1);
                    edit.remove("tag"+otcSn1);
                    edit.commit();
                } else if (signMark==0) {
                    timerTask.cancel();
                    timer1.cancel();
                    timerTask = null;
                    timer1 = null;
                    SharedPreferences preferences11 = getSharedPreferences("AccidentTrainingCourseDetalisActivity"+userId, Activity.MODE_PRIVATE);
                    SharedPreferences.Editor edit = preferences11.edit();
                    int otcSn1 = preferences11.getInt("otcSn", 0);
                    int lastLearnsn1 = preferences11.getInt("learnsn", 0);
                    edit.remove("imgurl"+otcSn1+lastLearnsn1);
                    edit.remove("imgurl1"+otcSn1+lastLearnsn1);
                    edit.remove("imgurl2"+otcSn1+lastLearnsn1);
                    edit.remove("imgurl3"+otcSn1+lastLearnsn1);
                    edit.remove("imgurl4"+otcSn1+lastLearnsn1);
                    edit.remove("format"+otcSn1+lastLearnsn1);
                    edit.remove("firsttime"+otcSn1);
                    edit.remove("num"+otcSn1);
                    edit.remove("accessAudioUrl" + otcSn1 + lastLearnsn1);
                    edit.remove("intfirsttime"+otcSn1);
                    edit.remove("tag"+otcSn1);
                    edit.commit();
                    finish();
                    showToast("该课程提交成功");
                }
            }else if(data.getFinishMark()==2){
                timerTask.cancel();
                timer1.cancel();
                timerTask = null;
                timer1 = null;
                SharedPreferences preferences11 = getSharedPreferences("AccidentTrainingCourseDetalisActivity"+UserManger.getUserInfo().getData().getUserId(), Activity.MODE_PRIVATE);
                SharedPreferences.Editor edit = preferences11.edit();
                int otcSn1 = preferences11.getInt("otcSn", 0);
                int lastLearnsn1 = preferences11.getInt("learnsn", 0);
                edit.remove("imgurl"+otcSn1+lastLearnsn1);
                edit.remove("imgurl1"+otcSn1+lastLearnsn1);
                edit.remove("imgurl2"+otcSn1+lastLearnsn1);
                edit.remove("imgurl3"+otcSn1+lastLearnsn1);
                edit.remove("imgurl4"+otcSn1+lastLearnsn1);
                edit.remove("format"+otcSn1+lastLearnsn1);
                edit.remove("firsttime"+otcSn1);
                edit.remove("num"+otcSn1);
                edit.remove("accessAudioUrl" + otcSn1 + lastLearnsn1);
                edit.remove("intfirsttime"+otcSn1);
                edit.remove("tag"+otcSn1);
                edit.commit();
                finish();
                showToast("该课程提交成功");
            } else if (data.getFinishMark() == 3) {
                timerTask.cancel();
                timer1.cancel();
                timerTask = null;
                timer1 = null;
                HelpUtil.showTiShiDialog(this, "您已完成本月学习，是否进行考试？", "去考试", "离开", new DialogListener() {
                    @Override
                    public void onSure() {
                        String userId = UserManger.getUserInfo().getData().getUserId();
                        SharedPreferences preferences = getSharedPreferences("AccidentTrainingCourseDetalisActivity"+userId, Activity.MODE_PRIVATE);
                        SharedPreferences.Editor edit = preferences.edit();
                        int otcSn1 = preferences.getInt("otcSn", 0);
                        String orgId = preferences.getString("orgId", "");
                        int last_learnsn = preferences.getInt("learnsn", 0);
                        // qpSn and orgId come from the per-user file and are passed on to the exam
                        // screen.
                        int lastQpSn = preferences.getInt("qpSn", 0);
                        Bundle bundle = new Bundle();
                        bundle.putString("orgId", orgId);
                        bundle.putInt("qpSn", lastQpSn);
                        bundle.putInt("learnsn",last_learnsn);
                        // As in the sign branch, the removals below still run after finish().
                        startActivity(AccidentTrainingExaminationItemActivity.class, bundle);
                        finish();
                        showToast("该课程提交成功");
                        edit.remove("imgurl" + otcSn1 + last_learnsn);
                        edit.remove("imgurl1" + otcSn1 + last_learnsn);
                        edit.remove("imgurl2" + otcSn1 + last_learnsn);
                        edit.remove("imgurl3" + otcSn1 + last_learnsn);
                        edit.remove("imgurl4" + otcSn1 + last_learnsn);
                        edit.remove("format" + otcSn1 + last_learnsn);
                        edit.remove("firsttime" + otcSn1);
                        edit.remove("num" + otcSn1);
                        edit.remove("accessAudioUrl" + otcSn1 + last_learnsn);
                        edit.remove("intfirsttime" + otcSn1);
                        edit.remove("tag" + otcSn1);
                        edit.commit();
                    }
                    @Override
                    public void onFail() {
                        //坚决放弃
                        SharedPreferences preferences = getSharedPreferences("StaticData", Activity.MODE_PRIVATE);
                        String orgName = preferences.getString("orgName", "");
                        String orgId = preferences.getString("orgId", "");
                        Bundle bundle = new Bundle();
                        bundle.putString("orgId", orgId);
                        bundle.putString("orgName", orgName);
                        startActivity(AccidentTrainingActivity.class, bundle);
                        finish();
                    }
                });
            }
        }
        if (where==4){//保存
            SharedPreferences preferences11 = getSharedPreferences("AccidentTrainingCourseDetalisActivity"+UserManger.getUserInfo().getData().getUserId(), Activity.MODE_PRIVATE);
            SharedPreferences.Editor edit = preferences11.edit();
            // A save clears the user's whole preference file, not just this course's keys, so
            // listCourse, signMark, otcSn, qpSn and orgId are all gone afterwards.
            edit.clear();
            edit.commit();

            // The timer is cancelled and released only after the file is cleared and before the
            // screen closes.
            mProgressDialog.dismiss();
            timerTask.cancel();
            timer1.cancel();
            timerTask = null;
            timer1 = null;
            finish();
        }
        // super is always called last, after any finish() above.
        super.onSuccess(info, call, response, where);
    }

    /**
     * Only submit (3) and save (4) show the progress dialog, so only they dismiss it here. The
     * user is asked to retry, and the screen stays open.
     */
    public void onFailure(Call call, String error, int where){
        super.onFailure(call, error, where);
        if(where==3){
            mProgressDialog.dismiss();
            Toast.makeText(this,"提交失败，重新提交",Toast.LENGTH_LONG).show();
        }else if(where ==4){
            mProgressDialog.dismiss();
            Toast.makeText(this,"保存失败，重新保存",Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onFail(int error,String json, String status,String msg, int where){
        super.onFail(error,json,status,msg,where);
        // Every other where value gets only the message dialog.
        if(where==3||where==4){
            mProgressDialog.dismiss();
        }
        // The server message is shown for every where value.
        HelpUtil.showTiShiDialog(this,msg);
    }

    @Override
    public void requestData() {
        initcoursephoto();
        initcourseData();
        initcoursesubject();
    }

}

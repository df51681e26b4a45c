package com.garsalix.anpeibao.SubActivity;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import com.garsalix.anpeibao.Video.MyJZVideoPlayerStandard;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.bean.UserTcPhoto;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.LogUtils;
import com.garsalix.anpeibao.utils.UserManger;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.List;

/**
 * Activity that pauses any playing video and releases the camera when paused. When stopped, it
 * saves the reading time and snapshot records kept in per-user SharedPreferences.
 */
public class AccidentTrainingCourseDetalisActivity extends TwoBaseAty implements SurfaceHolder.Callback, MediaPlayer.OnCompletionListener,MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener,OnPageChangeListener, OnLoadCompleteListener {
    private String accessVideoUrl;

    MyJZVideoPlayerStandard jcVideoPlayerStandard;

    @Override
    protected void onPause() {
        super.onPause();
        //暂停视频播放，焦点丢失暂停
        if (!TextUtils.isEmpty(accessVideoUrl)) {
            // 3 = 正在播放
            if (jcVideoPlayerStandard.currentState == 3) {
                MyJZVideoPlayerStandard.goOnPlayOnPause();
            }
        }
        // The camera is released on every pause, whether or not a video was playing. The video
        // pause comes first.
        releaseCamera();
    }

    @Override
    protected void onStop() {
        // Runs on every stop, so each trip to the background saves again from whatever is stored
        // at that moment.
        super.onStop();
        //Activity后台时
        Resave();
    }

    //保存
    public void Resave() {
        // Reads the time and snapshot data stored for the current course and learning record. When
        // enough time has passed, it builds the photo list for the current photoMark and hands it
        // to initsavedata1.
        String userId = UserManger.getUserInfo().getData().getUserId();
        // 得到SharedPreferences
        SharedPreferences sp = getSharedPreferences("AccidentTrainingCourseDetalisActivity"+userId, Context.MODE_PRIVATE);
        // Missing values default to 0, so the lookup keys are then built with 0 in them.
        int otcSn = sp.getInt("otcSn", 0);
        int learnSn = sp.getInt("learnsn", 0);
        // An empty or missing value means no time was recorded for this otcSn and learnSn pair,
        // and nothing is saved.
        String str = sp.getString("format"+otcSn+learnSn, "");
        if(!TextUtils.isEmpty(str)){
            String[] strings = str.split(":");
            String hour = strings[0];
            String min = strings[1];
            String sec = strings[2];
            // The stored value is "H:M:S" and is turned into seconds. For example, "00:02:30"
            // gives 0*3600 + 2*60 + 30 = 150. The string must split into at least three parts, or
            // reading strings[2] throws. Each part must parse as an integer, or Integer.valueOf
            // throws NumberFormatException.
            int readLength = Integer.valueOf(hour)*3600+Integer.valueOf(min)*60+Integer.valueOf(sec)*1;

            // Only sessions of 60 seconds or more are saved. Anything shorter leaves nothing
            // written.
            if (readLength >= 60) {
                //保存
                int tcSn = sp.getInt("tcsn", 0);
                String orgId = sp.getString("orgId", "");
                int mark = sp.getInt("photoMark", 0);
                // Dividing by 60.0 keeps the fraction. 150 seconds gives 2.5 minutes, where 150 /
                // 60 would give 2.
                double reaLineglth = readLength / 60.0;
                // photoMark decides how many snapshot entries are sent. Marks 0 and 1 send one,
                // and marks 2 to 5 send that many. Any other value saves nothing, even when the
                // time is long enough.
                if (mark == 1){
                    LogUtils.e("readLength",""+reaLineglth);

                    // Image keys are suffixed with otcSn and learnSn, while the time keys below
                    // use otcSn alone. Keep the two key schemes apart when writing these values.
                    String imageurl = sp.getString("imgurl"+otcSn+learnSn, "");
                    String firstTimeStr = sp.getString("firsttime"+otcSn, "");
                    List<UserTcPhoto> strphotoList = new ArrayList<>();
                    String s1 = HelpUtil.subStringFn(firstTimeStr, 3, 8);
                    UserTcPhoto photo1 = new UserTcPhoto();
                    photo1.setSnapTime(s1);
                    photo1.setUrl(imageurl);
                    strphotoList.add(photo1);
                    // The JSON is only logged. initsavedata1 receives the list itself.
                    String strphotoList1 = new Gson().toJson(strphotoList);
                    LogUtils.e("strphotoList",strphotoList1);

                    //本地保存
                    initsavedata1(userId, orgId, tcSn, otcSn, learnSn, reaLineglth, strphotoList);
                }else if (mark == 0) {
                    LogUtils.e("readLength",""+reaLineglth);

                    String imageurl = sp.getString("imgurl"+otcSn+learnSn, "");
                    String firstTimeStr = sp.getString("firsttime"+otcSn, "");
                    List<UserTcPhoto> strphotoList = new ArrayList<>();
                    UserTcPhoto photo1 = new UserTcPhoto();
                    // Unlike mark 1, mark 0 keeps the first time exactly as stored and does not
                    // pass it through subStringFn.
                    photo1.setSnapTime(firstTimeStr);
                    photo1.setUrl(imageurl);
                    strphotoList.add(photo1);
                    String strphotoList1 = new Gson().toJson(strphotoList);
                    LogUtils.e("strphotoList",strphotoList1);
                    //本地保存
                    initsavedata1(userId, orgId, tcSn, otcSn, learnSn, reaLineglth, strphotoList);
                }else if (mark == 2){
                    LogUtils.e("readLength",""+reaLineglth);

                    String imageurl = sp.getString("imgurl"+otcSn+learnSn, "");
                    String firstTimeStr = sp.getString("firsttime"+otcSn, "");

                    String imageurl1 = sp.getString("imgurl1"+otcSn+learnSn, "");

                    //第五等分图片
                    String numFifthpartstr = sp.getString("numFifthpartstr"+otcSn, "");

                    List<UserTcPhoto> strphotoList = new ArrayList<>();
                    String s1 = HelpUtil.subStringFn(firstTimeStr, 3, 8);
                    UserTcPhoto photo1 = new UserTcPhoto();
                    photo1.setSnapTime(s1);
                    photo1.setUrl(imageurl);
                    strphotoList.add(photo1);
                    UserTcPhoto photo2 = new UserTcPhoto();
                    // The entry is added even when its url is empty, so marks 2 to 5 always send
                    // exactly mark entries. With an empty url the time string is kept as stored.
                    // Only entries that have a url get their time cut with subStringFn(…, 3, 8).
                    if (TextUtils.isEmpty(imageurl1))
                    {
                        photo2.setSnapTime(numFifthpartstr);
                        photo2.setUrl(imageurl1);
                    }else {
                        String s2 = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                        photo2.setSnapTime(s2);
                        photo2.setUrl(imageurl1);
                    }
                    strphotoList.add(photo2);
                    String strphotoList1 = new Gson().toJson(strphotoList);
                    LogUtils.e("strphotoList",strphotoList1);

                    //本地保存
                    initsavedata1(userId, orgId, tcSn, otcSn, learnSn, reaLineglth, strphotoList);
                }else if (mark == 3){
                    LogUtils.e("readLength",""+reaLineglth);

                    String imageurl = sp.getString("imgurl"+otcSn+learnSn, "");
                    String firstTimeStr = sp.getString("firsttime"+otcSn, "");

                    String imageurl1 = sp.getString("imgurl1"+otcSn+learnSn, "");

                    //第二等分图片
                    String numsecondpartstr = sp.getString("numsecondpartstr"+otcSn, "");

                    String imageurl2 = sp.getString("imgurl2"+otcSn+learnSn, "");

                    //第五等分图片
                    String numFifthpartstr = sp.getString("numFifthpartstr"+otcSn, "");

                    List<UserTcPhoto> strphotoList = new ArrayList<>();
                    String s1 = HelpUtil.subStringFn(firstTimeStr, 3, 8);
                    UserTcPhoto photo1 = new UserTcPhoto();
                    photo1.setSnapTime(s1);
                    photo1.setUrl(imageurl);
                    strphotoList.add(photo1);
                    UserTcPhoto photo2 = new UserTcPhoto();
                    if (TextUtils.isEmpty(imageurl1))
                    {
                        photo2.setSnapTime(numsecondpartstr);
                        photo2.setUrl(imageurl1);
                    }else {
                        String s2 = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                        photo2.setSnapTime(s2);

                        photo2.setUrl(imageurl1);
                    }
                    strphotoList.add(photo2);

                    UserTcPhoto photo3 = new UserTcPhoto();
                    if (TextUtils.isEmpty(imageurl2))
                    {
                        photo3.setSnapTime(numFifthpartstr);
                        photo3.setUrl(imageurl2);
                    }else {
                        String s3 = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                        photo3.setSnapTime(s3);
                        photo3.setUrl(imageurl2);
                    }
                    strphotoList.add(photo3);
                    String strphotoList1 = new Gson().toJson(strphotoList);
                    LogUtils.e("strphotoList",strphotoList1);

                    //本地保存
                    initsavedata1(userId, orgId, tcSn, otcSn, learnSn, reaLineglth, strphotoList);
                }else if (mark == 4){
                    LogUtils.e("readLength",""+reaLineglth);

                    String imageurl = sp.getString("imgurl"+otcSn+learnSn, "");
                    String firstTimeStr = sp.getString("firsttime"+otcSn, "");

                    String imageurl1 = sp.getString("imgurl1"+otcSn+learnSn, "");

                    //第二等分图片
                    String numsecondpartstr = sp.getString("numsecondpartstr"+otcSn, "");

                    String imageurl2 = sp.getString("imgurl2"+otcSn+learnSn, "");

                    //第三等分图片
                    String numthirdpartstr = sp.getString("numthirdpartstr"+otcSn, "");

                    String imageurl3 = sp.getString("imgurl3"+otcSn+learnSn, "");

                    //第五等分图片
                    String numFifthpartstr = sp.getString("numFifthpartstr"+otcSn, "");

                    List<UserTcPhoto> strphotoList = new ArrayList<>();
                    String s1 = HelpUtil.subStringFn(firstTimeStr, 3, 8);
                    UserTcPhoto photo1 = new UserTcPhoto();
                    photo1.setSnapTime(s1);
                    photo1.setUrl(imageurl);
                    strphotoList.add(photo1);
                    UserTcPhoto photo2 = new UserTcPhoto();
                    if (TextUtils.isEmpty(imageurl1))
                    {
                        photo2.setSnapTime(numsecondpartstr);
                        photo2.setUrl(imageurl1);
                    }else {
                        String s2 = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                        photo2.setSnapTime(s2);
                        photo2.setUrl(imageurl1);
                    }
                    strphotoList.add(photo2);

                    UserTcPhoto photo3 = new UserTcPhoto();
                    if (TextUtils.isEmpty(imageurl2))
                    {
                        photo3.setSnapTime(numthirdpartstr);
                        photo3.setUrl(imageurl2);
                    }else {
                        String s3 = HelpUtil.subStringFn(numthirdpartstr, 3, 8);
                        photo3.setSnapTime(s3);
                        photo3.setUrl(imageurl2);
                    }
                    strphotoList.add(photo3);

                    UserTcPhoto photo4 = new UserTcPhoto();
                    if (TextUtils.isEmpty(imageurl3))
                    {
                        photo4.setSnapTime(numFifthpartstr);
                        photo4.setUrl(imageurl3);
                    }else {
                        String s4 = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                        photo4.setSnapTime(s4);
                        photo4.setUrl(imageurl3);
                    }
                    strphotoList.add(photo4);
                    String strphotoList1 = new Gson().toJson(strphotoList);
                    LogUtils.e("strphotoList",strphotoList1);

                    //本地保存
                    initsavedata1(userId, orgId, tcSn, otcSn, learnSn, reaLineglth, strphotoList);
                }else if (mark == 5){
                    LogUtils.e("readLength",""+reaLineglth);

                    String imageurl = sp.getString("imgurl"+otcSn+learnSn, "");
                    String firstTimeStr = sp.getString("firsttime"+otcSn, "");

                    String imageurl1 = sp.getString("imgurl1"+otcSn+learnSn, "");

                    //第二等分图片
                    String numsecondpartstr = sp.getString("numsecondpartstr"+otcSn, "");

                    String imageurl2 = sp.getString("imgurl2"+otcSn+learnSn, "");

                    //第三等分图片
                    String numthirdpartstr = sp.getString("numthirdpartstr"+otcSn, "");

                    String imageurl3 = sp.getString("imgurl3"+otcSn+learnSn, "");

                    //第四等分图片
                    String numfourpartstr = sp.getString("numfourpartstr"+otcSn, "");

                    String imageurl4 = sp.getString("imgurl4"+otcSn+learnSn, "");

                    //第五等分图片
                    String numFifthpartstr = sp.getString("numFifthpartstr"+otcSn, "");

                    List<UserTcPhoto> strphotoList = new ArrayList<>();
                    String s1 = HelpUtil.subStringFn(firstTimeStr, 3, 8);
                    UserTcPhoto photo1 = new UserTcPhoto();
                    photo1.setSnapTime(s1);
                    photo1.setUrl(imageurl);
                    strphotoList.add(photo1);
                    UserTcPhoto photo2 = new UserTcPhoto();
                    if (TextUtils.isEmpty(imageurl1))
                    {
                        photo2.setSnapTime(numsecondpartstr);
                        photo2.setUrl(imageurl1);
                    }else {
                        String s2 = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                        photo2.setSnapTime(s2);
                        photo2.setUrl(imageurl1);
                    }
                    strphotoList.add(photo2);

                    UserTcPhoto photo3 = new UserTcPhoto();
                    if (TextUtils.isEmpty(imageurl2))
                    {
                        photo3.setSnapTime(numthirdpartstr);
                        photo3.setUrl(imageurl2);
                    }else {
                        String s3 = HelpUtil.subStringFn(numthirdpartstr, 3, 8);
                        photo3.setSnapTime(s3);
                        photo3.setUrl(imageurl2);
                    }
                    strphotoList.add(photo3);

                    UserTcPhoto photo4 = new UserTcPhoto();
                    if (TextUtils.isEmpty(imageurl3))
                    {
                        photo4.setSnapTime(numfourpartstr);
                        photo4.setUrl(imageurl3);
                    }else {
                        String s4 = HelpUtil.subStringFn(numfourpartstr, 3, 8);
                        photo4.setSnapTime(s4);
                        photo4.setUrl(imageurl3);
                    }
                    strphotoList.add(photo4);

                    UserTcPhoto photo5 = new UserTcPhoto();
                    if (TextUtils.isEmpty(imageurl4))
                    {
                        photo5.setSnapTime(numFifthpartstr);
                        photo5.setUrl(imageurl4);
                    }else {
                        String s5 = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                        photo5.setSnapTime(s5);
                        photo5.setUrl(imageurl4);
                    }
                    strphotoList.add(photo5);

                    String strphotoList1 = new Gson().toJson(strphotoList);
                    LogUtils.e("strphotoList",strphotoList1);

                    //本地保存
                    initsavedata1(userId, orgId, tcSn, otcSn, learnSn, reaLineglth, strphotoList);
                }
            }
        }
    }
}

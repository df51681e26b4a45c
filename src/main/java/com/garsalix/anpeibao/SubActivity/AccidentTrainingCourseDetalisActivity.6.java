package com.garsalix.anpeibao.SubActivity;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.android.frame.http.XUtil;
import com.android.frame.http.xutils.common.Callback1;
import com.android.frame.http.xutils.http.RequestParams;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.bean.SpecifiedPhotoBean;
import com.garsalix.anpeibao.config.AppInterfaceConfig;
import com.garsalix.anpeibao.utils.UserManger;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.squareup.picasso.Picasso;
import java.util.ArrayList;
import java.util.List;

/**
 * The photo part of this activity fetches the photos stored for one training record and spreads
 * them over up to five image slots. Every value it reads or writes lives in a preference file
 * named after the class plus the user id. For example, user id 42 gives
 * "AccidentTrainingCourseDetalisActivity42", so each user keeps a separate set of keys.
 */
public class AccidentTrainingCourseDetalisActivity extends TwoBaseAty implements SurfaceHolder.Callback, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener, OnPageChangeListener, OnLoadCompleteListener {
    /**
     * Made visible only when photoMark is 4 or 5 and at least four rows came back. Every other
     * handled path hides it. A photoMark outside 1 to 5 leaves it as it was.
     */
    LinearLayout le_course1;
    /**
     * Slot for row 0. It is the one slot touched on every handled path, including the early exit
     * when no record is stored.
     */
    ImageView show_camera_iv;
    /**
     * Slots 1 to 4 take rows 1 to 4 in server order. A slot is written only when both photoMark
     * and the row count reach it; otherwise it keeps whatever it showed before.
     */
    ImageView show_camera_iv1;
    ImageView show_camera_iv2;
    ImageView show_camera_iv3;
    ImageView show_camera_iv4;

    /**
     * Every URL from the last successful response, in row order, including rows beyond the ones
     * shown in slots. Cleared before each refill so repeated loads do not pile up entries.
     */
    private List<String> learnPicUrl = new ArrayList<>();

    /**
     * Loads the photos for the record stored under "sn" and decides, per slot, whether to show the
     * photo or the tongming image. The number of filled slots is the smaller of photoMark and the
     * row count. For example, photoMark 3 with 2 rows fills show_camera_iv and show_camera_iv1
     * only. One stored time value decides for every filled slot: either it reaches 60 seconds and
     * each filled slot shows its photo, or every filled slot shows the tongming image.
     * UserManger.getUserInfo().getData() is dereferenced directly here and in the callback, so a
     * user must be present for the whole call.
     */
    private void initcoursephoto() {
        // A stored 0 and a key that was never written both give 0 here, so they behave alike.
        int tcsn = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + UserManger.getUserInfo().getData().getUserId(), Context.MODE_PRIVATE).getInt("sn",0);
        // No record: hide the extra row and reset the first slot without any network call. Slots 1
        // to 4 are not reset on this path.
        if (tcsn == 0){
            le_course1.setVisibility(View.GONE);
            show_camera_iv.setImageResource(R.mipmap.tongming);
            return;
        }

        // Opened only after the early exit, so the no-record path never shows it.
        showLoadingDialog("");
        // The record number goes in as the last path segment; for example, sn 15 requests
        // "course/userTcPhoto/findTc/15" under BASE_URL.
        RequestParams params = new RequestParams(AppInterfaceConfig.BASE_URL + "course/userTcPhoto/findTc/"+tcsn);
        XUtil.http().get(params, new Callback1.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                // Dismissed before any parsing, so an exception further down does not keep it on
                // screen.
                dismissLoadingDialog();
                // The response must carry a rows list, because rows.size() is called on it
                // directly below.
                SpecifiedPhotoBean specifiedBean = JSON.parseObject(s, SpecifiedPhotoBean.class);
                List<SpecifiedPhotoBean.RowsBean> rows = specifiedBean.getRows();
                // Read again at response time, so the preference file used below belongs to
                // whoever is the current user when the reply arrives.
                String userid = UserManger.getUserInfo().getData().getUserId();
                // photoMark is read when the response arrives, not when the request was sent, so a
                // value written in between is the one used. A value outside 1 to 5 touches no
                // view; only learnPicUrl is refilled.
                int photoMark = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userid, Context.MODE_PRIVATE).getInt("photoMark",0);
                learnPicUrl.clear();
                // Every row is copied, even rows past the last slot the branch below will fill.
                for (int i = 0; i < rows.size(); i++) {
                    learnPicUrl.add(rows.get(i).getUrl());
                }

                // One slot. le_course1 is hidden whatever the row count.
                if (photoMark == 1){//一题                    //学习拍照
                    le_course1.setVisibility(View.GONE);
                    // With no rows, only the first slot is reset.
                    if (rows.size() == 0){//没有拍照
                        show_camera_iv.setImageResource(R.mipmap.tongming);
                    }else {
                        String s1 = specifiedBean.getRows().get(0).getUrl();
                        // In this branch, an empty first URL goes straight to the tongming image,
                        // before the stored time is even looked at.
                        if (TextUtils.isEmpty(s1)){
                            show_camera_iv.setImageResource(R.mipmap.tongming);
                        }else {
                            String userId = UserManger.getUserInfo().getData().getUserId();
                            SharedPreferences sharedPreferences = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId, Context.MODE_PRIVATE);
                            // otcSn and learnsn both default to 0 when absent, and the key is
                            // still formed from them. The key is plain concatenation with no
                            // separator; for example, otcSn 12 and learnsn 3 give "format123".
                            int otcSn = sharedPreferences.getInt("otcSn",0);
                            int learnsn = sharedPreferences.getInt("learnsn",0);
                            String format = sharedPreferences.getString("format" + otcSn+ learnsn,"");

                            // A missing or empty time string resets only the first slot; any other
                            // slot keeps its previous image.
                            if (TextUtils.isEmpty(format)){
                                show_camera_iv.setImageResource(R.mipmap.tongming);
                            }else {
                                // The time string must be "H:M:S" with three integer fields. Fewer
                                // fields throw ArrayIndexOutOfBoundsException. That includes
                                // "00:01:", because split drops trailing empty strings. A
                                // non-numeric field throws NumberFormatException, and any field
                                // after the third is ignored.
                                String[] split = format.split(":");
                                String hour = split[0];
                                String minute = split[1];
                                String second = split[2];
                                // Total seconds. For example, "00:01:05" gives 0 + 60 + 5 = 65.
                                // Hours above 596523 overflow int, since 596524 × 3600 =
                                // 2147486400, which exceeds 2147483647.
                                int i = Integer.valueOf(hour)*60*60 + Integer.valueOf(minute)*60 + Integer.valueOf(second)*1;
                                // A total of at least 60 seconds unlocks the photo. "00:00:59"
                                // gives 59, so the tongming image is shown instead.
                                if (i >= 60){
                                    // The URL is saved only once the threshold is met; below it,
                                    // any earlier "imgurl" value stays in place. commit writes
                                    // synchronously before the image load starts.
                                    SharedPreferences.Editor edit = sharedPreferences.edit();
                                    edit.putString("imgurl"+otcSn+ learnsn,s1);//存储当前的图片PATH
                                    edit.commit();
                                    // A URL containing "aliyuncs.com" anywhere in the string is
                                    // loaded as given. Any other value goes through
                                    // AppInterfaceConfig.getRequestUrl first. The no_data image
                                    // shows while Picasso loads.
                                    if (s1.contains("aliyuncs.com")) {
                                        Picasso.with(AccidentTrainingCourseDetalisActivity.this).load(Uri.parse(s1)).placeholder(R.mipmap.no_data).into(show_camera_iv);
                                    } else {
                                        Picasso.with(AccidentTrainingCourseDetalisActivity.this).load(Uri.parse(AppInterfaceConfig.getRequestUrl(s1))).placeholder(R.mipmap.no_data).into(show_camera_iv);
                                    }
                                }else {
                                    show_camera_iv.setImageResource(R.mipmap.tongming);
                                }
                            }
                        }
                    }
                }else if (photoMark == 2){//俩题
                    le_course1.setVisibility(View.GONE);
                    if (rows.size() == 0){//没有拍照
                        show_camera_iv.setImageResource(R.mipmap.tongming);
                    }else if (rows.size() == 1) {//拍1张照
                        String s1 = specifiedBean.getRows().get(0).getUrl();
                        String userId = UserManger.getUserInfo().getData().getUserId();
                        SharedPreferences sharedPreferences = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId, Context.MODE_PRIVATE);
                        int otcSn = sharedPreferences.getInt("otcSn",0);
                        int learnsn = sharedPreferences.getInt("learnsn",0);
                        String format = sharedPreferences.getString("format" + otcSn+ learnsn,"");
                        if (TextUtils.isEmpty(format)){
                            show_camera_iv.setImageResource(R.mipmap.tongming);
                        }else {
                            String[] split = format.split(":");
                            String hour = split[0];
                            String minute = split[1];
                            String second = split[2];
                            int i = Integer.valueOf(hour)*60*60 + Integer.valueOf(minute)*60 + Integer.valueOf(second)*1;
                            if (i >= 60){
                                SharedPreferences.Editor edit = sharedPreferences.edit();
                                edit.putString("imgurl"+otcSn+ learnsn,s1);//存储当前的图片PATH
                                edit.commit();
                                if (s1.contains("aliyuncs.com")) {
                                    Picasso.with(AccidentTrainingCourseDetalisActivity.this).load(Uri.parse(s1)).placeholder(R.mipmap.no_data).into(show_camera_iv);
                                } else {
                                    Picasso.with(AccidentTrainingCourseDetalisActivity.this).load(Uri.parse(AppInterfaceConfig.getRequestUrl(s1))).placeholder(R.mipmap.no_data).into(show_camera_iv);
                                }
                            }else {
                                show_camera_iv.setImageResource(R.mipmap.tongming);
                            }
                        }

                    }else if (rows.size() >= 2) {//拍2张照片
                        String s1 = specifiedBean.getRows().get(0).getUrl();
                        String s2 = specifiedBean.getRows().get(1).getUrl();
                        String userId = UserManger.getUserInfo().getData().getUserId();
                        SharedPreferences sharedPreferences = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId, Context.MODE_PRIVATE);
                        int otcSn = sharedPreferences.getInt("otcSn",0);
                        int learnsn = sharedPreferences.getInt("learnsn",0);
                        String format = sharedPreferences.getString("format" + otcSn+ learnsn,"");
                        int numFifthpart = sharedPreferences.getInt("numFifthpart" + otcSn, 0);
                        if (TextUtils.isEmpty(format)){
                            show_camera_iv.setImageResource(R.mipmap.tongming);
                        }else {
                            String[] split = format.split(":");
                            String hour = split[0];
                            String minute = split[1];
                            String second = split[2];
                            int i = Integer.valueOf(hour)*60*60 + Integer.valueOf(minute)*60 + Integer.valueOf(second)*1;
                            if (i >= 60){
                                SharedPreferences.Editor edit = sharedPreferences.edit();
                                edit.putString("imgurl"+otcSn+ learnsn,s1);//存储当前的图片PATH
                                edit.commit();
                                if (s1.contains("aliyuncs.com")) {
                                    Picasso.with(AccidentTrainingCourseDetalisActivity.this).load(Uri.parse(s1)).placeholder(R.mipmap.no_data).into(show_camera_iv);
                                } else {
                                    Picasso.with(AccidentTrainingCourseDetalisActivity.this).load(Uri.parse(AppInterfaceConfig.getRequestUrl(s1))).placeholder(R.mipmap.no_data).into(show_camera_iv);
                                }
                            }else {
                                show_camera_iv.setImageResource(R.mipmap.tongming);
                            }
                            // Slot 1 reuses the same total i as slot 0, so both slots always end
                            // up in the same state.
                            if (i >= 60){
                                SharedPreferences.Editor edit = sharedPreferences.edit();
                                // The slot index sits before the record numbers. For example, slot
                                // 1 with otcSn 12 and learnsn 3 gives "imgurl1123".
                                edit.putString("imgurl1"+otcSn+ learnsn,s2);//存储当前的图片PATH
                                edit.commit();
                                if (s2.contains("aliyuncs.com")) {
                                    Picasso.with(AccidentTrainingCourseDetalisActivity.this).load(Uri.parse(s2)).placeholder(R.mipmap.no_data).into(show_camera_iv1);
                                } else {
                                    Picasso.with(AccidentTrainingCourseDetalisActivity.this).load(Uri.parse(AppInterfaceConfig.getRequestUrl(s2))).placeholder(R.mipmap.no_data).into(show_camera_iv1);
                                }
                            }else {
                                show_camera_iv1.setImageResource(R.mipmap.tongming);
                            }
                        }
                    }
                }else if (photoMark == 3){//三题

                    // Three slots. Rows 0 to 2 map to show_camera_iv to show_camera_iv2 and to the
                    // keys "imgurl", "imgurl1" and "imgurl2". le_course1 stays hidden.
                    le_course1.setVisibility(View.GONE);
                    if (rows.size() == 0){//没有拍照
                        show_camera_iv.setImageResource(R.mipmap.tongming);
                    }else if (rows.size() == 1) {//拍1张照
                        String s1 = specifiedBean.getRows().get(0).getUrl();
                        String userId = UserManger.getUserInfo().getData().getUserId();
                        SharedPreferences sharedPreferences = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId, Context.MODE_PRIVATE);
                        int otcSn = sharedPreferences.getInt("otcSn",0);
                        int learnsn = sharedPreferences.getInt("learnsn",0);
                        String format = sharedPreferences.getString("format" + otcSn+ learnsn,"");
                        if (TextUtils.isEmpty(format)){
                            show_camera_iv.setImageResource(R.mipmap.tongming);
                        }else {
                            String[] split = format.split(":");
                            String hour = split[0];
                            String minute = split[1];
                            String second = split[2];
                            int i = Integer.valueOf(hour)*60*60 + Integer.valueOf(minute)*60 + Integer.valueOf(second)*1;
                            if (i >= 60){
                                SharedPreferences.Editor edit = sharedPreferences.edit();
                                edit.putString("imgurl"+otcSn+ learnsn,s1);//存储当前的图片PATH
                                edit.commit();
                                if (s1.contains("aliyuncs.com")) {
                                    Picasso.with(AccidentTrainingCourseDetalisActivity.this).load(Uri.parse(s1)).placeholder(R.mipmap.no_data).into(show_camera_iv);
                                } else {
                                    Picasso.with(AccidentTrainingCourseDetalisActivity.this).load(Uri.parse(AppInterfaceConfig.getRequestUrl(s1))).placeholder(R.mipmap.no_data).into(show_camera_iv);
                                }
                            }else {
                                show_camera_iv.setImageResource(R.mipmap.tongming);
                            }
                        }

                    }else if (rows.size() == 2) {//2张照片
                        String s1 = specifiedBean.getRows().get(0).getUrl();
                        String s2 = specifiedBean.getRows().get(1).getUrl();
                        String userId = UserManger.getUserInfo().getData().getUserId();
                        SharedPreferences sharedPreferences = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId, Context.MODE_PRIVATE);
                        int otcSn = sharedPreferences.getInt("otcSn",0);
                        int learnsn = sharedPreferences.getInt("learnsn",0);
                        String format = sharedPreferences.getString("format" + otcSn+ learnsn,"");
                        int numsecondpart = sharedPreferences.getInt("numsecondpart" + otcSn, 0);
                        if (TextUtils.isEmpty(format)){
                            show_camera_iv.setImageResource(R.mipmap.tongming);
                        }else {
                            String[] split = format.split(":");
                            String hour = split[0];
                            String minute = split[1];
                            String second = split[2];
                            int i = Integer.valueOf(hour)*60*60 + Integer.valueOf(minute)*60 + Integer.valueOf(second)*1;
                            if (i >= 60){
                                SharedPreferences.Editor edit = sharedPreferences.edit();
                                edit.putString("imgurl"+otcSn+ learnsn,s1);//存储当前的图片PATH
                                edit.commit();
                                if (s1.contains("aliyuncs.com")) {
                                    Picasso.with(AccidentTrainingCourseDetalisActivity.this).load(Uri.parse(s1)).placeholder(R.mipmap.no_data).into(show_camera_iv);
                                } else {
                                    Picasso.with(AccidentTrainingCourseDetalisActivity.this).load(Uri.parse(AppInterfaceConfig.getRequestUrl(s1))).placeholder(R.mipmap.no_data).into(show_camera_iv);
                                }
                            }else {
                                show_camera_iv.setImageResource(R.mipmap.tongming);
                            }
                            if (i >= 60){
                                SharedPreferences.Editor edit = sharedPreferences.edit();
                                edit.putString("imgurl1"+otcSn+ learnsn,s2);//存储当前的图片PATH
                                edit.commit();
                                if (s2.contains("aliyuncs.com")) {
                                    Picasso.with(AccidentTrainingCourseDetalisActivity.this).load(Uri.parse(s2)).placeholder(R.mipmap.no_data).into(show_camera_iv1);
                                } else {
                                    Picasso.with(AccidentTrainingCourseDetalisActivity.this).load(Uri.parse(AppInterfaceConfig.getRequestUrl(s2))).placeholder(R.mipmap.no_data).into(show_camera_iv1);
                                }
                            }else {
                                show_camera_iv1.setImageResource(R.mipmap.tongming);
                            }
                        }


                    }else if (rows.size() >= 3) {//3张照片
                        String s1 = specifiedBean.getRows().get(0).getUrl();
                        String s2 = specifiedBean.getRows().get(1).getUrl();
                        String s3 = specifiedBean.getRows().get(2).getUrl();
                        String userId = UserManger.getUserInfo().getData().getUserId();
                        SharedPreferences sharedPreferences = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId, Context.MODE_PRIVATE);
                        int otcSn = sharedPreferences.getInt("otcSn",0);
                        int learnsn = sharedPreferences.getInt("learnsn",0);
                        String format = sharedPreferences.getString("format" + otcSn+ learnsn,"");
                        int numsecondpart = sharedPreferences.getInt("numsecondpart" + otcSn, 0);
                        int numFifthpart = sharedPreferences.getInt("numFifthpart" + otcSn, 0);
                        if (TextUtils.isEmpty(format)){
                            show_camera_iv.setImageResource(R.mipmap.tongming);
                        }else {
                            String[] split = format.split(":");
                            String hour = split[0];
                            String minute = split[1];
                            String second = split[2];
                            int i = Integer.valueOf(hour)*60*60 + Integer.valueOf(minute)*60 + Integer.valueOf(second)*1;
                            if (i >= 60){
                                SharedPreferences.Editor edit = sharedPreferences.edit();
                                edit.putString("imgurl"+otcSn+ learnsn,s1);//存储当前的图片PATH
                                edit.commit();
                                if (s1.contains("aliyuncs.com")) {
                                    Picasso.with(AccidentTrainingCourseDetalisActivity.this).load(Uri.parse(s1)).placeholder(R.mipmap.no_data).into(show_camera_iv);
                                } else {
                                    Picasso.with(AccidentTrainingCourseDetalisActivity.this).load(Uri.parse(AppInterfaceConfig.getRequestUrl(s1))).placeholder(R.mipmap.no_data).into(show_camera_iv);
                                }
                            }else {
                                show_camera_iv.setImageResource(R.mipmap.tongming);
                            }
                            if (i >= 60){
                                SharedPreferences.Editor edit = sharedPreferences.edit();
                                edit.putString("imgurl1"+otcSn+ learnsn,s2);//存储当前的图片PATH
                                edit.commit();
                                if (s2.contains("aliyuncs.com")) {
                                    Picasso.with(AccidentTrainingCourseDetalisActivity.this).load(Uri.parse(s2)).placeholder(R.mipmap.no_data).into(show_camera_iv1);
                                } else {
                                    Picasso.with(AccidentTrainingCourseDetalisActivity.this).load(Uri.parse(AppInterfaceConfig.getRequestUrl(s2))).placeholder(R.mipmap.no_data).into(show_camera_iv1);
                                }
                            }else {
                                show_camera_iv1.setImageResource(R.mipmap.tongming);
                            }
                            // Slot 2 follows the same total as slots 0 and 1 and stores its URL
                            // under "imgurl2".
                            if (i >= 60){
                                SharedPreferences.Editor edit = sharedPreferences.edit();
                                edit.putString("imgurl2"+otcSn+ learnsn,s3);//存储当前的图片PATH
                                edit.commit();
                                if (s3.contains("aliyuncs.com")) {
                                    Picasso.with(AccidentTrainingCourseDetalisActivity.this).load(Uri.parse(s3)).placeholder(R.mipmap.no_data).into(show_camera_iv2);
                                } else {
                                    Picasso.with(AccidentTrainingCourseDetalisActivity.this).load(Uri.parse(AppInterfaceConfig.getRequestUrl(s3))).placeholder(R.mipmap.no_data).into(show_camera_iv2);
                                }
                            }else {
                                show_camera_iv2.setImageResource(R.mipmap.tongming);
                            }
                        }

                    }
                }else if (photoMark == 4){//4题

                    // Four slots. From here on, le_course1 is set per row count: hidden below four
                    // rows and shown from four rows up.
                    if (rows.size() == 0){//没有拍照
                        le_course1.setVisibility(View.GONE);
                        show_camera_iv.setImageResource(R.mipmap.tongming);
                    }else if (rows.size() == 1) {//拍1张照
                        le_course1.setVisibility(View.GONE);

                        String s1 = specifiedBean.getRows().get(0).getUrl();
                        String userId = UserManger.getUserInfo().getData().getUserId();
                        SharedPreferences sharedPreferences = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId, Context.MODE_PRIVATE);
                        int otcSn = sharedPreferences.getInt("otcSn",0);
                        int learnsn = sharedPreferences.getInt("learnsn",0);
                        String format = sharedPreferences.getString("format" + otcSn+ learnsn,"");
                        if (TextUtils.isEmpty(format)){
                            show_camera_iv.setImageResource(R.mipmap.tongming);
                        }else {
                            String[] split = format.split(":");
                            String hour = split[0];
                            String minute = split[1];
                            String second = split[2];
                            int i = Integer.valueOf(hour)*60*60 + Integer.valueOf(minute)*60 + Integer.valueOf(second)*1;
                            if (i >= 60){
                                SharedPreferences.Editor edit = sharedPreferences.edit();
                                edit.putString("imgurl"+otcSn+ learnsn,s1);//存储当前的图片PATH
                                edit.commit();
                                if (s1.contains("aliyuncs.com")) {
                                    Picasso.with(AccidentTrainingCourseDetalisActivity.this).load(Uri.parse(s1)).placeholder(R.mipmap.no_data).into(show_camera_iv);
                                } else {
                                    Picasso.with(AccidentTrainingCourseDetalisActivity.this).load(Uri.parse(AppInterfaceConfig.getRequestUrl(s1))).placeholder(R.mipmap.no_data).into(show_camera_iv);
                                }
                            }else {
                                show_camera_iv.setImageResource(R.mipmap.tongming);
                            }
                        }

                    }else if (rows.size() == 2) {//2张照片
                        le_course1.setVisibility(View.GONE);

                        String s1 = specifiedBean.getRows().get(0).getUrl();
                        String s2 = specifiedBean.getRows().get(1).getUrl();
                        String userId = UserManger.getUserInfo().getData().getUserId();
                        SharedPreferences sharedPreferences = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId, Context.MODE_PRIVATE);
                        int otcSn = sharedPreferences.getInt("otcSn",0);
                        int learnsn = sharedPreferences.getInt("learnsn",0);
                        String format = sharedPreferences.getString("format" + otcSn+ learnsn,"");
                        int numsecondpart = sharedPreferences.getInt("numsecondpart" + otcSn, 0);
                        if (TextUtils.isEmpty(format)){
                            show_camera_iv.setImageResource(R.mipmap.tongming);
                        }else {
                            String[] split = format.split(":");
                            String hour = split[0];
                            String minute = split[1];
                            String second = split[2];
                            int i = Integer.valueOf(hour)*60*60 + Integer.valueOf(minute)*60 + Integer.valueOf(second)*1;
                            if (i >= 60){
                                SharedPreferences.Editor edit = sharedPreferences.edit();
                                edit.putString("imgurl"+otcSn+ learnsn,s1);//存储当前的图片PATH
                                edit.commit();
                                if (s1.contains("aliyuncs.com")) {
                                    Picasso.with(AccidentTrainingCourseDetalisActivity.this).load(Uri.parse(s1)).placeholder(R.mipmap.no_data).into(show_camera_iv);
                                } else {
                                    Picasso.with(AccidentTrainingCourseDetalisActivity.this).load(Uri.parse(AppInterfaceConfig.getRequestUrl(s1))).placeholder(R.mipmap.no_data).into(show_camera_iv);
                                }
                            }else {
                                show_camera_iv.setImageResource(R.mipmap.tongming);
                            }
                            if (i >= 60){
                                SharedPreferences.Editor edit = sharedPreferences.edit();
                                edit.putString("imgurl1"+otcSn+ learnsn,s2);//存储当前的图片PATH
                                edit.commit();
                                if (s2.contains("aliyuncs.com")) {
                                    Picasso.with(AccidentTrainingCourseDetalisActivity.this).load(Uri.parse(s2)).placeholder(R.mipmap.no_data).into(show_camera_iv1);
                                } else {
                                    Picasso.with(AccidentTrainingCourseDetalisActivity.this).load(Uri.parse(AppInterfaceConfig.getRequestUrl(s2))).placeholder(R.mipmap.no_data).into(show_camera_iv1);
                                }
                            }else {
                                show_camera_iv1.setImageResource(R.mipmap.tongming);
                            }
                        }

                    }else if (rows.size() == 3) {//3张照片
                        le_course1.setVisibility(View.GONE);

                        String s1 = specifiedBean.getRows().get(0).getUrl();
                        String s2 = specifiedBean.getRows().get(1).getUrl();
                        String s3 = specifiedBean.getRows().get(2).getUrl();
                        String userId = UserManger.getUserInfo().getData().getUserId();
                        SharedPreferences sharedPreferences = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId, Context.MODE_PRIVATE);
                        int otcSn = sharedPreferences.getInt("otcSn",0);
                        int learnsn = sharedPreferences.getInt("learnsn",0);
                        String format = sharedPreferences.getString("format" + otcSn+ learnsn,"");
                        int numsecondpart = sharedPreferences.getInt("numsecondpart" + otcSn, 0);
                        int numFifthpart = sharedPreferences.getInt("numFifthpart" + otcSn, 0);
                        if (TextUtils.isEmpty(format)){
                            show_camera_iv.setImageResource(R.mipmap.tongming);
                        }else {
                            String[] split = format.split(":");
                            String hour = split[0];
                            String minute = split[1];
                            String second = split[2];
                            int i = Integer.valueOf(hour)*60*60 + Integer.valueOf(minute)*60 + Integer.valueOf(second)*1;
                            if (i >= 60){
                                SharedPreferences.Editor edit = sharedPreferences.edit();
                                edit.putString("imgurl"+otcSn+ learnsn,s1);//存储当前的图片PATH
                                edit.commit();
                                if (s1.contains("aliyuncs.com")) {
                                    Picasso.with(AccidentTrainingCourseDetalisActivity.this).load(Uri.parse(s1)).placeholder(R.mipmap.no_data).into(show_camera_iv);
                                } else {
                                    Picasso.with(AccidentTrainingCourseDetalisActivity.this).load(Uri.parse(AppInterfaceConfig.getRequestUrl(s1))).placeholder(R.mipmap.no_data).into(show_camera_iv);
                                }
                            }else {
                                show_camera_iv.setImageResource(R.mipmap.tongming);
                            }
                            if (i >= 60){
                                SharedPreferences.Editor edit = sharedPreferences.edit();
                                edit.putString("imgurl1"+otcSn+ learnsn,s2);//存储当前的图片PATH
                                edit.commit();
                                if (s2.contains("aliyuncs.com")) {
                                    Picasso.with(AccidentTrainingCourseDetalisActivity.this).load(Uri.parse(s2)).placeholder(R.mipmap.no_data).into(show_camera_iv1);
                                } else {
                                    Picasso.with(AccidentTrainingCourseDetalisActivity.this).load(Uri.parse(AppInterfaceConfig.getRequestUrl(s2))).placeholder(R.mipmap.no_data).into(show_camera_iv1);
                                }
                            }else {
                                show_camera_iv1.setImageResource(R.mipmap.tongming);
                            }
                            if (i >= 60){
                                SharedPreferences.Editor edit = sharedPreferences.edit();
                                edit.putString("imgurl2"+otcSn+ learnsn,s3);//存储当前的图片PATH
                                edit.commit();
                                if (s3.contains("aliyuncs.com")) {
                                    Picasso.with(AccidentTrainingCourseDetalisActivity.this).load(Uri.parse(s3)).placeholder(R.mipmap.no_data).into(show_camera_iv2);
                                } else {
                                    Picasso.with(AccidentTrainingCourseDetalisActivity.this).load(Uri.parse(AppInterfaceConfig.getRequestUrl(s3))).placeholder(R.mipmap.no_data).into(show_camera_iv2);
                                }
                            }else {
                                show_camera_iv2.setImageResource(R.mipmap.tongming);
                            }
                        }

                    }else if (rows.size() >= 4) {//4张照片
                        // Set before the time check, so the row is shown even when every slot ends
                        // up with the tongming image, or when an empty time string leaves slots 1
                        // to 3 unchanged.
                        le_course1.setVisibility(View.VISIBLE);

                        String s1 = specifiedBean.getRows().get(0).getUrl();
                        String s2 = specifiedBean.getRows().get(1).getUrl();
                        String s3 = specifiedBean.getRows().get(2).getUrl();
                        String s4 = specifiedBean.getRows().get(3).getUrl();
                        String userId = UserManger.getUserInfo().getData().getUserId();
                        SharedPreferences sharedPreferences = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId, Context.MODE_PRIVATE);
                        int otcSn = sharedPreferences.getInt("otcSn",0);
                        int learnsn = sharedPreferences.getInt("learnsn",0);
                        String format = sharedPreferences.getString("format" + otcSn+ learnsn,"");
                        int numsecondpart = sharedPreferences.getInt("numsecondpart" + otcSn, 0);
                        int numthirdpart = sharedPreferences.getInt("numthirdpart" + otcSn, 0);
                        int numFifthpart = sharedPreferences.getInt("numFifthpart" + otcSn, 0);
                        if (TextUtils.isEmpty(format)){
                            show_camera_iv.setImageResource(R.mipmap.tongming);
                        }else {
                            String[] split = format.split(":");
                            String hour = split[0];
                            String minute = split[1];
                            String second = split[2];
                            int i = Integer.valueOf(hour)*60*60 + Integer.valueOf(minute)*60 + Integer.valueOf(second)*1;
                            if (i >= 60){
                                SharedPreferences.Editor edit = sharedPreferences.edit();
                                edit.putString("imgurl"+otcSn+ learnsn,s1);//存储当前的图片PATH
                                edit.commit();
                                if (s1.contains("aliyuncs.com")) {
                                    Picasso.with(AccidentTrainingCourseDetalisActivity.this).load(Uri.parse(s1)).placeholder(R.mipmap.no_data).into(show_camera_iv);
                                } else {
                                    Picasso.with(AccidentTrainingCourseDetalisActivity.this).load(Uri.parse(AppInterfaceConfig.getRequestUrl(s1))).placeholder(R.mipmap.no_data).into(show_camera_iv);
                                }
                            }else {
                                show_camera_iv.setImageResource(R.mipmap.tongming);
                            }
                            if (i >= 60){
                                SharedPreferences.Editor edit = sharedPreferences.edit();
                                edit.putString("imgurl1"+otcSn+ learnsn,s2);//存储当前的图片PATH
                                edit.commit();
                                if (s2.contains("aliyuncs.com")) {
                                    Picasso.with(AccidentTrainingCourseDetalisActivity.this).load(Uri.parse(s2)).placeholder(R.mipmap.no_data).into(show_camera_iv1);
                                } else {
                                    Picasso.with(AccidentTrainingCourseDetalisActivity.this).load(Uri.parse(AppInterfaceConfig.getRequestUrl(s2))).placeholder(R.mipmap.no_data).into(show_camera_iv1);
                                }
                            }else {
                                show_camera_iv1.setImageResource(R.mipmap.tongming);
                            }
                            if (i >= 60){
                                SharedPreferences.Editor edit = sharedPreferences.edit();
                                edit.putString("imgurl2"+otcSn+ learnsn,s3);//存储当前的图片PATH
                                edit.commit();
                                if (s3.contains("aliyuncs.com")) {
                                    Picasso.with(AccidentTrainingCourseDetalisActivity.this).load(Uri.parse(s3)).placeholder(R.mipmap.no_data).into(show_camera_iv2);
                                } else {
                                    Picasso.with(AccidentTrainingCourseDetalisActivity.this).load(Uri.parse(AppInterfaceConfig.getRequestUrl(s3))).placeholder(R.mipmap.no_data).into(show_camera_iv2);
                                }
                            }else {
                                show_camera_iv2.setImageResource(R.mipmap.tongming);
                            }
                            // Slot 3 goes to show_camera_iv3 and stores its URL under "imgurl3".
                            if (i >= 60){
                                SharedPreferences.Editor edit = sharedPreferences.edit();
                                edit.putString("imgurl3"+otcSn+ learnsn,s4);//存储当前的图片PATH
                                edit.commit();
                                if (s4.contains("aliyuncs.com")) {
                                    Picasso.with(AccidentTrainingCourseDetalisActivity.this).load(Uri.parse(s4)).placeholder(R.mipmap.no_data).into(show_camera_iv3);
                                } else {
                                    Picasso.with(AccidentTrainingCourseDetalisActivity.this).load(Uri.parse(AppInterfaceConfig.getRequestUrl(s4))).placeholder(R.mipmap.no_data).into(show_camera_iv3);
                                }
                            }else {
                                show_camera_iv3.setImageResource(R.mipmap.tongming);
                            }
                        }

                    }
                }else if (photoMark == 5){//五题
                    // Five slots. le_course1 is hidden below four rows and shown with four or
                    // more.
                    if (rows.size() == 0){//没有拍照
                        le_course1.setVisibility(View.GONE);
                        show_camera_iv.setImageResource(R.mipmap.tongming);
                    }else if (rows.size() == 1) {//拍1张照
                        le_course1.setVisibility(View.GONE);

                        String s1 = specifiedBean.getRows().get(0).getUrl();
                        String userId = UserManger.getUserInfo().getData().getUserId();
                        SharedPreferences sharedPreferences = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId, Context.MODE_PRIVATE);
                        int otcSn = sharedPreferences.getInt("otcSn",0);
                        int learnsn = sharedPreferences.getInt("learnsn",0);
                        String format = sharedPreferences.getString("format" + otcSn+ learnsn,"");
                        if (TextUtils.isEmpty(format)){
                            show_camera_iv.setImageResource(R.mipmap.tongming);
                        }else {
                            String[] split = format.split(":");
                            String hour = split[0];
                            String minute = split[1];
                            String second = split[2];
                            int i = Integer.valueOf(hour)*60*60 + Integer.valueOf(minute)*60 + Integer.valueOf(second)*1;
                            if (i >= 60){
                                SharedPreferences.Editor edit = sharedPreferences.edit();
                                edit.putString("imgurl"+otcSn+ learnsn,s1);//存储当前的图片PATH
                                edit.commit();
                                if (s1.contains("aliyuncs.com")) {
                                    Picasso.with(AccidentTrainingCourseDetalisActivity.this).load(Uri.parse(s1)).placeholder(R.mipmap.no_data).into(show_camera_iv);
                                } else {
                                    Picasso.with(AccidentTrainingCourseDetalisActivity.this).load(Uri.parse(AppInterfaceConfig.getRequestUrl(s1))).placeholder(R.mipmap.no_data).into(show_camera_iv);
                                }
                            }else {
                                show_camera_iv.setImageResource(R.mipmap.tongming);
                            }
                        }

                    }else if (rows.size() == 2) {//2张照片
                        le_course1.setVisibility(View.GONE);

                        String s1 = specifiedBean.getRows().get(0).getUrl();
                        String s2 = specifiedBean.getRows().get(1).getUrl();
                        String userId = UserManger.getUserInfo().getData().getUserId();
                        SharedPreferences sharedPreferences = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId, Context.MODE_PRIVATE);
                        int otcSn = sharedPreferences.getInt("otcSn",0);
                        int learnsn = sharedPreferences.getInt("learnsn",0);
                        String format = sharedPreferences.getString("format" + otcSn+ learnsn,"");
                        int numsecondpart = sharedPreferences.getInt("numsecondpart" + otcSn, 0);
                        if (TextUtils.isEmpty(format)){
                            show_camera_iv.setImageResource(R.mipmap.tongming);
                        }else {
                            String[] split = format.split(":");
                            String hour = split[0];
                            String minute = split[1];
                            String second = split[2];
                            int i = Integer.valueOf(hour)*60*60 + Integer.valueOf(minute)*60 + Integer.valueOf(second)*1;
                            if (i >= 60){
                                SharedPreferences.Editor edit = sharedPreferences.edit();
                                edit.putString("imgurl"+otcSn+ learnsn,s1);//存储当前的图片PATH
                                edit.commit();
                                if (s1.contains("aliyuncs.com")) {
                                    Picasso.with(AccidentTrainingCourseDetalisActivity.this).load(Uri.parse(s1)).placeholder(R.mipmap.no_data).into(show_camera_iv);
                                } else {
                                    Picasso.with(AccidentTrainingCourseDetalisActivity.this).load(Uri.parse(AppInterfaceConfig.getRequestUrl(s1))).placeholder(R.mipmap.no_data).into(show_camera_iv);
                                }
                            }else {
                                show_camera_iv.setImageResource(R.mipmap.tongming);
                            }
                            if (i >= 60){
                                SharedPreferences.Editor edit = sharedPreferences.edit();
                                edit.putString("imgurl1"+otcSn+ learnsn,s2);//存储当前的图片PATH
                                edit.commit();
                                if (s2.contains("aliyuncs.com")) {
                                    Picasso.with(AccidentTrainingCourseDetalisActivity.this).load(Uri.parse(s2)).placeholder(R.mipmap.no_data).into(show_camera_iv1);
                                } else {
                                    Picasso.with(AccidentTrainingCourseDetalisActivity.this).load(Uri.parse(AppInterfaceConfig.getRequestUrl(s2))).placeholder(R.mipmap.no_data).into(show_camera_iv1);
                                }
                            }else {
                                show_camera_iv1.setImageResource(R.mipmap.tongming);
                            }
                        }

                    }else if (rows.size() == 3) {//3张照片
                        le_course1.setVisibility(View.GONE);

                        String s1 = specifiedBean.getRows().get(0).getUrl();
                        String s2 = specifiedBean.getRows().get(1).getUrl();
                        String s3 = specifiedBean.getRows().get(2).getUrl();
                        String userId = UserManger.getUserInfo().getData().getUserId();
                        SharedPreferences sharedPreferences = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId, Context.MODE_PRIVATE);
                        int otcSn = sharedPreferences.getInt("otcSn",0);
                        int learnsn = sharedPreferences.getInt("learnsn",0);
                        String format = sharedPreferences.getString("format" + otcSn+ learnsn,"");
                        int numsecondpart = sharedPreferences.getInt("numsecondpart" + otcSn, 0);
                        int numFifthpart = sharedPreferences.getInt("numFifthpart" + otcSn, 0);
                        if (TextUtils.isEmpty(format)){
                            show_camera_iv.setImageResource(R.mipmap.tongming);
                        }else {
                            String[] split = format.split(":");
                            String hour = split[0];
                            String minute = split[1];
                            String second = split[2];
                            int i = Integer.valueOf(hour)*60*60 + Integer.valueOf(minute)*60 + Integer.valueOf(second)*1;
                            if (i >= 60){
                                SharedPreferences.Editor edit = sharedPreferences.edit();
                                edit.putString("imgurl"+otcSn+ learnsn,s1);//存储当前的图片PATH
                                edit.commit();
                                if (s1.contains("aliyuncs.com")) {
                                    Picasso.with(AccidentTrainingCourseDetalisActivity.this).load(Uri.parse(s1)).placeholder(R.mipmap.no_data).into(show_camera_iv);
                                } else {
                                    Picasso.with(AccidentTrainingCourseDetalisActivity.this).load(Uri.parse(AppInterfaceConfig.getRequestUrl(s1))).placeholder(R.mipmap.no_data).into(show_camera_iv);
                                }
                            }else {
                                show_camera_iv.setImageResource(R.mipmap.tongming);
                            }
                            if (i >= 60){
                                SharedPreferences.Editor edit = sharedPreferences.edit();
                                edit.putString("imgurl1"+otcSn+ learnsn,s2);//存储当前的图片PATH
                                edit.commit();
                                if (s2.contains("aliyuncs.com")) {
                                    Picasso.with(AccidentTrainingCourseDetalisActivity.this).load(Uri.parse(s2)).placeholder(R.mipmap.no_data).into(show_camera_iv1);
                                } else {
                                    Picasso.with(AccidentTrainingCourseDetalisActivity.this).load(Uri.parse(AppInterfaceConfig.getRequestUrl(s2))).placeholder(R.mipmap.no_data).into(show_camera_iv1);
                                }
                            }else {
                                show_camera_iv1.setImageResource(R.mipmap.tongming);
                            }
                            if (i >= 60){
                                SharedPreferences.Editor edit = sharedPreferences.edit();
                                edit.putString("imgurl2"+otcSn+ learnsn,s3);//存储当前的图片PATH
                                edit.commit();
                                if (s3.contains("aliyuncs.com")) {
                                    Picasso.with(AccidentTrainingCourseDetalisActivity.this).load(Uri.parse(s3)).placeholder(R.mipmap.no_data).into(show_camera_iv2);
                                } else {
                                    Picasso.with(AccidentTrainingCourseDetalisActivity.this).load(Uri.parse(AppInterfaceConfig.getRequestUrl(s3))).placeholder(R.mipmap.no_data).into(show_camera_iv2);
                                }
                            }else {
                                show_camera_iv2.setImageResource(R.mipmap.tongming);
                            }
                        }

                    }else if (rows.size() == 4) {//4张照片
                        le_course1.setVisibility(View.VISIBLE);

                        String s1 = specifiedBean.getRows().get(0).getUrl();
                        String s2 = specifiedBean.getRows().get(1).getUrl();
                        String s3 = specifiedBean.getRows().get(2).getUrl();
                        String s4 = specifiedBean.getRows().get(3).getUrl();
                        String userId = UserManger.getUserInfo().getData().getUserId();
                        SharedPreferences sharedPreferences = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId, Context.MODE_PRIVATE);
                        int otcSn = sharedPreferences.getInt("otcSn",0);
                        int learnsn = sharedPreferences.getInt("learnsn",0);
                        String format = sharedPreferences.getString("format" + otcSn+ learnsn,"");
                        int numsecondpart = sharedPreferences.getInt("numsecondpart" + otcSn, 0);
                        int numthirdpart = sharedPreferences.getInt("numthirdpart" + otcSn, 0);
                        int numFifthpart = sharedPreferences.getInt("numFifthpart" + otcSn, 0);
                        if (TextUtils.isEmpty(format)){
                            show_camera_iv.setImageResource(R.mipmap.tongming);
                        }else {
                            String[] split = format.split(":");
                            String hour = split[0];
                            String minute = split[1];
                            String second = split[2];
                            int i = Integer.valueOf(hour)*60*60 + Integer.valueOf(minute)*60 + Integer.valueOf(second)*1;
                            if (i >= 60){
                                SharedPreferences.Editor edit = sharedPreferences.edit();
                                edit.putString("imgurl"+otcSn+ learnsn,s1);//存储当前的图片PATH
                                edit.commit();
                                if (s1.contains("aliyuncs.com")) {
                                    Picasso.with(AccidentTrainingCourseDetalisActivity.this).load(Uri.parse(s1)).placeholder(R.mipmap.no_data).into(show_camera_iv);
                                } else {
                                    Picasso.with(AccidentTrainingCourseDetalisActivity.this).load(Uri.parse(AppInterfaceConfig.getRequestUrl(s1))).placeholder(R.mipmap.no_data).into(show_camera_iv);
                                }
                            }else {
                                show_camera_iv.setImageResource(R.mipmap.tongming);
                            }
                            if (i >= 60){
                                SharedPreferences.Editor edit = sharedPreferences.edit();
                                edit.putString("imgurl1"+otcSn+ learnsn,s2);//存储当前的图片PATH
                                edit.commit();
                                if (s2.contains("aliyuncs.com")) {
                                    Picasso.with(AccidentTrainingCourseDetalisActivity.this).load(Uri.parse(s2)).placeholder(R.mipmap.no_data).into(show_camera_iv1);
                                } else {
                                    Picasso.with(AccidentTrainingCourseDetalisActivity.this).load(Uri.parse(AppInterfaceConfig.getRequestUrl(s2))).placeholder(R.mipmap.no_data).into(show_camera_iv1);
                                }
                            }else {
                                show_camera_iv1.setImageResource(R.mipmap.tongming);
                            }
                            if (i >= 60){
                                SharedPreferences.Editor edit = sharedPreferences.edit();
                                edit.putString("imgurl2"+otcSn+ learnsn,s3);//存储当前的图片PATH
                                edit.commit();
                                if (s3.contains("aliyuncs.com")) {
                                    Picasso.with(AccidentTrainingCourseDetalisActivity.this).load(Uri.parse(s3)).placeholder(R.mipmap.no_data).into(show_camera_iv2);
                                } else {
                                    Picasso.with(AccidentTrainingCourseDetalisActivity.this).load(Uri.parse(AppInterfaceConfig.getRequestUrl(s3))).placeholder(R.mipmap.no_data).into(show_camera_iv2);
                                }
                            }else {
                                show_camera_iv2.setImageResource(R.mipmap.tongming);
                            }
                            if (i >= 60){
                                SharedPreferences.Editor edit = sharedPreferences.edit();
                                edit.putString("imgurl3"+otcSn+ learnsn,s4);//存储当前的图片PATH
                                edit.commit();
                                if (s4.contains("aliyuncs.com")) {
                                    Picasso.with(AccidentTrainingCourseDetalisActivity.this).load(Uri.parse(s4)).placeholder(R.mipmap.no_data).into(show_camera_iv3);
                                } else {
                                    Picasso.with(AccidentTrainingCourseDetalisActivity.this).load(Uri.parse(AppInterfaceConfig.getRequestUrl(s4))).placeholder(R.mipmap.no_data).into(show_camera_iv3);
                                }
                            }else {
                                show_camera_iv3.setImageResource(R.mipmap.tongming);
                            }
                        }

                    }else if (rows.size() >= 5) {//5张照片
                        // As with four rows, set before the time check, so it shows regardless of
                        // whether the photos themselves unlock.
                        le_course1.setVisibility(View.VISIBLE);

                        String s1 = specifiedBean.getRows().get(0).getUrl();
                        String s2 = specifiedBean.getRows().get(1).getUrl();
                        String s3 = specifiedBean.getRows().get(2).getUrl();
                        String s4 = specifiedBean.getRows().get(3).getUrl();
                        String s5 = specifiedBean.getRows().get(4).getUrl();
                        String userId = UserManger.getUserInfo().getData().getUserId();
                        SharedPreferences sharedPreferences = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId, Context.MODE_PRIVATE);
                        int otcSn = sharedPreferences.getInt("otcSn",0);
                        int learnsn = sharedPreferences.getInt("learnsn",0);
                        String format = sharedPreferences.getString("format" + otcSn+ learnsn,"");
                        int numsecondpart = sharedPreferences.getInt("numsecondpart" + otcSn, 0);
                        int numthirdpart = sharedPreferences.getInt("numthirdpart" + otcSn, 0);
                        int numfourpart = sharedPreferences.getInt("numfourpart" + otcSn, 0);
                        int numFifthpart = sharedPreferences.getInt("numFifthpart" + otcSn, 0);
                        if (TextUtils.isEmpty(format)){
                            show_camera_iv.setImageResource(R.mipmap.tongming);
                        }else {
                            String[] split = format.split(":");
                            String hour = split[0];
                            String minute = split[1];
                            String second = split[2];
                            int i = Integer.valueOf(hour)*60*60 + Integer.valueOf(minute)*60 + Integer.valueOf(second)*1;
                            if (i >= 60){
                                SharedPreferences.Editor edit = sharedPreferences.edit();
                                edit.putString("imgurl"+otcSn+ learnsn,s1);//存储当前的图片PATH
                                edit.commit();
                                if (s1.contains("aliyuncs.com")) {
                                    Picasso.with(AccidentTrainingCourseDetalisActivity.this).load(Uri.parse(s1)).placeholder(R.mipmap.no_data).into(show_camera_iv);
                                } else {
                                    Picasso.with(AccidentTrainingCourseDetalisActivity.this).load(Uri.parse(AppInterfaceConfig.getRequestUrl(s1))).placeholder(R.mipmap.no_data).into(show_camera_iv);
                                }
                            }else {
                                show_camera_iv.setImageResource(R.mipmap.tongming);
                            }
                            if (i >= 60){
                                SharedPreferences.Editor edit = sharedPreferences.edit();
                                edit.putString("imgurl1"+otcSn+ learnsn,s2);//存储当前的图片PATH
                                edit.commit();
                                if (s2.contains("aliyuncs.com")) {
                                    Picasso.with(AccidentTrainingCourseDetalisActivity.this).load(Uri.parse(s2)).placeholder(R.mipmap.no_data).into(show_camera_iv1);
                                } else {
                                    Picasso.with(AccidentTrainingCourseDetalisActivity.this).load(Uri.parse(AppInterfaceConfig.getRequestUrl(s2))).placeholder(R.mipmap.no_data).into(show_camera_iv1);
                                }
                            }else {
                                show_camera_iv1.setImageResource(R.mipmap.tongming);
                            }
                            if (i >= 60){
                                SharedPreferences.Editor edit = sharedPreferences.edit();
                                edit.putString("imgurl2"+otcSn+ learnsn,s3);//存储当前的图片PATH
                                edit.commit();
                                if (s3.contains("aliyuncs.com")) {
                                    Picasso.with(AccidentTrainingCourseDetalisActivity.this).load(Uri.parse(s3)).placeholder(R.mipmap.no_data).into(show_camera_iv2);
                                } else {
                                    Picasso.with(AccidentTrainingCourseDetalisActivity.this).load(Uri.parse(AppInterfaceConfig.getRequestUrl(s3))).placeholder(R.mipmap.no_data).into(show_camera_iv2);
                                }
                            }else {
                                show_camera_iv2.setImageResource(R.mipmap.tongming);
                            }
                            if (i >= 60){
                                SharedPreferences.Editor edit = sharedPreferences.edit();
                                edit.putString("imgurl3"+otcSn+ learnsn,s4);//存储当前的图片PATH
                                edit.commit();
                                if (s4.contains("aliyuncs.com")) {
                                    Picasso.with(AccidentTrainingCourseDetalisActivity.this).load(Uri.parse(s4)).placeholder(R.mipmap.no_data).into(show_camera_iv3);
                                } else {
                                    Picasso.with(AccidentTrainingCourseDetalisActivity.this).load(Uri.parse(AppInterfaceConfig.getRequestUrl(s4))).placeholder(R.mipmap.no_data).into(show_camera_iv3);
                                }
                            }else {
                                show_camera_iv3.setImageResource(R.mipmap.tongming);
                            }
                            // Slot 4 goes to show_camera_iv4 and stores its URL under "imgurl4".
                            // Like the other slots, it uses the single total i.
                            if (i >= 60){
                                SharedPreferences.Editor edit = sharedPreferences.edit();
                                edit.putString("imgurl4"+otcSn+ learnsn,s5);//存储当前的图片PATH
                                edit.commit();
                                if (s5.contains("aliyuncs.com")) {
                                    Picasso.with(AccidentTrainingCourseDetalisActivity.this).load(Uri.parse(s5)).placeholder(R.mipmap.no_data).into(show_camera_iv4);
                                } else {
                                    Picasso.with(AccidentTrainingCourseDetalisActivity.this).load(Uri.parse(AppInterfaceConfig.getRequestUrl(s5))).placeholder(R.mipmap.no_data).into(show_camera_iv4);
                                }
                            }else {
                                show_camera_iv4.setImageResource(R.mipmap.tongming);
                            }
                        }

                    }
                }
            }

            // Nothing runs on error, so every view keeps what it showed before the request and
            // learnPicUrl keeps its previous entries.
            @Override
            public void onError(Throwable throwable, boolean b) {

            }

            // Nothing runs on cancellation; views and learnPicUrl stay as they were.
            @Override
            public void onCancelled(Callback1.CancelledException e) {

            }

            // No shared cleanup runs here, so everything after a reply happens inside onSuccess.
            @Override
            public void onFinished() {

            }
        });
    }
}

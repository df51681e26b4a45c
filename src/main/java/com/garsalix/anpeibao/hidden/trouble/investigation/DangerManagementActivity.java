/*
 * Shows one hazard record for an inspection item and takes it through three stages: the hazard
 * report (up to three photos, a level, a description and a deadline), the rectification (up to
 * three photos, a cost, a description, a time and a signature), and the review, where a signature
 * drawn on the pad is uploaded and then either submitted as a pass or fail result or handed on to
 * a superior. requestData asks the server for the hazard with request id 3. That reply fills the
 * hazard section and calls LoopholeReformData, which fills the current rectification, gives
 * earlier rectifications to HoleReformApt and calls LoopholeInspectorReformData for snShenhe.
 * Photo URLs and local paths live in the "DangerManagementActivity" preferences file and the
 * rectification signature URL lives in "signPicUrl1"; onDestroy clears both. Request ids 1 to 5
 * route replies in onSuccess, onFail and onFailure, and lastRMark and userType decide which parts
 * stay editable or visible.
 */
package com.garsalix.anpeibao.hidden.trouble.investigation;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.android.frame.http.OkGoUtil;
import com.android.frame.view.linearlistview.LinearListView;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.SubActivity.HiddendangerActivity;
import com.garsalix.anpeibao.SubActivity.RectificationSignActivity;
import com.garsalix.anpeibao.SubActivity.SignCourseActivity;
import com.garsalix.anpeibao.SubActivity.SuperiorLeaderActivity;
import com.garsalix.anpeibao.SubActivity.TakePhotoLoopholeActivity;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.bean.CheckBean;
import com.garsalix.anpeibao.bean.CheckUserIdBean;
import com.garsalix.anpeibao.bean.FindByLoopholeBean;
import com.garsalix.anpeibao.bean.LoopholeReformBean;
import com.garsalix.anpeibao.bean.SignByBean;
import com.garsalix.anpeibao.config.AppInterfaceConfig;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.utils.FileUtil;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.LogUtils;
import com.garsalix.anpeibao.utils.MessageEvent;
import com.garsalix.anpeibao.utils.UserManger;
import com.garsalix.anpeibao.utils.Utils;
import com.garsalix.anpeibao.utils.interfacepack.DialogListener;
import com.garsalix.anpeibao.utils.interfacepack.PermissionListener;
import com.garsalix.anpeibao.view.LinePathView;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.githang.statusbar.StatusBarCompat;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.GetRequest;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 隐患整改
 *
 */

public class DangerManagementActivity extends TwoBaseAty {
    //上传图片格式
    private static final MediaType MEDIA_TYPE_JPEG = MediaType.parse("image/jpeg");
    /**
     * Request id for the review result sent by initsureData; a successful reply closes the screen,
     * and either failure handler takes down mProgressDialog.
     */
    private static final int CHECK_REFROM_RESULT = 5;
    //整改费用保留的小数位数
    private static final int DECIMAL_DIGITS = 2;
    /**
     * Request id for creating the hazard in userLoopholeAdd; the reply's data becomes yhsn, which
     * the later save and the reform lookup need.
     */
    private static final int USERLOOPHOLE_ADD = 1;
    /**
     * Request id for saving hazard edits in userLoopHoleMod; success dismisses mProgressDialog and
     * closes the screen.
     */
    private static final int USERLOOPHOLE_MOD = 2;
    ImageView img_hiddenback;
    //隐患上传照片
    ImageView img_takephoto3, img_takephoto4, img_takephoto5;
    /**
     * Delete labels under the three hazard photos; onClick acts on them only while their text
     * reads "删除", which onActivityResult sets after a photo arrives.
     */
    TextView tv_use10, tv_use11, tv_use12;
    //隐患整改照片
    ImageView img_takephoto9, img_takephoto10, img_takephoto11;
    /**
     * Delete labels under the three rectification photos, handled like the hazard ones but without
     * the lastRMark lock.
     */
    TextView tv_use13, tv_use14, tv_use15;
    //照片数组
    private ImageView[] imageViews;
    //签名
    TextView tv_zhengai1;
    /**
     * Deadline row; tapping it opens a date picker unless lastRMark is 1, and the chosen day is
     * written to dateStr.
     */
    RelativeLayout acDangerManageRlTimeLimit;
    /**
     * Shows dateStr: today after initData, then possibly the first reform row's expiration date
     * once LoopholeReformData answers.
     */
    TextView acDangerManageTvTimeLimit;
    /**
     * mProgressDialog covers the hazard save (id 2) and the review (id 5); mProgressDialog1 covers
     * the rectification submit (id 4). Each is created and shown just before its request, so the
     * handlers that dismiss it expect that show to have happened.
     */
    private ProgressDialog mProgressDialog, mProgressDialog1;
    /**
     * Stays 0 until LoopholeReformData finds a current reform row; the rectification submit sends
     * it and it is the key for the reviewer lookup.
     */
    private int sn1;//整改单sn
    /**
     * Record key taken from the intent; it selects the hazard in requestData and is passed along
     * when a new hazard is created.
     */
    private int sn;
    /**
     * Holds the earlier rectifications, drawn by HoleReformApt.
     */
    LinearListView lv_hidden;
    private ArrayList<LoopholeReformBean.RowsBean> reformlist = new ArrayList<>();//lastCMark为0的整改单
    private ArrayList<LoopholeReformBean.RowsBean> reformsublist = new ArrayList<>();//lastCMark不为0的整改单
    /**
     * Shown as "一般隐患" for 1 and "重大隐患" for 3; any other value from the server is reset to 1. A
     * level picked in HiddendangerActivity is parsed from its string extra and sent by both the
     * create and the save request.
     */
    private int loopholeLevel = 1;//隐患等级

    /**
     * Permission popup returned by HelpUtil.checkPermission; it is dismissed when a permission
     * result arrives and again in onDestroy.
     */
    private PopupWindow pwPermissDesc;
    //TextView
    TextView tv_yinghuosure3, tvAfter1, tv_num1;
    /**
     * ed_yinghuo is the hazard description, ed_yinghuo2 the rectification description (both capped
     * at 40 characters), and ed_yinghuo3 the rectification cost (at most two decimals).
     */
    EditText ed_yinghuo, ed_yinghuo2, ed_yinghuo3;

    /**
     * The hazard save button is hidden once the hazard already has a first photo; tvShenhe starts
     * the handoff to a superior.
     */
    TextView tv_yinghuobaocun, tvShenhe;//上报按钮

    RelativeLayout re_hidden;//隐患等级展示
    TextView tv_yinghuo;//隐患等级

    ImageView img_hole;//整改状态图片
    TextView tv_yinghuotime2;//整改时间
    TextView tv_yinghuotime, tvYinghuosure4;//隐患时间和结单
    LinearLayout le_hole;//获取的图片和时间的布局
    LinearLayout leHole2;
    LinearLayout leHole3;

    /**
     * Copied from the server in the id 3 reply and raised from 0 to 1 when the hazard already has
     * a first photo. While it is 1, the hazard description, level, deadline, photo deletes and
     * save all refuse to act.
     */
    private int lastRMark;//整改
    /**
     * Reviewer signature pad; save and saveshangji write it to a file only after getTouched()
     * reports a stroke.
     */
    LinePathView signatureview;
    ImageView imgJige, imgNojige;//合格不合格
    ImageView imgSign2;
    /**
     * While it is 0, the review submit button only shows a toast; the chosen value is sent as the
     * review mark.
     */
    private int checkMark = 0;//审核标记，1合格2不合格
    /**
     * True when the hazard has a first photo; LoopholeReformData reads it to decide whether a
     * still-open reform row may show the hazard photo block.
     */
    private boolean isloop;
    /**
     * Current user's id, sent as the operator in every save, submit and review request and passed
     * to the superior screen.
     */
    private String userId = "";
    /**
     * Sn of the first review record for sn1, set when LoopholeInspectorReformData answers; it
     * stays 0 until then and is used by both the review submit and the superior handoff.
     */
    private int snShenhe;
    /**
     * Organisation id from the intent, sent when a hazard is created and passed to the superior
     * screen.
     */
    private String orgId;
    private String signPicUrl;
    /**
     * A path ending in "<millis>.jpg" under the external cache image folder; save and saveshangji
     * treat it as a folder, create it with mkdirs when missing and put the signature file inside
     * it.
     */
    private File fileDir;
    /**
     * Deadline in yyyy-MM-dd form, sent as the date field of both the create and the save request.
     */
    private String dateStr = "";
    private String plateNo;
    /**
     * Hazard sn, from the id 3 reply or from the id 1 create reply; the save request and the
     * reform lookup are keyed by it.
     */
    private int yhsn;
    private String examItemType;
    private String examItem;
    /**
     * From the intent: 0 hides the leHole2 section, and 1 makes the rectification fields read-only
     * and, with lastRMark 0 or 2, hides the hazard photos and save button.
     */
    private int userType;//用户权限
    /**
     * Read from the "StaticData" preferences with default 0; only the value 2 lets the hazard
     * photo slots offer a choice of photo source.
     */
    private int siPhotoMark;
    /**
     * Hazard report time in epoch milliseconds; the rectification time picker refuses any time
     * earlier than this.
     */
    private long lSubmitDate;//隐患上报时间
    /**
     * Set once in initData, so the deadline picker always opens at the day the screen was created
     * rather than the last chosen day.
     */
    private Calendar calender;
    /**
     * Passed only to the photo screen for the three hazard slots.
     */
    private String choosedDate = "";
    /**
     * OkHttp client used only for the two signature uploads; every other request goes through
     * Login or OkGoUtil.
     */
    private final OkHttpClient client = new OkHttpClient();

    @Override
    public int getLayoutId() {
        return R.layout.activity_danger_management;
    }

    /**
     * Registers for EventBus, reads the intent extras, the photo-source setting and the user id,
     * shows today as the deadline, and installs the input limits and the signature and submit
     * handlers; getExtras() is read without a check, so the screen expects to be started with
     * extras.
     */
    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        //注册eventbus
        EventBus.getDefault().register(this);
        fileDir = new File(FileUtil.checkDirPath(getExternalCacheDir() + "/image/"), System.currentTimeMillis() + ".jpg");
        // siPhotoMark comes from a preferences file written elsewhere; a missing entry reads as 0.
        SharedPreferences spf = getSharedPreferences("StaticData", MODE_PRIVATE);
        siPhotoMark = spf.getInt("siPhotoMark", 0);
        calender = Calendar.getInstance();

        Bundle extras = getIntent().getExtras();
        sn = extras.getInt("sn");
        //获取车牌和公司id
        plateNo = extras.getString("plateNo");
        orgId = extras.getString("orgId");
        //获取检测项目
        examItemType = extras.getString("examItemType");
        examItem = extras.getString("examItem");
        //用户权限
        userType = extras.getInt("userType");
        //选定时间
        choosedDate = extras.getString("choosedDate");

        // Assumes a logged-in user whose info and data are both present.
        userId = UserManger.getUserInfo().getData().getUserId();
        // Today's date is the default deadline until LoopholeReformData replaces it.
        dateStr = HelpUtil.getTime(new Date(), "yyyy-MM-dd");
        acDangerManageTvTimeLimit.setText(dateStr);

        //隐患说明输入时监听
        ed_yinghuo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //防止复制粘贴太长，字数限制内
                if (lastRMark == 1) {
                    ed_yinghuo.setEnabled(false);
                    ed_yinghuo.setFocusable(false);
                    return;
                }
                int number = 40;
                // Text over 40 characters is cut to the first 40 and trimmed. setText then fires
                // this watcher again, which leaves the text as it is.
                if (s.length() > number) {
                    Toast.makeText(DangerManagementActivity.this, "输入汉字不允许超过40个字", Toast.LENGTH_LONG).show();
                    s = s.toString().substring(0, number).trim();
                    ed_yinghuo.setText(s.toString());
                    ed_yinghuo.setSelection(s.length());

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Unlike the hazard description there is no lastRMark lock here; this field is locked only
        // by setFocusable(false) in LoopholeReformData.
        ed_yinghuo2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //防止复制粘贴太长，字数限制内
                int number = 40;
                // Same cut to 40 as the hazard description.
                if (s.length() > number) {
                    Toast.makeText(DangerManagementActivity.this, "输入汉字不允许超过40个字", Toast.LENGTH_LONG).show();
                    s = s.toString().substring(0, number).trim();
                    ed_yinghuo2.setText(s.toString());
                    ed_yinghuo2.setSelection(s.length());

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Each touch listener returns false so the EditText still handles the touch itself; it
        // only turns the cursor back on.
        ed_yinghuo.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    ed_yinghuo.setCursorVisible(true);// 再次点击显示光标
                }
                return false;
            }
        });
        ed_yinghuo2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    ed_yinghuo2.setCursorVisible(true);// 再次点击显示光标
                }
                return false;
            }
        });
        ed_yinghuo3.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    ed_yinghuo3.setCursorVisible(true);// 再次点击显示光标
                }
                return false;
            }
        });
        //隐患整改费用输入时监听
        ed_yinghuo3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //判断是否含有小数点
                if (s.toString().contains(".")) {
                    //结束位置减去小数点位置
                    if (s.length() - 1 - s.toString().indexOf(".") > DECIMAL_DIGITS) {
                        // Keeps everything up to two digits after the point: "12.345" has the
                        // point at index 2 and 6 - 1 - 2 = 3 digits after it, so it becomes the
                        // first five characters, "12.34".
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + DECIMAL_DIGITS + 1);
                        ed_yinghuo3.setText(s);
                        ed_yinghuo3.setSelection(s.length());
                    }
                }
                // A bare "." becomes "0." with the cursor after the point, at position 2.
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    ed_yinghuo3.setText(s);
                    ed_yinghuo3.setSelection(2);
                }
                // A leading zero must be followed by the point: "05" is cut back to "0", while
                // "0.5" and "0" are left alone.
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        //以0开头时第二位必须是小数点
                        ed_yinghuo3.setText(s.subSequence(0, 1));
                        ed_yinghuo3.setSelection(1);
                        return;
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //隐患整改签名
        tv_zhengai1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                String signurl = getSharedPreferences("signPicUrl1", MODE_PRIVATE).getString("signPicUrl", "");
                if (TextUtils.isEmpty(signurl)) {
                    startActivity(RectificationSignActivity.class, null);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("signPicUrl", signurl);
                    startActivity(SignCourseActivity.class, bundle);
                }

            }
        });
        //点击提交，提交整改信息
        tv_yinghuosure3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String rChkDate = tv_yinghuotime2.getText().toString().trim();
                SharedPreferences spf1 = getSharedPreferences("DangerManagementActivity", MODE_PRIVATE);
                //整改照片1
                String rPhotoUrl1 = spf1.getString("rPhotoUrl1", "");
                //整改照片2
                String rPhotoUrl2 = spf1.getString("rPhotoUrl2", "");
                //整改照片3
                String rPhotoUrl3 = spf1.getString("rPhotoUrl3", "");
                // Only the first slot is checked because the delete handlers always shift later
                // photos down, so an empty slot 1 means no rectification photos at all.
                if (rPhotoUrl1.equals("")) {
                    HelpUtil.showTiShiDialog(DangerManagementActivity.this, "请至少拍一张照片,再提交");
                    return;
                }
                String rReformCost = ed_yinghuo3.getText().toString().trim();
                if (rReformCost.equals("")) {
                    HelpUtil.showTiShiDialog(DangerManagementActivity.this, "请完善整改费用");
                    return;
                }
                String rReformDesc = ed_yinghuo2.getText().toString().trim();
                if (rReformDesc.equals("")) {
                    HelpUtil.showTiShiDialog(DangerManagementActivity.this, "请完善整改描述");
                    return;
                }
                String signurl = getSharedPreferences("signPicUrl1", MODE_PRIVATE).getString("signPicUrl", "");
                if (TextUtils.isEmpty(signurl)) {
                    HelpUtil.showTiShiDialog(DangerManagementActivity.this, "请签名再提交,再提交");
                    return;
                }
                // Dismissed by the id 4 branches of onSuccess, onFail and onFailure.
                mProgressDialog1 = new ProgressDialog(DangerManagementActivity.this, ProgressDialog.THEME_HOLO_DARK);
                mProgressDialog1.setMessage("保存中...");
                mProgressDialog1.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                mProgressDialog1.setCancelable(false);
                mProgressDialog1.show();
                // The final 4 is the request id that the reply handlers route on; sn1 is 0 if no
                // current reform row was loaded.
                new Login().getUsermodReformBySn(sn1, userId, rReformCost, rReformDesc, rPhotoUrl1, rPhotoUrl2, rPhotoUrl3, signurl, 1, rChkDate, DangerManagementActivity.this, 4);
            }
        });
        // Index 0-2 are the hazard slots and 3-5 the rectification slots; itemTakePhoto uses the
        // same index as its request code, and onActivityResult maps it back to the slot.
        imageViews = new ImageView[]{img_takephoto3, img_takephoto4, img_takephoto5, img_takephoto9, img_takephoto10, img_takephoto11,};
    }

    /**
     * Hides leHole2 for userType 0 and asks for the hazard of sn with request id 3; its reply goes
     * to onSuccess, and a refusal with code 3017 makes onFail create the hazard.
     */
    @Override
    public void requestData() {
        if (userType == 0) {
            leHole2.setVisibility(View.GONE);
        } else {
            leHole2.setVisibility(View.VISIBLE);
        }
        new Login().getUserfindByLoophole(3, sn, this, 3);
    }

    /**
     * Dispatches taps by view id. Hazard-side actions (photo deletes, deadline, save, level)
     * return early when lastRMark is 1, while rectification deletes and review actions have no
     * such lock.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_hiddenback:
                finish();
                break;
            case R.id.img_takephoto3:
                //上报第一张照片
                itemTakePhoto(0);
                break;
            case R.id.img_takephoto4:
                //上报第二张照片
                itemTakePhoto(1);
                break;
            case R.id.img_takephoto5:
                //上报第三张照片
                itemTakePhoto(2);
                break;
            case R.id.tv_use10://拍第一张的delete
                // A reported hazard keeps its photos.
                if (lastRMark == 1) {
                    return;
                }
                // The label is ignored until a new photo has set it to "删除".
                if (tv_use10.getText().toString().equals("删除")) {
                    HelpUtil.showTiShiDialog(this, "确认要删除照片?", "确定", "取消", new DialogListener() {
                        @Override
                        public void onSure() {
                            // Removes slot 1, then shifts later photos down so filled slots stay
                            // contiguous from slot 1: with photos in slots 1, 2 and 3, the old
                            // second becomes the first, the old third becomes the second, and slot
                            // 3 turns back into an add tile.
                            SharedPreferences spf1 = getSharedPreferences("DangerManagementActivity", MODE_PRIVATE);
                            SharedPreferences.Editor editor = spf1.edit();
                            editor.remove("photoUrl1");
                            editor.remove("localurl1");
                            editor.commit();
                            String photoUrl2 = spf1.getString("photoUrl2", "");
                            String photoUrl3 = spf1.getString("photoUrl3", "");
                            String localurl2 = spf1.getString("localurl2", "");
                            String localurl3 = spf1.getString("localurl3", "");
                            // The branch is chosen by the uploaded URLs only; the local paths move
                            // along with them and feed the preview bitmaps.
                            if (!photoUrl2.equals("") && !photoUrl3.equals("")) {
                                //如果第二张和第三张不为空
                                SharedPreferences spf2 = getSharedPreferences("DangerManagementActivity", MODE_PRIVATE);
                                SharedPreferences.Editor editor2 = spf2.edit();
                                editor2.putString("photoUrl1", photoUrl2);
                                editor2.putString("photoUrl2", photoUrl3);
                                editor2.putString("localurl1", localurl2);
                                editor2.putString("localurl2", localurl3);
                                editor2.remove("photoUrl3");
                                editor2.remove("localurl3");
                                editor2.commit();
                                img_takephoto3.setContentDescription(localurl2);
                                Bitmap bit2 = HelpUtil.getBitmapByUrl(localurl2);
                                img_takephoto3.setImageBitmap(bit2);
                                img_takephoto4.setVisibility(View.VISIBLE);
                                img_takephoto4.setContentDescription(localurl3);
                                Bitmap bit3 = HelpUtil.getBitmapByUrl(localurl3);
                                img_takephoto4.setImageBitmap(bit3);
                                img_takephoto5.setVisibility(View.VISIBLE);
                                // Setting photo_more marks the slot as empty, which itemTakePhoto
                                // checks to decide between capture and preview.
                                img_takephoto5.setImageResource(R.mipmap.photo_more);
                                tv_use12.setVisibility(View.INVISIBLE);
                            } else if (!photoUrl2.equals("")) {
                                //如果第二张不为空
                                SharedPreferences spf2 = getSharedPreferences("DangerManagementActivity", MODE_PRIVATE);
                                SharedPreferences.Editor editor2 = spf2.edit();
                                editor2.putString("photoUrl1", photoUrl2);
                                editor2.putString("localurl1", localurl2);
                                editor2.remove("photoUrl2");
                                editor2.remove("localurl2");
                                editor2.commit();
                                img_takephoto3.setContentDescription(localurl2);
                                Bitmap bit2 = HelpUtil.getBitmapByUrl(localurl2);
                                img_takephoto3.setImageBitmap(bit2);
                                img_takephoto4.setVisibility(View.VISIBLE);
                                img_takephoto4.setImageResource(R.mipmap.photo_more);
                                tv_use11.setVisibility(View.INVISIBLE);
                                img_takephoto5.setVisibility(View.INVISIBLE);
                                tv_use12.setVisibility(View.INVISIBLE);
                            } else {
                                //都为空
                                img_takephoto3.setImageResource(R.mipmap.photo_more);
                                tv_use10.setVisibility(View.INVISIBLE);
                                img_takephoto4.setVisibility(View.INVISIBLE);
                                tv_use11.setVisibility(View.INVISIBLE);
                                img_takephoto5.setVisibility(View.INVISIBLE);
                                tv_use12.setVisibility(View.INVISIBLE);
                            }
                        }

                        @Override
                        public void onFail() {

                        }
                    });
                }
                break;
            case R.id.tv_use11:
                if (lastRMark == 1) {
                    return;
                }
                if (tv_use11.getText().toString().equals("删除")) {
                    HelpUtil.showTiShiDialog(this, "确认要删除照片?", "确定", "取消", new DialogListener() {
                        @Override
                        public void onSure() {
                            // Removes slot 2 and pulls slot 3 down into it when slot 3 holds a
                            // photo.
                            SharedPreferences spf1 = getSharedPreferences("DangerManagementActivity", MODE_PRIVATE);
                            SharedPreferences.Editor editor = spf1.edit();
                            editor.remove("photoUrl2");
                            editor.remove("localurl2");
                            editor.commit();

                            String photoUrl3 = spf1.getString("photoUrl3", "");
                            String localurl3 = spf1.getString("localurl3", "");

                            if (!photoUrl3.equals("")) {
                                //如果第三张不为空
                                SharedPreferences spf2 = getSharedPreferences("DangerManagementActivity", MODE_PRIVATE);
                                SharedPreferences.Editor editor2 = spf2.edit();
                                editor2.putString("photoUrl2", photoUrl3);
                                editor2.putString("localurl2", localurl3);
                                editor2.remove("photoUrl3");
                                editor2.remove("localurl3");
                                editor2.commit();
                                img_takephoto4.setVisibility(View.VISIBLE);
                                img_takephoto4.setContentDescription(localurl3);
                                Bitmap bit3 = HelpUtil.getBitmapByUrl(localurl3);
                                img_takephoto4.setImageBitmap(bit3);
                                img_takephoto5.setVisibility(View.VISIBLE);
                                img_takephoto5.setImageResource(R.mipmap.photo_more);
                                tv_use12.setVisibility(View.INVISIBLE);
                            } else {
                                //第三张为空
                                img_takephoto4.setVisibility(View.VISIBLE);
                                img_takephoto4.setImageResource(R.mipmap.photo_more);
                                tv_use11.setVisibility(View.INVISIBLE);
                                img_takephoto5.setVisibility(View.INVISIBLE);
                                tv_use12.setVisibility(View.INVISIBLE);
                            }
                        }

                        @Override
                        public void onFail() {

                        }
                    });
                }
                break;
            case R.id.tv_use12:
                if (lastRMark == 1) {
                    return;
                }
                if (tv_use12.getText().toString().equals("删除")) {
                    HelpUtil.showTiShiDialog(this, "确认要删除照片?", "确定", "取消", new DialogListener() {
                        @Override
                        public void onSure() {
                            // The last slot has nothing after it to shift, so it just turns back
                            // into an add tile.
                            SharedPreferences spf1 = getSharedPreferences("DangerManagementActivity", MODE_PRIVATE);
                            SharedPreferences.Editor editor = spf1.edit();
                            editor.remove("photoUrl3");
                            editor.remove("localurl3");
                            editor.commit();
                            img_takephoto5.setVisibility(View.VISIBLE);
                            img_takephoto5.setImageResource(R.mipmap.photo_more);
                            tv_use12.setVisibility(View.INVISIBLE);
                        }

                        @Override
                        public void onFail() {

                        }
                    });
                }
                break;
            case R.id.tv_use13:
                if (tv_use13.getText().toString().equals("删除")) {
                    HelpUtil.showTiShiDialog(this, "确认要删除照片?", "确定", "取消", new DialogListener() {
                        @Override
                        public void onSure() {
                            // Same shift as the hazard slot 1 delete, on the rPhotoUrl keys and
                            // local paths localurl4 to localurl6.
                            SharedPreferences spf1 = getSharedPreferences("DangerManagementActivity", MODE_PRIVATE);
                            SharedPreferences.Editor editor = spf1.edit();
                            editor.remove("rPhotoUrl1");
                            editor.remove("localurl4");
                            editor.commit();
                            String rPhotoUrl2 = spf1.getString("rPhotoUrl2", "");
                            String rPhotoUrl3 = spf1.getString("rPhotoUrl3", "");
                            String localurl5 = spf1.getString("localurl5", "");
                            String localurl6 = spf1.getString("localurl6", "");
                            if (!rPhotoUrl2.equals("") && !rPhotoUrl3.equals("")) {
                                //如果第二张和第三张都不为空
                                SharedPreferences spf2 = getSharedPreferences("DangerManagementActivity", MODE_PRIVATE);
                                SharedPreferences.Editor editor2 = spf2.edit();
                                editor2.putString("rPhotoUrl1", rPhotoUrl2);
                                editor2.putString("rPhotoUrl2", rPhotoUrl3);
                                editor2.putString("localurl4", localurl5);
                                editor2.putString("localurl5", localurl6);
                                editor2.remove("rPhotoUrl3");
                                editor2.remove("localurl6");
                                editor2.commit();
                                img_takephoto9.setContentDescription(localurl5);
                                Bitmap bit2 = HelpUtil.getBitmapByUrl(localurl5);
                                img_takephoto9.setImageBitmap(bit2);
                                img_takephoto10.setVisibility(View.VISIBLE);
                                img_takephoto10.setContentDescription(localurl6);
                                Bitmap bit3 = HelpUtil.getBitmapByUrl(localurl6);
                                img_takephoto10.setImageBitmap(bit3);
                                img_takephoto11.setVisibility(View.VISIBLE);
                                img_takephoto11.setImageResource(R.mipmap.photo_more);
                                tv_use15.setVisibility(View.INVISIBLE);
                            } else if (!rPhotoUrl2.equals("")) {
                                //如果第二张不为空
                                SharedPreferences spf2 = getSharedPreferences("DangerManagementActivity", MODE_PRIVATE);
                                SharedPreferences.Editor editor2 = spf2.edit();
                                editor2.putString("rPhotoUrl1", rPhotoUrl2);
                                editor2.putString("localurl4", localurl5);
                                editor2.remove("rPhotoUrl2");
                                editor2.remove("localurl5");
                                editor2.commit();
                                img_takephoto9.setContentDescription(localurl5);
                                Bitmap bit2 = HelpUtil.getBitmapByUrl(localurl5);
                                img_takephoto9.setImageBitmap(bit2);
                                img_takephoto10.setVisibility(View.VISIBLE);
                                img_takephoto10.setImageResource(R.mipmap.photo_more);
                                tv_use14.setVisibility(View.INVISIBLE);
                                img_takephoto11.setVisibility(View.INVISIBLE);
                                tv_use15.setVisibility(View.INVISIBLE);
                            } else {
                                //第二张第三张都为空
                                img_takephoto9.setImageResource(R.mipmap.photo_more);
                                tv_use13.setVisibility(View.INVISIBLE);
                                img_takephoto10.setVisibility(View.INVISIBLE);
                                tv_use14.setVisibility(View.INVISIBLE);
                                img_takephoto11.setVisibility(View.INVISIBLE);
                                tv_use15.setVisibility(View.INVISIBLE);
                            }
                        }

                        @Override
                        public void onFail() {

                        }
                    });
                }
                break;
            case R.id.tv_use14:
                if (tv_use14.getText().toString().equals("删除")) {
                    HelpUtil.showTiShiDialog(this, "确认要删除照片?", "确定", "取消", new DialogListener() {
                        @Override
                        public void onSure() {
                            // Removes rectification slot 2 and pulls slot 3 down into it when
                            // filled.
                            SharedPreferences spf1 = getSharedPreferences("DangerManagementActivity", MODE_PRIVATE);
                            SharedPreferences.Editor editor = spf1.edit();
                            editor.remove("rPhotoUrl2");
                            editor.remove("localurl5");
                            editor.commit();

                            String rPhotoUrl3 = spf1.getString("rPhotoUrl3", "");
                            String localurl6 = spf1.getString("localurl6", "");

                            if (!rPhotoUrl3.equals("")) {
                                //如果第三张不为空
                                SharedPreferences spf2 = getSharedPreferences("DangerManagementActivity", MODE_PRIVATE);
                                SharedPreferences.Editor edit = spf2.edit();
                                edit.putString("rPhotoUrl2", rPhotoUrl3);
                                edit.putString("localurl5", localurl6);
                                edit.remove("rPhotoUrl3");
                                edit.remove("localurl6");
                                edit.commit();
                                img_takephoto10.setVisibility(View.VISIBLE);
                                img_takephoto10.setContentDescription(localurl6);
                                Bitmap bit3 = HelpUtil.getBitmapByUrl(localurl6);
                                img_takephoto10.setImageBitmap(bit3);
                                img_takephoto11.setVisibility(View.VISIBLE);
                                img_takephoto11.setImageResource(R.mipmap.photo_more);
                                tv_use15.setVisibility(View.INVISIBLE);
                            } else {
                                //第三张照片为空
                                img_takephoto10.setVisibility(View.VISIBLE);
                                img_takephoto10.setImageResource(R.mipmap.photo_more);
                                tv_use14.setVisibility(View.INVISIBLE);
                                img_takephoto11.setVisibility(View.INVISIBLE);
                                tv_use15.setVisibility(View.INVISIBLE);
                            }
                        }

                        @Override
                        public void onFail() {

                        }
                    });
                }
                break;
            case R.id.tv_use15:
                if (tv_use15.getText().toString().equals("删除")) {
                    HelpUtil.showTiShiDialog(this, "确认要删除照片?", "确定", "取消", new DialogListener() {
                        @Override
                        public void onSure() {
                            // Last rectification slot; it simply turns back into an add tile.
                            SharedPreferences spf1 = getSharedPreferences("DangerManagementActivity", MODE_PRIVATE);
                            SharedPreferences.Editor editor = spf1.edit();
                            editor.remove("rPhotoUrl3");
                            editor.remove("localurl6");
                            editor.commit();
                            img_takephoto11.setVisibility(View.VISIBLE);
                            img_takephoto11.setImageResource(R.mipmap.photo_more);
                            tv_use15.setVisibility(View.INVISIBLE);
                        }

                        @Override
                        public void onFail() {
                        }
                    });
                }
                break;
            case R.id.img_takephoto9:
                //整改第一张照片
                itemTakePhoto(3);
                break;
            case R.id.img_takephoto10:
                //整改第二张照片
                itemTakePhoto(4);
                break;
            case R.id.img_takephoto11:
                //整改第三张照片
                itemTakePhoto(5);
                break;
            // Opens the rectification time picker, which accepts only times between the hazard
            // report time and now.
            case R.id.tv_yinghuotime2://整改时间
                showDateYearpopwindow();
                break;
            // Uploads the pad signature and then opens the superior screen instead of submitting a
            // review result.
            case R.id.tv_shenhe://审核结单上传
                saveshangji(fileDir);
                break;
            case R.id.tv_after1://审核清除签名
                signatureview.clear();
                break;
            // A pass shows leHole3 and a fail hides it; either choice makes checkMark non-zero,
            // which the review submit requires.
            case R.id.img_jige://合格
                imgJige.setImageResource(R.mipmap.zhenggaijige1);
                imgNojige.setImageResource(R.mipmap.zhenggainojige);
                checkMark = 1;//合格
                leHole3.setVisibility(View.VISIBLE);
                break;
            case R.id.img_nojige://不合格
                imgJige.setImageResource(R.mipmap.zhenggaijige);
                imgNojige.setImageResource(R.mipmap.zhenggainojige1);
                checkMark = 2;//不合格
                leHole3.setVisibility(View.GONE);
                break;
            case R.id.ac_dangerManage_rl_timeLimit:
                //期限
                if (lastRMark == 1) {
                    return;
                }
                // The picker's month is 0-based, so month index 8 becomes "09" and index 9 becomes
                // "10"; a day of 7 becomes "07".
                DatePickerDialog datePickerDialog = new DatePickerDialog(this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        String monthStr;
                        if (month <= 8) {
                            monthStr = "0" + (month + 1);
                        } else {
                            monthStr = (month + 1) + "";
                        }
                        String dayStr;
                        if (dayOfMonth <= 9) {
                            dayStr = "0" + dayOfMonth;
                        } else {
                            dayStr = "" + dayOfMonth;
                        }
                        dateStr = year + "-" + monthStr + "-" + dayStr;
                        acDangerManageTvTimeLimit.setText(dateStr);
                    }
                },
                        calender.get(Calendar.YEAR), calender.get(Calendar.MONTH), calender.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.show();
                // Tapping outside does not close the picker.
                datePickerDialog.setCanceledOnTouchOutside(false);
                break;
            case R.id.tv_yinghuosure4://审核整改提交
                if (checkMark == 0) {
                    //必须选择结果合格不合格选择
                    showToast("请对整改信息进行审核");
                    return;
                }
                // Saves the signature and uploads it, then sends checkMark as the review mark.
                save(fileDir, checkMark);
                break;
            case R.id.tv_yinghuosure1://隐患上报时的保存
                if (lastRMark == 1) {
                    return;
                }
                // Uses the hazard photo URLs as the delete handlers left them, so a filled slot 1
                // means at least one photo.
                SharedPreferences spf1 = getSharedPreferences("DangerManagementActivity", MODE_PRIVATE);
                String photoUrl1 = spf1.getString("photoUrl1", "");
                String photoUrl2 = spf1.getString("photoUrl2", "");
                String photoUrl3 = spf1.getString("photoUrl3", "");
                //第一张照片必录
                if (photoUrl1.equals("")) {
                    HelpUtil.showTiShiDialog(this, "至少拍一张整改照片,再提交");
                    return;
                }
                //隐患描述
                String loopholeDesc = ed_yinghuo.getText().toString().trim();
                if (TextUtils.isEmpty(loopholeDesc)) {
                    //必须完善隐患描述
                    HelpUtil.showTiShiDialog(this, "请完善隐患描述");
                    return;
                }
                mProgressDialog = new ProgressDialog(this, ProgressDialog.THEME_HOLO_DARK);
                mProgressDialog.setMessage("保存中...");
                mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                mProgressDialog.setCancelable(false);
                mProgressDialog.show();

                // yhsn comes from the id 3 reply or the id 1 create reply; the save uses request
                // id 2.
                userLoopHoleMod(yhsn, loopholeDesc, photoUrl1, photoUrl2, photoUrl3);
                break;
            case R.id.re_hidden://隐患级别
                if (lastRMark == 1) {
                    return;
                }
                // Request code 6 brings the chosen level back to onActivityResult.
                startActivityForResult(HiddendangerActivity.class, null, 6);
                break;
            default:
                break;
        }
    }

    /**
     * Unregisters from EventBus, clears both the photo preferences and the signature preferences
     * so the next screen starts empty, and dismisses any permission popup.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //反注册eventbus
        EventBus.getDefault().unregister(this);
        SharedPreferences spf1 = getSharedPreferences("DangerManagementActivity", MODE_PRIVATE);
        if (spf1 != null) {
            SharedPreferences.Editor editor = spf1.edit();
            editor.clear();
            editor.commit();
        }
        SharedPreferences spf3 = getSharedPreferences("signPicUrl1", MODE_PRIVATE);
        if (spf3 != null) {
            SharedPreferences.Editor editor = spf3.edit();
            editor.clear();
            editor.commit();
        }

        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
            pwPermissDesc = null;
        }
    }

    /**
     * On the "Activityfinishsn" message, clears six preferences files, including the signature
     * file this screen uses, and closes the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent messageEvent) {
        if (messageEvent.getMessage() == "Activityfinishsn") {
            SharedPreferences spf = getSharedPreferences("userId2", MODE_PRIVATE);
            if (spf != null) {
                SharedPreferences.Editor editor = spf.edit();
                editor.clear();
                editor.commit();
            }
            SharedPreferences spf7 = getSharedPreferences("VehTeeUrl7", MODE_PRIVATE);
            if (spf7 != null) {
                SharedPreferences.Editor editor = spf7.edit();
                editor.clear();
                editor.commit();
            }
            SharedPreferences spf8 = getSharedPreferences("loopholeLevel1", MODE_PRIVATE);
            if (spf8 != null) {
                SharedPreferences.Editor editor = spf8.edit();
                editor.clear();
                editor.commit();
            }
            SharedPreferences spf3 = getSharedPreferences("signPicUrl1", MODE_PRIVATE);
            if (spf3 != null) {
                SharedPreferences.Editor editor = spf3.edit();
                editor.clear();
                editor.commit();
            }
            SharedPreferences spf9 = getSharedPreferences("VehTeeUrl8", MODE_PRIVATE);
            if (spf9 != null) {
                SharedPreferences.Editor editor = spf9.edit();
                editor.clear();
                editor.commit();
            }
            SharedPreferences spf10 = getSharedPreferences("VehTeeUrl9", MODE_PRIVATE);
            if (spf10 != null) {
                SharedPreferences.Editor editor = spf10.edit();
                editor.clear();
                editor.commit();
            }

            finish();
        }
    }

    /**
     * Routes replies by request id: 1 keeps the new hazard sn, 2, 4 and 5 dismiss their spinner
     * and close the screen, and 3 fills the hazard section and starts the reform lookup.
     */
    @Override
    public void onSuccess(String result, Call call, Response response, int id) {
        super.onSuccess(result, call, response, id);
        // The create reply shows no message; it only supplies yhsn for the later save.
        if (id == USERLOOPHOLE_ADD) {
            yhsn = JSON.parseObject(result, CheckBean.class).getData();
        } else if (id == USERLOOPHOLE_MOD) {
            mProgressDialog.dismiss();
            showToast("保存成功");
            finish();
        } else if (id == 3) {
            // Expects the reply to hold a data object.
            FindByLoopholeBean findByLoopholeBean = JSON.parseObject(result, FindByLoopholeBean.class);
            FindByLoopholeBean.DataBean data = findByLoopholeBean.getData();
            if (!TextUtils.isEmpty(data.getlPhotoUrl1())) {
                isloop = true;//有隐患数据
            } else {
                isloop = false;//无隐患数据
            }
            yhsn = data.getSn();
            //查询整改单
            LoopholeReformData(yhsn);
            lSubmitDate = data.getLSubmitDate();
            String loopholeDesc = data.getLoopholeDesc();
            String lPhotoUrl1 = data.getLPhotoUrl1();
            String lPhotoUrl2 = data.getLPhotoUrl2();
            String lPhotoUrl3 = data.getLPhotoUrl3();

            // Server photos are stored under the same keys as new captures, so the save check and
            // the delete handlers see them as filled slots.
            SharedPreferences spf1 = getSharedPreferences("DangerManagementActivity", MODE_PRIVATE);
            SharedPreferences.Editor editor = spf1.edit();
            editor.putString("photoUrl1", lPhotoUrl1);
            editor.putString("photoUrl2", lPhotoUrl2);
            editor.putString("photoUrl3", lPhotoUrl3);
            editor.commit();

            // A report time of 0 or less leaves the time blank.
            if (lSubmitDate > 0) {
                String lSubmitDateStr;

                Date itemBeginDateDate = new Date(lSubmitDate);
                try {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                    lSubmitDateStr = sdf.format(itemBeginDateDate);
                } catch (Exception e) {
                    lSubmitDateStr = "";
                    e.printStackTrace();
                }
                tv_yinghuotime.setText(lSubmitDateStr);
            } else {
                tv_yinghuotime.setText("");
            }
            // A hazard that already has a first photo but reports lastRMark 0 is treated as 1,
            // which locks the hazard edits.
            lastRMark = data.getLastRMark();
            if (TextUtils.isEmpty(lPhotoUrl1)) {
                img_takephoto3.setImageResource(R.mipmap.photo_more);
                le_hole.setVisibility(View.GONE);
            } else {
                if (lastRMark == 0) {
                    //已有隐患照片时，0设置为1
                    data.setLastRMark(1);
                    lastRMark = data.getLastRMark();
                }
                le_hole.setVisibility(View.VISIBLE);
                // The save button is hidden once a first photo exists.
                tv_yinghuobaocun.setVisibility(View.GONE);
                // Slot 2 is hidden when the hazard has no second photo, so no add tile is offered
                // after it.
                if (TextUtils.isEmpty(lPhotoUrl2)) {
                    img_takephoto4.setVisibility(View.INVISIBLE);
                }

                // Delete labels stay hidden for photos loaded from the server.
                tv_use10.setVisibility(View.INVISIBLE);
                Picasso.with(this).load(Uri.parse(lPhotoUrl1)).
                        placeholder(R.mipmap.no_data).into(img_takephoto3);
                // The tag holds the remote URL, which itemTakePhoto shows in the preview because
                // the loaded image is no longer the photo_more placeholder.
                img_takephoto3.setTag(lPhotoUrl1);
            }
            if (!TextUtils.isEmpty(lPhotoUrl2)) {
                if (TextUtils.isEmpty(lPhotoUrl3)) {
                    img_takephoto5.setVisibility(View.INVISIBLE);
                }

                tv_use11.setVisibility(View.INVISIBLE);
                img_takephoto4.setVisibility(View.VISIBLE);
                Picasso.with(this).load(Uri.parse(lPhotoUrl2)).
                        placeholder(R.mipmap.no_data).into(img_takephoto4);
                img_takephoto4.setTag(lPhotoUrl2);
            }
            if (!TextUtils.isEmpty(lPhotoUrl3)) {
                tv_use12.setVisibility(View.INVISIBLE);
                img_takephoto5.setVisibility(View.VISIBLE);
                Picasso.with(this).load(Uri.parse(lPhotoUrl3)).
                        placeholder(R.mipmap.no_data).into(img_takephoto5);
                img_takephoto5.setTag(lPhotoUrl3);
            }

            // Only 1 and 3 have names here; every other value is shown and kept as 1.
            loopholeLevel = data.getLoopholeLevel();
            if (loopholeLevel == 1) {
                tv_yinghuo.setText("一般隐患");
            } else if (loopholeLevel == 3) {
                tv_yinghuo.setText("重大隐患");
            } else {
                tv_yinghuo.setText("一般隐患");
                loopholeLevel = 1;
            }
            // setText runs the description watcher, which locks the field when lastRMark is 1. The
            // cursor goes to the trimmed length, so "abc " puts it at 3.
            if (!TextUtils.isEmpty(loopholeDesc)) {
                ed_yinghuo.setText(loopholeDesc);
                String trim = loopholeDesc.toString().substring(0, loopholeDesc.length()).trim();
                ed_yinghuo.setSelection(trim.length());
            } else {
                ed_yinghuo.setText("");
            }

            // With lastRMark 0 or 2, userType 1 sees no hazard photo block or save button;
            // lastRMark stays 0 only when there is no first photo.
            if ((lastRMark == 0 || lastRMark == 2) && userType == 1) {
                le_hole.setVisibility(View.GONE);
                tv_yinghuobaocun.setVisibility(View.GONE);
            }
        } else if (id == 4) {
            //整改提交
            mProgressDialog1.dismiss();
            showToast("提交成功");
            finish();
        } else if (id == CHECK_REFROM_RESULT) {
            //审核结果提交
            mProgressDialog.dismiss();
            showToast("审核成功");
            finish();
        }
    }

    /**
     * After the spinner is taken down, a code 3017 refusal of the hazard lookup resets the level
     * to 1 and creates the hazard through userLoopholeAdd; every other refusal shows the server
     * message in a dialog.
     */
    @Override
    public void onFail(int code, String result, String url, String msg, int requestCode) {
        super.onFail(code, result, url, msg, requestCode);
        // The save (2) and review (5) requests show mProgressDialog, the rectification submit (4)
        // mProgressDialog1: a refused one takes its spinner down.
        if (requestCode == USERLOOPHOLE_MOD || requestCode == CHECK_REFROM_RESULT) {
            mProgressDialog.dismiss();
        } else if (requestCode == 4) {
            mProgressDialog1.dismiss();
        }
        if (requestCode == 3 && code == 3017) {
            tv_yinghuo.setText("一般隐患");
            loopholeLevel = 1;
            userLoopholeAdd();
        } else {
            HelpUtil.showTiShiDialog(this, msg);
        }
    }

    /**
     * Shows no message of its own; it only takes down the spinner of the request that got no
     * answer.
     */
    @Override
    public void onFailure(Call call, String errorMsg, int requestCode) {
        super.onFailure(call, errorMsg, requestCode);
        // A request that gets no answer takes its spinner down as a refused one does.
        if (requestCode == USERLOOPHOLE_MOD || requestCode == CHECK_REFROM_RESULT) {
            mProgressDialog.dismiss();
        } else if (requestCode == 4) {
            mProgressDialog1.dismiss();
        }
    }

    /**
     * Request codes 0-5 are the photo slots from itemTakePhoto (0-2 hazard, 3-5 rectification),
     * and result 1 with a non-empty "url" stores the URL and local path, shows the local bitmap,
     * reveals the next slot as an add tile and shows the delete label. Result 2 only toasts when
     * no data came back. Request code 6 is the level picker.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0) {
            if (resultCode == 1) {
                if (data == null) {
                    return;
                }
                String url = data.getStringExtra("url");
                String localurl = data.getStringExtra("localurl");
                // An empty URL leaves the slot as it was, still an add tile.
                if (TextUtils.isEmpty(url)) {
                    return;
                }
                SharedPreferences spf = getSharedPreferences("DangerManagementActivity", MODE_PRIVATE);
                SharedPreferences.Editor edit = spf.edit();
                edit.putString("photoUrl1", url);
                edit.putString("localurl1", localurl);
                edit.commit();
                // The tag holds the local path, which itemTakePhoto shows in the preview once the
                // slot is filled.
                img_takephoto3.setTag(localurl);
                img_takephoto3.setContentDescription(localurl);
                Bitmap bit = HelpUtil.getBitmapByUrl(localurl);
                img_takephoto3.setImageBitmap(bit);
                // Reveals slot 2 as an add tile, so photos are always added in order.
                img_takephoto4.setVisibility(View.VISIBLE);
                img_takephoto4.setImageResource(R.mipmap.photo_more);
                tv_use10.setVisibility(View.VISIBLE);
                tv_use10.setText("删除");
            } else if (resultCode == 2) {
                // Only a result 2 that carries no data gets the retry toast.
                if (data == null) {
                    Toast.makeText(DangerManagementActivity.this, "上传失败,请您重新拍照重新上传", Toast
                            .LENGTH_LONG).show();
                    return;
                }
            }
        } else if (requestCode == 1) {
            if (resultCode == 1) {
                if (data == null) {
                    return;
                }
                String url = data.getStringExtra("url");
                String localurl = data.getStringExtra("localurl");
                if (TextUtils.isEmpty(url)) {
                    return;
                }
                SharedPreferences spf = getSharedPreferences("DangerManagementActivity", MODE_PRIVATE);
                SharedPreferences.Editor edit = spf.edit();
                edit.putString("photoUrl2", url);
                edit.putString("localurl2", localurl);
                edit.commit();
                img_takephoto4.setTag(localurl);
                img_takephoto4.setContentDescription(localurl);
                Bitmap bit = HelpUtil.getBitmapByUrl(localurl);
                img_takephoto4.setImageBitmap(bit);
                img_takephoto5.setVisibility(View.VISIBLE);
                tv_use11.setVisibility(View.VISIBLE);
                tv_use11.setText("删除");
                img_takephoto5.setImageResource(R.mipmap.photo_more);
            } else if (resultCode == 2) {
                if (data == null) {
                    Toast.makeText(DangerManagementActivity.this, "上传失败,请您重新拍照重新上传", Toast
                            .LENGTH_LONG).show();
                    return;
                }
            }
        } else if (requestCode == 2) {
            if (resultCode == 1) {
                if (data == null) {
                    return;
                }
                String url = data.getStringExtra("url");
                String localurl = data.getStringExtra("localurl");
                if (TextUtils.isEmpty(url)) {
                    return;
                }
                SharedPreferences spf = getSharedPreferences("DangerManagementActivity", MODE_PRIVATE);
                SharedPreferences.Editor edit = spf.edit();
                edit.putString("photoUrl3", url);
                edit.putString("localurl3", localurl);
                edit.commit();
                img_takephoto5.setTag(localurl);
                img_takephoto5.setContentDescription(localurl);
                Bitmap bit = HelpUtil.getBitmapByUrl(localurl);
                img_takephoto5.setImageBitmap(bit);
                // Slot 3 is the last hazard slot, so no further tile is revealed.
                tv_use12.setVisibility(View.VISIBLE);
                tv_use12.setText("删除");
            } else if (resultCode == 2) {
                if (data == null) {
                    Toast.makeText(DangerManagementActivity.this, "上传失败,请您重新拍照重新上传", Toast
                            .LENGTH_LONG).show();
                    return;
                }
            }
        } else if (requestCode == 3) {
            // Request codes 3-5 fill the rectification slots under the rPhotoUrl keys and
            // localurl4 to localurl6.
            if (resultCode == 1) {
                if (data == null) {
                    return;
                }
                String url = data.getStringExtra("url");
                String localurl = data.getStringExtra("localurl");
                if (TextUtils.isEmpty(url)) {
                    return;
                }
                SharedPreferences spf = getSharedPreferences("DangerManagementActivity", MODE_PRIVATE);
                SharedPreferences.Editor edit = spf.edit();
                edit.putString("rPhotoUrl1", url);
                edit.putString("localurl4", localurl);
                edit.commit();
                img_takephoto9.setTag(localurl);
                img_takephoto9.setContentDescription(localurl);
                Bitmap bit = HelpUtil.getBitmapByUrl(localurl);
                img_takephoto9.setImageBitmap(bit);
                img_takephoto10.setVisibility(View.VISIBLE);
                tv_use13.setVisibility(View.VISIBLE);
                tv_use13.setText("删除");
                img_takephoto10.setImageResource(R.mipmap.photo_more);
            } else if (resultCode == 2) {
                if (data == null) {
                    Toast.makeText(DangerManagementActivity.this, "上传失败,请您重新拍照重新上传", Toast
                            .LENGTH_LONG).show();
                    return;
                }
            }
        } else if (requestCode == 4) {
            if (resultCode == 1) {
                if (data == null) {
                    return;
                }
                String url = data.getStringExtra("url");
                String localurl = data.getStringExtra("localurl");
                if (TextUtils.isEmpty(url)) {
                    return;
                }
                SharedPreferences spf = getSharedPreferences("DangerManagementActivity", MODE_PRIVATE);
                SharedPreferences.Editor edit = spf.edit();
                edit.putString("rPhotoUrl2", url);
                edit.putString("localurl5", localurl);
                edit.commit();
                img_takephoto10.setTag(localurl);
                img_takephoto10.setContentDescription(localurl);
                Bitmap bit = HelpUtil.getBitmapByUrl(localurl);
                img_takephoto10.setImageBitmap(bit);
                img_takephoto11.setVisibility(View.VISIBLE);
                tv_use14.setVisibility(View.VISIBLE);
                tv_use14.setText("删除");
                img_takephoto11.setImageResource(R.mipmap.photo_more);
            } else if (resultCode == 2) {
                if (data == null) {
                    Toast.makeText(DangerManagementActivity.this, "上传失败,请您重新拍照重新上传", Toast
                            .LENGTH_LONG).show();
                    return;
                }
            }
        } else if (requestCode == 5) {
            if (resultCode == 1) {
                if (data == null) {
                    return;
                }
                String url = data.getStringExtra("url");
                String localurl = data.getStringExtra("localurl");
                if (TextUtils.isEmpty(url)) {
                    return;
                }
                SharedPreferences spf = getSharedPreferences("DangerManagementActivity", MODE_PRIVATE);
                SharedPreferences.Editor edit = spf.edit();
                edit.putString("rPhotoUrl3", url);
                edit.putString("localurl6", localurl);
                edit.commit();
                img_takephoto11.setTag(localurl);
                img_takephoto11.setContentDescription(localurl);
                Bitmap bit = HelpUtil.getBitmapByUrl(localurl);
                img_takephoto11.setImageBitmap(bit);
                tv_use15.setVisibility(View.VISIBLE);
                tv_use15.setText("删除");
            } else if (resultCode == 2) {
                if (data == null) {
                    Toast.makeText(DangerManagementActivity.this, "上传失败,请您重新拍照重新上传", Toast
                            .LENGTH_LONG).show();
                    return;
                }
            }

        } else if (requestCode == 6) {
            // The level comes back as a string extra and must parse as an integer, for example
            // "3"; a missing or non-numeric value makes Integer.parseInt throw. The name is shown
            // only when non-empty.
            if (resultCode == 1) {
                if (data == null) {
                    return;
                }
                String loopholeLevelname = data.getStringExtra("loopholeLevelname");
                String loopholeleve = data.getStringExtra("loopholeLevel");
                loopholeLevel = Integer.parseInt(loopholeleve);
                if (!TextUtils.isEmpty(loopholeLevelname)) {
                    tv_yinghuo.setText(loopholeLevelname);
                }
            }
        }
    }

    /**
     * Dismisses the explanation popup, then hands request codes 1000 and 1001 to
     * HelpUtil.isGrantPermission with 0 and 1, the same kinds that itemTakePhoto passes to
     * checkPermission.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
        }
        if (requestCode == 1000) {
            HelpUtil.isGrantPermission(this, 0);
        } else if (requestCode == 1001) {
            HelpUtil.isGrantPermission(this, 1);
        }
    }

    /**
     * 整改时间选择
     */
    private void showDateYearpopwindow() {
        //时间选择器
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // A picked time later than now or earlier than lSubmitDate gets a dialog and keeps
                // the old text; with lSubmitDate 0, only the check against now can fail.
                if (date.getTime() > (new Date().getTime())) {
                    HelpUtil.showTiShiDialog(DangerManagementActivity.this, "整改时间不得大于当前时间");
                } else if (date.getTime() < lSubmitDate) {
                    HelpUtil.showTiShiDialog(DangerManagementActivity.this, "整改时间不得小于隐患发现时间");
                } else {
                    tv_yinghuotime2.setText(HelpUtil.getTime(date, "yyyy-MM-dd HH:mm"));
                }
            }
        }).setType(new boolean[]{true, true, true, true, true
                , false})// 不显示秒
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setTitleSize(20)//标题文字大小
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)//是否循环滚动
                .setTextColorCenter(Color.parseColor("#767676"))
                .setTitleColor(Color.parseColor("#767676"))//标题文字颜色
                .setSubmitColor(Color.parseColor("#1F80C4"))//确定按钮文字颜色
                .setCancelColor(Color.parseColor("#1F80C4"))//取消按钮文字颜色
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .build();
        // The picker always opens at the current time, not at the time already shown.
        Calendar instance = Calendar.getInstance();
        pvTime.setDate(instance);
        pvTime.show();
    }

    /**
     * A slot still showing the photo_more image opens capture, and any other slot previews its
     * tag. Hazard slots (index below 3) pass choosedDate and, only when siPhotoMark is 2, ask for
     * the source (sure gives type 0, the other choice type 1); otherwise they use type 0.
     * Rectification slots always ask. The index doubles as the request code.
     */
    private void itemTakePhoto(int viewIndex) {
        // The slot is judged empty by comparing its current drawable's constant state with that of
        // photo_more, so anything else, including a Picasso placeholder, counts as filled.
        if (imageViews[viewIndex].getDrawable().getCurrent().
                getConstantState().equals
                        (ContextCompat.getDrawable(this, R.mipmap.photo_more).getConstantState())) {
            if (viewIndex < 3) {
                final Bundle bundle = new Bundle();
                //选定时间
                bundle.putString("choosedDate", choosedDate);
                if (siPhotoMark == 2) {
                    HelpUtil.showTakePhotoDialog(DangerManagementActivity.this, new DialogListener() {
                        @Override
                        public void onSure() {
                            // The photo screen starts only after the permission callback reports
                            // that permission 0 or 1 was granted.
                            pwPermissDesc = HelpUtil.checkPermission(DangerManagementActivity.this, 0, new PermissionListener() {
                                @Override
                                public void isGrantPermission() {
                                    bundle.putInt("takePhotoType", 0);
                                    startActivityForResult(TakePhotoLoopholeActivity.class, bundle, viewIndex);
                                }
                            });
                        }

                        @Override
                        public void onFail() {
                            pwPermissDesc = HelpUtil.checkPermission(DangerManagementActivity.this, 1, new PermissionListener() {
                                @Override
                                public void isGrantPermission() {
                                    bundle.putInt("takePhotoType", 1);
                                    startActivityForResult(TakePhotoLoopholeActivity.class, bundle, viewIndex);
                                }
                            });
                        }
                    });
                } else {
                    pwPermissDesc = HelpUtil.checkPermission(DangerManagementActivity.this, 0, new PermissionListener() {
                        @Override
                        public void isGrantPermission() {
                            bundle.putInt("takePhotoType", 0);
                            startActivityForResult(TakePhotoLoopholeActivity.class, bundle, viewIndex);
                        }
                    });
                }
            } else {
                //整改上报环节
                HelpUtil.showTakePhotoDialog(DangerManagementActivity.this, new DialogListener() {
                    @Override
                    public void onSure() {
                        pwPermissDesc = HelpUtil.checkPermission(DangerManagementActivity.this, 0, new PermissionListener() {
                            @Override
                            public void isGrantPermission() {
                                Bundle bundle = new Bundle();
                                bundle.putInt("takePhotoType", 0);
                                startActivityForResult(TakePhotoLoopholeActivity.class, bundle, viewIndex);
                            }
                        });
                    }

                    @Override
                    public void onFail() {
                        pwPermissDesc = HelpUtil.checkPermission(DangerManagementActivity.this, 1, new PermissionListener() {
                            @Override
                            public void isGrantPermission() {
                                Bundle bundle = new Bundle();
                                bundle.putInt("takePhotoType", 1);
                                startActivityForResult(TakePhotoLoopholeActivity.class, bundle, viewIndex);
                            }
                        });
                    }
                });
            }
        } else {
            // The tag is a local path after a capture or a remote URL after loading from the
            // server.
            String url = (String) imageViews[viewIndex].getTag();
            HelpUtil.showPopwindow(DangerManagementActivity.this, url);
        }
    }

    /**
     * 整改历史单据
     *
     * @param loopholeSn 隐患sn
     */
    public void LoopholeReformData(int loopholeSn) {
        //查询整改单
        OkGoUtil.getInstance();
        // GET by hazard sn, tagged with this activity.
        GetRequest<String> loophole = (GetRequest<String>) OkGoUtil.get
                (AppInterfaceConfig.BASE_URL + "vehicle/userLoopholeReform/findByUlSn/" + loopholeSn).tag(this);
        loophole.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                // Expects the reply to include a rows list, which may be empty.
                LoopholeReformBean loopholeReformBean = JSON.parseObject(s, LoopholeReformBean.class);
                List<LoopholeReformBean.RowsBean> rows1 = loopholeReformBean.getRows();

                // No reform row yet, or an expiration date of 0 or less, falls back to today as the
                // displayed deadline.
                long lastLimiteDate = rows1.size() > 0 ? rows1.get(0).getExpirationDate() : 0;
                if (lastLimiteDate > 0) {
                    dateStr = HelpUtil.getTime(new Date(lastLimiteDate), "yyyy-MM-dd");
                } else {
                    dateStr = HelpUtil.getTime(new Date(), "yyyy-MM-dd");
                }
                acDangerManageTvTimeLimit.setText(dateStr);

                // Both lists are cleared first, so a repeated lookup does not duplicate rows.
                reformsublist.clear();
                reformlist.clear();
                // Rows with a non-zero lastCMark go to the earlier-rectification list and rows
                // with 0 become current. Visibility of le_hole follows the last row that touches
                // it: rows with marks 0 then 1 show the block and then hide it.
                for (int i = 0; i < rows1.size(); i++) {
                    if (rows1.get(i).getLastCMark() != 0) {
                        if (rows1.get(i).getLastCMark() == 1) {
                            le_hole.setVisibility(View.GONE);
                        }
                        reformsublist.add(rows1.get(i));
                    } else {
                        if (isloop) {
                            le_hole.setVisibility(View.VISIBLE);
                        }
                        reformlist.add(rows1.get(i));

                    }
                }
                // Counts earlier rectifications: one gives "second", two "third", three or more
                // "four or more"; with none the label is left as it is.
                if (reformsublist.size() == 1) {
                    tv_num1.setText("第二次整改");
                } else if (reformsublist.size() == 2) {
                    tv_num1.setText("第三次整改");
                } else if (reformsublist.size() >= 3) {
                    tv_num1.setText("四次及以上整改");
                }

                // The adapter keeps a reference to reformsublist, so later clears and adds change
                // the rows it holds.
                HoleReformApt holeReformApt = new HoleReformApt(DangerManagementActivity.this, reformsublist, R.layout
                        .holereform_item_layout);
                lv_hidden.setAdapter(holeReformApt);

                // With no current row the rectification fields keep their initial content and sn1
                // stays as it was.
                if (reformlist.size() == 0) {
                    return;
                }
                //获取整改单
                long reformDate = reformlist.get(0).getReformDate();
                String reformDesc = reformlist.get(0).getReformDesc();
                float reformCost = reformlist.get(0).getReformCost();
                String rPhotoUrl1 = reformlist.get(0).getRPhotoUrl1();
                String rPhotoUrl2 = reformlist.get(0).getRPhotoUrl2();
                String rPhotoUrl3 = reformlist.get(0).getRPhotoUrl3();

                // Stored under the same keys as new captures so the submit check and the delete
                // handlers see server photos.
                SharedPreferences spf1 = getSharedPreferences("DangerManagementActivity", MODE_PRIVATE);
                SharedPreferences.Editor editor = spf1.edit();
                editor.putString("rPhotoUrl1", rPhotoUrl1);
                editor.putString("rPhotoUrl2", rPhotoUrl2);
                editor.putString("rPhotoUrl3", rPhotoUrl3);
                editor.commit();

                String signPicUrl = reformlist.get(0).getSignPicUrl();
                // The URL is stored even when empty; the button label shows which case applies.
                SharedPreferences spf3 = getSharedPreferences("signPicUrl1", MODE_PRIVATE);
                SharedPreferences.Editor edit = spf3.edit();
                edit.putString("signPicUrl", signPicUrl);
                edit.commit();
                if (TextUtils.isEmpty(signPicUrl)) {
                    tv_zhengai1.setText("签名");
                } else {
                    tv_zhengai1.setText("查看签名");
                }
                sn1 = reformlist.get(0).getSn();

                //获取检查人sn
                LoopholeInspectorReformData(sn1);

                // With no rectification time yet, the current time is shown as the default.
                if (reformDate > 0) {
                    String lSubmitDateStr;
                    Date itemBeginDateDate = new Date(reformDate);
                    try {
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                        lSubmitDateStr = sdf.format(itemBeginDateDate);
                    } catch (Exception e) {
                        lSubmitDateStr = "";
                        e.printStackTrace();
                    }
                    tv_yinghuotime2.setText(lSubmitDateStr);
                } else {
                    tv_yinghuotime2.setText(HelpUtil.getTime(new Date(), "yyyy-MM-dd HH:mm"));
                }
                //整改照片1
                if (TextUtils.isEmpty(rPhotoUrl1)) {
                    // The status image depends only on whether a first rectification photo exists.
                    img_hole.setImageResource(R.mipmap.daigai);
                } else {
                    img_hole.setImageResource(R.mipmap.bj_03);
                    tv_use13.setVisibility(View.INVISIBLE);
                    if (TextUtils.isEmpty(rPhotoUrl2)) {
                        img_takephoto10.setVisibility(View.INVISIBLE);
                    }
                    Picasso.with(DangerManagementActivity.this).load(Uri.parse(rPhotoUrl1)).
                            placeholder(R.mipmap.no_data).into(img_takephoto9);
                    img_takephoto9.setTag(rPhotoUrl1);
                }
                // && binds tighter than ||, so this reads as (earlier rectifications exist and the
                // last one has mark 1) or userType is 1; either makes the description and cost
                // read-only and hides the submit button.
                if (reformsublist.size() != 0 && reformsublist.get(reformsublist.size() - 1).getLastCMark() == 1 || userType == 1) {
                    //整改说明、整改费用、提交按钮
                    ed_yinghuo2.setFocusable(false);
                    ed_yinghuo3.setFocusable(false);
                    tv_yinghuosure3.setVisibility(View.GONE);
                }
                //整改照片2
                if (!TextUtils.isEmpty(rPhotoUrl2)) {
                    if (TextUtils.isEmpty(rPhotoUrl3)) {
                        img_takephoto11.setVisibility(View.INVISIBLE);
                    }
                    img_takephoto10.setVisibility(View.VISIBLE);
                    tv_use14.setVisibility(View.INVISIBLE);
                    Picasso.with(DangerManagementActivity.this).load(Uri.parse(rPhotoUrl2)).
                            placeholder(R.mipmap.no_data).into(img_takephoto10);
                    img_takephoto10.setTag(rPhotoUrl2);
                }
                //整改照片3
                if (!TextUtils.isEmpty(rPhotoUrl3)) {
                    img_takephoto11.setVisibility(View.VISIBLE);
                    tv_use15.setVisibility(View.INVISIBLE);
                    Picasso.with(DangerManagementActivity.this).load(Uri.parse(rPhotoUrl3)).
                            placeholder(R.mipmap.no_data).into(img_takephoto11);
                    img_takephoto11.setTag(rPhotoUrl3);
                }
                if (!TextUtils.isEmpty(reformDesc)) {
                    ed_yinghuo2.setText(reformDesc);
                    String trim = reformDesc.toString().substring(0, reformDesc.length()).trim();
                    ed_yinghuo2.setSelection(trim.length());
                } else {
                    ed_yinghuo2.setText("");
                }
                // Zero shows as "0", and 12.5 shows as "12.5"; the text then passes through the
                // cost watcher, which cuts any third decimal.
                if (reformCost != 0) {
                    ed_yinghuo3.setText(reformCost + "");
                } else {
                    ed_yinghuo3.setText("0");
                }

                // Same hide rule for userType 1 as in the id 3 reply.
                if (lastRMark == 0 || lastRMark == 2) {
                    if (userType == 1) {
                        le_hole.setVisibility(View.GONE);
                        tv_yinghuobaocun.setVisibility(View.GONE);
                    }
                }
            }

            // Beyond the base callback, a failed lookup leaves the rectification section unfilled.
            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);

            }
        });
    }


    /**
     * Creates the folder when missing and names the signature file from the current time as
     * yyyyMMddHHmmss plus ".jpg", so two saves in the same second share a name. The upload then
     * sends lastCMark as the review mark.
     */
    private void save(File file, int lastCMark) {
        if (!file.exists()) {
            file.mkdirs();// 创建文件夹
        }
        SimpleDateFormat s1 = new SimpleDateFormat("yyyyMMddHHmmss");
        String time = s1.format(new Date());
        String name = time + ".jpg";
        File saveImgFile = new File(file, name);
        // The signature is written to saveImgFile's path, and saveImgFile is what gets uploaded.
        String fileSignPath = saveImgFile.getAbsolutePath();
        // Nothing is saved or uploaded until the signature pad has been touched. A failed local
        // save is reported, and nothing is uploaded.
        if (signatureview.getTouched()) {
            try {
                signatureview.save(fileSignPath);
            } catch (IOException e) {
                e.printStackTrace();
                HelpUtil.showTiShiDialog(DangerManagementActivity.this, "签字保存失败，请重试");
                return;
            }
            uploadImg(saveImgFile, lastCMark);
        } else {
            HelpUtil.showTiShiDialog(DangerManagementActivity.this, "请完善签名");
        }
    }

    /**
     * Writes the signature the same way as save, but uploads it through uploadImgshangji, which
     * leads to the superior screen instead of a review result.
     */
    private void saveshangji(File file) {
        if (!file.exists()) {
            file.mkdirs();// 创建文件夹
        }
        SimpleDateFormat s1 = new SimpleDateFormat("yyyyMMddHHmmss");
        String time = s1.format(new Date());
        String name = time + ".jpg";
        File saveImgFile = new File(file, name);
        String fileSignPath = saveImgFile.getAbsolutePath();
        if (signatureview.getTouched()) {
            try {
                signatureview.save(fileSignPath);
            } catch (IOException e) {
                e.printStackTrace();
                HelpUtil.showTiShiDialog(DangerManagementActivity.this, "签字保存失败，请重试");
                return;
            }
            uploadImgshangji(saveImgFile);
        } else {
            HelpUtil.showTiShiDialog(DangerManagementActivity.this, "请完善签名");
        }
    }

    /**
     * 签名上传，成功后进入上级审核
     *
     * @param file 签名图片
     */
    private void uploadImgshangji(File file) {
        // Posts a multipart form with the image part "vehExamImg" and the field oprType "8" to the
        // upload endpoint; enqueue runs the call off the main thread.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (file != null) {
            builder.addFormDataPart("vehExamImg", file.getName(), RequestBody.create(MEDIA_TYPE_JPEG, file)); // 文件手机路径下读取文件流
            builder.addFormDataPart("oprType", "8");
        }
        RequestBody requestBody = builder.build();

        final Request request = new Request.Builder()
                .url(AppInterfaceConfig.BASE_URL + "app/vehTeeExam/uploadImg")
                .post(requestBody)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A failed upload is only logged, so the user sees no message.
                LogUtils.e("上传失败", e.getLocalizedMessage());

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read before the status check; a non-2xx reply is logged and then
                // dropped.
                final String body = response.body().string();
                LogUtils.e("上传成功", body);
                if (!response.isSuccessful()) {
                    return;
                }
                // The reply's data field is taken as the uploaded signature URL; OkHttp runs this
                // callback off the main thread, so the next step is posted to the UI thread.
                SignByBean signByBean = JSON.parseObject(body, SignByBean.class);
                final String signpicurl = signByBean.getData();
                //回到主线程处理结果
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        initsurenextData(signpicurl);
                    }
                });
            }
        });

    }

    /**
     * 签名上传，成功后提交审核结果
     *
     * @param file      签名图片
     * @param lastCMark 审核标记
     */
    private void uploadImg(File file, final int lastCMark) {
        // Same upload as uploadImgshangji; on success it submits the review result with lastCMark.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (file != null) {
            builder.addFormDataPart("vehExamImg", file.getName(), RequestBody.create(MEDIA_TYPE_JPEG, file)); // 文件手机路径下读取文件流
            builder.addFormDataPart("oprType", "8");
        }
        RequestBody requestBody = builder.build();

        final Request request = new Request.Builder()
                .url(AppInterfaceConfig.BASE_URL + "app/vehTeeExam/uploadImg")
                .post(requestBody)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Failure is only logged; no spinner is showing yet, because initsureData creates
                // it after the upload.
                LogUtils.e("上传失败", e.getLocalizedMessage());

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String body = response.body().string();
                LogUtils.e("上传成功", body);
                if (!response.isSuccessful()) {
                    return;
                }
                SignByBean signByBean = JSON.parseObject(body, SignByBean.class);
                final String signpicurl = signByBean.getData();
                //回到主线程处理结果
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        initsureData(signpicurl, lastCMark);
                    }
                });
            }
        });


    }


    /**
     * Hands snShenhe, userId, orgId and the signature URL to SuperiorLeaderActivity; snShenhe is 0
     * if the reviewer lookup has not answered.
     */
    private void initsurenextData(String signpicurl) {
        Bundle bundle = new Bundle();
        bundle.putInt("snShenhe", snShenhe);
        bundle.putString("checkUserId", userId);
        bundle.putString("orgId", orgId);
        bundle.putString("signshenPicUrl", signpicurl);
        startActivity(SuperiorLeaderActivity.class, bundle);
    }

    /**
     * 获取图片路径
     *
     * @param file 目录
     * @return 图片路径
     */
    private String getFilePath(File file) {
        // Builds the same timestamped ".jpg" path as save but creates no file or folder.
        String filepath = null;
        SimpleDateFormat s1 = new SimpleDateFormat("yyyyMMddHHmmss");
        String time = s1.format(new Date());
        String filename = time + ".jpg";
        LogUtils.e("filename", "---" + filename);
        File saveImgFile = new File(file, filename);
        filepath = saveImgFile.getAbsolutePath();
        return filepath;
    }


    /**
     * 最后一次审核信息
     *
     * @param LoopholeReformSn 整改单sn
     */
    private void LoopholeInspectorReformData(int LoopholeReformSn) {
        //查询审核信息
        OkGoUtil.getInstance();
        // GET of the review records for a reform sn; the first row's sn becomes snShenhe, and an
        // empty list keeps the previous value.
        GetRequest<String> hedLeader = (GetRequest<String>) OkGoUtil.get
                (AppInterfaceConfig.BASE_URL + "vehicle/userLReformCheck/findByUlrSn/" + LoopholeReformSn).tag(this);
        hedLeader.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                CheckUserIdBean checkUserIdBean = JSON.parseObject(s, CheckUserIdBean.class);
                List<CheckUserIdBean.RowsBean> rows = checkUserIdBean.getRows();
                if (rows.size() == 0) {
                    return;
                }
                snShenhe = rows.get(0).getSn();
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);

            }
        });
    }

    /**
     * 审核结果提交
     *
     * @param signPicUrl 签名图片地址
     * @param lastCMark  审核标记
     */
    private void initsureData(String signPicUrl, int lastCMark) {
        // The id 5 reply, a refusal or a missing answer dismisses this spinner.
        mProgressDialog = new ProgressDialog(this, ProgressDialog.THEME_HOLO_DARK);
        mProgressDialog.setMessage("审核中...");
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();

        Login login = new Login();
        // Request id 5 routes the reply to the review branch.
        login.getUserfindByLoopholeExamine(snShenhe, signPicUrl, lastCMark, userId, "", this, CHECK_REFROM_RESULT);
    }


    //隐患整改单
    public class HoleReformApt extends CommonAdapter<LoopholeReformBean.RowsBean> {
        /**
         * The same list object as reformsublist.
         */
        private final List<LoopholeReformBean.RowsBean> mList;
        private Context context;

        /**
         * Keeps the list for convert to read by position.
         */
        public HoleReformApt(Context context, List<LoopholeReformBean.RowsBean> list, int id) {
            super(context, list, id);
            this.context = context;
            this.mList = list;
        }

        @Override
        public void convert(ViewHolder holder, LoopholeReformBean.RowsBean bean, final int position) {

            //整改历史单据中的图片
            ImageView img_takephoto6 = holder.getView(R.id.img_takephoto6);
            // Views come from the row's ViewHolder.
            ImageView img_takephoto7 = holder.getView(R.id.img_takephoto7);
            ImageView img_takephoto8 = holder.getView(R.id.img_takephoto8);
            RelativeLayout re_hole = holder.getView(R.id.re_hole);
            ImageView img_hole = holder.getView(R.id.img_hole);
            EditText ed_yinghuo1 = holder.getView(R.id.ed_yinghuo1);
            TextView tv_zhengai = holder.getView(R.id.tv_zhengai);
            TextView tv_yinghuo3 = holder.getView(R.id.tv_yinghuo3);
            TextView tv_yinghuotime1 = holder.getView(R.id.tv_yinghuotime1);
            TextView tv_num = holder.getView(R.id.tv_num);
            if (mList == null) {
                return;
            }
            //次数
            if (mList.size() == 1) {
                // Labels count down from the list size, attempt = size - position, so with three
                // rows position 0 is "third" and position 2 is "first". Attempts of four or more
                // share one label, and lists longer than six rows get no label.
                if (position == 0) {
                    tv_num.setText("第一次整改");
                }
            } else if (mList.size() == 2) {
                if (position == 0) {
                    tv_num.setText("第二次整改");
                } else if (position == 1) {
                    tv_num.setText("第一次整改");
                }
            } else if (mList.size() == 3) {
                if (position == 0) {
                    tv_num.setText("第三次整改");
                } else if (position == 1) {
                    tv_num.setText("第二次整改");
                } else if (position == 2) {
                    tv_num.setText("第一次整改");
                }
            } else if (mList.size() == 4) {
                if (position == 0) {
                    tv_num.setText("四次及以上整改");
                } else if (position == 1) {
                    tv_num.setText("第三次整改");
                } else if (position == 2) {
                    tv_num.setText("第二次整改");
                } else if (position == 3) {
                    tv_num.setText("第一次整改");
                }
            } else if (mList.size() == 5) {
                if (position == 0) {
                    tv_num.setText("四次及以上整改");
                } else if (position == 1) {
                    tv_num.setText("四次及以上整改");
                } else if (position == 2) {
                    tv_num.setText("第三次整改");
                } else if (position == 3) {
                    tv_num.setText("第二次整改");
                } else if (position == 4) {
                    tv_num.setText("第一次整改");
                }
            } else if (mList.size() == 6) {
                if (position == 0) {
                    tv_num.setText("四次及以上整改");
                } else if (position == 1) {
                    tv_num.setText("四次及以上整改");
                } else if (position == 2) {
                    tv_num.setText("四次及以上整改");
                } else if (position == 3) {
                    tv_num.setText("第三次整改");
                } else if (position == 4) {
                    tv_num.setText("第二次整改");
                } else if (position == 5) {
                    tv_num.setText("第一次整改");
                }
            }

            // Mark 1 and mark 2 each lock the description and show their own status image; any
            // other mark unlocks it and hides the status row.
            if (mList.get(position).getLastCMark() == 1) {
                ed_yinghuo1.setEnabled(false);
                re_hole.setVisibility(View.VISIBLE);
                img_hole.setImageResource(R.mipmap.bj_09);
            } else if (mList.get(position).getLastCMark() == 2) {
                ed_yinghuo1.setEnabled(false);
                re_hole.setVisibility(View.VISIBLE);
                img_hole.setImageResource(R.mipmap.bj_21);
            } else {
                ed_yinghuo1.setEnabled(true);
                re_hole.setVisibility(View.GONE);
            }

            long reformDate = mList.get(position).getReformDate();
            int lastCMark = mList.get(position).getLastCMark();
            // A time of 0 or less shows as blank.
            if (reformDate > 0) {
                String lSubmitDateStr;

                Date itemBeginDateDate = new Date(reformDate);
                try {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                    lSubmitDateStr = sdf.format(itemBeginDateDate);
                } catch (Exception e) {
                    lSubmitDateStr = "";
                    e.printStackTrace();
                }
                tv_yinghuotime1.setText(lSubmitDateStr);
            } else {
                tv_yinghuotime1.setText("");
            }
            String reformDesc = mList.get(position).getReformDesc();
            if (!TextUtils.isEmpty(reformDesc)) {
                // The cursor goes to the trimmed length, as in the current rectification.
                ed_yinghuo1.setText(reformDesc);
                String trim = reformDesc.toString().substring(0, reformDesc.length()).trim();
                ed_yinghuo1.setSelection(trim.length());
            } else {
                ed_yinghuo1.setText("");
            }

            // Cost plus the unit, so 12.5 shows as "12.5元".
            tv_yinghuo3.setText(mList.get(position).getReformCost() + "元");
            final String rPhotoUrl1 = mList.get(position).getRPhotoUrl1();
            final String rPhotoUrl2 = mList.get(position).getRPhotoUrl2();
            final String rPhotoUrl3 = mList.get(position).getRPhotoUrl3();

            //整改照片
            img_takephoto6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HelpUtil.showPopwindow(DangerManagementActivity.this, rPhotoUrl1);
                }
            });
            img_takephoto7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HelpUtil.showPopwindow(DangerManagementActivity.this, rPhotoUrl2);
                }
            });
            img_takephoto8.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HelpUtil.showPopwindow(DangerManagementActivity.this, rPhotoUrl3);
                }
            });

            // Hides the next slot when it has no photo, so empty slots after a filled one are not
            // shown.
            if (!TextUtils.isEmpty(rPhotoUrl1)) {
                if (TextUtils.isEmpty(rPhotoUrl2)) {
                    img_takephoto7.setVisibility(View.INVISIBLE);
                }
                Picasso.with(DangerManagementActivity.this).load(Uri.parse(rPhotoUrl1)).
                        placeholder(R.mipmap.no_data).into(img_takephoto6);
            }
            if (!TextUtils.isEmpty(rPhotoUrl2)) {
                if (TextUtils.isEmpty(rPhotoUrl3)) {
                    img_takephoto8.setVisibility(View.INVISIBLE);
                }
                Picasso.with(DangerManagementActivity.this).load(Uri.parse(rPhotoUrl2)).
                        placeholder(R.mipmap.no_data).into(img_takephoto7);
            }
            if (!TextUtils.isEmpty(rPhotoUrl3)) {
                Picasso.with(DangerManagementActivity.this).load(Uri.parse(rPhotoUrl3)).
                        placeholder(R.mipmap.no_data).into(img_takephoto8);
            }
            //签名
            final String signPicUrl = mList.get(position).getSignPicUrl();
            // With no signature the label reads "签名" and no listener is set here.
            if (TextUtils.isEmpty(signPicUrl)) {
                tv_zhengai.setText("签名");
            } else {
                tv_zhengai.setText("查看签名");
                tv_zhengai.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (Utils.isFastDoubleClick()) {
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("signPicUrl", signPicUrl);
                        startActivity(SignCourseActivity.class, bundle);
                    }
                });
            }
        }
    }

    /**
     * 隐患上传
     */
    private void userLoopholeAdd() {
        // A missing plate number is sent as an empty string and a present one is trimmed.
        String veCode = "";
        if (TextUtils.isEmpty(plateNo)) {
            veCode = "";
        } else {
            veCode = plateNo.trim();
        }
        Login login = new Login();
        String ordId = orgId;
        // Creates the hazard with the current level, the deadline in dateStr and request id 1, so
        // onSuccess can store the returned sn in yhsn.
        login.getUserAddLoophole(loopholeLevel + "", ordId, userId, veCode, 3, sn, examItemType, examItem,
                "", "", "", "", dateStr, userId, "", "", "", "1", this, USERLOOPHOLE_ADD);
    }

    /**
     * 隐患修改保存
     *
     * @param yhsn         隐患sn
     * @param loopholeDesc 隐患描述
     */
    private void userLoopHoleMod(int yhsn, String loopholeDesc, String photoUrl1, String photoUrl2, String
            photoUrl3) {
        Login login = new Login();
        String loopholeLe = loopholeLevel + "";
        String loopholeInfoSm = "1";
        // Request id 2; success dismisses mProgressDialog and closes the screen, and failure only
        // dismisses it.
        login.getUserModLoophole(loopholeLe, yhsn, loopholeDesc, photoUrl1, photoUrl2, photoUrl3, 3,
                dateStr, userId, "", loopholeInfoSm, this, USERLOOPHOLE_MOD);
    }
}

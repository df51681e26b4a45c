/*
 * Shows and edits one inspection hazard record. It covers the hazard's level, description and up
 * to three photos, the open reform with its photos, cost, description, time and signature, earlier
 * reforms in a list, and a reviewer's pass/fail verdict. requestData starts the hazard lookup
 * (request code 3), and its success fills the hazard part and calls LoopholeReformData. That
 * callback fills the reform part, sets sn1 and asks LoopholeInspectorReformData for snShenhe.
 * Photo and signature URLs pass through the SharedPreferences files "DangerLogBookActivity" and
 * "signPicUrl1": loads and captures write them, submit buttons read them, onDestroy clears them.
 */
package com.garsalix.anpeibao.log.book;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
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
 * 隐患记录
 */
public class DangerLogBookActivity extends TwoBaseAty {

    /**
     * Pass and fail toggles for the review. A click on either swaps both images to mark the choice
     * and sets checkMark to 1 or 2, which the review submit then requires.
     */
    ImageView imgJige;
    /**
     * Its view id tv_after1 is handled in onClick by clearing signatureview, so the reviewer can
     * redraw before saving.
     */
    TextView tvAfter1;

    /**
     * The tv_shenhe click runs saveshangji, which needs a drawn signature and ends by opening
     * SuperiorLeaderActivity with the uploaded signature URL.
     */
    TextView tvShenhe;
    /**
     * Shows the hazard level name. It is set from the lookup (level 1 or 3, any other value shown
     * as level 1) or from the name HiddendangerActivity returns.
     */
    TextView tv_yinghuo;
    /**
     * Hazard description, cut to 40 characters by its watcher and made read-only once lastRMark is
     * 1.
     */
    EditText ed_yinghuo;
    /**
     * Reform description, cut to 40 characters; the reform submit refuses to send it blank.
     */
    EditText ed_yinghuo2;
    /**
     * Hazard submit time as yyyy-MM-dd HH:mm, or blank when the record has no positive submit
     * date.
     */
    TextView tv_yinghuotime;

    /**
     * Hidden once the lookup finds a stored first hazard photo, and for userType 1 while lastRMark
     * is 0 or 2.
     */
    TextView tv_yinghuobaocun;
    /**
     * Reform cost. Its watcher keeps at most two decimals and no leading zeros, and the reform
     * submit refuses an empty value.
     */
    EditText ed_yinghuo3;

    ImageView img_hiddenback;
    ImageView imgSign2;

    /**
     * Hazard photo slots 1 to 3. Their index in imageViews (0, 1, 2) is also the request code each
     * capture comes back with in onActivityResult.
     */
    ImageView img_takephoto3;
    ImageView img_takephoto4;
    ImageView img_takephoto5;
    /**
     * Reform photo slots 1 to 3, at imageViews index and request code 3, 4 and 5.
     */
    ImageView img_takephoto9;
    ImageView img_takephoto10;
    ImageView img_takephoto11;
    /**
     * Delete labels over the six slots, in the same order as img_takephoto3 to img_takephoto11. A
     * delete click acts only while the label reads "删除", which onActivityResult sets after a
     * capture.
     */
    TextView tv_use10;
    TextView tv_use11;
    TextView tv_use12;
    TextView tv_use13;
    TextView tv_use14;
    TextView tv_use15;
    /**
     * Reform signature button. It reads "签名" when the cached reform signature URL is empty and
     * "查看签名" otherwise, and its click opens the matching screen.
     */
    TextView tv_zhengai1;
    /**
     * Ordinal of the open reform, worked out from how many closed reforms the reform query finds.
     */
    TextView tv_num1;
    /**
     * Reform time sent with the reform submit. The reform query fills it, and
     * showDateYearpopwindow lets the user change it within limits.
     */
    TextView tv_yinghuotime2;
    /**
     * Reviewer's signature pad. save and saveshangji act only when getTouched reports a drawing,
     * and they write it to a JPEG before uploading.
     */
    LinePathView signatureview;
    /**
     * Reform submit button, hidden when userType is 1 or when the latest closed reform has
     * lastCMark 1.
     */
    TextView tv_yinghuosure3;
    TextView tvYinghuosure4;
    /**
     * Stamp on the open reform: daigai while it has no first photo, bj_03 once it has one.
     */
    ImageView img_hole;
    RelativeLayout re_hidden;
    /**
     * Shown or hidden by several rules in the lookup and in the reform query; whichever rule runs
     * last decides.
     */
    LinearLayout le_hole;
    /**
     * Reform section, hidden when the caller passes userType 0.
     */
    LinearLayout leHole2;
    /**
     * List of closed reforms, given a new HoleReformApt on each reform query.
     */
    LinearListView lv_hidden;
    /**
     * Deadline row. Its click opens a DatePickerDialog, and the chosen date becomes dateStr, shown
     * in acDangerLogTvTimeLimit.
     */
    RelativeLayout acDangerLogRlTimeLimit;
    TextView acDangerLogTvTimeLimit;
    /**
     * Shown when the reviewer picks pass and hidden on fail.
     */
    LinearLayout leHole3;
    ImageView imgNojige;


    /**
     * Inspection sn from the intent; both the lookup and a new-record add send it.
     */
    private int sn;
    private String plateNo;
    private String orgId;
    private String examItemType;
    private String examItem;
    /**
     * Open reform rows (lastCMark 0); only the first one is shown and edited on screen.
     */
    private ArrayList<LoopholeReformBean.RowsBean> reformlist = new ArrayList<>();
    /**
     * Closed reform rows (any other lastCMark), shown by HoleReformApt. Both lists are emptied and
     * refilled by each reform query, so the adapter always holds the current rows.
     */
    private ArrayList<LoopholeReformBean.RowsBean> reformsublist = new ArrayList<>();
    /**
     * Hazard record sn, taken from the add response or from the lookup. The modify request targets
     * it, and the reform query is keyed by it.
     */
    private int yhsn;
    /**
     * Hazard state from the lookup. A value of 1 locks the description, the level, hazard photo
     * deletes and the hazard save. The lookup raises 0 to 1 whenever a first hazard photo is
     * stored.
     */
    private int lastRMark;
    /**
     * From the intent. A value of 0 hides the reform section; 1 makes the reform read-only and
     * hides le_hole while lastRMark is 0 or 2.
     */
    private int userType;
    /**
     * sn of the first review row for the open reform, set by LoopholeInspectorReformData. It stays
     * 0 until that query returns a row, and both the review request and SuperiorLeaderActivity
     * receive it.
     */
    private int snShenhe;
    private String signPicUrl;
    /**
     * True when the lookup returns a first hazard photo. Only then can the owner check or an open
     * reform row show le_hole.
     */
    private boolean isloop;
    private int lastRMark1;
    /**
     * Spinner for the modify (2) and review (5) requests; mProgressDialog1 serves the reform save
     * (4).
     */
    private ProgressDialog mProgressDialog;
    /**
     * Popup returned by HelpUtil.checkPermission; it is dismissed when a permission result arrives
     * and in onDestroy.
     */
    private PopupWindow pwPermissDesc;
    /**
     * sn of the first open reform row. The reform save targets it and the review query is keyed by
     * it; it stays 0 when no open row was loaded.
     */
    private int sn1;
    private ProgressDialog mProgressDialog1;
    /**
     * Built once per screen as a timestamp-named path under the external cache image directory.
     * save and saveshangji create it as a directory and write a fresh yyyyMMddHHmmss.jpg inside
     * it.
     */
    private File fileDir;
    private static final int DECIMAL_DIGITS = 2;//小数的位数
    /**
     * Taken in initData, so the deadline picker opens at that moment every time, not at the last
     * date picked.
     */
    private Calendar calender;
    /**
     * Deadline as yyyy-MM-dd. It starts as today, then becomes the first reform row's expiration
     * date (or today again), or the picker's choice. The add and modify requests send it.
     */
    private String dateStr = "";
    /**
     * Index passed to itemTakePhoto. The same number is the request code for
     * TakePhotoLoopholeActivity, so onActivityResult branches 0 to 5 map back to these views.
     */
    private ImageView[] imageViews;
    /**
     * Written by HoleReformApt.convert for every row it binds, so it holds the reform date of the
     * last closed reform bound. showDateYearpopwindow refuses an earlier reform time; at 0, any
     * past time passes.
     */
    private long reformDate;
    /**
     * Reviewer verdict: 0 none chosen, 1 pass, 2 fail. The review submit refuses 0 and carries the
     * value through save and uploadImg into initsureData.
     */
    private int checkMark;
    /**
     * One client for both signature uploads; its callbacks arrive off the main thread.
     */
    private final OkHttpClient client = new OkHttpClient();
    private static final MediaType MEDIA_TYPE_JPEG = MediaType.parse("image/jpeg");
    /**
     * Level sent as a string by add and modify. It is 1 by default, 1 or 3 from the lookup, or the
     * value parsed from HiddendangerActivity's result.
     */
    private int loopholeLevel = 1;
    /**
     * Id of the signed-in user. It is compared with the record owner and sent as the acting user
     * in every request from this screen.
     */
    private String userId = "";


    //1.增加隐患，2.表示修改隐患，3.查询隐患信息，4.保存隐患整改细项
    private static final int USERLOOPHOLE_ADD = 1;
    private static final int USERLOOPHOLE_MOD = 2;
    /**
     * Request code of the review submit. On success, onSuccess dismisses mProgressDialog, shows
     * "审核成功" and closes the screen.
     */
    private static final int CHECK_REFROM_RESULT = 5;
    private int eTimeMark;

    @Override
    public int getLayoutId() {
        return R.layout.activity_danger_log_book;
    }

    /**
     * Unregisters from EventBus (registered in initData) and empties both caches. The next opening
     * therefore reads no photo or signature URL of this record before its own loads write them.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        //销毁前清空缓存
        SharedPreferences playSpace = getSharedPreferences("DangerLogBookActivity", MODE_PRIVATE);
        if (playSpace != null) {
            SharedPreferences.Editor editor = playSpace.edit();
            editor.clear();
            editor.commit();
        }

        // Holds the reform signature URL that tv_zhengai1 and the reform submit read.
        SharedPreferences signPicUrl = getSharedPreferences("signPicUrl1", MODE_PRIVATE);
        if (signPicUrl != null) {

            SharedPreferences.Editor editor = signPicUrl.edit();
            editor.clear();
            editor.commit();
        }

        // A permission popup still showing is dismissed so it does not outlive the window.
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
            pwPermissDesc = null;
        }
    }

    /**
     * Runs on the main thread for each posted MessageEvent, and only the message
     * "Activityfinishsn" acts. Five preference files are emptied and the screen closes; onDestroy
     * then also empties "DangerLogBookActivity".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        String result = event.getMessage();

        if (result == "Activityfinishsn") {
            //销毁前清空缓存
            SharedPreferences userId2 = getSharedPreferences("userId2", MODE_PRIVATE);
            if (userId2 != null) {
                SharedPreferences.Editor editor = userId2.edit();
                editor.clear();
                editor.commit();
            }
            SharedPreferences playSpace2 = getSharedPreferences("VehTeeUrl7", MODE_PRIVATE);
            if (playSpace2 != null) {
                SharedPreferences.Editor editor = playSpace2.edit();
                editor.clear();
                editor.commit();
            }

            SharedPreferences signPicUrl7 = getSharedPreferences("signPicUrl1", MODE_PRIVATE);
            if (signPicUrl7 != null) {
                SharedPreferences.Editor editor = signPicUrl7.edit();
                editor.clear();
                editor.commit();
            }


            SharedPreferences playSpace3 = getSharedPreferences("VehTeeUrl8", MODE_PRIVATE);
            if (playSpace3 != null) {
                SharedPreferences.Editor editor = playSpace3.edit();
                editor.clear();
                editor.commit();
            }

            SharedPreferences playSpace4 = getSharedPreferences("VehTeeUrl9", MODE_PRIVATE);
            if (playSpace4 != null) {
                SharedPreferences.Editor editor = playSpace4.edit();
                editor.clear();
                editor.commit();
            }
            finish();
        }
    }

    @Override
    public void initData() {
        // Runs before requestData: sets the status bar, registers for EventBus, reads the caller's
        // extras and wires the watchers and buttons. getExtras is used unchecked, so the caller
        // must pass extras.
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        EventBus.getDefault().register(this);
        //签名图片存放位置
        fileDir = new File(FileUtil.checkDirPath(getExternalCacheDir() + "/image/"), System.currentTimeMillis() + ".jpg");
        calender = Calendar.getInstance();
        Bundle bundle = getIntent().getExtras();
        // getInt returns 0 for a missing key, so an absent userType behaves as 0 and hides the
        // reform section.
        sn = bundle.getInt("sn");
        plateNo = bundle.getString("plateNo");
        orgId = bundle.getString("orgId");
        examItemType = bundle.getString("examItemType");
        examItem = bundle.getString("examItem");
        userType = bundle.getInt("userType");
        userId = UserManger.getUserInfo().getData().getUserId();
        dateStr = HelpUtil.getTime(new Date(), "yyyy-MM-dd");
        acDangerLogTvTimeLimit.setText(dateStr);
        //userType 为 0 时隐藏隐患整改
        if (userType == 0) {
            leHole2.setVisibility(View.GONE);
        } else {
            leHole2.setVisibility(View.VISIBLE);
        }
        //隐患描述框最多输入40个字
        ed_yinghuo.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //已整改无需编辑
                if (lastRMark == 1) {
                    // The lookup sets lastRMark before it puts the stored description in with
                    // setText, so that setText reaches this branch and a settled record loads
                    // read-only.
                    ed_yinghuo.setEnabled(false);
                    ed_yinghuo.setFocusable(false);
                } else {

                    // Text over 40 characters is cut to the first 40 and trimmed. setText then
                    // calls this method again, which leaves the text as it is.
                    if (s.length() > 40) {
                        Toast.makeText(DangerLogBookActivity.this, "输入汉字不允许超过40个字", Toast.LENGTH_LONG).show();
                        String trim = s.toString().substring(0, 40).trim();
                        ed_yinghuo.setText(trim.toString());
                        ed_yinghuo.setSelection(trim.length());
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        //整改描述框最多输入40个字
        ed_yinghuo2.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same cut as the hazard description, but with no lock check. The re-entrant call
                // after setText sees 40 or fewer characters and does nothing.
                if (s.length() > 40) {
                    Toast.makeText(DangerLogBookActivity.this, "输入汉字不允许超过40个字", Toast.LENGTH_LONG).show();
                    String trim = s.toString().substring(0, 40).trim();
                    ed_yinghuo2.setText(trim.toString());
                    ed_yinghuo2.setSelection(trim.length());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        ed_yinghuo.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The cursor shows on press. Returning false leaves the touch to the EditText for
                // focus and cursor placement; the two listeners below work the same way.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ed_yinghuo.setCursorVisible(true);
                }
                return false;
            }
        });
        ed_yinghuo2.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ed_yinghuo2.setCursorVisible(true);
                }
                return false;
            }
        });
        ed_yinghuo3.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ed_yinghuo3.setCursorVisible(true);
                }
                return false;
            }
        });
        //整改费用
        ed_yinghuo3.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int count,
                                      int after) {
                // Keeps at most DECIMAL_DIGITS digits after the point. For "12.345" the point is
                // at 2 and 6 - 1 - 2 = 3 > 2, so the text becomes the first 2 + 2 + 1 = 5
                // characters, "12.34"; the re-entrant call sees 2 digits and stops.
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + DECIMAL_DIGITS + 1);
                        ed_yinghuo3.setText(s);
                        ed_yinghuo3.setSelection(s.length());
                    }
                }

                // A lone "." becomes "0." with the cursor after the point, so typing "." first
                // shows "0.".
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    ed_yinghuo3.setText(s);
                    ed_yinghuo3.setSelection(2);
                }

                // A leading zero may only be followed by a point: "05" is cut back to "0", while
                // "0.5" passes untouched.
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        ed_yinghuo3.setText(s.subSequence(0, 1));
                        ed_yinghuo3.setSelection(1);
                        return;
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        tv_zhengai1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Ignores a second tap inside the debounce window of Utils.isFastDoubleClick.
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                SharedPreferences signPicUrl = getSharedPreferences("signPicUrl1", MODE_PRIVATE);
                String signPicUrl1 = signPicUrl.getString("signPicUrl", "");
                // An empty cache means the open reform has no signature yet, so the signing screen
                // opens; otherwise the stored URL is shown.
                if (TextUtils.isEmpty(signPicUrl1)) {
                    //隐患整改签名
                    startActivity(RectificationSignActivity.class, null);
                } else {
                    //查看隐患整改人签名

                    Bundle bundle = new Bundle();
                    bundle.putString("signPicUrl", signPicUrl1);
                    startActivity(SignCourseActivity.class, bundle);
                }
            }
        });

        //立即整改
        tv_yinghuosure3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sent as the reform time; it holds the reform query's value or the picker's
                // choice.
                String time = tv_yinghuotime2.getText().toString().trim();
                // The reform photo URLs come from the reform query or from captures in slots 3 to
                // 5. Only the first is required; the others may go as empty strings.
                SharedPreferences playSpace3 = getSharedPreferences("DangerLogBookActivity", MODE_PRIVATE);
                String photoUrl1 = playSpace3.getString("rPhotoUrl1", "");
                String photoUrl2 = playSpace3.getString("rPhotoUrl2", "");
                String photoUrl3 = playSpace3.getString("rPhotoUrl3", "");
                // Checks run in the order photo, cost, description, signature. The first failure
                // shows a prompt and nothing is sent.
                if (photoUrl1.equals("")) {
                    HelpUtil.showTiShiDialog(DangerLogBookActivity.this, "请至少拍一张照片,再提交");
                    return;
                }
                String reformCost = ed_yinghuo3.getText().toString().trim();
                if (reformCost.equals("")) {
                    HelpUtil.showTiShiDialog(DangerLogBookActivity.this, "请完善整改费用");
                    return;
                }
                String reformDesc = ed_yinghuo2.getText().toString().trim();
                if (reformDesc.equals("")) {
                    HelpUtil.showTiShiDialog(DangerLogBookActivity.this, "请完善整改描述");
                    return;
                }

                SharedPreferences signPicUrl = getSharedPreferences("signPicUrl1", MODE_PRIVATE);
                String signPicUrl1 = signPicUrl.getString("signPicUrl", "");
                if (TextUtils.isEmpty(signPicUrl1)) {
                    HelpUtil.showTiShiDialog(DangerLogBookActivity.this, "请签名再提交,再提交");
                    return;
                }
                // Not cancelable, so it stays until onSuccess, onFail or onFailure for request
                // code 4 dismisses it.
                mProgressDialog1 = new ProgressDialog(DangerLogBookActivity.this, ProgressDialog.THEME_HOLO_DARK);
                mProgressDialog1.setMessage("保存中...");
                mProgressDialog1.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                mProgressDialog1.setCancelable(false);
                mProgressDialog1.show();
                //隐患整改细项保存
                new Login().getUsermodReformBySn(sn1, userId, reformCost, reformDesc, photoUrl1, photoUrl2, photoUrl3,
                        signPicUrl1, 1, time, DangerLogBookActivity.this, 4);
            }
        });

        // The array keeps the references these six fields hold at this point; itemTakePhoto reads
        // it by slot index.
        imageViews = new ImageView[]{img_takephoto3, img_takephoto4, img_takephoto5,
                img_takephoto9, img_takephoto10, img_takephoto11};
    }

    /**
     * The lookup's outcome decides the whole screen: success fills it through onSuccess, and
     * failure goes to onFail.
     */
    @Override
    public void requestData() {
        //查询隐患信息
        new Login().getUserfindByLoophole(4, sn, this, 3);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        // requestCode values: 1 add hazard, 2 modify hazard, 3 initial lookup, 4 reform save, 5
        // (CHECK_REFROM_RESULT) review. Add stores the new record's sn in yhsn so a later modify
        // targets it.
        if (requestCode == USERLOOPHOLE_ADD) {
            // Only yhsn is kept. The screen stays on its defaults so the user can fill in the new
            // record and save it through the modify request.
            CheckBean checkBean = JSON.parseObject(result, CheckBean.class);
            yhsn = checkBean.getData();
        } else if (requestCode == USERLOOPHOLE_MOD) {
            // Modify succeeded: the spinner shown by the hazard save goes away and the screen
            // closes.
            mProgressDialog.dismiss();
            showToast("保存成功");
            finish();
        } else if (requestCode == 3) {
            FindByLoopholeBean findByLoopholeBean = JSON.parseObject(result, FindByLoopholeBean.class);
            FindByLoopholeBean.DataBean data = findByLoopholeBean.getData();

            // isloop mirrors whether a first hazard photo is stored on the record.
            if (!TextUtils.isEmpty(data.getlPhotoUrl1())) {
                isloop = true;
            } else {
                isloop = false;
            }
            yhsn = data.getSn();

            //查询隐患整改细项
            LoopholeReformData(yhsn);

            // LoopholeReformData answers asynchronously, and its callback may change le_hole and
            // tv_yinghuobaocun again after this branch.
            long lSubmitDate = data.getLSubmitDate();
            String loopholeDesc = data.getLoopholeDesc();
            String lPhotoUrl1 = data.getLPhotoUrl1();
            String lPhotoUrl2 = data.getLPhotoUrl2();
            String lPhotoUrl3 = data.getLPhotoUrl3();
            //缓存三张隐患照片的url,提交三张照片时使用
            SharedPreferences playSpace3 = getSharedPreferences("DangerLogBookActivity", MODE_PRIVATE);
            SharedPreferences.Editor editor = playSpace3.edit();
            // These keys are what the hazard save reads; later captures and deletes rewrite them.
            editor.putString("photoUrl1", lPhotoUrl1);
            editor.putString("photoUrl2", lPhotoUrl2);
            editor.putString("photoUrl3", lPhotoUrl3);
            editor.commit();

            // Epoch milliseconds; 0 or less leaves the field blank.
            if (lSubmitDate > 0L) {
                Date date = new Date(lSubmitDate);
                String timeStr;
                try {
                    timeStr = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date);
                } catch (Exception e) {
                    timeStr = "";
                    e.printStackTrace();
                }
                tv_yinghuotime.setText(timeStr);
            } else {
                tv_yinghuotime.setText("");
            }

            //隐患是否已整改
            lastRMark = data.getLastRMark();
            //图片
            if (TextUtils.isEmpty(lPhotoUrl1)) {
                // photo_more is the placeholder itemTakePhoto looks for, so a tap here starts a
                // capture rather than a preview.
                img_takephoto3.setImageResource(R.mipmap.photo_more);
                le_hole.setVisibility(View.GONE);
            } else {

                // A stored photo counts as an already submitted hazard. lastRMark 0 is raised to
                // 1, which locks the hazard fields.
                if (lastRMark == 0) {
                    data.setLastRMark(1);
                    lastRMark = data.getLastRMark();
                }
                le_hole.setVisibility(View.VISIBLE);
                tv_yinghuobaocun.setVisibility((View.GONE));
                //没有第二张照片时隐藏其拍照框
                if (TextUtils.isEmpty(lPhotoUrl2)) {
                    // For example, with only photo 1 stored, slot 2 turns invisible and the delete
                    // label of slot 1 is hidden.
                    img_takephoto4.setVisibility(View.INVISIBLE);
                }
                tv_use10.setVisibility(View.INVISIBLE);
                Picasso.with(this).load(Uri.parse(lPhotoUrl1)).placeholder(R.mipmap.no_data).into(img_takephoto3);
                // The tag carries the remote URL that itemTakePhoto previews once the slot no
                // longer shows the placeholder.
                img_takephoto3.setTag(lPhotoUrl1);

            }

            // With photo 2 stored, slot 2 is made visible again, and slot 3 is hidden unless photo
            // 3 exists too.
            if (!TextUtils.isEmpty(lPhotoUrl2)) {
                if (TextUtils.isEmpty(lPhotoUrl3)) {
                    img_takephoto5.setVisibility(View.INVISIBLE);
                }
                tv_use11.setVisibility(View.INVISIBLE);
                img_takephoto4.setVisibility(View.VISIBLE);
                Picasso.with(this).load(Uri.parse(lPhotoUrl2)).placeholder(R.mipmap.no_data).into(img_takephoto4);
                img_takephoto4.setTag(lPhotoUrl2);
            }

            if (!TextUtils.isEmpty(lPhotoUrl3)) {
                tv_use12.setVisibility(View.INVISIBLE);
                img_takephoto5.setVisibility(View.VISIBLE);
                Picasso.with(this).load(Uri.parse(lPhotoUrl3)).placeholder(R.mipmap.no_data).into(img_takephoto5);
                img_takephoto5.setTag(lPhotoUrl3);
            }

            //隐患设置等级
            loopholeLevel = data.getLoopholeLevel();
            // 1 shows "一般隐患" and 3 shows "重大隐患". Any other value shows the first name and resets
            // loopholeLevel to 1, so a later save sends 1.
            if (loopholeLevel == 1) {
                tv_yinghuo.setText("一般隐患");
            } else if (loopholeLevel == 3) {
                tv_yinghuo.setText("重大隐患");
            } else {
                tv_yinghuo.setText("一般隐患");
                loopholeLevel = 1;
            }


            //隐患描述
            if (!TextUtils.isEmpty(loopholeDesc)) {
                ed_yinghuo.setText(loopholeDesc);
                // The cursor goes to the trimmed length; for example, "abc  " leaves it at 3.
                String trim = loopholeDesc.toString().substring(0, loopholeDesc.length()).trim();
                ed_yinghuo.setSelection(trim.length());
            } else {
                ed_yinghuo.setText("");
            }

            if (data.getUserId().equals(userId) && isloop) {
                // le_hole is shown only to the record's owner and only when a first photo exists;
                // the rule below can hide it again.
                le_hole.setVisibility(View.VISIBLE);
            } else {
                le_hole.setVisibility(View.GONE);
            }

            if ((lastRMark == 0 || lastRMark == 2) && userType == 1) {
                // For userType 1 with lastRMark 0 or 2, both le_hole and the save button stay
                // hidden, whatever the owner check decided.
                le_hole.setVisibility(View.GONE);
                tv_yinghuobaocun.setVisibility(View.GONE);
            }

        } else if (requestCode == 4) {
            // Reform save succeeded: its own spinner goes away and the screen closes.
            mProgressDialog1.dismiss();
            showToast("提交成功");
            finish();
        } else if (requestCode == CHECK_REFROM_RESULT) {
            mProgressDialog.dismiss();
            showToast("审核成功");
            finish();
        }

        // The base handler runs only after this class has dismissed spinners and possibly called
        // finish.
        super.onSuccess(result, call, response, requestCode);
    }

    @Override
    public void onFail(int code, String result, String url, String msg, int requestCode) {
        super.onFail(code, result, url, msg, requestCode);
        // Add, modify and review show mProgressDialog before their request, the reform save (4)
        // mProgressDialog1. Other failing requests leave any dialog they opened alone.
        if ((requestCode == USERLOOPHOLE_ADD || requestCode == USERLOOPHOLE_MOD || requestCode == CHECK_REFROM_RESULT) && mProgressDialog != null) {
            mProgressDialog.dismiss();
        } else if (requestCode == 4 && mProgressDialog1 != null) {
            mProgressDialog1.dismiss();
        }
        // Only the initial lookup (requestCode 3) has special handling. Error code 3017 leads to creating
        // a new record with the default level instead of showing the error.
        if (requestCode == 3) {
            if (code == 3017) {
                tv_yinghuo.setText("一般隐患");
                // The add's success (code 1) only stores yhsn, so the screen stays on its defaults
                // with "一般隐患" shown.
                userLoopholeAdd();
            } else {
                HelpUtil.showTiShiDialog(this, msg);
            }
        } else {
            HelpUtil.showTiShiDialog(this, msg);
        }
    }

    @Override
    public void onFailure(Call call, String errorMsg, int requestCode) {
        super.onFailure(call, errorMsg, requestCode);
        // A request that gets no answer takes its spinner down as a refused one does.
        if ((requestCode == USERLOOPHOLE_ADD || requestCode == USERLOOPHOLE_MOD || requestCode == CHECK_REFROM_RESULT) && mProgressDialog != null) {
            mProgressDialog.dismiss();
        } else if (requestCode == 4 && mProgressDialog1 != null) {
            mProgressDialog1.dismiss();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The permission description popup comes down whatever the result.
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
        }

        // Codes 1000 and 1001 are handed to HelpUtil.isGrantPermission as 0 and 1, the same type
        // numbers itemTakePhoto passes to checkPermission; other codes are ignored.
        switch (requestCode) {
            case 1000:
                HelpUtil.isGrantPermission(DangerLogBookActivity.this, 0);
                break;
            case 1001:
                HelpUtil.isGrantPermission(DangerLogBookActivity.this, 1);
                break;
        }

    }


    //隐患整改情况查询
    public void LoopholeReformData(int sn) {
        // Fetches the reform rows of hazard record sn. All screen work happens in onSuccess;
        // onError changes nothing, so the reform part keeps whatever it showed before.
        OkGoUtil.getInstance();
        ((GetRequest) OkGoUtil.get(AppInterfaceConfig.BASE_URL +
                "vehicle/userLoopholeReform/findByUlSn/" + sn).tag(this))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        LoopholeReformBean loopholeReformBean = JSON.parseObject(s, LoopholeReformBean.class);
                        List<LoopholeReformBean.RowsBean> rows = loopholeReformBean.getRows();
                        // The deadline comes from the first row in server order. A positive
                        // expiration date is shown as yyyy-MM-dd, while 0 or an empty list shows
                        // today.
                        long expirationDate = rows.size() > 0 ? rows.get(0).getExpirationDate() : 0L;
                        if (expirationDate > 0L) {
                            dateStr = HelpUtil.getTime(new Date(expirationDate), "yyyy-MM-dd");
                        } else {
                            dateStr = HelpUtil.getTime(new Date(), "yyyy-MM-dd");
                        }
                        acDangerLogTvTimeLimit.setText(dateStr);
                        // Both lists are emptied first so a repeated query does not stack the same
                        // rows twice.
                        reformsublist.clear();
                        reformlist.clear();
                        // Rows with lastCMark 0 are open reforms and the rest are closed. In the
                        // loop each open row may show le_hole (when isloop) and each row marked 1
                        // hides it, so the last such row decides.
                        for (int i = 0; i < rows.size(); i++) {
                            if (rows.get(i).getLastCMark() == 0) {
                                if (isloop) {
                                    le_hole.setVisibility(View.VISIBLE);
                                }
                                reformlist.add(rows.get(i));
                            } else {
                                if (rows.get(i).getLastCMark() == 1) {
                                    le_hole.setVisibility(View.GONE);
                                }
                                reformsublist.add(rows.get(i));
                            }
                        }
                        //上面几次整改，做不同显示
                        if (reformsublist.size() == 1) {
                            // One closed reform makes the open one "第二次整改", two make it "第三次整改",
                            // and three or more "四次及以上整改". None leaves the layout's own text.
                            tv_num1.setText("第二次整改");
                        } else if (reformsublist.size() == 2) {
                            tv_num1.setText("第三次整改");
                        } else if (reformsublist.size() >= 3) {
                            tv_num1.setText("四次及以上整改");
                        }
                        // Same userType 1 rule as in the lookup, applied again because this
                        // callback can run after it.
                        if ((lastRMark == 0 || lastRMark == 2)
                                && userType == 1) {
                            le_hole.setVisibility(View.GONE);
                            tv_yinghuobaocun.setVisibility((View.GONE));
                        }
                        // The adapter is given reformsublist itself, so its rows are exactly those
                        // just filled.
                        HoleReformApt holeReformApt = new HoleReformApt(DangerLogBookActivity.this, reformsublist, R.layout.holereform_item_layout);
                        lv_hidden.setAdapter(holeReformApt);

                        // Without an open reform nothing below runs, and sn1, the reform caches
                        // and the reform fields keep what they had.
                        if (reformlist.size() == 0) {
                            return;
                        }
                        // Only the first open row is shown and edited.
                        long reformDate = reformlist.get(0).getReformDate();
                        String reformDesc = reformlist.get(0).getReformDesc();
                        float reformCost = reformlist.get(0).getReformCost();
                        String rPhotoUrl1 = reformlist.get(0).getRPhotoUrl1();
                        String rPhotoUrl2 = reformlist.get(0).getRPhotoUrl2();
                        String rPhotoUrl3 = reformlist.get(0).getRPhotoUrl3();
                        //缓存三张整改照片的url,提交三张照片时使用
                        SharedPreferences playSpace3 = getSharedPreferences("DangerLogBookActivity", MODE_PRIVATE);
                        SharedPreferences.Editor editor = playSpace3.edit();
                        editor.putString("rPhotoUrl1", rPhotoUrl1);
                        editor.putString("rPhotoUrl2", rPhotoUrl2);
                        editor.putString("rPhotoUrl3", rPhotoUrl3);
                        editor.commit();

                        //当前签名的图片url
                        String zhengaiPicUrl=reformlist.get(0).getSignPicUrl();
                        SharedPreferences signPicUrl1 = getSharedPreferences("signPicUrl1", MODE_PRIVATE);
                        SharedPreferences.Editor signPicUrl = signPicUrl1.edit();
                        // The reform signature is cached even when empty, so tv_zhengai1 and the
                        // reform submit see this reform's own value.
                        signPicUrl.putString("signPicUrl", zhengaiPicUrl);
                        signPicUrl.commit();
                        if (TextUtils.isEmpty(zhengaiPicUrl)) {
                            tv_zhengai1.setText("签名");
                        } else {
                            tv_zhengai1.setText("查看签名");
                        }


                        // sn1 is set before the review query so that the reform save and the query
                        // both target this row.
                        sn1 = reformlist.get(0).getSn();
                        //审核签名查询
                        LoopholeInspectorReformData(sn1);

                        // Formatted as yyyy-MM-dd HH:mm; without a positive date, the current time
                        // is offered instead.
                        if (reformDate > 0L) {
                            Date date = new Date(reformDate);
                            String timeStr;
                            try {
                                timeStr = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date);
                            } catch (Exception e) {
                                timeStr = "";
                                e.printStackTrace();
                            }
                            tv_yinghuotime2.setText(timeStr);
                        } else {
                            tv_yinghuotime2.setText(HelpUtil.getTime(new Date(), "yyyy-MM-dd HH:mm"));
                        }

                        //待整改

                        if (TextUtils.isEmpty(rPhotoUrl1)) {
                            // No first reform photo means the reform is still pending. Once one
                            // exists, slots 9 to 11 are disabled, and disabled views deliver no
                            // clicks, so the submitted photos cannot be replaced or previewed from
                            // them.
                            img_hole.setImageResource(R.mipmap.daigai);
                        } else {
                            img_hole.setImageResource(R.mipmap.bj_03);
                            //禁用图片点击事件
                            img_takephoto9.setEnabled(false);
                            img_takephoto10.setEnabled(false);
                            img_takephoto11.setEnabled(false);

                            tv_use13.setVisibility(View.INVISIBLE);
                            //没有第二张照片时隐藏其拍照框
                            if (TextUtils.isEmpty(rPhotoUrl2)) {
                                img_takephoto10.setVisibility(View.INVISIBLE);
                            }
                            Picasso.with(DangerLogBookActivity.this)
                                    .load(Uri.parse(rPhotoUrl1))
                                    .placeholder(R.mipmap.no_data)
                                    .into(img_takephoto9);
                            img_takephoto9.setTag(rPhotoUrl1);

                        }

                        // && binds tighter than ||. The fields lock when the last closed row has
                        // lastCMark 1, or whenever userType is 1. For example, userType 0 with a
                        // last closed row marked 2 stays editable.
                        if (reformsublist.size() != 0
                                && reformsublist.get(reformsublist.size() - 1).getLastCMark() == 1
                                || userType == 1) {
                            //禁止编辑并隐藏提交按钮
                            ed_yinghuo2.setFocusable(false);
                            ed_yinghuo3.setFocusable(false);
                            tv_yinghuosure3.setVisibility(View.GONE);
                        }

                        // Same slot chaining as the hazard photos: photo 2 shows slot 2, and slot
                        // 3 is hidden unless photo 3 exists.
                        if (!TextUtils.isEmpty(rPhotoUrl2)) {
                            if (TextUtils.isEmpty(rPhotoUrl3)) {
                                img_takephoto11.setVisibility(View.INVISIBLE);
                            }
                            img_takephoto10.setVisibility(View.VISIBLE);
                            tv_use14.setVisibility(View.INVISIBLE);
                            Picasso.with(DangerLogBookActivity.this).load(Uri.parse(rPhotoUrl2)).placeholder(R.mipmap.no_data).into(img_takephoto10);
                            img_takephoto10.setTag(rPhotoUrl2);
                        }


                        if (!TextUtils.isEmpty(rPhotoUrl3)) {
                            img_takephoto11.setVisibility(View.VISIBLE);
                            tv_use15.setVisibility(View.INVISIBLE);
                            Picasso.with(DangerLogBookActivity.this).load(Uri.parse(rPhotoUrl3)).placeholder(R.mipmap.no_data).into(img_takephoto11);
                            img_takephoto11.setTag(rPhotoUrl3);
                        }


                        if (!TextUtils.isEmpty(reformDesc)) {
                            ed_yinghuo2.setText(reformDesc);
                            String trim = reformDesc.toString().substring(0, reformDesc.length()).trim();
                            ed_yinghuo2.setSelection(trim.length());
                        } else {
                            ed_yinghuo2.setText("");
                        }
                        // The float is shown by string concatenation: 12.5 gives "12.5" and 100
                        // gives "100.0", while 0 shows "0". Both texts pass the cost watcher
                        // unchanged.
                        if (reformCost!=0) {
                            ed_yinghuo3.setText(reformCost+"");
                        }else {
                            ed_yinghuo3.setText("0");
                        }


                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                    }

                });
    }

    /**
     * Binds closed reform rows into holereform_item_layout: ordinal label, status stamp, time,
     * description, cost, three photos with preview clicks, and a signature link. Labels count
     * down, so position 0 gets the highest ordinal.
     */
    public class HoleReformApt extends CommonAdapter<LoopholeReformBean.RowsBean> {
        private Context context;
        private final List<LoopholeReformBean.RowsBean> mList;

        public HoleReformApt(Context context, List<LoopholeReformBean.RowsBean> datas, int layoutId) {
            super(context, datas, layoutId);
            this.context = context;
            this.mList = datas;
        }

        @Override
        public void convert(ViewHolder holder, LoopholeReformBean.RowsBean bean, final int position) {
            ImageView imgtakephoto6 = holder.getView(R.id.img_takephoto6);
            ImageView imgtakephoto7 = holder.getView(R.id.img_takephoto7);
            ImageView imgtakephoto8 = holder.getView(R.id.img_takephoto8);
            RelativeLayout re_hole = (RelativeLayout) holder.getView(R.id.re_hole);
            ImageView img_hole = holder.getView(R.id.img_hole);
            EditText ed_yinghuo1 = holder.getView(R.id.ed_yinghuo1);
            TextView tv_zhengai = holder.getView(R.id.tv_zhengai);
            TextView tv_yinghuo3 = holder.getView(R.id.tv_yinghuo3);
            TextView tv_yinghuotime1 = holder.getView(R.id.tv_yinghuotime1);
            TextView tv_num = holder.getView(R.id.tv_num);

            if (mList == null) {
                return;
            }

            // With 3 rows, positions 0, 1 and 2 read "第三次整改", "第二次整改" and "第一次整改". For 4 to 6
            // rows, the first size − 3 positions read "四次及以上整改".
            if (mList.size() == 1) {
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


            // lastCMark 1 and 2 lock the row and show stamps bj_09 and bj_21; any other value
            // leaves it editable and hides the stamp.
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

            // This writes the activity field, not a local, so showDateYearpopwindow later uses the
            // reform date of whichever row was bound last.
            reformDate = mList.get(position).getReformDate();
            int lastCMark = mList.get(position).getLastCMark();

            // A date of 0 or less leaves the row's time blank.
            if (reformDate > 0L) {
                Date date = new Date(reformDate);
                String timeStr;
                try {
                    timeStr = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date);
                } catch (Exception e) {
                    timeStr = "";
                    e.printStackTrace();
                }
                tv_yinghuotime1.setText(timeStr);
            } else {
                tv_yinghuotime1.setText("");
            }


            String reformDesc = mList.get(position).getReformDesc();
            if (!TextUtils.isEmpty(reformDesc)) {
                ed_yinghuo1.setText(reformDesc);
                String trim = reformDesc.toString().substring(0, reformDesc.length()).trim();
                ed_yinghuo1.setSelection(trim.length());
            } else {
                ed_yinghuo1.setText("");
            }

            // For example, a cost of 12.5 shows as "12.5元".
            tv_yinghuo3.setText(mList.get(position).getReformCost() + "元");
            // Final copies let the three click listeners below open this row's own URLs.
            final String rPhotoUrl1 = mList.get(position).getRPhotoUrl1();
            final String rPhotoUrl2 = mList.get(position).getRPhotoUrl2();
            final String rPhotoUrl3 = mList.get(position).getRPhotoUrl3();
            imgtakephoto6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HelpUtil.showPopwindow(DangerLogBookActivity.this, rPhotoUrl1);

                }
            });

            imgtakephoto7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HelpUtil.showPopwindow(DangerLogBookActivity.this, rPhotoUrl2);

                }
            });

            imgtakephoto8.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HelpUtil.showPopwindow(DangerLogBookActivity.this, rPhotoUrl3);

                }
            });

            // Slot 2 is hidden when only photo 1 exists, and slot 3 when photo 2 exists without
            // photo 3.
            if (!TextUtils.isEmpty(rPhotoUrl1)) {
                if (TextUtils.isEmpty(rPhotoUrl2)) {
                    imgtakephoto7.setVisibility(View.INVISIBLE);
                }

                Picasso.with(DangerLogBookActivity.this).load(Uri.parse(rPhotoUrl1)).placeholder(R.mipmap.no_data).into(imgtakephoto6);
            }

            if (!TextUtils.isEmpty(rPhotoUrl2)) {
                if (TextUtils.isEmpty(rPhotoUrl3)) {
                    imgtakephoto8.setVisibility(View.INVISIBLE);
                }
                Picasso.with(DangerLogBookActivity.this).load(Uri.parse(rPhotoUrl2)).placeholder(R.mipmap.no_data).into(imgtakephoto7);
            }

            if (!TextUtils.isEmpty(rPhotoUrl3)) {
                Picasso.with(DangerLogBookActivity.this).load(Uri.parse(rPhotoUrl3)).placeholder(R.mipmap.no_data).into(imgtakephoto8);
            }

            //之前条的整改签名
            String signPicUrl = mList.get(position).getSignPicUrl();
            // The click listener is attached only when a signature URL exists, and it is debounced
            // like tv_zhengai1.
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

                        //查看整改人签名
                        Bundle bundle = new Bundle();
                        bundle.putString("signPicUrl", signPicUrl);
                        startActivity(SignCourseActivity.class, bundle);
                    }
                });

            }


        }
    }

    /**
     * 保存签名并上传
     *
     * @param fileDir
     */
    private void save(File fileDir, final int tag) {
        // fileDir is used as a directory here and is created with its parents when missing.
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }
        // Each save writes a new file named from the current time down to the second, in the
        // pattern yyyyMMddHHmmss.jpg.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        String datename = sdf.format(new Date()) + ".jpg";
        final File file = new File(fileDir, datename);

        // The signature is written to filePath, which is file's path, and file is what gets
        // uploaded.
        final String filePath = file.getAbsolutePath();
        //是否签名
        boolean touched = signatureview.getTouched();
        // Without a drawing, the reviewer gets a prompt and nothing is uploaded; checkMark stays
        // chosen for the next try.
        if (touched) {
            try {
                signatureview.save(filePath);
            } catch (IOException e) {
                e.printStackTrace();
            }
            uploadImg(file, tag);
        } else {
            HelpUtil.showTiShiDialog(this, "请完善签名");
        }

    }


    /**
     * Same steps as save, but the uploaded signature goes to initsurenextData, which opens
     * SuperiorLeaderActivity instead of sending a review.
     */
    private void saveshangji(File fileDir) {
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        String datename = sdf.format(new Date()) + ".jpg";
        final File file = new File(fileDir, datename);

        final String filePath = file.getAbsolutePath();
        //是否签名
        boolean touched = signatureview.getTouched();
        if (touched) {
            try {
                signatureview.save(filePath);
            } catch (IOException e) {
                e.printStackTrace();
            }

            uploadImgshangji(file);
        } else {
            HelpUtil.showTiShiDialog(this, "请完善签名");
        }

    }

    private void uploadImgshangji(File file) {

        // The form carries the JPEG as part vehExamImg plus oprType "8". The response's data field
        // is taken as the signature URL.
        final MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (file != null) {
            // MediaType.parse() 里面是上传的文件类型。
            RequestBody body = RequestBody.create(MEDIA_TYPE_JPEG, file);
            String filename = file.getName();
            // 参数分别为， 请求key ，文件名称 ， RequestBody
            builder.addFormDataPart("vehExamImg", filename, body);
            builder.addFormDataPart("oprType", "8");
        }


        final MultipartBody requestBody = builder.build();
        //构建请求
        final Request request = new Request.Builder()
                .url(AppInterfaceConfig.BASE_URL + "app/vehTeeExam/uploadImg")//地址
                .post(requestBody)//添加请求体
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // On a network failure, only a log line is written and no screen opens.
                LogUtils.e("上传失败", e.getLocalizedMessage());
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                // A response body can be read only once, so it is kept in str for both the log and
                // the parse.
                String str = response.body().string();
                LogUtils.e("上传成功", str);
                SignByBean signByBean = JSON.parseObject(str, SignByBean.class);
                final String signshenu = signByBean.getData();
                // The OkHttp callback thread is not the main thread, so initsurenextData runs on
                // the UI thread, which already has a Looper.
                DangerLogBookActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        initsurenextData(signshenu);
                    }
                });
            }
        });


    }


    /**
     * Same upload as uploadImgshangji; tag carries checkMark through to initsureData.
     */
    private void uploadImg(File file, final int tag) {
        //构建body
        final MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (file != null) {
            // MediaType.parse() 里面是上传的文件类型。
            RequestBody body = RequestBody.create(MEDIA_TYPE_JPEG, file);
            String filename = file.getName();
            // 参数分别为， 请求key ，文件名称 ， RequestBody
            builder.addFormDataPart("vehExamImg", filename, body);
            builder.addFormDataPart("oprType", "8");

        }

        final MultipartBody requestBody = builder.build();
        //构建请求
        final Request request = new Request.Builder()
                .url(AppInterfaceConfig.BASE_URL + "app/vehTeeExam/uploadImg")//地址
                .post(requestBody)//添加请求体
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Upload failure is only logged. The review spinner is not shown yet, so nothing
                // needs dismissing and the reviewer can tap again.
                LogUtils.e("上传失败", e.getLocalizedMessage());
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                String str = response.body().string();
                LogUtils.e("上传成功", str);

                SignByBean signByBean = JSON.parseObject(str, SignByBean.class);
                final String signshenu = signByBean.getData();
                // initsureData creates the progress dialog, so it runs on the UI thread, which
                // already has a Looper, not on the OkHttp callback thread.
                DangerLogBookActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        initsureData(signshenu, tag);
                    }
                });
            }
        });


    }

    // 立即整改
    private void initsurenextData(String signshenPicUrl) {

        // snShenhe is 0 when the review query has not returned a row, and the current user goes as
        // checkUserId.
        Bundle bundle = new Bundle();
        bundle.putInt("snShenhe", snShenhe);
        bundle.putString("checkUserId", userId);
        bundle.putString("orgId", orgId);
        bundle.putString("signshenPicUrl", signshenPicUrl);

        startActivity(SuperiorLeaderActivity.class, bundle);

    }

    private String getFilePath(File imgPath) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        String datename = sdf.format(new Date()) + ".jpg";
        LogUtils.e("filename", "---" + datename);
        File file = new File(imgPath, datename);
        return file.getAbsolutePath();
    }

    //隐患审核详情查询
    private void LoopholeInspectorReformData(int sn) {

        // Fetches review rows for reform row sn. An empty list leaves snShenhe as it was;
        // otherwise the first row's sn is kept. onError changes nothing.
        OkGoUtil.getInstance();
        ((GetRequest) OkGoUtil.get(AppInterfaceConfig.BASE_URL +
                "vehicle/userLReformCheck/findByUlrSn/" + sn).tag(this))
                .execute(new StringCallback() {


                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        CheckUserIdBean checkUserIdBean = JSON.parseObject(s, CheckUserIdBean.class);
                        List<CheckUserIdBean.RowsBean> rows = checkUserIdBean.getRows();
                        if (rows.size()==0) {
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

    // 提交审核
    private void initsureData(String signshenurl, int checkMark) {
        // Not cancelable; the result callbacks for CHECK_REFROM_RESULT dismiss it. The request
        // sends snShenhe, the uploaded signature URL, checkMark and userId.
        mProgressDialog = new ProgressDialog(this, ProgressDialog.THEME_HOLO_DARK);
        mProgressDialog.setMessage("审核中...");
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
        //隐患整改细项审核
        new Login().getUserfindByLoopholeExamine(snShenhe, signshenurl, checkMark
                , userId, "", this, CHECK_REFROM_RESULT);

    }

    //增加隐患
    private void userLoopholeAdd() {
        // Creates the hazard record after the lookup reports 3017. It sends the level as a string,
        // the intent values, dateStr and userId; plateNo is trimmed here, so it must be non-null.
        new Login().getUserAddLoophole(loopholeLevel+"", orgId, userId,
                plateNo.trim(), 4, sn, examItemType, examItem, "", "", "", "", dateStr, userId, ""
                , "", "", "1", this, USERLOOPHOLE_ADD);
    }

    //修改隐患
    private void userLoopholeMod(String loopholeDesc, String photoUrl1, String photoUrl2, String photoUrl3) {
        // Updates record yhsn with the level, description, three hazard photo URLs and dateStr;
        // success closes the screen.
        new Login().getUserModLoophole(loopholeLevel+"", yhsn, loopholeDesc, photoUrl1, photoUrl2, photoUrl3,
                4, dateStr, userId, "", "1", this, USERLOOPHOLE_MOD);
    }

    /**
     * 拍照或查看照片
     *
     * @param pt
     */
    private void itemTakePhoto(final int pt) {

        // A slot still showing photo_more shares its ConstantState with a freshly loaded
        // photo_more drawable. The comparison thus tells an empty slot (capture) from one showing
        // a photo or Picasso's no_data placeholder (preview).
        Drawable current = imageViews[pt].getDrawable().getCurrent();
        Drawable.ConstantState constantState = current.getConstantState();

        Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.photo_more);
        Drawable.ConstantState placeholderState = drawable.getConstantState();

        boolean equals = constantState.equals(placeholderState);
        if (equals) {

            // Hazard slots 0 to 2 go straight to the camera with permission type 0. Reform slots 3
            // to 5 ask first: onSure takes a photo with type 0, and onFail picks a local image
            // with type 1.
            if (pt < 3) {
                pwPermissDesc = HelpUtil.checkPermission(this, 0, new PermissionListener() {
                    @Override
                    public void isGrantPermission() {
                        Bundle bundle = new Bundle();
                        bundle.putInt("takePhotoType", 0);
                        bundle.putString("choosedDate", "");
                        startActivityForResult(TakePhotoLoopholeActivity.class, bundle, pt);
                    }
                });
            } else {
                HelpUtil.showTakePhotoDialog(this, new DialogListener() {

                    @Override
                    public void onSure() {
                        pwPermissDesc = HelpUtil.checkPermission(DangerLogBookActivity.this, 0, new PermissionListener() {
                            @Override
                            public void isGrantPermission() {
                                Bundle bundle = new Bundle();
                                //0表示拍照
                                bundle.putString("choosedDate", "");
                                bundle.putInt("takePhotoType", 0);
                                startActivityForResult(TakePhotoLoopholeActivity.class, bundle, pt);
                            }
                        });
                    }

                    @Override
                    public void onFail() {
                        pwPermissDesc = HelpUtil.checkPermission(DangerLogBookActivity.this, 1, new PermissionListener() {
                            @Override
                            public void isGrantPermission() {
                                Bundle bundle = new Bundle();
                                bundle.putString("choosedDate", "");
                                //1表示从本地获取
                                bundle.putInt("takePhotoType", 1);
                                startActivityForResult(TakePhotoLoopholeActivity.class, bundle, pt);
                            }
                        });
                    }
                });
            }

        } else {
            // The preview uses the slot's tag: the local path after a capture, or the remote URL
            // after a load.
            HelpUtil.showPopwindow(DangerLogBookActivity.this, (String) imageViews[pt].getTag());
        }

    }


    /**
     * Codes 0 to 5 are the photo slots and 6 the level picker. resultCode 1 with a URL caches url
     * and localurl under the slot's keys (photoUrl1-3/localurl1-3, rPhotoUrl1-3/localurl4-6),
     * shows the local bitmap, opens the next slot and shows the delete label. resultCode 2 without
     * data shows an upload-failure toast.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String url;
        String localurl;
        Bitmap bitmap;
        SharedPreferences playSpace;
        SharedPreferences.Editor editor;
        if (requestCode == 0) {
            if (resultCode == 1) {
                if (data == null) return;
                url = data.getStringExtra("url");
                localurl = data.getStringExtra("localurl");
                if (!TextUtils.isEmpty(url)) {
                    playSpace = getSharedPreferences("DangerLogBookActivity", MODE_PRIVATE);
                    editor = playSpace.edit();
                    // For example, slot 0 returning url U and path P stores photoUrl1 = U and
                    // localurl1 = P. The hazard save later sends U, and the preview shows P.
                    editor.putString("photoUrl1", url);
                    editor.putString("localurl1", localurl);
                    editor.commit();

                    img_takephoto3.setTag(localurl);
                    img_takephoto3.setContentDescription(localurl);
                    bitmap = HelpUtil.getBitmapByUrl(localurl);
                    img_takephoto3.setImageBitmap(bitmap);
                    img_takephoto4.setVisibility(View.VISIBLE);
                    img_takephoto4.setImageResource(R.mipmap.photo_more);
                    //显示删除的字样
                    tv_use10.setVisibility(View.VISIBLE);
                    tv_use10.setText("删除");

                }
            } else if (resultCode == 2 && data == null) {
                Toast.makeText(DangerLogBookActivity.this, "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
            }
        } else if (requestCode == 1) {
            if (resultCode == 1) {
                if (data == null) return;
                url = data.getStringExtra("url");
                localurl = data.getStringExtra("localurl");
                if (!TextUtils.isEmpty(url)) {
                    playSpace = getSharedPreferences("DangerLogBookActivity", MODE_PRIVATE);
                    editor = playSpace.edit();
                    editor.putString("photoUrl2", url);
                    editor.putString("localurl2", localurl);
                    editor.commit();

                    img_takephoto4.setTag(localurl);
                    img_takephoto4.setContentDescription(localurl);
                    bitmap = HelpUtil.getBitmapByUrl(localurl);
                    img_takephoto4.setImageBitmap(bitmap);
                    img_takephoto5.setVisibility(View.VISIBLE);

                    //显示删除的字样
                    tv_use11.setVisibility(View.VISIBLE);
                    tv_use11.setText("删除");
                    img_takephoto5.setImageResource(R.mipmap.photo_more);
                }
            } else if (resultCode == 2 && data == null) {
                Toast.makeText(DangerLogBookActivity.this, "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
            }
        } else if (requestCode == 2) {
            if (resultCode == 1) {
                if (data == null) return;
                url = data.getStringExtra("url");
                localurl = data.getStringExtra("localurl");
                if (!TextUtils.isEmpty(url)) {
                    playSpace = getSharedPreferences("DangerLogBookActivity", MODE_PRIVATE);
                    editor = playSpace.edit();
                    // The last hazard slot has no next slot to open.
                    editor.putString("photoUrl3", url);
                    editor.putString("localurl3", localurl);
                    editor.commit();

                    img_takephoto5.setTag(localurl);
                    img_takephoto5.setContentDescription(localurl);
                    bitmap = HelpUtil.getBitmapByUrl(localurl);
                    img_takephoto5.setImageBitmap(bitmap);

                    //显示删除的字样
                    tv_use12.setVisibility(View.VISIBLE);
                    tv_use12.setText("删除");
                }
            } else if (resultCode == 2 && data == null) {
                Toast.makeText(DangerLogBookActivity.this, "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
            }
        } else if (requestCode == 3) {
            //照片1
            if (resultCode == 1) {
                if (data == null) return;
                url = data.getStringExtra("url");
                localurl = data.getStringExtra("localurl");
                if (!TextUtils.isEmpty(url)) {
                    playSpace = getSharedPreferences("DangerLogBookActivity", MODE_PRIVATE);
                    editor = playSpace.edit();
                    editor.putString("rPhotoUrl1", url);
                    editor.putString("localurl4", localurl);
                    editor.commit();

                    img_takephoto9.setTag(localurl);
                    img_takephoto9.setContentDescription(localurl);
                    bitmap = HelpUtil.getBitmapByUrl(localurl);
                    img_takephoto9.setImageBitmap(bitmap);
                    img_takephoto10.setVisibility(View.VISIBLE);

                    //显示删除的字样
                    tv_use13.setVisibility(View.VISIBLE);
                    tv_use13.setText("删除");
                    img_takephoto10.setImageResource(R.mipmap.photo_more);
                }
            } else if (resultCode == 2 && data == null) {
                Toast.makeText(DangerLogBookActivity.this, "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
            }
        } else if (requestCode == 4) {
            if (resultCode == 1) {
                if (data == null) return;
                url = data.getStringExtra("url");
                localurl = data.getStringExtra("localurl");
                if (!TextUtils.isEmpty(url)) {
                    playSpace = getSharedPreferences("DangerLogBookActivity", MODE_PRIVATE);
                    editor = playSpace.edit();
                    editor.putString("rPhotoUrl2", url);
                    editor.putString("localurl5", localurl);
                    editor.commit();

                    img_takephoto10.setTag(localurl);
                    img_takephoto10.setContentDescription(localurl);
                    bitmap = HelpUtil.getBitmapByUrl(localurl);
                    img_takephoto10.setImageBitmap(bitmap);
                    img_takephoto11.setVisibility(View.VISIBLE);

                    //显示删除的字样
                    tv_use14.setVisibility(View.VISIBLE);
                    tv_use14.setText("删除");
                    img_takephoto11.setImageResource(R.mipmap.photo_more);
                }
            } else if (resultCode == 2 && data == null) {
                Toast.makeText(DangerLogBookActivity.this, "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
            }
        } else if (requestCode == 5) {
            //照片3
            if (resultCode == 1) {
                if (data == null) return;
                url = data.getStringExtra("url");
                localurl = data.getStringExtra("localurl");
                if (!TextUtils.isEmpty(url)) {
                    playSpace = getSharedPreferences("DangerLogBookActivity", MODE_PRIVATE);
                    editor = playSpace.edit();
                    editor.putString("rPhotoUrl3", url);
                    editor.putString("localurl6", localurl);
                    editor.commit();

                    img_takephoto11.setTag(localurl);
                    img_takephoto11.setContentDescription(localurl);
                    bitmap = HelpUtil.getBitmapByUrl(localurl);
                    img_takephoto11.setImageBitmap(bitmap);

                    //显示删除的字样
                    tv_use15.setVisibility(View.VISIBLE);
                    tv_use15.setText("删除");
                }
            } else if (resultCode == 2 && data == null) {
                Toast.makeText(DangerLogBookActivity.this, "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
            }
        } else if (requestCode == 6) {
            if (resultCode == 1) {
                if (data == null) return;
                String loopholeLevelname = data.getStringExtra("loopholeLevelname");
                // The extra must be a numeric string; the name replaces the label only when it is
                // not empty.
                loopholeLevel = Integer.parseInt(data.getStringExtra("loopholeLevel"));
                if (!TextUtils.isEmpty(loopholeLevelname)) {
                    tv_yinghuo.setText(loopholeLevelname);
                }

            }
        }
    }


    /**
     * A single click handler dispatches on view id. Hazard-side edits return early while lastRMark
     * is 1; reform photo deletes have no such check.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.ac_dangerLog_rl_timeLimit:
                // The picker opens at calender, which holds the moment initData ran.
                final int year = calender.get(Calendar.YEAR);
                final int month = calender.get(Calendar.MONTH);
                final int day = calender.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog dateDialog = new DatePickerDialog(DangerLogBookActivity.this, R.style.MyDatePickerDialogTheme,
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker datePicker, int year,
                                                  int monthOfYear, int dayOfMonth) {

                                String m, d;
                                // DatePicker months start at 0, so the value is raised by one, and
                                // both parts are padded to two digits: month index 2 and day 7
                                // become "03" and "07".
                                monthOfYear++;
                                //将月份转换为两位数字
                                if (monthOfYear <= 9) {
                                    m = "0" + monthOfYear;
                                } else {
                                    m = String.valueOf(monthOfYear);
                                }
                                //将日份转换为两位数字
                                if (dayOfMonth <= 9) {
                                    d = "0" + dayOfMonth;
                                } else {
                                    d = String.valueOf(dayOfMonth);
                                }
                                //拼接当前日期
                                dateStr = String.valueOf(year) + "-" + m + "-" + d;
                                acDangerLogTvTimeLimit.setText(dateStr);

                            }
                        }, year, month, day);

                dateDialog.show();
                // After this the dialog closes only through its buttons.
                dateDialog.setCanceledOnTouchOutside(false);

                break;
            case R.id.img_hiddenback:
                finish();
                break;
            case R.id.tv_shenhe:
                saveshangji(fileDir);
                break;
            case R.id.tv_yinghuosure1:

                //已整改无法再修改
                if (lastRMark == 1) {
                    return;
                }

                // The hazard save reads the cached hazard photo URLs. The first is required, and
                // the description must not be blank.
                SharedPreferences playSpace = getSharedPreferences("DangerLogBookActivity", MODE_PRIVATE);

                String photoUrl1 = playSpace.getString("photoUrl1", "");
                String photoUrl2 = playSpace.getString("photoUrl2", "");
                String photoUrl3 = playSpace.getString("photoUrl3", "");
                if (photoUrl1.equals("")) {
                    HelpUtil.showTiShiDialog(this, "至少拍一张整改照片,再提交");
                    return;
                }

                String desc = ed_yinghuo.getText().toString().trim();
                if (desc.equals("")) {
                    HelpUtil.showTiShiDialog(this, "请完善隐患描述");
                    return;
                }
                // Dismissed by the result callbacks for request code 2.
                mProgressDialog = new ProgressDialog(DangerLogBookActivity.this, ProgressDialog.THEME_HOLO_DARK);
                mProgressDialog.setMessage("保存中...");
                mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                mProgressDialog.setCancelable(false);
                mProgressDialog.show();
                //修改隐患
                userLoopholeMod(desc, photoUrl1, photoUrl2, photoUrl3);
                break;
            case R.id.img_takephoto3:
                itemTakePhoto(0);

                break;
            case R.id.img_takephoto4:

                itemTakePhoto(1);
                break;
            case R.id.img_takephoto5:
                itemTakePhoto(2);
                break;

            case R.id.re_hidden:
                //已整改无法再整改
                if (lastRMark == 1) {
                    return;
                }
                startActivityForResult(HiddendangerActivity.class, null, 6);//隐患等级
                break;
            case R.id.img_takephoto9:
                itemTakePhoto(3);
                break;
            case R.id.img_takephoto10:
                itemTakePhoto(4);
                break;
            case R.id.img_takephoto11:
                itemTakePhoto(5);
                break;
            case R.id.tv_use10:
                {
                    //已整改无法删除照片
                    if (lastRMark == 1) {
                        return;
                    }

                // Acts only while the label reads "删除"; the removal itself happens in the dialog's
                // onSure.
                if (tv_use10.getText().toString().equals("删除")) {
                    HelpUtil.showTiShiDialog(this, "确认要删除照片?", "确定", "取消", new DialogListener() {
                        @Override
                        public void onSure() {
                            // The removal is committed first, then later photos move forward. With
                            // A, B and C stored, deleting A leaves B in slot 1, C in slot 2 and an
                            // empty capture slot 3.
                            SharedPreferences playSpace = getSharedPreferences("DangerLogBookActivity", MODE_PRIVATE);
                            SharedPreferences.Editor editor = playSpace.edit();
                            editor.remove("photoUrl1");
                            editor.remove("localurl1");
                            editor.commit();

                            String photoUrl2 = playSpace.getString("photoUrl2", "");
                            String photoUrl3 = playSpace.getString("photoUrl3", "");
                            String localurl2 = playSpace.getString("localurl2", "");
                            String localurl3 = playSpace.getString("localurl3", "");
                            //第一张删除，查看后面是否有照片
                            if (!photoUrl2.equals("") && !photoUrl3.equals("")) {
                                //如果有，就把后面的照片向前移动一栏
                                SharedPreferences playSpace1 = getSharedPreferences("DangerLogBookActivity", MODE_PRIVATE);
                                SharedPreferences.Editor editor1 = playSpace1.edit();
                                editor1.putString("photoUrl1", photoUrl2);
                                editor1.putString("photoUrl2", photoUrl3);

                                editor1.putString("localurl1", localurl2);
                                editor1.putString("localurl2", localurl3);

                                editor1.remove("photoUrl3");
                                editor1.remove("localurl3");
                                editor1.commit();

                                img_takephoto3.setContentDescription(localurl2);
                                Bitmap bit2 = HelpUtil.getBitmapByUrl(localurl2);
                                img_takephoto3.setImageBitmap(bit2);


                                img_takephoto4.setVisibility(View.VISIBLE);
                                img_takephoto4.setContentDescription(localurl3);
                                Bitmap bit3 = HelpUtil.getBitmapByUrl(localurl3);
                                img_takephoto4.setImageBitmap(bit3);

                                img_takephoto5.setVisibility(View.VISIBLE);
                                img_takephoto5.setImageResource(R.mipmap.photo_more);
                                tv_use12.setVisibility(View.INVISIBLE);
                                //只有第二张时，把第二张向前移动一栏
                            } else if (!photoUrl2.equals("")) {
                                // Only B stored: B moves to slot 1, slot 2 becomes the empty
                                // capture slot, and slot 3 is hidden.
                                SharedPreferences playSpace1 = getSharedPreferences("DangerLogBookActivity", MODE_PRIVATE);
                                SharedPreferences.Editor editor1 = playSpace1.edit();
                                editor1.putString("photoUrl1", photoUrl2);
                                editor1.remove("photoUrl2");

                                editor1.putString("localurl1", localurl2);
                                editor1.remove("localurl2");

                                editor1.commit();

                                img_takephoto3.setContentDescription(localurl2);
                                Bitmap bit2 = HelpUtil.getBitmapByUrl(localurl2);
                                img_takephoto3.setImageBitmap(bit2);

                                img_takephoto4.setVisibility(View.VISIBLE);
                                img_takephoto4.setImageResource(R.mipmap.photo_more);
                                tv_use11.setVisibility(View.INVISIBLE);

                                img_takephoto5.setVisibility(View.INVISIBLE);
                                tv_use12.setVisibility(View.INVISIBLE);

                            } else {
                                // Nothing left: slot 1 shows the placeholder, and slots 2 and 3
                                // are hidden with their labels.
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
            }
            case R.id.tv_use11:
                {
                    //已整改无法删除照片
                    if (lastRMark == 1) {
                        return;
                    }

                if (tv_use11.getText().toString().equals("删除")) {
                    HelpUtil.showTiShiDialog(this, "确认要删除照片?", "确定", "取消", new DialogListener() {
                        @Override
                        public void onSure() {
                            // Deleting photo 2 moves photo 3 into slot 2 when present; otherwise
                            // slot 2 becomes the empty capture slot and slot 3 is hidden.
                            SharedPreferences playSpace = getSharedPreferences("DangerLogBookActivity", MODE_PRIVATE);
                            SharedPreferences.Editor editor = playSpace.edit();
                            editor.remove("photoUrl2");
                            editor.remove("localurl2");
                            editor.commit();

                            String photoUrl3 = playSpace.getString("photoUrl3", "");
                            String localurl3 = playSpace.getString("localurl3", "");
                            if (!photoUrl3.equals("")) {
                                //如果有，就把后面的照片向前移动一栏
                                SharedPreferences playSpace1 = getSharedPreferences("DangerLogBookActivity", MODE_PRIVATE);
                                SharedPreferences.Editor editor1 = playSpace1.edit();
                                editor1.putString("photoUrl2", photoUrl3);
                                editor1.putString("localurl2", localurl3);
                                editor1.remove("photoUrl3");
                                editor1.remove("localurl3");
                                editor1.commit();

                                img_takephoto4.setVisibility(View.VISIBLE);
                                img_takephoto4.setContentDescription(localurl3);
                                Bitmap bit3 = HelpUtil.getBitmapByUrl(localurl3);
                                img_takephoto4.setImageBitmap(bit3);

                                img_takephoto5.setVisibility(View.VISIBLE);
                                img_takephoto5.setImageResource(R.mipmap.photo_more);
                                tv_use12.setVisibility(View.INVISIBLE);
                            } else {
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
            }
            case R.id.tv_use12:
                {
                    //已整改无法删除照片
                    if (lastRMark == 1) {
                        return;
                    }
                if (tv_use12.getText().toString().equals("删除")) {
                    HelpUtil.showTiShiDialog(this, "确认要删除照片?", "确定", "取消", new DialogListener() {
                        @Override
                        public void onSure() {
                            // Deleting photo 3 only empties that slot; nothing moves.
                            SharedPreferences playSpace = getSharedPreferences("DangerLogBookActivity", MODE_PRIVATE);
                            SharedPreferences.Editor editor = playSpace.edit();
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
            }

            // Reform photo deletes mirror the hazard ones, using keys rPhotoUrl1-3 with
            // localurl4-6 and slots 9 to 11.
            case R.id.tv_use13:
                if (tv_use13.getText().toString().equals("删除")) {
                    HelpUtil.showTiShiDialog(this, "确认要删除照片?", "确定", "取消", new DialogListener() {
                        @Override
                        public void onSure() {
                            // For example, with three reform photos stored, deleting the first
                            // moves the second and third forward one slot and leaves slot 3 as the
                            // empty capture slot.
                            SharedPreferences playSpace = getSharedPreferences("DangerLogBookActivity", MODE_PRIVATE);
                            SharedPreferences.Editor editor = playSpace.edit();
                            editor.remove("rPhotoUrl1");
                            editor.remove("localurl4");
                            editor.commit();

                            String rPhotoUrl2 = playSpace.getString("rPhotoUrl2", "");
                            String rPhotoUrl3 = playSpace.getString("rPhotoUrl3", "");

                            String localurl5 = playSpace.getString("localurl5", "");
                            String localurl6 = playSpace.getString("localurl6", "");
                            //第一张删除，查看后面是否有照片
                            if (!rPhotoUrl2.equals("") && !rPhotoUrl3.equals("")) {
                                //如果有，就把后面的照片向前移动一栏
                                SharedPreferences playSpace1 = getSharedPreferences("DangerLogBookActivity", MODE_PRIVATE);
                                SharedPreferences.Editor editor1 = playSpace1.edit();
                                editor1.putString("rPhotoUrl1", rPhotoUrl2);
                                editor1.putString("rPhotoUrl2", rPhotoUrl3);

                                editor1.putString("localurl4", localurl5);
                                editor1.putString("localurl5", localurl6);

                                editor1.remove("rPhotoUrl3");
                                editor1.remove("localurl6");
                                editor1.commit();

                                img_takephoto9.setContentDescription(localurl5);
                                Bitmap bit5 = HelpUtil.getBitmapByUrl(localurl5);
                                img_takephoto9.setImageBitmap(bit5);


                                img_takephoto10.setVisibility(View.VISIBLE);
                                img_takephoto10.setContentDescription(localurl6);
                                Bitmap bit6 = HelpUtil.getBitmapByUrl(localurl6);
                                img_takephoto10.setImageBitmap(bit6);

                                img_takephoto11.setVisibility(View.VISIBLE);
                                img_takephoto11.setImageResource(R.mipmap.photo_more);
                                tv_use15.setVisibility(View.INVISIBLE);
                                //只有第二张时，把第二张向前移动一栏
                            } else if (!rPhotoUrl2.equals("")) {
                                SharedPreferences playSpace1 = getSharedPreferences("DangerLogBookActivity", MODE_PRIVATE);
                                SharedPreferences.Editor editor1 = playSpace1.edit();
                                editor1.putString("rPhotoUrl1", rPhotoUrl2);
                                editor1.remove("rPhotoUrl2");

                                editor1.putString("localurl4", localurl5);
                                editor1.remove("localurl5");

                                editor1.commit();

                                img_takephoto9.setContentDescription(localurl5);
                                Bitmap bit5 = HelpUtil.getBitmapByUrl(localurl5);
                                img_takephoto9.setImageBitmap(bit5);

                                img_takephoto10.setVisibility(View.VISIBLE);
                                img_takephoto10.setImageResource(R.mipmap.photo_more);
                                tv_use14.setVisibility(View.INVISIBLE);

                                img_takephoto11.setVisibility(View.INVISIBLE);
                                tv_use15.setVisibility(View.INVISIBLE);

                            } else {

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
                            // Deleting reform photo 2 moves photo 3 into its slot when present;
                            // otherwise slot 2 becomes the empty capture slot and slot 3 is
                            // hidden.
                            SharedPreferences playSpace = getSharedPreferences("DangerLogBookActivity", MODE_PRIVATE);
                            SharedPreferences.Editor editor = playSpace.edit();
                            editor.remove("rPhotoUrl2");
                            editor.remove("localurl5");
                            editor.commit();

                            String rPhotoUrl3 = playSpace.getString("rPhotoUrl3", "");

                            String localurl6 = playSpace.getString("localurl6", "");
                            if (!rPhotoUrl3.equals("")) {
                                //如果有，就把后面的照片向前移动一栏
                                SharedPreferences playSpace1 = getSharedPreferences("DangerLogBookActivity", MODE_PRIVATE);
                                SharedPreferences.Editor editor1 = playSpace1.edit();
                                editor1.putString("rPhotoUrl2", rPhotoUrl3);
                                editor1.remove("rPhotoUrl3");

                                editor1.putString("localurl5", localurl6);
                                editor1.remove("localurl6");
                                editor1.commit();

                                img_takephoto10.setVisibility(View.VISIBLE);
                                img_takephoto10.setContentDescription(localurl6);
                                Bitmap bit6 = HelpUtil.getBitmapByUrl(localurl6);
                                img_takephoto10.setImageBitmap(bit6);

                                img_takephoto11.setVisibility(View.VISIBLE);
                                img_takephoto11.setImageResource(R.mipmap.photo_more);
                                tv_use15.setVisibility(View.INVISIBLE);

                            } else {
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
                            // Deleting reform photo 3 only empties that slot.
                            SharedPreferences playSpace = getSharedPreferences("DangerLogBookActivity", MODE_PRIVATE);
                            SharedPreferences.Editor editor = playSpace.edit();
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
            case R.id.img_jige:
                // Choosing pass sets checkMark to 1 and shows leHole3; fail sets it to 2 and hides
                // leHole3.
                imgJige.setImageResource(R.mipmap.zhenggaijige1);
                imgNojige.setImageResource(R.mipmap.zhenggainojige);
                checkMark = 1;
                leHole3.setVisibility(View.VISIBLE);
                break;
            case R.id.img_nojige:
                imgJige.setImageResource(R.mipmap.zhenggaijige);
                imgNojige.setImageResource(R.mipmap.zhenggainojige1);
                checkMark = 2;
                leHole3.setVisibility(View.GONE);
                break;
            case R.id.tv_yinghuosure4:
                // Without a choice, no signature is saved. Otherwise the signature goes through
                // save, uploadImg and initsureData together with checkMark.
                if (checkMark == 0) {
                    showToast("请对整改信息进行审核");
                    return;
                }


                //提交审核
                save(fileDir, checkMark);

                break;

            // Opens the reform time picker, which validates the chosen time before writing it.
            case R.id.tv_yinghuotime2:
                //弹出选择时间的popwindow
                showDateYearpopwindow();

                break;
            case R.id.tv_after1:


                // Empties the signature pad so the reviewer can draw again before saving.
                signatureview.clear();

                break;
        }
    }

    //整改时间选择
    private void showDateYearpopwindow() {

        //时间选择器
        TimePickerView pvTime = new TimePickerBuilder(DangerLogBookActivity.this, new OnTimeSelectListener() {
            // The chosen time must lie between the field reformDate and now. A later or earlier
            // time shows a prompt and keeps the old text; with reformDate at 0, only the upper
            // bound applies.
            @Override
            public void onTimeSelect(Date date, View v) {

                //如果选择的时间大于系统当前时间不允许 ,小于整改记录中的时间也不允许
                if (date.getTime() > new Date().getTime()) {
                    HelpUtil.showTiShiDialog(DangerLogBookActivity.this, "整改时间不得大于当前时间");
                } else if (date.getTime() < reformDate) {
                    HelpUtil.showTiShiDialog(DangerLogBookActivity.this, "整改时间不得小于隐患发现时间");

                } else {
                    tv_yinghuotime2.setText(HelpUtil.getTime(date, "yyyy-MM-dd HH:mm"));
                }

            }
        })//年月日时分秒 的显示与否
                .setType(new boolean[]{true, true, true, true, true, false})
                .setCancelText("取消")
                .setSubmitText("确定")
                .setTitleSize(20)
                .setOutSideCancelable(true)
                .isCyclic(true)
                .setTextColorCenter(Color.parseColor("#767676"))
                .setTitleColor(Color.parseColor("#767676"))
                .setSubmitColor(Color.parseColor("#1F80C4"))
                .setCancelColor(Color.parseColor("#1F80C4"))
                .isCenterLabel(false)
                .build();
        // The wheels start at the current time, not at the text already in tv_yinghuotime2;
        // seconds are not offered.
        pvTime.setDate(Calendar.getInstance());
        pvTime.show();
    }
}

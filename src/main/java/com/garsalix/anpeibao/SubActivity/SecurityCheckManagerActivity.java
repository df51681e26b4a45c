/*
 * Drives one screen of a vehicle safety check. It loads the hazard recorded for an exam item and
 * lets the user photograph and describe it. It records a rectification with photos, cost,
 * description and signature, and lets a reviewer pass or fail that rectification with a drawn
 * signature. Loading is a chain: requestData fetches the hazard with request code 3, its result
 * starts LoopholeReformData for the rectification rows, and that result starts
 * LoopholeInspectorReformData for the review record; a 3017 failure on the first step creates a
 * hazard instead. Network answers come back through onSuccess and onFail keyed by request code,
 * camera and level-picker answers through onActivityResult keyed by slot 0 to 6, and photo and
 * signature URLs pass between handlers through the SharedPreferences files
 * DangerManagementActivity and signPicUrl1, which onDestroy clears.
 */
package com.garsalix.anpeibao.SubActivity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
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
import com.garsalix.anpeibao.utils.TiShiDialog;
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

import butterknife.BindView;
import butterknife.OnClick;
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
 * Every Login call below passes this activity as its callback together with a request code, and
 * the answer returns through the onSuccess and onFail overrides, which branch on that code;
 * activity results use their own codes 0 to 6 on a separate callback.
 */
public class SecurityCheckManagerActivity extends TwoBaseAty {
    @BindView(R.id.img_hiddenback)
    ImageView img_hiddenback;
    /**
     * tv_use10, tv_use11 and tv_use12 are the delete labels under hazard photo slots
     * img_takephoto3, 4 and 5; tv_use13, tv_use14 and tv_use15 serve rectification slots
     * img_takephoto9, 10 and 11 the same way. A label acts only while its text reads 删除, which
     * onActivityResult sets after a capture.
     */
    @BindView(R.id.tv_use10)
    TextView tv_use10;
    @BindView(R.id.img_takephoto3)
    ImageView img_takephoto3;
    @BindView(R.id.img_takephoto4)
    ImageView img_takephoto4;
    @BindView(R.id.img_takephoto5)
    ImageView img_takephoto5;
    @BindView(R.id.tv_use11)
    TextView tv_use11;
    @BindView(R.id.tv_use12)
    TextView tv_use12;
    /**
     * Shows the hazard's submit time as yyyy-MM-dd HH:mm, or nothing when the loaded time is 0 or
     * below.
     */
    @BindView(R.id.tv_yinghuotime)
    TextView tv_yinghuotime;
    @BindView(R.id.tv_yinghuo)
    TextView tv_yinghuo;
    /**
     * ed_yinghuo holds the hazard description, ed_yinghuo2 the rectification description and
     * ed_yinghuo3 the rectification cost; the watchers set up in initData cap both descriptions at
     * 40 characters and the cost at two decimals.
     */
    @BindView(R.id.ed_yinghuo)
    EditText ed_yinghuo;
    @BindView(R.id.tv_yinghuobaocun)
    TextView tv_yinghuobaocun;
    /**
     * Rectification section. It is hidden when the hazard has no first photo, when a reviewed
     * rectification passed, or when lastRMark is 0 or 2 with userType 1; an unreviewed
     * rectification row shows it again only if isloop is set.
     */
    @BindView(R.id.le_hole)
    LinearLayout le_hole;
    @BindView(R.id.img_takephoto9)
    ImageView img_takephoto9;
    @BindView(R.id.img_takephoto10)
    ImageView img_takephoto10;
    @BindView(R.id.img_takephoto11)
    ImageView img_takephoto11;
    @BindView(R.id.tv_use13)
    TextView tv_use13;
    @BindView(R.id.tv_use14)
    TextView tv_use14;
    @BindView(R.id.tv_use15)
    TextView tv_use15;
    /**
     * Rectification time. LoopholeReformData fills it from the row's reform date, or with the
     * current time when that is 0; showDateYearpopwindow replaces it; tv_yinghuosure3 sends its
     * text as is.
     */
    @BindView(R.id.tv_yinghuotime2)
    TextView tv_yinghuotime2;
    @BindView(R.id.img_hole)
    ImageView img_hole;
    @BindView(R.id.ed_yinghuo2)
    EditText ed_yinghuo2;
    @BindView(R.id.ed_yinghuo3)
    EditText ed_yinghuo3;
    @BindView(R.id.tv_yinghuosure3)
    TextView tv_yinghuosure3;
    @BindView(R.id.tv_zhengai1)
    TextView tv_zhengai1;
    @BindView(R.id.lv_hidden)
    LinearListView lv_hidden;
    @BindView(R.id.tv_num1)
    TextView tv_num1;
    @BindView(R.id.leHole2)
    LinearLayout leHole2;
    /**
     * Shown only while the review verdict is pass (checkMark 1); choosing fail hides it again.
     */
    @BindView(R.id.leHole3)
    LinearLayout leHole3;
    @BindView(R.id.tv_yinghuosure4)
    TextView tvYinghuosure4;
    @BindView(R.id.img_jige)
    ImageView imgJige;
    @BindView(R.id.img_nojige)
    ImageView imgNojige;
    @BindView(R.id.tv_after1)
    TextView tvAfter1;
    /**
     * Reviewer's hand-drawn signature. save and saveshangji write it to a JPEG only when
     * getTouched reports strokes, and tv_after1 wipes it.
     */
    @BindView(R.id.signatureview)
    LinePathView signatureview;
    @BindView(R.id.tv_shenhe)
    TextView tvShenhe;
    @BindView(R.id.img_sign2)
    ImageView imgSign2;
    @BindView(R.id.re_hidden)
    RelativeLayout re_hidden;
    /**
     * sn comes from the intent and selects the hazard to load; sn1 is the sn of the first
     * unreviewed rectification row, set by LoopholeReformData and used by the rectification
     * submit, and is 0 until then.
     */
    private int sn, sn1;
    private String plateNo;
    private String orgId;
    /**
     * Lower bound for the rectification time picker. Only HoleReformApt.convert assigns it, so it
     * holds the reform date of the reviewed row bound last, and 0 while no row has been bound.
     */
    private long reformDate;
    /**
     * Hazard mark from the loaded record, raised from 0 to 1 when the hazard has a first photo. A
     * value of 1 blocks the hazard save, level change, photo deletes and description edits; 0 or 2
     * hide the rectification section.
     */
    private int lastRMark;
    /**
     * True when the loaded hazard has a first photo; LoopholeReformData shows le_hole for an
     * unreviewed row only when it is set.
     */
    private boolean isloop;
    private int eTimeMark;
    /**
     * mProgressDialog covers the hazard save and the review request, mProgressDialog1 the
     * rectification submit; each is created just before its request and dismissed under that
     * request code in onSuccess or onFail.
     */
    private ProgressDialog mProgressDialog, mProgressDialog1;
    /**
     * reformlist receives the unreviewed rectification rows, of which only the first fills the
     * editable section; reformsublist receives the reviewed rows that HoleReformApt lists.
     * LoopholeReformData empties and refills both on each load.
     */
    private ArrayList<LoopholeReformBean.RowsBean> reformlist = new ArrayList<>();
    private ArrayList<LoopholeReformBean.RowsBean> reformsublist = new ArrayList<>();
    private String examItemType;
    private String examItem;
    private String signPicUrl;
    /**
     * Network request codes for hazard add and modify; onSuccess and onFail also branch on 3 for
     * the hazard load, 4 for the rectification submit and CHECK_REFROM_RESULT for the review.
     */
    private static final int USERLOOPHOLE_ADD = 1;
    private static final int USERLOOPHOLE_MOD = 2;
    /**
     * Digits allowed after the decimal point in the cost field; with 2, 12.345 is cut back to
     * 12.34.
     */
    private static final int DECIMAL_DIGITS = 2;
    /**
     * sn of the hazard record, taken from the loaded hazard or from the add result;
     * userLoopholeMod sends it and LoopholeReformData queries rectifications by it. It is 0 until
     * one of those arrives.
     */
    private int yhsn;
    /**
     * 1 is shown as a general hazard and 3 as a major one; a loaded value outside these is reset
     * to 1, and the level picker result overwrites it.
     */
    private int loopholeLevel = 1;
    private static final int CHECK_REFROM_RESULT = 5;
    private PopupWindow pwPermissDesc;// 没权限时弹出的窗体
    /**
     * 0 means no verdict yet, 1 pass, 2 fail; the review submit refuses 0.
     */
    private int checkMark = 0;
    private int userType = 1;    //用户权限
    /**
     * sn of the first review record for the current rectification, set by
     * LoopholeInspectorReformData; the review request and SuperiorLeaderActivity both receive it,
     * and it stays 0 when no record exists.
     */
    private int snShenhe;
    //图片保存路径
    private File fileDir;
    /**
     * Index order is the slot order used by itemTakePhoto and by the activity request codes: 0 to
     * 2 are hazard photos, 3 to 5 rectification photos.
     */
    private ImageView[] imageViews;
    /**
     * Logged-in user's id, read once in initData and sent as the acting user in each request made
     * here.
     */
    private String userId = "";
    private static final MediaType MEDIA_TYPE_JPEG = MediaType.parse("image/jpeg");
    /**
     * Plain OkHttp client for the two signature uploads; every other request goes through OkGo or
     * Login.
     */
    private final OkHttpClient client = new OkHttpClient();  //将签名上传

    @Override
    public int getLayoutId() {
        return R.layout.activity_danger_management;
    }

    /**
     * Reads the intent extras into fields, sets up the text watchers and the sign and
     * rectification-submit click handlers, and builds imageViews; it sends no request itself.
     */
    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(SecurityCheckManagerActivity.this, Color.parseColor("#1F80C4"));
        //创建文件夹对象,用于存储拍完照后的图片
        fileDir = new File(FileUtil.checkDirPath(getExternalCacheDir() + "/image/"), System.currentTimeMillis() + ".jpg");
        EventBus.getDefault().register(this);
        // The intent must carry extras; without them bundle is null and the first getInt throws.
        Bundle bundle = getIntent().getExtras();
        sn = bundle.getInt("sn");
        plateNo = bundle.getString("plateNo");
        orgId = bundle.getString("orgId");
        examItemType = bundle.getString("examItemType");
        examItem = bundle.getString("examItem");
        userId = UserManger.getUserInfo().getData().getUserId();

        // userType starts at 1 and nothing in this class reassigns it, so leHole2 is shown.
        if (userType == 0) {
            leHole2.setVisibility(View.GONE);
        } else {
            leHole2.setVisibility(View.VISIBLE);
        }

        ed_yinghuo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // 隐患描述
                if (lastRMark == 1) {
                    // When the hazard is locked, any change, including the setText from the loaded
                    // hazard in onSuccess, disables the field and drops its focus; the new text
                    // itself stays.
                    ed_yinghuo.setEnabled(false);
                    ed_yinghuo.setFocusable(false);
                    return;
                }
                // Text over 40 characters is cut to the first 40. The setText below runs this
                // watcher again with at most 40 characters, which passes. trim() can shorten the
                // text further if a space comes right before the cut.
                if (s.length() > 40) {
                    Toast.makeText(SecurityCheckManagerActivity.this, "输入汉字不允许超过40个字", Toast.LENGTH_LONG).show();
                    s = s.toString().substring(0, 40).trim();
                    ed_yinghuo.setText(s.toString());
                    ed_yinghuo.setSelection(s.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // The rectification description gets the same 40-character cut but no lock check;
        // LoopholeReformData makes it unfocusable once a rectification with photos is loaded.
        ed_yinghuo2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // 整改描述
                if (s.length() > 40) {
                    Toast.makeText(SecurityCheckManagerActivity.this, "输入汉字不允许超过40个字", Toast.LENGTH_LONG).show();
                    s = s.toString().substring(0, 40).trim();
                    ed_yinghuo2.setText(s.toString());
                    ed_yinghuo2.setSelection(s.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Returning false leaves normal touch handling to the EditText, so the press only brings
        // the cursor back. ed_yinghuo2 and ed_yinghuo3 get the same listener below.
        ed_yinghuo.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ed_yinghuo.setCursorVisible(true);// 再次点击显示光标
                }
                return false;
            }
        });

        ed_yinghuo2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ed_yinghuo2.setCursorVisible(true);// 再次点击显示光标
                }
                return false;
            }
        });

        ed_yinghuo3.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ed_yinghuo3.setCursorVisible(true);// 再次点击显示光标
                }
                return false;
            }
        });

        // Keeps the cost a plain decimal with at most DECIMAL_DIGITS places. Each setText reruns
        // this watcher on the new text, and the later checks in the same pass keep working on the
        // updated s.
        ed_yinghuo3.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                // Example: 12.345 has its dot at index 2 and three digits after it, more than 2,
                // so it is cut to subSequence(0, 5), giving 12.34.
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > DECIMAL_DIGITS) {
                        s = s.toString()
                                .subSequence(0,
                                        s.toString().indexOf(".") + DECIMAL_DIGITS + 1);
                        ed_yinghuo3.setText(s);
                        ed_yinghuo3.setSelection(s.length());
                    }
                }
                //第一个字符如果是小数点就是0
                if (s.toString().trim().substring(0).equals(".")) {
                    // Only text that is exactly a dot reaches here: '.' becomes '0.' with the
                    // cursor after the dot.
                    s = "0" + s;
                    ed_yinghuo3.setText(s);
                    ed_yinghuo3.setSelection(2);
                }
                //如果第一个字符是0第二个字符不是小数点只显示一个0即可
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    // A leading zero followed by anything but a dot collapses to the zero alone:
                    // '05' and '007' both become '0', while '0.5' is kept.
                    if (!s.toString().substring(1, 2).equals(".")) {
                        ed_yinghuo3.setText(s.subSequence(0, 1));
                        ed_yinghuo3.setSelection(1);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // With no stored signature URL the sign screen opens; otherwise the stored signature is
        // opened for viewing.
        tv_zhengai1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //防重复点击事件
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                // LoopholeReformData fills these preferences from the loaded rectification and
                // onDestroy clears them; tv_yinghuosure3 reads the same key.
                SharedPreferences sharedPreferences2 = getSharedPreferences("signPicUrl1", MODE_PRIVATE);
                String signPicUrl = sharedPreferences2.getString("signPicUrl", "");
                if (TextUtils.isEmpty(signPicUrl)) {
                    startActivity(RectificationSignActivity.class, null);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("signPicUrl", signPicUrl);
                    startActivity(SignCourseActivity.class, bundle);
                }
            }
        });

        // Checks, in order, a first rectification photo, a cost, a description and a signature
        // URL, stopping at the first missing one with a dialog; only then is the request sent.
        tv_yinghuosure3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //隐患整改的时间
                String rectifyTime = tv_yinghuotime2.getText().toString().trim();

                // rPhotoUrl1 to rPhotoUrl3 are filled by onActivityResult codes 3 to 5 or mirrored
                // from the loaded rectification by LoopholeReformData.
                SharedPreferences sharedPreferences = getSharedPreferences("DangerManagementActivity", MODE_PRIVATE);
                String repairPhotoUrl1 = sharedPreferences.getString("rPhotoUrl1", "");
                String repairPhotoUrl2 = sharedPreferences.getString("rPhotoUrl2", "");
                String repairPhotoUrl3 = sharedPreferences.getString("rPhotoUrl3", "");

                if (TextUtils.isEmpty(repairPhotoUrl1)) {
                    HelpUtil.showTiShiDialog(SecurityCheckManagerActivity.this, "请至少拍一张照片,再提交");
                    return;
                }

                String repairCost = ed_yinghuo3.getText().toString().trim();
                if (TextUtils.isEmpty(repairCost)) {
                    HelpUtil.showTiShiDialog(SecurityCheckManagerActivity.this, "请完善整改费用");
                    return;
                }

                String repairDesc = ed_yinghuo2.getText().toString().trim();
                if (TextUtils.isEmpty(repairDesc)) {
                    HelpUtil.showTiShiDialog(SecurityCheckManagerActivity.this, "请完善整改描述");
                    return;
                }
                SharedPreferences sharedPreferences2 = getSharedPreferences("signPicUrl1", MODE_PRIVATE);

                String signPicUrl = sharedPreferences2.getString("signPicUrl", "");
                if (TextUtils.isEmpty(signPicUrl)) {
                    HelpUtil.showTiShiDialog(SecurityCheckManagerActivity.this, "请签名再提交,再提交");
                    return;
                }
                // Not cancellable. It is dismissed in onSuccess or onFail for requestCode 4.
                mProgressDialog1 = new ProgressDialog(SecurityCheckManagerActivity.this, ProgressDialog.THEME_HOLO_DARK);
                mProgressDialog1.setMessage("保存中...");
                mProgressDialog1.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                mProgressDialog1.setCancelable(false);
                mProgressDialog1.show();

                // sn1 names the rectification row to update; the answer arrives with request code
                // 4, which closes the screen on success.
                Login login = new Login();
                login.getUsermodReformBySn(sn1, userId, repairCost, repairDesc, repairPhotoUrl1, repairPhotoUrl2, repairPhotoUrl3, signPicUrl, 1, rectifyTime, SecurityCheckManagerActivity.this, 4);
            }
        });
        // Built last, once the views are bound; itemTakePhoto indexes it with the slot number.
        imageViews = new ImageView[]{img_takephoto3, img_takephoto4, img_takephoto5, img_takephoto9, img_takephoto10,
                img_takephoto11};
    }

    /**
     * Loads the hazard for sn with requestCode 3. That result starts the reform-list load, and the
     * reform list then starts the review-record load.
     */
    @Override
    public void requestData() {
        Login login = new Login();
        login.getUserfindByLoophole(5, sn, this, 3);
    }

    /**
     * Dispatches every ButterKnife click. The hazard cases (save, level, deleting photos 1 to 3)
     * return at once when lastRMark is 1; the rectification deletes, photo slots and review
     * buttons carry no such check.
     */
    @Override
    @OnClick({R.id.img_hiddenback, R.id.tv_use10, R.id.img_takephoto3, R.id.img_takephoto4,
            R.id.tv_use11, R.id.tv_use12, R.id.tv_use13, R.id.tv_use14, R.id.tv_use15,
            R.id.re_hidden, R.id.tv_yinghuotime2, R.id.img_jige, R.id.img_nojige, R.id.tv_after1, R.id.tv_shenhe,
            R.id.tv_yinghuosure4, R.id.img_takephoto5, R.id.img_takephoto9, R.id.img_takephoto10, R.id.img_takephoto11, R.id.tv_yinghuosure1
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_yinghuotime2: //整改时间
                showDateYearpopwindow();
                break;

            case R.id.tv_yinghuosure1: //隐患保存
                //如果已整改直接返回
                if (lastRMark == 1) {
                    return;
                }
                /*隐患上传   隐患描述   请完善描述*/
                SharedPreferences sharedPreferences1 = getSharedPreferences("DangerManagementActivity", MODE_PRIVATE);
                // photoUrl1 to photoUrl3 come from captures in onActivityResult or from the loaded
                // hazard; the first is required, the other two may be empty.
                String photoUrl1 = sharedPreferences1.getString("photoUrl1", "");
                String photoUrl2 = sharedPreferences1.getString("photoUrl2", "");
                String photoUrl3 = sharedPreferences1.getString("photoUrl3", "");
                if (TextUtils.isEmpty(photoUrl1)) {
                    HelpUtil.showTiShiDialog(SecurityCheckManagerActivity.this, "至少拍一张整改照片,再提交");
                    return;
                }

                String desc = ed_yinghuo.getText().toString().trim();
                if (TextUtils.isEmpty(desc)) {
                    HelpUtil.showTiShiDialog(SecurityCheckManagerActivity.this, "请完善隐患描述");
                    return;
                }

                // Not cancellable; onSuccess or onFail dismiss it under request code
                // USERLOOPHOLE_MOD.
                mProgressDialog = new ProgressDialog(SecurityCheckManagerActivity.this, ProgressDialog.THEME_HOLO_DARK);
                mProgressDialog.setMessage("保存中...");
                mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                mProgressDialog.setCancelable(false);
                mProgressDialog.show();

                // The hazard record is modified in place, identified by yhsn, rather than added.
                userLoopholeMod(desc, photoUrl1, photoUrl2, photoUrl3);
                break;
            case R.id.tv_yinghuosure4: //审核提交
                // A verdict must be chosen first; the drawn signature is then checked inside save.
                if (checkMark == 0) {
                    showToast("请对整改信息进行审核");
                    return;
                }
                // fileDir serves as the directory for the signature image.
                save(fileDir, checkMark);
                break;
            // Pass and fail swap the two badge images so only one looks selected; only pass shows
            // leHole3.
            case R.id.img_jige: //合格
                imgJige.setImageResource(R.mipmap.zhenggaijige1);
                imgNojige.setImageResource(R.mipmap.zhenggainojige);
                checkMark = 1;
                leHole3.setVisibility(View.VISIBLE);
                break;
            case R.id.img_nojige: //不合格
                imgJige.setImageResource(R.mipmap.zhenggaijige);
                imgNojige.setImageResource(R.mipmap.zhenggainojige1);
                checkMark = 2;
                leHole3.setVisibility(View.GONE);
                break;

            // Sends the case on for a superior's review; this path needs a signature but no
            // verdict.
            case R.id.tv_shenhe: //提交上级审核
                saveshangji(fileDir);
                break;
            case R.id.tv_after1: //清除签名面板笔迹
                signatureview.clear();
                break;

            case R.id.img_hiddenback: //返回
                finish();
                break;
            // HiddendangerActivity returns the chosen level to onActivityResult with code 6.
            case R.id.re_hidden://选择隐患等级
                if (lastRMark == 1) {
                    return;
                }
                startActivityForResult(HiddendangerActivity.class, null, 6);
                break;
            // Deleting photo 1 moves photos 2 and 3 up one slot, both in the preferences and on
            // screen, so the filled slots stay contiguous from slot 1.
            case R.id.tv_use10:   //删除照片
                if (lastRMark == 1) {
                    return;
                }
                // The label only acts after onActivityResult has set this text for a captured
                // photo.
                if (tv_use10.getText().toString().equals("删除")) {
                    TiShiDialog.Builder builder = new TiShiDialog.Builder(this);
                    builder.setMessage("确认要删除照片?");
                    builder.setTitle("提示:");
                    builder.setPositiveButton("确定",
                            new android.content.DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog,
                                                    int which) {
                                    dialog.dismiss();
                                    // commit writes synchronously, so the reads below already see
                                    // photoUrl1 and localurl1 gone.
                                    SharedPreferences sharedPreferences = getSharedPreferences("DangerManagementActivity", MODE_PRIVATE);
                                    SharedPreferences.Editor editor = sharedPreferences.edit();
                                    editor.remove("photoUrl1");
                                    editor.remove("localurl1");
                                    editor.commit();
                                    String photoUrl2 = sharedPreferences.getString("photoUrl2", "");
                                    String photoUrl3 = sharedPreferences.getString("photoUrl3", "");

                                    String localurl2 = sharedPreferences.getString("localurl2", "");
                                    String localurl3 = sharedPreferences.getString("localurl3", "");
                                    // Example with photos A, B and C: afterwards photoUrl1 is B,
                                    // photoUrl2 is C, photoUrl3 is cleared, slot 3 shows the
                                    // placeholder and its delete label is hidden.
                                    if (!TextUtils.isEmpty(photoUrl2) && !TextUtils.isEmpty(photoUrl3)) {
                                        SharedPreferences sharedPreferences2 = getSharedPreferences("DangerManagementActivity", MODE_PRIVATE);
                                        SharedPreferences.Editor editor2 = sharedPreferences2.edit();
                                        editor2.putString("photoUrl1", photoUrl2);
                                        editor2.putString("photoUrl2", photoUrl3);
                                        editor2.putString("localurl1", localurl2);
                                        editor2.putString("localurl2", localurl3);
                                        editor2.remove("photoUrl3");
                                        editor2.remove("localurl3");
                                        editor2.commit();

                                        img_takephoto3.setContentDescription(localurl2);
                                        Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(localurl2);
                                        img_takephoto3.setImageBitmap(bitmapByUrl);

                                        img_takephoto4.setVisibility(View.VISIBLE);
                                        img_takephoto4.setContentDescription(localurl3);
                                        Bitmap bitmapByUrl1 = HelpUtil.getBitmapByUrl(localurl3);
                                        img_takephoto4.setImageBitmap(bitmapByUrl1);

                                        img_takephoto5.setVisibility(View.VISIBLE);
                                        img_takephoto5.setImageResource(R.mipmap.photo_more);
                                        tv_use12.setVisibility(View.INVISIBLE);

                                    } else if (!TextUtils.isEmpty(photoUrl2)) {
                                        // Only A and B present: B moves to slot 1, slot 2 becomes
                                        // the placeholder and slot 3 is hidden.
                                        SharedPreferences sharedPreferences2 = getSharedPreferences("DangerManagementActivity", MODE_PRIVATE);
                                        SharedPreferences.Editor editor2 = sharedPreferences2.edit();
                                        editor2.putString("photoUrl1", photoUrl2);
                                        editor2.putString("localurl1", localurl2);
                                        editor2.remove("photoUrl2");
                                        editor2.remove("localurl2");
                                        editor2.commit();

                                        img_takephoto3.setContentDescription(localurl2);
                                        Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(localurl2);
                                        img_takephoto3.setImageBitmap(bitmapByUrl);

                                        img_takephoto4.setVisibility(View.VISIBLE);
                                        img_takephoto4.setImageResource(R.mipmap.photo_more);
                                        tv_use11.setVisibility(View.INVISIBLE);

                                        img_takephoto5.setVisibility(View.INVISIBLE);
                                        tv_use12.setVisibility(View.INVISIBLE);

                                    } else {
                                        // Nothing to move up: slot 1 shows the placeholder so a
                                        // tap takes a new photo, and the other two slots hide.
                                        img_takephoto3.setImageResource(R.mipmap.photo_more);
                                        tv_use10.setVisibility(View.INVISIBLE);

                                        img_takephoto4.setVisibility(View.INVISIBLE);
                                        tv_use11.setVisibility(View.INVISIBLE);
                                        img_takephoto5.setVisibility(View.INVISIBLE);
                                        tv_use12.setVisibility(View.INVISIBLE);
                                    }
                                }
                            });
                    builder.setNegativeButton("取消",
                            new android.content.DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog,
                                                    int which) {
                                    dialog.dismiss();
                                }
                            });
                    builder.create().show();
                }

                break;

            // Deleting photo 2 moves photo 3 into slot 2 when there is one; otherwise slot 2
            // becomes the placeholder and slot 3 hides.
            case R.id.tv_use11:   //删除照片
                if (lastRMark == 1) {
                    return;
                }
                if (tv_use11.getText().toString().equals("删除")) {
                    HelpUtil.showTiShiDialog(this, "确认要删除照片?", "确定", "取消", new DialogListener() {
                        @Override
                        public void onSure() {
                            SharedPreferences sharedPreferences = getSharedPreferences("DangerManagementActivity", MODE_PRIVATE);
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.remove("photoUrl2");
                            editor.remove("localurl2");
                            editor.commit();
                            String photoUrl3 = sharedPreferences.getString("photoUrl3", "");
                            String localurl3 = sharedPreferences.getString("localurl3", "");
                            // Example with photos A, B and C: afterwards photoUrl2 is C, photoUrl3
                            // is cleared and img_takephoto5 shows the placeholder.
                            if (!TextUtils.isEmpty(photoUrl3)) {
                                SharedPreferences sharedPreferences2 = getSharedPreferences("DangerManagementActivity", MODE_PRIVATE);
                                SharedPreferences.Editor editor2 = sharedPreferences2.edit();
                                editor2.putString("photoUrl2", photoUrl3);
                                editor2.putString("localurl2", localurl3);
                                editor2.remove("photoUrl3");
                                editor2.remove("localurl3");
                                editor2.commit();

                                img_takephoto4.setVisibility(View.VISIBLE);
                                img_takephoto4.setContentDescription(localurl3);
                                Bitmap bitmapByUrl1 = HelpUtil.getBitmapByUrl(localurl3);
                                img_takephoto4.setImageBitmap(bitmapByUrl1);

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
            // Photo 3 is the last slot, so nothing moves; the slot returns to the placeholder.
            case R.id.tv_use12:   //删除照片
                if (lastRMark == 1) {
                    return;
                }
                if (tv_use12.getText().toString().equals("删除")) {
                    HelpUtil.showTiShiDialog(this, "确认要删除照片?", "确定", "取消", new DialogListener() {
                        @Override
                        public void onSure() {
                            SharedPreferences sharedPreferences = getSharedPreferences("DangerManagementActivity", MODE_PRIVATE);
                            SharedPreferences.Editor editor = sharedPreferences.edit();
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

            // The rectification deletes mirror tv_use10 to tv_use12 on keys rPhotoUrl1 to
            // rPhotoUrl3, whose local paths live under localurl4 to localurl6.
            case R.id.tv_use13:   //删除照片
                if (tv_use13.getText().toString().equals("删除")) {
                    HelpUtil.showTiShiDialog(this, "确认要删除照片?", "确定", "取消", new DialogListener() {
                        @Override
                        public void onSure() {
                            SharedPreferences sharedPreferences = getSharedPreferences("DangerManagementActivity", MODE_PRIVATE);
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.remove("rPhotoUrl1");
                            editor.remove("localurl4");
                            editor.commit();

                            String rPhotoUrl2 = sharedPreferences.getString("rPhotoUrl2", "");
                            String rPhotoUrl3 = sharedPreferences.getString("rPhotoUrl3", "");

                            String localurl5 = sharedPreferences.getString("localurl5", "");
                            String localurl6 = sharedPreferences.getString("localurl6", "");

                            // Example with rectification photos A, B and C: afterwards rPhotoUrl1
                            // is B, rPhotoUrl2 is C and img_takephoto11 is back to the
                            // placeholder.
                            if (!TextUtils.isEmpty(rPhotoUrl2) && !TextUtils.isEmpty(rPhotoUrl3)) {
                                SharedPreferences sharedPreferences2 = getSharedPreferences("DangerManagementActivity", MODE_PRIVATE);
                                SharedPreferences.Editor editor2 = sharedPreferences2.edit();
                                editor2.putString("rPhotoUrl1", rPhotoUrl2);
                                editor2.putString("rPhotoUrl2", rPhotoUrl3);

                                editor2.putString("localurl4", localurl5);
                                editor2.putString("localurl5", localurl6);
                                editor2.remove("rPhotoUrl3");
                                editor2.remove("localurl6");
                                editor2.commit();

                                img_takephoto9.setContentDescription(localurl5);
                                Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(localurl5);
                                img_takephoto9.setImageBitmap(bitmapByUrl);

                                img_takephoto10.setVisibility(View.VISIBLE);
                                img_takephoto10.setContentDescription(localurl6);
                                Bitmap bitmapByUrl1 = HelpUtil.getBitmapByUrl(localurl6);
                                img_takephoto10.setImageBitmap(bitmapByUrl1);

                                img_takephoto11.setVisibility(View.VISIBLE);
                                img_takephoto11.setImageResource(R.mipmap.photo_more);
                                tv_use15.setVisibility(View.INVISIBLE);

                            } else if (!TextUtils.isEmpty(rPhotoUrl2)) {
                                SharedPreferences sharedPreferences2 = getSharedPreferences("DangerManagementActivity", MODE_PRIVATE);
                                SharedPreferences.Editor editor2 = sharedPreferences2.edit();
                                editor2.putString("rPhotoUrl1", rPhotoUrl2);

                                editor2.putString("localurl4", localurl5);
                                editor2.remove("rPhotoUrl2");
                                editor2.remove("localurl5");
                                editor2.commit();

                                img_takephoto9.setContentDescription(localurl5);
                                Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(localurl5);
                                img_takephoto9.setImageBitmap(bitmapByUrl);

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

            // Deleting rectification photo 2 moves photo 3 into its place when present, as
            // tv_use11 does for the hazard photos.
            case R.id.tv_use14:   //删除照片
                if (tv_use14.getText().toString().equals("删除")) {
                    HelpUtil.showTiShiDialog(this, "确认要删除照片?", "确定", "取消", new DialogListener() {
                        @Override
                        public void onSure() {
                            SharedPreferences sharedPreferences = getSharedPreferences("DangerManagementActivity", MODE_PRIVATE);
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.remove("rPhotoUrl2");
                            editor.remove("localurl5");
                            editor.commit();
                            String rPhotoUrl3 = sharedPreferences.getString("rPhotoUrl3", "");
                            String localurl6 = sharedPreferences.getString("localurl6", "");
                            if (!TextUtils.isEmpty(rPhotoUrl3)) {
                                SharedPreferences sharedPreferences2 = getSharedPreferences("DangerManagementActivity", MODE_PRIVATE);
                                SharedPreferences.Editor editor2 = sharedPreferences2.edit();
                                editor2.putString("rPhotoUrl2", rPhotoUrl3);
                                editor2.putString("localurl5", localurl6);
                                editor2.remove("rPhotoUrl3");
                                editor2.remove("localurl6");
                                editor2.commit();

                                img_takephoto10.setVisibility(View.VISIBLE);
                                img_takephoto10.setContentDescription(localurl6);
                                Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(localurl6);
                                img_takephoto10.setImageBitmap(bitmapByUrl);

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

            // Last rectification slot, so nothing moves.
            case R.id.tv_use15:   //删除照片
                if (tv_use15.getText().toString().equals("删除")) {
                    HelpUtil.showTiShiDialog(this, "确认要删除照片?", "确定", "取消", new DialogListener() {
                        @Override
                        public void onSure() {
                            SharedPreferences sharedPreferences = getSharedPreferences("DangerManagementActivity", MODE_PRIVATE);
                            SharedPreferences.Editor editor = sharedPreferences.edit();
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

            // Slot index n is also the activity request code itemTakePhoto uses: 0 to 2 for hazard
            // photos, 3 to 5 for rectification photos.
            case R.id.img_takephoto3://拍照
                itemTakePhoto(0);
                break;
            case R.id.img_takephoto4://拍照
                itemTakePhoto(1);
                break;
            case R.id.img_takephoto5://拍照
                itemTakePhoto(2);
                break;

            case R.id.img_takephoto9://拍照
                itemTakePhoto(3);
                break;
            case R.id.img_takephoto10://拍照
                itemTakePhoto(4);
                break;
            case R.id.img_takephoto11://拍照
                itemTakePhoto(5);
                break;

            default:
                break;
        }
    }

    /**
     * Any answer first closes the explanation popup that itemTakePhoto opened.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
        }
        // Codes 1000 and 1001 are passed on as types 0 and 1; itemTakePhoto asks with type 0.
        if (requestCode == 1000) {
            HelpUtil.isGrantPermission(this, 0);
        } else if (requestCode == 1001) {
            HelpUtil.isGrantPermission(this, 1);
        }
    }

    /**
     * Unregisters from EventBus to match the register in initData, then empties both preference
     * files this screen fills, so the next hazard opened does not start with these photo or
     * signature URLs.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

        SharedPreferences sharedPreferences = getSharedPreferences("DangerManagementActivity", MODE_PRIVATE);
        if (sharedPreferences != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.clear();
            editor.commit();
        }
        SharedPreferences sharedPreferences1 = getSharedPreferences("signPicUrl1", MODE_PRIVATE);
        if (sharedPreferences1 != null) {
            SharedPreferences.Editor editor1 = sharedPreferences1.edit();
            editor1.clear();
            editor1.commit();
        }
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
            pwPermissDesc = null;
        }
    }

    /**
     * Runs on the main thread; on the Activityfinishsn message it empties the preference files
     * userId2, VehTeeUrl7, signPicUrl1, VehTeeUrl8 and VehTeeUrl9 and closes the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        //清除缓存并关闭页面
        if (event.getMessage() == "Activityfinishsn") {
            SharedPreferences sharedPreferences2 = getSharedPreferences("userId2", MODE_PRIVATE);
            if (sharedPreferences2 != null) {
                SharedPreferences.Editor editor = sharedPreferences2.edit();
                editor.clear();
                editor.commit();
            }

            SharedPreferences sharedPreferences = getSharedPreferences("VehTeeUrl7", MODE_PRIVATE);
            if (sharedPreferences != null) {
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.clear();
                editor.commit();
            }

            SharedPreferences sharedPreferences1 = getSharedPreferences("signPicUrl1", MODE_PRIVATE);
            if (sharedPreferences1 != null) {
                SharedPreferences.Editor editor1 = sharedPreferences1.edit();
                editor1.clear();
                editor1.commit();
            }

            SharedPreferences sharedPreferences3 = getSharedPreferences("VehTeeUrl8", MODE_PRIVATE);
            if (sharedPreferences3 != null) {
                SharedPreferences.Editor editor3 = sharedPreferences3.edit();
                editor3.clear();
                editor3.commit();
            }

            SharedPreferences sharedPreferences4 = getSharedPreferences("VehTeeUrl9", MODE_PRIVATE);
            if (sharedPreferences4 != null) {
                SharedPreferences.Editor editor4 = sharedPreferences4.edit();
                editor4.clear();
                editor4.commit();
            }
            // finish leads to onDestroy, which also empties the DangerManagementActivity
            // preferences.
            finish();
        }

    }

    /**
     * Dispatches on requestCode. On code 1 the new hazard key replaces yhsn, so a later hazard
     * save modifies that record.
     */
    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        super.onSuccess(result, call, response, requestCode);
        if (requestCode == USERLOOPHOLE_ADD) {
            CheckBean bean = JSON.parseObject(result, CheckBean.class);
            yhsn = bean.getData();
        } else if (requestCode == USERLOOPHOLE_MOD) {
            // Hazard saved; closes the dialog opened by tv_yinghuosure1 and keeps the screen open.
            mProgressDialog.dismiss();
            showToast("保存成功");
        } else if (requestCode == 3) {
            // Hazard loaded for sn: stores its sn, starts the rectification load, mirrors its
            // photos, fills time, photos, level and description, and derives lastRMark.
            FindByLoopholeBean bean = JSON.parseObject(result, FindByLoopholeBean.class);
            FindByLoopholeBean.DataBean data = bean.getData();
            // isloop records whether the hazard has a first photo; LoopholeReformData reads it
            // when its rows come back.
            if (!TextUtils.isEmpty(data.getlPhotoUrl1())) {
                isloop = true;
            } else {
                isloop = false;
            }
            // yhsn must be set before LoopholeReformData, which queries by it; that call only
            // starts the request.
            yhsn = data.getSn();
            LoopholeReformData(yhsn);
            long submitDate = data.getLSubmitDate();
            String loopholeDesc = data.getLoopholeDesc();
            String lPhotoUrl1 = data.getLPhotoUrl1();
            String lPhotoUrl2 = data.getLPhotoUrl2();
            String lPhotoUrl3 = data.getLPhotoUrl3();

            /*隐患上传*/
            SharedPreferences sharedPreferences = getSharedPreferences("DangerManagementActivity", MODE_PRIVATE);
            // Mirrors the server photo URLs into the keys tv_yinghuosure1 checks, so saving a
            // loaded hazard needs no new capture.
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.putString("photoUrl1", lPhotoUrl1);
            edit.putString("photoUrl2", lPhotoUrl2);
            edit.putString("photoUrl3", lPhotoUrl3);
            edit.commit();

            // Example: a submit time of 0 leaves the field empty rather than showing the epoch.
            if (submitDate > 0) {
                Date date = new Date(submitDate);
                String time;
                try {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                    time = sdf.format(date);// 取得时间
                } catch (Exception e) {
                    e.printStackTrace();
                    time = "";
                }
                tv_yinghuotime.setText(time);
            } else {
                tv_yinghuotime.setText("");
            }
            // lastRMark is set before the description setText below, so the hazard description
            // watcher already sees the final value and locks the field when it is 1.
            lastRMark = data.getLastRMark();
            //如果没有隐患照片
            if (TextUtils.isEmpty(lPhotoUrl1)) {
                img_takephoto3.setImageResource(R.mipmap.photo_more);
                le_hole.setVisibility(View.GONE);
            } else {
                // A hazard that has a first photo is treated as saved: mark 0 becomes 1, which
                // hides the save label and blocks further hazard edits.
                if (lastRMark == 0) {
                    data.setLastRMark(1);
                    lastRMark = data.getLastRMark();
                }

                le_hole.setVisibility(View.VISIBLE);
                tv_yinghuobaocun.setVisibility(View.GONE);
                // Slot visibility cascades: with only a first photo slot 2 hides, with two photos
                // slot 3 hides; delete labels stay hidden for loaded photos.
                if (TextUtils.isEmpty(lPhotoUrl2)) {
                    img_takephoto4.setVisibility(View.INVISIBLE);
                }
                tv_use10.setVisibility(View.INVISIBLE);
                // The tag holds the remote URL so a tap on the filled slot previews it.
                Picasso.with(this).load(Uri.parse(lPhotoUrl1)).placeholder(R.mipmap.no_data).into(img_takephoto3);
                img_takephoto3.setTag(lPhotoUrl1);
            }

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

            // Example: a loaded level of 2 is shown as a general hazard and loopholeLevel becomes
            // 1; only 1 and 3 are kept as loaded.
            loopholeLevel = data.getLoopholeLevel();
            if (loopholeLevel == 1) {
                tv_yinghuo.setText("一般隐患");
            } else if (loopholeLevel == 3) {
                tv_yinghuo.setText("重大隐患");
            } else {
                tv_yinghuo.setText("一般隐患");
                loopholeLevel = 1;
            }
            // setText runs the hazard description watcher, which locks the field when lastRMark is
            // 1 and otherwise cuts text longer than 40 characters.
            if (!TextUtils.isEmpty(loopholeDesc)) {
                ed_yinghuo.setText(loopholeDesc);

                // The cursor goes to the trimmed length: 'abc  ' of length 5 puts it at 3, before
                // the trailing spaces.
                CharSequence charSequence = loopholeDesc.toString().substring(0, loopholeDesc.length()).trim();
                ed_yinghuo.setSelection(charSequence.length());
            } else {
                ed_yinghuo.setText("");
            }

            // userType is 1, so for mark 2, or mark 0 with no photo, the rectification section and
            // save label are hidden again.
            if (((lastRMark == 0) || lastRMark == 2) && (userType == 1)) {
                le_hole.setVisibility(View.GONE);
                tv_yinghuobaocun.setVisibility(View.GONE);
            }
        } else if (requestCode == 4) {  //提交安全整改信息
            // Rectification submitted; the dialog from tv_yinghuosure3 closes and so does the
            // screen.
            mProgressDialog1.dismiss();
            showToast("提交成功");
            finish();
        } else if (requestCode == CHECK_REFROM_RESULT) {
            // Review accepted; closes the dialog from initsureData and the screen.
            mProgressDialog.dismiss();
            showToast("审核成功");
            finish();
        }
    }

    @Override
    public void onFail(int code, String result, String url, String msg, int requestCode) {
        super.onFail(code, result, url, msg, requestCode);
        // A hazard lookup failing with code 3017 falls back to creating a hazard at level 1
        // instead of showing the message.
        if (requestCode == 3 && code == 3017) {
            tv_yinghuo.setText("一般隐患");
            loopholeLevel = 1;
            userLoopholeAdd();
        } else {
            // Each progress dialog is dismissed only for the call that opened it. Every other
            // failure just shows msg.
            if (requestCode == 4) {
                mProgressDialog1.dismiss();
            } else if (requestCode == USERLOOPHOLE_MOD || requestCode == CHECK_REFROM_RESULT) {
                mProgressDialog.dismiss();
            }
            HelpUtil.showTiShiDialog(SecurityCheckManagerActivity.this, msg);
        }
    }

    /**
     * Handles the camera screen (codes 0 to 5, one per slot) and the level picker (code 6). Result
     * 1 carries extras url, saved to preferences and later submitted, and localurl, the on-device
     * file shown in the slot; result 2 means the photo failed.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0) {
            switch (resultCode) {//1图片获取成功  2图片获取失败
                case 1:
                    if (data == null) {
                        return;
                    }
                    String url = data.getStringExtra("url");
                    String localurl = data.getStringExtra("localurl");
                    // Stores slot 1, shows the local bitmap, reveals slot 2 as the next
                    // placeholder and arms the delete label by setting its text.
                    if (!TextUtils.isEmpty(url)) {
                        SharedPreferences sharedPreferences = getSharedPreferences("DangerManagementActivity", MODE_PRIVATE);
                        SharedPreferences.Editor edit = sharedPreferences.edit();
                        edit.putString("photoUrl1", url);
                        edit.putString("localurl1", localurl);
                        edit.commit();
                        img_takephoto3.setTag(localurl);
                        img_takephoto3.setContentDescription(localurl);
                        Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(localurl);
                        img_takephoto3.setImageBitmap(bitmapByUrl);

                        img_takephoto4.setVisibility(View.VISIBLE);
                        img_takephoto4.setImageResource(R.mipmap.photo_more);

                        //显示删除文字
                        tv_use10.setVisibility(View.VISIBLE);
                        tv_use10.setText("删除");
                    }
                    break;
                // Failure shows a toast only when no intent came back; with an intent, nothing
                // happens.
                case 2:
                    if (data == null) {
                        Toast.makeText(SecurityCheckManagerActivity.this, "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
                        return;
                    }
                    break;
            }
        } else if (requestCode == 1) {
            // Slot 2 of the hazard photos: same steps, with slot 3 revealed as the next
            // placeholder.
            switch (resultCode) {
                case 1:
                    if (data == null) {
                        return;
                    }
                    String url = data.getStringExtra("url");
                    String localurl1 = data.getStringExtra("localurl");
                    if (TextUtils.isEmpty(url)) {
                        return;
                    }
                    SharedPreferences sharedPreferences2 = getSharedPreferences("DangerManagementActivity", MODE_PRIVATE);
                    SharedPreferences.Editor edit2 = sharedPreferences2.edit();
                    edit2.putString("photoUrl2", url);
                    edit2.putString("localurl2", localurl1);
                    edit2.commit();

                    img_takephoto4.setTag(localurl1);
                    img_takephoto4.setContentDescription(localurl1);
                    Bitmap bitmapByUrl2 = HelpUtil.getBitmapByUrl(localurl1);
                    img_takephoto4.setImageBitmap(bitmapByUrl2);
                    img_takephoto5.setVisibility(View.VISIBLE);
                    tv_use11.setVisibility(View.VISIBLE);
                    tv_use11.setText("删除");
                    img_takephoto5.setImageResource(R.mipmap.photo_more);
                    break;
                case 2:
                    if (data == null) {
                        Toast.makeText(SecurityCheckManagerActivity.this, "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
                        return;
                    }
                    break;
            }
        } else if (requestCode == 2) {
            // Slot 3 is the last hazard slot, so no further placeholder is revealed.
            switch (resultCode) {
                case 1:
                    if (data == null) {
                        return;
                    }
                    String url = data.getStringExtra("url");
                    String localurl = data.getStringExtra("localurl");

                    if (TextUtils.isEmpty(url)) {
                        return;
                    }
                    SharedPreferences sharedPreferences3 = getSharedPreferences("DangerManagementActivity", MODE_PRIVATE);
                    SharedPreferences.Editor edit3 = sharedPreferences3.edit();
                    edit3.putString("photoUrl3", url);
                    edit3.putString("localurl3", localurl);
                    edit3.commit();

                    img_takephoto5.setTag(localurl);
                    img_takephoto5.setContentDescription(localurl);
                    Bitmap bitmapByUrl3 = HelpUtil.getBitmapByUrl(localurl);
                    img_takephoto5.setImageBitmap(bitmapByUrl3);

                    tv_use12.setVisibility(View.VISIBLE);
                    tv_use12.setText("删除");
                    break;
                case 2:
                    if (data == null) {
                        Toast.makeText(SecurityCheckManagerActivity.this, "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
                        return;
                    }
                    break;

            }
        } else if (requestCode == 3) {  //整改照片拍摄
            // Codes 3 to 5 fill the rectification keys rPhotoUrl1 to rPhotoUrl3, with local paths
            // in localurl4 to localurl6.
            switch (resultCode) {
                case 1:
                    if (data == null) {
                        return;
                    }
                    String url = data.getStringExtra("url");
                    String localurl = data.getStringExtra("localurl");

                    if (TextUtils.isEmpty(url)) {
                        return;
                    }

                    SharedPreferences sharedPreferences3 = getSharedPreferences("DangerManagementActivity", MODE_PRIVATE);
                    SharedPreferences.Editor edit3 = sharedPreferences3.edit();
                    edit3.putString("rPhotoUrl1", url);
                    edit3.putString("localurl4", localurl);
                    edit3.commit();

                    img_takephoto9.setTag(localurl);
                    img_takephoto9.setContentDescription(localurl);
                    Bitmap bitmapByUrl3 = HelpUtil.getBitmapByUrl(localurl);
                    img_takephoto9.setImageBitmap(bitmapByUrl3);

                    img_takephoto10.setVisibility(View.VISIBLE);
                    tv_use13.setVisibility(View.VISIBLE);
                    tv_use13.setText("删除");
                    img_takephoto10.setImageResource(R.mipmap.photo_more);
                    break;
                case 2:
                    if (data == null) {
                        Toast.makeText(SecurityCheckManagerActivity.this, "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
                        return;
                    }
                    break;
            }
        } else if (requestCode == 4) {
            // Rectification slot 2; reveals img_takephoto11 as the next placeholder.
            switch (resultCode) {
                case 1:
                    if (data == null) {
                        return;
                    }
                    String url = data.getStringExtra("url");
                    String localurl = data.getStringExtra("localurl");

                    if (TextUtils.isEmpty(url)) {
                        return;
                    }
                    SharedPreferences sharedPreferences3 = getSharedPreferences("DangerManagementActivity", MODE_PRIVATE);
                    SharedPreferences.Editor edit3 = sharedPreferences3.edit();
                    edit3.putString("rPhotoUrl2", url);
                    edit3.putString("localurl5", localurl);
                    edit3.commit();

                    img_takephoto10.setTag(localurl);
                    img_takephoto10.setContentDescription(localurl);
                    Bitmap bitmapByUrl3 = HelpUtil.getBitmapByUrl(localurl);
                    img_takephoto10.setImageBitmap(bitmapByUrl3);

                    img_takephoto11.setVisibility(View.VISIBLE);
                    tv_use14.setVisibility(View.VISIBLE);
                    tv_use14.setText("删除");
                    img_takephoto11.setImageResource(R.mipmap.photo_more);
                    break;
                case 2:
                    if (data == null) {
                        Toast.makeText(SecurityCheckManagerActivity.this, "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
                        return;
                    }
                    break;
            }
        } else if (requestCode == 5) {
            // Last rectification slot; only its delete label is armed.
            switch (resultCode) {
                case 1:
                    if (data == null) {
                        return;
                    }
                    String url = data.getStringExtra("url");
                    String localurl = data.getStringExtra("localurl");

                    if (TextUtils.isEmpty(url)) {
                        return;
                    }
                    SharedPreferences sharedPreferences3 = getSharedPreferences("DangerManagementActivity", MODE_PRIVATE);
                    SharedPreferences.Editor edit3 = sharedPreferences3.edit();
                    edit3.putString("rPhotoUrl3", url);
                    edit3.putString("localurl6", localurl);
                    edit3.commit();

                    img_takephoto11.setTag(localurl);
                    img_takephoto11.setContentDescription(localurl);
                    Bitmap bitmapByUrl3 = HelpUtil.getBitmapByUrl(localurl);
                    img_takephoto11.setImageBitmap(bitmapByUrl3);

                    tv_use15.setVisibility(View.VISIBLE);
                    tv_use15.setText("删除");
                    break;
                case 2:
                    if (data == null) {
                        Toast.makeText(SecurityCheckManagerActivity.this, "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
                        return;
                    }
                    break;
            }
        } else if (requestCode == 6) {
            // The level arrives as a string; a missing or non-numeric value makes parseInt throw,
            // while an empty name leaves the label text as it was.
            if (resultCode == 1) {
                if (data == null) {
                    return;
                }
                String loopholelevelname = data.getStringExtra("loopholeLevelname");
                loopholeLevel = Integer.parseInt(data.getStringExtra("loopholeLevel"));
                if (!TextUtils.isEmpty(loopholelevelname)) {
                    tv_yinghuo.setText(loopholelevelname);
                }
            }
        }
    }

    /**
     * 有照片的去预览,没有的去拍照
     *
     * @param index
     */
    private void itemTakePhoto(final int index) {
        // index must be 0 to 5, the length of imageViews.
        ImageView imageView = imageViews[index];
        // getCurrent unwraps a state-dependent drawable to the one being shown; drawables loaded
        // from the same resource share a ConstantState, so the comparison below spots the
        // photo_more placeholder without comparing pixels.
        Drawable drawable = imageView.getDrawable().getCurrent();
        Drawable normalDrawable = ContextCompat.getDrawable(SecurityCheckManagerActivity.this, R.mipmap.photo_more);
        // The placeholder means the slot is empty, so a photo is taken; anything else, including a
        // Picasso image or its no_data placeholder while loading, goes to preview.
        if (drawable.getConstantState().equals(
                normalDrawable.getConstantState())) {
            // The returned popup is kept in pwPermissDesc so that onRequestPermissionsResult and
            // onDestroy can dismiss it.
            pwPermissDesc = HelpUtil.checkPermission(this, 0, new PermissionListener() {
                @Override
                public void isGrantPermission() {
                    Bundle bundle = new Bundle();
                    bundle.putInt("takePhotoType", 0); //照片来源
                    bundle.putString("choosedDate", "");
                    // index doubles as the request code, so slots 0 to 5 come back to
                    // onActivityResult as codes 0 to 5 and land in the matching photo key.
                    startActivityForResult(TakePhotoLoopholeActivity.class, bundle, index);
                }
            });
        } else {
            // The tag holds the local path after a capture or the remote URL after a load.
            HelpUtil.showPopwindow(SecurityCheckManagerActivity.this, (String) imageViews[index].getTag());
        }
    }

    /**
     * Opens a wheel picker for the rectification time; only a time between reformDate and now is
     * written to tv_yinghuotime2.
     */
    private void showDateYearpopwindow() {
        // 通过TimePickerBuilder设置相关属性
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // A time later than now is rejected with a dialog and the field keeps its old
                // text; picking tomorrow leaves tv_yinghuotime2 unchanged.
                if (date.getTime() > new Date().getTime()) {
                    HelpUtil.showTiShiDialog(SecurityCheckManagerActivity.this, "整改时间不得大于当前时间");
                    return;
                }
                // reformDate here is the field written by HoleReformApt.convert, so the bound is
                // the reform date of the reviewed row bound last, and 0, which rejects nothing,
                // before any row is bound.
                if (date.getTime() < reformDate) {
                    HelpUtil.showTiShiDialog(SecurityCheckManagerActivity.this, "整改时间不得小于隐患发现时间");
                    return;
                } else {
                    String time;
                    String simpleFormat = "yyyy-MM-dd HH:mm";
                    // Accepted times are shown as yyyy-MM-dd HH:mm, the same text tv_yinghuosure3
                    // sends.
                    time = HelpUtil.getTime(date, simpleFormat);
                    tv_yinghuotime2.setText(time);
                }
            }
        }).setType(new boolean[]{true, true, true, true, true, false})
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
        // The wheel opens on the current time; seconds are not shown.
        pvTime.setDate(Calendar.getInstance());// 默认选中当前时间
        pvTime.show();
    }

    /**
     * Loads the rectification rows of hazard sn, splits them into reviewed history and the current
     * editable rectification, fills the editable section from the first unreviewed row, and starts
     * the review-record load for it. Errors only reach the base callback, leaving the page as it
     * was.
     */
    public void LoopholeReformData(int sn) {
        OkGoUtil.getInstance();
        // tag(this) files the request under this activity in OkGo.
        GetRequest get = (GetRequest) OkGoUtil.get(AppInterfaceConfig.BASE_URL + "vehicle/userLoopholeReform/findByUlSn/" + sn).tag(this);
        get.execute(new StringCallback() {
            @Override
            public void onSuccess(String result, Call call, Response response) {
                LoopholeReformBean bean = JSON.parseObject(result, LoopholeReformBean.class);
                List<LoopholeReformBean.RowsBean> rows = bean.getRows();

                // Both lists are emptied first, so a repeated load replaces rather than appends
                // rows; the adapter set below keeps a reference to reformsublist.
                reformsublist.clear();
                reformlist.clear();
                for (int i = 0; i < rows.size(); i++) {
                    // Rows with a nonzero lastCMark have been reviewed and go to the history list;
                    // rows with 0 await review and go to reformlist. le_hole ends in the state set
                    // by the last row that touches it: a passed row hides it, an unreviewed row
                    // shows it when isloop is set.
                    if (rows.get(i).getLastCMark() != 0) {
                        if (rows.get(i).getLastCMark() == 1) {
                            le_hole.setVisibility(View.GONE);
                        } else {
                            int lastCMark = rows.get(i).getLastCMark();
                        }

                        reformsublist.add(rows.get(i));
                    } else {
                        if (isloop) {
                            le_hole.setVisibility(View.VISIBLE);
                        }
                        reformlist.add(rows.get(i));
                    }
                }

                // The heading counts the editable rectification after the reviewed ones: one
                // reviewed row makes it the second, two the third, three or more the fourth or
                // later; with none the layout's text stays.
                if (reformsublist.size() == 1) {
                    tv_num1.setText("第二次整改");
                } else if (reformsublist.size() == 2) {
                    tv_num1.setText("第三次整改");
                } else if (reformsublist.size() >= 3) {
                    tv_num1.setText("四次及以上整改");
                }

                // The adapter shows reviewed rows in list order, and its labels treat position 0
                // as the latest.
                HoleReformApt holeReformApt = new HoleReformApt(SecurityCheckManagerActivity.this, reformsublist, R.layout.holereform_item_layout);
                lv_hidden.setAdapter(holeReformApt);

                // With no unreviewed row the editable section keeps its defaults, sn1 keeps its
                // value and no review record is fetched, so snShenhe stays 0 on a first load.
                if (reformlist.size() == 0) {
                    return;
                }
                // This local shadows the field reformDate and leaves the picker's lower bound
                // unchanged.
                long reformDate = reformlist.get(0).getReformDate();
                String reformDesc = reformlist.get(0).getReformDesc();
                float reformCost = reformlist.get(0).getReformCost();
                String rPhotoUrl1 = reformlist.get(0).getRPhotoUrl1();
                String rPhotoUrl2 = reformlist.get(0).getRPhotoUrl2();
                String rPhotoUrl3 = reformlist.get(0).getRPhotoUrl3();

                // Mirrors the row's photo URLs into the keys tv_yinghuosure3 checks, so a loaded
                // rectification passes the photo check without a new capture.
                SharedPreferences sharedPreferences = getSharedPreferences("DangerManagementActivity", MODE_PRIVATE);
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.putString("rPhotoUrl1", rPhotoUrl1);
                edit.putString("rPhotoUrl2", rPhotoUrl2);
                edit.putString("rPhotoUrl3", rPhotoUrl3);
                edit.commit();

                /*整改的签名*/
                String signPicUrl = reformlist.get(0).getSignPicUrl();

                // The row's signature URL becomes the one tv_zhengai1 opens and tv_yinghuosure3
                // requires.
                SharedPreferences sharedPreferences1 = getSharedPreferences("signPicUrl1", MODE_PRIVATE);
                SharedPreferences.Editor edit1 = sharedPreferences1.edit();
                edit1.putString("signPicUrl", signPicUrl);
                edit1.commit();

                // The label tells the user whether tv_zhengai1 opens the sign screen or the stored
                // signature.
                if (TextUtils.isEmpty(signPicUrl)) {
                    tv_zhengai1.setText("签名");
                } else {
                    tv_zhengai1.setText("查看签名");
                }
                // The first unreviewed row is the one the submit updates, and its review record
                // supplies snShenhe for both review paths.
                sn1 = reformlist.get(0).getSn();
                LoopholeInspectorReformData(sn1);

                // Example: a reform date of 0 shows the current time, so an untouched submit sends
                // the load time.
                if (reformDate > 0) {
                    Date date = new Date(reformDate);
                    String time;
                    try {
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                        time = sdf.format(date);// 取得时间
                    } catch (Exception e) {
                        e.printStackTrace();
                        time = "";
                    }
                    tv_yinghuotime2.setText(time);
                } else {
                    String current = HelpUtil.getTime(new Date(), "yyyy-MM-dd HH:mm");
                    tv_yinghuotime2.setText(current);
                }

                // A first photo means the rectification was already submitted, so its slots,
                // description and cost are locked and the submit button hidden; without one the
                // page keeps its editable defaults.
                if (TextUtils.isEmpty(rPhotoUrl1)) {
                    img_hole.setImageResource(R.mipmap.daigai);
                } else {
                    img_hole.setImageResource(R.mipmap.bj_03);
                    img_takephoto9.setEnabled(false);
                    img_takephoto10.setEnabled(false);
                    img_takephoto11.setEnabled(false);
                    ed_yinghuo2.setFocusable(false);
                    ed_yinghuo3.setFocusable(false);
                    tv_yinghuosure3.setVisibility(View.GONE);
                    tv_use13.setVisibility(View.INVISIBLE);
                    // Same cascade as the hazard photos: a missing second photo hides
                    // img_takephoto10 and a missing third hides img_takephoto11.
                    if (TextUtils.isEmpty(rPhotoUrl2)) {
                        img_takephoto10.setVisibility(View.INVISIBLE);
                    }
                    Picasso.with(SecurityCheckManagerActivity.this).load(Uri.parse(rPhotoUrl1)).placeholder(R.mipmap.no_data).into(img_takephoto9);
                    img_takephoto9.setTag(rPhotoUrl1);
                }

                if (!TextUtils.isEmpty(rPhotoUrl2)) {
                    if (TextUtils.isEmpty(rPhotoUrl3)) {
                        img_takephoto11.setVisibility(View.INVISIBLE);
                    }
                    img_takephoto10.setVisibility(View.VISIBLE);
                    tv_use14.setVisibility(View.INVISIBLE);
                    Picasso.with(SecurityCheckManagerActivity.this).load(Uri.parse(rPhotoUrl2)).placeholder(R.mipmap.no_data).into(img_takephoto10);
                    img_takephoto10.setTag(rPhotoUrl2);
                }

                if (!TextUtils.isEmpty(rPhotoUrl3)) {
                    img_takephoto11.setVisibility(View.VISIBLE);
                    tv_use15.setVisibility(View.INVISIBLE);
                    Picasso.with(SecurityCheckManagerActivity.this).load(Uri.parse(rPhotoUrl3)).placeholder(R.mipmap.no_data).into(img_takephoto11);
                    img_takephoto11.setTag(rPhotoUrl3);
                }

                // Cursor at the trimmed length, as for the hazard description.
                if (!TextUtils.isEmpty(reformDesc)) {
                    ed_yinghuo2.setText(reformDesc);

                    CharSequence charSequence = reformDesc.toString().substring(0, reformDesc.length()).trim();
                    ed_yinghuo2.setSelection(charSequence.length());
                } else {
                    ed_yinghuo2.setText("");
                }

                // The float cost is shown by string concatenation: 12.5f becomes 12.5 and 100f
                // becomes 100.0, both of which pass the cost watcher unchanged; a zero cost shows
                // 0.
                if (reformCost != 0) {
                    ed_yinghuo3.setText(reformCost + "");
                } else {
                    ed_yinghuo3.setText("0");
                }

                // Same rule as at the end of the hazard load, applied again because the rows above
                // may have shown le_hole.
                if (((lastRMark == 0) || lastRMark == 2) && (userType == 1)) {
                    le_hole.setVisibility(View.GONE);
                    tv_yinghuobaocun.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
            }
        });
    }

    /**
     * Binds each reviewed rectification row into holereform_item_layout: a round label, a review
     * badge, date, description, cost, up to three photos that open a preview, and a signature
     * link. It keeps its own reference to the list so the labels can depend on the list size.
     */
    public class HoleReformApt extends CommonAdapter<LoopholeReformBean.RowsBean> {
        private final List<LoopholeReformBean.RowsBean> mList;
        private Context context;

        public HoleReformApt(Context context, List<LoopholeReformBean.RowsBean> mList, int layoutId) {
            super(context, mList, layoutId);
            this.context = context;
            this.mList = mList;
        }

        @Override
        public void convert(ViewHolder holder, LoopholeReformBean.RowsBean item, int position) {
            ImageView img_takephoto6 = holder.getView(R.id.img_takephoto6);
            ImageView img_takephoto7 = holder.getView(R.id.img_takephoto7);
            ImageView img_takephoto8 = holder.getView(R.id.img_takephoto8);
            RelativeLayout re_hole = holder.getView(R.id.re_hole); //整改合格
            ImageView img_hole = holder.getView(R.id.img_hole);
            EditText ed_yinghuo1 = holder.getView(R.id.ed_yinghuo1); //整改描述
            TextView tv_zhengai = holder.getView(R.id.tv_zhengai); //签名

            TextView tv_yinghuo3 = holder.getView(R.id.tv_yinghuo3);//整改费用
            TextView tv_yinghuotime1 = holder.getView(R.id.tv_yinghuotime1);//隐患整改时间
            TextView tv_num = holder.getView(R.id.tv_num);
            // mList is the list passed in, so this returns early only when the adapter was built
            // with null.
            if (mList == null) {
                return;
            }
            // Labels count back from the newest row at position 0: in a list of n rows, position p
            // is round n − p. Rounds one to three get their own label and rounds four and up share
            // one. Example with 5 rows: positions 0 and 1 are rounds 5 and 4, both
            // fourth-or-later, then positions 2, 3 and 4 become third, second and first. Lists
            // longer than six set no label.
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

            // lastCMark 1 (pass) and 2 (fail) show a badge and freeze the description; rows in
            // this list never carry 0, since LoopholeReformData routes those to reformlist.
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

            // This writes the activity's reformDate field, not a local, so after binding the field
            // holds the last bound row's date and showDateYearpopwindow uses it as its lower
            // bound.
            reformDate = mList.get(position).getReformDate();
            int lastCMark = mList.get(position).getLastCMark();  //最后审核标志 0 未审核 1合格 2不合格
            if (reformDate > 0) {
                Date date = new Date(reformDate);
                String time;
                try {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                    time = sdf.format(date);// 取得时间
                } catch (Exception e) {
                    e.printStackTrace();
                    time = "";
                }
                tv_yinghuotime1.setText(time);
            } else {
                tv_yinghuotime1.setText("");
            }

            //整改描述
            String reformDesc = mList.get(position).getReformDesc();
            if (!TextUtils.isEmpty(reformDesc)) {
                ed_yinghuo1.setText(reformDesc);
                CharSequence charSequence = reformDesc.toString().substring(0, reformDesc.length()).trim();
                ed_yinghuo1.setSelection(charSequence.length());
            } else {
                ed_yinghuo1.setText("");
            }

            // Cost is shown with the yuan suffix, so 12.5 becomes 12.5元.
            tv_yinghuo3.setText(mList.get(position).getReformCost() + "元");

            // 整改图片
            String rPhotoUrl1 = mList.get(position).getRPhotoUrl1();
            String rPhotoUrl2 = mList.get(position).getRPhotoUrl2();
            String rPhotoUrl3 = mList.get(position).getRPhotoUrl3();

            // Each listener captures this row's URL; an empty URL is handed to the preview as is.
            img_takephoto6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HelpUtil.showPopwindow(SecurityCheckManagerActivity.this, rPhotoUrl1);
                }
            });
            img_takephoto7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HelpUtil.showPopwindow(SecurityCheckManagerActivity.this, rPhotoUrl2);
                }
            });
            img_takephoto8.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HelpUtil.showPopwindow(SecurityCheckManagerActivity.this, rPhotoUrl3);
                }
            });

            // Visibility cascades: with only a first photo img_takephoto7 hides, with two photos
            // img_takephoto8 hides, with three all show.
            if (!TextUtils.isEmpty(rPhotoUrl1)) {
                if (TextUtils.isEmpty(rPhotoUrl2)) {
                    img_takephoto7.setVisibility(View.INVISIBLE);
                }
                Picasso.with(SecurityCheckManagerActivity.this).load(Uri.parse(rPhotoUrl1)).placeholder(R.mipmap.no_data).into(img_takephoto6);
            }

            if (!TextUtils.isEmpty(rPhotoUrl2)) {
                if (TextUtils.isEmpty(rPhotoUrl3)) {
                    img_takephoto8.setVisibility(View.INVISIBLE);
                }
                Picasso.with(SecurityCheckManagerActivity.this).load(Uri.parse(rPhotoUrl2)).placeholder(R.mipmap.no_data).into(img_takephoto7);
            }

            if (!TextUtils.isEmpty(rPhotoUrl3)) {
                Picasso.with(SecurityCheckManagerActivity.this).load(Uri.parse(rPhotoUrl3)).placeholder(R.mipmap.no_data).into(img_takephoto8);
            }

            /*整改的签名*/
            String signPicUrl = mList.get(position).getSignPicUrl();
            // A listener is attached only when a signature exists; an empty one just shows the
            // label.
            if (TextUtils.isEmpty(signPicUrl)) {
                tv_zhengai.setText("签名");
            } else {
                tv_zhengai.setText("查看签名");
                tv_zhengai.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //防重复点击事件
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
     * Writes the reviewer's signature to a timestamped JPEG under file and uploads it; the upload
     * result feeds initsureData with the chosen checkMark. Nothing is sent when the pad has no
     * strokes.
     */
    private void save(File file, int checkMark) {
        /** 判断有无文件夹，没有的话创建文件夹*/
        final File f = file;
        // file is fileDir from initData, a path ending in millis plus .jpg; here it is created as
        // a directory and the signature file goes inside it.
        if (!f.exists()) {
            f.mkdirs();
        }
        /**以当前时间命名 args1:精度 args2:格式 */
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        String filetime = simpleDateFormat.format(new Date());
        String filename = filetime + ".jpg";
        File fileName = new File(file, filename);
        //图片保存
        final String paths = fileName.getAbsolutePath();
        if (signatureview.getTouched() == true) { //判断签名面板有没有笔迹
            try {
                // A failed save is reported and nothing is uploaded.
                signatureview.save(paths);
            } catch (IOException e) {
                e.printStackTrace();
                HelpUtil.showTiShiDialog(SecurityCheckManagerActivity.this, "签名保存失败,请重新签名");
                return;
            }
            //图片上传方法
            uploadImg(fileName, checkMark);
        } else {
            HelpUtil.showTiShiDialog(SecurityCheckManagerActivity.this, "请完善签名");
        }
    }

    /**
     * Same save as save, but the upload leads to SuperiorLeaderActivity instead of a review
     * request.
     */
    private void saveshangji(File file) {
        /** 判断有无文件夹，没有的话创建文件夹*/
        final File f = file;
        if (!f.exists()) {
            f.mkdirs();
        }
        /**以当前时间命名 args1:精度 args2:格式 */
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        String filetime = simpleDateFormat.format(new Date());
        String filename = filetime + ".jpg";
        File fileName = new File(file, filename);
        //图片保存
        final String paths = fileName.getAbsolutePath();
        if (signatureview.getTouched() == true) { //判断签名面板有没有笔迹
            try {
                signatureview.save(paths);
            } catch (IOException e) {
                e.printStackTrace();
                HelpUtil.showTiShiDialog(SecurityCheckManagerActivity.this, "签名保存失败,请重新签名");
                return;
            }
            //图片上传方法
            uploadImgshangji(fileName);
        } else {
            HelpUtil.showTiShiDialog(SecurityCheckManagerActivity.this, "请完善签名");
        }
    }

    //审核图片
    private void uploadImgshangji(File fileName) {
        //创建图片请求对象
        MultipartBody.Builder requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // saveshangji always passes a file, so the body carries the image part under vehExamImg
        // together with oprType 8.
        if (fileName != null) {
            RequestBody imagBody = RequestBody.create(MEDIA_TYPE_JPEG, fileName);
            requestBody.addFormDataPart("vehExamImg", fileName.getName(), imagBody);
            //上传类型
            requestBody.addFormDataPart("oprType", "8");
        }
        MultipartBody requestBody1 = requestBody.build();
        //创建请求
        Request request = new Request.Builder()
                .url(AppInterfaceConfig.BASE_URL+"app/vehTeeExam/uploadImg")
                .post(requestBody1)
                .build();

        // The call runs on OkHttp's dispatcher threads, so the callbacks below must not touch
        // views directly.
        Call call1 = client.newCall(request);
        call1.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e("上传失败", e.getLocalizedMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String result = response.body().string();
                LogUtils.e("上传成功", result);

                // The parsed data string is the value initsurenextData passes on as
                // signshenPicUrl.
                SignByBean bean = JSON.parseObject(result, SignByBean.class);
                String data = bean.getData();
                // This runs on an OkHttp worker thread; the next screen is opened from the main
                // thread, so the worker returns at once.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        initsurenextData(data);
                    }
                });
            }
        });
    }

    /**
     * Same multipart upload as uploadImgshangji; the result's data goes to initsureData together
     * with checkMark, which the anonymous callback captures.
     */
    private void uploadImg(File fileName, int checkMark) {
        //创建图片请求对象
        MultipartBody.Builder requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (fileName != null) {
            RequestBody imagBody = RequestBody.create(MEDIA_TYPE_JPEG, fileName);
            requestBody.addFormDataPart("vehExamImg", fileName.getName(), imagBody);
            //上传类型
            requestBody.addFormDataPart("oprType", "8");
        }
        MultipartBody requestBody1 = requestBody.build();
        //创建请求
        Request request = new Request.Builder()
                .url(AppInterfaceConfig.BASE_URL+"app/vehTeeExam/uploadImg")
                .post(requestBody1)
                .build();

        Call call1 = client.newCall(request);
        call1.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e("上传失败", e.getLocalizedMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String result = response.body().string();
                LogUtils.e("上传成功", result);

                // Its data is the signature reference that the review request sends.
                SignByBean bean = JSON.parseObject(result, SignByBean.class);
                String data = bean.getData();
                // The ProgressDialog in initsureData is created on the main thread, so this OkHttp
                // worker thread returns at once.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        initsureData(data, checkMark);
                    }
                });
            }
        });
    }

    /**
     * Hands off to SuperiorLeaderActivity with the review record sn, this user, the organisation
     * and the uploaded signature data; this screen stays open.
     */
    private void initsurenextData(String data) {
        Bundle bundle = new Bundle();
        bundle.putInt("snShenhe", snShenhe);
        bundle.putString("checkUserId", userId);
        bundle.putString("orgId", orgId);
        bundle.putString("signshenPicUrl", data);

        startActivity(SuperiorLeaderActivity.class, bundle);
    }

    /**
     * Builds the same timestamped .jpg path under file that save and saveshangji build and logs
     * the name, without creating anything on disk.
     */
    private String getFilePath(File file) {
        File f = file;
        String path = "";
        /**  以当前时间命名 arg1:精度 arg2:格式*/
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyyMMddHHmmss");
        String time = simpleDateFormat1.format(new Date());
        String filename = time + ".jpg";
        File files = new File(f, filename);
        path = files.getAbsolutePath();
        LogUtils.e("filename", "---" + filename);
        return path;
    }

    //根据整改主键查询整改审核记录
    private void LoopholeInspectorReformData(int sn) {
        // Fetches review records for rectification sn; only the first row's sn is kept, in
        // snShenhe, which both review paths send.
        OkGoUtil.getInstance();
        GetRequest get = (GetRequest) OkGoUtil.get(AppInterfaceConfig.BASE_URL + "vehicle/userLReformCheck/findByUlrSn/" + sn).tag(this);
        get.execute(new StringCallback() {
            @Override
            public void onSuccess(String result, Call call, Response response) {
                CheckUserIdBean bean = JSON.parseObject(result, CheckUserIdBean.class);

                List<CheckUserIdBean.RowsBean> rows = bean.getRows();
                // No record leaves snShenhe unchanged, so it keeps 0 or the value from an earlier
                // load.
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
     * Runs on the main thread from uploadImg; the dialog is dismissed by onSuccess or onFail under
     * CHECK_REFROM_RESULT.
     */
    private void initsureData(String data, int checkMark) {
        mProgressDialog = new ProgressDialog(SecurityCheckManagerActivity.this, ProgressDialog.THEME_HOLO_DARK);
        mProgressDialog.setMessage("审核中...");
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();

        Login login = new Login();
        // snShenhe selects the review record, data is the uploaded signature reference and
        // checkMark 1 or 2 is the verdict.
        login.getUserfindByLoopholeExamine(snShenhe, data, checkMark, userId, "", this, CHECK_REFROM_RESULT);
    }

    /**
     * 新增隐患
     */
    private void userLoopholeAdd() {
        // Called from onFail when the hazard lookup returns 3017; the new record takes level 1,
        // this exam item's sn, plate, item type and item, and blank values for the rest. The
        // answer under code 1 stores the new sn in yhsn.
        Login login = new Login();
        login.getUserAddLoophole(loopholeLevel + "", orgId, userId, plateNo, 3, sn, examItemType, examItem, "", "", "", "", "", userId, "", "", "", "1", this, USERLOOPHOLE_ADD);
    }

    /**
     * 修改隐患
     */
    private void userLoopholeMod(String desc, String photo1, String photo2, String photo3) {
        // Only the date part is sent, in yyyy-MM-dd form, along with the level, yhsn, description
        // and three photo URLs; the answer returns under code 2.
        String format = HelpUtil.getTime(new Date(), "yyyy-MM-dd");

        Login login = new Login();
        login.getUserModLoophole(loopholeLevel + "", yhsn, desc, photo1, photo2, photo3, 3, format, userId, "", "1", this, USERLOOPHOLE_MOD);
    }
}

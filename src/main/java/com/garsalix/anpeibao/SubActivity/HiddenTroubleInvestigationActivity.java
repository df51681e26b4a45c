/*
 * Runs one screen for a single loophole record and its reform entries. requestData loads the
 * record (response code 3). That branch starts the reform lookup, and the open reform row in turn
 * starts the lookup of the review row's sn. Photos and the reform signature URL travel between the
 * capture screens, the delete handlers and the submit handlers through the SharedPreferences files
 * VehTeeUrl4, VehTeeUrl5 and signPicUrl1, which onDestroy clears. Integer request codes tie each
 * Login or OkGo call to a branch of onSuccess, onFail and onFailure, and the imageViews indices 0
 * to 5 double as startActivityForResult codes read back in onActivityResult. Review and forwarding
 * first save the LinePathView signature as a JPEG, upload it with OkHttp, and then use the
 * returned URL on the UI thread, while lastRMark, userType and each reform row's lastCMark decide
 * what stays editable or visible.
 */
package com.garsalix.anpeibao.SubActivity;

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
 * 隐患调查页面(对隐患的整改状态进行 填写,审批)
 */
public class HiddenTroubleInvestigationActivity extends TwoBaseAty {
    /**
     * Request codes handed to Login and matched in onSuccess, onFail and onFailure: 1 is the
     * record creation in userLoopholeAdd, 2 the record update in userLoopholeMod, and 5 the review
     * in initsureData. The record load and the reform submit use the literals 3 and 4 instead of
     * named constants, so any new code must avoid 1 to 5.
     */
    private static final int USRELOOPHOLE_ADD = 1;
    private static final int USRELOOPHOLE_MOD = 2;
    private static final int CHECK_REFROM_RESULT = 5;
    /**
     * Content type of the signature JPEG sent as the vehExamImg part by both uploadImg and
     * uploadImgshangji.
     */
    private static final MediaType MEDIA_TYPE_JPEG = MediaType.parse("image/jpeg");
    /**
     * Record submit time, set from the loaded record's lSubmitDate and formatted to the minute, or
     * left empty when that value is 0 or less.
     */
    @BindView(R.id.tv_yinghuotime)
    TextView tv_yinghuotime;
    /**
     * Reform time of the open reform entry; the reform submit sends this text as checkTime, and
     * showDateYearpopwindow changes it.
     */
    @BindView(R.id.tv_yinghuotime2)
    TextView tv_yinghuotime2;
    /**
     * Pass and fail choices for the review. onClick swaps the two images so only one looks
     * selected and sets checkMark to 1 for this one and 2 for the other.
     */
    @BindView(R.id.img_jige)
    ImageView imgJige;
    @BindView(R.id.img_nojige)
    ImageView imgNojige;
    ImageView imgSign2;
    //输入框只能输入两位小数
    private static final int DECIMAL_DIGITS = 2;
    /**
     * First three photo slots for the record's own photos, stored under the VehTeeUrl4 keys
     * photoUrl1 to photoUrl3 with local paths in localurl1 to localurl3; they are imageViews
     * indices 0 to 2.
     */
    @BindView(R.id.img_takephoto3)
    ImageView img_takephoto3;
    @BindView(R.id.img_takephoto4)
    ImageView img_takephoto4;
    @BindView(R.id.img_takephoto5)
    ImageView img_takephoto5;
    /**
     * Delete labels over the six photo slots, in the same order as imageViews. A tap does nothing
     * unless the label reads the delete text that onActivityResult writes after a new photo, so
     * photos loaded from the server, whose labels are hidden, can't be removed through them.
     */
    @BindView(R.id.tv_use10)
    TextView tv_use10;
    @BindView(R.id.tv_use11)
    TextView tv_use11;
    @BindView(R.id.tv_use12)
    TextView tv_use12;
    @BindView(R.id.tv_use13)
    TextView tv_use13;
    @BindView(R.id.tv_use14)
    TextView tv_use14;
    @BindView(R.id.tv_use15)
    TextView tv_use15;
    /**
     * Ordinal label of the open reform entry, set by LoopholeReformData from how many checked
     * reform rows exist.
     */
    @BindView(R.id.tv_num1)
    TextView tv_num1;
    /**
     * Status image of the open reform entry: one image when it has no first photo yet and another
     * when it has one.
     */
    @BindView(R.id.img_hole)
    ImageView img_hole;
    /**
     * Last three photo slots for the open reform entry, stored under the VehTeeUrl5 keys
     * rPhotoUrl1 to rPhotoUrl3 with local paths in localurl4 to localurl6; they are imageViews
     * indices 3 to 5.
     */
    @BindView(R.id.img_takephoto9)
    ImageView img_takephoto9;
    @BindView(R.id.img_takephoto10)
    ImageView img_takephoto10;
    @BindView(R.id.img_takephoto11)
    ImageView img_takephoto11;
    /**
     * Record description, cut to 40 characters and made inert by its watcher once lastRMark is 1.
     */
    @BindView(R.id.ed_yinghuo1)
    EditText ed_yinghuo;
    /**
     * Reform description, cut to 40 characters; LoopholeReformData makes it unfocusable when
     * reform editing has stopped.
     */
    @BindView(R.id.ed_yinghuo2)
    EditText ed_yinghuo2;
    /**
     * Reform cost; its watcher keeps at most DECIMAL_DIGITS decimals and allows a leading zero
     * only before the point.
     */
    @BindView(R.id.ed_yinghuo3)
    EditText ed_yinghuo3;
    @BindView(R.id.img_hiddenback)
    ImageView img_hiddenback;
    @BindView(R.id.tv_zhengai1)
    TextView tv_zhengai1;
    @BindView(R.id.tv_yinghuo)
    TextView tv_yinghuo;
    @BindView(R.id.tv_yinghuosure3)
    TextView tv_yinghuosure3;//整改提交
    @BindView(R.id.tv_yinghuosure4)
    TextView tvYinghuosure4;//审核提交
    /**
     * Hidden whenever a loaded record has a first photo, and again for userType 1 while lastRMark
     * is 0 or 2.
     */
    @BindView(R.id.tv_yinghuobaocun)
    TextView tv_yinghuobaocun;//审核保存
    @BindView(R.id.re_hidden)
    RelativeLayout re_hidden;//隐患等级
    @BindView(R.id.tv_after1)
    TextView tvAfter1;
    @BindView(R.id.tv_shenhe)
    TextView tvShenhe;
    /**
     * Drawn signature used by the review and forward actions; getTouched tells save and
     * saveshangji whether anything has been drawn.
     */
    @BindView(R.id.signatureview)
    LinePathView signatureview;
    @BindView(R.id.ac_hiddenTrouble_rl_timeLimit)
    RelativeLayout acHiddenTroubleRlTimeLimit;
    @BindView(R.id.ac_hiddenTrouble_tv_timeLimit)
    TextView acHiddenTroubleTvTimeLimit;//整改期限
    /**
     * Shown only when the current user owns the record and the record already has a first photo,
     * and hidden again for userType 1 while lastRMark is 0 or 2 or when a checked reform row has
     * lastCMark 1.
     */
    @BindView(R.id.le_hole)
    LinearLayout le_hole;//整改状态区域
    /**
     * Filled with a HoleReformApt over reformsublist each time LoopholeReformData answers.
     */
    @BindView(R.id.lv_hidden)
    LinearListView lv_hidden;//隐患整改信息列表
    /**
     * Hidden for userType 0 in initData and shown for any other userType.
     */
    @BindView(R.id.le_hole2)
    LinearLayout leHole2;//审批区域
    @BindView(R.id.le_hole3)
    LinearLayout leHole3;//审核区域

    /**
     * Activity-wide, but HoleReformApt.convert overwrites it for every bound row, so after the
     * history list binds it holds the last bound row's reform time. showDateYearpopwindow refuses
     * earlier picks. It is 0 until then, and then only the upper bound applies.
     */
    private long reformDate;//整改时间(第二次整改)
    /**
     * True when the loaded record has a first photo; LoopholeReformData reads it to decide whether
     * an open reform entry may show le_hole.
     */
    private boolean isloop;
    /**
     * Despite the .jpg name, save and saveshangji use this path as a directory: they create it
     * when absent and write each signature as a timestamp-named JPEG inside it.
     */
    private File fileDir;
    private String signPicUrl;//签名照片
    private String orgId;
    /**
     * Current user's id from UserManger; compared with the record's owner and sent as the acting
     * user in every add, update, submit and review.
     */
    private String userId = "";
    /**
     * sn comes from the launching Intent and selects the record to load. sn1 is the open reform
     * entry's sn, used by the reform submit. snShenhe is the review row's sn from
     * LoopholeInspectorReformData, used by the review and forward actions. sn1 and snShenhe stay 0
     * until their lookups find a row.
     */
    private int sn;
    private int sn1;
    private int snShenhe;
    private ArrayList<LoopholeReformBean.RowsBean> reformlist = new ArrayList<>();//当前整改信息
    /**
     * Reform rows whose lastCMark is not 0; this list backs HoleReformApt, so it is the history
     * shown in lv_hidden.
     */
    private ArrayList<LoopholeReformBean.RowsBean> reformsublist = new ArrayList<>();
    private String plateNo;
    private String examItemType;
    private String examItem;
    /**
     * After a record load it is 1 or 3, because other loaded values are replaced by 1. A level
     * chosen in HiddendangerActivity is kept as returned. userLoopholeAdd and userLoopholeMod send
     * it as a string.
     */
    private int loopholeLevel = 1;
    /**
     * mProgressDialog covers the record update and the review; mProgressDialog1, declared below,
     * covers the reform submit. Each is created right before its request and dismissed in the
     * matching success, refusal and no-answer branches.
     */
    private ProgressDialog mProgressDialog;
    /**
     * 0 until the reviewer taps pass (1) or fail (2); the review button refuses to go on while it
     * is 0.
     */
    private int checkMark = 0;
    private ProgressDialog mProgressDialog1;
    /**
     * From the Intent. 0 hides the review area leHole2. 1 also removes the reform submit and,
     * while lastRMark is 0 or 2, hides le_hole and tv_yinghuobaocun.
     */
    private int userType;
    /**
     * Read once from the StaticData preferences; 2 makes the first three photo slots ask which
     * capture type to use, and any other value goes straight to type 0.
     */
    private int siPhotoMark;
    /**
     * Lock flag from the loaded record, raised to 1 when the record already has a first photo. At
     * 1 the record description, its photo delete labels, the level picker and tv_yinghuosure1 stop
     * responding.
     */
    private int lastRMark;
    private int lastRMark1;
    /**
     * yyyy-MM-dd text of the time limit. It starts as today, becomes the first reform row's
     * expirationDate when that is set, or takes the date picker's choice. userLoopholeAdd and
     * userLoopholeMod send it.
     */
    private String dateStr = "";
    /**
     * Taken once in initData, so the date picker always opens on the day the screen was created,
     * not on the last chosen date.
     */
    private Calendar calender;
    /**
     * Record sn, taken from the loaded record or from the add response. 0 means no record is known
     * yet, so tv_yinghuosure1 creates one instead of updating.
     */
    private int yhsn = 0;
    /**
     * The six photo slots in request-code order; itemTakePhoto uses the index both to pick the
     * view and as the startActivityForResult code.
     */
    private ImageView[] imageViews;
    /**
     * Permission explanation popup returned by HelpUtil.checkPermission; kept so
     * onRequestPermissionsResult and onDestroy can dismiss it.
     */
    private PopupWindow pwPermissDesc;
    private int loopholeType;
    private int eTimeMark;

    @Override
    public int getLayoutId() {
        return R.layout.activity_hidden_trouble_investigation;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        // Fixed once per screen, so every signature saved during this visit lands in this same
        // directory.
        fileDir = new File(FileUtil.checkDirPath(this.getExternalCacheDir() + "/image/"), System.currentTimeMillis() + ".jpg");
        // Paired with the unregister in onDestroy; onEventMainThread receives the finish message
        // through this registration.
        EventBus.getDefault().register(this);
        //拍照方式标记
        SharedPreferences shared = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
        siPhotoMark = shared.getInt("siPhotoMark", 0);
        calender = Calendar.getInstance();
        // Precondition: the launching Intent carries these extras; a missing int extra reads as 0,
        // which for userType means the review area is hidden.
        Bundle extras = getIntent().getExtras();
        sn = extras.getInt("sn");
        plateNo = extras.getString("plateNo");
        orgId = extras.getString("orgId");
        examItemType = extras.getString("examItemType");
        examItem = extras.getString("examItem");
        userType = extras.getInt("userType");
        loopholeType = extras.getInt("loopholeType");
        userId = UserManger.getUserInfo().getData().getUserId();

        // Today as the initial time limit; LoopholeReformData replaces it once reform rows arrive.
        dateStr = HelpUtil.getTime(new Date(), "yyyy-MM-dd");
        acHiddenTroubleTvTimeLimit.setText(dateStr);
        if (userType == 0) {
            leHole2.setVisibility(View.GONE);
        } else {
            leHole2.setVisibility(View.VISIBLE);
        }

        ed_yinghuo2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Text over 40 characters is cut to the first 40 and trimmed. setText then calls
                // this method again, which leaves the text as it is.
                if (s.length() > 40) {
                    //超过40个汉字提示错误
                    Toast.makeText(HiddenTroubleInvestigationActivity.this, "输入汉字不允许超过40个字", Toast.LENGTH_LONG).show();
                    String substring = s.toString().substring(0, 40);
                    String trim = substring.trim();
                    ed_yinghuo2.setText(trim.toString());
                    // The cursor goes to the end of the kept text, and trimming can make it
                    // shorter than 40: forty characters ending in two spaces leave 38.
                    ed_yinghuo2.setSelection(trim.length());

                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        ed_yinghuo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Once lastRMark is 1, any text change disables the field and skips the length
                // check. That includes the setText done after the record loads, which runs after
                // lastRMark is assigned.
                if (lastRMark == 1) {
                    ed_yinghuo.setEnabled(false);
                    ed_yinghuo.setFocusable(false);
                    return;
                }
                // Same 40-character cut as ed_yinghuo2.
                if (s.length() > 40) {
                    //超过40个汉字提示错误
                    Toast.makeText(HiddenTroubleInvestigationActivity.this, "输入汉字不允许超过40个字", Toast.LENGTH_LONG).show();
                    String substring = s.toString().substring(0, 40);
                    String trim = substring.trim();
                    ed_yinghuo.setText(trim.toString());
                    ed_yinghuo.setSelection(trim.length());

                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Returning false lets the EditText handle the touch as usual; the listener only turns the
        // cursor on at the press.
        ed_yinghuo.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ed_yinghuo.setCursorVisible(true);
                }
                return false;
            }
        });
        // Same cursor handling for the reform description, and below for the cost.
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
        //金额限制
        ed_yinghuo3.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Cut to two decimals. For "12.345", indexOf(".") is 2 and 6 - 1 - 2 = 3 digits
                // follow, so the text becomes the first 2 + 2 + 1 = 5 characters, "12.34". s is
                // reassigned, so the checks below see the cut text.
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + DECIMAL_DIGITS + 1);
                        // setText re-enters this watcher; the cut text passes every check, so the
                        // nesting ends after one pass.
                        ed_yinghuo3.setText(s);
                        ed_yinghuo3.setSelection(s.length());
                    }
                }
                // substring(0) is the whole trimmed text, so only a lone point matches; it becomes
                // "0." with the cursor after the point.
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    ed_yinghuo3.setText(s);
                    ed_yinghuo3.setSelection(2);
                }
                // A leading zero may only be followed by the point: "05" is cut back to "0", while
                // "0.5" passes.
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        ed_yinghuo3.setText(s.subSequence(0, 1));
                        ed_yinghuo3.setSelection(1);
                        return;
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        /**
         * 整改签名(签名或查看签名)
         */
        tv_zhengai1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops a second tap that comes too soon, so the signature screen isn't opened
                // twice.
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                // Empty means no reform signature is known, so the signing screen opens. Otherwise
                // the stored image URL is shown. LoopholeReformData fills this key from the open
                // reform row, and onDestroy clears the file.
                SharedPreferences sp1 = getSharedPreferences("signPicUrl1", Context.MODE_PRIVATE);
                String signPicUrl = sp1.getString("signPicUrl", "");
                if (TextUtils.isEmpty(signPicUrl)) {
                    startActivity(RectificationSignActivity.class, null);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("signPicUrl", signPicUrl);
                    startActivity(SignCourseActivity.class, bundle);
                }
            }
        });
        /**
         * 整改上传
         */
        tv_yinghuosure3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reform time shown in tv_yinghuotime2: the open row's time, the current time,
                // or the picker's choice.
                String checkTime = tv_yinghuotime2.getText().toString().trim();
                SharedPreferences sp5 = getSharedPreferences("VehTeeUrl5", Context.MODE_PRIVATE);
                String rPhotoUrl1 = sp5.getString("rPhotoUrl1", "");                //整改照片
                String rPhotoUrl2 = sp5.getString("rPhotoUrl2", "");                //整改照片
                String rPhotoUrl3 = sp5.getString("rPhotoUrl3", "");                //整改照片
                // The checks run in this order and stop at the first gap: first reform photo,
                // cost, description, then signature.
                if (TextUtils.isEmpty(rPhotoUrl1)) {
                    HelpUtil.showTiShiDialog(HiddenTroubleInvestigationActivity.this, "请至少拍一张照片,再提交");
                    return;
                }
                String cost = ed_yinghuo3.getText().toString().trim();
                if (TextUtils.isEmpty(cost)) {
                    HelpUtil.showTiShiDialog(HiddenTroubleInvestigationActivity.this, "请完善整改费用");
                    return;
                }
                String jingyan2 = ed_yinghuo2.getText().toString().trim();
                if (TextUtils.isEmpty(jingyan2)) {
                    HelpUtil.showTiShiDialog(HiddenTroubleInvestigationActivity.this, "请完善整改描述");
                    return;
                }
                SharedPreferences sp1 = getSharedPreferences("signPicUrl1", Context.MODE_PRIVATE);
                String signPicUrl = sp1.getString("signPicUrl", "");
                if (TextUtils.isEmpty(signPicUrl)) {
                    HelpUtil.showTiShiDialog(HiddenTroubleInvestigationActivity.this, "请签名再提交,再提交");
                    return;
                }
                // The dialog can't be cancelled, which also blocks a second tap while the request
                // runs; success, refusal and no answer for code 4 each dismiss it.
                mProgressDialog1 = new ProgressDialog(HiddenTroubleInvestigationActivity.this, ProgressDialog.THEME_HOLO_DARK);
                mProgressDialog1.setMessage("保存中...");
                mProgressDialog1.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                mProgressDialog1.setCancelable(false);
                mProgressDialog1.show();
                Login FD = new Login();
                // Updates reform row sn1 with the entered cost, description, up to three photo
                // URLs, signature and reform time. The literal 1 is passed as given, and 4 is the
                // request code that onSuccess, onFail and onFailure match.
                FD.getUsermodReformBySn(sn1, userId, cost, jingyan2, rPhotoUrl1, rPhotoUrl2, rPhotoUrl3, signPicUrl, 1, checkTime, HiddenTroubleInvestigationActivity.this, 4);

            }
        });

        // Built last, after the bound views are used above. The order must stay in step with the
        // onActivityResult request codes 0 to 5 and with the itemTakePhoto indices in onClick.
        imageViews = new ImageView[]{img_takephoto3, img_takephoto4, img_takephoto5, img_takephoto9, img_takephoto10, img_takephoto11};
    }

    @OnClick({R.id.ac_hiddenTrouble_rl_timeLimit, R.id.img_hiddenback, R.id.img_jige, R.id.img_nojige,
            R.id.img_takephoto3, R.id.img_takephoto4, R.id.img_takephoto5, R.id.img_takephoto9, R.id.img_takephoto10,
            R.id.img_takephoto11, R.id.re_hidden, R.id.tv_after1, R.id.tv_shenhe, R.id.tv_use10, R.id.tv_use11,
            R.id.tv_use12, R.id.tv_use13, R.id.tv_use14, R.id.tv_use15, R.id.tv_yinghuosure1, R.id.tv_yinghuosure4,
            R.id.tv_yinghuotime2})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_jige:
                imgJige.setImageResource(R.mipmap.zhenggaijige1);
                imgNojige.setImageResource(R.mipmap.zhenggainojige);
                checkMark = 1;
                break;
            case R.id.img_nojige:
                imgJige.setImageResource(R.mipmap.zhenggaijige);
                imgNojige.setImageResource(R.mipmap.zhenggainojige1);
                checkMark = 2;
                break;
            case R.id.ac_hiddenTrouble_rl_timeLimit:
                // 通过Calendar获取系统时间
                DatePickerDialog mDialog = new DatePickerDialog(HiddenTroubleInvestigationActivity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        String mMonth = "";//月
                        String mDay = "";//日
                        // monthOfYear is zero-based: 8 becomes "09" and 9 becomes "10". Days up to
                        // 9 get a leading zero, so the text always matches the yyyy-MM-dd form of
                        // the initial dateStr.
                        if (monthOfYear <= 8) {
                            mMonth = "0" + (monthOfYear + 1);
                        } else {
                            mMonth = String.valueOf(monthOfYear + 1);
                        }
                        if (dayOfMonth <= 9) {
                            mDay = "0" + dayOfMonth;
                        } else {
                            mDay = String.valueOf(dayOfMonth);
                        }
                        dateStr = year + "-" + (mMonth) + "-" + mDay;
                        // 更新整改期限 月、日小于10加0
                        acHiddenTroubleTvTimeLimit.setText(dateStr);

                    }
                }, calender.get(Calendar.YEAR), calender.get(Calendar.MONTH), calender.get(Calendar.DAY_OF_MONTH));
                mDialog.show();
                // Taps outside the dialog don't close it; only its buttons do.
                mDialog.setCanceledOnTouchOutside(false);
                break;
            case R.id.tv_yinghuotime2:
                showDateYearpopwindow();
                break;
            /*点击返回*/
            case R.id.img_hiddenback:
                finish();
                break;
            //隐患部位
            case R.id.tv_use10://隐患部位删除
                // Record photos can't change once lastRMark is 1.
                if (lastRMark == 1) {
                    return;
                }
                // Only a label that reads the delete text acts; onActivityResult sets that text
                // when a new photo lands in this slot.
                if (tv_use10.getText().toString().equals("删除")) {
                    HelpUtil.showTiShiDialog(HiddenTroubleInvestigationActivity.this, "确认要删除照片?", "确定", "取消", new DialogListener() {
                        @Override
                        public void onSure() {
                            // Removes slot 1 first, then moves later photos down one place so the
                            // stored photos stay contiguous from photoUrl1. With three photos, 2
                            // becomes 1, 3 becomes 2, and slot 3 turns back into the add button.
                            SharedPreferences sp4 = getSharedPreferences("VehTeeUrl4", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = sp4.edit();
                            editor.remove("photoUrl1");/*隐患照片*/
                            editor.remove("localurl1");/*本地路径*/
                            editor.commit();


                            String photoUrl2 = sp4.getString("photoUrl2", "");
                            String photoUrl3 = sp4.getString("photoUrl3", "");
                            String localurl2 = sp4.getString("localurl2", "");
                            String localurl3 = sp4.getString("localurl3", "");
                            // Both later photos exist: both shift, and slot 3 becomes the add
                            // button with its delete label hidden.
                            if (!TextUtils.isEmpty(photoUrl2) && !TextUtils.isEmpty(photoUrl3)) {
                                SharedPreferences shared1 = getSharedPreferences("VehTeeUrl4", MODE_PRIVATE);
                                SharedPreferences.Editor edit = shared1.edit();
                                edit.putString("photoUrl1", photoUrl2);
                                edit.putString("photoUrl2", photoUrl3);
                                edit.putString("localurl1", localurl2);
                                edit.putString("localurl2", localurl3);
                                edit.remove("photoUrl3");
                                edit.remove("localurl3");
                                edit.commit();

                                img_takephoto3.setContentDescription(localurl2);
                                Bitmap zoomImage1 = HelpUtil.getBitmapByUrl(localurl2);
                                img_takephoto3.setImageBitmap(zoomImage1);

                                img_takephoto4.setVisibility(View.VISIBLE);
                                img_takephoto4.setContentDescription(localurl3);
                                Bitmap zoomImage2 = HelpUtil.getBitmapByUrl(localurl3);
                                img_takephoto4.setImageBitmap(zoomImage2);

                                img_takephoto5.setVisibility(View.VISIBLE);
                                img_takephoto5.setImageResource(R.mipmap.photo_more);
                                tv_use12.setVisibility(View.INVISIBLE);
                            } else if (!TextUtils.isEmpty(photoUrl2)) {
                                SharedPreferences shared1 = getSharedPreferences("VehTeeUrl4", MODE_PRIVATE);
                                SharedPreferences.Editor edit = shared1.edit();
                                edit.putString("photoUrl1", photoUrl2);
                                edit.putString("localurl1", localurl2);
                                edit.remove("photoUrl2");
                                edit.remove("localurl2");
                                edit.commit();

                                img_takephoto3.setContentDescription(localurl2);
                                Bitmap zoomImage1 = HelpUtil.getBitmapByUrl(localurl2);
                                img_takephoto3.setImageBitmap(zoomImage1);

                                img_takephoto4.setVisibility(View.VISIBLE);
                                img_takephoto4.setImageResource(R.mipmap.photo_more);
                                tv_use11.setVisibility(View.INVISIBLE);
                                img_takephoto5.setVisibility(View.INVISIBLE);
                                tv_use12.setVisibility(View.INVISIBLE);
                            } else {
                                img_takephoto3.setImageResource(R.mipmap.photo_more);/*添加图片*/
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
            case R.id.tv_use11://隐患部位删除
                if (lastRMark == 1) {
                    return;
                }
                if (tv_use11.getText().toString().equals("删除")) {
                    HelpUtil.showTiShiDialog(HiddenTroubleInvestigationActivity.this, "确认要删除照片?", "确定", "取消", new DialogListener() {
                        @Override
                        public void onSure() {
                            // Same shift for slot 2: photo 3, if any, moves to slot 2 and slot 3
                            // becomes the add button; otherwise slot 2 becomes the add button and
                            // slot 3 is hidden.
                            SharedPreferences sp4 = getSharedPreferences("VehTeeUrl4", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = sp4.edit();
                            editor.remove("photoUrl2");/*隐患照片*/
                            editor.remove("localurl2");/*本地路径*/
                            editor.commit();

                            String photoUrl3 = sp4.getString("photoUrl3", "");
                            String localurl3 = sp4.getString("localurl3", "");
                            if (!TextUtils.isEmpty(photoUrl3)) {
                                SharedPreferences shared1 = getSharedPreferences("VehTeeUrl4", MODE_PRIVATE);
                                SharedPreferences.Editor edit = shared1.edit();
                                edit.putString("photoUrl2", photoUrl3);
                                edit.putString("localurl2", localurl3);
                                edit.remove("photoUrl3");
                                edit.remove("localurl3");
                                edit.commit();

                                img_takephoto4.setVisibility(View.VISIBLE);
                                img_takephoto4.setContentDescription(localurl3);
                                Bitmap zoomImage2 = HelpUtil.getBitmapByUrl(localurl3);
                                img_takephoto4.setImageBitmap(zoomImage2);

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
            case R.id.tv_use12://隐患部位删除
                if (lastRMark == 1) {
                    return;
                }
                if (tv_use12.getText().toString().equals("删除")) {
                    HelpUtil.showTiShiDialog(HiddenTroubleInvestigationActivity.this, "确认要删除照片?", "确定", "取消", new DialogListener() {
                        @Override
                        public void onSure() {
                            // The last slot has nothing after it, so it simply reverts to the add
                            // button.
                            SharedPreferences sp6 = getSharedPreferences("VehTeeUrl4", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = sp6.edit();
                            editor.remove("photoUrl3");/*隐患照片*/
                            editor.remove("localurl3");/*本地路径*/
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
            //整改部位
            case R.id.tv_use13://整改部位删除
                // Reform photos use the same delete-and-shift scheme in VehTeeUrl5, with
                // rPhotoUrl1 to rPhotoUrl3 and local paths localurl4 to localurl6.
                if (tv_use13.getText().toString().equals("删除")) {
                    HelpUtil.showTiShiDialog(HiddenTroubleInvestigationActivity.this, "确认要删除照片?", "确定", "取消", new DialogListener() {
                        @Override
                        public void onSure() {
                            SharedPreferences sp5 = getSharedPreferences("VehTeeUrl5", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = sp5.edit();
                            editor.remove("rPhotoUrl1");/*整改照片*/
                            editor.remove("localurl4");/*本地路径*/
                            editor.commit();


                            String rPhotoUrl2 = sp5.getString("rPhotoUrl2", "");
                            String rPhotoUrl3 = sp5.getString("rPhotoUrl3", "");
                            String localurl5 = sp5.getString("localurl5", "");
                            String localurl6 = sp5.getString("localurl6", "");
                            if (!TextUtils.isEmpty(rPhotoUrl2) && !TextUtils.isEmpty(rPhotoUrl3)) {
                                SharedPreferences shared1 = getSharedPreferences("VehTeeUrl5", MODE_PRIVATE);
                                SharedPreferences.Editor edit = shared1.edit();
                                edit.putString("rPhotoUrl1", rPhotoUrl2);
                                edit.putString("rPhotoUrl2", rPhotoUrl3);
                                edit.putString("localurl4", localurl5);
                                edit.putString("localurl5", localurl6);
                                edit.remove("rPhotoUrl3");
                                edit.remove("localurl6");
                                edit.commit();

                                img_takephoto9.setContentDescription(localurl5);
                                Bitmap zoomImage1 = HelpUtil.getBitmapByUrl(localurl5);
                                img_takephoto9.setImageBitmap(zoomImage1);

                                img_takephoto10.setVisibility(View.VISIBLE);
                                img_takephoto10.setContentDescription(localurl6);
                                Bitmap zoomImage2 = HelpUtil.getBitmapByUrl(localurl6);
                                img_takephoto10.setImageBitmap(zoomImage2);

                                img_takephoto11.setVisibility(View.VISIBLE);
                                img_takephoto11.setImageResource(R.mipmap.photo_more);
                                tv_use15.setVisibility(View.INVISIBLE);
                            } else if (!TextUtils.isEmpty(rPhotoUrl2)) {
                                SharedPreferences shared1 = getSharedPreferences("VehTeeUrl5", MODE_PRIVATE);
                                SharedPreferences.Editor edit = shared1.edit();
                                edit.putString("rPhotoUrl1", rPhotoUrl2);
                                edit.putString("localurl4", localurl5);
                                edit.remove("rPhotoUrl2");
                                edit.remove("localurl5");
                                edit.commit();

                                img_takephoto9.setContentDescription(localurl5);
                                Bitmap zoomImage1 = HelpUtil.getBitmapByUrl(localurl5);
                                img_takephoto9.setImageBitmap(zoomImage1);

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
            case R.id.tv_use14://整改部位删除

                if (tv_use14.getText().toString().equals("删除")) {
                    HelpUtil.showTiShiDialog(HiddenTroubleInvestigationActivity.this, "确认要删除照片?", "确定", "取消", new DialogListener() {
                        @Override
                        public void onSure() {
                            SharedPreferences sp5 = getSharedPreferences("VehTeeUrl5", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = sp5.edit();
                            editor.remove("rPhotoUrl2");/*整改照片*/
                            editor.remove("localurl5");/*本地路径*/
                            editor.commit();

                            String rPhotoUrl3 = sp5.getString("rPhotoUrl3", "");
                            String localurl6 = sp5.getString("localurl6", "");
                            if (!TextUtils.isEmpty(rPhotoUrl3)) {
                                SharedPreferences shared1 = getSharedPreferences("VehTeeUrl5", MODE_PRIVATE);
                                SharedPreferences.Editor edit = shared1.edit();
                                edit.putString("rPhotoUrl2", rPhotoUrl3);
                                edit.putString("localurl5", localurl6);
                                edit.remove("rPhotoUrl3");
                                edit.remove("localurl6");
                                edit.commit();

                                img_takephoto10.setVisibility(View.VISIBLE);
                                img_takephoto10.setContentDescription(localurl6);
                                Bitmap zoomImage2 = HelpUtil.getBitmapByUrl(localurl6);
                                img_takephoto10.setImageBitmap(zoomImage2);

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
            case R.id.tv_use15://整改部位删除

                if (tv_use15.getText().toString().equals("删除")) {
                    HelpUtil.showTiShiDialog(HiddenTroubleInvestigationActivity.this, "确认要删除照片?", "确定", "取消", new DialogListener() {
                        @Override
                        public void onSure() {
                            SharedPreferences sp6 = getSharedPreferences("VehTeeUrl5", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = sp6.edit();
                            editor.remove("rPhotoUrl3");/*整改照片*/
                            editor.remove("localurl6");/*本地路径*/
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
            case R.id.re_hidden:

                // The level can't change once lastRMark is 1; the picker answers with request code
                // 6 in onActivityResult.
                if (lastRMark == 1) {
                    return;
                }
                startActivityForResult(HiddendangerActivity.class, null, 6);
                break;
            //隐患部位
            case R.id.img_takephoto3://隐患部位1 照片点击
                // imageViews index and request code 0. The reform slots below use indices 3 to 5.
                itemTakePhoto(0);
                break;
            case R.id.img_takephoto4://隐患部位2 照片点击
                itemTakePhoto(1);
                break;
            case R.id.img_takephoto5://隐患部位3 照片点击
                itemTakePhoto(2);
                break;
            //整改部位
            case R.id.img_takephoto9://整改部位1 照片点击
                itemTakePhoto(3);
                break;
            case R.id.img_takephoto10://整改部位2 照片点击
                itemTakePhoto(4);
                break;
            case R.id.img_takephoto11://整改部位3 照片点击
                itemTakePhoto(5);
                break;
            /**
             * 隐患开始上传
             */
            case R.id.tv_yinghuosure1: {
                // Record submit; it does nothing once lastRMark is 1.
                if (lastRMark == 1) {
                    return;
                }
                SharedPreferences sp4 = getSharedPreferences("VehTeeUrl4", Context.MODE_PRIVATE);
                String photoUrl1 = sp4.getString("photoUrl1", "");   /*隐患照片*/
                String photoUrl2 = sp4.getString("photoUrl2", "");   /*隐患照片*/
                String photoUrl3 = sp4.getString("photoUrl3", "");   /*隐患照片*/
                // A first photo and a description are required before anything is sent.
                if (TextUtils.isEmpty(photoUrl1)) {
                    HelpUtil.showTiShiDialog(HiddenTroubleInvestigationActivity.this, "至少拍一张整改照片,再提交");
                    return;
                }
                String jingyan = ed_yinghuo.getText().toString().trim();
                if (TextUtils.isEmpty(jingyan)) {
                    HelpUtil.showTiShiDialog(HiddenTroubleInvestigationActivity.this, "请完善隐患描述");
                    return;
                }
                // With no known record sn, the record is created (code 1) and the response stores
                // yhsn. A later tap then goes through the update below with these values.
                if (yhsn == 0) {
                    userLoopholeAdd();
                } else {
                    // Update path (code 2). The dialog is dismissed on success, on a refused
                    // answer, and when no answer comes.
                    mProgressDialog = new ProgressDialog(HiddenTroubleInvestigationActivity.this, ProgressDialog.THEME_HOLO_DARK);
                    mProgressDialog.setMessage("保存中...");
                    mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    mProgressDialog.setCancelable(false);
                    mProgressDialog.show();
                    userLoopholeMod(jingyan, photoUrl1, photoUrl2, photoUrl3);
                }
                break;
            }
            case R.id.tv_yinghuosure4:
                // Review needs a pass or fail choice first; the signature is then saved, uploaded
                // and sent with checkMark.
                if (checkMark == 0) {
                    showToast("请对整改信息进行审核");
                    return;
                }
                save(fileDir, checkMark);
                break;
            case R.id.tv_shenhe:
                // Forward path: the same signature save and upload, after which
                // SuperiorLeaderActivity opens with the uploaded URL.
                saveshangji(fileDir);
                break;
            case R.id.tv_after1:
                signatureview.clear();
                break;


        }
    }

    /**
     * Loads the record for the Intent's loopholeType and sn. A success arrives as code 3 in
     * onSuccess. A refusal arrives as code 3 in onFail, where server code 3017 makes the screen
     * create a record.
     */
    @Override
    public void requestData() {
        Login FD = new Login();
        FD.getUserfindByLoophole(loopholeType, sn, this, 3);
    }


    /**
     * Dispatches on the request code. 1 stores the new record sn. 2, 4 and 5 close their dialog
     * and the screen after a successful update, reform submit or review. 3 fills the record part
     * of the screen and starts the reform lookup. The base handler runs after the branch.
     */
    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {

        if (requestCode == 1) {
            CheckBean userCarInfoBean = JSON.parseObject(result, CheckBean.class);
            // From now on the record submit updates this record instead of creating another.
            yhsn = userCarInfoBean.getData();
        } else if (requestCode == 2) {
            mProgressDialog.dismiss();
            showToast("保存成功");
            finish();
        } else if (requestCode == 3) {
            // Precondition: the response holds a data object; its fields drive the whole record
            // area.
            FindByLoopholeBean data = JSON.parseObject(result, FindByLoopholeBean.class);
            FindByLoopholeBean.DataBean dataBean = data.getData();
            String lPhotoUrl1 = dataBean.getlPhotoUrl1();
            // isloop is assigned before LoopholeReformData starts because that request's callback
            // reads it; lastRMark, which the callback also reads, is assigned further down.
            if (!TextUtils.isEmpty(lPhotoUrl1)) {
                isloop = true;
            } else {
                isloop = false;
            }
            // The reform lookup is keyed on the record's sn, not on the Intent's sn.
            yhsn = dataBean.getSn();
            LoopholeReformData(yhsn);//根据隐患Sn查询整改信息
            long lSubmitDate = dataBean.getLSubmitDate();
            String loopholeDesc = dataBean.getLoopholeDesc();
            String photoUrl1 = dataBean.getlPhotoUrl1();
            String photoUrl2 = dataBean.getlPhotoUrl2();
            String photoUrl3 = dataBean.getlPhotoUrl3();
            // Only remote URLs are stored here, so the localurl keys stay empty for loaded photos,
            // whose delete labels are hidden below.
            SharedPreferences sp4 = getSharedPreferences("VehTeeUrl4", Context.MODE_PRIVATE);
            SharedPreferences.Editor edit_photo = sp4.edit();/*隐患照片*/
            edit_photo.putString("photoUrl1", photoUrl1);/*隐患照片*/
            edit_photo.putString("photoUrl2", photoUrl2);/*隐患照片*/
            edit_photo.putString("photoUrl3", photoUrl3);/*隐患照片*/
            edit_photo.commit();
            String time = "";
            // 0 or less means no submit time and leaves the text empty; otherwise the time is
            // formatted to the minute.
            if (lSubmitDate > 0) {
                Date date = new Date(lSubmitDate);
                try {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                    time = sdf.format(date);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                tv_yinghuotime.setText(time);
            } else {
                tv_yinghuotime.setText("");
            }
            lastRMark = dataBean.getLastRMark();

            // No first photo: slot 1 becomes the add button and le_hole is hidden. With isloop
            // false, the owner check below keeps it hidden.
            if (TextUtils.isEmpty(photoUrl1)) {
                img_takephoto3.setImageResource(R.mipmap.photo_more);
                le_hole.setVisibility(View.GONE);

            } else {
                // A record with a first photo is treated as locked: a lastRMark of 0 is raised to
                // 1. That disables the record-side handlers and, through ed_yinghuo's watcher, the
                // description once it is set below.
                if (lastRMark == 0) {
                    dataBean.setLastRMark(1);
                    lastRMark = dataBean.getLastRMark();
                }
                le_hole.setVisibility(View.VISIBLE);
                tv_yinghuobaocun.setVisibility(View.GONE);
                // Loaded photos leave no add slot after them: an empty photo 2 hides slot 2, and
                // an empty photo 3 hides slot 3.
                if (TextUtils.isEmpty(photoUrl2)) {
                    img_takephoto4.setVisibility(View.INVISIBLE);
                }
                tv_use10.setVisibility(View.INVISIBLE);
                // The tag holds the remote URL so itemTakePhoto can show it full size. Because the
                // slot no longer shows the add icon, a tap previews instead of capturing. Picasso
                // shows no_data while loading.
                Picasso.with(this).load(Uri.parse(photoUrl1)).placeholder(R.mipmap.no_data).into(img_takephoto3);
                img_takephoto3.setTag(photoUrl1);
            }

            if (!TextUtils.isEmpty(photoUrl2)) {

                if (TextUtils.isEmpty(photoUrl3)) {
                    img_takephoto5.setVisibility(View.INVISIBLE);
                }
                tv_use11.setVisibility(View.INVISIBLE);
                img_takephoto4.setVisibility(View.VISIBLE);
                Picasso.with(this).load(Uri.parse(photoUrl2)).placeholder(R.mipmap.no_data).into(img_takephoto4);
                img_takephoto4.setTag(photoUrl2);
            }
            if (!TextUtils.isEmpty(photoUrl3)) {
                tv_use12.setVisibility(View.INVISIBLE);
                img_takephoto5.setVisibility(View.VISIBLE);
                Picasso.with(this).load(Uri.parse(photoUrl3)).placeholder(R.mipmap.no_data).into(img_takephoto5);
                img_takephoto5.setTag(photoUrl3);
            }
            loopholeLevel = dataBean.getLoopholeLevel();
            // Only 1 and 3 have their own labels. Any other value, such as 0 or 2, shows the
            // level-1 label and is reset to 1, so later add or update calls send 1.
            if (loopholeLevel == 1) {
                tv_yinghuo.setText("一般隐患");
            } else if (loopholeLevel == 3) {
                tv_yinghuo.setText("重大隐患");
            } else {
                tv_yinghuo.setText("一般隐患");
                loopholeLevel = 1;
            }
            if (!TextUtils.isEmpty(loopholeDesc)) {
                ed_yinghuo.setText(loopholeDesc);
                // substring over the full length returns the whole text. The cursor goes to the
                // trimmed length, which never exceeds the text length.
                String trim = loopholeDesc.toString().substring(0, loopholeDesc.length()).trim();
                ed_yinghuo.setSelection(trim.length());
            } else {
                ed_yinghuo.setText("");
            }

            // Overrides the visibility chosen above: le_hole shows only for the record's owner,
            // and only when isloop is true.
            if (dataBean.getUserId().equals(userId) && isloop) {
                le_hole.setVisibility(View.VISIBLE);
            } else {
                le_hole.setVisibility(View.GONE);
            }

            // For userType 1, the reform area and save button stay hidden while lastRMark is 0 or
            // 2. LoopholeReformData repeats this check because its callback can show le_hole
            // again.
            if ((lastRMark == 0 || lastRMark == 2) && userType == 1) {
                le_hole.setVisibility(View.GONE);
                tv_yinghuobaocun.setVisibility(View.GONE);
            }
        } else if (requestCode == 4) {
            mProgressDialog1.dismiss();
            showToast("提交成功");
            finish();
        } else if (requestCode == 5) {
            mProgressDialog.dismiss();
            showToast("审核成功");
            finish();
        }
        // Runs after the branch, including after finish() for codes 2, 4 and 5.
        super.onSuccess(result, call, response, requestCode);

    }

    @Override
    public void onFail(int code, String result, String url, String msg, int requestCode) {
        super.onFail(code, result, url, msg, requestCode);
        // Server code 3017 on the record load shows the level-1 label and starts a record creation
        // (code 1), whose success sets yhsn. Every other refusal ends in a message dialog.
        if (requestCode == 3 && code == 3017) {
            tv_yinghuo.setText("一般隐患");
            userLoopholeAdd();
        } else if (requestCode == 4) {
            // The reform submit, the hazard change and the review close their own progress
            // dialog on failure before the message is shown.
            mProgressDialog1.dismiss();
            HelpUtil.showTiShiDialog(HiddenTroubleInvestigationActivity.this, msg);
        } else if (requestCode == USRELOOPHOLE_MOD || requestCode == CHECK_REFROM_RESULT) {
            mProgressDialog.dismiss();
            HelpUtil.showTiShiDialog(HiddenTroubleInvestigationActivity.this, msg);
        } else {
            HelpUtil.showTiShiDialog(HiddenTroubleInvestigationActivity.this, msg);
        }
    }

    @Override
    public void onFailure(Call call, String errorMsg, int requestCode) {
        super.onFailure(call, errorMsg, requestCode);
        // A request that gets no answer takes its progress dialog down as a refused one does.
        if (requestCode == USRELOOPHOLE_MOD || requestCode == CHECK_REFROM_RESULT) {
            mProgressDialog.dismiss();
        } else if (requestCode == 4) {
            mProgressDialog1.dismiss();
        }
    }


    /**
     * Receives the six capture results, codes 0 to 5 matching imageViews, and the level picker,
     * code 6. Capture result 1 carries the uploaded URL in url and the local file in localurl.
     * Result 2 means the upload failed. Other result codes, such as a plain back press, change
     * nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent returnedData) {

        super.onActivityResult(requestCode, resultCode, returnedData);
        /*隐患*/
        if (requestCode == 0) {//照片1
            if (resultCode == 1) {//操作成功
                // A success without data changes nothing.
                if (returnedData == null) {
                    return;
                }
                String netUrl = returnedData.getStringExtra("url");//网络路径
                String localUrl = returnedData.getStringExtra("localurl");//本地路径
                // Stored only when an uploaded URL came back. The local file is drawn and tagged
                // for preview, the next slot becomes visible as the add button, and this slot's
                // delete label appears with the text the delete handler checks for.
                if (!TextUtils.isEmpty(netUrl)) {
                    SharedPreferences sp4 = getSharedPreferences("VehTeeUrl4", Context.MODE_PRIVATE);
                    SharedPreferences.Editor edit_photo = sp4.edit();/*隐患照片*/
                    edit_photo.putString("photoUrl1", netUrl);/*隐患照片*/
                    edit_photo.putString("localurl1", localUrl);/*本地路径*/
                    edit_photo.commit();
                    img_takephoto3.setTag(localUrl);
                    img_takephoto3.setContentDescription(localUrl);
                    Bitmap zoomImage = HelpUtil.getBitmapByUrl(localUrl);
                    img_takephoto3.setImageBitmap(zoomImage);

                    img_takephoto4.setVisibility(View.VISIBLE);
                    img_takephoto4.setImageResource(R.mipmap.photo_more);

                    tv_use10.setVisibility(View.VISIBLE);
                    tv_use10.setText("删除");
                }
            } else if (resultCode == 2) {//操作失败
                // A failure with no data tells the user to retake; a failure that carries data is
                // ignored.
                if (returnedData == null) {
                    Toast.makeText(HiddenTroubleInvestigationActivity.this, "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
                    return;
                }
            }
        } else if (requestCode == 1) {//照片2
            if (resultCode == 1) {//操作成功
                if (returnedData == null) {
                    return;
                }
                String netUrl = returnedData.getStringExtra("url");//网络路径
                String localUrl = returnedData.getStringExtra("localurl");//本地路径
                if (!TextUtils.isEmpty(netUrl)) {
                    SharedPreferences sp4 = getSharedPreferences("VehTeeUrl4", Context.MODE_PRIVATE);
                    SharedPreferences.Editor edit_photo = sp4.edit();/*隐患照片*/
                    edit_photo.putString("photoUrl2", netUrl);/*隐患照片*/
                    edit_photo.putString("localurl2", localUrl);/*本地路径*/
                    edit_photo.commit();
                    img_takephoto4.setTag(localUrl);
                    img_takephoto4.setContentDescription(localUrl);
                    Bitmap zoomImage = HelpUtil.getBitmapByUrl(localUrl);
                    img_takephoto4.setImageBitmap(zoomImage);


                    img_takephoto5.setVisibility(View.VISIBLE);
                    tv_use11.setVisibility(View.VISIBLE);
                    tv_use11.setText("删除");
                    img_takephoto5.setImageResource(R.mipmap.photo_more);
                }
            } else if (resultCode == 2) {//操作失败
                if (returnedData == null) {
                    Toast.makeText(HiddenTroubleInvestigationActivity.this, "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
                    return;
                }
            }
        } else if (requestCode == 2) {//照片3
            if (resultCode == 1) {//操作成功
                if (returnedData == null) {
                    return;
                }
                String netUrl = returnedData.getStringExtra("url");//网络路径
                String localUrl = returnedData.getStringExtra("localurl");//本地路径
                if (!TextUtils.isEmpty(netUrl)) {
                    SharedPreferences sp4 = getSharedPreferences("VehTeeUrl4", Context.MODE_PRIVATE);
                    SharedPreferences.Editor edit_photo = sp4.edit();/*隐患照片*/
                    edit_photo.putString("photoUrl3", netUrl);/*隐患照片*/
                    edit_photo.putString("localurl3", localUrl);/*本地路径*/
                    edit_photo.commit();

                    // Slot 3 has no next slot to reveal, so only its own delete label appears.
                    img_takephoto5.setTag(localUrl);
                    img_takephoto5.setContentDescription(localUrl);
                    Bitmap zoomImage = HelpUtil.getBitmapByUrl(localUrl);
                    img_takephoto5.setImageBitmap(zoomImage);
                    tv_use12.setVisibility(View.VISIBLE);
                    tv_use12.setText("删除");
                }
            } else if (resultCode == 2) {//操作失败
                if (returnedData == null) {
                    Toast.makeText(HiddenTroubleInvestigationActivity.this, "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
                    return;
                }
            }
        } /*整改*/
        else if (requestCode == 3) {//照片1
            if (resultCode == 1) {//操作成功
                if (returnedData == null) {
                    return;
                }
                String netUrl = returnedData.getStringExtra("url");//网络路径
                String localUrl = returnedData.getStringExtra("localurl");//本地路径
                if (!TextUtils.isEmpty(netUrl)) {
                    // Reform photos go to VehTeeUrl5 with local paths localurl4 to localurl6. The
                    // reform submit and the reform delete labels read them back from there.
                    SharedPreferences sp4 = getSharedPreferences("VehTeeUrl5", Context.MODE_PRIVATE);
                    SharedPreferences.Editor edit_photo = sp4.edit();/*整改照片*/
                    edit_photo.putString("rPhotoUrl1", netUrl);/*整改照片网络路径*/
                    edit_photo.putString("localurl4", localUrl);/*本地路径*/
                    edit_photo.commit();
                    img_takephoto9.setTag(localUrl);
                    img_takephoto9.setContentDescription(localUrl);
                    Bitmap zoomImage = HelpUtil.getBitmapByUrl(localUrl);
                    img_takephoto9.setImageBitmap(zoomImage);

                    img_takephoto10.setVisibility(View.VISIBLE);
                    tv_use13.setVisibility(View.VISIBLE);
                    tv_use13.setText("删除");
                    img_takephoto10.setImageResource(R.mipmap.photo_more);
                }
            } else if (resultCode == 2) {//操作失败
                if (returnedData == null) {
                    Toast.makeText(HiddenTroubleInvestigationActivity.this, "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
                    return;
                }
            }
        } else if (requestCode == 4) {//照片2
            if (resultCode == 1) {//操作成功
                if (returnedData == null) {
                    return;
                }
                String netUrl = returnedData.getStringExtra("url");//网络路径
                String localUrl = returnedData.getStringExtra("localurl");//本地路径
                if (!TextUtils.isEmpty(netUrl)) {
                    SharedPreferences sp4 = getSharedPreferences("VehTeeUrl5", Context.MODE_PRIVATE);
                    SharedPreferences.Editor edit_photo = sp4.edit();/*整改照片*/
                    edit_photo.putString("rPhotoUrl2", netUrl);/*整改照片网络路径*/
                    edit_photo.putString("localurl5", localUrl);/*本地路径*/
                    edit_photo.commit();
                    img_takephoto10.setTag(localUrl);
                    img_takephoto10.setContentDescription(localUrl);
                    Bitmap zoomImage = HelpUtil.getBitmapByUrl(localUrl);
                    img_takephoto10.setImageBitmap(zoomImage);


                    img_takephoto11.setVisibility(View.VISIBLE);
                    tv_use14.setVisibility(View.VISIBLE);
                    tv_use14.setText("删除");
                    img_takephoto11.setImageResource(R.mipmap.photo_more);
                }
            } else if (resultCode == 2) {//操作失败
                if (returnedData == null) {
                    Toast.makeText(HiddenTroubleInvestigationActivity.this, "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
                    return;
                }
            }
        } else if (requestCode == 5) {//照片3
            if (resultCode == 1) {//操作成功
                if (returnedData == null) {
                    return;
                }
                String netUrl = returnedData.getStringExtra("url");//网络路径
                String localUrl = returnedData.getStringExtra("localurl");//本地路径
                if (!TextUtils.isEmpty(netUrl)) {
                    SharedPreferences sp4 = getSharedPreferences("VehTeeUrl5", Context.MODE_PRIVATE);
                    SharedPreferences.Editor edit_photo = sp4.edit();/*整改照片*/
                    edit_photo.putString("rPhotoUrl3", netUrl);/*整改照片网络路径*/
                    edit_photo.putString("localurl6", localUrl);/*本地路径*/
                    edit_photo.commit();
                    img_takephoto11.setTag(localUrl);
                    img_takephoto11.setContentDescription(localUrl);
                    Bitmap zoomImage = HelpUtil.getBitmapByUrl(localUrl);
                    img_takephoto11.setImageBitmap(zoomImage);
                    tv_use15.setVisibility(View.VISIBLE);
                    tv_use15.setText("删除");
                }
            } else if (resultCode == 2) {//操作失败
                if (returnedData == null) {
                    Toast.makeText(HiddenTroubleInvestigationActivity.this, "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
                    return;
                }
            }
        } else if (requestCode == 6) {
            //隐患等级
            if (resultCode == 1) {//操作成功
                if (returnedData == null) {
                    return;
                }
                String loopholeLevelname = returnedData.getStringExtra("loopholeLevelname");
                // parseInt expects a decimal string in the loopholeLevel extra; a missing or
                // non-numeric value throws NumberFormatException.
                loopholeLevel = Integer.parseInt(returnedData.getStringExtra("loopholeLevel"));
                // An empty name keeps the old label, while loopholeLevel has already been
                // replaced.
                if (!TextUtils.isEmpty(loopholeLevelname)) {
                    tv_yinghuo.setText(loopholeLevelname);
                }
            }
        }


    }


    /**
     * Clears the three preference files that carry photos and the reform signature between this
     * screen and its sub-screens, so the next visit starts from server data. It also dismisses a
     * pending permission popup.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);//解绑
        SharedPreferences sp2 = getSharedPreferences("VehTeeUrl4", Context.MODE_PRIVATE);
        if (sp2 != null) {
            SharedPreferences.Editor editor = sp2.edit();
            editor.clear();
            editor.commit();
        }
        SharedPreferences spRTel = getSharedPreferences("VehTeeUrl5", Context.MODE_PRIVATE);
        if (spRTel != null) {
            SharedPreferences.Editor editor = spRTel.edit();
            editor.clear();
            editor.commit();
        }
        SharedPreferences sp25 = getSharedPreferences("signPicUrl1", Context.MODE_PRIVATE);
        if (sp25 != null) {
            SharedPreferences.Editor editor = sp25.edit();
            editor.clear();
            editor.commit();
        }

        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
            pwPermissDesc = null;
        }
    }


    /**
     * 整改信息列表适配器
     */
    public class HoleReformApt extends CommonAdapter<LoopholeReformBean.RowsBean> {
        /**
         * Backed by reformsublist, the reform rows whose lastCMark is not 0. convert reads each
         * row through mList as well as through item, and uses mList.size() to number the rows.
         */
        private final List<LoopholeReformBean.RowsBean> mList;
        private Context context;

        public HoleReformApt(Context context, List<LoopholeReformBean.RowsBean> mList, int layoutId) {
            super(context, mList, layoutId);
            this.context = context;
            this.mList = mList;
        }

        /**
         * Fills one history row: an ordinal label, the check badge, reform time, description,
         * cost, up to three photos and a signature link.
         */
        @Override
        public void convert(ViewHolder holder, LoopholeReformBean.RowsBean item, int position) {
            ImageView img_takephoto6 = (ImageView) holder.getView(R.id.img_takephoto6);
            ImageView img_takephoto7 = (ImageView) holder.getView(R.id.img_takephoto7);
            ImageView img_takephoto8 = (ImageView) holder.getView(R.id.img_takephoto8);
            RelativeLayout re_hole = (RelativeLayout) holder.getView(R.id.re_hole);
            ImageView img_hole = (ImageView) holder.getView(R.id.img_hole);
            EditText ed_yinghuo1 = (EditText) holder.getView(R.id.ed_yinghuo1);
            TextView tv_zhengai = (TextView) holder.getView(R.id.tv_zhengai);
            TextView tv_yinghuo3 = (TextView) holder.getView(R.id.tv_yinghuo3);
            TextView tv_yinghuotime1 = (TextView) holder.getView(R.id.tv_yinghuotime1);
            TextView tv_num = (TextView) holder.getView(R.id.tv_num);
            if (mList == null) {
                return;
            }
            // Labels count down from the top: with n rows, position p is reform number n - p, and
            // numbers 4 and up share one label. For n = 5, positions 0 and 1 (numbers 5 and 4)
            // both get the four-or-more label, and position 4 is the first. With more than 6 rows
            // no branch matches and tv_num keeps its current text.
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

            // lastCMark 1 and 2 each show the badge with a different image and lock the
            // description; any other value hides the badge and leaves the description editable.
            if (mList.get(position).getLastCMark() == 1) {
                ed_yinghuo1.setEnabled(false);
                re_hole.setVisibility(View.VISIBLE);
                img_hole.setImageResource(R.mipmap.bj_09);
            } else if (mList.get(position).getLastCMark() == 2) {
                re_hole.setVisibility(View.VISIBLE);
                img_hole.setImageResource(R.mipmap.bj_21);
                ed_yinghuo1.setEnabled(false);
            } else {
                ed_yinghuo1.setEnabled(true);
                re_hole.setVisibility(View.GONE);
            }
            // Writes the activity field, not a local: after the list binds, reformDate holds the
            // last bound row's time, which is the lower bound used by showDateYearpopwindow.
            reformDate = mList.get(position).getReformDate();
            int lastCMark = mList.get(position).getLastCMark();

            if (reformDate > 0) {
                Date date = new Date(reformDate);
                String time = "";
                try {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                    time = sdf.format(date);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                tv_yinghuotime1.setText(time);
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
            // The cost is shown with a 元 suffix, so a cost of 120.5 reads 120.5元.
            tv_yinghuo3.setText(mList.get(position).getReformCost() + "元");
            String rPhotoUrl1 = mList.get(position).getRPhotoUrl1();/*整改照片*/
            String rPhotoUrl2 = mList.get(position).getRPhotoUrl2();/*整改照片*/
            String rPhotoUrl3 = mList.get(position).getRPhotoUrl3();/*整改照片*/
            // Each thumbnail opens its own photo URL in HelpUtil's popup.
            img_takephoto6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HelpUtil.showPopwindow(HiddenTroubleInvestigationActivity.this, rPhotoUrl1);
                }
            });
            img_takephoto7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HelpUtil.showPopwindow(HiddenTroubleInvestigationActivity.this, rPhotoUrl2);
                }
            });
            img_takephoto8.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HelpUtil.showPopwindow(HiddenTroubleInvestigationActivity.this, rPhotoUrl3);
                }
            });
            // Same layout rule as the loaded record photos: the slot after the last present photo
            // is hidden.
            if (!TextUtils.isEmpty(rPhotoUrl1)) {
                if (TextUtils.isEmpty(rPhotoUrl2)) {
                    img_takephoto7.setVisibility(View.INVISIBLE);
                }
                Picasso.with(HiddenTroubleInvestigationActivity.this).load(Uri.parse(rPhotoUrl1)).placeholder(R.mipmap.no_data).into(img_takephoto6);
            }
            if (!TextUtils.isEmpty(rPhotoUrl2)) {
                if (TextUtils.isEmpty(rPhotoUrl3)) {
                    img_takephoto8.setVisibility(View.INVISIBLE);
                }
                Picasso.with(HiddenTroubleInvestigationActivity.this).load(Uri.parse(rPhotoUrl2)).placeholder(R.mipmap.no_data).into(img_takephoto7);
            }
            if (!TextUtils.isEmpty(rPhotoUrl3)) {
                Picasso.with(HiddenTroubleInvestigationActivity.this).load(Uri.parse(rPhotoUrl3)).placeholder(R.mipmap.no_data).into(img_takephoto8);
            }
            String signPicUrl = mList.get(position).getSignPicUrl();/*整改信息签名*/
            // With no signature only the label is set. With one, a tap opens the image, guarded
            // against fast double taps.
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
                        HiddenTroubleInvestigationActivity.this.startActivity(SignCourseActivity.class, bundle);
                    }
                });
            }

        }
    }

    /**
     * 根据隐患Sn查询整改信息
     *
     * @param ulSn
     */

    public void LoopholeReformData(int ulSn) {
        // Fetches the reform rows for the record and splits them. lastCMark 0 marks the open entry
        // shown in the editable reform area, and any other value goes to the history list. The
        // open entry's photos and signature are copied to VehTeeUrl5 and signPicUrl1 for the
        // submit path, and its sn starts the review lookup.
        OkGoUtil.getInstance();
        GetRequest get = OkGoUtil.get(AppInterfaceConfig.BASE_URL + "vehicle/userLoopholeReform/findByUlSn/" + ulSn);
        get.tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String response, Call call, Response response2) {
                        // The response must contain a rows array; an empty array leads to the
                        // today fallback below and an empty history.
                        List<LoopholeReformBean.RowsBean> rows = JSON.parseObject(response, LoopholeReformBean.class).getRows();
                        // The first row's expirationDate sets the time limit; no rows, or a value
                        // of 0 or less, falls back to today.
                        long expirationDate = rows.size() > 0 ? rows.get(0).getExpirationDate() : 0;
                        if (expirationDate > 0) {
                            dateStr = HelpUtil.getTime(new Date(expirationDate), "yyyy-MM-dd");
                        } else {
                            dateStr = HelpUtil.getTime(new Date(), "yyyy-MM-dd");
                        }
                        acHiddenTroubleTvTimeLimit.setText(dateStr);
                        // Both lists are cleared so that a repeated call rebuilds them instead of
                        // appending.
                        reformsublist.clear();
                        reformlist.clear();
                        for (int i = 0; i < rows.size(); i++) {
                            // Visibility follows the last row that sets it: a checked row with
                            // lastCMark 1 hides le_hole, and an open row shows it only when the
                            // record has a first photo.
                            if (rows.get(i).getLastCMark() != 0) {
                                if (rows.get(i).getLastCMark() == 1) {
                                    le_hole.setVisibility(View.GONE);
                                }
                                reformsublist.add(rows.get(i));
                            } else {
                                if (isloop) {
                                    le_hole.setVisibility(View.VISIBLE);
                                }
                                reformlist.add(rows.get(i));
                            }
                            // Set after each row, so the final text comes from the total count of
                            // checked rows: 1 gives the second-reform label, 2 the third, and 3 or
                            // more the four-or-more label. With none, the label is left as it is.
                            if (reformsublist.size() == 1) {
                                tv_num1.setText("第二次整改");
                            } else if (reformsublist.size() == 2) {
                                tv_num1.setText("第三次整改");
                            } else if (reformsublist.size() >= 3) {
                                tv_num1.setText("四次及以上整改");
                            }
                        }
                        // Repeats the userType 1 check from onSuccess, since the loop above may
                        // have shown le_hole again.
                        if ((lastRMark == 0 || lastRMark == 2) && userType == 1) {
                            le_hole.setVisibility(View.GONE);
                            tv_yinghuobaocun.setVisibility(View.GONE);
                        }
                        // A new adapter each time, built on the freshly filled reformsublist.
                        HoleReformApt hoForceApt = new HoleReformApt(HiddenTroubleInvestigationActivity.this, reformsublist, R.layout.holereform_item_layout);
                        lv_hidden.setAdapter(hoForceApt);//整改信息
                        // No open entry: the reform form keeps its initial state, sn1 keeps its
                        // value, and no review lookup runs.
                        if (reformlist.size() == 0) {
                            return;
                        }
                        // A local that hides the activity field of the same name; only the adapter
                        // writes the field.
                        long reformDate = reformlist.get(0).getReformDate();
                        String reformDesc = reformlist.get(0).getReformDesc();
                        float reformCost = reformlist.get(0).getReformCost();
                        String rPhotoUrl1 = reformlist.get(0).getRPhotoUrl1();/*整改照片*/
                        String rPhotoUrl2 = reformlist.get(0).getRPhotoUrl2();/*整改照片*/
                        String rPhotoUrl3 = reformlist.get(0).getRPhotoUrl3();/*整改照片*/
                        // Remote URLs only, as for the record photos. The reform submit reads
                        // these keys, so an existing open entry can be resubmitted without
                        // retaking its photos.
                        SharedPreferences sp5 = getSharedPreferences("VehTeeUrl5", Context.MODE_PRIVATE);
                        SharedPreferences.Editor edit_photo5 = sp5.edit();/*整改照片*/
                        edit_photo5.putString("rPhotoUrl1", rPhotoUrl1);/*整改照片*/
                        edit_photo5.putString("rPhotoUrl2", rPhotoUrl2);/*整改照片*/
                        edit_photo5.putString("rPhotoUrl3", rPhotoUrl3);/*整改照片*/
                        edit_photo5.commit();
                        String signPicUrl = reformlist.get(0).getSignPicUrl();/*整改信息签名*/
                        SharedPreferences sp1 = getSharedPreferences("signPicUrl1", Context.MODE_PRIVATE);
                        SharedPreferences.Editor edit1 = sp1.edit();/**签名*/
                        edit1.putString("signPicUrl", signPicUrl);
                        edit1.commit();
                        if (TextUtils.isEmpty(signPicUrl)) {//签名
                            tv_zhengai1.setText("签名");
                        } else {
                            tv_zhengai1.setText("查看签名");
                        }
                        // sn1 is the row the reform submit updates. The review lookup starts from
                        // it and fills snShenhe asynchronously, so a review action before that
                        // answer uses the previous value.
                        sn1 = reformlist.get(0).getSn();
                        LoopholeInspectorReformData(sn1);//根据整改信息sn,查找审核人Id
                        /*整改时间*/
                        if (reformDate > 0) {
                            Date date = new Date(reformDate);
                            String time = "";
                            try {
                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                                time = sdf.format(date);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            tv_yinghuotime2.setText(time);
                        } else {
                            tv_yinghuotime2.setText(HelpUtil.getTime(new Date(), "yyyy-MM-dd HH:mm"));
                        }
                        /*整改照片*/
                        if (TextUtils.isEmpty(rPhotoUrl1)) {
                            img_hole.setImageResource(R.mipmap.daigai);
                        } else {
                            // An open entry with a first photo has its three reform slots
                            // disabled, so itemTakePhoto can't run for them, and its first delete
                            // label is hidden.
                            img_hole.setImageResource(R.mipmap.bj_03);
                            img_takephoto9.setEnabled(false);
                            img_takephoto10.setEnabled(false);
                            img_takephoto11.setEnabled(false);
                            tv_use13.setVisibility(View.INVISIBLE);
                            if (TextUtils.isEmpty(rPhotoUrl2)) {
                                img_takephoto10.setVisibility(View.INVISIBLE);
                            }
                            Picasso.with(HiddenTroubleInvestigationActivity.this).load(Uri.parse(rPhotoUrl1)).placeholder(R.mipmap.no_data).into(img_takephoto9);
                            img_takephoto9.setTag(rPhotoUrl1);
                        }
                        // Reform editing stops when the last row of the history list has lastCMark
                        // 1 or the viewer has userType 1: both fields lose focusability and the
                        // submit button is removed.
                        if ((reformsublist.size() != 0 && reformsublist.get(reformsublist.size() - 1).getLastCMark() == 1) || userType == 1) {
                            ed_yinghuo2.setFocusable(false);
                            ed_yinghuo3.setFocusable(false);
                            tv_yinghuosure3.setVisibility(View.GONE);
                        }
                        if (!TextUtils.isEmpty(rPhotoUrl2)) {
                            if (TextUtils.isEmpty(rPhotoUrl3)) {
                                img_takephoto11.setVisibility(View.INVISIBLE);
                            }
                            img_takephoto10.setVisibility(View.VISIBLE);
                            tv_use14.setVisibility(View.INVISIBLE);
                            Picasso.with(HiddenTroubleInvestigationActivity.this).load(Uri.parse(rPhotoUrl2)).placeholder(R.mipmap.no_data).into(img_takephoto10);
                            img_takephoto10.setTag(rPhotoUrl2);
                        }
                        if (!TextUtils.isEmpty(rPhotoUrl3)) {
                            img_takephoto11.setVisibility(View.VISIBLE);
                            tv_use15.setVisibility(View.INVISIBLE);
                            Picasso.with(HiddenTroubleInvestigationActivity.this).load(Uri.parse(rPhotoUrl3)).placeholder(R.mipmap.no_data).into(img_takephoto11);
                            img_takephoto11.setTag(rPhotoUrl3);
                        }
                        if (!TextUtils.isEmpty(reformDesc)) {
                            ed_yinghuo2.setText(reformDesc);
                            String trim = reformDesc.toString().substring(0, reformDesc.length()).trim();
                            ed_yinghuo2.setSelection(trim.length());
                        } else {
                            ed_yinghuo2.setText("");
                        }
                        // A non-zero cost is shown with float-to-string, so 150 becomes 150.0 and
                        // 150.5 stays 150.5, both of which the cost watcher accepts. Zero shows as
                        // 0.
                        if (reformCost != 0) {
                            ed_yinghuo3.setText(reformCost + "");
                        } else {
                            ed_yinghuo3.setText("0");
                        }
                    }

                    @Override
                    public void onError(Call call, Response response2, Exception e) {
                        super.onError(call, response2, e);
                    }
                });

    }

    /**
     * A slot whose current drawable shares its constant state with the photo_more add icon counts
     * as empty and starts a capture; any other image is shown full size from the view's tag. The
     * slot index is reused as the request code, so the result lands in the matching
     * onActivityResult branch.
     */
    private void itemTakePhoto(int index) {
        if (imageViews[index].getDrawable().getCurrent().getConstantState().equals(ContextCompat.getDrawable(HiddenTroubleInvestigationActivity.this, R.mipmap.photo_more).getConstantState())) {
            // Record slots (0 to 2) ask for the capture type only when siPhotoMark is 2 and
            // otherwise use type 0; reform slots (3 to 5) always ask.
            if (index < 3) {
                final Bundle bundle = new Bundle();
                // choosedDate is sent empty for record photos; reform captures send no such key.
                bundle.putString("choosedDate", "");
                if (siPhotoMark == 2) {
                    HelpUtil.showTakePhotoDialog(HiddenTroubleInvestigationActivity.this, new DialogListener() {
                        @Override
                        public void onSure() {
                            // The sure button maps to type 0 and the other button to type 1. The
                            // same number goes to checkPermission and to takePhotoType, and the
                            // capture starts only once the permission listener reports a grant.
                            pwPermissDesc = HelpUtil.checkPermission(HiddenTroubleInvestigationActivity.this, 0, new PermissionListener() {
                                @Override
                                public void isGrantPermission() {
                                    bundle.putInt("takePhotoType", 0);
                                    startActivityForResult(TakePhotoLoopholeActivity.class, bundle, index);
                                }
                            });
                        }

                        @Override
                        public void onFail() {

                            pwPermissDesc = HelpUtil.checkPermission(HiddenTroubleInvestigationActivity.this, 1, new PermissionListener() {
                                @Override
                                public void isGrantPermission() {
                                    bundle.putInt("takePhotoType", 1);
                                    startActivityForResult(TakePhotoLoopholeActivity.class, bundle, index);
                                }
                            });
                        }
                    });
                } else {
                    pwPermissDesc = HelpUtil.checkPermission(this, 0, new PermissionListener() {
                        @Override
                        public void isGrantPermission() {
                            bundle.putInt("takePhotoType", 0);
                            startActivityForResult(TakePhotoLoopholeActivity.class, bundle, index);
                        }
                    });
                }
            } else {
                HelpUtil.showTakePhotoDialog(HiddenTroubleInvestigationActivity.this, new DialogListener() {
                    @Override
                    public void onSure() {
                        pwPermissDesc = HelpUtil.checkPermission(HiddenTroubleInvestigationActivity.this, 0, new PermissionListener() {
                            @Override
                            public void isGrantPermission() {
                                Bundle bundle = new Bundle();
                                bundle.putInt("takePhotoType", 0);
                                startActivityForResult(TakePhotoLoopholeActivity.class, bundle, index);
                            }
                        });

                    }

                    @Override
                    public void onFail() {

                        pwPermissDesc = HelpUtil.checkPermission(HiddenTroubleInvestigationActivity.this, 1, new PermissionListener() {
                            @Override
                            public void isGrantPermission() {
                                Bundle bundle = new Bundle();
                                bundle.putInt("takePhotoType", 1);
                                startActivityForResult(TakePhotoLoopholeActivity.class, bundle, index);
                            }
                        });

                    }
                });

            }

        } else {
            // The tag holds a remote URL for a loaded photo, or a local path for a photo taken on
            // this screen.
            HelpUtil.showPopwindow(HiddenTroubleInvestigationActivity.this, (String) imageViews[index].getTag());
        }

    }

    /**
     * Finishes the screen when another part of the app posts the Activityfinishsn message, after
     * clearing five preference files; onDestroy then clears the photo and signature files as well.
     * It runs on the main thread, and other messages are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        if ("Activityfinishsn".equals(event.getMessage())) {
            SharedPreferences shared1 = getSharedPreferences("userId2", MODE_PRIVATE);
            if (shared1 != null) {
                SharedPreferences.Editor edit = shared1.edit();
                edit.clear();
                edit.commit();
            }
            SharedPreferences sp2 = getSharedPreferences("VehTeeUrl7", Context.MODE_PRIVATE);
            if (sp2 != null) {
                SharedPreferences.Editor editor = sp2.edit();
                editor.clear();
                editor.commit();
            }
            SharedPreferences sp = getSharedPreferences("signPicUrl1", Context.MODE_PRIVATE);
            if (sp != null) {
                SharedPreferences.Editor editor = sp.edit();
                editor.clear();
                editor.commit();
            }

            SharedPreferences sp3 = getSharedPreferences("VehTeeUrl8", Context.MODE_PRIVATE);
            if (sp3 != null) {
                SharedPreferences.Editor editor = sp3.edit();
                editor.clear();
                editor.commit();
            }
            SharedPreferences sp5 = getSharedPreferences("VehTeeUrl9", Context.MODE_PRIVATE);
            if (sp5 != null) {
                SharedPreferences.Editor editor = sp5.edit();
                editor.clear();
                editor.commit();
            }

            finish();
        }

    }

    /**
     * Any permission answer first closes the explanation popup. 1000 and 1001 are handed to
     * HelpUtil.isGrantPermission with 0 and 1, the same type numbers that itemTakePhoto passes to
     * checkPermission.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
        }
        if (requestCode == 1000) {
            HelpUtil.isGrantPermission(HiddenTroubleInvestigationActivity.this, 0);
        } else if (requestCode == 1001) {
            HelpUtil.isGrantPermission(HiddenTroubleInvestigationActivity.this, 1);
        }
    }

    /**
     * Picks the reform time down to the minute, with seconds off, starting at the current time.
     */
    private void showDateYearpopwindow() {
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                // A pick later than now, or earlier than reformDate, is refused with a message and
                // leaves the text unchanged. For example, one minute past now is refused, while
                // any past time is accepted while reformDate is still 0.
                if (date.getTime() > new Date().getTime()) {
                    HelpUtil.showTiShiDialog(HiddenTroubleInvestigationActivity.this, "整改时间不得大于当前时间");
                } else if (date.getTime() < reformDate) {
                    HelpUtil.showTiShiDialog(HiddenTroubleInvestigationActivity.this, "整改时间不得小于隐患发现时间");
                } else {
                    tv_yinghuotime2.setText(HelpUtil.getTime(date, "yyyy-MM-dd HH:mm"));
                }

            }
        })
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
        pvTime.setDate(Calendar.getInstance());
        pvTime.show();
    }

    /**
     * Writes the drawn signature to a new JPEG named by the yyyyMMddHHmmss pattern in the given
     * directory and uploads it for the review; without any drawing it asks for a signature
     * instead. An IOException from saving is only printed, and the upload still runs.
     */
    private void save(File file, int checkMark) {
        if (!file.exists()) {
            file.mkdirs();
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        String filename = format.format(new Date()) + ".jpg";
        File fileImg = new File(file, filename);
        String path = fileImg.getAbsolutePath();
        // getTouched reports whether anything has been drawn on the signature view.
        boolean touched = signatureview.getTouched();
        if (touched) {
            try {
                signatureview.save(path);
            } catch (IOException e) {
                e.printStackTrace();
            }


            uploadImg(fileImg, checkMark);
        } else {
            HelpUtil.showTiShiDialog(this, "请完善签名");
        }
    }

    /**
     * Same steps as save, but the upload leads to the forward screen instead of the review
     * request.
     */
    private void saveshangji(File file) {
        if (!file.exists()) {
            file.mkdirs();
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        String filename = format.format(new Date()) + ".jpg";
        File fileImg = new File(file, filename);
        String path = fileImg.getAbsolutePath();
        boolean touched = signatureview.getTouched();
        if (touched) {
            try {
                signatureview.save(path);
            } catch (IOException e) {
                e.printStackTrace();
            }


            uploadImgshangji(fileImg);
        } else {
            HelpUtil.showTiShiDialog(HiddenTroubleInvestigationActivity.this, "请完善签名");
        }
    }

    /**
     * Posts the signature as multipart form data (file part vehExamImg, oprType 8) with this
     * class's own OkHttpClient; a network failure is only logged. On a response, the data field of
     * the SignByBean is taken as the uploaded image URL and handed to initsurenextData.
     */
    private void uploadImgshangji(File file) {
        MultipartBody.Builder type = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (file != null) {
            // MediaType.parse() 里面是上传的文件类型。
            RequestBody body = RequestBody.create(MEDIA_TYPE_JPEG, file);
            String filename = file.getName();
            // 参数分别为， 请求key ，文件名称 ， RequestBody
            type.addFormDataPart("vehExamImg", filename, body);
            type.addFormDataPart("oprType", "8");
        }

        RequestBody requestBody = type.build();
        Request request = new Request.Builder().url(AppInterfaceConfig.BASE_URL + "app/vehTeeExam/uploadImg").post(requestBody).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e("上传失败", e.getLocalizedMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // string() reads the body on the OkHttp worker thread; only the follow-up step
                // needs the UI thread.
                String string = response.body().string();
                LogUtils.e("上传成功", string);
                SignByBean signByBean = JSON.parseObject(string, SignByBean.class);
                final String signshenPicUrl = signByBean.getData();
                // Same as in uploadImg: initsurenextData runs on the UI thread, not on the OkHttp
                // worker thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        initsurenextData(signshenPicUrl);
                    }
                });
            }
        });
    }

    /**
     * Same upload as uploadImgshangji, carrying checkMark through to initsureData. The review
     * dialog opens only after the upload answers, so a failed upload leaves no dialog to dismiss.
     */
    private void uploadImg(File file, final int checkMark) {
        MultipartBody.Builder type = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (file != null) {
            // MediaType.parse() 里面是上传的文件类型。
            RequestBody body = RequestBody.create(MEDIA_TYPE_JPEG, file);
            String filename = file.getName();
            // 参数分别为， 请求key ，文件名称 ， RequestBody
            type.addFormDataPart("vehExamImg", filename, body);
            type.addFormDataPart("oprType", "8");
        }

        RequestBody requestBody = type.build();
        Request request = new Request.Builder().url(AppInterfaceConfig.BASE_URL + "app/vehTeeExam/uploadImg").post(requestBody).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e("上传失败", e.getLocalizedMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String string = response.body().string();
                LogUtils.e("上传成功", string);
                SignByBean signByBean = JSON.parseObject(string, SignByBean.class);
                final String signshenPicUrl = signByBean.getData();
                // This callback runs on an OkHttp worker thread. initsureData creates a
                // ProgressDialog, which needs a Looper on the calling thread, so it runs on the
                // UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        initsureData(signshenPicUrl, checkMark);
                    }
                });
            }
        });
    }

    /**
     * Instance fields are set at construction, so this client exists before any upload even though
     * it is declared after the methods that use it.
     */
    private final OkHttpClient client = new OkHttpClient();

    /**
     * Opens the forwarding screen with the review row's sn, the current user as checkUserId, the
     * org and the uploaded signature URL. This screen stays open until the Activityfinishsn event
     * or a back action.
     */
    private void initsurenextData(String signshenPicUrl) {

        Bundle bundle = new Bundle();
        bundle.putInt("snShenhe", snShenhe);
        bundle.putString("checkUserId", userId);
        bundle.putString("orgId", orgId);
        bundle.putString("signshenPicUrl", signshenPicUrl);
        startActivity(SuperiorLeaderActivity.class, bundle);
    }

    /**
     * Returns the path save would build for a new signature in the given directory, without
     * creating the directory.
     */
    private String getFilePath(File file) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        String filename = format.format(new Date()) + ".jpg";
        LogUtils.e("filename", "---" + filename);
        File fileImg = new File(file, filename);
        return fileImg.getAbsolutePath();
    }

    private void LoopholeInspectorReformData(int ulrSn) {

        // Looks up the review rows for a reform entry: the first row's sn becomes snShenhe, and an
        // empty result leaves it unchanged.
        OkGoUtil.getInstance();
        GetRequest get = OkGoUtil.get(AppInterfaceConfig.BASE_URL + "vehicle/userLReformCheck/findByUlrSn/" + ulrSn);
        get.tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String response, Call call, Response response2) {
                        // The response must contain a rows array; only its first row is used.
                        List<CheckUserIdBean.RowsBean> rows = JSON.parseObject(response, CheckUserIdBean.class).getRows();
                        if (rows.size() == 0) {
                            return;
                        }
                        snShenhe = rows.get(0).getSn();

                    }

                    @Override
                    public void onError(Call call, Response response2, Exception e) {
                        super.onError(call, response2, e);
                    }
                });

    }

    private void initsureData(String signshenPicUrl, int checkMark) {
        // Review request (code 5) with the uploaded signature, the pass/fail mark and the current
        // user. The non-cancellable dialog closes on success, on refusal, or when no answer comes.
        mProgressDialog = new ProgressDialog(HiddenTroubleInvestigationActivity.this, ProgressDialog.THEME_HOLO_DARK);
        mProgressDialog.setMessage("审核中...");
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
        Login FD1 = new Login();
        FD1.getUserfindByLoopholeExamine(snShenhe, signshenPicUrl, checkMark, userId, "", this, CHECK_REFROM_RESULT);
    }

    /**
     * 隐患上传
     */
    private void userLoopholeAdd() {
        //新增接口
        Login FA = new Login();
        // Sends the level as a string, the Intent's ids and exam fields, dateStr and the user id
        // twice, with empty strings in the other slots and "1" as given. It is answered as code 1,
        // whose data becomes the new record sn.
        FA.getUserAddLoophole(loopholeLevel + "", orgId, userId, plateNo, loopholeType, sn, examItemType, examItem, "", "", "", "", dateStr, userId, "", "", "", "1", this, USRELOOPHOLE_ADD);
    }

    /**
     * Updates record yhsn with the level, description, three photo URLs, loopholeType and dateStr.
     * A success (code 2) closes the dialog and the screen.
     */
    private void userLoopholeMod(String jingyan, String photoUrl1, String photoUrl2, String photoUrl3) {
        //修改接口
        Login FM = new Login();
        FM.getUserModLoophole(loopholeLevel + "", yhsn, jingyan, photoUrl1, photoUrl2, photoUrl3, loopholeType, dateStr, userId, "", "1", this, USRELOOPHOLE_MOD);
    }
}

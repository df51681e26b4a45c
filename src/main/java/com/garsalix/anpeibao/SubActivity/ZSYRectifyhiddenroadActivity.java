/*
 * Drives one loophole record from a vehicle check and its rectification and audit steps. initData
 * reads the launch extras. When the record number is non-zero, requestData loads the record, and
 * onSuccess fills the form and chains LoopholeReformData, which in turn chains
 * LoopholeInspectorReformData. Photo and signature URLs live in the SharedPreferences files
 * VehTeeUrl7, VehTeeUrl8, VehTeeUrl9 and signPicUrl1. Photo results and the validation handlers
 * write them, the submit calls read them, and leaving the screen or a successful submit clears
 * them. Each server call passes a request code that onSuccess and onFail switch on, so a save runs
 * as a chain of calls, each started by the previous one's success.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.garsalix.anpeibao.bean.CheckUserIdBean;
import com.garsalix.anpeibao.bean.CommendAddBean;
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

public class ZSYRectifyhiddenroadActivity extends TwoBaseAty {
    /**
     * Request codes for Login calls, returned as the requestCode argument of onSuccess. 7 leads to
     * the branch that adds the loophole after the exam record, 2 ends an add, 3 ends a modify.
     * Other calls pass literal 1 (load), 4 (rectification submit) and 6 (review).
     */
    private static final int ADD_USER_LEXAM = 7;
    /**
     * Content type of the signature image part in the multipart bodies built by uploadImg and
     * uploadImgshangji.
     */
    private static final MediaType MEDIA_TYPE_JPEG = MediaType.parse("image/jpeg");
    private static final int USERLOOPHOLE_ADD = 2;
    private static final int USERLOOPHOLE_MOD = 3;
    /**
     * Number of digits ed_yinghuo3 keeps after the decimal point. For example "12.345" is cut to
     * "12.34", because the substring ends at the point's index plus this value plus one.
     */
    private static final int DECIMAL_DIGITS = 2;
    /**
     * Back arrow. Its click clears the four photo and signature preference files before finishing,
     * so the next screen starts with no leftover slots.
     */
    @BindView(R.id.img_hiddenback)
    ImageView img_hiddenback;
    /**
     * First of six photo slots, which imageViews holds in order. Slots 0 to 2 (img_takephoto to
     * img_takephoto2) hold loophole photos stored under photoUrl1..3 in VehTeeUrl7. Slots 3 to 5
     * hold rectification photos stored under rPhotoUrl1..3 in VehTeeUrl8.
     */
    @BindView(R.id.img_takephoto)
    ImageView img_takephoto;
    @BindView(R.id.img_takephoto1)
    ImageView img_takephoto1;
    @BindView(R.id.img_takephoto2)
    ImageView img_takephoto2;
    @BindView(R.id.img_takephoto3)
    ImageView img_takephoto3;
    @BindView(R.id.img_takephoto4)
    ImageView img_takephoto4;
    @BindView(R.id.img_takephoto5)
    ImageView img_takephoto5;
    /**
     * Shows the rectification deadline as yyyy-MM-dd. initData fills it with today, the date
     * dialog and LoopholeReformData overwrite it, and saving refuses an empty value.
     */
    @BindView(R.id.tv_change)
    TextView tv_change;
    /**
     * Shows the rectifier's name. LoopholeReformData sets the placeholder "请选择" when the server
     * gives no name, and the loophole save refuses to proceed while that exact text is shown.
     */
    @BindView(R.id.tv_changeuser)
    TextView tv_changeuser;
    @BindView(R.id.tv_yinghuo)
    TextView tv_yinghuo;
    /**
     * Shows when the loophole was submitted. It is visible only when the loaded record has a
     * positive submit time.
     */
    @BindView(R.id.tv_yinghuotime)
    TextView tv_yinghuotime;
    /**
     * Shows the rectification time picked in showDateYearpopwindow or loaded from the pending
     * rectification row. Its text is sent as the last string argument of the rectification submit.
     */
    @BindView(R.id.tv_yinghuotime2)
    TextView tv_yinghuotime2;
    /**
     * Loophole description, capped at 40 characters by its watcher. Its trimmed text becomes
     * hiddenDesc when the loophole is saved.
     */
    @BindView(R.id.ed_yinghuo)
    EditText ed_yinghuo;
    /**
     * Rectification description. Both the rectification submit and the audit submit refuse to
     * proceed while its trimmed text is empty.
     */
    @BindView(R.id.ed_yinghuo2)
    EditText ed_yinghuo2;
    /**
     * Saves the loophole. onSuccess hides it when the record is locked (lastRMark 1) or when the
     * logged-in user is not the record's checker.
     */
    @BindView(R.id.tv_yinghuosure1)
    TextView tv_yinghuosure1;
    /**
     * Submits the audit verdict after checkMark has been chosen through img_jige or img_nojige.
     */
    @BindView(R.id.tv_yinghuosure4)
    TextView tv_yinghuosure4;
    /**
     * First of six delete labels, one under each photo slot (tv_use10 to tv_use15). A click acts
     * only while the label's text is "删除", which the photo-result handlers set once a slot is
     * filled.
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
    /**
     * Bound to the tv_after1 view. Its click clears the signature pad so the user can sign again.
     */
    @BindView(R.id.tv_after1)
    TextView tv_sign;
    /**
     * Rectification cost. Its watcher limits it to two decimals and drops leading zeros, and the
     * rectification submit refuses an empty value.
     */
    @BindView(R.id.ed_yinghuo3)
    EditText ed_yinghuo3;
    /**
     * Submits the current rectification. LoopholeReformData shows it only to the rectifier, and
     * only while the newest finished rectification is not marked passed.
     */
    @BindView(R.id.tv_yinghuosure3)
    TextView tv_yinghuosure3;
    /**
     * Status image of the current rectification. LoopholeReformData picks one drawable when it has
     * no first photo and another when it has one.
     */
    @BindView(R.id.img_hole)
    ImageView img_hole;
    /**
     * Link that either opens the signing screen or shows the stored signature. LoopholeReformData
     * sets both its text and its click listener, depending on whether the pending row has a
     * signature URL.
     */
    @BindView(R.id.tv_zhengai1)
    TextView tv_zhengai1;
    /**
     * Signature pad. save and saveshangji write it to a JPEG only when getTouched reports a
     * stroke; otherwise they ask the user to sign.
     */
    @BindView(R.id.signatureview)
    LinePathView signatureview;
    /**
     * Pass choice. It sets checkMark to 1 and reveals le_hole3. img_nojige is the fail choice,
     * which sets checkMark to 2 and hides le_hole3.
     */
    @BindView(R.id.img_jige)
    ImageView img_jige;
    @BindView(R.id.img_nojige)
    ImageView img_nojige;
    /**
     * Section for the current rectification. LoopholeReformData shows it when a pending row exists
     * and hides it again when a row is marked passed.
     */
    @BindView(R.id.le_hole)
    LinearLayout le_hole;
    /**
     * Audit panel. LoopholeInspectorReformData makes it visible when userType is 1 and the user is
     * the checker or the modifying user.
     */
    @BindView(R.id.le_hole2)
    LinearLayout le_hole2;
    @BindView(R.id.le_hole3)
    LinearLayout le_hole3;
    /**
     * List of finished rectifications, filled with HoleReformApt over reformsublist.
     */
    @BindView(R.id.lv_hidden)
    LinearListView lv_hidden;
    /**
     * Signs and forwards to SuperiorLeaderActivity through saveshangji, uploadImgshangji and
     * initsurenextData.
     */
    @BindView(R.id.tv_shenhe)
    TextView tv_shenhe;
    /**
     * Ordinal label of the pending rectification. It is derived from how many finished rows
     * reformsublist holds, e.g. one finished row gives "第二次整改".
     */
    @BindView(R.id.tv_num1)
    TextView tv_num1;
    /**
     * Change-rectifier button. It opens AddDutyUserActivity with request code 8, and a result code
     * of 1 from that screen finishes this one.
     */
    @BindView(R.id.ac_zsyRect_tv_modeRUser)
    TextView acZsyRectTvModeRUser;
    /**
     * Yes and no options of the group that sets rphotoMark. onSuccess checks one of them from the
     * server's value.
     */
    @BindView(R.id.ac_zsyRectifyHidden_rb_yes)
    RadioButton acZsyRectifyHiddenRbYes;
    @BindView(R.id.ac_zsyRectifyHidden_rb_no)
    RadioButton acZsyRectifyHiddenRbNo;
    @BindView(R.id.ac_zsyRectifyHidden_rg)
    RadioGroup acZsyRectifyHiddenRg;
    /**
     * Label that is shown and hidden together with tv_yinghuotime.
     */
    @BindView(R.id.textView19)
    TextView textView19;
    /**
     * Row that opens the loophole-level picker. re_hidden2 opens the deadline dialog and
     * re_hidden3 the rectifier picker, and all three ignore clicks while lastRMark is 1.
     */
    @BindView(R.id.re_hidden1)
    RelativeLayout re_hidden1;
    @BindView(R.id.re_hidden2)
    RelativeLayout re_hidden2;
    @BindView(R.id.re_hidden3)
    RelativeLayout re_hidden3;
    @BindView(R.id.tv_use15)
    TextView tv_use15;
    /**
     * Hint and name of the record's checker. Both are hidden when the loaded record has no user
     * name.
     */
    @BindView(R.id.ac_zsyRectifyHidden_tv_checkUser_hint)
    TextView tvCheckUserHint;
    @BindView(R.id.ac_zsyRectifyHidden_tv_checkUser)
    TextView tvCheckUser;
    /**
     * Divider shown or hidden opposite to the audit panel.
     */
    @BindView(R.id.line_shenhe)
    View line_shenhe;
    /**
     * Row with a second user's name. It is shown only when the reform row's rUserId and mrUserId
     * are both set and differ.
     */
    @BindView(R.id.ac_rectifyhidden_ll_mUser)
    LinearLayout acRectifyhiddenLlMUser;
    @BindView(R.id.ac_rectifyhidden_tv_mUserName)
    TextView acRectifyhiddenTvMUserName;
    /**
     * Whether a rectification photo is required, 1 for yes. It starts at 1, follows the radio
     * group, is overwritten by the loaded record, and is sent as a string in add and modify.
     */
    private int rphotoMark = 1;
    /**
     * Slot index to view, in the order given at the end of initData. itemTakePhoto indexes it and
     * uses index + 2 as the request code, so the order must match the cases in onActivityResult.
     */
    private ImageView imageViews[];
    /**
     * Single progress dialog reference that each save replaces. The save chain's success branch or
     * onFail dismisses it; no other code does.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Set from the loopholeflag extra to 2 or 5. Any other flag leaves it at 0. It is sent with
     * the load, add and modify calls.
     */
    private int loopholeType;
    /**
     * Mirrors lastRMark == 1 while the loaded photos are laid out, and hides the delete labels of
     * the loophole slots.
     */
    private boolean isloop;
    /**
     * Zero-padded month and day built in the deadline dialog callback before being joined into
     * dateStr.
     */
    private String day1, mouth1;
    /**
     * Deadline in yyyy-MM-dd form. It is sent with add and modify and passed to
     * AddDutyUserActivity, and tv_change always shows the same value.
     */
    private String dateStr = "";
    /**
     * Reform rows whose lastCMark is 0, i.e. pending. Only the first of them fills the editable
     * rectification section.
     */
    private ArrayList<LoopholeReformBean.RowsBean> reformlist = new ArrayList<>();
    /**
     * Reform rows with a non-zero lastCMark, shown by HoleReformApt. Its size picks the ordinal in
     * tv_num1.
     */
    private ArrayList<LoopholeReformBean.RowsBean> reformsublist = new ArrayList<>();
    /**
     * Lock flag from the loaded record. When it is 1, the loophole fields, rows and delete labels
     * stop responding and the description field disables itself.
     */
    private int lastRMark;
    /**
     * Lower bound checked by showDateYearpopwindow. HoleReformApt.convert assigns it from every
     * row it binds, while LoopholeReformData reads the pending row's date into a local variable of
     * the same name.
     */
    private long reformDate;
    /**
     * Record number from the sn extra. Zero makes requestData skip the load and makes the loophole
     * save add an exam record first; the ADD_USER_LEXAM branch then replaces it with the number
     * the server returns.
     */
    private int sn;
    /**
     * Integer extra passed as the first argument of addUserLExam.
     */
    private int data;
    private String plateNo;
    private String orgId;
    private String examItemType;
    private String examItem;
    /**
     * Role flag from the extras. Only when it is 1 do the change-rectifier button and the audit
     * panel follow the checker comparisons.
     */
    private int userType;
    private String userName;
    /**
     * From the extras. 0 makes the add send examItem as the loophole description, and 1 makes a
     * successful add finish the screen instead of reloading.
     */
    private int inspectType;
    /**
     * Loophole level, 1 by default. It comes from HiddendangerActivity's result or from the loaded
     * record and is sent as a string in add and modify.
     */
    private int loopholeLevel = 1;
    /**
     * Logged-in user's id, taken from UserManger once in initData and compared against the checker
     * and rectifier ids.
     */
    private String userId;
    /**
     * The loaded record's own number, distinct from sn. It keys the reform lookup and the modify
     * call.
     */
    private int yhsn;
    /**
     * Record's checker id. onSuccess sets it, and LoopholeInspectorReformData overwrites it from
     * the first audit row when that row has one.
     */
    private String checkUserId;
    /**
     * Rectifier id. It starts as the userId extra and is replaced by the picker result and by the
     * first reform row. userLoopholeAdd falls back to userId when it is empty.
     */
    private String beCheckedUserId;
    private long expirationDate;
    private String loopholeLevelname;
    /**
     * Calendar taken once in initData. The deadline dialog always opens on this date, not on the
     * date currently shown.
     */
    private Calendar calender;
    /**
     * Number of the first pending reform row, 0 until LoopholeReformData finds one. It is sent in
     * the rectification submit, passed to AddDutyUserActivity, and used for the audit lookup.
     */
    private int sn1;
    /**
     * Permission explanation popup returned by HelpUtil.checkPermission. It is dismissed when the
     * permission result arrives and when the screen is destroyed.
     */
    private PopupWindow pwPermissDesc;
    /**
     * A timestamp-named .jpg path under the external cache image folder, built once. save and
     * saveshangji create it as a directory when missing and write each signature file inside it.
     */
    private File fileDir;
    /**
     * Read from the StaticData preferences. The values 2 and 3 make empty photo slots offer a
     * choice dialog before capture; any other value goes straight to capture type 0.
     */
    private int siPhotoMark;
    /**
     * Trimmed loophole description captured when the save button passes its checks. addUserLExam,
     * userLoopholeAdd and userLoopholeMod send it.
     */
    private String hiddenDesc = "";
    /**
     * Set by LoopholeInspectorReformData from the first audit row. It is sent with the audit
     * submit and handed to SuperiorLeaderActivity.
     */
    private int snShenhe;//表示审核返回的code;
    /**
     * Audit verdict: 0 means none chosen, 1 pass, 2 fail. The audit submit asks the user to choose
     * while it is 0, and the value reaches the server as the verdict argument.
     */
    private int checkMark;
    /**
     * OkHttp client used only for the two signature uploads; every other request goes through
     * Login or OkGoUtil.
     */
    private final OkHttpClient client = new OkHttpClient();
    /**
     * Modifying user's id from the first reform row. LoopholeInspectorReformData also opens the
     * audit panel to this user, and it is set before that lookup starts.
     */
    private String mrUserId = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_zsy_rectifyhiddenroad;
    }

    /**
     * Reads the extras and the photo mode, prepares the signature path and default deadline, and
     * installs the text, touch, click and radio listeners. It runs before requestData, whose
     * callbacks rely on userId, userType and loopholeType set here.
     */
    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        // Registration with EventBus lets onEventMainThread receive the finish event; onDestroy
        // unregisters.
        EventBus.getDefault().register(this);
        SharedPreferences sharedPreferences = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
        siPhotoMark = sharedPreferences.getInt("siPhotoMark", 0);
        // The current time in milliseconds names the cache path, so each opening of the screen
        // gets a new path.
        String filename = System.currentTimeMillis() + ".jpg";
        fileDir = new File(FileUtil.checkDirPath(getExternalCacheDir() + "/image/"), filename);
        calender = Calendar.getInstance();
        // The launch extras carry the record number, vehicle, organisation, exam item and user
        // fields; the extras must be present because every read uses this bundle.
        Bundle bundle = getIntent().getExtras();
        sn = bundle.getInt("sn");
        data = bundle.getInt("data");
        plateNo = bundle.getString("plateNo");
        orgId = bundle.getString("orgId");
        examItemType = bundle.getString("examItemType");
        examItem = bundle.getString("examItem");
        userName = bundle.getString("userName");
        //被检查人
        beCheckedUserId = bundle.getString("userId");
        userType = bundle.getInt("userType");
        inspectType = bundle.getInt("inspectType");
        userId = UserManger.getUserInfo().getData().getUserId();

        //获取当前系统时间
        dateStr = HelpUtil.getTime(new Date(), "yyyy-MM-dd");
        tv_change.setText(dateStr);
        // Only the two known flags set a loophole type; anything else leaves loopholeType at 0.
        String loopholeflag = bundle.getString("loopholeflag");
        if (loopholeflag.equals("sectioninspection")) {
            //行检
            loopholeType = 2;
        } else if (loopholeflag.equals("securitycheck")) {
            //安检
            loopholeType = 5;
        }
        ed_yinghuo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // onSuccess sets lastRMark before it calls setText on this field, so loading a
                // locked record reaches this branch and disables the field from inside the
                // watcher.
                if (lastRMark == 1) {
                    ed_yinghuo.setEnabled(false);
                    ed_yinghuo.setFocusable(false);
                    return;
                }
                // Text over 40 characters is cut to the first 40 and trimmed. The setText call
                // re-enters this watcher with the shorter text, which passes the check.
                if (s.length() > 40) {
                    Toast.makeText(ZSYRectifyhiddenroadActivity.this, "输入汉字不允许超过40个字", Toast.LENGTH_LONG).show();
                    s = s.toString().substring(0, 40).trim();
                    ed_yinghuo.setText(s.toString());
                    ed_yinghuo.setSelection(s.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        ed_yinghuo2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The rectification photo URL in VehTeeUrl9, written by LoopholeReformData,
                // decides this branch. When it is present the change returns before the length cut
                // and disables ed_yinghuo.
                SharedPreferences s2 = getSharedPreferences("VehTeeUrl9", Context.MODE_PRIVATE);
                String rPhotoUrl11 = s2.getString("rPhotoUrl1", "");
                if (!TextUtils.isEmpty(rPhotoUrl11)) {
                    ed_yinghuo.setEnabled(false);
                    ed_yinghuo.setFocusable(false);
                    return;
                }
                // Same 40-character cut as ed_yinghuo: the setText call re-enters this watcher
                // with the shorter text, which passes the check.
                if (s.length() > 40) {
                    Toast.makeText(ZSYRectifyhiddenroadActivity.this, "输入汉字不允许超过40个字", Toast.LENGTH_LONG).show();
                    s = s.toString().substring(0, 40).trim();
                    ed_yinghuo2.setText(s.toString());
                    ed_yinghuo2.setSelection(s.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Touch-down turns the cursor back on. Returning false leaves the touch to the field's
        // normal handling, so focus and selection still work.
        ed_yinghuo.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        ed_yinghuo.setCursorVisible(true);
                }
                return false;
            }
        });
        ed_yinghuo2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        ed_yinghuo2.setCursorVisible(true);
                }
                return false;
            }
        });
        ed_yinghuo3.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        ed_yinghuo3.setCursorVisible(true);
                }
                return false;
            }
        });

        ed_yinghuo3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //最多保留两位小数
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + DECIMAL_DIGITS + 1);
                        ed_yinghuo3.setText(s);
                        ed_yinghuo3.setSelection(s.length());
                    }
                }
                // A lone "." becomes "0.", with the cursor placed after the point at index 2.
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    ed_yinghuo3.setText(s);
                    ed_yinghuo3.setSelection(2);
                }

                // A leading zero may only be followed by a point. "05" is cut back to "0", while
                // "0.5" is left alone.
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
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
        // Validates in order: the first rectification photo, but only when rphotoMark is 1, then
        // the cost, the description, and the signature URL in signPicUrl1. The first gap shows a
        // prompt and stops the submit.
        tv_yinghuosure3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String desc = tv_yinghuotime2.getText().toString().trim();
                SharedPreferences sharedPreferences = getSharedPreferences("VehTeeUrl8", Context.MODE_PRIVATE);
                String rPhotoUrl1 = sharedPreferences.getString("rPhotoUrl1", "");
                String rPhotoUrl2 = sharedPreferences.getString("rPhotoUrl2", "");
                String rPhotoUrl3 = sharedPreferences.getString("rPhotoUrl3", "");
                if (rphotoMark == 1) {
                    if (TextUtils.isEmpty(rPhotoUrl1)) {
                        HelpUtil.showTiShiDialog(ZSYRectifyhiddenroadActivity.this, "请上传整改照片");
                        return;
                    }
                }
                String cost = ed_yinghuo3.getText().toString().trim();
                if (TextUtils.isEmpty(cost)) {
                    HelpUtil.showTiShiDialog(ZSYRectifyhiddenroadActivity.this, "请完善整改费用");
                    return;
                }
                String reformDesc = ed_yinghuo2.getText().toString().trim();
                if (TextUtils.isEmpty(reformDesc)) {
                    HelpUtil.showTiShiDialog(ZSYRectifyhiddenroadActivity.this, "请完善整改描述");
                    return;
                }
                // The submit sends the URL stored in signPicUrl1, which LoopholeReformData writes
                // from the pending row. No signature is taken from the pad here.
                SharedPreferences sharedPreferences1 = getSharedPreferences("signPicUrl1", Context.MODE_PRIVATE);
                String signPicUrl = sharedPreferences1.getString("signPicUrl", "");
                if (TextUtils.isEmpty(signPicUrl)) {
                    HelpUtil.showTiShiDialog(ZSYRectifyhiddenroadActivity.this, "请签名再提交,再提交");
                    return;
                }
                mProgressDialog = new ProgressDialog(ZSYRectifyhiddenroadActivity.this, ProgressDialog.THEME_HOLO_DARK);
                mProgressDialog.setMessage("保存中...");
                mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                mProgressDialog.setCancelable(false);
                mProgressDialog.show();
                // Sends sn1 with the three rectification photo URLs and the picked time. Request
                // code 4 leads onSuccess to clear all four preference files and finish.
                new Login().getUsermodReformBySn(sn1, userId, cost, reformDesc, rPhotoUrl1, rPhotoUrl2, rPhotoUrl3, signPicUrl, 1, desc, ZSYRectifyhiddenroadActivity.this, 4);
            }
        });
        // The radio choice only changes rphotoMark in memory. It takes effect at the next
        // rectification submit, add or modify.
        acZsyRectifyHiddenRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.ac_zsyRectifyHidden_rb_yes:
                        rphotoMark = 1;
                        break;
                    case R.id.ac_zsyRectifyHidden_rb_no:
                        rphotoMark = 0;
                        break;
                }
            }
        });
        // The views are bound by the time initData runs, so the array can be built here. Its order
        // maps slot i to request code i + 2 in itemTakePhoto.
        imageViews = new ImageView[]{img_takephoto, img_takephoto1, img_takephoto2, img_takephoto3, img_takephoto4, img_takephoto5};
    }

    /**
     * Dispatches every click of the screen on view id. Handlers for the loophole part return early
     * when lastRMark is 1, while the rectification slots' delete labels have no such guard.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Clears the same four files as onDestroy, then finishes. Unlike onBackPressed it
            // leaves yhsn1 untouched.
            case R.id.img_hiddenback:
                SharedPreferences sharedPreferences8 = getSharedPreferences("VehTeeUrl7", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit8 = sharedPreferences8.edit();
                edit8.clear();
                edit8.commit();
                SharedPreferences sharedPreferences5 = getSharedPreferences("signPicUrl1", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit5 = sharedPreferences5.edit();
                edit5.clear();
                edit5.commit();
                SharedPreferences sharedPreferences9 = getSharedPreferences("VehTeeUrl8", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit9 = sharedPreferences9.edit();
                edit9.clear();
                edit9.commit();
                SharedPreferences yhurl = getSharedPreferences("VehTeeUrl9", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit7 = yhurl.edit();
                edit7.clear();
                edit7.commit();
                finish();
                break;
            // Only the first three slots guard against fast repeated clicks; slots 3 to 5 call
            // itemTakePhoto directly.
            case R.id.img_takephoto:
                //限制重复点击
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                itemTakePhoto(0);
                break;
            case R.id.img_takephoto1:
                //限制重复点击
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                itemTakePhoto(1);
                break;
            case R.id.img_takephoto2:
                //限制重复点击
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                itemTakePhoto(2);
                break;
            case R.id.img_takephoto3:
                itemTakePhoto(3);
                break;
            case R.id.img_takephoto4:
                itemTakePhoto(4);
                break;
            case R.id.img_takephoto5:
                itemTakePhoto(5);
                break;
            // Swaps both images to show the pass choice and reveals le_hole3; the fail branch
            // below does the reverse.
            case R.id.img_jige:
                img_jige.setImageResource(R.mipmap.zhenggaijige1);
                img_nojige.setImageResource(R.mipmap.zhenggainojige);
                checkMark = 1;
                le_hole3.setVisibility(View.VISIBLE);
                break;
            case R.id.img_nojige:
                img_jige.setImageResource(R.mipmap.zhenggaijige);
                img_nojige.setImageResource(R.mipmap.zhenggainojige1);
                le_hole3.setVisibility(View.GONE);
                checkMark = 2;
                break;
            // Signs for forwarding. saveshangji uploads the pad image, and the returned URL
            // reaches SuperiorLeaderActivity.
            case R.id.tv_shenhe:
                saveshangji(fileDir);
                break;
            case R.id.tv_yinghuosure4:
                // Both verdicts need a first rectification photo, a rectification description and
                // a stored signature URL before save uploads the pad image and submits the
                // verdict. The two branches differ only in the prompt shown for an empty
                // description.
                if (checkMark == 1) {
                    SharedPreferences sharedPreferences = getSharedPreferences("VehTeeUrl8", Context.MODE_PRIVATE);
                    String rPhotoUrl1 = sharedPreferences.getString("rPhotoUrl1", "");
                    String rPhotoUrl2 = sharedPreferences.getString("rPhotoUrl2", "");
                    String rPhotoUrl3 = sharedPreferences.getString("rPhotoUrl3", "");
                    if (TextUtils.isEmpty(rPhotoUrl1)) {
                        HelpUtil.showTiShiDialog(this, "请上传整改照片");
                        return;
                    }
                    String reformDesc = ed_yinghuo2.getText().toString().trim();
                    if (TextUtils.isEmpty(reformDesc)) {
                        HelpUtil.showTiShiDialog(this, "请完善整改描述");
                        return;
                    }
                    SharedPreferences sharedPreferences1 = getSharedPreferences("signPicUrl1", Context.MODE_PRIVATE);
                    String signPicUrl = sharedPreferences1.getString("signPicUrl", "");
                    if (TextUtils.isEmpty(signPicUrl)) {
                        HelpUtil.showTiShiDialog(this, "请签名再提交,再提交");
                        return;
                    }
                    save(fileDir, checkMark);
                } else if (checkMark == 2) {
                    SharedPreferences sharedPreferences = getSharedPreferences("VehTeeUrl8", Context.MODE_PRIVATE);
                    String rPhotoUrl1 = sharedPreferences.getString("rPhotoUrl1", "");
                    String rPhotoUrl2 = sharedPreferences.getString("rPhotoUrl2", "");
                    String rPhotoUrl3 = sharedPreferences.getString("rPhotoUrl3", "");
                    if (TextUtils.isEmpty(rPhotoUrl1)) {
                        HelpUtil.showTiShiDialog(this, "请上传整改照片");
                        return;
                    }
                    String reformDesc = ed_yinghuo2.getText().toString().trim();
                    if (TextUtils.isEmpty(reformDesc)) {
                        HelpUtil.showTiShiDialog(this, "请完善隐患描述");
                        return;
                    }
                    SharedPreferences sharedPreferences1 = getSharedPreferences("signPicUrl1", Context.MODE_PRIVATE);
                    String signPicUrl = sharedPreferences1.getString("signPicUrl", "");
                    if (TextUtils.isEmpty(signPicUrl)) {
                        HelpUtil.showTiShiDialog(this, "请签名再提交,再提交");
                        return;
                    }
                    save(fileDir, checkMark);
                } else {
                    HelpUtil.showTiShiDialog(this, "请选择整改是否合格");
                    return;
                }
                break;
            // Loophole save. It checks the first loophole photo, the deadline, the rectifier and
            // the description in that order, then chooses between adding a new record and
            // modifying the loaded one.
            case R.id.tv_yinghuosure1:
                if (lastRMark == 1) {
                    return;
                }
                SharedPreferences sharedPreferences1 = getSharedPreferences("VehTeeUrl7", Context.MODE_PRIVATE);
                String photoUrl = sharedPreferences1.getString("photoUrl1", "");
                if (TextUtils.isEmpty(photoUrl)) {
                    HelpUtil.showTiShiDialog(this, "请上传隐患照片");
                    return;
                }
                String s = tv_change.getText().toString().trim();
                if (TextUtils.isEmpty(s)) {
                    HelpUtil.showTiShiDialog(this, "请选择整改期限");
                    return;
                }
                // The placeholder text counts as no rectifier picked; any other text, including an
                // empty one, passes.
                String changeusername = tv_changeuser.getText().toString();
                if (changeusername.equals("请选择")) {
                    HelpUtil.showTiShiDialog(this, "请选择整改人");
                    return;
                }
                // hiddenDesc is taken here, after the earlier checks pass, so add and modify send
                // the text as it stood at this moment.
                hiddenDesc = ed_yinghuo.getText().toString().trim();
                if (TextUtils.isEmpty(hiddenDesc)) {
                    HelpUtil.showTiShiDialog(this, "请完善隐患描述");
                    return;
                }
                mProgressDialog = new ProgressDialog(this, ProgressDialog.THEME_HOLO_DARK);
                mProgressDialog.setMessage("保存中...");
                mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                mProgressDialog.setCancelable(false);
                mProgressDialog.show();
                // A new record (sn 0) first creates an exam record; onSuccess's ADD_USER_LEXAM
                // branch then stores the returned number in sn and adds the loophole. The progress
                // dialog stays open across both calls until the USERLOOPHOLE_ADD result.
                if (sn == 0) {
                    addUserLExam();
                } else {
                    userLoopholeMod();
                }
                break;
            case R.id.tv_yinghuotime2:
                showDateYearpopwindow();
                break;
            case R.id.re_hidden1:
                if (lastRMark == 1) {
                    return;
                }
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                // Request code 0. Result code 1 returns the level name and number, which
                // onActivityResult applies.
                startActivityForResult(HiddendangerActivity.class, null, 0);
                break;
            case R.id.re_hidden2:
                if (lastRMark == 1) {
                    return;
                }
                // The picker's month is zero-based, so month <= 8 covers the first nine months and
                // gets a leading zero: index 2 becomes "03". Days up to 9 are padded the same way,
                // so 5 becomes "05".
                DatePickerDialog dialog = new DatePickerDialog(this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        if (month <= 8) {
                            mouth1 = "0" + (month + 1);
                        } else {
                            mouth1 = String.valueOf(month + 1);
                        }
                        if (dayOfMonth <= 9) {
                            day1 = "0" + dayOfMonth;
                        } else {
                            day1 = String.valueOf(dayOfMonth);
                        }
                        dateStr = year + "-" + mouth1 + "-" + day1;
                        tv_change.setText(dateStr);
                    }
                }, calender.get(Calendar.YEAR), calender.get(Calendar.MONTH), calender.get(Calendar.DAY_OF_MONTH));
                dialog.show();
                dialog.setCanceledOnTouchOutside(false);
                break;
            case R.id.re_hidden3:
                if (lastRMark == 1) {
                    return;
                }
                // modDutyUser false asks AddDutyUserActivity to pick the rectifier. Request code 1
                // returns the name and id, which onActivityResult stores in tv_changeuser and
                // beCheckedUserId.
                Bundle bundle = new Bundle();
                bundle.putString("orgId", orgId);
                bundle.putString("vid", "");
                //添加责任人的时候,传false,修改责任人的时候,传true
                bundle.putBoolean("modDutyUser", false);
                bundle.putInt("sn1", sn1);
                bundle.putString("dateStr", dateStr);
                startActivityForResult(AddDutyUserActivity.class, bundle, 1);
                break;
            case R.id.tv_after1:
                signatureview.clear();
                break;
            case R.id.ac_zsyRect_tv_modeRUser:
                // Same extras as the rectifier row but with modDutyUser true and request code 8,
                // whose result code 1 finishes this screen.
                Bundle bundle1 = new Bundle();
                bundle1.putString("orgId", orgId);
                bundle1.putString("vid", "");
                //添加责任人的时候,传false,修改责任人的时候,传true
                bundle1.putBoolean("modDutyUser", true);
                bundle1.putInt("sn1", sn1);
                bundle1.putString("dateStr", dateStr);
                startActivityForResult(AddDutyUserActivity.class, bundle1, 8);
                break;
            case R.id.tv_use10:
                if (lastRMark == 1) {
                    return;
                }
                if (tv_use10.getText().toString().equals("删除")) {
                    // The file is committed without slot 1 before the later slots are read. A
                    // worked case: with A, B and C stored, B moves to key 1 and C to key 2 and key
                    // 3 is removed, so the photos stay packed from the front.
                    HelpUtil.showTiShiDialog(this, "确认要删除照片?", "确定", "取消", new DialogListener() {
                        @Override
                        public void onSure() {
                            //将照片进行删除
                            SharedPreferences sharedPreferences = getSharedPreferences("VehTeeUrl7", Context.MODE_PRIVATE);
                            SharedPreferences.Editor edit = sharedPreferences.edit();
                            edit.remove("photoUrl1");
                            edit.remove("localurl1");
                            edit.commit();
                            String url1 = sharedPreferences.getString("photoUrl2", "");
                            String url2 = sharedPreferences.getString("photoUrl3", "");
                            String localurl1 = sharedPreferences.getString("localurl2", "");
                            String localurl2 = sharedPreferences.getString("localurl3", "");
                            // Two photos remain. The first and second slots get their bitmaps from
                            // the local paths, and the third slot goes back to the placeholder so
                            // it can take a new photo.
                            if (!TextUtils.isEmpty(url1) && !TextUtils.isEmpty(url2)) {
                                SharedPreferences sharedPreferences1 = getSharedPreferences("VehTeeUrl7", Context.MODE_PRIVATE);
                                SharedPreferences.Editor edit1 = sharedPreferences1.edit();
                                edit1.putString("photoUrl1", url1);
                                edit1.putString("photoUrl2", url2);
                                edit1.putString("localurl1", localurl1);
                                edit1.putString("localurl2", localurl2);
                                edit1.remove("photoUrl3");
                                edit1.remove("localurl3");
                                edit1.commit();
                                img_takephoto.setContentDescription(localurl1);
                                Bitmap bit = HelpUtil.getBitmapByUrl(localurl1);
                                img_takephoto.setImageBitmap(bit);
                                img_takephoto1.setVisibility(View.VISIBLE);
                                img_takephoto1.setContentDescription(localurl2);
                                Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(localurl2);
                                img_takephoto1.setImageBitmap(bitmapByUrl);
                                img_takephoto2.setVisibility(View.VISIBLE);
                                img_takephoto2.setImageResource(R.mipmap.photo_more);
                                tv_use12.setVisibility(View.INVISIBLE);
                            } else if (!TextUtils.isEmpty(url1)) {
                                SharedPreferences sharedPreferences1 = getSharedPreferences("VehTeeUrl7", Context.MODE_PRIVATE);
                                SharedPreferences.Editor edit1 = sharedPreferences1.edit();
                                edit1.putString("photoUrl1", url1);
                                edit1.putString("localurl1", localurl1);
                                edit1.remove("photoUrl2");
                                edit1.remove("localurl2");
                                edit1.commit();
                                img_takephoto.setContentDescription(localurl1);
                                Bitmap bit = HelpUtil.getBitmapByUrl(localurl1);
                                img_takephoto.setImageBitmap(bit);
                                img_takephoto1.setVisibility(View.VISIBLE);
                                img_takephoto1.setImageResource(R.mipmap.photo_more);
                                tv_use11.setVisibility(View.INVISIBLE);
                                img_takephoto2.setVisibility(View.INVISIBLE);
                                tv_use12.setVisibility(View.INVISIBLE);
                            } else {
                                img_takephoto.setImageResource(R.mipmap.photo_more);
                                tv_use10.setVisibility(View.INVISIBLE);
                                img_takephoto1.setVisibility(View.INVISIBLE);
                                tv_use11.setVisibility(View.INVISIBLE);
                                img_takephoto2.setVisibility(View.INVISIBLE);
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
                            // Removing the second loophole photo moves the third into its place
                            // when one exists; otherwise slot 1 becomes the empty placeholder and
                            // slot 2 is hidden.
                            SharedPreferences sharedPreferences = getSharedPreferences("VehTeeUrl7", Context.MODE_PRIVATE);
                            SharedPreferences.Editor edit = sharedPreferences.edit();
                            edit.remove("photoUrl2");
                            edit.remove("localurl2");
                            edit.commit();
                            String url2 = sharedPreferences.getString("photoUrl3", "");
                            String localurl2 = sharedPreferences.getString("localurl3", "");
                            if (!TextUtils.isEmpty(url2)) {
                                //将之后的照片进行前移
                                SharedPreferences sharedPreferences1 = getSharedPreferences("VehTeeUrl7", Context.MODE_PRIVATE);
                                SharedPreferences.Editor edit1 = sharedPreferences1.edit();
                                edit1.putString("photoUrl2", url2);
                                edit1.putString("localurl2", localurl2);
                                edit1.remove("photoUrl3");
                                edit1.remove("localurl3");
                                edit1.commit();
                                img_takephoto1.setVisibility(View.VISIBLE);
                                img_takephoto1.setContentDescription(localurl2);
                                Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(localurl2);
                                img_takephoto1.setImageBitmap(bitmapByUrl);
                                img_takephoto2.setVisibility(View.VISIBLE);
                                img_takephoto2.setImageResource(R.mipmap.photo_more);
                                tv_use12.setVisibility(View.INVISIBLE);
                            } else {
                                img_takephoto1.setVisibility(View.VISIBLE);
                                img_takephoto1.setImageResource(R.mipmap.photo_more);
                                tv_use11.setVisibility(View.INVISIBLE);
                                img_takephoto2.setVisibility(View.INVISIBLE);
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
                            // The last slot has nothing after it to move, so only its keys are
                            // removed and it returns to the placeholder.
                            SharedPreferences sharedPreferences = getSharedPreferences("VehTeeUrl7", Context.MODE_PRIVATE);
                            SharedPreferences.Editor edit = sharedPreferences.edit();
                            edit.remove("photoUrl3");
                            edit.remove("localurl3");
                            edit.commit();
                            img_takephoto2.setVisibility(View.VISIBLE);
                            img_takephoto2.setImageResource(R.mipmap.photo_more);
                            tv_use12.setVisibility(View.INVISIBLE);
                        }

                        @Override
                        public void onFail() {

                        }
                    });
                }
                break;
            case R.id.tv_use13:
                // Same packing as the first loophole slot, applied to the rPhotoUrl keys in
                // VehTeeUrl8 and slots 3 to 5.
                if (tv_use13.getText().toString().equals("删除")) {
                    HelpUtil.showTiShiDialog(this, "确认要删除照片?", "确定", "取消", new DialogListener() {
                        @Override
                        public void onSure() {
                            //将照片进行删除
                            SharedPreferences sharedPreferences = getSharedPreferences("VehTeeUrl8", Context.MODE_PRIVATE);
                            SharedPreferences.Editor edit = sharedPreferences.edit();
                            edit.remove("rPhotoUrl1");
                            edit.remove("localurl1");
                            edit.commit();
                            String url1 = sharedPreferences.getString("rPhotoUrl2", "");
                            String url2 = sharedPreferences.getString("rPhotoUrl3", "");
                            String localurl1 = sharedPreferences.getString("localurl2", "");
                            String localurl2 = sharedPreferences.getString("localurl3", "");
                            if (!TextUtils.isEmpty(url1) && !TextUtils.isEmpty(url2)) {
                                SharedPreferences sharedPreferences1 = getSharedPreferences("VehTeeUrl8", Context.MODE_PRIVATE);
                                SharedPreferences.Editor edit1 = sharedPreferences1.edit();
                                edit1.putString("rPhotoUrl1", url1);
                                edit1.putString("rPhotoUrl2", url2);
                                edit1.putString("localurl1", localurl1);
                                edit1.putString("localurl2", localurl2);
                                edit1.remove("rPhotoUrl3");
                                edit1.remove("localurl3");
                                edit1.commit();
                                img_takephoto3.setContentDescription(localurl1);
                                Bitmap bit = HelpUtil.getBitmapByUrl(localurl1);
                                img_takephoto3.setImageBitmap(bit);
                                img_takephoto4.setVisibility(View.VISIBLE);
                                img_takephoto4.setContentDescription(localurl2);
                                Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(localurl2);
                                img_takephoto4.setImageBitmap(bitmapByUrl);
                                img_takephoto5.setVisibility(View.VISIBLE);
                                img_takephoto5.setImageResource(R.mipmap.photo_more);
                                tv_use15.setVisibility(View.INVISIBLE);
                            } else if (!TextUtils.isEmpty(url1)) {
                                SharedPreferences sharedPreferences1 = getSharedPreferences("VehTeeUrl8", Context.MODE_PRIVATE);
                                SharedPreferences.Editor edit1 = sharedPreferences1.edit();
                                edit1.putString("rPhotoUrl1", url1);
                                edit1.putString("localurl1", localurl1);
                                edit1.remove("rPhotoUrl2");
                                edit1.remove("localurl2");
                                edit1.commit();
                                img_takephoto3.setContentDescription(localurl1);
                                Bitmap bit = HelpUtil.getBitmapByUrl(localurl1);
                                img_takephoto3.setImageBitmap(bit);
                                img_takephoto4.setVisibility(View.VISIBLE);
                                img_takephoto4.setImageResource(R.mipmap.photo_more);
                                tv_use14.setVisibility(View.INVISIBLE);
                                img_takephoto5.setVisibility(View.INVISIBLE);
                                tv_use15.setVisibility(View.INVISIBLE);
                            } else {
                                img_takephoto3.setImageResource(R.mipmap.photo_more);
                                tv_use13.setVisibility(View.INVISIBLE);
                                img_takephoto4.setVisibility(View.INVISIBLE);
                                tv_use14.setVisibility(View.INVISIBLE);
                                img_takephoto5.setVisibility(View.INVISIBLE);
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
                // Removing the second rectification photo moves the third forward, as for the
                // loophole slots.
                if (tv_use14.getText().toString().equals("删除")) {
                    HelpUtil.showTiShiDialog(this, "确认要删除照片?", "确定", "取消", new DialogListener() {
                        @Override
                        public void onSure() {
                            SharedPreferences sharedPreferences = getSharedPreferences("VehTeeUrl8", Context.MODE_PRIVATE);
                            SharedPreferences.Editor edit = sharedPreferences.edit();
                            edit.remove("rPhotoUrl2");
                            edit.remove("localurl2");
                            edit.commit();
                            String url2 = sharedPreferences.getString("rPhotoUrl3", "");
                            String localurl2 = sharedPreferences.getString("localurl3", "");
                            if (!TextUtils.isEmpty(url2)) {
                                //将之后的照片进行前移
                                SharedPreferences sharedPreferences1 = getSharedPreferences("VehTeeUrl8", Context.MODE_PRIVATE);
                                SharedPreferences.Editor edit1 = sharedPreferences1.edit();
                                edit1.putString("rPhotoUrl2", url2);
                                edit1.putString("localurl2", localurl2);
                                edit1.remove("rPhotoUrl3");
                                edit1.remove("localurl3");
                                edit1.commit();
                                img_takephoto4.setVisibility(View.VISIBLE);
                                img_takephoto4.setContentDescription(localurl2);
                                Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(localurl2);
                                img_takephoto4.setImageBitmap(bitmapByUrl);
                                img_takephoto5.setVisibility(View.VISIBLE);
                                img_takephoto5.setImageResource(R.mipmap.photo_more);
                                tv_use15.setVisibility(View.INVISIBLE);
                            } else {
                                img_takephoto4.setVisibility(View.VISIBLE);
                                img_takephoto4.setImageResource(R.mipmap.photo_more);
                                tv_use14.setVisibility(View.INVISIBLE);
                                img_takephoto5.setVisibility(View.INVISIBLE);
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
                // Clears the last rectification slot only and resets it to the placeholder.
                if (tv_use15.getText().toString().equals("删除")) {
                    HelpUtil.showTiShiDialog(this, "确认要删除照片?", "确定", "取消", new DialogListener() {
                        @Override
                        public void onSure() {
                            SharedPreferences sharedPreferences = getSharedPreferences("VehTeeUrl8", Context.MODE_PRIVATE);
                            SharedPreferences.Editor edit = sharedPreferences.edit();
                            edit.remove("rPhotoUrl3");
                            edit.remove("localurl3");
                            edit.commit();
                            img_takephoto5.setVisibility(View.VISIBLE);
                            img_takephoto5.setImageResource(R.mipmap.photo_more);
                            tv_use15.setVisibility(View.INVISIBLE);
                        }

                        @Override
                        public void onFail() {

                        }
                    });
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The explanation popup is dismissed as soon as any permission answer arrives, whatever
        // the request code.
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
        }
        /** 判断用户对Camera/读写文件权限申请的返回值 */
        if (requestCode == 1000) {
            HelpUtil.isGrantPermission(this, 0);
        } else if (requestCode == 1001) {
            HelpUtil.isGrantPermission(this, 1);
        }
    }

    /**
     * Writes the pad to a file named yyyyMMddHHmmss.jpg from the current time, then uploads it. A
     * failed write is only printed and the upload still runs; an untouched pad shows a prompt and
     * uploads nothing.
     */
    private void saveshangji(File fileDir) {
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        String filename = sdf.format(new Date()) + ".jpg";
        File imgFile = new File(fileDir, filename);
        String path = imgFile.getAbsolutePath();
        if (signatureview.getTouched()) {
            try {
                signatureview.save(path);
            } catch (IOException e) {
                e.printStackTrace();
            }
            //将图片文件上传至服务器
            uploadImgshangji(imgFile);
        } else {
            HelpUtil.showTiShiDialog(this, "请完善签名");
        }
    }

    /**
     * Posts the file as the vehExamImg part with oprType "8" to the uploadImg endpoint. The call
     * is asynchronous, and a network failure is only logged, so the user gets no message.
     */
    private void uploadImgshangji(File imgFile) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (null != imgFile) {
            builder.addFormDataPart("vehExamImg", imgFile.getName(), RequestBody.create(MEDIA_TYPE_JPEG, imgFile));
            builder.addFormDataPart("oprType", "8");
        }
        RequestBody requestBody = builder.build();
        String url = AppInterfaceConfig.BASE_URL + "app/vehTeeExam/uploadImg";
        Request.Builder mBuilder = new Request.Builder();
        mBuilder.url(url).post(requestBody).build();
        client.newCall(mBuilder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e("上传失败", e.getLocalizedMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String picJson = response.body().string();
                LogUtils.e("上传成功", picJson);
                //服务器返回的data即为签名图片地址
                SignByBean picbean = JSON.parseObject(picJson, SignByBean.class);
                // The response's data field is taken as the signature URL and is passed on without
                // being checked.
                final String signPicUrl = picbean.getData();
                // This callback runs on an OkHttp worker thread; the next screen is opened from
                // the main thread.
                ZSYRectifyhiddenroadActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        initsurenextData(signPicUrl);
                    }
                });
            }
        });
    }

    /**
     * Hands the audit row number, checker, organisation and uploaded signature URL to
     * SuperiorLeaderActivity. This screen stays open underneath.
     */
    private void initsurenextData(String signPicUrl) {
        Bundle bundle = new Bundle();
        bundle.putInt("snShenhe", snShenhe);
        bundle.putString("checkUserId", checkUserId);
        bundle.putString("orgId", orgId);
        bundle.putString("signshenPicUrl", signPicUrl);
        //进入上级领导界面
        startActivity(SuperiorLeaderActivity.class, bundle);
    }

    /**
     * Same file creation and touch check as saveshangji, but the upload leads to the verdict
     * submit with checkMark.
     */
    private void save(File fileDir, int checkMark) {
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        String filename = sdf.format(new Date()) + ".jpg";
        File imgFile = new File(fileDir, filename);
        String path = imgFile.getAbsolutePath();
        if (signatureview.getTouched()) {
            try {
                signatureview.save(path);
            } catch (IOException e) {
                e.printStackTrace();
            }
            //将图片文件上传至服务器
            uploadImg(imgFile, checkMark);
        } else {
            HelpUtil.showTiShiDialog(this, "请完善签名");
        }
    }

    /**
     * Same multipart upload as uploadImgshangji. A failure is only logged, and since the progress
     * dialog is created only after the upload succeeds, no dialog is left open.
     */
    private void uploadImg(File imgFile, final int checkMark) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (null != imgFile) {
            builder.addFormDataPart("vehExamImg", imgFile.getName(), RequestBody.create(MEDIA_TYPE_JPEG, imgFile));
            builder.addFormDataPart("oprType", "8");
        }
        RequestBody requestBody = builder.build();
        String url = AppInterfaceConfig.BASE_URL + "app/vehTeeExam/uploadImg";
        Request.Builder mBuilder = new Request.Builder();
        mBuilder.url(url).post(requestBody).build();
        client.newCall(mBuilder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e("上传失败", e.getLocalizedMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String picJson = response.body().string();
                LogUtils.e("上传成功", picJson);
                SignByBean picbean = JSON.parseObject(picJson, SignByBean.class);
                final String signPicUrl = picbean.getData();
                // initsureData creates a ProgressDialog, so it runs on the main thread.
                ZSYRectifyhiddenroadActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        initsureData(signPicUrl, checkMark);
                    }
                });
            }
        });
    }

    /**
     * Both branches send snShenhe, the signature URL and the checker id under request code 6; the
     * only difference is the verdict argument, 1 or 2, which matches checkMark.
     */
    private void initsureData(String signPicUrl, int checkMark) {
        if (checkMark == 1) {
            mProgressDialog = new ProgressDialog(ZSYRectifyhiddenroadActivity.this, ProgressDialog.THEME_HOLO_DARK);
            mProgressDialog.setMessage("提交中...");
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            mProgressDialog.setCancelable(false);
            mProgressDialog.show();
            new Login().getUserfindByLoopholeExamine(snShenhe, signPicUrl, 1, checkUserId, "", ZSYRectifyhiddenroadActivity.this, 6);
        } else if (checkMark == 2) {
            mProgressDialog = new ProgressDialog(ZSYRectifyhiddenroadActivity.this, ProgressDialog.THEME_HOLO_DARK);
            mProgressDialog.setMessage("提交中...");
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            mProgressDialog.setCancelable(false);
            mProgressDialog.show();
            new Login().getUserfindByLoopholeExamine(snShenhe, signPicUrl, 2, checkUserId, "", ZSYRectifyhiddenroadActivity.this, 6);
        }
    }

    private String getFilePath(File fileDir) {
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        String filename = sdf.format(new Date()) + ".jpg";
        LogUtils.e("filename", "---" + filename);
        File imgFile = new File(fileDir, filename);
        return imgFile.getAbsolutePath();
    }

    /**
     * Clears yhsn1 as well as the four photo and signature files, then finishes before calling
     * super.
     */
    @Override
    public void onBackPressed() {
        SharedPreferences yhsn1 = getSharedPreferences("yhsn1", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit1 = yhsn1.edit();
        edit1.clear();
        edit1.commit();
        SharedPreferences sharedPreferences8 = getSharedPreferences("VehTeeUrl7", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit8 = sharedPreferences8.edit();
        edit8.clear();
        edit8.commit();
        SharedPreferences sharedPreferences5 = getSharedPreferences("signPicUrl1", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit5 = sharedPreferences5.edit();
        edit5.clear();
        edit5.commit();
        SharedPreferences sharedPreferences9 = getSharedPreferences("VehTeeUrl8", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit9 = sharedPreferences9.edit();
        edit9.clear();
        edit9.commit();
        SharedPreferences yhurl = getSharedPreferences("VehTeeUrl9", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit7 = yhurl.edit();
        edit7.clear();
        edit7.commit();
        finish();
        super.onBackPressed();
    }

    /**
     * Unregisters from EventBus and clears the four photo and signature files. Leaving by back,
     * the back arrow or the finish event therefore always ends with empty slots.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        SharedPreferences sharedPreferences8 = getSharedPreferences("VehTeeUrl7", Context.MODE_PRIVATE);
        if (sharedPreferences8 != null) {
            SharedPreferences.Editor edit8 = sharedPreferences8.edit();
            edit8.clear();
            edit8.commit();
        }
        //将签名图片本地存放位置清除
        SharedPreferences sharedPreferences5 = getSharedPreferences("signPicUrl1", Context.MODE_PRIVATE);
        if (sharedPreferences5 != null) {
            SharedPreferences.Editor edit5 = sharedPreferences5.edit();
            edit5.clear();
            edit5.commit();
        }
        //将本地整改图片存放的位置清除
        SharedPreferences sharedPreferences9 = getSharedPreferences("VehTeeUrl8", Context.MODE_PRIVATE);
        if (sharedPreferences9 != null) {
            SharedPreferences.Editor edit9 = sharedPreferences9.edit();
            edit9.clear();
            edit9.commit();
        }
        //存放整改图片的
        SharedPreferences yhurl = getSharedPreferences("VehTeeUrl9", Context.MODE_PRIVATE);
        if (yhurl != null) {
            SharedPreferences.Editor edit7 = yhurl.edit();
            edit7.clear();
            edit7.commit();
        }
        // The popup is dismissed and dropped so it does not outlive the activity window.
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
            pwPermissDesc = null;
        }
    }

    /**
     * Delivered on the main thread. When the message is Activityfinishsn, the four files are
     * cleared and the screen finishes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        if (event.getMessage() == "Activityfinishsn") {
            //将隐患图片清除
            SharedPreferences sharedPreferences8 = getSharedPreferences("VehTeeUrl7", Context.MODE_PRIVATE);
            if (sharedPreferences8 != null) {
                SharedPreferences.Editor edit8 = sharedPreferences8.edit();
                edit8.clear();
                edit8.commit();
            }
            //将签名图片本地存放位置清除
            SharedPreferences sharedPreferences5 = getSharedPreferences("signPicUrl1", Context.MODE_PRIVATE);
            if (sharedPreferences5 != null) {
                SharedPreferences.Editor edit5 = sharedPreferences5.edit();
                edit5.clear();
                edit5.commit();
            }
            //将本地整改图片存放的位置清除
            SharedPreferences sharedPreferences9 = getSharedPreferences("VehTeeUrl8", Context.MODE_PRIVATE);
            if (sharedPreferences9 != null) {
                SharedPreferences.Editor edit9 = sharedPreferences9.edit();
                edit9.clear();
                edit9.commit();
            }
            //存放整改图片的
            SharedPreferences yhurl = getSharedPreferences("VehTeeUrl9", Context.MODE_PRIVATE);
            if (yhurl != null) {
                SharedPreferences.Editor edit7 = yhurl.edit();
                edit7.clear();
                edit7.commit();
            }
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code names the launching action: 0 level picker, 1 rectifier picker, 2 to 7
        // photo slots from itemTakePhoto, 8 change rectifier. Result code 1 carries data, and for
        // photo slots result code 2 reports a failed upload.
        switch (requestCode) {
            case 0:
                switch (resultCode) {
                    case 1: //接收选择好的数据信息
                        if (data == null) {
                            return;
                        }
                        String loopholelevelname = data.getStringExtra("loopholeLevelname");
                        // The level arrives as a string extra and is parsed; it must be numeric.
                        loopholeLevel = Integer.parseInt(data.getStringExtra("loopholeLevel"));
                        if (!TextUtils.isEmpty(loopholelevelname)) {
                            tv_yinghuo.setText(loopholelevelname);
                        }
                        break;
                }
                break;
            case 1://责任人回传接口
                switch (resultCode) {
                    case 1: //接收选择好的数据信息
                        if (data == null) {
                            return;
                        }
                        String username = data.getStringExtra("userName");
                        // The picked id replaces beCheckedUserId even when the name is empty.
                        beCheckedUserId = data.getStringExtra("userId");
                        if (!TextUtils.isEmpty(username)) {
                            tv_changeuser.setText(username);
                        }
                        break;
                }
                break;
            case 2://隐患拍照
                switch (resultCode) {
                    case 1: //接收选择好的数据信息
                        if (data == null) {
                            return;
                        }
                        String url = data.getStringExtra("url");
                        String localurl = data.getStringExtra("localurl");
                        // Stores the server URL and local path for slot 1, shows the local bitmap,
                        // labels the slot for deletion and opens the next slot as a placeholder.
                        // The local path in the tag is what itemTakePhoto previews later.
                        if (!TextUtils.isEmpty(url)) {
                            SharedPreferences sharedPreferences = getSharedPreferences("VehTeeUrl7", Context.MODE_PRIVATE);
                            SharedPreferences.Editor edit = sharedPreferences.edit();
                            edit.putString("photoUrl1", url);
                            edit.putString("localurl1", localurl);
                            edit.commit();
                            img_takephoto.setTag(localurl);
                            img_takephoto.setContentDescription(localurl);
                            Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(localurl);
                            img_takephoto.setImageBitmap(bitmapByUrl);
                            tv_use10.setVisibility(View.VISIBLE);
                            tv_use10.setText("删除");
                            img_takephoto1.setVisibility(View.VISIBLE);
                            img_takephoto1.setImageResource(R.mipmap.photo_more);
                            tv_use11.setVisibility(View.INVISIBLE);
                        }
                        break;
                    // Result code 2 shows a retry toast only when no Intent came back.
                    case 2:
                        if (data == null) {
                            Toast.makeText(this, "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
                        }
                        break;
                }
                break;
            case 3://隐患拍照
                switch (resultCode) {
                    case 1: //接收选择好的数据信息
                        if (data == null) {
                            return;
                        }
                        String url = data.getStringExtra("url");
                        String localurl = data.getStringExtra("localurl");
                        // Second loophole slot: stored under key 2 and the third slot opened as a
                        // placeholder.
                        if (!TextUtils.isEmpty(url)) {
                            SharedPreferences sharedPreferences = getSharedPreferences("VehTeeUrl7", Context.MODE_PRIVATE);
                            SharedPreferences.Editor edit = sharedPreferences.edit();
                            edit.putString("photoUrl2", url);
                            edit.putString("localurl2", localurl);
                            edit.commit();
                            img_takephoto1.setVisibility(View.VISIBLE);
                            img_takephoto1.setTag(localurl);
                            img_takephoto1.setContentDescription(localurl);
                            Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(localurl);
                            img_takephoto1.setImageBitmap(bitmapByUrl);
                            tv_use11.setVisibility(View.VISIBLE);
                            tv_use11.setText("删除");
                            img_takephoto2.setVisibility(View.VISIBLE);
                            img_takephoto2.setImageResource(R.mipmap.photo_more);
                            tv_use12.setVisibility(View.INVISIBLE);
                        }
                        break;
                    case 2:
                        if (data == null) {
                            Toast.makeText(this, "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
                        }
                        break;
                }
                break;
            case 4://隐患拍照
                switch (resultCode) {
                    case 1: //接收选择好的数据信息
                        if (data == null) {
                            return;
                        }
                        String url = data.getStringExtra("url");
                        String localurl = data.getStringExtra("localurl");
                        // Third loophole slot. No further slot exists, so nothing is opened after
                        // it.
                        if (!TextUtils.isEmpty(url)) {
                            //将图片赋值给隐患描述的item中
                            SharedPreferences sharedPreferences = getSharedPreferences("VehTeeUrl7", Context.MODE_PRIVATE);
                            SharedPreferences.Editor edit = sharedPreferences.edit();
                            edit.putString("photoUrl3", url);
                            edit.putString("localurl3", localurl);
                            edit.commit();
                            img_takephoto2.setVisibility(View.VISIBLE);
                            img_takephoto2.setTag(localurl);
                            img_takephoto2.setContentDescription(localurl);
                            Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(localurl);
                            img_takephoto2.setImageBitmap(bitmapByUrl);
                            tv_use12.setVisibility(View.VISIBLE);
                            tv_use12.setText("删除");
                        }
                        break;
                    case 2:
                        if (data == null) {
                            Toast.makeText(this, "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
                        }
                        break;
                }
                break;
            case 5://整改拍照
                switch (resultCode) {
                    case 1: //接收选择好的数据信息
                        if (data == null) {
                            return;
                        }
                        String url = data.getStringExtra("url");
                        String localurl = data.getStringExtra("localurl");
                        // First rectification slot, stored in VehTeeUrl8 with the same pattern as
                        // the loophole slots.
                        if (!TextUtils.isEmpty(url)) {
                            SharedPreferences sharedPreferences = getSharedPreferences("VehTeeUrl8", Context.MODE_PRIVATE);
                            SharedPreferences.Editor edit = sharedPreferences.edit();
                            edit.putString("rPhotoUrl1", url);
                            edit.putString("localurl1", localurl);
                            edit.commit();
                            img_takephoto3.setTag(localurl);
                            img_takephoto3.setContentDescription(localurl);
                            Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(localurl);
                            img_takephoto3.setImageBitmap(bitmapByUrl);
                            tv_use13.setVisibility(View.VISIBLE);
                            tv_use13.setText("删除");
                            img_takephoto4.setVisibility(View.VISIBLE);
                            img_takephoto4.setImageResource(R.mipmap.photo_more);
                            tv_use14.setVisibility(View.INVISIBLE);
                        }
                        break;
                    case 2:
                        if (data == null) {
                            Toast.makeText(this, "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
                        }
                        break;
                }
                break;
            case 6://整改拍照
                switch (resultCode) {
                    case 1: //接收选择好的数据信息
                        if (data == null) {
                            return;
                        }
                        String url = data.getStringExtra("url");
                        String localurl = data.getStringExtra("localurl");
                        if (!TextUtils.isEmpty(url)) {
                            SharedPreferences sharedPreferences = getSharedPreferences("VehTeeUrl8", Context.MODE_PRIVATE);
                            SharedPreferences.Editor edit = sharedPreferences.edit();
                            edit.putString("rPhotoUrl2", url);
                            edit.putString("localurl2", localurl);
                            edit.commit();
                            img_takephoto4.setVisibility(View.VISIBLE);
                            img_takephoto4.setTag(localurl);
                            img_takephoto4.setContentDescription(localurl);
                            Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(localurl);
                            img_takephoto4.setImageBitmap(bitmapByUrl);
                            tv_use14.setVisibility(View.VISIBLE);
                            tv_use14.setText("删除");
                            img_takephoto5.setVisibility(View.VISIBLE);
                            img_takephoto5.setImageResource(R.mipmap.photo_more);
                        }
                        break;
                    case 2:
                        if (data == null) {
                            Toast.makeText(this, "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
                        }
                        break;
                }
                break;
            case 7://整改拍照
                switch (resultCode) {
                    case 1: //接收选择好的数据信息
                        if (data == null) {
                            return;
                        }
                        String url = data.getStringExtra("url");
                        String localurl = data.getStringExtra("localurl");
                        if (!TextUtils.isEmpty(url)) {
                            SharedPreferences sharedPreferences = getSharedPreferences("VehTeeUrl8", Context.MODE_PRIVATE);
                            SharedPreferences.Editor edit = sharedPreferences.edit();
                            edit.putString("rPhotoUrl3", url);
                            edit.putString("localurl3", localurl);
                            edit.commit();
                            img_takephoto5.setVisibility(View.VISIBLE);
                            img_takephoto5.setTag(localurl);
                            img_takephoto5.setContentDescription(localurl);
                            Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(localurl);
                            img_takephoto5.setImageBitmap(bitmapByUrl);
                            tv_use15.setVisibility(View.VISIBLE);
                            tv_use15.setText("删除");
                        }
                        break;
                    case 2:
                        if (data == null) {
                            Toast.makeText(this, "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
                        }
                        break;
                }
                break;
            // Result code 1 from the change-rectifier screen closes this screen as well.
            case 8:
                if (resultCode == 1) {
                    finish();
                }
                break;
        }
    }

    /**
     * Loads the record only when one exists (sn non-zero). It is called again after a successful
     * add that does not finish.
     */
    @Override
    public void requestData() {
        if (sn != 0) {
            new Login().getUserfindByLoophole(loopholeType, sn, ZSYRectifyhiddenroadActivity.this, 1);
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        // Record load. It fills the loophole part, decides who may edit and save, and starts the
        // reform lookup.
        if (requestCode == 1) {
            LogUtils.e("测试", "onFail: " + result);
            FindByLoopholeBean bean = JSON.parseObject(result, FindByLoopholeBean.class);
            FindByLoopholeBean.DataBean data1 = bean.getData();
            yhsn = data1.getSn();
            rphotoMark = data1.getRphotoMark();
            if (rphotoMark == 1) {
                acZsyRectifyHiddenRbYes.setChecked(true);
                acZsyRectifyHiddenRbNo.setChecked(false);
            } else {
                acZsyRectifyHiddenRbYes.setChecked(false);
                acZsyRectifyHiddenRbNo.setChecked(true);
            }
            // checkUserId is set before LoopholeReformData starts, because that callback compares
            // against it.
            checkUserId = data1.getUserId();
            // For userType 1, the change-rectifier button is hidden when the user is the checker
            // and shown otherwise; for other types it keeps its layout visibility.
            if (userType == 1) {
                if (checkUserId.equals(userId)) {
                    acZsyRectTvModeRUser.setVisibility(View.GONE);
                } else {
                    acZsyRectTvModeRUser.setVisibility(View.VISIBLE);
                }
            }
            //如果检查人没有,就不显示;有就显示;
            String tempuserName = data1.getUserName();
            if (!TextUtils.isEmpty(tempuserName)) {
                tvCheckUserHint.setVisibility(View.VISIBLE);
                tvCheckUser.setVisibility(View.VISIBLE);
                tvCheckUser.setText(tempuserName);
            } else {
                tvCheckUserHint.setVisibility(View.GONE);
                tvCheckUser.setVisibility(View.GONE);
            }
            // Starts the asynchronous reform lookup. Its results arrive after this method has laid
            // out the loophole part.
            LoopholeReformData(yhsn);
            long lSubmitDate = data1.getLSubmitDate();
            String loopholeDesc = data1.getLoopholeDesc();
            String lPhotoUrl1 = data1.getLPhotoUrl1();
            String lPhotoUrl2 = data1.getLPhotoUrl2();
            String lPhotoUrl3 = data1.getLPhotoUrl3();
            // Puts the server URLs into VehTeeUrl7 so that a later modify sends the existing
            // photos even if none are retaken. No local paths are stored for them.
            SharedPreferences vehTeeUrl7Editor = getSharedPreferences("VehTeeUrl7", MODE_PRIVATE);
            SharedPreferences.Editor edit = vehTeeUrl7Editor.edit();
            edit.putString("photoUrl1", lPhotoUrl1);
            edit.putString("photoUrl2", lPhotoUrl2);
            edit.putString("photoUrl3", lPhotoUrl3);
            edit.commit();
            // A positive submit time is shown as yyyy-MM-dd HH:mm; zero or negative hides both the
            // label and the value.
            if (lSubmitDate > 0) {
                Date date = new Date(lSubmitDate);
                String createTime = "";
                try {
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                    createTime = formatter.format(date);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                textView19.setVisibility(View.VISIBLE);
                tv_yinghuotime.setVisibility(View.VISIBLE);
                tv_yinghuotime.setText(createTime);
            } else {
                textView19.setVisibility(View.GONE);
                tv_yinghuotime.setVisibility(View.GONE);
            }
            //获取隐患级别
            loopholeLevel = data1.getLoopholeLevel();
            // Level 3 shows the major label, and every other value, including 1, shows the general
            // label.
            if (loopholeLevel == 1) {
                tv_yinghuo.setText("一般隐患");
            } else if (loopholeLevel == 3) {
                tv_yinghuo.setText("重大隐患");
            } else {
                tv_yinghuo.setText("一般隐患");
            }
            //判断表单是否可以编辑;
            lastRMark = data1.getLastRMark();
            // A locked record hides the save button. An unlocked one shows it only when the
            // logged-in user is the checker.
            if (lastRMark == 1) {
                isloop = true;
                tv_yinghuosure1.setVisibility(View.GONE);
            } else {
                isloop = false;
                if (userId.equals(checkUserId)) {
                    tv_yinghuosure1.setVisibility(View.VISIBLE);
                } else {
                    tv_yinghuosure1.setVisibility(View.GONE);
                }
            }
            // With no first photo, slot 0 shows the placeholder so a tap captures. Otherwise
            // Picasso loads the server URL and the tag holds it for preview, and each later slot
            // is hidden when the photo before it is missing.
            if (TextUtils.isEmpty(lPhotoUrl1)) {
                img_takephoto.setImageResource(R.mipmap.photo_more);
            } else {
                if (TextUtils.isEmpty(lPhotoUrl2)) {
                    img_takephoto1.setVisibility(View.INVISIBLE);
                }
                if (isloop) {
                    tv_use10.setVisibility(View.INVISIBLE);
                    ed_yinghuo.setFocusable(false);
                } else {
                    tv_use10.setVisibility(View.VISIBLE);
                }
                Picasso.with(ZSYRectifyhiddenroadActivity.this).load(Uri.parse(lPhotoUrl1)).placeholder(R.mipmap.no_data).into(img_takephoto);
                img_takephoto.setTag(lPhotoUrl1);
            }
            if (!TextUtils.isEmpty(lPhotoUrl2)) {
                if (TextUtils.isEmpty(lPhotoUrl3)) {
                    img_takephoto2.setVisibility(View.INVISIBLE);
                }
                if (isloop) {
                    tv_use11.setVisibility(View.INVISIBLE);
                } else {
                    tv_use11.setVisibility(View.VISIBLE);
                }
                img_takephoto1.setVisibility(View.VISIBLE);
                Picasso.with(ZSYRectifyhiddenroadActivity.this).load(Uri.parse(lPhotoUrl2)).placeholder(R.mipmap.no_data).into(img_takephoto1);
                img_takephoto1.setTag(lPhotoUrl2);
            }
            if (!TextUtils.isEmpty(lPhotoUrl3)) {
                if (isloop) {
                    tv_use12.setVisibility(View.INVISIBLE);
                } else {
                    tv_use12.setVisibility(View.VISIBLE);
                }
                img_takephoto2.setVisibility(View.VISIBLE);
                Picasso.with(ZSYRectifyhiddenroadActivity.this).load(Uri.parse(lPhotoUrl3)).placeholder(R.mipmap.no_data).into(img_takephoto2);
                img_takephoto2.setTag(lPhotoUrl3);
            }
            // Setting the text runs ed_yinghuo's watcher, which disables the field when lastRMark
            // is 1.
            if (!TextUtils.isEmpty(loopholeDesc)) {
                ed_yinghuo.setText(loopholeDesc);
                //将编辑框的光标置于文字末尾
                CharSequence charSequence = loopholeDesc.toString().substring(0, loopholeDesc.length()).trim();
                ed_yinghuo.setSelection(charSequence.length());
            } else {
                ed_yinghuo.setText("");
            }
        } else if (requestCode == USERLOOPHOLE_ADD) {
            if (mProgressDialog != null) {
                mProgressDialog.dismiss();
            }
            if (inspectType == 1) {
                //直接保存返回上一层
                finish();
            } else {
                requestData();
            }
        } else if (requestCode == USERLOOPHOLE_MOD) {
            if (mProgressDialog != null) {
                mProgressDialog.dismiss();
            }
            showToast("保存成功");
            finish();
        } else if (requestCode == 4) {
            SharedPreferences vehTeeUrl7Editor = getSharedPreferences("VehTeeUrl7", MODE_PRIVATE);
            SharedPreferences.Editor edit = vehTeeUrl7Editor.edit();
            edit.clear();
            edit.commit();
            SharedPreferences sharedPreferences1 = getSharedPreferences("signPicUrl1", Context.MODE_PRIVATE);
            SharedPreferences.Editor edit1 = sharedPreferences1.edit();
            edit1.clear();
            edit1.commit();
            //整改图片
            SharedPreferences sharedPreferences2 = getSharedPreferences("VehTeeUrl8", Context.MODE_PRIVATE);
            SharedPreferences.Editor edit2 = sharedPreferences2.edit();
            edit2.clear();
            edit2.commit();
            //整改图片
            SharedPreferences yhurl = getSharedPreferences("VehTeeUrl9", Context.MODE_PRIVATE);
            SharedPreferences.Editor edit7 = yhurl.edit();
            edit7.clear();
            edit7.commit();
            mProgressDialog.dismiss();
            showToast("提交审核成功");
            finish();
        } else if (requestCode == 5) {
            SharedPreferences vehTeeUrl7Editor = getSharedPreferences("VehTeeUrl7", MODE_PRIVATE);
            SharedPreferences.Editor edit = vehTeeUrl7Editor.edit();
            edit.clear();
            edit.commit();
            SharedPreferences sharedPreferences1 = getSharedPreferences("signPicUrl1", Context.MODE_PRIVATE);
            SharedPreferences.Editor edit1 = sharedPreferences1.edit();
            edit1.clear();
            edit1.commit();
            //整改图片
            SharedPreferences sharedPreferences2 = getSharedPreferences("VehTeeUrl8", Context.MODE_PRIVATE);
            SharedPreferences.Editor edit2 = sharedPreferences2.edit();
            edit2.clear();
            edit2.commit();
            //整改图片
            SharedPreferences yhurl = getSharedPreferences("VehTeeUrl9", Context.MODE_PRIVATE);
            SharedPreferences.Editor edit7 = yhurl.edit();
            edit7.clear();
            edit7.commit();
            mProgressDialog.dismiss();
            showToast("审核成功");
            finish();
        } else if (requestCode == 6) {
            SharedPreferences vehTeeUrl7Editor = getSharedPreferences("VehTeeUrl7", MODE_PRIVATE);
            SharedPreferences.Editor edit = vehTeeUrl7Editor.edit();
            edit.clear();
            edit.commit();
            SharedPreferences sharedPreferences1 = getSharedPreferences("signPicUrl1", Context.MODE_PRIVATE);
            SharedPreferences.Editor edit1 = sharedPreferences1.edit();
            edit1.clear();
            edit1.commit();
            //整改图片
            SharedPreferences sharedPreferences2 = getSharedPreferences("VehTeeUrl8", Context.MODE_PRIVATE);
            SharedPreferences.Editor edit2 = sharedPreferences2.edit();
            edit2.clear();
            edit2.commit();
            //整改图片
            SharedPreferences yhurl = getSharedPreferences("VehTeeUrl9", Context.MODE_PRIVATE);
            SharedPreferences.Editor edit7 = yhurl.edit();
            edit7.clear();
            edit7.commit();
            mProgressDialog.dismiss();
            showToast("审核成功");
            finish();
        } else if (requestCode == ADD_USER_LEXAM) {
            CommendAddBean commendAddBean = JSON.parseObject(result, CommendAddBean.class);
            String sn1 = commendAddBean.getData();
            sn = Integer.parseInt(sn1);
            userLoopholeAdd();
        }
        // Base handling runs after the branch for the request code.
        super.onSuccess(result, call, response, requestCode);
    }

    @Override
    public void onFail(int code, String result, String url, String msg, int requestCode) {
        super.onFail(code, result, url, msg, requestCode);
        LogUtils.e("测试", "onFail: " + result);
        // A failure with code 3017 and requestCode 1 is not shown to the user. The level and
        // rectifier labels are reset to their defaults and the loophole is added anyway.
        if (requestCode == 1 && code == 3017) {
            tv_yinghuo.setText("一般隐患");
            tv_changeuser.setText(userName);
            //进行隐患提交
            userLoopholeAdd();
        } else {
            // Every other failure closes the dialog, if one exists, and shows the server message.
            if (mProgressDialog != null) {
                mProgressDialog.dismiss();
            }
            HelpUtil.showTiShiDialog(this, msg);
        }
    }

    //选择日期和时间
    private void showDateYearpopwindow() {
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (date.getTime() > new Date().getTime()) {
                    HelpUtil.showTiShiDialog(ZSYRectifyhiddenroadActivity.this, "整改时间不得大于当前时间");
                } else if (date.getTime() < reformDate) {
                    HelpUtil.showTiShiDialog(ZSYRectifyhiddenroadActivity.this, "整改时间不得小于隐患发现时间");
                } else {
                    tv_yinghuotime2.setText(HelpUtil.getTime(date, "yyyy-MM-dd HH:mm"));
                }
            }
        }).setType(new boolean[]{true, true, true, true, true, false})
                .setCancelText("取消")
                .setSubmitText("确定")
                .setTitleSize(20)
                .setOutSideCancelable(true)
                .isCyclic(true)
                .setTextColorCenter(Color.parseColor("#767676"))
                .setTitleColor(Color.parseColor("#767676"))
                .setSubmitColor(Color.parseColor("#1F80C4"))
                .setCancelColor(Color.parseColor("#1F80C4"))
                .isCenterLabel(false).build();
        pvTime.setDate(Calendar.getInstance());
        pvTime.show();
    }

    //整改审核数据
    private void LoopholeInspectorReformData(int sn) {
        OkGoUtil.getInstance();
        String url = "";
        url = AppInterfaceConfig.BASE_URL + "vehicle/userLReformCheck/findByUlrSn/" + sn;
        GetRequest getRequest = (GetRequest) OkGoUtil.get(url).tag(this);
        getRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                CheckUserIdBean checkUserIdBean = JSON.parseObject(s, CheckUserIdBean.class);
                List<CheckUserIdBean.RowsBean> rowsBean1 = checkUserIdBean.getRows();
                if (rowsBean1.size() == 0) {
                    return;
                }
                checkUserId = rowsBean1.get(0).getCheckUserId();
                if (TextUtils.isEmpty(checkUserId)) {
                    return;
                }
                // snShenhe is set only after a checker id is found, so the audit submit always
                // pairs it with that checker.
                snShenhe = rowsBean1.get(0).getSn();
                // For userType 1 the change-rectifier button is hidden, and the panel opens for
                // the checker or the modifying user from the reform row. For any other type the
                // panel is hidden and the divider shown.
                if (userType == 1) {
                    acZsyRectTvModeRUser.setVisibility(View.GONE);
                    if (userId.equals(checkUserId) || userId.equals(mrUserId)) {
                        //检查人=自己就进行审核
                        le_hole2.setVisibility(View.VISIBLE);
                        line_shenhe.setVisibility(View.GONE);
                    }
                } else {
                    le_hole2.setVisibility(View.GONE);
                    line_shenhe.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
            }
        });
    }

    //获取整改图片并且加载到页面
    private void LoopholeReformData(int yhsn2) {
        OkGoUtil.getInstance();
        String url = "";
        url = AppInterfaceConfig.BASE_URL + "vehicle/userLoopholeReform/findByUlSn/" + yhsn2;
        GetRequest getRequest = (GetRequest) OkGoUtil.get(url).tag(this);
        getRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                LoopholeReformBean loopholeReformBean = JSON.parseObject(s, LoopholeReformBean.class);
                List<LoopholeReformBean.RowsBean> rowsBean1 = loopholeReformBean.getRows();
                if (rowsBean1 == null || rowsBean1.size() == 0) {
                    return;
                }
                //责任人
                long expirationDate = rowsBean1.get(0).getExpirationDate();
                String rUserName = rowsBean1.get(0).getRUserName();
                if (TextUtils.isEmpty(rUserName)) {
                    tv_changeuser.setText("请选择");
                } else {
                    tv_changeuser.setText(rUserName);
                }
                mrUserId = rowsBean1.get(0).getMrUserId();
                String rUserName1 = rowsBean1.get(0).getMrUserName();
                String rUserId = rowsBean1.get(0).getRUserId();
                // The second-user row is shown only when both ids are present and differ.
                if (!TextUtils.isEmpty(rUserId) && !TextUtils.isEmpty(mrUserId)) {
                    if (rUserId.equals(mrUserId)) {
                        acRectifyhiddenLlMUser.setVisibility(View.GONE);
                    } else {
                        acRectifyhiddenLlMUser.setVisibility(View.VISIBLE);
                        acRectifyhiddenTvMUserName.setText(rUserName1);
                    }
                } else {
                    acRectifyhiddenLlMUser.setVisibility(View.GONE);
                }
                //最后一次整改已审核,隐藏掉修改责任人
                if (rowsBean1.get(0).getLastCMark() != 0) {
                    acZsyRectTvModeRUser.setVisibility(View.GONE);
                }
                //整改人
                beCheckedUserId = rowsBean1.get(0).getRUserId();
                //整改期限
                if (expirationDate > 0) {
                    dateStr = HelpUtil.getTime(new java.util.Date(expirationDate), "yyyy-MM-dd");
                } else {
                    dateStr = HelpUtil.getTime(new java.util.Date(), "yyyy-MM-dd");
                }
                tv_change.setText(dateStr);
                reformsublist.clear();
                reformlist.clear();
                // lastCMark 0 marks a row pending and shows the section. 1 hides the section and
                // the divider, and 2 leaves them as they are. Every non-zero row is added to the
                // finished list.
                for (int i = 0; i < rowsBean1.size(); i++) {
                    int syncIsFlag = rowsBean1.get(i).getLastCMark();
                    if (syncIsFlag == 0) {
                        //待审核的整改项
                        le_hole.setVisibility(View.VISIBLE);
                        reformlist.add(rowsBean1.get(i));
                    } else {
                        if (syncIsFlag == 1) {
                            //隐患审核通过,隐藏整改
                            le_hole.setVisibility(View.GONE);
                            line_shenhe.setVisibility(View.GONE);
                        } else if (syncIsFlag == 2) {
                            //隐患审核不通过,显示整改
                        }
                        reformsublist.add(rowsBean1.get(i));
                    }
                }
                // Finished count to ordinal: 1 gives the second, 2 the third, and 3 or more the
                // fourth-and-above label; 0 leaves the layout text.
                if (reformsublist.size() == 1) {
                    tv_num1.setText("第二次整改");
                } else if (reformsublist.size() == 2) {
                    tv_num1.setText("第三次整改");
                } else if (reformsublist.size() >= 3) {
                    tv_num1.setText("四次及以上整改");
                }
                // When the checker is not the rectifier and is the logged-in user, the section
                // stays hidden until the first row has a rectification photo.
                if (!checkUserId.equals(beCheckedUserId)) {
                    //检查人不是整改人
                    if (checkUserId.equals(userId)) {
                        //当前登陆人是检查人
                        //如果整改信息为空,就不显示
                        if (TextUtils.isEmpty(rowsBean1.get(0).getRPhotoUrl1())) {
                            le_hole.setVisibility(View.GONE);
                        }
                    }
                }
                // The adapter is built over reformsublist itself, so the list shows the finished
                // rows collected above.
                HoleReformApt reformApt = new HoleReformApt(ZSYRectifyhiddenroadActivity.this, reformsublist, R.layout.holerectifyhiddenroad_item_layout);
                lv_hidden.setAdapter(reformApt);
                //整改的展示界面,需要展示的是第一条可以编辑,
                if (reformlist.size() == 0) {
                    return;
                }
                long reformDate = reformlist.get(0).getReformDate();
                String reformDesc = reformlist.get(0).getReformDesc();
                String rPhotoUrl1 = reformlist.get(0).getRPhotoUrl1();
                String rPhotoUrl2 = reformlist.get(0).getRPhotoUrl2();
                String rPhotoUrl3 = reformlist.get(0).getRPhotoUrl3();
                float reformcost = reformlist.get(0).getReformCost();
                //如果整改通过或者查看非自己的隐患,则不能进行编辑
                if (reformsublist.size() != 0 && reformsublist.get(reformsublist.size() - 1).getLastCMark() == 1 || !beCheckedUserId.equals(userId)) {
                    ed_yinghuo2.setFocusable(false);
                    ed_yinghuo3.setFocusable(false);
                    tv_yinghuosure3.setVisibility(View.GONE);
                } else {
                    tv_yinghuosure3.setVisibility(View.VISIBLE);
                }
                // VehTeeUrl8 receives all three URLs for the submit checks. VehTeeUrl9 receives
                // only the first, which ed_yinghuo2's watcher reads.
                SharedPreferences vechTeeEditor1 = getSharedPreferences("VehTeeUrl8", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit1 = vechTeeEditor1.edit();
                edit1.putString("rPhotoUrl1", rPhotoUrl1);
                edit1.putString("rPhotoUrl2", rPhotoUrl2);
                edit1.putString("rPhotoUrl3", rPhotoUrl3);
                edit1.commit();
                SharedPreferences vechTeeEditor2 = getSharedPreferences("VehTeeUrl9", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit2 = vechTeeEditor2.edit();
                edit2.putString("rPhotoUrl1", rPhotoUrl1);
                edit2.commit();
                //签名url
                String signPicUrl = reformlist.get(0).getSignPicUrl();
                //如果已经进行了签名,在以后再进行签名的时候就为查看签名
                SharedPreferences signPiceditor = getSharedPreferences("signPicUrl1", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit3 = signPiceditor.edit();
                edit3.putString("signPicUrl", signPicUrl);
                edit3.commit();
                if (TextUtils.isEmpty(signPicUrl)) {
                    //文字显示去签名
                    tv_zhengai1.setText("签名");
                    tv_zhengai1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            //限制重复点击
                            if (Utils.isFastDoubleClick()) {
                                return;
                            }
                            //进行签名
                            startActivity(RectificationSignActivity.class, null);
                        }
                    });
                } else {
                    //有签名圈就可以去查看
                    tv_zhengai1.setText("查看签名");
                    tv_zhengai1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            //限制重复点击
                            if (Utils.isFastDoubleClick()) {
                                return;
                            }
                            Bundle bundle = new Bundle();
                            bundle.putString("signPicUrl", signPicUrl);
                            startActivity(SignCourseActivity.class, bundle);
                        }
                    });
                }
                //获取到第一条数据的sn编号,
                sn1 = reformlist.get(0).getSn();
                //获取到整改下一级隐患审核的权限
                LoopholeInspectorReformData(sn1);
                // A pending row without a date shows the current time instead.
                if (reformDate > 0) {
                    Date date = new Date(reformDate);
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                    String createTime = "";
                    try {
                        createTime = formatter.format(date);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    tv_yinghuotime2.setText(createTime);
                } else {
                    tv_yinghuotime2.setText(HelpUtil.getTime(new java.util.Date(), "yyyy-MM-dd HH:mm"));
                }
                // With no first photo, the status image shows the to-rectify state. Otherwise the
                // photos load from their server URLs and the delete labels stay invisible.
                if (TextUtils.isEmpty(rPhotoUrl1)) {
                    //隐患整改,查看图片
                    img_hole.setImageResource(R.mipmap.daigai);
                } else {
                    img_hole.setImageResource(R.mipmap.bj_03);
                    tv_use13.setVisibility(View.INVISIBLE);
                    if (TextUtils.isEmpty(rPhotoUrl2)) {
                        img_takephoto4.setVisibility(View.INVISIBLE);
                    }
                    Picasso.with(ZSYRectifyhiddenroadActivity.this).load(Uri.parse(rPhotoUrl1)).placeholder(R.mipmap.no_data).into(img_takephoto3);
                    img_takephoto3.setTag(rPhotoUrl1);
                }
                if (!TextUtils.isEmpty(rPhotoUrl2)) {
                    if (TextUtils.isEmpty(rPhotoUrl3)) {
                        img_takephoto5.setVisibility(View.INVISIBLE);
                    }
                    img_takephoto4.setVisibility(View.VISIBLE);
                    tv_use14.setVisibility(View.INVISIBLE);
                    Picasso.with(ZSYRectifyhiddenroadActivity.this).load(Uri.parse(rPhotoUrl2)).placeholder(R.mipmap.no_data).into(img_takephoto4);
                    img_takephoto4.setTag(rPhotoUrl2);
                }
                if (!TextUtils.isEmpty(rPhotoUrl3)) {
                    img_takephoto5.setVisibility(View.VISIBLE);
                    tv_use15.setVisibility(View.INVISIBLE);
                    Picasso.with(ZSYRectifyhiddenroadActivity.this).load(Uri.parse(rPhotoUrl3)).placeholder(R.mipmap.no_data).into(img_takephoto5);
                    img_takephoto5.setTag(rPhotoUrl3);
                }
                if (!TextUtils.isEmpty(reformDesc)) {
                    ed_yinghuo2.setText(reformDesc);
                    //将编辑框的光标置于文字末尾
                    CharSequence charSequence = reformDesc.toString().substring(0, reformDesc.length()).trim();
                    ed_yinghuo2.setSelection(charSequence.length());
                } else {
                    ed_yinghuo2.setText("");
                }
                // A float cost is shown with Java's default text, e.g. 12.5 becomes "12.5". Zero
                // shows "0".
                if (reformcost != 0.0) {
                    ed_yinghuo3.setText(reformcost + "");
                } else {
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
     * Binds finished reform rows into list items, with photos, cost, time, description, an ordinal
     * label and a signature link.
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
        public void convert(ViewHolder holder, LoopholeReformBean.RowsBean rowsBean, int position) {
            ImageView img_takephoto6 = holder.getView(R.id.img_takephoto6);
            ImageView img_takephoto7 = holder.getView(R.id.img_takephoto7);
            ImageView img_takephoto8 = holder.getView(R.id.img_takephoto8);
            RelativeLayout re_hole = holder.getView(R.id.re_hole);
            ImageView img_hole_p = holder.getView(R.id.img_hole);
            EditText ed_yinghuo1_p = holder.getView(R.id.ed_yinghuo1);
            TextView tv_zhengai_p = holder.getView(R.id.tv_zhengai);
            TextView tv_yinghuotime1_p = holder.getView(R.id.tv_yinghuotime1);
            TextView tv_yinghuo3_p = holder.getView(R.id.tv_yinghuo3);
            TextView tv_zhenghejilu_p = holder.getView(R.id.tv_zhenghejilu);
            TextView tv_num_p = holder.getView(R.id.tv_num);
            // A null list skips binding, but only after the item's views have been looked up.
            if (mList == null) {
                return;
            }
            //点击查看整改记录
            tv_zhenghejilu_p.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int sn = mList.get(position).getSn();
                    Bundle bundle2 = new Bundle();
                    bundle2.putInt("sn", sn);
                    startActivity(RectifyhiddenroadRecondActivity.class, bundle2);
                }
            });
            // Ordinals count down from the top: for n rows, position p is rectification n - p, and
            // any ordinal above three shows the fourth-and-above label. For 3 rows, position 0 is
            // the third. Lists longer than six get no label.
            if (mList.size() == 1) {
                if (position == 0) {
                    tv_num_p.setText("第一次整改");
                }
            } else if (mList.size() == 2) {
                if (position == 0) {
                    tv_num_p.setText("第二次整改");
                } else if (position == 1) {
                    tv_num_p.setText("第一次整改");
                }
            } else if (mList.size() == 3) {
                if (position == 0) {
                    tv_num_p.setText("第三次整改");
                } else if (position == 1) {
                    tv_num_p.setText("第二次整改");
                } else if (position == 2) {
                    tv_num_p.setText("第一次整改");
                }
            } else if (mList.size() == 4) {
                if (position == 0) {
                    tv_num_p.setText("四次及以上整改");
                } else if (position == 1) {
                    tv_num_p.setText("第三次整改");
                } else if (position == 2) {
                    tv_num_p.setText("第二次整改");
                } else if (position == 3) {
                    tv_num_p.setText("第一次整改");
                }
            } else if (mList.size() == 5) {
                if (position == 0) {
                    tv_num_p.setText("四次及以上整改");
                } else if (position == 1) {
                    tv_num_p.setText("四次及以上整改");
                } else if (position == 2) {
                    tv_num_p.setText("第三次整改");
                } else if (position == 3) {
                    tv_num_p.setText("第二次整改");
                } else if (position == 4) {
                    tv_num_p.setText("第一次整改");
                }
            } else if (mList.size() == 6) {
                if (position == 0) {
                    tv_num_p.setText("四次及以上整改");
                } else if (position == 1) {
                    tv_num_p.setText("四次及以上整改");
                } else if (position == 2) {
                    tv_num_p.setText("四次及以上整改");
                } else if (position == 3) {
                    tv_num_p.setText("第三次整改");
                } else if (position == 4) {
                    tv_num_p.setText("第二次整改");
                } else if (position == 5) {
                    tv_num_p.setText("第一次整改");
                }
            }
            // lastCMark 1 or 2 disables the description and sets a status image; any other value
            // enables it and leaves the image unchanged.
            if (mList.get(position).getLastCMark() == 1) {
                //整改时无法进行编辑的
                ed_yinghuo1_p.setEnabled(false);
                img_hole_p.setImageResource(R.mipmap.bj_09);
            } else if (mList.get(position).getLastCMark() == 2) {
                //整改时无法进行编辑的
                ed_yinghuo1_p.setEnabled(false);
                img_hole_p.setImageResource(R.mipmap.bj_21);
            } else {
                ed_yinghuo1_p.setEnabled(true);
            }
            // Assigns the activity's reformDate field, so after binding it holds the date of the
            // last row bound, and showDateYearpopwindow compares picks against that.
            reformDate = mList.get(position).getReformDate();
            //反馈填写费用
            tv_yinghuo3_p.setText(mList.get(position).getReformCost() + "元");
            if (reformDate > 0) {
                Date date = new Date(reformDate);
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                String createTime = "";
                try {
                    createTime = formatter.format(date);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                tv_yinghuotime1_p.setText(createTime);
            } else {
                tv_yinghuotime1_p.setText("");
            }
            String reformDesc = mList.get(position).getReformDesc();
            if (!TextUtils.isEmpty(reformDesc)) {
                ed_yinghuo1_p.setText(reformDesc);
                //将编辑框的光标置于文字末尾
                CharSequence charSequence = reformDesc.toString().substring(0, reformDesc.length()).trim();
                ed_yinghuo1_p.setSelection(charSequence.length());
            } else {
                ed_yinghuo1_p.setText("");
            }
            String rPhotoUrl1 = mList.get(position).getRPhotoUrl1();
            String rPhotoUrl2 = mList.get(position).getRPhotoUrl2();
            String rPhotoUrl3 = mList.get(position).getRPhotoUrl3();
            // Each thumbnail previews its row's URL, captured when the item was bound.
            img_takephoto6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    HelpUtil.showPopwindow(ZSYRectifyhiddenroadActivity.this, rPhotoUrl1);
                }
            });
            img_takephoto7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    HelpUtil.showPopwindow(ZSYRectifyhiddenroadActivity.this, rPhotoUrl2);
                }
            });
            img_takephoto8.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    HelpUtil.showPopwindow(ZSYRectifyhiddenroadActivity.this, rPhotoUrl3);
                }
            });

            // A slot is hidden when the photo before it exists and its own does not, so the shown
            // photos stay contiguous.
            if (!TextUtils.isEmpty(rPhotoUrl1)) {
                if (TextUtils.isEmpty(rPhotoUrl2)) {
                    img_takephoto7.setVisibility(View.INVISIBLE);
                }
                Picasso.with(ZSYRectifyhiddenroadActivity.this).load(Uri.parse(rPhotoUrl1)).placeholder(R.mipmap.no_data).into(img_takephoto6);
            }
            if (!TextUtils.isEmpty(rPhotoUrl2)) {
                if (TextUtils.isEmpty(rPhotoUrl3)) {
                    img_takephoto8.setVisibility(View.INVISIBLE);
                }
                Picasso.with(ZSYRectifyhiddenroadActivity.this).load(Uri.parse(rPhotoUrl2)).placeholder(R.mipmap.no_data).into(img_takephoto7);
            }

            if (!TextUtils.isEmpty(rPhotoUrl3)) {
                Picasso.with(ZSYRectifyhiddenroadActivity.this).load(Uri.parse(rPhotoUrl3)).placeholder(R.mipmap.no_data).into(img_takephoto8);
            }
            // Without a signature the label only reads "签名" and gets no click listener; with one,
            // it opens SignCourseActivity with the URL.
            String signPicUrl = mList.get(position).getSignPicUrl();
            if (TextUtils.isEmpty(signPicUrl)) {
                //文字显示去签名
                tv_zhengai_p.setText("签名");
            } else {
                //有签名圈就可以去查看
                tv_zhengai_p.setText("查看签名");
                tv_zhengai_p.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //限制重复点击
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
     * An empty slot shows the placeholder drawable, detected by comparing constant states. An
     * empty slot starts capture, and a filled one previews the URL or path held in its tag.
     */
    private void itemTakePhoto(int i) {
        //当前显示的是占位图就去拍照,已有图片就查看图片
        if (imageViews[i].getDrawable().getCurrent().getConstantState().equals(ContextCompat.getDrawable(this, R.mipmap.photo_more).getConstantState())) {
            // Photo modes 2 and 3 offer a choice. Confirming checks permission 0 and asks for
            // capture type 0, cancelling checks permission 1 and asks for type 1, and both return
            // under request code i + 2.
            if (siPhotoMark == 2 || siPhotoMark == 3) {
                HelpUtil.showTakePhotoDialog(this, new DialogListener() {
                    @Override
                    public void onSure() {
                        pwPermissDesc = HelpUtil.checkPermission(ZSYRectifyhiddenroadActivity.this, 0, new PermissionListener() {
                            @Override
                            public void isGrantPermission() {
                                Bundle bundle = new Bundle();
                                bundle.putInt("takePhotoType", 0);
                                startActivityForResult(TakePhotoLoopholeActivity.class, bundle, i + 2);
                            }
                        });
                    }

                    @Override
                    public void onFail() {
                        pwPermissDesc = HelpUtil.checkPermission(ZSYRectifyhiddenroadActivity.this, 1, new PermissionListener() {
                            @Override
                            public void isGrantPermission() {
                                Bundle bundle = new Bundle();
                                bundle.putInt("takePhotoType", 1);
                                startActivityForResult(TakePhotoLoopholeActivity.class, bundle, i + 2);
                            }
                        });
                    }
                });
            } else {
                // Other modes go straight to capture type 0 with an empty choosedDate extra.
                pwPermissDesc = HelpUtil.checkPermission(ZSYRectifyhiddenroadActivity.this, 0, new PermissionListener() {
                    @Override
                    public void isGrantPermission() {
                        Bundle bundle = new Bundle();
                        bundle.putInt("takePhotoType", 0);
                        bundle.putString("choosedDate", "");
                        startActivityForResult(TakePhotoLoopholeActivity.class, bundle, i + 2);
                    }
                });
            }
        } else {
            HelpUtil.showPopwindow(this, (String) imageViews[i].getTag());
        }
    }

    /**
     * Sends the loophole with the first three URLs from VehTeeUrl7, the current deadline and
     * rectifier. inspectType 0 sends examItem as the description and any other type sends
     * hiddenDesc, while hiddenDesc is always sent as the second text field.
     */
    private void userLoopholeAdd() {
        // An empty rectifier id falls back to the logged-in user, so the add never sends an empty
        // rectifier.
        beCheckedUserId = TextUtils.isEmpty(beCheckedUserId) ? userId : beCheckedUserId;
        SharedPreferences sharedPreferences = getSharedPreferences("VehTeeUrl7", Context.MODE_PRIVATE);
        String photoUrl1 = sharedPreferences.getString("photoUrl1", "");
        String photoUrl2 = sharedPreferences.getString("photoUrl2", "");
        String photoUrl3 = sharedPreferences.getString("photoUrl3", "");
        String loopholeDesc;
        if (inspectType == 0) {
            loopholeDesc = examItem;
        } else {
            loopholeDesc = hiddenDesc;
        }
        new Login().getUserAddLoophole(loopholeLevel + "", orgId, userId, plateNo, loopholeType, sn,
                examItemType, loopholeDesc, hiddenDesc, photoUrl1, photoUrl2, photoUrl3, dateStr, beCheckedUserId, "", "", "", rphotoMark + "", this, USERLOOPHOLE_ADD);
    }

    //用户修改隐患
    private void userLoopholeMod() {
        SharedPreferences sharedPreferences = getSharedPreferences("VehTeeUrl7", Context.MODE_PRIVATE);
        String photoUrl1 = sharedPreferences.getString("photoUrl1", "");
        String photoUrl2 = sharedPreferences.getString("photoUrl2", "");
        String photoUrl3 = sharedPreferences.getString("photoUrl3", "");
        new Login().getUserModLoophole(loopholeLevel + "", yhsn, hiddenDesc, photoUrl1, photoUrl2, photoUrl3, loopholeType, dateStr, beCheckedUserId, "", rphotoMark + "", this, USERLOOPHOLE_MOD);
    }

    //先添加检查记录,成功后再提交隐患
    private void addUserLExam() {
        new Login().addUserLExam(data, examItemType, hiddenDesc, 2, this, ADD_USER_LEXAM);
    }
}

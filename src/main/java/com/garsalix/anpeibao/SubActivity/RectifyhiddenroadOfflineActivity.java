/*
 * An Android screen for one inspection item's hidden danger, worked offline against the local
 * LitePal database. The upper part records the danger: a description, a level, a deadline, a
 * responsible person and up to three photos, saved as a UserHiddInfo row. The lower part records
 * its rectification: photos, cost, description and a signature, saved as a UserRectInfo row linked
 * to that danger. Child screens return their results to onActivityResult, which writes them into
 * several SharedPreferences files (VehTeeUrl7, VehTeeUrl8, loopholeLevel1, userId2, signPicUrl1,
 * yhsn1). The submit handlers read those files back, and every exit path clears all of them except
 * yhsn1. initData must run getHiddInfo before anything else, because the isloop, yhsn and
 * lastRMark fields it sets decide whether a submit inserts or updates and whether the danger
 * section still accepts edits.
 */
package com.garsalix.anpeibao.SubActivity;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.android.frame.view.linearlistview.LinearListView;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.bean.CheckBean;
import com.garsalix.anpeibao.bean.CheckUserIdBean;
import com.garsalix.anpeibao.bean.FindByLoopholeBean;
import com.garsalix.anpeibao.bean.LoginUserBean;
import com.garsalix.anpeibao.bean.LoopholeReformBean;
import com.garsalix.anpeibao.bean.SignByBean;
import com.garsalix.anpeibao.config.AppInterfaceConfig;
import com.garsalix.anpeibao.entity.UserHiddInfo;
import com.garsalix.anpeibao.entity.UserRectInfo;
import com.garsalix.anpeibao.utils.CameraCanUseUtils;
import com.garsalix.anpeibao.utils.FileUtil;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.MessageEvent;
import com.garsalix.anpeibao.utils.TiShiDialog;
import com.garsalix.anpeibao.utils.ToastUtil;
import com.garsalix.anpeibao.utils.UserManger;
import com.garsalix.anpeibao.utils.Utils;
import com.garsalix.anpeibao.view.LinePathView;
import com.githang.statusbar.StatusBarCompat;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.io.File;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import butterknife.InjectView;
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
import org.litepal.crud.DataSupport;

/**
 * The overridden getLayoutId, initData, requestData, onSuccess and onError hooks come from
 * TwoBaseAty. So do the startActivityForResult(Class, Bundle, int) and startActivity(Class,
 * Bundle) overloads used below, which Activity itself does not declare.
 */
public class RectifyhiddenroadOfflineActivity extends TwoBaseAty {
    @InjectView(R.id.img_hiddenback)
    ImageView img_hiddenback;
    /**
     * Shows the danger level label. initData sets it to the level-1 text, and getHiddInfo,
     * onActivityResult requestCode 0 and onError may replace it.
     */
    @InjectView(R.id.tv_yinghuo)
    TextView tv_yinghuo;
    /**
     * Submit button for the danger section. getHiddInfo hides it once a stored row exists, so an
     * existing record can only be edited through flows that keep it visible.
     */
    @InjectView(R.id.tv_yinghuosure1)
    TextView tv_yinghuosure1;
    @InjectView(R.id.tv_yinghuosure3)
    TextView tv_yinghuosure3;
    /**
     * Submit button for the review step. Its handler branches on checkMark and needs a pass or
     * fail choice first.
     */
    @InjectView(R.id.tv_yinghuosure4)
    TextView tv_yinghuosure4;
    /**
     * Shows the stored submit time as "yyyy-MM-dd HH:mm", or an empty string when the stored value
     * is not positive.
     */
    @InjectView(R.id.tv_yinghuotime)
    TextView tv_yinghuotime;
    TextView tv_yinghuotime2;
    ImageView img_hole;

    @InjectView(R.id.le_hole)
    LinearLayout le_hole;
    @InjectView(R.id.le_hole2)
    LinearLayout le_hole2;
    @InjectView(R.id.le_hole3)
    LinearLayout le_hole3;
    @InjectView(R.id.line_shenhe)
    View line_shenhe;
    /**
     * Container made visible only when getHiddInfo finds a stored danger row for this sn.
     */
    @InjectView(R.id.re_hole)
    RelativeLayout re_hole;
    /**
     * Danger description. It is capped at 40 characters by a watcher, and the watcher locks it
     * when lastRMark is 1.
     */
    @InjectView(R.id.ed_yinghuo)
    EditText ed_yinghuo;
    /**
     * Rectification description. The rectification submit and both review branches require it to
     * be non-empty after trimming.
     */
    @InjectView(R.id.ed_yinghuo2)
    EditText ed_yinghuo2;
    /**
     * Rectification cost. A watcher limits it to two decimals, prefixes a leading "." with 0, and
     * keeps a leading 0 from being followed by another digit.
     */
    @InjectView(R.id.ed_yinghuo3)
    EditText ed_yinghuo3;
    /**
     * First of three danger photo slots. A slot opens the camera only while it shows the
     * photo_more placeholder drawable.
     */
    @InjectView(R.id.img_takephoto)
    ImageView img_takephoto;
    @InjectView(R.id.img_takephoto1)
    ImageView img_takephoto1;
    @InjectView(R.id.img_takephoto2)
    ImageView img_takephoto2;
    /**
     * Delete label for danger photo slot 1. Its handler acts only while the label text is the
     * delete word set by onActivityResult.
     */
    @InjectView(R.id.tv_use10)
    TextView tv_use10;
    @InjectView(R.id.tv_use11)
    TextView tv_use11;
    @InjectView(R.id.tv_use12)
    TextView tv_use12;
    @InjectView(R.id.tv_examItem)
    TextView tv_examItem;
    @InjectView(R.id.lv_hidden)
    LinearListView lv_hidden;
    @InjectView(R.id.re_hidden1)
    RelativeLayout re_hidden1;
    @InjectView(R.id.re_hidden2)
    RelativeLayout re_hidden2;
    /**
     * Deadline text. The date picker fills it, and getHiddInfo fills it with the stored submit
     * day. The danger submit only checks that it is non-empty.
     */
    @InjectView(R.id.tv_change)
    TextView tv_change;
    @InjectView(R.id.re_hidden3)
    RelativeLayout re_hidden3;
    /**
     * Responsible person's name. The danger submit rejects the placeholder label text, so a name
     * must come from the extras, the picker or the onError reset.
     */
    @InjectView(R.id.tv_changeuser)
    TextView tv_changeuser;

    /**
     * First of three rectification photo slots, filled from requestCodes 5 to 7 and from
     * getRectInfo. Their paths go into VehTeeUrl8, not VehTeeUrl7.
     */
    @InjectView(R.id.img_takephoto3)
    ImageView img_takephoto3;
    @InjectView(R.id.img_takephoto4)
    ImageView img_takephoto4;
    @InjectView(R.id.tv_use13)
    TextView tv_use13;
    @InjectView(R.id.tv_use14)
    TextView tv_use14;
    @InjectView(R.id.img_takephoto5)
    ImageView img_takephoto5;
    @InjectView(R.id.tv_use15)
    TextView tv_use15;
    /**
     * Drawing surface for the review signature. save and saveshangji write it out only when
     * getTouched reports the user has drawn on it.
     */
    @InjectView(R.id.signatureview)
    LinePathView signatureview;
    @InjectView(R.id.tv_sign)
    TextView tv_sign;
    @InjectView(R.id.tv_zhengai1)
    TextView tv_zhengai1;
    @InjectView(R.id.tv_num1)
    TextView tv_num1;
    /**
     * Pass and fail buttons. Each swaps both icons so exactly one appears selected, and sets
     * checkMark to 1 or 2.
     */
    @InjectView(R.id.img_jige)
    ImageView img_jige;
    @InjectView(R.id.img_nojige)
    ImageView img_nojige;
    @InjectView(R.id.tv_shenhe)
    TextView tv_shenhe;

    /**
     * Filled from the response body when a requestCode 1 request succeeds.
     */
    private FindByLoopholeBean findByLoopholeBean;
    private ArrayList<LoopholeReformBean.RowsBean> reformlist = new ArrayList<>();
    private ArrayList<LoopholeReformBean.RowsBean> reformsublist = new ArrayList<>();

    /**
     * Values copied from the launching Intent's extras in initData. They are written into a new
     * UserHiddInfo row by addNewHidden.
     */
    private String examItemType;
    private String examItem;
    private String plateNo;
    private String orgId;
    private String userName;
    private String userId;
    /**
     * Item serial from the extras. It is used as the hciSn key both to look up the stored danger
     * row and to tag a new one.
     */
    private int sn;
    private int data;
    /**
     * Reviewer id from the first row returned by LoopholeInspectorReformData. It is passed on to
     * SuperiorLeaderActivity and stays null until that request sets it.
     */
    private String checkUserId;
    /**
     * The stored danger row for sn, or null. It is read only inside getHiddInfo.
     */
    private UserHiddInfo userHiddInfo;
    /**
     * Chooses update over insert on danger submit. getHiddInfo sets it from whether a row exists,
     * and a requestCode 2 success sets it to true.
     */
    private boolean isloop;

    private long expirationDate;
    /**
     * Captured once in initData, so the date picker always opens on the day the screen was created
     * rather than on the last chosen date.
     */
    private Calendar calender;
    /**
     * Zero-padded month and day strings built by the date picker callback. dateStr holds the
     * joined "year-MM-dd" result.
     */
    private String mouth1;
    private String day1;
    private String dateStr;
    /**
     * Lock flag for the danger section. When it is 1, the description watcher and every
     * danger-side click case return early, so level, deadline, person and photos can no longer be
     * changed.
     */
    private int lastRMark;

    /**
     * Collects every photo path returned by requestCodes 2 to 7 in arrival order. Deletions do not
     * remove entries from it.
     */
    private List<String> photoList = new ArrayList<>();

    /**
     * Request code passed to requestPermissions. The three permissions below are asked for
     * together whenever write access is missing.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static String[] PERMISSIONS_STORAGE = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE",
            Manifest.permission.CAMERA};

    /**
     * One OkHttp client shared by both signature uploads, so their calls share its connection pool
     * and dispatcher.
     */
    private final OkHttpClient client = new OkHttpClient();
    private static final MediaType MEDIA_TYPE_PNG = MediaType.parse("image/png");

    private String loopholeLevelname;
    /**
     * Despite the .jpg suffix, save and saveshangji treat this as a directory: they call mkdirs on
     * it when it does not exist and create the signature PNG inside it.
     */
    File fileDir;
    /**
     * Review outcome: 0 until a button is pressed, 1 after pass, 2 after fail. The review submit
     * shows a prompt while it is 0.
     */
    private int checkMark;
    /**
     * Maximum digits the cost watcher keeps after the decimal point.
     */
    private static final int DECIMAL_DIGITS = 2;
    /**
     * Serial of the first reform-check row from LoopholeInspectorReformData, forwarded to
     * SuperiorLeaderActivity. It stays 0 until that request succeeds.
     */
    private int snShenhe;
    /**
     * Local id of the stored danger row, set by getHiddInfo. It is 0 when no row exists and is
     * passed as uhSn when a rectification is saved.
     */
    private int yhsn;

    @Override
    public int getLayoutId() {
        return R.layout.activity_rectifyhiddenroad;
    }


    /**
     * Nothing is fetched here. The screen reads only the local database and preferences, which
     * happens in initData.
     */
    @Override
    public void requestData() {
    }

    /**
     * Runs once when the screen is built. Permission, EventBus and the default level are set up
     * before getHiddInfo, and the field listeners are attached after it.
     */
    @Override
    public void initData() {
        // The external cache dir plus "/image/" goes through FileUtil.checkDirPath. The current
        // millisecond count plus ".jpg" is then appended as the last path element, so each screen
        // instance gets its own signature folder.
        fileDir = new File(FileUtil.checkDirPath(getExternalCacheDir() + "/image/"), System.currentTimeMillis() + ".jpg");
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        tv_yinghuosure3.setVisibility(View.VISIBLE);
        // Registration lets onEventMainThread close this screen when another screen posts the
        // finish message. onDestroy removes it again.
        EventBus.getDefault().register(this);
        verifyStoragePermissions(this);
        calender = Calendar.getInstance();
        // Bundle.getInt returns 0 for a missing key and getString returns null, so a missing sn
        // makes getHiddInfo look for hciSn 0.
        Bundle bundle = getIntent().getExtras();
        sn = bundle.getInt("sn");
        data = bundle.getInt("data");
        plateNo = bundle.getString("plateNo");
        orgId = bundle.getString("orgId");
        examItemType = bundle.getString("examItemType");
        examItem = bundle.getString("examItem");
        userName = bundle.getString("userName");
        userId = bundle.getString("userId");
        tv_examItem.setText(examItem);
        tv_changeuser.setText(userName);
        tv_yinghuo.setText("一般事故隐患");
        // Writes the default level "1" before getHiddInfo runs. The danger submit can then parse a
        // level even if the user never opens the level picker; only the picker result, the onError
        // reset or getHiddInfo's fallback overwrite it.
        SharedPreferences getloopholeL = getSharedPreferences("loopholeLevel1", MODE_PRIVATE);
        SharedPreferences.Editor editloopholeL = getloopholeL.edit();
        editloopholeL.putString("loopholeLevel", "1");
        editloopholeL.commit();

        // Runs before any watcher is attached, so the stored description and cost it writes into
        // the fields are not cut by the length or decimal rules and do not trip the lastRMark
        // lock.
        getHiddInfo();

        ed_yinghuo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Once the danger section is locked, the first later change to the text disables
                // and unfocuses the field. The changed text itself stays in place.
                if (lastRMark == 1) {
                    ed_yinghuo.setEnabled(false);
                    ed_yinghuo.setFocusable(false);
                    return;
                }
                // Text over 40 characters is cut to the first 40 and trimmed. setText fires this
                // watcher again synchronously, which leaves the text as it is.
                if (s.length() > 40) {
                    Toast.makeText(RectifyhiddenroadOfflineActivity.this, "输入汉字不允许超过40个字", Toast.LENGTH_LONG).show();
                    CharSequence str = s.toString().substring(0, 40);
                    // Trimming after the cut can leave fewer than 40 characters. For example, a
                    // 41-character entry whose 40th character is a space ends up 39 characters
                    // long.
                    str = str.toString().trim();
                    ed_yinghuo.setText(str.toString());
                    ed_yinghuo.setSelection(str.length());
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
                // A non-empty rPhotoUrl1 in VehTeeUrl9 is the lock test for the rectification
                // side. The same test guards the rectification submit button and photo slots 3 to
                // 5, and the exit paths clear this file.
                SharedPreferences getVehTeeUrl9 = getSharedPreferences("VehTeeUrl9", Context.MODE_PRIVATE);
                String rPhotoUrl1 = getVehTeeUrl9.getString("rPhotoUrl1", "");
                if (!rPhotoUrl1.equals("")) {
                    ed_yinghuo.setEnabled(false);
                    ed_yinghuo.setFocusable(false);
                    return;
                }
                // Same 40-character cap as the danger description, applied to the rectification
                // description. setText re-enters this watcher with text already at or under the
                // limit.
                if (s.length() > 40) {
                    Toast.makeText(RectifyhiddenroadOfflineActivity.this, "输入汉字不允许超过40个字", Toast.LENGTH_LONG).show();
                    CharSequence str = s.toString().substring(0, 40);
                    str = str.toString().trim();
                    ed_yinghuo2.setText(str.toString());
                    ed_yinghuo2.setSelection(str.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Each field shows its cursor again on touch. Returning false leaves the touch to the
        // EditText's normal handling, so focus and cursor placement still work.
        ed_yinghuo.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN)
                    ed_yinghuo.setCursorVisible(true);// 再次点击显示光标
                return false;
            }
        });
        ed_yinghuo2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN)
                    ed_yinghuo2.setCursorVisible(true);// 再次点击显示光标
                return false;
            }
        });
        ed_yinghuo3.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN)
                    ed_yinghuo3.setCursorVisible(true);// 再次点击显示光标
                return false;
            }
        });
        ed_yinghuo3.addTextChangedListener(new TextWatcher() {

            // The three rules run in order on the same s. After the first rule shortens it, the
            // later rules test the shortened text. Each setText re-enters this watcher with text
            // that already complies.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 小数点后最多保留两位
                if (s.toString().contains(".")) {
                    // Digits after the point are counted as length - 1 - indexOf("."). For
                    // "12.345" that is 6 - 1 - 2 = 3, which is over 2, so the text is cut to
                    // subSequence(0, 5) = "12.34".
                    if (s.length() - 1 - s.toString().indexOf(".") > DECIMAL_DIGITS) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + DECIMAL_DIGITS + 1);
                        ed_yinghuo3.setText(s);
                        ed_yinghuo3.setSelection(s.length());
                    }
                }

                // 以小数点开头时前面补0
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    ed_yinghuo3.setText(s);
                    ed_yinghuo3.setSelection(2);
                }

                // 以0开头时后面只能跟小数点
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        ed_yinghuo3.setText(s.subSequence(0, 1));
                        ed_yinghuo3.setSelection(1);
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Rectification submit. The checks run in order: lock, first photo, cost, description,
        // signature. The first one that fails shows its prompt and stops; only when all pass is a
        // UserRectInfo row inserted.
        tv_yinghuosure3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferences getVehTeeUrl9 = getSharedPreferences("VehTeeUrl9", Context.MODE_PRIVATE);
                String rPhotoUrl1 = getVehTeeUrl9.getString("rPhotoUrl1", "");
                if (!rPhotoUrl1.equals("")) {
                    return;
                }
                // VehTeeUrl8 holds the rectification photo paths written by requestCodes 5 to 7.
                // Only slot 1 is required, and empty slots 2 and 3 are stored as "".
                SharedPreferences getVehTeeUrl8 = getSharedPreferences("VehTeeUrl8", Context.MODE_PRIVATE);
                String localUrl1 = getVehTeeUrl8.getString("localurl1", "");
                String localUrl2 = getVehTeeUrl8.getString("localurl2", "");
                String localUrl3 = getVehTeeUrl8.getString("localurl3", "");
                if (localUrl1.equals("")) {
                    final TiShiDialog.Builder builder = new TiShiDialog.Builder(RectifyhiddenroadOfflineActivity.this);
                    builder.setMessage("请至少拍一张照片,再提交");
                    builder.setTitle("提示:");
                    builder.setPositiveButton("我知道", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();

                        }
                    });
                    builder.create().show();
                    return;
                }

                final String reformCost = ed_yinghuo3.getText().toString().trim();
                if (reformCost.equals("")) {
                    final TiShiDialog.Builder builder2 = new TiShiDialog.Builder(RectifyhiddenroadOfflineActivity.this);
                    builder2.setMessage("请完善整改费用");
                    builder2.setTitle("提示:");
                    builder2.setPositiveButton("我知道", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();

                        }
                    });
                    builder2.create().show();
                    return;
                }
                final String reformDesc = ed_yinghuo2.getText().toString().trim();
                if (reformDesc.equals("")) {
                    final TiShiDialog.Builder builder2 = new TiShiDialog.Builder(RectifyhiddenroadOfflineActivity.this);
                    builder2.setMessage("请完善整改描述");
                    builder2.setTitle("提示:");
                    builder2.setPositiveButton("我知道", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();

                        }
                    });
                    builder2.create().show();
                    return;
                }
                // The signature URL comes from the requestCode 8 result, the signature screen.
                // Both review branches check the same key.
                SharedPreferences getsignPicUrl = getSharedPreferences("signPicUrl1", MODE_PRIVATE);
                String signPicUrl = getsignPicUrl.getString("signPicUrl", "");
                if (signPicUrl.equals("")) {
                    final TiShiDialog.Builder builder2 = new TiShiDialog.Builder(RectifyhiddenroadOfflineActivity.this);
                    builder2.setMessage("请签名再提交,再提交");
                    builder2.setTitle("提示:");
                    builder2.setPositiveButton("我知道", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();

                        }
                    });
                    builder2.create().show();
                    return;
                }
                // reformCost is non-empty here, and the cost watcher has limited it to two decimals,
                // so "12.5" is stored as 12.5f. yhsn is the id of the local hidden-danger row set
                // in getHiddInfo. It stays 0 when no row exists for this sn, and the rectification
                // is then linked to uhSn 0.
                addRectInfo(yhsn, Float.valueOf(reformCost), reformDesc, localUrl1, localUrl2, localUrl3, signPicUrl);
            }
        });

    }


    /**
     * Dispatches each child screen's result by request code. 0 is the level picker, 1 the person
     * picker, 2 to 4 danger photo slots 1 to 3, 5 to 7 rectification photo slots 1 to 3, and 8 the
     * signature screen. resultCode 1 means success and 2 means failure.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                 Intent imagereturnIntent) {
        super.onActivityResult(requestCode, resultCode, imagereturnIntent);
        if (requestCode == 0) {
            if (resultCode == 1) {
                if (imagereturnIntent == null) {
                    return;
                }
                // The returned level value replaces the default "1" in loopholeLevel1, and the
                // danger submit parses it with Integer.valueOf. The label changes only when a
                // non-empty name came back.
                String levelname = imagereturnIntent.getStringExtra("loopholeLevelname");
                String levelval = imagereturnIntent.getStringExtra("loopholeLevel");
                SharedPreferences getloopholeL = getSharedPreferences("loopholeLevel1", MODE_PRIVATE);
                SharedPreferences.Editor editloopholeL = getloopholeL.edit();
                editloopholeL.putString("loopholeLevel", levelval);
                editloopholeL.commit();
                if (levelname != null && !TextUtils.isEmpty(levelname)) {
                    tv_yinghuo.setText(levelname);
                }
            }
        } else if (requestCode == 1) {
            if (resultCode == 1) {
                if (imagereturnIntent == null) {
                    return;
                }
                // The picked person's id goes to userId2, which every exit path clears. The name
                // replaces the label only when it is non-empty, and that label is what the danger
                // submit checks for the placeholder.
                String userName1 = imagereturnIntent.getStringExtra("userName");
                String userId1 = imagereturnIntent.getStringExtra("userId");

                SharedPreferences getuserId2 = getSharedPreferences("userId2", MODE_PRIVATE);
                SharedPreferences.Editor edituserId2 = getuserId2.edit();
                edituserId2.putString("userId", userId1);
                edituserId2.commit();
                if (userName1 != null && !TextUtils.isEmpty(userName1)) {
                    tv_changeuser.setText(userName1);
                }
            }
        } else if (requestCode == 2) {//拍摄照片
            if (resultCode == 1) {//上传成功
                if (imagereturnIntent == null) {
                    return;
                }
                // A successful shot for slot 1. The path is kept in photoList and in VehTeeUrl7 as
                // localurl1, which is the key the danger submit requires.
                String localName = imagereturnIntent.getStringExtra("localurl");
                photoList.add(localName);

                SharedPreferences getVehTeeUrl7 = getSharedPreferences("VehTeeUrl7", Context.MODE_PRIVATE);
                SharedPreferences.Editor editVehTeeUrl7 = getVehTeeUrl7.edit();
                editVehTeeUrl7.putString("localurl1", localName);
                editVehTeeUrl7.commit();

                // The content description keeps the slot's file path. The image is decoded from
                // that same path by HelpUtil.getBitmapByUrl.
                img_takephoto.setContentDescription(localName);
                Bitmap bm = HelpUtil.getBitmapByUrl(localName);
                img_takephoto.setImageBitmap(bm);
                tv_use10.setVisibility(View.VISIBLE);
                tv_use10.setText("删除");

                // Putting photo_more on slot 2 is what makes it tappable, because the click
                // handler opens the camera only when a slot's current drawable matches photo_more.
                // The empty slot's delete label stays hidden.
                img_takephoto1.setVisibility(View.VISIBLE);
                img_takephoto1.setImageResource(R.mipmap.photo_more);
                tv_use11.setVisibility(View.INVISIBLE);

            } else if (resultCode == 2) {//上传失败
                if (imagereturnIntent == null) {
                    Toast.makeText(RectifyhiddenroadOfflineActivity.this, "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
                }
            }
        } else if (requestCode == 3) {//拍摄照片
            if (resultCode == 1) {//上传成功
                if (imagereturnIntent == null) {
                    return;
                }
                // Slot 2 result. It stores localurl2, shows the photo, and reveals slot 3 as the
                // next placeholder, the same way slot 1 reveals slot 2.
                String localName = imagereturnIntent.getStringExtra("localurl");
                photoList.add(localName);

                SharedPreferences getVehTeeUrl7 = getSharedPreferences("VehTeeUrl7", Context.MODE_PRIVATE);
                SharedPreferences.Editor editVehTeeUrl7 = getVehTeeUrl7.edit();
                editVehTeeUrl7.putString("localurl2", localName);
                editVehTeeUrl7.commit();

                img_takephoto1.setVisibility(View.VISIBLE);
                img_takephoto1.setContentDescription(localName);
                Bitmap bm = HelpUtil.getBitmapByUrl(localName);
                img_takephoto1.setImageBitmap(bm);
                tv_use11.setVisibility(View.VISIBLE);
                tv_use11.setText("删除");

                img_takephoto2.setVisibility(View.VISIBLE);
                img_takephoto2.setImageResource(R.mipmap.photo_more);
                tv_use12.setVisibility(View.INVISIBLE);

            } else if (resultCode == 2) {//上传失败
                if (imagereturnIntent == null) {
                    Toast.makeText(RectifyhiddenroadOfflineActivity.this, "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
                }
            }
        } else if (requestCode == 4) {//拍摄照片
            if (resultCode == 1) {//上传成功
                if (imagereturnIntent == null) {
                    return;
                }
                // Slot 3 is the last danger slot, so no further placeholder is revealed after it.
                String localName = imagereturnIntent.getStringExtra("localurl");
                photoList.add(localName);

                SharedPreferences getVehTeeUrl7 = getSharedPreferences("VehTeeUrl7", Context.MODE_PRIVATE);
                SharedPreferences.Editor editVehTeeUrl7 = getVehTeeUrl7.edit();
                editVehTeeUrl7.putString("localurl3", localName);
                editVehTeeUrl7.commit();

                img_takephoto2.setVisibility(View.VISIBLE);
                img_takephoto2.setContentDescription(localName);
                Bitmap bm = HelpUtil.getBitmapByUrl(localName);
                img_takephoto2.setImageBitmap(bm);
                tv_use12.setVisibility(View.VISIBLE);
                tv_use12.setText("删除");
            } else if (resultCode == 2) {//上传失败
                if (imagereturnIntent == null) {
                    Toast.makeText(RectifyhiddenroadOfflineActivity.this, "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
                }
            }

        } else if (requestCode == 5) {//拍摄照片
            if (resultCode == 1) {//上传成功
                if (imagereturnIntent == null) {
                    return;
                }
                // Rectification slot 1 result. It writes localurl1 into VehTeeUrl8, the key the
                // rectification submit requires, then opens slot 4 as the next placeholder.
                String localName = imagereturnIntent.getStringExtra("localurl");
                photoList.add(localName);

                SharedPreferences getVehTeeUrl8 = getSharedPreferences("VehTeeUrl8", Context.MODE_PRIVATE);
                SharedPreferences.Editor editVehTeeUrl8 = getVehTeeUrl8.edit();
                editVehTeeUrl8.putString("localurl1", localName);
                editVehTeeUrl8.commit();

                img_takephoto3.setContentDescription(localName);
                Bitmap bm = HelpUtil.getBitmapByUrl(localName);
                img_takephoto3.setImageBitmap(bm);
                tv_use13.setVisibility(View.VISIBLE);
                tv_use13.setText("删除");

                img_takephoto4.setVisibility(View.VISIBLE);
                img_takephoto4.setImageResource(R.mipmap.photo_more);
                tv_use14.setVisibility(View.INVISIBLE);

            } else if (resultCode == 2) {//上传失败
                if (imagereturnIntent == null) {
                    Toast.makeText(RectifyhiddenroadOfflineActivity.this, "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
                }
            }
        } else if (requestCode == 6) {//拍摄照片
            if (resultCode == 1) {//上传成功
                if (imagereturnIntent == null) {
                    return;
                }
                // Rectification slot 2 result. It stores localurl2 in VehTeeUrl8 and turns slot 5
                // into a placeholder.
                String localName = imagereturnIntent.getStringExtra("localurl");
                photoList.add(localName);

                SharedPreferences getVehTeeUrl8 = getSharedPreferences("VehTeeUrl8", Context.MODE_PRIVATE);
                SharedPreferences.Editor editVehTeeUrl8 = getVehTeeUrl8.edit();
                editVehTeeUrl8.putString("localurl2", localName);
                editVehTeeUrl8.commit();

                img_takephoto4.setVisibility(View.VISIBLE);
                img_takephoto4.setContentDescription(localName);
                Bitmap bm = HelpUtil.getBitmapByUrl(localName);
                img_takephoto4.setImageBitmap(bm);
                tv_use14.setVisibility(View.VISIBLE);
                tv_use14.setText("删除");

                img_takephoto5.setVisibility(View.VISIBLE);
                img_takephoto5.setImageResource(R.mipmap.photo_more);

            } else if (resultCode == 2) {//上传失败
                if (imagereturnIntent == null) {
                    Toast.makeText(RectifyhiddenroadOfflineActivity.this, "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
                }
            }
        } else if (requestCode == 7) {//拍摄照片
            if (resultCode == 1) {//上传成功
                if (imagereturnIntent == null) {
                    return;
                }
                // Rectification slot 3 result, the last slot. It stores localurl3 in VehTeeUrl8
                // and shows the delete label.
                String localName = imagereturnIntent.getStringExtra("localurl");
                photoList.add(localName);

                SharedPreferences getVehTeeUrl8 = getSharedPreferences("VehTeeUrl8", Context.MODE_PRIVATE);
                SharedPreferences.Editor editVehTeeUrl8 = getVehTeeUrl8.edit();
                editVehTeeUrl8.putString("localurl3", localName);
                editVehTeeUrl8.commit();

                img_takephoto5.setVisibility(View.VISIBLE);
                img_takephoto5.setContentDescription(localName);
                Bitmap bm = HelpUtil.getBitmapByUrl(localName);
                img_takephoto5.setImageBitmap(bm);
                tv_use15.setVisibility(View.VISIBLE);
                tv_use15.setText("删除");
            } else if (resultCode == 2) {//上传失败
                if (imagereturnIntent == null) {
                    Toast.makeText(RectifyhiddenroadOfflineActivity.this, "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
                }
            }
        } else if (requestCode == 8) {
            if (resultCode == 1) {
                if (imagereturnIntent == null) {
                    return;
                }
                // The returned signature URL goes to signPicUrl1. Both the rectification submit
                // and the review submit refuse to continue while that key is empty.
                String signPicUrl = imagereturnIntent.getStringExtra("signPicUrl");
                Log.e("测试", "onActivityResult: " + signPicUrl);
                SharedPreferences getsignPicUrl = getSharedPreferences("signPicUrl1", MODE_PRIVATE);
                SharedPreferences.Editor editsignPicUrl = getsignPicUrl.edit();
                editsignPicUrl.putString("signPicUrl", signPicUrl);
                editsignPicUrl.commit();
            } else if (resultCode == 2) {//上传失败
                if (imagereturnIntent == null) {
                    Toast.makeText(RectifyhiddenroadOfflineActivity.this, "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
                }
            }
        }

    }



    /**
     * requestCode selects the request: 1 is the loophole lookup, 2 saves a new hidden danger, 3 saves
     * again, and 4 to 6 are final submit or review steps. The base class is notified after this
     * handling.
     */
    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {

        // The parsed bean is kept in findByLoopholeBean. No view is updated from it here.
        if (requestCode == 1) {
            findByLoopholeBean = JSON.parseObject(result, FindByLoopholeBean.class);
        } else if (requestCode == 2) {
            // The new record's id comes back in the response's data field and is stored under
            // yhsn1. With isloop now true, the next danger submit updates that id instead of
            // inserting again.
            CheckBean bean = JSON.parseObject(result, CheckBean.class);
            int responseX = bean.getData();
            SharedPreferences getyhsn1 = getSharedPreferences("yhsn1", MODE_PRIVATE);
            SharedPreferences.Editor edityhsn1 = getyhsn1.edit();
            edityhsn1.putInt("yhsn", responseX);
            edityhsn1.commit();

            showToast("保存成功");
            isloop = true;

        } else if (requestCode == 3) {
            showToast("保存成功");
        } else if (requestCode == 4) {
            // Final submit succeeded: all six draft preference files are cleared, so the next
            // screen starts with no leftover photos, level, person or signature, and then the
            // screen closes.
            SharedPreferences getuserId2 = getSharedPreferences("userId2", MODE_PRIVATE);
            SharedPreferences.Editor clearuserId2 = getuserId2.edit();
            clearuserId2.clear();
            clearuserId2.commit();
            SharedPreferences getVehTeeUrl7 = getSharedPreferences("VehTeeUrl7", Context.MODE_PRIVATE);
            SharedPreferences.Editor editVehTeeUrl7 = getVehTeeUrl7.edit();
            editVehTeeUrl7.clear();
            editVehTeeUrl7.commit();
            SharedPreferences getloopholeLevel1 = getSharedPreferences("loopholeLevel1", MODE_PRIVATE);
            SharedPreferences.Editor editloopholeLevel1 = getloopholeLevel1.edit();
            editloopholeLevel1.clear();
            editloopholeLevel1.commit();
            SharedPreferences getsignPicUrl1 = getSharedPreferences("signPicUrl1", MODE_PRIVATE);
            SharedPreferences.Editor editsignPicUrl1 = getsignPicUrl1.edit();
            editsignPicUrl1.clear();
            editsignPicUrl1.commit();

            SharedPreferences getVehTeeUrl8 = getSharedPreferences("VehTeeUrl8", Context.MODE_PRIVATE);
            SharedPreferences.Editor editVehTeeUrl8 = getVehTeeUrl8.edit();
            editVehTeeUrl8.clear();
            editVehTeeUrl8.commit();

            SharedPreferences getVehTeeUrl9 = getSharedPreferences("VehTeeUrl9", Context.MODE_PRIVATE);
            SharedPreferences.Editor editVehTeeUrl9 = getVehTeeUrl9.edit();
            editVehTeeUrl9.clear();
            editVehTeeUrl9.commit();
            showToast("提交审核成功");
            finish();

        } else if (requestCode == 5) {
            SharedPreferences getuserId2 = getSharedPreferences("userId2", MODE_PRIVATE);
            SharedPreferences.Editor clearuserId2 = getuserId2.edit();
            clearuserId2.clear();
            clearuserId2.commit();
            SharedPreferences getVehTeeUrl7 = getSharedPreferences("VehTeeUrl7", Context.MODE_PRIVATE);
            SharedPreferences.Editor editVehTeeUrl7 = getVehTeeUrl7.edit();
            editVehTeeUrl7.clear();
            editVehTeeUrl7.commit();
            SharedPreferences getloopholeLevel1 = getSharedPreferences("loopholeLevel1", MODE_PRIVATE);
            SharedPreferences.Editor editloopholeLevel1 = getloopholeLevel1.edit();
            editloopholeLevel1.clear();
            editloopholeLevel1.commit();
            SharedPreferences getsignPicUrl1 = getSharedPreferences("signPicUrl1", MODE_PRIVATE);
            SharedPreferences.Editor editsignPicUrl1 = getsignPicUrl1.edit();
            editsignPicUrl1.clear();
            editsignPicUrl1.commit();

            SharedPreferences getVehTeeUrl8 = getSharedPreferences("VehTeeUrl8", Context.MODE_PRIVATE);
            SharedPreferences.Editor editVehTeeUrl8 = getVehTeeUrl8.edit();
            editVehTeeUrl8.clear();
            editVehTeeUrl8.commit();

            SharedPreferences getVehTeeUrl9 = getSharedPreferences("VehTeeUrl9", Context.MODE_PRIVATE);
            SharedPreferences.Editor editVehTeeUrl9 = getVehTeeUrl9.edit();
            editVehTeeUrl9.clear();
            editVehTeeUrl9.commit();
            showToast("审核成功");
            finish();

        } else if (requestCode == 6) {
            SharedPreferences getuserId2 = getSharedPreferences("userId2", MODE_PRIVATE);
            SharedPreferences.Editor clearuserId2 = getuserId2.edit();
            clearuserId2.clear();
            clearuserId2.commit();
            SharedPreferences getVehTeeUrl7 = getSharedPreferences("VehTeeUrl7", Context.MODE_PRIVATE);
            SharedPreferences.Editor editVehTeeUrl7 = getVehTeeUrl7.edit();
            editVehTeeUrl7.clear();
            editVehTeeUrl7.commit();
            SharedPreferences getloopholeLevel1 = getSharedPreferences("loopholeLevel1", MODE_PRIVATE);
            SharedPreferences.Editor editloopholeLevel1 = getloopholeLevel1.edit();
            editloopholeLevel1.clear();
            editloopholeLevel1.commit();
            SharedPreferences getsignPicUrl1 = getSharedPreferences("signPicUrl1", MODE_PRIVATE);
            SharedPreferences.Editor editsignPicUrl1 = getsignPicUrl1.edit();
            editsignPicUrl1.clear();
            editsignPicUrl1.commit();

            SharedPreferences getVehTeeUrl8 = getSharedPreferences("VehTeeUrl8", Context.MODE_PRIVATE);
            SharedPreferences.Editor editVehTeeUrl8 = getVehTeeUrl8.edit();
            editVehTeeUrl8.clear();
            editVehTeeUrl8.commit();

            SharedPreferences getVehTeeUrl9 = getSharedPreferences("VehTeeUrl9", Context.MODE_PRIVATE);
            SharedPreferences.Editor editVehTeeUrl9 = getVehTeeUrl9.edit();
            editVehTeeUrl9.clear();
            editVehTeeUrl9.commit();
            showToast("审核成功");
            finish();

        }
        // The base class handler runs after this class's own branches, for every request code.
        super.onSuccess(result, call, response, requestCode);
    }

    @Override
    public void onError(String result, Call call, Response response, int requestCode) {
        // On the lookup request, result code 3017 is handled quietly. The level, responsible
        // person and stored userId are reset to the launch defaults. Any other code shows the
        // server's message in a dialog.
        if (requestCode == 1) {
            CheckBean bean = JSON.parseObject(result, CheckBean.class);
            int code = bean.getCode();
            String msg = bean.getMsg();
            if (code == 3017) {
                tv_yinghuo.setText("一般事故隐患");
                tv_changeuser.setText(userName);
                SharedPreferences getuserId2 = getSharedPreferences("userId2", MODE_PRIVATE);
                SharedPreferences.Editor edituserId2 = getuserId2.edit();
                edituserId2.putString("userId", userId);
                edituserId2.commit();
                SharedPreferences getloopholeL = getSharedPreferences("loopholeLevel1", MODE_PRIVATE);
                SharedPreferences.Editor editloopholeL = getloopholeL.edit();
                editloopholeL.putString("loopholeLevel", "1");
                editloopholeL.commit();
            } else {
                final TiShiDialog.Builder builder = new TiShiDialog.Builder(RectifyhiddenroadOfflineActivity.this);
                builder.setMessage(msg);
                builder.setTitle("提示:");
                builder.setPositiveButton("我知道", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.create().show();
            }
        } else if (requestCode == 2) {
            // Request codes 2 to 6 all show the server's msg field in a one-button dialog and
            // leave the screen and the preferences unchanged.
            CheckBean bean = JSON.parseObject(result, CheckBean.class);
            String msg = bean.getMsg();
            final TiShiDialog.Builder builder = new TiShiDialog.Builder(RectifyhiddenroadOfflineActivity.this);
            builder.setMessage(msg);
            builder.setTitle("提示:");
            builder.setPositiveButton("我知道", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.create().show();
        } else if (requestCode == 3) {
            CheckBean bean = JSON.parseObject(result, CheckBean.class);
            String msg = bean.getMsg();
            final TiShiDialog.Builder builder = new TiShiDialog.Builder(RectifyhiddenroadOfflineActivity.this);
            builder.setMessage(msg);
            builder.setTitle("提示:");
            builder.setPositiveButton("我知道", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.create().show();
        } else if (requestCode == 4) {
            CheckBean bean = JSON.parseObject(result, CheckBean.class);
            String msg = bean.getMsg();
            final TiShiDialog.Builder builder = new TiShiDialog.Builder(RectifyhiddenroadOfflineActivity.this);
            builder.setMessage(msg);
            builder.setTitle("提示:");
            builder.setPositiveButton("我知道", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.create().show();
        } else if (requestCode == 5) {
            CheckBean bean = JSON.parseObject(result, CheckBean.class);
            String msg = bean.getMsg();
            final TiShiDialog.Builder builder = new TiShiDialog.Builder(RectifyhiddenroadOfflineActivity.this);
            builder.setMessage(msg);
            builder.setTitle("提示:");
            builder.setPositiveButton("我知道", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.create().show();
        } else if (requestCode == 6) {
            CheckBean bean = JSON.parseObject(result, CheckBean.class);
            String msg = bean.getMsg();
            final TiShiDialog.Builder builder = new TiShiDialog.Builder(RectifyhiddenroadOfflineActivity.this);
            builder.setMessage(msg);
            builder.setTitle("提示:");
            builder.setPositiveButton("我知道", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.create().show();
        }

        // Runs after the dialogs are built, for every request code, including codes this method
        // does not handle itself.
        super.onError(result, call, response, requestCode);
    }


    /**
     * Loads the reform-check rows for the given serial. Only the first row is used: its checker id
     * and sn are kept, and the review area (le_hole2) is shown only when that checker is the
     * logged-in user; otherwise the divider is shown instead. An empty list, a null checker id or
     * a missing login record all return with visibility unchanged.
     */
    private void LoopholeInspectorReformData(int sn) {
        OkGo.get(AppInterfaceConfig.BASE_URL + "vehicle/userLReformCheck/findByUlrSn/" + sn)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        CheckUserIdBean CheckUserIdBean = JSON.parseObject(s, CheckUserIdBean.class);
                        List<CheckUserIdBean.RowsBean> listt = CheckUserIdBean.getRows();
                        if (listt.size() == 0) {
                            return;
                        }

                        // The field is assigned before the null test, so a row with no checker
                        // leaves checkUserId null and snShenhe at its previous value.
                        checkUserId = listt.get(0).getCheckUserId();
                        if (checkUserId == null) {
                            return;
                        }
                        snShenhe = listt.get(0).getSn();


                        // The logged-in user comes from UserManger. A missing DataBean ends the
                        // callback before any visibility change.
                        LoginUserBean.DataBean bean = UserManger.getUserInfo().getData();
                        if (bean == null) {
                            return;
                        }
                        String userId = bean.getUserId();
                        if (checkUserId.equals(userId)) {
                            le_hole2.setVisibility(View.VISIBLE);
                            line_shenhe.setVisibility(View.GONE);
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

    /**
     * Inserts a new danger row built from the launch extras and the checked form values. hciSn is
     * set to sn so getHiddInfo finds the row next time, and submitDate is the current epoch
     * milliseconds. The screen closes right after save, so isloop and yhsn are not updated on this
     * instance.
     */
    private void addNewHidden(String hiddDesc, int hiddLevel, String photoUrl1, String photoUrl2, String photoUrl3) {
        UserHiddInfo userhiddinfo = new UserHiddInfo();
        userhiddinfo.setExamItem(examItem);
        userhiddinfo.setExamItemType(examItemType);
        userhiddinfo.setOrgId(orgId);
        userhiddinfo.setUserId(userId);
        userhiddinfo.setHciSn(sn);
        userhiddinfo.setHiddDesc(hiddDesc);
        userhiddinfo.setHiddLevel(hiddLevel);
        userhiddinfo.setPhotoUrl1(photoUrl1);
        userhiddinfo.setPhotoUrl2(photoUrl2);
        userhiddinfo.setPhotoUrl3(photoUrl3);
        userhiddinfo.setSubmitDate(new Date().getTime());
        userhiddinfo.save();
        showToast("提交成功");
        finish();
    }

    /**
     * Updates the row with the given local id in place. Only description, level and the three
     * photo paths change; submitDate, hciSn and lastRMark keep their stored values. Unlike
     * addNewHidden it neither toasts nor closes the screen.
     */
    private void updateHidden(int id, String hiddDesc, int hiddLevel, String photoUrl1, String photoUrl2, String photoUrl3) {
        ContentValues values = new ContentValues();
        values.put("hiddDesc", hiddDesc);
        values.put("hiddLevel", hiddLevel);
        values.put("photoUrl1", photoUrl1);
        values.put("photoUrl2", photoUrl2);
        values.put("photoUrl3", photoUrl3);
        DataSupport.update(UserHiddInfo.class, values, id);
    }

    /**
     * Loads the stored danger row for this sn and rebuilds the form from it. The rectification
     * row, photo slots, level label and lock flag are all derived here, and the stored photo paths
     * are copied into VehTeeUrl7 so the submit checks see them.
     */
    private void getHiddInfo() {
        // The where clause is built by concatenation with the int sn, so it is always a plain
        // numeric comparison such as "hciSn=15". findFirst returns null when nothing matches.
        userHiddInfo = DataSupport.where("hciSn=" + sn).findFirst(UserHiddInfo.class);
        if (userHiddInfo == null) {
            isloop = false;
        } else {
            isloop = true;
            re_hole.setVisibility(View.VISIBLE);
            tv_yinghuosure1.setVisibility(View.GONE);
            // The row's LitePal id becomes yhsn. It keys the rectification lookup in getRectInfo
            // and the later addRectInfo call, and it goes into yhsn1 for updateHidden.
            yhsn = userHiddInfo.getId();
            getRectInfo(yhsn);
            SharedPreferences getyhsn1 = getSharedPreferences("yhsn1", MODE_PRIVATE);
            SharedPreferences.Editor edityhsn1 = getyhsn1.edit();
            edityhsn1.putInt("yhsn", yhsn);
            edityhsn1.commit();
            tv_changeuser.setText(userName);
            long date = userHiddInfo.getSubmitDate();
            String hiddDesc = userHiddInfo.getHiddDesc();
            String photoUrl1 = userHiddInfo.getPhotoUrl1();
            String photoUrl2 = userHiddInfo.getPhotoUrl2();
            String photoUrl3 = userHiddInfo.getPhotoUrl3();

            // Copying the stored paths lets a resubmit pass the first-photo check without retaking
            // photos. A null path passed to putString removes the key, so it reads back as "" in
            // the submit check.
            SharedPreferences getVehTeeUrl7 = getSharedPreferences("VehTeeUrl7", Context.MODE_PRIVATE);
            SharedPreferences.Editor editVehTeeUrl7 = getVehTeeUrl7.edit();
            editVehTeeUrl7.putString("localurl1", photoUrl1);
            editVehTeeUrl7.putString("localurl2", photoUrl2);
            editVehTeeUrl7.putString("localurl3", photoUrl3);
            editVehTeeUrl7.commit();

            // A positive submit time fills both the time label and, as "yyyy-MM-dd", the deadline
            // field. The deadline check then passes without the date picker being used.
            if (date > 0) {
                Date date_d = new Date(date);
                String dateStr = "";
                try {
                    dateStr = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date_d);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                tv_yinghuotime.setText(dateStr);
                DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                String timenow = format.format(date_d);
                tv_change.setText(timenow);

            } else {
                tv_yinghuotime.setText("");
            }

            // Levels 1 to 3 map to their labels. Any other stored value shows the level-1 label
            // and writes "1" to loopholeLevel1 so the submit still parses a valid level.
            int hiddLevel = userHiddInfo.getHiddLevel();
            if (hiddLevel == 1) {
                tv_yinghuo.setText("一般事故隐患");
            } else if (hiddLevel == 2) {
                tv_yinghuo.setText("较大事故隐患");
            } else if (hiddLevel == 3) {
                tv_yinghuo.setText("重大事故隐患");
            } else {
                tv_yinghuo.setText("一般事故隐患");
                SharedPreferences getloopholeL = getSharedPreferences("loopholeLevel1", MODE_PRIVATE);
                SharedPreferences.Editor editloopholeL = getloopholeL.edit();
                editloopholeL.putString("loopholeLevel", "1");
                editloopholeL.commit();
            }

            // A row with a first photo is treated as already submitted. If its mark is still 0,
            // the mark is set to 1 on the in-memory row and read back into lastRMark. No save
            // follows, so the database value does not change here.
            lastRMark = userHiddInfo.getLastRMark();
            if (photoUrl1 != null && !photoUrl1.equals("")) {
                if (lastRMark == 0) {
                    userHiddInfo.setLastRMark(1);
                    lastRMark = userHiddInfo.getLastRMark();
                }

                ed_yinghuo.setFocusable(false);
                tv_yinghuosure1.setVisibility(View.GONE);
                // Stored photos are shown without delete labels. An empty next slot is hidden
                // rather than turned into a placeholder, so no new danger photo can be added to a
                // stored record.
                if (photoUrl2 == null || photoUrl2.equals("")) {
                    img_takephoto1.setVisibility(View.INVISIBLE);
                }
                tv_use10.setVisibility(View.INVISIBLE);
                Bitmap bm1 = HelpUtil.getBitmapByUrl(photoUrl1);
                img_takephoto.setImageBitmap(bm1);

            } else {
                img_takephoto.setImageResource(R.mipmap.photo_more);
            }

            if (photoUrl2 != null && !photoUrl2.equals("")) {
                if (photoUrl3 == null || photoUrl3.equals("")) {
                    img_takephoto2.setVisibility(View.INVISIBLE);
                }
                tv_use11.setVisibility(View.INVISIBLE);
                img_takephoto1.setVisibility(View.VISIBLE);
                Bitmap bm2 = HelpUtil.getBitmapByUrl(photoUrl2);
                img_takephoto1.setImageBitmap(bm2);
            }

            if (photoUrl3 != null && !photoUrl3.equals("")) {
                tv_use12.setVisibility(View.INVISIBLE);
                img_takephoto2.setVisibility(View.VISIBLE);
                Bitmap bm3 = HelpUtil.getBitmapByUrl(photoUrl3);
                img_takephoto2.setImageBitmap(bm3);
            }

            // For "abc  " the field gets all five characters but the cursor lands at the trimmed
            // length, 3, before the trailing spaces.
            if (hiddDesc != null) {
                ed_yinghuo.setText(hiddDesc);
                CharSequence str = hiddDesc.toString().substring(0, hiddDesc.length());
                str = str.toString().trim();
                ed_yinghuo.setSelection(str.length());
            } else {
                ed_yinghuo.setText("");
            }

        }
    }

    /**
     * ButterKnife routes every id in the annotation here. The danger-side cases return early when
     * lastRMark is 1. The rectification photo cases check the VehTeeUrl9 lock instead. The delete,
     * signature and review cases have no lock.
     */
    @Override
    @OnClick({R.id.img_hiddenback, R.id.tv_yinghuosure1, R.id.re_hidden1, R.id.img_takephoto, R.id.img_takephoto1, R.id.img_takephoto2, R.id.tv_use10, R.id.tv_use11, R.id.tv_use12,
            R.id.re_hidden2, R.id.re_hidden3, R.id.tv_changeuser, R.id.img_takephoto3, R.id.img_takephoto4, R.id.img_takephoto5, R.id.tv_use13, R.id.tv_use14, R.id.tv_use15,
            R.id.tv_after1, R.id.tv_sign, R.id.img_jige, R.id.img_nojige, R.id.tv_shenhe, R.id.tv_zhengai1, R.id.tv_yinghuosure4})
    public void onClick(View view) {
        switch (view.getId()) {
            // Back arrow: clears the same six preference files as onBackPressed and the finish
            // event, then closes. yhsn1 is left as it is.
            case R.id.img_hiddenback://返回
                SharedPreferences getuserId2 = getSharedPreferences("userId2", MODE_PRIVATE);
                SharedPreferences.Editor clearuserId2 = getuserId2.edit();
                clearuserId2.clear();
                clearuserId2.commit();

                SharedPreferences getVehTeeUrl7 = getSharedPreferences("VehTeeUrl7", Context.MODE_PRIVATE);
                SharedPreferences.Editor editVehTeeUrl7 = getVehTeeUrl7.edit();
                editVehTeeUrl7.clear();
                editVehTeeUrl7.commit();

                SharedPreferences getloopholeLevel1 = getSharedPreferences("loopholeLevel1", MODE_PRIVATE);
                SharedPreferences.Editor editloopholeLevel1 = getloopholeLevel1.edit();
                editloopholeLevel1.clear();
                editloopholeLevel1.commit();

                SharedPreferences getsignPicUrl1 = getSharedPreferences("signPicUrl1", MODE_PRIVATE);
                SharedPreferences.Editor editsignPicUrl1 = getsignPicUrl1.edit();
                editsignPicUrl1.clear();
                editsignPicUrl1.commit();

                SharedPreferences getVehTeeUrl8 = getSharedPreferences("VehTeeUrl8", Context.MODE_PRIVATE);
                SharedPreferences.Editor editVehTeeUrl8 = getVehTeeUrl8.edit();
                editVehTeeUrl8.clear();
                editVehTeeUrl8.commit();

                SharedPreferences getVehTeeUrl9 = getSharedPreferences("VehTeeUrl9", Context.MODE_PRIVATE);
                SharedPreferences.Editor editVehTeeUrl9 = getVehTeeUrl9.edit();
                editVehTeeUrl9.clear();
                editVehTeeUrl9.commit();

                finish();
                break;
            // Danger submit. The checks run in order: lock, first photo, deadline, responsible
            // person, description. The first one that fails shows its prompt and stops; the level
            // is read from loopholeLevel1 and parsed only after all of them pass.
            case R.id.tv_yinghuosure1://提交隐患信息
                if (lastRMark == 1) {
                    return;
                }
                SharedPreferences getVehTeeUrl7sh = getSharedPreferences("VehTeeUrl7", Context.MODE_PRIVATE);
                String localUrl1 = getVehTeeUrl7sh.getString("localurl1", "");
                String localUrl2 = getVehTeeUrl7sh.getString("localurl2", "");
                String localUrl3 = getVehTeeUrl7sh.getString("localurl3", "");
                if (localUrl1.equals("")) {
                    final TiShiDialog.Builder builder = new TiShiDialog.Builder(RectifyhiddenroadOfflineActivity.this);
                    builder.setMessage("请至少拍一张照片,再提交");
                    builder.setTitle("提示:");
                    builder.setPositiveButton("我知道", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();

                        }
                    });
                    builder.create().show();
                    return;
                }

                SharedPreferences getloopholeL = getSharedPreferences("loopholeLevel1", MODE_PRIVATE);
                String levelval = getloopholeL.getString("loopholeLevel", "");

                // Only presence is checked. The chosen deadline is not passed to addNewHidden or
                // updateHidden.
                String timeOut = tv_change.getText().toString().trim();
                if (timeOut.equals("")) {
                    final TiShiDialog.Builder builder1 = new TiShiDialog.Builder(RectifyhiddenroadOfflineActivity.this);
                    builder1.setMessage("请整改期限选择一下");
                    builder1.setTitle("提示:");
                    builder1.setPositiveButton("我知道", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();

                        }
                    });
                    builder1.create().show();
                    return;
                }

                // This local name hides the field of the same name, which is why the field is
                // reached through this. The comparison is against the placeholder label text.
                String tv_changeuser = this.tv_changeuser.getText().toString();
                if (tv_changeuser.equals("请选择")) {
                    final TiShiDialog.Builder builder3 = new TiShiDialog.Builder(RectifyhiddenroadOfflineActivity.this);
                    builder3.setMessage("请选完整改人,再提交");
                    builder3.setTitle("提示:");
                    builder3.setPositiveButton("我知道", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();

                        }
                    });
                    builder3.create().show();
                    return;
                }

                final String content1 = ed_yinghuo.getText().toString().trim();
                if (content1.equals("")) {
                    final TiShiDialog.Builder builder2 = new TiShiDialog.Builder(RectifyhiddenroadOfflineActivity.this);
                    builder2.setMessage("请完善隐患描述");
                    builder2.setTitle("提示:");
                    builder2.setPositiveButton("我知道", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();

                        }
                    });
                    builder2.create().show();
                    return;
                }

                SharedPreferences getuserId3 = getSharedPreferences("userId2", MODE_PRIVATE);
                String userId3 = getuserId3.getString("userId", "");

                // isloop decides between update and insert. It is true when getHiddInfo found a
                // row for this sn, or after a requestCode 2 success. Otherwise the first submit
                // inserts a new row.
                if (isloop) {
                    SharedPreferences getyhsn1 = getSharedPreferences("yhsn1", MODE_PRIVATE);
                    int yhsn = getyhsn1.getInt("yhsn", 0);
                    // The row id comes from yhsn1 with default 0. getHiddInfo and requestCode 2 are
                    // the writers of that key, and yhsn1 is never cleared on exit.
                    updateHidden(yhsn, content1, Integer.valueOf(levelval), localUrl1, localUrl2, localUrl3);
                } else {
                    addNewHidden(content1, Integer.valueOf(levelval), localUrl1, localUrl2, localUrl3);
                }
                break;
            // Opens the level picker as requestCode 0. isFastDoubleClick drops a second tap that
            // arrives too soon, so the picker does not open twice.
            case R.id.re_hidden1://隐患等级
                if (lastRMark == 1) {
                    return;
                }
                boolean 防止快速点击 = Utils.isFastDoubleClick();
                if (防止快速点击) {
                    return;
                }
                startActivityForResult(HiddendangerActivity.class, null, 0);
                break;
            // The picker opens on the day stored in calender and writes "year-MM-dd" to the
            // deadline field. It cannot be dismissed by tapping outside.
            case R.id.re_hidden2://整改期限
                if (lastRMark == 1) {
                    return;
                }
                DatePickerDialog dlg = new DatePickerDialog(this, R.style.MyDatePickerDialogTheme,
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker datePicker, int year, int month,
                                                  int dayOfMonth) {
                                // DatePicker months are 0-based, so 0 to 8 become "01" to "09" and
                                // 9 becomes "10". For example, month 2 with day 7 gives "-03-07".
                                if (month < 9) {
                                    mouth1 = "0" + (month + 1);
                                } else {
                                    mouth1 = String.valueOf((month + 1));
                                }
                                if (dayOfMonth <= 9) {
                                    day1 = "0" + dayOfMonth;
                                } else {
                                    day1 = String.valueOf(dayOfMonth);
                                }
                                String datetime = String.valueOf(year) + "-" + mouth1 + "-" + day1;
                                dateStr = datetime;
                                tv_change.setText(dateStr);
                            }
                        }, calender.get(Calendar.YEAR), calender.get(Calendar.MONTH), calender.get(Calendar.DAY_OF_MONTH));
                dlg.show();
                dlg.setCanceledOnTouchOutside(false);

                break;
            // The person picker gets orgId so it can list people for that organisation. Its result
            // returns as requestCode 1.
            case R.id.re_hidden3://整改人
                if (lastRMark == 1) {
                    return;
                }
                Bundle bundle6 = new Bundle();
                bundle6.putString("orgId", orgId);
                startActivityForResult(AddCarUserActivity.class, bundle6, 1);
                break;
            // Tapping a danger slot opens the camera only while the slot shows the photo_more
            // placeholder. A slot that already shows a photo ignores the tap. The result returns
            // as requestCode 2, 3 or 4 for slots 1 to 3.
            case R.id.img_takephoto://拍照
                if (lastRMark == 1) {
                    return;
                }
                boolean 防止快速点击1 = Utils.isFastDoubleClick();
                if (防止快速点击1) {
                    return;
                }
                Drawable.ConstantState constantTakephoto = img_takephoto.getDrawable().getCurrent().getConstantState();
                if (constantTakephoto.equals(ContextCompat.getDrawable(this, R.mipmap.photo_more).getConstantState())) {
                    // When CameraCanUseUtils reports the camera unavailable, a toast points the
                    // user to the system settings and no camera screen opens.
                    boolean cameraCanUse = CameraCanUseUtils.isCameraCanUse();
                    if (!cameraCanUse) {
                        ToastUtil.showShortToast(this, "请到手机设置界面里找安培宝允许开启照相");
                        return;
                    }
                    startActivityForResult(TakePhotoOfflineLoopholeActivity.class, null, 2);
                }
                break;
            case R.id.img_takephoto1://拍照
                if (lastRMark == 1) {
                    return;
                }
                boolean 防止快速点击2 = Utils.isFastDoubleClick();
                if (防止快速点击2) {
                    return;
                }

                Drawable.ConstantState constantTakephoto1 = img_takephoto1.getDrawable().getCurrent().getConstantState();
                if (constantTakephoto1.equals(ContextCompat.getDrawable(this, R.mipmap.photo_more).getConstantState())) {
                    boolean cameraCanUse = CameraCanUseUtils.isCameraCanUse();
                    if (!cameraCanUse) {
                        ToastUtil.showShortToast(this, "请到手机设置界面里找安培宝允许开启照相");
                        return;
                    }
                    startActivityForResult(TakePhotoOfflineLoopholeActivity.class, null, 3);
                }
                break;
            case R.id.img_takephoto2://拍照
                if (lastRMark == 1) {
                    return;
                }
                boolean 防止快速点击3 = Utils.isFastDoubleClick();
                if (防止快速点击3) {
                    return;
                }
                Drawable.ConstantState constantTakephoto2 = img_takephoto2.getDrawable().getCurrent().getConstantState();
                if (constantTakephoto2.equals(ContextCompat.getDrawable(this, R.mipmap.photo_more).getConstantState())) {
                    boolean cameraCanUse = CameraCanUseUtils.isCameraCanUse();
                    if (!cameraCanUse) {
                        ToastUtil.showShortToast(this, "请到手机设置界面里找安培宝允许开启照相");
                        return;
                    }
                    startActivityForResult(TakePhotoOfflineLoopholeActivity.class, null, 4);
                }
                break;

            // Deleting slot 1 after confirmation removes its keys and then moves any later photos
            // down one slot. Which case runs depends on the photoUrl2 and photoUrl3 keys; the
            // localurl keys are moved along with them.
            case R.id.tv_use10://删除照片1
                if (lastRMark == 1) {
                    return;
                }
                String tv_use101 = this.tv_use10.getText().toString();
                if (tv_use101.equals("删除")) {
                    final TiShiDialog.Builder builder = new TiShiDialog.Builder(RectifyhiddenroadOfflineActivity.this);
                    builder.setMessage("确认要删除照片?");
                    builder.setTitle("提示:");
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            SharedPreferences getVehTeeUrl7 = getSharedPreferences("VehTeeUrl7", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editVehTeeUrl7 = getVehTeeUrl7.edit();
                            editVehTeeUrl7.remove("photoUrl1");
                            editVehTeeUrl7.remove("localurl1");
                            editVehTeeUrl7.commit();

                            String photoUrl2 = getVehTeeUrl7.getString("photoUrl2", "");
                            String photoUrl3 = getVehTeeUrl7.getString("photoUrl3", "");
                            String localurl2 = getVehTeeUrl7.getString("localurl2", "");
                            String localurl3 = getVehTeeUrl7.getString("localurl3", "");
                            // With photos A, B and C in slots 1 to 3, deleting slot 1 leaves B and
                            // C in slots 1 and 2 and turns slot 3 into a placeholder.
                            if (!photoUrl2.equals("") && !photoUrl3.equals("")) {
                                SharedPreferences getVehTeeUrl7_1 = getSharedPreferences("VehTeeUrl7", Context.MODE_PRIVATE);
                                SharedPreferences.Editor editVehTeeUrl7_ = getVehTeeUrl7_1.edit();
                                editVehTeeUrl7_.putString("photoUrl1", photoUrl2);
                                editVehTeeUrl7_.putString("photoUrl2", photoUrl3);
                                editVehTeeUrl7_.putString("localurl1", localurl2);
                                editVehTeeUrl7_.putString("localurl2", localurl3);
                                editVehTeeUrl7_.remove("photoUrl3");
                                editVehTeeUrl7_.remove("localurl3");
                                editVehTeeUrl7_.commit();

                                img_takephoto.setContentDescription(localurl2);
                                Bitmap bmone = HelpUtil.getBitmapByUrl(localurl2);
                                img_takephoto.setImageBitmap(bmone);

                                img_takephoto1.setVisibility(View.VISIBLE);
                                img_takephoto1.setContentDescription(localurl3);
                                Bitmap bmtwo = HelpUtil.getBitmapByUrl(localurl3);
                                img_takephoto1.setImageBitmap(bmtwo);

                                img_takephoto2.setVisibility(View.VISIBLE);
                                img_takephoto2.setImageResource(R.mipmap.photo_more);
                                tv_use12.setVisibility(View.INVISIBLE);

                            } else if (!photoUrl2.equals("")) {
                                SharedPreferences getVehTeeUrl7_1 = getSharedPreferences("VehTeeUrl7", Context.MODE_PRIVATE);
                                SharedPreferences.Editor editVehTeeUrl7_ = getVehTeeUrl7_1.edit();
                                editVehTeeUrl7_.putString("photoUrl1", photoUrl2);
                                editVehTeeUrl7_.putString("localurl1", localurl2);
                                editVehTeeUrl7_.remove("photoUrl2");
                                editVehTeeUrl7_.remove("localurl2");
                                editVehTeeUrl7_.commit();

                                img_takephoto.setContentDescription(localurl2);
                                Bitmap bmone = HelpUtil.getBitmapByUrl(localurl2);
                                img_takephoto.setImageBitmap(bmone);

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
                    });
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.create().show();
                }
                break;
            // Deleting slot 2 moves a slot 3 photo down into slot 2 when photoUrl3 is set.
            // Otherwise slot 2 becomes the placeholder and slot 3 is hidden.
            case R.id.tv_use11://删除照片2
                if (lastRMark == 1) {
                    return;
                }
                String tv_use111 = this.tv_use11.getText().toString();
                if (tv_use111.equals("删除")) {
                    final TiShiDialog.Builder builder = new TiShiDialog.Builder(RectifyhiddenroadOfflineActivity.this);
                    builder.setMessage("确认要删除照片?");
                    builder.setTitle("提示:");
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            SharedPreferences getVehTeeUrl7 = getSharedPreferences("VehTeeUrl7", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editVehTeeUrl7 = getVehTeeUrl7.edit();
                            editVehTeeUrl7.remove("photoUrl2");
                            editVehTeeUrl7.remove("localurl2");
                            editVehTeeUrl7.commit();

                            String photoUrl3 = getVehTeeUrl7.getString("photoUrl3", "");
                            String localurl3 = getVehTeeUrl7.getString("localurl3", "");
                            if (!photoUrl3.equals("")) {
                                SharedPreferences getVehTeeUrl7_1 = getSharedPreferences("VehTeeUrl7", Context.MODE_PRIVATE);
                                SharedPreferences.Editor editVehTeeUrl7_ = getVehTeeUrl7_1.edit();
                                editVehTeeUrl7_.putString("photoUrl2", photoUrl3);
                                editVehTeeUrl7_.putString("localurl2", localurl3);
                                editVehTeeUrl7_.remove("photoUrl3");
                                editVehTeeUrl7_.remove("localurl3");
                                editVehTeeUrl7_.commit();

                                img_takephoto1.setVisibility(View.VISIBLE);
                                img_takephoto1.setContentDescription(localurl3);
                                Bitmap bmtwo = HelpUtil.getBitmapByUrl(localurl3);
                                img_takephoto1.setImageBitmap(bmtwo);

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
                    });
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.create().show();
                }
                break;
            // Slot 3 is the last slot, so deleting it only clears its keys and shows the
            // placeholder again.
            case R.id.tv_use12://删除照片3
                if (lastRMark == 1) {
                    return;
                }
                String tv_use121 = this.tv_use12.getText().toString();
                if (tv_use121.equals("删除")) {
                    final TiShiDialog.Builder builder = new TiShiDialog.Builder(RectifyhiddenroadOfflineActivity.this);
                    builder.setMessage("确认要删除照片?");
                    builder.setTitle("提示:");
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            SharedPreferences getVehTeeUrl7 = getSharedPreferences("VehTeeUrl7", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editVehTeeUrl7 = getVehTeeUrl7.edit();
                            editVehTeeUrl7.remove("photoUrl3");
                            editVehTeeUrl7.remove("localurl3");
                            editVehTeeUrl7.commit();

                            img_takephoto2.setVisibility(View.VISIBLE);
                            img_takephoto2.setImageResource(R.mipmap.photo_more);
                            tv_use12.setVisibility(View.INVISIBLE);
                            dialog.dismiss();
                        }
                    });
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.create().show();
                }

                break;
            // Rectification slots use the VehTeeUrl9 lock instead of lastRMark and have no
            // double-tap guard. Their results return as requestCodes 5 to 7.
            case R.id.img_takephoto3://拍照
                SharedPreferences getVehTeeUrl9_1 = getSharedPreferences("VehTeeUrl9", Context.MODE_PRIVATE);
                String rPhotoUrl11 = getVehTeeUrl9_1.getString("rPhotoUrl1", "");
                if (!rPhotoUrl11.equals("")) {
                    return;
                }

                Drawable.ConstantState constantTakephoto5 = img_takephoto3.getDrawable().getCurrent().getConstantState();
                if (constantTakephoto5.equals(ContextCompat.getDrawable(this, R.mipmap.photo_more).getConstantState())) {
                    boolean cameraCanUse = CameraCanUseUtils.isCameraCanUse();
                    if (!cameraCanUse) {
                        ToastUtil.showShortToast(this, "请到手机设置界面里找安培宝允许开启照相");
                        return;
                    }
                    startActivityForResult(TakePhotoOfflineLoopholeActivity.class, null, 5);
                }
                break;
            case R.id.img_takephoto4://拍照
                SharedPreferences getVehTeeUrl9_4 = getSharedPreferences("VehTeeUrl9", Context.MODE_PRIVATE);
                String rPhotoUrl14 = getVehTeeUrl9_4.getString("rPhotoUrl1", "");
                if (!rPhotoUrl14.equals("")) {
                    return;
                }

                Drawable.ConstantState constantTakephoto6 = img_takephoto4.getDrawable().getCurrent().getConstantState();
                if (constantTakephoto6.equals(ContextCompat.getDrawable(this, R.mipmap.photo_more).getConstantState())) {
                    boolean cameraCanUse = CameraCanUseUtils.isCameraCanUse();
                    if (!cameraCanUse) {
                        ToastUtil.showShortToast(this, "请到手机设置界面里找安培宝允许开启照相");
                        return;
                    }
                    startActivityForResult(TakePhotoOfflineLoopholeActivity.class, null, 6);
                }
                break;
            case R.id.img_takephoto5://拍照
                SharedPreferences getVehTeeUrl9_5 = getSharedPreferences("VehTeeUrl9", Context.MODE_PRIVATE);
                String rPhotoUrl15 = getVehTeeUrl9_5.getString("rPhotoUrl1", "");
                if (!rPhotoUrl15.equals("")) {
                    return;
                }

                Drawable.ConstantState constantTakephoto7 = img_takephoto5.getDrawable().getCurrent().getConstantState();
                if (constantTakephoto7.equals(ContextCompat.getDrawable(this, R.mipmap.photo_more).getConstantState())) {
                    boolean cameraCanUse = CameraCanUseUtils.isCameraCanUse();
                    if (!cameraCanUse) {
                        ToastUtil.showShortToast(this, "请到手机设置界面里找安培宝允许开启照相");
                        return;
                    }
                    startActivityForResult(TakePhotoOfflineLoopholeActivity.class, null, 7);
                }
                break;
            // Same shifting rules as the danger deletions, but applied to VehTeeUrl8's rPhotoUrl
            // and localurl keys and to slots 3 to 5.
            case R.id.tv_use13://删除照片1
                String tv_use131 = this.tv_use13.getText().toString();
                if (tv_use131.equals("删除")) {
                    final TiShiDialog.Builder builder = new TiShiDialog.Builder(RectifyhiddenroadOfflineActivity.this);
                    builder.setMessage("确认要删除照片?");
                    builder.setTitle("提示:");
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            SharedPreferences getVehTeeUrl8 = getSharedPreferences("VehTeeUrl8", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editVehTeeUrl8 = getVehTeeUrl8.edit();
                            editVehTeeUrl8.remove("rPhotoUrl1");
                            editVehTeeUrl8.remove("localurl1");
                            editVehTeeUrl8.commit();

                            String photoUrl2 = getVehTeeUrl8.getString("rPhotoUrl2", "");
                            String photoUrl3 = getVehTeeUrl8.getString("rPhotoUrl3", "");
                            String localurl2 = getVehTeeUrl8.getString("localurl2", "");
                            String localurl3 = getVehTeeUrl8.getString("localurl3", "");
                            if (!photoUrl2.equals("") && !photoUrl3.equals("")) {
                                SharedPreferences getVehTeeUrl8_1 = getSharedPreferences("VehTeeUrl8", Context.MODE_PRIVATE);
                                SharedPreferences.Editor editVehTeeUrl8_ = getVehTeeUrl8_1.edit();
                                editVehTeeUrl8_.putString("rPhotoUrl1", photoUrl2);
                                editVehTeeUrl8_.putString("rPhotoUrl2", photoUrl3);
                                editVehTeeUrl8_.putString("localurl1", localurl2);
                                editVehTeeUrl8_.putString("localurl2", localurl3);
                                editVehTeeUrl8_.remove("rPhotoUrl3");
                                editVehTeeUrl8_.remove("localurl3");
                                editVehTeeUrl8_.commit();

                                img_takephoto3.setContentDescription(localurl2);
                                Bitmap bmone = HelpUtil.getBitmapByUrl(localurl2);
                                img_takephoto3.setImageBitmap(bmone);

                                img_takephoto4.setVisibility(View.VISIBLE);
                                img_takephoto4.setContentDescription(localurl3);
                                Bitmap bmtwo = HelpUtil.getBitmapByUrl(localurl3);
                                img_takephoto4.setImageBitmap(bmtwo);

                                img_takephoto5.setVisibility(View.VISIBLE);
                                img_takephoto5.setImageResource(R.mipmap.photo_more);
                                tv_use15.setVisibility(View.INVISIBLE);

                            } else if (!photoUrl2.equals("")) {
                                SharedPreferences getVehTeeUrl8_1 = getSharedPreferences("VehTeeUrl8", Context.MODE_PRIVATE);
                                SharedPreferences.Editor editVehTeeUrl8_ = getVehTeeUrl8_1.edit();
                                editVehTeeUrl8_.putString("rPhotoUrl1", photoUrl2);
                                editVehTeeUrl8_.putString("localurl1", localurl2);
                                editVehTeeUrl8_.remove("rPhotoUrl2");
                                editVehTeeUrl8_.remove("localurl2");
                                editVehTeeUrl8_.commit();

                                img_takephoto3.setContentDescription(localurl2);
                                Bitmap bmone = HelpUtil.getBitmapByUrl(localurl2);
                                img_takephoto3.setImageBitmap(bmone);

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
                    });
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.create().show();
                }
                break;

            // Deleting rectification slot 2 moves a slot 5 photo down when rPhotoUrl3 is set.
            // Otherwise slot 4 becomes the placeholder and slot 5 is hidden.
            case R.id.tv_use14://删除照片2
                String tv_use141 = this.tv_use14.getText().toString();
                if (tv_use141.equals("删除")) {
                    final TiShiDialog.Builder builder = new TiShiDialog.Builder(RectifyhiddenroadOfflineActivity.this);
                    builder.setMessage("确认要删除照片?");
                    builder.setTitle("提示:");
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            SharedPreferences getVehTeeUrl8 = getSharedPreferences("VehTeeUrl8", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editVehTeeUrl8 = getVehTeeUrl8.edit();
                            editVehTeeUrl8.remove("rPhotoUrl2");
                            editVehTeeUrl8.remove("localurl2");
                            editVehTeeUrl8.commit();

                            String photoUrl3 = getVehTeeUrl8.getString("rPhotoUrl3", "");
                            String localurl3 = getVehTeeUrl8.getString("localurl3", "");
                            if (!photoUrl3.equals("")) {
                                SharedPreferences getVehTeeUrl8_1 = getSharedPreferences("VehTeeUrl8", Context.MODE_PRIVATE);
                                SharedPreferences.Editor editVehTeeUrl8_ = getVehTeeUrl8_1.edit();
                                editVehTeeUrl8_.putString("rPhotoUrl2", photoUrl3);
                                editVehTeeUrl8_.putString("localurl2", localurl3);
                                editVehTeeUrl8_.remove("rPhotoUrl3");
                                editVehTeeUrl8_.remove("localurl3");
                                editVehTeeUrl8_.commit();

                                img_takephoto4.setVisibility(View.VISIBLE);
                                img_takephoto4.setContentDescription(localurl3);
                                Bitmap bmtwo = HelpUtil.getBitmapByUrl(localurl3);
                                img_takephoto4.setImageBitmap(bmtwo);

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
                    });
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.create().show();
                }
                break;
            // The last rectification slot only clears its keys and goes back to the placeholder.
            case R.id.tv_use15://删除照片3
                String tv_use151 = this.tv_use15.getText().toString();
                if (tv_use151.equals("删除")) {
                    final TiShiDialog.Builder builder = new TiShiDialog.Builder(RectifyhiddenroadOfflineActivity.this);
                    builder.setMessage("确认要删除照片?");
                    builder.setTitle("提示:");
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            SharedPreferences getVehTeeUrl8 = getSharedPreferences("VehTeeUrl8", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editVehTeeUrl8 = getVehTeeUrl8.edit();
                            editVehTeeUrl8.remove("rPhotoUrl3");
                            editVehTeeUrl8.remove("localurl3");
                            editVehTeeUrl8.commit();

                            img_takephoto5.setVisibility(View.VISIBLE);
                            img_takephoto5.setImageResource(R.mipmap.photo_more);
                            tv_use15.setVisibility(View.INVISIBLE);
                            dialog.dismiss();
                        }
                    });
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.create().show();
                }

                break;
            // Opens the signature screen. Its URL result returns as requestCode 8 and is stored in
            // signPicUrl1.
            case R.id.tv_zhengai1:
                startActivityForResult(RectificationSignOfflineActivity.class, null, 8);
                break;

            case R.id.tv_after1://清空按钮
                signatureview.clear();
                break;
            // Pass shows the le_hole3 area. Fail hides it. Each sets checkMark for the review
            // submit.
            case R.id.img_jige://按钮
                img_jige.setImageResource(R.mipmap.zhenggaijige1);
                img_nojige.setImageResource(R.mipmap.zhenggainojige);
                le_hole3.setVisibility(View.VISIBLE);
                checkMark = 1;

                break;
            case R.id.img_nojige://按钮
                img_jige.setImageResource(R.mipmap.zhenggaijige);
                img_nojige.setImageResource(R.mipmap.zhenggainojige1);
                le_hole3.setVisibility(View.GONE);
                checkMark = 2;


                break;
            // Saves the drawn signature and uploads it. The returned URL then opens
            // SuperiorLeaderActivity.
            case R.id.tv_shenhe://提交按钮
                saveshangji(fileDir);
                break;
            // Both outcomes run the same checks in order: first rectification photo, rectification
            // description, stored signature, storage write permission. Then the drawn signature is
            // saved with the chosen checkMark.
            case R.id.tv_yinghuosure4://提交审核
                if (checkMark == 1) {//点击合格
                    SharedPreferences getVehTeeUrl8_12 = getSharedPreferences("VehTeeUrl8", MODE_PRIVATE);
                    String rectPhotoUrl1 = getVehTeeUrl8_12.getString("rPhotoUrl1", "");
                    String rectPhotoUrl2 = getVehTeeUrl8_12.getString("rPhotoUrl2", "");
                    String rectPhotoUrl3 = getVehTeeUrl8_12.getString("rPhotoUrl3", "");
                    if (rectPhotoUrl1.equals("")) {
                        final TiShiDialog.Builder builder = new TiShiDialog.Builder(RectifyhiddenroadOfflineActivity.this);
                        builder.setMessage("请至少拍一张照片,再提交");
                        builder.setTitle("提示:");
                        builder.setPositiveButton("我知道", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();

                            }
                        });
                        builder.create().show();
                        return;
                    }
                    String rectifyDesc = ed_yinghuo2.getText().toString().trim();
                    if (rectifyDesc.equals("")) {
                        final TiShiDialog.Builder builder2 = new TiShiDialog.Builder(RectifyhiddenroadOfflineActivity.this);
                        builder2.setMessage("请完善整改描述");
                        builder2.setTitle("提示:");
                        builder2.setPositiveButton("我知道", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();

                            }
                        });
                        builder2.create().show();
                        return;
                    }
                    SharedPreferences getsignPicUrl = getSharedPreferences("signPicUrl1", MODE_PRIVATE);
                    String signPicUrl1 = getsignPicUrl.getString("signPicUrl", "");
                    if (signPicUrl1.equals("")) {
                        final TiShiDialog.Builder builder2 = new TiShiDialog.Builder(RectifyhiddenroadOfflineActivity.this);
                        builder2.setMessage("请签名再提交,再提交");
                        builder2.setTitle("提示:");
                        builder2.setPositiveButton("我知道", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();

                            }
                        });
                        builder2.create().show();
                        return;
                    }
                    // Missing write permission stops the submit with a toast. An exception from
                    // the permission check is only printed, and the save still goes ahead.
                    try {
                        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            ToastUtil.showShortToast(RectifyhiddenroadOfflineActivity.this, "请到手机设置界面里找安培宝允许开启读写手机存储,否则不能点确定");
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    save(fileDir, checkMark);
                } else if (checkMark == 2) {//点击不合格

                    SharedPreferences getVehTeeUrl8_12 = getSharedPreferences("VehTeeUrl8", MODE_PRIVATE);
                    String rectPhotoUrl1 = getVehTeeUrl8_12.getString("rPhotoUrl1", "");
                    String rectPhotoUrl2 = getVehTeeUrl8_12.getString("rPhotoUrl2", "");
                    String rectPhotoUrl3 = getVehTeeUrl8_12.getString("rPhotoUrl3", "");
                    if (rectPhotoUrl1.equals("")) {
                        final TiShiDialog.Builder builder = new TiShiDialog.Builder(RectifyhiddenroadOfflineActivity.this);
                        builder.setMessage("请至少拍一张照片,再提交");
                        builder.setTitle("提示:");
                        builder.setPositiveButton("我知道", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();

                            }
                        });
                        builder.create().show();
                        return;
                    }
                    String rectifyDesc = ed_yinghuo2.getText().toString().trim();
                    if (rectifyDesc.equals("")) {
                        final TiShiDialog.Builder builder2 = new TiShiDialog.Builder(RectifyhiddenroadOfflineActivity.this);
                        builder2.setMessage("请完善隐患描述");
                        builder2.setTitle("提示:");
                        builder2.setPositiveButton("我知道", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();

                            }
                        });
                        builder2.create().show();
                        return;
                    }

                    SharedPreferences getsignPicUrl = getSharedPreferences("signPicUrl1", MODE_PRIVATE);
                    String signPicUrl1 = getsignPicUrl.getString("signPicUrl", "");
                    if (signPicUrl1.equals("")) {
                        final TiShiDialog.Builder builder2 = new TiShiDialog.Builder(RectifyhiddenroadOfflineActivity.this);
                        builder2.setMessage("请签名再提交,再提交");
                        builder2.setTitle("提示:");
                        builder2.setPositiveButton("我知道", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();

                            }
                        });
                        builder2.create().show();
                        return;
                    }

                    try {
                        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            ToastUtil.showShortToast(RectifyhiddenroadOfflineActivity.this, "请到手机设置界面里找安培宝允许开启读写手机存储,否则不能点确定");
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    save(fileDir, checkMark);
                } else {
                    final TiShiDialog.Builder builder = new TiShiDialog.Builder(RectifyhiddenroadOfflineActivity.this);
                    builder.setMessage("请选择整改是否合格");
                    builder.setTitle("提示:");
                    builder.setPositiveButton("我知道", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.create().show();
                }
                break;
        }
    }


    /**
     * Creates the signature folder if needed. The PNG is named from the default-locale date-time
     * format, so the name's exact shape depends on the device locale. If the user has not drawn
     * anything, a prompt asks for a signature instead.
     */
    private void saveshangji(File fileDir) {
        if (!fileDir.exists())
            fileDir.mkdirs();

        SimpleDateFormat sdf = (SimpleDateFormat) DateFormat.getDateTimeInstance();
        String fileStr = sdf.format(new Date()) + ".png";
        File file = new File(fileDir, fileStr);//照片

        String path = file.getAbsolutePath();
        if (signatureview.getTouched()) {
            try {
                signatureview.save(path);
            } catch (IOException e) {
                e.printStackTrace();
            }
            uploadImgshangji(file);
        } else {
            final TiShiDialog.Builder builder2 = new TiShiDialog.Builder(RectifyhiddenroadOfflineActivity.this);
            builder2.setMessage("请完善签名");
            builder2.setTitle("提示:");
            builder2.setPositiveButton("我知道", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder2.create().show();
        }

    }

    /**
     * Posts the PNG as a multipart form with the file under "vehExamImg" and "oprType" set to "8".
     * enqueue returns at once, and the callback runs later on an OkHttp thread.
     */
    private void uploadImgshangji(File fileImg) {

        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        if (fileImg != null) {
            // MediaType.parse() 里面是上传的文件类型。
            RequestBody body = RequestBody.create(MEDIA_TYPE_PNG, fileImg);
            String filename = fileImg.getName();
            // 参数分别为， 请求key ，文件名称 ， RequestBody
            builder.addFormDataPart("vehExamImg", filename, body);
            builder.addFormDataPart("oprType", "8");

        }

        RequestBody requestBody = builder.build();
        //构建请求
        Request request = new Request.Builder()
                .url(AppInterfaceConfig.BASE_URL + "app/vehTeeExam/uploadImg")// 地址
                .post(requestBody)
                .build();
        //发送请求获取响应
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure is only logged. The user gets no prompt and the screen stays
                // as it is.
                Log.e("上传失败", e.getLocalizedMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The response body can be read only once, so the string is kept and used both for
                // the log and for the JSON parse that yields the signature URL.
                String data = response.body().string();
                Log.e("上传成功", data);
                SignByBean signByBeans = JSON.parseObject(data, SignByBean.class);
                final String signPicUrl = signByBeans.getData();
                // onResponse runs on an OkHttp worker thread, which has no Looper, so
                // initsurenextData runs on the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        initsurenextData(signPicUrl);
                    }
                });
            }
        });

    }

    /**
     * Passes the review row serial, the checker id, orgId and the uploaded signature URL to
     * SuperiorLeaderActivity. snShenhe and checkUserId keep their defaults, 0 and null, unless
     * LoopholeInspectorReformData has filled them.
     */
    private void initsurenextData(String signshenPicUrl) {
        Bundle bundle = new Bundle();
        bundle.putInt("snShenhe", snShenhe);
        bundle.putString("checkUserId", checkUserId);
        bundle.putString("orgId", orgId);
        bundle.putString("signshenPicUrl", signshenPicUrl);//上级领导签名字段
        startActivity(SuperiorLeaderActivity.class, bundle);
    }

    /**
     * Only write access is tested, but all three permissions in PERMISSIONS_STORAGE are requested
     * together. The request is asynchronous, so initData continues before the user answers.
     */
    public void verifyStoragePermissions(Activity activity) {

        try {
            // Check if we have write permission
            int permission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);

            if (permission != PackageManager.PERMISSION_GRANTED) {
                // We don't have permission so prompt the user
                ActivityCompat.requestPermissions(
                        activity,
                        PERMISSIONS_STORAGE,
                        REQUEST_EXTERNAL_STORAGE
                );
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Same folder, naming and signature check as saveshangji, but it hands the file and checkMark
     * to uploadImg instead of the leader-signature upload.
     */
    private void save(File fileDir, int checkMark) {
        if (!fileDir.exists())
            fileDir.mkdirs();

        SimpleDateFormat sdf = (SimpleDateFormat) DateFormat.getDateTimeInstance();
        String fileStr = sdf.format(new Date()) + ".png";
        File file = new File(fileDir, fileStr);//照片

        String path = file.getAbsolutePath();
        if (signatureview.getTouched()) {
            try {
                signatureview.save(path);
            } catch (IOException e) {
                e.printStackTrace();
            }
            uploadImg(file, checkMark);
        } else {
            final TiShiDialog.Builder builder2 = new TiShiDialog.Builder(RectifyhiddenroadOfflineActivity.this);
            builder2.setMessage("请完善签名");
            builder2.setTitle("提示:");
            builder2.setPositiveButton("我知道", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder2.create().show();
        }

    }

    /**
     * Posts the signature PNG with the same form fields and URL as uploadImgshangji. The request
     * goes through the shared client asynchronously.
     */
    private void uploadImg(File fileImg, int checkMark) {

        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        if (fileImg != null) {
            // MediaType.parse() 里面是上传的文件类型。
            RequestBody body = RequestBody.create(MEDIA_TYPE_PNG, fileImg);
            String filename = fileImg.getName();
            // 参数分别为， 请求key ，文件名称 ， RequestBody
            builder.addFormDataPart("vehExamImg", filename, body);
            builder.addFormDataPart("oprType", "8");

        }

        RequestBody requestBody = builder.build();
        //构建请求
        Request request = new Request.Builder()
                .url(AppInterfaceConfig.BASE_URL + "app/vehTeeExam/uploadImg")// 地址
                .post(requestBody)
                .build();
        //发送请求获取响应
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("上传失败", e.getLocalizedMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String data = response.body().string();
                Log.e("上传成功", data);
                SignByBean signByBeans = JSON.parseObject(data, SignByBean.class);
                String signPicUrl = signByBeans.getData();
            }
        });

    }

    private String getFilePath(File fileDir) {
        SimpleDateFormat sdf = (SimpleDateFormat) DateFormat.getDateTimeInstance();
        String fileStr = sdf.format(new Date()) + ".png";
        Log.e("filename", "---" + fileStr);
        return new File(fileDir, fileStr).getAbsolutePath();
    }

    /**
     * Clears the six draft preference files and closes, the same as the back arrow. yhsn1 is left
     * in place.
     */
    @Override
    public void onBackPressed() {
        SharedPreferences getuserId2 = getSharedPreferences("userId2", MODE_PRIVATE);
        SharedPreferences.Editor clearuserId2 = getuserId2.edit();
        clearuserId2.clear();
        clearuserId2.commit();

        SharedPreferences getVehTeeUrl7 = getSharedPreferences("VehTeeUrl7", Context.MODE_PRIVATE);
        SharedPreferences.Editor editVehTeeUrl7 = getVehTeeUrl7.edit();
        editVehTeeUrl7.clear();
        editVehTeeUrl7.commit();

        SharedPreferences getloopholeLevel1 = getSharedPreferences("loopholeLevel1", MODE_PRIVATE);
        SharedPreferences.Editor editloopholeLevel1 = getloopholeLevel1.edit();
        editloopholeLevel1.clear();
        editloopholeLevel1.commit();

        SharedPreferences getsignPicUrl1 = getSharedPreferences("signPicUrl1", MODE_PRIVATE);
        SharedPreferences.Editor editsignPicUrl1 = getsignPicUrl1.edit();
        editsignPicUrl1.clear();
        editsignPicUrl1.commit();

        SharedPreferences getVehTeeUrl8 = getSharedPreferences("VehTeeUrl8", Context.MODE_PRIVATE);
        SharedPreferences.Editor editVehTeeUrl8 = getVehTeeUrl8.edit();
        editVehTeeUrl8.clear();
        editVehTeeUrl8.commit();

        SharedPreferences getVehTeeUrl9 = getSharedPreferences("VehTeeUrl9", Context.MODE_PRIVATE);
        SharedPreferences.Editor editVehTeeUrl9 = getVehTeeUrl9.edit();
        editVehTeeUrl9.clear();
        editVehTeeUrl9.commit();

        finish();
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Unregisters from EventBus, matching the register call in initData, so no events reach a
        // destroyed screen.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread. Only the "Activityfinishsn" message is handled: it clears the
     * same draft files as the other exit paths and closes the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        if ("Activityfinishsn".equals(event.getMessage())) {
            SharedPreferences getuserId2 = getSharedPreferences("userId2", MODE_PRIVATE);
            if (getuserId2 != null) {
                SharedPreferences.Editor clearuserId2 = getuserId2.edit();
                clearuserId2.clear();
                clearuserId2.commit();
            }

            SharedPreferences getVehTeeUrl7 = getSharedPreferences("VehTeeUrl7", Context.MODE_PRIVATE);
            if (getVehTeeUrl7 != null) {
                SharedPreferences.Editor editVehTeeUrl7 = getVehTeeUrl7.edit();
                editVehTeeUrl7.clear();
                editVehTeeUrl7.commit();
            }

            SharedPreferences getloopholeLevel1 = getSharedPreferences("loopholeLevel1", MODE_PRIVATE);
            if (getloopholeLevel1 != null) {
                SharedPreferences.Editor editloopholeLevel1 = getloopholeLevel1.edit();
                editloopholeLevel1.clear();
                editloopholeLevel1.commit();
            }

            SharedPreferences getsignPicUrl1 = getSharedPreferences("signPicUrl1", MODE_PRIVATE);
            if (getsignPicUrl1 != null) {
                SharedPreferences.Editor editsignPicUrl1 = getsignPicUrl1.edit();
                editsignPicUrl1.clear();
                editsignPicUrl1.commit();
            }

            SharedPreferences getVehTeeUrl8 = getSharedPreferences("VehTeeUrl8", Context.MODE_PRIVATE);
            if (getVehTeeUrl8 != null) {
                SharedPreferences.Editor editVehTeeUrl8 = getVehTeeUrl8.edit();
                editVehTeeUrl8.clear();
                editVehTeeUrl8.commit();
            }

            SharedPreferences getVehTeeUrl9 = getSharedPreferences("VehTeeUrl9", Context.MODE_PRIVATE);
            if (getVehTeeUrl9 != null) {
                SharedPreferences.Editor editVehTeeUrl9 = getVehTeeUrl9.edit();
                editVehTeeUrl9.clear();
                editVehTeeUrl9.commit();
            }
            finish();
        }
    }

    /**
     * Loads the rectification row linked to the danger id and shows its photos, cost and
     * description. The photo paths go only into the views, not into VehTeeUrl8, so the
     * rectification submit's photo check sees only photos taken on this visit.
     */
    private void getRectInfo(int uhSn) {
        // The clause compares uhSn with the int id, for example "uhSn=7". Returning on null leaves
        // the rectification section at its layout defaults.
        UserRectInfo userrectinfo = DataSupport.where("uhSn=" + uhSn).findFirst(UserRectInfo.class);
        if (userrectinfo == null) {
            return;
        } else {

            String photoUrl1 = userrectinfo.getReformUrl1();
            String photoUrl2 = userrectinfo.getReformUrl2();
            String photoUrl3 = userrectinfo.getReformUrl3();

            if (photoUrl1 != null && !photoUrl1.isEmpty()) {

                Bitmap bm1 = HelpUtil.getBitmapByUrl(photoUrl1);
                img_takephoto3.setVisibility(View.VISIBLE);
                img_takephoto3.setContentDescription(photoUrl1);
                img_takephoto3.setImageBitmap(bm1);

            }
            if (photoUrl2 != null && !photoUrl2.isEmpty()) {

                Bitmap bm1 = HelpUtil.getBitmapByUrl(photoUrl2);
                img_takephoto4.setVisibility(View.VISIBLE);
                img_takephoto4.setContentDescription(photoUrl2);
                img_takephoto4.setImageBitmap(bm1);

            }
            if (photoUrl3 != null && !photoUrl3.isEmpty()) {

                Bitmap bm1 = HelpUtil.getBitmapByUrl(photoUrl3);
                img_takephoto5.setVisibility(View.VISIBLE);
                img_takephoto5.setContentDescription(photoUrl3);
                img_takephoto5.setImageBitmap(bm1);

            }
            // The float cost is shown through string concatenation, so 12.5f shows as "12.5" and
            // 12f as "12.0". This runs before the cost watcher is attached, so the text is not
            // trimmed by the decimal rule.
            ed_yinghuo3.setText(userrectinfo.getReformCost() + "");
            ed_yinghuo2.setText(userrectinfo.getReformDesc());
        }


    }

    /**
     * Inserts a new rectification row on every call, with reformMark 0 and reformDate set to the
     * current epoch milliseconds. Any earlier row with the same uhSn is left as it is. The screen
     * then shows a toast and closes.
     */
    private void addRectInfo(int uhSn, float reformCost, String reformDesc, String reformUrl1, String reformUrl2, String reformUrl3, String signUrl) {
        UserRectInfo userrectinfo = new UserRectInfo();
        userrectinfo.setReformMark(0);
        userrectinfo.setUhSn(uhSn);
        userrectinfo.setReformCost(reformCost);
        userrectinfo.setReformDesc(reformDesc);
        userrectinfo.setReformDate(new Date().getTime());
        userrectinfo.setReformUrl1(reformUrl1);
        userrectinfo.setReformUrl2(reformUrl2);
        userrectinfo.setReformUrl3(reformUrl3);
        userrectinfo.setSignUrl(signUrl);
        userrectinfo.save();
        UserRectInfo findLast = DataSupport.findLast(UserRectInfo.class);
        showToast("提交成功");
        finish();
    }
}

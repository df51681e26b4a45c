/*
 * Runs an offline safety-check form for one local UserCheckInfo row, picked by the "data" extra,
 * and writes every change straight back to LitePal rows. getUserCheckInfo fills the photo slots,
 * the date, the item list grouped by type and the locked state; the "VehTeeUrl6" preferences hold
 * up to five photo paths that camera results and deletes keep in step with the row's photo
 * columns. Submit checks the address and that every item carries a mark, then stores the address,
 * the signature path and passMark 2 and closes the screen. When isUpload is set, a failed item
 * offers an upload chain in which each step starts from the previous step's success callback:
 * hazard photos one at a time, the hazard record, a lookup of the reform sn, the reform signature,
 * the reform photos, then the reform record.
 */
package com.garsalix.anpeibao.SubActivity;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.adapter.SubAddUserApt;
import com.garsalix.anpeibao.bean.CheckBean;
import com.garsalix.anpeibao.bean.ItemListBean;
import com.garsalix.anpeibao.bean.LoginUserBean;
import com.garsalix.anpeibao.bean.LoopholeReformBean;
import com.garsalix.anpeibao.bean.SignByBean;
import com.garsalix.anpeibao.bean.UpPhotoBean;
import com.garsalix.anpeibao.bean.UserLExamItemDtoBean;
import com.garsalix.anpeibao.config.AppInterfaceConfig;
import com.garsalix.anpeibao.entity.UserCheckInfo;
import com.garsalix.anpeibao.entity.UserCheckItemInfo;
import com.garsalix.anpeibao.entity.UserHiddInfo;
import com.garsalix.anpeibao.entity.UserRectInfo;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.listener.UploadFileListener;
import com.garsalix.anpeibao.utils.CameraCanUseUtils;
import com.garsalix.anpeibao.utils.CustomProgressDialog;
import com.garsalix.anpeibao.utils.FileUtil;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.LocationUtils;
import com.garsalix.anpeibao.utils.TiShiDialog;
import com.garsalix.anpeibao.utils.ToastUtil;
import com.garsalix.anpeibao.utils.UserManger;
import com.garsalix.anpeibao.utils.Utils;
import com.garsalix.anpeibao.utils.interfacepack.PermissionListener;
import com.garsalix.anpeibao.view.LinePathView;
import com.garsalix.anpeibao.view.NestedExpandaleListView;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.apache.http.util.TextUtils;
import org.litepal.crud.DataSupport;

/**
 * onClick, onSuccess and onError override TwoBaseAty; Login requests receive this activity and an
 * id, and their replies come back through onSuccess or onError carrying that id.
 */
public class SubOfflineSecurityCheckActivity extends TwoBaseAty {
    /**
     * Request code 1 goes with this three-permission request in verifyStoragePermissions;
     * onRequestPermissionsResult has no branch for it, so for code 1 it only closes the
     * explanation popup.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static String[] PERMISSIONS_STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    /**
     * Content type given to the single file part that uploadImg1 posts.
     */
    private static final MediaType MEDIA_TYPE_PNG = MediaType.parse("image/png");
    /**
     * Ids sent with Login calls so onSuccess and onError can tell the replies apart: ADD_LOOP_HOLE
     * is the hazard record upload and MOD_REFORM is the reform update that ends the chain.
     */
    private static final int ADD_LOOP_HOLE = 1;
    private static final int MOD_REFORM = 2;
    private static final int ADD_USER_LEXAM = 4;
    /**
     * OkHttp client for the hand-built multipart request in uploadImg1; the chained uploads go
     * through HelpUtil.uploadImage instead.
     */
    private final OkHttpClient client = new OkHttpClient();
    View empty_view;
    NestedExpandaleListView lv_section;
    TextView tv_adduser;
    /**
     * Set in initData to <external cache>/image/<millis>.jpg; save uses this path as the folder
     * the signature PNG is written into and creates it first if it is missing.
     */
    File fileDir;
    LinearLayout llRelocation;
    RelativeLayout re_adress;
    TextView tv_address;
    /**
     * Signature area: the drawing panel and the saved-image view swap visibility, and the save
     * bar's colour and label show whether the current drawing has been saved.
     */
    ImageView acNewHiddentroubleIvManageSignPic;
    TextView acNewHiddentroubleTvManageReSign;
    LinePathView acNewHiddentroubleLpvManagePanel;
    RelativeLayout acNewHiddentroubleRlManageSave;
    TextView acNewHiddentroubleTvManageSave;
    /**
     * Submit button; getUserCheckInfo disables it once the record has a non-zero passMark.
     */
    TextView tv_secion8;
    ImageView img_section_back;
    ImageView img_takephoto2;
    ImageView img_takephoto3;
    ImageView img_takephoto;
    ImageView img_takephoto1;
    /**
     * Row id of the UserCheckInfo being edited. It is also the ucSn value on its UserCheckItemInfo
     * rows and the id that every DataSupport.update on UserCheckInfo targets.
     */
    private int data;
    private String orgId;
    private Calendar calender;
    /**
     * Server sn of the reform record. LoopholeReformData fills it and modReformInfo sends it; it
     * stays null until that lookup succeeds.
     */
    private Integer zhenggaiSn;
    private UserCheckInfo userCheckInfo;
    /**
     * Local reform row for the hazard being uploaded. onSuccess sets it, LoopholeReformData reads
     * its signature path and modReformInfo reads its cost and description.
     */
    private UserRectInfo userRectInfo;
    private MyExpandableListViewAdapter adapter;
    /**
     * ParentList gives the group order and dataset maps each group bean to its child list.
     * getUserCheckInfo clears and refills both together, and the adapter holds them by reference,
     * so edits to their beans show on the next redraw.
     */
    private List<UserLExamItemDtoBean> ParentList = new ArrayList<>();
    Map<UserLExamItemDtoBean, List<ItemListBean>> dataset = new HashMap<>();
    static final int GPS_REQUEST_CODE = 10;
    /**
     * Server path of the uploaded reform signature. uploadSign sets it before the reform photos
     * start, and modReformInfo sends it.
     */
    private String rectSignUrl;
    /**
     * Local path of the inspector signature. It is read from the record on load, replaced by save
     * after a new drawing, and written back as userSignPic on submit.
     */
    private String beeUserSignPicUrl;
    private PopupWindow mPopWindow;
    /**
     * Comes from the isUpload extra. When true, failed items show the upload link in place of the
     * pass, fail and rectify controls.
     */
    private boolean isUpload;
    /**
     * When true, the submit, photo, delete and item-marking handlers return at once without
     * acting.
     */
    private boolean isloop;
    private CustomProgressDialog dialog;
    EditText ed_section;
    TextView tv_check;
    TextView tv_check2;
    TextView tv_check3;
    TextView acSubSecurityTvCheckUser;
    TextView tv_check4;
    LinearLayout le_takephoto;
    TextView tv_year;
    TextView tv_month;
    private ProgressDialog mProgressDialog;
    ImageView img_takephoto4;
    ImageView img_takephoto5;
    TextView tv_check5;
    TextView tv_check6;
    /**
     * tv_adress1 shows the located address from initAllLocation; ed_section holds the detail the
     * user types after it.
     */
    TextView tv_adress1;
    private String userId;
    private String userName;
    /**
     * Located address followed by the typed detail, joined at submit time and stored in the
     * record's address column.
     */
    private String addressstr;
    EditText acSubSecurityCheckEtLoopholeDesc;
    TextView acSubSecurityCheckTvAddContent;
    private String plateNo;
    /**
     * Permission explanation popup returned by HelpUtil.checkPermission. It is dismissed when a
     * permission result arrives and again in onDestroy.
     */
    private PopupWindow pwPermissDesc;
    private SubAddUserApt subAddUserApt;
    /**
     * Hazard row of the item being uploaded, found by hciSn. addUserAddLoophole sends its fields,
     * and onSuccess uses its id to find the matching reform row.
     */
    private UserHiddInfo hiddInfo;
    /**
     * photoLists holds the record's non-empty photo paths for setImage. The hidd and rect list
     * pairs hold local paths and the server paths returned for them, in the same order, because
     * each upload starts only after the previous one succeeds.
     */
    private List<String> photoLists = new ArrayList<>();
    private List<String> hiddLocalPhoto = new ArrayList<>();
    private List<String> hiddOnlinePhoto = new ArrayList<>();
    private List<String> rectLocalPhoto = new ArrayList<>();
    private List<String> rectOnlinePhoto = new ArrayList<>();
    /**
     * Server sn of the item being uploaded, taken from its local row and sent with the hazard
     * record.
     */
    private int onlineSn;
    /**
     * Six slots: indexes 0 to 4 take the five photos and index 5 is the extra view whose tap only
     * reports the limit. textViews pairs each slot with its label, which reads 删除 while a photo is
     * shown.
     */
    private ImageView[] imageViews;
    private TextView[] textViews;

    @Override
    public int getLayoutId() {
        return R.layout.activity_offline_subsecuritycheck;
    }

    @Override
    public void initData() {
        fileDir = new File(FileUtil.checkDirPath(getExternalCacheDir() + "/image/"),
                System.currentTimeMillis() + ".jpg");
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        // Requests storage and camera together when write access is missing; the form carries on
        // loading without waiting for the answer.
        verifyStoragePermissions(this);
        // The view fields are still null when field initialisers run, so the arrays are built
        // here; setImage indexes them by photo position.
        imageViews = new ImageView[]{img_takephoto, img_takephoto1, img_takephoto2, img_takephoto3, img_takephoto4, img_takephoto5};
        textViews = new TextView[]{tv_check, tv_check2, tv_check3, tv_check4, tv_check5, tv_check6};
        // The group row draws its own plus and minus icon, so the list's default arrow is removed.
        lv_section.setGroupIndicator(null);
        lv_section.setEmptyView(empty_view);
        // The address lookup starts before the location permission check below; the relocation
        // button runs it again once permission is granted.
        initAllLocation(this);
        // The caller supplies the record id, the organisation id and the upload flag;
        // Bundle.getInt returns 0 for a missing "data" key.
        Bundle bundle = getIntent().getExtras();
        data = bundle.getInt("data");
        orgId = bundle.getString("orgId");
        isUpload = bundle.getBoolean("isUpload");
        // The signed-in user's id and name go into the rectify screen bundle and into both upload
        // records.
        LoginUserBean loginUserBean = UserManger.getUserInfo();
        userId = loginUserBean.getData().getUserId();
        userName = loginUserBean.getData().getUserName();
        acSubSecurityTvCheckUser.setText(userName);
        // Shows the cursor on the first touch; returning false lets the EditText still handle the
        // touch, so it takes focus as usual.
        ed_section.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ed_section.setCursorVisible(true);
                }
                return false;
            }
        });
        // The form is loaded before the location prompt, so its content does not depend on the
        // user's answer to that prompt.
        getUserCheckInfo();
        // Request code 200 has no branch in onRequestPermissionsResult; that handler only closes
        // the explanation popup for it.
        if (ContextCompat.checkSelfPermission(SubOfflineSecurityCheckActivity.this,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(SubOfflineSecurityCheckActivity.this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 200);
        }
    }

    /**
     * Reloads the whole form from LitePal: photo slots, date label, item groups and locked state.
     * addUserLExam calls it again after inserting an item, which rebuilds the adapter and expands
     * every group again.
     */
    private void getUserCheckInfo() {
        photoLists.clear();
        // Finds the row whose id equals the record id; the lines below use it without a null
        // check, so the row must exist.
        userCheckInfo = DataSupport.where("id=" + data).findFirst(UserCheckInfo.class);
        String photoUrl = userCheckInfo.getPhotoUrl1();
        String photoUrl1 = userCheckInfo.getPhotoUrl2();
        String photoUrl2 = userCheckInfo.getPhotoUrl3();
        String photoUrl3 = userCheckInfo.getPhotoUrl4();
        String photoUrl4 = userCheckInfo.getPhotoUrl5();
        int passMark = userCheckInfo.getPassMark();
        String address = userCheckInfo.getAddress();
        // Seeds the signature path from the record, so a reopened record keeps its signature on
        // submit unless a new one is saved.
        beeUserSignPicUrl = userCheckInfo.getUserSignPic();
        long creationDate = userCheckInfo.getCreationDate();
        // Shows year, month and day followed by their Chinese unit characters.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日");
        Date date;
        // A creation time of zero or less falls back to the current date, so a record stored
        // without a time shows today instead of the epoch.
        if (creationDate > 0) {
            date = new Date(creationDate);
        } else {
            date = new Date();
        }
        String timeStr = formatter.format(date);
        tv_year.setText(timeStr);
        // The "VehTeeUrl6" prefs hold this screen's working copy of the photo paths, slot 1 under
        // photoUrl and localurl, slot N under photoUrlN-1 and localurlN-1, as the deletes read
        // them. onDestroy clears them.
        SharedPreferences.Editor editor = getSharedPreferences("VehTeeUrl6", MODE_PRIVATE).edit();
        editor.putString("photoUrl", photoUrl);
        editor.putString("photoUrl1", photoUrl1);
        editor.putString("photoUrl2", photoUrl2);
        editor.putString("photoUrl3", photoUrl3);
        editor.putString("photoUrl4", photoUrl4);
        editor.putString("localurl", photoUrl);
        editor.putString("localurl1", photoUrl1);
        editor.putString("localurl2", photoUrl2);
        editor.putString("localurl3", photoUrl3);
        editor.putString("localurl4", photoUrl4);
        // commit writes at once, so the delete handlers and submit can read these keys straight
        // away.
        editor.commit();
        // Only non-empty paths enter photoLists. For example, columns holding A, "", "", "", ""
        // give a one-entry list, so setImage shows A in slot 1 and puts the add icon on slot 2.
        setPhotoLists(photoLists, photoUrl, photoUrl1, photoUrl2, photoUrl3, photoUrl4);
        setImage();
        // Items belong to the record through ucSn; groupBy groups them in the order this query
        // returns them.
        List<UserCheckItemInfo> userCheckItemInfos = DataSupport.where("ucSn=" + data).find(UserCheckItemInfo.class);
        // From this line on, the local list named data hides the record id field inside this
        // method.
        List<UserLExamItemDtoBean> data = groupBy(userCheckItemInfos);
        Log.e("测试", "requestData: " + data.toString());
        ParentList.clear();
        dataset.clear();
        ParentList.addAll(data);
        // Each group bean maps to the very list returned by its getItemList, so tv_all, the child
        // rows and submit all read and change the same ItemListBean objects.
        for (int i = 0; i < ParentList.size(); i++) {
            List<ItemListBean> itemList = ParentList.get(i).getItemList();
            dataset.put(ParentList.get(i), itemList);
        }
        // A fresh adapter is built on every reload, and each group is expanded so all items show
        // without a tap.
        adapter = new MyExpandableListViewAdapter(SubOfflineSecurityCheckActivity.this, ParentList, dataset);
        if (lv_section != null) {
            lv_section.setAdapter(adapter);
            for (int i = 0; i < adapter.getGroupCount(); i++) {
                lv_section.expandGroup(i);
            }
        }
        // A non-zero record passMark means the check was submitted (initcarsigndata writes 2). The
        // address picker, add button, drawing panel and submit button then switch to a read-only
        // display of the stored address and signature.
        if (passMark != 0) {
            re_adress.setVisibility(View.GONE);
            tv_address.setText(address);
            acSubSecurityCheckTvAddContent.setVisibility(View.GONE);//添加整改
            acNewHiddentroubleLpvManagePanel.setVisibility(View.GONE);//签名画布
            acNewHiddentroubleIvManageSignPic.setVisibility(View.VISIBLE);//隐藏画布显示手写图片
            Bitmap bitmap2 = HelpUtil.getBitmapByUrl(beeUserSignPicUrl);
            acNewHiddentroubleIvManageSignPic.setImageBitmap(bitmap2);
            acNewHiddentroubleRlManageSave.setBackgroundResource(R.drawable.shape_hidden_green);
            acNewHiddentroubleRlManageSave.setFocusable(false);
            acNewHiddentroubleTvManageSave.setText("已保存");
            tv_secion8.setEnabled(false);
            tv_secion8.setBackgroundResource(R.drawable.nobutton);
        }
    }

    /**
     * Appends each argument that is neither null nor empty, keeping argument order. It does not
     * clear the list, so every caller clears it first.
     */
    private void setPhotoLists(List<String> photoLists, String... photo) {
        for (String p : photo) {
            if (p != null && !p.isEmpty()) {
                photoLists.add(p);
            }
        }
    }

    /**
     * Returns null for an index past the end, so the record requests send null for missing photos.
     * For example, two uploaded paths give index 0 and 1 their paths and index 2 null.
     */
    private String getPhotoList(List<String> photoList, int index) {
        if (index >= photoList.size()) {
            return null;
        }
        return photoList.get(index);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Wipes three preference files, including the "VehTeeUrl6" photo slots, so the next opening
     * seeds the slots again from the record in getUserCheckInfo.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        SharedPreferences sp1 = getSharedPreferences("userId1", MODE_PRIVATE);
        if (sp1 != null) {
            SharedPreferences.Editor editor = sp1.edit();
            editor.clear();
            editor.commit();
        }
        SharedPreferences sp2 = getSharedPreferences("VehTeeUrl6", MODE_PRIVATE);
        if (sp2 != null) {
            SharedPreferences.Editor editor = sp2.edit();
            editor.clear();
            editor.commit();
        }
        SharedPreferences sp3 = getSharedPreferences("vid", MODE_PRIVATE);
        if (sp3 != null) {
            SharedPreferences.Editor editor = sp3.edit();
            editor.clear();
            editor.commit();
        }
        // Dismisses the permission popup so it is not left showing after its window is destroyed.
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
            pwPermissDesc = null;
        }
    }

    /**
     * Back asks for confirmation. Leaving loses only the typed address and an unsubmitted new
     * signature, because photo and item-mark changes were written to the database when they were
     * made.
     */
    @Override
    public void onBackPressed() {
        TiShiDialog.Builder builder = new TiShiDialog.Builder(this);
        builder.setMessage("是否放弃本次编辑");
        builder.setTitle("提示:");
        builder.setPositiveButton("放弃", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finish();
            }
        });
        builder.setNegativeButton("取消",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.create().show();
    }

    /**
     * Request codes 2 to 6 match photo slots 1 to 5 (see the img_takephoto clicks). Result code 1
     * stores the returned "localurl" in that slot's preference keys and in column photoUrlN, shows
     * the photo with a 删除 label and makes the next slot the add target. Result code 2 with no
     * intent shows a retake toast.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("测试", "onActivityResult: " + (data == null ? null : data.getStringExtra("localurl")));
        // Collects the single column to change; the update at the end runs for every result, with
        // no columns when no branch added one.
        ContentValues values = new ContentValues();
        if (requestCode == 2) {
            if (resultCode == 1) {
                // A success result without an intent returns before any write, including the final
                // update.
                if (data == null) {
                    return;
                }
                // Slot 1 uses the unsuffixed keys and column photoUrl1; each later slot keeps the
                // same offset, with key suffix N-1 and column photoUrlN.
                String takephotourl = data.getStringExtra("localurl");
                values.put("photoUrl1", takephotourl);
                SharedPreferences sp = getSharedPreferences("VehTeeUrl6", MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();
                editor.putString("photoUrl", takephotourl);
                editor.putString("localurl", takephotourl);
                editor.commit();
                img_takephoto.setContentDescription(takephotourl);
                Bitmap bitmap2 = HelpUtil.getBitmapByUrl(takephotourl);
                img_takephoto.setImageBitmap(bitmap2);
                tv_check.setText("删除");
                // The next slot now shows photo_more, which is the drawable the img_takephoto
                // clicks compare against before opening the camera.
                img_takephoto1.setVisibility(View.VISIBLE);
                img_takephoto1.setImageResource(R.mipmap.photo_more);
                tv_check2.setVisibility(View.VISIBLE);
                tv_check2.setText("检查照片");
            } else if (resultCode == 2) {
                // A failed capture with no intent only shows the toast; nothing is stored, and the
                // final update runs with no columns.
                if (data == null) {
                    Toast.makeText(this, "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
                }
            }
        } else if (requestCode == 3) {
            if (resultCode == 1) {
                if (data == null) {
                    return;
                }
                // Slot 2: keys photoUrl1 and localurl1, column photoUrl2.
                String takephotourl = data.getStringExtra("localurl");
                values.put("photoUrl2", takephotourl);
                SharedPreferences sp = getSharedPreferences("VehTeeUrl6", MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();
                editor.putString("photoUrl1", takephotourl);
                editor.putString("localurl1", takephotourl);
                editor.commit();
                img_takephoto1.setContentDescription(takephotourl);
                Bitmap bitmap2 = HelpUtil.getBitmapByUrl(takephotourl);
                img_takephoto1.setImageBitmap(bitmap2);
                tv_check2.setText("删除");
                img_takephoto2.setVisibility(View.VISIBLE);
                img_takephoto2.setImageResource(R.mipmap.photo_more);
                tv_check3.setVisibility(View.VISIBLE);
                tv_check3.setText("检查照片");
            } else if (resultCode == 2) {
                if (data == null) {
                    Toast.makeText(this, "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
                }
            }
        } else if (requestCode == 4) {
            if (resultCode == 1) {
                if (data == null) {
                    return;
                }
                // Slot 3: keys photoUrl2 and localurl2, column photoUrl3; from this slot on,
                // le_takephoto is made visible.
                String takephotourl = data.getStringExtra("localurl");
                values.put("photoUrl3", takephotourl);
                SharedPreferences sp = getSharedPreferences("VehTeeUrl6", MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();
                editor.putString("photoUrl2", takephotourl);
                editor.putString("localurl2", takephotourl);
                editor.commit();
                le_takephoto.setVisibility(View.VISIBLE);
                img_takephoto2.setContentDescription(takephotourl);
                Bitmap bitmap2 = HelpUtil.getBitmapByUrl(takephotourl);
                img_takephoto2.setImageBitmap(bitmap2);
                tv_check3.setText("删除");
                img_takephoto3.setVisibility(View.VISIBLE);
                img_takephoto3.setImageResource(R.mipmap.photo_more);
                tv_check4.setVisibility(View.VISIBLE);
                tv_check4.setText("检查照片");
            } else if (resultCode == 2) {
                if (data == null) {
                    Toast.makeText(this, "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
                }
            }
        } else if (requestCode == 5) {
            if (resultCode == 1) {
                if (data == null) {
                    return;
                }
                // Slot 4: keys photoUrl3 and localurl3, column photoUrl4.
                String takephotourl = data.getStringExtra("localurl");
                values.put("photoUrl4", takephotourl);
                SharedPreferences sp = getSharedPreferences("VehTeeUrl6", MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();
                editor.putString("photoUrl3", takephotourl);
                editor.putString("localurl3", takephotourl);
                editor.commit();
                le_takephoto.setVisibility(View.VISIBLE);
                img_takephoto3.setContentDescription(takephotourl);
                Bitmap bitmap2 = HelpUtil.getBitmapByUrl(takephotourl);
                img_takephoto3.setImageBitmap(bitmap2);
                tv_check4.setText("删除");
                img_takephoto4.setVisibility(View.VISIBLE);
                img_takephoto4.setImageResource(R.mipmap.photo_more);
                tv_check5.setVisibility(View.VISIBLE);
                tv_check5.setText("检查照片");
            } else if (resultCode == 2) {
                if (data == null) {
                    Toast.makeText(this, "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
                }
            }
        } else if (requestCode == 6) {
            if (resultCode == 1) {
                if (data == null) {
                    return;
                }
                // Slot 5: keys photoUrl4 and localurl4, column photoUrl5.
                String takephotourl = data.getStringExtra("localurl");
                values.put("photoUrl5", takephotourl);
                SharedPreferences sp = getSharedPreferences("VehTeeUrl6", MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();
                editor.putString("photoUrl4", takephotourl);
                editor.putString("localurl4", takephotourl);
                editor.commit();
                le_takephoto.setVisibility(View.VISIBLE);
                img_takephoto4.setContentDescription(takephotourl);
                Bitmap bitmap2 = HelpUtil.getBitmapByUrl(takephotourl);
                img_takephoto4.setImageBitmap(bitmap2);
                tv_check5.setText("删除");
                img_takephoto5.setVisibility(View.VISIBLE);
                // After slot 5 is filled, the add icon moves to the sixth view, whose tap only
                // reports the five-photo limit.
                img_takephoto5.setImageResource(R.mipmap.photo_more);
                tv_check6.setVisibility(View.VISIBLE);
                tv_check6.setText("检查照片");
            } else if (resultCode == 2) {
                if (data == null) {
                    Toast.makeText(this, "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
                }
            }
        }
        // this.data is the record id; inside this method the parameter named data is the result
        // intent.
        DataSupport.update(UserCheckInfo.class, values, this.data);
    }

    /**
     * Any permission answer closes the explanation popup. Only code 1002 goes on to
     * HelpUtil.isGrantPermission, with type 2, the same type the relocation button passes to
     * checkPermission.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
        }
        if (requestCode == 1002) {
            HelpUtil.isGrantPermission(this, 2);
        }
    }

    /**
     * Nothing is fetched here; this screen loads from the local database in getUserCheckInfo.
     */
    @Override
    public void requestData() {

    }

    /**
     * Handles Login replies by id: ADD_LOOP_HOLE continues the upload chain and MOD_REFORM ends it
     * by closing the loading dialog. Other ids get only the base handling.
     */
    @Override
    public void onSuccess(String result, Call call, Response response, int id) {
        super.onSuccess(result, call, response, id);
        if (id == ADD_LOOP_HOLE) {
            // The reply's data is the server sn of the new hazard record, used below as the ulSn
            // for the reform lookup.
            CheckBean checkBean = JSON.parseObject(result, CheckBean.class);
            int ulSn = Integer.valueOf(checkBean.<Integer>getData());
            // This looks up the row that fills zhenggaiSn. Its reply starts uploadSign, whose reply
            // (rectSignUrl) starts the reform photos, so modReformInfo reads both once they are set.
            LoopholeReformData(ulSn);
            // The reform row belongs to the hazard row through uhSn. Its up to three non-empty
            // reform photos become the list that uploadSign later sends.
            userRectInfo = DataSupport.where("uhSn=" + hiddInfo.getId()).findFirst(UserRectInfo.class);
            rectLocalPhoto.clear();
            rectOnlinePhoto.clear();
            String pic1 = userRectInfo.getReformUrl1();
            String pic2 = userRectInfo.getReformUrl2();
            String pic3 = userRectInfo.getReformUrl3();
            setPhotoLists(rectLocalPhoto, pic1, pic2, pic3);
            // This toast only reports the hazard step; the reform steps continue from the lookup's
            // callback.
            showToast(this, "上传成功");
        } else if (id == MOD_REFORM) {
            dismissLoadingDialog();
        }
    }

    /**
     * Only MOD_REFORM failures close the progress dialog and show the server's message in a
     * dialog; every id then reaches the base handler.
     */
    @Override
    public void onError(String result, Call call, Response response, int id) {
        if (id == MOD_REFORM) {
            if (mProgressDialog != null) {
                mProgressDialog.dismiss();
            }
            // The error body is parsed as a CheckBean to read its msg for the dialog.
            CheckBean checkBean = JSON.parseObject(result, CheckBean.class);
            String msg = checkBean.getMsg();
            TiShiDialog.Builder builder = new TiShiDialog.Builder(this);
            builder.setMessage(msg);
            builder.setTitle("提示:");
            builder.setPositiveButton("我知道", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.create().show();
        }
        super.onError(result, call, response, id);
    }

    /**
     * One switch handles every clickable view on the form; the photo, delete and submit cases
     * return early while isloop is set.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The header back icon shows the same abandon-edit confirmation as the system back
            // button.
            case R.id.img_section_back:
                TiShiDialog.Builder builder = new TiShiDialog.Builder(this);
                builder.setMessage("是否放弃本次编辑");
                builder.setTitle("提示:");
                builder.setPositiveButton("放弃", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        finish();
                    }
                });
                builder.setNegativeButton("取消",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                builder.create().show();
                break;
            // Submit requires a non-empty address, a mark on every item and storage write
            // permission, then stores the record through initcarsigndata.
            case R.id.tv_secion8:
                if (isloop) {
                    return;
                }
                String locatedAddress = tv_adress1.getText().toString().trim();
                String addressDetail = ed_section.getText().toString().trim();
                String loopholeDesc = acSubSecurityCheckEtLoopholeDesc.getText().toString().trim();
                // The located address and the typed detail are joined without a separator, so
                // either one alone is enough to pass the empty check below.
                addressstr = locatedAddress + addressDetail;
                if (addressstr.equals("")) {
                    TiShiDialog.Builder builder2 = new TiShiDialog.Builder(this);
                    builder2.setMessage("请输入地址后再提交");
                    builder2.setTitle("提示:");
                    builder2.setPositiveButton("我知道", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder2.create().show();
                    return;
                }
                // The five slot paths are read from the working preferences and passed on to
                // initcarsigndata.
                SharedPreferences sp2 = getSharedPreferences("VehTeeUrl6", MODE_PRIVATE);
                String vehphotourl1 = sp2.getString("localurl", "");
                String vehphotourl2 = sp2.getString("localurl1", "");
                String vehphotourl3 = sp2.getString("localurl2", "");
                String vehphotourl4 = sp2.getString("localurl3", "");
                String vehphotourl5 = sp2.getString("localurl4", "");
                // Scans the groups in list order and stops at the first item still at passMark 0,
                // naming it in the dialog. Items marked 1 or 2 both count as checked.
                for (int i = 0; i < ParentList.size(); i++) {
                    List<ItemListBean> itemListBeans = ParentList.get(i).getItemList();
                    for (int j = 0; j < itemListBeans.size(); j++) {
                        int passMark = itemListBeans.get(j).getPassMark();
                        String examItem = itemListBeans.get(j).getExamItem();
                        if (passMark == 0) {
                            TiShiDialog.Builder builder1 = new TiShiDialog.Builder(this);
                            builder1.setMessage("请检查: " + examItem);
                            builder1.setTitle("提示:");
                            builder1.setPositiveButton("我知道", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                            builder1.create().show();
                            return;
                        }
                    }
                }

                // A missing write permission blocks submit with a toast; an exception thrown by
                // the check is only logged, and submit carries on.
                try {
                    //判断读写手机存储权限是否开启,
                    int RPermission = ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    if (RPermission != PackageManager.PERMISSION_GRANTED) {
                        ToastUtil.showShortToast(SubOfflineSecurityCheckActivity.this, "请到手机设置界面里找安培宝允许开启读写手机存储,否则不能点确定");
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                initcarsigndata(vehphotourl1, vehphotourl2, vehphotourl3, vehphotourl4, vehphotourl5, loopholeDesc);
                break;
            case R.id.tv_checkuser2:
                if (isloop) {
                    return;
                }
                if (Utils.isFastClicker()) {
                    return;
                }
                break;
            case R.id.ac_newHiddentrouble_tv_manageReSign://签名图片上的重签字
                // Puts the blank drawing panel back in place of the saved image and makes the save
                // bar active again, reversing the display changes that save makes.
                acNewHiddentroubleIvManageSignPic.setVisibility(View.GONE);
                acNewHiddentroubleLpvManagePanel.setVisibility(View.VISIBLE);
                acNewHiddentroubleRlManageSave.setBackgroundColor(getResources().getColor(R.color.project_blue));
                acNewHiddentroubleRlManageSave.setFocusable(true);
                acNewHiddentroubleTvManageSave.setText("保存");
                acNewHiddentroubleLpvManagePanel.clear();
                break;
            case R.id.ac_newHiddentrouble_rl_manageSave: //保存安全检查签名
                // Passes the path built in initData; save creates it as a folder when missing and
                // writes the PNG inside it.
                save(fileDir, acNewHiddentroubleLpvManagePanel);
                break;

            // Opens the popup that adds a custom check item to this record.
            case R.id.ac_subSecurityCheck_tv_addContent:
                showAddCheckDialog();
                break;
            case R.id.ll_relocation:
                // Runs the address lookup again once location permission is granted; the returned
                // popup is kept so onRequestPermissionsResult and onDestroy can close it.
                pwPermissDesc = HelpUtil.checkPermission(this, 2,
                        new PermissionListener() {
                            @Override
                            public void isGrantPermission() {
                                initAllLocation(SubOfflineSecurityCheckActivity.this);
                            }
                        });
                break;
            case R.id.img_takephoto:
                if (isloop) {
                    return;
                }
                if (Utils.isFastClicker()) {
                    return;
                }
                // A slot opens the camera only while it shows the photo_more icon; a slot holding
                // a photo ignores taps, and its photo is removed through its label.
                if (img_takephoto.getDrawable().getCurrent().getConstantState().equals(ContextCompat.getDrawable(this, R.mipmap.photo_more).getConstantState())) {
                    boolean isCameraCanUse = CameraCanUseUtils.isCameraCanUse();
                    if (!isCameraCanUse) {
                        ToastUtil.showShortToast(SubOfflineSecurityCheckActivity.this, "请到手机设置界面里找安培宝允许开启照相");
                        return;
                    }
                    // Request code 2 means slot 1; the slots below use 3 to 6, matching the
                    // branches in onActivityResult.
                    startActivityForResult(TakePhotoOfflineActivity.class, null, 2);
                }
                break;
            case R.id.img_takephoto1:
                if (isloop) {
                    return;
                }
                if (Utils.isFastClicker()) {
                    return;
                }
                if (img_takephoto1.getDrawable().getCurrent().getConstantState().equals(ContextCompat.getDrawable(this, R.mipmap.photo_more).getConstantState())) {
                    boolean isCameraCanUse = CameraCanUseUtils.isCameraCanUse();
                    if (!isCameraCanUse) {
                        ToastUtil.showShortToast(SubOfflineSecurityCheckActivity.this, "请到手机设置界面里找安培宝允许开启照相");
                        return;
                    }
                    startActivityForResult(TakePhotoOfflineActivity.class, null, 3);
                }
                break;
            case R.id.img_takephoto2:
                if (isloop) {
                    return;
                }
                if (Utils.isFastClicker()) {
                    return;
                }
                if (img_takephoto2.getDrawable().getCurrent().getConstantState().equals(ContextCompat.getDrawable(this, R.mipmap.photo_more).getConstantState())) {
                    boolean isCameraCanUse = CameraCanUseUtils.isCameraCanUse();
                    if (!isCameraCanUse) {
                        ToastUtil.showShortToast(SubOfflineSecurityCheckActivity.this, "请到手机设置界面里找安培宝允许开启照相");
                        return;
                    }
                    startActivityForResult(TakePhotoOfflineActivity.class, null, 4);
                }
                break;
            case R.id.img_takephoto3:
                if (isloop) {
                    return;
                }
                if (Utils.isFastClicker()) {
                    return;
                }
                if (img_takephoto3.getDrawable().getCurrent().getConstantState().equals(ContextCompat.getDrawable(this, R.mipmap.photo_more).getConstantState())) {
                    boolean isCameraCanUse = CameraCanUseUtils.isCameraCanUse();
                    if (!isCameraCanUse) {
                        ToastUtil.showShortToast(SubOfflineSecurityCheckActivity.this, "请到手机设置界面里找安培宝允许开启照相");
                        return;
                    }
                    startActivityForResult(TakePhotoOfflineActivity.class, null, 5);
                }
                break;
            case R.id.img_takephoto4:
                if (isloop) {
                    return;
                }
                if (Utils.isFastClicker()) {
                    return;
                }
                if (img_takephoto4.getDrawable().getCurrent().getConstantState().equals(ContextCompat.getDrawable(this, R.mipmap.photo_more).getConstantState())) {
                    boolean isCameraCanUse = CameraCanUseUtils.isCameraCanUse();
                    if (!isCameraCanUse) {
                        ToastUtil.showShortToast(SubOfflineSecurityCheckActivity.this, "请到手机设置界面里找安培宝允许开启照相");
                        return;
                    }
                    startActivityForResult(TakePhotoOfflineActivity.class, null, 6);
                }
                break;
            case R.id.img_takephoto5:
                if (isloop) {
                    return;
                }
                if (Utils.isFastClicker()) {
                    return;
                }
                // The sixth view gets the add icon only after five photos, so tapping it only
                // reports the limit.
                Toast.makeText(this, "上传照片最多五张", Toast.LENGTH_LONG).show();

                break;
            // Deletes photo slot 1. This case reads tv_check's label, and the cases through
            // tv_check8 likewise act on slots 2 to 5 by reading the labels tv_check2 to tv_check5.
            case R.id.tv_check4:
                if (isloop) {
                    return;
                }
                String tvCheckLabel = tv_check.getText().toString();
                // The label reads 删除 only while the slot holds a photo, so tapping it while it
                // reads 检查照片 does nothing.
                if (tvCheckLabel.equals("删除")) {
                    final TiShiDialog.Builder builder4 = new TiShiDialog.Builder(this);
                    builder4.setMessage("确认要删除照片?");
                    builder4.setTitle("提示:");
                    builder4.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // The record's later columns move up a place with the "VehTeeUrl6"
                            // prefs and the views below, so slot N stays column photoUrlN.
                            ContentValues values = new ContentValues();
                            values.put("photoUrl5", "");
                            SharedPreferences sp = getSharedPreferences("VehTeeUrl6", MODE_PRIVATE);
                            SharedPreferences.Editor editor = sp.edit();
                            // Slot 1's keys are removed and committed first, so the reads below
                            // see only slots 2 to 5.
                            editor.remove("photoUrl");
                            editor.remove("localurl");
                            editor.commit();
                            String photoUrl1 = sp.getString("photoUrl1", "");
                            String photoUrl2 = sp.getString("photoUrl2", "");
                            String photoUrl3 = sp.getString("photoUrl3", "");
                            String photoUrl4 = sp.getString("photoUrl4", "");
                            String local1 = sp.getString("localurl1", "");
                            String local2 = sp.getString("localurl2", "");
                            String local3 = sp.getString("localurl3", "");
                            String local4 = sp.getString("localurl4", "");
                            // Columns photoUrl1 to photoUrl4 take slots 2 to 5 and photoUrl5 is
                            // emptied. For example, photos A, B, C, D, E become B, C, D, E, "".
                            values.put("photoUrl1", local1);
                            values.put("photoUrl2", local2);
                            values.put("photoUrl3", local3);
                            values.put("photoUrl4", local4);
                            DataSupport.update(UserCheckInfo.class, values, data);
                            // The branches count how many of the following slots are filled,
                            // testing them in order from slot 2. Each branch moves that many slots
                            // up one place, removes the now-duplicate last key and redraws the
                            // views.
                            if (!photoUrl1.equals("") && !photoUrl2.equals("") && !photoUrl3.equals("") && !photoUrl4.equals("")) {
                                SharedPreferences sp1 = getSharedPreferences("VehTeeUrl6", MODE_PRIVATE);
                                SharedPreferences.Editor editor1 = sp1.edit();
                                editor1.putString("photoUrl", photoUrl1);
                                editor1.putString("photoUrl1", photoUrl2);
                                editor1.putString("photoUrl2", photoUrl3);
                                editor1.putString("photoUrl3", photoUrl4);
                                editor1.putString("localurl", local1);
                                editor1.putString("localurl1", local2);
                                editor1.putString("localurl2", local3);
                                editor1.putString("localurl3", local4);
                                editor1.remove("photoUrl4");
                                editor1.remove("localurl4");
                                editor1.commit();

                                // Four photos remain: slots 1 to 4 redraw them, slot 5 becomes the
                                // add target and the sixth view is hidden.
                                le_takephoto.setVisibility(View.VISIBLE);
                                img_takephoto.setContentDescription(local1);
                                Bitmap bitmap2 = HelpUtil.getBitmapByUrl(local1);
                                img_takephoto.setImageBitmap(bitmap2);

                                img_takephoto1.setVisibility(View.VISIBLE);
                                img_takephoto1.setContentDescription(local2);
                                Bitmap bitmap21 = HelpUtil.getBitmapByUrl(local2);
                                img_takephoto1.setImageBitmap(bitmap21);

                                img_takephoto2.setVisibility(View.VISIBLE);
                                img_takephoto2.setContentDescription(local3);
                                Bitmap bitmap22 = HelpUtil.getBitmapByUrl(local3);
                                img_takephoto2.setImageBitmap(bitmap22);

                                img_takephoto3.setVisibility(View.VISIBLE);
                                img_takephoto3.setContentDescription(local4);
                                Bitmap bitmap23 = HelpUtil.getBitmapByUrl(local4);
                                img_takephoto3.setImageBitmap(bitmap23);

                                img_takephoto4.setVisibility(View.VISIBLE);
                                img_takephoto4.setImageResource(R.mipmap.photo_more);
                                tv_check5.setVisibility(View.VISIBLE);
                                tv_check5.setText("检查照片");

                                img_takephoto5.setVisibility(View.INVISIBLE);
                                tv_check6.setVisibility(View.INVISIBLE);
                            } else if (!photoUrl1.equals("") && !photoUrl2.equals("") && !photoUrl3.equals("")) {
                                // Three photos remain: slots 1 to 3 redraw them, slot 4 becomes
                                // the add target and slots 5 and 6 are hidden.
                                SharedPreferences sp1 = getSharedPreferences("VehTeeUrl6", MODE_PRIVATE);
                                SharedPreferences.Editor editor1 = sp1.edit();
                                editor1.putString("photoUrl", photoUrl1);
                                editor1.putString("photoUrl1", photoUrl2);
                                editor1.putString("photoUrl2", photoUrl3);
                                editor1.putString("localurl", local1);
                                editor1.putString("localurl1", local2);
                                editor1.putString("localurl2", local3);
                                editor1.remove("photoUrl3");
                                editor1.remove("localurl3");
                                editor1.commit();

                                le_takephoto.setVisibility(View.VISIBLE);
                                img_takephoto.setContentDescription(local1);
                                Bitmap bitmap2 = HelpUtil.getBitmapByUrl(local1);
                                img_takephoto.setImageBitmap(bitmap2);

                                img_takephoto1.setVisibility(View.VISIBLE);
                                img_takephoto1.setContentDescription(local2);
                                Bitmap bitmap21 = HelpUtil.getBitmapByUrl(local2);
                                img_takephoto1.setImageBitmap(bitmap21);

                                img_takephoto2.setVisibility(View.VISIBLE);
                                img_takephoto2.setContentDescription(local3);
                                Bitmap bitmap22 = HelpUtil.getBitmapByUrl(local3);
                                img_takephoto2.setImageBitmap(bitmap22);

                                img_takephoto3.setVisibility(View.VISIBLE);
                                img_takephoto3.setImageResource(R.mipmap.photo_more);
                                tv_check4.setVisibility(View.VISIBLE);
                                tv_check4.setText("检查照片");

                                img_takephoto5.setVisibility(View.INVISIBLE);
                                tv_check6.setVisibility(View.INVISIBLE);

                                img_takephoto4.setVisibility(View.INVISIBLE);
                                tv_check5.setVisibility(View.INVISIBLE);
                            } else if (!photoUrl1.equals("") && !photoUrl2.equals("")) {
                                // Two photos remain: slot 3 becomes the add target, slot 4 is
                                // hidden and le_takephoto is removed from layout.
                                SharedPreferences sp1 = getSharedPreferences("VehTeeUrl6", MODE_PRIVATE);
                                SharedPreferences.Editor editor1 = sp1.edit();
                                editor1.putString("photoUrl", photoUrl1);
                                editor1.putString("photoUrl1", photoUrl2);
                                editor1.putString("localurl", local1);
                                editor1.putString("localurl1", local2);
                                editor1.remove("photoUrl2");
                                editor1.remove("localurl2");
                                editor1.commit();

                                le_takephoto.setVisibility(View.GONE);
                                img_takephoto.setContentDescription(local1);
                                Bitmap bitmap2 = HelpUtil.getBitmapByUrl(local1);
                                img_takephoto.setImageBitmap(bitmap2);

                                img_takephoto1.setVisibility(View.VISIBLE);
                                img_takephoto1.setContentDescription(local2);
                                Bitmap bitmap21 = HelpUtil.getBitmapByUrl(local2);
                                img_takephoto1.setImageBitmap(bitmap21);

                                img_takephoto2.setVisibility(View.VISIBLE);
                                img_takephoto2.setImageResource(R.mipmap.photo_more);
                                tv_check3.setVisibility(View.VISIBLE);
                                tv_check3.setText("检查照片");

                                img_takephoto3.setVisibility(View.INVISIBLE);
                                tv_check4.setVisibility(View.INVISIBLE);
                            } else if (!photoUrl1.equals("")) {
                                // One photo remains and moves into slot 1; slot 2 becomes the add
                                // target.
                                SharedPreferences sp1 = getSharedPreferences("VehTeeUrl6", MODE_PRIVATE);
                                SharedPreferences.Editor editor1 = sp1.edit();
                                editor1.putString("photoUrl", photoUrl1);
                                editor1.putString("localurl", local1);
                                editor1.remove("photoUrl1");
                                editor1.remove("localurl1");
                                editor1.commit();

                                le_takephoto.setVisibility(View.GONE);
                                img_takephoto.setContentDescription(local1);
                                Bitmap bitmap2 = HelpUtil.getBitmapByUrl(local1);
                                img_takephoto.setImageBitmap(bitmap2);

                                img_takephoto1.setVisibility(View.VISIBLE);
                                img_takephoto1.setImageResource(R.mipmap.photo_more);
                                tv_check2.setVisibility(View.VISIBLE);
                                tv_check2.setText("检查照片");

                                img_takephoto2.setVisibility(View.INVISIBLE);
                                tv_check3.setVisibility(View.INVISIBLE);
                            } else {
                                // No photos remain. Slot 1 returns to the add icon and later slots
                                // are hidden; slot 1's keys were already removed above, so nothing
                                // needs to move.
                                le_takephoto.setVisibility(View.GONE);
                                img_takephoto.setVisibility(View.VISIBLE);
                                img_takephoto.setImageResource(R.mipmap.photo_more);
                                tv_check.setVisibility(View.VISIBLE);
                                tv_check.setText("检查照片");

                                img_takephoto2.setVisibility(View.INVISIBLE);
                                tv_check3.setVisibility(View.INVISIBLE);

                                img_takephoto1.setVisibility(View.INVISIBLE);
                                tv_check2.setVisibility(View.INVISIBLE);
                            }
                        }
                    });
                    builder4.setNegativeButton("取消",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                    builder4.create().show();
                }
                break;
            // Deletes photo slot 2 after confirmation. It follows the slot 1 pattern but leaves
            // column photoUrl1 and the slot 1 keys untouched.
            case R.id.tv_check5:
                if (isloop) {
                    return;
                }
                String tvCheck2Label = tv_check2.getText().toString();
                if (tvCheck2Label.equals("删除")) {
                    TiShiDialog.Builder builder5 = new TiShiDialog.Builder(this);
                    builder5.setMessage("确认要删除照片?");
                    builder5.setTitle("提示:");
                    builder5.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            ContentValues values = new ContentValues();
                            values.put("photoUrl5", "");
                            SharedPreferences sp = getSharedPreferences("VehTeeUrl6", MODE_PRIVATE);
                            SharedPreferences.Editor editor = sp.edit();
                            editor.remove("photoUrl1");
                            editor.remove("localurl1");
                            editor.commit();
                            String photoUrl2 = sp.getString("photoUrl2", "");
                            String photoUrl3 = sp.getString("photoUrl3", "");
                            String photoUrl4 = sp.getString("photoUrl4", "");
                            String local2 = sp.getString("localurl2", "");
                            String local3 = sp.getString("localurl3", "");
                            String local4 = sp.getString("localurl4", "");
                            // Columns photoUrl2 to photoUrl4 take slots 3 to 5 and photoUrl5 is
                            // emptied; for example A, B, C, D becomes A, C, D, "", "".
                            values.put("photoUrl2", local2);
                            values.put("photoUrl3", local3);
                            values.put("photoUrl4", local4);
                            DataSupport.update(UserCheckInfo.class, values, data);
                            // The branches count the filled slots after slot 2, as in the slot 1
                            // case, and redraw only slots 2 and later.
                            if (!photoUrl2.equals("") && !photoUrl3.equals("") && !photoUrl4.equals("")) {
                                SharedPreferences sp1 = getSharedPreferences("VehTeeUrl6", MODE_PRIVATE);
                                SharedPreferences.Editor editor1 = sp1.edit();
                                editor1.putString("photoUrl1", photoUrl2);
                                editor1.putString("photoUrl2", photoUrl3);
                                editor1.putString("photoUrl3", photoUrl4);
                                editor1.putString("localurl1", local2);
                                editor1.putString("localurl2", local3);
                                editor1.putString("localurl3", local4);
                                editor1.remove("photoUrl4");
                                editor1.remove("localurl4");
                                editor1.commit();

                                le_takephoto.setVisibility(View.VISIBLE);

                                img_takephoto1.setVisibility(View.VISIBLE);
                                img_takephoto1.setContentDescription(local2);
                                Bitmap bitmap21 = HelpUtil.getBitmapByUrl(local2);
                                img_takephoto1.setImageBitmap(bitmap21);

                                img_takephoto2.setVisibility(View.VISIBLE);
                                img_takephoto2.setContentDescription(local3);
                                Bitmap bitmap22 = HelpUtil.getBitmapByUrl(local3);
                                img_takephoto2.setImageBitmap(bitmap22);

                                img_takephoto3.setVisibility(View.VISIBLE);
                                img_takephoto3.setContentDescription(local4);
                                Bitmap bitmap23 = HelpUtil.getBitmapByUrl(local4);
                                img_takephoto3.setImageBitmap(bitmap23);

                                img_takephoto4.setVisibility(View.VISIBLE);
                                img_takephoto4.setImageResource(R.mipmap.photo_more);
                                tv_check5.setVisibility(View.VISIBLE);
                                tv_check5.setText("检查照片");

                                img_takephoto5.setVisibility(View.INVISIBLE);
                                tv_check6.setVisibility(View.INVISIBLE);
                            } else if (!photoUrl2.equals("") && !photoUrl3.equals("")) {
                                SharedPreferences sp1 = getSharedPreferences("VehTeeUrl6", MODE_PRIVATE);
                                SharedPreferences.Editor editor1 = sp1.edit();
                                editor1.putString("photoUrl1", photoUrl2);
                                editor1.putString("photoUrl2", photoUrl3);
                                editor1.putString("localurl1", local2);
                                editor1.putString("localurl2", local3);
                                editor1.remove("photoUrl3");
                                editor1.remove("localurl3");
                                editor1.commit();

                                le_takephoto.setVisibility(View.VISIBLE);

                                img_takephoto1.setVisibility(View.VISIBLE);
                                img_takephoto1.setContentDescription(local2);
                                Bitmap bitmap21 = HelpUtil.getBitmapByUrl(local2);
                                img_takephoto1.setImageBitmap(bitmap21);

                                img_takephoto2.setVisibility(View.VISIBLE);
                                img_takephoto2.setContentDescription(local3);
                                Bitmap bitmap22 = HelpUtil.getBitmapByUrl(local3);
                                img_takephoto2.setImageBitmap(bitmap22);

                                img_takephoto3.setVisibility(View.VISIBLE);
                                img_takephoto3.setImageResource(R.mipmap.photo_more);
                                tv_check4.setVisibility(View.VISIBLE);
                                tv_check4.setText("检查照片");

                                img_takephoto5.setVisibility(View.INVISIBLE);
                                tv_check6.setVisibility(View.INVISIBLE);

                                img_takephoto4.setVisibility(View.INVISIBLE);
                                tv_check5.setVisibility(View.INVISIBLE);
                            } else if (!photoUrl2.equals("")) {
                                SharedPreferences sp1 = getSharedPreferences("VehTeeUrl6", MODE_PRIVATE);
                                SharedPreferences.Editor editor1 = sp1.edit();
                                editor1.putString("photoUrl1", photoUrl2);
                                editor1.putString("localurl1", local2);
                                editor1.remove("photoUrl2");
                                editor1.remove("localurl2");
                                editor1.commit();

                                le_takephoto.setVisibility(View.GONE);

                                img_takephoto1.setVisibility(View.VISIBLE);
                                img_takephoto1.setContentDescription(local2);
                                Bitmap bitmap21 = HelpUtil.getBitmapByUrl(local2);
                                img_takephoto1.setImageBitmap(bitmap21);

                                img_takephoto2.setVisibility(View.VISIBLE);
                                img_takephoto2.setImageResource(R.mipmap.photo_more);
                                tv_check3.setVisibility(View.VISIBLE);
                                tv_check3.setText("检查照片");
                            } else {
                                //已经到第二张照片
                                le_takephoto.setVisibility(View.GONE);

                                img_takephoto1.setVisibility(View.VISIBLE);
                                img_takephoto1.setImageResource(R.mipmap.photo_more);
                                tv_check2.setVisibility(View.VISIBLE);
                                tv_check2.setText("检查照片");

                                img_takephoto2.setVisibility(View.INVISIBLE);
                                tv_check3.setVisibility(View.INVISIBLE);
                            }
                        }
                    });
                    builder5.setNegativeButton("取消",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                    builder5.create().show();
                }
                break;
            // Deletes photo slot 3 after confirmation; slots 1 and 2 and their columns are left as
            // they are.
            case R.id.tv_check6:
                if (isloop) {
                    return;
                }
                String tvCheck3Label = tv_check3.getText().toString();
                if (tvCheck3Label.equals("删除")) {
                    TiShiDialog.Builder builder6 = new TiShiDialog.Builder(this);
                    builder6.setMessage("确认要删除照片?");
                    builder6.setTitle("提示:");
                    builder6.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            ContentValues values = new ContentValues();
                            values.put("photoUrl5", "");
                            SharedPreferences sp = getSharedPreferences("VehTeeUrl6", MODE_PRIVATE);
                            SharedPreferences.Editor editor = sp.edit();
                            editor.remove("photoUrl2");
                            editor.remove("localurl2");
                            editor.commit();
                            String photoUrl3 = sp.getString("photoUrl3", "");
                            String photoUrl4 = sp.getString("photoUrl4", "");
                            String local3 = sp.getString("localurl3", "");
                            String local4 = sp.getString("localurl4", "");
                            // Columns photoUrl3 and photoUrl4 take slots 4 and 5 and photoUrl5 is
                            // emptied, all read after slot 3's keys were removed.
                            values.put("photoUrl3", local3);
                            values.put("photoUrl4", local4);
                            DataSupport.update(UserCheckInfo.class, values, data);
                            if (!photoUrl3.equals("") && !photoUrl4.equals("")) {
                                SharedPreferences sp1 = getSharedPreferences("VehTeeUrl6", MODE_PRIVATE);
                                SharedPreferences.Editor editor1 = sp1.edit();
                                editor1.putString("photoUrl2", photoUrl3);
                                editor1.putString("photoUrl3", photoUrl4);
                                editor1.putString("localurl2", local3);
                                editor1.putString("localurl3", local4);
                                editor1.remove("photoUrl4");
                                editor1.remove("localurl4");
                                editor1.commit();

                                le_takephoto.setVisibility(View.VISIBLE);

                                img_takephoto2.setVisibility(View.VISIBLE);
                                img_takephoto2.setContentDescription(local3);
                                Bitmap bitmap22 = HelpUtil.getBitmapByUrl(local3);
                                img_takephoto2.setImageBitmap(bitmap22);

                                img_takephoto3.setVisibility(View.VISIBLE);
                                img_takephoto3.setContentDescription(local4);
                                Bitmap bitmap23 = HelpUtil.getBitmapByUrl(local4);
                                img_takephoto3.setImageBitmap(bitmap23);

                                img_takephoto4.setVisibility(View.VISIBLE);
                                img_takephoto4.setImageResource(R.mipmap.photo_more);
                                tv_check5.setVisibility(View.VISIBLE);
                                tv_check5.setText("检查照片");

                                img_takephoto5.setVisibility(View.INVISIBLE);
                                tv_check6.setVisibility(View.INVISIBLE);
                            } else if (!photoUrl3.equals("")) {
                                SharedPreferences sp1 = getSharedPreferences("VehTeeUrl6", MODE_PRIVATE);
                                SharedPreferences.Editor editor1 = sp1.edit();
                                editor1.putString("photoUrl2", photoUrl3);
                                editor1.putString("localurl2", local3);
                                editor1.remove("photoUrl3");
                                editor1.remove("localurl3");
                                editor1.commit();

                                le_takephoto.setVisibility(View.VISIBLE);

                                img_takephoto2.setVisibility(View.VISIBLE);
                                img_takephoto2.setContentDescription(local3);
                                Bitmap bitmap22 = HelpUtil.getBitmapByUrl(local3);
                                img_takephoto2.setImageBitmap(bitmap22);

                                img_takephoto3.setVisibility(View.VISIBLE);
                                img_takephoto3.setImageResource(R.mipmap.photo_more);
                                tv_check4.setVisibility(View.VISIBLE);
                                tv_check4.setText("检查照片");

                                img_takephoto5.setVisibility(View.INVISIBLE);
                                tv_check6.setVisibility(View.INVISIBLE);

                                img_takephoto4.setVisibility(View.INVISIBLE);
                                tv_check5.setVisibility(View.INVISIBLE);
                            } else {
                                //已经到第三张照片
                                le_takephoto.setVisibility(View.GONE);

                                img_takephoto2.setVisibility(View.VISIBLE);
                                img_takephoto2.setImageResource(R.mipmap.photo_more);
                                tv_check3.setVisibility(View.VISIBLE);
                                tv_check3.setText("检查照片");
                            }
                        }
                    });
                    builder6.setNegativeButton("取消",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                    builder6.create().show();
                }
                break;
            // Deletes photo slot 4: column photoUrl4 takes slot 5's path and photoUrl5 is emptied.
            case R.id.tv_check7:
                if (isloop) {
                    return;
                }
                String tvCheck4Label = tv_check4.getText().toString();
                if (tvCheck4Label.equals("删除")) {
                    TiShiDialog.Builder builder7 = new TiShiDialog.Builder(this);
                    builder7.setMessage("确认要删除照片?");
                    builder7.setTitle("提示:");
                    builder7.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            ContentValues values = new ContentValues();
                            values.put("photoUrl5", "");
                            SharedPreferences sp = getSharedPreferences("VehTeeUrl6", MODE_PRIVATE);
                            SharedPreferences.Editor editor = sp.edit();
                            editor.remove("photoUrl3");
                            editor.remove("localurl3");
                            editor.commit();
                            String photoUrl4 = sp.getString("photoUrl4", "");
                            String local4 = sp.getString("localurl4", "");
                            values.put("photoUrl4", local4);
                            DataSupport.update(UserCheckInfo.class, values, data);
                            // If slot 5 held a photo, it moves into slot 4 and slot 5 becomes the
                            // add target; otherwise slot 4 itself becomes the add target.
                            if (!photoUrl4.equals("")) {
                                SharedPreferences sp1 = getSharedPreferences("VehTeeUrl6", MODE_PRIVATE);
                                SharedPreferences.Editor editor1 = sp1.edit();
                                editor1.putString("photoUrl3", photoUrl4);
                                editor1.putString("localurl3", local4);
                                editor1.remove("photoUrl4");
                                editor1.remove("localurl4");
                                editor1.commit();

                                le_takephoto.setVisibility(View.VISIBLE);

                                img_takephoto3.setVisibility(View.VISIBLE);
                                img_takephoto3.setContentDescription(local4);
                                Bitmap bitmap23 = HelpUtil.getBitmapByUrl(local4);
                                img_takephoto3.setImageBitmap(bitmap23);

                                img_takephoto4.setVisibility(View.VISIBLE);
                                img_takephoto4.setImageResource(R.mipmap.photo_more);
                                tv_check5.setVisibility(View.VISIBLE);
                                tv_check5.setText("检查照片");

                                img_takephoto5.setVisibility(View.INVISIBLE);
                                tv_check6.setVisibility(View.INVISIBLE);
                            } else {
                                //已经到第四张照片
                                le_takephoto.setVisibility(View.VISIBLE);

                                img_takephoto3.setVisibility(View.VISIBLE);
                                img_takephoto3.setImageResource(R.mipmap.photo_more);
                                tv_check4.setVisibility(View.VISIBLE);
                                tv_check4.setText("检查照片");

                                img_takephoto4.setVisibility(View.INVISIBLE);
                                tv_check5.setVisibility(View.INVISIBLE);

                                img_takephoto5.setVisibility(View.INVISIBLE);
                                tv_check6.setVisibility(View.INVISIBLE);
                            }
                        }
                    });
                    builder7.setNegativeButton("取消",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                    builder7.create().show();
                }
                break;
            // Deletes photo slot 5. No slot follows it, so only its column and keys are cleared;
            // slot 5 returns to the add icon and the sixth view is hidden.
            case R.id.tv_check8:
                if (isloop) {
                    return;
                }
                String tvCheck5Label = tv_check5.getText().toString();
                if (tvCheck5Label.equals("删除")) {
                    TiShiDialog.Builder builder8 = new TiShiDialog.Builder(this);
                    builder8.setMessage("确认要删除照片?");
                    builder8.setTitle("提示:");
                    builder8.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();

                            ContentValues values = new ContentValues();
                            // Only the fifth column changes, and it is written before the
                            // preference keys are removed.
                            values.put("photoUrl5", "");
                            DataSupport.update(UserCheckInfo.class, values, data);
                            SharedPreferences sp = getSharedPreferences("VehTeeUrl6", MODE_PRIVATE);
                            SharedPreferences.Editor editor = sp.edit();
                            editor.remove("photoUrl4");
                            editor.remove("localurl4");
                            editor.commit();

                            le_takephoto.setVisibility(View.VISIBLE);
                            img_takephoto4.setImageResource(R.mipmap.photo_more);
                            tv_check5.setText("检查照片");

                            img_takephoto5.setVisibility(View.GONE);
                            tv_check6.setVisibility(View.GONE);
                        }
                    });
                    builder8.setNegativeButton("取消",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                    builder8.create().show();
                }
                break;
        }

    }

    /**
     * Posts one file as multipart field vehExamImg with oprType 8 to the uploadImg endpoint.
     * OkHttp runs the callbacks on its own worker thread, and the parsed reply is only logged.
     */
    private void uploadImg1(File file, String dateDesc, String dateType, String repairNameType,
                            String repairUserId, String repairUser, String consumeDesc, String expensesAmount) {
        String url = AppInterfaceConfig.BASE_URL + "app/vehTeeExam/uploadImg";
        //生成请求
        MultipartBody.Builder mbody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        if (file != null) {
            mbody.addFormDataPart("vehExamImg", file.getName(), RequestBody.create(MEDIA_TYPE_PNG, file));
            mbody.addFormDataPart("oprType", "8");
        }
        RequestBody requestBody = mbody.build();
        Request request = new Request.Builder()
                .url(url)
                .post(requestBody)
                .build();
        //异步处理响应结果
        client.newCall(request)
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        // A failure is only logged; nothing on screen reports it.
                        Log.e("上传失败", e.getLocalizedMessage());
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // body().string() reads the whole reply on the worker thread; this
                        // callback touches no views.
                        String json = response.body().string();
                        SignByBean signByBean = JSON.parseObject(json, SignByBean.class);
                        signByBean.getData();

                        Log.e("上传成功", json);
                    }
                });
    }

    /**
     * Finishes the check: writes the signature path, the joined address and passMark 2 to the
     * record, then closes the screen. Because passMark is now non-zero, getUserCheckInfo shows the
     * record read-only on its next opening.
     */
    private void initcarsigndata(String vehphotourl1, String vehphotourl2, String vehphotourl3, String vehphotourl4,
                                 String vehphotourl5, String loopholeDesc) {
        ContentValues values = new ContentValues();
        values.put("userSignPic", beeUserSignPicUrl);
        values.put("address", addressstr);
        values.put("passMark", 2);
        DataSupport.update(UserCheckInfo.class, values, this.data);
        showToast("提交成功");
        finish();
    }

    private void save(File file, LinePathView signPanel) {
        // mkdirs creates the whole path as folders, including the final part named with a
        // timestamp in initData.
        if (!file.exists()) {
            file.mkdirs();
        }
        SimpleDateFormat format = (SimpleDateFormat) DateFormat.getDateTimeInstance();
        String sign_picture = System.currentTimeMillis() + ".png";
        File sign_pic_file = new File(file, sign_picture);
        String filename;
        filename = sign_pic_file.getAbsolutePath();
        if (signPanel.getTouched()) {
            try {
                // The panel writes its drawing to filename; an IOException shows a toast and
                // returns before beeUserSignPicUrl changes.
                signPanel.save(filename);
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(this, "签名保存失败", Toast.LENGTH_SHORT).show();
                return;
            }

            Uri mImageUri = Uri.fromFile(sign_pic_file);
            beeUserSignPicUrl = mImageUri.toString().substring(mImageUri.toString().indexOf("///") + 2);

            acNewHiddentroubleLpvManagePanel.setVisibility(View.GONE);
            acNewHiddentroubleIvManageSignPic.setVisibility(View.VISIBLE);
            Bitmap bitmap2 = HelpUtil.getBitmapByUrl(beeUserSignPicUrl);
            acNewHiddentroubleIvManageSignPic.setImageBitmap(bitmap2);
            // The green background, unfocusable bar and 已保存 label mark the signature as saved
            // until re-sign is tapped.
            acNewHiddentroubleRlManageSave.setBackgroundResource(R.drawable.shape_hidden_green);
            acNewHiddentroubleRlManageSave.setFocusable(false);
            acNewHiddentroubleTvManageSave.setText("已保存");

        } else {
            Toast.makeText(this, "您的签名不为空或重签再保存！", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sends a signature file through Login with reply id 3; onSuccess and onError have no branch
     * for that id, so only the base handling runs.
     */
    private void initchecksigndata(String filename, int tid) {
        new Login().getUserModlySignName(tid, filename, this, 3);
    }

    private String getFilePath(File file) {
        SimpleDateFormat format = (SimpleDateFormat) DateFormat.getDateTimeInstance();
        String sign_picture = System.currentTimeMillis() + ".png";
        Log.e("filename", "---" + sign_picture);
        File sign_pic_file = new File(file, sign_picture);
        return sign_pic_file.getAbsolutePath();
    }

    /**
     * Requests read, write and camera together under code 1, but only when write access is
     * missing; any exception from the check is logged and ignored.
     */
    public void verifyStoragePermissions(Activity activity) {
        try {
            //检测是否有写的权限
            int permission = ActivityCompat.checkSelfPermission(activity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (permission != PackageManager.PERMISSION_GRANTED) {
                // 没有写的权限，去申请写的权限，会弹出对话框
                ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 显示添加检查项见弹窗
     */
    private void showAddCheckDialog() {

        View view = LayoutInflater.from(this).inflate(
                R.layout.dialog_checkitem_layout, null);
        // Full-screen, focusable popup, so the two text fields can take keyboard input while it is
        // open.
        mPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);

        final EditText etType = (EditText) view.findViewById(R.id.dg_inputLayout_et_type);
        final EditText etContent = (EditText) view.findViewById(R.id.dg_inputLayout_et_content);
        TextView tvConfirm = (TextView) view.findViewById(R.id.dg_inputLayout_tv_confirm);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String typeStr = etType.getText().toString().trim();
                String contentStr = etContent.getText().toString().trim();

                // Both fields must be non-empty after trimming; on a missing value the popup stays
                // open with a toast.
                if (typeStr.equals("")) {
                    showToast("请填写检查项种类");
                    return;
                }
                if (contentStr.equals("")) {
                    showToast("请填写检查项内容");
                    return;
                }
                // Inserts the item, then closes the popup; addUserLExam reloads the whole form, so
                // the list shows the new item straight away.
                addUserLExam(typeStr, contentStr);
                mPopWindow.dismiss();
            }
        });
    }

    /**
     * 按检查项种类把相邻的检查项分组
     */
    private List<UserLExamItemDtoBean> groupBy(List<UserCheckItemInfo> list) {
        // Walks the items in order and opens a new group whenever the type differs, ignoring case,
        // from the current one. For example, types A, A, B, a give groups A(2), B(1), a(1),
        // because only neighbouring items merge.
        List<UserLExamItemDtoBean> ParentList = new ArrayList<>();
        // A null or empty list gives no groups, so the list shows its empty view.
        if (list == null || list.isEmpty()) return ParentList;
        List<ItemListBean> childList = null;
        String cateName = null;
        ItemListBean itemSub = null;
        for (int i = 0; i < list.size(); i++) {
            UserCheckItemInfo gift = list.get(i);
            // Copies the item's row id, mark and text into a list bean for the child row.
            itemSub = new ItemListBean(gift.getId(), gift.getPassMark(), gift.getExamItem());
            if (TextUtils.isEmpty(cateName)) {
                cateName = gift.getExamItemType();
                childList = new ArrayList<>();
                childList.add(itemSub);
            } else if (cateName.equalsIgnoreCase(gift.getExamItemType())) {
                childList.add(itemSub);
            } else {
                UserLExamItemDtoBean item = new UserLExamItemDtoBean(cateName, childList);
                ParentList.add(item);
                cateName = gift.getExamItemType();
                childList = new ArrayList<>();
                childList.add(itemSub);
            }
            // The last item closes the group that is still open, so a one-item list gives one
            // group.
            if (i == list.size() - 1) {
                UserLExamItemDtoBean item = new UserLExamItemDtoBean(cateName, childList);
                ParentList.add(item);
            }
        }
        return ParentList;
    }

    /**
     * Expandable adapter over the activity's ParentList and dataset. Group rows offer
     * mark-all-passed; child rows carry pass, fail, rectify and upload controls that write to the
     * database as they are tapped.
     */
    private class MyExpandableListViewAdapter extends BaseExpandableListAdapter {

        private Context context;
        private List<UserLExamItemDtoBean> ParentList;
        private Map<UserLExamItemDtoBean, List<ItemListBean>> dataset;

        public MyExpandableListViewAdapter(Context context, List<UserLExamItemDtoBean> ParentList, Map<UserLExamItemDtoBean, List<ItemListBean>> dataset) {
            this.context = context;
            this.ParentList = ParentList;
            this.dataset = dataset;
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            return dataset.get(ParentList.get(groupPosition)).get(childPosition);
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            return dataset.get(ParentList.get(groupPosition)).size();
        }

        @Override
        public Object getGroup(int groupPosition) {
            // Returns the group's child list rather than the group bean.
            return dataset.get(ParentList.get(groupPosition));
        }

        @Override
        public int getGroupCount() {
            // Counts map keys; getUserCheckInfo puts one key per ParentList entry.
            return dataset.size();
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        @Override
        public View getGroupView(final int parentPos, boolean isExpanded, View convertView, ViewGroup parent) {
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.parent_veheel_item, null);

            }
            // Tags the view as group parentPos with child -1, using the same two keys that child
            // rows use for their positions.
            convertView.setTag(R.layout.parent_veheel_item, parentPos);
            convertView.setTag(R.layout.child_spectionveheel_item, -1);
            ImageView imageViewParent = (ImageView) convertView.findViewById(R.id.img_parent);
            TextView tv_all = (TextView) convertView.findViewById(R.id.tv_all);
            TextView tv_veheel_parent = (TextView) convertView.findViewById(R.id.tv_veheel_parent);
            // 组位置有效时才填充数据
            if (ParentList != null && parentPos < ParentList.size()) {
                final UserLExamItemDtoBean rowsBean = ParentList.get(parentPos);
                tv_veheel_parent.setText(rowsBean.getExamItemType());
                // Marks every item in this group passed, both in the bean and in its database row,
                // then redraws.
                tv_all.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isloop) {
                            return;
                        }
                        //修改所有数据库的值,改为通过
                        List<ItemListBean> itemList = rowsBean.getItemList();
                        for (int i = 0; i < itemList.size(); i++) {
                            itemList.get(i).setPassMark(1);
                            int sn = itemList.get(i).getSn();
                            updateFormMark(sn, 1);
                        }
                        // Collapsing and expanding again forces the child rows to be rebuilt with
                        // their new marks.
                        lv_section.collapseGroup(parentPos);
                        lv_section.expandGroup(parentPos);
                    }
                });

                // Minus icon while expanded, plus while collapsed.
                if (isExpanded) {
                    imageViewParent.setImageResource(R.mipmap.jianhao1);
                } else {
                    imageViewParent.setImageResource(R.mipmap.jiahao1);
                }
            }
            return convertView;
        }

        /**
         * Draws one item row from its passMark: 0 shows neither icon pressed and 1 the pass icon
         * pressed. 2 shows the fail icon pressed with the rectify link, or, when isUpload is set,
         * only the upload link.
         */
        @Override
        public View getChildView(final int parentPos, final int childPos, boolean isLastChild, View convertView, ViewGroup parent) {
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.child_spectionveheel_offline, null);
            }
            convertView.setTag(R.layout.parent_veheel_item, parentPos);
            convertView.setTag(R.layout.child_spectionveheel_item, childPos);
            TextView tv_child = (TextView) convertView.findViewById(R.id.tv_veheel_child);
            TextView tv_childUpload = (TextView) convertView.findViewById(R.id.tv_childUpload);
            final ImageView tv_change = (ImageView) convertView.findViewById(R.id.tv_change);
            final ImageView img_no = (ImageView) convertView.findViewById(R.id.img_no);
            final ImageView img_yes = (ImageView) convertView.findViewById(R.id.img_yes);

            final ItemListBean itemListBean = dataset.get(ParentList.get(parentPos)).get(childPos);
            tv_child.setText(itemListBean.getExamItem());
            // Every visibility is reset first, because a recycled row may still show another
            // item's state.
            tv_childUpload.setVisibility(View.GONE);
            img_yes.setVisibility(View.VISIBLE);
            img_no.setVisibility(View.VISIBLE);
            if (itemListBean.getPassMark() == 0) {
                img_no.setImageResource(R.mipmap.img_no_normal);
                img_yes.setImageResource(R.mipmap.img_yes_normal);
                tv_change.setVisibility(View.GONE);
            } else if (itemListBean.getPassMark() == 1) {
                img_yes.setImageResource(R.mipmap.img_yes_press);
                img_no.setImageResource(R.mipmap.img_no_normal);
                tv_change.setVisibility(View.GONE);
            } else if (itemListBean.getPassMark() == 2) {
                //没通过
                if (!isUpload) {
                    img_yes.setImageResource(R.mipmap.img_yes_normal);
                    img_no.setImageResource(R.mipmap.img_no_press);
                    tv_change.setVisibility(View.VISIBLE);
                } else {
                    //上传服务器后
                    img_yes.setVisibility(View.GONE);
                    img_no.setVisibility(View.GONE);
                    tv_change.setVisibility(View.GONE);
                    tv_childUpload.setVisibility(View.VISIBLE);
                }
            }
            img_yes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isloop) {
                        return;
                    }
                    // The mark goes to the database row first, then to the bean that the submit
                    // check and later redraws read.
                    int sn = itemListBean.getSn();
                    updateFormMark(sn, 1);
                    itemListBean.setPassMark(1);
                    img_yes.setImageResource(R.mipmap.img_yes_press);
                    img_no.setImageResource(R.mipmap.img_no_normal);
                    tv_change.setVisibility(View.GONE);
                }
            });
            img_no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isloop) {
                        return;
                    }
                    int sn = itemListBean.getSn();
                    // Failing an item stores mark 2 and opens the offline rectify screen with the
                    // record id, the item sn, and the item's type, text and user.
                    updateFormMark(sn, 2);
                    itemListBean.setPassMark(2);
                    img_yes.setImageResource(R.mipmap.img_yes_normal);
                    img_no.setImageResource(R.mipmap.img_no_press);
                    tv_change.setVisibility(View.VISIBLE);
                    // The type comes from the group bean and the item text from the child bean.
                    String examItemType = ParentList.get(parentPos).getExamItemType();
                    String examItem = itemListBean.getExamItem();

                    Bundle bundle = new Bundle();
                    bundle.putInt("sn", sn);
                    bundle.putInt("data", data);
                    bundle.putString("plateNo", plateNo);
                    bundle.putString("orgId", orgId);
                    bundle.putString("examItemType", examItemType);
                    bundle.putString("examItem", examItem);
                    bundle.putString("userId", userId);
                    bundle.putString("userName", userName);
                    bundle.putString("loopholeflag", "securitycheck");
                    startActivity(RectifyhiddenroadOfflineActivity.class, bundle);
                }
            });
            tv_change.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (Utils.isFastClicker()) {
                        return;
                    }
                    // Reopens the same rectify screen for an item that has already failed, with
                    // the same bundle as the fail tap.
                    int sn = itemListBean.getSn();
                    String examItemType = ParentList.get(parentPos).getExamItemType();
                    String examItem = itemListBean.getExamItem();
                    Bundle bundle = new Bundle();
                    bundle.putInt("sn", sn);
                    bundle.putInt("data", data);
                    bundle.putString("plateNo", plateNo);
                    bundle.putString("orgId", orgId);
                    bundle.putString("examItemType", examItemType);
                    bundle.putString("examItem", examItem);
                    bundle.putString("userName", userName);
                    bundle.putString("userId", userId);
                    bundle.putString("loopholeflag", "securitycheck");
                    startActivity(RectifyhiddenroadOfflineActivity.class, bundle);
                }
            });

            tv_childUpload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Starts the upload chain for this item. It reads the item's row for onlineSn
                    // and its hazard row by hciSn (both must exist, as they are used without a
                    // check), collects up to three non-empty hazard photos and uploads them from
                    // index 0 with type 0.
                    int sn = itemListBean.getSn();
                    UserCheckItemInfo userCheckItemInfo = DataSupport.where("id=" + sn).findFirst(UserCheckItemInfo.class);
                    onlineSn = userCheckItemInfo.getOnlineSn();
                    hiddInfo = DataSupport.where("hciSn=" + sn).findFirst(UserHiddInfo.class);
                    // The loading dialog is closed by the MOD_REFORM success or by the failure
                    // callbacks of the uploads and the reform lookup.
                    showLoadingDialog("");
                    hiddLocalPhoto.clear();
                    hiddOnlinePhoto.clear();
                    String pic1 = hiddInfo.getPhotoUrl1();
                    String pic2 = hiddInfo.getPhotoUrl2();
                    String pic3 = hiddInfo.getPhotoUrl3();
                    setPhotoLists(hiddLocalPhoto, pic1, pic2, pic3);
                    uploadImg(hiddLocalPhoto, 0, 0);
                }
            });
            return convertView;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }
    }

    /**
     * 修改选择项
     */
    private void updateFormMark(int sn, int passMark) {
        // Changes only the passMark column of the item row with id sn; callers update the
        // in-memory bean themselves.
        ContentValues values = new ContentValues();
        values.put("passMark", passMark);
        DataSupport.update(UserCheckItemInfo.class, values, sn);
    }

    /**
     * 添加检查项
     */
    private void addUserLExam(String item, String item1) {
        // New items belong to the current record through ucSn and start unmarked at 0, so submit
        // is blocked until they are marked.
        UserCheckItemInfo userCheckItemInfo = new UserCheckItemInfo();
        userCheckItemInfo.setUcSn(data);
        userCheckItemInfo.setExamItemType(item);
        userCheckItemInfo.setExamItem(item1);
        userCheckItemInfo.setPassMark(0);
        // save() inserts the row, so the reload that follows finds it with the record's other
        // items.
        userCheckItemInfo.save();
        getUserCheckInfo();
    }


    /**
     * Puts the record's photos in slots 0 to size-1 with 删除 labels, then makes slot size the add
     * target. photoLists holds at most five paths, so that index stays within the six views.
     */
    private void setImage() {
        for (int i = 0; i < photoLists.size(); i++) {
            Log.e("测试", "setImage: " + photoLists.get(i));
            imageViews[i].setVisibility(View.VISIBLE);
            imageViews[i].setContentDescription(photoLists.get(i));
            Bitmap bitmap2 = HelpUtil.getBitmapByUrl(photoLists.get(i));
            imageViews[i].setImageBitmap(bitmap2);
            textViews[i].setText("删除");
        }
        // For example, three photos put the add icon on img_takephoto3 and leave le_takephoto as
        // it is; four or five photos also show le_takephoto.
        if(photoLists.size()>3){
            le_takephoto.setVisibility(View.VISIBLE);
        }
        Log.e("测试", "setImage: " + photoLists.size());
        // With no photos this is slot 0, so an empty record opens with the add icon on the first
        // slot.
        imageViews[photoLists.size()].setVisibility(View.VISIBLE);
        imageViews[photoLists.size()].setImageResource(R.mipmap.photo_more);
        textViews[photoLists.size()].setVisibility(View.VISIBLE);
        textViews[photoLists.size()].setText("检查照片");
    }

    /**
     * 判断GPS是否开启
     *
     * @return true 表示开启
     */
    private boolean checkGPSIsOpen() {
        // Reports whether the GPS provider is switched on in system settings; it does not check
        // permission or whether a fix exists.
        LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (!gps) {
            return false;
        }
        return true;
    }

    /**
     * One step of a sequential upload: while pos is inside the list, uploadReq sends that photo
     * and its success calls back here with pos+1. Past the end, type 0 sends the hazard record and
     * type 1 the reform record; an empty list moves on at once, since pos 0 > -1.
     */
    private void uploadImg(final List<String> list, final int pos, final int type) {
        Log.e("测试", "uploadImg: " + pos);
        if (pos > list.size() - 1) {//可以上传服务器
            // runOnUiThread moves the record request to the main thread, whichever thread
            // delivered the last upload result.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (type == 0) {
                        addUserAddLoophole();
                    } else if (type == 1) {
                        modReformInfo();
                    }
                }
            });
        } else {
            uploadReq(pos, type);
        }
    }

    private void uploadReq(final int index, final int type) {
        // Type 0 reads the hazard list and type 1 the reform list; uploadImg has already checked
        // index against that list's size.
        List<String> localPhoto = type == 0 ? hiddLocalPhoto : rectLocalPhoto;
        HelpUtil.uploadImage("app/vehTeeExam/uploadImg", "vehExamImg", new File(localPhoto.get(index)), new UploadFileListener() {
            @Override
            public void onSuccess(UpPhotoBean upPhotoBean) {
                String filePath = upPhotoBean.getData();
                Log.e("上传成功", filePath);
                if (type == 0) {
                    // Server paths are appended in upload order, so online index i matches local
                    // index i for getPhotoList.
                    hiddOnlinePhoto.add(filePath);
                    uploadImg(hiddLocalPhoto, index + 1, type);
                } else if (type == 1) {
                    rectOnlinePhoto.add(filePath);
                    uploadImg(rectLocalPhoto, index + 1, type);
                }

            }

            @Override
            public void onFail(String e) {
                // A failed photo stops the chain without retry and closes the loading dialog; the
                // paths gathered so far stay in the online list until the next start clears it.
                Log.e("测试", "onFail: " + e);
                dismissLoadingDialog();
            }
        }, "oprType", "7");
    }


    /**
     * Uploads the local reform signature with oprType 8, keeps its server path in rectSignUrl and
     * then starts the reform photos with type 1. A failure stops the chain and closes the loading
     * dialog.
     */
    private void uploadSign(String photoPath) {
        HelpUtil.uploadImage("app/vehTeeExam/uploadImg", "vehExamImg", new File(photoPath), new UploadFileListener() {
            @Override
            public void onSuccess(UpPhotoBean upPhotoBean) {
                String filePath = upPhotoBean.getData();
                rectSignUrl = filePath;
                uploadImg(rectLocalPhoto, 0, 1);
            }

            @Override
            public void onFail(String e) {
                Log.e("测试", "onFail: " + e);
                dismissLoadingDialog();
            }
        }, "oprType", "8");
    }


    /**
     * 上传隐患信息
     */
    private void addUserAddLoophole() {
        // Sends the hazard fields with up to three uploaded photo paths, null where there are
        // fewer, under reply id ADD_LOOP_HOLE, so onSuccess can continue the chain.
        new Login().getUserAddLoophole(hiddInfo.getHiddLevel() + "", orgId, userId, plateNo, 5, onlineSn,
                hiddInfo.getExamItemType(), hiddInfo.getExamItem(), hiddInfo.getHiddDesc(),
                getPhotoList(hiddOnlinePhoto, 0), getPhotoList(hiddOnlinePhoto, 1), getPhotoList(hiddOnlinePhoto, 2), "", "", "", "", "", "1", this, ADD_LOOP_HOLE);
    }

    /**
     * 修改整改信息
     */
    private void modReformInfo() {
        // Needs zhenggaiSn, userRectInfo and rectSignUrl, which the earlier chain steps set in
        // that order; the reform cost is sent as text.
        new Login().getUsermodReformBySn(zhenggaiSn, userId, userRectInfo.getReformCost() + "",
                userRectInfo.getReformDesc(), getPhotoList(rectOnlinePhoto,0), getPhotoList(rectOnlinePhoto,1),
                getPhotoList(rectOnlinePhoto,2), rectSignUrl, 1, "", this, MOD_REFORM);
    }


    /**
     * Fetches the server reform rows for hazard sn, then uploads the reform signature from
     * userRectInfo, which the same onSuccess call sets right after starting this lookup.
     */
    private void LoopholeReformData(int sn) {
        OkGo.<String>get(AppInterfaceConfig.BASE_URL + "vehicle/userLoopholeReform/findByUlSn/" + sn)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        LoopholeReformBean loopholeReformBean = JSON.parseObject(s, LoopholeReformBean.class);
                        List<LoopholeReformBean.RowsBean> rows = loopholeReformBean.getRows();
                        // The reply must hold at least one row; the first row's sn becomes
                        // zhenggaiSn.
                        zhenggaiSn = rows.get(0).getSn();
                        uploadSign(userRectInfo.getSignUrl());
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // On failure the loading dialog closes and a toast reports it; zhenggaiSn
                        // keeps its earlier value.
                        SubOfflineSecurityCheckActivity.this.dismissLoadingDialog();
                        Toast.makeText(SubOfflineSecurityCheckActivity.this, "上传失败", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Asks LocationUtils for the current address; it runs when the screen starts and from the
     * relocation button.
     */
    private void initAllLocation(Context context) {
        LocationUtils.getInstance().getLocations(context, new LocationUtils.LocationResultListener() {
            @Override
            public void onSure(final String address) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The result is posted to the main thread, and an empty address leaves the
                        // shown text unchanged.
                        if (!android.text.TextUtils.isEmpty(address)) {
                            tv_adress1.setText(address);
                        }
                    }
                });
            }
        });
    }
}

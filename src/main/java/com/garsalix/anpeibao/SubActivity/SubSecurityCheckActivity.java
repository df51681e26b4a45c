/*
 * Shows one loophole security-check record, looked up by the int serial `data` from the launching
 * intent, and lets the user complete it and submit it. The record is loaded from
 * vehicle/userLoopholeExam/findBySn and fills several sections: the date, the address, the
 * description, up to five photos, a list of checkers with their signatures, and an expandable list
 * of check items grouped by type. Photos taken in this session come back through onActivityResult
 * as request codes 2 to 6. Their server URLs and local paths are kept in the "VehTeeUrl6"
 * preferences, and the submit button reads them from there. Replies to Login calls arrive in
 * onSuccess or onFail with codes 1 to 5. Some of those codes trigger a reload of users or items
 * through findBySn. The isloop flag, taken from the record's passMark, makes every editing handler
 * return early, and onDestroy clears the three preference files this screen uses.
 */
package com.garsalix.anpeibao.SubActivity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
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

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.android.frame.http.HttpListener;
import com.android.frame.http.OkGoUtil;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.adapter.SubAddUserApt;
import com.garsalix.anpeibao.bean.CheckBean;
import com.garsalix.anpeibao.bean.LoginUserBean;
import com.garsalix.anpeibao.bean.SectionInspectionCouseBean;
import com.garsalix.anpeibao.bean.SignByBean;
import com.garsalix.anpeibao.config.AppInterfaceConfig;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.service.LocationService;
import com.garsalix.anpeibao.utils.CustomProgressDialog;
import com.garsalix.anpeibao.utils.FileUtil;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.LocationUtils;
import com.garsalix.anpeibao.utils.LogUtils;
import com.garsalix.anpeibao.utils.UserManger;
import com.garsalix.anpeibao.utils.Utils;
import com.garsalix.anpeibao.utils.interfacepack.DialogListener;
import com.garsalix.anpeibao.utils.interfacepack.PermissionListener;
import com.garsalix.anpeibao.view.LinePathView;
import com.garsalix.anpeibao.view.MyListView;
import com.garsalix.anpeibao.view.NestedExpandaleListView;
import com.githang.statusbar.StatusBarCompat;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.GetRequest;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class SubSecurityCheckActivity extends TwoBaseAty {
    /**
     * Request code handed to Login.addUserLExam. When onSuccess sees it, it fetches the record
     * again and rebuilds only the check-item groups.
     */
    private static final int ADD_USER_LEXAM = 4;//新增检查项
    /**
     * Request code for the batch pass-mark call made by the group row's tv_all button. onSuccess
     * has no branch for it, so the reply only reaches super.onSuccess, and a failure shows the
     * server message through onFail.
     */
    private static final int VEH_USERLE_MOD_BATCHPASSMARK=5;

    @BindView(R.id.img_section_back)
    ImageView img_section_back;
    @BindView(R.id.tv_adduser)
    TextView tv_adduser;
    @BindView(R.id.ac_subSecurityCheck_tv_addContent)
    TextView acSubSecurityCheckTvAddContent;
    @BindView(R.id.ac_subSecurityCheck_et_loopholeDesc)
    EditText acSubSecurityCheckEtLoopholeDesc;
    @BindView(R.id.lv_section)
    NestedExpandaleListView lv_section;
    @BindView(R.id.empty_view)
    View empty_view;
    @BindView(R.id.tv_secion8)
    TextView tv_secion8;
    @BindView(R.id.ed_section)
    EditText ed_section;
    @BindView(R.id.tv_adress1)
    TextView tv_adress1;
    @BindView(R.id.re_adress)
    RelativeLayout re_adress;
    @BindView(R.id.le_takephoto)
    LinearLayout le_takephoto;
    @BindView(R.id.tv_address)
    TextView tv_address;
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
    @BindView(R.id.tv_check)
    TextView tv_check;
    @BindView(R.id.tv_check2)
    TextView tv_check2;
    @BindView(R.id.tv_check3)
    TextView tv_check3;
    @BindView(R.id.tv_check4)
    TextView tv_check4;
    @BindView(R.id.tv_check5)
    TextView tv_check5;
    @BindView(R.id.tv_check6)
    TextView tv_check6;
    @BindView(R.id.tv_year)
    TextView tv_year;
    @BindView(R.id.tv_month)
    TextView tv_month;
    @BindView(R.id.lv_checkUser)
    MyListView lv_checkUser;
    @BindView(R.id.lv_checkUser1)
    MyListView lv_checkUser1;

    @BindView(R.id.ll_relocation)
    LinearLayout llRelocation;
    TextView textView;
    /**
     * One list object is shared by AddUserApt and CheckUserApt. Refreshes clear and refill it in
     * place, so both adapters see the same rows. Deleting a row in AddUserApt or blanking a
     * signature in CheckUserApt changes this list directly, and submission checks signatures
     * against it.
     */
    private List<SectionInspectionCouseBean.DataBean.UserLExamUsersBean> ExamUsersList = new ArrayList<SectionInspectionCouseBean.DataBean.UserLExamUsersBean>();
    private AddUserApt addUserApt;
    private CheckUserApt checkUserApt;
    private SubAddUserApt subAddUserApt;
    private MyExpandableListViewAdapter adapter;
    /**
     * Record serial read from the "data" extra; Bundle.getInt gives 0 when the key is absent. It
     * goes into every findBySn URL, into the submit, add-item and batch-mark calls, and into the
     * bundles for CheckUserActivity and UTEHiddenManageActivity.
     */
    private int data;
    /**
     * Edit lock, recomputed by each findBySn callback. It is false for record passMark 0, 2 or 3
     * and true for any other value. For example, passMark 1 sets it true, after which photo
     * deletion, submit, adding checkers, marking items and deleting users all return without
     * acting.
     */
    private boolean isloop;
    /**
     * Group beans for the expandable list, in display order. The adapter indexes this list by
     * group position.
     */
    private List<SectionInspectionCouseBean.DataBean.UserLExamItemDtoBean> ParentList = new ArrayList<SectionInspectionCouseBean.DataBean.UserLExamItemDtoBean>();
    /**
     * Maps each group bean to its item list. The adapter counts groups from this map's size but
     * finds them through ParentList, so both are cleared and refilled together in every reload.
     */
    Map<SectionInspectionCouseBean.DataBean.UserLExamItemDtoBean, List<SectionInspectionCouseBean.DataBean.UserLExamItemDtoBean.ItemListBean>> dataset = new HashMap<>();
    /**
     * Holds whichever popup was opened last, either the item-description popup or the add-item
     * popup. The close and confirm handlers dismiss it through this field.
     */
    private PopupWindow mPopWindow;
    private static final MediaType MEDIA_TYPE_JPEG = MediaType.parse("image/jpeg");
    /**
     * Separate OkHttp client used for the multipart signature upload. Other requests go through
     * OkGoUtil or Login.
     */
    private final OkHttpClient client = new OkHttpClient();
    /**
     * Order fixes the slot index: position n here is slot n for itemTakePhoto and request code n +
     * 2. img_takephoto5 is left out, so tapping it never starts a capture.
     */
    private ImageView[] imageViews;
    private Integer[] drawableImgs;
    /**
     * Set in initData to a path ending in a millisecond timestamp plus .jpg. save() treats this
     * path as a directory, creating it when missing, and writes each signature image inside it.
     */
    private File fileDir;
    /**
     * Spinner shown while a signature uploads. Both OkHttp callbacks in uploadImg dismiss it.
     */
    private CustomProgressDialog dialog;
    /**
     * Blocking dialog for the final submit. Only the request-code-2 branches of onSuccess and
     * onFail dismiss it.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Explanation popup returned by HelpUtil.checkPermission. It is dismissed when a permission
     * result arrives and again in onDestroy, so it does not outlive the window.
     */
    private PopupWindow pwPermissDesc;
    private String userId;
    private String orgId;
    /**
     * Built on submit as the located address followed directly by the typed detail, with no
     * separator. For example, a located "A" and a detail "B" give "AB". initcarsigndata reads it
     * from here rather than taking it as a parameter.
     */
    private String addressstr;
    private int examTarget;
    private String beeUserSignPicUrl;
    /**
     * Logged-in user's name, taken in initData and passed on when a failed item opens
     * UTEHiddenManageActivity.
     */
    private String userName;
    private String plateNo;
    private LocationService locationService;
    /**
     * Becomes true when the location lookup returns a non-empty address and false when it returns
     * empty. Tapping the relocate row also resets it to false before asking again.
     */
    private boolean localLocation;

    /**
     * Full load of the record, run with a loading dialog. Unlike findBySnData and onResume, it
     * fills every section: date, address, photos, users and item groups.
     */
    @Override
    public void requestData() {
        showLoadingDialog("数据加载中...");
        OkGoUtil.getInstance();
        ((GetRequest) OkGoUtil.get(AppInterfaceConfig.BASE_URL+"vehicle/userLoopholeExam/findBySn/" + data)
                .tag(this))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // The dialog is dismissed before parsing, so the early returns below still
                        // leave no spinner on screen.
                        dismissLoadingDialog();
                        SectionInspectionCouseBean sectionInspectioncouseBean = JSON.parseObject(s, SectionInspectionCouseBean.class);
                        SectionInspectionCouseBean.DataBean dataBean = sectionInspectioncouseBean.getData();
                        // With no data object nothing on screen changes, and isloop keeps its
                        // previous value.
                        if (dataBean == null) {
                            return;
                        }
                        examTarget = dataBean.getExamTarget();
                        int passMark = dataBean.getPassMark();
                        // Only passMark 0, 2 and 3 leave the record editable. Any other value,
                        // such as 1, locks the screen.
                        if (passMark==0||passMark==2||passMark==3){
                            isloop=false;
                        }else {
                            isloop=true;
                        }
                        // creationDate is epoch milliseconds. A value of 0 or below falls back to
                        // the current time, so the date row is never blank.
                        long creationDate = dataBean.getCreationDate();
                        acSubSecurityCheckEtLoopholeDesc.setText(dataBean.getLoopholeDesc());
                        // The pattern always yields 11 characters, because MM and dd are
                        // zero-padded. The first five are the four-digit year plus 年, and the
                        // remaining six are month, 月, day and 日. The two substrings split exactly
                        // there.
                        String sdf = new SimpleDateFormat("yyyy年MM月dd日").format(creationDate > 0 ? new Date(creationDate) : new Date());
                         String year = sdf.substring(0, 5);
                         String month = sdf.substring(5);
                        tv_year.setText(year);
                        tv_month.setText(month);
                        String examAddress = dataBean.getExamAddress();
                        // With no stored address, the editable address row is shown and a fresh
                        // location lookup starts. With a stored address, that address is shown
                        // read-only and the relocate row is hidden.
                        if (TextUtils.isEmpty(examAddress)) {
                            re_adress.setVisibility(View.VISIBLE);
                            tv_address.setVisibility(View.GONE);
                            initAllLocation(SubSecurityCheckActivity.this);
                        } else {
                            llRelocation.setVisibility(View.GONE);
                            tv_address.setVisibility(View.VISIBLE);
                            re_adress.setVisibility(View.GONE);
                            tv_address.setText(examAddress);
                            stopLocation();
                        }
                        List<SectionInspectionCouseBean.DataBean.UserLExamUsersBean> userLExamUsers = dataBean.getUserLExamUsers();
                        // Returns before the photo and check-item sections when the record has no
                        // users. In that case those sections keep whatever they showed before.
                        if (userLExamUsers.size() == 0) {
                            return;
                        }
                        ExamUsersList.clear();
                        ExamUsersList.addAll(userLExamUsers);
                        addUserApt = new AddUserApt(SubSecurityCheckActivity.this, ExamUsersList, R.layout.adduser_item_layout);
                        lv_checkUser.setAdapter(addUserApt);
                        checkUserApt = new CheckUserApt(SubSecurityCheckActivity.this, ExamUsersList, R.layout.checkuser_item_layout1);
                        lv_checkUser1.setAdapter(checkUserApt);
                        String beeUserName = dataBean.getBeeUserName();
                         String beeUserId = dataBean.getBeeUserId();
                        // The record's beeUserId is saved to the "userId1" preferences. The submit
                        // handler reads it back as the user id it sends, and onDestroy clears it.
                        SharedPreferences preferences = getSharedPreferences("userId1", MODE_PRIVATE);
                        SharedPreferences.Editor edit = preferences.edit();
                        edit.putString("userId", beeUserId);
                        edit.commit();
                        String photoUrl = dataBean.getPhotoUrl1();
                        String photoUrl1 = dataBean.getPhotoUrl2();
                        String photoUrl2 = dataBean.getPhotoUrl3();
                        String photoUrl3 = dataBean.getPhotoUrl4();
                        String photoUrl4 = dataBean.getPhotoUrl5();
                        // Server photos are put only into views and their tags, not into the
                        // "VehTeeUrl6" preferences that the submit check reads. With slot 0 empty,
                        // the placeholder and 检查照片 label are shown and le_takephoto is hidden.
                        if (TextUtils.isEmpty(photoUrl)) {
                            img_takephoto.setImageResource(R.mipmap.photo_more);
                            tv_check.setText("检查照片");
                            le_takephoto.setVisibility(View.GONE);
                        } else {
                            tv_check.setText("");
                            if (TextUtils.isEmpty(photoUrl1)){
                                img_takephoto1.setVisibility(View.INVISIBLE);
                            }
                            // Once Picasso replaces the placeholder, itemTakePhoto sees a
                            // non-placeholder drawable. A tap on this slot then previews the
                            // tagged URL instead of starting a capture.
                            Picasso.with(SubSecurityCheckActivity.this).load(Uri.parse(photoUrl)).placeholder(R.mipmap.no_data).into(img_takephoto);
                            img_takephoto.setTag(photoUrl);
                        }
                        // When a second server photo exists, the submit button tv_secion8 is
                        // disabled with the nobutton background, and the add-content link is
                        // hidden.
                        if (!TextUtils.isEmpty(photoUrl1)) {
                            tv_secion8.setEnabled(false);
                            tv_secion8.setBackgroundResource(R.drawable.nobutton);
                            tv_check2.setText("");
                            acSubSecurityCheckTvAddContent.setVisibility(View.GONE);
                            if (TextUtils.isEmpty(photoUrl2)){
                                img_takephoto2.setVisibility(View.INVISIBLE);
                            }
                            img_takephoto1.setVisibility(View.VISIBLE);

                            Picasso.with(SubSecurityCheckActivity.this).load(Uri.parse(photoUrl1)).placeholder(R.mipmap.no_data).into(img_takephoto1);
                            img_takephoto1.setTag(photoUrl1);
                        }
                        // Tracing le_takephoto: with server photos in slots 0 to 2 it ends GONE.
                        // With slots 0 to 3 or all five it ends VISIBLE. With one or two photos
                        // this block leaves it as the layout or an earlier branch set it.
                        if (!TextUtils.isEmpty(photoUrl2)) {
                            tv_check3.setText("");
                            if (TextUtils.isEmpty(photoUrl3)){
                                le_takephoto.setVisibility(View.GONE);
                            }
                            img_takephoto2.setVisibility(View.VISIBLE);
                            Picasso.with(SubSecurityCheckActivity.this).load(Uri.parse(photoUrl2)).placeholder(R.mipmap.no_data).into(img_takephoto2);
                            img_takephoto2.setTag(photoUrl2);

                        }
                        if (!TextUtils.isEmpty(photoUrl3)) {
                            tv_check4.setText("");
                            if (TextUtils.isEmpty(photoUrl4)){
                                le_takephoto.setVisibility(View.VISIBLE);
                            }
                            img_takephoto3.setVisibility(View.VISIBLE);
                            Picasso.with(SubSecurityCheckActivity.this).load(Uri.parse(photoUrl3)).placeholder(R.mipmap.no_data).into(img_takephoto3);
                            img_takephoto3.setTag(photoUrl3);

                        }
                        if (!TextUtils.isEmpty(photoUrl4)) {
                            tv_check5.setText("");
                            le_takephoto.setVisibility(View.VISIBLE);
                            img_takephoto4.setVisibility(View.VISIBLE);
                            Picasso.with(SubSecurityCheckActivity.this).load(Uri.parse(photoUrl4)).placeholder(R.mipmap.no_data).into(img_takephoto4);
                            img_takephoto4.setTag(photoUrl4);

                        }
                        // The groups are rebuilt from the reply by clearing the list and the map
                        // and refilling both. The adapter keeps references to these same objects.
                        List<SectionInspectionCouseBean.DataBean.UserLExamItemDtoBean> userLExamItemDto = dataBean.getUserLExamItemDto();
                        ParentList.clear();
                        dataset.clear();
                        ParentList.addAll(userLExamItemDto);
                        for (int i = 0; i < ParentList.size(); i++) {
                            List<SectionInspectionCouseBean.DataBean.UserLExamItemDtoBean.ItemListBean> itemList = ParentList.get(i).getItemList();
                            dataset.put(ParentList.get(i), itemList);
                        }
                        adapter = new MyExpandableListViewAdapter(SubSecurityCheckActivity.this, ParentList, dataset);
                        if (null != lv_section) {
                            lv_section.setAdapter(adapter);
                            // Every group is expanded so all items show at once. The loop bound
                            // comes from the adapter, which counts dataset entries.
                            for (int i = 0; i < adapter.getGroupCount(); i++) {
                                lv_section.expandGroup(i);
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        dismissLoadingDialog();
                    }
                });

    }

    /**
     * Prepares the screen before any data arrives. It sets the status-bar colour, the signature
     * output path, the list's empty view, the record serial and org id from the intent, and the
     * logged-in user's id and name.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(SubSecurityCheckActivity.this, Color.parseColor("#1F80C4"));
        // The file name is the current millisecond time plus .jpg, placed under the app's external
        // cache image folder.
        fileDir = new File(FileUtil.checkDirPath(getExternalCacheDir() + "/image/"), System.currentTimeMillis() + ".jpg");
        // A null group indicator removes the default expand arrow. getGroupView draws its own plus
        // or minus icon instead.
        lv_section.setGroupIndicator(null);
        lv_section.setEmptyView(empty_view);
        Bundle extras = getIntent().getExtras();
        data = extras.getInt("data");
        orgId = extras.getString("orgId");
        LoginUserBean userInfo = UserManger.getUserInfo();
        userId = userInfo.getData().getUserId();
        userName = userInfo.getData().getUserName();
        ed_section.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The caret is shown on the first touch. Returning false lets the EditText still
                // receive the event, so focus and cursor placement work as usual.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ed_section.setCursorVisible(true);
                }
                return false;
            }
        });
        // Built after the ButterKnife fields are bound. The index order must match the request
        // codes that onActivityResult maps back to slots.
        imageViews = new ImageView[]{img_takephoto, img_takephoto1, img_takephoto2, img_takephoto3, img_takephoto4};
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sub_securitycheck;
    }

    /**
     * Dispatches every click by view id. Most editing branches return early when isloop is set,
     * and the photo and checker branches also ignore rapid repeats via Utils.isFastClicker.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_section_back:
                // Same confirmation as onBackPressed: 放弃 finishes the screen and 取消 does nothing.
                HelpUtil.showTiShiDialog(this, "是否放弃本次编辑", "放弃", "取消", new DialogListener() {
                    @Override
                    public void onSure() {
                        finish();
                    }

                    @Override
                    public void onFail() {

                    }
                });
                break;
            case R.id.ac_subSecurityCheck_tv_addContent:
               showAddCheckDialog();
                break;
            case R.id.img_takephoto:
                //没照片就拍照，有就呈现
                if (Utils.isFastClicker()) {
                    return;
                }
                itemTakePhoto(0);
                break;
            case R.id.img_takephoto1:
                if (Utils.isFastClicker()) {
                    return;
                }
                itemTakePhoto(1);
                break;
            case R.id.img_takephoto2:
                if (Utils.isFastClicker()) {
                    return;
                }
                itemTakePhoto(2);
                break;
            case R.id.img_takephoto3:
                if (Utils.isFastClicker()) {
                    return;
                }
                itemTakePhoto(3);
                break;
            case R.id.img_takephoto4:
                if (Utils.isFastClicker()) {
                    return;
                }
                itemTakePhoto(4);
                break;
            // The sixth image only appears after slot 4 is filled. Tapping it just reports the
            // five-photo limit.
            case R.id.img_takephoto5:
                if (isloop){
                    return;
                }
                if (Utils.isFastClicker()) {
                    return;
                }
                Toast.makeText(this, "上传照片最多五张", Toast.LENGTH_LONG).show();
                break;
            case R.id.ll_relocation:
                // localLocation is reset before permission type 2 is requested. The location
                // lookup runs when permission is already granted, or later from
                // onRequestPermissionsResult with code 1002.
                localLocation = false;
                pwPermissDesc = HelpUtil.checkPermission(this, 2, new PermissionListener() {
                    @Override
                    public void isGrantPermission() {
                        initAllLocation(SubSecurityCheckActivity.this);
                    }
                });
                break;
            // Tapping tv_check4 deletes the photo in slot 0, but only while tv_check reads 删除.
            // onActivityResult sets that label after a successful capture into slot 0.
            case R.id.tv_check4:
                if (isloop){
                    return;
                }
                if (tv_check.getText().toString().equals("删除")) {
                    HelpUtil.showTiShiDialog(this, "确认要删除照片?", "确定", "取消", new DialogListener() {
                        @Override
                        public void onSure() {
                            // The slot-0 keys are removed and committed first, and the other slots
                            // are read afterwards. Each later photo then moves down one slot. For
                            // example, with five photos, photoUrl1 to photoUrl4 move into photoUrl
                            // to photoUrl3, photoUrl4 is removed, and slot 4 shows the add
                            // placeholder.
                            SharedPreferences vehTeeurl = getSharedPreferences("VehTeeUrl6", MODE_PRIVATE);
                            SharedPreferences.Editor edit = vehTeeurl.edit();
                            edit.remove("photoUrl");
                            edit.remove("localurl");
                            edit.commit();
                            String photoUrl1 = vehTeeurl.getString("photoUrl1", "");
                            String photoUrl2 = vehTeeurl.getString("photoUrl2", "");
                            String photoUrl3 = vehTeeurl.getString("photoUrl3", "");
                            String photoUrl4 = vehTeeurl.getString("photoUrl4", "");
                            String localurl1 = vehTeeurl.getString("localurl1", "");
                            String localurl2 = vehTeeurl.getString("localurl2", "");
                            String localurl3 = vehTeeurl.getString("localurl3", "");
                            String localurl4 = vehTeeurl.getString("localurl4", "");
                            // 后面的照片依次前移一位
                            if (!TextUtils.isEmpty(photoUrl1)&&!TextUtils.isEmpty(photoUrl2) && !TextUtils.isEmpty(photoUrl3)&&!TextUtils.isEmpty(photoUrl4)) {
                                SharedPreferences.Editor edit2 = getSharedPreferences("VehTeeUrl6", MODE_PRIVATE).edit();
                                edit2.putString("photoUrl",photoUrl1);
                                edit2.putString("photoUrl1",photoUrl2);
                                edit2.putString("photoUrl2",photoUrl3);
                                edit2.putString("photoUrl3",photoUrl4);

                                edit2.putString("localurl",localurl1);
                                edit2.putString("localurl1",localurl2);
                                edit2.putString("localurl2",localurl3);
                                edit2.putString("localurl3",localurl4);

                                edit2.remove("photoUrl4");
                                edit2.remove("localurl4");
                                edit2.commit();
                                // After shifting, each moved slot is redrawn from its local file
                                // path through HelpUtil.getBitmapByUrl. The tag and content
                                // description also get the local path, which a later preview tap
                                // passes to HelpUtil.showPopwindow.
                                le_takephoto.setVisibility(View.VISIBLE);
                                img_takephoto.setTag(localurl1);
                                img_takephoto.setContentDescription(localurl1);
                                Bitmap bitmap = HelpUtil.getBitmapByUrl(localurl1);
                                img_takephoto.setImageBitmap(bitmap);
                                img_takephoto1.setVisibility(View.VISIBLE);
                                img_takephoto1.setTag(localurl2);
                                img_takephoto1.setContentDescription(localurl2);
                                Bitmap bitmap1 = HelpUtil.getBitmapByUrl(localurl2);
                                img_takephoto1.setImageBitmap(bitmap1);
                                img_takephoto2.setVisibility(View.VISIBLE);
                                img_takephoto2.setTag(localurl3);
                                img_takephoto2.setContentDescription(localurl3);
                                Bitmap bitmap2 = HelpUtil.getBitmapByUrl(localurl3);
                                img_takephoto2.setImageBitmap(bitmap2);
                                img_takephoto3.setVisibility(View.VISIBLE);
                                img_takephoto3.setTag(localurl4);
                                img_takephoto3.setContentDescription(localurl4);
                                Bitmap bitmap3 = HelpUtil.getBitmapByUrl(localurl4);
                                img_takephoto3.setImageBitmap(bitmap3);
                                img_takephoto4.setVisibility(View.VISIBLE);
                                img_takephoto4.setImageResource(R.mipmap.photo_more);
                                tv_check5.setVisibility(View.VISIBLE);
                                tv_check5.setText("检查照片");
                                img_takephoto5.setVisibility(View.INVISIBLE);
                                tv_check6.setVisibility(View.INVISIBLE);
                            }else if (!TextUtils.isEmpty(photoUrl1)&&!TextUtils.isEmpty(photoUrl2)&&!TextUtils.isEmpty(photoUrl3)){
                                SharedPreferences.Editor edit2 = getSharedPreferences("VehTeeUrl6", MODE_PRIVATE).edit();
                                edit2.putString("photoUrl",photoUrl1);
                                edit2.putString("photoUrl1",photoUrl2);
                                edit2.putString("photoUrl2",photoUrl3);

                                edit2.putString("localurl",localurl1);
                                edit2.putString("localurl1",localurl2);
                                edit2.putString("localurl2",localurl3);

                                edit2.remove("photoUrl3");
                                edit2.remove("localurl3");
                                edit2.commit();
                                le_takephoto.setVisibility(View.VISIBLE);
                                img_takephoto.setTag(localurl1);
                                img_takephoto.setContentDescription(localurl1);
                                Bitmap bitmap = HelpUtil.getBitmapByUrl(localurl1);
                                img_takephoto.setImageBitmap(bitmap);
                                img_takephoto1.setVisibility(View.VISIBLE);
                                img_takephoto1.setTag(localurl2);
                                img_takephoto1.setContentDescription(localurl2);
                                Bitmap bitmap1 = HelpUtil.getBitmapByUrl(localurl2);
                                img_takephoto1.setImageBitmap(bitmap1);
                                img_takephoto2.setVisibility(View.VISIBLE);
                                img_takephoto2.setTag(localurl3);
                                img_takephoto2.setContentDescription(localurl3);
                                Bitmap bitmap2 = HelpUtil.getBitmapByUrl(localurl3);
                                img_takephoto2.setImageBitmap(bitmap2);
                                img_takephoto3.setVisibility(View.VISIBLE);
                                img_takephoto3.setImageResource(R.mipmap.photo_more);
                                tv_check4.setVisibility(View.VISIBLE);
                                tv_check4.setText("检查照片");
                                img_takephoto5.setVisibility(View.INVISIBLE);
                                tv_check6.setVisibility(View.INVISIBLE);
                                img_takephoto4.setVisibility(View.INVISIBLE);
                                tv_check5.setVisibility(View.INVISIBLE);
                            }else if (!TextUtils.isEmpty(photoUrl1)&&!TextUtils.isEmpty(photoUrl2)){
                                SharedPreferences.Editor edit2 = getSharedPreferences("VehTeeUrl6", MODE_PRIVATE).edit();
                                edit2.putString("photoUrl",photoUrl1);
                                edit2.putString("photoUrl1",photoUrl2);

                                edit2.putString("localurl",localurl1);
                                edit2.putString("localurl1",localurl2);

                                edit2.remove("photoUrl2");
                                edit2.remove("localurl2");
                                edit2.commit();
                                // With only three photos left after the shift, le_takephoto is
                                // hidden, as when fewer than three were loaded from the server.
                                le_takephoto.setVisibility(View.GONE);
                                img_takephoto.setTag(localurl1);
                                img_takephoto.setContentDescription(localurl1);
                                Bitmap bitmap = HelpUtil.getBitmapByUrl(localurl1);
                                img_takephoto.setImageBitmap(bitmap);
                                img_takephoto1.setVisibility(View.VISIBLE);
                                img_takephoto1.setTag(localurl2);
                                img_takephoto1.setContentDescription(localurl2);
                                Bitmap bitmap1 = HelpUtil.getBitmapByUrl(localurl2);
                                img_takephoto1.setImageBitmap(bitmap1);
                                img_takephoto2.setVisibility(View.VISIBLE);
                                img_takephoto2.setImageResource(R.mipmap.photo_more);
                                tv_check3.setVisibility(View.VISIBLE);
                                tv_check3.setText("检查照片");
                                img_takephoto3.setVisibility(View.INVISIBLE);
                                tv_check4.setVisibility(View.INVISIBLE);
                            }else if (!TextUtils.isEmpty(photoUrl1)){
                                SharedPreferences.Editor edit2 = getSharedPreferences("VehTeeUrl6", MODE_PRIVATE).edit();
                                edit2.putString("photoUrl",photoUrl1);

                                edit2.putString("localurl",localurl1);

                                edit2.remove("photoUrl1");
                                edit2.remove("localurl1");
                                edit2.commit();
                                le_takephoto.setVisibility(View.GONE);
                                img_takephoto.setTag(localurl1);
                                img_takephoto.setContentDescription(localurl1);
                                Bitmap bitmap = HelpUtil.getBitmapByUrl(localurl1);
                                img_takephoto.setImageBitmap(bitmap);
                                img_takephoto1.setVisibility(View.VISIBLE);
                                img_takephoto1.setImageResource(R.mipmap.photo_more);
                                tv_check2.setVisibility(View.VISIBLE);
                                tv_check2.setText("检查照片");
                                img_takephoto2.setVisibility(View.INVISIBLE);
                                tv_check3.setVisibility(View.INVISIBLE);
                            }else {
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
                        @Override
                        public void onFail() {

                        }
                    });
                }

                break;
            // Tapping tv_check5 deletes the photo in slot 1 while tv_check2 reads 删除. Slots 2 to 4
            // shift down by one, in the same way as the slot-0 case.
            case R.id.tv_check5:
                if (isloop){
                    return;
                }
                if (tv_check2.getText().toString().equals("删除")) {
                    HelpUtil.showTiShiDialog(this, "确认要删除照片?", "确定", "取消", new DialogListener() {
                        @Override
                        public void onSure() {
                            SharedPreferences vehTeeurl = getSharedPreferences("VehTeeUrl6", MODE_PRIVATE);
                            SharedPreferences.Editor edit = vehTeeurl.edit();
                            edit.remove("photoUrl1");
                            edit.remove("localurl1");
                            edit.commit();
                            String photoUrl2 = vehTeeurl.getString("photoUrl2", "");
                            String photoUrl3 = vehTeeurl.getString("photoUrl3", "");
                            String photoUrl4= vehTeeurl.getString("photoUrl4", "");
                            String localurl2 = vehTeeurl.getString("localurl2", "");
                            String localurl3 = vehTeeurl.getString("localurl3", "");
                            String localurl4 = vehTeeurl.getString("localurl4", "");
                            // Example: with photos in slots 1 to 4, photoUrl2 to photoUrl4 become
                            // photoUrl1 to photoUrl3. Slot 4 then shows the add placeholder and
                            // img_takephoto5 is hidden again.
                            if (!TextUtils.isEmpty(photoUrl2) && !TextUtils.isEmpty(photoUrl3)&&!TextUtils.isEmpty(photoUrl4)) {
                                SharedPreferences.Editor edit2 = getSharedPreferences("VehTeeUrl6", MODE_PRIVATE).edit();
                                edit2.putString("photoUrl1",photoUrl2);
                                edit2.putString("photoUrl2",photoUrl3);
                                edit2.putString("photoUrl3",photoUrl4);
                                edit2.putString("localurl1",localurl2);
                                edit2.putString("localurl2",localurl3);
                                edit2.putString("localurl3",localurl4);
                                edit2.remove("photoUrl4");
                                edit2.remove("localurl4");
                                edit2.commit();
                                le_takephoto.setVisibility(View.VISIBLE);
                                img_takephoto1.setVisibility(View.VISIBLE);
                                img_takephoto1.setTag(localurl2);
                                img_takephoto1.setContentDescription(localurl2);
                                Bitmap bitmap = HelpUtil.getBitmapByUrl(localurl2);
                                img_takephoto1.setImageBitmap(bitmap);
                                img_takephoto2.setVisibility(View.VISIBLE);
                                img_takephoto2.setTag(localurl3);
                                img_takephoto2.setContentDescription(localurl3);
                                Bitmap bitmap1 = HelpUtil.getBitmapByUrl(localurl3);
                                img_takephoto2.setImageBitmap(bitmap1);
                                img_takephoto3.setVisibility(View.VISIBLE);
                                img_takephoto3.setTag(localurl4);
                                img_takephoto3.setContentDescription(localurl4);
                                Bitmap bitmap2 = HelpUtil.getBitmapByUrl(localurl4);
                                img_takephoto3.setImageBitmap(bitmap2);
                                img_takephoto4.setVisibility(View.VISIBLE);
                                img_takephoto4.setImageResource(R.mipmap.photo_more);
                                tv_check5.setVisibility(View.VISIBLE);
                                tv_check5.setText("检查照片");
                                img_takephoto5.setVisibility(View.INVISIBLE);
                                tv_check6.setVisibility(View.INVISIBLE);
                            }else if (!TextUtils.isEmpty(photoUrl2)&&!TextUtils.isEmpty(photoUrl3)){
                                SharedPreferences.Editor edit2 = getSharedPreferences("VehTeeUrl6", MODE_PRIVATE).edit();
                                edit2.putString("photoUrl1",photoUrl2);
                                edit2.putString("photoUrl2",photoUrl3);
                                edit2.putString("localurl1",localurl2);
                                edit2.putString("localurl2",localurl3);
                                edit2.remove("photoUrl3");
                                edit2.remove("localurl3");
                                edit2.commit();
                                le_takephoto.setVisibility(View.VISIBLE);
                                img_takephoto1.setVisibility(View.VISIBLE);
                                img_takephoto1.setTag(localurl2);
                                img_takephoto1.setContentDescription(localurl2);
                                Bitmap bitmap1 = HelpUtil.getBitmapByUrl(localurl2);
                                img_takephoto1.setImageBitmap(bitmap1);
                                img_takephoto2.setVisibility(View.VISIBLE);
                                img_takephoto2.setTag(localurl3);
                                img_takephoto2.setContentDescription(localurl3);
                                Bitmap bitmap2 = HelpUtil.getBitmapByUrl(localurl3);
                                img_takephoto2.setImageBitmap(bitmap2);
                                img_takephoto3.setVisibility(View.VISIBLE);
                                img_takephoto3.setImageResource(R.mipmap.photo_more);
                                tv_check4.setVisibility(View.VISIBLE);
                                tv_check4.setText("检查照片");
                                img_takephoto5.setVisibility(View.INVISIBLE);
                                tv_check6.setVisibility(View.INVISIBLE);
                                img_takephoto4.setVisibility(View.INVISIBLE);
                                tv_check5.setVisibility(View.INVISIBLE);
                            }else if (!TextUtils.isEmpty(photoUrl2)){
                                SharedPreferences.Editor edit2 = getSharedPreferences("VehTeeUrl6", MODE_PRIVATE).edit();
                                edit2.putString("photoUrl1",photoUrl2);
                                edit2.putString("localurl1",localurl2);
                                edit2.remove("photoUrl2");
                                edit2.remove("localurl2");
                                edit2.commit();
                                le_takephoto.setVisibility(View.GONE);
                                img_takephoto1.setVisibility(View.VISIBLE);
                                img_takephoto1.setTag(localurl2);
                                img_takephoto1.setContentDescription(localurl2);
                                Bitmap bitmap1 = HelpUtil.getBitmapByUrl(localurl2);
                                img_takephoto1.setImageBitmap(bitmap1);
                                img_takephoto2.setVisibility(View.VISIBLE);
                                img_takephoto2.setImageResource(R.mipmap.photo_more);
                                tv_check3.setVisibility(View.VISIBLE);
                                tv_check3.setText("检查照片");
                            }else {
                                le_takephoto.setVisibility(View.GONE);
                                img_takephoto1.setVisibility(View.VISIBLE);
                                img_takephoto1.setImageResource(R.mipmap.photo_more);
                                tv_check2.setVisibility(View.VISIBLE);
                                tv_check2.setText("检查照片");
                                img_takephoto2.setVisibility(View.INVISIBLE);
                                tv_check3.setVisibility(View.INVISIBLE);
                            }
                        }

                        @Override
                        public void onFail() {

                        }
                    });}

                break;
            // Tapping tv_check6 deletes slot 2 while tv_check3 reads 删除. Only slots 3 and 4 can
            // move down.
            case R.id.tv_check6:
                if (isloop){
                    return;
                }
                if (tv_check3.getText().toString().equals("删除")) {
                    HelpUtil.showTiShiDialog(this, "确认要删除照片?", "确定", "取消", new DialogListener() {
                        @Override
                        public void onSure() {
                            SharedPreferences vehTeeurl = getSharedPreferences("VehTeeUrl6", MODE_PRIVATE);
                            SharedPreferences.Editor edit = vehTeeurl.edit();
                            edit.remove("photoUrl2");
                            edit.remove("localurl2");
                            edit.commit();
                            String photoUrl3 = vehTeeurl.getString("photoUrl3", "");
                            String photoUrl4 = vehTeeurl.getString("photoUrl4", "");
                            String localurl3 = vehTeeurl.getString("localurl3", "");
                            String localurl4 = vehTeeurl.getString("localurl4", "");
                            if (!TextUtils.isEmpty(photoUrl3) && !TextUtils.isEmpty(photoUrl4)) {
                                SharedPreferences.Editor edit2 = getSharedPreferences("VehTeeUrl6", MODE_PRIVATE).edit();
                                edit2.putString("photoUrl2",photoUrl3);
                                edit2.putString("photoUrl3",photoUrl4);
                                edit2.putString("localurl2",localurl3);
                                edit2.putString("localurl3",localurl4);
                                edit2.remove("photoUrl4");
                                edit2.remove("localurl4");
                                edit2.commit();
                                le_takephoto.setVisibility(View.VISIBLE);
                                img_takephoto2.setVisibility(View.VISIBLE);
                                img_takephoto2.setTag(localurl3);
                                img_takephoto2.setContentDescription(localurl3);
                                Bitmap bitmap = HelpUtil.getBitmapByUrl(localurl3);
                                img_takephoto2.setImageBitmap(bitmap);
                                img_takephoto3.setVisibility(View.VISIBLE);
                                img_takephoto3.setTag(localurl4);
                                img_takephoto3.setContentDescription(localurl4);
                                Bitmap bitmap1 = HelpUtil.getBitmapByUrl(localurl4);
                                img_takephoto3.setImageBitmap(bitmap1);
                                img_takephoto4.setVisibility(View.VISIBLE);
                                img_takephoto4.setImageResource(R.mipmap.photo_more);
                                tv_check5.setVisibility(View.VISIBLE);
                                tv_check5.setText("检查照片");
                                img_takephoto5.setVisibility(View.INVISIBLE);
                                tv_check6.setVisibility(View.INVISIBLE);
                            }else if (!TextUtils.isEmpty(photoUrl3)){
                                SharedPreferences.Editor edit2 = getSharedPreferences("VehTeeUrl6", MODE_PRIVATE).edit();
                                edit2.putString("photoUrl2",photoUrl3);
                                edit2.putString("localurl2",localurl3);
                                edit2.remove("photoUrl3");
                                edit2.remove("localurl3");
                                edit2.commit();
                                le_takephoto.setVisibility(View.VISIBLE);
                                img_takephoto2.setVisibility(View.VISIBLE);
                                img_takephoto2.setTag(localurl3);
                                img_takephoto2.setContentDescription(localurl3);
                                Bitmap bitmap = HelpUtil.getBitmapByUrl(localurl3);
                                img_takephoto2.setImageBitmap(bitmap);
                                img_takephoto3.setVisibility(View.VISIBLE);
                                img_takephoto3.setImageResource(R.mipmap.photo_more);
                                tv_check4.setVisibility(View.VISIBLE);
                                tv_check4.setText("检查照片");

                                img_takephoto5.setVisibility(View.INVISIBLE);
                                tv_check6.setVisibility(View.INVISIBLE);
                                img_takephoto4.setVisibility(View.INVISIBLE);
                                tv_check5.setVisibility(View.INVISIBLE);
                            }else {
                                le_takephoto.setVisibility(View.GONE);
                                img_takephoto2.setVisibility(View.VISIBLE);
                                img_takephoto2.setImageResource(R.mipmap.photo_more);
                                tv_check3.setVisibility(View.VISIBLE);
                                tv_check3.setText("检查照片");
                            }
                        }

                        @Override
                        public void onFail() {

                        }
                    });
                }
                break;
            // Tapping tv_check7 deletes slot 3 while tv_check4 reads 删除. Only slot 4 can move down
            // into it.
            case R.id.tv_check7:
                if (isloop){
                    return;
                }
                if (tv_check4.getText().toString().equals("删除")) {
                    HelpUtil.showTiShiDialog(this, "确认要删除照片?", "确定", "取消", new DialogListener() {
                        @Override
                        public void onSure() {
                            SharedPreferences vehTeeurl = getSharedPreferences("VehTeeUrl6", MODE_PRIVATE);
                            SharedPreferences.Editor edit = vehTeeurl.edit();
                            edit.remove("photoUrl3");
                            edit.remove("localurl3");
                            edit.commit();
                            String photoUrl4 = vehTeeurl.getString("photoUrl4", "");
                            String localurl4 = vehTeeurl.getString("localurl4", "");
                            if (!TextUtils.isEmpty(photoUrl4)) {
                                SharedPreferences.Editor edit2 = getSharedPreferences("VehTeeUrl6", MODE_PRIVATE).edit();
                                edit2.putString("photoUrl3",photoUrl4);
                                edit2.putString("localurl3",localurl4);
                                edit2.remove("photoUrl4");
                                edit2.remove("localurl4");
                                edit2.commit();
                                le_takephoto.setVisibility(View.VISIBLE);
                                img_takephoto3.setVisibility(View.VISIBLE);
                                img_takephoto3.setTag(localurl4);
                                img_takephoto3.setContentDescription(localurl4);
                                Bitmap bitmap = HelpUtil.getBitmapByUrl(localurl4);
                                img_takephoto3.setImageBitmap(bitmap);
                                img_takephoto4.setVisibility(View.VISIBLE);
                                img_takephoto4.setImageResource(R.mipmap.photo_more);
                                tv_check5.setVisibility(View.VISIBLE);
                                tv_check5.setText("检查照片");
                                img_takephoto5.setVisibility(View.INVISIBLE);
                                tv_check6.setVisibility(View.INVISIBLE);
                            }else {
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

                        @Override
                        public void onFail() {

                        }
                    });
                }
                break;
            // Tapping tv_check8 deletes slot 4 while tv_check5 reads 删除. No later slot exists, so
            // only its keys and view are reset.
            case R.id.tv_check8:
                if (isloop){
                    return;
                }
                if (tv_check5.getText().toString().equals("删除")) {
                    HelpUtil.showTiShiDialog(this, "确认要删除照片?", "确定", "取消", new DialogListener() {
                        @Override
                        public void onSure() {
                            SharedPreferences tuPian=getSharedPreferences("VehTeeUrl6",MODE_PRIVATE);
                            SharedPreferences.Editor edit=tuPian.edit();
                            edit.remove("photoUrl4");
                            edit.remove("localurl4");
                            edit.commit();
                            le_takephoto.setVisibility(View.VISIBLE);
                            img_takephoto4.setImageResource(R.mipmap.photo_more);
                            tv_check5.setText("检查照片");
                            img_takephoto5.setVisibility(View.GONE);
                            tv_check6.setVisibility(View.GONE);
                        }

                        @Override
                        public void onFail() {

                        }
                    });
                }

                    break;
            // The checks run in order, and the first failure shows a dialog and stops. The order
            // is: lock, non-empty address, two photos, every item marked, every checker signed.
            // Only when all pass does initcarsigndata send the record.
            case R.id.tv_secion8:
                if (isloop){
                    return;
                }
                // This local userId hides the field. It is the beeUserId that requestData stored,
                // or an empty string when no load got that far. vid comes from the "vid"
                // preferences, which this class only reads and clears.
                SharedPreferences userId1 = getSharedPreferences("userId1",MODE_PRIVATE);
                String userId = userId1.getString("userId","");
                SharedPreferences vid = getSharedPreferences("vid",MODE_PRIVATE);
                String vid1 = vid.getString("vid","");
                String locatedAddress = tv_adress1.getText().toString().trim();
                String addressDetail = ed_section.getText().toString().trim();
                String loopholeDesc = acSubSecurityCheckEtLoopholeDesc.getText().toString().trim();
                addressstr = locatedAddress + addressDetail;
                // The address is empty only when both the located text and the typed detail are
                // empty after trimming.
                if (TextUtils.isEmpty(addressstr)) {
                    HelpUtil.showTiShiDialog(this, "请输入地址后再提交");
                    return;
                }
                SharedPreferences vehTeeurl = getSharedPreferences("VehTeeUrl6", MODE_PRIVATE);
                String photoUrl = vehTeeurl.getString("photoUrl", "");
                String photoUrl1 = vehTeeurl.getString("photoUrl1", "");
                String photoUrl2 = vehTeeurl.getString("photoUrl2", "");
                String photoUrl3 = vehTeeurl.getString("photoUrl3", "");
                String photoUrl4 = vehTeeurl.getString("photoUrl4", "");
                        // At least two photos means slots 0 and 1 both have server URLs in
                        // "VehTeeUrl6". Only captures made in this session are written there.
                        if (TextUtils.isEmpty(photoUrl) || TextUtils.isEmpty(photoUrl1)) {
                            HelpUtil.showTiShiDialog(this, "至少上传两张照片");
                            return;
                        } else {
                            // Any item still at passMark 0, meaning neither pass nor fail was
                            // chosen, blocks submission. The first such item found is named in the
                            // message.
                            for (int i = 0; i < ParentList.size(); i++) {
                                List<SectionInspectionCouseBean.DataBean.UserLExamItemDtoBean.ItemListBean> itemList = ParentList.get(i).getItemList();
                                for (int j = 0; j < itemList.size(); j++) {
                                    int passMark = itemList.get(j).getPassMark();
                                    String examItem = itemList.get(j).getExamItem();
                                    if (passMark == 0) {
                                        HelpUtil.showTiShiDialog(this, "请检查: " + examItem);
                                        return;
                                    }
                                }
                            }
                            // Each checker in ExamUsersList needs a non-empty signPicUrl.
                            // Re-signing blanks it, so a cleared signature also blocks submission
                            // until it is saved again.
                            for (int j = 0; j < ExamUsersList.size(); j++) {

                                String signPicUrl = ExamUsersList.get(j).getSignPicUrl();
                                String userName = ExamUsersList.get(j).getUserName();
                                if (TextUtils.isEmpty(signPicUrl)) {
                                    HelpUtil.showTiShiDialog(this, "检查人员" + userName + ",请签字后保存");
                                    return;
                                }
                            }
                                // The validated photos, address and description go to the server.
                                // The reply comes back to onSuccess or onFail as requestCode 2.
                                initcarsigndata(userId,vid1,photoUrl,photoUrl1,photoUrl2,photoUrl3,photoUrl4,loopholeDesc);
                        }
                break;
            // Opens the checker list with request code 7. A result code of 1 makes
            // onActivityResult reload the users through findBySnData.
            case R.id.tv_checkuser2:
                //进入检查人员列表
                if (isloop){
                    return;
                }
                if (Utils.isFastClicker()) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("orgId", orgId);
                bundle.putInt("data", data);
                startActivityForResult(CheckUserActivity.class, bundle, 7);
                break;
        }
    }

    /**
     * Chooses between capture and preview for one slot. If the slot's current drawable shares its
     * constant state with the photo_more placeholder, the slot is empty. A capture then starts
     * after permission type 0 is granted. Otherwise the slot's tag, a server URL or a local path,
     * is previewed. Example: slot 3 uses request code 5, which onActivityResult stores as
     * photoUrl3 and localurl3.
     */
    private void itemTakePhoto(final int index) {
        Drawable current = imageViews[index].getDrawable().getCurrent();
        Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.photo_more);
        if (current.getConstantState().equals(drawable.getConstantState())) {
            pwPermissDesc = HelpUtil.checkPermission(this, 0, new PermissionListener() {
                @Override
                public void isGrantPermission() {
                    Bundle bundle = new Bundle();
                    bundle.putInt("takePhotoType",0);
                    startActivityForResult(TakePhotoVehTeeActivity.class, bundle, index + 2); //拍照标识 2，3，4，5，6
                }
            });
        } else {
            HelpUtil.showPopwindow(this, (String) imageViews[index].getTag());
        }
    }

    private void uploadImg1(File file, String oprType, String userId, String orgId, String address, String photoUrl, String photoUrl1, String photoUrl2) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (file != null) {
            builder.addFormDataPart("vehExamImg", file.getName(), RequestBody.create(MEDIA_TYPE_JPEG, file));
            builder.addFormDataPart("oprType", "8");
        }

        MultipartBody multipartBody = builder.build();

        Request request = new Request.Builder()
                .url(AppInterfaceConfig.BASE_URL + "app/vehTeeExam/uploadImg")
                .post(multipartBody)
                .build();

        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e("上传失败", e.getLocalizedMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String string = response.body().string();
                SignByBean signByBean = JSON.parseObject(string, SignByBean.class);

                signByBean.getData();
                LogUtils.e("上传成功", string);
            }
        });
    }

    //提交检查表
    private void initcarsigndata(String userId,String vid,String photoUrl,String photoUrl1,String photoUrl2,String photoUrl3,String photoUrl4,String loopholeDesc) {
        // Cannot be cancelled. It is dismissed only in onSuccess or onFail for requestCode 2.
        mProgressDialog = new ProgressDialog(this, ProgressDialog.THEME_HOLO_DARK);
        mProgressDialog.setMessage("提交中...");
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
        // Only some arguments carry values: the record serial, the fixed value 4, the two ids, the
        // address, the five photo URLs and the description. The rest are empty strings, nulls or
        // 0. this together with 2 routes the reply to onSuccess or onFail with request code 2.
        new Login().getUserSectionSure(data, 4, userId,vid, addressstr, photoUrl,photoUrl1,photoUrl2,photoUrl3,photoUrl4,"", "","","","", null, null, null, null, null, null, loopholeDesc ,"",0,"", this, 2);
    }

    /**
     * Partial refresh without a loading dialog. It updates only the lock flag and the two checker
     * lists. It runs after a signature is saved (request code 3) and after CheckUserActivity
     * returns result 1.
     */
    public void findBySnData() {
        OkGoUtil.getInstance();
        ((GetRequest) OkGoUtil.get(AppInterfaceConfig.BASE_URL+"vehicle/userLoopholeExam/findBySn/" + data)
                .tag(this))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        SectionInspectionCouseBean sectionInspectioncouseBean = JSON.parseObject(s, SectionInspectionCouseBean.class);
                        SectionInspectionCouseBean.DataBean dataBean = sectionInspectioncouseBean.getData();
                        if (dataBean==null){
                            return;
                        }
                        int passMark = dataBean.getPassMark();
                        if (passMark==0||passMark==2||passMark==3){
                            isloop=false;
                        }else {
                            isloop=true;
                        }
                        List<SectionInspectionCouseBean.DataBean.UserLExamUsersBean> userLExamUsers = dataBean.getUserLExamUsers();
                        // With no users, the lists keep their previous rows, because the shared
                        // list is cleared only after this check.
                        if (userLExamUsers.size() == 0) {
                            return;
                        }
                        ExamUsersList.clear();
                        ExamUsersList.addAll(userLExamUsers);
                        addUserApt = new AddUserApt(SubSecurityCheckActivity.this, ExamUsersList, R.layout.adduser_item_layout);
                        lv_checkUser.setAdapter(addUserApt);
                        checkUserApt = new CheckUserApt(SubSecurityCheckActivity.this, ExamUsersList, R.layout.checkuser_item_layout1);
                        lv_checkUser1.setAdapter(checkUserApt);
                    }
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);

                    }
                });

    }

    /**
     * Runs the same users-only refresh on every resume, so changes made in screens opened from
     * here show up on return. It differs from findBySnData only in binding CheckUserApt with
     * checkuser_item_layout instead of checkuser_item_layout1.
     */
    @Override
    protected void onResume() {
        super.onResume();
        OkGoUtil.getInstance();
        ((GetRequest) OkGoUtil.get(AppInterfaceConfig.BASE_URL+"vehicle/userLoopholeExam/findBySn/" + data)
                .tag(this))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        SectionInspectionCouseBean sectionInspectioncouseBean = JSON.parseObject(s, SectionInspectionCouseBean.class);
                        SectionInspectionCouseBean.DataBean dataBean = sectionInspectioncouseBean.getData();
                        if (dataBean==null){
                            return;
                        }
                        int passMark = dataBean.getPassMark();
                        if (passMark==0||passMark==2||passMark==3){
                            isloop=false;
                        }else {
                            isloop=true;
                        }
                        List<SectionInspectionCouseBean.DataBean.UserLExamUsersBean> userLExamUsers = dataBean.getUserLExamUsers();
                        if (userLExamUsers.size() == 0) {
                            return;
                        }
                        ExamUsersList.clear();
                        ExamUsersList.addAll(userLExamUsers);
                        addUserApt = new AddUserApt(SubSecurityCheckActivity.this, ExamUsersList, R.layout.adduser_item_layout);
                        lv_checkUser.setAdapter(addUserApt);
                        checkUserApt = new CheckUserApt(SubSecurityCheckActivity.this, ExamUsersList, R.layout.checkuser_item_layout);
                        lv_checkUser1.setAdapter(checkUserApt);
                    }
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);

                    }
                });

    }

    private void startLocation() {
        if (localLocation) {
            return;
        }
    }

    private void stopLocation() {
        if (localLocation) {
            return;
        }
    }

    private void destroyLocation() {

    }

    /**
     * Clears "userId1", "VehTeeUrl6" and "vid" when the screen is destroyed. Stored photo URLs,
     * paths and ids therefore do not carry over into the next record opened here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        destroyLocation();
        SharedPreferences userId1 = getSharedPreferences("userId1",MODE_PRIVATE);
        if (userId1!=null){
            SharedPreferences.Editor edit = userId1.edit();
            edit.clear();
            edit.commit();
        }
        SharedPreferences vehTeeurl = getSharedPreferences("VehTeeUrl6", MODE_PRIVATE);
        if (vehTeeurl!=null){
            SharedPreferences.Editor edit = vehTeeurl.edit();
            edit.clear();
            edit.commit();
        }
        SharedPreferences id = getSharedPreferences("vid",MODE_PRIVATE);
        if (id!=null){
            SharedPreferences.Editor edit = id.edit();
            edit.clear();
            edit.commit();
        }

        // Dismissing the permission popup before the window goes away keeps it from outliving the
        // activity.
        if (pwPermissDesc!=null){
            pwPermissDesc.dismiss();
            pwPermissDesc=null;
        }
    }

    /**
     * The back key asks for confirmation instead of leaving at once. Only the 放弃 choice finishes
     * the screen.
     */
    @Override
    public void onBackPressed() {
        HelpUtil.showTiShiDialog(this, "是否放弃本次编辑", "放弃", "取消", new DialogListener() {
            @Override
            public void onSure() {
                finish();
            }

            @Override
            public void onFail() {

            }
        });
    }

    /**
     * Request codes 2 to 6 are photo slots 0 to 4, and 7 is the checker list. For a photo, result
     * 1 with a non-empty url stores the URL and local path under that slot's keys and draws the
     * local file. It then sets the slot label to 删除 and reveals the next slot as a placeholder.
     * Result 2 with no data shows a retry toast.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2) //拍照标识 2,3,4,5,6
        {
            if (resultCode == 1) {
                if (data==null){
                    return;
                }
                String localpath = data.getStringExtra("localurl");
                String url = data.getStringExtra("url");
                // An empty url stores nothing, so the slot keeps its placeholder and a later tap
                // starts a new capture.
                if (!TextUtils.isEmpty(url)) {
                    SharedPreferences preferences = getSharedPreferences("VehTeeUrl6", MODE_PRIVATE);
                    SharedPreferences.Editor edit = preferences.edit();
                    edit.putString("photoUrl", url);
                    edit.putString("localurl",localpath);
                    edit.commit();
                    img_takephoto.setTag(localpath);
                    img_takephoto.setContentDescription(localpath);
                    Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(localpath);
                    img_takephoto.setImageBitmap(bitmapByUrl);
                    // Setting 删除 here is what arms the matching delete handler. For slot 0 that is
                    // the tv_check4 case in onClick, which checks this label.
                    tv_check.setText("删除");
                    img_takephoto1.setVisibility(View.VISIBLE);
                    img_takephoto1.setImageResource(R.mipmap.photo_more);
                    tv_check2.setVisibility(View.VISIBLE);
                    tv_check2.setText("检查照片");

                }


            } else if (resultCode == 2) {
                if (data == null) {
                    Toast.makeText(this, "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
                    return;
                }
            }
        } else if (requestCode == 3) {
            if (resultCode == 1) {
                if (data==null){
                    return;
                }
                String localpath = data.getStringExtra("localurl");
                String url = data.getStringExtra("url");
                if (!TextUtils.isEmpty(url)) {
                    SharedPreferences preferences = getSharedPreferences("VehTeeUrl6", MODE_PRIVATE);
                    SharedPreferences.Editor edit = preferences.edit();
                    edit.putString("photoUrl1", url);
                    edit.putString("localurl1",localpath);
                    edit.commit();
                    img_takephoto1.setTag(localpath);
                    img_takephoto1.setContentDescription(localpath);
                    Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(localpath);
                    img_takephoto1.setImageBitmap(bitmapByUrl);
                    tv_check2.setText("删除");
                    img_takephoto2.setVisibility(View.VISIBLE);
                    img_takephoto2.setImageResource(R.mipmap.photo_more);
                    tv_check3.setVisibility(View.VISIBLE);
                    tv_check3.setText("检查照片");
                }

            } else if (resultCode == 2) {
                if (data == null) {
                    Toast.makeText(this, "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
                    return;
                }
            }
        } else if (requestCode == 4) {
            if (resultCode == 1) {
                if (data==null){
                    return;
                }
                String localpath = data.getStringExtra("localurl");
                String url = data.getStringExtra("url");
                if (!TextUtils.isEmpty(url)) {
                    SharedPreferences preferences = getSharedPreferences("VehTeeUrl6", MODE_PRIVATE);
                    SharedPreferences.Editor edit = preferences.edit();
                    edit.putString("photoUrl2", url);
                    edit.putString("localurl2",localpath);
                    edit.commit();
                    // Requests 4, 5 and 6 also make le_takephoto visible. Requests 2 and 3 leave
                    // its visibility unchanged.
                    le_takephoto.setVisibility(View.VISIBLE);
                    img_takephoto2.setTag(localpath);
                    img_takephoto2.setContentDescription(localpath);
                    Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(localpath);
                    img_takephoto2.setImageBitmap(bitmapByUrl);
                    tv_check3.setText("删除");
                    img_takephoto3.setVisibility(View.VISIBLE);
                    img_takephoto3.setImageResource(R.mipmap.photo_more);
                    tv_check4.setVisibility(View.VISIBLE);
                    tv_check4.setText("检查照片");
                }

            } else if (resultCode == 2) {
                if (data == null) {
                    Toast.makeText(this, "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
                    return;
                }
            }
        } else if (requestCode == 5) {
            if (resultCode == 1) {
                if (data==null){
                    return;
                }
                String localpath = data.getStringExtra("localurl");
                String url = data.getStringExtra("url");
                if (!TextUtils.isEmpty(url)) {
                    SharedPreferences preferences = getSharedPreferences("VehTeeUrl6", MODE_PRIVATE);
                    SharedPreferences.Editor edit = preferences.edit();
                    edit.putString("photoUrl3", url);
                    edit.putString("localurl3",localpath);

                    edit.commit();
                    le_takephoto.setVisibility(View.VISIBLE);
                    img_takephoto3.setTag(localpath);
                    img_takephoto3.setContentDescription(localpath);
                    Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(localpath);
                    img_takephoto3.setImageBitmap(bitmapByUrl);
                    tv_check4.setText("删除");
                    img_takephoto4.setVisibility(View.VISIBLE);
                    img_takephoto4.setImageResource(R.mipmap.photo_more);
                    tv_check5.setVisibility(View.VISIBLE);
                    tv_check5.setText("检查照片");

                }

            } else if (resultCode == 2) {
                if (data == null) {
                    Toast.makeText(this, "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
                    return;
                }
            }
        } else if (requestCode == 6) {
            if (resultCode == 1) {
                if (data==null){
                    return;
                }
                String localpath = data.getStringExtra("localurl");
                String url = data.getStringExtra("url");
                if (!TextUtils.isEmpty(url)) {
                    SharedPreferences preferences = getSharedPreferences("VehTeeUrl6", MODE_PRIVATE);
                    SharedPreferences.Editor edit = preferences.edit();
                    edit.putString("photoUrl4", url);
                    edit.putString("localurl4",localpath);
                    edit.commit();
                    le_takephoto.setVisibility(View.VISIBLE);
                    img_takephoto4.setTag(localpath);
                    img_takephoto4.setContentDescription(localpath);
                    Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(localpath);
                    img_takephoto4.setImageBitmap(bitmapByUrl);
                    tv_check5.setText("删除");
                    // A fifth photo reveals img_takephoto5. Tapping it only shows the five-photo
                    // limit toast.
                    img_takephoto5.setVisibility(View.VISIBLE);
                    img_takephoto5.setImageResource(R.mipmap.photo_more);
                    tv_check6.setVisibility(View.VISIBLE);
                    tv_check6.setText("检查照片");
                }

            } else if (resultCode == 2) {
                if (data == null) {
                    Toast.makeText(this, "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
                    return;
                }
            }
        } else if (requestCode == 7) {
            if (resultCode == 1) {
                findBySnData();
            }
        }

    }

    /**
     * Writes the drawn signature to a file and uploads it. The int named userId is the checker
     * row's sn passed in by CheckUserApt, and it is forwarded unchanged to uploadImg. The file
     * name is the current time in the default locale's date-time format plus .jpg. An untouched
     * pad shows a toast and uploads nothing. A write failure shows a retry toast and stops.
     */
    private void save(File fileDir, int userId, LinePathView signatureview) {
        //签名文件名称
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }
        SimpleDateFormat sdf = (SimpleDateFormat) DateFormat.getDateTimeInstance();
        String fileName = sdf.format(new Date()) + ".jpg";
        final File file = new File(fileDir, fileName);
        //签名文件绝对路径
        String filePath = file.getAbsolutePath();
        // getTouched is checked before saving, so an empty pad never produces a file or a request.
        if (signatureview.getTouched()) {
            try {
                signatureview.save(filePath);
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(this, "签名保存失败,请重新签名", Toast.LENGTH_SHORT).show();
                return;
            }
            uploadImg(file, userId);
        } else {
            Toast.makeText(this, "您的签名不为空或重签再保存！", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * OkHttp runs these callbacks on its own worker thread, not the main thread. The progress
     * dialog is dismissed on both paths. The returned URL is sent through initchecksigndata, which
     * comes back as requestCode 3 and reloads the users.
     */
    private void uploadImg(File file, final int userId) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (file != null) {
            builder.addFormDataPart("vehExamImg", file.getName(), RequestBody.create(MEDIA_TYPE_JPEG, file));
            builder.addFormDataPart("oprType", "8");
        }

        MultipartBody multipartBody = builder.build();
        // The spinner goes up before the call is queued. Both callbacks dismiss it, so a failed
        // upload does not leave it showing.
        dialog = CustomProgressDialog.show(this, "保存中...", true, null);
        Request request = new Request.Builder()
                .url(AppInterfaceConfig.BASE_URL + "app/vehTeeExam/uploadImg")
                .post(multipartBody)
                .build();

        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e("上传失败", e.getLocalizedMessage());
                dialog.dismiss();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String string = response.body().string();
                SignByBean signByBean = JSON.parseObject(string, SignByBean.class);
                dialog.dismiss();
                // This local data, the URL returned by the upload, hides the record-serial field
                // of the same name.
                String data = signByBean.getData();

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        initchecksigndata(data, userId);
                    }
                });
                LogUtils.e("上传成功", string);
            }
        });
    }

    /**
     * Full-screen popup (both -1 sizes mean match parent) showing an item's two descriptions. The
     * first argument goes to the standard text and the second to the method text. Callers pass
     * examItemDesc1 first and examItemDesc2 second.
     */
    private void showStandardDialog(String after, String before) {
        View view2 = LayoutInflater.from(this).inflate(R.layout.dialog_item_checkmethod, null);

        mPopWindow = new PopupWindow(view2, -1, -1, true);
        mPopWindow.showAtLocation(view2, Gravity.CENTER, 0, 0);
        ImageView iv_close = view2.findViewById(R.id.dg_itemCheckMethod_iv_close);
        TextView tvStandard = view2.findViewById(R.id.dg_itemCheckMethod_tv_standard);
        TextView tvMethod = view2.findViewById(R.id.dg_itemCheckMethod_tv_method);
        tvStandard.setText(after);
        tvMethod.setText(before);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
            }
        });
    }

    /**
     * Links the uploaded signature URL to the checker row. Its reply arrives as request code 3.
     */
    private void initchecksigndata(String url, int userId) {
        new Login().getUserModlySignName(userId, url, this, 3);
    }

    private String getFilePath(File fileDir) {
        SimpleDateFormat sdf = (SimpleDateFormat) DateFormat.getDateTimeInstance();
        String fileName = sdf.format(new Date()) + ".jpg";
        LogUtils.e("filename", "---" + fileName);
        final File file1 = new File(fileDir, fileName);
        return file1.getAbsolutePath();
    }

    /**
     * Routes Login replies by request code. Code 2 closes the submit dialog and finishes the
     * screen, 3 reloads the checkers, and 4 reloads the item groups. Code 1 item-mark replies
     * leave the screen as it is, because the click handlers already set the bean and icons.
     */
    @Override
    public void onSuccess(String result, okhttp3.Call call, Response response, int requestType) {
        super.onSuccess(result, call, response, requestType);
        if (requestType == 1) {
            CheckBean checkBean = JSON.parseObject(result, CheckBean.class);
            String msg = checkBean.getMsg();

        } else if (requestType == 2) {
            // Code 2 is the final submit; after success the screen finishes, which triggers
            // onDestroy's preference clearing.
            mProgressDialog.dismiss();
            showToast("提交成功");
            finish();
        } else if (requestType == 3) {
            findBySnData();
        } else if (requestType==ADD_USER_LEXAM){
            // After an item is added (code 4), only the lock flag and the item groups are
            // refreshed. Users, photos and address stay as they are on screen.
            OkGoUtil.getInstance();
            ((GetRequest) OkGoUtil.get(AppInterfaceConfig.BASE_URL+"vehicle/userLoopholeExam/findBySn/" + data)
                    .tag(this))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            SectionInspectionCouseBean sectionInspectioncouseBean = JSON.parseObject(s, SectionInspectionCouseBean.class);
                            SectionInspectionCouseBean.DataBean dataBean = sectionInspectioncouseBean.getData();
                            if (dataBean==null){
                                return;
                            }
                            int passMark = dataBean.getPassMark();
                            if (passMark==0||passMark==2||passMark==3){
                                isloop=false;
                            }else {
                                isloop=true;
                            }
                            List<SectionInspectionCouseBean.DataBean.UserLExamItemDtoBean> userLExamItemDto = dataBean.getUserLExamItemDto();
                            ParentList.clear();
                            dataset.clear();
                            ParentList.addAll(userLExamItemDto);
                            for (int i = 0; i < ParentList.size(); i++) {
                                List<SectionInspectionCouseBean.DataBean.UserLExamItemDtoBean.ItemListBean> itemList = ParentList.get(i).getItemList();
                                dataset.put(ParentList.get(i), itemList);
                            }
                            adapter = new MyExpandableListViewAdapter(SubSecurityCheckActivity.this, ParentList, dataset);
                            if (null != lv_section) {
                                lv_section.setAdapter(adapter);
                                for (int i = 0; i < adapter.getGroupCount(); i++) {
                                    lv_section.expandGroup(i);
                                }
                            }
                        }
                    });
        }
    }

    /**
     * Every failed Login call shows the server message. The submit dialog is dismissed only for
     * code 2, because that is the only request that shows it.
     */
    @Override
    public void onFail(int code, String result, String url, String msg, int requestCode) {
        super.onFail(code, result, url, msg, requestCode);
        if (requestCode==2){
            mProgressDialog.dismiss();
        }
        HelpUtil.showTiShiDialog(this, msg);
    }

    /**
     * Two-level list of check-item groups and their items, with pass and fail controls on each
     * item. It keeps references to the activity's ParentList and dataset, so the outer clear and
     * addAll calls change its data directly. Each reload still creates a new adapter and sets it
     * on lv_section.
     */
    private class MyExpandableListViewAdapter extends BaseExpandableListAdapter {

        private Map<SectionInspectionCouseBean.DataBean.UserLExamItemDtoBean, List<SectionInspectionCouseBean.DataBean.UserLExamItemDtoBean.ItemListBean>> dataset;
        private List<SectionInspectionCouseBean.DataBean.UserLExamItemDtoBean> ParentList;
        private Context context;

        public MyExpandableListViewAdapter(Context context, List<SectionInspectionCouseBean.DataBean.UserLExamItemDtoBean> list, Map<SectionInspectionCouseBean.DataBean.UserLExamItemDtoBean, List<SectionInspectionCouseBean.DataBean.UserLExamItemDtoBean.ItemListBean>> dataset) {
            this.context = context;
            this.ParentList = list;
            this.dataset = dataset;
        }
        @Override
        public Object getChild(int groupPosition, int childPosition) {

            // Child lookup goes from position to group bean through the list, then to the item
            // list through the map.
            return dataset.get(ParentList.get(groupPosition)).get(childPosition);
        }

        @Override
        public int getGroupCount() {
            // The group count comes from the map, while getGroup and getChild index the list. The
            // outer code keeps them the same size by filling both from the same reply.
            return dataset.size();
        }
        @Override
        public int getChildrenCount(int groupPosition) {
            return dataset.get(ParentList.get(groupPosition)).size();
        }
        @Override
        public Object getGroup(int groupPosition) {
            // Returns the group's item list rather than its group bean.
            return dataset.get(ParentList.get(groupPosition));
        }
        @Override
        public long getGroupId(int groupPosition) {
            // Ids are plain positions and hasStableIds is false, so the list view does not rely on
            // ids to keep rows across data changes.
            return groupPosition;
        }
        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }
        @Override
        public boolean hasStableIds() {
            return false;
        }
        @Override
        public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.parent_veheel_item1, null);
            }
            // The position is stored under layout-id tag keys. A child index of -1 marks this view
            // as a group row.
            convertView.setTag(R.layout.parent_veheel_item1, Integer.valueOf(groupPosition));
            convertView.setTag(R.layout.child_spectionveheel_item1, Integer.valueOf(-1));
            ImageView imgParent = (ImageView) convertView.findViewById(R.id.img_parent);
            final TextView tv_all = convertView.findViewById(R.id.tv_all);
            final TextView tvVeheel = (TextView) convertView.findViewById(R.id.tv_veheel_parent);
            final ImageView item_parent_iv = convertView.findViewById(R.id.item_parent_iv);
            item_parent_iv.setVisibility(View.GONE);
            if (ParentList != null && groupPosition < ParentList.size()) {
                final SectionInspectionCouseBean.DataBean.UserLExamItemDtoBean rowsBean = ParentList.get(groupPosition);
                tvVeheel.setText(rowsBean.getExamItemType());
                final int finalGroupPosition = groupPosition;
                // The 全部 action marks the group checked and turns every unmarked item (passMark 0)
                // into a pass (1). Failed items (2) are left as they are. Example: marks 0, 2, 1
                // become 1, 2, 1. The server is then told through the batch call with request code
                // 5. The group is collapsed and re-expanded so its child rows redraw with the new
                // icons.
                tv_all.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isloop){
                            return;
                        }
                        tv_all.setBackgroundResource(R.drawable.all_btn);
                        ParentList.get(finalGroupPosition).setChecked(true);
                        List<SectionInspectionCouseBean.DataBean.UserLExamItemDtoBean.ItemListBean> itemList = rowsBean.getItemList();
                        for (int i = 0; i < itemList.size(); i++) {
                            int passMark = itemList.get(i).getPassMark();
                            if (passMark==0){
                                itemList.get(i).setPassMark(1);
                            }
                        }
                        vehUserLexamItemModBatchPassMark(ParentList.get(finalGroupPosition).getExamItemType());
                        lv_section.collapseGroup(finalGroupPosition);
                        lv_section.expandGroup(finalGroupPosition);
                    }
                });
                // The icon follows the expanded state: jianhao1 when open and jiahao1 when closed.
                if (isExpanded) {
                    imgParent.setImageResource(R.mipmap.jianhao1);
                } else {
                    imgParent.setImageResource(R.mipmap.jiahao1);
                }
            }
            return convertView;
       }


        @Override
        public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            View view = convertView;
            if (view == null) {
                view = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.child_spectionveheel_item1, null);
            }
            view.setTag(R.layout.parent_veheel_item1, Integer.valueOf(groupPosition));
            view.setTag(R.layout.child_spectionveheel_item1, Integer.valueOf(childPosition));

            TextView tvVeheel2 = (TextView) view.findViewById(R.id.tv_veheel_child);
            final RelativeLayout item_childSpection_rl_fn = view.findViewById(R.id.item_childSpection_rl_fn);
            final ImageView item_childSpection_iv_arrow = view.findViewById(R.id.item_childSpection_iv_arrow);
            final RelativeLayout item_childSpection_Rl_result = view.findViewById(R.id.item_childSpection_Rl_result);
            final EditText item_childSpection_et_result = view.findViewById(R.id.item_childSpection_et_result);
            RelativeLayout item_childSpection_rl_save = view.findViewById(R.id.item_childSpection_rl_save);
            final ImageView img_no = view.findViewById(R.id.img_no);
            final ImageView img_yes = view.findViewById(R.id.img_yes);
            ImageView item_childSpection_iv_help = view.findViewById(R.id.item_childSpection_iv_help);

            final SectionInspectionCouseBean.DataBean.UserLExamItemDtoBean.ItemListBean itemListBean = dataset.get(ParentList.get(groupPosition)).get(childPosition);
            tvVeheel2.setText(itemListBean.getExamItem());
            // Mark 0 shows both icons off, 1 turns on the pass icon, and 2 turns on the fail icon.
            // Other values set no icons here.
            if (itemListBean.getPassMark()==0){
                img_yes.setImageResource(R.mipmap.check_right_off);
                img_no.setImageResource(R.mipmap.check_error_off);
            }else if (itemListBean.getPassMark()==1){
                img_yes.setImageResource(R.mipmap.check_right_on);
                img_no.setImageResource(R.mipmap.check_error_off);
            }else if (itemListBean.getPassMark()==2){
                img_yes.setImageResource(R.mipmap.check_right_off);
                img_no.setImageResource(R.mipmap.check_error_on);
            }
            final String examItemDesc1 = itemListBean.getExamItemDesc1();
            final String examItemDesc2 = itemListBean.getExamItemDesc2();
            // The help icon shows when either description has text, and tapping it opens
            // showStandardDialog with both.
            if (TextUtils.isEmpty(examItemDesc1)&&TextUtils.isEmpty(examItemDesc2)){
                item_childSpection_iv_help.setVisibility(View.GONE);
            }else {
                item_childSpection_iv_help.setVisibility(View.VISIBLE);
            }
            item_childSpection_iv_help.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showStandardDialog(examItemDesc1, examItemDesc2);
                }
            });
            // The pass click is ignored while locked. An item already at mark 2 or above asks for
            // confirmation first. Otherwise the mark is sent and changed locally straight away.
            img_yes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isloop){
                        return;
                    }
                    final int sn = itemListBean.getSn();
                    int passMark = itemListBean.getPassMark();
                    if (passMark>1){
                        HelpUtil.showTiShiDialog(SubSecurityCheckActivity.this, "若该检查项提交了隐患信息，将会被删除", "我知道", "取消", new DialogListener() {
                            @Override
                            public void onSure() {
                                // The adapter's context is this activity, which is the
                                // HttpListener, so replies arrive in onSuccess as requestCode 1.
                                // Switching a failed item (passMark 2) back to pass asks for
                                // confirmation first, because its recorded hidden-danger
                                // information will be deleted.
                                new Login().getUserLExamItem(sn, 1,"1", (HttpListener) context, 1);
                                itemListBean.setPassMark(1);
                                img_yes.setImageResource(R.mipmap.check_right_on);
                                img_no.setImageResource(R.mipmap.check_error_off);
                            }

                            @Override
                            public void onFail() {

                            }
                        });
                    }else {
                        // The direct path sends an empty third argument, while the confirmed path
                        // sends "1". The reply comes back as request code 1.
                        new Login().getUserLExamItem(sn, 1,"", (HttpListener) context, 1);
                        itemListBean.setPassMark(1);
                        img_yes.setImageResource(R.mipmap.check_right_on);
                        img_no.setImageResource(R.mipmap.check_error_off);
                    }
                }
            });
            // The fail click records mark 2 locally and on the server. It then opens
            // UTEHiddenManageActivity with the item's serial, record serial, org, type, name, user
            // and descriptions.
            img_no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isloop){
                        return;
                    }
                    int sn = itemListBean.getSn();
                    new Login().getUserLExamItem(sn, 2,"", (HttpListener) context, 1);
                    itemListBean.setPassMark(2);
                    img_yes.setImageResource(R.mipmap.check_right_off);
                    img_no.setImageResource(R.mipmap.check_error_on);
                    String examItemType = ParentList.get(groupPosition).getExamItemType();
                    String examItem = itemListBean.getExamItem();
                    Bundle bundle = new Bundle();
                    bundle.putInt("sn", sn);
                    bundle.putInt("data", data);
                    bundle.putString("orgId", orgId);
                    bundle.putString("examItemType", examItemType);
                    bundle.putString("examItem", examItem);
                    bundle.putString("userName", userName);
                    bundle.putString("userId", userId);
                    bundle.putString("examItemDesc1", examItemDesc1);
                    bundle.putString("examItemDesc2", examItemDesc2);
                    startActivity(UTEHiddenManageActivity.class, bundle);
                }
            });
            // The open or closed state of the result area is kept on the item bean as
            // showCheckResult. Each tap flips it and shows or hides the area to match.
            item_childSpection_rl_fn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemListBean.setShowCheckResult(!itemListBean.isShowCheckResult());
                    if (itemListBean.isShowCheckResult()) {
                        item_childSpection_Rl_result.setVisibility(View.VISIBLE);
                    } else {
                        item_childSpection_Rl_result.setVisibility(View.GONE);
                    }
                }
            });
            item_childSpection_rl_save.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String trim = item_childSpection_et_result.getText().toString().trim();

                }
            });
            return view;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            // Child rows report themselves selectable; the clicks handled in getChildView come
            // from listeners set on views inside each row.
            return true;
        }
    }

    /**
     * Rows of the checkers on the record, each with a delete action. The row at position 0 cannot
     * be deleted, and that check runs before the lock check. The row is removed from the shared
     * list and both adapters are refreshed before the server call delBySn with the row's sn goes
     * out.
     */
    public class AddUserApt extends CommonAdapter<SectionInspectionCouseBean.DataBean.UserLExamUsersBean> {
        private final List<SectionInspectionCouseBean.DataBean.UserLExamUsersBean> mList;
        private Context context;
        public AddUserApt(Context context, List<SectionInspectionCouseBean.DataBean.UserLExamUsersBean> list, int i) {
            super(context, list, i);
            this.context=context;
            mList=list;
        }

        @Override
        public void convert(ViewHolder holder, SectionInspectionCouseBean.DataBean.UserLExamUsersBean examUsersBean, final int position) {
            final TextView tv_name = holder.getView(R.id.tv_name2);
            TextView tv_name3 = holder.getView(R.id.tv_name3);
            TextView tv_delete = holder.getView(R.id.tv_delete);
            String deptName = mList.get(position).getDeptName();
            tv_name.setText(mList.get(position).getUserName());
            tv_name3.setText(deptName);
            // The sn is read from the bound bean before any removal, so the delete request targets
            // the row that was tapped.
            final int sn = examUsersBean.getSn();
            tv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (position==0){
                        HelpUtil.showTiShiDialog(SubSecurityCheckActivity.this, "不能删除当前用户");
                        return;
                    }
                    if (isloop){
                        return;
                    }
                    // Removing from mList also removes from ExamUsersList, because both names
                    // point to the same list. That is why both adapters are notified.
                    mList.remove(position);
                    addUserApt.notifyDataSetChanged();
                    checkUserApt.notifyDataSetChanged();
                    OkGoUtil.getInstance();
                    ((GetRequest) OkGoUtil.get(AppInterfaceConfig.BASE_URL+"vehicle/userLExamUser/delBySn/" + sn)
                            .tag(this))
                            .execute(new StringCallback() {
                                @Override
                                public void onSuccess(String s, Call call, Response response) {
                                    Toast.makeText(context, "删除成功", Toast.LENGTH_LONG).show();
                                }

                                @Override
                                public void onError(Call call, Response response, Exception e) {
                                    super.onError(call, response, e);

                                }
                            });
                }
            });
        }
    }

   /**
    * Signature rows, one per checker on the shared list. Each row has a drawing pad, a save button
    * and a re-sign link. An unsigned row shows the pad and an active blue 保存 button. A signed row
    * shows the stored image and an inactive green 已保存 button.
    */
   public class CheckUserApt extends CommonAdapter<SectionInspectionCouseBean.DataBean.UserLExamUsersBean>{
        private final List<SectionInspectionCouseBean.DataBean.UserLExamUsersBean> mList;
        private Context context;
        public CheckUserApt(Context context, List<SectionInspectionCouseBean.DataBean.UserLExamUsersBean> list, int i) {
            super(context, list, i);
            this.context=context;
            mList=list;
        }

        @Override
        public void convert(ViewHolder holder, SectionInspectionCouseBean.DataBean.UserLExamUsersBean examUsersBean, final int position) {
            final TextView tv_checksign = holder.getView(R.id.tv_checksign);
            final TextView tv_sign = holder.getView(R.id.tv_after1);
            final TextView tv_sure = holder.getView(R.id.tv_sure);
            RelativeLayout rl_sure = holder.getView(R.id.rl_sure);
            final LinePathView signatureview = holder.getView(R.id.signatureview);
            final ImageView img_sign2 = holder.getView(R.id.img_sign2);
            String userName = mList.get(position).getUserName();
            String signPicUrl = mList.get(position).getSignPicUrl();
            // Re-signing clears the pad and blanks the row's signPicUrl in ExamUsersList.
            // Refreshing then rebinds the row as unsigned, which enables saving again and makes
            // the submit check fail until the signature is saved again.
            tv_sign.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Utils.isFastClicker()) {
                        return;
                    }
                    img_sign2.setVisibility(View.GONE);
                    signatureview.setVisibility(View.VISIBLE);
                    signatureview.clear();
                    ExamUsersList.get(position).setSignPicUrl("");
                    notifyDataSetChanged();

                }
            });
            // Save passes the row's sn to save(), which uploads the drawing and links it to this
            // row through initchecksigndata.
            rl_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Utils.isFastClicker()) {
                        return;
                    }
                    int sn = mList.get(position).getSn();
                    save(fileDir,sn,signatureview);
                }
            });
            // The row title wraps the checker's name in the 驾驶员(...)签名 label.
            tv_checksign.setText("驾驶员("+userName+")签名");
            if (TextUtils.isEmpty(signPicUrl)) {
                img_sign2.setVisibility(View.GONE);
                signatureview.setVisibility(View.VISIBLE);
                rl_sure.setBackgroundColor(getResources().getColor(R.color.project_blue));
                rl_sure.setClickable(true);
                tv_sure.setText("保存");
            } else {
                img_sign2.setVisibility(View.VISIBLE);
                rl_sure.setBackgroundResource(R.drawable.shape_hidden_green);
                // setOnClickListener above makes rl_sure clickable again, so setClickable(false)
                // has to come after it for a signed row to stay inactive.
                rl_sure.setClickable(false);
                tv_sure.setText("已保存");
                Picasso.with(SubSecurityCheckActivity.this).load(Uri.parse(signPicUrl)).placeholder(R.mipmap.no_data2).into(img_sign2);
            }
        }
    }

    /**
     * The explanation popup is dismissed first in every case. Codes 1000, 1001 and 1002 map to
     * HelpUtil permission types 0, 1 and 2. Only code 1002, type 2, which the relocate row
     * requests, acts on a grant by starting the location lookup.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (pwPermissDesc!=null){
            pwPermissDesc.dismiss();
        }
        if (requestCode==1000){
            HelpUtil.isGrantPermission(this,0);
        }else if (requestCode==1001){
            HelpUtil.isGrantPermission(this,1);
        }else if (requestCode==1002){
            if (HelpUtil.isGrantPermission(this,2)){
                initAllLocation(this);
            }
        }
    }

    /**
     * Asks LocationUtils for the current address. The result is applied on the main thread. A
     * non-empty address fills tv_adress1 and sets localLocation. An empty one only clears the flag
     * and keeps whatever text was there before.
     */
    private void initAllLocation(Context context) {
        LocationUtils.getInstance().getLocations(context,new LocationUtils.LocationResultListener() {
            @Override
            public void onSure(final String addressInfo) {
                SubSecurityCheckActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!TextUtils.isEmpty(addressInfo)) {
                            localLocation = true;
                            tv_adress1.setText(addressInfo);
                        }else {
                            localLocation = false;
                        }
                    }
                });
            }
        });

    }

    /**
     * Full-screen popup for adding a custom check item. Both the type and the content are trimmed
     * and required. Confirm sends them through addUserLExam and closes the popup, and the new item
     * appears when the code-4 reply triggers the item reload.
     */
    private void showAddCheckDialog() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_security_check, null);
        mPopWindow = new PopupWindow(inflate, -1, -1, true);
        mPopWindow.showAtLocation(inflate, Gravity.CENTER, 0, 0);
        mPopWindow.setOutsideTouchable(true);
        EditText et_type= (EditText) inflate.findViewById(R.id.dg_inputLayout_et_type);
        EditText et_content= (EditText) inflate.findViewById(R.id.dg_inputLayout_et_content);
        TextView tv_confirm=inflate.findViewById(R.id.dg_inputLayout_tv_confirm);
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String type = et_type.getText().toString().trim();
                String content = et_content.getText().toString().trim();
                if (TextUtils.isEmpty(type)){
                    showToast("请填写检查项种类");
                    return;
                }if (TextUtils.isEmpty(content)){
                    showToast("请填写检查项内容");
                    return;
                }
                addUserLExam(type,content);
                mPopWindow.dismiss();
            }
        });

    }

    private void addUserLExam(String type,String content) {
        // The reply comes back to onSuccess as requestCode 4.
        new Login().addUserLExam(data,type,content,0,this, ADD_USER_LEXAM);
    }

    /**
     * The record serial goes in as a string along with the group's exam item type. The reply uses
     * request code 5.
     */
    private void vehUserLexamItemModBatchPassMark(String examItemType) {
        new Login().vehUserLexamItemModBatchPassMark(data+"",examItemType,this,VEH_USERLE_MOD_BATCHPASSMARK);
    }
}

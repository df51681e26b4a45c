/*
 * Edits one inspection record, whose sn arrives in the "data" extra, and submits it. requestData
 * loads the record and fills in the inspectors, practitioners, vehicle, address, up to ten site
 * photos and an expandable list of check groups and items. Item taps send their pass mark to the
 * server at once. Signatures drawn on the pads are written to a file, uploaded, and the returned
 * URL is routed by userSignType. Picker screens report back through onActivityResult by request
 * code, and Login replies arrive in onSuccess or onFail by request code. The submit button checks
 * the collected state, and initcarsigndata sends it; a requestCode 2 reply closes the screen.
 */
package com.garsalix.anpeibao.SubActivity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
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
import android.widget.ScrollView;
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
import com.garsalix.anpeibao.bean.MineUseBean;
import com.garsalix.anpeibao.bean.PractionerBean;
import com.garsalix.anpeibao.bean.SectionInspectionCouseBean;
import com.garsalix.anpeibao.bean.SignByBean;
import com.garsalix.anpeibao.bean.SysUserLExamItemFindBean;
import com.garsalix.anpeibao.config.AppInterfaceConfig;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.service.LocationService;
import com.garsalix.anpeibao.utils.CustomProgressDialog;
import com.garsalix.anpeibao.utils.FileUtil;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.LocationUtils;
import com.garsalix.anpeibao.utils.LogUtils;
import com.garsalix.anpeibao.utils.Utils;
import com.garsalix.anpeibao.utils.interfacepack.DialogListener;
import com.garsalix.anpeibao.utils.interfacepack.PermissionListener;
import com.garsalix.anpeibao.view.LinePathView;
import com.garsalix.anpeibao.view.MyListView;
import com.garsalix.anpeibao.view.NestedExpandaleListView;
import com.bumptech.glide.Glide;
import com.githang.statusbar.StatusBarCompat;
import com.lzy.okgo.callback.StringCallback;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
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

/**
 * The activity is itself the listener for Login requests: each call passes this together with a
 * request code, and the reply comes back into onSuccess or onFail. The adapters below cast their
 * context, which is this activity, to HttpListener for the same reason.
 */
public class SubSectionInspectionActivity extends TwoBaseAty {
    LinearLayout acSubSectionInspLlTakephoto, acSubSectionInspLlShowNEL;
    ImageView img_section_back;
    RelativeLayout re_use;
    TextView tv_year, tv_adress1, tv_use, tv_rest, tv_car;
    EditText ed_section;
    RelativeLayout reSecion5, re_adress;
    RelativeLayout acSubSectionInspectionRlDriverSign, acSubSectionInspectionRlCheckSign;
    LinePathView signatureview1, signatureview2;
    ImageView acSubSectionInspectionIvImg2, img_sign3, imgTakephoto10, imgTakephoto11, imgTakephoto6, imgTakephoto7, imgTakephoto8, imgTakephoto9,
            img_takephoto, img_takephoto1, img_takephoto2, img_takephoto3, img_takephoto4, img_takephoto5;
    LinearLayout le_takephoto, le_sign1, leTakephoto1, leTakephoto2, llRelocation, acSubSectionInspectionLlUser2;
    TextView tv_address;
    TextView tvTitle, tvCheckuser1, tvCheckuser,
            acSubSectionTvBeOrg, acSubSecurityCheckTvAddContent, tvCheck2, tvCheckuser4;
    RelativeLayout re_car;
    ScrollView scrollview;
    TextView acSubSectionInspectionTvSave1, acSubSectionInspectionTvHint2,
            acSubSectionInspectionTvSave2, acSubSectionInspectionTvReSign2, acSubSectionTvHintOrg;
    TextView tvCaruser6;
    TextView tvCheck10, tvCheck11, tvCheck12, tvCheck13, tvCheck14, tvCheck15;
    TextView tv_adduser, tv_check6, tv_check5, tv_secion8, tv_check4, tv_check3, tvUser2, tvUser4, tv_check2,
            tvUser, tv_check;

    NestedExpandaleListView lv_section;
    MyListView lv_checkUser, lv_checkUser1;
    View empty_view;
    LinearLayout leSecion;
    RelativeLayout acSubSectionInspectionRlSave1, acSubSectionInspectionRlSave2, acSubsectionInspRlShowAddress;
    private ProgressDialog mProgressDialog;
    TextView tvNodata, tv_checksign, acSubSectionInspTvImportSign1, acSubSectionInspTvImportSign2;
    TextView imgLine, imgLine1;
    private CustomProgressDialog dialog;// 上传签名图片的弹窗
    private File fileDir;
    private AddUserApt addUserApt;
    private CheckUserApt checkUserApt;
    private SubAddUserApt subAddUserApt;
    private boolean isloop;// 提交成功后置为true，不再响应编辑操作
    private static final String TAG = "测试";
    /**
     * Set to true only when the location callback delivers a non-empty address. The relocation
     * button sets it back to false before it asks for the location again.
     */
    private boolean localLocation;

    /**
     * Both arrays are built in initData with twelve entries. Index i pairs a photo slot with the
     * caption under it, and takedPhotoList index i is drawn into slot i.
     */
    private ImageView[] imageViews;
    private TextView[] textViews;
    private static final MediaType MEDIA_TYPE_JPEG = MediaType.parse("image/jpeg");
    private String uploadImgType = "";
    /**
     * Request codes for Login replies, matched in onSuccess. The literal codes are 1 for single
     * item pass marks, 2 for the final submit and 3 for saving an inspector signature.
     */
    private static final int ADD_USER_LEXAM = 4;
    private static final int GET_SUBORGUSER_LIST = 5;
    private static final int VEH_USERLE_MOD_BATCHPASSMARK = 6;
    private static final int VEH_TEEEXAM_DEL = 7;
    private static final int GET_USER_INFO = 8;
    /**
     * One list instance backs both AddUserApt and CheckUserApt, so a removal or new signature
     * shows in both after notifyDataSetChanged. Submit requires every entry to have a signature
     * URL.
     */
    private List<SectionInspectionCouseBean.DataBean.UserLExamUsersBean> ExamUsersList = new ArrayList<>();
    /**
     * Group beans in server order. Adapter positions index this list, and dataset maps each bean
     * to its item list, so the two are always cleared and refilled together.
     */
    private List<SectionInspectionCouseBean.DataBean.UserLExamItemDtoBean> ParentList = new ArrayList<>();
    private MyExpandableListViewAdapter adapter;
    Map<SectionInspectionCouseBean.DataBean.UserLExamItemDtoBean, List<SectionInspectionCouseBean.DataBean.UserLExamItemDtoBean.ItemListBean>> dataset = new HashMap<>();
    /**
     * Comma-joined practitioner ids, one or two of them, such as "11,22". The first part is also
     * kept in beeUserId, and initcarsigndata splits it again on submit.
     */
    private String resultUserId = "";
    /**
     * URLs of the uploaded site photos in slot order. Submit sends the first ten through getImage,
     * and the delete caption under a slot removes the matching index.
     */
    private List<String> takedPhotoList = new ArrayList<>();
    private String orgId;
    private int data;// 获取sn值，通过sn值去向接口发送请求
    private String vid;
    private String addressstr;// 详细地址
    private String plateNo;// 车牌号
    private String beOrgId = "";
    private String orgName = "";
    private int siPhotoMark;// 检查照片上传设置，不为0时至少上传两张，2或3时可选择拍摄或相册
    private int ftId;
    private int subMark;// 判断分公司是否设置子机构，1为设置，0为没有设置
    private PopupWindow pwPermissDesc;
    private String beeUserId = "";
    private String beeUserId2 = "";
    private int itemPhotoMark;// 隐患项是否拍照
    private int stdMark;// 父类标准提示
    private int unItemMark;// 1为重大隐患排查，0为安全例检
    private int mhdMark;// 隐患描述清单
    private int notInvMark;// 是否显示不涉及选项
    private int examTarget;// 1为添加车辆并且需要添加从业人员
    private boolean departureStatus;// 车辆是否已驶离
    private String beeUserSignPicUrl1;
    private String beeUserSignPicUrl2;
    /**
     * Set just before a pad is saved or a stored signature is imported. It is read again when the
     * upload or import reply arrives, so only the most recent request decides which panel gets the
     * URL.
     */
    private int userSignType;//0代表检查签字，1代表第一个用户签字，2代表第二个用户签字
    /**
     * Sn of the inspector row whose signature is being saved or imported, so that
     * initchecksigndata attaches the URL to that inspector.
     */
    private int checkSignSn;
    private String resultUserName;
    /**
     * Values 1, 4 and 6 also stop changes to the practitioner, the vehicle and the pass/fail
     * marks.
     */
    private int inspectPassMark;// passMark为6时，隐藏车辆位置，随手拍截图，从业人员签字，检查项签字等
    private SectionInspectionCouseBean.DataBean sectionDetail;
    private int leLocMark;// 1为显示位置，其他隐藏位置
    private String warningType = "0";//默认为安全例检，其他为重大隐患排查
    /**
     * A separate OkHttp client that only uploadImg uses, outside the OkGo and Login helpers.
     */
    private final OkHttpClient client = new OkHttpClient();
    /**
     * Shared by the standard-tip popup and the add-item popup, so it always holds the one opened
     * last.
     */
    private PopupWindow mPopWindow;

    @Override
    public int getLayoutId() {
        return R.layout.activity_sub_section_inspection;
    }

    /**
     * Routes taps by view id. Picker screens are started for a result, and their request codes (8
     * for the organisation, 0 for the practitioner, 1 for the plate, 7 for inspectors) are matched
     * in onActivityResult.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Fetches the stored signature of the first practitioner. The second argument becomes
            // userSignType, so the GET_USER_INFO reply fills pad 1, and the next case fills pad 2.
            case R.id.ac_subSectionInsp_tv_importSign1:
                getUserInfo(beeUserId, 1);
                break;
            case R.id.ac_subSectionInsp_tv_importSign2:
                getUserInfo(beeUserId2, 2);
                break;
            case R.id.img_section_back://返回
                HelpUtil.showTiShiDialog(SubSectionInspectionActivity.this, "是否放弃本次编辑", "放弃", "取消", new DialogListener() {
                    @Override
                    public void onSure() {
                        finish();
                    }

                    @Override
                    public void onFail() {

                    }
                });
                break;
            case R.id.ll_relocation://重新定位
                // Cleared first, so the state reads as "no location" until a new non-empty address
                // comes back. Permission type 2 is the location permission, and its grant reads
                // the position again into tv_adress1.
                localLocation = false;
                pwPermissDesc = HelpUtil.checkPermission(SubSectionInspectionActivity.this, 2, new PermissionListener() {
                    @Override
                    public void isGrantPermission() {
                        initAllLocation(SubSectionInspectionActivity.this);
                    }
                });
                break;
            case R.id.re_secion5://选择企业
                // After a successful submit, isloop stays true and selection taps do nothing. The
                // fast-click guard keeps a double tap from opening the picker twice.
                if (isloop) {
                    return;
                }
                if (Utils.isFastClicker()) {
                    return;
                }
                startActivityForResult(ChooseSubOrgActivity.class, null, 8);
                break;
            case R.id.re_secion3://选择从业人员
                if (isloop) {
                    return;
                }
                // Records whose passMark is 1, 4 or 6 keep their practitioner as it is.
                if (inspectPassMark == 1 || inspectPassMark == 4 || inspectPassMark == 6) {
                    return;
                }
                if (Utils.isFastClicker()) {
                    return;
                }
                if (subMark == 1) {
                    // With sub-organisations turned on, the inspected company must be chosen
                    // first, because its id scopes the practitioner list.
                    if (TextUtils.isEmpty(beOrgId)) {
                        HelpUtil.showTiShiDialog(SubSectionInspectionActivity.this, "请选择被检查企业");
                        return;
                    }
                }
                if (examTarget == 1) {
                    if (TextUtils.isEmpty(vid)) {
                        HelpUtil.showTiShiDialog(SubSectionInspectionActivity.this, "请添加车牌号码");
                        return;
                    }
                }
                Bundle bundle = new Bundle();
                // The picker lists the chosen sub-organisation's staff when subMark is 1, and the
                // inspector's own organisation otherwise.
                if (subMark == 1) {
                    bundle.putString("orgId", beOrgId);
                } else {
                    bundle.putString("orgId", orgId);
                }
                bundle.putString("vid", vid);// 编辑车辆时的车的id
                bundle.putBoolean("modDutyUser", false);// 编辑车辆
                bundle.putInt("sn1", 0);// addDutyUser接口的sn值
                bundle.putString("dateStr", "");// 用来接收时间
                startActivityForResult(AddDutyUserActivity.class, bundle, 0);
                break;
            case R.id.re_secion4:// 选择车牌号
                if (isloop) {
                    return;
                }
                if (inspectPassMark == 1 || inspectPassMark == 4 || inspectPassMark == 6) {
                    return;
                }
                if (Utils.isFastClicker()) {
                    return;
                }
                Bundle bundle1 = new Bundle();
                if (subMark == 1) {
                    bundle1.putString("orgId", beOrgId);
                } else {
                    bundle1.putString("orgId", orgId);
                }
                bundle1.putInt("examTarget", examTarget);
                startActivityForResult(PlateNo1Activity.class, bundle1, 1);
                break;
            case R.id.tv_rest://重签
                if (Utils.isFastClicker()) {
                    return;
                }
                // Passing "" to setSignPanel hides img_sign3 and makes the save button clickable
                // again. Submit checks that visibility, so the new signature must be saved before
                // submit can go through.
                signatureview1.clear();
                setSignPanel(img_sign3, "", acSubSectionInspectionRlSave1, acSubSectionInspectionTvSave1);
                break;
            case R.id.tv_secion8: // 点击提交按钮，上传检查详情
                // The located text and the typed detail are joined with no separator, e.g. a
                // located street plus "No. 3". If both are empty, the address already stored on
                // the record, shown in tv_address, is used instead.
                addressstr = tv_adress1.getText().toString().trim() + ed_section.getText().toString().trim();
                addressstr = TextUtils.isEmpty(addressstr) ? tv_address.getText().toString().trim() : addressstr;
                if (TextUtils.isEmpty(addressstr)) {// 分公司不要求定位则不强制提交地址，如需要则限制一下
                    // An empty address stops submit only while the vehicle has not left and the
                    // location row is turned on (leLocMark 1). In every other case it is sent
                    // empty.
                    if (!departureStatus && leLocMark == 1) {// 如果车辆未驶离并且提示地址选项设置为显示，则强制显示
                        HelpUtil.showTiShiDialog(SubSectionInspectionActivity.this, "请输入地址后再提交");
                        return;
                    }
                }
                String userName = tv_use.getText().toString().trim();
                if (subMark == 1) {
                    if (TextUtils.isEmpty(beOrgId)) {
                        HelpUtil.showTiShiDialog(SubSectionInspectionActivity.this, "请选择被检查企业");
                        return;
                    }
                }
                if (examTarget == 1) {// 1为添加车辆并且需要添加从业人员
                    if (TextUtils.isEmpty(vid)) {
                        HelpUtil.showTiShiDialog(SubSectionInspectionActivity.this, "请添加车牌号码");
                        return;
                    }
                    // The practitioner check compares the label text with the placeholder that
                    // requestData writes when the record has no practitioner.
                    if (userName.equals("请添加从业人员")) {
                        HelpUtil.showTiShiDialog(SubSectionInspectionActivity.this, "请添加从业人员");
                        return;
                    }
                }
                // Once the vehicle has left, the photo count, the item marks and the inspector
                // signatures are not checked, because those sections are hidden.
                if (!departureStatus) {// 在车辆未驶离时才需要判断，车辆驶离后无需验证以下数据
                    // With siPhotoMark 0, no photo is required. Any other value needs at least
                    // two: one photo with siPhotoMark 1 stops submit here.
                    if (siPhotoMark == 0 || takedPhotoList.size() >= 2) {// siPhotoMark不为0时至少2张

                    } else {
                        HelpUtil.showTiShiDialog(SubSectionInspectionActivity.this, "至少上传两张照片");
                        return;
                    }
                    // Every item in every group must carry a mark other than 0. The first
                    // unchecked item found, in group order, is named in the prompt.
                    for (int i = 0; i < ParentList.size(); i++) {
                        List<SectionInspectionCouseBean.DataBean.UserLExamItemDtoBean.ItemListBean> itemList = ParentList.get(i).getItemList();
                        for (int i1 = 0; i1 < itemList.size(); i1++) {
                            int passMark = itemList.get(i1).getPassMark();
                            String examItem = itemList.get(i1).getExamItem();
                            if (passMark == 0) {// 有未检查的项
                                HelpUtil.showTiShiDialog(SubSectionInspectionActivity.this, "请检查: " + examItem);
                                return;
                            }
                        }
                    }
                    // Each inspector in the list needs a saved signature URL. The first one
                    // without it is named in the prompt.
                    for (int i = 0; i < ExamUsersList.size(); i++) {
                        String signPicUrl = ExamUsersList.get(i).getSignPicUrl();
                        String userName1 = ExamUsersList.get(i).getUserName();
                        if (TextUtils.isEmpty(signPicUrl)) {
                            HelpUtil.showTiShiDialog(SubSectionInspectionActivity.this, "检查人员" + userName1 + ",请签字后保存");
                            return;
                        }
                    }
                }
                if (examTarget == 1) {// 1为添加车辆并且需要添加从业人员
                    if (!departureStatus) {
                        // Whether a practitioner has signed is read from the visibility of the
                        // signature image that setSignPanel controls. "A," splits to just ["A"],
                        // because String.split drops trailing empty parts, so the second pad is
                        // checked only when there are two names.
                        String[] split = resultUserName.split(",");
                        if (img_sign3.getVisibility() != View.VISIBLE) {
                            HelpUtil.showTiShiDialog(SubSectionInspectionActivity.this, "从业人员" + split[0] + ",请签字后保存");
                            return;
                        }
                        if (acSubSectionInspectionIvImg2.getVisibility() != View.VISIBLE && split.length > 1) {
                            HelpUtil.showTiShiDialog(SubSectionInspectionActivity.this, "从业人员" + split[1] + ",请签字后保存");
                            return;
                        }
                    }

                }
                initcarsigndata(beeUserSignPicUrl1, beeUserSignPicUrl2);// 提交数据到服务器，并解析返回数据，判断是否提交成功
                break;

            case R.id.tv_checkuser2: // 添加检查人员

                // The inspector picker gets this record's sn. Result 1 from request 7 makes
                // findBySnData reload the inspector list.
                if (isloop) {
                    return;
                }
                if (Utils.isFastClicker()) {
                    return;
                }
                Bundle bundle4 = new Bundle();
                bundle4.putString("orgId", orgId);
                bundle4.putInt("data", data);
                startActivityForResult(CheckUserActivity.class, bundle4, 7);

                break;

            case R.id.ac_subSecurityCheck_tv_addContent: //添加隐患
                // Safety checks (unItemMark 0) add a custom item through a popup. Major hazard
                // checks open the hazard list screen with sn 0 and inspectType 1, after the same
                // company, plate and practitioner checks as submit.
                if (unItemMark == 0) {//非重大隐患，自定义弹窗
                    showAddCheckDialog();
                } else {// unItemMark=1 为重大隐患的排查，跳转隐患描述清单列表
                    if (Utils.isFastClicker()) {
                        return;
                    }
                    String userName5 = tv_use.getText().toString().trim();
                    if (subMark == 1) {
                        if (TextUtils.isEmpty(beOrgId)) {
                            HelpUtil.showTiShiDialog(SubSectionInspectionActivity.this, "请选择被检查企业");
                            return;
                        }
                    }

                    if (examTarget == 1) {// 1为添加车辆并且需要添加从业人员

                        if (TextUtils.isEmpty(vid)) {
                            HelpUtil.showTiShiDialog(SubSectionInspectionActivity.this, "请添加车牌号码");
                            return;
                        }
                        if (userName5.equals("请添加从业人员")) {
                            HelpUtil.showTiShiDialog(SubSectionInspectionActivity.this, "请添加从业人员");
                            return;
                        }
                    }
                    Bundle bundle5 = new Bundle();
                    bundle5.putInt("sn", 0);// sn值传0
                    bundle5.putInt("data", data);
                    bundle5.putString("plateNo", plateNo);//车牌号码
                    bundle5.putString("orgId", orgId);
                    bundle5.putString("examItemType", "隐患描述清单");// 父类的标题
                    bundle5.putString("examItem", "");
                    bundle5.putString("userName", userName5);
                    bundle5.putString("userId", beeUserId);
                    bundle5.putString("loopholeflag", "sectioninspection");
                    bundle5.putInt("userType", 1);//0为检查人员，1为从业人员
                    bundle5.putInt("inspectType", 1);//隐患描述清单
                    startActivity(ZSYRectifyhiddenroadActivity.class, bundle5);
                }
                break;

            case R.id.ac_subSectionInspection_rl_save1:
                // userSignType is set before the save so that the upload reply writes the URL into
                // the panel of the pad that was saved.
                userSignType = 1;
                save(fileDir, signatureview1);
                break;
            case R.id.ac_subSectionInspection_rl_save2:
                userSignType = 2;
                save(fileDir, signatureview2);
                break;
            case R.id.ac_subSectionInspection_tv_reSign2:
                if (Utils.isFastClicker()) {
                    return;
                }
                signatureview2.clear();
                setSignPanel(acSubSectionInspectionIvImg2, "", acSubSectionInspectionRlSave2, acSubSectionInspectionTvSave2);
                break;
        }

    }

    /**
     * Splits the stored pairs. A vid of "12,34" gives firstVid = "12" and secondVid = "34", and
     * resultUserId is split the same way into firstUserId and secondUserId. Without a comma, the
     * second value stays "".
     */
    private void initcarsigndata(String url1, String url2) { // 提交检查结果
        // A non-cancelable spinner that stays up until the requestCode 2 reply: onSuccess
        // dismisses it and closes the screen, and onFail dismisses it and shows the message.
        mProgressDialog = new ProgressDialog(this, 2);
        mProgressDialog.setMessage("提交中...");
        mProgressDialog.setProgressStyle(0);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
        String[] vids = null;
        String firstVid = "";
        String secondVid = "";
        String[] userIds = null;
        String firstUserId = "";
        String secondUserId = "";
        if (!TextUtils.isEmpty(vid)) {
            vids = vid.split(",");
            firstVid = vids[0];
            if (vids.length > 1) {
                secondVid = vids[1].trim();
            }

        }
        if (!TextUtils.isEmpty(resultUserId)) {
            userIds = resultUserId.split(",");
            firstUserId = userIds[0];
            if (userIds.length > 1) {
                secondUserId = userIds[1].trim();
            }
        }
        if (TextUtils.isEmpty(secondVid)) {
            secondVid = "";
        }
        if (TextUtils.isEmpty(secondUserId)) {
            secondUserId = "";
        }
        if (TextUtils.isEmpty(plateNo)) {

        } else {
            // The plate is trimmed in the field itself, so the trimmed value is also what later
            // hazard screens receive.
            plateNo = plateNo.trim();
        }

        // The departed state goes out as the text "6", and as "" when the vehicle is still
        // present.
        String departureStatusStr = departureStatus ? "6" : "";
        if (TextUtils.isEmpty(resultUserName)) {
            resultUserName = "";
        }
        // Photos go out as ten fixed positional fields. getImage returns "" for positions beyond
        // the list, so fewer than ten photos still fill every argument. The reply arrives in
        // onSuccess with requestCode 2.
        new Login().getUserSectionSure(data, 1, firstUserId, firstVid, addressstr, getImage(0), getImage(1), getImage(2), getImage(3), getImage(4), getImage(5), getImage(6), getImage(7), getImage(8), getImage(9), url1, secondUserId, secondVid, plateNo, url2, beOrgId, null, departureStatusStr, 0, resultUserName, this, 2);

    }

    /**
     * Fetches the whole record again but uses only its inspector list. An empty list returns
     * early, leaving the list shown before. Otherwise both adapters are rebuilt over the same
     * ExamUsersList.
     */
    public void findBySnData() { // 重新获取检查人员
        OkGoUtil.getInstance().get(AppInterfaceConfig.BASE_URL + "vehicle/userLoopholeExam/findBySn/" + data).tag(this).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                // 解析json
                SectionInspectionCouseBean detailBean = JSON.parseObject(s, SectionInspectionCouseBean.class);
                List<SectionInspectionCouseBean.DataBean.UserLExamUsersBean> userLExamUsers = detailBean.getData().getUserLExamUsers();
                if (userLExamUsers.size() == 0) {
                    return;
                }
                ExamUsersList.clear();
                ExamUsersList.addAll(userLExamUsers);
                addUserApt = new AddUserApt(SubSectionInspectionActivity.this, ExamUsersList, R.layout.adduser_item_layout);
                lv_checkUser.setAdapter(addUserApt);
                checkUserApt = new CheckUserApt(SubSectionInspectionActivity.this, ExamUsersList, R.layout.checkuser_item_layout1);
                lv_checkUser1.setAdapter(checkUserApt);

            }

            @Override
            public void onError(Call call, Response response, Exception ex) {
                super.onError(call, response, ex);

            }
        });
    }

    /**
     * Reloads only the groups and items. It runs on every resume, so marks changed on the hazard
     * screens, which are started without a result, show up on return. It also runs after an item
     * is added or an item photo is deleted.
     */
    public void refreshCheckInfo() { // 刷新检查项
        OkGoUtil.getInstance().get(AppInterfaceConfig.BASE_URL + "vehicle/userLoopholeExam/findBySn/" + data).tag(this).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                // 解析json
                SectionInspectionCouseBean detailBean = JSON.parseObject(s, SectionInspectionCouseBean.class);
                List<SectionInspectionCouseBean.DataBean.UserLExamItemDtoBean> userLExamItemDto = detailBean.getData().getUserLExamItemDto();
                ParentList.clear();
                dataset.clear();
                ParentList.addAll(userLExamItemDto);
                for (int i = 0; i < ParentList.size(); i++) {
                    List<SectionInspectionCouseBean.DataBean.UserLExamItemDtoBean.ItemListBean> itemList = ParentList.get(i).getItemList();
                    // 子类的数据
                    dataset.put(ParentList.get(i), itemList); // 把父类和父类对应的子类添加到ExpandableListView
                }
                adapter = new MyExpandableListViewAdapter(SubSectionInspectionActivity.this, ParentList, dataset);
                if (lv_section != null) {
                    lv_section.setAdapter(adapter);
                    // Every group is expanded, so each item row is built and shown without a tap.
                    for (int i = 0; i < adapter.getGroupCount(); i++) {
                        lv_section.expandGroup(i); // 默认全部展开
                    }
                }
            }

        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshCheckInfo();
    }

    private void startLocation() {
        if (localLocation) {
        }
    }

    /**
     * 停止定位
     */
    private void stopLocation() {
        if (localLocation) {
        }
    }

    /**
     * Closes the upload spinner and the permission note, if shown, so that no window outlives the
     * activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        destroyLocation();
        if (dialog != null) {
            dialog.dismiss();
        }
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
            pwPermissDesc = null;
        }
    }

    @Override
    public void onBackPressed() {
        HelpUtil.showTiShiDialog(SubSectionInspectionActivity.this, "是否放弃本次编辑", "放弃", "取消", new DialogListener() {
            @Override
            public void onSure() {
                finish();
            }

            @Override
            public void onFail() {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0) { // 从业人员
            if (resultCode == 1) {
                if (data == null) {
                    return;
                }
                //从业人员返回值：
                resultUserName = data.getStringExtra("userName");
                resultUserId = data.getStringExtra("userId");
                String[] split = resultUserName.split(",");
                String[] split1 = resultUserId.split(",");

                beeUserId = split1[0];
                tv_use.setText(resultUserName);
                if (!TextUtils.isEmpty(split[0])) {
                    acSubSectionInspectionRlDriverSign.setVisibility(View.VISIBLE);
                    le_sign1.setVisibility(View.VISIBLE);
                    tv_checksign.setText("从业人员(" + split[0] + ")签名");
                    // Both stored practitioner signatures are cleared, so whoever was just picked
                    // must sign again before submit.
                    beeUserSignPicUrl1 = "";
                    setSignPanel(img_sign3, beeUserSignPicUrl1, acSubSectionInspectionRlSave1, acSubSectionInspectionTvSave1);
                }
                // Only one or two names are handled. With one name, the second panel is hidden and
                // its URL cleared, and initcarsigndata then sends an empty second user.
                if (split.length == 1) {
                    acSubSectionInspectionLlUser2.setVisibility(View.GONE);
                    beeUserSignPicUrl2 = "";
                } else if (split.length == 2) {
                    beeUserId2 = split1[1];
                    if (!TextUtils.isEmpty(split[1])) {
                        acSubSectionInspectionLlUser2.setVisibility(View.VISIBLE);
                        acSubSectionInspectionTvHint2.setText("从业人员(" + split[1] + ")签名");
                    }
                    beeUserSignPicUrl2 = "";
                    setSignPanel(acSubSectionInspectionIvImg2, beeUserSignPicUrl2, acSubSectionInspectionRlSave2, acSubSectionInspectionTvSave2);
                }

            }
        } else if (requestCode == 1) {// 车牌号返回
            if (resultCode == 1) {
                if (data == null) {
                    return;
                }
                //车牌号返回值：
                plateNo = data.getStringExtra("plateNo");
                vid = data.getStringExtra("vid");
                departureStatus = data.getBooleanExtra("departureStatus", false);
                // A departed vehicle hides the photos, the item list, the address, the inspector
                // signatures and the add button, matching the checks that submit skips. Coming
                // back, the address row returns only when leLocMark is 1.
                if (departureStatus) {// 车辆已驶离，隐藏以下栏位
                    acSubSectionInspLlTakephoto.setVisibility(View.GONE);
                    acSubSectionInspLlShowNEL.setVisibility(View.GONE);
                    acSubsectionInspRlShowAddress.setVisibility(View.GONE);
                    acSubSectionInspectionRlCheckSign.setVisibility(View.GONE);
                    acSubSecurityCheckTvAddContent.setVisibility(View.GONE);
                } else {
                    acSubSectionInspLlTakephoto.setVisibility(View.VISIBLE);
                    acSubSectionInspLlShowNEL.setVisibility(View.VISIBLE);
                    if (leLocMark == 1) {// 显示位置
                        acSubsectionInspRlShowAddress.setVisibility(View.VISIBLE);
                    }
                    acSubSectionInspectionRlCheckSign.setVisibility(View.VISIBLE);
                    acSubSecurityCheckTvAddContent.setVisibility(View.VISIBLE);
                }
                if (!TextUtils.isEmpty(plateNo)) {
                    tv_car.setText(plateNo);
                }
            } else if (resultCode == 2) {

                // Result 2 from the plate picker closes this screen too.
                finish();
            }
        } else if (requestCode == 7) {
            if (resultCode == 1) {
                findBySnData();
            }
        } else if (requestCode == 8) { //选择企业
            if (resultCode == 1) {
                if (data == null) {
                    return;
                }
                // The chosen company id becomes beOrgId. This is the id the subMark checks require
                // and that the pickers and the submit use.
                beOrgId = data.getStringExtra("choosedOrgId");
                String choosedOrgName = data.getStringExtra("choosedOrgName");
                acSubSectionTvBeOrg.setText(choosedOrgName);
            }
        } else if (requestCode == 9) {
            if (resultCode == 1) {

                // Fills the same user fields as the practitioner result but writes the names into
                // tvUser. The stored signature URLs are left as they are.
                resultUserName = data.getStringExtra("userName");
                resultUserId = data.getStringExtra("userId");

                String[] split = resultUserName.split(",");
                String[] split1 = resultUserId.split(",");
                beeUserId = split1[0];
                tvUser.setText(resultUserName);
                acSubSectionInspectionRlDriverSign.setVisibility(View.VISIBLE);
                le_sign1.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(split[0])) {
                    acSubSectionInspectionRlDriverSign.setVisibility(View.VISIBLE);
                    le_sign1.setVisibility(View.VISIBLE);
                    tv_checksign.setText("从业人员(" + split[0] + ")签名");
                    acSubSectionInspectionLlUser2.setVisibility(View.GONE);
                }
            }
        }
        if (requestCode == 10) {
            if (resultCode == 1) {
                if (data == null) {
                    return;
                }
                // The photo screen returns the uploaded URL, which is appended and drawn by
                // resetImages(false). resetImages(false) shows a delete caption under each photo
                // and an add slot after the last one.
                String url = data.getStringExtra("url");
                if (!TextUtils.isEmpty(url)) {
                    takedPhotoList.add(url);
                    resetImages(false);
                }
            } else if (resultCode == 2) {
                if (data == null) {
                    Toast.makeText(this, "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
                    return;
                }
            }
        }
    }

    @Override
    public void initData() {
        // Record-level switches come from the StaticData preferences. leLocMark falls back to 1,
        // so the address row shows unless it is turned off there.
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        SharedPreferences staticData = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
        siPhotoMark = staticData.getInt("siPhotoMark", 0);
        orgName = staticData.getString("orgName", "");
        ftId = staticData.getInt("ftId", 0);
        subMark = staticData.getInt("subMark", 0);
        leLocMark = staticData.getInt("leLocMark", 1);
        if (leLocMark == 1) {
            acSubsectionInspRlShowAddress.setVisibility(View.VISIBLE);
        } else {
            acSubsectionInspRlShowAddress.setVisibility(View.GONE);
        }
        lv_section.setGroupIndicator(null);
        Bundle extras = getIntent().getExtras(); // 获取sn值
        // The launching screen must supply data, orgId, type, itemPhotoMark and warningType,
        // because equals is called on warningType directly.
        data = extras.getInt("data");
        orgId = extras.getString("orgId");
        int type = extras.getInt("type"); // 0为安全例检，其他为综合排查
        itemPhotoMark = extras.getInt("itemPhotoMark");
        //重大隐患排查
        warningType = extras.getString("warningType");
        if (type == 0) {
            tvTitle.setText("安全例检");// 默认是安全例检
        } else {
            tvTitle.setText("综合排查");
        }
        // This runs after the type check, so the title that remains is the one warningType picks.
        if (warningType.equals("0")) {
            tvTitle.setText("安全例检");
        } else {
            tvTitle.setText("重大隐患排查");
        }
        if (subMark == 1) {
            reSecion5.setVisibility(View.VISIBLE);
        } else {
            reSecion5.setVisibility(View.GONE);
        }
        acSubSectionTvBeOrg.setText(orgName);
        // Despite the .jpg name, save treats this path as a directory: it creates it when missing
        // and writes each signature file inside it.
        fileDir = new File(FileUtil.checkDirPath(getExternalCacheDir() + "/image/"), System.currentTimeMillis() + ".jpg");
        ed_section.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The cursor is shown on the first touch. Returning false lets the EditText handle
                // the touch as usual.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ed_section.setCursorVisible(true);
                }
                return false;
            }
        });

        imageViews = new ImageView[]{img_takephoto, img_takephoto1, img_takephoto2, img_takephoto3, img_takephoto4,
                img_takephoto5, imgTakephoto6, imgTakephoto7, imgTakephoto8, imgTakephoto9, imgTakephoto10, imgTakephoto11};
        textViews = new TextView[]{tv_check, tv_check2, tv_check3, tv_check4, tv_check5, tv_check6, tvCheck10, tvCheck11,
                tvCheck12, tvCheck13, tvCheck14, tvCheck15};

        for (int i = 0; i < imageViews.length; i++) {
            final int finalI = i;
            imageViews[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Slots 10 and 11 never take a photo and only show the ten-photo limit, which
                    // matches the ten photo fields sent on submit.
                    if (finalI >= 10) {
                        Toast.makeText(SubSectionInspectionActivity.this, "上传照片最多十张", Toast.LENGTH_LONG).show();
                    } else {
                        // A slot counts as an add button when its drawable has the same constant
                        // state as photo_more. A slot that holds a photo opens the large view of
                        // the URL that resetImages stored in its tag.
                        if (imageViews[finalI].getDrawable().getCurrent().getConstantState().equals(ContextCompat.getDrawable(SubSectionInspectionActivity.this, R.mipmap.photo_more).getConstantState())) {// 添加照片按钮
                            // siPhotoMark 2 or 3 lets the user choose camera or gallery
                            // (permission types 0 and 1). Any other value goes straight to the
                            // camera. Both ways use request code 10.
                            if (siPhotoMark == 2 || siPhotoMark == 3) {// 可选择拍摄或相册
                                HelpUtil.showTakePhotoDialog(SubSectionInspectionActivity.this, new DialogListener() {
                                    @Override
                                    public void onSure() {
                                        //拍摄
                                        pwPermissDesc = HelpUtil.checkPermission(SubSectionInspectionActivity.this, 0, new PermissionListener() {
                                            @Override
                                            public void isGrantPermission() {
                                                Bundle bundle = new Bundle();
                                                bundle.putInt("takePhotoType", 0);// 0为拍摄
                                                startActivityForResult(TakePhotoVehTeeActivity.class, bundle, 10);
                                            }
                                        });
                                    }

                                    @Override
                                    public void onFail() {
                                        //相册
                                        pwPermissDesc = HelpUtil.checkPermission(SubSectionInspectionActivity.this, 1, new PermissionListener() {
                                            @Override
                                            public void isGrantPermission() {
                                                Bundle bundle = new Bundle();
                                                bundle.putInt("takePhotoType", 1);// 1为相册
                                                startActivityForResult(TakePhotoVehTeeActivity.class, bundle, 10);
                                            }
                                        });
                                    }
                                });
                            } else {
                                //拍摄
                                pwPermissDesc = HelpUtil.checkPermission(SubSectionInspectionActivity.this, 0, new PermissionListener() {
                                    @Override
                                    public void isGrantPermission() {
                                        Bundle bundle = new Bundle();
                                        bundle.putInt("takePhotoType", 0);// 0为拍摄
                                        startActivityForResult(TakePhotoVehTeeActivity.class, bundle, 10);
                                    }
                                });
                            }
                        } else { // 查看大图
                            String tag = (String) imageViews[finalI].getTag();
                            HelpUtil.showPopwindow(SubSectionInspectionActivity.this, tag);
                        }
                    }
                }
            });

            textViews[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A caption with no photo above it does nothing. Otherwise that URL is removed
                    // and later ones move down: deleting index 1 of [a, b, c] leaves [a, c], and
                    // the slots are redrawn.
                    if (finalI >= takedPhotoList.size()) {// 添加按钮下方的文字，没有可删除的照片
                        return;
                    }
                    takedPhotoList.remove(finalI);
                    resetImages(false);
                }
            });
        }
    }

    /**
     * Loads the full record once, shows a loading dialog until the reply, and sets the switches
     * (mhdMark, unItemMark, stdMark, notInvMark, examTarget, passMark) that the click handlers and
     * item rows read later.
     */
    @Override
    public void requestData() {
        showLoadingDialog("数据加载中...");
        OkGoUtil.getInstance().get(AppInterfaceConfig.BASE_URL + "vehicle/userLoopholeExam/findBySn/" + data).tag(this).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                dismissLoadingDialog();
                // 解析json
                SectionInspectionCouseBean detailBean = JSON.parseObject(s, SectionInspectionCouseBean.class);
                sectionDetail = detailBean.getData();
                // With no data in the reply, the screen keeps its default layout and nothing else
                // is loaded.
                if (sectionDetail == null) {
                    return;
                }
                mhdMark = sectionDetail.getMhdMark();
                unItemMark = sectionDetail.getUnItemMark();
                stdMark = sectionDetail.getStdMark();
                notInvMark = sectionDetail.getNotInvMark();
                examTarget = sectionDetail.getExamTarget();
                inspectPassMark = sectionDetail.getPassMark();
                if (examTarget == 1) {// 1为添加车辆并且需要添加从业人员
                    re_car.setVisibility(View.VISIBLE);
                    re_use.setVisibility(View.VISIBLE);
                } else {
                    re_car.setVisibility(View.GONE);
                    re_use.setVisibility(View.GONE);
                }
                String beOrgName = sectionDetail.getBeeOrgName();// 被检查企业名称
                if (!TextUtils.isEmpty(beOrgName)) {
                    acSubSectionTvBeOrg.setText(beOrgName);
                }
                // beOrgId takes the record's inspected company when present. Otherwise it becomes
                // the inspector's own orgId when sub-organisations are on, and stays "" when they
                // are off.
                String beeOrgId = sectionDetail.getBeeOrgId();
                if (TextUtils.isEmpty(beeOrgId)) {
                    if (subMark == 1) {// 判断分公司是否设置子机构，1为设置，0为没有设置
                        beOrgId = orgId;
                    }
                } else {
                    beOrgId = beeOrgId;
                }
                if (inspectPassMark == 6) {// passMark为6时隐藏以下栏位
                    acSubSectionInspLlTakephoto.setVisibility(View.GONE);
                    acSubSectionInspLlShowNEL.setVisibility(View.GONE);
                    acSubsectionInspRlShowAddress.setVisibility(View.GONE);
                    acSubSectionInspectionRlCheckSign.setVisibility(View.GONE);
                    acSubSecurityCheckTvAddContent.setVisibility(View.GONE);
                } else {
                    acSubSectionInspLlTakephoto.setVisibility(View.VISIBLE);
                    acSubSectionInspLlShowNEL.setVisibility(View.VISIBLE);
                    if (leLocMark == 1) {// 显示位置
                        acSubsectionInspRlShowAddress.setVisibility(View.VISIBLE);
                    }
                    acSubSectionInspectionRlCheckSign.setVisibility(View.VISIBLE);
                    acSubSecurityCheckTvAddContent.setVisibility(View.VISIBLE);
                }
                long creationDate = sectionDetail.getCreationDate();
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
                // creationDate is in epoch milliseconds. A value of 0 or less shows today's date
                // in the same year-month-day format.
                if (creationDate > 0) {// 有时间
                    String date = sdf.format(new Date(creationDate));
                    tv_year.setText(date);
                } else {// 没时间则显示当前日期
                    String date = sdf.format(new Date());
                    tv_year.setText(date);
                }
                String examAddress = sectionDetail.getExamAddress();
                // With no stored address, the editable address row is shown and, with leLocMark 1,
                // a location lookup starts. A stored address is shown read-only and the relocation
                // button is hidden.
                if (TextUtils.isEmpty(examAddress)) {// 没有地址
                    re_adress.setVisibility(View.VISIBLE);
                    tv_address.setVisibility(View.GONE);
                    if (leLocMark == 1) { // leLocMark为1时定位
                        initAllLocation(SubSectionInspectionActivity.this);
                    }
                } else {
                    llRelocation.setVisibility(View.GONE);
                    tv_address.setVisibility(View.VISIBLE);
                    re_adress.setVisibility(View.GONE);
                    tv_address.setText(examAddress);
                    stopLocation();
                }
                List<SectionInspectionCouseBean.DataBean.UserLExamUsersBean> userLExamUsers = sectionDetail.getUserLExamUsers();
                // An empty inspector list returns here, so the practitioner, plate, photos and
                // items below are not loaded by this call. The items still arrive through
                // refreshCheckInfo on resume.
                if (userLExamUsers.size() == 0) {
                    return;
                }
                ExamUsersList.clear();
                ExamUsersList.addAll(userLExamUsers);
                addUserApt = new AddUserApt(SubSectionInspectionActivity.this, ExamUsersList, R.layout.adduser_item_layout);
                lv_checkUser.setAdapter(addUserApt);
                checkUserApt = new CheckUserApt(SubSectionInspectionActivity.this, ExamUsersList, R.layout.checkuser_item_layout1);
                lv_checkUser1.setAdapter(checkUserApt);

                String beeUserName = sectionDetail.getBeeUserName();
                String beeUserName2;
                if (TextUtils.isEmpty(sectionDetail.getBeeUserName2())) {
                    beeUserName2 = "";
                } else {
                    beeUserName2 = sectionDetail.getBeeUserName2();
                }
                // Gives "id1,id2" when a second practitioner exists, or "id1" alone, the form
                // initcarsigndata splits.
                if (!TextUtils.isEmpty(sectionDetail.getBeeUserId2())) {
                    resultUserId = sectionDetail.getBeeUserId() + "," + sectionDetail.getBeeUserId2();
                } else if (!TextUtils.isEmpty(sectionDetail.getBeeUserId())) {
                    resultUserId = sectionDetail.getBeeUserId();
                }

                // Always contains a comma: "A" with an empty second name gives "A,", which splits
                // to one name at submit.
                resultUserName = beeUserName + "," + beeUserName2;
                beeUserId = sectionDetail.getBeeUserId();
                if (TextUtils.isEmpty(beeUserName)) {
                    // The placeholder set here is the exact text that the submit and item handlers
                    // compare against to see that no practitioner is chosen.
                    tv_use.setText("请添加从业人员");
                    le_sign1.setVisibility(View.GONE);
                    acSubSectionInspectionRlDriverSign.setVisibility(View.GONE);
                } else {
                    if (examTarget == 4) {
                        tvCaruser6.setText("从业人员签字确认(请在下方空白区域签名)");
                        tv_checksign.setText("从业人员(" + beeUserName + ")签名");
                    } else {
                        tvCaruser6.setText("从业人员签字确认(请在下方空白区域签名)");
                        tv_checksign.setText("从业人员(" + beeUserName + ")签名");
                    }
                    le_sign1.setVisibility(View.VISIBLE);
                    acSubSectionInspectionRlDriverSign.setVisibility(View.VISIBLE);
                    tv_use.setText(resultUserName);
                    beeUserSignPicUrl1 = sectionDetail.getBeeUserSignPicUrl();
                    // An empty stored URL hides the signature image, which submit reads as not yet
                    // signed. A stored URL shows the panel as saved.
                    if (TextUtils.isEmpty(beeUserSignPicUrl1)) {
                        img_sign3.setVisibility(View.GONE);
                    } else {

                        setSignPanel(img_sign3, beeUserSignPicUrl1, acSubSectionInspectionRlSave1, acSubSectionInspectionTvSave1);
                    }
                    //第二个签字
                    if (sectionDetail.getBeeUserName2() != null) {
                        acSubSectionInspectionTvHint2.setText("从业人员(" + beeUserName2 + ")签名");
                        acSubSectionInspectionLlUser2.setVisibility(View.VISIBLE);
                        beeUserSignPicUrl2 = sectionDetail.getBeeUserSignPicUrl2();
                        if (TextUtils.isEmpty(beeUserSignPicUrl2)) {
                            acSubSectionInspectionIvImg2.setVisibility(View.GONE);
                        } else {
                            setSignPanel(acSubSectionInspectionIvImg2, beeUserSignPicUrl2,
                                    acSubSectionInspectionRlSave2, acSubSectionInspectionTvSave2);
                        }
                    }
                }
                plateNo = sectionDetail.getPlateNo();
                // Without a plate, vid becomes "" and submit stops with examTarget 1. With a
                // plate, both vehicle ids are comma-joined for initcarsigndata to split.
                if (TextUtils.isEmpty(plateNo)) {
                    vid = "";
                    tv_car.setText("请添加车牌号");
                } else {
                    vid = sectionDetail.getVId() + "," + sectionDetail.getvId2();
                    tv_car.setText(plateNo);
                }
                String photoUrl1 = sectionDetail.getPhotoUrl1();
                String photoUrl2 = sectionDetail.getPhotoUrl2();
                String photoUrl3 = sectionDetail.getPhotoUrl3();
                String photoUrl4 = sectionDetail.getPhotoUrl4();
                String photoUrl5 = sectionDetail.getPhotoUrl5();
                String photoUrl6 = sectionDetail.getPhotoUrl6();
                String photoUrl7 = sectionDetail.getPhotoUrl7();
                String photoUrl8 = sectionDetail.getPhotoUrl8();
                String photoUrl9 = sectionDetail.getPhotoUrl9();
                String photoUrl10 = sectionDetail.getPhotoUrl10();
                // The ten stored photo URLs are passed in order, and empty ones are skipped by
                // addImages.
                addImages(photoUrl1, photoUrl2, photoUrl3, photoUrl4, photoUrl5, photoUrl6, photoUrl7, photoUrl8, photoUrl9, photoUrl10);
                List<SectionInspectionCouseBean.DataBean.UserLExamItemDtoBean> userLExamItemDto = sectionDetail.getUserLExamItemDto();
                ParentList.clear();
                dataset.clear();
                ParentList.addAll(userLExamItemDto);
                for (int i = 0; i < ParentList.size(); i++) {
                    List<SectionInspectionCouseBean.DataBean.UserLExamItemDtoBean.ItemListBean> itemList = ParentList.get(i).getItemList();
                    // 子类的数据
                    dataset.put(ParentList.get(i), itemList); // 把父类和父类对应的子类添加到ExpandableListView
                }
                adapter = new MyExpandableListViewAdapter(SubSectionInspectionActivity.this, ParentList, dataset);
                if (lv_section != null) {
                    lv_section.setAdapter(adapter);
                    for (int i = 0; i < adapter.getGroupCount(); i++) {
                        lv_section.expandGroup(i); // 默认全部展开
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception ex) {
                super.onError(call, response, ex);
                dismissLoadingDialog();
            }
        });
    }


    /**
     * 权限请求回调
     *
     * @param requestCode
     * @param permissions
     * @param grantResults
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
        }
        if (requestCode == 1000) {//拍照权限
            HelpUtil.isGrantPermission(this, 0);
        } else if (requestCode == 1001) {//相册权限
            HelpUtil.isGrantPermission(this, 1);
        } else if (requestCode == 1002) {//定位权限
            if (HelpUtil.isGrantPermission(this, 2)) {
                initAllLocation(this);
            }
        }
    }

    /**
     * Builds the check list. Groups come from ParentList order, and each group's items are found
     * through dataset by the group bean. Counts come from dataset while positions index
     * ParentList, so both must hold the same groups.
     */
    private class MyExpandableListViewAdapter extends BaseExpandableListAdapter {
        private Context context;
        private List<SectionInspectionCouseBean.DataBean.UserLExamItemDtoBean> ParentList;
        private Map<SectionInspectionCouseBean.DataBean.UserLExamItemDtoBean, List<SectionInspectionCouseBean.DataBean.UserLExamItemDtoBean.ItemListBean>> dataset;

        public MyExpandableListViewAdapter(Context context,
                                           List<SectionInspectionCouseBean.DataBean.UserLExamItemDtoBean> ParentList,
                                           Map<SectionInspectionCouseBean.DataBean.UserLExamItemDtoBean, List<SectionInspectionCouseBean.DataBean.UserLExamItemDtoBean.ItemListBean>> dataset) {
            this.context = context;
            this.ParentList = ParentList;
            this.dataset = dataset;
        }

        @Override
        public Object getChild(int parentID, int childID) {
            return dataset.get(ParentList.get(parentID)).get(childID);
        }

        @Override
        public long getChildId(int parentID, int childID) {
            return childID;
        }

        @Override
        public int getGroupCount() {
            return dataset.size();
        }

        @Override
        public int getChildrenCount(int parentid) {
            return dataset.get(ParentList.get(parentid)).size();
        }

        @Override
        public Object getGroup(int groupID) {
            return dataset.get(ParentList.get(groupID));
        }

        @Override
        public long getGroupId(int groupID) {
            return groupID;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public View getGroupView(final int parentPos, boolean b, View convertView, ViewGroup parent) {
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.parent_sectioninspect_item, null); //展示父类布局
            }
            // Each row is tagged with its group position, and with -1 as the child position to
            // mark it as a group row.
            convertView.setTag(R.layout.parent_sectioninspect_item, parentPos);
            convertView.setTag(R.layout.child_sectioninspect_item, -1);
            ImageView img_parent = (ImageView) convertView.findViewById(R.id.img_parent);
            final TextView tv_all = (TextView) convertView.findViewById(R.id.tv_all);
            TextView tv_veheel_parent = (TextView) convertView.findViewById(R.id.tv_veheel_parent);
            // The all-pass button exists only for safety checks (unItemMark 0).
            if (unItemMark == 0) {// 1为重大隐患排查，0为安全例检
                tv_all.setVisibility(View.VISIBLE);
            } else {
                tv_all.setVisibility(View.GONE);
            }
            if (ParentList != null && parentPos < ParentList.size()) {
                final SectionInspectionCouseBean.DataBean.UserLExamItemDtoBean rowsBean = ParentList.get(parentPos);
                tv_veheel_parent.setText(rowsBean.getExamItemType());

                // Sets every unchecked item of this group to pass locally and sends one batch
                // request named by the group type. Collapsing and expanding the group makes its
                // child rows redraw with the new marks.
                tv_all.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (isloop) {
                            return;
                        }
                        tv_all.setBackgroundResource(R.drawable.all_btn);
                        ParentList.get(parentPos).setChecked(true);
                        List<SectionInspectionCouseBean.DataBean.UserLExamItemDtoBean.ItemListBean> itemList = rowsBean.getItemList();
                        for (int i = 0; i < itemList.size(); i++) {
                            if (itemList.get(i).getPassMark() == 0) {// 将未检查的项改成合格，不影响“不涉及”等其他状态
                                itemList.get(i).setPassMark(1);
                            }
                        }
                        vehUserLexamItemModBatchPassMark(ParentList.get(parentPos).getExamItemType());
                        //展开布局
                        lv_section.collapseGroup(parentPos);
                        lv_section.expandGroup(parentPos);
                    }
                });
                // The expanded flag from the list picks between the collapse icon and the expand
                // icon.
                if (b) { // 展开
                    img_parent.setImageResource(R.mipmap.jianhao1);
                } else { // 合并
                    img_parent.setImageResource(R.mipmap.jiahao1);
                }
            }
            return convertView;
        }

        @Override
        public View getChildView(final int parentPos, final int childPos, boolean b, View convertView, ViewGroup parent) {
            // A fresh row is inflated on every call, so listeners and captured finals always
            // belong to this item and never to a recycled row.
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.child_sectioninspect_item, null); //展示子类布局
            convertView.setTag(R.layout.parent_sectioninspect_item, parentPos);
            convertView.setTag(R.layout.child_sectioninspect_item, childPos);
            final LinearLayout child_spection_ll_normal = (LinearLayout) convertView.findViewById(R.id.child_spection_ll_normal);//普通模式
            LinearLayout child_spection_ll_major = (LinearLayout) convertView.findViewById(R.id.child_spection_ll_major);//重大模式
            final ImageView tv_veheel_iv_help = (ImageView) convertView.findViewById(R.id.tv_veheel_iv_help);
            TextView tv_veheel_child = (TextView) convertView.findViewById(R.id.tv_veheel_child);
            final ImageView tv_change = (ImageView) convertView.findViewById(R.id.tv_change);
            final ImageView img_no = (ImageView) convertView.findViewById(R.id.img_no);
            final ImageView img_yes = (ImageView) convertView.findViewById(R.id.img_yes);
            final ImageView img_unInvoid = (ImageView) convertView.findViewById(R.id.img_unInvoid); // 不涉及
            final LinearLayout item_child_sectionInsp_ll_bottomBtn = (LinearLayout) convertView.findViewById(R.id.item_child_sectionInsp_ll_bottomBtn);// 底部button的linearlayout
            final LinearLayout child_spection_ll_leftBg = (LinearLayout) convertView.findViewById(R.id.child_spection_ll_leftBg);// 左边的背景
            final ImageView child_spection_iv_leftIcon = (ImageView) convertView.findViewById(R.id.child_spection_iv_leftIcon);// 左边的图标
            LinearLayout leTakePhoto = (LinearLayout) convertView.findViewById(R.id.child_spection_ll_takePhoto); //  拍照区域
            final ImageView[] ivPhotos = {(ImageView) convertView.findViewById(R.id.child_spection_iv_photo1),
                    (ImageView) convertView.findViewById(R.id.child_spection_iv_photo2), (ImageView) convertView.findViewById(R.id.child_spection_iv_photo3)};

            ImageView[] ivDelete = {(ImageView) convertView.findViewById(R.id.child_spection_iv_del1),
                    (ImageView) convertView.findViewById(R.id.child_spection_iv_del2), (ImageView) convertView.findViewById(R.id.child_spection_iv_del3)};

            final TextView item_zsy_tv_desc = (TextView) convertView.findViewById(R.id.item_zsy_tv_desc);// 子类标题
            // 设置按钮选中开关
            final SectionInspectionCouseBean.DataBean.UserLExamItemDtoBean.ItemListBean itemListBean = dataset.get(ParentList.get(parentPos)).get(childPos);
            tv_veheel_child.setText(itemListBean.getExamItem());
            item_child_sectionInsp_ll_bottomBtn.setVisibility(View.GONE);// 底部button的linearlayout
            img_unInvoid.setVisibility(View.GONE);// 不涉及
            tv_veheel_iv_help.setVisibility(View.GONE);
            child_spection_iv_leftIcon.setVisibility(View.GONE);
            // Safety checks use the normal row, with the photo area when itemPhotoMark is not 0.
            // Major hazard checks use the major row, which opens the hazard list when tapped.
            if (unItemMark == 0) {// 1为重大隐患排查，0为安全例检
                child_spection_ll_normal.setVisibility(View.VISIBLE);
                child_spection_ll_major.setVisibility(View.GONE);
                child_spection_iv_leftIcon.setVisibility(View.VISIBLE);
                if (itemPhotoMark == 0) {// 隐患项是否拍照,0为不拍
                    child_spection_ll_leftBg.setBackgroundResource(R.drawable.corner_right_white_10);
                    leTakePhoto.setVisibility(View.GONE);// 相片上传

                } else {
                    child_spection_ll_leftBg.setBackgroundResource(R.drawable.corner_right_darkblue_10);
                    leTakePhoto.setVisibility(View.VISIBLE);// 相片上传
                }

            } else {// unItemMark=1 为重大隐患的排查
                child_spection_ll_normal.setVisibility(View.GONE);
                child_spection_ll_major.setVisibility(View.VISIBLE);
            }
            // With stdMark 1, the help icon takes the place of the left icon. It opens the item's
            // two description texts.
            if (stdMark == 1) { // 父类标准提示
                tv_veheel_iv_help.setVisibility(View.VISIBLE);// 标准提示按钮
                child_spection_iv_leftIcon.setVisibility(View.GONE);
            }
            if (notInvMark == 1) {// 显示不涉及选项
                img_unInvoid.setVisibility(View.VISIBLE);
                item_child_sectionInsp_ll_bottomBtn.setVisibility(View.VISIBLE);
            }
            img_no.setVisibility(View.VISIBLE);
            tv_change.setVisibility(View.GONE);
            // 设置按钮状态
            item_zsy_tv_desc.setText(itemListBean.getExamItem());// 检查项内容
            // Marks are 0 unchecked, 1 pass, 2 fail and 3 not involved. A failed item hides the
            // fail icon and shows tv_change, which reopens the hazard form.
            if (itemListBean.getPassMark() == 0) {// 未检查
                img_no.setImageResource(R.mipmap.check_error_off);
                img_yes.setImageResource(R.mipmap.check_right_off);
                img_unInvoid.setImageResource(R.mipmap.check_notinvolve_off);
            } else if (itemListBean.getPassMark() == 1) {//合格
                img_yes.setImageResource(R.mipmap.check_right_on);
                img_no.setImageResource(R.mipmap.check_error_off);
                img_unInvoid.setImageResource(R.mipmap.check_notinvolve_off);
            } else if (itemListBean.getPassMark() == 2) { // 不合格
                tv_change.setVisibility(View.VISIBLE);
                img_no.setVisibility(View.GONE);
                img_yes.setImageResource(R.mipmap.check_right_off);
                img_unInvoid.setImageResource(R.mipmap.check_notinvolve_off);
            } else if (itemListBean.getPassMark() == 3) {// 不涉及
                tv_change.setVisibility(View.GONE);
                img_no.setVisibility(View.VISIBLE);
                img_yes.setImageResource(R.mipmap.check_right_off);
                img_unInvoid.setImageResource(R.mipmap.check_notinvolve_on);
            }
            // 设置拍照
            final List<String> strings = HelpUtil.strToList(0, itemListBean.getPhotoUrl1(), itemListBean.getPhotoUrl2(), itemListBean.getPhotoUrl3());

            // Each non-empty URL is drawn into its slot with a delete icon beside it. Empty
            // entries show the add picture, which the tap handler below checks for.
            for (int i = 0; i < strings.size(); i++) {
                if (!TextUtils.isEmpty(strings.get(i))) {
                    Glide.with(context).load(Uri.parse(strings.get(i))).into(ivPhotos[i]);
                    ivDelete[i].setVisibility(View.VISIBLE);
                } else {
                    ivPhotos[i].setImageResource(R.mipmap.photo_more);
                    ivDelete[i].setVisibility(View.GONE);
                }
            }
            for (int i = 0; i < ivPhotos.length; i++) {
                final int finalI = i;
                ivPhotos[i].setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The tapped item is recorded in parentIndex and childIndex, which
                        // vehTeeExamDelImg and sysUserLexamItemFind use later to find its sn.
                        parentIndex = parentPos;
                        childIndex = childPos;
                        if (ivPhotos[finalI].getDrawable().getCurrent().getConstantState().equals(ContextCompat.getDrawable(SubSectionInspectionActivity.this, R.mipmap.photo_more).getConstantState())) {// 添加照片按钮
                            // The photo screen gets the zero-based slot index, the item sn and
                            // oprType "8". It is started with request code 11 for camera or
                            // gallery, chosen as for site photos.
                            final Bundle bundle = new Bundle();
                            bundle.putInt("index", finalI);
                            bundle.putInt("sn", itemListBean.getSn());
                            bundle.putString("oprType", "8");
                            if (siPhotoMark == 2 || siPhotoMark == 3) {// 可选择拍摄或相册
                                HelpUtil.showTakePhotoDialog(SubSectionInspectionActivity.this, new DialogListener() {
                                    @Override
                                    public void onSure() {
                                        //拍摄
                                        pwPermissDesc = HelpUtil.checkPermission(SubSectionInspectionActivity.this, 0, new PermissionListener() {
                                            @Override
                                            public void isGrantPermission() {

                                                bundle.putInt("takePhotoType", 0);// 0为拍摄
                                                startActivityForResult(TakePhotoNewActivity.class, bundle, 11);
                                            }
                                        });
                                    }

                                    @Override
                                    public void onFail() {
                                        //相册
                                        pwPermissDesc = HelpUtil.checkPermission(SubSectionInspectionActivity.this, 1, new PermissionListener() {
                                            @Override
                                            public void isGrantPermission() {
                                                bundle.putInt("takePhotoType", 1);// 1为相册
                                                startActivityForResult(TakePhotoNewActivity.class, bundle, 11);
                                            }
                                        });
                                    }
                                });
                            } else {
                                //拍摄
                                pwPermissDesc = HelpUtil.checkPermission(SubSectionInspectionActivity.this, 0, new PermissionListener() {
                                    @Override
                                    public void isGrantPermission() {
                                        bundle.putInt("takePhotoType", 0);// 0为拍摄
                                        startActivityForResult(TakePhotoNewActivity.class, bundle, 11);
                                    }
                                });
                            }
                        } else { // 查看大图
                            HelpUtil.showPopwindow(SubSectionInspectionActivity.this, strings.get(finalI));
                        }
                    }
                });
                ivDelete[i].setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // After confirmation, the item is recorded and vehTeeExamDelImg deletes
                        // that slot's photo. Its reply (VEH_TEEEXAM_DEL) reloads the items to
                        // redraw the row.
                        HelpUtil.showTiShiDialog(SubSectionInspectionActivity.this, "是否删除该检查照片", "确定删除", "取消", new DialogListener() {
                            @Override
                            public void onSure() {
                                parentIndex = parentPos;
                                childIndex = childPos;
                                vehTeeExamDelImg(finalI);
                            }

                            @Override
                            public void onFail() {

                            }
                        });
                    }
                });
            }
            img_yes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (isloop) {
                        return;
                    }
                    if (inspectPassMark == 1 || inspectPassMark == 4 || inspectPassMark == 6) {
                        return;
                    }
                    final int sn = itemListBean.getSn();
                    // A mark above 1 means the item was failed or not involved. A confirmation
                    // comes first, and the request then carries "1" as its third argument instead
                    // of "".
                    if (itemListBean.getPassMark() > 1) {
                        HelpUtil.showTiShiDialog(SubSectionInspectionActivity.this, "若该检查项提交了隐患信息，将会被删除", "我知道", "取消", new DialogListener() {
                            @Override
                            public void onSure() {
                                new Login().getUserLExamItem(sn, 1, "1", (HttpListener) context, 1);// 1为合格，2为不合格，3为不涉及
                                // Local state and icons change right after the request is sent,
                                // without waiting for its reply. The requestCode 1 reply is only
                                // parsed.
                                itemListBean.setPassMark(1);
                                tv_change.setVisibility(View.GONE);
                                img_no.setVisibility(View.VISIBLE);
                                img_yes.setImageResource(R.mipmap.check_right_on);
                                img_unInvoid.setImageResource(R.mipmap.check_notinvolve_off);
                            }

                            @Override
                            public void onFail() {

                            }
                        });
                    } else {
                        new Login().getUserLExamItem(sn, 1, "", (HttpListener) context, 1);// 1为合格，2为不合格，3为不涉及
                        itemListBean.setPassMark(1);
                        tv_change.setVisibility(View.GONE);
                        img_no.setVisibility(View.VISIBLE);
                        img_yes.setImageResource(R.mipmap.check_right_on);
                        img_unInvoid.setImageResource(R.mipmap.check_notinvolve_off);
                    }


                }
            });
            img_no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (isloop) {
                        return;
                    }
                    if (inspectPassMark == 1 || inspectPassMark == 4 || inspectPassMark == 6) {
                        return;
                    }
                    if (Utils.isFastClicker()) {
                        return;
                    }
                    // The company, plate and practitioner checks match those of submit, because
                    // the hazard form needs the practitioner name and id.
                    String userName12 = tv_use.getText().toString().trim();
                    if (subMark == 1) {
                        if (TextUtils.isEmpty(beOrgId)) {
                            HelpUtil.showTiShiDialog(SubSectionInspectionActivity.this, "请选择被检查企业");
                            return;
                        }
                    }
                    if (examTarget == 1) {// 1为添加车辆并且需要添加从业人员

                        if (TextUtils.isEmpty(vid)) {
                            HelpUtil.showTiShiDialog(SubSectionInspectionActivity.this, "请添加车牌号码");
                            return;
                        }
                        if (userName12.equals("请添加从业人员")) {
                            HelpUtil.showTiShiDialog(SubSectionInspectionActivity.this, "请添加从业人员");
                            return;
                        }
                    }
                    final int sn = itemListBean.getSn();
                    // The fail mark is sent and stored locally before the hazard form opens.
                    // Coming back, refreshCheckInfo on resume redraws the list from the server.
                    new Login().getUserLExamItem(sn, 2, "", (HttpListener) context, 1);// 1为合格，2为不合格，3为不涉及
                    itemListBean.setPassMark(2);

                    tv_change.setVisibility(View.VISIBLE);
                    img_no.setVisibility(View.GONE);
                    img_yes.setImageResource(R.mipmap.check_right_off);
                    img_unInvoid.setImageResource(R.mipmap.check_notinvolve_off);
                    tv_change.setVisibility(View.VISIBLE);
                    final String examItemType = ParentList.get(parentPos).getExamItemType();
                    final String examItem = itemListBean.getExamItem();
                    Bundle bundle = new Bundle();
                    bundle.putInt("sn", sn);
                    bundle.putInt("data", data);
                    bundle.putString("plateNo", plateNo);//车牌号码
                    bundle.putString("orgId", orgId);
                    bundle.putString("examItemType", examItemType);// 父类的标题
                    bundle.putString("examItem", examItem);// 子类的检查项
                    bundle.putString("userName", userName12);
                    bundle.putString("userId", beeUserId);
                    bundle.putString("loopholeflag", "sectioninspection");
                    bundle.putInt("userType", 1);//0为检查人员，1为从业人员
                    // inspectType 0 opens the form for this one item, with its group title and
                    // item text.
                    bundle.putInt("inspectType", 0);
                    startActivity(ZSYRectifyhiddenroadActivity.class, bundle);
                }
            });
            tv_change.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (Utils.isFastClicker()) {
                        return;
                    }
                    String userName12 = tv_use.getText().toString().trim();
                    if (subMark == 1) {
                        if (TextUtils.isEmpty(beOrgId)) {
                            HelpUtil.showTiShiDialog(SubSectionInspectionActivity.this, "请选择被检查企业");
                            return;
                        }
                    }
                    if (examTarget == 1) {// 1为添加车辆并且需要添加从业人员

                        if (TextUtils.isEmpty(vid)) {
                            HelpUtil.showTiShiDialog(SubSectionInspectionActivity.this, "请添加车牌号码");
                            return;
                        }
                        if (userName12.equals("请添加从业人员")) {
                            HelpUtil.showTiShiDialog(SubSectionInspectionActivity.this, "请添加从业人员");
                            return;
                        }
                    }
                    if (inspectPassMark == 1 || inspectPassMark == 4 || inspectPassMark == 6) {
                        return;
                    }
                    final int sn = itemListBean.getSn();
                    // Reopens the hazard form for an item that has already failed. The fail mark
                    // is sent again with the same sn.
                    new Login().getUserLExamItem(sn, 2, "", (HttpListener) context, 1);// 1为合格，2为不合格，3为不涉及
                    itemListBean.setPassMark(2);
                    final String examItemType = ParentList.get(parentPos).getExamItemType();
                    final String examItem = itemListBean.getExamItem();
                    Bundle bundle = new Bundle();
                    bundle.putInt("sn", sn);
                    bundle.putInt("data", data);
                    bundle.putString("plateNo", plateNo);//车牌号码
                    bundle.putString("orgId", orgId);
                    bundle.putString("examItemType", examItemType);// 父类的标题
                    bundle.putString("examItem", examItem);// 子类的检查项
                    bundle.putString("userName", userName12);
                    bundle.putString("userId", beeUserId);
                    bundle.putString("loopholeflag", "sectioninspection");
                    bundle.putInt("userType", 1); //0为检查人员，1为从业人员
                    bundle.putInt("inspectType", 0);
                    startActivity(ZSYRectifyhiddenroadActivity.class, bundle);
                }
            });
            img_unInvoid.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    final int sn = itemListBean.getSn();
                    // Sends mark 3, stores it on the bean and shows the not-involved icon as
                    // selected.
                    new Login().getUserLExamItem(sn, 3, "", (HttpListener) context, 1);// 1为合格，2为不合格，3为不涉及
                    itemListBean.setPassMark(3);
                    tv_change.setVisibility(View.GONE);
                    img_no.setVisibility(View.VISIBLE);
                    img_yes.setImageResource(R.mipmap.check_right_off);
                    img_unInvoid.setImageResource(R.mipmap.check_notinvolve_on);
                }
            });

            tv_veheel_iv_help.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // 弹出标准提示
                    showStandardDialog(itemListBean.getExamItemDesc1(), itemListBean.getExamItemDesc2());
                }
            });
            child_spection_ll_major.setOnClickListener(new View.OnClickListener() { // 重大隐患排查，跳转填写隐患信息
                @Override
                public void onClick(View view) {
                    if (Utils.isFastClicker()) {
                        return;
                    }
                    String userName12 = tv_use.getText().toString().trim();
                    if (subMark == 1) {
                        if (TextUtils.isEmpty(beOrgId)) {
                            HelpUtil.showTiShiDialog(SubSectionInspectionActivity.this, "请选择被检查企业");
                            return;
                        }
                    }
                    if (examTarget == 1) {// 1为添加车辆并且需要添加从业人员

                        if (TextUtils.isEmpty(vid)) {
                            HelpUtil.showTiShiDialog(SubSectionInspectionActivity.this, "请添加车牌号码");
                            return;
                        }
                        if (userName12.equals("请添加从业人员")) {
                            HelpUtil.showTiShiDialog(SubSectionInspectionActivity.this, "请添加从业人员");
                            return;
                        }
                    }
                    // Major hazard rows send the item sn, but use the hazard list title, an empty
                    // item and inspectType 1.
                    final int sn = itemListBean.getSn();

                    Bundle bundle = new Bundle();
                    bundle.putInt("sn", sn);
                    bundle.putInt("data", data);
                    bundle.putString("plateNo", plateNo);//车牌号码
                    bundle.putString("orgId", orgId);
                    bundle.putString("examItemType", "隐患描述清单");// 父类的标题
                    bundle.putString("examItem", "");
                    bundle.putString("userName", userName12);
                    bundle.putString("userId", beeUserId);
                    bundle.putString("loopholeflag", "sectioninspection");
                    bundle.putInt("userType", 1);//0为检查人员，1为从业人员
                    bundle.putInt("inspectType", 1);//隐患描述清单
                    startActivity(ZSYRectifyhiddenroadActivity.class, bundle);
                }
            });
            return convertView;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }
    }

    /**
     * Lists the inspectors by name and department, with a delete action. The row at position 0
     * cannot be deleted.
     */
    public class AddUserApt extends CommonAdapter<SectionInspectionCouseBean.DataBean.UserLExamUsersBean> {
        private Context context;
        private final List<SectionInspectionCouseBean.DataBean.UserLExamUsersBean> mList;

        public AddUserApt(Context context, List<SectionInspectionCouseBean.DataBean.UserLExamUsersBean> mList, int layout) {
            super(context, mList, layout);
            this.context = context;
            this.mList = mList;
        }

        @Override
        public void convert(ViewHolder holder, SectionInspectionCouseBean.DataBean.UserLExamUsersBean item, final int position) {
            TextView name = (TextView) holder.getView(R.id.tv_name2);
            TextView tvDeptName = (TextView) holder.getView(R.id.tv_name3);
            TextView tvDelete = (TextView) holder.getView(R.id.tv_delete);

            final String deptName = mList.get(position).getDeptName();
            String userName3 = mList.get(position).getUserName();// 检查人员
            if (TextUtils.isEmpty(userName3)) {
                name.setText("");
            } else {
                name.setText(userName3);
            }

            if (TextUtils.isEmpty(deptName)) {
                tvDeptName.setText("");
            } else {
                tvDeptName.setText(deptName);
            }
            // The sn is read before any removal, so the server delete targets this row even after
            // the list has shifted.
            final int sn = item.getSn();

            tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (position == 0) {
                        HelpUtil.showTiShiDialog(SubSectionInspectionActivity.this, "不能删除当前用户");
                        return;
                    }
                    if (isloop) {
                        return;
                    }
                    // Removed locally before the server delete by sn. A failed delete reloads the
                    // inspector list from the server.
                    mList.remove(position);
                    addUserApt.notifyDataSetChanged();
                    checkUserApt.notifyDataSetChanged();
                    OkGoUtil.getInstance().get(AppInterfaceConfig.BASE_URL + "vehicle/userLExamUser/delBySn/" + sn).tag(this).execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            Toast.makeText(context, "删除成功", Toast.LENGTH_LONG).show();
                        }

                        @Override
                        public void onError(Call call, Response response, Exception ex) {
                            super.onError(call, response, ex);
                            Toast.makeText(context, "删除失败", Toast.LENGTH_LONG).show();
                            findBySnData();
                        }
                    });
                }
            });
        }
    }

    /**
     * One signature pad per inspector. A saved URL shows the image and a saved, non-clickable
     * button; an empty URL shows an active save button.
     */
    public class CheckUserApt extends CommonAdapter<SectionInspectionCouseBean.DataBean.UserLExamUsersBean> {
        private Context context;
        private final List<SectionInspectionCouseBean.DataBean.UserLExamUsersBean> mList;

        public CheckUserApt(Context context, List<SectionInspectionCouseBean.DataBean.UserLExamUsersBean> mList, int layout) {
            super(context, mList, layout);
            this.context = context;
            this.mList = mList;
        }

        @Override
        public void convert(ViewHolder holder, SectionInspectionCouseBean.DataBean.UserLExamUsersBean item, final int position) {
            TextView tvsign = (TextView) holder.getView(R.id.tv_checksign);
            final TextView tv_after1 = (TextView) holder.getView(R.id.tv_after1);
            final TextView tv_sure = (TextView) holder.getView(R.id.tv_sure);
            final RelativeLayout rl_sure = (RelativeLayout) holder.getView(R.id.rl_sure);
            final LinePathView signatureview = (LinePathView) holder.getView(R.id.signatureview);
            final ImageView img_sign2 = (ImageView) holder.getView(R.id.img_sign2);
            TextView tv_importSign = (TextView) holder.getView(R.id.tv_importSign);
            tv_importSign.setVisibility(View.VISIBLE);
            final String userName4 = mList.get(position).getUserName();// 检查人员
            //重签
            tv_after1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (Utils.isFastClicker()) {
                        return;
                    }
                    signatureview.clear();
                    // The URL is also cleared in ExamUsersList, so submit names this inspector
                    // again until a new signature is saved.
                    ExamUsersList.get(position).setSignPicUrl("");
                    setSignPanel(img_sign2, "", rl_sure, tv_sure);
                }
            });
            //保存按钮
            rl_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (Utils.isFastClicker()) {
                        return;
                    }
                    // Inspector signatures use type 0 together with this row's sn. The upload
                    // reply then hands the URL to initchecksigndata instead of a practitioner
                    // panel.
                    userSignType = 0;//检查人员用0
                    checkSignSn = mList.get(position).getSn();
                    save(fileDir, signatureview);
                }
            });
            tvsign.setText("检查人员(" + userName4 + ")签名");
            String signPicUrl = mList.get(position).getSignPicUrl();
            if (TextUtils.isEmpty(signPicUrl)) {
                img_sign2.setVisibility(View.GONE);
                rl_sure.setBackgroundColor(SubSectionInspectionActivity.this.getResources().getColor(R.color.project_blue));
                rl_sure.setClickable(true);
                tv_sure.setText("保存");
            } else {
                img_sign2.setVisibility(View.VISIBLE);
                rl_sure.setBackgroundResource(R.drawable.shape_hidden_green);
                rl_sure.setClickable(false);
                tv_sure.setText("已保存");
                Picasso.with(SubSectionInspectionActivity.this).load(Uri.parse(signPicUrl)).placeholder(R.mipmap.no_data2).into(img_sign2);
            }
            tv_importSign.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The row's sn is recorded before the profile request, so an imported
                    // signature is saved to the right inspector.
                    String userId = mList.get(position).getUserId();
                    checkSignSn = mList.get(position).getSn();
                    getUserInfo(userId, 0);
                }
            });
        }
    }

    private void showStandardDialog(String standard, String method) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_item_checkmethod, null);
        // The -1 sizes are MATCH_PARENT, so the popup covers the screen. It is focusable and
        // closes only through the close icon.
        mPopWindow = new PopupWindow(view, -1, -1, true);
        mPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        ImageView ivClose = (ImageView) view.findViewById(R.id.dg_itemCheckMethod_iv_close);
        TextView tvStandard = (TextView) view.findViewById(R.id.dg_itemCheckMethod_tv_standard);
        TextView tvMethod = (TextView) view.findViewById(R.id.dg_itemCheckMethod_tv_method);
        tvStandard.setText(standard);
        tvMethod.setText(method);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopWindow.dismiss();
            }
        });
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        super.onSuccess(result, call, response, requestCode);
        switch (requestCode) {
            case 1:
                CheckBean checkBean = JSON.parseObject(result, CheckBean.class);
                String msg = checkBean.getMsg();
                break;
            case 2:

                // mProgressDialog exists only after initcarsigndata, which is the only sender of
                // requestCode 2.
                mProgressDialog.dismiss();
                // isloop is set after finish() and stays true while the activity winds down, so
                // later taps on the list and pickers do nothing.
                showToast("提交成功");
                finish();
                isloop = true;
                break;
            case 3:
                // An inspector signature was saved on the server, so the inspector list is
                // reloaded to show it.
                findBySnData();
                break;
            case ADD_USER_LEXAM:
                refreshCheckInfo();
                break;
            case GET_SUBORGUSER_LIST:
                PractionerBean practionerBean = JSON.parseObject(result, PractionerBean.class);
                List<PractionerBean.RowsBean> rows = practionerBean.getRows();
                // Only the first row is used. Its comma-joined names and ids fill the same fields
                // as the practitioner picker, with the names shown in tvUser.
                if (rows.size() >= 1) {
                    resultUserName = rows.get(0).getUserName();
                    resultUserId = rows.get(0).getUserId();
                    String[] userNames = resultUserName.split(",");
                    String[] userIds = resultUserId.split(",");
                    beeUserId = userIds[0];
                    tvUser.setText(resultUserName);
                    acSubSectionInspectionRlDriverSign.setVisibility(View.VISIBLE);
                    le_sign1.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(userNames[0])) {
                        acSubSectionInspectionRlDriverSign.setVisibility(View.VISIBLE);
                        le_sign1.setVisibility(View.VISIBLE);
                        tv_checksign.setText("从业人员(" + userNames[0] + ")签名");
                        acSubSectionInspectionLlUser2.setVisibility(View.GONE);
                    }
                }
                break;
            case VEH_TEEEXAM_DEL:
                refreshCheckInfo();
                break;
            case VEH_USERLE_MOD_BATCHPASSMARK:

                break;
            case GET_USER_INFO:
                // The user profile reply carries the stored signature URL. An empty one asks for a
                // personal signature to be set up first.
                MineUseBean mineUseBean = JSON.parseObject(result, MineUseBean.class);
                MineUseBean.DataBean dataBean = mineUseBean.getData();
                String signUrl = dataBean.getSignUrl();
                if (!TextUtils.isEmpty(signUrl)) {
                    // An imported signature follows the same routing as a drawn one. Inspector
                    // signatures are saved on the server and then reloaded through requestCode 3.
                    // Practitioner signatures are only kept locally until submit.
                    if (userSignType == 0) {//检查签名
                        initchecksigndata(signUrl, checkSignSn);
                    } else if (userSignType == 1) {//从业人员1签名
                        beeUserSignPicUrl1 = signUrl;
                        setSignPanel(img_sign3, beeUserSignPicUrl1, acSubSectionInspectionRlSave1, acSubSectionInspectionTvSave1);
                    } else if (userSignType == 2) {//从业人员2签名
                        beeUserSignPicUrl2 = signUrl;
                        setSignPanel(acSubSectionInspectionIvImg2, beeUserSignPicUrl2, acSubSectionInspectionRlSave2, acSubSectionInspectionTvSave2);
                    }
                } else {
                    HelpUtil.showTiShiDialog(SubSectionInspectionActivity.this, "请维护其个人签名");
                }
                break;
        }
    }

    @Override
    public void onFail(int code, String result, String url, String msg, int requestCode) {
        super.onFail(code, result, url, msg, requestCode);
        // Only the submit request opened the spinner, so only its failure closes it. Every failure
        // shows the server message in a dialog.
        if (requestCode == 2) {
            mProgressDialog.dismiss();
        }
        HelpUtil.showTiShiDialog(SubSectionInspectionActivity.this, msg);
    }

    /**
     * 保存文件（图片）到指定的路径
     */
    private void save(File fileDir, final LinePathView linePathView) {

        // fileDir is made a directory here, so the timestamped signature file can be written
        // inside it.
        if (!fileDir.exists()) {
            fileDir.mkdirs();// 创建文件夹
        }
        // The name comes from the current second. Two saves within the same second share a file
        // name.
        final String fileName = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + ".jpg";
        final File file = new File(fileDir, fileName);
        String path = file.getAbsolutePath();
        // getTouched is false when nothing was drawn on the pad. Then nothing is written or
        // uploaded and a toast asks for a signature.
        if (linePathView.getTouched()) {
            try {
                // The pad writes to the File built just above, which uploadImg then sends.
                linePathView.save(path);
            } catch (IOException e) {
                e.printStackTrace();
            }
            uploadImg(file);// 上传图片
        } else {
            Toast.makeText(SubSectionInspectionActivity.this, "您的签名不为空或重签再保存！", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sends the file as form part "vehExamImg" together with oprType "8". The reply's data field
     * is the stored URL, and userSignType routes it to a panel or to an inspector.
     */
    private void uploadImg(File file) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (file != null) {
            // MediaType.parse() 里面是上传的文件类型。
            RequestBody body = RequestBody.create(MEDIA_TYPE_JPEG, file);
            // 参数分别为， 请求key ，文件名称 ， RequestBody
            builder.addFormDataPart("vehExamImg", file.getName(), body);
            builder.addFormDataPart("oprType", "8");
        }
        MultipartBody requestBody = builder.build();
        // The spinner opens before the call and is closed in both callbacks.
        dialog = CustomProgressDialog.show(this, "保存中...", true, null);
        // 上传签名图片
        Request request = new Request.Builder().url(AppInterfaceConfig.BASE_URL + "app/vehTeeExam/uploadImg")
                .post(requestBody).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e("上传失败", e.getLocalizedMessage());
                dialog.dismiss();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                dialog.dismiss();
                String string = response.body().string();
                LogUtils.e(TAG, "onResponse: " + string);
                final SignByBean signByBean = JSON.parseObject(string, SignByBean.class);
                final String signUrlData = signByBean.getData();
                // OkHttp runs its callbacks off the main thread, so the panel and field updates
                // are posted to the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (userSignType == 0) {//检查人员
                            initchecksigndata(signUrlData, checkSignSn);
                        } else if (userSignType == 1) {//从业人员1
                            beeUserSignPicUrl1 = signUrlData;
                            setSignPanel(img_sign3, beeUserSignPicUrl1, acSubSectionInspectionRlSave1, acSubSectionInspectionTvSave1);
                        } else if (userSignType == 2) {//从业人员2
                            beeUserSignPicUrl2 = signUrlData;
                            setSignPanel(acSubSectionInspectionIvImg2, beeUserSignPicUrl2, acSubSectionInspectionRlSave2, acSubSectionInspectionTvSave2);
                        }
                    }
                });

            }
        });
    }

    /**
     * 修改签字
     *
     * @param url
     * @param sn
     */
    private void initchecksigndata(String url, int sn) {
        // Saves an inspector signature URL under the inspector's sn. Its reply (requestCode 3)
        // reloads the inspector list.
        new Login().getUserModlySignName(sn, url, this, 3);
    }

    /**
     * 获得所保存的文件路径
     */
    private String getFilePath(File fileDir) {
        // The name is the current time down to the second, e.g. a 14-digit stamp followed by .jpg,
        // placed inside fileDir.
        final String fileName = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + ".jpg";//以当前时间命名图片
        LogUtils.e("filename", "---" + fileName);
        final File file = new File(fileDir, fileName);
        return file.getAbsolutePath();
    }

    /**
     * 设置签字面板数据
     *
     * @param imageView
     * @param path
     * @param relativeLayout
     * @param textView
     */
    private void setSignPanel(ImageView imageView, String path, RelativeLayout relativeLayout, TextView textView) {
        // Two states for a pad: an empty path hides the image and makes the blue save button
        // active; a URL loads the image and shows a green, inactive saved button. Submit reads the
        // image visibility as whether the pad is signed.
        if (TextUtils.isEmpty(path)) {// 没有签字则显示空
            imageView.setVisibility(View.GONE);
            relativeLayout.setBackgroundColor(getResources().getColor(R.color.project_blue));
            relativeLayout.setClickable(true);
            textView.setText("保存");
        } else {
            imageView.setVisibility(View.VISIBLE);
            Picasso.with(this).load(Uri.parse(path)).placeholder(R.mipmap.no_data1).into(imageView);
            relativeLayout.setBackgroundResource(R.drawable.shape_hidden_green);
            relativeLayout.setClickable(false);
            textView.setText("已保存");
        }
    }

    /**
     * 添加隐患
     */
    private void showAddCheckDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_security_check, null);
        mPopWindow = new PopupWindow(view, -1, -1, true);
        mPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        mPopWindow.setOutsideTouchable(true);
        final EditText etType = (EditText) view.findViewById(R.id.dg_inputLayout_et_type);
        final EditText etContent = (EditText) view.findViewById(R.id.dg_inputLayout_et_content);
        TextView tvConfirm = (TextView) view.findViewById(R.id.dg_inputLayout_tv_confirm);
        ImageView ivCancel = (ImageView) view.findViewById(R.id.pw_security_iv_cancel);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The item text is required and the category may be empty. addUserLExam then adds
                // the item, and its ADD_USER_LEXAM reply reloads the list.
                String type = etType.getText().toString().trim();
                String content = etContent.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    showToast("请填写检查项内容");
                    return;
                }
                addUserLExam(type, content);
                mPopWindow.dismiss();
            }
        });
        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopWindow.dismiss();
            }
        });
    }

    /**
     * 添加已上传的检查照片
     */
    private void addImages(String... url) {
        // URLs are appended after any already in takedPhotoList. resetImages(true) then draws them
        // without delete captions.
        for (int i = 0; i < url.length; i++) {
            if (!TextUtils.isEmpty(url[i])) {
                takedPhotoList.add(url[i]);
            }
        }
        if (takedPhotoList.size() > 0) {
            resetImages(true);
        }
    }

    private String getImage(int position) {
        // Positions past the end or holding an empty entry give "". With three photos, positions 3
        // to 9 each give "", so submit always fills ten fields.
        return position < takedPhotoList.size() && !TextUtils.isEmpty(takedPhotoList.get(position)) ? takedPhotoList.get(position) : "";
    }

    /**
     * Redraws the photo slots from takedPhotoList. With true, captions are hidden. With false,
     * each photo gets a delete caption and the slot after the last photo becomes an add button.
     */
    private void resetImages(boolean hasDelete) {
        for (int i = 0; i < takedPhotoList.size(); i++) {
            if (hasDelete) {
                Picasso.with(this).load(Uri.parse(takedPhotoList.get(i))).placeholder(R.mipmap.no_data).into(imageViews[i]);
                imageViews[i].setVisibility(View.VISIBLE);
                textViews[i].setVisibility(View.GONE);
                imageViews[i].setTag(takedPhotoList.get(i));
            } else {
                Picasso.with(this).load(Uri.parse(takedPhotoList.get(i))).placeholder(R.mipmap.no_data).into(imageViews[i]);
                imageViews[i].setVisibility(View.VISIBLE);
                imageViews[i].setTag(takedPhotoList.get(i));
                textViews[i].setText("删除");
                textViews[i].setVisibility(View.VISIBLE);
                if (i + 1 < imageViews.length) {
                    textViews[i + 1].setText("检查照片");
                    textViews[i + 1].setVisibility(View.VISIBLE);
                    imageViews[i + 1].setImageResource(R.mipmap.photo_more);
                    imageViews[i + 1].setVisibility(View.VISIBLE);
                }
            }
        }
        for (int i = 0; i < imageViews.length; i++) {
            // Slots past the one right after the last photo are hidden; i > size keeps the slot at
            // index size, the add button, visible.
            if (i > takedPhotoList.size()) {
                textViews[i].setVisibility(View.INVISIBLE);
                imageViews[i].setVisibility(View.INVISIBLE);
            }
        }
        if (takedPhotoList.size() == 0) {
            textViews[0].setText("检查照片");
            textViews[0].setVisibility(View.VISIBLE);
            imageViews[0].setImageResource(R.mipmap.photo_more);
            imageViews[0].setVisibility(View.VISIBLE);
        }
        // Decides how many extra rows of slots to show. With false and four photos, 4/3 = 1 shows
        // the first extra row. With true, one fewer is counted: four photos give 3/3 = 1.
        int rowNum = (hasDelete ? (takedPhotoList.size() - 1) : takedPhotoList.size()) / 3;
        if (rowNum == 0) {
            le_takephoto.setVisibility(View.GONE);
            leTakephoto1.setVisibility(View.GONE);
            leTakephoto2.setVisibility(View.GONE);
        } else if (rowNum == 1) {
            le_takephoto.setVisibility(View.VISIBLE);
            leTakephoto1.setVisibility(View.GONE);
            leTakephoto2.setVisibility(View.GONE);
        } else if (rowNum == 2) {
            le_takephoto.setVisibility(View.VISIBLE);
            leTakephoto1.setVisibility(View.VISIBLE);
            leTakephoto2.setVisibility(View.GONE);
        } else if (rowNum == 3) {
            le_takephoto.setVisibility(View.VISIBLE);
            leTakephoto1.setVisibility(View.VISIBLE);
            leTakephoto2.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 添加检查项
     */
    private void addUserLExam(String category, String item) {
        // Adds a custom item under this record's sn. The ADD_USER_LEXAM reply triggers
        // refreshCheckInfo so the new item appears.
        new Login().addUserLExam(data, category, item, 0, this, ADD_USER_LEXAM);
    }

    /**
     * 获取下级单位从业人员列表
     */
    private void getSubOrgUser(String userName) {
        // Searches practitioners in the inspected company by name. The reply under
        // GET_SUBORGUSER_LIST takes only the first row.
        new Login().getOwnerAndvehiclelist("", beOrgId, "", userName, 1, "123", "1", "", 1, 100, this, GET_SUBORGUSER_LIST);
    }

    private LocationService locationService;

    private void initAllLocation(Context context) {
        LocationUtils.getInstance().getLocations(context, new LocationUtils.LocationResultListener() {
            @Override
            public void onSure(final String address) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A non-empty address marks the location as found and fills the located
                        // part of the address that submit joins. An empty result leaves the text
                        // as it was.
                        if (!TextUtils.isEmpty(address)) {
                            localLocation = true;
                            tv_adress1.setText(address);
                        } else {
                            localLocation = false;
                        }
                    }
                });
            }
        });
    }

    /**
     * 子项全部合格，还剩不合格和不涉及按钮未动
     */
    private void vehUserLexamItemModBatchPassMark(String examItemType) {
        // Sends the record sn as text with the group type. The reply is not used, because the
        // local marks were already changed before the call.
        new Login().vehUserLexamItemModBatchPassMark("" + data, examItemType, this, VEH_USERLE_MOD_BATCHPASSMARK);
    }

    /**
     * The group and item positions of the last photo tap or photo delete. Both are read by the
     * photo delete and the single-item reload.
     */
    private int parentIndex, childIndex;

    private void vehTeeExamDelImg(int imgIndex) {
        int sn = ParentList.get(parentIndex).getItemList().get(childIndex).getSn();
        // The slot index is zero-based and the server index one-based, so slot 0 is sent as "1".
        // "8" matches the oprType of the item photo upload.
        new Login().vehTeeExamDelImg("" + (imgIndex + 1), "" + sn, "8", this, VEH_TEEEXAM_DEL);
    }

    /**
     * 修改检查项图片后刷新item
     */
    private void sysUserLexamItemFind() {
        int sn = ParentList.get(parentIndex).getItemList().get(childIndex).getSn();
        // Fetches one item by sn and copies its three photo URLs into the bean at childIndex. That
        // bean is shared with ParentList and dataset.
        OkGoUtil.getInstance().get(AppInterfaceConfig.BASE_URL + "sys/userLExamItem/find/" + sn).tag(this).execute(new StringCallback() {

            @Override
            public void onSuccess(String s, Call call, Response response) {
                SysUserLExamItemFindBean sysUserLExamItemFindBean = JSON.parseObject(s, SysUserLExamItemFindBean.class);
                SysUserLExamItemFindBean.DataBean data = sysUserLExamItemFindBean.getData();
                List<SectionInspectionCouseBean.DataBean.UserLExamItemDtoBean.ItemListBean> itemList = ParentList.get(parentIndex).getItemList();
                for (int i = 0; i < itemList.size(); i++) {
                    if (i == childIndex) {
                        itemList.get(i).setPhotoUrl1(data.getPhotoUrl1());
                        itemList.get(i).setPhotoUrl2(data.getPhotoUrl2());
                        itemList.get(i).setPhotoUrl3(data.getPhotoUrl3());
                        break;
                    }
                }
                dataset.put(ParentList.get(parentIndex), itemList);
                adapter = new MyExpandableListViewAdapter(SubSectionInspectionActivity.this, ParentList, dataset);
                adapter.notifyDataSetChanged();

            }

            @Override
            public void onError(Call call, Response response, Exception ex) {
                super.onError(call, response, ex);

            }
        });

    }


    /**
     * 导入用户的个人签名
     */
    private void getUserInfo(String userId, int userSignType11) {
        // The type is stored before the request, because the GET_USER_INFO reply carries no type
        // of its own and uses it to pick the inspector or one of the two practitioner pads.
        userSignType = userSignType11;
        new Login().getUser(userId, this, GET_USER_INFO);
    }

    private void destroyLocation() {
    }

}

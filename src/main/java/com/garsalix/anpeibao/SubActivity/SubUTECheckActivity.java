/*
 * Runs one industry inspection record, keyed by the exam sn passed as the "data" extra, from
 * loading through final submission. requestData fetches the record and fills the inspectors, the
 * representative signatures, up to five photo slots, the checklist grouped by item type and, last,
 * the inspection plans. findBySnData and sysCheckItemList re-fetch the same record to refresh only
 * the inspectors or only the checklist. Edits go to the server at once through Login calls, whose
 * replies onSuccess and onFail route by request code. Photo URLs live in the VehTeeUrl6
 * preferences file, and submission reads them back before sending everything with request code 2.
 */
package com.garsalix.anpeibao.SubActivity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.android.frame.adapter.CommonAdapter;
import com.android.frame.http.HttpListener;
import com.android.frame.http.OkGoUtil;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.adapter.SubAddUserApt;
import com.garsalix.anpeibao.bean.CheckBean;
import com.garsalix.anpeibao.bean.CompanyDriverRegistrationBean;
import com.garsalix.anpeibao.bean.FindByLoopholeBean;
import com.garsalix.anpeibao.bean.SectionInspectionCouseBean;
import com.garsalix.anpeibao.bean.SignByBean;
import com.garsalix.anpeibao.bean.SysOrgExamPlanBean;
import com.garsalix.anpeibao.config.AppInterfaceConfig;
import com.garsalix.anpeibao.entity.UnitInspectStd;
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

import org.litepal.crud.DataSupport;

/**
 * 行业检查
 */
public class SubUTECheckActivity extends TwoBaseAty {
    /**
     * Request codes handed to Login calls, which onSuccess and onFail branch on. Codes 1, 2 and 3
     * are passed as literals elsewhere in this class. The startActivityForResult codes 0 to 7 use
     * the same int range, but they arrive through onActivityResult, so equal values such as 4 do
     * not clash.
     */
    private static final int ADD_USER_LEXAM = 4;
    private static final int GET_ORG_LIST = 5;
    private static final int SYS_ORGEXAMPLAN_ADD = 8;
    private static final int SYS_ORGEXAMPLAN_DEL = 9;
    private static final int SYS_ORGEXAMPLAN_FIND = 7;
    private static final int SYS_USERLEXAMITEM_MODEXAMRESULT = 6;
    private static final int VEH_USERLE_MOD_BATCHPASSMARK = 10;
    /**
     * Content type of the signature image part that uploadImg posts.
     */
    private static final MediaType MEDIA_TYPE_JPEG = MediaType.parse("image/jpeg");
    /**
     * Despite the .jpg name, this File is used as a directory. save() creates it with mkdirs and
     * writes each signature inside it as <yyyyMMddHHmmss>.jpg. Its own name comes from the current
     * milliseconds when initData runs, so each opening of the screen gets a separate folder.
     */
    private File fileDir;
    /**
     * Empty-state view that the request code 5 branch shows when the returned driver list has no
     * rows.
     */
    private RelativeLayout driver_re3;

    TextView textView;
    LinePathView signatureview2;
    RelativeLayout acSubSectionInspectionRlSave2;
    TextView acSubSectionInspectionTvSave2;
    TextView acSubSectionInspectionTvReSign2;

    /**
     * Signature pad of the first company representative. Its save button uploads the drawing with
     * the exam sn, and tv_rest clears it.
     */
    LinePathView signatureview1;
    EditText ed_section;
    RelativeLayout acSubSectionInspectionRlSave1;
    TextView acSubSectionInspectionTvSave1;
    //第二位企业代表签字布局(最多两人签字)
    LinearLayout acSubSectionInspectionLlUser2;
    TextView acSubSectionInspectionTvHint2;
    ImageView acSubSectionInspectionIvImg2; //签字视图2
    ImageView img_section_back;
    TextView acSubSecurityCheckTvAddContent;
    RecyclerView acSubUteCheckRvCheckPlan;
    View empty_view;

    /**
     * Both lists are bound to ExamUsersList: lv_checkUser through AddUserApt (names with delete
     * buttons) and lv_checkUser1 through CheckUserApt (one signature pad per inspector).
     */
    MyListView lv_checkUser, lv_checkUser1;
    /**
     * Photo slots in order. img_takephoto to img_takephoto4 hold photos one to five, and
     * img_takephoto5 only acts as a marker that reports the five-photo limit.
     */
    ImageView img_sign3, img_takephoto, img_takephoto1, img_takephoto2,
            img_takephoto3, img_takephoto4, img_takephoto5;
    /**
     * Labels under the photo slots, whose text is the slot state. "删除" means the slot holds a
     * photo that may be deleted, "检查照片" marks the add slot, and an empty string marks a photo
     * loaded from the server. The delete cases in onClick switch on ids tv_check4 to tv_check8 but
     * read tv_check to tv_check5 respectively.
     */
    TextView tv_adduser, tv_adress1, tv_check, tv_check2, tv_check3, tv_check4, tv_check5, tv_check6;
    RelativeLayout re_adress;
    /**
     * llRelocation holds the relocate button, which requestData hides when the record already has
     * an address.
     */
    LinearLayout le_takephoto, re_car, re_use, le_sign1, llRelocation;
    /**
     * lv_section hosts the checklist through ParentCheckAdapter, one row per item type.
     */
    RecyclerView lv_section;
    /**
     * tv_use shows the comma-joined representative names, and its text is forwarded as userName
     * when an item is marked unqualified. tv_car shows the inspected company and tv_year the
     * record date.
     */
    TextView tv_address, tv_secion8, tv_car, tv_use, tv_rest, tv_year, tv_checksign, tvCheckPlan;
    private String uploadImgType = "";
    /**
     * Spinner for the final submission. It is created in initcarsigndata and dismissed only in the
     * request code 2 branches.
     */
    private ProgressDialog mProgressDialog;
    /**
     * data is the exam sn from the intent extras and keys every findBySn, plan and batch request.
     * examTarget is copied from the loaded record.
     */
    private int data, examTarget;
    /**
     * When true, every click handler that edits the exam returns at once, and result fields are
     * made non-focusable on bind. It starts false and is set only in the request code 2 success
     * branch.
     */
    private boolean isloop;
    private AddUserApt addUserApt;
    /**
     * Inspectors of this exam. The list object is only cleared and refilled, never replaced, so
     * AddUserApt, CheckUserApt and the submit check all see the same entries. Its first entry is
     * treated as the current user and cannot be deleted.
     */
    private List<SectionInspectionCouseBean.DataBean.UserLExamUsersBean> ExamUsersList = new ArrayList<SectionInspectionCouseBean.DataBean.UserLExamUsersBean>();
    /**
     * Checklist groups, one per item type, each carrying its own item list. Submission walks it to
     * find items whose passMark is still 0.
     */
    private List<SectionInspectionCouseBean.DataBean.UserLExamItemDtoBean> ParentList = new ArrayList<>();
    /**
     * Maps each group in ParentList to its item list. It is cleared and refilled together with
     * ParentList.
     */
    Map<SectionInspectionCouseBean.DataBean.UserLExamItemDtoBean, List<SectionInspectionCouseBean.DataBean.UserLExamItemDtoBean.ItemListBean>> dataset = new HashMap<>();
    private CheckUserApt checkUserApt;
    /**
     * Record from the last requestData load. The request code 7 branch reads its linked plans from
     * here.
     */
    private SectionInspectionCouseBean.DataBean sectionDetail;
    private SubCompanyDriverApt subCompanyDriverApt;
    private SubAddUserApt subAddUserApt;
    private Integer[] drawableImgs;
    private ImageView[] imageViews;

    private LocationService locationService;
    /**
     * addressstr is built at submission. orgId is the inspecting organisation from the intent,
     * used for the plan query and passed on to child screens. orgName is the name returned with a
     * chosen company.
     */
    private String addressstr, orgId, orgName;
    /**
     * Inspected company id; empty means none chosen. requestData fills it from the record, or the
     * company picker does. Submission, representative selection and marking an item unqualified
     * all require it.
     */
    private String checkOrgId = "";
    private List<String> checkPlanSns = new ArrayList<>();
    private ListView lv_driver;
    /**
     * resultUserName and resultUserId hold comma-joined names and ids of up to two company
     * representatives, for example "A,B" and "11,22". The two URL fields hold the uploaded
     * representative signatures and are sent on submission.
     */
    private String resultUserName, resultUserId, beeUserSignPicUrl1, beeUserSignPicUrl2;
    /**
     * Plain OkHttp client used only by uploadImg. The other requests go through OkGoUtil or Login.
     */
    private final OkHttpClient client = new OkHttpClient();
    /**
     * Progress dialog of the signature upload, dismissed in both upload callbacks.
     */
    private CustomProgressDialog dialog;
    private Calendar calender;
    /**
     * Holds whichever popup opened last, the add-item dialog or the standard dialog, and the
     * dismiss calls act on that one.
     */
    private PopupWindow mPopWindow;
    /**
     * Permission explanation popup returned by HelpUtil.checkPermission. It is dismissed when the
     * permission result arrives and in onDestroy.
     */
    private PopupWindow pwPermissDesc;

    /**
     * Today's date as yyyy-MM-dd. It is set at the start of requestData and sent as the start day
     * of the plan query.
     */
    private String startYmd = "";
    /**
     * True after the locator delivered a non-empty address. The relocate button resets it before
     * asking again.
     */
    private boolean localLocation;

    @Override
    public int getLayoutId() {
        return R.layout.activity_sub_ute_check;
    }

    /**
     * Reads the intent extras and prepares the screen. The extras must exist and carry the int
     * "data" (exam sn) and the String "orgId"; getExtras returns null otherwise and the getInt
     * call throws.
     */
    @Override
    public void initData() {
        // Pans the window instead of resizing it when the keyboard opens for the text fields.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        StatusBarCompat.setStatusBarColor(SubUTECheckActivity.this, Color.parseColor("#1F80C4"));
        //创建文件夹
        fileDir = new File(FileUtil.checkDirPath(getExternalCacheDir() + "/image/"), System.currentTimeMillis() + ".jpg");
        textView.setText("行业检查");
        Bundle bundle = getIntent().getExtras();
        data = bundle.getInt("data");
        orgId = bundle.getString("orgId");
        // Returning false leaves the touch to the EditText, so it still takes focus and opens the
        // keyboard. The listener only turns the cursor back on.
        ed_section.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ed_section.setCursorVisible(true);// 再次点击显示光标
                }
                return false;
            }
        });

        // Indexed by the position given to itemTakePhoto, so index i is photo slot i and its
        // activity request code is i + 2.
        imageViews = new ImageView[]{
                img_takephoto, img_takephoto1, img_takephoto2, img_takephoto3, img_takephoto4};
    }

    /**
     * 添加检查项对话框
     */
    private void showAddCheckDialog() {
        // Shows a full-screen, focusable popup that asks for an item type and content. Confirm
        // trims both fields. If either is empty, it shows a toast and keeps the popup open;
        // otherwise it sends addUserLExam and closes. The new item appears when request code 4
        // triggers sysCheckItemList.
        View contentView = LayoutInflater.from(SubUTECheckActivity.this).inflate(R.layout.dialog_security_check, null);
        mPopWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);

        mPopWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);
        mPopWindow.setOutsideTouchable(true);
        EditText et_type = (EditText) contentView.findViewById(R.id.dg_inputLayout_et_type);
        EditText et_content = (EditText) contentView.findViewById(R.id.dg_inputLayout_et_content);
        TextView tv_confirm = (TextView) contentView.findViewById(R.id.dg_inputLayout_tv_confirm);
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String typeStr = et_type.getText().toString().trim();
                String contentStr = et_content.getText().toString().trim();
                if (typeStr.equals("")) {
                    showToast("请填写检查项种类");
                    return;
                }
                if (contentStr.equals("")) {
                    showToast("请填写检查项内容");
                    return;
                }
                addUserLExam(typeStr, contentStr);
                mPopWindow.dismiss();
            }
        });
    }

    /**
     * 显示检查标准与方法对话框
     */
    private void showStandardDialog(String standard, String method) {
        // Popup showing an item's two description strings as standard and method, with the close
        // icon as its only control. It opens from the help icon, which ChildCheckAdapter hides
        // when both strings are empty.
        View contentView = LayoutInflater.from(SubUTECheckActivity.this).inflate(R.layout.dialog_item_checkmethod, null);
        mPopWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);
        ImageView dg_itemCheckMethod_iv_close = (ImageView) contentView.findViewById(R.id.dg_itemCheckMethod_iv_close);
        TextView dg_itemCheckMethod_tv_standard = (TextView) contentView.findViewById(R.id.dg_itemCheckMethod_tv_standard);
        TextView dg_itemCheckMethod_tv_method = (TextView) contentView.findViewById(R.id.dg_itemCheckMethod_tv_method);
        dg_itemCheckMethod_tv_standard.setText(standard);
        dg_itemCheckMethod_tv_method.setText(method);
        dg_itemCheckMethod_iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
            }
        });
    }

    /**
     * 添加检查项
     */
    private void addUserLExam(String typeStr, String contentStr) {
        // Request code 4 makes onSuccess reload the checklist so the new item appears.
        new Login().addUserLExam(data, typeStr, contentStr, 0, this, ADD_USER_LEXAM);
    }


    /**
     * 获取当前定位地址
     */
    private void initAllLocation(Context context) {
        // Asks LocationUtils for the current address. The result is handled inside runOnUiThread,
        // so tv_adress1 changes on the main thread whatever thread the callback uses. An empty
        // address leaves the text unchanged and localLocation false.
        LocationUtils.getInstance().getLocations(context, new LocationUtils.LocationResultListener() {
            @Override
            public void onSure(String address) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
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
     * Called only from the submit case after all of its checks pass, with the values that case has
     * just read. Photo slots that hold nothing in the preferences are therefore sent as empty
     * strings.
     */
    private void initcarsigndata(String vehExamImg1, String vehExamImg2, String vehExamImg3, String vehExamImg4, String vehExamImg5, String beeUserSignPicUrl1, String beeUserSignPicUrl2) {
        mProgressDialog = new ProgressDialog(SubUTECheckActivity.this, ProgressDialog.THEME_HOLO_DARK);
        mProgressDialog.setMessage("提交中...");
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // The dialog cannot be cancelled; it closes only in the request code 2 branches of
        // onSuccess and onFail.
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
        // Sent with request code 2. It carries the address, the five photo URLs, both
        // representative signature URLs and checkOrgId.
        new Login().getUserSectionSure(data, 4, null, null, addressstr, vehExamImg1, vehExamImg2, vehExamImg3, vehExamImg4, vehExamImg5, "", "", "", "", "", beeUserSignPicUrl1, null, null, null, beeUserSignPicUrl2, checkOrgId, null, "", 0, "", this, 2);
    }

    /**
     * 根据检查sn刷新检查人员
     */
    public void findBySnData() {
        // Re-fetches the record and rebuilds only the inspector lists, picking up new inspectors
        // or signatures. It runs after the inspector picker returns (request 7), after a request
        // code 3 signature save, and from each inspector's refresh button. With no inspectors it
        // returns before clearing, so the lists keep their old rows, and errors only reach the
        // base callback.
        OkGoUtil.getInstance();
        ((GetRequest) OkGoUtil.get(AppInterfaceConfig.BASE_URL + "vehicle/userLoopholeExam/findBySn/" + data)
                .tag(this))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        SectionInspectionCouseBean bean = JSON.parseObject(s, SectionInspectionCouseBean.class);
                        SectionInspectionCouseBean.DataBean data1 = bean.getData();
                        data1.getPassMark();
                        List<SectionInspectionCouseBean.DataBean.UserLExamUsersBean> userLExamUsers = data1.getUserLExamUsers();
                        if (userLExamUsers.size() == 0) {
                            return;
                        }
                        userLExamUsers.get(0).getUserId();
                        UserManger.getUserInfo().getData().getUserId();
                        ExamUsersList.clear();
                        ExamUsersList.addAll(userLExamUsers);
                        // New adapters are created on every reload, both over the same
                        // ExamUsersList.
                        addUserApt = new AddUserApt(SubUTECheckActivity.this, ExamUsersList, R.layout.adduser_item_layout);
                        lv_checkUser.setAdapter(addUserApt);
                        checkUserApt = new CheckUserApt(SubUTECheckActivity.this, ExamUsersList, R.layout.checkuser_item_layout1);
                        lv_checkUser1.setAdapter(checkUserApt);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Central click dispatcher for the layout's views. Many cases first return when isloop is set
     * or when Utils.isFastClicker() reports true, and the click is then dropped.
     */
    @Override
    public void onClick(View v) {
        Bundle bundle;
        switch (v.getId()) {
            // Asks for permission type 2. initAllLocation then runs from the grant listener or
            // from the 1002 branch of onRequestPermissionsResult.
            case R.id.ll_relocation:
                localLocation = false;
                pwPermissDesc = HelpUtil.checkPermission(SubUTECheckActivity.this, 2, new PermissionListener() {
                    @Override
                    public void isGrantPermission() {
                        initAllLocation(SubUTECheckActivity.this);
                    }
                });
                break;
            // Uses the same discard confirmation as onBackPressed; only the 放弃 button finishes the
            // screen.
            case R.id.img_section_back:
                HelpUtil.showTiShiDialog(SubUTECheckActivity.this, "是否放弃本次编辑", "放弃", "取消", new DialogListener() {
                    @Override
                    public void onSure() {
                        SubUTECheckActivity.this.finish();
                    }

                    @Override
                    public void onFail() {

                    }
                });
                break;

            case R.id.tv_secion8:
            // The address is the located address followed directly by the typed detail, with no
            // separator: "X Road" and "No. 5" give "X RoadNo. 5". If both are empty, it falls back
            // to tv_address, the address already stored on the record. An empty result stops
            // submission.
            addressstr = tv_adress1.getText().toString().trim() + ed_section.getText().toString().trim();
            addressstr = addressstr.equals("") ? tv_address.getText().toString().trim() : addressstr;
            if (addressstr.equals("")) {
                HelpUtil.showTiShiDialog(SubUTECheckActivity.this, "请输入地址后再提交");
                return;
            }
            if (TextUtils.isEmpty(checkOrgId)) {
                HelpUtil.showTiShiDialog(SubUTECheckActivity.this, "请选择被检查企业");
                return;
            }
            //获取已上传的五张照片地址
            SharedPreferences preferences = getSharedPreferences("VehTeeUrl6", MODE_PRIVATE);
            String vehExamImg1 = preferences.getString("photoUrl", "");
            String vehExamImg2 = preferences.getString("photoUrl1", "");
            String vehExamImg3 = preferences.getString("photoUrl2", "");
            String vehExamImg4 = preferences.getString("photoUrl3", "");
            String vehExamImg5 = preferences.getString("photoUrl4", "");
            // Only the first two slots are required. Slots three to five may be empty and are then
            // sent as empty strings.
            if (vehExamImg1.equals("") || vehExamImg2.equals("")) {
                HelpUtil.showTiShiDialog(SubUTECheckActivity.this, "至少上传两张照片");
                return;
            }
            //判断检查项是否全部勾选
            for (int i = 0; i < ParentList.size(); i++) {
                List<SectionInspectionCouseBean.DataBean.UserLExamItemDtoBean.ItemListBean> itemList = ParentList.get(i).getItemList();
                for (int j = 0; j < itemList.size(); j++) {
                    int passMark = itemList.get(j).getPassMark();
                    String examItem = itemList.get(j).getExamItem();
                    if (passMark == 0) {
                        HelpUtil.showTiShiDialog(SubUTECheckActivity.this, "请检查: " + examItem);

                        return;
                    }
                }
            }
            //判断检查人员是否全部签字
            for (int i = 0; i < ExamUsersList.size(); i++) {
                String signPicUrl = ExamUsersList.get(i).getSignPicUrl();
                String userName = ExamUsersList.get(i).getUserName();
                if (TextUtils.isEmpty(signPicUrl)) {
                    HelpUtil.showTiShiDialog(SubUTECheckActivity.this, "检查人员" + userName + ",请签字后保存");
                    return;
                }
            }
            String[] result = TextUtils.isEmpty(resultUserName) ? new String[0] : resultUserName.split(",");
            // The first representative counts as signed when img_sign3 is visible, which
            // setSignPanel sets in its signed mode. The second representative's signature is not
            // checked here.
            if (img_sign3.getVisibility() != View.VISIBLE) {
                HelpUtil.showTiShiDialog(SubUTECheckActivity.this, "请负责人签字后保存");
                return;
            }

            // Order of checks: address, company, two photos, all items marked, all inspectors
            // signed, first representative signed. The reply comes back as request code 2.
            initcarsigndata(vehExamImg1, vehExamImg2, vehExamImg3, vehExamImg4, vehExamImg5, beeUserSignPicUrl1, beeUserSignPicUrl2);
            break;

            //清除签字版
            case R.id.tv_rest:
                if (Utils.isFastClicker()) {
                    return;
                }
                // Clearing returns the panel to unsigned mode, which hides img_sign3, so
                // submission stays blocked until a new signature is saved.
                signatureview1.clear();
                setSignPanel(img_sign3, "", acSubSectionInspectionRlSave1, acSubSectionInspectionTvSave1, 0);
                break;

            //添加检查项
            case R.id.ac_subSecurityCheck_tv_addContent:
                showAddCheckDialog();
                break;

            //清除第二签名
            case R.id.ac_subSectionInspection_tv_reSign2:
                if (Utils.isFastClicker()) {
                    return;
                }
                signatureview2.clear();
                setSignPanel(acSubSectionInspectionIvImg2, "", acSubSectionInspectionRlSave2, acSubSectionInspectionTvSave2, 0);
                break;

            // Opens the inspector picker with the inspecting orgId and the exam sn. A result of 1
            // for request 7 makes onActivityResult reload the inspectors.
            case R.id.tv_checkuser2:
                if (isloop) {
                    return;
                }
                if (Utils.isFastClicker()) {
                    return;
                }
                bundle = new Bundle();
                bundle.putString("orgId", orgId);
                bundle.putInt("data", data);
                startActivityForResult(AddCarUserActivity.class, bundle, 7);
                break;

            //负责人签字
            case R.id.ac_subSectionInspection_rl_save1:
                // Signs with the exam sn. The tag string makes uploadImg store the returned URL in
                // beeUserSignPicUrl1 and show it in img_sign3; the second panel works the same way
                // with beeUserSignPicUrl2.
                save(fileDir, data, signatureview1, "beeUserSignPicUrl1");
                break;

            case R.id.ac_subSectionInspection_rl_save2:
                //负责人2签字
                save(fileDir, data, signatureview2, "beeUserSignPicUrl2");
                break;
            // Each photo view passes its slot index. itemTakePhoto either starts the camera screen
            // with request code index + 2 or previews the stored photo.
            case R.id.img_takephoto:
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
            // The sixth view takes no photo; it only tells the user that five is the limit.
            case R.id.img_takephoto5:
                if (isloop) {
                    return;
                }
                if (Utils.isFastClicker()) {
                    return;
                }
                Toast.makeText(this, "上传照片最多五张", Toast.LENGTH_LONG).show();
                break;
            //选择企业代表
            case R.id.re_secion3:
                if (isloop) {
                    return;
                }
                if (Utils.isFastClicker()) {
                    return;
                }
                // Representatives belong to the inspected company, so the picker gets checkOrgId.
                // Its answer comes back as request code 0.
                if (TextUtils.isEmpty(checkOrgId)) {
                    HelpUtil.showTiShiDialog(SubUTECheckActivity.this, "请选择被检查企业");
                    return;
                }
                bundle = new Bundle();
                bundle.putString("orgId", checkOrgId);
                startActivityForResult(OrgManagerListActivity.class, bundle, 0);
                break;
            //选择被检查企业
            case R.id.re_secion4:
                if (isloop) {
                    return;
                }
                if (Utils.isFastClicker()) {
                    return;
                }
                // Starts the picker with no extras. The chosen company comes back as request code
                // 1.
                startActivityForResult(OrgListActivity.class, null, 1);
                break;

            //删除第一张照片
            case R.id.tv_check4: {
                if (isloop) {
                    return;
                }
                // Acts only when the first label reads "删除", which onActivityResult sets after a
                // photo is taken here. Photos loaded from the server leave the label empty, so
                // this handler does not delete them.
                String TextStr = tv_check.getText().toString();
                if (TextStr.equals("删除")) {
                    String msg = "确认要删除照片?";
                    HelpUtil.showTiShiDialog(SubUTECheckActivity.this, msg, "确定", "取消", new DialogListener() {
                        @Override
                        public void onSure() {
                            //删除第一张照片，后面的照片依次前移
                            SharedPreferences vehTeeUrl6 = getSharedPreferences("VehTeeUrl6", MODE_PRIVATE);
                            // Slot 0 is removed and committed first; then the later slots are read
                            // and shifted down by one. Example: with photos in photoUrl, photoUrl1
                            // and photoUrl2, photoUrl3 is empty, so the third branch runs.
                            // photoUrl1 moves to photoUrl, photoUrl2 moves to photoUrl1, and
                            // photoUrl2 is removed.
                            SharedPreferences.Editor editor = vehTeeUrl6.edit();
                            editor.remove("photoUrl");
                            editor.remove("localurl");
                            editor.commit();
                            String photoUrl1 = vehTeeUrl6.getString("photoUrl1", "");
                            String photoUrl2 = vehTeeUrl6.getString("photoUrl2", "");
                            String photoUrl3 = vehTeeUrl6.getString("photoUrl3", "");
                            String photoUrl4 = vehTeeUrl6.getString("photoUrl4", "");
                            String localurl1 = vehTeeUrl6.getString("localurl1", "");
                            String localurl2 = vehTeeUrl6.getString("localurl2", "");
                            String localurl3 = vehTeeUrl6.getString("localurl3", "");
                            String localurl4 = vehTeeUrl6.getString("localurl4", "");
                            // The branches test consecutive later slots, from four filled down to
                            // none. Each branch shifts the filled ones down and removes the
                            // highest key. It redraws the shifted images from their local paths
                            // and puts the add icon in the slot after the last photo.
                            if (!TextUtils.isEmpty(photoUrl1) && !TextUtils.isEmpty(photoUrl2) && !TextUtils.isEmpty(photoUrl3) && !TextUtils.isEmpty(photoUrl4)) {
                                SharedPreferences.Editor editor1 = getSharedPreferences("VehTeeUrl6", MODE_PRIVATE).edit();
                                editor1.putString("photoUrl", photoUrl1);
                                editor1.putString("photoUrl1", photoUrl2);
                                editor1.putString("photoUrl2", photoUrl3);
                                editor1.putString("photoUrl3", photoUrl4);
                                editor1.putString("localurl", localurl1);
                                editor1.putString("localurl1", localurl2);
                                editor1.putString("localurl2", localurl3);
                                editor1.putString("localurl3", localurl4);
                                editor1.remove("photoUrl4");
                                editor1.remove("localurl4");
                                editor1.commit();

                                //显示页面
                                le_takephoto.setVisibility(View.VISIBLE);
                                // The image, content description and tag of each view move
                                // together.
                                img_takephoto.setContentDescription(localurl1);
                                img_takephoto.setTag(localurl1);
                                Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(localurl1);
                                img_takephoto.setImageBitmap(bitmapByUrl);
                                img_takephoto1.setVisibility(View.VISIBLE);
                                img_takephoto1.setContentDescription(localurl2);
                                img_takephoto1.setTag(localurl2);
                                Bitmap bitmapByUrl1 = HelpUtil.getBitmapByUrl(localurl2);
                                img_takephoto1.setImageBitmap(bitmapByUrl1);
                                img_takephoto2.setVisibility(View.VISIBLE);
                                img_takephoto2.setContentDescription(localurl3);
                                img_takephoto2.setTag(localurl3);
                                Bitmap bitmapByUrl2 = HelpUtil.getBitmapByUrl(localurl3);
                                img_takephoto2.setImageBitmap(bitmapByUrl2);
                                img_takephoto3.setVisibility(View.VISIBLE);
                                img_takephoto3.setContentDescription(localurl4);
                                img_takephoto3.setTag(localurl4);
                                Bitmap bitmapByUrl3 = HelpUtil.getBitmapByUrl(localurl4);
                                img_takephoto3.setImageBitmap(bitmapByUrl3);
                                img_takephoto4.setVisibility(View.VISIBLE);
                                img_takephoto4.setImageResource(R.mipmap.photo_more);
                                tv_check5.setVisibility(View.VISIBLE);
                                tv_check5.setText("检查照片");
                                img_takephoto5.setVisibility(View.INVISIBLE);
                                tv_check6.setVisibility(View.INVISIBLE);
                            } else if (!TextUtils.isEmpty(photoUrl1) && !TextUtils.isEmpty(photoUrl2) && !TextUtils.isEmpty(photoUrl3)) {
                                SharedPreferences.Editor editor1 = getSharedPreferences("VehTeeUrl6", MODE_PRIVATE).edit();
                                editor1.putString("photoUrl", photoUrl1);
                                editor1.putString("photoUrl1", photoUrl2);
                                editor1.putString("photoUrl2", photoUrl3);
                                editor1.putString("localurl", localurl1);
                                editor1.putString("localurl1", localurl2);
                                editor1.putString("localurl2", localurl3);
                                editor1.remove("photoUrl3");
                                editor1.remove("localurl3");
                                editor1.commit();

                                //显示页面
                                le_takephoto.setVisibility(View.VISIBLE);
                                img_takephoto.setContentDescription(localurl1);
                                img_takephoto.setTag(localurl1);
                                Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(localurl1);
                                img_takephoto.setImageBitmap(bitmapByUrl);
                                img_takephoto1.setVisibility(View.VISIBLE);
                                img_takephoto1.setContentDescription(localurl2);
                                img_takephoto1.setTag(localurl2);
                                Bitmap bitmapByUrl1 = HelpUtil.getBitmapByUrl(localurl2);
                                img_takephoto1.setImageBitmap(bitmapByUrl1);
                                img_takephoto2.setVisibility(View.VISIBLE);
                                img_takephoto2.setContentDescription(localurl3);
                                img_takephoto2.setTag(localurl3);
                                Bitmap bitmapByUrl2 = HelpUtil.getBitmapByUrl(localurl3);
                                img_takephoto2.setImageBitmap(bitmapByUrl2);
                                img_takephoto3.setVisibility(View.VISIBLE);
                                img_takephoto3.setImageResource(R.mipmap.photo_more);
                                tv_check4.setVisibility(View.VISIBLE);
                                tv_check4.setText("检查照片");
                                img_takephoto5.setVisibility(View.INVISIBLE);
                                tv_check6.setVisibility(View.INVISIBLE);
                                img_takephoto4.setVisibility(View.INVISIBLE);
                                tv_check5.setVisibility(View.INVISIBLE);
                            } else if (!TextUtils.isEmpty(photoUrl1) && !TextUtils.isEmpty(photoUrl2)) {
                                SharedPreferences.Editor editor1 = getSharedPreferences("VehTeeUrl6", MODE_PRIVATE).edit();
                                editor1.putString("photoUrl", photoUrl1);
                                editor1.putString("photoUrl1", photoUrl2);
                                editor1.putString("localurl", localurl1);
                                editor1.putString("localurl1", localurl2);
                                editor1.remove("photoUrl2");
                                editor1.remove("localurl2");
                                editor1.commit();

                                //显示页面
                                le_takephoto.setVisibility(View.GONE);
                                img_takephoto.setContentDescription(localurl1);
                                img_takephoto.setTag(localurl1);
                                Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(localurl1);
                                img_takephoto.setImageBitmap(bitmapByUrl);
                                img_takephoto1.setVisibility(View.VISIBLE);
                                img_takephoto1.setContentDescription(localurl2);
                                img_takephoto1.setTag(localurl2);
                                Bitmap bitmapByUrl1 = HelpUtil.getBitmapByUrl(localurl2);
                                img_takephoto1.setImageBitmap(bitmapByUrl1);
                                img_takephoto2.setVisibility(View.VISIBLE);
                                img_takephoto2.setImageResource(R.mipmap.photo_more);
                                tv_check3.setVisibility(View.VISIBLE);
                                tv_check3.setText("检查照片");
                                img_takephoto3.setVisibility(View.INVISIBLE);
                                tv_check4.setVisibility(View.INVISIBLE);
                            } else if (!TextUtils.isEmpty(photoUrl1)) {
                                SharedPreferences.Editor editor1 = getSharedPreferences("VehTeeUrl6", MODE_PRIVATE).edit();
                                editor1.putString("photoUrl", photoUrl1);
                                editor1.putString("localurl", localurl1);
                                editor1.remove("photoUrl1");
                                editor1.remove("localurl1");
                                editor1.commit();

                                //显示页面
                                le_takephoto.setVisibility(View.GONE);
                                img_takephoto.setContentDescription(localurl1);
                                Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(localurl1);
                                img_takephoto.setImageBitmap(bitmapByUrl);
                                img_takephoto.setTag(localurl1);
                                img_takephoto1.setVisibility(View.VISIBLE);
                                img_takephoto1.setImageResource(R.mipmap.photo_more);
                                tv_check2.setVisibility(View.VISIBLE);
                                tv_check2.setText("检查照片");
                                img_takephoto2.setVisibility(View.INVISIBLE);
                                tv_check3.setVisibility(View.INVISIBLE);
                            } else {
                                // No later photo, so slot 0 itself becomes the add slot and the
                                // slots after it are hidden.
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
            }

            //第二项
            case R.id.tv_check5: {
                if (isloop) {
                    return;
                }
                // Same shift as the first-slot case, starting at slot 1 and driven by the second
                // label. Slot 0 is left untouched.
                String TextStr1 = tv_check2.getText().toString();
                if (TextStr1.equals("删除")) {
                    String msg = "确认要删除照片?";
                    HelpUtil.showTiShiDialog(SubUTECheckActivity.this, msg, "确定", "取消", new DialogListener() {
                        @Override
                        public void onSure() {
                            SharedPreferences vehTeeUrl6 = getSharedPreferences("VehTeeUrl6", MODE_PRIVATE);
                            SharedPreferences.Editor editor = vehTeeUrl6.edit();
                            editor.remove("photoUrl1");
                            editor.remove("localurl1");
                            editor.commit();

                            String photoUrl2 = vehTeeUrl6.getString("photoUrl2", "");
                            String photoUrl3 = vehTeeUrl6.getString("photoUrl3", "");
                            String photoUrl4 = vehTeeUrl6.getString("photoUrl4", "");
                            String localurl2 = vehTeeUrl6.getString("localurl2", "");
                            String localurl3 = vehTeeUrl6.getString("localurl3", "");
                            String localurl4 = vehTeeUrl6.getString("localurl4", "");
                            if (!TextUtils.isEmpty(photoUrl2) && !TextUtils.isEmpty(photoUrl3) && !TextUtils.isEmpty(photoUrl4)) {
                                SharedPreferences.Editor editor1 = getSharedPreferences("VehTeeUrl6", MODE_PRIVATE).edit();
                                editor1.putString("photoUrl1", photoUrl2);
                                editor1.putString("photoUrl2", photoUrl3);
                                editor1.putString("photoUrl3", photoUrl4);
                                editor1.putString("localurl1", localurl2);
                                editor1.putString("localurl2", localurl3);
                                editor1.putString("localurl3", localurl4);
                                editor1.remove("photoUrl4");
                                editor1.remove("localurl4");
                                editor1.commit();

                                //显示页面
                                le_takephoto.setVisibility(View.VISIBLE);
                                img_takephoto1.setVisibility(View.VISIBLE);
                                img_takephoto1.setContentDescription(localurl2);
                                img_takephoto1.setTag(localurl2);
                                Bitmap bitmapByUrl1 = HelpUtil.getBitmapByUrl(localurl2);
                                img_takephoto1.setImageBitmap(bitmapByUrl1);
                                img_takephoto2.setVisibility(View.VISIBLE);
                                img_takephoto2.setContentDescription(localurl3);
                                img_takephoto2.setTag(localurl3);
                                Bitmap bitmapByUrl2 = HelpUtil.getBitmapByUrl(localurl3);
                                img_takephoto2.setImageBitmap(bitmapByUrl2);
                                img_takephoto3.setVisibility(View.VISIBLE);
                                img_takephoto3.setContentDescription(localurl4);
                                img_takephoto3.setTag(localurl4);
                                Bitmap bitmapByUrl3 = HelpUtil.getBitmapByUrl(localurl4);
                                img_takephoto3.setImageBitmap(bitmapByUrl3);
                                img_takephoto4.setVisibility(View.VISIBLE);
                                img_takephoto4.setImageResource(R.mipmap.photo_more);
                                tv_check5.setVisibility(View.VISIBLE);
                                tv_check5.setText("检查照片");
                                img_takephoto5.setVisibility(View.INVISIBLE);
                                tv_check6.setVisibility(View.INVISIBLE);
                            } else if (!TextUtils.isEmpty(photoUrl2) && !TextUtils.isEmpty(photoUrl3)) {
                                SharedPreferences.Editor editor1 = getSharedPreferences("VehTeeUrl6", MODE_PRIVATE).edit();
                                editor1.putString("photoUrl1", photoUrl2);
                                editor1.putString("photoUrl2", photoUrl3);
                                editor1.putString("localurl1", localurl2);
                                editor1.putString("localurl2", localurl3);
                                editor1.remove("photoUrl3");
                                editor1.remove("localurl3");
                                editor1.commit();

                                //显示页面
                                le_takephoto.setVisibility(View.VISIBLE);
                                img_takephoto1.setVisibility(View.VISIBLE);
                                img_takephoto1.setContentDescription(localurl2);
                                img_takephoto1.setTag(localurl2);
                                Bitmap bitmapByUrl1 = HelpUtil.getBitmapByUrl(localurl2);
                                img_takephoto1.setImageBitmap(bitmapByUrl1);
                                img_takephoto2.setVisibility(View.VISIBLE);
                                img_takephoto2.setContentDescription(localurl3);
                                img_takephoto2.setTag(localurl3);
                                Bitmap bitmapByUrl2 = HelpUtil.getBitmapByUrl(localurl3);
                                img_takephoto2.setImageBitmap(bitmapByUrl2);
                                img_takephoto3.setVisibility(View.VISIBLE);
                                img_takephoto3.setImageResource(R.mipmap.photo_more);
                                tv_check4.setVisibility(View.VISIBLE);
                                tv_check4.setText("检查照片");
                                img_takephoto5.setVisibility(View.INVISIBLE);
                                tv_check6.setVisibility(View.INVISIBLE);
                                img_takephoto4.setVisibility(View.INVISIBLE);
                                tv_check5.setVisibility(View.INVISIBLE);
                            } else if (!TextUtils.isEmpty(photoUrl2)) {
                                SharedPreferences.Editor editor1 = getSharedPreferences("VehTeeUrl6", MODE_PRIVATE).edit();
                                editor1.putString("photoUrl1", photoUrl2);
                                editor1.putString("localurl1", localurl2);
                                editor1.remove("photoUrl2");
                                editor1.remove("localurl2");
                                editor1.commit();

                                //显示页面
                                le_takephoto.setVisibility(View.GONE);
                                img_takephoto1.setVisibility(View.VISIBLE);
                                img_takephoto1.setContentDescription(localurl2);
                                img_takephoto1.setTag(localurl2);
                                Bitmap bitmapByUrl1 = HelpUtil.getBitmapByUrl(localurl2);
                                img_takephoto1.setImageBitmap(bitmapByUrl1);
                                img_takephoto2.setVisibility(View.VISIBLE);
                                img_takephoto2.setImageResource(R.mipmap.photo_more);
                                tv_check3.setVisibility(View.VISIBLE);
                                tv_check3.setText("检查照片");
                            } else {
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
                    });
                }
                break;
            }

            //第三项
            case R.id.tv_check6: {
                if (isloop) {
                    return;
                }
                // Same shift from slot 2, driven by the third label.
                String TextStr2 = tv_check3.getText().toString();
                if (TextStr2.equals("删除")) {
                    String msg = "确认要删除照片?";
                    HelpUtil.showTiShiDialog(SubUTECheckActivity.this, msg, "确定", "取消", new DialogListener() {
                        @Override
                        public void onSure() {
                            SharedPreferences vehTeeUrl6 = getSharedPreferences("VehTeeUrl6", MODE_PRIVATE);
                            SharedPreferences.Editor editor = vehTeeUrl6.edit();
                            editor.remove("photoUrl2");
                            editor.remove("localurl2");
                            editor.commit();

                            String photoUrl3 = vehTeeUrl6.getString("photoUrl3", "");
                            String photoUrl4 = vehTeeUrl6.getString("photoUrl4", "");
                            String localurl3 = vehTeeUrl6.getString("localurl3", "");
                            String localurl4 = vehTeeUrl6.getString("localurl4", "");
                            if (!TextUtils.isEmpty(photoUrl3) && !TextUtils.isEmpty(photoUrl4)) {
                                SharedPreferences.Editor editor1 = getSharedPreferences("VehTeeUrl6", MODE_PRIVATE).edit();
                                editor1.putString("photoUrl2", photoUrl3);
                                editor1.putString("photoUrl3", photoUrl4);
                                editor1.putString("localurl2", localurl3);
                                editor1.putString("localurl3", localurl4);
                                editor1.remove("photoUrl4");
                                editor1.remove("localurl4");
                                editor1.commit();

                                //显示页面
                                le_takephoto.setVisibility(View.VISIBLE);
                                img_takephoto2.setVisibility(View.VISIBLE);
                                img_takephoto2.setContentDescription(localurl3);
                                img_takephoto2.setTag(localurl3);
                                Bitmap bitmapByUrl2 = HelpUtil.getBitmapByUrl(localurl3);
                                img_takephoto2.setImageBitmap(bitmapByUrl2);
                                img_takephoto3.setVisibility(View.VISIBLE);
                                img_takephoto3.setContentDescription(localurl4);
                                img_takephoto3.setTag(localurl4);
                                Bitmap bitmapByUrl3 = HelpUtil.getBitmapByUrl(localurl4);
                                img_takephoto3.setImageBitmap(bitmapByUrl3);
                                img_takephoto4.setVisibility(View.VISIBLE);
                                img_takephoto4.setImageResource(R.mipmap.photo_more);
                                tv_check5.setVisibility(View.VISIBLE);
                                tv_check5.setText("检查照片");
                                img_takephoto5.setVisibility(View.INVISIBLE);
                                tv_check6.setVisibility(View.INVISIBLE);
                            } else if (!TextUtils.isEmpty(photoUrl3)) {
                                SharedPreferences.Editor editor1 = getSharedPreferences("VehTeeUrl6", MODE_PRIVATE).edit();
                                editor1.putString("photoUrl2", photoUrl3);
                                editor1.putString("localurl2", localurl3);
                                editor1.remove("photoUrl3");
                                editor1.remove("localurl3");
                                editor1.commit();

                                //显示页面
                                le_takephoto.setVisibility(View.VISIBLE);
                                img_takephoto2.setVisibility(View.VISIBLE);
                                img_takephoto2.setContentDescription(localurl3);
                                img_takephoto2.setTag(localurl3);
                                Bitmap bitmapByUrl2 = HelpUtil.getBitmapByUrl(localurl3);
                                img_takephoto2.setImageBitmap(bitmapByUrl2);
                                img_takephoto3.setVisibility(View.VISIBLE);
                                img_takephoto3.setImageResource(R.mipmap.photo_more);
                                tv_check4.setVisibility(View.VISIBLE);
                                tv_check4.setText("检查照片");
                                img_takephoto5.setVisibility(View.INVISIBLE);
                                tv_check6.setVisibility(View.INVISIBLE);
                                img_takephoto4.setVisibility(View.INVISIBLE);
                                tv_check5.setVisibility(View.INVISIBLE);
                            } else {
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
            }

            //第四项
            case R.id.tv_check7: {
                if (isloop) {
                    return;
                }
                // Same shift from slot 3, where only photoUrl4 can move down.
                String TextStr3 = tv_check4.getText().toString();
                if (TextStr3.equals("删除")) {
                    String msg = "确认要删除照片?";
                    HelpUtil.showTiShiDialog(SubUTECheckActivity.this, msg, "确定", "取消", new DialogListener() {
                        @Override
                        public void onSure() {
                            SharedPreferences vehTeeUrl6 = getSharedPreferences("VehTeeUrl6", MODE_PRIVATE);
                            SharedPreferences.Editor editor = vehTeeUrl6.edit();
                            editor.remove("photoUrl3");
                            editor.remove("localurl3");
                            editor.commit();

                            String photoUrl4 = vehTeeUrl6.getString("photoUrl4", "");
                            String localurl4 = vehTeeUrl6.getString("localurl4", "");
                            if (!TextUtils.isEmpty(photoUrl4)) {
                                SharedPreferences.Editor editor1 = getSharedPreferences("VehTeeUrl6", MODE_PRIVATE).edit();
                                editor1.putString("photoUrl3", photoUrl4);
                                editor1.putString("localurl3", localurl4);
                                editor1.remove("photoUrl4");
                                editor1.remove("localurl4");
                                editor1.commit();

                                //显示页面
                                le_takephoto.setVisibility(View.VISIBLE);
                                img_takephoto3.setVisibility(View.VISIBLE);
                                img_takephoto3.setContentDescription(localurl4);
                                img_takephoto3.setTag(localurl4);
                                Bitmap bitmapByUrl3 = HelpUtil.getBitmapByUrl(localurl4);
                                img_takephoto3.setImageBitmap(bitmapByUrl3);
                                img_takephoto4.setVisibility(View.VISIBLE);
                                img_takephoto4.setImageResource(R.mipmap.photo_more);
                                tv_check5.setVisibility(View.VISIBLE);
                                tv_check5.setText("检查照片");
                                img_takephoto5.setVisibility(View.INVISIBLE);
                                tv_check6.setVisibility(View.INVISIBLE);
                            } else {
                                //显示页面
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
            }
            //第五项
            case R.id.tv_check8: {
                if (isloop) {
                    return;
                }
                // Last slot, so nothing shifts. The slot turns back into the add slot and the
                // limit marker is hidden.
                String TextStr4 = tv_check5.getText().toString();
                if (TextStr4.equals("删除")) {
                    String msg = "确认要删除照片?";
                    HelpUtil.showTiShiDialog(SubUTECheckActivity.this, msg, "确定", "取消", new DialogListener() {
                        @Override
                        public void onSure() {
                            SharedPreferences vehTeeUrl6 = getSharedPreferences("VehTeeUrl6", MODE_PRIVATE);
                            SharedPreferences.Editor editor = vehTeeUrl6.edit();
                            editor.remove("photoUrl4");
                            editor.remove("localurl4");
                            editor.commit();

                            //显示页面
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
            }
            default:
                break;
        }

    }

    //拍照或查看已拍照片
    private void itemTakePhoto(int position) {

        //当前位置为添加图标时拍照，否则预览
        if (imageViews[position].getDrawable().getCurrent().getConstantState()
                .equals(ContextCompat.getDrawable(SubUTECheckActivity.this, R.mipmap.photo_more).getConstantState())) {
            //进行拍照权限申请
            pwPermissDesc = HelpUtil.checkPermission(SubUTECheckActivity.this, 0, new PermissionListener() {
                // Reached when the slot shows the photo_more icon. The check compares
                // ConstantState values rather than the two Drawable instances. The camera screen
                // opens only after the camera permission check grants.
                @Override
                public void isGrantPermission() {
                    Bundle bundle = new Bundle();
                    bundle.putInt("takePhotoType", 0);
                    // The request code is slot + 2, so slot 2 uses request 4, and its result is
                    // stored under photoUrl2 and localurl2.
                    startActivityForResult(TakePhotoVehTeeActivity.class, bundle, position + 2);
                }
            });
        } else {
            // Any other image is previewed from the view's tag. The tag holds the local file path
            // for photos taken here, or the server URL for photos loaded by requestData.
            HelpUtil.showPopwindow(SubUTECheckActivity.this, (String) imageViews[position].getTag());
        }
    }

    /**
     * 注销定位并清除本次缓存
     */
    @Override
    public void onDestroy() {
        // After the base teardown, clears the userId1, VehTeeUrl6 and vid preference files, so
        // this record's representative ids and photo slots are gone when the screen opens again.
        // It then closes any permission popup.
        super.onDestroy();
        destroyLocation();
        SharedPreferences sharedPreferences = getSharedPreferences("userId1", MODE_PRIVATE);
        if (sharedPreferences != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.clear();
            editor.commit();
        }

        SharedPreferences vehTeeUrl6 = getSharedPreferences("VehTeeUrl6", MODE_PRIVATE);
        if (vehTeeUrl6 != null) {
            SharedPreferences.Editor editor = vehTeeUrl6.edit();
            editor.clear();
            editor.commit();
        }

        SharedPreferences vid = getSharedPreferences("vid", MODE_PRIVATE);
        if (vid != null) {
            SharedPreferences.Editor editor = vid.edit();
            editor.clear();
            editor.commit();
        }
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
            pwPermissDesc = null;
        }
    }

    /**
     * Back goes through the same discard confirmation as the back icon, and cancelling keeps the
     * screen.
     */
    @Override
    public void onBackPressed() {
        HelpUtil.showTiShiDialog(SubUTECheckActivity.this, "是否放弃本次编辑", "放弃", "取消", new DialogListener() {
            @Override
            public void onSure() {
                SubUTECheckActivity.this.finish();
            }

            @Override
            public void onFail() {

            }
        });
    }

    /**
     * Child screens report success with result code 1. Request 0 is the representative picker, 1
     * the company picker, 2 to 6 photo slots 0 to 4, and 7 the inspector picker.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //企业代表
        if (requestCode == 0) {
            if (resultCode == 1) {
                if (data == null) {
                    return;
                }
                resultUserName = data.getStringExtra("userName");
                resultUserId = data.getStringExtra("userId");
                // Names and ids are comma-joined in the same order. Example: "A,B" and "11,22"
                // store userId 11 and userId2 22 and show the second panel. String.split drops
                // trailing empty strings, so "A," yields one name and hides the second panel. More
                // than two names leave the panel as it was.
                String[] resultUserNames = resultUserName.split(",");
                String[] resultuserId = resultUserId.split(",");
                // The userId stored here is the id ChildCheckAdapter forwards when an item is
                // marked unqualified.
                SharedPreferences.Editor editor = getSharedPreferences("userId1", MODE_PRIVATE).edit();
                editor.putString("userId", resultuserId[0]);
                tv_use.setText(resultUserName);
                if (!TextUtils.isEmpty(resultUserNames[0])) {
                    tv_checksign.setText("企业代表签名");
                }
                if (resultUserNames.length == 1) {
                    acSubSectionInspectionLlUser2.setVisibility(View.GONE);
                } else if (resultUserNames.length == 2) {
                    if (!TextUtils.isEmpty(resultUserNames[1])) {
                        acSubSectionInspectionLlUser2.setVisibility(View.VISIBLE);
                        acSubSectionInspectionTvHint2.setText("企业代表签名");
                    }
                    editor.putString("userId2", resultuserId[1]);
                }
                editor.commit();
            }
        }

        //被检查企业
        if (requestCode == 1) {
            if (resultCode == 1) {
                if (data == null) {
                    return;
                }
                orgName = data.getStringExtra("orgName");
                // checkOrgId is assigned even when the extra is missing or empty. Later checks use
                // TextUtils.isEmpty, which treats null and empty alike as no company.
                checkOrgId = data.getStringExtra("orgId");
                if (checkOrgId != null && !TextUtils.isEmpty(checkOrgId)) {
                    tv_car.setText(orgName);
                }
            }
        }

        //第一张
        if (requestCode == 2) {
            if (resultCode == 1) {
                if (data == null) {
                    return;
                }
                String localurl = data.getStringExtra("localurl");
                String photoUrl = data.getStringExtra("url");
                // A photo counts only when its upload URL is non-empty. The server URL goes to
                // photoUrl for submission, and the local path goes to localurl for redrawing after
                // deletions. The label switches to "删除", and the next slot is revealed as the add
                // slot.
                if (!TextUtils.isEmpty(photoUrl)) {
                    //暂存上传的照片地址
                    SharedPreferences.Editor editor = getSharedPreferences("VehTeeUrl6", MODE_PRIVATE).edit();
                    editor.putString("photoUrl", photoUrl);    //照片名称
                    editor.putString("localurl", localurl);    //本地照片
                    editor.commit();

                    img_takephoto.setTag(localurl);
                    img_takephoto.setContentDescription(localurl);
                    Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(localurl);
                    img_takephoto.setImageBitmap(bitmapByUrl);
                    tv_check.setText("删除");
                    img_takephoto1.setVisibility(View.VISIBLE);
                    img_takephoto1.setImageResource(R.mipmap.photo_more);
                    tv_check2.setVisibility(View.VISIBLE);
                    tv_check2.setText("检查照片");
                }
            } else if (resultCode == 2 && data == null) {
                // Result code 2 with no data means the photo screen did not deliver an upload. Any
                // other result is ignored.
                Toast.makeText(SubUTECheckActivity.this, "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
            }
        }

        //第二张
        if (requestCode == 3) {
            if (resultCode == 1) {
                if (data == null) {
                    return;
                }
                String localurl = data.getStringExtra("localurl");
                String photoUrl = data.getStringExtra("url");
                if (!TextUtils.isEmpty(photoUrl)) {
                    //暂存上传的照片地址
                    SharedPreferences.Editor editor = getSharedPreferences("VehTeeUrl6", MODE_PRIVATE).edit();
                    editor.putString("photoUrl1", photoUrl);    //照片名称
                    editor.putString("localurl1", localurl);    //本地照片
                    editor.commit();

                    img_takephoto1.setTag(localurl);
                    img_takephoto1.setContentDescription(localurl);
                    Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(localurl);
                    img_takephoto1.setImageBitmap(bitmapByUrl);
                    tv_check2.setText("删除");
                    img_takephoto2.setVisibility(View.VISIBLE);
                    img_takephoto2.setImageResource(R.mipmap.photo_more);
                    tv_check3.setVisibility(View.VISIBLE);
                    tv_check3.setText("检查照片");
                }
            } else if (resultCode == 2 && data == null) {
                Toast.makeText(SubUTECheckActivity.this, "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
            }
        }

        //第三张
        if (requestCode == 4) {
            if (resultCode == 1) {
                if (data == null) {
                    return;
                }
                String localurl = data.getStringExtra("localurl");
                String photoUrl = data.getStringExtra("url");
                if (!TextUtils.isEmpty(photoUrl)) {
                    //暂存上传的照片地址
                    SharedPreferences.Editor editor = getSharedPreferences("VehTeeUrl6", MODE_PRIVATE).edit();
                    editor.putString("photoUrl2", photoUrl);    //照片名称
                    editor.putString("localurl2", localurl);    //本地照片
                    editor.commit();

                    // le_takephoto becomes visible once the third photo is stored. The deletion
                    // branches set it back to GONE when two or fewer photos remain.
                    le_takephoto.setVisibility(View.VISIBLE);
                    img_takephoto2.setTag(localurl);
                    img_takephoto2.setContentDescription(localurl);
                    Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(localurl);
                    img_takephoto2.setImageBitmap(bitmapByUrl);
                    tv_check3.setText("删除");
                    img_takephoto3.setVisibility(View.VISIBLE);
                    img_takephoto3.setImageResource(R.mipmap.photo_more);
                    tv_check4.setVisibility(View.VISIBLE);
                    tv_check4.setText("检查照片");
                }
            } else if (resultCode == 2 && data == null) {
                Toast.makeText(SubUTECheckActivity.this, "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
            }
        }

        //第四张
        if (requestCode == 5) {
            if (resultCode == 1) {
                if (data == null) {
                    return;
                }
                String localurl = data.getStringExtra("localurl");
                String photoUrl = data.getStringExtra("url");
                if (!TextUtils.isEmpty(photoUrl)) {
                    //暂存上传的照片地址
                    SharedPreferences.Editor editor = getSharedPreferences("VehTeeUrl6", MODE_PRIVATE).edit();
                    editor.putString("photoUrl3", photoUrl);    //照片名称
                    editor.putString("localurl3", localurl);    //本地照片
                    editor.commit();
                    le_takephoto.setVisibility(View.VISIBLE);
                    img_takephoto3.setTag(localurl);
                    img_takephoto3.setContentDescription(localurl);
                    Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(localurl);
                    img_takephoto3.setImageBitmap(bitmapByUrl);
                    tv_check4.setText("删除");
                    img_takephoto4.setVisibility(View.VISIBLE);
                    img_takephoto4.setImageResource(R.mipmap.photo_more);
                    tv_check5.setVisibility(View.VISIBLE);
                    tv_check5.setText("检查照片");
                }
            } else if (resultCode == 2 && data == null) {
                Toast.makeText(SubUTECheckActivity.this, "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
            }
        }

        //第五张
        if (requestCode == 6) {
            if (resultCode == 1) {
                if (data == null) {
                    return;
                }
                String localurl = data.getStringExtra("localurl");
                String photoUrl = data.getStringExtra("url");
                if (!TextUtils.isEmpty(photoUrl)) {
                    //暂存上传的照片地址
                    SharedPreferences.Editor editor = getSharedPreferences("VehTeeUrl6", MODE_PRIVATE).edit();
                    editor.putString("photoUrl4", photoUrl);    //照片名称
                    editor.putString("localurl4", localurl);    //本地照片
                    editor.commit();
                    le_takephoto.setVisibility(View.VISIBLE);
                    img_takephoto4.setTag(localurl);
                    img_takephoto4.setContentDescription(localurl);
                    Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(localurl);
                    img_takephoto4.setImageBitmap(bitmapByUrl);
                    tv_check5.setText("删除");
                    img_takephoto5.setVisibility(View.VISIBLE);
                    img_takephoto5.setImageResource(R.mipmap.photo_more);
                    tv_check6.setVisibility(View.VISIBLE);
                    tv_check6.setText("检查照片");
                }
            } else if (resultCode == 2 && data == null) {
                Toast.makeText(SubUTECheckActivity.this, "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
            }
        }

        // The inspector picker changed the inspectors on the server, so only the inspector lists
        // are reloaded.
        if (requestCode == 7 && resultCode == 1) {
            findBySnData();
        }
    }


    /**
     * 权限申请结果
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Closes the explanation popup whatever the outcome. Request codes 1000, 1001 and 1002 are
        // checked as permission types 0, 1 and 2. Only the location type acts on the answer,
        // starting the locator when granted; the return value of the other two is not used here.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
        }
        if (requestCode == 1000) {
            HelpUtil.isGrantPermission(this, 0);
        } else if (requestCode == 1001) {
            HelpUtil.isGrantPermission(this, 1);
        } else if (requestCode == 1002) {
            boolean isGrantPermission = HelpUtil.isGrantPermission(this, 2);
            if (isGrantPermission) {
                initAllLocation(SubUTECheckActivity.this);
            }
        }


    }

    /**
     * Dispatches replies of the Login requests by request code. Codes 8, 9 and 10 have no branch
     * here, so their replies only reach the base class.
     */
    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        super.onSuccess(result, call, response, requestCode);
        if (requestCode == 1) {
            // Code 1 is the reply to marking an item qualified or unqualified. The parsed message
            // is not shown.
            CheckBean checkBean = JSON.parseObject(result, CheckBean.class);
            String msg = checkBean.getMsg();
        } else if (requestCode == 2) {
            // mProgressDialog is created only in initcarsigndata, the only request sent with
            // requestCode 2, so it exists here.
            mProgressDialog.dismiss();
            showToast("提交成功");
            finish();
            // Once this is set, the isloop guards of the edit handlers return early for the rest
            // of this instance.
            isloop = true;
        } else if (requestCode == 3) {
            // Code 3 follows an inspector signature save, so the inspector lists are reloaded to
            // show it.
            findBySnData();
        } else if (requestCode == ADD_USER_LEXAM) {
            // Code 4 follows adding a checklist item, and only the checklist is reloaded.
            sysCheckItemList();
        } else if (requestCode == 5) {
            // Code 5 fills lv_driver with company drivers, showing driver_re3 instead when there
            // are none.
            dismissLoadingDialog();
            CompanyDriverRegistrationBean companyDriverRegistrationBean = JSON.parseObject(result, CompanyDriverRegistrationBean.class);
            List<CompanyDriverRegistrationBean.RowsBean> rows = companyDriverRegistrationBean.getRows();
            if (rows.size() == 0) {
                driver_re3.setVisibility(View.VISIBLE);
                lv_driver.setAdapter(null);
                return;
            } else {
                driver_re3.setVisibility(View.GONE);
            }
            subCompanyDriverApt = new SubCompanyDriverApt(this, rows, R.layout.driver_company_item);
            lv_driver.setAdapter(subCompanyDriverApt);
        } else if (requestCode == SYS_USERLEXAMITEM_MODEXAMRESULT) {
            showToast("保存成功");
        } else if (requestCode == SYS_ORGEXAMPLAN_FIND) {
            SysOrgExamPlanBean sysOrgExamPlanBean = JSON.parseObject(result, SysOrgExamPlanBean.class);
            List<SysOrgExamPlanBean.RowsBean> checkPlans = sysOrgExamPlanBean.getRows();
            // sectionDetail is set in requestData before sysOrgExamPlanFind, the only requestCode 7
            // request, is sent.
            List<SectionInspectionCouseBean.DataBean.OlepiListBean> olepiList = sectionDetail.getOlepiList();

            // With no plans for the day, the plan title and list are hidden.
            if (checkPlans == null || checkPlans.size() <= 0) {
                tvCheckPlan.setVisibility(View.GONE);
                acSubUteCheckRvCheckPlan.setVisibility(View.GONE);
                return;
            }
            //标记已关联的检查计划
            for (int i = 0; i < checkPlans.size(); i++) {
                // Marks a plan checked when its sn equals the olepSn of a plan already linked to
                // this record. Example: plans with sn 3, 5 and 8 and one linked olepSn 5 leave
                // only plan 5 checked.
                for (int j = 0; j < olepiList.size(); j++) {
                    if (checkPlans.get(i).getSn() == olepiList.get(j).getOlepSn()) {
                        checkPlans.get(i).setChecked(true);
                        break;
                    }
                }
            }

            LinearLayoutManager manager = new LinearLayoutManager(SubUTECheckActivity.this);
            acSubUteCheckRvCheckPlan.setLayoutManager(manager);
            CheckPlanAdapter checkPlanAdapter = new CheckPlanAdapter(SubUTECheckActivity.this, checkPlans);
            acSubUteCheckRvCheckPlan.setAdapter(checkPlanAdapter);
            tvCheckPlan.setVisibility(View.VISIBLE);
            acSubUteCheckRvCheckPlan.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFail(int code, String result, String url, String msg, int requestCode) {
        super.onFail(code, result, url, msg, requestCode);
        // The progress dialog belongs only to the requestCode 2 submission. Every failure,
        // whatever its requestCode, shows msg in a dialog.
        if (requestCode == 2) {
            mProgressDialog.dismiss();
        }
        HelpUtil.showTiShiDialog(SubUTECheckActivity.this, msg);
    }

    @Override
    public void requestData() {
        // Shows a loading dialog and fetches the record by exam sn. The callback fills the date,
        // address, inspectors, representatives, photos and checklist in that order, then queries
        // the plans.
        showLoadingDialog("数据加载中...");

        startYmd = HelpUtil.getTime(new Date(), "yyyy-MM-dd");

        OkGoUtil.getInstance();
        ((GetRequest) OkGoUtil.get(AppInterfaceConfig.BASE_URL + "vehicle/userLoopholeExam/findBySn/" + data)
                .tag(this))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        dismissLoadingDialog();
                        SectionInspectionCouseBean bean = JSON.parseObject(s, SectionInspectionCouseBean.class);
                        sectionDetail = bean.getData();
                        // A reply without data stops here, with the loading dialog already closed
                        // and nothing filled.
                        if (sectionDetail == null) {
                            return;
                        }
                        examTarget = sectionDetail.getExamTarget();
                        sectionDetail.getPassMark();
                        long creationDate = sectionDetail.getCreationDate();
                        // The record's company becomes the default inspected company, so
                        // submission works without reopening the picker.
                        checkOrgId = sectionDetail.getBeeOrgId();
                        String beeOrgName = sectionDetail.getBeeOrgName();
                        if (!TextUtils.isEmpty(beeOrgName)) {
                            tv_car.setText(beeOrgName);
                        }
                        // creationDate is in epoch milliseconds; zero or less shows today's date
                        // instead.
                        if (creationDate > 0) {
                            Date date = new Date(creationDate);
                            SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
                            String dateString = format.format(date);
                            tv_year.setText(dateString);
                        } else {
                            calender = Calendar.getInstance();
                            SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
                            String dateString = format.format(new Date());
                            tv_year.setText(dateString);
                        }

                        String examAddress = sectionDetail.getExamAddress();
                        // With no stored address, the manual address row is shown and locating
                        // starts. A stored address is shown read-only, and the relocate button is
                        // hidden.
                        if (TextUtils.isEmpty(examAddress)) {
                            re_adress.setVisibility(View.VISIBLE);
                            tv_address.setVisibility(View.GONE);
                            initAllLocation(SubUTECheckActivity.this);
                        } else {
                            llRelocation.setVisibility(View.GONE);
                            tv_address.setVisibility(View.VISIBLE);
                            re_adress.setVisibility(View.GONE);
                            tv_address.setText(examAddress);
                            stopLocation();
                        }
                        List<SectionInspectionCouseBean.DataBean.UserLExamUsersBean> userLExamUsers = sectionDetail.getUserLExamUsers();
                        // With no inspectors, the method returns here, so the representatives,
                        // photos, checklist and plan query below are skipped for that record.
                        if (userLExamUsers.size() == 0) {
                            return;
                        }
                        userLExamUsers.get(0).getUserId();
                        UserManger.getUserInfo().getData().getUserId();
                        ExamUsersList.clear();
                        ExamUsersList.addAll(userLExamUsers);
                        addUserApt = new AddUserApt(SubUTECheckActivity.this, ExamUsersList, R.layout.adduser_item_layout);
                        lv_checkUser.setAdapter(addUserApt);
                        checkUserApt = new CheckUserApt(SubUTECheckActivity.this, ExamUsersList, R.layout.checkuser_item_layout1);
                        lv_checkUser1.setAdapter(checkUserApt);
                        String beeUserName = sectionDetail.getBeeUserName();
                        // A missing second name becomes "", so resultUserName takes the form "A,"
                        // with one representative.
                        String beeUserName2 = TextUtils.isEmpty(sectionDetail.getBeeUserName2()) ? "" : sectionDetail.getBeeUserName2();

                        resultUserId = sectionDetail.getBeeUserId() + "," + sectionDetail.getBeeUserId2();
                        resultUserName = beeUserName + "," + beeUserName2;
                        String beeUserId = sectionDetail.getBeeUserId();
                        // Only the first representative's id is stored under userId. It is the id
                        // sent on when an item is marked unqualified.
                        SharedPreferences.Editor editor = getSharedPreferences("userId1", MODE_PRIVATE).edit();
                        editor.putString("userId", beeUserId);
                        editor.commit();
                        tv_checksign.setText("企业代表签名");
                        tv_use.setText(resultUserName);

                        //显示企业代表签字
                        beeUserSignPicUrl1 = sectionDetail.getBeeUserSignPicUrl();
                        // An existing signature puts panel 1 in signed mode, which is what
                        // submission checks. Without one, img_sign3 is hidden and the pad waits to
                        // be signed.
                        if (TextUtils.isEmpty(beeUserSignPicUrl1)) {
                            img_sign3.setVisibility(View.GONE);
                        } else {
                            setSignPanel(img_sign3, beeUserSignPicUrl1, acSubSectionInspectionRlSave1, acSubSectionInspectionTvSave1, 1);
                        }
                        // The second panel appears whenever the record has a non-null second name,
                        // even an empty one.
                        if (sectionDetail.getBeeUserName2() != null) {

                            acSubSectionInspectionTvHint2.setText("企业代表签名");
                            acSubSectionInspectionLlUser2.setVisibility(View.VISIBLE);

                            beeUserSignPicUrl2 = sectionDetail.getBeeUserSignPicUrl2();
                            if (TextUtils.isEmpty(beeUserSignPicUrl2)) {
                                acSubSectionInspectionIvImg2.setVisibility(View.GONE);
                            } else {
                                setSignPanel(acSubSectionInspectionIvImg2, beeUserSignPicUrl2, acSubSectionInspectionRlSave2, acSubSectionInspectionTvSave2, 1);
                            }

                        }

                        //回显已上传的照片并写入缓存
                        String vehExamImg1 = sectionDetail.getPhotoUrl1();
                        String vehExamImg2 = sectionDetail.getPhotoUrl2();
                        String vehExamImg3 = sectionDetail.getPhotoUrl3();
                        String vehExamImg4 = sectionDetail.getPhotoUrl4();
                        String vehExamImg5 = sectionDetail.getPhotoUrl5();
                        // Only the photoUrl keys are written, with the server URLs. The localurl
                        // keys are left as they were, and the views' tags hold the URLs for
                        // preview.
                        SharedPreferences.Editor photoEditor = getSharedPreferences("VehTeeUrl6", MODE_PRIVATE).edit();
                        photoEditor.putString("photoUrl", vehExamImg1);    //照片名称
                        photoEditor.putString("photoUrl1", vehExamImg2);    //照片名称
                        photoEditor.putString("photoUrl2", vehExamImg3);    //照片名称
                        photoEditor.putString("photoUrl3", vehExamImg4);    //照片名称
                        photoEditor.putString("photoUrl4", vehExamImg5);    //照片名称
                        photoEditor.commit();
                        // Filled slots get an empty label, so the delete handlers, which need
                        // "删除", leave server photos alone. Example: with exactly two photos, slots
                        // 0 and 1 show them through Picasso and slot 2 is set INVISIBLE.
                        if (TextUtils.isEmpty(vehExamImg1)) {
                            img_takephoto.setImageResource(R.mipmap.photo_more);
                            tv_check.setText("检查照片");
                            le_takephoto.setVisibility(View.GONE);
                        } else {
                            tv_check.setText("");
                            if (TextUtils.isEmpty(vehExamImg2)) {
                                img_takephoto1.setVisibility(View.VISIBLE);
                                img_takephoto1.setImageResource(R.mipmap.photo_more);
                                tv_check2.setVisibility(View.VISIBLE);
                                tv_check2.setText("检查照片");
                            }
                            // Picasso loads the server URL asynchronously with no_data as the
                            // placeholder. The tag is set to the same URL so itemTakePhoto can
                            // preview it.
                            Picasso.with(SubUTECheckActivity.this)
                                    .load(Uri.parse(vehExamImg1))
                                    .placeholder(R.mipmap.no_data)
                                    .into(img_takephoto);
                            img_takephoto.setTag(vehExamImg1);
                        }
                        if (!TextUtils.isEmpty(vehExamImg2)) {
                            tv_check2.setText("");
                            if (TextUtils.isEmpty(vehExamImg3)) {
                                img_takephoto2.setVisibility(View.INVISIBLE);
                            }
                            img_takephoto1.setVisibility(View.VISIBLE);
                            Picasso.with(SubUTECheckActivity.this)
                                    .load(Uri.parse(vehExamImg2))
                                    .placeholder(R.mipmap.no_data)
                                    .into(img_takephoto1);
                            img_takephoto1.setTag(vehExamImg2);
                        }
                        if (!TextUtils.isEmpty(vehExamImg3)) {
                            tv_check3.setText("");
                            if (TextUtils.isEmpty(vehExamImg4)) {
                                le_takephoto.setVisibility(View.GONE);
                            }
                            img_takephoto2.setVisibility(View.VISIBLE);
                            Picasso.with(SubUTECheckActivity.this)
                                    .load(Uri.parse(vehExamImg3))
                                    .placeholder(R.mipmap.no_data)
                                    .into(img_takephoto2);
                            img_takephoto2.setTag(vehExamImg3);
                        }
                        if (!TextUtils.isEmpty(vehExamImg4)) {
                            tv_check4.setText("");
                            if (TextUtils.isEmpty(vehExamImg5)) {
                                le_takephoto.setVisibility(View.VISIBLE);
                            }
                            img_takephoto3.setVisibility(View.VISIBLE);
                            Picasso.with(SubUTECheckActivity.this)
                                    .load(Uri.parse(vehExamImg4))
                                    .placeholder(R.mipmap.no_data)
                                    .into(img_takephoto3);
                            img_takephoto3.setTag(vehExamImg4);
                        }
                        if (!TextUtils.isEmpty(vehExamImg5)) {
                            tv_check5.setText("");
                            le_takephoto.setVisibility(View.VISIBLE);
                            img_takephoto4.setVisibility(View.VISIBLE);
                            Picasso.with(SubUTECheckActivity.this)
                                    .load(Uri.parse(vehExamImg5))
                                    .placeholder(R.mipmap.no_data)
                                    .into(img_takephoto4);
                            img_takephoto4.setTag(vehExamImg5);
                        }

                        //检查项列表
                        List<SectionInspectionCouseBean.DataBean.UserLExamItemDtoBean> userLExamItemDto = sectionDetail.getUserLExamItemDto();
                        // Checklist state is replaced wholesale from the record and bound through
                        // a new ParentCheckAdapter; sysCheckItemList repeats these steps.
                        ParentList.clear();
                        dataset.clear();
                        ParentList.addAll(userLExamItemDto);
                        for (int i = 0; i < ParentList.size(); i++) {
                            List<SectionInspectionCouseBean.DataBean.UserLExamItemDtoBean.ItemListBean> itemList = ParentList.get(i).getItemList();
                            dataset.put(ParentList.get(i), itemList);
                        }
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(SubUTECheckActivity.this);
                        lv_section.setLayoutManager(linearLayoutManager);
                        ParentCheckAdapter checkAdapter = new ParentCheckAdapter(SubUTECheckActivity.this, ParentList);
                        lv_section.setAdapter(checkAdapter);
                        // The plan query is sent only after sectionDetail is set, because the
                        // request code 7 handler reads it.
                        sysOrgExamPlanFind();
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        dismissLoadingDialog();
                    }
                });
    }

    /**
     * 保存检查项结果
     */
    private void sysUserLExamItemModExamResultBySn(int sn, String result) {
        // Request code 6 shows a "saved" toast in onSuccess.
        new Login().sysUserLExamItemModExamResultBySn(sn, result, this, SYS_USERLEXAMITEM_MODEXAMRESULT);
    }

    /**
     * 刷新检查项列表
     */
    private void sysCheckItemList() {
        // Re-fetches the record and rebuilds only the checklist. This happens after adding an item
        // (code 4) or when a group's refresh button is pressed. No error handler is set, so a
        // failed request leaves the current list in place.
        OkGoUtil.getInstance();
        ((GetRequest) OkGoUtil.get(AppInterfaceConfig.BASE_URL + "vehicle/userLoopholeExam/findBySn/" + data)
                .tag(this))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        List<SectionInspectionCouseBean.DataBean.UserLExamItemDtoBean> userLExamItemDto = JSON.parseObject(s, SectionInspectionCouseBean.class).getData().getUserLExamItemDto();
                        ParentList.clear();
                        dataset.clear();
                        ParentList.addAll(userLExamItemDto);
                        for (int i = 0; i < ParentList.size(); i++) {
                            List<SectionInspectionCouseBean.DataBean.UserLExamItemDtoBean.ItemListBean> itemList = ParentList.get(i).getItemList();
                            dataset.put(ParentList.get(i), itemList);
                        }
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(SubUTECheckActivity.this);
                        lv_section.setLayoutManager(linearLayoutManager);
                        ParentCheckAdapter checkAdapter = new ParentCheckAdapter(SubUTECheckActivity.this, ParentList);
                        lv_section.setAdapter(checkAdapter);
                    }
                });
    }

    /**
     * 查询检查计划
     */
    private void sysOrgExamPlanFind() {
        // Asks for the inspecting organisation's plans from startYmd, which requestData sets
        // before calling this. The reply is handled under request code 7.
        new Login().sysOrgExamPlanFind(orgId, startYmd, this, SYS_ORGEXAMPLAN_FIND);
    }


    private void sysOrgExamPlanAdd(int sn) {
        // The first argument is the plan sn and the second the exam sn. Request code 8 has no
        // onSuccess branch.
        new Login().sysOrgExamPlanAdd(sn + "", data + "", this, SYS_ORGEXAMPLAN_ADD);
    }

    /**
     * Unlinks a plan from this exam. Request code 9 has no onSuccess branch, so the checkbox state
     * set by CheckPlanAdapter is not confirmed by the reply.
     */
    private void sysOrgExamPlanDel(int sn) {
        new Login().sysOrgExamPlanDel(sn + "", data + "", this, SYS_ORGEXAMPLAN_DEL);
    }

    private void vehUserLexamItemModBatchPassMark(String examItemType) {
        // Marks every unchecked item of one type as passed on the server (request code 10).
        new Login().vehUserLexamItemModBatchPassMark(data + "", examItemType, this, VEH_USERLE_MOD_BATCHPASSMARK);
    }

    /**
     * 保存签名并上传
     */
    private void save(File fileDir, int sn, LinePathView linePathView, String string) {
        // Writes the drawn signature to a timestamped JPEG inside fileDir and uploads it. The last
        // argument routes the result in uploadImg: "beeUserSignPicUrl1" and "beeUserSignPicUrl2"
        // are the two representative panels. Anything else, such as CheckUserApt's "checkUser", is
        // an inspector signature, whose sn is the inspector row's sn rather than the exam sn.
        if (!fileDir.exists()) {
            fileDir.mkdirs();//创建目录
        }
        // The file name has one-second resolution, so two saves within the same second write to
        // the same file.
        String format = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        String imgname = format + ".jpg";
        File imgpath = new File(fileDir, imgname);
        String filePath = imgpath.getAbsolutePath();
        // The upload happens only when getTouched() reports strokes. An IOException while writing
        // the file is printed and shown, and nothing is uploaded.
        if (linePathView.getTouched()) {
            try {
                linePathView.save(filePath);//保存手写签名
            } catch (IOException e) {
                e.printStackTrace();
                HelpUtil.showTiShiDialog(SubUTECheckActivity.this, "签名保存失败");
                return;
            }
            uploadImg(imgpath, sn, string);
        } else {
            Toast.makeText(SubUTECheckActivity.this, "您的签名不为空或重签再保存！", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Posts the file as multipart form data with fields vehExamImg and oprType "8" to
     * app/vehTeeExam/uploadImg. The data field of the JSON reply is taken as the stored image URL.
     * OkHttp runs both callbacks off the main thread, so every view change is posted with
     * runOnUiThread.
     */
    private void uploadImg(File file, int sn, String string) {
        MultipartBody.Builder requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // With a null file the form gets no parts.
        if (file != null) {
            //file.getName()是文件提交到服务器后保存的文件名
            requestBody.addFormDataPart("vehExamImg", file.getName(), RequestBody.create(MEDIA_TYPE_JPEG, file));//注意名字与后台一致
            requestBody.addFormDataPart("oprType", "8");//注意名字与后台一致
        }
        final MultipartBody body = requestBody.build();
        dialog = CustomProgressDialog.show(SubUTECheckActivity.this, "保存中...", true, null);
        final Request request = new Request.Builder()
                .url(AppInterfaceConfig.BASE_URL + "app/vehTeeExam/uploadImg")
                .post(body)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The response body is read once as a string and parsed into SignByBean before the
                // dialog closes.
                SignByBean signByBean = JSON.parseObject(response.body().string(), SignByBean.class);
                dialog.dismiss();
                String data = signByBean.getData();
                if (string.equals("beeUserSignPicUrl1")) {
                    beeUserSignPicUrl1 = data;
                    SubUTECheckActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            setSignPanel(img_sign3, beeUserSignPicUrl1, acSubSectionInspectionRlSave1, acSubSectionInspectionTvSave1, 1);
                        }
                    });
                } else if (string.equals("beeUserSignPicUrl2")) {
                    beeUserSignPicUrl2 = data;
                    SubUTECheckActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            setSignPanel(acSubSectionInspectionIvImg2, beeUserSignPicUrl2, acSubSectionInspectionRlSave2, acSubSectionInspectionTvSave2, 1);
                        }
                    });
                } else {
                    //检查人员签名
                    // The request is sent from the main thread, which already has a Looper.
                    SubUTECheckActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            initchecksigndata(data, sn);
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure logs the error, closes the upload dialog and shows a dialog.
                // The panel stays in unsigned mode, so the user can save again.
                LogUtils.e("上传失败", e.getLocalizedMessage());
                dialog.dismiss();
                SubUTECheckActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        HelpUtil.showTiShiDialog(SubUTECheckActivity.this, "签名上传失败");
                    }
                });
            }
        });
    }

    private void initchecksigndata(String signPicUrl, int sn) {
        // Request code 3 makes onSuccess reload the inspectors, which shows the new signature.
        new Login().getUserModlySignName(sn, signPicUrl, this, 3);
    }

    /**
     * Builds the same yyyyMMddHHmmss.jpg path that save() uses, without creating the file or the
     * directory.
     */
    private String getFilePath(File fileDir) {
        String format = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        String imgname = format + ".jpg";
        LogUtils.e("filename", "---" + imgname);
        File imgpath = new File(fileDir, imgname);
        return imgpath.getAbsolutePath();
    }


    /**
     * Switches a signature panel between modes. Unsigned (0) hides the image and makes the save
     * button blue and clickable. Signed (1) loads signPicUrl through Picasso with the no_data1
     * placeholder, shows the image and disables saving on a green background. The image's
     * visibility is what the submission check reads for the first representative.
     */
    private void setSignPanel(ImageView imageView, String signPicUrl, RelativeLayout rlSave, final TextView tvSave,
                              int mode) {
        //mode 0:未签名状态  1：已签名状态
        if (mode == 0) {
            imageView.setVisibility(View.GONE);
            rlSave.setBackgroundColor(this.getResources().getColor(R.color.project_blue));
            rlSave.setClickable(true);
            tvSave.setText("保存");
        } else {
            imageView.setVisibility(View.VISIBLE);
            Picasso.with(this).load(Uri.parse(signPicUrl)).placeholder(R.mipmap.no_data1).into(imageView);
            rlSave.setBackgroundResource(R.drawable.shape_hidden_green);
            rlSave.setClickable(false);
            tvSave.setText("已保存");
        }
    }

    private void startLocation() {
        if (localLocation) {
        }
    }

    private void stopLocation() {
        if (localLocation) {
        }
    }

    private void destroyLocation() {
    }

    /**
     * 屏蔽子项获取焦点时的自动滚动
     */
    class FoucsLinearLayoutManager extends LinearLayoutManager {
        public FoucsLinearLayoutManager(Context context) {
            super(context);
        }

        public FoucsLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
            super(context, orientation, reverseLayout);
        }

        public FoucsLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
            super(context, attrs, defStyleAttr, defStyleRes);
        }

        /**
         * Returning false from both overloads reports the request as not handled, so a focused
         * child such as a result field does not scroll the nested item list. Each call is logged.
         */
        @Override
        public boolean requestChildRectangleOnScreen(RecyclerView parent, View child, Rect rect, boolean immediate) {
            LogUtils.e("测试", "requestChildRectangleOnScreen()====> chlild==" + child.getId() + "parent==" + parent.getId());
            return false;
        }

        @Override
        public boolean requestChildRectangleOnScreen(RecyclerView parent, View child, Rect rect, boolean immediate, boolean focusedChildVisible) {
            LogUtils.e("测试", "requestChildRectangleOnScreen( focusedChildVisible=)====> chlild==" + child.getId() + "parent==" + parent.getId());
            return false;
        }
    }

    /**
     * 检查项父布局
     */
    private class ParentCheckAdapter extends RecyclerView.Adapter<ParentCheckAdapter.ViewHolder> {

        private Context context;
        private List<SectionInspectionCouseBean.DataBean.UserLExamItemDtoBean> lists;

        public ParentCheckAdapter(Context context, List<SectionInspectionCouseBean.DataBean.UserLExamItemDtoBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public ParentCheckAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.parent_veheel_item1, parent, false);
            return new ParentCheckAdapter.ViewHolder(view);
        }

        /**
         * Binds one item-type row: its name, an all-pass button, a refresh button and a nested
         * RecyclerView driven by ChildCheckAdapter.
         */
        @Override
        public void onBindViewHolder(ParentCheckAdapter.ViewHolder holder, final int position) {
            List<SectionInspectionCouseBean.DataBean.UserLExamItemDtoBean.ItemListBean> itemList = lists.get(position).getItemList();
            holder.tv_content.setText(lists.get(position).getExamItemType());
            // All-pass changes only the items still at 0, setting them to 1 locally, and sends the
            // batch request for the type; unqualified items stay. Example: passMarks 0, 2, 1, 0
            // become 1, 2, 1, 1. notifyDataSetChanged rebinds every group with new child adapters.
            holder.tv_all.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //未检查的项全部设为合格
                    if (isloop) {
                        return;
                    }
                    ParentList.get(position).setChecked(true);
                    for (int i = 0; i < itemList.size(); i++) {
                        if (itemList.get(i).getPassMark() == 0) {
                            itemList.get(i).setPassMark(1);
                        }
                    }
                    vehUserLexamItemModBatchPassMark(ParentList.get(position).getExamItemType());
                    notifyDataSetChanged();
                }
            });
            holder.tv_refresh.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Refreshes the whole checklist from the server, not just this group.
                    sysCheckItemList();
                }
            });
            // A group without items gets no nested adapter.
            if (itemList != null && itemList.size() != 0) {
                FoucsLinearLayoutManager foulinearLayoutManager = new FoucsLinearLayoutManager(SubUTECheckActivity.this);
                holder.itemRecycler.setLayoutManager(foulinearLayoutManager);
                String typeName = lists.get(position).getExamItemType();

                ChildCheckAdapter adapter = new ChildCheckAdapter(SubUTECheckActivity.this, itemList, typeName);
                holder.itemRecycler.setAdapter(adapter);
            }
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tv_all;
            private TextView tv_content;
            private ImageView img_parent;
            private ImageView ivLine;
            private TextView tv_refresh;
            private RecyclerView itemRecycler;

            public ViewHolder(View itemView) {
                super(itemView);
                tv_all = itemView.findViewById(R.id.tv_all);
                tv_content = (TextView) itemView.findViewById(R.id.tv_veheel_parent);
                img_parent = (ImageView) itemView.findViewById(R.id.img_parent);
                ivLine = itemView.findViewById(R.id.item_parent_iv);
                tv_refresh = itemView.findViewById(R.id.item_parent_tv_refresh);
                itemRecycler = itemView.findViewById(R.id.item_parent_rv);
            }
        }
    }

    /**
     * 检查项子布局
     */
    private class ChildCheckAdapter extends RecyclerView.Adapter<ChildCheckAdapter.ViewHolder> {
        private Context context;

        private List<SectionInspectionCouseBean.DataBean.UserLExamItemDtoBean.ItemListBean> lists;
        int etFocusPos = -1;
        private String typeName; //检查项种类
        private int idSelectView = -1;

        public ChildCheckAdapter(Context context, List<SectionInspectionCouseBean.DataBean.UserLExamItemDtoBean.ItemListBean> lists, String typeName) {
            this.context = context;
            this.lists = lists;
            this.typeName = typeName;
        }

        @Override
        public ChildCheckAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.child_spectionveheel_item1, parent, false);
            return new ChildCheckAdapter.ViewHolder(view);
        }

        /**
         * Binds one item row: pass and fail icons, an expandable result field with save, two
         * import buttons and a help icon. State lives in the ItemListBean, so rebinding redraws
         * from it.
         */
        @Override
        public void onBindViewHolder(final ChildCheckAdapter.ViewHolder holder, final int position) {
            final SectionInspectionCouseBean.DataBean.UserLExamItemDtoBean.ItemListBean itemListBean = lists.get(position);
            holder.tv_examItem.setText(itemListBean.getExamItem());
            final String examResult = itemListBean.getExamResult();
            final String examItemDesc1 = itemListBean.getExamItemDesc1();
            final String examItemDesc2 = itemListBean.getExamItemDesc2();
            //passMark 0:未检查 1:合格 2:不合格
            if (itemListBean.getPassMark() == 0) {
                holder.img_yes.setImageResource(R.mipmap.check_right_off);
                holder.img_no.setImageResource(R.mipmap.check_error_off);
            } else if (itemListBean.getPassMark() == 1) {
                holder.img_yes.setImageResource(R.mipmap.check_right_on);
                holder.img_no.setImageResource(R.mipmap.check_error_off);
            } else if (itemListBean.getPassMark() == 2) {
                holder.img_yes.setImageResource(R.mipmap.check_right_off);
                holder.img_no.setImageResource(R.mipmap.check_error_on);
            }

            // After submission the field is locked and save is hidden. Before that, a touch makes
            // the field focusable again, which undoes the lock applied by saving or by marking the
            // item unqualified.
            if (isloop) {
                holder.rlSaveBtn.setVisibility(View.GONE);
                holder.etInputResult.setFocusable(false);
                holder.etInputResult.setFocusableInTouchMode(false);
                holder.etInputResult.setCursorVisible(false);
            } else {
                holder.etInputResult.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            holder.etInputResult.setFocusable(true);
                            holder.etInputResult.setFocusableInTouchMode(true);
                            holder.etInputResult.setCursorVisible(true);// 再次点击显示光标
                        }
                        return false;
                    }
                });
            }

            if (TextUtils.isEmpty(examResult)) {
                //无检查结果时收起
                itemListBean.setShowCheckResult(false);
                holder.rlShowAdvise.setVisibility(View.GONE);
                holder.ivArrow.setImageResource(R.mipmap.bluedown);
            } else {
                //有检查结果，则展开窗口，并将结果回显
                itemListBean.setShowCheckResult(true);
                holder.rlShowAdvise.setVisibility(View.VISIBLE);
                holder.ivArrow.setImageResource(R.mipmap.blueup);
                holder.etInputResult.setText(examResult);
            }
            // Focus is cleared on each bind, so a rebound row starts without focus.
            holder.etInputResult.clearFocus();

            if (TextUtils.isEmpty(examItemDesc1) && TextUtils.isEmpty(examItemDesc2)) {
                holder.itemIvHelp.setVisibility(View.INVISIBLE);
            } else {
                holder.itemIvHelp.setVisibility(View.VISIBLE);
            }
            holder.itemIvHelp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showStandardDialog(examItemDesc1, examItemDesc2);
                }
            });
            holder.tvImportResult.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //本地数据库中查找UnitInspectStd表，找到有相同的内容则赋给检查结果
                    final int sn = itemListBean.getSn();
                    // LitePal returns the first UnitInspectStd row whose content exactly equals
                    // the item text. A match is shown and saved at once (request code 6).
                    UnitInspectStd unitInspectStd = DataSupport.where("content = ?", String.valueOf(itemListBean.getExamItem())).findFirst(UnitInspectStd.class);
                    if (unitInspectStd != null) {
                        holder.etInputResult.setText(unitInspectStd.getResult());
                        sysUserLExamItemModExamResultBySn(sn, unitInspectStd.getResult());
                    } else {
                        HelpUtil.showTiShiDialog(SubUTECheckActivity.this, "暂未查到相关结果");
                    }
                }
            });
            // Fetches the hazard description stored for this item. If it is non-empty, it goes
            // into the field and is saved as the result with request code 6.
            holder.tvImportDesc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final int sn = itemListBean.getSn();

                    // This request has its own listener, so its request code 3 never reaches the
                    // activity's onSuccess. Errors and failures are ignored.
                    new Login().getUserfindByLoophole(5, sn, new HttpListener() {
                        @Override
                        public void onSuccess(String result, Call call, Response response, int requestCode) {
                            FindByLoopholeBean findByLoopholeBean = JSON.parseObject(result, FindByLoopholeBean.class);
                            String loopholeDesc = findByLoopholeBean.getData().getLoopholeDesc();
                            if (!TextUtils.isEmpty(loopholeDesc)) {
                                holder.etInputResult.setText(loopholeDesc);
                                sysUserLExamItemModExamResultBySn(sn, loopholeDesc);
                            } else {
                                HelpUtil.showTiShiDialog(SubUTECheckActivity.this, "暂无隐患描述");
                            }
                        }

                        @Override
                        public void onError(String result, Call call, Response response, int requestCode) {

                        }

                        @Override
                        public void onFailure(Call call, String errorMsg, int requestCode) {

                        }

                        @Override
                        public void onParseFail() {

                        }

                        @Override
                        public void onFail(int code, String result, String url, String msg, int requestCode) {

                        }
                    }, 3);
                }
            });

            // Marking qualified sends the change, then updates the bean and icons without waiting
            // for the reply. From unqualified (passMark 2), a confirmation comes first and the
            // third argument is "1"; from unchecked, that argument is empty.
            holder.img_yes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isloop) {
                        return;
                    }
                    final int sn = itemListBean.getSn();
                    if (itemListBean.getPassMark() > 1) {
                        //不合格改为合格
                        HelpUtil.showTiShiDialog(SubUTECheckActivity.this, "若该检查项提交了隐患信息，将会被删除", "我知道", "取消", new DialogListener() {
                            @Override
                            public void onSure() {
                                // context is this activity, so the reply arrives in onSuccess with
                                // request code 1.
                                new Login().getUserLExamItem(sn, 1, "1", (HttpListener) context, 1);
                                itemListBean.setPassMark(1);
                                holder.img_yes.setImageResource(R.mipmap.check_right_on);
                                holder.img_no.setImageResource(R.mipmap.check_error_off);
                            }

                            @Override
                            public void onFail() {

                            }
                        });
                    } else {
                        new Login().getUserLExamItem(sn, 1, "", (HttpListener) context, 1);
                        itemListBean.setPassMark(1);
                        holder.img_yes.setImageResource(R.mipmap.check_right_on);
                        holder.img_no.setImageResource(R.mipmap.check_error_off);
                    }
                }
            });
            // Marking unqualified needs a company. It locks the result field, sends passMark 2,
            // updates the icons and opens UTEHiddenManageActivity. That screen gets the item sn,
            // exam sn, orgId, type, item text and both descriptions, plus tv_use's full text as
            // userName (e.g. "A,B") and the first representative id from userId1.
            holder.img_no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isloop) {
                        return;
                    }
                    if (Utils.isFastClicker()) {
                        return;
                    }
                    if (TextUtils.isEmpty(checkOrgId)) {
                        HelpUtil.showTiShiDialog(SubUTECheckActivity.this, "请选择被检查企业");
                        return;
                    }

                    holder.etInputResult.setFocusable(false);
                    holder.etInputResult.setFocusableInTouchMode(false);
                    holder.etInputResult.setCursorVisible(false);
                    final int sn = itemListBean.getSn();

                    new Login().getUserLExamItem(sn, 2, "", (HttpListener) context, 1);
                    itemListBean.setPassMark(2);
                    holder.img_yes.setImageResource(R.mipmap.check_right_off);
                    holder.img_no.setImageResource(R.mipmap.check_error_on);

                    String userName = tv_use.getText().toString().trim();

                    SharedPreferences userIdPrefs = getSharedPreferences("userId1", MODE_PRIVATE);
                    String userId = userIdPrefs.getString("userId", "");
                    //跳转隐患录入界面
                    Bundle bundle = new Bundle();
                    bundle.putInt("sn", sn);
                    bundle.putInt("data", data);
                    bundle.putString("orgId", orgId);
                    bundle.putString("examItemType", typeName);
                    bundle.putString("examItem", itemListBean.getExamItem());
                    bundle.putString("userName", userName);
                    bundle.putString("userId", userId);
                    bundle.putString("examItemDesc1", examItemDesc1);
                    bundle.putString("examItemDesc2", examItemDesc2);

                    startActivity(UTEHiddenManageActivity.class, bundle);
                }
            });

            // Expands or collapses the result area by flipping the bean's flag. The next bind
            // overwrites the flag from whether examResult is empty.
            holder.rlShowAdviseFn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemListBean.setShowCheckResult(!itemListBean.isShowCheckResult());
                    if (itemListBean.isShowCheckResult()) {
                        holder.rlShowAdvise.setVisibility(View.VISIBLE);
                        holder.ivArrow.setImageResource(R.mipmap.blueup);
                    } else {
                        holder.rlShowAdvise.setVisibility(View.GONE);
                        holder.ivArrow.setImageResource(R.mipmap.bluedown);
                    }
                }
            });

            holder.rlSaveBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String result1 = holder.etInputResult.getText().toString().trim();
                    // An empty result is rejected. Otherwise the field is locked and the result is
                    // saved with request code 6, which shows a toast.
                    if (TextUtils.isEmpty(result1)) {
                        HelpUtil.showTiShiDialog(SubUTECheckActivity.this, "请输入检查结果");
                    } else {
                        holder.etInputResult.setFocusable(false);
                        holder.etInputResult.setFocusableInTouchMode(false);
                        holder.etInputResult.setCursorVisible(false);
                        final int sn = itemListBean.getSn();
                        sysUserLExamItemModExamResultBySn(sn, result1);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tv_examItem;
            private ImageView img_no, img_yes, itemIvHelp;
            private RelativeLayout rlSaveBtn, rlShowAdvise, rlShowAdviseFn;
            private ImageView ivArrow;
            private EditText etInputResult;
            private TextView tvImportDesc, tvImportResult;

            public ViewHolder(View itemView) {
                super(itemView);
                tv_examItem = (TextView) itemView.findViewById(R.id.tv_veheel_child);
                img_no = (ImageView) itemView.findViewById(R.id.img_no);
                img_yes = (ImageView) itemView.findViewById(R.id.img_yes);
                itemIvHelp = (ImageView) itemView.findViewById(R.id.item_childSpection_iv_help);
                ivArrow = (ImageView) itemView.findViewById(R.id.item_childSpection_iv_arrow);
                rlShowAdviseFn = (RelativeLayout) itemView.findViewById(R.id.item_childSpection_rl_fn);
                rlShowAdvise = (RelativeLayout) itemView.findViewById(R.id.item_childSpection_Rl_result);
                rlSaveBtn = (RelativeLayout) itemView.findViewById(R.id.item_childSpection_rl_save);
                etInputResult = (EditText) itemView.findViewById(R.id.item_childSpection_et_result);
                tvImportDesc = itemView.findViewById(R.id.item_childSpection_tv_importDesc);
                tvImportResult = itemView.findViewById(R.id.item_childSpection_tv_importResult);
            }
        }
    }

    /**
     * 检查计划列表
     */
    private class CheckPlanAdapter extends RecyclerView.Adapter<CheckPlanAdapter.ViewHolder> {
        private Context context;
        private List<SysOrgExamPlanBean.RowsBean> lists;

        private CheckPlanAdapter(Context context, List<SysOrgExamPlanBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public CheckPlanAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_checkplan, parent, false);
            return new CheckPlanAdapter.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(CheckPlanAdapter.ViewHolder holder, int position) {
            final SysOrgExamPlanBean.RowsBean itemBean = lists.get(position);
            holder.itemCb.setText(itemBean.getPlanName());
            // The checked state is set before the click listener, and setChecked does not fire an
            // OnClickListener, so binding sends no requests.
            holder.itemCb.setChecked(itemBean.isChecked());
            // A click unlinks or links the plan on the server and flips the bean at once. The
            // CheckBox toggles its own mark, so both stay in step without waiting for the reply.
            holder.itemCb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isloop) {
                        return;
                    }
                    //已关联则取消关联，否则关联
                    if (itemBean.isChecked()) {
                        // The current checked state decides between unlinking (request code 9) and
                        // linking (request code 8) this plan to the exam.
                        sysOrgExamPlanDel(itemBean.getSn());
                    } else {
                        sysOrgExamPlanAdd(itemBean.getSn());
                    }
                    itemBean.setChecked(!itemBean.isChecked());
                }
            });
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private CheckBox itemCb;

            public ViewHolder(View itemView) {
                super(itemView);
                itemCb = (CheckBox) itemView.findViewById(R.id.item_checkPlan_cb);
            }
        }
    }

    /**
     * 检查人员签名
     */
    public class CheckUserApt extends CommonAdapter<SectionInspectionCouseBean.DataBean.UserLExamUsersBean> {
        private Context context;
        private final List<SectionInspectionCouseBean.DataBean.UserLExamUsersBean> mList;

        public CheckUserApt(Context context, List<SectionInspectionCouseBean.DataBean.UserLExamUsersBean> list, int layoutId) {
            super(context, list, layoutId);
            this.context = context;
            this.mList = list;
        }

        /**
         * Binds one inspector's signature pad. Re-sign clears the pad and the list entry's URL.
         * Save uploads the drawing with the inspector's sn under the "checkUser" tag, which leads
         * through request code 3 to findBySnData rebuilding these rows.
         */
        @Override
        public void convert(com.android.frame.adapter.ViewHolder holder, final SectionInspectionCouseBean.DataBean.UserLExamUsersBean member, final int position) {
            final TextView tv_checksign = (TextView) holder.getView(R.id.tv_checksign);
            final TextView tv_after = (TextView) holder.getView(R.id.tv_after1);
            final TextView tv_sure = (TextView) holder.getView(R.id.tv_sure);
            final TextView tv_signRefresh = (TextView) holder.getView(R.id.tv_signRefresh);
            final RelativeLayout rl_sure = (RelativeLayout) holder.getView(R.id.rl_sure);
            final LinePathView signatureview = (LinePathView) holder.getView(R.id.signatureview);
            final ImageView img_sign2 = (ImageView) holder.getView(R.id.img_sign2);
            final String userName = mList.get(position).getUserName();
            final String signPicUrl = mList.get(position).getSignPicUrl();

            //重签
            tv_after.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Utils.isFastClicker()) {
                        return;
                    }
                    signatureview.clear();
                    // mList and ExamUsersList are the same list, so this blanks the URL that the
                    // submit check reads.
                    ExamUsersList.get(position).setSignPicUrl("");
                    setSignPanel(img_sign2, "", rl_sure, tv_sure, 0);
                }
            });
            //刷新签名
            tv_signRefresh.setVisibility(View.VISIBLE);
            tv_signRefresh.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    findBySnData();
                }
            });
            rl_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Utils.isFastClicker()) {
                        return;
                    }
                    int sn = mList.get(position).getSn();
                    save(fileDir, sn, signatureview, "checkUser");
                }
            });
            tv_checksign.setText("检查人员(" + userName + ")签名");
            // The panel state comes from the stored URL. With no URL, the blue save button stays
            // active; with one, the signature is shown and saving is disabled.
            if (TextUtils.isEmpty(signPicUrl)) {
                img_sign2.setVisibility(View.GONE);
                rl_sure.setBackgroundColor(getResources().getColor(R.color.project_blue));
                rl_sure.setClickable(true);
                tv_sure.setText("保存");
            } else {
                img_sign2.setVisibility(View.VISIBLE);
                rl_sure.setBackgroundResource(R.drawable.shape_hidden_green);
                rl_sure.setClickable(false);
                tv_sure.setText("已保存");
                Picasso.with(SubUTECheckActivity.this).load(Uri.parse(signPicUrl)).placeholder(R.mipmap.no_data2).into(img_sign2);
            }
        }
    }

    /**
     * 检查人员列表
     */
    public class AddUserApt extends CommonAdapter<SectionInspectionCouseBean.DataBean.UserLExamUsersBean> {
        private Context context;
        private final List<SectionInspectionCouseBean.DataBean.UserLExamUsersBean> mList;

        public AddUserApt(Context context, List<SectionInspectionCouseBean.DataBean.UserLExamUsersBean> list, int layoutId) {
            super(context, list, layoutId);
            this.context = context;
            this.mList = list;
        }

        /**
         * Binds an inspector row with name and department. The delete button is hidden on the
         * first row, and the click handler refuses position 0 as well.
         */
        @Override
        public void convert(com.android.frame.adapter.ViewHolder holder, final SectionInspectionCouseBean.DataBean.UserLExamUsersBean member, final int position) {
            TextView tv_name2 = (TextView) holder.getView(R.id.tv_name2);
            TextView tv_name3 = (TextView) holder.getView(R.id.tv_name3);
            TextView tv_delete = (TextView) holder.getView(R.id.tv_delete);
            String deptName = mList.get(position).getDeptName();
            String userName = mList.get(position).getUserName();
            //第一位为当前用户，不可删除
            if (position == 0) {
                tv_delete.setVisibility(View.GONE);
            } else {
                tv_delete.setVisibility(View.VISIBLE);
            }
            tv_name2.setText(userName);
            tv_name3.setText(deptName);
            final int sn = member.getSn();
            tv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (position == 0) {
                        HelpUtil.showTiShiDialog(SubUTECheckActivity.this, "不能删除当前用户");
                        return;
                    }
                    if (isloop) {
                        return;
                    }
                    // mList is ExamUsersList, which both adapters share, so both are notified. The
                    // row is removed only after the server replies with success; an error is shown
                    // as a toast and the row stays.
                    OkGoUtil.getInstance();
                    ((GetRequest) OkGoUtil.get(AppInterfaceConfig.BASE_URL + "vehicle/userLExamUser/delBySn/" + sn)
                            .tag(this))
                            .execute(new StringCallback() {
                                @Override
                                public void onSuccess(String s, Call call, Response response) {
                                    // The entry is removed by object, not by position, so the row
                                    // taken away is the one bound to this listener.
                                    mList.remove(member);
                                    addUserApt.notifyDataSetChanged();
                                    checkUserApt.notifyDataSetChanged();
                                    Toast.makeText(AddUserApt.this.context, "删除成功", Toast.LENGTH_LONG).show();
                                }

                                @Override
                                public void onError(Call call, Response response, Exception e) {
                                    super.onError(call, response, e);
                                    Toast.makeText(AddUserApt.this.context, "删除失败", Toast.LENGTH_LONG).show();
                                }
                            });
                }
            });
        }
    }

    /**
     * 检查公司
     */
    public class SubCompanyDriverApt extends CommonAdapter<CompanyDriverRegistrationBean.RowsBean> {
        private Context context;
        private final List<CompanyDriverRegistrationBean.RowsBean> mList;

        public SubCompanyDriverApt(Context context, List<CompanyDriverRegistrationBean.RowsBean> list, int layoutId) {
            super(context, list, layoutId);
            this.context = context;
            this.mList = list;
        }

        /**
         * Rows of the driver list shown by the request code 5 branch; each shows only the
         * organisation name.
         */
        @Override
        public void convert(final com.android.frame.adapter.ViewHolder mViewHolder, final CompanyDriverRegistrationBean.RowsBean member, final int position) {
            TextView tv_company = (TextView) mViewHolder.getView(R.id.tv_company);
            tv_company.setText(mList.get(position).getOrgName());
        }
    }
}

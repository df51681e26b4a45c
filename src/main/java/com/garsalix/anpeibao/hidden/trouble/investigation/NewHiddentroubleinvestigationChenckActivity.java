/*
 * Runs the screen for filling in and signing one vehicle hazard-inspection record, identified by
 * the integer sn that arrives in the intent extras as data. initData reads flags from
 * SharedPreferences and the intent, then wires up nine photo slots. requestData fetches the record
 * and its manager signature, then fills the check-item list, photos, vehicle and signatures. Item
 * toggles, photo results, signature uploads and the final submit go to the server through Login
 * helpers or direct OkHttp/OkGo calls, and Login replies come back through onSuccess and onFail
 * keyed by the request-code constants. Shared state such as takedPhotoList, the signature URLs,
 * vid and plateNo is written by those callbacks and read at submit time.
 */
package com.garsalix.anpeibao.hidden.trouble.investigation;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseExpandableListAdapter;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.android.frame.http.HttpListener;
import com.android.frame.http.OkGoUtil;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.SubActivity.PlateNo2Activity;
import com.garsalix.anpeibao.SubActivity.TakePhotoNewActivity;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.adapter.CarApt;
import com.garsalix.anpeibao.adapter.PopWindowcarApt;
import com.garsalix.anpeibao.bean.BindCarUserBean;
import com.garsalix.anpeibao.bean.CheckBean;
import com.garsalix.anpeibao.bean.CheckUserBean;
import com.garsalix.anpeibao.bean.FindByUvteeSnBean;
import com.garsalix.anpeibao.bean.MineUseBean;
import com.garsalix.anpeibao.bean.SectionInspectionCouseBean;
import com.garsalix.anpeibao.bean.SignByBean;
import com.garsalix.anpeibao.config.AppInterfaceConfig;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.service.LocationService;
import com.garsalix.anpeibao.utils.FileUtil;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.LocationUtils;
import com.garsalix.anpeibao.utils.LogUtils;
import com.garsalix.anpeibao.utils.UserManger;
import com.garsalix.anpeibao.utils.Utils;
import com.garsalix.anpeibao.utils.interfacepack.DialogListener;
import com.garsalix.anpeibao.utils.interfacepack.PermissionListener;
import com.garsalix.anpeibao.view.LinePathView;
import com.garsalix.anpeibao.view.NestedExpandaleListView;
import com.githang.statusbar.StatusBarCompat;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.GetRequest;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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

/**
 * Login calls in this class pass the activity itself as the listener, so their replies all arrive
 * in the onSuccess and onFail overrides below, which branch on the request code given with each
 * call.
 */
public class NewHiddentroubleinvestigationChenckActivity extends TwoBaseAty {


    @BindView(R.id.img_hiddenback)
    ImageView img_hiddenback;  //返回
    @BindView(R.id.tv_first)
    TextView tv_first; //第一条记录
    @BindView(R.id.tv_second)
    TextView tv_second; //第二条记录
    @BindView(R.id.tv_after1)
    TextView tv_after1; //签字后
    @BindView(R.id.tv_year)
    TextView tv_year;  //年
    @BindView(R.id.tv_car)
    TextView tv_car; //车牌
    @BindView(R.id.img_down)
    ImageView img_down; //下拉详情
    @BindView(R.id.ll_relocation)
    LinearLayout llRelocation;  //手动重新定位
    @BindView(R.id.re_adress)
    RelativeLayout re_adress; //地址布局
    @BindView(R.id.textView1)
    TextView textView1; //地址
    @BindView(R.id.tv_adress1)
    TextView tv_adress1; //地址
    @BindView(R.id.ed_hiddentrouble)
    EditText ed_hiddentrouble;//详细地址
    @BindView(R.id.tv_check3)
    TextView tv_check3; //地址
    @BindView(R.id.tv_hiddeninvestigationsure)
    TextView tv_hiddeninvestigationsure;
    @BindView(R.id.lv_hidden)
    NestedExpandaleListView lv_hidden;

    //隐患排查室增加拍照    start

    @BindView(R.id.img_takephoto)
    ImageView img_takephoto;   //图片

    @BindView(R.id.tv_more_5)
    TextView tv_more5;  //更多条目
    @BindView(R.id.tv_more_6)
    TextView tv_more6;  //更多条目
    @BindView(R.id.tv_more_7)
    TextView tv_more7;  //更多条目
    @BindView(R.id.img_takephoto1)
    ImageView img_takephoto1;   //图片
    @BindView(R.id.img_takephoto2)
    ImageView img_takephoto2;   //图片
    @BindView(R.id.img_takephoto3)
    ImageView img_takephoto3;   //图片
    @BindView(R.id.img_takephoto4)
    ImageView img_takephoto4;   //图片
    @BindView(R.id.img_takephoto5)
    ImageView img_takephoto5;   //图片
    @BindView(R.id.img_takephoto6)
    ImageView imgTakephoto6;
    @BindView(R.id.le_takephoto)
    LinearLayout le_takephoto;
    @BindView(R.id.le_takephoto1)
    LinearLayout leTakephoto1; //上传照片

    //隐患排查室增加拍照    end
    @BindView(R.id.tv_more_8)
    TextView tv_more8;  //更多条目
    @BindView(R.id.img_takephoto_7)
    ImageView imgTakephoto7;
    @BindView(R.id.img_takephoto_8)
    ImageView imgTakephoto8;
    @BindView(R.id.tv_more_9)
    TextView tvMore9;
    @BindView(R.id.tv_more_10)
    TextView tvMore10;
    @BindView(R.id.tv_more_11)
    TextView tvMore11;
    @BindView(R.id.img_sign2)
    ImageView img_sign2;   //照片
    @BindView(R.id.le_sign)
    LinearLayout le_sign;   //照片

    @BindView(R.id.ac_siDailyDetail_tv_employeeSave)
    TextView acSiDailyDetailTvEmployeeSave;
    @BindView(R.id.ac_siDailyDetail_signatureview)
    LinePathView signatureview;
    @BindView(R.id.ac_siDailyDetail_rl_employeeSave)
    RelativeLayout acSiDailyDetailRlEmployeeSave;
    @BindView(R.id.ac_newHiddentrouble_ll_carInfo)
    LinearLayout acNewHiddentroubleLlCarInfo;
    @BindView(R.id.ac_newHiddentrouble_tv_chooseCar)
    TextView acNewHiddentroubleTvChooseCar;
    @BindView(R.id.ac_hidden_tv_yes)
    TextView acHiddenTvYes;
    @BindView(R.id.ac_hidden_tv_cancelCargo)
    TextView acHiddenTvCancelCargo;
    @BindView(R.id.ac_hidden_ll_showCargo)
    LinearLayout acHiddenLlShowCargo;
    @BindView(R.id.ac_hidden_rl_chooseCargo)
    RelativeLayout acHiddenRlChooseCargo;
    @BindView(R.id.cargo_textView_1)
    TextView cargoTextView1;
    @BindView(R.id.ac_newHiddentrouble_tv_cargoReSign)
    TextView acNewHiddentroubleTvCargoReSign;
    @BindView(R.id.ac_newHiddentrouble_tv_cargoSave)
    TextView acNewHiddentroubleTvCargoSave;
    @BindView(R.id.ac_hidden_tv_cargoName)
    TextView acHiddenTvCargoName;
    @BindView(R.id.ac_newHiddentrouble_tv_manageReSign)
    TextView acNewHiddentroubleTvManageReSign;
    @BindView(R.id.ac_newHiddentrouble_tv_manageSave)
    TextView acNewHiddentroubleTvManageSave;
    @BindView(R.id.ac_newHiddentrouble_ll_manager_sign)
    LinearLayout acNewHiddentroubleLlManagerSign;
    @BindView(R.id.ac_newHiddentrouble_ll_cargo)
    LinearLayout acNewHiddentroubleLlCargo;
    @BindView(R.id.ac_hidden_rl_location_info)
    RelativeLayout acInspectRlLocationInfo;
    @BindView(R.id.ac_newHiddentrouble_iv_cargoSignPic)
    ImageView acNewHiddentroubleIvCargoSignPic;
    @BindView(R.id.ac_newHiddentrouble_rl_cargoSave)
    RelativeLayout acNewHiddentroubleRlCargoSave;
    @BindView(R.id.ac_newHiddentrouble_lpv_cargoPanel)
    LinePathView acNewHiddentroubleLpvCargoPanel;
    @BindView(R.id.ac_newHiddentrouble_iv_manageSignPic)
    ImageView acNewHiddentroubleIvManageSignPic;
    @BindView(R.id.ac_newHiddentrouble_rl_manageSave)
    RelativeLayout acNewHiddentroubleRlManageSave;
    @BindView(R.id.ac_newHiddentrouble_lpv_managePanel)
    LinePathView acNewHiddentroubleLpvManagePanel;
    @BindView(R.id.ac_newHiddentrouble_tv_addContent)
    TextView acNewHiddentroubleTvAddContent;
    @BindView(R.id.empty_view)
    View empty_view;
    /**
     * Form type read from the StaticData preferences; 100007 and 100009 hide the vehicle row and
     * use generic check-photo labels, 100003 shows the cargo signer section, and any other value
     * takes the vehicle layout.
     */
    private int ftId;
    /**
     * Record status: first taken from the intent for the initial role-based visibility, then
     * overwritten by the server value in requestData. A value of 4 makes every item click handler
     * return early for non-manager users.
     */
    private int passMark = 0;
    /**
     * Nine photo slots, paired by index with textViews: slot i shows entry i of takedPhotoList and
     * textViews[i] is its label or its delete button.
     */
    private ImageView[] imageViews;
    private TextView[] textViews;
    private int siPhotoMark;//排查照片是否必传 0不是 1是
    private int leLocMark;/*定位是否必传 0不是 1是*/
    private int leVehRuleMark;
    private String orgId;
    /**
     * vid holds one vehicle id or two joined by a comma, e.g. "12,34", which initsureData splits
     * back into vId and vId2.
     */
    private String type = "", plateNo = "", vid = "";
    /**
     * Record sn from the intent; it is appended to the fetch URLs and passed to every Login call
     * that changes this record.
     */
    private int data;
    private int vtid, vtid2, otlSn = 0;
    /**
     * Group beans of the check-item list in server order; dataset maps each group bean to its item
     * list. Both are cleared and refilled on each load and are shared by reference with the
     * adapter.
     */
    private List<SectionInspectionCouseBean.DataBean.UserLExamItemDtoBean> ParentList = new ArrayList<SectionInspectionCouseBean.DataBean.UserLExamItemDtoBean>();
    Map<SectionInspectionCouseBean.DataBean.UserLExamItemDtoBean, List<SectionInspectionCouseBean.DataBean.UserLExamItemDtoBean.ItemListBean>> dataset = new HashMap<SectionInspectionCouseBean.DataBean.UserLExamItemDtoBean, List<SectionInspectionCouseBean.DataBean.UserLExamItemDtoBean.ItemListBean>>();
    private MyExpandableListViewAdapter adapter;
    private String userId = "";

    /**
     * URLs of the photos in slot order; its size decides which slots show a photo, which one shows
     * the camera placeholder and which are hidden, and getImage reads it at submit.
     */
    private List<String> takedPhotoList = new ArrayList<>();
    /**
     * Placeholder drawable per slot; a slot whose current drawable matches its placeholder counts
     * as empty, so a click there starts the camera instead of a preview.
     */
    private Integer[] drawableImgs;
    /**
     * Set once in initData; save treats it as the directory that receives the timestamped
     * signature files.
     */
    private File fileDir;
    private PopupWindow mPopWindow;
    private List<BindCarUserBean.RowsBean> bindCargoList;
    private List<CheckUserBean.RowsBean> allCargoList;
    private RecyclerView bindCargoRv, allCargoRv;
    /**
     * Address already stored on the record; when non-empty it replaces the located address at
     * submit and the location widgets stay hidden.
     */
    private String examAddress = "";
    private String addressstr;
    private PopWindowcarApt popWindowApt;
    private CarApt carApt;
    /**
     * URL of the uploaded cargo signer signature; it is sent with the submit together with
     * cargoUserId, and both are emptied when the signer is removed.
     */
    private String cargoSignPic = "";
    private String userNameStr = "";
    private String cargoName = "";
    private String cargoUserId = "";
    /**
     * Record creation date as yyyy/MM/dd, forwarded to DangerManagementActivity from the child
     * rows.
     */
    private String choosedDate = "";
    // 定义接口常量
    private static final int MOD_ADMINSIGNPICURL_DATA = 4;
    private static final int APP_VEHTEE_UPLOADIMG = 9;
    private static final int VEH_USERLE_MOD_BATCHPASSMARK = 10;
    private static final int ALL_EMPLOYEE_LIST = 6;
    private static final int BIND_EMPLOYEE_LIST = 7;
    private static final int IMPORT_USER_SIGN = 8;

    /**
     * Employee signature URL, taken from the record, from the user's stored signature or from a
     * fresh upload; submit stops with a prompt while it is empty.
     */
    private String employeeSignPicUrl;
    private String managerSignPicUrl;
    private static final int ADD_USER_LEXAM = 11;

    /**
     * Used only for the multipart signature upload; every other request goes through Login or
     * OkGoUtil.
     */
    private final OkHttpClient client = new OkHttpClient();
    private ProgressDialog mProgressDialog;
    private static final MediaType MEDIA_TYPE_JPEG = MediaType.parse("image/jpeg");
    private AlertDialog dialog;
    private LocationService locationService;
    private PopupWindow pwPermissDesc;//系统权限
    /**
     * True after a location lookup returned a non-empty address; the relocate button resets it to
     * false before looking up again.
     */
    private boolean localLocation;//本地定位
    private boolean isloop;

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_hiddentroubleinvestigation_chenck;
    }

    /**
     * One-time setup: reads the StaticData flags, the intent extras and the user id, applies role
     * visibility, and binds click handlers on the nine photo slots and their labels. requestData
     * builds its URLs from the data field set here.
     */
    @Override
    public void initData() {
        //改变沉浸式状态栏的颜色
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        // Missing keys fall back to defaults: photos optional (0), location required (1) and ftId
        // 0, which takes the vehicle layout.
        SharedPreferences mSharedPreference = getSharedPreferences("StaticData", MODE_PRIVATE);
        siPhotoMark = mSharedPreference.getInt("siPhotoMark", 0);//排查照片是否必传 0不是 1是
        leVehRuleMark = mSharedPreference.getInt("leVehRuleMark", 0);
        leLocMark = mSharedPreference.getInt("leLocMark", 1);//定位是否必传 0不是 1是
        ftId = mSharedPreference.getInt("ftId", 0);
        userId = UserManger.getUserInfo().getData().getUserId();
        initUi();
        if (leLocMark == 1) {
            acInspectRlLocationInfo.setVisibility(View.VISIBLE);
        } else {
            acInspectRlLocationInfo.setVisibility(View.GONE);
        }
        // The caller supplies data, orgId, type, otlSn and passMark as extras; type is later
        // compared with equals, so it has to be present.
        Bundle bundle = getIntent().getExtras();
        data = bundle.getInt("data");
        orgId = bundle.getString("orgId");
        type = bundle.getString("type");
        otlSn = bundle.getInt("otlSn");
        passMark = bundle.getInt("passMark");

        // Returning false lets the EditText handle the touch as usual; the listener only turns the
        // cursor on at the first press.
        ed_hiddentrouble.setOnTouchListener(new View.OnTouchListener() {

            @Override

            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_DOWN) {

                    ed_hiddentrouble.setCursorVisible(true);

                }

                return false;

            }

        });

        // Managers never submit, so the submit button is hidden and they get the manager signature
        // block when the intent's passMark is 1 or 4. Other users lose the submit button only when
        // passMark is 4.
        if (type.equals("manager")) {
            tv_hiddeninvestigationsure.setVisibility(View.GONE);

            if (passMark == 1 || passMark == 4) {
                acNewHiddentroubleLlManagerSign.setVisibility(View.VISIBLE);
            }

        } else {
            if (passMark == 4) {
                tv_hiddeninvestigationsure.setVisibility(View.GONE);
            }
        }

        // Timestamp-named path under the external cache image folder, computed once per screen and
        // reused by every signature save.
        fileDir = new File(FileUtil.checkDirPath(getExternalCacheDir() + "/image/"), System.currentTimeMillis() + ".jpg");

        imageViews = new ImageView[]{img_takephoto, img_takephoto1, img_takephoto2, img_takephoto3
                , img_takephoto4, img_takephoto5, imgTakephoto6, imgTakephoto7, imgTakephoto8};

        // Label order differs from the view names: textViews[3] is tv_more7 and textViews[4] is
        // tv_more6, so each label stays aligned with imageViews by index.
        textViews = new TextView[]{tv_first, tv_second, tv_more5, tv_more7, tv_more6, tv_more8,
                tvMore9, tvMore10, tvMore11};

        // Vehicle forms show the vehicle row and give the first two slots their own placeholders;
        // for 100007 and 100009 every slot uses the generic placeholder and the first two labels
        // read 检查照片.
        if (ftId != 100009 && ftId != 100007) {
            acNewHiddentroubleLlCarInfo.setVisibility(View.VISIBLE);
            drawableImgs = new Integer[]{R.mipmap.photo1, R.mipmap.photo2, R.mipmap.photo_more, R.mipmap.photo_more, R.mipmap.photo_more,
                    R.mipmap.photo_more, R.mipmap.photo_more, R.mipmap.photo_more, R.mipmap.photo_more};
        } else {
            acNewHiddentroubleLlCarInfo.setVisibility(View.GONE);
            imageViews[0].setImageResource(R.mipmap.photo_more);
            imageViews[1].setImageResource(R.mipmap.photo_more);
            textViews[0].setText("检查照片");
            textViews[1].setText("检查照片");

            drawableImgs = new Integer[]{R.mipmap.photo_more, R.mipmap.photo_more, R.mipmap.photo_more, R.mipmap.photo_more, R.mipmap.photo_more,
                    R.mipmap.photo_more, R.mipmap.photo_more, R.mipmap.photo_more, R.mipmap.photo_more};
        }


        // finalI freezes the loop index for the listeners, which run long after the loop has
        // ended.
        for (int i = 0; i < imageViews.length; i++) {
            final int finalI = i;
            imageViews[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Slot index 8 never opens the camera; a click there only shows the
                    // eight-photo limit toast.
                    if (finalI >= 8) {
                        Toast.makeText(NewHiddentroubleinvestigationChenckActivity.this, "上传照片最多八张", Toast.LENGTH_LONG).show();
                        return;
                    }

                    // Compares constant states, not drawable objects: a slot still showing its
                    // placeholder has no photo yet. Example: slot 2 showing R.mipmap.photo_more
                    // matches drawableImgs[2], so the camera flow starts; a loaded photo does not
                    // match, so the preview opens.
                    Drawable.ConstantState constantState = imageViews[finalI].getDrawable().getCurrent().getConstantState();
                    Drawable drawable = ContextCompat.getDrawable(NewHiddentroubleinvestigationChenckActivity.this, drawableImgs[finalI]);

                    if (constantState.equals(drawable.getConstantState())) {//点击相机

                        final Bundle bundle = new Bundle();
                        bundle.putInt("index", finalI);
                        bundle.putInt("sn", data);
                        bundle.putString("oprType", "7");
                        // When siPhotoMark is 2 the user picks from a dialog; onSure launches
                        // TakePhotoNewActivity with takePhotoType 0 and onFail with 1, each after
                        // the matching permission check. Any other value goes straight to type 0.
                        if (siPhotoMark == 2) {//全部显示
                            HelpUtil.showTakePhotoDialog(NewHiddentroubleinvestigationChenckActivity.this, new DialogListener() {
                                @Override
                                public void onSure() {
                                    pwPermissDesc = HelpUtil.checkPermission(NewHiddentroubleinvestigationChenckActivity.this, 0, new PermissionListener() {
                                        @Override
                                        public void isGrantPermission() {
                                            bundle.putInt("takePhotoType", 0);
                                            // Request code 8 brings the uploaded URL back into
                                            // onActivityResult, which appends it to takedPhotoList
                                            // and redraws the slots.
                                            startActivityForResult(TakePhotoNewActivity.class, bundle, 8);
                                        }
                                    });
                                }

                                @Override
                                public void onFail() {
                                    pwPermissDesc = HelpUtil.checkPermission(NewHiddentroubleinvestigationChenckActivity.this, 1, new PermissionListener() {
                                        @Override
                                        public void isGrantPermission() {
                                            bundle.putInt("takePhotoType", 1);
                                            startActivityForResult(TakePhotoNewActivity.class, bundle, 8);
                                        }
                                    });
                                }
                            });
                        } else {
                            pwPermissDesc = HelpUtil.checkPermission(NewHiddentroubleinvestigationChenckActivity.this, 0, new PermissionListener() {
                                @Override
                                public void isGrantPermission() {
                                    bundle.putInt("takePhotoType", 0);
                                    startActivityForResult(TakePhotoNewActivity.class, bundle, 8);
                                }
                            });
                        }
                    } else {//点击照片
                        // resetImages stored the photo URL in the view tag, so the preview shows
                        // the same image the slot does.
                        String imagePath = (String) imageViews[finalI].getTag();
                        HelpUtil.showPopwindow(NewHiddentroubleinvestigationChenckActivity.this, imagePath);
                    }
                }
            });

            // Only labels under taken photos delete; removing index i shifts later photos down by
            // one before resetImages redraws. Example: with three photos, tapping label 1 moves
            // the old photo 2 into slot 1 and slot 2 becomes the camera placeholder.
            textViews[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 只有已拍照片下方的文字是"删除"
                    if (finalI < takedPhotoList.size()) {
                        takedPhotoList.remove(finalI);
                        resetImages(false);
                    }
                }
            });
        }
    }

    //控件的点击事件
    @OnClick({R.id.ac_hidden_tv_cancelCargo, R.id.ac_hidden_tv_yes, R.id.ac_newHiddentrouble_rl_cargoSave,
            R.id.ac_newHiddentrouble_rl_manageSave, R.id.ac_newHiddentrouble_tv_addContent,
            R.id.ac_newHiddentrouble_tv_cargoReSign, R.id.ac_newHiddentrouble_tv_chooseCar,
            R.id.ac_newHiddentrouble_tv_manageReSign, R.id.ac_siDailyDetail_rl_employeeSave, R.id.img_hiddenback,
            R.id.ll_relocation, R.id.tv_after1, R.id.tv_hiddeninvestigationsure})
    @Override
    public void onClick(final View v) {
        // Handles every bound button: back, submit, relocation, re-signing, cargo signer choice,
        // vehicle choice and the three signature saves.
        switch (v.getId()) {
            case R.id.img_hiddenback:
                // Employees must confirm discarding their edits; any other role leaves at once.
                if (type.equals("employee")) {
                    HelpUtil.showTiShiDialog(NewHiddentroubleinvestigationChenckActivity.this, "是否放弃本次编辑", "放弃", "取消", new DialogListener() {
                        @Override
                        public void onSure() {
                            finish();
                        }

                        @Override
                        public void onFail() {
                        }
                    });
                } else {
                    finish();
                }
                break;
            case R.id.tv_hiddeninvestigationsure:
                // The address sent is the record's examAddress when it has one, otherwise the
                // located address followed directly by the typed detail with no separator, e.g.
                // "Road A" and "Gate 3" give "Road AGate 3".
                String locatedAddress = tv_adress1.getText().toString().trim();
                String addressDetail = ed_hiddentrouble.getText().toString().trim();
                if (TextUtils.isEmpty(examAddress)) {
                    addressstr = locatedAddress + addressDetail;
                } else {
                    addressstr = examAddress;
                }
                // An empty address is only an error when location is required (leLocMark 1);
                // otherwise an empty string is submitted.
                if (TextUtils.isEmpty(addressstr)) {
                    if (leLocMark == 1) {
                        HelpUtil.showTiShiDialog(NewHiddentroubleinvestigationChenckActivity.this, "请输入地址后再提交");
                        return;
                    }
                }
                // When photos are required at least two are needed; zero or one photo stops here
                // with a prompt that names the missing photo for this form type.
                if (siPhotoMark != 0) {
                    if (takedPhotoList.size() == 0) {
                        if (ftId == 100007 || ftId == 100009) {
                            HelpUtil.showTiShiDialog(NewHiddentroubleinvestigationChenckActivity.this, "请上传检查照片");
                        } else {
                            HelpUtil.showTiShiDialog(NewHiddentroubleinvestigationChenckActivity.this, "请上传车头照片");
                        }
                        return;
                    } else if (takedPhotoList.size() == 1) {
                        if (ftId == 100007 || ftId == 100009) {
                            HelpUtil.showTiShiDialog(NewHiddentroubleinvestigationChenckActivity.this, "请上传检查照片");
                        } else {
                            HelpUtil.showTiShiDialog(NewHiddentroubleinvestigationChenckActivity.this, "请上传重要部位照片");
                        }
                        return;
                    }
                }

                // Every child item must be answered: the first one still at passMark 0 is named in
                // the prompt and submit stops.
                for (int i = 0; i < ParentList.size(); i++) {
                    List<SectionInspectionCouseBean.DataBean.UserLExamItemDtoBean.ItemListBean> child = ParentList.get(i).getItemList();
                    for (int j = 0; j < child.size(); j++) {
                        int pm = child.get(j).getPassMark();
                        String examItem = child.get(j).getExamItem();
                        if (pm == 0) {
                            HelpUtil.showTiShiDialog(NewHiddentroubleinvestigationChenckActivity.this, "请检查: " + examItem);
                            return;
                        }
                    }
                }
                // The employee signature is checked last, after address, photos and items.
                if (TextUtils.isEmpty(employeeSignPicUrl)) {
                    HelpUtil.showTiShiDialog(NewHiddentroubleinvestigationChenckActivity.this, "请签字后提交");
                    return;
                }

                // vid goes over as one string; initsureData splits it and also checks the plate
                // before showing the spinner.
                initsureData(employeeSignPicUrl, vid, addressstr);
                break;
            case R.id.ll_relocation://手动重新定位
                // Clearing localLocation first means a failed lookup leaves it false; permission
                // type 2 is the location check, and onRequestPermissionsResult runs the lookup too
                // once the user grants it.
                localLocation = false;
                pwPermissDesc = HelpUtil.checkPermission(this, 2, new PermissionListener() {
                    @Override
                    public void isGrantPermission() {
                        initAllLocation(NewHiddentroubleinvestigationChenckActivity.this);
                    }
                });
                break;
            case R.id.tv_after1:
                // Managers cannot reset the employee signature; for others the panel returns to
                // its editable state and the strokes are cleared, while employeeSignPicUrl keeps
                // its value until a new save replaces it.
                if (type.equals("manager")) {
                    return;
                } else {
                    //之前的签字状态

                        setSignPanel(signatureview, img_sign2, employeeSignPicUrl, acSiDailyDetailRlEmployeeSave
                                , acSiDailyDetailTvEmployeeSave, 0);
                        signatureview.clear();
                }
                break;
            case R.id.ac_newHiddentrouble_tv_addContent:
                showAddCheckDialog();

                break;
            case R.id.ac_hidden_tv_cancelCargo://取消选中的运管员
                // Removes the chosen cargo signer: the choose row returns and the signer id and
                // signature URL are emptied, so the submit sends neither.
                acHiddenRlChooseCargo.setVisibility(View.VISIBLE);
                acNewHiddentroubleLlCargo.setVisibility(View.GONE);
                cargoSignPic = "";
                cargoUserId = "";
                setSignPanel(acNewHiddentroubleLpvCargoPanel, acNewHiddentroubleIvCargoSignPic,
                        cargoSignPic, acNewHiddentroubleRlCargoSave, acNewHiddentroubleTvCargoSave, 0);
                acNewHiddentroubleLpvCargoPanel.clear();
                break;
            case R.id.ac_hidden_tv_yes:
                // The choose row hides while the picker dialog is open; closing the dialog without
                // a choice shows it again.
                acHiddenRlChooseCargo.setVisibility(View.GONE);
                showUserPopupWindow();
                break;

            case R.id.ac_newHiddentrouble_tv_chooseCar:
                // Repeated fast taps are dropped so only one plate picker opens; its result comes
                // back with request code 5.
                if (Utils.isFastClicker()) {
                    return;
                }
                final Bundle bundle2 = new Bundle();
                bundle2.putString("orgId", orgId);
                startActivityForResult(PlateNo2Activity.class, bundle2, 5);
                break;

            // Each save draws the panel into a file and uploads it; the upload reply uses the
            // signType string to choose which URL field and which panel it fills.
            case R.id.ac_newHiddentrouble_rl_cargoSave://运管人签字保存
                save(fileDir, acNewHiddentroubleLpvCargoPanel, "cargo");
                break;
            case R.id.ac_newHiddentrouble_tv_cargoReSign://运管人签字重签
                setSignPanel(acNewHiddentroubleLpvCargoPanel, acNewHiddentroubleIvCargoSignPic,
                        cargoSignPic, acNewHiddentroubleRlCargoSave, acNewHiddentroubleTvCargoSave, 0);
                acNewHiddentroubleLpvCargoPanel.clear();
                break;
            case R.id.ac_newHiddentrouble_rl_manageSave://管理员签字保存
                save(fileDir, acNewHiddentroubleLpvManagePanel, "manager");
                break;
            case R.id.ac_newHiddentrouble_tv_manageReSign://管理员签字重签
                setSignPanel(acNewHiddentroubleLpvManagePanel, acNewHiddentroubleIvManageSignPic,
                        managerSignPicUrl, acNewHiddentroubleRlManageSave, acNewHiddentroubleTvManageSave, 0);
                acNewHiddentroubleLpvManagePanel.clear();
                break;
            case R.id.ac_siDailyDetail_rl_employeeSave://从业人员签字保存
                save(fileDir, signatureview, "employee");
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The back key follows the same rule as the back image: employees confirm, other roles
        // finish at once.
        if (type.equals("employee")) {
            HelpUtil.showTiShiDialog(NewHiddentroubleinvestigationChenckActivity.this, "是否放弃本次编辑", "放弃", "取消", new DialogListener() {
                @Override
                public void onSure() {
                    finish();
                }

                @Override
                public void onFail() {
                }
            });
        } else {
            finish();
        }
    }

    /**
     * Hides the group arrow and shows empty_view while the list has no groups.
     */
    private void initUi() {

        //去掉ExpandableListView的分组指示图标
        lv_hidden.setGroupIndicator(null);
        lv_hidden.setEmptyView(empty_view);
        // Returning true consumes group clicks, so groups open and close only through the header
        // listener set in getGroupView.
        lv_hidden.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v,
                                        int groupPosition, long id) {
                return true;
            }
        });


    }

    /**
     * Shows a full-screen popup for adding a custom check item; the type field may stay empty but
     * the content must not.
     */
    private void showAddCheckDialog() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_security_check, null);

        // 创建popupwindow
        final PopupWindow mPopWindow = new PopupWindow(contentView, -1, -1, true);
        // -1 for width and height is MATCH_PARENT; focusable true lets the EditTexts take keyboard
        // input.
        mPopWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);
        //点击其他地方取消pop
        mPopWindow.setOutsideTouchable(true);

        final EditText etType = contentView.findViewById(R.id.dg_inputLayout_et_type);
        final EditText etContent = contentView.findViewById(R.id.dg_inputLayout_et_content);
        TextView btnSure = contentView.findViewById(R.id.dg_inputLayout_tv_confirm);


        etType.setText("");
        etType.setHint("请输入检查项的种类");
        // On confirm the item is sent with addUserLExam and the popup closes at once; the list
        // refreshes later, when the ADD_USER_LEXAM reply arrives.
        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String examItemType = etType.getText().toString().trim();
                String examItem = etContent.getText().toString().trim();
                if (TextUtils.isEmpty(examItem)) {
                    showToast("请填写检查项内容");
                    return;
                }
                addUserLExam(examItemType, examItem);
                mPopWindow.dismiss();
            }
        });
    }



    /**
     * 设置签名板保存后的状态
     *
     * @param isFinished 0保存前 1保存后
     */
    private void setSignPanel(LinePathView linePanel, ImageView ivSignPic, String signUrl,
                              RelativeLayout llSave, TextView tvSave, int isFinished) {
        // isFinished 0 reopens the drawing panel and makes the blue save button clickable; 1 hides
        // the panel, loads signUrl into the image and makes the green 已保存 button unclickable.
        // signUrl is only read in the saved state.
        if (isFinished == 0) {
            linePanel.setVisibility(View.VISIBLE);
            ivSignPic.setVisibility(View.GONE);
            llSave.setBackgroundColor(getResources().getColor(R.color.project_blue));
            llSave.setClickable(true);
            tvSave.setText("保存");
        } else {
            ivSignPic.setVisibility(View.VISIBLE);
            linePanel.setVisibility(View.GONE);
            // Picasso shows no_data1 until the signature image arrives.
            Picasso.with(NewHiddentroubleinvestigationChenckActivity.this).load(Uri.parse(signUrl)).placeholder(R.mipmap.no_data1).into(ivSignPic);
            llSave.setBackgroundResource(R.drawable.shape_hidden_green);
            llSave.setClickable(false);
            tvSave.setText("已保存");
        }
    }

    /**
     * 展示一个pw窗去选择运管员
     */
    private void showUserPopupWindow() {
        // Picker dialog for the cargo signer: a list of users bound to the vehicle and a
        // searchable list of all users, both filled later by onSuccess replies.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // 设置对话框的内容
        View popView = View.inflate(this, R.layout.pop_choose_cargo, null);
        dialog = builder.create();
        dialog.show();
        dialog.getWindow().setContentView(popView);
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the search EditText raise the soft keyboard inside
        // the AlertDialog.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // Not cancelable, so the dialog closes only through pw_close or by picking a user.
        dialog.setCancelable(false);

        bindCargoRv = popView.findViewById(R.id.pw_chooseCar_rv_bindCargo);
        allCargoRv = popView.findViewById(R.id.pw_chooseCar_rv_allCargo);
        final EditText etName = popView.findViewById(R.id.pw_chooseCar_et_userName);
        final TextView tvSearch = popView.findViewById(R.id.pw_chooseCar_tv_search);
        TextView tvClose = popView.findViewById(R.id.pw_close);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        bindCargoRv.setLayoutManager(layoutManager);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
        allCargoRv.setLayoutManager(layoutManager1);

        // bindCargoRv and allCargoRv are assigned just above, before these replies can arrive,
        // because the onSuccess branches for codes 6 and 7 set their adapters.
        getAllEmployee();
        getBindEmployee();

        // Search stores the trimmed name in userNameStr and reloads only the all-users list; an
        // empty name sends an empty filter.
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                userNameStr = etName.getText().toString().trim();
                getAllEmployee();
            }
        });


        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                acHiddenRlChooseCargo.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * 签字保存
     */
    private void save(File fileDir, LinePathView linePathView, final String signType) {
        // mkdirs creates the directory if it does not exist; the file inside is named from the
        // current time to the second as yyyyMMddHHmmss.jpg.
        if (!fileDir.exists()) {
            fileDir.mkdirs();// 创建文件夹
        }

        Date date = new Date();
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        String filename = format.format(date) + ".jpg";

        final File newFile = new File(fileDir, filename);
        String path = newFile.getAbsolutePath();
        // getTouched is false when nothing was drawn; then nothing is uploaded and the prompt
        // names the signer from signType, with the manager text as the fallback.
        if (linePathView.getTouched()) {
            try {
                linePathView.save(path);
            } catch (IOException e) {
                e.printStackTrace();
                HelpUtil.showTiShiDialog(this, "签字保存失败，请重试");
                return;
            }
            uploadImg(newFile, signType);
        } else {
            String content = "请管理人员签字再提交";
            if (signType.equals("employee")) {
                content = "请从业人员签字再提交";
            } else if (signType.equals("cargo")) {
                content = "请押运员签字再提交";
            }
            HelpUtil.showTiShiDialog(this, content);
        }
    }

    /**
     * 上传图片
     *
     * @param file
     * @param signType employee 表示从业人员签字 cargo 表示运管员签字 manager 表示管理员签字
     */
    private void uploadImg(File file, final String signType) {
        // One multipart form holding the JPEG under vehExamImg plus oprType 8, posted to the
        // uploadImg endpoint.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (file != null) {
            // MediaType.parse() 里面是上传的文件类型。
            RequestBody body = RequestBody.create(MEDIA_TYPE_JPEG, file);
            String filename = file.getName();
            // 参数分别为， 请求key ，文件名称 ， RequestBody
            builder.addFormDataPart("vehExamImg", filename, body);
            builder.addFormDataPart("oprType", "8");
        }

        RequestBody body = builder.build();
        Request.Builder requestBuilder = new Request.Builder()
                .url(AppInterfaceConfig.BASE_URL + "app/vehTeeExam/uploadImg")
                .post(body);

        Request request = requestBuilder.build();
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e("上传失败", e.getLocalizedMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String res = response.body().string();
                LogUtils.e("上传成功", res);
                // The body is read once, before the status check; a non-2xx reply is logged and
                // ignored, leaving the panel in its unsaved state.
                if (!response.isSuccessful()) {
                    return;
                }
                // The data field of the reply is the stored signature URL. This runs on an OkHttp
                // worker thread, so fields are set here but every view change is posted with
                // runOnUiThread.
                SignByBean signByBean = JSON.parseObject(res, SignByBean.class);
                final String signPicUrl = signByBean.getData();

                if (signType.equals("employee")) {//如果是从业人员签字
                    employeeSignPicUrl=signPicUrl;

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            setSignPanel(signatureview, img_sign2,employeeSignPicUrl
                                    , acSiDailyDetailRlEmployeeSave, acSiDailyDetailTvEmployeeSave, 1);
                        }
                    });
                } else if (signType.equals("cargo")) {
                    cargoSignPic = signPicUrl;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            setSignPanel(acNewHiddentroubleLpvCargoPanel, acNewHiddentroubleIvCargoSignPic,
                                    cargoSignPic, acNewHiddentroubleRlCargoSave, acNewHiddentroubleTvCargoSave, 1);
                        }
                    });
                } else {//管理人员签字
                    managerSignPicUrl = signPicUrl;
                    // This callback runs on an OkHttp worker thread, and modAdminSignPicUrl builds
                    // a ProgressDialog and starts a request, so it runs on the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            modAdminSignPicUrl();
                        }
                    });
                }
            }
        });
    }

    /**
     * Builds the submit call. Example: vid "12, 34" gives vId "12" and, after trim, vId2 "34";
     * "12" alone gives vId2 "".
     */
    private void initsureData(String employeeSignPicUrl, String vid, String addressstr) {
        String vId = "", vId2 = "";
        if (!TextUtils.isEmpty(vid)) {
            String[] vids = vid.split(",");
            vId = vids[0];
            if (vids.length > 1) {
                vId2 = vids[1].trim();
            }
        }
        String plateNo = "";
        if (!TextUtils.isEmpty(this.plateNo)) {
            plateNo = this.plateNo.trim();
        }

        // Vehicle forms need both a vehicle id and a plate; for 100007 and 100009 the submit may
        // go without either.
        if (ftId != 100009 && ftId != 100007) {
            if (TextUtils.isEmpty(vId) || TextUtils.isEmpty(plateNo)) {
                HelpUtil.showTiShiDialog(NewHiddentroubleinvestigationChenckActivity.this, "未选择车牌号");
                return;
            }
        }

        // The spinner blocks the screen until onSuccess or onFail with code 3 dismisses it.
        mProgressDialog = new ProgressDialog(this, ProgressDialog.THEME_HOLO_DARK);
        mProgressDialog.setMessage("提交中...");
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
        String userId = UserManger.getUserInfo().getData().getUserId();
        // Arguments are positional: record sn, a fixed 2, user id, first vehicle id, address, the
        // eight photo URLs from getImage with "" for unused slots, the employee signature, cargo
        // signer id, second vehicle id, plate, cargo signature and otlSn; the reply uses request
        // code 3.
        new Login().getUserSectionSure(data, 2, userId, vId, addressstr, getImage(0),
                getImage(1), getImage(2), getImage(3), getImage(4),
                getImage(5), getImage(6), getImage(7), "", "",
                employeeSignPicUrl, cargoUserId, vId2, plateNo, cargoSignPic, null, null, "",
                otlSn, "", NewHiddentroubleinvestigationChenckActivity.this, 3);
    }


    /**
     * 获取文件保存路径
     *
     * @param
     * @return 文件保存路径
     */
    private String getFilePath(File fileDir) {
        Date date = new Date();
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        String filename = format.format(date) + ".jpg";
        LogUtils.e("filename", "---" + filename);
        File newFile = new File(fileDir, filename);
        return newFile.getAbsolutePath();
    }

    private void startLocation() {
        if (localLocation) {
        }
    }

    private void stopLocation() {
        if (localLocation) {
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        destroyLocation();
        if (pwPermissDesc != null) {
            pwPermissDesc = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.e("测试", "onActivityResult: " + requestCode + "  " + resultCode);
        // Code 8 returns from the photo screen, code 5 from the plate picker.
        switch (requestCode) {
            case 8:
                // resultCode 1 with a non-empty url appends the photo and redraws in local mode,
                // which turns the next slot into a camera placeholder; resultCode 2 without data
                // only shows the upload-failed toast.
                if (resultCode == 1) {
                    if (data == null) return;
                    String localurl = data.getStringExtra("localurl");
                    String url = data.getStringExtra("url");

                    if (!TextUtils.isEmpty(url)) {
                        takedPhotoList.add(url);
                        resetImages(false);
                    }
                    break;

                } else if (resultCode == 2) {
                    if (data == null) {
                        Toast.makeText(this, "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
                        break;
                    }

                }
                break;
            case 5:
                // The chosen vehicle replaces plateNo and vid with the picker's extras and shows
                // the plate.
                if (resultCode == 1) {//选择车辆
                    if (data == null) return;
                    plateNo = data.getStringExtra("plateNo");
                    vid = data.getStringExtra("vid");
                    tv_car.setText(plateNo);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void requestData() {
        // Starts two independent GETs tagged with this activity; each success handler dismisses
        // the loading dialog, so whichever arrives first closes it.
        showLoadingDialog("");
        OkGoUtil.getInstance();
        GetRequest stringCallbackGetRequest = (GetRequest) OkGoUtil
                .get(AppInterfaceConfig.BASE_URL + "vehicle/userLoopholeExam/findBySnForDrivier/" + data)
                .tag(this);
        stringCallbackGetRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                dismissLoadingDialog();
                // A reply without data leaves the screen as initData set it up.
                SectionInspectionCouseBean data = JSON.parseObject(s, SectionInspectionCouseBean.class);
                SectionInspectionCouseBean.DataBean dataBean = data.getData();
                if (dataBean == null) return;
                //接口里面的时间
                long creationDate = dataBean.getCreationDate();
                // The creation time feeds both the yyyy/MM/dd date for DangerManagementActivity
                // and the shown title date.
                choosedDate = HelpUtil.getTime(new Date(creationDate), "yyyy/MM/dd");
                tv_year.setText(HelpUtil.getTime(new Date(creationDate), "yyyy年MM月dd日"));
                //是否通过
                passMark = dataBean.getPassMark();
                examAddress = dataBean.getExamAddress();
                // No stored address: show the location row and locate automatically when location
                // is required. A stored address hides the location widgets and shows the text
                // instead.
                if (TextUtils.isEmpty(examAddress)) {
                    re_adress.setVisibility(View.VISIBLE);
                    tv_check3.setVisibility(View.GONE);

                    if (leLocMark == 1) {

                        initAllLocation(NewHiddentroubleinvestigationChenckActivity.this);
                    }
                } else {
                    llRelocation.setVisibility(View.GONE);
                    re_adress.setVisibility(View.GONE);
                    tv_check3.setVisibility(View.VISIBLE);
                    tv_check3.setText(examAddress);
                    stopLocation();
                }
                //车辆Id
                if (!TextUtils.isEmpty(dataBean.getvId())) {
                    if (!TextUtils.isEmpty(dataBean.getvId2())) {
                        vid = dataBean.getvId() + "," + dataBean.getvId2();
                    } else {
                        vid = dataBean.getvId();
                    }
                } else if (!TextUtils.isEmpty(dataBean.getvId2())) {
                    vid = dataBean.getvId2();
                }
                plateNo = dataBean.getPlateNo();
                tv_car.setText(plateNo);
                img_down.setVisibility(View.INVISIBLE);

                String photoUrl1 = dataBean.getPhotoUrl1();
                String photoUrl2 = dataBean.getPhotoUrl2();
                String photoUrl3 = dataBean.getPhotoUrl3();
                String photoUrl4 = dataBean.getPhotoUrl4();
                String photoUrl5 = dataBean.getPhotoUrl5();
                String photoUrl6 = dataBean.getPhotoUrl6();
                String photoUrl7 = dataBean.getPhotoUrl7();
                String photoUrl8 = dataBean.getPhotoUrl8();


                // Only non-empty URLs are kept, in order, so an empty photoUrl2 moves photoUrl3
                // into slot 1.
                addImages(photoUrl1, photoUrl2, photoUrl3, photoUrl4, photoUrl5,
                        photoUrl6, photoUrl7, photoUrl8);

                String beeUserSignPicUrl = dataBean.getBeeUserSignPicUrl();

                employeeSignPicUrl = dataBean.getBeeUserSignPicUrl();
                managerSignPicUrl = dataBean.getBeeUserSignPicUrl2();

                // When the record has no employee signature yet, the user's stored signature is
                // requested instead and arrives as IMPORT_USER_SIGN.
                if (!TextUtils.isEmpty(beeUserSignPicUrl)) {
                    setSignPanel(signatureview,img_sign2,employeeSignPicUrl,
                            acSiDailyDetailRlEmployeeSave,acSiDailyDetailTvEmployeeSave,1);
                } else {
                    importUserSign(userId);
                }

                //签字
                cargoUserId = dataBean.getBeeUserId2();
                cargoName = dataBean.getBeeUserName2();//押运员的名字

                cargoSignPic = dataBean.getBeeUserSignPicUrl2();
                if (!TextUtils.isEmpty(cargoSignPic)) {
                    setSignPanel(acNewHiddentroubleLpvCargoPanel, acNewHiddentroubleIvCargoSignPic,
                            cargoSignPic, acNewHiddentroubleRlCargoSave, acNewHiddentroubleTvCargoSave, 1);
                }

                // Only ftId 100003 shows the cargo signer section; an existing cargo signature
                // there also shows the signer's name and skips the choose row.
                if (ftId == 100003) {
                    acHiddenLlShowCargo.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(cargoSignPic)) {
                        acHiddenTvCargoName.setText(cargoName);
                        acHiddenRlChooseCargo.setVisibility(View.GONE);
                        acNewHiddentroubleLlCargo.setVisibility(View.VISIBLE);
                    }
                } else {
                    acHiddenLlShowCargo.setVisibility(View.GONE);
                }

                //检查项
                List<SectionInspectionCouseBean.DataBean.UserLExamItemDtoBean> UserLExamItemDto = data.getData().getUserLExamItemDto();
                ParentList.clear();
                dataset.clear();
                ParentList.addAll(UserLExamItemDto);

                // A group starts checked when any item has a passMark other than 0, 2 or 3; e.g.
                // items with marks 0 and 1 give checked, items with 2 and 2 do not.
                for (int p = 0; p < ParentList.size(); p++) {
                    //里面的校验
                    List<SectionInspectionCouseBean.DataBean.UserLExamItemDtoBean.ItemListBean> child = ParentList.get(p).getItemList();
                    //儿子加入了
                    dataset.put(ParentList.get(p), child);

                    for (int c = 0; c < child.size(); c++) {
                        if (child.get(c).getPassMark() != 0 && child.get(c).getPassMark() != 2 && child.get(c).getPassMark() != 3) {
                            ParentList.get(p).setChecked(true);
                            break;
                        }
                    }
                }

                // A new adapter is built for each load and every group is collapsed; each header's
                // isExpland flag then drives later toggling.
                adapter = new MyExpandableListViewAdapter(NewHiddentroubleinvestigationChenckActivity.this, ParentList, dataset);
                //清空后在加载
                if (lv_hidden != null) {
                    lv_hidden.setAdapter(adapter);
                    for (int i = 0; i < adapter.getGroupCount(); i++) {
                        lv_hidden.collapseGroup(i);
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
            }
        });

        // Second GET: the first row, if any, holds the manager signature, which puts the manager
        // panel in its saved state.
        OkGoUtil.getInstance();
        ((GetRequest) OkGoUtil
                .get(AppInterfaceConfig.BASE_URL + "vehicle/userLExamUser/findByUvteeSn/" + data)
                .tag(this))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        dismissLoadingDialog();
                        FindByUvteeSnBean findByUvteeSnBean = JSON.parseObject(s, FindByUvteeSnBean.class);
                        List<FindByUvteeSnBean.RowsBean> findByUvteeSnBeanRows = findByUvteeSnBean.getRows();
                        if (findByUvteeSnBeanRows.size() > 0) {
                            FindByUvteeSnBean.RowsBean rowsBean = findByUvteeSnBeanRows.get(0);
                            managerSignPicUrl = rowsBean.getSignPicUrl();
                            setSignPanel(acNewHiddentroubleLpvManagePanel, acNewHiddentroubleIvManageSignPic,
                                    managerSignPicUrl, acNewHiddentroubleRlManageSave, acNewHiddentroubleTvManageSave, 1);

                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // A failure without a response is silent; otherwise the msg of the error
                        // body is shown as a toast.
                        if (response == null) {
                            return;
                        }
                        try {
                            String string = response.body().string();
                            FindByUvteeSnBean findByUvteeSnBean = JSON.parseObject(string, FindByUvteeSnBean.class);
                            showToast(NewHiddentroubleinvestigationChenckActivity.this, findByUvteeSnBean.getMsg());
                        } catch (IOException e1) {
                            e1.printStackTrace();
                        }
                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The permission explanation popup is dismissed whatever the result.
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
        }
        // 请求码依次对应 HelpUtil.checkPermission 的类型 0、1、2
        switch (requestCode) {
            case 1000:
                HelpUtil.isGrantPermission(this, 0);
                break;
            case 1001:
                HelpUtil.isGrantPermission(this, 1);
                break;
            case 1002:
                // Only a granted location permission starts a lookup here; codes 1000 and 1001
                // just call isGrantPermission and open no photo screen.
                if (HelpUtil.isGrantPermission(this, 2)) {
                    initAllLocation(this);
                }
                break;
            default:
                break;
        }
    }


    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        super.onSuccess(result, call, response, requestCode);
        // Code 1 answers the item yes/no toggles; its message is parsed but not shown.
        if (requestCode == 1) {
            JSON.parseObject(result, CheckBean.class).getMsg();
        } else if (requestCode == 3) {
            // Code 3 is the submit: close the spinner, toast and leave the screen.
            mProgressDialog.dismiss();
            showToast("提交成功");
            finish();

            isloop = true;
        } else if (requestCode == MOD_ADMINSIGNPICURL_DATA) {
            mProgressDialog.dismiss();
            showToast("管理员签名成功");
                // Code 4 follows the manager signature save and only now shows the manager panel
                // as saved.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setSignPanel(acNewHiddentroubleLpvManagePanel,acNewHiddentroubleIvManageSignPic,
                                managerSignPicUrl,acNewHiddentroubleRlManageSave,acNewHiddentroubleTvManageSave,1);
                    }
                });
        } else if (requestCode == BIND_EMPLOYEE_LIST/*获取签字人*/) {
            // Codes 7 and 6 fill the picker's bound and all-user lists; the lists are also kept in
            // fields for resetAdapter.
            BindCarUserBean carUserBean = JSON.parseObject(result, BindCarUserBean.class);
            bindCargoList = carUserBean.getRows();
            BindCargoAdapter bindCargoAdapter = new BindCargoAdapter(this, bindCargoList);
            bindCargoRv.setAdapter(bindCargoAdapter);
        } else if (requestCode == ALL_EMPLOYEE_LIST) {
            CheckUserBean checkUserBean = JSON.parseObject(result, CheckUserBean.class);
            allCargoList = checkUserBean.getRows();
            AllCargoAdapter allCargoAdapter = new AllCargoAdapter(this, allCargoList);
            allCargoRv.setAdapter(allCargoAdapter);
        } else if (requestCode == IMPORT_USER_SIGN) {
            // Code 8 fills the employee signature with the user's stored one only when it has a
            // URL.
            MineUseBean mineUseBean = JSON.parseObject(result, MineUseBean.class);
            MineUseBean.DataBean data = mineUseBean.getData();
            if (!TextUtils.isEmpty(data.getSignUrl())) {
                employeeSignPicUrl = data.getSignUrl();

                setSignPanel(signatureview, img_sign2,employeeSignPicUrl
                        , acSiDailyDetailRlEmployeeSave, acSiDailyDetailTvEmployeeSave, 1);
            }
        } else if (requestCode == ADD_USER_LEXAM) {
            //添加检查项成功

            OkGoUtil.getInstance();
            // Code 11: after an item is added the list is reloaded from findBySn; data here is
            // still the record sn field, since the parsed bean named data is declared only inside
            // the callback.
            GetRequest stringCallbackGetRequest1 = (GetRequest) OkGoUtil
                    .get(AppInterfaceConfig.BASE_URL + "vehicle/userLoopholeExam/findBySn/" + data)
                    .tag(this);
            stringCallbackGetRequest1.execute(new StringCallback() {
                @Override
                public void onSuccess(String s, Call call, Response response) {
                    SectionInspectionCouseBean data = JSON.parseObject(s, SectionInspectionCouseBean.class);
                    SectionInspectionCouseBean.DataBean dataBean = data.getData();
                    List<SectionInspectionCouseBean.DataBean.UserLExamItemDtoBean> UserLExamItemDto = dataBean.getUserLExamItemDto();

                    // This reload skips the checked pre-marking done in requestData; getGroupView
                    // still marks groups whose items are all answered.
                    ParentList.clear();
                    dataset.clear();
                    ParentList.addAll(UserLExamItemDto);

                    for (int p = 0; p < ParentList.size(); p++) {
                        //里面的校验
                        List<SectionInspectionCouseBean.DataBean.UserLExamItemDtoBean.ItemListBean> child = ParentList.get(p).getItemList();
                        //儿子加入了
                        dataset.put(ParentList.get(p), child);
                    }

                    adapter = new MyExpandableListViewAdapter(NewHiddentroubleinvestigationChenckActivity.this, ParentList, dataset);
                    //清空后在加载
                    if (lv_hidden != null) {
                        lv_hidden.setAdapter(adapter);
                        for (int i = 0; i < adapter.getGroupCount(); i++) {
                            lv_hidden.collapseGroup(i);
                        }
                    }
                }


            });


        }
    }

    /**
     * Codes 3 and 4 opened the spinner, so those failures close it before the dialog.
     */
    @Override
    public void onFail(int code, String result, String url, String msg, int requestCode) {
        super.onFail(code, result, url, msg, requestCode);
        if (requestCode == 3) {
            mProgressDialog.dismiss();
        } else if (requestCode == MOD_ADMINSIGNPICURL_DATA) {
            mProgressDialog.dismiss();
        }
        // The error dialog shows msg for every failing request code.
        HelpUtil.showTiShiDialog(NewHiddentroubleinvestigationChenckActivity.this, msg);
    }

    /**
     * Rebinds both picker lists after a choice in one: listType 0 keeps the bound list and clears
     * every checked flag in the all-users list, any other value does the reverse. Both lists must
     * already be loaded.
     */
    public void resetAdapter(int listType) {
        if (listType == 0) {
            BindCargoAdapter bindCargoAdapter = new BindCargoAdapter(this, bindCargoList);
            bindCargoRv.setAdapter(bindCargoAdapter);

            if (allCargoList.size() > 0) {
                for (int i = 0; i < allCargoList.size(); i++) {
                    allCargoList.get(i).setChecked(false);
                }
                AllCargoAdapter allCargoAdapter = new AllCargoAdapter(this, allCargoList);
                allCargoRv.setAdapter(allCargoAdapter);
            }
        } else {
            AllCargoAdapter allCargoAdapter = new AllCargoAdapter(this, allCargoList);
            allCargoRv.setAdapter(allCargoAdapter);

            if (bindCargoList.size() > 0) {
                for (int i = 0; i < bindCargoList.size(); i++) {
                    bindCargoList.get(i).setChecked(false);
                }
                BindCargoAdapter bindCargoAdapter = new BindCargoAdapter(this, bindCargoList);
                bindCargoRv.setAdapter(bindCargoAdapter);
            }
        }
    }

    /**
     * 加载图片
     *
     * @param imgUrls
     */
    private void addImages(String... imgUrls) {
        // Appends, not replaces: takedPhotoList keeps earlier entries, and a call with only empty
        // URLs leaves the slots untouched.
        for (int i = 0; i < imgUrls.length; i++) {
            if (!TextUtils.isEmpty(imgUrls[i])) {
                takedPhotoList.add(imgUrls[i]);
            }
        }
        if (takedPhotoList.size() > 0) {
            resetImages(true);
        }
    }

    /**
     * Returns the URL for a slot or "" when the slot has no photo, so submit always sends eight
     * strings.
     */
    private String getImage(int position) {
        String s = "";
        if (position < takedPhotoList.size()) {
            if (!TextUtils.isEmpty(takedPhotoList.get(position))) {
                s = takedPhotoList.get(position);
            }
        }
        return s;
    }

    /**
     * 重置照片墙
     *
     * @param isLoadFromInternet 是否是从网络加载照片墙
     */
    private void resetImages(boolean isLoadFromInternet) {
        // Internet mode shows loaded photos with their labels hidden and readies no camera slot.
        // Local mode labels each photo 删除 and turns the slot after the last photo into a
        // placeholder with its label text.
        for (int i = 0; i < takedPhotoList.size(); i++) {
            if (isLoadFromInternet) {
                Picasso.with(this).load(Uri.parse(takedPhotoList.get(i))).placeholder(R.mipmap.no_data).into(imageViews[i]);
                imageViews[i].setVisibility(View.VISIBLE);
                textViews[i].setVisibility(View.GONE);
                imageViews[i].setTag(takedPhotoList.get(i));
            } else {
                Picasso.with(this).load(Uri.parse(takedPhotoList.get(i))).placeholder(R.mipmap.no_data).into(imageViews[i]);
                imageViews[i].setVisibility(View.VISIBLE);
                imageViews[i].setTag(takedPhotoList.get(i));
                textViews[i].setText("删除");
                // index is the next empty slot; e.g. after the first photo on a vehicle form, slot
                // 1 gets 重要部位照片, and later slots get 上传更多照片.
                int index = i + 1;
                if (index < imageViews.length) {
                    if (ftId == 100009 || ftId == 100007) {
                        textViews[index].setText("检查照片");
                    } else {
                        if (index == 1) {
                            textViews[index].setText("重要部位照片");
                        } else {
                            textViews[index].setText("上传更多照片");
                        }
                    }

                    imageViews[index].setImageResource(drawableImgs[index]);
                    textViews[index].setVisibility(View.VISIBLE);
                    imageViews[index].setVisibility(View.VISIBLE);
                }
            }
        }
        ImageView imageView;
        TextView textView;
        for (int i = 0; i < imageViews.length; i++) {

            imageView = imageViews[i];
            textView = textViews[i];

            // Slots beyond the next empty one are made invisible but keep their space; with two
            // photos, slots 0 and 1 show photos, slot 2 keeps its state and slots 3 to 8 vanish.
            if (i > takedPhotoList.size()) {
                textView.setVisibility(View.INVISIBLE);
                imageView.setVisibility(View.INVISIBLE);
            }
        }

        // With no photos, slot 0 returns to its placeholder and label, e.g. after deleting the
        // only photo.
        if (takedPhotoList.size() == 0) {
            if (ftId == 100009 || ftId == 100007) {
                textViews[0].setText("检查照片");
            } else {
                textViews[0].setText("车头45°照片");
            }
            textViews[0].setVisibility(View.VISIBLE);
            imageViews[0].setImageResource(drawableImgs[0]);
            imageViews[0].setVisibility(View.VISIBLE);
        }

        int line = isLoadFromInternet ? (takedPhotoList.size() - 1) / 3 : takedPhotoList.size() / 3;

        if (line == 0) {
            le_takephoto.setVisibility(View.GONE);
            leTakephoto1.setVisibility(View.GONE);
        } else if (line == 1) {
            le_takephoto.setVisibility(View.VISIBLE);
            leTakephoto1.setVisibility(View.GONE);
        } else if (line == 2) {
            le_takephoto.setVisibility(View.VISIBLE);
            leTakephoto1.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 管理员签字
     */
    private void modAdminSignPicUrl() {
        // Saves the uploaded managerSignPicUrl on the record; the spinner closes on code 4 success
        // or failure.
        mProgressDialog = new ProgressDialog(this, ProgressDialog.THEME_HOLO_DARK);
        mProgressDialog.setMessage("保存中...");
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
        new Login().modAdminSignPicUrl(null, "2", data + "", userId, managerSignPicUrl,
                NewHiddentroubleinvestigationChenckActivity.this, MOD_ADMINSIGNPICURL_DATA);
    }

    //region
    /*获取对应车辆的所有运管员*/
    private void getAllEmployee() {
        // Requests page 1 with up to 10000 users of orgId filtered by userNameStr; the reply
        // arrives as ALL_EMPLOYEE_LIST.
        showLoadingDialog("加载中 . . .");
        new Login().getSearchUser(orgId, userNameStr, "", "",
                "", "1", 1, 10000, NewHiddentroubleinvestigationChenckActivity.this, ALL_EMPLOYEE_LIST);
    }

    /**
     * 获取绑定的运管员
     */
    private void getBindEmployee() {
        showLoadingDialog("加载中 . . .");
        // Looks up users bound to the plateNo held at the time of the call within orgId; the reply
        // arrives as BIND_EMPLOYEE_LIST.
        new Login().findUserByVOrg("", plateNo, orgId, "1", NewHiddentroubleinvestigationChenckActivity.this, BIND_EMPLOYEE_LIST);
    }

    /**
     * 导入默认从业人员签字
     */
    private void importUserSign(String userId) {
        // The reply arrives as IMPORT_USER_SIGN and is only used when it carries a signature URL.
        new Login().getUser(userId, NewHiddentroubleinvestigationChenckActivity.this, IMPORT_USER_SIGN);
    }

    /**
     * 获取定位地址
     */
    private void initAllLocation(Context context) {

        // The result is posted to the UI thread before touching views; an empty address keeps the
        // shown text and leaves localLocation false.
        LocationUtils.getInstance().getLocations(context, new LocationUtils.LocationResultListener() {
            @Override
            public void onSure(final String address) {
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
     * Marks every item of one group type as passed on the server for this record, matching the
     * local change made by the group's select-all button.
     */
    private void vehUserLexamItemModBatchPassMark(String examItemType) {
        new Login().vehUserLexamItemModBatchPassMark("" + data, examItemType,
                NewHiddentroubleinvestigationChenckActivity.this, VEH_USERLE_MOD_BATCHPASSMARK);
    }

    /**
     * Sends the new item for this record; the ADD_USER_LEXAM reply triggers the list reload in
     * onSuccess.
     */
    private void addUserLExam(String examItemType, String examItem) {
        new Login().addUserLExam(data, examItemType, examItem, 0,
                NewHiddentroubleinvestigationChenckActivity.this, ADD_USER_LEXAM);
    }

    private void destroyLocation() {
    }

    //endregion

    //region 检查项适配器
    private class MyExpandableListViewAdapter extends BaseExpandableListAdapter {
        private Context context;
        /**
         * Holds the same list and map objects the activity fills, so the adapter reads whatever
         * they contain at bind time.
         */
        private List<SectionInspectionCouseBean.DataBean.UserLExamItemDtoBean> ParentList;
        private Map<SectionInspectionCouseBean.DataBean.UserLExamItemDtoBean, List<SectionInspectionCouseBean.DataBean.UserLExamItemDtoBean.ItemListBean>> dataset;

        public MyExpandableListViewAdapter(Context context, List<SectionInspectionCouseBean.DataBean.UserLExamItemDtoBean> ParentList, Map<SectionInspectionCouseBean.DataBean.UserLExamItemDtoBean, List<SectionInspectionCouseBean.DataBean.UserLExamItemDtoBean.ItemListBean>> dataset) {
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
        public int getGroupCount() {
            // The group count comes from the map size, and child lists are looked up by the group
            // bean at each position.
            return dataset.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            return dataset.get(ParentList.get(groupPosition)).size();
        }

        @Override
        public Object getGroup(int groupPosition) {
            return dataset.get(ParentList.get(groupPosition));
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        /**
         * Headers are recycled, so every listener and the select-all background are set again on
         * each bind; the bean's isChecked flag, not the view, carries the state.
         */
        @Override
        public View getGroupView(final int parentPos, boolean isExpanded, View convertView, ViewGroup parent) {
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.parent_hidden_item, null);
            }
            //设置parentPos对应的item布局的存取值为parentPos
            convertView.setTag(R.layout.parent_hidden_item, parentPos);
            //设置childPos对应的item布局的存取值为-1
            convertView.setTag(R.layout.child_hidden_item, -1);
            final TextView tv_all = (TextView) convertView.findViewById(R.id.tv_all);
            TextView tv_veheel = (TextView) convertView.findViewById(R.id.tv_veheel_parent);
            final ImageView tv_imgup = (ImageView) convertView.findViewById(R.id.item_childSpection_iv_arrow);
            final TextView tv_bulechange = (TextView) convertView.findViewById(R.id.item_childSpection_tv_expandTxt);
            // Tapping a header flips the bean's isExpland flag and expands or collapses to match,
            // swapping the arrow and the 展开/收起 text.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ParentList.get(parentPos).setExpland(!ParentList.get(parentPos).isExpland());
                    if (ParentList.get(parentPos).isExpland()) {
                        lv_hidden.expandGroup(parentPos);
                        tv_imgup.setImageResource(R.mipmap.blueup);
                        tv_bulechange.setText("收起");

                    } else {
                        lv_hidden.collapseGroup(parentPos);
                        tv_imgup.setImageResource(R.mipmap.bluedown);
                        tv_bulechange.setText("展开");
                    }
                }
            });
            if (ParentList != null && parentPos < ParentList.size()) {
                //左侧是组的名称
                final SectionInspectionCouseBean.DataBean.UserLExamItemDtoBean rowsBean = ParentList.get(parentPos);
                tv_veheel.setText(rowsBean.getExamItemType());

                //判断组元素是否全为确认
                List<SectionInspectionCouseBean.DataBean.UserLExamItemDtoBean.ItemListBean> items = rowsBean.getItemList();

                // A group whose items all have a nonzero passMark is marked checked, and an empty
                // group counts as all passed. The flag is only set here, never cleared.
                boolean isAllPass = true;
                for (int k = 0; k < items.size(); k++) {
                    if (items.get(k).getPassMark() == 0) {
                        isAllPass = false;
                    }
                }

                if (isAllPass) {
                    ParentList.get(parentPos).setChecked(true);
                }


                // Select-all returns early for managers and for records at passMark 4; otherwise
                // every unanswered item becomes 1 locally, then one batch call updates the server.
                // Items already at 2 stay at 2.
                tv_all.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (type.equals("manager")) {
                            return;
                        } else {
                            if (passMark == 4) return;

                        }

                        tv_all.setBackgroundResource(R.drawable.all_btn);
                        ParentList.get(parentPos).setChecked(true);
                        List<SectionInspectionCouseBean.DataBean.UserLExamItemDtoBean.ItemListBean> items = rowsBean.getItemList();
                        for (int i = 0; i < items.size(); i++) {
                            if (items.get(i).getPassMark() == 0) {
                                items.get(i).setPassMark(1);//占未选区域
                            }
                        }
                        vehUserLexamItemModBatchPassMark(ParentList.get(parentPos).getExamItemType());
                        // Collapsing then expanding, or the reverse, makes the list rebind the
                        // children so they show the new marks while the group ends in its previous
                        // open state.
                        if (ParentList.get(parentPos).isExpland()) {
                            lv_hidden.collapseGroup(parentPos);
                            lv_hidden.expandGroup(parentPos);
                        } else {
                            lv_hidden.expandGroup(parentPos);
                            lv_hidden.collapseGroup(parentPos);
                        }

                    }
                });
            }
            // The background follows the bean flag on each bind, replacing the one set by the
            // select-all click.
            boolean checked = ParentList.get(parentPos).isChecked();//自己设置一个不会被重用用的checked状态
            if (checked) {
                tv_all.setBackgroundResource(R.drawable.all_btn);
            } else {
                tv_all.setBackgroundResource(R.drawable.corner_darkgray_200);
            }
            return convertView;
        }

        /**
         * Child passMark values map to icons: 0 leaves both buttons plain, 1 presses yes, 2
         * presses no and shows the hazard edit icon.
         */
        @Override
        public View getChildView(int parentPos, int childPos, boolean isLastChild, View convertView, ViewGroup parent) {
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.child_hidden_item, null);
            }
            //设置parPos对应的item布局的存取值为parPos
            convertView.setTag(R.layout.parent_hidden_item, parentPos);
            //设置childPos对应的item布局的存取值为childPos
            convertView.setTag(R.layout.child_hidden_item, childPos);
            TextView tv_child = (TextView) convertView.findViewById(R.id.tv_veheel_child);
            final ImageView tv_change = (ImageView) convertView.findViewById(R.id.tv_change);
            final ImageView img_no = (ImageView) convertView.findViewById(R.id.img_no);
            final ImageView img_yes = (ImageView) convertView.findViewById(R.id.img_yes);

            final SectionInspectionCouseBean.DataBean.UserLExamItemDtoBean.ItemListBean childBean = dataset.get(ParentList.get(parentPos)).get(childPos);
            tv_child.setText(childBean.getExamItem());

            if (childBean.getPassMark() == 0) {//未选
                img_no.setImageResource(R.mipmap.img_no_normal);
                img_yes.setImageResource(R.mipmap.img_yes_normal);
                tv_change.setVisibility(View.GONE);
            } else if (childBean.getPassMark() == 1) {//是
                img_yes.setImageResource(R.mipmap.img_yes_press);
                img_no.setImageResource(R.mipmap.img_no_normal);
                tv_change.setVisibility(View.GONE);
            } else if (childBean.getPassMark() == 2) {//否
                img_yes.setImageResource(R.mipmap.img_yes_normal);
                img_no.setImageResource(R.mipmap.img_no_press);
                tv_change.setVisibility(View.VISIBLE);
            }
            // The edit icon reopens DangerManagementActivity for this item with the same extras as
            // the no button; double taps are dropped and managers and passMark 4 are blocked.
            tv_change.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Utils.isFastDoubleClick()) {
                        return;
                    }
                    if (type.equals("manager")) {
                        return;
                    } else {
                        if (passMark == 4) return;
                    }
                    int sn = childBean.getSn();
                    String examItemType = ParentList.get(parentPos).getExamItemType();
                    String examItem = childBean.getExamItem();
                    Bundle bundle = new Bundle();
                    bundle.putInt("sn", sn);
                    bundle.putString("plateNo", plateNo);
                    bundle.putString("orgId", orgId);
                    bundle.putString("examItemType", examItemType);
                    bundle.putString("examItem", examItem);
                    bundle.putString("choosedDate", choosedDate);
                    startActivity(DangerManagementActivity.class, bundle);
                }
            });
            // Answering yes sends status 1 for the item with code 1; the bean and icons update
            // right away without waiting for the reply.
            img_yes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (type.equals("manager")) {
                        return;
                    } else {
                        if (passMark == 4) return;
                    }
                    int sn = childBean.getSn();
                    // Leaving a higher mark such as 2 first shows a dialog warning that the item's
                    // hazard info will be deleted, and the request then carries "1" as its third
                    // argument; from 0 or 1 it sends "" with no dialog.
                    if (childBean.getPassMark() > 1) {
                        HelpUtil.showTiShiDialog(NewHiddentroubleinvestigationChenckActivity.this, "若该检查项提交了隐患信息，将会被删除", "我知道", "取消", new DialogListener() {
                            @Override
                            public void onSure() {
                                // context is this activity, given when the adapter was built, so
                                // the reply reaches onSuccess with code 1.
                                new Login().getUserLExamItem(sn, 1, "1", (HttpListener) context, 1);
                                childBean.setPassMark(1);
                                img_yes.setImageResource(R.mipmap.img_yes_press);
                                img_no.setImageResource(R.mipmap.img_no_normal);
                                tv_change.setVisibility(View.GONE);
                            }

                            @Override
                            public void onFail() {
                            }
                        });

                    } else {
                        new Login().getUserLExamItem(sn, 1, "", (HttpListener) context, 1);
                        childBean.setPassMark(1);
                        img_yes.setImageResource(R.mipmap.img_yes_press);
                        img_no.setImageResource(R.mipmap.img_no_normal);
                        tv_change.setVisibility(View.GONE);
                    }
                }
            });
            // Answering no sends status 2, marks the item locally and opens
            // DangerManagementActivity with the item's sn, plate, orgId, group type, item text and
            // date.
            img_no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (type.equals("manager")) {
                        return;
                    } else {
                        if (passMark == 4) return;
                    }
                    int sn = childBean.getSn();
                    new Login().getUserLExamItem(sn, 2, "", (HttpListener) context, 1);
                    childBean.setPassMark(2);
                    img_yes.setImageResource(R.mipmap.img_yes_normal);
                    img_no.setImageResource(R.mipmap.img_no_press);
                    tv_change.setVisibility(View.VISIBLE);
                    Bundle bundle = new Bundle();


                    String examItemType = ParentList.get(parentPos).getExamItemType();
                    String examItem = childBean.getExamItem();
                    bundle.putInt("sn", sn);
                    bundle.putString("plateNo", plateNo);
                    bundle.putString("orgId", orgId);
                    bundle.putString("examItemType", examItemType);
                    bundle.putString("examItem", examItem);
                    bundle.putString("choosedDate", choosedDate);

                    startActivity(DangerManagementActivity.class, bundle);

                }
            });
            return convertView;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }
    }
    //endregion

    //region 检查项项目序列


    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Row holder shared by both picker adapters; only tvUserName is filled.
         */
        private TextView tvUserName;
        private TextView tvConfirm;
        private ImageView ivLine;

        public ViewHolder(View itemView) {
            super(itemView);
            tvUserName = itemView.findViewById(R.id.item_userCargo_tv_name);
            tvConfirm = itemView.findViewById(R.id.item_userCargo_tv_confirm);
            ivLine = itemView.findViewById(R.id.item_usercargo_iv_line);
        }
    }

    /**
     * Lists users bound to the vehicle; a tap sets cargoName and cargoUserId, shows the signer row
     * for signing and closes the picker.
     */
    private class BindCargoAdapter extends RecyclerView.Adapter<ViewHolder> {
        private Context context;
        private List<BindCarUserBean.RowsBean> lists;

        public BindCargoAdapter(Context context, List<BindCarUserBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(context).inflate(R.layout.item_user_cargo, parent, false);
            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            holder.tvUserName.setText(lists.get(position).getUserName());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cargoName = lists.get(position).getUserName();
                    cargoUserId = lists.get(position).getUserId();
                    acHiddenTvCargoName.setText(cargoName);
                    acNewHiddentroubleLlCargo.setVisibility(View.VISIBLE);
                    dialog.dismiss();
                }
            });
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }
    }

    /**
     * Behaves like BindCargoAdapter, but over the full user list from getAllEmployee.
     */
    private class AllCargoAdapter extends RecyclerView.Adapter<ViewHolder> {
        private Context context;
        private List<CheckUserBean.RowsBean> lists;

        public AllCargoAdapter(Context context, List<CheckUserBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(context).inflate(R.layout.item_user_cargo, parent, false);
            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            holder.tvUserName.setText(lists.get(position).getUserName());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cargoName = lists.get(position).getUserName();
                    cargoUserId = lists.get(position).getUserId();

                    acHiddenTvCargoName.setText(cargoName);
                    acNewHiddentroubleLlCargo.setVisibility(View.VISIBLE);
                    dialog.dismiss();
                }
            });
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }
    }
    //endregion
}

/*
 * Runs one screen that keeps a vehicle's check log in three stages, before, during and after a
 * trip, and layoutType picks which of the three stage panels is shown. initData reads preferences
 * and intent extras, then switchLayout shows the stage and calls requestData. requestData sends
 * the stage query, whose reply fills shared fields such as uvteSn, createDate and the photo list,
 * after which the check items and, for the during-trip stage, the drive records are loaded by
 * uvteSn. Photo slots, load unit toggles, signature panels, an escort picker and the location and
 * weather lookups all write into activity fields that confirmData checks and modifyDangerDriverLog
 * submits. Most server replies come back through this activity's onSuccess and are routed by
 * integer request codes, and the inner adapters read and change that same state.
 */
package com.garsalix.anpeibao.dangerlogbook;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseExpandableListAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.android.frame.http.HttpListener;
import com.android.frame.http.OkGoUtil;
import com.android.frame.http.XUtil;
import com.android.frame.http.xutils.common.Callback1;
import com.android.frame.http.xutils.http.RequestParams;
import com.android.frame.view.linearlistview.LinearListView;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.SubActivity.HiddenTroubleInvestigationActivity;
import com.garsalix.anpeibao.SubActivity.TakePhotoVehTeeActivity;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.bean.BindCarUserBean;
import com.garsalix.anpeibao.bean.CheckUserBean;
import com.garsalix.anpeibao.bean.DangerDriveLogBean;
import com.garsalix.anpeibao.bean.LoginUserBean;
import com.garsalix.anpeibao.bean.MineUseBean;
import com.garsalix.anpeibao.bean.SignByBean;
import com.garsalix.anpeibao.bean.VehTeeItemBean;
import com.garsalix.anpeibao.bean.VehicleQueryBean;
import com.garsalix.anpeibao.bean.WeatherInfoBean;
import com.garsalix.anpeibao.config.AppInterfaceConfig;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.service.LocationService;
import com.garsalix.anpeibao.utils.FileUtil;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.LocationUtils;
import com.garsalix.anpeibao.utils.LogUtils;
import com.garsalix.anpeibao.utils.TiShiDialog;
import com.garsalix.anpeibao.utils.ToastUtil;
import com.garsalix.anpeibao.utils.UserManger;
import com.garsalix.anpeibao.utils.interfacepack.DialogListener;
import com.garsalix.anpeibao.utils.interfacepack.PermissionListener;
import com.garsalix.anpeibao.view.LinePathView;
import com.garsalix.anpeibao.view.NestedExpandaleListView;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.GetRequest;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 出车前、中、后检查
 */


public class DangerCheckActivity extends TwoBaseAty {
    private static final String TAG = "危货行车日志";
    ImageView acWhiteTitleIvBack;
    TextView acWhiteTitleTvTitle;
    RelativeLayout acDangerCheckRlBefore, acDangerCheckRlMiddle, acDangerCheckRlAfter, acDangerCheckRlShowEditOpt;
    View acDangerCheckVBefore, acDangerCheckVMiddle, acDangerCheckVAfter;
    ImageView acDangerCheckIvBefore, acDangerCheckIvMiddle, acDangerCheckIvAfter;
    ImageView acDangerCheckIvProcess1, acDangerCheckIvProcess2;
    LinearLayout acDangerCheckLlMiddleShow;
    TextView acDangerCheckTvBChooseMainCar, acDangerCheckTvBChooseTrailerCar, acDangerCheckTvBMainPlano, acDangerCheckTvBTrailerPlano,
            acDangerCheckTvBCheckDate, acDangerCheckTvBdingwei, acDangerCheckTvBAddressAuto;
    ImageView acDangerCheckIvBPicture1, acDangerCheckIvBPicture2, acDangerCheckIvBPicture3, acDangerCheckIvBPicture4, acDangerCheckIvBPicture5;
    TextView acDangerCheckTvBPicDel1, acDangerCheckTvBPicDel2, acDangerCheckTvBPicDel3, acDangerCheckTvBPicDel4, acDangerCheckTvBPicDel5;

    RadioButton acDangerCheckRbBStanKg, acDangerCheckRbBStanTon, acDangerCheckRbBActKg, acDangerCheckRbBActTon;
    EditText acDangerCheckEtBStanTon, acDangerCheckEtBActTon, acDangerCheckEtBStartPlace, acDangerCheckEtBEndPlace, acDangerCheckEtWeather,
            acDangerCheckEtBMiddlePlace, acDangerCheckEtBAddressInput;
    LinearLayout acDangerCheckLlAfterShow;

    TextView acDangerCheckTvACheckDate, acDangerCheckTvAAddressAuto, acDangerCheckTvADriverSign, acDangerCheckTvAResign, acDangerCheckTvASaveComment;
    ImageView acDangerCheckIvMPicture1, acDangerCheckIvMPicture2, acDangerCheckIvMPicture3, acDangerCheckIvMPicture4, acDangerCheckIvMPicture5;
    TextView acDangerCheckTvMPicDel1, acDangerCheckTvMPicDel2, acDangerCheckTvMPicDel3, acDangerCheckTvMPicDel4, acDangerCheckTvMPicDel5;

    LinearLayout acDangerCheckLlAfterConfirm;
    RelativeLayout acDangerCheckRlEmployeeSave;
    ImageView acDangerCheckIvAPicture1, acDangerCheckIvAPicture2, acDangerCheckIvAPicture3, acDangerCheckIvAPicture4, acDangerCheckIvAPicture5;
    TextView acDangerCheckTvAPicDel1, acDangerCheckTvAPicDel2, acDangerCheckTvAPicDel3, acDangerCheckTvAPicDel4, acDangerCheckTvAPicDel5;
    TextView acDangerCheckTvEmployeeSave, acDangerCheckTvAdingwei, acDangerCheckTvMdingwei;
    LinearLayout acDangerCheckLlShowDriveLog, acDangerCheckLlBeforeShow, acDangerCheckLlBeforeConfirm, acDangerCheckLlMiddleConfirm;

    TextView acDangerCheckTvGetWeather;
    TextView acDangerCheckTvAddLog, acDangerCheckTvEditLog, acDangerCheckTvDelLog, tvNodata;

    EditText acDangerCheckEtMActTon, acDangerCheckEtMStartPlace, acDangerCheckEtMStopPlace, acDangerCheckEtASimpleRecord,
            acDangerCheckEtMAddressInput, acDangerCheckEtAAddressInput;
    TextView acDangerCheckTvDriveTime, acDangerCheckTvMStartTime, acDangerCheckTvMStopTime, acDangerCheckTvMAddDriveRecord, acDangerCheckTvMDrivers,
            acDangerCheckTvMCheckDate, acDangerCheckTvMAddressAuto;
    RadioButton acDangerCheckRbMActKg, acDangerCheckRbMActTon;
    NestedExpandaleListView acDangerCheckNelACheck, acDangerCheckNelMCheck, acDangerCheckNelBCheck;
    private DangerDriveLogAdapter dangerDriveLogAdapter;
    LinearListView acDangerCheckLlvMDriveRecord;
    ImageView acDangerCheckIvASignImg;
    LinePathView acDangerCheckLpvASignPanel;

    LinearLayout acInspectLlLocationInfo,acInspectLlLocationInfo1,acInspectLlLocationInfo2;


    /**
     * ftId, siPhotoMark and leLocMark come from the StaticData preferences in initData.
     * siPhotoMark 0 drops the two-photo rule in confirmData, 2 lets the user choose between two
     * take-photo modes, and any other value goes straight to mode 0. leLocMark 1 shows the
     * location rows and makes an address required.
     */
    private int ftId, siPhotoMark, leLocMark;
    /**
     * sn comes from the intent and names the record for the stage query and the submit calls.
     * uvteSn is the serial returned by the stage query and keys the check-item, drive-record and
     * batch pass-mark requests, so those must wait for that reply.
     */
    private int sn, uvteSn;
    /**
     * eTimeMark1 to eTimeMark3 are intent extras, one per stage, and initUIMsg treats 1 as saved.
     * The during and after tabs stay locked while eTimeMark1 is 0. etMark is filled from the stage
     * reply.
     */
    private int etMark, eTimeMark1, eTimeMark2, eTimeMark3;
    private String plateNo, vid, vid2, orgId, plateNo2, trailerVid, mainVid;//mainVId 主车 trailerVId 挂车
    private int layoutType = 0;//0是出车前，1是出车中，2是出车后
    private String plateNoType = "main";
    /**
     * These hold the values of the last stage reply; initUIMsg copies them into the before-trip
     * form only when that stage is saved.
     */
    private double actualLoad;
    private String fromAddr, toAddr, examAddress, comments, midwayStop;
    private String photoUrl1, photoUrl2, photoUrl3, photoUrl4, photoUrl5;

    private String userName, userId;
    /**
     * dataset maps each check-item group to its item list, and ParentList keeps the groups in
     * server order. getVehTeeItem rebuilds both, and the adapter works on the same objects, so
     * pass marks changed in the list are what confirmData later checks.
     */
    Map<VehTeeItemBean.RowsBean, List<VehTeeItemBean.RowsBean.ItemListBean>> dataset = new HashMap<>();
    private List<VehTeeItemBean.RowsBean> ParentList = new ArrayList<>();
    private MyExpandableListViewAdapter adapter;
    /**
     * Departure and stop times of the drive record being entered or edited. They are shared by the
     * main form and every drive-record row, and driveLength is their difference in milliseconds.
     */
    private Date chooseStartDate, chooseEndDate;
    private Calendar startCalendar = Calendar.getInstance();
    private Calendar endCalendar = Calendar.getInstance();
    private long driveLength;
    /**
     * The slot last tapped in judgeCameraCanUser, read back in onActivityResult to place the
     * returned photo, so only one photo request should be pending at a time.
     */
    private int imagesIndex = 0;
    /**
     * Unit flags for the three load fields: 0 means the field holds tons and 1 means kilograms.
     * The radio handlers convert the text only when the flag changes, and the submit paths divide
     * by 1000 when the flag is 1.
     */
    private int bStan = 0;
    private int bAct = 0;
    private int mAct = 0;
    /**
     * Stage-indexed view arrays built in initData. Index 0 is before, 1 during and 2 after,
     * matching layoutType, and each photo array has five slots paired with the delete label at the
     * same index.
     */
    private ImageView[] topBgImages, beforeImages, middleImages, afterImages;
    private TextView[] beforeText, middleText, afterText;
    private View[] topViews;
    private LinearLayout[] layouts;
    /**
     * Creation time in milliseconds from the stage reply. It dates a saved stage and becomes the
     * default start time of a new drive record.
     */
    private long createDate;
    /**
     * The main plate alone, or the main and trailer plates joined by a comma. It is shown on the
     * form and passed to the hazard screen.
     */
    private String plateNoStr = "";
    private String cityCode;


    private Location lLocation;//经纬度
    private LocationService locationService;
    private PopupWindow pwPermissDesc;
    private boolean localLocation;


    /**
     * Server URLs of the open stage's photos in slot order, with empty slots skipped. getListIndex
     * maps a slot to its position here, and getImageUrl feeds the five photo parameters of the
     * submit.
     */
    private List<String> takeImages = new ArrayList<>();

    /**
     * A single OkHttp client used for the signature upload; MEDIA_TYPE_JPEG labels the uploaded
     * file part.
     */
    private final OkHttpClient client = new OkHttpClient();
    private static final MediaType MEDIA_TYPE_JPEG = MediaType.parse("image/jpeg");
    /**
     * URL of the staff signature, taken from the stage reply, the user profile or a fresh upload.
     * Only the after-trip submit sends it.
     */
    private String signPicUrl;
    /**
     * Built once in initData under the external cache image folder; save treats it as the parent
     * folder for timestamped signature files.
     */
    File fileDir;
    RelativeLayout fgInCarRlCargoSave, fgInCarRlChooseCargo;
    LinearLayout fgInCarLlCargoSign, fgInCarLlShowCargo;

    ImageView fgInCarIvCargoSignPic;
    LinePathView fgInCarLpvCargoPanel;
    TextView fgInCarTvCargoName, fgInCarTvCargoSave, fgInCarTvCargoReSign, fgInCarTvYes, fgInCarTvCancelCargo;
    /**
     * Escort state: cargoSignPic is the uploaded escort signature URL sent with every submit,
     * cargoUserId and cargoName come from the picker row, and userNameStr is the search text for
     * the list of all users.
     */
    private String cargoSignPic = "";
    private String cargoUserId = "";
    private String userNameStr = "";
    private String cargoName="";


    /**
     * Request codes passed to the Login calls along with this activity as listener. onSuccess
     * branches on them, and a code with no branch there gets only the base class handling.
     */
    private static final int GET_VEHTE_BY_TYPE = 1;//行车日志查询接口
    private static final int MODIFY_DANGER_DRIVER_LOG = 2; //保存
    private static final int ADD_VTED_REC = 3; //保存行车记录表
    private static final int MODIFY_COMMENT = 4; //保存点评
    private static final int DEL_VIED_REC = 5; //删除行车记录表
    private static final int ALL_EMPLOYEE_LIST = 6; //所有人
    private static final int BIND_EMPLOYEE_LIST = 7; //所属的人
    private static final int IMPORT_USER_SIGN = 8; //下载签名图片
    private static final int VEH_USERVEHITEM_MODBATCHPASSMARK = 9; //批量修改检查项合格状态

    private double approveLoad;

    /**
     * Auto address plus typed address of the open stage. confirmData builds it just before
     * modifyDangerDriverLog reads it.
     */
    private String addressStr;
    /**
     * The escort picker dialog and its two lists. The lists are filled when the ALL_EMPLOYEE_LIST
     * and BIND_EMPLOYEE_LIST replies arrive, so those replies depend on showUserPopupWindow having
     * created the views.
     */
    private AlertDialog dialog;
    private RecyclerView bindCargoRv, allCargoRv;
    private List<CheckUserBean.RowsBean> allCargoList;
    private List<BindCarUserBean.RowsBean> bindCargoList;
    /**
     * Blocking progress dialog of the submit. onFail and onFailure check it for null before
     * dismissing it, since other requests can fail before any submit.
     */
    private ProgressDialog mProgressDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_danger_check;
    }

    /**
     * Reads settings and intent extras, builds the stage arrays and opens the stage named by the
     * index extra. The arrays must exist before switchLayout runs, because it indexes layouts,
     * topViews and topBgImages by layoutType.
     */
    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        acDangerCheckEtWeather = (EditText) findViewById(R.id.ac_dangerCheck_et_weather);
        // A timestamped name under the cache image folder; save later calls mkdirs on it and
        // writes the signature files inside it.
        fileDir = new File(FileUtil.checkDirPath(getExternalCacheDir() + "/image/"), System.currentTimeMillis() + ".jpg");
        SharedPreferences sp = getSharedPreferences("StaticData", 0);
        ftId = sp.getInt("ftId", 0);
        siPhotoMark = sp.getInt("siPhotoMark", 0);
        // leLocMark defaults to 1, so without the preference the location rows and the address
        // check are on. Any other value hides the rows and the weather button as well.
        leLocMark = sp.getInt("leLocMark", 1);
        if (leLocMark == 1) {
            acInspectLlLocationInfo.setVisibility(View.VISIBLE);
            acInspectLlLocationInfo1.setVisibility(View.VISIBLE);
            acInspectLlLocationInfo2.setVisibility(View.VISIBLE);
        } else {
            acInspectLlLocationInfo.setVisibility(View.GONE);
            acInspectLlLocationInfo1.setVisibility(View.GONE);
            acInspectLlLocationInfo2.setVisibility(View.GONE);
            acDangerCheckTvGetWeather.setVisibility(View.GONE);
        }



        layouts = new LinearLayout[]{acDangerCheckLlBeforeShow, acDangerCheckLlMiddleShow, acDangerCheckLlAfterShow};
        topViews = new View[]{acDangerCheckVBefore, acDangerCheckVMiddle, acDangerCheckVAfter};
        topBgImages = new ImageView[]{acDangerCheckIvBefore, acDangerCheckIvMiddle, acDangerCheckIvAfter};
        beforeImages = new ImageView[]{acDangerCheckIvBPicture1, acDangerCheckIvBPicture2, acDangerCheckIvBPicture3, acDangerCheckIvBPicture4, acDangerCheckIvBPicture5};
        middleImages = new ImageView[]{acDangerCheckIvMPicture1, acDangerCheckIvMPicture2, acDangerCheckIvMPicture3, acDangerCheckIvMPicture4, acDangerCheckIvMPicture5};
        afterImages = new ImageView[]{acDangerCheckIvAPicture1, acDangerCheckIvAPicture2, acDangerCheckIvAPicture3, acDangerCheckIvAPicture4, acDangerCheckIvAPicture5};

        beforeText = new TextView[]{acDangerCheckTvBPicDel1, acDangerCheckTvBPicDel2, acDangerCheckTvBPicDel3, acDangerCheckTvBPicDel4, acDangerCheckTvBPicDel5};
        middleText = new TextView[]{acDangerCheckTvMPicDel1, acDangerCheckTvMPicDel2, acDangerCheckTvMPicDel3, acDangerCheckTvMPicDel4, acDangerCheckTvMPicDel5};
        afterText = new TextView[]{acDangerCheckTvAPicDel1, acDangerCheckTvAPicDel2, acDangerCheckTvAPicDel3, acDangerCheckTvAPicDel4, acDangerCheckTvAPicDel5};
        acWhiteTitleTvTitle.setText("行车日志");
        initUIMsg();

        Bundle bundle = getIntent().getExtras();
        plateNo = bundle.getString("plateNo");
        plateNo2 = bundle.getString("plateNo2");
        eTimeMark1 = bundle.getInt("eTimeMark1", 0);
        eTimeMark2 = bundle.getInt("eTimeMark2", 0);
        eTimeMark3 = bundle.getInt("eTimeMark3", 0);
        vid = bundle.getString("vid");
        vid2 = bundle.getString("vid2");
        sn = bundle.getInt("sn");
        // The index extra picks the opening stage: 0 before, 1 during, 2 after.
        layoutType = bundle.getInt("index");
        orgId = bundle.getString("orgId");
        switchLayout();

        // For plate A with trailer B this gives "A,B"; with no trailer it is A alone.
        plateNoStr = TextUtils.isEmpty(plateNo2) ? plateNo : plateNo + "," + plateNo2;
        acDangerCheckTvBMainPlano.setText(plateNoStr);
        // The escort section is shown only for the ftId value 100003; every other value hides it.
        if (ftId ==100003) {
            fgInCarLlShowCargo.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(cargoSignPic)) {
                fgInCarTvCargoName.setText(cargoName);
                fgInCarRlChooseCargo.setVisibility(View.GONE);
                fgInCarLlCargoSign.setVisibility(View.VISIBLE);
            }
        }else {
            fgInCarLlShowCargo.setVisibility(View.GONE);
        }



    }

    /**
     * Sends the stage query for the open stage. For the during-trip stage it also fetches the
     * stage 1 record to prefill the drive-record form's load and start place. It runs on every
     * switchLayout.
     */
    @Override
    public void requestData() {
        getVehTeExam();
        if (layoutType == 1) {
            // Course 1 is the before-trip record; its load and origin become the defaults for a
            // new drive record.
            new Login().getDailyThreeVehiclesCourse(sn, 1, new HttpListener() {
                @Override
                public void onSuccess(String result, Call call, Response response, int requestCode) {
                    VehicleQueryBean bean = JSON.parseObject(result, VehicleQueryBean.class);
                    VehicleQueryBean.DataBean data = bean.getData();
                    actualLoad = data.getActualLoad();
                    fromAddr = data.getFromAddr();

                    acDangerCheckEtMActTon.setText(actualLoad + "");
                    acDangerCheckEtMStartPlace.setText(fromAddr);
                    // A load above 1000 is taken to be kilograms and anything else tons. The
                    // number is shown unchanged, and only the unit radio and mAct follow it: 1500
                    // checks kg, 20 checks tons.
                    if (actualLoad > 1000) {
                        mAct = 1;
                        acDangerCheckRbMActTon.setChecked(false);
                        acDangerCheckRbMActKg.setChecked(true);
                    } else {
                        mAct = 0;
                        acDangerCheckRbMActTon.setChecked(true);
                        acDangerCheckRbMActKg.setChecked(false);
                    }
                    // Departure defaults to createDate from the stage reply and the stop time
                    // defaults to now. The drive time shown is the truncated minutes between them:
                    // 5,400,000 ms gives 5,400,000 / 60 / 1000 = 90.
                    chooseStartDate = new Date(createDate);
                    acDangerCheckTvMStartTime.setText(getTimes(chooseStartDate));

                    chooseEndDate = new Date();
                    acDangerCheckTvMStopTime.setText(getTimes(chooseEndDate));

                    driveLength = chooseEndDate.getTime() - chooseStartDate.getTime();
                    acDangerCheckTvDriveTime.setText((driveLength / 60 / 1000) + "");

                }

                // Errors of this prefill call are ignored, and the form keeps whatever it showed
                // before.
                @Override
                public void onError(String result, Call call, Response response, int requestCode) {

                }

                @Override
                public void onParseFail() {

                }

                @Override
                public void onFail(int code, String result, String url, String msg, int requestCode) {

                }

                @Override
                public void onFailure(Call call, String errorMsg, int requestCode) {

                }
            }, 201);
        }
    }

    /**
     * Central handler for replies sent with this activity as listener. The base class runs first,
     * then the request code picks the branch.
     */
    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        super.onSuccess(result, call, response, requestCode);
        if (requestCode == GET_VEHTE_BY_TYPE) {
            VehicleQueryBean bean = JSON.parseObject(result, VehicleQueryBean.class);
            VehicleQueryBean.DataBean data = bean.getData();
            // uvteSn is stored here and later put into the URLs of the check-item and drive-record
            // requests.
            uvteSn = data.getSn();
            etMark = data.getETimeMark();
            examAddress = data.getExamAddress();
            createDate = data.getCreationDate();
            comments = data.getComments();
            signPicUrl = data.getSignPicUrl();
            cargoSignPic = data.getScSignPicUrl();
            approveLoad = data.getApprovedLoad();
            actualLoad = data.getActualLoad();
            fromAddr = data.getFromAddr();
            toAddr = data.getToAddr();
            midwayStop = data.getMidwayStop();
            // An empty examAddress means the stage has no stored address yet, so the device
            // location is looked up when location is on. Otherwise the stored address and weather
            // are shown.
            if (TextUtils.isEmpty(examAddress)) {
                if (leLocMark == 1) {
                    initAllLocation(this);
                }
            } else {
                acDangerCheckTvBAddressAuto.setText(examAddress);
                acDangerCheckEtWeather.setText(data.getWeather());
            }
            // For the during-trip stage the drive records are listed; this request also reads the
            // uvteSn set above.
            if (layoutType == 1) {
                nofyaptlogbookData();
            }
            // The photos must be loaded into takeImages before initUIMsg runs, because initUIMsg
            // passes the list to showImageList. getVehTeeItem reads the uvteSn set above, so it
            // must come after that assignment.
            setImageList(data.getPhotoUrl1(), data.getPhotoUrl2(), data.getPhotoUrl3(), data.getPhotoUrl4(), data.getPhotoUrl5());
            getVehTeeItem();
            initUIMsg();
        } else if (requestCode == MODIFY_DANGER_DRIVER_LOG) {
            mProgressDialog.dismiss();
            showToast("提交成功");
            finish();
        } else if (requestCode == ADD_VTED_REC) {
            nofyaptlogbookData();
            acDangerCheckLlShowDriveLog.setVisibility(View.GONE);
            showToast("保存成功");

        } else if (requestCode == MODIFY_COMMENT) {
            showToast("保存成功");

        } else if (requestCode == BIND_EMPLOYEE_LIST) {
            // Each reply gets a new adapter; the search button repeats only the all-users query,
            // so the bound list stays as first loaded.
            BindCarUserBean bindCarUserBean = JSON.parseObject(result, BindCarUserBean.class);
            bindCargoList = bindCarUserBean.getRows();
            BindCargoAdapter bindCargoAdapter = new BindCargoAdapter(this, bindCargoList);
            bindCargoRv.setAdapter(bindCargoAdapter);
        } else if (requestCode == ALL_EMPLOYEE_LIST) {
            CheckUserBean checkUserBean = JSON.parseObject(result, CheckUserBean.class);
            allCargoList = checkUserBean.getRows();
            AllCargoAdapter allCargoAdapter = new AllCargoAdapter(this, allCargoList);
            allCargoRv.setAdapter(allCargoAdapter);
        }else if (requestCode == IMPORT_USER_SIGN) {
            // Profile of the current user: a non-empty signUrl becomes signPicUrl and the staff
            // panel switches to the saved image. An empty one leaves the panel open for drawing.
            MineUseBean mineUseBean = JSON.parseObject(result, MineUseBean.class);
            MineUseBean.DataBean data = mineUseBean.getData();
            if (!TextUtils.isEmpty(data.getSignUrl())) {
                signPicUrl = data.getSignUrl();
                setSignPanel(acDangerCheckLpvASignPanel, acDangerCheckIvASignImg, signPicUrl, acDangerCheckRlEmployeeSave, acDangerCheckTvEmployeeSave, 1);
            }

        }
    }

    /**
     * Shows the server message for any failed request; only the submit has a progress dialog to
     * close.
     */
    @Override
    public void onFail(int code, String result, String url, String msg, int requestCode) {
        super.onFail(code, result, url, msg, requestCode);
        if (requestCode == MODIFY_DANGER_DRIVER_LOG && mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
        HelpUtil.showTiShiDialog(DangerCheckActivity.this, msg);
    }

    /**
     * Transport failure: the submit dialog is closed when needed, and nothing else is shown here.
     */
    @Override
    public void onFailure(Call call, String errorMsg, int requestCode) {
        super.onFailure(call, errorMsg, requestCode);
        if (requestCode == MODIFY_DANGER_DRIVER_LOG && mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }


    /**
     * Dispatches clicks by view id. The three photo groups share delPic and judgeCameraCanUser,
     * which choose the array from layoutType rather than from the clicked id.
     */
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.ac_whiteTitle_iv_back:
                finish();
                break;
            case R.id.ac_dangerCheck_rl_before:
                layoutType = 0;
                switchLayout();
                break;
            case R.id.ac_dangerCheck_rl_middle:
                // The during and after tabs open only after the before-trip stage is marked done
                // through eTimeMark1.
                if (eTimeMark1 == 0) {
                    HelpUtil.showTiShiDialog(DangerCheckActivity.this, "请完成出车前检查");
                    return;
                }
                layoutType = 1;
                switchLayout();
                // Fetches the before-trip record again to prefill the drive-record form, in the
                // same way requestData does for stage 1.
                new Login().getDailyThreeVehiclesCourse(sn, 1, new HttpListener() {
                    @Override
                    public void onSuccess(String result, Call call, Response response, int requestCode) {
                        VehicleQueryBean bean = JSON.parseObject(result, VehicleQueryBean.class);
                        VehicleQueryBean.DataBean data = bean.getData();
                        actualLoad = data.getActualLoad();
                        fromAddr = data.getFromAddr();

                        acDangerCheckEtMActTon.setText(actualLoad + "");
                        acDangerCheckEtMStartPlace.setText(fromAddr);
                        if (actualLoad > 1000) {
                            mAct = 1;
                            acDangerCheckRbMActTon.setChecked(false);
                            acDangerCheckRbMActKg.setChecked(true);
                        } else {
                            mAct = 0;
                            acDangerCheckRbMActTon.setChecked(true);
                            acDangerCheckRbMActKg.setChecked(false);
                        }
                        chooseStartDate = new Date(createDate);
                        acDangerCheckTvMStartTime.setText(getTimes(chooseStartDate));

                        chooseEndDate = new Date();
                        acDangerCheckTvMStopTime.setText(getTimes(chooseEndDate));

                        driveLength = chooseEndDate.getTime() - chooseStartDate.getTime();
                        acDangerCheckTvDriveTime.setText((driveLength / 60 / 1000) + "");
                    }

                    @Override
                    public void onError(String result, Call call, Response response, int requestCode) {

                    }

                    @Override
                    public void onParseFail() {

                    }

                    @Override
                    public void onFail(int code, String result, String url, String msg, int requestCode) {

                    }

                    @Override
                    public void onFailure(Call call, String errorMsg, int requestCode) {

                    }
                }, 201);

                break;
            case R.id.ac_dangerCheck_rl_after:
                if (eTimeMark1 == 0) {
                    HelpUtil.showTiShiDialog(DangerCheckActivity.this, "请完成出车前检查");
                    return;
                }
                layoutType = 2;
                switchLayout();

                break;
            case R.id.ac_dangerCheck_tv_bdingwei:
                // Each locate button clears localLocation and asks for permission group 2 before
                // locating. When the system permission prompt is answered,
                // onRequestPermissionsResult starts locating for request code 1002.
                localLocation = false;
                pwPermissDesc = HelpUtil.checkPermission(DangerCheckActivity.this, 2, new PermissionListener() {
                    @Override
                    public void isGrantPermission() {
                        initAllLocation(DangerCheckActivity.this);
                    }
                });
                break;
            case R.id.ac_dangerCheck_tv_mdingwei:
                localLocation = false;
                pwPermissDesc = HelpUtil.checkPermission(DangerCheckActivity.this, 2, new PermissionListener() {
                    @Override
                    public void isGrantPermission() {
                        initAllLocation(DangerCheckActivity.this);
                    }
                });
                break;
            case R.id.ac_dangerCheck_tv_adingwei:
                localLocation = false;
                pwPermissDesc = HelpUtil.checkPermission(DangerCheckActivity.this, 2, new PermissionListener() {
                    @Override
                    public void isGrantPermission() {
                        initAllLocation(DangerCheckActivity.this);
                    }
                });
                break;
            // Delete labels pass only their slot index. delPic takes the stage from layoutType, so
            // it acts on the array of the stage that is open.
            case R.id.ac_dangerCheck_tv_bPicDel1:
                delPic(0);
                break;
            case R.id.ac_dangerCheck_tv_bPicDel2:
                delPic(1);
                break;
            case R.id.ac_dangerCheck_tv_bPicDel3:
                delPic(2);
                break;
            case R.id.ac_dangerCheck_tv_bPicDel4:
                delPic(3);
                break;
            case R.id.ac_dangerCheck_tv_bPicDel5:
                delPic(4);
                break;
            case R.id.ac_dangerCheck_tv_aPicDel1:
                delPic(0);
                break;
            case R.id.ac_dangerCheck_tv_aPicDel2:
                delPic(1);
                break;
            case R.id.ac_dangerCheck_tv_aPicDel3:
                delPic(2);
                break;
            case R.id.ac_dangerCheck_tv_aPicDel4:
                delPic(3);
                break;
            case R.id.ac_dangerCheck_tv_aPicDel5:
                delPic(4);
                break;
            case R.id.ac_dangerCheck_tv_mPicDel1:
                delPic(0);
                break;
            case R.id.ac_dangerCheck_tv_mPicDel2:
                delPic(1);
                break;
            case R.id.ac_dangerCheck_tv_mPicDel3:
                delPic(2);
                break;
            case R.id.ac_dangerCheck_tv_mPicDel4:
                delPic(3);
                break;
            case R.id.ac_dangerCheck_tv_mPicDel5:
                delPic(4);
                break;
            // The start and stop pickers each keep their own calendar, so reopening a picker
            // starts at the time last accepted for that end.
            case R.id.ac_dangerCheck_tv_mStartTime:
                showDateYearpopwindow(acDangerCheckTvMStartTime, acDangerCheckTvMStopTime, startCalendar, 1);
                break;
            case R.id.ac_dangerCheck_tv_mStopTime:
                showDateYearpopwindow(acDangerCheckTvMStopTime, acDangerCheckTvMStartTime, endCalendar, 2);
                break;
            // Switching to kg multiplies by 1000 only when the field is not kg already, so 2.5
            // becomes 2500.0. Switching back divides and formats to four decimals, so 2500.0
            // becomes 2.5000.
            case R.id.ac_dangerCheck_rb_mActKg:
                String kg = acDangerCheckEtMActTon.getText().toString().trim();
                if (!TextUtils.isEmpty(kg) && mAct != 1) {
                    Double aDouble = Double.parseDouble(kg) * 1000;
                    acDangerCheckEtMActTon.setText(aDouble + "");
                }
                mAct = 1;
                break;
            case R.id.ac_dangerCheck_rb_mActTon:
                String ton = acDangerCheckEtMActTon.getText().toString().trim();
                if (!TextUtils.isEmpty(ton) && mAct != 0) {
                    Double aDouble = Double.parseDouble(ton) / 1000;
                    acDangerCheckEtMActTon.setText(getResultNum(aDouble));
                }
                mAct = 0;

                break;
            case R.id.ac_dangerCheck_tv_addLog:
                // A start or stop label that still shows its prompt text means no time has been
                // picked.
                if (acDangerCheckTvMStartTime.getText().toString().trim().equals("请选择发车时间")) {
                    showToast("请选择发车时间");
                    return;
                }
                // This local mAct holds the load text and shadows the field; this.mAct in the call
                // below is the unit flag.
                String mAct = acDangerCheckEtMActTon.getText().toString().trim();
                String mStartPlace = acDangerCheckEtMStartPlace.getText().toString().trim();
                String mStopPlace = acDangerCheckEtMStopPlace.getText().toString().trim();
                if (TextUtils.isEmpty(mAct)) {
                    showToast("请输入实载质量");
                    return;
                }
                if (TextUtils.isEmpty(mStartPlace)) {
                    showToast("请输入始发点");
                    return;
                }
                if (TextUtils.isEmpty(mStopPlace)) {
                    showToast("请输入停靠点");
                    return;
                }

                if (acDangerCheckTvMStopTime.getText().toString().trim().equals("请选择停靠时间")) {
                    showToast("请选择停靠时间");
                    return;
                }

                // The server receives tons, so a load held in kilograms is divided by 1000 first.
                addVteDRec(this.mAct == 1 ? getResultNum(Double.parseDouble(mAct) / 1000) : mAct, mStartPlace, mStopPlace);
                break;
            // Shows the empty add-record form; a successful add hides it again.
            case R.id.ac_dangerCheck_tv_mAddDriveRecord:
                acDangerCheckLlShowDriveLog.setVisibility(View.VISIBLE);
                break;
            case R.id.ac_dangerCheck_ll_middleConfirm:
                // Every stage's confirm button calls confirmData, which branches on layoutType.
                confirmData();
                break;
            case R.id.ac_dangerCheck_iv_mPicture1:
                judgeCameraCanUser(middleImages, 0);
                break;
            case R.id.ac_dangerCheck_iv_mPicture2:
                judgeCameraCanUser(middleImages, 1);
                break;
            case R.id.ac_dangerCheck_iv_mPicture3:
                judgeCameraCanUser(middleImages, 2);
                break;
            case R.id.ac_dangerCheck_iv_mPicture4:
                judgeCameraCanUser(middleImages, 3);
                break;
            case R.id.ac_dangerCheck_iv_mPicture5:
                judgeCameraCanUser(middleImages, 4);
                break;

            //出车前照片
            case R.id.ac_dangerCheck_iv_bPicture1:
                judgeCameraCanUser(beforeImages, 0);
                break;
            case R.id.ac_dangerCheck_iv_bPicture2:
                judgeCameraCanUser(beforeImages, 1);
                break;
            case R.id.ac_dangerCheck_iv_bPicture3:
                judgeCameraCanUser(beforeImages, 2);
                break;
            case R.id.ac_dangerCheck_iv_bPicture4:
                judgeCameraCanUser(beforeImages, 3);
                break;
            case R.id.ac_dangerCheck_iv_bPicture5:
                judgeCameraCanUser(beforeImages, 4);
                break;
            case R.id.ac_dangerCheck_ll_beforeConfirm:
                confirmData();
                break;
            case R.id.ac_dangerCheck_rb_bActKg:
                String ton1 = acDangerCheckEtBActTon.getText().toString().trim();
                if (!TextUtils.isEmpty(ton1) && bAct != 1) {
                    Double aDouble = Double.parseDouble(ton1) * 1000;
                    acDangerCheckEtBActTon.setText(aDouble + "");
                }
                bAct = 1;

                break;
            case R.id.ac_dangerCheck_rb_bActTon:
                String kg1 = acDangerCheckEtBActTon.getText().toString().trim();
                if (!TextUtils.isEmpty(kg1) && bAct != 0) {
                    Double aDouble = Double.parseDouble(kg1) / 1000;
                    acDangerCheckEtBActTon.setText(getResultNum(aDouble));
                }
                bAct = 0;

                break;
            case R.id.ac_dangerCheck_rb_bStanKg:
                String kg2 = acDangerCheckEtBStanTon.getText().toString().trim();
                if (!TextUtils.isEmpty(kg2) && bStan != 1) {
                    Double aDouble = Double.parseDouble(kg2) * 1000;
                    acDangerCheckEtBStanTon.setText(aDouble + "");
                }
                bStan = 1;

                break;
            case R.id.ac_dangerCheck_rb_bStanTon:
                String ton2 = acDangerCheckEtBStanTon.getText().toString().trim();
                if (!TextUtils.isEmpty(ton2) && bStan != 0) {
                    Double aDouble = Double.parseDouble(ton2) / 1000;
                    acDangerCheckEtBStanTon.setText(getResultNum(aDouble));
                }
                bStan = 0;

                break;
            case R.id.ac_dangerCheck_ll_afterConfirm:
                confirmData();
                break;
            case R.id.ac_dangerCheck_iv_aPicture1:
                judgeCameraCanUser(afterImages, 0);
                break;
            case R.id.ac_dangerCheck_iv_aPicture2:
                judgeCameraCanUser(afterImages, 1);
                break;
            case R.id.ac_dangerCheck_iv_aPicture3:
                judgeCameraCanUser(afterImages, 2);
                break;
            case R.id.ac_dangerCheck_iv_aPicture4:
                judgeCameraCanUser(afterImages, 3);
                break;
            case R.id.ac_dangerCheck_iv_aPicture5:
                judgeCameraCanUser(afterImages, 4);
                break;
            case R.id.ac_dangerCheck_rl_employeeSave:
                // Uploads the drawn staff signature; on success uploadImg stores the URL and locks
                // the panel.
                save(fileDir, acDangerCheckLpvASignPanel, "employee");
                break;
            case R.id.ac_dangerCheck_tv_aResign:
                // Re-sign puts the panel back into drawing mode and wipes the strokes. signPicUrl
                // keeps its old value until a new upload replaces it.
                setSignPanel(acDangerCheckLpvASignPanel, acDangerCheckIvASignImg, signPicUrl, acDangerCheckRlEmployeeSave, acDangerCheckTvEmployeeSave, 0);
                acDangerCheckLpvASignPanel.clear();
                break;
            case R.id.ac_dangerCheck_tv_aSaveComment:
                String comment = acDangerCheckEtASimpleRecord.getText().toString().trim();
                if (TextUtils.isEmpty(comment)) {
                    showToast("请简要记录行车情况");
                    return;
                }
                saveDangerComment(comment);
                break;

            case R.id.ac_dangerCheck_tv_getWeather:
                // Weather needs a fix from an earlier successful locate, and only initAllLocation
                // sets lLocation.
                if (lLocation != null) {
                    getWeather(lLocation.getLongitude(), lLocation.getLatitude());
                } else {
                    HelpUtil.showTiShiDialog(DangerCheckActivity.this, "位置信息获取失败");
                }
                break;
            case R.id.fg_inCar_tv_yes:
                // Hides the choose button and opens the escort picker; closing the picker without
                // a choice shows the button again.
                fgInCarRlChooseCargo.setVisibility(View.GONE);
                showUserPopupWindow();
                break;
            case R.id.fg_inCar_rl_cargoSave:
                save(fileDir, fgInCarLpvCargoPanel, "cargo");
                break;
            case R.id.fg_inCar_tv_cargoReSign:
                setSignPanel(fgInCarLpvCargoPanel, fgInCarIvCargoSignPic, cargoSignPic, fgInCarRlCargoSave, fgInCarTvCargoSave, 0);
                fgInCarLpvCargoPanel.clear();
                break;
            case R.id.fg_inCar_tv_cancelCargo:
                // Cancelling the escort clears both the id and the signature URL, so the next
                // submit sends an empty escort signature, and the panel returns to drawing mode.
                fgInCarRlChooseCargo.setVisibility(View.VISIBLE);
                fgInCarLlCargoSign.setVisibility(View.GONE);
                cargoSignPic = "";
                cargoUserId = "";
                setSignPanel(fgInCarLpvCargoPanel, fgInCarIvCargoSignPic, cargoSignPic, fgInCarRlCargoSave, fgInCarTvCargoSave, 0);
                fgInCarLpvCargoPanel.clear();
                break;
        }
    }

    /**
     * Builds a dialog that cannot be cancelled, with two lists: users bound to the plate, and all
     * users of the organization filtered by name. Each list is filled when its reply reaches
     * onSuccess.
     */
    private void showUserPopupWindow() {
        AlertDialog.Builder builder = new AlertDialog.Builder(DangerCheckActivity.this);
        View view = View.inflate(DangerCheckActivity.this, R.layout.pop_choose_cargo, null);
        dialog = builder.create();
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(view);
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the name field inside the dialog bring up the soft
        // keyboard.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        ColorDrawable dw = new ColorDrawable(0x00000000);
        window.setBackgroundDrawable(dw);
        dialog.setCancelable(false);
        bindCargoRv = view.findViewById(R.id.pw_chooseCar_rv_bindCargo);
        allCargoRv = view.findViewById(R.id.pw_chooseCar_rv_allCargo);
        EditText etName = (EditText) view.findViewById(R.id.pw_chooseCar_et_userName);
        TextView tvSearch = (TextView) view.findViewById(R.id.pw_chooseCar_tv_search);
        TextView tvClose = (TextView) view.findViewById(R.id.pw_close);
        LinearLayoutManager bindLayoutManager = new LinearLayoutManager(DangerCheckActivity.this);
        bindCargoRv.setLayoutManager(bindLayoutManager);
        LinearLayoutManager allLayoutManager = new LinearLayoutManager(DangerCheckActivity.this);
        allCargoRv.setLayoutManager(allLayoutManager);

        getAllEmployee();
        getBindEmployee();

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
                fgInCarRlChooseCargo.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Handles the take-photo screen. Request 0 with result 1 carries the server URL in url and the
     * local file in localurl. Result 2 marks a failed upload, and a toast appears only when that
     * reply has no data.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0 && resultCode == 1) {
            if (data == null) {
                return;
            }
            String temStr = data.getStringExtra("url");
            String localPath = data.getStringExtra("localurl");
            // Without a server URL nothing is stored, because the submit sends only the entries of
            // takeImages.
            if (TextUtils.isEmpty(temStr)) {
                return;
            }
            Bitmap bitmap = HelpUtil.getBitmapByUrl(localPath);
            // Each accepted photo is inserted after the photos held in earlier slots, so the list
            // follows slot order.
            takeImages.add(getListIndex(layoutType == 1 ? middleImages : layoutType == 2 ? afterImages : beforeImages, imagesIndex), temStr);
            if (layoutType == 0) {
                beforeImages[imagesIndex].setTag(localPath);
                beforeImages[imagesIndex].setImageBitmap(bitmap);
                beforeText[imagesIndex].setText("删除");
                // The next slot is revealed so photos fill from left to right; slot index 4 is the
                // last and has no next slot.
                if (imagesIndex < 4) {
                    beforeImages[imagesIndex + 1].setVisibility(View.VISIBLE);
                }
            } else if (layoutType == 1) {
                middleImages[imagesIndex].setTag(localPath);
                middleImages[imagesIndex].setImageBitmap(bitmap);
                middleText[imagesIndex].setText("删除");
                if (imagesIndex < 4) {
                    middleImages[imagesIndex + 1].setVisibility(View.VISIBLE);
                }
            } else if (layoutType == 2) {
                afterImages[imagesIndex].setTag(localPath);
                afterImages[imagesIndex].setImageBitmap(bitmap);
                afterText[imagesIndex].setText("删除");
                if (imagesIndex < 4) {
                    afterImages[imagesIndex + 1].setVisibility(View.VISIBLE);
                }
            }


        } else if (requestCode == 0 && resultCode == 2) {
            if (data == null) {
                Toast.makeText(DangerCheckActivity.this, "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
                return;
            }
        }
    }

    /**
     * Shows the panel at layoutType, hides the other two and marks the tab images, then queries
     * the stage again. takeImages is cleared so photos from the previous stage do not carry over;
     * the stage reply refills it through setImageList.
     */
    private void switchLayout() {
        for (int i = 0; i < layouts.length; i++) {
            if (layoutType == i) {
                layouts[i].setVisibility(View.VISIBLE);
                topViews[i].setVisibility(View.VISIBLE);
                topBgImages[i].setImageResource(R.mipmap.danger_tab_on);
            } else {
                layouts[i].setVisibility(View.GONE);
                topViews[i].setVisibility(View.GONE);
                topBgImages[i].setImageResource(R.mipmap.danger_tab_off);
            }
        }
        requestData();
        takeImages.clear();
    }

    /**
     * Fills the header date and, for a saved stage, the stored values and photos of the open
     * stage. It needs the logged-in user and returns before touching the form when there is none.
     * It runs from initData and again after every stage reply.
     */
    private void initUIMsg() {
        LoginUserBean.DataBean userInfo = UserManger.getUserInfo().getData();
        if (userInfo == null) {
            return;
        }
        userId = userInfo.getUserId();
        userName = userInfo.getUserName();
        acDangerCheckTvMDrivers.setText(userName);

        // A stage with no stored address is treated as new and dated now; otherwise its stored
        // createDate is shown.
        String date = TextUtils.isEmpty(examAddress) ? HelpUtil.getTime(new Date(), "yyyy年MM月dd日 HH:mm:ss") :
                HelpUtil.getTime(new Date(createDate), "yyyy年MM月dd日 HH:mm:ss");
        // The eTimeMark extra of the open stage is 1 once that stage has been saved.
        boolean saved = (layoutType == 0 ? eTimeMark1 : layoutType == 1 ? eTimeMark2 : eTimeMark3) == 1;
        if (layoutType == 0) {
            acDangerCheckTvBCheckDate.setText(date);
            // The stage fields are filled only once the stage has been saved.
            if (saved) {
                acDangerCheckTvBAddressAuto.setText(examAddress);
                acDangerCheckEtBAddressInput.setVisibility(View.GONE);
                acDangerCheckEtBStanTon.setText(approveLoad + "");
                acDangerCheckEtBActTon.setText(actualLoad + "");
                acDangerCheckEtBStartPlace.setText(fromAddr);
                acDangerCheckEtBEndPlace.setText(toAddr);
                acDangerCheckEtBMiddlePlace.setText(midwayStop);
                showImageList(beforeImages);
            }
        } else if (layoutType == 1) {
            acDangerCheckTvMCheckDate.setText(date);
            if (saved) {
                acDangerCheckTvMAddressAuto.setText(examAddress);
                acDangerCheckEtMAddressInput.setVisibility(View.GONE);
                showImageList(middleImages);
            }
        } else if (layoutType == 2) {
            acDangerCheckTvACheckDate.setText(date);
            if (saved) {
                acDangerCheckTvAAddressAuto.setText(examAddress);
                acDangerCheckEtAAddressInput.setVisibility(View.GONE);
                acDangerCheckEtASimpleRecord.setText(comments);
                showImageList(afterImages);
            }
            // The staff signature comes from the stage reply when there is one, and otherwise from
            // the user profile through importUserSign.
            if (!TextUtils.isEmpty(signPicUrl)) {
                setSignPanel(acDangerCheckLpvASignPanel, acDangerCheckIvASignImg, signPicUrl, acDangerCheckRlEmployeeSave, acDangerCheckTvEmployeeSave, 1);
            } else {
                importUserSign(userId);
            }
            // A stored escort signature replaces the picker with the saved image and hides the
            // escort name.
            if (!TextUtils.isEmpty(cargoSignPic)) {
                fgInCarRlChooseCargo.setVisibility(View.GONE);
                fgInCarLlCargoSign.setVisibility(View.VISIBLE);
                fgInCarTvCargoName.setVisibility(View.GONE);
                setSignPanel(fgInCarLpvCargoPanel, fgInCarIvCargoSignPic, cargoSignPic, fgInCarRlCargoSave, fgInCarTvCargoSave, 1);
            }

        }
    }

    /**
     * Records the tapped slot, then either starts a photo or previews the one already there. A
     * slot still showing the photo_more placeholder counts as empty and goes through a permission
     * check to TakePhotoVehTeeActivity with request code 0. A filled slot opens a preview of the
     * path or URL kept in its tag.
     */
    private void judgeCameraCanUser(ImageView[] images, int index) {
        imagesIndex = index;
        Drawable.ConstantState drawableConstantState = images[imagesIndex].getDrawable().getCurrent().getConstantState();
        Drawable m = ContextCompat.getDrawable(DangerCheckActivity.this, R.mipmap.photo_more);
        // ConstantState equality matches drawables loaded from the same resource, even when they
        // are separate Drawable instances.
        if (drawableConstantState.equals(m.getConstantState())) {
            Bundle bundle = new Bundle();
            // With siPhotoMark 2 a dialog picks the mode: onSure uses permission group 0 and
            // takePhotoType 0, and onFail uses group 1 and type 1. Any other mark goes straight to
            // type 0.
            if (siPhotoMark == 2) {
                HelpUtil.showTakePhotoDialog(DangerCheckActivity.this, new DialogListener() {
                    @Override
                    public void onSure() {
                        pwPermissDesc = HelpUtil.checkPermission(DangerCheckActivity.this, 0, new PermissionListener() {
                            @Override
                            public void isGrantPermission() {
                                bundle.putInt("takePhotoType", 0);
                                startActivityForResult(TakePhotoVehTeeActivity.class, bundle, 0);
                            }
                        });
                    }

                    @Override
                    public void onFail() {
                        pwPermissDesc = HelpUtil.checkPermission(DangerCheckActivity.this, 1, new PermissionListener() {
                            @Override
                            public void isGrantPermission() {
                                bundle.putInt("takePhotoType", 1);
                                startActivityForResult(TakePhotoVehTeeActivity.class, bundle, 0);

                            }
                        });
                    }
                });
            } else {
                pwPermissDesc = HelpUtil.checkPermission(DangerCheckActivity.this, 0, new PermissionListener() {
                    @Override
                    public void isGrantPermission() {
                        bundle.putInt("takePhotoType", 0);
                        startActivityForResult(TakePhotoVehTeeActivity.class, bundle, 0);
                    }
                });
            }
        } else {
            HelpUtil.showPopwindow(DangerCheckActivity.this, (String) images[imagesIndex].getTag());
        }
    }

    /**
     * After the user confirms, the URL held for this slot is removed from takeImages and the slot shows
     * the placeholder again, which makes it tappable for a new photo.
     */
    private void delPic(int index) {
        TiShiDialog.Builder builder = new TiShiDialog.Builder(DangerCheckActivity.this);
        builder.setMessage("确认要删除照片");
        builder.setTitle("提示:");
        builder.setPositiveButton("确定", new android.content.DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // The int overload of remove drops by position. Only earlier slots are counted, so
                // with photos in slots 0, 1 and 3, deleting slot 3 removes position 2.
                takeImages.remove(getListIndex(layoutType == 1 ? middleImages : layoutType == 2 ? afterImages : beforeImages, index));
                if (layoutType == 0) {
                    beforeText[index].setText("");
                    // Restoring photo_more makes judgeCameraCanUser and getListIndex treat the
                    // slot as empty again.
                    beforeImages[index].setImageResource(R.mipmap.photo_more);
                } else if (layoutType == 1) {
                    middleText[index].setText("");
                    middleImages[index].setImageResource(R.mipmap.photo_more);
                } else if (layoutType == 2) {
                    afterText[index].setText("");
                    afterImages[index].setImageResource(R.mipmap.photo_more);
                }
            }
        });
        builder.setNegativeButton("取消", new android.content.DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * Counts the filled slots before the given slot, which is that slot's position in takeImages.
     */
    private int getListIndex(ImageView[] images, int slot) {
        Drawable.ConstantState more = ContextCompat.getDrawable(DangerCheckActivity.this, R.mipmap.photo_more).getConstantState();
        int count = 0;
        for (int i = 0; i < slot; i++) {
            if (!more.equals(images[i].getDrawable().getCurrent().getConstantState())) {
                count++;
            }
        }
        // The result is capped at takeImages.size(), the largest index add accepts. Example: slots
        // 0 and 2 hold photos and takeImages is [A, C]; filling slot 1 counts one filled slot
        // before it and inserts at 1, giving [A, B, C].
        return Math.min(count, takeImages.size());
    }

    /**
     * Returns the URL at that position, or an empty string, so a stage with two photos submits two
     * URLs and three empty strings.
     */
    private String getImageUrl(int index) {
        if (takeImages.size() > index) {
            return takeImages.get(index);
        } else {
            return "";
        }
    }

    /**
     * Keeps only non-empty URLs and packs them to the front: (a, null, "", d, null) gives [a, d].
     */
    private void setImageList(String... images) {
        takeImages.clear();
        for (String str : images) {
            if (str != null && !str.equals("")) {
                takeImages.add(str);
            }
        }
    }

    /**
     * Shows one slot per URL from the first slot on and tags each with its URL so
     * judgeCameraCanUser previews it. Picasso's placeholder is not photo_more, so these slots
     * count as filled in getListIndex even before the image arrives.
     */
    private void showImageList(ImageView[] images) {
        for (int i = 0; i < takeImages.size(); i++) {
            images[i].setVisibility(View.VISIBLE);
            Picasso.with(this).load(Uri.parse(takeImages.get(i))).placeholder(R.mipmap.no_data).into(images[i]);
            images[i].setTag(takeImages.get(i));
        }
    }

    /**
     * Makes each given view unclickable and unfocusable, which blocks editing by touch.
     */
    private void setFocusFalse(View... views) {
        for (int i = 0; i < views.length; i++) {
            views[i].setClickable(false);
            views[i].setFocusable(false);
            views[i].setFocusableInTouchMode(false);
        }
    }

    /**
     * pickedView receives the picked time, and oppositeView is the opposite end. Type 1 updates
     * chooseStartDate and type 2 updates chooseEndDate.
     */
    private void showDateYearpopwindow(final TextView pickedView, final TextView oppositeView, final Calendar calendar, final int type) {
        Calendar selectedDate = Calendar.getInstance();
        TimePickerView pvCustomLunar = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String times = getTimes(date);
                if (type == 1) {
                    chooseStartDate = date;
                } else if (type == 2) {
                    chooseEndDate = date;
                }
                // The duration check runs only when the opposite label holds a picked time rather
                // than its prompt. A stop earlier than the start shows a toast and returns before
                // the label and calendar are updated.
                if (!oppositeView.getText().toString().trim().equals("请选择发车时间") && !oppositeView.getText().toString().trim().equals("请选择停靠时间")) {
                    // Example: start 08时00分 and stop 09时30分 give 5,400,000 ms, shown as 90
                    // minutes.
                    driveLength = chooseEndDate.getTime() - chooseStartDate.getTime();
                    if (driveLength < 0) {
                        ToastUtil.showShortToast(DangerCheckActivity.this, "停靠时间应晚于发车时间");
                        return;
                    }
                    acDangerCheckTvDriveTime.setText((driveLength / 60 / 1000) + "");
                }
                pickedView.setText(times);
                calendar.setTime(date);
            }

        }).setType(new boolean[]{false, false, false, true, true, false})// 只显示时、分
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setTitleSize(20)//标题文字大小
                .setTitleText("请选择停靠时间")//标题文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setDate(selectedDate)
                .setTextColorCenter(Color.parseColor("#767676"))
                .setTitleColor(Color.parseColor("#767676"))
                .setSubmitColor(Color.parseColor("#1F80C4"))
                .setCancelColor(Color.parseColor("#1F80C4"))
                .isCenterLabel(false)
                .isDialog(true)
                .build();
        // The calendar passed in replaces selectedDate, so the picker opens at the time last
        // chosen for that end.
        pvCustomLunar.setDate(calendar);
        pvCustomLunar.show();
    }


    /**
     * Shows only hour and minute, for example 09时05分. The full Date stays in chooseStartDate and
     * chooseEndDate for the duration.
     */
    private String getTimes(Date date) {
        return new SimpleDateFormat("HH时mm分").format(date);
    }

    /**
     * Saves the drawn signature as a timestamped JPEG in fileUrl and uploads it under the given
     * type. When the panel was never touched nothing is saved, and a prompt is chosen by type:
     * employee and cargo have their own message and any other type gets the administrator one. An
     * IOException while saving is only logged, and the upload still starts.
     */
    private void save(File fileUrl, LinePathView linePathView, String type) {
        if (!fileUrl.exists()) {
            fileUrl.mkdirs();
        }
        String timeStamp = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        String fileNames = timeStamp + ".jpg";
        File fileReal = new File(fileUrl, fileNames);
        String path = fileReal.getAbsolutePath();
        if (linePathView.getTouched()) {
            try {
                linePathView.save(path);
            } catch (IOException e) {
                e.printStackTrace();
            }
            uploadImg(fileReal, type);
        } else {
            String tiShi = "请完善管理员签名";
            if (type.equals("employee")) {
                tiShi = "请完善从业人员签名";
            } else if (type.equals("cargo")) {
                tiShi = "请押运员签名";
            }
            HelpUtil.showTiShiDialog(DangerCheckActivity.this, tiShi);
        }
    }

    /**
     * Builds the same timestamped path as save does, without creating the folder or writing a
     * file.
     */
    private String getFilePath(File fileUrl) {
        String timeStamp = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        String fileNames = timeStamp + ".jpg";
        File fileReal = new File(fileUrl, fileNames);
        return fileReal.getAbsolutePath();
    }

    /**
     * type 0 opens the panel for drawing with a blue, clickable save button. Any other type shows
     * signPic as an image with a green, unclickable button marked saved, so signPic must then be a
     * usable URI.
     */
    private void setSignPanel(LinePathView linePathView, ImageView imageView, String signPic, RelativeLayout reSave, TextView tv, int type) {
        if (type == 0) {
            linePathView.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.GONE);
            reSave.setBackgroundColor(getResources().getColor(R.color.project_blue));
            reSave.setClickable(true);
            tv.setText("保存");
        } else {
            imageView.setVisibility(View.VISIBLE);
            linePathView.setVisibility(View.GONE);
            Picasso.with(DangerCheckActivity.this).load(Uri.parse(signPic)).placeholder(R.mipmap.no_data1).into(imageView);
            reSave.setBackgroundResource(R.drawable.shape_hidden_green);
            reSave.setClickable(false);
            tv.setText("已保存");
        }
    }

    /**
     * Checks the open stage and submits it. Every check item is walked in group order, and the
     * first problem stops with a dialog: an input type 1 item still at pass mark 0, or an input
     * type 2 item without a description. Then, unless siPhotoMark is 0, at least two photos are
     * required, and the stage-specific fields follow.
     */
    private void confirmData() {
        for (int i = 0; i < ParentList.size(); i++) {
            List<VehTeeItemBean.RowsBean.ItemListBean> itemList = ParentList.get(i).getItemList();
            for (int j = 0; j < itemList.size(); j++) {
                if (itemList.get(j).getInputType() == 1) {
                    int passMark = itemList.get(j).getPassMark();
                    String examItem = itemList.get(j).getExamItem();
                    if (passMark == 0) {
                        HelpUtil.showTiShiDialog(DangerCheckActivity.this, "请检查: " + examItem);
                        return;
                    }
                } else if (itemList.get(j).getInputType() == 2) {
                    String inputDesc = itemList.get(j).getInputDesc();
                    String examItem = itemList.get(j).getExamItem();
                    if (TextUtils.isEmpty(inputDesc)) {
                        HelpUtil.showTiShiDialog(DangerCheckActivity.this, "请检查: " + examItem + "是否确定输入");
                        return;
                    }
                }
            }
        }
        // Example: with siPhotoMark 1 and one photo the photo prompt appears; with siPhotoMark 0
        // and no photos the check passes.
        if (siPhotoMark != 0 && takeImages.size() < 2) {
            HelpUtil.showTiShiDialog(DangerCheckActivity.this, "请上传照片");
            return;
        }
        String tonStan;
        String actual;
        String stanStart;
        String actStart;
        String stopStart;
        String weatherStart;

        // Only the before-trip stage sends loads, places and weather. The other stages pass null
        // for them, so the server gets just address, photos and signatures.
        if (layoutType == 0) {
            addressStr = acDangerCheckTvBAddressAuto.getText().toString().trim() + acDangerCheckEtBAddressInput.getText().toString().trim();
            tonStan = acDangerCheckEtBStanTon.getText().toString().trim();
            actual = acDangerCheckEtBActTon.getText().toString().trim();
            stanStart = acDangerCheckEtBStartPlace.getText().toString().trim();
            actStart = acDangerCheckEtBEndPlace.getText().toString().trim();
            stopStart = acDangerCheckEtBMiddlePlace.getText().toString().trim();
            weatherStart = acDangerCheckEtWeather.getText().toString().trim();

            // The address is required only with leLocMark 1; with location off an empty address is
            // submitted.
            if (TextUtils.isEmpty(addressStr)&&leLocMark==1) {
                HelpUtil.showTiShiDialog(DangerCheckActivity.this, "请输入地址后再提交");
                return;
            }
            if (TextUtils.isEmpty(tonStan)) {
                HelpUtil.showTiShiDialog(DangerCheckActivity.this, "请输入核载质量");
                return;
            }
            if (TextUtils.isEmpty(actual)) {
                HelpUtil.showTiShiDialog(DangerCheckActivity.this, "请输入实载质量");
                return;
            }
            if (TextUtils.isEmpty(stanStart)) {
                HelpUtil.showTiShiDialog(DangerCheckActivity.this, "请输入起始地");
                return;
            }
            if (TextUtils.isEmpty(actStart)) {
                HelpUtil.showTiShiDialog(DangerCheckActivity.this, "请输入目的地");
                return;
            }

            // A kilogram value is divided by 1000 and formatted, so 2500 with bStan 1 sends
            // 2.5000; a ton value is sent as typed.
            modifyDangerDriverLog("", "",
                    bStan == 1 ? getResultNum(Double.parseDouble(acDangerCheckEtBStanTon.getText().toString().trim()) / 1000) : tonStan,
                    bAct == 1 ? getResultNum(Double.parseDouble(acDangerCheckEtBActTon.getText().toString().trim()) / 1000) : actual,
                    stanStart, actStart, stopStart, weatherStart);
        } else if (layoutType == 1) {
            addressStr = acDangerCheckTvMAddressAuto.getText().toString().trim() + acDangerCheckEtMAddressInput.getText().toString().trim();
            if (TextUtils.isEmpty(addressStr)&&leLocMark==1) {
                HelpUtil.showTiShiDialog(DangerCheckActivity.this, "请输入地址后再提交");
                return;
            }
            modifyDangerDriverLog(null,"",null, null, null, null, null, null);
        } else if (layoutType == 2) {
            addressStr = acDangerCheckTvAAddressAuto.getText().toString().trim() + acDangerCheckEtAAddressInput.getText().toString().trim();
            if (TextUtils.isEmpty(addressStr)&&leLocMark==1) {
                HelpUtil.showTiShiDialog(DangerCheckActivity.this, "请输入地址后再提交");
                return;
            }
            // Only the after-trip submit carries signPicUrl as its signature argument.
            modifyDangerDriverLog(signPicUrl, "", null, null, null, null, null, null);
        }
    }

    /**
     * Queries stage layoutType + 1, so the stages are numbered 1 to 3 on the server; the reply
     * returns under GET_VEHTE_BY_TYPE.
     */
    private void getVehTeExam() {
        new Login().getDailyThreeVehiclesCourse(sn, layoutType + 1, this, GET_VEHTE_BY_TYPE);
    }

    /**
     * Loads the check items of record uvteSn, rebuilds ParentList and dataset in server order and
     * binds a new adapter to the open stage's list with every group expanded. An error only shows
     * a toast and leaves the old list in place.
     */
    private void getVehTeeItem() {
        String url = AppInterfaceConfig.BASE_URL + "vehicle/userVehTeeItem/" + uvteSn;
        RequestParams params = new RequestParams(url);
        XUtil.http().get(params, new Callback1.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                VehTeeItemBean bean = JSON.parseObject(result, VehTeeItemBean.class);
                List<VehTeeItemBean.RowsBean> rows = bean.getRows();
                // Both collections are cleared before refilling because the new adapter and
                // confirmData use these same objects directly.
                ParentList.clear();
                dataset.clear();
                ParentList.addAll(rows);
                for (int i = 0; i < ParentList.size(); i++) {
                    List<VehTeeItemBean.RowsBean.ItemListBean> itemList = ParentList.get(i).getItemList();
                    dataset.put(ParentList.get(i), itemList);
                }
                adapter = new MyExpandableListViewAdapter(DangerCheckActivity.this, ParentList, dataset);
                if (layoutType == 0) {
                    acDangerCheckNelBCheck.setAdapter(adapter);
                    for (int i = 0; i < adapter.getGroupCount(); i++) {
                        acDangerCheckNelBCheck.expandGroup(i);
                    }
                } else if (layoutType == 1) {
                    acDangerCheckNelMCheck.setAdapter(adapter);
                    for (int i = 0; i < adapter.getGroupCount(); i++) {
                        acDangerCheckNelMCheck.expandGroup(i);
                    }
                } else if (layoutType == 2) {
                    acDangerCheckNelACheck.setAdapter(adapter);
                    for (int i = 0; i < adapter.getGroupCount(); i++) {
                        acDangerCheckNelACheck.expandGroup(i);
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                showToast("网络连接错误");
            }

            @Override
            public void onCancelled(Callback1.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }


    /**
     * Shows the blocking dialog and sends the stage submit. Photos are read from takeImages by
     * position 0 to 4, cargoSignPic goes with every call, and addressStr must already be set by
     * confirmData.
     */
    private void modifyDangerDriverLog(String signPicUrl, String extraParam,String approvedLoad,String actualLoad,String fromAddr,String toAddr,String midwayStop,String weather) {
        // This dialog cannot be cancelled by the user. It is dismissed when the
        // MODIFY_DANGER_DRIVER_LOG request succeeds or fails.
        mProgressDialog = new ProgressDialog(this, AlertDialog.THEME_HOLO_DARK);
        mProgressDialog.setMessage("提交中...");
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
        new Login().modifyDangerDriverLog(sn + "", (layoutType + 1) + "", addressStr, getImageUrl(0), getImageUrl(1), getImageUrl(2),
                getImageUrl(3), getImageUrl(4), signPicUrl, cargoSignPic, extraParam, approvedLoad, actualLoad, fromAddr, toAddr, midwayStop,
                weather, this, MODIFY_DANGER_DRIVER_LOG);
    }

    /**
     * Adds a drive record under uvteSn with the shared start and stop times in epoch milliseconds
     * and the stop length in whole minutes, for example 90.
     */
    private void addVteDRec(String actualLoad, String fromAddr, String toAddr) {
        long startDate = chooseStartDate.getTime();
        long stopDate = chooseEndDate.getTime();
        int stopTime = (int) (driveLength / 60 / 1000);
        new Login().addVteDRec(uvteSn + "", startDate + "", userName, actualLoad, fromAddr, stopDate + "", toAddr, stopTime + "", this, ADD_VTED_REC);
    }

    /**
     * Edits drive record dsn with the same shared times and minutes as addVteDRec. Its reply comes
     * back under ADD_VTED_REC, so a successful edit reloads the list the same way an add does.
     */
    private void modifyVteDRec(int dsn, String actualLoad, String fromAddr, String toAddr) {
        long startDate = chooseStartDate.getTime();
        long stopDate = chooseEndDate.getTime();
        int stopTime = (int) (driveLength / 60 / 1000);
        new Login().modifyVteDRec(dsn + "", startDate + "", userName, actualLoad, fromAddr, stopDate + "", toAddr, stopTime + "", this, ADD_VTED_REC);
    }
    //保存点评

    private void saveDangerComment(String comment) {
        // Saves the trip note against record sn for stage 3; the reply shows a toast under
        // MODIFY_COMMENT.
        new Login().getUserVehTeExamMiddleSure(sn, 3, comment, this, MODIFY_COMMENT);
    }


    /**
     * Lists the drive records of uvteSn with a new adapter each time. An empty list shows the add
     * form at once, and a non-empty one hides it until the add button is tapped.
     */
    private void nofyaptlogbookData() {
        String url = AppInterfaceConfig.BASE_URL + "sys/userVteDRec/findByUvteeSn/" + uvteSn;
        RequestParams params = new RequestParams(url);
        XUtil.http().get(params, new Callback1.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                DangerDriveLogBean bean = JSON.parseObject(result, DangerDriveLogBean.class);
                List<DangerDriveLogBean.RowsBean> lists = bean.getRows();
                dangerDriveLogAdapter = new DangerDriveLogAdapter(DangerCheckActivity.this, lists, R.layout.item_danger_logbookrecord);
                acDangerCheckLlvMDriveRecord.setAdapter(dangerDriveLogAdapter);
                if (lists.size() > 0) {
                    acDangerCheckLlShowDriveLog.setVisibility(View.GONE);
                } else {
                    acDangerCheckLlShowDriveLog.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                showToast("网络连接错误");
            }

            @Override
            public void onCancelled(Callback1.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Deletes drive record dsn on the server; the adapter has already removed the row locally.
     */
    private void delUserVteDRec(int dsn) {
        new Login().delVteDRec(dsn + "", this, DEL_VIED_REC);
    }


    /**
     * Binds one row per drive record with editable load and places. Edit makes the fields
     * focusable and resets both times to their prompts, which unlocks the time pickers and shows
     * Confirm. Confirm uses the activity's shared chooseStartDate, chooseEndDate and driveLength,
     * so the saved times are whatever the pickers last set.
     */
    public class DangerDriveLogAdapter extends CommonAdapter<DangerDriveLogBean.RowsBean> {
        private Context context;
        private final List<DangerDriveLogBean.RowsBean> mList;


        public DangerDriveLogAdapter(Context context, List<DangerDriveLogBean.RowsBean> datas, int layoutId) {
            super(context, datas, layoutId);
            this.context = context;
            mList = datas;
        }

        @Override
        public void convert(ViewHolder holder, DangerDriveLogBean.RowsBean item, final int position) {

            final TextView tvStartTime = holder.getView(R.id.item_danger_tv_mStartTime);
            final TextView tvEndTime = holder.getView(R.id.item_danger_tv_mStopTime);
            TextView tvDrivers = holder.getView(R.id.item_danger_tv_mDrivers);
            final EditText etActual = holder.getView(R.id.item_danger_et_mActTon);
            final EditText etStartPlace = holder.getView(R.id.item_danger_et_mStartPlace);
            final EditText etStopPlace = holder.getView(R.id.item_danger_et_mStopPlace);
            final TextView tvEditLog = holder.getView(R.id.item_danger_tv_editLog);
            final TextView tvDelLog = holder.getView(R.id.item_danger_tv_delLog);
            final TextView tvConfirm = holder.getView(R.id.item_danger_tv_confirm);
            RadioButton rbTon = holder.getView(R.id.item_danger_rb_ton);
            RadioButton rbKg = holder.getView(R.id.item_danger_rb_kg);

            final TextView tvDriveTime = holder.getView(R.id.item_danger_tv_driveTime);
            // A one-element array lets the click handlers change this row's unit: 0 tons, 1 kg. It
            // starts at 0 on every bind, whatever unit the text holds.
            final int[] rbCheck = {0};


            SimpleDateFormat timeFormat = new SimpleDateFormat("HH时mm分");
            int sn = mList.get(position).getSn();
            long startDate = item.getStartDate();
            long stopDate = item.getStopDate();
            String actualLoad = item.getActualLoad() + "";
            String fromAddr = item.getFromAddr();
            String toAddr = item.getToAddr();

            tvStartTime.setText(timeFormat.format(new Date(startDate)));
            tvEndTime.setText(timeFormat.format(new Date(stopDate)));
            tvDrivers.setText(userName);
            etActual.setText(actualLoad);
            etStartPlace.setText(fromAddr);
            etStopPlace.setText(toAddr);
            // Duration in whole minutes from the stored times: 1,800,000 ms gives 30.
            tvDriveTime.setText(((stopDate - startDate) / 60 / 1000) + "");

            rbTon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String ton = etActual.getText().toString().trim();
                    if (!TextUtils.isEmpty(ton) && rbCheck[0] != 0) {
                        Double aDouble = Double.parseDouble(ton) / 1000;
                        etActual.setText(getResultNum(aDouble));
                    }
                    rbCheck[0] = 0;
                }
            });

            rbKg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String kg = etActual.getText().toString().trim();
                    if (!TextUtils.isEmpty(kg) && rbCheck[0] != 1) {
                        Double aDouble = Double.parseDouble(kg) * 1000;
                        etActual.setText(aDouble + "");
                    }
                    rbCheck[0] = 1;
                }
            });

            // The pickers open only while the label shows its prompt, which Edit sets.
            tvStartTime.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (tvStartTime.getText().toString().equals("请选择发车时间")) {
                        showDateYearpopwindow(tvStartTime, tvEndTime, startCalendar, 1);
                    }
                }
            });

            tvEndTime.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (tvEndTime.getText().toString().equals("请选择停靠时间")) {
                        showDateYearpopwindow(tvEndTime, tvStartTime, endCalendar, 2);
                    }
                }
            });

            tvEditLog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tvConfirm.setVisibility(View.VISIBLE);
                    etActual.setFocusable(true);
                    etActual.setFocusableInTouchMode(true);
                    etStartPlace.setFocusable(true);
                    etStartPlace.setFocusableInTouchMode(true);
                    etStopPlace.setFocusable(true);
                    etStopPlace.setFocusableInTouchMode(true);
                    tvStartTime.setClickable(true);
                    tvEndTime.setClickable(true);
                    tvEditLog.setVisibility(View.GONE);
                    tvStartTime.setText("请选择发车时间");
                    tvEndTime.setText("请选择停靠时间");
                }
            });

            tvDelLog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TiShiDialog.Builder builder = new TiShiDialog.Builder(DangerCheckActivity.this);
                    builder.setMessage("是否确定删除");
                    builder.setTitle("提示:");
                    builder.setPositiveButton("删除", new android.content.DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // The row is removed and the list refreshed before the server delete,
                            // which uses the row's sn captured at bind time.
                            mList.remove(position);
                            dangerDriveLogAdapter.notifyDataSetChanged();
                            delUserVteDRec(sn);
                        }
                    });
                    builder.setNegativeButton("放弃", new android.content.DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.create().show();
                }
            });

            tvConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String startPlaceStr = etActual.getText().toString().trim();
                    String placeStr = etStartPlace.getText().toString().trim();
                    String placeStop = etStopPlace.getText().toString().trim();
                    // A kilogram entry is converted to tons before the checks: 1500 becomes
                    // 1.5000.
                    if (rbCheck[0] == 1 && !TextUtils.isEmpty(startPlaceStr)) {
                        double aDouble = Double.parseDouble(etActual.getText().toString().trim()) / 1000;
                        startPlaceStr = getResultNum(aDouble);
                    }

                    if (tvStartTime.getText().toString().trim().equals("请选择发车时间")) {
                        showToast("请选择发车时间");
                        return;
                    }
                    if (TextUtils.isEmpty(startPlaceStr)) {
                        showToast("请输入实载质量");
                        return;
                    }
                    if (TextUtils.isEmpty(placeStr)) {
                        showToast("请输入始发点");
                        return;
                    }
                    if (TextUtils.isEmpty(placeStop)) {
                        showToast("请输入目的地");
                        return;
                    }

                    if (tvEndTime.getText().toString().trim().equals("请选择停靠时间")) {
                        showToast("请选择停靠时间");
                        return;
                    }
                    modifyVteDRec(sn, startPlaceStr, placeStr, placeStop);
                }
            });
        }
    }

    //显示列表信息
    private class MyExpandableListViewAdapter extends BaseExpandableListAdapter {
        /**
         * Holds the same ParentList and dataset objects as the activity, so changes to item beans
         * reach confirmData. Groups are looked up by position in ParentList and their children
         * through dataset.
         */
        private Context context;
        private List<VehTeeItemBean.RowsBean> ParentList;
        private Map<VehTeeItemBean.RowsBean, List<VehTeeItemBean.RowsBean.ItemListBean>> dataset;

        public MyExpandableListViewAdapter(Context context, List<VehTeeItemBean.RowsBean> ParentList, Map<VehTeeItemBean.RowsBean, List<VehTeeItemBean.RowsBean.ItemListBean>> dataset) {
            this.context = context;
            this.ParentList = ParentList;
            this.dataset = dataset;
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            return dataset.get(ParentList.get(groupPosition)).get(childPosition);
        }

        @Override
        public int getGroupCount() {
            // The count comes from dataset while positions index ParentList; getVehTeeItem fills
            // both from the same rows.
            return dataset.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            return dataset.get(ParentList.get(groupPosition)).size();
        }

        @Override
        public Object getGroup(int groupPosition) {
            // Returns the group's child list, not the group bean.
            return dataset.get(ParentList.get(groupPosition));
        }

        @Override
        public long getGroupId(int groupPosition) {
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
        public View getGroupView(final int parentPos, boolean isExpanded, View convertView, ViewGroup parent) {

            // Rows are reused by the list, so every call resets the tags, text and click listener
            // for the position it now shows.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.parent_veheel_item, null);
            }
            // Two tags keyed by layout ids record the group and child position; a group row stores
            // -1 as its child.
            convertView.setTag(R.layout.parent_veheel_item, parentPos);
            convertView.setTag(R.layout.child_veheel_item, -1);
            TextView parentText = convertView.findViewById(R.id.tv_veheel_parent);
            TextView allPass = convertView.findViewById(R.id.tv_all);
            if (ParentList != null && parentPos < ParentList.size()) {
                final VehTeeItemBean.RowsBean rowsBean = ParentList.get(parentPos);
                parentText.setText(rowsBean.getExamItemType());
                allPass.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // All pass sets only items still at 0 to 1, and items marked failed with 2
                        // keep their mark. The batch request then covers the whole group type on
                        // the server, and the collapse and expand redraw the children.
                        List<VehTeeItemBean.RowsBean.ItemListBean> listBeanList = rowsBean.getItemList();
                        for (int i = 0; i < listBeanList.size(); i++) {
                            if (listBeanList.get(i).getPassMark() == 0) {
                                listBeanList.get(i).setPassMark(1);
                            }
                        }
                        vehUserVehItemModBatchPassMark(ParentList.get(parentPos).getExamItemType());
                        if (layoutType == 0) {
                            acDangerCheckNelBCheck.collapseGroup(parentPos);
                            acDangerCheckNelBCheck.expandGroup(parentPos);
                        } else if (layoutType == 1) {
                            acDangerCheckNelMCheck.collapseGroup(parentPos);
                            acDangerCheckNelMCheck.expandGroup(parentPos);
                        } else if (layoutType == 2) {
                            acDangerCheckNelACheck.collapseGroup(parentPos);
                            acDangerCheckNelACheck.expandGroup(parentPos);
                        }
                    }
                });
            }
            return convertView;
        }

        @Override
        public View getChildView(int parentPos, int childPos, boolean isLastChild, View
                convertView, ViewGroup parent) {
            // A child row shows yes and no buttons for input type 1, or a text field with a save
            // label for type 2.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.child_veheel_item, null);
            }
            convertView.setTag(R.layout.parent_veheel_item, parentPos);
            convertView.setTag(R.layout.child_veheel_item, childPos);
            RelativeLayout reRadio = convertView.findViewById(R.id.re_threevehicles);
            RelativeLayout reNo = convertView.findViewById(R.id.re_threevehicles1);
            TextView tvCheckName = convertView.findViewById(R.id.tv_veheel_child);
            ImageView tvChange = convertView.findViewById(R.id.tv_change);
            ImageView imgNo = convertView.findViewById(R.id.img_no);
            ImageView imgYes = convertView.findViewById(R.id.img_yes);
            final EditText ed_threevehicles = (EditText) convertView.findViewById(R.id.ed_threevehicles);
            TextView tv_threevehicles = (TextView) convertView.findViewById(R.id.tv_threevehicles);
            final VehTeeItemBean.RowsBean.ItemListBean itemListBean = dataset.get(ParentList.get(parentPos)).get(childPos);
            String content = itemListBean.getInputDesc();
            tvCheckName.setText(itemListBean.getExamItem());
            int inputType = itemListBean.getInputType();
            if (inputType == 1) {
                reRadio.setVisibility(View.VISIBLE);
                reNo.setVisibility(View.GONE);
            } else if (inputType == 2) {
                reRadio.setVisibility(View.GONE);
                reNo.setVisibility(View.VISIBLE);
            }

            ed_threevehicles.setText(content);
            // Touching the field shows the cursor; returning false lets the EditText handle the
            // touch as usual.
            ed_threevehicles.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        ed_threevehicles.setCursorVisible(true);
                    }
                    return false;
                }
            });

            // Pass mark 0 is unanswered, 1 passed and 2 failed. Only a failed item shows the
            // change button, which opens the hazard screen for that item.
            if (itemListBean.getPassMark() == 0) {
                imgNo.setImageResource(R.mipmap.img_no_normal);
                imgYes.setImageResource(R.mipmap.img_yes_normal);
                tvChange.setVisibility(View.GONE);
            } else if (itemListBean.getPassMark() == 1) {
                imgYes.setImageResource(R.mipmap.img_yes_press);
                imgNo.setImageResource(R.mipmap.img_no_normal);
                tvChange.setVisibility(View.GONE);
            } else if (itemListBean.getPassMark() == 2) {
                imgYes.setImageResource(R.mipmap.img_yes_normal);
                imgNo.setImageResource(R.mipmap.img_no_press);
                tvChange.setVisibility(View.VISIBLE);
                tvChange.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int sn = itemListBean.getSn();
                        String parentItem = ParentList.get(parentPos).getExamItemType();
                        String childItem = itemListBean.getExamItem();
                        Bundle bundle = new Bundle();
                        bundle.putInt("sn", sn);
                        bundle.putString("plateNo", plateNoStr);
                        bundle.putString("orgId", orgId);
                        bundle.putString("examItemType", parentItem);
                        bundle.putString("examItem", childItem);
                        bundle.putInt("loopholeType", 6);
                        startActivity(HiddenTroubleInvestigationActivity.class, bundle);

                    }
                });
            }

            // Marking pass on a failed item asks first, since any hazard filed for it is dropped,
            // and sends "1" as the third argument; otherwise it sends an empty string. The bean
            // and icons change at once without waiting for the reply.
            imgYes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final int sn = itemListBean.getSn();
                    if (itemListBean.getPassMark() > 1) {
                        HelpUtil.showTiShiDialog(DangerCheckActivity.this, "若该检查项提交了隐患信息，将会被删除", "我知道", "取消", new DialogListener() {
                            @Override
                            public void onSure() {
                                // The context passed in is the activity, which is why it can be
                                // cast to HttpListener. The response comes back under the pass
                                // mark task id, which onSuccess does not route.
                                new Login().getUserVehTeExam(sn, 1, "1", (HttpListener) context, VEH_USERVEHITEM_MODBATCHPASSMARK);
                                itemListBean.setPassMark(1);
                                imgYes.setImageResource(R.mipmap.img_yes_press);
                                imgNo.setImageResource(R.mipmap.img_no_normal);
                                tvChange.setVisibility(View.GONE);
                            }

                            @Override
                            public void onFail() {

                            }
                        });
                    } else {
                        new Login().getUserVehTeExam(sn, 1, "", (HttpListener) context, VEH_USERVEHITEM_MODBATCHPASSMARK);
                        itemListBean.setPassMark(1);
                        imgYes.setImageResource(R.mipmap.img_yes_press);
                        imgNo.setImageResource(R.mipmap.img_no_normal);
                        tvChange.setVisibility(View.GONE);
                    }
                }
            });

            // Marking fail records 2 at once and opens the hazard screen with this item's sn, the
            // plate text, the organization and the group and item names.
            imgNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int sn = itemListBean.getSn();
                    new Login().getUserVehTeExam(sn, 2, "", (HttpListener) context, VEH_USERVEHITEM_MODBATCHPASSMARK);
                    itemListBean.setPassMark(2);
                    imgYes.setImageResource(R.mipmap.img_yes_normal);
                    imgNo.setImageResource(R.mipmap.img_no_press);
                    tvChange.setVisibility(View.VISIBLE);
                    String parentItem = ParentList.get(parentPos).getExamItemType();
                    String childItem = itemListBean.getExamItem();
                    Bundle bundle = new Bundle();
                    bundle.putInt("sn", sn);
                    bundle.putString("plateNo", plateNoStr);
                    bundle.putString("orgId", orgId);
                    bundle.putString("examItemType", parentItem);
                    bundle.putString("examItem", childItem);
                    bundle.putInt("loopholeType", 6);
                    startActivity(HiddenTroubleInvestigationActivity.class, bundle);
                }
            });

            // An empty description is refused. Otherwise the bean is updated so confirmData sees
            // it, and the text is sent under MODIFY_COMMENT, whose reply shows another saved toast
            // in onSuccess.
            tv_threevehicles.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String describe = ed_threevehicles.getText().toString().trim();
                    if (TextUtils.isEmpty(describe)) {
                        showToast("描述不为空");
                        return;
                    }
                    itemListBean.setInputDesc(describe);
                    int sn = itemListBean.getSn();
                    showToast("保存成功");
                    new Login().getUserVehTeExamDesc(sn, describe, (HttpListener) context, MODIFY_COMMENT);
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
     * Tears down location and dismisses any open permission popup so it does not stay attached to
     * a finished activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        destroyLocation();
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
            pwPermissDesc = null;
        }
    }

    //处理权限回调

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Any permission answer closes the explanation popup. For 1002, location starts when group
        // 2, the group the locate buttons ask for, is now granted; 1000 and 1001 only check groups
        // 0 and 1 again, so the user taps the photo slot again to go on.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
        }
        switch (requestCode) {
            case 1002:
                if (HelpUtil.isGrantPermission(DangerCheckActivity.this, 2)) {
                    initAllLocation(DangerCheckActivity.this);
                }
                break;
            case 1000:
                HelpUtil.isGrantPermission(DangerCheckActivity.this, 0);
                break;
            case 1001:
                HelpUtil.isGrantPermission(DangerCheckActivity.this, 1);
                break;
        }

    }


    /**
     * Asks for the current address and posts the result to the UI thread. There it fills the
     * address label of the stage open at that moment and stores the fix for the weather button; an
     * empty address only clears localLocation.
     */
    private void initAllLocation(Context context) {
        LocationUtils.getInstance().getLocations(context, new LocationUtils.LocationResultListener() {
            @Override
            public void onSure(String address) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!TextUtils.isEmpty(address)) {
                            localLocation = true;
                            if (layoutType == 0) {
                                acDangerCheckTvBAddressAuto.setText(address);
                            } else if (layoutType == 1) {
                                acDangerCheckTvMAddressAuto.setText(address);
                            } else if (layoutType == 2) {
                                acDangerCheckTvAAddressAuto.setText(address);
                            }
                            lLocation = LocationUtils.getInstance().getLocalLocation();
                        } else {
                            localLocation = false;
                        }
                    }
                });
            }
        });

    }


    /**
     * Formats to exactly four decimals with at least one integer digit, rounding half even by
     * DecimalFormat default: 2.5 gives 2.5000 and 0.00012 gives 0.0001.
     */
    private String getResultNum(double values) {
        DecimalFormat df = new DecimalFormat("#0.0000");
        return df.format(values);
    }

    /**
     * Reverse-geocodes longitude then latitude within 1000 m, reads
     * regeocode.addressComponent.adcode into cityCode and then asks for that area's weather. A
     * missing regeocode object, an empty code or a network error shows a city lookup failure.
     */
    public void getWeather(double longitude, double latitude) {
        OkGoUtil.getInstance();
        GetRequest getRequest = (GetRequest) OkGoUtil.get("https://restapi.amap.com/v3/geocode/regeo?location=" + longitude + "," + latitude
                + "&key=YOUR_AMAP_KEY&radius=1000&extensions=base").tag(this);
        getRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Gson gson = new Gson();
                JsonObject o = gson.fromJson(s, JsonObject.class);
                // Gson yields null for an empty body, and an error reply has no regeocode object;
                // both cases stop here.
                if (o == null || !o.has("regeocode") || !o.get("regeocode").isJsonObject()) {
                    HelpUtil.showTiShiDialog(DangerCheckActivity.this, "获取城市信息失败");
                    return;
                }
                JsonObject asJsonObject = o.getAsJsonObject("regeocode");
                JsonObject addressComponent = asJsonObject.getAsJsonObject("addressComponent");
                cityCode = addressComponent.get("adcode").getAsString();
                if (!TextUtils.isEmpty(cityCode)) {
                    getWeatherInfo();
                } else {
                    HelpUtil.showTiShiDialog(DangerCheckActivity.this, "获取城市信息失败");
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                HelpUtil.showTiShiDialog(DangerCheckActivity.this, "获取城市信息失败");
            }
        });
    }

    /**
     * Fetches current weather for cityCode and copies lives[0].weather into the weather field. An
     * empty lives list or an empty weather value leaves the field as it was.
     */
    private void getWeatherInfo() {
        OkGoUtil.getInstance();
        GetRequest getRequest = (GetRequest) OkGoUtil.get("https://restapi.amap.com/v3/weather/weatherInfo?city="
                + cityCode + "&key=YOUR_AMAP_KEY").tag(this);
        getRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                WeatherInfoBean bean = JSON.parseObject(s, WeatherInfoBean.class);
                if (bean == null || bean.getLives() == null || bean.getLives().size() <= 0) {
                    return;
                }
                String weather = bean.getLives().get(0).getWeather();
                if (!TextUtils.isEmpty(weather)) {
                    acDangerCheckEtWeather.setText(weather);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                HelpUtil.showTiShiDialog(DangerCheckActivity.this, "获取天气信息失败");
            }
        });
    }

    /**
     * Posts the signature file as form part vehExamImg with oprType 8. OkHttp runs these callbacks
     * off the main thread, so the URL is stored there and the panel is updated through
     * runOnUiThread. On failure the user is asked to save again and the panel stays in drawing
     * mode.
     */
    private void uploadImg(File fileReal, final String type) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (!(fileReal == null)) {
            builder.addFormDataPart("vehExamImg", fileReal.getName(), RequestBody.create(MEDIA_TYPE_JPEG, fileReal));
            builder.addFormDataPart("oprType", "8");
        }

        MultipartBody mbody = builder.build();
        //创建Request
        Request request = new Request.Builder().url(AppInterfaceConfig.BASE_URL + "app/vehTeeExam/uploadImg").post(mbody).build();
        //创建Call
        Call call = client.newCall(request);
        //加入队列 异步操作
        call.enqueue(new okhttp3.Callback() {
            //请求错误回调方法
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e("上传失败", e.getLocalizedMessage());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        HelpUtil.showTiShiDialog(DangerCheckActivity.this, "签名上传失败,请重新保存");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String strShouye = response.body().string();
                LogUtils.e("上传成功", strShouye);
                SignByBean bean = JSON.parseObject(strShouye, SignByBean.class);
                if (type.equals("employee")) {
                    signPicUrl = bean.getData();
                } else if (type.equals("cargo")) {
                    cargoSignPic = bean.getData();
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (type.equals("employee")) {
                            setSignPanel(acDangerCheckLpvASignPanel, acDangerCheckIvASignImg, signPicUrl, acDangerCheckRlEmployeeSave, acDangerCheckTvEmployeeSave, 1);
                        } else if (type.equals("cargo")) {
                            setSignPanel(fgInCarLpvCargoPanel, fgInCarIvCargoSignPic, cargoSignPic, fgInCarRlCargoSave, fgInCarTvCargoSave, 1);
                        }
                    }
                });
            }
        });
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Queries users of orgId whose name matches userNameStr, page 1 with up to 10000 rows, so the
     * list arrives in one reply.
     */
    private void getAllEmployee() {
        new Login().getSearchUser(orgId, userNameStr, "", "",
                "", "1", 1, 10000, this, ALL_EMPLOYEE_LIST);
    }

    /**
     * Queries the users bound to the main plate within orgId.
     */
    private void getBindEmployee() {
        new Login().findUserByVOrg("", plateNo, orgId, "1", this, BIND_EMPLOYEE_LIST);
    }

    /**
     * Fetches the user profile, whose signUrl the IMPORT_USER_SIGN branch takes.
     */
    private void importUserSign(String userId) {
        new Login().getUser(userId, this, IMPORT_USER_SIGN);
    }

    /**
     * Marks a whole check-item group type of record uvteSn as passed in one request.
     */
    private void vehUserVehItemModBatchPassMark(String examItemType) {
        new Login().vehUserVehItemModBatchPassMark(uvteSn + "", examItemType, this, VEH_USERVEHITEM_MODBATCHPASSMARK);
    }

    /**
     * Row holder shared by both escort list adapters, each inflating item_user_cargo.
     */
    public class CarViewHolder extends RecyclerView.ViewHolder {
        private TextView tvUserName, tvConfirm;
        private ImageView ivLine;

        public CarViewHolder(View view) {
            super(view);
            tvUserName = view.findViewById(R.id.item_userCargo_tv_name);
            tvConfirm = view.findViewById(R.id.item_userCargo_tv_confirm);
            ivLine = view.findViewById(R.id.item_usercargo_iv_line);
        }
    }

    /**
     * Rows of all users of the organization. Tapping one stores that user as the escort, shows the
     * sign area and closes the picker held in the activity's dialog field.
     */
    private class AllCargoAdapter extends RecyclerView.Adapter<CarViewHolder> {
        private Context context;
        private List<CheckUserBean.RowsBean> lists;

        public AllCargoAdapter(Context context, List<CheckUserBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public CarViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_user_cargo, parent, false);
            return new CarViewHolder(view);
        }

        @Override
        public void onBindViewHolder(CarViewHolder holder, int position) {
            holder.tvUserName.setText(lists.get(position).getUserName());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cargoName = lists.get(position).getUserName();
                    cargoUserId = lists.get(position).getUserId();
                    fgInCarTvCargoName.setText(cargoName);
                    fgInCarLlCargoSign.setVisibility(View.VISIBLE);
                    fgInCarLlCargoSign.setVisibility(View.VISIBLE);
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
     * Rows of the users bound to the plate, with the same tap handling as AllCargoAdapter; both
     * write the same cargoName and cargoUserId.
     */
    public class BindCargoAdapter extends RecyclerView.Adapter<CarViewHolder> {
        private Context context;
        private List<BindCarUserBean.RowsBean> lists;

        public BindCargoAdapter(Context context, List<BindCarUserBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public CarViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_user_cargo, parent, false);
            return new CarViewHolder(view);
        }

        @Override
        public void onBindViewHolder(CarViewHolder holder, int position) {
            holder.tvUserName.setText(lists.get(position).getUserName());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cargoName = lists.get(position).getUserName();
                    cargoUserId = lists.get(position).getUserId();
                    fgInCarTvCargoName.setText(cargoName);
                    fgInCarLlCargoSign.setVisibility(View.VISIBLE);
                    fgInCarLlCargoSign.setVisibility(View.VISIBLE);
                    dialog.dismiss();

                }
            });
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }
    }


    // 开始位置服务
    private void startLocation() {
    }


    // 停止位置服务
    private void stopLocation() {
    }

    // 销毁位置服务
    private void destroyLocation() {
    }


}

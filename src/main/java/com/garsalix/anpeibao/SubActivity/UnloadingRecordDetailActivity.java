/*
 * Shows one unloading record, identified by the sn extra, and lets the user add up to five timed
 * photo checks and then commit them with a signature. requestData fetches the record, and
 * onSuccess turns its five exam slots into ImageBean rows plus one blank row for the next check,
 * fills the plate, date, address and signature views, and picks which buttons show. Photos reach
 * the tapped row through TakePhotoVehTeeActivity and onActivityResult, the signature is drawn on a
 * LinePathView and uploaded with OkHttp, and sysUserUnloadModBySn sends the last row as a save (2)
 * or a commit (3). The request-type constants route each server reply in onSuccess and onFail.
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
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.android.frame.ui.BaseActivity;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.adapter.CarApt;
import com.garsalix.anpeibao.adapter.PopWindowcarApt;
import com.garsalix.anpeibao.bean.MineUseBean;
import com.garsalix.anpeibao.bean.SectionInspectionCouseBean;
import com.garsalix.anpeibao.bean.SignByBean;
import com.garsalix.anpeibao.bean.SysUserUnloadFindBean;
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
import com.githang.statusbar.StatusBarCompat;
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

public class UnloadingRecordDetailActivity extends BaseActivity {
    /**
     * Request codes given to Login calls and matched in onSuccess and onFail; SAVE and COMMIT
     * equal the type argument of sysUserUnloadModBySn, which passes it straight through as the
     * request code.
     */
    private static final int SYS_USERUNLOAD_FIND = 1;//卸料记录-详情
    private static final int SYS_USERUNLOAD_SAVE = 2;//卸料记录-保存一次检查记录
    private static final int SYS_USERUNLOAD_COMMIT = 3;//卸料记录-提交
    private static final int SYS_USERINFO_GET = 4;//获取用户信息

    @Bind(R.id.img_hiddenback)
    ImageView img_hiddenback;
    @Bind(R.id.tv_year)
    TextView tv_year;
    @Bind(R.id.tv_car)
    TextView tv_car;
    @Bind(R.id.img_down)
    ImageView img_down;
    @Bind(R.id.tv_check3)
    TextView tv_check3;
    @Bind(R.id.ed_hiddentrouble)
    EditText ed_hiddentrouble;
    @Bind(R.id.tv_adress)
    TextView tv_adress1;
    @Bind(R.id.re_adress)
    RelativeLayout re_adress;
    @Bind(R.id.tv_hiddeninvestigationsure)
    TextView tv_hiddeninvestigationsure;
    @Bind(R.id.le_sign)
    LinearLayout le_sign;
    @Bind(R.id.tv_after1)
    TextView tv_after1;
    @Bind(R.id.signatureview)
    LinePathView signatureview;
    @Bind(R.id.img_sign2)
    ImageView img_sign2;
    @Bind(R.id.ac_siDailyDetail_tv_employeeSave)
    TextView acSiDailyDetailTvEmployeeSave;
    @Bind(R.id.ac_siDailyDetail_rl_employeeSave)
    RelativeLayout acSiDailyDetailRlEmployeeSave;
    @Bind(R.id.ac_newHiddentrouble_tv_chooseCar)
    TextView acNewHiddentroubleTvChooseCar;
    @Bind(R.id.ll_relocation)
    LinearLayout llRelocation;
    @Bind(R.id.ac_unloadRecordDetail_rv)
    RecyclerView acUnloadRecordDetailRv;
    @Bind(R.id.ac_unloadRecordDetail_ll_saveBtn)
    LinearLayout acUnloadRecordDetailLlSaveBtn;
    @Bind(R.id.ac_unloadRecordDetail_ll_bottom)
    LinearLayout acUnloadRecordDetailLlBottom;
    @Bind(R.id.ac_unloadRecordDetail_tv_checkTime)
    TextView acUnloadRecordDetailTvCheckTime;
    @Bind(R.id.ac_unloadRecordDetail_tv_save)
    TextView acUnloadRecordDetailTvSave;
    private PopWindowcarApt popWindowApt;
    private CarApt carApt;
    private List<SectionInspectionCouseBean.DataBean.UserLExamItemDtoBean> ParentList = new ArrayList<>();
    Map<SectionInspectionCouseBean.DataBean.UserLExamItemDtoBean, List<SectionInspectionCouseBean.DataBean.UserLExamItemDtoBean.ItemListBean>>
            dataset = new HashMap<>();
    private ProgressDialog mProgressDialog;
    /**
     * Comma-separated vehicle ids from the plate picker; the first check cannot be sent while this
     * is empty.
     */
    private String vid;//车辆ID
    private String plateNo;//车牌号
    private int vtid;
    private int vtid2;
    private PopupWindow mPopWindow;//弹窗
    private String managerSignPicUrl;//负责人签名
    private String employeeSignPicUrl;//员工签名

    /**
     * Compared with "employee" and "manager" in the back and rewrite handlers; it starts as an
     * empty string, so those equals calls do not meet a null.
     */
    private String type = "";
    /**
     * Built once in initData; save receives it as the directory that holds signature files.
     */
    private File fileDir;
    /**
     * Row labels for the first to fifth check; the adapter indexes this by row position, which
     * stays below five because judgePicUrl never builds more than five rows.
     */
    private String[] timesStr = {"第一次", "第二次", "第三次", "第四次", "第五次"};
    private int data;
    private String addressstr;
    private String userId = "";
    private LocationService locationService;//地址定位
    private int siPhotoMark = 0;  //是否有隐患排查拍照标识
    private int leVehRuleMark = 0;  //是否有线下培训记录标识

    /**
     * One row per recorded check plus, while checks remain, one blank row for the check being
     * filled; sysUserUnloadModBySn reads the last element.
     */
    private List<ImageBean> imgLists = new ArrayList<>();
    /**
     * Set just before the camera screen opens and read in onActivityResult, so the returned URL
     * lands in the row that was tapped.
     */
    private int takePhotoPosition = 0;//拍照图片在哪个条目
    /**
     * Millisecond time of the latest non-zero exam, or 0 when there is none.
     */
    private long checkTime;//最近一次检测时间
    private PopupWindow pwPermissDesc;//权限描述
    /**
     * When true, rewriting the signature and choosing a plate are refused.
     */
    private boolean isloop;//是否已经提交检查记录,不能再重新修改
    /**
     * Set when the record already carries a signature; judgePicUrl then adds no blank row and
     * onSuccess hides the save row.
     */
    private boolean isFinish;//是否已完成,不能再修改
    /**
     * True once a location lookup returned a non-empty address; relocation resets it to false
     * before asking again.
     */
    private boolean localLocation;


    private int sn;
    private String orgId;


    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        // Both marks default to 0 when the "StaticData" preferences lack them.
        SharedPreferences share = getSharedPreferences("StaticData", MODE_PRIVATE);
        siPhotoMark = share.getInt("siPhotoMark", 0);
        leVehRuleMark = share.getInt("leVehRuleMark", 0);
        // UserManger must already hold a logged-in user; this id is used later to fetch the
        // profile signature.
        userId = UserManger.getUserInfo().getData().getUserId();

        // The starting intent must carry extras: sn keys every record request and orgId is passed
        // to the plate picker. getExtras returns null when there are none, and getInt would then
        // throw.
        Bundle bundle = getIntent().getExtras();
        sn = bundle.getInt("sn");
        orgId = bundle.getString("orgId");

        // Returning false leaves normal touch handling to the EditText; the listener only turns
        // the cursor on at the first press.
        ed_hiddentrouble.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ed_hiddentrouble.setCursorVisible(true);
                }
                return false;
            }
        });
        // The current millisecond in the name gives each instance of the screen its own path.
        fileDir = new File(FileUtil.checkDirPath(getExternalCacheDir() + "/image/"), System.currentTimeMillis() + ".jpg");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_unloadrecord_detail;
    }

    /**
     * Shared click handler for all views the generated binder gave a listener; it branches on the
     * view id.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.img_hiddenback://返回
                // Only in employee mode does leaving need confirmation; confirming finishes the
                // screen and cancelling does nothing.
                if (type.equals("employee")) {
                    HelpUtil.showTiShiDialog(UnloadingRecordDetailActivity.this,
                            "是否放弃本次编辑", "放弃", "取消", new DialogListener() {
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

            case R.id.tv_after1://重新填写
                if (isloop) {
                    showToast("已提交检查记录，不能重新修改");
                    return;
                }
                //判断是否重新签字
                if (type.equals("manager")) {

                } else {
                    // For a non-manager this hides the saved signature image, shows a cleared
                    // drawing pad and turns the save row blue with its label reset, so a new
                    // signature can be stored.
                    img_sign2.setVisibility(View.GONE);
                    signatureview.setVisibility(View.VISIBLE);
                    acSiDailyDetailRlEmployeeSave.setFocusable(true);
                    acSiDailyDetailRlEmployeeSave.setBackgroundColor(getResources().getColor(R.color.project_blue));
                    acSiDailyDetailTvEmployeeSave.setText("保存");
                    signatureview.clear();
                }
                break;
            case R.id.ac_siDailyDetail_rl_employeeSave://员工保存
                // Saves the pad to a file under fileDir and uploads it in "employee" mode, so the
                // upload reply updates the employee signature views.
                save(fileDir, signatureview, "employee");
                break;

            case R.id.ac_newHiddentrouble_tv_chooseCar://选择车牌
                if (isloop) {
                    return;
                }
                // Returns early when Utils.isFastClicker reports true; request code 5 is the one
                // onActivityResult treats as the plate result.
                if (Utils.isFastClicker()) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("orgId", orgId);
                startActivityForResult(PlateNo2Activity.class, bundle, 5);
                break;
            case R.id.ac_unloadRecordDetail_tv_save://再次检查,保存记录
                // Passing 2 saves the current check; a successful save reloads the detail, so the
                // list gains the next blank row.
                sysUserUnloadModBySn(2);
                break;

            case R.id.ll_relocation://重新定位
                localLocation = false;
                // Asks for permission kind 2 and starts a lookup from the callback; the 1002
                // branch of onRequestPermissionsResult also starts one once kind 2 is granted.
                pwPermissDesc = HelpUtil.checkPermission(UnloadingRecordDetailActivity.this, 2, new PermissionListener() {
                    @Override
                    public void isGrantPermission() {
                        initAllLocation(UnloadingRecordDetailActivity.this);
                    }
                });
                break;

            case R.id.tv_hiddeninvestigationsure://提交签字
                // A signature URL, taken from the record, the profile or a fresh upload, must
                // exist before a commit (type 3) is sent.
                if (TextUtils.isEmpty(employeeSignPicUrl)) {
                    HelpUtil.showTiShiDialog(UnloadingRecordDetailActivity.this, "请签字后提交");
                    return;
                }
                sysUserUnloadModBySn(3);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Mirrors the back-arrow branch of onClick so system back and the arrow behave alike.
        if (type.equals("employee")) {
            HelpUtil.showTiShiDialog(UnloadingRecordDetailActivity.this,
                    "是否放弃本次编辑", "放弃", "取消", new DialogListener() {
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

    @Override
    public void requestData() {
        // Only the detail request runs here; its reply drives the rest of the setup in onSuccess.
        sysUserUnloadFindBySn();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The permission description popup is dismissed for every result, whatever the code.
        if (pwPermissDesc != null) pwPermissDesc.dismiss();
        if (requestCode == 1000) {//拍照
            HelpUtil.isGrantPermission(this, 0);
        } else if (requestCode == 1001) {//读写
            HelpUtil.isGrantPermission(this, 1);
        } else if (requestCode == 1002) {//定位获取地址
            // Location starts only when the check for kind 2 passes; the photo and storage codes
            // are checked with no further action here.
            if (HelpUtil.isGrantPermission(this, 2))
                initAllLocation(this);
        }
    }

    @Override
    public void onSuccess(String json, Call call, Response response, int requestType) {
        super.onSuccess(json, call, response, requestType);
        if (requestType == SYS_USERUNLOAD_FIND) {//详情
            SysUserUnloadFindBean find = JSON.parseObject(json, SysUserUnloadFindBean.class);
            SysUserUnloadFindBean.DataBean data = find.getData();
            String examAddress = data.getExamAddress();
            // No stored exam address means this is the first check, so the address entry shows and
            // a lookup starts; otherwise the stored address is shown as plain text and relocation
            // is hidden.
            if (TextUtils.isEmpty(examAddress)) {
                re_adress.setVisibility(View.VISIBLE);
                tv_check3.setVisibility(View.GONE);
                initAllLocation(this);
            } else {
                llRelocation.setVisibility(View.GONE);
                re_adress.setVisibility(View.GONE);
                tv_check3.setVisibility(View.VISIBLE);
                tv_check3.setText(examAddress);
                stopLocation();
            }

            long createTime = data.getCreationDate();
            // The record's own signature is used when present; only when it is empty is the user
            // profile asked for a stored one.
            employeeSignPicUrl = data.getSignPicUrl();
            String plateNo = data.getPlateNo();
            // This local plateNo shadows the field, so the field keeps the picker's value, which
            // is what sysUserUnloadModBySn sends.
            tv_car.setText(plateNo);
            String time = HelpUtil.getTime(new Date(createTime), "yyyy年MM月dd日");
            tv_year.setText(time);
            //判断是否已保存
            if (!TextUtils.isEmpty(employeeSignPicUrl)) {
                img_sign2.setVisibility(View.VISIBLE);
                acSiDailyDetailRlEmployeeSave.setBackgroundResource(R.drawable.shape_hidden_green);
                acSiDailyDetailRlEmployeeSave.setFocusable(false);
                acSiDailyDetailTvEmployeeSave.setText("已保存");
                Picasso.with(UnloadingRecordDetailActivity.this).load(Uri.parse(employeeSignPicUrl))
                        .placeholder(R.mipmap.no_data1)
                        .into(img_sign2);
                // Must be set before judgePicUrl below, which reads isFinish to decide whether to
                // append a blank row.
                isFinish = true;
            } else {
                getUserInfo();
            }

            String pi1 = data.getFirstPhotoUrl1();
            String pi2 = data.getFirstPhotoUrl2();
            String pi3 = data.getFirstPhotoUrl3();
            long ex1 = data.getFirstExam();
            String pi4 = data.getSecondPhotoUrl1();
            String pi5 = data.getSecondPhotoUrl2();
            String pi6 = data.getSecondPhotoUrl3();
            long ex2 = data.getSecondExam();

            String pi7 = data.getThirdPhotoUrl1();
            String pi8 = data.getThirdPhotoUrl2();
            String pi9 = data.getThirdPhotoUrl3();
            long ex3 = data.getThirdExam();

            String pi10 = data.getFourthPhotoUrl1();
            String pi11 = data.getFourthPhotoUrl2();
            String pi12 = data.getFourthPhotoUrl3();
            long ex4 = data.getFourthExam();

            String pi13 = data.getFifthPhotoUrl1();
            String pi14 = data.getFifthPhotoUrl2();
            String pi15 = data.getFifthPhotoUrl3();
            long ex5 = data.getFifthExam();


            // Replaced, not cleared, because judgePicUrl appends to it; the old adapter keeps the
            // old list until resetImgAdapter installs a new one.
            imgLists = new ArrayList<>();
            // Each check gives four strings in the order time, photo 1, photo 2, photo 3, and an
            // exam time of 0 becomes an empty string so judgePicUrl skips that check. Example: ex1
            // set and ex2 to ex5 zero gives one filled row plus a blank row.
            judgePicUrl(ex1 == 0 ? "" : ex1 + "", pi1, pi2, pi3,
                    ex2 == 0 ? "" : ex2 + "", pi4, pi5, pi6,
                    ex3 == 0 ? "" : ex3 + "", pi7, pi8, pi9,
                    ex4 == 0 ? "" : ex4 + "", pi10, pi11, pi12,
                    ex5 == 0 ? "" : ex5 + "", pi13, pi14, pi15
            );

            //最近一次检测时间
            checkTime = judgeCheckTime(ex1, ex2, ex3, ex4, ex5);
            //判断是否结束
            if (isFinish) {//已结束
                acUnloadRecordDetailLlBottom.setVisibility(View.VISIBLE);
                acUnloadRecordDetailLlSaveBtn.setVisibility(View.GONE);
            } else {
                // With only the blank row (no check done yet) the hint shows the current time;
                // otherwise it shows eight minutes after the latest check. Example: a latest check
                // at 10:00 shows 10:08.
                long checkTime1 = imgLists.size() == 1 ? new Date().getTime() : checkTime + (1000 * 60 * 8);
                String time1 = HelpUtil.getTime(new Date(checkTime1), "HH:mm");
                acUnloadRecordDetailTvCheckTime.setText("请在" + time1 + "分前后准备进行拍摄");
                // Three or more rows (at least two done checks plus the blank) show the submit
                // bar; at five rows the save row is hidden, so four done checks plus the blank can
                // only be committed. Fewer than three rows show only the save row.
                if (imgLists.size() >= 3) {
                    if (imgLists.size() == 5) {
                        acUnloadRecordDetailLlSaveBtn.setVisibility(View.GONE);
                    }
                    acUnloadRecordDetailLlBottom.setVisibility(View.VISIBLE);
                } else {
                    acUnloadRecordDetailLlSaveBtn.setVisibility(View.VISIBLE);
                    acUnloadRecordDetailLlBottom.setVisibility(View.GONE);
                }
            }
        } else if (requestType == SYS_USERUNLOAD_SAVE) {//保存检查记录
            // A successful save re-fetches the detail, so the list, hint and buttons are rebuilt
            // from the server's data.
            sysUserUnloadFindBySn();
        } else if (requestType == SYS_USERUNLOAD_COMMIT) {//提交信息
            showToast("提交成功");
            finish();
        } else if (requestType == SYS_USERINFO_GET) {//获取用户信息
            MineUseBean use = JSON.parseObject(json, MineUseBean.class);
            MineUseBean.DataBean user = use.getData();
            // A profile signature counts as saved for display, but unlike a record signature it
            // does not set isFinish, so the blank row and save row stay.
            if (!TextUtils.isEmpty(user.getSignUrl())) {//员工签字
                employeeSignPicUrl = user.getSignUrl();
                img_sign2.setVisibility(View.VISIBLE);
                acSiDailyDetailRlEmployeeSave.setBackgroundResource(R.drawable.shape_hidden_green);
                acSiDailyDetailRlEmployeeSave.setFocusable(false);
                acSiDailyDetailTvEmployeeSave.setText("已保存");
                Picasso.with(UnloadingRecordDetailActivity.this).load(Uri.parse(employeeSignPicUrl))
                        .placeholder(R.mipmap.no_data1)
                        .into(img_sign2);
            }

        }
    }

    @Override
    public void onFail(int code, String result, String url, String msg, int requestCode) {
        super.onFail(code, result, url, msg, requestCode);
        // Only commit failures dismiss the progress dialog; every failure shows the server message
        // in a dialog.
        if (requestCode == SYS_USERUNLOAD_COMMIT && mProgressDialog != null) {//提交信息
            mProgressDialog.dismiss();
        }
        HelpUtil.showTiShiDialog(UnloadingRecordDetailActivity.this, msg);
    }

    /**
     * description：保存签名图片并上传
     */
    private void save(File fileDir, LinePathView signatureview, String type1) {
        // Creates the directory when it is missing; the signature file inside it is named by the
        // time to the second.
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }
        String fileName = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + ".jpg";
        File f1 = new File(fileDir, fileName);
        String fileStr = f1.getAbsolutePath();
        // Nothing is written or uploaded unless the pad was drawn on, and an IOException while
        // writing stops before the upload.
        if (signatureview.getTouched()) {
            try {
                signatureview.save(fileStr);
            } catch (IOException e) {
                e.printStackTrace();
                HelpUtil.showTiShiDialog(UnloadingRecordDetailActivity.this, "签名保存失败,请重新签字");
                return;
            }
            uploadImg(f1, type1);
        } else {
            HelpUtil.showTiShiDialog(UnloadingRecordDetailActivity.this, "请检查人员签字再提交");
        }

    }

    private static final MediaType MEDIA_TYPE_JPEG = MediaType.parse("image/jpeg");
    /**
     * OkHttp client used here only for the signature upload; the record requests go through Login.
     */
    private final OkHttpClient client = new OkHttpClient();

    /**
     * Posts the file asynchronously as multipart form part vehExamImg, together with an oprType
     * field, to the upload endpoint.
     */
    private void uploadImg(File imgFile, final String type) {
        MultipartBody.Builder requestBodyBuilder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        if (imgFile != null) {
            requestBodyBuilder.addFormDataPart("vehExamImg", imgFile.getName(), RequestBody.create(MEDIA_TYPE_JPEG, imgFile));
            requestBodyBuilder.addFormDataPart("oprType", "8");
        }
        RequestBody requestBody = requestBodyBuilder.build();
        Request request = new Request.Builder()
                .url(AppInterfaceConfig.BASE_URL + "app/vehTeeExam/uploadImg")
                .post(requestBody)
                .build();
        // enqueue calls back on an OkHttp worker thread, so view changes are posted with
        // runOnUiThread; a failure is only logged and leaves the save row as it was.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

                LogUtils.e("上传失败", e.getLocalizedMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read in full once; the reply's data field is taken as the uploaded
                // image URL.
                String json = response.body().string();
                LogUtils.e("上传成功", json);
                final SignByBean bean = JSON.parseObject(json, SignByBean.class);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // type here is the parameter, which shadows the activity field; only
                        // "employee" uploads change the signature views.
                        if (type.equals("employee")) {//员工
                            img_sign2.setVisibility(View.VISIBLE);
                            acSiDailyDetailRlEmployeeSave.setBackgroundResource(R.drawable.shape_hidden_green);
                            acSiDailyDetailRlEmployeeSave.setFocusable(false);
                            acSiDailyDetailTvEmployeeSave.setText("已保存");
                            Picasso.with(UnloadingRecordDetailActivity.this).load(Uri.parse(bean.getData()))
                                    .placeholder(R.mipmap.no_data1)
                                    .into(img_sign2);
                        }
                    }
                });
                // Assigned on the worker thread after the UI update is posted; a later commit
                // sends this URL as the signature.
                employeeSignPicUrl = bean.getData();
            }
        });
    }

    /**
     * description：根据当前时间获取文件地址
     */
    private String getFilePath(File dirPath) {
        String fileStr = "";
        // Names the file by the time to the second, so two calls within the same second return the
        // same path.
        String fileName = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + ".jpg";
        LogUtils.e("filename", "---" + fileName);
        File f = new File(dirPath, fileName);
        fileStr = f.getAbsolutePath();
        return fileStr;
    }

    private void resetImgAdapter() {
        // A new layout manager and adapter over imgLists are installed on every call; this is how
        // each change to the list is redrawn.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        acUnloadRecordDetailRv.setLayoutManager(layoutManager);
        UnloadingRecordImgAdapter adapter = new UnloadingRecordImgAdapter(UnloadingRecordDetailActivity.this, imgLists);
        acUnloadRecordDetailRv.setAdapter(adapter);
    }


    /**
     * Draws one row per ImageBean with up to three photos; rows with a check time are read-only,
     * others let the user take or delete photos. It shares timesStr, imgLists, takePhotoPosition
     * and pwPermissDesc with the activity.
     */
    class UnloadingRecordImgAdapter extends RecyclerView.Adapter<UnloadingRecordImgAdapter.ViewHolder> {

        private Context context;
        private List<ImageBean> lists;

        public UnloadingRecordImgAdapter(Context context, List<ImageBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_unloadrecord_uploadimg, viewGroup, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            holder.tvTime.setText(timesStr[position]);
            final ImageBean imageBean = lists.get(position);
            if (!TextUtils.isEmpty(imageBean.getCheckTime())) {
                holder.llBottom.setVisibility(View.VISIBLE);
                // checkTime holds epoch milliseconds as text, as built in onSuccess;
                // Long.parseLong throws on anything else.
                String date = HelpUtil.getTime(new Date(Long.parseLong(imageBean.getCheckTime())), "yyyy年MM月dd日 HH:mm");
                holder.tvCommitDate.setText("提交时间：" + date);
            } else {
                holder.llBottom.setVisibility(View.GONE);
            }

            // The URL is tested on the activity's imgLists but loaded from this adapter's list;
            // resetImgAdapter passes the same list, so both name one row.
            if (!TextUtils.isEmpty(imgLists.get(position).getImgUrl1())) {
                Picasso.with(UnloadingRecordDetailActivity.this).load(Uri.parse(imageBean.getImgUrl1())).placeholder(R.mipmap.no_data).into(holder.ivImg1);
                // Delete is offered only for photos in a row that has no check time.
                if (!TextUtils.isEmpty(imageBean.getCheckTime())) {
                    holder.tvDel1.setVisibility(View.GONE);
                } else {
                    holder.tvDel1.setVisibility(View.VISIBLE);
                }
            }
            if (!TextUtils.isEmpty(imgLists.get(position).getImgUrl2())) {
                Picasso.with(UnloadingRecordDetailActivity.this).load(Uri.parse(imageBean.getImgUrl2())).placeholder(R.mipmap.no_data).into(holder.ivImg2);
                if (!TextUtils.isEmpty(imageBean.getCheckTime())) {
                    holder.tvDel2.setVisibility(View.GONE);
                } else {
                    holder.tvDel2.setVisibility(View.VISIBLE);
                }
            }
            if (!TextUtils.isEmpty(imgLists.get(position).getImgUrl3())) {
                Picasso.with(UnloadingRecordDetailActivity.this).load(Uri.parse(imageBean.getImgUrl3())).placeholder(R.mipmap.no_data).into(holder.ivImg3);
                if (!TextUtils.isEmpty(imageBean.getCheckTime())) {
                    holder.tvDel3.setVisibility(View.GONE);
                } else {
                    holder.tvDel3.setVisibility(View.VISIBLE);
                }
            }

            // Tapping an empty slot of an unsubmitted row takes a photo after camera permission
            // (kind 0), with request codes 0, 1 and 2 naming slots 1 to 3 in onActivityResult; any
            // other tap shows the image enlarged.
            holder.ivImg1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //未提交且无图片时去拍照,否则查看大图
                    if (TextUtils.isEmpty(imageBean.getCheckTime()) && TextUtils.isEmpty(imageBean.getImgUrl1())) {
                        pwPermissDesc = HelpUtil.checkPermission(UnloadingRecordDetailActivity.this, 0, new PermissionListener() {
                            @Override
                            public void isGrantPermission() {
                                takePhotoPosition = position;
                                startActivityForResult(TakePhotoVehTeeActivity.class, null, 0);
                            }
                        });
                    } else {
                        HelpUtil.showPopwindow(UnloadingRecordDetailActivity.this, imageBean.getImgUrl1());
                    }
                }
            });
            holder.ivImg2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //未提交且无图片时去拍照,否则查看大图
                    if (TextUtils.isEmpty(imageBean.getCheckTime()) && TextUtils.isEmpty(imageBean.getImgUrl2())) {
                        pwPermissDesc = HelpUtil.checkPermission(UnloadingRecordDetailActivity.this, 0, new PermissionListener() {
                            @Override
                            public void isGrantPermission() {
                                takePhotoPosition = position;
                                startActivityForResult(TakePhotoVehTeeActivity.class, null, 1);
                            }
                        });
                    } else {
                        HelpUtil.showPopwindow(UnloadingRecordDetailActivity.this, imageBean.getImgUrl2());
                    }
                }
            });
            holder.ivImg3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //未提交且无图片时去拍照,否则查看大图
                    if (TextUtils.isEmpty(imageBean.getCheckTime()) && TextUtils.isEmpty(imageBean.getImgUrl3())) {
                        pwPermissDesc = HelpUtil.checkPermission(UnloadingRecordDetailActivity.this, 0, new PermissionListener() {
                            @Override
                            public void isGrantPermission() {
                                takePhotoPosition = position;
                                startActivityForResult(TakePhotoVehTeeActivity.class, null, 2);
                            }
                        });
                    } else {
                        HelpUtil.showPopwindow(UnloadingRecordDetailActivity.this, imageBean.getImgUrl3());
                    }
                }
            });

            // Deleting also blanks the row's check time, then the list is rebuilt so the emptied
            // slot can be tapped to shoot again.
            holder.tvDel1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    lists.get(position).setCheckTime("");
                    lists.get(position).setImgUrl1("");
                    resetImgAdapter();
                }
            });
            holder.tvDel2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    lists.get(position).setCheckTime("");
                    lists.get(position).setImgUrl2("");
                    resetImgAdapter();
                }
            });
            holder.tvDel3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    lists.get(position).setCheckTime("");
                    lists.get(position).setImgUrl3("");
                    resetImgAdapter();
                }
            });
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        /**
         * Holds the row's views, found once when the item is inflated.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {

            private TextView tvTime;
            private TextView tvDel1;
            private TextView tvDel2;
            private TextView tvDel3;
            private ImageView ivImg1;
            private ImageView ivImg2;
            private ImageView ivImg3;
            private LinearLayout llBottom;
            private TextView tvCommitDate;

            public ViewHolder(View itemView) {
                super(itemView);
                tvTime = itemView.findViewById(R.id.item_unloadRecord_tv_time);
                tvDel1 = itemView.findViewById(R.id.item_unloadRecord_tv_del1);
                tvDel2 = itemView.findViewById(R.id.item_unloadRecord_tv_del2);
                tvDel3 = itemView.findViewById(R.id.item_unloadRecord_tv_del3);
                ivImg1 = itemView.findViewById(R.id.item_unloadRecord_iv_img1);
                ivImg2 = itemView.findViewById(R.id.item_unloadRecord_iv_img2);
                ivImg3 = itemView.findViewById(R.id.item_unloadRecord_iv_img3);
                llBottom = itemView.findViewById(R.id.item_unloadRecord_ll);
                tvCommitDate = itemView.findViewById(R.id.item_unloadRecord_tv_date);
            }
        }

    }

    /**
     * description：根据照片地址判断有无照片
     */
    private void judgePicUrl(String... urlStr) {
        // Walks the strings in groups of four and, at each group's last index (3, 7, 11, 15, 19),
        // adds a row when the group's first element, the check time, is non-empty. Example: times
        // only in groups one and two add two rows.
        for (int j = 0; j < urlStr.length; j++) {
            if (j % 4 == 3) {
                if (!TextUtils.isEmpty(urlStr[j])) {
                    imgLists.add(new ImageBean(urlStr[j - 3], urlStr[j - 2], urlStr[j - 1], urlStr[j]));
                }
            }
        }
        // Five done checks or a finished record add no blank row; otherwise one blank row is
        // appended for the next check, so the list never exceeds five rows.
        if (imgLists.size() == 5 || isFinish) {
            resetImgAdapter();
            return;
        }
        imgLists.add(new ImageBean());
        resetImgAdapter();
    }

    /**
     * description：获取最近一次检测时间
     */
    private long judgeCheckTime(long... time) {
        // Keeps the last non-zero argument in order, or 0 if all are zero. Example: (100, 200, 0,
        // 0, 0) returns 200.
        long checkTime = 0;
        for (int k = 0; k < time.length; k++) {
            if (time[k] != 0) {
                checkTime = time[k];
            }
        }
        return checkTime;
    }

    /**
     * One check row: three photo URLs plus the check time in milliseconds as text, where an empty
     * time marks the row as not yet submitted.
     */
    public class ImageBean {
        private String imgUrl1;
        private String imgUrl2;
        private String imgUrl3;
        private String checkTime = "";

        public ImageBean() {

        }

        /**
         * Time comes first to match the order in which judgePicUrl groups its strings.
         */
        public ImageBean(String checkTime, String imgUrl1, String imgUrl2, String imgUrl3) {
            this.imgUrl1 = imgUrl1;
            this.imgUrl2 = imgUrl2;
            this.imgUrl3 = imgUrl3;
            this.checkTime = checkTime;
        }

        public String getImgUrl1() {
            return imgUrl1;
        }

        public void setImgUrl1(String imgUrl1) {
            this.imgUrl1 = imgUrl1;
        }

        public String getImgUrl2() {
            return imgUrl2;
        }

        public void setImgUrl2(String imgUrl2) {
            this.imgUrl2 = imgUrl2;
        }

        public String getImgUrl3() {
            return imgUrl3;
        }

        public void setImgUrl3(String imgUrl3) {
            this.imgUrl3 = imgUrl3;
        }

        public String getCheckTime() {
            return checkTime;
        }

        public void setCheckTime(String checkTime) {
            this.checkTime = checkTime;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.e("测试", "onActivityResult: " + requestCode + "  " + resultCode);
        // Codes 0 to 2 are photo slots of the row at takePhotoPosition: result 1 carries the URL
        // in the "url" extra, and result 2 without data shows an upload-failure toast.
        if (requestCode <= 2) {
            if (resultCode == 1) {
                if (data == null) {
                    return;
                }
                String url = data.getStringExtra("url");
                if (requestCode == 0) {
                    imgLists.get(takePhotoPosition).setImgUrl1(url);
                } else if (requestCode == 1) {
                    imgLists.get(takePhotoPosition).setImgUrl2(url);
                } else if (requestCode == 2) {
                    imgLists.get(takePhotoPosition).setImgUrl3(url);
                }
                resetImgAdapter();
            } else if (resultCode == 2) {
                if (data == null) {
                    Toast.makeText(UnloadingRecordDetailActivity.this, "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
                }
            }
        } else {
            // Plate picker result: both type ids are reset, plateNo and vid stored, and the vtId
            // extra split on commas. Example: "3,7" gives vtid 3 and vtid2 7, while "3" gives vtid
            // 3 and vtid2 0.
            if (requestCode == 5) {
                if (resultCode == 1) {
                    if (data == null) {
                        return;
                    }
                    vtid = 0;
                    vtid2 = 0;
                    plateNo = data.getStringExtra("plateNo");
                    vid = data.getStringExtra("vid");
                    String vtIdStr = data.getStringExtra("vtId");
                    String[] vtIds = vtIdStr.split(",");
                    if (vtIds.length == 1) {
                        vtid = Integer.parseInt(vtIds[0]);
                    } else {
                        vtid = Integer.parseInt(vtIds[0]);
                        vtid2 = Integer.parseInt(vtIds[1]);
                    }
                    if (!TextUtils.isEmpty(plateNo))
                        tv_car.setText(plateNo);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        destroyLocation();
        // Clears a preferences file named after this screen on every destroy, so nothing stored
        // there outlives it.
        SharedPreferences sp = getSharedPreferences("UnloadingRecordDetailActivity", MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.clear();
        edit.commit();
        // Dismisses any permission description popup so it does not remain after the activity is
        // gone.
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
            pwPermissDesc = null;
        }
    }

    //开始定位
    private void startLocation() {
        if (localLocation) {
            return;
        }
    }

    //停止定位
    private void stopLocation() {
        if (localLocation) {
            return;
        }
    }

    //销毁定位
    private void destroyLocation() {

    }

    //定位并显示当前地址
    private void initAllLocation(Context context) {
        // The address comes back through a listener and the views are updated inside
        // runOnUiThread; localLocation records whether a usable address was found.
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
     * description：获取检查记录详情
     */
    private void sysUserUnloadFindBySn() {
        // The reply arrives in onSuccess or onFail tagged SYS_USERUNLOAD_FIND.
        new Login().sysUserUnloadFindBySn(sn, this, SYS_USERUNLOAD_FIND);
    }

    /**
     * type:标识 2保存,3提交
     */
    private void sysUserUnloadModBySn(int type) {
        String vtId = "", vtId2 = "";
        String address;
        // Index of the last row, which is the one sent; size + 1 is sent as the check number.
        // Example: two done checks plus the blank row give size 2 and check number 3.
        int size = imgLists.size() - 1;
        //获取内容
        String imgUrl1 = imgLists.get(size).getImgUrl1();
        String imgUrl2 = imgLists.get(size).getImgUrl2();
        String imgUrl3 = imgLists.get(size).getImgUrl3();
        address = tv_adress1.getText().toString().trim();
        // The address sent is the located address followed by the typed text.
        addressstr = address + ed_hiddentrouble.getText().toString().trim();

        //判断是否是第一次,提交时,车和地址不为空
        if (imgLists.size() == 1) {
            if (TextUtils.isEmpty(vid)) {
                HelpUtil.showTiShiDialog(this, "请选择车牌号");
                return;
            }
            if (TextUtils.isEmpty(addressstr)) {
                HelpUtil.showTiShiDialog(this, "请输入地址后再提交");
                return;
            }
            // The first item of vid becomes vtId and a trimmed second item becomes vtId2. Example:
            // "12, 34" gives "12" and "34".
            String vids[] = vid.split(",");
            if (vids.length==0) {
                vtId = vid;
            } else {
                vtId = vids[0];
                if (vids.length>1) {
                    vtId2 = vids[1].trim();
                }
            }
        }
        //判断是不是提交
        String signPic = "";
        // Only a commit sends the signature URL; a save sends an empty string.
        if (type == 3) {
            signPic = employeeSignPicUrl;
        }
        //判断是否已完成所有检查
        if (type != 3 || imgLists.size() < 4) {
            if (TextUtils.isEmpty(imgUrl1)) {
                HelpUtil.showTiShiDialog(this, "请上传压力表图片");
                return;
            } else if (TextUtils.isEmpty(imgUrl2)) {
                HelpUtil.showTiShiDialog(this, "请上传安全阀图片");
                return;
            } else if (TextUtils.isEmpty(imgUrl3)) {
                HelpUtil.showTiShiDialog(this, "请上传卸料灰管联接头图片");
                return;
            }
        }
        // type also serves as the request code, so the reply lands in the SAVE (2) or COMMIT (3)
        // branch of onSuccess.
        new Login().sysUserUnloadModBySn(sn, size + 1, vtId, vtId2, plateNo, addressstr, imgUrl1, imgUrl2, imgUrl3,
                signPic, this, type);

    }

    private void getUserInfo() {
        // The reply is handled in the SYS_USERINFO_GET branch of onSuccess.
        new Login().getUser(userId, this, SYS_USERINFO_GET);
    }
}

/*
 * Runs an onsite training check-in: the user takes a face photo, draws a signature and gets a
 * location fix, and the sign-in request is sent only when all of these pass. requestData fetches
 * the venue's coordinates and start time and the user's enrolment status. uploadFile sends the
 * photo or the signature to storage and records the returned URL; the photo is stored only after
 * compareFace reports a match. The fields filled by these asynchronous callbacks are read together
 * by the confirm branch of onClick, which gates courseOtUserSignIn and, on success, opens the
 * course list.
 */
package com.garsalix.anpeibao.SubActivity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.android.frame.http.OkGoUtil;
import com.android.frame.http.XUtil;
import com.android.frame.http.xutils.common.Callback1;
import com.android.frame.http.xutils.http.RequestParams;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.bean.CompareFaceBean;
import com.garsalix.anpeibao.bean.LoginUserBean;
import com.garsalix.anpeibao.bean.OnsiteDetailBean;
import com.garsalix.anpeibao.bean.OnsiteUserStatusBean;
import com.garsalix.anpeibao.bean.WriterBean;
import com.garsalix.anpeibao.config.AppInterfaceConfig;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.service.LocationService;
import com.garsalix.anpeibao.thirdparty.oss.OSSUpFileListener;
import com.garsalix.anpeibao.utils.FileUtil;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.LocationUtils;
import com.garsalix.anpeibao.utils.LogUtils;
import com.garsalix.anpeibao.utils.TiShiDialog;
import com.garsalix.anpeibao.utils.UserManger;
import com.garsalix.anpeibao.utils.interfacepack.PermissionListener;
import com.garsalix.anpeibao.view.LinePathView;
import com.bumptech.glide.Glide;
import com.githang.statusbar.StatusBarCompat;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.GetRequest;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 现场签到
 */
public class OnsiteSignActivity extends TwoBaseAty {
    ImageView imgSafeback;

    private String userId;
    private String personphotoUrl;
    /**
     * Read from preferences in initData and passed unchanged to compareFace.
     */
    private int faceRecgMark;
    private String ootSn;
    /**
     * Starts at 1 but is always replaced in initData once user info is present.
     */
    private int oprType = 1;
    ImageView acOnsiteScanIvHeadImg;
    ImageView acOnsiteScanIvToTakePhoto;
    TextView tvClear;
    TextView tvSure;
    LinePathView signatureview;
    ImageView imgSign2;
    RelativeLayout acOnsiteScanRlRelocation;
    TextView acOnsiteScanTvAddress;
    TextView acOnsiteScanTvConfirm;
    private PopupWindow pwPermission;
    /**
     * Set only after compareFace reports a match; confirm refuses to proceed while it is empty.
     */
    private String signPhotoUrl;
    /**
     * URL of the uploaded signature, set in the uploadFile success path for uploadType 0.
     */
    private String signPic;
    private File fileDir;
    /**
     * Used as both the photo activity request code and the permission index passed to
     * HelpUtil.checkPermission.
     */
    private static final int TAKE_PHOTO_REQUEST = 0;
    /**
     * CONFIRM_SIGN and GET_USER_STATUS tag the Login requests so that onSuccess can tell their
     * responses apart.
     */
    private static final int CONFIRM_SIGN = 3;
    private static final int GET_USER_STATUS = 4;
    private LocationService locationService;
    /**
     * True after a location fix that came with a non-empty address.
     */
    private boolean localLocation;
    private double selfLatitude;
    private double selfLongitude;
    /**
     * Venue coordinates from getOnsiteDetail; they stay 0 until that response arrives.
     */
    private double resultLatitude;
    private double resultLongitude;
    /**
     * Non-zero once the status response carries a sign-in time; confirm uses it to block a repeat
     * sign-in after the start.
     */
    private long userSignInDate;
    private long onsiteBeginDate;//线下培训开始时间

    @Override
    public int getLayoutId() {
        return R.layout.activity_onsite_scan;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        LoginUserBean.DataBean userInfo = UserManger.getUserInfo().getData();
        // Without user info the method stops here, leaving ootSn, oprType and userId unset and
        // starting no location fix.
        if(userInfo == null){
            return;
        }
        SharedPreferences sp = getSharedPreferences("StaticData", MODE_PRIVATE);
        personphotoUrl = sp.getString("personphotoUrl", "");
        faceRecgMark = sp.getInt("faceRecgMark", 0);
        userId = userInfo.getUserId();
        Bundle bundle = getIntent().getExtras();
        ootSn = bundle.getString("ootSn");
        // Bundle.getInt returns 0 when the key is absent, which overwrites the default of 1.
        oprType = bundle.getInt("oprType");
        initAllLocation(this);
        startLocation();
        // The path ends in a millisecond timestamp plus .jpg, but save treats it as a directory
        // and writes timestamped files inside it, e.g. image/<millis>.jpg/<yyyyMMddHHmmss>.jpg.
        fileDir = new File(FileUtil.checkDirPath(getExternalCacheDir() + "/image/"), System.currentTimeMillis() + ".jpg");

    }

    @Override
    public void requestData() {
        // Both requests are asynchronous and their callbacks may finish in either order.
        getOnsiteDetail();
        getUserStatus();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_safeback:
                finish();
                break;
            case R.id.ac_onsiteScan_iv_toTakePhoto:
                // Once permission is granted, TakefacePhotoActivity opens, and its result comes
                // back through onActivityResult under TAKE_PHOTO_REQUEST.
                pwPermission = HelpUtil.checkPermission(this, TAKE_PHOTO_REQUEST, new PermissionListener() {
                    @Override
                    public void isGrantPermission() {
                        Bundle bundle = new Bundle();
                        bundle.putString("faceRecgMark", "");
                        bundle.putString("photoUrl", "");
                        startActivityForResult(TakefacePhotoActivity.class, bundle, TAKE_PHOTO_REQUEST);
                    }
                });

                break;
            case R.id.tv_clear:
                // Hides the preview of the previously uploaded signature and wipes the drawing
                // canvas.
                imgSign2.setVisibility(View.GONE);
                signatureview.clear();
                break;
            case R.id.tv_sure:
                save(fileDir);
                break;
            case R.id.ac_onsiteScan_rl_relocation:
                // The old address is blanked first, then permission index 2 is checked; a grant,
                // here or via request code 1002, starts a new fix.
                acOnsiteScanTvAddress.setText("");
                pwPermission = HelpUtil.checkPermission(this, 2, new PermissionListener() {
                    @Override
                    public void isGrantPermission() {
                        initAllLocation(OnsiteSignActivity.this);
                    }
                });
                break;
            case R.id.ac_onsiteScan_tv_confirm:
                // Checks run in this order: face photo, signature, distance, then repeat sign-in.
                // The first failure shows a dialog and returns.
                if (TextUtils.isEmpty(signPhotoUrl)) {
                    HelpUtil.showTiShiDialog(this, "请上传签到头像！");
                    return;
                }
                if (TextUtils.isEmpty(signPic)) {
                    HelpUtil.showTiShiDialog(this, "请上传签名!");
                    return;
                }
                // Distance is in kilometres, so anything beyond 1 km is rejected. For example, a
                // pure latitude offset of 0.01° gives about 1.11 km and fails.
                double distance = getDistance(selfLatitude, selfLongitude, resultLatitude, resultLongitude);
                if (distance > 1) {
                    HelpUtil.showTiShiDialog(this, "您当前不在签到范围内！");
                    return;
                }
                // Blocks only when the training has already begun and a sign-in time is recorded.
                // Before the start time, signing in again passes this check.
                if(new Date().getTime() > onsiteBeginDate && userSignInDate != 0){
                    HelpUtil.showTiShiDialog(this, "培训已开始，请勿重复签到！");
                    return;
                }
                courseOtUserSignIn();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a returned Intent triggers the upload. Its "url" extra is the local photo path,
        // sent with storage request code 0 and uploadType 1, the face-photo path.
        if (requestCode == TAKE_PHOTO_REQUEST && data != null) {
            showLoadingDialog("上传中...");
            String photoPath = data.getStringExtra("url");
            File file = new File(photoPath);
            uploadFile(this, file, 0, 1);
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        super.onSuccess(result, call, response, requestCode);
        // Request codes match the constants passed to the Login calls; the course list opens with
        // ootSn, an empty sn and oprType.
        if (requestCode == CONFIRM_SIGN) {
            Bundle bundle = new Bundle();
            bundle.putString("ootSn", ootSn);
            bundle.putString("sn", "");
            bundle.putInt("oprType", oprType);
            startActivity(OnsiteCourselistActivity.class, bundle);
        } else if (requestCode == GET_USER_STATUS) {
            OnsiteUserStatusBean onsiteUserStatusBean = JSON.parseObject(result, OnsiteUserStatusBean.class);
            OnsiteUserStatusBean.DataBean data = onsiteUserStatusBean.getData();
            // An sn of 0 means the user cannot join this training; confirming the dialog closes
            // the activity.
            if (data.getSn() == 0) {
                TiShiDialog.Builder builder = new TiShiDialog.Builder(this);
                builder.setMessage("您不能参加本次培训！");
                builder.setTitle("提示:");
                builder.setPositiveButton("我知道", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        OnsiteSignActivity.this.finish();
                    }
                });
                builder.create().show();
            }else{
                userSignInDate = data.getSignInDate();
            }

        }
    }

    @Override
    public void onFail(int code, String result, String url, String msg, int requestCode) {
        super.onFail(code, result, url, msg, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The permission popup is dismissed whatever the result.
        if (pwPermission != null) {
            pwPermission.dismiss();
        }
        // Request codes 1000 to 1002 are paired here with permission indexes 0 to 2. Only index 2,
        // location, triggers follow-up work.
        if (requestCode == 1000) {
            HelpUtil.isGrantPermission(this, 0);
        } else if (requestCode == 1001) {
            HelpUtil.isGrantPermission(this, 1);
        } else if (requestCode == 1002) {
            boolean b = HelpUtil.isGrantPermission(this, 2);
            if (b) {
                initAllLocation(this);
            }
        }
    }


    private void startLocation() {
        if (localLocation) {
        }
    }

    /*** 停止定位 ***/
    private void stopLocation() {
        if (localLocation) {
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        destroyLocation();
        // Dismissed and cleared so the popup is not left showing after the activity is gone.
        if (pwPermission != null) {
            pwPermission.dismiss();
            pwPermission = null;
        }
    }

    /**
     * The passed path is created as a directory if needed, and the signature goes into a file
     * named by the current second.
     */
    private void save(File fileDir) {
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }
        SimpleDateFormat sf = new SimpleDateFormat("yyyyMMddHHmmss");
        String time = sf.format(new Date());
        String fileName = time + ".jpg";
        File file = new File(fileDir, fileName);
        // The signature is written to and uploaded from the same file.
        String filePath = file.getAbsolutePath();
        // An untouched canvas counts as an empty signature and is never saved or uploaded.
        if (signatureview.getTouched()) {
            try {
                signatureview.save(filePath);
            } catch (IOException e) {
                e.printStackTrace();
            }
            showLoadingDialog("上传中...");
            // Storage request code 5 with uploadType 0 routes the result to signPic.
            uploadFile(this, file, 5, 0);
        } else {
            Toast.makeText(this, "签名不能为空", Toast.LENGTH_SHORT).show();
        }
    }

    private String getFilePath(File fileDir) {
        SimpleDateFormat sf = new SimpleDateFormat("yyyyMMddHHmmss");
        String format = sf.format(new Date());
        String date = format + ".jpg";
        File file = new File(fileDir, date);
        return file.getAbsolutePath();
    }

    /**
     * uploadType 0 marks a signature and any other value a face photo. The loading dialog is
     * dismissed on both success and failure.
     */
    public void uploadFile(final Context context, File file, int requestCode, final int uploadType) {
        HelpUtil.uploadFile(context, file, requestCode, new OSSUpFileListener() {
            @Override
            public void onSuccess(WriterBean writerBean) {
                dismissLoadingDialog();
                String objectAcsUrl = writerBean.getData().getObjectAcsUrl();
                if (uploadType == 0) {
                    signPic = objectAcsUrl;
                    // View updates are posted with runOnUiThread instead of being made directly
                    // inside this listener.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showToast("上传成功");
                            Glide.with(OnsiteSignActivity.this).load(Uri.parse(signPic)).into(imgSign2);
                            imgSign2.setVisibility(View.VISIBLE);
                        }
                    });

                } else {
                    // The face photo URL is not kept yet; compareFace stores it only on a match.
                    compareFace(objectAcsUrl, personphotoUrl, faceRecgMark);
                }
            }

            @Override
            public void onFail(String message, WriterBean writerBean) {
                dismissLoadingDialog();
                // On failure it only logs, so signPic or signPhotoUrl keep their earlier values
                // and confirm keeps checking them.
                LogUtils.e("测试", "onFail: 上传图片失败");
            }
        });
    }

    /**
     * 人脸识别签到
     */
    public void compareFace(final String imgPath, String headImg, int faceRecgMark) {
        JSONObject json = new JSONObject();
        try {
            json.put("imgPath", imgPath);
            json.put("headImg", headImg);
            json.put("faceRecgMark", faceRecgMark);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestParams params = new RequestParams(AppInterfaceConfig.BASE_URL + "app/compareFace");
        params.setAsJsonContent(true);
        params.setBodyContent(json.toString());
        XUtil.http().post(params, new Callback1.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                LogUtils.e("测试", "onSuccess: " + s);
                CompareFaceBean compareFaceBean = JSON.parseObject(s, CompareFaceBean.class);
                if (compareFaceBean.isResult()) {
                    // This is the only place signPhotoUrl is set, so confirm passes its first
                    // check only after a successful match.
                    signPhotoUrl = imgPath;
                    Picasso.with(OnsiteSignActivity.this).load(Uri.parse(signPhotoUrl)).placeholder(R.mipmap.no_data2).into(acOnsiteScanIvHeadImg);
                } else {
                    TiShiDialog.Builder builder = new TiShiDialog.Builder(OnsiteSignActivity.this);
                    builder.setMessage(compareFaceBean.getMsg());
                    builder.setTitle("提示:");
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.create().show();
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                LogUtils.e("测试", "onError: ");
                // A network or parse error leaves signPhotoUrl unchanged; the user has to retake
                // the photo.
                showToast("人脸比对失败，请重试");
            }

            @Override
            public void onCancelled(Callback1.CancelledException e) {
                LogUtils.e("测试", "onCancelled: ");
            }

            @Override
            public void onFinished() {
                LogUtils.e("测试", "onFinished: ");
            }
        });
    }

    //地球半径
    private static double EARTH_RADIUS = 6371.393;

    /**
     * 计算两点间距离（公里）
     */
    public double getDistance(double lat1, double lng1, double lat2,
                              double lng2) {
        LogUtils.e("测试", "getDistance: " + lat1 + " " + lng1 + " " + lat2 + " " + lng2);
        double radLat1 = lat1 * Math.PI / 180.0;
        double radLat2 = lat2 * Math.PI / 180.0;
        double radLng1 = lng1 * Math.PI / 180.0;
        double radLng2 = lng2 * Math.PI / 180.0;
        // 纬度差、经度差
        double a = radLat1 - radLat2;
        double b = radLng1 - radLng2;
        double distance = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2) + Math.cos(radLat1) * Math.cos(radLat2) * Math.pow(Math.sin(b / 2), 2)));
        // The result uses 6378.137 km as the Earth radius.
        distance = distance * 6378.137;// 乘上地球半径，单位为公里
        LogUtils.e("测试", "getDistance: " + distance);
        return distance;
    }

    private void courseOtUserSignIn() {
        // Sends the venue id, face photo URL, signature URL and user id; the response returns
        // under CONFIRM_SIGN.
        new Login().courseOtUserSignIn(ootSn, signPhotoUrl, signPic, userId, this, CONFIRM_SIGN);
    }

    /**
     * 获取现场活动详情
     */
    private void getOnsiteDetail() {
        OkGoUtil.getInstance();
        ((GetRequest) OkGoUtil.get(AppInterfaceConfig.BASE_URL + "course/offlineTrain/findBySn/" + ootSn).tag(this))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        OnsiteDetailBean onsiteDetailBean = JSON.parseObject(s, OnsiteDetailBean.class);
                        OnsiteDetailBean.DataBean data = onsiteDetailBean.getData();
                        // Until this succeeds, the venue stays at 0,0 and the begin time at 0, so
                        // confirm's distance and time checks compare against those values.
                        resultLatitude = data.getLatitude();
                        resultLongitude = data.getLongitude();
                        onsiteBeginDate = data.getBeginDate();
                        LogUtils.e("测试", "onSuccess: " + resultLatitude + " " + resultLongitude);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                    }
                });
    }

    // 获取用户状态
    private void getUserStatus() {
        // The response reaches onSuccess under GET_USER_STATUS.
        new Login().courseOtUserFindUser(ootSn, userId, this, GET_USER_STATUS);
    }

    //重新定位
    private void initAllLocation(Context mContext) {
        // Each call requests a new fix; the address callback runs its work on the UI thread
        // because it updates the address view.
        LocationUtils.getInstance().getLocations(mContext, new LocationUtils.LocationResultListener() {
            @Override
            public void onSure(final String address) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // An empty address is treated as no fix. localLocation is cleared, but
                        // earlier coordinates are left in place.
                        if (!TextUtils.isEmpty(address)) {
                            localLocation = true;
                            Location location = LocationUtils.getInstance().getLocalLocation();
                            selfLatitude = location.getLatitude();
                            selfLongitude = location.getLongitude();
                            LogUtils.e("测试", "onLocationChanged: " + selfLatitude + " " + selfLongitude);
                            acOnsiteScanTvAddress.setText(address);
                        } else {
                            localLocation = false;
                        }
                    }
                });
            }
        });
    }

    //销毁定位
    private void destroyLocation() {
    }

}

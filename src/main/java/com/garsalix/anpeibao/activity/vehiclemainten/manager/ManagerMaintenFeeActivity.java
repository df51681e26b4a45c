/*
 * Shows one vehicle repair order, named by the "sn" launch extra, and lets a manager collect the
 * driver's and repair workers' signatures, split item fees among workers, attach photos and a
 * video to each repair item, and then submit and check the order. requestData fires three
 * independent GETs (order detail, item list, signer list), and their callbacks fill the header and
 * the two lists in whatever order they return. Later actions go through Login calls that pass this
 * activity and a request code, and each reply lands in onSuccess, which branches on that code.
 * Shared fields carry context from a click to its reply, and finishMark from the detail gates
 * every edit.
 */
package com.garsalix.anpeibao.activity.vehiclemainten.manager;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.android.frame.http.OkGoUtil;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.SubActivity.TakePhotoVehTeeActivity;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.bean.MaintenItemListBean;
import com.garsalix.anpeibao.bean.MaintenRepairUserBean;
import com.garsalix.anpeibao.bean.MaintenUserRepairBean;
import com.garsalix.anpeibao.bean.MineUseBean;
import com.garsalix.anpeibao.bean.SysRepairItemVideoBean;
import com.garsalix.anpeibao.bean.WriterBean;
import com.garsalix.anpeibao.config.AppInterfaceConfig;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.thirdparty.oss.OSSUpFileListener;
import com.garsalix.anpeibao.utils.FileUtil;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.LogUtils;
import com.garsalix.anpeibao.utils.UserManger;
import com.garsalix.anpeibao.utils.Utils;
import com.garsalix.anpeibao.utils.interfacepack.PermissionListener;
import com.garsalix.anpeibao.view.LinePathView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.githang.statusbar.StatusBarCompat;
import com.lzy.okgo.callback.StringCallback;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Response;

public class ManagerMaintenFeeActivity extends TwoBaseAty {

    /**
     * These view fields are filled by the generated ViewBinder and nulled by its unbind.
     * ButterKnife needs them non-private to assign them directly.
     */
    TextView acWhiteTitleTvTitle;
    ImageView acWhiteTitleIvBack;
    RelativeLayout acThemeRl;
    TextView acMaintenFeeTvPlateNo;
    TextView acMaintenFeeTvDriver;
    TextView acMaintenFeeTvDate;
    RecyclerView acMaintenanceFeeRvProList;
    TextView acMaintenFeeTvAllWorkNum;
    TextView acMaintenFeeTvAllFee;
    RecyclerView acMaintenanceFeeRvSignList;
    TextView acMaintenFeeTvConfirm;
    TextView acMaintenFeeTvSignTitle;
    TextView acMaintenFeeTvSignConfirm;
    TextView acMaintenFeeTvReSign;
    LinePathView acMaintenFeeLpv;
    ImageView acMaintenFeeIvImg;
    TextView acMaintenFeeTvImportSign;

    /**
     * Request codes passed to the Login calls and returned to onSuccess, which picks its branch by
     * them. The branches for 2, 6 and 9 have no handling, so those replies change nothing on
     * screen.
     */
    private static final int MOD_DRIVER_SIGN = 2;
    private static final int MOD_REPAIR_SIGN = 3;
    private static final int MOD_FINISHMARK = 4;
    private static final int USER_REPAIR_CHECK = 5;
    private static final int MOD_AMOUNT = 6;
    private static final int IMPORT_USER_SIGN = 7;
    private static final int FIND_REPAIR_PIC = 8;
    private static final int MOD_REPAIR_PIC = 9;

    /**
     * Repair order number from the launch extras. The three query URLs and the order-level Login
     * calls (driver sign, repair sign, finish, check) are built from it.
     */
    private String sn = "";
    private final OkHttpClient client = new OkHttpClient();
    /**
     * While the fee dialog is open, uriuList is the worker list being edited and tempList is the
     * same item's list as it was when the dialog opened. Each edit replaces uriuList with a copy,
     * so tempList keeps the original amounts for the total check and for reset.
     */
    private List<MaintenItemListBean.RowsBean.UriuListBean> uriuList = new ArrayList<>();
    private List<MaintenItemListBean.RowsBean.UriuListBean> tempList = new ArrayList<>();
    /**
     * Signer rows from getRepairUserList, shared with SignListAdapter. A MOD_REPAIR_SIGN reply
     * writes tempSignPic into the row at tempIndex.
     */
    private List<MaintenRepairUserBean.RowsBean> signList;
    private AlertDialog dialog;
    /**
     * Location passed to save as the parent of each signature file. save creates it as a directory
     * when it does not exist.
     */
    private File fileDir;
    /**
     * Driver's user id from the order detail, used when the driver's stored signature is imported.
     */
    private String driverUserId;
    /**
     * Driver signature URL, filled from the detail, an import or an upload. Confirm refuses while
     * it is empty.
     */
    private String driverSign;
    /**
     * Order state from the detail. A value of 2 hides confirm and blocks signing and fee edits,
     * and a value of 1 makes confirm skip the finish step and go straight to the check.
     */
    private int finishMark;
    private String userId;
    /**
     * Signer row index set by a row click before its request. The MOD_REPAIR_SIGN reply uses it to
     * pick the row to update.
     */
    private int tempIndex;
    /**
     * User id of the signer row last acted on, and modRepairSign sends it with the picture URL.
     */
    private String repairUserId;
    private PopupWindow pwPermissDesc;
    private RecyclerView pwUploadVideoRv;
    private ImageView ivUploadVideo;
    private TextView tvDelVideo;
    private static final int REQUEST_EXTERNAL_STORAGE = 101;
    /**
     * Serial number of the repair item whose media dialog is open. The row's media button sets it
     * before showUploadVideoDg, and findRepairPic and modRepairPic both read it.
     */
    private int itemRepairSn;
    /**
     * Picture URLs for the media dialog, at most three entries, where an empty string marks the
     * add-photo slot. It is null from dialog open until the FIND_REPAIR_PIC reply.
     */
    private List<String> imgLists;
    private static final MediaType MEDIA_TYPE_JPEG = MediaType.parse("image/jpeg");
    /**
     * Latest repair-worker signature URL from an upload or an import. The MOD_REPAIR_SIGN reply
     * copies it into signList.
     */
    private String tempSignPic;
    /**
     * Selects where an IMPORT_USER_SIGN reply goes: 0 updates the driver preview and driverSign, 1
     * updates the signer row recorded in itemViewImg and tempIndex.
     */
    private int importType = 0;
    /**
     * Preview image of the signer row whose import button was tapped, filled when the import reply
     * arrives.
     */
    private ImageView itemViewImg;
    /**
     * URL of the item's uploaded video, or empty when there is none. The FIND_REPAIR_PIC reply
     * sets it, a finished upload sets it and the delete button clears it.
     */
    private String videoUrl = "";
    /**
     * Slot index in imgLists that a returned photo replaces, set when an empty slot is tapped.
     */
    private int takePhotoPosition = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mainten_manager_fee;
    }

    @Override
    public void initData() {
        // Colours the status bar, sets the title and reads the logged-in user id that
        // userRepairCheck sends with the check.
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        acWhiteTitleTvTitle.setText("车辆维修" );
        userId = UserManger.getUserInfo().getData().getUserId();
        // The launching intent must carry extras with an "sn" entry, or getExtras returns null and
        // this line throws.
        sn = getIntent().getExtras().getString("sn");
        // Named with the current milliseconds, so each opening of the screen gets its own location
        // for signature files.
        fileDir = new File(FileUtil.checkDirPath(getExternalCacheDir() + "/image/")
                , System.currentTimeMillis() + ".jpg");

    }

    @Override
    public void requestData() {
        // All three requests start at once without waiting for each other. getRepairDetail
        // refreshes the item list's adapter if that reply came first, so rows pick up finishMark.
        getRepairDetail();
        getUserRepairItemList();
        getRepairUserList();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ac_whiteTitle_iv_back:
                finish();
                break;
            case R.id.ac_maintenFee_tv_confirm:
                // Submission needs a driver signature first. With finishMark 1 only the check is
                // sent. Otherwise the order is marked finished, and that reply (MOD_FINISHMARK)
                // sends the check, whose reply opens the record list.
                if (TextUtils.isEmpty(driverSign)) {
                    HelpUtil.showTiShiDialog(this, "请驾驶员签名");
                    return;
                }

                if (finishMark == 1) {
                    userRepairCheck();
                } else {
                    modFinishMark();
                }
                break;
            case R.id.ac_maintenFee_tv_signConfirm:
                // Both the fast-click guard and a finished order (finishMark 2) stop the save.
                // optionType 0 tells uploadFile that this is the driver's signature.
                if (Utils.isFastClicker()) {
                    return;
                }

                if (finishMark == 2) {
                    return;
                }

                save(fileDir, acMaintenFeeLpv, 0, acMaintenFeeIvImg);
                break;
            case R.id.ac_maintenFee_tv_reSign:
                if (finishMark == 2) {
                    return;
                }
                // Re-signing only hides the preview and clears the pad. driverSign keeps its
                // previous value until a new save or import replaces it.
                acMaintenFeeIvImg.setVisibility(View.GONE);
                acMaintenFeeLpv.clear();
                break;
            case R.id.ac_maintenFee_tv_importSign:
                // importType is set before the request so the IMPORT_USER_SIGN reply fills the
                // driver views.
                importType = 0;
                importUserSign(driverUserId);
                break;
        }
    }

    @Override
    public void onSuccess(String json, Call call, Response response, int requestCode) {
        super.onSuccess(json, call, response, requestCode);

        // Each branch matches the request code that the calling method handed to Login.
        if (requestCode == MOD_DRIVER_SIGN) {

        } else if (requestCode == MOD_REPAIR_SIGN) {
            // tempIndex is the row whose confirm or import button started this request.
            signList.get(tempIndex).setSignPicUrl(tempSignPic);
        } else if (requestCode == MOD_FINISHMARK) {
            // Marking the order finished succeeded, so the check follows. Its own reply
            // (USER_REPAIR_CHECK) then opens the maintenance record screen.
            userRepairCheck();
        } else if (requestCode == USER_REPAIR_CHECK) {
            startActivity(ManagerVehicleMaintenrecordActivity.class, new Bundle());
        } else if (requestCode == MOD_AMOUNT) {

        } else if (requestCode == IMPORT_USER_SIGN) {
            // An imported signature is shown and saved right away through the matching mod
            // request. An empty signUrl in the reply leaves everything unchanged.
            MineUseBean mineUseBean = JSON.parseObject(json, MineUseBean.class);
            MineUseBean.DataBean data = mineUseBean.getData();
            if (!TextUtils.isEmpty(data.getSignUrl())) {
                if (importType == 0) {
                    acMaintenFeeIvImg.setVisibility(View.VISIBLE);
                    Picasso.with(this).load(Uri.parse(data.getSignUrl())).
                            placeholder(R.mipmap.no_data2).into(acMaintenFeeIvImg);
                    driverSign = data.getSignUrl();
                    modDriverSign(data.getSignUrl());
                } else {
                    itemViewImg.setVisibility(View.VISIBLE);
                    Picasso.with(this).load(Uri.parse(data.getSignUrl())).
                            placeholder(R.mipmap.no_data2).into(itemViewImg);
                    // Kept so that the MOD_REPAIR_SIGN reply can store it in signList at
                    // tempIndex.
                    tempSignPic = data.getSignUrl();
                    modRepairSign(data.getSignUrl());
                }
            }
        } else if (requestCode == FIND_REPAIR_PIC) {
            SysRepairItemVideoBean videoBean = JSON.parseObject(json, SysRepairItemVideoBean.class);
            SysRepairItemVideoBean.DataBean data = videoBean.getData();
            // Rebuilding imgLists here is what makes the media dialog's confirm usable. With a
            // video URL the first frame (frame 0) is shown as its thumbnail and the delete button
            // appears.
            imgLists = new ArrayList<>();
            videoUrl = data.getVedioUrl();
            if (!TextUtils.isEmpty(videoUrl)) {
                Glide.with(this).setDefaultRequestOptions(new RequestOptions().frame(0).centerCrop()).
                        load(videoUrl).into(ivUploadVideo);
                tvDelVideo.setVisibility(View.VISIBLE);
            }

            // Empty URLs are skipped and the rest are packed to the front. For example pic1 set,
            // pic2 empty and pic3 set give [pic1, pic3, ""]. Three set pictures give three entries
            // and no add slot.
            pushItemImg(data.getPicUrl1(), data.getPicUrl2(), data.getPicUrl3());
            resetImgAdapter();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Photo result from TakePhotoVehTeeActivity. resultCode 1 carries the image URL in the
        // "url" extra, and resultCode 2 with no data means the upload failed.
        if (requestCode == 0) {
            if (resultCode == 1) {
                if (data == null) {
                    return;
                }
                // The returned URL replaces the tapped add slot, and a new add slot is appended
                // while fewer than three entries exist. For example [a, ""] with slot 1 tapped
                // becomes [a, b], then [a, b, ""]. [a, b, ""] becomes [a, b, c] with no add slot.
                String path = data.getStringExtra("url");
                imgLists.set(takePhotoPosition, path);
                if (imgLists.size() < 3) {
                    imgLists.add("");
                }
                resetImgAdapter();
            } else if (resultCode == 2) {
                if (data == null) {
                    Toast.makeText(this, "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
                }
            }
        } else if (requestCode == 1) {
            // Request code 1 is the video capture started from the media dialog. The recorded file
            // is uploaded with file type 2, and the view updates are posted with runOnUiThread
            // because the upload callback may arrive on another thread.
            Uri uri = data != null ? data.getData() : null;
            if (uri != null) {
                String realFilePath = FileUtil.getRealFilePathFromUri(this, uri);


                showLoadingDialog("上传中...");
                HelpUtil.uploadFile(this, new File(realFilePath), 2, new OSSUpFileListener() {
                    @Override
                    public void onSuccess(final WriterBean imageBean) {
                        dismissLoadingDialog();
                        videoUrl = imageBean.getData().getObjectAcsUrl();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Glide.with(ManagerMaintenFeeActivity.this).setDefaultRequestOptions(new RequestOptions().frame(0).centerCrop()).
                                        load(videoUrl).into(ivUploadVideo);
                                tvDelVideo.setVisibility(View.VISIBLE);
                            }
                        });
                    }

                    @Override
                    public void onFail(String errorMsg, WriterBean imageBean) {
                        dismissLoadingDialog();
                    }
                });

            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The permission explanation popup returned by HelpUtil.checkPermission is closed whatever
        // the outcome. Codes 1000 and 1001 are forwarded to HelpUtil.isGrantPermission as 0 and 1.
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
        }
        if (requestCode == 1000) {
            HelpUtil.isGrantPermission(this, 0);
        } else if (requestCode == 1001) {
            HelpUtil.isGrantPermission(this, 1);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing the popup here keeps it from outliving the activity window.
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
            pwPermissDesc = null;
        }
    }

    //弹窗上传视频
    private void showUploadVideoDg() {
        // The custom layout is set on the window after show(). Clearing FLAG_ALT_FOCUSABLE_IM lets
        // input fields in it raise the soft keyboard. The dialog cannot be cancelled by back or an
        // outside tap, only by its own buttons.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dvView = View.inflate(this, R.layout.pw_uploadvideo, null);

        final AlertDialog dialog = builder.create();
        dialog.show();
        dialog.getWindow().setContentView(dvView);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialog.setCancelable(false);

        pwUploadVideoRv = (RecyclerView) dvView.findViewById(R.id.pw_uploadVideo_rv);
        ivUploadVideo = dvView.findViewById(R.id.pw_uploadVideo_iv_video);
        tvDelVideo = dvView.findViewById(R.id.pw_uploadVideo_tv_del);
        TextView confirmTv = dvView.findViewById(R.id.pw_uploadVideo_tv_confirm);
        TextView cancelTv = dvView.findViewById(R.id.pw_uploadVideo_tv_cancel);

        // imgLists stays null until the FIND_REPAIR_PIC reply rebuilds it for itemRepairSn.
        // Confirm refuses while it is null.
        imgLists = null;
        findRepairPic();

        ivUploadVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pwPermissDesc = HelpUtil.checkPermission(ManagerMaintenFeeActivity.this, 0, new PermissionListener() {
                    @Override
                    public void isGrantPermission() {
                        // Once permission is granted, an existing video is previewed in a popup.
                        // Otherwise the camera records a new one, and the result comes back as
                        // request code 1.
                        if (!TextUtils.isEmpty(videoUrl)) {
                            HelpUtil.showPopwindow(ManagerMaintenFeeActivity.this, videoUrl);
                        } else {
                            Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                            if (Build.VERSION.SDK_INT >= 24) {
                                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            }
                            intent.setAction(MediaStore.ACTION_VIDEO_CAPTURE);
                            // Quality 1 asks for high quality. The size limit is 50 × 1024 × 1024
                            // = 52,428,800 bytes, passed as a long, and the duration limit is 15
                            // seconds.
                            intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
                            intent.addCategory(Intent.CATEGORY_DEFAULT);
                            intent.putExtra(MediaStore.EXTRA_SIZE_LIMIT, (long) (50 * (1024 * 1024)));
                            intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 15);
                            startActivityForResult(intent, 1);
                        }
                    }
                });
            }
        });

        tvDelVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Deleting only clears the local URL and thumbnail. The server record changes only
                // when confirm sends modRepairPic.
                videoUrl = "";
                ivUploadVideo.setImageResource(R.mipmap.photo_more);
                tvDelVideo.setVisibility(View.GONE);
            }
        });

        confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before validation, so when the check fails the prompt
                // appears and the user must reopen the dialog. Reopening reloads the pictures from
                // the server.
                dialog.dismiss();
                // All picture slots and the video are checked before the save request.
                if (imgLists == null || !judgeHasImgAndVideo(getItemImg(0), getItemImg(1), getItemImg(2), videoUrl)) {
                    HelpUtil.showTiShiDialog(ManagerMaintenFeeActivity.this, "请上传图片或视频");
                    return;
                }
                modRepairPic();
            }
        });

        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /**
     * A fresh adapter over the current imgLists is installed each time, so replacing or editing
     * the list is shown by calling this method again.
     */
    private void resetImgAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        pwUploadVideoRv.setLayoutManager(layoutManager);
        UploadVideoImageAdapter adapter = new UploadVideoImageAdapter(this, imgLists);
        pwUploadVideoRv.setAdapter(adapter);
    }

    /**
     * Appends each non-empty URL in argument order, then adds one empty add slot when fewer than
     * three entries result. It expects imgLists to be non-null.
     */
    private void pushItemImg(String... msg) {
        for (int i = 0; i < msg.length; i++) {
            if (!TextUtils.isEmpty(msg[i])) {
                imgLists.add(msg[i]);
            }
        }
        if (imgLists.size() < 3) {
            imgLists.add("");
        }
    }

    /**
     * An index past the end and an empty slot both yield "". Callers can therefore always ask for
     * slots 0 to 2, for example when [a, ""] gives a, "" and "".
     */
    private String getItemImg(int index) {
        if (index < imgLists.size()) {
            if (!TextUtils.isEmpty(imgLists.get(index))) {
                return imgLists.get(index);
            }
        }
        return "";
    }

    //导入手写签字
    private void importUserSign(String userId) {
        // The reply comes back as IMPORT_USER_SIGN. importType, set by the caller beforehand,
        // decides whether it fills the driver views or a signer row.
        Login login = new Login();
        login.getUser(userId, this, IMPORT_USER_SIGN);
    }

    //判断是否已上传图片或视频
    private boolean judgeHasImgAndVideo(String... url) {
        for (int i = 0; i < url.length; i++) {
            if (!TextUtils.isEmpty(url[i])) {
                return true;
            }
        }
        return false;
    }

    /**
     * 签名图片保存的文件路径
     */
    private String getFilePath(File fileDir) {
        // Builds a file name from the current time as fourteen digits (yyyyMMddHHmmss) plus ".jpg"
        // inside the given directory.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        String filename = sdf.format(new Date()) + ".jpg";
        LogUtils.e("filename", "---" + filename);
        return new File(fileDir, filename).getAbsolutePath();
    }

    /**
     * Writes the pad's drawing to a time-named JPEG under fileDir and uploads it. Two saves within
     * the same second get the same name and the second overwrites the first.
     */
    private void save(File fileDir, LinePathView paintView, int optionType, ImageView imageView) {
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }

        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        String filename = sdf.format(new Date()) + ".jpg";
        File file = new File(fileDir, filename);

        String path = file.getAbsolutePath();
        // An untouched pad is rejected with a toast, so a blank signature is never uploaded. A
        // write failure returns before any upload.
        if (paintView.getTouched()) {
            try {
                paintView.save(path);
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }

            // File type 8 is passed to the upload. optionType and the preview view travel along so
            // the success callback knows whose signature to record.
            uploadFile(this, file, 8, optionType, imageView);
        } else {
            Toast.makeText(this, "您的签名不为空或重签再保存！", Toast.LENGTH_SHORT).show();
        }
    }

    /*
     * 项目费用调整
     * */
    private void showModMoney() {
        // The dialog is stored in the dialog field so the confirm handler can close it after
        // sending the amounts.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dvView = View.inflate(this, R.layout.pw_modmoney, null);

        dialog = builder.create();
        dialog.show();
        dialog.getWindow().setContentView(dvView);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialog.setCancelable(false);

        RecyclerView pwRv = dvView.findViewById(R.id.pw_modMoney_rv);
        LinearLayout pwLlHint = dvView.findViewById(R.id.pw_modMoney_ll);
        TextView confirmTv = dvView.findViewById(R.id.pw_modMoney_tv_confirm);
        TextView resetTv = dvView.findViewById(R.id.pw_modMoney_tv_reset);
        TextView cancelTv = dvView.findViewById(R.id.pw_modMoney_tv_cancel);

        pwRv.setLayoutManager(new LinearLayoutManager(this));
        pwRv.setAdapter(new ModMoneyAdapter(this));


        confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both totals are summed as BigDecimal from each double's decimal form, and
                // compareTo ignores scale. For example 0.1 + 0.2 compares equal to 0.3 here, and
                // 100.0 equals 100.00.
                BigDecimal tempTotal = BigDecimal.ZERO;
                for (int i = 0; i < tempList.size(); i++) {
                    tempTotal = tempTotal.add(BigDecimal.valueOf(tempList.get(i).getIndvAmount()));
                }

                BigDecimal tempTotal2 = BigDecimal.ZERO;
                for (int i = 0; i < uriuList.size(); i++) {
                    tempTotal2 = tempTotal2.add(BigDecimal.valueOf(uriuList.get(i).getIndvAmount()));
                }

                // A split is accepted only if the edited amounts keep the item's original total.
                // For example originals 100 and 50 edited to 80 and 70 (total 150) pass, while 80
                // and 50 (total 130) show the hint and keep the dialog open.
                if (tempTotal.compareTo(tempTotal2) == 0) {
                    pwLlHint.setVisibility(View.GONE);
                } else {
                    pwLlHint.setVisibility(View.VISIBLE);
                    return;
                }

                // One MOD_AMOUNT request is sent per worker with that worker's hours and new
                // amount, and the replies are not awaited before the dialog closes.
                for (int i = 0; i < uriuList.size(); i++) {
                    MaintenItemListBean.RowsBean.UriuListBean uriuListBean = uriuList.get(i);
                    userRepairModAmount(uriuListBean.getSn(), uriuListBean.getIndvHour(), uriuListBean.getIndvAmount());
                }
                dialog.dismiss();
            }
        });

        resetTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Restores the list captured when the dialog opened and rebinds the rows with a
                // new adapter. Later edits again copy the list, so tempList stays unchanged.
                uriuList = tempList;
                LinearLayoutManager layoutManager = new LinearLayoutManager(ManagerMaintenFeeActivity.this);
                pwRv.setLayoutManager(layoutManager);
                ModMoneyAdapter adapter = new ModMoneyAdapter(ManagerMaintenFeeActivity.this);
                pwRv.setAdapter(adapter);
            }
        });

        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /*
     * 项目调整费用适配器
     * */
    class ModMoneyAdapter extends RecyclerView.Adapter<ModMoneyAdapter.ViewHolder> {
        /**
         * Rows read the field uriuList on every bind rather than a list of their own, so a
         * reassignment by reset or an edit is what the next bind shows.
         */
        private Context context;

        public ModMoneyAdapter(Context context) {
            this.context = context;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_mod_money, parent, false);
            ViewHolder holder = new ViewHolder(itemView);
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int position) {
            // A recycled holder still carries the previous row's watcher. Removing it first keeps
            // the setText below from writing this row's text into the old position.
            if (viewHolder.watcher != null) {
                viewHolder.etWorkFee.removeTextChangedListener(viewHolder.watcher);
            }
            viewHolder.etWorkFee.setText(HelpUtil.getTwoDecimal(uriuList.get(position).getIndvAmount()));
            viewHolder.tvName.setText(uriuList.get(position).getUserName());
            viewHolder.tvWorkNum.setText(uriuList.get(position).getIndvHour() + "");

            viewHolder.watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Each keystroke rebuilds the list, with a new bean for the edited row and the
                    // others shared. The beans that tempList refers to are never changed, so the
                    // original total survives. Text that is empty or does not parse counts as 0.
                    // For example "12a" gives 0.
                    List<MaintenItemListBean.RowsBean.UriuListBean> tempList = new ArrayList<>();
                    String tv = viewHolder.etWorkFee.getText().toString().trim();
                    double p = 0;
                    if (!TextUtils.isEmpty(tv)) {
                        try {
                            p = Double.parseDouble(tv);
                        } catch (NumberFormatException e) {
                            p = 0;
                        }
                    }
                    for (int i = 0; i < uriuList.size(); i++) {
                        if (position == i) {
                            MaintenItemListBean.RowsBean.UriuListBean uriuListBean = new MaintenItemListBean.RowsBean.UriuListBean();
                            uriuListBean.setSn(uriuList.get(i).getSn());
                            uriuListBean.setIndvAmount(p);
                            uriuListBean.setIndvHour(uriuList.get(i).getIndvHour());
                            uriuListBean.setSignPicUrl(uriuList.get(i).getSignPicUrl());
                            uriuListBean.setUserId(uriuList.get(i).getUserId());
                            uriuListBean.setUserName(uriuList.get(i).getUserName());
                            tempList.add(uriuListBean);
                        } else {
                            tempList.add(uriuList.get(i));
                        }
                    }
                    uriuList = tempList;
                }
            };
            viewHolder.etWorkFee.addTextChangedListener(viewHolder.watcher);

            viewHolder.ivDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clearing the field fires the watcher, which sets this worker's amount to 0.
                    viewHolder.etWorkFee.setText("");
                }
            });
        }

        @Override
        public int getItemCount() {
            return uriuList.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tvName;
            private TextView tvWorkNum;
            private EditText etWorkFee;
            private ImageView ivDel;
            private TextWatcher watcher;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                tvName = itemView.findViewById(R.id.item_modMoney_tv_name);
                tvWorkNum = itemView.findViewById(R.id.item_modMoney_tv_workNum);
                etWorkFee = itemView.findViewById(R.id.item_modMoney_et_workFee);
                ivDel = itemView.findViewById(R.id.item_modMoney_iv_del);
            }
        }
    }

    /**
     * On success the uploaded URL becomes tempSignPic, the preview shows it, and the matching sign
     * request is sent. optionType 0 updates the driver signature, and any other value updates the
     * repair worker in repairUserId.
     */
    public void uploadFile(Context context, File file, int fileType, int optionType, final ImageView imageView) {
        HelpUtil.uploadFile(context, file, fileType, new OSSUpFileListener() {
            @Override
            public void onSuccess(WriterBean imageBean) {
                final String ossUrl = imageBean.getData().getObjectAcsUrl();
                // Set for both option types, though only the MOD_REPAIR_SIGN reply reads it.
                tempSignPic = ossUrl;

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        imageView.setVisibility(View.VISIBLE);

                        Picasso.with(ManagerMaintenFeeActivity.this).load(Uri.parse(ossUrl)).
                                placeholder(R.mipmap.no_data2).into(imageView);
                    }
                });

                // The sign request is sent from the main thread, which already has a Looper.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                if (optionType == 0) {
                    driverSign = ossUrl;
                    modDriverSign(ossUrl);
                } else {
                    modRepairSign(ossUrl);
                }
                    }
                });
            }

            @Override
            public void onFail(String errorMsg, WriterBean imageBean) {
                // A failed upload sends no sign request, so driverSign and the signer rows keep
                // their earlier values.
                LogUtils.e("测试", "onFail: 上传图片失败");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(ManagerMaintenFeeActivity.this, "签名上传失败，请重新保存", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    //获取维修详情
    private void getRepairDetail() {
        // The reply sets finishMark and the header, and it loads the driver's saved signature,
        // which counts as driverSign for the confirm check.
        String url = AppInterfaceConfig.BASE_URL + "sys/userRepair/query/" + sn;
        OkGoUtil.getInstance();
        OkGoUtil.get(url).tag(this).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                MaintenUserRepairBean bean = JSON.parseObject(s, MaintenUserRepairBean.class);
                MaintenUserRepairBean.DataBean data = bean.getData();

                finishMark = data.getFinishMark();
                // The item list may already be on screen if its reply came first. Rebinding lets
                // its fee-edit buttons follow the new finishMark.
                if (acMaintenanceFeeRvProList.getAdapter() != null) {
                    acMaintenanceFeeRvProList.getAdapter().notifyDataSetChanged();
                }
                // A finishMark of 2 removes the confirm button. 1 shows it as the check-only
                // action, and any other value shows it as submit-and-check.
                if (finishMark == 2) {
                    acMaintenFeeTvConfirm.setVisibility(View.GONE);
                } else {
                    acMaintenFeeTvConfirm.setVisibility(View.VISIBLE);
                    if (finishMark == 1) {
                        acMaintenFeeTvConfirm.setText("审核");
                    } else {
                        acMaintenFeeTvConfirm.setText("提交并审核");
                    }
                }
                driverUserId = data.getUserId();
                acMaintenFeeTvDriver.setText(data.getUserName());
                acMaintenFeeTvPlateNo.setText(data.getPlateNo());
                acMaintenFeeTvDate.setText(data.getRepairYmd());
                if (!TextUtils.isEmpty(data.getSignPicUrl())) {
                    acMaintenFeeIvImg.setVisibility(View.VISIBLE);
                    driverSign = data.getSignPicUrl();
                    Picasso.with(ManagerMaintenFeeActivity.this).load(Uri.parse(data.getSignPicUrl())).
                            placeholder(R.mipmap.no_data2).into(acMaintenFeeIvImg);
                }

                // Totals are shown as the server sent them, with no local recomputation from the
                // item rows.
                acMaintenFeeTvAllWorkNum.setText("合计工时：" + data.getTotalHour());
                acMaintenFeeTvAllFee.setText("合计费用：" + data.getTotalAmount());
                acMaintenFeeTvSignTitle.setText("请驾驶员（" + data.getUserName() + ")签字");
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
            }
        });
    }

    //获取项目列表
    private void getUserRepairItemList() {
        // Each reply installs a new ProjectItemAdapter over the returned rows.
        String url = AppInterfaceConfig.BASE_URL + "sys/userRepairItem/query/" + sn;
        OkGoUtil.getInstance();
        OkGoUtil.get(url).tag(this).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                MaintenItemListBean bean = JSON.parseObject(s, MaintenItemListBean.class);
                List<MaintenItemListBean.RowsBean> rows = bean.getRows();

                LinearLayoutManager layoutManager = new LinearLayoutManager(ManagerMaintenFeeActivity.this);
                acMaintenanceFeeRvProList.setLayoutManager(layoutManager);
                ProjectItemAdapter adapter = new ProjectItemAdapter(ManagerMaintenFeeActivity.this, rows);
                acMaintenanceFeeRvProList.setAdapter(adapter);
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
            }
        });
    }

    //获取签字人
    private void getRepairUserList() {
        // Replaces signList with the server rows. The adapter gets the same list, so a later write
        // through signList changes what the rows show when they rebind.
        String url = AppInterfaceConfig.BASE_URL + "sys/userRepairItemUser/query/" + sn;
        OkGoUtil.getInstance();
        OkGoUtil.get(url).tag(this).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                MaintenRepairUserBean bean = JSON.parseObject(s, MaintenRepairUserBean.class);
                signList = bean.getRows();

                LinearLayoutManager layoutManager = new LinearLayoutManager(ManagerMaintenFeeActivity.this);
                acMaintenanceFeeRvSignList.setLayoutManager(layoutManager);
                SignListAdapter adapter = new SignListAdapter(ManagerMaintenFeeActivity.this, signList);
                acMaintenanceFeeRvSignList.setAdapter(adapter);
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
            }
        });
    }

    //修改驾驶员签字
    private void modDriverSign(String signUrl) {
        Login login = new Login();
        login.userRepairModSign(sn, signUrl, this, MOD_DRIVER_SIGN);
    }

    //修改维修人员签字
    private void modRepairSign(String signUrl) {
        Login login = new Login();
        login.userRepairItemUserModSign(sn, repairUserId, signUrl, this, MOD_REPAIR_SIGN);
    }

    /**
     * Sends "1" as the finish value for this order, and its reply continues to the check.
     */
    private void modFinishMark() {
        Login login = new Login();
        login.userRepairFinish(sn, "1", this, MOD_FINISHMARK);
    }

    private void userRepairCheck() {
        Login login = new Login();
        // The check is sent with the logged-in user's id from initData.
        login.userRepairCheck(sn, userId, this, USER_REPAIR_CHECK);
    }

    private void userRepairModAmount(int repairSn, double indvHour, double indvAmount) {
        Login login = new Login();
        // The worker row's serial is sent as a string along with the hours and amount, each as a
        // separate request.
        login.userRepairModAmount(repairSn + "", indvHour, indvAmount, this, MOD_AMOUNT);
    }

    private void modRepairPic() {
        Login login = new Login();
        // Sends the item's video URL and the first three picture slots, where any slot without a
        // picture goes as "".
        login.sysRepairItemModPic(itemRepairSn + "", videoUrl, getItemImg(0), getItemImg(1)
                , getItemImg(2), this, MOD_REPAIR_PIC);
    }

    private void findRepairPic() {
        Login login = new Login();
        login.sysRepairItemFindPic(itemRepairSn + "", this, FIND_REPAIR_PIC);
    }

    /**
     * 维修人员签字
     */
    class SignListAdapter extends RecyclerView.Adapter<SignListAdapter.ViewHolder> {
        private Context context;
        private List<MaintenRepairUserBean.RowsBean> lists;

        public SignListAdapter(Context context, List<MaintenRepairUserBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_repairuser_sign, parent, false);
            ViewHolder holder = new ViewHolder(itemView);
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int position) {
            // The preview appears only when the row already has a signature URL, so rows without
            // one show just the pad.
            viewHolder.tvTitle.setText("请维修人员（" + lists.get(position).getUserName() + "）签字");

            if (!TextUtils.isEmpty(lists.get(position).getSignPicUrl())) {
                viewHolder.ivSigePic.setVisibility(View.VISIBLE);
                Picasso.with(ManagerMaintenFeeActivity.this).load(Uri.parse(lists.get(position).getSignPicUrl())).
                        placeholder(R.mipmap.no_data2).into(viewHolder.ivSigePic);
            } else {
                viewHolder.ivSigePic.setVisibility(View.GONE);
            }

            viewHolder.tvImportSign.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The row's preview, index and user id are recorded before the request because
                    // the IMPORT_USER_SIGN reply uses them to place the picture and save it.
                    itemViewImg = viewHolder.ivSigePic;
                    tempIndex = position;
                    repairUserId = lists.get(position).getUserId();
                    importType = 1;
                    importUserSign(repairUserId);
                }
            });

            viewHolder.tvReSign.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Re-signing clears the row's URL only in the local list. No request is sent,
                    // and the server keeps its stored signature until a new one is saved.
                    if (finishMark == 2) {
                        return;
                    }

                    viewHolder.ivSigePic.setVisibility(View.GONE);
                    viewHolder.lpvSign.clear();
                    lists.get(position).setSignPicUrl("");
                }
            });
            viewHolder.tvConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (Utils.isFastClicker()) {
                        return;
                    }

                    if (finishMark == 2) {
                        return;
                    }

                    // tempIndex and repairUserId must be set before save, because the upload
                    // callback sends repairUserId and the reply writes the picture into the row at
                    // tempIndex.
                    tempIndex = position;
                    repairUserId = lists.get(position).getUserId();
                    save(fileDir, viewHolder.lpvSign, 1, viewHolder.ivSigePic);
                }
            });
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tvTitle;
            private TextView tvReSign;
            private TextView tvConfirm;
            private LinePathView lpvSign;
            private ImageView ivSigePic;
            private TextView tvImportSign;//导入手写签字

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                tvTitle = itemView.findViewById(R.id.item_repairUSign_tv_title);
                tvReSign = itemView.findViewById(R.id.item_repairUSign_tv_reSign);
                tvConfirm = itemView.findViewById(R.id.item_repairUSign_tv_confirm);
                lpvSign = itemView.findViewById(R.id.item_repairUSign_lpv);
                ivSigePic = itemView.findViewById(R.id.item_repairUSign_iv);
                tvImportSign = itemView.findViewById(R.id.item_repairUSign_tv_inputSign);
            }
        }
    }

    /**
     * 适配器
     */
    class ProjectItemAdapter extends RecyclerView.Adapter<ProjectItemAdapter.ViewHolder> {
        private Context context;
        private List<MaintenItemListBean.RowsBean> lists;

        public ProjectItemAdapter(Context context, List<MaintenItemListBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_maintenance_manager_fee, parent, false);
            ViewHolder holder = new ViewHolder(itemView);
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
            MaintenItemListBean.RowsBean bean = lists.get(position);
            // The media button shows the view style when the item has a video or any of its three
            // pictures, and the upload style otherwise.
            if (judgeHasImgAndVideo(bean.getVedioUrl(), bean.getPicUrl1()
                    , bean.getPicUrl2(), bean.getPicUrl3())) {
                holder.tvVideo.setBackgroundResource(R.drawable.corner_green13_5);
                holder.tvVideo.setText("查看照片/视频");
            } else {
                holder.tvVideo.setBackgroundResource(R.drawable.corner_theme24_5);
                holder.tvVideo.setText("上传照片/视频");
            }

            int urgentMark = lists.get(position).getUrgentMark();
            int nightMark = lists.get(position).getNightMark();

            // The title joins levels 1 and 2 with "-" and adds "-L3" only when level 3 is
            // non-empty. For example brakes, pads and an empty third level give "brakes-pads".
            String repairItemL3 = "";
            if (!TextUtils.isEmpty(lists.get(position).getRepairItemL3())) {
                repairItemL3 = "-" + lists.get(position).getRepairItemL3();
            }

            holder.tvTitle.setText(lists.get(position).getRepairItemL1() + "-" + lists.get(position).getRepairItemL2() + repairItemL3);
            String tempUser = "";
            // Worker names are joined with "、" and no trailing separator. For example A, B and C
            // give "A、B、C", one worker gives just the name and none gives an empty string.
            for (int i = 0; i < lists.get(position).getUriuList().size(); i++) {
                if (i != lists.get(position).getUriuList().size() - 1) {
                    tempUser = tempUser + lists.get(position).getUriuList().get(i).getUserName() + "、";
                } else {
                    tempUser = tempUser + lists.get(position).getUriuList().get(i).getUserName();
                }
            }
            holder.tvRepairUser.setText(tempUser);

            // The label shows both marks when each flag equals 1, and one of them when only that
            // flag equals 1. Any other combination hides it.
            if (urgentMark == 1 || nightMark == 1) {
                holder.tvUrgent.setVisibility(View.VISIBLE);
                if (urgentMark == 1 && nightMark == 1) {
                    holder.tvUrgent.setText("(救急、夜班)");
                } else {
                    if (urgentMark == 1) {
                        holder.tvUrgent.setText("(救急)");
                    }
                    if (nightMark == 1) {
                        holder.tvUrgent.setText("(夜班)");
                    }
                }
            } else {
                holder.tvUrgent.setVisibility(View.GONE);
            }

            // Fee splitting is offered only on unfinished orders and only for items with more than
            // one worker.
            if (finishMark == 2) {
                holder.tvModMoney.setVisibility(View.GONE);
            } else {
                if (lists.get(position).getUriuList().size() > 1) {
                    holder.tvModMoney.setVisibility(View.VISIBLE);
                } else {
                    holder.tvModMoney.setVisibility(View.GONE);
                }
            }

            holder.tvRepairHour.setText("（" + lists.get(position).getRepairHour() + "）");
            holder.tvRepairAmount.setText("（" + lists.get(position).getAmount()+"）");
            holder.tvActualHour.setText(lists.get(position).getActualHour() + "");
            holder.tvActualAmount.setText(lists.get(position).getActualAmount() + "");
            holder.tvComment.setText(lists.get(position).getComments());

            holder.tvModMoney.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Both fields point at the item's own list. The first edit in the dialog
                    // replaces uriuList with a copy, which leaves tempList as the original.
                    uriuList = lists.get(position).getUriuList();
                    tempList = lists.get(position).getUriuList();
                    showModMoney();
                }
            });

            holder.tvVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The item's serial is stored before the dialog opens, because the dialog's
                    // load request and its save both read it.
                    itemRepairSn = lists.get(position).getSn();
                    showUploadVideoDg();
                }
            });
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tvTitle;
            private TextView tvRepairUser;
            private TextView tvRepairHour;
            private TextView tvRepairAmount;
            private TextView tvActualHour;
            private TextView tvActualAmount;
            private TextView tvUrgent;
            private TextView tvModMoney;
            private TextView tvComment;
            private TextView tvVideo;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                tvTitle = itemView.findViewById(R.id.item_maintenFee_tv_title);
                tvRepairUser = itemView.findViewById(R.id.item_maintenFee_tv_repairUser);
                tvRepairHour = itemView.findViewById(R.id.item_maintenFee_tv_repairHour);
                tvRepairAmount = itemView.findViewById(R.id.item_maintenFee_tv_repairAmount);
                tvActualHour = itemView.findViewById(R.id.item_maintenFee_tv_actualHour);
                tvActualAmount = itemView.findViewById(R.id.item_maintenFee_tv_actualAmount);
                tvUrgent = itemView.findViewById(R.id.item_maintenFee_tv_urgentMark);
                tvModMoney = itemView.findViewById(R.id.item_maintenFee_tv_mod);
                tvComment = itemView.findViewById(R.id.item_maintenFee_tv_comment);
                tvVideo = itemView.findViewById(R.id.item_maintenFee_tv_video);
            }
        }
    }

    class UploadVideoImageAdapter extends RecyclerView.Adapter<UploadVideoImageAdapter.ViewHolder> {
        private Context context;
        private List<String> lists;

        public UploadVideoImageAdapter(Context context, List<String> lists) {
            this.context = context;
            this.lists = lists;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_upload_video, parent, false);
            ViewHolder holder = new ViewHolder(itemView);
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
            // The delete button is hidden for the empty add slot and shown only for a slot that
            // holds a picture URL.
            holder.tvDel.setVisibility(View.INVISIBLE);
            if (TextUtils.isEmpty(lists.get(position))) {
                holder.ivImg.setImageResource(R.mipmap.photo_more);
            } else {
                Picasso.with(ManagerMaintenFeeActivity.this).load(lists.get(position)).
                        placeholder(R.mipmap.no_data2).into(holder.ivImg);
                holder.tvDel.setVisibility(View.VISIBLE);
            }

            holder.ivImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    pwPermissDesc = HelpUtil.checkPermission(ManagerMaintenFeeActivity
                            .this, 0, new PermissionListener() {
                        @Override
                        public void isGrantPermission() {
                            // takePhotoPosition records the tapped slot so the photo result
                            // (request code 0) replaces that entry. A slot that already has a URL
                            // is previewed instead.
                            takePhotoPosition = position;
                            String imgUrl = lists.get(position);
                            if (!TextUtils.isEmpty(imgUrl)) {
                                HelpUtil.showPopwindow(ManagerMaintenFeeActivity.this, imgUrl);
                            } else {
                                startActivityForResult(TakePhotoVehTeeActivity.class, null, 0);
                            }
                        }
                    });
                }
            });

            holder.tvDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The slot is emptied in place rather than removed. For example [a, b, c] with
                    // b deleted becomes [a, "", c], and the upload then sends a, "" and c.
                    imgLists.set(position, "");
                    resetImgAdapter();
                }
            });
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            ImageView ivImg;
            TextView tvDel;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ivImg = itemView.findViewById(R.id.item_uploadVideo_iv);
                tvDel = itemView.findViewById(R.id.item_uploadVideo_tv);

            }
        }
    }
}

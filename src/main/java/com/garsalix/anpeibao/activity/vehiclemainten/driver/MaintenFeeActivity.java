/*
 * Shows one vehicle repair record, keyed by the sn extra, and collects signatures and per-item
 * media for it. requestData fires three GET requests independently: the header and totals, the
 * repair items, and the repair users who must sign. The driver's and each repair user's signatures
 * are drawn on a canvas, saved as a JPEG, uploaded through HelpUtil.uploadFile and then recorded
 * through Login calls. Those calls report back through onSuccess or onFail with the request codes
 * below. Fields such as tempIndex, tempSignPic, repairUserId, importType and itemViewImg carry a
 * row's context from a click to the later asynchronous callback, and each new click overwrites
 * them.
 */
package com.garsalix.anpeibao.activity.vehiclemainten.driver;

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
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.android.frame.http.OkGoUtil;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.SubActivity.TakePhotoVehTeeActivity;
import com.garsalix.anpeibao.Video.MyJZVideoPlayerStandard;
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
import com.garsalix.anpeibao.utils.Utils;
import com.garsalix.anpeibao.utils.interfacepack.PermissionListener;
import com.garsalix.anpeibao.view.LinePathView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.githang.statusbar.StatusBarCompat;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.GetRequest;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Response;

/**
 * 功能：维修费用
 */
public class MaintenFeeActivity extends TwoBaseAty {

    /**
     * The view fields are assigned and later nulled by the view binder in this package, which is
     * why they carry no access modifier.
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
     * The repair record's serial from the launching intent. It is appended to each GET URL and
     * passed to each Login call.
     */
    private String sn = "";
    private final OkHttpClient client = new OkHttpClient();
    /**
     * Set by getRepairUserList and shared by reference with SignListAdapter, so a value written
     * here by the MOD_REPAIR_SIGN branch shows when a row rebinds.
     */
    private List<MaintenRepairUserBean.RowsBean> signList;
    private int importType = 0; // 0 : 导入司机签名, 1 : 导入维修人员签名
    /**
     * Set by a row's confirm or import click. It is read only later, when modRepairSign runs after
     * the upload or import returns, so it must still name that row's user at that time.
     */
    private String repairUserId;
    /**
     * Index into signList of the row whose signature is in flight. The MOD_REPAIR_SIGN success
     * branch uses it.
     */
    private int tempIndex;
    /**
     * URL of the latest uploaded or imported repair-user signature. It waits here until
     * MOD_REPAIR_SIGN succeeds and is then copied into signList.
     */
    private String tempSignPic;
    /**
     * Slot in imgLists that is replaced when the photo page returns with request code 0.
     */
    private int takePhotoPosition = 0;

    /**
     * Request codes handed to the Login calls and returned as requestCode to onSuccess. They must
     * stay distinct because the success handler switches on them.
     */
    private static final int MOD_DRIVER_SIGN = 2; // 修改司机签名
    private static final int MOD_REPAIR_SIGN = 3; // 修改维修人签名
    private static final int MOD_FINISHMARK = 4; // 完成维修
    private static final int IMPORT_USER_SIGN = 5; // 导入用户签名
    private static final int MOD_REPAIR_PIC = 6; // 修改维修项图片
    private static final int FIND_REPAIR_PIC = 7; // 查询维修项图片
    private static final MediaType MEDIA_TYPE_JPEG = MediaType.parse("image/jpeg");
    /**
     * Permission explanation popup returned by HelpUtil.checkPermission. It is dismissed on any
     * permission result and again in onDestroy.
     */
    private PopupWindow pwPermissDesc;
    private String videoUrl = ""; // 视频地址
    /**
     * These three views belong to the media dialog and are reassigned each time showUploadVideoDg
     * runs, so callbacks always update the most recent dialog.
     */
    private TextView tvDelVideo;
    private ImageView ivUploadVideo;
    private RecyclerView pwUploadVideoRv;
    /**
     * Slot list for the media dialog. It is null from the moment the dialog opens until
     * FIND_REPAIR_PIC rebuilds it, and the confirm click checks for that.
     */
    private List<String> imgLists; // 图片集合
    /**
     * Set by an item's photo/video button just before the dialog opens. Both the fetch and the
     * save of item media send it.
     */
    private int itemRepairSn; // 维修项sn
    /**
     * A non-empty value is the only gate on the finish-repair click. It is filled from the detail
     * response, an import or an upload.
     */
    private String driverSign; // 司机签名
    private String driverUserId; // 司机userId
    /**
     * The row image view captured by the last repair-user import click. The IMPORT_USER_SIGN
     * branch loads the result into it.
     */
    private ImageView itemViewImg; // 维修人签名item图片
    /**
     * save treats this path as a directory: it creates it and writes a timestamped JPEG inside it.
     */
    private File fileDir; // 生成图片路径
    private static final int REQUEST_EXTERNAL_STORAGE = 101; // 写内存卡权限

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        acWhiteTitleTvTitle.setText("车辆维修");
        // The launching intent must carry an extras bundle with the key sn.
        sn = getIntent().getExtras().getString("sn");
        // The file name comes from the current millisecond count and is computed once, so every
        // signature save in this screen writes into the same folder.
        fileDir = new File(FileUtil.checkDirPath(getExternalCacheDir() + "/image/"), System.currentTimeMillis() + ".jpg");
    }

    @Override
    public void requestData() {
        // The three requests are not chained. Each one fills only its own views, so they may
        // complete in any order.
        getRepairDetail();
        getUserRepairItemList();
        getRepairUserList();
    }

    /**
     * Click handler for the five views the binder wires. Row buttons in the lists use their own
     * listeners.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ac_whiteTitle_iv_back: // 返回
                finish();
                break;
            case R.id.ac_maintenFee_tv_confirm: // 确认维修
                // The driver's signature must be present before the record can be finished.
                if (TextUtils.isEmpty(driverSign)) {
                    HelpUtil.showTiShiDialog(this, "请驾驶员签名");
                    return;
                }
                modFinishMark();
                break;
            case R.id.ac_maintenFee_tv_importSign: // 导入签名
                // importType 0 tells the IMPORT_USER_SIGN branch to place the result on the
                // driver's image. driverUserId comes from the detail response.
                importType = 0;
                importUserSign(driverUserId);
                break;
            case R.id.ac_maintenFee_tv_reSign: // 重签
                // Only the canvas and the image are reset. driverSign keeps its value, so the last
                // saved or imported URL still satisfies the confirm check.
                acMaintenFeeIvImg.setVisibility(View.GONE);
                acMaintenFeeLpv.clear();
                break;
            case R.id.ac_maintenFee_tv_signConfirm:
                // Repeated fast taps are dropped. optionType 0 marks the upload as the driver's
                // signature.
                if (Utils.isFastClicker()) return;
                save(fileDir, acMaintenFeeLpv, 0, acMaintenFeeIvImg);
                break;
        }
    }

    /**
     * 成功回调
     */
    @Override
    public void onSuccess(String result, Call call, okhttp3.Response response, int requestCode) {
        super.onSuccess(result, call, response, requestCode);
        // Each request code has its own branch. Codes without a case fall through with nothing
        // beyond the base class handling.
        switch (requestCode) {
            case MOD_DRIVER_SIGN: // 修改司机签名
                // driverSign was already set before this request was sent, so nothing is left to
                // do.
                break;
            case MOD_REPAIR_SIGN: // 修改维修人签名
                // tempIndex is set by the row's confirm or import click and tempSignPic by the upload
                // callback or the import. Storing the URL here keeps the row's image when the list rebinds.
                signList.get(tempIndex).setSignPicUrl(tempSignPic);
                break;
            case MOD_FINISHMARK: // 完成维修
                // Opens the maintenance record screen. This activity does not call finish here, so
                // it stays on the back stack.
                startActivity(VehicleMaintenrecordActivity.class, new Bundle());
                break;
            case IMPORT_USER_SIGN: // 导入用户签名
                // An empty signUrl in the profile leaves everything unchanged, with no message.
                MineUseBean imgBean = JSON.parseObject(result, MineUseBean.class);
                MineUseBean.DataBean imgData = imgBean.getData();
                if (!TextUtils.isEmpty(imgData.getSignUrl())) {
                    if (importType == 0) {
                        acMaintenFeeIvImg.setVisibility(View.VISIBLE);
                        Picasso.with(MaintenFeeActivity.this).load(Uri.parse(imgData.getSignUrl())).placeholder(R.mipmap.no_data2).into(acMaintenFeeIvImg);
                        driverSign = imgData.getSignUrl();
                        modDriverSign(imgData.getSignUrl());
                    } else {
                        // Uses the row view and the repairUserId captured at the import click.
                        // tempSignPic is set before modRepairSign so its success branch can store
                        // the URL.
                        itemViewImg.setVisibility(View.VISIBLE);
                        Picasso.with(MaintenFeeActivity.this).load(Uri.parse(imgData.getSignUrl())).placeholder(R.mipmap.no_data2).into(itemViewImg);
                        tempSignPic = imgData.getSignUrl();
                        modRepairSign(imgData.getSignUrl());
                    }
                }
                break;
            case MOD_REPAIR_PIC: // 修改维修项图片
                break;
            case FIND_REPAIR_PIC: // 查询维修项图片
                SysRepairItemVideoBean videoBean = JSON.parseObject(result, SysRepairItemVideoBean.class);
                SysRepairItemVideoBean.DataBean data = videoBean.getData();
                // A fresh list replaces the old one on every response. pushItemImg fills it, and
                // the adapter is rebuilt on it.
                imgLists = new ArrayList<>();
                videoUrl = data.getVedioUrl();
                if (!TextUtils.isEmpty(videoUrl)) {
                    // frame(0) makes Glide show the video's first frame as a thumbnail.
                    Glide.with(this).setDefaultRequestOptions(new RequestOptions().frame(0).centerCrop()).load(videoUrl).into(ivUploadVideo);
                    tvDelVideo.setVisibility(View.VISIBLE);
                }
                pushItemImg(data.getPicUrl1(), data.getPicUrl2(), data.getPicUrl3());
                resetImgAdapter();
                break;
        }
    }

    /**
     * 失败回调
     */
    @Override
    public void onFail(int code, String result, String url, String msg, int requestCode) {
        super.onFail(code, result, url, msg, requestCode);
        // Every failed request, whatever its code, shows the server message in a dialog.
        HelpUtil.showTiShiDialog(MaintenFeeActivity.this, msg);
    }

    /**
     * 权限回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The explanation popup is closed whatever the outcome.
        if (pwPermissDesc != null) pwPermissDesc.dismiss();
        // Only codes 1000 and 1001 are forwarded, as 0 and 1 respectively. Any other code is
        // ignored here.
        if (requestCode == 1000) {
            HelpUtil.isGrantPermission(MaintenFeeActivity.this, 0);
        } else if (requestCode == 1001) {
            HelpUtil.isGrantPermission(MaintenFeeActivity.this, 1);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
            pwPermissDesc = null;
        }
    }

    /**
     * 导入用户签名
     */
    private void importUserSign(String userId) {
        // Fetches the user's profile. The IMPORT_USER_SIGN branch reads its signUrl, and
        // importType decides where it goes.
        new Login().getUser(userId, MaintenFeeActivity.this, IMPORT_USER_SIGN);
    }

    /**
     * 判断是否有图片或视频
     */
    private boolean judgeHasImgAndVideo(String... str) {
        // Returns true at the first non-empty argument. A null argument counts as empty, and no
        // arguments give false.
        boolean isHas = false;
        for (int i = 0; i < str.length; i++) {
            if (!TextUtils.isEmpty(str[i])) {
                isHas = true;
                break;
            }
        }
        return isHas;
    }

    private String getFilePath(File file){
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        String filename = format.format(new Date()) + ".jpg";
        LogUtils.e("filename","---"+filename);
        return new File(file, filename).getAbsolutePath();
    }

    /**
     * 保存图片
     */
    private void save(File file, LinePathView signView, int type, ImageView imgView) {
        // file is a directory here. mkdirs creates any missing parents.
        if (!file.exists()) {
            file.mkdirs();
        }
        // The name has one-second resolution. Two saves within the same second produce the same
        // name, and the second overwrites the first.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        String filename = format.format(new Date()) + ".jpg";
        File fpic = new File(file, filename);
        String filePath = fpic.getAbsolutePath();
        // Only a canvas whose getTouched() is true is written. Otherwise the user gets a toast and
        // nothing is uploaded.
        boolean has = signView.getTouched();
        if (has) {
            try {
                signView.save(filePath);
            } catch (IOException e) {
                e.printStackTrace();
                // If writing fails, the save stops after printing the stack trace. No upload
                // follows and no message is shown.
                return;
            }
            // The 8 is passed to HelpUtil.uploadFile unchanged. type selects the driver flow (0)
            // or the repair-user flow (any other value) in the upload callback.
            uploadFile(MaintenFeeActivity.this, fpic, 8, type, imgView);
        } else {
            Toast.makeText(MaintenFeeActivity.this, "您的签名不为空或重签再保存！", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0) { // 拍照返回图片地址
            if (resultCode == 1) {
                if (data == null) return; // 如果没拍照自动跳转页面，Data就会一直为空
                String stringExtra = data.getStringExtra("url");
                // Replaces the tapped slot, then appends an empty add slot while there are fewer
                // than three. For example, ["a",""] with slot 1 returning "b" becomes
                // ["a","b",""], and ["a","b",""] with slot 2 returning "c" stays at three entries.
                imgLists.set(takePhotoPosition, stringExtra);
                if (imgLists.size() < 3) imgLists.add("");
                resetImgAdapter();
            } else if (resultCode == 2) {
                if (data == null) {
                    Toast.makeText(MaintenFeeActivity.this, "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
                    return;
                }
            }
        } else if (requestCode == 1) {
            // 取消录像时没有返回数据
            Uri uri = data != null ? data.getData() : null;
            if (uri != null) {
                // Resolves the capture URI to a file path and uploads it with type 2. videoUrl
                // changes only when the upload succeeds.
                String result = FileUtil.getRealFilePathFromUri(MaintenFeeActivity.this, uri);
                showLoadingDialog("上传中...");
                HelpUtil.uploadFile(MaintenFeeActivity.this, new File(result), 2, new OSSUpFileListener() {
                    @Override
                    public void onSuccess(WriterBean writerBean) {
                        dismissLoadingDialog();
                        videoUrl = writerBean.getData().getObjectAcsUrl();
                        // The Glide load and the visibility change are posted to the main thread
                        // with runOnUiThread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Glide.with(MaintenFeeActivity.this).setDefaultRequestOptions(new RequestOptions().frame(0).centerCrop()).load(videoUrl).into(ivUploadVideo);
                                tvDelVideo.setVisibility(View.VISIBLE);
                            }
                        });
                    }

                    @Override
                    public void onFail(String err, WriterBean writerBean) {
                        // On failure only the loading dialog is closed, and videoUrl keeps its
                        // previous value.
                        dismissLoadingDialog();
                    }
                });
            }
        }
    }

    /**
     * 若未添加，添加图片或视频（弹框）
     */
    private void showUploadVideoDg() {
        // Builds a new dialog each time and rebinds the shared dialog fields to it. The slot list
        // appears only after the findRepairPic response arrives.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View inflate = View.inflate(this, R.layout.pw_uploadvideo, null); // 加载布局
        AlertDialog dialog = builder.create();
        dialog.show();
        dialog.getWindow().setContentView(inflate);
        // A transparent background lets the inflated layout's own shape show through.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x0000));
        // Clearing FLAG_ALT_FOCUSABLE_IM lets inputs in the dialog bring up the soft keyboard.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // Back and outside taps do not close the dialog. Only confirm or cancel does.
        dialog.setCancelable(false);
        pwUploadVideoRv = (RecyclerView) inflate.findViewById(R.id.pw_uploadVideo_rv);
        ivUploadVideo = (ImageView) inflate.findViewById(R.id.pw_uploadVideo_iv_video);
        tvDelVideo = (TextView) inflate.findViewById(R.id.pw_uploadVideo_tv_del);
        TextView tvConfirm = (TextView) inflate.findViewById(R.id.pw_uploadVideo_tv_confirm);
        TextView tvCancel = (TextView) inflate.findViewById(R.id.pw_uploadVideo_tv_cancel);
        // Cleared so that a confirm before the fetch returns is caught by the null check.
        imgLists = null;
        findRepairPic();
        ivUploadVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 判断用户是否授权
                pwPermissDesc = HelpUtil.checkPermission(MaintenFeeActivity.this, 0, new PermissionListener() {
                    @Override
                    public void isGrantPermission() { // 已经授权过
                        // An existing video is played in a popup. Otherwise the camera is opened
                        // to record a new one.
                        if (!TextUtils.isEmpty(videoUrl)) {
                            HelpUtil.showPopwindow(MaintenFeeActivity.this, videoUrl);
                        } else {
                            Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); //设置Uri权限 - 临时性
                            }
                            intent.setAction(MediaStore.ACTION_VIDEO_CAPTURE); //摄像头调用
                            // Quality 1 asks the camera for high quality. The limits are 50 × 1024
                            // × 1024 = 52,428,800 bytes and 15 seconds.
                            intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1); //画质
                            intent.addCategory(Intent.CATEGORY_DEFAULT); //类别-默认
                            intent.putExtra(MediaStore.EXTRA_SIZE_LIMIT, (long) (50 * 1024 * 1024));
                            intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 15);
                            // Request code 1 routes the recording to the video-upload branch of
                            // onActivityResult.
                            startActivityForResult(intent, 1);
                        }
                    }
                });
            }
        });
        tvDelVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Deleting only clears local state. The server learns of it only when confirm
                // sends an empty videoUrl through modRepairPic.
                videoUrl = "";
                ivUploadVideo.setImageResource(R.mipmap.photo_more);
                tvDelVideo.setVisibility(View.GONE);
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // All photo slots and the video are checked. The dialog is dismissed before this
                // check, so failing it means reopening the dialog.
                if (imgLists == null || !judgeHasImgAndVideo(getItemImg(0), getItemImg(1), getItemImg(2), videoUrl)) {
                    HelpUtil.showTiShiDialog(MaintenFeeActivity.this, "请上传图片或视频");
                    return;
                }
                // Sends the current videoUrl and the first three slots, with empty slots sent as
                // "".
                modRepairPic();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Builds a new horizontal layout manager and adapter on every call instead of notifying
     * changes. pwUploadVideoRv and imgLists must both be set, so the dialog must be open.
     */
    private void resetImgAdapter() {
        // 适配图片视频
        LinearLayoutManager linearManager = new LinearLayoutManager(this);
        linearManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        pwUploadVideoRv.setLayoutManager(linearManager);
        UploadVideoImageAdapter adapter = new UploadVideoImageAdapter(this, imgLists);
        pwUploadVideoRv.setAdapter(adapter);
    }

    /**
     * 维修项视频图片适配器
     */
    class UploadVideoImageAdapter extends RecyclerView.Adapter<UploadVideoImageAdapter.ViewHolder> {
        /**
         * Shows the dialog's photo slots. An empty string is the add-photo slot, and any other
         * value is an image URL.
         */
        private Context context;
        /**
         * The same list object as imgLists, so changes made through imgLists also reach this
         * adapter.
         */
        private List<String> lists;

        public UploadVideoImageAdapter(Context context, List<String> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_upload_video, parent, false);
            return new ViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Reset on every bind because holders are reused. Only slots with an image show the
            // delete button.
            holder.tvDel.setVisibility(View.INVISIBLE);
            if (TextUtils.isEmpty(lists.get(position))) {
                holder.ivImg.setImageResource(R.mipmap.photo_more);
            } else {
                Picasso.with(MaintenFeeActivity.this).load(lists.get(position)).placeholder(R.mipmap.no_data2).into(holder.ivImg);
                holder.tvDel.setVisibility(View.VISIBLE);
            }
            holder.ivImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 判断用户是否授权
                    pwPermissDesc = HelpUtil.checkPermission(MaintenFeeActivity.this, 0, new PermissionListener() {
                        @Override
                        public void isGrantPermission() { // 已经授权过
                            // position is captured when the row is bound. Every change rebuilds
                            // the adapter through resetImgAdapter, so captured positions stay
                            // current.
                            takePhotoPosition = position;
                            String url = lists.get(position);
                            if (!TextUtils.isEmpty(url)) {
                                HelpUtil.showPopwindow(MaintenFeeActivity.this, url);
                            } else {
                                // Request code 0 returns to the photo branch of onActivityResult,
                                // which fills slot takePhotoPosition.
                                startActivityForResult(TakePhotoVehTeeActivity.class, null, 0); // 进入拍照页面
                            }
                        }
                    });
                }
            });
            holder.tvDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The slot is blanked, not removed, so the length is unchanged. For example,
                    // deleting slot 0 of ["a","b",""] gives ["","b",""], where slot 1 still holds
                    // "b".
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

            public ViewHolder(View itemView) {
                super(itemView);
                ivImg = itemView.findViewById(R.id.item_uploadVideo_iv);
                tvDel = itemView.findViewById(R.id.item_uploadVideo_tv);
            }
        }
    }

    /**
     * 加载已有图片，不足三张时追加一个添加位
     */
    private void pushItemImg(String... str) {
        // Keeps only non-empty URLs, so their order collapses. For example, pic1 "a", pic2 "" and
        // pic3 "c" give ["a","c",""], which puts picUrl3 in slot 1.
        for (int i = 0; i < str.length; i++) {
            if (!TextUtils.isEmpty(str[i])) imgLists.add(str[i]);
        }
        // An add slot is appended only while fewer than three images are present, so three images
        // leave no empty slot.
        if (imgLists.size() < 3) imgLists.add("");
    }

    /**
     * 获取待提交图片
     */
    private String getItemImg(int position) {
        // Positions past the end, or with empty values, yield "". For example, ["a",""] gives "a",
        // "" and "" for positions 0, 1 and 2. imgLists must be non-null, and the confirm click
        // checks that first.
        if (position < imgLists.size() && !TextUtils.isEmpty(imgLists.get(position)))
            return imgLists.get(position);
        return "";
    }

    /**
     * Uploads the saved signature, shows it in imageView, then records it as the driver's
     * signature (optionType 0) or the current repair user's signature (any other value).
     */
    public void uploadFile(final Context context, File file, int type, int optionType, ImageView imageView) {
        HelpUtil.uploadFile(context, file, type, new OSSUpFileListener() {
            @Override
            public void onSuccess(WriterBean writerBean) {
                final String ossUrl = writerBean.getData().getObjectAcsUrl();
                // Stored before the main-thread post so that the later MOD_REPAIR_SIGN success can
                // copy it into signList.
                tempSignPic = ossUrl;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        imageView.setVisibility(View.VISIBLE);
                        Picasso.with(MaintenFeeActivity.this).load(Uri.parse(ossUrl)).placeholder(R.mipmap.no_data2).into(imageView);
                        if (optionType == 0) {
                            driverSign = ossUrl;
                            modDriverSign(ossUrl);
                        } else {
                            // Uses repairUserId as it stands at this moment, which is the value
                            // set by the last row click.
                            modRepairSign(ossUrl);
                        }
                    }
                });
            }

            @Override
            public void onFail(String err, WriterBean writerBean) {
                // On failure nothing is recorded. The user is asked to save again.
                LogUtils.e("测试", "onFail: 上传图片失败");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(MaintenFeeActivity.this, "签名上传失败，请重新保存", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    /**
     * 获取维修详情
     */
    private void getRepairDetail() {
        // The request is tagged with this activity, so it can be cancelled by tag. The response
        // fills the header, totals and driver data.
        OkGoUtil.getInstance();
        ((GetRequest) OkGoUtil.get(AppInterfaceConfig.BASE_URL + "sys/userRepair/query/" + sn).tag(this))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, okhttp3.Response response) {
                        MaintenUserRepairBean bean = JSON.parseObject(s, MaintenUserRepairBean.class);
                        MaintenUserRepairBean.DataBean data = bean.getData();
                        acMaintenFeeTvDriver.setText(data.getUserName());
                        acMaintenFeeTvPlateNo.setText(data.getPlateNo());
                        acMaintenFeeTvDate.setText(data.getRepairYmd());
                        // driverSign is taken from the server only when a signature already
                        // exists. Otherwise it stays unset until the driver saves or imports one.
                        if (!TextUtils.isEmpty(data.getSignPicUrl())) {
                            acMaintenFeeIvImg.setVisibility(View.VISIBLE);
                            driverSign = data.getSignPicUrl();
                            Picasso.with(MaintenFeeActivity.this).load(Uri.parse(data.getSignPicUrl())).placeholder(R.mipmap.no_data2).into(acMaintenFeeIvImg);
                        }
                        // Needed by the driver's import-sign click, which sends it to
                        // importUserSign.
                        driverUserId = data.getUserId();
                        acMaintenFeeTvAllWorkNum.setText("合计工时：" + data.getTotalHour());
                        acMaintenFeeTvAllFee.setText("合计费用：" + data.getTotalAmount());
                        acMaintenFeeTvSignTitle.setText("请驾驶员（" + data.getUserName() + ")签字");
                    }

                    @Override
                    public void onError(Call call, okhttp3.Response response, Exception e) {
                        // Errors are passed to the base callback only. No dialog is shown here,
                        // unlike onFail.
                        super.onError(call, response, e);
                    }
                });
    }

    /**
     * 获取维修项详情
     */
    private void getUserRepairItemList() {
        OkGoUtil.getInstance();
        ((GetRequest) OkGoUtil.get(AppInterfaceConfig.BASE_URL + "sys/userRepairItem/query/" + sn).tag(this))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, okhttp3.Response response) {
                        // The response rows go straight to a new adapter. Each row's media button
                        // opens the shared dialog.
                        MaintenItemListBean listBean = JSON.parseObject(s, MaintenItemListBean.class);
                        List<MaintenItemListBean.RowsBean> rows = listBean.getRows();
                        LinearLayoutManager linearManager = new LinearLayoutManager(MaintenFeeActivity.this);
                        acMaintenanceFeeRvProList.setLayoutManager(linearManager);
                        ProjectItemAdapter adapter = new ProjectItemAdapter(MaintenFeeActivity.this, rows);
                        acMaintenanceFeeRvProList.setAdapter(adapter);
                    }

                    @Override
                    public void onError(Call call, okhttp3.Response response, Exception e) {
                        super.onError(call, response, e);
                    }
                });
    }

    /**
     * 维修项适配器
     */
    class ProjectItemAdapter extends RecyclerView.Adapter<ProjectItemAdapter.ViewHolder> {
        private Context context;
        private List<MaintenItemListBean.RowsBean> lists;

        public ProjectItemAdapter(Context context, List<MaintenItemListBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_maintenance_fee, parent, false);
            return new ViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            MaintenItemListBean.RowsBean bean = lists.get(position);
            // Any non-empty video or picture URL switches the button to the green view style.
            // Otherwise it shows the upload style.
            boolean hasImgAndVideo = judgeHasImgAndVideo(bean.getVedioUrl(), bean.getPicUrl1(), bean.getPicUrl2(), bean.getPicUrl3());
            if (hasImgAndVideo) {
                holder.tvVideo.setBackgroundResource(R.drawable.corner_green13_5);
                holder.tvVideo.setText("查看照片/视频");
            } else {
                holder.tvVideo.setBackgroundResource(R.drawable.corner_theme24_5);
                holder.tvVideo.setText("上传照片/视频");
            }
            int urgentMark = lists.get(position).getUrgentMark();
            int nightMark = lists.get(position).getNightMark();
            // Builds L1-L2, with -L3 added only when L3 is non-empty. For example, L1 "A", L2 "B"
            // and L3 "" give "A-B".
            String L3 = !TextUtils.isEmpty(lists.get(position).getRepairItemL3()) ? "-" + lists.get(position).getRepairItemL3() : "";
            holder.tvTitle.setText(lists.get(position).getRepairItemL1() + "-" + lists.get(position).getRepairItemL2() + L3);
            String repairUserStr = "";
            // Joins the user names with "、" and no trailing separator. For example, names X, Y and
            // Z give "X、Y、Z", and an empty list gives "".
            for (int i = 0; i < lists.get(position).getUriuList().size(); i++) {
                if (i != lists.get(position).getUriuList().size() - 1) {
                    repairUserStr += lists.get(position).getUriuList().get(i).getUserName() + "、";
                } else {
                    repairUserStr += lists.get(position).getUriuList().get(i).getUserName();
                }
            }
            holder.tvRepairUser.setText(repairUserStr);
            // Both flags set gives the combined label, and neither flag hides the label.
            if (urgentMark == 1 || nightMark == 1) {
                holder.tvUrgent.setVisibility(View.VISIBLE);
                if (urgentMark == 1 && nightMark == 1) {
                    holder.tvUrgent.setText("(救急、夜班)");
                } else if (urgentMark == 1) {
                    holder.tvUrgent.setText("(救急)");
                } else if (nightMark == 1) {
                    holder.tvUrgent.setText("(夜班)");
                }
            } else {
                holder.tvUrgent.setVisibility(View.GONE);
            }
            holder.tvRepairHour.setText("（" + lists.get(position).getRepairHour() + "）");
            holder.tvRepairAmount.setText("（" + lists.get(position).getAmount() + "）");
            holder.tvActualHour.setText(lists.get(position).getActualHour() + "");
            holder.tvActualAmount.setText(lists.get(position).getActualAmount() + "");
            holder.tvComment.setText(lists.get(position).getComments());
            holder.tvVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Sets the item's sn before the dialog opens, because the dialog's fetch and
                    // save both read itemRepairSn.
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
            private MyJZVideoPlayerStandard itemVideo;
            private TextView tvTitle; // 标题
            private TextView tvRepairUser; // 维修人
            private TextView tvRepairHour; // 维修工时
            private TextView tvRepairAmount; // 维修费用
            private TextView tvActualHour; // 实际工时
            private TextView tvActualAmount; // 实际费用
            private TextView tvUrgent; // 夜班or救急
            private TextView tvComment; // 备注信息
            private TextView tvVideo; // 查看照片视频

            public ViewHolder(View itemView) {
                super(itemView);
                tvTitle = itemView.findViewById(R.id.item_maintenFee_tv_title);
                tvRepairUser = itemView.findViewById(R.id.item_maintenFee_tv_repairUser);
                tvRepairHour = itemView.findViewById(R.id.item_maintenFee_tv_repairHour);
                tvRepairAmount = itemView.findViewById(R.id.item_maintenFee_tv_repairAmount);
                tvActualHour = itemView.findViewById(R.id.item_maintenFee_tv_actualHour);
                tvActualAmount = itemView.findViewById(R.id.item_maintenFee_tv_actualAmount);
                tvUrgent = itemView.findViewById(R.id.item_maintenFee_tv_urgentMark);
                tvComment = itemView.findViewById(R.id.item_maintenFee_tv_comment);
                tvVideo = itemView.findViewById(R.id.item_maintenFee_tv_video);
            }
        }
    }

    /**
     * 获取维修人员列表
     */
    private void getRepairUserList() {
        OkGoUtil.getInstance();
        ((GetRequest) OkGoUtil.get(AppInterfaceConfig.BASE_URL + "sys/userRepairItemUser/query/" + sn).tag(this))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, okhttp3.Response response) {
                        MaintenRepairUserBean bean = JSON.parseObject(s, MaintenRepairUserBean.class);
                        // Keeps the list in signList so that the success handler can update a
                        // row's URL by tempIndex.
                        signList = bean.getRows();
                        LinearLayoutManager linearManager = new LinearLayoutManager(MaintenFeeActivity.this);
                        acMaintenanceFeeRvSignList.setLayoutManager(linearManager);
                        SignListAdapter adapter = new SignListAdapter(MaintenFeeActivity.this, signList);
                        acMaintenanceFeeRvSignList.setAdapter(adapter);
                    }

                    @Override
                    public void onError(Call call, okhttp3.Response response, Exception e) {
                        super.onError(call, response, e);
                    }
                });
    }


    /**
     * 维修人员适配器
     */
    class SignListAdapter extends RecyclerView.Adapter<SignListAdapter.ViewHolder> {
        private Context context;
        private List<MaintenRepairUserBean.RowsBean> lists;

        public SignListAdapter(Context context, List<MaintenRepairUserBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_repairuser_sign, parent, false);
            return new ViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
            // Rows without a stored signature hide the image and leave the canvas available for
            // signing.
            viewHolder.tvTitle.setText("请维修人员（" + lists.get(position).getUserName() + "）签字");
            if (!TextUtils.isEmpty(lists.get(position).getSignPicUrl())) {
                viewHolder.ivSigePic.setVisibility(View.VISIBLE);
                Picasso.with(MaintenFeeActivity.this).load(Uri.parse(lists.get(position).getSignPicUrl())).placeholder(R.mipmap.no_data2).into(viewHolder.ivSigePic);
            } else {
                viewHolder.ivSigePic.setVisibility(View.GONE);
            }
            viewHolder.tvReSign.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clears the row locally and empties its URL in the list so a rebind does not
                    // restore it. The server is not told.
                    viewHolder.ivSigePic.setVisibility(View.GONE);
                    viewHolder.lpvSign.clear();
                    lists.get(position).setSignPicUrl("");
                }
            });
            viewHolder.tvImportSign.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sets the context the IMPORT_USER_SIGN branch needs: importType 1, the row
                    // index and the image view, then requests that user's profile.
                    importType = 1;
                    tempIndex = position;
                    itemViewImg = viewHolder.ivSigePic;
                    repairUserId = lists.get(position).getUserId();
                    importUserSign(repairUserId);
                }

            });
            viewHolder.tvConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Drops fast repeat taps, then records the row index and user before the
                    // asynchronous save and upload, which uses optionType 1.
                    if (Utils.isFastClicker()) return;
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
            private TextView tvImportSign;

            public ViewHolder(View itemView) {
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
     * 修改签名
     */
    private void modDriverSign(String plateNo) {
        // Callers pass the signature image URL as plateNo. The result returns as MOD_DRIVER_SIGN.
        new Login().userRepairModSign(sn, plateNo, MaintenFeeActivity.this, MOD_DRIVER_SIGN);
    }

    /**
     * 修改维修人签名
     */
    private void modRepairSign(String plateNo) {
        // Sends the signature URL for repairUserId as it is at call time. The success branch then
        // uses tempIndex.
        new Login().userRepairItemUserModSign(sn, repairUserId, plateNo, MaintenFeeActivity.this, MOD_REPAIR_SIGN);
    }

    /**
     * 修改维修状态（完成维修）
     */
    private void modFinishMark() {
        // Sends "1" as the finish mark. Success opens the maintenance record screen.
        new Login().userRepairFinish(sn, "1", MaintenFeeActivity.this, MOD_FINISHMARK);
    }

    /**
     * 修改维修项图片
     */
    private void modRepairPic() {
        // The int sn is turned into a string, and getItemImg supplies "" for empty or missing
        // slots.
        new Login().sysRepairItemModPic(itemRepairSn + "", videoUrl, getItemImg(0), getItemImg(1), getItemImg(2), MaintenFeeActivity.this, MOD_REPAIR_PIC);
    }

    /**
     * 查询维修项图片
     */
    private void findRepairPic() {
        // The response is handled by the FIND_REPAIR_PIC branch, which rebuilds imgLists and the
        // dialog's list.
        new Login().sysRepairItemFindPic(itemRepairSn + "", MaintenFeeActivity.this, FIND_REPAIR_PIC);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mainten_fee;
    }

}

/*
 * Shows a paged list of the user's company study courses and opens a course only once the user has
 * a stored face photo. Course pages come from Login.getSpecifiedLearningTwo and the user record
 * from Login.getUser; onSuccess receives both answers and tells them apart by the ids 1 and 2. The
 * CourseSupermarketBusinessFragment preferences link the steps: requestData saves orgId and
 * photoMark there, the id-2 answer saves photoUrl, and a row tap reads all three. With no
 * photoUrl, a tap runs the photo chain instead: chooser, permission, gallery or camera, crop,
 * upload, then a fresh getUser call.
 */
package com.garsalix.anpeibao.SubActivity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.adapter.ListBaseAdapter;
import com.garsalix.anpeibao.adapter.SuperViewHolder;
import com.garsalix.anpeibao.bean.MineUseBean;
import com.garsalix.anpeibao.bean.SpecifiedLearnIngHomeBean;
import com.garsalix.anpeibao.bean.UpPhotoBean;
import com.garsalix.anpeibao.config.AppInterfaceConfig;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.specifiedLearning.business.SubCourseLearnBusinessItemActivity;
import com.garsalix.anpeibao.utils.FileUtil;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.LogUtils;
import com.garsalix.anpeibao.utils.TakePhotoDialog;
import com.garsalix.anpeibao.utils.UserManger;
import com.garsalix.anpeibao.utils.Utils;
import com.garsalix.anpeibao.utils.interfacepack.PermissionListener;
import com.githang.statusbar.StatusBarCompat;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Overrides initData, requestData, getLayoutId and onSuccess from TwoBaseAty, which also supplies
 * the startActivity(Class, Bundle) helper that the rows use.
 */
public class SubCompanyLearnActivity extends TwoBaseAty {

    /**
     * These four fields are package-private because SubCompanyLearnActivity$$ViewBinder assigns
     * them directly, and its unbind sets them back to null.
     */
    TextView tvNodata;
    ImageView imgBusinesssafeback;
    View empty_view;
    LRecyclerView lv_course;
    /**
     * Wraps specifiedLearningHomeApt, and onSuccess calls notifyDataSetChanged on it after every
     * page.
     */
    private LRecyclerViewAdapter lRecyclerViewAdapter;
    /**
     * Paging start sent with each course request. It is 1 for the first page and grows by pageSize
     * on each load-more: 1, 16, 31 and so on. onSuccess tests firstIndex == 1 to decide whether to
     * replace the rows or append to them.
     */
    private int firstIndex = 1;
    /**
     * Rows asked for per page. A page with fewer rows than this ends load-more.
     */
    private int pageSize = 15;
    /**
     * Sent unchanged as faceRecgMark to the course screen from both of the row-tap paths.
     */
    private int faceRecgMark = 2;
    /**
     * Read from the StaticData preferences in initUi and used only as the orgId part of the photo
     * upload. requestData uses its own local orgId taken from the intent extras.
     */
    private String orgId = "";

    @Override
    public void initData() {
        // Only builds the views and the list. Course and user requests go out later, from
        // requestData.
        initUi();
    }

    @Override
    public void requestData() {
        // Expects the intent to carry extras. orgId and photoMark are read again on every call,
        // including refreshes and load-more pages.
        Bundle bundle = getIntent().getExtras();
        String orgId = bundle.getString("orgId");
        int photoMark = bundle.getInt("photoMark");

        // Saves the extras where row taps read them back. commit writes synchronously, so a tap
        // that follows at once sees the new values.
        SharedPreferences sp1 = getSharedPreferences("CourseSupermarketBusinessFragment", MODE_PRIVATE);
        SharedPreferences.Editor edit1 = sp1.edit();
        edit1.putString("orgId", orgId);
        edit1.putInt("photoMark", photoMark);
        edit1.commit();

        String userId = UserManger.getUserInfo().getData().getUserId();
        // The final 1 makes onSuccess treat the answer as a course page. firstIndex and pageSize
        // pick which page.
        new Login().getSpecifiedLearningTwo(orgId, userId, 6, 0, firstIndex, pageSize, this, 1);

        // Each course request also fetches the user again, so the stored photoUrl follows the
        // server.
        usefacephoto();

    }

    /**
     * Asks for the current user with id 2. onSuccess then saves that user's photoUrl, whether it
     * is empty or not.
     */
    private void usefacephoto() {
        String userId = UserManger.getUserInfo().getData().getUserId();
        new Login().getUser(userId, this, 2);
    }

    private static final int READ_EXTERNAL_STORAGE_REQUEST_CODE = 103;
    private static final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 104;


    /**
     * Request codes for startActivityForResult, matched in onActivityResult: camera, gallery, and
     * the crop screen that both of them lead to.
     */
    private static final int REQUEST_CAPTURE = 100;
    private static final int REQUEST_PICK = 101;
    private static final int REQUEST_CROP_PHOTO = 102;
    /**
     * Content type given to the cropped photo in the upload.
     */
    private static final MediaType MEDIA_TYPE_JPEG = MediaType.parse("image/jpeg");
    /**
     * Popup returned by HelpUtil.checkPermission. It is kept so that onRequestPermissionsResult
     * and onDestroy can dismiss it.
     */
    private PopupWindow pwPermissDesc;
    /**
     * One client per activity, used only by uploadImg.
     */
    private final OkHttpClient client = new OkHttpClient();
    /**
     * Camera output file. gotoCamera sets it, and the REQUEST_CAPTURE result reads it, so it is
     * saved and restored across activity recreation.
     */
    private File tempFile;
    /**
     * Passed to the crop screen as the type extra. Nothing in this class assigns it, so it stays
     * 0.
     */
    private int type;

    /**
     * Shown from a row tap when no photoUrl is stored. Each of the two pick buttons first calls
     * HelpUtil.checkPermission, with 1 for the gallery and 0 for the camera. The
     * PermissionListener opens the picker, and onRequestPermissionsResult also opens it after a
     * system prompt. The dialog is closed right after the check.
     */
    private void showTakePhotoPopupWindow() {
        TakePhotoDialog.Builder builder = new TakePhotoDialog.Builder(this);
        builder.setTitle("为方便后台管理员审核您的学习");
        builder.setMessage("请上传您的个人照片");
        builder.setPositiveButton("从手机中选择照片", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                pwPermissDesc = HelpUtil.checkPermission(SubCompanyLearnActivity.this, 1, new PermissionListener() {
                    @Override
                    public void isGrantPermission() {
                        gotoPhoto();
                    }
                });
                dialog.dismiss();
            }
        });
        builder.setPositiveButton1("拍摄照片", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                pwPermissDesc = HelpUtil.checkPermission(SubCompanyLearnActivity.this, 0, new PermissionListener() {
                    @Override
                    public void isGrantPermission() {
                        gotoCamera();
                    }
                });
                dialog.dismiss();
            }
        });

        // Skipping leaves photoUrl empty, so the next row tap shows this dialog again.
        builder.setNegativeButton("跳过", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.create().show();

    }

    /**
     * The result comes back as REQUEST_PICK, carrying the chosen image's Uri in the data intent.
     */
    private void gotoPhoto() {
        Log.d("tester", "*****************打开图库********************");
        // 激活系统图库，选择一张图片
        Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // 开启一个带有返回值的Activity，请求码为REQUEST_PICK
        startActivityForResult(Intent.createChooser(intent, "请选择图片"), REQUEST_PICK);
    }

    /**
     * Names the capture after the current time in milliseconds, inside the external cache image
     * folder. The camera is then told through EXTRA_OUTPUT to write the full picture into that
     * file.
     */
    private void gotoCamera() {
        Log.d("tester", "*****************打开相机********************");
        // 用于保存调用相机拍照后所生成的文件
        tempFile = new File(FileUtil.checkDirPath(getExternalCacheDir() + "/image/"), System.currentTimeMillis() + ".jpg");
        // 跳转到调用系统相机
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {   //如果在Android7.0以上,使用FileProvider获取Uri
            cameraIntent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            Uri uri = FileProvider.getUriForFile(SubCompanyLearnActivity.this, "com.garsalix.anpeibao.fileProvider", tempFile);
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        } else {
            // Older versions accept the plain file Uri.
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
        }
        // With EXTRA_OUTPUT set, the camera puts no image in the returned data, so the result
        // handler works from tempFile.
        startActivityForResult(cameraIntent, REQUEST_CAPTURE);
    }

    /**
     * The camera app can cause this activity to be destroyed while it is in front. Saving the path
     * lets onRestoreInstanceState rebuild tempFile; otherwise it would be null when
     * REQUEST_CAPTURE returns.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (tempFile != null)
            outState.putString("tempFile", tempFile.getAbsolutePath());
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        String path = savedInstanceState.getString("tempFile");
        if (path != null)
            tempFile = new File(path);
    }


    /**
     * Both picking routes lead to gotoClipActivity, and only the REQUEST_CROP_PHOTO result
     * uploads. Any resultCode other than RESULT_OK, such as a cancel, ends the chain with nothing
     * uploaded.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQUEST_CAPTURE: //调用相机拍照
                if (resultCode == RESULT_OK) {
                    // The picture was written to tempFile, not returned in data, so its Uri is
                    // rebuilt from the file.
                    gotoClipActivity(Uri.fromFile(tempFile));
                }
                break;
            case REQUEST_PICK:  //调用相册
                if (resultCode == RESULT_OK) {
                    gotoClipActivity(data.getData());
                }
                break;
            case REQUEST_CROP_PHOTO:  //剪切图片返回
                if (resultCode == RESULT_OK) {
                    final Uri uri = data.getData();
                    // A crop result that has no Uri is dropped without any upload.
                    if (uri == null) {
                        return;
                    }
                    // Turns the content Uri into a file path, because RequestBody.create below
                    // reads from a File.
                    String cropImagePath = FileUtil.getRealFilePathFromUri(SubCompanyLearnActivity.this, uri);
                    uploadImg(new File(cropImagePath), UserManger.getUserInfo().getData().getUserId());
                }
                break;
        }
    }

    /**
     * Posts a multipart form to BASE_URL + wx/uploadOfHeadPhoto, with parts headPhoto (the JPEG),
     * userId and the StaticData orgId. It runs asynchronously on OkHttp, and a failure is only
     * logged. On a response, the user is fetched again so that onSuccess saves the new photoUrl.
     */
    private void uploadImg(File file, String userId) {
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);

        if (file != null) {
            RequestBody body = RequestBody.create(MEDIA_TYPE_JPEG, file);
            // 参数分别为， 请求key ，文件名称 ， RequestBody
            builder.addFormDataPart("headPhoto", file.getName(), body);
            builder.addFormDataPart("userId", userId);
            builder.addFormDataPart("orgId", orgId);
        }
        MultipartBody requestBody = builder.build();

        Request request = new Request.Builder()
                .url(AppInterfaceConfig.BASE_URL + "wx/uploadOfHeadPhoto")
                .post(requestBody)
                .build();
        // enqueue returns at once; nothing on this screen waits for the upload to finish.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A failed upload leaves the stored photoUrl as it was, so a later row tap asks
                // for a photo again.
                LogUtils.e("上传失败", e.getLocalizedMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // string() reads the whole body and closes it, so it can be called only once per
                // response.
                final String result = response.body().string();
                LogUtils.e("上传成功", result);
                // prsFacePic is used only for the log line below.
                final String prsFacePic = JSON.parseObject(result, UpPhotoBean.class).getData();
                // OkHttp worker threads have no Looper, so the user is fetched again from the main
                // thread. That fetch is what replaces the cached photoUrl.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        usefacephoto();
                    }
                });
                LogUtils.e("上传图片", prsFacePic);


            }
        });

    }

    /**
     * Dismisses the stored popup whatever the outcome. It then opens the camera for request 1000,
     * or the gallery for 1001, if HelpUtil reports the matching permission type (0 or 1, as given
     * to checkPermission) as granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
        }
        if (requestCode == 1000) { //相机权限
            if (HelpUtil.isGrantPermission(this, 0)) {
                gotoCamera();
            }
        } else if (requestCode == 1001) { //图库权限
            if (HelpUtil.isGrantPermission(this, 1)) {
                gotoPhoto();
            }
        }
    }

    /**
     * Dismissing the popup here stops it from outliving the activity's window.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
            pwPermissDesc = null;
        }
    }

    /**
     * 打开截图界面
     *
     * @param uri
     */
    public void gotoClipActivity(Uri uri) {
        // A missing Uri, such as a gallery result with no data, ends the chain here.
        if (uri == null) {
            return;
        }

        // The crop screen answers as REQUEST_CROP_PHOTO, and the data Uri of that answer points at
        // the cropped image.
        Intent intent = new Intent();
        intent.setClass(this, ClipImageActivity.class);
        intent.putExtra("type", type);
        intent.setData(uri);
        startActivityForResult(intent, REQUEST_CROP_PHOTO);
    }


    /**
     * super.onSuccess runs first for every answer. Id 1 is a course page from requestData, and id
     * 2 is a user record from usefacephoto.
     */
    @Override
    public void onSuccess(String result, Call call, Response response, int id) {
        super.onSuccess(result, call, response, id);

        if (id == 1) {
            SpecifiedLearnIngHomeBean specifiedLearnIngHomeBean = JSON.parseObject(result,
                    SpecifiedLearnIngHomeBean.class);
            if (specifiedLearnIngHomeBean != null) {
                try {
                    // For a non-empty page, the first page (firstIndex 1) replaces the rows and
                    // later pages are appended.
                    if (specifiedLearnIngHomeBean.getRows() != null && specifiedLearnIngHomeBean.getRows().size() > 0) {
                        lv_course.setVisibility(View.VISIBLE);
                        if (firstIndex == 1) {
                            specifiedLearningHomeApt.clear();
                            specifiedLearningHomeApt.setDataList(specifiedLearnIngHomeBean.getRows());
                        } else {
                            specifiedLearningHomeApt.addAll(specifiedLearnIngHomeBean.getRows());
                        }
                        // With pageSize 15, a page of 9 rows is the last one, so load-more stops.
                        // A full page of 15 leaves load-more on, and if the next page comes back
                        // empty it is handled below.
                        if (specifiedLearnIngHomeBean.getRows().size() < pageSize) {
                            lv_course.setNoMore(true);
                        }
                    } else {
                        // An empty first page shows empty_view and clears the rows. An empty later
                        // page only ends load-more.
                        if (firstIndex == 1) {
                            lv_course.setEmptyView(empty_view);
                            specifiedLearningHomeApt.clear();
                        } else {
                            lv_course.setNoMore(true);
                        }
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                // Passes the row count, or 0 for null rows, to end the refresh or load-more
                // indicator.
                lv_course.refreshComplete(specifiedLearnIngHomeBean.getRows() != null
                        ? specifiedLearnIngHomeBean.getRows().size()
                        : 0);
                lRecyclerViewAdapter.notifyDataSetChanged();
            }
        } else if (id == 2) {
            final MineUseBean mineUseBean = JSON.parseObject(result, MineUseBean.class);
            final String photoUrl = mineUseBean.getData().getPhotoUrl();
            // Both null and empty are saved as an empty string, which makes the next row tap show
            // the photo dialog. Any other value is saved as it is.
            if (TextUtils.isEmpty(photoUrl)) {
                SharedPreferences sp = getSharedPreferences("CourseSupermarketBusinessFragment", MODE_PRIVATE);
                SharedPreferences.Editor edit = sp.edit();
                edit.putString("photoUrl", "");
                edit.commit();
            } else {
                SharedPreferences sp = getSharedPreferences("CourseSupermarketBusinessFragment", MODE_PRIVATE);
                SharedPreferences.Editor edit = sp.edit();
                edit.putString("photoUrl", photoUrl);
                edit.commit();
            }
        }
    }

    /**
     * Runs on first show and on every return from the course, sign, camera or crop screens, so
     * progress and photo state are reloaded. requestData sends the current firstIndex; only the
     * refresh listener resets it to 1.
     */
    @Override
    public void onResume() {

        lv_course.refresh();
        requestData();
        super.onResume();
    }

    /**
     * Bound by the ViewBinder to the back image, and closes the screen.
     */
    public void onClick() {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.ac_company_learn;
    }

    /**
     * Created in initUi and filled by onSuccess.
     */
    private SpecifiedLearningHomeApt specifiedLearningHomeApt;

    /**
     * The adapter has to exist before the listeners and the refresh calls below, because any
     * refresh leads to onSuccess, which writes into specifiedLearningHomeApt.
     */
    private void initUi() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        SharedPreferences sharedPreferences = getSharedPreferences("StaticData", MODE_PRIVATE);
        // Empty when StaticData holds no orgId. This value goes only into the photo upload.
        orgId = sharedPreferences.getString("orgId", "");

        tvNodata.setText("您的单位没有发布学习计划，请联系单位负责人");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(SubCompanyLearnActivity.this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        lv_course.setLayoutManager(linearLayoutManager);
        //自动加载完成之后添加LRecyclerViewAdapter.
        specifiedLearningHomeApt = new SpecifiedLearningHomeApt(SubCompanyLearnActivity.this);
        // LRecyclerViewAdapter wraps the list adapter so the library's refresh header and
        // load-more footer can be added around the rows.
        lRecyclerViewAdapter = new com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter(specifiedLearningHomeApt);
        lv_course.setAdapter(lRecyclerViewAdapter);
        //设置底部加载颜色
        lv_course.setFooterViewColor(R.color.colorAccent, R.color.dark, android.R.color.white);
        //设置底部加载文字提示
        lv_course.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");
        //下拉刷新
        lv_course.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Goes back to the first page so that onSuccess replaces the rows instead of
                // appending.
                firstIndex = 1;
                requestData();
            }
        });
        lv_course.refresh();
        lv_course.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Moves the start on by one page, for example from 1 to 16 with pageSize 15.
                firstIndex += pageSize;
                requestData();
            }
        });
        // Tapping the empty view tries the load again by refreshing the list.
        empty_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lv_course.refresh();
            }
        });
        lv_course.refresh();
    }


    /**
     * An inner class, so row taps can reach the activity's preferences, photo dialog, faceRecgMark
     * and startActivity helper. Each bind sets a row's labels from finishMark, checkMark, qpSn and
     * spotCheckMark. It then sets click handlers whose action depends on the label text chosen in
     * that same bind.
     */
    public class SpecifiedLearningHomeApt extends ListBaseAdapter<SpecifiedLearnIngHomeBean.RowsBean> {

        protected Context context = null;

        public SpecifiedLearningHomeApt(Context context) {
            super(context);
            this.context = context;
        }

        @Override
        public int getLayoutId() {
            return R.layout.specifiedlearning_item_layout1;
        }


        @Override
        public void onBindItemHolder(SuperViewHolder holder, final int position) {

            // Rows come from the list that onSuccess set or appended to, and position indexes into
            // it.
            final SpecifiedLearnIngHomeBean.RowsBean rowsBean = getDataList().get(position);
            final TextView tv_specified_num = holder.getView(R.id.tv_chNo);
            final TextView tv_specified_title = holder.getView(R.id.tv_title);
            final TextView tv_specified_noover = holder.getView(R.id.tv_parent4);
            final TextView tv_specified_verify = holder.getView(R.id.tv_parent8);
            final TextView tv_specified_noverify = holder.getView(R.id.tv_parent5);
            final TextView tv_specified_spotcheckTextView = holder.getView(R.id.tv_parent7);
            final TextView tv_specified_percent = holder.getView(R.id.tv_time);
            final TextView tv_specified_date = holder.getView(R.id.tv_date);
            final TextView tv_specified_view = holder.getView(R.id.tv_line_specified);
            final TextView tv_specified_learning = holder.getView(R.id.tv_specified_learning);
            final RelativeLayout re_specified_in = holder.getView(R.id.re_specified1);

            final String chName = rowsBean.getChName();
            final int chNo = rowsBean.getChNo();
            final int finishMark = rowsBean.getFinishMark();

            // Begin and end are epoch milliseconds, shown as year, month and day in the device's
            // time zone and joined by a dash.
            final long beginDate = rowsBean.getBeginDate();
            final long endDate = rowsBean.getEndDate();
            Date beginDate1 = new Date(beginDate);
            Date endDate1 = new Date(endDate);
            String beginDateText = "";
            String endDateText = "";
            try {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
                beginDateText = sdf.format(beginDate1);
                endDateText = sdf.format(endDate1);
            } catch (Exception e) {
                e.printStackTrace();
            }
            tv_specified_date.setText(beginDateText + "  —  " + endDateText);


            // The whole row opens the course once a face photo is stored, whatever the status
            // labels say. photoMark and orgId come from what requestData saved, not from this row.
            re_specified_in.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Utils.isFastClicker()) {
                        return;
                    }
                    SharedPreferences sp = getSharedPreferences("CourseSupermarketBusinessFragment", MODE_PRIVATE);
                    int photoMark = sp.getInt("photoMark", 0);
                    final String photoUrl = sp.getString("photoUrl", "");
                    String o = sp.getString("orgId", "");

                    if (TextUtils.isEmpty(photoUrl)) {
                        showTakePhotoPopupWindow();
                    } else {
                        int sn = rowsBean.getSn();
                        int setChLength = rowsBean.getSetChLength();
                        int checkMark = rowsBean.getCheckMark();
                        int qpSn = rowsBean.getQpSn();
                        Integer otpSn = rowsBean.getOtpSn();
                        Bundle bundle = new Bundle();
                        bundle.putInt("photoMark", photoMark);
                        bundle.putInt("sn", sn);
                        bundle.putString("chName", chName);
                        bundle.putInt("setChLength", setChLength);
                        bundle.putInt("checkMark", checkMark);
                        bundle.putInt("finishMark", finishMark);
                        bundle.putInt("faceRecgMark", faceRecgMark);
                        bundle.putString("photoUrl", photoUrl);
                        bundle.putString("orgId", o);
                        bundle.putInt("chNo", chNo);
                        bundle.putInt("otpSn", otpSn);
                        bundle.putInt("qpSn", qpSn);
                        startActivity(SubCourseLearnBusinessItemActivity.class, bundle);
                    }

                }
            });
            // A chNo of 0 shows only the unit label; any other value is put in front of it, so 2
            // gives 2学时.
            if (chNo == 0) {
                tv_specified_num.setText("学时");
            } else {
                tv_specified_num.setText(chNo + "学时");
            }
            tv_specified_title.setText(chName);
            //2.实现课程学习逻辑;
            final int qpSn = rowsBean.getQpSn();
            // An unfinished course (finishMark 0) shows its progress as actualChLength divided by
            // setChLength.
            if (finishMark == 0) {
                final int actualChLength = rowsBean.getActualChLength();
                final int setChLength = rowsBean.getSetChLength();
                // If either length is 0, the row shows 0% progress (the else branch below), which
                // also avoids dividing by zero.
                if (actualChLength != 0 && setChLength != 0) {
                    // Float division, then the cast to int truncates. For example, 30 of 45 gives
                    // 0.667 and shows 66%, and 449 of 450 shows 99%.
                    float v = (float) actualChLength / setChLength;
                    if (v < 1) {
                        tv_specified_percent.setText((int) (v * 100) + "%");
                        tv_specified_percent.setTextColor(getResources().getColor(R.color.bixue_red));
                        tv_specified_learning.setText("学习");
                        tv_specified_view.setBackgroundResource(R.color.specified_red);
                        tv_specified_noover.setText("未完成");
                        tv_specified_noover.setBackgroundResource(R.drawable.shape_specified_nored);
                        tv_specified_noverify.setVisibility(View.GONE);
                        tv_specified_verify.setVisibility(View.GONE);
                    } else {
                        // If the full length is reached but qpSn is 0, the row still shows 99% and
                        // unfinished. A non-zero qpSn shows 100%, done, with the exam label.
                        if (qpSn == 0) {
                            tv_specified_learning.setText("学习");
                            tv_specified_view.setBackgroundResource(R.color.specified_red);
                            tv_specified_noover.setText("未完成");
                            tv_specified_noover.setBackgroundResource(R.drawable.shape_specified_nored);
                            tv_specified_noverify.setVisibility(View.GONE);
                            tv_specified_verify.setVisibility(View.GONE);
                            tv_specified_percent.setText("99%");
                            tv_specified_percent.setTextColor(getResources().getColor(R.color.bixue_red));
                        } else {
                            tv_specified_learning.setText("考试");
                            tv_specified_view.setBackgroundResource(R.color.holetotal_yellow);
                            tv_specified_noover.setText("已完成");
                            tv_specified_noover.setBackgroundResource(R.drawable.shape_specified_dai);
                            tv_specified_noverify.setVisibility(View.GONE);
                            tv_specified_verify.setVisibility(View.GONE);
                            tv_specified_percent.setText("100%");
                            tv_specified_percent.setTextColor(getResources().getColor(R.color.holetotal_yellow));
                        }
                    }
                } else {
                    tv_specified_percent.setText("0%");
                    tv_specified_percent.setTextColor(getResources().getColor(R.color.bixue_red));
                    tv_specified_learning.setText("学习");
                    tv_specified_view.setBackgroundResource(R.color.specified_red);
                    tv_specified_noover.setText("未完成");
                    tv_specified_noover.setBackgroundResource(R.drawable.shape_specified_nored);
                    tv_specified_noverify.setVisibility(View.GONE);
                    tv_specified_verify.setVisibility(View.GONE);
                }
            } else {
                //已完成(finishMark==1 || finishMark==2)
                final String signPicUrl = rowsBean.getSignPicUrl();
                final int checkMark = rowsBean.getCheckMark();

                // For finished rows, a qpSn of 0 chooses a signing label. It follows checkMark and
                // the signature picture, or follows finishMark when checkMark is 0 (1 for sign, 2
                // for view signature). A non-zero qpSn shows the exam label. Progress is fixed at
                // 100% in grey.
                if (qpSn == 0) {
                    if (checkMark == 1 || checkMark == 2) {
                        if (TextUtils.isEmpty(signPicUrl)) {
                            tv_specified_learning.setVisibility(View.VISIBLE);
                            tv_specified_learning.setText("签名");
                        } else {
                            tv_specified_learning.setVisibility(View.VISIBLE);
                            tv_specified_learning.setText("查看签名");
                        }
                    } else if (checkMark == 0) {
                        //学习结束
                        if (finishMark == 1) {
                            tv_specified_learning.setVisibility(View.VISIBLE);
                            tv_specified_learning.setText("签名");
                        } else if (finishMark == 2) {
                            tv_specified_learning.setVisibility(View.VISIBLE);
                            tv_specified_learning.setText("查看签名");
                        }
                    }
                } else {
                    tv_specified_learning.setVisibility(View.VISIBLE);
                    tv_specified_learning.setText("考试");
                }
                tv_specified_percent.setText("100%");
                tv_specified_percent.setTextColor(getResources().getColor(R.color.holetotal_gray));
            }

            // spotCheckMark 1 means passed and 2 means failed. Any other value hides the badge but
            // keeps its space, since it uses INVISIBLE rather than GONE.
            if (rowsBean.getSpotCheckMark() == 1) {
                tv_specified_spotcheckTextView.setVisibility(View.VISIBLE);
                tv_specified_spotcheckTextView.setText("通过抽查");
                tv_specified_spotcheckTextView.setBackgroundResource(R.drawable.shape_specified_yes);
            } else if (rowsBean.getSpotCheckMark() == 2) {
                tv_specified_spotcheckTextView.setVisibility(View.VISIBLE);
                tv_specified_spotcheckTextView.setText("未通过抽查");
                tv_specified_spotcheckTextView.setBackgroundResource(R.drawable.shape_specified_nored);
            } else {
                tv_specified_spotcheckTextView.setVisibility(View.INVISIBLE);
            }
            //checkMark：0 无审核  1 通过审核   2 审核未通过
            if (rowsBean.getCheckMark() == 2) {
                // This review block runs after the finishMark block and overwrites its line colour
                // and badges, so the review state wins. For example, finishMark 0 with checkMark 2
                // still shows 已完成.
                tv_specified_view.setBackgroundResource(R.color.specified_red);
                tv_specified_noverify.setVisibility(View.VISIBLE);
                tv_specified_noverify.setText("审核未通过");
                tv_specified_noverify.setBackgroundResource(R.drawable.shape_specified_nored);
                tv_specified_noover.setText("已完成");
                tv_specified_noover.setBackgroundResource(R.drawable.shape_specified_yes);
                tv_specified_verify.setVisibility(View.VISIBLE);
                final String signPicUrl = rowsBean.getSignPicUrl();  //签名地址
                if (TextUtils.isEmpty(signPicUrl)) {
                    tv_specified_verify.setText("未签名");
                    tv_specified_verify.setBackgroundResource(R.drawable.shape_specified_noorange);
                    // The handler checks the label set earlier in this bind. Only 签名 opens
                    // SignActivity, for this sn, with an empty picture and signMark 1.
                    tv_specified_learning.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (Utils.isFastClicker()) {
                                return;
                            }
                            if (tv_specified_learning.getText().toString().trim().equals("签名")) {
                                int sn = rowsBean.getSn();
                                Bundle bundle = new Bundle();
                                bundle.putInt("sn", sn);
                                bundle.putString("signPicUrl", "");
                                bundle.putInt("signMark", 1);
                                startActivity(SignActivity.class, bundle);
                            } else if (tv_specified_learning.getText().toString().trim().equals("考试")) {
                            }
                        }
                    });
                } else {
                    tv_specified_verify.setText("已签名");
                    tv_specified_verify.setBackgroundResource(R.drawable.shape_specified_yes);
                    // Once there is a signature, only the 查看签名 label opens SignCourseActivity to
                    // show it.
                    tv_specified_learning.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (Utils.isFastClicker()) {
                                return;
                            }
                            if (tv_specified_learning.getText().toString().trim().equals("查看签名")) {
                                Bundle bundle = new Bundle();
                                bundle.putString("signPicUrl", signPicUrl);
                                startActivity(SignCourseActivity.class, bundle);
                            } else if (tv_specified_learning.getText().toString().trim().equals("考试")) {
                            }
                        }
                    });
                }
            } else if (rowsBean.getCheckMark() == 1) {
                // An approved row gets a grey line and no failure badge. Otherwise its signature
                // handling is the same as in the rejected case above.
                tv_specified_view.setBackgroundResource(R.color.holetotal_gray);
                tv_specified_noverify.setVisibility(View.GONE);
                tv_specified_noover.setText("已完成");
                tv_specified_noover.setBackgroundResource(R.drawable.shape_specified_yes);
                tv_specified_verify.setVisibility(View.VISIBLE);
                final String signPicUrl = rowsBean.getSignPicUrl();  //签名地址
                if (TextUtils.isEmpty(signPicUrl)) {
                    tv_specified_verify.setText("未签名");
                    tv_specified_verify.setBackgroundResource(R.drawable.shape_specified_noorange);
                    tv_specified_learning.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (Utils.isFastClicker()) {
                                return;
                            }
                            if (tv_specified_learning.getText().toString().trim().equals("签名")) {
                                int sn = rowsBean.getSn();
                                Bundle bundle = new Bundle();
                                bundle.putInt("sn", sn);
                                bundle.putString("signPicUrl", "");
                                bundle.putInt("signMark", 1);
                                startActivity(SignActivity.class, bundle);
                            } else if (tv_specified_learning.getText().toString().trim().equals("考试")) {
                            }
                        }
                    });
                } else {
                    tv_specified_verify.setText("已签名");
                    tv_specified_verify.setBackgroundResource(R.drawable.shape_specified_yes);
                    tv_specified_learning.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (Utils.isFastClicker()) {
                                return;
                            }
                            if (tv_specified_learning.getText().toString().trim().equals("查看签名")) {
                                Bundle bundle = new Bundle();
                                bundle.putString("signPicUrl", signPicUrl);
                                startActivity(SignCourseActivity.class, bundle);
                            } else if (tv_specified_learning.getText().toString().trim().equals("考试")) {
                            }
                        }
                    });
                }
            } else if (rowsBean.getCheckMark() == 0) {   //学审核为0的时候需要从finishMark中去判断是否完成
                // finishMark 1 means finished but not signed. Its click opens SignActivity without
                // looking at the label.
                if (rowsBean.getFinishMark() == 1) {
                    tv_specified_view.setBackgroundResource(R.color.holetotal_yellow);
                    tv_specified_noover.setText("已完成");
                    tv_specified_noover.setBackgroundResource(R.drawable.shape_specified_yes);
                    tv_specified_noverify.setVisibility(View.GONE);
                    tv_specified_verify.setVisibility(View.VISIBLE);
                    tv_specified_verify.setText("未签名");
                    tv_specified_verify.setBackgroundResource(R.drawable.shape_specified_noorange);
                    tv_specified_learning.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (Utils.isFastClicker()) {
                                return;
                            }
                            int sn = rowsBean.getSn();
                            Bundle bundle = new Bundle();
                            bundle.putInt("sn", sn);
                            bundle.putString("signPicUrl", "");
                            bundle.putInt("signMark", 1);
                            startActivity(SignActivity.class, bundle);
                        }
                    });
                } else if (rowsBean.getFinishMark() == 2) {
                    // finishMark 2 means signed. Only the 查看签名 label, which is set when qpSn is 0,
                    // opens SignActivity with the stored picture.
                    tv_specified_view.setBackgroundResource(R.color.holetotal_yellow);
                    tv_specified_noover.setText("已完成");
                    tv_specified_noover.setBackgroundResource(R.drawable.shape_specified_yes);
                    tv_specified_noverify.setVisibility(View.GONE);
                    tv_specified_verify.setVisibility(View.VISIBLE);
                    tv_specified_verify.setText("已签名");
                    tv_specified_verify.setBackgroundResource(R.drawable.shape_specified_yes);
                    tv_specified_learning.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (Utils.isFastClicker()) {
                                return;
                            }
                            if (tv_specified_learning.getText().toString().trim().equals("查看签名")) {
                                int sn = rowsBean.getSn();
                                final String signPicUrl = rowsBean.getSignPicUrl();  //签名地址
                                Bundle bundle = new Bundle();
                                bundle.putInt("sn", sn);
                                bundle.putString("signPicUrl", signPicUrl);
                                bundle.putInt("signMark", 1);
                                startActivity(SignActivity.class, bundle);
                            } else if (tv_specified_learning.getText().toString().trim().equals("考试")) {
                            }
                        }
                    });
                } else if (rowsBean.getFinishMark() == 0) {
                    // For an unfinished course, the 学习 label follows the same rule as the row tap:
                    // it asks for a photo when none is stored, and otherwise opens the course
                    // screen. This handler compares the label without trim().
                    tv_specified_learning.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (Utils.isFastClicker()) {
                                return;
                            }
                            if (tv_specified_learning.getText().toString().equals("学习")) {
                                SharedPreferences sp = getSharedPreferences("CourseSupermarketBusinessFragment", MODE_PRIVATE);
                                int photoMark = sp.getInt("photoMark", 0);
                                final String photoUrl = sp.getString("photoUrl", "");
                                String o = sp.getString("orgId", "");
                                if (TextUtils.isEmpty(photoUrl)) {
                                    showTakePhotoPopupWindow();
                                } else {
                                    int sn = rowsBean.getSn();
                                    int setChLength = rowsBean.getSetChLength();
                                    int checkMark = rowsBean.getCheckMark();
                                    int qpSn1 = rowsBean.getQpSn();
                                    Integer otpSn = rowsBean.getOtpSn();
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("photoMark", photoMark);
                                    bundle.putInt("sn", sn);
                                    bundle.putString("chName", chName);
                                    bundle.putInt("setChLength", setChLength);
                                    bundle.putInt("checkMark", checkMark);
                                    bundle.putInt("finishMark", finishMark);
                                    bundle.putString("photoUrl", photoUrl);
                                    bundle.putString("orgId", o);
                                    bundle.putInt("faceRecgMark", faceRecgMark);
                                    bundle.putInt("chNo", chNo);
                                    bundle.putInt("otpSn", otpSn);
                                    bundle.putInt("qpSn", qpSn1);

                                    startActivity(SubCourseLearnBusinessItemActivity.class, bundle);

                                }
                            } else if (tv_specified_learning.getText().toString().equals("考试")) {
                            }
                        }
                    });
                }
            }

        }
    }
}

/*
 * Shows a paged list of an organisation's learning courses for the logged-in user and sends a
 * tapped course to its learning list, exam, signature or payment screen. requestData reads orgId
 * and several flags from the fragment arguments and stored preferences. It then starts the
 * course-page request (id 1) and a user-record request (id 2); both answer in onSuccess, which
 * either fills the adapter or stores the user's photo URL. The inner adapter turns each row's
 * finish, exam, sign, check and spot-check marks into labels and colors, and builds the Bundle
 * every destination screen receives. Its click handlers first fetch the organisation's account to
 * decide between payment, a server check, or going straight in. A separate photo flow picks or
 * captures an image, hands it to the crop screen and uploads the cropped file, reloading the user
 * record afterwards.
 */
package com.garsalix.anpeibao.specifiedLearning.business;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;

import com.alibaba.fastjson.JSON;
import com.android.frame.http.HttpListener;
import com.android.frame.http.OkGoUtil;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.SubActivity.ClipImageActivity;
import com.garsalix.anpeibao.SubActivity.SignActivity;
import com.garsalix.anpeibao.adapter.ListBaseAdapter;
import com.garsalix.anpeibao.adapter.SuperViewHolder;
import com.garsalix.anpeibao.bean.CommonBean;
import com.garsalix.anpeibao.bean.MineUseBean;
import com.garsalix.anpeibao.bean.OrgAccountInfoBean;
import com.garsalix.anpeibao.bean.SpecifiedLearnIngHomeBean;
import com.garsalix.anpeibao.bean.UpPhotoBean;
import com.garsalix.anpeibao.config.AppInterfaceConfig;
import com.garsalix.anpeibao.fragment.TwoBaseFgt;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.utils.FileUtil;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.LogUtils;
import com.garsalix.anpeibao.utils.TakePhotoDialog;
import com.garsalix.anpeibao.utils.UserManger;
import com.garsalix.anpeibao.utils.Utils;
import com.garsalix.anpeibao.utils.interfacepack.DialogListener;
import com.garsalix.anpeibao.utils.interfacepack.PermissionListener;
import com.bumptech.glide.Glide;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.GetRequest;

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
 * The fragment passes itself as listener to every Login call, so results arrive in its onSuccess
 * override tagged with the request id used at call time.
 */
public class CourseSupermarketBusinessFragment extends TwoBaseFgt {
    /**
     * Both view fields are written by the ViewBinder in this package, so they stay package-visible
     * and non-final; they are null until binding runs.
     */
    View empty_view;
    LRecyclerView lv_course;
    /**
     * Wrapper that LRecyclerView needs around specifiedLearningHomeApt; onSuccess notifies this
     * wrapper after each page is applied.
     */
    private LRecyclerViewAdapter lRecyclerViewAdapter;
    private SpecifiedLearningHomeApt specifiedLearningHomeApt;
    /**
     * Paging cursor sent with each list request, starting at 1. Refresh resets it to 1 and
     * load-more adds pageSize, so it runs 1, 16, 31 and so on. onSuccess treats the value 1 as the
     * first page and replaces rows instead of appending.
     */
    private int firstIndex = 1;
    /**
     * Rows per request; a page shorter than this tells onSuccess the list has no more rows.
     */
    private int pageSize = 15;
    /**
     * Set from the arguments in requestData, then used in the upload form and in the account
     * lookup URL on each row click; the empty default only holds before requestData runs.
     */
    private String orgId = "";
    /**
     * photoMark and faceRecgMark come from the arguments and signMark from the StaticData
     * preferences, all reloaded on each requestData. They are copied unchanged into every row's
     * Bundle; signMark above 0 also makes rows show signature status.
     */
    private int photoMark;
    /**
     * Read from StaticData under personphotoUrl with "" as default, and forwarded to destination
     * screens as photoUrl.
     */
    private String photoUrl;
    private int faceRecgMark;
    private int signMark;
    private int type;
    private String userId;
    /**
     * Popup returned by HelpUtil.checkPermission, kept so that onRequestPermissionsResult and
     * onDestroy can dismiss it.
     */
    private PopupWindow pwPermissDesc;
    /**
     * Read from the arguments, with 0 when absent, and forwarded in each row's Bundle.
     */
    private int minPer;
    /**
     * Used only by uploadImg; the other requests go through Login and OkGoUtil.
     */
    private final OkHttpClient client = new OkHttpClient();

    /** 摄像头请求码 */
    private static final int REQUEST_CAPTURE = 100;
    /** 相册选择请求码 */
    private static final int REQUEST_PICK = 101;
    /** 拍照存储的图片文件 */
    private File tempFile;
    /**剪裁请求码*/
    private static final int REQUEST_CROP_PHOTO = 102;

    /** 请求读取内部存储卡的请求码 */
    private static final int READ_EXTERNAL_STORAGE_REQUEST_CODE = 103;
    /** 请求写入内部存储卡的请求码 */
    private static final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 104;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restore the camera output path kept across recreation while the camera was open.
        if (savedInstanceState != null && savedInstanceState.getString("tempFilePath") != null) {
            tempFile = new File(savedInstanceState.getString("tempFilePath"));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // tempFile stays null until gotoCamera runs, so a path is saved only once a capture has
        // started; onCreate reads it back under the same key.
        if (tempFile != null) {
            outState.putString("tempFilePath", tempFile.getPath());
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    @Override
    public void onUserVisible() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_course_supermarket_business;
    }

    @Override
    public void initData() {
        // Builds the list UI only; data loads come from the refresh listener, load-more and
        // onResume.
        initUi();
    }

    @Override
    public void requestData() {
        // The creator must have set arguments on the fragment. Absent int keys read as 0 and an
        // absent orgId reads as null.
        orgId = getArguments().getString("orgId");
        minPer = getArguments().getInt("minPer");
        faceRecgMark = getArguments().getInt("faceRecgMark");
        photoMark = getArguments().getInt("photoMark");

        // signMark defaults to 0, which hides signature status on every row, and the photo URL
        // defaults to "".
        SharedPreferences shared = getActivity().getSharedPreferences("StaticData", Context.MODE_PRIVATE);
        signMark = shared.getInt("signMark", 0);
        photoUrl = shared.getString("personphotoUrl", "");

        // Requires a logged-in user in UserManger; usefacephoto and uploadImg depend on the same
        // thing.
        userId = UserManger.getUserInfo().getData().getUserId();
        Login login = new Login();
        // Request id 1 routes the response to the course-page branch of onSuccess; firstIndex and
        // pageSize choose which slice of rows comes back.
        login.getSpecifiedLearningTwo(orgId, userId, 6, 0, firstIndex, pageSize, this, 1);

        // Every list load, including each load-more, also reloads the user record.
        usefacephoto();

    }

    /**
     * Fetches the current user with request id 2. onSuccess stores the returned photo URL in the
     * CourseSupermarketBusinessFragment preferences under photoUrl, or "" when it is blank.
     */
    private void usefacephoto() {
        String id = UserManger.getUserInfo().getData().getUserId();
        Login loginLogin = new Login();
        loginLogin.getUser(id, this, 2);
    }

    /**
     * 上传头像弹框
     */
    private void showTakePhotoPopupWindow() {
        //弹出弹框
        TakePhotoDialog.Builder builder = new TakePhotoDialog.Builder(getActivity());
        // Each of the two source buttons dismisses the dialog and goes through
        // HelpUtil.checkPermission, with flag 1 for the album and 0 for the camera. That call's
        // listener opens the source, and onRequestPermissionsResult opens it after a permission
        // prompt; the skip button only closes the dialog.
        builder.setTitle("为方便后台管理员审核您的学习");
        builder.setMessage("请上传您的个人照片");
        builder.setPositiveButton("从手机中选择照片", new android.content.DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                //打开相册之前申请权限
                pwPermissDesc = HelpUtil.checkPermission(getCurrentFgt(), 1, new PermissionListener() {
                    @Override
                    public void isGrantPermission() {
                        gotoPhoto();
                    }
                });
            }
        });

        builder.setPositiveButton1("拍摄照片", new android.content.DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                //打开摄像头之前申请权限
                pwPermissDesc = HelpUtil.checkPermission(getCurrentFgt(), 0, new PermissionListener() {
                    @Override
                    public void isGrantPermission() {
                        gotoCamera();
                    }
                });
            }
        });

        builder.setNegativeButton("跳过", new android.content.DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.create().show();
    }


    private void gotoPhoto() {
        Log.d("jules", "*****************打开图库********************");
        //跳转到启动相册
        Intent innerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // The chooser's result comes back to onActivityResult under REQUEST_PICK, with the chosen
        // image's Uri in the result data.
        startActivityForResult(Intent.createChooser(innerIntent, "请选择图片"), REQUEST_PICK);
    }

    private void gotoCamera() {
        // The capture is written to a file named by the current milliseconds under the external
        // cache image directory. The file is kept in tempFile because onActivityResult later reads
        // the photo from that field, not from the result Intent.
        Log.d("jules", "*****************打开相机********************");
        //创建拍照存储的图片文件
        tempFile = new File(FileUtil.checkDirPath(getActivity().getExternalCacheDir() + "/image/"), System.currentTimeMillis() + ".jpg");
        //跳转到调用系统相机
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // From Android 7.0 a file Uri in an Intent raises FileUriExposedException, so the camera
        // gets a FileProvider content Uri plus a write grant instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {   //如果在Android7.0以上,使用FileProvider获取Uri
            intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            // The authority string has to match a FileProvider registered for the app, or
            // getUriForFile throws.
            Uri contentUri = FileProvider.getUriForFile(getContext(), "com.garsalix.anpeibao.fileProvider", tempFile);

            intent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri);
        } else {    //否则使用Uri.fromFile(file)方法获取Uri
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
        }
        // The capture result is handled in onActivityResult under REQUEST_CAPTURE.
        startActivityForResult(intent, REQUEST_CAPTURE);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The request codes form a chain: capture or pick leads to the crop screen, and the crop
        // result leads to the upload. Any result other than RESULT_OK, such as a cancel, ends the
        // chain without a message.
        switch (requestCode) {
            case REQUEST_CAPTURE: //调用相机后返回
                if (resultCode == Activity.RESULT_OK) {
                    //用相机返回的照片去调用剪裁也需要对Uri进行处理
                    Uri uri = Uri.fromFile(tempFile);
                    // Relies on tempFile, which survives activity recreation through
                    // onSaveInstanceState and onCreate.
                    gotoClipActivity(uri);
                }
                break;

            case REQUEST_PICK:  //调用相册后返回
                if (resultCode == Activity.RESULT_OK) {
                    // The picker returns the chosen image as the result data's Uri;
                    // gotoClipActivity ignores a null one.
                    Uri uri = data.getData();
                    gotoClipActivity(uri);
                }
                break;

            case REQUEST_CROP_PHOTO:  //剪切图片返回
                if (resultCode == Activity.RESULT_OK) {
                    // The crop screen must return the cropped image as a Uri in data; a null Uri
                    // ends the flow before any upload.
                    final Uri uri = data.getData();
                    if (uri == null) {
                        return;
                    }
                    // Turns the returned Uri into a filesystem path so OkHttp can stream the file
                    // from disk.
                    String cropImagePath = FileUtil.getRealFilePathFromUri(getActivity(), uri);
                    File file = new File(cropImagePath);
                    uploadImg(file, UserManger.getUserInfo().getData().getUserId());
                }
                break;
        }
    }

    /**
     * Content type attached to the headPhoto part of every upload.
     */
    private static final MediaType MEDIA_TYPE_JPEG = MediaType.parse("image/jpeg");

    /**
     * Posts a multipart form to BASE_URL plus wx/uploadOfHeadPhoto without blocking the caller.
     * The form holds the file as headPhoto, plus userId and the current orgId; a failure is only
     * logged.
     */
    private void uploadImg(File file, String uId) {


        MultipartBody.Builder param = new MultipartBody.Builder().setType(MultipartBody.FORM); // 创建一个Builder 设置类型为表单
        if (file != null) {
            param.addFormDataPart("headPhoto", file.getName(), RequestBody.create(MEDIA_TYPE_JPEG, file));
            param.addFormDataPart("userId", uId);
            param.addFormDataPart("orgId", orgId);
        }

        MultipartBody body = param.build();   // 使用Builder构造一个组合对象
        Request request = new Request.Builder().url(AppInterfaceConfig.BASE_URL + "wx/uploadOfHeadPhoto").post(body).build();
        // enqueue returns at once, and both callbacks run on an OkHttp background thread rather
        // than the UI thread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e("上传失败", e.getLocalizedMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The response body can be read only once; string() consumes and closes it.
                String string = response.body().string();
                LogUtils.e("上传成功", string);
                //解析图片地址
                UpPhotoBean upPhotoBean = JSON.parseObject(string, UpPhotoBean.class);
                // This local value is used only for the log line below.
                String photoUrl = upPhotoBean.getData();


                // The user reload is started from the main thread.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        usefacephoto();
                    }
                });
                LogUtils.e("上传图片", photoUrl);
            }
        });
    }
    /**
     * 请求权限
     *
     * @param requestCode  请求码
     * @param permissions  权限数组
     * @param grantResults 结果
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The permission description popup is dismissed first, whatever the outcome of the
        // request.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //权限
        if (pwPermissDesc != null)
            pwPermissDesc.dismiss();

        // Code 1000 re-checks flag 0 and opens the camera, and code 1001 re-checks flag 1 and
        // opens the album. These flags match the ones showTakePhotoPopupWindow passes to
        // checkPermission.
        if (requestCode == 1000) {//相机回调
            if (HelpUtil.isGrantPermission(getContext(), 0)) {
                gotoCamera();
            }
        } else if (requestCode == 1001) {        //相册回调
            if (HelpUtil.isGrantPermission(getContext(), 1)) {
                gotoPhoto();
            }
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();

        // Dismisses the popup if still showing and drops the reference.
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
            pwPermissDesc = null;
        }
    }

    /**
     * 打开截图界面
     *
     * @param uri 调用截图界面后的Uri
     */
    public void gotoClipActivity(Uri uri) {
        // A null Uri, for example from a picker result with no data, ends the flow here.
        if (uri == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(getContext(), ClipImageActivity.class);
        intent.putExtra("type", type);
        intent.setData(uri);
        // The crop screen's answer returns under REQUEST_CROP_PHOTO, which triggers the upload.
        this.startActivityForResult(intent, REQUEST_CROP_PHOTO);//设置一个请求码
    }


    @Override
    public void onSuccess(String result, Call call, Response response, int requestId) {
        // Id 1 is a page of courses for the list, and id 2 is the user record used for the photo
        // URL.
        if (requestId == 1) {
            SpecifiedLearnIngHomeBean specifiedLearnIngHomeBean = JSON.parseObject(result, SpecifiedLearnIngHomeBean.class);
            if (specifiedLearnIngHomeBean != null) {
                // The try covers only the adapter and view updates, so refreshComplete and the
                // notify below still run if one of them throws.
                try {
                    if (specifiedLearnIngHomeBean.getRows() != null && specifiedLearnIngHomeBean.getRows().size() > 0) {
                        lv_course.setVisibility(View.VISIBLE);
                        // The first page replaces whatever rows a previous load left; later pages
                        // are appended.
                        if (firstIndex == 1) {
                            specifiedLearningHomeApt.clear();
                            specifiedLearningHomeApt.setDataList(specifiedLearnIngHomeBean.getRows());
                        } else {
                            specifiedLearningHomeApt.addAll(specifiedLearnIngHomeBean.getRows());
                        }
                        // With pageSize 15, a full page of 15 rows leaves load-more on. A page of
                        // 7 rows marks the list as complete, so the footer stops asking for more.
                        if (specifiedLearnIngHomeBean.getRows().size() < pageSize) {
                            lv_course.setNoMore(true);
                        }
                    } else {
                        // An empty first page shows empty_view and clears old rows. An empty later
                        // page means the previous page had exactly pageSize rows, so only the
                        // no-more state is set.
                        if (firstIndex == 1) {
                            lv_course.setEmptyView(empty_view);
                            specifiedLearningHomeApt.clear();
                        } else {
                            lv_course.setNoMore(true);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();

                }
                // Ends the header or footer loading state using this page's row count, or 0 when
                // rows is null.
                lv_course.refreshComplete(specifiedLearnIngHomeBean.getRows() != null ? specifiedLearnIngHomeBean.getRows().size() : 0);
                lRecyclerViewAdapter.notifyDataSetChanged();
            }
        } else if (requestId == 2) {
            // Only the photo URL is read from the user record. A blank value is stored as "" so
            // that an earlier URL does not linger.
            MineUseBean mineBean = JSON.parseObject(result, MineUseBean.class);
            String photoUrl = mineBean.getData().getPhotoUrl();
            if (TextUtils.isEmpty(photoUrl)) {
                SharedPreferences photos = getContext().getSharedPreferences("CourseSupermarketBusinessFragment", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = photos.edit();
                edit.putString("photoUrl", "");
                edit.commit();
            } else {
                SharedPreferences photos = getContext().getSharedPreferences("CourseSupermarketBusinessFragment", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = photos.edit();
                edit.putString("photoUrl", photoUrl);
                edit.commit();
            }
        }

        // Base-class handling runs after either branch.
        super.onSuccess(result, call, response, requestId);
    }

    @Override
    public void onResume() {
        // Runs each time the fragment comes back, for example from the payment, exam or signature
        // screens, so the rows reload with current marks and flags.
        lv_course.refresh();
        requestData();
        super.onResume();
    }

    private void initUi() {
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mLinearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        // Vertical linear list.
        lv_course.setLayoutManager(mLinearLayoutManager);
        specifiedLearningHomeApt = new SpecifiedLearningHomeApt(getActivity());
        // The row adapter has to exist before onSuccess or onResume touch it, which is why initUi
        // runs from initData.
        lRecyclerViewAdapter = new LRecyclerViewAdapter(specifiedLearningHomeApt);
        lv_course.setAdapter(lRecyclerViewAdapter);
        lv_course.setFooterViewColor(R.color.colorAccent, R.color.dark, android.R.color.white);
        lv_course.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");
        lv_course.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh goes back to the first page, so onSuccess replaces the rows.
                firstIndex = 1;
                requestData();
            }
        });
        lv_course.refresh();
        lv_course.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load-more moves the cursor forward by one page, for example 1 to 16, then to 31.
                firstIndex = firstIndex + pageSize;
                requestData();
            }
        });
        // Tapping the empty view retries through the same refresh path.
        empty_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lv_course.refresh();
            }
        });
        lv_course.refresh();
    }

    /**
     * Asks the server, through Login with request id 10 and its own listener, whether the row's sn
     * can be entered. On a true result it navigates through enterManagerCourseList; otherwise it
     * shows the server's message in a dialog. onError and onParseFail show nothing.
     */
    private void checkUtchSn(int type, Bundle bundle, String buttonName) {
        Login login = new Login();
        // Concatenating with "" sends sn as its decimal string.
        login.sysOrgChbillFindByUtchSn("" + bundle.getInt("sn"), new HttpListener() {
            @Override
            public void onSuccess(String result, Call call, Response response, int requestId) {
                CommonBean commonBean = JSON.parseObject(result, CommonBean.class);
                if (commonBean.isResult()) {
                    enterManagerCourseList(type, bundle, buttonName);
                } else {
                    HelpUtil.showTiShiDialog(getContext(), commonBean.getMsg());
                }
            }

            @Override
            public void onError(String result, Call call, Response response, int requestId) {

            }

            @Override
            public void onFailure(Call call, String msg, int code) {
                HelpUtil.showTiShiDialog(getContext(), msg);
            }

            @Override
            public void onFail(int code, String message, String url, String msg, int id) {
                HelpUtil.showTiShiDialog(getContext(), msg);
            }

            @Override
            public void onParseFail() {

            }
        }, 10);


    }

    /**
     * Type 0 always opens the course item list. Any other type picks the screen from the row label
     * read at click time, and a label not listed here, such as the plain finished label, opens
     * nothing.
     */
    private void enterManagerCourseList(int type, Bundle bundle, String buttonName) {
        if (type == 0) {//课程列表
            //前往课列表
            startActivity(SubCourseLearnBusinessItemActivity.class, bundle);
        } else {
            if (buttonName.equals("开始考试") || buttonName.equals("查看考试")) {
                //考试页面
                startActivity(CourseBusinessExamActivity.class, bundle);
            } else if (buttonName.equals("查看签名") || buttonName.equals("签名")) {//查看签名页面
                //查看签名
                startActivity(SignActivity.class, bundle);
            } else if (buttonName.equals("学习")) {
                //前往课列表二级
                startActivity(SubCourseLearnBusinessItemActivity.class, bundle);
            }
        }
    }

    private void getOrgBalance() {

    }


    /**
     * An inner, non-static adapter, so rows can read the fragment's orgId, flags and photoUrl and
     * call its startActivity. onSuccess fills its rows with setDataList and addAll.
     */
    public class SpecifiedLearningHomeApt extends ListBaseAdapter<SpecifiedLearnIngHomeBean.RowsBean> {
        protected Context context = null;

        public SpecifiedLearningHomeApt(Context context) {
            super(context);
            // Kept for the Glide loads of the exam icon.
            this.context = context;
        }

        @Override
        public int getLayoutId() {
            return R.layout.specifiedlearning_item_layout1;
        }


        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {
            SpecifiedLearnIngHomeBean.RowsBean specifiedLearnIngHomeBean = getDataList().get(position);//当前item
            TextView tvChNo = holder.getView(R.id.tv_chNo);//学时
            TextView tvTitle = holder.getView(R.id.tv_title);//标题
            TextView tvFinishStatus = holder.getView(R.id.tv_parent4);//是否完成
            TextView tvSignStatus = holder.getView(R.id.tv_parent8);//是否签名
            TextView tvCheckStatus = holder.getView(R.id.tv_parent5);//是否审核
            TextView tvSpotStatus = holder.getView(R.id.tv_parent7);//是否抽查
            TextView tvProgress = holder.getView(R.id.tv_time);//进度百分比
            TextView tvDate = holder.getView(R.id.tv_date);//日期
            TextView lineSpecified = holder.getView(R.id.tv_line_specified);
            TextView tvSpecifiedLearningLabel = holder.getView(R.id.tv_specified_learning);
            ImageView imgShare = holder.getView(R.id.img_share);

            RelativeLayout reSpecified = holder.getView(R.id.re_specified1);


            String chName = specifiedLearnIngHomeBean.getChName();
            int payMark = specifiedLearnIngHomeBean.getPayMark();
            String signPicUrl = HelpUtil.judgeStrNull(specifiedLearnIngHomeBean.getSignPicUrl());
            int chNo = specifiedLearnIngHomeBean.getChNo();
            tvChNo.setText(chNo + "学时");
            tvTitle.setText(chName);
            int finishMark = specifiedLearnIngHomeBean.getFinishMark();
            int qpSn = specifiedLearnIngHomeBean.getQpSn();//试卷编号
            int sn = specifiedLearnIngHomeBean.getSn();
            // The required length is the larger of miNo and setChLength; for example miNo 60 and
            // setChLength 45 give 60. That same value is also what goes into the Bundle as
            // setChLength.
            int setChLength = specifiedLearnIngHomeBean.getMiNo() > specifiedLearnIngHomeBean.getSetChLength() ? specifiedLearnIngHomeBean.getMiNo() : specifiedLearnIngHomeBean.getSetChLength();
            int checkMark = specifiedLearnIngHomeBean.getCheckMark();
            int actualChLength = specifiedLearnIngHomeBean.getActualChLength();
            long beginDate = specifiedLearnIngHomeBean.getBeginDate();
            long endDate = specifiedLearnIngHomeBean.getEndDate();
            // beginDate and endDate are epoch milliseconds; if formatting throws, both date
            // strings stay "".
            Date dateBegin = new Date(beginDate);
            Date dateEnd = new Date(endDate);
            String strDateBegin = "";
            String StrDateEnd = "";
            try {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
                strDateBegin = sdf.format(dateBegin);
                StrDateEnd = sdf.format(dateEnd);
            } catch (Exception e) {
                e.printStackTrace();
            }
            tvDate.setText(strDateBegin + "  —  " + StrDateEnd);
            // otpSn is normalised by judgeIntNull and then unboxed when it is put into the Bundle.
            Integer otpSn = HelpUtil.judgeIntNull(specifiedLearnIngHomeBean.getOtpSn());
            String rawSignPicUrl = specifiedLearnIngHomeBean.getSignPicUrl();

            //跳转页面所需参数
            Bundle bundle = new Bundle();
            // One Bundle per bind holds everything the destination screens read. Both click
            // handlers capture it, and the payment confirm adds atPrice to it before opening
            // ManagerCoursePayActivity; sn is stored twice, as sn and as learnsn.
            bundle.putInt("photoMark", photoMark);
            bundle.putInt("sn", sn);
            bundle.putString("chName", chName);
            bundle.putInt("setChLength", setChLength);
            bundle.putInt("checkMark", checkMark);
            bundle.putInt("finishMark", finishMark);
            bundle.putInt("faceRecgMark", faceRecgMark);
            bundle.putString("photoUrl", photoUrl);
            bundle.putString("orgId", orgId);
            bundle.putInt("chNo", chNo);
            bundle.putInt("otpSn", otpSn);
            bundle.putInt("minPer", minPer);
            bundle.putString("signPicUrl", rawSignPicUrl);
            bundle.putInt("signMark", signMark);
            bundle.putInt("learnsn", sn);
            bundle.putInt("qpSn", qpSn);

            ImageView ivStartExam = holder.getView(R.id.ac_specifiedLearning_iv_startExam);
            TextView tvNeedExam = holder.getView(R.id.ac_specifiedLearning_tv_needExam);
            RelativeLayout rlSpecifiedLearning = holder.getView(R.id.rl_specified_learning);

            //默认状态
            ivStartExam.setVisibility(View.GONE);
            // Every view this method may change is reset first. RecyclerView reuses holders, so
            // the labels, badges and colors of an earlier row would otherwise carry over.
            tvNeedExam.setVisibility(View.INVISIBLE);
            imgShare.setVisibility(View.INVISIBLE);
            tvFinishStatus.setText("未完成");
            tvFinishStatus.setBackgroundResource(R.drawable.shape_specified_nored);
            tvSpecifiedLearningLabel.setText("学习");
            tvCheckStatus.setVisibility(View.GONE);
            tvSignStatus.setVisibility(View.GONE);

            //底下的一条线 默认是红色/灰色
            lineSpecified.setBackgroundResource(R.color.specified_red);
            //默认是完成进度条红色
            tvProgress.setTextColor(getContext().getResources().getColor(R.color.bixue_red));


            //主要是进度条的问题 和 进度条是红是灰 查看签名和签名，查看考试和开始考试
            if (finishMark == 0) {//未完成情况
                // A zero actual or required length shows 0%, which also avoids dividing by a zero
                // required length.
                if (actualChLength == 0 || setChLength == 0) {
                    tvProgress.setText("0%");
                } else {
                    // For example 30 of 120 gives 0.25 and shows "25%". The int cast truncates, so
                    // 119 of 120 shows 99%.
                    float pre = (float) actualChLength / (float) setChLength;
                    if (pre < 1) {//进行中
                        tvProgress.setText((int) (pre * 100) + "%");
                    } else {
                        // A row that has reached its length stays unfinished. With qpSn 0 it shows
                        // 99%; otherwise it becomes an exam entry at 100%.
                        if (qpSn == 0) {//进行中 但是试卷为0时
                            tvProgress.setText("99%");
                        } else {//考试
                            tvSpecifiedLearningLabel.setText("开始考试");
                            ivStartExam.setVisibility(View.VISIBLE);
                            tvNeedExam.setVisibility(View.VISIBLE);
                            Glide.with(context).load(R.drawable.exam_start1).into(ivStartExam);
                            tvProgress.setText("100%");
                        }
                    }
                }

            } else {//同答题设置颜色已完成颜色
                // Any non-zero finishMark counts as finished. With a paper, only finishMark 2
                // gives the view-exam label, and other non-zero values still offer the exam.
                tvFinishStatus.setText("已完成");
                tvFinishStatus.setBackgroundResource(R.drawable.shape_specified_yes);
                lineSpecified.setBackgroundResource(R.color.holetotal_gray);

                if (qpSn > 0) {//考试
                    if (finishMark == 2) {
                        tvSpecifiedLearningLabel.setText("查看考试");
                        ivStartExam.setVisibility(View.GONE);
                    } else {
                        tvSpecifiedLearningLabel.setText("开始考试");
                        ivStartExam.setVisibility(View.VISIBLE);
                        tvNeedExam.setVisibility(View.VISIBLE);
                        Glide.with(context).load(R.drawable.exam_start1).into(ivStartExam);
                    }
                    //设置签名状态
                    if (signMark > 0) {
                        tvSignStatus.setVisibility(View.VISIBLE);
                        if (TextUtils.isEmpty(signPicUrl)) {
                            tvSignStatus.setBackgroundResource(R.drawable.shape_specified_nored);
                            tvSignStatus.setText("未签名");
                        } else {
                            tvSignStatus.setBackgroundResource(R.drawable.shape_specified_yes);
                            tvSignStatus.setText("已签名");
                        }
                    }
                } else {
                    // Without a paper, the action label becomes signing or viewing the signature
                    // when signing applies. Otherwise it shows the finished text, which
                    // enterManagerCourseList does not map to any screen.
                    if (signMark > 0) {
                        tvSignStatus.setVisibility(View.VISIBLE);
                        if (TextUtils.isEmpty(signPicUrl)) {
                            tvSignStatus.setText("未签名");
                            tvSpecifiedLearningLabel.setText("签名");
                            tvSignStatus.setBackgroundResource(R.drawable.shape_specified_nored);
                        } else {
                            tvSignStatus.setText("已签名");
                            tvSpecifiedLearningLabel.setText("查看签名");
                            tvSignStatus.setBackgroundResource(R.drawable.shape_specified_yes);
                        }
                    } else {
                        tvSpecifiedLearningLabel.setText("已完成");
                    }
                }
                tvProgress.setText("100%");
                tvProgress.setTextColor(getContext().getResources().getColor(R.color.holetotal_gray));
            }

            // checkMark 0 keeps the badge hidden. A value of 1 shows it as passed, and any other
            // positive value shows it as failed.
            if (checkMark > 0) {
                tvCheckStatus.setVisibility(View.VISIBLE);
                if (checkMark == 1) {
                    tvCheckStatus.setBackgroundResource(R.drawable.shape_specified_yes);
                    tvCheckStatus.setText("审核通过");
                } else {
                    tvCheckStatus.setBackgroundResource(R.drawable.shape_specified_nored);
                    tvCheckStatus.setText("审核未通过");
                }
            }
            if (specifiedLearnIngHomeBean.getSpotCheckMark() == 1) {//抽查 1 通过, 2 未通过
                tvSpotStatus.setVisibility(View.VISIBLE);
                tvSpotStatus.setText("通过抽查");
                tvSpotStatus.setBackgroundResource(R.drawable.shape_specified_yes);
            } else if (specifiedLearnIngHomeBean.getSpotCheckMark() == 2) {
                tvSpotStatus.setVisibility(View.VISIBLE);
                tvSpotStatus.setText("未通过抽查");
                tvSpotStatus.setBackgroundResource(R.drawable.shape_specified_nored);
            } else {
                // Any spot-check value other than 1 or 2 uses INVISIBLE, which keeps the view's
                // layout space, unlike the GONE used by the check badge.
                tvSpotStatus.setVisibility(View.INVISIBLE);
            }

            imgShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The user name is read when the icon is tapped, not when the row is bound.
                    String userName = UserManger.getUserInfo().getData().getUserName();
                    showsharepopwindow(chName, userName);
                }
            });
            // Whole-row click. After the fast-click guard, the label is read and the
            // organisation's account is fetched by orgId. Fee type 2 with a row that is both
            // unfinished and unpaid shows the payment dialog with atPrice; fee type 2 otherwise
            // enters directly, and any other fee type goes through checkUtchSn first. This handler
            // always passes type 0, so it lands on the course list.
            reSpecified.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Utils.isFastClicker()) return;
                    String buttonName = tvSpecifiedLearningLabel.getText().toString().trim();
                    OkGoUtil.getInstance();
                    GetRequest getRequests = (GetRequest) OkGoUtil.get(AppInterfaceConfig.BASE_URL + "sys/firmAccount/findByOrgId/" + orgId)
                           .tag(this);
                    getRequests.execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            OrgAccountInfoBean orgAccountInfoBean = JSON.parseObject(s, OrgAccountInfoBean.class);
                            OrgAccountInfoBean.DataBean data = orgAccountInfoBean.getData();
                            int atFeeType = data.getAtFeeType();//收费类型
                            Double atPrice = data.getAtPrice();//数额
                            // For example, fee type 2 with finishMark 0 and payMark 0 asks for
                            // payment, while the same fee type with payMark 1 goes straight to the
                            // list.
                            if (atFeeType == 2) {
                                if (finishMark == 0 && payMark == 0) {//① 进支付
                                    // 弹框，提示交费
                                    HelpUtil.showTiShiDialog(getContext(), "您所属企业需要您自己付费学习，学习花费" + atPrice + "元", "去付费", "取消", new DialogListener() {
                                        @Override
                                        public void onSure() {
                                            bundle.putDouble("atPrice", atPrice);
                                            startActivity(ManagerCoursePayActivity.class, bundle);
                                        }

                                        @Override
                                        public void onFail() {

                                        }
                                    });
                                } else {//② 进列表
                                    enterManagerCourseList(0, bundle, buttonName);
                                }
                            } else {
                                //③ 进列表
                                checkUtchSn(0, bundle, buttonName);
                            }
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                        }
                    });

                }
            });
            // Same fee and check path as the row click but with type 1, so the destination follows
            // the label: exam, signature or learning list.
            rlSpecifiedLearning.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Utils.isFastClicker()) return;
                    String buttonName = tvSpecifiedLearningLabel.getText().toString().trim();
                    OkGoUtil.getInstance();
                    GetRequest roleTypess = (GetRequest) OkGoUtil.get(AppInterfaceConfig.BASE_URL + "sys/firmAccount/findByOrgId/" + orgId)
                            .tag(this);
                    roleTypess.execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            OrgAccountInfoBean orgAccountInfoBean = JSON.parseObject(s, OrgAccountInfoBean.class);
                            OrgAccountInfoBean.DataBean data = orgAccountInfoBean.getData();
                            int atFeeType = data.getAtFeeType();//收费类型
                            Double atPrice = data.getAtPrice();//数额
                            if (atFeeType == 2) {
                                if (finishMark == 0 && payMark == 0) {//① 进支付
                                    // 弹框，提示交费
                                    HelpUtil.showTiShiDialog(getContext(), "您所属企业需要您自己付费学习，学习花费" + atPrice + "元", "去付费", "取消", new DialogListener() {
                                        @Override
                                        public void onSure() {
                                            bundle.putDouble("atPrice", atPrice);
                                            startActivity(ManagerCoursePayActivity.class, bundle);
                                        }

                                        @Override
                                        public void onFail() {

                                        }
                                    });
                                } else {//② 进列表
                                    enterManagerCourseList(1, bundle, buttonName);
                                }
                            } else {
                                //③ 进列表
                                checkUtchSn(1, bundle, buttonName);
                            }

                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                        }
                    });


                }
            });


        }

        /**
         * Shows a full-screen popup anchored at the bottom. Its two share icons and the outer
         * le_specified area each only dismiss it.
         */
        private void showsharepopwindow(String chName, String userName) {
            //抽取前8个字
            String newChName = chName.substring(0, 8);
            //调用窗口
            View popView = LayoutInflater.from(getContext()).inflate(R.layout.popwindow_share_layout, null);
            // Passing true makes the popup focusable, so it takes touch and key input while it is
            // shown.
            final PopupWindow mPopWindow = new PopupWindow(popView,
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);

            //相关控件关联/
            ImageView img_wxin = popView.findViewById(R.id.img_wxin);
            ImageView img_wxinfriend = popView.findViewById(R.id.img_wxinfriend);
            //content
            LinearLayout le_specified = popView.findViewById(R.id.le_specified);
            le_specified.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPopWindow.dismiss();
                }
            });

            RelativeLayout re_specified = popView.findViewById(R.id.re_specified);
            // setOnClickListener marks a view clickable even with a null listener, so taps on
            // re_specified are consumed there instead of reaching a parent's handler.
            re_specified.setOnClickListener(null);
            /**
             该方法是根据给出的mView来确定mPopWindow的位置，但是却保持了原有的大小
             */
            mPopWindow.showAtLocation(img_wxin, Gravity.BOTTOM, 0, 0);


            //按钮响应
            img_wxin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPopWindow.dismiss();
                }
            });
            img_wxinfriend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPopWindow.dismiss();
                }
            });


        }



    }

}

/*
 * Shows a paged list of learning plans, lets the user join a plan, open it or open its signature,
 * and collects a personal photo when face recognition is required. requestData reads the fragment
 * arguments and sends list request id 1 plus user request id 3; onSuccess branches on that id to
 * fill the adapter, to open the learning screen after a join (id 2), or to cache the user's photo
 * URL. A private SharedPreferences file shares that URL and the pending plan's marks between row
 * clicks, AddSpecifiedBusinessLearningData and onSuccess. A photo goes from the camera or gallery
 * to the crop screen, then to an upload, and then the user is fetched again.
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
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.SubActivity.ClipImageActivity;
import com.garsalix.anpeibao.SubActivity.SignActivity;
import com.garsalix.anpeibao.adapter.ListBaseAdapter;
import com.garsalix.anpeibao.adapter.SuperViewHolder;
import com.garsalix.anpeibao.bean.CheckBean;
import com.garsalix.anpeibao.bean.MineUseBean;
import com.garsalix.anpeibao.bean.SpecifiedLearningBusinessBean;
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

/**商务静业乐资学习列表*/

public class SpecifiedLearningBusinessFragment extends TwoBaseFgt {

    /**
     * Request codes 100, 101 and 102 let onActivityResult tell camera, gallery and crop results
     * apart, so they must stay distinct from each other.
     */
    private static final int REQUEST_CAPTURE = 100; //拍照
    /**
     * Both view fields are set by the binder from the layout and set to null again on unbind.
     */
    LRecyclerView specified_lv;
    View empty_view;
    /**
     * Start position sent with each list request. It is 1 for a fresh load, and each load-more
     * adds pageSize, so successive pages ask from 1, 16, 31 and so on. onSuccess treats the value
     * 1 as "replace rows" and any other value as "append".
     */
    private int firstIndex = 1;
    /**
     * Rows asked for per request. A reply shorter than this marks the list as having no more
     * pages.
     */
    private int pageSize = 15;

    private SpecifiedLearningBusinessApt specifiedLearningBusinessApt;
    /**
     * orgId, adId and userId are read again on every requestData call, and the upload and join
     * requests reuse the latest values.
     */
    private String orgId = "";
    private String adId = "";
    private String userId = "";
    /**
     * Taken from the arguments and passed unchanged to the learning screen.
     */
    private int minPer;
    /**
     * Taken from the arguments. The adapter treats 1 or 2 as needing a stored photo before a plan
     * can be opened or joined. The id 2 branch of onSuccess uses a local of the same name that is
     * read from preferences instead.
     */
    private int faceRecgMark;


    private LRecyclerViewAdapter lRecyclerViewAdapter;
    /**
     * Popup returned by HelpUtil.checkPermission. It is dismissed when permission results arrive
     * and when the fragment is destroyed.
     */
    private PopupWindow pwPermissDesc;
    private static final int REQUEST_PICK = 101;// 相册选取
    private static final int REQUEST_CROP_PHOTO = 102;// 裁剪图片
    /**
     * Camera output file. It is kept in the saved state so the capture result can still find it if
     * the fragment is recreated while the camera is open.
     */
    private File tempFile;
    /**
     * Not assigned anywhere in this class, so gotoClipActivity always passes the int default 0.
     */
    private int type;
    private static final MediaType MEDIA_TYPE_JPEG =
            MediaType.parse("image/jpeg");
    /**
     * OkHttp client used here only for the photo upload; the list, user and join requests go
     * through Login instead.
     */
    private final OkHttpClient client = new OkHttpClient();

    /**
     * 请求读写SD卡权限
     */
    private static final int READ_EXTERNAL_STORAGE_REQUEST_CODE = 103;
    /**
     * 请求读写SD卡权限
     */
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
        // Saved only after a camera capture has been started; onCreate reads it back under the
        // same key.
        if (tempFile != null) {
            outState.putString("tempFilePath", tempFile.getPath());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_specified_learning_business;
    }

    @Override
    public void onUserVisible() {

    }

    @Override
    public void initData() {
        // initUi also starts the first refresh, so no separate load call is needed here.
        initUi();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume. It restarts the list's refresh and also calls requestData with the
        // current firstIndex, which reloads the cached photo URL as well.
        specified_lv.refresh();
        requestData();
    }

    private void usefacephoto () {
        // Sends request id 3. onSuccess stores the returned photo URL, or an empty string, under
        // "photoUrl" in preferences.
        new Login().getUser(userId, this, 3);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int id) {
        // Request id 1 is a list page. A null parse result skips the UI update entirely.
        if (id == 1) {
            SpecifiedLearningBusinessBean info = JSON.parseObject(result, SpecifiedLearningBusinessBean.class);
            if (info != null){
                try {
                    if(info.getRows()!=null && info.getRows().size()>0){
                        specified_lv.setVisibility(View.VISIBLE);
                        // firstIndex 1 means pull-to-refresh or the first load, so the old rows
                        // are replaced; any other value appends the next page.
                        if (firstIndex == 1) {
                            specifiedLearningBusinessApt.clear();
                            specifiedLearningBusinessApt.setDataList(info.getRows());
                        }else {
                            specifiedLearningBusinessApt.addAll(info.getRows());
                        }
                        // For example, with pageSize 15 a reply of 9 rows ends paging. A reply of
                        // exactly 15 keeps load-more enabled, and the following empty reply then
                        // sets no-more.
                        if(info.getRows().size() < pageSize){
                            specified_lv.setNoMore(true);
                        }
                    }else{
                        // Empty reply: on the first page the empty view is shown and the rows are
                        // cleared; on a later page it only ends paging.
                        if (firstIndex == 1) {
                            specified_lv.setEmptyView(empty_view);
                            specifiedLearningBusinessApt.clear();
                        }else {
                            specified_lv.setNoMore(true);  //暂无更多数据调用
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                // Outside the try block, so the refresh or load-more indicator is stopped even if
                // updating the adapter threw. It receives the number of rows returned, or 0 when
                // there are none.
                specified_lv.refreshComplete(info.getRows() != null ? info.getRows().size() : 0);
                lRecyclerViewAdapter.notifyDataSetChanged();
            }
        } else if (id == 2) {
            dismissLoadingDialog();
            CheckBean info = JSON.parseObject(result, CheckBean.class);
            Integer utchSn = info.getData();
            SharedPreferences sharedPreferences = getActivity().getSharedPreferences("SpecifiedLearningBusinessFragment", Activity.MODE_PRIVATE);
            int tphotoMark = sharedPreferences.getInt("tphotoMark",0);
            // This local faceRecgMark shadows the field and holds the value stored for this join.
            int faceRecgMark = sharedPreferences.getInt("faceRecgMark",0);
            int plansn = sharedPreferences.getInt("plansn",0);
            String photoUrl = sharedPreferences.getString("photoUrl","");
            Bundle bundle = new Bundle();
            bundle.putInt("tphotoMark", tphotoMark);
            bundle.putInt("plansn", plansn);
            bundle.putInt("faceRecgMark", faceRecgMark);
            bundle.putInt("utchSn", utchSn);
            bundle.putString("photoUrl", photoUrl);
            bundle.putInt("minPer", minPer);
            startActivity(SpecifiedLearningBusinessActivity.class, bundle);
        } else if (id == 3) {
            MineUseBean mineUseBean = JSON.parseObject(result, MineUseBean.class);
            String photoUrl = mineUseBean.getData().getPhotoUrl();
            // Both branches write the key. An empty URL therefore overwrites any earlier cached
            // one, and the adapter will ask for a photo again when faceRecgMark is 1 or 2.
            if (TextUtils.isEmpty(photoUrl)) {
                //没有头像信息
                SharedPreferences sharedPreferences = getContext().getSharedPreferences("SpecifiedLearningBusinessFragment", Activity.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("photoUrl", "");
                editor.commit();
            } else {
                SharedPreferences sharedPreferences = getContext().getSharedPreferences("SpecifiedLearningBusinessFragment", Activity.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("photoUrl", photoUrl);
                editor.commit();
            }
        }
        // The base class still receives every reply, after the handling above.
        super.onSuccess(result, call, response, id);
    }

    @Override
    public void onFail(int code, String result, String url, String msg, int requestCode) {
        super.onFail(code, result, url, msg, requestCode);
        // Every request id shows the failure message in the same dialog.
        HelpUtil.showTiShiDialog(getContext(), msg);
    }

    @Override
    public void requestData() {
        // The arguments must be supplied when the fragment is created, because they are read again
        // on each call rather than once.
        orgId = getArguments().getString("orgId");
        adId = getArguments().getString("adId");
        minPer = getArguments().getInt("minPer");
        faceRecgMark = getArguments().getInt("faceRecgMark");
        int ftId = getArguments().getInt("ftId");
        // Needs a logged-in user. The id is also used by the upload and the join request.
        userId = UserManger.getUserInfo().getData().getUserId();
        // Request id 1, paged by firstIndex and pageSize. Its reply is handled by the id 1 branch
        // of onSuccess.
        new Login().getNewSpecifiedBusinessLearning(ftId,orgId, userId, 2, adId, firstIndex, pageSize, this, 1);
        //获取用户头像信息
        usefacephoto();
    }

    /**
     * Sets up the list once: a vertical layout manager, the adapter wrapped by
     * LRecyclerViewAdapter, which supplies the footer, the footer texts, and the refresh,
     * load-more and empty-view listeners. It ends with a manual refresh.
     */
    private void initUi() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        specified_lv.setLayoutManager(linearLayoutManager);
        // 初始化Adapter
        specifiedLearningBusinessApt = new SpecifiedLearningBusinessApt(getActivity());
        // 用LRecyclerViewAdapter适配进去
        lRecyclerViewAdapter = new LRecyclerViewAdapter(specifiedLearningBusinessApt);
        specified_lv.setAdapter(lRecyclerViewAdapter);
        // 给脚换个颜色
        specified_lv.setFooterViewColor(R.color.colorAccent, R.color.dark, android.R.color.white);
        specified_lv.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");
        specified_lv.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh starts again from the first page, so onSuccess replaces the rows
                // instead of appending.
                firstIndex = 1;
                requestData();
            }
        });
        specified_lv.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Moves forward by one page: 1 becomes 16, then 31, with pageSize 15.
                firstIndex += pageSize;
                requestData();
            }
        });
        empty_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the empty view retries through the same refresh path as a pull.
                specified_lv.refresh();
            }
        });
        //手动刷新
        specified_lv.refresh();
    }

    /**
     * 展示弹窗
     */
    private void showTakePhotoPopupWindow() {
        // Dialog offering gallery, camera or skip. Skipping leaves the stored photo URL empty, so
        // the next tap on a face-recognition plan shows this dialog again.
        TakePhotoDialog.Builder builder = new TakePhotoDialog.Builder(getActivity());
        builder.setTitle("为方便后台管理员审核您的学习");
        builder.setMessage("请上传您的个人照片");
        builder.setPositiveButton("从手机中选择照片", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //请求权限
                pwPermissDesc = HelpUtil.checkPermission(getCurrentFgt(), 1, new PermissionListener() {
                    @Override
                    public void isGrantPermission() {
                        gotoPhoto();
                    }
                });
                // Permission kind 1 is paired with gotoPhoto here and with request code 1001 in
                // onRequestPermissionsResult. Kind 0 is paired with the camera and with code 1000.
                dialog.dismiss();
            }
        });
        builder.setPositiveButton1("拍摄照片", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //请求权限
                pwPermissDesc = HelpUtil.checkPermission(getCurrentFgt(), 0, new PermissionListener() {
                    @Override
                    public void isGrantPermission() {
                        gotoCamera();
                    }
                });
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("跳过", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    //相册
    private void gotoPhoto() {
        Log.d("dev", "*****************打开图库********************");
        // 激活系统图库，选择一张图片
        Intent intent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // The chooser's result comes back as REQUEST_PICK, with the chosen image's Uri in the
        // returned data.
        startActivityForResult(Intent.createChooser(intent, "请选择图片"), REQUEST_PICK);
    }

    //相机
    private void gotoCamera() {
        Log.d("dev", "*****************打开相机********************");
        //用于保存调用相机拍照后所生成的文件
        tempFile = new File(FileUtil.checkDirPath(getActivity().getExternalCacheDir() + "/image/"), System.currentTimeMillis() + ".jpg");
        //跳转到调用系统相机
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // From Android 7.0 a file Uri cannot be handed to another app, so a FileProvider content
        // Uri is used and the camera is granted write access to it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {   //如果在Android7.0以上,使用FileProvider获取Uri
            intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(getContext(), "com.garsalix.anpeibao.fileProvider", tempFile));
        } else {    //否则使用Uri.fromFile(file)方法获取Uri
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
        }
        // The camera writes into tempFile, and the result arrives as REQUEST_CAPTURE.
        startActivityForResult(intent, REQUEST_CAPTURE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each result starts the next step: a capture or a pick goes to the crop screen, and the
        // crop result is uploaded. A result that is not OK, such as a cancel, ends the chain at
        // that step.
        switch (requestCode) {
            case REQUEST_CAPTURE: //调用相机后返回
                // The photo is read from tempFile rather than from the returned data; tempFile
                // survives recreation through the saved state.
                if (resultCode == Activity.RESULT_OK) {
                    //用相机返回的照片去调用剪裁也需要对Uri进行处理
                    Uri uri = Uri.fromFile(tempFile);
                    //剪切图片
                    gotoClipActivity(uri);
                }
                break;
            case REQUEST_PICK:  //调用相册后返回
                if (resultCode == Activity.RESULT_OK) {
                    // The gallery returns the chosen image as the Intent's data Uri.
                    Uri uri = data.getData();
                    gotoClipActivity(uri);
                }
                break;
            case REQUEST_CROP_PHOTO:  //剪切图片返回
                if (resultCode == Activity.RESULT_OK) {
                    final Uri uri = data.getData();
                    // A crop result without a Uri stops here and nothing is uploaded.
                    if (uri == null) {
                        return;
                    }
                    // The content Uri is turned into a real file path so the image can be sent as
                    // a file part.
                    String cropImagePath = FileUtil.getRealFilePathFromUri(getActivity(), uri);
                    uploadImg(new File(cropImagePath), userId);

                }
                break;
        }
    }

    /**
     * Builds a multipart form with the image under "headPhoto" and userId and orgId as text
     * fields. It posts the form to the head-photo upload path on the configured base URL.
     */
    private void uploadImg(File file, String userId) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (file != null) {
            //参数分别为， 请求key ，文件名称 ， RequestBody
            builder.addFormDataPart("headPhoto", file.getName(), RequestBody.create(MEDIA_TYPE_JPEG, file));
            builder.addFormDataPart("userId", userId);
            builder.addFormDataPart("orgId", orgId);
        }
        MultipartBody requestBody = builder.build();
        //构建请求
        Request request = new Request.Builder()
                .url(AppInterfaceConfig.BASE_URL + "wx/uploadOfHeadPhoto")//地址
                .post(requestBody)//添加请求体
                .build();
        // The call is asynchronous. OkHttp runs the callbacks on a worker thread, so UI work has
        // to be posted back to the main thread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A failed upload is only logged, and the cached photo URL stays as it was.
                LogUtils.e("上传失败", e.getLocalizedMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // string() reads the whole response body, and it can be read only once.
                String string = response.body().string();
                LogUtils.e("上传成功", string);
                UpPhotoBean upPhotoBean = JSON.parseObject(string, UpPhotoBean.class);
                String photoUrl = upPhotoBean.getData();
                // The returned URL is only logged. The cached photo URL is refreshed by fetching
                // the user again, from the main thread.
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

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any permission result closes the explanation popup first.
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
        }
        // Code 1000 resumes the camera and 1001 the gallery, each only if HelpUtil reports the
        // matching permission kind as granted.
        if(requestCode == 1000) {
            if (HelpUtil.isGrantPermission(getContext(), 0)) {
                gotoCamera();
            }
        }else if(requestCode == 1001){
            if (HelpUtil.isGrantPermission(getContext(), 1)) {
                gotoPhoto();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses the popup and drops the reference when the fragment is destroyed.
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
            pwPermissDesc = null;
        }
    }

    /**
     * Ignores a null Uri. Otherwise it opens ClipImageActivity with the image as data and the type
     * field as an extra, and the result returns as REQUEST_CROP_PHOTO.
     */
    public void gotoClipActivity(Uri uri) {
        if (uri == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(getContext(), ClipImageActivity.class);
        intent.putExtra("type", type);
        intent.setData(uri);
        this.startActivityForResult(intent, REQUEST_CROP_PHOTO);
    }

    /***********************适配器*******************************************************************/

    public class SpecifiedLearningBusinessApt extends ListBaseAdapter<SpecifiedLearningBusinessBean.RowsBean> {

        /**
         * Context from the constructor, which is the fragment's activity.
         */
        protected Context context = null;

        public SpecifiedLearningBusinessApt(Context context) {
            super(context);
            this.context = context;
        }

        @Override
        public int getLayoutId() {
            return R.layout.specifiedlearningbusiness_item_layout;
        }

        /**
         * Binds one row and sets every listener again, because holders are reused. finishMark and
         * utchSn decide both the status labels and what the row and button do.
         */
        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {
            final SpecifiedLearningBusinessBean.RowsBean rowsBean = getDataList().get(position);
            TextView tvChNo = holder.getView(R.id.tv_chNo);
            TextView tvTitle = holder.getView(R.id.tv_title);
            TextView tvDate = holder.getView(R.id.tv_date);
            TextView tvParent4 = holder.getView(R.id.tv_parent4);
            TextView tvParent8 = holder.getView(R.id.tv_parent8);
            TextView tvLineSpecified = holder.getView(R.id.tv_line_specified);
            TextView tvSpecifiedLearning = holder.getView(R.id.tv_specified_learning);
            RelativeLayout reSpecified = holder.getView(R.id.re_specified1);

            String planName = rowsBean.getPlanName();
            // finishMark 0 is unfinished, 1 is finished but unsigned, and 2 is finished and
            // signed. utchSn above 0 is treated as already joined, and 0 as not joined.
            final int finishMark = rowsBean.getFinishMark();
            final int utchSn = rowsBean.getUtchSn();
            final int tphotoMark = rowsBean.gettPhotoMark();
            final int plansn = rowsBean.getSn();
            //针对于整个条目的点击方式，在点击的时候带进去的数据和底部的按钮一样
            reSpecified.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps that Utils.isFastClicker flags are ignored.
                    if (Utils.isFastClicker ()) {
                        return;
                    }
                    // The photo URL is read at click time, so a URL cached after the row was bound
                    // is still seen.
                    SharedPreferences sharedPreferences1 = getActivity().getSharedPreferences("SpecifiedLearningBusinessFragment", Activity.MODE_PRIVATE);
                    String photoUrl1 = sharedPreferences1.getString("photoUrl","");
                    // faceRecgMark is the fragment field, so it is the same for every row. With 1
                    // or 2, an empty stored URL shows the photo dialog instead of going on. The
                    // else branch applies the same finishMark and utchSn rules without that check.
                    if (faceRecgMark == 1 ||faceRecgMark == 2) {
                        if (TextUtils.isEmpty(photoUrl1)) {
                            //上传个人照片
                            showTakePhotoPopupWindow();
                        } else {
                            // Whole-row tap: an unfinished joined plan opens the learning screen,
                            // and an unjoined one asks to join. Unlike the button, a finished plan
                            // also opens the learning screen rather than the sign screen.
                            if (finishMark == 0) {
                                if (utchSn > 0) {
                                    //未完成进入参与学习
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("tphotoMark", tphotoMark);
                                    bundle.putInt("plansn", plansn);
                                    bundle.putInt("faceRecgMark", faceRecgMark);
                                    bundle.putInt("utchSn", utchSn);
                                    bundle.putString("photoUrl", photoUrl1);
                                    bundle.putInt("minPer", minPer);
                                    startActivity(SpecifiedLearningBusinessActivity.class, bundle);
                                } else if (utchSn == 0) {
                                    //去参与学习
                                    HelpUtil.showTiShiDialog(getActivity(), "是否确认参与本次学习计划", "确定", "取消", new DialogListener() {
                                        @Override
                                        public void onSure() {
                                            AddSpecifiedBusinessLearningData(plansn, tphotoMark, faceRecgMark);
                                        }

                                        @Override
                                        public void onFail() {

                                        }
                                    });
                                }
                            } else if (finishMark == 1 || finishMark == 2) {
                                //已完成进入
                                Bundle bundle = new Bundle();
                                bundle.putInt("tphotoMark", tphotoMark);
                                bundle.putInt("plansn", plansn);
                                bundle.putInt("faceRecgMark", faceRecgMark);
                                bundle.putInt("utchSn", utchSn);
                                bundle.putString("photoUrl", photoUrl1);
                                bundle.putInt("minPer", minPer);
                                startActivity(SpecifiedLearningBusinessActivity.class, bundle);
                            }
                        }
                    } else {
                        if (finishMark == 0) {
                            if (utchSn > 0) {
                                //未完成进入参与学习
                                Bundle bundle = new Bundle();
                                bundle.putInt("tphotoMark", tphotoMark);
                                bundle.putInt("plansn", plansn);
                                bundle.putInt("faceRecgMark", faceRecgMark);
                                bundle.putInt("utchSn", utchSn);
                                bundle.putString("photoUrl", photoUrl1);
                                bundle.putInt("minPer", minPer);
                                startActivity(SpecifiedLearningBusinessActivity.class, bundle);
                            } else if (utchSn == 0) {
                                //去参与学习
                                HelpUtil.showTiShiDialog(getActivity(), "是否确认参与本次学习计划", "确定", "取消", new DialogListener() {
                                    @Override
                                    public void onSure() {
                                        AddSpecifiedBusinessLearningData(plansn, tphotoMark, faceRecgMark);
                                    }

                                    @Override
                                    public void onFail() {

                                    }
                                });
                            }
                        } else if (finishMark == 1 || finishMark == 2) {
                            //已完成进入
                            Bundle bundle = new Bundle();
                            bundle.putInt("tphotoMark", tphotoMark);
                            bundle.putInt("plansn", plansn);
                            bundle.putInt("faceRecgMark", faceRecgMark);
                            bundle.putInt("utchSn", utchSn);
                            bundle.putString("photoUrl", photoUrl1);
                            bundle.putInt("minPer", minPer);
                            startActivity(SpecifiedLearningBusinessActivity.class, bundle);
                        }
                    }
                }
            });
            int chNo = rowsBean.getChNo();
            // chNo 0 shows only the unit text; for example, chNo 3 shows "3学时".
            if (chNo == 0) {
                tvChNo.setText("学时");
            } else {
                tvChNo.setText("" + chNo + "学时");
            }
            if(TextUtils.isEmpty(planName)){
                tvTitle.setText("");
            }else{
                tvTitle.setText(planName);
            }
            //时间
            long beginDate = rowsBean.getBeginDate();
            // Both dates are epoch milliseconds from the bean.
            long endDate = rowsBean.getEndDate();
            Date beginDay = new Date(beginDate);
            Date endDay = new Date(endDate);
            SimpleDateFormat dayFormat;
            String beginText = "";
            String endText = "";
            try {
                // A new formatter is made for each row, using the device's default time zone. If
                // formatting fails, both texts stay empty and only the separator is shown.
                dayFormat = new SimpleDateFormat("yyyy年MM月dd日");
                beginText = dayFormat.format(beginDay);
                endText = dayFormat.format(endDay);
            } catch (Exception e) {
                e.printStackTrace();
            }
            tvDate.setText(beginText + "  —  " + endText);
            if (finishMark == 0) {
                if (utchSn > 0) {
                    tvLineSpecified.setBackgroundResource(R.color.specified_red);
                    tvParent4.setText("未完成");
                    tvParent4.setBackgroundResource(R.drawable.shape_specified_nored);
                    tvParent8.setVisibility(View.GONE);
                    tvSpecifiedLearning.setText("学习");
                    // Joined but unfinished: the button opens the learning screen, after the photo
                    // check when faceRecgMark is 1 or 2.
                    tvSpecifiedLearning.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (Utils.isFastClicker ()) {
                                return;
                            }
                            SharedPreferences sharedPreferences1 = getActivity().getSharedPreferences("SpecifiedLearningBusinessFragment", Activity.MODE_PRIVATE);
                            String photoUrl1 = sharedPreferences1.getString("photoUrl","");
                            if (faceRecgMark == 1 || faceRecgMark == 2) {
                                if (TextUtils.isEmpty(photoUrl1)) {
                                    //上传照片
                                    showTakePhotoPopupWindow();
                                } else {
                                    //未完成进入学习
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("tphotoMark", tphotoMark);
                                    bundle.putInt("plansn", plansn);
                                    bundle.putInt("faceRecgMark", faceRecgMark);
                                    bundle.putInt("utchSn", utchSn);
                                    bundle.putString("photoUrl", photoUrl1);
                                    bundle.putInt("minPer", minPer);
                                    startActivity(SpecifiedLearningBusinessActivity.class, bundle);
                                }
                            } else {
                                //未完成进入学习
                                Bundle bundle = new Bundle();
                                bundle.putInt("tphotoMark", tphotoMark);
                                bundle.putInt("plansn", plansn);
                                bundle.putInt("faceRecgMark", faceRecgMark);
                                bundle.putInt("utchSn", utchSn);
                                bundle.putString("photoUrl", photoUrl1);
                                bundle.putInt("minPer", minPer);
                                startActivity(SpecifiedLearningBusinessActivity.class, bundle);
                            }

                        }
                    });
                } else if (utchSn == 0) {
                    tvLineSpecified.setBackgroundResource(R.color.specified_red);
                    tvParent4.setText("未完成");
                    tvParent4.setBackgroundResource(R.drawable.shape_specified_nored);
                    tvParent8.setVisibility(View.GONE);
                    tvSpecifiedLearning.setText("未参与");
                    // Not joined: the button asks for confirmation and then sends the join request
                    // through AddSpecifiedBusinessLearningData.
                    tvSpecifiedLearning.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (Utils.isFastClicker ()) {
                                return;
                            }
                            SharedPreferences sharedPreferences1 = getActivity().getSharedPreferences("SpecifiedLearningBusinessFragment", Activity.MODE_PRIVATE);
                            String photoUrl1 = sharedPreferences1.getString("photoUrl","");
                            if (faceRecgMark == 1 || faceRecgMark == 2) {
                                if (TextUtils.isEmpty(photoUrl1)) {
                                    //上传照片
                                    showTakePhotoPopupWindow();
                                } else {
                                    //去参与学习
                                    HelpUtil.showTiShiDialog(getActivity(), "是否确认参与本次学习计划", "确定", "取消", new DialogListener() {
                                        @Override
                                        public void onSure() {
                                            AddSpecifiedBusinessLearningData(plansn, tphotoMark, faceRecgMark);
                                        }

                                        @Override
                                        public void onFail() {

                                        }
                                    });
                                }
                            } else {
                                //去参与学习
                                HelpUtil.showTiShiDialog(getActivity(), "是否确认参与本次学习计划", "确定", "取消", new DialogListener() {
                                    @Override
                                    public void onSure() {
                                        AddSpecifiedBusinessLearningData(plansn, tphotoMark, faceRecgMark);
                                    }

                                    @Override
                                    public void onFail() {

                                    }
                                });
                            }
                        }
                    });
                }
            } else if (finishMark == 1) {
                //finishMark: 1 未签名、2 已签名
                tvLineSpecified.setBackgroundResource(R.color.holetotal_yellow);
                // Finished and unsigned: the button opens SignActivity with the joined record's
                // utchSn, an empty signature URL and signMark 1.
                tvParent4.setText("已完成");
                tvParent4.setBackgroundResource(R.drawable.shape_specified_yes);
                tvParent8.setVisibility(View.VISIBLE);
                tvParent8.setText("未签名");
                tvParent8.setBackgroundResource(R.drawable.shape_specified_noorange);
                tvSpecifiedLearning.setText("签名");
                tvSpecifiedLearning.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (Utils.isFastClicker ()) {
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putInt("sn", utchSn);
                        bundle.putString("signPicUrl", "");
                        bundle.putInt("signMark", 1);
                        startActivity(SignActivity.class, bundle);
                    }
                });
            } else if (finishMark == 2) {
                //finishMark: 1 未签名、2 已签名
                tvLineSpecified.setBackgroundResource(R.color.holetotal_yellow);
                // Finished and signed: the button opens SignActivity with the row's stored
                // signature URL, so the signature can be shown.
                tvParent4.setText("已完成");
                tvParent4.setBackgroundResource(R.drawable.shape_specified_yes);
                tvParent8.setVisibility(View.VISIBLE);
                tvParent8.setText("已签名");
                tvParent8.setBackgroundResource(R.drawable.shape_specified_yes);
                tvSpecifiedLearning.setText("查看签名");
                tvSpecifiedLearning.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (Utils.isFastClicker ()) {
                            return;
                        }
                        String signPicUrl = rowsBean.getSignPicUrl();
                        Bundle bundle = new Bundle();
                        bundle.putInt("sn", utchSn);
                        bundle.putString("signPicUrl", signPicUrl);
                        bundle.putInt("signMark", 1);
                        startActivity(SignActivity.class, bundle);
                    }
                });
            }
        }
    }

    /**
     * Stores the plan's marks before sending request id 2, because the id 2 branch of onSuccess
     * reads them back from preferences to build the learning screen's extras. The loading dialog
     * shown here is closed in that branch.
     */
    private void AddSpecifiedBusinessLearningData(int plansn, int tphotoMark, int faceRecgMark) {
        //提交数据
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("SpecifiedLearningBusinessFragment", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("tphotoMark", tphotoMark);
        editor.putInt("plansn", plansn);
        editor.putInt("faceRecgMark", faceRecgMark);
        // commit writes synchronously, so the values are stored before the join request is even
        // sent.
        editor.commit();
        showLoadingDialog("");
        new Login().getAddSpecifiedBusinessLearning(plansn, orgId, userId, adId, this, 2);
    }
}

/*
 * Screen for publishing a message of one of three types, with a title, a body and up to three
 * photo attachments. The chosen type, the orgId from the launching intent, the slot being filled
 * and each uploaded photo URL live in the SharedPreferences file named after this activity.
 * onClick, the type popup, the upload callback and onDestroy share that file as scratch state. A
 * photo moves from an empty-slot tap through showUpOnelinePhoto, a permission check, camera or
 * gallery, compression in onActivityResult, then uploadImg, which stores the returned URL and
 * shows it via setPicBitmap.
 */
package com.garsalix.anpeibao.recruit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.alibaba.fastjson.JSON;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.bean.InformationBean;
import com.garsalix.anpeibao.bean.UpPhotoBean;
import com.garsalix.anpeibao.config.AppInterfaceConfig;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.utils.FileUtil;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.ImageUtil;
import com.garsalix.anpeibao.utils.LogUtils;
import com.garsalix.anpeibao.utils.UserManger;
import com.garsalix.anpeibao.utils.Utils;
import com.garsalix.anpeibao.utils.interfacepack.DialogListener;
import com.garsalix.anpeibao.utils.interfacepack.PermissionListener;
import com.githang.statusbar.StatusBarCompat;

import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class MyjobSearchActivity extends TwoBaseAty {
    ImageView img_recruitback;//返回
    TextView tv_title1;
    EditText ed_recruit;
    EditText ed_recruit1;
    TextView tv_myjobsure;//确定发布
    RelativeLayout re_mujob;
    TextView tv_myjob1;
    ImageView img_takephoto;
    TextView tv_job6;
    ImageView img_takephoto1;
    TextView tv_job7;
    ImageView img_takephoto2;
    TextView tv_job8;
    /**
     * Backing list for the type popup; showtypePopwindow clears and refills it on each opening, so
     * entries never pile up.
     */
    ArrayList<InformationBean> inforlist = new ArrayList<InformationBean>();
    private PopupWindow mOnelinePopWindow ;//上线和下线拍照弹出窗口
    private PopupWindow mPopWindow ;
    /**
     * Holds the explanation popup that HelpUtil.checkPermission returns, so
     * onRequestPermissionsResult can dismiss it once the user answers.
     */
    private PopupWindow pwPermissDesc;//Android6.0动态权限说明的Pop
    /**
     * Request codes passed to startActivityForResult; onActivityResult switches on them to tell a
     * camera result from a gallery result.
     */
    private static final int REQUEST_CAPTURE = 100;
    private static final int REQUEST_PICK = 101;
    private static final int REQUEST_CROP_PHOTO = 102;
    /**
     * File the camera writes into: set by gotoCamera, read in onActivityResult, and carried across
     * recreation by onSaveInstanceState.
     */
    private File tempFile;
    private int type;
    /**
     * One client for all uploads, so the calls share its connection pool and dispatcher.
     */
    private final OkHttpClient client = new OkHttpClient();
    private static final MediaType MEDIA_TYPE_JPEG = MediaType.parse("image/jpeg");

    @Override
    public int getLayoutId() {
        return R.layout.activity_myjob_search;
    }

    @Override
    public void initData() {
        //改变状态栏颜色
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        // The caller must pass orgId in the extras; it is copied to preferences here and read back
        // only when publishing.
        Bundle bundle = this.getIntent().getExtras();
        String orgId = bundle.getString("orgId");
        SharedPreferences sp = MyjobSearchActivity.this.getSharedPreferences("MyjobSearchActivity", 0);
        SharedPreferences.Editor edit = sp.edit();
        edit.putString("orgId",orgId);
        edit.commit();
        // Returning false lets the EditText still handle the touch normally; the listener only
        // turns the cursor on at the first press.
        ed_recruit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction()==MotionEvent.ACTION_DOWN){
                    ed_recruit.setCursorVisible(true);
                }
                return false;
            }
        });
        ed_recruit1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction()==MotionEvent.ACTION_DOWN){
                    ed_recruit1.setCursorVisible(true);
                }
                return false;
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_recruitback:
                finish();
                break;
            case R.id.re_mujob://信息类型
                showtypePopwindow();
                break;
            case R.id.img_takephoto:
                    // For each photo slot, a tap opens the source chooser only while the image
                    // still shows the photo_more placeholder, compared by constant state. Once
                    // setPicBitmap has put the downloaded bitmap in, the drawable no longer
                    // matches, and the tap does nothing until the slot is cleared.
                    if (Utils.isFastClicker()){
                        return;
                    }
                    //获取图片的控件
                    Drawable drawable = img_takephoto.getDrawable();
                    //相同的常量状态
                    if (drawable.getCurrent().getConstantState().equals(ContextCompat.getDrawable(this, R.mipmap.photo_more).getConstantState())) {
                        //保存类型
                        SharedPreferences sp = MyjobSearchActivity.this.getSharedPreferences("MyjobSearchActivity", 0);
                        SharedPreferences.Editor edit = sp.edit();
                        // imgmark records which slot is being filled (1 here). The upload callback
                        // reads it later to choose the preference key and the views to update.
                        edit.putInt("imgmark", 1);
                        edit.commit();
                        showUpOnelinePhoto();
                    }
                break;
            case R.id.tv_job6:
                if (Utils.isFastClicker()){
                    return;
                }
                // The label acts only when it reads 删除, which setPicBitmap sets after an upload
                // and the confirm handler below replaces.
                if ("删除".equals(tv_job6.getText().toString())){
                    HelpUtil.showTiShiDialog(this, "确认要删除照片?", "确定", "取消", new DialogListener() {
                        @Override
                        public void onSure() {
                            SharedPreferences sp = MyjobSearchActivity.this.getSharedPreferences("MyjobSearchActivity", 0);
                            SharedPreferences.Editor edit = sp.edit();
                            // Removing the key makes publishing read an empty string for this
                            // slot. Restoring photo_more and the label re-enables the image tap
                            // and disables this one.
                            edit.remove("photoUrl");
                            edit.commit();
                            img_takephoto.setImageResource(R.mipmap.photo_more);
                            tv_job6.setText("附件1");
                        }
                        @Override
                        public void onFail() {
                        }
                    });
                }
                break;
            case R.id.img_takephoto1:
                if (Utils.isFastClicker()){
                    return;
                }
                //获取图片的控件
                Drawable drawable1 = img_takephoto1.getDrawable();
                //相同的常量状态
                if (drawable1.getCurrent().getConstantState().equals(ContextCompat.getDrawable(this, R.mipmap.photo_more).getConstantState())) {
                    //保存类型
                    SharedPreferences sp = MyjobSearchActivity.this.getSharedPreferences("MyjobSearchActivity", 0);
                    SharedPreferences.Editor edit = sp.edit();
                    // Same flow as the first slot; mark 2 maps to photoUrl1, img_takephoto1 and
                    // tv_job7 in uploadImg.
                    edit.putInt("imgmark", 2);
                    edit.commit();
                    showUpOnelinePhoto();
                }
                break;
            case R.id.tv_job7:
                if (Utils.isFastClicker()){
                    return;
                }
                if ("删除".equals(tv_job7.getText().toString())){
                    HelpUtil.showTiShiDialog(this, "确认要删除照片?", "确定", "取消", new DialogListener() {
                        @Override
                        public void onSure() {
                            SharedPreferences sp = MyjobSearchActivity.this.getSharedPreferences("MyjobSearchActivity", 0);
                            SharedPreferences.Editor edit = sp.edit();
                            edit.remove("photoUrl1");
                            edit.commit();
                            img_takephoto1.setImageResource(R.mipmap.photo_more);
                            tv_job7.setText("附件2");
                        }
                        @Override
                        public void onFail() {
                        }
                    });
                }
                break;
            case R.id.img_takephoto2:
                if (Utils.isFastClicker()){
                    return;
                }
                //获取图片的控件
                Drawable drawable2 = img_takephoto2.getDrawable();
                //相同的常量状态
                if (drawable2.getCurrent().getConstantState().equals(ContextCompat.getDrawable(this, R.mipmap.photo_more).getConstantState())) {
                    //保存类型
                    SharedPreferences sp = MyjobSearchActivity.this.getSharedPreferences("MyjobSearchActivity", 0);
                    SharedPreferences.Editor edit = sp.edit();
                    // Mark 3 maps to photoUrl2, img_takephoto2 and tv_job8 in uploadImg.
                    edit.putInt("imgmark", 3);
                    edit.commit();
                    showUpOnelinePhoto();
                }
                break;
            case R.id.tv_job8:
                if (Utils.isFastClicker()){
                    return;
                }
                if ("删除".equals(tv_job8.getText().toString())){
                    HelpUtil.showTiShiDialog(this, "确认要删除照片?", "确定", "取消", new DialogListener() {
                        @Override
                        public void onSure() {
                            SharedPreferences sp = MyjobSearchActivity.this.getSharedPreferences("MyjobSearchActivity", 0);
                            SharedPreferences.Editor edit = sp.edit();
                            edit.remove("photoUrl2");
                            edit.commit();
                            img_takephoto2.setImageResource(R.mipmap.photo_more);
                            tv_job8.setText("附件3");
                        }
                        @Override
                        public void onFail() {
                        }
                    });
                }
                break;
            case R.id.tv_myjobsure:
                //确定发布
                if (Utils.isFastClicker()){
                    return;
                }
                SharedPreferences sp = MyjobSearchActivity.this.getSharedPreferences("MyjobSearchActivity", 0);
                String orgId = sp.getString("orgId", "");
                //信息类型
                int type = sp.getInt("typemark", 0);
                if (type == 0){
                    showToast("请选择信息种类");
                    return;
                }
                //标题
                String title = ed_recruit.getText().toString().trim();
                //内容
                String content = ed_recruit1.getText().toString().trim();
                // Title and body were trimmed first, so input made only of spaces counts as empty.
                if (TextUtils.isEmpty(title)){
                    showToast("标题不为空");
                    return;
                }
                if (TextUtils.isEmpty(content)){
                    showToast("内容不为空");
                    return;
                }
                // A slot that was never uploaded, or was deleted, yields an empty string.
                String photo = sp.getString("photoUrl", "");
                String photo1 = sp.getString("photoUrl1", "");
                String photo2 = sp.getString("photoUrl2", "");
                showLoadingDialog("");
                String userId = UserManger.getUserInfo().getData().getUserId();
                //企业招聘、车辆交易
                if (type == 114001 || type == 114003) {
                    // Marks 114001 and 114003 pass 1 as the second argument and 114002 passes 2.
                    // The final argument 1 is the same id that onSuccess checks before closing the
                    // screen.
                    new Login().getGeneralMessagesave(type, 1, orgId, userId, title, content, "", photo, photo1, photo2, 1, this, 1);
                }else if (type == 114002){
                    //个人求职
                    new Login().getGeneralMessagesave(type, 2, orgId, userId, title, content, "", photo, photo1, photo2, 1, this, 1);
                }
                break;
        }
    }

    /**
     * show上传照片
     */
    private void showUpOnelinePhoto() {
        // A new popup is inflated on each call and assigned to mOnelinePopWindow, which all three
        // buttons dismiss.
        View view = LayoutInflater.from(this).inflate(R.layout.popwindow_uponline_layout, null);
        mOnelinePopWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        TextView mTvTakephoto = (TextView) view.findViewById(R.id.tv_takephoto);
        TextView mTvChoicephoto = (TextView) view.findViewById(R.id.tv_choicephoto);
        TextView mTvQuxiao = (TextView) view.findViewById(R.id.tv_quxiao);
        //拍照
        mTvTakephoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //检查是否有像机权限
                pwPermissDesc = HelpUtil.checkPermission(MyjobSearchActivity.this, 0, new PermissionListener() {
                    @Override
                    public void isGrantPermission() {
                        //如果有权限就去拍照
                        gotoCamera();
                    }
                });
                // The popup closes right after the check. If HelpUtil asks for the permission
                // instead, onRequestPermissionsResult opens the camera when code 1000 comes back
                // granted.
                mOnelinePopWindow.dismiss();
            } //点击事件
        });
        //选择图片
        mTvChoicephoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //检查是存储权限
                pwPermissDesc = HelpUtil.checkPermission(MyjobSearchActivity.this, 1, new PermissionListener() {
                    @Override
                    public void isGrantPermission() {
                        //有权限就去图库
                        gotoPhoto();
                    }
                });
                mOnelinePopWindow.dismiss();
            } //点击事件
        });
        //取消
        mTvQuxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnelinePopWindow.dismiss();
            }
        });
        //参照图片的布局弹出
        mOnelinePopWindow.showAtLocation(tv_title1, Gravity.BOTTOM, 0, 0);
    }

    private void gotoPhoto() {
        Log.d("evan", "*****************打开图库********************");
        //跳转到调用系统图库页面
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // The chooser result returns under REQUEST_PICK with a content Uri in data, which
        // onActivityResult resolves to a file path.
        startActivityForResult(Intent.createChooser(intent, "请选择图片"), REQUEST_PICK);
    }

    private void gotoCamera() {
        Log.d("evan", "*****************打开相机********************");

        //创建拍照存储的图片文件
        tempFile = new File(FileUtil.checkDirPath(this.getExternalCacheDir() + "/image/"), System.currentTimeMillis() + ".jpg");

        //跳转到调用系统相机
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {   //如果在Android7.0以上,使用FileProvider获取Uri
            intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, "com.garsalix.anpeibao.fileProvider", tempFile));
        } else {    //否则使用Uri.fromFile(file)方法获取Uri
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
        }
        // The camera's result carries no image here; the picture is in tempFile, which is why its
        // path has to survive recreation.
        startActivityForResult(intent, REQUEST_CAPTURE);
    }

    @Override
    public void requestData() {
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The camera app may run while this activity is destroyed; keeping the path lets
        // onRestoreInstanceState rebuild tempFile before onActivityResult reads it.
        if (tempFile != null)
            outState.putString("tempFile", tempFile.getAbsolutePath());
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // No saved path means no capture was started, so tempFile stays as it is.
        String path = savedInstanceState.getString("tempFile");
        if (path != null)
            tempFile = new File(path);
    }

    /**
     * Both branches decode the image, shrink it with ImageUtil.compressScale, write it as JPEG
     * (over the same file for a capture, to a new cache file for a pick), then upload the written
     * file. Any other result code is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CAPTURE: //调用相机后返回
                if (resultCode == RESULT_OK) {
                    // The Uri is built from tempFile itself, so the path resolves to the file
                    // gotoCamera created.
                    String fileUrl = FileUtil.getRealFilePathFromUri(this, Uri.fromFile(tempFile));
                    File file = new File(fileUrl);
                    FileInputStream fis = null;
                    BufferedOutputStream bos = null;
                    try {
                        //1.压缩图片
                        fis = new FileInputStream(file);
                        // The JPEG below is written at quality 100, so any size reduction comes
                        // from compressScale, not from the encoder.
                        Bitmap bitmap = BitmapFactory.decodeStream(fis);
                        Bitmap bitmap1 = ImageUtil.compressScale(bitmap);
                        //2.保存到本地
                        bos = new BufferedOutputStream(new FileOutputStream(file));
                        // Opening the output stream above truncated the file that was just
                        // decoded, which is why decoding has to finish before that point.
                        bitmap1.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                        bos.flush();
                        // The explicit close makes the file complete before the upload reads it;
                        // closeQuietly in finally swallows any error from a second close.
                        bos.close();
                        //3.上传图片到服务器
                        uploadImg(file);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        showToast("图片保存失败");
                    } finally {
                        // Runs on every path, including both exceptions, so streams opened before
                        // a failure are released.
                        closeQuietly(fis);
                        closeQuietly(bos);
                    }
                }
                break;
            case REQUEST_PICK:  //直接从相册获取后返回
                if (resultCode == RESULT_OK) {
                    // For a pick, the path is resolved from the returned content Uri. Unlike the
                    // camera branch, the gallery's own file is left as it is and the compressed
                    // JPEG goes to a cache copy.
                    String fileUrl = FileUtil.getRealFilePathFromUri(this, data.getData());
                    // Reading goes through the resolved path, while the output below goes to a
                    // timestamp-named cache file, just as the camera file was named.
                    File file = new File(fileUrl);
                    FileInputStream fis = null;
                    BufferedOutputStream bos = null;
                    try {
                        //1.压缩图片
                        fis = new FileInputStream(file);
                        Bitmap bitmap = BitmapFactory.decodeStream(fis);
                        Bitmap bitmap1 = ImageUtil.compressScale(bitmap);
                        //2.保存到本地
                        file = new File(FileUtil.checkDirPath(getExternalCacheDir() + "/image/"), System.currentTimeMillis() + ".jpg");
                        bos = new BufferedOutputStream(new FileOutputStream(file));
                        bitmap1.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                        bos.flush();
                        bos.close();
                        //3.上传图片到服务器
                        uploadImg(file);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        showToast("图片保存失败");
                    } finally {
                        closeQuietly(fis);
                        closeQuietly(bos);
                    }
                }
                break;
        }
    }
    /**
     * Swallows close errors so cleanup in finally never replaces an exception already being
     * handled or breaks the normal path.
     */
    private static void closeQuietly(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * 上传图片到服务器
     *
     */
    private void uploadImg(File file) {
        //1.请求体
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);//表单类型
        // The loading dialog stays up until one of the OkHttp callbacks hides it.
        showLoadingDialog("");//显示过度框
        // The part is named file and carries the file's own name and the image/jpeg media type.
        if (file != null) {
            //把文件与类型添加到请求体中
            builder.addFormDataPart("file", file.getName(), RequestBody.create(MEDIA_TYPE_JPEG, file));
        }
        //2.创建请求（请求行 请求头）
        Request request = new Request.Builder().url(AppInterfaceConfig.BASE_URL + "app/uploadFile").post(builder.build()).build();
        //3.创建Call对象
        Call call = client.newCall(request);
        //4.发送请求
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // On a network failure the slot keeps its placeholder, so tapping it allows
                // another try.
                dismissLoadingDialog();//隐藏过度框
                LogUtils.e("上传失败", e.getLocalizedMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                dismissLoadingDialog();//隐藏过度框
                // body().string() reads the whole response at once and can be called only once per
                // response.
                String json = response.body().string();
                LogUtils.e("上传成功", json);
                // Only the data string of the parsed response is used; it is taken as the image
                // URL, stored and then loaded below.
                UpPhotoBean userInfoByIdCard = JSON.parseObject(json, UpPhotoBean.class);
                String data = userInfoByIdCard.getData();
                SharedPreferences sp = MyjobSearchActivity.this.getSharedPreferences("MyjobSearchActivity", 0);
                SharedPreferences.Editor edit = sp.edit();
                // The slot comes from the imgmark saved before the picker opened. 1, 2 and 3 map
                // to photoUrl, photoUrl1 and photoUrl2 with their image and label; any other value
                // only logs.
                int imgmark = sp.getInt("imgmark", 0);
                if (imgmark == 1) {
                    edit.putString("photoUrl", data);
                    edit.commit();
                    setPicBitmap(data, MyjobSearchActivity.this, img_takephoto, tv_job6);
                } else if (imgmark == 2) {
                    edit.putString("photoUrl1", data);
                    edit.commit();
                    setPicBitmap(data, MyjobSearchActivity.this, img_takephoto1, tv_job7);
                } else if (imgmark == 3) {
                    edit.putString("photoUrl2", data);
                    edit.commit();
                    setPicBitmap(data, MyjobSearchActivity.this, img_takephoto2, tv_job8);
                }
                LogUtils.e("上传图片", data);
            }
        });
    }
    /**
     * 设置获取图片
     *直接设置在需要使用的地方
     * */
    public static void setPicBitmap(final String url, final Activity a, final  ImageView iv, final TextView tv){
        // The download runs on its own thread, and the views are touched only inside
        // runOnUiThread.
        new Thread(){
            public void run() {
                try {
                    URL url_image = new URL(url);
                    HttpURLConnection conn = (HttpURLConnection)url_image.openConnection();
                    conn.connect();
                    final InputStream inputStream = conn.getInputStream();
                    final Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                    // Setting the label to 删除 is what switches its tap to the delete dialog and
                    // stops the image from reopening the picker.
                    a.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            iv.setImageBitmap(bitmap);
                            tv.setText("删除");
                        }
                    });
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }
    /**
     * 权限申请结果
     *
     * @param requestCode  请求码
     * @param permissions  相关权限
     * @param grantResults 权限结果
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The explanation popup is closed whatever the user answered.
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();

        }
        // 1000 leads to the camera and 1001 to the gallery, each only if
        // HelpUtil.isGrantPermission confirms with the same 0 or 1 that showUpOnelinePhoto passed
        // to checkPermission.
        if (requestCode == 1000) {
            if (HelpUtil.isGrantPermission(this, 0)) {
                gotoCamera();
            }

        } else if (requestCode == 1001) {
            if (HelpUtil.isGrantPermission(this, 1)) {
                gotoPhoto();
            }
        }
    }

    private  void showtypePopwindow(){
        View popview = LayoutInflater.from(this).inflate(R.layout.strationcitypopwindow_item_layout, null);
        mPopWindow = new PopupWindow(popview, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        ListView lv_strationcity = (ListView) popview.findViewById(R.id.lv_strationcity);
        // Index 0 is a 请选择 prompt with mark 0, so picking it resets the type to the not-chosen
        // value that publishing rejects.
        inforlist.clear();
        inforlist.add(new InformationBean("请选择",0));
        inforlist.add(new InformationBean("个人求职",114002));
        inforlist.add(new InformationBean("企业招聘",114001));
        inforlist.add(new InformationBean("车辆交易",114003));
        Inforapt inforapt = new Inforapt(this,inforlist);
        lv_strationcity.setAdapter(inforapt);
        // Anchored under the type label, which the item click later rewrites.
        mPopWindow.showAsDropDown(tv_myjob1);
        lv_strationcity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mPopWindow.dismiss();
                String cityname = inforapt.getItem(position).getName();
                int mark = inforapt.getItem(position).getMark();
                SharedPreferences sp = MyjobSearchActivity.this.getSharedPreferences("MyjobSearchActivity", 0);
                SharedPreferences.Editor edit = sp.edit();
                // Example: tapping the second row stores 114002 as typemark and shows its name in
                // tv_myjob1.
                edit.putInt("typemark",mark);
                edit.commit();
                tv_myjob1.setText(cityname);
            }

        });
    }
    /**
     * Adapter over the list it is given. It keeps the caller's list itself rather than a copy, so
     * it reads inforlist directly.
     */
    public class Inforapt extends BaseAdapter {
        private LayoutInflater li;
        ArrayList<InformationBean> localComList = new ArrayList<InformationBean>();
        private Context ctx;

        public Inforapt(Context ctx, ArrayList<InformationBean> localcomlist) {
            this.ctx = ctx;
            li = LayoutInflater.from(ctx);
            this.localComList = localcomlist;
        }

        public int getCount() {
            return localComList.size();
        }

        public InformationBean getItem(int arg0) {
            return localComList.get(arg0);
        }

        public long getItemId(int position) {
            return position;
        }

        /**
         * Recycled rows skip inflation. The ViewHolder constructor stores itself as the row's tag,
         * which getTag reads back on both paths.
         */
        public View getView(int position, View view, ViewGroup arg2) {
            if (view == null) {
                view = View.inflate(ctx, R.layout.holecompany_item_layout, null);
                new ViewHolder(view);
            }
            final ViewHolder holder = (ViewHolder) view.getTag();
            holder.tv_cost.setText(getItem(position).getName());
            holder.tv_cost.setGravity(Gravity.CENTER);
            return view;
        }

        //对item布局中的内容进行初始化
        class ViewHolder {
            TextView tv_cost;

            public ViewHolder(View view) {
                tv_cost = (TextView) view.findViewById(R.id.tv_company);

                //把ViewHolder与View进行绑定
                view.setTag(this);
            }
        }
    }
    /**
     * 清空本页保存的数据
     * */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (pwPermissDesc != null) {
            pwPermissDesc = null;
        }
        // Clearing the whole preference file discards the type, slot mark and photo URLs, so the
        // next opening starts empty; initData writes orgId again.
        SharedPreferences sp = MyjobSearchActivity.this.getSharedPreferences("MyjobSearchActivity", 0);
        SharedPreferences.Editor edit = sp.edit();
        edit.clear();
        edit.commit();
    }

    /**
     * 处理发布成功后退出的界面
     * **/
    @Override
    public void onSuccess(String result, Call call, Response response, int id) {
        // Only id 1, the value the publish call passes last, dismisses the dialog and closes the
        // screen; every id still reaches the base class.
        if (id == 1){
            dismissLoadingDialog();
            showToast("发布成功");
            finish();
        }
        super.onSuccess(result, call, response, id);
    }
    /**
     * 网络请求失败的弹出窗口
     * */
    @Override
    public void onFail(int code, String result, String url, String msg, int requestCode) {
        // After the base class handles the failure, any failed request shows its message in a
        // dialog.
        super.onFail(code, result, url, msg, requestCode);
        HelpUtil.showTiShiDialog(MyjobSearchActivity.this,msg);
    }
}

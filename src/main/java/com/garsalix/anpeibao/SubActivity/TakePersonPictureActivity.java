package com.garsalix.anpeibao.SubActivity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.bean.LoginUserBean;
import com.garsalix.anpeibao.bean.UpPhotoBean;
import com.garsalix.anpeibao.listener.UploadFileListener;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.LogUtils;
import com.garsalix.anpeibao.utils.UserManger;

import java.io.File;

/**
 * 重新拍摄个人头像并上传
 * <p>
 * Opened from the learning screens' "我的头像" choice (request code 1) when face checks keep
 * failing. Takes a portrait like TakefacePhotoActivity (front camera where the camera app
 * honours it, upright, at most 1280 px; the Base64 copy is left in IntentUtils for the callers
 * that compare it), then uploads it as the user's head photo to wx/uploadOfHeadPhoto
 * ("headPhoto", with "userId" and "orgId").
 * <ul>
 * <li>result 1, "url": the new head photo's address returned by the server (callers compare the
 * next face check with it);</li>
 * <li>result 2, no data: the upload failed;</li>
 * <li>RESULT_CANCELED, no data: the camera was cancelled or back was pressed.</li>
 * </ul>
 * No extras are read.
 */
public class TakePersonPictureActivity extends TakefacePhotoActivity {

    static final String UPLOAD_PATH = "wx/uploadOfHeadPhoto";
    /** 头像上传失败 */
    public static final int RESULT_FAIL = 2;

    private boolean uploading;

    @Override
    protected int getLayoutId() {
        return R.layout.photo_take_person_picture;
    }

    @Override
    protected void onPhotoReady(File file, String base64) {
        uploading = true;
        ((TextView) findViewById(R.id.photo_tv_hint)).setText(R.string.photo_uploading);
        LoginUserBean user = UserManger.getUserInfo();
        String userId = user == null || user.getData() == null ? "" : user.getData().getUserId();
        String orgId = getSharedPreferences("StaticData", MODE_PRIVATE).getString("orgId", "");
        HelpUtil.uploadImage(UPLOAD_PATH, "headPhoto", file, new UploadFileListener() {
            @Override
            public void onSuccess(final UpPhotoBean bean) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String url = bean.getData();
                        if (TextUtils.isEmpty(url)) {
                            uploadFailed("no address in the reply");
                            return;
                        }
                        uploading = false;
                        Intent intent = new Intent();
                        intent.putExtra("url", url);
                        setResult(RESULT_PHOTO, intent);
                        finish();
                    }
                });
            }

            @Override
            public void onFail(final String result) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        uploadFailed(result);
                    }
                });
            }
        }, "userId", userId, "orgId", orgId);
    }

    private void uploadFailed(String why) {
        LogUtils.e("头像上传失败", why);
        uploading = false;
        setResult(RESULT_FAIL);
        finish();
    }

    /**
     * Back is ignored while the upload runs, so the caller always learns how it ended.
     */
    @Override
    public void onBackPressed() {
        if (uploading) {
            return;
        }
        super.onBackPressed();
    }
}

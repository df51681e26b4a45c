package com.garsalix.anpeibao.SubActivity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.bean.UpPhotoBean;
import com.garsalix.anpeibao.listener.UploadFileListener;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.LogUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 检查照片拍照（或从相册选取）并上传
 * <p>
 * The photo slots of the vehicle, section, unit and logbook checks. The picture is taken with
 * the system camera, or picked from the gallery when "takePhotoType" is 1, then saved like
 * TakePhotoOfflineActivity does (upright, at most 1280 px, date stamp where the company asks for
 * it) and uploaded to app/vehTeeExam/uploadImg as "vehExamImg".
 * <p>
 * Extras (all optional): "takePhotoType" int, 0 camera (default) / 1 gallery; "oprType" String,
 * sent with the upload, "7" (check photo) when absent; "sn" int and "index" int, the record and
 * slot the photo belongs to, sent as "sn" and "index" + 1 when "sn" is given.
 * <ul>
 * <li>result 1, "url": the address the server returned, "localurl": the saved local file;</li>
 * <li>result 2, no data: the upload failed (callers ask for a retake);</li>
 * <li>RESULT_CANCELED: the camera or gallery was cancelled or back was pressed.</li>
 * </ul>
 */
public class TakePhotoVehTeeActivity extends TakePhotoOfflineActivity {

    static final String UPLOAD_PATH = "app/vehTeeExam/uploadImg";

    private boolean uploading;

    @Override
    protected int getLayoutId() {
        return R.layout.photo_take_photo_veh_tee;
    }

    @Override
    protected boolean fromGallery() {
        Bundle extras = getIntent().getExtras();
        // 0 = 相机拍照     1 = 图库选取
        return extras != null && extras.getInt("takePhotoType") == 1;
    }

    /**
     * Uploads the saved picture; the result goes back when the server answers.
     */
    @Override
    protected void onPhotoSaved(final File file) {
        uploading = true;
        ((TextView) findViewById(R.id.photo_tv_hint)).setText(R.string.photo_uploading);
        HelpUtil.uploadImage(UPLOAD_PATH, "vehExamImg", file, new UploadFileListener() {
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
                        Intent intent = new Intent();
                        intent.putExtra("url", url);
                        intent.putExtra("localurl", file.getAbsolutePath());
                        uploading = false;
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
        }, uploadParams());
    }

    private void uploadFailed(String why) {
        LogUtils.e("上传失败", why);
        uploading = false;
        fail();
    }

    /**
     * "oprType" (default "7"), then "sn" and "index" (1-based) when the caller names the record.
     */
    private String[] uploadParams() {
        Bundle extras = getIntent().getExtras();
        List<String> params = new ArrayList<>();
        String oprType = extras == null ? null : extras.getString("oprType");
        params.add("oprType");
        params.add(TextUtils.isEmpty(oprType) ? "7" : oprType);
        if (extras != null && extras.containsKey("sn")) {
            params.add("sn");
            params.add(String.valueOf(extras.getInt("sn")));
            params.add("index");
            params.add(String.valueOf(extras.getInt("index") + 1));
        }
        return params.toArray(new String[0]);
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

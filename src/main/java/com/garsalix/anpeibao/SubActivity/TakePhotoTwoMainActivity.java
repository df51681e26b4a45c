package com.garsalix.anpeibao.SubActivity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.bean.UpPhotoBean;
import com.garsalix.anpeibao.listener.UploadFileListener;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.garsalix.anpeibao.utils.LogUtils;

import java.io.File;

/**
 * 车辆维护照片拍照并上传
 * <p>
 * The photo slots of the maintenance and two-level maintenance forms. The picture is taken with
 * the system camera and saved like TakePhotoOfflineActivity does, then uploaded to
 * vehicle/vehMaintain/uploadImg as "maintImg".
 * <ul>
 * <li>result 0, "url": the address the server returned (what the forms read);</li>
 * <li>result 2, no data: the upload failed (the forms ask for a retake);</li>
 * <li>result 0 without data: the camera was cancelled or back was pressed.</li>
 * </ul>
 */
public class TakePhotoTwoMainActivity extends TakePhotoOfflineActivity {

    static final String UPLOAD_PATH = "vehicle/vehMaintain/uploadImg";

    /** The result the maintenance forms read as "photo taken" (a data intent carries "url"). */
    static final int RESULT_TAKEN = 0;

    private boolean uploading;

    @Override
    protected int getLayoutId() {
        return R.layout.photo_take_photo_veh_tee;
    }

    @Override
    protected void onPhotoSaved(final File file) {
        uploading = true;
        ((TextView) findViewById(R.id.photo_tv_hint)).setText(R.string.photo_uploading);
        HelpUtil.uploadImage(UPLOAD_PATH, "maintImg", file, new UploadFileListener() {
            @Override
            public void onSuccess(final UpPhotoBean bean) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        uploading = false;
                        if (TextUtils.isEmpty(bean.getData())) {
                            LogUtils.e("上传失败", "no address in the reply");
                            fail();
                            return;
                        }
                        Intent intent = new Intent();
                        intent.putExtra("url", bean.getData());
                        setResult(RESULT_TAKEN, intent);
                        finish();
                    }
                });
            }

            @Override
            public void onFail(final String result) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LogUtils.e("上传失败", result);
                        uploading = false;
                        fail();
                    }
                });
            }
        });
    }

    /**
     * Back is ignored while the upload runs, so the form always learns how it ended.
     */
    @Override
    public void onBackPressed() {
        if (uploading) {
            return;
        }
        super.onBackPressed();
    }
}

package com.garsalix.anpeibao.SubActivity;

import android.content.Intent;

import com.garsalix.anpeibao.R;

import java.io.File;

/**
 * 专题学习拍照认证页
 * <p>
 * Used by LearnthemticlearningDetailsActivity when its course checks with a plain photo
 * (faceRecgMark 0). Takes the picture like TakefacePhotoActivity (front camera where the camera
 * app honours it, upright, at most 1280 px, JPEG) and returns its path; the caller uploads it and
 * records the snap.
 * <ul>
 * <li>result 1, "url": absolute path of the saved picture;</li>
 * <li>RESULT_CANCELED, no data: the camera was cancelled or back was pressed (the caller then
 * asks whether to go on learning).</li>
 * </ul>
 * Extras "stId" and "photoUrl" come with the start; only the face-check screens use them.
 */
public class LearnthemticlearTakePhotoActivity extends TakefacePhotoActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.photo_learnthemticlear_take_photo;
    }

    @Override
    protected void onPhotoReady(File file, String base64) {
        Intent intent = new Intent();
        intent.putExtra("url", file.getAbsolutePath());
        setResult(RESULT_PHOTO, intent);
        finish();
    }
}

package com.garsalix.anpeibao.SubActivity;

import com.garsalix.anpeibao.R;

/**
 * 离线隐患整改拍照页（不上传）
 * <p>
 * The hidden-danger and rectification photos of an offline record (RectifyhiddenroadOfflineActivity,
 * request codes 2 to 7). Same capture as TakePhotoOfflineActivity: the camera opens at once, the
 * picture is saved in the app's cache and only its path comes back; the record uploads it when
 * it is submitted online.
 * <ul>
 * <li>result 1, "localurl": absolute path of the saved picture;</li>
 * <li>result 2, no data: the picture could not be read or saved;</li>
 * <li>RESULT_CANCELED: the camera was cancelled or back was pressed.</li>
 * </ul>
 * No extras are read.
 */
public class TakePhotoOfflineLoopholeActivity extends TakePhotoOfflineActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.photo_take_photo_offline_loophole;
    }
}

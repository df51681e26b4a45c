/* Part of the stand-in for the Baidu face SDK (vendor SDK, not the real one): the plain frame its camera screens hand on as the captured face. Not the real library. */
package com.baidu.idl.face.platform.ui;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Base64;

import com.baidu.idl.face.platform.model.ImageInfo;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;

/**
 * The stand-in's captured face: one plain grey JPEG (Base64) under a key of the SDK's form
 * "kind_index_score", so the app's own flow (pick the best image, upload, compare) goes on.
 */
final class PlaceholderFace {

    static final String MESSAGE = "此设备无法使用人脸检测，使用占位图片";
    /** How long the stand-in "looks" before handing on the frame, in ms. */
    static final long CAPTURE_DELAY = 1000;

    private PlaceholderFace() {
    }

    static HashMap<String, ImageInfo> frame() {
        Bitmap bitmap = Bitmap.createBitmap(240, 320, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GRAY);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, bytes);
        HashMap<String, ImageInfo> map = new HashMap<String, ImageInfo>();
        map.put("placeholder_0_1.0", new ImageInfo(Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP)));
        return map;
    }
}

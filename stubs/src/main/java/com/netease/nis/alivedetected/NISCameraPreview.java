/* Stand-in for NetEase Yidun's NISCameraPreview (vendor liveness SDK, not the real one): the surface the camera preview would be drawn on. Not the real library. */
package com.netease.nis.alivedetected;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

/**
 * Stand-in for NetEase Yidun's NISCameraPreview (vendor liveness SDK, not the real one): the
 * surface the camera preview would be drawn on. Here it stays empty.
 */
public class NISCameraPreview extends SurfaceView {

    public NISCameraPreview(Context context) {
        super(context);
    }

    public NISCameraPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NISCameraPreview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

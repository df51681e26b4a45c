/* Stand-in for the Baidu face SDK's IntentUtils (vendor SDK, not the real one). Not the real library. */
package com.baidu.idl.face.platform.ui.utils;

/**
 * Stand-in for the Baidu face SDK's IntentUtils (vendor SDK, not the real one). It does the real
 * job: a process-wide holder that passes a captured image (base64 text or a file path, as the
 * app stores it) from the capture screen to the screen that started it, since that is too large
 * for an Intent.
 */
public class IntentUtils {

    private static final IntentUtils INSTANCE = new IntentUtils();

    private String bitmap;

    private IntentUtils() {
    }

    public static IntentUtils getInstance() {
        return INSTANCE;
    }

    public synchronized void setBitmap(String bitmap) {
        this.bitmap = bitmap;
    }

    public synchronized String getBitmap() {
        return bitmap;
    }
}

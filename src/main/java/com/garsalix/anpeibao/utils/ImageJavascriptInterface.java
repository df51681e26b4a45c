package com.garsalix.anpeibao.utils;

import android.app.Activity;
import android.content.Context;
import android.webkit.JavascriptInterface;

/**
 * The Java object a course page calls when a picture is tapped (see JSImgUtil): the picture is
 * shown full screen.
 */
public class ImageJavascriptInterface {

    private final Context context;
    private final String[] imageUrls;

    public ImageJavascriptInterface(Context context, String[] imageUrls) {
        this.context = context;
        this.imageUrls = imageUrls;
    }

    @JavascriptInterface
    public void openImage(final String img) {
        if (context instanceof Activity) {
            final Activity activity = (Activity) context;
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    HelpUtil.showPopwindow(activity, img);
                }
            });
        }
    }
}

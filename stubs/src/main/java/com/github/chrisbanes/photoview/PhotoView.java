/* Stand-in for PhotoView (com.github.chrisbanes.photoview), which the registry does not serve. Not the real library. */
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for PhotoView (com.github.chrisbanes.photoview), which the registry does not serve. Not
 * the real library: the app uses it only as an ImageView (find, click, load into). It extends the
 * com.bm.library stand-in, so one layout (photo_view_layout) serves the screens that cast its view
 * to either type.
 */
public class PhotoView extends com.bm.library.PhotoView {

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}

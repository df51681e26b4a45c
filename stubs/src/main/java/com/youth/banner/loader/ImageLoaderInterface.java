/* Stand-in for the Banner 1.4.x library (com.youth.banner); the registry serves no version with this API. Not the real library. */
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;

import java.io.Serializable;

/**
 * Stand-in for Banner 1.4.x's ImageLoaderInterface (com.youth.banner), not served in a fitting
 * version. Not the real library. The banner asks it for one page view and then to show one image
 * (the path is an element of the list given to setImages) in that view.
 */
public interface ImageLoaderInterface<T extends View> extends Serializable {

    void displayImage(Context context, Object path, T imageView);

    T createImageView(Context context);
}

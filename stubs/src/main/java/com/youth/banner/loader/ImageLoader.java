/* Stand-in for the Banner 1.4.x library (com.youth.banner); the registry serves no version with this API. Not the real library. */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * Stand-in for Banner 1.4.x's ImageLoader (com.youth.banner), not served in a fitting version.
 * Not the real library. Subclasses (the app's GlideImageLoader) implement displayImage; each page
 * is a plain ImageView.
 */
public abstract class ImageLoader implements ImageLoaderInterface<ImageView> {

    @Override
    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}

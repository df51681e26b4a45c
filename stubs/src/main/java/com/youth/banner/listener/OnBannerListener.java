/* Stand-in for the Banner 1.4.x library (com.youth.banner); the registry serves no version with this API. Not the real library. */
package com.youth.banner.listener;

/**
 * Stand-in for Banner 1.4.x's OnBannerListener (com.youth.banner), not served in a fitting
 * version. Not the real library. position is the index in the list given to setImages.
 */
public interface OnBannerListener {
    void OnBannerClick(int position);
}

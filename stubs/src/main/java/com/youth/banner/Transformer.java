/* Stand-in for the Banner 1.4.x library (com.youth.banner); the registry serves no version with this API. Not the real library. */
package com.youth.banner;

import androidx.viewpager.widget.ViewPager;

import com.youth.banner.transformer.DepthPageTransformer;

/**
 * Stand-in for Banner 1.4.x's Transformer (com.youth.banner), not served in a fitting version. Not
 * the real library: only the page animation the app picks.
 */
public class Transformer {
    public static final Class<? extends ViewPager.PageTransformer> DepthPage = DepthPageTransformer.class;
}

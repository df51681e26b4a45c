/*
 * Stand-in for Fresco's com.facebook.drawee.backends.pipeline.Fresco: initialize keeps the
 * configuration and makes the disk cache folder. The real pipeline's native decoders exist only
 * for Android devices.
 */
package com.facebook.drawee.backends.pipeline;

import android.content.Context;

import com.facebook.imagepipeline.core.ImagePipelineConfig;

public class Fresco {
    private static ImagePipelineConfig config;

    public static void initialize(Context context, ImagePipelineConfig imagePipelineConfig) {
        config = imagePipelineConfig;
        config.getMainDiskCacheConfig().getDirectory().mkdirs();
    }
}

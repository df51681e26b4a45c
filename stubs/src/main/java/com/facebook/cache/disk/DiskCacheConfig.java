/*
 * Stand-in for Fresco's com.facebook.cache.disk.DiskCacheConfig: holds the disk cache settings the
 * app gives. Only what the app calls.
 */
package com.facebook.cache.disk;

import android.content.Context;

import com.facebook.common.internal.Supplier;

import java.io.File;

public class DiskCacheConfig {
    private final File directory;
    /**
     * These limits are only stored; this stub never keeps the cache under them, unlike Fresco.
     */
    private final long maxCacheSize;
    private final long maxCacheSizeOnLowDiskSpace;
    private final long maxCacheSizeOnVeryLowDiskSpace;

    private DiskCacheConfig(Builder builder) {
        // Calls the supplier once, at build time, and keeps the folder; Fresco keeps the supplier
        // and calls it only when its disk storage is created.
        directory = new File(builder.baseDirectoryPathSupplier.get(), builder.baseDirectoryName);
        maxCacheSize = builder.maxCacheSize;
        maxCacheSizeOnLowDiskSpace = builder.maxCacheSizeOnLowDiskSpace;
        maxCacheSizeOnVeryLowDiskSpace = builder.maxCacheSizeOnVeryLowDiskSpace;
    }

    public File getDirectory() {
        return directory;
    }

    public static Builder newBuilder(final Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private Supplier<File> baseDirectoryPathSupplier;
        private String baseDirectoryName = "image_cache";
        private long maxCacheSize = 40L * 1024 * 1024;
        private long maxCacheSizeOnLowDiskSpace = 10L * 1024 * 1024;
        private long maxCacheSizeOnVeryLowDiskSpace = 2L * 1024 * 1024;

        private Builder(final Context context) {
            baseDirectoryPathSupplier = new Supplier<File>() {
                @Override
                public File get() {
                    return context.getApplicationContext().getCacheDir();
                }
            };
        }

        public Builder setBaseDirectoryPathSupplier(Supplier<File> supplier) {
            baseDirectoryPathSupplier = supplier;
            return this;
        }

        public Builder setBaseDirectoryName(String name) {
            baseDirectoryName = name;
            return this;
        }

        public Builder setMaxCacheSize(long size) {
            maxCacheSize = size;
            return this;
        }

        public Builder setMaxCacheSizeOnLowDiskSpace(long size) {
            maxCacheSizeOnLowDiskSpace = size;
            return this;
        }

        public Builder setMaxCacheSizeOnVeryLowDiskSpace(long size) {
            maxCacheSizeOnVeryLowDiskSpace = size;
            return this;
        }

        public DiskCacheConfig build() {
            return new DiskCacheConfig(this);
        }
    }
}

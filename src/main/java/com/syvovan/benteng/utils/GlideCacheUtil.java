/*
 * A stateless singleton. XImageUtils computes the size, and clearing splits Glide's memory cache,
 * cleared on the caller's thread, from the disk work, which runs on an xUtils background task.
 */
package com.syvovan.benteng.utils;

import android.content.Context;

import com.bumptech.glide.Glide;

import org.xutils.x;

/**
 * Size and clearing of the image caches (Glide's and the rest of the app's cache directories).
 */
public class GlideCacheUtil {
    private static final GlideCacheUtil INSTANCE = new GlideCacheUtil();

    private GlideCacheUtil() {
    }

    public static GlideCacheUtil getInstance() {
        return INSTANCE;
    }

    /** Formatted size of the internal and external cache directories, e.g. "1.50M". */
    public String getCacheSize(Context context) {
        return XImageUtils.getTotalCacheSize(context);
    }

    /** Clears Glide's memory cache now (main thread) and the disk caches in the background. */
    public void clearImageAllCache(Context context) {
        final Context app = context.getApplicationContext();
        // Glide requires clearMemory on the main thread and clearDiskCache off it, which is why
        // the work is split.
        Glide.get(app).clearMemory();
        x.task().run(() -> {
            Glide.get(app).clearDiskCache();
            XImageUtils.clearAllCache(app);
        });
    }
}

/*
 * Keeps bitmaps in memory through soft references, keyed by string, within the capacity of
 * SoftReferenceCache. It listens for discards on the inherited mCache but ignores them, leaving
 * evicted bitmaps to the garbage collector.
 */
package com.galvedex.android.zillowmap.ui;

import android.graphics.Bitmap;

import com.galvedex.android.zillowmap.util.Cache;
import com.galvedex.android.zillowmap.util.SoftReferenceCache;

import java.lang.ref.SoftReference;
import java.util.Map;

public class ImageMemoryCache extends SoftReferenceCache<String, Bitmap> implements Cache.CacheDiscardListener<String, SoftReference<Bitmap>> {
    public ImageMemoryCache(int capacity) {
        super(capacity);
        mCache.setListener(this);
    }

    @Override
    public void onCacheDiscard(Map.Entry<String, SoftReference<Bitmap>> discardedEntry) {
        // No op.
    }
}

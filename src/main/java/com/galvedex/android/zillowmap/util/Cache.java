package com.galvedex.android.zillowmap.util;

import java.util.LinkedHashMap;
import java.util.Map;

/*
 * Cache implementation that handles LRU eviction. This is a thin wrapper around
 * LinkedHashMap which needs to be constructed with the access order flag true
 * for LRU eviction to work. The removeEldestEntry function takes care of removal
 * as entries are added.
 */
public class Cache<K, V> extends LinkedHashMap<K, V> {

    private static final long serialVersionUID = -3761989140664971214L;

    public static final float LOAD_FACTOR = 0.75f;

    protected int mCapacity;

    protected CacheDiscardListener<K, V> mListener;

    public interface CacheDiscardListener<K, V> {
        public void onCacheDiscard(Map.Entry<K, V> discardedEntry);
    }

    public Cache(int capacity) {
        // The true access-order flag makes get() move an entry to the tail, so the head is the
        // least recently used and eviction is LRU rather than insertion order.
        super(capacity, LOAD_FACTOR, true);
        this.mCapacity = capacity;
    }

    public int getCapacity() {
        return mCapacity;
    }

    public void setListener(CacheDiscardListener<K, V> listener) {
        mListener = listener;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
        boolean result = false;
        // Called by LinkedHashMap after each put; with capacity 2 the third put makes size 3 and
        // the eldest entry is dropped, so size never stays above mCapacity.
        if (size() > mCapacity) {
            result = true;
            ZLog.info("Removing old cache entry=" + eldest);
            if (mListener != null) {
                // The listener runs before the map removes the entry, so it still sees the entry's
                // key and value.
                mListener.onCacheDiscard(eldest);
            }
        }
        return result;
    }

}

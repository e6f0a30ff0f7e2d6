package com.galvedex.android.data;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The map keeps access order, so this evicts the least recently accessed entry.
 */
public class LRUHashMap<T, E> extends LinkedHashMap<T, E> {

    protected int mMaxEntries; // max number of elements allowed in map

    public LRUHashMap(int maxEntries) {
        super(16, 0.75f, true);
        mMaxEntries = maxEntries;
    }
    public LRUHashMap(int maxEntries, int initialCapacity) {
        super(initialCapacity, 0.75f, true);
        mMaxEntries = maxEntries;
    }

    /**
     * Called after each insert; once size exceeds mMaxEntries, the eldest entry is dropped. With
     * max 3, the fourth put removes the first key.
     */
    @Override
    protected boolean removeEldestEntry(Map.Entry<T, E> eldest) {
        // remove first entry in iterator when map is full
        return size() > mMaxEntries;
    }
}

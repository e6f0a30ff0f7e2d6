package com.galvedex.android.data;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Because the default constructor keeps insertion order, this evicts the oldest inserted entry
 * rather than the least recently accessed one.
 */
public class LRUHashMap<T, E> extends LinkedHashMap<T, E> {

    protected int mMaxEntries; // max number of elements allowed in map

    public LRUHashMap(int maxEntries) {
        mMaxEntries = maxEntries;
    }
    public LRUHashMap(int maxEntries, int initialCapacity) {
        super(initialCapacity);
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

/*
 * Holds an ordered list of map items and answers size, index, id and membership queries by
 * scanning that list. It also computes, on demand, a rectangle that covers every item's location,
 * and caches it in mBoundary until add clears it. The static haveDifferentItems compares two
 * containers, counting a null container as different from any non-null one.
 */
package com.galvedex.android.maps.mapitem;

import com.galvedex.android.util.ArrayUtil;
import com.galvedex.android.util.ZGeoPoint;
import com.galvedex.android.util.ZGeoRect;
import com.galvedex.android.util.ZLog;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class MappableItemContainer implements Iterable<MappableItem> {
    private ArrayList<MappableItem> mMappableItems;

    /**
     * Both null gives false, exactly one null gives true, and otherwise the two item arrays are
     * handed to ArrayUtil.hasDifferences.
     */
    public static boolean haveDifferentItems(MappableItemContainer mappableItems1, MappableItemContainer mappableItems2) {
        boolean showHomes = false;

        if (mappableItems1 == null) {
            if (mappableItems2 == null) {
                showHomes = false;
            } else {
                showHomes = true;
            }
        } else {
            if (mappableItems2 == null) {
                showHomes = true;
            } else {
                showHomes = ArrayUtil.hasDifferences(mappableItems1.toArray(), mappableItems2.toArray());
            }
        }

        ZLog.info("haveNewMappableItems(): " + showHomes);

        return showHomes;
    }

    /**
     * Null means the boundary must be rebuilt on the next getBoundary call.
     */
    protected ZGeoRect mBoundary = null;

    public MappableItemContainer() {
        mMappableItems = new ArrayList<MappableItem>();
    }

    /**
     * Items keep the set's iteration order, so index-based get follows that order.
     */
    public MappableItemContainer(Set<MappableItem> items) {
        mMappableItems = new ArrayList<MappableItem>(items);
    }

    public void add(MappableItem i) {
        mMappableItems.add(i);
        // Clears the cached boundary so the next getBoundary call also covers the new item.
        mBoundary = null;
    }

    public int size() {
        return mMappableItems.size();
    }

    public MappableItem get(int index) {
        return mMappableItems.get(index);
    }

    /**
     * Returns the first item whose id equals the given one; items with a null id never match.
     */
    public MappableItem getFromId(MappableItemID id) {
        if (mMappableItems == null || id == null) {
            return null;
        }

        for (MappableItem item : mMappableItems) {
            if (id.equals(item.getId())) {
                return item;
            }
        }

        return null;
    }

    // Is there an item with the same Id in this container?
    public boolean contains(MappableItem mappableItem) {
        if (mappableItem == null) {
            return false;
        }

        for (MappableItem item : mMappableItems) {
            // Membership is decided by id, not by object identity, and items with a null id are
            // skipped.
            if (item.getId() != null && item.getId().equals(mappableItem.getId())) {
                return true;
            }
        }

        return false;
    }

    public MappableItem[] toArray(MappableItem[] array) {
        return mMappableItems.toArray(array);
    }

    public Object[] toArray() {
        return mMappableItems.toArray();
    }

    /**
     * The returned set is a separate copy, so changing it leaves the container unchanged.
     */
    public Set<MappableItem> asSet() {
        return new HashSet<MappableItem>(mMappableItems);
    }

    public void remove(MappableItem item) {
        mMappableItems.remove(item);
    }

    // Get a boundary object that will include all items in the container.
    public ZGeoRect getBoundary() {
        // An empty container with no cached boundary returns null.
        if ((mBoundary == null) && (mMappableItems.size() != 0)) {
            MappableItem mappableItem = mMappableItems.get(0);
            ZGeoPoint ne = mappableItem.getLocation();
            ZGeoPoint sw = mappableItem.getLocation();

            // Starts as a rectangle of zero size at the first item's location; for items at (1,1)
            // and (3,2), the second location lies outside it and is passed to union.
            mBoundary = new ZGeoRect(ne, sw);

            for (MappableItem mi : mMappableItems) {
                ZGeoPoint loc = mi.getLocation();

                if (mBoundary.contains(loc) == false){
                    mBoundary.union(loc);
                }
            }
        }

        return mBoundary;
    }

    @Override
    public Iterator<MappableItem> iterator() {
        return mMappableItems.iterator();
    }
}

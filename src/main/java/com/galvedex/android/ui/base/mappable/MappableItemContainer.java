/*
 * Keeps mappable items in a list in insertion order and caches the rectangle that covers their
 * locations. add, addAll and remove each clear the cached rectangle, and getBoundary rebuilds it
 * on its next call, so the cache stays in step with the list while changes go through those
 * methods. Lookups by id scan the list from the start and compare ids with equals. The static
 * haveDifferentItems compares two containers element by element, in order.
 */
package com.galvedex.android.ui.base.mappable;

import com.galvedex.android.util.ZGeoPoint;
import com.galvedex.android.util.ZGeoRect;
import com.galvedex.android.util.ZLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Ordered list of mappable items with a cached bounding box, reset when items are added.
 */
public class MappableItemContainer implements MappableItemContainerInterface {
    private final ArrayList<MappableItem> mMappableItems;

    protected ZGeoRect mBoundary = null;

    /**
     * True when exactly one side is null, or when both exist and hold different items; two nulls
     * count as the same.
     */
    public static boolean haveDifferentItems(MappableItemContainer mappableItems1, MappableItemContainer mappableItems2) {
        boolean different;
        if (mappableItems1 == null) {
            different = mappableItems2 != null;
        } else if (mappableItems2 == null) {
            different = true;
        } else {
            // Arrays.equals compares items pairwise with equals, so order matters: [A, B] against
            // [B, A] counts as different.
            different = !Arrays.equals(mappableItems1.toArray(), mappableItems2.toArray());
        }
        ZLog.info("haveNewMappableItems(): " + different);
        return different;
    }

    public MappableItemContainer() {
        mMappableItems = new ArrayList<>();
    }

    /** Order follows the collection's iteration order. */
    public MappableItemContainer(Collection<? extends MappableItem> items) {
        // The items are copied into a new list, so later changes to the passed collection do not
        // affect this container.
        mMappableItems = new ArrayList<>(items);
    }

    public void add(MappableItem item) {
        mMappableItems.add(item);
        mBoundary = null;
    }

    public void addAll(Iterable<? extends MappableItem> items) {
        for (MappableItem item : items) {
            mMappableItems.add(item);
        }
        // The cache is cleared once after the loop rather than on each item.
        mBoundary = null;
    }

    public void remove(MappableItem item) {
        // Removes only the first item equal to the argument. An absent item changes nothing, but
        // the cached rectangle is still cleared.
        mMappableItems.remove(item);
        mBoundary = null;
    }

    @Override
    public int size() {
        return mMappableItems.size();
    }

    @Override
    public MappableItem get(int index) {
        return mMappableItems.get(index);
    }

    @Override
    public MappableItem getFromId(MappableItemID id) {
        if (id == null) {
            return null;
        }
        for (MappableItem item : mMappableItems) {
            // Calling equals on the given id lets items with a null id be skipped without an
            // exception. When several items share an id, the first one wins.
            if (id.equals(item.getId())) {
                return item;
            }
        }
        return null;
    }

    @Override
    public boolean contains(MappableItem mappableItem) {
        if (mappableItem == null) {
            return false;
        }
        for (MappableItem item : mMappableItems) {
            // Matches by id, not identity. Items with a null id never match, and an argument whose
            // id is null gives false.
            if (item.getId() != null && item.getId().equals(mappableItem.getId())) {
                return true;
            }
        }
        return false;
    }

    /** @return a new container with only the items that can be shown in a list, in order */
    public MappableItemContainer showInListCopy() {
        MappableItemContainer copy = new MappableItemContainer();
        for (MappableItem item : mMappableItems) {
            if (item.canBeShownInList()) {
                copy.add(item);
            }
        }
        return copy;
    }

    public MappableItem[] toArray(MappableItem[] array) {
        return mMappableItems.toArray(array);
    }

    public Object[] toArray() {
        return mMappableItems.toArray();
    }

    @Override
    public Set<MappableItem> asSet() {
        // Equal items collapse into one, and the list order is lost.
        return new HashSet<>(mMappableItems);
    }

    @Override
    public ZGeoRect getBoundary() {
        // An empty container leaves mBoundary null, so callers get null rather than a rectangle.
        if (mBoundary == null && !mMappableItems.isEmpty()) {
            ZGeoPoint first = mMappableItems.get(0).getLocation();
            // The rectangle starts with no area at the first item's location. The loop visits that
            // item again, but it is already contained, so nothing changes.
            ZGeoRect boundary = new ZGeoRect(first, first);
            for (MappableItem item : mMappableItems) {
                ZGeoPoint location = item.getLocation();
                // union is called only for a location that the current rectangle does not already
                // contain.
                if (!boundary.contains(location)) {
                    boundary.union(location);
                }
            }
            mBoundary = boundary;
        }
        return mBoundary;
    }

    @Override
    public Iterator<MappableItem> iterator() {
        // The iterator works on the list directly, so removing through it does not clear
        // mBoundary.
        return mMappableItems.iterator();
    }

    /**
     * Declares no members of its own, and its behaviour comes from MappableItemContainerBuilder.
     */
    public static class Builder<T extends Builder<T>> extends MappableItemContainerBuilder<T> {
    }

    public static class MappableItemBuilder extends MappableItemContainerBuilderCompat {
    }
}

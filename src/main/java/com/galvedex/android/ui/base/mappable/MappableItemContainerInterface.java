package com.galvedex.android.ui.base.mappable;

import com.galvedex.android.util.ZGeoRect;

import java.util.Set;

/**
 * Read access to an ordered group of mappable items.
 */
public interface MappableItemContainerInterface extends Iterable<MappableItem> {

    int size();

    MappableItem get(int index);

    /** @return the item whose id equals the given id, or null */
    MappableItem getFromId(MappableItemID id);

    /** @return true if an item with the same id is in this container */
    boolean contains(MappableItem mappableItem);

    Set<MappableItem> asSet();

    /** Adds the item at the end. */
    void add(MappableItem item);

    /** @return a boundary that includes every item, or null when the container is empty */
    ZGeoRect getBoundary();
}

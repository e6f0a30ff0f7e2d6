package com.galvedex.android.hdp.mappable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvedex.android.re.ui.homedetailsscreen.domain.HdpFetchResponse;
import com.galvedex.android.ui.base.mappable.MappableItem;
import com.galvedex.android.ui.base.mappable.MappableItemID;
import com.galvedex.android.ui.base.mappable.home.HomeMapItem;

/**
 * Holds the map item whose details page is shown. Declared in Java so Kotlin callers can read the
 * current item either as {@code mappableItem} or through {@code getMappableItem()}.
 */
public interface MappableItemRepository {

    /** The item of the page, or null before one is fetched or set. */
    @Nullable
    MappableItem getMappableItem();

    /** The item of the page when it is a home, else null. */
    @Nullable
    HomeMapItem getHomeMapItem();

    /** Replaces the item of the page, returning once it is stored. */
    void setMappableItemBlocking(@NonNull MappableItem mappableItem);

    /** Looks up the item with [mappableItemID], stores it as the item of the page and returns it. */
    @NonNull
    HdpFetchResponse<MappableItem> fetchMappableItem(@NonNull MappableItemID mappableItemID);
}

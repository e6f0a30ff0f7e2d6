package com.galvedex.android.maps;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvedex.android.ui.base.mappable.MappableItem;
import com.galvedex.android.ui.base.mappable.MappableItemContainer;

/**
 * One change of the items a map shows, as its map fragment applies it to the map view
 * (MapViewAdapter.updateMappableItemOverlay): the items shown afterwards, those that get a marker
 * and those whose marker goes. Items are matched by id.
 */
public class MappableItemOverlayUpdater {

    /** The items the map shows after the update. */
    public final MappableItemContainer mMappableItemContainer;

    /** The items that were not shown before the update. */
    public final MappableItemContainer mAddMappableItemContainer;

    /** The items shown before the update that are not shown after it. */
    public final MappableItemContainer mRemoveMappableItemContainer;

    /** The selected item's marker is left as it is. */
    public final boolean mSuppressCurrentMarker;

    /** The update doesn't count as new map data (e.g. a later page of the same search). */
    public final boolean mSuppressMapDataRefresh;

    private MappableItemOverlayUpdater(Builder builder) {
        MappableItemContainer newItems = builder.mNewItems != null ? builder.mNewItems : new MappableItemContainer();
        MappableItemContainer currentItems = builder.mCurrentItems;
        mAddMappableItemContainer = new MappableItemContainer();
        mRemoveMappableItemContainer = new MappableItemContainer();
        if (currentItems == null) {
            mMappableItemContainer = newItems;
            mAddMappableItemContainer.addAll(newItems);
        } else if (builder.mReplaceCurrentItems) {
            mMappableItemContainer = newItems;
            for (MappableItem item : newItems) {
                if (!currentItems.contains(item)) {
                    mAddMappableItemContainer.add(item);
                }
            }
            for (MappableItem item : currentItems) {
                if (!newItems.contains(item)) {
                    mRemoveMappableItemContainer.add(item);
                }
            }
        } else {
            // The new items join the ones already shown.
            mMappableItemContainer = new MappableItemContainer();
            mMappableItemContainer.addAll(currentItems);
            for (MappableItem item : newItems) {
                if (!currentItems.contains(item)) {
                    mMappableItemContainer.add(item);
                    mAddMappableItemContainer.add(item);
                }
            }
        }
        mSuppressCurrentMarker = builder.mSuppressCurrentMarker;
        mSuppressMapDataRefresh = builder.mSuppressMapDataRefresh;
    }

    public static class Builder {
        private final MappableItemContainer mNewItems;
        private final MappableItemContainer mCurrentItems;
        private final boolean mReplaceCurrentItems;
        private boolean mSuppressCurrentMarker = false;
        private boolean mSuppressMapDataRefresh = false;

        /**
         * @param newItems            the items of the new result
         * @param currentItems        the items the map shows now, or null when it shows none
         * @param replaceCurrentItems true: the map shows only the new items afterwards; false: the
         *                            new items are added to those it shows
         */
        public Builder(@Nullable MappableItemContainer newItems, @Nullable MappableItemContainer currentItems,
                       boolean replaceCurrentItems) {
            mNewItems = newItems;
            mCurrentItems = currentItems;
            mReplaceCurrentItems = replaceCurrentItems;
        }

        public Builder suppressCurrentMarker(boolean suppressCurrentMarker) {
            mSuppressCurrentMarker = suppressCurrentMarker;
            return this;
        }

        public Builder suppressMapDataRefresh(boolean suppressMapDataRefresh) {
            mSuppressMapDataRefresh = suppressMapDataRefresh;
            return this;
        }

        @NonNull
        public MappableItemOverlayUpdater build() {
            return new MappableItemOverlayUpdater(this);
        }
    }
}

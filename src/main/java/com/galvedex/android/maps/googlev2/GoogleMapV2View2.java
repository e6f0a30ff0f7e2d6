package com.galvedex.android.maps.googlev2;

import android.content.Context;
import android.util.AttributeSet;

import com.galvedex.android.ui.base.mappable.MappableItem;

/**
 * The map view of the newer map layouts: a GoogleMapV2View that also remembers the item last
 * selected on it, for the card pager, while that item's marker is being redrawn or is off the
 * current items.
 */
public class GoogleMapV2View2 extends GoogleMapV2View {

    private MappableItem mCurrentlySelectedMappableItem;

    public GoogleMapV2View2(Context context) {
        super(context);
    }

    public GoogleMapV2View2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GoogleMapV2View2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean selectMappableItem(MappableItem item, boolean animateToItem) {
        boolean selected = super.selectMappableItem(item, animateToItem);
        if (selected) {
            mCurrentlySelectedMappableItem = item;
        }
        return selected;
    }

    @Override
    public void clearMappableItemSelection() {
        super.clearMappableItemSelection();
        mCurrentlySelectedMappableItem = null;
    }

    @Override
    public void onMapFragmentDestroyed() {
        super.onMapFragmentDestroyed();
        mCurrentlySelectedMappableItem = null;
    }

    /**
     * @return the item last selected on this map and not deselected since, or null
     */
    public MappableItem getCurrentlySelectedMappableItem() {
        return mCurrentlySelectedMappableItem;
    }
}

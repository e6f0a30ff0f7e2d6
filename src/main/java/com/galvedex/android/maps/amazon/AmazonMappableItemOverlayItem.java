/*
 * Adapts a MappableItem into a map overlay item whose position is the item's location converted to
 * the maps library's GeoPoint. Its marker drawable is rebuilt on each getMarker call from the
 * item's own bitmap: the overlay state bits choose the selected variant, and the viewed-state and
 * label flags fixed at construction are passed along.
 */
package com.galvedex.android.maps.amazon;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.amazon.geo.maps.OverlayItem;
import com.galvedex.android.ui.base.mappable.MapMarkerOption;
import com.galvedex.android.ui.base.mappable.MapMarkerOptionKt;
import com.galvedex.android.ui.base.mappable.MappableItem;
import com.galvedex.android.ui.base.util.BitmapUtil;

/**
 * A sub-class of the Amazon Maps v1 OverlayItem which takes a MappableItem in
 * the constructor.
 */
public class AmazonMappableItemOverlayItem extends OverlayItem {
    private MappableItem mItem;
    private Context mContext;
    private boolean mUseMapMarkerLabels;
    protected boolean mShowViewedState;
    
    public AmazonMappableItemOverlayItem(MappableItem item, boolean showViewedState,
                                         Context context, boolean useMapMarkerLabels) {
        // The title and snippet are given as empty strings; callers reach the item itself through
        // getMappableItem.
        super(AmazonMapsHelper.getAmazonGeoPointFromZillowGeoPoint(item.getLocation()), "", "");
        mItem = item;
        mShowViewedState = showViewedState;
        mContext = context;
        mUseMapMarkerLabels = useMapMarkerLabels;
    }
    
    public MappableItem getMappableItem() {
        return mItem;
    }
    
    @Override
    public Drawable getMarker(int stateBitset) {
        // Bit 4 marks the focused state
        boolean isSelected = (stateBitset & 4) != 0;
        
        // A new bitmap and drawable are made on each call, so no marker is kept between state
        // changes.
        Bitmap bitmap = mItem.getMapMarkerBitmap(mContext, new MapMarkerOption(MapMarkerOptionKt.getMapMarkerType(mItem, mUseMapMarkerLabels, false), mShowViewedState, isSelected));
        BitmapDrawable d = BitmapUtil.createBitmapDrawable(mContext, bitmap);
        return BitmapUtil.boundCenter(d);
    }
}

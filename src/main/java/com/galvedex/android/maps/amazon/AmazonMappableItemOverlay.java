/*
 * Shows each entry of a MappableItemContainer as a marker on the Amazon map and reports focus
 * changes as item selections. The overlay is its own focus listener: onFocusChanged unwraps the
 * MappableItem, which is null when focus is cleared, and posts onMappableItemSelected to a weakly
 * held listener through the map view's message queue. Both draw overrides pass shadow as false to
 * the base class.
 */
package com.galvedex.android.maps.amazon;

import android.content.Context;
import android.graphics.Canvas;

import com.amazon.geo.maps.ItemizedOverlay;
import com.amazon.geo.maps.MapView;
import com.amazon.geo.maps.OverlayItem;
import com.galvedex.android.maps.MapViewAdapter;
import com.galvedex.android.ui.base.mappable.MappableItem;
import com.galvedex.android.ui.base.mappable.MappableItemContainer;
import com.galvedex.android.util.ZLog;

import java.lang.ref.WeakReference;

public class AmazonMappableItemOverlay extends ItemizedOverlay<AmazonMappableItemOverlayItem> implements ItemizedOverlay.OnFocusChangeListener
{
    protected MappableItemContainer mMappableItems;
    protected MapView mMapView;
    private Context mContext;
    private boolean mShowViewedState;
    protected WeakReference<MapViewAdapter.MapEventListener> mMapEventListener;
    private boolean mUseMapMarkerLabels;

    public AmazonMappableItemOverlay(MappableItemContainer mappableItems, MapView mapView, Context context, boolean showViewedState, boolean useMapMarkerLabels)
    {
        super(null);
        // The fields must be set before populate(), since populate builds the items through size()
        // and createItem(), which read them.
        mMappableItems = mappableItems;
        mMapView = mapView;
        mContext = context;
        mShowViewedState = showViewedState;
        mUseMapMarkerLabels = useMapMarkerLabels;

        setOnFocusChangeListener(this);

        populate();
    }

    public void setMapEventListener(MapViewAdapter.MapEventListener eventListener)
    {
        mMapEventListener = new WeakReference<MapViewAdapter.MapEventListener>(eventListener);
    }

    @Override
    protected AmazonMappableItemOverlayItem createItem(int index)
    {
        // Index follows container order, and each call builds a new overlay item with the flags
        // fixed at construction.
        MappableItem mappableItem = mMappableItems.get(index);
        AmazonMappableItemOverlayItem overlayItem = new AmazonMappableItemOverlayItem(mappableItem, mShowViewedState, mContext, mUseMapMarkerLabels);
        return overlayItem;
    }

    public int size()
    {
        // Reads the container directly, so it must be non-null; AmazonMapView constructs this
        // overlay only with a non-null container.
        return mMappableItems.size();
    }

    public void onFocusChanged(ItemizedOverlay itemizedOverlay, final OverlayItem overlayItem)
    {
        ZLog.info("onFocusChanged() called with item:" + overlayItem);
        MappableItem mappableItem = null;

        if (overlayItem != null)
        {
            AmazonMappableItemOverlayItem amazonOverlayItem = (AmazonMappableItemOverlayItem) overlayItem;
            mappableItem = amazonOverlayItem.getMappableItem();
        }

        if (mMapEventListener != null)
        {
            // Copied into a final local so the posted Runnable can use the value as it was at the
            // focus change.
            final MappableItem mappableItemParam = mappableItem;

            // Notify the listener through the UI thread message queue so
            // that onFocusChanged() returns as soon as possible.
            mMapView.post(new Runnable()
            {
                @Override
                public void run()
                {
                    // The listener is read when the Runnable runs, so one collected in the
                    // meantime is skipped.
                    MapViewAdapter.MapEventListener eventListener = mMapEventListener.get();
                    if (eventListener != null)
                    {
                        eventListener.onMappableItemSelected(mappableItemParam);
                    }
                }

            });
        }
    }

    @Override
    public void draw(Canvas canvas, MapView mapView, boolean shadow)
    {
        // We want no shadows
        super.draw(canvas, mapView, false);
    }

    @Override
    public boolean draw(Canvas canvas, MapView mapView, boolean shadow, long when)
    {
        // We want no shadows
        return super.draw(canvas, mapView, false, when);
    }
}

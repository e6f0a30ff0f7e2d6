/*
 * Turns a container of mappable items into Google Maps MarkerOptions and keeps a second container
 * of just the items that produced a marker, so the two result lists line up by index. Listeners
 * get a start callback from onPreExecute, then the end callback with both lists and the selected
 * id from onPostExecute, or with empty lists from onCancelled. The building loop holds one lock
 * shared by every instance, so tasks build one at a time, and its CPU time is recorded on the map
 * pin redraw metric. Each marker's icon, anchor, z-order and info text come from the item and the
 * zoom level.
 */
package com.galvedex.android.maps.googlev2;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Debug;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.galvedex.android.analytics.ZillowPerfManager;
import com.galvedex.android.data.SaleStatus;
import com.galvedex.android.ui.GooglePlayServicesCompatibility;
import com.galvedex.android.ui.base.mappable.MapContextType;
import com.galvedex.android.ui.base.mappable.MapMarkerOption;
import com.galvedex.android.ui.base.mappable.MapMarkerOptionKt;
import com.galvedex.android.ui.base.mappable.MappableItem;
import com.galvedex.android.ui.base.mappable.MappableItemContainer;
import com.galvedex.android.ui.base.util.FeatureUtil;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZAsyncTask;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class GoogleMarkerOptionsCreateTask extends ZAsyncTask<Void, Void, Void> {

    private MappableItemContainer mMappableItemsOriginal;
    private MappableItemContainer mMappableItemsWithMarkers;
    private List<MarkerOptions> mMarkerOptions;
    /**
     * Static, so the lock spans every task instance, not just this one.
     */
    private static Object sSynchronizationObject = new Object();
    /**
     * Starts with the constructor's listener; each callback loops over the whole list.
     */
    protected List<GoogleMarkerOptionsCreateTaskListener> mListenerList = Collections.synchronizedList(new LinkedList<GoogleMarkerOptionsCreateTaskListener>());
    private boolean mShowViewedState = false;
    private Object mSelectedId;
    private Context mContext;
    private boolean mUseMapMarkerLabels;
    private int currentZoomLevel;
    private MapContextType mMapContextType;

    public interface GoogleMarkerOptionsCreateTaskListener {
        public void onMarkerOptionsCreateTaskStart();
        public void onMarkerOptionsCreateTaskEnd(MappableItemContainer mappableItemsWithMarkers, List<MarkerOptions> markerOptions, Object selectedId);
    }

    public GoogleMarkerOptionsCreateTask(GoogleMarkerOptionsCreateTaskListener listener, MappableItemContainer mappableItemsOriginal, boolean showViewedState, Object selectedId, Context context, boolean useMapMarkerLabels, int currentZoomLevel, MapContextType mapContextType) {
        mListenerList.add(listener);
        mMappableItemsOriginal = mappableItemsOriginal;
        mShowViewedState = showViewedState;
        mSelectedId = selectedId;
        mContext = context;
        mUseMapMarkerLabels = useMapMarkerLabels;
        this.currentZoomLevel = currentZoomLevel;
        this.mMapContextType = mapContextType;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        for (GoogleMarkerOptionsCreateTaskListener listener:mListenerList) {
            listener.onMarkerOptionsCreateTaskStart();
        }
    }

    @Override
    protected Void doInBackground(Void... voids) {
        // With no input both result fields stay null, and onPostExecute then passes those nulls to
        // listeners.
        if (mMappableItemsOriginal == null) {
            return null;
        }

        mMarkerOptions = new ArrayList<MarkerOptions>();
        mMappableItemsWithMarkers = new MappableItemContainer();

        long startCpuTime = Debug.threadCpuTimeNanos();
        synchronized (sSynchronizationObject) {
            // isCancelled is checked before each item, so a cancelled task stops early with
            // partial lists, and onPostExecute then withholds them.
            for (int i=0; (i < mMappableItemsOriginal.size() && !isCancelled()); i++) {
                MappableItem mappableItem = mMappableItemsOriginal.get(i);
                MarkerOptions markerOptions = createMarkerOptionsForMappableItem(mappableItem, mappableItem.getId().equals(mSelectedId));

                // An item is kept only when it got options and reports itself mappable, which
                // keeps the two lists aligned; when Maps V2 is unavailable every options object is
                // null and both lists end empty.
                if (markerOptions != null && mappableItem.isMappable()) {
                    mMarkerOptions.add(markerOptions);
                    mMappableItemsWithMarkers.add(mappableItem);
                }
            }

        }
        long endCpuTime = Debug.threadCpuTimeNanos();

        // Converts thread CPU nanoseconds to whole milliseconds by integer division, e.g.
        // 2,700,000 ns gives 2; time spent waiting for the lock uses no CPU and is not counted.
        long durationMS = (endCpuTime - startCpuTime) / 1000000;
        ZillowPerfManager.getInstance().getPerfMetric(ZillowPerfManager.Metric.MapPinRedraw).addKVP("createTime", durationMS);

        return null;
    }

    @Override
    protected void onPostExecute(final Void param) {
        super.onPostExecute(param);
        for (GoogleMarkerOptionsCreateTaskListener listener:mListenerList) {
            // A cancelled task delivers nothing here; onCancelled sends the empty result instead.
            if(!isCancelled()) {
                listener.onMarkerOptionsCreateTaskEnd(mMappableItemsWithMarkers, mMarkerOptions, mSelectedId);
            }
        }

        // Nullify mContext after it is used
        mContext = null;
    }

    @Override
    protected void onCancelled(Void result) {
        for (GoogleMarkerOptionsCreateTaskListener listener:mListenerList) {
            // Empty lists and a null selected id give listeners the usual end callback with
            // nothing to place.
            listener.onMarkerOptionsCreateTaskEnd(new MappableItemContainer(), new ArrayList<MarkerOptions>(), null);
        }
    }

    private MarkerOptions createMarkerOptionsForMappableItem(MappableItem mappableItem, boolean isSelected) {

        // A null return here makes doInBackground skip the item.
        if (!GooglePlayServicesCompatibility.isGoogleMapsV2Available()) {
            return null;
        }

        LatLng latLng = GoogleMapsHelper.getGoogleLatLngFromZGeoPoint(mappableItem.getLocation());
        // useMapMarkerLabels below parses as !flag || (mUseMapMarkerLabels && ((glowing && zoom ==
        // 11) || zoom > 11)): with the feature flag off, labels are always used; with it on and
        // labels requested, zoom 12 labels every item, zoom 11 only glowing items, and zoom 10
        // none.
        boolean isZillowOwned = mappableItem.isZillowOwned();

        // Check the feature flag
        // Do not use the label here if the zoom level doesn't allow label
        boolean useMapMarkerLabels = !FeatureUtil.isNewMapDotAndPillEnabled() || mUseMapMarkerLabels &&
                (mappableItem.isGlowing() && currentZoomLevel == 11 ||
                        currentZoomLevel > 11);

        // We have to generate map marker options and create the bitmap.
        MapMarkerOption option = new MapMarkerOption(MapMarkerOptionKt.getMapMarkerType(mappableItem, useMapMarkerLabels, false), mShowViewedState, isSelected,
                mappableItem.getSaleStatus() == null ? SaleStatus.OTHER : mappableItem.getSaleStatus(),
                mMapContextType, mappableItem.getWowLabelText() == null ? "" : mappableItem.getWowLabelText());
        // The option substitutes OTHER for a null sale status and an empty string for a null wow
        // label before the bitmap is requested.
        Bitmap markerBitmap = mappableItem.getMapMarkerBitmap(mContext, option);

        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(markerBitmap);

        // generate the anchor
        float anchorV = useMapMarkerLabels ? .25f : .5f;

        // anchorV places the anchor a quarter of the way down a labelled icon and at the centre
        // otherwise; it is applied below only when the ownership flag read above is false, and
        // other markers keep the library's default anchor.
        MarkerOptions result = new MarkerOptions().position(latLng).icon(bitmapDescriptor);

        // If the item is a Zestimate type, map it with the needed default state zIndex.  Otherwise mappings
        // should come to the top (Zindex 1.0 so they are always on top of default zIndex zestimates).
        if (mappableItem.getSaleStatus() != SaleStatus.ZESTIMATE &&
                mappableItem.getSaleStatus() != SaleStatus.ZESTIMATE) {
            // Every status other than ZESTIMATE gets z-index 1, so those markers draw above
            // ZESTIMATE markers, which keep the default of 0.
            result.zIndex(1.0f);
        }

        // Only items not owned by Zillow get their anchor adjusted
        if (!isZillowOwned) {

            // the anchor is different based on whether we use a label
            result.anchor(.5f, anchorV);
        }

        // Title and snippet are set only when the item allows an info window on click; otherwise
        // both stay unset.
        if (mappableItem.canShowInfoWindowOnClick()) {
            result.title(mappableItem.getMarkerTitle());
            result.snippet(mappableItem.getMarkerSnippet());
        }

        // Markers with a wow label go on top
        if (!StringUtil.isEmpty(mappableItem.getWowLabelText())) {
            // Set after the status check so a non-empty wow label wins: for example, a ZESTIMATE
            // item with a wow label ends at 2 rather than 0.
            result.zIndex(2f);
        }
        return result;
    }

}

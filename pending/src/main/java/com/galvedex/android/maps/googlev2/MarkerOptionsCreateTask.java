package com.galvedex.android.maps.googlev2;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Debug;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.galvedex.android.analytics.ZillowPerfManager;
import com.galvedex.android.maps.mapitem.MappableItem;
import com.galvedex.android.maps.mapitem.MappableItemContainer;
import com.galvedex.android.ui.GooglePlayServicesCompatibility;
import com.galvedex.android.util.ZAsyncTask;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * An AsyncTask for creating Google Maps v2 MarkerOptions for a list of MappableItems.
 */
public class MarkerOptionsCreateTask extends ZAsyncTask<Void, Void, Void> {


    public interface MarkerOptionsCreateTaskListener {
        void onMarkerOptionsCreateTaskStart();
        // Return all the data created/updated by this AsyncTask
        void onMarkerOptionsCreateTaskEnd(MappableItemContainer mappableItems, List<MarkerOptions> markerOptions, Object selectedItemId);
    }

    /**
     * This lock is static, so marker creation runs one task at a time across all instances, even
     * though each task has its own lists.
     */
    private static Object sSynchronizationObject = new Object();

    /**
     * Track this record id to determine when to set the selected marker.
     */
    private Object mSelectedId;
    /**
     * The MappableItems to create MarkerOptions for.
     */
    private MappableItemContainer mMappableItemsOriginal;
    /**
     * The MappableItems which have valid MarkerOptions to return as a result.
     */
    private MappableItemContainer mMappableItemsWithMarkers;
    /**
     *  The MarkerOptions created for MappableItems.
     */
    private List<MarkerOptions> mMarkerOptions;
    
    private Context mContext;
    /**
     * True to render the markers with their viewed state.
     */
    private boolean mShowViewedState = false;
    /**
     * True to use map marker labels, false to use classic map markers.
     */
    private boolean mUseMapMarkerLabels;
    protected List<MarkerOptionsCreateTaskListener> mListenerList;
    
    public MarkerOptionsCreateTask(MarkerOptionsCreateTaskListener listener, MappableItemContainer mappableItems,
            boolean showViewedState, Object selectedItemId, Context context, boolean useMapMarkerLabels) {
        mListenerList = Collections.synchronizedList(new LinkedList<MarkerOptionsCreateTaskListener>());
        mListenerList.add(listener);
        mMappableItemsOriginal = mappableItems;
        mShowViewedState = showViewedState;
        mSelectedId = selectedItemId;
        mContext = context;
        mUseMapMarkerLabels = useMapMarkerLabels;
    }
    
    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        for (MarkerOptionsCreateTaskListener listener : mListenerList) {
            listener.onMarkerOptionsCreateTaskStart();
        }
    }

    @Override
    protected Void doInBackground(Void... values) {

        mMarkerOptions = new ArrayList<MarkerOptions>();
        mMappableItemsWithMarkers = new MappableItemContainer();

        long start = Debug.threadCpuTimeNanos();

        synchronized(sSynchronizationObject) {
            MappableItem item;
            // Cancellation is checked before each item, so a cancelled task stops early and leaves
            // only partial lists, which onPostExecute then skips.
            for (int i=0; i<mMappableItemsOriginal.size() && !isCancelled(); i++) {
                item = mMappableItemsOriginal.get(i);

                // Google Maps v2's MarkerOptions cannot be re-used. We must create another MarkerOptions object.
                MarkerOptions markerOptions = createMarkerOptionsForMappableItem(item, item.getId().equals(mSelectedId));
                // An item is added only with its own options, which keeps mMarkerOptions and
                // mMappableItemsWithMarkers the same length and index-aligned. A null result means
                // Maps v2 is unavailable.
                if (markerOptions != null && item.isMappable()) {
                    mMarkerOptions.add(markerOptions);
                    // This item has a valid MarkerOptions object
                    mMappableItemsWithMarkers.add(item);
                }
            }
        }

        long end = Debug.threadCpuTimeNanos();
        // Thread CPU time in nanoseconds is converted to milliseconds. It excludes time spent
        // waiting on the lock or blocked.
        long createTime = (end - start) / 1000000;
        
        ZillowPerfManager.getInstance().getPerfMetric(ZillowPerfManager.Metric.MapPinRedraw).addKVP("createTime", createTime);

        return null;
    }


    @Override
    protected void onPostExecute(Void value) {
        super.onPostExecute(value);

        for (MarkerOptionsCreateTaskListener listener : mListenerList) {
            // Listeners are not notified once the task is cancelled, because onCancelled gives
            // them its own empty result instead.
            if (!isCancelled()) {
                listener.onMarkerOptionsCreateTaskEnd(mMappableItemsWithMarkers, mMarkerOptions, mSelectedId);
            }
        }
    }

    @Override
    protected void onCancelled(Void result) {
        for (MarkerOptionsCreateTaskListener listener : mListenerList) {
            // Ensure we return a list of items that is not null.
            listener.onMarkerOptionsCreateTaskEnd(new MappableItemContainer(), new ArrayList<MarkerOptions>(), null);
        }
    }

    /**
     * Creates a Google Maps v2 MarkerOptions object from a MappableItem instance.
     * IMPORTANT: MarkerOptions in Google Maps v2 cannot be reused.  This function
     * constructs a new MarkerOptions object every time it's called.  Or, it will return null
     * if Google Maps v2 is not available.
     * 
     * This requires a Context so that the MarkerOptions icon can be set.
     *
     * @param mappableItem the mappable item to add
     * @param selected true if the item is selected
     * 
     * @return the new MarkerOptions object associated with the mappable item, or null if
     * Google Maps v2 is not available.
     */
    private MarkerOptions createMarkerOptionsForMappableItem(MappableItem mappableItem, boolean selected) {
        MarkerOptions markerOptions = null;
        if (GooglePlayServicesCompatibility.isGoogleMapsV2Available()) {
            LatLng latLng = GoogleMapsHelper.getGoogleLatLngFromZGeoPoint(mappableItem.getLocation());
            Bitmap bitmap = mappableItem.getMapMarkerBitmap(mContext, selected, mShowViewedState, mUseMapMarkerLabels);
            BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(bitmap);
            // The vertical anchor is a fraction of the icon height measured from the top. Classic
            // pins sit at their middle and labels sit a quarter of the way down.
            float anchorY = mUseMapMarkerLabels ? 0.25f : 0.5f; // middle of pin for classic pins, 25% for labels
            markerOptions = new MarkerOptions()
                    .position(latLng)
                    .icon(bitmapDescriptor)
                    .anchor(0.5f, anchorY);

            if (mappableItem.canShowInfoWindowOnClick()) {
                markerOptions.title(mappableItem.getMarkerTitle());
                markerOptions.snippet(mappableItem.getMarkerSnippet());
            }
        }
        return markerOptions;
    }

}

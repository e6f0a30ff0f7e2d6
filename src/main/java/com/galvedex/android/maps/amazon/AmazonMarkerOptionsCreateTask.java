/*
 * Builds Amazon Maps marker options for a container of mappable items in the background step of an
 * async task. Listeners are notified at the start. On completion they receive the kept items,
 * their marker options and the selected id. On cancellation they receive empty lists and a null id
 * instead. A static lock serializes marker creation across all instances, and the thread CPU time
 * spent is recorded as a pin-redraw metric.
 */
package com.galvedex.android.maps.amazon;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Debug;

import com.amazon.geo.mapsv2.model.BitmapDescriptor;
import com.amazon.geo.mapsv2.model.BitmapDescriptorFactory;
import com.amazon.geo.mapsv2.model.LatLng;
import com.amazon.geo.mapsv2.model.MarkerOptions;
import com.galvedex.android.analytics.ZillowPerfManager;
import com.galvedex.android.ui.base.mappable.MapMarkerOption;
import com.galvedex.android.ui.base.mappable.MapMarkerOptionKt;
import com.galvedex.android.ui.base.mappable.MappableItem;
import com.galvedex.android.ui.base.mappable.MappableItemContainer;
import com.galvedex.android.util.AndroidCompatibility;
import com.galvedex.android.util.ZAsyncTask;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * This is a task to create the MarkerOptions for the Amazon MapFragment.
 */
public class AmazonMarkerOptionsCreateTask extends ZAsyncTask<Void, Void, Void> {
   private boolean mShowViewedState = false;
   private Object mSelectedId;
   private MappableItemContainer mMappableItemsOriginal;
   private MappableItemContainer mMappableItemsWithMarkers;
   private List<MarkerOptions> mMarkerOptions;
   private Context mContext;
   private boolean mUseMapMarkerLabels;
   protected List<AmazonMarkerOptionsCreateTaskListener> mListenerList = Collections.synchronizedList(new LinkedList<AmazonMarkerOptionsCreateTaskListener>());

   /**
    * Static, so two tasks running at the same time create their markers one after the other rather
    * than in parallel.
    */
   private static Object sSynchronizationObject = new Object();

   public AmazonMarkerOptionsCreateTask(final AmazonMarkerOptionsCreateTaskListener listener, final MappableItemContainer mappableItems,
         boolean showViewedState, Object selectedId, Context context, boolean useMapMarkerLabels) {
      mListenerList.add(listener);

      mMappableItemsOriginal = mappableItems;
      mShowViewedState = showViewedState;
      mSelectedId = selectedId;
      mContext = context;
      mUseMapMarkerLabels = useMapMarkerLabels;
   }

   @Override
   protected void onPreExecute() {
      super.onPreExecute();
      for (AmazonMarkerOptionsCreateTaskListener listener : mListenerList) {
         listener.onMarkerOptionsCreateTaskStart();
      }
   }

   @Override
   protected Void doInBackground(Void... voids) {
      // The result lists are allocated here, so they exist only after the background step has run.
      mMarkerOptions = new ArrayList<>();
      mMappableItemsWithMarkers = new MappableItemContainer();
      // Thread CPU time does not count time spent blocked waiting for the lock below.
      long startTime = Debug.threadCpuTimeNanos();

      // Synchronize around creating the map marker options.  At this time, only one create thread is allowed.
      synchronized (sSynchronizationObject) {
         // Cancellation is checked before each item, so a cancelled run stops partway through.
         for (int x=0; x < mMappableItemsOriginal.size() && !isCancelled(); x++) {
            MappableItem item = mMappableItemsOriginal.get(x);
            MarkerOptions markerOptions = createMarkerOptionsForMappableItem(item, item.getId().equals(mSelectedId));
            // An item is kept only when it has options and is mappable. Both lists are appended
            // together, so index i of the options matches index i of the items. When Amazon Maps
            // V2 is unavailable every options value is null, and both lists end empty.
            if (markerOptions != null && item.isMappable()) {
               mMarkerOptions.add(markerOptions);
               mMappableItemsWithMarkers.add(item);
            }
         }
      }
      long endTime = Debug.threadCpuTimeNanos();
      // Nanoseconds are turned into milliseconds by integer division; for example, 25,400,000 ns
      // is stored as 25.
      ZillowPerfManager.getInstance().getPerfMetric(ZillowPerfManager.Metric.MapPinRedraw).addKVP("createTime", (endTime - startTime) / 1000000);

      return null;
   }

   @Override
   protected void onPostExecute(Void result) {
      super.onPostExecute(result);

      for (AmazonMarkerOptionsCreateTaskListener listener : mListenerList) {
         // Only return the mapItems to the listeners if not cancelled.
         if (!isCancelled()) {
            listener.onMarkerOptionsCreateTaskEnd(mMappableItemsWithMarkers, mMarkerOptions, mSelectedId);
         }
      }
   }

   @Override
   protected void onCancelled(Void result) {
      for (AmazonMarkerOptionsCreateTaskListener listener : mListenerList) {
         // Each listener gets fresh empty containers and a null selected id rather than any
         // partial results.
         listener.onMarkerOptionsCreateTaskEnd(new MappableItemContainer(), new ArrayList<MarkerOptions>(), null);
      }
   }

   /**
    * Create Amazon Maps MarkerOptions from the mappableItem.
    * @return MarkerOptions, or null if Amazon Maps V2 is not available
    */
   private MarkerOptions createMarkerOptionsForMappableItem(MappableItem mappableItem, boolean isSelectedMapPin) {
      MarkerOptions markerOptions = null;

      // Do not support Amazon Maps if not capable
      if (!AndroidCompatibility.isAmazonMapsV2Available()) {
         // escape now
         return markerOptions;
      }

      LatLng latlng = AmazonMapsHelper.getAmazonLatLngFromZGeoPoint(mappableItem.getLocation());
      // The marker type depends on whether labels are used, and the viewed and selected flags are
      // passed along with it to build the bitmap.
      Bitmap bitmap = mappableItem.getMapMarkerBitmap(mContext, new MapMarkerOption(MapMarkerOptionKt.getMapMarkerType(mappableItem, mUseMapMarkerLabels, false), mShowViewedState, isSelectedMapPin));

      BitmapDescriptor iconResource = BitmapDescriptorFactory.fromBitmap(bitmap);

      // A horizontal anchor of 0.5 centers the icon on the point. With labels, the point sits a
      // quarter of the way down the icon instead of at its middle.
      float anchorVertical = mUseMapMarkerLabels ? 0.25F : 0.5F;
      markerOptions = new MarkerOptions().position(latlng).icon(iconResource).anchor(0.5F, anchorVertical);
      // Title and snippet are set only for items that allow an info window on click, so other
      // markers carry neither.
      if (mappableItem.canShowInfoWindowOnClick()) {
         markerOptions.title(mappableItem.getMarkerTitle());
         markerOptions.snippet(mappableItem.getMarkerSnippet());
      }

      return markerOptions;
   }

   public interface AmazonMarkerOptionsCreateTaskListener {
      /**
       * Invoked when {@link AmazonMarkerOptionsCreateTask} starts.
       */
      void onMarkerOptionsCreateTaskStart();

      /**
       * Invoked when {@link AmazonMarkerOptionsCreateTask} ends.
       */
      void onMarkerOptionsCreateTaskEnd(MappableItemContainer mappableItems,
            List<MarkerOptions> markerOptions,
            Object selectedMapPinId);
   }

}

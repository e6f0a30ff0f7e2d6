/*
 * Keeps a list of widget ids and finds nearby homes for them. It listens for GPS fixes at most
 * hourly or every 10 km. When a widget registers, or the device moves more than half the search
 * width, it posts a background home search centred on the last known location. The result comes
 * back through onHomesUpdate. It is cut down to at most 12 homes with photos, sorted by distance
 * from the search centre, and broadcast as ACTION_UPDATE_WIDGET for the providers. The service
 * stops when its last id is removed, or when a fix arrives with no ids left.
 */
package com.galvedex.android.zillowmap.ui.widget.nearbyhomes;

import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;

import com.google.android.maps.GeoPoint;
import com.galvedex.android.zillowmap.data.HomeSearchFilter;
import com.galvedex.android.zillowmap.ui.HomeFormatContainer;
import com.galvedex.android.zillowmap.ui.ZillowAnalytics;
import com.galvedex.android.zillowmap.ui.ZillowApplication;
import com.galvedex.android.zillowmap.ui.widget.WidgetIntentStrings;
import com.galvedex.android.zillowmap.util.ArrayUtil;
import com.galvedex.android.zillowmap.util.GeoRect;
import com.galvedex.android.util.NetworkUtil;
import com.galvedex.android.zillowmap.util.ZLog;

import java.util.ArrayList;

public class NearbyHomesLocationService extends Service implements ZillowApplication.HomeUpdateListener, LocationListener
{
    /**
     * The same value is the default the base provider uses when reading the zoom extra. It is set
     * on the search filter and sent with each broadcast.
     */
    public static final int ZOOM_LEVEL = 999;
    /**
     * Also the minimum search box size: filter bounds replace it only when both of their sides are
     * larger.
     */
    private static final int DEFAULT_SEARCH_DISTANCE = 22000; // microdegrees
    private static final int MAX_HOMES_TO_DISPLAY = 12;
    /**
     * 1000 * 60 * 60 = 3,600,000 ms, one hour between GPS updates.
     */
    private static final int MIN_LOCATION_UPDATE_TIME = 1000 * 60 * 60;// ms
    private static final int MIN_LOCATION_UPDATE_DISTANCE = 10000; // meters

    /**
     * Either null, or one to twelve ids of homes with photos. It is set to null together with
     * mRect when no home qualifies.
     */
    private Integer[] mZpidArray = null;
    /**
     * The area the current ids were picked from. It is broadcast with them.
     */
    private GeoRect mRect = null;
    /**
     * Created in onCreate, which Android runs before any onStartCommand, so it is never null in
     * the command and location callbacks.
     */
    private ArrayList<Integer> mClients = null;
    private ZillowApplication mZillowApp = null;
    private LocationManager mLocationManager = null;
    /**
     * Set just before this service posts a search and cleared on the first onHomesUpdate after it.
     * Updates triggered elsewhere in the app are therefore ignored.
     */
    private boolean mReceiveHomeUpdates = false;


    // HELPER FUNCTIONS //////////////////////////////////
    //TODO this class has more responsibilities than just one static helper function!
    public static Intent getIntent(Context context, int appWidgetId)
    {
        // Returns null when context is null, so callers that pass it straight to startService need
        // a non-null context.
        Intent updateIntent = null;
        if (context != null) {
            updateIntent = new Intent(context, NearbyHomesLocationService.class);
            updateIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        }
        return updateIntent;
    }

    // SERVICE FUNCTIONS ///////////////////////////////////////////
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) 
    {
        // START_STICKY lets the system restart the service with a null intent. That case only runs
        // onCreate again, with an empty client list.
        if (intent != null) {
            if (WidgetIntentStrings.ACTION_REMOVE_WIDGET_IDS.equals(intent.getAction())) {
                removeDeletedClients(intent);

                // Stopping here is the only path by which deleting widgets ends the service.
                if (mClients.isEmpty()) {
                    ZLog.info("NearbyHomesLocationService: update service ending.");
                    stopSelf();
                }
            } else {
                
                ZLog.info("NearbyHomesLocationService: update service starting.");
                // A missing id extra reads as -1 and is ignored. The boxed Integer lets contains
                // compare by value.
                Integer appWidgetId = Integer.valueOf(intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1));

                // Ignore invalid id's sent to the service.
                if (appWidgetId != -1) {
                    if (!mClients.contains(appWidgetId)) {// If this is a new client, add to list
                        mClients.add(appWidgetId);
                      }
                    // Only starts that come from a widget click carry this flag. Plain provider
                    // updates don't.
                    if (intent.getBooleanExtra(WidgetIntentStrings.EXTRA_FROM_WIDGET, false)) {
                        ZillowAnalytics.getInstance().trackEventForWidgetClickThrough(intent);
                    }
                    requestHomesUpdate();
                }
            }
        }
        
        return START_STICKY;
    }
    
    /**
     * The intent must carry AppWidgetManager.EXTRA_APPWIDGET_IDS. Ids that are not registered are
     * skipped.
     */
    private void removeDeletedClients(Intent intent)
    {
        // Remove the specified ids from the client list
        int[] clients = intent.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS);

        for (int i=0; i<clients.length; i++) {
            // indexOf is given an Integer so it searches by value, and the int it returns is then
            // removed by position. Passing the raw int to remove would also remove by position,
            // but at the wrong one.
            int result = mClients.indexOf(Integer.valueOf(clients[i]));

            if (result != -1) {
                mClients.remove(result);
            }
        }
    }
    
    @Override
    public void onCreate()
    {
        ZLog.info("NearbyHomesLocationService: Service has been created.");
        super.onCreate();
 
        mClients = new ArrayList<Integer>();
        mZillowApp = ZillowApplication.getInstance();
        mZillowApp.onActivityCreate();
        // Paired with removeHomeUpdateListener in onDestroy.
        mZillowApp.addHomeUpdateListener(this);
        mReceiveHomeUpdates = false;

        // Register for GPS location updates
        mLocationManager = (LocationManager)getSystemService(Context.LOCATION_SERVICE);
        // Needs mLocationManager set on the line above.
        startLocationUpdates();
    }
    
    @Override
    public void onDestroy()
    {
        stopLocationUpdates();
        mZillowApp.removeHomeUpdateListener(this);
        super.onDestroy();
    }   

    @Override
        public void onLocationChanged(Location location) {
        // Request a new set of homes if location has been changed
        if (mClients.isEmpty()) {
            // The passed location is not used. A fix with no clients left ends the service.
            stopSelf();
        } else {
            // Compares the last known location, not the one passed in, against the filter's
            // centre.
            if (hasLocationChanged()) {
                ZLog.info("NearbyHomesLocationService: onLocationChanged: Requesting homes update because location changed.");
                requestHomesUpdate();
            }
        }
    }

    @Override public void onProviderDisabled(String s) {}
    @Override public void onProviderEnabled(String s) {}
    @Override public void onStatusChanged(String s, int i, Bundle bundle) {}

    @Override
    public IBinder onBind(Intent intent) 
    {
        return null;
    }

    private void startLocationUpdates()
    {
        ZLog.info("NearbyHomesLocationService: START location updates!");
        mLocationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 
                                                MIN_LOCATION_UPDATE_TIME, 
                                                MIN_LOCATION_UPDATE_DISTANCE, 
                                                this);        
    }
    
    private void stopLocationUpdates()
    {
        ZLog.info("NearbyHomesLocationService: STOP location updates!");
        mLocationManager.removeUpdates(this);
    }
    
    private void requestHomesUpdate()
    {
        // With no network nothing is posted, and mReceiveHomeUpdates stays as it was.
        if (!NetworkUtil.isNetworkActive(getApplicationContext())) {
            ZLog.warn("NearbyHomesStackAppWidget: Network is not available right now.");
        } else {
            ZLog.info("Getting new home data from Zillow server for the current GPS location...");

            // Reuses the app's shared filter, so the new bounds and zoom become visible to the
            // rest of the app through setHomeSearchFilter.
            HomeSearchFilter filter = mZillowApp.getHomeSearchFilter();
            
            if (filter == null) {
                filter = new HomeSearchFilter();
            }
            
            GeoRect rect = filter.getBounds();
            int widthMicrodegrees = DEFAULT_SEARCH_DISTANCE;
            int heightMicrodegrees = DEFAULT_SEARCH_DISTANCE;

            GeoPoint location = getCurrentLocation();
            if (rect != null) {
                // Example: bounds 30000 by 40000 are both over 22000 and are kept, while 30000 by
                // 10000 falls back to 22000 by 22000.
                if (rect.getWidth() > widthMicrodegrees && rect.getHeight() > heightMicrodegrees) {
                    widthMicrodegrees = rect.getWidth();
                    heightMicrodegrees = rect.getHeight();
                }
            }
            // Without a location the filter keeps its old bounds, and the search below still runs
            // with rect, which may be null.
            if (location != null) {
                ZLog.info("Moving search area to new location: "+location);
                rect = new GeoRect(location, widthMicrodegrees, heightMicrodegrees);
                filter.setBounds(rect);
                filter.setZoomLevel(NearbyHomesLocationService.ZOOM_LEVEL);
            } else {
                ZLog.error("No location can be determined. Display error message.");
            }
            mZillowApp.setHomeSearchFilter(filter);
            // Must be set before posting so the resulting onHomesUpdate is accepted.
            mReceiveHomeUpdates = true;
            ZLog.info("Posting home update for rect="+rect);
            mZillowApp.postUpdateHomesInBackground(rect, NearbyHomesLocationService.ZOOM_LEVEL);
        }
    }
 
    private GeoPoint getCurrentLocation()
    {
        ZLog.info("Getting current location");

        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        Location lwsLocation = null;
        
        // Try GPS location first
        lwsLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        
        // As a backup, try CELL location
        if (lwsLocation == null) {
            // The network provider is only a fallback. If neither provider has a fix, the method
            // returns null.
            lwsLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
        GeoPoint currLocation = null;
        if (lwsLocation != null) {
            currLocation = GeoRect.pointFromCoords(lwsLocation.getLatitude(), lwsLocation.getLongitude());
        }

        return currLocation;
    }
    
    private boolean hasLocationChanged()
    {
        GeoPoint currLocation = getCurrentLocation();
        boolean changeFound = false;

        if (currLocation == null) {
            changeFound = false;
        } else {
            HomeSearchFilter filter = mZillowApp.getHomeSearchFilter();
            GeoRect prevRect = filter.getBounds();
            if (prevRect == null) {
                changeFound = false;
            } else {
                GeoPoint prevLocation = prevRect.getCenter();
                
                // Half the box width, for example 11000 microdegrees for the default 22000, is the
                // distance from the old centre that counts as moving.
                int maxDelta = prevRect.getWidth() / 2;
                ZLog.info("Location change check: currLocation="+currLocation
                          +", prevLocation="+prevLocation
                          +", maxDelta="+maxDelta);
                // No fix, or no previous bounds, counts as no change.
                changeFound = !GeoRect.pointsCloserThanMicrodegrees(currLocation, prevLocation, maxDelta);
            }
        }
        return changeFound;
    }

    private void updateHomesArray(HomeFormatContainer htc)
    {
    	ZLog.info("NearbyHomesLocationService: Updating homes array...");
        if (htc != null) {
            GeoRect rect = htc.getBoundary();
            // The boundary from the update is preferred. The filter's bounds are used only when
            // the update has none.
            if (rect == null) {
                // No boundary in the update, fall back to the rect defined in the search filter.
                HomeSearchFilter filter = mZillowApp.getHomeSearchFilter();
                if (filter != null) {
                    rect = filter.getBounds();
                }
            }
            mRect = rect;
            // Cleared first, so a result with no qualifying homes ends up null rather than keeping
            // the old list.
            mZpidArray = null;
            
            Integer[] zpidArray = null;
            if (rect != null) {
                // Sorting by distance to the centre puts the nearest homes first, before the cap
                // of twelve is applied.
                zpidArray = htc.getZpidArraySortedByDistanceToPoint(rect.getCenter());
            } else {
                ZLog.warn("Map/search boundaries are not defined");
                zpidArray = htc.getZpidArray();
            }

            if (zpidArray != null) {
                mZpidArray = new Integer[MAX_HOMES_TO_DISPLAY];
                int ph = 0;
                // The loop walks the sorted ids until twelve homes with photos are taken or the
                // ids run out. For example, 30 ids of which 5 have photos give 5 entries.
                for (int zh = 0; ph < MAX_HOMES_TO_DISPLAY && zh < zpidArray.length; zh++) {
                    // Only add homes with at least one photo
                    if (htc.getHome(zpidArray[zh]).getHomeInfo().getPhotoCount() > 0) {
                        mZpidArray[ph] = zpidArray[zh]; 
                        ph++;
                  }
                }
            
                // Trims unused trailing slots so the length equals the number of homes taken.
                if (ph < mZpidArray.length) {
                    mZpidArray = ArrayUtil.copyOf(mZpidArray, ph);
                }
            }

            // An empty result clears both fields together, so listeners never get ids without an
            // area.
            if ((mZpidArray == null) || (mZpidArray.length <= 0)) {
                ZLog.info("Got no matching homes.");
                mZpidArray = null;
                mRect = null;
            } else {
                ZLog.info("Got " + mZpidArray.length + " matching homes.");
            }
        } else {
            // In this case mZpidArray and mRect keep their previous values, and broadcastNewHomes
            // resends them.
            ZLog.error("Couldn't get updated home list from ZillowApplication!");
        }
    }
    
    private void broadcastNewHomes() 
    {
    	// Implicit broadcast. ZillowBaseWidgetProvider.onReceive handles this action and forwards
    	// it only when both the ids and the GeoRect are non-null.
    	Intent updateWidgetsIntent = new Intent();
        updateWidgetsIntent.setAction(WidgetIntentStrings.ACTION_UPDATE_WIDGET);
    	// The ids go as an int[] under Intent.EXTRA_TITLE, which is the key the provider reads.
    	updateWidgetsIntent.putExtra(Intent.EXTRA_TITLE, ArrayUtil.integerArrayToIntArray(mZpidArray));
    	updateWidgetsIntent.putExtra("com.galvedex.android.zillowmap.GeoRect", mRect);
        updateWidgetsIntent.putExtra("com.galvedex.android.zillowmap.ZoomLevel", NearbyHomesLocationService.ZOOM_LEVEL);
    	getApplicationContext().sendBroadcast(updateWidgetsIntent);
    }

    //TODO remove the UI callbacks from the helper class
    // INTERFACES /////////////////////////////////////////////////
    @Override
    public void onHomesUpdateStart() {/* Do nothing when updates start */};
    
    @Override
    public void onHomesUpdate(HomeFormatContainer htc)
    {
        if (mReceiveHomeUpdates) {
            ZLog.info("NearbyHomesLocationService: onHomesUpdate notification received.");
            // Cleared before processing, so only one update is handled per posted search.
            mReceiveHomeUpdates = false;
            updateHomesArray(htc);
            broadcastNewHomes();
        }
    }
    
    @Override
    public void onHomesUpdateEnd() {/* Do nothing when updates end */};

    @Override
    public void onHomesUpdateClear() {/* Do nothing on update clear */};
}

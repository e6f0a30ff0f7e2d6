/*
 * Keeps a home-screen hero widget filled with homes near the device. On creation, and whenever the
 * screen turns back on, it builds a search around the last known location if a network is active.
 * It then enqueues two Volley requests, one for nearby homes and one for open houses, each tagged
 * with its own string. The shared response callback stores each result by its tag and rebuilds the
 * widget once both have arrived. The widget lists open houses first and then nearby homes,
 * skipping any home already listed, or shows an empty-list label when neither result has items.
 */
package com.galvedex.android.re.ui;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.IBinder;

import com.amazon.device.home.GroupedListHeroWidget;
import com.amazon.device.home.GroupedListHeroWidget.EmptyListProperty;
import com.amazon.device.home.GroupedListHeroWidget.Group;
import com.amazon.device.home.GroupedListHeroWidget.ListEntry;
import com.amazon.device.home.GroupedListHeroWidget.VisualStyle;
import com.amazon.device.home.HeroWidgetIntent;
import com.amazon.device.home.HomeManager;
import com.galvedex.android.data.HomeInfo;
import com.galvedex.android.data.HomeSearchFilter;
import com.galvedex.android.data.NewSaleStatusFilter;
import com.galvedex.android.data.SaleStatus;
import com.galvedex.android.data.ServerSortOrder;
import com.galvedex.android.ui.base.mappable.MappableItem;
import com.galvedex.android.ui.base.mappable.MappableItemContainer;
import com.galvedex.android.ui.base.mappable.HomeFormat;
import com.galvedex.android.ui.base.mappable.home.HomeMapItem;
import com.galvedex.android.re.ui.homes.HomeUpdateManager;
import com.galvedex.android.ui.base.mappable.MappableItemUtil;
import com.galvedex.android.re.ui.widget.AmazonWidgetBroadcastReceiver;
import com.galvedex.android.util.NetworkUtil;
import com.galvedex.android.util.ZGeoPoint;
import com.galvedex.android.util.ZGeoRect;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.android.webservices.parser.GetZRectResultsProtoBufParser.GetZRectResult;
import com.galvedex.android.webservices.volley.GetZRect2VolleyRequest;

import java.util.ArrayList;
import java.util.List;

public class AmazonHomeScreenService
    extends Service implements GetZRect2VolleyRequest.GetZRect2VolleyRequestListener
{
    /**
     * Registered on the application context in onCreate and unregistered from that same context in
     * onDestroy.
     */
    private BroadcastReceiver mBroadcastReceiver;
    /**
     * Starts true so the request in onCreate runs. A screen-off broadcast clears it and blocks
     * further requests until the screen turns on again.
     */
    private boolean mScreenOn = true;
    
    /**
     * Class name of the receiver that every widget intent targets.
     */
    final String RECEIVER_CLASS_NAME = AmazonWidgetBroadcastReceiver.class.getName();
    private HomeManager mHomeManager;
    /**
     * Each holds the latest non-null response for its search; a null result leaves the previous
     * container in place.
     */
    private MappableItemContainer mNearbyProperties, mOpenHouses;
    /**
     * IDs of the homes already placed in the widget during the current rebuild; it is cleared at
     * the start of each rebuild.
     */
    private ArrayList<Object> mAddedProperties;
    /**
     * The response callback sets one of these for each tag. The widget is rebuilt only when both
     * are true, and the non-empty rebuild clears them again.
     */
    private boolean mReceivedOpenHouses = false;
    private boolean mReceivedNearbyProperties = false;
    final int MAX_HOMES_TO_DISPLAY = 10;

    public static Intent getIntent(Context context) {
        Intent updateIntent = new Intent(context, AmazonHomeScreenService.class);
        return updateIntent;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The manager and the ID list are set before the first request is enqueued, because the
        // response path ends in updateHeroWidgetWithHomes, which uses both.
        mHomeManager = HomeManager.getInstance(this.getApplicationContext());
        startListenForScreenOnOff();
        mAddedProperties = new ArrayList<Object>();
        requestHomesUpdate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after it is killed, which runs
        // onCreate and issues a fresh request.
        return Service.START_STICKY;
    }

    @Override
    public void onDestroy() {
        stopListeningForScreenOnOff();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service is only ever started.
        return null;
    }

    private void startListenForScreenOnOff() {
        mBroadcastReceiver =  new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

                String action = intent.getAction();
                if (action.equals(Intent.ACTION_SCREEN_OFF)) {
                    mScreenOn = false;
                }
                else if (action.equals(Intent.ACTION_SCREEN_ON)) {
                    mScreenOn = true;
                    // Turning the screen on triggers a fresh request; turning it off only sets the
                    // flag.
                    requestHomesUpdate();
                }
            }
        };

        IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        getApplicationContext().registerReceiver(mBroadcastReceiver, filter);
    }

    private void stopListeningForScreenOnOff() {
        getApplicationContext().unregisterReceiver(mBroadcastReceiver);
    }

    private void updateHeroWidgetWithHomes() {
        ZLog.debug("Updating Amazon home screen widget...");
        
        GroupedListHeroWidget heroWidget = new GroupedListHeroWidget();

        //Clear the AddedProperties
        mAddedProperties.clear();
        
        // When both containers are empty or unset, the widget shows a single empty-list label
        // whose intent carries -1 in place of a home ID.
        if (!MappableItemUtil.containerHasItems(mOpenHouses) && !MappableItemUtil.containerHasItems(mNearbyProperties)) {
            HeroWidgetIntent intentEmpty = new HeroWidgetIntent(RECEIVER_CLASS_NAME);
            intentEmpty.setData(Integer.toString(-1));
            EmptyListProperty emptyListView = new EmptyListProperty();
            emptyListView.setLabel(getApplicationContext().getString(R.string.hero_widget_empty_list));
            emptyListView.setContentIntent(intentEmpty);
            heroWidget.setEmptyListProperty(emptyListView);
        }
        else {
            final List<Group> groups = new ArrayList<Group>();
            // The flags are reset so that the next rebuild waits for two new responses.
            mReceivedNearbyProperties = false;
            mReceivedOpenHouses = false;
            // Open houses are grouped first, so a home that appears in both results is listed
            // under open houses and then skipped in nearby homes through mAddedProperties.
            if (MappableItemUtil.containerHasItems(mOpenHouses)) {
                Group openHousesGroup = createHeroWidgetGroup(mOpenHouses, R.string.hero_widget_group_name_open_houses);
                groups.add(openHousesGroup);
            }
            
            if (MappableItemUtil.containerHasItems(mNearbyProperties)) {
                Group nearbyHomesGroup = createHeroWidgetGroup(mNearbyProperties, R.string.hero_widget_group_name_nearby_homes);
                // A group comes back null when every item was skipped, and it is then left out.
                if (nearbyHomesGroup != null) {
                    groups.add(nearbyHomesGroup);
                }
            }
            heroWidget.setGroups(groups);
        }
        mHomeManager.updateWidget(heroWidget);
    }
    
    private Group createHeroWidgetGroup(MappableItemContainer mappableItemContainer, int groupName) {
        List<ListEntry> entries = new ArrayList<ListEntry>();
        int i = 0; // Loop counter
        // An item adds no entry if it is not a HomeMapItem or if its ID is already listed.
        for (MappableItem item : mappableItemContainer) {
            if (!mAddedProperties.contains(item.getId())) {
                
                if (item instanceof HomeMapItem) {
                    HomeMapItem homeItem = (HomeMapItem) item;
                    
                    HeroWidgetIntent intent = new HeroWidgetIntent(RECEIVER_CLASS_NAME);
                    // The entry's intent carries the home's zpid as decimal text.
                    intent.setData(Integer.toString(homeItem.getHome().getZpid()));
                    ListEntry entry = new ListEntry(getApplicationContext());
                    entry.setVisualStyle(VisualStyle.PEEKABLE);

                    entry.setPrimaryIcon(Uri.parse(homeItem.getHome().getImageLink()));
                    entry.setPrimaryText(HomeFormat.getDetailedStatusPrice(
                            getApplicationContext(), homeItem.getHome(), null));
                    entry.setSecondaryText(homeItem.getHome().getStreetAddress());
                    entry.setTertiaryText(HomeFormat.getBriefFacts(getApplicationContext(), homeItem.getHome()));
                    entry.setContentIntent(intent);
                    
                    entries.add(entry);
                    // Recording the ID here is what keeps the same home out of the later group.
                    mAddedProperties.add(homeItem.getId());
                }
            }

            // The counter counts items examined, not entries added, and it is checked before it is
            // incremented. With a limit of 10, the loop stops after handling the item at index 10.
            if (i >= MAX_HOMES_TO_DISPLAY || i >= 50) {
                break;
            }
            i++;
        }

        Group returnGroup = null;
        // The method returns null rather than an empty group when no entry was made.
        if (entries.size() > 0) {
            returnGroup = new Group();
            returnGroup.setGroupName(getApplicationContext().getString(groupName));
            returnGroup.setListEntries(entries);
        }
        return returnGroup;
    }

    private void requestHomesUpdate() {
        // Show no error if not network is available. Just return empty results.
        // For example, it may be that the user is in airplane mode.
        if (!NetworkUtil.isNetworkActive(getApplicationContext())) {
            ZLog.warn("NearbyHomesStackAppWidget: Network is not available right now.");
            return;
        }

        // While the screen is off, no request is made; the screen-on broadcast issues the next
        // one.
        if (mScreenOn) {
            ZLog.debug("Getting new home data from Zillow server for the current GPS location...");
            HomeUpdateManager dataManager = HomeUpdateManager.getInstance();
            HomeSearchFilter homeSearchFilter = dataManager.getHomeSearchFilter();
            if (homeSearchFilter == null) {
                // No home search filter found. Create a new one for the new location.
                homeSearchFilter = new HomeSearchFilter();
            }
            final int MIN_SEARCH_WIDTH_METERS = 22000;
            final int MIN_SEARCH_HEIGHT_METERS = 22000;
            // keep the previous search area, if unclear. Use minimum if not available.
            int searchWidth = MIN_SEARCH_WIDTH_METERS;
            int searchHeight = MIN_SEARCH_HEIGHT_METERS;
            ZGeoRect bounds = homeSearchFilter.getBounds();

            // Get current GPS location
            ZGeoPoint point = getCurrentLocation(getApplicationContext());

            // The previous area is kept only if both of its sides exceed 22000 m. For example, an
            // area of 30000 by 15000 falls back to 22000 by 22000.
            if (bounds != null && bounds.getWidth() > MIN_SEARCH_WIDTH_METERS && bounds.getHeight() > MIN_SEARCH_HEIGHT_METERS) {
                searchWidth = bounds.getWidth();
                searchHeight = bounds.getHeight();
            }

            // Without a location, the filter keeps whatever bounds and zoom it already had.
            if (point != null) {
                ZLog.debug("Moving search area to new location: " + point);
                ZGeoRect rect = new ZGeoRect(point, searchWidth, searchHeight);
                homeSearchFilter.setBounds(rect);
                // Set the zoom level to 999
                homeSearchFilter.setZoomLevel(999);
            }
            else {
                ZLog.error("No location can be determined. Use previous location.");
            }

            // Update the filter with the home search options.
            NewSaleStatusFilter saleStatus = homeSearchFilter.getSaleStatusFilter();
            // The ZESTIMATE sale status is switched off before the copy below is made, so both
            // searches exclude it.
            saleStatus.setSaleStatus(SaleStatus.ZESTIMATE, false);
            try {
                // Do searches for both Nearby homes and open houses, then fill in the widget when both are done.
                //Nearby Homes volley request
                GetZRect2VolleyRequest updateRequest = new GetZRect2VolleyRequest(
                                                        homeSearchFilter,
                                                        ServerSortOrder.DEFAULT,
                                                        null,
                                                        "com.galvedex.android.re.ui.AmazonHomeScreenService.UpdateHomes.NearbyHomes",
                                                        null, null, null, this);

                // The request runs on the shared Volley queue and reports back through this
                // service's listener callbacks.
                ZillowWebServiceClient.getVolleyRequestQueue().add(updateRequest);

            } catch (IllegalArgumentException iae) {
                ZLog.error("FAILED to create/enqueue updateRequest: " + iae);
            }
            
            //Open Houses volley request
            HomeSearchFilter openHomeSearchFilter = homeSearchFilter.copy();
            openHomeSearchFilter.setShowOnlyOpenHouse(true);
            openHomeSearchFilter.setShowOnlyPriceCuts(false);
            try {
                GetZRect2VolleyRequest openHouseUpdateRequest = new GetZRect2VolleyRequest(
                        openHomeSearchFilter,
                        ServerSortOrder.DEFAULT,
                        null,
                        "com.galvedex.android.re.ui.AmazonHomeScreenService.UpdateHomes.OpenHouses",
                        null, null, null, this);
                
                ZillowWebServiceClient.getVolleyRequestQueue().add(openHouseUpdateRequest);
            } catch (IllegalArgumentException iae) {
                ZLog.error("FAILED to create/enqueue the openHouseUpdateRequest: " + iae);
            }

        }
    }

    /**
     * Called when the volley request starts.
     */
    @Override
    public void onGetZRect2VolleyRequestStart() {
        // no-op
    }

    @Override
    public void onGetZRect2VolleyRequestEnd(GetZRect2VolleyRequest request,
        GetZRectResult results, Object data) {
        // The data argument is compared with the tag strings given when the requests were built,
        // to tell which search answered.
        if ("com.galvedex.android.re.ui.AmazonHomeScreenService.UpdateHomes.NearbyHomes".equals(data)) {
            mReceivedNearbyProperties = true;
            if (results != null) {
                mNearbyProperties = MappableItemUtil.convertToMappableItems(results.getPropertyContainer());
            }
        }
        else if ("com.galvedex.android.re.ui.AmazonHomeScreenService.UpdateHomes.OpenHouses".equals(data)) {
            mReceivedOpenHouses = true;
            if (results != null) {
                mOpenHouses = MappableItemUtil.convertToMappableItems(results.getPropertyContainer());
            }
        }
        
        //Only want to update hero widget when we have both nearby homes and open houses
        if (mReceivedOpenHouses && mReceivedNearbyProperties) {
            updateHeroWidgetWithHomes();
        }
    }

    /**
     * Static, so it needs only a Context. It tries the GPS provider's last fix, then the network
     * provider's, and returns null if neither has one.
     */
    public static ZGeoPoint getCurrentLocation(Context context) {
        ZGeoPoint point = null;
        ZLog.debug("Getting current location");
        // Getting location from GPS
        Location location = null;
        LocationManager locationManager = (LocationManager) context
                .getSystemService(Context.LOCATION_SERVICE);
        location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (location == null) {
            location = locationManager
                    .getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
        if (location != null) {
                point = ZGeoRect.pointFromCoords(location.getLatitude(), location
                        .getLongitude());
        }
        return point;
    }
}

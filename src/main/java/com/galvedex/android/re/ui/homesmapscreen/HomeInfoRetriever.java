/*
 * Each public lookup builds a home lookup input and calls callHomeLookupV3 on the shared
 * controller with an anonymous callback. Only onApiCallEnd does work: it turns the response into
 * one HomeInfo (zpid path) or one MappableItem (building paths) and passes it, with the unchanged
 * options, to the caller's callback. The lazily made singleton keeps no other state, so the
 * methods may be called in any order.
 */
package com.galvedex.android.re.ui.homesmapscreen;

import com.galvedex.android.data.HomeInfo;
import com.galvedex.android.data.HomeInfoContainer;
import com.galvedex.android.data.PropertyInfoContainer;
import com.galvedex.android.ui.base.mappable.MappableItem;
import com.galvedex.android.ui.base.mappable.MappableItemContainer;
import com.galvedex.android.ui.base.mappable.MappableItemContainerBuilder;
import com.galvedex.android.ui.base.propertysearch.HomeLookupApiController;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.api.ApiResponse;
import com.galvedex.android.webservices.hdp.lookup.HomeLookupApi;

/**
 * Looks up one home (by zpid) or one building (by its location) through the home lookup API for
 * a map screen that was asked to show it (a deep link, a home picked in the list), and hands the
 * result back with the display options it was asked with. A failed lookup is handed back as null.
 */
public class HomeInfoRetriever {

    /**
     * The home is null when the response or its body is null.
     */
    public interface HomeInfoRetrieverHomeDataCallback {
        void onMapHomeDataReady(HomeInfo homeInfo, MapDisplayOptionsForHomeData mapDisplayOptions);
    }

    /**
     * The item is null when there is no response body, when the response yields no items, or on
     * the encoded lot id path.
     */
    public interface HomeInfoRetrieverMappableItemCallback {
        void onMappableItemDataReady(MappableItem item, MapDisplayOptionsForHomeData mapDisplayOptions);
    }

    private static HomeInfoRetriever sInstance;

    /**
     * Synchronized so that two threads asking first do not each create an instance.
     */
    public static synchronized HomeInfoRetriever getInstance() {
        if (sInstance == null) {
            sInstance = new HomeInfoRetriever();
        }
        return sInstance;
    }

    public void getHomeData(int zpid, final MapDisplayOptionsForHomeData options,
                            final HomeInfoRetrieverHomeDataCallback callback) {
        // A one-element array: the lookup asks for exactly this zpid.
        HomeLookupApi.HomeLookupApiInput input =
            new HomeLookupApi.HomeLookupApiInput(new Integer[]{zpid});
        HomeLookupApiController.INSTANCE.callHomeLookupV3(input, new HomeLookupApi.IHomeLookupApiV3Callback() {
            @Override
            public void onApiCallStart(HomeLookupApi.HomeLookupApiInput apiInput) {
            }

            @Override
            public void onApiCallEnd(HomeLookupApi.HomeLookupApiInput apiInput,
                                     ApiResponse<PropertyInfoContainer, HomeLookupApi.HomeLookupApiError> response) {
                HomeInfo home = null;
                if (response != null && response.getResponse() != null) {
                    HomeInfoContainer homes = HomeInfoContainer.createFromPropertyInfoContainer(response.getResponse());
                    // The container holds every home in the response; only the one with the
                    // requested zpid is handed on.
                    home = homes.getHome(zpid);
                } else {
                    // Only the failure branch logs; the callback below still runs, so the caller
                    // always gets an answer.
                    ZLog.warn("Home lookup failed for zpid " + zpid);
                }
                // The options come back untouched so the caller can decide how to show the home.
                callback.onMapHomeDataReady(home, options);
            }
        });
    }

    public void getBuildingDataForLatLong(double latitude, double longitude,
                                          MapDisplayOptionsForHomeData options,
                                          HomeInfoRetrieverMappableItemCallback callback) {
        // The coordinates go in as the location of a single building input.
        HomeLookupApi.BuildingInput building =
            new HomeLookupApi.BuildingInput(0L, new HomeLookupApi.LocationInput(latitude, longitude));
        lookupBuilding(new HomeLookupApi.BuildingInput[]{building}, options, callback);
    }

    /**
     * The home lookup API finds buildings by location only: an encoded lot id that names no
     * location is handed back as no building.
     */
    public void getBuildingDataForEncodedLotId(String encodedLotId,
                                               MapDisplayOptionsForHomeData options,
                                               HomeInfoRetrieverMappableItemCallback callback) {
        ZLog.warn("No building lookup by encoded lot id " + encodedLotId);
        // No API call is made: the callback runs at once, on the caller's thread, with no item.
        callback.onMappableItemDataReady(null, options);
    }

    private void lookupBuilding(HomeLookupApi.BuildingInput[] buildings,
                                final MapDisplayOptionsForHomeData options,
                                final HomeInfoRetrieverMappableItemCallback callback) {
        // The other input slots are null, with the API's default sort order and satellite view
        // filter, and the buildings last.
        HomeLookupApi.HomeLookupApiInput input = new HomeLookupApi.HomeLookupApiInput(
            null, HomeLookupApi.Companion.getDEFAULT_SORT_ORDER(), null,
            HomeLookupApi.Companion.getDEFAULT_SATELLITE_VIEW_FILTER(), null, buildings);
        HomeLookupApiController.INSTANCE.callHomeLookupV3(input, new HomeLookupApi.IHomeLookupApiV3Callback() {
            @Override
            public void onApiCallStart(HomeLookupApi.HomeLookupApiInput apiInput) {
            }

            @Override
            public void onApiCallEnd(HomeLookupApi.HomeLookupApiInput apiInput,
                                     ApiResponse<PropertyInfoContainer, HomeLookupApi.HomeLookupApiError> response) {
                MappableItem item = null;
                if (response != null && response.getResponse() != null) {
                    MappableItemContainer items = new MappableItemContainerBuilder<>()
                        .setProperties(response.getResponse()).build();
                    // Only the first item is used; further items are ignored, and an empty
                    // container leaves the item null.
                    if (items.size() > 0) {
                        item = items.get(0);
                    }
                }
                callback.onMappableItemDataReady(item, options);
            }
        });
    }
}

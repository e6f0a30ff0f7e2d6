/*
 * Static helpers that fetch data on the handset and pass the results to the wearable through
 * HandheldToWearableCommunicationService. Each call only queues work and returns; the results are
 * handled later in listener callbacks. getNeighborhoodDetails applies
 * WearNeighborhoodCardFrequencyManager's limit unless aggressive is set. getNearbyHomes searches
 * an area around a point and sends up to five homes. getAdditionalHomeImages sends a home's image
 * URLs as an array, or null when there are none.
 */
package com.galvedex.android.re.ui.wear;

import android.content.Context;

import com.galvedex.android.data.HomeInfo;
import com.galvedex.android.data.SaleStatus;
import com.galvedex.android.data.HomeSearchFilter;
import com.galvedex.android.data.ImageURL;
import com.galvedex.android.data.NeighborhoodInfo;
import com.galvedex.android.data.PageParams;
import com.galvedex.android.data.PropertyInfo;
import com.galvedex.android.data.NewSaleStatusFilter;
import com.galvedex.android.data.ServerSortOrder;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId;
import com.galvedex.android.re.ui.homes.SearchFilterManager;
import com.galvedex.android.re.ui.propertydetails.ImageURLDownloader;
import com.galvedex.android.util.ZGeoPoint;
import com.galvedex.android.util.ZGeoRect;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.wear.WearableHomeInfo;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.android.webservices.parser.GetZRectResultsProtoBufParser;
import com.galvedex.android.webservices.parser.NeighborhoodDetailsProtoBufParser;
import com.galvedex.android.webservices.volley.GetZRect2VolleyRequest;
import com.galvedex.android.webservices.volley.NeighborhoodDetailsVolleyRequest;

import java.util.ArrayList;
import java.util.List;

public class WearableDataRequestUtil {
    /**
     * With aggressive true the card is always sent and nothing is recorded. With debug true the
     * frequency check is bypassed, but the send is still recorded.
     */
    public static void getNeighborhoodDetails(final Context context, final ZGeoPoint location, final boolean aggressive, final boolean debug){
        NeighborhoodDetailsVolleyRequest neighborhoodDetailsVolleyRequest = new NeighborhoodDetailsVolleyRequest(location.getLatitude(), location.getLongitude(), new NeighborhoodDetailsVolleyRequest.NeighborhoodDetailsListener() {
            @Override
            public void onNeighborhoodDetailsVolleyRequestStart(NeighborhoodDetailsVolleyRequest request) {}

            @Override
            public void onNeighborhoodDetailsVolleyRequestEnd(NeighborhoodDetailsVolleyRequest request, NeighborhoodDetailsProtoBufParser.GetNeighborhoodDetailsResult result) {
                // A nonzero error code or missing neighborhood info causes nothing to be sent.
                if (result.getErrorCode() == 0 && result.getNeighborhoodInfo() != null) {
                    if (!aggressive){
                        NeighborhoodInfo neighborhoodInfo = result.getNeighborhoodInfo();
                        WearNeighborhoodCardFrequencyManager notificationManager = WearNeighborhoodCardFrequencyManager.getInstance();
                        // shouldNotify is the left operand, so it is evaluated and logged even
                        // when debug is true.
                        if (notificationManager.shouldNotify(neighborhoodInfo.getRegionId()) || debug) {
                            HandheldToWearableCommunicationService.sendNeighborhoodInfo(context, result.getNeighborhoodInfo(), location, aggressive);
                            // The notification is recorded after the send call, so the seven-day
                            // window is counted from this send.
                            notificationManager.notified(neighborhoodInfo.getRegionId());
                        }
                    }else {
                        HandheldToWearableCommunicationService.sendNeighborhoodInfo(context, result.getNeighborhoodInfo(), location, aggressive);
                    }
                }
            }
        });

        ZillowWebServiceClient.getVolleyRequestQueue().add(neighborhoodDetailsVolleyRequest);
    }

    public static void getNearbyHomes(final Context context, final ZGeoPoint location){
        // The filter from SearchFilterManager is changed below, so the search area and sale
        // statuses here come from it; a default filter is used when it returns null.
        HomeSearchFilter filter = SearchFilterManager.getInstance().getFilterDeepCopy();
        if (filter == null) {
            filter = new HomeSearchFilter();
        }
        int rectWidth = 22000;
        int rectHeight = 22000;
        // The search rectangle is built from the location with width and height of 22000 in
        // ZGeoRect's units.
        ZGeoRect zGeoRect = new ZGeoRect(location, rectWidth, rectHeight);
        filter.setBounds(zGeoRect);
        filter.setZoomLevel(999);

        NewSaleStatusFilter saleStatusFilter = filter.getSaleStatusFilter();
        // Turns off the zestimate, pending and other statuses, leaving any other statuses as the
        // filter already had them.
        saleStatusFilter.setSaleStatus(SaleStatus.ZESTIMATE, false);
        saleStatusFilter.setSaleStatus(SaleStatus.PENDING, false);
        saleStatusFilter.setSaleStatus(SaleStatus.OTHER, false);

        try {
            GetZRect2VolleyRequest updateRequest = new GetZRect2VolleyRequest(filter, ServerSortOrder.DEFAULT, null, null, new PageParams(10, 1), new GetZRect2VolleyRequest.GetZRect2VolleyRequestListener() {
                public void onGetZRect2VolleyRequestStart() {}

                public void onGetZRect2VolleyRequestEnd(GetZRect2VolleyRequest request, GetZRectResultsProtoBufParser.GetZRectResult results, Object data) {
                    if (results != null && results.getPropertyContainer() != null && results.getPropertyContainer().size() >= 1){
                        ArrayList<WearableHomeInfo> minifiedHomeList = new ArrayList<>();
                        for (PropertyInfo propertyInfo : results.getPropertyContainer()) {
                            // Non-home properties and pre-foreclosure clones are skipped. Because
                            // of short-circuiting, getHomeInfo is called only for homes.
                            if (!propertyInfo.isHome() || propertyInfo.getHomeInfo().isPreForeclosureClone()) {
                                continue;
                            }
                            HomeInfo home = propertyInfo.getHomeInfo();
                            minifiedHomeList.add(new WearableHomeInfo(home, REUILibraryApplication.getInstance().getFavoriteHomeManager().isFavorite(new HomeMapItemId(home.getZpid()))));
                            // The list is capped at five. For example, if 10 results come back and
                            // 2 are skipped, the first five qualifying homes are kept and the loop
                            // stops.
                            if (minifiedHomeList.size() == 5) break;
                        }
                        // If every result was skipped, nothing is sent.
                        if (minifiedHomeList.size() > 0) {
                            HandheldToWearableCommunicationService.sendNearbyHomes(context, minifiedHomeList);
                        }
                    }
                }

            });

            ZillowWebServiceClient.getVolleyRequestQueue().add(updateRequest);
        } catch (IllegalArgumentException iae) {
            ZLog.error("FAILED to create/enqueue updateRequest: " +iae);
        }
    }

    public static void getAdditionalHomeImages(final Context context, final int zpid){
        ImageURLDownloader.getDownloader().getImageURLs(zpid, new ImageURLDownloader.ImageURLsReadyListener() {
            @Override
            public void onImageURLsReady(int zpidForImageURLs, List<ImageURL> imageURLs) {
                // When there are no URLs, null is sent instead of an empty array.
                ImageURL[] imageURLArray = null;
                if (imageURLs != null && !imageURLs.isEmpty()){
                    imageURLArray = new ImageURL[imageURLs.size()];
                    imageURLs.toArray(imageURLArray);
                }

                // Uses the zpid passed to the callback, not the one captured from the caller.
                HandheldToWearableCommunicationService.sendImagesForZpid(context, imageURLArray, zpidForImageURLs);
            }
        });
    }
}

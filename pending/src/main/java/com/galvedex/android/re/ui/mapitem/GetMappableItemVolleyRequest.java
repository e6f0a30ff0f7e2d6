/*
 * Fetches map items for a batch of home and building IDs from the HomeLookupList web service with
 * a Volley POST. The constructor sorts the IDs by type into comma-separated lists stored as POST
 * parameters, which getParams hands to Volley. convertResponse turns the protobuf reply into a
 * MappableItemContainer of home and building items. A weakly held listener gets a start callback
 * when the request joins a queue, and an end callback after either a response or an error, each
 * end callback carrying the caller's data object.
 */
package com.galvedex.android.re.ui.mapitem;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.galvedex.android.data.PropertyInfo;
import com.galvedex.android.data.PropertyInfoContainer;
import com.galvedex.android.maps.mapitem.MappableItemContainer;
import com.galvedex.android.maps.mapitem.MappableItemID;
import com.galvedex.android.network.exception.ServerException;
import com.galvedex.android.re.ui.buildings.BuildingMapItem;
import com.galvedex.android.re.ui.buildings.BuildingMapItemId;
import com.galvedex.android.re.ui.buildings.EncodedLotBuildingMapItemId;
import com.galvedex.android.re.ui.homes.HomeMapItem;
import com.galvedex.android.re.ui.homes.HomeMapItemId;
import com.galvedex.android.util.StreamUtil;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.ZillowError;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.android.webservices.exception.ResponseParsingException;
import com.galvedex.android.webservices.parser.HomeLookupListProtoBufParser;
import com.galvedex.android.webservices.volley.ZillowVolleyRequest;

import java.io.ByteArrayInputStream;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.IllegalFormatException;
import java.util.Map;

public class GetMappableItemVolleyRequest extends ZillowVolleyRequest<MappableItemContainer> {

    protected MappableItemID[] mMappableItemIDs;
    /**
     * Held weakly so a pending request does not keep the listener alive; once it is collected, its
     * callbacks are skipped.
     */
    protected WeakReference<GetMappableItemListener> mGetMappableItemListener;
    /**
     * Opaque caller value passed back unchanged in onGetMappableItemEnd so the listener can match
     * a result to its context.
     */
    protected Object mData;

    public GetMappableItemVolleyRequest(MappableItemID[] mappableItemIDs, GetMappableItemListener getMappableItemListener, Object data) {
        // createUrl returns null if formatting fails.
        super(Method.POST, createUrl(), null);
        mMappableItemIDs = mappableItemIDs;
        mGetMappableItemListener = new WeakReference<GetMappableItemListener>(getMappableItemListener);
        mData = data;

        // One builder per ID kind; each becomes a separate POST parameter, and a kind with no IDs
        // adds no parameter.
        StringBuilder buildingBuilder = new StringBuilder();
        StringBuilder homeBuilder = new StringBuilder();
        StringBuilder encodedBuildingBuilder = new StringBuilder();

        // IDs are appended in array order, with a comma before every entry except the first of its
        // kind; an ID of any other type throws IllegalArgumentException and aborts construction.
        for (MappableItemID mid : mMappableItemIDs) {
            if (mid instanceof HomeMapItemId) {
                HomeMapItemId homeId = (HomeMapItemId) mid;
                if (homeBuilder.length() > 0) {
                    homeBuilder.append(",");
                }

                homeBuilder.append(homeId.getZpid());
            } else if (mid instanceof BuildingMapItemId) {
                BuildingMapItemId buildingId = (BuildingMapItemId) mid;
                if (buildingBuilder.length() > 0) {
                    buildingBuilder.append(",");
                }

                // Each building is encoded as latitude;longitude;lotId, and the lot id is left out
                // when it is not positive, so lot 0 gives lat;lng; with a trailing semicolon while
                // lot 5 gives lat;lng;5.
                buildingBuilder.append(buildingId.getLatitude());
                buildingBuilder.append(";");
                buildingBuilder.append(buildingId.getLongitude());
                buildingBuilder.append(";");
                if (buildingId.getLotId() > 0) {
                    buildingBuilder.append(buildingId.getLotId());
                } else {
                    ZLog.verbose("Omitting lot id of 0");
                }
            } else if (mid instanceof EncodedLotBuildingMapItemId) {
                EncodedLotBuildingMapItemId encodedLotBuildingMapItemId = (EncodedLotBuildingMapItemId) mid;
                if (encodedBuildingBuilder.length() > 0) {
                    encodedBuildingBuilder.append(",");
                }
                encodedBuildingBuilder.append(encodedLotBuildingMapItemId.getEncodedLotId());
            }
            else {
                throw new IllegalArgumentException("Expected only HomeMapItemIds or BuildingMapItemIds");
            }
        }

        // Field initializers run before this constructor body, so mPostParams already exists here
        // even though it is declared further down.
        if (homeBuilder.length() > 0) {
            mPostParams.put("zpids", homeBuilder.toString());
        }
        if (buildingBuilder.length() > 0) {
            mPostParams.put("buildings", buildingBuilder.toString());
        }
        if (encodedBuildingBuilder.length() > 0) {
            mPostParams.put("enBuildings", encodedBuildingBuilder.toString());
        }
    }

    /**
     * Creates the URL for a HomeLookupList request
     *
     * @return The URL string for making a HomeLookupList request, or null if formatting failed
     */
    private static String createUrl() {
        // A formatting failure is logged and leaves url null; the API version is fixed at 27 and
        // follows the global query parameters.
        String url = null;
        try {
            url = String.format("%s/web-services/HomeLookupList?%s&v=%s",
                ZillowWebServiceClient.getApiHostDomain(), ZillowWebServiceClient.getGlobalParams(), "27");
        } catch (IllegalFormatException e) {
            ZLog.error("Illegal string format creating URL for HomeLookupList!");
        }
        return url;
    }

    private Map<String, String> mPostParams = new HashMap<String, String>();

    /**
     * Interface for listening to the status of getting the mappable items
     */
    public static interface GetMappableItemListener {

        /**
         * Called before the async get of the mappable items starts
         */
        public void onGetMappableItemStart();
        
        /**
         * Called after the async get of the mappable items ends
         * @param sourceObject The request this event came from
         * @param homeMapList The requested MappableItemContainer if available
         * @param data The associated data with the request
         */
        public void onGetMappableItemEnd(GetMappableItemVolleyRequest sourceObject, MappableItemContainer homeMapList, Object data);
                
    }

    @Override
    protected MappableItemContainer convertResponse(NetworkResponse response) throws ServerException, Exception {
        MappableItemContainer mappableItemContainer = null;
        ByteArrayInputStream stream = null;

        try {
            stream = new ByteArrayInputStream(response.data);
            ZillowError result = HomeLookupListProtoBufParser.parseHomeLookupListResults(stream);

            if (result.getErrorCode() != 0) {
                String message = String.format("EditFavorites FAILURE: code=%d, text=%s", result.getErrorCode(), result.getErrorText());
                ZLog.warn(message);
                throw new ServerException(result.getErrorCode(), result.getErrorText());
            } else {
                PropertyInfoContainer propertyInfos = (PropertyInfoContainer) result.getData();
                mappableItemContainer = new MappableItemContainer();
                // Any entry that is not a home is built as a building, giving one map item per
                // PropertyInfo in response order.
                for (PropertyInfo propertyInfo : propertyInfos) {
                    if (propertyInfo.isHome()) {
                        HomeMapItem mapItem = HomeMapItem.getNewHomeMapItem(propertyInfo.getHomeInfo());
                        mappableItemContainer.add(mapItem);
                    } else {
                        BuildingMapItem mapItem = BuildingMapItem.getNewBuildingMapItem(propertyInfo.getBuildingInfo());
                        mappableItemContainer.add(mapItem);
                    }
                }
            }
        } catch (ResponseParsingException e) {
            throw new ServerException(-1, e);
        } finally {
            // Runs on success and on every exception path, so the byte stream is closed either
            // way.
            StreamUtil.closeQuietly(stream);
        }

        return mappableItemContainer;
    }

    @Override
    public Request<?> setRequestQueue(RequestQueue queue) {
        // The start callback fires when the request is attached to a queue, before the superclass
        // handles it.
        final GetMappableItemListener getMappableItemListener = getMappableItemListener();
        if (getMappableItemListener != null) {
            getMappableItemListener.onGetMappableItemStart();
        }
        return super.setRequestQueue(queue);
    }

    @Override
    public void deliverError(VolleyError error) {
        // The error is converted and delivered through the superclass first; the listener is then
        // told the request ended with a null container.
        super.deliverError(getServerExceptionFromVolleyError(error));

        final GetMappableItemListener getMappableItemListener = getMappableItemListener();
        if (getMappableItemListener != null) {
            getMappableItemListener.onGetMappableItemEnd(this, null, mData);
        }
    }

    @Override
    protected void deliverResponse(MappableItemContainer response) {
        final GetMappableItemListener getMappableItemListener = getMappableItemListener();
        if (getMappableItemListener != null) {
            getMappableItemListener.onGetMappableItemEnd(this, response, mData);
        }
    }

    private GetMappableItemListener getMappableItemListener() {
        // Returns null when the reference is absent or the listener has been garbage collected;
        // callers then skip notification.
        return mGetMappableItemListener != null ? mGetMappableItemListener.get() : null;
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        // The guard avoids building the parameter string when logging is off; the same map
        // instance is returned on every call.
        if(ZLog.getLogging()) ZLog.debug("Post params : " + mPostParams);
        return mPostParams;
    }

}

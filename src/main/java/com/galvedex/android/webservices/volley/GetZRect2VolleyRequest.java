/*
 * Searches for homes inside the filter's bounding rectangle with a POST to GetZRectResults2. The
 * URL carries the bounds, paging, locale, filter settings, viewed zpids and optional subscription,
 * notification, commute and nearby-location values. The filter's clip-region attributes go in the
 * form body. The reply is parsed as protobuf MobileSearchResults into a GetZRectResult, and a
 * nonzero result code is raised as a ServerException whose code is kept for error delivery. With a
 * listener, results and errors reach onGetZRect2VolleyRequestEnd along with the caller's opaque
 * requestData. The RequestFuture constructor has no listener and leaves delivery to the base class
 * for blocking callers. The cache key is built once from the URL, body, current user id and hidden
 * zpids, and the cache lifetime is 15 minutes or 0 for subscription searches.
 */
package com.galvedex.android.webservices.volley;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.RequestFuture;
import com.galvedex.android.data.HomeSearchFilter;
import com.galvedex.android.data.PageParams;
import com.galvedex.android.data.ServerSortOrder;
import com.galvedex.android.network.exception.ServerException;
import com.galvedex.android.util.StreamUtil;
import com.galvedex.android.util.ZAssert;
import com.galvedex.android.util.ZGeoPoint;
import com.galvedex.android.util.ZGeoRect;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.util.ZillowTelemetryUtil;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.android.webservices.parser.GetZRectResultsProtoBufParser;
import com.galvedex.android.webservices.parser.GetZRectResultsProtoBufParser.GetZRectResult;
import com.galvedex.mobile.webservices.SearchResults;

import java.io.ByteArrayInputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Map.Entry;

import org.apache.http.NameValuePair;

public class GetZRect2VolleyRequest extends
        ZillowVolleyRequest<GetZRectResult> {

    /**
     * The requestData given to the constructor comes back unchanged in the end callback, so
     * callers can match a result to the search that produced it.
     */
    public interface GetZRect2VolleyRequestListener {
        void onGetZRect2VolleyRequestStart();
        void onGetZRect2VolleyRequestEnd(
                final GetZRect2VolleyRequest request,
                final GetZRectResult res,
                final Object requestData);
    }

    /**
     * Stays null when the filter yields no clip-region attributes, and getParams then returns
     * null.
     */
    private Map<String, String> mPostParams = null;

    private GetZRect2VolleyRequestListener mGetZRect2VolleyRequestListener;
    private Object mRequestData;
    /**
     * Set only by the constructor that takes hiddenZpids. It affects the cache key and not the URL
     * or the body.
     */
    private List<Integer> mHiddenZpids;
    /**
     * Built on the first getCacheKey call and reused afterwards.
     */
    private String mCacheKey;
    /**
     * Starts at 1 and is overwritten with the server's code once a reply parses. Error results
     * therefore report the server's code, for example 5, when the server sent one, and 1 when the
     * failure came before any parse.
     */
    private int mResponseErrorCode = 1;

    public GetZRect2VolleyRequest(final HomeSearchFilter filter,
                                  final ServerSortOrder sortOrder,
                                  final Integer[] zpids,
                                  final Object requestData,
                                  final PageParams pageParams,
                                  final Integer notificationCount,
                                  final ZGeoPoint ipGeoPoint,
                                  final GetZRect2VolleyRequestListener getZRect2VolleyRequestListener) {

        // The filter must be non-null and have bounds, or produceUrl throws. Its
        // isIncludeZestimateHomes value fills produceUrl's isResultForClustering argument.
        super(
                Request.Method.POST,
                produceUrl(filter, sortOrder, zpids, pageParams, notificationCount, filter.isIncludeZestimateHomes(), ipGeoPoint),
                null);
        // Attributes are copied into a map by name, so for duplicate names the last value wins.
        List<NameValuePair> attributes = ZillowWebServiceClient
                .getFilterClipRegionParamList(filter);
        if (attributes != null) {
            mPostParams = new HashMap<String, String>();
            for (NameValuePair pair : attributes) {
                mPostParams.put(pair.getName(), pair.getValue());
            }
        }

        mGetZRect2VolleyRequestListener = getZRect2VolleyRequestListener;
        mRequestData = requestData;

        mFilter = filter;

        mViewedZpids = zpids;

        mRequestName = "GetZRect2";

        // Records the URL of the most recent search as a crash key-value pair.
        ZillowTelemetryUtil.logCrashKVP("Latest GetZRect", getUrl());
    }

    // region convenience constructors

    public GetZRect2VolleyRequest(final HomeSearchFilter searchFilter,
                                  final ServerSortOrder serverSortOrder,
                                  final Integer[] zpids,
                                  final Object requestData,
                                  final GetZRect2VolleyRequestListener getZRect2VolleyRequestListener) {

        // Uses the default page size on page 1, and delegates through the notificationCount
        // constructor, so the notification count and the IP location both end up null.
        this(
                searchFilter,
                serverSortOrder,
                zpids,
                requestData,
                new PageParams(ZillowWebServiceClient.getDefaultPageSize(), 1),
                null,
                getZRect2VolleyRequestListener);
    }

    public GetZRect2VolleyRequest(final HomeSearchFilter searchFilter,
                                  final ServerSortOrder serverSortOrder,
                                  final Integer[] zpids,
                                  final Object requestData,
                                  final PageParams pageParams,
                                  final GetZRect2VolleyRequestListener getZRect2VolleyRequestListener) {

        this(
                searchFilter,
                serverSortOrder,
                zpids,
                requestData,
                pageParams,
                null,
                getZRect2VolleyRequestListener);
    }

    public GetZRect2VolleyRequest(final HomeSearchFilter searchFilter,
                                  final ServerSortOrder serverSortOrder,
                                  final Integer[] zpids,
                                  final Object requestData,
                                  final PageParams pageParams,
                                  final GetZRect2VolleyRequestListener getZRect2VolleyRequestListener,
                                  final List<Integer> hiddenZpids) {

        // The hidden zpids are set after delegation, so they are left out of the URL. They still
        // reach the cache key, because nothing has called getCacheKey yet.
        this(
                searchFilter,
                serverSortOrder,
                zpids,
                requestData,
                pageParams,
                null,
                getZRect2VolleyRequestListener);

        mHiddenZpids = hiddenZpids;
    }

    public GetZRect2VolleyRequest(final HomeSearchFilter searchFilter,
                                  final ServerSortOrder serverSortOrder,
                                  final Integer[] zpids,
                                  final Object requestData,
                                  final PageParams pageParams,
                                  final Integer notificationCount,
                                  final GetZRect2VolleyRequestListener getZRect2VolleyRequestListener) {

        this(
                searchFilter,
                serverSortOrder,
                zpids,
                requestData,
                pageParams,
                notificationCount,
                null,
                getZRect2VolleyRequestListener);
    }

    // endregion

    public GetZRect2VolleyRequest(final HomeSearchFilter searchFilter,
                           final boolean isResultForClustering,
                           final Integer[] zpids,
                           final ServerSortOrder serverSortOrder,
                           final PageParams pageParams,
                           final RequestFuture<GetZRectResult> getZRectRequestFuture) {
        // The future serves as both the success and the error listener. No GetZRect2 listener or
        // requestData is set, so deliverResponse falls through to the base class, and deliverError
        // reports only through super.
        super(Request.Method.POST,
                produceUrl(searchFilter, serverSortOrder, zpids, pageParams, null, isResultForClustering, null),
                getZRectRequestFuture, getZRectRequestFuture);
        final List<NameValuePair> attributes = ZillowWebServiceClient.getFilterClipRegionParamList(searchFilter);
        if (attributes != null) {
            mPostParams = new HashMap();
            for (final NameValuePair pair : attributes) {
                mPostParams.put(pair.getName(), pair.getValue());
            }
        }

        mFilter = searchFilter;
        mViewedZpids = zpids;
    }

    private static String produceUrl(final HomeSearchFilter searchFilter,
                                     final ServerSortOrder serverSortOrder,
                                     final Integer[] zpids,
                                     final PageParams pageParams,
                                     final Integer notificationCount,
                                     final boolean isResultForClustering,
                                     final ZGeoPoint ipGeo) {
        final String apiHostDomain = ZillowWebServiceClient.getApiHostDomain();

        final String globalParams = ZillowWebServiceClient.getGlobalParams();

        final ZGeoRect bounds = searchFilter.getBounds();
        if (bounds == null) {
            ZLog.error("Attempted to initialize request with null bounding rectangle");
            throw new IllegalArgumentException("Null bounding rectangle");
        }

        // The service version, sent as the v parameter.
        final int apiVersion = 27;
        // A null Locale turns off localization, so the coordinates always use '.' as the decimal
        // separator. With %f, a latitude of 47.6 is written as 47.600000.
        String ret = String.format((Locale) null,
                "%s/web-services/GetZRectResults2?%s&v=%s&southWest=%f,%f&northEast=%f,%f",
                apiHostDomain,
                globalParams,
                apiVersion,
                bounds.getSwCorner().getLatitude(),
                bounds.getSwCorner().getLongitude(),
                bounds.getNeCorner().getLatitude(),
                bounds.getNeCorner().getLongitude());

        ret += ZillowWebServiceClient.getPagingParams(pageParams);

        ret += ZillowWebServiceClient.getLocaleParam(null);

        ret += ZillowWebServiceClient.getFilterParams(searchFilter, isResultForClustering, false, serverSortOrder);

        // Viewed zpids list
        if (zpids != null) {
            // Only non-null zpids add the viewed-zpid list, so a null array leaves it out.
            ret += ZillowWebServiceClient.getZpidListParam(zpids);
        }

        // Add the search filter's subscription id as query param
        if (searchFilter.getSubscriptionId() != null) {
            ret += String.format("&msid=%s", searchFilter.getSubscriptionId());
        }

        if (notificationCount != null) {
            ret += String.format("&nc=%s", notificationCount);
        }

        // The commute parameters are added only for a valid commute location, and the mode sent is
        // always DRIVING.
        if (searchFilter.getCommuteLocation() != null && searchFilter.getCommuteLocation().isValid()) {
            ret += String.format((Locale) null,
                    "&commutelat=%s&commutelon=%s&commutemode=%s",
                    searchFilter.getCommuteLocation().getLocation().getLatitude(),
                    searchFilter.getCommuteLocation().getLocation().getLongitude(),
                    HomeSearchFilter.CommuteMode.DRIVING.getMode());
        }

        // Add the current location for a NEARBY search
        if (ipGeo != null && serverSortOrder.equals(ServerSortOrder.NEARBY)) {
            ret += String.format((Locale) null, "&lat=%f&lng=%f", ipGeo.getLatitude(), ipGeo.getLongitude());
        }

        return ret;
    }

    private HomeSearchFilter mFilter;
    private Integer[] mViewedZpids;
    /**
     * 15 × 60 × 1000 = 900000 ms.
     */
    private static final long CACHE_LIFETIME = 15 * 60 * 1000L;

    @Override
    public String getCacheKey() {
        // Because the key is memoized, later changes to the user id or the hidden zpids do not
        // affect a key that has already been built.
        if (mCacheKey != null) {
            return mCacheKey;
        }

        StringBuilder sb = new StringBuilder();

        // The URL, each key=value pair and the extra parts are joined with no separators, so the
        // body {a=1, b=2} adds "a=1b=2" in the map's iteration order.
        sb.append(getUrl());

        try {
            final Map<String, String> params = getParams();
            if (params != null) {
                Iterator<Entry<String, String>> it = params.entrySet().iterator();

                while (it.hasNext()) {
                    Map.Entry<String, String> entry = it.next();
                    sb.append(entry.getKey()).append("=").append(entry.getValue());
                }
            }

            // Include the current zillow ID in the cache key
            String zillowIdAtRequest = ZillowWebServiceClient.getZillowId();
            // Adding the signed-in user's id gives different users different keys, so one user's
            // cached results are not served to another.
            if (zillowIdAtRequest != null) {
                sb.append("zillowId=").append(zillowIdAtRequest);
            }

            // Include the hidden zpids in the cache key
            if (mHiddenZpids != null && mHiddenZpids.size() > 0) {
                // Hidden zpids [1, 2] append "hiddenzpids=1,2," with a trailing comma.
                sb.append("hiddenzpids=");
                for (Integer zpid : mHiddenZpids) {
                    sb.append(zpid).append(",");
                }
            }

        } catch (AuthFailureError e) {
            // The catch is needed because getParams declares AuthFailureError. If throwOrLog only
            // logs, the partial key built so far is still cached and returned.
            ZAssert.throwOrLog(new RuntimeException(e.toString()));
        }

        mCacheKey = sb.toString();
        return mCacheKey;
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        return mPostParams;
    }

    @Override
    public void deliverError(VolleyError error) {
        super.deliverError(error);

        // Report the failure to the listener as an error result
        if (mGetZRect2VolleyRequestListener != null) {
            // Uses mResponseErrorCode, so a server-reported code that convertResponse turned into
            // an exception reaches the listener unchanged.
            GetZRectResult res = new GetZRectResult(
                    mResponseErrorCode,
                    "Unable to process request: " + error.getMessage());
            mGetZRect2VolleyRequestListener.onGetZRect2VolleyRequestEnd(this, res, mRequestData);
        }
    }

    @Override
    protected void deliverResponse(final GetZRectResult res) {
        if (mGetZRect2VolleyRequestListener != null) {
            mGetZRect2VolleyRequestListener.onGetZRect2VolleyRequestEnd(this, res, mRequestData);
        } else {
            // Delegating only when there is no listener keeps one result from being delivered
            // twice, and lets the RequestFuture constructor receive results through the base
            // class.
            super.deliverResponse(res);
        }
    }

    @Override
    public Request<?> setRequestQueue(final RequestQueue requestQueue) {
        if (mGetZRect2VolleyRequestListener != null) {
            // Fires when Volley adds the request to a queue, on the enqueuing thread.
            mGetZRect2VolleyRequestListener.onGetZRect2VolleyRequestStart();
        }
        return super.setRequestQueue(requestQueue);
    }

    @Override
    protected GetZRectResult convertResponse(final NetworkResponse response) throws ServerException {
        GetZRectResult result = null;

        ByteArrayInputStream bais = null;
        try {
            bais = new ByteArrayInputStream(response.data);

            // The bytes are read as a MobileSearchResults protobuf message and then converted into
            // a GetZRectResult.
            result = GetZRectResultsProtoBufParser.parseGetZRect2Results(SearchResults.MobileSearchResults.parseFrom(bais));
            // The code is stored before it is checked, so deliverError can report it after the
            // exception below.
            mResponseErrorCode = result.getErrorCode();

            // A nonzero code is logged as a warning and a telemetry breadcrumb, and then thrown so
            // that Volley treats the reply as an error.
            if (mResponseErrorCode != 0) {
                String e = String.format("GetZRect2 FAILURE: code=%d, text=%s",
                        result.getErrorCode(),
                        result.getErrorText());
                ZLog.warn(e);
                ZillowTelemetryUtil.logBreadcrumb(e);

                ServerException serverException = new ServerException(
                        mResponseErrorCode,
                        result.getErrorText());

                throw serverException;
            }
        } catch (java.io.IOException e) {
            // An answer that isn't the search results fails with the starting error code.
            throw new ServerException(mResponseErrorCode, e.getMessage());
        } finally {
            StreamUtil.closeQuietly(bais);
        }

        return result;
    }

    @Override
    protected long getCacheLifetime() {
        // A filter with a subscription id gets a lifetime of 0 in place of CACHE_LIFETIME. This
        // matches the msid parameter it adds to the URL.
        if (mFilter != null && mFilter.getSubscriptionId() != null) {
            return 0L;
        }

        // Flush the cache after 15 minutes
        return CACHE_LIFETIME;
    }

    /**
     * Returns the filter the request was built with, so the caller can tell which search a result
     * belongs to.
     */
    public HomeSearchFilter getSearchFilter() {
        return mFilter;
    }

    /**
     * Returns the same array reference that was passed to the constructor, not a copy.
     */
    public Integer[] getViewedZpids() {
        return mViewedZpids;
    }
}

package com.galvedex.android.webservices.volley;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.galvedex.android.data.HomeInfoContainer;
import com.galvedex.android.data.HomeSearchFilter;
import com.galvedex.android.data.PropertyInfo;
import com.galvedex.android.data.PropertyInfoContainer;
import com.galvedex.android.data.ServerSortOrder;
import com.galvedex.android.network.exception.ServerException;
import com.galvedex.android.util.StreamUtil;
import com.galvedex.android.util.ZAssert;
import com.galvedex.android.util.ZGeoPoint;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.ZillowError;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.android.webservices.exception.ResponseParsingException;
import com.galvedex.android.webservices.parser.HomeLookupListProtoBufParser;
import com.galvedex.android.webservices.urlutil.UrlUtil;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.IllegalFormatException;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * A Volley request that calls HomeLookupList and returns a {@link HomeInfoContainer}.
 */
public class GetHomesVolleyRequest extends ZillowVolleyRequest<HomeInfoContainer> {

    /**
     * Use this interface to be notified when the HomeLookupList operation completes.
     */
    public interface GetHomesListener {
        void onGetHomesStart();

        /**
         * This method should be prepared for all request outcomes.
         *
         * @param homesContainer if the request was successful, this contains the homes that were found. Otherwise it is null.
         * @param requestedZpids The ZPIDs that were requested.
         * @param userData       The data added with {@link GetHomesVolleyRequest.Builder#addData(Object)}
         */
        void onGetHomesEnd(@Nullable HomeInfoContainer homesContainer, @NonNull Integer[] requestedZpids, @Nullable Object userData);
    }

    @NonNull
    protected List<GetHomesListener> mListenerList;

    @NonNull
    protected Integer[] mZpidList;

    @Nullable
    private Map<String, String> mPostParams;

    @Nullable
    protected Object mData; //optional user-defined data that will be returned in the response
    protected ZGeoPoint mCommuteDestination; //Optional destination ZGeoPoint for getting commute data to included in response

    /**
     * Adds the given GetHomesListener to the VolleyRequest. A request can have multiple listeners.
     *
     * @param listener GetHomesListener to add
     */
    public void addListener(@Nullable GetHomesListener listener) {
        if (listener != null) {
            mListenerList.add(listener);
        }
    }

    /**
     * Returns only the home entries; other property kinds in the container are dropped, so the
     * result may be empty even on success.
     */
    @Nullable
    @Override
    protected HomeInfoContainer convertResponse(NetworkResponse networkResponse) throws ServerException {
        InputStream is = null;
        HomeInfoContainer result = null;
        try {
            is = new ByteArrayInputStream(networkResponse.data);
            ZillowError parsedResponse = HomeLookupListProtoBufParser.parseHomeLookupListResults(is);

            if (parsedResponse.getErrorCode() != 0) {
                String failureMsg = String.format("EditFavorites FAILURE: code=%d, text=%s", parsedResponse.getErrorCode(), parsedResponse.getErrorText());
                ZLog.warn(failureMsg);
                throw new ServerException(parsedResponse.getErrorCode(), parsedResponse.getErrorText());
            }

            result = new HomeInfoContainer();
            PropertyInfoContainer container = (PropertyInfoContainer) parsedResponse.getData();
            for (PropertyInfo info : container) {
                if (info.isHome()) {
                    result.addHome(info.getHomeInfo());
                }
            }
        } catch (ResponseParsingException rpe) {
            // Parse failures are reported with error code -1.
            throw new ServerException(-1, rpe);
        } finally {
            StreamUtil.closeQuietly(is);
        }
        return result;
    }

    @Override
    public Request<?> setRequestQueue(RequestQueue requestQueue) {
        // Listeners are told about start when the request is queued.
        if (mListenerList != null && !mListenerList.isEmpty()) {
            for (GetHomesListener listener : mListenerList) {
                listener.onGetHomesStart();
            }
        }
        return super.setRequestQueue(requestQueue);
    }

    @Override
    public void deliverError(VolleyError error) {
        // The error is normalized to a ServerException before the base class sees it.
        ServerException se = getServerExceptionFromVolleyError(error);
        super.deliverError(se);

        // Every listener gets a null container on failure, matching the GetHomesListener contract.
        for (GetHomesListener listener : mListenerList) {
            listener.onGetHomesEnd(null, mZpidList, mData);
        }
    }

    @Override
    protected void deliverResponse(HomeInfoContainer homes) {
        for (GetHomesListener listener : mListenerList) {
            listener.onGetHomesEnd(homes, mZpidList, mData);
        }
    }

    private GetHomesVolleyRequest(Builder builder) {
        super(Request.Method.POST, builder.url, null);
        mPostParams = null;

        mZpidList = builder.zpidList;
        mData = builder.data;
        mCommuteDestination = builder.commuteDestination;

        mPostParams = builder.getPostParams();

        // Synchronized because addListener can run on another thread while callbacks iterate;
        // iterating a synchronized list still needs external locking to be fully safe against
        // concurrent adds.
        mListenerList = Collections.synchronizedList(new LinkedList<GetHomesListener>());
        addListener(builder.listener);

        mRequestName = "GetHomes";
    }

    /**
     * Builds a VolleyRequest that calls HomeLookupList.
     */
    public static class Builder {
        @NonNull
        private final Integer[] zpidList;

        @NonNull
        private final GetHomesListener listener;

        private String url;
        private ServerSortOrder serverSortOrder;
        private ZGeoPoint commuteDestination;
        private Object data;
        private boolean getExtraRentalInfo; // optional extra info, will be added if true
        private Map<String, String> postParams;

        /**
         * Builds a VolleyRequest that calls HomeLookupList.
         * @param zpidList The list of ZPIDs to retrieve.
         * @param listener A {@link GetHomesListener} associated with this request.
         */
        public Builder(@NonNull Integer[] zpidList, @NonNull GetHomesListener listener) {
            this.zpidList = zpidList;
            this.listener = listener;

            postParams = new HashMap<>();
            commuteDestination = null;

            // ZPIDs travel in the POST body, not the URL, so long lists don't lengthen the URL.
            postParams.put("zpids", UrlUtil.zpidArrayToString(zpidList));
        }

        /**
         * Optionally sets a {@link ServerSortOrder} for the returned HomeInfo items.
         * RELEVANCE is replaced by RECENTLY_CHANGED.
         * @param serverSortOrder {@link ServerSortOrder} to set.
         */
        public Builder addServerSortOrder(ServerSortOrder serverSortOrder) {
            // RELEVANCE is swapped for RECENTLY_CHANGED before the sort goes into the URL.
            if (serverSortOrder == ServerSortOrder.RELEVANCE) {
                serverSortOrder = ServerSortOrder.RECENTLY_CHANGED;
            }
            this.serverSortOrder = serverSortOrder;
            return this;
        }

        /**
         * Optionally sets user-defined data object that will be returned in the request's response.
         * @param data Custom user-defined data.
         */
        public Builder addData(Object data) {
            this.data = data;
            return this;
        }

        /**
         * Optionally adds a commute destination, for receiving commute data with the returned HomeInfo object(s).
         *
         * @param commuteDestination {@link ZGeoPoint} of commute destination.
         */
        public Builder addCommuteDestination(ZGeoPoint commuteDestination) {
            this.commuteDestination = commuteDestination;
            return this;
        }

        public GetHomesVolleyRequest build() {
            // An empty or null list is rejected here, before any URL is built.
            if (zpidList == null || zpidList.length == 0) {
                throw new IllegalStateException("Empty/null zpidList passed to GetHomesVolleyRequest");
            }
            ZAssert.assertTrue(listener != null);

            //set the Url here in the builder
            this.url = createUrl();

            return new GetHomesVolleyRequest(this);
        }

        private String createUrl() {
            String url;
            try {
                url = String.format("%s/web-services/HomeLookupList?%s&v=%s",
                        ZillowWebServiceClient.getApiHostDomain(),
                        ZillowWebServiceClient.getGlobalParams(),
                        "27");

                if (this.serverSortOrder != null) {
                    String serverSort = this.serverSortOrder.getServerParameter();
                    boolean asc = this.serverSortOrder.isAscending();

                    url += String.format("&sort=%s&asc=%s", serverSort, asc);
                }

                if (this.commuteDestination != null) {
                    // Commute data is always requested in DRIVING mode.
                    String commuteMode = HomeSearchFilter.CommuteMode.DRIVING.getMode();
                    url += String.format("&commutelat=%s&commutelon=%s&commutemode=%s",
                            commuteDestination.getLatitude(),
                            commuteDestination.getLongitude(),
                            commuteMode);
                }
            } catch (IllegalFormatException e) {
                ZLog.error("Illegal string format creating URL for HomeLookupList!");
                // On a format error the URL is null and the request is still constructed with it.
                return null;
            }

            if (getExtraRentalInfo) {
                url += "&ger=true";
            }

            return url;
        }

        /*package*/ Map<String, String> getPostParams() {
            return postParams;
        }
    }

    /**
     * Returns the post parameters.
     */
    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        return mPostParams;
    }
}

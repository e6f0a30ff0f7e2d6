/*
 * Runs a location lookup for free-text search input as a Volley GET and reports its progress to an
 * optional LocationSearchListener. The static createUrl builds the query from the encoded text,
 * and can add a bounding box around a point and a commute origin; the constructors pass that URL
 * to the base request. Adding the request to a queue fires the start callback through
 * setRequestQueue. convertResponse parses the body bytes into a lookup result, which
 * deliverResponse hands to the success callback, while deliverError reports only an error code.
 * The search text is kept so each callback can name the search it belongs to.
 */
package com.galvedex.android.webservices.volley;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.galvedex.android.data.HomeSearchFilter;
import com.galvedex.android.data.ZPlace;
import com.galvedex.android.network.exception.ServerException;
import com.galvedex.android.util.StreamUtil;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZGeoPoint;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.android.webservices.exception.ResponseParsingException;
import com.galvedex.android.webservices.parser.LocationLookupProtoBufParser;
import com.galvedex.android.webservices.urlutil.UrlUtil;

import java.io.ByteArrayInputStream;
import java.util.IllegalFormatException;

public class LocationSearchVolleyRequest extends ZillowVolleyRequest<LocationLookupProtoBufParser.LocationLookupResult>
{
    /**
     * Optional; every callback site checks it for null, so a request without a listener still
     * runs.
     */
    private LocationSearchListener mListener;
    /**
     * The raw, unencoded search text, echoed back in every callback so callers can match results
     * to their search.
     */
    private String mSearchAddress;

    public LocationSearchVolleyRequest(String addressSearch, ZGeoPoint latLon, LocationSearchListener listener)
    {
        // Delegates with no commute place, so the URL carries no commute parameters.
        this(addressSearch, latLon, listener, null);
    }

    public LocationSearchVolleyRequest(String addressSearch, ZGeoPoint latLon, LocationSearchListener listener, ZPlace commute)
    {
        // createUrl is static so it can run before super; text that StringUtil.isEmpty rejects
        // yields a null URL.
        super(Request.Method.GET, createUrl(addressSearch, latLon, commute), null);
        mListener = listener;
        mSearchAddress = addressSearch;
        mRequestName = "LocationSearch";
    }

    @Override
    protected LocationLookupProtoBufParser.LocationLookupResult convertResponse(NetworkResponse response) throws ServerException, Exception
    {
        ByteArrayInputStream bais = null;
        LocationLookupProtoBufParser.LocationLookupResult result = null;
        try
        {
            bais = new ByteArrayInputStream(response.data);
            result = LocationLookupProtoBufParser.parseLocationLookupResults(bais);
            // A body that parses can still carry a server error; any nonzero code is raised as a
            // ServerException with the server's code and text instead of being returned.
            if(result.getErrorCode() != 0)
            {
                throw new ServerException(result.getErrorCode(), result.getErrorText());
            }
        }
        catch(ResponseParsingException e)
        {
            // Parse failures are reported as code -1, so callers always get a ServerException.
            throw new ServerException(-1, e);
        }
        finally
        {
            StreamUtil.closeQuietly(bais);
        }

        return result;
    }

    @Override
    public Request<?> setRequestQueue(RequestQueue queue)
    {
        if(mListener != null)
        {
            // Volley's RequestQueue.add calls setRequestQueue, so the start callback fires when
            // the request is queued, before any network work.
            mListener.onLocationSearchStart(mSearchAddress);
        }
        return super.setRequestQueue(queue);
    }

    @Override
    protected void deliverResponse(LocationLookupProtoBufParser.LocationLookupResult response)
    {
        if(mListener != null)
        {
            mListener.onLocationSearchSuccess(response, mSearchAddress);
        }
    }

    @Override
    public void deliverError(VolleyError error)
    {
        // Base handling runs first; the listener then gets only the numeric code taken from the
        // error, not the error itself.
        super.deliverError(error);
        if(mListener != null)
        {
            ServerException se = getServerExceptionFromVolleyError(error);
            mListener.onLocationSearchFail(se.getErrorCode(), mSearchAddress);
        }
    }

    public static String createUrl(String addressSearch, ZGeoPoint latLon, ZPlace commute)
    {
        String url = null;
        // Empty text returns at once, so no box or commute parameters are ever added to a null
        // URL.
        if(StringUtil.isEmpty(addressSearch))
        {
            return null;
        }
        else
        {
            // Only the search text is encoded; the host and global parameters are inserted as
            // returned.
            final String encodedSearch = UrlUtil.urlEncode(addressSearch);
            try
            {
                url = String.format("%s/web-services/LocationLookup?%s&v=%s&text=%s", ZillowWebServiceClient.getApiHostDomain(),
                                    ZillowWebServiceClient.getGlobalParams(), "26", encodedSearch);
            }
            catch(IllegalFormatException e)
            {
                ZLog.error("Illegal string format creating URL for LocationLookup!");
                return null;
            }
        }

        // Sends a box 0.4 degrees on each side of the point, 0.8 degrees across; for lat 10, lon
        // 20 it sends southWest about 9.6,19.6 and northEast about 10.4,20.4, where
        // double-to-string may add rounding digits.
        if(latLon != null)
        {
            double lat = latLon.getLatitude();
            double lon = latLon.getLongitude();
            String rectLowLeft = (lat - 0.4) + "," + (lon - 0.4);
            String rectTopRight = (lat + 0.4) + "," + (lon + 0.4);
            try
            {
                url += String.format("&southWest=%s&northEast=%s", rectLowLeft, rectTopRight);
            }
            catch(IllegalArgumentException e)
            {
                ZLog.error("Illegal string format creating location rect for LocationLookup!");
            }
        }
        // A commute place without a point adds nothing; otherwise its coordinates are sent and the
        // mode is always DRIVING.
        if(commute != null && commute.getZGeoPoint() != null)
        {
            url += String.format("&commutelat=%s&commutelon=%s&commutemode=%s"
                    , commute.getZGeoPoint().getLatitude()
                    , commute.getZGeoPoint().getLongitude()
                    , HomeSearchFilter.CommuteMode.DRIVING.getMode());
        }
        return url;
    }

    /**
     * Every callback receives the original search text; on failure only the error code is passed.
     */
    public interface LocationSearchListener
    {
        void onLocationSearchStart(String searchString);
        void onLocationSearchSuccess(LocationLookupProtoBufParser.LocationLookupResult result, String searchString);
        void onLocationSearchFail(int errorCode, String search);
    }

}

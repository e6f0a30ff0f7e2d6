/*
 * Requests the area reachable from one point within a maximum commute time. The reply is parsed
 * into a CommuteSearchResult and passed to a public, replaceable listener. setRequestQueue signals
 * the start of the request, and deliverResponse or deliverError signal its end. Both parse
 * failures and server error codes become ServerException, and deliverError turns the resulting
 * error back into a result object for the listener.
 */
package com.galvedex.android.webservices.volley;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.galvedex.android.network.exception.ServerException;
import com.galvedex.android.util.StreamUtil;
import com.galvedex.android.util.ZGeoPoint;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.android.webservices.exception.ResponseParsingException;
import com.galvedex.android.webservices.parser.CommuteSearchParser;

import java.io.ByteArrayInputStream;
import java.util.Locale;

public class CommuteSearchVolleyRequest extends ZillowVolleyRequest<CommuteSearchParser.CommuteSearchResult> {

	/**
	 * Simple Interface for callback
	 */
	public static interface CommuteSearchListener {
		public void onCommuteSearchStart();
		public void onCommuteSearchEnd(CommuteSearchParser.CommuteSearchResult results);
	}


    /**
     * Public, so callers can swap or clear the listener after construction. Every callback checks
     * it for null first.
     */
    public CommuteSearchListener mListener = null;

    private static String produceUrl(double latitude, double longitude, int maxCommuteTime) {
        String apiHostDomain = ZillowWebServiceClient.getApiHostDomain();
        String globalParams = ZillowWebServiceClient.getGlobalParams();
        final Locale locale = null;

        // %s formats the doubles through Double.toString, so the default locale does not change
        // the decimal separator. For example, latitude 47.6, longitude -122.3 and time 30 produce
        // commutelat=47.6&commutelon=-122.3&commutetime=30.
        String url = String.format("%s/web-services/CommuteSearch?%s&v=%s" +
                                       "&act=isochron" +
                                       "&commutelat=%s" +
                                       "&commutelon=%s" +
                                       "&commutetime=%s",
                                   apiHostDomain,
                                   globalParams,
                                   23,
                                   latitude,
                                   longitude,
                                   maxCommuteTime);

        // The locale argument is always null here, and the returned parameter is appended after
        // the commute values.
        return url + ZillowWebServiceClient.getLocaleParam(locale);
    }

    public CommuteSearchVolleyRequest(ZGeoPoint commuteSearchPoint, int maxCommuteTime,
                                      CommuteSearchListener callback) {
        // The point must be non-null, because its coordinates are read while building the URL.
        super(Method.GET, produceUrl(commuteSearchPoint.getLatitude(),
                                     commuteSearchPoint.getLongitude(),
                                     maxCommuteTime), null);

        mListener = callback;
        mRequestName = "CommuteSearch";
    }

    @Override
    protected CommuteSearchParser.CommuteSearchResult convertResponse(NetworkResponse response)
            throws ServerException {
        ByteArrayInputStream bais = null;
        CommuteSearchParser.CommuteSearchResult result = null;
        try {
            bais = new ByteArrayInputStream(response.data);
            result = CommuteSearchParser.parseCommuteSearchResult(bais);

            // A nonzero server code is logged and rethrown with its text. Unlike the collection
            // requests, no code is stored on the instance.
            if (result.getErrorCode() != 0) {
                String failureMsg = String.format(
					"CommuteSearch FAILURE: code=%d, text=%s", result.getErrorCode(), result.getErrorText());
				ZLog.warn(failureMsg);
				throw new ServerException(result.getErrorCode(), result.getErrorText());
            }

        } catch (ResponseParsingException ex) {
			// Parse failures are reported with code -1, wrapping the original exception.
			throw new ServerException(-1, ex);
        } finally {
            // Closes the stream on every path out of the try block.
            StreamUtil.closeQuietly(bais);
        }

        return result;
    }

    @Override
    public void deliverError(VolleyError error) {
        super.deliverError(error);

        if (mListener != null) {
			// The error code and message come from the ServerException that the helper derives
			// from the VolleyError, not from a field.
			ServerException exception = getServerExceptionFromVolleyError(error);
            CommuteSearchParser.CommuteSearchResult results = new CommuteSearchParser.CommuteSearchResult(
                    exception.getErrorCode(),
                    "Unable to process request: " + exception.getMessage());
            mListener.onCommuteSearchEnd(results);
        }
    }

    @Override
    protected void deliverResponse(CommuteSearchParser.CommuteSearchResult response) {
        if (mListener != null) {
            mListener.onCommuteSearchEnd(response);
        } else {
            super.deliverResponse(response);
        }
    }

    @Override
    public Request<?> setRequestQueue(RequestQueue requestQueue) {
        // Notify listener of request start
        if (mListener != null) {
            // The start callback fires before the base class attaches the queue.
            mListener.onCommuteSearchStart();
        }
        return super.setRequestQueue(requestQueue);
    }
}

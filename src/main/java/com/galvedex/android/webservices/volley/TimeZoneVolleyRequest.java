/*
 * Looks up the time zone id for a geographic point through the Google Time Zone web service. It
 * hands the result to a listener together with an opaque extra object the caller passed in. The
 * URL is built once in the constructor from the point and the current time in seconds. The reply
 * is parsed into a status and a zone id, which are kept in fields. Both success and error delivery
 * report those same fields, so the listener tells outcomes apart by status, not by which path
 * delivered them.
 */
package com.galvedex.android.webservices.volley;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.galvedex.android.network.exception.ServerException;
import com.galvedex.android.util.ZGeoPoint;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.TimeZoneError;
import com.galvedex.android.webservices.TimeZoneError.GoogleTimeZoneAPIStatus;
import com.galvedex.android.webservices.exception.ResponseParsingException;
import com.galvedex.android.webservices.parser.TimeZoneParser;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Calendar;
import java.util.IllegalFormatException;
import java.util.Locale;

public class TimeZoneVolleyRequest extends ZillowVolleyRequest<String> {
    private static final String API_KEY = "YOUR_GOOGLE_API_KEY";
    private static final String JSON_REQUEST_PATH = "https://maps.googleapis.com/maps/api/timezone/%s?location=%s&timestamp=%s&key=%s";
    private static final String JSON = "json";

    public interface TimeZoneVolleyRequestListener {
        void onTimeZoneVolleyRequestStart();

        void onTimeZoneVolleyRequestEnd(final GoogleTimeZoneAPIStatus responseCode, final String timeZoneId, final Object responseExtra);
    }

    private final TimeZoneVolleyRequestListener mListener;
    /**
     * This stays UNKNOWN when the request fails before any reply is parsed, and the end callback
     * then reports UNKNOWN.
     */
    private GoogleTimeZoneAPIStatus mResponseCode = GoogleTimeZoneAPIStatus.UNKNOWN;
    private String mTimeZoneId;
    private Object mDataExtra;

    public TimeZoneVolleyRequest(final TimeZoneVolleyRequestListener listener, final ZGeoPoint location,
                                 final Object dataExtra) {
        super(Method.GET, createUrl(location), null);
        mListener = listener;
        mDataExtra = dataExtra;
        mRequestName = "TimeZone";
    }

    @Override
    protected String convertResponse(NetworkResponse response) throws ServerException {
        TimeZoneError timeZoneError;
        try {
            InputStream is = new ByteArrayInputStream(response.data);
            timeZoneError = TimeZoneParser.parseTimeZone(is);
            mResponseCode = timeZoneError.getResultStatus();

            // ZERO_RESULTS counts as success and reaches the listener through the success path.
            // Every other non-OK status becomes a ServerException with code 1. The field is
            // already set at that point, so the error path still reports the real status.
            if (mResponseCode != GoogleTimeZoneAPIStatus.OK && mResponseCode != GoogleTimeZoneAPIStatus.ZERO_RESULTS) {
                throw new ServerException(1, mResponseCode.getDescription());
            }

            mTimeZoneId = timeZoneError.getTimeZoneId();
        } catch (ResponseParsingException e) {
            // A parse failure maps to code -1 and leaves mResponseCode unchanged.
            throw new ServerException(-1, e);
        }

        return mTimeZoneId;
    }

    @Override
    public Request<?> setRequestQueue(final RequestQueue requestQueue) {
        if (mListener != null) {
            mListener.onTimeZoneVolleyRequestStart();
        }
        return super.setRequestQueue(requestQueue);
    }

    @Override
    protected void deliverResponse(String response) {
        if (mListener != null) {
            mListener.onTimeZoneVolleyRequestEnd(mResponseCode, mTimeZoneId, mDataExtra);
        }
    }

    @Override
    public void deliverError(VolleyError error) {
        super.deliverError(error);
        if (mListener != null) {
            // This is the same callback as on success; mTimeZoneId stays null unless parsing got
            // past the status check.
            mListener.onTimeZoneVolleyRequestEnd(mResponseCode, mTimeZoneId, mDataExtra);
        }
    }

    private static String createUrl(final ZGeoPoint location) {
        // If formatting fails, the URL stays null and is passed as null to the base constructor.
        String url = null;
        // Coordinates must use '.' as decimal separator regardless of device locale
        final String locationStr = String.format(Locale.US, "%f,%f", location.getLatitude(), location.getLongitude());
        // The timestamp is sent in whole seconds, so milliseconds are divided by 1000; for
        // example, 1,700,000,000,123 ms gives 1,700,000,000.
        final long ts = Calendar.getInstance().getTimeInMillis() / 1000L;
        // %f prints six decimals, so a point at 47.6, -122.3 gives location=47.600000,-122.300000
        // in the query.
        try {
            url = String.format(JSON_REQUEST_PATH, JSON, locationStr, ts, API_KEY);
        } catch (IllegalFormatException e) {
            ZLog.error("Illegal string format creating URL for Google Time Zone API.");
        }

        return url;
    }
}

/*
 * Asks the Street View metadata service whether imagery exists at a coordinate and hands the
 * parsed JSON reply to a listener. The request stores its coordinates and passes itself to each
 * callback, so a listener handling several requests can tell which one finished.
 */
package com.galvedex.android.webservices.volley;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.VolleyError;

import java.io.UnsupportedEncodingException;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class CheckStreetViewAvailabilityVolleyRequest extends ZillowVolleyRequest<JSONObject> {

    /**
     * The three placeholders take latitude, longitude and key, in that order; the image size is
     * fixed in the query.
     */
    private static final String STREET_VIEW_METADATA_URL = "https://maps.googleapis.com/maps/api/streetview/metadata?size=600x300&location=%f,%f&key=%s";
    private double mLatitude;
    private double mLongitude;
    private StreetViewAvailabilityListener mListener;

    // Cache for 5 minutes.
    private static long CACHE_LIFETIME = TimeUnit.MINUTES.toMillis(5);

    public interface StreetViewAvailabilityListener {
        void onStreetViewAvailabilityRequestSucceeded(CheckStreetViewAvailabilityVolleyRequest request, JSONObject response);
        void onStreetViewAvailabilityRequestFailed(CheckStreetViewAvailabilityVolleyRequest request, VolleyError error);
    }

    private static String createUrl(double latitude, double longitude, String panoramaApiKey) {
        // With the %f format, each coordinate is written with six decimal places in the US
        // locale.
        String url = String.format(Locale.US, STREET_VIEW_METADATA_URL, latitude, longitude, panoramaApiKey);
        // For example, 47.5 and -122.25 appear in the URL as 47.500000 and -122.250000.
        return url;
    }

    public CheckStreetViewAvailabilityVolleyRequest(double latitude, double longitude, String panoramaApiKey, StreetViewAvailabilityListener listener) {
        super(Request.Method.GET, createUrl(latitude, longitude, panoramaApiKey), null);
        mListener = listener;
        mLatitude = latitude;
        mLongitude = longitude;
    }

    public double getLatitude() {
        return mLatitude;
    }

    public double getLongitude() {
        return mLongitude;
    }

    @Override
    public void deliverError(VolleyError error) {
        super.deliverError(error);
        if (mListener != null) {
            mListener.onStreetViewAvailabilityRequestFailed(this, error);
        }
    }

    @Override
    protected void deliverResponse(JSONObject result) {
        if (mListener != null) {
            mListener.onStreetViewAvailabilityRequestSucceeded(this, result);
        }
        // Because the listener is dropped after the first success, any later delivery for this
        // request reaches no one and the request no longer holds the listener; deliverError does
        // not clear it.
        mListener = null;
    }

    @Override
    protected JSONObject convertResponse(NetworkResponse response) {
        // Both failure paths below leave the result null instead of throwing, so a malformed or
        // non-JSON body is not turned into an error here.
        JSONObject jsonObj = null;
        try {
            String json = new String(response.data, "UTF-8");
            jsonObj = new JSONObject(json);
        }
        catch (UnsupportedEncodingException e) {
        }
        catch (JSONException e) {
        }
        return jsonObj;
    }

    @Override
    protected long getCacheLifetime() {
        return CACHE_LIFETIME;
    }
}

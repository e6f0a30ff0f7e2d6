/*
 * Looks up region name suggestions for a typed prefix and splits the plain-text reply on commas
 * into a list. The prefix is URL-encoded into the query, and it is also passed back in the start
 * and end callbacks, so callers can match results to what was typed. Delivery, error and cancel
 * are synchronized on the request. Errors arrive as an empty list through the same end callback as
 * success.
 */
package com.galvedex.android.webservices.volley;

import android.text.format.DateUtils;

import androidx.annotation.NonNull;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.galvedex.android.network.exception.ServerException;
import com.galvedex.android.util.StreamUtil;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.urlutil.UrlUtil;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Scanner;

/**
 * Handles servicing a GetRegionByPrefix request via volley.
 */
public class GetRegionByPrefixVolleyRequest extends ZillowVolleyRequest<ArrayList<String>> {
    /**
     * DateUtils.HOUR_IN_MILLIS, i.e. 3600000 ms.
     */
    private final long CACHE_LIFETIME = DateUtils.HOUR_IN_MILLIS;

    private GetRegionByPrefixListener mListener;
    private String mPrefix;

    public GetRegionByPrefixVolleyRequest(String prefix, @NonNull GetRegionByPrefixListener listener) {
        super(Request.Method.GET, createUrl(prefix), null);

        mListener = listener;
        mPrefix = prefix;
        mRequestName = "GetRegionByPrefix";
    }

    @Override
    protected ArrayList<String> convertResponse(NetworkResponse networkResponse) throws ServerException {
        InputStream is = null;
        is = new ByteArrayInputStream(networkResponse.data);
        if (is == null) {
            ZLog.warn("Region request response was null, returning empty list.");
            throw new ServerException(1, "Region request response was null");
        }

        ArrayList<String> results = new ArrayList();
        // Splits only on commas and does not trim: "Austin, Round Rock" gives "Austin" and " Round
        // Rock" with its leading space, and an empty body gives an empty list.
        Scanner stringReader = new Scanner(is).useDelimiter(",");
        while (stringReader.hasNext()) {
            results.add(stringReader.next());
        }
        stringReader.close();
        StreamUtil.closeQuietly(is);

        return results;
    }

    @Override
    public Request<?> setRequestQueue(RequestQueue requestQueue) {
        if (mListener != null) {
            mListener.onGetRegionByPrefixStart(mPrefix);
        }

        return super.setRequestQueue(requestQueue);
    }

    @Override
    public synchronized void cancel() {
        // The listener hears of the cancel before it is dropped. deliverResponse and deliverError
        // lock the same monitor and check for null, so neither can call back once cancel has
        // returned.
        if (mListener != null) {
            mListener.onGetRegionCancel();
        }
        mListener = null;

        super.cancel();
    }

    @Override
    protected synchronized void deliverResponse(ArrayList<String> response) {
        if (mListener != null) {
            mListener.onGetRegionByPrefixEnd(mPrefix, response);
        }
    }

    @Override
    public synchronized void deliverError(VolleyError error) {
        super.deliverError(error);

        if (mListener != null) {
            // A failure looks like a search with no matches: the listener gets an empty list, not
            // a separate error signal.
            mListener.onGetRegionByPrefixEnd(mPrefix, new ArrayList<String>());
        }
    }

    @Override
    public long getCacheLifetime() {
        return CACHE_LIFETIME;
    }

    private static String createUrl(String prefix) {
        // Encoding first keeps spaces and reserved characters in the prefix from breaking the
        // query string.
        prefix = UrlUtil.urlEncode(prefix);

        String baseUrl = "http://ac.regions.example/getRegionByPrefix?prefix=%s";
        String url = String.format(baseUrl,prefix);
        return url;
    }

    /**
     * This class is the listener contract for {@link GetRegionByPrefixVolleyRequest}.
     */
    public interface GetRegionByPrefixListener {
        void onGetRegionByPrefixStart(String region);
        void onGetRegionByPrefixEnd(String region, ArrayList<String> results);
        void onGetRegionCancel();
    }
}

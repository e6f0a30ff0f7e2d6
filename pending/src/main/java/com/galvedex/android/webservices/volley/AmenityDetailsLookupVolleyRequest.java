/*
 * Looks up one place's details by reference id through Volley and tracks the result status so the
 * listener can be told how the lookup ended. The listener gets a start callback when the request
 * is attached to a queue. It then gets one end callback carrying the status, the place id, and
 * either the parsed details or null on error. The place id is never sent; it only labels the
 * callbacks.
 */
package com.galvedex.android.webservices.volley;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.galvedex.android.data.AmenityInfo;
import com.galvedex.android.network.exception.ServerException;
import com.galvedex.android.webservices.AmenityError;
import com.galvedex.android.webservices.exception.ResponseParsingException;
import com.galvedex.android.webservices.parser.AmenityParser;
import com.galvedex.android.webservices.urlutil.AmenityUrlUtil;

import java.io.ByteArrayInputStream;

public class AmenityDetailsLookupVolleyRequest extends ZillowVolleyRequest<AmenityInfo> {

    private AmenityDetailsLookupListener mListener;
    private String mReferenceId;
    private String mPlaceId;
    /**
     * Written by convertResponse and read later by both delivery methods; it stays null if no
     * response was parsed far enough to read a status.
     */
    protected AmenityError.GooglePlacesResultStatus mStatus;

    public interface AmenityDetailsLookupListener {
        void onAmenityDetailsLookupStart(String placeId);
        void onAmenityDetailsLookupEnd(AmenityError.GooglePlacesResultStatus status, String placeId, AmenityInfo amenityInfo);
    }

    public AmenityDetailsLookupVolleyRequest(String placeId, String referenceId, AmenityDetailsLookupListener listener) {
        super(Request.Method.GET, AmenityUrlUtil.getAmenityDetailsUrl(referenceId), null);
        mRequestName = "AmenityDetailsLookup";
        mListener = listener;
        mReferenceId = referenceId;
        mPlaceId = placeId;
    }

    @Override
    protected AmenityInfo convertResponse(NetworkResponse response) throws ServerException, Exception {
        try {
            ByteArrayInputStream bais = new ByteArrayInputStream(response.data);
            AmenityError result = AmenityParser.parseAmenityDetails(bais);
            mStatus = result.getResultStatus();
            // Any status other than OK is raised as a ServerException with code 1, so a
            // well-formed but unsuccessful reply is reported as a failure carrying the status
            // description instead of being returned as data.
            if (mStatus != AmenityError.GooglePlacesResultStatus.OK) {
                throw new ServerException(1, mStatus.getDescription());
            }
            return (AmenityInfo)result.getData();
        } catch (ResponseParsingException e) {
            // Malformed bodies map to code -1, which keeps them apart from the code 1 status
            // failures above.
            throw new ServerException(-1, e);
        }
    }

    @Override
    public Request<?> setRequestQueue(RequestQueue requestQueue)  {
        if (mListener != null) {
            mListener.onAmenityDetailsLookupStart(mPlaceId);
        }
        return super.setRequestQueue(requestQueue);
    }

    @Override
    protected void deliverResponse(AmenityInfo response) {
        if (mListener != null) {
            mListener.onAmenityDetailsLookupEnd(mStatus, mPlaceId, response);
        }
    }

    @Override
    public void deliverError(VolleyError error) {
        super.deliverError(error);
        if (mListener != null) {
            mListener.onAmenityDetailsLookupEnd(mStatus, mPlaceId, null);
        }
    }
}

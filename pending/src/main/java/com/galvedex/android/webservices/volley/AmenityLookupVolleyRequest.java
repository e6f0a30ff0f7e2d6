package com.galvedex.android.webservices.volley;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.galvedex.android.data.AmenityInfoContainer;
import com.galvedex.android.data.AmenityTypeFilter;
import com.galvedex.android.network.exception.ServerException;
import com.galvedex.android.util.ZGeoPoint;
import com.galvedex.android.webservices.AmenityError;
import com.galvedex.android.webservices.exception.ResponseParsingException;
import com.galvedex.android.webservices.parser.AmenityParser;
import com.galvedex.android.webservices.urlutil.AmenityUrlUtil;

import java.io.ByteArrayInputStream;

/**
 * Returns a list of amenity categories info, (given by Google through
 * our server) including how many amenities in each category and also
 * fetched list Amenity objects for the given amenity types list.
 *
 */
public class AmenityLookupVolleyRequest extends ZillowVolleyRequest<AmenityInfoContainer> {

    /**
     * Callback interface for the users of this class
     * to get notifications for success, error and
     * request-start events
     *
     */
    public interface AmenityLookupListener {
        public void onAmenityLookupStart();
        public void onAmenityLookupEnd(AmenityError.GooglePlacesResultStatus responseCode, AmenityInfoContainer result);
    }
    
    private final AmenityLookupListener mListener;
    
    // Response code for the amenity request converted from the String value
    private AmenityError.GooglePlacesResultStatus mResponseCode = AmenityError.GooglePlacesResultStatus.UNKNOWN;
    
    /**
     * Constructor
     *
     * @param geopoint Geolocation from which to search for nearby amenities
     *
     * @param radiusMile Search radius (in miles)
     *
     * @param listener AmenityLookupListener for this request
     *
     * @param type Amenity types to search for (Must be from available
     * types in AmenityType enum)
     */
    public AmenityLookupVolleyRequest(ZGeoPoint geopoint, double radiusMile, AmenityLookupListener listener, AmenityTypeFilter.AmenityType... type) {
        // Passes no error listener; errors reach the caller only through mListener in
        // deliverError.
        super(Method.GET, AmenityUrlUtil.getNearbyAmenitiesUrl(geopoint, radiusMile, type), null);
        
        mListener = listener;
        mRequestName = "AmenityLookup";
    }
    
    
    @Override
    protected AmenityInfoContainer convertResponse(NetworkResponse response) throws ServerException  {
        try {
            ByteArrayInputStream bais = new ByteArrayInputStream(response.data);
            
            AmenityError amenityError = AmenityParser.parseNearbyAmenties(bais);
            // Stored on the request so deliverResponse and deliverError can both report it, even
            // though they run after this method.
            mResponseCode = amenityError.getResultStatus();
            
            // ZERO_RESULTS counts as success; any other non-OK status, including UNKNOWN, becomes
            // a ServerException with code 1.
            if (mResponseCode != AmenityError.GooglePlacesResultStatus.OK && mResponseCode != AmenityError.GooglePlacesResultStatus.ZERO_RESULTS) {
                throw new ServerException(1, mResponseCode.getDescription());
            }
            
            return (AmenityInfoContainer) amenityError.getData();
        }
        catch (ResponseParsingException rpe) {
            throw new ServerException(-1, rpe);
        }
    }

    /**
     * Override for notifying the listener we are starting the request.
     * Make sure to call super.
     */
    @Override
    public Request<?> setRequestQueue(RequestQueue requestQueue) {
        // Volley calls this when the request is added to a queue, so the start callback fires on
        // enqueue rather than when the network call begins.
        if (mListener != null) {
            mListener.onAmenityLookupStart();
        }
        
        return super.setRequestQueue(requestQueue);
    }

    /**
     * Override for notifying the listener <b>on success</b>.
     */
    @Override
    protected void deliverResponse(AmenityInfoContainer result) {
        if (mListener != null) {
            mListener.onAmenityLookupEnd(mResponseCode, result);
        }
    }

    /**
     * Override for notifying the listener <b>on error</b>.
     * Make sure to call super.
     */
    @Override
    public void deliverError(VolleyError error) {
        super.deliverError(error);
        if (mListener != null) {
            // On an error thrown during parsing, mResponseCode holds the parsed status; otherwise
            // it is still UNKNOWN.
            mListener.onAmenityLookupEnd(mResponseCode, null);
        }
    }
}

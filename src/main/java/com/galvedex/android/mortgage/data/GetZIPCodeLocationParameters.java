package com.galvedex.android.mortgage.data;

/**
 * Parameters for a ZIP code lookup. Both fields are public and set directly.
 */
public class GetZIPCodeLocationParameters {
    /**
     * The partner that is sending this request.
     */
    public String partnerId;
    /**
     * A reference to the location data that will be retrieved.
     */
    public LocationReference locationRef;
}

package com.galvedex.android.mortgage.data;

/**
 * The ZIP code is kept as a string so that leading zeros survive.
 */
public class LocationReference {
    /**
     * The requested Zip code in which the location must reside.
     */
    public String zipCode;
}

package com.galvedex.android.mortgage.data;

/**
 * LatLong structure
 */
public class LatLong {
    /**
     * The latitude of the point.
     * Range: [-90, 90]
     */
    public float latitude;
    /**
     * The longitude of the point.
     * Range: [-180, 180]
     */
    public float longitude;
}

package com.galvedex.android.mortgage.data;

import com.galvedex.android.mortgage.webservices.PropertyType;

/**
 * The home of a loan request: its kind, how it will be used, its ZIP code and its value in whole
 * dollars.
 */
public class ZMMWebServiceClient$Property {
    public PropertyType type;
    public ZMMWebServiceClient$PropertyUse use;
    public String zipCode;
    public int value;

    public ZMMWebServiceClient$Property(PropertyType type, ZMMWebServiceClient$PropertyUse use, String zipCode, int value) {
        this.type = type;
        this.use = use;
        this.zipCode = zipCode;
        this.value = value;
    }
}

/*
 * Request lookup arguments. The constructor sets partner and reference, leaving includePricing
 * null until assigned.
 */
package com.galvedex.android.mortgage.data;

public class GetRequestInput {
    public String partnerId;
    public ZMMWebServiceClient$RequestReference requestRef;
    public Boolean includePricing;
    
    public GetRequestInput(String partnerId, ZMMWebServiceClient$RequestReference requestRef) {
        this.partnerId = partnerId;
        this.requestRef = requestRef;
    }
}

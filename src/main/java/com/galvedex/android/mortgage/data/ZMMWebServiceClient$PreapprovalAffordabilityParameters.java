package com.galvedex.android.mortgage.data;

/**
 * Asks for the pre-approval affordability parameters of a location.
 */
public class ZMMWebServiceClient$PreapprovalAffordabilityParameters {
    public String partnerId;
    public ZMMWebServiceClient$PreapprovalLocation location;

    public ZMMWebServiceClient$PreapprovalAffordabilityParameters(String partnerId, ZMMWebServiceClient$PreapprovalLocation location) {
        this.partnerId = partnerId;
        this.location = location;
    }
}

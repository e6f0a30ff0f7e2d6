package com.galvedex.android.mortgage.data;

/**
 * The pre-approval affordability parameters of a location.
 */
public class ZMMWebServiceClient$PreapprovalAffordabilityResult {
}

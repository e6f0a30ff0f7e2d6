package com.galvedex.android.mortgage.data;

/**
 * The cache options of a referenced loan request (none are sent by the app).
 */
public class ZMMWebServiceClient$RequestReferenceCache {
}

package com.galvedex.android.mortgage.data;

/**
 * Names a loan request already made, by the id the server gave it.
 */
public class ZMMWebServiceClient$RequestReference {
    public String id;
}

package com.galvedex.android.mortgage.data;

/**
 * The borrower's kind of military service, for a VA loan.
 */
public enum ZMMWebServiceClient$VeteranType {
    RegularMilitary
}

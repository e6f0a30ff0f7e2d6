/*
 * Lists the index choices an adjustable-rate quote can carry in its details.
 */
package com.galvedex.android.mortgage.data;

public enum ZMMWebServiceClient$ARMIndex {
    CD, CMT, CODI, COFI, COSI, LIBOR_1_YEAR, LIBOR_6_MONTH, MTA, PrimeRate, TBill;
}

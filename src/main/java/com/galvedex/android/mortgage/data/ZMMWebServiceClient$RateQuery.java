package com.galvedex.android.mortgage.data;

/**
 * One rate trend query: a loan program, nationally or in a state (its abbreviation).
 */
public class ZMMWebServiceClient$RateQuery {
    public LoanProgram program;
    public String stateAbbreviation;
}

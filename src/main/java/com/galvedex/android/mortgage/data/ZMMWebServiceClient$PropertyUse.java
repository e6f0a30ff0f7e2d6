package com.galvedex.android.mortgage.data;

/**
 * How the borrower will use the property, as the mortgage server names it in a loan request.
 */
public enum ZMMWebServiceClient$PropertyUse {
    Primary, SecondaryOrVacation, InvestmentOrRental
}

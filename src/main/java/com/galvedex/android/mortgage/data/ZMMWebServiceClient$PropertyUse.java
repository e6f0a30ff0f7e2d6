package com.galvedex.android.mortgage.data;

/**
 * How the borrower will use the property, as the mortgage server names it in a loan request, with
 * its description.
 */
public enum ZMMWebServiceClient$PropertyUse {
    Primary("primary residence"), SecondaryOrVacation("secondary or vacation home"), InvestmentOrRental("investment or rental");

    private final String mDescription;

    ZMMWebServiceClient$PropertyUse(String description) {
        mDescription = description;
    }

    public String getDescription() {
        return mDescription;
    }
}

/*
 * Carries a pre-approval start request as public fields, with no constructor or checks. The boxed
 * Integer and Boolean fields can stay null, unlike primitives, so an unset answer stays distinct
 * from zero or false.
 */
package com.galvedex.android.mortgage.data;

import java.util.UUID;

/**
 * Starts a pre-approval: the borrower's contact, location and finances.
 */
public class ZMMWebServiceClient$StartPreApprovalParameters {
    public String partnerId;
    public UUID userSessionId;
    public String firstName;
    public String lastName;
    public String emailAddress;
    public String phoneNumber;
    public ZMMWebServiceClient$PreapprovalLocation location;
    public Integer downPayment;
    public ZMMWebServiceClient$CreditScoreRange creditScoreRange;
    public Integer annualIncome;
    public Integer monthlyDebts;
    public Boolean selfEmployed;
    public Boolean hasForeclosure;
    public Boolean hasBankruptcy;
    public Boolean hasCoborrower;
    public Boolean interestedInCreditCheck;
    public Boolean includeRatings;
    public Boolean includeContactPhone;
}

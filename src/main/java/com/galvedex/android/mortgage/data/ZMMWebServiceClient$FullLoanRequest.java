/*
 * Gathers a full loan request: partner, property, borrower, desired programs and optional
 * purchase, refinance or home equity sections, tied to a session UUID.
 */
package com.galvedex.android.mortgage.data;

import java.util.List;
import java.util.UUID;

public class ZMMWebServiceClient$FullLoanRequest {
    public String partnerId;
    public ZMMWebServiceClient$Property property;
    public ZMMWebServiceClient$Borrower borrower;
    public List<LoanProgram> desiredPrograms;

    // Purchase-specific details
    public ZMMWebServiceClient$PurchaseDetails purchase;

    // Refinance-specific details
    public ZMMWebServiceClient$RefinanceDetails refinance;

    // Options and limits for home equity lines-of-credit
    public HomeEquityDetails homeEquity;

    public UUID userSessionId;

    /**
     * Package-private, so only code in this package can build one; desiredPrograms and the three
     * detail sections stay null until assigned afterwards.
     */
    ZMMWebServiceClient$FullLoanRequest(String partnerId, ZMMWebServiceClient$Property property, ZMMWebServiceClient$Borrower borrower, UUID userSessionId) {
        this.partnerId = partnerId;
        this.property = property;
        this.borrower = borrower;
        this.userSessionId = userSessionId;
    }
}

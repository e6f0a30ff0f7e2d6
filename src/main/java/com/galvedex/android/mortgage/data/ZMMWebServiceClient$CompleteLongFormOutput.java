/*
 * Result of completing the long form: a credit check status plus a credit report that may be null.
 */
package com.galvedex.android.mortgage.data;

public class ZMMWebServiceClient$CompleteLongFormOutput {
    public ZMMWebServiceClient$PreapprovalCreditCheckStatus creditCheckStatus;
    public ZMMWebServiceClient$PreapprovalCreditReport creditReport; // nullable

    /**
     * Both values are stored as given; nothing here checks the report against the status.
     */
    public ZMMWebServiceClient$CompleteLongFormOutput(ZMMWebServiceClient$PreapprovalCreditCheckStatus creditCheckStatus, ZMMWebServiceClient$PreapprovalCreditReport creditReport) {
        this.creditCheckStatus = creditCheckStatus;
        this.creditReport = creditReport;
    }
}

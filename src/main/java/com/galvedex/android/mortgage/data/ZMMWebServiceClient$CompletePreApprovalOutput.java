/*
 * Result of completing pre-approval, shaped like the long-form output: a credit check status plus
 * a report marked nullable.
 */
package com.galvedex.android.mortgage.data;

public class ZMMWebServiceClient$CompletePreApprovalOutput {
    public ZMMWebServiceClient$PreapprovalCreditCheckStatus creditCheckStatus;
    public ZMMWebServiceClient$PreapprovalCreditReport creditReport; // nullable

    /**
     * Stores both arguments as given without checking them.
     */
    public ZMMWebServiceClient$CompletePreApprovalOutput(ZMMWebServiceClient$PreapprovalCreditCheckStatus creditCheckStatus, ZMMWebServiceClient$PreapprovalCreditReport creditReport) {
        this.creditCheckStatus = creditCheckStatus;
        this.creditReport = creditReport;
    }
}

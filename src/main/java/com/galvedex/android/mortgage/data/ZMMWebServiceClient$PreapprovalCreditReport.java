package com.galvedex.android.mortgage.data;

/**
 * A credit check's report: the pre-approval letter it gave.
 */
public class ZMMWebServiceClient$PreapprovalCreditReport {
    public String preapprovalLetterId;
}

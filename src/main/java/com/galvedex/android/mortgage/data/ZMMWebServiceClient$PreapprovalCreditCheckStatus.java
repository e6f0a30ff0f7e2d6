package com.galvedex.android.mortgage.data;

/**
 * How a pre-approval's credit check went.
 */
public enum ZMMWebServiceClient$PreapprovalCreditCheckStatus {
    Succeeded,
    Pending,
    Failed
}

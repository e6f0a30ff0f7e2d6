package com.galvedex.android.mortgage.data;

/**
 * A started pre-approval.
 */
public class ZMMWebServiceClient$StartPreApprovalOutput {
}

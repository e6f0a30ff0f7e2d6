/*
 * Input for completing pre-approval, holding the same four fields as the long-form parameters; all
 * start null.
 */
package com.galvedex.android.mortgage.data;

import java.util.UUID;

public class ZMMWebServiceClient$CompletePreApprovalParameters {
    public String partnerId;

    public UUID userSessionId;

    public ZMMWebServiceClient$PreapprovalCreditCheck creditCheck;
    public String contactId;
}

/*
 * Input for completing the long form; with no constructor, every field starts null until assigned.
 */
package com.galvedex.android.mortgage.data;

import java.util.UUID;

public class ZMMWebServiceClient$CompleteLongFormParameters {
    public ZMMWebServiceClient$PreapprovalCreditCheck creditCheck; // nullable
    public String contactId;
    public UUID userSessionId;
    public String partnerId;
}

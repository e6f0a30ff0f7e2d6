package com.galvedex.android.mortgage.data;

/**
 * Sends a pre-approval letter to an email address.
 */
public class ZMMWebServiceClient$PreapprovalLetterEmailParameters {
    public String partnerId;
    public String preapprovalLetterId;
    public String emailAddress;
}

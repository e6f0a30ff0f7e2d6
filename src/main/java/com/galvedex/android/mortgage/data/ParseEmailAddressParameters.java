package com.galvedex.android.mortgage.data;

/**
 * Parameters for parsing an e-mail address. Both fields are public and set directly.
 */
public class ParseEmailAddressParameters {
    /**
     * The partner that is sending this request.
     */
    public String partnerId;
    /**
     * The e-mail address from which components will be parsed.
     */
    public String emailAddress;
}

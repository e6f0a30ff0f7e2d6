package com.galvedex.android.mortgage.data;

/**
 * Result of parsing an e-mail address. isZillow applies to the normalized address.
 */
public class ParseEmailAddressOutput {
    /**
     * The normalized e-mail address extracted from the input.
     */
    public String emailAddress;
    /**
     * If true, the normalized address is an internal company address.
     */
    public boolean isZillow;

    public ParseEmailAddressOutput(String emailAddress, boolean isZillow) {
        this.emailAddress = emailAddress;
        this.isZillow = isZillow;
    }
}

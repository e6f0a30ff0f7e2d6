package com.galvedex.android.mortgage.data;

/**
 * phoneNumber is null when parsing fails, so check it before use.
 */
public class ParsePhoneNumberOutput {
    /**
     * The parsed phone number, or no object if the input phone number could not be successfully parsed.
     */
    public PhoneNumber phoneNumber;

    public ParsePhoneNumberOutput(PhoneNumber phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}

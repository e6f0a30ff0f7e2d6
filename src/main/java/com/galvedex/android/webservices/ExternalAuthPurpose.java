package com.galvedex.android.webservices;

/**
 * Enum describing the different purpose for a External auth.
 * SIGNIN, initial signing. REGISTER, Registration, CONNECT, linking an existing account with an external account
 */
public enum ExternalAuthPurpose {
    SIGNIN("SIGNIN"),
    REGISTER("REGISTER"),
    CONNECT("CONNECT"),
    UPDATE("UPDATE");

    private String mPurpose;

    ExternalAuthPurpose(String purpose) {
        mPurpose = purpose;
    }

    @Override
    public String toString() {
        // The returned value is the string sent to the server, so renaming a constant does not
        // change it as long as this argument is left alone.
        return mPurpose;
    }
}

package com.galvedex.android.webservices.auth;

public enum AuthType {
    ZILLOW("ZILLOW"),
    /**
     * The server names differ from the constant names, so use toString, not name(), when building
     * requests.
     */
    FACEBOOK("FACEBOOK_DEFAULT"),
    GOOGLE_LEGACY("GOOGLE_DEFAULT"),
    GOOGLE("GOOGLE_IDTOKEN"),
    LOGOUT("LOGOUT");

    private String mServerString;

    AuthType(String serverString) {
        mServerString = serverString;
    }

    public String toString() {
        return mServerString;
    }
}

// Stand-in for the Facebook Android SDK 3.x FacebookError (see Facebook.java).
package com.facebook.android;

public class FacebookError extends RuntimeException {
    public FacebookError(String message) {
        super(message);
    }
}

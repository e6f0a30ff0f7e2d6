/*
 * Checked exception with only a message, signalling that no user is signed in.
 */
package com.galvedex.android.re.ui.exception;

public class UserNotLoggedInException extends Exception {
    public UserNotLoggedInException (String exceptionMessage) {
        super(exceptionMessage);
    }
}

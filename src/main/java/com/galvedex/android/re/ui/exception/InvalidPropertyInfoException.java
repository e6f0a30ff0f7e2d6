/*
 * Checked exception carrying only a caller-supplied message about property information.
 */
package com.galvedex.android.re.ui.exception;

public class InvalidPropertyInfoException extends Exception {
    public InvalidPropertyInfoException (String exceptionMessage) {
        super(exceptionMessage);
    }
}

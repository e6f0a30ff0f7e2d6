/*
 * Checked exception that carries only a message, passed straight to Exception.
 */
package com.galvedex.android.re.ui.exception;

public class AdapterIndexOutOfBoundsException extends Exception {
    public AdapterIndexOutOfBoundsException(String msg) {
        super(msg);
    }
}

/*
 * Checked exception pairing a numeric error code with either a description or a cause.
 */
package com.galvedex.android.video.adapters;

public class VideoServerException extends Exception {
    private int mErrorCode;

    public VideoServerException(int errorCode, String description) {
        super(description);
        mErrorCode = errorCode;
    }

    /**
     * The message becomes the cause's toString(), or null when the cause is null.
     */
    public VideoServerException(int errorCode, Throwable cause) {
        super(cause);
        mErrorCode = errorCode;
    }

    public int getErrorCode() {
        return mErrorCode;
    }
}

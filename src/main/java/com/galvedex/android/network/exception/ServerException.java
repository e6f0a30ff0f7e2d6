package com.galvedex.android.network.exception;

import com.android.volley.VolleyError;

/**
 * A custom exception for server errors
 */
public class ServerException extends VolleyError {

    /** The error code */
    private int mErrorCode;

    public ServerException(int errorCode, String message) {
        super(message);
        mErrorCode = errorCode;
    }

    public ServerException(int errorCode, Throwable ex) {
        super(ex);
        mErrorCode = errorCode;
    }

    /**
     * Gets the error code of this exception
     * @return the error code
     */
    public int getErrorCode() {
        return mErrorCode;
    }

}

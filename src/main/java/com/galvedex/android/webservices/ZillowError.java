package com.galvedex.android.webservices;

/**
 * Status of a web service call: error code (0 means success) and message, plus the parsed
 * payload of the call when there is one. Parsers also subclass it to carry their results.
 */
public class ZillowError {
    private final String mErrorText;
    private final int mErrorCode;
    /** The web service sometimes warns that the call limit was exceeded */
    private final boolean mLimitWarning;
    private final Object mData;

    public ZillowError(String errorText, int errorCode) {
        this(errorText, errorCode, false, null);
    }

    public ZillowError(String errorText, int errorCode, boolean limitWarning, Object data) {
        mErrorText = errorText;
        mErrorCode = errorCode;
        mLimitWarning = limitWarning;
        mData = data;
    }

    public String getErrorText() {
        return mErrorText;
    }

    public int getErrorCode() {
        return mErrorCode;
    }

    public boolean isLimitWarning() {
        return mLimitWarning;
    }

    public Object getData() {
        return mData;
    }

    @Override
    public String toString() {
        return "ZillowError{code=" + mErrorCode + ", text=" + mErrorText + "}";
    }
}

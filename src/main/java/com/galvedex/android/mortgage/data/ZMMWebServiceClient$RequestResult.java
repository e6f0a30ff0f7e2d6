package com.galvedex.android.mortgage.data;

/**
 * The answer of one mortgage server call: the parsed output on success, else the server's error
 * (both null when the call failed before an answer came back).
 */
public class ZMMWebServiceClient$RequestResult<T> {
    private final T mSuccessData;
    private final MaxError mFailureData;

    public ZMMWebServiceClient$RequestResult(T successData, MaxError failureData) {
        mSuccessData = successData;
        mFailureData = failureData;
    }

    public boolean isSuccess() {
        return mSuccessData != null;
    }

    public T getSuccessData() {
        return mSuccessData;
    }

    public MaxError getFailureData() {
        return mFailureData;
    }
}

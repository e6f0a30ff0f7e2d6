package com.galvedex.android.webservices.api;

/**
 * Callback for an asynchronous API call. onApiCallStart is invoked before the request is sent and
 * onApiCallEnd once it finishes, with either a response or an error in the ApiResponse.
 *
 * @param <I> the call's input
 * @param <R> the successful result type
 * @param <E> the error type
 */
public interface IApiCallback<I, R, E> {
    void onApiCallStart(I input);

    void onApiCallEnd(I input, ApiResponse<R, E> response);
}

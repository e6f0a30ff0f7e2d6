package com.galvedex.android.webservices.api.adapter;

import com.galvedex.android.webservices.api.ApiResponse;

/**
 * Turns a server result into the ApiResponse handed to API callbacks.
 *
 * @param <S> the server result type
 * @param <R> the adapted response type
 * @param <E> the error type
 */
public interface IResponseAdapter<S, R, E> {
    ApiResponse<R, E> adapt(S serverResult);
}

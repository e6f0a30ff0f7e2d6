/*
 * Wraps a result with a status of success, error or loading, and carries both a data value and an
 * error value of separate types. The three static factories differ only in the status they set,
 * and every field is final, so an instance never changes once it is built.
 */
package com.galvedex.android.ui.base.viewmodel;

public class Resource<T, E> {

    public enum Status {
        SUCCESS,
        ERROR,
        LOADING
    }

    public final Status mStatus;

    public final T mData;

    public final E mErrorData;

    private Resource(Status status, T data, E apiError) {
        this.mStatus = status;
        this.mData = data;
        this.mErrorData = apiError;
    }

    public static <T, E> Resource<T, E> success(T data, E apiError) {
        return new Resource<T, E>(Status.SUCCESS, data, apiError);
    }

    public static <T, E> Resource<T, E> error(T data, E apiError) {
        return new Resource<T, E>(Status.ERROR, data, apiError);
    }

    public static <T, E> Resource<T, E> loading(T data, E apiError) {
        return new Resource<T, E>(Status.LOADING, data, apiError);
    }

    public Status getStatus() {
        return mStatus;
    }

    public T getData() {
        return mData;
    }

    public E getErrorData() {
        return mErrorData;
    }
}

/*
 * Immutable holder that pairs a Status with a data payload and an error object. Instances come
 * only from the three static factories, which differ only in the Status they set.
 */
package com.galvedex.android.viewmodel;

public class Resource<T, E> {
    public final Status mStatus;
    public final T mData;
    public final E mErrorData;

    private Resource(Status status, T data, E errorData) {
        mStatus = status;
        mData = data;
        mErrorData = errorData;
    }

    /**
     * Every factory stores both data and error as given. A success can therefore still carry error
     * data, and a loading state can carry data.
     */
    public static <T, E> Resource<T, E> success(T data, E errorData) {
        return new Resource<T, E>(Status.SUCCESS, data, errorData);
    }

    public static <T, E> Resource<T, E> error(T data, E errorData) {
        return new Resource<T, E>(Status.ERROR, data, errorData);
    }

    public static <T, E> Resource<T, E> loading(T data, E errorData) {
        return new Resource<T, E>(Status.LOADING, data, errorData);
    }

    public Status getStatus() {
        return mStatus;
    }

    public T getData() {
        return mData;
    }

    public enum Status { SUCCESS, ERROR, LOADING }
}

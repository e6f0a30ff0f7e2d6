package com.galvedex.android.ui.base.arch;

import androidx.annotation.Nullable;

/**
 * The state of an asynchronous request as a LiveData reports it: loading, done with
 * {@link #successData}, failed with {@link #errorData} and a {@link #message}, or cancelled.
 *
 * @param <T> the type of the data a successful request gives
 * @param <E> the type of the data a failed request gives
 */
public class Resource<T, E> {

    public enum Status {
        Loading,
        Success,
        Error,
        Cancelled
    }

    public final Status status;

    @Nullable
    public final T successData;

    @Nullable
    public final E errorData;

    @Nullable
    public final String message;

    /**
     * A request in progress when {@code loading} is true, or one that was cancelled when false.
     */
    public Resource(boolean loading) {
        this(loading ? Status.Loading : Status.Cancelled, null, null, null);
    }

    /**
     * A request that succeeded with {@code successData}.
     */
    public Resource(@Nullable T successData) {
        this(Status.Success, successData, null, null);
    }

    /**
     * A request that failed with {@code errorData}, described to the user by {@code message}.
     */
    public Resource(@Nullable E errorData, @Nullable String message) {
        this(Status.Error, null, errorData, message);
    }

    /**
     * A request that failed with {@code errorData} but still has {@code successData} to show,
     * such as the data held from before the failure.
     */
    public Resource(@Nullable E errorData, @Nullable T successData, @Nullable String message) {
        this(Status.Error, successData, errorData, message);
    }

    private Resource(Status status, @Nullable T successData, @Nullable E errorData, @Nullable String message) {
        this.status = status;
        this.successData = successData;
        this.errorData = errorData;
        this.message = message;
    }
}

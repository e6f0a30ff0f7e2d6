/*
 * Models a data stream's state as a sealed set of cases that all expose data. A screen can
 * therefore read whatever the stream holds without checking the case first.
 */
package com.galvedex.android.illuminate.flowcoordinator

/**
 * What a data stream currently holds: nothing yet, fresh data, cached data being refreshed, an
 * empty answer, or an error with whatever was cached before it.
 */
public sealed class StreamState<out T> {
    public abstract val data: T?

    public data object Loading : StreamState<Nothing>() {
        // Loading carries no data. out T lets this single object stand for a StreamState of any
        // type.
        override val data: Nothing? = null
    }

    public data class Data<out T>(override val data: T) : StreamState<T>()

    public data class Refreshing<out T>(override val data: T) : StreamState<T>()

    public data class Empty<out T>(override val data: T) : StreamState<T>()

    public data class Error<out T>(
        val cachedData: T?,
        val errorType: ErrorType,
    ) : StreamState<T>() {
        /**
         * An error still hands back the cached value, or null when nothing was cached before the
         * failure.
         */
        override val data: T? get() = cachedData
    }

    /**
     * The three error kinds have the same fields; only the case tells them apart.
     */
    public sealed class ErrorType {
        public abstract val errorMessage: String
        public abstract val cause: Throwable?

        public data class FetchError(
            override val errorMessage: String,
            override val cause: Throwable? = null,
        ) : ErrorType()

        public data class NoDataError(
            override val errorMessage: String,
            override val cause: Throwable? = null,
        ) : ErrorType()

        public data class UnknownError(
            override val errorMessage: String,
            override val cause: Throwable? = null,
        ) : ErrorType()
    }
}

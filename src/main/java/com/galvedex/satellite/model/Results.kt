package com.galvedex.satellite.model

/** The outcome of a call to the messaging service. */
sealed class Result<out T> {
    /** The service answered with success; [data] is its answer. */
    data class Success<out T>(val data: T) : Result<T>()

    /** The service refused or failed; [httpStatus] is its status, null when none came back. */
    data class ApiError(val httpStatus: Int?) : Result<Nothing>()

    /** Every page was loaded and stored. */
    data object Finished : Result<Nothing>()
}

package com.galvedex.android.webservices.api

/**
 * Result of an API call: holds either the response or an [Error], never both.
 */
open class ApiResponse<out R, out E> private constructor(
    val response: R?,
    val error: Error<E>?,
) {
    /** An empty response, with neither a response nor an error. */
    constructor() : this(null, null)

    constructor(response: R) : this(response, null)

    constructor(error: Error<E>) : this(null, error)

    override fun toString(): String = "ApiResponse(response=$response, error=$error)"

    /**
     * Error details: the API-specific error, the HTTP status code if one was received, a message
     * and optional extra data (for example the error body or the exception).
     */
    open class Error<out E>(
        @JvmField val mError: E,
        @JvmField val mHttpErrorCode: Int?,
        @JvmField val mErrorMsg: String?,
        @JvmField val mOptionalErrorData: Any?,
    ) {
        val error: E get() = mError
        val httpErrorCode: Int? get() = mHttpErrorCode
        val errorMsg: String? get() = mErrorMsg

        override fun toString(): String =
            "Error(error=$mError, httpErrorCode=$mHttpErrorCode, errorMsg=$mErrorMsg)"
    }
}

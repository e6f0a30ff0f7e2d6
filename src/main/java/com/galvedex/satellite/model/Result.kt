package com.galvedex.satellite.model

private val SERVER_ERROR_RANGE = 500..599
private val SERVER_SUCCESS_RANGE = 200..299

/**
 * True for 401, 403 and any 5xx; a null code is never in these cases.
 */
fun Int?.forbiddenOrError() = this == 403 || this == 401 || isServerError()

/**
 * True for any code outside the 2xx range that forbiddenOrError does not cover.
 */
fun Int?.notHandledError() = this !in SERVER_SUCCESS_RANGE && !forbiddenOrError()

/**
 * Checks 401 and 403 before the 5xx range; any other code, including null, gives null.
 */
fun Int?.getErrorType() = when {
    (this == 401) -> BlockedError.UNAUTHORIZED
    (this == 403) -> BlockedError.FORBIDDEN
    isServerError() -> BlockedError.SERVER_ERROR
    else -> null
}

/**
 * A null receiver is never in the range, so null gives false.
 */
private fun Int?.isServerError() = this in SERVER_ERROR_RANGE

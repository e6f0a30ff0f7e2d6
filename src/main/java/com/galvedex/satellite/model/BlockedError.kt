/*
 * Failure kinds that getErrorType picks for HTTP codes 401, 403 and 500–599.
 */
package com.galvedex.satellite.model

enum class BlockedError {
    SERVER_ERROR,
    FORBIDDEN,
    UNAUTHORIZED
}

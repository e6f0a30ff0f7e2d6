package com.callano.android.gtacore.network.rest

/**
 * The server answered 400; [errorBody] is the body it sent, if any.
 */
class BadRequestException(val errorBody: String?) : RuntimeException("HTTP 400 Bad Request")

/**
 * The server answered 403; [errorBody] is the body it sent, if any.
 */
class ForbiddenException(val errorBody: String?) : RuntimeException("HTTP 403 Forbidden")

/**
 * The server answered 500 or another server error; [errorBody] is the body it sent, if any.
 */
class InternalErrorException(val errorBody: String?) : RuntimeException("HTTP 500 Internal Server Error")

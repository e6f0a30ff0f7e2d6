package com.callano.android.lib.core.network.rest

/**
 * A refused request of the library's REST calls: its HTTP status and the body the service sent
 * with it (the screens read the error names and messages out of it).
 */
open class ZgIvCoreRestException(val code: Int, val errorBody: String?) : Exception("HTTP $code")

class UnauthorizedException(errorBody: String?) : ZgIvCoreRestException(401, errorBody)

class ForbiddenException(errorBody: String?) : ZgIvCoreRestException(403, errorBody)

class NotFoundException(errorBody: String?) : ZgIvCoreRestException(404, errorBody)

class PreconditionFailedException(errorBody: String?) : ZgIvCoreRestException(412, errorBody)

class TooManyRequestsException(errorBody: String?) : ZgIvCoreRestException(429, errorBody)

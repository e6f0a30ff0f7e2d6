package com.callano.android.lib.core.network.rest

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Call

/**
 * One request of the library's REST API. [execute] sends it off the main thread and gives the
 * parsed body, or throws the [ZgIvCoreRestException] of a refused request (an IOException when the
 * service can't be reached).
 */
class ZgIvCoreRestCall<T>(private val call: Call, private val parse: (String) -> T) {

    suspend fun execute(): T = withContext(Dispatchers.IO) {
        call.execute().use { response ->
            val body = response.body?.string()
            if (!response.isSuccessful) {
                throw when (response.code) {
                    401 -> UnauthorizedException(body)
                    403 -> ForbiddenException(body)
                    404 -> NotFoundException(body)
                    412 -> PreconditionFailedException(body)
                    429 -> TooManyRequestsException(body)
                    else -> ZgIvCoreRestException(response.code, body)
                }
            }
            parse(body.orEmpty())
        }
    }
}

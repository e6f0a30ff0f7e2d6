/*
 * Declares the suspending name update and the error codes its response may carry.
 */
package com.galvedex.android.webservices.profile

import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.IGetError

/**
 * The account service's profile calls.
 */
interface ZMAApi {
    /** Sets the signed-in user's first and last name. */
    suspend fun updateName(input: NameInput): ApiResponse<Unit, ZMAApiError>

    data class Name(val firstName: String?, val lastName: String?)

    data class NameInput(val name: Name)

    enum class ZMAApiError(override val errorCode: Int) : IGetError {
        SERVER_ERROR(-1), USER_NOT_SIGNED_IN_ERROR(401);

        companion object {
            /**
             * Unknown codes fall back to SERVER_ERROR: 401 gives USER_NOT_SIGNED_IN_ERROR, while
             * 500 or -1 gives SERVER_ERROR.
             */
            fun getErrorByCode(errorCode: Int): ZMAApiError =
                values().firstOrNull { it.errorCode == errorCode } ?: SERVER_ERROR
        }
    }
}

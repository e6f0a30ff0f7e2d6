/*
 * Declares how the current user's professional data is fetched. The caller passes an input naming
 * the data type and receives a MOBProfessionalUserInfo or a ProDataApiError through the callback.
 */
package com.galvedex.android.webservices.auth

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.data.MOBProfessionalUserInfo
import com.galvedex.android.webservices.api.IApiCallback
import com.galvedex.android.webservices.api.IGetError

/**
 * API to request professional data for the current user.
 */
interface ProDataApi {
    fun getProData(input: ProDataApiInput, callback: ProDataApiCallback)

    /**
     * The type's enum name is sent as the request's data query value.
     */
    enum class ProDataType {
        ALL,
    }

    @StabilityInferred(parameters = 1)
    data class ProDataApiInput(
        val type: ProDataType,
    )

    interface ProDataApiCallback : IApiCallback<ProDataApiInput, MOBProfessionalUserInfo, ProDataApiError>

    enum class ProDataApiError(override val errorCode: Int) : IGetError {
        // These need to match the actual webservices error codes
        SUCCESS(0),
        NOT_PRO(3601),

        // Generic errors
        SERVER_ERROR(-1),
        TIMEOUT(-2),
        GENERIC_CLIENT_ERROR(-3);

        companion object {
            /**
             * Takes the first entry whose errorCode equals code. An unmatched code, such as 3602,
             * falls back to SERVER_ERROR instead of failing.
             */
            fun getErrorByCode(code: Int): ProDataApiError {
                val match = values().filter { it.errorCode == code }
                return if (match.isNotEmpty()) match[0] else SERVER_ERROR
            }
        }
    }
}

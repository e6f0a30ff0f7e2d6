/*
 * Turns a raw home-details response string into an ApiResponse that holds either the parsed
 * HomeDetailsResults or an Error tagged with a HomeDetailsApiError. On every call, adapt builds a
 * Moshi instance that maps unknown HDPChipElementType values to unknownType. Each such value is
 * reported through enumFallbackHandler as a telemetry event. Both parse exceptions and absent
 * input become Error responses.
 */
package com.galvedex.android.webservices.hdp.core

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.galvedex.android.util.ZLog
import com.galvedex.android.util.ZillowTelemetryUtil
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.adapter.IResponseAdapter
import com.galvedex.android.webservices.core.EnumFallbackHandlingJsonAdapter
import kotlin.reflect.KClass

@StabilityInferred(parameters = 1)
class HomeDetailsResultsAdapter : IResponseAdapter<String, HomeDetailsResults, HomeDetailsApiError> {
    override fun adapt(response: String?): ApiResponse<HomeDetailsResults, HomeDetailsApiError> {
        val homeDetails = response?.let {
            ZLog.debug(it)

            // Unknown chip element types fall back to unknownType and are reported
            val enumFallbackAdapter = EnumFallbackHandlingJsonAdapter.create(
                HDPChipElementType::class.java,
                HDPChipElementType.unknownType
            ) { fallbackValue: String ->
                enumFallbackHandler(
                    HDPChipElementType::class,
                    fallbackValue
                )
            }

            val moshi = Moshi.Builder()
                .add(HDPChipElementType::class.java, enumFallbackAdapter)
                .build()
            val adapter = moshi.adapter(HomeDetailsResults::class.java)
            try {
                adapter.fromJson(response)
            } catch (exception: Exception) {
                // Because let is inline, this return leaves adapt itself. A JsonDataException,
                // such as a wrong type or a missing required field, maps to RESPONSE_PARSE_ERROR.
                // Anything else maps to SERVER_ERROR, including malformed JSON, whose
                // JsonEncodingException is an IOException.
                return when (exception) {
                    is JsonDataException -> {
                        ApiResponse(ApiResponse.Error(HomeDetailsApiError.RESPONSE_PARSE_ERROR,
                                                      HomeDetailsApiError.RESPONSE_PARSE_ERROR.errorCode,
                                                      exception.message,
                                                      exception))
                    }
                    else -> {
                        ApiResponse(ApiResponse.Error(HomeDetailsApiError.SERVER_ERROR,
                                                      HomeDetailsApiError.SERVER_ERROR.errorCode,
                                                      exception.message,
                                                      exception))
                    }
                }
            }
        }

        // homeDetails is null both for a null response and for a body that is the JSON literal
        // null. Either case becomes SERVER_ERROR with the message Client Error.
        return homeDetails?.let {
            ApiResponse(it)
        } ?: ApiResponse(ApiResponse.Error(HomeDetailsApiError.SERVER_ERROR,
                                           HomeDetailsApiError.SERVER_ERROR.errorCode,
                                           "Client Error",
                                           null))
    }

    /**
     * Sends one telemetry event for each unknown value. Its ErrorMessage joins the enum's simple
     * name and the raw value, for example HDPChipElementType.foo.
     */
    private fun <T : Enum<T>> enumFallbackHandler(
        enumType: KClass<T>,
        unknownValue: String
    ) {
        ZillowTelemetryUtil.logEvent("HomeDetailsCallError", mapOf(
            "FeatureArea" to "HDP",
            "ErrorType" to "UnknownEnumValue",
            "ErrorMessage" to "${enumType.simpleName}.$unknownValue"
        ))
    }

    companion object
}

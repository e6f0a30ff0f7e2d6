/*
 * Turns the raw string body of a client configuration response into an ApiResponse that holds
 * either a parsed AppConfig or a typed error. Parse failures become RESPONSE_PARSE_ERROR, and a
 * ServerException becomes SERVER_ERROR while keeping the server's own code.
 */
package com.galvedex.android.webservices.clientconfig

import com.galvedex.android.data.config.AppConfig
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.adapter.IResponseAdapter
import com.galvedex.android.webservices.clientconfig.ClientConfigurationApi.ClientConfigurationApiError
import com.galvedex.android.network.exception.ServerException
import org.json.JSONException

class ClientConfigurationAdapter: IResponseAdapter<String, AppConfig, ClientConfigurationApiError> {
    override fun adapt(response: String?): ApiResponse<AppConfig, ClientConfigurationApiError> {
        // A null body is not treated as a failure: it produces the no-argument ApiResponse rather
        // than an Error.
        return if (response == null) {
            ApiResponse()
        } else try {
            val appConfig = AppConfigParser.parseAppConfig(response)
            ApiResponse(appConfig)
        } catch (e: JSONException) {
            val error = ClientConfigurationApiError.RESPONSE_PARSE_ERROR
            // Parse errors report the enum's fixed code, which is -3, while the ServerException
            // branch below passes through the exception's errorCode.
            ApiResponse(ApiResponse.Error(error, error.errorCode, e.message, null))
        } catch (e: ServerException) {
            ApiResponse(ApiResponse.Error(ClientConfigurationApiError.SERVER_ERROR, e.errorCode, e.message, null))
        }
    }
}

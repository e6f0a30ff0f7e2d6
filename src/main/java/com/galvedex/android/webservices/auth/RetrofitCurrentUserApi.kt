package com.galvedex.android.webservices.auth

import com.galvedex.android.data.UserInfo
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.adapter.IResponseAdapter
import com.galvedex.android.webservices.auth.CurrentUserApi.CurrentUserApiError
import com.galvedex.android.webservices.data.ShouldQueue
import com.galvedex.android.webservices.retrofit.PXRetrofitApi
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Header

/**
 * [CurrentUserApi] over the account service's REST profile endpoint: the user of the input's
 * token, or without one the signed-in user. The answer is JSON {email, displayName, zuid,
 * isProUser}; HTTP 401 is [CurrentUserApiError.AUTH_ERROR].
 */
class RetrofitCurrentUserApi(
    retrofit: Retrofit,
    shouldQueue: ShouldQueue,
) : PXRetrofitApi<CurrentUserApiError>(shouldQueue), CurrentUserApi {

    private val service = retrofit.create(CurrentUserService::class.java)

    private val adapter = IResponseAdapter<String, UserInfo, CurrentUserApiError> { body ->
        try {
            val user = JSONObject(body)
            // A JSON null is no value (optString reads it as the text "null").
            fun text(name: String) = if (user.isNull(name)) null else user.optString(name).ifEmpty { null }
            ApiResponse(
                UserInfo(
                    text("email"),
                    text("displayName"),
                    user.optBoolean("isProUser"),
                    text("zuid"),
                )
            )
        } catch (e: JSONException) {
            ApiResponse(ApiResponse.Error(CurrentUserApiError.SERVER_ERROR, null, e.message, e))
        }
    }

    override fun getError(code: Int): CurrentUserApiError =
        if (code == 401) CurrentUserApiError.AUTH_ERROR else CurrentUserApiError.getErrorByCode(code)

    override fun getCurrentUser(input: CurrentUserApi.GetCurrentUserInput, callback: CurrentUserApi.IGetCurrentUserCallback) {
        enqueue("GetCurrentUser", input, service.getCurrentUser(input.token?.let { "Bearer $it" }), callback, adapter)
    }

    interface CurrentUserService {
        @GET("/zma/v1/profile")
        fun getCurrentUser(@Header("Authorization") authorization: String?): Call<String>
    }
}

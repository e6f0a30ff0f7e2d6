/*
 * Wraps four identity-verification endpoints, which fetch status, send a code to a phone number,
 * confirm that code and submit identity. Each public method hands the inherited rawEnqueue a log
 * tag, the request value, the Retrofit Call and the caller's callback. Each typed callback is cast
 * to a raw Response<*> form to fit rawEnqueue's signature. Error codes given to getError map to
 * IdentityVerificationApiError, and unknown codes are logged and become SERVER_ERROR.
 */
package com.galvedex.android.feature.unassistedhomeshowing.network

import com.galvedex.android.feature.unassistedhomeshowing.network.model.IVConfirmVerificationCodeRequest
import com.galvedex.android.feature.unassistedhomeshowing.network.model.IVGetVerificationStatusResponse
import com.galvedex.android.feature.unassistedhomeshowing.network.model.IVPhoneNumber
import com.galvedex.android.feature.unassistedhomeshowing.network.model.IVVerifyIdentityRequest
import com.galvedex.android.feature.unassistedhomeshowing.network.model.IVVerifyIdentityResponse
import android.os.Handler
import android.os.Looper
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.IApiCallback
import com.galvedex.android.webservices.api.IGetError
import com.galvedex.android.webservices.data.ShouldQueue
import com.galvedex.android.webservices.retrofit.PXRetrofitApi
import retrofit2.Call
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST

class IdentityVerificationApi(retrofit: Retrofit, shouldQueue: ShouldQueue): PXRetrofitApi<IdentityVerificationApi.IdentityVerificationApiError>(shouldQueue) {

    // Answers are delivered on the main thread, as Retrofit does on Android, since the listeners set LiveData values.
    private val service = retrofit.newBuilder().callbackExecutor(Handler(Looper.getMainLooper())::post).build()
        .create(IdentityVerificationApiService::class.java)

    fun getVerificationStatus(callback: IIdentityVerificationGetStatusApiCallback) {
        // The GET has no body, so Unit fills the request slot, matching the Unit request type of
        // IIdentityVerificationGetStatusApiCallback. The cast only widens the response type
        // argument to Response<*>, and because generics are erased at runtime it does not fail
        // here.
        rawEnqueue("IdentityVerificationApi - getVerificationStatus", Unit, service.getVerificationStatus(), callback as IApiCallback<Unit, Response<*>, IdentityVerificationApiError>)
    }

    fun sendVerificationCode(request: IVPhoneNumber, callback: IIdentityVerificationSendVerificationCodeAPICallback) {
        rawEnqueue("IdentityVerificationApi - sendVerificationCode", request, service.sendVerificationCode(request), callback as IApiCallback<IVPhoneNumber, Response<*>, IdentityVerificationApiError>)
    }

    fun confirmVerificationCode(request: IVConfirmVerificationCodeRequest, callback: IIdentityVerificationConfirmVerificationCodeAPICallback) {
        rawEnqueue("IdentityVerificationApi - confirmVerificationCode", request, service.confirmVerificationCode(request), callback as IApiCallback<IVConfirmVerificationCodeRequest, Response<*>, IdentityVerificationApiError>)
    }

    fun verifyIdentity(request: IVVerifyIdentityRequest, callback: IIdentityVerificationVerifyIdentityApiCallback) {
        rawEnqueue("IdentityVerificationApi - verifyIdentity", request, service.verifyIdentity(request), callback as IApiCallback<IVVerifyIdentityRequest, Response<*>, IdentityVerificationApiError>)
    }

    /**
     * Delegates to the enum lookup, so any code outside the nine listed values yields
     * SERVER_ERROR.
     */
    override fun getError(code: Int) = IdentityVerificationApiError.getErrorByCode(code)


    interface IIdentityVerificationGetStatusApiCallback : IApiCallback<Unit, Response<IVGetVerificationStatusResponse>, IdentityVerificationApiError>

    interface IIdentityVerificationSendVerificationCodeAPICallback : IApiCallback<IVPhoneNumber, Response<Unit>, IdentityVerificationApiError>

    interface IIdentityVerificationConfirmVerificationCodeAPICallback : IApiCallback<IVConfirmVerificationCodeRequest, Response<Unit>, IdentityVerificationApiError>

    interface IIdentityVerificationVerifyIdentityApiCallback : IApiCallback<IVVerifyIdentityRequest, Response<IVVerifyIdentityResponse>, IdentityVerificationApiError>

    interface IdentityVerificationApiService {
        @GET("/app/v1/verified/identity")
        @Headers("AddFlashMobHeader: true", "AddGlobalParams: false")
        fun getVerificationStatus(): Call<IVGetVerificationStatusResponse>

        @POST("/app/v1/verified/phonenumber")
        @Headers("AddFlashMobHeader: true", "AddGlobalParams: false")
        fun sendVerificationCode(@Body request: IVPhoneNumber): Call<Unit>

        // It shares the phonenumber path with sendVerificationCode and differs only by using
        // PATCH, so the HTTP method alone tells confirming apart from sending.
        @PATCH("/app/v1/verified/phonenumber")
        @Headers("AddFlashMobHeader: true", "AddGlobalParams: false")
        fun confirmVerificationCode(@Body request: IVConfirmVerificationCodeRequest): Call<Unit>

        // It shares the identity path with getVerificationStatus: GET reads the status and POST
        // submits a verification.
        @POST("/app/v1/verified/identity")
        @Headers("AddFlashMobHeader: true", "AddGlobalParams: false")
        fun verifyIdentity(@Body request: IVVerifyIdentityRequest): Call<IVVerifyIdentityResponse>
    }


    /**
     * Negative codes lie outside HTTP. Positive ones equal the HTTP status numbers they are named
     * after.
     */
    enum class IdentityVerificationApiError(val mErrorCode: Int) : IGetError {
        SERVER_ERROR(-1),
        TIMEOUT(-2),
        RESPONSE_PARSE_ERROR(-3),
        BAD_REQUEST(400),
        UNAUTHORIZED(401),
        FORBIDDEN(403),
        NOT_FOUND(404),
        PRECONDITION_FAILED(412),
        INTERNAL_ERROR(500);

        /**
         * Exposes mErrorCode through the IGetError contract.
         */
        override val errorCode: Int
            get() = mErrorCode

        companion object {
            /**
             * Linear scan over the nine constants. For example, 412 returns PRECONDITION_FAILED.
             * An unlisted code such as 502 is logged and returns SERVER_ERROR, while -1 returns
             * SERVER_ERROR directly, without a log.
             */
            fun getErrorByCode(code: Int): IdentityVerificationApiError {
                for (error in values()) {
                    if (code == error.mErrorCode) return error
                }
                ZLog.error("Invalid/untracked error code: $code")
                return SERVER_ERROR
            }
        }
    }
}

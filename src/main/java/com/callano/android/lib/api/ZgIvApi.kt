/*
 * Builds the requests for the verification service's four endpoints and returns each as an unsent
 * ZgIvCoreRestCall, which pairs the OkHttp call with a parser for the response body. The caller
 * decides when execute runs it. The two phone number calls and the identity POST serialize their
 * body with the shared Moshi instance, and the GET sends no body.
 */
package com.callano.android.lib.api

import com.callano.android.lib.api.models.ZgIvGetVerifiedIdentityResponse
import com.callano.android.lib.api.models.ZgIvPatchVerifyCodeRequestBody
import com.callano.android.lib.api.models.ZgIvPostCodeToPhoneRequestBody
import com.callano.android.lib.api.models.ZgIvPostVerifyIdentityRequestBody
import com.callano.android.lib.api.models.ZgIvPostVerifyIdentityResponse
import com.callano.android.lib.core.network.rest.ZgIvCoreRestCall
import com.squareup.moshi.Moshi
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The identity verification service (`/app/v1/verified/...` on the host's secure API host). Each
 * call carries the person's login memento as the `loginmemento` cookie (the client's own cookie
 * jar, when it has the session's cookies, sends those instead).
 */
class ZgIvApi(private val okHttpClient: OkHttpClient, private val hostDomain: String) {

    private val moshi = Moshi.Builder().build()

    fun postVerificationCodeToPhone(body: ZgIvPostCodeToPhoneRequestBody, loginMemento: String): ZgIvCoreRestCall<Unit> =
        call("POST", PHONE_NUMBER_PATH, json(body), loginMemento) { }

    fun patchVerificationCode(body: ZgIvPatchVerifyCodeRequestBody, loginMemento: String): ZgIvCoreRestCall<Unit> =
        call("PATCH", PHONE_NUMBER_PATH, json(body), loginMemento) { }

    fun postVerifyIdentity(body: ZgIvPostVerifyIdentityRequestBody, loginMemento: String): ZgIvCoreRestCall<ZgIvPostVerifyIdentityResponse> =
        call("POST", IDENTITY_PATH, json(body), loginMemento) { fromJson(it) }

    fun getIdentityVerificationStatus(loginMemento: String): ZgIvCoreRestCall<ZgIvGetVerifiedIdentityResponse> =
        call("GET", IDENTITY_PATH, null, loginMemento) { fromJson(it) }

    /**
     * Serializes with the adapter of the reified argument type and marks the body as UTF-8 JSON.
     * POST and PATCH need a body, since OkHttp refuses those methods without one.
     */
    private inline fun <reified T> json(body: T): RequestBody =
        moshi.adapter(T::class.java).toJson(body).toRequestBody(JSON)

    /**
     * The !! makes a JSON null response throw instead of passing null on as T.
     */
    private inline fun <reified T> fromJson(body: String): T = moshi.adapter(T::class.java).fromJson(body)!!

    /**
     * Only newCall happens here, so nothing is sent until the returned call executes. trimEnd
     * drops a trailing slash from the host because each path starts with one, so the URL never
     * gets a double slash.
     */
    private fun <T> call(method: String, path: String, body: RequestBody?, loginMemento: String, parse: (String) -> T) =
        ZgIvCoreRestCall(
            okHttpClient.newCall(
                Request.Builder()
                    .url(hostDomain.trimEnd('/') + path)
                    .header("Cookie", "loginmemento=$loginMemento")
                    .method(method, body)
                    .build()
            ),
            parse
        )

    private companion object {
        const val PHONE_NUMBER_PATH = "/app/v1/verified/phonenumber"
        const val IDENTITY_PATH = "/app/v1/verified/identity"
        val JSON = "application/json; charset=utf-8".toMediaType()
    }
}

/*
 * Each public method picks a PushRegistrationAction and hands it, with the input, to call(), which
 * builds a Retrofit call that carries the action, API_VERSION, the ids and the per-type options as
 * query parameters. enqueue then runs that call with a callback and an adapter. The four write
 * actions go through send() and registrationAdapter, which yields no payload. getPushPrefs calls
 * enqueue directly with preferencesAdapter, and its callback receives a map of type to option. A
 * null callback is replaced by an empty object, so enqueue always receives one.
 */
package com.galvedex.android.webservices.push

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.data.ShouldQueue
import com.galvedex.android.webservices.push.PushRegistrationApi.PushRegistrationAction
import com.galvedex.android.webservices.push.PushRegistrationApi.PushRegistrationApiError
import com.galvedex.android.webservices.push.PushRegistrationApi.PushRegistrationApiInput
import com.galvedex.android.webservices.retrofit.PXRetrofitApi
import com.galvedex.mobile.webservices.push.PushRegistrationResults

import javax.inject.Inject

import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Registers this device's push id and Airship channel with the push-registration service, and sets
 * or reads its per-type notification choices. Every action posts to the same endpoint, told apart
 * by "act", and is answered with a PushRegistration message.
 */
@ContributesBinding(scope = AppScope::class, boundType = PushRegistrationApi::class)
class RetrofitPushRegistrationApi @Inject constructor(
    retrofit: Retrofit,
    shouldQueue: ShouldQueue
) : PXRetrofitApi<PushRegistrationApiError>(shouldQueue), PushRegistrationApi {

    /**
     * Retrofit builds the implementation of PushRegistrationService from its annotations; it is
     * created once per instance and every action reuses it.
     */
    private val service: PushRegistrationService = retrofit.create(PushRegistrationService::class.java)

    /**
     * registrationAdapter turns a PushRegistration answer into an empty success when the code is 0
     * and into an error otherwise; all four write actions share it.
     */
    private val registrationAdapter = PushRegistrationAdapter()
    private val preferencesAdapter = PushPreferencesAdapter()

    override fun getPushPrefs(input: PushRegistrationApiInput, callback: PushRegistrationApi.IPushRegistrationPushPreferencesApiCallback?) {
        // This does not go through send() because its callback type and adapter differ: the answer
        // becomes a map of type to option instead of an empty success.
        enqueue("PushRegistration", input, call(PushRegistrationAction.GET_PREFERENCES, input), callback ?: NO_PREFERENCES_CALLBACK, preferencesAdapter)
    }

    override fun setPushPrefs(input: PushRegistrationApiInput, callback: PushRegistrationApi.IPushRegistrationApiCallback?) {
        send(PushRegistrationAction.SET_PREFERENCES, input, callback)
    }

    override fun init(input: PushRegistrationApiInput, callback: PushRegistrationApi.IPushRegistrationApiCallback?) {
        send(PushRegistrationAction.INIT, input, callback)
    }

    override fun updateChannelIdAndPushId(input: PushRegistrationApiInput, callback: PushRegistrationApi.IPushRegistrationApiCallback?) {
        send(PushRegistrationAction.UPDATE_CHANNEL_PUSH_ID, input, callback)
    }

    override fun remove(input: PushRegistrationApiInput, callback: PushRegistrationApi.IPushRegistrationApiCallback?) {
        send(PushRegistrationAction.REMOVE, input, callback)
    }

    override fun getError(code: Int): PushRegistrationApiError = PushRegistrationApiError.getErrorByCode(code)

    /**
     * The four write actions differ only in the action, so the endpoint, the adapter and the
     * fallback callback are the same for all of them.
     */
    private fun send(action: PushRegistrationAction, input: PushRegistrationApiInput, callback: PushRegistrationApi.IPushRegistrationApiCallback?) {
        enqueue("PushRegistration", input, call(action, input), callback ?: NO_CALLBACK, registrationAdapter)
    }

    /**
     * Each type of the input's map is sent as its own parameter, 1 for on and 0 for off, e.g.
     * saved_search=1&saved_home=0. A null push or channel id is left out of the request.
     */
    private fun call(action: PushRegistrationAction, input: PushRegistrationApiInput): Call<PushRegistrationResults.PushRegistration> {
        // allowNetworkErrorToBeHandled fills this new map before the call is built; the map is
        // passed as @HeaderMap, so its entries become request headers.
        val headers = LinkedHashMap<String, String>()
        allowNetworkErrorToBeHandled(headers)

        // A null pushRegMap leaves this map empty, so no type parameters are added. If two types
        // had the same pushParam, the later one would overwrite the earlier.
        val pushParams = LinkedHashMap<String, String>()
        input.pushRegMap?.forEach { (type, option) ->
            pushParams[type.pushParam] = option.serverParam.toString()
        }

        // v is always API_VERSION, and act carries the action's serverParam, which is the only
        // thing that tells the actions apart on the server.
        return service.pushRegistration(
            headers,
            v = API_VERSION,
            act = action.serverParam,
            push = input.pushId,
            channelID = input.channelId,
            pushParams = pushParams
        )
    }

    interface PushRegistrationService {
        /**
         * Every action posts to this one path with all of its data in the query string and no
         * body.
         */
        @POST("/web-services/PushRegistration")
        fun pushRegistration(
            @HeaderMap headers: MutableMap<String, String>,
            @Query("v") v: Int,
            @Query("act") act: String,
            @Query("push") push: String?,
            @Query("channelID") channelID: String?,
            @QueryMap pushParams: Map<String, String>
        ): Call<PushRegistrationResults.PushRegistration>
    }

    companion object {
        /**
         * Sent as the v parameter of every request, e.g. v=9.
         */
        private const val API_VERSION = 9

        /** For a caller that passes no callback: the answer is only logged by the base class. */
        private val NO_CALLBACK = object : PushRegistrationApi.IPushRegistrationApiCallback {
            override fun onApiCallStart(input: PushRegistrationApiInput) {}
            override fun onApiCallEnd(input: PushRegistrationApiInput, response: ApiResponse<Void?, PushRegistrationApiError>) {}
        }

        /**
         * getPushPrefs uses this empty fallback; its end callback is typed for the type-to-option
         * map.
         */
        private val NO_PREFERENCES_CALLBACK = object : PushRegistrationApi.IPushRegistrationPushPreferencesApiCallback {
            override fun onApiCallStart(input: PushRegistrationApiInput) {}
            override fun onApiCallEnd(
                input: PushRegistrationApiInput,
                response: ApiResponse<Map<PushRegistrationApi.PushRegistrationType, PushRegistrationApi.PushOption>, PushRegistrationApiError>
            ) {}
        }
    }
}

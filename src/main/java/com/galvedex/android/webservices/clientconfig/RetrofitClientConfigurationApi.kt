/*
 * Implements ClientConfigurationApi over Retrofit and is bound in AppScope through Anvil, so
 * injecting ClientConfigurationApi supplies this class. The Retrofit service proxy is created once
 * per instance. Each callClientConfiguration builds a GET call from the input and passes it to
 * RetrofitApi.enqueue together with the callback and the shared adapter. getError lets the base
 * class turn numeric codes into ClientConfigurationApiError values.
 */
package com.galvedex.android.webservices.clientconfig

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.webservices.clientconfig.ClientConfigurationApi.ClientConfigurationApiError
import com.galvedex.android.webservices.clientconfig.ClientConfigurationApi.ClientConfigurationApiInput
import com.galvedex.android.webservices.clientconfig.ClientConfigurationApi.IClientConfigurationApiCallback
import com.galvedex.android.webservices.retrofit.RetrofitApi
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Query

@ContributesBinding(boundType = ClientConfigurationApi::class, scope = AppScope::class)
class RetrofitClientConfigurationApi @Inject constructor(retrofit: Retrofit) : RetrofitApi<ClientConfigurationApiError>(),
    ClientConfigurationApi {

    private val service: ClientConfigurationService = retrofit.create(ClientConfigurationService::class.java)
    /**
     * ClientConfigurationAdapter has no fields, so one instance serves every call.
     */
    private val adapter = ClientConfigurationAdapter()

    override fun callClientConfiguration(input: ClientConfigurationApiInput, callback: IClientConfigurationApiCallback) {
        // The Call is built before enqueue runs; v and d come from the input's fixed properties,
        // so every request carries v=1 and d=android.
        this.enqueue(
            "ClientConfiguration",
            input,
            service.ClientConfiguration(input.an, input.av, input.t, input.v, input.d),
            callback,
            adapter
        )
    }

    /**
     * Delegates to getErrorByCode, so any code other than -1, -2 or -3 becomes SERVER_ERROR.
     */
    override fun getError(code: Int): ClientConfigurationApiError {
        return ClientConfigurationApiError.getErrorByCode(code)
    }

    interface ClientConfigurationService {
        /**
         * The leading slash makes Retrofit resolve this path against the host of the base URL and
         * drop any path the base URL has.
         */
        @GET("/web-services/ClientConfiguration")
        fun ClientConfiguration(
            @Query("an") an: String,
            @Query("av") av: String,
            @Query("t") t: String,
            @Query("v") v: Int,
            @Query("d") d: String,
        ): Call<String>
    }

}

package com.galvedex.android.webservices.push

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.webservices.data.ShouldQueue
import com.galvedex.android.webservices.push.MobileDeviceApi.MobileDeviceApiError
import com.galvedex.android.webservices.push.MobileDeviceApi.MobileDeviceInput
import com.galvedex.android.webservices.retrofit.PXRetrofitApi

import javax.inject.Inject

import retrofit2.Call
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

/**
 * Sends this device's record (ids, app and OS versions, permissions, ad ids) to the mobile device
 * service as a JSON object. The service adds the device, or updates it when it already holds its
 * mobileID; the caller gets the raw Retrofit response, since only its status matters.
 */
@ContributesBinding(scope = AppScope::class, boundType = MobileDeviceApi::class)
class RetrofitMobileDeviceApi @Inject constructor(
    retrofit: Retrofit,
    shouldQueue: ShouldQueue
) : PXRetrofitApi<MobileDeviceApiError>(shouldQueue), MobileDeviceApi {

    private val service: MobileDeviceService = retrofit.create(MobileDeviceService::class.java)

    override fun addOrUpdate(
        input: MobileDeviceInput,
        callback: MobileDeviceApi.IMobileDeviceApiCallback<MobileDeviceInput, Response<Any>>
    ) {
        val headers = LinkedHashMap<String, String>()
        allowNetworkErrorToBeHandled(headers)

        val c = service.addOrUpdate(headers, toJson(input))

        // No adapter: a 2xx result is the Retrofit response itself.
        enqueue<MobileDeviceInput, Unit, Response<Any>>("MobileDeviceService", input, c, callback, null)
    }

    override fun getError(code: Int): MobileDeviceApiError = MobileDeviceApiError.getErrorByCode(code)

    /**
     * The body's names are the input's; a null value is left out. Permissions are "on"/"off", and
     * channels maps each notification channel id to "on"/"off".
     */
    private fun toJson(input: MobileDeviceInput): Map<String, Any?> = linkedMapOf(
        "mobileID" to input.mobileID,
        "pushID" to input.pushID,
        "uaChannelID" to input.uaChannelID,
        "deviceModel" to input.deviceModel,
        "osVersion" to input.osVersion,
        "appVersion" to input.appVersion,
        "appUpdateTime" to input.appUpdateTime,
        "appPackage" to input.appPackage,
        "locale" to input.locale,
        "timezone" to input.timezone,
        "locationPermission" to input.locationPermission.name,
        "geofencePermission" to input.geofencePermission.name,
        "marketingMessagePermission" to input.marketingMessagePermission.name,
        "notificationPermission" to input.notificationPermission.name,
        "channels" to input.channelsMap,
        "googlePlayServicesAdvertisingId" to input.googlePlayServicesAdvertisingId,
        "adjustId" to input.adjustId,
        "tourLocationServices" to input.tourLocationServices.serverValue
    )

    interface MobileDeviceService {
        @POST("/mobile-device-service/v1/device")
        fun addOrUpdate(
            @HeaderMap headers: MutableMap<String, String>,
            @Body device: Map<String, @JvmSuppressWildcards Any?>
        ): Call<Unit>
    }
}

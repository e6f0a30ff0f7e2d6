package com.galvedex.android.street.view

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.building.BuildingMapItem
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.hdp.integrations.StreetViewAvailabilityApi
import com.galvedex.android.webservices.hdp.integrations.StreetViewAvailabilityApi.StreetViewAvailabilityApiError
import com.galvedex.android.webservices.hdp.integrations.StreetViewAvailabilityApi.StreetViewAvailabilityApiInput
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject
import java.util.Locale
import javax.inject.Inject
import kotlin.coroutines.resume

/**
 * Asks the Street View metadata service whether a panorama exists near a map item, and if so
 * which way the camera must look from it to face the item.
 */
class StreetViewAvailabilityUseCase @Inject constructor(
    private val streetViewAvailabilityApi: StreetViewAvailabilityApi,
) {

    /**
     * Looks the item up; an item without a location, a failed call or any status other than
     * "OK" is [StreetViewEligibility.Ineligible].
     */
    suspend fun getStreetViewEligibility(mappableItem: MappableItem?): StreetViewEligibility {
        val location = mappableItem?.getLocation() ?: return StreetViewEligibility.Ineligible
        val input = StreetViewAvailabilityApiInput(
            String.format(Locale.US, STREET_VIEW_METADATA_URL, location.latitude, location.longitude)
        )
        val json = suspendCancellableCoroutine<JSONObject?> { continuation ->
            streetViewAvailabilityApi.getStreetViewAvailability(
                input,
                object : StreetViewAvailabilityApi.StreetViewAvailabilityApiCallback {
                    override fun onApiCallStart(input: StreetViewAvailabilityApiInput) = Unit

                    override fun onApiCallEnd(
                        input: StreetViewAvailabilityApiInput,
                        response: ApiResponse<JSONObject, StreetViewAvailabilityApiError>,
                    ) {
                        response.error?.let { ZLog.warn("Street view lookup failed: $it") }
                        if (continuation.isActive) continuation.resume(response.response)
                    }
                }
            )
        }
        return toEligibility(json, mappableItem, location.latitude, location.longitude)
    }

    /**
     * Java form: looks the item up while [lifecycleOwner] lives and hands the result to
     * [callback] on the main thread.
     */
    fun getStreetViewEligibility(
        mappableItem: MappableItem?,
        callback: (StreetViewEligibility) -> Unit,
        lifecycleOwner: LifecycleOwner,
    ) {
        lifecycleOwner.lifecycleScope.launch {
            callback(getStreetViewEligibility(mappableItem))
        }
    }

    private fun toEligibility(
        json: JSONObject?,
        mappableItem: MappableItem,
        itemLatitude: Double,
        itemLongitude: Double,
    ): StreetViewEligibility {
        if (json == null || json.optString("status", "") != "OK") {
            return StreetViewEligibility.Ineligible
        }
        val panorama = json.optJSONObject("location") ?: return StreetViewEligibility.Ineligible
        val streetLatitude = panorama.optDouble("lat")
        val streetLongitude = panorama.optDouble("lng")
        if (streetLatitude.isNaN() || streetLongitude.isNaN()) {
            return StreetViewEligibility.Ineligible
        }
        // Heading from the panorama toward the item: the east-west difference is scaled by the
        // cosine of the latitude before atan2, then turned into degrees.
        val radians = Math.atan2(
            (itemLongitude - streetLongitude) * Math.cos(Math.toRadians(itemLatitude)),
            itemLatitude - streetLatitude
        )
        val bearing = Math.toDegrees(radians) % 360
        return if (mappableItem is BuildingMapItem) {
            StreetViewEligibility.BuildingEligible(streetLatitude, streetLongitude, bearing)
        } else {
            StreetViewEligibility.Eligible(bearing)
        }
    }

    companion object {
        private const val STREET_VIEW_METADATA_URL =
            "https://maps.googleapis.com/maps/api/streetview/metadata?size=600x300&location=%f,%f"
    }
}

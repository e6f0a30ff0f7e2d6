package com.galvedex.android.ui.base.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.galvedex.android.util.ZGeoPoint

/**
 * Builds the intent that opens driving directions to a home, in Google Maps or, without it, in
 * the browser.
 */
object DirectionsUtil {

    private const val DIRECTIONS_URL = "https://www.google.com/maps/dir/"

    /**
     * Directions to the home at [streetAddress], [city], [state] [zipCode]; when the address is
     * missing the home's [location] is the destination. Null when neither is known.
     */
    @JvmStatic
    fun directionsIntent(
        streetAddress: String?,
        location: ZGeoPoint?,
        city: String?,
        state: String?,
        zipCode: String?,
        context: Context,
    ): Intent? {
        val destination = fullAddress(streetAddress, city, state, zipCode)
            ?: location?.takeIf { it.latitude != 0.0 || it.longitude != 0.0 }?.let { "${it.latitude},${it.longitude}" }
            ?: return null
        val uri = Uri.parse(DIRECTIONS_URL).buildUpon()
            .appendQueryParameter("api", "1")
            .appendQueryParameter("destination", destination)
            .build()
        val intent = Intent(Intent.ACTION_VIEW, uri)
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return intent
    }

    /** "123 Main St, Seattle, WA 98101", or null without a street address. */
    private fun fullAddress(streetAddress: String?, city: String?, state: String?, zipCode: String?): String? {
        if (streetAddress.isNullOrBlank()) return null
        val stateZip = listOfNotNull(state?.takeIf { it.isNotBlank() }, zipCode?.takeIf { it.isNotBlank() })
            .joinToString(" ")
        return listOf(streetAddress, city.orEmpty(), stateZip)
            .map { it.trim() }
            .filter { it.isNotEmpty() }
            .joinToString(", ")
    }
}

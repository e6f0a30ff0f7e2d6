/*
 * Builds the SatelliteViewFilters sent with home lookups, sizing the map image and the street view
 * image to the device's screen width. The public entry reads the screen width once and passes it
 * down. Each size string comes from GetZRectResults2Api.getGoogleImageSize, using that width and a
 * height taken from a dimension resource.
 */
package com.galvedex.android.re.ui.util

import android.app.Application

import androidx.annotation.DimenRes

import com.galvedex.android.re.ui.R
import com.galvedex.android.util.DisplayUtilities
import com.galvedex.android.webservices.hdp.integrations.GetZRectResults2Api
import com.galvedex.android.webservices.property.SatelliteViewFilters

class SatelliteViewFiltersUtil(private val application: Application) {
    /**
     * Get SatelliteViewFilters based on the screen width.
     */
    fun screenWidthBasedSatelliteViewFilters(): SatelliteViewFilters {
        return getSatelliteViewFilters(DisplayUtilities.getScreenWidth(application))
    }

    /**
     * Get SatelliteViewFilters based on the screen width.
     */
    private fun getSatelliteViewFilters(width: Int): SatelliteViewFilters {
        // The map image uses the media stream item height, and the street view image uses the
        // separate streetview height, so the two sizes can differ.
        val googleImageSize = getGoogleImageSize(width, R.dimen.media_stream_item_height)
        // The zoom is fixed for every request and does not depend on screen width.
        val zoom = 19 // set zoom level here
        val streetviewImage = getGoogleImageSize(width, R.dimen.media_stream_streetview_height)
        return SatelliteViewFilters(googleImageSize, zoom, streetviewImage)
    }

    private fun getGoogleImageSize(screenWidth: Int, @DimenRes heightResource: Int): String {
        return GetZRectResults2Api.getGoogleImageSize(screenWidth, getIntDimension(heightResource))
    }

    private fun getIntDimension(@DimenRes resourceId: Int): Int {
        // getDimension returns pixels as a float, and toInt truncates toward zero, e.g. 240.75
        // becomes 240.
        return application.resources.getDimension(resourceId).toInt()
    }
}

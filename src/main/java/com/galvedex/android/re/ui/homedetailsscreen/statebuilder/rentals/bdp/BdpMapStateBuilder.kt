package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.rentals.bdp

import android.app.Application

import androidx.annotation.DrawableRes
import androidx.compose.runtime.internal.StabilityInferred

import com.galvedex.android.hdp.framework.ui.MapImageState
import com.galvedex.android.hdp.mediastream.domain.MediaMapDomain
import com.galvedex.android.map.compose.state.CameraState
import com.galvedex.android.map.compose.state.MapCoordinates
import com.galvedex.android.map.compose.state.MapMarkerState
import com.galvedex.android.map.compose.state.MapState
import com.galvedex.android.maps.usecase.GoogleMapsRendererUseCase
import com.galvedex.android.re.ui.R.string
import com.galvedex.android.ui.base.R.drawable

@StabilityInferred(parameters = 0)
class BdpMapStateBuilder(
    private val application: Application,
    private val googleMapsRendererUseCase: GoogleMapsRendererUseCase
) {
    /**
     * Builds the MapImageState from the MediaMapDomain.
     *
     * @param domain: MediaMapDomain. The domain object to create the state from.
     * @param mapImageHeight: Int?. The height of the map image.
     * @return MapImageState?. Null if latitude or longitude is null or invalid
     */
    fun build(
        domain: MediaMapDomain,
        mapImageHeight: Int?
    ): MapImageState? {
        // Copied into locals so the null check smart-casts them to non-null Double for the rest of
        // the method.
        val lat = domain.latitude
        val lon = domain.longitude

        // A zero latitude or longitude is rejected as well as null, so no map is shown for such a
        // building.
        if (lat == null || lon == null || !validLatAndLong(lat, lon)) return null

        // Create a CameraState centered on the given latitude and longitude, with the default zoom level.
        val cameraState = CameraState(mapCoordinates = MapCoordinates(lat, lon))

        // Get the icon resource for the marker.
        @DrawableRes val markerIconResId = drawable.map_purple_for_rent_building

        // Create a map marker state with the given latitude, longitude, and marker icon.
        val markerState = MapMarkerState(
            markerIcon = markerIconResId,
            description = application.getString(
                string.default_hdp_map_marker_description,
                domain.streetAddress
            ),
            mapCoordinates = MapCoordinates(lat, lon),
        )

        // Create the map state with the camera state and marker state.
        val mapState =
            MapState(cameraState = cameraState, mapMarkers = listOf(markerState))

        // Create the hero image state with the map state and image height.
        val heroImageState =
            MapImageState(
                mapState = mapState,
                useMapsCompose = googleMapsRendererUseCase.isLatestGoogleMapRenderer(),
                mapImageHeightPx = mapImageHeight
            )
        // The map image stays centred on the same point as its single marker.
        return heroImageState
    }

    /**
     * Only exact 0.0 on either axis fails; values outside the ±90 or ±180 ranges still pass.
     */
    private fun validLatAndLong(latitude: Double, longitude: Double): Boolean {
        return latitude != 0.0 && longitude != 0.0
    }
}

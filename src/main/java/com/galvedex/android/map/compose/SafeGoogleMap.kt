/*
 * Hosts a MapView inside Compose and repaints it from a MapState. The view is built once per
 * context and lite-mode choice, a DisposableEffect starts and stops it, and each update pass asks
 * for the GoogleMap and redraws the camera, markers, style and click listener. Every call into the
 * maps SDK goes through runSafely.
 */
package com.galvedex.android.map.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import com.galvedex.android.map.compose.state.MapState
import com.galvedex.android.util.ZLog
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions

/**
 * A Google map of [state] in Compose: its camera, its markers and [mapStyleOptions]; a tap anywhere
 * on it calls [onMapClick]. When [isMapLoaded] is false the map is drawn in lite mode, as a still
 * image. Safe: when the maps SDK can't start (no Play services), the map stays blank instead of
 * failing the screen.
 */
@Composable
fun SafeGoogleMap(
    state: MapState,
    modifier: Modifier = Modifier,
    onMapClick: () -> Unit = {},
    mapStyleOptions: MapStyleOptions? = null,
    isMapLoaded: Boolean = true,
) {
    val context = LocalContext.current
    // Lite mode can only be set through GoogleMapOptions when the MapView is built, so a change in
    // isMapLoaded builds a new view.
    val mapView = remember(context, isMapLoaded) {
        MapView(context, GoogleMapOptions().liteMode(!isMapLoaded)).also { view ->
            runSafely { view.onCreate(null) }
        }
    }
    // Keyed on mapView, so a replaced view is paused and destroyed while the new one is resumed.
    DisposableEffect(mapView) {
        runSafely { mapView.onResume() }
        onDispose {
            runSafely {
                mapView.onPause()
                mapView.onDestroy()
            }
        }
    }
    AndroidView(
        factory = { mapView },
        modifier = modifier,
        update = { view ->
            runSafely {
                // Each update pass asks for the map again, so the latest state is painted once the
                // GoogleMap is ready.
                view.getMapAsync { googleMap -> googleMap.show(state, mapStyleOptions, onMapClick) }
            }
        }
    )
}

private fun GoogleMap.show(state: MapState, mapStyleOptions: MapStyleOptions?, onMapClick: () -> Unit) {
    // clear() removes the markers from the previous pass first; the camera then jumps without
    // animation.
    clear()
    setMapStyle(mapStyleOptions)
    uiSettings.isMapToolbarEnabled = false
    val camera = state.cameraState
    moveCamera(
        CameraUpdateFactory.newLatLngZoom(
            LatLng(camera.mapCoordinates.latitude, camera.mapCoordinates.longitude),
            camera.zoom
        )
    )
    state.mapMarkers.forEach { marker ->
        addMarker(
            MarkerOptions()
                .position(LatLng(marker.mapCoordinates.latitude, marker.mapCoordinates.longitude))
                .icon(BitmapDescriptorFactory.fromResource(marker.markerIcon))
                .title(marker.description)
        )
    }
    setOnMapClickListener { onMapClick() }
}

/**
 * Only a RuntimeException is caught and logged; an Error still propagates.
 */
private inline fun runSafely(block: () -> Unit) {
    try {
        block()
    } catch (e: RuntimeException) {
        ZLog.warn("SafeGoogleMap: the map could not be shown: $e")
    }
}

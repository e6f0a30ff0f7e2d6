package com.galvedex.android.compose.search.map

import com.google.android.gms.maps.model.MarkerOptions

/**
 * @property markerOptions Options to configure a Map Marker with
 * @property tag object attached to the marker
 * @property title optional marker title
 */
internal data class MapMarkerState(
    val markerOptions: MarkerOptions,
    val tag: Any,
    val title: String?
)

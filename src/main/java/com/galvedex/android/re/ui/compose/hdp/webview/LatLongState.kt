package com.galvedex.android.re.ui.compose.hdp.webview

/**
 * The home's position handed to the details web view.
 */
data class LatLongState(
    val latitude: Double,
    val longitude: Double
)

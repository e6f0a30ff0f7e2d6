/*
 * Bundles what a detail web view needs in order to load: the URL, supported feature names,
 * analytics custom dimensions, an optional location and startup script, and flags that default to
 * false.
 */
package com.galvedex.android.re.ui.compose.hdp.webview

import com.galvedex.android.analytics.CustomVariable

data class HdpWebViewState(
    val url: String,
    val supportedFeatures: List<String>,
    val customDimensions: Map<CustomVariable, String>,
    val latLongState: LatLongState? = null,
    val initializationJavascript: String? = null,
    val isUserLoggedIn: Boolean = false,
    val shouldAddNativeTourLauncher: Boolean = false,
    val isLatestRenderer: Boolean = false
)

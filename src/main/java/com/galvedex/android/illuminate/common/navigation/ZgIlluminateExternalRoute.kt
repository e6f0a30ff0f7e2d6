package com.galvedex.android.illuminate.common.navigation

/** A destination outside the illuminate screens. */
sealed class ZgIlluminateExternalRoute {
    /** A link ([uri]) the app opens, or the device's browser when [openExternally]. */
    data class UriExternalRoute(val uri: String, val openExternally: Boolean) : ZgIlluminateExternalRoute()
}

package com.galvedex.android.illuminate.common.navigation

/** Takes the user to a destination outside the illuminate screens. */
fun interface ZgIlluminateExternalRouteProvider {
    fun routeTo(destination: ZgIlluminateExternalRoute)
}

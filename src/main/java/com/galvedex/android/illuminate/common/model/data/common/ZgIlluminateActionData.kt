package com.galvedex.android.illuminate.common.model.data.common

import com.galvedex.android.illuminate.common.navigation.ZgIlluminateExternalRouteProvider

/** A navigation action to carry out, with the route provider of the screen that asked for it. */
data class ZgIlluminateActionData(
    val navAction: ZgIlluminateHubNavAction,
    val externalRouteProvider: ZgIlluminateExternalRouteProvider,
)

/*
 * Holds a panorama destination's id, its title and the angle to depart at.
 */
package com.galvedex.android.imx.panorama.viewer.ui

data class PanoDestinationState(
    val departureAngle: Int,
    val destinationId: String,
    val title: String,
)

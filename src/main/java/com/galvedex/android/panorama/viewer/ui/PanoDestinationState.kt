package com.galvedex.android.panorama.viewer.ui

/**
 * Holds state required for destinations such as
 * the destination ID, title, and degree they reside at.
 *
 * @param destinationId The ID of the destination.
 * @param title The title of the destination.
 * @param departureAngle The angle that the transition to this destination should animate from.
 */
data class PanoDestinationState(val departureAngle: Int, val destinationId: String, val title: String)

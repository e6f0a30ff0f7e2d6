package com.galvedex.android.panorama.viewer.ui

// Represents the current pitch (up & down) and yaw (left & right) view angles of the panorama viewer.
public data class PanoramaViewingAngle(
    val yaw: Float = 0f,
    val pitch: Float = 0f,
)

package com.galvedex.android.panorama.viewer.ui

/**
 * What the Compose host asks of its [PanoramaView]: follow the lifecycle, release its image, or
 * turn to the given yaw and pitch.
 */
sealed interface PanoramaViewAction {
    data object Resume : PanoramaViewAction
    data object Pause : PanoramaViewAction
    data object Clean : PanoramaViewAction
    data class Move(val x: Float, val y: Float) : PanoramaViewAction
}

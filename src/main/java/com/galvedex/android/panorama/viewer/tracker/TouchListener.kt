package com.galvedex.android.panorama.viewer.tracker

/**
 * Receives what [TouchTracker] makes of touches: angles in degrees (yaw, pitch).
 */
interface TouchListener {
    fun onLongTapStarted()

    fun onMove(newX: Float, newY: Float)

    fun onPanFinished()

    fun onFling(newX: Float, newY: Float)
}

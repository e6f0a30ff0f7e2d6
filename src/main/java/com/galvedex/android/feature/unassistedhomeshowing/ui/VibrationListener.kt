package com.galvedex.android.feature.unassistedhomeshowing.ui

/**
 * Vibrates the phone, e.g. when the door has been unlocked.
 */
interface VibrationListener {
    fun vibrate(milliseconds: Long)
}

/*
 * Pins the motion scale at 1 so animations keep their declared durations.
 */
package com.galvedex.android.hdp.herogallery.ui

import androidx.compose.ui.MotionDurationScale

internal object FixedAnimationDurationScale : MotionDurationScale {
    override val scaleFactor: Float
        get() = 1.0f
}

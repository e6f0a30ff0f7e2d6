package com.galvedex.android.imx.animation.time

import android.animation.TimeInterpolator
import android.view.animation.AccelerateDecelerateInterpolator
import kotlin.time.Duration

/** The progress of an animation at a game time (milliseconds): 0 at its start, 1 at its end. */
interface AnimationTime {
    fun t(atGameTime: Long): Float

    fun isZeroDuration(): Boolean

    companion object {
        /** An animation that is over before it starts. */
        val zero: AnimationTime = object : AnimationTime {
            override fun t(atGameTime: Long) = 1f

            override fun isZeroDuration() = true
        }
    }
}

/**
 * An animation lasting [fromStartToEnd] from the game time [start], its progress eased by
 * [overrideInterpolator] (accelerate-decelerate when none is given).
 */
class InterpolatedAnimationTime(
    private val fromStartToEnd: Duration,
    private val start: Long,
    overrideInterpolator: TimeInterpolator? = null,
) : AnimationTime {
    private val interpolator = overrideInterpolator ?: AccelerateDecelerateInterpolator()

    override fun t(atGameTime: Long): Float {
        val duration = fromStartToEnd.inWholeMilliseconds
        if (duration <= 0L) return 1f
        val linear = ((atGameTime - start).toFloat() / duration).coerceIn(0f, 1f)
        return interpolator.getInterpolation(linear)
    }

    override fun isZeroDuration() = fromStartToEnd.inWholeMilliseconds <= 0L
}

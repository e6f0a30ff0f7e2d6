package com.galvedex.android.imx.animation

import com.galvedex.android.imx.animation.time.AnimationTime
import com.galvedex.android.opengl.Degrees

/** An angle that may change with the game time (milliseconds), over its [animationTime]. */
interface TemporalAngle {
    val animationTime: AnimationTime

    fun get(atGameTime: Long): Degrees

    fun angle(atGameTime: Long): Degrees = get(atGameTime)
}

/** This angle, the same at every game time. */
val Degrees.fixed: TemporalAngle
    get() {
        val angle = this
        return object : TemporalAngle {
            override val animationTime = AnimationTime.zero

            override fun get(atGameTime: Long) = angle
        }
    }

package com.galvedex.android.opengl

import kotlin.math.abs

/** An angle in degrees. */
@JvmInline
value class Degrees(private val value: Float) : Comparable<Degrees> {

    fun asFloat(): Float = value

    operator fun plus(other: Degrees) = Degrees(value + other.value)

    operator fun minus(other: Degrees) = Degrees(value - other.value)

    operator fun times(factor: Float) = Degrees(value * factor)

    /** The seconds it takes to turn through this angle at [degreesPerSecond]. */
    operator fun div(degreesPerSecond: Float): Double = (value / degreesPerSecond).toDouble()

    val absolute: Degrees get() = Degrees(abs(value))

    /** The same direction in [0, 360). */
    val normalize360: Degrees get() = Degrees(((value % 360f) + 360f) % 360f)

    /** The same direction in [-180, 180). */
    val normalizePlusMinus180: Degrees get() = Degrees((((value + 180f) % 360f) + 360f) % 360f - 180f)

    override fun compareTo(other: Degrees): Int = value.compareTo(other.value)

    companion object {
        /** The angle of the point ([x], [y]) from the +x axis. */
        fun atan2(y: Float, x: Float) = Degrees(Math.toDegrees(kotlin.math.atan2(y, x).toDouble()).toFloat())
    }
}

val Int.degrees: Degrees get() = Degrees(toFloat())

val Float.degrees: Degrees get() = Degrees(this)

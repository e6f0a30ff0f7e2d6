package com.galvedex.android.opengl

import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/** A point or direction in 3D. */
data class Vec3(val x: Float, val y: Float, val z: Float) {

    fun length(): Float = sqrt(x * x + y * y + z * z)

    /** This vector turned by [angle] about the Z axis. */
    fun rotZ(angle: Degrees): Vec3 {
        val r = Math.toRadians(angle.asFloat().toDouble())
        val c = cos(r).toFloat()
        val s = sin(r).toFloat()
        return Vec3(x * c - y * s, x * s + y * c, z)
    }

    /** This vector turned by [angle] about the Y axis. */
    fun rotY(angle: Degrees): Vec3 {
        val r = Math.toRadians(angle.asFloat().toDouble())
        val c = cos(r).toFloat()
        val s = sin(r).toFloat()
        return Vec3(x * c + z * s, y, -x * s + z * c)
    }

    companion object {
        val origin = Vec3(0f, 0f, 0f)
    }
}

fun vec3(x: Float, y: Float, z: Float) = Vec3(x, y, z)

/** A point of the XY plane. */
fun vec2(x: Float, y: Float) = Vec3(x, y, 0f)

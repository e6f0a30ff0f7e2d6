package com.galvedex.android.opengl

import android.opengl.Matrix

/** A 4x4 matrix in column-major order, as android.opengl.Matrix keeps it. */
open class Matrix4x4 internal constructor(internal val values: FloatArray) {

    operator fun get(index: Int): Float = values[index]

    fun equalTo(other: Matrix4x4): Boolean = values.contentEquals(other.values)
}

/** A [Matrix4x4] that can be overwritten. */
class MutableMatrix4x4 private constructor(values: FloatArray) : Matrix4x4(values) {

    fun set(other: Matrix4x4) {
        System.arraycopy(other.values, 0, values, 0, values.size)
    }

    /** The view matrix of an eye at [eye] looking at [center], with [up] upwards. */
    fun setLookAt(eye: Vec3, center: Vec3, up: Vec3) {
        Matrix.setLookAtM(values, 0, eye.x, eye.y, eye.z, center.x, center.y, center.z, up.x, up.y, up.z)
    }

    /** Turns this matrix by [angle] about the Z axis. */
    fun rotateZ(angle: Degrees) {
        Matrix.rotateM(values, 0, angle.asFloat(), 0f, 0f, 1f)
    }

    companion object {
        fun identity() = MutableMatrix4x4(FloatArray(16).also { Matrix.setIdentityM(it, 0) })
    }
}

package com.galvedex.android.opengl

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

    companion object {
        fun identity() = MutableMatrix4x4(FloatArray(16).also { android.opengl.Matrix.setIdentityM(it, 0) })
    }
}

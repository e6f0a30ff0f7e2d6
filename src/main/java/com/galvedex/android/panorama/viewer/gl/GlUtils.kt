/*
 * Wraps the GL calls the panorama renderer repeats: making the external texture that receives the
 * image, linking a shader program, and packing vertex data into a buffer GL can read. Each helper
 * must run where a GL context is current, and the first two end by logging any pending GL error.
 */
package com.galvedex.android.panorama.viewer.gl

import android.opengl.GLES11Ext
import android.opengl.GLES20
import android.util.Log
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer

/** GL helpers of the panorama renderer; all of them run on the GL thread. */
object GlUtils {
    private const val TAG = "PanoGlUtils"

    /** Logs the last GL error, if any. */
    fun checkGlError() {
        // glGetError returns one pending error flag and clears it.
        val error = GLES20.glGetError()
        if (error != GLES20.GL_NO_ERROR) {
            // The Throwable is only logged, to record the caller's stack.
            Log.e(TAG, "GL error 0x" + Integer.toHexString(error), Throwable())
        }
    }

    /** Creates the external (SurfaceTexture) texture the panorama image is drawn into. */
    fun glCreateExternalTexture(): Int {
        val ids = IntArray(1)
        GLES20.glGenTextures(1, ids, 0)
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, ids[0])
        // External textures allow only clamp-to-edge wrapping and no mipmaps, hence these
        // settings.
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE)
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE)
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR)
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR)
        checkGlError()
        return ids[0]
    }

    fun compileProgram(vertexShader: String, fragmentShader: String): Int {
        val program = GLES20.glCreateProgram()
        for ((type, source) in listOf(GLES20.GL_VERTEX_SHADER to vertexShader, GLES20.GL_FRAGMENT_SHADER to fragmentShader)) {
            val shader = GLES20.glCreateShader(type)
            GLES20.glShaderSource(shader, source)
            GLES20.glCompileShader(shader)
            GLES20.glAttachShader(program, shader)
        }
        GLES20.glLinkProgram(program)
        checkGlError()
        return program
    }

    fun floatBuffer(data: FloatArray): FloatBuffer =
        ByteBuffer.allocateDirect(data.size * 4).order(ByteOrder.nativeOrder()).asFloatBuffer().apply {
            put(data)
            position(0)
        }
}

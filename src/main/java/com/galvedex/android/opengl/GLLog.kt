package com.galvedex.android.opengl

import android.util.Log

/** Logging of the GL classes: a tag and a prefix put before each message. */
class GLLog private constructor(private val tag: String, private val prefix: String) {

    fun verbose(format: String, vararg args: Any?) {
        if (Log.isLoggable(tag, Log.VERBOSE)) Log.v(tag, prefix + format.format(*args))
    }

    fun warn(message: String) {
        Log.w(tag, prefix + message)
    }

    companion object {
        fun withTag(tag: String, prefix: String = ""): GLLog = GLLog(tag, prefix)
    }
}

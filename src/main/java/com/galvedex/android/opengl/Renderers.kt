package com.galvedex.android.opengl

import android.opengl.GLSurfaceView
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

/** This renderer with [pre] run before and [post] run after each frame it draws. */
fun ZGLSurfaceView.Renderer.onPrePostDraw(pre: () -> Unit, post: () -> Unit): ZGLSurfaceView.Renderer {
    val inner = this
    return object : ZGLSurfaceView.Renderer {
        override fun onSurfaceChanged(width: Int, height: Int) = inner.onSurfaceChanged(width, height)

        override fun onSurfaceCreated() = inner.onSurfaceCreated()

        override fun onDrawFrame() {
            pre()
            inner.onDrawFrame()
            post()
        }
    }
}

/** The platform renderer driving this one; [onStarted] runs on the GL thread once the surface is created. */
fun ZGLSurfaceView.Renderer.toGLSurfaceViewRenderer(onStarted: () -> Unit): GLSurfaceView.Renderer {
    val inner = this
    return object : GLSurfaceView.Renderer {
        override fun onSurfaceCreated(gl: GL10?, config: EGLConfig?) {
            inner.onSurfaceCreated()
            onStarted()
        }

        override fun onSurfaceChanged(gl: GL10?, width: Int, height: Int) = inner.onSurfaceChanged(width, height)

        override fun onDrawFrame(gl: GL10?) = inner.onDrawFrame()
    }
}

/** Whole milliseconds, rounded up: a nonzero duration below one millisecond gives 1. */
fun Duration.getInMillisecondsRoundUp(): Long {
    val ms = inWholeMilliseconds
    return if (this > ms.milliseconds) ms + 1 else ms
}

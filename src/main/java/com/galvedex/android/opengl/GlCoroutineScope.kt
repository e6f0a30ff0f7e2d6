package com.galvedex.android.opengl

import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope

/** A coroutine scope whose coroutines run on the GL thread; [glThread] is that thread once known. */
interface GlCoroutineScope : CoroutineScope {
    var glThread: WeakReference<Thread>
}

/** The GL scopes of a [ZGLSurfaceView] together with a single-threaded IO scope. */
data class GlCoroutineScopes(
    val immediate: GlCoroutineScope,
    val eventual: GlCoroutineScope,
    val io: CoroutineScope,
)

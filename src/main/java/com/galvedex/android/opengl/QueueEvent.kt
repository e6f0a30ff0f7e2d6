package com.galvedex.android.opengl

/** Where a [ZGLSurfaceView] puts events for its GL thread. */
sealed interface QueueEvent {
    fun queue(r: Runnable)
}

/** Holds events until the renderer has started; [event] runs them all, in order. */
class StagedQueue : QueueEvent {
    private val events = ArrayList<Runnable>()

    override fun queue(r: Runnable) {
        events += r
    }

    fun event(): Runnable {
        val staged = events.toList()
        events.clear()
        return Runnable { staged.forEach { it.run() } }
    }
}

/** Hands each event straight to [delegate]. */
class QueueEventDelegate(private val delegate: (Runnable) -> Unit) : QueueEvent {
    override fun queue(r: Runnable) = delegate(r)
}

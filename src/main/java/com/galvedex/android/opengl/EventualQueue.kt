package com.galvedex.android.opengl

import java.util.concurrent.ConcurrentLinkedQueue
import kotlin.time.Duration
import kotlin.time.TimeSource

/** Tasks worked off on the GL thread before each frame, for at most [timeLimit] a frame. */
class EventualQueue(private val timeLimit: Duration) {
    private val tasks = ConcurrentLinkedQueue<Runnable>()

    fun enqueue(r: Runnable) {
        tasks.add(r)
    }

    fun notEmpty(): Boolean = tasks.isNotEmpty()

    /** Runs queued tasks until none is left or the time limit is reached; true when it was reached. */
    fun runGlTasksFromEventualQueue(): Boolean {
        val start = TimeSource.Monotonic.markNow()
        while (true) {
            val task = tasks.poll() ?: return false
            task.run()
            if (start.elapsedNow() >= timeLimit) return tasks.isNotEmpty()
        }
    }
}

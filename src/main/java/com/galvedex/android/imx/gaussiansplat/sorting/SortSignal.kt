package com.galvedex.android.imx.gaussiansplat.sorting

import com.galvedex.android.opengl.Matrix4x4
import com.galvedex.android.opengl.MutableMatrix4x4
import com.galvedex.android.util.ZLog

/**
 * Passes signals from the main thread to the thread that sorts. These signals will only be sent
 * when the main thread judges that a sort is needed. Only the most recently queued signal will
 * be processed. Signals will be sent slowly enough that the previous signal will have been used
 * when a new signal arrives.
 */
class SortSignal() {
    private var exit = false
    private var sort = false
    private val sortMessage = Object()
    private val nextMvMatrix = MutableMatrix4x4.identity()

    fun sendSignal(mvMatrix: Matrix4x4, force: Boolean) =
        synchronized(sortMessage) {
            // An unforced signal equal to the pending matrix is dropped, so repeated identical
            // views never trigger a re-sort.
            if (force || !mvMatrix.equalTo(nextMvMatrix)) {
                nextMvMatrix.set(mvMatrix)
                sort = true
                sortMessage.notify()
            }
        }

    fun sendForceSignal() =
        synchronized(sortMessage) {
            sort = true
            sortMessage.notify()
        }

    fun sendExitSignal() =
        synchronized(sortMessage) {
            exit = true
            sortMessage.notify()
        }

    fun getNextMatrix(into: MutableMatrix4x4) =
        synchronized(sortMessage) {
            into.set(nextMvMatrix)
        }

    enum class WaitResult {
        Exit,
        Sort,
    }

    /**
     * Exit takes priority over a pending sort. Only the flag records whether work is pending, so
     * signals that arrive before a wait are never lost.
     */
    fun waitForSignal(): WaitResult {
        while (true) {
            synchronized(sortMessage) {
                try {
                    return when {
                        exit -> WaitResult.Exit
                        sort -> {
                            sort = false
                            WaitResult.Sort
                        }
                        else -> {
                            sortMessage.wait()
                            // Returns Sort without clearing the flag, so the following call may
                            // return Sort once more for the same signal.
                            if (exit) WaitResult.Exit else WaitResult.Sort
                        }
                    }
                } catch (e: InterruptedException) {
                    // An interruption does not end the wait; the loop acquires the lock again and
                    // checks the flags once more.
                    ZLog.warn("Interrupt")
                }
            }
        }
    }
}

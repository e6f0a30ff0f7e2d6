/*
 * Turns a one-finger drag on a view into yaw and pitch in degrees and reports the running totals
 * through onMove; the totals carry over between gestures until reset. Each move past the slop is
 * rotated by the roll that setRoll last gave, then scaled by PX_PER_DEGREE. A press starts a long
 * tap that moving or lifting ends, and a released drag may add a fling turn before onPanFinished.
 */
package com.galvedex.android.panorama.viewer.tracker

import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.hypot
import kotlin.math.sin

/**
 * Turns drags on the panorama into yaw and pitch angles, in degrees, for its [TouchListener].
 * A press held without moving past [touchSlop] is a long tap; a fast release is a fling.
 */
class TouchTracker(private val listener: TouchListener, private val touchSlop: Float) : View.OnTouchListener {

    private var yaw = 0f
    private var pitch = 0f
    private var roll = 0f
    private var downX = 0f
    private var downY = 0f
    private var lastX = 0f
    private var lastY = 0f
    private var dragging = false
    private var longTapActive = false
    private var velocityTracker: VelocityTracker? = null

    fun reset() {
        yaw = 0f
        pitch = 0f
        dragging = false
        longTapActive = false
    }

    fun isLongTapActive(): Boolean = longTapActive

    fun cancelLongTap() {
        longTapActive = false
    }

    /** The device roll, in radians, so that a drag follows the screen however the device is held. */
    fun setRoll(roll: Float) {
        this.roll = roll
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (!v.isEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                lastX = event.x
                lastY = event.y
                dragging = false
                longTapActive = true
                velocityTracker = VelocityTracker.obtain().also { it.addMovement(event) }
                // The long tap is reported at once; isLongTapActive then holds until the finger
                // passes the slop or lifts.
                listener.onLongTapStarted()
            }
            MotionEvent.ACTION_MOVE -> {
                velocityTracker?.addMovement(event)
                // Measured from the press point: with slop 8 px, a finger 6 px right and 6 px down
                // (8.5 px) starts dragging.
                if (!dragging && hypot(event.x - downX, event.y - downY) > touchSlop) {
                    dragging = true
                    longTapActive = false
                }
                if (dragging) {
                    // The delta runs from the previous event, so movement inside the slop is never
                    // turned.
                    turn(event.x - lastX, event.y - lastY)
                    listener.onMove(yaw, pitch)
                }
                lastX = event.x
                lastY = event.y
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                longTapActive = false
                val tracker = velocityTracker
                velocityTracker = null
                if (dragging) {
                    tracker?.addMovement(event)
                    // Velocity is in pixels per 250 ms, so a fling turns as far as the finger
                    // would travel in a quarter second.
                    tracker?.computeCurrentVelocity(FLING_MILLIS)
                    val vx = tracker?.xVelocity ?: 0f
                    val vy = tracker?.yVelocity ?: 0f
                    // Cancel never flings; a slop of 8 needs more than 32 px per 250 ms.
                    if (event.actionMasked == MotionEvent.ACTION_UP && hypot(vx, vy) > touchSlop * FLING_SLOPS) {
                        turn(vx, vy)
                        listener.onFling(yaw, pitch)
                    }
                    listener.onPanFinished()
                }
                tracker?.recycle()
                dragging = false
            }
        }
        return true
    }

    private fun turn(dxPixels: Float, dyPixels: Float) {
        // The drag is turned by the device roll, so it is measured along the screen's own axes.
        val c = cos(roll)
        val s = sin(roll)
        val dx = dxPixels * c - dyPixels * s
        val dy = dxPixels * s + dyPixels * c
        // With roll 0, a 50 px drag right lowers yaw by 2 degrees; with roll π/2 the axes swap and
        // the same drag raises pitch by 2.
        yaw -= dx / PX_PER_DEGREE
        pitch = (pitch + dy / PX_PER_DEGREE).coerceIn(-MAX_PITCH, MAX_PITCH)
        // The remainder keeps its sign: -370 becomes -10.
        if (abs(yaw) > 360f) yaw %= 360f
    }

    private companion object {
        const val PX_PER_DEGREE = 25f
        const val MAX_PITCH = 45f
        const val FLING_MILLIS = 250
        const val FLING_SLOPS = 4f
    }
}

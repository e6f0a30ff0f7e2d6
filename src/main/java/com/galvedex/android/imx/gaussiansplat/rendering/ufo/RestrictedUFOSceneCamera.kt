/*
 * Keeps an orbit camera around a focal point at the origin and turns gesture input into a view
 * matrix for the renderer. Drag and pinch gestures first set temporary offsets (tempPitch,
 * tempYaw, tempPinchFactor); commit calls fold them into the stored state. Every change only marks
 * the matrix invalid, and recalculateViewMatrix rebuilds it lazily from copyInto. The eye is
 * placed as a 2D point (radius, pitch) in the x/z plane, passed through Restrict, then rotated by
 * yaw about z.
 */
package com.galvedex.android.imx.gaussiansplat.rendering.ufo

import com.galvedex.android.opengl.Degrees
import com.galvedex.android.opengl.MutableMatrix4x4
import com.galvedex.android.opengl.Vec3
import com.galvedex.android.opengl.ZGLSurfaceView
import com.galvedex.android.opengl.degrees
import com.galvedex.android.opengl.vec2
import com.galvedex.android.opengl.vec3

/**
 * A camera with a focal point that represents the point on the floor or 3D object being observed.
 * The camera orbits this point and pinches gradually zoom in or out. Rotation (yaw) around the
 * vertical axis is always permitted. Several interactions are restricted
 * to keep the user experience reasonable.
 */
class RestrictedUFOSceneCamera(
    private val renderRequester: ZGLSurfaceView.RenderRequester?,
    private val restrict: Restrict,
) : UFOSceneCamera {

    interface Restrict {
        enum class PreservePreference {
            Distance,
            Angle,
        }

        companion object {
            /**
             * Clamps pitch to 0–90 degrees and leaves the eye position as given.
             */
            val None =
                object : Restrict {
                    override fun restrictPitch(pitch: Degrees): Degrees =
                        pitch.coerceIn(0.degrees, 90.degrees)

                    override fun restrict(
                        p: Vec3,
                        preservePreference: PreservePreference,
                    ): Vec3 = p
                }
        }

        fun restrictPitch(pitch: Degrees): Degrees

        fun restrict(p: Vec3, preservePreference: PreservePreference): Vec3
    }

    private var pitch = 45.degrees // the angle down from down (down is 0, horizontal is 90)
    private var tempPitch = 0.degrees
    private var yaw = 0.degrees // the angle from +x-axis counter-clockwise (from above)
    private var tempYaw = 0.degrees
    private var distanceFromFocalPoint: Float = 1f
    private var tempPinchFactor = 1f
    private var pinchFactor = 1f

    private val viewMatrix = MutableMatrix4x4.identity()
    private var viewMatrixValid = false
    private var preserveMode: Restrict.PreservePreference? = null // set while pinching

    /**
     * Restricted eye position as of the last commitAngles, used by that method to compute the
     * returned Delta.
     */
    private var previousEye2D = vec2(0f, 0f)
    /**
     * Restricted eye position from the most recent matrix rebuild, which can differ from the raw
     * radius and pitch once Restrict has moved it.
     */
    private var eye2D = vec2(0f, 0f)

    data class Delta(val distance: Float, val distanceRatio: Float, val yaw: Degrees)

    fun deltaAngles(pitch: Degrees, yaw: Degrees): Unit =
        synchronized(this) {
            tempPitch = pitch
            tempYaw = yaw
            viewMatrixValid = false
            renderRequester?.requestFrame("View angles temporarily changed")
        }

    fun resetAngles(pitch: Degrees, yaw: Degrees): Unit =
        synchronized(this) {
            this.pitch = restrict.restrictPitch(pitch)
            this.yaw = yaw
            tempPitch = 0.degrees
            tempYaw = 0.degrees
            viewMatrixValid = false
            val eye2DLocal = recalculateViewMatrix()
            // Re-derives pitch from where Restrict actually put the eye, so the stored angle
            // matches the rendered view.
            this.pitch = Degrees.atan2(eye2DLocal.y, eye2DLocal.x)
            renderRequester?.requestFrame("View angles reset")
        }

    fun commitAngles(pitch: Degrees, yaw: Degrees): Delta =
        synchronized(this) {
            this.pitch = restrict.restrictPitch(this.pitch + pitch)
            // Adds the gesture's yaw delta to the stored yaw and wraps the sum with normalize360.
            this.yaw = (this.yaw + yaw).normalize360
            tempPitch = 0.degrees
            tempYaw = 0.degrees
            viewMatrixValid = false
            val eye2DLocal = recalculateViewMatrix()
            this.pitch = Degrees.atan2(eye2DLocal.y, eye2DLocal.x)

            renderRequester?.requestFrame("View angles changed")

            // Measures how far Restrict moved the eye toward or away from the focal point since
            // the previous commit; the Delta carries the yaw delta passed in, not the new yaw.
            val distance = eye2D.length() - previousEye2D.length()
            val distanceRatio = distance / previousEye2D.length()
            previousEye2D = eye2D
            Delta(distance, distanceRatio, yaw)
        }

    fun deltaPinch(pinch: Float): Unit =
        synchronized(this) {
            tempPinchFactor = pinch
            viewMatrixValid = false
            // On the first delta of a pinch, takes the current restricted distance as the base and
            // asks Restrict to preserve distance for the rest of the pinch.
            if (preserveMode != Restrict.PreservePreference.Distance) {
                distanceFromFocalPoint = eye2D.length()
                preserveMode = Restrict.PreservePreference.Distance
            }
            renderRequester?.requestFrame("Pinch temporarily changed")
        }

    /**
     * Applies the pinch to the distance from the focal point and ends the pinch, so the next
     * pinch starts from the resulting distance.
     */
    fun commitPinch(pinch: Float) {
        synchronized(this) {
            pinchFactor *= pinch
            tempPinchFactor = 1f
            viewMatrixValid = false
            renderRequester?.requestFrame("Pinch changed")
            // Makes the zoomed distance the new base, so the factors below can return to 1 without
            // moving the camera.
            distanceFromFocalPoint = recalculateViewMatrix().length()
            pinchFactor = 1f
            tempPinchFactor = 1f
            preserveMode = null
        }
    }

    private fun recalculateViewMatrix(): Vec3 =
        synchronized(this) {
            val pitchLocal = restrict.restrictPitch(pitch + tempPitch)

            // A larger pinch factor brings the eye closer: for example, distance 4 with
            // tempPinchFactor 2 gives radius 2.
            val eyeRadial = vec2(distanceFromFocalPoint / (pinchFactor * tempPinchFactor), 0f)
            val eye2DInitial = eyeRadial.rotZ(pitchLocal)
            val eye2DLocal = restrict.restrict(eye2DInitial, preserveMode ?: Restrict.PreservePreference.Angle)
            val eye3D = vec3(eye2DLocal.x, 0f, eye2DLocal.y)
            viewMatrix.setLookAt(eye3D, Vec3.origin, vec3(0f, 0f, 1f).rotY(pitchLocal))
            viewMatrix.rotateZ(yaw + tempYaw)

            this.eye2D = eye2DLocal
            viewMatrixValid = true
            eye2DLocal
        }

    override fun copyInto(mvMatrix: MutableMatrix4x4): Boolean =
        synchronized(this) {
            if (!viewMatrixValid) {
                recalculateViewMatrix()
            }
            mvMatrix.set(viewMatrix)
            // Always reports false after copying the matrix.
            false
        }
}

package com.galvedex.android.panorama.viewer.tracker

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.opengl.Matrix
import kotlin.math.atan2

/**
 * Turns the device's rotation vector into the world-to-device matrix the renderer uses and the
 * device roll (radians), which the [TouchTracker] also takes so drags follow the screen.
 */
class PhoneOrientationTracker(
    private val touchTracker: TouchTracker,
    private val onOrientation: (FloatArray, Float) -> Unit,
) : SensorEventListener {

    private val rotationMatrix = FloatArray(16)
    private val deviceOrientation = FloatArray(16)

    override fun onSensorChanged(event: SensorEvent) {
        SensorManager.getRotationMatrixFromVector(rotationMatrix, event.values)
        // Android's world frame has Z up; the renderer's has Y up, so the world turns by -90° about X.
        Matrix.rotateM(rotationMatrix, 0, 90f, 1f, 0f, 0f)
        val roll = -atan2(rotationMatrix[1], rotationMatrix[5])
        System.arraycopy(rotationMatrix, 0, deviceOrientation, 0, deviceOrientation.size)
        touchTracker.setRoll(roll)
        onOrientation(deviceOrientation, roll)
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) = Unit
}

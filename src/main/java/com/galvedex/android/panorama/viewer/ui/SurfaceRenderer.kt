package com.galvedex.android.panorama.viewer.ui

import android.graphics.SurfaceTexture
import android.opengl.GLES20
import android.opengl.GLSurfaceView
import android.opengl.Matrix
import android.util.Log
import android.view.Surface

import com.galvedex.android.panorama.viewer.gl.Gl360
import com.galvedex.android.panorama.viewer.gl.GlUtils

import java.util.concurrent.atomic.AtomicBoolean

import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10

import kotlin.math.atan
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.tan

/**
 * Holds the GL state required to draw panorama. This class is thread safe.
 *
 * Most methods should be invoked on the UI thread. Methods to interact with OpenGL must be
 * invoked on the GL thread.
 */
class SurfaceRenderer(private val onReady: () -> Unit) : GLSurfaceView.Renderer {

  private var aspect = 0.0f                  // View's aspect ratio.
  private var cameraFOVOverride: Float? = null

  // Shared state
  private var touchPitch = 0.0f              // Touch pitch in view space in degrees.
  private var deviceRoll = 0.0f              // Device roll in world space in radians.
  private val projectionMatrix = FloatArray(16)  // Projection matrix.
  private val viewProjectionMatrix = FloatArray(16) // Device pose * projection matrix.
  // Transforms world to device, in other words, the inverse of the device pose.
  private val deviceOrientationMatrix = FloatArray(16)
  // Touch pitch in view space.
  private val touchPitchMatrix = FloatArray(16)
  // Touch yaw in world space.
  private val touchYawMatrix = FloatArray(16)

  // Video state
  private var displayTexture: SurfaceTexture? = null
  private val frameAvailable = AtomicBoolean()
  private var displayTexId = 0

  // GL state
  private var displayMesh: Gl360? = null
  private var requestedDisplayMesh: Gl360? = null           // Used to pass a displayMesh to the GL thread.

  private val controllerOrientationMatrix = FloatArray(16)// Controller orientation matrix.
  private val viewMatrix = FloatArray(16)                 // Device pose matrix.

  private val tempMatrix = FloatArray(16)

  /**
   * Identity until sensor or touch input arrives, giving an unrotated view.
   */
  init {
    Matrix.setIdentityM(deviceOrientationMatrix, 0)
    Matrix.setIdentityM(touchPitchMatrix, 0)
    Matrix.setIdentityM(touchYawMatrix, 0)
  }

  override fun onSurfaceCreated(gl: GL10, config: EGLConfig) {
    GlUtils.checkGlError()

    Matrix.setIdentityM(controllerOrientationMatrix, 0)
    GLES20.glClearColor(0.5f, 0.5f, 0.5f, 1.0f)
    GlUtils.checkGlError()

    displayTexId = GlUtils.glCreateExternalTexture()
    GlUtils.checkGlError()

    displayTexture?.release()
    val texture = SurfaceTexture(displayTexId).apply {
      setOnFrameAvailableListener {
        frameAvailable.set(true)
      }
    }
    displayTexture = texture

    // surface texture ready, creation complete
    onReady()
  }

  override fun onSurfaceChanged(gl: GL10, width: Int, height: Int) {
    GLES20.glViewport(0, 0, width, height)
    aspect = width.toFloat() / height
    updateProjectionMatrix()
  }

  /**
   * Runs on the GL thread. It swaps in the mesh requested from the UI thread, because glShutdown
   * and glInit need the current GL context.
   */
  private fun glConfigureScene(): Boolean {
    synchronized(this) {
      // nothing to draw until a display mesh exists or has been requested
      if(displayMesh == null && requestedDisplayMesh == null) {
        return false
      } else if( requestedDisplayMesh == null) {
        // no creation/configuring necessary
        return true
      }

      displayMesh?.glShutdown()
      displayMesh = requestedDisplayMesh
      requestedDisplayMesh = null

      displayMesh?.glInit(displayTexId)
    }
    return true
  }

  /**
   * Copy the shared matrices under the lock so a UI-thread setter can't change them halfway
   * through a frame. The order is pitch × orientation × yaw: yaw turns the world about its up
   * axis, and pitch is applied last, in view space.
   */
  override fun onDrawFrame(gl: GL10) {
    synchronized(this) {
      Matrix.multiplyMM(tempMatrix, 0, deviceOrientationMatrix, 0, touchYawMatrix, 0)
      Matrix.multiplyMM(viewMatrix, 0, touchPitchMatrix, 0, tempMatrix, 0)
      Matrix.multiplyMM(viewProjectionMatrix, 0, projectionMatrix, 0, viewMatrix, 0)
    }

    // early out if display mesh has not been created/configured yet
    if(!glConfigureScene()) return

    GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT)
    GlUtils.checkGlError()

    GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA)
    GLES20.glEnable(GLES20.GL_BLEND)

    // The frame listener can fire on any thread. It only sets the flag, and the flag is cleared
    // here so updateTexImage runs on the GL thread once per new frame.
    if (frameAvailable.compareAndSet(true, false)) {
      displayTexture?.updateTexImage()
      GlUtils.checkGlError()
    }
    displayMesh?.glDraw(viewProjectionMatrix, 0)
  }

  @Synchronized
  fun setDeviceOrientation(matrix: FloatArray, roll: Float) {
    System.arraycopy(matrix, 0, deviceOrientationMatrix, 0, deviceOrientationMatrix.size)
    // Negated so the pitch axis counter-rotates the device roll.
    deviceRoll = -roll
    updatePitchMatrix()
  }

  @Synchronized
  fun createSphericalDisplay(width: Int, height: Int): Surface? {
    return displayTexture?.let {
      // A sphere uses the default 90° vertical FOV, clearing any cylinder override.
      cameraFOVOverride = null
      updateProjectionMatrix()
      requestedDisplayMesh = Gl360.createUvSphere(
        radius = 50.0f,
        slices = 48,
        stacks = 96,
        vRange = 180.0f,
        hRange = 360.0f,
        requestedMeshType = 0,
      )
      it.setDefaultBufferSize(width, height)
      Surface(it)
    }.also {
      if(it == null) {
        Log.e(TAG, ".createDisplay called before GL Initialization completed.")
      }
    }
  }

  /**
   * @param width: Video width in pixels.
   * @param height: Video height in pixels.
   */
  @Synchronized
  fun createCylindricalDisplay(width: Int, height: Int): Surface? {
    return displayTexture?.let {
      val radius = 20.0f
      val vRange = 360.0f
      // Angle in radians covered by the cylinder's height.
      val hRange = atan(height * Math.PI / width) * 2.0
      val cylinderHeight = tan(hRange / 2.0).toFloat() * radius * 2
      // This evaluates to hRange in degrees (≈76.4° in the example), so the whole cylinder height
      // fits vertically.
      val vFov = Math.toDegrees(
        2.0 * atan(cylinderHeight * 0.5 / radius)
      ).toFloat()

      // configure camera fov
      cameraFOVOverride = vFov
      updateProjectionMatrix()

      requestedDisplayMesh = Gl360.createUvCylinder(
        radius = radius,
        slices = 96,
        height = cylinderHeight,
        vRange = vRange
      )
      it.setDefaultBufferSize(width, height)
      Surface(it)
    }.also {
      if(it == null) {
        Log.e(TAG, ".createDisplay called before GL Initialization completed.")
      }
    }
  }

  /**
   * The pitch axis is the view's horizontal turned by device roll, so dragging tilts along the
   * screen whatever the roll.
   */
  private fun updatePitchMatrix() {
    Matrix.setRotateM(
      touchPitchMatrix, 0,  // Destination matrix, offset.
      -touchPitch,          // Really is roll in view space.
      cos(deviceRoll.toDouble()).toFloat(),
      sin(deviceRoll.toDouble()).toFloat(),
      0.0f
    )
  }

  private fun updateProjectionMatrix() {
    val fov = cameraFOVOverride
    Matrix.perspectiveM(
      projectionMatrix,  // The output matrix.
      0,              // The offset into the array.
      fov ?: 90f,        // Field of view in the Y direction, which is FOV Vertical.
      aspect,         // The aspect ratio (width divide height).
      0.1f,           // The near plane distance from the eye.
      100.0f          // The far plane distance from the eye.
    )
  }

  @Synchronized
  fun setPitchOffset(pitchDegrees: Float) {
    touchPitch = pitchDegrees
    updatePitchMatrix()
  }

  @Synchronized
  fun setYawOffset(yawDegrees: Float) {
    // The camera yaw is negated because the world rotates the opposite way.
    Matrix.setRotateM(touchYawMatrix, 0, -yawDegrees, 0.0f, 1.0f, 0.0f)
  }

  companion object {
    private const val TAG = "PanoRenderer"
  }
}

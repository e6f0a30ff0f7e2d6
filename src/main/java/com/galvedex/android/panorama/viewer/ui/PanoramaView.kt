/*
 * Displays a panoramic bitmap on an OpenGL surface through a SurfaceRenderer and turns touch
 * drags, flings and device orientation into yaw and pitch offsets for that renderer. Data passed
 * to setPanoramaData waits until the renderer reports ready and is then applied. Each image is
 * drawn onto a display Surface sized to the bitmap and projection, and that Surface is reused only
 * when both match the previous draw. The bitmap fades in through a ValueAnimator, and isReady is
 * told when the fade starts and ends. Panning end is reported by a coroutine timer that restarts
 * on every pan end.
 */
package com.galvedex.android.panorama.viewer.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Paint
import android.opengl.GLSurfaceView
import android.util.AttributeSet
import android.view.Surface
import android.view.ViewConfiguration
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator

import com.galvedex.android.panorama.viewer.Projection
import com.galvedex.android.panorama.viewer.tracker.PhoneOrientationTracker
import com.galvedex.android.panorama.viewer.tracker.TouchListener
import com.galvedex.android.panorama.viewer.tracker.TouchTracker

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Holds and renders the panorama view.
 */
class PanoramaView : GLSurfaceView, TouchListener {
    /**
     * Projection in force when the last fade-in was launched; drawBitmap compares it with the
     * current projection to decide whether the existing Surface can be reused.
     */
    internal var lastProjection: Projection? = null

    /**
     * Indicates if the viewer has processed given image and is ready to display it.
     */
    var isReady: ((Boolean) -> Unit)? = null

    /**
     * Reports the panning state: active while panning, and finished once
     * [panningFinishedCallbackDelay] has elapsed after the last panning movement.
     */
    var onPanningStateChange: ((PanningState) -> Unit)? = null
    /**
     * Receives panoRelativeAngle once a long tap has stayed active for twice the system long-press
     * timeout.
     */
    var longTapCallback: ((Float) -> Unit)? = null
    /**
     * Called with panoRelativeAngle after every rotatePano call, including each fling step.
     */
    var onAngleChange: ((Float) -> Unit)? = null

    /**
     * Represents the duration of the fade-in animation that will be applied when a panorama
     * is loaded in the viewer.
     * Defaults to `250L`.
     */
    var panoramaLoadingAnimationDuration: Long = 250L

    /**
     * The delay after which panning is considered finished.
     * Defaults to `750L`.
     */
    var panningFinishedCallbackDelay: Long = 750L

    /**
     * Represents the currently viewed angle relative to the panorama start angle,
     * normalized to the range from `-180` to `180` degrees.
     */
    val panoRelativeAngle: Float
        get() = currentAngleDeg(yawAngle, startAngle)

    /**
     * Use this method to reconfigure view with new data.
     */
    fun setPanoramaData(data: PanoramaViewData) {
        setData(data)
    }

    /**
     * This method and onSurfaceRendererReady both lock this view instance, so storing pending data
     * cannot interleave with the ready flag being set.
     */
    @Synchronized
    private fun setData(data: PanoramaViewData) {
        touchTracker.reset()

        // Before the renderer is ready, only the latest data is kept, because each call overwrites
        // the previous one. onSurfaceRendererReady later applies it.
        if (!isSurfaceRendererReady) {
            panoramaViewDataToApply = data
            return
        }

        this.projection = data.projection
        data.panoRelativeStartAngle?.let { this.startAngle = it }
        data.currentViewingAngle?.let { rotatePano(it.yaw, it.pitch) }

        // The start angle is applied after the fade-in starts, and only when no current viewing
        // angle is given. For example, with a null viewing angle and a start angle of 90, the yaw
        // offset becomes -90.
        val shouldApplyStartAngle =
            data.currentViewingAngle == null && data.panoRelativeStartAngle != null
        drawBitmap(data.image, shouldApplyStartAngle)
    }

    /**
     * Use this method to release reference to the image that was used before.
     */
    fun clean() {
        // Drops the pending data and any pending Finished report. Releasing the Surface makes the
        // next drawBitmap create a new one.
        lastBitmap = null
        longTapCallback = null
        panningStateChangeJob?.cancel()
        panningStateChangeJob = null
        panoramaViewDataToApply = null
        display?.release()
        display = null
    }

    private val glRenderer = SurfaceRenderer {
        onSurfaceRendererReady()
    }
    private lateinit var touchTracker: TouchTracker
    private lateinit var phoneOrientationTracker: PhoneOrientationTracker

    private val animateInterpolator = DecelerateInterpolator()
    /**
     * Raw yaw last passed to rotatePano, before startAngle is subtracted for the renderer.
     */
    private var yawAngle: Float = 0f
    private var pitchAngle: Float = 0f

    /**
     * Non-null while a fling animation is stepping; onMove ignores drags during that time.
     */
    private var animationRunnable: Runnable? = null

    private var projection: Projection = Projection.SPHERICAL
    private var startAngle: Float = 0f
    private var isSurfaceRendererReady = false

    private var panoramaViewDataToApply: PanoramaViewData? = null

    private var lastBitmap: Bitmap? = null
    private val scope = CoroutineScope(Dispatchers.Main)
    /**
     * Kept apart from scope, so cancelling it after an animator cancel leaves the panning timer
     * jobs untouched.
     */
    private val animationScope = CoroutineScope(Dispatchers.Main)

    private var display: Surface? = null

    private var panningStateChangeJob: Job? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : super(
        context,
        attributeSet
    ) {
        setPreserveEGLContextOnPause(true)
        setEGLContextClientVersion(2)
        setRenderer(glRenderer)
        // Continuous rendering lets offsets set by rotatePano appear without explicit render
        // requests.
        renderMode = RENDERMODE_CONTINUOUSLY

        // scaledTouchSlop is already in pixels.
        val touchSlop = ViewConfiguration.get(context).scaledTouchSlop.toFloat()

        touchTracker =
            TouchTracker(this, touchSlop)

        setOnTouchListener(touchTracker)
        // The orientation callback forwards each quaternion and device roll straight to the
        // renderer.
        phoneOrientationTracker =
            PhoneOrientationTracker(touchTracker) { quaternion: FloatArray, deviceRoll: Float ->
                onOrientationListener(quaternion, deviceRoll)
            }
    }

    @Synchronized
    private fun onSurfaceRendererReady() {
        isSurfaceRendererReady = true
        panoramaViewDataToApply?.let {
            setData(it)
        }
    }

    override fun onLongTapStarted() {
        // Twice the system long-press timeout; for example, a 400 ms timeout gives 800 ms.
        val longClickDurationInMs = ViewConfiguration.getLongPressTimeout() * 2L

        postDelayed(
            {
                deliverLongPressIfNotCanceled()
            },
            longClickDurationInMs
        )
    }

    private fun deliverLongPressIfNotCanceled() {
        // The long tap is cancelled before the callback runs, so a second pending post finds it
        // inactive and delivers nothing.
        if (touchTracker.isLongTapActive()) {
            touchTracker.cancelLongTap()
            this.longTapCallback?.invoke(panoRelativeAngle)
        }
    }

    override fun onMove(newX: Float, newY: Float) {
        if (animationRunnable == null) {
            // we are not in fling state
            onPanningStateChange?.invoke(PanningState.Active)
            rotatePano(newX, newY)
        }
    }

    override fun onPanFinished() {
        // Each pan end cancels the previous timer, so Finished fires once, the configured delay
        // after the last pan end.
        panningStateChangeJob?.cancel()
        panningStateChangeJob =
            scope.launch {
                delay(panningFinishedCallbackDelay)
                onPanningStateChange?.invoke(PanningState.Finished)
            }
    }

    override fun onFling(newX: Float, newY: Float) {
        animateRotationStep(yawAngle, newX, pitchAngle, newY)
    }

    private fun animateRotationStep(
        currentX: Float,
        newX: Float,
        currentY: Float,
        newY: Float,
        currentProgress: Float = 0f
    ) {
        // Progress advances 0.05 per step, with steps posted 10 ms apart, so a fling runs about
        // twenty steps. Every step interpolates from the same original start values.
        val progressSteps = 0.05f
        // When start and target are equal, nothing is drawn and animationRunnable is left
        // unchanged.
        if (currentX == newX && currentY == newY) return

        val interpolated = animateInterpolator.getInterpolation(currentProgress)
        // Example: currentX 0, newX 100 and interpolated 0.5 give x 50.
        val x = currentX + (newX - currentX) * interpolated
        val y = currentY + (newY - currentY) * interpolated

        rotatePano(x, y)
        // one more step to go
        if (currentProgress <= 1f) {
            animationRunnable =
                Runnable {
                    animateRotationStep(
                        currentX,
                        newX,
                        currentY,
                        newY,
                        currentProgress + progressSteps
                    )
                }
            postDelayed(animationRunnable, 10)
        } else {
            // Clearing the runnable once progress passes 1 lets onMove rotate again.
            animationRunnable = null
        }
    }

    private fun rotatePano(x: Float, y: Float) {
        yawAngle = x
        // Example: x 30 with startAngle 90 gives a yaw offset of -120.
        glRenderer.setYawOffset(-x - startAngle)
        // Cylindrical panoramas ignore vertical movement, so pitchAngle keeps its last value.
        if (projection != Projection.CYLINDRICAL) {
            pitchAngle = y
            glRenderer.setPitchOffset(y)
        }
        onAngleChange?.invoke(panoRelativeAngle)
    }

    private fun onOrientationListener(quaternion: FloatArray, deviceRoll: Float) {
        glRenderer.setDeviceOrientation(quaternion, deviceRoll)
    }

    private fun drawBitmap(
        bitmap: Bitmap,
        shouldApplyStartAngle: Boolean
    ) {
        if (isSurfaceRendererReady.not()) return

        when {
            display == null -> {
                createAndWait(bitmap, shouldApplyStartAngle)
            }

            // The Surface is reused only when the last fully shown bitmap has the same width and
            // height and the projection is unchanged.
            lastBitmap?.let {
                it.width == bitmap.width && it.height == bitmap.height && lastProjection == projection
            } == true -> {
                postBitmap(bitmap, shouldApplyStartAngle)
            }

            else -> {
                createNewAndWait(bitmap, shouldApplyStartAngle)
            }
        }
    }

    private fun createNewAndWait(bitmap: Bitmap, shouldApplyStartAngle: Boolean) {
        // Retries up to 100 times while createAndWait reports that no Surface was created. Each
        // failed try also posts its own delayed drawBitmap.
        var count = 100
        var needWait = true
        while (count > 0 && needWait) {
            needWait = createAndWait(bitmap, shouldApplyStartAngle)
            count--
        }
    }

    private fun createAndWait(bitmap: Bitmap, shouldApplyStartAngle: Boolean): Boolean {
        display?.release()
        display =
            if (projection == Projection.SPHERICAL) {
                glRenderer.createSphericalDisplay(bitmap.width, bitmap.height)
            } else {
                glRenderer.createCylindricalDisplay(bitmap.width, bitmap.height)
            }

        // Returns false when a Surface exists and the bitmap was posted. Returns true when
        // creation gave null, after scheduling another drawBitmap in 100 ms.
        return display?.let {
            postBitmap(bitmap, shouldApplyStartAngle)
            false
        } ?: run {
            postDelayed(
                {
                    drawBitmap(bitmap, shouldApplyStartAngle)
                },
                100
            )
            true
        }
    }

    private fun postBitmap(
        bitmap: Bitmap,
        shouldApplyStartAngle: Boolean
    ) {
        try {
            // The same bitmap instance is skipped only after its fade-in has ended, because
            // lastBitmap is set in onAnimationEnd.
            if (lastBitmap == bitmap) return

            val p = Paint()
            p.alpha = 0

            // animate display
            val animator = ValueAnimator.ofInt(0)

            animator.addUpdateListener { valueAnimator ->
                val canvas = display?.lockCanvas(null)
                p.alpha = (valueAnimator.animatedFraction * 255).toInt()
                canvas?.drawBitmap(bitmap, 0f, 0f, p)
                display?.unlockCanvasAndPost(canvas)
            }
            animator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    isReady?.invoke(false)
                }

                override fun onAnimationEnd(animation: Animator) {
                    isReady?.invoke(true)
                    lastBitmap = bitmap
                }

                override fun onAnimationCancel(animation: Animator) {
                    isReady?.invoke(false)
                    animationScope.cancel()
                }
            })

            animator.interpolator = LinearInterpolator()
            animator.duration = panoramaLoadingAnimationDuration
            // The animator is started on the main thread. The projection is recorded and the start
            // angle applied in the same step.
            animationScope.launch {
                animator.start()
                lastProjection = projection

                if (shouldApplyStartAngle) {
                    glRenderer.setYawOffset(-startAngle)
                }
            }
        } catch (ignored: IllegalArgumentException) {
        }
    }

    companion object {
        /**
         * Example: yaw 30 and start 170 give 380, then 20 after the modulo, so the result is -160.
         * The double modulo handles negative sums; for example, yaw -400 with start 0 gives -40.
         */
        fun currentAngleDeg(yawDeg: Float, startAngle: Float): Float {
            var current = yawDeg
            current += startAngle + 180

            current = ((current % 360) + 360) % 360
            return current - 180
        }
    }
}

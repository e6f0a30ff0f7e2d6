/*
 * Draws a drawable stretched to the view's padded area and, while animating, fades the whole view
 * between full and 0.4 alpha and back. startAnimation and stopAnimation control the pulse;
 * detaching from the window also cancels it.
 */
package com.callano.android.touring.components.shimmer

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View

/**
 * A loading placeholder: draws its drawable (the page's outline) and, while animating, pulses it
 * between faint and full.
 */
class ZgTourShimmerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    private var drawable: Drawable? = null

    /**
     * One 800 ms pass from 1 to 0.4, then reversed, without end: a full pulse takes 1.6 seconds.
     */
    private val animator = ValueAnimator.ofFloat(1f, 0.4f).apply {
        duration = 800
        repeatMode = ValueAnimator.REVERSE
        repeatCount = ValueAnimator.INFINITE
        addUpdateListener { alpha = it.animatedValue as Float }
    }

    fun setDrawable(drawable: Drawable) {
        this.drawable = drawable
        invalidate()
    }

    fun startAnimation() {
        if (!animator.isStarted) animator.start()
    }

    fun stopAnimation() {
        animator.cancel()
        // Cancelling leaves alpha wherever the pulse was, so it is reset to fully opaque.
        alpha = 1f
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawable?.run {
            setBounds(paddingLeft, paddingTop, width - paddingRight, height - paddingBottom)
            draw(canvas)
        }
    }

    override fun onDetachedFromWindow() {
        animator.cancel()
        super.onDetachedFromWindow()
    }
}

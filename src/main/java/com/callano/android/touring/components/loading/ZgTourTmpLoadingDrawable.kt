package com.callano.android.touring.components.loading

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable

/**
 * The tour page's outline while it loads: a heading bar, a photo block and a few lines of text,
 * in light gray.
 */
open class ZgTourTmpLoadingDrawable(context: Context) : Drawable() {

    private val density = context.resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFFE0E3E8.toInt() }

    override fun draw(canvas: Canvas) {
        val left = bounds.left + 16 * density
        val right = bounds.right - 16 * density
        var top = bounds.top + 16 * density
        val radius = 4 * density
        // heading, photo, then three lines of text
        listOf(28f to 0.6f, 160f to 1f, 16f to 0.9f, 16f to 0.8f, 16f to 0.5f).forEach { (height, widthShare) ->
            canvas.drawRoundRect(RectF(left, top, left + (right - left) * widthShare, top + height * density), radius, radius, paint)
            top += (height + 16) * density
        }
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}

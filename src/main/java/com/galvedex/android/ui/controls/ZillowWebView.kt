package com.galvedex.android.ui.controls

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.webkit.WebView

/**
 * The app's WebView: created in code (ZillowWebView(context)) or inflated from layouts, where the
 * screens look it up by id and configure it themselves.
 */
open class ZillowWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : WebView(context, attrs, defStyleAttr) {

    /**
     * Where, in pixels from the top of this view, the last touch went down or moved; the home
     * details screens scroll a field the keyboard would cover back into view with it.
     */
    var touchCoordinateY: Float = 0f
        private set

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_DOWN || event.actionMasked == MotionEvent.ACTION_MOVE) {
            touchCoordinateY = event.y
        }
        return super.onTouchEvent(event)
    }
}

package com.galvedex.android.ui.controls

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

    /** Where the page was last touched, in pixels from its top (to scroll a focused field into view). */
    var touchCoordinateY: Float = 0f
        private set

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        event?.let { touchCoordinateY = it.y + scrollY }
        return super.onTouchEvent(event)
    }
}

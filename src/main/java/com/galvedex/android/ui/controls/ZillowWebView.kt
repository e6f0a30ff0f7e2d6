package com.galvedex.android.ui.controls

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * The app's WebView: created in code (ZillowWebView(context)) or inflated from layouts, where the
 * screens look it up by id and configure it themselves.
 */
open class ZillowWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : WebView(context, attrs, defStyleAttr)

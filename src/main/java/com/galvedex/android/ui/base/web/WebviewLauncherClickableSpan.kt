/*
 * A link span whose clicks open the URL in the in-app web view.
 */
package com.galvedex.android.ui.base.web

import android.app.Activity
import android.text.style.URLSpan
import android.view.View

class WebviewLauncherClickableSpan(url: String) : URLSpan(url) {
    override fun onClick(widget: View) {
        // The cast only succeeds when the widget's context is an Activity.
        val activity = widget.context as Activity
        WebViewActivity.launch(activity, url)
    }
}

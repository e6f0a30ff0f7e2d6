package com.galvedex.android.ui.base.web

import android.app.Activity
import com.galvedex.android.util.ZLog
import javax.inject.Inject

/**
 * Opens a web page in the app's web view screen, [WebViewActivity], with the title, subtitle and
 * universal JS object flag that screen reads.
 */
class WebViewActivityLauncher @Inject constructor() {

    /** Does nothing without an activity or a url. */
    @JvmOverloads
    fun launch(
        fromActivity: Activity?,
        url: String?,
        title: String? = null,
        subtitle: String? = null,
        addUniversalJSObject: Boolean = false,
    ) {
        if (fromActivity == null || url.isNullOrBlank()) {
            ZLog.warn("launch: no activity or url, nothing to open")
            return
        }
        WebViewActivity.launch(fromActivity, url, title, subtitle, addUniversalJSObject)
    }
}

package com.galvedex.android.webservices

import android.app.Activity
import com.galvedex.android.ui.base.web.WebViewActivity

/** Opens links that lead out of the current screen, in the app's web view. */
class ExternalLaunch {
    fun navigateToUrl(activity: Activity, url: String?) {
        // Without a URL there is nothing to open.
        url ?: return
        WebViewActivity.launch(activity, url)
    }
}

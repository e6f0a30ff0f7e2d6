package com.galvedex.android.ui.base.web

import android.app.Activity
import com.galvedex.android.analytics.CustomVariable
import com.galvedex.android.util.ZLog
import javax.inject.Inject

/**
 * Opens a web page in the app's web view screen, [WebViewActivity], with the title, subtitle and
 * universal JS object flag that screen reads.
 */
class WebViewActivityLauncher @Inject constructor() {

    /**
     * Does nothing without an activity or a url.
     *
     * @param customDimensions the analytics custom dimensions the web view screen reports with
     * @param requestCode when given, the screen is started for a result with this code
     */
    @JvmOverloads
    fun launch(
        fromActivity: Activity?,
        url: String?,
        title: String? = null,
        subtitle: String? = null,
        addUniversalJSObject: Boolean = false,
        customDimensions: Map<CustomVariable, String>? = null,
        requestCode: Int? = null,
    ) {
        if (fromActivity == null || url.isNullOrBlank()) {
            ZLog.warn("launch: no activity or url, nothing to open")
            return
        }
        if (requestCode == null) {
            WebViewActivity.launch(fromActivity, url, title, subtitle, addUniversalJSObject, customDimensions)
        } else {
            val intent = WebViewActivity.createIntent(fromActivity, url, title, subtitle, addUniversalJSObject)
            customDimensions?.let { intent.putExtra(WebViewActivity.INTENT_WEB_VIEW_CUSTOM_DIMENSIONS, HashMap(it)) }
            fromActivity.startActivityForResult(intent, requestCode)
        }
    }
}

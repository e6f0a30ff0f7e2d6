package com.galvedex.android.ui.base.web

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.galvedex.android.util.ZLog
import javax.inject.Inject

/**
 * Opens a web page in the app's web view screen (com.galvedex.android.ui.WebViewActivity), with
 * the intent that screen reads: ACTION_VIEW, CATEGORY_BROWSABLE, the url as data and the title,
 * subtitle and universal JS object flag as extras. When the screen is not part of the build the
 * page opens in the device's browser instead.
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
        val webViewIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            .addCategory(Intent.CATEGORY_BROWSABLE)
            .setClassName(fromActivity, WEB_VIEW_ACTIVITY)
            .putExtra(INTENT_WEB_VIEW_TITLE, title)
            .putExtra(INTENT_WEB_VIEW_SUBTITLE, subtitle)
            .putExtra(INTENT_WEB_VIEW_ADD_UNIVERSAL_JS_INTERFACE, addUniversalJSObject)
        if (webViewIntent.resolveActivity(fromActivity.packageManager) != null) {
            fromActivity.startActivity(webViewIntent)
        } else {
            ZLog.warn("launch: $WEB_VIEW_ACTIVITY not available, opening the url in the browser")
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE)
            if (browserIntent.resolveActivity(fromActivity.packageManager) != null) {
                fromActivity.startActivity(browserIntent)
            } else {
                ZLog.warn("launch: no activity can open $url")
            }
        }
    }

    private companion object {
        const val WEB_VIEW_ACTIVITY = "com.galvedex.android.ui.WebViewActivity"

        // The extra names com.galvedex.android.ui.WebViewActivity reads.
        const val INTENT_WEB_VIEW_TITLE = "INTENT_WEB_VIEW_TITLE"
        const val INTENT_WEB_VIEW_SUBTITLE = "INTENT_WEB_VIEW_SUBTITLE"
        const val INTENT_WEB_VIEW_ADD_UNIVERSAL_JS_INTERFACE = "INTENT_WEB_VIEW_ADD_UNIVERSAL_JS_INTERFACE"
    }
}

package com.galvedex.android.ui.base.web

import android.content.Context
import android.content.Intent

/**
 * Builds the intent that opens a url in the app's web view screen.
 */
interface WebViewActivityIntentProvider {
    /**
     * @param uri the page to open
     * @param openInNativeApp the screen's title, or null for none
     * @param actionLink the screen's subtitle, or null for none
     * @param goToMapOnBack whether the page gets the universal JS object
     */
    fun webviewIntent(
        context: Context,
        uri: String,
        openInNativeApp: String?,
        actionLink: String?,
        goToMapOnBack: Boolean,
    ): Intent
}

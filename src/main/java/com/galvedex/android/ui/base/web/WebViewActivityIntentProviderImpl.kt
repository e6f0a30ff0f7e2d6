package com.galvedex.android.ui.base.web

import android.content.Context
import android.content.Intent
import javax.inject.Inject

/**
 * Builds the [WebViewActivity] intent: the url as data, the title, subtitle and universal JS
 * object flag as the extras the screen reads.
 */
class WebViewActivityIntentProviderImpl @Inject constructor() : WebViewActivityIntentProvider {
    override fun webviewIntent(
        context: Context,
        uri: String,
        openInNativeApp: String?,
        actionLink: String?,
        goToMapOnBack: Boolean,
    ): Intent = WebViewActivity.createIntent(context, uri, openInNativeApp, actionLink, goToMapOnBack)
}

package com.galvedex.android.re.ui.touring

import android.app.Application
import android.content.Intent
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.touring.webview.TourWebViewData
import com.galvedex.android.touring.webview.TourWebViewIntentProvider
import com.galvedex.android.ui.base.web.WebViewActivity

/**
 * Implementation of [TourWebViewIntentProvider].
 */
@ContributesBinding(scope = AppScope::class)
class TourWebViewIntentProviderImpl(
    private val application: Application
) : TourWebViewIntentProvider {

    /**
     * Gets Intent to launch the WebView activity.
     */
    override fun getActivityIntent(webViewData: TourWebViewData): Intent =
        WebViewActivity.createIntent(
            application,
            webViewData.url,
            webViewData.title,
            null,
            true
        )
}

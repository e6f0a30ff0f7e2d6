/*
 * Opens a URL in WebViewActivity, launched from the context converted to a fragment activity. A
 * null URL does nothing.
 */
package com.galvedex.android.upsells.ctap

import android.content.Context
import com.galvedex.android.ui.base.extensions.toFragmentActivity
import com.galvedex.android.ui.base.web.WebViewActivity

class CtaProviderDefaultUrlNavigationUseCase(
    private val context: Context
) {
    fun performDefaultUrlNavigation(url: String?) {
        if (url == null) return
        WebViewActivity.launch(context.toFragmentActivity(), url)
    }
}

/*
 * Opens a URL in the app's web-view screen from the given activity, and launch does nothing when
 * the URL is null.
 */
package com.galvedex.android.re.ui.compose.hdp.personalizedpayment.viewmodel

import androidx.fragment.app.FragmentActivity
import com.galvedex.android.ui.base.web.WebViewActivity

internal class NavigateToUrlLink(
    private val linkUrl: String?,
    private val activity: FragmentActivity,
) {
    suspend fun launch() {
        linkUrl?.let {
            WebViewActivity.launch(activity, it)
        }
    }
}

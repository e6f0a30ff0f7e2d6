package com.galvedex.android.chrome.tabs.loader

import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import com.galvedex.android.activity.ActivityProvider
import javax.inject.Inject

/**
 * Opens a home details page's links in a custom tab over the foreground activity.
 */
class HdpChromeTabsLoader @Inject constructor(
    private val activityProvider: ActivityProvider
) {
    fun navigate(url: String) {
        activityProvider.useForegroundActivity { activity ->
            activity ?: return@useForegroundActivity
            CustomTabsIntent.Builder().build().launchUrl(activity, Uri.parse(url))
        }
    }
}

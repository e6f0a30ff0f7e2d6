package com.galvedex.android.renterhub.impl.ui.contactedrentals.navigation

import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.ui.base.web.WebViewActivity
import javax.inject.Inject

/**
 * Opens a renter hub page in the app's web view over the foreground activity. With auth, the page
 * gets the app's JavaScript object, through which it reads the signed-in user.
 */
class RenterHubWebViewLauncher @Inject constructor(
    private val activityProvider: ActivityProvider,
) {
    fun launchWebView(url: String) = launch(url, withAuth = false)

    fun launchWebViewWithAuth(url: String) = launch(url, withAuth = true)

    private fun launch(url: String, withAuth: Boolean) {
        activityProvider.useForegroundActivity { activity ->
            WebViewActivity.launch(activity, url, null, null, withAuth)
        }
    }
}

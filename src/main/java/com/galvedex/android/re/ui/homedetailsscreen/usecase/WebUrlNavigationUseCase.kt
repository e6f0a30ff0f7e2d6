/*
 * Opens web URLs either in the app's own web view screen or through an ACTION_VIEW intent for
 * another app to handle. Both paths log an error and return on a null or empty URL. The launch
 * itself runs against the foreground activity supplied by the activity provider within the app
 * coroutine scope.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase

import android.app.Activity
import android.content.Intent
import android.net.Uri

import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.ui.base.web.WebViewActivityLauncher
import com.galvedex.android.util.ZLog

import kotlinx.coroutines.CoroutineScope

/* Web navigation use case
 */

class WebUrlNavigationUseCase(
    private val activityProvider: ActivityProvider,
    private val appCoroutineScope: CoroutineScope,
    private val webViewActivityLauncher: WebViewActivityLauncher,
) {

    fun launchInternalWebUrl(
        url: String?
    ) {
        if (url.isNullOrEmpty()) {
            ZLog.error("Unable to launch internal url; url is null or empty")
            return
        }

        // The activity may be null and is passed to the launcher unchanged.
        activityProvider.useForegroundActivity(appCoroutineScope) { activity: Activity? ->
            webViewActivityLauncher.launch(activity, url)
        }
    }

    fun launchExternalWebUrl(
        url: String?
    ) {
        if (url.isNullOrEmpty()) {
            ZLog.error("Unable to launch external url; url is null or empty")
            return
        }

        // Uri.parse does not validate, so a malformed non-empty URL still produces an intent. If
        // no foreground activity is supplied, the safe call skips startActivity and nothing opens.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        activityProvider.useForegroundActivity(appCoroutineScope) { activity: Activity? ->
            activity?.startActivity(intent)
        }
    }
}

/*
 * Turns a reentry upsell navigation event into an activity launch. For
 * LaunchDashboardReentryUpsell, it opens the questionnaire web view activity from the current
 * foreground activity and passes the event's URL as an extra.
 */
package com.galvedex.android.miso.impl.reentry

import android.content.Intent
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.miso.impl.webview.MisoQuestionnaireWebViewActivity

internal class ReentryUpsellNavigator(
    private val activityProvider: ActivityProvider
) {
    fun navigate(event: ReentryUpsellNavigationEvent) {
        when (event) {
            is ReentryUpsellNavigationEvent.LaunchDashboardReentryUpsell -> onLaunchDashboardReentry(event)
        }
    }

    private fun onLaunchDashboardReentry(event: ReentryUpsellNavigationEvent.LaunchDashboardReentryUpsell) {
        activityProvider.useForegroundActivity {
            // With no foreground activity there is no Context to build the Intent, so the launch
            // is dropped.
            if (it == null) return@useForegroundActivity
            val intent = Intent(it, MisoQuestionnaireWebViewActivity::class.java)
            intent.putExtra("EXTRA_MISO_URL", event.url)
            it?.startActivity(intent)
        }
    }
}

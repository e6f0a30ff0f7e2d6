/*
 * Turns showcase navigation events into screen launches, acting on whatever activity
 * ActivityProvider passes to its foreground-activity callback. A questionnaire event reads two
 * feature flags first. It then either hands every event field to the questionnaire retriever or
 * starts a web view activity carrying only the URL. A tooltip event simply opens its URL in the
 * generic web view.
 */
package com.galvedex.android.miso.impl.showcase

import android.content.Intent
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.miso.impl.webview.MisoQuestionnaireWebViewActivity
import com.galvedex.android.miso.questionnaire.pub.MisoQuestionnaireActivityRetriever
import com.galvedex.android.miso.upsell.experimentation.MisoUpsellFeatureManager
import com.galvedex.android.ui.base.web.WebViewActivity

/**
 * Interprets [ShowcaseNavigationEvent]s to real navigation action
 */
class ShowcaseNavigator(
    private val activityProvider: ActivityProvider,
    private val featureManager: MisoUpsellFeatureManager,
    private val misoQuestionnaireActivityRetriever: MisoQuestionnaireActivityRetriever
) {
    suspend fun navigate(event: ShowcaseNavigationEvent) {
        when (event) {
            is ShowcaseNavigationEvent.LaunchShowcaseQuestionnaire -> onLaunchShowcaseQuestionnaire(event)
            is ShowcaseNavigationEvent.LaunchShowcaseTooltip -> onLaunchShowcaseTooltip(event)
        }
    }

    private suspend fun onLaunchShowcaseQuestionnaire(event: ShowcaseNavigationEvent.LaunchShowcaseQuestionnaire) {
        // Both flags are read before the foreground-activity callback, so the callback only
        // branches on values already known.
        val isNativeQxEnabled = featureManager.isNativeQuestionnaireEnabled()
        val isNativePLEnabled = featureManager.isNativePLEnabled()
        activityProvider.useForegroundActivity { activity ->
            // The native questionnaire is used only when both native flows are enabled; otherwise fall back to the web view
            if (isNativeQxEnabled && isNativePLEnabled) {
                misoQuestionnaireActivityRetriever.onLaunchNativeQuestionnaire(
                    event.zipCode,
                    event.zpid,
                    event.url,
                    event.address,
                    event.appSurfaceId,
                    event.productSuite,
                    event.productComponents,
                    event.buyboxType
                )
            } else {
                // The web view path forwards only the URL; zip code, zpid, address and product
                // fields are not passed on.
                val intent = Intent(activity, MisoQuestionnaireWebViewActivity::class.java)
                intent.putExtra("EXTRA_MISO_URL", event.url)
                activity?.startActivity(intent)
            }
        }
    }

    /**
     * A tooltip launch involves no feature-flag check and always goes to the generic web view, not
     * the questionnaire screen.
     */
    private fun onLaunchShowcaseTooltip(event: ShowcaseNavigationEvent.LaunchShowcaseTooltip) {
        activityProvider.useForegroundActivity { activity ->
            WebViewActivity.launch(activity, event.url)
        }
    }
}

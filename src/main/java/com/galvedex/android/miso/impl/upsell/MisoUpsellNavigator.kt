/*
 * Turns a MisoNavigationEvent into a screen launch. The native case hands every event field
 * unchanged to the questionnaire retriever. The web case starts MisoQuestionnaireWebViewActivity
 * from whatever activity is currently in the foreground. Both collaborators come in through
 * constructor injection, and the class holds no state of its own.
 */
package com.galvedex.android.miso.impl.upsell

import android.content.Intent
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.miso.impl.webview.MisoQuestionnaireWebViewActivity
import com.galvedex.android.miso.questionnaire.pub.MisoQuestionnaireActivityRetriever
import com.galvedex.android.util.placement.AppSurfaceId
import javax.inject.Inject

class MisoUpsellNavigator @Inject constructor(
    private val activityProvider: ActivityProvider,
    private val misoQuestionnaireActivityRetriever: MisoQuestionnaireActivityRetriever
) {
    internal fun navigate(event: MisoNavigationEvent) {
        when (event) {
            is MisoNavigationEvent.LaunchNativeQuestionnaire -> {
                // Fields are unpacked one by one, so a new event field must be added both here and
                // to the helper's parameters.
                onLaunchNativeQuestionnaire(
                    zipCode = event.zipCode,
                    zpid = event.zpid,
                    fallbackUrl = event.fallbackUrl,
                    address = event.address,
                    appSurfaceId = event.appSurfaceId,
                    productSuite = event.productSuite,
                    productComponents = event.productComponents,
                    buyboxType = event.buyboxType
                )
            }

            is MisoNavigationEvent.LaunchWebQuestionnaire -> {
                onLaunchWebQuestionnaire(event)
            }
        }
    }

    private fun onLaunchNativeQuestionnaire(
        zipCode: Int,
        zpid: Int,
        fallbackUrl: String,
        address: String,
        appSurfaceId: AppSurfaceId,
        productSuite: String?,
        productComponents: List<String>,
        buyboxType: String?
    ) {
        // This is a plain pass-through: nullable productSuite and buyboxType go on as null, and
        // productComponents may be empty.
        misoQuestionnaireActivityRetriever.onLaunchNativeQuestionnaire(
            zipCode = zipCode,
            zpid = zpid,
            fallbackUrl = fallbackUrl,
            address = address,
            appSurfaceId = appSurfaceId,
            productSuite = productSuite,
            productComponents = productComponents,
            buyboxType = buyboxType
        )
    }

    private fun onLaunchWebQuestionnaire(event: MisoNavigationEvent.LaunchWebQuestionnaire) {
        // If no activity is in the foreground, activity is null and the ?. call skips
        // startActivity, so the event is dropped without any error.
        activityProvider.useForegroundActivity { activity ->
            activity?.startActivity(
                Intent(activity, MisoQuestionnaireWebViewActivity::class.java).apply {
                    // The web view activity reads its target URL under this extra key.
                    putExtra("EXTRA_MISO_URL", event.url)
                }
            )
        }
    }
}

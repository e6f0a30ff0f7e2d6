/*
 * Anvil binds this class into the app scope as the MisoQuestionnaireActivityRetriever
 * implementation. It opens the native questionnaire screen from whatever activity the provider
 * reports as being in the foreground, and passes every launch argument through unchanged.
 */
package com.galvedex.android.miso.questionnaire.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.miso.questionnaire.pub.MisoQuestionnaireActivityRetriever
import com.galvedex.android.util.placement.AppSurfaceId

@ContributesBinding(AppScope::class)
class MisoQuestionnaireActivityRetrieverImpl(
    private val activityProvider: ActivityProvider
) : MisoQuestionnaireActivityRetriever {

    override fun onLaunchNativeQuestionnaire(
        zipCode: Int,
        zpid: Int,
        fallbackUrl: String,
        address: String,
        appSurfaceId: AppSurfaceId,
        productSuite: String?,
        productComponents: List<String>,
        buyboxType: String?
    ) {
        activityProvider.useForegroundActivity {
            // If the provider hands over null, nothing is launched and no error is raised.
            it?.let {
                MisoQuestionnaireActivity.launch(
                    it,
                    zipCode,
                    zpid,
                    fallbackUrl,
                    address,
                    appSurfaceId,
                    productSuite,
                    productComponents,
                    buyboxType
                )
            }
        }
    }
}

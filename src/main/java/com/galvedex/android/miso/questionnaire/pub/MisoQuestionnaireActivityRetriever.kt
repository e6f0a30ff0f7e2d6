/*
 * Declares the callback that opens the native questionnaire, given the property identifiers, a
 * fallback URL, the placement surface and product details.
 */
package com.galvedex.android.miso.questionnaire.pub

import com.galvedex.android.util.placement.AppSurfaceId

interface MisoQuestionnaireActivityRetriever {
    fun onLaunchNativeQuestionnaire(
        zipCode: Int,
        zpid: Int,
        fallbackUrl: String,
        address: String,
        appSurfaceId: AppSurfaceId,
        productSuite: String?,
        productComponents: List<String>,
        buyboxType: String?
    )
}

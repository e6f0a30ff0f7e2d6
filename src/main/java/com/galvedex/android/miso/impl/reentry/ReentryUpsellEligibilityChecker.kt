/*
 * Decides whether the reentry upsell may be shown. The answer is true only when the feature
 * manager reports the reentry upsell as enabled and at least one entry action link has the lead
 * type "SCMA_IBUYER_OFFER_EXISTS". The class is bound in the app scope as an
 * UpsellEligibilityChecker.
 */
package com.galvedex.android.miso.impl.reentry

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.miso.upsell.experimentation.MisoUpsellFeatureManager
import com.galvedex.android.upsell.provider.pub.UpsellEligibilityChecker
import com.galvedex.android.upsell.provider.pub.data.UpsellEligibilityData

@StabilityInferred(parameters = 0)
@ContributesBinding(scope = AppScope::class)
class ReentryUpsellEligibilityChecker(
    private val featureManager: MisoUpsellFeatureManager
) : UpsellEligibilityChecker {
    /**
     * Because && short-circuits, the links are scanned only when the feature is enabled. An empty
     * link list makes any() false, so the data is then ineligible.
     */
    override fun isEligibleForDisplay(data: UpsellEligibilityData) =
        featureManager.isReentryUpsellEnabledUnsafe() &&
            hasOfferExistsLeadType(data)

    /**
     * The match is exact and case-sensitive. One matching link among many is enough.
     */
    private fun hasOfferExistsLeadType(data: UpsellEligibilityData) = data.entryActionLinks.any { link ->
        link.leadType.equals("SCMA_IBUYER_OFFER_EXISTS")
    }

    companion object
}

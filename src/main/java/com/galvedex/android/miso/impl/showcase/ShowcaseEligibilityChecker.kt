package com.galvedex.android.miso.impl.showcase

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.miso.upsell.experimentation.MisoUpsellFeatureManager
import com.galvedex.android.upsell.provider.pub.UpsellEligibilityChecker
import com.galvedex.android.upsell.provider.pub.data.UpsellEligibilityData

/**
 * Checks to see whether a home is eligible for Miso Showcase Upsell based on the following criteria
 * 1) Check whether the Miso Showcase Upsell AB test feature is enabled
 * 2) Check whether the home has the Miso Showcase lead type
 * 3) Check whether a Zestimate exists for the home
 */
@ContributesBinding(AppScope::class)
@StabilityInferred(parameters = 0)
class ShowcaseEligibilityChecker(
    private val featureManager: MisoUpsellFeatureManager
) : UpsellEligibilityChecker {
    /**
     * Both the feature flag and the lead type with Zestimate check must pass; the flag is checked
     * first.
     */
    override fun isEligibleForDisplay(data: UpsellEligibilityData): Boolean {
        return featureManager.isShowcaseUpsellEnabledUnsafe() && data.hasOfferExistsLeadType()
    }

    /**
     * Besides the lead type, a home without a Zestimate is never eligible.
     */
    private fun UpsellEligibilityData.hasOfferExistsLeadType() =
        eligibleLeadTypes.contains(SHOWCASE_LEAD_TYPE) && homeMapItem.home.zestimate != null

    companion object {
        private const val SHOWCASE_LEAD_TYPE = "MISO_SHOWCASE_UPSELL_DISPLAY"
    }
}

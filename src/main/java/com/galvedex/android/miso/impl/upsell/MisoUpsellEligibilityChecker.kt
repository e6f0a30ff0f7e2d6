/*
 * Decides whether the upsell may be displayed. The feature flag must be on, the eligible lead
 * types must contain SCMA_IBUYER, the home must pass isNFS, and the home must have a zestimate. If
 * any check fails, it returns false.
 */
package com.galvedex.android.miso.impl.upsell

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.miso.upsell.experimentation.MisoUpsellFeatureManager
import com.galvedex.android.upsell.provider.pub.UpsellEligibilityChecker
import com.galvedex.android.upsell.provider.pub.data.UpsellEligibilityData

@ContributesBinding(
    scope = AppScope::class
)
class MisoUpsellEligibilityChecker(
    private val featureManager: MisoUpsellFeatureManager
) : UpsellEligibilityChecker {
    override fun isEligibleForDisplay(data: UpsellEligibilityData): Boolean {
        // TODO: consider making eligibility checker evaluation suspend
        if (featureManager.isMisoUpsellEnabledUnsafe) {
            if (SCMA_IBUYER in data.eligibleLeadTypes && data.homeMapItem.home.isNFS()) {
                // Reached only when the flag and both checks pass; a null zestimate still makes
                // the home ineligible.
                return data.homeMapItem.home.zestimate != null
            }
        }
        return false
    }

    companion object {
        private const val SCMA_IBUYER = "SCMA_IBUYER"
    }
}

/*
 * Sends claim-home clickstream analytics events. Each public method builds one Clickstream record
 * from fixed envelope, trigger, semantic and user-information blocks and passes it to the injected
 * analytics interface. The class holds no state, so the methods can be called in any order and any
 * number of times, and each call emits exactly one event. The two find-home methods share the same
 * envelope and semantic blocks and differ only in their trigger block.
 */
package com.galvedex.android.feature.claimhome.yourhomes

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.analytics.UserInformationInfo
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.ui.base.analytics.datablocks.ClickstreamTriggerInfo
import com.galvedex.android.ui.base.analytics.datablocks.EnvelopeInfo
import com.galvedex.android.ui.base.analytics.datablocks.SemanticInfo
import com.galvedex.android.zganalytics.schema.v2.Clickstream
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class ClaimYourHomeAnalytics @Inject constructor(
    private val analyticsInterface: ZillowAnalyticsInterface
) {
    /**
     * Emits the claim-home modal event. It is the only method here that uses the CLAIM_HOME_CLICK
     * envelope and semantic blocks rather than the find-home ones.
     */
    fun trackClickstreamClaimHomeModal() {
        analyticsInterface.trackEvent(
            Clickstream.Builder()
                .envelope(EnvelopeInfo.CLAIM_HOME_CLICK.block)
                .clickstreamTrigger(
                    ClickstreamTriggerInfo.CLAIM_HOME_MODAL_CLICK.getBlock()
                )
                .semantic(SemanticInfo.CLAIM_HOME_CLICK.getBlock())
                .userInformation(UserInformationInfo.getBlock())
                .build()
        )
    }

    /**
     * Emits the find-home event for the search option. Only its trigger block tells it apart from
     * the use-your-location event below.
     */
    fun trackClickstreamClaimHomeSearchForYourHomeClick() {
        analyticsInterface.trackEvent(
            Clickstream.Builder()
                .envelope(EnvelopeInfo.CLAIM_HOME_FIND_HOME_CLICK.block)
                .clickstreamTrigger(
                    ClickstreamTriggerInfo.CLAIM_HOME_FIND_HOME_SEARCH_FOR_YOUR_HOME_CLICK.getBlock()
                )
                .semantic(SemanticInfo.CLAIM_HOME_FIND_HOME_CLICK.getBlock())
                .userInformation(UserInformationInfo.getBlock())
                .build()
        )
    }

    /**
     * Uses the same envelope and semantic blocks as the search event above, so the trigger block
     * alone separates the two actions.
     */
    fun trackClickstreamClaimHomeUseYourLocationClick() {
        analyticsInterface.trackEvent(
            Clickstream.Builder()
                .envelope(EnvelopeInfo.CLAIM_HOME_FIND_HOME_CLICK.block)
                .clickstreamTrigger(
                    ClickstreamTriggerInfo.CLAIM_HOME_FIND_HOME_USE_YOUR_LOCATION_CLICK.getBlock()
                )
                .semantic(SemanticInfo.CLAIM_HOME_FIND_HOME_CLICK.getBlock())
                .userInformation(UserInformationInfo.getBlock())
                .build()
        )
    }
}

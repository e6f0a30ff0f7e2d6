/*
 * Turns community-info analytics events into recorded events. Anvil contributes
 * CommunityInfoAnalyticsUseCase into the app-scoped set of ShowcaseAnalyticsUseCase bindings, and
 * handle claims only ShowcaseCommunityInfoAnalyticsEvent values. For the hub-displayed event, it
 * passes the three COMMUNITY_INFO_VIEW data-block constants and the caller's details to the
 * injected recorder.
 */
package com.galvedex.android.showcase.module.newconcommunity.impl.analytics

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.showcase.analytics.ShowcaseAnalyticsEvent
import com.galvedex.android.showcase.analytics.internal.ShowcaseAnalyticsDetails
import com.galvedex.android.showcase.analytics.internal.ShowcaseAnalyticsRecorder
import com.galvedex.android.showcase.analytics.internal.ShowcaseAnalyticsUseCase
import com.galvedex.android.showcase.module.newconcommunity.impl.analytics.datablocks.CommunityInfoEnvelopeInfo
import com.galvedex.android.showcase.module.newconcommunity.impl.analytics.datablocks.CommunityInfoSemanticInfo
import com.galvedex.android.showcase.module.newconcommunity.impl.analytics.datablocks.CommunityInfoTriggerInfo
import javax.inject.Inject

@ContributesMultibinding(scope = AppScope::class, boundType = ShowcaseAnalyticsUseCase::class)
class CommunityInfoAnalyticsUseCase @Inject constructor(
    private val recorder: ShowcaseAnalyticsRecorder,
) : ShowcaseAnalyticsUseCase {

    override fun handle(
        event: ShowcaseAnalyticsEvent,
        showcaseAnalyticsDetails: ShowcaseAnalyticsDetails,
    ): Boolean {
        // Returning false leaves any other event type unclaimed by this use case, so nothing is
        // recorded here.
        if (event !is ShowcaseCommunityInfoAnalyticsEvent) return false
        // The when is exhaustive over the sealed interface, so a new subtype will not compile
        // until it gets a branch here.
        when (event) {
            is ShowcaseCommunityInfoAnalyticsEvent.OnCommunityInfoHubDisplayed -> trackCommunityInfoHubDisplayed(
                showcaseAnalyticsDetails,
            )
        }
        return true
    }

    private fun trackCommunityInfoHubDisplayed(showcaseAnalyticsDetails: ShowcaseAnalyticsDetails) {
        recorder.recordEvent(
            CommunityInfoEnvelopeInfo.COMMUNITY_INFO_VIEW,
            CommunityInfoTriggerInfo.COMMUNITY_INFO_VIEW,
            CommunityInfoSemanticInfo.COMMUNITY_INFO_VIEW,
            showcaseAnalyticsDetails,
        )
    }
}

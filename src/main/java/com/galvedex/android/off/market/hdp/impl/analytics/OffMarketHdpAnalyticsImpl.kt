/*
 * Reports an edit-home-facts clickstream event. The class is bound as OffMarketHdpAnalytics in
 * AppScope. On each call it builds one Clickstream from fixed envelope, trigger and semantic
 * blocks, adds a property block derived from the given HomeMapItem, and hands the result to the
 * injected analytics interface.
 */
package com.galvedex.android.off.market.hdp.impl.analytics

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.off.market.hdp.android.pub.analytics.OffMarketHdpAnalytics
import com.galvedex.android.ui.base.analytics.datablocks.ClickstreamTriggerInfo
import com.galvedex.android.ui.base.analytics.datablocks.EnvelopeInfo
import com.galvedex.android.ui.base.analytics.datablocks.PropertyInfo
import com.galvedex.android.ui.base.analytics.datablocks.SemanticInfo
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.zganalytics.schema.v2.Clickstream
import javax.inject.Inject

/**
 * Anvil contributes this class as the OffMarketHdpAnalytics binding in the AppScope graph, so
 * callers inject the interface rather than this type.
 */
@ContributesBinding(AppScope::class)
class OffMarketHdpAnalyticsImpl @Inject constructor(
    private val analyticsInterface: ZillowAnalyticsInterface
) : OffMarketHdpAnalytics {

    override fun trackClickstreamOnEditHomeFacts(homeMapItem: HomeMapItem?) {
        analyticsInterface.trackEvent(
            Clickstream.Builder()
                .envelope(EnvelopeInfo.EDIT_HOME_FACTS.block)
                .clickstreamTrigger(ClickstreamTriggerInfo.OMHDP_EDIT_HOME_FACTS.getBlock())
                .semantic(
                    SemanticInfo.EDIT_HOME_FACTS.getBlock()
                )
                .propertyInformation(
                    PropertyInfo.getBlock(
                        homeMapItem
                    )
                )
                .build()
        )
    }
}

/*
 * Sends one clickstream event per model through reUiAnalytics. The model is destructured into
 * envelope, trigger, semantic and blocks, and each is mapped to the shape the clickstream helpers
 * expect. The building block is built only when buildingInfoLite is present, and the property
 * block, which carries only the zpid, only when propertyInformationLite is present. Otherwise each
 * is passed as null.
 */
package com.galvedex.android.hdp.analytics.data

import com.galvedex.android.analytics.blocks.getClickstreamTrigger
import com.galvedex.android.analytics.blocks.getEnvelope
import com.galvedex.android.analytics.blocks.getSemantic
import com.galvedex.android.analytics.model.ClickStreamModel
import com.galvedex.android.hdp.analytics.domain.repository.AnalyticsRepository
import com.galvedex.android.ui.base.analytics.ClickstreamUtil
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface
import com.galvedex.android.ui.base.analytics.datablocks.BuildingClickstreamInfo
import com.galvedex.android.zganalytics.schema.v2.PropertyInformation
import javax.inject.Inject

/**
 * Turns the model into the clickstream schema and sends it through the app's analytics: the building block, and the
 * home's property block (its zpid) from the home details blocks.
 */
class AnalyticsRepositoryImpl @Inject constructor(
    private val reUiAnalytics: REUIAnalyticsInterface,
) : AnalyticsRepository {
    override fun track(clickStreamModel: ClickStreamModel) {
        // The destructuring relies on the order of ClickStreamModel's component functions, so
        // reordering its properties would mix up the blocks without a compile error.
        val (envelope, trigger, semantic, blocks) = clickStreamModel
        val building = blocks.buildingInfoLite?.let {
            BuildingClickstreamInfo.getBlock(
                buildingDetailPageLotId = it.lotId,
                buildingDetailPageProviderListingId = it.providerListingId,
                buildingDetailPageCityId = it.cityId,
                buildingDetailPageZipCode = it.zipCode,
            )
        }
        // The semantic block's third argument is always null, and the event is built and sent in
        // this one call with no result checked.
        reUiAnalytics.trackEvent(
            ClickstreamUtil.getNewLane(
                envelope = getEnvelope(envelope.action, envelope.lane, envelope.context, envelope.surface),
                trigger = getClickstreamTrigger(
                    triggerSourceNm = trigger.destinationPage,
                    triggerTypeNm = trigger.trigger,
                    triggerLocationNm = trigger.currentPage,
                    triggerObjectNm = trigger.triggerObject,
                ),
                semantic = getSemantic(semantic.semanticCategory, semantic.semanticAction, null),
                propertyInfo = blocks.propertyInformationLite?.let { PropertyInformation.Builder().zpid(it.zpid).build() },
                building = building,
            )
        )
    }
}

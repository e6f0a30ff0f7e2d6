/*
 * Assembles one Clickstream event from the envelope, trigger and semantic data blocks and the
 * shared user information block. It adds property and rich media blocks taken from the page
 * details, then passes the event to the analytics interface.
 */
package com.galvedex.android.showcase.analytics.internal

import com.galvedex.android.analytics.UserInformationInfo
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.analytics.blocks.getClickstreamTrigger
import com.galvedex.android.analytics.blocks.getEnvelope
import com.galvedex.android.analytics.blocks.getSemantic
import com.galvedex.android.rmx.analytics.datablocks.RmxMediaDetailsInfo
import com.galvedex.android.showcase.analytics.internal.datablocks.ShowcaseClickstreamTriggerInfo
import com.galvedex.android.showcase.analytics.internal.datablocks.ShowcaseEnvelopeInfo
import com.galvedex.android.showcase.analytics.internal.datablocks.ShowcaseSemanticInfo
import com.galvedex.android.ui.base.analytics.datablocks.PropertyInfo
import com.galvedex.android.zganalytics.schema.v2.Clickstream
import javax.inject.Inject

/**
 * Sends one showcase clickstream event built from its data blocks and the page's details.
 */
class ShowcaseAnalyticsRecorder @Inject constructor(
    private val analytics: ZillowAnalyticsInterface,
) {
    /**
     * The envelope and trigger fields are passed by position. Their order must stay as written:
     * template id, template version, type id, type version, then trigger source, type, location,
     * object.
     */
    fun recordEvent(
        envelopeInfo: ShowcaseEnvelopeInfo,
        triggerInfo: ShowcaseClickstreamTriggerInfo,
        semanticInfo: ShowcaseSemanticInfo,
        showcaseAnalyticsDetails: ShowcaseAnalyticsDetails,
    ) {
        // The semantic block's third argument is always null. The rich media block uses the deep
        // link url as its media url, together with the photo count. It carries a photo id only
        // when the dynamic attribute is a Photo. With default details the block carries a null url
        // and a count of 0.
        analytics.trackEvent(
            Clickstream.Builder()
                .envelope(
                    getEnvelope(
                        envelopeInfo.eventTemplateId,
                        envelopeInfo.eventTemplateVersionId,
                        envelopeInfo.eventTypeId,
                        envelopeInfo.eventTypeVersionId,
                    )
                )
                .clickstreamTrigger(
                    getClickstreamTrigger(
                        triggerInfo.triggerSourceNm,
                        triggerInfo.triggerTypeNm,
                        triggerInfo.triggerLocationNm,
                        triggerInfo.triggerObjectNm,
                    )
                )
                .semantic(getSemantic(semanticInfo.semanticEventNm, semanticInfo.topicTagTxt, null))
                .userInformation(UserInformationInfo.block)
                .propertyInformation(PropertyInfo.getBlock(showcaseAnalyticsDetails.mappableItem))
                .rmxMediaDetails(
                    RmxMediaDetailsInfo.getBlock(
                        showcaseAnalyticsDetails.deepLinkUrl,
                        showcaseAnalyticsDetails.photoCount,
                        showcaseAnalyticsDetails.dynamicAttribute,
                    )
                )
                .build()
        )
    }
}

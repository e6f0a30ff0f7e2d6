/*
 * Supplies a CtaProviderAnalyticsOverride for one listing that sends a clickstream event for the
 * tour and message CTA buttons. The returned lambda maps the button type to trigger, envelope and
 * semantic blocks, adds user, property and tag blocks for the captured mappableItem, and hands the
 * event to reUiAnalytics. The lambda returns false on every path, whether or not it tracked
 * anything.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.analytics.UserInformationInfo
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.ctaprovider.CtaButton
import com.galvedex.android.ctaprovider.analytics.CtaProviderAnalyticsOverride
import com.galvedex.android.hdp.cta.ui.usecase.CtaBottomSheetAnalyticsOverrideUseCase
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface
import com.galvedex.android.ui.base.analytics.datablocks.ClickstreamTriggerInfo
import com.galvedex.android.ui.base.analytics.datablocks.EnvelopeInfo
import com.galvedex.android.ui.base.analytics.datablocks.PropertyInfo
import com.galvedex.android.ui.base.analytics.datablocks.PropertyTagInfo
import com.galvedex.android.ui.base.analytics.datablocks.SemanticInfo
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.zganalytics.schema.v2.Clickstream
import com.galvedex.android.zganalytics.schema.v2.ContactRequestForm

@ContributesBinding(AppScope::class)
@StabilityInferred(parameters = 0)
class CtaBottomSheetAnalyticsOverrideUseCaseImpl(
    private val propertyTagsUseCase: PropertyTagsUseCase,
    private val reUiAnalytics: REUIAnalyticsInterface
): CtaBottomSheetAnalyticsOverrideUseCase {
    override fun getAnalyticsOverride(mappableItem: MappableItem): CtaProviderAnalyticsOverride {
        return CtaProviderAnalyticsOverride {
            // These are declared without values and assigned in each branch; the else branch
            // returns first, so the compiler can prove all four are set before use.
            val clickstreamTriggerInfo: ClickstreamTriggerInfo
            val envelopeInfo: EnvelopeInfo
            val semanticInfo: SemanticInfo
            val tourType: String?
            when (it) {
                is CtaButton.TourContactButton -> {
                    clickstreamTriggerInfo = ClickstreamTriggerInfo.RE_CTA_BOTTOM_SHEET_AGENT_TOUR_BUTTON
                    envelopeInfo = EnvelopeInfo.TOUR_CTA_BUTTON
                    semanticInfo = SemanticInfo.REQUEST_CONTACT_START_TOUR
                    tourType = null
                }

                is CtaButton.MessageContactButton -> {
                    clickstreamTriggerInfo = ClickstreamTriggerInfo.RE_CTA_BOTTOM_SHEET_CONTACT_AGENT_BUTTON
                    envelopeInfo = EnvelopeInfo.HOME_DETAILS_CONTACT_BUTTON
                    semanticInfo = SemanticInfo.REQUEST_CONTACT_START_CONTACT
                    // Only the message button carries a tour type into the event; the tour button
                    // leaves it null, so no contact request form is attached for it.
                    tourType = it.tourType
                }

                else -> {
                    // Any other button type sends no event.
                    return@CtaProviderAnalyticsOverride false
                }
            }

            val clickstreamBuilder = Clickstream.Builder()
                .envelope(envelopeInfo.block)
                .clickstreamTrigger(clickstreamTriggerInfo.getBlock())
                .semantic(semanticInfo.getBlock())
                .userInformation(UserInformationInfo.getBlock())
                .propertyInformation(PropertyInfo.getBlock(mappableItem))
                .propertyTags(
                    PropertyTagInfo.getBlockFromList(
                        propertyTagsUseCase.getPropertyTags(mappableItem)
                    )
                )
            if (tourType != null) {
                clickstreamBuilder.contactRequestForm(
                    ContactRequestForm.Builder()
                        .tourTypeTxt(tourType.lowercase()).build()
                )
            }
            reUiAnalytics.trackEvent(clickstreamBuilder.build())
            return@CtaProviderAnalyticsOverride false
        }
    }

}

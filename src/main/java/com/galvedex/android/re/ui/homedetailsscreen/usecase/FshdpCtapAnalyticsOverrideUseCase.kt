/*
 * Sends a clickstream analytics event when a CTA provider button is tapped for a property.
 * getAnalyticsOverride returns a CtaProviderAnalyticsOverride that captures the MappableItem. On
 * each tap it maps the button type, and for other buttons the variant, to a trigger, envelope and
 * semantic block. It then adds user, property and property-tag blocks plus a contact request form
 * and tracks the event through REUIAnalyticsInterface. The lambda returns false on every path,
 * both after tracking and when it skips an unmapped variant.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase

import com.galvedex.android.analytics.UserInformationInfo
import com.galvedex.android.ctaprovider.CtaButton
import com.galvedex.android.ctaprovider.analytics.CtaProviderAnalyticsOverride
import com.galvedex.android.ctaprovider.enum_.OtherButtonVariant
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface
import com.galvedex.android.ui.base.analytics.datablocks.ClickstreamTriggerInfo
import com.galvedex.android.ui.base.analytics.datablocks.EnvelopeInfo
import com.galvedex.android.ui.base.analytics.datablocks.PropertyInfo
import com.galvedex.android.ui.base.analytics.datablocks.PropertyTagInfo
import com.galvedex.android.ui.base.analytics.datablocks.SemanticInfo
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.isPaidNewConstruction
import com.galvedex.android.zganalytics.schema.v2.Clickstream
import com.galvedex.android.zganalytics.schema.v2.ContactRequestForm

public class FshdpCtapAnalyticsOverrideUseCase(
	private val propertyTagsUseCase: PropertyTagsUseCase,
	private val reUiAnalytics: REUIAnalyticsInterface,
) {

	/**
	 * isPaidNewConstruction is read inside the lambda, so it reflects the item's state at the time
	 * of each tap.
	 */
	public fun getAnalyticsOverride(mappableItem: MappableItem): CtaProviderAnalyticsOverride =
		CtaProviderAnalyticsOverride { button ->
			val paidNewConstruction = mappableItem.isPaidNewConstruction
			// Every branch of the when below must either assign these three values exactly once or
			// return early; that is what lets them be vals.
			val clickstreamTriggerInfo: ClickstreamTriggerInfo
			val envelopeInfo: EnvelopeInfo
			val semanticInfo: SemanticInfo
			var tourType: String? = null

			when (button) {
				is CtaButton.TourContactButton -> {
					// Paid new construction listings use the builder trigger, and all other
					// listings use the agent trigger. The same split applies to the message and
					// call buttons.
					clickstreamTriggerInfo = if (paidNewConstruction) {
						ClickstreamTriggerInfo.HOME_DETAILS_BUILDER_TOUR_BUTTON
					} else {
						ClickstreamTriggerInfo.HOME_DETAILS_AGENT_TOUR_BUTTON
					}
					envelopeInfo = EnvelopeInfo.TOUR_CTA_BUTTON
					semanticInfo = SemanticInfo.REQUEST_CONTACT_START_TOUR
					tourType = button.tourType
				}

				is CtaButton.MessageContactButton -> {
					clickstreamTriggerInfo = if (paidNewConstruction) {
						ClickstreamTriggerInfo.HOME_DETAILS_CONTACT_BUILDER_BUTTON
					} else {
						ClickstreamTriggerInfo.HOME_DETAILS_CONTACT_AGENT_BUTTON
					}
					envelopeInfo = EnvelopeInfo.HOME_DETAILS_CONTACT_BUTTON
					semanticInfo = SemanticInfo.REQUEST_CONTACT_START_CONTACT
					// Message and call buttons pass on their tourType too, so the contact form can
					// carry a tour type for them as well.
					tourType = button.tourType
				}

				is CtaButton.CallContactButton -> {
					clickstreamTriggerInfo = if (paidNewConstruction) {
						ClickstreamTriggerInfo.HOME_DETAILS_CALL_BUILDER_BUTTON
					} else {
						ClickstreamTriggerInfo.HOME_DETAILS_CALL_AGENT_BUTTON
					}
					envelopeInfo = EnvelopeInfo.HOME_DETAILS_CALL_BUTTON
					semanticInfo = SemanticInfo.CALL_REQUEST
					tourType = button.tourType

					// Call taps also fire a separate phone-call event keyed by the item's zip
					// code, in addition to the clickstream event below.
					reUiAnalytics.trackActionbarPhoneCallForSaleHdp(mappableItem.zipCode)
				}

				is CtaButton.OtherContactButton -> {
					// The agent directory and foreclosure variants share an envelope and a
					// semantic block, and differ only in their trigger.
					when (button.variant) {
						OtherButtonVariant.AUCTION_FORM_VARIANT -> {
							clickstreamTriggerInfo = ClickstreamTriggerInfo.GET_AUCTION_DETAILS
							envelopeInfo = EnvelopeInfo.GET_AUCTION_DETAILS_BUTTON
							semanticInfo = SemanticInfo.GET_AUCTION_DETAILS
						}

						OtherButtonVariant.AGENT_DIRECTORY_FORM_VARIANT -> {
							clickstreamTriggerInfo = ClickstreamTriggerInfo.GET_MORE_INFO_AGENT_DIRECTORY
							envelopeInfo = EnvelopeInfo.GET_MORE_INFO_BUTTON
							semanticInfo = SemanticInfo.GET_MORE_INFO
						}

						OtherButtonVariant.FORECLOSURE_FORM_VARIANT -> {
							clickstreamTriggerInfo = ClickstreamTriggerInfo.GET_MORE_INFO_FORECLOSURE_SPECIALIST
							envelopeInfo = EnvelopeInfo.GET_MORE_INFO_BUTTON
							semanticInfo = SemanticInfo.GET_MORE_INFO
						}

						else -> {
							// Unmapped variants return before any event is built, so nothing is
							// tracked for them.
							val isHandled = false
							return@CtaProviderAnalyticsOverride isHandled
						}
					}
				}
			}

			// common clickstream builder across various button
			val clickstreamBuilder = Clickstream.Builder()
				.envelope(envelopeInfo.block)
				.clickstreamTrigger(clickstreamTriggerInfo.getBlock())
				.semantic(semanticInfo.getBlock())
				.userInformation(UserInformationInfo.block)
				.propertyInformation(PropertyInfo.getBlock(mappableItem))
				.propertyTags(
					PropertyTagInfo.getBlockFromList(
						propertyTagsUseCase.getPropertyTags(mappableItem),
					),
				)

			// Every event's contact request form carries this variant text, whether or not a tour
			// type is present.
			val contactRequestFormBuilder = ContactRequestForm.Builder()
				.variantTxt("opaque")

			// The tour type is lowercased, so "VIDEO" is sent as "video". Other buttons leave
			// tourType null and send only the variant.
			if (tourType != null) {
				clickstreamBuilder.contactRequestForm(
					contactRequestFormBuilder.tourTypeTxt(tourType.lowercase()).build(),
				)
			} else {
				clickstreamBuilder.contactRequestForm(contactRequestFormBuilder.build())
			}

			this.reUiAnalytics.trackEvent(clickstreamBuilder.build())

			// False is returned even though the event has already been tracked.
			false
		}
}

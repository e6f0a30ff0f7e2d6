/*
 * Sends page-view and clickstream events for the econsent and abad settings screens through the
 * injected analytics interface. Page views carry only a fixed path. The two abad viewer events
 * build a Clickstream from envelope, trigger and semantic blocks plus a ContactRequestForm. They
 * take the trigger location, trigger object and property info from metadata stored by
 * setSessionData, and the form's display variant comes from the same metadata. Call setSessionData
 * before these events to attach a clickstream; without metadata each event is still sent, with a
 * null clickstream.
 */
package com.galvedex.android.feature.econsent.analytics

import androidx.annotation.VisibleForTesting
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.analytics.blocks.getClickstreamTriggerWithCustomTriggerObject
import com.galvedex.android.analytics.blocks.getEnvelope
import com.galvedex.android.analytics.blocks.getSemantic
import com.galvedex.android.feature.econsent.abad.data.AbadAnalyticsMetadata
import com.galvedex.android.zganalytics.schema.v2.Clickstream
import com.galvedex.android.zganalytics.schema.v2.ClickstreamTrigger
import com.galvedex.android.zganalytics.schema.v2.ContactRequestForm
import com.galvedex.android.zganalytics.schema.v2.Envelope
import com.galvedex.android.zganalytics.schema.v2.PropertyInformation
import com.galvedex.android.zganalytics.schema.v2.Semantic

class EconsentAnalyticsTracker(private val analytics: ZillowAnalyticsInterface) {
  /**
   * Session metadata; null until setSessionData is called, and null again after it is called with
   * null.
   */
  private var analyticsMetadata: AbadAnalyticsMetadata? = null

  fun setSessionData(analyticsMetadata: AbadAnalyticsMetadata?) {
    this.analyticsMetadata = analyticsMetadata
  }

  fun trackEconsentPreferencesPageView() {
    analytics.trackPageView("/settings/econsent/preferences")
  }

  fun trackEconsentEsignaturePageView() {
    analytics.trackPageView("/settings/econsent/esignature")
  }

  fun trackEconsentElectronicDisclosurePageView() {
    analytics.trackPageView("/settings/econsent/electronic-disclosure")
  }

  fun trackAbadsPageView() {
    analytics.trackPageView("/settings/abad/abads")
  }

  fun trackAbadDocumentPageView() {
    analytics.trackPageView("/settings/abad/document")
  }

  fun trackAbadViewerRenderEvent(contactRequestForm: ContactRequestForm) {
    // The let block gives null when no metadata is stored, so the event below goes out without a
    // clickstream payload.
    val clickstream = analyticsMetadata?.let { analyticsMetadata ->
      buildClickstreamNewLane(
        buildClickstreamEnvelopeBlock(
          "2583",
          "5"
        ),
        buildClickstreamTriggerBlock(
          "impression",
          analyticsMetadata.triggerLocation,
          "abad",
          analyticsMetadata.triggerObject
        ),
        buildClickstreamSemanticBlock("view_content"),
        contactRequestForm,
        analyticsMetadata.propertyInfo
      )
    }

    analytics.trackEvent(
      "contact",
      "abad",
      "view",
      clickstream
    )
  }

  /**
   * Unlike the render event, the caller supplies the trigger source instead of the fixed value
   * abad, and the trigger type is interaction.
   */
  fun trackAbadViewerOkayClickEvent(triggerSource: String, contactRequestForm: ContactRequestForm) {
    val clickstream = analyticsMetadata?.let { analyticsMetadata ->
      buildClickstreamNewLane(
        buildClickstreamEnvelopeBlock(
          "2585",
          "4"
        ),
        buildClickstreamTriggerBlock(
          "interaction",
          analyticsMetadata.triggerLocation,
          triggerSource,
          analyticsMetadata.triggerObject
        ),
        buildClickstreamSemanticBlock("abad_close"),
        contactRequestForm,
        analyticsMetadata.propertyInfo
      )
    }

    analytics.trackEvent(
      "contact",
      "abad",
      "accept",
      clickstream
    )
  }

  private fun buildClickstreamNewLane(
    envelope: Envelope,
    trigger: ClickstreamTrigger,
    semantic: Semantic,
    contactRequestForm: ContactRequestForm,
    propertyInfo: PropertyInformation?
  ): Clickstream {
    return Clickstream.Builder()
      .envelope(envelope)
      .clickstreamTrigger(trigger)
      .semantic(semantic)
      .contactRequestForm(contactRequestForm)
      .propertyInformation(propertyInfo)
      .build()
  }

  private fun buildClickstreamEnvelopeBlock(
    eventTypeId: String,
    eventVersion: String
  ): Envelope = getEnvelope(
    "68",
    "1",
    eventTypeId,
    eventVersion
  )

  /**
   * Callers pass the trigger type before the source, but the helper receives the source first; its
   * final argument is always null.
   */
  private fun buildClickstreamTriggerBlock(
    triggerType: String,
    triggerLocation: String,
    triggerSource: String,
    triggerObject: String
  ): ClickstreamTrigger = getClickstreamTriggerWithCustomTriggerObject(
    triggerSource,
    triggerType,
    triggerLocation,
    triggerObject,
    null
  )

  /**
   * Every semantic block pairs the given event name with the single-item list tour_request and
   * passes null as the third argument.
   */
  private fun buildClickstreamSemanticBlock(semanticEvent: String): Semantic = getSemantic(
    semanticEvent,
    listOf("tour_request"),
    null
  )

  /**
   * Joins button labels with the default comma-space separator, so arrayOf("Okay", "Close")
   * becomes "Okay, Close"; the variant is null when no metadata is stored.
   */
  @VisibleForTesting
  internal fun buildContactRequestForm(title: String, displayedButtons: Array<String>) =
    ContactRequestForm.Builder()
      .titleTxt(title)
      .variantTxt(analyticsMetadata?.adsDisplayVariant)
      .displayedButtonTxt(displayedButtons.joinToString())
      .build()

}

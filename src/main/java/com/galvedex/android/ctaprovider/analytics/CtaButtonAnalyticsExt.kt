/*
 * Maps each CtaButton kind to the fixed strings reported for it: a telemetry attribute suffix, an
 * analytics action and an analytics label. Each function is a when over the four button kinds, and
 * only OtherContactButton branches further on its variant, where an unlisted variant gets the
 * generic value.
 */
package com.galvedex.android.ctaprovider.analytics

import com.galvedex.android.ctaprovider.CtaButton
import com.galvedex.android.ctaprovider.enum_.OtherButtonVariant

fun CtaButton.toTelemetryAttributeSuffix(): String = when (this) {
  is CtaButton.CallContactButton -> "Call"
  is CtaButton.MessageContactButton -> "ContactAgent"
  is CtaButton.TourContactButton -> "RequestTour"
  is CtaButton.OtherContactButton -> when (variant) {
    OtherButtonVariant.AGENT_DIRECTORY_FORM_VARIANT -> "AgentDirectory"
    OtherButtonVariant.AUCTION_FORM_VARIANT -> "Auction"
    OtherButtonVariant.FORECLOSURE_FORM_VARIANT -> "Foreclosure"
    else -> "Other"
  }
}

fun CtaButton.toAnalyticsAction(): String = when (this) {
  is CtaButton.CallContactButton -> "call_actionbar"
  is CtaButton.MessageContactButton -> "Message"
  is CtaButton.OtherContactButton -> this.toOtherButtonAnalyticsAction()
  is CtaButton.TourContactButton -> "Touring"
}

fun CtaButton.toAnalyticsLabel(): String = when (this) {
  is CtaButton.CallContactButton -> "phone"
  is CtaButton.MessageContactButton -> "ContactAgent"
  is CtaButton.OtherContactButton -> "HDP:WOW-Chip"
  is CtaButton.TourContactButton -> "RequestATour"
}

/**
 * Only the auction variant gets its own action here, while the agent directory and foreclosure
 * variants share "Contact Lightbox", unlike in the suffix mapping.
 */
private fun CtaButton.OtherContactButton.toOtherButtonAnalyticsAction():String {
  return if(this.variant == OtherButtonVariant.AUCTION_FORM_VARIANT) "Auction" else "Contact Lightbox"
}

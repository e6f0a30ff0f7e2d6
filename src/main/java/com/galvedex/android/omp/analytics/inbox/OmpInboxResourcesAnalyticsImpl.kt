/*
 * Records on-site message analytics for inbox tab resource cards. Each public method fills an
 * event inside trackEvent's builder block with an envelope, trigger info and semantic info, using
 * the injected ZillowAnalyticsInterface. Card events build their trigger source, and for CTA
 * clicks the trigger object, from the digits in the placement name passed in. The same card index
 * therefore appears in that card's impression, click, error and retry events. Anvil binds this
 * class as the OmpAnalytics implementation in AppScope.
 */
package com.galvedex.android.omp.analytics.inbox

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.omp.analytics.OmpAnalytics
import com.galvedex.android.omp.analytics.OmpSemanticInfo
import com.galvedex.android.omp.analytics.OmpTriggerInfoType
import com.galvedex.android.omp.analytics.trackEvent

@ContributesBinding(scope = AppScope::class)
@StabilityInferred(parameters = 0)
class OmpInboxResourcesAnalyticsImpl(
    private val analytics: ZillowAnalyticsInterface
) : OmpAnalytics {

    /**
     * Uses a predefined trigger value instead of a trigger block, so no location or source is
     * derived from a card.
     */
    override fun trackView() {
        trackEvent(analytics) {
            setEnvelopeInfo(OmpInboxResourcesEnvelopeInfo.INBOX_INTENT_SHOW)
            setTriggerInfo(OmpInboxResourcesTriggerInfo.INTENT_SHOW_INBOX_TAB)
            setSemanticInfo(OmpSemanticInfo.VIEW_CONTENT)
        }
    }

    /**
     * For example, impressionSource "placement_3" gives the source
     * "onsite_message_component|inbox_tab_card3".
     */
    override fun trackImpression(impressionSource: String) {
        trackEvent(analytics) {
            setEnvelopeInfo(OmpInboxResourcesEnvelopeInfo.INBOX_PLACEMENT_VIEW_CARD)
            trigger {
                setType(OmpTriggerInfoType.IMPRESSION)
                setLocation(LOCATION_INBOX_TAB)
                setSource(ompInboxTabCardSource(impressionSource))
            }
            setSemanticInfo(OmpSemanticInfo.VIEW_CONTENT)
        }
    }

    /**
     * For "placement_3" the trigger object is
     * "button_to_interact_with_inbox_tab_card3_onsite_message". A name with no digits gives
     * "button_to_interact_with_inbox_tab_card_onsite_message".
     */
    override fun trackCta(ctaSource: String) {
        trackEvent(analytics) {
            setEnvelopeInfo(OmpInboxResourcesEnvelopeInfo.INBOX_CLICK_CARD)
            trigger {
                setType(OmpTriggerInfoType.INTERACTION)
                setLocation(LOCATION_INBOX_TAB)
                setSource(ompInboxTabCardSource(ctaSource))
                setTriggerObject(trackingCta + getIndexFromPlacementName(ctaSource) + "_onsite_message")
            }
            setSemanticInfo(OmpSemanticInfo.PLACEMENT_INTERACTION)
        }
    }

    /**
     * Logged like a card impression, with an impression trigger and view_content semantics. Only
     * the INBOX_ERROR_CARD envelope tells the two apart.
     */
    override fun trackError(errorSource: String) {
        trackEvent(analytics) {
            setEnvelopeInfo(OmpInboxResourcesEnvelopeInfo.INBOX_ERROR_CARD)
            trigger {
                setType(OmpTriggerInfoType.IMPRESSION)
                setLocation(LOCATION_INBOX_TAB)
                setSource(ompInboxTabCardSource(errorSource))
            }
            setSemanticInfo(OmpSemanticInfo.VIEW_CONTENT)
        }
    }

    /**
     * Takes no card argument, so this event sets no location or source and cannot point to a
     * specific card.
     */
    override fun trackExposure() {
        trackEvent(analytics) {
            setEnvelopeInfo(OmpInboxResourcesEnvelopeInfo.INBOX_EXPOSURE)
            setSemanticInfo(OmpSemanticInfo.EXPOSURE)
            trigger {
                setType(OmpTriggerInfoType.EXPOSURE)
            }
        }
    }

    /**
     * The trigger object is a fixed constant, so unlike trackCta the card index is carried only in
     * the source.
     */
    override fun trackRetry(retrySource: String) {
        trackEvent(analytics) {
            setEnvelopeInfo(OmpInboxResourcesEnvelopeInfo.INBOX_CLICK_RETRY_CARD)
            trigger {
                setType(OmpTriggerInfoType.INTERACTION)
                setLocation(LOCATION_INBOX_TAB)
                setSource(ompInboxTabCardSource(retrySource))
                setTriggerObject(TRIGGER_OBJECT_RETRY_RESOURCES)
            }
            setSemanticInfo(OmpSemanticInfo.PLACEMENT_INTERACTION)
        }
    }

    /**
     * There is no separator between the card prefix and the index, so "placement_12" yields
     * "onsite_message_component|inbox_tab_card12".
     */
    private fun ompInboxTabCardSource(placementName: String): String {
        return onSiteMessage + PIPE + inboxOmpCard + getIndexFromPlacementName(placementName)
    }

    /**
     * String returned will be the digit(s) of placementName, used as the card index.
     */
    private fun getIndexFromPlacementName(placementName: String): String {
        // Keeps every digit in order wherever it appears, so "a1b2" gives "12". Char.isDigit
        // accepts any Unicode decimal digit, not only ASCII. An empty or digit-free name gives an
        // empty string.
        val sb: StringBuilder = StringBuilder()
        for (c in placementName) {
            if (c.isDigit())
                sb.append(c)
        }
        return sb.toString()
    }

    private companion object {
        const val PIPE = "|"
        const val onSiteMessage = "onsite_message_component"
        const val inboxOmpCard = "inbox_tab_card"
        const val LOCATION_INBOX_TAB = "inbox_tab"
        const val trackingCta = "button_to_interact_with_inbox_tab_card"
        const val TRIGGER_OBJECT_RETRY_RESOURCES = "button_to_refresh_resource_cards"
    }
}

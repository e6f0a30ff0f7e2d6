/*
 * Picks the order of three contact buttons from the experiment variant FeatureUtil reports and
 * exposes it through a StateFlow. It also records telemetry and analytics for those buttons. The
 * order is computed only in init, so it reflects the variant at ViewModel creation and nothing
 * shown here updates it later. The UI is expected to call logViewEvent when the buttons are
 * displayed and onButtonClickAnalytics on each tap.
 */
package com.galvedex.android.re.ui.homedetailsscreen.cta

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import com.zg.android.monitoring.ZGTelemetry
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.re.ui.R
import com.galvedex.android.ui.base.util.FeatureUtil
import com.galvedex.android.ui.base.util.FeatureUtil.HdpRelevantCtaVariant
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

// Orders the contact buttons by the active relevant CTA variant; the control variant shows none.
class HdpRelevantCtaViewModel(
    private val featureUtil: FeatureUtil,
    private val analytics: ZillowAnalyticsInterface,
    private val zgTelemetry: ZGTelemetry,
) : ViewModel() {

    /**
     * Starts as null and is assigned once during construction. Collectors therefore see either the
     * variant's order or null for the control variant.
     */
    private val _buttonState = MutableStateFlow<RelevantCtasViewState?>(null)
    val buttonState: StateFlow<RelevantCtasViewState?> =
        _buttonState

    /**
     * Each button carries its label string resource. The order of the enum entries has no effect
     * on the display order.
     */
    enum class ContactButton(@StringRes val buttonTextRes: Int) {
        TOUR(R.string.hdp_relevant_cta_tour),
        CONTACT(R.string.hdp_relevant_cta_contact),
        GET_PRE_QUALIFIED(R.string.hdp_relevant_cta_pre_qualify),
    }

    /**
     * Every non-control variant uses each of the three buttons exactly once: a primary plus two
     * secondaries.
     */
    data class RelevantCtasViewState(
        val primaryButton: ContactButton,
        val secondaryButton1: ContactButton,
        val secondaryButton2: ContactButton,
    )

    /**
     * Kotlin runs initializers in declaration order, so _buttonState already exists here. Moving
     * this block above it would make determineButtonOrder write to an uninitialized field.
     */
    init {
        determineButtonOrder()
    }

    private fun determineButtonOrder() {
        // This `when` is exhaustive over the variant. Each pair of variants shares a primary
        // button and swaps the two secondaries. For example, RELEVANT_TOUR_1 gives TOUR, then
        // GET_PRE_QUALIFIED, then CONTACT, while RELEVANT_TOUR_2 swaps the last two.
        _buttonState.value = when (featureUtil.hdpRelevantCtaVariant) {
            HdpRelevantCtaVariant.CONTROL -> null
            HdpRelevantCtaVariant.RELEVANT_PREQUALIFIED_1 -> RelevantCtasViewState(
                ContactButton.GET_PRE_QUALIFIED,
                ContactButton.TOUR,
                ContactButton.CONTACT,
            )
            HdpRelevantCtaVariant.RELEVANT_PREQUALIFIED_2 -> RelevantCtasViewState(
                ContactButton.GET_PRE_QUALIFIED,
                ContactButton.CONTACT,
                ContactButton.TOUR,
            )

            HdpRelevantCtaVariant.RELEVANT_TOUR_1 -> RelevantCtasViewState(
                ContactButton.TOUR,
                ContactButton.GET_PRE_QUALIFIED,
                ContactButton.CONTACT,
            )
            HdpRelevantCtaVariant.RELEVANT_TOUR_2 -> RelevantCtasViewState(
                ContactButton.TOUR,
                ContactButton.CONTACT,
                ContactButton.GET_PRE_QUALIFIED,
            )

            HdpRelevantCtaVariant.RELEVANT_CONTACT_AGENT_1 -> RelevantCtasViewState(
                ContactButton.CONTACT,
                ContactButton.TOUR,
                ContactButton.GET_PRE_QUALIFIED,
            )
            HdpRelevantCtaVariant.RELEVANT_CONTACT_AGENT_2 -> RelevantCtasViewState(
                ContactButton.CONTACT,
                ContactButton.GET_PRE_QUALIFIED,
                ContactButton.TOUR,
            )
        }
    }

    companion object {
        private const val TELEMETRY_LOAD = "HdpRelevantCta.LoadTime"
        private const val TELEMETRY_DISPLAY = "HdpRelevantCta.Display"
    }

    fun logViewEvent() {
        // Ends the load-time transaction named by TELEMETRY_LOAD, then logs a separate display
        // event.
        zgTelemetry.transactionStop(TELEMETRY_LOAD)
        zgTelemetry.logEvent(TELEMETRY_DISPLAY)
    }

    fun onButtonClickAnalytics(clickedButton: ContactButton) {
        // Only the pre-qualify button sends an analytics event; tour and contact taps fall into
        // the empty else branch.
        when (clickedButton) {
            ContactButton.GET_PRE_QUALIFIED -> {
                analytics.trackEvent(
                    "Contact Form Entry Point",
                    "Mobile Home Details Chip", "prequalify"
                )
            }
            else -> {
            }
        }
    }
}

/*
 * Sends analytics and telemetry for the home-loans buying-power summary and its upsell module.
 * Clickstream events go through a single recorder built from the injected analytics interface.
 * Each event combines fixed envelope, trigger and semantic constants with either a buying-power
 * block or an IlluminateHomeLoans payload carrying the loan flag. Telemetry events go straight to
 * the injected contract. Their action is picked from a fixed event type, or by matching a button
 * tag string against ButtonTypes titles. No state is kept between calls, so the methods can be
 * called in any order.
 */
package com.galvedex.android.finance.module.buyingpower

import androidx.lifecycle.ViewModel
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.buyingpower.analytics.BuyingPowerAnalyticsRecorder
import com.galvedex.android.buyingpower.pub.analytics.GetClickstreamBAUseCase
import com.galvedex.android.buyingpower.pub.analytics.datablocks.BuyingPowerAnalyticsConstants.BuyingPowerIngressSource
import com.galvedex.android.buyingpower.pub.analytics.datablocks.BuyingPowerClickstreamTriggerInfo
import com.galvedex.android.buyingpower.pub.analytics.datablocks.BuyingPowerEnvelopeInfo
import com.galvedex.android.buyingpower.pub.analytics.datablocks.BuyingPowerSemanticInfo
import com.galvedex.android.finance.module.buyingpower.telemetry.HomeLoansBuyingPowerTelemetry
import com.galvedex.android.finance.module.buyingpower.telemetry.HomeLoansBuyingPowerTelemetryEventType
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.zganalytics.schema.v2.IlluminateHomeLoans

class HomeLoansBuyingPowerViewModel(
    private val analyticsInterface: ZillowAnalyticsInterface,
    private val telemetry: ZgIlluminateTelemetryContract,
) : ViewModel() {

    /**
     * The title strings are the tags that telemetryButtonEvent matches by plain string equality,
     * so a caller must pass exactly one of these values to get the matching action.
     */
    enum class ButtonTypes(val title: String) {
        SETUP("setup_bp_button"),
        DETAILS("view_details_button"),
        PREQUAL("prequal_button"),
        UPSELL("finance_upsell_button"),
    }

    /**
     * Created once for each view model instance and shared by every clickstream method below. The
     * telemetry methods do not use it.
     */
    private val recorder = BuyingPowerAnalyticsRecorder(analyticsInterface)

    /**
     * A new GetClickstreamBAUseCase is built on each call. Every block from this class is tagged
     * with the HOME_LOANS_TAB ingress source.
     */
    fun analyticsViewSummaryModuleEvent(
        isConfigured: Boolean,
        moduleStateText: String,
    ) {
        recorder.recordEvent(
            envelopeInfo = BuyingPowerEnvelopeInfo.BP_SUMMARY,
            triggerInfo = BuyingPowerClickstreamTriggerInfo.BP_SUMMARY_VIEW,
            semanticInfo = BuyingPowerSemanticInfo.BP_VIEW_CONTENT,
            blockInfo = GetClickstreamBAUseCase().getBuyingPowerBlock(
                isConfigured = isConfigured,
                moduleStateText = moduleStateText,
                ingressSource = BuyingPowerIngressSource.HOME_LOANS_TAB.value,
            )
        )
    }

    /**
     * Sends no buying-power block. The only extra payload is an IlluminateHomeLoans object whose
     * loan indicator is set from hasLoan.
     */
    fun analyticsViewBAUpsellModuleEvent(hasLoan: Boolean) {
        recorder.recordEvent(
            envelopeInfo = BuyingPowerEnvelopeInfo.BP_UPSELL_HLT_VIEW,
            triggerInfo = BuyingPowerClickstreamTriggerInfo.BP_UPSELL_SUMMARY_VIEW,
            semanticInfo = BuyingPowerSemanticInfo.BP_VIEW_CONTENT,
            illuminateHomeLoans = IlluminateHomeLoans.Builder().apply { hasLoanInd(hasLoan) }.build()
        )
    }

    /**
     * buttonNameText may be null and is passed through to the block builder unchanged. The
     * envelope and semantic values are the same as for tooltip events.
     */
    fun analyticsButtonEvent(
        isConfigured: Boolean,
        buttonText: String,
        buttonNameText: String?
    ) {
        recorder.recordEvent(
            envelopeInfo = BuyingPowerEnvelopeInfo.BP_INTERACTION,
            triggerInfo = BuyingPowerClickstreamTriggerInfo.BP_SUMMARY_BUTTON,
            semanticInfo = BuyingPowerSemanticInfo.BP_INTERACTION,
            blockInfo = GetClickstreamBAUseCase().getBuyingPowerBlock(
                isConfigured = isConfigured,
                buttonNameText = buttonNameText,
                buttonText = buttonText,
                ingressSource = BuyingPowerIngressSource.HOME_LOANS_TAB.value
            )
        )
    }

    /**
     * This overload is picked by its single Boolean argument. It logs the upsell button with the
     * HLT interaction semantics instead of a buying-power block.
     */
    fun analyticsButtonEvent(hasLoan: Boolean) {
        recorder.recordEvent(
            envelopeInfo = BuyingPowerEnvelopeInfo.BP_UPSELL_HLT_INTERACTION,
            triggerInfo = BuyingPowerClickstreamTriggerInfo.BP_UPSELL_SUMMARY_BUTTON,
            semanticInfo = BuyingPowerSemanticInfo.BP_HLT_INTERACTION,
            illuminateHomeLoans = IlluminateHomeLoans.Builder().apply { hasLoanInd(hasLoan) }.build()
        )
    }

    fun analyticsTooltipEvent(
        isOpened: Boolean,
        isConfigured: Boolean,
        moduleStateText: String,
        tooltipNameText: String
    ) {
        recorder.recordEvent(
            envelopeInfo = BuyingPowerEnvelopeInfo.BP_INTERACTION,
            triggerInfo = if (isOpened) {
                BuyingPowerClickstreamTriggerInfo.BP_SUMMARY_TOOLTIP_OPEN
            } else {
                BuyingPowerClickstreamTriggerInfo.BP_SUMMARY_TOOLTIP_CLOSE
            },
            semanticInfo = BuyingPowerSemanticInfo.BP_INTERACTION,
            blockInfo = GetClickstreamBAUseCase().getBuyingPowerBlock(
                isConfigured = isConfigured,
                moduleStateText = moduleStateText,
                tooltipNameText = tooltipNameText,
                ingressSource = BuyingPowerIngressSource.HOME_LOANS_TAB.value
            )
        )
    }

    /**
     * Carries no custom data, unlike the upsell view event below.
     */
    fun telemetryModuleViewedEvent() {
        telemetry.logEvent(
            event = HomeLoansBuyingPowerTelemetry.Event.BuyingPowerSummaryEvent(
                action = HomeLoansBuyingPowerTelemetryEventType.HOME_LOANS_BUYING_POWER_SUMMARY_VIEWED
            )
        )
    }

    /**
     * The loan flag is stored in customData under the key "hasLoan", for example {"hasLoan":
     * true}.
     */
    fun telemetryUpsellModuleViewedEvent(hasLoan: Boolean) {
        telemetry.logEvent(
            event = HomeLoansBuyingPowerTelemetry.Event.BuyingPowerSummaryEvent(
                action = HomeLoansBuyingPowerTelemetryEventType.HOME_LOANS_BUYING_POWER_UPSELL_VIEWED,
                customData = hashMapOf(
                    "hasLoan" to hasLoan
                )
            )
        )
    }

    /**
     * hasLoan defaults to false and only affects the UPSELL branch. For example, passing
     * "prequal_button" logs the get-prequal action with no custom data.
     */
    fun telemetryButtonEvent(buttonTag: String, hasLoan: Boolean = false) {
        telemetry.logEvent(
            event = when (buttonTag) {
                ButtonTypes.SETUP.title -> {
                    HomeLoansBuyingPowerTelemetry.Event.BuyingPowerSummaryEvent(
                        action = HomeLoansBuyingPowerTelemetryEventType.HOME_LOANS_BUYING_POWER_SUMMARY_SETUP_TAPPED
                    )
                }
                ButtonTypes.DETAILS.title -> {
                    HomeLoansBuyingPowerTelemetry.Event.BuyingPowerSummaryEvent(
                        action = HomeLoansBuyingPowerTelemetryEventType.HOME_LOANS_BUYING_POWER_SUMMARY_VIEW_DETAILS_TAPPED
                    )
                }
                ButtonTypes.PREQUAL.title -> {
                    HomeLoansBuyingPowerTelemetry.Event.BuyingPowerSummaryEvent(
                        action = HomeLoansBuyingPowerTelemetryEventType.HOME_LOANS_BUYING_POWER_SUMMARY_GET_PREQUAL_TAPPED
                    )
                }
                // This is the only button branch that attaches the hasLoan custom data.
                ButtonTypes.UPSELL.title -> {
                    HomeLoansBuyingPowerTelemetry.Event.BuyingPowerSummaryEvent(
                        action = HomeLoansBuyingPowerTelemetryEventType.HOME_LOANS_BUYING_POWER_UPSELL_GET_PREQUAL_TAPPED,
                        customData = hashMapOf(
                            "hasLoan" to hasLoan
                        )
                    )
                }
                else -> {
                    // Any tag that matches none of the four titles, including an empty string, is
                    // logged as the summary setup-tapped action.
                    HomeLoansBuyingPowerTelemetry.Event.BuyingPowerSummaryEvent(
                        action = HomeLoansBuyingPowerTelemetryEventType.HOME_LOANS_BUYING_POWER_SUMMARY_SETUP_TAPPED
                    )
                }
            }
        )
    }
}

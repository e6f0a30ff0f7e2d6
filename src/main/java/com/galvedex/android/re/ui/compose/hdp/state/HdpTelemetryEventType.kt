/*
 * Closed set of HDP telemetry events: screen open and close, load milestones, CTA displays and
 * clicks, bottom sheet load and dismissal, and web view results. Most are singletons; only the CTA
 * click and web view events carry data.
 */
package com.galvedex.android.re.ui.compose.hdp.state

sealed class HdpTelemetryEventType {
    data object HdpOpened : HdpTelemetryEventType()

    data object HdpClosed : HdpTelemetryEventType()

    object FirstContentLoaded : HdpTelemetryEventType()

    object FirstImageLoaded : HdpTelemetryEventType()

    object SecondImageLoaded : HdpTelemetryEventType()

    object MainContentLoaded : HdpTelemetryEventType()

    object FinanceBannerLoaded : HdpTelemetryEventType()

    object DataChipLoaded : HdpTelemetryEventType()

    data class CtaButtonClicked(val label: String?) : HdpTelemetryEventType()

    object CtaProviderButtonsDisplayed: HdpTelemetryEventType()

    object StickyCtaButtonsDisplayed: HdpTelemetryEventType()

    data object CtaBottomSheetLoaded : HdpTelemetryEventType()

    data object CtaBottomSheetDismissed : HdpTelemetryEventType()

    /**
     * statusCode defaults to null, so a result can be reported without a code.
     */
    data class WebViewLoaded(val isSuccessful: Boolean, val statusCode: Int? = null) :
        HdpTelemetryEventType()
}

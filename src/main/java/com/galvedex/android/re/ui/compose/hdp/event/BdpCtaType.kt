package com.galvedex.android.re.ui.compose.hdp.event

/**
 * Types of CTA (Call-To-Action) buttons in BDP
 */
enum class BdpCtaType {
    /**
     * Each constant is the value carried by BdpTelemetryEvent.BdpCtaClicked to say which CTA was
     * tapped.
     */
    MESSAGE,
    REQUEST_TO_APPLY,
    REQUEST_A_TOUR,
    INSTANT_TOUR,
    INSTANT_TOUR_RESCHEDULE,
}

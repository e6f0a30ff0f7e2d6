/*
 * Lists the buying-power telemetry actions, each paired with the string value the telemetry
 * interface exposes: the summary set-up, view-details, get-prequal and upsell get-prequal taps,
 * plus the summary and upsell views.
 */
package com.galvedex.android.finance.module.buyingpower.telemetry

import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryEventType

public enum class HomeLoansBuyingPowerTelemetryEventType (
    public override val value: String,
) : ZgIlluminateTelemetryEventType {
  HOME_LOANS_BUYING_POWER_SUMMARY_SETUP_TAPPED("baSummarySetUpTapped"),
  HOME_LOANS_BUYING_POWER_SUMMARY_VIEW_DETAILS_TAPPED("baSummaryViewDetailsTapped"),
  HOME_LOANS_BUYING_POWER_SUMMARY_GET_PREQUAL_TAPPED("baSummaryGetPrequalTapped"),
  HOME_LOANS_BUYING_POWER_UPSELL_GET_PREQUAL_TAPPED("baUpsellGetPrequalTapped"),
  HOME_LOANS_BUYING_POWER_SUMMARY_VIEWED("baSummaryViewed"),
  HOME_LOANS_BUYING_POWER_UPSELL_VIEWED("baUpsellViewed"),
}

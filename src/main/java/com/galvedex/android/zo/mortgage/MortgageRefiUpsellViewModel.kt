/*
 * Supports the refinance upsell fragment with URL building, analytics and telemetry. The fragment
 * calls it for the display and click analytics, a telemetry display event, and the end of a
 * load-time transaction. URL construction is delegated to the questionnaire utility, which
 * defaults to its shared object.
 */
package com.galvedex.android.zo.mortgage

import androidx.lifecycle.ViewModel
import com.zg.android.monitoring.ZGTelemetry
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.zo.util.UpsellQuestionnaireUrlUtil
import javax.inject.Inject

class MortgageRefiUpsellViewModel @Inject constructor(
        private val analyticsInterface: ZillowAnalyticsInterface,
        private val zgTelemetry: ZGTelemetry,
        private val upsellQuestionnaireUrlUtil: UpsellQuestionnaireUrlUtil = UpsellQuestionnaireUrlUtil
) : ViewModel() {
    companion object {
        private const val ANALYTICS_TAB_NAME_HOMES = "Homes"
        private const val ANALYTICS_MORTGAGE_REFI_LOCATION_TRACK_NAME = "ZGM Refinance Upsell"
        /**
         * The display and click events share the same tab and location names and differ only in
         * the label's leading action segment.
         */
        private const val ANALYTICS_DISPLAY_LABEL_STRING_MORTGAGE_REFI_ON_OMHDP =
                "Display|omhdp|android-inline|zgm-refinance-looking-to-save"
        private const val ANALYTICS_CLICK_LABEL_STRING_MORTGAGE_REFI_ON_OMHDP =
                "Click|omhdp|android-inline|zgm-refinance-looking-to-save"
        private const val LOAD_TIME_METRIC_PREFIX = "MortgageRefiUpsell.LoadTime"
        private const val DISPLAY_EVENT_PREFIX = "MortgageRefiUpsell.Display"
    }

    /**
     * Nulls are passed straight through; the utility decides how they affect the URL.
     */
    fun constructMortgageUrl(zipCode: String?, propertyType: String?) =
            upsellQuestionnaireUrlUtil.buildMortgageRefiUpsellUrl(zipCode, propertyType)

    fun trackMortgageRefiUpsellDisplayAnalytics() {
        analyticsInterface.trackEvent(
                ANALYTICS_TAB_NAME_HOMES,
                ANALYTICS_MORTGAGE_REFI_LOCATION_TRACK_NAME,
                ANALYTICS_DISPLAY_LABEL_STRING_MORTGAGE_REFI_ON_OMHDP,
        )
    }

    fun trackMortgageRefiUpsellClickAnalytics() {
        analyticsInterface.trackEvent(
                ANALYTICS_TAB_NAME_HOMES,
                ANALYTICS_MORTGAGE_REFI_LOCATION_TRACK_NAME,
                ANALYTICS_CLICK_LABEL_STRING_MORTGAGE_REFI_ON_OMHDP,
        )
    }

    // Monitoring
    fun monitorLoadTimeStop() {
        // The transaction is identified by this name alone, and nothing in this class starts it.
        zgTelemetry.transactionStop(LOAD_TIME_METRIC_PREFIX)
    }

    fun monitorDisplayEvent() {
        // Logs one event per call, with no de-duplication.
        zgTelemetry.logEvent(DISPLAY_EVENT_PREFIX)
    }
}

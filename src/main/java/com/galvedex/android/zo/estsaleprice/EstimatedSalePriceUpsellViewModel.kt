/*
 * Holds no state beyond its constructor arguments.
 */
package com.galvedex.android.zo.estsaleprice

import androidx.lifecycle.ViewModel
import com.zg.android.monitoring.ZGTelemetry
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.zo.util.UpsellQuestionnaireUrlUtil

/**
 * View model for [EstimatedSalePriceUpsellFragment]: provides the upsell URL and
 * reports analytics and telemetry events for the view layer.
 */
class EstimatedSalePriceUpsellViewModel(
    private val analyticsInterface: ZillowAnalyticsInterface,
    private val zgTelemetry: ZGTelemetry,
    private val viewedHomeInfo: HomeInfo?,
) : ViewModel() {
    /**
     * Recomputed on each read from the home's zpid. It returns an empty string, not null, when the
     * home info is null or the URL builder returns null.
     */
    val upsellUrl: String
        get() {
            if (viewedHomeInfo != null) {
                val url = UpsellQuestionnaireUrlUtil.buildEstSalePriceUpsellUrl(
                    viewedHomeInfo.zpid,
                    UpsellQuestionnaireUrlUtil.UpsellType.ESTIMATED_SALE_PRICE,
                )

                if (url != null) {
                    return url
                }
            }

            return ""
        }

    /**
     * Category, action and label are fixed strings, and the label's pipe-separated parts identify
     * the event type and placement.
     */
    fun trackEstSalePriceDisplayEvent() {
        analyticsInterface.trackEvent(
            "Homes",
            "Seb 360 Upsell",
            "Display|omhdp|android-inline|estimated-sale-price",
        )
    }

    /**
     * Sent from the fragment's get-started click before the web view launches.
     */
    fun trackEstSalePriceCtaClickEvent() {
        analyticsInterface.trackEvent(
            "Homes",
            "Seb 360 Upsell",
            "Click|omhdp|android-inline|estimated-sale-price",
        )
    }

    /**
     * Sent from the "learn more" click before the explanation dialog opens.
     */
    fun trackEstSalePriceLearnMoreClickEvent() {
        analyticsInterface.trackEvent(
            "Homes",
            "Seb 360 Upsell",
            "Expand|omhdp|android-inline|estimated-sale-price|whats-this-number",
        )
    }

    /**
     * Only stops the load-time transaction. The fragment calls this in onViewCreated after the
     * display event.
     */
    fun monitorLoadTimeStop() {
        zgTelemetry.transactionStop("360EstSalePriceUpsell.LoadTime")
    }

    fun monitorDisplayEvent() {
        zgTelemetry.logEvent("360EstSalePriceUpsell.Display")
    }

    companion object
}

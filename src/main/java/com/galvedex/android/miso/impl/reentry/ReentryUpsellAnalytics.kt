/*
 * Records the reentry upsell's analytics in two channels: clickstream events sent through the
 * analytics interface, and telemetry events, transaction stops and throwables. The display and
 * click clickstream events share an upsell block with fixed placement and variant. They differ in
 * envelope, trigger and semantic block, and the click event also carries a "cta" label. Property
 * information is attached only when a home map item is given. The two monitor display methods
 * first log their deprecated legacy event and then the new event with surface and variant
 * attributes, so one call emits two telemetry events.
 */
package com.galvedex.android.miso.impl.reentry

import androidx.compose.runtime.internal.StabilityInferred
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.analytics.UserInformationInfo
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.ui.base.analytics.datablocks.ClickstreamTriggerInfo
import com.galvedex.android.ui.base.analytics.datablocks.EnvelopeInfo
import com.galvedex.android.ui.base.analytics.datablocks.PropertyInfo
import com.galvedex.android.ui.base.analytics.datablocks.SemanticInfo
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.util.ZLog
import com.galvedex.android.util.placement.AppSurfaceId
import com.galvedex.android.zganalytics.schema.v2.Clickstream
import com.galvedex.android.zganalytics.schema.v2.MisoUpsell

@StabilityInferred(parameters = 0)
class ReentryUpsellAnalytics(
    private val analyticsInterface: ZillowAnalyticsInterface,
    private val telemetry: Telemetry
) {

    /**
     * The upsell block is built with isClickEvent = false, so the view event carries no label.
     */
    fun trackReentryClickstreamOnDisplayEvent(homeMapItem: HomeMapItem?, appSurfaceId: AppSurfaceId) {
        val clickstreamBuilder = Clickstream.Builder()
            .envelope(EnvelopeInfo.MISO_UPSELL_VIEW.block)
            .clickstreamTrigger(getClickstreamDisplayTrigger(appSurfaceId))
            .misoUpsell(getMisoReentryUpsellBlock(appSurfaceId, isClickEvent = false))
            .semantic(SemanticInfo.MISO_UPSELL_VIEW.getBlock())
            .userInformation(UserInformationInfo.getBlock())

        // With a null item, the event is still sent, only without the property block.
        homeMapItem?.let { item ->
            clickstreamBuilder.propertyInformation(PropertyInfo.getBlock(item))
        }

        analyticsInterface.trackEvent(clickstreamBuilder.build())
    }

    fun trackReentryClickstreamOnUpsellClickedEvent(homeMapItem: HomeMapItem?, appSurfaceId: AppSurfaceId) {
        val clickstreamBuilder = Clickstream.Builder()
            .envelope(EnvelopeInfo.MISO_UPSELL_CTA_CLICK.block)
            .clickstreamTrigger(getClickstreamClickTrigger(appSurfaceId))
            .semantic(SemanticInfo.MISO_UPSELL_CTA_CLICK.getBlock())
            .misoUpsell(getMisoReentryUpsellBlock(appSurfaceId, isClickEvent = true))
            .userInformation(UserInformationInfo.getBlock())

        homeMapItem?.let { item ->
            clickstreamBuilder.propertyInformation(PropertyInfo.getBlock(item))
        }
        analyticsInterface.trackEvent(clickstreamBuilder.build())
    }

    /**
     * An unknown surface is logged as a warning and falls back to the off-market view trigger, so
     * the event is still sent.
     */
    private fun getClickstreamDisplayTrigger(appSurfaceId: AppSurfaceId) = when (appSurfaceId) {
        AppSurfaceId.OFF_MARKET -> ClickstreamTriggerInfo.MISO_UPSELL_VIEW_OMHDP.getBlock()
        AppSurfaceId.OWNER_DASHBOARD -> ClickstreamTriggerInfo.MISO_UPSELL_VIEW_ODASH.getBlock()
        else -> {
            ZLog.warn("No valid surface ID found for Miso Reentry Display, SurfaceId: $appSurfaceId")
            ClickstreamTriggerInfo.MISO_UPSELL_VIEW_OMHDP.getBlock()
        }
    }

    /**
     * Unknown surfaces are logged and fall back to the off-market click trigger.
     */
    private fun getClickstreamClickTrigger(appSurfaceId: AppSurfaceId) = when (appSurfaceId) {
        AppSurfaceId.OFF_MARKET -> ClickstreamTriggerInfo.MISO_UPSELL_CTA_CLICK_OMHDP.getBlock()
        AppSurfaceId.OWNER_DASHBOARD -> ClickstreamTriggerInfo.MISO_UPSELL_CTA_CLICK_ODASH.getBlock()
        else -> {
            ZLog.warn("No valid surface ID found for Miso Reentry Click, SurfaceId: $appSurfaceId")
            ClickstreamTriggerInfo.MISO_UPSELL_CTA_CLICK_OMHDP.getBlock()
        }
    }

    /**
     * The label is "cta" for clicks and null for views. The surface text comes from
     * appSurfaceId.value, and the placement and variant texts are constants.
     */
    private fun getMisoReentryUpsellBlock(appSurfaceId: AppSurfaceId, isClickEvent: Boolean): MisoUpsell {
        val labelText = if (isClickEvent) {
            "cta"
        } else {
            null
        }
        return MisoUpsell.Builder()
            .surfaceTxt(appSurfaceId.value)
            .placementTxt("android-top")
            .variantTxt("MISO_reentry")
            .labelTxt(labelText)
            .build()
    }

    @Deprecated("Use monitorReentryDisplayEvent", ReplaceWith("monitorReentryDisplayEvent"))
    fun legacyMonitorUpsellDisplayEvent(appSurfaceId: AppSurfaceId) {
        // Every surface other than OFF_MARKET, including unknown ones, maps to the Odash event
        // name.
        val eventSurface = when (appSurfaceId) {
            AppSurfaceId.OFF_MARKET -> "MisoReentryUpsell.Display"
            else -> "OdashMisoReentryUpsell.Display"
        }
        telemetry.logEvent(Telemetry.Event(eventSurface))
    }

    @Deprecated("Use monitorReentryDashboardDisplayEvent", ReplaceWith("monitorReentryDashboardDisplayEvent"))
    fun legacyMonitorDashboardDisplayEvent(appSurfaceId: AppSurfaceId) {
        // Unlike the legacy display event, this method maps unknown surfaces to a separate
        // "Unknown" name instead of the Odash one.
        val dashboardEventSurface = when (appSurfaceId) {
            AppSurfaceId.OFF_MARKET -> "MisoReentryUpsellDashboard.Display"
            AppSurfaceId.OWNER_DASHBOARD -> "OdashMisoReentryUpsellDashboard.Display"
            else -> "UnknownMisoReentryUpsellDashboard.Display"
        }
        telemetry.logEvent(Telemetry.Event(dashboardEventSurface))
    }

    // Updated events
    fun monitorReentryDisplayEvent(appSurfaceId: AppSurfaceId) {
        // The legacy event is logged first, so each display records both the old and the new event
        // name.
        legacyMonitorUpsellDisplayEvent(appSurfaceId)

        val eventName = "MisoReentryUpsell.Display.New"
        val user = mapOf(
            "MisoReentryUpsell.Surface" to appSurfaceId.value,
            "MisoReentryUpsell.Variant" to "MISO_reentry"
        )
        telemetry.logEvent(Telemetry.Event(eventName, user))
    }

    fun monitorReentryDashboardDisplayEvent(appSurfaceId: AppSurfaceId) {
        legacyMonitorDashboardDisplayEvent(appSurfaceId)

        val eventName = "MisoReentryUpsell.Dashboard.Display.New"
        val user = mapOf(
            "MisoReentryUpsell.Surface" to appSurfaceId.value,
            "MisoReentryUpsell.Variant" to "MISO_reentry"
        )
        telemetry.logEvent(Telemetry.Event(eventName, user))
    }

    /**
     * The click path has no legacy counterpart, so only the new event is logged here.
     */
    fun monitorReentryCtaEvent(appSurfaceId: AppSurfaceId) {
        val eventName = "MisoReentryUpsell.Click.New"
        val user = mapOf(
            "MisoReentryUpsell.Surface" to appSurfaceId.value,
            "MisoReentryUpsell.Variant" to "MISO_reentry"
        )
        telemetry.logEvent(Telemetry.Event(eventName, user))
    }

    fun monitorReentryLoadTimeStop(appSurfaceId: AppSurfaceId) {
        // For any surface other than these two, the method returns without stopping a transaction.
        val eventName = when (appSurfaceId) {
            AppSurfaceId.OFF_MARKET -> "OmhdpMisoReentryUpsell.LoadTime"
            AppSurfaceId.OWNER_DASHBOARD -> "OdashMisoReentryUpsell.LoadTime"
            else -> return
        }
        telemetry.stopTransaction(Telemetry.TransactionStop(eventName))
    }

    /**
     * The exception is logged with its surface, component and variant attributes, so errors can be
     * grouped in the same way as the display events.
     */
    fun monitorReentryErrors(exception: Throwable, appSurfaceId: AppSurfaceId) {
        val errorProperties = mapOf(
            "MisoReentryUpsell.Surface" to appSurfaceId.value,
            "error.component" to "MisoUpsell",
            "MisoReentryUpsell.Variant" to "MISO_reentry"
        )
        telemetry.logThrowable(Telemetry.Throwable(exception, errorProperties))
    }

    private companion object
}

/*
 * Builds and sends upsell analytics. The display and CTA-click clickstream events go through
 * analyticsInterface, while display, click, questionnaire, load-time and error records go to
 * telemetry. Each clickstream picks a trigger block by surface and adds an upsell block whose
 * label depends on EventType. It also attaches property info, but only when a HomeMapItem is
 * given. Surfaces other than off-market and owner dashboard either fall back to the off-market
 * values or are skipped. The class holds no state of its own beyond the two injected sinks.
 */
package com.galvedex.android.miso.impl.upsell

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
import com.galvedex.android.zganalytics.schema.v2.ClickstreamTrigger
import com.galvedex.android.zganalytics.schema.v2.MisoUpsell

internal class MisoUpsellAnalytics(
    private val analyticsInterface: ZillowAnalyticsInterface,
    private val telemetry: Telemetry
) {

    /**
     * Used only to decide the upsell block's label: Display leaves it null and Click sets it to
     * LABEL_TEXT.
     */
    private sealed class EventType {
        data object Display : EventType()
        data object Click : EventType()
    }

    /**
     * Builds the view clickstream and passes it to trackEvent inside also, so the event is sent as
     * soon as build returns.
     */
    fun trackClickstreamOnDisplayEvent(homeMapItem: HomeMapItem?, appSurfaceId: AppSurfaceId) {
        val clickstream = Clickstream.Builder()
            .envelope(EnvelopeInfo.MISO_UPSELL_VIEW.block)
            .clickstreamTrigger(getClickstreamDisplayTrigger(appSurfaceId))
            .misoUpsell(getMisoUpsellBlock(appSurfaceId, EventType.Display))
            .semantic(SemanticInfo.MISO_UPSELL_VIEW.getBlock())
            .userInformation(UserInformationInfo.block)
            .apply {
                // Called on the builder inside apply, so a null homeMapItem leaves the builder
                // unchanged and the event simply has no property block.
                homeMapItem?.let {
                    propertyInformation(PropertyInfo.getBlock(it))
                }
            }
            .build()
            .also {
                analyticsInterface.trackEvent(it)
            }
    }

    /**
     * Same shape as the display event, but with the CTA-click envelope, semantic and trigger
     * blocks, and an upsell block that carries the "cta" label.
     */
    fun trackClickstreamOnUpsellClickedEvent(homeMapItem: HomeMapItem?, appSurfaceId: AppSurfaceId) {
        val clickstream = Clickstream.Builder()
            .envelope(EnvelopeInfo.MISO_UPSELL_CTA_CLICK.block)
            .clickstreamTrigger(getClickstreamClickTrigger(appSurfaceId))
            .semantic(SemanticInfo.MISO_UPSELL_CTA_CLICK.getBlock())
            .misoUpsell(getMisoUpsellBlock(appSurfaceId, EventType.Click))
            .userInformation(UserInformationInfo.block)
            .apply {
                homeMapItem?.let {
                    propertyInformation(PropertyInfo.getBlock(it))
                }
            }
            .build()
            .also {
                analyticsInterface.trackEvent(it)
            }
    }

    /**
     * Off-market and owner dashboard map to their own view triggers. Any other surface logs a
     * warning and is reported under the off-market view trigger.
     */
    private fun getClickstreamDisplayTrigger(surfaceId: AppSurfaceId): ClickstreamTrigger {
        return when (surfaceId) {
            AppSurfaceId.OFF_MARKET -> ClickstreamTriggerInfo.MISO_UPSELL_VIEW_OMHDP.getBlock()
            AppSurfaceId.OWNER_DASHBOARD -> ClickstreamTriggerInfo.MISO_UPSELL_VIEW_ODASH.getBlock()
            else -> {
                ZLog.warn(
                    "No valid surface ID found for Miso Upsell Display, SurfaceId: $surfaceId"
                )
                ClickstreamTriggerInfo.MISO_UPSELL_VIEW_OMHDP.getBlock()
            }
        }
    }
    /**
     * Off-market and owner dashboard get their own click triggers. Every other surface falls back
     * to the off-market click trigger.
     */
    private fun getClickstreamClickTrigger(surfaceId: AppSurfaceId): ClickstreamTrigger {
        return when (surfaceId) {
            AppSurfaceId.OFF_MARKET -> ClickstreamTriggerInfo.MISO_UPSELL_CTA_CLICK_OMHDP.getBlock()
            AppSurfaceId.OWNER_DASHBOARD -> ClickstreamTriggerInfo.MISO_UPSELL_CTA_CLICK_ODASH.getBlock()
            else -> {
                ZLog.warn(
                    "No valid surface ID found for Miso Upsell Click, SurfaceId: $surfaceId"
                )
                ClickstreamTriggerInfo.MISO_UPSELL_CTA_CLICK_OMHDP.getBlock()
            }
        }
    }

    /**
     * The surface text comes from surfaceId.value and the placement is always "android-top". For
     * Click, takeIf returns "cta"; for Display it returns null, so no label is set.
     */
    private fun getMisoUpsellBlock(surfaceId: AppSurfaceId, eventType: EventType): MisoUpsell {
        return MisoUpsell.Builder()
            .surfaceTxt(surfaceId.value)
            .placementTxt(PLACEMENT_TEXT)
            // TODO: Fetch the actual value of the variant once it is set up.
            .variantTxt("cash-offer-speed-v1")
            .labelTxt(LABEL_TEXT.takeIf { eventType is EventType.Click })
            .build()
    }

    @Deprecated(
        message = "This implementation only supports the upsell questionnaire for " +
            "the OMHDP and ODash and will be removed once we have a more generic " +
            "way of monitoring the web load time of the upsell entry point."
    )
    /**
     * Picks a transaction name per surface and logs it as a single telemetry event. Surfaces other
     * than the two named fall to a generic unknown name.
     */
    fun legacyMonitorQuestionnaireDisplayEvent(appSurfaceId: AppSurfaceId) {
        val transactionName = when (appSurfaceId) {
            AppSurfaceId.OFF_MARKET -> "MisoUpsellQuestionnaire.Display"
            AppSurfaceId.OWNER_DASHBOARD -> "OdashMisoUpsellQuestionnaire.Display"
            else -> "UnknownMisoUpsellQuestionnaire.Display.Display"
        }
        telemetry.logEvent(Telemetry.Event(transactionName))
    }

    /**
     * Tags the event with the surface value and the simple name of the variant's runtime class, so
     * variants are told apart only by class name.
     */
    fun monitorUpsellDisplayEvent(appSurfaceId: AppSurfaceId, variant: MisoUpsellVariant) {
        telemetry.logEvent(
            Telemetry.Event(
                name = "MisoUpsell.Display.New",
                attributes = mapOf(
                    "MisoUpsell.Surface" to appSurfaceId.value,
                    "MisoUpsell.Variant" to variant::class.simpleName
                )
            )
        )
    }

    /**
     * Calls the legacy method first. Each call therefore logs two telemetry events: the
     * per-surface legacy one and this one with attributes.
     */
    fun monitorUpsellWebQuestionnaireDisplayEvent(appSurfaceId: AppSurfaceId, variant: MisoUpsellVariant) {
        legacyMonitorQuestionnaireDisplayEvent(appSurfaceId) // TODO: Remove.
        telemetry.logEvent(
            // TODO: This should have a different spelled out name once we move to native.
            Telemetry.Event(
                name = "MisoUpsell.WebQuestionnaire.Display.New",
                attributes = mapOf(
                    "MisoUpsell.Surface" to appSurfaceId.value,
                    "MisoUpsell.Variant" to variant::class.simpleName
                )
            )
        )
    }

    /**
     * Uses the same attribute shape as monitorUpsellDisplayEvent, under the click event name.
     */
    fun monitorCtaClicked(appSurfaceId: AppSurfaceId, variant: MisoUpsellVariant) {
        telemetry.logEvent(
            Telemetry.Event(
                name = "MisoUpsell.Click.New",
                attributes = mapOf(
                    "MisoUpsell.Surface" to appSurfaceId.value,
                    "MisoUpsell.Variant" to variant::class.simpleName
                )
            )
        )
    }

    fun monitorNativeQuestionnaireLoadTimeStart() {
        val transaction = Telemetry.TransactionStart("MisoNativeQuestionnaire.LoadTime")
        telemetry.startTransaction(transaction)
    }

    /**
     * Only off-market and owner dashboard stop a transaction. For any other surface the when
     * returns from the function, so stopTransaction is never called.
     */
    fun monitorUpsellLoadTimeStop(appSurfaceId: AppSurfaceId) {
        val transactionName = when (appSurfaceId) {
            AppSurfaceId.OFF_MARKET -> "OmhdpMisoUpsell.LoadTime"
            AppSurfaceId.OWNER_DASHBOARD -> "OdashMisoUpsell.LoadTime"
            else -> return
        }
        telemetry.stopTransaction(Telemetry.TransactionStop(name = transactionName))
    }

    /**
     * Attaches the surface, a fixed "MisoUpsell" component tag and the variant's class name, so
     * reentry errors can be filtered by component.
     */
    fun monitorReentryErrors(exception: Throwable, appSurfaceId: AppSurfaceId, variant: MisoUpsellVariant) {
        telemetry.logThrowable(
            Telemetry.Throwable(
                throwable = exception,
                attributes = mapOf(
                    "MisoUpsell.Surface" to appSurfaceId.value,
                    "error.component" to "MisoUpsell",
                    "MisoUpsell.Variant" to variant::class.simpleName
                )
            )
        )
    }

    /**
     * These fixed strings are written into every upsell block built above.
     */
    private companion object {
        private const val PLACEMENT_TEXT = "android-top"
        private const val LABEL_TEXT = "cta"
    }
}

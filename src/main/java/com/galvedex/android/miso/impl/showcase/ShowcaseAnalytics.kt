/*
 * Records Miso Showcase upsell activity in two ways: as clickstream analytics events sent through
 * the analytics interface, and as telemetry events, transaction stops and throwables. The two
 * track methods build a Clickstream from fixed envelope and semantic blocks. They add a trigger
 * and a MisoUpsell block chosen by surface and variant, and attach property information only when
 * a home item is given. The monitor methods tag telemetry with the surface value and the variant's
 * runtime class name. Only OFF_MARKET and OWNER_DASHBOARD have their own triggers and load timers;
 * other surfaces fall back to the off-market trigger or are skipped.
 */
package com.galvedex.android.miso.impl.showcase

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
import com.galvedex.android.zganalytics.schema.v2.ClickstreamTrigger
import com.galvedex.android.zganalytics.schema.v2.MisoUpsell

@StabilityInferred(parameters = 0)
class ShowcaseAnalytics(
    private val analyticsInterface: ZillowAnalyticsInterface,
    private val telemetry: Telemetry
) {

    /**
     * Build and track the Miso Showcase [Clickstream] for display event
     */
    fun trackShowcaseClickstreamOnDisplayEvent(
        homeMapItem: HomeMapItem?,
        appSurfaceId: AppSurfaceId,
        variant: ShowcaseVariant
    ) {
        // Display events use the view envelope, semantic and trigger blocks and pass isClickEvent
        // as false, so the upsell block carries no label.
        val clickstreamBuilder = Clickstream.Builder()
            .envelope(EnvelopeInfo.MISO_UPSELL_VIEW.block)
            .clickstreamTrigger(getClickstreamDisplayTrigger(appSurfaceId))
            .misoUpsell(getMisoShowcaseUpsellBlock(appSurfaceId, false, variant))
            .semantic(SemanticInfo.MISO_UPSELL_VIEW.getBlock())
            .userInformation(UserInformationInfo.block).apply {
                // apply runs on the builder returned by userInformation, so property information
                // is added only when a home item is present; otherwise the event is built and sent
                // without it.
                homeMapItem?.let {
                    propertyInformation(PropertyInfo.getBlock(homeMapItem))
                }
            }

        val showcaseUpsellClickstream = clickstreamBuilder.build()
        analyticsInterface.trackEvent(showcaseUpsellClickstream)
    }

    /**
     * Build and track the Miso Showcase [Clickstream] when the Miso Showcase ribbon is clicked (i.e. CTA button clicked)
     */
    fun trackShowcaseClickstreamOnUpsellClickedEvent(
        homeMapItem: HomeMapItem?,
        appSurfaceId: AppSurfaceId,
        variant: ShowcaseVariant
    ) {
        // Same shape as the display event, but with the CTA-click envelope, semantic and trigger
        // blocks and isClickEvent as true, which gives the upsell block the cta label.
        val clickstreamBuilder = Clickstream.Builder()
            .envelope(EnvelopeInfo.MISO_UPSELL_CTA_CLICK.block)
            .clickstreamTrigger(getClickstreamClickTrigger(appSurfaceId))
            .semantic(SemanticInfo.MISO_UPSELL_CTA_CLICK.getBlock())
            .misoUpsell(getMisoShowcaseUpsellBlock(appSurfaceId, true, variant))
            .userInformation(UserInformationInfo.block).apply {
                homeMapItem?.let {
                    propertyInformation(PropertyInfo.getBlock(homeMapItem))
                }
            }

        val showcaseClickstream = clickstreamBuilder.build()
        analyticsInterface.trackEvent(showcaseClickstream)
    }

    // region Monitoring

    fun monitorUpsellDisplayEvent(appSurfaceId: AppSurfaceId, variant: ShowcaseVariant) {
        // The variant is recorded by the simple name of its runtime class; for example, a VariantB
        // instance is logged as VariantB.
        telemetry.logEvent(
            Telemetry.Event(
                name = KEY_DISPLAY_COUNT,
                attributes = mapOf(
                    KEY_SURFACE_ID to appSurfaceId.value,
                    KEY_VARIANT to variant::class.simpleName
                )
            )
        )
    }

    fun monitorCtaClickedEvent(appSurfaceId: AppSurfaceId, variant: ShowcaseVariant) {
        telemetry.logEvent(
            Telemetry.Event(
                name = KEY_MISO_SHOWCASE_CTA_CLICK,
                attributes = mapOf(
                    KEY_SURFACE_ID to appSurfaceId.value,
                    KEY_VARIANT to variant::class.simpleName
                )
            )
        )
    }

    fun monitorUpsellLoadTimeStop(appSurfaceId: AppSurfaceId, variant: ShowcaseVariant) {
        // Each surface maps to its own load-timer name with only the variant as an attribute; any
        // other surface returns before stopTransaction, so no transaction is stopped for it.
        val nameAndAttributesPair = when (appSurfaceId) {
            AppSurfaceId.OFF_MARKET -> Pair(
                KEY_OMHDP_LOAD_TIMER,
                mapOf(KEY_VARIANT to variant::class.simpleName)
            )

            AppSurfaceId.OWNER_DASHBOARD -> Pair(
                KEY_ODAHSBOARD_LOAD_TIMER,
                mapOf(KEY_VARIANT to variant::class.simpleName)
            )

            else -> return
        }
        // The pair's first value names the transaction to stop, and its second value becomes that
        // transaction's ending attributes.
        telemetry.stopTransaction(
            Telemetry.TransactionStop(
                name = nameAndAttributesPair.first,
                endingAttributes = nameAndAttributesPair.second
            )
        )
    }

    /**
     * Reports the throwable with the surface, the variant and a fixed error.component attribute
     * set to the upsell component key.
     */
    fun monitorReentryErrors(exception: Throwable, appSurfaceId: AppSurfaceId, variant: ShowcaseVariant) {
        telemetry.logThrowable(
            Telemetry.Throwable(
                throwable = exception,
                attributes = mapOf(
                    KEY_SURFACE_ID to appSurfaceId.value,
                    KEY_COMPONENT to KEY_MISO_UPSELL,
                    KEY_VARIANT to variant::class.simpleName
                )
            )
        )
    }

    // endregion Monitoring

    // region Helper Functions

    private fun getClickstreamDisplayTrigger(appSurfaceId: AppSurfaceId): ClickstreamTrigger {
        // Unknown surfaces log a warning and then use the off-market view trigger, so a display
        // event is still sent with a trigger.
        return when (appSurfaceId) {
            AppSurfaceId.OFF_MARKET -> ClickstreamTriggerInfo.MISO_UPSELL_VIEW_OMHDP.getBlock()
            AppSurfaceId.OWNER_DASHBOARD -> ClickstreamTriggerInfo.MISO_UPSELL_VIEW_ODASH.getBlock()
            else -> { // Default to OMHDP
                ZLog.warn("No valid surface ID found for Miso Showcase Display, SurfaceId: $appSurfaceId")
                ClickstreamTriggerInfo.MISO_UPSELL_VIEW_OMHDP.getBlock()
            }
        }
    }

    /**
     * Unknown surfaces log a warning and then fall back to the off-market click trigger.
     */
    private fun getClickstreamClickTrigger(appSurfaceId: AppSurfaceId): ClickstreamTrigger {
        return when (appSurfaceId) {
            AppSurfaceId.OFF_MARKET -> ClickstreamTriggerInfo.MISO_UPSELL_CTA_CLICK_OMHDP.getBlock()
            AppSurfaceId.OWNER_DASHBOARD -> ClickstreamTriggerInfo.MISO_UPSELL_CTA_CLICK_ODASH.getBlock()
            else -> { // Default to OMHDP
                ZLog.warn("No valid surface ID found for Miso Showcase Click, SurfaceId: $appSurfaceId")
                ClickstreamTriggerInfo.MISO_UPSELL_CTA_CLICK_OMHDP.getBlock()
            }
        }
    }

    /**
     * Builds the upsell block shared by both clickstream events; the surface text is the surface's
     * raw value, and the placement is the same fixed string for every event.
     */
    private fun getMisoShowcaseUpsellBlock(
        appSurfaceId: AppSurfaceId,
        isClickEvent: Boolean,
        variant: ShowcaseVariant
    ) = MisoUpsell.Builder().apply {
        surfaceTxt(appSurfaceId.value)
        placementTxt("android-top")
        // Any variant other than VariantB, whatever its type, is reported with the variant C
        // string.
        variantTxt(if (variant is ShowcaseVariant.VariantB) SHOWCASE_VARIANT_B else SHOWCASE_VARIANT_C)
        // Only click events carry the cta label; display events set the label explicitly to null.
        if (isClickEvent) {
            labelTxt("cta")
        } else {
            labelTxt(null)
        }
    }.build()

    // endregion Helper Functions

    private companion object {
        const val SHOWCASE_VARIANT_B = "showcase-money-sale-price-emphasis"
        const val SHOWCASE_VARIANT_C = "more_moneyv2"

        // Telemetry event names and attribute keys used by the monitor methods; the surface and
        // variant keys are shared by the display, click and error records.
        const val KEY_DISPLAY_COUNT = "MisoShowcaseUpsell.Display"
        const val KEY_MISO_SHOWCASE_CTA_CLICK = "MisoShowcaseUpsell.Click"
        const val KEY_SURFACE_ID = "MisoShowcaseUpsell.Surface"
        const val KEY_VARIANT = "MisoShowcaseUpsell.Variant"
        // Load-timer names differ per surface and must match the names used when these
        // transactions were started, or the stop will not pair with them.
        const val KEY_OMHDP_LOAD_TIMER = "OmhdpMisoShowcaseUpsell.LoadTime"
        const val KEY_ODAHSBOARD_LOAD_TIMER = "OdashMisoShowcaseUpsell.LoadTime"
        const val KEY_COMPONENT = "error.component"
        const val KEY_MISO_UPSELL = "MisoUpsell"
    }
}

/*
 * Records screen context for the error reporter as tags and breadcrumbs. Two tags, variant and map
 * renderer, use fixed keys, so setting one again overwrites it and the matching remove call clears
 * it. Every breadcrumb is logged at INFO level, stamped with the current time, and grouped under
 * an error, UI or navigation category.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase

import com.galvedex.android.hdp.framework.domain.HdpVariant
import com.galvedex.android.hdp.framework.ui.state.HdpLayoutType
import com.galvedex.android.maps.usecase.GoogleMapsRendererUseCase
import com.galvedex.android.reporting.BreadcrumbParams
import com.galvedex.android.reporting.ErrorReporter
import com.galvedex.android.reporting.ZGSentryLevel
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId
import java.util.Date
import javax.inject.Inject

/**
 * Composite extractions and orchestration logic for interfacing with the Sentry error-reporting tool.
 */
class HdpErrorReporterUseCase @Inject constructor(
    private val errorReporter: ErrorReporter,
    private val googleMapsRendererUseCase: GoogleMapsRendererUseCase
) {
    /**
     * Tag keys and breadcrumb categories shared by the set, remove and breadcrumb methods below.
     */
    companion object {
        private const val VARIANT_TAG = "hdp.variant"
        private const val VARIANT_TAG_UNKNOWN_VALUE = "Unknown"
        private const val MAP_RENDERER_TAG = "hdp.mapRenderer"
        private const val HDP_ERROR_CATEGORY = "hdp.error"
        private const val HDP_UI_CATEGORY = "hdp.ui"
        private const val HDP_NAVIGATION_CATEGORY = "hdp.navigation"
    }

    fun setVariantTag(hdpVariant: HdpVariant?) {
        // A null variant is tagged "Unknown"; otherwise the variant's name is used.
        val tagValue = hdpVariant?.name ?: VARIANT_TAG_UNKNOWN_VALUE
        errorReporter.setTag(VARIANT_TAG, tagValue)
    }

    fun removeVariantTag() {
        errorReporter.removeTag(VARIANT_TAG)
    }

    fun setMapRendererTag() {
        // The tag value is "true" or "false", taken from the Boolean's toString.
        errorReporter.setTag(MAP_RENDERER_TAG, googleMapsRendererUseCase.isLatestGoogleMapRenderer.toString())
    }

    fun removeMapRendererTag() {
        errorReporter.removeTag(MAP_RENDERER_TAG)
    }

    /**
     * The message reads "zpid = null" when either the id or its zpid is null.
     */
    fun addFetchMappableItemFailureBreadcrumb(homeMappableItemID: HomeMapItemId?) {
        errorReporter.addBreadcrumb(
            BreadcrumbParams(
                category = HDP_ERROR_CATEGORY,
                message = "Failure to fetch MappableItem for zpid = ${homeMappableItemID?.zpid ?: "null"}",
                level = ZGSentryLevel.INFO,
                timestamp = Date(),
            )
        )
    }

    /**
     * The variant is interpolated directly, so a null variant prints "null" here rather than the
     * "Unknown" used for the tag.
     */
    fun addRedirectToLegacyBreadcrumb(hdpVariant: HdpVariant?) {
        errorReporter.addBreadcrumb(
            BreadcrumbParams(
                category = HDP_NAVIGATION_CATEGORY,
                message = "Redirect from native Compose HDP to legacy HDP for variant = $hdpVariant",
                level = ZGSentryLevel.INFO,
                timestamp = Date(),
            )
        )
    }

    fun addLoadingScreenBreadcrumb() {
        errorReporter.addBreadcrumb(
            BreadcrumbParams(
                category = HDP_UI_CATEGORY,
                message = "Display Loading Spinner",
                level = ZGSentryLevel.INFO,
                timestamp = Date(),
            )
        )
    }

    /**
     * The message uses the layout type's string form.
     */
    fun addVariantScreenLayoutBreadcrumb(
        hdpLayoutType: HdpLayoutType
    ) {
        errorReporter.addBreadcrumb(
            BreadcrumbParams(
                category = HDP_UI_CATEGORY,
                message = "Display HdpScreenContent for HdpLayoutType = $hdpLayoutType",
                level = ZGSentryLevel.INFO,
                timestamp = Date(),
            )
        )
    }
}

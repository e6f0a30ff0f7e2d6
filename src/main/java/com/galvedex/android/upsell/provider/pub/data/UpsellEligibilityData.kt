/*
 * Bundles the home map item, entry action links, eligible lead type strings and app surface id
 * that UpsellEligibilityChecker.isEligibleForDisplay receives.
 */
package com.galvedex.android.upsell.provider.pub.data

import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.util.placement.AppSurfaceId
import com.galvedex.android.webservices.hdp.core.EntryActionLink

data class UpsellEligibilityData(
    val homeMapItem: HomeMapItem,
    val entryActionLinks: List<EntryActionLink>,
    val eligibleLeadTypes: List<String>,
    val appSurfaceId: AppSurfaceId
)

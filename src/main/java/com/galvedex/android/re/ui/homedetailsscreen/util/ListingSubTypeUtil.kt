package com.galvedex.android.re.ui.homedetailsscreen.util

import com.galvedex.android.data.HomeInfo
import com.galvedex.android.webservices.hdp.core.HomeDetailsData
import com.galvedex.android.webservices.hdp.core.ListingSubType

/**
 * Values for isFSBA or isFSBO that are set in [detailsData] override those of this
 * [HomeInfo.ListingSubType]. Values not set there are kept from this subtype.
 */
fun HomeInfo.ListingSubType?.maybeOverrideListingSubType(
    detailsData: HomeDetailsData?
): HomeInfo.ListingSubType? {
    // only bother to override if new values are present
    val overridingSubType = (detailsData?.listingSubType).listingSubTypeOrNullIfEmpty()
        ?: return this

    // When the receiver is null, a default subtype is the base, so a non-null result is returned
    // whenever an override exists.
    val baseline = this ?: HomeInfo.ListingSubType()

    // Each field is overridden only when its new value is non-null; otherwise the baseline value
    // is kept.
    return baseline.copy(
        isFSBA = overridingSubType.isFSBA ?: baseline.isFSBA,
        isFSBO = overridingSubType.isFSBO ?: baseline.isFSBO
    )
}

/**
 * Make sure there are some values to interpret. Don't use a [ListingSubType] with
 * only null values.
 */
private fun ListingSubType?.listingSubTypeOrNullIfEmpty() =
    takeIf { listingSubType ->
        listingSubType?.run {
            // A subtype with both fields null counts as empty and is treated the same as null.
            isFSBA != null || isFSBO != null
        } == true
    }

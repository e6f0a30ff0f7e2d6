/*
 * Maps nav action and clickstream metadata from the generated graph query fragments into the hdp
 * core types, returning null wherever the source branch is absent. The two nav action converters
 * each check one branch of the nav action fragment. When that branch is present, they build the
 * core action and hand the nested clickstream metadata to the convert overloads. Those overloads
 * unwrap down to the propensity metadata and copy its fields, so a null at any level gives a null
 * at that level instead of an exception.
 */
package com.galvedex.android.webservices.hdp.extensions

import com.galvedex.android.webservices.hdp.core.BuyingPowerNavAction
import com.galvedex.android.webservices.hdp.core.ClickstreamMetadata
import com.galvedex.android.webservices.hdp.core.HomeLoansTabNavAction
import com.galvedex.android.webservices.hdp.core.OnPropensityClickstreamMetadata
import com.galvedex.android.webservices.queries.zggraph.fragment.ClickstreamMetadataFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.NavActionFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.StandardButtonFragment

/**
 * Returns null unless the nav action fragment carries onZHLBuyingPowerIngressNavAction; a missing
 * analyticsTag becomes an empty string, and the clickstream metadata goes through the matching
 * convert overload, so it may itself be null.
 */
fun StandardButtonFragment.NavAction.convertToBuyingPowerNavAction(): BuyingPowerNavAction? {
    val zhlBuyingPowerIngressNavAction = this.navActionFragment.onZHLBuyingPowerIngressNavAction

    return if (zhlBuyingPowerIngressNavAction != null) {
        BuyingPowerNavAction(
            this.__typename,
            zhlBuyingPowerIngressNavAction.analyticsTag ?: "",
            zhlBuyingPowerIngressNavAction.clickstreamMetadata.convert()
        )
    } else {
        null
    }
}

/**
 * Returns null unless onZHLHomeLoansTabNavAction is present; unlike the buying power converter, it
 * always passes null as the second constructor argument and copies only the converted clickstream
 * metadata.
 */
fun StandardButtonFragment.NavAction.convertToHomeLoansTabNavAction(): HomeLoansTabNavAction? {
    val homeLoansTabNavAction = this.navActionFragment.onZHLHomeLoansTabNavAction

    return if (homeLoansTabNavAction != null) {
        val clickstreamMetadata = homeLoansTabNavAction.clickstreamMetadata.convert()
        HomeLoansTabNavAction(
            this.__typename,
            null,
            clickstreamMetadata
        )
    } else {
        null
    }
}

/**
 * A null receiver gives null, but a present receiver always yields a ClickstreamMetadata, even
 * when its inner propensity metadata converts to null.
 */
fun NavActionFragment.ClickstreamMetadata1?.convert(): ClickstreamMetadata? {
    return if (this != null) {
        ClickstreamMetadata(this.onPropensityClickstreamMetadata.convert())
    } else {
        null
    }
}

/**
 * Same as the overload above, except that the propensity metadata is reached through the nested
 * clickstreamMetadataFragment.
 */
fun NavActionFragment.ClickstreamMetadata3?.convert(): ClickstreamMetadata? {
    return if (this != null) {
        ClickstreamMetadata(this.clickstreamMetadataFragment.onPropensityClickstreamMetadata.convert())
    } else {
        null
    }
}

/**
 * Copies the propensity score unchanged and replaces a null analyticsTag with an empty string.
 */
fun NavActionFragment.OnPropensityClickstreamMetadata?.convert(): OnPropensityClickstreamMetadata? {
    return if (this != null) {
        OnPropensityClickstreamMetadata(
            analyticsTag = this.analyticsTag ?: "",
            likelyPreapprovalPropensityScore = this.likelyPreapprovalPropensityScore
        )
    } else {
        null
    }
}

/**
 * Mirrors the NavActionFragment version for the ClickstreamMetadataFragment propensity type, with
 * the same empty-string default.
 */
fun ClickstreamMetadataFragment.OnPropensityClickstreamMetadata?.convert(): OnPropensityClickstreamMetadata? {
    return if (this != null) {
        OnPropensityClickstreamMetadata(
            analyticsTag = this.analyticsTag ?: "",
            likelyPreapprovalPropensityScore = this.likelyPreapprovalPropensityScore)
    } else {
        null
    }
}

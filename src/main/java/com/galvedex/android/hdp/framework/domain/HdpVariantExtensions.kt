package com.galvedex.android.hdp.framework.domain

/**
 * Whether this is a for-sale details page other than the showcase one: the plain or the
 * hub-and-spoke for-sale page. No variant (null) is not.
 */
fun HdpVariant?.isForSaleNonShowcaseVariant(): Boolean =
    this == HdpVariant.ForSaleHDP || this == HdpVariant.ForSaleHubAndSpokeHDP

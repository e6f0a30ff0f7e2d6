package com.galvedex.android.hdp.framework.domain

/**
 * Whether this is a for-sale details page other than the showcase one: the plain or the
 * hub-and-spoke for-sale page. No variant (null) is not.
 */
fun HdpVariant?.isForSaleNonShowcaseVariant(): Boolean =
    this == HdpVariant.ForSaleHDP || this == HdpVariant.ForSaleHubAndSpokeHDP

/** Whether this is any for-sale details page, the showcase one included. No variant (null) is not. */
fun HdpVariant?.isForSaleVariantIncludingShowcase(): Boolean =
    isForSaleNonShowcaseVariant() || this == HdpVariant.ForSaleShowcaseHDP

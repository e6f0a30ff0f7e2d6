/*
 * Immutable snapshot of the data the off-market screen holds about a home. Every field defaults to
 * null, so OffMarketState() is the empty starting value and partial updates can use copy. A null
 * propertyTags is a different value from an empty list.
 */
package com.galvedex.android.off.market.hdp.impl

import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.street.view.StreetViewEligibility
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.webservices.hdp.core.HomeDetailsData

data class OffMarketState(
    val homeMapItem: HomeMapItem? = null,
    val homeDetailsData: HomeDetailsData? = null,
    val streetViewEligibility: StreetViewEligibility? = null,
    val propertyTags: List<String>? = null,
    val propertyDomain: PropertyDomain? = null
)

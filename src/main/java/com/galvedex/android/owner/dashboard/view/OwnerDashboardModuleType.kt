/*
 * Defines the closed set of module kinds the owner dashboard can show: a header with no data, a
 * property card whose text fields default to "--" placeholders, a web view holding a URL, and an
 * upsell holding an optional UpsellType. Because it is sealed, a when over it can be exhaustive.
 */
package com.galvedex.android.owner.dashboard.view

import com.galvedex.android.owner.dashboard.impl.R
import com.galvedex.android.upsell.provider.pub.data.UpsellType

sealed interface OwnerDashboardModuleType {
    object HeaderModule : OwnerDashboardModuleType

    data class PropertyCardModule(
        val ownerDashboardPropertyType: OwnerDashboardPropertyType? = null,
        val bedroomCount: String = "--",
        val bedroomUnitsRes: Int = R.string.odash_property_bedrooms,
        val bathroomCount: String = "--",
        val areaValue: String = "--",
        val areaUnitsShort: String = "sqft",
        val displayPrice: String = "--",
        val address: String = "--",
        val photoUrl: String? = null,
        val showBedsAndBaths: Boolean? = null
    ): OwnerDashboardModuleType

    data class WebViewModule(
        val url: String = ""
    ) : OwnerDashboardModuleType

    data class UpsellModule(
        val upsellType: UpsellType? = null
    ) : OwnerDashboardModuleType
}

package com.galvedex.android.re.ui.homedetailsscreen.usecase

import com.galvedex.android.analytics.CustomVariable
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.webservices.hdp.core.HomeDetailsData

/**
 * Builds the custom dimensions that stay on every analytics event of an HDP: the home's own
 * dimensions (id, type, address, price, listing type...). No home gives no parameters.
 */
class HdpStickyParametersBuilderUseCase {

    fun buildStickyAnalyticsParameters(
        homeMapItem: HomeMapItem?,
        propertyDomain: PropertyDomain?,
    ): Map<CustomVariable, String> = homeMapItem?.getAnalyticsCustomDimensions(true) ?: emptyMap()

    fun buildStickyAnalyticsParameters(
        homeMapItem: HomeMapItem?,
        homeDetailsData: HomeDetailsData?,
    ): Map<CustomVariable, String> = homeMapItem?.getAnalyticsCustomDimensions(true) ?: emptyMap()
}

/*
 * Builds the property analytics payload for the tour form and pushes it into the touring analytics
 * contract. getPropertyData combines three sources into one TourAnalyticsPropertyData: the
 * property info block, the tag block and the custom dimensions. setPropertyData builds that
 * payload and hands it to the contract. A null mappableItem still produces a payload, with tags
 * and custom map derived from null.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase.touring

import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.libs.touring.TouringAnalytics
import com.galvedex.android.re.ui.homedetailsscreen.analytics.PropertyInfoBuilder
import com.galvedex.android.re.ui.homedetailsscreen.usecase.PropertyTagsUseCase
import com.galvedex.android.touring.analytics.TourAnalyticsContract
import com.galvedex.android.touring.analytics.TourAnalyticsPropertyData
import com.galvedex.android.ui.base.analytics.datablocks.PropertyTagInfo
import com.galvedex.android.ui.base.mappable.MappableItem

/**
 * Holds no state of its own; every call reads through the injected collaborators, so results track
 * whatever they return at call time.
 */
class TourFormAnalyticsUseCase(
    private val touringAnalytics: TourAnalyticsContract,
    private val propertyTagsUseCase: PropertyTagsUseCase,
    private val propertyInfoBuilder: PropertyInfoBuilder,
) {
    /**
     * Helper function to get TourAnalyticsPropertyData from property data.
     */
    fun getPropertyData(
        mappableItem: MappableItem?,
        propertyDomain: PropertyDomain?,
    ): TourAnalyticsPropertyData =
        TourAnalyticsPropertyData(
            property = propertyInfoBuilder.getBlock(mappableItem, propertyDomain),
            propertyTags = PropertyTagInfo.getBlockFromList(mappableItem?.let { propertyTagsUseCase.getPropertyTags(it) }),
            customMap = mappableItem
                ?.let { TouringAnalytics.getTouringSdkFriendlyCustomDimens(it.getAnalyticsCustomDimensions(true)) },
        )

    /**
     * Helper function to set the property data on the touring analytics contract.
     */
    fun setPropertyData(
        mappableItem: MappableItem?,
        propertyDomain: PropertyDomain?,
        variant: String? = null,
        triggerObject: String? = null,
    ) {
        // Goes through getPropertyData so the pushed payload is built exactly as callers of
        // getPropertyData see it, and a new payload object is built on every call.
        touringAnalytics
            .setPropertyData(getPropertyData(mappableItem, propertyDomain))
    }
}

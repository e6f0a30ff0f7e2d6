package com.galvedex.android.touring.analytics

import com.galvedex.android.zganalytics.schema.v2.PropertyInformation
import com.galvedex.android.zganalytics.schema.v2.PropertyTags

/**
 * The home a touring flow is about, as analytics blocks and custom dimensions.
 */
class TourAnalyticsPropertyData(
    property: PropertyInformation?,
    val propertyTags: PropertyTags?,
    customMap: CustomVariableMap?,
) {
    val propertyInfo: PropertyInformation? = property
    val propertyCustomDimens: CustomVariableMap? = customMap
}

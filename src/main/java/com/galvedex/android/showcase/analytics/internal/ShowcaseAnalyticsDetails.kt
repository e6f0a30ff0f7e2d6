package com.galvedex.android.showcase.analytics.internal

import com.galvedex.android.rmx.analytics.datablocks.MediaViewerType
import com.galvedex.android.rmx.analytics.datablocks.RmxMediaDetailsDynamicAttribute
import com.galvedex.android.ui.base.mappable.MappableItem

/**
 * What every showcase clickstream event reports about the page: the home, its photo count, the
 * deep link it was opened from, the media on screen and the viewer it belongs to.
 */
data class ShowcaseAnalyticsDetails(
    val mappableItem: MappableItem? = null,
    val photoCount: Int = 0,
    val deepLinkUrl: String? = null,
    val dynamicAttribute: RmxMediaDetailsDynamicAttribute? = null,
    val mediaViewerType: MediaViewerType? = null,
)

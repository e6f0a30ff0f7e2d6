/*
 * Holds the display data for one tour-list card: heading, title and subtitle text, a photo, a tag,
 * a navigation action and analytics metadata.
 */
package com.galvedex.android.touring.managetours.pub.data.models

import com.galvedex.android.illuminate.analytics.TouringMetadata
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubDynamicText
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubNavAction

/**
 * Every field is nullable and has no default, so callers must pass each one explicitly, even when
 * it is null.
 */
data class TourListCard(
    val action: ZgIlluminateHubNavAction?,
    val heading: ZgIlluminateHubDynamicText?,
    val metadata: TouringMetadata?,
    val propertyPhoto: TourListPhoto?,
    val subtitle: ZgIlluminateHubDynamicText?,
    val tag: TourListTag?,
    val title: ZgIlluminateHubDynamicText?,
)

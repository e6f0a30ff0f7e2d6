/*
 * Describes a property-tags section: an optional heading, the tag texts as
 * ZgIlluminateHubDynamicText, and optional metadata.
 */
package com.galvedex.android.tournotes.model

import com.galvedex.android.illuminate.analytics.TouringMetadata
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubDynamicText
import com.galvedex.android.illuminate.common.touring.model.TouringHeaderModule

/**
 * The tags list is non-null but may be empty, while heading and metadata may be null.
 */
data class TourNotesPropertyTagsModule(
    val heading: TouringHeaderModule?,
    val tags: List<ZgIlluminateHubDynamicText>,
    val metadata: TouringMetadata?
)

/*
 * Groups a note's optional heading, property tags and metadata with its content, which is the only
 * field that cannot be null.
 */
package com.galvedex.android.tournotes.model

import com.galvedex.android.illuminate.analytics.TouringMetadata
import com.galvedex.android.illuminate.common.touring.model.TouringHeaderModule

data class TourNotesData(
    val heading: TouringHeaderModule?,
    val propertyTags: TourNotesPropertyTagsModule?,
    val metadata: TouringMetadata?,
    val content: TourNoteContent
)

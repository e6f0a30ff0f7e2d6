/*
 * Holds one checklist section: an optional heading and its subsections, which are empty when the
 * source had none.
 */
package com.galvedex.android.tourchecklist.pub.model

import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubDynamicText

data class TourChecklistSection(
    val heading: ZgIlluminateHubDynamicText?,
    val subsections: List<TourChecklistSubsection>
)

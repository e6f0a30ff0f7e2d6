package com.galvedex.android.tourchecklist.pub.model

import com.galvedex.android.illuminate.analytics.TouringMetadata

/**
 * Tour Checklist module data object for the Tour Checklist module.
 */
data class TourChecklistData(
    val sections: List<TourChecklistSection>,
    val metadata: TouringMetadata?,
)

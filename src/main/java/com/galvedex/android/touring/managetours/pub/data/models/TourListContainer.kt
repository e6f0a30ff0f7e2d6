/*
 * Groups tour-list modules with a heading and analytics metadata, and exposes the modules
 * flattened into one list of items.
 */
package com.galvedex.android.touring.managetours.pub.data.models

import com.galvedex.android.illuminate.analytics.TouringMetadata
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubDynamicText
import com.galvedex.android.touring.managetours.pub.data.models.domain.TourListItem

data class TourListContainer(
    private val heading: ZgIlluminateHubDynamicText?,
    val metadata: TouringMetadata?,
    val modules: List<TourListModule>,
) {
     /**
      * Computed once in the constructor, not on each read, keeping module order; empty modules
      * give an empty list. Declared in the body, so it is left out of equals and hashCode.
      */
     val tourListItems: List<TourListItem> = buildList {
        modules.forEach { addAll(it.toTourListItems()) }
    }
}

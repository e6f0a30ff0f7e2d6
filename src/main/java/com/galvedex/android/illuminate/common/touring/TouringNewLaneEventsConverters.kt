package com.galvedex.android.illuminate.common.touring

import com.galvedex.android.illuminate.analytics.TouringMetadata
import com.galvedex.android.illuminate.zggraph.fragment.TourViewMetadataNewLaneEventsFragment

/** A module's clickstream events; the agreement view asks for none, so none are read. */
fun convert(fragment: TourViewMetadataNewLaneEventsFragment.NewLaneEvents): TouringMetadata.Events =
    TouringMetadata.Events(closeEvent = null, interactionEvent = null, impressionEvent = null, updateEvent = null)

package com.galvedex.android.illuminate.common.touring

import com.galvedex.android.illuminate.analytics.TouringMetadata
import com.galvedex.android.illuminate.zggraph.fragment.TourViewMetadataEventsFragment
import com.galvedex.android.illuminate.zggraph.fragment.TourViewModuleMetadataEventsFragment

/** A page's metadata; the tour list asks for no events, so it carries none. */
fun convert(fragment: TourViewMetadataEventsFragment): TouringMetadata = TouringMetadata(events = null)

/** A module's metadata; the tour list asks for no events, so it carries none. */
fun convert(fragment: TourViewModuleMetadataEventsFragment): TouringMetadata = TouringMetadata(events = null)

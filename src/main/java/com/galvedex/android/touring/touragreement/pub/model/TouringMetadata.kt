/*
 * Wraps the analytics events attached to a login banner's metadata.
 */
package com.galvedex.android.touring.touragreement.pub.model

import com.galvedex.android.illuminate.zggraph.fragment.TourViewLoginBannerFragment

data class TouringMetadata(
    val events: TouringMetadataEvents?,
) {
    /**
     * The events fragment itself is reached without a null check, but each later step may be null,
     * and then events is null.
     */
    constructor(gql: TourViewLoginBannerFragment.Metadata) : this(
        events = gql.tourViewModuleMetadataEventsFragment.events
            ?.tourViewMetadataNewLaneEventsFragment
            ?.newLaneEvents
            ?.let {
                TouringMetadataEvents.fromGql(it)
            }
    )
}

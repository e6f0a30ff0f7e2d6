package com.galvedex.android.hdp.media.gallery.event

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/** Gallery events the page's analytics track. */
sealed interface HdpMediaGalleryAnalyticsEvent : HdpUserEvent {
    /** The floor plan tab's page loaded. */
    data object TrackFloorPlanViewed : HdpMediaGalleryAnalyticsEvent

    /** The photo at [position] (a listing photo, or a high resolution one) came into view. */
    data class TrackPhotoViewed(val position: Int, val photoId: String?, val isMlsPhoto: Boolean) : HdpMediaGalleryAnalyticsEvent
}

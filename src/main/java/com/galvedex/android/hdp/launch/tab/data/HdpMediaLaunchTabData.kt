package com.galvedex.android.hdp.launch.tab.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The tab the full-screen media gallery opens on: the photos (at [PhotoViewer.index]), the floor
 * plan, the virtual tour, or a third-party virtual tour alone. Parcelable, as the page hands it to
 * the gallery through the navigation back stack's saved state.
 */
sealed class HdpMediaLaunchTabData : Parcelable {
    @Parcelize
    data class PhotoViewer(val index: Int = 0) : HdpMediaLaunchTabData()

    @Parcelize
    data object FloorPlanViewer : HdpMediaLaunchTabData()

    @Parcelize
    data object VirtualTourViewer : HdpMediaLaunchTabData()

    @Parcelize
    data object ThirdPartyVirtualTourViewer : HdpMediaLaunchTabData()
}

package com.galvedex.android.hdp.launch.tab.data

/**
 * The tab the full-screen media gallery opens on: the photos (at [PhotoViewer.index]), the floor
 * plan, the virtual tour, or a third-party virtual tour alone.
 */
sealed class HdpMediaLaunchTabData {
    data class PhotoViewer(val index: Int = 0) : HdpMediaLaunchTabData()

    data object FloorPlanViewer : HdpMediaLaunchTabData()

    data object VirtualTourViewer : HdpMediaLaunchTabData()

    data object ThirdPartyVirtualTourViewer : HdpMediaLaunchTabData()
}

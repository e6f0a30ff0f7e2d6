package com.galvedex.android.re.ui.compose.hdp.state.navigation

import com.galvedex.android.hdp.cta.ui.GalleryCtaMetadata
import com.galvedex.android.hdp.framework.ui.HdpNavigationState
import com.galvedex.android.hdp.launch.tab.data.HdpMediaLaunchTabData

// This event class is used to launch the Compose HDP Media Gallery.
data class LaunchComposeHdpMediaGallery(val galleryCtaMetadata: GalleryCtaMetadata? = null, val startTabData: HdpMediaLaunchTabData = HdpMediaLaunchTabData.PhotoViewer())
    :
    HdpNavigationState()

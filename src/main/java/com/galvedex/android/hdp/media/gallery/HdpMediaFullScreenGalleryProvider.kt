/*
 * Declares the contract for showing the fullscreen media gallery from optional photo viewer CTA
 * props and optional launch tab data.
 */
package com.galvedex.android.hdp.media.gallery

import androidx.compose.runtime.Composable
import com.galvedex.android.ctaprovider.PhotoViewerCtaProps
import com.galvedex.android.hdp.launch.tab.data.HdpMediaLaunchTabData

/**
 * View provider interface for [HdpMediaFullScreenGallery]
 */
interface HdpMediaFullScreenGalleryProvider {
    @Composable
    fun BuildHdpMediaFullScreenGallery(ctaProps: PhotoViewerCtaProps?, data: HdpMediaLaunchTabData?)
}

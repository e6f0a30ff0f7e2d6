/*
 * Assembles the fullscreen gallery state from three parts: the toolbar state built from the
 * property domain, a list of tab states built from the media stream domain part and the launch tab
 * request, and the layout state passed in unchanged. The tab list stays empty unless there is both
 * a property domain and a successfully loaded media stream. A third party virtual tour request
 * yields only a virtual tour tab. Any other request starts with the photo carousel and may append
 * a floor plan or virtual tour tab.
 */
package com.galvedex.android.hdp.media.gallery.impl.statebuilder

import com.galvedex.android.ctaprovider.PhotoViewerCtaProps
import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.launch.tab.data.HdpMediaLaunchTabData
import com.galvedex.android.hdp.media.gallery.impl.ui.state.HdpMediaFullScreenGalleryState
import com.galvedex.android.hdp.media.gallery.impl.ui.state.HdpMediaGalleryLayoutState
import com.galvedex.android.hdp.media.gallery.impl.ui.state.tabs.HdpMediaFloorPlanTabState
import com.galvedex.android.hdp.media.gallery.impl.ui.state.tabs.HdpMediaPhotoCarouselTabState
import com.galvedex.android.hdp.media.gallery.impl.ui.state.tabs.HdpMediaVirtualTourTabState
import com.galvedex.android.hdp.mediastream.domain.MediaStreamDomain

/**
 * State Builder for [HdpMediaFullScreenGalleryState]
 */
class HdpMediaFullScreenGalleryStateBuilderImpl(
    private val toolbarStateBuilder: HdpMediaFullScreenGalleryToolbarStateBuilderImpl,
    private val photoPagerStateBuilder: HdpMediaPhotoPagerStateBuilderImpl,
    private val virtualTourStateBuilder: HdpMediaGalleryVirtualTourStateBuilderImpl,
    private val floorPlanStateBuilder: HdpMediaGalleryFloorPlanStateBuilderImpl
) {
    /**
     * The toolbar state is built even when propertyDomain is null, in which case the toolbar
     * builder receives the null.
     */
    fun build(
        propertyDomain: PropertyDomain?,
        galleryLayoutState: HdpMediaGalleryLayoutState,
        photoViewerCtaProps: PhotoViewerCtaProps?,
        hdpMediaLaunchTabData: HdpMediaLaunchTabData?
    ): HdpMediaFullScreenGalleryState = HdpMediaFullScreenGalleryState(
        hdpToolbarState = toolbarStateBuilder.build(propertyDomain),
        tabState = buildList {
            // Only a successfully loaded media stream domain part is used
            @Suppress("UNCHECKED_CAST")
            val streamDomain = when (
                val result = propertyDomain?.domainPartResults
                    ?.get(MediaStreamDomain::class.defaultIdentifier()) as DomainPartResult<DomainPart>?
            ) {
                is DomainPartResult.Success -> result.domainPart as? MediaStreamDomain
                is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
            }

            // A missing property domain, or a stream that is loading, failed or absent, leaves the
            // tab list empty; a null launch request is treated as a default PhotoViewer.
            if (propertyDomain == null || streamDomain == null) {
                // Do nothing
            } else when (val tabData = hdpMediaLaunchTabData ?: HdpMediaLaunchTabData.PhotoViewer()) {
                // Handle specific non-photo tab data first (immediately switch to third party virtual tour)
                is HdpMediaLaunchTabData.ThirdPartyVirtualTourViewer -> {
                    // When the builder returns null no tab is added, so this branch can produce an
                    // empty list.
                    virtualTourStateBuilder.build(streamDomain.virtualTourDomain)
                        ?.let {
                            HdpMediaVirtualTourTabState(it)
                        }
                        ?.also(::add)
                }

                // Handle the default generic photo tab initialization
                else -> {
                    // The photo carousel is added first, so it sits at index 0 whenever rich media
                    // images exist; with no images, no photo tab is added.
                    streamDomain.richMediaImageDomain?.also {
                        HdpMediaPhotoCarouselTabState(
                            photoPagerStateBuilder.build(
                                hdpVariant = propertyDomain.hdpVariant,
                                richMediaImageDomain = it,
                                photoViewerCtaProps = photoViewerCtaProps
                            )
                        ).also(::add)
                    }

                    // If our tab is supposed to not be a photo tab, we'll report it too
                    when (tabData) {
                        // Example: a FloorPlanViewer request with images and a floor plan state
                        // gives [photo carousel, floor plan]; with no images it gives just [floor
                        // plan].
                        HdpMediaLaunchTabData.FloorPlanViewer -> {
                            floorPlanStateBuilder.build(
                                floorPlanDomain = streamDomain.floorPlan
                            )?.let {
                                HdpMediaFloorPlanTabState(it)
                            }?.also(::add)
                        }

                        // Unlike the third party case, this request keeps the photo tab in front
                        // of the tour tab.
                        HdpMediaLaunchTabData.VirtualTourViewer -> {
                            virtualTourStateBuilder.build(streamDomain.virtualTourDomain)
                                ?.let {
                                    HdpMediaVirtualTourTabState(it)
                                }
                                ?.also(::add)
                        }

                        else -> Unit
                    }
                }
            }
        },
        galleryLayoutState = galleryLayoutState
    )
}

/*
 * Holds the full-screen gallery's state as a StateFlow, built once in init from the repository's
 * property, the launch data and the image resolution setting. The UI reads state, calls selectTab
 * when the tab changes and sends user events to onEvent. Photo view events update the selected
 * photo index and are tracked right away. All other events are passed to the page's event handler
 * in a viewModelScope coroutine. Only selectTab and onEvent write mutableState, so after
 * construction only the tab and photo indices change.
 */
package com.galvedex.android.hdp.media.gallery.impl.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.ctaprovider.PhotoViewerCtaProps
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.launch.tab.data.HdpMediaLaunchTabData
import com.galvedex.android.hdp.mappable.MappableItemRepository
import com.galvedex.android.hdp.media.fullscreen.gallery.analytics.HdpFullscreenGalleryAnalyticsUseCase
import com.galvedex.android.hdp.media.gallery.event.HdpMediaGalleryAnalyticsEvent
import com.galvedex.android.hdp.media.gallery.impl.statebuilder.HdpMediaFullScreenGalleryStateBuilderImpl
import com.galvedex.android.hdp.media.gallery.impl.ui.state.HdpMediaFullScreenGalleryState
import com.galvedex.android.hdp.media.gallery.impl.ui.state.HdpMediaGalleryLayoutState
import com.galvedex.android.hdp.media.gallery.impl.ui.state.HighResTogglePosition
import com.galvedex.android.re.ui.homedetailsscreen.event.DefaultHdpEventHandler
import com.galvedex.android.ui.base.ImageResolution
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The full-screen gallery of the page's home: its tabs built once from the page's property, opened
 * on the launch tab (a floor plan or tour tab is the last one, a photo opens the photo tab at that
 * photo). Photo views are tracked here; the other events (save, share, the CTA) go to the page's
 * event handler.
 */
class HdpMediaFullScreenGalleryViewModel(
    photoViewerCtaProps: PhotoViewerCtaProps?,
    launchTabData: HdpMediaLaunchTabData?,
    hdpRepository: HdpRepository,
    private val mappableItemRepository: MappableItemRepository,
    stateBuilder: HdpMediaFullScreenGalleryStateBuilderImpl,
    imageResolution: ImageResolution,
    private val analyticsUseCase: HdpFullscreenGalleryAnalyticsUseCase,
    private val hdpEventHandler: DefaultHdpEventHandler,
) : ViewModel() {

    private val mutableState: MutableStateFlow<HdpMediaFullScreenGalleryState>
    val state: StateFlow<HdpMediaFullScreenGalleryState>

    init {
        // This one result sets both the toggle's starting position and isDefaultHighResImage, so
        // the toggle always starts on the default.
        val isDefaultHighResImage = imageResolution.useHighResImage(true, true)
        val built = stateBuilder.build(
            propertyDomain = hdpRepository.propertyDomain,
            galleryLayoutState = HdpMediaGalleryLayoutState(
                selectedTabIndex = 0,
                selectedPhotoIndex = (launchTabData as? HdpMediaLaunchTabData.PhotoViewer)?.index ?: 0,
                highResTogglePosition = if (isDefaultHighResImage) HighResTogglePosition.HIGH_RES else HighResTogglePosition.MLS,
                isDefaultHighResImage = isDefaultHighResImage,
            ),
            photoViewerCtaProps = photoViewerCtaProps,
            hdpMediaLaunchTabData = launchTabData,
        )
        // A floor plan or tour launch opens the last built tab. With three tabs that is index 2.
        // An empty tab list has lastIndex -1, which is raised to 0.
        val launchTabIndex = when (launchTabData) {
            HdpMediaLaunchTabData.FloorPlanViewer, HdpMediaLaunchTabData.VirtualTourViewer -> built.tabState.lastIndex.coerceAtLeast(0)
            else -> 0
        }
        // The builder was given tab 0, so the launch tab is written over its result before the
        // flow exists.
        mutableState = MutableStateFlow(built.copy(galleryLayoutState = built.galleryLayoutState.copy(selectedTabIndex = launchTabIndex)))
        state = mutableState.asStateFlow()
    }

    fun selectTab(index: Int) {
        // The index is not checked against the number of tabs.
        mutableState.update { it.copy(galleryLayoutState = it.galleryLayoutState.copy(selectedTabIndex = index)) }
    }

    fun onEvent(event: HdpUserEvent) {
        when (event) {
            is HdpMediaGalleryAnalyticsEvent.TrackPhotoViewed -> {
                // The viewed page becomes the selected photo, so the carousel reopens on it.
                mutableState.update { it.copy(galleryLayoutState = it.galleryLayoutState.copy(selectedPhotoIndex = event.position)) }
                analyticsUseCase.trackImageView(mappableItemRepository.mappableItem, event.position, event.photoId, event.isMlsPhoto)
            }
            else -> viewModelScope.launch { hdpEventHandler.onHdpUserEvent(event) }
        }
    }
}

/*
 * Creates HdpMediaFullScreenGalleryViewModel for a ViewModelProvider from one gallery opening's
 * CTA props and launch data, together with the shared dependencies. The nested Factory lets
 * callers supply just those two per-opening values.
 */
package com.galvedex.android.hdp.media.gallery.impl.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.galvedex.android.ctaprovider.PhotoViewerCtaProps
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hdp.launch.tab.data.HdpMediaLaunchTabData
import com.galvedex.android.hdp.mappable.MappableItemRepository
import com.galvedex.android.hdp.media.fullscreen.gallery.analytics.HdpFullscreenGalleryAnalyticsUseCase
import com.galvedex.android.hdp.media.gallery.impl.statebuilder.HdpMediaFullScreenGalleryStateBuilderImpl
import com.galvedex.android.re.ui.homedetailsscreen.event.DefaultHdpEventHandler
import com.galvedex.android.ui.base.ImageResolution

/** Creates the gallery's view model for one opening of the gallery (its CTA and the tab it opens on). */
class HdpMediaFullScreenGalleryViewModelFactory(
    private val props: PhotoViewerCtaProps?,
    private val data: HdpMediaLaunchTabData?,
    private val hdpRepository: HdpRepository,
    private val mappableItemRepository: MappableItemRepository,
    private val stateBuilder: HdpMediaFullScreenGalleryStateBuilderImpl,
    private val imageResolution: ImageResolution,
    private val analyticsUseCase: HdpFullscreenGalleryAnalyticsUseCase,
    private val hdpEventHandler: DefaultHdpEventHandler,
) : ViewModelProvider.Factory {

    /**
     * modelClass is not read. Each call builds a new gallery view model from the stored values,
     * and the cast to T is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = HdpMediaFullScreenGalleryViewModel(
        props, data, hdpRepository, mappableItemRepository, stateBuilder, imageResolution, analyticsUseCase, hdpEventHandler
    ) as T

    /**
     * This is a fun interface, so a lambda taking the props and launch data can implement it.
     */
    fun interface Factory {
        fun create(props: PhotoViewerCtaProps?, data: HdpMediaLaunchTabData?): HdpMediaFullScreenGalleryViewModelFactory
    }
}

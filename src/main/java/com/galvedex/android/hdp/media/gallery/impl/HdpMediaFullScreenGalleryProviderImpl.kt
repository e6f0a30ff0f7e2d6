/*
 * Anvil binds this implementation to the gallery provider interface in the HDP compose view model
 * scope. On each composition it builds a view model factory from the props and launch data, then
 * hands that factory to the gallery composable.
 */
package com.galvedex.android.hdp.media.gallery.impl

import androidx.compose.runtime.Composable
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.ctaprovider.PhotoViewerCtaProps
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.launch.tab.data.HdpMediaLaunchTabData
import com.galvedex.android.hdp.media.gallery.HdpMediaFullScreenGalleryProvider
import com.galvedex.android.hdp.media.gallery.impl.ui.HdpMediaFullScreenGallery
import com.galvedex.android.hdp.media.gallery.impl.viewmodel.HdpMediaFullScreenGalleryViewModelFactory

@ContributesBinding(
    scope = AnvilHdpComposeViewModelScope::class,
)
internal class HdpMediaFullScreenGalleryProviderImpl(
    private val hdpMediaFullScreenGalleryViewModelFactoryFactory: HdpMediaFullScreenGalleryViewModelFactory.Factory
) : HdpMediaFullScreenGalleryProvider {

    @Composable
    override fun BuildHdpMediaFullScreenGallery(props: PhotoViewerCtaProps?, data: HdpMediaLaunchTabData?) {
        // create runs on every recomposition because nothing here remembers its result; null props
        // or data are passed straight through.
        val factory = hdpMediaFullScreenGalleryViewModelFactoryFactory.create(
            props = props,
            data = data,
        )
        HdpMediaFullScreenGallery(factory)
    }
}

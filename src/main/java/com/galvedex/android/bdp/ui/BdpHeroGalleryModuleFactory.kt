package com.galvedex.android.bdp.ui

import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.herogallery.ui.HeroGalleryProvider
import com.galvedex.android.hdp.herogallery.ui.state.HeroGalleryState

/** Makes the building's hero gallery module, drawn by the app's hero gallery. */
class BdpHeroGalleryModuleFactory(private val heroGalleryProvider: HeroGalleryProvider) {
    fun create(state: HeroGalleryState): HdpModuleType = BdpHeroGalleryModule(state, heroGalleryProvider)
}

/*
 * Builds the showcase hero gallery module for one property. The state builder turns the
 * PropertyDomain into a state, and only when that state exists is a ShowcaseHeroGalleryModuleImpl
 * assembled from it, together with the injected gallery provider and the state and event mappers.
 * Anvil binds this class as the app-scoped ShowcaseHeroGalleryModuleFactory.
 */
package com.galvedex.android.showcase.module.herogallery.impl.ui

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.herogallery.ui.HeroGalleryProvider
import com.galvedex.android.showcase.module.herogallery.impl.events.ShowcaseHeroGalleryEventMapper
import com.galvedex.android.showcase.module.herogallery.impl.statebuilder.ShowcaseHeroGalleryStateBuilder
import com.galvedex.android.showcase.module.herogallery.impl.statebuilder.ShowcaseHeroGalleryStateMapper
import com.galvedex.android.showcase.module.herogallery.ui.ShowcaseHeroGalleryModuleFactory

@ContributesBinding(scope = AppScope::class)
class ShowcaseHeroGalleryModuleFactoryImpl(
    private val heroGalleryProvider: HeroGalleryProvider,
    private val showcaseHeroGalleryStateBuilder: ShowcaseHeroGalleryStateBuilder,
    private val showcaseHeroGalleryStateMapper: ShowcaseHeroGalleryStateMapper,
    private val showcaseHeroGalleryEventMapper: ShowcaseHeroGalleryEventMapper,
) : ShowcaseHeroGalleryModuleFactory {

    override suspend fun create(propertyDomain: PropertyDomain): HdpModuleType? {
        // A null state from the builder skips the let block, so create returns null and no module
        // is built for that property. Callers must treat null as a missing module.
        return showcaseHeroGalleryStateBuilder.create(propertyDomain)?.let { state ->
            ShowcaseHeroGalleryModuleImpl(
                state,
                heroGalleryProvider,
                showcaseHeroGalleryStateMapper,
                showcaseHeroGalleryEventMapper
            )
        }
    }
}

/*
 * Supplies ShowcaseHeroGalleryModuleFactoryImpl to Dagger from four providers, one for each
 * constructor dependency. create stores the providers without resolving them. get resolves the
 * providers and hands the instances to newInstance, which calls the constructor. Adding or
 * removing a dependency therefore means changing the constructor, create and newInstance together.
 */
package com.galvedex.android.showcase.module.herogallery.impl.ui

import com.galvedex.android.hdp.herogallery.ui.HeroGalleryProvider
import com.galvedex.android.showcase.module.herogallery.impl.events.ShowcaseHeroGalleryEventMapper
import com.galvedex.android.showcase.module.herogallery.impl.statebuilder.ShowcaseHeroGalleryStateBuilder
import com.galvedex.android.showcase.module.herogallery.impl.statebuilder.ShowcaseHeroGalleryStateMapper

import dagger.internal.Factory

import javax.inject.Provider

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
)
public class ShowcaseHeroGalleryModuleFactoryImpl_Factory(
    private val heroGalleryProvider: Provider<HeroGalleryProvider>,
    private val showcaseHeroGalleryStateBuilder: Provider<ShowcaseHeroGalleryStateBuilder>,
    private val showcaseHeroGalleryStateMapper: Provider<ShowcaseHeroGalleryStateMapper>,
    private val showcaseHeroGalleryEventMapper: Provider<ShowcaseHeroGalleryEventMapper>
) : Factory<ShowcaseHeroGalleryModuleFactoryImpl> {
  /**
   * Each call resolves all four providers again and builds a new factory object. Whether the four
   * dependencies are shared between objects depends on how each provider is scoped, not on this
   * method.
   */
  override fun `get`(): ShowcaseHeroGalleryModuleFactoryImpl = newInstance(heroGalleryProvider.get(),
      showcaseHeroGalleryStateBuilder.get(), showcaseHeroGalleryStateMapper.get(),
      showcaseHeroGalleryEventMapper.get())

  public companion object {
    // @JvmStatic lets Java callers reach create as a static method on this class. newInstance has
    // no such annotation, so Java code reaches it through the Companion object.
    @JvmStatic
    public fun create(
      heroGalleryProvider: Provider<HeroGalleryProvider>,
      showcaseHeroGalleryStateBuilder: Provider<ShowcaseHeroGalleryStateBuilder>,
      showcaseHeroGalleryStateMapper: Provider<ShowcaseHeroGalleryStateMapper>,
      showcaseHeroGalleryEventMapper: Provider<ShowcaseHeroGalleryEventMapper>
    ): ShowcaseHeroGalleryModuleFactoryImpl_Factory =
        ShowcaseHeroGalleryModuleFactoryImpl_Factory(heroGalleryProvider,
        showcaseHeroGalleryStateBuilder, showcaseHeroGalleryStateMapper,
        showcaseHeroGalleryEventMapper)

    // Takes the dependencies in the same order as the constructor and passes them straight through
    // with no provider involved. get uses this same path after resolving its providers.
    public fun newInstance(
      heroGalleryProvider: HeroGalleryProvider,
      showcaseHeroGalleryStateBuilder: ShowcaseHeroGalleryStateBuilder,
      showcaseHeroGalleryStateMapper: ShowcaseHeroGalleryStateMapper,
      showcaseHeroGalleryEventMapper: ShowcaseHeroGalleryEventMapper
    ): ShowcaseHeroGalleryModuleFactoryImpl = ShowcaseHeroGalleryModuleFactoryImpl(heroGalleryProvider,
        showcaseHeroGalleryStateBuilder, showcaseHeroGalleryStateMapper,
        showcaseHeroGalleryEventMapper)
  }
}

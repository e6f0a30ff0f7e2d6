/*
 * Dagger Factory for ShowcaseAtAGlanceModuleFactoryImpl that keeps one Provider per constructor
 * dependency and, on each get call, resolves both and builds a new instance through newInstance.
 * The companion's create wraps the providers, while newInstance calls the constructor directly.
 */
package com.galvedex.android.showcase.module.ataglance.impl

import com.galvedex.android.hdp.ataglance.ui.AtAGlanceModuleFactory
import com.galvedex.android.showcase.module.ataglance.ShowcaseAtAGlanceStateBuilder
import dagger.internal.Factory
import javax.inject.Provider

public class ShowcaseAtAGlanceModuleFactoryImpl_Factory(
  private val showcaseAtAGlanceStateBuilder: Provider<ShowcaseAtAGlanceStateBuilder>,
  private val atAGlanceModuleFactory: Provider<AtAGlanceModuleFactory>,
) : Factory<ShowcaseAtAGlanceModuleFactoryImpl> {
  /**
   * Both providers are asked again on every call, so whether dependencies are shared between
   * instances is up to the providers.
   */
  override fun `get`(): ShowcaseAtAGlanceModuleFactoryImpl =
      newInstance(showcaseAtAGlanceStateBuilder.get(), atAGlanceModuleFactory.get())

  public companion object {
    // JvmStatic makes create callable from Java as a static method.
    @JvmStatic
    public fun create(
      showcaseAtAGlanceStateBuilder: Provider<ShowcaseAtAGlanceStateBuilder>,
      atAGlanceModuleFactory: Provider<AtAGlanceModuleFactory>,
    ): ShowcaseAtAGlanceModuleFactoryImpl_Factory =
        ShowcaseAtAGlanceModuleFactoryImpl_Factory(showcaseAtAGlanceStateBuilder,
        atAGlanceModuleFactory)

    // Takes already resolved dependencies in the same order as the constructor.
    public fun newInstance(showcaseAtAGlanceStateBuilder: ShowcaseAtAGlanceStateBuilder,
        atAGlanceModuleFactory: AtAGlanceModuleFactory): ShowcaseAtAGlanceModuleFactoryImpl =
        ShowcaseAtAGlanceModuleFactoryImpl(showcaseAtAGlanceStateBuilder, atAGlanceModuleFactory)
  }
}

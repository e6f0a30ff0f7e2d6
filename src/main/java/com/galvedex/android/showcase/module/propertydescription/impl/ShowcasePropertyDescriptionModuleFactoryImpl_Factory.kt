/*
 * Dagger factory that produces ShowcasePropertyDescriptionModuleFactoryImpl from a provider of the
 * state builder. The provider is stored and only resolved when an instance is requested.
 */
package com.galvedex.android.showcase.module.propertydescription.impl

import dagger.internal.Factory
import javax.inject.Provider

class ShowcasePropertyDescriptionModuleFactoryImpl_Factory(
    private val showcasePropertyDescriptionStateBuilder: Provider<ShowcasePropertyDescriptionStateBuilder>,
) : Factory<ShowcasePropertyDescriptionModuleFactoryImpl> {
  /**
   * Resolves the provider on every call, so each get builds a new factory around whatever builder
   * the provider returns.
   */
  override fun get(): ShowcasePropertyDescriptionModuleFactoryImpl =
      newInstance(showcasePropertyDescriptionStateBuilder.get())

  public companion object {
    // Only wraps the provider, and nothing is resolved until get runs.
    @JvmStatic
    fun create(showcasePropertyDescriptionStateBuilder:
        Provider<ShowcasePropertyDescriptionStateBuilder>):
        ShowcasePropertyDescriptionModuleFactoryImpl_Factory =
        ShowcasePropertyDescriptionModuleFactoryImpl_Factory(showcasePropertyDescriptionStateBuilder)

    // Calls the constructor directly with an already-resolved builder, with no provider involved.
    fun newInstance(showcasePropertyDescriptionStateBuilder: ShowcasePropertyDescriptionStateBuilder):
        ShowcasePropertyDescriptionModuleFactoryImpl = ShowcasePropertyDescriptionModuleFactoryImpl(showcasePropertyDescriptionStateBuilder)
  }
}

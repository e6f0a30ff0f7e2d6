/*
 * Object-based Dagger Factory for HeroGalleryV2ViewModel. create returns the object itself, and
 * get goes through the static provider, which calls the module's companion method and throws if it
 * gets null.
 */
package com.galvedex.android.hdp.herogallery.ui

import dagger.internal.Factory
import dagger.internal.Preconditions

public object TangleViewModelScope_VMInject_Module_Companion_Provide_HeroGalleryV2ViewModelFactory : Factory<HeroGalleryV2ViewModel> {
  override fun get(): HeroGalleryV2ViewModel = provide_HeroGalleryV2ViewModel()

  @JvmStatic
  public fun create(): TangleViewModelScope_VMInject_Module_Companion_Provide_HeroGalleryV2ViewModelFactory = this

  /**
   * Each call builds a new view model, because the module method calls the constructor directly.
   */
  @JvmStatic
  public fun provide_HeroGalleryV2ViewModel(): HeroGalleryV2ViewModel =
      Preconditions.checkNotNull(TangleViewModelScope_VMInject_Module.provide_HeroGalleryV2ViewModel(), "Cannot return null from a non-@Nullable @Provides method")
}

/*
 * Dagger Factory for the HeroGalleryV2ViewModel class key. get calls the static method, which asks
 * the module's provider for the class and throws with the given message if the result is null.
 */
package com.galvedex.android.hdp.herogallery.ui

import androidx.lifecycle.ViewModel
import dagger.internal.Factory
import dagger.internal.Preconditions

public object TangleAppScope_VMInject_Module_Provide_HeroGalleryV2ViewModelKeyFactory : Factory<Class<out ViewModel>> {
  override fun get(): Class<out ViewModel> = provide_HeroGalleryV2ViewModelKey()

  @JvmStatic
  public fun provide_HeroGalleryV2ViewModelKey(): Class<out ViewModel> =
      Preconditions.checkNotNull(TangleAppScope_VMInject_Module.provide_HeroGalleryV2ViewModelKey(), "Cannot return null from a non-@Nullable @Provides method")
}

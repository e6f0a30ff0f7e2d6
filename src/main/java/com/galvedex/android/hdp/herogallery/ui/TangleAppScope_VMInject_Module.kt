/*
 * Uses Anvil to add this module to TangleAppScope. It puts HeroGalleryV2ViewModel's Class into a
 * Dagger map of ViewModel classes, with that same class as the key.
 */
package com.galvedex.android.hdp.herogallery.ui

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.inject.internal.TangleAppScope

@ContributesTo(TangleAppScope::class)
public object TangleAppScope_VMInject_Module {
  @Provides
  @IntoMap
  @ClassKey(HeroGalleryV2ViewModel::class)
  public fun provide_HeroGalleryV2ViewModelKey(): Class<out ViewModel> =
      HeroGalleryV2ViewModel::class.java
}

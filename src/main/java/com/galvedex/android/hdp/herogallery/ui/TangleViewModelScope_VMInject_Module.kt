/*
 * Supplies HeroGalleryV2ViewModel to TangleViewModelScope through a companion @Provides method.
 * The method calls the no-argument constructor, and no scope annotation is present.
 */
package com.galvedex.android.hdp.herogallery.ui

import com.squareup.anvil.annotations.ContributesTo
import dagger.Provides
import tangle.viewmodel.internal.TangleViewModelScope

/**
 * Contributes the [HeroGalleryV2ViewModel] provider to [TangleViewModelScope].
 */
@ContributesTo(TangleViewModelScope::class)
public interface TangleViewModelScope_VMInject_Module {
  public companion object {
    @Provides
    public fun provide_HeroGalleryV2ViewModel(): HeroGalleryV2ViewModel = HeroGalleryV2ViewModel()
  }
}

/*
 * Builds ImageStateHelper instances by combining two Dagger-provided dependencies with two state
 * flows that the caller supplies at runtime. create wraps the providers once. Each get then
 * resolves both providers again and constructs a new helper around the given flows, so helpers
 * share flows only when callers pass the same ones.
 */
package com.galvedex.android.property.condition.ui.items.markcondition.state.upload

import com.galvedex.android.property.condition.data.repositories.pub.ImagesRepository
import com.galvedex.android.property.condition.ui.items.markcondition.state.ItemIdProvider
import com.galvedex.android.property.condition.ui.items.markcondition.state.MarkConditionScreenState
import com.galvedex.android.property.condition.ui.shared.PropertyConditionSnackbarEvent
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow

class ImageStateHelper_Factory(
  private val repository: Provider<ImagesRepository>,
  private val itemIdProvider: Provider<ItemIdProvider>
) {
  /**
   * Providers are queried on every call, so whether helpers share one ImagesRepository or
   * ItemIdProvider depends on how those are bound.
   */
  fun get(uiState: MutableStateFlow<MarkConditionScreenState>,
      snackbarEvent: MutableStateFlow<PropertyConditionSnackbarEvent>): ImageStateHelper {
    return newInstance(repository.get(), itemIdProvider.get(), uiState, snackbarEvent)
  }

  companion object {
    @JvmStatic
    fun create(repository: Provider<ImagesRepository>,
        itemIdProvider: Provider<ItemIdProvider>): ImageStateHelper_Factory {
      return ImageStateHelper_Factory(repository, itemIdProvider)
    }

    /**
     * Skips the providers and passes already-resolved dependencies straight to the constructor, in
     * the same argument order.
     */
    fun newInstance(repository: ImagesRepository,
        itemIdProvider: ItemIdProvider, uiState: MutableStateFlow<MarkConditionScreenState>,
        snackbarEvent: MutableStateFlow<PropertyConditionSnackbarEvent>): ImageStateHelper {
      return ImageStateHelper(repository, itemIdProvider, uiState, snackbarEvent)
    }
  }
}

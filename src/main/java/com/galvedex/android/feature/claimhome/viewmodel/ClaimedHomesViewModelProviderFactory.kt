package com.galvedex.android.feature.claimhome.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.galvedex.android.feature.claimhome.repository.ClaimedHomeInfoContainerRepository
import com.galvedex.android.ui.base.managers.savehome.claimhome.ClaimHomeManagerInterface

/**
 * [ClaimedHomesViewModelProviderFactory] provides a factory for creating instances of [ClaimedHomesViewModel].
 * This factory is necessary to inject dependencies, such as [ClaimedHomeInfoContainerRepository]
 * and [ClaimHomeManagerInterface], into the [ClaimedHomesViewModel].
 */
public class ClaimedHomesViewModelProviderFactory(
    private val claimedHomeInfoContainerRepository: ClaimedHomeInfoContainerRepository,
    private val claimHomeManager: ClaimHomeManagerInterface
) : ViewModelProvider.Factory {
    /**
     * modelClass is never checked, so asking this factory for any other view model type fails with
     * a ClassCastException where the result is used.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Each call builds a new view model sharing the same repository and manager instances.
        return ClaimedHomesViewModel(
            claimedHomeInfoContainerRepository = claimedHomeInfoContainerRepository,
            claimHomeManager = claimHomeManager
        ) as T
    }
}

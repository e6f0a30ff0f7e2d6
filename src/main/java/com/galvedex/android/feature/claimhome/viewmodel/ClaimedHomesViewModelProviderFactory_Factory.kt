/*
 * Builds ClaimedHomesViewModelProviderFactory instances for Dagger, holding a Provider for each of
 * its two dependencies and resolving them only when get is called.
 */
package com.galvedex.android.feature.claimhome.viewmodel

import com.galvedex.android.feature.claimhome.repository.ClaimedHomeInfoContainerRepository
import com.galvedex.android.ui.base.managers.savehome.claimhome.ClaimHomeManagerInterface
import dagger.internal.Factory
import javax.inject.Provider

public class ClaimedHomesViewModelProviderFactory_Factory(
  private val claimedHomeInfoContainerRepository: Provider<ClaimedHomeInfoContainerRepository>,
  private val claimHomeManager: Provider<ClaimHomeManagerInterface>,
) : Factory<ClaimedHomesViewModelProviderFactory> {
  /**
   * Each call asks both providers for a value and builds a new factory, so whether instances are
   * shared depends on how those providers are scoped.
   */
  public override fun `get`(): ClaimedHomesViewModelProviderFactory =
      newInstance(claimedHomeInfoContainerRepository.get(), claimHomeManager.get())

  public companion object {
    // JvmStatic lets Java callers use create without going through the Companion instance.
    @JvmStatic
    public fun create(claimedHomeInfoContainerRepository: Provider<ClaimedHomeInfoContainerRepository>,
        claimHomeManager: Provider<ClaimHomeManagerInterface>): ClaimedHomesViewModelProviderFactory_Factory = ClaimedHomesViewModelProviderFactory_Factory(claimedHomeInfoContainerRepository,
        claimHomeManager)

    // Builds the factory from already-resolved dependencies; get delegates here after calling both
    // providers.
    public fun newInstance(claimedHomeInfoContainerRepository: ClaimedHomeInfoContainerRepository,
        claimHomeManager: ClaimHomeManagerInterface): ClaimedHomesViewModelProviderFactory =
        ClaimedHomesViewModelProviderFactory(claimedHomeInfoContainerRepository, claimHomeManager)
  }
}

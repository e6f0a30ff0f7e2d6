/*
 * Builds the Tangle injector adapter for the fragment. create only stores the provider, so no
 * injector is fetched before get runs. newInstance wraps an injector the caller already holds.
 */
package com.galvedex.android.feature.claimhome.upsell

import androidx.compose.runtime.internal.StabilityInferred
import dagger.MembersInjector
import dagger.internal.Factory
import javax.inject.Provider

@StabilityInferred(parameters = 0)
class Tangle_ClaimedHomesUpsellDialogFragmentInjector_Factory(
  private val injector: Provider<MembersInjector<ClaimedHomesUpsellDialogFragment>>
) : Factory<Tangle_ClaimedHomesUpsellDialogFragmentInjector> {
  /**
   * Each call reads the provider again and returns a new adapter. Whether the wrapped injector is
   * shared between adapters depends on the provider.
   */
  override fun get(): Tangle_ClaimedHomesUpsellDialogFragmentInjector =
      newInstance(injector.get())
  
  companion object {
    @JvmStatic
    fun create(injector: Provider<MembersInjector<ClaimedHomesUpsellDialogFragment>>):
        Tangle_ClaimedHomesUpsellDialogFragmentInjector_Factory =
        Tangle_ClaimedHomesUpsellDialogFragmentInjector_Factory(injector)
    
    fun newInstance(injector: MembersInjector<ClaimedHomesUpsellDialogFragment>):
        Tangle_ClaimedHomesUpsellDialogFragmentInjector =
        Tangle_ClaimedHomesUpsellDialogFragmentInjector(injector)
  }
}

/*
 * Exposes the module's scope class as a Factory singleton. get delegates to the static method,
 * which calls the module and fails with the given message if the result is null. Every call
 * returns AppScope's Java class.
 */
package com.galvedex.android.feature.claimhome.upsell

import androidx.compose.runtime.internal.StabilityInferred
import dagger.internal.Factory
import dagger.internal.Preconditions

@StabilityInferred(parameters = 1)
object TangleAppScope_Tangle_ClaimedHomesUpsellDialogFragmentInjector_Scope_Module_ProvideClaimedHomesUpsellDialogFragmentScopeFactory :
    Factory<Class<*>> {
  override fun get(): Class<*> = provideClaimedHomesUpsellDialogFragmentScope()
  
  @JvmStatic
  fun provideClaimedHomesUpsellDialogFragmentScope(): Class<*> =
      Preconditions.checkNotNull(TangleAppScope_Tangle_ClaimedHomesUpsellDialogFragmentInjector_Scope_Module.provideClaimedHomesUpsellDialogFragmentScope(),
      "Cannot return null from a non-@Nullable @Provides method")
}

/*
 * Exposes the module's scope class as a Dagger factory: get delegates to the static method, which
 * calls the module and checks the result.
 */
package com.galvedex.android.feature.econsent.econsent.settings

import androidx.compose.runtime.internal.StabilityInferred
import dagger.internal.Factory
import dagger.internal.Preconditions

@StabilityInferred(parameters = 1)
public object TangleAppScope_Tangle_EconsentSettingsFragmentInjector_Scope_Module_ProvideEconsentSettingsFragmentScopeFactory : Factory<Class<*>> {
  override fun get(): Class<*> = provideEconsentSettingsFragmentScope()

  @JvmStatic
  public fun provideEconsentSettingsFragmentScope(): Class<*> = Preconditions.checkNotNull(
      TangleAppScope_Tangle_EconsentSettingsFragmentInjector_Scope_Module.provideEconsentSettingsFragmentScope(),
      "Cannot return null from a non-@Nullable @Provides method"
  )
}

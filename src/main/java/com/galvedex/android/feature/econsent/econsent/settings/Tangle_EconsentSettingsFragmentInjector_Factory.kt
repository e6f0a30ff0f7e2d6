/*
 * Builds Tangle_EconsentSettingsFragmentInjector instances for Dagger. create stores a provider of
 * members injectors, and each get call fetches one from it and wraps it through newInstance, so
 * each get returns a new injector.
 */
package com.galvedex.android.feature.econsent.econsent.settings

import androidx.compose.runtime.internal.StabilityInferred
import dagger.MembersInjector
import dagger.internal.Factory
import javax.inject.Provider

@StabilityInferred(parameters = 0)
class Tangle_EconsentSettingsFragmentInjector_Factory(
  injector: Provider<MembersInjector<EconsentSettingsFragment>>,
) : Factory<Tangle_EconsentSettingsFragmentInjector> {
  /**
   * Assigned in the init block from the constructor parameter of the same name, before any get
   * call can read it.
   */
  private val injector: Provider<MembersInjector<EconsentSettingsFragment>>

  public override fun `get`(): Tangle_EconsentSettingsFragmentInjector =
      newInstance(injector.get())

  public companion object {
    @JvmStatic
    public fun create(injector: Provider<MembersInjector<EconsentSettingsFragment>>):
        Tangle_EconsentSettingsFragmentInjector_Factory =
        Tangle_EconsentSettingsFragmentInjector_Factory(injector)

    public fun
        newInstance(injector: MembersInjector<EconsentSettingsFragment>):
        Tangle_EconsentSettingsFragmentInjector =
        Tangle_EconsentSettingsFragmentInjector(injector)
  }

  init {
    this.injector = injector
  }
}

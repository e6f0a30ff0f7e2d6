/*
 * Exposes the fragment's scope class through Dagger's Factory interface. get delegates to the
 * static method, which calls the module function and wraps the result in
 * Preconditions.checkNotNull, so a null fails with the given message.
 */
package com.galvedex.android.feature.econsent.econsent.disclosure

import dagger.internal.Factory
import dagger.internal.Preconditions

public object TangleAppScope_Tangle_EconsentDisclosureFragmentInjector_Scope_Module_ProvideEconsentDisclosureFragmentScopeFactory
    : Factory<Class<*>> {
  override fun get(): Class<*> = provideEconsentDisclosureFragmentScope()

  @JvmStatic
  public fun provideEconsentDisclosureFragmentScope(): Class<*> =
      Preconditions.checkNotNull(TangleAppScope_Tangle_EconsentDisclosureFragmentInjector_Scope_Module.provideEconsentDisclosureFragmentScope(),
          "Cannot return null from a non-@Nullable @Provides method")
}

/*
 * Supplies the AppScope class through a singleton Dagger Factory. get delegates to the static
 * provider method, which calls the module's provides function and rejects a null result with the
 * given checkNotNull message.
 */
package com.callano.android.touring.form.standard.contactform

import dagger.internal.Factory
import dagger.internal.Preconditions

@Suppress(
  "KotlinInternal",
  "KotlinInternalInJava",
  "cast",
  "ClassNameShadowing",
  "RedundantVisibilityModifier"
)
internal object TangleAppScope_Tangle_ZgTourFormStandardContactFragmentInjector_Scope_Module_ProvideZgTourFormStandardContactFragmentScopeFactory
    : Factory<Class<*>> {
  override fun get(): Class<*> = provideZgTourFormStandardContactFragmentScope()

  // JvmStatic exposes this as a static method, so Java callers can reach it without the object
  // instance.
  @JvmStatic
  public fun provideZgTourFormStandardContactFragmentScope(): Class<*> =
      Preconditions.checkNotNull(
          TangleAppScope_Tangle_ZgTourFormStandardContactFragmentInjector_Scope_Module.provideZgTourFormStandardContactFragmentScope(),
          "Cannot return null from a non-@Nullable @Provides method"
      )
}

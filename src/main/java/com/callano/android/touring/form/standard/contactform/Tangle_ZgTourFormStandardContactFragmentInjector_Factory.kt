/*
 * Builds Tangle_ZgTourFormStandardContactFragmentInjector instances for Dagger. get resolves the
 * MembersInjector from its Provider on each call and wraps it through newInstance, so every call
 * returns a new injector.
 */
package com.callano.android.touring.form.standard.contactform

import dagger.MembersInjector
import dagger.internal.Factory

import javax.inject.Provider

@Suppress(
  "KotlinInternal",
  "KotlinInternalInJava",
  "cast",
  "ClassNameShadowing",
  "RedundantVisibilityModifier"
)
internal class Tangle_ZgTourFormStandardContactFragmentInjector_Factory(
  private val injector: Provider<MembersInjector<ZgTourFormStandardContactFragment>>
) : Factory<Tangle_ZgTourFormStandardContactFragmentInjector> {
  override fun get(): Tangle_ZgTourFormStandardContactFragmentInjector = newInstance(injector.get())

  public companion object {
    // create only wraps the Provider; it is not resolved until get runs.
    @JvmStatic
    public fun create(injector: Provider<MembersInjector<ZgTourFormStandardContactFragment>>):
        Tangle_ZgTourFormStandardContactFragmentInjector_Factory =
        Tangle_ZgTourFormStandardContactFragmentInjector_Factory(injector)

    public fun newInstance(injector: MembersInjector<ZgTourFormStandardContactFragment>):
        Tangle_ZgTourFormStandardContactFragmentInjector =
        Tangle_ZgTourFormStandardContactFragmentInjector(injector)
  }
}

/*
 * Builds Tangle_EconsentSignatureFragmentInjector from a provider of the fragment's
 * MembersInjector; create stores the provider, and get resolves it and wraps the result via
 * newInstance.
 */
package com.galvedex.android.feature.econsent.econsent.esignature

import dagger.MembersInjector
import dagger.internal.Factory
import javax.inject.Provider

public class Tangle_EconsentSignatureFragmentInjector_Factory(
  private val injector: Provider<MembersInjector<EconsentSignatureFragment>>
) : Factory<Tangle_EconsentSignatureFragmentInjector> {
  /**
   * The provider is asked again on each get, and every call returns a new wrapper.
   */
  public override fun `get`(): Tangle_EconsentSignatureFragmentInjector = newInstance(injector.get())

  public companion object {
    @JvmStatic
    public fun create(injector: Provider<MembersInjector<EconsentSignatureFragment>>):
        Tangle_EconsentSignatureFragmentInjector_Factory =
        Tangle_EconsentSignatureFragmentInjector_Factory(injector)

    public fun newInstance(injector: MembersInjector<EconsentSignatureFragment>):
        Tangle_EconsentSignatureFragmentInjector = Tangle_EconsentSignatureFragmentInjector(injector)
  }
}

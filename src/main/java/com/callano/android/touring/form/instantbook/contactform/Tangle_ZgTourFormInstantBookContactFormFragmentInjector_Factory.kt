/*
 * Builds Tangle_ZgTourFormInstantBookContactFormFragmentInjector instances for Dagger. The factory
 * keeps a Provider rather than the members injector itself, so each get() fetches a
 * MembersInjector from that provider and wraps it in a new injector. create() builds the factory,
 * and newInstance() wraps an injector that is already at hand.
 */
package com.callano.android.touring.form.instantbook.contactform

import androidx.compose.runtime.internal.StabilityInferred
import dagger.MembersInjector
import dagger.internal.Factory
import javax.inject.Provider

@StabilityInferred(parameters = 0)
public class Tangle_ZgTourFormInstantBookContactFormFragmentInjector_Factory(
  private val injector: Provider<MembersInjector<ZgTourFormInstantBookContactFormFragment>>,
) : Factory<Tangle_ZgTourFormInstantBookContactFormFragmentInjector> {
  public override fun `get`(): Tangle_ZgTourFormInstantBookContactFormFragmentInjector =
      newInstance(injector.get())

  public companion object {
    @JvmStatic
    public fun create(injector: Provider<MembersInjector<ZgTourFormInstantBookContactFormFragment>>):
        Tangle_ZgTourFormInstantBookContactFormFragmentInjector_Factory =
        Tangle_ZgTourFormInstantBookContactFormFragmentInjector_Factory(injector)

    public fun newInstance(injector: MembersInjector<ZgTourFormInstantBookContactFormFragment>):
        Tangle_ZgTourFormInstantBookContactFormFragmentInjector =
        Tangle_ZgTourFormInstantBookContactFormFragmentInjector(injector)
  }
}

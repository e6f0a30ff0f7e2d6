/*
 * Dagger factory for Tangle_ManageToursActivityInjector. Each get resolves a MembersInjector from
 * the provider and wraps it through newInstance, so every call returns a new injector object.
 */
package com.galvedex.android.touring.managetours

import dagger.MembersInjector
import dagger.internal.Factory
import javax.inject.Provider

public class Tangle_ManageToursActivityInjector_Factory(
  private val injector: Provider<MembersInjector<ManageToursActivity>>,
) : Factory<Tangle_ManageToursActivityInjector> {
  override public fun get(): Tangle_ManageToursActivityInjector = newInstance(injector.get())

  public companion object {
    @JvmStatic
    public fun create(injector: Provider<MembersInjector<ManageToursActivity>>):
        Tangle_ManageToursActivityInjector_Factory =
        Tangle_ManageToursActivityInjector_Factory(injector)

    // Builds the wrapper from an injector that is already resolved, without going through the
    // Provider.
    public fun newInstance(injector: MembersInjector<ManageToursActivity>):
        Tangle_ManageToursActivityInjector = Tangle_ManageToursActivityInjector(injector)
  }
}

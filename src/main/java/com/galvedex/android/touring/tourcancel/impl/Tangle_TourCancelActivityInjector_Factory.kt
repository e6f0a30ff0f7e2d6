/*
 * Dagger factory producing Tangle_TourCancelActivityInjector. It holds a provider rather than the
 * MembersInjector itself, so each get resolves the injector at call time and builds a fresh
 * wrapper; create wraps a provider, newInstance wraps a ready injector.
 */
package com.galvedex.android.touring.tourcancel.impl

import dagger.MembersInjector
import dagger.internal.Factory
import javax.inject.Provider

@Suppress(
    "unchecked",
    "cast",
)
public class Tangle_TourCancelActivityInjector_Factory(
  private val injector: Provider<MembersInjector<TourCancelActivity>>,
) : Factory<Tangle_TourCancelActivityInjector> {
  override fun `get`(): Tangle_TourCancelActivityInjector = newInstance(injector.get())

  public companion object {
    @JvmStatic
    public fun create(injector: Provider<MembersInjector<TourCancelActivity>>):
        Tangle_TourCancelActivityInjector_Factory = Tangle_TourCancelActivityInjector_Factory(injector)

    public fun newInstance(injector: MembersInjector<TourCancelActivity>):
        Tangle_TourCancelActivityInjector = Tangle_TourCancelActivityInjector(injector)
  }
}

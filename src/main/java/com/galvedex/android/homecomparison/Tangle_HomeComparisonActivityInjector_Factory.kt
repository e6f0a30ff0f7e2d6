/*
 * A Dagger factory that holds a provider of the activity's MembersInjector and wraps what it
 * yields in a new Tangle injector.
 */
package com.galvedex.android.homecomparison

import dagger.MembersInjector
import dagger.internal.Factory
import javax.inject.Provider

public class Tangle_HomeComparisonActivityInjector_Factory(
    private val injector: Provider<MembersInjector<HomeComparisonActivity>>,
) : Factory<Tangle_HomeComparisonActivityInjector> {
    /**
     * The provider is read on each call, so every get builds a new wrapper.
     */
    override fun `get`(): Tangle_HomeComparisonActivityInjector = newInstance(injector.get())

    public companion object {
        @JvmStatic
        public fun create(injector: Provider<MembersInjector<HomeComparisonActivity>>):
                Tangle_HomeComparisonActivityInjector_Factory =
                Tangle_HomeComparisonActivityInjector_Factory(injector)

        // Builds the wrapper directly from a ready injector, with no provider involved.
        public fun newInstance(injector: MembersInjector<HomeComparisonActivity>):
                Tangle_HomeComparisonActivityInjector = Tangle_HomeComparisonActivityInjector(injector)
    }
}

/*
 * Builds Tangle_EconsentAbadActivityInjector instances for Dagger: create wraps a provider of the
 * members injector, and each get calls that provider once and hands the result to newInstance,
 * which only calls the constructor.
 */
package com.galvedex.android.feature.econsent.base

import dagger.MembersInjector
import dagger.internal.Factory
import javax.inject.Provider

public class Tangle_EconsentAbadActivityInjector_Factory(
    private val injector: Provider<MembersInjector<EconsentAbadActivity>>,
) : Factory<Tangle_EconsentAbadActivityInjector> {
    override fun get(): Tangle_EconsentAbadActivityInjector = newInstance(injector.get())

    public companion object {
        @JvmStatic
        public fun create(injector: Provider<MembersInjector<EconsentAbadActivity>>): Tangle_EconsentAbadActivityInjector_Factory =
                Tangle_EconsentAbadActivityInjector_Factory(injector)

        public fun newInstance(injector: MembersInjector<EconsentAbadActivity>): Tangle_EconsentAbadActivityInjector =
                Tangle_EconsentAbadActivityInjector(injector)
    }
}

/*
 * Builds Tangle_AvatarToolbarInjector instances. Each get call asks the provider for a
 * MembersInjector and wraps it, so the factory keeps no instance itself; create wraps a provider,
 * while newInstance builds directly from an injector.
 */
package com.galvedex.android.ui.base

import dagger.MembersInjector
import dagger.internal.Factory
import javax.inject.Provider

class Tangle_AvatarToolbarInjector_Factory(
private val injector: Provider<MembersInjector<AvatarToolbar>>,
) :
        Factory<Tangle_AvatarToolbarInjector> {
    override fun get(): Tangle_AvatarToolbarInjector = newInstance(injector.get())

    companion object {
        @JvmStatic
        fun create(injector: Provider<MembersInjector<AvatarToolbar>>):
        Tangle_AvatarToolbarInjector_Factory = Tangle_AvatarToolbarInjector_Factory(injector)

        fun newInstance(injector: MembersInjector<AvatarToolbar>):
        Tangle_AvatarToolbarInjector = Tangle_AvatarToolbarInjector(injector)
    }
}

/*
 * Adapts a Dagger MembersInjector to TangleInjector, so injecting a SavedHomesListFragment just
 * hands it to injectMembers.
 */
package com.galvedex.android.feature.savehomes.ui.hometracker

import dagger.MembersInjector
import tangle.inject.internal.TangleInjector

public class Tangle_SavedHomesListFragmentInjector(
    injector: MembersInjector<SavedHomesListFragment>,
) : TangleInjector<SavedHomesListFragment> {
    private val injector: MembersInjector<SavedHomesListFragment> = injector

    override public fun inject(target: SavedHomesListFragment): Unit {
        this.injector.injectMembers(target)
    }
}

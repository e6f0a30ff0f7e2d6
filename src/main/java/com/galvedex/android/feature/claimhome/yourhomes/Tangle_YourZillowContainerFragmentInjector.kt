/*
 * Adapts a Dagger MembersInjector for the container fragment type named here to Tangle's
 * TangleInjector. inject only forwards the fragment to injectMembers to fill its fields.
 */
package com.galvedex.android.feature.claimhome.yourhomes

import dagger.MembersInjector
import tangle.inject.internal.TangleInjector

@Suppress("unused")
public class Tangle_YourZillowContainerFragmentInjector(
    private val injector: MembersInjector<YourZillowContainerFragment>
) : TangleInjector<YourZillowContainerFragment> {
    public override fun inject(target: YourZillowContainerFragment) {
        injector.injectMembers(target)
    }
}

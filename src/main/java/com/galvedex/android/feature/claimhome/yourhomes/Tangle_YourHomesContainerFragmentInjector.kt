/*
 * Adapts a Dagger MembersInjector for YourHomesContainerFragment to Tangle's TangleInjector, so
 * inject simply forwards the fragment to injectMembers, which fills its fields.
 */
package com.galvedex.android.feature.claimhome.yourhomes

import dagger.MembersInjector
import tangle.inject.internal.TangleInjector

@Suppress("unused")
public class Tangle_YourHomesContainerFragmentInjector(
    private val injector: MembersInjector<YourHomesContainerFragment>
) : TangleInjector<YourHomesContainerFragment> {
    public override fun inject(target: YourHomesContainerFragment) {
        injector.injectMembers(target)
    }
}

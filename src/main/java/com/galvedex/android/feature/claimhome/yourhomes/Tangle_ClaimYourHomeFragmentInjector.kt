/*
 * Adapts a Dagger MembersInjector for ClaimYourHomeFragment to Tangle's TangleInjector, so inject
 * just forwards the fragment to injectMembers to fill its fields.
 */
package com.galvedex.android.feature.claimhome.yourhomes

import dagger.MembersInjector
import tangle.inject.internal.TangleInjector

@Suppress("unused")
public class Tangle_ClaimYourHomeFragmentInjector(
    private val injector: MembersInjector<ClaimYourHomeFragment>
) : TangleInjector<ClaimYourHomeFragment> {
    public override fun inject(target: ClaimYourHomeFragment) {
        injector.injectMembers(target)
    }
}

/*
 * Adapts a Dagger MembersInjector for ZgTourTmpDetailFragment to Tangle's TangleInjector, passing
 * each inject call straight through.
 */
package com.galvedex.android.touring.tmp.detail

import dagger.MembersInjector
import tangle.inject.internal.TangleInjector

public class Tangle_ZgTourTmpDetailFragmentInjector(
    private val injector: MembersInjector<ZgTourTmpDetailFragment>
) : TangleInjector<ZgTourTmpDetailFragment> {
    override fun inject(target: ZgTourTmpDetailFragment) {
        injector.injectMembers(target)
    }
}

/*
 * Wraps Dagger's MembersInjector for HomeLoansTabFragment as a TangleInjector, passing each inject
 * call straight to injectMembers.
 */
package com.galvedex.android.re.ui.finance

import dagger.MembersInjector
import tangle.inject.internal.TangleInjector

internal class Tangle_HomeLoansTabFragmentInjector(
    private val injector: MembersInjector<HomeLoansTabFragment>,
) : TangleInjector<HomeLoansTabFragment> {
    override fun inject(target: HomeLoansTabFragment) {
        injector.injectMembers(target)
    }
}

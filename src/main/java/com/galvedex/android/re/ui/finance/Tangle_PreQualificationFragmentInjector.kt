/*
 * Wraps Dagger's MembersInjector for PreQualificationFragment as a TangleInjector, so
 * TangleGraph.inject fills its @Inject fields through injectMembers.
 */
package com.galvedex.android.re.ui.finance

import dagger.MembersInjector
import tangle.inject.internal.TangleInjector

internal class Tangle_PreQualificationFragmentInjector(
    private val injector: MembersInjector<PreQualificationFragment>,
) : TangleInjector<PreQualificationFragment> {
    override fun inject(target: PreQualificationFragment) {
        injector.injectMembers(target)
    }
}

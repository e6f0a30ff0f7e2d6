/*
 * Adapts a Dagger MembersInjector to Tangle's TangleInjector interface, so Tangle can fill the
 * injected members of a HomeComparisonActivity.
 */
package com.galvedex.android.homecomparison

import dagger.MembersInjector
import tangle.inject.internal.TangleInjector

/**
 * Injects the members of [HomeComparisonActivity] through Tangle.
 */
public class Tangle_HomeComparisonActivityInjector(
    private val injector: MembersInjector<HomeComparisonActivity>,
) : TangleInjector<HomeComparisonActivity> {
    override fun inject(target: HomeComparisonActivity) {
        // Hands the target straight to the wrapped injector.
        injector.injectMembers(target)
    }
}

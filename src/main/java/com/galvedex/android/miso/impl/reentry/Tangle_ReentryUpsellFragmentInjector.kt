/*
 * Adapts a Dagger MembersInjector for ReentryUpsellFragment to the TangleInjector interface,
 * handing each target straight to it.
 */
package com.galvedex.android.miso.impl.reentry

import dagger.MembersInjector
import tangle.inject.internal.TangleInjector

/**
 * generated class
 */
public class Tangle_ReentryUpsellFragmentInjector(
    private val injector: MembersInjector<ReentryUpsellFragment>
) : TangleInjector<ReentryUpsellFragment> {
    override fun inject(target: ReentryUpsellFragment) {
        injector.injectMembers(target)
    }
}

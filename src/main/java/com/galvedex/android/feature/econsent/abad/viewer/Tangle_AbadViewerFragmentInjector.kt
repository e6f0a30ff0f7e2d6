/*
 * Adapts Dagger's MembersInjector to Tangle's TangleInjector interface, so Tangle can fill an
 * AbadViewerFragment's injected fields through one inject call.
 */
package com.galvedex.android.feature.econsent.abad.viewer

import androidx.compose.runtime.internal.StabilityInferred
import dagger.MembersInjector
import javax.inject.Inject
import tangle.inject.internal.TangleInjector

@StabilityInferred(parameters = 0)
class Tangle_AbadViewerFragmentInjector
    @Inject
    constructor(private val injector: MembersInjector<AbadViewerFragment>) :
    TangleInjector<AbadViewerFragment> {
        override fun inject(target: AbadViewerFragment) {
            // This sets the fields on the given fragment in place, so it must run before the
            // fragment reads analyticsTracker.
            injector.injectMembers(target)
        }
    }

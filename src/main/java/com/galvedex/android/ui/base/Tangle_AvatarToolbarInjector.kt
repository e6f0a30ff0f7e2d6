/*
 * Injects an AvatarToolbar's members by passing it straight to the wrapped Dagger MembersInjector.
 */
package com.galvedex.android.ui.base

import dagger.MembersInjector
import tangle.inject.internal.TangleInjector

class Tangle_AvatarToolbarInjector(
private val injector: MembersInjector<AvatarToolbar>,
) :
        TangleInjector<AvatarToolbar> {
    override fun inject(target: AvatarToolbar) {
        injector.injectMembers(target)
    }
}

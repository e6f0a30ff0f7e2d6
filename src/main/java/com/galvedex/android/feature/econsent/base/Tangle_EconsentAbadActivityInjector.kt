/*
 * Adapts a Dagger MembersInjector to TangleInjector, so each inject call fills an
 * EconsentAbadActivity's injected members by delegating to it.
 */
package com.galvedex.android.feature.econsent.base

import dagger.MembersInjector
import tangle.inject.internal.TangleInjector

public class Tangle_EconsentAbadActivityInjector(
    private val injector: MembersInjector<EconsentAbadActivity>,
) : TangleInjector<EconsentAbadActivity> {
    override fun inject(target: EconsentAbadActivity) {
        injector.injectMembers(target)
    }
}

/*
 * Adapts a Dagger MembersInjector to Tangle's TangleInjector interface; inject only forwards the
 * fragment to injectMembers, so all field setup happens in the wrapped injector.
 */
package com.galvedex.android.feature.econsent.econsent.esignature

import dagger.MembersInjector
import tangle.inject.internal.TangleInjector

public class Tangle_EconsentSignatureFragmentInjector(private val injector: MembersInjector<EconsentSignatureFragment>) : TangleInjector<EconsentSignatureFragment> {
    override fun inject(target: EconsentSignatureFragment) {
        injector.injectMembers(target)
    }
}

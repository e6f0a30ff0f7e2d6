/*
 * Adapts the Dagger MembersInjector for PersonalizedPaymentFragment to Tangle's TangleInjector
 * interface, so that member injection runs through the one wrapped injector.
 */
package com.galvedex.android.re.ui.compose.hdp.personalizedpayment.fragment

import androidx.compose.runtime.internal.StabilityInferred
import dagger.MembersInjector
import tangle.inject.internal.TangleInjector

/**
 * TangleInjector that delegates to the MembersInjector of PersonalizedPaymentFragment.
 */
@StabilityInferred(parameters = 0)
internal class Tangle_PersonalizedPaymentFragmentInjector(
    private val injector: MembersInjector<PersonalizedPaymentFragment>
) : TangleInjector<PersonalizedPaymentFragment> {
    override fun inject(target: PersonalizedPaymentFragment) {
        // Fills the fragment's injectable members in place; nothing is created or returned.
        injector.injectMembers(target)
    }
}

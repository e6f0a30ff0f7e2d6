/*
 * Contributes a Dagger map entry to the TangleAppScope component, keyed by
 * PersonalizedPaymentFragment's class, whose value is AppScope's Java class, so the fragment's
 * scope can be looked up by its class.
 */
package com.galvedex.android.re.ui.compose.hdp.personalizedpayment.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.inject.internal.TangleAppScope

/**
 * Maps PersonalizedPaymentFragment to the AppScope it is injected from.
 */
@StabilityInferred(parameters = 1)
@Module
@ContributesTo(scope = TangleAppScope::class)
internal object TangleAppScope_Tangle_PersonalizedPaymentFragmentInjector_Scope_Module {
    @Provides
    @IntoMap
    @ClassKey(PersonalizedPaymentFragment::class)
    fun providePersonalizedPaymentFragmentScope(): Class<*> = AppScope::class.java
}

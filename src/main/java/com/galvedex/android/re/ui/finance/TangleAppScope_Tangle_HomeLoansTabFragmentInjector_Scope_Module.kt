/*
 * Puts AppScope into a Dagger map keyed by HomeLoansTabFragment's class and contributes that entry
 * to TangleAppScope. This lets Tangle look up which scope injects this fragment.
 */
package com.galvedex.android.re.ui.finance

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.inject.internal.TangleAppScope

@Module
@ContributesTo(TangleAppScope::class)
object TangleAppScope_Tangle_HomeLoansTabFragmentInjector_Scope_Module {

    @Provides
    @IntoMap
    @ClassKey(
        HomeLoansTabFragment::class
    )
    fun provideHomeLoansTabFragmentScope(): Class<*> = AppScope::class.java
}

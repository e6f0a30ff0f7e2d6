/*
 * Puts AppScope into a Dagger map keyed by PreQualificationFragment's class and contributes that
 * entry to TangleAppScope. TangleGraph.inject uses this entry to look up the fragment's scope.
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
object TangleAppScope_Tangle_PreQualificationFragmentInjector_Scope_Module {

    @Provides
    @IntoMap
    @ClassKey(
        PreQualificationFragment::class
    )
    fun providePreQualificationFragmentScope(): Class<*> = AppScope::class.java
}

/*
 * Contributes a class-keyed binding to the TangleAppScope graph that ties ZgTourTmpDetailFragment
 * to the AppScope class.
 */
package com.galvedex.android.touring.tmp.detail

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import tangle.inject.internal.TangleAppScope

@ContributesTo(TangleAppScope::class)
@Module
public object TangleAppScope_Tangle_ZgTourTmpDetailFragmentInjector_Scope_Module {
    /**
     * The ClassKey makes this a map entry, so a second binding with the same fragment key would
     * clash.
     */
    @Provides
    @ClassKey(ZgTourTmpDetailFragment::class)
    public fun provideZgTourTmpDetailFragmentScope(): Class<*> = AppScope::class.java
}

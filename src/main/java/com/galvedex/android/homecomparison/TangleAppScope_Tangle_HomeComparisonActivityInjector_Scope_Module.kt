/*
 * Contributes a Dagger provider to Tangle's app scope. The provider is keyed by
 * HomeComparisonActivity and returns AppScope as that activity's scope.
 */
package com.galvedex.android.homecomparison

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.Provides
import dagger.multibindings.ClassKey
import tangle.inject.internal.TangleAppScope

/**
 * Provides the scope class used by the Tangle injector of [HomeComparisonActivity].
 */
@ContributesTo(scope = TangleAppScope::class)
public object TangleAppScope_Tangle_HomeComparisonActivityInjector_Scope_Module {
    /**
     * ClassKey adds this entry to a map multibinding keyed by class, so each activity has its own
     * scope class.
     */
    @ClassKey(value = HomeComparisonActivity::class)
    @Provides
    public fun provideHomeComparisonActivityScope(): Class<*> = AppScope::class.java
}

/*
 * Contributes a Dagger map entry to TangleAppScope that pairs SavedHomesListFragment's class with
 * AppScope's class. Because of IntoMap with ClassKey, a second binding for the same fragment key
 * would clash.
 */
package com.galvedex.android.feature.savehomes.ui.hometracker

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.inject.internal.TangleAppScope

@ContributesTo(TangleAppScope::class)
@Module
object TangleAppScope_Tangle_SavedHomesListFragmentInjector_Scope_Module {
    @Provides
    @IntoMap
    @ClassKey(SavedHomesListFragment::class)
    fun provideSavedHomesListFragmentScope(): Class<*> = AppScope::class.java
}

/*
 * Adds one entry to a Dagger multibound map for TangleAppScope, keyed by
 * SavedSearchesEditActivity's class, with AppScope's class as its value.
 */
package com.galvedex.android.re.ui.savedsearchesscreen

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.inject.internal.TangleAppScope

@StabilityInferred(parameters = 1)
@ContributesTo(TangleAppScope::class)
@Module
internal object TangleAppScope_Tangle_SavedSearchesEditActivityInjector_Scope_Module {
  /**
   * Returns the AppScope class object, not an instance; a second ClassKey entry for the same
   * activity in this map would fail Dagger's graph validation.
   */
  @Provides
  @IntoMap
  @ClassKey(SavedSearchesEditActivity::class)
  fun provideSavedSearchesEditActivityScope(): Class<*> = AppScope::class.java
}

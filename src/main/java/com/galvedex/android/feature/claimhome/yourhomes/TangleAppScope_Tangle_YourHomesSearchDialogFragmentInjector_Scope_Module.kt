/*
 * Contributes a Dagger module to TangleAppScope that maps the YourHomesSearchDialogFragment class
 * to AppScope's class in a class-keyed multibinding map.
 */
package com.galvedex.android.feature.claimhome.yourhomes

import androidx.compose.runtime.internal.StabilityInferred

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope

import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

import tangle.inject.internal.TangleAppScope

@ContributesTo(TangleAppScope::class)
@Module
@StabilityInferred(parameters = 1)
public object TangleAppScope_Tangle_YourHomesSearchDialogFragmentInjector_Scope_Module {
  /**
   * IntoMap with ClassKey adds exactly one entry. Binding the same key again would fail the graph
   * with a duplicate key.
   */
  @Provides
  @IntoMap
  @ClassKey(com.galvedex.android.feature.claimhome.yourhomes.YourHomesSearchDialogFragment::class)
  public fun provideYourHomesSearchDialogFragmentScope(): Class<*> = AppScope::class.java
}

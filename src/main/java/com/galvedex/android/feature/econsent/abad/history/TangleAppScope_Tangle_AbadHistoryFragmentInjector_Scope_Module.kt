/*
 * Dagger module, contributed through Anvil to the Tangle app scope, that adds AbadHistoryFragment
 * to a class-keyed map of scope classes.
 */
package com.galvedex.android.feature.econsent.abad.history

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
public object TangleAppScope_Tangle_AbadHistoryFragmentInjector_Scope_Module {
  /**
   * Maps the AbadHistoryFragment class key to AppScope's class, so a lookup for this fragment in
   * that map returns AppScope.
   */
  @Provides
  @IntoMap
  @ClassKey(AbadHistoryFragment::class)
  public fun provideAbadHistoryFragmentScope(): Class<*> = AppScope::class.java
}

/*
 * Contributes a map entry to the Tangle app scope component that is keyed by the
 * EconsentSettingsFragment class and holds AppScope's Java class, so a lookup by that fragment
 * class yields AppScope.
 */
package com.galvedex.android.feature.econsent.econsent.settings

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import tangle.inject.internal.TangleAppScope

@Module
@ContributesTo(TangleAppScope::class)
@StabilityInferred(parameters = 1)
object TangleAppScope_Tangle_EconsentSettingsFragmentInjector_Scope_Module {
  @Provides
  @ClassKey(EconsentSettingsFragment::class)
  public fun provideEconsentSettingsFragmentScope(): Class<*> {
    return AppScope::class.java
  }
}

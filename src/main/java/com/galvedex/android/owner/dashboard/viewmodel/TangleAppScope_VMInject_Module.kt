/*
 * Adds OwnerDashboardViewModel's class to a map in the TangleAppScope graph under a
 * TangleViewModelInjectKey, which registers it as a ViewModel Tangle can build. The
 * TangleViewModelScope module supplies its constructor.
 */
package com.galvedex.android.owner.dashboard.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import dagger.Provides
import dagger.multibindings.IntoMap
import tangle.inject.internal.TangleAppScope
import tangle.viewmodel.internal.TangleViewModelInjectKey

@StabilityInferred(parameters = 1)
@ContributesTo(TangleAppScope::class)
public object TangleAppScope_VMInject_Module {
  @Provides
  @IntoMap
  @TangleViewModelInjectKey(OwnerDashboardViewModel::class)
  public fun provide_OwnerDashboardViewModelKey(): Class<out ViewModel> =
      OwnerDashboardViewModel::class.java
}

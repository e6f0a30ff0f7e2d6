/*
 * Supplies the HomeComparisonViewModel class object as a Dagger binding, which Anvil contributes
 * to the TangleAppScope component.
 */
package com.galvedex.android.homecomparison.viewmodel

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides
import tangle.inject.internal.TangleAppScope

@Module
@ContributesTo(TangleAppScope::class)
public object TangleAppScope_VMInject_Module {
  @Provides
  public fun provide_HomeComparisonViewModelKey(): Class<out ViewModel> = HomeComparisonViewModel::class.java
}

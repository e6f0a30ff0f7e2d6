/*
 * Contributes a Dagger module to TangleAppScope that adds the ClaimYourHomeViewModel class to a
 * set of ViewModel classes.
 */
package com.galvedex.android.feature.claimhome.yourhomes

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel

import com.squareup.anvil.annotations.ContributesTo

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

import tangle.inject.internal.TangleAppScope

@Module
@ContributesTo(TangleAppScope::class)
@StabilityInferred(parameters = 1)
public object TangleAppScope_VMInject_Module {
  /**
   * Dagger merges this one element with every other IntoSet contribution of the same type.
   */
  @Provides
  @IntoSet
  public fun provide_ClaimYourHomeViewModelKey(): Class<out ViewModel> =
      com.galvedex.android.feature.claimhome.yourhomes.ClaimYourHomeViewModel::class.java
}

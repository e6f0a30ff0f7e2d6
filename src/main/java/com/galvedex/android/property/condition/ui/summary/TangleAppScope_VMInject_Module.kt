/*
 * Anvil adds this Dagger module to TangleAppScope, where its provider returns the summary
 * ViewModel's class object for use as a lookup key.
 */
package com.galvedex.android.property.condition.ui.summary

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides
import tangle.inject.internal.TangleAppScope

@ContributesTo(TangleAppScope::class)
@Module
public object TangleAppScope_VMInject_Module {
  @Provides
  public fun provide_SummaryScreenViewModelKey(): Class<out ViewModel> = SummaryScreenViewModel::class.java
}

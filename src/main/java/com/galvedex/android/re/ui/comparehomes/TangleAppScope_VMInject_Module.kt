/*
 * Adds CompareHomesSelectionViewModel's class to a Dagger set in the Tangle app scope, which
 * registers it as a view model that Tangle can look up and create.
 */
package com.galvedex.android.re.ui.comparehomes

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import tangle.inject.internal.TangleAppScope

@ContributesTo(scope = TangleAppScope::class)
@Module
public object TangleAppScope_VMInject_Module {
  @Provides
  @IntoSet
  public fun provide_CompareHomesSelectionViewModelKey(): Class<out ViewModel> = CompareHomesSelectionViewModel::class.java
}

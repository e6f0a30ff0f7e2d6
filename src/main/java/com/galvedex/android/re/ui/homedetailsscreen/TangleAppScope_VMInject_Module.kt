/*
 * Dagger module contributed to the Tangle app scope that supplies the HdpViewToggleViewModel class
 * object as a ViewModel key.
 */
package com.galvedex.android.re.ui.homedetailsscreen

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides
import tangle.inject.internal.TangleAppScope

@Module
@ContributesTo(TangleAppScope::class)
object TangleAppScope_VMInject_Module {
  @Provides
  fun provide_HdpViewToggleViewModelKey(): Class<out @JvmSuppressWildcards ViewModel> =
      HdpViewToggleViewModel::class.java
}

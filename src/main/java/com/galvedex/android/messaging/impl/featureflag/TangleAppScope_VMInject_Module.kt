package com.galvedex.android.messaging.impl.featureflag

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import tangle.inject.internal.TangleAppScope

/*
 * Provides the key class for [ZimFeatureFlagViewModel] in the [TangleAppScope].
 */
@ContributesTo(TangleAppScope::class)
object TangleAppScope_VMInject_Module {

  /**
   * The returned Class serves as the map key that ties ZimFeatureFlagViewModel to its factory.
   */
  fun provide_ZimFeatureFlagViewModelKey(): Class<out ViewModel> =
    ZimFeatureFlagViewModel::class.java
}

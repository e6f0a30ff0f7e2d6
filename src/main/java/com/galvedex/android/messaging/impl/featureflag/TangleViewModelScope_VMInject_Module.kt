/*
 * Contributes a provider method to TangleViewModelScope that builds ZimFeatureFlagViewModel from a
 * ZimVRFeature.
 */
package com.galvedex.android.messaging.impl.featureflag

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.messaging.impl.featureflag.visualrefresh.ZimVRFeature
import javax.inject.Provider
import tangle.viewmodel.internal.TangleViewModelScope

@ContributesTo(TangleViewModelScope::class)
interface TangleViewModelScope_VMInject_Module {

  companion object {
    /**
     * Resolves the provider right away, so each call constructs a new view model holding the
     * feature value current at that moment.
     */
    fun provide_ZimFeatureFlagViewModel(
      zimVRFeature: Provider<ZimVRFeature>
    ): ZimFeatureFlagViewModel = ZimFeatureFlagViewModel(zimVRFeature.get())
  }
}

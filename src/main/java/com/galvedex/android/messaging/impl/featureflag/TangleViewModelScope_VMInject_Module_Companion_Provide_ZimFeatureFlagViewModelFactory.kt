/*
 * Wraps the module's companion provider method as a Dagger factory for ZimFeatureFlagViewModel.
 * get() passes the stored ZimVRFeature provider to the static provide method, which calls the
 * module and rejects a null result.
 */
package com.galvedex.android.messaging.impl.featureflag

import com.galvedex.android.messaging.impl.featureflag.visualrefresh.ZimVRFeature
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

public class TangleViewModelScope_VMInject_Module_Companion_Provide_ZimFeatureFlagViewModelFactory(private val zimVRFeature: Provider<ZimVRFeature>) : Factory<ZimFeatureFlagViewModel> {
  /**
   * Passes the Provider itself rather than its value. The module resolves it when it builds the
   * view model.
   */
  override fun get(): ZimFeatureFlagViewModel = provide_ZimFeatureFlagViewModel(zimVRFeature)

  public companion object {
    @JvmStatic
    public fun create(zimVRFeature: Provider<ZimVRFeature>):
        TangleViewModelScope_VMInject_Module_Companion_Provide_ZimFeatureFlagViewModelFactory =
        TangleViewModelScope_VMInject_Module_Companion_Provide_ZimFeatureFlagViewModelFactory(zimVRFeature)

    // checkNotNull throws with this message if the module ever yields null, so callers never
    // receive a null view model.
    public fun provide_ZimFeatureFlagViewModel(zimVRFeature: Provider<ZimVRFeature>):
        ZimFeatureFlagViewModel = Preconditions.checkNotNull(TangleViewModelScope_VMInject_Module.provide_ZimFeatureFlagViewModel(zimVRFeature), "Cannot return null from a non-@Nullable @Provides method")
  }
}

/*
 * Builds Tangle_NativeABTestSettingsActivityInjector instances. get pulls a MembersInjector from
 * the provider and wraps it through newInstance, and create builds the factory from a provider.
 */
package com.galvedex.android.debug

import dagger.MembersInjector
import dagger.internal.Factory
import javax.inject.Provider

public class Tangle_NativeABTestSettingsActivityInjector_Factory(
  private val injector: Provider<MembersInjector<NativeABTestSettingsActivity>>
) : Factory<Tangle_NativeABTestSettingsActivityInjector> {
  /**
   * Nothing is cached here, so each call resolves the provider again and returns a new wrapper.
   */
  override public fun `get`(): Tangle_NativeABTestSettingsActivityInjector =
      newInstance(injector.`get`())

  public companion object {
    @JvmStatic
    public fun create(injector: Provider<MembersInjector<NativeABTestSettingsActivity>>):
        Tangle_NativeABTestSettingsActivityInjector_Factory =
        Tangle_NativeABTestSettingsActivityInjector_Factory(injector)

    // Takes an already resolved injector, so it can be called directly without a provider.
    public fun newInstance(injector: MembersInjector<NativeABTestSettingsActivity>):
        Tangle_NativeABTestSettingsActivityInjector = Tangle_NativeABTestSettingsActivityInjector(injector)
  }
}

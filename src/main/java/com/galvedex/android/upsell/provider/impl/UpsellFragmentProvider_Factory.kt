/*
 * Dagger factory for UpsellFragmentProvider: create stores a Provider of the Miso fragment
 * provider, and get resolves it and hands the result to newInstance, which calls the constructor
 * directly.
 */
package com.galvedex.android.upsell.provider.impl

import com.galvedex.android.miso.upsell.pub.MisoFragmentProvider
import dagger.internal.Factory
import javax.inject.Provider

class UpsellFragmentProvider_Factory(
  private val misoFragmentProvider: Provider<MisoFragmentProvider>
) : Factory<UpsellFragmentProvider> {
  /**
   * Asks the Provider for the dependency on every call instead of once at creation.
   */
  override fun `get`(): UpsellFragmentProvider =
      newInstance(misoFragmentProvider.get())

  public companion object {
    @JvmStatic
    public fun create(misoFragmentProvider: Provider<MisoFragmentProvider>): UpsellFragmentProvider_Factory
        = UpsellFragmentProvider_Factory(misoFragmentProvider)

    public fun newInstance(misoFragmentProvider: MisoFragmentProvider): UpsellFragmentProvider
        = UpsellFragmentProvider(misoFragmentProvider)
  }
}

/*
 * Builds ShowcaseHdpScreenProvider instances for Dagger. create wraps a Provider of the view model
 * factory. Each get call resolves that provider and hands the result to newInstance, which
 * constructs a new screen provider.
 */
package com.galvedex.android.showcase.impl

import androidx.lifecycle.ViewModelProvider
import dagger.internal.Factory
import javax.inject.Provider

class ShowcaseHdpScreenProvider_Factory(
  private val showcaseHdpComposableViewModelFactory: Provider<ViewModelProvider.Factory>
) : Factory<ShowcaseHdpScreenProvider> {
  /**
   * Resolves the provider and builds a new instance on every call, so nothing is cached here.
   */
  override fun `get`(): ShowcaseHdpScreenProvider =
      newInstance(showcaseHdpComposableViewModelFactory.get())

  public companion object {
    @JvmStatic
    public fun create(showcaseHdpComposableViewModelFactory: Provider<ViewModelProvider.Factory>):
        ShowcaseHdpScreenProvider_Factory =
        ShowcaseHdpScreenProvider_Factory(showcaseHdpComposableViewModelFactory)

    public fun newInstance(showcaseHdpComposableViewModelFactory: ViewModelProvider.Factory):
        ShowcaseHdpScreenProvider = ShowcaseHdpScreenProvider(showcaseHdpComposableViewModelFactory)
  }
}

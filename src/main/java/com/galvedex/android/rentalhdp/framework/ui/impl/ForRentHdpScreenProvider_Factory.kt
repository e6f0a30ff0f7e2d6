/*
 * Supplies ForRentHdpScreenProvider instances as a Dagger Factory: get() reads a
 * ViewModelProvider.Factory from the injected Provider and hands it to newInstance, which calls
 * the constructor directly; create() only wraps the Provider.
 */
package com.galvedex.android.rentalhdp.framework.ui.impl

import androidx.lifecycle.ViewModelProvider
import dagger.internal.Factory
import javax.inject.Provider

public class ForRentHdpScreenProvider_Factory(
    private val hdpComposableViewModelFactory: Provider<ViewModelProvider.Factory>,
) : Factory<ForRentHdpScreenProvider> {

  /**
   * The Provider is read again on every call, and each call constructs a new screen provider.
   */
  override fun get(): ForRentHdpScreenProvider =
      newInstance(hdpComposableViewModelFactory.get())

  public companion object {
    @JvmStatic
    public fun create(
        hdpComposableViewModelFactory: Provider<ViewModelProvider.Factory>,
    ): ForRentHdpScreenProvider_Factory = ForRentHdpScreenProvider_Factory(hdpComposableViewModelFactory)

    public fun newInstance(
        hdpComposableViewModelFactory: ViewModelProvider.Factory,
    ): ForRentHdpScreenProvider = ForRentHdpScreenProvider(hdpComposableViewModelFactory)
  }
}

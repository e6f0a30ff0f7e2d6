/*
 * Builds ForSaleHdpScreenProvider objects from two providers, a ViewModelProvider.Factory and a
 * PushOptInDwellTimeProvider. get resolves both and passes them to newInstance, which calls the
 * constructor.
 */
package com.galvedex.android.re.ui.compose.hdp.forsale;

import androidx.lifecycle.ViewModelProvider;

import com.galvedex.android.pushoptin.dwell.PushOptInDwellTimeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForSaleHdpScreenProvider_Factory implements Factory<ForSaleHdpScreenProvider> {
  private final Provider<ViewModelProvider.Factory> hdpComposableViewModelFactoryProvider;

  /**
   * This field is a Provider of a PushOptInDwellTimeProvider. get calls get() on it to obtain the
   * dwell time provider itself.
   */
  private final Provider<PushOptInDwellTimeProvider> pushOptInDwellTimeProvider;

  public ForSaleHdpScreenProvider_Factory(
      Provider<ViewModelProvider.Factory> hdpComposableViewModelFactoryProvider,
      Provider<PushOptInDwellTimeProvider> pushOptInDwellTimeProvider) {
    this.hdpComposableViewModelFactoryProvider = hdpComposableViewModelFactoryProvider;
    this.pushOptInDwellTimeProvider = pushOptInDwellTimeProvider;
  }

  @Override
  public ForSaleHdpScreenProvider get() {
    // The ViewModel factory is resolved before the dwell time provider, matching constructor
    // order, and each call returns a new ForSaleHdpScreenProvider.
    return newInstance(hdpComposableViewModelFactoryProvider.get(), pushOptInDwellTimeProvider.get());
  }

  public static ForSaleHdpScreenProvider_Factory create(
      Provider<ViewModelProvider.Factory> hdpComposableViewModelFactoryProvider,
      Provider<PushOptInDwellTimeProvider> pushOptInDwellTimeProvider) {
    return new ForSaleHdpScreenProvider_Factory(hdpComposableViewModelFactoryProvider, pushOptInDwellTimeProvider);
  }

  /**
   * For callers that already hold both values. They are passed to the constructor unchanged, with
   * no null check here.
   */
  public static ForSaleHdpScreenProvider newInstance(
      ViewModelProvider.Factory hdpComposableViewModelFactory,
      PushOptInDwellTimeProvider pushOptInDwellTimeProvider) {
    return new ForSaleHdpScreenProvider(hdpComposableViewModelFactory, pushOptInDwellTimeProvider);
  }
}

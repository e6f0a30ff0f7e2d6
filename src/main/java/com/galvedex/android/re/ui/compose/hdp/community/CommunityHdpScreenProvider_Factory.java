/*
 * Builds CommunityHdpScreenProvider objects around a ViewModelProvider.Factory obtained from the
 * held provider.
 */
package com.galvedex.android.re.ui.compose.hdp.community;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommunityHdpScreenProvider_Factory implements Factory<CommunityHdpScreenProvider> {
  private final Provider<ViewModelProvider.Factory> hdpComposableViewModelFactoryProvider;

  public CommunityHdpScreenProvider_Factory(
      Provider<ViewModelProvider.Factory> hdpComposableViewModelFactoryProvider) {
    this.hdpComposableViewModelFactoryProvider = hdpComposableViewModelFactoryProvider;
  }

  @Override
  public CommunityHdpScreenProvider get() {
    // The ViewModel factory is resolved when get is called, not when this factory is constructed,
    // and each call makes a new CommunityHdpScreenProvider.
    return newInstance(hdpComposableViewModelFactoryProvider.get());
  }

  public static CommunityHdpScreenProvider_Factory create(
      Provider<ViewModelProvider.Factory> hdpComposableViewModelFactoryProvider) {
    return new CommunityHdpScreenProvider_Factory(hdpComposableViewModelFactoryProvider);
  }

  /**
   * For callers that already hold a ViewModelProvider.Factory. The argument is passed to the
   * constructor unchanged.
   */
  public static CommunityHdpScreenProvider newInstance(
      ViewModelProvider.Factory hdpComposableViewModelFactory) {
    return new CommunityHdpScreenProvider(hdpComposableViewModelFactory);
  }
}

/*
 * Dagger factory for the mortgage refi upsell view model, built by an UpsellFragmentModule
 * instance from the host Fragment and the analytics interface. The module object is fixed at
 * construction. Both Provider fields are resolved again on each get and handed to the static
 * method, which null-checks the module's result.
 */
package com.galvedex.android.zo.mortgage;

import androidx.fragment.app.Fragment;

import com.galvedex.android.analytics.ZillowAnalyticsInterface;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UpsellFragmentModule_ProvideMortgageRefiUpsellViewModelFactory implements Provider<MortgageRefiUpsellViewModel> {
  private final UpsellFragmentModule module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<ZillowAnalyticsInterface> zillowAnalyticsInterfaceProvider;

  public UpsellFragmentModule_ProvideMortgageRefiUpsellViewModelFactory(UpsellFragmentModule module,
      Provider<Fragment> fragmentProvider,
      Provider<ZillowAnalyticsInterface> zillowAnalyticsInterfaceProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.zillowAnalyticsInterfaceProvider = zillowAnalyticsInterfaceProvider;
  }

  public static MortgageRefiUpsellViewModel provideMortgageRefiUpsellViewModel(
      UpsellFragmentModule instance, Fragment fragment,
      ZillowAnalyticsInterface zillowAnalyticsInterface) {

    return Preconditions.checkNotNullFromProvides(instance.provideMortgageRefiUpsellViewModel(fragment, zillowAnalyticsInterface));
  }

  @Override
  public MortgageRefiUpsellViewModel get() {
    // Java evaluates arguments left to right, so the Fragment is fetched before the analytics
    // interface.
    return provideMortgageRefiUpsellViewModel(module, fragmentProvider.get(), zillowAnalyticsInterfaceProvider.get());
  }
}

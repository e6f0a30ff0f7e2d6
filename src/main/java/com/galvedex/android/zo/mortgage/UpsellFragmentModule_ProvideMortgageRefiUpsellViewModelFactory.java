package com.galvedex.android.zo.mortgage;

import androidx.fragment.app.Fragment;

import com.galvedex.android.analytics.ZillowAnalyticsInterface;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the mortgage refinance view model from the fragment and the analytics interface.
 */
public final class UpsellFragmentModule_ProvideMortgageRefiUpsellViewModelFactory implements Provider<MortgageRefiUpsellViewModel> {
  public static MortgageRefiUpsellViewModel provideMortgageRefiUpsellViewModel(
      UpsellFragmentModule instance, Fragment fragment,
      ZillowAnalyticsInterface zillowAnalyticsInterface) {

    // Arguments are forwarded unchanged. A null view model from the module is rejected instead of
    // being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideMortgageRefiUpsellViewModel(fragment, zillowAnalyticsInterface));
  }

  @Override
  public MortgageRefiUpsellViewModel get() {
    return provideMortgageRefiUpsellViewModel(null, null, null);
  }
}

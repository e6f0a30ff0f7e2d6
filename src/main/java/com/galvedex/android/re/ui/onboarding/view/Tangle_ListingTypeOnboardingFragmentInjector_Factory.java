package com.galvedex.android.re.ui.onboarding.view;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Produces a Tangle_ListingTypeOnboardingFragmentInjector that wraps a MembersInjector for
 * ListingTypeOnboardingFragment. The constructor and create just keep the provider. Every get
 * reads the current members injector from it and builds a fresh wrapper through newInstance.
 */
public final class Tangle_ListingTypeOnboardingFragmentInjector_Factory implements Factory<Tangle_ListingTypeOnboardingFragmentInjector> {
  private final Provider<MembersInjector<ListingTypeOnboardingFragment>> injectorProvider;

  public Tangle_ListingTypeOnboardingFragmentInjector_Factory(
      Provider<MembersInjector<ListingTypeOnboardingFragment>> injectorProvider) {
    this.injectorProvider = injectorProvider;
  }

  @Override
  public Tangle_ListingTypeOnboardingFragmentInjector get() {
    return newInstance(injectorProvider.get());
  }

  public static Tangle_ListingTypeOnboardingFragmentInjector_Factory create(
      Provider<MembersInjector<ListingTypeOnboardingFragment>> injectorProvider) {
    return new Tangle_ListingTypeOnboardingFragmentInjector_Factory(injectorProvider);
  }

  /**
   * Callable without a factory when a members injector is already at hand; it wraps the one given
   * without checking it.
   */
  public static Tangle_ListingTypeOnboardingFragmentInjector newInstance(
      MembersInjector<ListingTypeOnboardingFragment> injector) {
    return new Tangle_ListingTypeOnboardingFragmentInjector(injector);
  }
}

/*
 * Fills the reentryUpsellViewModelFactory field of a ReentryUpsellFragment that already exists.
 * injectMembers takes a factory from the stored Provider and assigns it through the static helper.
 * The fragment must be injected before any code reads that field, or the field is still unset.
 */
package com.galvedex.android.miso.impl.reentry;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReentryUpsellFragment_MembersInjector implements MembersInjector<ReentryUpsellFragment> {
  private final Provider<ReentryUpsellViewModel.Factory> reentryUpsellViewModelFactoryProvider;

  public ReentryUpsellFragment_MembersInjector(
      Provider<ReentryUpsellViewModel.Factory> reentryUpsellViewModelFactoryProvider) {
    this.reentryUpsellViewModelFactoryProvider = reentryUpsellViewModelFactoryProvider;
  }

  public static MembersInjector<ReentryUpsellFragment> create(
      Provider<ReentryUpsellViewModel.Factory> reentryUpsellViewModelFactoryProvider) {
    return new ReentryUpsellFragment_MembersInjector(reentryUpsellViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ReentryUpsellFragment instance) {
    injectReentryUpsellViewModelFactory(instance, reentryUpsellViewModelFactoryProvider.get());
  }

  public static void injectReentryUpsellViewModelFactory(ReentryUpsellFragment instance,
      ReentryUpsellViewModel.Factory reentryUpsellViewModelFactory) {
    // Assigns the field directly, so the field must not be private and must be reachable from this
    // package.
    instance.reentryUpsellViewModelFactory = reentryUpsellViewModelFactory;
  }
}

/*
 * Fills the misoUpsellViewModelFactory field of a MisoUpsellFragment that already exists; it does
 * not construct the fragment. injectMembers has to run before the fragment reads that field, or
 * the field holds no factory.
 */
package com.galvedex.android.miso.impl.upsell;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MisoUpsellFragment_MembersInjector implements MembersInjector<MisoUpsellFragment> {
  private final Provider<MisoUpsellViewModel.Factory> misoUpsellViewModelFactoryProvider;

  public MisoUpsellFragment_MembersInjector(
      Provider<MisoUpsellViewModel.Factory> misoUpsellViewModelFactoryProvider) {
    this.misoUpsellViewModelFactoryProvider = misoUpsellViewModelFactoryProvider;
  }

  public static MembersInjector<MisoUpsellFragment> create(
      Provider<MisoUpsellViewModel.Factory> misoUpsellViewModelFactoryProvider) {
    return new MisoUpsellFragment_MembersInjector(misoUpsellViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MisoUpsellFragment instance) {
    injectMisoUpsellViewModelFactory(instance, misoUpsellViewModelFactoryProvider.get());
  }

  public static void injectMisoUpsellViewModelFactory(MisoUpsellFragment instance,
      MisoUpsellViewModel.Factory misoUpsellViewModelFactory) {
    // This is a direct field assignment, so the fragment field cannot be private. The static form
    // also lets a caller set the factory without going through a Provider.
    instance.misoUpsellViewModelFactory = misoUpsellViewModelFactory;
  }
}

/*
 * Dagger provider that gets an UpsellCreator for the estimated-sale-price upsell from a
 * ZoFragmentModule instance and the current Fragment. Unlike the singleton-backed factories above,
 * it keeps the module object passed in at construction and calls its method on each get.
 */
package com.galvedex.android.zo.di;

import androidx.fragment.app.Fragment;

import com.galvedex.android.ui.base.upsell.UpsellCreator;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ZoFragmentModule_ProvideEstimatedSalePriceUpsellCreatorFactory implements Provider<UpsellCreator> {
  private final ZoFragmentModule module;

  private final Provider<Fragment> fragmentProvider;

  public ZoFragmentModule_ProvideEstimatedSalePriceUpsellCreatorFactory(ZoFragmentModule module,
      Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  public static UpsellCreator provideEstimatedSalePriceUpsellCreator(ZoFragmentModule instance,
      Fragment fragment) {

    // Throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideEstimatedSalePriceUpsellCreator(fragment));
  }

  @Override
  public UpsellCreator get() {
    return provideEstimatedSalePriceUpsellCreator(module, fragmentProvider.get());
  }
}

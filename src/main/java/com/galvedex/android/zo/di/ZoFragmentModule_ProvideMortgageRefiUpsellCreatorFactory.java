/*
 * Supplies the mortgage refi UpsellCreator by calling the held ZoFragmentModule instance with a
 * Fragment resolved on each get. The public constructor takes the module and the fragment Provider
 * directly. The static method null-checks the module's result before returning it.
 */
package com.galvedex.android.zo.di;

import androidx.fragment.app.Fragment;

import com.galvedex.android.ui.base.upsell.UpsellCreator;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ZoFragmentModule_ProvideMortgageRefiUpsellCreatorFactory implements Provider<UpsellCreator> {
  private final ZoFragmentModule module;

  private final Provider<Fragment> fragmentProvider;

  public ZoFragmentModule_ProvideMortgageRefiUpsellCreatorFactory(ZoFragmentModule module,
      Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  public static UpsellCreator provideMortgageRefiUpsellCreator(ZoFragmentModule instance,
      Fragment fragment) {

    return Preconditions.checkNotNullFromProvides(instance.provideMortgageRefiUpsellCreator(fragment));
  }

  @Override
  public UpsellCreator get() {
    return provideMortgageRefiUpsellCreator(module, fragmentProvider.get());
  }
}

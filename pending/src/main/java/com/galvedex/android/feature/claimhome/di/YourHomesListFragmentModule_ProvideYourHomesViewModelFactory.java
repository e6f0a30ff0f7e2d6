/*
 * Supplies YourHomesViewModel instances for dependency injection. get pulls a Fragment from the
 * wrapped provider and hands it to YourHomesListFragmentModule.INSTANCE. Because the constructor
 * is private, create is the only way to build the factory, while the static method lets callers
 * pass a fragment directly.
 */
package com.galvedex.android.feature.claimhome.di;

import androidx.fragment.app.Fragment;

import com.galvedex.android.feature.claimhome.YourHomesViewModel;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class YourHomesListFragmentModule_ProvideYourHomesViewModelFactory implements Provider<YourHomesViewModel>{
  private final Provider<Fragment> fragmentProvider;

  private YourHomesListFragmentModule_ProvideYourHomesViewModelFactory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public YourHomesViewModel get() {
    return provideYourHomesViewModel(fragmentProvider.get());
  }

  public static YourHomesViewModel provideYourHomesViewModel(Fragment fragment) {
    // The module's result is checked for null, so a null view model fails here with an exception
    // instead of being returned.
    return Preconditions.checkNotNullFromProvides(YourHomesListFragmentModule.INSTANCE.provideYourHomesViewModel(fragment));
  }

  public static YourHomesListFragmentModule_ProvideYourHomesViewModelFactory create(Provider<Fragment> fragmentProvider) {
    return new YourHomesListFragmentModule_ProvideYourHomesViewModelFactory(fragmentProvider);
  }
}

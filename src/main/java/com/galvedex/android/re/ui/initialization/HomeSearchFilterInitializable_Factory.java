/*
 * Dagger factory that builds HomeSearchFilterInitializable from a SearchFilterManager Provider.
 * get resolves the provider and creates a new initializable on each call, and newInstance does the
 * same from a ready manager.
 */
package com.galvedex.android.re.ui.initialization;

import com.galvedex.android.re.ui.homes.SearchFilterManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeSearchFilterInitializable_Factory implements Factory<HomeSearchFilterInitializable> {
  private final Provider<SearchFilterManager> searchFilterManagerProvider;

  public HomeSearchFilterInitializable_Factory(
      Provider<SearchFilterManager> searchFilterManagerProvider) {
    this.searchFilterManagerProvider = searchFilterManagerProvider;
  }

  @Override
  public HomeSearchFilterInitializable get() {
    // The manager is looked up at this point, not when the factory is built.
    return newInstance(searchFilterManagerProvider.get());
  }

  public static HomeSearchFilterInitializable_Factory create(
      Provider<SearchFilterManager> searchFilterManagerProvider) {
    return new HomeSearchFilterInitializable_Factory(searchFilterManagerProvider);
  }

  public static HomeSearchFilterInitializable newInstance(
      SearchFilterManager searchFilterManager) {
    return new HomeSearchFilterInitializable(searchFilterManager);
  }
}

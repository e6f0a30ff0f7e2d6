/*
 * Dagger factory for SortOrderUtilInitializable, which receives the search filter manager through
 * its interface type rather than the concrete class. get resolves that provider and builds a new
 * initializable on each call.
 */
package com.galvedex.android.re.ui.initialization;

import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SortOrderUtilInitializable_Factory implements Factory<SortOrderUtilInitializable> {
  private final Provider<SearchFilterManagerInterface> searchFilterManagerProvider;

  public SortOrderUtilInitializable_Factory(
      Provider<SearchFilterManagerInterface> searchFilterManagerProvider) {
    this.searchFilterManagerProvider = searchFilterManagerProvider;
  }

  @Override
  public SortOrderUtilInitializable get() {
    // Resolution waits until this call, because the factory constructor only stores the provider.
    return newInstance(searchFilterManagerProvider.get());
  }

  public static SortOrderUtilInitializable_Factory create(
      Provider<SearchFilterManagerInterface> searchFilterManagerProvider) {
    return new SortOrderUtilInitializable_Factory(searchFilterManagerProvider);
  }

  public static SortOrderUtilInitializable newInstance(
      SearchFilterManagerInterface searchFilterManager) {
    return new SortOrderUtilInitializable(searchFilterManager);
  }
}

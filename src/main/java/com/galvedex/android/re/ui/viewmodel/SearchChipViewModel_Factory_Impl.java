/*
 * Adapts SearchChipViewModel_Factory to the SearchChipViewModel.Factory interface by forwarding
 * each create call, with its repository argument, to the delegate, and offers a provider that
 * hands out one wrapper object.
 */
package com.galvedex.android.re.ui.viewmodel;

import com.galvedex.android.maps.MapSearchRepository;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class SearchChipViewModel_Factory_Impl implements SearchChipViewModel.Factory {
  private final SearchChipViewModel_Factory delegateFactory;

  SearchChipViewModel_Factory_Impl(SearchChipViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SearchChipViewModel create(MapSearchRepository mapSearchRepository) {
    return delegateFactory.get(mapSearchRepository);
  }

  /**
   * InstanceFactory returns the same wrapper on every get, so all consumers of this provider share
   * one Impl around the given delegate.
   */
  public static Provider<SearchChipViewModel.Factory> createFactoryProvider(
      SearchChipViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SearchChipViewModel_Factory_Impl(delegateFactory));
  }
}

/*
 * Creates SearchChipViewModel objects from a MapSearchRepository supplied at call time; the
 * factory holds no state, so one shared instance from create serves all callers.
 */
package com.galvedex.android.re.ui.viewmodel;

import com.galvedex.android.maps.MapSearchRepository;

public final class SearchChipViewModel_Factory {
  public SearchChipViewModel get(MapSearchRepository mapSearchRepository) {
    return newInstance(mapSearchRepository);
  }

  public static SearchChipViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchChipViewModel newInstance(MapSearchRepository mapSearchRepository) {
    return new SearchChipViewModel(mapSearchRepository);
  }

  /**
   * The holder class delays creating INSTANCE until create first touches it, and JVM class
   * initialization makes that creation happen once even across threads.
   */
  private static final class InstanceHolder {
    private static final SearchChipViewModel_Factory INSTANCE = new SearchChipViewModel_Factory();
  }
}

/*
 * Builds Tangle_SavedSearchMapFragmentInjector objects for Dagger from one provider of a
 * MembersInjector for SavedSearchMapFragment. Each get() call asks that provider again and wraps
 * the result in a new injector object through newInstance, which can also be called directly when
 * a MembersInjector is already at hand.
 */
package com.galvedex.android.re.ui.savedsearchesscreen;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class Tangle_SavedSearchMapFragmentInjector_Factory implements Factory<Tangle_SavedSearchMapFragmentInjector> {
  private final Provider<MembersInjector<SavedSearchMapFragment>> injectorProvider;

  public Tangle_SavedSearchMapFragmentInjector_Factory(
      Provider<MembersInjector<SavedSearchMapFragment>> injectorProvider) {
    this.injectorProvider = injectorProvider;
  }

  @Override
  public Tangle_SavedSearchMapFragmentInjector get() {
    return newInstance(injectorProvider.get());
  }

  public static Tangle_SavedSearchMapFragmentInjector_Factory create(
      Provider<MembersInjector<SavedSearchMapFragment>> injectorProvider) {
    return new Tangle_SavedSearchMapFragmentInjector_Factory(injectorProvider);
  }

  public static Tangle_SavedSearchMapFragmentInjector newInstance(
      MembersInjector<SavedSearchMapFragment> injector) {
    return new Tangle_SavedSearchMapFragmentInjector(injector);
  }
}

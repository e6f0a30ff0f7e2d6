/*
 * Builds Tangle_SavedSearchListActivityInjector objects for Dagger from one provider of a
 * MembersInjector for SavedSearchListActivity. Each get() call asks that provider again and wraps
 * the result in a new injector object through newInstance, which can also be called directly when
 * a MembersInjector is already at hand.
 */
package com.galvedex.android.re.ui.savedsearchesscreen;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class Tangle_SavedSearchListActivityInjector_Factory implements Factory<Tangle_SavedSearchListActivityInjector> {
  private final Provider<MembersInjector<SavedSearchListActivity>> injectorProvider;

  public Tangle_SavedSearchListActivityInjector_Factory(
      Provider<MembersInjector<SavedSearchListActivity>> injectorProvider) {
    this.injectorProvider = injectorProvider;
  }

  @Override
  public Tangle_SavedSearchListActivityInjector get() {
    return newInstance(injectorProvider.get());
  }

  public static Tangle_SavedSearchListActivityInjector_Factory create(
      Provider<MembersInjector<SavedSearchListActivity>> injectorProvider) {
    return new Tangle_SavedSearchListActivityInjector_Factory(injectorProvider);
  }

  public static Tangle_SavedSearchListActivityInjector newInstance(
      MembersInjector<SavedSearchListActivity> injector) {
    return new Tangle_SavedSearchListActivityInjector(injector);
  }
}

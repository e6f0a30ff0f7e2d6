/*
 * Dagger factory producing Tangle_SavedSearchesEditActivityInjector instances, each wrapping a
 * member injector for SavedSearchesEditActivity. create stores the injector provider, and get
 * pulls a value from it on each call and passes it to newInstance. The provider's own scoping
 * therefore decides whether the wrappers share one injector.
 */
package com.galvedex.android.re.ui.savedsearchesscreen;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class Tangle_SavedSearchesEditActivityInjector_Factory implements Factory<Tangle_SavedSearchesEditActivityInjector> {
  private final Provider<MembersInjector<SavedSearchesEditActivity>> injectorProvider;

  public Tangle_SavedSearchesEditActivityInjector_Factory(
      Provider<MembersInjector<SavedSearchesEditActivity>> injectorProvider) {
    this.injectorProvider = injectorProvider;
  }

  @Override
  public Tangle_SavedSearchesEditActivityInjector get() {
    // A new wrapper is built on every call.
    return newInstance(injectorProvider.get());
  }

  public static Tangle_SavedSearchesEditActivityInjector_Factory create(
      Provider<MembersInjector<SavedSearchesEditActivity>> injectorProvider) {
    return new Tangle_SavedSearchesEditActivityInjector_Factory(injectorProvider);
  }

  public static Tangle_SavedSearchesEditActivityInjector newInstance(
      MembersInjector<SavedSearchesEditActivity> injector) {
    return new Tangle_SavedSearchesEditActivityInjector(injector);
  }
}

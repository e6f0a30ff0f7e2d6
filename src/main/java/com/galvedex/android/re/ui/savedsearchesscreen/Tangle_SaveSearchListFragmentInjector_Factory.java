/*
 * Builds Tangle_SaveSearchListFragmentInjector objects for Dagger from one provider of a
 * MembersInjector for SaveSearchListFragment. Each get() call asks that provider again and wraps
 * the result in a new injector object through newInstance, which can also be called directly when
 * a MembersInjector is already at hand.
 */
package com.galvedex.android.re.ui.savedsearchesscreen;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class Tangle_SaveSearchListFragmentInjector_Factory implements Factory<Tangle_SaveSearchListFragmentInjector> {
  private final Provider<MembersInjector<SaveSearchListFragment>> injectorProvider;

  public Tangle_SaveSearchListFragmentInjector_Factory(
      Provider<MembersInjector<SaveSearchListFragment>> injectorProvider) {
    this.injectorProvider = injectorProvider;
  }

  @Override
  public Tangle_SaveSearchListFragmentInjector get() {
    return newInstance(injectorProvider.get());
  }

  public static Tangle_SaveSearchListFragmentInjector_Factory create(
      Provider<MembersInjector<SaveSearchListFragment>> injectorProvider) {
    return new Tangle_SaveSearchListFragmentInjector_Factory(injectorProvider);
  }

  public static Tangle_SaveSearchListFragmentInjector newInstance(
      MembersInjector<SaveSearchListFragment> injector) {
    return new Tangle_SaveSearchListFragmentInjector(injector);
  }
}

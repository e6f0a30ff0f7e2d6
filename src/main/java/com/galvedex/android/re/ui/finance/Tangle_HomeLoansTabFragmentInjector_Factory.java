/*
 * Builds Tangle_HomeLoansTabFragmentInjector objects for Dagger. get() takes a MembersInjector for
 * HomeLoansTabFragment from the stored provider and wraps it through newInstance. The static
 * create and newInstance methods also let callers build objects without holding a factory.
 */
package com.galvedex.android.re.ui.finance;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class Tangle_HomeLoansTabFragmentInjector_Factory implements Factory<Tangle_HomeLoansTabFragmentInjector> {
  private final Provider<MembersInjector<HomeLoansTabFragment>> injectorProvider;

  public Tangle_HomeLoansTabFragmentInjector_Factory(
      Provider<MembersInjector<HomeLoansTabFragment>> injectorProvider) {
    this.injectorProvider = injectorProvider;
  }

  @Override
  public Tangle_HomeLoansTabFragmentInjector get() {
    // Every call builds a new injector; nothing is cached here.
    return newInstance(injectorProvider.get());
  }

  public static Tangle_HomeLoansTabFragmentInjector_Factory create(
      Provider<MembersInjector<HomeLoansTabFragment>> injectorProvider) {
    return new Tangle_HomeLoansTabFragmentInjector_Factory(injectorProvider);
  }

  public static Tangle_HomeLoansTabFragmentInjector newInstance(
      MembersInjector<HomeLoansTabFragment> injector) {
    return new Tangle_HomeLoansTabFragmentInjector(injector);
  }
}

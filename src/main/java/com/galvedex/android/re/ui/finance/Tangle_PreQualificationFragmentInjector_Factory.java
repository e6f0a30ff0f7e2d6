/*
 * Builds Tangle_PreQualificationFragmentInjector objects for Dagger. get() takes a MembersInjector
 * for PreQualificationFragment from the stored provider and wraps it through newInstance. The
 * static create and newInstance methods also let callers build objects without holding a factory.
 */
package com.galvedex.android.re.ui.finance;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class Tangle_PreQualificationFragmentInjector_Factory implements Factory<Tangle_PreQualificationFragmentInjector> {
  private final Provider<MembersInjector<PreQualificationFragment>> injectorProvider;

  public Tangle_PreQualificationFragmentInjector_Factory(
      Provider<MembersInjector<PreQualificationFragment>> injectorProvider) {
    this.injectorProvider = injectorProvider;
  }

  @Override
  public Tangle_PreQualificationFragmentInjector get() {
    // Every call asks the provider again and builds a new injector; nothing is cached here.
    return newInstance(injectorProvider.get());
  }

  public static Tangle_PreQualificationFragmentInjector_Factory create(
      Provider<MembersInjector<PreQualificationFragment>> injectorProvider) {
    return new Tangle_PreQualificationFragmentInjector_Factory(injectorProvider);
  }

  public static Tangle_PreQualificationFragmentInjector newInstance(
      MembersInjector<PreQualificationFragment> injector) {
    return new Tangle_PreQualificationFragmentInjector(injector);
  }
}

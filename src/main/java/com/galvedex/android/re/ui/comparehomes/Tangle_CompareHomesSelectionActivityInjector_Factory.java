/*
 * Makes Tangle_CompareHomesSelectionActivityInjector objects, each wrapping a MembersInjector for
 * CompareHomesSelectionActivity taken from the held provider.
 */
package com.galvedex.android.re.ui.comparehomes;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class Tangle_CompareHomesSelectionActivityInjector_Factory implements Factory<Tangle_CompareHomesSelectionActivityInjector> {
  private final Provider<MembersInjector<CompareHomesSelectionActivity>> injectorProvider;

  public Tangle_CompareHomesSelectionActivityInjector_Factory(
      Provider<MembersInjector<CompareHomesSelectionActivity>> injectorProvider) {
    this.injectorProvider = injectorProvider;
  }

  @Override
  public Tangle_CompareHomesSelectionActivityInjector get() {
    // The MembersInjector is fetched and a new wrapper is built on every call. Whether the wrapped
    // injector is shared between wrappers depends on the provider.
    return newInstance(injectorProvider.get());
  }

  public static Tangle_CompareHomesSelectionActivityInjector_Factory create(
      Provider<MembersInjector<CompareHomesSelectionActivity>> injectorProvider) {
    return new Tangle_CompareHomesSelectionActivityInjector_Factory(injectorProvider);
  }

  /**
   * Wraps the given injector as is, without a null check.
   */
  public static Tangle_CompareHomesSelectionActivityInjector newInstance(
      MembersInjector<CompareHomesSelectionActivity> injector) {
    return new Tangle_CompareHomesSelectionActivityInjector(injector);
  }
}

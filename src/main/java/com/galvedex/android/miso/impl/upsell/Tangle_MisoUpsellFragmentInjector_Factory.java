/*
 * Builds Tangle_MisoUpsellFragmentInjector objects, each wrapping the MembersInjector for
 * MisoUpsellFragment taken from the held provider.
 */
package com.galvedex.android.miso.impl.upsell;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class Tangle_MisoUpsellFragmentInjector_Factory implements Factory<Tangle_MisoUpsellFragmentInjector> {
  private final Provider<MembersInjector<MisoUpsellFragment>> injectorProvider;

  public Tangle_MisoUpsellFragmentInjector_Factory(
      Provider<MembersInjector<MisoUpsellFragment>> injectorProvider) {
    this.injectorProvider = injectorProvider;
  }

  @Override
  public Tangle_MisoUpsellFragmentInjector get() {
    // The members injector is resolved when get() runs, not at construction, and each call builds
    // a new wrapper.
    return newInstance(injectorProvider.get());
  }

  public static Tangle_MisoUpsellFragmentInjector_Factory create(
      Provider<MembersInjector<MisoUpsellFragment>> injectorProvider) {
    return new Tangle_MisoUpsellFragmentInjector_Factory(injectorProvider);
  }

  public static Tangle_MisoUpsellFragmentInjector newInstance(
      MembersInjector<MisoUpsellFragment> injector) {
    return new Tangle_MisoUpsellFragmentInjector(injector);
  }
}

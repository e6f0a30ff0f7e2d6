/*
 * Builds Tangle_ReentryUpsellFragmentInjector for Dagger by wrapping a MembersInjector for
 * ReentryUpsellFragment. The injector is resolved from the stored Provider on each get, so every
 * wrapper receives whatever injector the graph binds at that moment. newInstance allows direct
 * construction when an injector is already at hand.
 */
package com.galvedex.android.miso.impl.reentry;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class Tangle_ReentryUpsellFragmentInjector_Factory implements Factory<Tangle_ReentryUpsellFragmentInjector> {
  private final Provider<MembersInjector<ReentryUpsellFragment>> injectorProvider;

  public Tangle_ReentryUpsellFragmentInjector_Factory(
      Provider<MembersInjector<ReentryUpsellFragment>> injectorProvider) {
    this.injectorProvider = injectorProvider;
  }

  @Override
  public Tangle_ReentryUpsellFragmentInjector get() {
    return newInstance(injectorProvider.get());
  }

  public static Tangle_ReentryUpsellFragmentInjector_Factory create(
      Provider<MembersInjector<ReentryUpsellFragment>> injectorProvider) {
    return new Tangle_ReentryUpsellFragmentInjector_Factory(injectorProvider);
  }

  public static Tangle_ReentryUpsellFragmentInjector newInstance(
      MembersInjector<ReentryUpsellFragment> injector) {
    return new Tangle_ReentryUpsellFragmentInjector(injector);
  }
}

/*
 * Dagger factory that builds a Tangle_SavedSearchPromotionDialogFragmentInjector around a member
 * injector for SavedSearchPromotionDialogFragment. The static create method wraps a provider once.
 * Each get call then asks that provider for an injector and hands it to newInstance, which callers
 * can also use directly when they already hold an injector.
 */
package com.galvedex.android.re.ui.savedsearchesscreen;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class Tangle_SavedSearchPromotionDialogFragmentInjector_Factory implements Factory<Tangle_SavedSearchPromotionDialogFragmentInjector> {
  private final Provider<MembersInjector<SavedSearchPromotionDialogFragment>> injectorProvider;

  public Tangle_SavedSearchPromotionDialogFragmentInjector_Factory(
      Provider<MembersInjector<SavedSearchPromotionDialogFragment>> injectorProvider) {
    this.injectorProvider = injectorProvider;
  }

  @Override
  public Tangle_SavedSearchPromotionDialogFragmentInjector get() {
    // Nothing is cached here, so every get builds a new wrapper object.
    return newInstance(injectorProvider.get());
  }

  public static Tangle_SavedSearchPromotionDialogFragmentInjector_Factory create(
      Provider<MembersInjector<SavedSearchPromotionDialogFragment>> injectorProvider) {
    return new Tangle_SavedSearchPromotionDialogFragmentInjector_Factory(injectorProvider);
  }

  public static Tangle_SavedSearchPromotionDialogFragmentInjector newInstance(
      MembersInjector<SavedSearchPromotionDialogFragment> injector) {
    return new Tangle_SavedSearchPromotionDialogFragmentInjector(injector);
  }
}

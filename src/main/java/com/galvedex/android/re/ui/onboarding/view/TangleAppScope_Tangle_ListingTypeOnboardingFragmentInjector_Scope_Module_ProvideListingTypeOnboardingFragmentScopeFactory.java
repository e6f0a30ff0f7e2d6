/*
 * Returns the Class value given by the ListingType fragment scope module's single INSTANCE. Both
 * get and the static method yield it, and a null from the module makes checkNotNullFromProvides
 * throw.
 */
package com.galvedex.android.re.ui.onboarding.view;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangleAppScope_Tangle_ListingTypeOnboardingFragmentInjector_Scope_Module_ProvideListingTypeOnboardingFragmentScopeFactory implements Factory<Class<?>> {
  @Override
  public Class<?> get() {
    return provideListingTypeOnboardingFragmentScope();
  }

  public static Class<?> provideListingTypeOnboardingFragmentScope() {
    return Preconditions.checkNotNullFromProvides(TangleAppScope_Tangle_ListingTypeOnboardingFragmentInjector_Scope_Module.INSTANCE.provideListingTypeOnboardingFragmentScope());
  }
}

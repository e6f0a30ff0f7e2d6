/*
 * Supplies the Class value from the RentalAmenities fragment scope module's shared INSTANCE. get
 * only delegates to the static method, whose checkNotNullFromProvides call throws when the module
 * returns null.
 */
package com.galvedex.android.re.ui.onboarding.view;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangleAppScope_Tangle_RentalAmenitiesOnboardingFragmentInjector_Scope_Module_ProvideRentalAmenitiesOnboardingFragmentScopeFactory implements Factory<Class<?>> {
  @Override
  public Class<?> get() {
    return provideRentalAmenitiesOnboardingFragmentScope();
  }

  public static Class<?> provideRentalAmenitiesOnboardingFragmentScope() {
    return Preconditions.checkNotNullFromProvides(TangleAppScope_Tangle_RentalAmenitiesOnboardingFragmentInjector_Scope_Module.INSTANCE.provideRentalAmenitiesOnboardingFragmentScope());
  }
}

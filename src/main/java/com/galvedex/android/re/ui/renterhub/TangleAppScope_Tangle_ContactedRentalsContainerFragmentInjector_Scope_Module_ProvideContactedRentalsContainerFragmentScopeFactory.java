/*
 * Supplies Dagger with the scope class for ContactedRentalsContainerFragment injection; get()
 * holds no state and defers to the static method, which reads the module singleton.
 */
package com.galvedex.android.re.ui.renterhub;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangleAppScope_Tangle_ContactedRentalsContainerFragmentInjector_Scope_Module_ProvideContactedRentalsContainerFragmentScopeFactory implements Factory<Class<?>> {
  public static Class<?> provideContactedRentalsContainerFragmentScope() {
    // A null from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(TangleAppScope_Tangle_ContactedRentalsContainerFragmentInjector_Scope_Module.INSTANCE.provideContactedRentalsContainerFragmentScope());
  }

  @Override
  public Class<?> get() {
    return provideContactedRentalsContainerFragmentScope();
  }
}

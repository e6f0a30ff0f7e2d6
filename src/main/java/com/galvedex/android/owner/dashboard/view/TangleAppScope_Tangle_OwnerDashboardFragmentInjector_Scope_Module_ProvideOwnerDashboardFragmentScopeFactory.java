/*
 * Supplies the scope class provided by the module's singleton INSTANCE, built fresh on each get.
 */
package com.galvedex.android.owner.dashboard.view;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangleAppScope_Tangle_OwnerDashboardFragmentInjector_Scope_Module_ProvideOwnerDashboardFragmentScopeFactory implements Factory<Class<?>> {
  @Override
  public Class<?> get() {
    return provideOwnerDashboardFragmentScope();
  }

  public static Class<?> provideOwnerDashboardFragmentScope() {
    // checkNotNullFromProvides throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(TangleAppScope_Tangle_OwnerDashboardFragmentInjector_Scope_Module.INSTANCE.provideOwnerDashboardFragmentScope());
  }
}

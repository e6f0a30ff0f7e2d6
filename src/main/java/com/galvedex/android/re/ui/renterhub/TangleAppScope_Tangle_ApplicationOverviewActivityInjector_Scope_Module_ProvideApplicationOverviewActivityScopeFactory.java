/*
 * Yields a Class<?> from the module's singleton INSTANCE for Dagger. There are no fields, so every
 * get() asks the module again.
 */
package com.galvedex.android.re.ui.renterhub;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangleAppScope_Tangle_ApplicationOverviewActivityInjector_Scope_Module_ProvideApplicationOverviewActivityScopeFactory implements Factory<Class<?>> {
  @Override
  public Class<?> get() {
    return provideApplicationOverviewActivityScope();
  }

  public static Class<?> provideApplicationOverviewActivityScope() {
    // checkNotNullFromProvides throws if the module returns null, so this method never yields
    // null.
    return Preconditions.checkNotNullFromProvides(TangleAppScope_Tangle_ApplicationOverviewActivityInjector_Scope_Module.INSTANCE.provideApplicationOverviewActivityScope());
  }
}

/*
 * Yields a Class<?> from the module's singleton INSTANCE for Dagger. There are no fields, so every
 * get() asks the module again.
 */
package com.galvedex.android.re.ui.renterhub;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangleAppScope_Tangle_ApplicationStatusActivityInjector_Scope_Module_ProvideApplicationStatusActivityScopeFactory implements Factory<Class<?>> {
  @Override
  public Class<?> get() {
    return provideApplicationStatusActivityScope();
  }

  public static Class<?> provideApplicationStatusActivityScope() {
    // checkNotNullFromProvides throws if the module returns null, so this method never yields
    // null.
    return Preconditions.checkNotNullFromProvides(TangleAppScope_Tangle_ApplicationStatusActivityInjector_Scope_Module.INSTANCE.provideApplicationStatusActivityScope());
  }
}

/*
 * Supplies Dagger with the scope class for ViewAllApplicationActivity injection by asking the
 * module singleton each time, with no value cached.
 */
package com.galvedex.android.re.ui.renterhub;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangleAppScope_Tangle_ViewAllApplicationActivityInjector_Scope_Module_ProvideViewAllApplicationActivityScopeFactory implements Factory<Class<?>> {
  public static Class<?> provideViewAllApplicationActivityScope() {
    // checkNotNullFromProvides throws if the module yields null.
    return Preconditions.checkNotNullFromProvides(TangleAppScope_Tangle_ViewAllApplicationActivityInjector_Scope_Module.INSTANCE.provideViewAllApplicationActivityScope());
  }

  @Override
  public Class<?> get() {
    return provideViewAllApplicationActivityScope();
  }
}

/*
 * Hands Dagger the scope class for ApplyNowActivity injection, read from the module's singleton
 * INSTANCE on every call.
 */
package com.galvedex.android.re.ui.renterhub;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangleAppScope_Tangle_ApplyNowActivityInjector_Scope_Module_ProvideApplyNowActivityScopeFactory implements Factory<Class<?>> {
  public static Class<?> provideApplyNowActivityScope() {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a
    // missing scope fails here.
    return Preconditions.checkNotNullFromProvides(TangleAppScope_Tangle_ApplyNowActivityInjector_Scope_Module.INSTANCE.provideApplyNowActivityScope());
  }

  @Override
  public Class<?> get() {
    return provideApplyNowActivityScope();
  }
}

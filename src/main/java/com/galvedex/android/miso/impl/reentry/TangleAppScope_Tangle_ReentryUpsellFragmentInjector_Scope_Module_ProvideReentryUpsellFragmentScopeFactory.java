/*
 * Supplies the Class object used as the reentry upsell fragment scope. get reads it from the
 * module's singleton INSTANCE and null-checks it, so a null result from the module throws
 * immediately.
 */
package com.galvedex.android.miso.impl.reentry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangleAppScope_Tangle_ReentryUpsellFragmentInjector_Scope_Module_ProvideReentryUpsellFragmentScopeFactory implements Factory<Class<?>> {
  @Override
  public Class<?> get() {
    return provideReentryUpsellFragmentScope();
  }

  public static Class<?> provideReentryUpsellFragmentScope() {
    return Preconditions.checkNotNullFromProvides(TangleAppScope_Tangle_ReentryUpsellFragmentInjector_Scope_Module.INSTANCE.provideReentryUpsellFragmentScope());
  }
}

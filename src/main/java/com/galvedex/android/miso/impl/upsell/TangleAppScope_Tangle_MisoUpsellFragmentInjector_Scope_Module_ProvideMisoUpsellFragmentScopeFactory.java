/*
 * Supplies the Class object that the fragment injector scope module provides, either through get()
 * or through the static method.
 */
package com.galvedex.android.miso.impl.upsell;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangleAppScope_Tangle_MisoUpsellFragmentInjector_Scope_Module_ProvideMisoUpsellFragmentScopeFactory implements Factory<Class<?>> {
  @Override
  public Class<?> get() {
    return provideMisoUpsellFragmentScope();
  }

  public static Class<?> provideMisoUpsellFragmentScope() {
    // checkNotNullFromProvides throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(TangleAppScope_Tangle_MisoUpsellFragmentInjector_Scope_Module.INSTANCE.provideMisoUpsellFragmentScope());
  }
}

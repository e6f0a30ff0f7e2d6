/*
 * Supplies, as a Dagger factory, the Class object that the scope module's singleton returns for
 * the ModalBalWebViewFragment injector; get simply delegates to the static provide method.
 */
package com.galvedex.android.re.ui.modalbal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangleAppScope_Tangle_ModalBalWebViewFragmentInjector_Scope_Module_ProvideModalBalWebViewFragmentScopeFactory implements Factory<Class<?>> {
  @Override
  public Class<?> get() {
    return provideModalBalWebViewFragmentScope();
  }

  public static Class<?> provideModalBalWebViewFragmentScope() {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null Class never enters the object graph.
    return Preconditions.checkNotNullFromProvides(TangleAppScope_Tangle_ModalBalWebViewFragmentInjector_Scope_Module.INSTANCE.provideModalBalWebViewFragmentScope());
  }
}

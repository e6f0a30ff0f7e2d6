/*
 * Supplies the Class value that the fragment injector's scope module returns, read from that
 * module's single INSTANCE. get and the static method give the same value.
 */
package com.galvedex.android.re.ui.compose.hdp.personalizedpayment.fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangleAppScope_Tangle_PersonalizedPaymentFragmentInjector_Scope_Module_ProvidePersonalizedPaymentFragmentScopeFactory implements Factory<Class<?>> {

  @Override
  public Class<?> get() {
    return providePersonalizedPaymentFragmentScope();
  }

  public static Class<?> providePersonalizedPaymentFragmentScope() {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(TangleAppScope_Tangle_PersonalizedPaymentFragmentInjector_Scope_Module.INSTANCE.providePersonalizedPaymentFragmentScope());
  }
}

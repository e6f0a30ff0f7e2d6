/*
 * Supplies the Class object that the module's singleton reports as the scope for
 * MisoQuestionnaireActivity, and rejects a null result.
 */
package com.galvedex.android.miso.questionnaire.impl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangleAppScope_Tangle_MisoQuestionnaireActivityInjector_Scope_Module_ProvideMisoQuestionnaireActivityScopeFactory implements Factory<Class<?>> {
  @Override
  public Class<?> get() {
    return provideMisoQuestionnaireActivityScope();
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
   * callers never receive null.
   */
  public static Class<?> provideMisoQuestionnaireActivityScope() {
    return Preconditions.checkNotNullFromProvides(TangleAppScope_Tangle_MisoQuestionnaireActivityInjector_Scope_Module.INSTANCE.provideMisoQuestionnaireActivityScope());
  }
}

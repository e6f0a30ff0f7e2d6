/*
 * Exposes, as a Factory of Class<?>, the scope class returned by the module's INSTANCE, and
 * rejects a null result.
 */
package com.galvedex.android.miso.questionnaire.impl.navigation.webview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangleAppScope_Tangle_QuestionnaireWebViewActivityInjector_Scope_Module_ProvideQuestionnaireWebViewActivityScopeFactory implements Factory<Class<?>> {
  @Override
  public Class<?> get() {
    return provideQuestionnaireWebViewActivityScope();
  }

  public static Class<?> provideQuestionnaireWebViewActivityScope() {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a
    // missing scope fails here rather than later.
    return Preconditions.checkNotNullFromProvides(TangleAppScope_Tangle_QuestionnaireWebViewActivityInjector_Scope_Module.INSTANCE.provideQuestionnaireWebViewActivityScope());
  }
}

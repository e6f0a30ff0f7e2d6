/*
 * Builds Tangle_QuestionnaireWebViewActivityInjector objects, each wrapping the MembersInjector
 * for QuestionnaireWebViewActivity. The factory keeps only a Provider of that injector and
 * resolves it on each get(). It then passes the injector through newInstance to the wrapper's
 * constructor.
 */
package com.galvedex.android.miso.questionnaire.impl.navigation.webview;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class Tangle_QuestionnaireWebViewActivityInjector_Factory implements Factory<Tangle_QuestionnaireWebViewActivityInjector> {
  private final Provider<MembersInjector<QuestionnaireWebViewActivity>> injectorProvider;

  public Tangle_QuestionnaireWebViewActivityInjector_Factory(
      Provider<MembersInjector<QuestionnaireWebViewActivity>> injectorProvider) {
    this.injectorProvider = injectorProvider;
  }

  @Override
  public Tangle_QuestionnaireWebViewActivityInjector get() {
    // The injector is fetched per call rather than in the constructor, so building this factory
    // does not force the injector to exist yet.
    return newInstance(injectorProvider.get());
  }

  public static Tangle_QuestionnaireWebViewActivityInjector_Factory create(
      Provider<MembersInjector<QuestionnaireWebViewActivity>> injectorProvider) {
    return new Tangle_QuestionnaireWebViewActivityInjector_Factory(injectorProvider);
  }

  public static Tangle_QuestionnaireWebViewActivityInjector newInstance(
      MembersInjector<QuestionnaireWebViewActivity> injector) {
    return new Tangle_QuestionnaireWebViewActivityInjector(injector);
  }
}

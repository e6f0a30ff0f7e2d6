/*
 * Creates Tangle_MisoQuestionnaireActivityInjector objects around a MembersInjector for
 * MisoQuestionnaireActivity. That injector is the only dependency: get() resolves it from the held
 * provider each time and passes it unchanged to the constructor.
 */
package com.galvedex.android.miso.questionnaire.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class Tangle_MisoQuestionnaireActivityInjector_Factory implements Factory<Tangle_MisoQuestionnaireActivityInjector> {
  private final Provider<MembersInjector<MisoQuestionnaireActivity>> injectorProvider;

  public Tangle_MisoQuestionnaireActivityInjector_Factory(
      Provider<MembersInjector<MisoQuestionnaireActivity>> injectorProvider) {
    this.injectorProvider = injectorProvider;
  }

  /**
   * Builds a new wrapper on every call, around whatever members injector the provider returns at
   * that moment.
   */
  @Override
  public Tangle_MisoQuestionnaireActivityInjector get() {
    return newInstance(injectorProvider.get());
  }

  public static Tangle_MisoQuestionnaireActivityInjector_Factory create(
      Provider<MembersInjector<MisoQuestionnaireActivity>> injectorProvider) {
    return new Tangle_MisoQuestionnaireActivityInjector_Factory(injectorProvider);
  }

  public static Tangle_MisoQuestionnaireActivityInjector newInstance(
      MembersInjector<MisoQuestionnaireActivity> injector) {
    return new Tangle_MisoQuestionnaireActivityInjector(injector);
  }
}

/*
 * Fills the navigationRouter field of an existing MisoQuestionnaireActivity. injectMembers pulls
 * one router from the held provider and hands it to the static injectNavigationRouter, which
 * writes the field. The router is therefore present only after injectMembers has run on that
 * instance.
 */
package com.galvedex.android.miso.questionnaire.impl;

import com.galvedex.android.miso.questionnaire.impl.navigation.QuestionnaireNavigationRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MisoQuestionnaireActivity_MembersInjector implements MembersInjector<MisoQuestionnaireActivity> {
  private final Provider<QuestionnaireNavigationRouter> navigationRouterProvider;

  public MisoQuestionnaireActivity_MembersInjector(
      Provider<QuestionnaireNavigationRouter> navigationRouterProvider) {
    this.navigationRouterProvider = navigationRouterProvider;
  }

  public static MembersInjector<MisoQuestionnaireActivity> create(
      Provider<QuestionnaireNavigationRouter> navigationRouterProvider) {
    return new MisoQuestionnaireActivity_MembersInjector(navigationRouterProvider);
  }

  @Override
  public void injectMembers(MisoQuestionnaireActivity instance) {
    injectNavigationRouter(instance, navigationRouterProvider.get());
  }

  /**
   * Writes the field with a plain assignment rather than a setter, so navigationRouter must stay
   * accessible from this package; calling it twice replaces the first router.
   */
  public static void injectNavigationRouter(MisoQuestionnaireActivity instance,
      QuestionnaireNavigationRouter navigationRouter) {
    instance.navigationRouter = navigationRouter;
  }
}

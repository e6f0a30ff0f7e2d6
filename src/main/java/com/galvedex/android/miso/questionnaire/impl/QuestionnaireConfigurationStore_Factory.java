/*
 * Supplies QuestionnaireConfigurationStore objects with no dependencies. The factory is a single
 * shared instance, but it hands out a fresh store on each get().
 */
package com.galvedex.android.miso.questionnaire.impl;

import dagger.internal.Factory;

public final class QuestionnaireConfigurationStore_Factory implements Factory<QuestionnaireConfigurationStore> {
  @Override
  public QuestionnaireConfigurationStore get() {
    return newInstance();
  }

  public static QuestionnaireConfigurationStore_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static QuestionnaireConfigurationStore newInstance() {
    return new QuestionnaireConfigurationStore();
  }

  /**
   * Loading this nested class on the first create() call is what creates INSTANCE, once, even
   * under concurrent calls.
   */
  private static final class InstanceHolder {
    private static final QuestionnaireConfigurationStore_Factory INSTANCE = new QuestionnaireConfigurationStore_Factory();
  }
}

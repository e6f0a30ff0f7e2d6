/*
 * Supplies new QuestionnaireEmbeddedWebviewLauncher objects for dependency injection. The launcher
 * takes no constructor arguments, so one shared factory instance serves every caller.
 */
package com.galvedex.android.miso.questionnaire.impl.navigation.webview;

import dagger.internal.Factory;

public final class QuestionnaireEmbeddedWebviewLauncher_Factory implements Factory<QuestionnaireEmbeddedWebviewLauncher> {
  @Override
  public QuestionnaireEmbeddedWebviewLauncher get() {
    // Each call builds a fresh launcher; this factory caches nothing.
    return newInstance();
  }

  public static QuestionnaireEmbeddedWebviewLauncher_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static QuestionnaireEmbeddedWebviewLauncher newInstance() {
    return new QuestionnaireEmbeddedWebviewLauncher();
  }

  /**
   * The holder class creates INSTANCE the first time create() reads it, and JVM class
   * initialization makes that creation happen only once across threads.
   */
  private static final class InstanceHolder {
    private static final QuestionnaireEmbeddedWebviewLauncher_Factory INSTANCE = new QuestionnaireEmbeddedWebviewLauncher_Factory();
  }
}

/*
 * Supplies QuestionnaireChromeTabLauncher objects that need no dependencies. create() returns one
 * shared factory, while every get() or newInstance() constructs a new launcher.
 */
package com.galvedex.android.miso.questionnaire.impl;

import dagger.internal.Factory;

public final class QuestionnaireChromeTabLauncher_Factory implements Factory<QuestionnaireChromeTabLauncher> {
  @Override
  public QuestionnaireChromeTabLauncher get() {
    return newInstance();
  }

  public static QuestionnaireChromeTabLauncher_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static QuestionnaireChromeTabLauncher newInstance() {
    return new QuestionnaireChromeTabLauncher();
  }

  /**
   * The holder class defers building the shared factory until create() first reads INSTANCE, and
   * JVM class initialization builds it exactly once.
   */
  private static final class InstanceHolder {
    private static final QuestionnaireChromeTabLauncher_Factory INSTANCE = new QuestionnaireChromeTabLauncher_Factory();
  }
}

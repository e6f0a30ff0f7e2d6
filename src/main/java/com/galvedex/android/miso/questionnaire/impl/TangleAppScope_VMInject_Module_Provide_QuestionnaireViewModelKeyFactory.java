/*
 * Supplies the ViewModel class that the module's singleton returns as the questionnaire view model
 * key, and refuses a null result.
 */
package com.galvedex.android.miso.questionnaire.impl;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangleAppScope_VMInject_Module_Provide_QuestionnaireViewModelKeyFactory implements Factory<Class<? extends ViewModel>> {
  @Override
  public Class<? extends ViewModel> get() {
    return provide_QuestionnaireViewModelKey();
  }

  /**
   * A null from the module method makes checkNotNullFromProvides throw a NullPointerException
   * instead of returning.
   */
  public static Class<? extends ViewModel> provide_QuestionnaireViewModelKey() {
    return Preconditions.checkNotNullFromProvides(TangleAppScope_VMInject_Module.INSTANCE.provide_QuestionnaireViewModelKey());
  }
}

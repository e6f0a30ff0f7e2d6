/*
 * Injects a MisoQuestionnaireActivity through the TangleInjector interface. It hands the target to
 * the wrapped Dagger MembersInjector, which fills in its injected members.
 */
package com.galvedex.android.miso.questionnaire.impl

import dagger.MembersInjector
import tangle.inject.internal.TangleInjector

public class Tangle_MisoQuestionnaireActivityInjector(
  private val injector: MembersInjector<MisoQuestionnaireActivity>,
) : TangleInjector<MisoQuestionnaireActivity> {
  override fun inject(target: MisoQuestionnaireActivity) {
    injector.injectMembers(target)
  }
}

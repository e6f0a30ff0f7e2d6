/*
 * Adds to TangleAppScope a function that returns QuestionnaireViewModel's class, the key for that
 * view model.
 */
package com.galvedex.android.miso.questionnaire.impl

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import tangle.inject.internal.TangleAppScope

@ContributesTo(TangleAppScope::class)
object TangleAppScope_VMInject_Module {
  /** Key class under which [QuestionnaireViewModel] is registered. */
  fun provide_QuestionnaireViewModelKey(): Class<out ViewModel> =
      QuestionnaireViewModel::class.java
}

/*
 * Puts an entry into a Dagger map in the TangleAppScope graph. The key is
 * MisoQuestionnaireActivity and the value is AppScope's class, so the activity's scope can be
 * looked up by its class.
 */
package com.galvedex.android.miso.questionnaire.impl

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.inject.internal.TangleAppScope

@Module
@ContributesTo(TangleAppScope::class)
object TangleAppScope_Tangle_MisoQuestionnaireActivityInjector_Scope_Module {
  @Provides
  @IntoMap
  @ClassKey(MisoQuestionnaireActivity::class)
  fun provideMisoQuestionnaireActivityScope(): Class<*> = AppScope::class.java
}

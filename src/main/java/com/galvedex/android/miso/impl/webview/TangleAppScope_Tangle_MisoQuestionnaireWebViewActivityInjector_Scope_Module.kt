/*
 * Contributes a Dagger map entry keyed by MisoQuestionnaireWebViewActivity whose value is the
 * AppScope class, telling Tangle which scope supplies that activity's injections.
 */
package com.galvedex.android.miso.impl.webview

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.inject.internal.TangleAppScope

@Module
@ContributesTo(TangleAppScope::class)
object TangleAppScope_Tangle_MisoQuestionnaireWebViewActivityInjector_Scope_Module {
  @Provides
  @IntoMap
  @ClassKey(MisoQuestionnaireWebViewActivity::class)
  fun provideMisoQuestionnaireWebViewActivityScope(): Class<*> = AppScope::class.java
}

/*
 * Adds an entry to Tangle's app-scope multibound map. The entry is keyed by
 * QuestionnaireWebViewActivity and gives AppScope as the scope class recorded for that activity.
 */
package com.galvedex.android.miso.questionnaire.impl.navigation.webview

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.multibindings.ClassKey
import tangle.inject.internal.TangleAppScope

@ContributesTo(TangleAppScope::class)
@dagger.Module
object TangleAppScope_Tangle_QuestionnaireWebViewActivityInjector_Scope_Module {
    @ClassKey(QuestionnaireWebViewActivity::class)
    @dagger.Provides
    @dagger.multibindings.IntoMap
    fun provideQuestionnaireWebViewActivityScope() : Class<*> = AppScope::class.java
}

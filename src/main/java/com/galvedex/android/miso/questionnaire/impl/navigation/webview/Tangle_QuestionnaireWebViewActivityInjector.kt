/*
 * Wraps a Dagger MembersInjector in Tangle's TangleInjector interface, so Tangle can fill the
 * activity's @Inject fields through it.
 */
package com.galvedex.android.miso.questionnaire.impl.navigation.webview

import dagger.MembersInjector
import tangle.inject.internal.TangleInjector

class Tangle_QuestionnaireWebViewActivityInjector(
    private val injector: MembersInjector<QuestionnaireWebViewActivity>,
) : TangleInjector<QuestionnaireWebViewActivity> {
    override fun inject(target: QuestionnaireWebViewActivity) {
        injector.injectMembers(target)
    }
}

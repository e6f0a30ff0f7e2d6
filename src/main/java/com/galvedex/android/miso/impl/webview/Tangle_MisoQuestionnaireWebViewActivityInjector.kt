/*
 * Tangle injector for the activity; inject is empty because the activity declares no injected
 * members.
 */
package com.galvedex.android.miso.impl.webview

import tangle.inject.internal.TangleInjector

public class Tangle_MisoQuestionnaireWebViewActivityInjector : TangleInjector<MisoQuestionnaireWebViewActivity> {
  public override fun inject(target: MisoQuestionnaireWebViewActivity) {
  }
}

/*
 * Tangle injector for MisoWebViewFragment that hands the target to Dagger's MembersInjector, which
 * fills @Inject fields such as homeDetailsLauncher.
 */
package com.galvedex.android.miso.impl.webview

import dagger.MembersInjector
import tangle.inject.internal.TangleInjector

public class Tangle_MisoWebViewFragmentInjector(
  private val injector: MembersInjector<MisoWebViewFragment>,
) : TangleInjector<MisoWebViewFragment> {
  public override fun inject(target: MisoWebViewFragment) {
    injector.injectMembers(target)
  }
}
